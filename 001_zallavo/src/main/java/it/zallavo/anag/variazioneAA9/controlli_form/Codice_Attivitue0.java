/*
 * Checks a main activity code against the secondary-activity list held in ElementiLista and sets
 * the static sms_errore on a duplicate. The static flag cod_att_649100, read through
 * isCod_att_649100, changes which duplicates are allowed.
 */
package it.zallavo.anag.variazioneAA9.controlli_form;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;

public class Codice_Attivitue0 { // controllo campi
	
			public static boolean cod_att_649100 = false;
			
			public static String sms_errore = "";
			 
			public static boolean imposta_cod_att(String valore){ 
				// verifica se il codice attività è 649100
				if(valore.trim().equals("649100") ){ 
					return true;
				}
				return false;
			}
			
			public static boolean ctrl_cod_principale_secondario(String cod_Att){
				imposta_cod_att(cod_Att);
				
				// Compares characters 2 to 6 of each list entry's toString() with the trimmed
				// code. With the flag off, any match fails. With it on, only a match on "65210"
				// whose character 20 is not 'C' fails.
				for (int i = 0; i < ElementiLista.getLista_attiva_secondarie().size(); i++) {
					if(cod_Att.trim().equals(ElementiLista.getLista_attiva_secondarie().elementAt(i).toString().substring(2, 7))){
						if(isCod_att_649100()==false){
						  setSms_errore("Codice attività già presente nella lista altre attività");
						  return false;
						}else if(ElementiLista.getLista_attiva_secondarie().elementAt(i).toString().substring(2, 7).equals("65210")){
							if(ElementiLista.getLista_attiva_secondarie().elementAt(i).toString().charAt(20)!='C'){
								 setSms_errore("Codice attività già presente nella lista altre attività");
								  return false;
								}
						}	
						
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

			public static boolean isCod_att_649100() {
				return cod_att_649100;
			}

			public static void setCod_att_649100(boolean cod_att_649100) {
				Codice_Attivitue0.cod_att_649100 = cod_att_649100;
			}
			
}
