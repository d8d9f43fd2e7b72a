/*
 * Modal dialog that enters, edits or deletes one place record in the shared list returned by
 * ElementiLista.getLista_luoghi_quadroG(). Components are built lazily by their getters;
 * initialize() lays them out on a null-layout pane and registers this object as the action, key
 * and window listener for all of them. A caller fills the fields with riempiDlg() for an edit or
 * leaves indModificato at -1 for a new entry. Ok validates, builds a fixed-width record and passes
 * it to GestioneForm.gestisciLista with code 1 (new) or 2 (edit); Cancella passes code 3. While
 * the FrmComuni picker is open this dialog is disabled, and its windowClosed event copies the
 * chosen comune and province back.
 */
package it.zallavo.anag.inizioaa9frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.form.GestioneForm;
import it.zallavo.anag.inizioaa9.formatocampi.Bottone;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;

import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/*
 * Dialog form di dettaglio contenente i dati di ogni singolo 
 *   luogo elencato
 */
public class DlgLuoghi extends javax.swing.JDialog implements ActionListener, KeyListener, java.awt.event.WindowListener {
	private static final long serialVersionUID = 1L;

	/**
	 * Runs on key release, when the typed character is already in the text, so each filter can
	 * inspect the character just before the caret. Releasing any key, including arrows, re-runs
	 * the filter.
	 */
	public void keyReleased(java.awt.event.KeyEvent e) {
		if (e.getSource() == getTxtInd()) 
			txtInd_TextValueChanged(e);
		if (e.getSource() == getTxtCap()) 
			txtCap_TextValueChanged(e);
		if (e.getSource() == getTxtComune()) 
			txtComune_TextValueChanged(e);
		if (e.getSource() == getTxtProv()) 
			txtProv_TextValueChanged(e);
	}
	
	/**
	 * Left empty because filtering happens in keyReleased; at key-typed time the field text does
	 * not yet contain the character.
	 */
	public void keyTyped(KeyEvent e) {
	
	}

	private JButton ivjButton1 = null;
	private JPanel ivjContentsPane = null;
	private JLabel ivjLabel1 = null;
	private JLabel ivjLabel11 = null;
	private JLabel ivjLabel2 = null;
	private JLabel ivjLabel3 = null;
	private JLabel ivjLabel4 = null;
	private JButton ivjOk = null;
	private JCheckBox ivjChkScritCont = null;
	private JTextField ivjTxtCap = null;
	private JTextField ivjTxtComune = null;
	private JTextField ivjTxtInd = null;
	private JTextField ivjTxtProv = null;
	/**
	 * -1 means the dialog is adding a new entry; any other value is the index of the list element
	 * being edited, set by riempiDlg and read by Ok, the 80-element limit check and Cancella.
	 */
	private int indModificato = -1;
	
	/**
	 * Maximum field widths. They are used both to validate input and as the width each field is
	 * space-padded to in the stored record.
	 */
	static final int LENTxtCap = 5;
	static final int LENTxtComune = 30;
	static final int LENTxtProv = 2;
	static final int LENTxtInd = 35;	
	static final int LENTxtTipo = 2;
	/**
	 * Upper bound on the list size, enforced only when adding a new entry.
	 */
	static final int MaxNumList = 80;	

