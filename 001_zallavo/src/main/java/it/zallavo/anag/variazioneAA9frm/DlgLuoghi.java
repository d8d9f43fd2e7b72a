/*
 * Collects one location entry in a modal Swing dialog and stores it as a fixed-width string in the
 * shared list ElementiLista.getLista_luoghi_quadroG(). The entry holds a kind, address, CAP,
 * municipality or foreign state, province, accounting-records flag, communication type and an
 * optional acquisition date. Only the one-argument constructor builds the widgets and wires the
 * listeners; to edit an existing row, callers then call riempiDlg, which loads the fields and
 * records the row index in indModificato. Key releases pass through per-field filters that drop
 * disallowed characters and move focus when a field reaches its length limit. Ok runs an ordered
 * validation chain and hands the built string to GestioneForm.gestisciLista, while Cancella
 * removes the row and the province button opens a FrmComuni picker whose closing copies values
 * from FrmPrincipale back into the fields.
 */
package it.zallavo.anag.variazioneAA9frm;

import PacCodFisc.U1DateSogei;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.form.GestioneForm;
import it.zallavo.anag.variazioneAA9.formatocampi.Bottone;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Calendar;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Acts as its own listener for buttons, text fields and window events, so every handler below
 * dispatches by comparing e.getSource() with the lazily built components.
 */
public class DlgLuoghi extends JDialog implements ActionListener, KeyListener, WindowListener {
	
	
	
	private static final long serialVersionUID = 1L;

	
	/**
	 * Runs on key release, when the typed character is already in the field's text, and routes the
	 * event to that field's filter. The date handlers are named KeyPressed but are driven from
	 * here. Each source matches at most one branch.
	 */
	public void keyReleased(KeyEvent e) {
		
		
		if (e.getSource() == this.getTxtInd()) 
			txtInd_TextValueChanged(e);
		if (e.getSource() == this.getTxtCap()) 
			txtCap_TextValueChanged(e);
	    if (e.getSource() == this.getTxtComune()) 
				txtComune_TextValueChanged(e);
	    if (e.getSource() == this.getTxtProv()) 
			txtProv_TextValueChanged(e);

	    
	    if (e.getSource() == this.getTxtDataAcqgg()) txtDataAcqgg_KeyPressed(e);
		if (e.getSource() == this.getTxtDataAcqmm()) txtDataAcqmm_KeyPressed(e);
		if (e.getSource() == this.getTxtDataAcqaa()) txtDataAcqaa_KeyPressed(e);
		
	

	}
	/**
	 * Any key but Tab marks the main form as modified. Four year digits move focus on to the
	 * address field, which ends the day, month, year chain started in txtDataAcqgg_KeyPressed.
	 */
	public void txtDataAcqaa_KeyPressed(KeyEvent e) {
		
		if (e.getKeyCode() != KeyEvent.VK_TAB)
			FrmPrincipale.chkModificato = true;
		
		if (getTxtDataAcqaa().getText().length() == 4)  {
			getTxtInd().requestFocus();
		}		
	}
	
	/**
	 * Any key except Tab sets the shared FrmPrincipale.chkModificato flag, and two day digits move
	 * focus on to the month field.
	 */
	public void txtDataAcqgg_KeyPressed(KeyEvent e) {
		if (e.getKeyCode() != KeyEvent.VK_TAB)
			FrmPrincipale.chkModificato = true;
		if (getTxtDataAcqgg().getText().length() == 2) {
					getTxtDataAcqmm().requestFocus();
		}	
	}
	
	/**
	 * Same rule for the month: two digits move focus on to the year field.
	 */
	public void txtDataAcqmm_KeyPressed(KeyEvent e) {
		
		if (e.getKeyCode() != KeyEvent.VK_TAB)
			FrmPrincipale.chkModificato = true;
		if (getTxtDataAcqmm().getText().length() == 2)  {
			getTxtDataAcqaa().requestFocus();
		}	
	}
	
 public void keyTyped(KeyEvent e) {
	 
	 
 }
 

	
	

	private javax.swing.JButton ivjButton1 = null;
	private javax.swing.JPanel ivjContentsPane = null;
	private javax.swing.JLabel ivjLabel1 = null;
	private javax.swing.JLabel ivjLabel11 = null;
	private javax.swing.JLabel ivjLabel2 = null;
	private javax.swing.JLabel ivjLabel3 = null;
	private javax.swing.JLabel ivjLabel4 = null;
	private javax.swing.JButton ivjOk = null;
	private javax.swing.JCheckBox ivjChkScritCont = null;
	private javax.swing.JTextField ivjTxtCap = null;
	private javax.swing.JTextField ivjTxtComune = null;
	private javax.swing.JTextField ivjTxtInd = null;
	private javax.swing.JTextField ivjTxtProv = null;
	/**
	 * Index of the list row being edited, or -1 for a new entry. Only riempiDlg sets it; Ok reads
	 * it to choose between add and replace, for the full-list check and for the duplicate check,
	 * and Cancella passes it to gestisciLista.
	 */
	private int indModificato = -1;

	/**
	 * Maximum lengths shared by the key filters, the Ok validation and the space padding that
	 * gives each stored field a fixed width. CAP must be exactly 5 characters when given, and the
	 * province exactly 2.
	 */
	static final int LENTxtCap		= 5;
	static final int LENTxtComune	= 30;
	static final int LENTxtProv		= 2;
	static final int LENTxtInd		= 35;
	/**
	 * Upper bound for the kind code in the Ok check; every combo item yields a one-character code.
	 */
	static final int LENTxtTipo		= 2;
	/**
	 * List size at which Ok refuses new entries; edits of existing rows still go through.
	 */
	static final int MaxNumList = 80;
		
