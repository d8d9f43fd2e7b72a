/*
 * Drives each picker dialog from its button on the form, then checks what reaches the fields in
 * ControlloCampi.hashComponentiForm and the lists in ElementiLista. Helpers open a dialog by
 * button name, fill its named components and confirm. Tests then read field text by key (B20,
 * B100, B110 and so on) or list rows. Rejections are checked by the message text shown. Several
 * tests fill ElementiLista's lists directly to reach their size limits without opening one dialog
 * per entry.
 */
package it.zallavo.anag.variazioneAA7frm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.Test;

/**
 * The pickers of the form (comune, natura giuridica, attività, carica), the quadro D and quadro H
 * lists and the notes, each opened from its button of the form and confirmed as the user does.
 */
public class DialoghiTest extends DialoghiBase {

	static final String CF_ENTE = "80000000002"; // numeric codice fiscale of an entity
	static final String CF_ENTE2 = "90123456783";
	static final String PIVA = "07654320022";
	static final String PIVA2 = "12345670033";
	static final String CF_PERSONA = "12345678903"; // valid number of a natural person

	/** Picks province and comune in FrmComuni and returns the provinces it offered. */
	private List<Object> scegliComune(String bottone, String prov, String comune) throws Exception {
		premi(bottone);
		FrmComuni d = finestra(FrmComuni.class);
		JComboBox cmb = in(d, "cmbProvince", JComboBox.class);
		// The provinces are copied out of the combo box through edt, so the caller can check
		// whether EE was offered.
		List<Object> province = edt(() -> {
			List<Object> l = new ArrayList<>();
			for (int i = 0; i < cmb.getItemCount(); i++)
				l.add(cmb.getItemAt(i));
			return l;
		});
		scegli(cmb, prov);
		JList lst = in(d, "lstComuni", JList.class);
		edt(() -> lst.setSelectedValue(comune, false));
		premi(in(d, "btnOk", AbstractButton.class));
		chiuso(d);
		return province;
	}

	@Test(timeout = 60000)
	public void comuniRaggiungonoIQuattroCampi() throws Exception {
		// Choosing EE and FRANCIA for the sede legale fills B20 and B21, while the domicilio
		// picker must not offer EE at all.
		List<Object> prov = scegliComune("btn_sede_legale", "EE", "FRANCIA");
		assertEquals("FRANCIA", testo("B20"));
		assertEquals("EE", testo("B21"));
		assertTrue("EE assente per la sede legale", prov.contains("EE"));

		prov = scegliComune("btn_domicilio", "RM", "TIVOLI");
		assertEquals("TIVOLI", testo("B25"));
		assertEquals("RM", testo("B26"));
		assertFalse("EE offerta per il domicilio fiscale", prov.contains("EE"));

		scegliComune("btn_prov_luogo_esercizio", "MI", "MONZA");
		assertEquals("MONZA", testo("B33"));
		assertEquals("MI", testo("B34"));

		// Each button writes only its own pair of fields: after the last pick, B25 and B20 still
		// hold the earlier choices.
		scegliComune("btn_nasc_rapp", "AN", "JESI");
		assertEquals("JESI", testo("B47"));
		assertEquals("AN", testo("B48"));
		assertEquals("TIVOLI", testo("B25"));
		assertEquals("FRANCIA", testo("B20"));
	}

	@Test(timeout = 60000)
	public void naturaGiuridica_eCarica() throws Exception {
		premi("natura_giuridica");
		FrmNatGiur n = finestra(FrmNatGiur.class);
		scegli(in(n, "ChcNatGiur", JComboBox.class), "SOGGETTI NON RESIDENTI");
		JList lst = in(n, "LstNatGiur", JList.class);
		// Row 1 of the list for that category puts 53 in B14; index 7 of the carica combo puts 15
		// in B40.
		edt(() -> lst.setSelectedIndex(1));
		premi(in(n, "btnOk", AbstractButton.class));
		chiuso(n);
		assertEquals("53", testo("B14"));

		premi("carica_rappresentante");
		FrmCodCarica c = finestra(FrmCodCarica.class);
		JComboBox carica = in(c, "ChcCarica", JComboBox.class);
		edt(() -> carica.setSelectedIndex(7));
		premi(in(c, "btnOk", AbstractButton.class));
		chiuso(c);
		assertEquals("15", testo("B40"));
	}

	@Test(timeout = 60000)
	public void luogoDiEsercizio_senzaEE_ancheDopoLaChiusuraDiUnAltroDialogo() throws Exception {
		// closing another dialog first must not build the comuni window with the flag of that moment
		premi("codice_attivita");
		FrmCodAttivita a = finestra(FrmCodAttivita.class);
		premi(in(a, "btnAnnulla", AbstractButton.class));
		chiuso(a);
		// The luogo di esercizio picker, opened after the cancelled dialog, still leaves EE out of
		// its provinces.
		assertFalse(scegliComune("btn_prov_luogo_esercizio", "MI", "MONZA").contains("EE"));
	}

