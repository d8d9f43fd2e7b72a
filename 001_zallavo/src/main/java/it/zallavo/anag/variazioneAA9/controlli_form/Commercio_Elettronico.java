/*
 * Cross-checks the website address against the own-site and hosted-site checkboxes. An address and
 * at least one ticked box must appear together; otherwise the method returns false and stores the
 * matching message in the static sms_errore.
 */
package it.zallavo.anag.variazioneAA9.controlli_form;

public class Commercio_Elettronico { // controllo campi
	
	public static String sms_errore = "";
			 
	public static String getSms_errore() {
		return sms_errore;
	}

	public static void setSms_errore(String s) {
		sms_errore = s;
	}
	
// controlli commercio elettronico	
	
public static boolean controlla_ind_web(boolean check_proprio, boolean check_ospita, 
		String valore){ 
		
		// An address made only of blanks counts as empty.
		if(valore.trim().length()==0){
			if(check_ospita || check_proprio){
				setSms_errore("Se si barra la casella proprio/ospitante occorre indicare l'indirizzo del sito WEB");
				return false;
			}
		}else{
			if(!(check_ospita || check_proprio)){
				setSms_errore("Se indicato il campo indirizzo sito web bisogna indicare se si è titolari di un sito web autonomo o di terzi.");
				return false;
			}
		}
		
		return true;
	}
	
} // fine controllo campi
