/*
 * Validates the representative fields against the representative charge code. controlla_valore and
 * controlla_carica_1610 read the code from ElementiLista.getCarica_rappresentante(), while
 * data_inizio_procedimento checks the code passed to it. A failed check sets the static sms_errore
 * and returns false, and the caller reads the message afterwards. ControlloCampi decides when a
 * value is empty or all zeros, and such a value counts as not filled in.
 */
package it.zallavo.anag.variazioneaa7.controlli_form;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;

public class Carica_Rappresentante
{
    /**
     * This field is shared by every call, and a true result does not clear it, so it may still
     * hold an earlier message.
     */
    static public String sms_errore="";

    static public String getSms_errore()
    {
        return sms_errore;
    }

    static public void setSms_errore(String sms_errore)
    {
        Carica_Rappresentante.sms_errore = sms_errore;
    }

    /**
     * When the charge is 6, 06 or 10, ti_ctrl picks the rule: 'O' requires the value, 'S' forbids
     * it, and any other letter passes. For any other charge, only campo 'L' with ctrl_campo_luogo
     * 'O' is checked.
     */
    static public boolean controlla_valore(String valore,
                                           String cod_carica_rapp,
                                           char ti_ctrl,
                                           char campo,
                                           char ctrl_campo_luogo,
                                           String descr_campo)
      {
         // The charge is trimmed before it is compared, so " 06 " matches, and both the one-digit
         // and two-digit forms are listed.
         if(ElementiLista.getCarica_rappresentante().trim().equals("6")||
            ElementiLista.getCarica_rappresentante().trim().equals("06")||
            ElementiLista.getCarica_rappresentante().trim().equals("6")||
            ElementiLista.getCarica_rappresentante().trim().equals("10"))
          {
             switch(ti_ctrl)
              {
                 // Example: with charge 10, ti_ctrl 'O' and valore "   ", the trimmed length is 0,
                 // so the field is reported as missing.
                 case 'O':  if(valore.trim().length()==0||
                                ControlloCampi.zeri(valore.trim()))
                              {
                                setSms_errore("Impostare il campo "+descr_campo+
                                               " per codice carica '6' oppure '10'");
                               return false;
                              }      
                            break;
                 // This is the reverse of 'O': for these charges, any value that is not blank and
                 // not all zeros is rejected.
                 case 'S':  if(valore.trim().length()!=0&&
                               !ControlloCampi.zeri(valore.trim()))
                              {
                               setSms_errore("Non impostare il campo "+descr_campo+
                                              " per codice carica '6' oppure '10'");
                                return false;
                              }    
                            break;                     
              }
          }
         else
          switch(campo)
           {
              case 'L':if(ctrl_campo_luogo=='O')
                        {  
                          // A blank charge code skips this check, so the place field is required
                          // only once a charge other than 6, 06 or 10 has been entered.
                          if((valore.trim().length()==0||
                              ControlloCampi.zeri(valore.trim()))&&
                              ElementiLista.getCarica_rappresentante().trim().length()!=0)
                             {
                                 setSms_errore("Impostare il campo "+descr_campo);
                                 return false;
                             }
                        }
           }            
          return true;
      } 

      /**
       * The code is compared as passed, without trimming, so " 3" falls into the else branch. For
       * charges 3, 4, 5 and 8 (one or two digits) and 15, the start date must be filled; for every
       * other code it must be empty or zero.
       */
      static public boolean data_inizio_procedimento(String valore,
                                                     String cod_carica_rapp)
         {
            if(cod_carica_rapp.equals("3")||
               cod_carica_rapp.equals("03")||
               cod_carica_rapp.equals("05")||
               cod_carica_rapp.equals("5")||
               cod_carica_rapp.equals("4")||
               cod_carica_rapp.equals("04")||
               cod_carica_rapp.equals("8")||
               cod_carica_rapp.equals("08")||
               cod_carica_rapp.equals("15"))
              {
                 if(ControlloCampi.campovuoto(valore)||
                    ControlloCampi.zeri(valore))
                   {
                      setSms_errore("Impostare il campo Data inizio procedimento"+
                                    " per il codice carica indicato");
                      return false;
                                         }
                        }
                       else
                        {
                           if(!ControlloCampi.campovuoto(valore)&&
                             !ControlloCampi.zeri(valore))
                             {
                             setSms_errore("Non impostare il campo Data inizio procedimento"+
                                            " per il codice carica indicato");
                            return false;
                             } 
                                         
                       }   
              return true;
         }     
    /**
     * Returns true when the charge held in ElementiLista, once trimmed, is 1, 01, 6, 06 or 10, and
     * false for any other value, including blank.
     */
    static public boolean controlla_carica_1610(String codice_carica)
      {
        if(ElementiLista.getCarica_rappresentante().trim().equals("6")||
           ElementiLista.getCarica_rappresentante().trim().equals("06")||
           ElementiLista.getCarica_rappresentante().trim().equals("10")||
           ElementiLista.getCarica_rappresentante().trim().equals("1")||
           ElementiLista.getCarica_rappresentante().trim().equals("01"))
          return true;
        else
          return false;
      }     
     
}
