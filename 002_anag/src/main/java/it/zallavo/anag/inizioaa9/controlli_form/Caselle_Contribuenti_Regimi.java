/*
 * Checks on taxpayer-regime boxes that read Swing components straight from
 * ControlloCampi.hashComponentiForm by key. controlla_caselle dispatches on a one-letter
 * identifier, and only 'M' has a rule. That rule forbids a non-empty B28 text field when the B130
 * combo shows index 1 or 2. Failures return false and set the static sms_errore.
 */
package it.zallavo.anag.inizioaa9.controlli_form;

import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class Caselle_Contribuenti_Regimi {
    
    
   public static String sms_errore="";
    
    public Caselle_Contribuenti_Regimi()
    {}

    public static String getSms_errore() {
        return sms_errore;
    }

    public static void setSms_errore(String sms_errore) {
        Caselle_Contribuenti_Regimi.sms_errore = sms_errore;
    }
    
    public static boolean controlla_caselle(char ident)
    {
        switch(ident)
        {
           
            // Any identifier other than 'M' passes without checking.
            case 'M': return regime_agevolato();
                           
        }
        
        return true;
    }
    
    
    public static boolean regime_agevolato()
    {
        // The form map must already hold a JComboBox under "B130" and a JTextField under "B28". A
        // missing key gives NullPointerException and a different component type gives
        // ClassCastException.
        if(((JComboBox)ControlloCampi.hashComponentiForm.get("B130")).getSelectedIndex()==1 || 
                ((JComboBox)ControlloCampi.hashComponentiForm.get("B130")).getSelectedIndex()==2   )
        {
             if(!(((JTextField)ControlloCampi.hashComponentiForm.get("B28")).getText().trim().length()==0 ||
                   ControlloCampi.zeri(((JTextField)ControlloCampi.hashComponentiForm.get("B28")).getText().trim())) )
             {
                  setSms_errore("Non indicare il volume d’affari  per soggetto in regime fiscale agevolato");
                  return false;
             }     
        }
        return true;
    }
    

  /**
   * Returns et.isSelected() unchanged.
   */
  public static boolean casella_selezionata(CheckEtichetta et)
   {
       if(et.isSelected())
          return true;
       else
          return false;
   }  
    
}
