/*
 * Checks taxpayer-regime boxes by reading Swing components by key from the shared
 * ControlloCampi.hashComponentiForm map. controlla_caselle dispatches on a one-letter selector,
 * and a failing check leaves its message in the static sms_errore.
 */
package it.zallavo.anag.variazioneAA9.controlli_form;

import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class Caselle_Contribuenti_Regimi { // controllo campi
	
	public static String sms_errore = "";
	 
	public static String getSms_errore() {
		return sms_errore;
	}

	public static void setSms_errore(String s) {
		sms_errore = s;
	}	
	
	public static boolean controlla_caselle(char caselle){ 
		switch (caselle) {
		// Only 'V' runs a check; any other selector passes.
		case 'V':		
			return regime_agevolato();
			
		default:
			break;
		}
		return true;
	}
	
	public static boolean regime_agevolato(){ 
		// controllo che se indicato regime agevolato non sia impostato il volume d'affari
		if((((JComboBox)ControlloCampi.hashComponentiForm.get("B130")).getSelectedIndex()==1 || ((JComboBox)ControlloCampi.hashComponentiForm.get("B130")).getSelectedIndex()==2) &&
				(((JTextField)ControlloCampi.hashComponentiForm.get("B28")).getText().trim().length()!=0 && !ControlloCampi.zeri(((JTextField)ControlloCampi.hashComponentiForm.get("B28")).getText().trim()))){
			setSms_errore("Non indicare il volume d’affari  per soggetto in regime fiscale agevolato");
			return false;
		}
		return true;
	}

	public static boolean casella_selezionata(CheckEtichetta casella){
		
		if(casella.isSelected())
		 return true;
		else
	     return false;
	}
	
} // fine controllo campi
