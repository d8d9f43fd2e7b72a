/*
 * Checks representative-section fields against the representative's charge code held in
 * ElementiLista. For codes 6, 06 or 10, some fields are required and others must be empty. For
 * other codes, only place fields flagged as required are enforced. Failures return false and store
 * an Italian message in the static sms_errore for the caller to show.
 */
package it.zallavo.anag.inizioaa9.controlli_form;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;

public class Carica_Rappresentante {
    
    public static String sms_errore="";
    
    public Carica_Rappresentante()
    {}

    public static String getSms_errore() {
        return sms_errore;
    }

    public static void setSms_errore(String sms_errore) {
        Carica_Rappresentante.sms_errore = sms_errore;
    }
    
    
   /**
    * ti_ctrl picks the rule for the special charge codes: 'O' requires a value, 'S' requires none,
    * and any other letter skips the check. campo and ctrl_campo_luogo matter only for other codes.
    * A value counts as empty when it is blank after trim or ControlloCampi.zeri accepts it, and
    * valore must be non-null because it is trimmed.
    */
   public static boolean controlla_valore(String valore,String cod_carica_rapp, char ti_ctrl,char campo,char ctrl_campo_luogo,String descr_campo)
   {
       boolean check = true;
       
       // The charge code is trimmed before comparing, so " 10 " matches but "010" does not.
       if(ElementiLista.getCarica_rappresentante().trim().equals("6") || ElementiLista.getCarica_rappresentante().trim().equals("06") ||
           ElementiLista.getCarica_rappresentante().trim().equals("6") || ElementiLista.getCarica_rappresentante().trim().equals("10"))    
       {    
            switch(ti_ctrl)        
            {
                  case 'O':
                          if(valore.trim().length()==0 || ControlloCampi.zeri(valore.trim()))
                          {
                              setSms_errore("Impostare il campo "+descr_campo+" per codice carica '6' oppure '10'");
                              return false;
                          }
                          break;
                   
                  case 'S':
                         if(!(valore.trim().length()==0 || ControlloCampi.zeri(valore.trim())))
                          {
                              setSms_errore("Non impostare il campo "+descr_campo+" per codice carica '6' oppure '10'");
                              return false;
                          }
                          break;
                   
                  default:break;
           
            }         
       }
       else
       {
       
                // For any other charge code, only campo 'L' with ctrl_campo_luogo 'O' is checked.
                // For example, campo 'L', flag 'O' and valore "   " fails with "Impostare il
                // campo" followed by descr_campo.
                switch(campo)
                {
                   case 'L':
                           if(ctrl_campo_luogo=='O')
                           {
                               if(valore.trim().length()==0 || ControlloCampi.zeri(valore.trim()))
                               {  
                                  setSms_errore("Impostare il campo "+descr_campo);
                                  check= false;
                               } 
                           }
                          break;
                    default:break;
                }
                 
        }
      
        return check;
   }  
   
   /**
    * A non-empty value, as judged by ControlloCampi.campovuoto, is allowed only when the charge
    * code is 6, 06 or 10; an empty value always passes.
    */
   public static boolean controlla_CF_SOCIETà(String valore, String cod_carica_rapp, String descr_campo)
   {
       boolean check = true;
       
       if(!ControlloCampi.campovuoto(valore) && !(ElementiLista.getCarica_rappresentante().trim().equals("6") || 
           ElementiLista.getCarica_rappresentante().trim().equals("06") || ElementiLista.getCarica_rappresentante().trim().equals("10")))
        {
            setSms_errore("Impostare il campo "+descr_campo+" solo per codice carica '6' oppure '10'");
            return false;
        }  
       
       return check;
   }
  
    
    
}
