package it.zallavo.anag.variazioneaa7.formatocampi;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * TextField con numero di colonne predefinito
 * 
 */

public class IntegerField extends JTextField {
	private static final long serialVersionUID = 1L;

	/**
	 * wh selects the width; see imposta_windth_heighrt.
	 */
	public IntegerField(int wh) {
		// Costruisco il campo integer
		super();

		imposta_windth_heighrt(wh);
	}

	/**
	 * Documento usato dal campo, estende la classe PlainDocument
	 * 
	 */
	static class IntegerDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;

		/**
		 * Text is inserted unchanged with no filtering of characters. A null insert is ignored.
		 */
		public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
			String newString = "";

			if (text == null)
				return;

			try {
				// Copio i caratteri di text nella stringa newString
				for (int j = 0; j < text.length(); j++)
					newString += String.valueOf(text.charAt(j));

			} catch (NumberFormatException nfee) {
				return;
			}
			super.insertString(offset, newString, attributes);
		}
	}

	// Resituisco al chiamante un oggetto di tipo IntegerDocument !
	protected Document createDefaultModel() {
		// JTextField calls this while it is being constructed, so every IntegerField uses
		// IntegerDocument from the start.
		return new IntegerDocument();
	}

	/**
	 * wh 0, 1, 2 and 3 give 3, 4, 5 and 9 columns. Any other value leaves the column count at its
	 * default of 0.
	 */
	protected void imposta_windth_heighrt(int wh) {
		switch (wh) {
		case 0:
			setColumns(3);
			break;
		case 1:
			setColumns(4);
			break;
		case 2:
			setColumns(5);
			break;
		case 3:
			setColumns(9);
			break;
		}
	}
}
