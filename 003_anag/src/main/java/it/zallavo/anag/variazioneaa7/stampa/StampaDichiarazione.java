/*
 * Renders one declaration, held as a string of fixed-width records, onto a multi-page PDF form and
 * then opens the resulting file with the platform's default handler. imposta drives the whole run.
 * It loads activity descriptions and three layout tables, splits dich into 3501-character records
 * by their first letter, and fills pages 1 to 4, adding extra copies of pages 2, 3 and 4 when a
 * section has more rows than one page holds. Nearly every helper passes values through the shared
 * registers valore, valX and valY and the current font in memoFont and memoFontSize. The order of
 * calls therefore decides what is printed and where.
 */
package it.zallavo.anag.variazioneaa7.stampa;

import it.zallavo.anag.variazioneAA9.stampa.DescrElem;
import it.zallavo.anag.variazioneAA9.stampa.ElementoRiga;
import it.zallavo.anag.variazioneAA9.stampa.QuadroGs1;
import it.zallavo.anag.variazioneAA9.stampa.QuadroGs2;
import it.zallavo.anag.variazioneaa7.form.Descrizione_Campi_form;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.Verifica;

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
 * Relies on the inherited writeLabel, newPage and close. Every piece of text goes out through
 * writeLabel, with an x/y pair taken either from a layout entry in tabRecAll or from a literal
 * written in the page methods below.
 */
public class StampaDichiarazione extends CostruisciPDF {
	
	/**
	 * Layout entries keyed by field code, filled by caricaStrutturaB, C and D in that order. All
	 * three tables share this one map, so a code that appears twice (including the empty code used
	 * by two B rows) keeps only the entry loaded last. A lookup with a code that was never loaded
	 * returns null and fails on the first getter call.
	 */
	private Hashtable tabRecAll = new Hashtable();
	/**
	 * Maps spaced six-character activity codes to their descriptions. It stays empty when the data
	 * file cannot be opened, and every description lookup then returns null.
	 */
	private Hashtable tabAttivita = new Hashtable();
	/**
	 * Record slices set by imposta. stsRecB and stsRecD keep the last B and D record met in dich,
	 * while stsRecC collects every C record end to end in input order.
	 */
	private String stsRecB = "";
	private String stsRecC = "";
	private String stsRecD = "";
	private String percorso = "";
	private String nomefile = new String("");
	private File fdel;
	/**
	 * Name of the activity file. caricaAttivita opens it under ROOTDATI, which is computed once
	 * from user.dir when the class loads.
	 */
	final static String FILE_CODATT = "dat003.dat";
	final static String ROOTDATI = System.getProperty("user.dir") + System.getProperty("file.separator") + "VarPNF" + System.getProperty("file.separator");
	/**
	 * Base folder for output. imposta appends "Stampe", the separator and nomefilepdf to it and
	 * hands the result to executeCommand after closing the document.
	 */
	public static final String ROOT = CurrentDirectory.getRoot() + "VarPNF" + System.getProperty("file.separator") + "Pnf" + System.getProperty("file.separator");
	public static  String ROOTMODELLI = System.getProperty("user.dir") + System.getProperty("file.separator") +  "VarPNF" + System.getProperty("file.separator")+ "modelli" + System.getProperty("file.separator");
	/**
	 * Per-type counts from imposta's first pass over dich. impostaPag3 reads cntRecC to decide how
	 * many C records to slice out of stsRecC and loop over.
	 */
	private int cntRecB = 0;
	private int cntRecC = 0;
	private int cntRecD = 0;
	/**
	 * Static and shared by all instances. imposta overwrites it with the platform file separator
	 * before building the path to open, so the backslash default holds only until the first run.
	 */
	public static String barra = "\\";
	
	/**
	 * Raw inputs supplied through the setters before imposta runs. dich holds the concatenated
	 * records, gen holds the free text laid out in the lower block of page 1, and nta holds the
	 * notes written at the bottom of the last page.
	 */
	String dich = new String("");
	String nta = new String("");
	String gen = new String("");
	/**
	 * File name appended to the output path. imposta turns each space in it into an underscore
	 * before using it.
	 */
	String nomefilepdf = "";
	/**
	 * Working registers shared by the helpers. A method puts text in valore and a position in valX
	 * and valY, and impCampo() prints whatever they hold at that moment. Any helper called in
	 * between, spaziatura included, can change what is written.
	 */
	private int valX = 0;
	private int valY = 0;
	private String valore = new String("");
	/**
	 * Fiscal code taken from indices 1 to 16 of the B record and spaced to 31 characters. Each
	 * page header repeats it at 227,780, or at 227,700 on page 1.
	 */
	private String codFisc = new String("");
	/**
	 * Page counters parsed from dich. A value of 99 in nPag2 or nPag3 makes imposta print a
	 * header-only page 2 or page 3.
	 */
	private int nPag2 = 0;
	private int nPag3 = 0;
	private int nPag4 = 0;
	/**
	 * Running page number printed in each header. It is incremented once for every page emitted,
	 * including the extra copies of pages 2, 3 and 4.
	 */
	private int totPagStampa = 0;
	/**
	 * Font and size used by impCampo(). Page methods copy each field's own font and size from its
	 * layout entry, and some branches lower the size for long text. A lowered size stays in force
	 * until a later field or reset changes it.
	 */
	private String memoFont;
	private int memoFontSize;

	/**
	 * Hands the stream and format to CostruisciPDF, then sets every field back to its starting
	 * value. The default font for impCampo() is Courier-Bold at size 12.
	 */
	public StampaDichiarazione(OutputStream out, String format) {
		super(out, format);
		

		tabRecAll = new Hashtable();
		tabAttivita = new Hashtable();

		percorso = "";
		nomefile = new String("");
		stsRecB = "";
		stsRecC = "";
		stsRecD = "";
		cntRecB = 0;
		cntRecC = 0;
		cntRecD = 0;
		dich = new String("");
		nta = new String("");
		gen = new String("");
		valX = 0;
		valY = 0;
		valore = new String("");
		codFisc = new String("");
		nPag2 = 0;
		nPag3 = 0;
		nPag4 = 0;
		totPagStampa = 0;
		memoFont = "Courier-Bold";
		memoFontSize = 12;
	}

	/**
	 * Inserts a slash after the second and fourth characters of valore and writes the result back.
	 * For example, "abcdefgh" becomes "ab/cd/efgh". valore must be at least four characters long,
	 * or substring throws StringIndexOutOfBoundsException.
	 */
	private void barraData()
	{
		String valoreNew = new String("");

		valoreNew = valore.substring(0, 2);
		valoreNew += "/";
		valoreNew += valore.substring(2, 4);
		valoreNew += "/";
		valoreNew += valore.substring(4);
		valore = valoreNew;
	}

	/**
	 * Fills a page 2 that has no sections, used when the page-2 counter is 99. Only the fiscal
	 * code and the fixed label "0 2" are written, at the same header spots the other pages use.
	 */
	private void blankPage2()
	{
		writeLabel(codFisc, (float) 227, (float) 780); //CODICE FISCALE
		writeLabel("0 2", (float) 535, (float) 780); //PAGINA

		return;
	}

	/**
	 * Header for a page 3 that has no sections. Its number comes from nPag2 + 2, formatted by
	 * ControlloCampi.format with width 2 and fill '0' and then spaced, rather than from
	 * totPagStampa. After a blank page 2, imposta has already set nPag2 to 1, so the number is
	 * built from 3.
	 */
	private void blankPage3()
	{
		writeLabel(codFisc, (float) 227, (float) 780); //CODICE FISCALE
		valore = ControlloCampi.format(String.valueOf(nPag2 + 2), 2, 1, '0');
		spaziatura();
		writeLabel(valore, (float) 535, (float) 780); //PAGINA

		return;
	}

