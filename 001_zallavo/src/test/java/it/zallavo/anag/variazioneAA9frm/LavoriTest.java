/*
 * Drives the whole program through the menu items of FrmPrincipale, on a frame created before each
 * test and disposed after it, and checks the files written, the static lists of ElementiLista and
 * the messages the base records. Form fields are set and read by code through ControlloCampi's
 * component map, and imposta and leggi share one text encoding, so VALORI can both fill the form
 * and check it after reopening. compila fills the form and the lists, and liste snapshots the
 * lists. salva and apri plant the chooser's answer before clicking their menu item, and answers to
 * questions go into risposte before the action that asks them.
 */
package it.zallavo.anag.variazioneAA9frm;

import static org.junit.Assert.*;

import it.zallavo.anag.prova.Lavori;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.stampa.StampaDichiarazione;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * I lavori del programma 001 dal menu di FrmPrincipale: nuova dichiarazione, controlli, salva, apri,
 * chiudi, cancella, esci, stampa, prepara file, aiuto e versione. Le finestre di scelta file sono
 * sostituite da FileDialog che rispondono da sole; le domande JOptionPane sono risposte da un
 * thread che ne registra il messaggio.
 */
public class LavoriTest extends Lavori {

	/**
	 * Joins the padded columns inside each list row built by compila.
	 */
	static final char NB = '\u00a0';
	/**
	 * Codes for titolare, rappresentante and a third person who is neither; the third is the one
	 * refused as the compiler's code in ERRORI.
	 */
	static final String CF_TIT = "RSSMRA80A01H501U", CF_RAPP = "BNCLGU75B02F205K", CF_DEP = "VRDGPP70C03L219V";
	static final String PIVA = "01234560017";

	/** valori inventati per i campi registrati (casella "1"/"0", combo "#indice") */
	static final String[][] VALORI = {
		{"B1", "01"}, {"B2", "03"}, {"B3", "2015"}, {"B141", PIVA}, {"B142", "1"},
		{"B12", "ROSSI MARIO DITTA DI PROVA"}, {"B27", "620100"}, {"B28", "12345678901"}, {"B29", "1"},
		{"B30", "VIA ROMA 1"}, {"B31", "1"}, {"B32", "00184"}, {"B33", "ROMA"}, {"B34", "RM"},
		{"B35", "WWW.PROVA.IT"}, {"B36", "1"}, {"B37", "0"}, {"B38", "PROVIDER SPA"}, {"B130", "#0"},
		{"B98", CF_TIT}, {"B6", "ROSSI"}, {"B5", "MARIO"}, {"B7", "01"}, {"B8", "01"}, {"B9", "1980"},
		{"B10", "ROMA"}, {"B11", "RM"}, {"B22", "VIA VERDI 2"}, {"B23", "1"}, {"B24", "00100"},
		{"B25", "ROMA"}, {"B26", "RM"}, {"B39", CF_RAPP}, {"B40", "1"}, {"B160", "0"},
		{"B41", "BIANCHI"}, {"B42", "LUIGI"}, {"B43", "02"}, {"B44", "02"}, {"B45", "1975"},
		{"B47", "MILANO"}, {"B48", "MI"}, {"B49", "#1"}, {"B79", "0"},
		{"B80", "1"}, {"B81", "1"}, {"B82", "1"}, {"B83", "1"}, {"B84", "1"}, {"B85", "1"}, {"B86", "1"}, {"B87", "1"},
		{"B88", "02"}, {"B89", "03"}, {"B90", "2015"}, {"B91", CF_TIT}, {"B94", "#1"}};

	/**
	 * Files saved here are removed with the folder after each test; the pdf and dat001.dat are
	 * written elsewhere and cleaned up by their own tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	FrmPrincipale frm;

	@Before
	public void avvia() throws Exception {
		// Leftover answers or messages from a previous test would otherwise answer or fail this
		// one.
		risposte.clear();
		messaggi.clear();
		// Nuovo is clicked at once, so every test starts on an empty declaration whose components
		// campo can find.
		edt(() -> { frm = new FrmPrincipale(); frm.setVisible(true); frm.getMnuNuovo().doClick(0); });
	}

	@After
	public void chiudi() throws Exception {
		// The modified flag is static, so it is reset to keep one test's unsaved changes out of
		// the next.
		edt(() -> { FrmPrincipale.setChkModificato(false); frm.dispose(); });
	}

	/**
	 * Returns null for a code with no component, and imposta and leggi then fail on it with a
	 * NullPointerException.
	 */
	static Object campo(String cod) { return ControlloCampi.hashComponentiForm.get(cod); }

