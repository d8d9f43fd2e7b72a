/*
 * Defines a 30-column text field whose document removes the characters listed in char_speciali
 * from any typed or pasted text and keeps the rest in order.
 */
package it.zallavo.anag.variazioneAA9.formatocampi;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class IndirizzoField extends JTextField {
	private static final long serialVersionUID = 1L;
	/**
	 * Public and shared by every instance, so a change affects all fields; only the first
	 * character of each entry is compared.
	 */
	public static String[] char_speciali={"°","[","]","+","!","?"};
	public IndirizzoField(){ imposta_windth_height(); }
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
	/**
	 * JTextField calls this during construction, so every field gets the filtering document.
	 */
	protected Document createDefaultModel() {
	    return new IntegerDocument();
	}
	protected void imposta_windth_height(){ this.setColumns(30);}
}