	private javax.swing.JButton ivjbtnCancella = null;
	private javax.swing.JLabel ivjLabel111 = null;
	private javax.swing.JComboBox ivjChcTipo = null;
	private Bottone ivjBtnProv = null; 
	/**
	 * Picker created anew on each press of the province button. setDlgcomuni keeps this dialog
	 * registered as its window listener.
	 */
	private FrmComuni ivjDlgcomuni = null;
	private JLabel lbl_tipo_comunicazione = null;
	private JComboBox cmb_tipo_comunicazione = null;
	private JLabel data_acquis = null;
	/**
	 * Day, month and year parts of the acquisition date. Ok accepts them only when the
	 * communication type is Chiusura.
	 */
	private  IntegerField ivjTxtDataAcqgg = null;
	private JLabel data_acquis_gg = null;
	private  IntegerField ivjTxtDataAcqmm = null;
	private JLabel data_acquis_mm = null;
	private  IntegerField ivjTxtDataAcqaa = null;
	
	
	
	
	
/**
 * The only constructor that calls initialize, so only dialogs made through it get widgets,
 * listeners, modality and centering. setTxtComune and setTxtProv depend on this.
 */
public DlgLuoghi(JFrame parent) {
	super(parent);
	initialize();
}



/**
 * Only sets the parent and title; no components are created or wired here.
 */
public DlgLuoghi(JFrame parent, String title) {
	super(parent, title);
}


/**
 * Like the other non-initializing constructors, this only passes its arguments to JDialog.
 */
public DlgLuoghi(JFrame parent, String title, boolean modal) {
	super(parent, title, modal);
}

public DlgLuoghi(JFrame parent, boolean modal) {
	super(parent, modal);
}






/**
 * Routes button clicks. The province button matches three branches in turn: connEtoM2 creates the
 * picker, connEtoM3 shows it and connEtoM4 disables this dialog. connEtoM3 shows whatever
 * connEtoM2 stored, so this order must be kept.
 */
public void actionPerformed(ActionEvent e) {
	 if (e.getSource() == getButton1()) { 
			connEtoM1(e);
		}
	if (e.getSource() == getOk()) { 
			connEtoC2(e);
		}
	if (e.getSource() == getbtnCancella()) { 
			connEtoC3(e);
		}
	if (e.getSource() == getBtnProv()) { 
			connEtoM2(e);
		}
	if (e.getSource() == getBtnProv()) { 
			connEtoM3(e);
		}
	if (e.getSource() == getBtnProv()) { 
		connEtoM4(e);
	}
}

/**
 * Removes the edited row. It flags the main form as modified, calls gestisciLista with
 * indModificato, an empty element and code 3, and then closes. The button is enabled only after
 * riempiDlg receives an index other than -1.
 */
public void btnCancella_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	FrmPrincipale.setChkModificato(true);
	GestioneForm.gestisciLista(indModificato,"",ElementiLista.getLista_luoghi_quadroG(),3);
	dispose();
}

/**
 * Each connEto wrapper catches any Throwable and logs it through handleException. A failure inside
 * a handler, such as a NumberFormatException from Ok's date parsing, therefore leaves the dialog
 * open instead of reaching the event thread.
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		ok_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		 handleException(ivjExc);
	}
}


private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
		btnCancella_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		 handleException(ivjExc);
	}
}


/**
 * Annulla closes the dialog without touching the list.
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		 handleException(ivjExc);
	}
}

/**
 * Builds a fresh picker and registers it through setDlgcomuni, then returns it, or null if
 * construction failed. After a failure the previously stored picker, if any, stays registered.
 */
private FrmComuni connEtoM2(java.awt.event.ActionEvent arg1) {
	FrmComuni connEtoM2Result = null;
	try {
	
		// The cast requires the dialog's owner to be a JFrame. A ClassCastException here is logged
		// and nothing is stored.
		connEtoM2Result = new FrmComuni((javax.swing.JFrame) this.getParent());
		this.setDlgcomuni(connEtoM2Result);
		
	} catch (java.lang.Throwable ivjExc) {
		 handleException(ivjExc);
	}
	return connEtoM2Result;
}

private void connEtoM3(java.awt.event.ActionEvent arg1) {
	try {
		// Shows whichever picker getDlgcomuni holds. If none is stored, the resulting exception is
		// caught and logged.
		getDlgcomuni().show();
	} catch (java.lang.Throwable ivjExc) {
		 handleException(ivjExc);
	}
}

/**
 * Disables this dialog while the picker is open; connEtoM5 enables it again when the picker's
 * window closes.
 */
private void connEtoM4(java.awt.event.ActionEvent arg1) {
	try {
		this.setEnabled(false);
	} catch (java.lang.Throwable ivjExc) {
		 handleException(ivjExc);
	}
}

private void connEtoM5(java.awt.event.WindowEvent arg1) {
	try {
		this.setEnabled(true);
	} catch (java.lang.Throwable ivjExc) {
		 handleException(ivjExc);
	}
}

/**
 * Each get method builds its component on the first call and returns the same instance afterwards.
 * Bounds are absolute because the content pane has no layout manager. Cancella starts disabled
 * until riempiDlg loads an existing row.
 */