	static void imposta(String cod, String v) {
		Object c = campo(cod);
		// Checkbox: only "1" checks it. Combo: "#4" selects index 4, the number after '#'.
		// Anything else is treated as a JTextField, and another component type fails the cast.
		if (c instanceof JCheckBox) ((JCheckBox) c).setSelected(v.equals("1"));
		else if (c instanceof JComboBox) ((JComboBox) c).setSelectedIndex(Integer.parseInt(v.substring(1)));
		else ((JTextField) c).setText(v);
	}

	static String leggi(String cod) {
		Object c = campo(cod);
		// Inverse of imposta, so a round trip returns the same string as long as checkbox values
		// are "1" or "0".
		if (c instanceof JCheckBox) return ((JCheckBox) c).isSelected() ? "1" : "0";
		if (c instanceof JComboBox) return "#" + ((JComboBox) c).getSelectedIndex();
		return ((JTextField) c).getText();
	}

	/** Compila il modulo e le liste come farebbero i dialoghi (quadri E, F, G, H). */
	static void compila() {
		// Applied in array order, so B141 and B142 are set before the denominazione and the rest.
		for (String[] v : VALORI) imposta(v[0], v[1]);
		ElementiLista.getLista_cf_quadro_d().addAll(Arrays.asList("80012345676", "07654320022"));
		ElementiLista.getLista_piva_quadro_d().add("05555550036");
		ElementiLista.getLista_depositari().add(pad(CF_DEP, 75) + NB + "        ");
		ElementiLista.getLista_depositari().add(pad("VIA DEI MILLE 3", 35) + NB + "20100" + NB + pad("MILANO", 30) + NB + "MI" + NB + "ACQUISIZIONE");
		ElementiLista.getLista_depositari_luoghi_esteri().add(pad("RUE DE LA PAIX 5", 60) + NB + pad("PARIGI", 30) + NB + pad("FRANCIA", 30) + NB + "ACQUISIZIONE");
		ElementiLista.getLista_attiva_secondarie().add("A" + NB + "011200" + NB + pad("1500", 11) + NB + "Cont. Sep." + NB + "01/02/2015");
		// 21 rows of quadro G need a second C record in the saved file and seven print pages of
		// three rows each.
		for (int i = 0; i < 21; i++)
			ElementiLista.getLista_luoghi_quadroG().add("A" + NB + "1" + NB + pad("VIA DEL CORSO " + i, 35) + NB + "00186" + NB + pad("ROMA", 30) + NB + "RM" + NB + "Scrit.Cont." + NB + "01/02/2015");
		ElementiLista.getLista_quadro_H().add("12345678903");
		// The notes live in the static allegati, which Salva writes to the .nta file beside the
		// .dcv.
		FrmPrincipale.allegati = "NOTA DI PROVA\nSECONDA RIGA";
	}

	static List<List<String>> liste() {
		// Strings in a fixed order of the seven lists, so a snapshot taken before saving equals
		// one taken after reopening only if every row came back.
		List<List<String>> l = new ArrayList<List<String>>();
		for (Vector<?> v : Arrays.asList(ElementiLista.getLista_cf_quadro_d(), ElementiLista.getLista_piva_quadro_d(),
				ElementiLista.getLista_depositari(), ElementiLista.getLista_depositari_luoghi_esteri(),
				ElementiLista.getLista_attiva_secondarie(), ElementiLista.getLista_luoghi_quadroG(), ElementiLista.getLista_quadro_H())) {
			List<String> s = new ArrayList<String>();
			for (Object o : v) s.add(o.toString());
			l.add(s);
		}
		return l;
	}

	/** Salva con il menu Salva nella cartella temporanea e restituisce il .dcv. */
	File salva(String nome) throws Exception {
		// The chooser gets its answer before the click; a null name, as other tests use, makes it
		// answer as cancelled.
		frm.setFlcSalva(new Scelta(tmp.getRoot(), nome));
		edt(() -> frm.getMniSalva().doClick(0));
		// The path is built, not checked: it names no file when the save is refused, which callers
		// assert with exists().
		return new File(tmp.getRoot(), nome);
	}

	void apri(File dcv) throws Exception {
		// Same scheme as salva for the open chooser, answering with the file's folder and name.
		frm.flcApri = new Scelta(dcv.getParentFile(), dcv.getName());
		edt(() -> frm.getMniApri().doClick(0));
	}

