/*
 * Mutable bean describing one printable field: its code, a space flag, its position and length, a
 * format, x and y print coordinates, a font name and size, and an extra string deValX. It has only
 * a constructor, getters and setters, with no checks or other logic.
 */
package it.zallavo.anag.inizioaa9.stampa;

public class DescrElem {
	
	private String deCodiceCampo;
	private int deFlagSpazio;
	private int dePosizione;
	private int deLunghezza;
	private String deFormato;
	private int deXStampa;
	private int deYStampa;
	private String deFontStampa;
	private int deFontsizeStampa;
	private String deValX;
	
	/**
	 * Starts every string empty and every number at 0, so getters return non-null strings until a
	 * setter is given null. No setter checks ranges or sign.
	 */
	public DescrElem() {
		super();
		deCodiceCampo = new String ();
		deFlagSpazio = 0;
		dePosizione = 0;
		deLunghezza = 0;
		deFormato = new String ();
		deXStampa = 0;
		deYStampa = 0;
		deFontStampa = new String ();
		deFontsizeStampa = 0;
		deValX = new String ();
		
	}

	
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
