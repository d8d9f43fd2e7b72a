/*
 * Mutable description of one record field: a code, a position, a length, a format, a flag, print
 * coordinates, a font and a font size, plus deValX. Each getter returns the stored value and each
 * setter replaces it without checks, so null and negative values are accepted.
 */
package it.zallavo.anag.variazioneAA9.stampa;

public class DescrElem {
		
	/**
	 * String fields start as empty strings and int fields as 0, so a new instance returns no null
	 * until a setter stores one.
	 */
	private String deCodiceCampo = new String();
	private int deFlagSpazio = 0;
	private int dePosizione = 0;     
	private int deLunghezza = 0;
	private String deFormato = new String(); 
	private int deXStampa = 0; 
	private int deYStampa = 0; 
	private String deFontStampa = new String();
	private int deFontsizeStampa = 0;
	private String deValX = new String();
	
		
	public String getDeCodiceCampo() {
		return deCodiceCampo;
	}
	public int getDeFlagSpazio() {
		return deFlagSpazio;
	}
	public int getDeFontsizeStampa() {
		return deFontsizeStampa;
	}
	public String getDeFontStampa() {
		return deFontStampa;
	}
	public String getDeFormato() {
		return deFormato;
	}
	public int getDeLunghezza() {
		return deLunghezza;
	}
	public int getDePosizione() {
		return dePosizione;
	}
	public String getDeValX() {
		return deValX;
	}
	public int getDeXStampa() {
		return deXStampa;
	}
	public int getDeYStampa() {
		return deYStampa;
	}
	
	public void setDeCodiceCampo(String newDeCodiceCampo) {
		deCodiceCampo = newDeCodiceCampo;
	}
	public void setDeFlagSpazio(int newDeFlagSpazio) {
		deFlagSpazio = newDeFlagSpazio;
	}
	public void setDeFontsizeStampa(int newDeFontsizeStampa) {
		deFontsizeStampa = newDeFontsizeStampa;
	}
	public void setDeFontStampa(String newDeFontStampa) {
		deFontStampa = newDeFontStampa;
	}
	public void setDeFormato(String newDeFormato) {
		deFormato = newDeFormato;
	}
	public void setDeLunghezza(int newDeLunghezza) {
		deLunghezza = newDeLunghezza;
	}
	public void setDePosizione(int newDePosizione) {
		dePosizione = newDePosizione;
	}
	public void setDeValX(String newDeValX) {
		deValX = newDeValX;
	}
	public void setDeXStampa(int newDeXStampa) {
		deXStampa = newDeXStampa;
	}
	public void setDeYStampa(int newDeYStampa) {
		deYStampa = newDeYStampa;
	}
	
}
