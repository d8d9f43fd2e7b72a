/*
 * Checkbox used as a labelled form field, where most constructors just pass through to JCheckBox
 * and the text-only ones also give it a plain 12-point dialog font. A static helper also tests a
 * fixed slice of a string for the digits 888.
 */
package it.zallavo.anag.variazioneaa7.formatocampi;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

public class CheckEtichetta extends JCheckBox {

	private static final long serialVersionUID = 1L;

	// Costruttori della classe
	public CheckEtichetta() {
	}

	public CheckEtichetta(Icon icon) {
		super(icon);
	}

	public CheckEtichetta(String text) {
		super(text);
		setFont(new Font("dialog", 0, 12));
		// Only the single-text constructor sets this light blue-green background; the others keep
		// the look-and-feel default.
		setBackground(new java.awt.Color(230, 244, 246));
	}

	public CheckEtichetta(Action a) {
		super(a);
	}

	public CheckEtichetta(Icon icon, boolean selected) {
		super(icon, selected);
	}

	public CheckEtichetta(String text, boolean selected) {
		super(text, selected);
	}

	public CheckEtichetta(String text, Icon icon) {
		super(text, icon);
	}

	// INIZIO Costruttore che crea un nuovo check box con un'etichetta formattato
	// correttamente
	public CheckEtichetta(String text, int x) {
		super(text);
		setFont(new Font("dialog", 0, 12));
	}

	// FINE Costruttore

	public CheckEtichetta(String text, Icon icon, boolean selected) {
		super(text, icon, selected);

	}

	public static boolean piva_888(String piva) {

		// Reads characters 7 to 9 only, so "12345678881" gives "888" and returns true; a string
		// shorter than 10 characters throws StringIndexOutOfBoundsException.
		if (piva.substring(7, 10).trim().equals("888"))
			return true;
		else
			return false;

	}
}