	@Test(timeout = 60000)
	public void codiceAttivitaScelto_oDigitato_portaLaDescrizione() throws Exception {
		premi("codice_attivita");
		FrmCodAttivita d = finestra(FrmCodAttivita.class);
		scegli(in(d, "cmbCodAtt", JComboBox.class), "PRODUZIONE DI SOFTWARE E CONSULENZA INFORMATICA");
		JList lst = in(d, "lstDescr", JList.class);
		edt(() -> lst.setSelectedIndex(1));
		premi(in(d, "btnOk", AbstractButton.class));
		chiuso(d);
		assertEquals("620200", testo("B27"));
		assertEquals("CONSULENZA NEL SETTORE DELLE TECNOLOGIE DELL'INFORMATICA", testo("B104"));

		// Typing a code straight into B27, without the picker, also fills the description field
		// B104.
		digita(campo("B27"), "011100");
		assertTrue(testo("B104"), testo("B104").startsWith("COLTIVAZIONE DI CEREALI"));
	}

	@Test(timeout = 60000)
	public void tipoRapportoAbilitaLeListe_eRifiutaIlCambioIncongruente() throws Exception {
		JComboBox tipo = (JComboBox) ControlloCampi.hashComponentiForm.get("B49");
		AbstractButton cf = edt(() -> trova(frm, "lista_quadrod_cf", AbstractButton.class));
		AbstractButton piva = edt(() -> trova(frm, "lista_quadrod_piva", AbstractButton.class));
		edt(() -> tipo.setSelectedIndex(4)); // 1e - successione: solo partite IVA
		// With index 4 the codici fiscali button is disabled and only the partite IVA button
		// works; index 2 enables both.
		assertFalse(edt(() -> cf.isEnabled()));
		assertTrue(edt(() -> piva.isEnabled()));
		edt(() -> tipo.setSelectedIndex(2)); // 1c: entrambe
		assertTrue(edt(() -> cf.isEnabled()));

		aggiungiCf(CF_ENTE);
		// The change is queued with invokeLater, not run through edt, so the test thread goes on
		// at once to read the message it raises.
		javax.swing.SwingUtilities.invokeLater(() -> tipo.setSelectedIndex(4));
		assertEquals("Tipo Rapporto incongruente con liste: non si possono inserire Codici Fiscali", messaggio());
		// An empty task run through edt places the index check after the queued change. The combo
		// is back at index 2, and the stored tipo rapporto still starts with 1c.
		edt(() -> {});
		assertEquals(2, (int) edt(() -> tipo.getSelectedIndex()));
		assertEquals("1c", ElementiLista.getTipo_rapporto_quadro_d().substring(0, 2));
	}

	/**
	 * Opens DlgCodFis from its button, types the code and confirms; callers pass codes the tests
	 * expect to be accepted.
	 */
	private void aggiungiCf(String codice) throws Exception {
		premi("lista_quadrod_cf");
		DlgCodFis d = finestra(DlgCodFis.class);
		digita(in(d, "TxtPartIva", JTextComponent.class), codice);
		premi(in(d, "btnOk", AbstractButton.class));
		chiuso(d);
	}

	/**
	 * Same sequence for partite IVA through FrmPartIva.
	 */
	private void aggiungiPiva(String codice) throws Exception {
		premi("lista_quadrod_piva");
		FrmPartIva d = finestra(FrmPartIva.class);
		digita(in(d, "TxtPartIva", JTextComponent.class), codice);
		premi(in(d, "btnOk", AbstractButton.class));
		chiuso(d);
	}

