/*
 * imposta_element_quadro_H ignores elem and always returns an empty string.
 */
package it.zallavo.anag.variazioneAA9.stampa;

public class QuadroH {

	public static String imposta_element_quadro_H(String elem) {
		
		String istr_stampa = "";
		
        return istr_stampa;
		
	}
	
}
