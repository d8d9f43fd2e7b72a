package it.zallavo.anag.variazioneAA9frm;

import it.zallavo.anag.variazioneAA9.controlli_form.Codice_Attivitue0;
import it.zallavo.anag.variazioneAA9.form.AggingiListener;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.form.GestioneForm;
import it.zallavo.anag.variazioneAA9.form.GestisciApriFile;
import it.zallavo.anag.variazioneAA9.form.GestisciSalvaFile;
import it.zallavo.anag.variazioneAA9.form.ImpostaLetturaCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.Bottone;
import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;
import it.zallavo.anag.variazioneAA9.formatocampi.GestioneFile;
import it.zallavo.anag.variazioneAA9.formatocampi.IndirizzoField;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;
import it.zallavo.anag.variazioneAA9.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.LetterField;
import it.zallavo.anag.variazioneAA9.formatocampi.PannelloVuoto;
import it.zallavo.anag.variazioneAA9.formatocampi.Specifiche;
import it.zallavo.anag.variazioneAA9.formatocampi.TextInput;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroA;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroB;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroC;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroD;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroE;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroF;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroG;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroH;
import it.zallavo.anag.variazioneAA9.stampa.StampaDichiarazione;
import it.zallavo.windowscroll.WindowScroll;

import java.awt.BorderLayout;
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
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

public class FrmPrincipale extends JFrame implements ActionListener, FocusListener, KeyListener, WindowListener, ItemListener
{
  private static final long serialVersionUID = 1L;
  /**
   * Static flag that the Versione menu item sets to true just before it builds an IntroSplash from
   * this frame; nothing in this class sets it back to false.
   */
  protected static boolean versione = false;

  public static boolean isVersione()
  {
    return versione;
  }

  public static void setVersione(boolean versione)
  {
    FrmPrincipale.versione = versione;
  }

  /**
   * posizione dell'ultimo separatore nella directory corrente
   */
  static int posLastFS = System.getProperty("user.dir").lastIndexOf(System.getProperty("file.separator"));
  /**
   * Built on the parent of the working directory: with user.dir "/opt/app/bin" and "/" as
   * separator, posLastFS is 8, the prefix is "/opt/app/" and ROOT becomes "/opt/app/VarPF/Pf/". If
   * user.dir holds no separator, lastIndexOf gives -1, the prefix is empty and ROOT is the
   * relative "VarPF/Pf/". The open and save dialogs start in ROOT plus "Documenti".
   */
  public static final String ROOT = new StringBuilder(System.getProperty("user.dir").substring(0, posLastFS + 1)).append("VarPF").append(System.getProperty("file.separator")).append("Pf").append(System.getProperty("file.separator")).toString();
 
  /**
   * indica directory principale
   */
  public static final String ROOTdat = new StringBuilder(System.getProperty("user.dir")).append(System.getProperty("file.separator")).append("VarPF").append(System.getProperty("file.separator")).toString();

  /**
   * indica directory immagini
   */
  public static final String ROOTimg = new StringBuilder(System.getProperty("user.dir")).append(System.getProperty("file.separator")).append("VarPF").append(System.getProperty("file.separator")).append("img").append(System.getProperty("file.separator")).toString();

  /**
   * indica nome file di Aiuto
   */
  public static final String ROOThelp = new StringBuilder(System.getProperty("user.dir")).append(System.getProperty("file.separator")).append("VarPF").append(System.getProperty("file.separator")).append("help").append(System.getProperty("file.separator")).append("sommario.html").toString();

  /**
   * Unlike ROOT, this path is built on the working directory itself, so "/opt/app/bin" gives
   * "/opt/app/bin/VarPF/modelli/"; the print step takes its template from
   * StampaDichiarazione.ROOTMODELLI instead.
   */
  public static final String ROOTmodStampe = new StringBuilder(System.getProperty("user.dir")).append(System.getProperty("file.separator")).append("VarPF").append(System.getProperty("file.separator")).append("modelli").append(System.getProperty("file.separator")).toString();

  /**
   * Shared "form changed" flag. It is reset by inizializza_panel_centrale, set false after a save,
   * an open or a delete, and set true by the relationship combo handler; writes through
   * setChkModificato also disable delete and print while a saved document is open.
   */
  protected static boolean chkModificato = false;
  /**
   * Set true after a successful save, open or delete and false when a new form is built; only read
   * through isChkSalva.
   */
  protected static boolean chkSalva = false;

  /**
   * Holds 27 names, filled again each time inizializza_panel_centrale runs; until the first Nuovo
   * every slot is null. Most entries are padded with trailing spaces to 14 characters, while
   * "REPUBBLICA CECA" and "REPUBBLICA SLOVACCA" are longer.
   */
  public static String[] StatiCEE = new String[27];
  /**
   * Set by the comune picker buttons before FrmComuni is shown: true for domicilio fiscale and
   * luogo di esercizio, false for sede legale, the two birth places and altri luoghi. A new form
   * resets it to false.
   */
  public static boolean domicilio = false;
  /*
   * provincia
   */
  public static String PR = "";

  /*
   * comune
   */
  public static String appoComune = "";

  /*
   * richiamato finestra FrmComuni
   */
  public static int comuni = 0;

  /**
   * Written in three places: the first six characters of the activity dialog's result on close,
   * the raw code field text before the other-activities dialog opens, and empty on a new form.
   */
  public static String codAttivita = "";
  /**
   * Reset to empty by inizializza_panel_centrale; this class writes it nowhere else.
   */
  public static String descAttività = "";
  /**
   * Per-frame transfer slot for the activity dialog's result, read in windowClosed as six code
   * characters, one separator and the description: "012345 Coltivazione" gives code "012345" and
   * description "Coltivazione". windowClosed empties it after use.
   */
  public String appoDescAtt = "";

  /**
   * Compared with 10 before a new depositario is added: at 10 with no row selected the dialog is
   * refused. This class only resets it to 0.
   */
  public static int totluoghi = 0;
  /**
   * Set to 0 at the start of every inizializza_dlg call, then counted up once for each place row
   * copied into the depositario dialog.
   */
  public static int contaluoghi = 0;
  /**
   * Counts calls to aggiungiLista_depositari; reset to 0 on a new form.
   */
  public int cont = 0;

  /**
   * Emptied when a new form is started.
   */
  public static String allegati = "";

  /*
   * blocco dati che si riferiscono al rappresentante al fine di generare il
   * rigo gen
   */
  public static String dati_rappresentante_gen = "";
  /**
   * Full path of the open .dcv file, with empty meaning a new, unnamed form. Saving writes
   * straight to this path when it is set and asks for a name otherwise; printing and deleting
   * derive the .gen and .nta companion paths from it by cutting off the extension.
   */
  public static String DocumentoAperto = "";
  /**
   * File name of the open document, used for the title bar and, with its last three characters
   * replaced by "pdf", for the printed file; emptied by Nuova dichiarazione.
   */
  public static String nomeDocumento = "";

  public JProgressBar pb = new JProgressBar();

  /**
   * Plain static flag with static accessors; nothing in this class reads or writes it apart from
   * those accessors.
   */
  public static boolean minimi_franchigia = false;

  // indica se il sito è ospitante o meno
  public static int proprio_osp = 0;

  /**
   * proprio_osp records which web-site checkbox was ticked last: 0 for neither since start-up, 1
   * for the own-site box and 2 for the hosting box; itemStateChanged uses it to keep the two boxes
   * exclusive.
   */
  public static int getProprio_osp()
  {
    return proprio_osp;
  }

  public static void setProprio_osp(int proprio_osp)
  {
    FrmPrincipale.proprio_osp = proprio_osp;
  }

  public static boolean isMinimi_franchigia()
  {
    return minimi_franchigia;
  }

  public static void setMinimi_franchigia(boolean minimi_franchigia)
  {
    FrmPrincipale.minimi_franchigia = minimi_franchigia;
  }

  public String getAppoDescAtt()
  {
    return appoDescAtt;
  }

  public void setAppoDescAtt(String appoDescAtt)
  {
    this.appoDescAtt = appoDescAtt;
  }

  /*
   * --------------------- Dichiarazioni oggetti necessari ------------------
   */
  public FrmPrepFile varPrepFile = null;
  /**
   * Each child-window field from here down is held only while its window is in use. Its setter
   * moves this frame's WindowListener from the old instance to the new one, so windowClosed
   * receives the close of the instance currently held.
   */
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
  public FrmQuadroH var_quadro_H = null;

  /**
   * Returns the field as it is, null when no depositario dialog is held, whereas getVar_depositari
   * builds one when needed.
   */
  public DlgDepos ritornaDlgDepos()
  {
    return var_depositari;
  }

  /*
   * stringhe di appoggio per restituire i valori dei cmp.
   */
  public static String getAppoComune()
  {
    // appoComune is a shared transfer slot: the comune, carica and stati dialogs leave their
    // choice here, and windowClosed copies it into the form and then empties it.
    return appoComune;
  }

  public static void setAppoComune(String appo_Comune)
  {
    appoComune = appo_Comune;
  }

  /*
   * es. AN o MI
   */
  public String getAppoProv()
  {
    // Instance accessor over the static PR, so every caller sees the same value; windowClosed
    // writes it into the province field next to the comune taken from appoComune.
    return PR;
  }

  public void setAppoProv(String appoProv)
  {
    PR = appoProv;
  }

  /**
   * Root of the filled-in form; scrollPane_content shows it after Nuova dichiarazione or Apri.
   * inizializza_panel_centrale empties and refills it each time.
   */
  public JPanel panelPrincipale = new JPanel();
  /**
   * Made the content pane by initialize; its viewport switches between the start panel and
   * panelPrincipale.
   */
  public JScrollPane scrollPane_content = new JScrollPane();
  /*
   * -------------------------- fine dichiarazioni oggetti ------------------
   */

  /*
   * -------------------------- Dichiarazione cmp. Form ---------------------
   */
  public JPanel panelCentrale = new JPanel();
  /**
   * Start-screen panel that inizializza_panel_iniziale fills with the background colour and the
   * central image.
   */
  public JPanel panel_iniziale = new JPanel();

  /**
   * The image is loaded from ROOTimg when the frame is constructed, so the VarPF/img folder must
   * sit under the working directory.
   */
  JLabel lbl_img_panel_iniziale = new JLabel(new ImageIcon(new StringBuilder(ROOTimg).append("sDichCentro.JPG").toString()));

  /**
   * Built lazily by getFlcApri with this frame as owner, then reused for every open.
   */
  public FileDialog flcApri = null;
  /**
   * Set and read only through its accessors; nothing in this class creates it.
   */
  private FileDialog flcSalvaConNome = null;
  /**
   * Static so that the static getFlcSalva can build it without a frame instance; the save paths in
   * this class use this dialog for both Salva and Salva con nome.
   */
  public static FileDialog flcSalva = null;

  /**
   * The menu bar and all menu items below are built lazily by their getters and cached, so
   * actionPerformed can compare event sources with getter results by identity.
   */
  private JMenuBar frmAA7JMenuBar = null;
  private JMenu mnuFile = null;
  private JMenuItem mniNuovo = null;
  private JMenuItem mniApri = null;
  private JMenuItem mniChiudi = null;
  private JMenuItem mniSalva = null;
  private JMenuItem mniSalvaConNome = null;
  /**
   * Public because hashComponentiForm holds it under "MC" and the static setChkModificato enables
   * or disables it through that key; mniStampa is held under "MS" the same way.
   */
  public JMenuItem mniCancella = null;
  public JMenuItem mniStampa = null;
  private JMenuItem mniEsci = null;
  private JMenu mnuStrumenti = null;
  private JMenuItem mniPrepFile = null;
  private JMenu mnuAiuto = null;
  private JMenuItem mniAiuto = null;
  private JMenuItem mniVersione = null;

  /*
   * PANNELLO DELL'INTESTAZIONE
   */
  JPanel panel_intestazione = new JPanel();
  /**
   * Most label and field variables from here on are passed while still null to the
   * QuadroA..QuadroH builders. Java passes the reference value, so a builder cannot set these
   * fields; they stay null, and the built widgets are reached afterwards through the row panels'
   * children or through hashComponentiForm.
   */
  JLabel lbl_logo_agenzia = null;
  LabelEtichetta lbl_ti_intestazione = null;

  /*
   * PANNELLO DEL QUADRO A
   */
  JPanel panel_quadro_dati_ident = new JPanel();
  LabelEtichetta lbl_titolo_quadro_A = null;
  LabelEtichetta lbl_data_dichiarazione = null;
  IntegerField txt_data_dichiarazione_gg = null;
  JLabel lbl_data_dichiarazione_gg = null;
  IntegerField txt_data_dichiarazione_mm = null;
  JLabel lbl_data_dichiarazione_mm = null;
  IntegerField txt_data_dichiarazione_aa = null;
  LabelEtichetta lbl_p_iva = null;
  IntegerField txt_p_iva = null;
  CheckEtichetta chk_casella_L = null;

  /*
   * PANNELLO DEL QUADRO B
   */
  LabelEtichetta lbl_tit_quadro_b = null;
  JPanel prima_riga_dati_identificativi = new JPanel();
  // prima riga
  LabelEtichetta lbl_denominazione = null;
  TextInput txt_denominazione = null;

  // seconda riga dati identificativi
  JPanel seconda_riga_dati_identificativi = new JPanel();

  // prima riga soggetto non residente
  JPanel prima_sogg_non_residente = new JPanel();
  LabelEtichetta lbl_tit_sogg_non_residente = null;
  LabelEtichetta lbl_ind_sogg_non_residente = null;
  IndirizzoField txt_ind_sogg_non_residente = null;
  // seconda riga soggetto non residente
  JPanel seconda_riga_sogg_non_residente = new JPanel();
  LabelEtichetta lbl_stato_sogg_non_residente = null;
  LetterField txt_stato_sogg_non_residente = null;
  Bottone btn_stato_sogg_non_residente = null;
  LabelEtichetta lbl_n_ident_iva = null;
  TextInput txt_n_ident_iva = null;

  // prima riga pannello codice attività
  LabelEtichetta lbl_tit_attivita_eser = null;

  JPanel prima_riga_codice_attivita = new JPanel();
  LabelEtichetta lbl_cod_attivita = null;
  TextInput txt_cod_attivita = null;
  LabelEtichetta lbl_desc_attivita = null;
  TextInput txt_desc_attivita = null;
  Bottone btn_cod_attivita = null;

  // seconda riga
  JPanel panel_volume_affari = new JPanel();
  LabelEtichetta lbl_vol_affari = null;
  IntegerField txt_vol_affari = null;
  CheckEtichetta chk_acquis_intra = null;

  // pannello luogo di esercizio
  JPanel panel_luogo_esercizio = new JPanel();
  LabelEtichetta lbl_ind_luogo_esercizio = null;
  IndirizzoField txt_ind_luogo_esercizio = null;
  CheckEtichetta chk_scritt_cont_luogo_esercizio = null;
  // seconda riga
  JPanel seconda_riga_luogo_esercizio = new JPanel();
  LabelEtichetta lbl_cap_luogo_esercizio = null;
  IntegerField txt_cap_luogo_esercizio = null;
  LabelEtichetta lbl_comune_luogo_esercizio = null;
  LetterField txt_comune_luogo_esercizio = null;
  LabelEtichetta lbl_prov_luogo_esercizio = null;
  LetterField txt_prov_luogo_esercizio = null;
  Bottone btn_prov_luogo_esercizio = null;

  // prima riga regimi fiscali agevolati
  JPanel prima_riga_contribuenti = new JPanel();
  LabelEtichetta lbl_tit_contrib = null;
  JComboBox cmb_reg_agevolato = null;

  // prima riga commercio elettronico
  LabelEtichetta lbl_tit_commerc_elettronico = null;
  JPanel prima_riga_comm_elettronico = new JPanel();
  LabelEtichetta lbl_ind_web = null;
  TextInput txt_sito_web = null;
  CheckEtichetta ck_sito_proprio = null;
  CheckEtichetta ck_sito_ospitante = null;
  // seconda riga commercio elettronico
  JPanel seconda_riga_comm_elettronico = new JPanel();
  LabelEtichetta lbl_provider_wew = null;
  TextInput txt_provider_web = null;
  CheckEtichetta chk_cess_commercio = null;

  /*
   * PANNELLO DEL QUADRO C
   */
  LabelEtichetta lbl_tit_quadro_C = null;
  LabelEtichetta lbl_tit_titolare = null;
  // pannello per cf del titolare/rappresentante
  JPanel panel_cf_titolare = new JPanel();
  LabelEtichetta lbl_cf_titolare = null;
  TextInput txt_cf_titolare = null;
  // pannello per nome e cognome del titolare/rappresentante
  JPanel panel_nom_cogn_titolare = new JPanel();
  LabelEtichetta lbl_nome_titolare = null;
  LetterField txt_nome_titolare = null;
  LabelEtichetta lbl_cognome_titolare = null;
  LetterField txt_cognome_titolare = null;
  LabelEtichetta lbl_sesso_titolare = null;
  JComboBox cmb_sesso_titolare = null;
  // pannello per i dati della nascita del titolare/rappresentate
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

  // pannello per il domicilio fiscale
  JPanel prima_riga_dom_fiscale = new JPanel();
  LabelEtichetta lbl_tit_dom_fiscale = null;
  LabelEtichetta lbl_ind_dom_fiscale = null;
  IndirizzoField txt_ind_dom_fiscale = null;
  CheckEtichetta chk_scritt_cont_domicilio = null;
  // seconda riga del domicilio fiscale
  JPanel seconda_riga_dom_fiscale = new JPanel();
  LabelEtichetta lbl_cap_dom_fiscale = null;
  IntegerField txt_cap_dom_fiscale = null;
  LabelEtichetta lbl_comune_dom_fiscale = null;
  LetterField txt_comune_dom_fiscale = null;
  LabelEtichetta lbl_prov_dom_fiscale = null;
  LetterField txt_prov_dom_fiscale = null;
  public static Bottone btn_prov_dom_fiscale = null;