	@Test(timeout = 60000)
	public void nuovaDichiarazioneMostraIlModuloVuoto() throws Exception {
		// A new declaration is untitled, every registered field except B52 and B103 has a
		// component, Salva is active and Stampa waits for a first save.
		assertEquals("Dichiarazione AA9/12 - Variazione dati ditta - Senza nome.dcv", frm.getTitle());
		for (String[] r : ControlloCampi.record_campi_form)
			if (!r[0].equals("B52") && !r[0].equals("B103")) assertNotNull(r[0], campo(r[0]));
		assertEquals("", leggi("B12"));
		assertTrue(frm.getMniSalva().isEnabled());
		assertFalse(frm.getMniStampa().isEnabled());
	}

	@Test(timeout = 60000)
	public void salvaEApriRileggonoCampiEListe() throws Exception {
		edt(LavoriTest::compila);
		// Taken before saving, so the comparison after reopening shows whether each list survived
		// the file.
		List<List<String>> prima = liste();
		File dcv = salva("RSSMRA80.dcv");
		// Any validation message would appear here and would have stopped the save.
		assertEquals(messaggi.toString(), 0, messaggi.size());
		String dich = new String(Files.readAllBytes(dcv.toPath()), StandardCharsets.ISO_8859_1);
		// record B, due record C (21 luoghi del quadro G sez. 2), record D
		assertEquals(4 * 3501, dich.length());
		// With 3501 characters per record, the second, third and fourth records start at 3501,
		// 7002 and 10503.
		assertEquals("BCCD", "" + dich.charAt(0) + dich.charAt(3501) + dich.charAt(7002) + dich.charAt(10503));
		assertEquals("B" + CF_TIT + "12", dich.substring(0, 19));
		assertEquals(CF_TIT, dich.substring(27, 43));
		// The rappresentante's code at 829 is followed by the carica "1" from VALORI's B40 and a
		// blank.
		assertEquals(CF_RAPP + "1 ", dich.substring(829, 847));
		// Position 2944 holds the 'A' that the old-layout tests overwrite with a blank.
		assertEquals('A', dich.charAt(2944));
		assertEquals("NOTA DI PROVA\nSECONDA RIGA", new String(Files.readAllBytes(new File(tmp.getRoot(), "RSSMRA80.nta").toPath())));
		assertEquals(271, new File(tmp.getRoot(), "RSSMRA80.gen").length());
		// Only a successful save enables Stampa.
		assertTrue(frm.getMniStampa().isEnabled());

		// Nuovo empties the form, so the values checked after apri can only come from the file.
		edt(() -> frm.getMnuNuovo().doClick(0));
		assertEquals("", leggi("B12"));
		apri(dcv);
		for (String[] v : VALORI) assertEquals(v[0], v[1], leggi(v[0]));
		assertEquals(prima, liste());
		assertEquals("NOTA DI PROVA\nSECONDA RIGA", FrmPrincipale.allegati);
		assertEquals("luoghi dei depositari riletti, contati nel limite di 10", 1, FrmPrincipale.totluoghi);
		assertEquals("Dichiarazione AA9/12 - Variazione dati - RSSMRA80.dcv", frm.getTitle());

		// Salva con nome del modulo riaperto: stessi record sotto il nuovo nome
		frm.setFlcSalva(new Scelta(tmp.getRoot(), "COPIA.dcv"));
		// Salva con nome on a reopened declaration must write exactly the same records under the
		// new name.
		edt(() -> frm.getMniSalvaConNome().doClick(0));
		assertEquals(dich, new String(Files.readAllBytes(new File(tmp.getRoot(), "COPIA.dcv").toPath()), StandardCharsets.ISO_8859_1));
		assertEquals("Dichiarazione AA9/12 - Variazione dati - COPIA.dcv", frm.getTitle());

		// un file rovinato (un conteggio del quadro E non numerico) non si rilegge tutto, e il programma lo dice
		messaggi.clear();
		apri(copiaRovinata(dcv));
		// Exactly one message, which names the damaged file.
		assertEquals(Arrays.asList("Impossibile leggere il file ROVINATO.dcv"), messaggi);
	}

