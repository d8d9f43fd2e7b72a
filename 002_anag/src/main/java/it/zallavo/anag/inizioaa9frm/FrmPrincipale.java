/*
 * Runs the main window of a Swing editor for an AA9 declaration: it builds the menu bar and start
 * screen, lays out sections A to I, attachments, compiled sections, presentation and telematic
 * commitment as rows of one tall grid, and handles every action, key, item, focus and window event
 * itself. The Quadro builders fill row panels, and later code reaches the fields either through
 * the shared ControlloCampi.hashComponentiForm map or by child index, so builder order and map
 * keys must stay in step with this class. Lookup windows are created on demand by getter and
 * setter pairs that register the frame as their window listener; each leaves its choice in a
 * static slot such as appoComune, or in ElementiLista, and windowClosed copies it into the form.
 * Static fields hold the open document path and the modified and saved flags shared with other
 * classes, and Stampa writes a PDF from the saved files on a background thread.
 */
package it.zallavo.anag.inizioaa9frm;

import it.zallavo.anag.inizioaa9.controlli_form.Codice_Attivitue0;
import it.zallavo.anag.inizioaa9.form.AggingiListener;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.form.GestioneForm;
import it.zallavo.anag.inizioaa9.form.GestisciApriFile;
import it.zallavo.anag.inizioaa9.form.GestisciSalvaFile;
import it.zallavo.anag.inizioaa9.form.ImpostaLetturaCampi;
import it.zallavo.anag.inizioaa9.formatocampi.Bottone;
import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.inizioaa9.formatocampi.GestioneFile;
import it.zallavo.anag.variazioneAA9.formatocampi.IndirizzoField;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;
import it.zallavo.anag.variazioneAA9.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.LetterField;
import it.zallavo.anag.variazioneAA9.formatocampi.PannelloVuoto;
import it.zallavo.anag.inizioaa9.formatocampi.Specifiche;
import it.zallavo.anag.variazioneAA9.formatocampi.TextInput;
import it.zallavo.anag.inizioaa9.pannelli.QuadroA;
import it.zallavo.anag.inizioaa9.pannelli.QuadroB;
import it.zallavo.anag.inizioaa9.pannelli.QuadroC;
import it.zallavo.anag.inizioaa9.pannelli.QuadroD;
import it.zallavo.anag.inizioaa9.pannelli.QuadroE;
import it.zallavo.anag.inizioaa9.pannelli.QuadroF;
import it.zallavo.anag.inizioaa9.pannelli.QuadroG;
import it.zallavo.anag.inizioaa9.pannelli.QuadroI;
import it.zallavo.anag.inizioaa9.stampa.StampaDichiarazione;
import it.zallavo.windowscroll.WindowScroll;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * Implements five listener interfaces because the frame passes itself to
 * AggingiListener.aggiungiListener with panelCentrale and registers itself on its menu items and
 * child windows. Each callback then tells sources apart by identity, by getName() or by position
 * in a row panel, so renaming a component or reordering a builder's children changes which branch
 * runs.
 */
