/*
 * Tests the main window's menu actions end to end: new declaration, save and reopen, field checks,
 * close, open, delete and exit prompts, printing, file preparation, help and version. Each test
 * starts from a fresh FrmPrincipale on the event thread. It fills the form through the static
 * component map in ControlloCampi and the static lists in ElementiLista, then clicks menu items
 * with doClick. It checks the files written to a temporary folder, the PDFs under the program's
 * Stampe folder and the dialog texts collected in messaggi. Answers to questions are queued in
 * risposte before the click that asks them.
 */
package it.zallavo.anag.variazioneAA7frm;

import static org.junit.Assert.*;

import it.zallavo.anag.prova.Lavori;
import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.Specifiche;
import it.zallavo.anag.variazioneaa7.stampa.StampaDichiarazione;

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
 * I lavori del programma 003 dal menu di FrmPrincipale: nuova dichiarazione, controlli, salva, apri,
 * chiudi, cancella, esci, stampa, prepara file, aiuto e versione. Le finestre di scelta file sono
 * sostituite da FileDialog che rispondono da sole; le domande JOptionPane sono risposte da un
 * thread che ne registra il messaggio.
 */
public class LavoriTest extends Lavori {

	/**
	 * Non-breaking space used as the column separator inside every list entry built by compila.
	 */
	static final char NB = '\u00a0';
	static final String CF_SOC = "80012345676", PIVA = "01234560017";
	static final String CF_RAPP = "BNCLGU75B02F205K", CF_DEP = "VRDGPP70C03L219V", CF_SOCIO = "RSSMRA80A01H501U";

	/** valori inventati per i campi registrati (casella "1"/"0", combo "#indice") */
	static final String[][] VALORI = {
		{"B1", "01"}, {"B2", "03"}, {"B3", "2015"}, {"B98", CF_SOC}, {"B4", PIVA},
		{"B12", "SOCIETA DI PROVA SRL"}, {"B14", "02"}, {"B15", "PROVA"},
		{"B17", "VIA ROMA 1"}, {"B18", "1"}, {"B19", "00184"}, {"B20", "ROMA"}, {"B21", "RM"},
		{"B27", "620100"}, {"B28", "12345678901"}, {"B29", "1"},
		{"B30", "VIA VERDI 2"}, {"B31", "1"}, {"B32", "20100"}, {"B33", "MILANO"}, {"B34", "MI"},
		{"B35", "WWW.PROVA.IT"}, {"B36", "1"}, {"B37", "0"}, {"B38", "PROVIDER SPA"}, {"B13", "0"},
		{"B39", CF_RAPP}, {"B40", "1"},
		{"B41", "BIANCHI"}, {"B42", "LUIGI"}, {"B43", "02"}, {"B44", "02"}, {"B45", "1975"},
		{"B47", "MILANO"}, {"B48", "MI"}, {"B49", "#1"}, {"B8", "1"},
		{"B80", "1"}, {"B81", "1"}, {"B82", "1"}, {"B83", "1"}, {"B84", "1"}, {"B85", "1"}, {"B86", "1"}, {"B87", "1"},
		{"B88", "02"}, {"B89", "03"}, {"B90", "2015"}, {"B91", CF_RAPP}, {"B94", "#1"}};

	/**
	 * A new temporary folder for each test; it holds every .dcv, .gen, .nta and .inv the test
	 * writes.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	FrmPrincipale frm;

	/**
	 * Empties the queued answers and recorded messages left by an earlier test, then builds and
	 * shows the window on the event thread and clicks Nuovo, so each test begins on an empty new
	 * declaration.
	 */
	@Before
	public void avvia() throws Exception {
		risposte.clear();
		messaggi.clear();
		edt(() -> { frm = new FrmPrincipale(); frm.setVisible(true); frm.getMnuNuovo().doClick(0); });
	}

	@After
	public void chiudi() throws Exception {
		// Clears the modified flag and detaches the frame's own window listener before dispose, so
		// closing the frame raises no save question.
		edt(() -> { FrmPrincipale.setChkModificato(false); frm.removeWindowListener(frm); frm.dispose(); });
		// The open document path is static, so it is reset here; otherwise the next test would
		// start with a document already open.
		FrmPrincipale.setDocumentoAperto("");
	}

	/**
	 * Looks up a form component by its field code in the static map; it returns null for a code
	 * with no component.
	 */
	static Object campo(String cod) { return ControlloCampi.hashComponentiForm.get(cod); }

	/**
	 * Encodes a value by component type: for a check box, "1" selects it and anything else clears
	 * it; for a combo box, "#7" selects index 7 (the leading character is dropped); any other
	 * component is cast to JTextField.
	 */
	static void imposta(String cod, String v) {
		Object c = campo(cod);
		if (c instanceof JCheckBox) ((JCheckBox) c).setSelected(v.equals("1"));
		else if (c instanceof JComboBox) ((JComboBox) c).setSelectedIndex(Integer.parseInt(v.substring(1)));
		else ((JTextField) c).setText(v);
	}

	/**
	 * Inverse of imposta, so every VALORI entry reads back unchanged after a save and reopen.
	 */
	static String leggi(String cod) {
		Object c = campo(cod);
		if (c instanceof JCheckBox) return ((JCheckBox) c).isSelected() ? "1" : "0";
		if (c instanceof JComboBox) return "#" + ((JComboBox) c).getSelectedIndex();
		return ((JTextField) c).getText();
	}

