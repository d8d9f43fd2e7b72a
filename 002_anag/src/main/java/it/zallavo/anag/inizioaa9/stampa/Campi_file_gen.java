/*
 * Turns a fixed-width generator record into text print commands by walking rows of
 * DescrizioneFileGen.record_gen. Each row gives a field's start and length, a flag, its
 * coordinates and its font size. Both builders reset istr_stampa, then for each row append a
 * font-size command, cut the field into valore and call restituisci_istruzione_stampa to append
 * position, text and drawtext. All three methods share the two static fields, so one build must
 * finish before another starts.
 */
package it.zallavo.anag.inizioaa9.stampa;

import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.stampa.DescrizioneFileGen;

/**
 * Gestisce la sequenza di trattamenti per la stampa del Rappresentante e del Titolare,
 * stampati tramite file del generatore.
 */
public class Campi_file_gen
{
	public static String valore = "";
	public static String istr_stampa = "";

	/**
	 * Covers rows 0 to length-6, skipping the last five. A record shorter than a row's start plus
	 * length throws StringIndexOutOfBoundsException, and a non-numeric column throws
	 * NumberFormatException.
	 */
	public static String imposta_campi_rapp (String record_gen)
	{
    	setIstr_stampa("");  
        for (int i=0; i<DescrizioneFileGen.record_gen.length-5; i++)
        {
        	setIstr_stampa (getIstr_stampa() + "$fontsize " + DescrizioneFileGen.record_gen[i][8] + "\n");  
        	setValore (record_gen.substring(Integer.parseInt(DescrizioneFileGen.record_gen[i][1]),Integer.parseInt(DescrizioneFileGen.record_gen[i][1])+Integer.parseInt(DescrizioneFileGen.record_gen[i][2])));
        	restituisci_istruzione_stampa (i);
        }
    	return(getIstr_stampa ());  
	}
	
	public static String imposta_campi_titolare (String record_gen)
	{
    	setIstr_stampa("");  
        // Starts at row 5 and runs to the last row; with 10 rows this is exactly the five rows the
        // other builder skips.
        for (int i=5; i<DescrizioneFileGen.record_gen.length; i++)
        {
        	setIstr_stampa (getIstr_stampa() + "$fontsize " + DescrizioneFileGen.record_gen[i][8] + "\n");  
        	setValore (record_gen.substring(Integer.parseInt(DescrizioneFileGen.record_gen[i][1]),Integer.parseInt(DescrizioneFileGen.record_gen[i][1])+Integer.parseInt(DescrizioneFileGen.record_gen[i][2])));
        	restituisci_istruzione_stampa (i);
        }
    	return(getIstr_stampa ());  
	}
	
	public static String restituisci_istruzione_stampa (int codice_campo)
	{
			// A value that setValore turned into a single space also lands here, so it prints an
			// underscore at 0,0.
			if (getValore().trim().length() == 0) // controllo per eventuali valori nulli
			{
				setIstr_stampa (getIstr_stampa() + "$y 0\n");
				setIstr_stampa (getIstr_stampa() + "$x 0\n");
				setIstr_stampa (getIstr_stampa() + "$text _\n");
			}
			else
			{
				setIstr_stampa (getIstr_stampa() + "$y " + DescrizioneFileGen.record_gen[codice_campo][6] + "\n");
				setIstr_stampa (getIstr_stampa() + "$x " + DescrizioneFileGen.record_gen[codice_campo][5] + "\n");
                // A '1' as the first character of column 4 routes the value through
                // StampaDichiarazione.spaziatura, and the result passes through setValore again.
                if (DescrizioneFileGen.record_gen[codice_campo][4].charAt(0) == '1')
                {
                	setValore (StampaDichiarazione.spaziatura (getValore()));
                }
				setIstr_stampa (getIstr_stampa() + "$text " + getValore() + "\n");
			}
			setIstr_stampa (getIstr_stampa() + "drawtext\n");
			setIstr_stampa (getIstr_stampa() + "\n");
            return (getIstr_stampa());
		
	}

	public static String getValore() {
		return valore;
	}

	public static void setValore(String valore) {
		if (ControlloCampi.zeri(valore))
			valore = " ";
		Campi_file_gen.valore = valore;
	}

	public static String getIstr_stampa() {
		return istr_stampa;
	}

	public static void setIstr_stampa(String istr_stampa) {
		Campi_file_gen.istr_stampa = istr_stampa;
	}
	
	
}
