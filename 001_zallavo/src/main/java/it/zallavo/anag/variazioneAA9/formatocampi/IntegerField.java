/*
 * Defines a text field whose column count comes from a size code and whose document inserts text
 * as given, ignoring only a null insert.
 */
package it.zallavo.anag.variazioneAA9.formatocampi;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class IntegerField extends JTextField {

 	private static final long serialVersionUID = 1L;
	public IntegerField(int wh) { imposta_windth_heighrt(wh); }
	static class IntegerDocument extends PlainDocument {
	     private static final long serialVersionUID = 1L;
		 public void insertString(int offset,String s, AttributeSet attributeSet) throws BadLocationException {
			 String newString="";
		     if(s==null) return;
	        try {
	        	 // Every character is copied unchanged, so nothing is refused at this point.
	        	 for(int j=0;j<s.length();j++)
			     { newString+=String.valueOf(s.charAt(j));
			     }
	           } catch (NumberFormatException nfee) { return; }
	            super.insertString(offset,newString,attributeSet);
	     }
	}
	protected Document createDefaultModel() {
	    return new IntegerDocument();
	}
	protected void imposta_windth_heighrt(int wh)
	{ switch(wh)
	    {case 0: this.setColumns(3);
	             break;
	     case 1: this.setColumns(4);
	             break;
	     case 2: this.setColumns(5);
	             break;
	     case 3: this.setColumns(9);
	             break; 
	    }
    }

  
}
