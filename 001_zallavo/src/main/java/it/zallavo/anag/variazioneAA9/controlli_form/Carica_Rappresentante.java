/*
 * Validates representative fields against the representative's role code. Two of the methods read
 * that code from ElementiLista.getCarica_rappresentante(), and the start-date check reads it from
 * its argument. Each method returns false and writes the shared static sms_errore on the first
 * violation, so the message always belongs to the most recent failing check.
 */
package it.zallavo.anag.variazioneAA9.controlli_form;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;

public class Carica_Rappresentante { // controllo campi
	
	public static String sms_errore = "";
			 
	public static String getSms_errore() {
		return sms_errore;
	}

	public static void setSms_errore(String s) {
		sms_errore = s;
	}
	
public static boolean controlla_valore(String valore, String cod_carica_rapp, char ti_ctrl, char campo, char ctrl_campo_luogo,
			String descr_campo){
		
		// Role codes 6, 06 and 10 select the company-representative branch. There ti_ctrl decides
		// whether the field is required ('O') or must stay empty ('S'), and a value accepted by
		// FormatValue.zeri counts as empty.
		if(ElementiLista.getCarica_rappresentante().trim().equals("6") || 
				ElementiLista.getCarica_rappresentante().trim().equals("06") ||
				ElementiLista.getCarica_rappresentante().trim().equals("6") ||
				ElementiLista.getCarica_rappresentante().trim().equals("10") ){ 
			switch (ti_ctrl) {
			case 'O': // campo obbligatorio
				if(valore.trim().length()==0 || FormatValue.zeri(valore.trim())){
					setSms_errore("Impostare il campo " + descr_campo + " per codice carica '6' oppure '10'");
					return false;
				}			
				break;
			case 'S': // campo da non impostare
				if(!(valore.trim().length()==0 || FormatValue.zeri(valore.trim()))){
					setSms_errore("Non impostare il campo " + descr_campo + " per codice carica '6' oppure '10'");
					return false;
				}			
				break;
			default:
				break;
			}
		}else{ 
		// For any other role, only a field flagged 'L' with ctrl_campo_luogo 'O' is checked, and
		// only once a role code has been set; every other campo value passes.
		switch (campo) {
		case 'L':
			if(ctrl_campo_luogo=='O'){
				if(valore.trim().length()==0 || FormatValue.zeri(valore.trim())){
					if(ElementiLista.getCarica_rappresentante().trim().length()==0){
						// Se non è impostato 'carica rappresentante' non si segnala errore
					}else{
					setSms_errore("Impostare il campo " + descr_campo);
					return false;}
				}
			}	
				
			break;

		default:
			break;
		}
		
		}
		return true;
	}	
			
public static boolean controlla_CF_SOCIETà(String valore, String cod_carica_rapp, String descr_campo){
		
		if(!FormatValue.campovuoto(valore) ){ 
			// A non-empty value is accepted only with role 6, 06 or 10, while an empty value
			// passes whatever the role.
			if(!(ElementiLista.getCarica_rappresentante().trim().equals("6") || 
					ElementiLista.getCarica_rappresentante().trim().equals("06") ||
					ElementiLista.getCarica_rappresentante().trim().equals("10")) ){ 
				setSms_errore("Impostare il campo " + descr_campo + " solo per codice carica '6' oppure '10'");
				return false;
			}			
				
			}
			return true;
		}		

public static boolean data_inizio_procedimento(String valore, String cod_carica_rapp){ 
	
	// Codes 3, 03, 5 and 05 require a start date and every other code forbids one: code "3" with
	// an empty date fails, and code "1" with a date fails.
	if(cod_carica_rapp.equals("3") || cod_carica_rapp.equals("03") || cod_carica_rapp.equals("05") || cod_carica_rapp.equals("5")){ 
		if(FormatValue.campovuoto(valore) || FormatValue.zeri(valore)){
			setSms_errore("Impostare il campo Data inizio procedimento per il codice carica indicato");
			return false;
		}			
	}else{
		if(!(FormatValue.campovuoto(valore) || FormatValue.zeri(valore))){
			setSms_errore("Non impostare il campo Data inizio procedimento per il codice carica indicato");
			return false;
		}				
	}
	return true;
} 
			
} // fine controllo campi
