/*
 * Drives each picker dialog opened from a button of the main form and checks what it writes back
 * into the form fields, which are read by code such as "B25" through testo, campo and righe. A
 * test presses a button and gets the dialog window with finestra. It then sets the dialog's combo,
 * list or text components, found by name with in, and presses Ok or Annulla. After an accepted
 * choice it calls chiuso before reading the form; after a rejected one it reads the raised text
 * with messaggio and disposes the dialog, which stays open. The quadro E tests also read the
 * static lists of ElementiLista, which hold the same rows as the B100 and B101 lists. Which of the
 * two list buttons is enabled depends on the tipo rapporto chosen first in B49.
 */
package it.zallavo.anag.inizioaa9frm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.Test;

/**
 * The pickers of the form (comune, attività, carica, stato, ufficio), the quadro E lists and the
 * notes, each opened from its button of the form and confirmed as the user does.
 */
public class DialoghiTest extends DialoghiBase {

	static final String CF_ENTE = "80000000002"; // numeric codice fiscale of an entity
	/**
	 * Second entity code, accepted by DlgCodFis: it replaces CF_ENTE when a row is edited, and it
	 * is the refused second element for tipo 4.
	 */
	static final String CF_ENTE2 = "90123456783";
	/**
	 * Partita IVA accepted by FrmPartIva. It is the first element of the partite IVA list in the
	 * quadro E tests and the cross-list duplicate fed to DlgCodFis.
	 */
	static final String PIVA = "07654320022";
	/**
	 * Used only as the partita IVA that would be the thirty-first element of the two lists.
	 */
	static final String PIVA2 = "12345670033";
	static final String CF_PERSONA = "12345678903"; // valid number of a natural person

	/** Picks province and comune in FrmComuni and returns the provinces it offered. */
	private List<Object> scegliComune(String bottone, String prov, String comune) throws Exception {
		// The province items are copied before any choice is made, so callers can check which
		// provinces this button's dialog offered, for example whether "EE" is among them.
		premi(bottone);
		FrmComuni d = finestra(FrmComuni.class);
		JComboBox cmb = in(d, "cmbProvince", JComboBox.class);
		// The copy is a fresh list built from getItemAt, so later changes to the combo do not
		// alter what the caller receives.
		List<Object> province = edt(() -> {
			List<Object> l = new ArrayList<>();
			for (int i = 0; i < cmb.getItemCount(); i++)
				l.add(cmb.getItemAt(i));
			return l;
		});
		scegli(cmb, prov);
		JList lst = in(d, "lstComuni", JList.class);
		// The comune must be in the list loaded for the chosen province; false only skips
		// scrolling to it.
		edt(() -> lst.setSelectedValue(comune, false));
		premi(in(d, "btnOk", AbstractButton.class));
		chiuso(d);
		return province;
	}

	@Test(timeout = 60000)
	public void comuniRaggiungonoIQuattroCampi() throws Exception {
		// The domicilio dialog writes the comune to B25 and the province to B26, and leaves "EE"
		// out of its provinces.
		List<Object> prov = scegliComune("btn_domicilio", "RM", "TIVOLI");
		assertEquals("TIVOLI", testo("B25"));
		assertEquals("RM", testo("B26"));
		assertFalse("EE offerta per il domicilio fiscale", prov.contains("EE"));

		// The luogo di esercizio writes to B33 and B34.
		scegliComune("btn_prov_luogo_esercizio", "MI", "MONZA");
		assertEquals("MONZA", testo("B33"));
		assertEquals("MI", testo("B34"));

		prov = scegliComune("btn_tit_nascita", "AN", "JESI");
		assertEquals("JESI", testo("B10"));
		assertEquals("AN", testo("B11"));
		assertTrue("EE assente per il luogo di nascita", prov.contains("EE"));

		scegliComune("btn_nasc_rapp", "EE", "FRANCIA");
		assertEquals("FRANCIA", testo("B47"));
		assertEquals("EE", testo("B48"));
		assertEquals("TIVOLI", testo("B25"));
	}

	@Test(timeout = 60000)
	public void luogoDiEsercizio_senzaEE_ancheDopoLaChiusuraDiUnAltroDialogo() throws Exception {
		// closing another dialog first must not build the comuni window with the flag of that moment
		premi("codice_attivita");
		FrmCodAttivita a = finestra(FrmCodAttivita.class);
		premi(in(a, "btnAnnulla", AbstractButton.class));
		chiuso(a);
		// The comuni window opened after the Annulla above must still leave out "EE".
		assertFalse(scegliComune("btn_prov_luogo_esercizio", "MI", "MONZA").contains("EE"));
	}

