package it.zallavo.anag.inizioaa9.formatocampi;

import it.zallavo.anag.inizioaa9frm.FrmPrincipale;

import java.awt.Cursor;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Button that can be built with a text, an icon and an optional rollover icon.
 */
public class Bottone extends JButton
{
		private static final long serialVersionUID = 1L;

    /**
     * inizializzazione bottone con nome; se img_cartella l'icona è ROOTimg+"apri.gif"
     * altrimenti la img è l'icon impostata
     * mentre icon_roll è solo il rollover:
     * posso non inserirlo e quindi null, altrimenti l'icona del mouse sopra
     * @param s nome del bottone
     * @param img_cartella icona di directory
     * @param icon icona usata se img_cartella è false
     * @param icon_roll icona rollover/null
     */
    public Bottone(String s, boolean img_cartella, Icon icon, Icon icon_roll)
    {
        super(s);
		super.setCursor(new java.awt.Cursor(Cursor.HAND_CURSOR));
			// When img_cartella is true, the icon argument is ignored and the folder image is
			// used.
			if (img_cartella)
					super.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "apri.gif"));
			else
				super.setIcon(icon);
			// A null rollover icon leaves the Swing default in place.
			if (icon_roll!=null)
				super.setRolloverIcon(icon_roll);
    }
}