	private JButton ivjbtnCancella = null;
	private JLabel ivjLabel111 = null;
	private JComboBox ivjChcTipo = null;
	private Bottone ivjBtnProv = null;
	private FrmComuni ivjDlgcomuni = null;

/**
 * Costruttore della classe DlgLuoghi.
 */
public DlgLuoghi(javax.swing.JFrame parent) {
	super(parent);
	// Only this constructor calls initialize(), so only it builds the components, wires the
	// listeners and centres the dialog.
	initialize();
}
/**
 * Costruttore della classe DlgLuoghi.
 */
public DlgLuoghi(javax.swing.JFrame parent, String title) {
	super(parent, title);
}
/**
 * Costruttore della classe DlgLuoghi.
 */
public DlgLuoghi(javax.swing.JFrame parent, String title, boolean modal) {
	super(parent, title, modal);
}
/**
 * Costruttore della classe DlgLuoghi.
 */
public DlgLuoghi(javax.swing.JFrame parent, boolean modal) {
	super(parent, modal);
}
/**
 * Gestione eventi da parte dell'oggetto
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// Each source is tested separately, and every handler goes through a connEto wrapper that
	// catches Throwable, so an error in one handler is printed rather than reaching the Swing
	// event thread.
	if (e.getSource() == getButton1()) 
		connEtoM1(e);
	if (e.getSource() == getOk()) 
		connEtoC2(e);
	if (e.getSource() == getbtnCancella()) 
		connEtoC3(e);
		
	// For BtnProv three steps run in this order: create a new FrmComuni and register it (M2), show
	// it (M3), then disable this dialog (M4). M2 must come first because M3 reads the instance it
	// stores.
	if (e.getSource() == getBtnProv()) 
		connEtoM2(e);
	if (e.getSource() == getBtnProv()) 
		connEtoM3(e);
	if (e.getSource() == getBtnProv()) 
		connEtoM4(e);
}
/**
 * Cancella l'elemento selezionato dalla lista dei luoghi
 */
public void btnCancella_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// Flags the main form as modified, then asks GestioneForm to handle the element at
	// indModificato with an empty string and code 3. The button is enabled only after riempiDlg
	// received an index other than -1, so indModificato holds a real index here.
	FrmPrincipale.setChkModificato(true);
	GestioneForm.gestisciLista(indModificato,
			"",ElementiLista.getLista_luoghi_quadroG(),3);
	dispose();
}
/**
 * connEtoC2:  (Ok.action.actionPerformed(java.awt.event.ActionEvent) --> DlgLuoghi.ok_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent event) {
	try {
		ok_ActionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		// Exceptions from the Ok logic are only printed by handleException; the dialog stays open.
		handleException(ivjExc);
	}
}
/**
 * connEtoC3:  (btnCancella.action.actionPerformed(java.awt.event.ActionEvent) --> DlgLuoghi.btnCancella_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoC3(java.awt.event.ActionEvent event) {
	try {
		btnCancella_ActionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM1:  (Button1.action.actionPerformed(java.awt.event.ActionEvent) --> DlgLuoghi.dispose()V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoM1(java.awt.event.ActionEvent event) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (BtnProv.action.actionPerformed(java.awt.event.ActionEvent) --> DlgLuoghi.setDlgcomuni(new FrmComuni))
 * @param event java.awt.event.ActionEvent
 */