	@Test(timeout = 60000)
	public void quadroD_aggiungeModificaRimuove() throws Exception {
		// Index 2 enables both quadro D lists before any code is added.
		edt(() -> ((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(2));
		aggiungiCf(CF_ENTE);
		aggiungiPiva(PIVA);
		assertArrayEquals(new Object[] { CF_ENTE }, righe("B100"));
		assertArrayEquals(new Object[] { PIVA }, righe("B101"));

		// click on the row, then the button: the dialog opens on that row
		clicRiga("B100", 0, 1);
		premi("lista_quadrod_cf");
		DlgCodFis d = finestra(DlgCodFis.class);
		JTextComponent t = in(d, "TxtPartIva", JTextComponent.class);
		// The dialog opened after selecting row 0 shows that row's code, and OK replaces it in
		// place rather than adding a row.
		assertEquals(CF_ENTE, edt(() -> t.getText()));
		digita(t, CF_ENTE2);
		premi(in(d, "btnOk", AbstractButton.class));
		chiuso(d);
		assertArrayEquals(new Object[] { CF_ENTE2 }, righe("B100"));

		// a double click deselects the row
		clicRiga("B101", 0, 2);
		// A selection index of -1 after the double click means no row is chosen.
		assertEquals(-1, (int) edt(() -> lista("B101").getSelectedIndex()));
		clicRiga("B101", 0, 1);
		premi("lista_quadrod_piva");
		FrmPartIva p = finestra(FrmPartIva.class);
		// btnCancella on the selected row empties both B101 and the partite IVA list in
		// ElementiLista.
		premi(in(p, "btnCancella", AbstractButton.class));
		chiuso(p);
		assertEquals(0, righe("B101").length);
		assertTrue(ElementiLista.getLista_piva_quadro_d().isEmpty());
	}

	@Test(timeout = 60000)
	public void quadroD_rifiutaDoppioni_codiciErrati_eOltreSette() throws Exception {
		// B98 holds the company's own codice fiscale, which the quadro D dialog must then refuse.
		imposta("B98", CF_ENTE2);
		edt(() -> ((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(2));
		aggiungiPiva(PIVA);

		premi("lista_quadrod_cf");
		DlgCodFis d = finestra(DlgCodFis.class);
		JTextComponent t = in(d, "TxtPartIva", JTextComponent.class);
		AbstractButton ok = in(d, "btnOk", AbstractButton.class);
		digita(t, PIVA); // already in the partite IVA list
		premi(ok);
		assertEquals("Codice fiscale già presente nella liste", messaggio());
		// The dialog stays open after each rejected code, so the same text field and OK button are
		// reused.
		digita(t, CF_PERSONA);
		premi(ok);
		assertEquals("Codice Fiscale errato", messaggio());
		digita(t, CF_ENTE2);
		premi(ok);
		assertEquals("Codice fiscale gia' inserito come codice fiscale della società", messaggio());
		edt(() -> d.dispose());

		premi("lista_quadrod_piva");
		FrmPartIva p = finestra(FrmPartIva.class);
		t = in(p, "TxtPartIva", JTextComponent.class);
		ok = in(p, "btnOk", AbstractButton.class);
		// CF_ENTE is refused by the partite IVA dialog with the partita IVA error.
		digita(t, CF_ENTE);
		premi(ok);
		assertEquals("Partita Iva errata", messaggio());
		digita(t, PIVA);
		premi(ok);
		assertEquals("Partita Iva già presente nella liste", messaggio());
		// 4 codici fiscali and 3 partite IVA fill the 7 places of the two lists (record B101)
		edt(() -> {
			for (int i = 0; i < 4; i++)
				ElementiLista.getLista_cf_quadro_d().add("CF" + i);
			// The loop starts at 1 because PIVA is already in the partite IVA list, so it adds two
			// and that list reaches three.
			for (int i = 1; i < 3; i++)
				ElementiLista.getLista_piva_quadro_d().add("PI" + i);
		});
		digita(t, PIVA2);
		premi(ok);
		assertEquals("Impossibile inserire più di 7 elementi nelle liste", messaggio());
		assertEquals(3, ElementiLista.getLista_piva_quadro_d().size());
	}

	/**
	 * Opens FrmQuadroH from the button named list_piva_cf_quadroh, the name QuadroH gives it.
	 */
	private FrmQuadroH apriQuadroH() throws Exception {
		premi("list_piva_cf_quadroh");
		return finestra(FrmQuadroH.class);
	}

	/**
	 * Types into TxtPiCfcess and presses Ok; the caller decides whether the dialog should have
	 * closed or shown a message.
	 */
	private void confermaH(FrmQuadroH d, String codice) throws Exception {
		digita(in(d, "TxtPiCfcess", JTextComponent.class), codice);
		premi(in(d, "Ok", AbstractButton.class));
	}

	@Test(timeout = 60000)
	public void quadroH_aggiungeModificaRimuove() throws Exception {
		FrmQuadroH d = apriQuadroH();
		confermaH(d, PIVA);
		chiuso(d);
		d = apriQuadroH();
		confermaH(d, CF_ENTE);
		chiuso(d);
		// Quadro H takes partite IVA and codici fiscali in one list, kept in insertion order.
		assertArrayEquals(new Object[] { PIVA, CF_ENTE }, righe("B110"));

		clicRiga("B110", 0, 1);
		d = apriQuadroH();
		JTextComponent t = in(d, "TxtPiCfcess", JTextComponent.class);
		assertEquals(PIVA, edt(() -> t.getText()));
		// With row 0 selected, confirming replaces PIVA by PIVA2 and keeps CF_ENTE second.
		confermaH(d, PIVA2);
		chiuso(d);
		assertArrayEquals(new Object[] { PIVA2, CF_ENTE }, righe("B110"));

		clicRiga("B110", 1, 1);
		d = apriQuadroH();
		premi(in(d, "btnCancella", AbstractButton.class));
		chiuso(d);
		// Removal is checked on ElementiLista's list, which the B110 list shows.
		assertArrayEquals(new Object[] { PIVA2 }, ElementiLista.getLista_quadro_H().toArray());

		// a double click deselects the row: the button then adds a new one
		clicRiga("B110", 0, 2);
		// After the double click no row is selected, so confirming appends CF_ENTE as a new second
		// row.
		d = apriQuadroH();
		confermaH(d, CF_ENTE);
		chiuso(d);
		assertArrayEquals(new Object[] { PIVA2, CF_ENTE }, righe("B110"));
	}

	@Test(timeout = 60000)
	public void quadroH_rifiutaPartitaIvaDelDichiarante_codiciErrati_eOltreVenti() throws Exception {
		// B4 holds the declarant's partita IVA, so the same code is refused in quadro H.
		imposta("B4", PIVA);
		FrmQuadroH d = apriQuadroH();
		confermaH(d, PIVA);
		assertEquals("Partita iva già presente come partita iva del dichiarante", messaggio());
		// CF_PERSONA is refused here with the partita IVA error message.
		confermaH(d, CF_PERSONA);
		assertEquals("Partita Iva errata.", messaggio());
		edt(() -> d.dispose());

		// Twenty entries are put straight into the list; pressing the button then yields the limit
		// message.
		edt(() -> {
			for (int i = 0; i < 20; i++)
				ElementiLista.getLista_quadro_H().add(String.valueOf(i));
		});
		premi("list_piva_cf_quadroh");
		assertEquals("Raggiunto il numero massimo di Codice Fiscale/Partita IVA nella lista", messaggio());
	}

	@Test(timeout = 60000)
	public void note_arrivanoAlFormEIlTitoloMostraIlFile() throws Exception {
		// Only the file name of the set path appears in the notes title, after "Note - ".
		FrmPrincipale.setDocumentoAperto("/tmp/prova.dcv");
		premi("Note");
		FrmNote d = finestra(FrmNote.class);
		assertEquals("Note - prova.dcv", edt(() -> d.getTitle()));
		JTextArea testo = in(d, "txaAllegati", JTextArea.class);
		edt(() -> testo.setText("PRIMA RIGA DELLE NOTE"));
		premi(in(d, "btnOk", AbstractButton.class));
		chiuso(d);
		// OK copies the text to FrmPrincipale.allegati and marks the declaration modified.
		assertEquals("PRIMA RIGA DELLE NOTE", FrmPrincipale.allegati);
		assertTrue(FrmPrincipale.isChkModificato());
	}

	/** Annulla leaves the field as it was, whatever an earlier picker chose. */
	@Test(timeout = 60000)
	public void annullaNonScriveLaSceltaPrecedente() throws Exception {
		// The sede legale is filled first, so the final check shows that cancelling other pickers
		// leaves it untouched.
		scegliComune("btn_sede_legale", "RM", "ROMA");
		// Each pair is a button name and the field key its picker fills; after Annulla that field
		// must still be empty.
		for (String[] p : new String[][] { { "natura_giuridica", "B14" }, { "carica_rappresentante", "B40" }, { "btn_domicilio", "B25" } }) {
			premi(p[0]);
			java.awt.Window w = finestra(javax.swing.JDialog.class);
			premi(in(w, "btnAnnulla", AbstractButton.class));
			chiuso(w);
			assertEquals(p[0], "", testo(p[1]));
		}
		assertEquals("ROMA", testo("B20"));

		// an activity picked for quadro G, then the main activity lookup cancelled
		imposta("B27", "620100");
		premi("btn_altre_attivita");
		DlgAttivita a = finestra(DlgAttivita.class);
		// BtnCarica1 opens FrmCodAttivita from within DlgAttivita; picking row 0 there must not
		// carry over to B27.
		premi(in(a, "BtnCarica1", AbstractButton.class));
		FrmCodAttivita c = finestra(FrmCodAttivita.class);
		JList l = in(c, "lstDescr", JList.class);
		edt(() -> l.setSelectedIndex(0));
		premi(in(c, "btnOk", AbstractButton.class));
		chiuso(c);
		premi(in(a, "Annulla", AbstractButton.class));
		chiuso(a);
		premi("codice_attivita");
		c = finestra(FrmCodAttivita.class);
		premi(in(c, "btnAnnulla", AbstractButton.class));
		chiuso(c);
		assertEquals("620100", testo("B27"));
	}
}