	/** Ogni riga: campi da guastare (codice, valore), poi il messaggio che ferma il salvataggio. */
	static final String[][] ERRORI = {
		{"B98", "RSSMRA80A01H501X", "Campo Codice fiscale titolare errato"},
		{"B141", "01234560018", "Campo Partita IVA errato"},
		{"B1", "31", "B2", "02", "Data dichiarazione formalmente errata"},
		{"B3", "15", "Data dichiarazione formalmente errata"},
		{"B12", "", "Impostare il campo Denominazione"},
		{"B39", "BNCLGU75B02F205A", "Campo Codice fiscale rappresentante errato"},
		{"B91", CF_DEP, "Il Codice Fiscale di chi compila il modello deve corrispondere al titolare o al rappresentante"},
		{"B40", "3", "Impostare il campo Data inizio procedimento per il codice carica indicato"},
		{"B130", "#1", "Non indicare il volume d\u2019affari  per soggetto in regime fiscale agevolato"},
		{"B36", "0", "Se indicato il campo indirizzo sito web bisogna indicare se si \u00e8 titolari di un sito web autonomo o di terzi."},
		{"B87", "0", "Selezionare Quadri compilati - H"}};

	@Test(timeout = 120000)
	public void unCampoErratoOMancanteFermaIlSalvataggio() throws Exception {
		// Each row starts from Nuovo and compila, so only that row's fields differ from a valid
		// declaration.
		for (String[] e : ERRORI) {
			messaggi.clear();
			edt(() -> {
				frm.getMnuNuovo().doClick(0);
				compila();
				// Pairs are read while at least two elements remain, leaving the message:
				// {"B1","31","B2","02",msg} has length 5, so i takes 0 and 2 and sets day 31 of
				// month 02.
				for (int i = 0; i + 1 < e.length; i += 2) imposta(e[i], e[i + 1]);
			});
			File dcv = salva("ERRATO.dcv");
			// That message alone, no file written, and Stampa still off.
			assertEquals(Arrays.toString(e), Arrays.asList(e[e.length - 1]), messaggi);
			assertFalse(dcv.exists());
			assertFalse(frm.getMniStampa().isEnabled());
		}
		// quadro E: un tipo rapporto senza codici nelle liste
		messaggi.clear();
		// B49 stays on #1 from VALORI, so the tipo rapporto asks for codes that the emptied lists
		// no longer hold.
		edt(() -> { frm.getMnuNuovo().doClick(0); compila(); ElementiLista.getLista_cf_quadro_d().clear(); ElementiLista.getLista_piva_quadro_d().clear(); });
		assertFalse(salva("ERRATO.dcv").exists());
		assertEquals(Arrays.asList("Inserire codici fiscali e/o partite Iva nelle liste - Quadro E"), messaggi);
	}

	@Test(timeout = 60000)
	public void apriUnFileDelVecchioTracciatoConNo() throws Exception {
		edt(() -> {
			compila();
			ElementiLista.getLista_depositari().clear(); ElementiLista.getLista_depositari_luoghi_esteri().clear();
			ElementiLista.getLista_attiva_secondarie().clear(); ElementiLista.getLista_luoghi_quadroG().clear(); ElementiLista.getLista_quadro_H().clear();
			// Tipo rapporto #4, with B85 to B87 unticked to match the lists emptied just above.
			imposta("B49", "#4"); imposta("B85", "0"); imposta("B86", "0"); imposta("B87", "0");
		});
		List<List<String>> prima = liste();
		File dcv = salva("VECCHIO.dcv");
		// vecchio tracciato: liste del quadro E dalla posizione 868, nessuna 'A' in 2945
		String d = new String(Files.readAllBytes(dcv.toPath()), StandardCharsets.ISO_8859_1);
		// The length is unchanged: the character at 867 is dropped, 868..944 move one place left,
		// a '0' fills 944, and the character at 2944 becomes a blank.
		d = d.substring(0, 867) + d.substring(868, 945) + "0" + d.substring(945, 2944) + " " + d.substring(2945);
		Files.write(dcv.toPath(), d.getBytes(StandardCharsets.ISO_8859_1));
		edt(() -> frm.getMnuNuovo().doClick(0));
		// "No" answers the layout question, so the file is read with the old positions.
		risposte.add("No");
		apri(dcv);
		assertEquals(Arrays.asList("Il file rispetta le specifiche tecniche in vigore dal 01/01/2008?"), messaggi);
		// The answer stays in a static flag of Specifiche.
		assertTrue(it.zallavo.anag.variazioneAA9.formatocampi.Specifiche.isFile_old());
		assertEquals(prima, liste());
		assertEquals("#4", leggi("B49"));
		assertEquals(CF_TIT, leggi("B98"));
	}

