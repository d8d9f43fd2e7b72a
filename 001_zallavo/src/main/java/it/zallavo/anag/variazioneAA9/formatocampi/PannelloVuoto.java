/*
 * Defines a plain panel whose background depends on the static colore, which is shared by every
 * instance and read as each panel is built.
 */
package it.zallavo.anag.variazioneAA9.formatocampi;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

public class PannelloVuoto extends JPanel {
    private static final long serialVersionUID = 1L;
    static int colore=0;
	/**
	 * Always white with a preferred size of 830 by 30, whatever colore holds.
	 */
	public PannelloVuoto(boolean pnl_both){
		setBackground(Color.white);
		this.setPreferredSize(new Dimension(830,30));
    }
	public PannelloVuoto(){
		// 0 gives white and any other value a pale blue-green; changing colore only affects panels
		// built afterwards.
		switch(colore)
		{case 0 :  setBackground(Color.white); break;
		 default: setBackground(new Color(230,244,246));
		}
 	}
	
	public static int getColore() { return colore; }
	public static void setColore(int c) { colore = c; }
	
}
