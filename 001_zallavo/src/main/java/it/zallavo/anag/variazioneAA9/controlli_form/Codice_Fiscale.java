/*
 * Wraps the U1CkPartitaIva and U1CheckDigit checkers in static predicates with no shared state.
 * The numeric checks split on the first character of trattPartitaIva(): numerico_PF passes when it
 * is neither '2' nor '5', and numerico_PNF passes when it is one of them.
 */
package it.zallavo.anag.variazioneAA9.controlli_form;

import PacCodFisc.U1CheckDigit;
import PacCodFisc.U1CkPartitaIva;

public class Codice_Fiscale { // controllo campi
	
	public static boolean numerico_PF(String cf) {
	U1CkPartitaIva checkPIvaPF;
	checkPIvaPF = new U1CkPartitaIva(cf);
	if (checkPIvaPF.controllaPartitaIva() == true
			&& checkPIvaPF.trattPartitaIva().charAt(0) != '2'
			&& checkPIvaPF.trattPartitaIva().charAt(0) != '5') {
		return true;
	} else {
		return false;
	}

}
	
	public static boolean numerico_PNF(String cf) {
		
		// Also requires exactly 11 characters after trimming.
		if (cf.trim().length() == 11 &&new U1CkPartitaIva(cf).controllaPartitaIva() == true
				&& (new U1CkPartitaIva(cf).trattPartitaIva().charAt(0) == '2'||
						new U1CkPartitaIva(cf).trattPartitaIva().charAt(0) == '5')) {
			return true;
		} else {
			return false;
		}
}
	
	public static boolean alfanumerico_PF(String cf) {
		U1CheckDigit checkCF;
		checkCF = new U1CheckDigit(cf);				
			if (checkCF.controllaCorrettezza() == false) {
				return false;
			} else {			
				return true;
		}
	}
	
	public static boolean p_iva(String piva) {
		
		U1CkPartitaIva checkPIva;
		checkPIva = new U1CkPartitaIva(piva);
		// Accepts only a valid number whose first character is '2'; unlike numerico_PNF, it
		// rejects '5'.
		if (checkPIva.controllaPartitaIva() == true
				&& checkPIva.trattPartitaIva().charAt(0) == '2') {
			return true;
		} else {
			return false;
		}
		
	}
	
}
