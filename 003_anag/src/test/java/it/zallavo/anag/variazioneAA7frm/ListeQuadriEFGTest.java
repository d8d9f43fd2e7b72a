/*
 * These tests drive the form's list dialogs for quadri E, F and G. Each one presses a form button,
 * with a row of the target list selected or none, and fills and confirms the dialog or any picker
 * it opens. It then compares the list's rows with fixed-width strings whose fields are joined by
 * NBSP. State is shared through the static lists of ElementiLista and FrmPrincipale.totluoghi.
 * Some tests seed these directly and then push the list back into the JList with setListData, so
 * the dialogs see the seeded rows.
 */
package it.zallavo.anag.variazioneAA7frm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;

import org.junit.Test;

/**
 * Quadro E (depositari with their places, foreign places), quadro F (soci) and quadro G (other
 * activities, other places): each list is filled, edited and emptied through its dialog, opened
 * from the form.
 */
public class ListeQuadriEFGTest extends DialoghiBase {

	/**
	 * CF1 and CF2 are both accepted as codici fiscali by the dialogs and differ, so an edit that
	 * swaps one for the other shows in the row.
	 */
	static final String CF1 = "RSSMRA80A01H501U";
	static final String CF2 = "VRDGPP70B02F205Z";
	/**
	 * The place part of a row is address (35), CAP, comune (30) and province, each followed by
	 * NBSP, 76 characters in all; the tests append the kind of change, such as "ACQUISIZIONE".
	 */
	static final String LUOGO_ROMA = pad("VIA ROMA 1", 35) + NBSP + "00100" + NBSP + pad("ROMA", 30) + NBSP + "RM" + NBSP;

	/** Answers the FrmComuni opened by the place dialogs. */
	static void comune(String prov, String nome) throws Exception {
		// Picks the province first, then the comune by its name in lstComuni, confirms, and waits
		// for the picker to close before the calling dialog is checked.
		FrmComuni c = finestra(FrmComuni.class);
		scegli(in(c, "cmbProvince", JComboBox.class), prov);
		JList l = in(c, "lstComuni", JList.class);
		edt(() -> l.setSelectedValue(nome, false));
		premi(in(c, "btnOk", AbstractButton.class));
		chiuso(c);
	}

	<T extends Window> T apri(String bottone, Class<T> tipo, int riga, String lista) throws Exception {
		// A negative row clears the selection, so the button opens the dialog empty for a new
		// entry; row 0 selects the first row, so the dialog opens loaded for editing it.
		edt(() -> {
			if (riga < 0)
				lista(lista).clearSelection();
			else
				lista(lista).setSelectedIndex(riga);
		});
		premi(bottone);
		return finestra(tipo);
	}

	/**
	 * Sets the variation date to 15/03/2020 (B1-B3) and the main activity code B27 to 620100,
	 * which the activity and date checks below compare against.
	 */
	void datiVariazione() throws Exception {
		imposta("B1", "15");
		imposta("B2", "03");
		imposta("B3", "2020");
		imposta("B27", "620100");
	}

