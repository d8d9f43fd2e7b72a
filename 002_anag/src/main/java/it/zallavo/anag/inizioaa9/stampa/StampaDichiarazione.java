/*
 * Turns one fixed-width declaration string into a four-page PDF form, placing every field at fixed
 * page coordinates through the writeLabel and newPage calls of CostruisciPDF. imposta drives the
 * run: it cuts the input into 3501-character B, C and D records, loads layout tables keyed by
 * field code, writes pages 1 to 4, closes the document and asks the platform to open the file.
 * Each field is read by its 1-based position and length in the layout table. Its value,
 * coordinates and font then pass through the shared fields valore, valX, valY, memoFont and
 * memoFontSize, which almost every helper reads and overwrites, so the order of calls matters.
 * Sections with repeating rows are first collected into row objects. They are then printed a
 * page's worth at a time, and printed rows are removed from their vectors so that continuation
 * pages go on from where the last page stopped.
 */
package it.zallavo.anag.inizioaa9.stampa;

import it.zallavo.anag.inizioaa9.form.Descrizione_Campi_form;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.inizioaa9.formatocampi.Verifica;
import it.zallavo.anag.variazioneAA9.stampa.DescrizioneFileGen;
import it.zallavo.anag.variazioneAA9.stampa.ElementoRiga;
import it.zallavo.anag.variazioneAA9.stampa.QuadroE;
import it.zallavo.anag.variazioneAA9.stampa.QuadroGs1;
import it.zallavo.anag.variazioneAA9.stampa.QuadroGs2;
import it.zallavo.anag.variazioneAA9.stampa.RigaQuadroF1;
import it.zallavo.anag.variazioneAA9.stampa.RigaQuadroF2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Vector;

import sogei.V9TJU000.utility.CurrentDirectory;

/**
 * An instance holds the state of one run: record buffers, record counters, page counters and the
 * two lookup tables. setDich, setGen, setNta and setNomefilepdf supply the input, and imposta then
 * does all the work.
 */
public class StampaDichiarazione extends CostruisciPDF {

	/**
	 * Field layout by code, filled by caricaStrutturaB, C and D. Every lookup casts the result to
	 * DescrElem and dereferences it, so a code that was never loaded ends in a
	 * NullPointerException.
	 */
	private Hashtable tabRecAll = new Hashtable();

	/**
	 * Activity descriptions read by caricaAttivita. The key is the six-character code with a space
	 * between characters (eleven characters), which is the same form spaziatura gives the activity
	 * codes taken from the B and D records, so those lookups match.
	 */
	private Hashtable tabAttivita = new Hashtable();

	private String percorso = "";

	private String nomefile = new String("");
	private String nomefile1 = new String("");
	private String nomefile2 = new String("");
	private String nomefile3 = new String("");
	private File fdel;

	/**
	 * Only hands the stream and template name to CostruisciPDF; the tables and records are loaded
	 * later by imposta.
	 */
	public StampaDichiarazione(OutputStream os, String templateName) {
		super(os, templateName);
	}

	/**
	 * Prints nta in upper case on up to four 90-character lines at x 116, at y 233, 209, 185 and
	 * 160, in 8-point Courier-Bold. Each chunk is cut from the trimmed text by character count and
	 * not at word breaks, and is then trimmed again. Example: a 200-character note prints
	 * characters 0-89, 90-179 and 180-199 on three lines. Text longer than 360 characters stays on
	 * the fourth line. The returned string is always empty; the result is what is written to the
	 * page, plus the changed valore, coordinates and font fields.
	 */
	private String allegati() {
		String IstrStampa = new String();
		// nta itself is replaced by its upper-case form, so every later read of the field sees
		// upper case.
		nta = nta.toUpperCase();
		valore = nta.substring(0).trim();
		// An empty or blank note prints nothing.
		if (valore.length() != 0) {
			if (valore.length() < 90) {
				valore = valore.substring(0).trim();
				valX = 116;
				valY = 233;
				memoFont = "Courier-Bold";
				memoFontSize = 8;
				impCampo();
			} else if (valore.length() == 90) {
				valore = valore.substring(0, 90).trim();
				valX = 116;
				valY = 233;
				memoFont = "Courier-Bold";
				memoFontSize = 8;
				impCampo();
			} else if (valore.length() > 90 && valore.length() <= 180) {
				valore = valore.substring(0, 90).trim();
				valX = 116;
				valY = 233;
				memoFont = "Courier-Bold";
				memoFontSize = 8;
				impCampo();
				// valore was overwritten by the first chunk, so the full text is read again from
				// nta before the next chunk is cut.
				valore = nta.substring(0).trim();
				valore = valore.substring(90).trim();
				valX = 116;
				valY = 209;
				memoFont = "Courier-Bold";
				memoFontSize = 8;
				impCampo();
			} else if (valore.length() > 90 && valore.length() <= 270) {
				valore = valore.substring(0, 90).trim();
				valX = 116;
				valY = 233;
				memoFont = "Courier-Bold";
				memoFontSize = 8;
				impCampo();
				valore = nta.substring(0).trim();
				valore = valore.substring(90, 180).trim();
				valX = 116;
				valY = 209;
				memoFont = "Courier-Bold";
				memoFontSize = 8;
				impCampo();
				valore = nta.substring(0).trim();
				valore = valore.substring(180).trim();
				valX = 116;
				valY = 185;
				memoFont = "Courier-Bold";
				memoFontSize = 8;
				impCampo();
			} else if (valore.length() > 90 && valore.length() > 270) {
				valore = valore.substring(0, 90).trim();
				valX = 116;
				valY = 233;
				memoFont = "Courier-Bold";
				memoFontSize = 8;
				impCampo();
				valore = nta.substring(0).trim();
				valore = valore.substring(90, 180).trim();
				valX = 116;
				valY = 209;
				memoFont = "Courier-Bold";
				memoFontSize = 8;
				impCampo();
				valore = nta.substring(0).trim();
				valore = valore.substring(180, 270).trim();
				valX = 116;
				valY = 185;
				memoFont = "Courier-Bold";
				memoFontSize = 8;
				impCampo();
				valore = nta.substring(0).trim();
				valore = valore.substring(270).trim();
				valX = 116;
				valY = 160;
				memoFont = "Courier-Bold";
				memoFontSize = 8;
				impCampo();
			}
		}
		return IstrStampa;
	}

	/**
	 * Puts a slash after the second and fourth characters of valore and keeps characters four to
	 * seven, so '12345678' becomes '12/34/5678'. Characters after the eighth are dropped, and a
	 * value shorter than eight characters makes substring throw.
	 */
	private void barraData() {

		String valoreNew = new String("");
		valoreNew = valore.substring(0, 2);
		int i = 0;
		for (i = 2; i <= 4; i += 2) {
			if (i == 4) {
				valoreNew = valoreNew + "/";
				valoreNew = valoreNew + valore.substring(i, i + 4);
			} else if (i < 4) {
				valoreNew = valoreNew + "/";
				valoreNew = valoreNew + valore.substring(i, i + 2);
			}
		}
		valore = valoreNew;
	}

	/**
	 * Used when the page-2 count read from dich is 99. It writes only codFisc and the fixed page
	 * label '0 2' and leaves the body of the page empty.
	 */
	private void blankPage2() {
		writeLabel(codFisc, 227, 790);
		writeLabel("0 2", 535, 790);
	}

	/**
	 * Used when the page-3 count is 99. It writes codFisc, then a page number of nPag2 + 2
	 * formatted by ControlloCampi.format and spaced, then the note lines through allegati. If page
	 * 2 was also blank, nPag2 was reset to 1, so the number is built from 3.
	 */
	private void blankPage3() {
		writeLabel(codFisc, 227, 790);
		valore = ControlloCampi.format(String.valueOf(this.nPag2 + 2), 2, 1, '0');
		spaziatura();
		writeLabel(valore, 535, 790);

		// The value put into valore here does not reach the page, because allegati reads nta
		// directly and overwrites valore.
		valore = nta.toUpperCase().substring(0).trim();
		allegati();
	}

