/*
 * Validates the entries of the secondary activity list, stopping at the first bad one and storing
 * its message in the static sms_errore.
 */
package it.zallavo.anag.variazioneAA9.controlli_form;

import java.util.Vector;

public class Codice_Attivitue0_Gsez2 { // controllo campi
	
			public static String sms_errore = "";
			 
			// controlla i codici nella lista altre attività
			public static boolean ctr_cod_att_secondario(Vector vec_elem){
						
				for (int i = 0; i < vec_elem.size(); i++) {
					// Entries starting with 'C' are skipped. Others fail when character 7 is a
					// non-breaking space or whitespace, as in "0123456 x".
					if(vec_elem.elementAt(i).toString().charAt(0)=='C'){
                       // continua il ciclo	
					}else if(vec_elem.elementAt(i).toString().charAt(7)=='\u00a0' || vec_elem.elementAt(i).toString().substring(7,8).trim().length()==0){
						setSms_errore("Inseriti uno o più codici attività secondari errati");
						return false;
					}
				}
				return true;
			}

			public static String getSms_errore() {
				return sms_errore;
			}

			public static void setSms_errore(String s) {
				sms_errore = s;
			}
			
}
