package it.zallavo.anag.variazioneAA9.formatocampi;

/**
 * Tracciato dei record del file .dcv (B, C, D) e del file .inv (A, Z), specifiche in vigore.
 * <br>Ogni record e' di 3500 caratteri piu' la 'F' di chiusura.
 * <br>Colonne delle righe di recordB (22 per riga):
 * <br>[0]  codice del campo, lo stesso di ControlloCampi.record_campi_form (es. B1)
 * <br>[1]  posizione nel record B (da 1); per B5-B11 e B41-B48 spiazzamento (da 0) nel file .gen
 * <br>[2]  lunghezza ("0" = campo che non si scrive e non si legge, es. i pulsanti)
 * <br>[3]  formato: NU numerico (zeri a sinistra), AN alfanumerico (spazi a destra)
 * <br>[4]  codice controllo di ControlloCampi.controlloFormali ("--" nessun controllo)
 * <br>[5]  descrizione usata nei messaggi (per B80-B87 il carattere 19 e' la lettera del quadro)
 * <br>[6..13]  campi collegati, [14..21] valori di confronto ([15] lettera del quadro per "Q")
 * <br>Per recordC e recordD: [1] spiazzamento nella riga della lista (o posizione), [2] lunghezza,
 * [6] origine del dato (V costante in [14], B codice fiscale, L blocco della lista, F spazi).
 */
public class Specifiche {

	/**
	 * true quando il file aperto segue le specifiche precedenti (Specifiche_old)
	 */
	private static boolean file_old = false;

	/**
	 * Sigla del produttore del software, scritta dalla posizione 2930 del record B dopo i numeri di
	 * pagina. Il carattere 15 'A' (posizione 2945) indica il tracciato in vigore.
	 */
	public static String sigla_sogei = "AA9VAR020004   A";

	/**
	 * Record A del file .inv: codice, posizione, lunghezza, formato, valore, descrizione.
	 * <br>A3 e A6 prendono il valore da hashComponentiForm ([4] = carattere di riempimento),
	 * le righe con [4] vuoto sono filler.
	 */
	public static String[][] recordA = {
		{"A1", "1", "1", "AN", "A", "Tipo record"},
		{"A2", "2", "14", "AN", "", "Filler"},
		{"A3", "16", "8", "NU", "0", "Data di preparazione del file"},
		{"A4", "24", "5", "AN", "AA912", "Codice fornitura"},
		{"A5", "29", "2", "AN", "", "Filler"},
		{"A6", "31", "16", "AN", " ", "Codice fiscale del responsabile"},
		{"A7", "47", "3454", "AN", "", "Filler"},
		{"A8", "3501", "1", "AN", "F", "Chiusura record"}
	};