	@Test(timeout = 90000)
	public void depositari_conLuoghi_aggiungeModificaRimuove() throws Exception {
		DlgDepos d = apri("btn_depositari", DlgDepos.class, -1, "B105");
		scrivi(d, "TxtCfDepos", CF1);
		premi(in(d, "BtnLuoSC", AbstractButton.class));
		DlgLuoSC l = finestra(DlgLuoSC.class);
		scrivi(l, "TxtInd", "VIA ROMA 1");
		scrivi(l, "TxtCap", "00100");
		premi(in(l, "BtnProv", AbstractButton.class));
		comune("RM", "ROMA");
		assertEquals("ROMA", leggi(l, "TxtComune"));
		premi(in(l, "Ok", AbstractButton.class));
		chiuso(l);
		premi(in(d, "Ok", AbstractButton.class));
		chiuso(d);
		// The depositario row (code padded to 75 and eight trailing spaces) is followed by its
		// place row in the same list B105, and the place counts once in totluoghi.
		assertArrayEquals(new Object[] { pad(CF1, 75) + NBSP + "        ", LUOGO_ROMA + "ACQUISIZIONE" }, righe("B105"));
		assertEquals(1, FrmPrincipale.totluoghi);

		d = apri("btn_depositari", DlgDepos.class, 0, "B105");
		assertEquals(CF1, leggi(d, "TxtCfDepos"));
		JList luoghi = in(d, "ListLuoSC", JList.class);
		// Editing the depositario reloads its places from the rows that follow it.
		assertEquals(1, (int) edt(() -> luoghi.getModel().getSize()));
		scrivi(d, "TxtCfDepos", CF2);
		premi(in(d, "Ok", AbstractButton.class));
		chiuso(d);
		Object[] r = righe("B105");
		assertEquals(2, r.length);
		assertEquals(pad(CF2, 75) + NBSP + "        ", r[0]);
		// Only the start is checked: after the code change the place row must still follow its
		// depositario.
		assertTrue(r[1].toString(), r[1].toString().startsWith(LUOGO_ROMA + "ACQUISIZIONE"));
		assertEquals(1, FrmPrincipale.totluoghi);

		d = apri("btn_depositari", DlgDepos.class, 0, "B105");
		premi(in(d, "btnCancella", AbstractButton.class));
		chiuso(d);
		// Deleting the depositario removes its place rows too and gives the place back to
		// totluoghi.
		assertEquals(0, righe("B105").length);
		assertEquals(0, FrmPrincipale.totluoghi);
	}

	@Test(timeout = 60000)
	public void depositari_rifiutaSocieta_codiceErrato_senzaLuoghi_eOltreDieciLuoghi() throws Exception {
		// B98 holds the company code; a depositario with the same code is refused as soon as a
		// place is asked for, before the place dialog opens.
		imposta("B98", CF1);
		DlgDepos d = apri("btn_depositari", DlgDepos.class, -1, "B105");
		scrivi(d, "TxtCfDepos", CF1);
		premi(in(d, "BtnLuoSC", AbstractButton.class));
		assertEquals("Il Codice Fiscale del depositario deve essere diverso dal Codice Fiscale della società.", messaggio());
		// Same form as CF1 with a different last character, so only the check character fails.
		scrivi(d, "TxtCfDepos", "RSSMRA80A01H501A");
		premi(in(d, "Ok", AbstractButton.class));
		assertEquals("Codice Fiscale Depositario errato.", messaggio());
		scrivi(d, "TxtCfDepos", CF2);
		premi(in(d, "Ok", AbstractButton.class));
		// A valid code without places is refused too; the dialog stays open after each message,
		// hence the dispose.
		assertEquals("Inserire almeno un luogo nella lista", messaggio());
		edt(() -> d.dispose());

		// With ten places already counted, the button refuses a new depositario before any dialog
		// opens.
		FrmPrincipale.totluoghi = 10;
		premi("btn_depositari");
		assertEquals("Raggiunto il numero massimo di luoghi nella lista", messaggio());
		// al limite un depositario in chiusura (senza luoghi suoi) si modifica e tiene la sua riga
		ElementiLista.getLista_depositari().add(pad(CF2, 75) + NBSP + "CHIUSURA");
		edt(() -> lista("B105").setListData(ElementiLista.getLista_depositari()));
		DlgDepos m = apri("btn_depositari", DlgDepos.class, 0, "B105");
		premi(in(m, "Ok", AbstractButton.class));
		chiuso(m);
		assertArrayEquals(new Object[] { pad(CF2, 75) + NBSP + "CHIUSURA" }, righe("B105"));
	}

	static String estero(String ind, String citta, String stato) {
		// Foreign place row: address (60), city (30) and state (30), each followed by NBSP, then
		// the kind of change.
		return pad(ind, 60) + NBSP + pad(citta, 30) + NBSP + pad(stato, 30) + NBSP + "ACQUISIZIONE";
	}

