/*
 * A LetterField that keeps the same character filter but maps width codes to its own column
 * counts.
 */
package it.zallavo.anag.variazioneaa7.formatocampi;

public class TextInput extends LetterField{

	
	private static final long serialVersionUID = 1L;
	
	
	public TextInput(int wh){
		imposta_windth_heighrt(wh);
	}

	/**
	 * Codes 0 to 6 give 2, 4, 5, 14, 30, 14 and 50 columns; any other code leaves the column count
	 * unchanged.
	 */
	protected void imposta_windth_heighrt(int wh) {
		switch (wh) {
		case 0:
			setColumns(2);
			break;
		case 1:
			setColumns(4);
			break;
		case 2:
			setColumns(5);
			break;
		case 3:
			setColumns(14);
			break;
		case 4:
			setColumns(30);
			break;
		case 5:
			setColumns(14);
			break;
		case 6:
			setColumns(50);
			break;
		default:
			break;
		}
	}

}