	@Test(timeout = 60000)
	public void vecchioTracciatoConQuadroGSez1RisalvatoAlSuoPosto() throws Exception {
		edt(LavoriTest::compila);
		File dcv = salva("VECCHIO.dcv");
		String d = new String(Files.readAllBytes(dcv.toPath()), StandardCharsets.ISO_8859_1);
		// The D record is the last 3501 characters.
		int r = d.length() - 3501; // il record D e' l'ultimo
		// vecchio tracciato: G sez. 1 da 887 con un codice di 5 cifre (una chiusura), E sez. 2 da 2557
		String g1 = "C" + "01022003" + "01120" + "00000001500" + "1";
		String e2 = "A" + pad("PARIGI", 30) + pad("FRANCIA", 30) + pad("RUE DE LA PAIX 5", 60);
		// The pads nest: "D" plus the code is filled to 887, g1 follows, blanks run to 2557, then
		// e2 of 1 + 30 + 30 + 60 = 121 characters, blanks to 3500, and 'F' as character 3501.
		String rd = pad(pad(pad("D" + CF_TIT, 887) + g1, 2557) + e2, 3500) + "F";
		// The same B-record edits as in the previous test, with the D record replaced by rd.
		d = d.substring(0, 867) + d.substring(868, 945) + "0" + d.substring(945, 2944) + " " + d.substring(2945, r) + rd;
		Files.write(dcv.toPath(), d.getBytes(StandardCharsets.ISO_8859_1));
		edt(() -> frm.getMnuNuovo().doClick(0));
		risposte.add("No");
		apri(dcv);
		// The single old-layout G section 1 entry is read back as one secondary activity.
		assertEquals(1, ElementiLista.getLista_attiva_secondarie().size());
		edt(() -> imposta("B49", "#1")); // il tipo rapporto del vecchio tracciato non e' nel nuovo
		messaggi.clear();
		// Deleting the file first means the read below can only see what the new Salva writes.
		assertTrue(dcv.delete());
		salva("VECCHIO.dcv"); // Salva riscrive il documento aperto, ora nel nuovo tracciato
		assertEquals(messaggi.toString(), 0, messaggi.size());
		String n = new String(Files.readAllBytes(dcv.toPath()), StandardCharsets.ISO_8859_1);
		int nr = n.length() - 3501;
		assertEquals('D', n.charAt(nr));
		// il codice riempito a 6 cifre, il blocco al suo posto e quello dopo non spostato
		assertEquals("C0102200301120 000000015001", n.substring(nr + 887, nr + 914));
		// The five-digit code gains a blank, making the block 27 characters (887 to 914), and E
		// section 2 is expected at 2577, twenty places after its old-layout 2557.
		assertEquals(e2, n.substring(nr + 2577, nr + 2698));
	}