private javax.swing.JButton getbtnCancella() {
	if (ivjbtnCancella == null) {
		try {
			ivjbtnCancella = new javax.swing.JButton();
			ivjbtnCancella.setName("btnCancella");
			ivjbtnCancella.setBounds(12, 280, 96, 23);
			ivjbtnCancella.setEnabled(false);
			ivjbtnCancella.setText("Cancella");
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjbtnCancella;
}

/**
 * Province picker button; a press runs the connEtoM2, connEtoM3, connEtoM4 sequence.
 */
private Bottone getBtnProv() {
	if (ivjBtnProv == null) {
		try {
			ivjBtnProv = new Bottone("",true,null,null);
			ivjBtnProv.setName("BtnProv");
			ivjBtnProv.setBounds(518, 221, 25, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjBtnProv;
}

private javax.swing.JButton getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new Bottone ("Annulla", false, new ImageIcon(FrmPrincipale.ROOTimg+"xros1.gif"), new ImageIcon(FrmPrincipale.ROOTimg+"xros.gif"));
			ivjButton1.setName("Annulla");
			ivjButton1.setBounds(420, 280, 96, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjButton1;
}

/**
 * The first character of each item is the kind code that Ok stores through substring(0,1).
 * riempiDlg maps a code back to index code-1, and "A" to index 9, so the item order must match the
 * codes. Ok ties index 8 to the province EE.
 */
private javax.swing.JComboBox getChcTipo() {
	if (ivjChcTipo == null) {
		try {
			ivjChcTipo = new javax.swing.JComboBox();
			ivjChcTipo.setName("ChcTipo");
			ivjChcTipo.setBounds(48, 55, 131, 23);
			ivjChcTipo.addItem("1 - Filiale");
			ivjChcTipo.addItem("2 - Succursale");
			ivjChcTipo.addItem("3 - Magazzino");
			ivjChcTipo.addItem("4 - Stabilimento");
			ivjChcTipo.addItem("5 - Ufficio");
			ivjChcTipo.addItem("6 - Negozio");
			ivjChcTipo.addItem("7 - Deposito");
			ivjChcTipo.addItem("8 - Laboratorio");
			ivjChcTipo.addItem("9 - Cantieri all'estero");
			ivjChcTipo.addItem("A - Altri");
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjChcTipo;
}

private javax.swing.JCheckBox getChkScritCont() {
	if (ivjChkScritCont == null) {
		try {
			ivjChkScritCont = new javax.swing.JCheckBox();
			ivjChkScritCont.setName("ChkScritCont");
			ivjChkScritCont.setBounds(140, 122, 19, 23);
			ivjChkScritCont.setText("Scritture contabili");
		
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjChkScritCont;
}

/**
 * Uses a null layout, so each component's setBounds decides where it appears. The nested
 * getContentsPane() calls do not recurse, because the field is assigned before the first add and
 * they simply return it.
 */
private javax.swing.JPanel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new javax.swing.JPanel();
			ivjContentsPane.setName("ContentsPane");
			ivjContentsPane.setLayout(null);
			getContentsPane().add(getLabel111(), getLabel111().getName());
			getContentsPane().add(getChcTipo(), getChcTipo().getName());
			getContentsPane().add(getChkScritCont(), getChkScritCont().getName());
			getContentsPane().add(getLabel4(), getLabel4().getName());
			getContentsPane().add(getLabel3(), getLabel3().getName());
			getContentsPane().add(getTxtInd(), getTxtInd().getName());
			getContentsPane().add(getLabel1(), getLabel1().getName());
			getContentsPane().add(getTxtCap(), getTxtCap().getName());
			getContentsPane().add(getLabel2(), getLabel2().getName());
			getContentsPane().add(getTxtComune(), getTxtComune().getName());
			getContentsPane().add(getLabel11(), getLabel11().getName());
			getContentsPane().add(getTxtProv(), getTxtProv().getName());
			getContentsPane().add(getbtnCancella(), getbtnCancella().getName());
			getContentsPane().add(getOk(), getOk().getName());
			getContentsPane().add(getButton1(), getButton1().getName());
			getContentsPane().add(getBtnProv(), getBtnProv().getName());
			getContentsPane().add(getLblData_Acquis(), getLblData_Acquis().getName());
			getContentsPane().add(getTxtDataAcqgg(), getTxtDataAcqgg().getName());
			getContentsPane().add(getLbldatagg(), getLbldatagg().getName());
			getContentsPane().add(getTxtDataAcqmm(), getTxtDataAcqmm().getName());
			getContentsPane().add(getlbldataMM(), getlbldataMM().getName());
			getContentsPane().add(getTxtDataAcqaa(), getTxtDataAcqaa().getName());			
			getContentsPane().add(getLbl_Tipo_Comunicazione(),getLbl_Tipo_Comunicazione().getName());
			getContentsPane().add(getcmb_tipo_comunicazione(), getcmb_tipo_comunicazione().getName());
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}

/**
 * Returns the picker last stored by setDlgcomuni, or null before the province button is first
 * pressed.
 */
private FrmComuni getDlgcomuni() {
	return ivjDlgcomuni;
}

private javax.swing.JLabel getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new javax.swing.JLabel();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("CAP");
			ivjLabel1.setBounds(12, 221, 34, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjLabel1;
}

private javax.swing.JLabel getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new javax.swing.JLabel();
			ivjLabel11.setName("Label11");
			ivjLabel11.setText("Prov");
			ivjLabel11.setBounds(439, 221, 35, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjLabel11;
}

private javax.swing.JLabel getLabel111() {
	if (ivjLabel111 == null) {
		try {
			ivjLabel111 = new javax.swing.JLabel();
			ivjLabel111.setName("Label111");
			ivjLabel111.setText("Tipo");
			ivjLabel111.setBounds(12, 56, 35, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjLabel111;
}

private javax.swing.JLabel getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new javax.swing.JLabel();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("Comune o stato estero");
			ivjLabel2.setBounds(111, 221, 109, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjLabel2;
}

private javax.swing.JLabel getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new javax.swing.JLabel();
			ivjLabel3.setName("Label3");
			ivjLabel3.setText("Indirizzo");
			ivjLabel3.setBounds(12, 151, 115, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjLabel3;
}

private javax.swing.JLabel getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new javax.swing.JLabel();
			ivjLabel4.setName("Label4");
			ivjLabel4.setText("Scritture contabili");
			ivjLabel4.setBounds(12, 122, 120, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjLabel4;
}

private javax.swing.JButton getOk() {
	if (ivjOk == null) {
		try {
			ivjOk = new Bottone ("Ok", false, new ImageIcon(FrmPrincipale.ROOTimg+"vok.gif"), new ImageIcon(FrmPrincipale.ROOTimg+"vok1.gif"));
			ivjOk.setName("Ok");
			ivjOk.setBounds(322, 280, 76, 23);
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjOk;
}




private javax.swing.JTextField getTxtCap() {
	if (ivjTxtCap == null) {
		try {
			ivjTxtCap = new javax.swing.JTextField();
			ivjTxtCap.setName("TxtCap");
			ivjTxtCap.setBackground(java.awt.Color.white);
			ivjTxtCap.setBounds(48, 221, 56, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjTxtCap;
}

private javax.swing.JTextField getTxtComune() {
	if (ivjTxtComune == null) {
		try {
			ivjTxtComune = new javax.swing.JTextField();
			ivjTxtComune.setName("TxtComune");
			ivjTxtComune.setBackground(java.awt.Color.white);
			ivjTxtComune.setBounds(230, 221, 203, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjTxtComune;
}


private IntegerField getTxtDataAcqaa() {
	if (ivjTxtDataAcqaa == null) {
		try {
			ivjTxtDataAcqaa = new IntegerField(1);
			ivjTxtDataAcqaa.setName("TxtDataAcqaa");
			ivjTxtDataAcqaa.setBackground(java.awt.Color.white);
			ivjTxtDataAcqaa.setBounds(333, 89, 59, 23);
			
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjTxtDataAcqaa;
}
private  IntegerField getTxtDataAcqgg() {
	if (ivjTxtDataAcqgg == null) {
		try {
			ivjTxtDataAcqgg = new IntegerField(1);
			ivjTxtDataAcqgg.setName("TxtDataAcqgg");
			ivjTxtDataAcqgg.setBackground(java.awt.Color.white);
			ivjTxtDataAcqgg.setBounds(237, 89, 35, 23);

		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjTxtDataAcqgg;
}

private  IntegerField getTxtDataAcqmm() {
	if (ivjTxtDataAcqmm == null) {
		try {
			ivjTxtDataAcqmm = new IntegerField(1);
			ivjTxtDataAcqmm.setName("TxtDataAcqmm");
			ivjTxtDataAcqmm.setBackground(java.awt.Color.white);
			ivjTxtDataAcqmm.setBounds(285, 89, 35, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjTxtDataAcqmm;
}



private JLabel getlbldataMM() {
	if (data_acquis_mm== null) {
		try {
			
			data_acquis_mm = new JLabel();
			data_acquis_mm.setName("data_acquis_mm");
			data_acquis_mm.setText("-");
			data_acquis_mm.setBounds(323, 89, 7, 23);
			
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return data_acquis_mm;
}




private JLabel getLbldatagg() {
	if (data_acquis_gg== null) {
		try {
			
			data_acquis_gg = new JLabel();
			data_acquis_gg.setName("data_acquis_gg");
			data_acquis_gg.setText("-");
			data_acquis_gg.setBounds(278, 89, 7, 23);
			
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return data_acquis_gg;
}


private  JLabel getLblData_Acquis() {
	
	if (data_acquis  == null) {
		try {
			
			data_acquis = new JLabel();
			data_acquis.setName("data_acquis");
			data_acquis.setText("Data acquisizione (solo per chiusura)");
			data_acquis.setBounds(22,94, 221, 23);
	
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return data_acquis;
}




/**
 * Index 0 is Acquisizione and index 1 is Chiusura. Ok tests both the index and the item text and
 * stores the first letter, which riempiDlg maps back ('A' to 0, 'C' to 1).
 */
private javax.swing.JComboBox getcmb_tipo_comunicazione() {
	if (cmb_tipo_comunicazione == null) {
		try {
			cmb_tipo_comunicazione = new javax.swing.JComboBox();
			cmb_tipo_comunicazione.setName("ChcTipoRic");
			cmb_tipo_comunicazione.setBounds(130, 14, 131, 23);
			cmb_tipo_comunicazione.addItem("Acquisizione");
			cmb_tipo_comunicazione.addItem("Chiusura");
	
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return cmb_tipo_comunicazione;
}
	



private javax.swing.JLabel getLbl_Tipo_Comunicazione() {
	
	if (lbl_tipo_comunicazione == null) {
		try {
			lbl_tipo_comunicazione = new javax.swing.JLabel();
			lbl_tipo_comunicazione.setName("lbl_tipo_comunicazione");
			lbl_tipo_comunicazione.setText("Tipo comunicazione");
			lbl_tipo_comunicazione.setBounds(12,14, 115, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return lbl_tipo_comunicazione;
}
private javax.swing.JTextField getTxtInd() {
	if (ivjTxtInd == null) {
		try {
			ivjTxtInd = new javax.swing.JTextField();
			ivjTxtInd.setName("TxtInd");
			ivjTxtInd.setBackground(java.awt.Color.white);
			ivjTxtInd.setBounds(12, 178, 433, 23);
			
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjTxtInd;
}

private javax.swing.JTextField getTxtProv() {
	if (ivjTxtProv == null) {
		try {
			ivjTxtProv = new javax.swing.JTextField();
			ivjTxtProv.setName("TxtProv");
			ivjTxtProv.setBackground(java.awt.Color.white);
			ivjTxtProv.setBounds(476, 221, 33, 23);
			
			
		
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
	return ivjTxtProv;
}

/**
 * Logs to standard output only; every caller carries on after it returns.
 */
private void handleException(Throwable exception) {

	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}

/**
 * Registers this object for window events on itself and for actions and key releases on the
 * widgets. The picker's window listener is attached later by setDlgcomuni. The getters create any
 * component that does not exist yet.
 */
private void initConnections() throws java.lang.Exception {
	this.addWindowListener(this);
	getButton1().addActionListener(this);
	getOk().addActionListener(this);
	getbtnCancella().addActionListener(this);
	getTxtInd().addKeyListener(this);
	getTxtCap().addKeyListener(this);
	getTxtComune().addKeyListener(this);
	getTxtProv().addKeyListener(this);
	this.getBtnProv().addActionListener(this);
	this.getTxtDataAcqgg().addKeyListener(this);
	this.getTxtDataAcqmm().addKeyListener(this);
	this.getTxtDataAcqaa().addKeyListener(this);

}

/**
 * Configures the modal dialog and builds the content pane before wiring the listeners. Centering
 * sits outside the try, so it runs even if setup threw.
 */
private void initialize() {
	try {
		setName("DlgLuoghi");
		setModal(true);
		setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setSize(554, 351);
		setTitle("Altri luoghi in cui vengono esercitate le attività");
		setContentPane(getContentsPane());
		initConnections();
		
	} catch (java.lang.Throwable ivjExc) {
		 handleException(ivjExc);
	}
	CentraFinestra centra =new CentraFinestra(this);
	centra.centraFinestra();
}




/**
 * Standalone launcher that opens the dialog on a throwaway frame. The reflective lookup of an
 * optional window closer is best effort: any failure is ignored, so the dialog still appears.
 */
public static void main(java.lang.String[] args) {
	try {
		DlgLuoghi aDlgLuoghi;
		aDlgLuoghi = new DlgLuoghi(new JFrame());
		aDlgLuoghi.setModal(true);
		
		
		try {
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { java.awt.Window.class };
			java.lang.Object[] parms = { aDlgLuoghi };
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		} catch (java.lang.Throwable exception) {		
		}
		aDlgLuoghi.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Eccezione occorsa in main() di java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Validates the form in a fixed order and stops at the first failing rule with an error box and a
 * focus hint. Only when every rule passes does it build the entry and reject duplicates. It then
 * passes the entry to gestisciLista with code 1 when indModificato is -1 and code 2 otherwise, and
 * closes the dialog.
 */
public void ok_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	String tmpInd = "";
	String tmpCap = "";
	String tmpComune = "";
	String tmpProv = "";
	String tmpTipo = "";
	String scritCont;
	boolean duplicato = false;
	// i is declared outside the scan so the duplicate test can compare the matched row with
	// indModificato.
	int i = 0;
	String tmpDATA = "";
	String elemento = "";
	 String tmpTipoRic = "";
	 String tmpTxtDataAcq = "";
	
	// Raw concatenation of the three date fields; an empty result means no acquisition date was
	// typed.
	tmpDATA = getTxtDataAcqgg().getText() +   getTxtDataAcqmm().getText()+ getTxtDataAcqaa().getText();
	
    // Today's date for the not-in-the-future check. MONTH is shifted by one because Calendar
    // months start at zero.
    Calendar calendario = Calendar.getInstance();		
	
	Integer giornoSys = new Integer(calendario.get(calendario.DAY_OF_MONTH));
	Integer meseSys = new Integer(calendario.get(calendario.MONTH) + 1);
	Integer annoSys = new Integer(calendario.get(calendario.YEAR));
	
	
	// Left-pads with zeros and keeps the last two characters: "7" becomes "007" and then "07", and
	// empty becomes "00". The year uses four zeros and four characters in the same way. These
	// values feed the stored dd/mm/yyyy text.
	String tmpTxtDatagg = "00"+getTxtDataAcqgg().getText();
	tmpTxtDatagg = tmpTxtDatagg.substring(tmpTxtDatagg.length()-2, tmpTxtDatagg.length());
	
	String tmpTxtDatamm = "00"+getTxtDataAcqmm().getText();
	tmpTxtDatamm = tmpTxtDatamm.substring(tmpTxtDatamm.length()-2, tmpTxtDatamm.length());
	
	String tmpTxtDataaa = "0000"+getTxtDataAcqaa().getText();
	tmpTxtDataaa = tmpTxtDataaa.substring(tmpTxtDataaa.length()-4, tmpTxtDataaa.length());
	
	
	// The kind code is the first character of the selected item; for example, "5 - Ufficio" gives
	// "5".
	tmpTipo = ((String) getChcTipo().getSelectedItem()).substring(0,1);
	
	// Required-field gate: kind, address, municipality and province must be non-blank. CAP must
	// also be non-blank unless the province is EE or the communication type is Chiusura. If the
	// gate fails, the message builder at the end runs instead.
	if (! tmpTipo.equals("") && ! getTxtInd().getText().trim().equals("") && ! getTxtComune().getText().trim().equals("") && ! getTxtProv().getText().trim().equals("") && 
			(!getTxtCap().getText().trim().equals("") || getTxtProv().getText().trim().equalsIgnoreCase("EE") || ((String)getcmb_tipo_comunicazione().getSelectedItem()).trim().equalsIgnoreCase("Chiusura"))){
	    if (tmpTipo.length() > LENTxtTipo) {
		    javax.swing.JOptionPane.showConfirmDialog (this, "Inserire al massimo "+String.valueOf(LENTxtTipo)+" caratteri nel campo Tipo", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			getOk().requestFocus();
		}
	
		else if (getTxtInd().getText().trim().length() > LENTxtInd) {
			javax.swing.JOptionPane.showConfirmDialog(this, "Inserire al massimo "+String.valueOf(LENTxtInd)+" caratteri nel campo Indirizzo", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			getTxtInd().requestFocus();
		}
		else if (!(Character.isLetter(getTxtInd().getText().charAt(0)))) {
			javax.swing.JOptionPane.showConfirmDialog(this, "Il primo carattere dell'indirizzo deve essere una lettera", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			getTxtInd().requestFocus();
		}
		else if (!ControlloCampi.isNumeric2(getTxtCap().getText())&&getTxtCap().getText().trim().length() != 0) {
			 javax.swing.JOptionPane.showConfirmDialog (this, "Inserire solo caratteri numerici nel campo Cap.", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			 getTxtCap().requestFocus();
		}
		else if (getTxtCap().getText().trim().length() > 0 && getTxtCap().getText().trim().length() != LENTxtCap) {
			 javax.swing.JOptionPane.showConfirmDialog (this, "Il campo Cap non e' corretto.", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			 getTxtCap().requestFocus();
		}
		else if (getTxtComune().getText().trim().length() > LENTxtComune){
			javax.swing.JOptionPane.showConfirmDialog(this, "Inserire al massimo "+String.valueOf(LENTxtComune)+" caratteri nel campo Comune", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			getTxtComune().requestFocus();
		}
		
		else if (getTxtProv().getText().trim().length() != LENTxtProv) {
			    javax.swing.JOptionPane.showConfirmDialog(this, "Inserire "+String.valueOf(LENTxtProv)+" caratteri nel campo Provincia.", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
		    	getTxtProv().requestFocus();
		     }
		else if (!ControlloCampi.isNumeric(getTxtProv().getText().trim())) {
			javax.swing.JOptionPane.showConfirmDialog(this, "Inserire solo caratteri alfabetici nel campo Provincia", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
		    getTxtProv().requestFocus();
		   }
	
	else if (ElementiLista.getLista_luoghi_quadroG().size() == MaxNumList && indModificato == -1) {
		javax.swing.JOptionPane.showConfirmDialog(this, "Impossibile inserire pi"+ '\u00f9' +" di "+MaxNumList+" elementi", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
		getButton1().requestFocus();
	}
	
	else if(tmpDATA.trim().length() != 0 && getcmb_tipo_comunicazione().getSelectedIndex()==0 ){
	  
		javax.swing.JOptionPane.showConfirmDialog(this,"Impostare il campo Data acquisizione solo per chiusura", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
		getTxtDataAcqgg().requestFocus();	
			
	}
	else if((((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(1)).getText().trim().length() == 0
			|| ((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(3)).getText().trim().length() == 0
			|| ((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(5)).getText().trim().length() == 0)
			&& tmpDATA.trim().length() > 0
					) {
			javax.swing.JOptionPane.showConfirmDialog(this, "Impostare prima la data di variazione", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(1)).requestFocus();
		}
		else if((getTxtDataAcqaa().getText().trim().length() > 0
				&& getTxtDataAcqmm().getText().trim().length() >0
				&& getTxtDataAcqgg().getText().trim().length() > 0
				&& getcmb_tipo_comunicazione().getSelectedIndex()==1) 
				&& Integer.parseInt(getTxtDataAcqaa().getText().trim()) * 10000
				+ Integer.parseInt(getTxtDataAcqmm().getText().trim()) * 100
				+ Integer.parseInt(getTxtDataAcqgg().getText().trim())	> annoSys.intValue() * 10000 + meseSys.intValue() * 100 + giornoSys.intValue()) {
			javax.swing.JOptionPane.showConfirmDialog(this, "Data acquisizione successiva a quella odierna", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			getTxtDataAcqaa().requestFocus();
		}
		else if (tmpDATA.trim().length() != 0 && !U1DateSogei.controlloData(FormatValue.aggiungiZeri(getTxtDataAcqgg().getText().trim(), 2) + 
											   		FormatValue.aggiungiZeri(getTxtDataAcqmm().getText().trim(), 2) +
											   		FormatValue.aggiungiZeri(getTxtDataAcqaa().getText().trim(), 4), false)) {
			javax.swing.JOptionPane.showConfirmDialog(this, "Data formalmente errata", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			
			} else if (getTxtDataAcqmm().getText().trim().length()  > 0
							&& getTxtDataAcqaa().getText().trim().length() > 0
							&& (getcmb_tipo_comunicazione().getSelectedIndex()==1)
							&&	Integer.parseInt(getTxtDataAcqaa().getText().trim()) * 10000
							+ 	Integer.parseInt(getTxtDataAcqmm().getText().trim()) * 100
							+ 	Integer.parseInt(getTxtDataAcqgg().getText().trim())
							> 	Integer.parseInt(((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(5)).getText().trim()) * 10000
							+ 	Integer.parseInt(((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(3)).getText().trim()) * 100
							+ 	Integer.parseInt(((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(1)).getText().trim())) {
				javax.swing.JOptionPane.showConfirmDialog(this, "Data acquisizione successiva a quella di variazione", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
				getTxtDataAcqaa().requestFocus();
			}
		
		else if (getChcTipo().getSelectedIndex() == 8 && !getTxtProv().getText().trim().toUpperCase().equals("EE")) {
			javax.swing.JOptionPane.showConfirmDialog(this, "Per il tipo '9' indicare un luogo estero", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			getButton1().requestFocus();
		}
		else {
		
		if (getChkScritCont().isSelected()) scritCont = "S.C."; else scritCont = "    ";
		tmpTipoRic = ((String) getcmb_tipo_comunicazione().getSelectedItem()).substring(0,1);
		tmpTipo = ((String) getChcTipo().getSelectedItem()).substring(0,1);
		tmpProv = getTxtProv().getText();
		tmpComune = getTxtComune().getText();
		tmpInd = getTxtInd().getText();
		// Each text value is right-padded with spaces to its LEN width (CAP 5, province 2, address
		// 35, municipality 30), so stored rows line up column by column.
		tmpCap = getTxtCap().getText();
		while (tmpCap.length() < LENTxtCap) tmpCap += " ";
		while (tmpProv.length() < LENTxtProv) tmpProv += " ";
		while (tmpInd.length() < LENTxtInd) tmpInd += " ";
		while (tmpComune.length() < LENTxtComune) tmpComune += " ";
		while (tmpTipoRic.length() < 1) tmpTipoRic = " " + tmpTipoRic;
		 // Zero-padded date as dd/mm/yyyy. When no date parts were typed, the padding yields
		 // 00/00/0000, which is replaced by blanks.
		 tmpTxtDataAcq = tmpTxtDatagg + "/" + tmpTxtDatamm +"/"+ tmpTxtDataaa;
		 if(tmpTxtDataAcq.equals("00/00/0000")) tmpTxtDataAcq = "           ";
		 // This assignment decides the stored flag text and overrides the one made above.
		 if(getChkScritCont().isSelected()) scritCont = "Scrit.Cont."; else scritCont = "           ";
		// Joins the fields with U+00A0 non-breaking spaces in this order: communication letter,
		// kind, address, CAP, municipality, province, flag, date. The letter, kind, address,
		// municipality and province are uppercased.
		elemento =
				tmpTipoRic.toUpperCase()+'\u00A0'+tmpTipo.toUpperCase()+'\u00A0'+tmpInd.toUpperCase()+'\u00A0'+tmpCap+'\u00A0'+tmpComune.toUpperCase()+'\u00A0'+tmpProv.toUpperCase()+'\u00A0'+scritCont+'\u00A0'+tmpTxtDataAcq;
		// Case-insensitive scan of the list that stops at the first matching row, leaving i at its
		// index.
		for (i = 0; i < ElementiLista.getLista_luoghi_quadroG().size(); i++) 
		{
			if (ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().toUpperCase().equals(elemento.toUpperCase()))
			{
			   duplicato = true;
			   break;
		    }
		}
		// A match counts as a duplicate only if it is another row. Re-saving an unchanged edited
		// row finds itself at indModificato and passes.
		if (duplicato && i != indModificato) 
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Dati gi"+'\u00E0'+" presenti in lista", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			getButton1().requestFocus();
			return;
		}
		// Code 1 for a new entry; code 2 together with indModificato for an edited row.
		if (indModificato == -1) {
			GestioneForm.gestisciLista(indModificato, elemento, ElementiLista.getLista_luoghi_quadroG(), 1);}
		else {
			GestioneForm.gestisciLista(indModificato, elemento, ElementiLista.getLista_luoghi_quadroG(), 2);}
		dispose();}}
	else 
	{
		// Builds one message for a gate failure. Later ifs overwrite earlier ones, so the priority
		// is kind, then address, CAP, municipality and province. The focus requests run in the
		// same order and end on the address when it is blank.
		String corpo = "";
		if (getTxtProv().getText().trim().equals("")) corpo = "Impostare il campo Provincia";
		if (getTxtComune().getText().trim().equals("")) corpo = "Impostare il campo Comune";
		if (getTxtCap().getText().trim().equals("")&&!getTxtProv().getText().trim().equalsIgnoreCase("EE") &&
				!((String)getcmb_tipo_comunicazione().getSelectedItem()).trim().equalsIgnoreCase("Chiusura")) corpo = "Impostare il campo Cap"; 
		if (getTxtInd().getText().trim().equals("")) corpo = "Impostare il campo Indirizzo";
		
		if (tmpTipo.equals("")) corpo = "Impostare il campo Tipo";
		javax.swing.JOptionPane.showConfirmDialog (this, corpo, "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
		if (getTxtProv().getText().trim().equals("")) getTxtProv().requestFocus();
		if (getTxtComune().getText().trim().equals("")) getTxtComune().requestFocus();
		if (getTxtCap().getText().trim().equals("")&&!getTxtProv().getText().trim().equalsIgnoreCase("EE") &&
				!((String)getcmb_tipo_comunicazione().getSelectedItem()).trim().equalsIgnoreCase("Chiusura")) getTxtCap().requestFocus();
		if (getTxtInd().getText().trim().equals("")) getTxtInd().requestFocus();
	}

}	 
	 

/**
 * Loads an existing row into the fields for editing and records its index. data must not be null,
 * since trim runs first; when non-blank it must follow the dd/mm/yyyy layout read at offsets 0-2,
 * 3-5 and 6-10. tipoRic starting with A or C selects the communication type, and any other letter
 * leaves the combo as it was.
 */
public void riempiDlg(String tipoRic,String data,String tipo,String ind, String cap, 
				String comune, String prov, String scritCont, int indice) {
	int appo = 0;
	getTxtInd().setText(ind.trim());
	getTxtComune().setText(comune.trim());
	getTxtProv().setText(prov.trim());
	getTxtCap().setText(cap.trim());
	
	switch (tipoRic.charAt(0))  
	{
	    case 'A' :	  	getcmb_tipo_comunicazione().setSelectedIndex(0);
	    				break;
	    case 'C' :	 	getcmb_tipo_comunicazione().setSelectedIndex(1);
	    				break;
	}
	if(data.trim().length() != 0 && !data.equals(null) ){
	getTxtDataAcqgg().setText(data.substring(0,2));
	getTxtDataAcqmm().setText(data.substring(3,5));
	getTxtDataAcqaa().setText(data.substring(6,10));
	}
	
	
	// Maps the kind code to a combo position: "A" is 10 and "9" is 9, and any other code is parsed
	// as a number, so "4" gives 4 and index 3. A value above the item count is logged and leaves
	// the selection unchanged. A non-numeric code throws NumberFormatException to the caller.
	if (tipo.equals("A")) {
		appo = 10;
	}
	else if (tipo.equals("9")) {
		appo = 9;
	}
	else {
		appo = Integer.parseInt(tipo.trim());
	}
	if (appo > getChcTipo().getItemCount()) {
		System.out.println("Errore nel file della dichiarazione");
	}
	else {
		getChcTipo().setSelectedIndex(appo - 1);
	}
	// Accepts both "1" and the "Scrit.Cont." text that Ok writes.
	if (scritCont.equals("1") || scritCont.trim().equals("Scrit.Cont.")) getChkScritCont().setSelected(true);
	else getChkScritCont().setSelected(false);
	// From here on, Ok replaces this row and ignores it in the duplicate check. An index of -1
	// keeps new-entry behaviour and leaves Cancella disabled.
	indModificato = indice;
	if (indModificato != -1) getbtnCancella().setEnabled(true);
}

/**
 * Swaps the picker, moving this dialog's window listener from the old picker to the new one so
 * windowClosed reacts only to the current picker. Passing the instance already held does nothing.
 */
private void setDlgcomuni(FrmComuni newValue) {
	if (ivjDlgcomuni != newValue) {
		try {
			if (ivjDlgcomuni != null) {
				ivjDlgcomuni.removeWindowListener(this);
			}
			ivjDlgcomuni = newValue;

			if (ivjDlgcomuni != null) {
				ivjDlgcomuni.addWindowListener(this);
			}
		} catch (java.lang.Throwable ivjExc) {
			 handleException(ivjExc);
		}
	}
}

/**
 * Writes to the field directly, so it requires the widgets made by the one-argument constructor;
 * otherwise the field is null.
 */
public void setTxtComune(String valore) {
	ivjTxtComune.setText(valore);
}


/**
 * Same requirement as setTxtComune: the province field must already exist.
 */
public void setTxtProv(String valore) {
	ivjTxtProv.setText(valore);
}

/**
 * Runs after each key release and does nothing while the caret is at the start (pos 0). Otherwise
 * it removes the character before the caret if it is not a digit. At 5 characters focus moves to Comune, and past
 * 5 the last keystroke is removed.
 */
public void txtCap_TextValueChanged(KeyEvent textEvent) {
	int pos = 0;
	pos = getTxtCap().getCaretPosition();
	if (pos == 0) return;
	if (!(Character.isDigit(getTxtCap().getText().charAt(pos - 1)))) {
		getTxtCap().setText(getTxtCap().getText().substring(0, pos - 1) + getTxtCap().getText().substring(pos, getTxtCap().getText().length()));
		// Puts the caret back where the removed character was.
		getTxtCap().setCaretPosition(pos - 1);
		}
	else if (getTxtCap().getText().length() == LENTxtCap) {
		getTxtComune().requestFocus();
		}
	else if (getTxtCap().getText().length() > LENTxtCap) {
		getTxtCap().setText(getTxtCap().getText().substring(0, pos - 1) + getTxtCap().getText().substring(pos, getTxtCap().getText().length()));
		getTxtComune().requestFocus();
	}
}

/**
 * Mirror of the CAP filter with the test inverted: digits are removed, 30 characters move focus to
 * the province, and beyond 30 the character before the caret is dropped.
 */
public void txtComune_TextValueChanged(KeyEvent textEvent) {
	
	int pos = 0;
	pos = getTxtComune().getCaretPosition();
	// A caret at position 0 has no preceding character to inspect, for example after deleting back
	// to the start.
	if (pos == 0) return;
	if (Character.isDigit(getTxtComune().getText().charAt(pos - 1))) {
		getTxtComune().setText(getTxtComune().getText().substring(0, pos - 1) + getTxtComune().getText().substring(pos, getTxtComune().getText().length()));
		getTxtComune().setCaretPosition(pos - 1);}
	else if (getTxtComune().getText().length() == LENTxtComune) {
		getTxtProv().requestFocus();
	}
	else if (getTxtComune().getText().length() > LENTxtComune) {
		getTxtComune().setText(getTxtComune().getText().substring(0, pos - 1) + getTxtComune().getText().substring(pos, getTxtComune().getText().length()));
		 getTxtProv().requestFocus();
	}
}

/**
 * Allows letters, digits, space, comma, period, apostrophe, hyphen, parentheses and slash (codes
 * 32, 44, 46, 39, 45, 40, 41, 47). Any other character before the caret is removed, and the method
 * returns before the length checks. At 35 characters focus moves to CAP; past 35 the character
 * before the caret is dropped.
 */
public void txtInd_TextValueChanged(KeyEvent textEvent) {
	int pos = 0;
	pos =  getTxtInd().getCaretPosition();
	if (pos == 0) return;
	if (!(Character.isLetterOrDigit(getTxtInd().getText().charAt(pos - 1)))) {
		// Each nested test lets one punctuation code through; only a character that fails all of
		// them reaches the removal.
		if ((getTxtInd().getText().charAt(pos - 1))!= 32){
			if ((getTxtInd().getText().charAt(pos - 1))!= 44){
				if ((getTxtInd().getText().charAt(pos - 1))!= 46){
					if ((getTxtInd().getText().charAt(pos - 1))!= 39){ 
						if ((getTxtInd().getText().charAt(pos - 1))!= 45){ 
							if ((getTxtInd().getText().charAt(pos - 1))!= 40){
								if ((getTxtInd().getText().charAt(pos - 1))!= 41){
									if ((getTxtInd().getText().charAt(pos - 1))!= 47){
										getTxtInd().setText(getTxtInd().getText().substring(0, pos - 1) + getTxtInd().getText().substring(pos, getTxtInd().getText().length()));
										getTxtInd().setCaretPosition(pos - 1);
										return;}}}}}}}}
		} 
	
	
		if (getTxtInd().getText().length() == LENTxtInd) {
			getTxtCap().requestFocus();
		    }
        
		else if (getTxtInd().getText().length() > LENTxtInd) {
			getTxtInd().setText(getTxtInd().getText().substring(0, pos - 1) + getTxtInd().getText().substring(pos, getTxtInd().getText().length()));
			getTxtCap().requestFocus();
		     } 	
	
			
			
			
}


/**
 * Letters only: two letters move focus to Ok, and a third character before the caret is removed.
 */
public void txtProv_TextValueChanged(KeyEvent textEvent) {
	int pos = 0;
	pos = getTxtProv().getCaretPosition();
	if (pos == 0) return;
	if (!(Character.isLetter(getTxtProv().getText().charAt(pos - 1)))) {
		getTxtProv().setText(getTxtProv().getText().substring(0, pos - 1) + getTxtProv().getText().substring(pos, getTxtProv().getText().length()));
		getTxtProv().setCaretPosition(pos - 1);
		}
	else if (getTxtProv().getText().length() == LENTxtProv) {
		getOk().requestFocus();
	}
	else if (getTxtProv().getText().length() > LENTxtProv) {
		getTxtProv().setText(getTxtProv().getText().substring(0, pos - 1) + getTxtProv().getText().substring(pos, getTxtProv().getText().length()));
		getOk().requestFocus();
	} 
}

public void windowActivated(java.awt.event.WindowEvent e) {
}


/**
 * Reacts only when the picker closes. It copies FrmPrincipale.getAppoComune() and FrmPrincipale.PR
 * into the municipality and province fields, then enables this dialog again after connEtoM4
 * disabled it.
 */
public void windowClosed(java.awt.event.WindowEvent e) {
	if (e.getSource() == getDlgcomuni()) {
		
		getTxtComune().setText( FrmPrincipale.getAppoComune());
		getTxtProv().setText(FrmPrincipale.PR) ;
		connEtoM5(e);
	}
}
/**
 * Fires when this dialog or the picker, both of which have this listener, is being closed, and
 * each time calls GestioneForm.setChiudi_form(false).
 */
public void windowClosing(WindowEvent e) {
	
	GestioneForm.setChiudi_form(false);
	
}
public void windowDeactivated(java.awt.event.WindowEvent e) {
}
public void windowDeiconified(java.awt.event.WindowEvent e) {
}
public void windowIconified(java.awt.event.WindowEvent e) {
}
public void windowOpened(java.awt.event.WindowEvent e) {
}
public void keyPressed(KeyEvent e) {
	
}


}
