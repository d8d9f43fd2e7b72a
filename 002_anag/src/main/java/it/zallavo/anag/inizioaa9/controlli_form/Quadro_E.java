/*
 * Validates the section E relationship type and its tax-code and VAT-number lists, all held in
 * ElementiLista, together with the B49 combo from ControlloCampi.hashComponentiForm. The message
 * is kept in the static errrore, and the two rules run in order with the first failure winning.
 */
package it.zallavo.anag.inizioaa9.controlli_form;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;

import javax.swing.JComboBox;

public class Quadro_E {
   
    public static String errrore="";
    
    
     public static boolean ctrl_tipo_rapporto_cf_piva()
    {
        if(ElementiLista.getTipo_rapporto_quadro_d().trim().length()!=0)
        {   
            // A non-blank relationship type needs at least one entry across the two lists.
            if(ElementiLista.getLista_cf_quadro_d().size()==0 && ElementiLista.getLista_piva_quadro_d().size()==0)
            {
                setErrrore("Inserire codici fiscali e/o partite Iva nelle liste - Quadro E");
                return false;
            }    
        }
        // Independently, B49 index 3 or 5 allows at most one entry in total. One tax code plus one
        // VAT number gives 2 and fails, while zero entries passes this step.
        if(((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex()==3 || ((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex()==5)
        {
            if((ElementiLista.getLista_cf_quadro_d().size()+ElementiLista.getLista_piva_quadro_d().size())>1)
            {
              setErrrore("Inserire un solo elemento nelle liste per il tipo rapporto indicato - Quadro E");
              return false;
            }
        }
      return true;  
    }

    public static String getErrrore() {
        return errrore;
    }

    public static void setErrrore(String errrore) {
        Quadro_E.errrore = errrore;
    }

 
      
    
    
  
    
    
}
