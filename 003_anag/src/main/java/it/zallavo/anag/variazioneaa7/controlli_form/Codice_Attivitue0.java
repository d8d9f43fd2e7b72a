/*
 * Checks that a principal activity code is not already in the list of secondary activities held by
 * ElementiLista. The outcome also depends on the static flag cod_att_649100, which is read through
 * isCod_att_649100; within this class only setCod_att_649100 changes it. A failure sets the static
 * sms_errore and returns false.
 */
package it.zallavo.anag.variazioneaa7.controlli_form;

public class Codice_Attivitue0
{
    static public boolean cod_att_649100=false;
    static public String sms_errore="";

    /**
     * The code is trimmed before the comparison, so " 649100 " gives true.
     */
    static public boolean imposta_cod_att(String cod_att)
      {
        if (cod_att.trim().equals("649100"))
          return true;
        else
          return false;
      }

    static public boolean ctrl_cod_principale_secondario(String cod_Att)
      {    
        imposta_cod_att(cod_Att);
        for(int i=0;i<it.zallavo.anag.variazioneaa7.form.ElementiLista.getLista_attiva_secondarie().size();i++)
          {
             // The text of each list entry is taken to hold the activity code at positions 2 to 6.
             // An entry shorter than 7 characters therefore throws
             // StringIndexOutOfBoundsException.
             if(cod_Att.trim().equals(it.zallavo.anag.variazioneaa7.form.ElementiLista.getLista_attiva_secondarie().elementAt(i).toString().substring(2,7)))
              {
                 // With the flag off, any match counts as a duplicate. With the flag on, a match
                 // is rejected only when the entry's code is 65210 and its character at position
                 // 20 is not 'C'; any other match passes.
                 if(!Codice_Attivitue0.isCod_att_649100())
                   {
                       Codice_Attivitue0.setSms_errore("Codice attività già presente nella lista altre attività");
                    return false; 
                   }else
                       if(it.zallavo.anag.variazioneaa7.form.ElementiLista.getLista_attiva_secondarie().elementAt(i).toString().substring(2,7).equals("65210"))
                          {
                            if(it.zallavo.anag.variazioneaa7.form.ElementiLista.getLista_attiva_secondarie().elementAt(i).toString().charAt(20)!='C')
                               {
                                  Codice_Attivitue0.setSms_errore("Codice attività già presente nella lista altre attività");
                                  return false;
                               }
                          } 
              }
          }
          return true;
       }   
      
    static public String getSms_errore()
    {
        return sms_errore;
    }

    static public void setSms_errore(String sms_errore)
    {
        Codice_Attivitue0.sms_errore = sms_errore;
    }

    static public boolean isCod_att_649100()
    {
        return cod_att_649100;
    }

    static public void setCod_att_649100(boolean cod_att_649100)
    {
        Codice_Attivitue0.cod_att_649100 = cod_att_649100;
    }
      
     
}