	@Test(timeout = 60000)
	public void codiceAttivitaScelto_oDigitato_portaLaDescrizione() throws Exception {
		premi("codice_attivita");
		FrmCodAttivita d = finestra(FrmCodAttivita.class);
		// The category chosen in cmbCodAtt fills lstDescr. Index 1 then picks the second
		// description, whose code goes to B27 and whose text goes to B104.
		scegli(in(d, "cmbCodAtt", JComboBox.class), "PRODUZIONE DI SOFTWARE E CONSULENZA INFORMATICA");
		JList lst = in(d, "lstDescr", JList.class);
		edt(() -> lst.setSelectedIndex(1));
		premi(in(d, "btnOk", AbstractButton.class));
		chiuso(d);
		assertEquals("620200", testo("B27"));
		assertEquals("CONSULENZA NEL SETTORE DELLE TECNOLOGIE DELL'INFORMATICA", testo("B104"));

		// typed: six characters look the description up, fewer clear it
		digita(campo("B27"), "011100");
		assertEquals("COLTIVAZIONE DI CEREALI ESCLUSO IL RISO", testo("B104")); // the field drops the brackets
		digita(campo("B27"), "01110");
		assertEquals("", testo("B104"));
	}

	@Test(timeout = 60000)
	public void caricaEStatoEstero() throws Exception {
		premi("carica_rappresentante");
		FrmCodCarica c = finestra(FrmCodCarica.class);
		JComboBox carica = in(c, "ChcCarica", JComboBox.class);
		// B40 receives a code, not the combo index: index 6 gives "10".
		edt(() -> carica.setSelectedIndex(6));
		premi(in(c, "btnOk", AbstractButton.class));
		chiuso(c);
		assertEquals("10", testo("B40"));

		// Annulla copies nothing: neither the comune picked last nor an earlier choice
		scegliComune("btn_domicilio", "RM", "TIVOLI");
		premi("carica_rappresentante");
		FrmCodCarica annullata = finestra(FrmCodCarica.class);
		premi(in(annullata, "btnAnnulla", AbstractButton.class));
		chiuso(annullata);
		// Annulla kept the "10" of the earlier Ok, not the comune chosen just before.
		assertEquals("10", testo("B40"));
		edt(() -> { campo("B25").setText(""); FrmPrincipale.setChkModificato(false); });
		premi("btn_domicilio");
		FrmComuni comuni = finestra(FrmComuni.class);
		// ne' lo fa Ok senza un comune scelto dopo il cambio di provincia: la finestra resta aperta
		scegli(in(comuni, "cmbProvince", JComboBox.class), "MI");
		AbstractButton okComuni = in(comuni, "btnOk", AbstractButton.class);
		// Ok is clicked and, right after, the window is checked as still showing, since no comune
		// of the new province is selected.
		edt(() -> okComuni.doClick());
		assertTrue(edt(() -> comuni.isShowing()));
		assertFalse(FrmPrincipale.isChkModificato());
		premi(in(comuni, "btnAnnulla", AbstractButton.class));
		chiuso(comuni);
		assertEquals("", testo("B25"));

		premi("btn_sogg_non_residente");
		FrmStati s = finestra(FrmStati.class);
		JComboBox stati = in(s, "ChcStati", JComboBox.class);
		// The states list starts with "AUSTRIA"; Ok in FrmStati writes the chosen name to B18.
		assertEquals("stati esteri di comuni.dat", "AUSTRIA", edt(() -> stati.getItemAt(0)));
		scegli(stati, "SVIZZERA");
		premi(in(s, "Ok", AbstractButton.class));
		chiuso(s);
		assertEquals("SVIZZERA", testo("B18"));

		premi("btn_ufficio_i");
		FrmCodUff u = finestra(FrmCodUff.class);
		// The office list depends on the ChcCodUff choice made first; the second office of that
		// list writes "RRM" into B70.
		indice(u, "ChcCodUff", 1);
		JList uffici = in(u, "LstCodUff", JList.class);
		edt(() -> uffici.setSelectedIndex(1));
		premi(in(u, "Ok", AbstractButton.class));
		chiuso(u);
		assertEquals("RRM", testo("B70"));
	}