	/**
	 * Fills tabAttivita from FILE_CODATT, one line per entry. Characters 3 to 8 of a line become
	 * the key after spaziatura, so a code 123456 is stored as "1 2 3 4 5 6". This matches how B27
	 * and the quadro G activity code are spaced before they are looked up. The text from index 10
	 * on, trimmed and with each '#' turned into a space, becomes the description. Reading stops at
	 * end of file or at the first empty line, whichever comes first.
	 */
	public void caricaAttivita() // CARICA IN "tabAttivita" LE ATTIVITA'
	{
		FileInputStream fileInStream = null;
		String result = "";
		String cod = "";
		String descr = "";

		try {
			// A file that cannot be opened is reported on standard error. The method then returns
			// with tabAttivita empty instead of stopping the print run.
			fileInStream = new FileInputStream(
					ROOTDATI + FILE_CODATT);
		} catch (java.io.IOException e) {
			System.err.println("IO Exception opening File " + ROOTDATI
					+ FILE_CODATT + e);
			return;
		}

		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
				fileInStream));

		try {
			// Each line read must be at least ten characters long. A shorter line makes substring
			// throw an unchecked exception that the IOException handler below does not catch.
			while (((result = bufferedReader.readLine()) != null)
					&& (result.length() != 0)) {
				// valore is used as scratch space here because spaziatura works on it in place.
				// Calling this method therefore overwrites the shared register.
				valore = result.substring(3, 9);
				spaziatura();
				cod = valore;
				descr = result.substring(10).trim().replace('#', ' ');
				// When a code appears twice, the later line's description replaces the earlier
				// one.
				tabAttivita.put(cod, descr);

			}
		} catch (java.io.IOException e) {
			System.err.println("IO Exception reading File " + ROOTDATI
					+ FILE_CODATT);
		}

		// Both streams are closed even after a read error. The file stream is closed first, then
		// the reader that wraps it.
		try {
			fileInStream.close();
			bufferedReader.close();
		} catch (java.io.IOException e) {
			System.err.println("IO Exception closing File " + ROOTDATI
					+ FILE_CODATT);
		}

		return;
	}

	/**
	 * Loads the B record layout. Each row holds, in order: code, spacing flag (1 runs spaziatura
	 * on the value), 1-based start position, length, format, x, y, font and font size.
	 * Integer.parseInt converts the numeric cells, so a non-numeric cell throws
	 * NumberFormatException. Several codes share one record position and differ only in
	 * coordinates, such as B52 to B52g or B53, B53a and B53b. They give alternative places to
	 * print the same value.
	 */
	private void caricaStrutturaB()
	{
		int r;

		// The first two rows have an empty code, so both go in under the same key and the second
		// replaces the first.
		String deRecB[][] = {

		{ "", "1", "2", "16", "AN", "227", "700", "Courier-Bold", "12" },
		{ "", "0", "3", "18", "NU", "000", "000", "", "00" },

		{ "B4", "0", "19", "1", "NU", "117", "598", "Courier-Bold", "12" },
		{ "B5", "1", "20", "8", "NU", "447", "556", "Courier-Bold", "12" },
		{ "B6", "1", "28", "11", "NU", "282", "592", "Courier-Bold", "12" },
		{ "B8", "0", "44", "1", "NU", "267", "599", "Courier-Bold", "12" },
		{ "B9", "1", "45", "11", "NU", "282", "556", "Courier-Bold", "12" },
		{ "B12", "1", "58", "8", "NU", "246", "630", "Courier-Bold", "12" },
		{ "B13", "1", "66", "03", "AN", "361", "630", "Courier-Bold", "12" },
		{ "B14", "1", "69", "6", "NU", "405", "630", "Courier-Bold", "12" },
		{ "B15", "1", "75", "3", "NU", "491", "630", "Courier-Bold", "12" },
		{ "B16", "1", "78", "2", "AN", "534", "630", "Courier-Bold", "12" },
		{ "B17", "0", "80", "150","AN", "116", "449", "Courier-Bold","8"},
		{ "B18", "1", "230", "2", "NU", "116", "426", "Courier-Bold", "12" },
		{ "B19", "0", "232", "15", "AN", "146", "426", "Courier-Bold", "12" },
		{ "B26", "0", "389", "12", "AN", "386", "426", "Courier-Bold", "12" },
		{ "B23", "0", "288", "35", "AN", "116", "389", "Courier-Bold", "12" },
		{ "B24", "0", "323", "1", "NU", "542", "389", "Courier-Bold", "12" },
		{ "B21", "1", "249", "5", "NU", "116", "366", "Courier-Bold", "12" },
		{ "B22", "0", "258", "30", "AN", "188", "366", "Courier-Bold", "12" },
		{ "B20", "1", "247", "2", "AN", "535", "366", "Courier-Bold", "12" },
		{ "B27", "1", "401", "6", "AN", "116", "269", "Courier-Bold", "12" },
		{ "B28", "1", "407", "11", "NU", "116", "245", "Courier-Bold", "12" },
		{ "B29", "0", "418", "1", "NU", "337", "245", "Courier-Bold", "12" },
		{ "B34", "0", "460","35", "AN", "116", "221", "Courier-Bold", "12" },
		{ "B30", "1", "419", "2", "AN", "535", "198", "Courier-Bold", "12" },
		{ "B31", "1", "421", "5", "NU", "116", "198", "Courier-Bold", "12" },
		{ "B33", "0", "430", "30", "AN", "188", "198", "Courier-Bold", "12" },
		{ "B35", "0", "495", "1", "NU", "542", "221", "Courier-Bold", "12" },
		{ "B37", "0", "500","125", "AN", "116", "161", "Courier-Bold","8"},
		{ "B38", "0", "625", "1", "NU", "513", "160", "Courier-Bold", "12" },
		{ "B39", "0", "626","125", "AN", "116", "137", "Courier-Bold","8"},
		{ "B40", "0", "751", "1", "NU", "466", "137", "Courier-Bold", "12" },
		{ "B41", "1", "752", "2", "AN", "535", "305", "Courier-Bold", "12" },
		{ "B42", "1", "754", "5", "NU", "116", "305", "Courier-Bold", "12" },
		{ "B46", "1", "828", "1", "NU", "542", "329", "Courier-Bold", "12" },
		{ "B45", "0", "793","35", "AN", "116", "330", "Courier-Bold", "12" },
		{ "B44", "0", "763","30", "AN", "188", "305", "Courier-Bold", "12" },
		{ "B49", "0", "846", "2", "NU", "420", "102", "Courier-Bold", "10" },
		{ "B50", "1", "848", "8", "NU", "444", "102", "Courier-Bold", "12" },
		{ "B48", "1", "830","16", "AN", "390",  "76", "Courier-Bold", "9" },
		{ "B52", "0", "867", "2", "AN", "116", "736", "Courier-Bold", "12" },
		{ "B52b", "0", "867", "2", "AN", "269", "736", "Courier-Bold", "12" },
		{ "B52c", "0", "867", "2", "AN", "449", "736", "Courier-Bold", "12" },
		{ "B52d", "0", "867", "2", "AN", "116", "712", "Courier-Bold", "12" },
		{ "B52e", "0", "867", "2", "AN", "269", "712", "Courier-Bold", "12" },
		{ "B52f", "0", "867", "2", "AN", "116", "688", "Courier-Bold", "12" },
		{ "B52g", "0", "867", "2", "AN", "269", "688", "Courier-Bold", "12" },
		{ "B53", "1", "869","11", "NU", "116", "628", "Courier-Bold", "12" },
		{ "B53a", "1", "869","11", "NU", "404", "565", "Courier-Bold", "12" },
		{ "B53b", "1", "869","11", "NU", "404", "550", "Courier-Bold", "12" },
		{ "B54", "1", "880","11", "NU", "404", "628", "Courier-Bold", "12" },
		{ "B54a", "1", "880","11", "NU", "404", "498", "Courier-Bold", "12" },
		{ "B55", "1", "891","11", "NU", "116", "593", "Courier-Bold", "12" },
		{ "B55a", "1", "891","11", "NU", "404", "532", "Courier-Bold", "12" },
		{ "B56", "1", "902","11", "NU", "404", "593", "Courier-Bold", "12" },
		{ "B56a", "1", "902","11", "NU", "404", "498", "Courier-Bold", "12" },
		{ "B57", "1", "913","11", "NU", "116", "558", "Courier-Bold", "12" },
		{ "B57a", "1", "913","11", "NU", "404", "532", "Courier-Bold", "12" },
		{ "B58", "1", "924","11", "NU", "404", "558", "Courier-Bold", "12" },
		{ "B58a", "1", "924","11", "NU", "404", "498", "Courier-Bold", "12" },
		{ "B59", "1", "935","11", "NU", "116", "628", "Courier-Bold", "12" },
		{ "B59a", "1", "935","11", "NU", "404", "532", "Courier-Bold", "12" },
		{ "B60", "0", "946", "1", "NU", "116", "665", "Courier-Bold", "12" },
		{ "B60a", "0", "946", "1", "NU", "116", "498", "Courier-Bold", "12" },
		{ "B61", "0", "947", "1","AN", "292", "401", "Courier-Bold", "12" },
		{ "B62", "0", "948", "1","AN", "311", "401", "Courier-Bold", "12" },
		{ "B63", "0", "949", "1","AN", "331", "401", "Courier-Bold", "12" },
		{ "B64", "0", "950", "1","AN", "352", "401", "Courier-Bold", "12" },
		{ "B65", "0", "951", "1","AN", "373", "401", "Courier-Bold", "12" },
		{ "B66", "0", "952", "1","AN", "394", "401", "Courier-Bold", "12" },
		{ "B67", "0", "953", "1","AN", "414", "401", "Courier-Bold", "12" },
		{ "B68", "0", "954", "1","AN", "435", "401", "Courier-Bold", "12" },
		{ "B69", "0", "955", "1","AN", "457", "401", "Courier-Bold", "12" },
		{ "B70", "1", "957", "2", "NU", "535",	"401", "Courier-Bold", "12" },
		{ "B71", "0", "959", "8", "NU", "137",	"365", "Courier-Bold", "12" },
		{ "B72", "1", "967","16", "AN", "333",	"365", "Courier-Bold", "12" },
		{ "B73", "1", "983", "16", "AN", "116",	"150", "Courier-Bold", "12" },
		{ "B74", "1", "999", "5", "NU", "510",	"150", "Arial", "9" },
		{ "B75", "0", "1004", "1", "NU", "470",	"125", "Courier-Bold", "12" },
		{ "B76", "1", "1005", "8", "NU", "167",	"65", "Courier-Bold", "12" },
		{ "B77", "0", "1029", "125","AN", "118",	"690", "Courier-Bold", "12" },
		{ "B78", "0", "1154", "15", "AN", "362",	"690", "Arial", "8" },
		{ "B79", "0", "1169", "20", "AN", "400",	"690", "Arial", "8" },
		{ "B80", "0", "1189", "15", "AN", "462",	"690", "Arial", "8" },
		{ "B81", "0", "1204", "20", "AN", "498",	"690", "Arial", "8" },
		{ "B82", "0", "1224","125", "AN", "119",	"665", "Courier-Bold", "12" },
		{ "B83", "0", "1349", "1", "AN", "140",	"643", "Courier-Bold", "12" },
		{ "B84", "0", "1350", "1", "AN", "200",	"643", "Courier-Bold", "12" },
		{ "B85", "0", "1351", "3", "AN", "243",	"643", "Courier-Bold", "12" },
		{ "B86", "0", "1354", "4", "AN", "312",	"643", "Courier-Bold", "12" },
		{ "B87", "0", "1358", "5", "AN", "370",	"643", "Courier-Bold", "12" },
		{ "B88", "0", "1363", "4", "AN", "490",	"643", "Courier-Bold", "12" },
		{ "B89", "1", "1367", "8", "NU", "247",	"617", "Courier-Bold", "12" },
		{ "B90", "1", "1375", "3", "AN", "362",	"617", "Courier-Bold", "12" },
		{ "B91", "1", "1378", "6", "NU", "405",	"617", "Courier-Bold", "12" },
		{ "B92", "1", "1384", "3", "NU", "492",	"617", "Courier-Bold", "12" },
		{ "B93", "1", "1387", "2", "AN", "534",	"617", "Courier-Bold", "12" },
		{ "B94", "1", "1389","11", "NU", "118",	"592", "Courier-Bold", "12" },
		{ "B95", "1", "1400","11", "NU", "278",	"592", "Courier-Bold", "12" },
		{ "B96", "0", "1411", "1", "AN", "146",	"568", "Courier-Bold", "12" },
		{ "B97", "0", "1412", "1", "NU", "243",	"568", "Courier-Bold", "12" },
		{ "B98", "0", "1413", "1", "AN", "390",	"568", "Courier-Bold", "12" },
		{ "B99", "1", "1414","11", "NU", "118",	"545", "Courier-Bold", "12" }};

		int max = deRecB.length;

		for (r = 0; r < max; r++) {
			DescrElem strCampo = new DescrElem();
			strCampo.setDeCodiceCampo(deRecB[r][0]);
			strCampo.setDeFlagSpazio(Integer.parseInt(deRecB[r][1]));
			strCampo.setDePosizione(Integer.parseInt(deRecB[r][2]));
			strCampo.setDeLunghezza(Integer.parseInt(deRecB[r][3]));
			strCampo.setDeFormato(deRecB[r][4]);
			strCampo.setDeXStampa(Integer.parseInt(deRecB[r][5]));
			strCampo.setDeYStampa(Integer.parseInt(deRecB[r][6]));
			strCampo.setDeFontStampa(deRecB[r][7]);
			strCampo.setDeFontsizeStampa(Integer.parseInt(deRecB[r][8]));
			// Each row is stored under its code. Every code listed in the page arrays must appear
			// here or in the C or D tables, since a missing one gives null.
			tabRecAll.put(deRecB[r][0], strCampo);
		}

		return;
	}
	
	/**
	 * Loads the C record layout, using the same nine leading columns as caricaStrutturaB. Each
	 * group of seven codes starts 88 positions after the previous one, for example C3 at 18 and
	 * C12 at 106. The y values repeat every eight groups: groups 1 to 8 run from 449 down to 111,
	 * groups 9 to 16 reuse those rows, and groups 17 to 20 reuse the first four. This is why
	 * impostaPag3 wraps its row counter after eight rows.
	 */
	private void caricaStrutturaC() // CARICA IN "tabRecAll" LA STRUTTURA
									// DEL RECORD C
	{
		int r;

		// Each row has a tenth column, but the loop below never reads it for C entries, so its
		// value has no effect, the padded " 3" of C113 included.
		String deRecC[][] = {
				
				{"C1", "0", "1", "1", "AN", "000", "000", "Courier-Bold", "00","3"},

				{"C2", "1", "2", "16", "AN", "227", "790", "Courier-Bold", "12","3"}, //codice fiscale in alto

				{"C3", "0", "18", "1", "AN", "148", "449", "Courier-Bold", "12","3"},
				{"C5", "0", "27", "2", "NU", "178", "449", "Courier-Bold","12","3"},
				{"C6", "1", "29", "2", "AN", "536", "449", "Courier-Bold","12","3"},
				{"C7", "1", "31", "5", "NU", "202", "449", "Courier-Bold","12","3"},
				{"C9", "0", "40","30", "AN", "275", "449", "Courier-Bold","12","3"},
				{"C10", "0", "70","35", "AN", "205", "472", "Courier-Bold","12","3"},
				{"C11", "0", "105", "1", "NU", "542", "472", "Courier-Bold","12","3"},
				{"C12", "0", "106", "1", "AN", "148", "400", "Courier-Bold","12","3"},
				{"C14", "0", "115", "2", "NU", "178", "400", "Courier-Bold","12","3"},
				{"C15", "1", "117", "2", "AN", "536", "400", "Courier-Bold","12","3"},
				{"C16", "1", "119", "5", "NU", "202", "400", "Courier-Bold","12","3"},
				{"C18", "0", "128","30", "AN", "275", "400", "Courier-Bold","12","3"},
				{"C19", "0", "158","35", "AN", "205", "425", "Courier-Bold","12","3"},
				{"C20", "0", "193", "1", "NU", "542", "425", "Courier-Bold","12","3"},
				{"C21", "0", "194", "1", "AN", "148", "351", "Courier-Bold","12","3"},
				{"C23", "0", "203", "2", "NU", "178", "351", "Courier-Bold","12","3"},
				{"C24", "1", "205", "2", "AN", "536", "351", "Courier-Bold","12","3"},
				{"C25", "1", "207", "5", "NU", "202", "351", "Courier-Bold","12","3"},
				{"C27", "0", "216","30", "AN", "275", "351", "Courier-Bold","12","3"},
				{"C28", "0", "246","35", "AN", "205", "378", "Courier-Bold","12","3"},
				{"C29", "0", "281", "1", "NU", "542", "378", "Courier-Bold","12","3"},
				{"C30", "0", "282", "1", "AN", "148", "303", "Courier-Bold","12","3"},
				{"C32", "0", "291", "2", "NU", "178", "303", "Courier-Bold","12","3"},
				{"C33", "1", "293", "2", "AN", "536", "303", "Courier-Bold","12","3"},
				{"C34", "1", "295", "5", "NU", "202", "303", "Courier-Bold","12","3"},
				{"C36", "0", "304","30", "AN", "275", "303", "Courier-Bold","12","3"},
				{"C37", "0", "334","35", "AN", "205", "332", "Courier-Bold","12","3"},
				{"C38", "0", "369", "1", "NU", "542", "332", "Courier-Bold","12","3"},
				{"C39", "0", "370", "1", "AN", "148", "256", "Courier-Bold","12","3"},
				{"C41", "0", "379", "2", "NU", "178", "256", "Courier-Bold","12","3"},
				{"C42", "1", "381", "2", "AN", "536", "256", "Courier-Bold","12","3"},
				{"C43", "1", "383", "5", "NU", "202", "256", "Courier-Bold","12","3"},
				{"C45", "0", "392","30", "AN", "275", "256", "Courier-Bold","12","1"},
				{"C46", "0", "422","35", "AN", "205", "283", "Courier-Bold","12","3"},
				{"C47", "0", "457", "1", "NU", "542", "283", "Courier-Bold","12","3"},
				{"C48", "0", "458", "1", "AN", "148", "207", "Courier-Bold","12","3"},
				{"C50", "0", "467", "2", "NU", "178", "207", "Courier-Bold","12","3"},
				{"C51", "1", "469", "2", "AN", "536", "207", "Courier-Bold","12","3"},
				{"C52", "1", "471", "5", "NU", "202", "207", "Courier-Bold","12","3"},
				{"C54", "0", "480","30", "AN", "275", "207", "Courier-Bold","12","3"},
				{"C55", "0", "510","35", "AN", "205", "234", "Courier-Bold","12","3"},
				{"C56", "0", "545", "1", "NU", "542", "234", "Courier-Bold","12","3"},
				{"C57", "0", "546", "1", "AN", "148", "159", "Courier-Bold","12","3"},
				{"C59", "0", "555", "2", "NU", "178", "159", "Courier-Bold","12","3"},
				{"C60", "1", "557", "2", "AN", "536", "159", "Courier-Bold","12","3"},
				{"C61", "1", "559", "5", "NU", "202", "159", "Courier-Bold","12","3"},
				{"C63", "0", "568","30", "AN", "275", "159", "Courier-Bold","12","1"},
				{"C64", "0", "598","35", "AN", "205", "185", "Courier-Bold","12","3"},
				{"C65", "0", "633", "1", "NU", "542", "185", "Courier-Bold","12","3"},
				{"C66", "0", "634", "1", "AN", "148", "111", "Courier-Bold","12","3"},
				{"C68", "0", "643", "2", "NU", "178", "111", "Courier-Bold","12","3"},
				{"C69", "1", "645", "2", "AN", "536", "111", "Courier-Bold","12","3"},
				{"C70", "1", "647", "5", "NU", "202", "111", "Courier-Bold","12","3"},
				{"C72", "0", "656","30", "AN", "275", "111", "Courier-Bold","12","3"},
				{"C73", "0", "686","35", "AN", "205", "136", "Courier-Bold","12","3"},
				{"C74", "0", "721", "1", "NU", "542", "136", "Courier-Bold","12","3"},

				{"C75", "0", "722", "1", "AN", "148", "449", "Courier-Bold","12","3"},
				{"C77", "0", "731", "2", "NU", "178", "449", "Courier-Bold","12","3"},
				{"C78", "1", "733", "2", "AN", "536", "449", "Courier-Bold","12","3"},
				{"C79", "1", "735", "5", "NU", "202", "449", "Courier-Bold","12","3"},
				{"C81", "0", "744","30", "AN", "275", "449", "Courier-Bold","12","3"},
				{"C82", "0", "774","35", "AN", "205", "472", "Courier-Bold","12","3"},
				{"C83", "0", "809", "1", "NU", "542", "472", "Courier-Bold","12","3"},
				{"C84", "0", "810", "1", "AN", "148", "400", "Courier-Bold","12","3"},
				{"C86", "0", "819", "2", "NU", "178", "400", "Courier-Bold","12","3"},
				{"C87", "1", "821", "2", "AN", "536", "400", "Courier-Bold","12","3"},
				{"C88", "1", "823", "5", "NU", "202", "400", "Courier-Bold","12","3"},
				{"C90", "0", "832","30", "AN", "275", "400", "Courier-Bold","12","3"},
				{"C91", "0", "862","35", "AN", "205", "425", "Courier-Bold","12","3"},
				{"C92", "0", "897", "1", "NU", "542", "425", "Courier-Bold","12","3"},
				{"C93", "0", "898", "1", "AN", "148", "351", "Courier-Bold","12","3"},
				{"C95", "0", "907", "2", "NU", "178", "351", "Courier-Bold","12","3"},
				{"C96", "1", "909", "2", "AN", "536", "351", "Courier-Bold","12","3"},
				{"C97", "1", "911", "5", "NU", "202", "351", "Courier-Bold","12","3"},
				{"C99", "0", "920","30", "AN", "275", "351", "Courier-Bold","12","3"},
				{"C100","0", "950","35", "AN", "205", "378", "Courier-Bold","12","3"},
				{"C101","0", "985", "1", "NU", "542", "378", "Courier-Bold","12","3"},
				{"C102","0", "986", "1", "AN", "148", "303", "Courier-Bold","12","3"},
				{"C104","0", "995", "2", "NU", "178", "303", "Courier-Bold","12","3"},
				{"C105","1", "997", "2", "AN", "536", "303", "Courier-Bold","12","3"},
				{"C106","1", "999", "5", "NU", "202", "303", "Courier-Bold","12","3"},
				{"C108","0","1008","30", "AN", "275", "303", "Courier-Bold","12","3"},
				{"C109","0","1038","35", "AN", "205", "332", "Courier-Bold","12","3"},
				{"C110","0","1073", "1", "NU", "542", "332", "Courier-Bold","12","3"},
				{"C111","0","1074", "1", "AN", "148", "256", "Courier-Bold","12","3"},
				{"C113","0","1083", "2", "NU", "178", "256", "Courier-Bold","12"," 3"},
				{"C114","1","1085", "2", "AN", "536", "256", "Courier-Bold","12","3"},
				{"C115","1","1087", "5", "NU", "202", "256", "Courier-Bold","12","3"},
				{"C117","0","1096","30", "AN", "275", "256", "Courier-Bold","12","3"},
				{"C118","0","1126","35", "AN", "205", "283", "Courier-Bold","12","3"},
				{"C119","0","1161", "1", "NU", "542", "283", "Courier-Bold","12","3"},
				{"C120","0","1162", "1", "AN", "148", "207", "Courier-Bold","12","3"},
				{"C122","0","1171", "2", "NU", "178", "207", "Courier-Bold","12","3"},
				{"C123","1","1173", "2", "AN", "536", "207", "Courier-Bold","12","3"},
				{"C124","1","1175", "5", "NU", "202", "207", "Courier-Bold","12","3"},
				{"C126","0","1184","30", "AN", "275", "207", "Courier-Bold","12","3"},
				{"C127","0","1214","35", "AN", "205", "234", "Courier-Bold","12","3"},
				{"C128","0","1249", "1", "NU", "542", "234", "Courier-Bold","12","3"},
				{"C129","0","1250", "1", "AN", "148", "159", "Courier-Bold","12","3"},
				{"C131","0","1259", "2", "NU", "178", "159", "Courier-Bold","12","3"},
				{"C132","1","1261", "2", "AN", "536", "159", "Courier-Bold","12","3"},
				{"C133","1","1263", "5", "NU", "202", "159", "Courier-Bold","12","3"},
				{"C135","0","1272","30", "AN", "275", "159", "Courier-Bold","12","3"},
				{"C136","0","1302","35", "AN", "205", "185", "Courier-Bold","12","3"},
				{"C137","0","1337", "1", "NU", "542", "185", "Courier-Bold","12","3"},
				{"C138","0","1338", "1", "AN", "148", "111", "Courier-Bold","12","3"},
				{"C140","0","1347", "2", "NU", "178", "111", "Courier-Bold","12","3"},
				{"C141","1","1349", "2", "AN", "536", "111", "Courier-Bold","12","3"},
				{"C142","1","1351", "5", "NU", "202", "111", "Courier-Bold","12","3"},
				{"C144","0","1360","30", "AN", "275", "111", "Courier-Bold","12","3"},
				{"C145","0","1390","35", "AN", "205", "136", "Courier-Bold","12","3"},
				{"C146","0","1425", "1", "NU", "542", "136", "Courier-Bold","12","3"},

				{"C147","0","1426", "1", "AN", "148", "449", "Courier-Bold","12","3"},
				{"C149","0","1435", "2", "NU", "178", "449", "Courier-Bold","12","3"},
				{"C150","1","1437", "2", "AN", "536", "449", "Courier-Bold","12","3"},
				{"C151","1","1439", "5", "NU", "202", "449", "Courier-Bold","12","3"},
				{"C153","0","1448","30", "AN", "275", "449", "Courier-Bold","12","3"},
				{"C154","0","1478","35", "AN", "205", "472", "Courier-Bold","12","3"},
				{"C155","0","1513", "1", "NU", "542", "472", "Courier-Bold","12","3"},
				{"C156","0","1514", "1", "AN", "148", "400", "Courier-Bold","12","3"},
				{"C158","0","1523", "2", "NU", "178", "400", "Courier-Bold","12","3"},
				{"C159","1","1525", "2", "AN", "536", "400", "Courier-Bold","12","3"},
				{"C160","1","1527", "5", "NU", "202", "400", "Courier-Bold","12","3"},
				{"C162","0","1536","30", "AN", "275", "400", "Courier-Bold","12","3"},
				{"C163","0","1566","35", "AN", "205", "425", "Courier-Bold","12","3"},
				{"C164","0","1601", "1", "NU", "542", "425", "Courier-Bold","12","3"},
				{"C165","0","1602", "1", "AN", "148", "351", "Courier-Bold","12","3"},
				{"C167","0","1611", "2", "NU", "178", "351", "Courier-Bold","12","3"},
				{"C168","1","1613", "2", "AN", "536", "351", "Courier-Bold","12","3"},
				{"C169","1","1615", "5", "NU", "202", "351", "Courier-Bold","12","3"},
				{"C171","0","1624","30", "AN", "275", "351", "Courier-Bold","12","3"},
				{"C172","0","1654","35", "AN", "205", "378", "Courier-Bold","12","3"},
				{"C173","0","1689", "1", "NU", "542", "378", "Courier-Bold","12","3"},
				{"C174","0","1690", "1", "AN", "148", "303", "Courier-Bold","12","3"},
				{"C176","0","1699", "2", "NU", "178", "303", "Courier-Bold","12","3"},
				{"C177","1","1701", "2", "AN", "536", "303", "Courier-Bold","12","3"},
				{"C178","1","1703", "5", "NU", "202", "303", "Courier-Bold","12","3"},
				{"C180","0","1712","30", "AN", "275", "303", "Courier-Bold","12","3"},
				{"C181","0","1742","35", "AN", "205", "332", "Courier-Bold","12","3"},
				{"C182","0","1777", "1", "NU", "542", "332", "Courier-Bold","12","3"}};

		for (r = 0; r < deRecC.length; r++) {
			DescrElem strCampo = new DescrElem();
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
		return;
	}

	/**
	 * Loads the D record layout. Unlike the B and C tables, the tenth column is passed on through
	 * setDeValX. The table holds the quadro F rows (D3 to D152), the first part of quadro G (D153
	 * to D252), the quadro E1 rows (D253 to D322), the foreign rows (D343 to D366) and the quadro
	 * H values (D323 to D342). All twenty quadro H values share one position, 264,748, because
	 * impostaPag4 gives each its own page.
	 */
	private void caricaStrutturaD()
	{
		int r;

		// Rows with zero coordinates and no font, such as D4, D9 or D154, are named by none of the
		// page arrays, so they are never printed. The "...d" rows sit at position 1 and only
		// supply where the quadro G activity description goes.
		String deRecD[][] = {

		{ "D1", "0", "1", "1", "AN", "000", "000", "", "00","2" },

		{ "D2", "1", "2", "16", "AN", "227", "778", "Courier-Bold", "12","2" },

		{ "D3", "0", "18", "1", "AN", "197", "178", "Courier-Bold", "12","226" },
		{ "D4", "1", "19", "8", "NU", "000", "000", "", "00","2" },
		{ "D5", "1", "27", "16", "AN", "110", "158", "Courier-Bold", "12","2" },
		{ "D6", "0", "43", "1", "NU", "312", "178", "Courier-Bold", "12","2" },
		{ "D7", "1", "44", "3", "NU", "255", "178", "Courier-Bold","12","2" },
		{ "D8", "0", "47", "1", "AN", "427", "178", "Courier-Bold", "12","457" },
		{ "D9", "1", "48", "8", "NU", "000", "000", "", "00","2" },
		{ "D10", "1", "56", "16", "AN", "341", "158", "Courier-Bold", "12","2" },
		{ "D11", "0", "72", "1", "NU", "542", "178", "Courier-Bold", "12","2" },
		{ "D12", "0", "73", "3", "AN", "485", "178", "Courier-Bold","12","2" },
		{ "D13", "0", "76", "1", "AN", "197", "142", "Courier-Bold", "12","226" },
		{ "D14", "1", "77", "8", "NU", "000", "000", "", "00","2" },
		{ "D15", "1", "85", "16", "AN", "110", "122", "Courier-Bold","12","2" },
		{ "D16", "0", "101", "1", "NU", "312", "142", "Courier-Bold","12","2" },
		{ "D17", "1", "102", "3", "NU", "255", "142", "Courier-Bold","12","2" },
		{ "D18", "0", "105", "1", "AN", "427", "142", "Courier-Bold","12","457"},
		{ "D19", "1", "106", "8", "NU", "000", "000", "", "00","2" },
		{ "D20", "1", "114", "16", "AN", "341", "122", "Courier-Bold","12","2" },
		{ "D21", "0", "130", "1", "NU", "542", "142", "Courier-Bold","12","2" },
		{ "D22", "0", "131", "3", "AN", "485", "142", "Courier-Bold","12","2" },
		{ "D23", "0", "134", "1", "AN", "197", "108", "Courier-Bold","12","226" },
		{ "D24", "1", "135", "8", "NU", "000", "000", "", "00","2" },
		{ "D25", "1", "143", "16", "AN", "110", "86", "Courier-Bold","12","2" },
		{ "D26", "0", "159", "1", "NU", "312", "108", "Courier-Bold","12","2" },
		{ "D27", "1", "160", "3", "NU", "255", "108", "Courier-Bold","12","2" },
		{ "D28", "0", "163", "1", "AN", "427", "108", "Courier-Bold","12","457" },
		{ "D29", "1", "164", "8", "NU", "000", "000", "", "00","2" },
		{ "D30", "1", "172", "16", "AN", "341", "86", "Courier-Bold","12","2" },
		{ "D31", "0", "188", "1", "NU", "542", "108", "Courier-Bold","12","2" },
		{ "D32", "0", "189", "3", "AN", "485", "108", "Courier-Bold","12","2" },
		{ "D33", "0", "192", "1", "AN", "197",  "70", "Courier-Bold","12","226" },
		{ "D34", "1", "193", "8", "NU", "000", "000", "", "00","2" },
		{ "D35", "1", "201", "16", "AN", "110",  "52", "Courier-Bold","12","2" },
		{ "D36", "0", "217", "1", "NU", "312",  "70", "Courier-Bold","12","2" },
		{ "D37", "1", "218", "3", "NU", "255",  "70", "Courier-Bold","12","2" },
		{ "D38", "0", "221", "1", "AN", "427",  "70", "Courier-Bold","12","457" },
		{ "D39", "1", "222", "8", "NU", "000", "000", "", "00","2" },
		{ "D40", "1", "230", "16", "AN", "341",  "52", "Courier-Bold","12","2" },
		{ "D41", "0", "246", "1", "NU", "542",  "70", "Courier-Bold","12","2" },
		{ "D42", "0", "247", "3", "AN", "485",  "70", "Courier-Bold","12","2" },

		{ "D43", "0", "250", "1", "AN", "197", "178", "Courier-Bold","12","226" },
		{ "D44", "1", "251", "8", "NU", "000", "000", "", "00","2" },
		{ "D45", "1", "259", "16", "AN", "110", "158", "Courier-Bold","12","2" },
		{ "D46", "0", "275", "1", "NU", "312", "178", "Courier-Bold","12","2" },
		{ "D47", "1", "276", "3", "NU", "255", "178", "Courier-Bold", "12","2" },
		{ "D48", "0", "279", "1", "AN", "427", "178", "Courier-Bold","12","457"},
		{ "D49", "1", "280", "8", "NU", "000", "000", "", "00","2" },
		{ "D50", "1", "288", "16", "AN", "341", "158", "Courier-Bold","12","2" },
		{ "D51", "0", "304", "1", "NU", "542", "178", "Courier-Bold", "12","2" },
		{ "D52", "0", "305", "3", "AN", "485", "178", "Courier-Bold", "12","2" },
		{ "D53", "0", "308", "1", "AN", "197", "142", "Courier-Bold", "12","226" },
		{ "D54", "1", "309", "8", "NU", "000", "000", "", "00","2" },
		{ "D55", "1", "317", "16", "AN", "110", "122", "Courier-Bold", "12","2" },
		{ "D56", "0", "333", "1", "NU", "312", "142", "Courier-Bold","12","2" },
		{ "D57", "1", "334", "3", "NU", "255", "142", "Courier-Bold","12","2" },
		{ "D58", "0", "337", "1", "AN", "427", "142", "Courier-Bold","12","457"},
		{ "D59", "1", "338", "8", "NU", "000", "000", "", "00","2" },
		{ "D60", "1", "346", "16", "AN", "341", "122", "Courier-Bold","12","2" },
		{ "D61", "0", "362", "1", "NU", "542", "142", "Courier-Bold","12","2" },
		{ "D62", "0", "363", "3", "AN", "485", "142", "Courier-Bold","12","2" },
		{ "D63", "0", "366", "1", "AN", "197", "108", "Courier-Bold", "12","226" },
		{ "D64", "1", "367", "8", "NU", "000", "000", "", "00","2" },
		{ "D65", "1", "375", "16", "AN", "110",  "86", "Courier-Bold", "12","2" },
		{ "D66", "0", "391", "1", "NU", "312", "108", "Courier-Bold", "12","2" },
		{ "D67", "1", "392", "3", "NU", "255", "108", "Courier-Bold","12","2" },
		{ "D68", "0", "395", "1", "AN", "427", "108", "Courier-Bold","12","457" },
		{ "D69", "1", "396", "8", "NU", "000", "000", "", "00","2" },
		{ "D70", "1", "404", "16", "AN", "341",  "86", "Courier-Bold", "12","2" },
		{ "D71", "0", "420", "1", "NU", "542", "108", "Courier-Bold", "12","2" },
		{ "D72", "0", "421", "3", "AN", "485", "108", "Courier-Bold", "12","2" },
		{ "D73", "0", "424", "1", "AN", "197",  "70", "Courier-Bold","12","226" },
		{ "D74", "1", "425", "8", "NU", "000", "000", "", "00","2" },
		{ "D75", "1", "433", "16", "AN", "110",  "52", "Courier-Bold","12","2" },
		{ "D76", "0", "449", "1", "NU", "312",  "70", "Courier-Bold","12","2" },
		{ "D77", "1", "450", "3", "NU", "255",  "70", "Courier-Bold","12","2" },
		{ "D78", "0", "453", "1", "AN", "427",  "70", "Courier-Bold","12","457" },
		{ "D79", "1", "454", "8", "NU", "000", "000", "", "00","2" },
		{ "D80", "1", "462", "16", "AN", "341",  "52", "Courier-Bold","12","2" },
		{ "D81", "0", "478", "1", "NU", "542",  "70", "Courier-Bold","12","2" },
		{ "D82", "0", "479", "3", "AN", "485",  "70", "Courier-Bold","12","2" },
		{ "D83", "0", "482", "1", "AN", "197", "178", "Courier-Bold","12","226" },
		{ "D84", "1", "483", "8", "NU", "000", "000", "", "00","2" },
		{ "D85", "1", "491", "16", "AN", "110", "158", "Courier-Bold","12","2" },
		{ "D86", "0", "507", "1", "NU", "312", "178", "Courier-Bold","12","2" },
		{ "D87", "1", "508", "3", "NU", "255", "178", "Courier-Bold","12","2" },
		{ "D88", "0", "511", "1", "AN", "427", "178", "Courier-Bold","12","457" },
		{ "D89", "1", "512", "8", "NU", "000", "000", "", "00","2" },
		{ "D90", "1", "520", "16", "AN", "341", "158", "Courier-Bold","12","2" },
		{ "D91", "0", "536", "1", "NU", "542", "178", "Courier-Bold","12","2" },
		{ "D92", "0", "537", "3", "AN", "485", "178", "Courier-Bold","12","2" },
		{ "D93", "0", "540", "1", "AN", "197", "142", "Courier-Bold","12","226" },
		{ "D94", "1", "541", "8", "NU", "000", "000", "", "00","2" },
		{ "D95", "1", "549", "16", "AN", "110", "122", "Courier-Bold", "12","2" },
		{ "D96", "0", "565", "1", "NU", "312", "142", "Courier-Bold","12","2" },
		{ "D97", "1", "566", "3", "NU", "255", "142", "Courier-Bold","12","2" },
		{ "D98", "0", "569", "1", "AN", "427", "142", "Courier-Bold","12","457" },
		{ "D99", "1", "570", "8", "NU", "000", "000", "", "00","2" },
		{ "D100", "1", "578", "16", "AN", "341", "122", "Courier-Bold","12","2" },
		{ "D101", "0", "594", "1", "NU", "542", "142", "Courier-Bold","12","2" },
		{ "D102", "0", "595", "3", "AN", "485", "142", "Courier-Bold","12","2" },
		{ "D103", "0", "598", "1", "AN", "197", "108", "Courier-Bold","12","226" },
		{ "D104", "1", "599", "8", "NU", "000", "000", "", "00","2" },
		{ "D105", "1", "607", "16", "AN", "110",  "86", "Courier-Bold","12","2" },
		{ "D106", "0", "623", "1", "NU", "312", "108", "Courier-Bold","12","2" },
		{ "D107", "1", "624", "3", "NU", "255", "108", "Courier-Bold","12","2" },
		{ "D108", "0", "627", "1", "AN", "427", "108", "Courier-Bold","12","457" },
		{ "D109", "1", "628", "8", "NU", "000", "000", "", "00","2" },
		{ "D110", "1", "636", "16", "AN", "341",  "86", "Courier-Bold","12","2" },
		{ "D111", "0", "652", "1", "NU", "542", "108", "Courier-Bold","12","2" },
		{ "D112", "0", "653", "3", "AN", "485", "108", "Courier-Bold","12","2" },
		{ "D113", "0", "656", "1", "AN", "197",  "70", "Courier-Bold","12","226" },
		{ "D114", "1", "657", "8", "NU", "000", "000", "", "00","2" },
		{ "D115", "1", "665", "16", "AN", "110",  "52", "Courier-Bold","12","2" },
		{ "D116", "0", "681", "1", "NU", "312",  "70", "Courier-Bold","12","2" },
		{ "D117", "1", "682", "3", "NU", "255",  "70", "Courier-Bold","12","2" },
		{ "D118", "0", "685", "1", "AN", "427",  "70", "Courier-Bold","12","457" },
		{ "D119", "1", "686", "8", "NU", "000", "000", "", "00","2" },
		{ "D120", "1", "694", "16", "AN", "341",  "52", "Courier-Bold","12","2" },
		{ "D121", "0", "710", "1", "NU", "542",  "70", "Courier-Bold","12","2" },
		{ "D122", "0", "711", "3", "AN", "485",  "70", "Courier-Bold","12","2" },
		{ "D123", "0", "714", "1", "AN", "197", "178", "Courier-Bold","12","226" },
		{ "D124", "1", "715", "8", "NU", "000", "000", "", "00","2" },
		{ "D125", "1", "723", "16", "AN", "110", "158", "Courier-Bold","12","2" },
		{ "D126", "0", "739", "1", "NU", "312", "178", "Courier-Bold","12","2" },
		{ "D127", "1", "740", "3", "NU", "255", "178", "Courier-Bold","12","2" },
		{ "D128", "0", "743", "1", "AN", "427", "178", "Courier-Bold","12","457" },
		{ "D129", "1", "744", "8", "NU", "000", "000", "", "00","2" },
		{ "D130", "1", "752", "16", "AN", "341", "158", "Courier-Bold","12","2" },
		{ "D131", "0", "768", "1", "NU", "542", "178", "Courier-Bold","12","2" },
		{ "D132", "0", "769", "3", "AN", "485", "178", "Courier-Bold","12","2" },
		{ "D133", "0", "772", "1", "AN", "197", "142", "Courier-Bold","12","226" },
		{ "D134", "1", "773", "8", "NU", "000", "000", "", "00","2" },
		{ "D135", "1", "781", "16", "AN", "110", "122", "Courier-Bold", "12","2" },
		{ "D136", "0", "797", "1", "NU", "312", "142", "Courier-Bold","12","2" },
		{ "D137", "1", "798", "3", "NU", "255", "142", "Courier-Bold","12","2" },
		{ "D138", "0", "801", "1", "AN", "427", "142", "Courier-Bold","12","457" },
		{ "D139", "1", "802", "8", "NU", "000", "000", "", "00","2" },
		{ "D140", "1", "810", "16", "AN", "341", "122", "Courier-Bold","12","2" },
		{ "D141", "0", "826", "1", "NU", "542", "142", "Courier-Bold","12","2" },
		{ "D142", "0", "827", "3", "AN", "485", "142", "Courier-Bold","12","2" },
		{ "D143", "0", "830", "1", "AN", "197", "108", "Courier-Bold","12","226" },
		{ "D144", "1", "831", "8", "NU", "000", "000", "", "00","2" },
		{ "D145", "1", "839", "16", "AN", "110",  "86", "Courier-Bold", "12","2" },
		{ "D146", "0", "855", "1", "NU", "312", "108", "Courier-Bold","12","2" },
		{ "D147", "1", "856", "3", "NU", "255", "108", "Courier-Bold","12","2" },
		{ "D148", "0", "859", "1", "AN", "427", "108", "Courier-Bold","12","457" },
		{ "D149", "1", "860", "8", "NU", "000", "000", "", "00","2" },
		{ "D150", "1", "868", "16", "AN", "341",  "86", "Courier-Bold", "12","2" },
		{ "D151", "0", "884", "1", "NU", "542", "108", "Courier-Bold", "12","2" },
		{ "D152", "0", "885", "3", "AN", "485", "108", "Courier-Bold","12","2" },

		{ "D153", "0", "888", "1", "AN", "124", "712", "Courier-Bold","12","3" },
		{ "D154", "1", "889", "8", "NU", "000", "000", "", "00","3" },
		{ "D155", "1", "897","6", "NU", "165", "712",  "Arial","9","3" },
		{ "D156", "1", "903","11", "NU", "467", "712",  "Arial","9","3" },
		{ "D157", "0", "914","1", "NU", "542", "712", "Courier-Bold","12","3"},
		{ "D155d", "0", "1", "1", "AN", "210", "712", "Arial","9","3" },

		{ "D158", "0", "915", "1", "AN", "124", "688", "Courier-Bold","12","3" },
		{ "D159", "1", "916", "8", "NU", "000", "000", "", "00","3" },
		{ "D160", "1", "924","6", "NU", "165", "688",  "Arial","9","3" },
		{ "D161", "1", "930","11", "NU", "467", "688",  "Arial","9","3" },
		{ "D162", "0", "941","1", "NU", "542", "688", "Courier-Bold","12","3"},
		{ "D160d", "0", "1", "1", "AN", "210", "688", "Arial","9","3" },

		{ "D163", "0", "942", "1", "AN", "124", "664", "Courier-Bold","12","3" },
		{ "D164", "1", "943", "8", "NU", "000", "000", "", "00","3" },
		{ "D165", "1", "951","6", "NU", "165", "664",  "Arial","9","3" },
		{ "D166", "1", "957","11", "NU", "467", "664",  "Arial","9","3" },
		{ "D167", "0", "968","1", "NU", "542", "664", "Courier-Bold","12","3"},
		{ "D165d", "0", "1", "1", "AN", "210", "664", "Arial","9","3" },

		{ "D168", "0", "969", "1", "AN", "124", "640", "Courier-Bold","12","3" },
		{ "D169", "1", "970", "8", "NU", "000", "000", "", "00","3" },
		{ "D170", "1", "978","6", "NU", "165", "640",  "Arial","9","3" },
		{ "D171", "1", "984","11", "NU", "467", "640",  "Arial","9","3" },
		{ "D172", "1", "995","1", "NU", "542", "640", "Courier-Bold","12","3"},
		{ "D170d", "0", "1", "1", "AN", "210", "640", "Arial","9","3" },

		{ "D173", "0", "996", "1", "AN", "124", "616", "Courier-Bold","12","3" },
		{ "D174", "1", "997", "8", "NU", "000", "000", "", "00","3" },
		{ "D175", "1", "1005","6", "NU", "165", "616",  "Arial","9","3" },
		{ "D176", "1", "1011","11", "NU", "467", "616",  "Arial","9","3" },
		{ "D177", "0", "1022","1", "NU", "542", "616", "Courier-Bold","12","3"},
		{ "D175d", "0", "1", "1", "AN", "210", "616", "Arial","9","3" },

		{ "D178", "0", "1023", "1", "AN", "124", "592", "Courier-Bold","12","3" },
		{ "D179", "1", "1024", "8", "NU", "000", "000", "", "00","3" },
		{ "D180", "1", "1032","6", "NU", "165", "592",  "Arial","9","3" },
		{ "D181", "1", "1038","11", "NU", "467", "592",  "Arial","9","3" },
		{ "D182", "1", "1049","1", "NU", "542", "592", "Courier-Bold","12","3"},
		{ "D180d", "0", "1", "1", "AN", "210", "592", "Arial","9","3" },

		{ "D183", "0", "1050", "1", "AN", "124", "568", "Courier-Bold","12","3" },
		{ "D184", "1", "1051", "8", "NU", "000", "000", "", "00","3" },
		{ "D185", "1", "1059","6", "NU", "165", "568",  "Arial","9","3" },
		{ "D186", "1", "1065","11", "NU", "467", "568",  "Arial","9","3" },
		{ "D187", "0", "1076","1", "NU", "542", "568", "Courier-Bold","12","3"},
		{ "D185d", "0", "1", "1", "AN", "210", "568", "Arial","9","3" },

		{ "D188", "0", "1077", "1", "AN", "124", "544", "Courier-Bold","12","3" },
		{ "D189", "1", "1078", "8", "NU", "000", "000", "", "00","3" },
		{ "D190", "1", "1086","6", "NU", "165", "544",  "Arial","9","3" },
		{ "D191", "1", "1092","11", "NU", "467", "544",  "Arial","9","3" },
		{ "D192", "0", "1103","1", "NU", "542", "544", "Courier-Bold","12","3"},
		{ "D190d", "0", "1", "1", "AN", "210", "544", "Arial","9","3" },

		{ "D193", "0", "1104", "1", "AN", "124", "520", "Courier-Bold","12","3" },
		{ "D194", "1",  "1105", "8", "NU", "000", "000", "", "00","3" },
		{ "D195", "1",  "1113","6", "NU", "165", "520",  "Arial","9","3" },
		{ "D196", "1",  "1119","11", "NU", "467", "520",  "Arial","9","3" },
		{ "D197", "0",  "1130","1", "NU", "542", "520", "Courier-Bold","12","3"},
		{ "D195d", "0", "1", "1", "AN", "210", "520", "Arial","9","3" },

		{ "D198", "0", "1131", "1", "AN", "124", "712", "Courier-Bold","12","3" },
		{ "D199", "1", "1132", "8", "NU", "000", "712", "", "00","3" },
		{ "D200", "1", "1140","6", "NU", "165", "712",  "Arial","9","3" },
		{ "D201", "1", "1146","11", "NU", "467", "712",  "Arial","9","3" },
		{ "D202", "0", "1157","1", "NU", "542", "712", "Courier-Bold","12","3"},
		{ "D200d", "0", "1", "1", "AN", "210", "712", "Arial","9","3" },

		{ "D203", "0", "1158", "1", "AN", "124", "688", "Courier-Bold","12","3" },
		{ "D204", "1", "1159", "8", "NU", "000", "000", "", "00","3" },
		{ "D205", "1", "1167","6", "NU", "165", "688",  "Arial","9","3" },
		{ "D206", "1", "1173","11", "NU", "467", "688",  "Arial","9","3" },
		{ "D207", "0", "1184","1", "NU", "542", "688", "Courier-Bold","12","3"},
		{ "D205d", "0", "1", "1", "AN", "210", "688", "Arial","9","3" },

		{ "D208", "0", "1185", "1", "AN", "124", "664", "Courier-Bold","12","3" },
		{ "D209", "1", "1186", "8", "NU", "000", "000", "", "00","3" },
		{ "D210", "1", "1194","6", "NU", "165", "664",  "Arial","9","3" },
		{ "D211", "1", "1200","11", "NU", "467", "664",  "Arial","9","3" },
		{ "D212", "0", "1211","1", "NU", "542", "664", "Courier-Bold","12","3"},
		{ "D210d", "0", "1", "1", "AN", "210", "664", "Arial","9","3" },

		{ "D213", "0", "1212", "1", "AN", "124", "640", "Courier-Bold","12","3" },
		{ "D214", "1", "1213", "8", "NU", "000", "000", "", "00","3" },
		{ "D215", "1", "1221","6", "NU", "165", "640",  "Arial","9","3" },
		{ "D216", "1", "1227","11", "NU", "467", "640",  "Arial","9","3" },
		{ "D217", "0", "1238","1", "NU", "542", "640", "Courier-Bold","12","3"},
		{ "D215d", "0", "1", "1", "AN", "210", "640", "Arial","9","3" },

		{ "D218", "0", "1239", "1", "AN", "124", "616", "Courier-Bold","12","3" },
		{ "D219", "1", "1240", "8", "NU", "000", "000", "", "00","3" },
		{ "D220", "1", "1248","6", "NU", "165", "616",  "Arial","9","3" },
		{ "D221", "1", "1254","11", "NU", "467", "616",  "Arial","9","3" },
		{ "D222", "0", "1265","1", "NU", "542", "616", "Courier-Bold","12","3"},
		{ "D220d", "0", "1", "1", "AN", "210", "616", "Arial","9","3" },

		{ "D223", "0", "1266", "1", "AN", "124", "592", "Courier-Bold","12","3" },
		{ "D224", "1", "1267", "8", "NU", "000", "000", "", "00","3" },
		{ "D225", "1", "1275","6", "NU", "165", "592",  "Arial","9","3" },
		{ "D226", "1", "1281","11", "NU", "467", "592",  "Arial","9","3" },
		{ "D227", "0", "1292","1", "NU", "542", "592", "Courier-Bold","12","3"},
		{ "D225d", "0", "1", "1", "AN", "210", "592", "Arial","9","3" },

		{ "D228", "0", "1293", "1", "AN", "124", "568", "Courier-Bold","12","3" },
		{ "D229", "1", "1294", "8", "NU", "000", "000", "", "00","3" },
		{ "D230", "1", "1302","6", "NU", "165", "568",  "Arial","9","3" },
		{ "D231", "1", "1308","11", "NU", "467", "568",  "Arial","9","3" },
		{ "D232", "0", "1319","1", "NU", "542", "568", "Courier-Bold","12","3"},
		{ "D230d", "0", "1", "1", "AN", "210", "568", "Arial","9","3" },

		{ "D233", "0", "1320", "1", "AN", "124", "544", "Courier-Bold","12","3" },
		{ "D234", "1", "1321", "8", "NU", "000", "000", "", "00","3" },
		{ "D235", "1", "1329","6", "NU", "165", "544",  "Arial","9","3" },
		{ "D236", "1", "1335","11", "NU", "467", "544",  "Arial","9","3" },
		{ "D237", "0", "1346","1", "NU", "542", "544", "Courier-Bold","12","3"},
		{ "D235d", "0", "1", "1", "AN", "210", "544", "Arial","9","3" },

		{ "D238", "0", "1347", "1", "AN", "124", "520", "Courier-Bold","12","3" },
		{ "D239", "1", "1348", "8", "NU", "000", "000", "", "00","3" },
		{ "D240", "1", "1356","6", "NU", "165", "520",  "Arial","9","3" },
		{ "D241", "1", "1362","11", "NU", "467", "520",  "Arial","9","3" },
		{ "D242", "0", "1373","1", "NU", "542", "520", "Courier-Bold","12","3"},
		{ "D240d", "0", "1", "1", "AN", "210", "520", "Arial","9","3" },

		{ "D243", "0", "1374", "1", "AN", "124", "712", "Courier-Bold","12","3" },
		{ "D244", "1", "1375", "8", "NU", "000", "000", "", "00","3" },
		{ "D245", "1", "1383","6", "NU", "165", "712",  "Arial","9","3" },
		{ "D246", "1", "1389","11", "NU", "467", "712",  "Arial","9","3" },
		{ "D247", "0", "1400","1", "NU", "542", "712", "Courier-Bold","12","3"},
		{ "D245d", "0", "1", "1", "AN", "210", "712", "Arial","9","3" },

		{ "D248", "0", "1401", "1", "AN", "124", "688", "Courier-Bold","12","3" },
		{ "D249", "1", "1402", "8", "NU", "000", "000", "", "00","3" },
		{ "D250", "1", "1410","6", "NU", "165", "688",  "Arial","9","3" },
		{ "D251", "1", "1416","11", "NU", "467", "688",  "Arial","9","3" },
		{ "D252", "0", "1427","1", "NU", "542", "688", "Courier-Bold","12","3"},
		{ "D250d", "0", "1", "1", "AN", "210", "688", "Arial","9","3" },

		{ "D253", "0", "1428", "1", "AN", "124", "425", "Courier-Bold","12","X" },
		{ "D254", "1", "1429","16", "AN", "174", "424", "Courier-Bold","12","" },
		{ "D255", "1", "1445", "2", "AN", "535", "378", "Courier-Bold","12","" },
		{ "D256", "1", "1447","5", "AN", "174", "378", "Courier-Bold","12","" },
		{ "D258", "0", "1456","30", "AN", "245", "378", "Courier-Bold","12","" },
		{ "D259", "0", "1486","35", "AN", "174", "401", "Courier-Bold","12","" },

		{ "D260", "0", "1521", "1", "AN", "124", "352", "Courier-Bold","12","X" },
		{ "D261", "1", "1522","16", "AN", "174", "352", "Courier-Bold","12","" },
		{ "D262", "1", "1538", "2", "AN", "535", "306", "Courier-Bold","12","" },
		{ "D263", "1", "1540","5", "AN", "174", "306", "Courier-Bold","12","" },
		{ "D265", "0", "1549","30", "AN", "245", "306", "Courier-Bold","12","" },
		{ "D266", "0", "1579","35", "AN", "174", "330", "Courier-Bold","12","" },

		{ "D267", "0", "1614", "1", "AN", "124", "425", "Courier-Bold","12","X" },
		{ "D268", "1", "1615","16", "AN", "174", "424", "Courier-Bold","12","" },
		{ "D269", "1", "1631", "2", "AN", "535", "378", "Courier-Bold","12","" },
		{ "D270", "1", "1633","5", "AN", "174", "378", "Courier-Bold","12","" },
		{ "D272", "0", "1642","30", "AN", "245", "378", "Courier-Bold","12","" },
		{ "D273", "0", "1672","35", "AN", "174", "401", "Courier-Bold","12","" },

		{ "D274", "0", "1707", "1", "AN", "124", "352", "Courier-Bold","12","X" },
		{ "D275", "1", "1708","16", "AN", "174", "352", "Courier-Bold","12","" },
		{ "D276", "1", "1724", "2", "AN", "535", "306", "Courier-Bold","12","" },
		{ "D277", "1", "1726","5", "AN", "174", "306", "Courier-Bold","11","" },
		{ "D279", "0", "1735","30", "AN", "245", "306", "Courier-Bold","12","" },
		{ "D280", "0", "1765","35", "AN", "174", "330", "Courier-Bold","12","" },

		{ "D281", "0", "1800", "1", "AN", "124", "425", "Courier-Bold","12","X" },
		{ "D282", "1", "1801","16", "AN", "174", "424", "Courier-Bold","12","" },
		{ "D283", "1", "1817", "2", "AN", "535", "378", "Courier-Bold","12","" },
		{ "D284", "1", "1819","5", "AN", "174", "378", "Courier-Bold","12","" },
		{ "D286", "0", "1828","30", "AN", "245", "378", "Courier-Bold","12","" },
		{ "D287", "0", "1858","35", "AN", "174", "401", "Courier-Bold","12","" },

		{ "D288", "0", "1893", "1", "AN", "124", "352", "Courier-Bold","12","X" },
		{ "D289", "1", "1894","16", "AN", "174", "352", "Courier-Bold","12","" },
		{ "D290", "1", "1910", "2", "AN", "535", "306", "Courier-Bold","12","" },
		{ "D291", "1", "1912","5", "AN", "174", "306", "Courier-Bold","11","" },
		{ "D293", "0", "1921","30", "AN", "245", "306", "Courier-Bold","12","" },
		{ "D294", "0", "1951","35", "AN", "174", "330", "Courier-Bold","12","" },

		{ "D295", "0", "1986", "1", "AN", "124", "425", "Courier-Bold","12","X" },
		{ "D296", "1", "1987","16", "AN", "174", "424", "Courier-Bold","12","3" },
		{ "D297", "1", "2003", "2", "AN", "535", "378", "Courier-Bold","12","3" },
		{ "D298", "1", "2005","5", "AN", "174", "378", "Courier-Bold","12","3" },
		{ "D300", "0", "2014","30", "AN", "245", "378", "Courier-Bold","12","3" },
		{ "D301", "0", "2044","35", "AN", "174", "401", "Courier-Bold","12","3" },

		{ "D302", "0", "2079", "1", "AN", "124", "352", "Courier-Bold","12","X" },
		{ "D303", "1", "2080","16", "AN", "174", "352", "Courier-Bold","12","3" },
		{ "D304", "1", "2096", "2", "AN", "535", "306", "Courier-Bold","12","3" },
		{ "D305", "1", "2098","5", "AN", "174", "306", "Courier-Bold","11","3" },
		{ "D307", "0", "2107","30", "AN", "245", "306", "Courier-Bold","12","3" },
		{ "D308", "0", "2137","35", "AN", "174", "330", "Courier-Bold","12","3" },

		{ "D309", "0", "2172", "1", "AN", "124", "425", "Courier-Bold","12","X" },
		{ "D310", "1", "2173","16", "AN", "174", "424", "Courier-Bold","12","3" },
		{ "D311", "1", "2189", "2", "AN", "535", "378", "Courier-Bold","12","3" },
		{ "D312", "1", "2191","5", "AN", "174", "378", "Courier-Bold","12","3" },
		{ "D314", "0", "2200","30", "AN", "245", "378", "Courier-Bold","12","3" },
		{ "D315", "0", "2230","35", "AN", "174", "401", "Courier-Bold","12","3" },

		{ "D316", "0", "2265", "1", "AN", "124", "352", "Courier-Bold","12","X" },
		{ "D317", "1", "2266","16", "AN", "174", "352", "Courier-Bold","12","3" },
		{ "D318", "1", "2282", "2", "AN", "535", "306", "Courier-Bold","12","3" },
		{ "D319", "1", "2284","5", "AN", "174", "306", "Courier-Bold","12","3" },
		{ "D321", "0", "2293","30", "AN", "245", "306", "Courier-Bold","11","3" },
		{ "D322", "0", "2323","35", "AN", "174", "330", "Courier-Bold","12","3" } ,

		{ "D343", "0", "2578", "1", "AN", "124", "280", "Courier-Bold","12","2" }, //stati esteri
		{ "D344", "0", "2579","30", "AN", "175", "258", "Courier-Bold","12","2" },
		{ "D345", "0", "2609","30", "AN", "404", "258", "Courier-Bold","12","2" },
		{ "D346", "0", "2639","60", "AN", "175", "280", "Courier-Bold","12","2" },
		{ "D347", "0", "2699", "1", "AN", "124", "232", "Courier-Bold","12","2" },
		{ "D348", "0", "2700","30", "AN", "175", "210", "Courier-Bold","12","2" },
		{ "D349", "0", "2730","30", "AN", "404", "210", "Courier-Bold","12","2" },
		{ "D350", "0", "2760","60", "AN", "175", "232", "Courier-Bold","12","2" },
		{ "D351", "0", "2820", "1", "AN", "124", "280", "Courier-Bold","12","2" },
		{ "D352", "0", "2821","30", "AN", "175", "258", "Courier-Bold","12","2" },
		{ "D353", "0", "2851","30", "AN", "404", "258", "Courier-Bold","12","2" },
		{ "D354", "0", "2881","60", "AN", "175", "280", "Courier-Bold","12","2" },
		{ "D355", "0", "2941", "1", "AN", "124", "232", "Courier-Bold","12","2" },
		{ "D356", "0", "2942","30", "AN", "175", "210", "Courier-Bold","12","2" },
		{ "D357", "0", "2972","30", "AN", "404", "210", "Courier-Bold","12","2" },
		{ "D358", "0", "3002","60", "AN", "175", "232", "Courier-Bold","12","2" },
		{ "D359", "0", "3062", "1", "AN", "124", "280", "Courier-Bold","12","2" },
		{ "D360", "0", "3063","30", "AN", "175", "258", "Courier-Bold","12","2" },
		{ "D361", "0", "3093","30", "AN", "404", "258", "Courier-Bold","12","2" },
		{ "D362", "0", "3123","60", "AN", "175", "280", "Courier-Bold","12","2" },
		{ "D363", "0", "3183", "1", "AN", "124", "232", "Courier-Bold","12","2" },
		{ "D364", "0", "3184","30", "AN", "175", "210", "Courier-Bold","12","2" },
		{ "D365", "0", "3214","30", "AN", "404", "210", "Courier-Bold","12","2" },
		{ "D366", "0", "3244","60", "AN", "175", "232", "Courier-Bold","12","2" },  
		
		{ "D323", "1", "2358","11", "NU", "264", "748", "Courier-Bold","12","3" }, //Quadro H
		{ "D324", "1", "2369","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D325", "1", "2380","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D326", "1", "2391","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D327", "1", "2402","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D328", "1", "2413","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D329", "1", "2424","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D330", "1", "2435","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D331", "1", "2446","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D332", "1", "2457","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D333", "1", "2468","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D334", "1", "2479","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D335", "1", "2490","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D336", "1", "2501","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D337", "1", "2512","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D338", "1", "2523","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D339", "1", "2534","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D340", "1", "2545","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D341", "1", "2556","11", "NU", "264", "748", "Courier-Bold","12","3" },
		{ "D342", "1", "2567","11", "NU", "264", "748", "Courier-Bold","12","3" }};

		// Same conversion as for B and C, followed by the extra tenth column.
		int max = deRecD.length;

		for (r = 0; r < max; r++) {
			DescrElem strCampo = new DescrElem();
			strCampo.setDeCodiceCampo(deRecD[r][0]);
			strCampo.setDeFlagSpazio(Integer.parseInt(deRecD[r][1]));
			strCampo.setDePosizione(Integer.parseInt(deRecD[r][2]));
			strCampo.setDeLunghezza(Integer.parseInt(deRecD[r][3]));
			strCampo.setDeFormato(deRecD[r][4]);
			strCampo.setDeXStampa(Integer.parseInt(deRecD[r][5]));
			strCampo.setDeYStampa(Integer.parseInt(deRecD[r][6]));
			strCampo.setDeFontStampa(deRecD[r][7]);
			strCampo.setDeFontsizeStampa(Integer.parseInt(deRecD[r][8]));
			strCampo.setDeValX(deRecD[r][9]);
			
			tabRecAll.put(deRecD[r][0], strCampo);
		}

		return;
	}

	/**
	 * Turns the first character of valore into a cross. '1' to '5' each set x 117 and a row y of
	 * 647, 598, 562, 526 or 490 respectively, and replace valore with "X". Any other character
	 * leaves valore, valX and valY as they were. impostaPag1 calls this only for B4, and only once
	 * the value is non-empty, so charAt(0) has a character to read.
	 */
	public void casTipoDich() {
		switch (valore.charAt(0)) {
		case '1':
			valX = 117;
			valY = 647;
			valore = "X";
			break;
		case '2':
			valX = 117;
			valY = 598;
			valore = "X";
			break;
		case '3':
			valX = 117;
			valY = 562;
			valore = "X";
			break;
		case '4':
			valX = 117;
			valY = 526;
			valore = "X";
			break;
		case '5':
			valX = 117;
			valY = 490;
			valore = "X";
			break;
		}
	}

	/**
	 * Opens path with the platform handler: start on Windows, open on Mac OS X, xdg-open on other
	 * systems. Returns -1111 if the process cannot be started. Otherwise it waits and
	 * returns the exit code, or 0 if the wait is interrupted.
	 */
	public static int executeCommand(java.lang.String path) {

		Process p = null;
		boolean ex = false;
		java.lang.String cmd = new java.lang.String("");

		java.lang.String os = java.lang.System.getProperty("os.name");
		// The three oldest Windows names use start directly, and other Windows versions go through
		// cmd.exe /C. The empty "" after start is its window-title argument, so the quoted path
		// that follows is not taken as the title.
		if (os.equalsIgnoreCase("Windows 95") || os.equalsIgnoreCase("Windows 98") || os.equalsIgnoreCase("Windows Me"))
			cmd = "start \"";
		else
			if (os.startsWith("Windows"))
				cmd = "cmd.exe /C start \"\" \"";
			else
				if (java.lang.System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8))
					cmd = "open ";
				else
					cmd = "xdg-open ";

		try {

			java.lang.Runtime r = java.lang.Runtime.getRuntime();

			// With a single-string command, Runtime.exec splits the text on whitespace into
			// program and arguments. Any failure to start the process is caught below and returns
			// -1111.
			p = r.exec(cmd + path);

			ex = true;
		} catch (java.lang.Exception e) {
			ex = false;
			e.printStackTrace();
			return -1111;
		}

		if (ex && (!os.equalsIgnoreCase("Mac OS") || !os.equalsIgnoreCase("Mac OS X")))

			try {

				// Blocks the calling thread until the launched process exits. Its exit code is
				// then returned to the caller.
				int exitCode = p.waitFor();

				p.destroy();

				return exitCode;

			} catch (java.lang.InterruptedException e) {
				e.printStackTrace();
			}

		return 0;
	}

	public String getDich() {
		return dich;
	}

	public String getGen() {
		return gen;
	}

	public String getNta() {
		return nta;
	}

	/**
	 * Prints valore at valX, valY in the current memoFont and memoFontSize. String.valueOf of an
	 * int never contains ".0", so the replace leaves it unchanged and parseInt simply returns the
	 * same number. Several callers park a blank value at 0,0 and still call this, which writes a
	 * space at the page origin.
	 */
	private void impCampo() {
		writeLabel(valore, Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, memoFont);
		return;
	}

	/**
	 * Extracts field chiave from record and leaves the result in valore, valX and valY; the
	 * returned string is always empty. The 1-based position becomes a 0-based start, so position
	 * 869 with length 11 reads indices 868 to 878. A NU value accepted by ControlloCampi.zeri is
	 * blanked. A non-empty value is spaced if flagged, "A" or "C" becomes "X" with "C" moved 30
	 * points right, and five spaced zeros become "_" at 0,0. With stampa false nothing is written,
	 * which is how impostaPag2 uses it.
	 */
	private String impCampo(String chiave, String record, boolean stampa) {
		int p = 0;
		int l = 0;

		DescrElem elemento = new DescrElem();

		String appoggio = new String();
		appoggio = "";
		elemento = ((DescrElem) tabRecAll.get(chiave));
		p = elemento.getDePosizione() - 1;
		l = elemento.getDeLunghezza();
		l += p;
		valore = record.substring(p, l);
		valore = valore.trim();
		if (elemento.getDeFormato().equals("NU") && ControlloCampi.zeri(valore))
			valore = "";
		if (valore.length() != 0) {
			if (elemento.getDeFlagSpazio() == 1)
				spaziatura();
			valX = elemento.getDeXStampa();
			
			// The check for "C" must run before the conversion below, because afterwards "A" and
			// "C" both read "X".
			if(valore.equals("C"))
				valX = valX + 30;
			valY = elemento.getDeYStampa();
			if (valore.equals("A") || valore.equals("C"))
				valore = "X";
							
			if (valore.equals("0 0 0 0 0")) {
				valore = "_";
				valX = 0;
				valY = 0;
			}
			if (stampa){
				writeLabel(valore.substring(0, 40).trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, memoFont);
			}
		}
		return appoggio;
	}

	/**
	 * Sets valX and valY for the quadro D box named by casella, accepting either case of the
	 * letter and both "3"/"03" and "4"/"04". The first seven positions equal those of B52 to B52g
	 * in the layout table. An unknown or empty code leaves the registers untouched. The returned
	 * string is always empty; the coordinates are the result.
	 */
	private String impCasQd(String casella)
	{
		String appoggio = new String();
		appoggio = "";

		if (casella.equals("1A") | casella.equals("1a")) {
			valX = 116;
			valY = 736;
		}
		else if (casella.equals("1B") | casella.equals("1b")) {
			valX = 269;
			valY = 736;
		}
		else if (casella.equals("1C") | casella.equals("1c")) {
			valX = 449;
			valY = 736;
		}
		else if (casella.equals("1D") | casella.equals("1d")) {
			valX = 116;
			valY = 712;
		}
		else if (casella.equals("1E") | casella.equals("1e")) {
			valX = 269;
			valY = 712;
		}
		else if (casella.equals("2A") | casella.equals("2a")) {
			valX = 116;
			valY = 688;
		}
		else if (casella.equals("2B") | casella.equals("2b")) {
			valX = 269;
			valY = 688;
		}
		else if (casella.equals("03") | casella.equals("3")) {
			valX = 117;
			valY = 520;
		}
		else if (casella.equals("04") | casella.equals("4")) {
			valX = 117;
			valY = 460;
		}

		return appoggio;
	}

	/**
	 * Entry point, to be called after setDich, setGen, setNta and setNomefilepdf. The order
	 * matters. Activities and all three layouts are loaded before any page looks up a code, and
	 * codFisc is taken before page 1 because every header prints it. Pages are then emitted in
	 * order 1, 2, 3, 4 while totPagStampa counts them. The document is closed before
	 * executeCommand starts the viewer on the file.
	 */
	public void imposta() throws java.io.IOException // SCRIVE NEL FILE PDF

	{
		new String("");
		StringBuffer buffer = new StringBuffer();

		barra = System.getProperty("file.separator");
		percorso = ROOT;

		// Replaces each space in the file name with an underscore, so "my file.pdf" becomes
		// "my_file.pdf". The length never changes, so the loop index stays valid.
		for (int c = 0; c < nomefilepdf.length(); c++)
			if (nomefilepdf.charAt(c) == ' ')
				nomefilepdf = nomefilepdf.substring(0, c) + '_'
						+ nomefilepdf.substring(c + 1);

		caricaAttivita(); // CARICA LE ATTIVITA' IN "tabAttivita"

		// First pass: counts records by their first character, stepping 3501 characters at a time.
		// A dich of 10503 characters with B, C and D at indices 0, 3501 and 7002 gives one of
		// each. Any other leading letter is skipped without counting.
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

		// The three page counters are five-character slices at indices 2914, 2919 and 2924, inside
		// the first record of dich. After trim, a blank slice makes parseInt throw
		// NumberFormatException.
		nPag2 = Integer.parseInt(dich.substring(2914, 2919).trim());
		nPag3 = Integer.parseInt(dich.substring(2919, 2924).trim());
		nPag4 = Integer.parseInt(dich.substring(2924, 2929).trim());
		// All three layout tables must be loaded here, before any page method looks up a code.
		caricaStrutturaB(); // CARICA LA TABELLA DESCRIZIONE CAMPI RECORD-B
		// "tabRecAll"
		caricaStrutturaC(); // CARICA LA TABELLA DESCRIZIONE CAMPI RECORD-C
		// "tabRecAll"
		caricaStrutturaD(); // CARICA LA TABELLA DESCRIZIONE CAMPI RECORD-D
		// "tabRecAll"

		for (int i = 0; i < dich.length(); i += 3501) {
			// Second pass: cuts each record out of dich. Every slice is a full 3501 characters, so
			// dich must contain whole records or the last substring throws. A later B or D record
			// replaces an earlier one, whereas C records are appended, which gives impostaPag3 up
			// to four consecutive records in stsRecC.
			switch (dich.charAt(i)) {
			case 'B':
				stsRecB = dich.substring(i, i + 3501);
				break;
			case 'C':
				stsRecC += dich.substring(i, i + 3501);
				break;
			case 'D':
				stsRecD = dich.substring(i, i + 3501);
				break;
			}

		}
			
		// Indices 1 to 16 of the B record hold the fiscal code. It is spaced to 31 characters
		// before being stored for the headers.
		valore = stsRecB.substring(1, 17);
		spaziatura();
		codFisc = valore; //CODICE FISCALE

		//PAGINA 1
		totPagStampa = 1;
		newPage(1);
		impostaPag1(stsRecB);

		// PAGINA 2
		
		totPagStampa++;
		newPage(2);
		// A page-2 counter of 99 prints only the header. Otherwise impostaPag2 fills the sections,
		// adding further page-2 copies as they need.
		if (nPag2 == 99) {
			blankPage2();
			// Reset to 1 so that blankPage3 numbers its page from 1 + 2.
			nPag2 = 1;
		} else {
			impostaPag2(stsRecB, stsRecD);
		}

		// PAGINA 3
		
		newPage(3);
		// Here the counter moves after newPage, while page 2 moves it before. Both steps happen
		// before anything is written, so the printed number is the same either way.
		totPagStampa++;
		// Same sentinel as page 2: 99 gives a header-only page 3, and any other value has
		// impostaPag3 build quadro G.
		if (nPag3 == 99) {
			blankPage3();
			nPag3 = 1;
		} else {
			impostaPag3(stsRecC, stsRecD);
		}

		// PAGINA 4
		
		impostaPag4(stsRecB, stsRecD);

		// impostaPag4 has already opened its own pages, one per quadro H value plus the closing
		// page 4, before the document is closed here.
		this.close();

		// The exit code returned by executeCommand is not inspected, so a viewer that fails to
		// start does not affect the return of imposta.
		executeCommand(percorso + "Stampe" + barra + nomefilepdf);

	}

	/**
	 * Fills page 1 from the B record in four steps. First, when the B63 flag holds C, the free
	 * text in gen goes into the lower block. Then the header is written. Next, each code in
	 * Pagina1 is read, blanked when empty or an all-zero NU, spaced when flagged, reshaped by its
	 * code-specific rule and printed. Finally, the description of the B27 activity code is looked
	 * up and printed.
	 */
	private void impostaPag1(String stsRecB) //SCRIVE LA PRIMA PAGINA DEL FILE PDF
	{
		// Codes printed on page 1. The quadro D codes from B52 on belong to page 2, and B61 onward
		// to page 4.
		final String Pagina1[] = { "B4", "B5", "B8", "B9", "B12", "B13",
				"B14", "B15", "B16", "B17", "B18", "B19", "B26", "B23", "B24",
				"B21", "B22", "B20", "B45", "B46", "B42", "B44", "B41", "B27",
				"B28", "B29", "B34", "B35", "B31", "B33", "B30", "B37", "B38", "B39", "B40", "B49", "B50", "B48" };
		int p = 0;
		int l = 0;
		String codAtt = "";
		StringBuffer dateformat = new StringBuffer();
		DescrElem strCampo = null;
		

		// DENOMINAZIONE SOCIALE
		if (stsRecB.substring(948, 949).equals("C")) {
			
			valore = gen.toUpperCase();
			if (valore.trim().length() != 0) {

				if (valore.substring(0, 40).trim().length() !=0) {
					valore = valore.substring(0,40);
					valY = 102;
					valX = 116;
					memoFont = "Courier-Bold";
					memoFontSize = 9;
					// Text longer than 20 characters is split over two lines. The first 20 go 8
					// points above the base line and the rest on it, so a 30-character name prints
					// 20 characters at y 110 and 10 at y 102.
					if (valore.trim().length() > 20) {
		
						writeLabel(valore.substring(0, 20).trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY+8).replace(".0", "")), memoFontSize, memoFont);
		
						valore = valore.substring(20);
					}
					writeLabel(valore, Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), 9, memoFont);
					
						
		
				}
		
				// Same two-line split for the second block at x 305. A blank slice skips it.
				valore = gen.substring(40, 80).trim().toUpperCase();
				
				if (valore.length() != 0) {
		
					valY = 102;
					valX = 305;
					memoFont = "Courier-Bold";
					memoFontSize = 9;
					if (valore.trim().length() > 20) {
		
						writeLabel(valore.substring(0, 20).trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY+8).replace(".0", "")), memoFontSize, memoFont);
		
						valore = valore.substring(20);
					}
					writeLabel(valore, Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), 9, memoFont);
				}
				
				valore = gen.substring(80, 88).trim().toUpperCase();
				if (valore.length() != 0) {
					spaziatura();
					valY = 76;
					valX = 303;
		
					writeLabel(valore.trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, memoFont);
				}
				
				valore = gen.substring(88, 133).trim().toUpperCase();
				if (valore.length() != 0) {
					 
					// Cut to its first 36 characters when longer, before printing at 116,76.
					if(valore.length() > 36 ){ //tronco a 36 caratteri
						valore = valore.substring(0, 36);
					}
					
					valY = 76;
					valX = 116;
		
					writeLabel(valore.trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, memoFont);
				}
				
				// gen must be at least 133 characters long for these fixed slices. An exactly
				// 133-character gen leaves an empty tail, and nothing is printed for it.
				valore = gen.substring(133).trim().toUpperCase();
				if (valore.length() != 0) {
					spaziatura();
					valY = 76;
					valX = 282;
		
					writeLabel(valore.trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, memoFont);
				}
				
			}

		}

		// Back to size 12 after the size 9 used for gen, before the header is written.
		memoFontSize = 12;
		
		// CODICE FISCALE E PAGINA
		valX = 227;
		valY = 700;
		valore = codFisc;
		impCampo();
		valX = 534;
		valY = 700;
		// The page number is padded to width 2 by ControlloCampi.aggiungiZeri and then spaced,
		// like the numbers on the other pages.
		valore = ControlloCampi.aggiungiZeri(String.valueOf(totPagStampa), 2);
		spaziatura();
		impCampo();
			
		for (int i = 0; i < Pagina1.length; i++) {
			strCampo = ((DescrElem) tabRecAll.get(Pagina1[i]));
			// Layout positions are 1-based, so B5 at position 20 with length 8 reads indices 19 to
			// 26.
			p = strCampo.getDePosizione() - 1;
			l = strCampo.getDeLunghezza();
			l += p;
			valore = stsRecB.substring(p, l).trim().toUpperCase();
			
			// A NU field that ControlloCampi.zeri accepts counts as empty and is skipped entirely,
			// so nothing is written for it.
			if (strCampo.getDeFormato().equals("NU")
					&& ControlloCampi.zeri(valore.trim()))
				valore = "";
			
			if (valore.length() != 0) {
				// Strips leading zeros from B28, trying the longest run first. "00000012345" fails
				// the seven-zero test and passes the six-zero one, leaving "12345", which the flag
				// then spaces to "1 2 3 4 5". Eleven zeros become "0".
				if (strCampo.getDeCodiceCampo() == "B28") {
					if (valore.equals("00000000000"))
						valore = "0";
					else if (valore.startsWith("0000000000"))
						valore = valore.substring(10);
					else if (valore.startsWith("000000000"))
						valore = valore.substring(9);
					else if (valore.startsWith("00000000"))
						valore = valore.substring(8);
					else if (valore.startsWith("0000000"))
						valore = valore.substring(7);
					else if (valore.startsWith("000000"))
						valore = valore.substring(6);
					else if (valore.startsWith("00000"))
						valore = valore.substring(5);
					else if (valore.startsWith("0000"))
						valore = valore.substring(4);
					else if (valore.startsWith("000"))
						valore = valore.substring(3);
					else if (valore.startsWith("00"))
						valore = valore.substring(2);
					else if (valore.startsWith("0"))
						valore = valore.substring(1);
				}

				// Spacing runs after the zero stripping, so only the remaining digits are spaced.
				if (strCampo.getDeFlagSpazio() == 1)
						spaziatura();
			
				// The field's own font and size become current, so they also apply to any later
				// field that does not change them.
				if(!strCampo.getDeFontStampa().equals(memoFont)){
					memoFont = strCampo.getDeFontStampa();
				}
				
				if(strCampo.getDeFontsizeStampa() != memoFontSize){
					memoFontSize = strCampo.getDeFontsizeStampa();
				}

				// B4 takes its position from casTipoDich, chosen by the value. Every other field
				// takes its position from the layout table.
				if (strCampo.getDeCodiceCampo() == "B4")
					casTipoDich();
				else {
					valX = strCampo.getDeXStampa();
					valY = strCampo.getDeYStampa();
				}
				// Alphanumeric text goes through Descrizione_Campi_form.sostituisci_carattere with
				// '"' and two single quotes as arguments before it is printed.
				if (strCampo.getDeFormato() == "AN")
					valore = Descrizione_Campi_form.sostituisci_carattere(valore.trim(), '"', "''");
				// Long texts are split over two lines. The first 80 characters (B17), 70 (B37) or
				// 60 (B39) are written 8 points higher, and the rest stays in valore for
				// impCampo() at the table position. These three fields have flag 0, so the split
				// counts raw characters.
				if (strCampo.getDeCodiceCampo() == "B17" && valore.trim().length() > 80)
					{
					writeLabel(valore.substring(0, 80).trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY + 8).replace(".0", "")), memoFontSize, memoFont);
					valore = valore.substring(80);
				}
				
				if (strCampo.getDeCodiceCampo() == "B37" && valore.trim().length() > 70)
				{
				writeLabel(valore.substring(0, 70).trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY + 8).replace(".0", "")), memoFontSize, memoFont);
				valore = valore.substring(70);
				}
				
				if (strCampo.getDeCodiceCampo() == "B39" && valore.trim().length() > 60)
				{
				writeLabel(valore.substring(0, 60).trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY + 8).replace(".0", "")), memoFontSize, memoFont);
				valore = valore.substring(60);
				}
				
				// Single-character boxes: "0" becomes a space parked at 0,0, and "1" becomes "X"
				// at the field's position. Other values pass through unchanged.
				if (((strCampo.getDeCodiceCampo() == "B8")
						| (strCampo.getDeCodiceCampo() == "B24")
						| (strCampo.getDeCodiceCampo() == "B46")
						| (strCampo.getDeCodiceCampo() == "B29")
						| (strCampo.getDeCodiceCampo() == "B35") | (strCampo
						.getDeCodiceCampo() == "B40")))
					if (valore.equals("0")) {
						valore = " ";
						valX = 0;
						valY = 0;
					} else if (valore.equals("1"))
						valore = "X";
				// Eleven zeros arrive here spaced as "0 0 0 0 0 0 0 0 0 0 0", and such a value is
				// parked as a blank.
				if (((strCampo.getDeCodiceCampo() == "B9") | (strCampo
						.getDeCodiceCampo() == "B6"))
						&& (valore.equals("0 0 0 0 0 0 0 0 0 0 0"))) {
					valore = " ";
					valX = 0;
					valY = 0;
				}
				// B38 has two boxes on one row. "1" marks the table position at x 513, "2" marks x
				// 542 on the same y, and "0" parks a blank.
				if ((strCampo.getDeCodiceCampo() == "B38")) {
					if (valore.equals("0")) {
						valore = " ";
						valX = 0;
						valY = 0;
					} else if (valore.equals("2")) {
						valore = "X";
						valX = 542;
						valY = strCampo.getDeYStampa();
					} else if (valore.equals("1"))
						valore = "X";

				}
				// Keeps the spaced activity code, which matches the spaced keys of tabAttivita,
				// for the description step after the loop.
				if ((strCampo.getDeCodiceCampo() == "B27"))
					codAtt = valore;
				// A B28 value longer than 21 characters starts at x 102 instead of the table's
				// 116.
				if ((strCampo.getDeCodiceCampo() == "B28") && valore.length() > 21)
					valX = 102;
				// B13, B14 and B15 are parked as blanks when they hold only zeros. After spacing,
				// for example, "000" reads "0 0 0".
				if ((strCampo.getDeCodiceCampo() == "B13")
						&& (valore.equals("0 0 0")))
				{
					valore = " ";
					valX = 0;
					valY = 0;
				}
				if ((strCampo.getDeCodiceCampo() == "B14")
						&& (valore.equals("0 0 0 0 0 0")))
				{
					valore = " ";
					valX = 0;
					valY = 0;
				}
				if ((strCampo.getDeCodiceCampo() == "B15")
						&& (valore.equals("0 0 0")))
				{
					valore = " ";
					valX = 0;
					valY = 0;
				}
				// B12 and B50, eight characters with flag 1, count as blank when spaced all-zero.
				if (((strCampo.getDeCodiceCampo() == "B12") | (strCampo
						.getDeCodiceCampo() == "B50")))
					if (valore.equals("0 0 0 0 0 0 0 0"))
					{
						valore = " ";
						valX = 0;
						valY = 0;
					}
				

				impCampo();
				
			}
				
		}

		// Prints the description of the B27 code at 202,269 in size 10. A code absent from
		// tabAttivita prints nothing. The size stays 10 on return, and impostaPag2 sets it back to
		// 12.
		if (codAtt.length() != 0) {
			valX = 202;
			valY = 269;
			valore = (String) tabAttivita.get(codAtt);
			if (valore != null) {
				memoFontSize = 10;
				impCampo();
				
			}
		}

		return;
	}

	/**
	 * Reads one quadro F field and stores it, with coordinates and font, in the slot of
	 * rigaQuadroF chosen by nelem. Slots 1 to 4 hold the first person and slots 5 to 8 the second.
	 * Unlike the E helpers, it fills the slot even for an empty value, so impostaPag2 can read
	 * getTipoCom() without a null check. The returned string is the value before the X and spacing
	 * conversions; impostaPag2 does not use it.
	 */
	private String imp_desc_elem_f(String chiave, String record, int nelem,RigaQuadroF rigaQuadroF) {
		int p = 0;
		int l = 0;

		DescrElem elemento = new DescrElem();

		String appoggio = new String();
		ElementoRiga elementoRiga = new ElementoRiga();
		appoggio = "";
		elemento = ((DescrElem) tabRecAll.get(chiave));
		p = elemento.getDePosizione() - 1;
		l = elemento.getDeLunghezza();
		l += p;
		valore = record.substring(p, l);
		valore = valore.trim();
		// Font and size come from the field's layout entry and stay current after return.
		memoFontSize = elemento.getDeFontsizeStampa();
		memoFont = elemento.getDeFontStampa();
		if (elemento.getDeFormato().equals("NU") && ControlloCampi.zeri(valore))
			valore = "";
		appoggio = valore;
		if (valore.length() > 0) {
			valX = elemento.getDeXStampa();
			valY = elemento.getDeYStampa();
			// A "C" cross moves right. The first person's type box, at x 197, goes to 222, and any
			// other field goes to 454, so D8's 427 becomes 454.
			if (valore.trim().equalsIgnoreCase("C"))
				if(valX == 197)
					valX = 222;
				else
					valX = 454;
			// "1" is also turned into a cross, which covers the single-digit box fields of each
			// person.
			if (valore.trim().equalsIgnoreCase("C") || valore.trim().equalsIgnoreCase("A") || valore.trim().equalsIgnoreCase("1"))
				valore = "X";
			
			// A second zero test through Verifica.zeri applies whatever the field's format.
			if (Verifica.zeri(valore))
				valore = "";
			if (valore.length() != 0) {
				if (elemento.getDeFlagSpazio() == 1)
					spaziatura();
				if (valore.equals("0 0 0 0 0")) {
					valore = " ";
					valX = 0;
					valY = 0;
				}
			
			}
		}
		else
			elementoRiga.setValore(" ");
		    // The else governs only the statement before this one. This setValore and everything
		    // below run in every case, so an empty field is stored as the empty string, with the
		    // coordinates left in valX and valY by the previous field.
		    elementoRiga.setValore(valore);
			
			elementoRiga.setX(String.valueOf(valX));
			elementoRiga.setY(String.valueOf(valY));
			elementoRiga.setFont(memoFont);
			elementoRiga.setFontsize(memoFontSize);
			// Slot order follows the eight-code groups of CFQf1: type, code, box and share for the
			// first person, then the same four for the second.
			switch (nelem) {
			case 1:
				rigaQuadroF.setTipoCom(elementoRiga);
				break;
			case 2:
				rigaQuadroF.setCf(elementoRiga);
				break;
			case 3:
				rigaQuadroF.setCasella_r(elementoRiga);
				break;
			case 4:
				rigaQuadroF.setQuota(elementoRiga);
				break;
			case 5:
				rigaQuadroF.setTipoCom1(elementoRiga);
				break;
			case 6:
				rigaQuadroF.setCf1(elementoRiga);
				break;
			case 7:
				rigaQuadroF.setCasella_r1(elementoRiga);
				break;
			case 8:
				rigaQuadroF.setQuota1(elementoRiga);
				break;
			}
		
		return appoggio;
	}

	/**
	 * Builds the page-2 sections into queues, then prints them page by page. Quadro D comes from
	 * the B record; quadri E1, E2 and F come from the D record. Each is built only when its flag
	 * letter sits at its place in the B record. The number of page-2 copies is the largest page
	 * count any section needs. Each copy takes the next rows from every queue, and the scrivi_
	 * methods remove what they print.
	 */
	private void impostaPag2(String RecordB, String RecordD) //IMPOSTA LA SECONDA PAGINA DEL PDF
	{
		int p = 0, l = 0, fr = 0;
		memoFontSize = 12;
		String casQd = "";
		String memoFont = "Courier-Bold";
		
		// Up to seven fiscal codes, at consecutive 11-character positions from 869 to 945 of the B
		// record.
		final String CodFiscQd1[] = { "B53", "B54", "B55", "B56", "B57","B58", "B59" };
		
		Vector QuadroDepositari = new Vector();
		Vector QuadroDepositari_esteri = new Vector();
		QuadroD quadroD=new QuadroD();
		Vector<QuadroD> quadro_D = new Vector<QuadroD>();
		ElementoRiga elementoRiga=null;  
		Vector<ElementoRiga> vec_cf_quadro_d = new Vector<ElementoRiga>();
 		
		// Ten E1 rows of six codes each, in the order imp_desc_elem_e1 assigns them: tipo, cf,
		// provincia, cap, comune and indirizzo slots.
		final String CFQe1[] = { "D253", "D254", "D255", "D256", "D258", "D259" ,"D260", "D261", "D262", "D263", "D265", "D266"
								, "D267", "D268", "D269", "D270", "D272", "D273"
								, "D274", "D275", "D276", "D277", "D279", "D280"
								, "D281", "D282", "D283", "D284", "D286", "D287"
								, "D288", "D289", "D290", "D291", "D293", "D294"
								, "D295", "D296", "D297", "D298", "D300", "D301"
								, "D302", "D303", "D304", "D305", "D307", "D308"
								, "D309", "D310", "D311", "D312", "D314", "D315"
								, "D316", "D317", "D318", "D319", "D321", "D322"};

		// Six foreign rows of four codes each, filling the tipo, citta, stato_estero and indirizzo
		// slots in that order.
		final String QFEsteri[] = { "D343", "D344", "D345", "D346", "D347", "D348", "D349", "D350"
								  , "D351", "D352", "D353", "D354", "D355", "D356", "D357", "D358"
								  , "D359", "D360", "D361", "D362", "D363", "D364", "D365", "D366"};

		Vector QuadroRappSoci = new Vector();
		Vector QuadroRappSoci_esteri = new Vector();

		// Eighty codes forming ten rows of eight: the four printed fields of one person, then the
		// four of a second. The zero-coordinate codes such as D4 and D9 are left out.
		final String CFQf1[] = { "D3", "D5", "D6", "D7", "D8", "D10","D11", "D12", "D13", "D15", "D16", "D17", "D18", "D20",
				"D21", "D22", "D23", "D25", "D26", "D27","D28", "D30", "D31", "D32", "D33", "D35", "D36",
				"D37", "D38", "D40", "D41", "D42", "D43","D45", "D46", "D47", "D48", "D50", "D51",
				"D52", "D53", "D55", "D56", "D57", "D58","D60", "D61", "D62", "D63", "D65", "D66",
				"D67", "D68", "D70", "D71", "D72", "D73","D75", "D76",
				"D77", "D78", "D80", "D81", "D82", "D83","D85", "D86",
				"D87", "D88", "D90", "D91", "D92", "D93","D95", "D96",
				"D97", "D98", "D100", "D101", "D102"};

		DescrElem strCampo = null;
		new String();
		
		// TESTATA
		valX = 227;
		valY = 780;
		valore = codFisc; //CODICE FISCALE
		impCampo();
		valX = 535;
		valY = 780;
		// The page number is formatted by Verifica.format with width 2 and fill '0', then spaced
		// with the static spaziatura.
		valore =  spaziatura(Verifica.format(String.valueOf(totPagStampa), 2, 1, '0')); //PAGINA
		impCampo();
		
		
		// Index 949 is record position 950, the B64 flag that page 4 prints as box D. Quadro D is
		// built only when it holds D.
		if (stsRecB.substring(949, 950).equals("D")) { 
			
			
			memoFontSize = 12;
			quadro_D.removeAllElements();
			quadroD=new QuadroD();

			strCampo = ((DescrElem) tabRecAll.get("B52"));
			p = strCampo.getDePosizione() - 1;
			l = strCampo.getDeLunghezza();
			l += p;
			// The box code comes from B52, positions 867 and 868. If it is empty, quadro_D stays
			// empty and scrivi_Quadro_D prints nothing.
			valore = stsRecB.substring(p, l).trim();
			casQd = valore.trim();
			if (casQd.length() != 0){
				
				// impCasQd sets the coordinates for the cross, while the element keeps the raw box
				// code as its value. scrivi_Quadro_D reads that value to choose how many codes fit
				// on a page.
				impCasQd(casQd);
				elementoRiga=new ElementoRiga();
				elementoRiga.setValore(valore);
				elementoRiga.setX(String.valueOf(valX));
				elementoRiga.setY(String.valueOf(valY));
				quadroD.setTipoCom(elementoRiga);

				strCampo = ((DescrElem) tabRecAll.get("B60"));
				p = strCampo.getDePosizione() - 1;
				l = strCampo.getDeLunghezza();
				l += p;
				valore = stsRecB.substring(p, l).trim();
				valX = strCampo.getDeXStampa();
				valY = strCampo.getDeYStampa();
				// Box B60: "1" gives a cross at B60's 116,665, or at 117,498 when the box code is
				// "03" or "3". Any other value is stored as an empty string.
				if (valore.equals("1")){	
					valore = "X";
					if(casQd.equals("03") || casQd.trim().equals("3")) //casella PL
						{
						valX = 117;
						valY = 498;
						}
				}
				else
					valore = "";

				elementoRiga=new ElementoRiga();
				elementoRiga.setValore(valore);
				elementoRiga.setX(String.valueOf(valX));
				elementoRiga.setY(String.valueOf(valY));
				quadroD.setCasella_PL(elementoRiga);

				  
				int cont = 0;
				// Codes are read in order until the first empty one, so a gap ends the list. With
				// B53 and B54 filled and B55 empty, only two codes are queued, even if B56 holds a
				// value.
				for (int i = 0; i < CodFiscQd1.length; i++) {
					
					cont++;
					elementoRiga=new ElementoRiga();
					impCampo(CodFiscQd1[i], stsRecB, false);
					
					if (valore.trim().length() == 0) {
						break;
					}
					
					elementoRiga=new ElementoRiga();
					elementoRiga.setValore(valore);
					// For box "3", codes alternate between two rows at x 404: even indices take
					// B55a's y 532 and odd ones B56a's y 498. For "4", every code goes to B53b's
					// 404,550. Other boxes keep each field's own position, as set by impCampo.
					if(casQd.equals("3")) {
						valX = ((DescrElem)tabRecAll.get("B56")).getDeXStampa();
						if(i%2 == 0) {
							valY = ((DescrElem)tabRecAll.get("B55a")).getDeYStampa();
						}
						else {
							valY = ((DescrElem)tabRecAll.get("B56a")).getDeYStampa();
						}
					}
					else if(casQd.equals("4")) {
						valX = ((DescrElem)tabRecAll.get("B53b")).getDeXStampa();
						valY = ((DescrElem)tabRecAll.get("B53b")).getDeYStampa();
					}
					elementoRiga.setX(String.valueOf(valX));
					elementoRiga.setY(String.valueOf(valY));
					vec_cf_quadro_d.add(elementoRiga);
				}
				
				// Exactly one QuadroD is queued, carrying the box, PL and code list. The printer
				// consumes its code list across page copies.
				quadroD.setCf_piva(vec_cf_quadro_d);
				quadro_D.add(quadroD);
				
			}
		}

		// Index 950 is record position 951, the B65 flag, compared here ignoring case.
		if (stsRecB.substring(950, 951).equalsIgnoreCase("E")) { 

			QuadroDepositari.removeAllElements();
			int elem = 0;
			RigaQuadroE1 rigaQuadroE1 = new RigaQuadroE1();
			for (int a = 0; a < CFQe1.length; a++) {
				elem++;
	
				// Every sixth field closes a row. A row whose type field was empty still has a
				// null type slot and is dropped, but reading continues through all ten rows, so a
				// gap does not end the list.
				imp_desc_elem_e1(CFQe1[a], stsRecD, elem, rigaQuadroE1);
				if (elem == 6) {
					if (rigaQuadroE1.getTipoCom() != null)
						QuadroDepositari.addElement(rigaQuadroE1);
										
					rigaQuadroE1 = new RigaQuadroE1();
					elem = 0;
				}
			}

			QuadroDepositari_esteri.removeAllElements();
			elem = 0;
			RigaQuadroE2 rigaQuadroE2 = new RigaQuadroE2();
			for (int a = 0; a < QFEsteri.length; a++) {
				elem++;
	
				// Same grouping for the foreign rows, four fields to a row, again dropping rows
				// with no type.
				imp_desc_elem_e2(QFEsteri[a], stsRecD, elem, rigaQuadroE2);
				if (elem == 4) {
					if (rigaQuadroE2.getTipoCom() != null)
						QuadroDepositari_esteri.addElement(rigaQuadroE2);
					
					rigaQuadroE2 = new RigaQuadroE2();
					elem = 0;
				}
			}
		}
		// Index 951 is record position 952, the B66 flag that page 4 prints as box F.
		if (stsRecB.substring(951, 952).equals("F")) {

	
			QuadroRappSoci.removeAllElements();
			int elem = 0;
			RigaQuadroF rigaQuadroF = new RigaQuadroF();
			
			for (int a = 0; a < CFQf1.length; a++) {

				elem++;
				imp_desc_elem_f(CFQf1[a], stsRecD, elem, rigaQuadroF);
				if (elem == 8) {
					// Unlike E, the first eight-field row whose two type fields are both blank
					// stops the scan, and any later rows are never read.
					if (rigaQuadroF.getTipoCom().getValore().trim().length() == 0 && rigaQuadroF.getTipoCom1().getValore().trim().length() == 0)
						break;
					
					QuadroRappSoci.addElement(rigaQuadroF);
					rigaQuadroF = new RigaQuadroF();
						
					elem = 0;
				}
			}
		}

		//NUMERO PAGINE
		int numPagMax = 0; //massimo numero di pagine tra i quadri D, E1, E2 e F
		// Each section's page count is a ceiling division by its rows per page: 6 codes for quadro
		// D (2 when the box is "3"), 2 rows each for E1 and E2, and 4 for F. For example, 7 codes
		// with box "1A" need 2 pages, or 4 with box "3", and 3 E1 rows need 2. The largest count
		// wins. With all sections empty, the loop below writes nothing beyond the header already
		// printed.
		int cRighe_quadrod = 0;
		
		cRighe_quadrod = quadroD.getCf_piva().size();
		int numPagQuadrod = 0;
		
			
		numPagQuadrod = quadroD.getCf_piva().size()/6;
			
		if(quadroD.getCf_piva().size() > 0 ) {
			if(casQd.trim().length() != 0 && casQd.trim().equals("3")) {
				numPagQuadrod = quadroD.getCf_piva().size()/2;   //con la casella 3 solo 2 cf per pagina
				if(cRighe_quadrod%2!=0)
					numPagQuadrod++;
			}
			else {
				if(cRighe_quadrod%6!=0)
					numPagQuadrod++;
			}
		}
		numPagMax = numPagQuadrod;
		
		int cRigheDep = 0;
		cRigheDep = QuadroDepositari.size();
		int numPagQuadroE1 = cRigheDep/2;
		if(cRigheDep%2!=0)
			numPagQuadroE1++;
		if(numPagMax < numPagQuadroE1)
			numPagMax = numPagQuadroE1;
		cRigheDep = 0;
		
		cRigheDep = QuadroDepositari_esteri.size();
		int numPagQuadroE2 = cRigheDep/2;
		if(cRigheDep%2!=0)
			numPagQuadroE2++;
		if(numPagMax < numPagQuadroE2)
			numPagMax = numPagQuadroE2;
		
		cRigheDep = 0;
		cRigheDep = QuadroRappSoci.size();
		int numPagQuadroF = cRigheDep/4;
		if(cRigheDep%4!=0)
			numPagQuadroF++;
		if(numPagMax < numPagQuadroF)
			numPagMax = numPagQuadroF;

		// Page index 0 is the page imposta already opened. Each later copy opens a new page 2,
		// resets the font, advances totPagStampa and rewrites the header before taking the next
		// rows from each queue.
		for(int i = 0; i<numPagMax; i++) {
			if(i != 0) {
				
				newPage(2);
				memoFont = "Courier-Bold";
				memoFontSize = 12;
				totPagStampa++;
				valX = 227;
				valY = 780;
				valore = codFisc; //CODICE FISCALE
				impCampo();
				valX = 535;
				valY = 780;
				valore =  spaziatura(Verifica.format(String.valueOf(totPagStampa), 2, 1, '0')); //PAGINA
				impCampo();	
			}
			scrivi_Quadro_D(quadro_D,i);
		    scrivi_Quadro_E(QuadroDepositari,QuadroDepositari_esteri,i);
			scrivi_Quadro_F(QuadroRappSoci,i);
		}
	} //impostaPag2

	/**
	 * Prints quadro D on the current page. The box cross and PL value repeat on every page-2 copy,
	 * while the codes are consumed from the front of the single QuadroD's list, two per page for
	 * box "3" and six otherwise. Progress is kept in that shrinking list, not in numPag.
	 */
	private void scrivi_Quadro_D(Vector<QuadroD> quadrod, int numPag) {
		QuadroD quadroD_riga;
		
		int con_max_pag=0;
		
		if(quadrod.size()!=0){
			
				
			quadroD_riga=quadrod.get(0);
			//stampo la X
			writeLabel("X", Integer.parseInt(quadroD_riga.getTipoCom().getX()), Integer.parseInt(quadroD_riga.getTipoCom().getY()), memoFontSize);
			writeLabel(quadroD_riga.getCasella_PL().getValore(), Integer.parseInt(quadroD_riga.getCasella_PL().getX()), Integer.parseInt(quadroD_riga.getCasella_PL().getY()), memoFontSize);
			if(quadroD_riga.getCf_piva().size()!=0){
				if(quadroD_riga.getTipoCom().getValore().trim().equals("3"))
					con_max_pag=2;
					else
						con_max_pag=6;
										
				// Stops at the page limit or when the list runs out. Each code is removed right
				// after it is printed, so the next copy starts where this one stopped.
				for(int c_pcfpiva=0;quadroD_riga.getCf_piva().size()>0 && c_pcfpiva<con_max_pag ; c_pcfpiva++)
					{
					
					//Stampo codice fiscale/partita iva
						writeLabel(((ElementoRiga) quadroD_riga.getCf_piva().elementAt(0)).getValore(),Integer.parseInt(((ElementoRiga) quadroD_riga.getCf_piva().elementAt(0)).getX()), Integer.parseInt(((ElementoRiga) quadroD_riga.getCf_piva().elementAt(0)).getY()), 
								memoFontSize);
					//Elimino l'oggetto
						quadroD_riga.getCf_piva().remove(0);
					}
				
			}
									
		}
		return;
		
	}

	
	/**
	 * Prints up to two E1 rows, then up to two E2 rows. It always takes index 0 and removes it, so
	 * successive calls walk through both queues. The four address fields of an E1 row are written
	 * when its type cross sits at x 124, that is type "A", or when the row has an address slot.
	 */
	private void scrivi_Quadro_E(Vector<RigaQuadroE1> QuadroDepositari, 
			Vector<RigaQuadroE2> QuadroDepositariEstero,
			int numPag) {
	int cont_righe=0;
	int j=0;
		while(cont_righe<2){
			if(QuadroDepositari.size() == 0)
				break;
			RigaQuadroE1 riga=QuadroDepositari.get(j);			
			
			writeLabel(riga.getTipoCom().getValore(), Integer.parseInt(riga.getTipoCom().getX()), Integer.parseInt(riga.getTipoCom().getY()), memoFontSize);
			writeLabel(riga.getCf().getValore(), Integer.parseInt(riga.getCf().getX()), Integer.parseInt(riga.getCf().getY()), memoFontSize);
			if(riga.getTipoCom().getX().equals("124")  || riga.getIndirizzo() != null) {
				writeLabel(riga.getIndirizzo().getValore(), Integer.parseInt(riga.getIndirizzo().getX()), Integer.parseInt(riga.getIndirizzo().getY()), memoFontSize);
				writeLabel(riga.getCap().getValore(), Integer.parseInt(riga.getCap().getX()), Integer.parseInt(riga.getCap().getY()), memoFontSize);
				writeLabel(riga.getComune().getValore(), Integer.parseInt(riga.getComune().getX()), Integer.parseInt(riga.getComune().getY()), memoFontSize);
				writeLabel(riga.getProvincia().getValore(), Integer.parseInt(riga.getProvincia().getX()), Integer.parseInt(riga.getProvincia().getY()), memoFontSize);
			}			
			QuadroDepositari.remove(j);
			cont_righe++;
			
		}
		
		cont_righe=0;
		while(cont_righe<2){
			if(QuadroDepositariEstero.size()==0)
				break;
			RigaQuadroE2 riga=QuadroDepositariEstero.get(j);
			writeLabel(riga.getTipoCom().getValore(), Integer.parseInt(riga.getTipoCom().getX()), Integer.parseInt(riga.getTipoCom().getY()), memoFontSize);
			// Address and country names over 20 characters drop to size 10 for that one label. The
			// size is then set to 12, regardless of what it was before.
			if(riga.getIndirizzo() != null && riga.getIndirizzo().getValore() != null) {
				if(riga.getIndirizzo().getValore().trim().length() > 20)
					memoFontSize = 10;
				writeLabel(riga.getIndirizzo().getValore(), Integer.parseInt(riga.getIndirizzo().getX()), Integer.parseInt(riga.getIndirizzo().getY()), memoFontSize);
				memoFontSize = 12;
			}
			if(riga.getCitta() != null && riga.getCitta().getValore() != null) {
				writeLabel(riga.getCitta().getValore(), Integer.parseInt(riga.getCitta().getX()), Integer.parseInt(riga.getCitta().getY()), memoFontSize);
			}
			if(riga.getStato_estero() != null && riga.getStato_estero().getValore() != null) {
				if(riga.getStato_estero().getValore().trim().length() > 20)
					memoFontSize = 10;
				writeLabel(riga.getStato_estero().getValore(), Integer.parseInt(riga.getStato_estero().getX()), Integer.parseInt(riga.getStato_estero().getY()), memoFontSize);
				memoFontSize = 12;
			}
			
			QuadroDepositariEstero.remove(j);
			cont_righe++;
		}
	}
	
	/**
	 * Prints up to four quadro F rows, eight labels each, removing every row printed. All eight
	 * slots are always filled by imp_desc_elem_f. Labels use the current memoFontSize rather than
	 * the size stored in each element.
	 */
	private void scrivi_Quadro_F(Vector<RigaQuadroF> quadroF, int numPag) {
		
		int cont_righe = 0, j = 0;
		while(cont_righe<4){
			if(quadroF.size() == 0)
				break;
			RigaQuadroF riga = quadroF.get(j);
			writeLabel(riga.getTipoCom().getValore(), Integer.parseInt(riga.getTipoCom().getX()), Integer.parseInt(riga.getTipoCom().getY()), memoFontSize);
			writeLabel(riga.getCf().getValore(), Integer.parseInt(riga.getCf().getX()), Integer.parseInt(riga.getCf().getY()), memoFontSize);
			writeLabel(riga.getCasella_r().getValore(), Integer.parseInt(riga.getCasella_r().getX()), Integer.parseInt(riga.getCasella_r().getY()), memoFontSize);
			writeLabel(riga.getQuota().getValore(), Integer.parseInt(riga.getQuota().getX()), Integer.parseInt(riga.getQuota().getY()), memoFontSize);
			
			writeLabel(riga.getTipoCom1().getValore(), Integer.parseInt(riga.getTipoCom1().getX()), Integer.parseInt(riga.getTipoCom1().getY()), memoFontSize);
			writeLabel(riga.getCf1().getValore(), Integer.parseInt(riga.getCf1().getX()), Integer.parseInt(riga.getCf1().getY()), memoFontSize);
			writeLabel(riga.getCasella_r1().getValore(), Integer.parseInt(riga.getCasella_r1().getX()), Integer.parseInt(riga.getCasella_r1().getY()), memoFontSize);
			writeLabel(riga.getQuota1().getValore(), Integer.parseInt(riga.getQuota1().getX()), Integer.parseInt(riga.getQuota1().getY()), memoFontSize);
			
			quadroF.remove(j);
			cont_righe++;			
		}
	}
	
	/**
	 * Reads one E1 field and stores it in the slot chosen by nelem, but only when the value is
	 * non-empty after blanking all-zero NU values. Empty fields leave their slot null, which lets
	 * impostaPag2 drop rows with no type. A "C" goes to x 152, other values to the table x. "A",
	 * "C" and "1" become "X", and a spaced five-zero value is parked as a space at 0,0. The font
	 * size is forced to 12.
	 */
	private String imp_desc_elem_e1(String chiave, String record, int nelem,
			RigaQuadroE1 rigaQuadroE1) {
		int p = 0;
		int l = 0;

		DescrElem elemento = new DescrElem();

		String appoggio = new String();
		ElementoRiga elementoRiga = new ElementoRiga();
		appoggio = "";
		elemento = ((DescrElem) tabRecAll.get(chiave));
		p = elemento.getDePosizione() - 1;
		l = elemento.getDeLunghezza();
		l += p;
		valore = record.substring(p, l);
		valore = valore.trim();
		memoFontSize = 12;
		if (elemento.getDeFormato().equals("NU") && ControlloCampi.zeri(valore))
			valore = "";
		appoggio = valore;
		if (valore.length() > 0) {
			if (valore.trim().equalsIgnoreCase("C"))
				valX = 152;
			else	
				valX = elemento.getDeXStampa();
					
			valY = elemento.getDeYStampa();
			if (valore.trim().equalsIgnoreCase("C") || valore.trim().equalsIgnoreCase("A") || valore.trim().equals("1"))
				valore = "X";
			if (valore.length() != 0 && !Verifica.zeri(valore)) {
				if (elemento.getDeFlagSpazio() == 1)
					spaziatura();
				if (valore.equals("0 0 0 0 0")) {
					valore = " ";
					valX = 0;
					valY = 0;
				}
			}
			elementoRiga.setValore(valore);
			elementoRiga.setX(String.valueOf(valX));
			elementoRiga.setY(String.valueOf(valY));
			
			switch (nelem) {
			case 1:
				rigaQuadroE1.setTipoCom(elementoRiga);
				break;
			case 2:
				rigaQuadroE1.setCf(elementoRiga);
				break;
			case 3:
				rigaQuadroE1.setProvincia(elementoRiga);
				break;
			case 4:
				rigaQuadroE1.setCap(elementoRiga);
				break;
			case 5:
				rigaQuadroE1.setComune(elementoRiga);
				break;
			case 6:
				rigaQuadroE1.setIndirizzo(elementoRiga);
				break;
			}	
			
		}
		return appoggio;
	}
	
	/**
	 * Same steps as imp_desc_elem_e1, applied to the four fields of a foreign row. One difference:
	 * a spaced five-zero value becomes "_" instead of a space.
	 */
	private String imp_desc_elem_e2(String chiave, String record, int nelem,RigaQuadroE2 rigaQuadroE2) {
		int p = 0;
		int l = 0;

		DescrElem elemento = new DescrElem();

		String appoggio = new String();
		ElementoRiga elementoRiga = new ElementoRiga();
		appoggio = "";
		elemento = ((DescrElem) tabRecAll.get(chiave));
		p = elemento.getDePosizione() - 1;
		l = elemento.getDeLunghezza();
		l += p;
		valore = record.substring(p, l);
		valore = valore.trim();
		memoFontSize = 12;
		if (elemento.getDeFormato().equals("NU") && ControlloCampi.zeri(valore))
			valore = "";
		appoggio = valore;
		if (valore.length() > 0) {
			if (valore.trim().equalsIgnoreCase("C"))
				valX = 152;
			else	
				valX = elemento.getDeXStampa();
					
			valY = elemento.getDeYStampa();
			if (valore.trim().equalsIgnoreCase("C") || valore.trim().equalsIgnoreCase("A") || valore.trim().equals("1"))
				valore = "X";
			if (valore.length() != 0 && !Verifica.zeri(valore)) {
				if (elemento.getDeFlagSpazio() == 1)
					spaziatura();
				if (valore.equals("0 0 0 0 0")) {
					valore = "_";
					valX = 0;
					valY = 0;
				}
			}
			elementoRiga.setValore(valore);
			elementoRiga.setX(String.valueOf(valX));
			elementoRiga.setY(String.valueOf(valY));
			
			switch (nelem) {
			case 1:
				rigaQuadroE2.setTipoCom(elementoRiga);
				break;
			case 2:
				rigaQuadroE2.setCitta(elementoRiga);
				break;
			case 3:
				rigaQuadroE2.setStato_estero(elementoRiga);
				break;
			case 4:
				rigaQuadroE2.setIndirizzo(elementoRiga);
				break;
			}
		}
		return appoggio;
	}	

	/**
	 * Fills page 3 with quadro G when the B record's G flag is set. The first part comes from
	 * twenty groups in the D record, the second from twenty groups in each of up to four C
	 * records. Groups whose type field is neither A nor C are skipped, and later groups move up to
	 * take their place. Rows are then printed nine and eight at a time on as many page-3 copies as
	 * the longer part needs.
	 */
	private void impostaPag3(String RecordC, String RecordD) {
		String recC2 = "", recC3 = "", recC4 = "";
		int p = 0, l = 0, x = 0, pr=0, ins=0, i1=0, i2=0, f1=0, f2=0, fl1=0, fl2 = 0;
		Vector righeQgs1 = new Vector(9, 9);
		Vector righeQgs2 = new Vector(18, 9);
		QuadroGs1 elemQGs1 = new QuadroGs1();
		QuadroGs2 elemQGs2 = new QuadroGs2();
		DescrElem strCampo = new DescrElem();
		String codAtt = new String();
		String IstrStampa = "";
		StringBuffer dateformat = new StringBuffer();
		ElementoRiga elementoRiga=null;
		
		// Each row lists type, activity code, volume, box and description, in that order. The
		// "...d" codes in the last column supply only the description's position.
		String QGs1[][] = {
				{"D153","D155","D156","D157", "D155d"},
				{"D158","D160","D161","D162", "D160d"},
				{"D163","D165","D166","D167", "D165d"},
				{"D168","D170","D171","D172", "D170d"},
				{"D173","D175","D176","D177", "D175d"},
				{"D178","D180","D181","D182", "D180d"},
				{"D183","D185","D186","D187", "D185d"},
				{"D188","D190","D191","D192", "D190d"},
				{"D193","D195","D196","D197", "D195d"},
				{"D198","D200","D201","D202", "D200d"},
				{"D203","D205","D206","D207", "D205d"},
				{"D208","D210","D211","D212", "D210d"},
				{"D213","D215","D216","D217", "D215d"},
				{"D218","D220","D221","D222", "D220d"},
				{"D223","D225","D226","D227", "D225d"},
				{"D228","D230","D231","D232", "D230d"},
				{"D233","D235","D236","D237", "D235d"},
				{"D238","D240","D241","D242", "D240d"},
				{"D243","D245","D246","D247", "D245d"},
				{"D248","D250","D251","D252", "D250d"}};		

		// Column order matches the setters used below: tipo, tipoSede, prov, cap, comune,
		// indirizzo and scrCont.
		String QGs2[][] = {
				{"C3","C5","C6","C7","C9","C10","C11"},
				{"C12","C14","C15","C16","C18","C19","C20"},
				{"C21","C23","C24","C25","C27","C28","C29"},
				{"C30","C32","C33","C34","C36","C37","C38"},
				{"C39","C41","C42","C43","C45","C46","C47"},
				{"C48","C50","C51","C52","C54","C55","C56"},
				{"C57","C59","C60","C61","C63","C64","C65"},
				{"C66","C68","C69","C70","C72","C73","C74"},
				{"C75","C77","C78","C79","C81","C82","C83"},
				{"C84","C86","C87","C88","C90","C91","C92"},
				{"C93","C95","C96","C97","C99","C100","C101"},
				{"C102","C104","C105","C106","C108","C109","C110"},
				{"C111","C113","C114","C115","C117","C118","C119"},
				{"C120","C122","C123","C124","C126","C127","C128"},
				{"C129","C131","C132","C133","C135","C136","C137"},
				{"C138","C140","C141","C142","C144","C145","C146"},
				{"C147","C149","C150","C151","C153","C154","C155"},
				{"C156","C158","C159","C160","C162","C163","C164"},
				{"C165","C167","C168","C169","C171","C172","C173"},
				{"C174","C176","C177","C178","C180","C181","C182"}};
		
		memoFontSize = 12;
		
		//TESTATA
		valX = 227;
		valY = 780;
		valore = codFisc; //CODICE FISCALE
		impCampo();
		valX = 535;
		valY = 780;
		valore =  spaziatura(Verifica.format(String.valueOf(totPagStampa), 2, 1, '0')); //PAGINA
		impCampo();	

		// A cntRecC of 2 to 4 cuts the second to fourth records out of stsRecC. With a single
		// record, stsRecC is used as it is, since its first 3501 characters are that record.
		switch (cntRecC) {
		case 2:
			recC2 = RecordC.substring(3501, 7002);
			break;

		case 3:
			recC2 = RecordC.substring(3501, 7002);
			recC3 = RecordC.substring(7002, 10503);
			break;

		case 4:
			recC2 = RecordC.substring(3501, 7002);
			recC3 = RecordC.substring(7002, 10503);
			recC4 = RecordC.substring(10503, 14004);
			break;
		}

		// Index 952 is record position 953, the B67 flag that page 4 prints as box G.
		if (stsRecB.substring(952, 953).equals("G")) { //QUADRO G
		  // A blank D record skips the first part, and only the C record groups are read.
		  if(stsRecD.trim().length() != 0) {	
			  	
				pr = 0;
				for (int r = 0; r < QGs1.length; r++) {				
					for (int c = 0; c < 5; c++) {
						elementoRiga=new ElementoRiga();
						strCampo = (DescrElem) tabRecAll.get(QGs1[r][c]);
						// The five-character "...d" codes are read at their stored position
						// without subtracting one. Column 4 replaces that value with the activity
						// description anyway, so only their coordinates matter.
						if(strCampo.getDeCodiceCampo().length() == 5) {
							p = strCampo.getDePosizione();
						}
						else {
							p = strCampo.getDePosizione() -1;
						}
						l = strCampo.getDeLunghezza();
						l += p;
						valore = stsRecD.substring(p, l).trim();
						memoFontSize = strCampo.getDeFontsizeStampa();
						memoFont = strCampo.getDeFontStampa();
						// Coordinates come from group pr, the next free printed row, not from
						// group r, so skipped groups leave no gap. If group 0 has no type and
						// group 1 has "A", group 1 prints on row 0. The table repeats its y values
						// every nine groups, so pr from 9 on starts the rows of the next page.
						strCampo = (DescrElem) tabRecAll.get(QGs1[pr][c]);
						valX = strCampo.getDeXStampa();
						valY = strCampo.getDeYStampa();
						// A type other than A or C ends this group's column loop. ins stays 0, so
						// the group adds no row.
						if(c==0 && !valore.equals("A") && !valore.equals("C")){//se nel record d sul quadro G non ci sono informazioni nella var tipo.com i dati da stampare sono inutili
							break;
						}
						
						
						// Strips leading zeros from the volume before spacing. "00000012345"
						// leaves "12345", later spaced to "1 2 3 4 5", while eleven zeros become a
						// single space.
						if (c == 2){
							if(valore.length() != 0) {
								if (valore.equals("00000000000"))
									valore = " ";
								else if (valore.startsWith("0000000000"))
									valore = valore.substring(10);
								else if (valore.startsWith("000000000"))
									valore = valore.substring(9);
								else if (valore.startsWith("00000000"))
									valore = valore.substring(8);
								else if (valore.startsWith("0000000"))
									valore = valore.substring(7);
								else if (valore.startsWith("000000"))
									valore = valore.substring(6);
								else if (valore.startsWith("00000"))
									valore = valore.substring(5);
								else if (valore.startsWith("0000"))
									valore = valore.substring(4);
								else if (valore.startsWith("000"))
									valore = valore.substring(3);
								else if (valore.startsWith("00"))
									valore = valore.substring(2);
								else if (valore.startsWith("0"))
									valore = valore.substring(1);
							}			
						}
						
						
						// The description is looked up with codAtt, stored from column 1 of the
						// same group. A code missing from tabAttivita prints a space, and an empty
						// code prints nothing.
						if (c==4) {
							if (codAtt.length() != 0) {
								valore = (String) tabAttivita.get(codAtt);
								if (valore == null) 		
									valore = " ";
							}
							else
								valore = "";							
						}
						
						if (valore.length() != 0) {
							if (strCampo.getDeFlagSpazio() == 1)
								spaziatura();
							elementoRiga.setValore(valore);
							elementoRiga.setX(String.valueOf(valX));
							elementoRiga.setY(String.valueOf(valY));
							elementoRiga.setFont(memoFont);
							elementoRiga.setFontsize(memoFontSize);
							
							
							switch (c) {
							case 0:
								// A "C" cross moves from the table's x 124 to 146, while "A" stays
								// at 124.
								if(valore.equals("C")) {
									elementoRiga.setValore("X");
									elementoRiga.setX(String.valueOf("146"));
								}
								else if (valore.equals("A")) {
									elementoRiga.setValore("X");
								}
								elemQGs1.setG1TipoCom(elementoRiga);
								ins=1; break;
							case 1:
								elemQGs1.setG1CodAtt(elementoRiga);
								codAtt = valore;
								ins=1; break;
							case 2:
								// Sizes are chosen from the spaced length: a ten-digit volume
								// spaces to 19 characters and gets size 8, an eleven-digit one
								// spaces to 21 and gets size 7.
								if(valore.length() == 19)
									elementoRiga.setFontsize(8);
								if(valore.length() == 21)
									elementoRiga.setFontsize(7);
								elemQGs1.setG1Volume(elementoRiga);
								ins=1; break;
							case 3:
								if(valore.length() != 0 && valore.equals("1"))
									elementoRiga.setValore("X");
								else
									elementoRiga.setValore("");
								elemQGs1.setG1CasCont(elementoRiga);
								ins=1; break;
							case 4:	
								if (valore.length() > 48) // tronco a 48 caratteri
									{
									elementoRiga.setValore(valore.substring(0, 48));
									}
								elemQGs1.setG1DesAtt(elementoRiga);
								codAtt = "";
								ins=1; break;
							}							
						}
					}//for
					// pr always equals the vector's current size here, so insertElementAt at pr
					// appends and keeps rows in order.
					if(ins==1) {					
						righeQgs1.insertElementAt(elemQGs1, pr);
						elemQGs1=new QuadroGs1();
						ins=0;
						pr++;
					}
				}//for
			}//if != 0
			
			pr = 0;			
			// f selects which C record supplies the values. Every record reuses the same
			// twenty-group code table for positions, and coordinates come from QGs2[pr], with pr
			// wrapping after 7. Each run of eight rows therefore lands on the first eight groups'
			// positions, one page-3 copy per eight rows.
			for(int f=0;f<cntRecC;f++) { //ciclo sui record C
				for (int r = 0; r < QGs2.length; r++) {
					for (int c = 0; c < 7; c++) {
						
						strCampo = (DescrElem) tabRecAll.get(QGs2[r][c]);
						p = strCampo.getDePosizione() -1;
						l = strCampo.getDeLunghezza();
						l += p;
						memoFontSize = strCampo.getDeFontsizeStampa();
						memoFont = strCampo.getDeFontStampa();
						switch (f) {
						case 0: valore = stsRecC.substring(p, l); break;
						case 1: valore = recC2.substring(p, l); break;
						case 2: valore = recC3.substring(p, l); break;
						case 3: valore = recC4.substring(p, l); break;
						}
						
						valore = valore.trim();
						// Same rule as the first part: a group whose type is neither A nor C is
						// skipped, and no row is added for it.
						if(c==0 && !valore.equals("A") && !valore.equals("C")){//se nel record c sul quadro G non ci sono informazioni nella var tipo.com i dati da stampare sono inutili
							break;
						}
						
						valX = 124;
						elementoRiga=new ElementoRiga();
						strCampo = (DescrElem)tabRecAll.get(QGs2[pr][c]);
						valX = strCampo.getDeXStampa();
						valY = strCampo.getDeYStampa();

						if (valore.length()!=0){
							if (strCampo.getDeFlagSpazio() == 1)
								spaziatura();
							elementoRiga.setValore(valore);
							elementoRiga.setX(String.valueOf(valX));
							elementoRiga.setY(String.valueOf(valY));
							elementoRiga.setFont(memoFont);
							elementoRiga.setFontsize(memoFontSize);
													
							
							switch (c) {
							case 0: 
								if(valore.length()!=0) {
									// Here the shift goes the other way from the first part: "A"
									// is pinned at x 124, while "C" stays at the table's x, 148
									// for C3.
									if(valore.equals("A")) {
										elementoRiga.setValore("X");
										elementoRiga.setX(String.valueOf("124"));
									}
									else if(valore.equals("C")) {
										elementoRiga.setValore("X");
									}
								}
								elemQGs2.setG2TipoCom(elementoRiga);
								ins=1; break;
							case 1: 
								elemQGs2.setG2TipoSede(elementoRiga);
								ins=1; break;
							case 2: 
								elemQGs2.setG2Prov(elementoRiga);
								ins=1; break;
							case 3: 
								if(valore.length()!=0){
									// A postcode of five spaced zeros is stored as an empty value,
									// so the row keeps its other fields.
									if(valore.equals("0 0 0 0 0"))   //se il dato e' composto da 5 zeri (0 0 0 0 0) allora NON stampo niente
										elementoRiga.setValore("");
								}
								elemQGs2.setG2Cap(elementoRiga);
								ins=1; break;
							case 4:	
								elemQGs2.setG2Comune(elementoRiga);
								ins=1; break;
							case 5: 
								elemQGs2.setG2Indirizzo(elementoRiga);
								ins=1; break;
							case 6: 
								// The box prints a cross only for "1". Any other value stores an
								// empty string.
								if(valore.equals("1"))
									elementoRiga.setValore("X");
								else 
									elementoRiga.setValore("");
								elemQGs2.setG2ScrCont(elementoRiga);
								ins=1; break;
							}							
						}							
					}
					if(ins==1) {					
					righeQgs2.addElement(elemQGs2);
					elemQGs2=new QuadroGs2();
					ins=0;
					pr++;
					if(pr>7)
						pr=0;
					}					
				}//for r								
			}//for f			
		}//fine QuadroG

		// Ceiling division with nine first-part rows and eight second-part rows per page. For
		// example, 12 and 5 rows give 2 and 1 pages, so two page-3 copies.
		int cRigheG = 0;
		cRigheG = righeQgs1.size();		
		int numPagQuadrog1 = cRigheG / 9;
		if(cRigheG%9 !=0) {
			numPagQuadrog1++;
		}
		cRigheG = 0;
		cRigheG = righeQgs2.size();
		int numPagQuadrog2 = cRigheG / 8;
		if(cRigheG%8 !=0){
			numPagQuadrog2++;
		}
		
		int numPagMax = numPagQuadrog1;
		
		if(numPagMax < numPagQuadrog2) {
			numPagMax = numPagQuadrog2; 
		}
		
		// Copy 0 uses the page imposta opened. Later copies open a new page 3, reset the font and
		// rewrite the header with the next page number.
		for(int i = 0; i < numPagMax; i++) {
			if(i != 0 ) { 
				
				newPage(3);
				totPagStampa++;
				memoFont = "Courier-Bold";
				memoFontSize = 12;
				valX = 227;
				valY = 780;
				valore = codFisc; //CODICE FISCALE
				impCampo();
				valX = 535;
				valY = 780;
				valore =  spaziatura(Verifica.format(String.valueOf(totPagStampa), 2, 1, '0')); //PAGINA
				impCampo();	
			}
			scrivi_Quadro_G(righeQgs1, righeQgs2, i);			
		}		
	}//fine impostaPag3

	/**
	 * Prints up to nine first-part rows, then up to eight second-part rows, always from index 0,
	 * removing each row once printed. Unlike quadri D to F, every label here uses the font and
	 * size stored in its own element.
	 */
	private void scrivi_Quadro_G(Vector<QuadroGs1> QuadroG1, Vector<QuadroGs2> QuadroG2, int numPag) {
		int cont_righe = 0, j = 0;
		while(cont_righe < 9) {
			if(QuadroG1.size() == 0)
				break;
			QuadroGs1 riga = QuadroG1.get(j);
			writeLabel(riga.getG1TipoCom().getValore(), Integer.parseInt(riga.getG1TipoCom().getX()), Integer.parseInt(riga.getG1TipoCom().getY()), riga.getG1TipoCom().getFontsize(), riga.getG1TipoCom().getFont());
			writeLabel(riga.getG1CodAtt().getValore(), Integer.parseInt(riga.getG1CodAtt().getX()), Integer.parseInt(riga.getG1CodAtt().getY()), riga.getG1CodAtt().getFontsize(), riga.getG1CodAtt().getFont());
			writeLabel(riga.getG1DesAtt().getValore(), Integer.parseInt(riga.getG1DesAtt().getX()), Integer.parseInt(riga.getG1DesAtt().getY()), riga.getG1DesAtt().getFontsize(), riga.getG1DesAtt().getFont());
			writeLabel(riga.getG1Volume().getValore(), Integer.parseInt(riga.getG1Volume().getX()), Integer.parseInt(riga.getG1Volume().getY()), riga.getG1Volume().getFontsize(), riga.getG1Volume().getFont());
			writeLabel(riga.getG1CasCont().getValore(), Integer.parseInt(riga.getG1CasCont().getX()), Integer.parseInt(riga.getG1CasCont().getY()), riga.getG1CasCont().getFontsize(), riga.getG1CasCont().getFont());
			QuadroG1.remove(j);
			cont_righe++;
		}
		cont_righe = 0;
		while(cont_righe < 8) {
			if(QuadroG2.size() == 0)
				break;
			QuadroGs2 riga = QuadroG2.get(j);
			writeLabel(riga.getG2TipoCom().getValore(), Integer.parseInt(riga.getG2TipoCom().getX()), Integer.parseInt(riga.getG2TipoCom().getY()), riga.getG2TipoCom().getFontsize(), riga.getG2TipoCom().getFont());
			writeLabel(riga.getG2TipoSede().getValore(), Integer.parseInt(riga.getG2TipoSede().getX()), Integer.parseInt(riga.getG2TipoSede().getY()), riga.getG2TipoSede().getFontsize(), riga.getG2TipoSede().getFont());
			writeLabel(riga.getG2Indirizzo().getValore(), Integer.parseInt(riga.getG2Indirizzo().getX()), Integer.parseInt(riga.getG2Indirizzo().getY()), riga.getG2Indirizzo().getFontsize(), riga.getG2Indirizzo().getFont());
			writeLabel(riga.getG2Comune().getValore(), Integer.parseInt(riga.getG2Comune().getX()), Integer.parseInt(riga.getG2Comune().getY()), riga.getG2Comune().getFontsize(), riga.getG2Comune().getFont());
			writeLabel(riga.getG2Prov().getValore(), Integer.parseInt(riga.getG2Prov().getX()), Integer.parseInt(riga.getG2Prov().getY()), riga.getG2Prov().getFontsize(), riga.getG2Prov().getFont());
			writeLabel(riga.getG2Cap().getValore(), Integer.parseInt(riga.getG2Cap().getX()), Integer.parseInt(riga.getG2Cap().getY()), riga.getG2Cap().getFontsize(), riga.getG2Cap().getFont());
			writeLabel(riga.getG2ScrCont().getValore(), Integer.parseInt(riga.getG2ScrCont().getX()), Integer.parseInt(riga.getG2ScrCont().getY()), riga.getG2ScrCont().getFontsize(), riga.getG2ScrCont().getFont());
			QuadroG2.remove(j);
			cont_righe++;
		}
	} //scrivi_Quadro_G 

	/**
	 * Prints each quadro H value on its own copy of page 4, then finishes the last copy with the B
	 * record fields and the notes. n non-zero values give n page-4 copies; with none there is a
	 * single final page. The B fields and notes appear only on that final page.
	 */
	private void impostaPag4(String RecordB, String RecordD) {
		int p = 0, l = 0, lun = 0, u = 0;
		DescrElem strCampo = null;
		Vector<String> righeQH = new Vector<String>();
		final String Pagina4[] = { "B61", "B62", "B63", "B64", "B65", "B66","B67", "B68", "B69", "B70", "B71", 
				"B72", "B73", "B74", "B75", "B76", "B77", "B78", "B79", "B80",	"B81", "B82", "B83", "B84", 
				"B85", "B86", "B87", "B88", "B89", "B90", "B91", "B92", "B93",	"B94", "B95", "B96", "B97", "B98", "B99"};

		final String QH[] = { "D323", "D324", "D325", "D326", "D327", "D328", "D329", "D330",
							  "D331", "D332", "D333", "D334", "D335", "D336", "D337", "D338", 
							  "D339", "D340", "D341", "D342"};
		
		memoFont = "Courier-Bold";
		memoFontSize = 12;
		
		// Index 953 is record position 954, the B68 flag that this page prints as box H.
		if (stsRecB.substring(953, 954).equals("H")) { //QUADRO H
						
			righeQH = new Vector<String>();
			for (int i = 0; i < 20; i++) {
				
				strCampo = ((DescrElem) tabRecAll.get(QH[i]));
				p = strCampo.getDePosizione() - 1;
				l = strCampo.getDeLunghezza();
				l += p;
				valore = stsRecD.substring(p, l).trim();
				// Only values that are non-empty and that Verifica.zeri does not accept are kept,
				// stored at index i.
				if(valore.length()!=0 && !Verifica.zeri(valore))
					righeQH.insertElementAt(valore, i);
			}			
		}
		
		// While more than one value remains, the front one gets its own page with its header. The
		// last one is left for the final page, so three values give two pages here plus the final
		// page.
		while(righeQH.size() > 1) {
			
			
			
			totPagStampa++;
			newPage(4);
			valX = 264;
			valY = 748;
			valore = righeQH.elementAt(0);
			spaziatura();
			impCampo();
			memoFont = "Courier-Bold";
			memoFontSize = 12;
			
			valX = 227;
			valY = 780;
			valore = codFisc; //CODICE FISCALE
			impCampo();
			valX = 535;
			valY = 780;
			valore =  spaziatura(Verifica.format(String.valueOf(totPagStampa), 2, 1, '0')); //PAGINA
			impCampo();				
			righeQH.remove(0);
		}
		
		totPagStampa++;
		newPage(4);
		
		// The last remaining value is printed on the final page at the same spot as the others.
		if(righeQH.size() > 0) {
			valX = 264;
			valY = 748;
			valore = righeQH.lastElement();
			spaziatura();
			impCampo();
			righeQH.removeAllElements();
		}
		
		memoFont = "Courier-Bold";
		memoFontSize = 12;
		
		valX = 227;
		valY = 780;
		valore = codFisc; //CODICE FISCALE
		impCampo();
		valX = 535;
		valY = 780;
		valore =  spaziatura(Verifica.format(String.valueOf(totPagStampa), 2, 1, '0')); //PAGINA
		impCampo();
		
		
		for (int i = 0; i < Pagina4.length; i++) {
			strCampo = ((DescrElem) tabRecAll.get(Pagina4[i]));
			p = strCampo.getDePosizione() - 1;
			l = strCampo.getDeLunghezza();
			l += p;
			valore = stsRecB.substring(p, l).trim();
			if (strCampo.getDeFormato().equals("NU")&& ControlloCampi.zeri(valore.trim()))
				valore = "";
			if (valore.length() != 0) {
					
				// These three codes first go through Descrizione_Campi_form.sostituisci_0_intesta,
				// before spacing.
				if(strCampo.getDeCodiceCampo() == "B94" || strCampo.getDeCodiceCampo() == "B95" || strCampo.getDeCodiceCampo() == "B99") {
					valore = Descrizione_Campi_form.sostituisci_0_intesta(valore);
				}
				if (strCampo.getDeFlagSpazio() == 1)
					spaziatura();

				
				if(!strCampo.getDeFontStampa().equals(memoFont)){
					memoFont = strCampo.getDeFontStampa();
				}
				if(strCampo.getDeFontsizeStampa() != memoFontSize){
					memoFontSize = strCampo.getDeFontsizeStampa();
				}
				
				valX = strCampo.getDeXStampa();
				valY = strCampo.getDeYStampa();
				// Boxes B61 to B68 each match their own letter, A to H in turn, which are the same
				// flags that select sections on pages 1 to 4. A match prints "X" at once, and the
				// impCampo() at the end of the loop writes it again at the same position. A
				// mismatch parks a blank at 0,0.
				if (strCampo.getDeCodiceCampo() == "B61") {
					if (valore.equals("A")) {
						valore = "X";
						impCampo();
						
					} else {
						valX = 0;
						valY = 0;
						valore = " ";
					}
				}
				if (strCampo.getDeCodiceCampo() == "B62"){
					if (valore.equals("B")) {
						valore = "X";
						impCampo();						
					} else {
						valX = 0;
						valY = 0;
						valore = " ";
					}
				}
				if (strCampo.getDeCodiceCampo() == "B63"){
					if (valore.equals("C")) {
						valore = "X";
						impCampo();						
					} else {
						valX = 0;
						valY = 0;
						valore = " ";
					}
				}
				if (strCampo.getDeCodiceCampo() == "B64"){
					if (valore.equals("D")) {
						valore = "X";
						impCampo();						
					} else {
						valX = 0;
						valY = 0;
						valore = " ";
					}
				}
				if (strCampo.getDeCodiceCampo() == "B65"){
					if (valore.equals("E")) {
						valore = "X";
						impCampo();						
						
					} else {
						valX = 0;
						valY = 0;
						valore = " ";
					}
				}
				if (strCampo.getDeCodiceCampo() == "B66"){
					if (valore.equals("F")) {
						valore = "X";
						impCampo();						
						
					} else {
						valX = 0;
						valY = 0;
						valore = " ";
					}
				}
				if (strCampo.getDeCodiceCampo() == "B67"){
					if (valore.equals("G")) {
						valore = "X";
						impCampo();						
						
					} else {
						valX = 0;
						valY = 0;
						valore = " ";
					}
				}
				if (strCampo.getDeCodiceCampo() == "B68"){
					if (valore.equals("H")) {
						valore = "X";
						impCampo();						
						
					} else {
						valX = 0;
						valY = 0;
						valore = " ";
					}
				}
				// The date field is printed with slashes inserted by barraData, for example
				// "abcdefgh" as "ab/cd/efgh".
				if (strCampo.getDeCodiceCampo() == "B71"){ //DATA
					
					barraData();
					impCampo();
				}
				// "1" marks the table position 470,125, "2" marks 470,101 below it, and anything
				// else parks a blank.
				if (strCampo.getDeCodiceCampo() == "B75"){
					
					if(valore.equals("1")) {
						
						valore = "X";
						impCampo();						
					}
					else if(valore.equals("2")) {
						valore = "X";
						valX = 470;
						valY = 101;					
						impCampo();

					}
					else {
						valX = 0;
						valY = 0;
						valore = " ";
					}
				}
				// Eight spaced zeros count as empty for this field and are parked as a blank.
				if (strCampo.getDeCodiceCampo() == "B76") {
					if(valore.equals("0 0 0 0 0 0 0 0")) {
						valX = 0;
						valY = 0;
						valore = " ";
						
					}
					impCampo();
				}
				// Text longer than 45 characters is split. The first 45 go 8 points higher and 5
				// points left, and the next 45 at most stay for the base line, so anything past 90
				// characters is dropped.
				if (strCampo.getDeCodiceCampo() == "B77" && valore.trim().length() > 45) { //testo lungo su due righe
					valX = valX - 5;
					writeLabel(valore.substring(0, 45).trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY + 8).replace(".0", "")), memoFontSize, memoFont);
					if(valore.trim().length() > 90) {
						valore = valore.substring(45, 90);
					}
					else {
						valore = valore.substring(45);
					}
				}
				// Over 10 characters, these two fields shrink to size 6. The first 10 characters
				// go on the row and the rest 8 points lower.
				if ((strCampo.getDeCodiceCampo() == "B80" || strCampo.getDeCodiceCampo() == "B78") && valore.trim().length() > 10) {
						memoFontSize = 6;
						writeLabel(valore.substring(0, 10).trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, memoFont);
						valY = valY - 8;
						valore = valore.substring(10);
				}
				// These two fields only shrink to size 6 when longer than 10 characters, with no
				// line split.
				if ((strCampo.getDeCodiceCampo() == "B79" || strCampo.getDeCodiceCampo() == "B81") && valore.trim().length() > 10) {
					memoFontSize = 6;
				}
				// Over 70 characters, the first 70 are written 8 points higher and the rest stays
				// for the table position.
				if (strCampo.getDeCodiceCampo() == "B82" && valore.trim().length() > 70) {
					writeLabel(valore.substring(0, 70).trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY + 8).replace(".0", "")), memoFontSize, memoFont);
					valore = valore.substring(70);
				}
				if (strCampo.getDeCodiceCampo() == "B97") {
					if (valore.equals("1")) {
						valore = "X";
						impCampo();						
					} else {
						valX = 0;
						valY = 0;
						valore = " ";
					}
				}
				// The first character picks one of four boxes on the row, at x 390, 433, 475 or
				// 520. Anything else parks a blank.
				if (strCampo.getDeCodiceCampo() == "B98") {
					
					
					switch(valore.charAt(0)) {
					
					case '1': valX = 390; valore = "X"; break;
					case '2': valX = 433; valore = "X"; break;
					case '3': valX = 475; valore = "X"; break;
					case '4': valX = 520; valore = "X"; break;
					default : 	valX = 0;
								valY = 0;
								valore = " "; break;
					}					
				}
				// Generic print for every field. For the boxes handled above, it repeats the value
				// just written, or writes the parked blank at 0,0.
				impCampo();				
			}
		}
		//CAMPO NOTE
		p = 0; 
		// Notes go on up to four lines of 90 characters at size 8, from 116,510 stepping down 24
		// points. A 200-character note prints 90, 90 and 20 characters on three lines, with lun
		// going 200, 110, 20, 0. Anything past 360 characters is not printed.
		valY = 510;
		valX = 116;
		
		lun = nta.trim().length();
		for(int r = 0; r < 4; r++){
			if(lun > 0) {
				if(lun > 90) {
					valore = nta.substring(p, p + 90).toUpperCase().trim();
					lun = lun - 90;
				}
				else {
					lun = 0;
					valore = nta.substring(p).toUpperCase().trim();
				}
									
				memoFontSize = 8;
				writeLabel(valore.trim(), Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, memoFont);
				p = p + 90;
				valY = valY - 24;
			}
		}		

		return;
	}

	/**
	 * Takes the concatenated records, each 3501 characters long and starting with its type letter.
	 * It must be set before imposta.
	 */
	public void setDich(String newDich) {
		dich = newDich;
	}

	/**
	 * Free text for page 1. It must be at least 133 characters long whenever the B63 flag holds C,
	 * because imposta cuts it at fixed indices.
	 */
	public void setGen(String newGen) {
		gen = newGen;
	}

	public void setNomefilepdf(String newNomefilepdf) {
		nomefilepdf = newNomefilepdf;
	}

	public void setNta(String newNta) {
		nta = newNta;
	}

	/**
	 * Returns valore_ with a space between each pair of characters, so n characters become 2n - 1:
	 * "123" gives "1 2 3". A single character comes back unchanged, and an empty string makes
	 * substring(0, 1) throw.
	 */
	public static String spaziatura(String valore_) {
		String valoreNew = new String("");
		valoreNew = valore_.substring(0, 1);
		for (int i = 1; i < valore_.length(); i++) {
			
			valoreNew += " ";
			valoreNew += valore_.substring(i, i + 1);
		}
		
		return valoreNew;
	}

	/**
	 * Same spacing applied to the shared valore in place. Callers check that the value is
	 * non-empty before calling, since an empty valore would throw.
	 */
	private void spaziatura() {
		String valoreNew = new String("");
		valoreNew = valore.substring(0, 1);
		for (int i = 1; i < valore.length(); i++) {
			valoreNew += " ";
			valoreNew += valore.substring(i, i + 1);

		}
		valore = valoreNew;
	}
}
