package it.zallavo.anag.variazioneAA7frm;

import it.zallavo.anag.variazioneaa7.controlli_form.Codice_Attivitue0;
import it.zallavo.anag.variazioneaa7.form.AggingiListener;
import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.form.GestioneForm;
import it.zallavo.anag.variazioneaa7.form.GestisciApriFile;
import it.zallavo.anag.variazioneaa7.form.GestisciSalvaFile;
import it.zallavo.anag.variazioneaa7.form.ImpostaLetturaCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.Bottone;
import it.zallavo.anag.variazioneaa7.formatocampi.CheckEtichetta;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.GestioneFile;
import it.zallavo.anag.variazioneaa7.formatocampi.IntegerField;
import it.zallavo.anag.variazioneaa7.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneaa7.formatocampi.LetterField;
import it.zallavo.anag.variazioneaa7.formatocampi.PannelloVuoto;
import it.zallavo.anag.variazioneaa7.formatocampi.Specifiche;
import it.zallavo.anag.variazioneaa7.formatocampi.TextInput;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroA;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroB;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroC;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroD;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroE;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroF;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroG;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroH;
import it.zallavo.anag.variazioneaa7.stampa.StampaDichiarazione;
import it.zallavo.windowscroll.WindowScroll;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

/**
 * Main window of the declaration editor. It builds quadri A to H into one scrolling column and
 * keeps the helper windows that feed its lists and fields. It listens itself to actions, focus,
 * keys, window events and item changes of the form. Most state is static, so it is shared by every
 * instance and reset by inizializza_panel_centrale.
 */
