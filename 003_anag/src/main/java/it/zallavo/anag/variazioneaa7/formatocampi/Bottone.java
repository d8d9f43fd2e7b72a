package it.zallavo.anag.variazioneaa7.formatocampi;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;

import java.awt.Cursor;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class Bottone extends JButton {

	private static final long serialVersionUID = 1L;

	// Costruttori della classe
	public Bottone() {
	}

	public Bottone(String text) {
		super(text);
	}

	// INIZIO Costruttore che crea un nuovo pulsante formattato correttamente
	// con un'etichetta, stato di apri cartella ed un nuovo stato di rollOver
	public Bottone(String text, boolean img_cartella, Icon icon, Icon icon_roll) {
		super(text);

		setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		// When img_cartella is true the passed icon is ignored and apri.gif from
		// FrmPrincipale.ROOTimg is shown instead.
		if (img_cartella)
			setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "apri.gif"));
		else
			setIcon(icon);

		// The rollover icon is set only when one is given; otherwise Swing's default rollover
		// applies.
		if (icon_roll != null)
			setRolloverIcon(icon_roll);

	}

	// FINE Costruttore
}
