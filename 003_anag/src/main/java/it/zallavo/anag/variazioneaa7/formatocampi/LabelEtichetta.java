/*
 * A JLabel whose text-and-code constructor sets one of three fixed fonts; the other constructors
 * pass their arguments straight to JLabel and keep its default font.
 */
package it.zallavo.anag.variazioneaa7.formatocampi;

import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Definisce un label cha ha un pattern di visualiszione
 */
public class LabelEtichetta extends JLabel {

	private static final long serialVersionUID = 1L;

	public LabelEtichetta() {
	}

	public LabelEtichetta(String text, int tipo_font) {
		super(text);
		// Code 1 gives 12pt bold italic dialog, code 2 gives 14pt bold serif (the form heading),
		// and any other value, such as the 0 used for captions, gives 12pt plain dialog.
		switch (tipo_font) {
		case 1:
			setFont(new Font("dialog", Font.BOLD | Font.ITALIC, 12));
			break;
		case 2:
			setFont(new Font("serif", Font.BOLD, 14));
			break;
		default:
			setFont(new Font("dialog", Font.PLAIN, 12));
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
