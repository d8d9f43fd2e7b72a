package it.zallavo.anag.variazioneaa7.form;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * Lookup tables filled from the data files under FrmPrincipale.ROOTdat. Both are static and shared
 * by all callers.
 */
public class ImpostaLetturaCampi {

	public static Hashtable<String, String> tabAttivita = new Hashtable<String, String>();

	public static Hashtable<String, String> tabcomuni = new Hashtable<String, String>();

	/**
	 * Metodo che restituisce la descrizione dell'attività a partire dal suo codice
	 * 
	 * @param codAttività -
	 *            codice dell'attività
	 * @return - Restituisce la descrizione dell'attività, oppure una stringa vuota
	 *         se il codice non è valido o non è presente
	 */
	public static String impostaDescrizioneAttività(String codAttività) {

		String descAtt = "";
		String appoDescAtt = "";

		// Only codes of exactly six characters after trimming are looked up. Any other length
		// returns "".
		if (codAttività.trim().length() == 6) {
			for (int ic = 0; ic < 6; ic++)
				if (ic == 5)
					descAtt = descAtt + codAttività.charAt(ic);
				else
					descAtt = descAtt + codAttività.charAt(ic) + " ";

			// The activity file is re-read on every call. put replaces existing keys, so the table
			// does not grow, but each lookup costs a full file read.
			caricaFile(true);
			appoDescAtt = tabAttivita.get(codAttività);
			if (appoDescAtt != null) {
				descAtt = "";
				// Parentheses become square brackets and everything after the first closing one is
				// dropped, e.g. "Abc (xy) z" gives "Abc [xy]".
				for (int clungh = 0; clungh <= appoDescAtt.length() - 1; clungh++) {
					if (appoDescAtt.charAt(clungh) == '(')
						descAtt = descAtt + '[';
					else if (appoDescAtt.charAt(clungh) == ')') {
						descAtt = descAtt + ']';
						break;
					} else
						descAtt = descAtt + appoDescAtt.charAt(clungh);
				}
			} else
				descAtt = "";
		} else
			descAtt = "";
		return descAtt;
	}

	/**
	 * Metodo che imposta la Provincia a partire dal codice del Comune
	 * 
	 * @param comune -
	 *            codice comune
	 * @return - la Provincia a partire dalla codice del Comune inserito
	 */
	public static String impostaProvincia(String comune) {

		String PR = "";

		// The comuni table is loaded only while it is empty. If the file cannot be read it stays
		// empty and the next call tries again.
		if (tabcomuni.size() == 0)
			caricaFile(false);
		PR = tabcomuni.get(comune);
		if (PR != null) {
			return PR;
		}
		return "";
	}

	/**
	 * Carica il file dat003.dat (attività) o comuni.dat (comuni) dalla cartella
	 * ROOTdat
	 */

	public static void caricaFile(boolean attività) {
		FileInputStream fileInStream = null;
		String result;
		String cod = "";
		String descr = "";
		String valore = "";

		try {
			if (attività)
				fileInStream = new FileInputStream(FrmPrincipale.ROOTdat + "dat003.dat");
			else
				fileInStream = new FileInputStream(FrmPrincipale.ROOTdat + "comuni.dat");
		} catch (IOException e) {
			System.err.println("IO Exception opening File - caricaFile()" + e);
			return;
		}

		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));
		try {
			// Reading stops at end of file or at the first empty line, so nothing after a blank
			// line is loaded.
			while (((result = bufferedReader.readLine()) != null) && (result.length() != 0)) {
				// Activity lines: code at indexes 3-8, description from index 10 with '#' turned
				// into spaces. Comuni lines: province in the first two characters, code from index
				// 3 to the end. A later line with the same code replaces the earlier one.
				if (attività)
					valore = result.substring(3, 9);
				else
					valore = result.substring(3);
				cod = valore;

				if (attività) {
					descr = result.substring(10).trim().replace('#', ' ');
					tabAttivita.put(cod, descr);
				} else {
					descr = result.substring(0, 2).trim();
					tabcomuni.put(cod, descr);
				}
			}
		} catch (IOException e) {
			System.err.println("IO Exception reading File - caricaFile()");
		} finally {
			try {
				fileInStream.close();
				bufferedReader.close();
			} catch (IOException e) {
				System.err.println("IO Exception closing File - caricaFile()");
			}
		}
	}

}
