/*
 * Check box that hands its arguments straight to JCheckBox. Only the text-only and the
 * text-plus-int constructors set a plain 12-point dialog font, and only the text-only one also
 * sets a light background colour. A static helper also tests whether characters 7 to 9 of a string
 * are "888".
 */
package it.zallavo.anag.variazioneAA9.formatocampi;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

public class CheckEtichetta extends JCheckBox
{
		private static final long serialVersionUID = 1L;

	public CheckEtichetta()
    {
        super();
    }

    public CheckEtichetta(String text)
    {
        super(text);
        super.setFont(new Font("dialog", Font.PLAIN, 12));
        super.setBackground(new Color(230, 244, 246));
    }

    public CheckEtichetta(String text, int c)
	{
        super(text);
        super.setFont(new Font("dialog", Font.PLAIN, 12));
	}

    public CheckEtichetta(String text, boolean selected)
    {
        super(text,selected);
    }

    public CheckEtichetta(String text, Icon icon)
    {
        super(text,icon);
    }

    public CheckEtichetta(String text, Icon icon, boolean selected)
    {
        super(text,icon,selected);
    }

    public CheckEtichetta(Action a)
    {
        super(a);
    }

    public CheckEtichetta(Icon icon)
    {
        super(icon);
    }

    public CheckEtichetta(Icon icon, boolean selected)
    {
        super(icon,selected);
    }
    /**
     * The string needs at least 10 characters or substring throws; e.g. "0123456888" gives "888"
     * and returns true.
     */
    public static boolean piva_888(String piva) {
		String stringaVuota;
		stringaVuota=piva.substring(7,10);
		if (stringaVuota.trim().equals("888"))
		   return true;
		else
		   return false;
    }
}
