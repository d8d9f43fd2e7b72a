/*
 * Holds one printable value with its position, font and font size; coordinates are kept as
 * strings.
 */
package it.zallavo.anag.variazioneAA9.stampa;

public class ElementoRiga {
	private String valore;
	private String x;
	private String y;
	private int fontsize;
	private String font;
	
	public String getValore() {
		return valore;
	}
	public void setValore(String valore) {
		this.valore = valore;
	}
	public String getX() {
		return x;
	}
	public void setX(String x) {
		// Removes every ".0" substring, so "117.0" becomes "117"; a null argument throws
		// NullPointerException.
		x = x.replace(".0", "");
		this.x = x;
	}
	public String getY() {
		return y;
	}
	
	public void setY(String y) {
		y = y.replace(".0", "");
		this.y = y;
	}
	
	public int getFontsize() {
		return fontsize;
	}
	public void setFontsize(int fontsize) {
		this.fontsize = fontsize;
	}
	public String getFont() {
		return font;
	}
	public void setFont(String font) {
		this.font = font;
	}
	
	
}
