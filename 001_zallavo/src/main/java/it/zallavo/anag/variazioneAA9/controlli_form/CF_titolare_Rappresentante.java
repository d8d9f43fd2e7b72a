/*
 * Checks the tax codes of the holder, the representative and the person filing the form. Each
 * check returns false on failure and stores an Italian message in the static sms_errore, which the
 * caller reads afterwards through getSms_errore.
 */
package it.zallavo.anag.variazioneAA9.controlli_form;

public class CF_titolare_Rappresentante { // controllo campi
	
	public static String sms_errore = "";
			 
	public static String getSms_errore() {
		return sms_errore;
	}

	public static void setSms_errore(String s) {
		sms_errore = s;
	}
	
	public static boolean controlla(String cf_tit, String cf_rapp){
		if(cf_tit.equals(cf_rapp)){
			setSms_errore("Il titolare non può essere indicato come Rappresentante");
			return false;
		}
		return true;
	}

	public static boolean cf_dichiarante(String cf_tit, String cf_rapp, String cf_dich){
		// Passes when the filer's code equals either of the other two; with holder "A",
		// representative "B" and filer "C" it fails.
		if(!(cf_tit.equals(cf_dich)) && !(cf_rapp).equals(cf_dich)){
			setSms_errore("Il Codice Fiscale di chi compila il modello deve corrispondere al titolare o al rappresentante");
			return false;}
		return true;
	}
	
} // fine controllo campi
