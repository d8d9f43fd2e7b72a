/*
 * Turns one fixed-width record into a text script of drawing commands, one block per field: a
 * $fontsize line, then $y, $x and $text, then drawtext and a blank line. Offsets, lengths,
 * coordinates and font sizes come from the rows of DescrizioneFileGen.record_gen. The current
 * field value and the growing script are static fields, so all calls share one buffer.
 */
package it.zallavo.anag.variazioneAA9.stampa;

import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;

public class Campi_file_gen {
	/**
	 * Holds the field just cut from the record; restituisci_istruzione_stampa reads it, so
	 * setValore must run before each call.
	 */
	public static String valore = "";
	public static String istr_stampa = "";

	public static String imposta_campi_rapp(String record_gen){
		
		int i;
		setIstr_stampa("");
		
		// length-5 stops after row 4, so this method prints the first five table rows and
		// imposta_campi_titolare prints rows 5 onward. Example: row B3 reads substring(80, 88).
		for (i=0; i < DescrizioneFileGen.record_gen.length-5; i++) {
			setIstr_stampa(getIstr_stampa() + "$fontsize " + DescrizioneFileGen.record_gen[i][8]+"\n");
			setValore(record_gen.substring(Integer.parseInt(DescrizioneFileGen.record_gen[i][1]),Integer.parseInt(DescrizioneFileGen.record_gen[i][1])+Integer.parseInt(DescrizioneFileGen.record_gen[i][2])));
			restituisci_istruzione_stampa(i);
		}
		return getIstr_stampa();
	}
	
	/**
	 * istr_stampa is not cleared first, so these blocks are appended after whatever the previous
	 * call left.
	 */
	public static String imposta_campi_titolare(String record_gen){
		
		int i;
		
		for (i=5; i < DescrizioneFileGen.record_gen.length; i++) {
			setIstr_stampa(getIstr_stampa() + "$fontsize " + DescrizioneFileGen.record_gen[i][8]+"\n");
			setValore(record_gen.substring(Integer.parseInt(DescrizioneFileGen.record_gen[i][1]),Integer.parseInt(DescrizioneFileGen.record_gen[i][1])+Integer.parseInt(DescrizioneFileGen.record_gen[i][2])));
			restituisci_istruzione_stampa(i);
		}
		return getIstr_stampa();
	}
	
	
	/**
	 * Appends to istr_stampa and returns the whole script so far, not only this field's block.
	 */
	public static String restituisci_istruzione_stampa(int codice_campo) {
	// compila le istruzioni per la stampa
	// elemento = y,x, font, valore
		if (getValore().trim().length()!=0 && !FormatValue.zeri(getValore())){
			setIstr_stampa(getIstr_stampa() + "$y " + DescrizioneFileGen.record_gen[codice_campo][6]+"\n");
			setIstr_stampa(getIstr_stampa() + "$x " + DescrizioneFileGen.record_gen[codice_campo][5]+"\n");
		
			if (DescrizioneFileGen.record_gen[codice_campo][4].charAt(0) == '1'){	
				// scrive il campo con appositi spazi
				setValore(StampaDichiarazione.spaziatura(getValore()));
			}
			setIstr_stampa(getIstr_stampa() + "$text " + getValore()+"\n");
		} else {
			// se il campo vale solo spazi o zeri, scrive un segnaposto in posizione 0,0
			setIstr_stampa(getIstr_stampa() + "$y 0"+"\n");
			setIstr_stampa(getIstr_stampa() + "$x 0"+"\n");
			setIstr_stampa(getIstr_stampa() + "$text _"+"\n");
		}
		setIstr_stampa(getIstr_stampa() + "drawtext"+"\n");
		setIstr_stampa(getIstr_stampa() + "\n");
		
		return getIstr_stampa();
		
	}
	
	public static String getValore() {
		return valore;
	}
	public static void setValore(String valore) {
		Campi_file_gen.valore = valore;
	}

	public static String getIstr_stampa() {
		return istr_stampa;
	}

	public static void setIstr_stampa(String istr_stampa) {
		Campi_file_gen.istr_stampa = istr_stampa;
	}
}
