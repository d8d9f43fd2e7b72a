package it.zallavo.anag.variazioneaa7.formatocampi;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class LetterField extends JTextField {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the first character of each entry is compared. The array is static and shared by every
	 * field.
	 */
	public static String[] char_speciali = { "°", "[", "]" };

	public LetterField(int wh) {
		imposta_windth_heighrt(wh);
	}

	/**
	 * Costruttore di default
	 */
	public LetterField() {

	}

	/**
	 * Sostituisce il char thodel modello 
	 */
	protected Document createDefaultModel() {
		// This runs from the JTextField constructor, so it must not rely on instance fields of
		// this class.
		return new IntegerDocument();
	}

	/**
	 * Document personalizzato per restrinmgere la digitazine del carattere
	 */
	static class IntegerDocument extends PlainDocument {

		private static final long serialVersionUID = 1L;

		/**
		 * Esclude i caratteri speciali: dal primo carattere speciale in poi
		 * il testo inserito viene scartato
		 */
		public void insertString(int offset, String text, AttributeSet attributes)
				throws BadLocationException {
			boolean ok = true;

			String newString = "";

			if (text == null) {
				return;
			}
			// ok is never reset, so everything from the first special character on is dropped. For
			// example, "ab[cd" inserts "ab".
			for (int pos = 0; pos < text.length();) {
				for (int idx = 0; idx < char_speciali.length; idx++) {
					if (text.charAt(pos) == char_speciali[idx].charAt(0)) {
						ok = false;
					}
				}
				if (ok) {
					newString = newString + text.substring(pos, pos + 1);
				}
				pos++;
			}

			super.insertString(offset, newString, attributes);
		}

	}

	/**
	 * Imposta la dimensione del colonne
	 * @param wh
	 */
	protected void imposta_windth_heighrt(int wh) {
		// Codes outside 0-4 leave the column count unchanged.
		switch (wh) {
		case 0:
			setColumns(20);
			break;
		case 1:
			setColumns(4);
			break;
		case 2:
			setColumns(15);
			break;
		case 3:
			setColumns(50);
			break;
		case 4:
			setColumns(3);
			break;
		default:
			break;
		}
	}

}