public class FrmPrincipale extends javax.swing.JFrame implements
		java.awt.event.ActionListener, java.awt.event.FocusListener,
		java.awt.event.KeyListener, java.awt.event.WindowListener,
		java.awt.event.ItemListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Static flag set to true by the Versione menu item just before IntroSplash is opened with
	 * this frame; nothing in this class sets it back to false, and other classes read it through
	 * isVersione.
	 */
	protected static boolean versione = false;

	public static boolean isVersione() {
		return versione;
	}

	public static void setVersione(boolean ver) {
		versione = ver;
	}

	// POSIZIONE ULTIMO FILE SEPARATOR IN propurty jvm (user.dir)
	static int posLastFS = System.getProperty("user.dir").lastIndexOf(
			System.getProperty("file.separator"));
	/**
	 * Built from the parent of the working directory: posLastFS is the index of the last separator
	 * in user.dir, and substring(0, posLastFS + 1) keeps that separator. For user.dir /home/u/app
	 * the result is /home/u/InizioAt/Pf/. With no separator in user.dir, posLastFS is -1 and the
	 * prefix is empty. The save and open dialogs start in ROOT + Documenti.
	 */
	public static final String ROOT = System.getProperty("user.dir").substring(
			0, posLastFS + 1)
			+ "InizioAt"
			+ System.getProperty("file.separator")
			+ "Pf"
			+ System.getProperty("file.separator");
	/**
	 * Unlike ROOT, ROOTdat, ROOTimg, ROOThelp and ROOTmodStampe sit inside the working directory
	 * under AttvaPf. All but ROOThelp end with a separator so file names can be appended directly,
	 * as in ROOTimg + "new.gif"; ROOThelp names the help page that the Aiuto item hands to
	 * StampaDichiarazione.executeCommand.
	 */
	public static final String ROOTdat = System.getProperty("user.dir")
			+ System.getProperty("file.separator") + "AttvaPf"
			+ System.getProperty("file.separator");
	public static final String ROOTimg = System.getProperty("user.dir")
			+ System.getProperty("file.separator") + "AttvaPf"
			+ System.getProperty("file.separator") + "img"
			+ System.getProperty("file.separator");
	public static final String ROOThelp = System.getProperty("user.dir")
			+ System.getProperty("file.separator") + "AttvaPf"
			+ System.getProperty("file.separator") + "help"
			+ System.getProperty("file.separator") + "sommario.html";
	public static final String ROOTmodStampe = System.getProperty("user.dir")
			+ System.getProperty("file.separator") + "AttvaPf"
			+ System.getProperty("file.separator") + "modelli"
			+ System.getProperty("file.separator");
	/**
	 * Modified flag shared statically: itemStateChanged and the tipo rapporto check set it, while
	 * Nuovo, Apri, a successful save, PrepFile and Cancella reset it. Writes through
	 * setChkModificato can also change the Cancella and Stampa menu items; direct assignments, as
	 * in the tipo rapporto check, do not.
	 */
	protected static boolean chkModificato = false;
	/**
	 * Saved flag, kept as the opposite of chkModificato by the same callers: set true after a
	 * save, an open or a delete, set false on any item change.
	 */
	protected static boolean chkSalva = false;
	/**
	 * Filled by inizializza_panel_centrale each time a form is built, 27 entries in index order.
	 * Most names are padded with spaces to 14 characters; REPUBBLICA CECA and REPUBBLICA SLOVACCA
	 * are longer and carry no padding, so the entries are not all of one length.
	 */
	public static String[] StatiCEE = new String[27];
	/**
	 * Chosen by the button that opens FrmComuni in actionPerformed: true for btn_domicilio and
	 * btn_prov_luogo_esercizio, false for btn_sede_legale, the two birth-place buttons and
	 * btn_altri_luoghi.
	 */
	public static boolean domicilio = false;
	/**
	 * Province half of the FrmComuni result, written through setAppoProv and copied with
	 * appoComune into the province field of the target row when that window closes.
	 */
	public static String PR = "";
	/**
	 * Single return slot shared by several child windows: FrmComuni, FrmCodUff, FrmCodCarica and
	 * FrmStati leave their choice here and windowClosed copies it into the form. Because the slot
	 * is shared, windowClosed empties it after copying, so a later window closed without a choice
	 * does not pick up a stale value.
	 */
	public static String appoComune = "";
	/**
	 * Target row for the FrmComuni result, set by getFrmComuni(char) from the fifth letter of the
	 * button name: 1 domicilio fiscale, 2 sede legale, 3 luogo di esercizio, 4 rappresentante
	 * birth place, 5 titolare birth place. windowClosed copies the result for 1, 3, 4 and 5 and
	 * has no case for 2.
	 */
	public static int comuni = 0;
	/**
	 * Main activity code: windowClosed sets it to the first six characters of the FrmCodAttivita
	 * choice, and imposta_campi_dlg(4) sets it to the raw text of the code field before opening
	 * the other-activities dialog.
	 */
	public static String codAttivita = "";
	public static String descAttività = "";
	/**
	 * Result slot of FrmCodAttivita, expected as a six-character code, one separator character and
	 * the description. windowClosed splits it with substring(0, 6) and substring(7): "123456 Some
	 * activity" gives code "123456" and description "Some activity". A non-blank value shorter
	 * than seven characters throws at substring(7) after the code field has already been set; the
	 * exception is caught and logged.
	 */
	public String appoDescAtt = "";
	/**
	 * Place count compared with 10 by imposta_campi_dlg(1) when no depositario row is selected;
	 * this class only resets it to 0 when a form is built.
	 */
	public static int totluoghi = 0;
	/**
	 * Incremented once for each place row that inizializza_dlg(1) passes to riempiDlg2; reset to 0
	 * when a form is built.
	 */
	public static int contaluoghi = 0;
	/**
	 * Incremented by aggiungiLista_depositari and reset to 0 when a form is built.
	 */
	public int cont = 0;
	/**
	 * Emptied by the Nuovo menu item together with the document path and name.
	 */
	public static String allegati = "";
	/**
	 * Stored through setDati_rappresentante_gen, which swaps a value that ControlloCampi.zeri
	 * accepts for a blank string of fixed length.
	 */
	public static String dati_rappresentante_gen = "";
	/**
	 * Full path of the document on disk; empty means the form has never been saved or opened.
	 * collFlcSalva uses it to choose between asking for a name and rewriting the file,
	 * setChkModificato touches the menu items only when it is non-empty, and Cancella and printing
	 * derive the .gen and .nta names from it by cutting its extension.
	 */
	public static String DocumentoAperto = "";
	/**
	 * File name used for the window title through GestioneForm.titolo and, in ProceduraScansione,
	 * for the PDF name; Nuovo empties it.
	 */
	public static String nomeDocumento = "";
	/**
	 * Tracks which of the two web-site checkboxes in prima_riga_comm_elettronico was touched last:
	 * 1 for child 2, 2 for child 3, 0 before either. itemStateChanged reads it to untick the other
	 * box.
	 */
	public static int proprio_osp = 0;
	public JProgressBar pb = new JProgressBar();

	public String getAppoDescAtt() {
		return appoDescAtt;
	}

	public void setAppoDescAtt(String appoDescAtt) {
		this.appoDescAtt = appoDescAtt;
	}

	/**
	 * Child windows are created on demand by the getter of each pair and kept in these fields.
	 * Each setter moves this frame's window listener from the old window to the new one, which is
	 * how windowClosed learns the result; several fields are dropped to null after a close so the
	 * next request builds a fresh window.
	 */
	public FrmPrepFile varPrepFile = null;
	public FrmComuni varFrmComuni = null;
	public FrmCodUff varFrmCodUfficio = null;
	public FrmCodAttivita varFrmCodAttività = null;
	public FrmCodCarica varFrmCodCarica = null;
	public DlgCodFis var_list_cod_fisc_quadro_D = null;
	public FrmPartIva var_list_p_iva_quadro_D = null;
	public DlgDepos var_depositari = null;
	public DlgLuoSC ivjLuoSC = null;
	public DlgLuoghiEsteri var_luoghi_esteri = null;
	public DlgLuoghi var_luoghi = null;
	public DlgAttivita var_attivita_secondarie = null;
	public FrmNote var_allegati = null;
	public FrmStati var_stati = null;

	/**
	 * Returns the field as it is, without the lazy creation done by getVar_depositari, so it is
	 * null before the depositari dialog is first opened and again after its close.
	 */
	public DlgDepos ritornaDlgDepos() {
		return var_depositari;
	}

	public static String getAppoComune() {
		return appoComune;
	}

	public static void setAppoComune(String appo_Comune) {
		appoComune = appo_Comune;
	}

	public String getAppoProv() {
		return PR;
	}

	public void setAppoProv(String appoProv) {
		PR = appoProv;
	}

	public javax.swing.JPanel panelPrincipale = new javax.swing.JPanel();
	/**
	 * Set as the frame's content pane in initialize; Nuovo and Apri put panelPrincipale into its
	 * viewport, so the whole form scrolls as one.
	 */
	public javax.swing.JScrollPane scrollPane_content = new JScrollPane();
	/**
	 * One-column grid holding every section row in the order the costruisci methods add them;
	 * inizializza_panel_centrale empties and refills it for each new form.
	 */
	public javax.swing.JPanel panelCentrale = new javax.swing.JPanel();
	public javax.swing.JPanel panel_iniziale = new javax.swing.JPanel();
	/**
	 * Start-screen image; inizializza_panel_iniziale sets its bounds to the full screen size.
	 */
	JLabel lbl_img_panel_iniziale = new JLabel(new javax.swing.ImageIcon(
			ROOTimg + "sDichCentro.JPG"));
	public java.awt.FileDialog flcApri = null;
	private java.awt.FileDialog flcSalvaConNome = null;
	/**
	 * Static, unlike the other dialogs, so getFlcSalva can be called without a frame; both Salva
	 * and Salva con nome use it.
	 */
	public static java.awt.FileDialog flcSalva = null;
	private javax.swing.JMenuBar frmAA7JMenuBar = null;
	private javax.swing.JMenu mnuFile = null;
	private javax.swing.JMenuItem mniNuovo = null;
	private javax.swing.JMenuItem mniApri = null;
	private javax.swing.JMenuItem mniChiudi = null;
	private javax.swing.JMenuItem mniSalva = null;
	private javax.swing.JMenuItem mniSalvaConNome = null;
	public javax.swing.JMenuItem mniCancella = null;
	public javax.swing.JMenuItem mniStampa = null;
	private javax.swing.JMenuItem mniEsci = null;
	private javax.swing.JMenu mnuStrumenti = null;
	private javax.swing.JMenuItem mniPrepFile = null;
	private javax.swing.JMenu mnuAiuto = null;
	private javax.swing.JMenuItem mniAiuto = null;
	private javax.swing.JMenuItem mniVersione = null;
	// Quadro A Dati Identificativi
	JPanel panel_intestazione = new JPanel();
	/**
	 * Label and field fields such as this one are handed to the Quadro builders while still null.
	 * Java passes object references by value, so a builder cannot make these fields point at the
	 * components it creates, and the code later reaches those components through the row panels'
	 * children or through ControlloCampi.hashComponentiForm instead.
	 */
	JLabel lbl_logo_agenzia = null;
	LabelEtichetta lbl_ti_intestazione = null;
	// panel_quadro_dati_ident
	JPanel panel_quadro_dati_ident = new JPanel();
	LabelEtichetta lbl_titolo_quadro_A = null;
	LabelEtichetta lbl_data_dichiarazione = null;
	IntegerField txt_data_dichiarazione_gg = null;
	JLabel lbl_data_dichiarazione_gg = null;
	IntegerField txt_data_dichiarazione_mm = null;
	JLabel lbl_data_dichiarazione_mm = null;
	IntegerField txt_data_dichiarazione_aa = null;
	// Quadro B Dati identificativi ditta
	LabelEtichetta lbl_tit_quadro_b = null;
	// panel_1riga_dati_ident
	JPanel prima_riga_dati_identificativi = new JPanel();
	LabelEtichetta lbl_denominazione = null;
	TextInput txt_denominazione = null;
	// panel_2riga_dati_ident
	JPanel seconda_riga_dati_identificativi = new JPanel();
	// panel_1riga_sogg_non_residente
	JPanel prima_sogg_non_residente = new JPanel();
	LabelEtichetta lbl_tit_sogg_non_residente = null;
	LabelEtichetta lbl_ind_sogg_non_residente = null;
	IndirizzoField txt_ind_sogg_non_residente = null;
	// panel_2riga_sogg_non_residente
	JPanel seconda_riga_sogg_non_residente = new JPanel();
	LabelEtichetta lbl_stato_sogg_non_residente = null;
	LetterField txt_stato_sogg_non_residente = null;
	Bottone btn_stato_sogg_non_residente = null;
	LabelEtichetta lbl_n_ident_iva = null;
	TextInput txt_n_ident_iva = null;
	// Quadro B panel_codice_attivita
	LabelEtichetta lbl_tit_attivita_eser = null;
	// panel_1riga_codice_attivita
	JPanel prima_riga_codice_attivita = new JPanel();
	LabelEtichetta lbl_cod_attivita = null;
	TextInput txt_cod_attivita = null;
	LabelEtichetta lbl_desc_attivita = null;
	TextInput txt_desc_attivita = null;
	Bottone btn_cod_attivita = null;
	// Quadro B panel_vol_affari
	JPanel panel_volume_affari = new JPanel();
	LabelEtichetta lbl_vol_affari = null;
	IntegerField txt_vol_affari = null;
	CheckEtichetta chk_acquis_intra = null;
	// Quadro B panel_luogo_esercizio
	// panel_1riga_luogo_esercizio
	JPanel panel_luogo_esercizio = new JPanel();
	LabelEtichetta lbl_ind_luogo_esercizio = null;
	IndirizzoField txt_ind_luogo_esercizio = null;
	CheckEtichetta chk_scritt_cont_luogo_esercizio = null;
	// panel_2riga_luogo_esercizio
	JPanel seconda_riga_luogo_esercizio = new JPanel();
	LabelEtichetta lbl_cap_luogo_esercizio = null;
	IntegerField txt_cap_luogo_esercizio = null;
	LabelEtichetta lbl_comune_luogo_esercizio = null;
	LetterField txt_comune_luogo_esercizio = null;
	LabelEtichetta lbl_prov_luogo_esercizio = null;
	LetterField txt_prov_luogo_esercizio = null;
	Bottone btn_prov_luogo_esercizio = null;
	// Regimi fiscali agevolati
	LabelEtichetta lbl_tit_contrib = null;
	JPanel prima_riga_contribuenti = new JPanel();
	JComboBox cmb_reg_agevolato = null;
	// Attivita di commercio elettronico
	LabelEtichetta lbl_tit_commerc_elettronico = null;
	JPanel prima_riga_comm_elettronico = new JPanel();
	LabelEtichetta lbl_ind_web = null;
	TextInput txt_sito_web = null;
	CheckEtichetta ck_sito_proprio = null;
	CheckEtichetta ck_sito_ospitante = null;
	JPanel seconda_riga_comm_elettronico = new JPanel();
	LabelEtichetta lbl_provider_wew = null;
	TextInput txt_provider_web = null;
	// Quadro C
	LabelEtichetta lbl_tit_quadro_C = null;
	LabelEtichetta lbl_tit_titolare = null;
	// panel_cf_titolare
	JPanel panel_cf_titolare = new JPanel();
	LabelEtichetta lbl_cf_titolare = null;
	TextInput txt_cf_titolare = null;
	// panel_nom_cogn_titolare
	JPanel panel_nom_cogn_titolare = new JPanel();
	LabelEtichetta lbl_nome_titolare = null;
	LetterField txt_nome_titolare = null;
	LabelEtichetta lbl_cognome_titolare = null;
	LetterField txt_cognome_titolare = null;
	LabelEtichetta lbl_sesso_titolare = null;
	JComboBox cmb_sesso_titolare = null;
	// panel_dati_nasc_titolare
	JPanel panel_dati_nasc_titolare = new JPanel();
	LabelEtichetta lbl_data_nasc_titolare = null;
	IntegerField txt_data_nasc_titolare_gg = null;
	LabelEtichetta lbl_data_nasc_titolare_gg = null;
	IntegerField txt_data_nasc_titolare_mm = null;
	LabelEtichetta lbl_data_nasc_titolare_mm = null;
	IntegerField txt_data_nasc_titolare_aa = null;
	LabelEtichetta lbl_comune_nasc_titolare = null;
	LetterField txt_comune_nasc_titolare = null;
	LabelEtichetta lbl_prov_nasc_titolare = null;
	LetterField txt_prov_nasc_titolare = null;
	Bottone btn_prov_nasc_titolare = null;
	// panel_1riga_dom_fiscale
	JPanel prima_riga_dom_fiscale = new JPanel();
	LabelEtichetta lbl_tit_dom_fiscale = null;
	LabelEtichetta lbl_ind_dom_fiscale = null;
	IndirizzoField txt_ind_dom_fiscale = null;
	CheckEtichetta chk_scritt_cont_domicilio = null;
	// panel_2riga_dom_fiscale
	JPanel seconda_riga_dom_fiscale = new JPanel();
	LabelEtichetta lbl_cap_dom_fiscale = null;
	IntegerField txt_cap_dom_fiscale = null;
	LabelEtichetta lbl_comune_dom_fiscale = null;
	LetterField txt_comune_dom_fiscale = null;
	LabelEtichetta lbl_prov_dom_fiscale = null;
	LetterField txt_prov_dom_fiscale = null;
	/**
	 * Static, unlike its neighbours, so it can be reached by class name; inizializza_variabili
	 * sets it back to null with the rest.
	 */
	public static Bottone btn_prov_dom_fiscale = null;
	// Quadro D
	// titolo_quadro_D
	LabelEtichetta lbl_tit_quadro_D = null;
	LabelEtichetta lbl_tit_rappresentante = null;
	// panel_cf_rappresentante
	JPanel panel_cf_rappresentante = new JPanel();
	LabelEtichetta lbl_cf_rappresentante = null;
	TextInput txt_cf_rappresentante = null;
	LabelEtichetta lbl_carica_rapp = null;
	TextInput txt_carica_rapp = null;
	// btn cod carica rappresentante
	Bottone btn_carica_rapp = null;
	// panel_nom_cogn_rapp
	JPanel panel_nom_cogn_rapp = new JPanel();
	LabelEtichetta lbl_nome_rapp = null;
	LetterField txt_nome_rapp = null;
	LabelEtichetta lbl_cognome_rapp = null;
	LetterField txt_cognome_rapp = null;
	LabelEtichetta lbl_sesso_rapp = null;
	JComboBox cmb_sesso_rapp = null;
	// panel_dati_nasc_rapp
	JPanel panel_dati_nasc_rapp = new JPanel();
	LabelEtichetta lbl_data_nasc_rapp = null;
	IntegerField txt_data_nasc_rapp_gg = null;
	LabelEtichetta lbl_data_nasc_rapp_gg = null;
	IntegerField txt_data_nasc_rapp_mm = null;
	LabelEtichetta lbl_data_nasc_rapp_mm = null;
	IntegerField txt_data_nasc_rapp_aa = null;
	LabelEtichetta lbl_comune_nasc_rapp = null;
	LetterField txt_comune_nasc_rapp = null;
	LabelEtichetta lbl_prov_nasc_rapp = null;
	LetterField txt_prov_nasc_rapp = null;
	Bottone btn_prov_nasc_rapp = null;
	// panel_cf_societa_rappresentante
	JPanel panel_cf_societa_rappresentante = new JPanel();
	LabelEtichetta lbl_cf_società_rappresentante = null;
	IntegerField txt_cf_società_rappresentante = null;
	// Quadro E
	LabelEtichetta lbl_tit_quadro_e = null;
	// titolo
	LabelEtichetta lbl_tit_quadro_rapporti = null;
	// panel_quadro_E_lbl
	JPanel panel_quadro_e_lbl = new JPanel();
	LabelEtichetta lbl_tipo_rapporto = null;
	LabelEtichetta lbl_list_cf = null;
	LabelEtichetta lbl_list_p_iva_d = null;
	// panel_quadro_d
	public JPanel panel_lista_quadroe = new JPanel();
	JComboBox cmb_tipo_rapporto = null;
	JList list_cf_quadroe = null;
	Bottone btn_quadro_e_cf = null;
	JList list_piva_d = null;
	Bottone btn_quadro_e_piva = null;
	// pannello_casella_pl_quadro_e
	JPanel panel_casella_pl_quadro_e = new JPanel();
	CheckEtichetta ck_casella_pl = null;
	// Quadro F
	LabelEtichetta lbl_tit_quadroE = null;
	// titolo_depositari
	LabelEtichetta lbl_tit_depositari = null;
	// panel_lista_depositari
	JPanel panel_lista_depositari = new JPanel();
	JList list_depositari = null;
	Bottone btn_depositari = null;
	// titolo luoghi
	LabelEtichetta lbl_tit_luoghi_depositari = null;
	// panel lista luoghi
	JPanel panel_lista_luoghi_depositari = new JPanel();
	JList list_luoghi_depositari = null;
	Bottone btn_luoghi_depositari = null;
	// QQuadro G
	LabelEtichetta lbl_tit_quadroG = null;
	LabelEtichetta lbl_tit_altre_attivita = null;
	// panel lista quadro G sez1
	JPanel panel_quadrog_sez1 = new JPanel();
	JList lista_quadrog_sez1 = null;
	Bottone btn_quadrog_sez1 = null;
	// label luoghi
	LabelEtichetta lbl_tit_quadrog_sez2 = null;
	// panel lista quadro G sez 2
	JPanel panel_quadrog_sez2 = new JPanel();
	JList lista_quadrog_sez2 = null;
	Bottone btn_quadrog_sez2 = null;
	// Quadro i
	LabelEtichetta lbl_tit_quadroI = null;
	LabelEtichetta lbl_tit_altre_info = null;
	// panel_quadroI_prima_riga
	JPanel panel_quadroI_prima_riga = new JPanel();
	LabelEtichetta lbl_email = null;
	TextInput txt_email = null;
	// panel_quadroI_tel_fax
	JPanel panel_quadroI_tel_fax = new JPanel();
	LabelEtichetta lbl_telefono = null;
	TextInput txt_tel_prefisso = null;
	LabelEtichetta lbl_telefono1 = null;
	TextInput txt_telefono = null;
	LabelEtichetta lbl_fax = null;
	TextInput txt_fax_prefisso = null;
	LabelEtichetta lbl_fax1 = null;
	TextInput txt_fax = null;
	// panel_quadroI_sito_web
	JPanel panel_quadroI_sito_web = new JPanel();
	LabelEtichetta lbl_ind_web_i = null;
	TextInput txt_ind_web_i = null;
	// dati_immobile
	LabelEtichetta lbl_tit_dati_immobile = null;
	// panel_dati_immobile
	JPanel panel_dati_immobile = new JPanel();
	JComboBox cmb_tit_immobile = null;
	JComboBox cmb_catasto_immobile = null;
	LabelEtichetta lbl_sez_immobile = null;
	TextInput txt_sez_immobile = null;
	LabelEtichetta lbl_foglio_immobile = null;
	TextInput txt_foglio_immobile = null;
	LabelEtichetta lbl_part_immobile = null;
	TextInput txt_part_immobile = null;
	LabelEtichetta lbl_sub_immobile = null;
	TextInput txt_sub_immobile = null;
	// reg_contrattoo
	LabelEtichetta lbl_tit_reg_contratto = null;
	// panel reg_contrattoo
	JPanel panel_reg_contrattoo = new JPanel();
	LabelEtichetta lbl_data_reg_contratto = null;
	IntegerField txt_data_reg_contratto_gg = null;
	LabelEtichetta lbl_data_reg_contratto_gg = null;
	IntegerField txt_data_reg_contratto_mm = null;
	LabelEtichetta lbl_data_reg_contratto_mm = null;
	IntegerField txt_data_reg_contratto_aa = null;
	LabelEtichetta lbl_uff_reg_contratto = null;
	TextInput txt_uff_reg_contratto = null;
	Bottone btn_uff_reg_contratto = null;
	LabelEtichetta lbl_num_reg_contratto = null;
	IntegerField txt_num_reg_contratto = null;
	LabelEtichetta lbl_snum_reg_contratto = null;
	IntegerField txt_snum_contratto = null;
	LabelEtichetta lbl_serie_reg_contratto = null;
	TextInput txt_serie_contratto = null;
	// operaz intra
	LabelEtichetta lbl_tit_operaz_intra = null;
	// panel_operaz_intra
	JPanel panel_operaz_intra = new JPanel();
	LabelEtichetta lbl_vol_acqu_pres = null;
	IntegerField txt_vol_acqu_pres = null;
	LabelEtichetta lbl_vol_cess_pres = null;
	IntegerField txt_vol_cess_pres = null;
	// titolo_dati_attivita
	LabelEtichetta lbl_tit_dati_attivita = null;
	// panel_dati_attivita
	JPanel panel_dati_attivita = new JPanel();
	LabelEtichetta lbl_tip_clientela = null;
	JComboBox cmb_tip_clientela = null;
	CheckEtichetta chk_luogo_es_pubblico = null;
	LabelEtichetta lbl_invest_iniziali = null;
	JComboBox cmb_invest_iniziali = null;
	// Allegati
	LabelEtichetta lbl_tit_allegati = null;
	Bottone btn_allegati = null;
	PannelloVuoto pnl_allegati = null;
	// Quadri compilati
	PannelloVuoto pnl_quadri_compilati = null;
	LabelEtichetta lbl_tit_quadri_compilati = null;
	LabelEtichetta lbl_quadri_compilati = null;
	CheckEtichetta chk_quadro_A = null;
	CheckEtichetta chk_quadro_B = null;
	CheckEtichetta chk_quadro_C = null;
	CheckEtichetta chk_quadro_D = null;
	CheckEtichetta chk_quadro_E = null;
	CheckEtichetta chk_quadro_F = null;
	CheckEtichetta chk_quadro_G = null;
	CheckEtichetta chk_quadro_I = null;
	// Presentava il modello
	PannelloVuoto pnl_present = null;
	LabelEtichetta lbl_data_presentazione = null;
	IntegerField txt_data_pres_gg = null;
	LabelEtichetta lbl_data_pres_gg = null;
	IntegerField txt_data_pres_mm = null;
	LabelEtichetta lbl_data_pres_mm = null;
	IntegerField txt_data_pres_aa = null;
	LabelEtichetta lbl_cf_present = null;
	TextInput txt_cf_present = null;
	// Impegno alla presentazione telematica
	LabelEtichetta lbl_tit_imp_telem = null;
	PannelloVuoto pnl_impegno_telematico = null;
	LabelEtichetta lbl_cf_interm = null;
	TextInput txt_cf_interm = null;
	LabelEtichetta lbl_caf = null;
	IntegerField txt_caf = null;
	PannelloVuoto pnl_impegno_telematico2 = null;
	LabelEtichetta lbl_impegno_pres = null;
	JComboBox cmb_impegno = null;
	LabelEtichetta lbl_data_impegno = null;
	IntegerField txt_data_impegno_gg = null;
	LabelEtichetta lbl_data_impegno_gg = null;
	IntegerField txt_data_impegno_mm = null;
	LabelEtichetta lbl_data_impegno_mm = null;
	IntegerField txt_data_impegno_aa = null;
	/**
	 * Never changed in this class, so aggiungiLista_depositari always passes 0 to
	 * GestioneForm.gestisciLista.
	 */
	int indice = 0;
	/**
	 * Created once with the frame and filled only by costruisci_quadro_autore.
	 */
	PannelloVuoto panel_fine_both = new PannelloVuoto();
	JLabel lbl_logo_sogei = null;
	LabelEtichetta lbl_acuradi = null;

	// click singolo sulle liste del quadro E: memorizza l'elemento scelto;
	// doppio click su tutte le liste: annulla la selezione
	MouseListener mouseListener = new MouseAdapter() {
		// Added to the form by AggingiListener.addMouse_Listener at the end of
		// inizializza_panel_centrale. Every list is looked up again on each click, from the shared
		// map or through its panel, because building a new form replaces those components.
		@Override
		public void mouseClicked(MouseEvent e) {
			// A single click on the codice fiscale list records the clicked row for the next
			// DlgCodFis: locationToIndex returns the nearest cell, so a click under the last of
			// three rows gives index 2, and the size check keeps it from returning -1. The dialog
			// field is set to null directly, so getVarFrmCodFisc_quadroD builds a new dialog next
			// time while the old one keeps this frame as listener.
			JList listaCf = (JList) ControlloCampi.hashComponentiForm.get("B100");
			if (e.getSource() == listaCf) {
				if (e.getClickCount() == 1 && listaCf.getModel().getSize() > 0) {
					var_list_cod_fisc_quadro_D = null;
					DlgCodFis.indModificato = listaCf.locationToIndex(e.getPoint());
					ElementiLista.setElemento_scelto(listaCf.getModel()
							.getElementAt(DlgCodFis.indModificato).toString());
				}
				// A double click first delivers an event with click count 1, so the element is
				// recorded as chosen before this second event clears the selection.
				if (e.getClickCount() == 2 && listaCf.getModel().getSize() > 0) {
					listaCf.clearSelection();
				}
			}
			// Same handling for the partita IVA list, recording the clicked row in
			// FrmPartIva.indModificato.
			JList listaPiva = (JList) ControlloCampi.hashComponentiForm.get("B101");
			if (e.getSource() == listaPiva) {
				if (e.getClickCount() == 1 && listaPiva.getModel().getSize() > 0) {
					var_list_p_iva_quadro_D = null;
					FrmPartIva.indModificato = listaPiva.locationToIndex(e.getPoint());
					ElementiLista.setElemento_scelto(listaPiva.getModel()
							.getElementAt(FrmPartIva.indModificato).toString());
				}
				if (e.getClickCount() == 2 && listaPiva.getModel().getSize() > 0) {
					listaPiva.clearSelection();
				}
			}
			// The remaining lists sit three containers deep: child 0 of the section panel is a
			// panel whose child 0 is a JScrollPane; its child 0 is the viewport, whose child 0 is
			// the list. Any change in how QuadroF or QuadroG builds these panels breaks the casts
			// with a ClassCastException.
			JList listaDepositari = (JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
					.getComponent(0)).getComponent(0)).getComponent(0)).getComponent(0);
			if (e.getSource() == listaDepositari && e.getClickCount() == 2) {
				listaDepositari.clearSelection();
			}
			JList listaLuoghiDepositari = (JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_luoghi_depositari
					.getComponent(0)).getComponent(0)).getComponent(0)).getComponent(0);
			if (e.getSource() == listaLuoghiDepositari && e.getClickCount() == 2) {
				listaLuoghiDepositari.clearSelection();
			}
			// The Quadro F and Quadro G lists only lose their selection on a double click; a
			// single click is left to the list's own selection handling.
			JList listaSez1 = (JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez1
					.getComponent(0)).getComponent(0)).getComponent(0)).getComponent(0);
			if (e.getSource() == listaSez1 && e.getClickCount() == 2) {
				listaSez1.clearSelection();
			}
			JList listaSez2 = (JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez2
					.getComponent(0)).getComponent(0)).getComponent(0)).getComponent(0);
			if (e.getSource() == listaSez2 && e.getClickCount() == 2) {
				listaSez2.clearSelection();
			}
		}
	};

	// procedura_scansione_docs
	private class ProceduraScansione implements java.awt.event.ActionListener,
			Runnable {
		/**
		 * Runs when Stampa is chosen. It first copies the same codice fiscale, carica, società and
		 * tipo rapporto values into ElementiLista as the frame's actionPerformed does, then
		 * switches to the wait cursor and hands the slow work to run() on a new thread, so the
		 * event thread returns at once.
		 */
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Before Nuovo the panels are the empty ones made at construction, and getComponent(1)
			// would throw; a form is taken to exist when Quadro A's panel has children.
			if (panel_quadro_dati_ident.getComponentCount() > 0) {
				ElementiLista
						.setCf_titolare(((JTextField) panel_cf_titolare
								.getComponent(1)).getText().trim()
								.toUpperCase());
				// Children 1 and 3 of panel_cf_rappresentante are read as the codice fiscale and
				// carica text fields.
				ElementiLista.setCf_rappresentante(((JTextField) panel_cf_rappresentante
						.getComponent(1)).getText().trim().toUpperCase());
				ElementiLista.setCarica_rappresentante(((JTextField) panel_cf_rappresentante
						.getComponent(3)).getText().trim());
				ElementiLista
						.setCf_societa_rappresentante(((JTextField) panel_cf_societa_rappresentante
								.getComponent(1)).getText().trim());
				ElementiLista
						.setTipo_rapporto_quadro_d(((JComboBox) ControlloCampi.hashComponentiForm
								.get("B49")).getSelectedItem().toString()
								.trim());
			}
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			Thread t = new Thread(this);
			t.start();
		}

		/**
		 * Shows WindowScroll while the PDF is made, disables the frame, builds the declaration
		 * text from the saved files and has StampaDichiarazione write it; the frame and cursor are
		 * restored at the end.
		 */
		public void run() {
			WindowScroll scroller = new WindowScroll();
			WindowScroll.appo_cont = 0;
			scroller.run();
			// Before any file work, the scroller's static counter is stepped 10000 times; each
			// step calls imposta_cont_perc and puts WindowScroll.jLabel_cont back as child 0 of
			// its content pane.
			for (int i1 = 0; i1 < 10000; i1++) {
				WindowScroll.appo_cont = WindowScroll.appo_cont + 1;
				scroller.imposta_cont_perc();
				scroller.getJContentPane_scroll().remove(0);
				scroller.getJContentPane_scroll().add(WindowScroll.jLabel_cont, 0);
			}
			FileOutputStream file = null;
			try {
				// The frame is disabled while printing runs; both the IOException path and the
				// normal end stop the scroller, enable the frame and restore the default cursor,
				// so after an IOException these steps run twice.
				setEnabled(false);
				repaint();
				doLayout();
				validate();
				// The output name is nomeDocumento with its last three characters replaced by pdf,
				// under StampaDichiarazione.ROOT and Stampe; "pratica.dch" becomes "pratica.pdf".
				// nomeDocumento must therefore end in a three-letter extension. Its spaces become
				// underscores, as in the name that StampaDichiarazione.imposta() opens.
				String path_out = StampaDichiarazione.ROOT
						.concat("Stampe")
						.concat(StampaDichiarazione.barra)
						.concat(nomeDocumento.substring(0, nomeDocumento
								.length() - 3).concat("pdf").replace(' ', '_'));
				// Only the IOException path below closes this stream; on success it is handed to
				// StampaDichiarazione and not closed here.
				file = new FileOutputStream(new File(path_out));
				StampaDichiarazione stampaDichiarazione = new StampaDichiarazione(
						file, StampaDichiarazione.ROOTMODELLI + "AA9.pdf");
				// When Specifiche.isFile_old() holds, the current form record is first written to
				// the open document, so the read that follows sees what is on screen.
				if (Specifiche.isFile_old()) {
					GestioneFile.impostaRecordFile(
							FrmPrincipale.getDocumentoAperto(),
							ControlloCampi.record_campi_form);
				}
				// leggiFile loads the document, after which GestisciApriFile holds its B, C and D
				// record rows; the declaration text is those three rows joined in that order.
				GestioneFile.leggiFile(FrmPrincipale.getDocumentoAperto());
				stampaDichiarazione.setDich(GestisciApriFile
						.getRecord_riga_B()
						+ GestisciApriFile.getRecord_riga_C()
						+ GestisciApriFile.getRecord_riga_D());
				// The companion files share the document path with its last three characters
				// replaced: /dich/pratica.dch gives /dich/pratica.gen here and /dich/pratica.nta
				// below.
				stampaDichiarazione.setGen(GestioneFile
						.leggiFile_allegati(FrmPrincipale.getDocumentoAperto()
								.substring(
										0,
										FrmPrincipale.getDocumentoAperto()
												.trim().length() - 3)
								+ "gen"));
				stampaDichiarazione.setNta(GestioneFile
						.leggiFile_allegati(FrmPrincipale.getDocumentoAperto()
								.substring(
										0,
										FrmPrincipale.getDocumentoAperto()
												.trim().length() - 3)
								+ "nta"));
				// setNomefilepdf gets the name with pdf in place of the last three characters, but
				// without the space-to-underscore change made to path_out.
				stampaDichiarazione.setNomefilepdf(nomeDocumento.substring(0,
						nomeDocumento.trim().length() - 3)
						+ "pdf");
				// An IOException from any step above lands in the catch below; other exceptions
				// are not caught here.
				stampaDichiarazione.imposta();
			} catch (IOException e) {
				e.printStackTrace();
				if (file != null) {
					try {
						file.close();
					} catch (IOException e2) {
						e2.printStackTrace();
					}
				}
				scroller.stop_scrolla();
				setEnabled(true);
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			scroller.stop_scrolla();
			setEnabled(true);
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Builds only the menu bar and the start screen; the declaration form itself is created later
	 * by inizializza_panel_centrale, which Nuovo calls.
	 */
	public FrmPrincipale() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	public void initialize() {
		// getFrmAA7JMenuBar creates every menu item through its lazy getter and registers this
		// frame as their action listener, except Stampa, which gets a ProceduraScansione.
		// GestioneForm.pannelloIniziale prepares the start screen before scrollPane_content
		// becomes the content pane and pack sizes the frame.
		this.setName("frmPrincipale");
		this.setJMenuBar(getFrmAA7JMenuBar());
		this.setIconImage(getToolkit().getImage(ROOTimg + "anagPf.gif"));
		GestioneForm.pannelloIniziale(this);
		this.setContentPane(scrollPane_content);
		this.pack();
	}

	/**
	 * Rebuilds the whole form for a new declaration. Order matters: the panels are emptied,
	 * inizializza_variabili clears the shared component map and replaces the row panels, the
	 * static state is reset, the section builders then add rows top to bottom, and only at the end
	 * are listeners attached to the finished panelCentrale.
	 */
	public void inizializza_panel_centrale() {
		panelPrincipale.removeAll();
		panelCentrale.removeAll();

		inizializza_variabili();
		// Variabili usate da controllo moduli
		chkModificato = false;
		chkSalva = false;
		domicilio = false;
		PR = "";
		appoComune = "";
		comuni = 0;
		codAttivita = "";
		descAttività = "";
		appoDescAtt = "";
		totluoghi = 0;
		contaluoghi = 0;
		cont = 0;
		StatiCEE[0] = "AUSTRIA       ";
		StatiCEE[1] = "BELGIO        ";
		StatiCEE[2] = "BULGARIA      ";
		StatiCEE[3] = "CROAZIA       ";
		StatiCEE[4] = "CIPRO         ";
		StatiCEE[5] = "DANIMARCA     ";
		StatiCEE[6] = "ESTONIA       ";
		StatiCEE[7] = "FINLANDIA     ";
		StatiCEE[8] = "FRANCIA       ";
		StatiCEE[9] = "GERMANIA      ";
		StatiCEE[10] = "GRAN BRETAGNA ";
		StatiCEE[11] = "GRECIA        ";
		StatiCEE[12] = "IRLANDA       ";
		StatiCEE[13] = "LETTONIA      ";
		StatiCEE[14] = "LITUANIA      ";
		StatiCEE[15] = "LUSSEMBURGO   ";
		StatiCEE[16] = "MALTA         ";
		StatiCEE[17] = "PAESI BASSI   ";
		StatiCEE[18] = "POLONIA       ";
		StatiCEE[19] = "PORTOGALLO    ";
		StatiCEE[20] = "REPUBBLICA CECA";
		StatiCEE[21] = "ROMANIA       ";
		StatiCEE[22] = "SLOVENIA      ";
		StatiCEE[23] = "SPAGNA        ";
		StatiCEE[24] = "SVEZIA        ";
		StatiCEE[25] = "REPUBBLICA SLOVACCA";
		StatiCEE[26] = "UNGHERIA      ";
		costruisci_quadro_A();
		costruisci_quadro_B();
		costruisci_quadro_C();
		costruisci_quadro_D();
		costruisci_quadro_E();
		costruisci_quadro_F_depositari();
		costruisci_quadro_F_luoghi();
		costruisci_quadro_G_sez1();
		costruisci_quadro_G_sez2();
		costruisci_quadro_i_prima_riga();
		costruisci_quadro_i_seconda_riga();
		costruisci_quadro_i_terza_riga();
		costruisci_quadro_i_quarta_riga();
		costruisci_quadro_i_quinta_riga();
		costruisci_quadro_i_sesta_riga();
		costruisci_quadro_allegati();
		costruisci_quadri_compilati();
		costruisci_quadro_pres_modello();
		costruisci_quadro_impegno_telematico();
		PannelloVuoto.setColore(0);
		// GridLayout(0, 1) splits this fixed height equally among its rows. The costruisci methods
		// add 67 rows, so each is about 3200 / 67, roughly 47 pixels; adding rows makes all of
		// them shorter unless the height grows too.
		panelCentrale.setPreferredSize(new java.awt.Dimension(600, 3200));
		panelPrincipale.add(new PannelloVuoto(), "North");
		panelPrincipale.add(panelCentrale, "Center");
		panelPrincipale.add(new PannelloVuoto(), "East");
		panelPrincipale.add(new PannelloVuoto(), "West");
		panelPrincipale.add(new PannelloVuoto(), "South");
		AggingiListener.aggiungiListener(this, panelCentrale);
		// Removing before adding keeps a single registration of the frame as its own window
		// listener, however many times a new form is built.
		this.removeWindowListener(this);
		this.addWindowListener(this);
		// inizializza_variabili has cleared the map, and getMniCancella and getMniStampa register
		// their items only when first created, so MC and MS are put back here; setChkModificato,
		// being static, reaches these items only through these keys.
		ControlloCampi.hashComponentiForm.put("MC", getMniCancella());
		ControlloCampi.hashComponentiForm.put("MS", getMniStampa());
		AggingiListener.addMouse_Listener(this, panelCentrale, mouseListener);
	}

	/**
	 * Clears the shared component map and ElementiLista's lists first, so the builders start from
	 * empty state. Row panels are replaced with new ones because the builders add children to the
	 * panel they are given, and a reused panel would keep the old form's children. Child-window
	 * fields are set to null directly, so old windows keep this frame as listener.
	 */
	public void inizializza_variabili() {
		ControlloCampi.hashComponentiForm.clear();
		ElementiLista.rimuovi_elementi_liste();
		// Quadro A Dati Identificativi
		panel_quadro_dati_ident = new JPanel();
		lbl_titolo_quadro_A = null;
		lbl_data_dichiarazione = null;
		txt_data_dichiarazione_gg = null;
		lbl_data_dichiarazione_gg = null;
		txt_data_dichiarazione_mm = null;
		lbl_data_dichiarazione_mm = null;
		txt_data_dichiarazione_aa = null;
		// Quadro B Dati identificativi ditta
		lbl_tit_quadro_b = null;
		// panel_1riga_dati_ident
		prima_riga_dati_identificativi = new JPanel();
		lbl_denominazione = null;
		txt_denominazione = null;
		// panel_2riga_dati_ident
		seconda_riga_dati_identificativi = new JPanel();
		// panel_1riga_sogg_non_residente
		prima_sogg_non_residente = new JPanel();
		lbl_tit_sogg_non_residente = null;
		lbl_ind_sogg_non_residente = null;
		txt_ind_sogg_non_residente = null;
		// panel_2riga_sogg_non_residente
		seconda_riga_sogg_non_residente = new JPanel();
		lbl_stato_sogg_non_residente = null;
		txt_stato_sogg_non_residente = null;
		btn_stato_sogg_non_residente = null;
		lbl_n_ident_iva = null;
		txt_n_ident_iva = null;
		// Quadro B panel_codice_attivita
		lbl_tit_attivita_eser = null;
		// panel_1riga_codice_attivita
		prima_riga_codice_attivita = new JPanel();
		lbl_cod_attivita = null;
		txt_cod_attivita = null;
		lbl_desc_attivita = null;
		txt_desc_attivita = null;
		btn_cod_attivita = null;
		// Quadro B panel_vol_affari
		panel_volume_affari = new JPanel();
		lbl_vol_affari = null;
		txt_vol_affari = null;
		chk_acquis_intra = null;
		// Quadro B panel_luogo_esercizio
		// panel_1riga_luogo_esercizio
		panel_luogo_esercizio = new JPanel();
		lbl_ind_luogo_esercizio = null;
		txt_ind_luogo_esercizio = null;
		chk_scritt_cont_luogo_esercizio = null;
		// panel_2riga_luogo_esercizio
		seconda_riga_luogo_esercizio = new JPanel();
		lbl_cap_luogo_esercizio = null;
		txt_cap_luogo_esercizio = null;
		lbl_comune_luogo_esercizio = null;
		txt_comune_luogo_esercizio = null;
		lbl_prov_luogo_esercizio = null;
		txt_prov_luogo_esercizio = null;
		btn_prov_luogo_esercizio = null;
		// Regimi fiscali agevolati
		lbl_tit_contrib = null;
		prima_riga_contribuenti = new JPanel();
		cmb_reg_agevolato = null;
		// Attivita di commercio elettronico
		lbl_tit_commerc_elettronico = null;
		prima_riga_comm_elettronico = new JPanel();
		lbl_ind_web = null;
		txt_sito_web = null;
		ck_sito_proprio = null;
		ck_sito_ospitante = null;
		seconda_riga_comm_elettronico = new JPanel();
		lbl_provider_wew = null;
		txt_provider_web = null;
		// Quadro C
		lbl_tit_quadro_C = null;
		lbl_tit_titolare = null;
		// panel_cf_titolare
		panel_cf_titolare = new JPanel();
		lbl_cf_titolare = null;
		txt_cf_titolare = null;
		// panel_nom_cogn_titolare
		panel_nom_cogn_titolare = new JPanel();
		lbl_nome_titolare = null;
		txt_nome_titolare = null;
		lbl_cognome_titolare = null;
		txt_cognome_titolare = null;
		lbl_sesso_titolare = null;
		cmb_sesso_titolare = null;
		// panel_dati_nasc_titolare
		panel_dati_nasc_titolare = new JPanel();
		lbl_data_nasc_titolare = null;
		txt_data_nasc_titolare_gg = null;
		lbl_data_nasc_titolare_gg = null;
		txt_data_nasc_titolare_mm = null;
		lbl_data_nasc_titolare_mm = null;
		txt_data_nasc_titolare_aa = null;
		lbl_comune_nasc_titolare = null;
		txt_comune_nasc_titolare = null;
		lbl_prov_nasc_titolare = null;
		txt_prov_nasc_titolare = null;
		btn_prov_nasc_titolare = null;
		// panel_1riga_dom_fiscale
		prima_riga_dom_fiscale = new JPanel();
		lbl_tit_dom_fiscale = null;
		lbl_ind_dom_fiscale = null;
		txt_ind_dom_fiscale = null;
		chk_scritt_cont_domicilio = null;
		// panel_2riga_dom_fiscale
		seconda_riga_dom_fiscale = new JPanel();
		lbl_cap_dom_fiscale = null;
		txt_cap_dom_fiscale = null;
		lbl_comune_dom_fiscale = null;
		txt_comune_dom_fiscale = null;
		lbl_prov_dom_fiscale = null;
		txt_prov_dom_fiscale = null;
		btn_prov_dom_fiscale = null;
		// Quadro D
		// titolo_quadro_D
		lbl_tit_quadro_D = null;
		lbl_tit_rappresentante = null;
		// panel_cf_rappresentante
		panel_cf_rappresentante = new JPanel();
		lbl_cf_rappresentante = null;
		txt_cf_rappresentante = null;
		lbl_carica_rapp = null;
		txt_carica_rapp = null;
		// btn cod carica rappresentante
		btn_carica_rapp = null;
		// panel_nom_cogn_rapp
		panel_nom_cogn_rapp = new JPanel();
		lbl_nome_rapp = null;
		txt_nome_rapp = null;
		lbl_cognome_rapp = null;
		txt_cognome_rapp = null;
		lbl_sesso_rapp = null;
		cmb_sesso_rapp = null;
		// panel_dati_nasc_rapp
		panel_dati_nasc_rapp = new JPanel();
		lbl_data_nasc_rapp = null;
		txt_data_nasc_rapp_gg = null;
		lbl_data_nasc_rapp_gg = null;
		txt_data_nasc_rapp_mm = null;
		lbl_data_nasc_rapp_mm = null;
		txt_data_nasc_rapp_aa = null;
		lbl_comune_nasc_rapp = null;
		txt_comune_nasc_rapp = null;
		lbl_prov_nasc_rapp = null;
		txt_prov_nasc_rapp = null;
		btn_prov_nasc_rapp = null;
		// panel_cf_societa_rappresentante
		panel_cf_societa_rappresentante = new JPanel();
		lbl_cf_società_rappresentante = null;
		txt_cf_società_rappresentante = null;
		// Quadro E
		lbl_tit_quadro_e = null;
		// titolo
		lbl_tit_quadro_rapporti = null;
		// panel_quadro_E_lbl
		panel_quadro_e_lbl = new JPanel();
		lbl_tipo_rapporto = null;
		lbl_list_cf = null;
		lbl_list_p_iva_d = null;
		// panel_quadro_d
		panel_lista_quadroe = new JPanel();
		cmb_tipo_rapporto = null;
		list_cf_quadroe = null;
		btn_quadro_e_cf = null;
		list_piva_d = null;
		btn_quadro_e_piva = null;
		// pannello_casella_pl_quadro_e
		panel_casella_pl_quadro_e = new JPanel();
		ck_casella_pl = null;
		// Quadro F
		lbl_tit_quadroE = null;
		// titolo_depositari
		lbl_tit_depositari = null;
		// panel_lista_depositari
		panel_lista_depositari = new JPanel();
		list_depositari = null;
		btn_depositari = null;
		// titolo luoghi
		lbl_tit_luoghi_depositari = null;
		// panel lista luoghi
		panel_lista_luoghi_depositari = new JPanel();
		list_luoghi_depositari = null;
		btn_luoghi_depositari = null;
		// QQuadro G
		lbl_tit_quadroG = null;
		lbl_tit_altre_attivita = null;
		// panel lista quadro G sez1
		panel_quadrog_sez1 = new JPanel();
		lista_quadrog_sez1 = null;
		btn_quadrog_sez1 = null;
		// label luoghi
		lbl_tit_quadrog_sez2 = null;
		// panel lista quadro G sez 2
		panel_quadrog_sez2 = new JPanel();
		lista_quadrog_sez2 = null;
		btn_quadrog_sez2 = null;
		// Quadro i
		lbl_tit_quadroI = null;
		lbl_tit_altre_info = null;
		// panel_quadroI_prima_riga
		panel_quadroI_prima_riga = new JPanel();
		lbl_email = null;
		txt_email = null;
		// panel_quadroI_tel_fax
		panel_quadroI_tel_fax = new JPanel();
		lbl_telefono = null;
		txt_tel_prefisso = null;
		lbl_telefono1 = null;
		txt_telefono = null;
		lbl_fax = null;
		txt_fax_prefisso = null;
		lbl_fax1 = null;
		txt_fax = null;
		// panel_quadroI_sito_web
		panel_quadroI_sito_web = new JPanel();
		lbl_ind_web_i = null;
		txt_ind_web_i = null;
		// dati_immobile
		lbl_tit_dati_immobile = null;
		// panel_dati_immobile
		panel_dati_immobile = new JPanel();
		cmb_tit_immobile = null;
		cmb_catasto_immobile = null;
		lbl_sez_immobile = null;
		txt_sez_immobile = null;
		lbl_foglio_immobile = null;
		txt_foglio_immobile = null;
		lbl_part_immobile = null;
		txt_part_immobile = null;
		lbl_sub_immobile = null;
		txt_sub_immobile = null;
		// reg_contrattoo
		lbl_tit_reg_contratto = null;
		// panel reg_contrattoo
		panel_reg_contrattoo = new JPanel();
		lbl_data_reg_contratto = null;
		txt_data_reg_contratto_gg = null;
		lbl_data_reg_contratto_gg = null;
		txt_data_reg_contratto_mm = null;
		lbl_data_reg_contratto_mm = null;
		txt_data_reg_contratto_aa = null;
		lbl_uff_reg_contratto = null;
		txt_uff_reg_contratto = null;
		btn_uff_reg_contratto = null;
		lbl_num_reg_contratto = null;
		txt_num_reg_contratto = null;
		lbl_snum_reg_contratto = null;
		txt_snum_contratto = null;
		lbl_serie_reg_contratto = null;
		txt_serie_contratto = null;
		// operaz intra
		lbl_tit_operaz_intra = null;
		// panel_operaz_intra
		panel_operaz_intra = new JPanel();
		lbl_vol_acqu_pres = null;
		txt_vol_acqu_pres = null;
		lbl_vol_cess_pres = null;
		txt_vol_cess_pres = null;
		// titolo_dati_attivita
		lbl_tit_dati_attivita = null;
		// panel_dati_attivita
		panel_dati_attivita = new JPanel();
		lbl_tip_clientela = null;
		cmb_tip_clientela = null;
		chk_luogo_es_pubblico = null;
		lbl_invest_iniziali = null;
		cmb_invest_iniziali = null;
		// ALLEGATI
		lbl_tit_allegati = null;
		btn_allegati = null;
		pnl_allegati = null;
		// Quadri compilati
		pnl_quadri_compilati = null;
		lbl_tit_quadri_compilati = null;
		lbl_quadri_compilati = null;
		chk_quadro_A = null;
		chk_quadro_B = null;
		chk_quadro_C = null;
		chk_quadro_D = null;
		chk_quadro_E = null;
		chk_quadro_F = null;
		chk_quadro_G = null;
		chk_quadro_I = null;
		// Presentava il modello
		pnl_present = null;
		lbl_data_presentazione = null;
		txt_data_pres_gg = null;
		lbl_data_pres_gg = null;
		txt_data_pres_mm = null;
		lbl_data_pres_mm = null;
		txt_data_pres_aa = null;
		lbl_cf_present = null;
		txt_cf_present = null;
		// Impegno alla presentazione telematica
		lbl_tit_imp_telem = null;
		pnl_impegno_telematico = null;
		lbl_cf_interm = null;
		txt_cf_interm = null;
		lbl_caf = null;
		txt_caf = null;
		pnl_impegno_telematico2 = null;
		lbl_impegno_pres = null;
		cmb_impegno = null;
		lbl_data_impegno = null;
		txt_data_impegno_gg = null;
		lbl_data_impegno_gg = null;
		txt_data_impegno_mm = null;
		lbl_data_impegno_mm = null;
		txt_data_impegno_aa = null;
		varPrepFile = null;
		varFrmComuni = null;
		varFrmCodUfficio = null;
		varFrmCodAttività = null;
		varFrmCodCarica = null;
		var_list_cod_fisc_quadro_D = null;
		var_list_p_iva_quadro_D = null;
		var_depositari = null;
		ivjLuoSC = null;
		var_luoghi_esteri = null;
		var_luoghi = null;
		var_attivita_secondarie = null;
		var_allegati = null;
	}

	// costruisci_quadro_A
	protected void costruisci_quadro_A() {
		// The header goes into panelPrincipale, not the grid; everything after it, here and in the
		// later costruisci methods, goes into panelCentrale, whose order of adding is the order on
		// screen.
		panelPrincipale.add(QuadroA.crea_pannello_intestazione(
				panel_intestazione, lbl_logo_agenzia, lbl_ti_intestazione),
				"North");
		lbl_titolo_quadro_A = new LabelEtichetta("QUADRO A", 2);
		// setColore is a static call made before the section's rows are built, as the later
		// section methods also do; GridLayout(0, 1) gives one column and as many rows as are
		// added.
		PannelloVuoto.setColore(1);
		panelCentrale.setLayout(new java.awt.GridLayout(0, 1));
		panelCentrale.setBackground(Color.white);
		panelCentrale.add(lbl_titolo_quadro_A);
		panelCentrale.add(QuadroA.crea_pannello_quadroA_dati_identificativi(
				panel_quadro_dati_ident, lbl_data_dichiarazione,
				txt_data_dichiarazione_gg, lbl_data_dichiarazione_gg,
				txt_data_dichiarazione_mm, lbl_data_dichiarazione_mm,
				txt_data_dichiarazione_aa));
	}

	// costruisci_quadro_B
	protected void costruisci_quadro_B() {
		// Dati identificativi ditta
		lbl_tit_quadro_b = new LabelEtichetta("QUADRO B", 2);
		panelCentrale.add(lbl_tit_quadro_b);
		panelCentrale.add(QuadroB.crea_pannello_1riga_dati_ident(
				prima_riga_dati_identificativi, lbl_denominazione,
				txt_denominazione));
		lbl_tit_sogg_non_residente = new LabelEtichetta(
				"Soggetto non residente", 1);
		panelCentrale.add(lbl_tit_sogg_non_residente);
		// The same builder makes both address rows: here with no checkbox and 0 as last argument,
		// and for the place of business below with chk_scritt_cont_luogo_esercizio and 1.
		panelCentrale.add(QuadroB.crea_pannello_1riga_sede_legale(
				prima_sogg_non_residente, lbl_ind_sogg_non_residente,
				txt_ind_sogg_non_residente, null, 0));
		panelCentrale.add(QuadroB.crea_pannello_2riga_sogg_non_residente(
				seconda_riga_sogg_non_residente, lbl_stato_sogg_non_residente,
				txt_stato_sogg_non_residente, lbl_n_ident_iva, txt_n_ident_iva,
				btn_stato_sogg_non_residente));
		// Codice_attività
		lbl_tit_attivita_eser = new LabelEtichetta(
				"Attività esercitata e luogo di esercizio", 1);
		panelCentrale.add(lbl_tit_attivita_eser);
		panelCentrale.add(QuadroB.crea_pannello_codice_attivita(
				prima_riga_codice_attivita, lbl_cod_attivita, txt_cod_attivita,
				lbl_desc_attivita, txt_desc_attivita, btn_cod_attivita));
		panelCentrale.add(QuadroB.crea_pannello_vol_affari(panel_volume_affari,
				lbl_vol_affari, txt_vol_affari, chk_acquis_intra));
		panelCentrale.add(QuadroB
				.crea_pannello_1riga_sede_legale(panel_luogo_esercizio,
						lbl_ind_luogo_esercizio, txt_ind_luogo_esercizio,
						chk_scritt_cont_luogo_esercizio, 1));
		panelCentrale.add(QuadroB.crea_pannello_2riga_luogo_esercizio(
				seconda_riga_luogo_esercizio, lbl_cap_luogo_esercizio,
				txt_cap_luogo_esercizio, lbl_comune_luogo_esercizio,
				txt_comune_luogo_esercizio, lbl_prov_luogo_esercizio,
				txt_prov_luogo_esercizio, btn_prov_luogo_esercizio));
		// The e-commerce title is made here but added after the regime rows, so on screen the
		// regime section comes first.
		lbl_tit_commerc_elettronico = new LabelEtichetta(
				"Attività di commercio elettronico", 1);
		// regimi_agevolati
		lbl_tit_contrib = new LabelEtichetta("Regimi fiscali agevolati", 1);
		panelCentrale.add(lbl_tit_contrib);
		panelCentrale.add(QuadroB.crea_pannello_1riga_regime_agevolato(
				prima_riga_contribuenti, cmb_reg_agevolato));
		// attività_commercio_elettronico
		panelCentrale.add(lbl_tit_commerc_elettronico);
		panelCentrale.add(QuadroB.crea_pannello_1riga_comm_elettronico(
				prima_riga_comm_elettronico, lbl_ind_web, txt_sito_web,
				ck_sito_proprio, ck_sito_ospitante));
		panelCentrale.add(QuadroB.crea_pannello_2riga_comm_elettronico(
				seconda_riga_comm_elettronico, lbl_provider_wew,
				txt_provider_web));
	}

	// costruisci_quadro_c
	protected void costruisci_quadro_C() {
		// Quadro C, and Quadro D after it, reuse the lbl_tit_quadro_b and
		// lbl_tit_commerc_elettronico fields for their own titles, so after a build these fields
		// point at the last labels made, not at Quadro B's.
		lbl_tit_quadro_b = new LabelEtichetta("QUADRO C", 2);
		lbl_tit_commerc_elettronico = new LabelEtichetta("Titolare", 1);
		panelCentrale.add(lbl_tit_quadro_b);
		panelCentrale.add(lbl_tit_commerc_elettronico);
		panelCentrale.add(QuadroC.crea_pannello_cf_titolare(panel_cf_titolare,
				lbl_cf_titolare, txt_cf_titolare));
		panelCentrale
				.add(QuadroC.crea_pannello_nome_cogn_titolare(
						panel_nom_cogn_titolare, lbl_nome_titolare,
						txt_nome_titolare, lbl_cognome_titolare,
						txt_cognome_titolare));
		panelCentrale.add(QuadroC.crea_pannello_dati_nascita_titolare(
				panel_dati_nasc_titolare, lbl_comune_nasc_titolare,
				txt_comune_nasc_titolare, lbl_prov_nasc_titolare,
				txt_prov_nasc_titolare, btn_prov_nasc_titolare,
				lbl_data_nasc_titolare, txt_data_nasc_titolare_gg,
				lbl_data_nasc_titolare_gg, txt_data_nasc_titolare_mm,
				lbl_data_nasc_titolare_mm, txt_data_nasc_titolare_aa));
		lbl_tit_dom_fiscale = new LabelEtichetta(
				"Residenza anagrafica o, se diverso, Domicilio Fiscale", 1);
		panelCentrale.add(lbl_tit_dom_fiscale);
		panelCentrale.add(QuadroC.crea_pannello_1riga_dom_fiscale(
				prima_riga_dom_fiscale, lbl_ind_dom_fiscale,
				txt_ind_dom_fiscale, chk_scritt_cont_domicilio));
		panelCentrale
				.add(QuadroC.crea_pannello_2riga_domicilio_fiscale(
						seconda_riga_dom_fiscale, lbl_cap_dom_fiscale,
						txt_cap_dom_fiscale, lbl_comune_dom_fiscale,
						txt_comune_dom_fiscale, lbl_prov_dom_fiscale,
						txt_prov_dom_fiscale, btn_prov_dom_fiscale));
	}

	// costruisci_quadro_d
	protected void costruisci_quadro_D() {
		lbl_tit_quadro_b = new LabelEtichetta("QUADRO D", 2);
		lbl_tit_commerc_elettronico = new LabelEtichetta("Rappresentante", 1);
		panelCentrale.add(lbl_tit_quadro_b);
		panelCentrale.add(lbl_tit_commerc_elettronico);
		panelCentrale.add(QuadroD.crea_pannello_cf_rappresentante(
				panel_cf_rappresentante, lbl_cf_rappresentante,
				txt_cf_rappresentante, lbl_carica_rapp, txt_carica_rapp,
				btn_carica_rapp));
		panelCentrale.add(QuadroD.crea_pannello_nome_cogn_rappresentante(
				panel_nom_cogn_rapp, lbl_nome_rapp, txt_nome_rapp,
				lbl_cognome_rapp, txt_cognome_rapp, lbl_sesso_rapp,
				cmb_sesso_rapp));
		panelCentrale.add(QuadroD.crea_pannello_dati_nascita_rappresentante(
				panel_dati_nasc_rapp, lbl_data_nasc_rapp,
				txt_data_nasc_rapp_gg, lbl_data_nasc_rapp_gg,
				txt_data_nasc_rapp_mm, lbl_data_nasc_rapp_mm,
				txt_data_nasc_rapp_aa, lbl_comune_nasc_rapp,
				txt_comune_nasc_rapp, lbl_prov_nasc_rapp, txt_prov_nasc_rapp,
				btn_prov_nasc_rapp));
		panelCentrale.add(QuadroD.crea_pannello_cf_società_rappresentante(
				panel_cf_societa_rappresentante,
				lbl_cf_società_rappresentante, txt_cf_società_rappresentante));
	}

	// costruisci_quadro_e
	protected void costruisci_quadro_E() {
		lbl_tit_quadro_e = new LabelEtichetta("QUADRO E", 2);
		lbl_tit_quadro_rapporti = new LabelEtichetta("Rapporti con altri soggetti", 1);
		panelCentrale.add(lbl_tit_quadro_e);
		panelCentrale.add(lbl_tit_quadro_rapporti);
		panelCentrale.add(QuadroE.crea_pannello_quadrod_d_lbl(
				panel_quadro_e_lbl, lbl_tipo_rapporto, lbl_list_cf,
				lbl_list_p_iva_d));
		// The tipo rapporto check and the mouse listener reach this panel's children by index, so
		// the child order the builder produces is part of their contract.
		panelCentrale.add(QuadroE.crea_pannello_quadro_d(panel_lista_quadroe,
				cmb_tipo_rapporto, list_cf_quadroe, btn_quadro_e_cf,
				list_piva_d, btn_quadro_e_piva));
		panelCentrale.add(QuadroE.crea_pannello_casella_pl(
				panel_casella_pl_quadro_e, ck_casella_pl));
	}

	/**
	 * Quadro F section 1: two title rows, then the depositari list panel that
	 * imposta_campi_dlg(1), windowClosed and the mouse listener open by child index.
	 */
	protected void costruisci_quadro_F_depositari() {
		lbl_tit_quadroE = new LabelEtichetta("QUADRO F", 2);
		lbl_tit_depositari = new LabelEtichetta(
				"Sezione 1 - "
						+ "Soggetti depositari e luoghi di conservazione delle scritture contabil",
				1);
		panelCentrale.add(lbl_tit_quadroE);
		panelCentrale.add(lbl_tit_depositari);
		panelCentrale.add(QuadroF.crea_pannello_depositari(
				panel_lista_depositari, list_depositari, btn_depositari));
	}

	protected void costruisci_quadro_F_luoghi() {
		lbl_tit_luoghi_depositari = new LabelEtichetta(
				"Sezione 2 - "
						+ "Luoghi di conservazione delle fatture all’estero ",
				1);
		panelCentrale.add(lbl_tit_luoghi_depositari);
		panelCentrale.add(QuadroF.crea_pannello_luoghi(
				panel_lista_luoghi_depositari, list_luoghi_depositari,
				btn_luoghi_depositari));
	}

	/**
	 * Section 1 of Quadro G reuses lbl_tit_attivita_eser for its title.
	 */
	protected void costruisci_quadro_G_sez1() {
		lbl_tit_quadroG = new LabelEtichetta("QUADRO G", 2);
		lbl_tit_attivita_eser = new LabelEtichetta(
				"Sezione 1 - Altre attività esercitate", 1);
		panelCentrale.add(lbl_tit_quadroG);
		panelCentrale.add(lbl_tit_attivita_eser);
		panelCentrale.add(QuadroG.crea_pannello(panel_quadrog_sez1,
				lista_quadrog_sez1, btn_quadrog_sez1));
	}

	protected void costruisci_quadro_G_sez2() {
		lbl_tit_quadrog_sez2 = new LabelEtichetta("Sezione 2 - Altri luoghi "
				+ "in cui vengono esercitate le attività "
				+ "e/o conservate le scritture contabili", 1);
		panelCentrale.add(lbl_tit_quadrog_sez2);
		panelCentrale.add(QuadroG.crea_pannello_luoghi(panel_quadrog_sez2,
				lista_quadrog_sez2, btn_quadrog_sez2));
	}

	protected void costruisci_quadro_i_prima_riga() {
		lbl_tit_quadroI = new LabelEtichetta("QUADRO I", 2);
		lbl_tit_altre_info = new LabelEtichetta("Altre informazioni "
				+ "in sede di inizio attività", 1);
		panelCentrale.add(lbl_tit_quadroI);
		panelCentrale.add(lbl_tit_altre_info);
		panelCentrale.add(QuadroI.crea_pannello_prima_riga(
				panel_quadroI_prima_riga, lbl_email, txt_email));
		panelCentrale.add(QuadroI.crea_pannello_tel_fax(panel_quadroI_tel_fax,
				lbl_telefono, txt_tel_prefisso, lbl_telefono1, txt_telefono,
				lbl_fax, txt_fax_prefisso, lbl_fax1, txt_fax));
	}

	protected void costruisci_quadro_i_seconda_riga() {
		panelCentrale.add(QuadroI.crea_pannello_seconda_riga(
				panel_quadroI_sito_web, lbl_ind_web_i, txt_ind_web_i));
	}

	protected void costruisci_quadro_i_terza_riga() {
		lbl_tit_dati_immobile = new LabelEtichetta("Dati relativi all'"
				+ "immobile destinato all'esercizio dell'attività", 1);
		panelCentrale.add(lbl_tit_dati_immobile);
		panelCentrale.add(QuadroI.crea_pannello_terza_riga(panel_dati_immobile,
				cmb_tit_immobile, cmb_catasto_immobile, lbl_sez_immobile,
				txt_sez_immobile, lbl_foglio_immobile, txt_foglio_immobile,
				lbl_part_immobile, txt_part_immobile, lbl_sub_immobile,
				txt_sub_immobile));
	}

	protected void costruisci_quadro_i_quarta_riga() {
		lbl_tit_reg_contratto = new LabelEtichetta("Estremi registrazione "
				+ "contratto di locazione o di comodato (v. istruzioni)", 1);
		panelCentrale.add(lbl_tit_reg_contratto);
		panelCentrale.add(QuadroI.crea_pannello_quarta_riga(
				panel_reg_contrattoo, lbl_data_reg_contratto,
				txt_data_reg_contratto_gg, lbl_data_reg_contratto_gg,
				txt_data_reg_contratto_mm, lbl_data_reg_contratto_mm,
				txt_data_reg_contratto_aa, lbl_uff_reg_contratto,
				txt_uff_reg_contratto, lbl_num_reg_contratto,
				txt_num_reg_contratto, lbl_snum_reg_contratto,
				txt_snum_contratto, lbl_serie_reg_contratto,
				txt_serie_contratto, btn_uff_reg_contratto));
	}

	protected void costruisci_quadro_i_quinta_riga() {
		lbl_tit_operaz_intra = new LabelEtichetta("Operazioni intracomunitarie",
				1);
		panelCentrale.add(lbl_tit_operaz_intra);
		panelCentrale.add(QuadroI.crea_pannello_quinta_riga(panel_operaz_intra,
				lbl_vol_acqu_pres, txt_vol_acqu_pres, lbl_vol_cess_pres,
				txt_vol_cess_pres));
	}

	protected void costruisci_quadro_i_sesta_riga() {
		lbl_tit_dati_attivita = new LabelEtichetta("Dati relativi all'"
				+ "attività esercitata", 1);
		panelCentrale.add(lbl_tit_dati_attivita);
		panelCentrale.add(QuadroI.crea_pannello_sesta_riga(panel_dati_attivita,
				lbl_tip_clientela, cmb_tip_clientela, chk_luogo_es_pubblico,
				lbl_invest_iniziali, cmb_invest_iniziali));
	}

	/**
	 * Ten fillers, the button, then nine fillers fill the 2 by 10 grid exactly, which places the
	 * button in the first cell of the second row. The button's name, Note, is what actionPerformed
	 * matches to open FrmNote.
	 */
	protected void costruisci_quadro_allegati() {
		PannelloVuoto.setColore(0);
		pnl_allegati = new PannelloVuoto();
		pnl_allegati.setLayout(new GridLayout(2, 10));
		lbl_tit_allegati = new LabelEtichetta("Allegati", 2);
		panelCentrale.add(lbl_tit_allegati);
		btn_allegati = new Bottone("Allegati", false, new ImageIcon(ROOTimg
				+ "foglioAllegati.gif"), new ImageIcon(ROOTimg
				+ "foglioAllegation.gif"));
		btn_allegati.setName("Note");
		// Style 3 is Font.BOLD | Font.ITALIC.
		btn_allegati.setFont(new Font("sansserif", 3, 12));
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(btn_allegati);
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		pnl_allegati.add(new PannelloVuoto());
		panelCentrale.add(pnl_allegati);
	}

	/**
	 * The eight checkboxes are registered under B80 to B87 in the order A, B, C, D, E, F, G, I,
	 * and the caption is inserted at index 0 so it comes before them in the left-aligned flow.
	 */
	protected void costruisci_quadri_compilati() {
		PannelloVuoto.setColore(1);
		pnl_quadri_compilati = new PannelloVuoto();
		pnl_quadri_compilati.setLayout(new java.awt.FlowLayout(
				java.awt.FlowLayout.LEFT));
		pnl_quadri_compilati
				.setBorder(new javax.swing.border.LineBorder(Color.black));
		lbl_tit_quadri_compilati = new LabelEtichetta("Quadri compilati", 2);
		panelCentrale.add(lbl_tit_quadri_compilati);
		lbl_quadri_compilati = new LabelEtichetta(
				"Il sottoscritto dichiara di aver compilato i seguenti quadri",
				0);
		chk_quadro_A = new CheckEtichetta("A");
		chk_quadro_B = new CheckEtichetta("B");
		chk_quadro_C = new CheckEtichetta("C");
		chk_quadro_D = new CheckEtichetta("D");
		chk_quadro_E = new CheckEtichetta("E");
		chk_quadro_F = new CheckEtichetta("F");
		chk_quadro_G = new CheckEtichetta("G");
		chk_quadro_I = new CheckEtichetta("I");
		ControlloCampi.hashComponentiForm.put("B80", chk_quadro_A);
		ControlloCampi.hashComponentiForm.put("B81", chk_quadro_B);
		ControlloCampi.hashComponentiForm.put("B82", chk_quadro_C);
		ControlloCampi.hashComponentiForm.put("B83", chk_quadro_D);
		ControlloCampi.hashComponentiForm.put("B84", chk_quadro_E);
		ControlloCampi.hashComponentiForm.put("B85", chk_quadro_F);
		ControlloCampi.hashComponentiForm.put("B86", chk_quadro_G);
		ControlloCampi.hashComponentiForm.put("B87", chk_quadro_I);
		pnl_quadri_compilati.add(lbl_quadri_compilati, 0);
		pnl_quadri_compilati.add(chk_quadro_A);
		pnl_quadri_compilati.add(chk_quadro_B);
		pnl_quadri_compilati.add(chk_quadro_C);
		pnl_quadri_compilati.add(chk_quadro_D);
		pnl_quadri_compilati.add(chk_quadro_E);
		pnl_quadri_compilati.add(chk_quadro_F);
		pnl_quadri_compilati.add(chk_quadro_G);
		pnl_quadri_compilati.add(chk_quadro_I);
		panelCentrale.add(pnl_quadri_compilati);
	}

	/**
	 * Presentation date and codice fiscale fields, registered as B88 to B91 in reading order: day,
	 * month, year, codice fiscale.
	 */
	protected void costruisci_quadro_pres_modello() {
		PannelloVuoto.setColore(1);
		pnl_present = new PannelloVuoto();
		pnl_present.setLayout(new java.awt.FlowLayout(
				java.awt.FlowLayout.LEFT));
		pnl_present
				.setBorder(new javax.swing.border.LineBorder(Color.black));
		lbl_data_presentazione = new LabelEtichetta("Data presentazione", 0);
		txt_data_pres_gg = new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B88", txt_data_pres_gg);
		lbl_data_pres_gg = new LabelEtichetta(" - ", 0);
		txt_data_pres_mm = new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B89", txt_data_pres_mm);
		lbl_data_pres_mm = new LabelEtichetta(" - ", 0);
		txt_data_pres_aa = new IntegerField(1);
		ControlloCampi.hashComponentiForm.put("B90", txt_data_pres_aa);
		lbl_cf_present = new LabelEtichetta("Codice fiscale", 0);
		txt_cf_present = new TextInput(3);
		ControlloCampi.hashComponentiForm.put("B91", txt_cf_present);
		pnl_present.add(lbl_data_presentazione, 0);
		pnl_present.add(txt_data_pres_gg);
		pnl_present.add(lbl_data_pres_gg);
		pnl_present.add(txt_data_pres_mm);
		pnl_present.add(lbl_data_pres_mm);
		pnl_present.add(txt_data_pres_aa);
		pnl_present.add(lbl_cf_present);
		pnl_present.add(txt_cf_present);
		panelCentrale.add(pnl_present);
	}

	/**
	 * Telematic commitment rows, registered as B92 intermediary codice fiscale, B93 Caf, B94
	 * commitment choice and B95 to B97 the commitment date.
	 */
	protected void costruisci_quadro_impegno_telematico() {
		PannelloVuoto.setColore(1);
		JTextField txt_id_prod_software = new JTextField();
		txt_id_prod_software.setText("SOFTHOUSE V. 1.8.0");
		pnl_impegno_telematico = new PannelloVuoto();
		pnl_impegno_telematico2 = new PannelloVuoto();
		pnl_impegno_telematico.setLayout(new java.awt.FlowLayout(
				java.awt.FlowLayout.LEFT));
		pnl_impegno_telematico.setBorder(new javax.swing.border.LineBorder(
				Color.black));
		pnl_impegno_telematico2.setLayout(new java.awt.FlowLayout(
				java.awt.FlowLayout.LEFT));
		pnl_impegno_telematico2.setBorder(new javax.swing.border.LineBorder(
				Color.black));
		lbl_tit_imp_telem = new LabelEtichetta(
				"IMPEGNO ALLA PRESENTAZIONE TELEMATICA", 2);
		panelCentrale.add(lbl_tit_imp_telem);
		lbl_cf_interm = new LabelEtichetta(
				"Codice fiscale intermediario", 0);
		lbl_data_impegno = new LabelEtichetta("Data dell'impegno", 0);
		txt_data_impegno_gg = new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B95", txt_data_impegno_gg);
		lbl_data_impegno_gg = new LabelEtichetta(" - ", 0);
		txt_data_impegno_mm = new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B96", txt_data_impegno_mm);
		lbl_data_impegno_mm = new LabelEtichetta(" - ", 0);
		txt_data_impegno_aa = new IntegerField(1);
		ControlloCampi.hashComponentiForm.put("B97", txt_data_impegno_aa);
		lbl_cf_interm = new LabelEtichetta(
				"Codice fiscale intermediario", 0);
		txt_cf_interm = new TextInput(3);
		ControlloCampi.hashComponentiForm.put("B92", txt_cf_interm);
		lbl_caf = new LabelEtichetta("Caf", 0);
		txt_caf = new IntegerField(2);
		ControlloCampi.hashComponentiForm.put("B93", txt_caf);
		// The first item is a single space, so a new form starts with no commitment chosen.
		cmb_impegno = new JComboBox();
		cmb_impegno.addItem(" ");
		cmb_impegno
				.addItem("1- Impegno a presentare via telem. la dichiar. predisposta dal contrib.");
		cmb_impegno
				.addItem("2- Impegno a present. via telem. la dichiar. predisposta da chi la trasmette");
		ControlloCampi.hashComponentiForm.put("B94", cmb_impegno);
		pnl_impegno_telematico.add(lbl_cf_interm);
		pnl_impegno_telematico.add(txt_cf_interm);
		pnl_impegno_telematico.add(lbl_caf);
		pnl_impegno_telematico.add(txt_caf);
		pnl_impegno_telematico2.add(cmb_impegno);
		pnl_impegno_telematico2.add(lbl_data_impegno);
		pnl_impegno_telematico2.add(txt_data_impegno_gg);
		pnl_impegno_telematico2.add(lbl_data_impegno_gg);
		pnl_impegno_telematico2.add(txt_data_impegno_mm);
		pnl_impegno_telematico2.add(lbl_data_impegno_mm);
		pnl_impegno_telematico2.add(txt_data_impegno_aa);
		panelCentrale.add(pnl_impegno_telematico);
		panelCentrale.add(pnl_impegno_telematico2);
	}

	/**
	 * Fills panel_fine_both with a filler, a caption and an image from ROOTimg. The panel is
	 * created once with the frame and never replaced, so each call appends three more children.
	 */
	protected void costruisci_quadro_autore() {
		PannelloVuoto.setColore(0);
		panel_fine_both.setLayout(new java.awt.FlowLayout(
				java.awt.FlowLayout.LEFT));
		lbl_logo_sogei = new JLabel(new javax.swing.ImageIcon(ROOTimg
				+ "logoSogei.gif"));
		lbl_acuradi = new LabelEtichetta("a cura di", 0);
		panel_fine_both.add(new PannelloVuoto(true));
		panel_fine_both.add(lbl_acuradi);
		panel_fine_both.add(lbl_logo_sogei);
	}

	/**
	 * This method initializes jMenuBar
	 *
	 * @return javax.swing.JMenuBar
	 */
	public javax.swing.JMenuBar getFrmAA7JMenuBar() {
		// Menus and items are made once by these lazy getters and then reused: actionPerformed
		// compares event sources with the getters' results, so each getter must keep returning the
		// same object. A Throwable is printed and the bar is returned as far as it got.
		if (frmAA7JMenuBar == null) {
			try {
				frmAA7JMenuBar = new javax.swing.JMenuBar();
				frmAA7JMenuBar.setName("frmAA7JMenuBar");
				frmAA7JMenuBar.add(getMnuFile());
				frmAA7JMenuBar.add(getMnuStrumenti());
				frmAA7JMenuBar.add(getMnuAiuto());
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return frmAA7JMenuBar;
	}

	/**
	 * This method initializes jMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public javax.swing.JMenuItem getMniAiuto() {
		if (mniAiuto == null) {
			try {
				mniAiuto = new javax.swing.JMenuItem();
				mniAiuto.setName("mniAiuto");
				mniAiuto.setText("Aiuto");
				mniAiuto.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				// Function keys: F1 Aiuto, F3 Apri and F4 Salva.
				mniAiuto.setAccelerator(KeyStroke.getKeyStroke(
						java.awt.event.KeyEvent.VK_F1, 0));
				mniAiuto.setIcon(new ImageIcon(ROOTimg + "aiuto.gif"));
				mniAiuto.addActionListener(this);
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniAiuto;
	}

	/**
	 * This method initializes jMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public javax.swing.JMenuItem getMniApri() {
		if (mniApri == null) {
			try {
				mniApri = new javax.swing.JMenuItem();
				mniApri.setName("mniApri");
				mniApri.setText("   Apri dichiarazione");
				mniApri.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				mniApri.setAccelerator(KeyStroke.getKeyStroke(
						java.awt.event.KeyEvent.VK_F3, 0));
				mniApri.setIcon(new ImageIcon(ROOTimg + "apri.gif"));
				mniApri.addActionListener(this);
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniApri;
	}

	/**
	 * This method initializes jMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public javax.swing.JMenuItem getMniCancella() {
		// Starts disabled; the MC key is put in the map only when the item is first made, which is
		// why inizializza_panel_centrale puts it back after clearing the map.
		if (mniCancella == null) {
			try {
				mniCancella = new javax.swing.JMenuItem();
				mniCancella.setName("mniCancella");
				mniCancella.setText("  Cancella");
				mniCancella.setEnabled(false);
				mniCancella.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				mniCancella.setIcon(new ImageIcon(ROOTimg + "canc_dich.gif"));
				mniCancella.addActionListener(this);
				ControlloCampi.hashComponentiForm.put("MC", mniCancella);
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniCancella;
	}

	/**
	 * This method initializes jMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public javax.swing.JMenuItem getMniChiudi() {
		if (mniChiudi == null) {
			try {
				mniChiudi = new javax.swing.JMenuItem();
				mniChiudi.setName("mniChiudi");
				mniChiudi.setText("         Chiudi");
				mniChiudi.setEnabled(false);
				mniChiudi.addActionListener(this);
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniChiudi;
	}

	/**
	 * This method initializes jMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public javax.swing.JMenuItem getMniEsci() {
		if (mniEsci == null) {
			try {
				mniEsci = new javax.swing.JMenuItem();
				mniEsci.setName("mniEsci");
				mniEsci.setText("         Esci");
				mniEsci.addActionListener(this);
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniEsci;
	}

	/**
	 * This method initializes jMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public javax.swing.JMenuItem getMniPrepFile() {
		if (mniPrepFile == null) {
			try {
				mniPrepFile = new javax.swing.JMenuItem();
				mniPrepFile.setName("mniPrepFile");
				mniPrepFile.setText("Prepara file");
				mniPrepFile.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				mniPrepFile.setIcon(new ImageIcon(ROOTimg + "foglioPenna.gif"));
				mniPrepFile.addActionListener(this);
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniPrepFile;
	}

	/**
	 * This method initializes jMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public javax.swing.JMenuItem getMniSalva() {
		if (mniSalva == null) {
			try {
				mniSalva = new javax.swing.JMenuItem();
				mniSalva.setName("mniSalva");
				mniSalva.setText("         Salva");
				mniSalva.setEnabled(false);
				mniSalva.setAccelerator(KeyStroke.getKeyStroke(
						java.awt.event.KeyEvent.VK_F4, 0));
				mniSalva.addActionListener(this);
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniSalva;
	}

	/**
	 * This method initializes jMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public javax.swing.JMenuItem getMniSalvaConNome() {
		if (mniSalvaConNome == null) {
			try {
				mniSalvaConNome = new javax.swing.JMenuItem();
				mniSalvaConNome.setName("mniSalvaConNome");
				mniSalvaConNome.setText("  Salva con nome...");
				mniSalvaConNome.setEnabled(false);
				mniSalvaConNome.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				mniSalvaConNome.setIcon(new ImageIcon(ROOTimg + "save.gif"));
				mniSalvaConNome.addActionListener(this);
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniSalvaConNome;
	}

	/**
	 * This method initializes jMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public javax.swing.JMenuItem getMniStampa() {
		// Its action goes to a ProceduraScansione, so printing runs on its own thread; the frame
		// is not registered as a listener on this item.
		if (mniStampa == null) {
			try {
				mniStampa = new javax.swing.JMenuItem();
				mniStampa.setName("mniStampa");
				mniStampa.setText("   Stampa...");
				mniStampa.setEnabled(false);
				mniStampa.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				mniStampa.setIcon(new ImageIcon(ROOTimg + "stampa.gif"));
				ControlloCampi.hashComponentiForm.put("MS", mniStampa);
				// procedura scansione
				mniStampa.addActionListener(new ProceduraScansione());
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniStampa;
	}

	/**
	 * This method initializes jMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public javax.swing.JMenuItem getMniVersione() {
		if (mniVersione == null) {
			try {
				mniVersione = new javax.swing.JMenuItem();
				mniVersione.setName("mniVersione");
				mniVersione.setText("Versione");
				mniVersione.setEnabled(true);
				mniVersione.addActionListener(this);
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniVersione;
	}

	/**
	 * This method initializes jMenu
	 *
	 * @return javax.swing.JMenu
	 */
	public javax.swing.JMenu getMnuAiuto() {
		if (mnuAiuto == null) {
			try {
				mnuAiuto = new javax.swing.JMenu();
				mnuAiuto.setName("mnuAiuto");
				mnuAiuto.setText("Aiuto");
				mnuAiuto.add(getMniAiuto());
				mnuAiuto.add(getMniVersione());
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mnuAiuto;
	}

	/**
	 * This method initializes jMenu
	 *
	 * @return javax.swing.JMenu
	 */
	public javax.swing.JMenu getMnuFile() {
		if (mnuFile == null) {
			try {
				mnuFile = new javax.swing.JMenu();
				mnuFile.setName("mnuFile");
				mnuFile.setText("File");
				// Menu order: Nuovo, Apri, Chiudi, Salva, Salva con nome, Cancella, Stampa, Esci;
				// all but Nuovo, Apri and Esci start disabled.
				mnuFile.add(getMnuNuovo());
				mnuFile.add(getMniApri());
				mnuFile.add(getMniChiudi());
				mnuFile.add(getMniSalva());
				mnuFile.add(getMniSalvaConNome());
				mnuFile.add(getMniCancella());
				mnuFile.add(getMniStampa());
				mnuFile.add(getMniEsci());
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mnuFile;
	}

	/**
	 * This method initializes jMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public javax.swing.JMenuItem getMnuNuovo() {
		if (mniNuovo == null) {
			try {
				mniNuovo = new javax.swing.JMenuItem();
				mniNuovo.setName("mnuNuovo");
				mniNuovo.setText("   Nuova dichiarazione");
				mniNuovo.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				mniNuovo.setIcon(new ImageIcon(ROOTimg + "new.gif"));
				mniNuovo.addActionListener(this);
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniNuovo;
	}

	/**
	 * This method initializes jMenu
	 *
	 * @return javax.swing.JMenu
	 */
	public javax.swing.JMenu getMnuStrumenti() {
		if (mnuStrumenti == null) {
			try {
				mnuStrumenti = new javax.swing.JMenu();
				mnuStrumenti.setName("mnuStrumenti");
				mnuStrumenti.setText("Strumenti");
				mnuStrumenti.add(getMniPrepFile());
			} catch (java.lang.Throwable exc) {
				System.out.print(exc);
			}
		}
		return mnuStrumenti;
	}

	/**
	 * Static, so it cannot use the frame as owner and gets a new JFrame instead; it starts in ROOT
	 * + Documenti in SAVE mode.
	 */
	public static java.awt.FileDialog getFlcSalva() {
		if (flcSalva == null) {
			try {
				flcSalva = new java.awt.FileDialog(new javax.swing.JFrame(),
						"Salva");
				flcSalva.setName("flcSalva");
				flcSalva.setDirectory(ROOT + "Documenti");
				flcSalva.setMode(java.awt.FileDialog.SAVE);
			} catch (java.lang.Throwable exc) {
				System.err.print("Exc getFlcSalva(): " + exc);
			}
		}
		return flcSalva;
	}

	/**
	 * Owned by the frame, starting in ROOT + Documenti with the file name preset to *.dch.
	 */
	public java.awt.FileDialog getFlcApri() {
		if (flcApri == null) {
			try {
				flcApri = new java.awt.FileDialog(this, "Apri");
				flcApri.setName("flcApri");
				flcApri.setDirectory(ROOT + "Documenti");
				flcApri.setFile("*.dch");
			} catch (java.lang.Throwable exc) {
				System.err.print("Exc getFlcApri(): " + exc);
			}
		}
		return flcApri;
	}

	public java.awt.FileDialog getFlcSalvaConNome() {
		return flcSalvaConNome;
	}

	public void setFlcSalva(java.awt.FileDialog dialog) {
		flcSalva = dialog;
	}

	public void setFlcSalvaConNome(java.awt.FileDialog dialog) {
		flcSalvaConNome = dialog;
	}

	/**
	 * Start-screen setup: a fixed background colour and an image label as large as the screen.
	 */
	public void inizializza_panel_iniziale() {
		panel_iniziale.setBackground(new Color(230, 244, 246));
		lbl_img_panel_iniziale.setBounds(0, 0,
				Toolkit.getDefaultToolkit().getScreenSize().width, Toolkit
						.getDefaultToolkit().getScreenSize().height);
		panel_iniziale.add(lbl_img_panel_iniziale);
	}

	/**
	 * Central action handler. When a form exists it first copies the titolare and rappresentante
	 * codici fiscali, the carica, the società field and the tipo rapporto into ElementiLista
	 * before any branch runs. It then dispatches on the source component's name, the first match
	 * winning; branches that open list dialogs return at once, while the others fall through to
	 * the menu item checks at the end.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (panel_quadro_dati_ident.getComponentCount() > 0) {
			ElementiLista.setCf_titolare(((JTextField) panel_cf_titolare
					.getComponent(1)).getText().trim().toUpperCase());
			ElementiLista
					.setCf_rappresentante(((JTextField) panel_cf_rappresentante
							.getComponent(1)).getText().trim().toUpperCase());
			ElementiLista
					.setCarica_rappresentante(((JTextField) panel_cf_rappresentante
							.getComponent(3)).getText().trim());
			ElementiLista
					.setCf_societa_rappresentante(((JTextField) panel_cf_societa_rappresentante
							.getComponent(1)).getText().trim());
			ElementiLista
					.setTipo_rapporto_quadro_d(((JComboBox) ControlloCampi.hashComponentiForm
							.get("B49")).getSelectedItem().toString().trim());
		}
		// The comuni buttons pass the fifth letter of their upper-cased name to getFrmComuni,
		// which picks the target row: BTN_DOMICILIO gives D and row 1, BTN_SEDE_LEGALE S and 2,
		// BTN_PROV_LUOGO_ESERCIZIO P and 3, BTN_NASC_RAPP N and 4, BTN_TIT_NASCITA T and 5.
		// Renaming a button changes the row its result is written to.
		if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
				"btn_domicilio")) {
			setDomicilio(true);
			getFrmComuni(((Bottone) e.getSource()).getName().toUpperCase()
					.charAt(4)).show();
		} else {
			if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
					"btn_sede_legale")) {
				setDomicilio(false);
				getFrmComuni(((Bottone) e.getSource()).getName().toUpperCase()
						.charAt(4)).show();
			} else {
				if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
						"btn_prov_luogo_esercizio")) {
					setDomicilio(true);
					getFrmComuni(
							((Bottone) e.getSource()).getName().toUpperCase()
									.charAt(4)).show();
				} else {
					if (((JComponent) e.getSource()).getName()
							.equalsIgnoreCase("btn_nasc_rapp")
							|| ((JComponent) e.getSource()).getName()
									.equalsIgnoreCase("btn_tit_nascita")) {
						setDomicilio(false);
						getFrmComuni(
								((Bottone) e.getSource()).getName()
										.toUpperCase().charAt(4)).show();
					} else {
						// Both office buttons open the same FrmCodUff; the static reg_contratto
						// flag tells windowClosed whether to copy the chosen office into the
						// contract registration row, which happens only for btn_ufficio_i.
						if (((JComponent) e.getSource()).getName()
								.equalsIgnoreCase("cod_uff")) {
							FrmCodUff.setReg_contratto(false);
							getVarFrmCodUfficio().show();
						} else {
							if (((JComponent) e.getSource()).getName()
									.equalsIgnoreCase("btn_ufficio_i")) {
								FrmCodUff.setReg_contratto(true);
								getVarFrmCodUfficio().show();
							} else {
								if (((JComponent) e.getSource()).getName()
										.equalsIgnoreCase("codice_attivita")) {
									getFrmCodAttività().show();
								} else {
									if (((JComponent) e.getSource()).getName()
											.equalsIgnoreCase(
													"carica_rappresentante")) {
										getFrmCodCarica().show();
									} else {
										// The list dialogs learn which row to edit from static
										// fields set here: the selected index, or -1 when nothing
										// is selected.
										if (((JComponent) e.getSource())
												.getName().equalsIgnoreCase(
														"lista_quadrod_cf")) {
											DlgCodFis.indModificato = ((JList) ControlloCampi.hashComponentiForm
													.get("B100"))
													.getSelectedIndex();
											getVarFrmCodFisc_quadroD().show();
											return;
										} else {
											if (((JComponent) e.getSource())
													.getName()
													.equalsIgnoreCase(
															"lista_quadrod_piva")) {
												FrmPartIva.indModificato = ((JList) ControlloCampi.hashComponentiForm
														.get("B101"))
														.getSelectedIndex();
												getVarFrmFrmPiva_quadroD()
														.show();
												return;
											} else {
												// imposta_campi_dlg checks the list limits before
												// opening a dialog; the numbers passed are its own
												// case numbers, not those of inizializza_dlg.
												if (((JComponent) e.getSource())
														.getName()
														.equalsIgnoreCase(
																"btn_depositari")) {
													imposta_campi_dlg(1);
													return;
												} else {
													if (((JComponent) e.getSource())
															.getName()
															.equalsIgnoreCase(
																	"btn_luoghi_depositari")) {
														imposta_campi_dlg(2);
														return;
													} else {
														if (((JComponent) e.getSource())
																.getName()
																.equalsIgnoreCase(
																		"btn_soci_rappresentante")) {
															imposta_campi_dlg(3);
															return;
														} else {
															if (((JComponent) e.getSource())
																	.getName()
																	.equalsIgnoreCase(
																			"btn_altre_attivita")) {
																imposta_campi_dlg(4);
																return;
															} else {
																// domicilio is set to false before the Quadro G
																// places dialog opens.
																if (((JComponent) e.getSource())
																		.getName()
																		.equalsIgnoreCase(
																				"btn_altri_luoghi")) {
																	setDomicilio(false);
																	imposta_campi_dlg(5);
																	return;
																} else {
																	// Clears DlgLuoghiEsteri.statiEsteri before opening
																	// FrmStati; windowClosed copies FrmStati's choice
																	// into the state field of the non-resident row.
																	if (((JComponent) e.getSource())
																			.getName()
																			.equalsIgnoreCase(
																					"btn_sogg_non_residente")) {
																		DlgLuoghiEsteri.statiEsteri = false;
																		getVar_Stati()
																				.show();
																		return;
																	} else {
																		// When the event source is the current FrmPrepFile
																		// and its static scelta flag is set, the window is
																		// reset to an untitled, unmodified state. In either
																		// case the reference is dropped through
																		// setVarPrepFile(null), which also stops the frame
																		// listening to it.
																		if (e.getSource() == getVarPrepFile()) {
																			if (FrmPrepFile.scelta) {
																				setTitle("Dichiarazione modello AA9/12");
																				DocumentoAperto = "";
																				setChkModificato(false);
																				repaint();
																				doLayout();
																				validate();
																				getMniPrepFile()
																						.transferFocus();
																			}
																			setVarPrepFile(null);
																		} else {
																			if (((JComponent) e
																					.getSource())
																					.getName()
																					.equalsIgnoreCase(
																							"Note")) {
																				getVar_Allegati()
																						.show();
																				return;
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// mnuNuovo
		if (e.getSource() == getMnuNuovo()) {
			// Nuovo builds a fresh form, shows it and resets the document identity.
			// abilita_disabilita_menù is called with 0 for Chiudi, Salva and Salva con nome and
			// with 1 for Cancella and Stampa; a successful save later calls it with 0 for Cancella
			// and Stampa.
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			inizializza_panel_centrale();
			scrollPane_content.setViewportView(panelPrincipale);
			Vector menuitem = null;
			menuitem = new Vector();
			menuitem.add(getMniChiudi());
			menuitem.add(getMniSalva());
			menuitem.add(getMniSalvaConNome());
			GestioneForm.abilita_disabilita_menù(0, menuitem);
			menuitem.removeAllElements();
			menuitem.add(getMniCancella());
			menuitem.add(getMniStampa());
			GestioneForm.abilita_disabilita_menù(1, menuitem);
			setTitle("Dichiarazione AA9/12 - Inizio attività ditta - Senza nome.dch");
			DocumentoAperto = "";
			nomeDocumento = "";
			allegati = "";
			getContentPane().validate();
			getContentPane().doLayout();
			getContentPane().repaint();
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		// mniPrepFile
		if (e.getSource() == getMniPrepFile()) {
			// Closes the current document first, through chiudiFrame and its save question, then
			// creates the FrmPrepFile window and shows it if it was made.
			GestioneForm.chiudiFrame(this, false, ControlloCampi.record_campi_form);
			mniPrepFile_ActionPerformed(e);
			if (varPrepFile != null) {
				getVarPrepFile().show();
			}
		}// mniStampa
		if (e.getSource() == getMniStampa()) {
		}
		if (e.getSource() == getMniEsci()) {
			mniEsci_ActionEvents();
		}
		if (e.getSource() == getMniCancella()) {
			mniCancella_ActionPerformed(e);
		}
		if (e.getSource() == getMniAiuto()) {
			mniAiuto_ActionPerformed(e);
		}
		if (e.getSource() == getMniChiudi()) {
			mniChiudi_ActionPerformed(e);
		}
		// A Salva con nome that fails validation or does not complete its dialog ends the handler
		// here.
		if (e.getSource() == getMniSalvaConNome()
				&& (!collFlcSalvaConNome(e))) {
			return;
		}
		// Apri runs under the wait cursor; collFlcApri deals with unsaved changes before the open
		// dialog appears.
		if (e.getSource() == getMniApri()) {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			collFlcApri(e);
			repaint();
			doLayout();
			validate();
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		// collFlcSalva returns false only when rewriting an already open document fails.
		if (e.getSource() == getMniSalva()) {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			if (!collFlcSalva(e)) {
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				return;
			}
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		// versione
		if (e.getSource() == getMniVersione()) {
			// versione is set before the splash is built with this frame as argument.
			versione = true;
			IntroSplash intro = new IntroSplash(this);
			intro.setVisible(true);
		}
	}// FINE actionPerformed

	/**
	 * Validation by ControlloCampi.controlloSalva comes first; only then is the name asked for,
	 * through the same shared getFlcSalva dialog that Salva uses. On success the form is marked
	 * saved and unmodified, the title follows nomeDocumento when it is set, and Cancella and
	 * Stampa get the 0 call. Returns false when validation fails or the dialog does not complete.
	 */
	private boolean collFlcSalvaConNome(java.awt.event.ActionEvent e) {
		if (ControlloCampi.controlloSalva()
				&& GestisciSalvaFile.apriSalvaDialog(this, getFlcSalva())) {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			setChkSalva(true);
			setChkModificato(false);
			if (nomeDocumento.trim().length() > 0) {
				setTitle(GestioneForm.titolo(nomeDocumento));
			}
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			Vector vector = new Vector();
			vector.add(getMniCancella());
			vector.add(getMniStampa());
			GestioneForm.abilita_disabilita_menù(0, vector);
			return true;
		}
		return false;
	}

	/**
	 * Returns true when the form fails validation, when the name request is cancelled and after a
	 * save; it returns false only when impostaRecordFile fails on an already open document, in
	 * which case flags and menus are left unchanged.
	 */
	private boolean collFlcSalva(java.awt.event.ActionEvent e) {
		if (ControlloCampi.controlloSalva()) {
			if (DocumentoAperto.trim().length() == 0) {
				// A cancelled name request saves nothing and leaves the flags as they are.
				if (!GestisciSalvaFile.apriSalvaDialog(this, getFlcSalva()))
					return true;
				setCursor(new Cursor(Cursor.WAIT_CURSOR));
			} else {
				// An open document is rewritten in place from ControlloCampi.record_campi_form
				// without asking for a name.
				setCursor(new Cursor(Cursor.WAIT_CURSOR));
				if (!GestioneFile.impostaRecordFile(DocumentoAperto,
						ControlloCampi.record_campi_form)) {
					return false;
				}
			}
			// Both branches end here: after a named first save or a rewrite the flags, menus and
			// title are updated the same way.
			setChkSalva(true);
			setChkModificato(false);
			Vector vector = new Vector();
			vector.add(getMniCancella());
			vector.add(getMniStampa());
			GestioneForm.abilita_disabilita_menù(0, vector);
			if (!ControlloCampi.campovuoto(nomeDocumento)) {
				setTitle(GestioneForm.titolo(nomeDocumento));
			}
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		return true;
	}

	/**
	 * When a document is open, or new, and modified, the user is asked to save first, and the open
	 * dialog appears only if confirmSalvaFile returns true; when it returns false nothing is opened
	 * and nothing changes. Otherwise the form is then marked saved and unmodified. Throwables are
	 * only logged.
	 */
	private void collFlcApri(java.awt.event.ActionEvent e) {
		String[][] array = ControlloCampi.record_campi_form;
		try {
			if (!ControlloCampi.campovuoto(DocumentoAperto.trim()) || GestisciSalvaFile.fileModificato()) {
				if (GestisciSalvaFile.fileModificato()) {
					if (GestisciSalvaFile.confermaSalvaFile(array))
						GestisciApriFile.apriFileDialog(this);
					else
						return;
				} else {
					GestisciApriFile.apriFileDialog(this);
				}
				// Only this branch refreshes the title from nomeDocumento.
				if (!ControlloCampi.campovuoto(nomeDocumento)) {
					setTitle(GestioneForm.titolo(nomeDocumento));
				}
			} else {
				GestisciApriFile.apriFileDialog(this);
			}
			// panelPrincipale is put back into the viewport each time, as Nuovo does.
			scrollPane_content.setViewportView(panelPrincipale);
			setChkSalva(true);
			setChkModificato(false);
		} catch (java.lang.Throwable exc) {
			System.err.print(" FrmPrincipale.collFlcApri(): " + exc);
		}
	}

	/**
	 * Closes the document only; Esci passes true to the same call.
	 */
	private void mniChiudi_ActionPerformed(java.awt.event.ActionEvent e) {
		GestioneForm.chiudiFrame(this, false, ControlloCampi.record_campi_form);
	}

	/**
	 * chiudiFrame ends the program with all its windows, unless the save question is cancelled or
	 * the save is refused.
	 */
	private void mniEsci_ActionEvents() {
		GestioneForm.chiudiFrame(this, true, ControlloCampi.record_campi_form);
	}

	/**
	 * Every choice makes a new FrmPrepFile; the setter moves the window listener from any previous
	 * one.
	 */
	private void mniPrepFile_ActionPerformed(java.awt.event.ActionEvent e) {
		setVarPrepFile(new FrmPrepFile(this));
	}

	private void mniAiuto_ActionPerformed(java.awt.event.ActionEvent e) {
		StampaDichiarazione.executeCommand(ROOThelp);
	}

	/**
	 * Deletes the open document and its two companion files after confirmation. Only the first
	 * option, Si, returns 0; Annulla and closing the dialog do nothing.
	 */
	private void mniCancella_ActionPerformed(java.awt.event.ActionEvent e) {
		int scelta = javax.swing.JOptionPane.showOptionDialog(this,
				"Cancellare il documento corrente?", "ATTENZIONE",
				javax.swing.JOptionPane.YES_NO_OPTION,
				javax.swing.JOptionPane.QUESTION_MESSAGE, null,
				new String[] { "Si", "Annulla" }, "OpDefault");
		if (scelta == 0) {
			File documento_DCV = new File(DocumentoAperto);
			try {
				// Companion names drop the last four characters, dot included: /dich/pratica.dch
				// becomes /dich/pratica.gen and /dich/pratica.nta. File.delete returns false
				// rather than throwing when a file is missing, so only a SecurityException is
				// caught.
				File documento_GEN = new File(DocumentoAperto.substring(0,
						DocumentoAperto.length() - 4)
						+ ".gen");
				File documento_NTA = new File(DocumentoAperto.substring(0,
						DocumentoAperto.length() - 4)
						+ ".nta");
				documento_DCV.delete();
				documento_GEN.delete();
				documento_NTA.delete();
				// After deletion the form counts as saved and unmodified, every document menu item
				// is disabled directly, and the start screen is shown again.
				chkSalva = true;
				chkModificato = false;
				getMniChiudi().setEnabled(false);
				getMniSalva().setEnabled(false);
				getMniSalvaConNome().setEnabled(false);
				getMniCancella().setEnabled(false);
				getMniStampa().setEnabled(false);
				GestioneForm.pannelloIniziale(this);
				this.repaint();
				this.doLayout();
				this.validate();
			} catch (SecurityException ex) {
				System.err.println("Security Exception nella cancellazione dei File "
								+ DocumentoAperto + ex);
			}
		}
	}

	/**
	 * Metodi interfaccia focusListener
	 */
	public void focusGained(java.awt.event.FocusEvent e) {
		// Focus highlighting is delegated to AggingiListener for whichever component gained or
		// lost focus.
		AggingiListener.focusOn(((javax.swing.JComponent) e.getSource()));
	}

	public void focusLost(java.awt.event.FocusEvent e) {
		AggingiListener.focusOff(((javax.swing.JComponent) e.getSource()));
	}

	/**
	 * Metodi interfaccia keyListener
	 */
	public void keyPressed(java.awt.event.KeyEvent e) {
	}

	/**
	 * Child 1 of prima_riga_codice_attivita is the activity code, child 4 its description. The
	 * description is looked up only when the trimmed code is exactly six characters: typing 12345
	 * clears it, 123456 fills it from ImpostaLetturaCampi. Every key release then goes on to
	 * GestioneForm.gestisciKeyReleased.
	 */
	public void keyReleased(java.awt.event.KeyEvent e) {
		if (e.getSource() == (JComponent) prima_riga_codice_attivita
				.getComponent(1)) {
			if (((TextInput) prima_riga_codice_attivita.getComponent(1))
					.getText().trim().length() == 6) {
				((TextInput) prima_riga_codice_attivita.getComponent(4))
						.setText(ImpostaLetturaCampi
								.impostaDescrizioneAttività(((TextInput) prima_riga_codice_attivita
										.getComponent(1))
										.getText().trim()));
			} else {
				((TextInput) prima_riga_codice_attivita.getComponent(4))
						.setText("");
			}
		}
		GestioneForm.gestisciKeyReleased((JComponent) e
				.getSource());
	}

	public void keyTyped(java.awt.event.KeyEvent e) {
	}

	/**
	 * Item events come from the form's combos and checkboxes. Any event, ticked or unticked,
	 * including those raised while a file is loaded, ends by marking the form modified and
	 * unsaved.
	 */
	public void itemStateChanged(java.awt.event.ItemEvent e) {
		// cmb_tipo_rapporto_quadro_d
		if (e.getSource() == (JComboBox) ((JPanel) panel_lista_quadroe
				.getComponent(0)).getComponent(0)
				&& e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
			// Only the selection is checked: while the old item's deselect event is delivered the
			// combo ignores setSelectedIndex, so a refused type could not be put back from there.
			item_state_changed_cmb_tipo_rapporto_quadro_d(e);
		}
		// chk_sito_proprio
		if (!GestisciApriFile.isElab_apri()) {
			// The two site checkboxes, children 2 and 3, act as a pair: ticking one unticks the
			// other. Events fire for unticking too, and each sets proprio_osp to its own box, so
			// the value records the box last touched rather than the one that is ticked. The
			// pairing is skipped while GestisciApriFile.isElab_apri() is true.
			if (e.getSource() == (JCheckBox) prima_riga_comm_elettronico
					.getComponent(2)) {
				if (FrmPrincipale.getProprio_osp() == 2) {
					((JCheckBox) prima_riga_comm_elettronico.getComponent(3))
							.setSelected(false);
				}
				FrmPrincipale.setProprio_osp(1);
			} else {
				if (e.getSource() == (JCheckBox) prima_riga_comm_elettronico
						.getComponent(3)) {
					if (FrmPrincipale.getProprio_osp() == 1) {
						((JCheckBox) prima_riga_comm_elettronico.getComponent(2))
								.setSelected(false);
					}
					FrmPrincipale.setProprio_osp(2);
				}
			}
		}
		setChkModificato(true);
		setChkSalva(false);
	}// fine_itemstatechanged

	/**
	 * Checks the chosen tipo rapporto against the codice fiscale list B100 and the partita IVA
	 * list B101. A refusal shows a warning and selects QuadroE.getPos_elem() again in B49; an
	 * accepted choice sets which add buttons are enabled. The choice is read by its first two
	 * characters: blank, 1a or 2a, 1b, 1c, or anything starting with 4; other prefixes change no
	 * button.
	 */
	private void item_state_changed_cmb_tipo_rapporto_quadro_d(
			java.awt.event.ItemEvent e) {
		// A blank choice is allowed only with both lists empty, and then both add buttons are
		// disabled; with any element present the warning restores the previous choice.
		if (((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0))
				.getComponent(0)).getSelectedItem().equals(" ")) {
			if (((JList) ControlloCampi.hashComponentiForm.get("B100")).getModel()
					.getSize() == 0
					&& ((JList) ControlloCampi.hashComponentiForm.get("B101"))
							.getModel().getSize() == 0) {
				((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1))
						.getComponent(1)).getComponent(0)).setEnabled(false);
				((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1))
						.getComponent(3)).getComponent(0)).setEnabled(false);
			} else {

				javax.swing.JOptionPane
						.showConfirmDialog(
								this,
								"Rimuovere gli elementi dalle liste se non si vuole selezionare il Tipo  Rapporto",
								"ATTENZIONE",
								javax.swing.JOptionPane.DEFAULT_OPTION,
								javax.swing.JOptionPane.WARNING_MESSAGE);
				((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0))
						.getComponent(0)).requestFocus();
				((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(
						QuadroE.getPos_elem());
			}
		} else {
			// 1a and 2a skip to the last branch below; every other prefix is tested in turn here.
			if (!((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0))
					.getComponent(0)).getSelectedItem().toString()
					.substring(0, 2).equals("1a")
					&& !((JComboBox) ((JPanel) panel_lista_quadroe
							.getComponent(0)).getComponent(0))
							.getSelectedItem().toString().substring(0, 2)
							.equals("2a")) {
				// "1b" accepts codici fiscali only, so any partita IVA in B101 triggers the
				// warning. The buttons are set to codice fiscale only when the choice is
				// accepted.
				if (((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0))
						.getComponent(0)).getSelectedItem().toString()
						.substring(0, 2).equals("1b")) {
					if (((JList) ControlloCampi.hashComponentiForm.get("B101"))
							.getModel().getSize() > 0) {
						javax.swing.JOptionPane
								.showConfirmDialog(
										this,
										"Tipo Rapporto incongruente con liste: inserire solo un Codice Fiscale",
										"ATTENZIONE",
										javax.swing.JOptionPane.DEFAULT_OPTION,
										javax.swing.JOptionPane.WARNING_MESSAGE);
						((JComboBox) ((JPanel) panel_lista_quadroe
								.getComponent(0)).getComponent(0))
								.requestFocus();
						((JComboBox) ControlloCampi.hashComponentiForm.get("B49"))
								.setSelectedIndex(QuadroE.getPos_elem());
					} else {
						((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe
								.getComponent(1)).getComponent(1)).getComponent(0))
								.setEnabled(true);
						((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe
								.getComponent(1)).getComponent(3)).getComponent(0))
								.setEnabled(false);
					}
				} else {
					// 1c accepts partite IVA only, and at most one: with 0 codici fiscali and 2
					// partite IVA the second warning appears; with 0 and 1 only the partita IVA
					// button is enabled.
					if (((JComboBox) ((JPanel) panel_lista_quadroe
							.getComponent(0)).getComponent(0)).getSelectedItem()
							.toString().substring(0, 2).equals("1c")) {
						if (((JList) ControlloCampi.hashComponentiForm
								.get("B100")).getModel().getSize() > 0) {
							javax.swing.JOptionPane
									.showConfirmDialog(
											this,
											"Tipo Rapporto incongruente con liste: inserire solo Partite Iva",
											"ATTENZIONE",
											javax.swing.JOptionPane.DEFAULT_OPTION,
											javax.swing.JOptionPane.WARNING_MESSAGE);
							((JComboBox) ((JPanel) panel_lista_quadroe
									.getComponent(0)).getComponent(0))
									.requestFocus();
							((JComboBox) ControlloCampi.hashComponentiForm.get("B49"))
									.setSelectedIndex(QuadroE.getPos_elem());

						} else {
							if (((JList) ControlloCampi.hashComponentiForm
									.get("B101")).getModel().getSize() > 1) {
								javax.swing.JOptionPane
										.showConfirmDialog(
												this,
												"Inserire solo una partita iva per successione ereditaria",
												"ATTENZIONE",
												javax.swing.JOptionPane.DEFAULT_OPTION,
												javax.swing.JOptionPane.WARNING_MESSAGE);
								((JComboBox) ((JPanel) panel_lista_quadroe
										.getComponent(0)).getComponent(0))
										.requestFocus();
								((JComboBox) ControlloCampi.hashComponentiForm
										.get("B49"))
										.setSelectedIndex(QuadroE.getPos_elem());

							} else {
								((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe
										.getComponent(1)).getComponent(1))
										.getComponent(0)).setEnabled(false);
								((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe
										.getComponent(1)).getComponent(3))
										.getComponent(0)).setEnabled(true);
							}
						}
					} else {
						// A choice starting with 4 allows at most one element across both lists: 1
						// codice fiscale and 1 partita IVA make 2 and are refused.
						if (((JComboBox) ((JPanel) panel_lista_quadroe
								.getComponent(0)).getComponent(0))
								.getSelectedItem().toString().substring(0, 1)
								.equals("4")) {
							if (((JList) ControlloCampi.hashComponentiForm
									.get("B100")).getModel().getSize()
									+ ((JList) ControlloCampi.hashComponentiForm
											.get("B101")).getModel().getSize() > 1) {

								javax.swing.JOptionPane
										.showConfirmDialog(
												this,
												"Inserire o una partita iva o un codice fiscale per acquis. azienda in affitto",
												"ATTENZIONE",
												javax.swing.JOptionPane.DEFAULT_OPTION,
												javax.swing.JOptionPane.WARNING_MESSAGE);
								((JComboBox) ((JPanel) panel_lista_quadroe
										.getComponent(0)).getComponent(0))
										.requestFocus();
								((JComboBox) ControlloCampi.hashComponentiForm
										.get("B49"))
										.setSelectedIndex(QuadroE.getPos_elem());

							} else {
								((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe
										.getComponent(1)).getComponent(1))
										.getComponent(0)).setEnabled(true);
								((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe
										.getComponent(1)).getComponent(3))
										.getComponent(0)).setEnabled(true);
							}
						}
					}
				}
			} else {
				// 1a and 2a allow up to 7 elements across both lists: 4 codici fiscali and 3
				// partite IVA pass, one more is refused.
				if (((JList) ControlloCampi.hashComponentiForm.get("B100"))
						.getModel().getSize()
						+ ((JList) ControlloCampi.hashComponentiForm.get("B101"))
								.getModel().getSize() > 7) {

					javax.swing.JOptionPane
							.showConfirmDialog(
									this,
									"Inserire al massimo 7 elementi per la cess. e donaz. d'azienda o di ramo",
									"ATTENZIONE",
									javax.swing.JOptionPane.DEFAULT_OPTION,
									javax.swing.JOptionPane.WARNING_MESSAGE);
					((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0))
							.getComponent(0)).requestFocus();
					((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(QuadroE
							.getPos_elem());
				} else {
					((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe
							.getComponent(1)).getComponent(1)).getComponent(0))
							.setEnabled(true);
					((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe
							.getComponent(1)).getComponent(3)).getComponent(0))
							.setEnabled(true);
				}
			}
		}

		// The index now selected in B49, accepted or restored, becomes the position that the next
		// refusal returns to. chkModificato is set directly, bypassing the menu update in
		// setChkModificato.
		QuadroE.setPos_elem(((JComboBox) ControlloCampi.hashComponentiForm.get("B49"))
				.getSelectedIndex());
		chkModificato = true;

		// The PL checkbox is usable only for a non-blank choice not starting with 4; otherwise it
		// is disabled and unticked, so a ticked box does not survive a change to those choices.
		if (!((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0))
				.getComponent(0)).getSelectedItem().equals(" ")
				&& !((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0))
						.getComponent(0)).getSelectedItem().toString()
						.substring(0, 1).equals("4")) {
			((CheckEtichetta) panel_casella_pl_quadro_e.getComponent(0))
					.setEnabled(true);
		} else {
			((CheckEtichetta) panel_casella_pl_quadro_e.getComponent(0))
					.setEnabled(false);
			((CheckEtichetta) panel_casella_pl_quadro_e.getComponent(0))
					.setSelected(false);
		}

	}

	/**
	 * Metodi interfaccia WindowListener
	 */
	public void windowActivated(java.awt.event.WindowEvent e) {
	}

	/**
	 * Copies results back when a child window closes, choosing the branch by event source.
	 * Comparisons go through the lazy getters, so each close event creates, without showing, any
	 * of those windows that is currently null. Components are reached by child index in their row
	 * panels.
	 */
	public void windowClosed(java.awt.event.WindowEvent e) {
		// FrmComuni windowClosed
		try {
			// comuni says which row gets the result: children 3 and 5 hold comune and province in
			// the address rows, children 7 and 9 in the birth rows. After writing, focus moves to
			// the first field of the next section. Case 2 has no branch, so the sede legale choice
			// is not copied here.
			if (e.getSource() == varFrmComuni) {
				if (!ControlloCampi.campovuoto(getAppoComune())) {
					switch (getComuni()) {
					case 1: {
						((JTextField) seconda_riga_dom_fiscale.getComponent(3))
								.setText(getAppoComune());
						((JTextField) seconda_riga_dom_fiscale.getComponent(5))
								.setText(getAppoProv());
						((JComponent) seconda_riga_dom_fiscale.getComponent(3))
								.transferFocus();
						((JComponent) prima_riga_codice_attivita
								.getComponent(1)).requestFocus();
						break;
					}
					case 3: {
						((JTextField) seconda_riga_luogo_esercizio
								.getComponent(3)).setText(getAppoComune());
						((JTextField) seconda_riga_luogo_esercizio
								.getComponent(5)).setText(getAppoProv());
						((JComponent) seconda_riga_luogo_esercizio
								.getComponent(3)).transferFocus();
						((JComponent) prima_riga_comm_elettronico
								.getComponent(1)).requestFocus();
						break;
					}
					case 4: {
						((JTextField) panel_dati_nasc_rapp.getComponent(7))
								.setText(getAppoComune());
						((JTextField) panel_dati_nasc_rapp.getComponent(9))
								.setText(getAppoProv());
						((JComponent) panel_dati_nasc_rapp.getComponent(7))
								.transferFocus();
						((JComponent) panel_lista_quadroe.getComponent(0))
								.requestFocus();
						break;
					}
					case 5: {
						((JTextField) panel_dati_nasc_titolare.getComponent(7))
								.setText(getAppoComune());
						((JTextField) panel_dati_nasc_titolare.getComponent(9))
								.setText(getAppoProv());
						((JComponent) panel_dati_nasc_titolare.getComponent(7))
								.transferFocus();
						((JComponent) prima_riga_dom_fiscale.getComponent(1))
								.requestFocus();
						break;
					}
					}
					// cleared after use, so a later close without a choice copies nothing
					setAppoComune("");
				}
				// The window is dropped whether or not a choice was made, which also detaches this
				// listener, so the next button builds a new one.
				setVarFrmComuni(null);
			}
			if (e.getSource() == getVarFrmCodUfficio()) {
				// Only the contract-registration button sets reg_contratto; then the office goes
				// into child 7 of panel_reg_contrattoo and focus moves to child 10.
				if (FrmCodUff.isReg_contratto() && !ControlloCampi.campovuoto(getAppoComune())) {
					((JTextField) panel_reg_contrattoo.getComponent(7))
							.setText(getAppoComune());
					setAppoComune("");
					((JComponent) panel_reg_contrattoo.getComponent(7))
							.transferFocus();
					((JComponent) panel_reg_contrattoo.getComponent(10))
							.requestFocus();
				}
			}
			if (e.getSource() == getFrmCodAttività()) {
				// Code and description are split from appoDescAtt by position; focus then moves to
				// the first field of the volume row whether or not anything was copied.
				if (getAppoDescAtt().trim().length() != 0) {
					((JTextField) prima_riga_codice_attivita.getComponent(1))
							.setText(getAppoDescAtt().substring(0, 6));
					((JTextField) prima_riga_codice_attivita.getComponent(4))
							.setText(getAppoDescAtt().substring(7));
					codAttivita = getAppoDescAtt().substring(0, 6);
					setAppoDescAtt("");
				}
				((JComponent) prima_riga_codice_attivita.getComponent(1))
						.transferFocus();
				((JComponent) panel_volume_affari.getComponent(1))
						.requestFocus();
			}
			// FrmCodCarica also returns its result through appoComune, which is written into the
			// carica field, child 3; a close without a choice leaves it empty and copies nothing.
			if (e.getSource() == getFrmCodCarica()) {
				if (!ControlloCampi.campovuoto(getAppoComune()))
					((JTextField) panel_cf_rappresentante.getComponent(3))
							.setText(getAppoComune());
				setAppoComune("");
				((JComponent) panel_cf_rappresentante.getComponent(3))
						.transferFocus();
				((JComponent) panel_nom_cogn_rapp.getComponent(1))
						.requestFocus();
			}
			// The code lists are redrawn from ElementiLista and the chosen element is cleared;
			// these two dialog references are kept.
			if (e.getSource() == getVarFrmCodFisc_quadroD()) {
				((JList) ControlloCampi.hashComponentiForm.get("B100"))
						.setListData(ElementiLista.getLista_cf_quadro_d());
				ElementiLista.setElemento_scelto("");
			}
			if (e.getSource() == getVarFrmFrmPiva_quadroD()) {
				((JList) ControlloCampi.hashComponentiForm.get("B101"))
						.setListData(ElementiLista.getLista_piva_quadro_d());
				ElementiLista.setElemento_scelto("");
			}
			// The depositari list is redrawn from ElementiLista and the per-depositario place
			// vector is emptied; the field is set to null directly, without the setter.
			if (e.getSource() == getVar_depositari()) {
				((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
						.getComponent(0)).getComponent(0)).getComponent(0))
						.getComponent(0)).setListData(ElementiLista
						.getLista_depositari());
				var_depositari = null;
				ElementiLista.getLista_depositari_luoghi().removeAllElements();
			}
			// The places-abroad list is redrawn, the dialog's state text is reset and the field is
			// dropped.
			if (e.getSource() == getVar_luoghi_depositari()) {
				((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_luoghi_depositari
						.getComponent(0)).getComponent(0)).getComponent(0))
						.getComponent(0)).setListData(ElementiLista
						.getLista_depositari_luoghi_esteri());
				DlgLuoghiEsteri.setTxtStatoest("");
				var_luoghi_esteri = null;
			}
			// Redraws the other-activities list, drops the dialog and puts focus back on the list.
			if (e.getSource() == getVar_Attività_secondarie()) {
				((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez1
						.getComponent(0)).getComponent(0)).getComponent(0))
						.getComponent(0)).setListData(ElementiLista
						.getLista_attiva_secondarie());
				var_attivita_secondarie = null;
				((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez1
						.getComponent(0)).getComponent(0)).getComponent(0))
						.getComponent(0)).requestFocus();
			}
			if (e.getSource() == getVar_Luoghi()) {
				((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez2
						.getComponent(0)).getComponent(0)).getComponent(0))
						.getComponent(0)).setListData(ElementiLista
						.getLista_luoghi_quadroG());
				var_luoghi = null;
			}
			// Unlike the other branches there is no emptiness check, so closing FrmStati without a
			// choice writes an empty string into the state field, child 1 of the non-resident row.
			if (e.getSource() == getVar_Stati()) {
				((JTextField) seconda_riga_sogg_non_residente.getComponent(1))
						.setText(getAppoComune());
				((JTextField) seconda_riga_sogg_non_residente.getComponent(1))
						.transferFocus();
				((JTextField) seconda_riga_sogg_non_residente.getComponent(4))
						.requestFocus();
				setAppoComune("");
				var_stati = null;
			}

		} catch (Exception e1) {
			// Any exception while copying values back is only logged.
			System.err.println("FrmPrincipale.windowClosed(): " + e1);
		}
	}

	/**
	 * Delegates to GestioneForm.gestisciLista on the depositari vector with mode 1 and position
	 * indice, which stays 0; cancellaLista_depositari uses mode 3 with the given index.
	 */
	public void aggiungiLista_depositari(String elemento) {
		GestioneForm.gestisciLista(indice, elemento, ElementiLista
				.getLista_depositari(), 1);
		cont++;
	}

	public void cancellaLista_depositari(int indiceLista) {
		GestioneForm.gestisciLista(indiceLista, "", ElementiLista
				.getLista_depositari(), 3);
	}

	/**
	 * GestioneForm.isChiudi_form() decides whether this close request runs chiudiFrame, which ends
	 * the program unless refused; when it is false the request is ignored once and the flag is set
	 * back to true, so the next request goes through.
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		if (GestioneForm.isChiudi_form()) {
			GestioneForm.chiudiFrame(this, true, ControlloCampi.record_campi_form);
		} else {
			GestioneForm.setChiudi_form(true);
		}
	}

	public void windowDeactivated(java.awt.event.WindowEvent e) {
	}

	public void windowDeiconified(java.awt.event.WindowEvent e) {
	}

	public void windowIconified(java.awt.event.WindowEvent e) {
	}

	public void windowOpened(java.awt.event.WindowEvent e) {
	}

	public static boolean isChkModificato() {
		return chkModificato;
	}

	/**
	 * Static so other classes can call it. Setting true on an open document passes Cancella and
	 * Stampa, found by the MC and MS keys, to abilita_disabilita_menù with 1; setting false, or
	 * any call with no document path, changes only the flag.
	 */
	public static void setChkModificato(boolean controllo) {
		if (getDocumentoAperto().trim().length() != 0) {
			if (controllo == true) {
				Vector vector = new Vector();
				vector.add(ControlloCampi.hashComponentiForm.get("MC"));
				vector.add(ControlloCampi.hashComponentiForm.get("MS"));
				GestioneForm.abilita_disabilita_menù(1, vector);
			}
		}
		chkModificato = controllo;
	}

	public static boolean isChkSalva() {
		return chkSalva;
	}

	public static void setChkSalva(boolean controllo) {
		chkSalva = controllo;
	}

	/**
	 * Shows IntroSplash while the frame is built and sized to the whole screen, then disposes it
	 * and shows the frame. Any Exception during start-up is swallowed, so a failure leaves no
	 * window and no message.
	 */
	public static void main(String[] argv) {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			IntroSplash introSplash = new IntroSplash();
			introSplash.setVisible(true);
			FrmPrincipale frame = new FrmPrincipale();
			frame.setSize(Toolkit.getDefaultToolkit().getScreenSize());
			frame.repaint();
			frame.doLayout();
			frame.validate();
			introSplash.dispose();
			frame.setVisible(true);
		} catch (Exception exc) {

		}
	}

	public static boolean isDomicilio() {
		return domicilio;
	}

	public static void setDomicilio(boolean domicilio) {
		FrmPrincipale.domicilio = domicilio;
	}

	public static int getComuni() {
		return comuni;
	}

	public static void setComuni(int comuni) {
		FrmPrincipale.comuni = comuni;
	}

	/**
	 * Same hand-over as every setVar method below: the identity check skips a repeated call, the
	 * old window stops notifying this frame and the new one starts, so windowClosed hears only
	 * from the current instance; null just detaches.
	 */
	public void setVarFrmComuni(FrmComuni file) {
		if (varFrmComuni != file) {
			try {
				if (varFrmComuni != null) {
					varFrmComuni.removeWindowListener(this);
				}

				varFrmComuni = file;

				if (varFrmComuni != null) {
					varFrmComuni.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	/**
	 * Maps the button letter to the comuni target: S 2, D 1, P 3, N 4, T 5; any other letter
	 * leaves comuni unchanged. The window itself is created on first use and reused until
	 * windowClosed drops it.
	 */
	public FrmComuni getFrmComuni(char tipoDlg) {
		switch (tipoDlg) {
		case 'S': {
			setComuni(2);
			break;
		}
		case 'D': {
			setComuni(1);
			break;
		}
		case 'P': {
			setComuni(3);
			break;
		}
		case 'N': {
			setComuni(4);
			break;
		}
		case 'T': {
			setComuni(5);
			break;
		}
		}
		if (varFrmComuni == null) {
			setVarFrmComuni(new FrmComuni(this));
		}
		return varFrmComuni;
	}

	/**
	 * Leaves comuni as it is, so the next result goes to the row chosen last.
	 */
	public FrmComuni getFrmComuni() {
		if (varFrmComuni == null) {
			setVarFrmComuni(new FrmComuni(this));
		}
		return varFrmComuni;
	}

	public FrmCodUff getVarFrmCodUfficio() {
		if (varFrmCodUfficio == null) {
			setVarFrmCodUfficio(new FrmCodUff(this));
		}
		return varFrmCodUfficio;
	}

	public void setVarFrmCodUfficio(FrmCodUff file) {
		if (varFrmCodUfficio != file) {
			try {
				if (varFrmCodUfficio != null) {
					varFrmCodUfficio.removeWindowListener(this);
				}

				varFrmCodUfficio = file;

				if (varFrmCodUfficio != null) {
					varFrmCodUfficio.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	public void setVarFrmCodAttività(FrmCodAttivita file) {
		if (varFrmCodAttività != file) {
			try {
				if (varFrmCodAttività != null) {
					varFrmCodAttività.removeWindowListener(this);
				}

				varFrmCodAttività = file;

				if (varFrmCodAttività != null) {
					varFrmCodAttività.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	public FrmCodAttivita getFrmCodAttività() {
		if (varFrmCodAttività == null) {
			setVarFrmCodAttività(new FrmCodAttivita(this));
		}
		return varFrmCodAttività;
	}

	// varFrmCodCarica
	public void setVarFrmCodCarica(FrmCodCarica file) {
		if (varFrmCodCarica != file) {
			try {
				if (varFrmCodCarica != null) {
					varFrmCodCarica.removeWindowListener(this);
				}

				varFrmCodCarica = file;

				if (varFrmCodCarica != null) {
					varFrmCodCarica.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	public FrmCodCarica getFrmCodCarica() {
		if (varFrmCodCarica == null) {
			setVarFrmCodCarica(new FrmCodCarica(this));
		}
		return varFrmCodCarica;
	}

	public void setVarFrmCodFisc_quadroD(DlgCodFis file) {
		if (this.var_list_cod_fisc_quadro_D != file) {
			try {
				if (this.var_list_cod_fisc_quadro_D != null) {
					this.var_list_cod_fisc_quadro_D
							.removeWindowListener(this);
				}

				this.var_list_cod_fisc_quadro_D = file;

				if (this.var_list_cod_fisc_quadro_D != null) {
					this.var_list_cod_fisc_quadro_D.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	public DlgCodFis getVarFrmCodFisc_quadroD() {
		if (this.var_list_cod_fisc_quadro_D == null) {
			setVarFrmCodFisc_quadroD(new DlgCodFis(this));
		}
		return this.var_list_cod_fisc_quadro_D;
	}

	public void setVarFrmPiva_quadroD(FrmPartIva file) {
		if (this.var_list_p_iva_quadro_D != file) {
			try {
				if (this.var_list_p_iva_quadro_D != null) {
					this.var_list_p_iva_quadro_D.removeWindowListener(this);
				}

				this.var_list_p_iva_quadro_D = file;

				if (this.var_list_p_iva_quadro_D != null) {
					this.var_list_p_iva_quadro_D.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	public FrmPartIva getVarFrmFrmPiva_quadroD() {
		if (this.var_list_p_iva_quadro_D == null) {
			setVarFrmPiva_quadroD(new FrmPartIva(this));
		}
		return this.var_list_p_iva_quadro_D;
	}

	public void setVar_depositari(DlgDepos file) {
		if (this.var_depositari != file) {
			try {
				if (this.var_depositari != null) {
					this.var_depositari.removeWindowListener(this);
				}

				this.var_depositari = file;

				if (this.var_depositari != null) {
					this.var_depositari.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	public DlgDepos getVar_depositari() {
		if (this.var_depositari == null) {
			setVar_depositari(new DlgDepos(this));
		}
		return this.var_depositari;
	}

	public void setVar_luoghi_depositari(DlgLuoghiEsteri file) {
		if (this.var_luoghi_esteri != file) {
			try {
				if (this.var_luoghi_esteri != null) {
					this.var_luoghi_esteri.removeWindowListener(this);
				}

				this.var_luoghi_esteri = file;

				if (this.var_luoghi_esteri != null) {
					this.var_luoghi_esteri.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	public DlgLuoghiEsteri getVar_luoghi_depositari() {
		if (this.var_luoghi_esteri == null) {
			setVar_luoghi_depositari(new DlgLuoghiEsteri(this));
		}
		return this.var_luoghi_esteri;
	}

	/**
	 * Sets varPrepFile and registers this frame as its window listener.
	 */
	public void setVarPrepFile(FrmPrepFile file) {
		if (varPrepFile != file) {
			try {
				if (varPrepFile != null) {
					varPrepFile.removeWindowListener(this);
				}
				varPrepFile = file;
				if (varPrepFile != null) {
					varPrepFile.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.err.println("Eccezione setVarPrepFile(): " + exc);
			}
		}
	}

	public FrmPrepFile getVarPrepFile() {
		return varPrepFile;
	}

	/**
	 * Not lazy: each call makes a new DlgLuoSC and stores it, and no window listener is
	 * registered, so windowClosed never sees it.
	 */
	public DlgLuoSC creaLuoSC() {
		DlgLuoSC LuoSCResult = null;
		try {
			LuoSCResult = new DlgLuoSC(this);
			ivjLuoSC = LuoSCResult;
		} catch (java.lang.Throwable exc) {
			System.err.print("FrmPrincipale - creaLuoSC() " + exc);
		}
		return LuoSCResult;
	}

	public void setVar_Luoghi(DlgLuoghi file) {
		if (var_luoghi != file) {
			try {
				if (var_luoghi != null) {
					var_luoghi.removeWindowListener(this);
				}

				var_luoghi = file;

				if (var_luoghi != null) {
					var_luoghi.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	public DlgLuoghi getVar_Luoghi() {
		if (var_luoghi == null) {
			setVar_Luoghi(new DlgLuoghi(this));
		}
		return var_luoghi;
	}

	public void setVar_Attività_secondarie(DlgAttivita file) {
		if (var_attivita_secondarie != file) {
			try {
				if (var_attivita_secondarie != null) {
					var_attivita_secondarie.removeWindowListener(this);
				}

				var_attivita_secondarie = file;

				if (var_attivita_secondarie != null) {
					var_attivita_secondarie.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	public DlgAttivita getVar_Attività_secondarie() {
		if (var_attivita_secondarie == null) {
			setVar_Attività_secondarie(new DlgAttivita(this));
		}
		return var_attivita_secondarie;
	}

	public void setVar_Allegati(FrmNote file) {
		if (var_allegati != file) {
			try {
				if (var_allegati != null) {
					var_allegati.removeWindowListener(this);
				}

				var_allegati = file;

				if (var_allegati != null) {
					var_allegati.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	public FrmNote getVar_Allegati() {
		if (var_allegati == null) {
			setVar_Allegati(new FrmNote(this));
		}
		return var_allegati;
	}

	public void setVar_Stati(FrmStati file) {
		if (var_stati != file) {
			try {
				if (var_stati != null) {
					var_stati.removeWindowListener(this);
				}

				var_stati = file;

				if (var_stati != null) {
					var_stati.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}

	public FrmStati getVar_Stati() {
		if (var_stati == null) {
			setVar_Stati(new FrmStati(this));
		}
		return var_stati;
	}

	/**
	 * Fills a list dialog from the selected row and shows it. Case numbers here differ from
	 * imposta_campi_dlg: its 1 comes here as 1 (depositari), 2 as 5 (places abroad), 4 as 4 (other
	 * activities) and 5 as 2 (Quadro G places). Variable rows are split on U+00A0 with
	 * StringTokenizer, which treats a run of separators as one, so an empty field shifts later
	 * fields left. Any Throwable is logged with the case number and the dialog is then not shown.
	 */
	public void inizializza_dlg(int ident_dlg, JList lista_dlg,
			Vector lista_indirizzi) {
		try {
			int ind = lista_dlg.getSelectedIndex();
			String tmpCfDepos = "";
			String tmpInd = "";
			String tmpCap = "";
			String tmpComune = "";
			String tmpProv = "";
			String tmpTipo = "";
			String tmpScritCont = "";
			String tmpCodAtt = "";
			String tmpContSep = "";
			String tmpVolAff = "";

			switch (ident_dlg) {
			// Depositari: a selected row whose trimmed text has 74 or more characters is not read.
			// The first token of the selected row is the depositario codice fiscale for
			// riempiDlg1; the following rows longer than 20 characters are its places, each split
			// into address, CAP, comune and province tokens joined again with U+00A0 for
			// riempiDlg2.
			case 1: {
				// lista depositari
				if (lista_dlg.getSelectedIndex() != -1) {
					if (lista_dlg.getModel()
							.getElementAt(lista_dlg.getSelectedIndex())
							.toString().trim().length() < 74) {
						ElementiLista.getLista_depositari_luoghi()
								.removeAllElements();
						StringTokenizer st = null;
						st = new StringTokenizer(lista_dlg.getModel()
								.getElementAt(lista_dlg.getSelectedIndex())
								.toString(), "\u00a0");
						if (st.hasMoreTokens()) {
							tmpCfDepos = st.nextToken();
							getVar_depositari().riempiDlg1(tmpCfDepos,
									lista_dlg.getSelectedIndex());
						}
						// The loop stops at the first row of 20 characters or fewer, or at the end
						// of ElementiLista's vector. Example: rows CF1, two long place rows, CF2,
						// with CF1 selected, load the two places and stop at CF2. A place row with
						// fewer than four tokens throws NoSuchElementException, which the outer
						// catch logs.
						for (int i = ind + 1; i < ElementiLista
								.getLista_depositari().size()
								&& lista_dlg.getModel().getElementAt(i)
										.toString().trim().length() > 20; i++) {

							st = new StringTokenizer(lista_dlg.getModel()
									.getElementAt(i).toString(), "\u00a0");
							if (st.hasMoreTokens()) {
								tmpInd = st.nextToken() + '\u00a0';
								tmpCap = st.nextToken() + '\u00a0';
								tmpComune = st.nextToken() + '\u00a0';
								tmpProv = st.nextToken() + '\u00a0';
								var_depositari.riempiDlg2(
										tmpInd + tmpCap + tmpComune + tmpProv,
										lista_dlg.getSelectedIndex() + 1);
								contaluoghi++;
							}
						}
					}
				}
				getVar_depositari().show();
				break;
			}
			// Quadro G places: up to six tokens in the order tipo, address, CAP, comune, province,
			// scritture flag; missing tokens stay empty. Any non-blank sixth token becomes 1,
			// otherwise 0.
			case 2: {
				if (lista_dlg.getSelectedIndex() != -1) {
					StringTokenizer st = null;
					st = new StringTokenizer(lista_dlg.getModel()
							.getElementAt(lista_dlg.getSelectedIndex())
							.toString(), "\u00a0");
					if (st.hasMoreTokens()) {
						tmpTipo = st.nextToken();
					}
					if (st.hasMoreTokens()) {
						tmpInd = st.nextToken();
					}
					if (st.hasMoreTokens()) {
						tmpCap = st.nextToken();
					}
					if (st.hasMoreTokens()) {
						tmpComune = st.nextToken();
					}
					if (st.hasMoreTokens()) {
						tmpProv = st.nextToken();
					}
					if (st.hasMoreTokens()) {
						tmpScritCont = st.nextToken();
					}
					if (tmpScritCont.trim().length() != 0) {
						tmpScritCont = "1";
					} else {
						tmpScritCont = "0";
					}
					getVar_Luoghi().riempiDlg(tmpTipo, tmpInd, tmpCap,
							tmpComune, tmpProv, tmpScritCont,
							lista_dlg.getSelectedIndex());
				}
				getVar_Luoghi().show();
				break;
			}
			// Other activities: the main code from B27 is first passed through
			// Codice_Attivitue0.imposta_cod_att into setCod_att_649100. With B27 empty an error is
			// raised through ControlloCampi.impostaErrore and no dialog opens.
			case 4: {
				Codice_Attivitue0.setCod_att_649100(Codice_Attivitue0
						.imposta_cod_att(((TextInput) ControlloCampi.hashComponentiForm.get("B27"))
								.getText().trim()));

				if (((TextInput) ControlloCampi.hashComponentiForm.get("B27")).getText()
						.trim().length() == 0) {
					ControlloCampi.impostaErrore(ControlloCampi.record_campi_form,
							(TextInput) ControlloCampi.hashComponentiForm.get("B27"),
							"Indicare il codice attività prevalente", 2);
				} else {
					Codice_Attivitue0
							.setCod_att_649100(Codice_Attivitue0.imposta_cod_att(((TextInput) ControlloCampi.hashComponentiForm
									.get("B27")).getText().trim()));
					if (lista_dlg.getSelectedIndex() != -1) {
						ElementiLista.getLista_attiva_secondarie()
								.elementAt(0).toString().substring(0, 6);
						ElementiLista.getLista_attiva_secondarie()
								.elementAt(0).toString().substring(7, 18);
						ElementiLista.getLista_attiva_secondarie()
								.elementAt(0).toString().substring(19, 20);
						// A selected row is split into code, volume and separate-accounts tokens;
						// a volume of eleven spaces counts as empty, because spaces are not the
						// separator.
						StringTokenizer st = null;
						st = new StringTokenizer(lista_dlg.getModel()
								.getElementAt(lista_dlg.getSelectedIndex())
								.toString(), "\u00a0");
						if (st.hasMoreTokens()) {
							tmpCodAtt = st.nextToken();
						}
						if (st.hasMoreTokens()) {
							tmpVolAff = st.nextToken();
						}
						if (tmpVolAff.equals("           ")
								|| tmpVolAff.equals(null)) {
							tmpVolAff = "";
						}
						if (st.hasMoreTokens()) {
							tmpContSep = st.nextToken();
						}
						getVar_Attività_secondarie().riempiDlg(tmpCodAtt,
								tmpVolAff.trim(), tmpContSep,
								lista_dlg.getSelectedIndex());
					}
					getVar_Attività_secondarie().show();
				}
				break;
			}
			// Places abroad: the dialog is created if needed and its state text cleared before the
			// fixed-column row is split.
			case 5: {
				if (lista_dlg.getSelectedIndex() != -1) {
					if (var_luoghi_esteri == null) {
						getVar_luoghi_depositari();
					}
					DlgLuoghiEsteri.setTxtStatoest("");
					String appo = "";
					appo = lista_dlg.getModel().getElementAt(
							lista_dlg.getSelectedIndex())
							.toString();
					// Luoghi esteri rows are fixed-column. The address, characters 0–59, goes to tmpInd,
					// the city, 61–90, to tmpProv and the state, 92–121, to tmpComune, so a row must be
					// at least 122 characters long.
					tmpInd = appo.substring(0, 60);
					tmpComune = appo.substring(92, 122);
					tmpProv = appo.substring(61, 91);
					getVar_luoghi_depositari().riempiLuoghiEsteri(tmpInd,
							tmpComune, tmpProv, lista_dlg.getSelectedIndex());
				}
				getVar_luoghi_depositari().show();
				break;
			}
			}
		} catch (java.lang.Throwable exc) {
			System.err.println("FrmPrinciaple - inizializzaDlg - int ident_dlg n°"
							+ ident_dlg + exc);
		}
	}

	/**
	 * Checks list limits before calling inizializza_dlg. A limit applies only when no row is
	 * selected, since a selected row is edited rather than added: with 20 other activities and
	 * none selected a warning appears, with one selected the dialog opens on it.
	 */
	public void imposta_campi_dlg(int ident_dlg) {
		switch (ident_dlg) {
		// Depositari: a selected row longer than 20 characters is a place row and is refused with
		// a request to select its depositario; with none selected, totluoghi at 10 blocks a new
		// entry.
		case 1: {
			// btn depositari
			if (((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
					.getComponent(0)).getComponent(0)).getComponent(0))
					.getComponent(0)).getSelectedIndex() != -1
					&& ((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
							.getComponent(0)).getComponent(0)).getComponent(0))
							.getComponent(0)).getModel()
							.getElementAt(
									((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
											.getComponent(0)).getComponent(0))
											.getComponent(0)).getComponent(0))
											.getSelectedIndex()).toString()
							.trim().length() > 20) {
				javax.swing.JOptionPane
						.showConfirmDialog(
								this,
								"Selezionare il depositario per modificare il luogo.",
								"ATTENZIONE",
								javax.swing.JOptionPane.DEFAULT_OPTION,
								javax.swing.JOptionPane.ERROR_MESSAGE);
				return;
			}
			if (totluoghi == 10
					&& ((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
							.getComponent(0)).getComponent(0)).getComponent(0))
							.getComponent(0)).getSelectedIndex() == -1) {
				javax.swing.JOptionPane
						.showConfirmDialog(
								this,
								"Raggiunto il numero massimo di luoghi nella lista",
								"ATTENZIONE",
								javax.swing.JOptionPane.DEFAULT_OPTION,
								javax.swing.JOptionPane.ERROR_MESSAGE);
				return;
			} else {
				inizializza_dlg(1, ((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
						.getComponent(0)).getComponent(0)).getComponent(0))
						.getComponent(0)), ElementiLista.getLista_depositari());
			}
			break;
		}
		// Places abroad are capped at 6 and opened through inizializza_dlg case 5.
		case 2: {
			if (ElementiLista.getLista_depositari_luoghi_esteri().size() == 6
					&& ((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_luoghi_depositari
							.getComponent(0)).getComponent(0)).getComponent(0))
							.getComponent(0)).getSelectedIndex() == -1) {
				javax.swing.JOptionPane
						.showConfirmDialog(
								this,
								"Raggiunto il numero massimo di luoghi nella lista",
								"ATTENZIONE",
								javax.swing.JOptionPane.DEFAULT_OPTION,
								javax.swing.JOptionPane.ERROR_MESSAGE);
				return;
			} else {
				inizializza_dlg(5, ((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_luoghi_depositari
						.getComponent(0)).getComponent(0)).getComponent(0))
						.getComponent(0)), ElementiLista.getLista_luoghi());
			}
			break;
		}
		case 4: // codAttivita
		{
			// codAttivita takes the raw code field text before the limit check and the dialog.
			codAttivita = ((JTextField) prima_riga_codice_attivita
					.getComponent(1)).getText();
			if (ElementiLista.getLista_attiva_secondarie().size() == 20
					&& ((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez1
							.getComponent(0)).getComponent(0)).getComponent(0))
							.getComponent(0)).getSelectedIndex() == -1) {
				javax.swing.JOptionPane
						.showConfirmDialog(
								this,
								"Raggiunto il numero massimo di altre attività nella lista",
								"ATTENZIONE",
								javax.swing.JOptionPane.DEFAULT_OPTION,
								javax.swing.JOptionPane.ERROR_MESSAGE);
				return;
			} else {
				inizializza_dlg(4, ((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez1
						.getComponent(0)).getComponent(0)).getComponent(0))
						.getComponent(0)), ElementiLista
						.getLista_attiva_secondarie());
			}
			break;
		}
		// Quadro G places are capped at 80 and opened through inizializza_dlg case 2.
		case 5: {
			if (ElementiLista.getLista_luoghi_quadroG().size() == 80
					&& ((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez2
							.getComponent(0)).getComponent(0)).getComponent(0))
							.getComponent(0)).getSelectedIndex() == -1) {
				javax.swing.JOptionPane
						.showConfirmDialog(
								this,
								"Raggiunto il numero massimo di luoghi nella lista",
								"ATTENZIONE",
								javax.swing.JOptionPane.DEFAULT_OPTION,
								javax.swing.JOptionPane.ERROR_MESSAGE);
				return;
			} else {
				inizializza_dlg(2, ((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez2
						.getComponent(0)).getComponent(0)).getComponent(0))
						.getComponent(0)), ElementiLista
						.getLista_luoghi_quadroG());
			}
			break;
		}
		}
	}

	public static String getDocumentoAperto() {
		return DocumentoAperto;
	}

	public static void setDocumentoAperto(String documentoAperto) {
		DocumentoAperto = documentoAperto;
	}

	/**
	 * Returns the stored field, making a new TextInput(6) when none has been stored through
	 * setTxt_desc_attivita.
	 */
	public TextInput getTxt_desc_attivita() {
		if (txt_desc_attivita == null)
			txt_desc_attivita = new TextInput(6);
		return txt_desc_attivita;
	}

	public void setTxt_desc_attivita(TextInput txt_desc_attivita) {
		this.txt_desc_attivita = txt_desc_attivita;
	}

	public static String getDati_rappresentante_gen() {
		return dati_rappresentante_gen;
	}

	/**
	 * When ControlloCampi.zeri accepts the trimmed value, the method calls itself with
	 * ControlloCampi.format("", 30 * 9 + 1, 0, ' '), a value built for 271 characters; that call
	 * stores it as long as zeri does not accept it too.
	 */
	public static void setDati_rappresentante_gen(
			String rappresentante_dlg_nota) {
		if (!ControlloCampi.zeri(rappresentante_dlg_nota.trim())) {
			dati_rappresentante_gen = rappresentante_dlg_nota;
		} else {
			setDati_rappresentante_gen(ControlloCampi.format("", 30 * 9 + 1, 0, ' '));
		}

	}

	public static int getProprio_osp() {
		return proprio_osp;
	}

	/**
	 * Written from itemStateChanged to record the site checkbox touched last.
	 */
	public static void setProprio_osp(int proprio_osp) {
		FrmPrincipale.proprio_osp = proprio_osp;
	}
}