	/** Compila il modulo e le liste come farebbero i dialoghi (quadri D, E, F, G, H). */
	static void compila() {
		// Fills every registered field; the lines below fill the lists that the quadro dialogs
		// would normally fill.
		for (String[] v : VALORI) imposta(v[0], v[1]);
		ElementiLista.getLista_cf_quadro_d().add("80012345676");
		ElementiLista.getLista_piva_quadro_d().add("05555550036");
		// A depositary entry: the tax code padded to 75 characters, a separator, then eight
		// spaces.
		ElementiLista.getLista_depositari().add(pad(CF_DEP, 75) + NB + "        ");
		ElementiLista.getLista_depositari().add(pad("VIA DEI MILLE 3", 35) + NB + "20100" + NB + pad("MILANO", 30) + NB + "MI" + NB + "ACQUISIZIONE");
		ElementiLista.getLista_depositari_luoghi_esteri().add(pad("RUE DE LA PAIX 5", 60) + NB + pad("PARIGI", 30) + NB + pad("FRANCIA", 30) + NB + "ACQUISIZIONE");
		ElementiLista.getLista_cf_soci_rappresentanti().add("A" + NB + CF_SOCIO + NB + "R" + NB + "   " + NB + "01/02/2015");
		ElementiLista.getLista_attiva_secondarie().add("A" + NB + "011200" + NB + pad("1500", 11) + NB + "Cont. Sep." + NB + "01/02/2015");
		// 21 places for quadro G; the comment on the first test says they need two C records in
		// the saved file.
		for (int i = 0; i < 21; i++)
			ElementiLista.getLista_luoghi_quadroG().add("A" + NB + "1" + NB + pad("VIA DEL CORSO " + i, 35) + NB + "00186" + NB + pad("ROMA", 30) + NB + "RM" + NB + "Scrit.Cont." + NB + "01/02/2015");
		ElementiLista.getLista_quadro_H().add("12345678903");
		// Notes text; saving writes it unchanged to the .nta file beside the .dcv.
		FrmPrincipale.allegati = "NOTA DI PROVA\nSECONDA RIGA";
	}

	/**
	 * Copies the eight lists, as strings and in a fixed order, so later edits to the live Vectors
	 * cannot change a snapshot; index 7 is the quadro H list.
	 */
	static List<List<String>> liste() {
		List<List<String>> l = new ArrayList<List<String>>();
		for (Vector<?> v : Arrays.asList(ElementiLista.getLista_cf_quadro_d(), ElementiLista.getLista_piva_quadro_d(),
				ElementiLista.getLista_depositari(), ElementiLista.getLista_depositari_luoghi_esteri(),
				ElementiLista.getLista_cf_soci_rappresentanti(), ElementiLista.getLista_attiva_secondarie(),
				ElementiLista.getLista_luoghi_quadroG(), ElementiLista.getLista_quadro_H())) {
			List<String> s = new ArrayList<String>();
			for (Object o : v) s.add(o.toString());
			l.add(s);
		}
		return l;
	}

	/** Salva con il menu Salva nella cartella temporanea e restituisce il .dcv. */
	File salva(String nome) throws Exception {
		// The chooser answers with this folder and name when Salva asks for a file.
		frm.setFlcSalva(new Scelta(tmp.getRoot(), nome));
		edt(() -> frm.getMniSalva().doClick(0));
		// The file is returned whether or not the save happened; callers check exists() to tell.
		return new File(tmp.getRoot(), nome);
	}

	/**
	 * Opens through the Apri menu with a chooser that answers with the given file.
	 */
	void apri(File dcv) throws Exception {
		frm.flcApri = new Scelta(dcv.getParentFile(), dcv.getName());
		edt(() -> frm.getMniApri().doClick(0));
	}

	@Test(timeout = 60000)
	public void salvaEApriRileggonoCampiEListe() throws Exception {
		edt(LavoriTest::compila);
		List<List<String>> prima = liste();
		File dcv = salva("80012345.dcv");
		// The recorded messages are the failure text, so any unexpected dialog is shown.
		assertEquals(messaggi.toString(), 0, messaggi.size());
		// ISO-8859-1 maps each byte to one char, so the string length is the file's byte count.
		String dich = new String(Files.readAllBytes(dcv.toPath()), StandardCharsets.ISO_8859_1);
		// record B, due record C (21 luoghi del quadro G sez. 2), record D
		assertEquals(4 * 3501, dich.length());
		// Record types are read at the start of each 3501-character record: offsets 0, 3501, 7002
		// and 10503.
		assertEquals("BCCD", "" + dich.charAt(0) + dich.charAt(3501) + dich.charAt(7002) + dich.charAt(10503));
		// The last two characters of this prefix are "23"; the AA9 test below turns them into
		// "22".
		assertEquals("B" + pad(CF_SOC, 16) + "23", dich.substring(0, 19));
		assertEquals(CF_SOC, dich.substring(27, 38));
		assertEquals(CF_RAPP + "1 ", dich.substring(829, 847));
		assertEquals('A', dich.charAt(2944));
		assertEquals("NOTA DI PROVA\nSECONDA RIGA", new String(Files.readAllBytes(new File(tmp.getRoot(), "80012345.nta").toPath())));
		assertEquals(135, new File(tmp.getRoot(), "80012345.gen").length());
		// Stampa is enabled only after a successful save.
		assertTrue(frm.getMniStampa().isEnabled());

		// Nuovo must clear the form, so the values checked after apri can only come from the file.
		edt(() -> frm.getMnuNuovo().doClick(0));
		assertEquals("", leggi("B12"));
		apri(dcv);
		for (String[] v : VALORI) assertEquals(v[0], v[1], leggi(v[0]));
		assertEquals(prima, liste());
		assertEquals("NOTA DI PROVA\nSECONDA RIGA", FrmPrincipale.allegati);
		// Only the one address entry is counted, not the tax-code entry or the foreign place.
		assertEquals("luoghi dei depositari riletti, contati nel limite di 10", 1, FrmPrincipale.totluoghi);

		// un file rovinato (un conteggio del quadro E non numerico) non si rilegge tutto, e il programma lo dice
		messaggi.clear();
		// copiaRovinata comes from Lavori; per the comment above, the copy has a non-numeric
		// quadro E count.
		apri(copiaRovinata(dcv));
		assertEquals(Arrays.asList("Impossibile leggere il file ROVINATO.dcv"), messaggi);
	}

