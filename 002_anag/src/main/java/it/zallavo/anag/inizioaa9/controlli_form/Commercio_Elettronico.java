/*
 * Checks that the website address and the own-site or hosted-site boxes are filled together,
 * setting the static sms_errore and returning false on a mismatch.
 */
package it.zallavo.anag.inizioaa9.controlli_form;

public class Commercio_Elettronico {
    
    public static String sms_errore="";
    
    public Commercio_Elettronico()
    {}

    public static String getSms_errore() {
        return sms_errore;
    }

    public static void setSms_errore(String sms_errore) {
        Commercio_Elettronico.sms_errore = sms_errore;
    }
    
    /**
     * A blank ind_web with either box ticked fails, and a non-blank address with neither box
     * ticked fails. For example, proprio false, ospita true and ind_web "" fails. A null ind_web
     * throws NullPointerException.
     */
    public static boolean controlla_ind_web(boolean proprio,boolean ospita,String ind_web)
    {
        if(ind_web.trim().length()==0)
        {
         if(ospita || proprio)
          {
            setSms_errore("Se si barra la casella proprio/ospitante occorre indicare l'indirizzo del sito WEB");
            return false;
          } 
        }
        else
        {
            if(!ospita)
            {
                if(!proprio)
                {
                    setSms_errore("Se indicato il campo indirizzo sito web bisogna indicare se si è titolari di un sito web autonomo o di terzi.");
                    return false;
                }
            }
        }
     return true;    
    } 
    
}