public class FrmPrincipale
	extends JFrame
	implements
		ActionListener,
		FocusListener,
		KeyListener,
		WindowListener,
		ItemListener {


	private static final long serialVersionUID = 1L;
	// define boolean versione
	protected static boolean versione = false;
	
	
	/**
	 * @return Returns the versione.
	 */
	public static boolean isVersione() {
		return versione;
	}
	/**
	 * @param versione The versione to set.
	 */
	public static void setVersione(boolean versione) {
		FrmPrincipale.versione = versione;
	}
	// define rootDati
	static int posLastFS=(System.getProperty("user.dir")).lastIndexOf(System.getProperty("file.separator"));
	/**
	 * ROOT sits next to the working directory, not inside it. posLastFS, declared just above so it
	 * is initialised first, is the index of the last separator in user.dir. With user.dir
	 * C:\prog\bin, posLastFS is 7 and ROOT is C:\prog\VarPNF\Pnf\. ROOTdat, ROOTimg, ROOThelp and
	 * ROOTmodStampe lie under C:\prog\bin\VarPNF\ instead. With no separator in user.dir,
	 * posLastFS is -1 and ROOT becomes the relative path VarPNF\Pnf\.
	 */
	public static final String ROOT = System.getProperty("user.dir").substring(0, posLastFS+1)+"VarPNF"+ System.getProperty("file.separator") + "Pnf" + System.getProperty("file.separator");
	public static final String ROOTdat = System.getProperty("user.dir")+
		System.getProperty("file.separator") + "VarPNF" + System.getProperty("file.separator");
	public static final String ROOTimg = System.getProperty("user.dir")+
		System.getProperty("file.separator") + "VarPNF" + System.getProperty("file.separator")+
		"img"+System.getProperty("file.separator");
	public static final String ROOThelp = System.getProperty("user.dir")+
		System.getProperty("file.separator") + "VarPNF" + System.getProperty("file.separator")+
		"help"+System.getProperty("file.separator")+"sommario.html";
	public static final String ROOTmodStampe = System.getProperty("user.dir")+
		System.getProperty("file.separator") + "VarPNF" + System.getProperty("file.separator")+
		"modelli"+System.getProperty("file.separator");
	//controllo se il dich è stato modificato
	
	protected static boolean chkModificato = false;
	/**
	 * chkModificato and chkSalva are static and read through static accessors. They are reset by
	 * inizializza_panel_centrale, by saving, by opening and by deleting.
	 */
	protected static boolean chkSalva=false;
	/**
	 * Filled only by inizializza_panel_centrale; until the first declaration is built, all 27
	 * entries are null.
	 */
	public static String StatiCEE[] = new String[27];
	public static boolean domicilio = false;
	public static String PR="";
	/**
	 * windowClosed reads the result of the comuni, natura giuridica and carica windows from this
	 * single field.
	 */
	public static String appoComune = "";
	/**
	 * Which row the comuni window fills: 1 domicilio fiscale, 2 sede legale, 3 luogo di esercizio,
	 * 4 nascita del rappresentante. Set by getFrmComuni(char).
	 */
	public static int comuni = 0;
	//definisco la variabile che contiene il codice attività
	public static String codAttivita = "";
	public static String descAttività = "";
	/**
	 * Result of the activity-code window: a six-character code, a separator and the description.
	 * windowClosed splits it and then clears it.
	 */
	public String appoDescAtt="";
	/**
	 * totluoghi is compared with 10 in imposta_campi_dlg. contaluoghi counts the luoghi loaded for
	 * the selected depositario in inizializza_dlg. cont counts additions through
	 * aggiungiLista_depositari and is not decreased by cancellaLista_depositari. All three return
	 * to 0 on each new declaration.
	 */
	public static int totluoghi=0;
	public static int contaluoghi=0;
	public static int cont=0;
	public static String allegati="";
	public static String dati_rappresentante_gen="";
	public static String DocumentoAperto="";
	public static String nomeDocumento="";
	/**
	 * 1 when sito proprio and 2 when sito ospitante was the last of the two boxes to change; 0
	 * until either is touched.
	 */
	public static int proprio_osp=0;
	
	/**
	 * @return Returns the proprio_osp.
	 */
	public static int getProprio_osp() {
		return proprio_osp;
	}
	/**
	 * @param proprio_osp The proprio_osp to set.
	 */
	public static void setProprio_osp(int proprio_osp) {
		FrmPrincipale.proprio_osp = proprio_osp;
	}
	/**
	 * @return Returns the appoDescAtt.
	 */
	public String getAppoDescAtt() {
		return appoDescAtt;
	}
	/**
	 * @param appoDescAtt The appoDescAtt to set.
	 */
	public void setAppoDescAtt(String appoDescAtt) {
		this.appoDescAtt = appoDescAtt;
	}
	/**
	 * Helper windows, created on first use by their getters. Their setters move this frame's
	 * window listener from the old window to the new one. Assigning these fields directly leaves
	 * the listener on the old window and makes the next getter build a new one.
	 */
	public FrmPrepFile varPrepFile = null;
	public FrmNatGiur varFrmNatGiuridica = null;
	public FrmComuni varFrmComuni = null;
	public FrmCodAttivita varFrmCodAttività = null;
	public FrmCodCarica varFrmCodCarica = null;
	public DlgCodFis var_list_cod_fisc_quadro_D = null;
	public FrmPartIva var_list_p_iva_quadro_D = null;
	public DlgDepos var_depositari =null;
	public DlgLuoSC ivjLuoSC=null;	
	public DlgLuoghiEsteri var_luoghi_esteri = null;
	public DlgLuoghi var_luoghi = null;
	public DlgCodFisSoci var_cf_soci_rappresentanti = null;
	public DlgAttivita var_attivita_secondarie = null;
	public FrmNote var_allegati = null;
	public FrmQuadroH var_quadro_H = null;
	
	
	
	/**
	 * Returns the field as it is, possibly null; getVar_depositari is the one that creates the
	 * dialog when it is missing.
	 */
	public DlgDepos ritornaDlgDepos(){
		return var_depositari;
	}
	/**
	 * @return Ritorna appoComune.
	 */
	public static String getAppoComune() {
		return appoComune;
	}
	/**
	 * @param appo_Comune The appoComune to set.
	 */
	public static void setAppoComune(String appo_Comune) {
		appoComune = appo_Comune;
	}
	/**
	 * @return Ritorna la provincia di appoggio.
	 */
	public String getAppoProv() {
		return PR;
	}
	/**
	 * @param appoProv La provincia di appoggio da impostare.
	 */
	public void setAppoProv(String appoProv) {
		PR = appoProv;
	}
	// definizione variabili
	// definizione dei pannelli che costituiscono la form
	public JPanel panelPrincipale = new JPanel();
	
	public JScrollPane scrollPane_content = new JScrollPane();
	
	public JPanel panelCentrale = new JPanel();
	
	public JPanel panel_iniziale = new JPanel();

	JLabel lbl_img_panel_iniziale = new JLabel(
		new ImageIcon(ROOTimg + "sDichCentro.JPG"));

	public FileDialog flcApri = null;
	private FileDialog flcSalvaConNome = null;
	private FileDialog flcSalva = null;
	// definizione del menu
	private JMenuBar frmAA7JMenuBar = null;
	private JMenu mnuFile = null;
	private JMenuItem mniNuovo = null;
	private JMenuItem mniApri = null;
	private JMenuItem mniChiudi = null;
	private JMenuItem mniSalva = null;
	private JMenuItem mniSalvaConNome = null;
	private JMenuItem mniCancella = null;
	private JMenuItem mniStampa = null;
	private JMenuItem mniEsci = null;
	private JMenu mnuStrumenti = null;
	private JMenuItem mniPrepFile = null;
	private JMenu mnuAiuto = null;
	private JMenuItem mniAiuto = null;
	private JMenuItem mniVersione=null;
	// definizione dei campi relativi alla prima area del modello
	// pannello intestazione
	JPanel panel_intestazione = new JPanel();
	JLabel lbl_logo_agenzia = null;
	LabelEtichetta lbl_ti_intestazione = null;
	// definizione variabili relative al quadro A
	// dati identificativi

	JPanel panel_quadro_dati_ident = new JPanel();

	LabelEtichetta lbl_titolo_quadro_A = null;

	LabelEtichetta lbl_data_dichiarazione = null;
	IntegerField txt_data_dichiarazione_gg = null;
	JLabel lbl_data_dichiarazione_gg = null;
	IntegerField txt_data_dichiarazione_mm = null;
	JLabel lbl_data_dichiarazione_mm = null;
	IntegerField txt_data_dichiarazione_aa = null;
	LabelEtichetta lbl_cod_fiscale = null;
	IntegerField txt_cod_fisc = null;
	LabelEtichetta lbl_p_iva = null;
	IntegerField txt_p_iva = null;
	// dati relativi al quadro B
	// campi identificativi per il quadro B
	LabelEtichetta lbl_tit_quadro_b = null;
	// pannello prima riga quadro B
	JPanel prima_riga_dati_identificativi = new JPanel();
	LabelEtichetta lbl_denominazione = null;
	TextInput txt_denominazione = null;
	// pannello seconda riga quadro B
	JPanel seconda_riga_dati_identificativi = new JPanel();
	LabelEtichetta lbl_natura_giuridica = null;
	IntegerField txt_natura_giuridica = null;
	Bottone btn_natura_giuridica = null;
	LabelEtichetta lbl_sigla = null;
	TextInput txt_sigla = null;
	LabelEtichetta lbl_n_ident_iva = null;
	TextInput txt_n_ident_iva = null;
	// campi sede legale quadro B
	// pannello prima riga sede legale
	JPanel prima_riga_sede_legale = new JPanel();
	LabelEtichetta lbl_tit_sede_legale = null;
	LabelEtichetta lbl_ind_sede_legale = null;
	TextInput txt_ind_sede_legale = null;
	CheckEtichetta chk_scritt_cont_sede = null;
	// pannello seconda riga sede legale
	JPanel seconda_riga_sede_legale = new JPanel();
	LabelEtichetta lbl_cap_sede_legale = null;
	IntegerField txt_cap_sede_legale = null;
	LabelEtichetta lbl_comune_sede_legale = null;
	LetterField txt_comune_sede_legale = null;
	LabelEtichetta lbl_prov_sede_legale = null;
	LetterField txt_prov_sede_legale = null;
	Bottone btn_prov_sede_legale = null;
	// campi domicilio fiscale quadro B
	// pannello prima riga domicilio fiscale
	JPanel prima_riga_dom_fiscale = new JPanel();
	LabelEtichetta lbl_tit_dom_fiscale = null;
	LabelEtichetta lbl_ind_dom_fiscale = null;
	TextInput txt_ind_dom_fiscale = null;
	CheckEtichetta chk_scritt_cont_domicilio = null;
	// pannello seconda riga domicilio fiscale
	JPanel seconda_riga_dom_fiscale = new JPanel();
	LabelEtichetta lbl_cap_dom_fiscale = null;
	IntegerField txt_cap_dom_fiscale = null;
	LabelEtichetta lbl_comune_dom_fiscale = null;
	LetterField txt_comune_dom_fiscale = null;
	LabelEtichetta lbl_prov_dom_fiscale = null;
	LetterField txt_prov_dom_fiscale = null;
	public static Bottone btn_prov_dom_fiscale = null;
	
	// definizione variabili relative all'attività esercitata
	// pannello codice attività
	LabelEtichetta lbl_tit_attivita_eser = null;
	JPanel prima_riga_codice_attivita = new JPanel();
	LabelEtichetta lbl_cod_attivita = null;
	TextInput txt_cod_attivita = null;

	LabelEtichetta lbl_desc_attivita = null;

	TextInput txt_desc_attivita = null;
	Bottone btn_cod_attivita = null;
	// pannello volume affari
	JPanel panel_volume_affari = new JPanel();
	LabelEtichetta lbl_vol_affari = null;
	IntegerField txt_vol_affari = null;
	CheckEtichetta chk_acquis_intra = null;
	// campi Luogo di esercizio
	// pannello prima riga luogo di esercizio
	JPanel panel_luogo_esercizio = new JPanel();
	LabelEtichetta lbl_ind_luogo_esercizio = null;
	TextInput txt_ind_luogo_esercizio = null;
	CheckEtichetta chk_scritt_cont_luogo_esercizio = null;
	// pannello seconda riga luogo di esercizio
	JPanel seconda_riga_luogo_esercizio = new JPanel();
	LabelEtichetta lbl_cap_luogo_esercizio = null;
	IntegerField txt_cap_luogo_esercizio = null;
	LabelEtichetta lbl_comune_luogo_esercizio = null;
	LetterField txt_comune_luogo_esercizio = null;
	LabelEtichetta lbl_prov_luogo_esercizio = null;
	LetterField txt_prov_luogo_esercizio = null;
	Bottone btn_prov_luogo_esercizio = null;
	// definizione variabili relative al commercio elettronico
	// pannello prima riga commercio elettronico
	LabelEtichetta lbl_tit_commerc_elettronico= null;
	JPanel prima_riga_comm_elettronico = new JPanel();
	LabelEtichetta lbl_ind_web = null;
	TextInput txt_sito_web = null;
	CheckEtichetta ck_sito_proprio = null;
	CheckEtichetta ck_sito_ospitante = null;
	// pannello seconda riga commercio elettronico
	JPanel seconda_riga_comm_elettronico = new JPanel();
	LabelEtichetta lbl_provider_wew = null;
	TextInput txt_provider_web = null;
	CheckEtichetta chk_cess_web = null;
   // definizione variabili per il quadro C
	
	// area dei dati relativi al rappresentante
	LabelEtichetta lbl_tit_quadro_C = null;
	LabelEtichetta lbl_tit_rappresentante = null;
	JPanel panel_cf_rappresentante = new JPanel();
	LabelEtichetta lbl_cf_rappresentante = null;
	TextInput txt_cf_rappresentante = null;
	LabelEtichetta lbl_carica_rapp = null;
	TextInput txt_carica_rapp = null;
	Bottone btn_carica_rapp = null;
	LabelEtichetta lbl_data_iniz_rapp = null;
	IntegerField txt_data_iniz_rapp_gg = null;
	LabelEtichetta lbl_data_iniz_rapp_gg = null;
	IntegerField txt_data_iniz_rapp_mm = null;
	LabelEtichetta lbl_data_iniz_rapp_mm = null;
	IntegerField txt_data_iniz_rapp_aa = null;
	// pannello nome e cognome del rappresentante
	JPanel panel_nom_cogn_rapp = new JPanel();
	LabelEtichetta lbl_nome_rapp = null;
	LetterField txt_nome_rapp = null;
	LabelEtichetta lbl_cognome_rapp = null;
	LetterField txt_cognome_rapp = null;
	LabelEtichetta lbl_sesso_rapp = null;
	JComboBox cmb_sesso_rapp = null;
	// pannello dati di nascita del rappresntante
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
	
	// definizione variabili del quadro D
	// pannello quadro di titolo
	LabelEtichetta lbl_tit_quadro_d =null;
	LabelEtichetta lbl_tit_quadro_rapporti = null;
	//definizione variabili per le label del pannello quadro d
	JPanel panel_quadro_d_lbl = new JPanel();
	LabelEtichetta lbl_tipo_rapporto = null;
	LabelEtichetta lbl_list_cf = null;
	LabelEtichetta lbl_list_p_iva_d = null;
	public JPanel panel_lista_quadrod = new JPanel();
	JComboBox cmb_tipo_rapporto = null;
	JList list_cf_quadrod = null;
	Bottone btn_quadro_d_cf = null;
	JList list_piva_d = null;
	Bottone btn_quadro_d_piva = null;
	JPanel panel_casella_pl_quadro_d = new JPanel();
	CheckEtichetta ck_casella_pl= null;
	// definizione delle variabili per il quadro E
	LabelEtichetta lbl_tit_quadroE = null;
	LabelEtichetta lbl_tit_depositari = null;
	JPanel panel_lista_depositari = new JPanel();
	JList list_depositari =null;
	Bottone btn_depositari = null;
	LabelEtichetta lbl_tit_luoghi_depositari = null;
	JPanel panel_lista_luoghi_depositari = new JPanel();
	JList list_luoghi_depositari = null;
	Bottone btn_luoghi_depositari = null;
	// definizione delle variabili per il quadro F
	LabelEtichetta lbl_tit_quadroF = null;
	LabelEtichetta lbl_tit_soci_rappr = null;
	JPanel panel_lista_cf_soci_rapp = new JPanel();
	JList list_soci_rappr = null;
	Bottone btn_soci_rappr = null;
	
	// definizione delle variabili per il quadro G
	
	LabelEtichetta lbl_tit_quadroG =null;
	LabelEtichetta lbl_tit_altre_attivita = null;
	JPanel panel_quadrog_sez1 = new JPanel();
	JList lista_quadrog_sez1 = null;
	Bottone btn_quadrog_sez1 = null;
	LabelEtichetta lbl_tit_quadrog_sez2 = null;
	JPanel panel_quadrog_sez2 = new JPanel();
	JList lista_quadrog_sez2 = null;
	Bottone btn_quadrog_sez2 = null;
	
	// definizione delle variabili per il quadro H
	
	LabelEtichetta lbl_tit_quadroH = null;
	LabelEtichetta lbl_tit_altre_info = null;
	LabelEtichetta lbl_p_ivacf_rapp_quadro_H = null;
	JPanel pnl_quadro_h = new JPanel();
	JList list_quadro_H = null;
	Bottone btn_quadroH = null;
	
	// definizione delle variabili per gli allegati
	LabelEtichetta lbl_tit_allegati = null;
	Bottone btn_allegati = null;
	PannelloVuoto pnl_allegati=null;
	
	// definizione delle variabili per i quadri compilati
	PannelloVuoto pnl_quadri_compilati=null;
	LabelEtichetta lbl_tit_quadri_compilati = null;
	LabelEtichetta lbl_quadri_compilati = null;
	CheckEtichetta chk_quadro_A = null;
	CheckEtichetta chk_quadro_B = null;
	CheckEtichetta chk_quadro_C = null;
	CheckEtichetta chk_quadro_D = null;
	CheckEtichetta chk_quadro_E = null;
	CheckEtichetta chk_quadro_F = null;
	CheckEtichetta chk_quadro_G = null;
	CheckEtichetta chk_quadro_H = null;
	// definizione delle variabili per la presentazione
	PannelloVuoto pnl_present = null;
	LabelEtichetta lbl_data_presentazione = null;
	IntegerField txt_data_pres_gg = null;
	LabelEtichetta lbl_data_pres_gg = null;
	IntegerField txt_data_pres_mm = null;
	LabelEtichetta lbl_data_pres_mm = null;
	IntegerField txt_data_pres_aa = null;
	LabelEtichetta lbl_cf_present = null;
	TextInput txt_cf_present = null;
	
	// definizione delle variabili per l'impegno telematico
	// seconda linea impegno
	LabelEtichetta lbl_tit_imp_telem = null;
	PannelloVuoto pnl_impegno_telematico = null;
	LabelEtichetta lbl_cf_interm = null;
	TextInput txt_cf_interm = null;
	LabelEtichetta lbl_caf = null;
	IntegerField txt_caf = null;
// terza linea impegno
	PannelloVuoto pnl_impegno_telematico2 = null;
	LabelEtichetta lbl_impegno_pres = null;
	JComboBox cmb_impegno = null;
	LabelEtichetta lbl_data_impegno = null;
	IntegerField txt_data_impegno_gg = null;
	LabelEtichetta lbl_data_impegno_gg = null;
	IntegerField txt_data_impegno_mm = null;
	LabelEtichetta lbl_data_impegno_mm = null;
	IntegerField txt_data_impegno_aa = null;
	int indice = 0;
	PannelloVuoto panel_fine_both= new PannelloVuoto();
	JLabel lbl_logo_sogei=null;
	LabelEtichetta lbl_acuradi= null;
	// definizione della classe per l'esecuzione della stampa della dichiarazione
	private class ProceduraScansione
		implements ActionListener, Runnable {		
		/**
		 * Stampa is wired to this listener, not to the frame's actionPerformed. It shows the wait
		 * cursor and runs the print on a new thread, leaving the event thread free.
		 */
		public void actionPerformed(ActionEvent e) {
	  	
			ElementiLista.getLista_attiva_secondarie().size();
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// attivo la visualizzazione della finestra
			Thread t = new Thread(this);
			t.start();
		}

		public void run() {

			WindowScroll ogg = new WindowScroll();
			ogg.appo_cont = 0;
			ogg.run();
			// utilizzo questa procedura per simulare l'ottenimento del % effettivo
			// del lavoro svolto 
			for (int i = 0; i < 10000; i++) {
				// This runs all 10000 steps before printing begins.
				ogg.appo_cont += 1;
				ogg.imposta_cont_perc();
				ogg.getJContentPane_scroll().remove(0);
				ogg.getJContentPane_scroll().add(ogg.jLabel_cont, 0);
			}
	
			
			// esecuzione della stampa
			FileOutputStream file = null;
			try {	
				// The frame is disabled while the PDF is built, so no menu action reaches it
				// meanwhile. Both the catch block and the lines after it restore it and the
				// default cursor.
				setEnabled(false);
				FrmPrincipale.this.repaint();
				FrmPrincipale.this.doLayout();
				FrmPrincipale.this.validate();
				// The PDF takes the document name with its last three characters replaced: ABC.dcv
				// becomes ABC.pdf under StampaDichiarazione.ROOT plus Stampe. nomeDocumento needs
				// at least three characters. A shorter name throws
				// StringIndexOutOfBoundsException, which the IOException handler below does not
				// catch. Its spaces become underscores, as in the name that
				// StampaDichiarazione.imposta() opens.
				String path_out =
					StampaDichiarazione.ROOT.concat("Stampe").concat(
						File.separator).concat(
							nomeDocumento.substring(
							0,
							nomeDocumento.length() - 3).concat(
							"pdf").replace(' ', '_'));
				
				file =
					new FileOutputStream(new File(path_out));
				
				StampaDichiarazione stampaDichiarazione =
					new StampaDichiarazione(
						file,
						StampaDichiarazione.ROOTMODELLI + "AA7.pdf");
		
				// When Specifiche.isFile_old() holds, the form record is first written into the
				// open file with the same call Salva uses. The file is then read back, so the
				// print uses the record as rewritten.
				if (Specifiche.isFile_old())
					GestioneFile.impostaRecordFile(getDocumentoAperto(), ControlloCampi.record_campi_form);
				// The declaration rows passed to setDich are taken after reading the saved file
				// named by DocumentoAperto.
				GestioneFile.leggiFile(getDocumentoAperto());
				
				stampaDichiarazione.setDich(GestisciApriFile.getRecord_riga_B()+ GestisciApriFile.getRecord_riga_C()+GestisciApriFile.getRecord_riga_D());
				
				// The gen and nta companions are found by replacing the last three characters of
				// the trimmed name: C:\doc\ABC.dcv gives C:\doc\ABC.gen and C:\doc\ABC.nta.
				stampaDichiarazione.setGen(
					GestioneFile.leggiFile_allegati(
						getDocumentoAperto().substring(0,getDocumentoAperto().trim().length()-3)+"gen"));
				
				stampaDichiarazione.setNta(
					GestioneFile.leggiFile_allegati(
						getDocumentoAperto().substring(0,getDocumentoAperto().trim().length()-3)+"nta"));								
				
				stampaDichiarazione.setNomefilepdf(nomeDocumento.substring(0,nomeDocumento.trim().length()-3)+"pdf");
						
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
				ogg.stop_scrolla();
				setEnabled(true);
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			// Reached after success and after a caught IOException; in the second case it repeats
			// the reset already done in the catch block.
			ogg.stop_scrolla();
			setEnabled(true);
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}
	// definizione del MouseListener
	
	MouseListener mouseListener = new MouseAdapter() {
	
		public void mouseClicked(MouseEvent e) {
			
			//gestisco il mouse clicked per il quadro D (codice fiscale)
			if (e.getSource() == (JList) (ControlloCampi.hashComponentiForm.get("B100"))) {
				// locationToIndex returns the nearest row even for a click below the last one, and
				// -1 only on an empty list, which the size check rules out. The index is shared
				// through DlgCodFis.indModificato and the row text through ElementiLista.
				if (e.getClickCount() == 1
					&& ((JList) (ControlloCampi.hashComponentiForm.get("B100"))).getModel().getSize()
						> 0) {
					// Dropping the reference makes the next getVarFrmCodFisc_quadroD() build a new
					// dialog for the row just clicked.
					var_list_cod_fisc_quadro_D = null;
					// otteniamo l'indice dell'elemento selezionato con il mouse
					DlgCodFis.indModificato =
						((JList) (ControlloCampi.hashComponentiForm.get("B100"))).locationToIndex(e.getPoint());
					ElementiLista.setElemento_scelto(
						((JList) (ControlloCampi.hashComponentiForm.get("B100")))
							.getModel()
							.getElementAt(DlgCodFis.indModificato)
							.toString());
				}

				if (e.getClickCount() == 2
					&& ((JList) (ControlloCampi.hashComponentiForm.get("B100")))
					.getModel()
					.getSize()
				> 0) {
				
					((JList) (ControlloCampi.hashComponentiForm.get("B100"))).clearSelection();
				}
			}

			// gestisco il mouse clicked per il quadro D (piva)
			if (e.getSource() == (JList) (ControlloCampi.hashComponentiForm.get("B101"))) {
				if (e.getClickCount() == 1
					&& ((JList) (ControlloCampi.hashComponentiForm.get("B101"))).getModel().getSize()
						> 0) {
					var_list_p_iva_quadro_D = null;
					// otteniamo l'indice dell'elemento selezionato con il mouse
					FrmPartIva.indModificato =
						((JList) (ControlloCampi.hashComponentiForm.get("B101"))).locationToIndex(e.getPoint());
					ElementiLista.setElemento_scelto(
						((JList) (ControlloCampi.hashComponentiForm.get("B101")))
							.getModel()
							.getElementAt(FrmPartIva.indModificato)
							.toString());
				}

				// Here the partita IVA list is reached as the JScrollPane at component 2 of the
				// second panel of panel_lista_quadrod, not through the B101 key used above. Both
				// paths must lead to the same list.
				if (e.getClickCount() == 2
					&& ((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_quadrod.getComponent(1)).getComponent(2))
						.getComponent(
							0))
							.getComponent(
							0))
							.getModel()
							.getSize()
						> 0) {
					((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_quadrod.getComponent(1)).getComponent(2))
						.getComponent(
							0))
						.getComponent(
							0))
						.clearSelection();
				}
			}

			// gestisco il mouse clicked per il quadro E (soggetti depositari)
			if (e.getSource()
				== (JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari.getComponent(
					0))
						.getComponent(
						0))
						.getComponent(
					0)).getComponent(
					0)) {
				// The list is reached by walking the panel built by QuadroE: its first child panel
				// holds a JScrollPane whose viewport's only child is the JList. Changing that
				// nesting in the builder breaks these casts with ClassCastException or
				// ArrayIndexOutOfBoundsException; the F and G lists below follow the same shape. A
				// double click only clears the selection, so the next press of the list's button
				// starts a new entry instead of editing one.
				if (e.getClickCount() == 2
					) {
					((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
						.getComponent(
						0))
							.getComponent(
							0))
							.getComponent(
							0))
							.getComponent(
							0))
							.clearSelection();
				}
			}

			// gestisco il mouse clicked per il quadro E (luoghi depositari)
			if (e.getSource()
				== (JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_luoghi_depositari.getComponent(
					0))
						.getComponent(
						0))
						.getComponent(
					0)).getComponent(
					0)) {
				if (e.getClickCount() == 2
					) {
					((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_luoghi_depositari
						.getComponent(
						0))
							.getComponent(
							0))
							.getComponent(
							0))
							.getComponent(
							0))
							.clearSelection();
				}
			}

			// gestisco il mouse clicked per il quadro F (soci rappresentanti)
			if (e.getSource()
				== (JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_cf_soci_rapp.getComponent(
					0))
						.getComponent(
						0))
						.getComponent(
					0)).getComponent(
					0)) {
				if (e.getClickCount() == 2
					) {
					((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_cf_soci_rapp
						.getComponent(
						0))
							.getComponent(
							0))
							.getComponent(
							0))
							.getComponent(
							0))
							.clearSelection();
				}
			}

			// gestisco il mouse clicked per il quadro G (attività secondarie)
			if (e.getSource()
				== (JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez1.getComponent(
					0))
						.getComponent(
						0))
						.getComponent(
					0)).getComponent(
					0)) {
				if (e.getClickCount() == 2
					) {
					((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez1.getComponent(
						0))
							.getComponent(
							0))
							.getComponent(
							0))
							.getComponent(
							0))
							.clearSelection();
				}
			}

			// gestisco il mouse clicked per il quadro G (luoghi attività secondarie)
			if (e.getSource()
				== (JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez2.getComponent(
					0))
						.getComponent(
						0))
						.getComponent(
					0)).getComponent(
					0)) {
				if (e.getClickCount() == 2
					) {
					((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez2.getComponent(
						0))
							.getComponent(
							0))
							.getComponent(
							0))
							.getComponent(
							0))
							.clearSelection();
				}
			}
			// gestisco il mouse clicked per il quadro H
			if (e.getSource() == (JList) (ControlloCampi.hashComponentiForm.get("B110"))) {
				// deselezioniamo l'elemento qualora si effettua il doppio click con il mouse
				if (e.getClickCount() == 2) {

					// The selected index must be read before clearSelection, after which
					// getSelectedIndex would return -1.
					FrmQuadroH.indModificato =
						((JList) (ControlloCampi.hashComponentiForm.get("B110"))).getSelectedIndex();
					((JList) (ControlloCampi.hashComponentiForm.get("B110"))).clearSelection();
				}
			}
		}
	};//fine del  MouseListener

	/**
	 * Costruttore di FrmPrincipale.
	 */
	public FrmPrincipale() {
		super();
		initialize();
	}

	/**
	 * Initializes this class.
	 */
	public void initialize() {
		// Imposta il nome della classe
		setName("frmPrincipale");
		// Imposta la modalità di chiusura
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// Aggiunge il menu file
		setJMenuBar(getFrmAA7JMenuBar());
		
		// The menu bar is attached before pack(), so pack() includes it in the frame size.
		setIconImage(getToolkit().getImage(ROOTimg + "varPnf.gif"));

		// richiamo il pannello iniziale
		GestioneForm.pannelloIniziale(this);
		// aggiunge il pannellocentrale
		setContentPane(scrollPane_content);
		// imposta la dimensione dell'oggetto in modo che
		// le componenti abbino la loro preferredSize
		pack();
	} 

	/**
	 * Inizializza il pannello centrale
	 */
	public void inizializza_panel_centrale() {
		// Both panels are emptied before rebuilding; otherwise a second Nuova dichiarazione would
		// add a second copy of every quadro below the first.
		panelPrincipale.removeAll();
		panelCentrale.removeAll();
		// Also clears hashComponentiForm and the ElementiLista lists, so nothing from the previous
		// declaration is reachable when the builders register the new widgets.
		inizializza_variabili();
		// definizione delle costanti
		// riporto inizializzata la variabile che gestisce lo stato di modifica del documento
		// gestione della modifica di un dichiarazione
		
		chkModificato = false;
		// gestione del salvataggio della dichiarazione
		chkSalva = false;
		// gestione del domicilio fiscale
		domicilio = false;
		// gestione delle PR della sede legale
		PR = "";
		// gestione dei Comuni della sede legale
		appoComune = "";
		// inizializzo la variabile ComuniSede
		comuni = 0;
		// inizializzo il codice attività
		codAttivita = "";
		// inizializzo la descrizione delle attività
		descAttività = "";
		appoDescAtt="";
		// inizializzo il count_luoghi_est_depositari
		totluoghi=0;
		contaluoghi=0;
		// inizializzo il count_luoghi_est_depositari
		cont=0;
		// 27 entries for indices 0 to 26, matching the size of StatiCEE; adding a state requires
		// enlarging that array. Most names are space-padded to 14 characters; the longer ones are
		// stored as they are.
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
		// costruisce il quadro A
		costruisci_quadro_A();
		// costruisce il quadro B
		costruisci_quadro_B();
		// costruisce il quadro C
		costruisci_quadro_C();
		// costruisce il quadro D
		costruisci_quadro_D();
		// costruisce il quadro E Depositari
		costruisci_quadro_E_depositari();
		// costruisce il quadro E Luoghi
		costruisci_quadro_E_luoghi();
		// costruisce il quadro F
		costruisci_quadro_F();
		// costruisce il quadro G sezione 1
		costruisci_quadro_G_sez1();
		// costruisce il quadro G sezione 2
		costruisci_quadro_G_sez2();
		// costruisce il quadro H
		costruisci_quadro_H();
		// costruisce il quadro di allegati
		costruisci_quadro_allegati();
		// costruisce il quadro delle spunte dei quadri compilati
		costruisci_quadri_compilati();
		// costruisce l'impegno a presentare il modello
		costruisci_quadro_pres_modello();
		//costruisce il quadro sull'impegno alla presentazione telematica
		costruisci_quadro_impegno_telematico();
		// disegna il pannello principale
		PannelloVuoto.setColore(0);
		// inserisce a nord il panel vuoto
		
		panelPrincipale.add(new PannelloVuoto(), "North");
		// inserisce nel centro il panelCentrale
		
		panelCentrale.setPreferredSize(new Dimension(600, 2500));
		// With the 2500-pixel preferred height set above, GridLayout(0, 1) gives every row of
		// panelCentrale the same height. With the 53 rows the builders add, each row gets about 47
		// pixels (2500 / 53). Adding rows to a quadro makes every row shorter unless this height
		// grows with it.
		panelPrincipale.add(panelCentrale, "Center");
		// inserisce ad est il panel vuoto
		
		panelPrincipale.add(new PannelloVuoto(), "East");
		// inserisce ad ovest il panel vuoto
		
		panelPrincipale.add(new PannelloVuoto(), "West");
		// insetisce a sud il panel vuoto
		
		panelPrincipale.add(new PannelloVuoto(), "South");

		// aggiungo i listener ai componenti di panelCentrale
		AggingiListener.aggiungiListener(this, panelCentrale);
		
		removeWindowListener(this);
		addWindowListener(this);
		// inserisco all'interno della HashContenitoreComponentiForm alcuni riferimenti per il controllo del menu
		ControlloCampi.hashComponentiForm.put("MC", getMniCancella());
		ControlloCampi.hashComponentiForm.put("MS", getMniStampa());
		// aggiungo il mouseListener ai componenti di panelCentrale
		
		AggingiListener.addMouse_Listener(this, panelCentrale, mouseListener);
	} // inizializza_panel_centrale
	
	/**
	 * Metodo che inizializza tutte le variabili, elementi e liste utili in fase di "Nuova Dichiarazione"
	 */
	public void inizializza_variabili(){
		ControlloCampi.hashComponentiForm.clear();
		// definizione delle liste in ElementiLista e la relativa inizializzazione
		ElementiLista.rimuovi_elementi_liste();
		
		// The builders below receive these fields as arguments. Java passes references by value,
		// so a builder that creates a widget cannot store it back into the field it was given. The
		// fields set to null here stay null after building, and the handlers in this class reach
		// the built widgets by getComponent index or through ControlloCampi.hashComponentiForm.
		// The panels, in contrast, are recreated so that each new declaration is built into empty
		// containers.
		panel_intestazione = new JPanel();
		lbl_logo_agenzia = null;
		lbl_ti_intestazione = null;
		panel_quadro_dati_ident = new JPanel();
		lbl_titolo_quadro_A = null;
		lbl_data_dichiarazione = null;
		txt_data_dichiarazione_gg = null;
		lbl_data_dichiarazione_gg = null;
		txt_data_dichiarazione_mm = null;
		lbl_data_dichiarazione_mm = null;
		txt_data_dichiarazione_aa = null;
		lbl_cod_fiscale = null;
		txt_cod_fisc = null;
		lbl_p_iva = null;
		txt_p_iva = null;
		lbl_tit_quadro_b = null;
		prima_riga_dati_identificativi = new JPanel();
		lbl_denominazione = null;
		txt_denominazione = null;
		seconda_riga_dati_identificativi = new JPanel();
		lbl_natura_giuridica = null;
		txt_natura_giuridica = null;
		btn_natura_giuridica = null;
		lbl_sigla = null;
		txt_sigla = null;
		lbl_n_ident_iva = null;
		txt_n_ident_iva = null;
		prima_riga_sede_legale = new JPanel();
		lbl_tit_sede_legale = null;
		lbl_ind_sede_legale = null;
		txt_ind_sede_legale = null;
		chk_scritt_cont_sede = null;
		seconda_riga_sede_legale = new JPanel();
		lbl_cap_sede_legale = null;
		txt_cap_sede_legale = null;
		lbl_comune_sede_legale = null;
		txt_comune_sede_legale = null;
		lbl_prov_sede_legale = null;
		txt_prov_sede_legale = null;
		btn_prov_sede_legale = null;
		prima_riga_dom_fiscale = new JPanel();
		lbl_tit_dom_fiscale = null;
		lbl_ind_dom_fiscale = null;
		txt_ind_dom_fiscale = null;
		chk_scritt_cont_domicilio = null;
		seconda_riga_dom_fiscale = new JPanel();
		lbl_cap_dom_fiscale = null;
		txt_cap_dom_fiscale = null;
		lbl_comune_dom_fiscale = null;
		txt_comune_dom_fiscale = null;
		lbl_prov_dom_fiscale = null;
		txt_prov_dom_fiscale = null;
		btn_prov_dom_fiscale = null;
		lbl_tit_attivita_eser = null;
		prima_riga_codice_attivita = new JPanel();
		lbl_cod_attivita = null;
		txt_cod_attivita = null;
		lbl_desc_attivita = null;
		txt_desc_attivita = null;
		btn_cod_attivita = null;
		panel_volume_affari = new JPanel();
		lbl_vol_affari = null;
		txt_vol_affari = null;
		chk_acquis_intra = null;
		panel_luogo_esercizio = new JPanel();
		lbl_ind_luogo_esercizio = null;
		txt_ind_luogo_esercizio = null;
		chk_scritt_cont_luogo_esercizio = null;
		seconda_riga_luogo_esercizio = new JPanel();
		lbl_cap_luogo_esercizio = null;
		txt_cap_luogo_esercizio = null;
		lbl_comune_luogo_esercizio = null;
		txt_comune_luogo_esercizio = null;
		lbl_prov_luogo_esercizio = null;
		txt_prov_luogo_esercizio = null;
		btn_prov_luogo_esercizio = null;
		lbl_tit_commerc_elettronico = null;
		prima_riga_comm_elettronico = new JPanel();
		lbl_ind_web = null;
		txt_sito_web = null;
		ck_sito_proprio = null;
		ck_sito_ospitante = null;
		seconda_riga_comm_elettronico = new JPanel();
		lbl_provider_wew = null;
		txt_provider_web = null;
		chk_cess_web = null;
		lbl_tit_quadro_C = null;
		lbl_tit_rappresentante = null;
		panel_cf_rappresentante = new JPanel();
		lbl_cf_rappresentante = null;
		txt_cf_rappresentante = null;
		lbl_carica_rapp = null;
		txt_carica_rapp = null;
		btn_carica_rapp = null;
		lbl_data_iniz_rapp = null;
		txt_data_iniz_rapp_gg = null;
		lbl_data_iniz_rapp_gg = null;
		txt_data_iniz_rapp_mm = null;
		lbl_data_iniz_rapp_mm = null;
		txt_data_iniz_rapp_aa = null;
		panel_nom_cogn_rapp = new JPanel();
		lbl_nome_rapp = null;
		txt_nome_rapp = null;
		lbl_cognome_rapp = null;
		txt_cognome_rapp = null;
		lbl_sesso_rapp = null;
		cmb_sesso_rapp = null;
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
		lbl_tit_quadro_d =null;
		lbl_tit_quadro_rapporti = null;
		panel_quadro_d_lbl = new JPanel();
		lbl_tipo_rapporto = null;
		lbl_list_cf = null;
		lbl_list_p_iva_d = null;
		panel_lista_quadrod = new JPanel();
		cmb_tipo_rapporto = null;
		list_cf_quadrod = null;
		btn_quadro_d_cf = null;
		list_piva_d = null;
		btn_quadro_d_piva = null;
		panel_casella_pl_quadro_d = new JPanel();
		ck_casella_pl= null;
		lbl_tit_quadroE = null;
		lbl_tit_depositari = null;
		panel_lista_depositari = new JPanel();
		list_depositari =null;
		btn_depositari = null;
		lbl_tit_luoghi_depositari = null;
		panel_lista_luoghi_depositari = new JPanel();
		list_luoghi_depositari = null;
		btn_luoghi_depositari = null;
		lbl_tit_quadroF = null;
		lbl_tit_soci_rappr = null;
		panel_lista_cf_soci_rapp = new JPanel();
		list_soci_rappr = null;
		btn_soci_rappr = null;
		lbl_tit_quadroG =null;
		lbl_tit_altre_attivita = null;
		panel_quadrog_sez1 = new JPanel();
		lista_quadrog_sez1 = null;
		btn_quadrog_sez1 = null;
		lbl_tit_quadrog_sez2 = null;
		panel_quadrog_sez2 = new JPanel();
		lista_quadrog_sez2 = null;
		btn_quadrog_sez2 = null;
		lbl_tit_quadroH = null;
		lbl_tit_altre_info = null;
		lbl_p_ivacf_rapp_quadro_H = null;
		pnl_quadro_h = new JPanel();
		list_quadro_H = null;
		btn_quadroH = null;
		lbl_tit_allegati = null;
		btn_allegati = null;
		lbl_tit_quadri_compilati = null;
		lbl_quadri_compilati = null;
		chk_quadro_A = null;
		chk_quadro_B = null;
		chk_quadro_C = null;
		chk_quadro_D = null;
		chk_quadro_E = null;
		chk_quadro_F = null;
		chk_quadro_G = null;
		chk_quadro_H = null;
		lbl_data_presentazione = null;
		txt_data_pres_gg = null;
		lbl_data_pres_gg = null;
		txt_data_pres_mm = null;
		lbl_data_pres_mm = null;
		txt_data_pres_aa = null;
		lbl_cf_present = null;
		txt_cf_present = null;
		lbl_tit_imp_telem = null;
		// seconda linea impegno telematico
		lbl_cf_interm = null;
		txt_cf_interm = null;
		lbl_caf = null;
		txt_caf = null;
		// terza linea impegno telematico
		lbl_impegno_pres = null;
		cmb_impegno = null;
		lbl_data_impegno = null;
		txt_data_impegno_gg = null;
		lbl_data_impegno_gg = null;
		txt_data_impegno_mm = null;
		lbl_data_impegno_mm = null;
		txt_data_impegno_aa = null;
		
		// Dropped without their setters, so each getter builds a new window on first use.
		varPrepFile = null;
		varFrmNatGiuridica = null;
		varFrmComuni = null;
		varFrmCodAttività = null;
		varFrmCodCarica = null;
		var_list_cod_fisc_quadro_D = null;
		var_list_p_iva_quadro_D = null;
		var_depositari =null;
		ivjLuoSC=null;
		var_luoghi_esteri = null;
		var_luoghi = null;
		var_attivita_secondarie = null;
		var_allegati = null;
		var_quadro_H = null;
	}
	/**
	 * costruisce il quadro A
	 * 
	 */
	protected void costruisci_quadro_A() {
		// richiamo il metodo per l'impostazione del pannello dell'intestazione 
		// e lo inserisco nel pannello principale posizionandolo a nord
		panelPrincipale.add(
			QuadroA.crea_pannello_intestazione(
				panel_intestazione,
				lbl_logo_agenzia,
				lbl_ti_intestazione),
			"North");

		// imposto l'etichetta per il titolo del quadro A
		lbl_titolo_quadro_A = new LabelEtichetta("QUADRO A", 2);
		// cambio il colore per il panel all'interno del pannelloCentrale
		PannelloVuoto.setColore(1);
		// imposto il layout per panelCentrale
		panelCentrale.setLayout(new GridLayout(0, 1));

		// GridLayout(0, 1), set above, makes panelCentrale a single column. Each add below is one
		// row in call order, which is why the costruisci_ methods run in quadro order.
		panelCentrale.setBackground(Color.white);
		//inserisco il titolo del quadro A
		panelCentrale.add(lbl_titolo_quadro_A);

		// richiamo il metodo per l'impostazione del quadro A
		
		// e lo inserisco all'interno del panel relativo ai quadri
		panelCentrale.add(
			QuadroA.crea_pannello_quadroA_dati_identificativi(
				panel_quadro_dati_ident,
				lbl_data_dichiarazione,
				txt_data_dichiarazione_gg,
				lbl_data_dichiarazione_gg,
				txt_data_dichiarazione_mm,
				lbl_data_dichiarazione_mm,
				txt_data_dichiarazione_aa,
				lbl_cod_fiscale,
				txt_cod_fisc,
				lbl_p_iva,
				txt_p_iva));

	} // costruisci_quadro_A

	/**
	 * costruisce il quadro B
	 * 
	 */
	protected void costruisci_quadro_B() {
		// imposto l'etichetta per il titolo del quadro B
		lbl_tit_quadro_b = new LabelEtichetta("QUADRO B", 2);		
		// inserisco il titolo del quadro B
		panelCentrale.add(lbl_tit_quadro_b);

		// richiamo il metodo di impostazione della prima riga dei dati identificativi
		
		// e la inserisco nel panel all'interno del quale sono contenuti i quadri
		panelCentrale.add(
			QuadroB.crea_pannello_1riga_dati_ident(
				prima_riga_dati_identificativi,
				lbl_denominazione,
				txt_denominazione));

		// richiamo il metodo di impostazione della seconda  riga dei dati identificativi

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri	
		panelCentrale.add(
			QuadroB.crea_pannello_2riga_dati_ident(
				seconda_riga_dati_identificativi,
				lbl_natura_giuridica,
				txt_natura_giuridica,
				btn_natura_giuridica,
				lbl_sigla,
				txt_sigla,
				lbl_n_ident_iva,
				txt_n_ident_iva));

		// richiamo il metodo per il titolo della sede legale

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri
		lbl_tit_sede_legale = new LabelEtichetta("Sede legale", 1);
		panelCentrale.add(lbl_tit_sede_legale); 

		// richiamo il metodo per l'impostazione della prima riga della sede legale	

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri	
		 	panelCentrale.add(
			QuadroB.crea_pannello_1riga_sede_legale(
				prima_riga_sede_legale,
				lbl_ind_sede_legale,
				txt_ind_sede_legale,
				chk_scritt_cont_sede));

		// richiamo il metodo per l'impostazione della seconda riga della sede legale	

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri	
		 	panelCentrale.add(
			QuadroB.crea_pannello_2riga_sede_legale(
				seconda_riga_sede_legale,
				lbl_cap_sede_legale,
				txt_cap_sede_legale,
				lbl_comune_sede_legale,
				txt_comune_sede_legale,
				lbl_prov_sede_legale,
				txt_prov_sede_legale,
				btn_prov_sede_legale));

    	// richiamo il metodo per il titolo del domicilio fiscale

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri
		lbl_tit_dom_fiscale = new LabelEtichetta("Domicilio fiscale", 1);
		panelCentrale.add(lbl_tit_dom_fiscale);

		// richiamo il metodo per l'impostazione della prima riga del domicilio fiscale	

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri
		panelCentrale.add(
			QuadroB.crea_pannello_1riga_sede_legale(
				prima_riga_dom_fiscale,
				lbl_ind_dom_fiscale,
				txt_ind_dom_fiscale,
				chk_scritt_cont_domicilio));

		// richiamo il metodo per l'impostazione della seconda riga  del domicilio fiscale	

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri
		panelCentrale.add(
			QuadroB.crea_pannello_2riga_domicilio_fiscale(
				seconda_riga_dom_fiscale,
				lbl_cap_dom_fiscale,
				txt_cap_dom_fiscale,
				lbl_comune_dom_fiscale,
				txt_comune_dom_fiscale,
				lbl_prov_dom_fiscale,
				txt_prov_dom_fiscale,
				btn_prov_dom_fiscale));

		// richiamo il metodo per il titolo dell'attività esercitata e del luogo di esercizio

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri
		lbl_tit_attivita_eser =
			new LabelEtichetta(
				"Attività esercitata e luogo di esercizio",				
				1);
		panelCentrale.add(lbl_tit_attivita_eser);

		// richiamo il metodo per l'impostazione della riga codice attività e descrizione attività

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri
		panelCentrale.add(
			QuadroB.crea_pannello_codice_attivita(
				prima_riga_codice_attivita,
				lbl_cod_attivita,
				txt_cod_attivita,
				lbl_desc_attivita,
				txt_desc_attivita,
				btn_cod_attivita));

		// richiamo il metodo per l'impostazione della riga del volume di affari	

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri
		panelCentrale.add(
			QuadroB.crea_pannello_vol_affari(
				panel_volume_affari,
				lbl_vol_affari,
				txt_vol_affari,
				chk_acquis_intra));

		// richiamo il metodo per l'impostazione della prima riga del quardo  relativo al luogo di esercizio

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri	
		panelCentrale.add(
			QuadroB.crea_pannello_1riga_sede_legale(
				panel_luogo_esercizio,
				lbl_ind_luogo_esercizio,
				txt_ind_luogo_esercizio,
				chk_scritt_cont_luogo_esercizio));

		// richiamo il metodo per l'impostazione della seconda riga del quardo  relativo al luogo di esercizio

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri	
		panelCentrale.add(
			QuadroB.crea_pannello_2riga_luogo_esercizio(
				seconda_riga_luogo_esercizio,
				lbl_cap_luogo_esercizio,
				txt_cap_luogo_esercizio,
				lbl_comune_luogo_esercizio,
				txt_comune_luogo_esercizio,
				lbl_prov_luogo_esercizio,
				txt_prov_luogo_esercizio,
				btn_prov_luogo_esercizio));

		// richiamo il metodo per il titolo relativo all'attività di commercio elettronico

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri
		lbl_tit_commerc_elettronico = new LabelEtichetta("Attività di commercio elettronico", 1);
		panelCentrale.add(lbl_tit_commerc_elettronico);
	
		// richiamo il metodo per l'impostazione della prima riga relativa all'attività di commercio elettronico

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri	
		panelCentrale.add(
			QuadroB.crea_pannello_1riga_comm_elettronico(	
				prima_riga_comm_elettronico,
				lbl_ind_web,
				txt_sito_web,
				ck_sito_proprio,
				ck_sito_ospitante));
		
		// richiamo il metodo per l'impostazione della seconda riga relativa all'attività di commercio elettronico

		// e lo inserisco nel panel all'interno del quale sono contenuti i quadri	
		panelCentrale.add(
			QuadroB.crea_pannello_2riga_comm_elettronico(	
				seconda_riga_comm_elettronico,
				lbl_provider_wew,
				txt_provider_web,
				chk_cess_web));
		
	} // costruisci_quadro_B
	/**
	 * costruisce il quadro C
	 * 
	 */
	protected void costruisci_quadro_C() {
		// imposto l'etichetta per il quadro C
		lbl_tit_quadro_b = new LabelEtichetta("QUADRO C", 2);
		// The Quadro B title fields are reused for the Quadro C titles. The labels already added
		// for Quadro B stay in panelCentrale; only the fields now refer to the new ones.
		lbl_tit_commerc_elettronico = new LabelEtichetta("Rappresentante", 1);
		// inserisco il titolo del quadro C
		// inserisco il titolo del sottotitolo del rappresentante
		panelCentrale.add(lbl_tit_quadro_b);
		panelCentrale.add(lbl_tit_commerc_elettronico);
		// inserisco il pannello del quadro C collegato al rappresntante
		panelCentrale.add(

			QuadroC.crea_pannello_cf_rappresentante(
				panel_cf_rappresentante,
				lbl_cf_rappresentante,
				txt_cf_rappresentante,
				lbl_carica_rapp,
				txt_carica_rapp,
				btn_carica_rapp,
				lbl_data_iniz_rapp,
				txt_data_iniz_rapp_gg,
				lbl_data_iniz_rapp_gg,
				txt_data_iniz_rapp_mm,
				lbl_data_iniz_rapp_mm,
				txt_data_iniz_rapp_aa));

		panelCentrale.add(
			QuadroC.crea_pannello_nome_cogn_rappresentante(
				panel_nom_cogn_rapp,
				lbl_nome_rapp,
				txt_nome_rapp,
				lbl_cognome_rapp,
				txt_cognome_rapp,
				lbl_sesso_rapp,
				cmb_sesso_rapp));
		panelCentrale.add(
			QuadroC.crea_pannello_dati_nascita_rappresentante(
				panel_dati_nasc_rapp,
				lbl_data_nasc_rapp,
				txt_data_nasc_rapp_gg,
				lbl_data_nasc_rapp_gg,
				txt_data_nasc_rapp_mm,
				lbl_data_nasc_rapp_mm,
				txt_data_nasc_rapp_aa,
				lbl_comune_nasc_rapp,
				txt_comune_nasc_rapp,
				lbl_prov_nasc_rapp,
				txt_prov_nasc_rapp,
				btn_prov_nasc_rapp));
					
	} // costruisci_quadro_C
	/**
	 * costruisce il quadro D
	 * 
	 */
	protected void costruisci_quadro_D() {
		// imposto l'etichetta per il quadro D
		lbl_tit_quadro_d = new LabelEtichetta("QUADRO D", 2);
		// aggiungo il titolo per i rapporti con gli altri soggetti
		lbl_tit_quadro_rapporti = new LabelEtichetta("Rapporti con altri soggetti", 1);
		panelCentrale.add(lbl_tit_quadro_d);
		panelCentrale.add(lbl_tit_quadro_rapporti);

		// inserisco le etichette precedentemente istanziate all'interno del panel
		
		panelCentrale.add(
			QuadroD.crea_pannello_quadrod_d_lbl(
				panel_quadro_d_lbl,
				lbl_tipo_rapporto,
				lbl_list_cf,
				lbl_list_p_iva_d));
		// inserisco il pannello relativo alla lista dei codici fiscali

		panelCentrale.add(

			QuadroD.crea_pannello_quadro_d(
				panel_lista_quadrod,
				cmb_tipo_rapporto,
				list_cf_quadrod,
				btn_quadro_d_cf,
				list_piva_d,
				btn_quadro_d_piva));
		// inserisco i pannelli relativi alle checkbox
		panelCentrale.add(
			QuadroD.crea_pannello_casella_pl(
				panel_casella_pl_quadro_d,
				ck_casella_pl));
	} // costruisci_quadro_D
	/** 
	 * costruisce il quadro E sezione depositari
	 */
	protected void costruisci_quadro_E_depositari() {
		lbl_tit_quadroE = new LabelEtichetta("QUADRO E", 2);
		// aggiungo il titolo per i depositari
		lbl_tit_depositari = new LabelEtichetta("Sezione 1 - Soggetti depositari e luoghi di conservazione delle scritture contabil", 1);
		panelCentrale.add(lbl_tit_quadroE);
		panelCentrale.add(lbl_tit_depositari);
		// inserisco il pannello relativo alla lista dei soggetti depositari
		
		panelCentrale.add(
			QuadroE.crea_pannello_depositari(
				panel_lista_depositari,
				list_depositari,
				btn_depositari));	
			
	} // costruisci_quadro_E_depositari
	/**
	 * costruisce il quadro E sezione luoghi
	 * 
	 */
	protected void costruisci_quadro_E_luoghi() {
		// aggiungo il titolo per i luoghi esteri
		lbl_tit_luoghi_depositari =
			new LabelEtichetta(
				"Sezione 2 - Luoghi di conservazione delle fatture all\u2019estero", 1);		
		panelCentrale.add(lbl_tit_luoghi_depositari);
		// inserisco il pannello relativo alla lista dei luoghi esteri

		panelCentrale.add(
			QuadroE.crea_pannello_luoghi(
				panel_lista_luoghi_depositari,
				list_luoghi_depositari,
				btn_luoghi_depositari));
			

		} // costruisci_quadro_E_luoghi
	
	/** 
	 * costruisce il quadro F 
	 */
	protected void costruisci_quadro_F() {
		// definisco il titolo del quadro F
		lbl_tit_quadroF =new LabelEtichetta("QUADRO F", 2);

		lbl_tit_soci_rappr = new LabelEtichetta("Altri rappresentanti o soci", 1);
		panelCentrale.add(lbl_tit_quadroF);
		panelCentrale.add(lbl_tit_soci_rappr);
		// inserisco il pannello relativo ai soci rappresentanti
		

		panelCentrale.add(
			QuadroF.crea_pannello(
				panel_lista_cf_soci_rapp,
				list_soci_rappr,
				btn_soci_rappr));
			

	} // costruisci_quadro_F
	/**
	 * costruisce il quadro G sezione 1
	 * 
	 */
	protected void costruisci_quadro_G_sez1() {
		// imposto l'etichetta per il quadro G
		lbl_tit_quadroG =new LabelEtichetta("QUADRO G", 2);
		
		// definisco il titolo per le altre attività esercitate
		lbl_tit_attivita_eser = new LabelEtichetta("Sezione 1 - Altre attività esercitate", 1);
		// lbl_tit_attivita_eser, first set in Quadro B, now refers to this Quadro G subtitle; the
		// earlier label stays in place.
		panelCentrale.add(lbl_tit_quadroG);
		panelCentrale.add(lbl_tit_attivita_eser);
		// inserisco il pannello relativo alle altre attività esercitate
		
		panelCentrale.add(
			QuadroG.crea_pannello(
				panel_quadrog_sez1,
				lista_quadrog_sez1,
				btn_quadrog_sez1));
		
	} // costruisci_quadro_G_sez1

	/**
	 * costruisce il quadro G sezione 2
	 * 
	 */
	protected void costruisci_quadro_G_sez2() {
		// definisco il titolo per i luoghi delleattività esercitate
		lbl_tit_quadrog_sez2 =
			new LabelEtichetta(
				"Sezione 2 - Altri luoghi in cui vengono esercitate le attività", 1);
		panelCentrale.add(lbl_tit_quadrog_sez2);		
		// inserisco i pannelli relativi al titolo e alla lista ai luoghi in cui vengono esercitate le attività
		

		panelCentrale.add(
			QuadroG.crea_pannello_luoghi(
				panel_quadrog_sez2,
				lista_quadrog_sez2,
				btn_quadrog_sez2));
			

	} // costruisci_quadro_G_sez2
	/**
	 * costruisce il quadro H
	 * 
	 */
	protected void costruisci_quadro_H() {
		// imposto l'etichetta per il quadro H
		lbl_tit_quadroH = new LabelEtichetta("QUADRO H", 2);
		// definisco il titolo della presunzione di cessione
		lbl_tit_altre_info = new LabelEtichetta("Presunzione di cessione", 1);
		panelCentrale.add(lbl_tit_quadroH);
		panelCentrale.add(lbl_tit_altre_info);

		panelCentrale.add(
			QuadroH.crea_pannello_quadrod_H(
				pnl_quadro_h,
				lbl_p_ivacf_rapp_quadro_H,
				list_quadro_H,
				btn_quadroH));
			
	} // costruisci_quadro_H
	/**
	 * costruisce il quadro degli allegati
	 * 
	 */
	protected void costruisci_quadro_allegati() {
		// Colour index 0 is set before the fillers below are created; the next builders set 1
		// again for their own panels.
		PannelloVuoto.setColore(0);
		// costruisco il pannello degli allegati. Questo presenta:
		// nella prima riga il titolo
		// nella seconda il pulsante per accedere alle note
		pnl_allegati = new PannelloVuoto();
		pnl_allegati.setLayout(new GridLayout(2, 10));
		lbl_tit_allegati = new LabelEtichetta("Allegati",2);
		panelCentrale.add(lbl_tit_allegati);
		btn_allegati =
			new Bottone(
				"Allegati",
				false,
				new ImageIcon(
					FrmPrincipale.ROOTimg + "foglioAllegati.gif"),
			new ImageIcon(
				FrmPrincipale.ROOTimg + "foglioAllegation.gif"));
		// actionPerformed opens the notes window when the event source is named Note. This name,
		// not the label text, links the button to that window.
		btn_allegati.setName("Note");
		btn_allegati.setFont(new Font("sansserif", Font.BOLD | Font.ITALIC, 12));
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
		// GridLayout(2, 10) holds 20 cells filled row by row. The ten fillers above take the first
		// row, so the button lands in the first cell of the second row, followed by nine more
		// fillers. Adding or removing a filler moves the button.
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
		
	} // costruisci_quadro_allegati
	/**
	 * costruisce il quadro delle spunte dei quadri compilati
	 * 
	 */
	protected void costruisci_quadri_compilati() {
		PannelloVuoto.setColore(1);
		// definisco l'oggetto che contiene tutti i quadri compilati.
		// Questo pannello al suo interno possiede un label che ne descrive
		// il contenuto ed una casella cliccabile per ciascun quadro
		pnl_quadri_compilati = new PannelloVuoto();
		pnl_quadri_compilati.setLayout(new FlowLayout(FlowLayout.LEFT));
		pnl_quadri_compilati.setBorder(new LineBorder(Color.black));
		lbl_tit_quadri_compilati = new LabelEtichetta("Quadri compilati",2);
		panelCentrale.add(lbl_tit_quadri_compilati);
		lbl_quadri_compilati =
			new LabelEtichetta(
				"Il sottoscritto dichiara di aver compilato i seguenti quadri",
				0);
		chk_quadro_A = new CheckEtichetta("A");
		chk_quadro_B = new CheckEtichetta("B");
		chk_quadro_C = new CheckEtichetta("C");
		chk_quadro_D = new CheckEtichetta("D");
		chk_quadro_E = new CheckEtichetta("E");
		chk_quadro_F = new CheckEtichetta("F");
		chk_quadro_G = new CheckEtichetta("G");
		chk_quadro_H = new CheckEtichetta("H");
		// Keys B80 to B87 stand for quadri A to H, in order.
		ControlloCampi.hashComponentiForm.put("B80", chk_quadro_A);
		ControlloCampi.hashComponentiForm.put("B81", chk_quadro_B);
		ControlloCampi.hashComponentiForm.put("B82", chk_quadro_C);
		ControlloCampi.hashComponentiForm.put("B83", chk_quadro_D);
		ControlloCampi.hashComponentiForm.put("B84", chk_quadro_E);
		ControlloCampi.hashComponentiForm.put("B85", chk_quadro_F);
		ControlloCampi.hashComponentiForm.put("B86", chk_quadro_G);
		ControlloCampi.hashComponentiForm.put("B87", chk_quadro_H);
		// inserisco il contenuto nel pannello
		pnl_quadri_compilati.add(lbl_quadri_compilati,0);
		pnl_quadri_compilati.add(chk_quadro_A,1);
		pnl_quadri_compilati.add(chk_quadro_B,2);
		pnl_quadri_compilati.add(chk_quadro_C,3);
		pnl_quadri_compilati.add(chk_quadro_D,4);
		pnl_quadri_compilati.add(chk_quadro_E,5);
		pnl_quadri_compilati.add(chk_quadro_F,6);
		pnl_quadri_compilati.add(chk_quadro_G,7);
		pnl_quadri_compilati.add(chk_quadro_H,8);
		// inserisco il tutto all'interno del panelCentrale
		
		panelCentrale.add(pnl_quadri_compilati);		

	} // costruisci_quadri_compilati

	/** 
	 * 
	 * costruisce il quadro di presentazione del modello
	 */
	protected void costruisci_quadro_pres_modello() {
		PannelloVuoto.setColore(1);
		
		// inserisco nel pannello relativo la data di presentazione del modello
		pnl_present = new PannelloVuoto();
		pnl_present.setLayout(new FlowLayout(FlowLayout.LEFT));
		pnl_present.setBorder(new LineBorder(Color.black));
		
		lbl_data_presentazione = new LabelEtichetta(
			"Data presentazione",
			0);
		txt_data_pres_gg = new IntegerField(0);		
		// Presentation date: day B88, month B89, year B90; codice fiscale B91.
		ControlloCampi.hashComponentiForm.put("B88", txt_data_pres_gg);
		lbl_data_pres_gg = new LabelEtichetta(
			" - ",
			0);
		txt_data_pres_mm = new IntegerField(0);		
		ControlloCampi.hashComponentiForm.put("B89", txt_data_pres_mm);
		lbl_data_pres_mm = new LabelEtichetta(
			" - ",
			0);
		txt_data_pres_aa = new IntegerField(1);
		ControlloCampi.hashComponentiForm.put("B90", txt_data_pres_aa);
		// imposto la prima riga del campo relativo al modello
		 lbl_cf_present = new LabelEtichetta(
			"Codice fiscale",
			0);
		txt_cf_present =
			new TextInput(3);
		ControlloCampi.hashComponentiForm.put("B91", txt_cf_present);
		
		pnl_present.add(lbl_data_presentazione,0);
		pnl_present.add(txt_data_pres_gg);
		pnl_present.add(lbl_data_pres_gg);
		pnl_present.add(txt_data_pres_mm);
		pnl_present.add(lbl_data_pres_mm);
		pnl_present.add(txt_data_pres_aa);
		pnl_present.add(lbl_cf_present);
		pnl_present.add(txt_cf_present);
		
		panelCentrale.add(pnl_present);	
		
		
	} // costruisci_quadro_pres_modello
	/**
	 * costruisce la parte l'impegno alla presentazione telematica
	 * 
	 */
	protected void costruisci_quadro_impegno_telematico(){
		PannelloVuoto.setColore(1);
		// definisco l'id del produttore del software
		JTextField txt_id_prod_software = new JTextField();
		txt_id_prod_software.setText("PRODUTTORE V. 1.2.0");
		// definisco il pannello ed il layout con il quale viene contenuto il quadro di impegno
		pnl_impegno_telematico = new PannelloVuoto();
		pnl_impegno_telematico2 = new PannelloVuoto();
		pnl_impegno_telematico.setLayout(new FlowLayout(FlowLayout.LEFT));
		pnl_impegno_telematico.setBorder(new LineBorder(Color.black));
		// definisco il pannello ed il layout con il quale viene contenuto la data di impegno
		pnl_impegno_telematico2.setLayout(new FlowLayout(FlowLayout.LEFT));
		pnl_impegno_telematico2.setBorder(new LineBorder(Color.black));
		// questo presenta nella prima riga: il titolo
		lbl_tit_imp_telem = new LabelEtichetta("IMPEGNO ALLA PRESENTAZIONE TELEMATICA", 2);
		panelCentrale.add(lbl_tit_imp_telem);
		//seconda la prima parte dei dati relativi al modello
		// nelle altre righe la seconda parte delle informazioni
		lbl_cf_interm = new LabelEtichetta("Codice fiscale intermediario", 0);
		lbl_data_impegno = new LabelEtichetta("Data dell'impegno", 0);
		txt_data_impegno_gg = new IntegerField(0);
		// Commitment date: day B95, month B96, year B97; below, intermediary codice fiscale B92,
		// Caf B93 and the commitment choice B94.
		ControlloCampi.hashComponentiForm.put("B95", txt_data_impegno_gg);
		lbl_data_impegno_gg = new LabelEtichetta(" - ", 0);
		txt_data_impegno_mm = new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B96", txt_data_impegno_mm);
		lbl_data_impegno_mm = new LabelEtichetta(" - ", 0);
		txt_data_impegno_aa = new IntegerField(1);
		ControlloCampi.hashComponentiForm.put("B97", txt_data_impegno_aa);
	
		lbl_cf_interm = new LabelEtichetta("Codice fiscale intermediario", 0);
		txt_cf_interm =
			new TextInput(3);
		ControlloCampi.hashComponentiForm.put("B92", txt_cf_interm);
		lbl_caf = new LabelEtichetta("Caf", 0);
		txt_caf = new IntegerField(2);
		ControlloCampi.hashComponentiForm.put("B93", txt_caf);
		
		cmb_impegno = new JComboBox();
		// The blank first item stands for no choice; the other two begin with their code, 1- or
		// 2-.
		cmb_impegno.addItem(" ");
		cmb_impegno.addItem("1- Impegno a presentare via telem. la dichiar. predisposta dal contrib.");
		cmb_impegno.addItem("2- Impegno a present. via telem. la dichiar. predisposta da chi la trasmette");
		ControlloCampi.hashComponentiForm.put("B94", cmb_impegno);
		// aggiungo tutti i campi appena descritti al pannello
		 pnl_impegno_telematico.add(lbl_cf_interm,0);
		pnl_impegno_telematico.add(txt_cf_interm,1);
		pnl_impegno_telematico.add(lbl_caf,2);
		pnl_impegno_telematico.add(txt_caf,3);
		pnl_impegno_telematico2.add(cmb_impegno);
		pnl_impegno_telematico2.add(lbl_data_impegno);
		pnl_impegno_telematico2.add(txt_data_impegno_gg);
		pnl_impegno_telematico2.add(lbl_data_impegno_gg);
		pnl_impegno_telematico2.add(txt_data_impegno_mm);
		pnl_impegno_telematico2.add(lbl_data_impegno_mm);
		pnl_impegno_telematico2.add(txt_data_impegno_aa);
		
		panelCentrale.add(pnl_impegno_telematico);
		panelCentrale.add(pnl_impegno_telematico2);
	
	}  // costruisci_quadro_impegno_telematico
	
	/**
	 * costruisce il quadro di autore
	 * 
	 */
	protected void costruisci_quadro_autore() {
		PannelloVuoto.setColore(0);
		panel_fine_both.setLayout(new FlowLayout(FlowLayout.LEFT));
		// definisco il logo
		lbl_logo_sogei=new JLabel(new ImageIcon(ROOTimg+"logoSogei.gif"));
		// definisco l'etichetta a cura di
		lbl_acuradi =new LabelEtichetta("a cura di", 0);
		//aggiungo il logo e l'etichetta al quadro centrale corrente
		panel_fine_both.add(new PannelloVuoto(true));
		panel_fine_both.add(lbl_acuradi);
		panel_fine_both.add(lbl_logo_sogei);
	}// costruisci_quadro_autore
	
	// definizione dei listener
	/**
	 * Ritorn il frmPrincipaleJMenuBar.
	 * @return JMenuBar
	 */
	public JMenuBar getFrmAA7JMenuBar() {
		// Every menu getter creates its item once and returns the same instance afterwards.
		// actionPerformed compares event sources with these getters, so they must never build a
		// second item. A failure while building is only printed, and the getter returns whatever
		// was built.
		if (frmAA7JMenuBar == null) {
			try {
				frmAA7JMenuBar = new JMenuBar();
				//definisco il nome della classe
				frmAA7JMenuBar.setName("frmAA7JMenuBar");
				
				frmAA7JMenuBar.add(getMnuFile());
				//aggiunto il menu strumenti
				frmAA7JMenuBar.add(getMnuStrumenti());
				//aggiunto il menu aiuto
				frmAA7JMenuBar.add(getMnuAiuto());
				
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return frmAA7JMenuBar;
	}
	/**
	 * Return the MniAiuto.
	 * @return JMenuItem
	 */
	public JMenuItem getMniAiuto() {
		if (mniAiuto == null) {
			try {
				mniAiuto = new JMenuItem();
				//definisco il nome della voce di item
				mniAiuto.setName("mniAiuto");
				//definisco il testo
				mniAiuto.setText("Aiuto");
				mniAiuto.setHorizontalTextPosition(SwingConstants.RIGHT);
				mniAiuto.setAccelerator(
					KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
				mniAiuto.setIcon(new ImageIcon(ROOTimg + "aiuto.gif"));
				//aggiungo il listener per la voce
				mniAiuto.addActionListener(this);
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniAiuto;
	}
	/**
	 * Return the MniApri.
	 * @return JMenuItem
	 */
	public JMenuItem getMniApri() {
		if (mniApri == null) {
			try {
				mniApri = new JMenuItem();
				//definisco il nome della voce di item
				mniApri.setName("mniApri");
				//definisco il testo
				mniApri.setText("   Apri dichiarazione");
				mniApri.setHorizontalTextPosition(SwingConstants.RIGHT);
				mniApri.setAccelerator(
					KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
				mniApri.setIcon(new ImageIcon(ROOTimg + "apri.gif"));
				//aggiungo il listener per la voce
				mniApri.addActionListener(this);
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniApri;
	}
	/**
	 * Return the MniCancella.
	 * @return JMenuItem
	 */
	public JMenuItem getMniCancella() {
		if (mniCancella == null) {
			try {
				mniCancella = new JMenuItem();
				//definisco il nome della voce di item
				mniCancella.setName("mniCancella");
				//definisco il testo
				mniCancella.setText("  Cancella");
				// Starts disabled. Its later state is set through
				// GestioneForm.abilita_disabilita_menù, both directly and through
				// setChkModificato, which finds it by the MC key put below.
				mniCancella.setEnabled(false);
				mniCancella.setHorizontalTextPosition(SwingConstants.RIGHT);
				mniCancella.setIcon(
					new ImageIcon(ROOTimg + "canc_dich.gif"));
				//aggiungo il listener per la voce
				mniCancella.addActionListener(this);
				ControlloCampi.hashComponentiForm.put("MC", mniCancella);
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniCancella;
	}

	/**
	 * Return the MniChiudi.
	 * @return JMenuItem
	 */
	public JMenuItem getMniChiudi() {
		if (mniChiudi == null) {
			try {
				mniChiudi = new JMenuItem();
				mniChiudi.setName("mniChiudi");
				mniChiudi.setText("         Chiudi");
				mniChiudi.setEnabled(false);
				mniChiudi.addActionListener(this);
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniChiudi;
	}
	/**
	 * Return the MniEsci.
	 * @return JMenuItem
	 */
	public JMenuItem getMniEsci() {
		if (mniEsci == null) {
			try {
				mniEsci = new JMenuItem();
				//definisco il nome della voce di item
				mniEsci.setName("mniEsci");
				mniEsci.setText("         Esci");
				mniEsci.addActionListener(this);
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniEsci;
	}
	/**
	 * Return the MniPrepFile.
	 * @return JMenuItem
	 */
	public JMenuItem getMniPrepFile() {
		if (mniPrepFile == null) {
			try {
				mniPrepFile = new JMenuItem();
				//definisco il nome della voce di item
				mniPrepFile.setName("mniPrepFile");
				//definisco il testo
				mniPrepFile.setText("Prepara file");
				mniPrepFile.setHorizontalTextPosition(SwingConstants.RIGHT);
				mniPrepFile.setIcon(
					new ImageIcon(ROOTimg + "foglioPenna.gif"));
				//aggiungo il listener per la voce
				mniPrepFile.addActionListener(this);
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniPrepFile;
	}
	/**
	 * Return the MniSalva.
	 * @return JMenuItem
	 */
	public JMenuItem getMniSalva() {
		if (mniSalva == null) {
			try {
				mniSalva = new JMenuItem();
				//definisco il nome della voce di item
				mniSalva.setName("mniSalva");
				//definisco il testo
				mniSalva.setText("         Salva");
				mniSalva.setEnabled(false);
				mniSalva.setAccelerator(
					KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
				mniSalva.addActionListener(this);
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniSalva;
	}
	/**
	 * Return the MniSalvaConNome.
	 * @return JMenuItem
	 */
	public JMenuItem getMniSalvaConNome() {
		if (mniSalvaConNome == null) {
			try {
				mniSalvaConNome = new JMenuItem();
				//definisco il nome della voce di item
				mniSalvaConNome.setName("mniSalvaConNome");
				//definisco il testo
				mniSalvaConNome.setText("  Salva con nome...");
				mniSalvaConNome.setEnabled(false);
				mniSalvaConNome.setHorizontalTextPosition(SwingConstants.RIGHT);
				mniSalvaConNome.setIcon(
					new ImageIcon(ROOTimg + "save.gif"));
				//aggiungo il listener per la voce
				mniSalvaConNome.addActionListener(this);
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniSalvaConNome;
	}
	/**
	 * Return the MniStampa.
	 * @return JMenuItem
	 */
	public JMenuItem getMniStampa() {
		if (mniStampa == null) {
			try {
				mniStampa = new JMenuItem();
				//definisco il nome della voce di item
				mniStampa.setName("mniStampa");
				//definisco il testo
				mniStampa.setText("   Stampa...");
				mniStampa.setEnabled(false);
				mniStampa.setHorizontalTextPosition(SwingConstants.RIGHT);
				mniStampa.setIcon(
					new ImageIcon(ROOTimg + "stampa.gif"));
				// Stampa gets ProceduraScansione as its listener instead of this frame, so
				// actionPerformed never sees it.
				ControlloCampi.hashComponentiForm.put("MS", mniStampa);
				//aggiungo un listener per questa voce di menu
				mniStampa.addActionListener(new ProceduraScansione());
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniStampa;
	}
	/**
	 * Return the MniVersione.
	 * @return JMenuItem
	 */
	public JMenuItem getMniVersione() {
		if (mniVersione == null) {
			try {
				mniVersione = new JMenuItem();
				//definisco il nome della voce di item
				mniVersione.setName("mniVersione");
				//definisco il testo
				mniVersione.setText("Versione");
				mniVersione.setEnabled(true);
				//aggiungo il listener per la voce
				mniVersione.addActionListener(this);
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniVersione;
	}
	/**
	 * Return the MnuAiuto.
	 * @return JMenu
	 */

	public JMenu getMnuAiuto() {
		if (mnuAiuto == null) {
			try {
				mnuAiuto = new JMenu();
				//definisco il nome della voce di menu
				mnuAiuto.setName("mnuAiuto");
				//definisco il testo
				mnuAiuto.setText("Aiuto");
				//aggiungo l'aiuto all'interno del menu
				mnuAiuto.add(getMniAiuto());
				mnuAiuto.add(getMniVersione());
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mnuAiuto;
	}
	/**
	 * Return the MnuFile.
	 * @return JMenu
	 */
	public JMenu getMnuFile() {
		if (mnuFile == null) {
			try {
				mnuFile = new JMenu();
				//definisco il nome della voce di menu
				mnuFile.setName("mnuFile");
				//definisco il testo
				mnuFile.setText("File");
				//aggiungo il nuovo menu item
				mnuFile.add(getMnuNuovo());
				//aggiungo l'apri item
				mnuFile.add(getMniApri());
				//aggiungo il chiudi item
				mnuFile.add(getMniChiudi());
				// aggiungo il salva item
				mnuFile.add(getMniSalva());
				//aggiungo il salva con nome item
				mnuFile.add(getMniSalvaConNome());
				//aggiungo il cancella item
				mnuFile.add(getMniCancella());
				//aggiunto lo stampa item				
				mnuFile.add(getMniStampa());				
				//aggiungo l'uscita
				mnuFile.add(getMniEsci());
				
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mnuFile;
	}
	/**
	 * Return the MniNuovo.
	 * @return JMenuItem
	 */
	public JMenuItem getMnuNuovo() {
		if (mniNuovo == null) {
			try {
				mniNuovo = new JMenuItem();
				//definisco il nome della voce di item
				mniNuovo.setName("mnuNuovo");
				//definisco il testo
				mniNuovo.setText("   Nuova dichiarazione");
				mniNuovo.setHorizontalTextPosition(SwingConstants.RIGHT);
				mniNuovo.setIcon(new ImageIcon(ROOTimg + "new.gif"));
				//aggiungo il listener per la voce
				mniNuovo.addActionListener(this);
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mniNuovo;
	}
	/**
	 * Return the MnuStrumenti.
	 * @return JMenu
	 */
	public JMenu getMnuStrumenti() {
		if (mnuStrumenti == null) {
			try {
				mnuStrumenti = new JMenu();
				//definisco il nome della voce di menu
				mnuStrumenti.setName("mnuStrumenti");
				//definisco il testo
				mnuStrumenti.setText("Strumenti");
				//aggiungo il prepara file
				mnuStrumenti.add(getMniPrepFile());
			} catch (Throwable exc) {
				System.out.print(exc);
			}
		}
		return mnuStrumenti;
	}

	/**
	 * Ritorna il flcSalva.
	 * @return FileDialog
	 */
	public FileDialog getFlcSalva() {
		if (flcSalva == null) {
			try {
				flcSalva = new FileDialog(this, "Salva");
				flcSalva.setName("flcSalva");
				flcSalva.setDirectory(ROOT + "Documenti");
				flcSalva.setMode(FileDialog.SAVE);
				// The suggested name comes from the first eight characters of
				// ElementiLista.cf_societa: 01234567890 gives 01234567.dch. Only a trimmed length
				// above eight suggests a name. Because the dialog is created once, the suggestion
				// reflects the value at the first save.
				if (ElementiLista.cf_societa.trim().length() > 8) {
					flcSalva.setFile(
						ElementiLista.cf_societa.substring(0, 8) + ".dch");
				}
			} catch (java.lang.Throwable exc) {
				System.err.print("Exc getFlcSalva(): " + exc);
			}
		}
		return flcSalva;
	}
	/**
	 * Ritorna il flcApri.
	 * @return FileDialog
	 */
	public FileDialog getFlcApri() {
		if (flcApri == null) {
			try {
				flcApri = new FileDialog(this, "Apri");
				flcApri.setName("flcApri");
				flcApri.setDirectory(ROOT + "Documenti");
				
				// Open starts in the same Documenti folder as Save, with *.dcv as the initial file
				// name.
				flcApri.setFile("*.dcv");
			} catch (java.lang.Throwable exc) {
				System.err.print("Exc getFlcApri(): " + exc);
			}
		}
		return flcApri;
	}
	/**
	 * Ritorna il flcSalvaConNome.
	 * @return FileDialog
	 */
	public FileDialog getFlcSalvaConNome() {
		// Never created in this class; null until setFlcSalvaConNome is called. Salva con nome
		// uses getFlcSalva.
		return flcSalvaConNome;
	}
	/**
	 * Imposta il FlcSalva.
	 * @param dialog The FlcSalva to set
	 */
	public void setFlcSalva(FileDialog dialog) {
		flcSalva = dialog;
	}
	/**
	 * Imposta il flcSalvaConNome.
	 * @param dialog The flcSalvaConNome to set
	 */
	public void setFlcSalvaConNome(FileDialog dialog) {
		flcSalvaConNome = dialog;
	}
	// definisco i metodi per la gestione del pannello iniziale
	/**
	 * Metodo per l'inizializzazione del pannello iniziale in fase di apertura.
	 */
	public void inizializza_panel_iniziale() {
		panel_iniziale.setBackground(new Color(230, 244, 246));
		lbl_img_panel_iniziale.setBounds(0, 0,
			Toolkit.getDefaultToolkit().getScreenSize().width,
			Toolkit.getDefaultToolkit().getScreenSize().height);
		panel_iniziale.add(lbl_img_panel_iniziale);

	}
	//definisco i metodi per la gestione dei listener
	/**
	 * @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		// A built form has children in panel_quadro_dati_ident. Only then, on every action, are
		// the company and representative data copied into ElementiLista for the handlers below.
		// Components 7 and 9 are the codice fiscale and partita IVA fields placed by QuadroA,
		// passed through aggiungiZeri with length 11.
		if (panel_quadro_dati_ident.getComponentCount() > 0) {
			ElementiLista.setCf_societa(ControlloCampi.aggiungiZeri(((JTextField) panel_quadro_dati_ident.getComponent(7)).getText().trim(),11));			
			ElementiLista.setCf_rappresentante(
				((JTextField) panel_cf_rappresentante.getComponent(1)).getText().trim());
			ElementiLista.setCarica_rappresentante(
				((JTextField) panel_cf_rappresentante.getComponent(3)).getText().trim());			
			ElementiLista.setTipo_rapporto_quadro_d(((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().trim());
			ControlloCampi.hashComponentiForm.put("B0", "3");
			ElementiLista.setP_iva(ControlloCampi.aggiungiZeri(((IntegerField) panel_quadro_dati_ident.getComponent(9)).getText().trim(),11));			
			Codice_Attivitue0.imposta_cod_att(((JTextField)ControlloCampi.hashComponentiForm.get("B27")).getText().trim());
		}

		//	 definisco il comportamento delle attività
		if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"btn_domicilio")) {
			setDomicilio(true);
			// getFrmComuni picks the target row from the fifth character of the upper-cased button
			// name. BTN_DOMICILIO gives D (comuni 1), BTN_SEDE_LEGALE gives S (2),
			// BTN_PROV_LUOGO_ESERCIZIO gives P (3) and BTN_NASC_RAPP gives N (4). windowClosed
			// uses that number to choose which comune and provincia fields to fill, so renaming
			// one of these buttons changes the row that receives the choice.
			getFrmComuni(((Bottone)e.getSource()).getName().toUpperCase().charAt(4)).show();
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"btn_sede_legale")) {
			setDomicilio(false);
			getFrmComuni(((Bottone)e.getSource()).getName().toUpperCase().charAt(4)).show();
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"btn_prov_luogo_esercizio")) {
			setDomicilio(true);
			getFrmComuni(((Bottone)e.getSource()).getName().toUpperCase().charAt(4)).show();
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"btn_nasc_rapp")) {
			setDomicilio(false);
			getFrmComuni(((Bottone)e.getSource()).getName().toUpperCase().charAt(4)).show();
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"natura_giuridica")) {
			getFrmNatGiuridica().show();
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"codice_attivita")) {
			getFrmCodAttività().show();
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"carica_rappresentante")) {
			getFrmCodCarica().show();
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"lista_quadrod_cf")) {
			getVarFrmCodFisc_quadroD().show();
			DlgCodFis.indModificato= ((JList) ControlloCampi.hashComponentiForm.get("B100")).getSelectedIndex();
			return;
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"lista_quadrod_piva")) {
			FrmPartIva.indModificato= ((JList) ControlloCampi.hashComponentiForm.get("B101")).getSelectedIndex();
			getVarFrmFrmPiva_quadroD().show();
			return;
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"btn_depositari")) {
			// The numbers are imposta_campi_dlg codes. These branches return, so none of the menu
			// checks below run.
			imposta_campi_dlg(1);
			return;
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"list_piva_cf_quadroh")) {
			imposta_campi_dlg(6);
			return;
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"btn_luoghi_depositari")) {
			imposta_campi_dlg(2);
			return;
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"btn_soci_rappresentante")) {
			imposta_campi_dlg(3);
			return;
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"btn_altre_attivita")) {
			
			imposta_campi_dlg(4);
			return;
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"btn_altri_luoghi")) {			
			setDomicilio(false);
			imposta_campi_dlg(5);
			return;
		} else if (e.getSource() == getVarPrepFile()) {
			if (FrmPrepFile.scelta) {
				setTitle("Dichiarazione modello AA7/8");
				DocumentoAperto="";
				setChkModificato(false);
				
				this.repaint();
				this.doLayout();
				this.validate();
				getMniPrepFile().transferFocus();
			}
			setVarPrepFile(null);
		} else if (((JComponent) e.getSource()).getName().equalsIgnoreCase(
			"Note")) {
			getVar_Allegati().show();
			return;
		}
//		definisco il menu relativo al nuovo item	
		if (e.getSource() == getMnuNuovo()) {
			
			// Rebuilds the whole form. Chiudi, Salva and Salva con nome then get flag 0, and
			// Cancella and Stampa flag 1, from abilita_disabilita_menù. DocumentoAperto is empty
			// from here on, so there is no file for deleting or printing.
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
			setTitle("Dichiarazione AA7/10 - Variazione dati società - Senza nome.dch");
			DocumentoAperto="";
			nomeDocumento="";
			allegati="";
			this.getContentPane().validate();
			this.getContentPane().doLayout();
			this.getContentPane().repaint();
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		if (e.getSource() == getMniPrepFile()) {
			GestioneForm.chiudiFrame(this,false,ControlloCampi.record_campi_form);
			mniPrepFile_ActionPerformed(e);
			if (varPrepFile != null)
				getVarPrepFile().show();
		}
		if (e.getSource() == getMniEsci())
			mniEsci_ActionEvents();
		if (e.getSource() == getMniCancella())
			mniCancella_ActionPerformed(e);
		if (e.getSource() == getMniAiuto()) 
			mniAiuto_ActionPerformed(e);
		if (e.getSource() == getMniChiudi()) 
			mniChiudi_ActionPerformed(e);
		// A refused or cancelled Salva con nome returns here, skipping the remaining checks.
		if (e.getSource() == getMniSalvaConNome()) 
			if (!collFlcSalvaConNome(e))
				return;			
		if (e.getSource() == getMniApri()) {
			// imposto il cursore ad attesa
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			collFlcApri(e);
			this.repaint();
			this.doLayout();
			this.validate();
			// ripristino il cursore di default
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		if (e.getSource() == getMniSalva()) {
			// imposto il cursore ad attesa
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// collFlcSalva returns false only when writing the open file fails.
			if (!collFlcSalva(e)) {
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				return;
			}			
			// ripristino il cursore di default
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	
		} // fine gestioneMNU_SALVA_KeyActionPerformed	
		if (e.getSource() == getMniVersione()){
			// versione is static and set before the splash is built; nothing here resets it.
			versione = true;
			IntroSplash intro = new IntroSplash(this);
			intro.setVisible(true);
		}
	} // fine actionPerformed
	
	/*
	 * private boolean collFlcSalvaConNome(ActionEvent e):
	 * gestisce tutte le attività relative alla voce di menu 
	 * "salva con nome"
	 * 
	 * @param ActionEvent e
	 * @return boolean
	 */
	private boolean collFlcSalvaConNome(ActionEvent e){
		// Save as always asks for a name through the shared save dialog, once
		// ControlloCampi.controlloSalva accepts the form. Only a confirmed dialog marks the
		// document saved and unmodified and gives Cancella and Stampa flag 0.
		if (ControlloCampi.controlloSalva(this)) {
			if (GestisciSalvaFile.apriSalvaDialog(this,getFlcSalva())) {
				setCursor(new Cursor(Cursor.WAIT_CURSOR));
				setChkSalva(true);
				setChkModificato(false); 
				if(nomeDocumento.trim().length()>0)
					setTitle(GestioneForm.titolo(nomeDocumento));
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				Vector vector = new Vector();
				vector.add(getMniCancella());
				vector.add(getMniStampa());
				GestioneForm.abilita_disabilita_menù(0, vector);
				return true;
			}
			
		}
		return false;
	}
	/**
	 * private boolean collFlcSalva(ActionEvent e): 
	 * gestisce tutte le attività relative alla voce di menu
	 * "salva"
	 * @param e ActionEvent
	 * @returns boolean
	 * @see #actionPerformed(ActionEvent)
	 */
	private boolean collFlcSalva(ActionEvent e){
		// Save writes straight into DocumentoAperto when a file is open. Otherwise it shows the
		// save dialog, and a cancelled dialog saves nothing. It returns false only
		// when writing the open file fails; a form refused by controlloSalva returns true with
		// nothing saved.
		if (ControlloCampi.controlloSalva(this)) {
			// se il campo name non è vuoto gli passo
			// il getDocumentoAperto()
			if (DocumentoAperto.trim().length() == 0) {
				if (!GestisciSalvaFile.apriSalvaDialog(this, getFlcSalva())) return true;
				setCursor(new Cursor(Cursor.WAIT_CURSOR));
			} else {
				setCursor(new Cursor(Cursor.WAIT_CURSOR));
				if (!GestioneFile.impostaRecordFile(
					DocumentoAperto,ControlloCampi.record_campi_form)) {					
					return false;
				}
			}
			setChkSalva(true); 
			setChkModificato(false);
			Vector vector = new Vector();
			vector.add(getMniCancella());
			vector.add(getMniStampa());
			GestioneForm.abilita_disabilita_menù(0, vector);
			if (!ControlloCampi.campovuoto(nomeDocumento))
				setTitle(GestioneForm.titolo(nomeDocumento));
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		return true;
	}
	/**
	 * private void collFlcApri(ActionEvent e): 
	 * gestisce tutte le attività relative alla voce di menu
	 * "apri"
	 * @param e ActionEvent
	 * @see #actionPerformed(ActionEvent)
	 */
	private void collFlcApri(ActionEvent e){
		// When a file is open, or new, and modified, the user is asked to save first, and the open
		// dialog appears only if confermaSalvaFile returns true; when it returns false nothing is
		// opened and nothing changes. Otherwise the form is then shown and marked saved and
		// unmodified. Any failure is only printed.
		String[][] array=ControlloCampi.record_campi_form;
		try {
			if (!ControlloCampi.campovuoto(DocumentoAperto.trim()) || GestisciSalvaFile.fileModificato(this)) {
				// se il documento è stato modificato allora
				// propongo il salvataggio
				if (GestisciSalvaFile.fileModificato(this)) {
					if (GestisciSalvaFile.confermaSalvaFile(this, array)) {
						GestisciApriFile.apriFileDialog(this);
					} else {
						return;
					}
				} else {
					GestisciApriFile.apriFileDialog(this);
				}
				if (!ControlloCampi.campovuoto(nomeDocumento))
					setTitle(GestioneForm.titolo(nomeDocumento));
					
			} else {
				GestisciApriFile.apriFileDialog(this);
			}			
			scrollPane_content.setViewportView(panelPrincipale);
			// riporto il chkSalva allo stato "salvato"
			setChkSalva(true);
			// riporto il chkModificato al valore false, in quanto 
			// il documento appena aperto non è stato modificato
			setChkModificato(false); 
		} catch (Throwable exc) {
			System.err.print(" FrmPrincipale.collFlcApri(): " + exc);
		}
	}
	/**
	 * private void mniChiudi_ActionPerformed(ActionEvent e): 
	 * gestisce tutte le attività relative alla voce di menu
	 * "chiudi"
	 * @param e ActionEvent
	 * @see #actionPerformed(ActionEvent)
	 */
	private void mniChiudi_ActionPerformed(ActionEvent e){
		GestioneForm.chiudiFrame(this,false,ControlloCampi.record_campi_form);
	}
	private void mniEsci_ActionEvents(){
		// chiudiFrame ends the process, unless the save question is cancelled or the save is
		// refused.
		GestioneForm.chiudiFrame(this,true,ControlloCampi.record_campi_form);
	}
	/**
	 * private void mniPrepFile_ActionPerformed(ActionEvent e): 
	 * gestisce tutte le attività relative alla voce di menu
	 * "preparazione del file in ingresso ai tracciati del modello AA7/10"
	 * @param e ActionEvent
	 * @see #actionPerformed(ActionEvent)
	 */
	private void mniPrepFile_ActionPerformed(ActionEvent e){
		setVarPrepFile(new FrmPrepFile(this));		
	}
	/**
	 * private void mniAiuto_ActionPerformed(ActionEvent e): 
	 * gestisce tutte le attività relative alla voce di menu
	 * "aiuto"
	 * @param e ActionEvent
	 * @see #actionPerformed(ActionEvent)
	 */
	private void mniAiuto_ActionPerformed(ActionEvent e){
		StampaDichiarazione.executeCommand(ROOThelp);
	}
	private void mniCancella_ActionPerformed(ActionEvent e) {
		// YES_OPTION is 0, the first entry of the options array, so only Si deletes. Annulla, or
		// closing the dialog, leaves the files alone.
		int n =
		JOptionPane.showOptionDialog(
			this,
			"Cancellare il documento corrente?",
			"ATTENZIONE",
			JOptionPane.YES_NO_OPTION,
			JOptionPane.QUESTION_MESSAGE,
			null,
			new String[] { "Si", "Annulla" },
			"OpDefault");

		if (n == JOptionPane.YES_OPTION) {
			File documento_DCV = new File(DocumentoAperto);
			try {
				// The companion files share the base name: dropping the last four characters, the
				// dot and the extension, C:\doc\ABC.dcv gives C:\doc\ABC.gen and C:\doc\ABC.nta.
				// DocumentoAperto needs at least four characters. A shorter one throws
				// StringIndexOutOfBoundsException, and only SecurityException is caught here.
				File documento_GEN =
					new File(DocumentoAperto.substring(0,DocumentoAperto.length()-4)+ ".gen");
				File documento_NTA =
					new File(DocumentoAperto.substring(0,DocumentoAperto.length()-4) + ".nta");
	
				// cancello il file DCV
				documento_DCV.delete();
				// cancello il file GEN
				documento_GEN.delete();
				// cancello il file NTA
				documento_NTA.delete();
				// imposto il chkSalva ad uno stato di file salvato
				
				
				chkSalva = true;
				// imposto il chkModificato sapendo che il documento
				// non è modificabile
				chkModificato = false;
				// File.delete reports failure only through its return value, which is ignored, so
				// the form is closed even when a file was not removed.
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
				System.err.println(
					"Security Exception nella cancellazione dei File "
						+ DocumentoAperto
						+ ex);
			}

		}
	}

	// metodi di implementazione dei listener

	// metodi della classe FocusListener
	/**
	 * Accende il campo in cui si posiziona il focus.
	 */
	public void focusGained(FocusEvent e) {
		AggingiListener.focusOn((JComponent)e.getSource());
	}
	/**
	 * Metodo dell'interfaccia FocusListener.
	 * Al perdere del focus, una porzione di testo selezionato, viene deselezionato
	 */
	public void focusLost(FocusEvent e) {
		AggingiListener.focusOff((JComponent)e.getSource());
	}
	/**
	 * Metodi dell'interfaccia KeyListener.
	 */
	public void keyPressed(KeyEvent e) {
	}
	/**
	 * Metodi dell'interfaccia KeyListener.
	 */
	public void keyReleased(KeyEvent e) {
		// A codice attività is complete at six characters; component 4 then receives its
		// description. Any other length clears it, so a partly typed code shows no description.
		if (e.getSource() == (JComponent) prima_riga_codice_attivita.getComponent(1)) {
			if (((TextInput) prima_riga_codice_attivita.getComponent(1)).getText().trim().length()==6){
				((TextInput) prima_riga_codice_attivita.getComponent(4)).setText(ImpostaLetturaCampi.impostaDescrizioneAttività(
						((TextInput) prima_riga_codice_attivita.getComponent(1)).getText().trim()));
			}
			else {
				((TextInput) prima_riga_codice_attivita.getComponent(4)).setText("");			
			}
		}
		// Runs for every key release on a registered component, after the code check.
		GestioneForm.gestisciKeyReleased((JComponent) e.getSource());
	} // end
	/**
	 * Metodi dell'interfaccia KeyListener.
	 */
	public void keyTyped(KeyEvent e) {
	}
	//definisco il metodo per la gestione del ItemListener
	public void itemStateChanged(ItemEvent e) {
		// richiamo la routine per la verifica della correttezza dell'indice selezionato nella casella combinata
		// Only the selection is checked: while the old item's DESELECTED event is delivered the
		// combo ignores setSelectedIndex, so a refused type could not be put back from there.
		if(e.getSource()==(JComboBox) ControlloCampi.hashComponentiForm.get("B49") && e.getStateChange() == ItemEvent.SELECTED)
		item_state_changed_cmb_tipo_rapporto_quadro_d(e);
		// gestisco gli altri item change
		if (!GestisciApriFile.isElab_apri()) {
						
			// The sito proprio and sito ospitante boxes, components 2 and 3 of the row, exclude
			// each other. proprio_osp records which of the two changed state last, whether
			// selected or cleared. setSelected(false) on the other box fires this method again
			// before the outer call stores its own value. With ospitante checked (2), checking
			// proprio clears ospitante; the nested event stores 2, then this call stores 1.
			if (e.getSource() == (JCheckBox) prima_riga_comm_elettronico.getComponent(2)) {
				if (getProprio_osp() == 2)
					((JCheckBox) prima_riga_comm_elettronico.getComponent(3)).setSelected(false);
				setProprio_osp(1);			
			}
			else 
				if (e.getSource() == (JCheckBox) prima_riga_comm_elettronico.getComponent(3)) {
					if (getProprio_osp() == 1)
						((JCheckBox) prima_riga_comm_elettronico.getComponent(2)).setSelected(false);
					setProprio_osp(2);
				}	
			// Outside file loading, every item change, selection or deselection, marks the
			// declaration modified and unsaved. While GestisciApriFile is loading, only the B49
			// handler above runs.
			setChkModificato(true);
			setChkSalva(false);
		}
	} // end
	/*
	 *  private void item_state_changed_cmb_tipo_rapporto_quadro_d(ItemEvent e): 
	 *  definisce il fulcro per la gestione itemChanged della combobox presente
	 *  all'interno del quadro D
	 * @param ItemEvent e
	 */
	private void item_state_changed_cmb_tipo_rapporto_quadro_d(ItemEvent e){
		// Keeps the Quadro D lists consistent with the tipo rapporto chosen in the B49 combo.
		// Blank allows no entries. 1e allows only partite IVA, at most one. 4 allows one entry in
		// all. 1c, 2a and 3 allow at most seven entries in all. 1b allows only codici fiscali, at
		// most seven. 1d and 2b allow only codici fiscali, at most one. Codes outside these groups
		// change nothing. When the lists already break the rule, a warning is shown and the combo
		// returns to QuadroD.getPos_elem(), the index accepted last. The codice fiscale add button
		// is component 0 of panel 1 inside panel_lista_quadrod.getComponent(1); the partita IVA
		// add button is component 0 of panel 3.
		ElementiLista.setTipo_rapporto_quadro_d(((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().trim());
		ElementiLista.setCf_societa(ControlloCampi.aggiungiZeri(((IntegerField)(panel_quadro_dati_ident.getComponent(7))).getText().trim(),11));
		// The blank item must be handled first. It is a single space, and the substring(0,2) calls
		// below would throw StringIndexOutOfBoundsException on it.
		if (ElementiLista.getTipo_rapporto_quadro_d().trim().length() == 0){
			if (ElementiLista.getLista_cf_quadro_d().size() == 0 && ElementiLista.getLista_piva_quadro_d().size() == 0){
				((Bottone) ((JPanel) ((JPanel) panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(false);
				((Bottone) ((JPanel) ((JPanel) panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(false);
			}
			else{
				// setSelectedIndex with the previous index fires itemStateChanged again. This
				// method therefore runs once more, re-entrantly, for the restored item before the
				// lines below it execute.
				JOptionPane.showConfirmDialog(this, "Rimuovere gli elementi dalle liste se non si vuole selezionare il Tipo  Rapporto", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
				((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(QuadroD.getPos_elem());
				((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).requestFocus();
				((Bottone) ((JPanel) ((JPanel) panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
				((Bottone) ((JPanel) ((JPanel) panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
			}
		}
		else if (!((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().substring(0,2).equals("1b")
				&& !((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().substring(0,2).equals("1d")
				&& !((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().substring(0,2).equals("2b"))
		{
			if (!((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().substring(0,2).equals("1c")
            	&& !((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().substring(0,2).equals("2a")
            	&& !((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().substring(0,1).equals("3"))
			{
				// 1e: only the partita IVA button stays enabled, and at most one partita IVA is
				// accepted.
				if (((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().substring(0,2).equals("1e")){
					((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(false);
					((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
					if (ElementiLista.getLista_cf_quadro_d().size() > 0){
						JOptionPane.showConfirmDialog(this, "Tipo Rapporto incongruente con liste: non si possono inserire Codici Fiscali", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
						((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(QuadroD.getPos_elem());
						((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).requestFocus();
						((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
						((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
					}
					else if (ElementiLista.getLista_piva_quadro_d().size() > 1){
						JOptionPane.showConfirmDialog(this, "Per Tipo Rapporto '1e' si può inserire una sola Partita Iva.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
						((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(QuadroD.getPos_elem());
						((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).requestFocus();
						((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(false);
						((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
					}
				}
				else if (((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().substring(0,1).equals("4")){
					((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
					((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
					if (ElementiLista.getLista_cf_quadro_d().size() + ElementiLista.getLista_piva_quadro_d().size() > 1){
						JOptionPane.showConfirmDialog(this, "Per Tipo Rapporto '4' si può inserire o una sola Partita Iva o un solo Codice Fiscale.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
						((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(QuadroD.getPos_elem());
						((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).requestFocus();
						((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
						((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
					}
				}
			}
			else {//tipo rapporto '1c', '2a' o '3'
				((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
				((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
				// More than seven entries in all is refused; exactly seven only keeps both buttons
				// enabled.
				if (ElementiLista.getLista_cf_quadro_d().size() + ElementiLista.getLista_piva_quadro_d().size() > 7){
					JOptionPane.showConfirmDialog(this, "Inserire al massimo 7 elementi per tipo rapporto '1c','2a' e '3'.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
					((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).requestFocus();
					((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(QuadroD.getPos_elem());
					((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
					((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
				}
				else if (ElementiLista.getLista_cf_quadro_d().size() + ElementiLista.getLista_piva_quadro_d().size() == 7){
					((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
					((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
				}
			}
		}
		else {
			((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
			((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(false);
			// For 1b, 1d and 2b the partita IVA list must be empty and its button is disabled.
			if (ElementiLista.getLista_piva_quadro_d().size() > 0){

				JOptionPane.showConfirmDialog(this, "Tipo Rapporto incongruente con liste: non si possono inserire Partite Iva", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
				((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).requestFocus();
				((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(QuadroD.getPos_elem());
				((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
			}
			else {
				if (((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().substring(0,2).equals("1b")){
					if (ElementiLista.getLista_cf_quadro_d().size() == 0){
						((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
						((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(false);
					}
					else if (ElementiLista.getLista_cf_quadro_d().size() > 7){
						JOptionPane.showConfirmDialog(this, "Si possono inserire massimo 7 Codici Fiscali.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
						((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).requestFocus();
						((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(QuadroD.getPos_elem());
						((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
						((Bottone)((JPanel)((JPanel)panel_lista_quadrod.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(false);
					}
				}
				else {
					// 1d and 2b: at most one codice fiscale.
					if (ElementiLista.getLista_cf_quadro_d().size() > 1){
						JOptionPane.showConfirmDialog(this, "Per Tipo Rapporto '1d' e '2b' si può inserire un solo Codice Fiscale.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
						((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).requestFocus();
						((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).setSelectedIndex(QuadroD.getPos_elem());
					}
				}
			}
		}

		// Set directly, not through setChkModificato, so the Cancella and Stampa items are not
		// touched here. pos_elem then records the index now shown, which after a revert is the
		// restored one, as the value to return to next time.
		chkModificato = true;
		QuadroD.setPos_elem(((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex());
		// The PL box is enabled only for types other than blank and 4; with those two it is
		// disabled and cleared.
		if (((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().equals(" ")
		|| ((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().substring(0,1).equals("4")){
			((CheckEtichetta)panel_casella_pl_quadro_d.getComponent(0)).setEnabled(false);
			((CheckEtichetta)panel_casella_pl_quadro_d.getComponent(0)).setSelected(false);
		}
		else{
			((CheckEtichetta)panel_casella_pl_quadro_d.getComponent(0)).setEnabled(true);
		}
		
	}// fine item_state_changed_cmb_tipo_rapporto_quadro_d
	// metodi dell'interfaccia WindowListener
	/**
	 * @param e WindowEvent
	 */
	public void windowActivated(WindowEvent e) {
	}
	
/**
	 * @param e WindowEvent
	 */
	public void windowClosed(WindowEvent e) {
		// Each child window reports its result here when it closes. Every if below but the first
		// calls a lazy getter, and all of them run for every event. Handling any close event
		// therefore creates each helper window whose field is still null; the comuni window is
		// compared by its field, so only its picker builds it, with that picker's domicilio flag.
		try{														
			//	definisco il comportamento della selezione nel frmComuni
			if (e.getSource() == varFrmComuni) {					
				// An empty appoComune means no comune was chosen. The fields are left unchanged,
				// but the window is still released below.
				if (!ControlloCampi.campovuoto(getAppoComune()))
					switch (getComuni()) {
						// Fields 3 and 5 of each row are comune and provincia (7 and 9 in the
						// birth-data row). Focus then moves to the first field of the next part of
						// the form.
						case 1 :
							((JTextField) seconda_riga_dom_fiscale
								.getComponent(3))
									.setText(getAppoComune());
							((JTextField) seconda_riga_dom_fiscale
								.getComponent(5))
									.setText(getAppoProv());
							((JComponent) seconda_riga_dom_fiscale
								.getComponent(3))
									.transferFocus();
							((JComponent) prima_riga_codice_attivita
								.getComponent(1))
									.requestFocus();
							
							break;
						case 2 :
							((JTextField) seconda_riga_sede_legale
								.getComponent(3))
									.setText(getAppoComune());
							((JTextField) seconda_riga_sede_legale
								.getComponent(5))
									.setText(getAppoProv());
							((JComponent) seconda_riga_sede_legale
								.getComponent(3))
									.transferFocus();
							((JComponent) prima_riga_dom_fiscale
								.getComponent(1))
									.requestFocus();
										
							break;
						case 3 :
							((JTextField) seconda_riga_luogo_esercizio
								.getComponent(3))
									.setText(getAppoComune());
							((JTextField) seconda_riga_luogo_esercizio
								.getComponent(5))
									.setText(getAppoProv());
							((JComponent) seconda_riga_luogo_esercizio
								.getComponent(3))
									.transferFocus();
							((JComponent) prima_riga_comm_elettronico
								.getComponent(1))
									.requestFocus();
							
							break;
						case 4 :
							((JTextField) panel_dati_nasc_rapp
								.getComponent(7))
									.setText(getAppoComune());
							((JTextField) panel_dati_nasc_rapp
								.getComponent(9))
									.setText(getAppoProv());
							((JComponent) panel_dati_nasc_rapp
								.getComponent(7))
									.transferFocus();
							((JComponent) panel_lista_quadrod
								.getComponent(0))
									.requestFocus();
										
							break;
					}				
				// cleared after use, so a later close without a choice copies nothing
				setAppoComune("");
				// Released after every close, so the next button press builds a new comuni window
				// for the new target.
				setVarFrmComuni(null);
			}
			// definisco il comportamento nella scelta della natura giuridica
			if (e.getSource() == getFrmNatGiuridica()) {
				// FrmNatGiur hands its code back through appoComune; a close without a choice
				// leaves it empty and copies nothing.
				if (!ControlloCampi.campovuoto(getAppoComune())) {
					((JTextField) seconda_riga_dati_identificativi
						.getComponent(1))
							.setText(getAppoComune());
				}
				setAppoComune("");
				((JComponent) seconda_riga_dati_identificativi
					.getComponent(1))
						.transferFocus();
				((JComponent) seconda_riga_dati_identificativi
					.getComponent(4))
						.requestFocus();
			}
			// definisco il comportamento nella scelta dell'attività
			if (e.getSource() == getFrmCodAttività()) {
				// appoDescAtt holds the code in its first six characters and the description from
				// index 7, with the character at 6 as a separator. For example, 123456 Xyz fills
				// the code field with 123456 and the description with Xyz. A non-empty value
				// shorter than seven characters throws, and the catch below turns that into
				// program exit.
				if (getAppoDescAtt().trim().length() != 0) {
					((JTextField) prima_riga_codice_attivita
						.getComponent(1))
							.setText(
								getAppoDescAtt()
									.substring(0, 6));
					((JTextField) prima_riga_codice_attivita
						.getComponent(4))
							.setText(
							getAppoDescAtt()
						.substring(
							7));
					codAttivita = getAppoDescAtt().substring(0, 6);
					// Cleared after use, so closing the window without a choice leaves the fields
					// as they are.
					this.setAppoDescAtt("");
				}
				((JComponent) prima_riga_codice_attivita
					.getComponent(1))
						.transferFocus();
				((JComponent) panel_volume_affari
					.getComponent(1))
						.requestFocus();
			}

			//	 definisco il comportamento nella scelta della carica rappresentante
			if (e.getSource() == getFrmCodCarica()) {
				if (!ControlloCampi.campovuoto(getAppoComune())) {
					((JTextField) panel_cf_rappresentante
						.getComponent(3))
							.setText(getAppoComune());
				}
				setAppoComune("");
				((JComponent) panel_cf_rappresentante
					.getComponent(3))
						.transferFocus();
				((JComponent) panel_nom_cogn_rapp
					.getComponent(1))
						.requestFocus();
			}
			
			 // definisco il comportamento nella selezione del codice fiscale del quadro D
			if (e.getSource() == getVarFrmCodFisc_quadroD()) {
				((JList) ControlloCampi.hashComponentiForm.get("B100")).setListData(ElementiLista.getLista_cf_quadro_d());
				// Clears the row recorded by the last single click on the list.
				ElementiLista.setElemento_scelto("");
			}
			// definisco il comportamento nella selezione della piva per il quadro D
			if (e.getSource() ==getVarFrmFrmPiva_quadroD()) {
				((JList) (ControlloCampi.hashComponentiForm.get("B101"))).setListData(ElementiLista.getLista_piva_quadro_d());
				ElementiLista.setElemento_scelto("");
			}
			// definisco il comportamento nella selezione nel quadro E
			if (e.getSource() == getVar_depositari()) {
				((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
					.getComponent(0))
						.getComponent(
						0))
						.getComponent(
					0)).getComponent(
					0))
						.setListData(ElementiLista.getLista_depositari());
				// The list is redrawn from ElementiLista and the field is dropped directly,
				// without its setter; the same holds for the lists below.
				var_depositari=null;
			}
			// definisco il comportamento nella selezione dei luoghi esteri del quadro E
			if (e.getSource() == getVar_luoghi_depositari()) {
				((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_luoghi_depositari
					.getComponent(0))
						.getComponent(
						0))
						.getComponent(
					0)).getComponent(
					0))
						.setListData(ElementiLista.getLista_depositari_luoghi_esteri());
				var_luoghi_esteri=null;
			}
			// definisco il comportamento nella selezione nel quadro F
			
			if (e.getSource() == getVar_Cf_soci_rappresentanti()) {				
				((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_cf_soci_rapp
					.getComponent(0))
						.getComponent(
						0))
						.getComponent(
					0)).getComponent(
					0))
						.setListData(ElementiLista.getLista_cf_soci_rappresentanti());
				var_cf_soci_rappresentanti=null;				
			}
			if (e.getSource() == getVar_Attività_secondarie()) {
				((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez1
					.getComponent(0))
						.getComponent(
						0))
						.getComponent(
					0)).getComponent(
					0))
						.setListData(ElementiLista.getLista_attiva_secondarie());
				var_attivita_secondarie=null;
			}
			if (e.getSource() == getVar_Luoghi()) {
				((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez2
					.getComponent(0))
						.getComponent(
						0))
						.getComponent(
					0)).getComponent(
					0))
						.setListData(ElementiLista.getLista_luoghi_quadroG());
				var_luoghi=null;
			}
			// definisco il comportamento nella selezione in uscita del Codice Fiscale/Partita Iva
			if (e.getSource() == getVar_quadro_H()) {
				((JList) (ControlloCampi.hashComponentiForm.get("B110"))).setListData(ElementiLista.getLista_quadro_H());
				var_quadro_H=null;
				// Reset to -1, the value getSelectedIndex uses for no row.
				FrmQuadroH.indModificato=-1;				
			}
		}catch(Exception e1){
			// Any exception raised while copying a child window's result into the form is only
			// printed; the program and the form stay open.
			e1.printStackTrace();
		}
	} //fine windowClosed
	/**
	 * Metodo che permette di inserire un codice fiscale/Partita Iva di soggetto depositario
	 * all'interno della lista corrente dei soggetti depositari.
	 * @param elemento String: indica l'elemento da aggiungere nella lista
	 */
	public void aggiungiLista_depositari(String elemento){
		
		// indice is 0 throughout this class. This call uses mode 1 with the new element;
		// cancellaLista_depositari uses mode 3 with an empty element.
		GestioneForm.gestisciLista(
					indice,
					elemento,
					ElementiLista.getLista_depositari(),
					1);	
		cont++;
	}	
	/**
	 * Metodo che permette di rimuovere un codice fiscale/Partita Iva di soggetto depositario
	 * all'interno della lista corrente dei soggetti depositari.
	 * @param posizione int: indica l'indice dell'elemento da rimuovere (relativo alla lista)
	 */
	public void cancellaLista_depositari(int posizione) {

		GestioneForm.gestisciLista(
			posizione,
			"",
			ElementiLista.getLista_depositari(),
			3);
	}	
	/**
	  * @param e WindowEvent
	*/
	public void windowClosing(WindowEvent e) {
		// When chiudi_form is false, chiudiFrame is not called for this close, and the flag is set
		// back to true for the next one.
		if (GestioneForm.isChiudi_form())
			GestioneForm.chiudiFrame(this,true,ControlloCampi.record_campi_form);
		else
			GestioneForm.setChiudi_form(true);		
	}
	
/**
	 * @param e WindowEvent
	 */
	public void windowDeactivated(WindowEvent e) {
	}
	/**
	 * @param e WindowEvent
	 */
	public void windowDeiconified(WindowEvent e) {
	} 
	/**
	 * @param e WindowEvent
	 */
	public void windowIconified(WindowEvent e) {

	}
	/**
	 * @param e WindowEvent
	 */
	public void windowOpened(WindowEvent e) {


	} //fine metodi WindowListener

	/**
	  * Starts the application.
	  * @param args an array of command-line arguments
	  */
	public static void main(String[] args) {
		// Any exception during start-up is swallowed by the empty catch below, leaving no window
		// and no message.
		try {
			// The system look and feel is set before any component is created, since Swing
			// components take their UI delegates when they are built.
			UIManager.setLookAndFeel(
				UIManager.getSystemLookAndFeelClassName());

			// The splash stays up while the frame and its menus are built, and is disposed just
			// before the frame is shown.
			IntroSplash introSplash = new IntroSplash();
			introSplash.setVisible(true);
			
			FrmPrincipale frame = new FrmPrincipale();
			frame.setSize(
				Toolkit.getDefaultToolkit().getScreenSize());
			frame.repaint();
			frame.doLayout();
			frame.validate();			
			introSplash.dispose();
			frame.setVisible(true);
		} catch (Exception e) {
		}

	}
	// funzioni di gestioni degli elementi di tipo Window
	/**
	 * Ritorna se il Comune è domicilio fiscale o la Sede legale .
	 * @return The domicilio.
	 */
	public static boolean isDomicilio() {
		return domicilio;
	}
	/**
	 * Imposta il domicilio di Comuni.
	 * @param domicilio The domicilio to set.
	 */
	public static void setDomicilio(boolean domicilio) {
		FrmPrincipale.domicilio = domicilio;
	}
	/**
	 * Ritorna Comuni di Sede legale o domicilio fiscale.
	 * @return comuni
	 */
	public static int getComuni() {
		return comuni;
	}
	/**
	 * Imposta il comuni.
	 * @param comuni The comuni to set
	 */
	public static void setComuni(int comuni) {
		FrmPrincipale.comuni = comuni;
	}
	/**
	 * Imposta il varFrmComuni.
	 * @param file The varFrmComuni to set
	 */
	public void setVarFrmComuni(FrmComuni file) {
		// Moves this frame's window listener from the old window to the new one, so windowClosed
		// receives events only from the current instance. Setting the same window again does
		// nothing, which avoids a second registration. The other setters below follow the same
		// pattern.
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
	 * Ritorna il varFrmComuni.
	 * @return FrmComuni
	 */
	public FrmComuni getFrmComuni(char c) {
		// The character comes from the button name in actionPerformed; any other character leaves
		// comuni as it was.
		switch (c) {
			case 'D' :
				setComuni(1);
				break;
			case 'S' :
				setComuni(2);
				break;
			case 'P' :
				setComuni(3);
				break;
			case 'N' :
				setComuni(4);
				break;
		}
		// The same comuni window is reused until windowClosed releases it.
		if (varFrmComuni == null) {
			setVarFrmComuni(new FrmComuni(this));
		}
		return varFrmComuni;
	}
	/**
	 * Ritorna il varFrmComuni.
	 * @return FrmComuni
	 */
	public FrmComuni getFrmComuni() {	
		if (varFrmComuni == null) {
			setVarFrmComuni(new FrmComuni(this));
		}		
		return varFrmComuni;
	}
	/**
	 * Imposta il varFrmNatGiu.
	 * @param file The varFrmNatGiu to set
	 */
	public void setVarFrmNatGiuridica(FrmNatGiur file) {
		if (varFrmNatGiuridica != file) {
			try {
				if (varFrmNatGiuridica != null) {
					varFrmNatGiuridica.removeWindowListener(this);
				}
				varFrmNatGiuridica = file;
				if (varFrmNatGiuridica != null) {
					varFrmNatGiuridica.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}
	/**
	 * Ritorna il varFrmNatGiu.
	 * @return FrmNatGiu
	 */
	public FrmNatGiur getFrmNatGiuridica() {
		if (varFrmNatGiuridica == null) {
			setVarFrmNatGiuridica(new FrmNatGiur(this));
		}
		return varFrmNatGiuridica;
	}
	/**
	 * Imposta il varFrmCodAttivita.
	 * @param file The varFrmCodAttivita to set
	 */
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
	/**
	 * Ritorna il varFrmCodAttivita.
	 * @return FrmCodAttivita
	 */
	public FrmCodAttivita getFrmCodAttività() {
		if (varFrmCodAttività == null) {
			setVarFrmCodAttività(new FrmCodAttivita(this));
		}
		return varFrmCodAttività;
	}
	/**
	 * Imposta il varFrmCodCarica.
	 * @param file The varFrmCodCarica to set
	 */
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
	/**
	 * Ritorna il varFrmCodCarica.
	 * @return FrmCodCarica
	 */
	public FrmCodCarica getFrmCodCarica() {
		if (varFrmCodCarica == null) {
			setVarFrmCodCarica(new FrmCodCarica(this));
		}
		return varFrmCodCarica;
	}	
	// funzioni utilizzate per la gestione della finestra FrmCodFisc_quadroD
	/**
	 * Imposta la FrmCodFisc_quadroD.
	 * @param file The DlgCodFis to set
	 */
	public void setVarFrmCodFisc_quadroD(DlgCodFis file) {
		if (var_list_cod_fisc_quadro_D != file) {
			try {
				if (var_list_cod_fisc_quadro_D != null) {
					var_list_cod_fisc_quadro_D.removeWindowListener(this);
				}
				var_list_cod_fisc_quadro_D = file;
				if (var_list_cod_fisc_quadro_D != null) {
					var_list_cod_fisc_quadro_D.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}	
	/**
	 * Ritorna il var_list_cod_fisc_quadro_D.
	 * @return var_list_cod_fisc_quadro_D
	 */
	public DlgCodFis getVarFrmCodFisc_quadroD() {
		if (var_list_cod_fisc_quadro_D == null) {
			setVarFrmCodFisc_quadroD(new DlgCodFis(this));
		}
		return var_list_cod_fisc_quadro_D;
	}
	// funzioni utilizzate per la gestione della finestra FrmFrmPiva_quadroD
	/**
	 * Imposta il varFrmFrmPiva_quadroD.
	 * @param file The varFrmFrmPiva_quadroD to set
	 */
	public void setVarFrmPiva_quadroD(FrmPartIva file) {
		if (var_list_p_iva_quadro_D != file) {
			try {
				if (var_list_p_iva_quadro_D != null) {
					var_list_p_iva_quadro_D.removeWindowListener(this);
				}
				var_list_p_iva_quadro_D = file;
				if (var_list_p_iva_quadro_D != null) {
					var_list_p_iva_quadro_D.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}	
	/**
	 * Ritorna il varFrmFrmPiva_quadroD.
	 * @return FrmFrmPiva_quadroD.
	 */
	public FrmPartIva getVarFrmFrmPiva_quadroD() {
		if (var_list_p_iva_quadro_D == null) {
			setVarFrmPiva_quadroD(new FrmPartIva(this));
		}
		return var_list_p_iva_quadro_D;
	}
	/**
	 * Metodo utilizzato per l'attivazione del varDlgDepos
	 * @param file DlgDepos:
	 *  contenitore del riferimento che punta alla finestra di dialogo relativo
	 * 	al campo depositari del quadro E	
	 * 	
	 */
	public void setVar_depositari(DlgDepos file) {
		if (var_depositari != file) {
			try {
				if (var_depositari != null) {
					var_depositari.removeWindowListener(this);
				}
				var_depositari = file;
				if (var_depositari != null) {
					var_depositari.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}	
	/**
	 * Ritorna la finestra di dialogo relativa
	 * al campo depositari del quadro E	
	 */
	public DlgDepos getVar_depositari() {
		if (var_depositari == null) {
			setVar_depositari(new DlgDepos(this));
		}
		return var_depositari;
	}
	/**
	 * Metodo utilizzato per  l'attivazione del varDlgLuoghiEsteri
	 * @param file DlgLuoghiEsteri:
	 *  contenitore del riferimento che punta alla finestra di dialogo relativo
	 * 	al campo luoghi depositari del quadro E	
	 * 	 
	 */
	public void setVar_luoghi_depositari(DlgLuoghiEsteri file) {
		if (var_luoghi_esteri != file) {
			try {
				if (var_luoghi_esteri != null) {
					var_luoghi_esteri.removeWindowListener(this);
				}
				var_luoghi_esteri = file;
				if (var_luoghi_esteri != null) {
					var_luoghi_esteri.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}	
	/**
	 * Ritorna la finestra di dialogo relativa
	 * al campo luoghi depositari del quadro E	
	 */
	public DlgLuoghiEsteri getVar_luoghi_depositari() {
		if (var_luoghi_esteri == null) {
			setVar_luoghi_depositari(new  DlgLuoghiEsteri(this));
		}
		return var_luoghi_esteri;
	}
	/**
	 * Imposta il varPrepFile.
	 * 
	 * @param file The varPrepFile to set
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
	/**
	 * Ritorna il varPrepFile.
	 * @return FrmPrepFile
	 */
	public FrmPrepFile getVarPrepFile() {	
		return varPrepFile;
	}
	/**
	 * Metodo utilizzato per la creazione dinamica del LuoSC.
	 * @return LuoSC. 
	 */	
	public DlgLuoSC creaLuoSC(){
		DlgLuoSC LuoSCResult = null;
		try {	
			// Unlike the other helper windows, a new DlgLuoSC is built on every call, and this
			// frame is not registered as its window listener.
			LuoSCResult = new DlgLuoSC(this);
			ivjLuoSC=LuoSCResult;
		
		}
		catch (java.lang.Throwable exc){
			System.err.print("FrmPrincipale - creaLuoSC() " + exc);
		}		
		return LuoSCResult;		
	}
	/**
	 * Metodo utilizzato per  l'attivazione del var_luoghi
	 * @param file DlgLuoghi:
	 *  contenitore del riferimento che punta alla finestra di dialogo relativo
	 * 	al campo luoghi, relativo al quadro G sezione 2.	
	 * 	
	 * 	 
	 */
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
	/**
	 * Ritorna la finestra di dialogo relativa
	 * al campo luoghi, relativo al quadro G sezione 2.	
	 */
	public DlgLuoghi getVar_Luoghi() {
		if (var_luoghi == null) {
			setVar_Luoghi(new DlgLuoghi(this));
		}
		return var_luoghi;
	}
	/**
	 * Metodo utilizzato per l'attivazione del var_cf_soci_rappresentanti
	 * @param file DlgCodFisSoci:
	 *  contenitore del riferimento che punta alla finestra di dialogo relativo
	 * 	al campo codice fiscale o partita iva,relativo ai rappresentanti o ai soci
	 * 
	 * 	 
	 */
	public void setVar_Cf_soci_rappresentanti(DlgCodFisSoci file) {
		if (var_cf_soci_rappresentanti != file) {
			try {
				if (var_cf_soci_rappresentanti != null) {
					var_cf_soci_rappresentanti.removeWindowListener(this);
				}
				var_cf_soci_rappresentanti = file;
				if (var_cf_soci_rappresentanti != null) {
					var_cf_soci_rappresentanti.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}	
	/**
	 * Ritorna la finestra di dialogo relativa
	 * al campo codice fiscale o partita iva,relativo ai rappresentanti o ai soci
	 */
	public DlgCodFisSoci getVar_Cf_soci_rappresentanti() {
		if (var_cf_soci_rappresentanti == null) {
			setVar_Cf_soci_rappresentanti(new DlgCodFisSoci(this));
		}
		return var_cf_soci_rappresentanti;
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
	public FrmQuadroH getVar_quadro_H() {
		if (var_quadro_H == null) {
			setVar_quadro_H(new FrmQuadroH(this));
		}
		return var_quadro_H;
	}
	public void setVar_quadro_H(FrmQuadroH file) {
		if (var_quadro_H != file) {
			try {
				if (var_quadro_H != null) {
					var_quadro_H.removeWindowListener(this);
				}
				var_quadro_H = file;
				if (var_quadro_H != null) {
					var_quadro_H.addWindowListener(this);
				}
			} catch (java.lang.Throwable exc) {
				System.out.println("EXC-- " + exc);
			}
		}
	}	
	/**
	 * Ritorna il chkModificato.
	 * @return boolean
	 */
	public static boolean isChkModificato() {		
		
		return chkModificato;
		
	}
	/**
	 * Imposta il chkModificato.
	 * @param chkModificato The chkModificato to set
	 */
	
	public static void setChkModificato(boolean chkModificato) {		
		
		FrmPrincipale.chkModificato = chkModificato;
		
		// Only an open, named document that becomes modified sends Cancella and Stampa, found by
		// the MC and MS keys, to abilita_disabilita_menù with flag 1. Setting the flag to false
		// changes no menu item.
		if (getDocumentoAperto().trim().length() != 0 && chkModificato
		) {
			try {
				//inizializzo la variabile vector che includerà le voci da abilitare
				Vector vector = new Vector();
				//aggiungo la voce elimina al vector
				vector.add(
					ControlloCampi.hashComponentiForm.get("MC"));
				//aggiungo la voce stampa al vector
				vector.add(
					ControlloCampi.hashComponentiForm.get("MS"));
				//abilito le voci in vector
				GestioneForm.abilita_disabilita_menù(1, vector);
			} catch (Exception e) {
				System.err.println("setChkModificato() -- null");
			}
		}
	}

	/**
	 * Ritorna il chkSalva.
	 */
	public static boolean isChkSalva() {
		return chkSalva;
	}
	/**
	 * @param chkSalva The chkSalva to set.
	 */
	public static void setChkSalva(boolean chkSalva) {
		FrmPrincipale.chkSalva = chkSalva;
	}
	/*
	 * public void inizializza_dlg(int dlg, JList lista_dlg, Vector lista_indirizzi):
	 * permette di inizializzare le variabili delle finestre di dialogo
	 * @param dlg int identificativo della finestra di dialogo
	 * @param lista_dlg JList lista da cui leggere l'elemento selezionato
	 * @param lista_indirizzi Vector
	 */
	public void inizializza_dlg(int dlg, JList lista_dlg,Vector lista_indirizzi) {
		// Fills the dialog chosen by dlg from the selected row of lista_dlg and shows it; with no
		// selection the dialog opens empty for a new entry. Rows are either fixed-column strings
		// or fields separated by the non-breaking space U+00A0. Any failure is printed with the
		// dlg number, and the dialog is then not shown.
		try {
			int ind = lista_dlg.getSelectedIndex();
			String tmpCfDepos = "";
			String tmpInd = "";
			String tmpCap = "";
			String tmpComune = "";
			String tmpProv = "";
			
			String tmpTipo = "";
			String tmpScritCont = "";
			String tmpCfSoci = "";
			String tmpCasellaR = "";
			String tmpCodAtt = "";
			String tmpContSep = "";
			String tmpVolAff = "";
			String tmptipo_comunic = "";
			String tmpDataAcq = "";	
			// Reset so that it counts only the luoghi of the depositario being opened.
			contaluoghi=0;
			switch (dlg) {
				
				// riempie la finestra di dialogo relativa ai soggetti depositari
				case 1 :
					if (lista_dlg.getSelectedIndex() != -1) {
						ElementiLista.getLista_depositari_luoghi().removeAllElements();
						// The first 16 characters of a depositario row identify it. From position
						// 76 on comes the type of communication, and riempiDlg1 gets true when
						// that part starts with C. Rows of 76 characters or fewer throw in
						// substring or charAt, and the outer catch reports the failure.
						tmpCfDepos =
							(
							lista_dlg
							.getModel()
							.getElementAt(lista_dlg.getSelectedIndex())
							.toString()
							.substring(0, 16));
						
						tmptipo_comunic=(
							lista_dlg
							.getModel()
							.getElementAt(lista_dlg.getSelectedIndex())
							.toString()
							.substring(76));
						
						if(tmptipo_comunic.charAt(0)=='C')
							 getVar_depositari().riempiDlg1(tmpCfDepos, true,lista_dlg.getSelectedIndex());
						else
							getVar_depositari().riempiDlg1(tmpCfDepos, false,lista_dlg.getSelectedIndex());						
						// scorro i luoghi che seguono il depositario selezionato
						for(int i=ind+1; i<ElementiLista.getLista_depositari().size()
								&& lista_dlg.getModel().getElementAt(i).toString().length()>84;i++){
						    // Rows that follow a depositario and are longer than 84 characters are
						    // its luoghi. The scan stops at the first shorter row, taken as the
						    // next depositario, or at the end. The bound uses the size of
						    // ElementiLista.getLista_depositari(), so the JList model must hold
						    // the same rows in the same order.
						    StringTokenizer st1 = new StringTokenizer(lista_dlg.getModel()
								.getElementAt(i)
									.toString(), '\u00A0' + ""); 
							if (st1.hasMoreTokens()) {
								// Each token is cut at the non-breaking space U+00A0 and rewritten
								// through ControlloCampi.format with width 35 for the address, 5
								// for the CAP, 30 for the comune, 2 for the provincia and 15 for
								// the type, each followed by U+00A0. Only the first hasMoreTokens
								// is checked. A row with fewer than five tokens throws
								// NoSuchElementException, which the outer catch reports, and the
								// dialog is then not shown.
								tmpInd =ControlloCampi.format(st1.nextToken(),35,0,' ')+'\u00A0';												
								tmpCap =ControlloCampi.format(st1.nextToken(),5,0,' ')+'\u00A0';
								tmpComune =ControlloCampi.format(st1.nextToken(),30,0,' ')+'\u00A0';
								tmpProv =ControlloCampi.format(st1.nextToken(),2,0,' ')+'\u00A0';
		
								if (st1.nextToken().trim().equals("ACQUISIZIONE")) {
									tmptipo_comunic =ControlloCampi.format("ACQUISIZIONE",15,0,' ')+'\u00A0';
								}
								
								else
				
									tmptipo_comunic =ControlloCampi.format("CHIUSURA",15,0,' ')+'\u00A0';
								var_depositari.riempiDlg2(tmpInd+tmpCap+tmpComune+tmpProv+tmptipo_comunic,lista_dlg.getSelectedIndex()+1);
								contaluoghi++;
							}
						}					
					}				
					getVar_depositari().show();
					break;				
			
				// riempie la finestra di dialogo relativa ai luoghi del quadro G
				case 2 :
					if (lista_dlg.getSelectedIndex() != -1) {
						// StringTokenizer never returns empty tokens, so two adjacent separators
						// count as one and the following fields shift left. A missing last field,
						// the date, becomes a single space.
						StringTokenizer st = new StringTokenizer(lista_dlg.getModel()
								 	.getElementAt(lista_dlg.getSelectedIndex())
								 		.toString(), '\u00A0' + "");
						if (st.hasMoreTokens()) {
								tmptipo_comunic =st.nextToken();
						}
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
						if (st.hasMoreTokens()) {
							tmpDataAcq = st.nextToken();
						}
						else
							tmpDataAcq =" ";							
						getVar_Luoghi().riempiDlg(
							tmptipo_comunic,
							tmpDataAcq,
							tmpTipo,
							tmpInd,
							tmpCap,
							tmpComune,
							tmpProv,
							tmpScritCont,
							lista_dlg.getSelectedIndex());
					}
					else
						System.out.println("hhhhh");
					getVar_Luoghi().show();
					break;
				case 3 :
					if (lista_dlg.getSelectedIndex() != -1) {
						StringTokenizer st = new StringTokenizer(lista_dlg.getModel()
								 	.getElementAt(lista_dlg.getSelectedIndex())
								 		.toString(), '\u00A0' + "");
						if (st.hasMoreTokens()) {
								tmptipo_comunic =st.nextToken();
						}
						if (st.hasMoreTokens()) {
							tmpCfSoci = st.nextToken();
						}
						if (st.hasMoreTokens()) {
							tmpCasellaR = st.nextToken();
						}
						if (st.hasMoreTokens()) {
							// The fourth field is read and discarded; the date is the fifth.
							st.nextToken();
						}						
						if (st.hasMoreTokens()) {
							tmpDataAcq = st.nextToken();
						}
						else
							tmpDataAcq =" ";							
						getVar_Cf_soci_rappresentanti().riempiDlg(
							tmptipo_comunic,
							tmpCfSoci,
							tmpCasellaR,
							tmpDataAcq,
							lista_dlg.getSelectedIndex());
					}
					getVar_Cf_soci_rappresentanti().show();
					break;
				case 4 :
					// intercetto il caso in cui non sia stato specificato il codice attività
					// per cui non si può depositare nulla se non si possiede il codice attività codice_attivita
					if(((TextInput)ControlloCampi.hashComponentiForm.get("B27")).getText().trim().length()==0){						
						ControlloCampi.impostaErrore(ControlloCampi.record_campi_form,(TextInput) ControlloCampi.hashComponentiForm.get("B27"),"Indicare il codice attività prevalente",2);						
						break;					
					}					
					// Codice_Attivitue0 is refreshed from B27 each time before this dialog is
					// filled.
					Codice_Attivitue0.setCod_att_649100(
							Codice_Attivitue0.imposta_cod_att(((TextInput)ControlloCampi.hashComponentiForm.get("B27")).getText().trim()));
					if (lista_dlg.getSelectedIndex() != -1) {
						
						ElementiLista.getLista_attiva_secondarie().elementAt(0).toString().substring(0, 6);
						ElementiLista.getLista_attiva_secondarie().elementAt(0).toString().substring(7,18);
						ElementiLista.getLista_attiva_secondarie().elementAt(0).toString().substring(19, 20);
						StringTokenizer st = new StringTokenizer(lista_dlg.getModel()
								 	.getElementAt(lista_dlg.getSelectedIndex())
								 		.toString(), '\u00A0' + "");									
						if (st.hasMoreTokens()) {
							tmptipo_comunic =(String)st.nextToken();
						}
						if (st.hasMoreTokens()) {
							tmpCodAtt = (String)st.nextToken();							
						}
						if (st.hasMoreTokens()) {
							tmpVolAff = (String)st.nextToken();
						}
						// A volume d'affari of eleven spaces counts as empty.
						if (tmpVolAff.equals("           ") || tmpVolAff.equals(null))
							tmpVolAff = "";
						if (st.hasMoreTokens())
							tmpContSep = (String)st.nextToken();
						if (st.hasMoreTokens()) {
							tmpDataAcq =(String)st.nextToken();
						}
						else
							tmpDataAcq =" ";							
			
						// Type A opens the dialog in mode 0; any other type opens it in mode 1.
						if (tmptipo_comunic.equals("A"))
							getVar_Attività_secondarie().riempiDlg(
								tmpCodAtt,
								tmpVolAff.trim(),
								tmpContSep,
								tmpDataAcq,
								0,
								lista_dlg.getSelectedIndex());						
						else
							getVar_Attività_secondarie().riempiDlg(
								tmpCodAtt,
								tmpVolAff.trim(),
								tmpContSep,
								tmpDataAcq,																		  
								1,
								lista_dlg.getSelectedIndex());
					}
					getVar_Attività_secondarie().show();
					break;
				case 5 :
					if (lista_dlg.getSelectedIndex() != -1) {	
						if (var_luoghi_esteri ==null)
							getVar_luoghi_depositari();
						
						DlgLuoghiEsteri.setTxtStatoest("");
						String appo ="";
						appo= lista_dlg.getModel().getElementAt(lista_dlg.getSelectedIndex()).toString();
						// Fixed columns of a foreign luogo row: characters 0 to 59 go to tmpInd,
						// 61 to 90 to tmpProv and 92 to 121 to tmpComune. The text from 123 on is
						// the type: CHIUSURA selects mode 1, anything else mode 0. A row shorter
						// than 123 characters throws StringIndexOutOfBoundsException, which the
						// outer catch reports.
						tmpInd=appo.substring(0,60);
						tmpComune=appo.substring(92,122);
						tmpProv=appo.substring(61,91);												
						if(appo.substring(123).trim().equals("CHIUSURA"))							
							getVar_luoghi_depositari().riempiLuoghiEsteri(tmpInd, tmpComune, tmpProv,1, lista_dlg.getSelectedIndex());
						else					
							getVar_luoghi_depositari().riempiLuoghiEsteri(tmpInd, tmpComune, tmpProv,0,lista_dlg.getSelectedIndex());						
					}
					getVar_luoghi_depositari().show();
					break;
			
				case 6 :
					// The selected index, or -1 for a new row, is kept in FrmQuadroH.indModificato.
					FrmQuadroH.indModificato =
					lista_dlg.getSelectedIndex(); 	
					if (lista_dlg.getSelectedIndex() != -1) {	
						// The whole row is handed to the Quadro H dialog.
						
						String appo=lista_dlg.getModel().getElementAt(lista_dlg.getSelectedIndex()).toString();					
						getVar_quadro_H().riempiDlg(appo.toString());
					}
			
					getVar_quadro_H().show();	
					break;			
			}
		} catch (java.lang.Throwable exc) {
			System.err.println(
				"FrmPrinciaple - inizializzaDlg - int ident_dlg n°"
					+ dlg
					+ exc);
		}
	}
	
	// metodi per l'apertura delle finestre di dialogo
	/**
	 * public void imposta_campi_dlg(int dlg): 
	 * permette l'impostazione dei campi delle finestre di dialogo secondo 
	 * il riferimento passato
	 * @param dlg int 
	 */
	public void imposta_campi_dlg(int dlg) {
		// The dlg codes here are not those of inizializza_dlg: 1 calls it with 1, 2 with 5, 3 with
		// 3, 4 with 4, 5 with 2 and 6 with 6. Each case first blocks adding a new row when its
		// list is full. With a row selected, the dialog still opens to edit it even at the limit.
		switch (dlg) {
			//relativa ai soggetti depositari
			case 1 :
			// A selected row longer than 87 characters is a luogo, not a depositario. Luoghi are
			// edited from their depositario, so the request is refused.
			if (((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
						.getComponent(0))
							.getComponent(0))
							.getComponent(0))
							.getComponent(0)).getSelectedIndex()
					!= -1
					&& ((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
								.getComponent(0))
									.getComponent(0))
									.getComponent(0))
									.getComponent(0)).getModel()
										.getElementAt(((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
																	.getComponent(0))
																	.getComponent(0))
																	.getComponent(0))
																	.getComponent(0)).getSelectedIndex())
																	.toString()
											.length()
										> 87) {
					JOptionPane.showConfirmDialog(this,
						"Selezionare il depositario per modificare il luogo."
						,"ATTENZIONE", JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
					break;
				}	
				// Ten luoghi is the limit for adding a new one. totluoghi is not changed in this
				// class apart from its reset in inizializza_panel_centrale.
				if(totluoghi==10){
					if (((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
								.getComponent(0))
									.getComponent(0))
									.getComponent(0))
									.getComponent(0)).getSelectedIndex()	== -1 ){
					JOptionPane.showConfirmDialog(this, "Raggiunto il numero massimo di luoghi nella lista", "ATTENZIONE", JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE);
					break;}
				}
				//imposto la finestra di dialogo
				inizializza_dlg(
						1,
						(JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_depositari
																	.getComponent(0))
																	.getComponent(0))
																	.getComponent(0))
																	.getComponent(0),
							ElementiLista.getLista_depositari());
				break;
				//relativa ai luoghi degli esteri
			case 2 :
				//imposto la finestra di dialogo
				if (ElementiLista.getLista_depositari_luoghi_esteri().size() == 6) {
					// Six luoghi esteri is the limit for adding, counted on
					// ElementiLista.getLista_depositari_luoghi_esteri().
					if (((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_luoghi_depositari
							.getComponent(0))
								.getComponent(0))
								.getComponent(0))
								.getComponent(0)).getSelectedIndex()
						== -1) {
						JOptionPane.showConfirmDialog(this,
							"Raggiunto il numero massimo di luoghi nella lista", "ATTENZIONE",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
						break;
					}
				}
				
				inizializza_dlg(
					5,
					(JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_luoghi_depositari
						.getComponent(0))
							.getComponent(0))
							.getComponent(0))
							.getComponent(0),
					ElementiLista.getLista_luoghi());
				break;
				//relativa ai rappresentanti sede
			case 3 :
				// Thirty altri rappresentanti o soci is the limit for adding.
				if (ElementiLista.getLista_cf_soci_rappresentanti().size()
					== 30) {
					if (((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_cf_soci_rapp
						.getComponent(0))
							.getComponent(0))
							.getComponent(0))
							.getComponent(0)).getSelectedIndex()
						== -1) {
						JOptionPane.showConfirmDialog(this,
							"Raggiunto il numero massimo di altri rappresentanti o soci nella lista", "ATTENZIONE",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
						break;
					}
				}
				inizializza_dlg(
					3,
					(JList) ((JViewport) ((JScrollPane) ((JPanel) panel_lista_cf_soci_rapp
						.getComponent(0))
							.getComponent(0))
							.getComponent(0))
							.getComponent(0),
					ElementiLista.getLista_cf_soci_rappresentanti());
				break; 
				//relativa alle altre attività esercitate
			case 4 :
				// codAttivita receives the code as typed, untrimmed, before the limit check.
				codAttivita = ((JTextField)prima_riga_codice_attivita.getComponent(1)).getText();
				// Twenty altre attività is the limit for adding.
				if (ElementiLista.getLista_attiva_secondarie().size() == 20) {
					if (((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez1
						.getComponent(0))
							.getComponent(0))
							.getComponent(0))
							.getComponent(0)).getSelectedIndex()
						== -1) {
						JOptionPane.showConfirmDialog(this,
							"Raggiunto il numero massimo di altre attività nella lista", "ATTENZIONE",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
						break;
					}
				}
				inizializza_dlg(
					4,
					(JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez1
						.getComponent(0))
							.getComponent(0))
							.getComponent(0))
							.getComponent(0),
					ElementiLista.getLista_attiva_secondarie());
				break;
			case 5 :
				// Eighty luoghi in Quadro G sezione 2 is the limit for adding.
				if (ElementiLista.getLista_luoghi_quadroG().size() == 80) {
					if (((JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez2
						.getComponent(0))
							.getComponent(0))
							.getComponent(0))
							.getComponent(0)).getSelectedIndex()
						== -1) {
						JOptionPane.showConfirmDialog(this,
							"Raggiunto il numero massimo di luoghi nella lista", "ATTENZIONE",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
						break;
					}
				}
				// imposto I dati da utilizzare per l'inizializzazione della finestra dei luoghi
				inizializza_dlg(
					2,
					(JList) ((JViewport) ((JScrollPane) ((JPanel) panel_quadrog_sez2
						.getComponent(0))
							.getComponent(0))
							.getComponent(0))
							.getComponent(0),
					ElementiLista.getLista_luoghi_quadroG());
				break;				
			case 6 :
				// Twenty codici fiscali or partite IVA in Quadro H is the limit for adding.
				if (ElementiLista.getLista_quadro_H().size() == 20) {
					if (((JList) ControlloCampi.hashComponentiForm.get("B110")).getSelectedIndex()
						== -1) {
						JOptionPane.showConfirmDialog(this,
							"Raggiunto il numero massimo di Codice Fiscale/Partita IVA nella lista", "ATTENZIONE",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
						break;
					}
				}
				// The Quadro H list sits directly in the JScrollPane at component 1 of
				// pnl_quadro_h, without the inner JPanel of the other lists.
				inizializza_dlg(
					6,
					(JList) ((JViewport) ((JScrollPane) (pnl_quadro_h
						.getComponent(1)))
							.getComponent(0))
							.getComponent(0),
					ElementiLista.getLista_quadro_H());
				break;				
		}
	}	
	/**
	 * Ritorna il documentoAperto.
	 * @return String
	 */
	public static String getDocumentoAperto() {
		return DocumentoAperto;
	}	
	/**
	 * Imposta il documentoAperto.
	 * @param documentoAperto The documentoAperto to set
	 */
	public static void setDocumentoAperto(String documentoAperto) {
		DocumentoAperto = documentoAperto;
	}	
	/**
	 * Restituisce il txt_desc_attivita.
	 * @return Returns the txt_desc_attivita.
	 */
	public TextInput getTxt_desc_attivita() {
		// Building the form leaves this field null, since the builder receives it by value. Unless
		// setTxt_desc_attivita was called, this creates a new TextInput(6), which is not the
		// on-screen description field that keyReleased reaches as component 4 of
		// prima_riga_codice_attivita.
		if(txt_desc_attivita==null)
			txt_desc_attivita=new TextInput(6);
		return txt_desc_attivita;
	}
	/**
	 * Imposta il txt_desc_attivita.
	 * @param txt_desc_attivita The txt_desc_attivita to set.
	 */
	public void setTxt_desc_attivita(TextInput txt_desc_attivita) {
		this.txt_desc_attivita = txt_desc_attivita;
	}
	/**
	 * @return The dati_rappresentante_gen.
	 */
	public static String getDati_rappresentante_gen() {
		return dati_rappresentante_gen;
	}
	/**
	 * @param dati_rappresentante_gen The dati_rappresentante_gen to set.
	 */
	public static void setDati_rappresentante_gen(
		String dati_rappresentante_gen) {
			
		// When ControlloCampi.zeri accepts the trimmed value, the stored value becomes
		// ControlloCampi.format of an empty string to 135 characters instead. A null argument
		// throws NullPointerException at trim().
		if(!ControlloCampi.zeri(dati_rappresentante_gen.trim()))
			FrmPrincipale.dati_rappresentante_gen = dati_rappresentante_gen;
		else			
			FrmPrincipale.dati_rappresentante_gen = ControlloCampi.format("",135,0,' ');
	}
}//end FrmPrincipale
