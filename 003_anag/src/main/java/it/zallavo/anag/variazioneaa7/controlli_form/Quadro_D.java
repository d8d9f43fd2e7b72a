/*
 * Checks the quadro D lists of fiscal codes and VAT numbers against the selection in combo box
 * B49, which is taken from ControlloCampi.hashComponentiForm. Any selection other than index 0
 * needs at least one entry across the two lists. Indexes 3, 4, 6 and 8 also allow at most one, so
 * they need exactly one.
 */
package it.zallavo.anag.variazioneaa7.controlli_form;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;

import javax.swing.JComboBox;

public class Quadro_D
{
    static public String sms_errore="";

    static public String getSms_errore()
    {
        return sms_errore;
    }

    static public void setSms_errore(String sms_errore)
    {
        Quadro_D.sms_errore = sms_errore;
    }
    
    static public boolean ctrl_liste()
     { 
        // If B49 is missing from the map, the cast gives null and getSelectedIndex throws
        // NullPointerException.
        if(((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex()!=0)
           {
            if (ElementiLista.getLista_cf_quadro_d().size()==0&&
                ElementiLista.getLista_piva_quadro_d().size()==0)
                 {
                    setSms_errore("Inserire codici fiscali e/o partite Iva nelle liste");
                    return false ;
                 }
           }
        // Both lists are counted together: one fiscal code plus one VAT number gives 2, which
        // fails for these indexes.
        if(((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex()==3  ||
           ((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex()==4  ||
           ((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex()==6  ||
           ((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex()==8)
          if((ElementiLista.getLista_cf_quadro_d().size()+
              ElementiLista.getLista_piva_quadro_d().size())>1)
            {
               setSms_errore("Inserire un solo elemento nella lista per il tipo rapporto indicato");
               return false;
            }      
       return true;
     }     
}