  /*
   * PANNELLO DEL QUADRO D
   */
  LabelEtichetta lbl_tit_quadro_D = null;
  LabelEtichetta lbl_tit_rappresentante = null;
  // pannello per cf del titolare/rappresentante
  JPanel panel_cf_rappresentante = new JPanel();
  LabelEtichetta lbl_cf_rappresentante = null;
  TextInput txt_cf_rappresentante = null;
  LabelEtichetta lbl_carica_rapp = null;
  TextInput txt_carica_rapp = null;
  Bottone btn_carica_rapp = null;
  JPanel panel_nom_cogn_rapp = new JPanel();
  LabelEtichetta lbl_nome_rapp = null;
  LetterField txt_nome_rapp = null;
  LabelEtichetta lbl_cognome_rapp = null;
  LetterField txt_cognome_rapp = null;
  LabelEtichetta lbl_sesso_rapp = null;
  JComboBox cmb_sesso_rapp = null;
  LabelEtichetta lbl_data_inizio_rapp = null;
  IntegerField txt_data_inizio_rapp_gg = null;
  LabelEtichetta lbl_data_inizio_rapp_gg = null;
  IntegerField txt_data_inizio_rapp_mm = null;
  LabelEtichetta lbl_data_inizio_rapp_mm = null;
  IntegerField txt_data_inizio_rapp_aa = null;
  CheckEtichetta ck_cess_rappresentante = null;
  // pannello per i dati della nascita del titolare/rappresentate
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
  // pannello e cf società rappresentante
  JPanel panel_cf_societa_rappresentante = new JPanel();
  LabelEtichetta lbl_cf_società_rappresentante = null;
  IntegerField txt_cf_società_rappresentante = null;

  /*
   * PANNELLO DEL QUADRO E
   */
  LabelEtichetta lbl_tit_quadro_e = null;
  LabelEtichetta lbl_tit_quadro_rapporti = null;
  // pannello con e label di intestazione per il quadro E
  JPanel panel_quadro_e_lbl = new JPanel();
  LabelEtichetta lbl_tipo_rapporto = null;
  LabelEtichetta lbl_list_cf = null;
  LabelEtichetta lbl_list_p_iva_d = null;
  // pannello del quadro E
  public JPanel panel_lista_quadroe = new JPanel();
  JComboBox cmb_tipo_rapporto = null;
  JList list_cf_quadroe = null;
  Bottone btn_quadro_e_cf = null;
  JList list_piva_d = null;
  Bottone btn_quadro_e_piva = null;

  // pannello con casella del pl
  JPanel panel_casella_pl_quadro_e = new JPanel();
  CheckEtichetta ck_casella_pl = null;
  /*
   * PANNELLO DEL QUADRO F
   */
  // titolo quadro F
  LabelEtichetta lbl_tit_quadroE = null;
  LabelEtichetta lbl_tit_depositari = null;
  // pannello con lista depositari per il quadro F e comandi associati
  JPanel panel_lista_depositari = new JPanel();
  JList list_depositari = null;
  Bottone btn_depositari = null;
  LabelEtichetta lbl_tit_luoghi_depositari = null;
  // pannello con lista luoghi depositari esteri del quadro F e comandi
  // associati
  JPanel panel_lista_luoghi_depositari = new JPanel();
  JList list_luoghi_depositari = null;
  Bottone btn_luoghi_depositari = null;
  /*
   * PANNELLO DEL QUADRO G
   */
  // titolo quadro G
  LabelEtichetta lbl_tit_quadroG = null;

  // label della lista delle altre attività esercitate
  LabelEtichetta lbl_tit_altre_attivita = null;
  // pannello della lista delle altre attività esercitate
  JPanel panel_quadrog_sez1 = new JPanel();
  JList lista_quadrog_sez1 = null;
  Bottone btn_quadrog_sez1 = null;

  LabelEtichetta lbl_tit_quadrog_sez2 = null;
  // pannello per gli altri luoghi
  JPanel panel_quadrog_sez2 = new JPanel();
  JList lista_quadrog_sez2 = null;
  Bottone btn_quadrog_sez2 = null;

  /*
   * PANNELLO DEL QUADRO H
   */
  // titolo quadro h
  LabelEtichetta lbl_tit_quadroH = null;
  LabelEtichetta lbl_tit_altre_info = null;
  // pannello lista del quadro h
  LabelEtichetta lbl_p_ivacf_rapp_quadro_H = null;
  JPanel pnl_quadro_h = new JPanel();
  JList list_quadro_H = null;
  Bottone btn_quadroH = null;
  /*
   * PANNELLO DEGLI ALLEGATI
   */
  LabelEtichetta lbl_tit_allegati = null;
  Bottone btn_allegati = null;
  PannelloVuoto pnl_allegati = null;
  /*
   * PANNELLO DEI QUADRI COMPILATI
   */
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

  /*
   * PANNELLO DI FINE PRIMA PAGINA--> " Data presentazione "
   */
  PannelloVuoto pnl_present = null;
  LabelEtichetta lbl_data_presentazione = null;
  IntegerField txt_data_pres_gg = null;
  LabelEtichetta lbl_data_pres_gg = null;
  IntegerField txt_data_pres_mm = null;
  LabelEtichetta lbl_data_pres_mm = null;
  IntegerField txt_data_pres_aa = null;
  LabelEtichetta lbl_cf_present = null;
  TextInput txt_cf_present = null;

  /*
   * PANNELLO DI IMPEGNO ALLA PRESENTAZIONE TELEMATICA
   */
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
   * Passed by aggiungiLista_depositari as the position argument to GestioneForm.gestisciLista;
   * this class never changes it from 0.
   */
  int indice = 0;

  /*
   * PANNELLO DI CHIUSURA DEL FORM
   */
  PannelloVuoto panel_fine_both = new PannelloVuoto();
  JLabel lbl_logo_sogei = null;
  LabelEtichetta lbl_acuradi = null;

