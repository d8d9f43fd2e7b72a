/*
 * Holds the fixed-width layouts of the A, B, C, D and Z records as static tables of strings, plus
 * one class-wide flag for files written under the older specifications, with no logic beyond that
 * flag's two accessors. Each row is an array read by position, so the order of its columns is what
 * every reader of these tables depends on. Every member is static, so one copy is shared across
 * the program, and since the arrays and sigla_sogei are not final, a change to any cell is seen by
 * every later reader. Records A and Z both fill positions 1 to 3501: in A the filler A7 starts at
 * 47 and spans 3454 characters up to 3500, and A8 puts the closing F at 3501, while in Z the
 * filler Z2 runs from 2 to 3500.
 */
package it.zallavo.anag.variazioneaa7.formatocampi;

/**
 * Tracciati dei record B, C e D della dichiarazione AA7/10 (specifiche in vigore dal 01/01/2008).
 * Every row has 22 columns:
 * [0] field id, [1] start (1-based in record B; for B41-B48 the 0-based offset in the .gen data;
 * in C and D the offset inside a list entry), [2] length, [3] AN (blank padded) or NU (zero
 * padded), [4] check code read by ControlloCampi.controlloFormali, [5] description used in the
 * messages (for B80-B87 its character 19 is the quadro letter written in the record), [6]-[13]
 * ids of linked fields and [14]-[21] their neutral values; [15] is also the quadro letter of the
 * Q rows. In C and D, [6] tells where the value comes from: V the value in [14], B the codice
 * fiscale, L the list block, F blanks of length [2].
 * recordB lists the fields in the order of ControlloCampi.record_campi_form, one row each.
 */
public class Specifiche {

	/**
	 * Written after the quadro D counts and the page counts, from offset 2929 of record B; its
	 * character 15 (offset 2944) marks a file written with these specifications.
	 */
	public static String sigla_sogei = "AA7VARIAZ000184A";

	/**
	 * Starts false, so the current layout is assumed until setFile_old(true) is called. Being
	 * static, the value outlives any one file: code that opens a new file has to set it
	 * explicitly, or the choice made for the previous file still applies.
	 */
	private static boolean file_old = false;

	/**
	 * @return true while the open file follows the specifications before 01/01/2008.
	 */
	public static boolean isFile_old() {
		// Returns the shared value as last set, or false if setFile_old was never called.
		return file_old;
	}

	/**
	 * There is a single value for the whole program, not one per open file.
	 */
	public static void setFile_old(boolean file_old) {
		// The parameter has the same name as the field, so the class-qualified name is what
		// reaches the static field; a bare file_old on the left would only reassign the parameter.
		Specifiche.file_old = file_old;
	}

	/**
	 * Record A (testa della fornitura) of the .inv file written by FrmPrepFile: [0] id, [1] start,
	 * [2] length, [3] NU or AN, [4] fixed value (A3 and A6: the pad character of the value taken
	 * from hashComponentiForm), [5] description.
	 */
	public static String recordA[][] = {
		  {"A1", "1", "1", "AN", "A", "Tipo record"}
		, {"A2", "2", "14", "AN", "", "Filler"}
		, {"A3", "16", "8", "NU", "0", "Data di preparazione del file"}
		, {"A4", "24", "5", "AN", "AA710", "Codice fornitura"}
		, {"A5", "29", "2", "AN", "", "Filler"}
		, {"A6", "31", "16", "AN", " ", "Codice fiscale del responsabile"}
		, {"A7", "47", "3454", "AN", "", "Filler"}
		, {"A8", "3501", "1", "AN", "F", "Chiusura record"}
	};

