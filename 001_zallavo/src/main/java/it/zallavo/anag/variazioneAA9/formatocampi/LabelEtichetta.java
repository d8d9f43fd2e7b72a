/*
 * Defines a label that can take one of three fixed fonts chosen by a code, with its other
 * constructors passing their arguments straight to JLabel.
 */
package it.zallavo.anag.variazioneAA9.formatocampi;

import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;

public class LabelEtichetta extends JLabel {

	private static final long serialVersionUID = 1L;

	public LabelEtichetta() {super();     }
	/**
	 * tipo_font------> 1 bold italic
	 *                  2 bold (serif)
	 *                  altro plain
	 **/
	public LabelEtichetta(String text,int tipo_font) {
		super(text);
		// Style 3 is bold plus italic and 1 is bold in the AWT Font constants, so code 1 gives
		// bold italic dialog 12, code 2 bold serif 14, and anything else plain dialog 12.
		switch(tipo_font)
		       { case 1: this.setFont(new java.awt.Font("dialog", 3, 12));
		                 break;
		         case 2: this.setFont(new java.awt.Font("serif", 1, 14));
		                 break;
		         default: this.setFont(new java.awt.Font("dialog", 0, 12));
		                 break; 
		       }
	}

	public LabelEtichetta(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
	}

	public LabelEtichetta(Icon image) {
		super(image);
	}

	public LabelEtichetta(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
	}
}
