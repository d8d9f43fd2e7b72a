/*
 * Defines a text field that strips °, [ and ] from every insert and takes its width from a size
 * code; TextInput reuses this filtering with its own size table.
 */
package it.zallavo.anag.variazioneAA9.formatocampi;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class LetterField extends JTextField {

	private static final long serialVersionUID = 1L;
	/**
	 * Public and shared by every instance, so a change affects all fields; only the first
	 * character of each entry is compared.
	 */
	public static String[] char_speciali={"°","[","]"};
	public LetterField(){}
	public LetterField(int wh){ imposta_windth_heighrt(wh); }
	static class IntegerDocument extends PlainDocument {
	     private static final long serialVersionUID = 1L;
		 public void insertString(int offset,String s, AttributeSet attributeSet) throws BadLocationException {
		    boolean ok=true;
		    String newString="";
		    // A null insert is ignored, while an insert made only of banned characters still
		    // reaches super as an empty string.
		    if(s==null) return;
		     for(int j=0;j<s.length();j++)
			   {
		    	for(int k=0;k<char_speciali.length;k++)
				  {
		    		if(s.charAt(j) == char_speciali[k].charAt(0)) {ok=false; }
		    	  }  
		    	if(ok) newString+=s.substring(j,j+1);
			    ok=true;
		       }
			   
		     super.insertString(offset,newString,attributeSet);
		  }
	}
	protected Document createDefaultModel() {
	    return new IntegerDocument();
	}
	/**
	 * Codes 0 to 4 give 20, 4, 15, 50 and 3 columns, and other codes leave the default; a subclass
	 * override of this method is what the int constructor then calls.
	 */
	protected void imposta_windth_heighrt(int wh){ switch(wh)
			                                       { case 0: this.setColumns(20);
			                                                 break;
			                                         case 1: this.setColumns(4);
			                                                 break;
			                                         case 2: this.setColumns(15);
	                                                         break;
			                                         case 3: this.setColumns(50);
                                                             break;
			                                         case 4: this.setColumns(3);
                                                             break;
			                                       }
    }
}
