/*
 * An empty JPanel used as filler; its background comes from a class-wide colour code that is read
 * when a panel is built, so setColore affects only panels built afterwards.
 */
package it.zallavo.anag.variazioneaa7.formatocampi;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Definisce un pannello vuoto personalizzato
 */
public class PannelloVuoto extends JPanel {

	private static final long serialVersionUID = 1L;

	static int colore = 0;

	/**
	 * This form always gets a white background and a preferred size of 830 by 30 pixels.
	 */
	public PannelloVuoto(boolean pnl_both) {
		super();
				setBackground(Color.white);
				setPreferredSize(new Dimension(830, 30));
	}

	public PannelloVuoto() {
		super();
		// Code 0 gives white; any other value gives the light blue (230, 244, 246) that the Quadro
		// rows also use.
		switch (colore) {
		case 0:
			setBackground(Color.white);
			break;
		default:
			setBackground(new Color(230, 244, 246));
			break;
		}

	}

	public static int getColore() {
		return colore;
	}

	public static void setColore(int colore) {
		PannelloVuoto.colore = colore;
	}

}