	/**
	 * Record B (quadri A-H e impegno), nello stesso ordine di ControlloCampi.record_campi_form.
	 */
	public static String[][] recordB = {
		// quadro A: data variazione gg/mm/aaaa
		{"B1", "20", "2", "NU", "DG", "Data dichiarazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B2", "22", "2", "NU", "--", "Mese data dichiarazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B3", "24", "4", "NU", "--", "Anno data dichiarazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B141", "45", "11", "NU", "PI", "Partita IVA", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B142", "56", "1", "NU", "--", "Casella L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		// quadro B
		{"B12", "80", "150", "AN", "--", "Denominazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B17", "354", "35", "AN", "--", "Indirizzo soggetto non residente", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B18", "324", "30", "AN", "--", "Stato soggetto non residente", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B16", "389", "12", "AN", "IN", "N. identificazione IVA estero", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B27", "401", "6", "AN", "CA", "Codice attivit\u00e0", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B28", "407", "11", "NU", "--", "Volume d'affari", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B29", "418", "1", "NU", "--", "Acquisti intracomunitari di beni di cui all'art. 60-bis", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B30", "460", "35", "AN", "--", "Indirizzo luogo di esercizio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B31", "495", "1", "NU", "--", "Scritture contabili luogo di esercizio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B32", "421", "5", "NU", "--", "Cap luogo di esercizio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B33", "430", "30", "AN", "--", "Comune luogo di esercizio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B34", "419", "2", "AN", "--", "Provincia luogo di esercizio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B130", "496", "1", "NU", "MV", "Regime fiscale agevolato", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B35", "500", "125", "AN", "WI", "Indirizzo web", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		// B36 e B37 condividono la posizione 625: "1" proprio, "2" ospitante
		{"B36", "625", "1", "NU", "--", "Sito web proprio", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B37", "625", "1", "NU", "--", "Sito web ospitante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B38", "626", "125", "AN", "--", "Internet service provider", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B159", "751", "1", "NU", "--", "Casella cessazione commercio elettronico", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		// quadro C
		{"B98", "28", "16", "AN", "CP", "Codice fiscale titolare", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		// dati anagrafici del titolare nel file .gen: colonna 1 = spiazzamento (da 0)
		{"B6", "136", "40", "AN", "--", "Cognome titolare", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B5", "176", "40", "AN", "--", "Nome titolare", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B7", "216", "2", "NU", "DG", "Data di nascita titolare", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B8", "218", "2", "NU", "--", "Mese data di nascita titolare", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B9", "220", "4", "NU", "--", "Anno data di nascita titolare", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B10", "224", "45", "AN", "--", "Comune nascita titolare", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B11", "269", "2", "AN", "--", "Provincia nascita titolare", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B22", "793", "35", "AN", "--", "Indirizzo domicilio fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B23", "828", "1", "NU", "--", "Scritture contabili domicilio fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B24", "754", "5", "NU", "--", "Cap domicilio fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B25", "763", "30", "AN", "--", "Comune domicilio fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B26", "752", "2", "AN", "--", "Provincia domicilio fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		// quadro D
		{"B39", "830", "16", "AN", "CP", "Codice fiscale rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B40", "846", "2", "AN", "--", "Carica rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B167", "848", "2", "NU", "DG", "Data inizio procedimento rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B168", "850", "2", "NU", "--", "Mese data inizio procedimento rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B169", "852", "4", "NU", "--", "Anno data inizio procedimento rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B160", "829", "1", "NU", "--", "Casella cessazione rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		// dati anagrafici del rappresentante nel file .gen: colonna 1 = spiazzamento (da 0)
		{"B41", "0", "40", "AN", "--", "Cognome rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B42", "40", "40", "AN", "--", "Nome rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B43", "80", "2", "NU", "DG", "Data di nascita rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B44", "82", "2", "NU", "--", "Mese data di nascita rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B45", "84", "4", "NU", "--", "Anno data di nascita rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B47", "88", "45", "AN", "--", "Comune nascita rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B48", "133", "2", "AN", "--", "Provincia nascita rappresentante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B20", "856", "11", "NU", "CS", "Codice fiscale societ\u00e0 rappresentante fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		// quadro E
		{"B49", "867", "2", "AN", "EQ", "Tipo rapporto quadro E", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B79", "946", "1", "NU", "--", "Casella PL", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		// pulsanti: lunghezza 0, non scrivono e non leggono nulla
		{"B50", "1", "0", "AN", "--", "btn_quadro_e_sez1", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B51", "1", "0", "AN", "--", "btn_quadro_e_sez2", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B52", "1", "0", "AN", "--", "btn_quadro_f", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B53", "1", "0", "AN", "--", "btn_quadro_g_sez1", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B54", "1", "0", "AN", "--", "btn_quadro_g_sez2", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		// quadri compilati: il carattere 19 della descrizione e' il valore scritto
		{"B80", "947", "1", "AN", "QC", "Quadri compilati - A", "", "", "", "", "", "", "", "", "", "A", "", "", "", "", "", ""},
		{"B81", "948", "1", "AN", "QC", "Quadri compilati - B", "", "", "", "", "", "", "", "", "", "B", "", "", "", "", "", ""},
		{"B82", "949", "1", "AN", "QC", "Quadri compilati - C", "", "", "", "", "", "", "", "", "", "C", "", "", "", "", "", ""},
		{"B83", "950", "1", "AN", "QC", "Quadri compilati - D", "", "", "", "", "", "", "", "", "", "D", "", "", "", "", "", ""},
		{"B84", "951", "1", "AN", "QC", "Quadri compilati - E", "", "", "", "", "", "", "", "", "", "E", "", "", "", "", "", ""},
		{"B85", "952", "1", "AN", "QC", "Quadri compilati - F", "", "", "", "", "", "", "", "", "", "F", "", "", "", "", "", ""},
		{"B86", "953", "1", "AN", "QC", "Quadri compilati - G", "", "", "", "", "", "", "", "", "", "G", "", "", "", "", "", ""},
		{"B87", "954", "1", "AN", "QC", "Quadri compilati - H", "", "", "", "", "", "", "", "", "", "H", "", "", "", "", "", ""},
		// firma, impegno alla trasmissione
		{"B88", "959", "2", "NU", "DG", "Data di sottoscrizione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B89", "961", "2", "NU", "--", "Mese data di sottoscrizione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B90", "963", "4", "NU", "--", "Anno data di sottoscrizione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B91", "967", "16", "AN", "CP", "Codice fiscale dichiarante", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B92", "983", "16", "AN", "CF", "Codice fiscale intermediario", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B93", "999", "5", "NU", "--", "Numero iscrizione CAF", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B94", "1004", "1", "NU", "--", "Impegno a trasmettere in via telematica", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B95", "1005", "2", "NU", "DG", "Data dell'impegno", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B96", "1007", "2", "NU", "--", "Mese data dell'impegno", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B97", "1009", "4", "NU", "--", "Anno data dell'impegno", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		// liste del quadro E: 7 codici da 11 a partire dalla posizione 869 (868 nel vecchio tracciato)
		{"B100", "869", "77", "NU", "--", "Lista CF - quadro E", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B101", "869", "77", "NU", "--", "Lista PI - quadro E", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"B103", "1", "0", "AN", "--", "Identificativo produttore software", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
	};

	/**
	 * Record C: uno ogni 20 luoghi del quadro G sez. 2. Le righe 2-10 danno spiazzamento e
	 * lunghezza di ogni campo nella riga della lista (1+8+2+2+5+4+30+35+1 = 88 caratteri).
	 */
	public static String[][] recordC = {
		{"C1", "1", "1", "AN", "--", "Tipo record", "V", "", "", "", "", "", "", "", "C", "", "", "", "", "", "", ""},
		{"C2", "2", "16", "AN", "--", "Codice fiscale titolare", "B", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"C3", "0", "1", "AN", "--", "Tipo comunicazione (i 20 luoghi del quadro G sez. 2)", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"C4", "92", "10", "NU", "--", "Data", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"C5", "2", "2", "AN", "--", "Tipo sede", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"C6", "77", "2", "AN", "--", "Provincia", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"C7", "40", "5", "NU", "--", "Cap", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"C8", "0", "4", "AN", "--", "Filler", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"C9", "46", "30", "AN", "--", "Comune", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"C10", "4", "35", "AN", "--", "Indirizzo", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"C11", "80", "1", "NU", "--", "Scritture contabili", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
	};

	/**
	 * Record D: righe 0-1 intestazione, righe 2-23 campi delle liste, poi i cinque blocchi 'L'
	 * nell'ordine F, G sez. 1, E sez. 1, H, E sez. 2 (posizioni 18, 888, 1428, 2358, 2578).
	 */
	public static String[][] recordD = {
		{"D1", "1", "1", "AN", "--", "Tipo record", "V", "", "", "", "", "", "", "", "D", "", "", "", "", "", "", ""},
		{"D2", "2", "16", "AN", "--", "Codice fiscale titolare", "B", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D3", "0", "0", "AN", "--", "Non utilizzato", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D4", "0", "1", "AN", "--", "Quadro F: tipo comunicazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D5", "0", "16", "AN", "--", "Quadro F: codice fiscale", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D6", "0", "1", "NU", "--", "Quadro F: flag", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D7", "0", "1", "AN", "--", "Quadro F: ultimo campo", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D8", "0", "1", "AN", "--", "Quadro G sez. 1: tipo comunicazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D9", "32", "10", "NU", "--", "Quadro G sez. 1: data", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D10", "2", "6", "AN", "--", "Quadro G sez. 1: codice attivit\u00e0", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D11", "9", "11", "NU", "--", "Quadro G sez. 1: volume d'affari", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D12", "21", "1", "NU", "--", "Quadro G sez. 1: contabilit\u00e0 separata", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D13", "0", "1", "AN", "--", "Quadro E sez. 1: tipo comunicazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D14", "0", "16", "AN", "--", "Quadro E sez. 1: codice fiscale depositario", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D15", "0", "2", "AN", "--", "Quadro E sez. 1: provincia", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D16", "0", "5", "NU", "--", "Quadro E sez. 1: cap", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D17", "0", "4", "AN", "--", "Quadro E sez. 1: filler", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D18", "0", "30", "AN", "--", "Quadro E sez. 1: comune", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D19", "0", "35", "AN", "--", "Quadro E sez. 1: indirizzo", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D20", "0", "0", "AN", "--", "Non utilizzato", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D21", "123", "1", "AN", "--", "Quadro E sez. 2: tipo comunicazione", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D22", "0", "60", "AN", "--", "Quadro E sez. 2: indirizzo", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D23", "61", "30", "AN", "--", "Quadro E sez. 2: citt\u00e0", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"D24", "92", "30", "AN", "--", "Quadro E sez. 2: stato", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"DF", "18", "870", "AN", "--", "Blocco quadro F (30 x 29)", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"DG", "888", "540", "AN", "--", "Blocco quadro G sez. 1 (20 x 27)", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"DE1", "1428", "930", "AN", "--", "Blocco quadro E sez. 1 (10 x 93)", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"DH", "2358", "220", "NU", "--", "Blocco quadro H (20 x 11)", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""},
		{"DE2", "2578", "726", "AN", "--", "Blocco quadro E sez. 2 (6 x 121)", "L", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}
	};

	/**
	 * Record Z del file .inv: ogni valore e' riempito a sinistra con il suo primo carattere.
	 */
	public static String[][] recordZ = {
		{"Z1", "1", "1", "AN", "Z", "Tipo record"},
		{"Z2", "2", "3499", "AN", " ", "Filler"},
		{"Z3", "3501", "1", "AN", "F", "Chiusura record"}
	};

	public static boolean isFile_old() {
		return file_old;
	}

	public static void setFile_old(boolean file_old) {
		Specifiche.file_old = file_old;
	}
}