	@Test(timeout = 60000)
	public void tipoRapportoAbilitaLeListe() throws Exception {
		// The same map that ControlloCampi fills with the form's components gives the tipo
		// rapporto combo.
		JComboBox tipo = (JComboBox) ControlloCampi.hashComponentiForm.get("B49");
		AbstractButton cf = edt(() -> trova(frm, "lista_quadrod_cf", AbstractButton.class));
		AbstractButton piva = edt(() -> trova(frm, "lista_quadrod_piva", AbstractButton.class));
		// Each index of B49 sets which of the two list buttons is enabled; the checks run right
		// after each selection.
		edt(() -> tipo.setSelectedIndex(3)); // 1c - successione: solo partite IVA
		assertFalse(edt(() -> cf.isEnabled()));
		assertTrue(edt(() -> piva.isEnabled()));
		edt(() -> tipo.setSelectedIndex(2)); // 1b: solo codici fiscali
		assertTrue(edt(() -> cf.isEnabled()));
		assertFalse(edt(() -> piva.isEnabled()));
		edt(() -> tipo.setSelectedIndex(1)); // 1a: entrambe
		assertTrue(edt(() -> piva.isEnabled()));

		aggiungiCf(CF_ENTE);
		// The selection runs without waiting for it, because it raises a message that messaggio
		// must collect while the list already holds a codice fiscale.
		javax.swing.SwingUtilities.invokeLater(() -> tipo.setSelectedIndex(3));
		assertEquals("Tipo Rapporto incongruente con liste: inserire solo Partite Iva", messaggio());
		// The refused change puts the combo back on index 1.
		assertEquals(1, (int) edt(() -> tipo.getSelectedIndex()));

		// 4 - azienda in affitto: un solo elemento in tutto
		edt(() -> tipo.setSelectedIndex(5));
		// Index 5 is accepted because the lists hold one element so far.
		assertEquals(5, (int) edt(() -> tipo.getSelectedIndex()));
		premi("lista_quadrod_piva");
		FrmPartIva p = finestra(FrmPartIva.class);
		digita(in(p, "TxtPartIva", JTextComponent.class), PIVA);
		premi(in(p, "btnOk", AbstractButton.class));
		assertEquals("Per il tipo rapporto indicato si può inserire una sola Partita Iva", messaggio());
		// A rejected code leaves the dialog open, so the test disposes it itself.
		edt(() -> p.dispose());
		premi("lista_quadrod_cf");
		DlgCodFis c = finestra(DlgCodFis.class);
		digita(in(c, "TxtPartIva", JTextComponent.class), CF_ENTE2);
		premi(in(c, "btnOk", AbstractButton.class));
		assertEquals("Per l'acquisizione di azienda in affitto indicare un solo Codice Fiscale o una sola Partita Iva", messaggio());
		edt(() -> c.dispose());
		assertArrayEquals(new Object[] { CF_ENTE }, righe("B100"));
	}

	/**
	 * Adds a code that must be accepted, since chiuso expects the dialog gone; a rejected code
	 * leaves it open.
	 */
	private void aggiungiCf(String codice) throws Exception {
		premi("lista_quadrod_cf");
		DlgCodFis d = finestra(DlgCodFis.class);
		digita(in(d, "TxtPartIva", JTextComponent.class), codice);
		premi(in(d, "btnOk", AbstractButton.class));
		chiuso(d);
	}

	/**
	 * FrmPartIva names its text field "TxtPartIva" like DlgCodFis, so the two helpers differ only
	 * in button and window.
	 */
	private void aggiungiPiva(String codice) throws Exception {
		premi("lista_quadrod_piva");
		FrmPartIva d = finestra(FrmPartIva.class);
		digita(in(d, "TxtPartIva", JTextComponent.class), codice);
		premi(in(d, "btnOk", AbstractButton.class));
		chiuso(d);
	}