	@Test(timeout = 60000)
	public void luoghiEsteri_aggiungeModificaRimuove() throws Exception {
		// 44 characters, longer than the 35 of an Italian address, so the test shows the foreign
		// row keeps it whole.
		String ind = "KAROLINSKA VAGEN 12 PALAZZINA UFFICI SCALA B";
		DlgLuoghiEsteri d = apri("btn_luoghi_depositari", DlgLuoghiEsteri.class, -1, "B106");
		// "12" has no letter, so the first Ok is refused.
		scrivi(d, "TxtIndEstero", "12");
		scrivi(d, "TxtCittaEstero", "PRAGA");
		premi(in(d, "btnStatiEsteri", AbstractButton.class));
		FrmStati s = finestra(FrmStati.class);
		scegli(in(s, "ChcStati", JComboBox.class), "REPUBBLICA CECA");
		premi(in(s, "Ok", AbstractButton.class));
		chiuso(s);
		// a wrong field keeps the dialog open with the state still chosen
		premi(in(d, "Ok", AbstractButton.class));
		assertEquals("Impostare almeno una lettera nel campo Indirizzo estero", messaggio());
		assertEquals("REPUBBLICA CECA", leggi(d, "txtStatoEstero"));
		// spaces typed after the address don't go into the row
		scrivi(d, "TxtIndEstero", pad(ind, 64));
		premi(in(d, "Ok", AbstractButton.class));
		chiuso(d);
		assertArrayEquals(new Object[] { estero(ind, "PRAGA", "REPUBBLICA CECA") }, righe("B106"));

		// the edit shows the whole address and the whole state, and keeps them
		d = apri("btn_luoghi_depositari", DlgLuoghiEsteri.class, 0, "B106");
		assertEquals(ind, leggi(d, "TxtIndEstero"));
		assertEquals("REPUBBLICA CECA", leggi(d, "txtStatoEstero"));
		assertEquals("PRAGA", leggi(d, "TxtCittaEstero"));
		scrivi(d, "TxtCittaEstero", "BRNO");
		premi(in(d, "Ok", AbstractButton.class));
		chiuso(d);
		assertArrayEquals(new Object[] { estero(ind, "BRNO", "REPUBBLICA CECA") }, righe("B106"));

		d = apri("btn_luoghi_depositari", DlgLuoghiEsteri.class, 0, "B106");
		premi(in(d, "btnCancella", AbstractButton.class));
		chiuso(d);
		assertEquals(0, righe("B106").length);
	}

	@Test(timeout = 60000)
	public void luoghiEsteri_olandaComePaesiBassi_eMassimoSei() throws Exception {
		// The seeded place and the new one share the address but differ in city and state name,
		// yet the new one is refused as a duplicate, so OLANDA is matched as PAESI BASSI.
		ElementiLista.getLista_depositari_luoghi_esteri().add(estero("DAMRAK 1", "AMSTERDAM", "PAESI BASSI"));
		DlgLuoghiEsteri d = apri("btn_luoghi_depositari", DlgLuoghiEsteri.class, -1, "B106");
		scrivi(d, "TxtIndEstero", "DAMRAK 1");
		scrivi(d, "TxtCittaEstero", "ROTTERDAM");
		scrivi(d, "txtStatoEstero", "OLANDA");
		premi(in(d, "Ok", AbstractButton.class));
		assertEquals("Dati già presenti in lista", messaggio());
		edt(() -> d.dispose());
		// the Dutch place itself can still be edited
		edt(() -> lista("B106").setListData(ElementiLista.getLista_depositari_luoghi_esteri()));
		// Editing the seeded row itself is not taken as a duplicate of itself.
		DlgLuoghiEsteri m = apri("btn_luoghi_depositari", DlgLuoghiEsteri.class, 0, "B106");
		scrivi(m, "TxtCittaEstero", "UTRECHT");
		premi(in(m, "Ok", AbstractButton.class));
		chiuso(m);
		assertArrayEquals(new Object[] { estero("DAMRAK 1", "UTRECHT", "PAESI BASSI") }, righe("B106"));

		// Five more rows give six foreign places, and the button then refuses to open the dialog.
		for (int i = 2; i <= 6; i++)
			ElementiLista.getLista_depositari_luoghi_esteri().add(estero("STRASSE " + i, "BERLINO", "GERMANIA"));
		edt(() -> lista("B106").setListData(ElementiLista.getLista_depositari_luoghi_esteri()));
		premi("btn_luoghi_depositari");
		assertEquals("Raggiunto il numero massimo di luoghi nella lista", messaggio());
	}