	@Test(timeout = 60000)
	public void nuovaDichiarazioneMostraIlModuloVuoto() throws Exception {
		// A new declaration has no file yet, so the title shows the default name.
		assertEquals("Dichiarazione AA7/10 - Variazione dati società - Senza nome.dch", frm.getTitle());
		// Every registered field code except B103 must have a component once the form is shown.
		for (String[] r : ControlloCampi.record_campi_form)
			if (!r[0].equals("B103")) assertNotNull(r[0], campo(r[0]));
		assertNotNull(campo("B110"));
		assertEquals("", leggi("B12"));
		assertTrue(frm.getMniSalva().isEnabled());
		assertFalse(frm.getMniStampa().isEnabled());
		// un campo piu' lungo del previsto: avviso con il nome del campo, testo troncato
		edt(() -> {
			// Setting the text alone does not run the length check; the key-release event below
			// triggers it.
			JTextField f = (JTextField) campo("B1");
			f.setText("123");
			f.dispatchEvent(new java.awt.event.KeyEvent(f, java.awt.event.KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_3, '3'));
		});
		// The warning names the field's label, not its code, and gives the maximum length.
		assertEquals(Arrays.asList("Inserire al massimo 2 caratteri nel campo Data dichiarazione"), messaggi);
		// The entered "123" is cut to the first two characters.
		assertEquals("12", leggi("B1"));
	}

	/** Ogni riga: campi da guastare (codice, valore), poi il messaggio che ferma il salvataggio. */
	static final String[][] ERRORI = {
		{"B98", "80012345677", "Campo Codice fiscale societ\u00e0 errato"},
		{"B4", "01234560018", "Campo Partita IVA errato"},
		{"B1", "31", "B2", "02", "Data variazione formalmente errata"},
		{"B12", "", "Impostare il campo Denominazione"},
		{"B14", "50", "Indicare il codice natura giuridica di soggetto residente"},
		{"B17", "VIA ROMA\\1", "Presente carattere non ammesso nel campo Indirizzo sede legale"},
		{"B22", "VIA VERDI 2", "Non indicare l'indirizzo del domicilio fiscale per sede legale in Italia "},
		{"B27", "62010", "Campo Codice attivit\u00e0 errato"},
		{"B36", "0", "Se indicato il campo indirizzo sito web bisogna indicare se si \u00e8 titolari di un sito web autonomo o di terzi."},
		{"B39", "BNCLGU75B02F205A", "Campo Codice fiscale rappresentante errato"},
		{"B40", "3", "Impostare il campo Data inizio procedimento per il codice carica indicato"},
		{"B87", "0", "Selezionare Quadri compilati - H"}};

	/**
	 * For each row, Nuovo and compila give a valid form, and then only the listed fields are
	 * spoiled.
	 */
	@Test(timeout = 120000)
	public void unCampoErratoOMancanteFermaIlSalvataggio() throws Exception {
		for (String[] e : ERRORI) {
			messaggi.clear();
			edt(() -> {
				frm.getMnuNuovo().doClick(0);
				compila();
				// The fields come in code/value pairs before the final message: a row of 5
				// elements sets pairs at i = 0 and 2 and stops at i = 4, because 5 < 5 fails.
				for (int i = 0; i + 1 < e.length; i += 2) imposta(e[i], e[i + 1]);
			});
			File dcv = salva("ERRATO.dcv");
			// Exactly one dialog must appear, and it must be the row's last element.
			assertEquals(Arrays.toString(e), Arrays.asList(e[e.length - 1]), messaggi);
			// A failed check must leave no file on disk and Stampa disabled.
			assertFalse(dcv.exists());
			assertFalse(frm.getMniStampa().isEnabled());
		}
		// quadro D: un tipo rapporto senza codici nelle liste
		messaggi.clear();
		// The rest of the form is valid, so only the empty quadro D lists stop the save.
		edt(() -> { frm.getMnuNuovo().doClick(0); compila(); ElementiLista.getLista_cf_quadro_d().clear(); ElementiLista.getLista_piva_quadro_d().clear(); });
		assertFalse(salva("ERRATO.dcv").exists());
		assertEquals(Arrays.asList("Inserire codici fiscali e/o partite Iva nelle liste"), messaggi);
		// quadro G: un'altra attivita' senza codice
		messaggi.clear();
		// Replaces the secondary activity with one whose code field is blank.
		edt(() -> { frm.getMnuNuovo().doClick(0); compila(); ElementiLista.getLista_attiva_secondarie().set(0, "A" + NB + "      " + NB + pad("1500", 11) + NB + "          " + NB + "01/02/2015"); });
		assertFalse(salva("ERRATO.dcv").exists());
		assertEquals(Arrays.asList("Inseriti uno o pi\u00f9 codici attivit\u00e0 secondari errati"), messaggi);
	}

