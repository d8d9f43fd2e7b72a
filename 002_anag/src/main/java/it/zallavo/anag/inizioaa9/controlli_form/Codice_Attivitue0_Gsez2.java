/*
 * Two checks on secondary activity codes. One rejects entries flagged as invalid in a passed
 * vector. The other rejects any secondary code in ElementiLista that equals the main code. Both
 * stop at the first offending entry, return false and set the static sms_errore.
 */
package it.zallavo.anag.inizioaa9.controlli_form;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;

import java.util.Vector;

public class Codice_Attivitue0_Gsez2 {
    
     public static String sms_errore = "";
    
    public Codice_Attivitue0_Gsez2()
    {
        
    }
    
    public static boolean ctr_cod_att_secondario(Vector vec_elem)
    {
        // Each element's toString must have at least 6 characters, since index 5 is read; an empty
        // vector passes.
        for(int i=0;i<vec_elem.size();i++)
        {
            // a non-breaking space in position 5 marks an invalid code
            if(vec_elem.elementAt(i).toString().charAt(5)==160)
            {
                setSms_errore("Inseriti uno o più codici attività secondari errati");
                return false;
            }    
        }
     return true;    
    }
    
    public static boolean ctr_cod_att_principale(String cod_att_princ)
    {
        for(int i=0;i<ElementiLista.getLista_attiva_secondarie().size();i++)
        {
           // cod_att_princ is compared without trimming and with no 649100 exception. For example,
           // "123456 " never matches an entry starting "123456".
           if(ElementiLista.getLista_attiva_secondarie().elementAt(i).toString().substring(0, 6).equals(cod_att_princ))
           {
                setSms_errore("Inseriti uno o più codici attività secondari uguali al principale");
                return false;    
           }
        }
    
      return true;      
    }   

    public static String getSms_errore() {
        return sms_errore;
    }

    public static void setSms_errore(String sms_errore) {
        Codice_Attivitue0_Gsez2.sms_errore = sms_errore;
    }
    
    
    
}