  /*
   * Gestione dei click sulle liste del form
   */
  MouseListener mouseListener = new MouseAdapter()
  {
    // Attached to the lists inside panelCentrale by AggingiListener.addMouse_Listener. A single
    // click on the B100 or B101 list stores the clicked row in that dialog's static indModificato
    // and its text in ElementiLista, and drops the held dialog so the next opening builds one for
    // that row; a double click clears the selection, so the add button then starts a blank entry.
    public void mouseClicked(MouseEvent e)
    {
      if (e.getSource() == (JList) ControlloCampi.hashComponentiForm.get("B100"))
      {
        if (e.getClickCount() == 1 && ((JList) ControlloCampi.hashComponentiForm.get("B100")).getModel().getSize() > 0)
        {

          // Dropping the reference here makes getVarFrmCodFisc_quadroD build a new DlgCodFis on
          // the next opening.
          var_list_cod_fisc_quadro_D = null;
          // locationToIndex returns the nearest row, so a click below the last row picks the last
          // row; the size check before it rules out the -1 an empty list would give.
          DlgCodFis.indModificato = ((JList) ControlloCampi.hashComponentiForm.get("B100")).locationToIndex(e.getPoint());
          ElementiLista.setElemento_scelto(((JList) ControlloCampi.hashComponentiForm.get("B100")).getModel().getElementAt(DlgCodFis.indModificato).toString());
        }
        if (e.getClickCount() == 2 && ((JList) ControlloCampi.hashComponentiForm.get("B100")).getModel().getSize() > 0)
          ((JList) ControlloCampi.hashComponentiForm.get("B100")).clearSelection();

      }
      if (e.getSource() == (JList) ControlloCampi.hashComponentiForm.get("B101"))
      {
        if (e.getClickCount() == 1 && ((JList) ControlloCampi.hashComponentiForm.get("B101")).getModel().getSize() > 0)
        {
          var_list_p_iva_quadro_D = null;
          FrmPartIva.indModificato = ((JList) ControlloCampi.hashComponentiForm.get("B101")).locationToIndex(e.getPoint());
          ElementiLista.setElemento_scelto(((JList) ControlloCampi.hashComponentiForm.get("B101")).getModel().getElementAt(FrmPartIva.indModificato).toString());
        }
        if (e.getClickCount() == 2 && ((JList) ControlloCampi.hashComponentiForm.get("B101")).getModel().getSize() > 0)
          ((JList) ControlloCampi.hashComponentiForm.get("B101")).clearSelection();

      }
      // These four lists are found by walking panel child 0, its child 0 (a JScrollPane), the
      // viewport and the list, which relies on the QuadroF and QuadroG builders placing the scroll
      // pane first; a double click only clears the selection.
      if (e.getSource() == (JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0)))
      {
        if (e.getClickCount() == 2)
          ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).clearSelection();
      }
      if (e.getSource() == (JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_luoghi_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0)))
      {
        if (e.getClickCount() == 2)
          ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_luoghi_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).clearSelection();
      }
      if (e.getSource() == (JList) (((JViewport) ((JScrollPane) (((JPanel) panel_quadrog_sez1.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0)))
      {
        if (e.getClickCount() == 2)
          ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_quadrog_sez1.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).clearSelection();
      }
      if (e.getSource() == (JList) (((JViewport) ((JScrollPane) (((JPanel) panel_quadrog_sez2.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0)))
      {
        if (e.getClickCount() == 2)
          ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_quadrog_sez2.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).clearSelection();
      }

      if (e.getSource() == (JList) ControlloCampi.hashComponentiForm.get("B110"))
      {
        if (e.getClickCount() == 2)
        {
          // Read before clearSelection, so the quadro H dialog edits the row the double click
          // landed on, while the list itself no longer shows a selection.
          FrmQuadroH.indModificato = ((JList) ControlloCampi.hashComponentiForm.get("B110")).getSelectedIndex();
          ((JList) ControlloCampi.hashComponentiForm.get("B110")).clearSelection();
        }

      }

    }

  };

  /**
   * classe per gestione barra scorrimento durante la stampa: come
   * ActionListener della voce di menu stampa avvia un thread che produce il
   * PDF della dichiarazione
   */
  private class ProceduraScansione implements ActionListener, Runnable
  {
    /**
     * Runs on the event thread: it copies the same form values that FrmPrincipale.actionPerformed
     * copies, because this listener replaces this frame on the Stampa item, and then moves the
     * slow PDF work to a new thread so the event thread can keep painting the progress window.
     */
    public void actionPerformed(ActionEvent e)
    {
      // recupero dati dai campi del form
      if (panel_quadro_dati_ident.getComponentCount() > 0)
      {
        // Child indexes are fixed by the builders: child 1 of the CF panels is the code field,
        // child 3 of the representative panel is the carica field, and child 7 of the
        // identification panel is the P.IVA field.
        ElementiLista.setCf_titolare(((JTextField) panel_cf_titolare.getComponent(1)).getText().trim().toUpperCase());
        ElementiLista.setCf_rappresentante(((JTextField) panel_cf_rappresentante.getComponent(1)).getText().trim().toUpperCase());
        ElementiLista.setCarica_rappresentante(((JTextField) panel_cf_rappresentante.getComponent(3)).getText().trim());
        ElementiLista.setCf_societa_rappresentante(((JTextField) panel_cf_societa_rappresentante.getComponent(1)).getText().trim());
        ElementiLista.setTipo_rapporto_quadro_d(((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().trim());
        ElementiLista.setP_iva(((JTextField) panel_quadro_dati_ident.getComponent(7)).getText().trim().toUpperCase());
        Codice_Attivitue0.imposta_cod_att(((JTextField) ControlloCampi.hashComponentiForm.get("B27")).getText().trim());

      }
      // A new thread is started on every click of Stampa; it touches Swing components directly
      // while it works.
      Thread t = new Thread(this);
      t.start();
    }

    /**
     * Shows a WindowScroll progress window, steps its counter, builds the PDF from the saved
     * document and finally re-enables this frame with the default cursor.
     */
    public void run()
    {
      // avvio barra indicazione di processo in esecuzione
      WindowScroll ogg = new WindowScroll();
      // The counter is static, so it is reset before each run to start from zero.
      WindowScroll.appo_cont = 0;
      // run is called directly, so it executes on this printing thread and no separate thread
      // drives the progress window.
      ogg.run();
      // evidenziare scorrimento barra
      for (int i = 0; i < 10000; i++)
      {
        // Each of the 10000 steps raises the shared counter, asks the window to recompute its text
        // and swaps child 0 of its content pane for WindowScroll.jLabel_cont.
        WindowScroll.appo_cont++;
        ogg.imposta_cont_perc();
        ogg.getJContentPane_scroll().remove(0);
        ogg.getJContentPane_scroll().add(WindowScroll.jLabel_cont, 0);

      }

      FileOutputStream file = null;
      try
      {
        // The frame is disabled and shows the wait cursor while the PDF is produced, so no menu
        // action can change the document meanwhile.
        setEnabled(false);
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        repaint();
        doLayout();
        validate();

        // creo file pdf: nome file pdf = nome dcv
        String path_out = StampaDichiarazione.ROOT.concat("Stampe").concat(StampaDichiarazione.barra).concat(nomeDocumento.substring(0, nomeDocumento.length() - 3).concat("pdf").replace(' ', '_'));
        // The PDF goes to the Stampe folder under StampaDichiarazione.ROOT. Its name is
        // nomeDocumento with the last three characters replaced, so "pratica.dcv" becomes
        // "pratica.pdf", and nomeDocumento needs at least three characters. Its spaces become
        // underscores, as in the name that StampaDichiarazione.imposta() opens. FileOutputStream
        // overwrites an existing file with that name.
        file = new FileOutputStream(new File(path_out));
        // The declaration is merged into the AA9.pdf template taken from
        // StampaDichiarazione.ROOTMODELLI and written to the stream opened on path_out.
        StampaDichiarazione stampaDichiarazione = new StampaDichiarazione(file, new StringBuilder(StampaDichiarazione.ROOTMODELLI).append("AA9.pdf").toString());
        // controllo apertura documento -->registrazione
        if (Specifiche.isFile_old())
          GestioneFile.impostaRecordFile(FrmPrincipale.getDocumentoAperto(), ControlloCampi.record_campi_form);
        // The print takes its data from the saved file, not from the widgets, so unsaved edits
        // reach the PDF only through the isFile_old branch, which first writes the form's records
        // to the open document.
        GestioneFile.leggiFile(FrmPrincipale.getDocumentoAperto());
        // The record rows are joined in the order B, C, D into the single string handed to
        // setDich.
        stampaDichiarazione.setDich(new StringBuilder(GestisciApriFile.getRecord_riga_B()).append(GestisciApriFile.getRecord_riga_C()).append(GestisciApriFile.getRecord_riga_D()).toString());
        // recupero allegati...
        stampaDichiarazione.setGen(GestioneFile.leggiFile_allegati(new StringBuilder(DocumentoAperto.substring(0, DocumentoAperto.trim().length() - 3)).append("gen").toString()));
        // Companion names cut three characters from the trimmed length and add the new extension:
        // "C:/doc/pratica.dcv" gives "C:/doc/pratica.nta". A path with trailing spaces keeps some
        // of them and loses that many characters of its extension instead.
        stampaDichiarazione.setNta(GestioneFile.leggiFile_allegati(new StringBuilder(DocumentoAperto.substring(0, DocumentoAperto.trim().length() - 3)).append("nta").toString()));
        // This name trims before cutting and keeps its spaces, unlike path_out, which replaces
        // spaces with underscores.
        stampaDichiarazione.setNomefilepdf(new StringBuilder(nomeDocumento.substring(0, nomeDocumento.trim().length() - 3)).append("pdf").toString());
        stampaDichiarazione.imposta();

      }
      catch (IOException e)
      {

        // On an I/O failure the trace is printed, the stream is closed if it was opened, and the
        // progress window and frame are restored here as well as after the catch.
        e.printStackTrace();
        if (file != null)
        {
          try
          {
            file.close();
          }
          catch (IOException e2)
          {
            e2.printStackTrace();
          }
        }
        ogg.stop_scrolla();
        setEnabled(true);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      }

      // Reached on both paths, so the progress window is stopped and the frame made usable again
      // whether or not the PDF was written.
      ogg.stop_scrolla();

      setEnabled(true);
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

    }

  }

  /**
   * Builds only the menu and the start screen; the declaration form itself is built later by Nuova
   * dichiarazione.
   */
  public FrmPrincipale()
  {
    super();
    initialize();

  }

  /**
   * Initializes class attributes.
   */
  public void initialize()
  {
    setName("frmPrincipale");
    // Window closing goes through windowClosing, which decides whether GestioneForm.chiudiFrame
    // runs; this setting only governs what Swing does afterwards.
    setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
    setJMenuBar(getFrmAA7JMenuBar());
    setIconImage(getToolkit().getImage(new StringBuilder(ROOTimg).append("varPf.gif").toString()));

    // Fills the start screen before scrollPane_content becomes the content pane, and pack then
    // sizes the frame from what it holds.
    GestioneForm.pannelloIniziale(this);

    setContentPane(scrollPane_content);
    this.pack();

  }

  public void inizializza_panel_centrale()
  {
    // Both containers are emptied first, so a second Nuova dichiarazione does not stack a new form
    // on top of the old one.
    panelPrincipale.removeAll();
    panelCentrale.removeAll();
    // Must come before the builders, because it clears hashComponentiForm and replaces each row
    // panel with a fresh JPanel, which the builders then fill and register again.
    inizializza_variabili();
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
    // Refilled on every new form; the index order is the order in which the names are stored.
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
    /*
     * costruzione form in quadri
     */
    costruisci_quadro_A();
    // Order matters: panelCentrale uses a one-column GridLayout set by costruisci_quadro_A, so
    // rows appear in the order these builders add them.
    costruisci_quadro_B();
    costruisci_quadro_C();
    costruisci_quadro_D();
    costruisci_quadro_E();
    costruisci_quadro_F_depositari();
    costruisci_quadro_F_luoghi();
    costruisci_quadro_G_sez1();
    costruisci_quadro_G_sez2();
    costruisci_quadro_H();
    costruisci_quadro_allegati();
    costruisci_quadri_compilati();
    costruisci_quadro_pres_modello();
    costruisci_quadro_impegno_telematico();
    PannelloVuoto.setColore(0);
    // The fixed 600 x 3000 preferred size gives the scroll pane its scroll range; GridLayout
    // shares those 3000 pixels equally among all rows.
    panelCentrale.setPreferredSize(new Dimension(600, 3000));
    panelPrincipale.add(new PannelloVuoto(), BorderLayout.NORTH);
    panelPrincipale.add(panelCentrale, BorderLayout.CENTER);
    panelPrincipale.add(new PannelloVuoto(), BorderLayout.EAST);
    panelPrincipale.add(new PannelloVuoto(), BorderLayout.WEST);
    panelPrincipale.add(new PannelloVuoto(), BorderLayout.SOUTH);

    // Must run after all builders, since it walks the components now inside panelCentrale to
    // attach this frame's listeners.
    AggingiListener.aggiungiListener(this, panelCentrale);
    // Removing before adding keeps this frame registered once as its own window listener when
    // Nuova dichiarazione runs more than once; removing a listener that is absent does nothing.
    removeWindowListener(this);
    addWindowListener(this);
    /*
     * liste
     */
    AggingiListener.addMouse_Listener(this, panelCentrale, mouseListener);
    /*
     * salvo le voci di menu da abilitare/disabilitare
     */
    ControlloCampi.hashComponentiForm.put("MC", this.getMniCancella());
    // MC and MS are put back because inizializza_variabili cleared the map, while the menu getters
    // register them only when first built; setChkModificato reads these two keys.
    ControlloCampi.hashComponentiForm.put("MS", this.getMniStampa());
  }

  public void inizializza_variabili()
  {
    // svuotamento delle liste e dei componenti registrati
    ElementiLista.rimuovi_elementi_liste();
    // Cleared before any builder runs, so keys such as B27, B49 and B100 always point at widgets
    // of the current form.
    ControlloCampi.hashComponentiForm.clear();
    // azzeramento delle variabili
    /*
     * ---------- InizializzAzione dei cmp. Form qui ----------
     */
    // quadro A
    panel_quadro_dati_ident = new JPanel();
    // Fresh panels matter because the handlers read children by index; a reused panel would still
    // hold the previous form's rows.
    lbl_titolo_quadro_A = null;
    lbl_data_dichiarazione = null;
    txt_data_dichiarazione_gg = null;
    lbl_data_dichiarazione_gg = null;
    txt_data_dichiarazione_mm = null;
    lbl_data_dichiarazione_mm = null;
    txt_data_dichiarazione_aa = null;
    lbl_p_iva = null;
    txt_p_iva = null;
    chk_casella_L = null;
    // quadro b
    lbl_tit_quadro_b = null;
    prima_riga_dati_identificativi = new JPanel();
    // prima riga
    lbl_denominazione = null;
    txt_denominazione = null;
    // seconda riga dati identificativi
    seconda_riga_dati_identificativi = new JPanel();

    // prima riga soggetto non residente
    prima_sogg_non_residente = new JPanel();
    lbl_tit_sogg_non_residente = null;
    lbl_ind_sogg_non_residente = null;
    txt_ind_sogg_non_residente = null;
    // seconda riga soggetto non residente
    seconda_riga_sogg_non_residente = new JPanel();
    lbl_stato_sogg_non_residente = null;
    txt_stato_sogg_non_residente = null;
    btn_stato_sogg_non_residente = null;
    lbl_n_ident_iva = null;
    txt_n_ident_iva = null;

    // prima riga pannello codice attività
    lbl_tit_attivita_eser = null;

    prima_riga_codice_attivita = new JPanel();
    lbl_cod_attivita = null;
    txt_cod_attivita = null;
    lbl_desc_attivita = null;
    txt_desc_attivita = null;
    btn_cod_attivita = null;

    // seconda riga
    panel_volume_affari = new JPanel();
    lbl_vol_affari = null;
    txt_vol_affari = null;
    chk_acquis_intra = null;

    // pannello luogo di esercizio
    panel_luogo_esercizio = new JPanel();
    lbl_ind_luogo_esercizio = null;
    txt_ind_luogo_esercizio = null;
    chk_scritt_cont_luogo_esercizio = null;
    // seconda riga
    seconda_riga_luogo_esercizio = new JPanel();
    lbl_cap_luogo_esercizio = null;
    txt_cap_luogo_esercizio = null;
    lbl_comune_luogo_esercizio = null;
    txt_comune_luogo_esercizio = null;
    lbl_prov_luogo_esercizio = null;
    txt_prov_luogo_esercizio = null;
    btn_prov_luogo_esercizio = null;

    // prima riga regimi fiscali agevolati
    prima_riga_contribuenti = new JPanel();
    cmb_reg_agevolato = null;
    lbl_tit_contrib = null;

    // prima riga commercio elettronico
    lbl_tit_commerc_elettronico = null;

    prima_riga_comm_elettronico = new JPanel();
    lbl_ind_web = null;
    txt_sito_web = null;
    ck_sito_proprio = null;
    ck_sito_ospitante = null;
    // seconda riga commercio elettronico
    seconda_riga_comm_elettronico = new JPanel();
    lbl_provider_wew = null;
    txt_provider_web = null;
    chk_cess_commercio = null;

    /*
     * PANNELLO DEL QUADRO C
     */
    lbl_tit_quadro_C = null;
    lbl_tit_titolare = null;
    // pannello per cf del titolare/rappresentante
    panel_cf_titolare = new JPanel();
    lbl_cf_titolare = null;
    txt_cf_titolare = null;
    // pannello per nome e cognome del titolare/rappresentante
    panel_nom_cogn_titolare = new JPanel();
    lbl_nome_titolare = null;
    txt_nome_titolare = null;
    lbl_cognome_titolare = null;
    txt_cognome_titolare = null;
    lbl_sesso_titolare = null;
    cmb_sesso_titolare = null;
    // pannello per i dati della nascita del titolare/rappresentate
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
    // pannello per il domicilio fiscale
    prima_riga_dom_fiscale = new JPanel();
    lbl_tit_dom_fiscale = null;
    lbl_ind_dom_fiscale = null;
    txt_ind_dom_fiscale = null;
    chk_scritt_cont_domicilio = null;
    // seconda riga del domicilio fiscale
    seconda_riga_dom_fiscale = new JPanel();
    lbl_cap_dom_fiscale = null;
    txt_cap_dom_fiscale = null;
    lbl_comune_dom_fiscale = null;
    txt_comune_dom_fiscale = null;
    lbl_prov_dom_fiscale = null;
    txt_prov_dom_fiscale = null;
    btn_prov_dom_fiscale = null;

    /*
     * PANNELLO DEL QUADRO D
     */
    lbl_tit_quadro_D = null;
    lbl_tit_rappresentante = null;
    // pannello per cf del titolare/rappresentante
    panel_cf_rappresentante = new JPanel();
    lbl_cf_rappresentante = null;
    txt_cf_rappresentante = null;
    lbl_carica_rapp = null;
    txt_carica_rapp = null;
    btn_carica_rapp = null;
    panel_nom_cogn_rapp = new JPanel();
    lbl_nome_rapp = null;
    txt_nome_rapp = null;
    lbl_cognome_rapp = null;
    txt_cognome_rapp = null;
    lbl_sesso_rapp = null;
    cmb_sesso_rapp = null;
    lbl_data_inizio_rapp = null;
    txt_data_inizio_rapp_gg = null;
    lbl_data_inizio_rapp_gg = null;
    txt_data_inizio_rapp_mm = null;
    lbl_data_inizio_rapp_mm = null;
    txt_data_inizio_rapp_aa = null;
    ck_cess_rappresentante = null;
    // pannello per i dati della nascita del titolare/rappresentate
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
    // pannello e cf società rappresentante
    panel_cf_societa_rappresentante = new JPanel();
    lbl_cf_società_rappresentante = null;
    txt_cf_società_rappresentante = null;

    /*
     * PANNELLO DEL QUADRO E
     */
    lbl_tit_quadro_e = null;
    lbl_tit_quadro_rapporti = null;
    // pannello con e label di intestazione per il quadro E
    panel_quadro_e_lbl = new JPanel();
    lbl_tipo_rapporto = null;
    lbl_list_cf = null;
    lbl_list_p_iva_d = null;
    // pannello del quadro E
    panel_lista_quadroe = new JPanel();
    cmb_tipo_rapporto = null;
    list_cf_quadroe = null;
    btn_quadro_e_cf = null;
    list_piva_d = null;
    btn_quadro_e_piva = null;

    // pannello con casella del pl
    panel_casella_pl_quadro_e = new JPanel();
    ck_casella_pl = null;
    /*
     * PANNELLO DEL QUADRO F
     */
    // titolo quadro F
    lbl_tit_quadroE = null;
    lbl_tit_depositari = null;
    // pannello con lista depositari per il quadro F e comandi associati
    panel_lista_depositari = new JPanel();
    list_depositari = null;
    btn_depositari = null;
    lbl_tit_luoghi_depositari = null;
    // pannello con lista luoghi depositari esteri del quadro F e comandi
    // associati
    panel_lista_luoghi_depositari = new JPanel();
    list_luoghi_depositari = null;
    btn_luoghi_depositari = null;
    /*
     * PANNELLO DEL QUADRO G
     */
    // titolo quadro G
    lbl_tit_quadroG = null;
    // label della lista delle altre attività esercitate
    lbl_tit_altre_attivita = null;
    // pannello della lista delle altre attività esercitate
    panel_quadrog_sez1 = new JPanel();
    lista_quadrog_sez1 = null;
    btn_quadrog_sez1 = null;
    lbl_tit_quadrog_sez2 = null;
    // pannello per gli altri luoghi
    panel_quadrog_sez2 = new JPanel();
    lista_quadrog_sez2 = null;
    btn_quadrog_sez2 = null;

    /*
     * PANNELLO DEL QUADRO H
     */
    lbl_tit_quadroH = null;
    lbl_tit_altre_info = null;
    // pannello lista del quadro h
    lbl_p_ivacf_rapp_quadro_H = null;
    pnl_quadro_h = new JPanel();
    list_quadro_H = null;
    btn_quadroH = null;
    /*
     * PANNELLO DEGLI ALLEGATI
     */
    lbl_tit_allegati = null;
    btn_allegati = null;
    pnl_allegati = null;
    /*
     * PANNELLO DEI QUADRI COMPILATI
     */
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
    /*
     * PANNELLO DI FINE PRIMA PAGINA--> " Data presentazione "
     */
    pnl_present = null;
    lbl_data_presentazione = null;
    txt_data_pres_gg = null;
    lbl_data_pres_gg = null;
    txt_data_pres_mm = null;
    lbl_data_pres_mm = null;
    txt_data_pres_aa = null;
    lbl_cf_present = null;
    txt_cf_present = null;
    /*
     * PANNELLO DI IMPEGNO ALLA PRESENTAZIONE TELEMATICA
     */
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
    /*
     * ---------- Fine InizializzAzione dei cmp. Form qui -------
     */

    /*
     * Oggetti del client
     */
    varPrepFile = null;
    // These child windows are dropped by assigning null directly, not through their setters.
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
    var_stati = null;
    var_quadro_H = null;

  } // end metodo inizializza_variabili()

  protected void costruisci_quadro_A()
  {
    // The header goes into panelPrincipale directly; every other quadro is added to panelCentrale.
    panelPrincipale.add(QuadroA.crea_pannello_intestazione(panel_intestazione, lbl_logo_agenzia, lbl_ti_intestazione), BorderLayout.NORTH);
    lbl_titolo_quadro_A = new LabelEtichetta("QUADRO A", 2);
    PannelloVuoto.setColore(1);
    // Set here because this is the first builder called; each later add becomes a new full-width
    // row.
    panelCentrale.setLayout(new GridLayout(0, 1));
    panelCentrale.setBackground(Color.white);
    panelCentrale.add(lbl_titolo_quadro_A);
    // The identification panel returned here is the one ProceduraScansione and actionPerformed
    // read by index: its child 7 is the P.IVA field.
    panelCentrale.add(QuadroA.crea_pannello_quadroA_dati_identificativi(panel_quadro_dati_ident, lbl_data_dichiarazione, txt_data_dichiarazione_gg, lbl_data_dichiarazione_gg, txt_data_dichiarazione_mm, lbl_data_dichiarazione_mm, txt_data_dichiarazione_aa, lbl_p_iva, txt_p_iva, chk_casella_L));

  }

  protected void costruisci_quadro_B()
  {
    // The labels' second argument is 2 for quadro titles and 1 for section titles within a quadro,
    // as used throughout the builders.
    lbl_tit_quadro_b = new LabelEtichetta("QUADRO B", 2);
    panelCentrale.add(lbl_tit_quadro_b);
    // prima riga dati identificativi
    panelCentrale.add(QuadroB.crea_pannello_1riga_dati_ident(prima_riga_dati_identificativi, lbl_denominazione, txt_denominazione));
    lbl_tit_sogg_non_residente = new LabelEtichetta("Soggetto non residente", 1);
    panelCentrale.add(lbl_tit_sogg_non_residente);
    // The same builder makes the non-resident address row and, further down, the luogo di
    // esercizio row; here it gets no checkbox and the flag 0, there a checkbox and the flag 1.
    panelCentrale.add(QuadroB.crea_pannello_1riga_sede_legale(prima_sogg_non_residente, lbl_ind_sogg_non_residente, txt_ind_sogg_non_residente, null, 0));
    panelCentrale.add(QuadroB.crea_pannello_2riga_sogg_non_residente(seconda_riga_sogg_non_residente, lbl_stato_sogg_non_residente, txt_stato_sogg_non_residente, lbl_n_ident_iva, txt_n_ident_iva, btn_stato_sogg_non_residente));
    lbl_tit_attivita_eser = new LabelEtichetta("Attivit\u00e0 esercitata e luogo di esercizio", 1);
    panelCentrale.add(lbl_tit_attivita_eser);
    // In this row child 1 is the activity code field and child 4 the description field;
    // keyReleased and windowClosed address them by these indexes.
    panelCentrale.add(QuadroB.crea_pannello_codice_attivita(prima_riga_codice_attivita, lbl_cod_attivita, txt_cod_attivita, lbl_desc_attivita, txt_desc_attivita, btn_cod_attivita));
    panelCentrale.add(QuadroB.crea_pannello_vol_affari(panel_volume_affari, lbl_vol_affari, txt_vol_affari, chk_acquis_intra));
    // The luogo di esercizio row is built with its bookkeeping checkbox, and the next row holds
    // CAP, comune and province at children 1, 3 and 5.
    panelCentrale.add(QuadroB.crea_pannello_1riga_sede_legale(panel_luogo_esercizio, lbl_ind_luogo_esercizio, txt_ind_luogo_esercizio, chk_scritt_cont_luogo_esercizio, 1));
    // riempimento pannello luogo di esercizio
    panelCentrale.add(QuadroB.crea_pannello_2riga_luogo_esercizio(seconda_riga_luogo_esercizio, lbl_cap_luogo_esercizio, txt_cap_luogo_esercizio, lbl_comune_luogo_esercizio, txt_comune_luogo_esercizio, lbl_prov_luogo_esercizio, txt_prov_luogo_esercizio, btn_prov_luogo_esercizio));
    // The e-commerce title is created here but added after the regimi agevolati row, so that row
    // comes first on screen.
    lbl_tit_commerc_elettronico = new LabelEtichetta("Attivit\u00e0 di commercio elettronico", 1);
    lbl_tit_contrib = new LabelEtichetta("Regimi fiscali agevolati", 1);
    panelCentrale.add(lbl_tit_contrib);
    panelCentrale.add(QuadroB.crea_pannello_1riga_regime_agevolato(prima_riga_contribuenti, cmb_reg_agevolato));

    panelCentrale.add(lbl_tit_commerc_elettronico);
    panelCentrale.add(QuadroB.crea_pannello_1riga_comm_elettronico(prima_riga_comm_elettronico, lbl_ind_web, txt_sito_web, ck_sito_proprio, ck_sito_ospitante));
    panelCentrale.add(QuadroB.crea_pannello_2riga_comm_elettronico(seconda_riga_comm_elettronico, lbl_provider_wew, txt_provider_web, chk_cess_commercio));

  }

  protected void costruisci_quadro_C()
  {

    // The quadro B title and section fields are reused for new labels; the earlier labels stay in
    // panelCentrale, since only the field now points elsewhere.
    lbl_tit_quadro_b = new LabelEtichetta("QUADRO C", 2);
    lbl_tit_commerc_elettronico = new LabelEtichetta("Titolare", 1);
    panelCentrale.add(lbl_tit_quadro_b);
    panelCentrale.add(lbl_tit_commerc_elettronico);
    // Child 1 of panel_cf_titolare is the fiscal code field read before every action and before
    // printing.
    panelCentrale.add(QuadroC.crea_pannello_cf_titolare(panel_cf_titolare, lbl_cf_titolare, txt_cf_titolare));
    panelCentrale.add(QuadroC.crea_pannello_nome_cogn_titolare(panel_nom_cogn_titolare, lbl_nome_titolare, txt_nome_titolare, lbl_cognome_titolare, txt_cognome_titolare));
    panelCentrale.add(QuadroC.crea_pannello_dati_nascita_titolare(panel_dati_nasc_titolare, lbl_comune_nasc_titolare, txt_comune_nasc_titolare, lbl_prov_nasc_titolare, txt_prov_nasc_titolare, btn_prov_nasc_titolare, lbl_data_nasc_titolare, txt_data_nasc_titolare_gg, lbl_data_nasc_titolare_gg, txt_data_nasc_titolare_mm, lbl_data_nasc_titolare_mm, txt_data_nasc_titolare_aa));
    lbl_tit_dom_fiscale = new LabelEtichetta("Residenza anagrafica o, se diverso, domicilio fiscale", 1);
    panelCentrale.add(lbl_tit_dom_fiscale);
    panelCentrale.add(QuadroC.crea_pannello_1riga_dom_fiscale(prima_riga_dom_fiscale, lbl_ind_dom_fiscale, txt_ind_dom_fiscale, chk_scritt_cont_domicilio));
    // In the domicilio row child 3 is the comune and child 5 the province, filled by windowClosed
    // when the comune target code is 1.
    panelCentrale.add(QuadroC.crea_pannello_2riga_domicilio_fiscale(seconda_riga_dom_fiscale, lbl_cap_dom_fiscale, txt_cap_dom_fiscale, lbl_comune_dom_fiscale, txt_comune_dom_fiscale, lbl_prov_dom_fiscale, txt_prov_dom_fiscale, btn_prov_dom_fiscale));

  }

  protected void costruisci_quadro_D()
  {
    lbl_tit_quadro_b = new LabelEtichetta("QUADRO D", 2);
    lbl_tit_commerc_elettronico = new LabelEtichetta("Rappresentante", 1);
    panelCentrale.add(lbl_tit_quadro_b);
    panelCentrale.add(lbl_tit_commerc_elettronico);
    // In panel_cf_rappresentante child 1 is the representative's fiscal code and child 3 the
    // carica field, which windowClosed fills from the carica dialog.
    panelCentrale.add(QuadroD.crea_pannello_cf_rappresentante(panel_cf_rappresentante, ck_cess_rappresentante, lbl_data_inizio_rapp, txt_data_inizio_rapp_gg, lbl_data_inizio_rapp_gg, txt_data_inizio_rapp_mm, lbl_data_inizio_rapp_mm, txt_data_inizio_rapp_aa, lbl_cf_rappresentante, txt_cf_rappresentante, lbl_carica_rapp, txt_carica_rapp, btn_carica_rapp));
    panelCentrale.add(QuadroD.crea_pannello_nome_cogn_rappresentante(panel_nom_cogn_rapp, lbl_nome_rapp, txt_nome_rapp, lbl_cognome_rapp, txt_cognome_rapp, lbl_sesso_rapp, cmb_sesso_rapp));
    // In this birth-data row child 7 is the comune and child 9 the province, filled when the
    // comune target code is 4; the titolare's birth row uses the same indexes with code 5.
    panelCentrale.add(QuadroD.crea_pannello_dati_nascita_rappresentante(panel_dati_nasc_rapp, lbl_data_nasc_rapp, txt_data_nasc_rapp_gg, lbl_data_nasc_rapp_gg, txt_data_nasc_rapp_mm, lbl_data_nasc_rapp_mm, txt_data_nasc_rapp_aa, lbl_comune_nasc_rapp, txt_comune_nasc_rapp, lbl_prov_nasc_rapp, txt_prov_nasc_rapp, btn_prov_nasc_rapp));
    panelCentrale.add(QuadroD.crea_pannello_cf_società_rappresentante(panel_cf_societa_rappresentante, lbl_cf_società_rappresentante, txt_cf_società_rappresentante));

  }

  protected void costruisci_quadro_E()
  {
    lbl_tit_quadro_e = new LabelEtichetta("QUADRO E", 2);
    lbl_tit_quadro_rapporti = new LabelEtichetta("Rapporti con altri soggetti", 1);
    panelCentrale.add(lbl_tit_quadro_e);
    panelCentrale.add(lbl_tit_quadro_rapporti);
    // Column headings for the relationship type, the fiscal code list and the P.IVA list of quadro
    // E.
    panelCentrale.add(QuadroE.crea_pannello_quadrod_d_lbl(panel_quadro_e_lbl, lbl_tipo_rapporto, lbl_list_cf, lbl_list_p_iva_d));
    // In panel_lista_quadroe child 0 is a panel whose child 0 is the relationship combo, also kept
    // under B49. Child 1 is a panel whose children 1 and 3 are panels holding, at index 0, the add
    // buttons for the fiscal code list and the P.IVA list.
    panelCentrale.add(QuadroE.crea_pannello_quadro_d(panel_lista_quadroe, cmb_tipo_rapporto, list_cf_quadroe, btn_quadro_e_cf, list_piva_d, btn_quadro_e_piva));
    // The checkbox at child 0 of this panel is enabled, or disabled and cleared, by the
    // relationship combo handler.
    panelCentrale.add(QuadroE.crea_pannello_casella_pl(panel_casella_pl_quadro_e, ck_casella_pl));

  }

  protected void costruisci_quadro_F_depositari()
  {
    lbl_tit_quadroE = new LabelEtichetta("QUADRO F", 2);
    lbl_tit_depositari = new LabelEtichetta("Soggetti depositari e luoghi di conservazione delle scritture contabil", 1);
    panelCentrale.add(lbl_tit_quadroE);
    panelCentrale.add(lbl_tit_depositari);
    // The returned panel's child 0 is a JPanel whose child 0 is the scroll pane of the depositari
    // list; the mouse listener, windowClosed and imposta_campi_dlg all walk this path.
    panelCentrale.add(QuadroF.crea_pannello_depositari(panel_lista_depositari, list_depositari, btn_depositari));

  }

  protected void costruisci_quadro_F_luoghi()
  {
    lbl_tit_luoghi_depositari = new LabelEtichetta("Luoghi di conservazione delle fatture all\u2019estero", 1);
    panelCentrale.add(lbl_tit_luoghi_depositari);
    // Same layout as the depositari panel: child 0, then its scroll pane, then the list of foreign
    // storage places.
    panelCentrale.add(QuadroF.crea_pannello_luoghi(panel_lista_luoghi_depositari, list_luoghi_depositari, btn_luoghi_depositari));

  }

  protected void costruisci_quadro_G_sez1()
  {
    lbl_tit_quadroG = new LabelEtichetta("QUADRO G", 2);
    lbl_tit_attivita_eser = new LabelEtichetta("Altre attivit\u00e0 esercitate", 1);
    panelCentrale.add(lbl_tit_quadroG);
    panelCentrale.add(lbl_tit_attivita_eser);
    // Same layout again for the other-activities list, which imposta_campi_dlg limits to 20 rows.
    panelCentrale.add(QuadroG.crea_pannello(panel_quadrog_sez1, lista_quadrog_sez1, btn_quadrog_sez1));

  }

  protected void costruisci_quadro_G_sez2()
  {
    lbl_tit_quadrog_sez2 = new LabelEtichetta("Altri luoghi in cui vengono esercitate le attivit\u00e0 e/o conservate le scritture contabili", 1);

    panelCentrale.add(lbl_tit_quadrog_sez2);
    // Same layout for the list of other places, limited to 80 rows.
    panelCentrale.add(QuadroG.crea_pannello_luoghi(panel_quadrog_sez2, lista_quadrog_sez2, btn_quadrog_sez2));

  }

  protected void costruisci_quadro_H()
  {
    lbl_tit_quadroH = new LabelEtichetta("QUADRO H", 2);
    lbl_tit_altre_info = new LabelEtichetta("Presunzione di cessione", 1);
    panelCentrale.add(lbl_tit_quadroH);
    panelCentrale.add(lbl_tit_altre_info);
    // In pnl_quadro_h child 1 is the scroll pane itself, one level shallower than the F and G
    // panels; imposta_campi_dlg relies on that.
    panelCentrale.add(QuadroH.crea_pannello_quadrod_H(pnl_quadro_h, lbl_p_ivacf_rapp_quadro_H, list_quadro_H, btn_quadroH));
  }

  protected void costruisci_quadro_allegati()
  {
    PannelloVuoto.setColore(0);
    pnl_allegati = new PannelloVuoto();
    // Two rows of ten cells: with ten spacers first, the button lands in the first cell of the
    // second row, followed by nine spacers.
    pnl_allegati.setLayout(new GridLayout(2, 10));
    lbl_tit_allegati = new LabelEtichetta("Allegati", 2);
    panelCentrale.add(lbl_tit_allegati);
    btn_allegati = new Bottone("Allegati", false, new ImageIcon(new StringBuilder(ROOTimg).append("foglioAllegati.gif").toString()), new ImageIcon(new StringBuilder(ROOTimg).append("foglioAllegation.gif").toString()));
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
    // The button's name "Note" is what actionPerformed matches to open the attachments window.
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

  protected void costruisci_quadri_compilati()
  {
    PannelloVuoto.setColore(1);
    pnl_quadri_compilati = new PannelloVuoto();
    pnl_quadri_compilati.setLayout(new FlowLayout(FlowLayout.LEFT));
    pnl_quadri_compilati.setBorder(new LineBorder(Color.black));
    lbl_tit_quadri_compilati = new LabelEtichetta("Quadri compilati", 2);
    panelCentrale.add(lbl_tit_quadri_compilati);
    lbl_quadri_compilati = new LabelEtichetta("Il sottoscritto dichiara di aver compilato i seguenti quadri", 0);
    chk_quadro_A = new CheckEtichetta("A");
    chk_quadro_B = new CheckEtichetta("B");
    chk_quadro_C = new CheckEtichetta("C");
    chk_quadro_D = new CheckEtichetta("D");
    chk_quadro_E = new CheckEtichetta("E");
    chk_quadro_F = new CheckEtichetta("F");
    chk_quadro_G = new CheckEtichetta("G");
    // The box labelled "H" is kept in chk_quadro_I and registered under B87.
    chk_quadro_I = new CheckEtichetta("H");
    // salvataggio
    ControlloCampi.hashComponentiForm.put("B80", chk_quadro_A);
    ControlloCampi.hashComponentiForm.put("B81", chk_quadro_B);
    ControlloCampi.hashComponentiForm.put("B82", chk_quadro_C);
    ControlloCampi.hashComponentiForm.put("B83", chk_quadro_D);
    ControlloCampi.hashComponentiForm.put("B84", chk_quadro_E);
    ControlloCampi.hashComponentiForm.put("B85", chk_quadro_F);
    ControlloCampi.hashComponentiForm.put("B86", chk_quadro_G);
    ControlloCampi.hashComponentiForm.put("B87", chk_quadro_I);

    // Index 0 puts the caption before the checkboxes.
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

  protected void costruisci_quadro_pres_modello()
  {
    PannelloVuoto.setColore(1);
    pnl_present = new PannelloVuoto();
    pnl_present.setLayout(new FlowLayout(FlowLayout.LEFT));
    pnl_present.setBorder(new LineBorder(Color.black));

    lbl_data_presentazione = new LabelEtichetta("Data presentazione", 0);
    // Day and month fields are built with argument 0 and the year with 1, the same pattern as the
    // commitment date below; they are registered as B88, B89 and B90.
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

  protected void costruisci_quadro_impegno_telematico()
  {
    PannelloVuoto.setColore(1);
    JTextField txt_id_prod_software = new JTextField();
    txt_id_prod_software.setText("FORNITORE ESEMPIO V. 1.2.0");
    pnl_impegno_telematico = new PannelloVuoto();
    pnl_impegno_telematico2 = new PannelloVuoto();
    pnl_impegno_telematico.setLayout(new FlowLayout(FlowLayout.LEFT));
    pnl_impegno_telematico.setBorder(new LineBorder(Color.black));
    pnl_impegno_telematico2.setLayout(new FlowLayout(FlowLayout.LEFT));
    pnl_impegno_telematico2.setBorder(new LineBorder(Color.black));

    lbl_tit_imp_telem = new LabelEtichetta("IMPEGNO ALLA PRESENTAZIONE TELEMATICA", 2);
    panelCentrale.add(lbl_tit_imp_telem);
    lbl_cf_interm = new LabelEtichetta("Codice fiscale intermediario", 0);
    lbl_data_impegno = new LabelEtichetta("Data dell'impegno", 0);
    txt_data_impegno_gg = new IntegerField(0);
    ControlloCampi.hashComponentiForm.put("B95", txt_data_impegno_gg);
    lbl_data_impegno_gg = new LabelEtichetta(" - ", 0);
    txt_data_impegno_mm = new IntegerField(0);
    ControlloCampi.hashComponentiForm.put("B96", txt_data_impegno_mm);
    lbl_data_impegno_mm = new LabelEtichetta(" - ", 0);
    txt_data_impegno_aa = new IntegerField(1);
    ControlloCampi.hashComponentiForm.put("B97", txt_data_impegno_aa);

    lbl_cf_interm = new LabelEtichetta("Codice fiscale intermediario", 0);
    txt_cf_interm = new TextInput(3);
    ControlloCampi.hashComponentiForm.put("B92", txt_cf_interm);
    lbl_caf = new LabelEtichetta("Caf", 0);
    txt_caf = new IntegerField(2);
    ControlloCampi.hashComponentiForm.put("B93", txt_caf);
    // riga successiva
    cmb_impegno = new JComboBox<>();
    // The first item is a single space, so a form with no commitment chosen still has an item
    // selected.
    cmb_impegno.addItem(" ");
    cmb_impegno.addItem("1- Impegno a presentare via telem. la dichiar. predisposta dal contrib.");
    cmb_impegno.addItem("2- Impegno a present. via telem. la dichiar. predisposta da chi la trasmette");
    ControlloCampi.hashComponentiForm.put("B94", cmb_impegno);

    // The first bordered row holds the intermediary code and the CAF number, the second the
    // commitment choice and its date.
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

  protected void costruisci_quadro_autore()
  {
    PannelloVuoto.setColore(0);
    // Fills panel_fine_both with a spacer, a caption and an image from ROOTimg.
    panel_fine_both.setLayout(new FlowLayout(FlowLayout.LEFT));
    lbl_logo_sogei = new JLabel(new ImageIcon(new StringBuilder(ROOTimg).append("logoSogei.gif").toString()));
    lbl_acuradi = new LabelEtichetta("a cura di", 0);
    panel_fine_both.add(new PannelloVuoto(true));
    panel_fine_both.add(lbl_acuradi);
    panel_fine_both.add(lbl_logo_sogei);

  }

  /**
   * Return JMenuBar property value.
   */
  public JMenuBar getFrmAA7JMenuBar()
  {
    // Each getter from here builds its item on the first call and caches it. A Throwable during
    // construction is only printed, and the field is returned as far as it got, possibly null.
    if (frmAA7JMenuBar == null)
    {
      try
      {
        frmAA7JMenuBar = new JMenuBar();
        frmAA7JMenuBar.setName("frmAA7JMenuBar");
        frmAA7JMenuBar.add(getMnuFile());
        frmAA7JMenuBar.add(getMnuStrumenti());
        frmAA7JMenuBar.add(getMnuAiuto());
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return frmAA7JMenuBar;
  }

  /**
   * Return aiuto property value.
   */
  public JMenuItem getMniAiuto()
  {
    if (mniAiuto == null)
    {
      try
      {
        mniAiuto = new JMenuItem();
        mniAiuto.setName("mniAiuto");
        mniAiuto.setText("Aiuto");
        mniAiuto.setHorizontalTextPosition(SwingConstants.RIGHT);
        // F1 opens the help page; F3 is bound to Apri and F4 to Salva.
        mniAiuto.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        mniAiuto.setIcon(new ImageIcon(new StringBuilder(ROOTimg).append("aiuto.gif").toString()));
        mniAiuto.addActionListener(this);
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mniAiuto;
  }

  /**
   * Return apri property value.
   */
  public JMenuItem getMniApri()
  {
    if (mniApri == null)
    {
      try
      {
        mniApri = new JMenuItem();
        mniApri.setName("mniApri");
        mniApri.setText("   Apri dichiarazione");
        mniApri.setHorizontalTextPosition(SwingConstants.RIGHT);
        mniApri.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
        mniApri.setIcon(new ImageIcon(new StringBuilder(ROOTimg).append("apri.gif").toString()));
        mniApri.addActionListener(this);

      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mniApri;
  }

  /**
   * Return cancella property value.
   */
  public JMenuItem getMniCancella()
  {
    if (mniCancella == null)
    {
      try
      {
        mniCancella = new JMenuItem();
        mniCancella.setName("mniCancella");
        mniCancella.setText("  Cancella");
        // Starts disabled. GestioneForm.abilita_disabilita_menù is called with 0 for Chiudi, Salva
        // and Salva con nome on a new form and for Cancella and Stampa after a save, and with 1
        // for Cancella and Stampa on a new form and after an edit.
        mniCancella.setEnabled(false);
        mniCancella.setHorizontalTextPosition(SwingConstants.RIGHT);
        mniCancella.setIcon(new ImageIcon(new StringBuilder(ROOTimg).append("canc_dich.gif").toString()));
        mniCancella.addActionListener(this);
        // registra la voce di menu nella mappa dei componenti
        ControlloCampi.hashComponentiForm.put("MC", mniCancella);

      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mniCancella;
  }

  /**
   * Return chiudi property value.
   */
  public JMenuItem getMniChiudi()
  {
    if (mniChiudi == null)
    {
      try
      {
        mniChiudi = new JMenuItem();
        mniChiudi.setName("mniChiudi");
        mniChiudi.setText("         Chiudi");
        // Chiudi, Salva and Salva con nome start disabled until Nuova dichiarazione switches them
        // on.
        mniChiudi.setEnabled(false);
        mniChiudi.addActionListener(this);
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mniChiudi;
  }

  /**
   * Return esci property value.
   */
  public JMenuItem getMniEsci()
  {
    if (mniEsci == null)
    {
      try
      {
        mniEsci = new JMenuItem();
        mniEsci.setName("mniEsci");
        mniEsci.setText("         Esci");
        mniEsci.addActionListener(this);
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mniEsci;
  }

  /**
   * Return preparaFile property value.
   */
  public JMenuItem getMniPrepFile()
  {
    if (mniPrepFile == null)
    {
      try
      {
        mniPrepFile = new JMenuItem();
        mniPrepFile.setName("mniPrepFile");
        mniPrepFile.setText("Prepara file");
        mniPrepFile.setHorizontalTextPosition(SwingConstants.RIGHT);
        mniPrepFile.setIcon(new ImageIcon(new StringBuilder(ROOTimg).append("foglioPenna.gif").toString()));
        mniPrepFile.addActionListener(this);
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mniPrepFile;
  }

  /**
   * Return salva property value.
   */
  public JMenuItem getMniSalva()
  {
    if (mniSalva == null)
    {
      try
      {
        mniSalva = new JMenuItem();
        mniSalva.setName("mniSalva");
        mniSalva.setText("         Salva");
        mniSalva.setEnabled(false);
        mniSalva.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));

        mniSalva.addActionListener(this);
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mniSalva;
  }

  /**
   * Return salvaConNome property value.
   */
  public JMenuItem getMniSalvaConNome()
  {
    if (mniSalvaConNome == null)
    {
      try
      {
        mniSalvaConNome = new JMenuItem();
        mniSalvaConNome.setName("mniSalvaConNome");
        mniSalvaConNome.setText("  Salva con nome...");
        mniSalvaConNome.setEnabled(false);
        mniSalvaConNome.setHorizontalTextPosition(SwingConstants.RIGHT);
        mniSalvaConNome.setIcon(new ImageIcon(new StringBuilder(ROOTimg).append("save.gif").toString()));
        mniSalvaConNome.addActionListener(this);
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mniSalvaConNome;
  }

  /**
   * Return stampa property value.
   */
  public JMenuItem getMniStampa()
  {
    if (mniStampa == null)
    {
      try
      {
        mniStampa = new JMenuItem();
        mniStampa.setName("mniStampa");
        mniStampa.setText("   Stampa...");
        // Only ProceduraScansione listens to this item, so the frame's own actionPerformed never
        // receives Stampa.
        mniStampa.setEnabled(false);
        mniStampa.setHorizontalTextPosition(SwingConstants.RIGHT);
        mniStampa.setIcon(new ImageIcon(new StringBuilder(ROOTimg).append("stampa.gif").toString()));
        // registra la voce di menu nella mappa dei componenti
        ControlloCampi.hashComponentiForm.put("MS", mniStampa);

        // la stampa viene gestita dalla procedura con barra di scorrimento
        mniStampa.addActionListener(new ProceduraScansione());
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mniStampa;
  }

  public JMenuItem getMniVersione()
  {
    if (mniVersione == null)
    {
      try
      {
        mniVersione = new JMenuItem();
        mniVersione.setName("mniVersione");
        mniVersione.setText("Versione");
        // Enabled from the start, unlike the document items.
        mniVersione.setEnabled(true);
        mniVersione.addActionListener(this);
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mniVersione;
  }

  /**
   * Return aiuto property value.
   */
  public JMenu getMnuAiuto()
  {
    if (mnuAiuto == null)
    {
      try
      {
        mnuAiuto = new JMenu();
        mnuAiuto.setName("mnuAiuto");
        mnuAiuto.setText("Aiuto");
        mnuAiuto.add(getMniAiuto());
        mnuAiuto.add(getMniVersione());
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mnuAiuto;
  }

  /**
   * Return file property value.
   */
  public JMenu getMnuFile()
  {
    if (mnuFile == null)
    {
      try
      {
        mnuFile = new JMenu();
        mnuFile.setName("mnuFile");
        mnuFile.setText("File");
        // The File menu order is Nuova, Apri, Chiudi, Salva, Salva con nome, Cancella, Stampa,
        // Esci.
        mnuFile.add(getMnuNuovo());
        mnuFile.add(getMniApri());
        mnuFile.add(getMniChiudi());
        mnuFile.add(getMniSalva());
        mnuFile.add(getMniSalvaConNome());
        mnuFile.add(getMniCancella());
        mnuFile.add(getMniStampa());
        mnuFile.add(getMniEsci());
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mnuFile;
  }

  /**
   * Return nuovo property value.
   */
  public JMenuItem getMnuNuovo()
  {
    if (mniNuovo == null)
    {
      try
      {
        mniNuovo = new JMenuItem();
        mniNuovo.setName("mnuNuovo");
        mniNuovo.setText("   Nuova dichiarazione");
        mniNuovo.setHorizontalTextPosition(SwingConstants.RIGHT);
        mniNuovo.setIcon(new ImageIcon(new StringBuilder(ROOTimg).append("new.gif").toString()));
        mniNuovo.addActionListener(this);

      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mniNuovo;
  }

  /**
   * Return strumenti property value.
   */
  public JMenu getMnuStrumenti()
  {
    if (mnuStrumenti == null)
    {
      try
      {
        mnuStrumenti = new JMenu();
        mnuStrumenti.setName("mnuStrumenti");
        mnuStrumenti.setText("Strumenti");
        // The Strumenti menu holds only Prepara file.
        mnuStrumenti.add(getMniPrepFile());
      }
      catch (Throwable ivjExc)
      {
        System.out.print(ivjExc);
      }
    }
    return mnuStrumenti;
  }

  /**
   * Return flcSalva property value.
   * 
   * @return java.awt.FileDialog
   */
  public static FileDialog getFlcSalva()
  {

    if (flcSalva == null)
    {
      try
      {
        // The owner is a new JFrame that is never shown, which lets this static getter run without
        // an instance.
        flcSalva = new FileDialog(new JFrame(), "Salva");
        flcSalva.setName("flcSalva");
        // The start folder is ROOT plus "Documenti" with no trailing separator, for example
        // "/opt/app/VarPF/Pf/Documenti".
        flcSalva.setDirectory(new StringBuilder(ROOT).append("Documenti").toString());
        flcSalva.setMode(FileDialog.SAVE);

      }
      catch (Throwable ivjExc)
      {
        System.err.print(new StringBuilder("Exc getFlcSalva(): ").append(ivjExc).toString());
      }
    }
    return flcSalva;

  }

  /**
   * Return flcApri property value.
   * 
   * @return java.awt.FileDialog
   */
  public FileDialog getFlcApri()
  {
    if (flcApri == null)
    {
      try
      {
        flcApri = new FileDialog(this, "Apri");
        flcApri.setName("flcApri");
        flcApri.setDirectory(new StringBuilder(ROOT).append("Documenti").toString());
        // The initial file name is the pattern "*.dcv"; the dialog stays in its default LOAD mode.
        flcApri.setFile("*.dcv");
      }
      catch (Throwable ivjExc)
      {
        System.err.print(new StringBuilder("Exc getFlcApri(): ").append(ivjExc).toString());
      }
    }
    return flcApri;
  }

  /**
   * Return flcSalvaConNome property value.
   * 
   * @return java.awt.FileDialog
   */
  public FileDialog getFlcSalvaConNome()
  {
    // No lazy creation here; the result is null until setFlcSalvaConNome has been called.
    return flcSalvaConNome;
  }

  public void setFlcSalva(FileDialog dialog)
  {
    flcSalva = dialog;
  }

  public void setFlcSalvaConNome(FileDialog dialog)
  {
    flcSalvaConNome = dialog;
  }

  public void inizializza_panel_iniziale()
  {

    panel_iniziale.setBackground(new Color(230, 244, 246));
    // The image label gets the full screen size as its bounds before it is added to the start
    // panel.
    lbl_img_panel_iniziale.setBounds(0, 0, Toolkit.getDefaultToolkit().getScreenSize().width, Toolkit.getDefaultToolkit().getScreenSize().height);
    panel_iniziale.add(lbl_img_panel_iniziale);
  }

  /**
   * Invocato quando viene premuto un pulsante. Riceve un java.awt.ActionEvent
   * come parametro.
   * 
   * @param e
   *          java.awt.ActionEvent
   */
  public void actionPerformed(ActionEvent e)
  {

    // recupero dati dai campi del form
    if (panel_quadro_dati_ident.getComponentCount() > 0)
    {
      // Runs for every action, menu items included, so the dialogs opened below see the current
      // titolare and representative codes, carica, relationship type, P.IVA and activity code.
      ElementiLista.setCf_titolare(((JTextField) panel_cf_titolare.getComponent(1)).getText().trim().toUpperCase());
      ElementiLista.setCf_rappresentante(((JTextField) panel_cf_rappresentante.getComponent(1)).getText().trim().toUpperCase());
      ElementiLista.setCarica_rappresentante(((JTextField) panel_cf_rappresentante.getComponent(3)).getText().trim());
      ElementiLista.setCf_societa_rappresentante(((JTextField) panel_cf_societa_rappresentante.getComponent(1)).getText().trim());
      ElementiLista.setTipo_rapporto_quadro_d(((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().toString().trim());
      ElementiLista.setP_iva(((JTextField) panel_quadro_dati_ident.getComponent(7)).getText().trim().toUpperCase());
      Codice_Attivitue0.imposta_cod_att(((JTextField) ControlloCampi.hashComponentiForm.get("B27")).getText().trim());

    }

    // The first chain picks at most one branch by the source's Swing name, ignoring case; the
    // later if-blocks test menu items by identity, and no menu item name matches a name in this
    // chain.
    if (((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_domicilio"))
    {
      this.setDomicilio(true);
      // charAt(4) of the upper-cased name selects the target: "BTN_DOMICILIO" gives 'D' and code
      // 1, "BTN_SEDE_LEGALE" 'S' and 2, "BTN_PROV_LUOGO_ESERCIZIO" 'P' and 3, "BTN_NASC_RAPP" 'N'
      // and 4, "BTN_TIT_NASCITA" 'T' and 5.
      getFrmComuni(((JComponent) e.getSource()).getName().toUpperCase().charAt(4)).show();
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_sede_legale"))
    {
      this.setDomicilio(false);
      getFrmComuni(((JComponent) e.getSource()).getName().toUpperCase().charAt(4)).show();
    }
    // luogo di esercizio
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_prov_luogo_esercizio"))
    {
      // The luogo di esercizio picker sets the domicilio flag true, like the domicilio one;
      // windowClosed then fills the luogo row through code 3.
      this.setDomicilio(true);
      getFrmComuni(((JComponent) e.getSource()).getName().toUpperCase().charAt(4)).show();
    }
    // luogo nascita rapp
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_nasc_rapp") || ((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_tit_nascita"))
    {
      this.setDomicilio(false);
      getFrmComuni(((JComponent) e.getSource()).getName().toUpperCase().charAt(4)).show();
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("cod_uff"))
    {
      // One office dialog serves two buttons; the static reg_contratto flag, false here and true
      // for btn_ufficio_i, tells it which use applies.
      FrmCodUff.setReg_contratto(false);
      getVarFrmCodUfficio().show();
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_ufficio_i"))
    {
      FrmCodUff.setReg_contratto(true);
      getVarFrmCodUfficio().show();
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("codice_attivita"))
    {
      getFrmCodAttività().show();
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("carica_rappresentante"))
    {
      getFrmCodCarica().show();
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("lista_quadrod_cf"))
    {
      // The selected row, or -1 when none is selected, is stored before the dialog opens, so it
      // can edit that entry or add a new one.
      DlgCodFis.indModificato = ((JList) ControlloCampi.hashComponentiForm.get("B100")).getSelectedIndex();
      getVarFrmCodFisc_quadroD().show();
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("lista_quadrod_piva"))
    {
      FrmPartIva.indModificato = ((JList) ControlloCampi.hashComponentiForm.get("B101")).getSelectedIndex();
      getVarFrmFrmPiva_quadroD().show();
    }
    // il parametro di chiamata fa da discrimine .....
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_depositari"))
    {
      // Button codes differ from inizializza_dlg codes: imposta_campi_dlg sends 1 to dialog 1, 2
      // to dialog 5, 4 to dialog 4, 5 to dialog 2 and 6 to dialog 6, after checking each list's
      // limit.
      imposta_campi_dlg(1);
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("list_piva_cf_quadroh"))
    {
      imposta_campi_dlg(6);
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_luoghi_depositari"))
    {
      imposta_campi_dlg(2);
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_soci_rappresentante"))
    {
      imposta_campi_dlg(3);
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_altre_attivita"))
    {
      imposta_campi_dlg(4);
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_altri_luoghi"))
    {
      this.setDomicilio(false);
      imposta_campi_dlg(5);
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("btn_sogg_non_residente"))
    {
      /*
       * dico al dialog degli stati esteri che stiamo prendendo solo il nome
       * dello stato per metterlo nella txt_stato_sogg_non_residente
       */
      DlgLuoghiEsteri.statiEsteri = false;
      // With statiEsteri false the stati window is only used to pick a state name, which
      // windowClosed writes into the non-resident state field.
      this.getVar_Stati().show();
    }
    else if (e.getSource() == getVarPrepFile())
    {
      // When the prepared-file window reports scelta, the frame drops the open document's path and
      // returns to an unmodified state; in both cases the reference is released through the
      // setter, which removes this frame as its listener.
      if (FrmPrepFile.scelta)
      {
        setTitle("Dichiarazione modello AA9/12");
        DocumentoAperto = "";
        setChkModificato(false);
        repaint();
        doLayout();
        validate();
        getMniPrepFile().transferFocus();

      }
      // Compared with the held FrmPrepFile, which may be null; releasing it here lets the next
      // Prepara file build a new one.
      setVarPrepFile(null);
    }
    else if (((JComponent) e.getSource()).getName().equalsIgnoreCase("Note"))
    {
      // btn_allegati is named "Note" by costruisci_quadro_allegati, which is how it reaches this
      // branch.
      getVar_Allegati().show();

    }

    /*---------------------fine controllo ----------------------*/

    if (e.getSource() == getMnuNuovo())
    {
      // Nuova dichiarazione rebuilds the whole form from scratch, then shows it and resets the
      // document name, path and attachment string.
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
      inizializza_panel_centrale();
      scrollPane_content.setViewportView(panelPrincipale);
      Vector menuitem = null;

      menuitem = new Vector<>();
      menuitem.add(getMniChiudi());
      menuitem.add(getMniSalva());
      menuitem.add(getMniSalvaConNome());
      // Code 0 here switches on Chiudi, Salva and Salva con nome; code 1 below switches off
      // Cancella and Stampa, since a new form has no file yet.
      GestioneForm.abilita_disabilita_menù(0, menuitem);

      menuitem.removeAllElements();
      menuitem.add(getMniCancella());
      menuitem.add(getMniStampa());
      GestioneForm.abilita_disabilita_menù(1, menuitem);

      setTitle("Dichiarazione AA9/12 - Variazione dati ditta - Senza nome.dcv");
      DocumentoAperto = "";
      nomeDocumento = "";
      allegati = "";
      getContentPane().validate();
      getContentPane().doLayout();
      getContentPane().repaint();
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

    }
    if (e.getSource() == getMniPrepFile())
    {
      // The current document is closed first, with chiudiFrame given false, before the
      // prepared-file window is built.
      GestioneForm.chiudiFrame(this, false, ControlloCampi.record_campi_form);
      mniPrepFile_ActionPerformed(e);
      // Shown only when the setter stored the new window.
      if (varPrepFile != null)
        getVarPrepFile().show();

    }

    if (e.getSource() == this.getMniStampa())
    {
      // la stampa e' gestita da ProceduraScansione
    }
    if (e.getSource() == getMniEsci())
    {
      mniEsci_ActionEvents();
    }
    if (e.getSource() == getMniCancella())
    {
      mniCancella_ActionPerformed(e);
    }
    if (e.getSource() == getMniAiuto())
    {
      mniAiuto_ActionPerformed(e);
    }
    if (e.getSource() == getMniChiudi())
    {
      mniChiudi_ActionPerformed(e);
    }
    if (e.getSource() == getMniSalvaConNome())
    {
      // A false result ends the whole handler, so none of the later menu checks run for this
      // event.
      if (!collFlcSalvaConNome(e))
        return;
    }
    if (e.getSource() == getMniApri())
    {
      // Apri shows the wait cursor around collFlcApri and lays the frame out again afterwards.
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
      collFlcApri(e);
      repaint();
      doLayout();
      validate();
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

    }
    if (e.getSource() == getMniSalva())
    {
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
      // collFlcSalva can return false with the wait cursor still on, so it is restored here before
      // returning.
      if (!collFlcSalva(e))
      {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        return;
      }
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    if (e.getSource() == getMniVersione())
    {
      // The version flag is set before the splash is built with this frame as owner.
      setVersione(true);
      IntroSplash Intro = new IntroSplash(this);
      Intro.setVisible(true);
    }

  }

  private boolean collFlcSalvaConNome(ActionEvent e)
  {
    // Validation gate: when ControlloCampi.controlloSalva fails nothing is saved and false is
    // returned.
    if (ControlloCampi.controlloSalva())
    {

      // The shared static flcSalva dialog is used here, not flcSalvaConNome; a cancelled dialog
      // also ends with false.
      if (GestisciSalvaFile.apriSalvaDialog(this, FrmPrincipale.getFlcSalva()))
      {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        setChkSalva(true);
        setChkModificato(false);
        // The title changes only when a name was set; an empty nomeDocumento keeps the old title.
        if (nomeDocumento.trim().length() > 0)
        {
          setTitle(GestioneForm.titolo(nomeDocumento));
        }
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        Vector vector = new Vector<>();
        vector.add(getMniCancella());
        vector.add(getMniStampa());
        // After a save the file exists, so Cancella and Stampa are switched on.
        GestioneForm.abilita_disabilita_menù(0, vector);
        return true;
      }

    }
    return false;
  }

  private boolean collFlcSalva(ActionEvent e)
  {
    // When validation fails this method still returns true, so actionPerformed just restores the
    // cursor.
    if (ControlloCampi.controlloSalva())
    {

      // An empty path means a new form, which needs a name from the save dialog; otherwise the
      // records are written straight to the open file.
      if (DocumentoAperto.trim().length() == 0)
      {
        // documento nuovo: richiesta del nome (annullata: nulla e' salvato)
        if (!GestisciSalvaFile.apriSalvaDialog(this, FrmPrincipale.getFlcSalva())) return true;
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
      }
      else
      {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // A failed write returns false before any flag changes, leaving the form marked as
        // modified.
        if (!GestioneFile.impostaRecordFile(DocumentoAperto, ControlloCampi.record_campi_form))
        {
          return false;
        }
      }
      // Reached after either way of saving succeeds: the form is marked saved and unmodified, and
      // Cancella and Stampa are enabled.
      setChkSalva(true);
      setChkModificato(false);
      Vector vector = new Vector<>();
      vector.add(getMniCancella());
      vector.add(getMniStampa());
      GestioneForm.abilita_disabilita_menù(0, vector);

      if (!FormatValue.campovuoto(nomeDocumento))
      {
        setTitle(GestioneForm.titolo(nomeDocumento));
      }
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    return true;
  }

  /**
   * Opens a declaration. When one is open, or new, and modified, the file dialog appears only if
   * confirmSalvaFile returns true; when it returns false nothing is opened and nothing changes.
   * Otherwise the scroll pane then shows panelPrincipale and the form is marked saved and
   * unmodified. Any exception is only printed.
   */
  private void collFlcApri(ActionEvent e)
  {
    String[][] array = ControlloCampi.record_campi_form;
    try
    {
      // The dialog path is taken at once only when no document is open and nothing was changed;
      // otherwise unsaved changes are first offered for saving.
      if (!FormatValue.campovuoto(DocumentoAperto.trim()) || GestisciSalvaFile.fileModificato())
      {

        // documento gia' aperto, o nuovo e modificato: se modificato chiede conferma del salvataggio
        if (GestisciSalvaFile.fileModificato())
        {
          // The record array captured at the start is what gets saved when the user confirms.
          if (GestisciSalvaFile.confermaSalvaFile(array))
          {
            GestisciApriFile.apriFileDialog(this);
          }
          else
          {
            return;
          }
        }
        else
        {
          GestisciApriFile.apriFileDialog(this);
        }

        // imposto il nome relativo alla dichiarazione aperta
        if (!FormatValue.campovuoto(nomeDocumento))
        {
          setTitle(GestioneForm.titolo(nomeDocumento));
        }

      }
      else
      {
        GestisciApriFile.apriFileDialog(this);
      }
      // This runs after apriFileDialog returns, whatever the user did in that dialog.
      scrollPane_content.setViewportView(panelPrincipale);
      setChkSalva(true);
      setChkModificato(false);

    }
    catch (Throwable ivjExc)
    {
      System.err.print(new StringBuilder(" FrmPrincipale.collFlcApri(): ").append(ivjExc).toString());
    }
  }

  private void mniChiudi_ActionPerformed(ActionEvent e)
  {

    // chiudiFrame with false closes the document but not the program, unlike Esci.
    GestioneForm.chiudiFrame(this, false, ControlloCampi.record_campi_form);
  }

  /**
   * chiudiFrame ends the program with all its windows, unless the save question is cancelled or
   * the save is refused.
   */
  private void mniEsci_ActionEvents()
  {
    GestioneForm.chiudiFrame(this, true, ControlloCampi.record_campi_form);
  }

  private void mniPrepFile_ActionPerformed(ActionEvent e)
  {
    // Creates the prepared-file window and registers this frame through the setter;
    // actionPerformed shows it.
    setVarPrepFile(new FrmPrepFile(this));
  }

  private void mniAiuto_ActionPerformed(ActionEvent e)
  {
    // Hands the help page path under VarPF/help to StampaDichiarazione.executeCommand.
    StampaDichiarazione.executeCommand(ROOThelp);
  }

  private void mniCancella_ActionPerformed(ActionEvent e)
  {
    // The result is the index of the chosen option, so 0 means "Si"; "Annulla" gives 1 and closing
    // the dialog -1.
    if (JOptionPane.showOptionDialog(this, "Cancellare il documento corrente?", "ATTENZIONE", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]
    {
        "Si", "Annulla"
    }, "OpDefault") == 0)
    {
      // File.delete reports failure only through its return value, which is not checked here; only
      // SecurityException is caught.
      File documento_DCV = new File(DocumentoAperto);
      try
      {
        // Companion names cut four characters, the dot included, and add a dotted extension:
        // "C:/doc/a.dcv" gives "C:/doc/a.gen" and "C:/doc/a.nta".
        File documento_GEN = new File(new StringBuilder(DocumentoAperto.substring(0, DocumentoAperto.length() - 4)).append(".gen").toString());
        File documento_NTA = new File(new StringBuilder(DocumentoAperto.substring(0, DocumentoAperto.length() - 4)).append(".nta").toString());
        documento_DCV.delete();
        documento_GEN.delete();
        documento_NTA.delete();
        chkSalva = true;
        chkModificato = false;
        getMniChiudi().setEnabled(false);
        getMniSalva().setEnabled(false);
        getMniSalvaConNome().setEnabled(false);
        getMniCancella().setEnabled(false);
        getMniStampa().setEnabled(false);
        // After the deletion the document menu items are disabled and the start screen is shown
        // again.
        GestioneForm.pannelloIniziale(this);
        repaint();
        doLayout();
        validate();

      }
      catch (SecurityException ex)
      {
        System.err.println(new StringBuilder("Security Exception nella cancellazione dei File ").append(DocumentoAperto).append(ex).toString());
      }
    }
  }

  /**
   * Invocato quando un componente riceve il focus.
   */
  public void focusGained(FocusEvent e)
  {
    // Focus handling is left to AggingiListener, which receives the focused component.
    AggingiListener.focusOn((javax.swing.JComponent) e.getSource());
  }

  /**
   * Invocato quando un componente perde il focus.
   */

  public void focusLost(FocusEvent e)
  {
    AggingiListener.focusOff((javax.swing.JComponent) e.getSource());
  }

  /**
   * Only key release is handled; press and typed events are ignored.
   */
  public void keyPressed(KeyEvent e)
  {}

  // controllo sul campo codice attivita' della prima riga
  public void keyReleased(KeyEvent e)
  {
    // Child 1 of the code row is the activity code field; the description field at child 4 is kept
    // in step with it as the user types.
    if (e.getSource() == (javax.swing.JComponent) this.prima_riga_codice_attivita.getComponent(1))
    {
      // A lookup happens only at exactly six trimmed characters: "012345" fills the description
      // from ImpostaLetturaCampi, while "01234" or "0123456" clears it.
      if (((TextInput) this.prima_riga_codice_attivita.getComponent(1)).getText().trim().length() == 6)
      {
        ((TextInput) this.prima_riga_codice_attivita.getComponent(4)).setText(ImpostaLetturaCampi.impostaDescrizioneAttività(((TextInput) this.prima_riga_codice_attivita.getComponent(1)).getText().trim()));
      }
      else
      {
        ((TextInput) this.prima_riga_codice_attivita.getComponent(4)).setText("");
      }
    }

    // Runs for every key release on any component, after the activity-code check.
    GestioneForm.gestisciKeyReleased((javax.swing.JComponent) e.getSource());

  }

  public void keyTyped(KeyEvent e)
  {

  }

  public void itemStateChanged(ItemEvent e)
  {
    // The relationship combo is the first child of the first panel in panel_lista_quadroe. The
    // same object is registered under key B49, and the validation reads it both ways. Only the
    // selection is checked: while the old item's DESELECTED event is delivered the combo ignores
    // setSelectedIndex, so a refused type could not be put back from there.
    if (e.getSource() == (JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0) && e.getStateChange() == ItemEvent.SELECTED)
    {
      item_state_changed_cmb_tipo_rapporto_quadro_d(e);
    }
    // While GestisciApriFile.elab_apri is true the checkbox pairing below is skipped.
    if (!GestisciApriFile.elab_apri)
    {
      // vado a verificare i check di indirizzo sito web
      if (e.getSource() == (JCheckBox) this.prima_riga_comm_elettronico.getComponent(2))
      {
        // Both select and deselect events land here. Ticking the own-site box after the hosting
        // box (state 2) untick the hosting box; that nested event finds state 2, not 1, and just
        // sets 2, and this handler then sets 1, leaving only the own-site box ticked.
        if (FrmPrincipale.getProprio_osp() == 2)
          ((JCheckBox) this.prima_riga_comm_elettronico.getComponent(3)).setSelected(false);
        // Any state change of the own-site box, unticking included, records it as the last one
        // used.
        FrmPrincipale.setProprio_osp(1);
      }
      else if (e.getSource() == (JCheckBox) this.prima_riga_comm_elettronico.getComponent(3))
      {
        if (FrmPrincipale.getProprio_osp() == 1)
          ((JCheckBox) this.prima_riga_comm_elettronico.getComponent(2)).setSelected(false);
        FrmPrincipale.setProprio_osp(2);
      }

    }

  }

  private void item_state_changed_cmb_tipo_rapporto_quadro_d(ItemEvent e)
  {
    // A blank type is accepted only when both lists are empty, and then both add buttons are
    // disabled; otherwise the user is warned and the previous type is selected again.
    if (((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).getSelectedItem().equals(" "))
    {
      // B100 is the fiscal code list and B101 the P.IVA list of quadro E.
      if (((JList) ControlloCampi.hashComponentiForm.get("B100")).getModel().getSize() == 0 && ((JList) ControlloCampi.hashComponentiForm.get("B101")).getModel().getSize() == 0)
      {
        ((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(false);
        ((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(false);
      }
      else
      {
        // The previous index is kept by QuadroE.getPos_elemento; setSelectedIndex fires this
        // handler again for that item.
        JOptionPane.showConfirmDialog(this, "Rimuovere gli elementi dalle liste se non si vuole selezionare il Tipo  Rapporto", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.WARNING_MESSAGE);
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).requestFocus();
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).setSelectedIndex(QuadroE.getPos_elemento());
      }
    }
    else if (((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).getSelectedItem().toString().substring(0, 2).equals("1a") || ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).getSelectedItem().toString().substring(0, 2).equals("2a") || ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).getSelectedItem().toString().substring(0, 1).equals("3"))
    {
      // Types starting with "1a", "2a" or "3" allow up to 7 entries across both lists: 4 codes and
      // 3 P.IVA pass, 5 and 3 are refused.
      if (((JList) ControlloCampi.hashComponentiForm.get("B100")).getModel().getSize() + ((JList) ControlloCampi.hashComponentiForm.get("B101")).getModel().getSize() > 7)
      {
        JOptionPane.showConfirmDialog(this, "Inserire al massimo 7 elementi per la cess. e donaz. d'azienda o di ramo", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.WARNING_MESSAGE);
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).requestFocus();
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).setSelectedIndex(QuadroE.getPos_elemento());
      }
      else
      {
        ((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
        ((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
      }

    }
    else if (((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).getSelectedItem().toString().substring(0, 2).equals("1b"))
    {
      // Type "1b" allows one fiscal code and no P.IVA, so only the fiscal code add button is
      // enabled.
      if (((JList) ControlloCampi.hashComponentiForm.get("B101")).getModel().getSize() > 0)
      {
        JOptionPane.showConfirmDialog(this, "Tipo Rapporto incongruente con liste: inserire solo un Codice Fiscale", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.WARNING_MESSAGE);
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).requestFocus();
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).setSelectedIndex(QuadroE.getPos_elemento());
      }
      else if (((JList) ControlloCampi.hashComponentiForm.get("B100")).getModel().getSize() > 1)
      {
        JOptionPane.showConfirmDialog(this, "Inserire solo un codice fiscale per modifica di societa in ditta", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.WARNING_MESSAGE);
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).requestFocus();
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).setSelectedIndex(QuadroE.getPos_elemento());
      }
      else
      {
        ((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
        ((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(false);
      }

    }
    else if (((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).getSelectedItem().toString().substring(0, 2).equals("1c"))
    {
      // Type "1c" is the mirror case: one P.IVA and no fiscal code, so only the P.IVA add button
      // is enabled.
      if (((JList) ControlloCampi.hashComponentiForm.get("B100")).getModel().getSize() > 0)
      {
        JOptionPane.showConfirmDialog(this, "Tipo Rapporto incongruente con liste: inserire solo Partite Iva", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.WARNING_MESSAGE);
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).requestFocus();
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).setSelectedIndex(QuadroE.getPos_elemento());
      }
      else if (((JList) ControlloCampi.hashComponentiForm.get("B101")).getModel().getSize() > 1)
      {
        JOptionPane.showConfirmDialog(this, "Inserire solo una partita iva per successione ereditaria", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.WARNING_MESSAGE);
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).requestFocus();
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).setSelectedIndex(QuadroE.getPos_elemento());
      }
      else
      {
        ((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(false);
        ((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
      }
    }
    else if (((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).getSelectedItem().toString().substring(0, 1).equals("4"))
    {

      // Type "4" allows one entry in total, in either list, and leaves both add buttons enabled.
      if (((JList) ControlloCampi.hashComponentiForm.get("B100")).getModel().getSize() + ((JList) ControlloCampi.hashComponentiForm.get("B101")).getModel().getSize() > 1)
      {
        JOptionPane.showConfirmDialog(this, "Inserire o una partita iva o un codice fiscale per acquis. azienda in affitto", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.WARNING_MESSAGE);
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).requestFocus();
        ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).setSelectedIndex(QuadroE.getPos_elemento());
      }
      else
      {
        ((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1)).getComponent(1)).getComponent(0)).setEnabled(true);
        ((Bottone) ((JPanel) ((JPanel) panel_lista_quadroe.getComponent(1)).getComponent(3)).getComponent(0)).setEnabled(true);
      }
    }
    // Read after any restore above, so a refused type leaves the previous index stored as the
    // reference for the next check.
    QuadroE.setPos_elemento(((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex());
    // Every relationship change marks the form modified directly, without going through
    // setChkModificato.
    chkModificato = true;
    // The PL checkbox is disabled and cleared for a blank type and for type "4", and enabled for
    // every other type.
    if (((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).getSelectedItem().equals(" ") || ((JComboBox) ((JPanel) panel_lista_quadroe.getComponent(0)).getComponent(0)).getSelectedItem().toString().substring(0, 1).equals("4"))
    {
      ((CheckEtichetta) panel_casella_pl_quadro_e.getComponent(0)).setEnabled(false);
      ((CheckEtichetta) panel_casella_pl_quadro_e.getComponent(0)).setSelected(false);
    }
    else
    {
      ((CheckEtichetta) panel_casella_pl_quadro_e.getComponent(0)).setEnabled(true);
    }
  }

  /**
   * Activation, iconify and open events need no handling; only close events matter.
   */
  public void windowActivated(WindowEvent e)
  {}

  /**
   * Handles the closing of every child window registered through the setters, copying the values
   * left in the static transfer fields into the form. Each comparison but the comuni one goes
   * through a lazy getter, so a window that is not held at that moment is created here just to be
   * compared with the event source; the comuni window is compared by its field, so it is built only
   * by the picker that shows it, with that picker's domicilio flag.
   */
  public void windowClosed(WindowEvent e)
  {
    try
    {
      /*
       * ----------------------- Principale ------------------------
       */
      if (e.getSource() == varFrmComuni)
      {
        // Nothing is copied when the comune dialog left no choice.
        if (!FormatValue.campovuoto(getAppoComune()))
        {
          // The target code comes from getFrmComuni(char): 1 domicilio fiscale, 3 luogo di
          // esercizio, 4 representative's birth place, 5 titolare's birth place; code 2, sede
          // legale, falls to default and copies nothing.
          switch (FrmPrincipale.getComuni())
          {
          // Comune goes to child 3 and province to child 5 of the domicilio row, and focus moves
          // on to the activity code field.
          case 1:
          {
            // domicilio fiscale
            // seconda riga
            ((JTextField) seconda_riga_dom_fiscale.getComponent(3)).setText(getAppoComune());
            ((JTextField) seconda_riga_dom_fiscale.getComponent(5)).setText(getAppoProv());
            ((JComponent) seconda_riga_dom_fiscale.getComponent(3)).transferFocus();
            ((JComponent) prima_riga_codice_attivita.getComponent(1)).requestFocus();
          }
            break;
          // Same indexes in the luogo di esercizio row; focus then goes to the web-site field.
          case 3:
          {
            // luogo di esercizio
            // seconda riga
            ((JTextField) seconda_riga_luogo_esercizio.getComponent(3)).setText(getAppoComune());
            ((JTextField) seconda_riga_luogo_esercizio.getComponent(5)).setText(getAppoProv());
            ((JComponent) seconda_riga_luogo_esercizio.getComponent(3)).transferFocus();
            ((JComponent) prima_riga_comm_elettronico.getComponent(1)).requestFocus();

          }
            break;
          // Birth comune at child 7 and province at child 9; focus moves to the quadro E panel.
          case 4:
            // rappresentante
            ((JTextField) panel_dati_nasc_rapp.getComponent(7)).setText(getAppoComune());
            ((JTextField) panel_dati_nasc_rapp.getComponent(9)).setText(getAppoProv());
            ((JComponent) panel_dati_nasc_rapp.getComponent(7)).transferFocus();
            ((JComponent) panel_lista_quadroe.getComponent(0)).requestFocus();
            break;

          // Same indexes for the titolare's birth data; focus moves to the domicilio address
          // field.
          case 5: // titolare
            ((JTextField) panel_dati_nasc_titolare.getComponent(7)).setText(getAppoComune());
            ((JTextField) panel_dati_nasc_titolare.getComponent(9)).setText(getAppoProv());
            ((JComponent) panel_dati_nasc_titolare.getComponent(7)).transferFocus();
            ((JComponent) prima_riga_dom_fiscale.getComponent(1)).requestFocus();
            break;
          default:
            break;

          }
          // cleared after use, so a later close without a choice copies nothing
          setAppoComune("");
        }
        // libero spazio a gestore gc
        setVarFrmComuni(null);
      }
      if (e.getSource() == getFrmCodAttività())
      {
        // The result must be at least seven characters long for substring(7); a blank result
        // copies nothing, and focus moves to the business-volume field either way.
        if (getAppoDescAtt().trim().length() != 0)
        {
          ((JTextField) prima_riga_codice_attivita.getComponent(1)).setText(getAppoDescAtt().substring(0, 6));
          ((JTextField) prima_riga_codice_attivita.getComponent(4)).setText(getAppoDescAtt().substring(7));
          // codAttivita keeps just the six-character code, the same value written into the code
          // field.
          codAttivita = getAppoDescAtt().substring(0, 6);
          setAppoDescAtt("");
        }
        ((JComponent) prima_riga_codice_attivita.getComponent(1)).transferFocus();
        ((JComponent) panel_volume_affari.getComponent(1)).requestFocus();

      }
      // FrmCodCarica hands its result back through appoComune, the same slot the comune dialog
      // uses; a close without a choice leaves it empty and copies nothing.
      if (e.getSource() == getFrmCodCarica())
      {
        // Written into the carica field at child 3 of the representative's CF row.
        if (!FormatValue.campovuoto(getAppoComune()))
          ((JTextField) panel_cf_rappresentante.getComponent(3)).setText(getAppoComune());
        setAppoComune("");
        ((JComponent) panel_cf_rappresentante.getComponent(3)).transferFocus();
        ((JComponent) panel_nom_cogn_rapp.getComponent(1)).requestFocus();

      }
      /*
       * ---------------------- FrmCodFis_quadroD
       * -----------------------------
       */
      if (e.getSource() == getVarFrmCodFisc_quadroD())
      {
        ((JList) ControlloCampi.hashComponentiForm.get("B100")).setListData(ElementiLista.getLista_cf_quadro_d());
        // The list is refilled from ElementiLista and the chosen-row text emptied, so the next
        // click starts clean.
        ElementiLista.setElemento_scelto("");
      }
      if (e.getSource() == getVarFrmFrmPiva_quadroD())
      {
        ((JList) ControlloCampi.hashComponentiForm.get("B101")).setListData(ElementiLista.getLista_piva_quadro_d());
        ElementiLista.setElemento_scelto("");
      }
      if (e.getSource() == getVar_depositari())
      {
        ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).setListData(ElementiLista.getLista_depositari());
        // The depositari list is refilled from ElementiLista and the held dialog reference
        // dropped; the place buffer that inizializza_dlg filled is then emptied.
        var_depositari = null;
        ElementiLista.getLista_depositari_luoghi().removeAllElements();
      }
      if (e.getSource() == getVar_luoghi_depositari())
      {
        ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_luoghi_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).setListData(ElementiLista.getLista_depositari_luoghi_esteri());
        // The foreign-state text shared with DlgLuoghiEsteri is cleared so the next opening starts
        // blank.
        DlgLuoghiEsteri.setTxtStatoest("");
        var_luoghi_esteri = null;
      }
      if (e.getSource() == getVar_Attività_secondarie())
      {
        ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_quadrog_sez1.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).setListData(ElementiLista.getLista_attiva_secondarie());
        var_attivita_secondarie = null;
      }

      if (e.getSource() == getVar_Luoghi())
      {
        // update del pannello in cascata ...
        ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_quadrog_sez2.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).setListData(ElementiLista.getLista_luoghi_quadroG());
        var_luoghi = null;
      }
      // Unlike the comune branch, appoComune is copied as it is, empty included, into the state
      // field at child 1, and focus moves to the VAT identification field at child 4.
      if (e.getSource() == getVar_Stati())
      {
        ((JTextField) seconda_riga_sogg_non_residente.getComponent(1)).setText(getAppoComune());
        ((JTextField) seconda_riga_sogg_non_residente.getComponent(1)).transferFocus();
        ((JTextField) seconda_riga_sogg_non_residente.getComponent(4)).requestFocus();

        // Emptied after use so the next dialog that shares this slot does not inherit the state
        // name.
        setAppoComune("");
        var_stati = null;
      }
      if (e.getSource() == getVar_quadro_H())
      {
        // update del pannello in cascata ...
        ((JList) ControlloCampi.hashComponentiForm.get("B110")).setListData(ElementiLista.getLista_quadro_H());
        var_quadro_H = null;
        // -1 resets the quadro H dialog's edit index, so the next opening without a selection adds
        // a new entry.
        FrmQuadroH.indModificato = -1;
      }
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  public void aggiungiLista_depositari(String str)
  {
    // Passes the current indice, which stays 0, with mode 1; the meaning of the modes lives in
    // GestioneForm.
    GestioneForm.gestisciLista(indice, str, ElementiLista.getLista_depositari(), 1);
    cont++;
  }

  public void cancellaLista_depositari(int indice_)
  {
    // Mode 3 with the given index and an empty string; cont is not decremented here.
    GestioneForm.gestisciLista(indice_, "", ElementiLista.getLista_depositari(), 3);
  }

  public void windowClosing(WindowEvent e)
  {
    // A close goes through chiudiFrame, which asks about unsaved changes, only while
    // GestioneForm's chiudi_form flag is true.
    if (GestioneForm.isChiudi_form())
    {
      GestioneForm.chiudiFrame(this, true, ControlloCampi.record_campi_form);
    }
    else
    {
      // With the flag false this close request is ignored, and the flag is set true again so the
      // next request is handled.
      GestioneForm.setChiudi_form(true);
    }
  }

  public void windowDeactivated(WindowEvent e)
  {}

  public void windowDeiconified(WindowEvent e)
  {}

  public void windowIconified(WindowEvent e)
  {}

  public void windowOpened(WindowEvent e)
  {}

  public static void main(String argv[])
  {
    try
    {
      // The system look and feel is set before any window is built, so every later component uses
      // it.
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

      // The splash stays up while the frame is constructed and is disposed just before the frame
      // appears.
      IntroSplash introSplash = new IntroSplash();
      introSplash.setVisible(true);

      // The frame is sized to the full screen instead of its packed size.
      FrmPrincipale se = new FrmPrincipale();
      se.setSize(Toolkit.getDefaultToolkit().getScreenSize());
      se.repaint();
      se.doLayout();
      se.validate();
      // Any exception during start-up is swallowed without output.
      introSplash.dispose();
      se.setVisible(true);

    }
    catch (Exception e)
    {
    }
  }

  public static boolean isDomicilio()
  {
    return domicilio;
  }

  public static void setDomicilio(boolean domicilio)
  {
    FrmPrincipale.domicilio = domicilio;
  }

  public static int getComuni()
  {
    return comuni;
  }

  public static void setComuni(int comuni)
  {
    FrmPrincipale.comuni = comuni;
  }

  public void setVarFrmComuni(FrmComuni file)
  {
    // The identity check skips re-registration when the same window is passed again; otherwise the
    // old window loses this listener before the new one gains it, so windowClosed reacts only to
    // the held window.
    if (varFrmComuni != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (varFrmComuni != null)
        {
          varFrmComuni.removeWindowListener(this);
        }
        varFrmComuni = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (varFrmComuni != null)
        {
          varFrmComuni.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public FrmComuni getFrmComuni(char c)
  {
    // Letters other than S, P, N, T and D leave the previous target code in place.
    switch (c)
    {
    case 'S':
      this.setComuni(2);
      break;
    case 'P':
      this.setComuni(3);
      break;
    case 'N':
      this.setComuni(4);
      break;
    case 'T':
      this.setComuni(5);
      break;
    case 'D':
      this.setComuni(1);
      break;
    }

    // The window is built after the code is set; once built, later calls reuse it until
    // windowClosed releases it.
    if (varFrmComuni == null)
    {
      setVarFrmComuni(new FrmComuni(this));
    }
    return varFrmComuni;
  }

  public FrmComuni getFrmComuni()
  {
    // Builds or returns the window without touching the target code.
    if (varFrmComuni == null)
    {
      setVarFrmComuni(new FrmComuni(this));
    }
    return varFrmComuni;
  }

  public FrmCodUff getVarFrmCodUfficio()
  {
    // Built through the setter so this frame is registered as its window listener.
    if (varFrmCodUfficio == null)
    {
      setVarFrmCodUfficio(new FrmCodUff(this));
    }
    return varFrmCodUfficio;
  }

  public void setVarFrmCodUfficio(FrmCodUff file)
  {
    // Same listener hand-over as setVarFrmComuni.
    if (varFrmCodUfficio != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (varFrmCodUfficio != null)
        {
          varFrmCodUfficio.removeWindowListener(this);
        }
        varFrmCodUfficio = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (varFrmCodUfficio != null)
        {
          varFrmCodUfficio.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public void setVarFrmCodAttività(FrmCodAttivita file)
  {
    // Same listener hand-over for the activity code dialog.
    if (varFrmCodAttività != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (varFrmCodAttività != null)
        {
          varFrmCodAttività.removeWindowListener(this);
        }
        varFrmCodAttività = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (varFrmCodAttività != null)
        {
          varFrmCodAttività.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public FrmCodAttivita getFrmCodAttività()
  {
    // A lazy build here also happens when windowClosed compares an event source with this getter.
    if (varFrmCodAttività == null)
    {
      setVarFrmCodAttività(new FrmCodAttivita(this));
    }
    return varFrmCodAttività;
  }

  public void setVarFrmCodCarica(FrmCodCarica file)
  {
    // Same listener hand-over for the carica dialog.
    if (varFrmCodCarica != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (varFrmCodCarica != null)
        {
          varFrmCodCarica.removeWindowListener(this);
        }
        varFrmCodCarica = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (varFrmCodCarica != null)
        {
          varFrmCodCarica.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public FrmCodCarica getFrmCodCarica()
  {
    // Lazily built; windowClosed calling this getter builds one when none is held.
    if (varFrmCodCarica == null)
    {
      setVarFrmCodCarica(new FrmCodCarica(this));
    }
    return varFrmCodCarica;
  }

  public void setVarFrmCodFisc_quadroD(DlgCodFis file)
  {
    // Same listener hand-over for the fiscal-code dialog of the relationship lists.
    if (var_list_cod_fisc_quadro_D != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (var_list_cod_fisc_quadro_D != null)
        {
          var_list_cod_fisc_quadro_D.removeWindowListener(this);
        }
        var_list_cod_fisc_quadro_D = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (var_list_cod_fisc_quadro_D != null)
        {
          var_list_cod_fisc_quadro_D.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public DlgCodFis getVarFrmCodFisc_quadroD()
  {
    // The mouse listener sets the field to null after a click, so this getter then builds a fresh
    // dialog.
    if (var_list_cod_fisc_quadro_D == null)
    {
      setVarFrmCodFisc_quadroD(new DlgCodFis(this));
    }
    return var_list_cod_fisc_quadro_D;
  }

  public void setVarFrmPiva_quadroD(FrmPartIva file)
  {
    // Same listener hand-over for the P.IVA dialog.
    if (var_list_p_iva_quadro_D != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (var_list_p_iva_quadro_D != null)
        {
          var_list_p_iva_quadro_D.removeWindowListener(this);
        }
        var_list_p_iva_quadro_D = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (var_list_p_iva_quadro_D != null)
        {
          var_list_p_iva_quadro_D.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public FrmPartIva getVarFrmFrmPiva_quadroD()
  {
    // Lazily built, as for the fiscal-code dialog.
    if (var_list_p_iva_quadro_D == null)
    {
      setVarFrmPiva_quadroD(new FrmPartIva(this));
    }
    return var_list_p_iva_quadro_D;
  }

  public void setVar_depositari(DlgDepos file)
  {
    // Same listener hand-over for the depositari dialog.
    if (var_depositari != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (var_depositari != null)
        {
          var_depositari.removeWindowListener(this);
        }
        var_depositari = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (var_depositari != null)
        {
          var_depositari.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public DlgDepos getVar_depositari()
  {
    // inizializza_dlg calls this before filling the dialog, so a depositario row always has a
    // dialog to go into.
    if (var_depositari == null)
    {
      setVar_depositari(new DlgDepos(this));
    }
    return var_depositari;
  }

  public void setVar_luoghi_depositari(DlgLuoghiEsteri file)
  {
    // Same listener hand-over for the foreign-places dialog.
    if (var_luoghi_esteri != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (var_luoghi_esteri != null)
        {
          var_luoghi_esteri.removeWindowListener(this);
        }
        var_luoghi_esteri = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (var_luoghi_esteri != null)
        {
          var_luoghi_esteri.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public DlgLuoghiEsteri getVar_luoghi_depositari()
  {
    // Lazily built; case 5 of inizializza_dlg relies on it before filling the foreign-place
    // fields.
    if (var_luoghi_esteri == null)
    {
      setVar_luoghi_depositari(new DlgLuoghiEsteri(this));
    }
    return var_luoghi_esteri;
  }

  public void setVarPrepFile(FrmPrepFile file)
  {
    // Same hand-over, with failures printed to standard error.
    if (varPrepFile != file)
    {
      try
      {
        if (varPrepFile != null)
        {
          varPrepFile.removeWindowListener(this);
        }
        varPrepFile = file;
        if (varPrepFile != null)
        {
          varPrepFile.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.err.println(new StringBuilder("Eccezione setVarPrepFile(): ").append(ivjExc).toString());
      }
    }
  }

  /**
   * Return VarPrepFile property value.
   */
  public FrmPrepFile getVarPrepFile()
  {
    // No lazy creation, so the result is null when no prepared-file window is held.
    return varPrepFile;
  }

  public DlgLuoSC creaLuoSC()
  {
    DlgLuoSC LuoSCResult = null;

    try
    {
      // A new dialog is built on every call and stored in ivjLuoSC; no window listener is added,
      // so windowClosed never receives its close.
      LuoSCResult = new DlgLuoSC(this);
      ivjLuoSC = LuoSCResult;
    }
    catch (Throwable ivjExc)
    {
      System.err.print(new StringBuilder("FrmPrincipale - creaLuoSC() ").append(ivjExc).toString());
    }

    return LuoSCResult;
  }

  public void setVar_Luoghi(DlgLuoghi file)
  {
    // Same listener hand-over for the quadro G places dialog.
    if (var_luoghi != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (var_luoghi != null)
        {
          var_luoghi.removeWindowListener(this);
        }
        var_luoghi = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (var_luoghi != null)
        {
          var_luoghi.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public DlgLuoghi getVar_Luoghi()
  {
    if (var_luoghi == null)
    {
      setVar_Luoghi(new DlgLuoghi(this));
    }
    return var_luoghi;
  }

  public void setVar_Attività_secondarie(DlgAttivita file)
  {
    // Same listener hand-over for the other-activities dialog.
    if (var_attivita_secondarie != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (var_attivita_secondarie != null)
        {
          var_attivita_secondarie.removeWindowListener(this);
        }
        var_attivita_secondarie = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (var_attivita_secondarie != null)
        {
          var_attivita_secondarie.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public DlgAttivita getVar_Attività_secondarie()
  {
    if (var_attivita_secondarie == null)
    {
      setVar_Attività_secondarie(new DlgAttivita(this));
    }
    return var_attivita_secondarie;
  }

  public void setVar_Allegati(FrmNote file)
  {
    // Same listener hand-over for the attachments window.
    if (var_allegati != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (var_allegati != null)
        {
          var_allegati.removeWindowListener(this);
        }
        var_allegati = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (var_allegati != null)
        {
          var_allegati.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public FrmNote getVar_Allegati()
  {
    if (var_allegati == null)
    {
      setVar_Allegati(new FrmNote(this));
    }
    return var_allegati;
  }

  public void setVar_Stati(FrmStati file)
  {
    // Same listener hand-over for the stati window.
    if (var_stati != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (var_stati != null)
        {
          var_stati.removeWindowListener(this);
        }
        var_stati = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (var_stati != null)
        {
          var_stati.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public FrmStati getVar_Stati()
  {
    if (var_stati == null)
    {
      setVar_Stati(new FrmStati(this));
    }
    return var_stati;
  }

  public FrmQuadroH getVar_quadro_H()
  {
    // Lazily built through the setter so its close refreshes the B110 list.
    if (var_quadro_H == null)
    {
      setVar_quadro_H(new FrmQuadroH(this));
    }
    return var_quadro_H;
  }

  public void setVar_quadro_H(FrmQuadroH file)
  {
    // Same listener hand-over for the quadro H window.
    if (var_quadro_H != file)
    {
      try
      {
        /*
         * Rimuove l'oggetto listener dall'evento.
         */
        if (var_quadro_H != null)
        {
          var_quadro_H.removeWindowListener(this);
        }
        var_quadro_H = file;
        /*
         * Aggiunge l'oggetto listener all'evento.
         */
        if (var_quadro_H != null)
        {
          var_quadro_H.addWindowListener(this);
        }
      }
      catch (java.lang.Throwable ivjExc)
      {
        System.out.println(new StringBuilder("EXC-- ").append(ivjExc).toString());
      }
    }
  }

  public static boolean isChkModificato()
  {
    return chkModificato;
  }

  public static void setChkModificato(boolean chkModificato)
  {
    // Only a saved document that becomes modified disables delete and print, until the next save
    // enables them again; a new form or a reset to false leaves the menu as it is.
    if (getDocumentoAperto().trim().length() != 0 && chkModificato)
    {

      Vector vector = new Vector();
      vector.add(ControlloCampi.hashComponentiForm.get("MC"));
      vector.add(ControlloCampi.hashComponentiForm.get("MS"));
      GestioneForm.abilita_disabilita_menù(1, vector);
    }
    // The flag is stored after the menu update, in every case.
    FrmPrincipale.chkModificato = chkModificato;
  }

  public static boolean isChkSalva()
  {
    return chkSalva;
  }

  public static void setChkSalva(boolean chkSalva)
  {
    // Plain store with no menu side effect.
    FrmPrincipale.chkSalva = chkSalva;
  }

  public void inizializza_dlg(int dlg, JList lista_dlg, Vector lista_indirizzi)
  {
    try
    {

      // Reads the selected row of lista_dlg, splits it into the fields of the dialog chosen by
      // dlg, and shows that dialog; with no row selected the dialog opens empty for a new entry.
      int ind = lista_dlg.getSelectedIndex();
      int i;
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
      String tmptipo_comunic = "";
      String tmpDataAcq = "";

      // Reset on every call, so it only counts the places copied during this opening.
      contaluoghi = 0;

      // Codes come from imposta_campi_dlg: 1 depositari, 2 quadro G places, 4 other activities, 5
      // foreign places, 6 quadro H.
      switch (dlg)
      {
      // dialog depositari
      case 1:

        // Depositario rows and their place rows share one list: each depositario is followed by
        // its places, which are told apart by their length.
        if (lista_dlg.getSelectedIndex() != -1)
        {

          ElementiLista.getLista_depositari_luoghi().removeAllElements();
          // The first 16 characters of a depositario row are its fiscal code; the character at
          // index 76 chooses the flag passed to riempiDlg1, true for 'C'.
          tmpCfDepos = (lista_dlg.getModel()).getElementAt(lista_dlg.getSelectedIndex()).toString().substring(0, 16);
          tmptipo_comunic = (lista_dlg.getModel()).getElementAt(lista_dlg.getSelectedIndex()).toString().substring(76);
          if (tmptipo_comunic.charAt(0) == 'C')
            getVar_depositari().riempiDlg1(tmpCfDepos, true, lista_dlg.getSelectedIndex());
          else
            getVar_depositari().riempiDlg1(tmpCfDepos, false, lista_dlg.getSelectedIndex());
          // i luoghi del depositario seguono la sua riga nella lista
          for (i = ind + 1; i < ElementiLista.getLista_depositari().size() && (lista_dlg.getModel()).getElementAt(i).toString().length() > 84; i++)
          {
            // Each following row longer than 84 characters is a place, split on non-breaking
            // spaces into address, CAP, comune, province and communication type; a missing token
            // throws and ends the method in the catch.
            StringTokenizer st1 = new StringTokenizer((lista_dlg.getModel()).getElementAt(i).toString(), "\u00A0");
            if (st1.hasMoreTokens())
            {
              // Each part is padded to a fixed width and ends with a non-breaking space: 35 for
              // the address, 5 for CAP, 30 for comune and 2 for province.
              tmpInd = FormatValue.format(st1.nextToken(), 35, 0, ' ') + '\u00A0';
              tmpCap = FormatValue.format(st1.nextToken(), 5, 0, ' ') + '\u00A0';
              tmpComune = FormatValue.format(st1.nextToken(), 30, 0, ' ') + '\u00A0';
              tmpProv = FormatValue.format(st1.nextToken(), 2, 0, ' ') + '\u00A0';
              tmptipo_comunic = st1.nextToken();
              // Only "ACQUISIZIONE" is kept; any other type is stored as "CHIUSURA", both padded
              // to 15.
              if (tmptipo_comunic.trim().equals("ACQUISIZIONE"))
              {
                tmptipo_comunic = FormatValue.format("ACQUISIZIONE", 15, 0, ' ') + '\u00A0';
              }
              else
              {
                tmptipo_comunic = FormatValue.format("CHIUSURA", 15, 0, ' ') + '\u00A0';
              }
              // The place is handed to the dialog with the index just after the depositario's row.
              var_depositari.riempiDlg2((tmpInd + tmpCap + tmpComune + tmpProv + tmptipo_comunic), (lista_dlg.getSelectedIndex() + 1));
              contaluoghi++;
            }
          }
        }
        // Shown whether or not a row was selected.
        getVar_depositari().show();
        break;

      // dialog quadro G sezione luoghi
      case 2:
        // A selected quadro G row is split on non-breaking spaces into type, kind, address, CAP,
        // comune, province, bookkeeping flag and date; missing tokens stay empty, except the date,
        // which becomes a single space.
        if (lista_dlg.getSelectedIndex() != -1)
        {

          StringTokenizer st = new StringTokenizer((lista_dlg.getModel()).getElementAt(lista_dlg.getSelectedIndex()).toString(), "\u00A0");
          if (st.hasMoreTokens())
          {
            // tipo comunicazione
            tmptipo_comunic = st.nextToken();
          }
          if (st.hasMoreTokens())
          {
            tmpTipo = st.nextToken();
          }
          if (st.hasMoreTokens())
          {
            tmpInd = st.nextToken();
          }
          if (st.hasMoreTokens())
          {
            tmpCap = st.nextToken();
          }
          if (st.hasMoreTokens())
          {
            tmpComune = st.nextToken();
          }
          if (st.hasMoreTokens())
          {
            tmpProv = st.nextToken();
          }
          if (st.hasMoreTokens())
          {
            tmpScritCont = st.nextToken();
          }
          if (st.hasMoreTokens())
          {
            tmpDataAcq = st.nextToken();
          }
          else
            tmpDataAcq = " ";
          // The list index is passed so the dialog can replace that row instead of adding one.
          getVar_Luoghi().riempiDlg(tmptipo_comunic, tmpDataAcq, tmpTipo, tmpInd, tmpCap, tmpComune, tmpProv, tmpScritCont, lista_dlg.getSelectedIndex());

        }
        else
        {
          System.out.println("hhhhh");
        }
        getVar_Luoghi().show();
        break;

      // dialog altre attività
      case 4:

        // Without a main activity code the field is marked in error and no dialog opens.
        if(((TextInput)ControlloCampi.hashComponentiForm.get("B27")).getText().trim().length()==0)
        {
          ControlloCampi.impostaErrore(ControlloCampi.record_campi_form,
              (TextInput)ControlloCampi.hashComponentiForm.get("B27"),
              "Indicare il codice attività prevalente", 2);
          
        }
        else
        {
        // The code is passed through imposta_cod_att and the result stored with setCod_att_649100
        // before the dialog opens.
        Codice_Attivitue0.setCod_att_649100(Codice_Attivitue0.imposta_cod_att(((TextInput)ControlloCampi.hashComponentiForm.get("B27")).getText().trim()));
        
        if (lista_dlg.getSelectedIndex() != -1)
        {
          StringTokenizer st = new StringTokenizer((lista_dlg.getModel()).getElementAt(lista_dlg.getSelectedIndex()).toString(), "\u00A0");
          if (st.hasMoreTokens())
          {
            tmptipo_comunic = st.nextToken();
          }
          if (st.hasMoreTokens())
          {
            tmpCodAtt = st.nextToken();
          }
          if (st.hasMoreTokens())
          {
            tmpVolAff = st.nextToken();
          }
          // A volume of exactly 11 spaces is treated as empty.
          if (tmpVolAff.equals("           ") || tmpVolAff.equals(null))
          {
            tmpVolAff = "";
          }
          if (st.hasMoreTokens())
          {
            tmpContSep = st.nextToken();
          }
          if (st.hasMoreTokens())
          {
            tmpDataAcq = st.nextToken();
          }
          else
            tmpDataAcq = " ";

          // Type "A" passes 0 to the dialog and every other type passes 1.
          if (tmptipo_comunic.equals("A"))
          {
            getVar_Attività_secondarie().riempiDlg(tmpCodAtt, tmpVolAff.trim(), tmpContSep, tmpDataAcq, 0, lista_dlg.getSelectedIndex());
          }
          else
          {
            getVar_Attività_secondarie().riempiDlg(tmpCodAtt, tmpVolAff.trim(), tmpContSep, tmpDataAcq, 1, lista_dlg.getSelectedIndex());
          }

        }
        getVar_Attività_secondarie().show();
        }

        break;

      // dialog altri luoghi
      case 5:

        if (lista_dlg.getSelectedIndex() != -1)
        {
          // Builds the foreign-places dialog first if it is not held, so the state field can be
          // cleared before the row is loaded.
          if (var_luoghi_esteri == null)
          {
            this.getVar_luoghi_depositari();
          }

          DlgLuoghiEsteri.setTxtStatoest("");

          String appo = "";
          appo = (lista_dlg.getModel()).getElementAt(lista_dlg.getSelectedIndex()).toString();
          // Foreign-place rows use fixed columns. The address, characters 0–59, goes to the first
          // argument of riempiLuoghiEsteri, the state, 92–121, to the second and the city, 61–90,
          // to the third. The row must be at least 123 characters long, or substring throws.
          tmpInd = appo.substring(0, 60);
          tmpComune = appo.substring(92, 122);
          tmpProv = appo.substring(61, 91);

          // The text from index 123 on is the communication type: "CHIUSURA" passes 1, anything
          // else 0.
          if (appo.substring(123).trim().equals("CHIUSURA"))
          {
            getVar_luoghi_depositari().riempiLuoghiEsteri(tmpInd, tmpComune, tmpProv, 1, lista_dlg.getSelectedIndex());
          }
          else
          {
            getVar_luoghi_depositari().riempiLuoghiEsteri(tmpInd, tmpComune, tmpProv, 0, lista_dlg.getSelectedIndex());
          }
        }

        getVar_luoghi_depositari().show();
        break;

      case 6:
        if (lista_dlg.getSelectedIndex() != -1)
        {
          // The whole quadro H row is passed to the dialog unparsed.
          String appo = ((lista_dlg.getModel()).getElementAt(lista_dlg.getSelectedIndex())).toString();
          getVar_quadro_H().riempiDlg(appo);
        }
        getVar_quadro_H().show();
        break;

      }
    }
    catch (Throwable ivjExc)
    {
      // Any parsing failure, such as a short row or a missing token, ends here with the dialog
      // code printed, and no dialog is shown.
      System.err.println(new StringBuilder("FrmPrinciaple - inizializzaDlg - int ident_dlg n°").append(dlg).append(ivjExc).toString());
    }
  }

  public void imposta_campi_dlg(int dlg)
  {

    // Checks the list limit for the chosen code, then hands the list to inizializza_dlg with its
    // own code.
    switch (dlg)
    {
    case 1:
      // A selected row longer than 87 characters is a place row, not a depositario, so the user is
      // told to select the depositario instead.
      if (((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).getSelectedIndex() != -1
          && ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).getModel().getElementAt(
              ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).getSelectedIndex()).toString().length() > 87)
      {
        JOptionPane.showConfirmDialog(this, "Selezionare il depositario per modificare il luogo.", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.ERROR_MESSAGE);
        return;
      }
      else if (totluoghi == 10
          && ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).getSelectedIndex() == -1)
      {
        // totluoghi at 10 with no selection blocks a new depositario.
        JOptionPane.showConfirmDialog(this, "Raggiunto il numero massimo di luoghi nella lista", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.ERROR_MESSAGE);
        return;
      }
      // The list read through panel child 0, its scroll pane and its viewport is the one clicked
      // in quadro F.
      inizializza_dlg(
          1,
          (JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0)),
          ElementiLista.getLista_depositari());
      break;
    case 2:
      // A new foreign place is stopped when getLista_depositari_luoghi_esteri holds exactly 6
      // entries and nothing is selected.
      if (ElementiLista.getLista_depositari_luoghi_esteri().size() == 6
          && ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_luoghi_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).getSelectedIndex() == -1)
      {
        JOptionPane.showConfirmDialog(this, "Raggiunto il numero massimo di luoghi nella lista", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.ERROR_MESSAGE);
        return;
      }
      // Button code 2 opens dialog 5, the foreign-places dialog.
      inizializza_dlg(
          5,
          (JList) (((JViewport) ((JScrollPane) (((JPanel) panel_lista_luoghi_depositari.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0)),
          ElementiLista.getLista_luoghi());
      break;

    case 4:
      // The activity code is taken from the field before the check, as it stands, without
      // trimming.
      codAttivita = ((JTextField) prima_riga_codice_attivita.getComponent(1)).getText();
      // A new activity is refused only when the list holds exactly 20 entries and nothing is
      // selected; editing a selected row is always allowed.
      if (ElementiLista.getLista_attiva_secondarie().size() == 20
          && ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_quadrog_sez1.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).getSelectedIndex() == -1)
      {
        JOptionPane.showConfirmDialog(this, "Raggiunto il numero massimo di altre attività nella lista", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.ERROR_MESSAGE);
        return;
      }
      inizializza_dlg(
          4,
          (JList) (((JViewport) ((JScrollPane) (((JPanel) panel_quadrog_sez1.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0)),
          ElementiLista.getLista_attiva_secondarie());
      break;
    case 5:
      // Up to 80 places; with 80 entries and no selection a new one is refused.
      if (ElementiLista.getLista_luoghi_quadroG().size() == 80
          && ((JList) (((JViewport) ((JScrollPane) (((JPanel) panel_quadrog_sez2.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0))).getSelectedIndex() == -1)
      {
        JOptionPane.showConfirmDialog(this, "Raggiunto il numero massimo di luoghi nella lista", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.ERROR_MESSAGE);
        return;
      }
      inizializza_dlg(
          2,
          (JList) (((JViewport) ((JScrollPane) (((JPanel) panel_quadrog_sez2.getComponent(0)).getComponent(0))).getComponent(0)).getComponent(0)),
          ElementiLista.getLista_luoghi_quadroG());
      break;
    case 6:
      // The edit index is set before the limit check, so it is -1 when nothing is selected.
      FrmQuadroH.indModificato = ((JList) ControlloCampi.hashComponentiForm.get("B110")).getSelectedIndex();
      if (ElementiLista.getLista_quadro_H().size() == 20 && ((JList) ControlloCampi.hashComponentiForm.get("B110")).getSelectedIndex() == -1)
      {
        JOptionPane.showConfirmDialog(this, "Raggiunto il numero massimo di Cocice Giscale/Partita IVA nella lista", "ATTENZIONE", JOptionPane.CLOSED_OPTION, JOptionPane.ERROR_MESSAGE);
        return;
      }
      // The quadro H list sits in pnl_quadro_h child 1, one level shallower than the quadro F and
      // G lists.
      inizializza_dlg(6, (JList) (((JViewport) ((JScrollPane) (pnl_quadro_h.getComponent(1))).getComponent(0)).getComponent(0)), ElementiLista.getLista_quadro_H());
      break;
    default:
      break;

    }
  }

  public static String getDocumentoAperto()
  {
    // Empty while the form has never been saved or opened; save and print choose their path from
    // this.
    return DocumentoAperto;
  }

  public static void setDocumentoAperto(String documentoAperto)
  {
    DocumentoAperto = documentoAperto;
  }

  public TextInput getTxt_desc_attivita()
  {
    // Built on first request with argument 6 when the builders did not supply one.
    if (txt_desc_attivita == null)
      txt_desc_attivita = new TextInput(6);
    return txt_desc_attivita;
  }

  public void setTxt_desc_attivita(TextInput txt_desc_attivita)
  {
    this.txt_desc_attivita = txt_desc_attivita;
  }

  /**
   * @return the dati_rappresentante_gen
   */
  public static String getDati_rappresentante_gen()
  {
    return dati_rappresentante_gen;
  }

  /**
   * @param dati_rappresentante_gen
   *          the dati_rappresentante_gen to set
   */
  public static void setDati_rappresentante_gen(String dati_rappresentante_gen)
  {
    // A value that FormatValue.zeri reports as zeros is not stored; the value FormatValue.format
    // builds from an empty string, width 271 and space fill is passed back through this setter
    // instead.
    if (!FormatValue.zeri(dati_rappresentante_gen.trim()))
    {
      FrmPrincipale.dati_rappresentante_gen = dati_rappresentante_gen;
    }
    else
    {
      setDati_rappresentante_gen(FormatValue.format("", 271, 0, ' '));
    }
  }
}