	@Test(timeout = 60000)
	public void quadroE_aggiungeModificaRimuove() throws Exception {
		// Index 1 enables both list buttons, as tipoRapportoAbilitaLeListe checks.
		edt(() -> ((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(1));
		aggiungiCf(CF_ENTE);
		aggiungiPiva(PIVA);
		assertArrayEquals(new Object[] { CF_ENTE }, righe("B100"));
		assertArrayEquals(new Object[] { PIVA }, righe("B101"));

		// click on the row, then the button: the dialog opens on that row
		clicRiga("B100", 0);
		premi("lista_quadrod_cf");
		DlgCodFis d = finestra(DlgCodFis.class);
		JTextComponent t = in(d, "TxtPartIva", JTextComponent.class);
		// The dialog opened after clicking row 0 shows that row's code.
		assertEquals(CF_ENTE, edt(() -> t.getText()));
		AbstractButton ok = in(d, "btnOk", AbstractButton.class);
		digita(t, PIVA); // gia' nella lista delle partite IVA
		premi(ok);
		// Duplicates are checked across both lists: a partita IVA already listed is refused as a
		// codice fiscale.
		assertEquals("Codice fiscale già presente nella liste", messaggio());
		digita(t, CF_ENTE2);
		premi(ok);
		chiuso(d);
		// The accepted edit replaces the row in place: the list holds CF_ENTE2 alone, not both
		// codes.
		assertArrayEquals(new Object[] { CF_ENTE2 }, righe("B100"));

		clicRiga("B101", 0);
		premi("lista_quadrod_piva");
		FrmPartIva p = finestra(FrmPartIva.class);
		premi(in(p, "btnCancella", AbstractButton.class));
		chiuso(p);
		assertEquals(0, righe("B101").length);
		assertTrue(ElementiLista.getLista_piva_quadro_d().isEmpty());
	}

	@Test(timeout = 60000)
	public void quadroE_rifiutaDoppioni_codiciErrati_eOltreTrenta() throws Exception {
		edt(() -> ((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(1));
		aggiungiPiva(PIVA);

		premi("lista_quadrod_cf");
		DlgCodFis d = finestra(DlgCodFis.class);
		JTextComponent t = in(d, "TxtPartIva", JTextComponent.class);
		AbstractButton ok = in(d, "btnOk", AbstractButton.class);
		digita(t, PIVA); // gia' nella lista delle partite IVA
		premi(ok);
		assertEquals("Codice fiscale già presente nella liste", messaggio());
		digita(t, CF_PERSONA);
		premi(ok);
		// CF_PERSONA passes the duplicate check but not the code check of DlgCodFis.
		assertEquals("Codice Fiscale errato", messaggio());
		edt(() -> d.dispose());

		premi("lista_quadrod_piva");
		FrmPartIva p = finestra(FrmPartIva.class);
		t = in(p, "TxtPartIva", JTextComponent.class);
		ok = in(p, "btnOk", AbstractButton.class);
		// An entity codice fiscale typed in the partite IVA dialog fails its check.
		digita(t, CF_ENTE);
		premi(ok);
		assertEquals("Partita Iva errata", messaggio());
		digita(t, PIVA);
		premi(ok);
		assertEquals("Partita Iva già presente nella liste", messaggio());
		// 20 codici fiscali and 10 partite IVA fill the 30 places of the two lists
		edt(() -> {
			// The lists are filled directly, without the dialogs' checks. CF0..CF19 give 20, and
			// PIVA plus PI1..PI9 give 10, so 30 places are taken.
			for (int i = 0; i < 20; i++)
				ElementiLista.getLista_cf_quadro_d().add("CF" + i);
			for (int i = 1; i < 10; i++)
				ElementiLista.getLista_piva_quadro_d().add("PI" + i);
		});
		digita(t, PIVA2);
		premi(ok);
		assertEquals("Impossibile inserire più di 30 elementi nelle liste", messaggio());
		// PIVA2 was not added: the size stays at 10.
		assertEquals(10, ElementiLista.getLista_piva_quadro_d().size());
	}

	@Test(timeout = 60000)
	public void note_arrivanoAlFormEIlTitoloMostraIlFile() throws Exception {
		// Only the file name of the open document shows in the title: "/tmp/prova.dch" gives "Note
		// - prova.dch".
		FrmPrincipale.setDocumentoAperto("/tmp/prova.dch");
		premi("Note");
		FrmNote d = finestra(FrmNote.class);
		assertEquals("Note - prova.dch", edt(() -> d.getTitle()));
		JTextArea testo = in(d, "txaAllegati", JTextArea.class);
		edt(() -> testo.setText("PRIMA RIGA DELLE NOTE\nSECONDA RIGA"));
		premi(in(d, "btnOk", AbstractButton.class));
		chiuso(d);
		// Ok copies the text area, line breaks included, into the static allegati field and marks
		// the form as modified.
		assertEquals("PRIMA RIGA DELLE NOTE\nSECONDA RIGA", FrmPrincipale.allegati);
		assertTrue(FrmPrincipale.isChkModificato());
	}
}