	@Test(timeout = 60000)
	public void chiudiApriSuModificatoCancellaEdEsci() throws Exception {
		// Chiudi su un modulo cambiato: domanda, No, pannello iniziale
		edt(() -> { compila(); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		risposte.add("No");
		edt(() -> frm.getMniChiudi().doClick(0));
		assertEquals(Arrays.asList("Salvare le modifiche al documento corrente?"), messaggi);
		// The initial panel's title carries no document name.
		assertEquals("Dichiarazione modello AA9/12", frm.getTitle());
		assertFalse(frm.getMniChiudi().isEnabled());

		// Apri su un documento cambiato: Si salva le modifiche, poi apre l'altro file
		edt(() -> { frm.getMnuNuovo().doClick(0); compila(); });
		File primo = salva("PRIMO.dcv");
		File secondo = new File(tmp.getRoot(), "SECONDO.dcv");
		// SECONDO is PRIMO's .dcv and .gen under a new name, so it reads back with PRIMO's values.
		Files.copy(primo.toPath(), secondo.toPath());
		Files.copy(new File(tmp.getRoot(), "PRIMO.gen").toPath(), new File(tmp.getRoot(), "SECONDO.gen").toPath());
		edt(() -> { imposta("B12", "DENOMINAZIONE CAMBIATA"); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		messaggi.clear();
		risposte.add("Si");
		apri(secondo);
		assertEquals(Arrays.asList("Salvare le modifiche al documento corrente?"), messaggi);
		// "Si" saved the open document PRIMO first: its B record now has the changed denominazione
		// at offset 79.
		assertTrue(new String(Files.readAllBytes(primo.toPath()), StandardCharsets.ISO_8859_1).startsWith("DENOMINAZIONE CAMBIATA", 79));
		assertEquals(secondo.getPath(), FrmPrincipale.getDocumentoAperto());
		// The form now shows SECONDO, which still holds the original denominazione.
		assertEquals("ROSSI MARIO DITTA DI PROVA", leggi("B12"));

		// Cancella: elimina .dcv, .gen e .nta del documento aperto
		messaggi.clear();
		risposte.add("Si");
		edt(() -> frm.getMniCancella().doClick(0));
		assertEquals(Arrays.asList("Cancellare il documento corrente?"), messaggi);
		for (String est : new String[] {".dcv", ".gen", ".nta"}) assertFalse(est, new File(tmp.getRoot(), "SECONDO" + est).exists());
		// Only the open document's files are removed, and PRIMO stays.
		assertTrue(primo.exists());

		// Esci su un modulo cambiato: Annulla lascia il programma aperto (uscire chiuderebbe la JVM)
		edt(() -> { frm.getMnuNuovo().doClick(0); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		messaggi.clear();
		risposte.add("Annulla");
		edt(() -> frm.getMniEsci().doClick(0));
		assertEquals(Arrays.asList("Salvare le modifiche al documento corrente?"), messaggi);
		// After Annulla the frame is still displayable, so the exit never happened.
		assertTrue(frm.isDisplayable());
	}

	@Test(timeout = 60000)
	public void chiudiConSalvataggioAnnullatoODomandaChiusaLasciaIlModulo() throws Exception {
		// modulo mai salvato: Si, poi Annulla nella scelta del file
		edt(() -> { compila(); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		// After "Si" asks to save, the chooser answers as cancelled.
		frm.setFlcSalva(new Scelta(tmp.getRoot(), null));
		risposte.add("Si");
		edt(() -> frm.getMniChiudi().doClick(0));
		assertTrue(frm.getMniChiudi().isEnabled());
		assertTrue("il modulo resta da salvare", FrmPrincipale.isChkModificato());
		// Nothing was written into the temporary folder.
		assertEquals(0, tmp.getRoot().list().length);

		// domanda chiusa senza scegliere (showOptionDialog restituisce -1): come Annulla
		messaggi.clear();
		// An answer that matches none of the offered options closes the question without a choice.
		risposte.add("chiusa senza scelta");
		edt(() -> frm.getMniChiudi().doClick(0));
		chiudiChiedeDiNuovoENoChiude(frm.getMniChiudi());
	}

	@Test(timeout = 60000)
	public void salvaSuUnNomeSenzaDcvNonSalvaENonCambiaNulla() throws Exception {
		edt(() -> { compila(); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		// A name without the .dcv extension is refused before anything is written.
		assertFalse(salva("prova").exists());
		assertEquals(Arrays.asList("Impossibile salvare un file diverso da .dcv"), messaggi);
		assertEquals("", FrmPrincipale.getDocumentoAperto());
		assertTrue("il modulo resta da salvare", FrmPrincipale.isChkModificato());
		assertFalse(frm.getMniStampa().isEnabled());
	}

	@Test(timeout = 60000)
	public void esciAnnullatoLasciaLeModificheDaSalvare() throws Exception {
		edt(() -> { compila(); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		risposte.add("Annulla");
		edt(() -> frm.getMniEsci().doClick(0));
		chiudiChiedeDiNuovoENoChiude(frm.getMniChiudi());
	}

	@Test(timeout = 60000)
	public void apriAnnullatoLasciaLeModificheDaSalvare() throws Exception {
		edt(() -> compila());
		// una dichiarazione nuova mai salvata: Apri chiede prima di salvarla, Annulla la lascia da salvare
		edt(() -> { FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		// The open chooser is preset to cancel, so nothing is opened whatever follows the
		// question.
		frm.flcApri = new Scelta(tmp.getRoot(), null);
		risposte.add("Annulla");
		edt(() -> frm.getMniApri().doClick(0));
		assertEquals(Arrays.asList("Salvare le modifiche al documento corrente?"), messaggi);
		assertTrue("il modulo resta da salvare", FrmPrincipale.isChkModificato());
		messaggi.clear();
		File dcv = salva("APERTO.dcv");
		// After a real save and open, Annulla must also keep unsaved edits to an opened document.
		apri(dcv);
		edt(() -> { imposta("B12", "DENOMINAZIONE CAMBIATA"); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		messaggi.clear();
		risposte.add("Annulla");
		apri(dcv);
		// The second open was cancelled, so the edited denominazione is still in the form.
		assertEquals("DENOMINAZIONE CAMBIATA", leggi("B12"));
		chiudiChiedeDiNuovoENoChiude(frm.getMniChiudi());
	}

	@Test(timeout = 60000)
	public void stampaDiUnNomeConSpaziScriveIlPdfCheApre() throws Exception {
		edt(LavoriTest::compila);
		salva("H1 SPAZIO.dcv");
		// The space in the document name becomes an underscore in the pdf name, inside the Stampe
		// folder under StampaDichiarazione.ROOT.
		File pdf = new File(StampaDichiarazione.ROOT + "Stampe", "H1_SPAZIO.pdf");
		pdf.delete();
		try {
			edt(() -> frm.getMniStampa().doClick(0));
			// Polls every 100 ms for up to 30 s until the pdf exists and the frame is enabled
			// again.
			long fine = System.currentTimeMillis() + 30000;
			while (!(pdf.exists() && frm.isEnabled())) { assertTrue("nessun pdf col nome aperto", System.currentTimeMillis() < fine); Thread.sleep(100); }
		} finally {
			pdf.delete();
			new File(StampaDichiarazione.ROOT + "Stampe", "H1 SPAZIO.pdf").delete();
		}
	}

	@Test(timeout = 60000)
	public void stampaScriveIlPdfSulModelloConIValoriAlloroPosto() throws Exception {
		// un salvataggio annullato non abilita Stampa
		edt(LavoriTest::compila);
		// After a cancelled save, Stampa stays off and no document counts as open.
		frm.setFlcSalva(new Scelta(tmp.getRoot(), null));
		edt(() -> frm.getMniSalva().doClick(0));
		assertFalse(frm.getMniStampa().isEnabled());
		assertEquals("", FrmPrincipale.getDocumentoAperto());

		salva("H1STAMPA.dcv");
		File pdf = new File(StampaDichiarazione.ROOT + "Stampe", "H1STAMPA.pdf");
		pdf.delete();
		try {
			edt(() -> frm.getMniStampa().doClick(0));
			// la stampa gira in un thread: finisce quando il pdf c'e' e il modulo e' di nuovo attivo
			long fine = System.currentTimeMillis() + 30000;
			while (!(pdf.exists() && frm.isEnabled())) { assertTrue("stampa non terminata", System.currentTimeMillis() < fine); Thread.sleep(100); }
			PdfReader r = new PdfReader(pdf.getPath());
			// pagine 1, 2 (quadri D-F), 3 ripetuta per i 21 luoghi del quadro G (3 per pagina), 4
			assertEquals(1 + 1 + 7 + 1, r.getNumberOfPages());
			PdfTextExtractor t = new PdfTextExtractor(r);
			String p1 = t.getTextFromPage(1), p2 = t.getTextFromPage(2), p3 = t.getTextFromPage(3), p4 = t.getTextFromPage(10);
			assertTrue(p1, p1.contains("ROSSI MARIO DITTA DI PROVA"));
			// Code fields come out of the text extraction one character at a time, hence the
			// spaced strings.
			assertTrue(p1, p1.contains("R S S M R A 8 0 A 0 1 H 5 0 1 U"));
			assertTrue(p1, p1.contains("0 1 2 3 4 5 6 0 0 1 7"));
			assertTrue(p1, p1.contains("PRODUZIONE DI SOFTWARE"));
			assertTrue(p2, p2.contains("B N C L G U 7 5 B 0 2 F 2 0 5 K"));
			assertTrue(p2, p2.contains("BIANCHI"));
			assertTrue(p3, p3.contains("NOTA DI PROVA"));
			assertTrue(p3, p3.contains("COLTIVAZIONE DI RISO"));
			// The last page, number 10, carries the date from B88 to B90 (02, 03, 2015) next to
			// the code from B91.
			assertTrue(p4, p4.contains("02/03/2015 R S S M R A 8 0 A 0 1 H 5 0 1 U"));
			r.close();
		} finally {
			pdf.delete();
		}
	}

	@Test(timeout = 60000)
	public void preparaFileScriveInvHashEDat001() throws Exception {
		edt(LavoriTest::compila);
		File dcv = salva("RSSMRA80.dcv");
		// dat001.dat lives outside the temporary folder, so its old content is kept and put back
		// in finally.
		File dat001 = new File(FrmPrincipale.ROOTdat + "dat001.dat");
		byte[] vecchio = dat001.exists() ? Files.readAllBytes(dat001.toPath()) : null;
		File inv = new File(tmp.getRoot(), "PROVA.inv");
		try {
			// invokeLater returns at once, so the test can poll for the Prep File window instead
			// of blocking on the click.
			SwingUtilities.invokeLater(() -> frm.getMniPrepFile().doClick(0));
			FrmPrepFile prep = null;
			// Polls every 50 ms until the frame's varPrepFile is set and showing.
			while (prep == null || !prep.isShowing()) { Thread.sleep(50); prep = frm.varPrepFile; }
			FrmPrepFile p = prep;
			edt(() -> {
				try {
					((JTextField) privato(p, "gettxtCodFiscResp")).setText(CF_TIT);
					((JTextField) privato(p, "gettxtDatagg")).setText("02");
					((JTextField) privato(p, "gettxtDatamm")).setText("03");
					((JTextField) privato(p, "gettxtDataAA")).setText("2015");
					// The dialog's chooser fields are preset by name before the button that uses
					// them is clicked, as salva does for the frame.
					assegna(p, "ivjflcAggiungi", new Scelta(tmp.getRoot(), dcv.getName()));
					((JButton) privato(p, "getbtnAggiugiFile")).doClick(0);
					assegna(p, "ivjflcSalvaInv", new Scelta(tmp.getRoot(), inv.getName()));
					((JButton) privato(p, "getbtnOk")).doClick(0);
				} catch (Exception e) { throw new RuntimeException(e); }
			});
			while (p.isShowing()) Thread.sleep(50);
			// The .inv holds records separated by CRLF.
			String[] righe = new String(Files.readAllBytes(inv.toPath()), StandardCharsets.ISO_8859_1).split("\r\n");
			String d = new String(Files.readAllBytes(dcv.toPath()), StandardCharsets.ISO_8859_1);
			// Six records of 3501 characters: an A header, the four records of the .dcv copied
			// unchanged (B, C, C, D), and a Z trailer.
			assertEquals(6, righe.length);
			for (String riga : righe) assertEquals(3501, riga.length());
			assertEquals("ABCCDZ", "" + righe[0].charAt(0) + righe[1].charAt(0) + righe[2].charAt(0) + righe[3].charAt(0) + righe[4].charAt(0) + righe[5].charAt(0));
			// The date typed as 02, 03 and 2015 appears as 02032015 at 15..23 of the A record.
			assertEquals("02032015", righe[0].substring(15, 23));
			assertEquals(CF_TIT, righe[0].substring(30, 46));
			assertEquals(d.substring(0, 3501), righe[1]);
			assertEquals(d.substring(10503), righe[4]);
			// The .hash file sits beside the .inv, and its second line is expected to be 0.
			List<String> hash = Files.readAllLines(new File(inv.getPath() + ".hash").toPath());
			assertEquals("0", hash.get(1));
			// dat001.dat ends up holding only the responsible person's code typed above.
			assertEquals(CF_TIT, new String(Files.readAllBytes(dat001.toPath())));
		} finally {
			// The file is restored to its previous content, or deleted if it did not exist before
			// the test.
			if (vecchio == null) dat001.delete(); else Files.write(dat001.toPath(), vecchio);
		}
	}

	@Test(timeout = 60000)
	public void aiutoUsaLApritoreDiSistemaEVersioneMostraIntroSplash() throws Exception {
		// fuori da Windows e Mac il file non va eseguito come comando ma aperto con xdg-open
		File marca = new File(tmp.getRoot(), "eseguito");
		// The help file is really a shell script that creates marca, so marca would exist only if
		// executeCommand had run it as a command.
		File finto = tmp.newFile("aiuto.pdf");
		Files.write(finto.toPath(), ("#!/bin/sh\ntouch " + marca.getPath() + "\n").getBytes());
		finto.setExecutable(true);
		StampaDichiarazione.executeCommand(finto.getPath());
		assertFalse(marca.exists());
		// The real help file must exist for the Aiuto item to open.
		assertTrue(new File(FrmPrincipale.ROOThelp).isFile());
		edt(() -> frm.getMniAiuto().doClick(0));

		edt(() -> frm.getMniVersione().doClick(0));
		IntroSplash splash = null;
		// Versione shows an IntroSplash, which is found among all open windows.
		for (Window w : Window.getWindows()) if (w instanceof IntroSplash && w.isShowing()) splash = (IntroSplash) w;
		assertNotNull(splash);
		assertTrue(splash.getTitle().endsWith("Informazioni"));
		IntroSplash s = splash;
		edt(() -> s.dispose());
	}
}
