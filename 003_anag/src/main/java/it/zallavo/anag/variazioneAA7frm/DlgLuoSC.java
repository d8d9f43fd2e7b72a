/*
 * Modal Swing dialog that edits one entry of a list held by the parent FrmPrincipale's
 * ritornaDlgDepos() object: an Indirizzo, Cap, Comune and Prov, plus a tipo comunicazione picked
 * from a two-item combo. Key-release handlers filter each text field while the user types and move
 * focus onward when a field reaches its fixed width. Ok runs a chain of checks, builds one
 * fixed-width string, then either appends it or replaces the entry at indModificato; Cancella
 * removes that entry. To edit an existing entry the caller must call riempiDlg before showing the
 * dialog, otherwise indModificato stays -1 and Ok appends. The province button opens an FrmComuni
 * window and, when that window closes, copies values from static state on FrmPrincipale back into
 * Comune and Prov.
 */
package it.zallavo.anag.variazioneAA7frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneaa7.form.GestioneForm;
import it.zallavo.anag.variazioneaa7.formatocampi.Bottone;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.IntegerField;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * The dialog is its own action, key and window listener, and each callback tells sources apart by
 * comparing getSource() with the lazily built components, so every getter must keep returning the
 * same instance.
 */
public class DlgLuoSC extends javax.swing.JDialog implements java.awt.event.ActionListener, java.awt.event.KeyListener, java.awt.event.WindowListener {
	private static final long serialVersionUID = 1L;

	public void keyPressed(KeyEvent e){
	}
	/**
	 * Runs after the key is released, when the typed character is already in the field, so each
	 * handler can inspect the character left of the caret. Any key release counts, including
	 * arrows or Backspace, so a field already at its width pushes focus onward even when its text
	 * did not change.
	 */
	public void keyReleased(KeyEvent e){
		if (e.getSource() == this.getTxtCap()) 
			txtCap_TextValueChanged(e);
		if (e.getSource() == this.getTxtInd()) 
			txtInd_TextValueChanged(e);
		if (e.getSource() == this.getTxtProv()) 
			txtProv_TextValueChanged(e);
		if (e.getSource() == this.getTxtComune()) 
			txtComune_TextValueChanged(e);
	
	}
	public void keyTyped(KeyEvent e){
	}
	
	
	private Bottone ivjButton1 = null;
	private javax.swing.JPanel ivjContentsPane = null;
	private javax.swing.JLabel ivjLabel1 = null;
	private javax.swing.JLabel ivjLabel11 = null;
	private javax.swing.JLabel ivjLabel2 = null;
	private javax.swing.JLabel ivjLabel3 = null;
	private Bottone ivjOk = null;
	private IntegerField ivjTxtCap = null;
	private javax.swing.JTextField ivjTxtComune = null;
	private javax.swing.JTextField ivjTxtInd = null;
	private javax.swing.JTextField ivjTxtProv = null;
	
	
	/**
	 * -1 means the dialog is creating a new entry; any other value is the index of the entry being
	 * edited, set only by riempiDlg. It decides append versus replace in Ok, whether the
	 * MaxNumList limit applies, and which index Cancella removes.
	 */
	private int indModificato = -1;
	
