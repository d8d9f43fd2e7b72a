/*
 * Scans a vector of secondary activity entries as strings and stops at the first entry that does
 * not start with 'C' and whose character at position 7 is a non-breaking space or blank. That
 * entry sets the static sms_errore and gives false. An empty vector passes, and an entry shorter
 * than 8 characters throws.
 */
package it.zallavo.anag.variazioneaa7.controlli_form;

import java.util.Vector;

public class Codice_Attivitue0_Gsez2
{

    static public String sms_errore="";

    static public boolean ctr_cod_att_secondario(Vector vec_elem)
     { 
         int i;
         for(i=0;i<vec_elem.size();i++)
            if(vec_elem.elementAt(i).toString().charAt(0)!='C')
             {
               if(vec_elem.elementAt(i).toString().charAt(7)=='\u00a0'||
                  vec_elem.elementAt(i).toString().substring(7,8).trim().length()==0)
                 {
                   setSms_errore("Inseriti uno o più codici attività secondari errati");
                   return false;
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
        Codice_Attivitue0_Gsez2.sms_errore = sms_errore;
    }
     
}
