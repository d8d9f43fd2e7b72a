/*
 * Holds two static checks on the fiscal codes in the form: the holder's code must differ from the
 * representative's, and the declarant's code must match one of the two. A failed check stores its
 * message in the shared static sms_errore and returns false, so callers read getSms_errore right
 * after a false result.
 */
package it.zallavo.anag.variazioneaa7.controlli_form;

public class CF_titolare_Rappresentante
{
    static public String sms_errore="";

    static public String getSms_errore()
    {
        return sms_errore;
    }

    static public void setSms_errore(String sms_errore)
    {
        CF_titolare_Rappresentante.sms_errore = sms_errore;
    }
    
    static public boolean controlla(String cf_tit,String cf_rapp)
      { 
         // The comparison uses plain equals, so codes that differ only in case or in surrounding
         // spaces count as different, and a null cf_tit throws NullPointerException.
         if(cf_tit.equals(cf_rapp))
           {
              setSms_errore("Il titolare non può essere indicato come Rappresentante");
              return false;
           }
         return true;    
      }

    static public boolean cf_dichiarante(String cf_tit,String cf_rapp,String cf_dich)
      { 
         if(!cf_tit.equals(cf_dich)&&!cf_rapp.equals(cf_dich))
           {
                setSms_errore("Il Codice Fiscale di chi compila il modello deve "+
                "corrispondere al titolare o al rappresentante");
              return false;
           }
         return true;    
      }    
     
}
