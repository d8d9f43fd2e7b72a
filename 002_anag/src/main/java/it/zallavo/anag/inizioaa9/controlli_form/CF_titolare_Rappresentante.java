/*
 * Checks on the holder's and the representative's tax codes as entered in the form. Each check
 * returns false on failure and leaves an Italian message in the static sms_errore. These checks
 * never clear that message, so read it only after a false result.
 */
package it.zallavo.anag.inizioaa9.controlli_form;

public class CF_titolare_Rappresentante {
    
    public static String sms_errore = "";

    public static String getSms_errore() {
        return sms_errore;
    }

    public static void setSms_errore(String sms_errore) {
        CF_titolare_Rappresentante.sms_errore = sms_errore;
    }
    
    
    /**
     * Compares the codes exactly, with no trimming or case folding, so "abc" and "ABC " count as
     * different; a null cf_tit throws NullPointerException.
     */
    public static boolean controlla(String cf_tit, String cf_rapp)
    {
        if(cf_tit.equals(cf_rapp))
        {
            setSms_errore("Il titolare non può essere indicato come Rappresentante");
            return false;
        }
        return true;
    }
    
    /**
     * Passes when cf_dich equals either code; with cf_tit "A", cf_rapp "B" and cf_dich "C" both
     * comparisons differ and it fails.
     */
    public static boolean cf_dichiarante(String cf_tit,String cf_rapp,String cf_dich)
    {
        if(!cf_tit.equals(cf_dich) && !cf_rapp.equals(cf_dich))
        {
            setSms_errore("Il Codice Fiscale di chi compila il modello deve corrispondere al titolare o al rappresentante");
            return false;
        }
        return true;
    }
    
    
}
