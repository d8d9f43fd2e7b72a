/*
 * Checks that the main activity code is not repeated in the secondary-activity list from
 * ElementiLista. Checking the main code also records in the static cod_att_649100 whether it
 * equals "649100". That flag relaxes the duplicate rule, so a matching secondary entry whose
 * character at index 19 is 'C' is then tolerated. Failures return false and set sms_errore.
 */
package it.zallavo.anag.inizioaa9.controlli_form;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;

public class Codice_Attivitue0 {
    
    public static String sms_errore = "";
    
    /**
     * Overwritten by every imposta_cod_att call, so it reflects only the last code checked.
     */
    public static boolean cod_att_649100 = false;
    
    public Codice_Attivitue0()
    {}
    
    public static boolean imposta_cod_att(String cod_att)
    {
        if(cod_att.trim().equals("649100"))
        {
            setCod_att_649100(true); 
        }
        else
        {
            setCod_att_649100(false);
        }
       return isCod_att_649100();
    }
   
   public static boolean ctrl_cod_principale_secondario(String cod_Att)
   {
         // Must run before the loop, because the loop reads the flag this call sets.
         imposta_cod_att(cod_Att);
         
         for(int i=0;i<ElementiLista.getLista_attiva_secondarie().size();i++)
         {
             // Each entry's toString must have at least 6 characters, and its first six are
             // compared with the trimmed main code.
             if(cod_Att.trim().equals(ElementiLista.getLista_attiva_secondarie().elementAt(i).toString().substring(0, 6)))
             {
                 if(!isCod_att_649100())
                 {
                    setSms_errore("Codice attività già presente nella lista altre attività");
                    return false;
                 }
                 else
                 {
                     if(ElementiLista.getLista_attiva_secondarie().elementAt(i).toString().substring(0, 6).equals("649100"))
                     {
                        // For example, with main code "649100", a secondary entry starting
                        // "649100" passes only if its character at index 19 is 'C'. Such an entry
                        // must be at least 20 characters long, or charAt throws.
                        if(ElementiLista.getLista_attiva_secondarie().elementAt(i).toString().charAt(19)!='C')
                        {
                            setSms_errore("Codice attività già presente nella lista altre attività");
                            return false;
                        }
                     }
                 }
             }
         }
       
   return true;    
   } 
    
    public static String getSms_errore() {
        return sms_errore;
    }

    public static void setSms_errore(String sms_errore) {
        Codice_Attivitue0.sms_errore = sms_errore;
    }

    public static boolean isCod_att_649100() {
        return cod_att_649100;
    }

    public static void setCod_att_649100(boolean cod_att_649100) {
        Codice_Attivitue0.cod_att_649100 = cod_att_649100;
    }
   
    
    
   
}