	/**
	 * Row order follows the form, not the record: B98 at 28 precedes B4 at 45, and B16 at 389 sits
	 * between B15 at 232 and B17 at 288, so values must be placed by column 1, never by row index.
	 * A start of 45 with length 11 covers characters 45 to 55, which is substring(44, 55) in
	 * 0-based terms. Dates take three rows of 2, 2 and 4 characters, B1 to B3 spanning 20 to 27,
	 * with the DG check only on the first. B36 and B37 both map to character 625, B100 and B101
	 * share 869 for 77 characters, and rows of length 0 such as B50 take no space.
	 */
	public static String recordB[][] = {
		  {"B1", "20", "2", "NU", "DG", "Data variazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B2", "22", "2", "NU", "--", "Data variazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B3", "24", "4", "NU", "--", "Data variazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B98", "28", "11", "NU", "CS", "Codice fiscale societ\u00e0", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B4", "45", "11", "NU", "PI", "Partita IVA", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B12", "80", "150", "AN", "SN", "Denominazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B14", "230", "2", "NU", "GN", "Natura giuridica", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B15", "232", "15", "AN", "SN", "Sigla", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B16", "389", "12", "AN", "SN", "N. identificazione IVA estero", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B17", "288", "35", "AN", "SN", "Indirizzo sede legale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B18", "323", "1", "NU", "--", "Scritture contabili sede legale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B19", "249", "5", "NU", "--", "Cap sede legale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B20", "258", "30", "AN", "SN", "Comune sede legale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B21", "247", "2", "AN", "SN", "Provincia sede legale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B22", "793", "35", "AN", "SN", "Indirizzo domicilio fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B23", "828", "1", "NU", "--", "Scritture contabili domicilio fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B24", "754", "5", "NU", "--", "Cap domicilio fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B25", "763", "30", "AN", "SN", "Comune domicilio fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B26", "752", "2", "AN", "SN", "Provincia domicilio fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B27", "401", "6", "AN", "CA", "Codice attivit\u00e0", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B28", "407", "11", "NU", "--", "Volume d'affari", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B29", "418", "1", "NU", "--", "Acquisti intracomunitari di beni di cui all'art. 60-bis", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B30", "460", "35", "AN", "SN", "Indirizzo luogo di esercizio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B31", "495", "1", "NU", "--", "Scritture contabili luogo di esercizio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B32", "421", "5", "NU", "--", "Cap luogo di esercizio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B33", "430", "30", "AN", "SN", "Comune luogo di esercizio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B34", "419", "2", "AN", "SN", "Provincia luogo di esercizio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B35", "500", "125", "AN", "WI", "Indirizzo web", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B36", "625", "1", "NU", "--", "Sito web proprio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B37", "625", "1", "NU", "--", "Sito web ospitante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B38", "626", "125", "AN", "SN", "Internet service provider", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B13", "751", "1", "NU", "--", "Casella cessazione commercio elettronico", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B39", "830", "16", "AN", "CR", "Codice fiscale rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B40", "846", "2", "AN", "SN", "Carica rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B5", "848", "2", "NU", "DG", "Data inizio procedimento", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B6", "850", "2", "NU", "--", "Data inizio procedimento", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B7", "852", "4", "NU", "--", "Data inizio procedimento", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B41", "0", "40", "AN", "SN", "Cognome rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B42", "40", "40", "AN", "SN", "Nome rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B43", "80", "2", "NU", "DG", "Data di nascita rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B44", "82", "2", "NU", "--", "Data di nascita rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B45", "84", "4", "NU", "--", "Data di nascita rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B47", "88", "45", "AN", "SN", "Comune nascita rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B48", "133", "2", "AN", "SN", "Provincia nascita rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B49", "867", "2", "AN", "LQ", "Tipo rapporto - Quadro D", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B8", "946", "1", "NU", "--", "Casella PL", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B50", "1", "0", "AN", "--", "btn_quadro_e_sez1", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B51", "1", "0", "AN", "--", "btn_quadro_e_sez2", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B52", "1", "0", "AN", "--", "btn_quadro_f", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B53", "1", "0", "AN", "--", "btn_quadro_g_sez1", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B54", "1", "0", "AN", "--", "btn_quadro_g_sez2", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B80", "947", "1", "AN", "QC", "Quadri compilati - A", "", "", "", "", "", "", "", "", "", "A", "", "", "", "", "", ""}
		, {"B81", "948", "1", "AN", "QC", "Quadri compilati - B", "", "", "", "", "", "", "", "", "", "B", "", "", "", "", "", ""}
		, {"B82", "949", "1", "AN", "QC", "Quadri compilati - C", "", "", "", "", "", "", "", "", "", "C", "", "", "", "", "", ""}
		, {"B83", "950", "1", "AN", "QC", "Quadri compilati - D", "", "", "", "", "", "", "", "", "", "D", "", "", "", "", "", ""}
		, {"B84", "951", "1", "AN", "QC", "Quadri compilati - E", "", "", "", "", "", "", "", "", "", "E", "", "", "", "", "", ""}
		, {"B85", "952", "1", "AN", "QC", "Quadri compilati - F", "", "", "", "", "", "", "", "", "", "F", "", "", "", "", "", ""}
		, {"B86", "953", "1", "AN", "QC", "Quadri compilati - G", "", "", "", "", "", "", "", "", "", "G", "", "", "", "", "", ""}
		, {"B87", "954", "1", "AN", "QC", "Quadri compilati - H", "", "", "", "", "", "", "", "", "", "H", "", "", "", "", "", ""}
		, {"B88", "959", "2", "NU", "DG", "Data di sottoscrizione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B89", "961", "2", "NU", "--", "Data di sottoscrizione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B90", "963", "4", "NU", "--", "Data di sottoscrizione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B91", "967", "16", "AN", "CR", "Codice fiscale dichiarante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B92", "983", "16", "AN", "CF", "Codice fiscale intermediario", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B93", "999", "5", "NU", "--", "Numero iscrizione CAF", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B94", "1004", "1", "NU", "--", "Impegno a trasmettere in via telematica", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B95", "1005", "2", "NU", "DG", "Data dell'impegno", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B96", "1007", "2", "NU", "--", "Data dell'impegno", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B97", "1009", "4", "NU", "--", "Data dell'impegno", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B100", "869", "77", "NU", "--", "Lista CF - quadro D", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B101", "869", "77", "NU", "--", "Lista PI - quadro D", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"B103", "1", "0", "AN", "--", "Identificativo produttore software", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
	};

	/**
	 * C1 has source V with "C" in column 14, so the record begins with the letter C, and C2 takes
	 * the codice fiscale in positions 2 to 17. From C3, the row marked L, the starts are offsets
	 * inside one list entry and are again out of order: C5 covers 2 to 3, C10 4 to 38, C7 40 to
	 * 44, C9 46 to 75, C6 77 to 78, C11 sits at 80 and C4 spans 92 to 101.
	 */
	public static String recordC[][] = {
		  {"C1", "1", "1", "AN", "", "Tipo record", "V", "", "", "", "", "", "", "", "C", "", "", "", "", "", "", ""}
		, {"C2", "2", "16", "AN", "", "Codice fiscale", "B", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"C3", "0", "1", "AN", "", "Luoghi - tipo comunicazione", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"C4", "92", "10", "NU", "", "Luoghi - data", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"C5", "2", "2", "AN", "", "Luoghi - tipo sede", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"C6", "77", "2", "AN", "", "Luoghi - provincia", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"C7", "40", "5", "NU", "", "Luoghi - cap", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"C8", "0", "4", "AN", "", "Luoghi - filler", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"C9", "46", "30", "AN", "", "Luoghi - comune", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"C10", "4", "35", "AN", "", "Luoghi - indirizzo", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"C11", "80", "1", "NU", "", "Luoghi - scritture contabili", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
	};

	/**
	 * The five block rows marked L sit back to back: DF covers 18 to 887, DG 888 to 1427, DE1 1428
	 * to 2357, DH 2358 to 2577 and DE2 2578 to 3303, each start being the previous start plus its
	 * length (18 + 870 = 888), and DF begins right after D2 ends at 17. Changing one block length
	 * therefore means shifting every later start. DH holds 220 characters, which matches 20
	 * entries of 11 characters, the limits FrmQuadroH enforces on its input. Inside a block, rows
	 * such as D22 at 0 for 60 and D23 at 61 for 30 give offsets within one entry.
	 */
	public static String recordD[][] = {
		  {"D1", "1", "1", "AN", "", "Tipo record", "V", "", "", "", "", "", "", "", "D", "", "", "", "", "", "", ""}
		, {"D2", "2", "16", "AN", "", "Codice fiscale", "B", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D3", "0", "1", "AN", "", "Soci - tipo comunicazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D4", "25", "10", "NU", "", "Soci - data", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D5", "2", "16", "AN", "", "Soci - codice fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D6", "19", "1", "NU", "", "Soci - rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D7", "0", "3", "NU", "", "Soci - causale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D8", "0", "1", "AN", "", "Altre attivit\u00e0 - tipo comunicazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D9", "32", "10", "NU", "", "Altre attivit\u00e0 - data", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D10", "2", "6", "AN", "", "Altre attivit\u00e0 - codice", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D11", "9", "11", "NU", "", "Altre attivit\u00e0 - volume d'affari", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D12", "21", "1", "NU", "", "Altre attivit\u00e0 - contabilit\u00e0 separata", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D13", "0", "1", "AN", "", "Depositari - tipo comunicazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D14", "0", "16", "AN", "", "Depositari - codice fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D15", "0", "2", "AN", "", "Depositari - provincia", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D16", "0", "5", "NU", "", "Depositari - cap", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D17", "0", "4", "AN", "", "Depositari - filler", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D18", "0", "30", "AN", "", "Depositari - comune", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D19", "0", "35", "AN", "", "Depositari - indirizzo", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D20", "0", "0", "AN", "", "non utilizzato", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D21", "123", "1", "AN", "", "Luoghi esteri - tipo comunicazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D22", "0", "60", "AN", "", "Luoghi esteri - indirizzo", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D23", "61", "30", "AN", "", "Luoghi esteri - citt\u00e0", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"D24", "92", "30", "AN", "", "Luoghi esteri - stato estero", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"DF", "18", "870", "AN", "", "Soci", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"DG", "888", "540", "AN", "", "Altre attivit\u00e0", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"DE1", "1428", "930", "AN", "", "Depositari", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"DH", "2358", "220", "AN", "", "Quadro H", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
		, {"DE2", "2578", "726", "AN", "", "Luoghi esteri", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
	};

	/**
	 * Record Z (coda della fornitura): every value is left-padded with its own first character.
	 */
	public static String recordZ[][] = {
		  {"Z1", "1", "1", "AN", "Z", "Tipo record"}
		, {"Z2", "2", "3499", "AN", " ", "Filler"}
		, {"Z3", "3501", "1", "AN", "F", "Chiusura record"}
	};
}