private FrmComuni connEtoM2(java.awt.event.ActionEvent event) {
	FrmComuni connEtoM2Result = null;
	try {
		// The cast holds because every constructor takes a JFrame parent.
		connEtoM2Result = new FrmComuni((javax.swing.JFrame)getParent());
		// Going through the setter moves this dialog's window listener onto the new picker, which
		// windowClosed needs to recognise its close event.
		setDlgcomuni(connEtoM2Result);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return connEtoM2Result;
}
/**
 * connEtoM3:  (BtnProv.action.actionPerformed(java.awt.event.ActionEvent) --> Dlgcomuni.show()V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoM3(java.awt.event.ActionEvent event) {
	try {
		getDlgcomuni().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM4:  (BtnProv.action.actionPerformed(java.awt.event.ActionEvent) --> DlgLuoghi.setEnabled(Z)V)
 * @param event java.awt.event.ActionEvent
 */
private void connEtoM4(java.awt.event.ActionEvent event) {
	try {
		this.setEnabled(false);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM5:  (FrmComuni.window.windowClosed(java.awt.event.WindowEvent) --> DlgLuoghi.setEnabled(Z)V)
 * @param event java.awt.event.WindowEvent
 */
private void connEtoM5(java.awt.event.WindowEvent event) {
	try {
		// Re-enables the dialog that connEtoM4 disabled when the picker was opened.
		this.setEnabled(true);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * @return javax.swing.JButton
 */
private JButton getbtnCancella() {
	if (ivjbtnCancella == null) {
		try {
			ivjbtnCancella = new JButton();
			ivjbtnCancella.setName("btnCancella");
			ivjbtnCancella.setBounds(12, 240, 96, 23);
			// Starts disabled; riempiDlg enables it only when an existing entry is being edited.
			ivjbtnCancella.setEnabled(false);
			ivjbtnCancella.setText("Cancella");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbtnCancella;
}
/**
 * @return Bottone
 */
private Bottone getBtnProv() {
	if (ivjBtnProv == null) {
		try {
			ivjBtnProv = new Bottone("", true, null, null);
			ivjBtnProv.setName("BtnProv");
			ivjBtnProv.setBounds(518, 201, 25, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBtnProv;
}
/**
 * @return javax.swing.JButton
 */
private JButton getButton1() {
	if (ivjButton1 == null) 
		try {
			ivjButton1 = new Bottone("Annulla", false, new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"), new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
			ivjButton1.setName("Annulla");
			ivjButton1.setBounds(420, 240, 96, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjButton1;
}
/**
 * @return javax.swing.JComboBox
 */
private JComboBox getChcTipo() {
	if (ivjChcTipo == null) {
		try {
			ivjChcTipo = new JComboBox();
			ivjChcTipo.setName("ChcTipo");
			ivjChcTipo.setBounds(48, 35, 131, 23);
			// The item order encodes the type: index = digit - 1 for codes 1 to 9, and "A" sits at
			// index 9. ok_ActionPerformed keeps only the first character, and riempiDlg reverses
			// the mapping, e.g. code "3" selects index 2.
			ivjChcTipo.addItem("1 - Filiale");
			ivjChcTipo.addItem("2 - Succursale");
			ivjChcTipo.addItem("3 - Magazzino");
			ivjChcTipo.addItem("4 - Stabilimento");
			ivjChcTipo.addItem("5 - Ufficio");
			ivjChcTipo.addItem("6 - Negozio");
			ivjChcTipo.addItem("7 - Deposito");
			ivjChcTipo.addItem("8 - Laboratorio");
			// Index 8; ok_ActionPerformed requires province EE when this item is selected.
			ivjChcTipo.addItem("9 - Cantieri all'estero");
			ivjChcTipo.addItem("A - Altri");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChcTipo;
}
/**
 * @return javax.swing.JCheckBox
 */
private JCheckBox getChkScritCont() {
	if (ivjChkScritCont == null) {
		try {
			ivjChkScritCont = new JCheckBox();
			ivjChkScritCont.setName("ChkScritCont");
			ivjChkScritCont.setBounds(140, 82, 19, 23);
			ivjChkScritCont.setText("Scritture contabili");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChkScritCont;
}
/**
 * @return javax.swing.JPanel
 */
private JPanel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new JPanel();
			ivjContentsPane.setName("ContentsPane");
			// With a null layout, the setBounds call in each component getter alone decides
			// position and size.
			ivjContentsPane.setLayout(null);
			// The recursive getContentsPane() calls return at once because ivjContentsPane was
			// assigned just above.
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
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
/**
 * @return FrmComuni
 */
private FrmComuni getDlgcomuni() {
	return ivjDlgcomuni;
}
/**
 * @return javax.swing.JLabel
 */
private JLabel getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new JLabel();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("CAP");
			ivjLabel1.setBounds(12, 201, 34, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * @return javax.swing.JLabel
 */
private JLabel getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new JLabel();
			ivjLabel11.setName("Label11");
			ivjLabel11.setText("Prov");
			ivjLabel11.setBounds(439, 201, 35, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel11;
}
/**
 * @return javax.swing.JLabel
 */
private JLabel getLabel111() {
	if (ivjLabel111 == null) {
		try {
			ivjLabel111 = new JLabel();
			ivjLabel111.setName("Label111");
			ivjLabel111.setText("Tipo");
			ivjLabel111.setBounds(12, 36, 35, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel111;
}
/**
 * @return javax.swing.JLabel
 */
private JLabel getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new JLabel();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("Comune o stato estero");
			ivjLabel2.setBounds(111, 201, 109, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * @return javax.swing.JLabel
 */
private JLabel getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new JLabel();
			ivjLabel3.setName("Label3");
			ivjLabel3.setText("Indirizzo");
			ivjLabel3.setBounds(12, 121, 115, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * @return javax.swing.JLabel
 */
private JLabel getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new JLabel();
			ivjLabel4.setName("Label4");
			ivjLabel4.setText("Scritture contabili");
			ivjLabel4.setBounds(12, 83, 120, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}
/**
 * @return javax.swing.JButton
 */
private JButton getOk() {
	if (ivjOk == null) {
		try {
			ivjOk = new Bottone("Ok", false, new ImageIcon(FrmPrincipale.ROOTimg + "vok.gif"), new ImageIcon(FrmPrincipale.ROOTimg + "vok1.gif"));
			ivjOk.setName("Ok");
			ivjOk.setBounds(322, 240, 76, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOk;
}
/**
 * @return javax.swing.JTextField
 */
private JTextField getTxtCap() {
	if (ivjTxtCap == null) {
		try {
			ivjTxtCap = new JTextField();
			ivjTxtCap.setName("TxtCap");
			ivjTxtCap.setBackground(java.awt.Color.white);
			ivjTxtCap.setBounds(48, 201, 56, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtCap;
}
/**
 * @return javax.swing.JTextField
 */
private JTextField getTxtComune() {
	if (ivjTxtComune == null) {
		try {
			ivjTxtComune = new JTextField();
			ivjTxtComune.setName("TxtComune");
			ivjTxtComune.setBackground(java.awt.Color.white);
			ivjTxtComune.setBounds(230, 201, 203, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtComune;
}
/**
 * @return javax.swing.JTextField
 */
private JTextField getTxtInd() {
	if (ivjTxtInd == null) {
		try {
			ivjTxtInd = new JTextField();
			ivjTxtInd.setName("TxtInd");
			ivjTxtInd.setBackground(java.awt.Color.white);
			ivjTxtInd.setBounds(12, 148, 433, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtInd;
}
/**
 * @return javax.swing.JTextField
 */
private JTextField getTxtProv() {
	if (ivjTxtProv == null) {
		try {
			ivjTxtProv = new JTextField();
			ivjTxtProv.setName("TxtProv");
			ivjTxtProv.setBackground(java.awt.Color.white);
			ivjTxtProv.setBounds(476, 201, 33, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtProv;
}
/**
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	// Prints to standard output only. Callers continue after it, so a failed getter can return
	// null.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Registra i listener sui componenti
 */
private void initConnections() throws java.lang.Exception {
	// This dialog is the sole listener for buttons, key events and its own window events, so every
	// handler dispatches on e.getSource().
	getButton1().addActionListener(this);
	getOk().addActionListener(this);
	getbtnCancella().addActionListener(this);
	getTxtInd().addKeyListener(this);
	getTxtCap().addKeyListener(this);
	getTxtComune().addKeyListener(this);
	getTxtProv().addKeyListener(this);
	getBtnProv().addActionListener(this);
	addWindowListener(this);
}
/**
 * Inizializzare gli oggetti della classe
 */
private void initialize() {
	try {
		setName("DlgLuoghi");
		// Modal, so the caller's show/setVisible blocks until the dialog is disposed by Ok,
		// Cancella, Annulla or the window control.
		setModal(true);
		setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setSize(554, 311);
		setTitle("Altri luoghi in cui vengono esercitate le attività");
		// Building the content pane triggers every component getter, so all fields exist before
		// initConnections registers listeners on them.
		setContentPane(getContentsPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Centring runs after setSize, and it runs even when setup threw, because it sits outside the
	// try.
	CentraFinestra centra = new CentraFinestra(this);
	centra.centraFinestra();
}

/**
 * main.  Utilizzare questo metodo per testare la classe DlgLuoghi
 */
public static void main(java.lang.String[] args) {
	// Stand-alone test entry point. It opens the dialog on a throwaway JFrame. The reflective
	// loading of a window-closer class is optional, and any failure there is silently ignored.
	try {
		DlgLuoghi aDlgLuoghi;
		aDlgLuoghi = new DlgLuoghi(new javax.swing.JFrame());
		aDlgLuoghi.setModal(true);
		try {
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { Window.class };
			Object[] parms = { aDlgLuoghi };
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		} catch (java.lang.Throwable exception) {
		}
		aDlgLuoghi.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione occorsa in main() di java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Controlla i dati inseriti e li aggiunge o aggiorna nella lista dei luoghi
 * @param actionEvent java.awt.event.ActionEvent
 */
public void ok_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	String tmpInd="",tmpCap="",tmpComune="",tmpProv="",tmpTipo = "";
	boolean duplicato = false;
	int i = 0;
	
	//  Controllo che siano stati inseriti i campi obbligatori
	tmpTipo = getChcTipo().getSelectedItem().toString().substring(0,1);
	// Required fields: Indirizzo, Comune and Provincia must be non-blank after trimming. Cap may
	// be blank only when the province is EE in any case, e.g. Prov "ee" with an empty Cap passes
	// this gate.
	if ( 
			!tmpTipo.equals("") && 
			!getTxtInd().getText().trim().equals("") && 
			!getTxtComune().getText().trim().equals("") && 
			!getTxtProv().getText().trim().equals("") &&
			!(getTxtCap().getText().trim().equals("") && !getTxtProv().getText().trim().equalsIgnoreCase("EE"))
				) {
		if (tmpTipo.length() > LENTxtTipo) {
			JOptionPane.showConfirmDialog(this,"Inserire al massimo " + LENTxtTipo + " caratteri nel campo Tipo","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
			getOk().requestFocus();
		} else {
			//  Controllo su lunghezza dell' indirizzo
			if (getTxtInd().getText().trim().length() > LENTxtInd) {
				JOptionPane.showConfirmDialog(this,"Inserire al massimo " + LENTxtInd + " caratteri nel campo Indirizzo","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
				getTxtInd().requestFocus();
			} else { 	
				//	Il Primo carattere dell'indirizzo deve essere un ALFA
				if (Character.isLetter(getTxtInd().getText().charAt(0)) == false) {
					JOptionPane.showConfirmDialog(this,"Il primo carattere dell'indirizzo deve essere una lettera","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
					getTxtInd().requestFocus();
				} else {
					//	Controllo CAP
					if (ControlloCampi.isNumeric2(getTxtCap().getText()) == false && getTxtCap().getText().trim().length() != 0) {
						JOptionPane.showConfirmDialog(this,"Inserire solo caratteri numerici nel campo Cap.","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
						getTxtCap().requestFocus();
					} else {
						//	Se è stato inserito il CAP e la lunghezza non è corretta
						if (getTxtCap().getText().trim().length() > 0 && getTxtCap().getText().trim().length() != LENTxtCap) {
							JOptionPane.showConfirmDialog(this,"Il campo Cap non e' corretto.","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
							getTxtCap().requestFocus();
						} else {
							//	Controllo COMUNE
							if (getTxtComune().getText().trim().length() > LENTxtComune) {
								JOptionPane.showConfirmDialog(this,"Inserire al massimo " +  LENTxtComune + " caratteri nel campo Comune","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
								getTxtComune().requestFocus();
							} else {
								//	Controllo PROVINCIA
								if (getTxtProv().getText().trim().length() != LENTxtProv) {
									JOptionPane.showConfirmDialog(this,"Inserire " + LENTxtProv + " caratteri nel campo Provincia.","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
									getTxtProv().requestFocus();
								} else {
									if (ControlloCampi.isNumeric(getTxtProv().getText().trim()) == false) {
										JOptionPane.showConfirmDialog(this,"Inserire solo caratteri alfabetici nel campo Provincia","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
										getTxtProv().requestFocus();
									} else {
										// The limit applies only to new entries; when editing
										// (indModificato != -1) the list size does not change, so
										// a full list can still be edited.
										if (ElementiLista.getLista_luoghi_quadroG().size() == MaxNumList && indModificato == -1) {
											JOptionPane.showConfirmDialog(this,"IImpossibile inserire più di " + MaxNumList + " elementi","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
											getButton1().requestFocus();
										} else {
											if (getChcTipo().getSelectedIndex() == 8 && !getTxtProv().getText().trim().toUpperCase().equals("EE")) {
												JOptionPane.showConfirmDialog(this,"Per il tipo '9' indicare un luogo estero","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
												getButton1().requestFocus();
											} else {
												String scritCont;
												// The accounting-records flag is stored as the
												// literal text "Scrit.Cont." or as an empty final
												// field.
												if (getChkScritCont().isSelected()) {
													scritCont = "Scrit.Cont.";
												} else {
													scritCont = "";
												}
												
												//	Controllo se già presente
												tmpProv = getTxtProv().getText();
												tmpComune = getTxtComune().getText();
												tmpInd = getTxtInd().getText();
												tmpCap = getTxtCap().getText();
												// Pads with spaces to the field width, e.g. Cap
												// "123" becomes "123" plus two spaces, so every
												// record has fixed column positions.
												while (tmpCap.length() < LENTxtCap) {
													tmpCap += " ";
												}
												while (tmpProv.length() < LENTxtProv) {
													tmpProv += " ";
												}
												while (tmpInd.length() < LENTxtInd) {
													tmpInd += " ";
												}
												while (tmpComune.length() < LENTxtComune) {
													tmpComune += " ";
												}	
												// Record layout: type, address(35), Cap(5),
												// comune(30), province(2) and the flag, separated by
												// (char)160. Every field except Cap and the flag is
												// upper-cased.
												String elemento = tmpTipo.toUpperCase() +(char)160 + tmpInd.toUpperCase() +(char)160 + tmpCap +(char)160 +tmpComune.toUpperCase() +(char)160 +tmpProv.toUpperCase() +(char)160 +scritCont;
												// Case-insensitive scan of the whole list that stops
												// at the first equal record, leaving i at its index;
												// with no match, i ends at the list size and
												// duplicato stays false.
												for (i = 0; i < ElementiLista.getLista_luoghi_quadroG().size(); i++ ) {
													if (ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().toUpperCase().equals(elemento.toUpperCase())) {
														duplicato = true;
														break;
													}
												}
												// A match at the index being edited is the entry
												// itself, so saving an edit without changes is
												// allowed. Any other match blocks the save and keeps
												// the dialog open.
												if (duplicato && i != indModificato ) {
													JOptionPane.showConfirmDialog(this,"Dati già presenti in lista","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
													getButton1().requestFocus();
													return;
												}
												// Passes the same string as elemento, with code 1
												// for a new entry and 2 to replace the element at
												// indModificato. The dialog is then disposed.
												if (indModificato == -1) {
													GestioneForm.gestisciLista(indModificato,
															tmpTipo.toUpperCase() +(char)160 + tmpInd.toUpperCase() +(char)160 + tmpCap +(char)160 +tmpComune.toUpperCase() +(char)160 +tmpProv.toUpperCase() +(char)160 +scritCont,ElementiLista.getLista_luoghi_quadroG(),1);
												} else {
													GestioneForm.gestisciLista(indModificato,
															tmpTipo.toUpperCase() +(char)160 + tmpInd.toUpperCase() +(char)160 + tmpCap +(char)160 +tmpComune.toUpperCase() +(char)160 +tmpProv.toUpperCase() +(char)160 +scritCont,ElementiLista.getLista_luoghi_quadroG(),2);
												}
												dispose();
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
	} else {
		// Each later test overwrites corpo, so the message names the highest-priority missing
		// field in the order Tipo, Indirizzo, Cap, Comune, Provincia. For example, with Indirizzo
		// and Provincia both empty the message asks for Indirizzo.
		String corpo = "";
		if (getTxtProv().getText().trim().equals("")) {
			corpo = "Impostare il campo Provincia";
		}
		if (getTxtComune().getText().trim().equals("")) {
			corpo = "Impostare il campo Comune";
		}
		if (getTxtCap().getText().trim().equals("") && !getTxtProv().getText().trim().equalsIgnoreCase("EE")) {
			corpo = "Impostare il campo Cap";
		}
		if (getTxtInd().getText().trim().equals("")) {
			corpo = "Impostare il campo Indirizzo";
		}	
		if (tmpTipo.equals("")) {
			corpo = "Impostare il campo Tipo";
		}		
		JOptionPane.showConfirmDialog(this,corpo,"ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);

		// Each requestFocus replaces the previous one, so the last matching test wins, following
		// the same priority as the message.
		if (getTxtProv().getText().trim().equals("")) {
			getTxtProv().requestFocus();
		}
		if (getTxtComune().getText().trim().equals("")) {
			getTxtComune().requestFocus();
		}
		if (getTxtCap().getText().trim().equals("") && !getTxtProv().getText().trim().equalsIgnoreCase("EE")) {
			getTxtCap().requestFocus();
		}
		if (getTxtInd().getText().trim().equals("")) {
			getTxtInd().requestFocus();
		}	
	}		
}
/**
 * Riempie i campi della dialog con i dati del luogo da modificare.
 */
public void riempiDlg(String tipo,String ind,String cap,String comune,
						  String prov,String scritCont,int indice) {
	// Maps the stored type code back to a combo index. "A" becomes 10 and a digit is parsed, so
	// "3" selects index 2. A value above the item count (10) is reported on stdout and leaves the
	// selection unchanged. Any other non-numeric code makes Integer.parseInt throw.
	int appo = 0;
	getTxtInd().setText(ind.trim());
	getTxtComune().setText(comune.trim());
	getTxtProv().setText(prov.trim());
	getTxtCap().setText(cap.trim());
	if (tipo.equals("A"))						
		appo = 10;
	else
		appo = Integer.parseInt(tipo.trim());	
	if (appo > getChcTipo().getItemCount()) {
		System.out.println("Errore nel file della dichiarazione");
	} else {
		getChcTipo().setSelectedIndex(appo-1);
	}
	// Only the exact string "1" ticks the box; anything else, including null, clears it.
	if ("1".equals(scritCont))
		getChkScritCont().setSelected(true);
	else
			getChkScritCont().setSelected(false);
	// Storing the index switches Ok to update mode (code 2). An index other than -1 also enables
	// Cancella.
	indModificato	= indice;
	if (indModificato != -1) {
			getbtnCancella().setEnabled(true);
	}	
}
/**
 * @param newValue FrmComuni
 */
private void setDlgcomuni(FrmComuni newValue) {
	// Moves the window listener from the old picker to the new one, so only the current picker's
	// close event is handled.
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
 * @param valore java.lang.String
 */
public void setTxtComune(String valore) {
	// Writes the field directly rather than through getTxtComune(), so it needs initialize() to
	// have built the field first. setTxtProv has the same requirement.
	ivjTxtComune.setText(valore);
}
/**
 * @param valore java.lang.String
 */
public void setTxtProv(String valore) {
	ivjTxtProv.setText(valore);
}
/**
 * Accetta solo cifre nel campo Cap e passa al Comune a lunghezza raggiunta.
 */
public void txtCap_TextValueChanged(java.awt.event.KeyEvent textEvent) {
	// pos is the caret position just after the typed character. At 0 there is nothing to inspect.
	int pos = 0;
	pos = getTxtCap().getCaretPosition();
	if (pos == 0) return;
	// A non-digit before the caret is cut out and the caret moved back one, so the field keeps
	// only digits.
	if (!Character.isDigit(getTxtCap().getText().charAt(pos-1))) {
		getTxtCap().setText(getTxtCap().getText().substring(0,pos-1) + 
				     		getTxtCap().getText().substring(pos,getTxtCap().getText().length()));   		 
		getTxtCap().setCaretPosition(pos-1);
		return;				     
	}
	// Reaching exactly 5 characters moves focus on to Comune.
	if (getTxtCap().getText().length() == LENTxtCap) {
		getTxtComune().requestFocus();
		return;
	}
	// Typing into a full field, e.g. "12345" plus "6" with the caret at 6, removes the character
	// before the caret, giving back "12345", and still moves focus on.
	if (getTxtCap().getText().length() > LENTxtCap) {
		getTxtCap().setText(getTxtCap().getText().substring(0,pos-1) + 
							getTxtCap().getText().substring(pos,getTxtCap().getText().length()));
		getTxtComune().requestFocus();
	}		
}
/**
 * Scarta le cifre nel campo Comune e passa alla Provincia a lunghezza raggiunta.
 */
public void txtComune_TextValueChanged(java.awt.event.KeyEvent textEvent) {
	int pos = 0;
	pos = getTxtComune().getCaretPosition();
	if (pos == 0) return;
	// Mirror of the Cap filter with the rule inverted: digits are cut out and anything else is
	// kept. At 30 characters focus moves to Provincia.
	if (Character.isDigit(getTxtComune().getText().charAt(pos-1))) {
		getTxtComune().setText(getTxtComune().getText().substring(0,pos-1) + 
				     		getTxtComune().getText().substring(pos,getTxtComune().getText().length()));   		 
		getTxtComune().setCaretPosition(pos-1);
		return;				     
	}
	if (getTxtComune().getText().length() == LENTxtComune) {
		getTxtProv().requestFocus();
		return;
	}	
	if (getTxtComune().getText().length() > LENTxtComune) {
		getTxtComune().setText(getTxtComune().getText().substring(0,pos-1) + 
							getTxtComune().getText().substring(pos,getTxtComune().getText().length()));
		getTxtProv().requestFocus();
	}		
}
/**
 * Accetta nel campo Indirizzo lettere, cifre e i caratteri  ,.'-()/ 
 * e passa al Cap a lunghezza raggiunta.
 */
public void txtInd_TextValueChanged(java.awt.event.KeyEvent textEvent) {
	int pos = 0;
	pos = getTxtInd().getCaretPosition();
	if (pos == 0) return;
	// The eight nested tests keep any letter or digit, a space, and the punctuation listed in the
	// method comment. Any other character is cut out with the caret moved back one.
	if (!Character.isLetterOrDigit(getTxtInd().getText().charAt(pos-1)) ) {
		if (getTxtInd().getText().charAt(pos-1) != (char)32 ) {
			if (getTxtInd().getText().charAt(pos-1) != (char)44  ) {
				if (getTxtInd().getText().charAt(pos-1) != (char)46 ) {
					if (getTxtInd().getText().charAt(pos-1) != (char)39 ) {
						if (getTxtInd().getText().charAt(pos-1) != (char)45 ) {
							if (getTxtInd().getText().charAt(pos-1) != (char)40 ) {
								if (getTxtInd().getText().charAt(pos-1) != (char)41 ) {
									if (getTxtInd().getText().charAt(pos-1) != (char)47 ) {
										getTxtInd().setText(getTxtInd().getText().substring(0,pos-1) + 
												     		getTxtInd().getText().substring(pos,getTxtInd().getText().length()));   		 
										getTxtInd().setCaretPosition(pos-1);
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
	// At 35 characters focus moves to Cap. Beyond that, the character before the caret is removed,
	// as in the Cap filter.
	if (getTxtInd().getText().length() == LENTxtInd) {
		getTxtCap().requestFocus();
		return;
	}	
	if (getTxtInd().getText().length() > LENTxtInd) {
		getTxtInd().setText(getTxtInd().getText().substring(0,pos-1) + 
							getTxtInd().getText().substring(pos,getTxtInd().getText().length()));
		getTxtCap().requestFocus();
	}		
}
/**
 * Accetta solo lettere nel campo Provincia e passa a Ok a lunghezza raggiunta.
 */
public void txtProv_TextValueChanged(java.awt.event.KeyEvent textEvent) {
	int pos = 0;
	pos = getTxtProv().getCaretPosition();
	if (pos == 0) return;
	// Only letters are kept. At 2 characters focus moves to the Ok button, so a two-letter
	// province can be confirmed with the keyboard.
	if (!Character.isLetter(getTxtProv().getText().charAt(pos-1))) {
		getTxtProv().setText(getTxtProv().getText().substring(0,pos-1) +
				     		 getTxtProv().getText().substring(pos,getTxtProv().getText().length()));   		 
		getTxtProv().setCaretPosition(pos-1);
		return;				     
	}
	if (getTxtProv().getText().length() == LENTxtProv) {
		getOk().requestFocus();
		return;
	}
	if (getTxtProv().getText().length() > LENTxtProv) {
		getTxtProv().setText(getTxtProv().getText().substring(0,pos-1) + 
							getTxtProv().getText().substring(pos,getTxtProv().getText().length()));
		getOk().requestFocus();
	}		
}
/**
 * Invocato quando una finestra diventa attiva. 
 * 
 * @param e WindowEvent WindowEvent
 */
public void windowActivated(java.awt.event.WindowEvent e) {
}
/**
 * Invocato in seguito ad una chiamata al metodo dispose della finestra. 
 * 
 * @param e WindowEvent WindowEvent
 */
public void windowClosed(java.awt.event.WindowEvent e) {
	// This dialog listens to its own window events as well as the picker's, so the source test
	// limits this to the picker closing. The values it leaves in FrmPrincipale (getAppoComune()
	// and PR) are copied into the fields before the dialog is re-enabled.
	if (e.getSource() == getDlgcomuni()) {
		getTxtComune().setText(FrmPrincipale.getAppoComune());
		getTxtProv().setText(FrmPrincipale.PR);
		connEtoM5(e);
	}
	
}
/**
 * Invocato quando l'utente tenta di chiudere la finestra. 
 * 
 * @param e WindowEvent WindowEvent
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	// Also fires when the user closes the FrmComuni picker with the window control, because this
	// dialog is registered as that window's listener too.
	GestioneForm.setChiudi_form(false);
}
/**
 * Invocato quando una finestra cessa di essere attiva. 
 * 
 * @param e WindowEvent WindowEvent
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {
}
/**
 * Invocato quando una finestra rinormalizzata. 
 * 
 * @param e WindowEvent WindowEvent
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {
}
/**
 * Invocato quando una finestra viene iconificata. 
 * 
 * @param e WindowEvent WindowEvent
 */
public void windowIconified(java.awt.event.WindowEvent e) {
}
/**
 * Invocato la prima volta che una finestra viene resa visibile. 
 * 
 * @param e WindowEvent WindowEvent
 */
public void windowOpened(java.awt.event.WindowEvent e) {
}

/**
 * Left empty; key handling is done in keyReleased.
 */
public void keyPressed (java.awt.event.KeyEvent e){
	
}
}