	/**
	 * Fixed widths: Ok right-pads each field with spaces to these lengths, and the key handlers
	 * move focus when a field reaches them.
	 */
	static final int  LENTxtCap=5;
	static final int  LENTxtComune=30;	
	static final int  LENTxtProv=2;		
	static final int  LENTxtInd=35;	
	static final int MaxNumList=10; 
	private javax.swing.JButton ivjbtnCancella = null;
	private Bottone ivjBtnProv = null;
	/**
	 * Set only through setDlgComuni, which keeps this dialog registered as a window listener on
	 * it.
	 */
	private FrmComuni ivjDlgComuni = null;
	private JComboBox cmb_tipo_comunicazione = null;
	private JLabel lbl_tipo_comunicazione = null;
	
/**
 * The parent must be an FrmPrincipale, because Ok and Cancella cast getParent() to it, and the
 * province button casts it to JFrame.
 */
public DlgLuoSC(java.awt.Frame parent) {
	super(parent);
	initialize();
}

/**
 * Invoked when an action occurs.
 */

public void actionPerformed(java.awt.event.ActionEvent e) {
	// For BtnProv three handlers run in this order on the same event: build and register an
	// FrmComuni, show it, then disable this dialog.
	if (e.getSource() == getButton1()) 
		connEtoM1(e);
	if (e.getSource() == getOk()) 
		connEtoC2(e);
	if (e.getSource() == getbtnCancella()) 
		connEtoC3(e);
	if (e.getSource() == getBtnProv()) 
		connEtoM2(e);
	if (e.getSource() == getBtnProv()) 
		connEtoM3(e);
	if (e.getSource() == getBtnProv()) 
		connEtoM4(e);
}


/**
 * Cancella is enabled only after riempiDlg receives an index other than -1, so indModificato here
 * names the edited entry. The parent's flags are set the same way Ok sets them before closing.
 */
public void btnCancella_ActionPerformed(ActionEvent actionEvent) {
	FrmPrincipale mainFrame = (FrmPrincipale) getParent();
	mainFrame.ritornaDlgDepos().cancellaList_luoghi(indModificato);	
	mainFrame.setChkModificato(true);
	mainFrame.setChkSalva(false);
	dispose();
	return;
}




/**
 * connEtoC2:  (Ok.action.actionPerformed(java.awt.event.ActionEvent) --> DlgLuoSC.ok_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	// Any exception from the Ok handler is printed by handleException and swallowed, so the dialog
	// stays open.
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
 * connEtoM1:  (Button1.action.actionPerformed(java.awt.event.ActionEvent) --> DlgLuoSC.dispose()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private FrmComuni  connEtoM2(java.awt.event.ActionEvent arg1) {
	 FrmComuni  connEtoM2Result = null;
	try {
		// The static flag is set before FrmComuni is constructed, so it is already in place when
		// that window is built.
		FrmPrincipale.setDomicilio(true);
		connEtoM2Result = (new FrmComuni((javax.swing.JFrame) this.getParent()));
		// setDlgComuni moves the window listener from any earlier FrmComuni onto this one, so
		// connEtoM5 reacts only to the most recent window.
		this.setDlgComuni(connEtoM2Result);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return connEtoM2Result;
}


private void connEtoM3(java.awt.event.ActionEvent arg1) {
	try {
		this.getDlgComuni().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoM4(java.awt.event.ActionEvent arg1) {
	try {
		// The dialog stays disabled until the FrmComuni window's windowClosed event reaches
		// connEtoM5.
		this.setEnabled(false);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connEtoM5:  (DlgComuni.window.windowClosed(java.awt.event.WindowEvent) --> re-enables the dialog and copies the chosen Comune and Provincia)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoM5(java.awt.event.WindowEvent arg1) {
	try {
		this.setEnabled(true);
		// Comune and Prov are read from static state on FrmPrincipale, not from the FrmComuni
		// object itself.
		this.getTxtComune().setText(FrmPrincipale.getAppoComune());
		this.getTxtProv().setText(FrmPrincipale.PR);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private javax.swing.JButton getbtnCancella() {
if (ivjbtnCancella == null) {
	try {
		ivjbtnCancella = new javax.swing.JButton();
		ivjbtnCancella.setName("btnCancella");
		ivjbtnCancella.setBounds(12, 182, 96, 23);
		// Disabled for a new entry, since there is nothing to delete; riempiDlg enables it when
		// given a real index.
		ivjbtnCancella.setEnabled(false);
		ivjbtnCancella.setText("Cancella");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
return ivjbtnCancella;
}
/**
 * Return the BtnProv property value.
 * @return Bottone
 */
private Bottone getBtnProv() {
	if (ivjBtnProv == null) {
		try {
			ivjBtnProv = new Bottone("", true, null, null);
			ivjBtnProv.setName("BtnProv");
			ivjBtnProv.setBounds(455, 122, 30, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBtnProv;
}
/**
 * Return the Button1 property value.
 * @return Button1 Button
 */
private Bottone getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new Bottone("Annulla", false, new ImageIcon(FrmPrincipale.ROOTimg+"xros1.gif") , new ImageIcon(FrmPrincipale.ROOTimg+"xros.gif") );
			ivjButton1.setName("Button1");
			ivjButton1.setBounds(379, 182, 96, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}


private javax.swing.JComboBox getcmb_tipo_comunicazione() {
	if (cmb_tipo_comunicazione == null) {
		try {
			cmb_tipo_comunicazione = new javax.swing.JComboBox();
			cmb_tipo_comunicazione.setName("ChcTipoRic");
			cmb_tipo_comunicazione.setBounds(140, 14, 131, 23);
			// The second item has trailing spaces: Ok trims it before comparing with "Chiusura",
			// but the untrimmed text goes into the stored entry, and riempiDlg chooses between the
			// two by first letter.
			cmb_tipo_comunicazione.addItem("Acquisizione");
			cmb_tipo_comunicazione.addItem("Chiusura    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cmb_tipo_comunicazione;
}
/**
 * Return the ContentsPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new javax.swing.JPanel();
			ivjContentsPane.setName("ContentsPane");
			// With a null layout each child is placed by the absolute setBounds values in its
			// getter, inside the 500x251 size set by initialize.
			ivjContentsPane.setLayout(null);
			// These nested getContentsPane() calls return the field assigned just above rather
			// than rebuilding it, because it is no longer null.
			getContentsPane().add(getLbl_Tipo_Comunicazione(), getLbl_Tipo_Comunicazione().getName());
			getContentsPane().add(getcmb_tipo_comunicazione(), getcmb_tipo_comunicazione().getName());	
			
			getContentsPane().add(getTxtInd(), getTxtInd().getName());
			getContentsPane().add(getLabel3(), getLabel3().getName());
			getContentsPane().add(getTxtInd(), getTxtInd().getName());
			getContentsPane().add(getTxtCap(), getTxtCap().getName());
			getContentsPane().add(getLabel1(), getLabel1().getName());
			getContentsPane().add(getLabel2(), getLabel2().getName());
			getContentsPane().add(getTxtComune(), getTxtComune().getName());
			getContentsPane().add(getLabel11(), getLabel11().getName());
			getContentsPane().add(getTxtProv(), getTxtProv().getName());
			getContentsPane().add(getBtnProv(), getBtnProv().getName());
			getContentsPane().add(getbtnCancella(), getbtnCancella().getName());
			getContentsPane().add(getOk(), getOk().getName());
			getContentsPane().add(getButton1(), getButton1().getName());			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
/**
 * Return the DlgComuni property value.
 * @return FrmComuni
 */
private FrmComuni getDlgComuni() {
	// Null until the province button is first pressed; windowClosed compares event sources against
	// this value.
	return ivjDlgComuni;
}
/**
 * Return the Label1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new javax.swing.JLabel();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("CAP");
			ivjLabel1.setBounds(17, 122, 27, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label11 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new javax.swing.JLabel();
			ivjLabel11.setName("Label11");
			ivjLabel11.setText("Prov");
			ivjLabel11.setBounds(382, 122, 35, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel11;
}
/**
 * Return the Label2 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new javax.swing.JLabel();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("Comune");
			ivjLabel2.setBounds(113, 122,52, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label3 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new javax.swing.JLabel();
			ivjLabel3.setName("Label3");
			ivjLabel3.setText("Indirizzo");
			ivjLabel3.setBounds(14, 50, 115, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}


private JLabel getLbl_Tipo_Comunicazione() {
	if (lbl_tipo_comunicazione == null) {
		try {
			lbl_tipo_comunicazione = new javax.swing.JLabel();
			lbl_tipo_comunicazione.setName("lbl_tipo_comunicazione");
			lbl_tipo_comunicazione.setText("Tipo comunicazione");
			lbl_tipo_comunicazione.setBounds(14, 14,   115, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return lbl_tipo_comunicazione;
}


/**
 * Return the Ok property value.
 * @return Ok Button
 */
private Bottone getOk() {
	if (ivjOk == null) {
		try {
			ivjOk = new Bottone("Ok", false, new ImageIcon(FrmPrincipale.ROOTimg+"vok.gif") , new ImageIcon(FrmPrincipale.ROOTimg+"vok1.gif") );
			ivjOk.setName("Ok");
			ivjOk.setBounds(290, 182, 76, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOk;
}
/**
 * Return the TxtCap property value.
 * @return IntegerField
 */
private IntegerField getTxtCap() {
	if (ivjTxtCap == null) {
		try {
			ivjTxtCap = new IntegerField(2);
			ivjTxtCap.setName("TxtCap");
			ivjTxtCap.setBackground(java.awt.Color.white);
			ivjTxtCap.setBounds(47, 122, 56, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtCap;
}
/**
 * Return the TxtComune property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getTxtComune() {
	if (ivjTxtComune == null) {
		try {
			ivjTxtComune = new javax.swing.JTextField();
			ivjTxtComune.setName("TxtComune");
			ivjTxtComune.setBackground(java.awt.Color.white);
			ivjTxtComune.setBounds(166, 122, 203, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtComune;
}
/**
 * Return the TxtInd property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getTxtInd() {
	if (ivjTxtInd == null) {
		try {
			ivjTxtInd = new javax.swing.JTextField();
			ivjTxtInd.setName("TxtInd");
			ivjTxtInd.setBackground(java.awt.Color.white);
			ivjTxtInd.setBounds(11, 80, 433, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtInd;
}
/**
 * Return the TxtProv property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getTxtProv() {
	if (ivjTxtProv == null) {
		try {
			ivjTxtProv = new javax.swing.JTextField();
			ivjTxtProv.setName("TxtProv");
			ivjTxtProv.setBackground(java.awt.Color.white);
			ivjTxtProv.setBounds(416, 122, 33, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtProv;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {

	// Exceptions are only printed to standard output and callers carry on after the catch, so a
	// getter whose constructor threw returns null.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// The dialog listens to its own window events too: windowClosed filters them out by source,
	// while windowClosing and windowOpened do not filter.
	this.addWindowListener(this);
	getButton1().addActionListener(this);
	getOk().addActionListener(this);
	getbtnCancella().addActionListener(this);
	getTxtInd().addKeyListener(this);
	getTxtComune().addKeyListener(this);
	getTxtCap().addKeyListener(this);
	getTxtProv().addKeyListener(this);
	getBtnProv().addActionListener(this);
}
/**
 * Initializes the class.
 */
private void initialize() {
	try {
		setName("DlgLuoSC");
		setSize(500, 251);
		setTitle("Luoghi di conservazione scritture contabili");
		// Modal, so show() blocks the caller until the dialog is disposed; riempiDlg has to be
		// called before that.
		setModal(true);
		setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// The content pane creates every component before initConnections attaches listeners to
		// those same instances.
		setContentPane(getContentsPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	
	// Runs outside the try, so it executes even if the setup above threw.
	CentraFinestra centra =new CentraFinestra(this);
	centra.centraFinestra();	

}
public void ok_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	int i;
	String tmpInd="",tmpCap="",tmpComune="",tmpProv="", tmpTipoRic="";

	// A blank Indirizzo, Comune or Prov is always rejected; a blank Cap passes only when Prov is
	// EE or the type is Chiusura. The combo item is "Chiusura    " with trailing spaces, and only
	// the trim lets the comparison match.
	if (getTxtInd().getText().trim().equals("")||
		getTxtComune().getText().trim().equals("")||
				getTxtProv().getText().trim().equals("")||
					(getTxtCap().getText().trim().equals("")&&
						!(getTxtProv().getText().trim().equalsIgnoreCase("EE"))&&
						!(getcmb_tipo_comunicazione().getSelectedItem().toString().trim().equalsIgnoreCase("Chiusura")))){
		String corpo="";

		// Each later assignment overwrites the earlier one, so with several blank fields Indirizzo
		// wins, then Cap, Comune, Prov; for example blank Comune and Prov gives "Impostare il
		// campo Comune".
		if (getTxtProv().getText().trim().equals(""))
			corpo="Impostare il campo Provincia";
		if (getTxtComune().getText().trim().equals(""))
			corpo="Impostare il campo Comune";
		if ((getTxtCap().getText().trim().equals(""))&&
		(!(getTxtProv().getText().trim().equalsIgnoreCase("EE")))&&
		(!(getcmb_tipo_comunicazione().getSelectedItem().toString().trim().equalsIgnoreCase("Chiusura"))))							  				
			corpo="Impostare il campo Cap";
		if (getTxtInd().getText().trim().equals(""))
			corpo="Impostare il campo Indirizzo";
		
		JOptionPane.showConfirmDialog(this, corpo, "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		// Focus requests run in the order Prov, Comune, Cap, Ind, matching the message priority.
		// The CAP request is made only when the check above requires CAP.
		if (getTxtProv().getText().trim().equals(""))
			getTxtProv().requestFocus();
		if (getTxtComune().getText().trim().equals(""))
			getTxtComune().requestFocus();
		if ((getTxtCap().getText().trim().equals(""))&&
		(!(getTxtProv().getText().trim().equalsIgnoreCase("EE")))&&
		(!(getcmb_tipo_comunicazione().getSelectedItem().toString().trim().equalsIgnoreCase("Chiusura"))))
			getTxtCap().requestFocus();
		if (getTxtInd().getText().trim().equals(""))
			getTxtInd().requestFocus();

		return;

	}



/**
	 * Controllo Indirizzo **/	
	else if(getTxtInd().getText().trim().length() > 35 ){
     	JOptionPane.showConfirmDialog(this, "Inserire al massimo 35 caratteri nel campo Indirizzo", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		getTxtInd().requestFocus();
		return;
			}	
	else if(!Character.isLetter(getTxtInd().getText().charAt(0))){
     	JOptionPane.showConfirmDialog(this, "Il primo carattere dell'indirizzo deve essere una lettera", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		getTxtInd().requestFocus();
		return;
			}	
/**
 * Controllo CAP **/	
	else if(!ControlloCampi.isNumeric2(getTxtCap().getText()) && getTxtCap().getText().trim().length() != 0){
     	JOptionPane.showConfirmDialog(this, "Inserire solo caratteri numerici nel campo Cap.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		getTxtCap().requestFocus();
		return;
			}													
	else if(getTxtCap().getText().trim().length() > 0 && getTxtCap().getText().trim().length() != 5){
     	JOptionPane.showConfirmDialog(this, "Il campo Cap non e' corretto.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
	 	getTxtCap().requestFocus();	 	
		return;
			}	
			
/**
 * Controllo Comune **/	
	else if(getTxtComune().getText().trim().length() > 30){
     	JOptionPane.showConfirmDialog(this, "Inserire al massimo 30 caratteri nel campo Comune", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
	 	getTxtComune().requestFocus();	 	
		return;
			}	

/**
 * Controllo Provincia **/		
	else if(getTxtProv().getText().trim().length() != 2 ) {
     	JOptionPane.showConfirmDialog(this, "Inserire 2 caratteri nel campo Provincia.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
	 	getTxtProv().requestFocus();	 	
		return;
			}	
	else if(getTxtProv().getText().trim().equalsIgnoreCase("EE")){
       	JOptionPane.showConfirmDialog(this, "Provincia errata, indicare un comune in Italia", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
	 	getTxtProv().requestFocus();	 	
		return;
			}
	else if(!(ControlloCampi.isNumeric(getTxtProv().getText().trim()))){
     	JOptionPane.showConfirmDialog(this, "Inserire solo caratteri alfabetici nel campo Provincia", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
	 	getTxtProv().requestFocus();	 	
		return;
			}																						
		
		FrmPrincipale mainFrame = (FrmPrincipale) this.getParent();

		// The limit applies only to new entries, so editing an entry of a full list still works;
		// with 10 entries and indModificato -1 the insert is refused.
		if (
		(mainFrame.ritornaDlgDepos().getListLuoSC().getModel().getSize()==MaxNumList) && (indModificato==-1))
		{
			JOptionPane.showConfirmDialog(this, "Impossibile inserire più di "+MaxNumList+" elementi", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getButton1().requestFocus();
			return;

		}

		// The untrimmed field text is padded, so spaces the user typed at either end stay inside
		// the fixed-width slot.
		tmpProv=((getTxtProv().getText()));
		tmpComune=(String.valueOf(getTxtComune().getText()));
		tmpInd=(String.valueOf(getTxtInd().getText()));
		tmpCap=(String.valueOf(getTxtCap().getText()));
		
		// Each part is right-padded with spaces to its width, and a part already at or over its
		// width is left unchanged; Prov "mi" stays as is, while Indirizzo "Via Roma 1" gets 25
		// spaces to reach 35.
		for (i=tmpCap.length();i<LENTxtCap;++i)
		  tmpCap+=" ";
			
		for (i=tmpProv.length();i<LENTxtProv;++i)
		  tmpProv+=" ";	

		for (i=tmpInd.length();i<LENTxtInd;++i)
		  tmpInd+=" ";	

		for (i=tmpComune.length();i<LENTxtComune;++i)
		  tmpComune+=" ";	  	

	// Taken untrimmed: "Acquisizione" and "Chiusura    " are both 12 characters long.
	tmpTipoRic =getcmb_tipo_comunicazione().getSelectedItem().toString();

	// Parts are joined with U+00A0 non-breaking spaces, which keeps the separators distinct from
	// the ordinary-space padding. With every part at its width the entry is 35+5+30+2+12
	// characters plus 4 separators, 88 in all. Cap is the only part not uppercased.
	String elemento = tmpInd.toUpperCase()+'\u00A0'+tmpCap+'\u00A0'+tmpComune.toUpperCase()+'\u00A0'+tmpProv.toUpperCase() + '\u00A0' + tmpTipoRic.toUpperCase();		

	// After the loop i is the index of the first matching entry, or the list size when nothing
	// matches.
	boolean duplicato=false;
		for (i=0;i<mainFrame.ritornaDlgDepos().getListLuoSC().getModel().getSize();++i)
		{
			if (mainFrame.ritornaDlgDepos().getListLuoSC().getModel().getElementAt(i).toString().toUpperCase().equals(elemento.toUpperCase())) 
			{
				duplicato=true;
				break;
			}


		}		
		
		// A match at the edited entry's own index is accepted, so pressing Ok without changes
		// replaces the entry with identical text; editing index 3 into the text of index 5 is
		// refused because i is 5. A new entry (-1) is refused on any match.
		if (duplicato ==true && indModificato !=i)
		{
			JOptionPane.showConfirmDialog(this, "Dati già presenti in lista", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getButton1().requestFocus();
			return;
		}

		
		if (indModificato==-1) {
			mainFrame.ritornaDlgDepos().aggiungiList_luoghi(elemento);
		} else {
			mainFrame.ritornaDlgDepos().modificaList_luoghi(elemento,indModificato);
		}
	

	// The add and edit paths both set the same two flags on the parent before closing.
	mainFrame.setChkModificato(true);
	mainFrame.setChkSalva(false);
	
	dispose();
	return;
}
public  void riempiDlg(String ind,String cap,String comune,String prov,String tmpTipoRic ,int indice){
	// Only the first non-blank character decides: 'A' selects Acquisizione at index 0, anything
	// else selects Chiusura at index 1.
	if (tmpTipoRic.trim().charAt(0)=='A')
		getcmb_tipo_comunicazione().setSelectedIndex(0);
	else
		getcmb_tipo_comunicazione().setSelectedIndex(1);

	// Values are trimmed on entry, which strips the padding that Ok added when it built the entry.
	getTxtInd().setText(ind.trim());
	getTxtCap().setText(cap.trim());
	getTxtComune().setText(comune.trim());
	getTxtProv().setText(prov.trim());

// ** La variabile indModificato indica che elemento della lista sta'
// ** venendo modificato
	indModificato=indice;
	// *** Per la cancellazione
	if (indModificato!=-1)
		getbtnCancella().setEnabled(true);
}
/**
 * Set the DlgComuni to a new value.
 * @param newValue FrmComuni
 */
private void setDlgComuni(FrmComuni newValue) {
	// Setting the same window again does nothing, so the listener is never added twice to one
	// FrmComuni.
	if (ivjDlgComuni != newValue) {
		try {
			/* Stop listening for events fromt old model */
			if (ivjDlgComuni != null) {
				ivjDlgComuni.removeWindowListener(this);
			}
			ivjDlgComuni = newValue;

			/* Listen for events from the new model */
			if (ivjDlgComuni != null) {
				ivjDlgComuni.addWindowListener(this);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
}
public void txtComune_TextValueChanged(KeyEvent textEvent) {
	int pos=0;
	pos=this.getTxtComune().getCaretPosition();
	// pos is 0 when the caret is at the start, for example after deleting the first character, and
	// there is no character to its left to inspect.
	if (pos==0)
		return;
	// A digit left of the caret is cut out and the caret moved back one place: typing "Mil4" with
	// the caret at 4 leaves "Mil" with the caret at 3.
	if (Character.isDigit(this.getTxtComune().getText().charAt(pos-1))) {	
		this.getTxtComune().setText(this.getTxtComune().getText().substring(0, pos-1)+	
							this.getTxtComune().getText().substring(pos,this.getTxtComune().getText().length()));				
		this.getTxtComune().setCaretPosition(pos-1);
		return;
	} else if (this.getTxtComune().getText().length()== LENTxtComune) {
		// Reaching exactly 30 characters moves focus to Prov.
		this.getTxtProv().requestFocus();		 /* SU PROVINCIA */
		return;
	} else if ((this.getTxtComune().getText().length()> LENTxtComune) ) {
		// Over the limit, for instance after typing into a field that already holds 30 characters,
		// the character left of the caret is removed and focus still moves to Prov.
		this.getTxtComune().setText(this.getTxtComune().getText().substring(0, pos-1)+
									this.getTxtComune().getText().substring(pos,this.getTxtComune().getText().length()));				
		this.getTxtProv().requestFocus();		 /* SU PROVINCIA */
	}
}
/**
 * This handler filters no characters and only watches the length; a Cap of exactly 5 characters
 * moves focus to Comune.
 */
public void txtCap_TextValueChanged(KeyEvent textEvent) {
	int pos=0;
	pos=getTxtCap().getCaretPosition();
	if (getTxtCap().getText().length() ==LENTxtCap)  {		
		this.getTxtComune().requestFocus();		 /* SU COMUNE */		
		return;
	} else if (getTxtCap().getText().length() >LENTxtCap) {
		// Over 5 characters the one left of the caret is removed: "201005" with the caret at 6
		// goes back to "20100".
		getTxtCap().setText(getTxtCap().getText().substring(0, pos-1)+
							getTxtCap().getText().substring(pos,getTxtCap().getText().length()));				
		getTxtComune().requestFocus();		 /* SU COMUNE */				
	}
}
public void txtInd_TextValueChanged(KeyEvent textEvent) {
	int pos=0;
	boolean valore;
	pos=this.getTxtInd().getCaretPosition();
	if (pos==0)
		return;
	// Allowed are letters, digits, space and , . ' - ( ) /; any other character left of the caret
	// is cut out, in the same way as in the Comune handler.
	if (Character.isLetterOrDigit(this.getTxtInd().getText().charAt(pos-1)) ||
		(this.getTxtInd().getText().charAt(pos-1))==' ' ||
		(this.getTxtInd().getText().charAt(pos-1))==',' ||
		(this.getTxtInd().getText().charAt(pos-1))=='.' ||
		(this.getTxtInd().getText().charAt(pos-1))=='\'' ||
		(this.getTxtInd().getText().charAt(pos-1))=='-' ||
		(this.getTxtInd().getText().charAt(pos-1))=='(' ||
		(this.getTxtInd().getText().charAt(pos-1))==')' ||
		(this.getTxtInd().getText().charAt(pos-1))=='/')
		valore = true;
	else
		valore = false;
	
	if (!valore) {	
		this.getTxtInd().setText(this.getTxtInd().getText().substring(0, pos-1)+	
							this.getTxtInd().getText().substring(pos,this.getTxtInd().getText().length()));				
		this.getTxtInd().setCaretPosition(pos-1);
		return;
	} else if (this.getTxtInd().getText().length()== LENTxtInd) {
		// Reaching exactly 35 characters moves focus to Cap.
		this.getTxtCap().requestFocus();		 /* SU CAP */
		return;
	} else if ((this.getTxtInd().getText().length()> LENTxtInd) ) {
		this.getTxtInd().setText(this.getTxtInd().getText().substring(0, pos-1)+
									this.getTxtInd().getText().substring(pos,this.getTxtInd().getText().length()));				
		this.getTxtCap().requestFocus();		 /* SU CAP */
	}
}
public void txtProv_TextValueChanged(KeyEvent textEvent) {
	int pos=0;
	pos=this.getTxtProv().getCaretPosition();
	if (pos==0)
		return;
	// Only letters are kept; once Prov holds 2 characters focus moves to Ok.
	if (!Character.isLetter(getTxtProv().getText().charAt(pos-1))) {	
		this.getTxtProv().setText(this.getTxtProv().getText().substring(0, pos-1)+	
							this.getTxtProv().getText().substring(pos,this.getTxtProv().getText().length()));				
		this.getTxtProv().setCaretPosition(pos-1);
		return;
	} else if (this.getTxtProv().getText().length()== LENTxtProv){
		this.getOk().requestFocus();
		return;
	} else if (this.getTxtProv().getText().length()>LENTxtProv) {
		this.getTxtProv().setText(this.getTxtProv().getText().substring(0, pos-1)+
									this.getTxtProv().getText().substring(pos,this.getTxtProv().getText().length()));										
		/* SU OK */
		this.getOk().requestFocus();									
	}
}
/**
 * Invoked when a window has been activated.
 */

public void windowActivated(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window has been closed.
 */

public void windowClosed(java.awt.event.WindowEvent e) {
	// The dialog also gets its own windowClosed events; the source check limits the copy-back to
	// the FrmComuni window.
	if (e.getSource() == getDlgComuni()) 
		connEtoM5(e);
}
/**
 * Invoked when a window is in the process of being closed.
 * The close operation can be overridden at this point.
 */

public void windowClosing(java.awt.event.WindowEvent e) {	
	 // No source check, so this runs when either this dialog or the registered FrmComuni window is
	 // being closed.
	 GestioneForm.setChiudi_form(false);
}
/**
 * Invoked when a window has been deactivated.
 */

public void windowDeactivated(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window has been de-iconified.
 */

public void windowDeiconified(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window has been iconified.
 */

public void windowIconified(java.awt.event.WindowEvent e) {
}
/**
 * Invoked the first time a window is made visible.
 */

public void windowOpened(java.awt.event.WindowEvent e) {
	// No source check, so this also runs when the registered FrmComuni window opens, and it
	// requests focus for this dialog's Indirizzo field.
	getTxtInd().requestFocus(); 	
}
}