	@Test(timeout = 60000)
	public void apriUnFileDelVecchioTracciatoConNo() throws Exception {
		// Keeps quadro D and quadro H but empties the depositary, secondary activity and quadro G
		// lists, so the edited file has fewer fields that shift.
		edt(() -> {
			compila();
			ElementiLista.getLista_depositari().clear(); ElementiLista.getLista_depositari_luoghi_esteri().clear();
			ElementiLista.getLista_attiva_secondarie().clear(); ElementiLista.getLista_luoghi_quadroG().clear();
			// B49 is set to index 7 so the reread can show that the combo value survives the old
			// layout.
			imposta("B84", "0"); imposta("B86", "0"); imposta("B49", "#7");
		});
		List<List<String>> prima = liste();
		File dcv = salva("VECCHIO.dcv");
		// vecchio tracciato: tipo rapporto di un carattere e liste del quadro D dalla posizione 868,
		// nessuna 'A' in 2945; nel record
		// D le altre attivita' (vuote) hanno il codice di 5 caratteri, 26 per attivita'
		String d = new String(Files.readAllBytes(dcv.toPath()), StandardCharsets.ISO_8859_1);
		// Drops the character at index 867 and moves indexes 868–944 back by one, then puts "0" at
		// index 944 and a space at index 2944; the record length stays 3501.
		d = d.substring(0, 867) + d.substring(868, 945) + "0" + d.substring(945, 2944) + " " + d.substring(2945);
		// Rebuilds 20 entries of 27 characters, from offset 887 to 1427 of the record at 3501, as
		// 26-character entries: 14 kept, 1 skipped, 12 kept.
		StringBuilder g = new StringBuilder();
		// (1427 - 887) / 27 = 20 iterations.
		for (int i = 3501 + 887; i < 3501 + 1427; i += 27)
			g.append(d, i, i + 14).append(d, i + 15, i + 27);
		// The 20 characters the loop removed are added back as spaces before the record's last
		// character, so the record stays 3501 long.
		d = d.substring(0, 3501 + 887) + g + d.substring(3501 + 1427, 3501 + 3500) + pad("", 20) + d.substring(3501 + 3500);
		// Written back in ISO-8859-1 so each char is again one byte.
		Files.write(dcv.toPath(), d.getBytes(StandardCharsets.ISO_8859_1));
		edt(() -> frm.getMnuNuovo().doClick(0));
		// "No" answers the question about the 2008 specifications, which makes the file be read in
		// the old layout.
		risposte.add("No");
		apri(dcv);
		assertEquals(Arrays.asList("Il file rispetta le specifiche tecniche in vigore dal 01/01/2008?"), messaggi);
		// Opening in the old layout leaves a static flag set in Specifiche.
		assertTrue(Specifiche.isFile_old());
		assertEquals(prima, liste());
		assertEquals("#7", leggi("B49"));
		assertEquals(CF_SOC, leggi("B98"));
	}