	/**
	 * Metodo per caricare la tabella delle attivita
	 * 
	 */
	public void caricaAttivita() {
		FileInputStream fileInStream = null;
		String cod = "";
		String descr = "";

		// If the file cannot be opened, the error is printed and the table stays empty. Activity
		// descriptions then print nothing, because every lookup returns null.
		try {
			fileInStream = new FileInputStream(ROOTDATI + FILE_CODATT);
		} catch (IOException e) {
			System.err.println("IO Exception opening File " + ROOTDATI + FILE_CODATT + e);
			return;
		}
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));

		String result;
		try {
			// Reading stops at end of file or at the first empty line, so lines after a blank line
			// are never loaded.
			while ((result = bufferedReader.readLine()) != null && result.length() != 0) {
				// Characters 3 to 8 form the code. The code is spaced through the shared valore
				// field, so the key has the eleven-character form used by later lookups. A line
				// shorter than ten characters makes substring throw a
				// StringIndexOutOfBoundsException, which the IOException handler does not catch.
				valore = result.substring(3, 9);
				spaziatura();
				cod = valore;
				// A '#' in the description becomes a space. A repeated code replaces the
				// description stored earlier.
				descr = result.substring(10).trim().replace('#', ' ');
				tabAttivita.put(cod, descr);
			}

		} catch (IOException e) {
			System.err.println("IO Exception reading File " + ROOTDATI + FILE_CODATT);
		}

		try {
			fileInStream.close();
			bufferedReader.close();
		} catch (IOException e) {
			System.err.println("IO Exception closing File " + ROOTDATI + FILE_CODATT);
		}
	}

	/**
	 * Loads the B-record layout into tabRecAll. The columns are: code, spacing flag (1 means
	 * spaziatura is applied), 1-based position, length, format AN or NU, x, y, font and font size.
	 * Some codes share a source position and differ only in coordinates: B55b to B55g all sit at
	 * 902, and B56a and B56b at 913. impostaPag2 reads B56a, B56b and B57a only for their
	 * coordinates.
	 */
	private void caricaStrutturaB() {

		String[][] deRecBaa9 = {
				// codice campo, flag, posizione, lunghezza, formato, x, y, f,
				// fs
				{ "", "1", "2", "16", "AN", "227", "700", "Courier-Bold", "12" },
				{ "", "0", "3", "18", "NU", "000", "000", "", "00" },
				{ "B4", "0", "19", "1", "NU", "117", "657", "Courier-Bold", "12" },
				{ "B5", "1", "20", "8", "NU", "447", "653", "Courier-Bold", "12" },
				{ "B6", "1", "28", "16", "AN", "117", "210", "Courier-Bold", "12" },
				{ "B8", "1", "45", "11", "NU", "275", "617", "Courier-Bold", "12" },
				{ "B9", "0", "56", "1", "NU", "236", "623", "Courier-Bold", "12" },
				{ "B15", "0", "80", "150", "AN", "117", "509", "Courier-Bold", "8" },
				{ "B20", "0", "324", "30", "AN", "117", "449", "Courier-Bold", "12" },
				{ "B21", "0", "354", "35", "AN", "117", "473", "Courier-Bold", "12" },
				{ "B22", "0", "389", "12", "AN", "391", "449", "Courier-Bold", "12" },
				{ "B23", "1", "401", "6", "AN", "117", "414", "Courier-Bold", "12" },
				{ "B24", "1", "407", "11", "NU", "117", "388", "Courier-Bold", "12" },
				{ "B25", "0", "418", "1", "NU", "341", "389", "Courier-Bold", "12" },
				{ "B26", "1", "419", "2", "AN", "535", "341", "Courier-Bold", "12" },
				{ "B27", "1", "421", "5", "NU", "117", "341", "Courier-Bold", "12" },
				{ "B29", "0", "430", "30", "AN", "190", "341", "Courier-Bold", "12" },
				{ "B30", "0", "460", "35", "AN", "117", "365", "Courier-Bold", "12" },
				{ "B31", "0", "495", "1", "NU", "543", "365", "Courier-Bold", "12" },
				{ "B32", "0", "496", "1", "NU", "318", "290", "Courier-Bold", "12" },
				{ "B33", "0", "497", "1", "AN", "289", "244", "Courier-Bold", "12" },
				{ "B34", "0", "498", "1", "AN", "518", "290", "Courier-Bold", "12" },
				{ "B35", "0", "499", "1", "AN", "518", "244", "Courier-Bold", "12" },
				{ "B36", "0", "500", "125", "AN", "117", "270", "Courier-Bold", "12" },
				{ "B37", "0", "625", "1", "NU", "511", "270", "Courier-Bold", "12" },
				{ "B38", "0", "626", "125", "AN", "117", "246", "Courier-Bold", "12" },
				{ "B39", "0", "751", "1", "NU", "539", "198", "Courier-Bold", "12" },
				{ "B40", "1", "752", "2", "AN", "534", "138", "Courier-Bold", "12" },

				{ "B41", "1", "754", "5", "NU", "117", "138", "Courier-Bold", "12" },
				{ "B43", "0", "763", "30", "AN", "187", "138", "Courier-Bold", "12" },

				{ "B44", "0", "793", "35", "AN", "117", "162", "Courier-Bold", "12" },
				{ "B45", "0", "828", "1", "NU", "539", "161", "Courier-Bold", "12" },
				{ "B46", "0", "829", "1", "NU", "541", "735", "Courier-Bold", "12" },
				{ "B47", "1", "830", "16", "AN", "390", "711", "Courier-Bold", "9" },
				{ "B48", "0", "846", "2", "AN", "420", "735", "Courier-Bold", "12" },
				{ "B49", "1", "848", "8", "NU", "442", "735", "Arial", "9" },
				{ "B50", "1", "856", "11", "NU", "119", "687", "Courier-Bold", "12" },

				{ "B51", "0", "867", "2", "AN", "117", "651", "Courier-Bold", "12" },
				{ "B52", "0", "869", "11", "NU", "117", "567", "Courier-Bold", "12" },
				{ "B53", "0", "880", "11", "NU", "405", "567", "Courier-Bold", "12" },
				{ "B54", "0", "891", "11", "NU", "117", "543", "Courier-Bold", "12" },
				{ "B55", "0", "902", "11", "NU", "405", "543", "Courier-Bold", "12" },

				{ "B55b", "0", "902", "11", "NU", "297", "651", "Courier-Bold", "12" },
				{ "B55c", "0", "902", "11", "NU", "480", "651", "Courier-Bold", "12" },
				{ "B55d", "0", "902", "11", "NU", "117", "627", "Courier-Bold", "12" },
				{ "B55e", "0", "902", "11", "NU", "297", "627", "Courier-Bold", "12" },
				{ "B55f", "0", "902", "11", "NU", "117", "603", "Courier-Bold", "12" },
				{ "B55g", "0", "902", "11", "NU", "297", "603", "Courier-Bold", "12" },

				{ "B56", "0", "913", "11", "NU", "117", "521", "Courier-Bold", "12" },
				{ "B56a", "0", "913", "11", "AN", "405", "567", "Courier-Bold", "12" },
				{ "B56b", "0", "913", "11", "AN", "202", "411", "Courier-Bold", "12" },
				{ "B57", "0", "924", "11", "NU", "404", "521", "Courier-Bold", "12" },
				{ "B57a", "0", "869", "11", "AN", "202", "411", "Courier-Bold", "12" },

				{ "B58", "0", "935", "11", "NU", "117", "567", "Courier-Bold", "12" },
				{ "B59", "0", "946", "1", "AN", "117", "603", "Courier-Bold", "12" },
				{ "B59(4)", "0", "913", "11", "AN", "202", "411", "Courier-Bold", "12" },

				{ "B60", "0", "947", "1", "AN", "282", "749", "Courier-Bold", "12" },
				{ "B61", "0", "948", "1", "AN", "304", "749", "Courier-Bold", "12" },
				{ "B62", "0", "949", "1", "AN", "325", "749", "Courier-Bold", "12" },
				{ "B63", "0", "950", "1", "AN", "346", "749", "Courier-Bold", "12" },
				{ "B64", "0", "951", "1", "AN", "368", "749", "Courier-Bold", "12" },
				{ "B65", "0", "952", "1", "AN", "390", "749", "Courier-Bold", "12" },
				{ "B66", "0", "953", "1", "AN", "411", "749", "Courier-Bold", "12" },
				{ "B67", "0", "954", "1", "AN", "433", "749", "Courier-Bold", "12" },
				{ "B68", "0", "955", "1", "AN", "454", "749", "Courier-Bold", "12" },
				{ "B69", "0", "956", "3", "NU", "532", "749", "Courier-Bold", "12" },
				{ "B70", "0", "959", "8", "NU", "137", "715", "Courier-Bold", "12" },
				{ "B71", "1", "967", "16", "AN", "331", "715", "Courier-Bold", "12" },
				{ "B72", "1", "983", "16", "AN", "118", "497", "Courier-Bold", "12" },
				{ "B73", "1", "999", "5", "NU", "510", "497", "Arial", "9" },
				{ "B74", "0", "1004", "1", "NU", "470", "473", "Courier-Bold", "12" },

				{ "B75", "1", "1005", "8", "NU", "167", "411", "Courier-Bold", "12" },
				{ "B77", "0", "1029", "125", "AN", "118", "378", "Courier-Bold", "12" },

				{ "B78", "0", "1154", "15", "AN", "362", "378", "Arial", "8" },
				{ "B79", "0", "1169", "20", "AN", "400", "378", "Arial", "8" },
				{ "B80", "0", "1189", "15", "AN", "462", "378", "Arial", "8" },
				{ "B81", "0", "1204", "20", "AN", "498", "378", "Arial", "8" },

				{ "B82", "0", "1224", "125", "AN", "118", "354", "Courier-Bold", "12" },
				{ "B83", "0", "1349", "1", "AN", "140", "330", "Courier-Bold", "12" },
				{ "B84", "0", "1350", "1", "AN", "200", "330", "Courier-Bold", "12" },
				{ "B85", "0", "1351", "3", "AN", "253", "330", "Courier-Bold", "12" },
				{ "B86", "0", "1354", "4", "AN", "312", "330", "Courier-Bold", "12" },
				{ "B87", "0", "1358", "5", "AN", "370", "330", "Courier-Bold", "12" },
				{ "B88", "0", "1363", "4", "AN", "490", "330", "Courier-Bold", "12" },
				{ "B89", "1", "1367", "8", "NU", "247", "306", "Courier-Bold", "12" },
				{ "B90", "1", "1375", "3", "AN", "362", "306", "Courier-Bold", "12" },
				{ "B91", "1", "1378", "6", "NU", "405", "306", "Courier-Bold", "12" },
				{ "B92", "1", "1384", "3", "NU", "492", "306", "Courier-Bold", "12" },
				{ "B93", "1", "1387", "2", "AN", "534", "306", "Courier-Bold", "12" },
				{ "B94", "1", "1389", "11", "NU", "117", "280", "Courier-Bold", "12" },
				{ "B95", "1", "1400", "11", "NU", "277", "280", "Courier-Bold", "12" },
				{ "B96", "0", "1411", "1", "AN", "146", "256", "Courier-Bold", "12" },
				{ "B97", "0", "1412", "1", "NU", "243", "256", "Courier-Bold", "12" },
				{ "B98", "0", "1413", "1", "AN", "390", "256", "Courier-Bold", "12" }
		};
		int max = deRecBaa9.length;
		DescrElem strCampo;
		// Each numeric column is parsed with Integer.parseInt, so a non-numeric entry throws
		// NumberFormatException while the table loads.
		for (int r = 0; r < max; r++) {
			strCampo = new DescrElem();
			strCampo.setDeCodiceCampo(deRecBaa9[r][0]);
			strCampo.setDeFlagSpazio(Integer.parseInt(deRecBaa9[r][1]));
			strCampo.setDePosizione(Integer.parseInt(deRecBaa9[r][2]));
			strCampo.setDeLunghezza(Integer.parseInt(deRecBaa9[r][3]));
			strCampo.setDeFormato(deRecBaa9[r][4]);
			strCampo.setDeXStampa(Integer.parseInt(deRecBaa9[r][5]));
			strCampo.setDeYStampa(Integer.parseInt(deRecBaa9[r][6]));
			strCampo.setDeFontStampa(deRecBaa9[r][7]);
			strCampo.setDeFontsizeStampa(Integer.parseInt(deRecBaa9[r][8]));
			// put replaces on a duplicate key, so of the two rows whose code is empty only the
			// later one remains.
			tabRecAll.put(deRecBaa9[r][0], strCampo);

		}
	}

	/**
	 * Loads the C-record layout. Field groups repeat every 88 characters (C3 at 18, C12 at 106,
	 * C21 at 194). Their coordinates repeat every three groups: C30 reuses the (124, 569) of C3.
	 * impostaPag3 relies on this and takes coordinates from one of three template rows. The loop
	 * below does not read the tenth column.
	 */
	private void caricaStrutturaC() {

		String[][] deRecC = { { "C3", "0", "18", "1", "AN", "124", "569", "Courier-Bold", "12", "2" },
				{ "C5", "0", "27", "2", "NU", "175", "569", "Courier-Bold", "12", "2" },
				{ "C6", "1", "29", "2", "AN", "535", "569", "Courier-Bold", "12", "2" },
				{ "C7", "1", "31", "5", "NU", "196", "569", "Courier-Bold", "12", "2" },
				{ "C9", "0", "40", "30", "AN", "269", "569", "Courier-Bold", "12", "2" },
				{ "C10", "0", "70", "35", "AN", "197", "593", "Courier-Bold", "12", "2" },
				{ "C11", "0", "105", "1", "NU", "542", "593", "Courier-Bold", "12", "2" },
				{ "C12", "0", "106", "1", "AN", "124", "521", "Courier-Bold", "12", "2" },
				{ "C14", "0", "115", "2", "AN", "175", "521", "Courier-Bold", "12", "2" },
				{ "C15", "1", "117", "2", "AN", "535", "521", "Courier-Bold", "12", "2" },
				{ "C16", "1", "119", "5", "NU", "196", "521", "Courier-Bold", "12", "2" },
				{ "C18", "0", "128", "30", "AN", "269", "521", "Courier-Bold", "12", "2" },
				{ "C19", "0", "158", "35", "AN", "197", "546", "Courier-Bold", "12", "2" },
				{ "C20", "0", "193", "1", "NU", "542", "546", "Courier-Bold", "12", "2" },
				{ "C21", "0", "194", "1", "AN", "124", "473", "Courier-Bold", "12", "2" },
				{ "C23", "0", "203", "2", "NU", "175", "473", "Courier-Bold", "12", "2" },
				{ "C24", "1", "205", "2", "AN", "535", "473", "Courier-Bold", "12", "2" },
				{ "C25", "1", "207", "5", "NU", "196", "473", "Courier-Bold", "12", "2" },
				{ "C27", "0", "216", "30", "AN", "269", "473", "Courier-Bold", "12", "2" },
				{ "C28", "0", "246", "35", "AN", "197", "499", "Courier-Bold", "12", "2" },
				{ "C29", "0", "281", "1", "NU", "542", "499", "Courier-Bold", "12", "2" },
				{ "C30", "0", "282", "1", "AN", "124", "569", "Courier-Bold", "12", "2" },
				{ "C32", "0", "291", "2", "NU", "175", "569", "Courier-Bold", "12", "2" },
				{ "C33", "1", "293", "2", "AN", "535", "569", "Courier-Bold", "12", "2" },
				{ "C34", "1", "295", "5", "NU", "196", "569", "Courier-Bold", "12", "2" },
				{ "C36", "0", "304", "30", "AN", "269", "569", "Courier-Bold", "12", "2" },
				{ "C37", "0", "334", "35", "AN", "197", "593", "Courier-Bold", "12", "2" },
				{ "C38", "0", "369", "1", "NU", "542", "593", "Courier-Bold", "12", "2" },
				{ "C39", "0", "370", "1", "AN", "124", "521", "Courier-Bold", "12", "2" },
				{ "C41", "0", "379", "2", "AN", "175", "521", "Courier-Bold", "12", "2" },
				{ "C42", "1", "381", "2", "AN", "535", "521", "Courier-Bold", "12", "2" },
				{ "C43", "1", "383", "5", "NU", "196", "521", "Courier-Bold", "12", "2" },
				{ "C45", "0", "392", "30", "AN", "269", "521", "Courier-Bold", "12", "2" },
				{ "C46", "0", "422", "35", "AN", "197", "546", "Courier-Bold", "12", "2" },
				{ "C47", "0", "457", "1", "NU", "542", "546", "Courier-Bold", "12", "2" },
				{ "C48", "0", "458", "1", "AN", "124", "473", "Courier-Bold", "12", "2" },
				{ "C50", "0", "467", "2", "NU", "175", "473", "Courier-Bold", "12", "2" },
				{ "C51", "1", "469", "2", "AN", "535", "473", "Courier-Bold", "12", "2" },
				{ "C52", "1", "471", "5", "NU", "196", "473", "Courier-Bold", "12", "2" },
				{ "C54", "0", "480", "30", "AN", "269", "473", "Courier-Bold", "12", "2" },
				{ "C55", "0", "510", "35", "AN", "197", "499", "Courier-Bold", "12", "2" },
				{ "C56", "0", "545", "1", "NU", "542", "499", "Courier-Bold", "12", "2" },
				{ "C57", "0", "546", "1", "AN", "124", "569", "Courier-Bold", "12", "2" },
				{ "C59", "0", "555", "2", "NU", "175", "569", "Courier-Bold", "12", "2" },
				{ "C60", "1", "557", "2", "AN", "535", "569", "Courier-Bold", "12", "2" },
				{ "C61", "1", "559", "5", "NU", "196", "569", "Courier-Bold", "12", "2" },
				{ "C63", "0", "568", "30", "AN", "269", "569", "Courier-Bold", "12", "2" },
				{ "C64", "0", "598", "35", "AN", "197", "593", "Courier-Bold", "12", "2" },
				{ "C65", "0", "633", "1", "NU", "542", "593", "Courier-Bold", "12", "2" },
				{ "C66", "0", "634", "1", "AN", "124", "521", "Courier-Bold", "12", "2" },
				{ "C68", "0", "643", "2", "AN", "175", "521", "Courier-Bold", "12", "2" },
				{ "C69", "1", "645", "2", "AN", "535", "521", "Courier-Bold", "12", "2" },
				{ "C70", "1", "647", "5", "NU", "196", "521", "Courier-Bold", "12", "2" },
				{ "C72", "0", "656", "30", "AN", "269", "521", "Courier-Bold", "12", "2" },
				{ "C73", "0", "686", "35", "AN", "197", "546", "Courier-Bold", "12", "2" },
				{ "C74", "0", "721", "1", "NU", "542", "546", "Courier-Bold", "12", "2" },
				{ "C75", "0", "722", "1", "AN", "124", "473", "Courier-Bold", "12", "2" },
				{ "C77", "0", "731", "2", "NU", "175", "473", "Courier-Bold", "12", "2" },
				{ "C78", "1", "733", "2", "AN", "535", "473", "Courier-Bold", "12", "2" },
				{ "C79", "1", "735", "5", "NU", "196", "473", "Courier-Bold", "12", "2" },
				{ "C81", "0", "744", "30", "AN", "269", "473", "Courier-Bold", "12", "2" },
				{ "C82", "0", "774", "35", "AN", "197", "499", "Courier-Bold", "12", "2" },
				{ "C83", "0", "809", "1", "NU", "542", "499", "Courier-Bold", "12", "2" },
				{ "C84", "0", "810", "1", "AN", "124", "569", "Courier-Bold", "12", "2" },
				{ "C86", "0", "819", "2", "NU", "175", "569", "Courier-Bold", "12", "2" },
				{ "C87", "1", "821", "2", "AN", "535", "569", "Courier-Bold", "12", "2" },
				{ "C88", "1", "823", "5", "NU", "196", "569", "Courier-Bold", "12", "2" },
				{ "C90", "0", "832", "30", "AN", "269", "569", "Courier-Bold", "12", "2" },
				{ "C91", "0", "862", "35", "AN", "197", "593", "Courier-Bold", "12", "2" },
				{ "C92", "0", "897", "1", "NU", "542", "593", "Courier-Bold", "12", "2" },
				{ "C93", "0", "898", "1", "AN", "124", "521", "Courier-Bold", "12", "2" },
				{ "C95", "0", "907", "2", "AN", "175", "521", "Courier-Bold", "12", "2" },
				{ "C96", "1", "909", "2", "AN", "535", "521", "Courier-Bold", "12", "2" },
				{ "C97", "1", "911", "5", "NU", "196", "521", "Courier-Bold", "12", "2" },
				{ "C99", "0", "920", "30", "AN", "269", "521", "Courier-Bold", "12", "2" },
				{ "C100", "0", "950", "35", "AN", "197", "546", "Courier-Bold", "12", "2" },
				{ "C101", "0", "985", "1", "NU", "542", "546", "Courier-Bold", "12", "2" },
				{ "C102", "0", "986", "1", "AN", "124", "473", "Courier-Bold", "12", "2" },
				{ "C104", "0", "995", "2", "NU", "175", "473", "Courier-Bold", "12", "2" },
				{ "C105", "1", "997", "2", "AN", "535", "473", "Courier-Bold", "12", "2" },
				{ "C106", "1", "999", "5", "NU", "196", "473", "Courier-Bold", "12", "2" },
				{ "C108", "0", "1008", "30", "AN", "269", "473", "Courier-Bold", "12", "2" },
				{ "C109", "0", "1038", "35", "AN", "197", "499", "Courier-Bold", "12", "2" },
				{ "C110", "0", "1073", "1", "NU", "542", "499", "Courier-Bold", "12", "2" },
				{ "C111", "0", "1074", "1", "AN", "124", "569", "Courier-Bold", "12", "2" },
				{ "C113", "0", "1083", "2", "NU", "175", "569", "Courier-Bold", "12", "2" },
				{ "C114", "1", "1085", "2", "AN", "535", "569", "Courier-Bold", "12", "2" },
				{ "C115", "1", "1087", "5", "NU", "196", "569", "Courier-Bold", "12", "2" },
				{ "C117", "0", "1096", "30", "AN", "269", "569", "Courier-Bold", "12", "2" },
				{ "C118", "0", "1126", "35", "AN", "197", "593", "Courier-Bold", "12", "2" },
				{ "C119", "0", "1161", "1", "NU", "542", "593", "Courier-Bold", "12", "2" },
				{ "C120", "0", "1162", "1", "AN", "124", "521", "Courier-Bold", "12", "2" },
				{ "C122", "0", "1171", "2", "AN", "175", "521", "Courier-Bold", "12", "2" },
				{ "C123", "1", "1173", "2", "AN", "535", "521", "Courier-Bold", "12", "2" },
				{ "C124", "1", "1175", "5", "NU", "196", "521", "Courier-Bold", "12", "2" },
				{ "C126", "0", "1184", "30", "AN", "269", "521", "Courier-Bold", "12", "2" },
				{ "C127", "0", "1214", "35", "AN", "197", "546", "Courier-Bold", "12", "2" },
				{ "C128", "0", "1249", "1", "NU", "542", "546", "Courier-Bold", "12", "2" },
				{ "C129", "0", "1250", "1", "AN", "124", "473", "Courier-Bold", "12", "2" },
				{ "C131", "0", "1259", "2", "NU", "175", "473", "Courier-Bold", "12", "2" },
				{ "C132", "1", "1261", "2", "AN", "535", "473", "Courier-Bold", "12", "2" },
				{ "C133", "1", "1263", "5", "NU", "196", "473", "Courier-Bold", "12", "2" },
				{ "C135", "0", "1272", "30", "AN", "269", "473", "Courier-Bold", "12", "2" },
				{ "C136", "0", "1302", "35", "AN", "197", "499", "Courier-Bold", "12", "2" },
				{ "C137", "0", "1337", "1", "NU", "542", "499", "Courier-Bold", "12", "2" },
				{ "C138", "0", "1338", "1", "AN", "124", "569", "Courier-Bold", "12", "2" },
				{ "C140", "0", "1347", "2", "NU", "175", "569", "Courier-Bold", "12", "2" },
				{ "C141", "1", "1349", "2", "AN", "535", "569", "Courier-Bold", "12", "2" },
				{ "C142", "1", "1351", "5", "NU", "196", "569", "Courier-Bold", "12", "2" },
				{ "C144", "0", "1360", "30", "AN", "269", "569", "Courier-Bold", "12", "2" },
				{ "C145", "0", "1390", "35", "AN", "197", "593", "Courier-Bold", "12", "2" },
				{ "C146", "0", "1425", "1", "NU", "542", "593", "Courier-Bold", "12", "2" },
				{ "C147", "0", "1426", "1", "AN", "124", "521", "Courier-Bold", "12", "2" },
				{ "C149", "0", "1435", "2", "NU", "175", "521", "Courier-Bold", "12", "2" },
				{ "C150", "1", "1437", "2", "AN", "536", "521", "Courier-Bold", "12", "2" },
				{ "C151", "1", "1439", "5", "NU", "196", "521", "Courier-Bold", "12", "2" },
				{ "C153", "0", "1448", "30", "AN", "269", "521", "Courier-Bold", "12", "2" },
				{ "C154", "0", "1478", "35", "AN", "197", "546", "Courier-Bold", "12", "2" },
				{ "C155", "0", "1513", "1", "NU", "542", "546", "Courier-Bold", "12", "2" },
				{ "C156", "0", "1514", "1", "AN", "124", "473", "Courier-Bold", "12", "2" },
				{ "C158", "0", "1523", "2", "NU", "175", "473", "Courier-Bold", "12", "2" },
				{ "C159", "1", "1525", "2", "AN", "536", "473", "Courier-Bold", "12", "2" },
				{ "C160", "1", "1527", "5", "NU", "196", "473", "Courier-Bold", "12", "2" },
				{ "C162", "0", "1536", "30", "AN", "269", "473", "Courier-Bold", "12", "2" },
				{ "C163", "0", "1566", "35", "AN", "197", "499", "Courier-Bold", "12", "2" },
				{ "C164", "0", "1601", "1", "NU", "542", "499", "Courier-Bold", "12", "2" },
				{ "C165", "0", "1602", "1", "AN", "124", "569", "Courier-Bold", "12", "2" },
				{ "C167", "0", "1611", "2", "NU", "175", "569", "Courier-Bold", "12", "2" },
				{ "C168", "1", "1613", "2", "AN", "536", "569", "Courier-Bold", "12", "2" },
				{ "C169", "1", "1615", "5", "NU", "196", "569", "Courier-Bold", "12", "2" },
				{ "C171", "0", "1624", "30", "AN", "269", "569", "Courier-Bold", "12", "2" },
				{ "C172", "0", "1654", "35", "AN", "197", "593", "Courier-Bold", "12", "2" },
				{ "C173", "0", "1689", "1", "NU", "542", "593", "Courier-Bold", "12", "2" },
				{ "C174", "0", "1690", "1", "AN", "124", "521", "Courier-Bold", "12", "2" },
				{ "C176", "0", "1699", "2", "NU", "175", "521", "Courier-Bold", "12", "2" },
				{ "C177", "1", "1701", "2", "AN", "536", "521", "Courier-Bold", "12", "2" },
				{ "C178", "1", "1703", "5", "NU", "196", "521", "Courier-Bold", "12", "2" },
				{ "C180", "0", "1712", "30", "AN", "269", "521", "Courier-Bold", "12", "2" },
				{ "C181", "0", "1742", "35", "AN", "197", "546", "Courier-Bold", "12", "3" },
				{ "C182", "0", "1777", "1", "NU", "542", "546", "Courier-Bold", "12", "3" } };
		DescrElem strCampo;
		for (int r = 0; r < deRecC.length; r++) {
			strCampo = new DescrElem();
			strCampo.setDeCodiceCampo(deRecC[r][0]);
			strCampo.setDeFlagSpazio(Integer.parseInt(deRecC[r][1]));
			strCampo.setDePosizione(Integer.parseInt(deRecC[r][2]));
			strCampo.setDeLunghezza(Integer.parseInt(deRecC[r][3]));
			strCampo.setDeFormato(deRecC[r][4]);
			strCampo.setDeXStampa(Integer.parseInt(deRecC[r][5]));
			strCampo.setDeYStampa(Integer.parseInt(deRecC[r][6]));
			strCampo.setDeFontStampa(deRecC[r][7]);
			strCampo.setDeFontsizeStampa(Integer.parseInt(deRecC[r][8]));
			tabRecAll.put(deRecC[r][0], strCampo);

		}
	}

	/**
	 * Loads the D-record layout, including a tenth column stored with setDeValX. Activity rows
	 * come in groups of six whose y cycles through 712, 688, 664 and 640. Depositary rows come in
	 * groups of six whose coordinates repeat every three groups, and foreign rows in groups of
	 * four that repeat every two. These cycles match the four, three and two rows per page used
	 * when printing. Codes ending in 'd' point at position 1 with length 1; impostaPag3 replaces
	 * their text with the activity description, so only their coordinates and font matter.
	 */
	private void caricaStrutturaD() {

		String[][] deRecD = {
				// codice, flag, posizione, lunghezza, formato, x, y, f, fs,
				// valX
				{ "D1", "0", "1", "1", "AN", "000", "000", "", "00", "2" },
				{ "D2", "1", "2", "16", "AN", "227", "778", "Courier-Bold", "12", "2" },
				{ "D153", "0", "888", "1", "AN", "124", "712", "Courier-Bold", "12", "3" },
				{ "D154", "1", "889", "8", "NU", "000", "000", "", "00", "3" },
				{ "D155", "1", "897", "6", "NU", "166", "712", "Arial", "9", "3" },
				{ "D156", "1", "903", "11", "NU", "467", "712", "Arial", "9", "3" },
				{ "D157", "0", "914", "1", "NU", "542", "712", "Courier-Bold", "12", "3" },
				{ "D155d", "0", "1", "1", "AN", "208", "712", "Arial", "9", "3" },

				{ "D158", "0", "915", "1", "AN", "124", "688", "Courier-Bold", "12", "3" },
				{ "D159", "1", "916", "8", "NU", "000", "000", "", "00", "3" },
				{ "D160", "1", "924", "6", "NU", "166", "688", "Arial", "9", "3" },
				{ "D161", "1", "930", "11", "NU", "467", "688", "Arial", "9", "3" },
				{ "D162", "0", "941", "1", "NU", "542", "688", "Courier-Bold", "12", "3" },
				{ "D160d", "0", "1", "1", "AN", "208", "688", "Arial", "9", "3" },

				{ "D163", "0", "942", "1", "AN", "124", "664", "Courier-Bold", "12", "3" },
				{ "D164", "1", "943", "8", "NU", "000", "000", "", "00", "3" },
				{ "D165", "1", "951", "6", "NU", "166", "664", "Arial", "9", "3" },
				{ "D166", "1", "957", "11", "NU", "467", "664", "Arial", "9", "3" },
				{ "D167", "0", "968", "1", "NU", "542", "664", "Courier-Bold", "12", "3" },
				{ "D165d", "0", "1", "1", "AN", "208", "664", "Arial", "9", "3" },

				{ "D168", "0", "969", "1", "AN", "124", "640", "Courier-Bold", "12", "3" },
				{ "D169", "1", "970", "8", "NU", "000", "000", "", "00", "3" },
				{ "D170", "1", "978", "6", "NU", "166", "640", "Arial", "9", "3" },
				{ "D171", "1", "984", "11", "NU", "467", "640", "Arial", "9", "3" },
				{ "D172", "1", "995", "1", "NU", "542", "640", "Courier-Bold", "12", "3" },
				{ "D170d", "0", "1", "1", "AN", "208", "640", "Arial", "9", "3" },

				{ "D173", "0", "996", "1", "AN", "124", "712", "Courier-Bold", "12", "3" },
				{ "D174", "1", "997", "8", "NU", "000", "000", "", "00", "3" },
				{ "D175", "1", "1005", "6", "NU", "166", "712", "Arial", "9", "3" },
				{ "D176", "1", "1011", "11", "NU", "467", "712", "Arial", "9", "3" },
				{ "D177", "0", "1022", "1", "NU", "542", "712", "Courier-Bold", "12", "3" },
				{ "D175d", "0", "1", "1", "AN", "208", "712", "Arial", "9", "3" },

				{ "D178", "0", "1023", "1", "AN", "124", "688", "Courier-Bold", "12", "3" },
				{ "D179", "1", "1024", "8", "NU", "000", "000", "", "00", "3" },
				{ "D180", "1", "1032", "6", "NU", "166", "688", "Arial", "9", "3" },
				{ "D181", "1", "1038", "11", "NU", "467", "688", "Arial", "9", "3" },
				{ "D182", "1", "1049", "1", "NU", "542", "688", "Courier-Bold", "12", "3" },
				{ "D180d", "0", "1", "1", "AN", "208", "688", "Arial", "9", "3" },

				{ "D183", "0", "1050", "1", "AN", "124", "664", "Courier-Bold", "12", "3" },
				{ "D184", "1", "1051", "8", "NU", "000", "000", "", "00", "3" },
				{ "D185", "1", "1059", "6", "NU", "166", "664", "Arial", "9", "3" },
				{ "D186", "1", "1065", "11", "NU", "467", "664", "Arial", "9", "3" },
				{ "D187", "0", "1076", "1", "NU", "542", "664", "Courier-Bold", "12", "3" },
				{ "D185d", "0", "1", "1", "AN", "208", "664", "Arial", "9", "3" },

				{ "D188", "0", "1077", "1", "AN", "124", "640", "Courier-Bold", "12", "3" },
				{ "D189", "1", "1078", "8", "NU", "000", "000", "", "00", "3" },
				{ "D190", "1", "1086", "6", "NU", "166", "640", "Arial", "9", "3" },
				{ "D191", "1", "1092", "11", "NU", "467", "640", "Arial", "9", "3" },
				{ "D192", "0", "1103", "1", "NU", "542", "640", "Courier-Bold", "12", "3" },
				{ "D190d", "0", "1", "1", "AN", "208", "640", "Arial", "9", "3" },

				{ "D193", "0", "1104", "1", "AN", "124", "712", "Courier-Bold", "12", "3" },
				{ "D194", "1", "1105", "8", "NU", "000", "000", "", "00", "3" },
				{ "D195", "1", "1113", "6", "NU", "166", "712", "Arial", "9", "3" },
				{ "D196", "1", "1119", "11", "NU", "467", "712", "Arial", "9", "3" },
				{ "D197", "0", "1130", "1", "NU", "542", "712", "Courier-Bold", "12", "3" },
				{ "D195d", "0", "1", "1", "AN", "208", "712", "Arial", "9", "3" },

				{ "D198", "0", "1131", "1", "AN", "124", "688", "Courier-Bold", "12", "3" },
				{ "D199", "1", "1132", "8", "NU", "000", "688", "", "00", "3" },
				{ "D200", "1", "1140", "6", "NU", "166", "688", "Arial", "9", "3" },
				{ "D201", "1", "1146", "11", "NU", "467", "688", "Arial", "9", "3" },
				{ "D202", "0", "1157", "1", "NU", "542", "688", "Courier-Bold", "12", "3" },
				{ "D200d", "0", "1", "1", "AN", "208", "688", "Arial", "9", "3" },

				{ "D203", "0", "1158", "1", "AN", "124", "664", "Courier-Bold", "12", "3" },
				{ "D204", "1", "1159", "8", "NU", "000", "000", "", "00", "3" },
				{ "D205", "1", "1167", "6", "NU", "166", "664", "Arial", "9", "3" },
				{ "D206", "1", "1173", "11", "NU", "467", "664", "Arial", "9", "3" },
				{ "D207", "0", "1184", "1", "NU", "542", "664", "Courier-Bold", "12", "3" },
				{ "D205d", "0", "1", "1", "AN", "208", "664", "Arial", "9", "3" },

				{ "D208", "0", "1185", "1", "AN", "124", "640", "Courier-Bold", "12", "3" },
				{ "D209", "1", "1186", "8", "NU", "000", "000", "", "00", "3" },
				{ "D210", "1", "1194", "6", "NU", "166", "640", "Arial", "9", "3" },
				{ "D211", "1", "1200", "11", "NU", "467", "640", "Arial", "9", "3" },
				{ "D212", "0", "1211", "1", "NU", "542", "640", "Courier-Bold", "12", "3" },
				{ "D210d", "0", "1", "1", "AN", "208", "640", "Arial", "9", "3" },

				{ "D213", "0", "1212", "1", "AN", "124", "712", "Courier-Bold", "12", "3" },
				{ "D214", "1", "1213", "8", "NU", "000", "000", "", "00", "3" },
				{ "D215", "1", "1221", "6", "NU", "166", "712", "Arial", "9", "3" },
				{ "D216", "1", "1227", "11", "NU", "467", "712", "Arial", "9", "3" },
				{ "D217", "0", "1238", "1", "NU", "542", "712", "Courier-Bold", "12", "3" },
				{ "D215d", "0", "1", "1", "AN", "208", "712", "Arial", "9", "3" },

				{ "D218", "0", "1239", "1", "AN", "124", "688", "Courier-Bold", "12", "3" },
				{ "D219", "1", "1240", "8", "NU", "000", "000", "", "00", "3" },
				{ "D220", "1", "1248", "6", "NU", "166", "688", "Arial", "9", "3" },
				{ "D221", "1", "1254", "11", "NU", "467", "688", "Arial", "9", "3" },
				{ "D222", "0", "1265", "1", "NU", "542", "688", "Courier-Bold", "12", "3" },
				{ "D220d", "0", "1", "1", "AN", "208", "688", "Arial", "9", "3" },

				{ "D223", "0", "1266", "1", "AN", "124", "664", "Courier-Bold", "12", "3" },
				{ "D224", "1", "1267", "8", "NU", "000", "000", "", "00", "3" },
				{ "D225", "1", "1275", "6", "NU", "166", "664", "Arial", "9", "3" },
				{ "D226", "1", "1281", "11", "NU", "467", "664", "Arial", "9", "3" },
				{ "D227", "0", "1292", "1", "NU", "542", "664", "Courier-Bold", "12", "3" },
				{ "D225d", "0", "1", "1", "AN", "208", "664", "Arial", "9", "3" },

				{ "D228", "0", "1293", "1", "AN", "124", "640", "Courier-Bold", "12", "3" },
				{ "D229", "1", "1294", "8", "NU", "000", "000", "", "00", "3" },
				{ "D230", "1", "1302", "6", "NU", "166", "640", "Arial", "9", "3" },
				{ "D231", "1", "1308", "11", "NU", "467", "640", "Arial", "9", "3" },
				{ "D232", "0", "1319", "1", "NU", "542", "640", "Courier-Bold", "12", "3" },
				{ "D230d", "0", "1", "1", "AN", "208", "640", "Arial", "9", "3" },

				{ "D233", "0", "1320", "1", "AN", "124", "712", "Courier-Bold", "12", "3" },
				{ "D234", "1", "1321", "8", "NU", "000", "000", "", "00", "3" },
				{ "D235", "1", "1329", "6", "NU", "166", "712", "Arial", "9", "3" },
				{ "D236", "1", "1335", "11", "NU", "467", "712", "Arial", "10", "3" },
				{ "D237", "0", "1346", "1", "NU", "542", "712", "Courier-Bold", "12", "3" },
				{ "D235d", "0", "1", "1", "AN", "208", "712", "Arial", "9", "3" },

				{ "D238", "0", "1347", "1", "AN", "124", "688", "Courier-Bold", "12", "3" },
				{ "D239", "1", "1348", "8", "NU", "000", "000", "", "00", "3" },
				{ "D240", "1", "1356", "6", "NU", "166", "688", "Arial", "9", "3" },
				{ "D241", "1", "1362", "11", "NU", "467", "688", "Arial", "9", "3" },
				{ "D242", "0", "1373", "1", "NU", "542", "688", "Courier-Bold", "12", "3" },
				{ "D240d", "0", "1", "1", "AN", "208", "688", "Arial", "9", "3" },

				{ "D243", "0", "1374", "1", "AN", "124", "664", "Courier-Bold", "12", "3" },
				{ "D244", "1", "1375", "8", "NU", "000", "000", "", "00", "3" },
				{ "D245", "1", "1383", "6", "NU", "166", "664", "Arial", "9", "3" },
				{ "D246", "1", "1389", "11", "NU", "467", "664", "Arial", "9", "3" },
				{ "D247", "0", "1400", "1", "NU", "165", "664", "Courier-Bold", "12", "3" },
				{ "D245d", "0", "1", "1", "AN", "208", "664", "Arial", "9", "3" },

				{ "D248", "0", "1401", "1", "AN", "124", "640", "Courier-Bold", "12", "3" },
				{ "D249", "1", "1402", "8", "NU", "000", "000", "", "00", "3" },
				{ "D250", "1", "1410", "6", "NU", "166", "640", "Arial", "9", "3" },
				{ "D251", "1", "1416", "11", "NU", "467", "640", "Arial", "9", "3" },
				{ "D252", "0", "1427", "1", "NU", "542", "640", "Courier-Bold", "12", "3" },
				{ "D250d", "0", "1", "1", "AN", "208", "640", "Arial", "9", "3" },

				{ "D253", "0", "1428", "1", "AN", "124", "389", "Courier-Bold", "12", "X" },
				{ "D254", "1", "1429", "16", "AN", "169", "389", "Courier-Bold", "12", "" },
				{ "D255", "1", "1445", "2", "AN", "535", "342", "Courier-Bold", "12", "" },
				{ "D256", "1", "1447", "5", "AN", "169", "342", "Courier-Bold", "12", "" },

				{ "D258", "0", "1456", "30", "AN", "240", "342", "Courier-Bold", "12", "" },
				{ "D259", "0", "1486", "35", "AN", "169", "366", "Courier-Bold", "12", "" },

				{ "D260", "0", "1521", "1", "AN", "124", "317", "Courier-Bold", "12", "X" },
				{ "D261", "1", "1522", "16", "AN", "169", "317", "Courier-Bold", "12", "" },
				{ "D262", "1", "1538", "2", "AN", "535", "269", "Courier-Bold", "12", "" },
				{ "D263", "1", "1540", "5", "AN", "169", "269", "Courier-Bold", "12", "" },

				{ "D265", "0", "1549", "30", "AN", "240", "269", "Courier-Bold", "12", "" },
				{ "D266", "0", "1579", "35", "AN", "169", "294", "Courier-Bold", "12", "" },

				{ "D267", "0", "1614", "1", "AN", "124", "245", "Courier-Bold", "12", "X" },
				{ "D268", "1", "1615", "16", "AN", "169", "245", "Courier-Bold", "12", "" },
				{ "D269", "1", "1631", "2", "AN", "535", "197", "Courier-Bold", "12", "" },
				{ "D270", "1", "1633", "5", "AN", "169", "197", "Courier-Bold", "12", "" },

				{ "D272", "0", "1642", "30", "AN", "240", "197", "Courier-Bold", "12", "" },
				{ "D273", "0", "1672", "35", "AN", "169", "221", "Courier-Bold", "12", "" },

				{ "D274", "0", "1707", "1", "AN", "124", "389", "Courier-Bold", "12", "X" },
				{ "D275", "1", "1708", "16", "AN", "169", "389", "Courier-Bold", "12", "" },
				{ "D276", "1", "1724", "2", "AN", "535", "342", "Courier-Bold", "12", "" },
				{ "D277", "1", "1726", "5", "AN", "169", "342", "Courier-Bold", "11", "" },

				{ "D279", "0", "1735", "30", "AN", "240", "342", "Courier-Bold", "12", "" },
				{ "D280", "0", "1765", "35", "AN", "169", "366", "Courier-Bold", "12", "" },

				{ "D281", "0", "1800", "1", "AN", "124", "317", "Courier-Bold", "12", "X" },
				{ "D282", "1", "1801", "16", "AN", "169", "317", "Courier-Bold", "12", "" },
				{ "D283", "1", "1817", "2", "AN", "535", "269", "Courier-Bold", "12", "" },
				{ "D284", "1", "1819", "5", "AN", "169", "269", "Courier-Bold", "12", "" },

				{ "D286", "0", "1828", "30", "AN", "240", "269", "Courier-Bold", "12", "" },
				{ "D287", "0", "1858", "35", "AN", "169", "294", "Courier-Bold", "12", "" },

				{ "D288", "0", "1893", "1", "AN", "124", "245", "Courier-Bold", "12", "X" },
				{ "D289", "1", "1894", "16", "AN", "169", "245", "Courier-Bold", "12", "" },
				{ "D290", "1", "1910", "2", "AN", "535", "197", "Courier-Bold", "12", "" },
				{ "D291", "1", "1912", "5", "AN", "169", "197", "Courier-Bold", "11", "" },

				{ "D293", "0", "1921", "30", "AN", "240", "197", "Courier-Bold", "12", "" },
				{ "D294", "0", "1951", "35", "AN", "169", "221", "Courier-Bold", "12", "" },

				{ "D295", "0", "1986", "1", "AN", "124", "389", "Courier-Bold", "12", "X" },
				{ "D296", "1", "1987", "16", "AN", "169", "389", "Courier-Bold", "12", "" },
				{ "D297", "1", "2003", "2", "AN", "535", "342", "Courier-Bold", "12", "" },
				{ "D298", "1", "2005", "5", "AN", "169", "342", "Courier-Bold", "12", "" },

				{ "D300", "0", "2014", "30", "AN", "240", "342", "Courier-Bold", "12", "" },
				{ "D301", "0", "2044", "35", "AN", "169", "366", "Courier-Bold", "12", "" },

				{ "D302", "0", "2079", "1", "AN", "124", "317", "Courier-Bold", "12", "X" },
				{ "D303", "1", "2080", "16", "AN", "169", "317", "Courier-Bold", "12", "3" },
				{ "D304", "1", "2096", "2", "AN", "535", "269", "Courier-Bold", "12", "3" },
				{ "D305", "1", "2098", "5", "AN", "169", "269", "Courier-Bold", "11", "3" },

				{ "D307", "0", "2107", "30", "AN", "240", "269", "Courier-Bold", "12", "3" },
				{ "D308", "0", "2137", "35", "AN", "169", "294", "Courier-Bold", "12", "3" },

				{ "D309", "0", "2172", "1", "AN", "124", "245", "Courier-Bold", "12", "X" },
				{ "D310", "1", "2173", "16", "AN", "169", "245", "Courier-Bold", "12", "3" },
				{ "D311", "1", "2189", "2", "AN", "535", "197", "Courier-Bold", "12", "3" },
				{ "D312", "1", "2191", "5", "AN", "169", "197", "Courier-Bold", "12", "3" },

				{ "D314", "0", "2200", "30", "AN", "240", "197", "Courier-Bold", "12", "3" },
				{ "D315", "0", "2230", "35", "AN", "169", "221", "Courier-Bold", "12", "3" },

				{ "D316", "0", "2265", "1", "AN", "124", "389", "Courier-Bold", "12", "X" },
				{ "D317", "1", "2266", "16", "AN", "169", "389", "Courier-Bold", "12", "3" },
				{ "D318", "1", "2282", "2", "AN", "535", "342", "Courier-Bold", "12", "3" },
				{ "D319", "1", "2284", "5", "AN", "169", "342", "Courier-Bold", "12", "3" },

				{ "D321", "0", "2293", "30", "AN", "240", "342", "Courier-Bold", "11", "3" },
				{ "D322", "0", "2323", "35", "AN", "169", "366", "Courier-Bold", "12", "3" },

				{ "D343", "0", "2578", "1", "AN", "124", "173", "Courier-Bold", "12", "2" },
				{ "D344", "0", "2579", "30", "AN", "169", "149", "Courier-Bold", "12", "2" },
				{ "D345", "0", "2609", "30", "AN", "404", "149", "Courier-Bold", "12", "2" },
				{ "D346", "0", "2639", "60", "AN", "169", "173", "Courier-Bold", "12", "2" },

				{ "D347", "0", "2699", "1", "AN", "124", "125", "Courier-Bold", "12", "2" },
				{ "D348", "0", "2700", "30", "AN", "169", "101", "Courier-Bold", "12", "2" },
				{ "D349", "0", "2730", "30", "AN", "404", "101", "Courier-Bold", "12", "2" },
				{ "D350", "0", "2760", "60", "AN", "169", "125", "Courier-Bold", "12", "2" },

				{ "D351", "0", "2820", "1", "AN", "124", "173", "Courier-Bold", "12", "2" },
				{ "D352", "0", "2821", "30", "AN", "169", "149", "Courier-Bold", "12", "2" },
				{ "D353", "0", "2851", "30", "AN", "404", "149", "Courier-Bold", "12", "2" },
				{ "D354", "0", "2881", "60", "AN", "169", "173", "Courier-Bold", "12", "2" },

				{ "D355", "0", "2941", "1", "AN", "124", "125", "Courier-Bold", "12", "2" },
				{ "D356", "0", "2942", "30", "AN", "169", "101", "Courier-Bold", "12", "2" },
				{ "D357", "0", "2972", "30", "AN", "404", "101", "Courier-Bold", "12", "2" },
				{ "D358", "0", "3002", "60", "AN", "169", "125", "Courier-Bold", "12", "2" },

				{ "D359", "0", "3062", "1", "AN", "124", "173", "Courier-Bold", "12", "2" },
				{ "D360", "0", "3063", "30", "AN", "169", "149", "Courier-Bold", "12", "2" },
				{ "D361", "0", "3093", "30", "AN", "404", "149", "Courier-Bold", "12", "2" },
				{ "D362", "0", "3123", "60", "AN", "169", "173", "Courier-Bold", "12", "2" },

				{ "D363", "0", "3183", "1", "AN", "124", "125", "Courier-Bold", "12", "2" },
				{ "D364", "0", "3184", "30", "AN", "169", "101", "Courier-Bold", "12", "2" },
				{ "D365", "0", "3214", "30", "AN", "404", "101", "Courier-Bold", "12", "2" },
				{ "D366", "0", "3244", "60", "AN", "169", "125", "Courier-Bold", "12", "2" },

				{ "D323", "1", "2358", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },

				{ "D324", "1", "2369", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D325", "1", "2380", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D326", "1", "2391", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D327", "1", "2402", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D328", "1", "2413", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D329", "1", "2424", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D330", "1", "2435", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D331", "1", "2446", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D332", "1", "2457", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D333", "1", "2468", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D334", "1", "2479", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D335", "1", "2490", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D336", "1", "2501", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D337", "1", "2512", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D338", "1", "2523", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D339", "1", "2534", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D340", "1", "2545", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D341", "1", "2556", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },
				{ "D342", "1", "2567", "11", "NU", "264", "748", "Courier-Bold", "12", "3" },

		};

		DescrElem strCampo;
		for (int r = 0; r < deRecD.length; r++) {
			strCampo = new DescrElem();
			strCampo.setDeCodiceCampo(deRecD[r][0]);
			strCampo.setDeFlagSpazio(Integer.parseInt(deRecD[r][1]));
			strCampo.setDePosizione(Integer.parseInt(deRecD[r][2]));
			strCampo.setDeLunghezza(Integer.parseInt(deRecD[r][3]));
			strCampo.setDeFormato(deRecD[r][4]);
			strCampo.setDeXStampa(Integer.parseInt(deRecD[r][5]));
			strCampo.setDeYStampa(Integer.parseInt(deRecD[r][6]));
			strCampo.setDeFontStampa(deRecD[r][7]);
			strCampo.setDeFontsizeStampa(Integer.parseInt(deRecD[r][8]));
			// Unlike the B and C loaders, this loop also stores the tenth column.
			strCampo.setDeValX(deRecD[r][9]);
			tabRecAll.put(deRecD[r][0], strCampo);
		}
	}

	/**
	 * Turns the first character of valore into a check mark: '1' puts 'X' at (117, 657), '2' puts
	 * it at (117, 622). Any other character leaves valore, valX and valY unchanged. In impostaPag1
	 * the coordinates are 0 at that point, so the field then falls back to impCampo and its own
	 * table position. An empty valore would make charAt throw, but impostaPag1 calls this only for
	 * a non-empty value.
	 */
	public void casTipoDich() {

		switch (valore.charAt(0)) {
			case '1':
				valX = 117;
				valY = 657;
				valore = "X";
				break;
			case '2':
				valX = 117;
				valY = 622;
				valore = "X";
				break;
			default:
				break;
		}
	}

	/**
	 * Chooses placement from index 18 of dich. When the first record is the B record, that
	 * character is field B4 (position 19). '2' moves the field to (448, 617). '4' sets '_' at (0,
	 * 0), which makes impostaPag1 read the field again and print it through impCampo at its table
	 * position (447, 653). Any other character keeps the table coordinates already set. dich must
	 * hold at least 19 characters.
	 */
	public void dataDichAA9() {
		switch (dich.substring(18, 19).charAt(0)) {
			case '2':
				valX = 448;
				valY = 617;
				break;
			case '4':
				valX = 0;
				valY = 0;
				valore = "_";
				break;
			default:
				break;
		}
	}

	/**
	 * Opens path with the platform launcher: start on Windows 95, 98 and Me; cmd.exe /C start on
	 * other Windows; open on Mac OS X; and xdg-open elsewhere. It returns
	 * the exit code after waiting, -1111 when the launch throws, and 0 if the wait is interrupted.
	 * cmd is used only in the log lines.
	 */
	public static int executeCommand(String path) {

		Process p = null;
		boolean ex = false;

		String cmd = new String("");
		String[] comando;
		// os.name selects the launcher. The exact names 'Windows 95', 'Windows 98' and 'Windows
		// Me' are tested before the general 'Windows' prefix, so they get the plain start form.
		String os = System.getProperty("os.name");
		if (os.equalsIgnoreCase("Windows 95") || os.equalsIgnoreCase("Windows 98") || os.equalsIgnoreCase("Windows Me")) {
			cmd = "start \"";
			comando = new String[] { "start", "\"" + path + "\"" };
		} else if (os.startsWith("Windows")) {
			cmd = "cmd.exe /C start \"\" \"";
			// start takes its first quoted argument as the window title, so the empty quoted title
			// keeps the quoted path from being read as the title.
			comando = new String[] { "cmd.exe", "/C", "start", "\"\"", "\"" + path + "\"" };
		} else if (System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8)) {
			cmd = "open ";
			comando = new String[] { "open", path };
		} else {
			cmd = "xdg-open ";
			comando = new String[] { "xdg-open", path };
		}

		try {

			// Usa il metodo getRuntime della classe Runtime;
			Runtime r = Runtime.getRuntime();

			// i nomi di file Windows non possono contenere virgolette
			if (os.startsWith("Windows") && path.indexOf('"') >= 0) {
				throw new IllegalArgumentException("Percorso non valido: " + path);
			}

			// might throw IOException
			System.out.println("Prima : " + cmd + path);
			// exec with an array passes each element as its own argument, so on the open and
			// xdg-open paths, spaces in path need no extra quoting.
			p = r.exec(comando);
			System.out.println("Dopo : " + cmd + path);
			ex = true;
		} catch (Exception e) {
			ex = false;
			e.printStackTrace();
			return (-1111);
		}

		if (ex && ((!os.equalsIgnoreCase("Mac OS")) || (!os.equalsIgnoreCase("Mac OS X")))) {
			try {

				// Blocks the calling thread until the launched process ends; its exit code is
				// returned after destroy releases the process.
				int exitCode = p.waitFor();
				p.destroy();
				return exitCode;

			} catch (InterruptedException e) {
				e.printStackTrace();
				return 0;
			}
		}
		return 0;
	}

	/**
	 * @return Returns the dich.
	 */
	public String getDich() {
		return dich;
	}

	/**
	 * @return the gen
	 */
	public String getGen() {
		return gen;
	}

	/**
	 * @return Returns the nPag1.
	 */
	public int getNPag1() {
		return nPag1;
	}

	/**
	 * @return Returns the nPag2.
	 */
	public int getNPag2() {
		return nPag2;
	}

	/**
	 * @return Returns the nPag3.
	 */
	public int getNPag3() {
		return nPag3;
	}

	/**
	 * @return Returns the nPag4.
	 */
	public int getNPag4() {
		return nPag4;
	}

	/**
	 * @return Returns the nta.
	 */
	public String getNta() {
		return nta;
	}

	/**
	 * Writes valore at (valX, valY) with memoFontSize and memoFont. The coordinates are doubles:
	 * String.valueOf gives '116.0', and removing '.0' leaves '116' for parseInt. Every assignment
	 * to valX and valY in this class uses a whole number, since a value such as 116.5 would make
	 * parseInt throw.
	 */
	private void impCampo() {
		writeLabel(valore, Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, memoFont);
	}

	/**
	 * Metodo per la formattazione del campo all'interno del record
	 * 
	 * @param chiave
	 * @param record
	 * @param stampa
	 * @return
	 */
	private String impCampo(String chiave, String record, boolean stampa) {
		int p = 0;
		int l = 0;
		DescrElem elemento = new DescrElem();
		String appoggio = new String();
		appoggio = "";
		// A code with no layout entry makes the next line throw a NullPointerException.
		elemento = (DescrElem) tabRecAll.get(chiave);
		// Table positions are 1-based: B5, at position 20 with length 8, is read as substring(19,
		// 27). A record shorter than the end offset makes substring throw.
		p = elemento.getDePosizione() - 1;
		l = elemento.getDeLunghezza();
		l += p;
		valore = record.substring(p, l);
		valore = valore.trim();
		// A numeric field that ControlloCampi.zeri reports as all zeros counts as empty and prints
		// nothing.
		if (elemento.getDeFormato().equals("NU") && ControlloCampi.zeri(valore)) {
			valore = "";
		}
		if (valore.length() > 0) {

			if (elemento.getDeCodiceCampo() == "B94" || elemento.getDeCodiceCampo() == "B95") {

				valore = Descrizione_Campi_form.sostituisci_0_intesta(valore);

			}

			// The part of the code after its first letter is parsed as a number, so only codes
			// with a purely numeric suffix can reach this method; a key such as B56a would make
			// parseInt throw. For codes outside 83 to 93, a value of 'A' becomes the check mark
			// 'X', and so does a non-zero B97.
			if ((Integer.parseInt(elemento.getDeCodiceCampo().substring(1)) < 83 || Integer.parseInt(elemento.getDeCodiceCampo().substring(1)) > 93) && (valore.equals("A") || elemento.getDeCodiceCampo() == "B97" && !ControlloCampi.zeri(valore.trim()))) {

				valore = "X";
			}
			if (valore.length() != 0) {
				// Flag 1 spaces the value, so an 11-character value becomes 21 characters.
				if (elemento.getDeFlagSpazio() == 1) {
					spaziatura();
				}
				valX = elemento.getDeXStampa();
				valY = elemento.getDeYStampa();

				// B98 chooses its box by its first character: '2' gives x 433, '3' gives 475, '4'
				// gives 520, and any other keeps the table x of 390. The box then shows 'X'.
				if (elemento.getDeCodiceCampo() == "B98") {

					switch (valore.charAt(0)) {
						case '2':
							valX = 433;
							break;
						case '3':
							valX = 475;
							break;
						case '4':
							valX = 520;
							break;
						default:
							break;
					}
					valore = "X";
				}
				// A value that reads '0 0 0 0 0' after spacing is replaced by '_' and placed at
				// (0, 0).
				if (valore.equals("0 0 0 0 0")) {
					valore = "_";
					valX = 0;
					valY = 0;

				}
				// With stampa false nothing is written. The caller reads the result from valore,
				// valX and valY instead, as the section E loop in impostaPag2 does.
				if (stampa)
					writeLabel(valore, Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, 0);
			}
		}
		// The returned string is always empty; callers use the shared fields.
		return appoggio;
	}

	/**
	 * Reads one depositary field from the D record in the same way as impCampo, but stores it
	 * instead of printing it. The value and coordinates go into the slot of rigaQuadroF1 chosen by
	 * nelem: 1 tipoCom, 2 cf, 3 provincia, 4 cap, 5 comune, 6 indirizzo. This matches the order
	 * D253, D254, D255, D256, D258, D259 in each group of CFQf1. An empty field sets no slot, so a
	 * row whose first field is empty keeps a null tipoCom and is dropped by the caller. Returns
	 * the trimmed value as read, before any conversion to a check mark.
	 */
	private String imp_desc_elem_f1(String chiave, String record, int nelem, RigaQuadroF1 rigaQuadroF1) {
		int p = 0;
		int l = 0;
		DescrElem elemento = new DescrElem();
		String appoggio = new String();
		ElementoRiga elementoRiga = new ElementoRiga();
		appoggio = "";
		elemento = (DescrElem) tabRecAll.get(chiave);
		p = elemento.getDePosizione() - 1;
		l = elemento.getDeLunghezza();
		l += p;
		valore = record.substring(p, l);
		valore = valore.trim();

		// Sets the shared font size back to 12 for every depositary field.
		memoFontSize = 12;
		if (elemento.getDeFormato().equals("NU") && ControlloCampi.zeri(valore)) {
			valore = "";
		}
		appoggio = valore;
		if (valore.length() > 0)

		{
			if (elemento.getDeCodiceCampo() == "B94" || elemento.getDeCodiceCampo() == "B95") {
				valore = Descrizione_Campi_form.sostituisci_0_intesta(valore);
			}
			if (valore.equals("A") || elemento.getDeCodiceCampo() == "B97" && !ControlloCampi.zeri(valore.trim())) {
				valore = "X";
			}
			if (valore.length() != 0 && !Verifica.zeri(valore)) {
				if (elemento.getDeFlagSpazio() == 1) {
					spaziatura();

				}

				valX = elemento.getDeXStampa();
				valY = elemento.getDeYStampa();

				if (elemento.getDeCodiceCampo() == "B98") {

					switch (valore.charAt(0)) {
						case '2':
							valX = 433;
							break;
						case '3':
							valX = 475;
							break;
						case '4':
							valX = 520;
							break;
						default:
							break;
					}
					valore = "X";
				}
				if (valore.equals("0 0 0 0 0")) {
					valore = "_";
					valX = 0;
					valY = 0;
				}
			}
			elementoRiga.setValore(valore);
			elementoRiga.setX(String.valueOf(valX));
			elementoRiga.setY(String.valueOf(valY));

			// assegna l'elemento al campo della riga in base alla posizione
			switch (nelem) {
				case 1:
					rigaQuadroF1.setTipoCom(elementoRiga);
					break;
				case 2:
					rigaQuadroF1.setCf(elementoRiga);
					break;
				case 3:
					rigaQuadroF1.setProvincia(elementoRiga);
					break;
				case 4:
					rigaQuadroF1.setCap(elementoRiga);
					break;
				case 5:
					rigaQuadroF1.setComune(elementoRiga);
					break;
				case 6:
					rigaQuadroF1.setIndirizzo(elementoRiga);
					break;
			}
		}

		return appoggio;
	}

	/**
	 * Same extraction as imp_desc_elem_f1, for a foreign depositary row of four fields: nelem 1 is
	 * tipoCom, 2 citta, 3 stato_estero, 4 indirizzo, matching D343, D344, D345 and D346 in each
	 * group of QFEsteri. An empty value sets no slot. The return value is the trimmed text before
	 * any conversion to a check mark.
	 */
	private String imp_desc_elem_f2(String chiave, String record, int nelem, RigaQuadroF2 rigaQuadroF2) {
		int p = 0;
		int l = 0;
		DescrElem elemento = new DescrElem();
		String appoggio = new String();
		ElementoRiga elementoRiga = new ElementoRiga();
		appoggio = "";
		elemento = (DescrElem) tabRecAll.get(chiave);
		p = elemento.getDePosizione() - 1;
		l = elemento.getDeLunghezza();
		l += p;
		valore = record.substring(p, l);
		valore = valore.trim();

		memoFontSize = 12;
		if (elemento.getDeFormato().equals("NU") && ControlloCampi.zeri(valore)) {
			valore = "";
		}
		appoggio = valore;
		if (valore.length() > 0)

		{
			if (elemento.getDeCodiceCampo() == "B94" || elemento.getDeCodiceCampo() == "B95") {
				valore = Descrizione_Campi_form.sostituisci_0_intesta(valore);
			}
			if (valore.equals("A") || elemento.getDeCodiceCampo() == "B97" && !ControlloCampi.zeri(valore.trim())) {
				valore = "X";
			}
			if (valore.length() != 0 && !Verifica.zeri(valore)) {
				if (elemento.getDeFlagSpazio() == 1) {
					spaziatura();

				}

				valX = elemento.getDeXStampa();
				valY = elemento.getDeYStampa();

				if (elemento.getDeCodiceCampo() == "B98") {

					switch (valore.charAt(0)) {
						case '2':
							valX = 433;
							break;
						case '3':
							valX = 475;
							break;
						case '4':
							valX = 520;
							break;
						default:
							break;
					}
					valore = "X";
				}
				if (valore.equals("0 0 0 0 0")) {
					valore = "_";
					valX = 0;
					valY = 0;
				}
			}
			elementoRiga.setValore(valore);
			elementoRiga.setX(String.valueOf(valX));
			elementoRiga.setY(String.valueOf(valY));

			// assegna l'elemento al campo della riga in base alla posizione
			switch (nelem) {
				case 1:
					rigaQuadroF2.setTipoCom(elementoRiga);
					break;
				case 2:
					rigaQuadroF2.setCitta(elementoRiga);
					break;
				case 3:
					rigaQuadroF2.setStato_estero(elementoRiga);
					break;
				case 4:
					rigaQuadroF2.setIndirizzo(elementoRiga);
					break;
			}
		}

		return appoggio;
	}

	/**
	 * Turns the section E box code into a check mark. '3' or '03' goes to (117, 485), '4' to (117,
	 * 424), '5' to (374, 424), and a valore of '6' or '06' to (476, 424). '1A', '1B', '1C' and
	 * '2A', in either case, go to the boxes at y 651 and 627. An unknown code leaves valore, valX
	 * and valY unchanged, and the returned string is always empty.
	 */
	private String impCasQe(String casella) {
		String appoggio = new String();
		appoggio = "";
		if (casella.equals("03") | casella.equals("3")) {
			valore = "X";
			valX = 117;
			valY = 485;
		} else if (casella.equals("04") | casella.equals("4")) {
			valore = "X";
			valX = 117;
			valY = 424;
		} else if (casella.equals("05") | casella.equals("5")) {
			valore = "X";
			valX = 374;
			valY = 424;
		} else if (valore.equals("06") | valore.equals("6")) {
			valore = "X";
			valX = 476;
			valY = 424;
		} else if (casella.equals("1A") | casella.equals("1a")) {
			valore = "X";
			valX = 117;
			valY = 651;
		} else if (casella.equals("1B") | casella.equals("1b")) {
			valore = "X";
			valX = 297;
			valY = 651;
		} else if (casella.equals("1C") | casella.equals("1c")) {
			valore = "X";
			valX = 482;
			valY = 651;
		} else if (casella.equals("2A") | casella.equals("2a")) {
			valore = "X";
			valX = 117;
			valY = 627;
		}
		return appoggio;
	}

	/**
	 * Runs the whole print: it loads the activity table, counts and splits the records, reads the
	 * page counts and loads the layouts. It then writes pages 1 to 4 with any continuation pages,
	 * closes the document and asks the platform to open the file under ROOT/Stampe. dich must be a
	 * series of 3501-character records, each starting with its type letter. gen and nta must be
	 * set first, because pages 1 to 3 read them. The counters and stsRecC are not reset here, so a
	 * second call on the same instance adds to the first call's values.
	 */
	public void imposta() throws IOException {
		barra = System.getProperty("file.separator");

		percorso = ROOT;

		// Spaces in nomefilepdf become '_', so 'a b.pdf' becomes 'a_b.pdf'. nomefilepdf is static,
		// so every instance sees the change.
		for (int c = 0; c < nomefilepdf.length(); c++) {
			if (nomefilepdf.charAt(c) == ' ')
				nomefilepdf = nomefilepdf.substring(0, c) + '_' + nomefilepdf.substring(c + 1);
		}

		caricaAttivita();

		// Steps through dich one 3501-character record at a time and counts them by their first
		// character. Types other than B, C and D are skipped.
		for (int i = 0; i < dich.length(); i += 3501) {
			switch (dich.charAt(i)) {
				case 'B':
					cntRecB++;
					break;
				case 'C':
					cntRecC++;
					break;
				case 'D':
					cntRecD++;
					break;
			}
		}
		System.out.println("Dich:  " + dich);
		// The page counts are three five-character numbers at offsets 2914 to 2929 of dich. Blank
		// or non-numeric text there makes parseInt throw. A count of 99 selects a blank page
		// further on.
		nPag2 = Integer.parseInt(dich.substring(2914, 2919).trim());
		nPag3 = Integer.parseInt(dich.substring(2919, 2924).trim());
		nPag4 = Integer.parseInt(dich.substring(2924, 2929).trim());
		// The layouts must be loaded before any page method runs, because those methods look up
		// every field in tabRecAll.
		caricaStrutturaB();
		caricaStrutturaC();
		caricaStrutturaD();

		// A second B or D record replaces the first, while C records are appended in order, so
		// stsRecC can hold several records for impostaPag3 to split. If dich ends in a partial
		// record that starts with B, C or D, substring throws.
		for (int i = 0; i < dich.length(); i += 3501) {
			switch (dich.charAt(i)) {
				case 'B':
					stsRecB = dich.substring(i, i + 3501);
					break;
				case 'C':
					// i record C ripetuti vengono accodati
					stsRecC += dich.substring(i, i + 3501);
					break;
				case 'D':
					stsRecD = dich.substring(i, i + 3501);
					break;
			}
		}

		// Pagina 1
		valore = stsRecB.substring(1, 17);
		spaziatura();
		codFisc = valore;
		// totPagStampa counts the pages actually written. Continuation pages raise it, and page 4
		// prints it as its own page number.
		totPagStampa = 1;
		super.newPage(1);
		impostaPag1(stsRecB);
		// Pagina 2
		super.newPage(2);
		totPagStampa++;
		// A count of 99 means a blank page 2: only the top line is written and nPag2 becomes 1,
		// which blankPage3 and impostaPag3 then use to build their page numbers.
		if (nPag2 == 99) {
			blankPage2();
			nPag2 = 1;
		} else {
			impostaPag2(stsRecB, stsRecD, stsRecC);
		}
		// Pagina 3
		super.newPage(3);
		totPagStampa++;
		if (nPag3 == 99) {
			blankPage3();
			nPag3 = 1;
		} else {
			impostaPag3(stsRecB, stsRecD, stsRecC);
		}
		// Pagina 4
		super.newPage(4);
		totPagStampa++;
		impostaPag4(stsRecB);
		super.close();
		// The launch result is discarded; a failed launch shows only as a printed stack trace.
		StampaDichiarazione.executeCommand(ROOT.concat("Stampe").concat(barra).concat(nomefilepdf));
	}

	/**
	 * Page 1: writes the page label '0 1' and codFisc, the gen fields from record_gen index 5 on,
	 * and then the B-record fields listed in Pagina1, each with its own rules. Last comes the
	 * description of the activity code taken from B23. B-record fields use the 1-based table
	 * position, while the record_gen offsets are used as 0-based.
	 */
	private void impostaPag1(String stsRecB) {
		int p = 0;
		int l = 0;
		DescrElem strCampo = null;
		String codAtt = "";
		String[] Pagina1 = { "B4", "B5", "B6", "B15", "B20", "B21", "B22", "B23", "B24", "B25", "B26", "B27", "B29", "B30", "B31", "B32", "B36", "B37", "B38", "B40", "B41", "B43", "B44", "B45" };
		// Stampa l'intestazione con i record gen
		writeLabel("0 1", 534, 700, 12);
		writeLabel(codFisc, 227, 700, 12);
		// i primi 5 elementi di record_gen non vengono stampati qui
		for (int i = 5; i < DescrizioneFileGen.record_gen.length; i++) {
			// record_gen columns used here: 1 is the offset (0-based, used directly), 2 the
			// length, 3 the format, 4 the spacing flag, 5 x, 6 y and 8 the font size.
			valore = gen.substring(Integer.parseInt(DescrizioneFileGen.record_gen[i][1]), Integer.parseInt(DescrizioneFileGen.record_gen[i][1])
					+ Integer.parseInt(DescrizioneFileGen.record_gen[i][2]));
			// An all-zero numeric gen field prints a single space instead.
			if (DescrizioneFileGen.record_gen[i][3].equals("NU") && ControlloCampi.zeri(valore.trim())) {
				valore = " ";
			}
			if (DescrizioneFileGen.record_gen[i][4].equals("1")) {
				spaziatura();
			}
			writeLabel(valore, Integer.parseInt(DescrizioneFileGen.record_gen[i][5]), Integer.parseInt(DescrizioneFileGen.record_gen[i][6]), Integer.parseInt(DescrizioneFileGen.record_gen[i][8]));
		}
		// Scrive i campi di testata
		for (int i = 0; i < Pagina1.length; i++) {
			strCampo = (DescrElem) tabRecAll.get(Pagina1[i]);
			p = strCampo.getDePosizione() - 1;
			l = strCampo.getDeLunghezza();
			l += p;
			valore = stsRecB.substring(p, l).trim();
			if (strCampo.getDeFormato().equals("NU") && ControlloCampi.zeri(valore.trim())) {
				valore = "";
			}
			if (valore.length() != 0) {
				if (strCampo.getDeCodiceCampo() == "B24") {
					valore = Descrizione_Campi_form.sostituisci_0_intesta(valore);
				}
				if (strCampo.getDeFlagSpazio() == 1) {
					spaziatura();
				}
				if (!strCampo.getDeFontStampa().equals(memoFont)) {
					memoFont = strCampo.getDeFontStampa();
				}
				if (strCampo.getDeFontsizeStampa() != memoFontSize) {
					memoFontSize = strCampo.getDeFontsizeStampa();
				}

				if (strCampo.getDeFormato() == "AN") {
					valore = Descrizione_Campi_form.sostituisci_carattere(valore.trim(), '"', "''");
				}
				if (strCampo.getDeCodiceCampo() == "B15" && valore.length() > 92) {
					valore = valore.substring(0, 92);
				}
				if (strCampo.getDeCodiceCampo() == "B21" && valore.length() > 80) {
					valore = valore.substring(0, 80);
				}
				if (strCampo.getDeCodiceCampo() == "B30" && valore.length() > 67) {
					valore = valore.substring(0, 67);
				}
				// B4 takes its coordinates from casTipoDich. Every other field starts from its
				// table coordinates, which the special cases below may change.
				if (strCampo.getDeCodiceCampo() == "B4") {
					casTipoDich();
				} else {
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				if (strCampo.getDeCodiceCampo() == "B5") {
					dataDichAA9();
				}
				if (strCampo.getDeCodiceCampo() == "B8") {
					pIvaDich();
				}
				// B23 is kept after spacing, so its six characters have become eleven. It is used
				// after the loop to look up the activity description.
				if (strCampo.getDeCodiceCampo() == "B23") {
					codAtt = valore;
				}
				// B25, B31 and B45 print 'X' at their table position whenever they are non-empty,
				// whatever they contain.
				if (strCampo.getDeCodiceCampo() == "B25" || strCampo.getDeCodiceCampo() == "B31" || strCampo.getDeCodiceCampo() == "B45") {
					valore = "X";
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				// For B37, '1' marks the table box at (511, 270) and '2' marks the box at (542,
				// 270). Any other value prints as it is at (511, 270).
				if (strCampo.getDeCodiceCampo() == "B37") {
					if (valore.equals("1")) {
						valore = "X";
						valX = strCampo.getDeXStampa();
						valY = strCampo.getDeYStampa();
					} else if (valore.equals("2")) {
						valore = "X";
						valX = 542;
						valY = 270;
					}

				}
				if (strCampo.getDeCodiceCampo() == "B45" && valore.length() == 2) {
					memoFontSize = 9;
				}
				// (0, 0) marks a field for the fallback: impCampo reads it again from the record
				// and prints it at its table position. Otherwise the value is written here, with
				// replaceFirst doubling its first double quote, and the coordinates go back to 0.
				if (valX == 0 && valY == 0) {
					impCampo(strCampo.getDeCodiceCampo(), stsRecB, true);
				} else {
					writeLabel(valore.replaceFirst("\"", "\"\""), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, 0);
					valX = 0;
					valY = 0;
				}
			}
		}
		// The lookup runs only for an eleven-character spaced code, the form caricaAttivita uses
		// as key. A code missing from the table prints nothing. The description is printed at size
		// 9 in whatever font the last field left in memoFont.
		if (codAtt.length() != 0 && codAtt.trim().length() == 11) {
			valX = 203;
			valY = 414;
			valore = (String) tabAttivita.get(codAtt);
			if (valore != null) {
				memoFontSize = 9;
				impCampo();
			}
		}
	}

	/**
	 * Page 2 and its continuations. It writes the top line and page number, the fields B46 to B50,
	 * the gen fields when section C is flagged, and then collects the section E codes and the
	 * section F rows into vectors. The page count is the largest of the three sections' needs: six
	 * E codes per page (two when the E box is '3'), three depositary rows and two foreign rows.
	 * Each page then prints the next rows of every vector. The section flags are single letters at
	 * B-record indexes 948, 950 and 951, which are fields B62, B64 and B65.
	 */
	private void impostaPag2(String stsRecB, String stsRecD, String stsRecC) {
		int fr = 0;
		int p = 0;
		int l = 0;
		DescrElem strCampo = null;
		StringBuffer sbufer = new StringBuffer();
		String casQe = "";
		String IstrStampa = new String();
		String[] CodFiscQe1 = { "B52", "B53", "B54", "B55", "B56", "B57", "B58" };
		// Depositary and foreign rows from the D record, filled before pagination and emptied by
		// scrivi_Quadro_F.
		Vector<RigaQuadroF1> QuadroDepositari = new Vector();
		Vector<RigaQuadroF2> QuadroDepositari_esteri = new Vector();

		@SuppressWarnings("unused")
		String CodFiscQe2 = "B58";
		// quadro_E holds at most one QuadroE; its list of codes is used up page by page.
		Vector<QuadroE> quadro_E = new Vector<QuadroE>();
		Vector<ElementoRiga> vec_cf_quadro_e = new Vector<ElementoRiga>();
		QuadroE quadroE = new QuadroE();
		quadroE.setCf_piva(vec_cf_quadro_e);

		// campi di tutte le righe del quadro F depositari
		String[] CFQf1 = { "D253", "D254", "D255", "D256", "D258", "D259", "D260", "D261", "D262", "D263", "D265", "D266", "D267", "D268", "D269", "D270", "D272", "D273", "D274", "D275", "D276", "D277", "D279", "D280",
				"D281", "D282", "D283", "D284", "D286", "D287", "D288", "D289", "D290", "D291", "D293", "D294", "D295", "D296", "D297", "D298", "D300", "D301", "D302", "D303", "D304", "D305", "D307", "D308", "D309",
				"D310", "D311", "D312", "D314", "D315", "D316", "D317", "D318", "D319", "D321", "D322" };

		String[] QFEsteri = { "D343", "D344", "D345", "D346", "D347", "D348", "D349", "D350", "D351", "D352", "D353", "D354", "D355", "D356", "D357", "D358", "D359", "D360", "D361", "D362", "D363", "D364", "D365", "D366" };

		String[] rappresentate = { "B46", "B47", "B48", "B49", "B50" };
		memoFont = "Courier-Bold";
		memoFontSize = 12;
		valX = 227;
		valY = 790;
		// Stampa il codice fiscale
		valore = codFisc;
		impCampo();
		valX = 535;
		valY = 792;
		// The first page's number is the constant 2, formatted by ControlloCampi.aggiungiZeri and
		// then spaced like every page number.
		int npag = 2;
		// Stampa il numero pagina
		valore = ControlloCampi.aggiungiZeri(String.valueOf(npag), 2);
		spaziatura();
		impCampo();

		memoFontSize = 9;
		// Stampa i campi {"B46","B47","B48","B49","B50"}
		for (int i = 0; i < rappresentate.length; i++) {
			if (i == 4) {
				memoFontSize = 12;
			}
			impCampo(rappresentate[i], stsRecB, true);
		}
		memoFontSize = 9;
		// Quadro C
		if (stsRecB.substring(948, 949).equals("C")) {
			for (int i = 0; i < DescrizioneFileGen.record_gen.length - 5; i++) {
				valore = gen.substring(Integer.parseInt(DescrizioneFileGen.record_gen[i][1]), Integer.parseInt(DescrizioneFileGen.record_gen[i][1])
						+ Integer.parseInt(DescrizioneFileGen.record_gen[i][2]));
				if (DescrizioneFileGen.record_gen[i][3].equals("NU") && ControlloCampi.zeri(valore.trim())) {
					valore = " ";
				}
				if (Integer.parseInt(DescrizioneFileGen.record_gen[i][4]) == 1) {
					spaziatura();
				}
				if (i == 2) {
					if (!Verifica.zeri(valore.trim()))
						writeLabel(valore, Integer.parseInt(DescrizioneFileGen.record_gen[i][5]), Integer.parseInt(DescrizioneFileGen.record_gen[i][6]), Integer.parseInt(DescrizioneFileGen.record_gen[i][8]));
				} else
					writeLabel(valore, Integer.parseInt(DescrizioneFileGen.record_gen[i][5]), Integer.parseInt(DescrizioneFileGen.record_gen[i][6]), Integer.parseInt(DescrizioneFileGen.record_gen[i][8]));
			}

		}// fine quadro C

		// Quadro E
		String[] cf_piva = null;
		// Section E: the two-character box code in B51 decides both the check mark and where the
		// following codes are placed.
		if (stsRecB.substring(950, 951).equals("E")) {
			memoFontSize = 12;

			quadro_E.removeAllElements();
			quadroE = new QuadroE();

			strCampo = (DescrElem) tabRecAll.get("B51");
			p = strCampo.getDePosizione() - 1;
			l = strCampo.getDeLunghezza();
			l += p;
			valore = stsRecB.substring(p, l).trim();

			casQe = valore.trim();
			ElementoRiga elementoRiga = null;

			if (casQe.length() != 0) {
				impCasQe(casQe);
				elementoRiga = new ElementoRiga();
				elementoRiga.setValore(valore);
				elementoRiga.setX(String.valueOf(valX));
				elementoRiga.setY(String.valueOf(valY));
				quadroE.setTipoCom(elementoRiga);
				// B59 equal to '1' marks its table box (117, 603), or (117, 462) when the E box
				// code is '3' or '03'. Any other value stores empty text.
				strCampo = (DescrElem) tabRecAll.get("B59");
				p = strCampo.getDePosizione() - 1;
				l = strCampo.getDeLunghezza();
				l += p;
				valore = stsRecB.substring(p, l).trim();
				valX = strCampo.getDeXStampa();
				valY = strCampo.getDeYStampa();
				if (valore.equals("1")) {
					valore = "X";
					if (casQe.equals("03") || casQe.trim().equals("3")) {
						valX = 117;
						valY = 462;
					}
				} else {
					valore = "";
				}
				elementoRiga = new ElementoRiga();
				elementoRiga.setValore(valore);
				elementoRiga.setX(String.valueOf(valX));
				elementoRiga.setY(String.valueOf(valY));
				quadroE.setCasella_PL(elementoRiga);

				// codici fiscali del quadro E, fino al primo campo vuoto
				int cont = 0;

				// Collects B52 to B58 in order and stops at the first empty one, so codes after a
				// gap are not printed. impCampo runs with stampa false and leaves the value in
				// valore. These fields have flag 0, so the value is spaced here.
				for (int i = 0; i < CodFiscQe1.length; i++) {

					cont++;
					elementoRiga = new ElementoRiga();
					impCampo(CodFiscQe1[i], stsRecB, false);

					if (valore.trim().length() == 0) {
						break;
					}

					elementoRiga = new ElementoRiga();
					spaziatura();

					elementoRiga.setValore(valore);
					// For box '3' the codes alternate at x 405 between y 567 (even index, from
					// B56a) and y 411 (odd index, from B56b). For box '4' every code goes to (202,
					// 411). For any other box each code keeps the table coordinates impCampo set.
					if (casQe.equals("3")) {
						valX = ((DescrElem) tabRecAll.get("B56a")).getDeXStampa();
						if (i % 2 == 0) {
							valY = ((DescrElem) tabRecAll.get("B56a")).getDeYStampa();
						} else {
							valY = ((DescrElem) tabRecAll.get("B56b")).getDeYStampa();
						}
					} else if (casQe.equals("4")) {
						valX = ((DescrElem) tabRecAll.get("B57a")).getDeXStampa();
						valY = ((DescrElem) tabRecAll.get("B57a")).getDeYStampa();
					}

					elementoRiga.setX(String.valueOf(valX));
					elementoRiga.setY(String.valueOf(valY));

					vec_cf_quadro_e.add(elementoRiga);
				}

			}
			// vec_cf_quadro_e is also the list of the QuadroE created before this block, so the
			// page count below can read the code count even when section E is not flagged; the
			// list is then empty.
			quadroE.setCf_piva(vec_cf_quadro_e);
			quadro_E.add(quadroE);
		}// <-- fine if relativo al QUADRO E

		// QUADRO F
		if (stsRecB.substring(951, 952).equals("F")) {

			QuadroDepositari.removeAllElements();

			int elem = 0;
			RigaQuadroF1 rigaQuadroF1 = new RigaQuadroF1();
			for (int a = 0; a < CFQf1.length; a++) {

				elem++;
				imp_desc_elem_f1(CFQf1[a], stsRecD, elem, rigaQuadroF1);

				if (elem == 6) {

					if (rigaQuadroF1.getTipoCom() != null) {
						QuadroDepositari.addElement(rigaQuadroF1);
					}
					rigaQuadroF1 = new RigaQuadroF1();
					elem = 0;
				}
			}

			IstrStampa = "";
			QuadroDepositari_esteri.removeAllElements();
			// soggetti esteri
			elem = 0;
			RigaQuadroF2 rigaQuadroF2 = new RigaQuadroF2();

			// QFEsteri holds six foreign rows of four fields each, and every fourth field closes a
			// row.
			for (int a = 0; a < QFEsteri.length; a++) {

				elem++;
				imp_desc_elem_f2(QFEsteri[a], stsRecD, elem, rigaQuadroF2);

				if (elem == 4) {
					if (rigaQuadroF2.getTipoCom() != null) {
						QuadroDepositari_esteri.addElement(rigaQuadroF2);
					}
					rigaQuadroF2 = new RigaQuadroF2();
					elem = 0;
				}
			}

		}// <-- fine if relativo al QUADRO F

		// // ogni pagina stampa 6 righe del quadro E
		// // ogni pagina stampa 3 righe del quadro F
		// // ogni pagina stampa 2 righe del quadro F(esteri)

		int numPagMax = 0;
		// Worked example: 7 E codes with box '4' need 7/6 = 1 page plus 1 for the remainder, so 2.
		// 4 depositary rows need 4/3 = 1 plus 1, so 2. 1 foreign row needs 1. The result is two
		// pages.
		int cRighe_quadroe = 0;
		cRighe_quadroe = quadroE.getCf_piva().size();

		int numPagQuadroe = 0;
		numPagQuadroe = quadroE.getCf_piva().size() / 6;

		if (quadroE.getCf_piva().size() > 0) {
			// With box '3' only two codes fit on a page: 5 codes need 5/2 = 2 pages plus 1 for the
			// remainder, so 3.
			if (casQe.trim().length() != 0 && casQe.trim().equals("3")) {
				numPagQuadroe = quadroE.getCf_piva().size() / 2;
				if (cRighe_quadroe % 2 != 0)

				{
					numPagQuadroe++;
				}
			}
			else if (cRighe_quadroe % 6 != 0) {
				numPagQuadroe++;

			}
		}

		numPagMax = numPagQuadroe;

		int cRigheDep = 0;
		cRigheDep = QuadroDepositari.size();
		int numPagQuadrof1 = cRigheDep / 3;
		if (cRigheDep % 3 != 0)

		{
			numPagQuadrof1++;
		}
		if (numPagMax < numPagQuadrof1) {
			numPagMax = numPagQuadrof1;
		}

		cRigheDep = 0;
		cRigheDep = QuadroDepositari_esteri.size();
		int numPagQuadrof2 = cRigheDep / 2;
		if (cRigheDep % 2 != 0)

		{
			numPagQuadrof2++;
		}
		if (numPagMax < numPagQuadrof2) {
			numPagMax = numPagQuadrof2;
		}

		// When every section is empty, numPagMax is 0 and nothing is written after the top line
		// and page number. Pages after the first use template page 2, repeat codFisc, and take
		// their number from totPagStampa.
		for (int i = 0; i < numPagMax; i++) {
			if (i != 0) {
				super.newPage(2);
				memoFont = "Courier-Bold";
				memoFontSize = 12;
				totPagStampa++;
				valX = 227;
				valY = 790;
				// Stampa il codice fiscale
				valore = codFisc;

				impCampo();
				valX = 535;
				valY = 790;

				// Stampa il numero pagina
				valore = spaziatura(Verifica.format(String.valueOf(totPagStampa), 2, 1, '0'));
				impCampo();
			}
			// The print methods remove rows as they write them, so each pass continues where the
			// previous page stopped.
			scrivi_Quadro_E(quadro_E, i);
			scrivi_Quadro_F(QuadroDepositari, QuadroDepositari_esteri, i);
		}

	}

	/**
	 * Writes the E box and PL box marks from the single QuadroE on every call. It then writes up
	 * to two codes (when the stored box value is '3') or up to six, always taking and removing the
	 * front of the code list. An empty vector writes nothing.
	 */
	private void scrivi_Quadro_E(Vector<QuadroE> quadroe, int numPag) {

		int con_max_pag = 0;
		if (quadroe.size() != 0) {

			QuadroE quadroE_riga = quadroe.get(0);
			writeLabel(quadroE_riga.getTipoCom().getValore(), Integer.parseInt(quadroE_riga.getTipoCom().getX()), Integer.parseInt(quadroE_riga.getTipoCom().getY()), memoFontSize);

			writeLabel(quadroE_riga.getCasella_PL().getValore(), Integer.parseInt(quadroE_riga.getCasella_PL().getX()), Integer.parseInt(quadroE_riga.getCasella_PL().getY()), memoFontSize);

			if (quadroE_riga.getCf_piva().size() != 0) {
				if (quadroE_riga.getTipoCom().getValore().trim().equals("3")) {
					con_max_pag = 2;
				} else {
					con_max_pag = 6;
				}

				// stampa e rimuove le righe gia stampate
				for (int c_pcfpiva = 0; quadroE_riga.getCf_piva().size() > 0
						&& c_pcfpiva < con_max_pag; c_pcfpiva++) {

					writeLabel(((ElementoRiga) quadroE_riga.getCf_piva().elementAt(0)).getValore(), Integer.parseInt(((ElementoRiga) quadroE_riga.getCf_piva().elementAt(0)).getX()),
							Integer.parseInt(((ElementoRiga) quadroE_riga.getCf_piva().elementAt(0)).getY()), memoFontSize);
					quadroE_riga.getCf_piva().remove(0);
				}
			}
		}
	}

	/**
	 * Prints up to three depositary rows and up to two foreign rows for one page. j stays 0, so
	 * each step prints the front row and removes it, and the vectors act as queues across calls.
	 */
	private void scrivi_Quadro_F(Vector<RigaQuadroF1> QuadroDepositari, Vector<RigaQuadroF2> QuadroDepositariEstero, int numPag) {

		// 3 righe
		int cont_righe = 0;
		int j = 0;
		for (; cont_righe < 3 && QuadroDepositari.size() != 0; cont_righe++) {
			// Stampa i campi del quadro depositari
			RigaQuadroF1 riga = QuadroDepositari.get(j);

			writeLabel(riga.getTipoCom().getValore(), Integer.parseInt(riga.getTipoCom().getX()), Integer.parseInt(riga.getTipoCom().getY()), memoFontSize);
			writeLabel(riga.getCf().getValore(), Integer.parseInt(riga.getCf().getX()), Integer.parseInt(riga.getCf().getY()), memoFontSize);
			writeLabel(riga.getIndirizzo().getValore(), Integer.parseInt(riga.getIndirizzo().getX()), Integer.parseInt(riga.getIndirizzo().getY()), memoFontSize);
			writeLabel(riga.getCap().getValore(), Integer.parseInt(riga.getCap().getX()), Integer.parseInt(riga.getCap().getY()), memoFontSize);
			writeLabel(riga.getComune().getValore(), Integer.parseInt(riga.getComune().getX()), Integer.parseInt(riga.getComune().getY()), memoFontSize);
			writeLabel(riga.getProvincia().getValore(), Integer.parseInt(riga.getProvincia().getX()), Integer.parseInt(riga.getProvincia().getY()), memoFontSize);

			// la riga stampata viene rimossa perche non sia ristampata
			QuadroDepositari.remove(j);

		}
		// 2 righe
		for (cont_righe = 0; cont_righe < 2 && QuadroDepositariEstero.size() != 0; cont_righe++) {
			// Stampa i campi del quadro depositari esteri

			RigaQuadroF2 riga = QuadroDepositariEstero.get(j);

			writeLabel(riga.getTipoCom().getValore(), Integer.parseInt(riga.getTipoCom().getX()), Integer.parseInt(riga.getTipoCom().getY()), memoFontSize);
			writeLabel(riga.getIndirizzo().getValore(), Integer.parseInt(riga.getIndirizzo().getX()), Integer.parseInt(riga.getIndirizzo().getY()), memoFontSize);
			writeLabel(riga.getCitta().getValore(), Integer.parseInt(riga.getCitta().getX()), Integer.parseInt(riga.getCitta().getY()), memoFontSize);
			writeLabel(riga.getStato_estero().getValore(), Integer.parseInt(riga.getStato_estero().getX()), Integer.parseInt(riga.getStato_estero().getY()), memoFontSize);
			System.out.println("Stampa ind :" + riga.getIndirizzo().getValore() + "PAG I:" + numPag + " ELEM RIGA:J " + j);

			// la riga stampata viene rimossa perche non sia ristampata
			QuadroDepositariEstero.remove(j);
		}
	}

	/**
	 * Page 3 and its continuations. It writes the top line, the fields B77 to B98 and the nta
	 * note. It then collects section G activity rows from the D record and address rows from every
	 * C record, and prints them four and three per page.
	 */
	private void impostaPag3(String stsRecB, String stsRecD, String stsRecC) {
		int p = 0;
		int l = 0;
		String recC2 = "";
		String recC3 = "";
		String recC4 = "";
		int pr = 0;

		int ins = 0;
		Vector<QuadroGs1> righeQgs1 = new Vector<QuadroGs1>();
		Vector<QuadroGs2> righeQgs2 = new Vector<QuadroGs2>();
		QuadroGs1 elemQGs1 = new QuadroGs1();
		QuadroGs2 elemQGs2 = new QuadroGs2();
		String codAtt = new String();
		DescrElem strCampo = null;
		ElementoRiga elementoRiga = null;

		String[][] QGs1 = { { "D153", "D155", "D156", "D157", "D155d" }, { "D158", "D160", "D161", "D162", "D160d" }, { "D163", "D165", "D166", "D167", "D165d" }, { "D168", "D170", "D171", "D172", "D170d" },
				{ "D173", "D175", "D176", "D177", "D175d" }, { "D178", "D180", "D181", "D182", "D180d" }, { "D183", "D185", "D186", "D187", "D185d" }, { "D188", "D190", "D191", "D192", "D190d" },
				{ "D193", "D195", "D196", "D197", "D195d" }, { "D198", "D200", "D201", "D202", "D200d" }, { "D203", "D205", "D206", "D207", "D205d" }, { "D208", "D210", "D211", "D212", "D210d" },
				{ "D213", "D215", "D216", "D217", "D215d" }, { "D218", "D220", "D221", "D222", "D220d" }, { "D223", "D225", "D226", "D227", "D225d" }, { "D228", "D230", "D231", "D232", "D230d" },
				{ "D233", "D235", "D236", "D237", "D235d" }, { "D238", "D240", "D241", "D242", "D240d" }, { "D243", "D245", "D246", "D247", "D245d" }, { "D248", "D250", "D251", "D252", "D250d" } };

		String[][] QGs2 = { { "C3", "C5", "C6", "C7", "C9", "C10", "C11" }, { "C12", "C14", "C15", "C16", "C18", "C19", "C20" }, { "C21", "C23", "C24", "C25", "C27", "C28", "C29" },
				{ "C30", "C32", "C33", "C34", "C36", "C37", "C38" }, { "C39", "C41", "C42", "C43", "C45", "C46", "C47" }, { "C48", "C50", "C51", "C52", "C54", "C55", "C56" },
				{ "C57", "C59", "C60", "C61", "C63", "C64", "C65" }, { "C66", "C68", "C69", "C70", "C72", "C73", "C74" }, { "C75", "C77", "C78", "C79", "C81", "C82", "C83" },
				{ "C84", "C86", "C87", "C88", "C90", "C91", "C92" }, { "C93", "C95", "C96", "C97", "C99", "C100", "C101" }, { "C102", "C104", "C105", "C106", "C108", "C109", "C110" },
				{ "C111", "C113", "C114", "C115", "C117", "C118", "C119" }, { "C120", "C122", "C123", "C124", "C126", "C127", "C128" }, { "C129", "C131", "C132", "C133", "C135", "C136", "C137" },
				{ "C138", "C140", "C141", "C142", "C144", "C145", "C146" }, { "C147", "C149", "C150", "C151", "C153", "C154", "C155" }, { "C156", "C158", "C159", "C160", "C162", "C163", "C164" },
				{ "C165", "C167", "C168", "C169", "C171", "C172", "C173" }, { "C174", "C176", "C177", "C178", "C180", "C181", "C182" } };

		// stampa dei campi di pagina
		String[] Pagina3 = { "B77", "B78", "B79", "B80", "B81", "B82", "B83", "B84", "B85", "B86", "B87", "B88", "B89", "B90", "B91", "B92", "B93", "B94", "B95", "B96", "B97", "B98" };

		memoFont = "Courier-Bold";
		memoFontSize = 12;
		valX = 227;
		valY = 792;
		// Stampa il codice fiscale
		valore = codFisc;
		impCampo();
		valX = 535;
		valY = 792;
		int npag = 2;
		// Stampa il numero pagina
		valore = ControlloCampi.aggiungiZeri(String.valueOf(nPag2 + npag), 2);
		spaziatura();
		impCampo();

		// Each field's font and size are taken from its table entry before impCampo prints it,
		// because impCampo writes with the current memoFontSize.
		for (int i = 0; i < Pagina3.length; i++) {

			if (!((DescrElem) tabRecAll.get(Pagina3[i])).getDeFontStampa().equals(memoFont))
				memoFont = ((DescrElem) tabRecAll.get(Pagina3[i])).getDeFontStampa();
			if (((DescrElem) tabRecAll.get(Pagina3[i])).getDeFontsizeStampa() != memoFontSize)
				memoFontSize = ((DescrElem) tabRecAll.get(Pagina3[i])).getDeFontsizeStampa();

			impCampo(Pagina3[i], stsRecB, true);

		}

		// Nta
		valore = nta.toUpperCase().substring(0).trim();
		allegati();
		// Record C aggiuntivi
		switch (cntRecC) {
			case 2:
				recC2 = stsRecC.substring(3501, 7002);
				break;
			case 3:
				recC2 = stsRecC.substring(3501, 7002);
				recC3 = stsRecC.substring(7002, 10503);
				break;
			case 4:
				recC2 = stsRecC.substring(3501, 7002);
				recC3 = stsRecC.substring(7002, 10503);
				recC4 = stsRecC.substring(10503, 14004);
				break;
		}

		// Quadro G
		if (stsRecB.substring(952, 953).equals("G") && stsRecD.trim().length() != 0) {
			pr = 0;
			for (int r = 0; r < QGs1.length; r++) {
				for (int c = 0; c < 5; c++) {

					elementoRiga = new ElementoRiga();
					// Five-character codes (the 'd' description entries) use their position as it
					// is, without subtracting 1; their text is replaced further on in any case.
					strCampo = (DescrElem) tabRecAll.get(QGs1[r][c]);
					if (strCampo.getDeCodiceCampo().length() == 5)
						p = strCampo.getDePosizione();
					else
						p = strCampo.getDePosizione() - 1;
					l = strCampo.getDeLunghezza();
					l += p;
					valore = stsRecD.substring(p, l).trim();
					memoFontSize = strCampo.getDeFontsizeStampa();
					memoFont = strCampo.getDeFontStampa();
					// le coordinate si ripetono ogni 4 righe
					strCampo = (DescrElem) tabRecAll.get(QGs1[pr][c]);
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
					// A row whose first field is not 'A' is skipped completely and does not
					// advance pr.
					if (c == 0 && !valore.equals("A")) {

						break;
					}

					// toglie gli zeri iniziali dal volume
					if (c == 2 && valore.length() != 0) {
						if (valore.equals("00000000000")) {
							valore = " ";
						}
						else if (valore.startsWith("0000000000")) {
							valore = valore.substring(10);
						} else if (valore.startsWith("000000000")) {
							valore = valore.substring(9);
						} else if (valore.startsWith("00000000")) {
							valore = valore.substring(8);
						} else if (valore.startsWith("0000000")) {
							valore = valore.substring(7);
						} else if (valore.startsWith("000000")) {
							valore = valore.substring(6);
						} else if (valore.startsWith("00000")) {
							valore = valore.substring(5);
						} else if (valore.startsWith("0000")) {
							valore = valore.substring(4);
						} else if (valore.startsWith("000")) {
							valore = valore.substring(3);
						} else if (valore.startsWith("00")) {
							valore = valore.substring(2);
						} else if (valore.startsWith("0")) {
							valore = valore.substring(1);
						}
					}
					// Descrizione della attivita
					if (c == 4) {
						if (codAtt.length() != 0) {
							valore = (String) tabAttivita.get(codAtt);
							if (valore == null) {
								valore = "";
							}
						} else {
							valore = "";
						}
					}
					if (valore.length() != 0) {
						if (strCampo.getDeFlagSpazio() == 1) {
							spaziatura();
						}

						elementoRiga.setValore(valore);
						elementoRiga.setX(String.valueOf(valX));
						elementoRiga.setY(String.valueOf(valY));
						elementoRiga.setFont(memoFont);
						elementoRiga.setFontsize(memoFontSize);

						switch (c) {

							case 0:

								if (valore.equals("C")) {
									elementoRiga.setValore("X");
									elementoRiga.setX(String.valueOf("146"));

								}
								// conversione della lettera A in X
								else if (valore.equals("A"))
									elementoRiga.setValore("X");
								elemQGs1.setG1TipoCom(elementoRiga);
								ins = 1;
								break;
							case 1:
								elemQGs1.setG1CodAtt(elementoRiga);
								codAtt = valore;// serve per la descrizione attivita
								ins = 1;
								break;
							case 2:
								// riduce il font per i valori lunghi
								if (valore.length() == 19) {
									elementoRiga.setFontsize(8);
								}
								if (valore.length() == 21) {
									elementoRiga.setFontsize(7);
								}
								elemQGs1.setG1Volume(elementoRiga);
								ins = 1;
								break;
							case 3:
								// The last activity box shows 'X' for '1' and stays blank
								// otherwise.
								if (valore.length() != 0 && valore.equals("1")) {
									elementoRiga.setValore("X");
								} else
									elementoRiga.setValore("");
								elemQGs1.setG1CasCont(elementoRiga);
								ins = 1;
								break;

							case 4:
								if (valore.length() > 48) {
									elementoRiga.setValore(valore.substring(0, 48));
								}
								elemQGs1.setG1DesAtt(elementoRiga);
								codAtt = "";
								ins = 1;
								break;

						}
					}
				}
				// A row is added when at least one of its fields was stored, and pr then moves to
				// the next of the four template rows.
				if (ins == 1) {
					righeQgs1.addElement(elemQGs1);
					elemQGs1 = new QuadroGs1();
					ins = 0;
					pr++;
					if (pr > 3) {
						pr = 0;
					}
				}
			}
		}
		// righe del quadro G dai record C
		pr = 0;
		// Address rows come from each C record in turn. pr starts again at 0 and cycles from 0 to
		// 2, because the C layout repeats its coordinates every three groups.
		for (int f = 0; f < cntRecC; f++) {
			for (int r = 0; r < QGs2.length; r++) {
				for (int c = 0; c < 7; c++) {
					strCampo = (DescrElem) tabRecAll.get(QGs2[r][c]);
					p = strCampo.getDePosizione() - 1;
					l = strCampo.getDeLunghezza();
					l += p;
					memoFontSize = strCampo.getDeFontsizeStampa();
					memoFont = strCampo.getDeFontStampa();
					switch (f) {
						case 0:
							valore = stsRecC.substring(p, l);
							break;
						case 1:
							valore = recC2.substring(p, l);
							break;
						case 2:
							valore = recC3.substring(p, l);
							break;
						case 3:
							valore = recC4.substring(p, l);
							break;

					}
					valore = valore.trim();
					// As with the activity rows, a group whose first field is not 'A' is skipped.
					if (c == 0 && !valore.equals("A")) {

						break;
					}

					elementoRiga = new ElementoRiga();
					// le coordinate si ripetono ogni 3 righe
					strCampo = (DescrElem) tabRecAll.get(QGs2[pr][c]);
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
					if (valore.length() != 0) {

						if (strCampo.getDeFlagSpazio() == 1) {
							spaziatura();
						}

						elementoRiga.setValore(valore);
						elementoRiga.setX(String.valueOf(valX));
						elementoRiga.setY(String.valueOf(valY));
						elementoRiga.setFont(memoFont);
						elementoRiga.setFontsize(memoFontSize);

						switch (c) {
							case 0:

								if (valore.length() != 0) {
									if (valore.equals("C")) {
										elementoRiga.setValore("X");
										elementoRiga.setX(String.valueOf("146"));

									} else if (valore.equals("A"))
										elementoRiga.setValore("X");
								}
								elemQGs2.setG2TipoCom(elementoRiga);

								ins = 1;
								break;
							case 1:
								elemQGs2.setG2TipoSede(elementoRiga);
								ins = 1;
								break;
							case 2:
								elemQGs2.setG2Prov(elementoRiga);
								ins = 1;
								break;
							case 3:
								// Column 3 (C7, C16 and so on) gets no numeric zero check in this
								// loop, so '00000' arrives here spaced as '0 0 0 0 0' and is
								// cleared.
								if (valore.length() != 0 && valore.equals("0 0 0 0 0")) {
									elementoRiga.setValore("");
								}
								elemQGs2.setG2Cap(elementoRiga);
								ins = 1;
								break;
							case 4:
								elemQGs2.setG2Comune(elementoRiga);
								ins = 1;
								break;
							case 5:
								elemQGs2.setG2Indirizzo(elementoRiga);
								ins = 1;
								break;
							case 6:
								// The last address box shows 'X' for '1' and stays blank
								// otherwise.
								if (valore.equals("1")) {
									elementoRiga.setValore("X");
								} else
									elementoRiga.setValore("");
								elemQGs2.setG2ScrCont(elementoRiga);
								ins = 1;
								break;

						}

					}
				}
				if (ins == 1) {
					righeQgs2.addElement(elemQGs2);
					elemQGs2 = new QuadroGs2();
					ins = 0;
					if (++pr > 2) {
						pr = 0;
					}
				}
			}
		}

		// ogni pagina stampa 4 righe della prima parte e 3 della seconda
		int cRigheG = 0;
		cRigheG = righeQgs1.size();
		int numPagQuadrog1 = cRigheG / 4;
		if (cRigheG % 4 != 0)

		{
			numPagQuadrog1++;
		}
		cRigheG = 0;
		cRigheG = righeQgs2.size();
		int numPagQuadrog2 = cRigheG / 3;
		if (cRigheG % 3 != 0)

		{
			numPagQuadrog2++;
		}

		int numPagMax = numPagQuadrog1;
		if (numPagMax < numPagQuadrog2) {
			numPagMax = numPagQuadrog2;
		}
		// Continuation pages use template page 3 and take their number from totPagStampa.
		for (int i = 0; i < numPagMax; i++) {
			if (i != 0) {
				super.newPage(3);
				totPagStampa++;
				memoFont = "Courier-Bold";
				memoFontSize = 12;
				valX = 227;
				valY = 790;
				// Stampa il codice fiscale
				valore = codFisc;
				impCampo();
				valX = 535;
				valY = 790;

				// Stampa il numero pagina
				valore = spaziatura(Verifica.format(String.valueOf(totPagStampa), 2, 1, '0'));
				impCampo();
			}
			scrivi_Quadro_G(righeQgs1, righeQgs2, i);
		}

	}

	/**
	 * Prints up to four activity rows and three address rows for one page. It always takes the
	 * front of each vector and removes it, so repeated calls walk through the rows. Each element
	 * carries its own font and size.
	 */
	private void scrivi_Quadro_G(Vector<QuadroGs1> QuadroG1, Vector<QuadroGs2> QuadroG2, int numPag) {

		// 4 righe
		int cont_righe = 0;
		int j = 0;
		for (; cont_righe < 4 && QuadroG1.size() != 0; cont_righe++) {
			QuadroGs1 riga = QuadroG1.get(j);
			writeLabel(riga.getG1TipoCom().getValore(), Integer.parseInt(riga.getG1TipoCom().getX()), Integer.parseInt(riga.getG1TipoCom().getY()), riga.getG1TipoCom().getFontsize(),
					riga.getG1TipoCom().getFont());
			writeLabel(riga.getG1CodAtt().getValore(), Integer.parseInt(riga.getG1CodAtt().getX()), Integer.parseInt(riga.getG1CodAtt().getY()), riga.getG1CodAtt().getFontsize(), riga.getG1CodAtt().getFont());
			writeLabel(riga.getG1DesAtt().getValore(), Integer.parseInt(riga.getG1DesAtt().getX()), Integer.parseInt(riga.getG1DesAtt().getY()), riga.getG1DesAtt().getFontsize(), riga.getG1DesAtt().getFont());
			writeLabel(riga.getG1Volume().getValore(), Integer.parseInt(riga.getG1Volume().getX()), Integer.parseInt(riga.getG1Volume().getY()), riga.getG1Volume().getFontsize(), riga.getG1Volume().getFont());
			writeLabel(riga.getG1CasCont().getValore(), Integer.parseInt(riga.getG1CasCont().getX()), Integer.parseInt(riga.getG1CasCont().getY()), riga.getG1CasCont().getFontsize(),
					riga.getG1CasCont().getFont());

			// la riga stampata viene rimossa perche non sia ristampata
			QuadroG1.remove(j);
		}

		// 3 righe
		for (cont_righe = 0; cont_righe < 3 && QuadroG2.size() != 0; cont_righe++) {

			QuadroGs2 riga = QuadroG2.get(j);

			writeLabel(riga.getG2TipoCom().getValore(), Integer.parseInt(riga.getG2TipoCom().getX()), Integer.parseInt(riga.getG2TipoCom().getY()), riga.getG2TipoCom().getFontsize(),
					riga.getG2TipoCom().getFont());
			writeLabel(riga.getG2TipoSede().getValore(), Integer.parseInt(riga.getG2TipoSede().getX()), Integer.parseInt(riga.getG2TipoSede().getY()), riga.getG2TipoSede().getFontsize(),
					riga.getG2TipoSede().getFont());
			writeLabel(riga.getG2Indirizzo().getValore(), Integer.parseInt(riga.getG2Indirizzo().getX()), Integer.parseInt(riga.getG2Indirizzo().getY()), riga.getG2Indirizzo().getFontsize(),
					riga.getG2Indirizzo().getFont());
			writeLabel(riga.getG2Comune().getValore(), Integer.parseInt(riga.getG2Comune().getX()), Integer.parseInt(riga.getG2Comune().getY()), riga.getG2Comune().getFontsize(), riga.getG2Comune()
					.getFont());
			writeLabel(riga.getG2Prov().getValore(), Integer.parseInt(riga.getG2Prov().getX()), Integer.parseInt(riga.getG2Prov().getY()), riga.getG2Prov().getFontsize(), riga.getG2Prov().getFont());
			writeLabel(riga.getG2Cap().getValore(), Integer.parseInt(riga.getG2Cap().getX()), Integer.parseInt(riga.getG2Cap().getY()), riga.getG2Cap().getFontsize(), riga.getG2Cap().getFont());
			writeLabel(riga.getG2ScrCont().getValore(), Integer.parseInt(riga.getG2ScrCont().getX()), Integer.parseInt(riga.getG2ScrCont().getY()), riga.getG2ScrCont().getFontsize(), riga.getG2ScrCont()
					.getFont());

			// la riga stampata viene rimossa perche non sia ristampata
			QuadroG2.remove(j);
		}
	}

	private void impostaPag4(String stsRecB) throws IOException {
		int p = 0;
		int l = 0;
		DescrElem strCampo = null;
		// stampa dei campi di pagina
		String[] Pagina4 = { "B60", "B61", "B62", "B63", "B64", "B65", "B66", "B67", "B68", "B69", "B70", "B71", "B72", "B73", "B74", "B75"
		};
		memoFont = "Courier-Bold";
		memoFontSize = 12;
		// The number is totPagStampa, which counts every page written so far. Example: pages 1 to
		// 3 plus one continuation of page 2 make it 5 here.
		valore = Verifica.format(String.valueOf(totPagStampa), 2, 1, '0');
		spaziatura();
		valX = 535;
		valY = 792;
		impCampo();

		valore = codFisc;
		valX = 227;
		valY = 790;
		impCampo();

		for (int i = 0; i < Pagina4.length; i++) {
			strCampo = (DescrElem) tabRecAll.get(Pagina4[i]);
			p = strCampo.getDePosizione() - 1;
			l = strCampo.getDeLunghezza();
			l += p;
			valore = stsRecB.substring(p, l).trim();
			if (strCampo.getDeFormato().equals("NU") && ControlloCampi.zeri(valore)) {
				valore = "";
			}
			if (valore.length() != 0) {
				if (strCampo.getDeFlagSpazio() == 1) {
					spaziatura();
				}
				if (!strCampo.getDeFontStampa().equals(memoFont)) {
					memoFont = strCampo.getDeFontStampa();
				}
				if (strCampo.getDeFontsizeStampa() != memoFontSize) {
					memoFontSize = strCampo.getDeFontsizeStampa();
				}
				valX = strCampo.getDeXStampa();
				valY = strCampo.getDeYStampa();
				if (strCampo.getDeCodiceCampo() == "B60" && valore.equals("A")) {
					valore = "X";
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				if (strCampo.getDeCodiceCampo() == "B61" && valore.equals("B")) {
					valore = "X";
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				if (strCampo.getDeCodiceCampo() == "B62" && valore.equals("C")) {
					valore = "X";
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				if (strCampo.getDeCodiceCampo() == "B63" && valore.equals("D")) {
					valore = "X";
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				if (strCampo.getDeCodiceCampo() == "B64" && valore.equals("E")) {
					valore = "X";
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				if (strCampo.getDeCodiceCampo() == "B65" && valore.equals("F")) {
					valore = "X";
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				if (strCampo.getDeCodiceCampo() == "B66" && valore.equals("G")) {
					valore = "X";
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				if (strCampo.getDeCodiceCampo() == "B67" && valore.equals("H")) {
					valore = "X";
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				if (strCampo.getDeCodiceCampo() == "B68" && valore.equals("I")) {
					valore = "X";
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				// B69: a three-character value starting with '0' is read again from the record
				// without its first character and spaced, so '012' prints as '1 2'.
				if (strCampo.getDeCodiceCampo() == "B69") {
					if (valore.length() == 3) {
						switch (valore.charAt(0)) {
							case '0':
								valore = stsRecB.substring(p + 1, l);
								spaziatura();
								break;
							default:
								break;
						}
					}
				} else {
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				if (strCampo.getDeCodiceCampo() == "B70") {
					barraData();
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				// B74: '1' marks (470, 473), '2' marks (470, 447), and '0' prints nothing.
				if (strCampo.getDeCodiceCampo() == "B74") {
					if (valore.equals("1")) {
						valore = "X";
						valX = strCampo.getDeXStampa();
						valY = strCampo.getDeYStampa();
					} else if (valore.equals("2")) {
						valore = "X";
						valX = 470;
						valY = 447;
					} else if (valore.equals("0")) {
						valore = "";
					}

				}
			}

			// impCampo runs for every field in the list, including empty ones, which then write
			// empty text at the coordinates left by the previous step.
			impCampo();
		}
	}

	/**
	 * Used for B8 in the same way as dataDichAA9. For index 18 of dich, '1' sets '_' at (0, 0),
	 * '2' moves the field to (275, 617), and any other character keeps the current coordinates.
	 */
	public void pIvaDich() {
		switch (dich.substring(18, 19).charAt(0)) {
			case '1':
				valX = 0;
				valY = 0;
				valore = "_";
				break;
			case '2':
				valX = 275;
				valY = 617;
				break;
			default:
				break;
		}
	}

	/**
	 * @param newDich The dich to set.
	 */
	public void setDich(String newDich) {
		// imposta parses this string, so it must be set before imposta is called.
		dich = newDich;
	}

	/**
	 * @param newGen the gen to set
	 */
	public void setGen(String newGen) {
		gen = newGen;
	}

	/**
	 * @param newNomefilepdf The nomefilepdf to set.
	 */
	public void setNomefilepdf(String newNomefilepdf) {
		// Sets the static name that every instance shares.
		nomefilepdf = newNomefilepdf;
	}

	/**
	 * @param newNPag1 The nPag1 to set.
	 */
	public void setNPag1(int newNPag1) {
		nPag1 = newNPag1;
	}

	/**
	 * @param newNPag2 The nPag2 to set.
	 */
	public void setNPag2(int newNPag2) {
		// imposta overwrites nPag2, nPag3 and nPag4 from dich, so a value set here is replaced
		// when imposta runs.
		nPag2 = newNPag2;
	}

	/**
	 * @param newNPag3 The nPag3 to set.
	 */
	public void setNPag3(int newNPag3) {
		nPag3 = newNPag3;
	}

	/**
	 * @param newNPag4 The nPag4 to set.
	 */
	public void setNPag4(int newNPag4) {
		nPag4 = newNPag4;
	}

	/**
	 * @param newNta The nta to set.
	 */
	public void setNta(String newNta) {
		nta = newNta;
	}

	/**
	 * Metodo per la formattazione del campo con enne spazi in modo da stampare
	 * carattere per carattere
	 */
	private void spaziatura() {
		String valoreNew = new String("");
		// valore must be non-empty, or substring(0, 1) throws. 'ABC' becomes 'A B C', and n
		// characters become 2n - 1.
		valoreNew = valore.substring(0, 1);
		for (int i = 1; i < valore.length(); i++) {
			valoreNew = valoreNew + " ";
			valoreNew = valoreNew + valore.substring(i, i + 1);
		}
		valore = valoreNew;
	}

	/**
	 * Applies the same spacing to the argument and returns it, leaving valore unchanged. An empty
	 * argument throws.
	 */
	public static String spaziatura(String valore_) {
		String valoreNew = new String("");
		valoreNew = valore_.substring(0, 1);
		for (int i = 1; i < valore_.length(); i++) {
			valoreNew = valoreNew + " ";
			valoreNew = valoreNew + valore_.substring(i, i + 1);

		}
		return valoreNew;
	}

	public void totale() {
	}

	/**
	 * The platform separator; FrmPrincipale builds the PDF path with it before imposta runs.
	 */
	public static String barra = System.getProperty("file.separator");

	/**
	 * Static, so every instance shares the file name. imposta replaces the spaces in it and passes
	 * it to executeCommand.
	 */
	public static String nomefilepdf = "";
	static final String FILE_CODATT = "dat003.dat";
	/**
	 * The activity file is read from AttvaPf under the working directory, not from ROOT.
	 */
	static final String ROOTDATI = System.getProperty("user.dir") +
			System.getProperty("file.separator") + "AttvaPf" + System.getProperty("file.separator");

	/**
	 * Base folder of the output. The file opened at the end is ROOT + 'Stampe' + separator +
	 * nomefilepdf.
	 */
	public static final String ROOT = CurrentDirectory.getRoot() + "InizioAt" + System.getProperty("file.separator") + "Pf" + System.getProperty("file.separator");

	public static String ROOTMODELLI = System.getProperty("user.dir") + System.getProperty("file.separator") + "AttvaPf" + System.getProperty("file.separator") + "modelli" + System.getProperty("file.separator");

	/**
	 * The last B record, all C records appended together, and the last D record, all filled by
	 * imposta.
	 */
	private String stsRecB = "";
	private String stsRecC = "";
	private String stsRecD = "";
	/**
	 * Record counts by type. cntRecC decides how many C records impostaPag3 reads for address
	 * rows.
	 */
	private int cntRecB = 0;
	private int cntRecC = 0;
	private int cntRecD = 0;

	/**
	 * The whole declaration as a series of 3501-character records, set through setDich.
	 */
	String dich = new String("");
	/**
	 * Free note printed by allegati, which also turns this field to upper case.
	 */
	String nta = new String("");

	/**
	 * Header text whose fields are located by the offsets in DescrizioneFileGen.record_gen.
	 */
	String gen = new String("");
	/**
	 * Shared position for the next write: impCampo() prints valore here, and most helpers
	 * overwrite these values, so each field sets its own before printing. In impostaPag1, (0, 0)
	 * is the marker for the fallback to the table position.
	 */
	private double valX = 0;
	private double valY = 0;
	private String valore = new String("");
	private String codFisc = new String("");

	/**
	 * Page counts read from dich by imposta. A value of 99 for page 2 or page 3 means a blank
	 * page.
	 */
	private int nPag1 = 0;
	private int nPag2 = 0;
	private int nPag3 = 0;
	private int nPag4 = 0;

	/**
	 * Pages written so far. Page 4 prints it as its own number.
	 */
	private int totPagStampa = 0;

	/**
	 * Current font and size used by impCampo(). The loops change them for each field and set them
	 * back to Courier-Bold 12 on each new page.
	 */
	String memoFont = "Courier-Bold";
	int memoFontSize = 12;

	boolean esteri = false;

}