	@Test(timeout = 60000)
	public void altreAttivita_aggiungeModificaRimuove() throws Exception {
		datiVariazione();
		DlgAttivita d = apri("btn_altre_attivita", DlgAttivita.class, -1, "B108");
		premi(in(d, "BtnCarica1", AbstractButton.class));
		FrmCodAttivita c = finestra(FrmCodAttivita.class);
		JList l = in(c, "lstDescr", JList.class);
		// The first code in the picker's list is 011100, as the next assertion checks.
		edt(() -> l.setSelectedIndex(0));
		premi(in(c, "btnOk", AbstractButton.class));
		chiuso(c);
		assertEquals("011100", leggi(d, "TxtCodAtt"));
		premi(in(d, "Ok", AbstractButton.class));
		chiuso(d);
		String vuoti = NBSP + pad("", 10) + NBSP + pad("", 10);
		// Activity row: kind A, code, volume padded to 11, then two empty 10-character date
		// fields.
		assertArrayEquals(new Object[] { "A" + NBSP + "011100" + NBSP + pad("", 11) + vuoti }, righe("B108"));
		// Choosing a secondary activity must leave the main activity code in B27 as it was.
		assertEquals("la scelta secondaria ha toccato B27", "620100", testo("B27"));

		d = apri("btn_altre_attivita", DlgAttivita.class, 0, "B108");
		assertEquals("011100", leggi(d, "TxtCodAtt"));
		scrivi(d, "TxtVolAffPre", "150000");
		premi(in(d, "Ok", AbstractButton.class));
		chiuso(d);
		assertArrayEquals(new Object[] { "A" + NBSP + "011100" + NBSP + pad("150000", 11) + vuoti }, righe("B108"));

		d = apri("btn_altre_attivita", DlgAttivita.class, 0, "B108");
		premi(in(d, "btnCancella", AbstractButton.class));
		chiuso(d);
		assertEquals(0, righe("B108").length);
	}

	@Test(timeout = 60000)
	public void altreAttivita_rifiutaDoppioni_eControllaLeDateDiChiusura() throws Exception {
		datiVariazione();
		DlgAttivita d = apri("btn_altre_attivita", DlgAttivita.class, -1, "B108");
		scrivi(d, "TxtCodAtt", "011100");
		premi(in(d, "Ok", AbstractButton.class));
		chiuso(d);

		d = apri("btn_altre_attivita", DlgAttivita.class, -1, "B108");
		AbstractButton ok = in(d, "Ok", AbstractButton.class);
		// 011100 is already a row and 620100 is the main activity from B27; both give the same
		// message.
		for (String codice : new String[] { "011100", "620100" }) {
			scrivi(d, "TxtCodAtt", codice);
			premi(ok);
			assertEquals(codice, "Codice Attività già presente nella lista o come attività principale", messaggio());
		}
		// chiusura: the acquisition date is day, month and year
		indice(d, "ChcTipoRic", 1);
		scrivi(d, "TxtCodAtt", "471100");
		scrivi(d, "TxtDataAcqgg", "31");
		scrivi(d, "TxtDataAcqmm", "12");
		scrivi(d, "TxtDataAcqaa", "2019");
		premi(ok);
		chiuso(d);
		// Row 1, because the activity added first stays at row 0.
		assertEquals("C" + NBSP + "471100" + NBSP + pad("", 11) + NBSP + pad("", 10) + NBSP + "31/12/2019", righe("B108")[1]);

		// acquired after the variation date (15/03/2020)
		d = apri("btn_altre_attivita", DlgAttivita.class, -1, "B108");
		indice(d, "ChcTipoRic", 1);
		scrivi(d, "TxtCodAtt", "477110");
		scrivi(d, "TxtDataAcqgg", "10");
		scrivi(d, "TxtDataAcqmm", "06");
		scrivi(d, "TxtDataAcqaa", "2020");
		ok = in(d, "Ok", AbstractButton.class);
		premi(ok);
		assertEquals("Data acquisizione successiva a quella di variazione", messaggio());
		// un anno dopo, con un mese prima
		scrivi(d, "TxtDataAcqmm", "01");
		scrivi(d, "TxtDataAcqaa", "2021");
		premi(ok);
		assertEquals("Data acquisizione successiva a quella di variazione", messaggio());
		// Neither refused entry was added; the list still holds the two saved rows.
		assertEquals(2, ElementiLista.getLista_attiva_secondarie().size());
	}

