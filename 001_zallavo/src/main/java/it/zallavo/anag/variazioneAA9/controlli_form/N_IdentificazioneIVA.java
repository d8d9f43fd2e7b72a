/*
 * Requires a value when the country typed into text field B18 of the shared component map is an EU
 * state according to ControlloCampi.stato_UE. On failure the message goes into the static
 * sms_errore for the caller to read.
 */
package it.zallavo.anag.variazioneAA9.controlli_form;

import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;

import javax.swing.JTextField;

public class N_IdentificazioneIVA { // controllo campi
	
	public static String sms_errore = "";
			 
	public static String getSms_errore() {
		return sms_errore;
	}

	public static void setSms_errore(String s) {
		sms_errore = s;
	}
	
	
public static boolean controlla_stato(String valoreCampo, String desc_campo){ 
	// per uno stato UE il campo è obbligatorio
	if(ControlloCampi.stato_UE(
			((JTextField)ControlloCampi.hashComponentiForm.get("B18")).getText().trim().toUpperCase())){
		if(FormatValue.campovuoto(valoreCampo)){
			setSms_errore("Impostare il campo " + desc_campo + " per lo stato indicato");
			return false;
		}
		
	}
	return true;
} 
	

} // fine controllo campi
