/*
 * Defines a LetterField, with its °, [ and ] filtering, that sizes itself from its own column
 * table.
 */
package it.zallavo.anag.variazioneAA9.formatocampi;

public class TextInput extends LetterField {

	private static final long serialVersionUID = 1L;
	public TextInput(int wh) {
		// The no-argument LetterField constructor sets no width, so only this class's table
		// applies.
		super();
		imposta_windth_heighrt(wh);
	}
	/**
	 * Codes 0 to 6 give 2, 4, 5, 14, 30, 14 and 50 columns, and other codes leave the default.
	 */
	protected void imposta_windth_heighrt(int wh)
	{ switch(wh)
	{case 0: this.setColumns(2);
             break;
     case 1: this.setColumns(4);
             break;
     case 2: this.setColumns(5);
             break;
     case 3: this.setColumns(14);
             break;
     case 4: this.setColumns(30);
             break;
     case 5: this.setColumns(14);
             break;
     case 6: this.setColumns(50);
             break; 
    }
	
 }
}