	@Test(timeout = 60000)
	public void altriLuoghi_aggiungeModificaRimuove() throws Exception {
		DlgLuoghi d = apri("btn_altri_luoghi", DlgLuoghi.class, -1, "B109");
		// Index 2 of ChcTipo appears as type "3" in the row.
		indice(d, "ChcTipo", 2);
		scrivi(d, "TxtInd", "VIA ROMA 1");
		scrivi(d, "TxtCap", "00100");
		premi(in(d, "BtnProv", AbstractButton.class));
		comune("RM", "ROMA");
		assertEquals("RM", leggi(d, "TxtProv"));
		premi(in(d, "Ok", AbstractButton.class));
		chiuso(d);
		String fine = NBSP + pad("", 11) + NBSP + pad("", 11);
		// LUOGO_ROMA already ends with NBSP, so the leading NBSP of the two empty 11-character
		// date fields is dropped.
		assertArrayEquals(new Object[] { "A" + NBSP + "3" + NBSP + LUOGO_ROMA + fine.substring(1) }, righe("B109"));

		d = apri("btn_altri_luoghi", DlgLuoghi.class, 0, "B109");
		assertEquals("VIA ROMA 1", leggi(d, "TxtInd"));
		assertEquals("ROMA", leggi(d, "TxtComune"));
		scrivi(d, "TxtCap", "00118");
		premi(in(d, "Ok", AbstractButton.class));
		chiuso(d);
		// Only the CAP changes; the rest of the row is kept.
		assertArrayEquals(new Object[] { "A" + NBSP + "3" + NBSP + LUOGO_ROMA.replace("00100", "00118") + fine.substring(1) }, righe("B109"));

		d = apri("btn_altri_luoghi", DlgLuoghi.class, 0, "B109");
		premi(in(d, "btnCancella", AbstractButton.class));
		chiuso(d);
		assertEquals(0, righe("B109").length);
	}

	@Test(timeout = 60000)
	public void altriLuoghi_rifiutaAcquisizioneDopoLaVariazione_tipo9InItalia_eOltreOttanta() throws Exception {
		datiVariazione();
		DlgLuoghi d = apri("btn_altri_luoghi", DlgLuoghi.class, -1, "B109");
		indice(d, "ChcTipoRic", 1);
		indice(d, "ChcTipo", 2);
		scrivi(d, "TxtInd", "VIA ROMA 1");
		scrivi(d, "TxtComune", "ROMA");
		scrivi(d, "TxtProv", "RM");
		scrivi(d, "TxtDataAcqgg", "10");
		scrivi(d, "TxtDataAcqmm", "06");
		scrivi(d, "TxtDataAcqaa", "2020");
		AbstractButton ok = in(d, "Ok", AbstractButton.class);
		// The date is checked before the type: 10/06/2020 is refused first, then the month is
		// moved to 02 (before 15/03/2020) so the next check is reached.
		premi(ok);
		assertEquals("Data acquisizione successiva a quella di variazione", messaggio());
		scrivi(d, "TxtDataAcqmm", "02");
		// Index 8 is type 9, which takes only a foreign place, so the Roman address is refused.
		indice(d, "ChcTipo", 8);
		premi(ok);
		assertEquals("Per il tipo '9' indicare un luogo estero", messaggio());
		edt(() -> d.dispose());

		// Eighty rows of any content fill the list, and the button then refuses to open the
		// dialog.
		for (int i = 0; i < 80; i++)
			ElementiLista.getLista_luoghi_quadroG().add("L" + i);
		premi("btn_altri_luoghi");
		assertEquals("Raggiunto il numero massimo di luoghi nella lista", messaggio());
	}

	static String socio(String tipo, String cf, String r, String data) {
		// Soci row: kind, code padded to 16, the R flag, a three-space field, then the
		// 10-character date.
		return tipo + NBSP + pad(cf, 16) + NBSP + r + NBSP + "   " + NBSP + data;
	}