	@Test(timeout = 60000)
	public void chiudiApriSuModificatoCancellaEdEsci() throws Exception {
		// Chiudi su un modulo cambiato: domanda, No, pannello iniziale
		edt(() -> { compila(); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		// Queued before the click, because the question is asked during the Chiudi action.
		risposte.add("No");
		edt(() -> frm.getMniChiudi().doClick(0));
		assertEquals(Arrays.asList("Salvare le modifiche al documento corrente?"), messaggi);
		// With no declaration open, the title loses the document name.
		assertEquals("Dichiarazione modello AA7/10", frm.getTitle());
		assertFalse(frm.getMniChiudi().isEnabled());

		// Apri su un documento cambiato (una riga in piu' nel quadro H): Si salva le modifiche,
		// poi apre l'altro file
		edt(() -> { frm.getMnuNuovo().doClick(0); compila(); });
		// The first document, saved with its three files, which are copied to the SECONDO names
		// below so both can be opened.
		File primo = salva("PRIMO.dcv");
		File secondo = new File(tmp.getRoot(), "SECONDO.dcv");
		Files.copy(primo.toPath(), secondo.toPath());
		Files.copy(new File(tmp.getRoot(), "PRIMO.gen").toPath(), new File(tmp.getRoot(), "SECONDO.gen").toPath());
		Files.copy(new File(tmp.getRoot(), "PRIMO.nta").toPath(), new File(tmp.getRoot(), "SECONDO.nta").toPath());
		// Adds a second quadro H code through the form's own list handler, so the open PRIMO
		// document differs from its saved file.
		edt(() -> it.zallavo.anag.variazioneaa7.form.GestioneForm.gestisciLista(-1, "00000000019", ElementiLista.getLista_quadro_H(), 1));
		messaggi.clear();
		// "Si" saves PRIMO before SECONDO is opened.
		risposte.add("Si");
		apri(secondo);
		assertEquals(Arrays.asList("Salvare le modifiche al documento corrente?"), messaggi);
		// Reads PRIMO.dcv from disk: the added code must appear 11 characters after offset 2357 of
		// the fourth record, so the Si answer really saved it.
		assertTrue(new String(Files.readAllBytes(primo.toPath()), StandardCharsets.ISO_8859_1).startsWith("0000000001900000000000", 3 * 3501 + 2357 + 11));
		assertEquals(secondo.getPath(), FrmPrincipale.getDocumentoAperto());
		// SECONDO keeps its own single quadro H code; the added code was not carried over.
		assertEquals(Arrays.asList("12345678903"), liste().get(7));

		// Cancella: elimina .dcv, .gen e .nta del documento aperto
		messaggi.clear();
		// "Si" confirms the deletion.
		risposte.add("Si");
		edt(() -> frm.getMniCancella().doClick(0));
		assertEquals(Arrays.asList("Cancellare il documento corrente?"), messaggi);
		// All three files of SECONDO are gone, and PRIMO is left untouched.
		for (String est : new String[] {".dcv", ".gen", ".nta"}) assertFalse(est, new File(tmp.getRoot(), "SECONDO" + est).exists());
		assertTrue(primo.exists());

		// Esci su un modulo cambiato: Annulla lascia il programma aperto (uscire chiuderebbe la JVM)
		edt(() -> { frm.getMnuNuovo().doClick(0); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		messaggi.clear();
		// "Annulla" answers the save question so that exit is not carried out.
		risposte.add("Annulla");
		edt(() -> frm.getMniEsci().doClick(0));
		assertEquals(Arrays.asList("Salvare le modifiche al documento corrente?"), messaggi);
		// The frame is still displayable, so Esci did not dispose it.
		assertTrue(frm.isDisplayable());
	}

	@Test(timeout = 60000)
	public void chiudiConSalvataggioAnnullatoODomandaChiusaLasciaLeModifiche() throws Exception {
		// Marks the form as changed and never saved, so Chiudi must ask first.
		edt(() -> { compila(); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		// documento mai salvato: Si, poi Annulla nella finestra di salvataggio
		frm.setFlcSalva(new Scelta(tmp.getRoot(), null));
		// "Si" leads to the save chooser, which is set just above to answer with no name.
		risposte.add("Si");
		edt(() -> frm.getMniChiudi().doClick(0));
		assertTrue("il modulo resta aperto", frm.getMniChiudi().isEnabled());
		// A cancelled save leaves both the form and the modified flag as they were.
		assertTrue("il modulo resta da salvare", FrmPrincipale.isChkModificato());
		// domanda chiusa senza scegliere (showOptionDialog restituisce -1)
		risposte.add("chiusa senza scelta");
		// The queued text matches no button, which is taken as a closed question; the comment
		// above says showOptionDialog returns -1 then.
		edt(() -> frm.getMniChiudi().doClick(0));
		String domanda = "Salvare le modifiche al documento corrente?";
		// The question was asked once for each of the two Chiudi clicks.
		assertEquals(Arrays.asList(domanda, domanda), messaggi);
		assertTrue("il modulo resta aperto", frm.getMniChiudi().isEnabled());
		assertTrue("il modulo resta da salvare", FrmPrincipale.isChkModificato());
	}

	@Test(timeout = 60000)
	public void salvaSuUnNomeSenzaDcvNonSalvaENonCambiaNulla() throws Exception {
		edt(() -> { compila(); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		// A name without .dcv is refused before anything is written.
		assertFalse(salva("prova").exists());
		assertEquals(Arrays.asList("Impossibile salvare un file diverso da .dcv"), messaggi);
		// No document becomes open, and the form still counts as modified.
		assertEquals("", FrmPrincipale.getDocumentoAperto());
		assertTrue("il modulo resta da salvare", FrmPrincipale.isChkModificato());
		// Stampa stays disabled because no save succeeded.
		assertFalse(frm.getMniStampa().isEnabled());
	}

	@Test(timeout = 60000)
	public void esciAnnullatoLasciaLeModificheDaSalvare() throws Exception {
		edt(() -> { compila(); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		// "Annulla" answers the exit question; the helper then checks that Chiudi asks again.
		risposte.add("Annulla");
		edt(() -> frm.getMniEsci().doClick(0));
		chiudiChiedeDiNuovoENoChiude(frm.getMniChiudi());
	}

	@Test(timeout = 60000)
	public void apriAnnullatoLasciaLeModificheDaSalvare() throws Exception {
		edt(() -> compila());
		// una dichiarazione nuova mai salvata: Apri chiede prima di salvarla, Annulla la lascia da salvare
		edt(() -> { FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		// A chooser answering with no name, which gives the cancel path if Apri goes on to the
		// file choice.
		frm.flcApri = new Scelta(tmp.getRoot(), null);
		risposte.add("Annulla");
		edt(() -> frm.getMniApri().doClick(0));
		assertEquals(Arrays.asList("Salvare le modifiche al documento corrente?"), messaggi);
		// Cancelling the save question stops Apri, and the form stays modified.
		assertTrue("il modulo resta da salvare", FrmPrincipale.isChkModificato());
		messaggi.clear();
		File dcv = salva("APERTO.dcv");
		// This opens APERTO.dcv so that the cancelled Apri below can be seen to keep its notes.
		apri(dcv);
		// Annulla nella finestra di apertura: il documento aperto tiene le sue note
		frm.flcApri = new Scelta(tmp.getRoot(), null);
		edt(() -> frm.getMniApri().doClick(0));
		assertEquals("NOTA DI PROVA\nSECONDA RIGA", FrmPrincipale.allegati);
		// Changes the open document so that the next Apri asks about saving.
		edt(() -> { imposta("B12", "DENOMINAZIONE CAMBIATA"); FrmPrincipale.setChkSalva(false); FrmPrincipale.setChkModificato(true); });
		messaggi.clear();
		risposte.add("Annulla");
		apri(dcv);
		// Annulla kept the edited denomination instead of reloading the file.
		assertEquals("DENOMINAZIONE CAMBIATA", leggi("B12"));
		chiudiChiedeDiNuovoENoChiude(frm.getMniChiudi());
	}

	@Test(timeout = 60000)
	public void stampaDiUnNomeConSpaziScriveIlPdfCheApre() throws Exception {
		edt(LavoriTest::compila);
		salva("H7 SPAZIO.dcv");
		// The PDF goes to the shared Stampe folder, and the space in the name becomes an
		// underscore.
		File pdf = new File(StampaDichiarazione.ROOT + "Stampe", "H7_SPAZIO.pdf");
		// Removes any PDF left by an earlier run, so the exists check below can only pass on a new
		// file.
		pdf.delete();
		try {
			edt(() -> frm.getMniStampa().doClick(0));
			// Polls for up to 30 seconds until the PDF exists and the frame is enabled again; the
			// printing runs without blocking this thread.
			long fine = System.currentTimeMillis() + 30000;
			while (!(pdf.exists() && frm.isEnabled())) { assertTrue("nessun pdf col nome aperto", System.currentTimeMillis() < fine); Thread.sleep(100); }
		} finally {
			pdf.delete();
			// Removes the PDF under both names, so no run leaves a file in the shared folder.
			new File(StampaDichiarazione.ROOT + "Stampe", "H7 SPAZIO.pdf").delete();
		}
	}

	@Test(timeout = 90000)
	public void stampaScriveIlPdfSulModelloConIValoriAlloroPosto() throws Exception {
		// un salvataggio annullato non abilita Stampa; il 10o e il 17o luogo del quadro G hanno un
		// comune lungo
		edt(() -> {
			compila();
			// Indices 9 and 16 are the 10th and 17th places; each gets a long municipality name.
			for (int i : new int[] {9, 16})
				ElementiLista.getLista_luoghi_quadroG().set(i, "A" + NB + "1" + NB + pad("VIA DEL CORSO " + i, 35) + NB + "00186" + NB + pad("COMUNE PROVA LUNGO NUMERO " + i, 30) + NB + "RM" + NB + "Scrit.Cont." + NB + "01/02/2015");
		});
		frm.setFlcSalva(new Scelta(tmp.getRoot(), null));
		// The chooser gives no name, so this save is cancelled.
		edt(() -> frm.getMniSalva().doClick(0));
		assertFalse(frm.getMniStampa().isEnabled());
		assertEquals("", FrmPrincipale.getDocumentoAperto());

		// Stampe e' la cartella del programma, comune a ogni build: un nome che non si ripete
		String nome = "ST" + Long.toString(System.nanoTime(), 36).toUpperCase();
		salva(nome + ".dcv");
		File pdf = new File(StampaDichiarazione.ROOT + "Stampe", nome + ".pdf");
		pdf.delete();
		try {
			// Printing is started from the event thread and finishes later; the loop below waits
			// for the file and the re-enabled frame.
			edt(() -> frm.getMniStampa().doClick(0));
			while (!(pdf.exists() && frm.isEnabled())) Thread.sleep(100);
			PdfReader r = new PdfReader(pdf.getPath());
			// pagine 1, 2, tre copie della pagina 3 (21 luoghi, 8 per pagina), pagina 4
			assertEquals(6, r.getNumberOfPages());
			PdfTextExtractor t = new PdfTextExtractor(r);
			String p1 = t.getTextFromPage(1), p2 = t.getTextFromPage(2), p3 = t.getTextFromPage(3), p4 = t.getTextFromPage(4), p5 = t.getTextFromPage(5), p6 = t.getTextFromPage(6);
			assertTrue(p1, p1.contains("SOCIETA DI PROVA SRL"));
			// The expected text has digits separated by spaces, one per printed box.
			assertTrue(p1, p1.contains("8 0 0 1 2 3 4 5 6 7 6"));
			assertTrue(p1, p1.contains("0 1 2 3 4 5 6 0 0 1 7"));
			assertTrue(p1, p1.contains("PRODUZIONE DI SOFTWARE"));
			assertTrue(p1, p1.contains("BIANCHI"));
			assertTrue(p1, p1.contains("B N C L G U 7 5 B 0 2 F 2 0 5 K"));
			assertTrue(p2, p2.contains("0 5 5 5 5 5 5 0 0 3 6"));
			assertTrue(p2, p2.contains("V R D G P P 7 0 C 0 3 L 2 1 9 V"));
			assertTrue(p2, p2.contains("PARIGI FRANCIA"));
			assertTrue(p2, p2.contains("R S S M R A 8 0 A 0 1 H 5 0 1 U"));
			assertTrue(p3, p3.contains("COLTIVAZIONE DI RISO"));
			// Page 4 of the PDF is the second copy of page 3, holding places 8–15, so index 9 is
			// there; indices 16 and 20 fall on the third copy, page 5.
			assertTrue(p4, p4.contains("COMUNE PROVA LUNGO NUMERO 9"));
			assertTrue(p5, p5.contains("COMUNE PROVA LUNGO NUMERO 16"));
			assertTrue(p5, p5.contains("VIA DEL CORSO 20"));
			assertTrue(p6, p6.contains("1 2 3 4 5 6 7 8 9 0 3"));
			assertTrue(p6, p6.contains("NOTA DI PROVA"));
			r.close();

			// senza il quadro D (nessun codice nelle liste) la stampa riesce lo stesso; 16 luoghi
			// riempiono due copie della pagina 3, senza una terza vuota
			edt(() -> { ElementiLista.getLista_cf_quadro_d().clear(); ElementiLista.getLista_piva_quadro_d().clear(); imposta("B49", "#0"); imposta("B83", "0"); ElementiLista.getLista_luoghi_quadroG().setSize(16); });
			salva(nome + ".dcv");
			// The form must still save cleanly with no quadro D codes.
			assertEquals(messaggi.toString(), 0, messaggi.size());
			pdf.delete();
			edt(() -> frm.getMniStampa().doClick(0));
			while (!(pdf.exists() && frm.isEnabled())) Thread.sleep(100);
			r = new PdfReader(pdf.getPath());
			// 16 places give 2 copies of page 3, so 5 pages in all, with no blank third copy.
			assertEquals(5, r.getNumberOfPages());
			// Page 2 no longer shows the quadro D VAT number.
			assertFalse(new PdfTextExtractor(r).getTextFromPage(2).contains("0 5 5 5 5 5 5 0 0 3 6"));
			r.close();
		} finally {
			pdf.delete();
		}
	}

	/** Strumenti › Prepara file: codice fiscale del responsabile, data, i .dcv scelti, poi Ok con il .inv. */
	FrmPrepFile prepara(String cfResp, File inv, File... dcv) throws Exception {
		// Posted without waiting, so that this thread can poll for the window and fill it.
		SwingUtilities.invokeLater(() -> frm.getMniPrepFile().doClick(0));
		FrmPrepFile prep = null;
		// Waits until the frame's varPrepFile holds a window that is showing.
		while (prep == null || !prep.isShowing()) { Thread.sleep(50); prep = frm.varPrepFile; }
		// An effectively final copy so that the lambda below can use the window.
		FrmPrepFile p = prep;
		edt(() -> {
			try {
				((JTextField) privato(p, "gettxtCodFiscResp")).setText(cfResp);
				((JTextField) privato(p, "gettxtDatagg")).setText("02");
				((JTextField) privato(p, "gettxtDatamm")).setText("03");
				((JTextField) privato(p, "gettxtDataAA")).setText("2015");
				// For each .dcv, the add chooser is replaced and then the add button is clicked.
				for (File f : dcv) {
					assegna(p, "ivjflcAggiungi", new Scelta(f.getParentFile(), f.getName()));
					((JButton) privato(p, "getbtnAggiugiFile")).doClick(0);
				}
				// Ok is clicked when enabled; otherwise Annulla is, so the window always closes
				// and the wait below ends.
				assegna(p, "ivjflcSalvaInv", new Scelta(inv.getParentFile(), inv.getName()));
				((JButton) privato(p, ((JButton) privato(p, "getbtnOk")).isEnabled() ? "getbtnOk" : "getbtnAnnulla")).doClick(0);
			} catch (Exception e) { throw new RuntimeException(e); }
		});
		while (p.isShowing()) Thread.sleep(50);
		// The window is returned after it has closed.
		return p;
	}

	@Test(timeout = 60000)
	public void preparaFileScriveInvHashEDat001() throws Exception {
		edt(LavoriTest::compila);
		File dcv = salva("80012345.dcv");
		// dat001.dat lives in the program's data folder, so its earlier contents are kept here and
		// put back in the finally block.
		File dat001 = new File(FrmPrincipale.ROOTdat + "dat001.dat");
		byte[] vecchio = dat001.exists() ? Files.readAllBytes(dat001.toPath()) : null;
		File inv = new File(tmp.getRoot(), "PROVA.inv");
		try {
			prepara(CF_SOC, inv, dcv);
			assertEquals(messaggi.toString(), 0, messaggi.size());
			// Records in the .inv end with CRLF; each must be exactly 3501 characters.
			String[] righe = new String(Files.readAllBytes(inv.toPath()), StandardCharsets.ISO_8859_1).split("\r\n");
			String d = new String(Files.readAllBytes(dcv.toPath()), StandardCharsets.ISO_8859_1);
			// One A record, the four records of the .dcv and one Z record.
			assertEquals(6, righe.length);
			for (String riga : righe) assertEquals(3501, riga.length());
			assertEquals("ABCCDZ", "" + righe[0].charAt(0) + righe[1].charAt(0) + righe[2].charAt(0) + righe[3].charAt(0) + righe[4].charAt(0) + righe[5].charAt(0));
			// Characters 15–27 of the A record hold the date typed into the window (02, 03, 2015)
			// followed by AA710.
			assertEquals("02032015AA710", righe[0].substring(15, 28));
			assertEquals(pad(CF_SOC, 16), righe[0].substring(30, 46));
			// The B record and the D record are copied unchanged from the .dcv.
			assertEquals(d.substring(0, 3501), righe[1]);
			assertEquals(d.substring(10503), righe[4]);
			// The hash file sits next to the .inv, with ".hash" added to its name.
			List<String> hash = Files.readAllLines(new File(inv.getPath() + ".hash").toPath());
			// inviata dalla societa' stessa: telematica diretta
			assertEquals("0", hash.get(1));
			assertEquals(Arrays.asList("010804", "01072013"), hash.subList(3, 5));
			// dat001.dat stores the responsible person's tax code from this run.
			assertEquals(CF_SOC, new String(Files.readAllBytes(dat001.toPath())).trim());
		} finally {
			if (vecchio == null) dat001.delete(); else Files.write(dat001.toPath(), vecchio);
		}
	}

	@Test(timeout = 60000)
	public void preparaFileRiconosceIlModelloELInvioDelRappresentante() throws Exception {
		File dat001 = new File(FrmPrincipale.ROOTdat + "dat001.dat");
		byte[] vecchio = dat001.exists() ? Files.readAllBytes(dat001.toPath()) : null;
		try {
			// il rappresentante legale (carica 1) invia come intermediario
			edt(LavoriTest::compila);
			File legale = salva("LEGALE.dcv");
			File inv = new File(tmp.getRoot(), "LEGALE.inv");
			prepara(CF_RAPP, inv, legale);
			assertEquals("1", Files.readAllLines(new File(inv.getPath() + ".hash").toPath()).get(1));

			// il curatore fallimentare (carica 3, con la data di inizio procedimento) invia in proprio
			edt(() -> { frm.getMnuNuovo().doClick(0); compila(); imposta("B40", "3"); imposta("B5", "01"); imposta("B6", "02"); imposta("B7", "2014"); });
			// Charge 3 needs a procedure start date, which B5–B7 supply; the empty message list
			// shows the save passed its checks.
			File curatore = salva("CURATORE.dcv");
			assertEquals(messaggi.toString(), 0, messaggi.size());
			inv = new File(tmp.getRoot(), "CURATORE.inv");
			prepara(CF_RAPP, inv, curatore);
			// The same representative code now gives "0".
			assertEquals("0", Files.readAllLines(new File(inv.getPath() + ".hash").toPath()).get(1));

			// un .dcv di un altro modello (record B "...22" come il modello AA9) non si aggiunge
			String d = new String(Files.readAllBytes(curatore.toPath()), StandardCharsets.ISO_8859_1);
			// Copies CURATORE.dcv with only character 18 of the B record changed to '2', so the
			// record holds "22" in place of "23".
			File aa9 = new File(tmp.getRoot(), "AA9.dcv");
			Files.write(aa9.toPath(), (d.substring(0, 18) + "2" + d.substring(19)).getBytes(StandardCharsets.ISO_8859_1));
			inv = new File(tmp.getRoot(), "AA9.inv");
			// The mismatched model is refused when added, and no .inv is written.
			prepara(CF_RAPP, inv, aa9);
			assertEquals(Arrays.asList("La dichiarazione non \u00e8 congruente con il modello"), messaggi);
			assertFalse(inv.exists());
		} finally {
			if (vecchio == null) dat001.delete(); else Files.write(dat001.toPath(), vecchio);
		}
	}

	@Test(timeout = 60000)
	public void aiutoUsaLApritoreDiSistemaEVersioneMostraIntroSplash() throws Exception {
		// fuori da Windows e Mac il file non va eseguito come comando ma aperto con xdg-open
		File marca = new File(tmp.getRoot(), "eseguito");
		// A shell script that creates a marker file, named as a PDF and made executable.
		File finto = tmp.newFile("aiuto.pdf");
		Files.write(finto.toPath(), ("#!/bin/sh\ntouch " + marca.getPath() + "\n").getBytes());
		finto.setExecutable(true);
		// executeCommand opens the file, so the script must not run and the marker must not
		// appear.
		StampaDichiarazione.executeCommand(finto.getPath());
		assertFalse(marca.exists());
		// The help file must exist before Aiuto is clicked.
		assertTrue(new File(FrmPrincipale.ROOThelp).isFile());
		edt(() -> frm.getMniAiuto().doClick(0));

		// Versione shows an IntroSplash window; it is found among the showing windows and then
		// disposed.
		edt(() -> frm.getMniVersione().doClick(0));
		IntroSplash splash = null;
		for (Window w : Window.getWindows()) if (w instanceof IntroSplash && w.isShowing()) splash = (IntroSplash) w;
		assertNotNull(splash);
		// The window's title ends with "Informazioni".
		assertTrue(splash.getTitle().endsWith("Informazioni"));
		IntroSplash s = splash;
		// Disposed on the event thread so the splash does not stay open into the next test.
		edt(() -> s.dispose());
	}
}