	@Test(timeout = 60000)
	public void soci_aggiungeModificaRimuove() throws Exception {
		datiVariazione();
		DlgCodFisSoci d = apri("btn_soci_rappresentante", DlgCodFisSoci.class, -1, "B107");
		scrivi(d, "TxtCodFis", CF1);
		JCheckBox r = in(d, "ChkCasellaR", JCheckBox.class);
		// The R box puts "R" in the row; left clear it is a space, as in the seeded row below.
		edt(() -> r.setSelected(true));
		premi(in(d, "Ok", AbstractButton.class));
		chiuso(d);
		assertArrayEquals(new Object[] { socio("A", CF1, "R", pad("", 10)) }, righe("B107"));

		d = apri("btn_soci_rappresentante", DlgCodFisSoci.class, 0, "B107");
		assertEquals(CF1, leggi(d, "TxtCodFis"));
		// Index 1 of ChcTipoRic turns the row into kind C with its date as dd/mm/yyyy.
		indice(d, "ChcTipoRic", 1);
		scrivi(d, "TxtDataAcqgg", "01");
		scrivi(d, "TxtDataAcqmm", "02");
		scrivi(d, "TxtDataAcqaa", "2015");
		premi(in(d, "Ok", AbstractButton.class));
		chiuso(d);
		assertArrayEquals(new Object[] { socio("C", CF1, "R", "01/02/2015") }, righe("B107"));

		d = apri("btn_soci_rappresentante", DlgCodFisSoci.class, 0, "B107");
		// On edit the stored date is split back into day, month and year fields.
		assertEquals("01", leggi(d, "TxtDataAcqgg"));
		premi(in(d, "btnCancella", AbstractButton.class));
		chiuso(d);
		assertEquals(0, righe("B107").length);
	}

	@Test(timeout = 60000)
	public void soci_rifiutaDoppioni_societa_rappresentante_dataDopoLaVariazione_eOltreTrenta() throws Exception {
		datiVariazione();
		// B98 holds the company code and B39 the main representative; each of these is refused as
		// a socio, as is a code already in the list.
		imposta("B98", "80000000002");
		imposta("B39", CF2);
		ElementiLista.getLista_cf_soci_rappresentanti().add(socio("A", CF1, " ", pad("", 10)));
		DlgCodFisSoci d = apri("btn_soci_rappresentante", DlgCodFisSoci.class, -1, "B107");
		AbstractButton ok = in(d, "Ok", AbstractButton.class);
		scrivi(d, "TxtCodFis", CF1);
		premi(ok);
		assertEquals("Codice fiscale già presente nella lista", messaggio());
		scrivi(d, "TxtCodFis", "80000000002");
		premi(ok);
		assertEquals("Codice Fiscale già presente come Codice Fiscale della società.", messaggio());
		scrivi(d, "TxtCodFis", CF2);
		premi(ok);
		assertEquals("Codice fiscale già presente come Rappresentante principale", messaggio());
		// Same form as CF1 with a different last character, so only the check character fails.
		scrivi(d, "TxtCodFis", "RSSMRA80A01H501A");
		premi(ok);
		assertEquals("Codice Fiscale Rappresentante/Socio errato.", messaggio());
		// chiusura acquired after the variation date (15/03/2020)
		scrivi(d, "TxtCodFis", "BNCLGU75B02F205K");
		indice(d, "ChcTipoRic", 1);
		scrivi(d, "TxtDataAcqgg", "10");
		scrivi(d, "TxtDataAcqmm", "06");
		scrivi(d, "TxtDataAcqaa", "2020");
		premi(ok);
		assertEquals("Data acquisizione successiva a quella di variazione", messaggio());
		// Only the seeded row is in the list; no refused code was added.
		assertEquals(1, ElementiLista.getLista_cf_soci_rappresentanti().size());
		edt(() -> d.dispose());

		// 29 more rows give thirty, and the button then refuses to open the dialog.
		for (int i = 1; i < 30; i++)
			ElementiLista.getLista_cf_soci_rappresentanti().add("S" + i);
		premi("btn_soci_rappresentante");
		assertEquals("Raggiunto il numero massimo di altri rappresentanti o soci nella lista", messaggio());
	}
}
