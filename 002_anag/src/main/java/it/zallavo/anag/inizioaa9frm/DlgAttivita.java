/*
 * Modal dialog for adding, editing or deleting one entry in the shared secondary-activity list
 * held by ElementiLista: a six-character activity code, an optional estimated business volume of
 * up to eleven digits, and a separate-accounts checkbox. A caller fills the fields and sets the
 * row index through riempiDlg before showing it; an index of -1 means a new row. Key listeners
 * filter each field as the user types, and a side button opens an FrmCodAttivita lookup whose
 * closing copies the chosen code back in through the parent FrmPrincipale. Ok validates and writes
 * a fixed-layout entry string through GestioneForm.gestisciLista, Cancella removes the row, and
 * both flag the main form as modified before disposing.
 */
package it.zallavo.anag.inizioaa9frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.inizioaa9.controlli_form.Codice_Attivitue0;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.form.GestioneForm;
import it.zallavo.anag.inizioaa9.formatocampi.Bottone;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;

import java.awt.Cursor;
import java.lang.reflect.Constructor;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * Implements the action, key and window listener interfaces itself and tells events apart by their
 * source component.
 */
public class DlgAttivita extends  javax.swing.JDialog implements java.awt.event.ActionListener, java.awt.event.KeyListener, java.awt.event.WindowListener {
	private static final long serialVersionUID = 1L;
	private javax.swing.JLabel ivjLabel2 = null;
	private Bottone ivjAnnulla = null;
	private Bottone ivjOk = null;
	private javax.swing.JTextField ivjTxtCodAtt = null;
	private javax.swing.JCheckBox ivjChkContSep = null;
	/**
	 * Row of the list being edited; -1 means the dialog adds a new entry. Only the indexed
	 * riempiDlg overloads set it, and it decides between add and replace in ok_ActionPerformed and
	 * whether Cancella is enabled.
	 */
	private int indModificato=-1;
	/**
	 * Exact length of an activity code, used for the typing limit, validation, padding and the
	 * prefix compared against list entries.
	 */
	final static int LENTxtCodAtt=6;
	/**
	 * Width the volume is padded to inside a list entry, and the typing limit for that field.
	 */
	final static int  LENTxtVolAffPre=11;
	/**
	 * Largest number of secondary activities; only new entries are refused when the list is full,
	 * edits still pass.
	 */
	final static int MaxNumList=20;
	private JButton ivjbtnCancella = null;
	private Bottone ivjBtnCarica1 = null;
	/**
	 * Lookup dialog opened by BtnCarica1; a new instance is made on each click and this dialog
	 * listens for its window events.
	 */
	private it.zallavo.anag.inizioaa9frm.FrmCodAttivita ivjDlgCodAtt = null;
	private javax.swing.JLabel ivjLabel21 = null;
	private javax.swing.JLabel ivjLabel211 = null;
	private javax.swing.JTextField ivjTxtVolAffPre = null;
/**
 * DlgAttivita constructor.
 * @param parent javax.swing.JFrame
 */
public DlgAttivita(javax.swing.JFrame parent) {
	// Builds the components, wires the listeners and centres the dialog through initialize().
	super(parent);
	initialize();
}
/**
 * DlgAttivita constructor.
 * @param parent javax.swing.JFrame
 * @param title java.lang.String
 */
public DlgAttivita(javax.swing.JFrame parent, java.lang.String title) {
	super(parent,title);
}
/**
 * DlgAttivita constructor.
 * @param parent javax.swing.JFrame
 * @param title java.lang.String
 * @param modal boolean
 */
public DlgAttivita(javax.swing.JFrame parent, java.lang.String title, boolean modal) {
	super(parent,title,modal);
}
/**
 * DlgAttivita constructor.
 * @param parent javax.swing.JFrame
 * @param modal boolean
 */
public DlgAttivita(javax.swing.JFrame parent, boolean modal) {
	super(parent,modal);
}
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// Each branch tests the source on its own rather than with else, so one event can run more
	// than one handler; BtnCarica1 runs two.
	if (e.getSource() == getAnnulla()) 
		connEtoM1(e);
	if (e.getSource() == getOk()) 
			connEtoC2(e);
	if (e.getSource() == getbtnCancella()) 
		connEtoC3(e);
	// The lookup must be created and registered by connEtoM2 before connEtoM3 shows it; if
	// creation fails, connEtoM3 shows the previous instance or, with none, throws into
	// handleException.
	if (e.getSource() == getBtnCarica1())
		connEtoM2(e);
	if (e.getSource() == getBtnCarica1()) 
		connEtoM3(e);

};
/**
 * The button is enabled only after an indexed riempiDlg call, so indModificato names a real row
 * here; mode 3 is passed with an empty entry string.
 */
public void btnCancella_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	/* cancella l'attivita dalla lista attivita secondarie */
	it.zallavo.anag.inizioaa9.form.GestioneForm.gestisciLista(indModificato, "", it.zallavo.anag.variazioneAA9.form.ElementiLista.getLista_attiva_secondarie(), 3);
	/* setta la variabile che indica che il form è stato modificato*/
	it.zallavo.anag.inizioaa9frm.FrmPrincipale.setChkModificato(true);
	/* chiudo la dialog */
	dispose();
	return;
}
private void connEtoC1(java.awt.event.WindowEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		this.ok_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
		this.btnCancella_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Annulla closes without touching the list or the modified flag.
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Builds a fresh lookup owned by this dialog's parent, which must therefore be a JFrame, and lets
 * setDlgCodAtt move the window listener onto it.
 */
private it.zallavo.anag.inizioaa9frm.FrmCodAttivita connEtoM2(java.awt.event.ActionEvent arg1) {
	it.zallavo.anag.inizioaa9frm.FrmCodAttivita connEtoM2Result = null;
	try {
		connEtoM2Result = new it.zallavo.anag.inizioaa9frm.FrmCodAttivita((javax.swing.JFrame)getParent());
		setDlgCodAtt(connEtoM2Result);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return connEtoM2Result;
}
private void connEtoM3(java.awt.event.ActionEvent arg1) {
	try {
		// Once the lookup closes, windowClosed routes to connEtoM5, which copies the selected code
		// into the field.
		getDlgCodAtt().show();
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
}
private void connEtoM5(java.awt.event.WindowEvent arg1) {
	try {
		// Runs when the FrmCodAttivita dialog closes. It copies the first LENTxtCodAtt characters
		// of the parent's getAppoDescAtt(), so the parent must be FrmPrincipale. A shorter string
		// throws, the error is logged by handleException and the field is left unchanged. The
		// value is cleared after use, so a close without a choice copies nothing.
		getTxtCodAtt().setText(((it.zallavo.anag.inizioaa9frm.FrmPrincipale)this.getParent()).getAppoDescAtt().substring(0,LENTxtCodAtt));
		((it.zallavo.anag.inizioaa9frm.FrmPrincipale)this.getParent()).setAppoDescAtt("");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the Annulla property value.
 * @return it.zallavo.anag.inizioaa9.formatocampi.Bottone
 */
private Bottone getAnnulla() {
	// Built lazily on first request; if construction throws, the field stays null and the next
	// call tries again. Both icons are loaded from FrmPrincipale.ROOTimg.
	if (ivjAnnulla == null) {
		try {
			ivjAnnulla = new Bottone("Annulla",false,new ImageIcon(it.zallavo.anag.inizioaa9frm.FrmPrincipale.ROOTimg+"xros1.gif"),new ImageIcon(it.zallavo.anag.inizioaa9frm.FrmPrincipale.ROOTimg+"xros.gif"));
			ivjAnnulla.setName("Annulla");
			ivjAnnulla.setBounds(230, 150, 96, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnnulla;
}

/**
 * Return the btnCancella property value.
 * @return javax.swing.JButton
 */
private JButton getbtnCancella() {
	if (ivjbtnCancella == null) {
		try {
			ivjbtnCancella = new javax.swing.JButton();
			ivjbtnCancella.setName("btnCancella");
			ivjbtnCancella.setBounds(16, 150, 96, 23);
			// Stays disabled until an indexed riempiDlg call supplies an existing row.
			ivjbtnCancella.setEnabled(false);
			ivjbtnCancella.setText("Cancella");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbtnCancella;
}
/**
 * Return the BtnCarica1 property value.
 * @return it.zallavo.anag.inizioaa9.formatocampi.Bottone
 */
private Bottone getBtnCarica1() {
	if (ivjBtnCarica1 == null) {
		try {
			// Unlabelled button with no icons, placed right of the code field, that opens the code
			// lookup.
			ivjBtnCarica1 = new Bottone("",true,null,null);
			ivjBtnCarica1.setName("BtnCarica1");
			ivjBtnCarica1.setBounds(232, 66, 25, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBtnCarica1;
}
/**
 * Return the ChkContSep property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getChkContSep() {
	if (ivjChkContSep == null) {
		try {
			ivjChkContSep = new javax.swing.JCheckBox();
			ivjChkContSep.setName("ChkContSep");
			ivjChkContSep.setBounds(20, 28, 150, 23);
			ivjChkContSep.setText("Contabilità separata");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChkContSep;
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
			// Null layout, so each child's setBounds call places it absolutely inside the 350 by
			// 220 dialog.
			ivjContentsPane.setLayout(null);
			// The nested getContentsPane() calls are harmless because the field is already
			// assigned and the method simply returns it.
			getContentsPane().add(getLabel2(), getLabel2().getName());
			getContentsPane().add(getTxtCodAtt(), getTxtCodAtt().getName());
			getContentsPane().add(getAnnulla(), getAnnulla().getName());
			getContentsPane().add(getChkContSep(), getChkContSep().getName());
			getContentsPane().add(getOk(), getOk().getName());
			getContentsPane().add(getbtnCancella(), getbtnCancella().getName());
			getContentsPane().add(getBtnCarica1(), getBtnCarica1().getName());
			getContentsPane().add(getLabel21(), getLabel21().getName());
			getContentsPane().add(getTxtVolAffPre(), getTxtVolAffPre().getName());
			getContentsPane().add(getLabel211(), getLabel211().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
/**
 * Return the DlgCodAtt property value.
 * @return it.zallavo.anag.inizioaa9frm.FrmCodAttivita
 */
private it.zallavo.anag.inizioaa9frm.FrmCodAttivita getDlgCodAtt() {
	// Not lazy: null until BtnCarica1 has been pressed once.
	return ivjDlgCodAtt;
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
			ivjLabel2.setText("Codice Attività");
			ivjLabel2.setBounds(20, 66, 105, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label21 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new javax.swing.JLabel();
			ivjLabel21.setName("Label21");
			ivjLabel21.setText("Volume d'affari ");
			ivjLabel21.setBounds(20, 99, 109, 13);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
/**
 * Return the Label211 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabel211() {
	if (ivjLabel211 == null) {
		try {
			ivjLabel211 = new javax.swing.JLabel();
			ivjLabel211.setName("Label211");
			ivjLabel211.setText("presunto");
			ivjLabel211.setBounds(20, 112, 106, 13);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel211;
}
/**
 * Return the Ok property value.
 * @return it.zallavo.anag.inizioaa9.formatocampi.Bottone
 */
private Bottone getOk() {
	if (ivjOk == null) {
		try {
			ivjOk = new Bottone("Ok",false,new ImageIcon(it.zallavo.anag.inizioaa9frm.FrmPrincipale.ROOTimg + "vok.gif"),new ImageIcon(it.zallavo.anag.inizioaa9frm.FrmPrincipale.ROOTimg + "vok1.gif"));
			ivjOk.setName("Ok");
			ivjOk.setBounds(150, 150, 76, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOk;
}
/**
 * Return the TxtCodAtt property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getTxtCodAtt() {
	if (ivjTxtCodAtt == null) {
		try {
			ivjTxtCodAtt = new javax.swing.JTextField();
			ivjTxtCodAtt.setName("TxtCodAtt");
			ivjTxtCodAtt.setBackground(java.awt.Color.white);
			ivjTxtCodAtt.setBounds(130, 66, 98, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtCodAtt;
}
/**
 * Return the TxtVolAffPre property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getTxtVolAffPre() {
	if (ivjTxtVolAffPre == null) {
		try {
			ivjTxtVolAffPre = new javax.swing.JTextField();
			ivjTxtVolAffPre.setName("TxtVolAffPre");
			ivjTxtVolAffPre.setBackground(java.awt.Color.white);
			ivjTxtVolAffPre.setBounds(130, 97, 151, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtVolAffPre;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {

	// Only logs to standard output; callers carry on, so a failed step leaves its component or
	// value unset rather than stopping the dialog.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// The dialog listens to its own window events as well as to the lookup's, so window handlers
	// check the source where it matters.
	this.addWindowListener(this);
	getAnnulla().addActionListener(this);
	getOk().addActionListener(this);
	getbtnCancella().addActionListener(this);
	getTxtCodAtt().addKeyListener(this);
	getBtnCarica1().addActionListener(this);
	getTxtVolAffPre().addKeyListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("DlgAttivita");
		// Being modal, a caller's setVisible(true) returns only after Ok, Annulla, Cancella or the
		// close button disposes the dialog.
		setModal(true);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		setSize(350, 220);
		setTitle("Altre attività esercitate");
		setContentPane(getContentsPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Centring runs outside the try, so it happens even when setup failed.
	CentraFinestra centra =new CentraFinestra(this);
				centra.centraFinestra();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Stand-alone start shows an FrmCodAttivita lookup on a new empty frame, not this dialog.
	try {
		it.zallavo.anag.inizioaa9frm.FrmCodAttivita aDlgAttivita;
		aDlgAttivita = new it.zallavo.anag.inizioaa9frm.FrmCodAttivita(new javax.swing.JFrame());
		aDlgAttivita.setModal(true);
		try {
			Class aCloserClass;
			Class parmTypes[] = {java.awt.Window.class};
			Object parms[] = {aDlgAttivita};
			// Tries to attach a window-closer class found by name; if it is absent, the empty
			// catch ignores the failure and the dialog is shown anyway.
			aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		}
		catch (Throwable exc) {
		}
		aDlgAttivita.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Eccezione occorsa in main() di java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Validates in a fixed order and reports only the first failure, keeping the dialog open and
 * focusing the field at fault: code length, duplicate code, full list on add, then volume. On
 * success it writes the entry and disposes.
 */
public void ok_ActionPerformed(final java.awt.event.ActionEvent actionEvent) {
	String contSep = null;
	boolean duplicato = false;
	boolean appo_cod_att = true;
	String tmpCodAtt = null;
	String tmpVolAff = null;
	int i=0;
	/* determina se e' stata inserita l'attivita' con cod. 649100*/
	if(Codice_Attivitue0.isCod_att_649100()){
		appo_cod_att = true;
		}
		else {
			appo_cod_att = false;
		}
	/* toglie momentaneamente l'esistenza dell'attività 649100*/
	if ((Codice_Attivitue0.isCod_att_649100())&&(!getChkContSep().isSelected())){
		// With the checkbox ticked the flag stays set, which later skips the comparison with the
		// main activity code; unticked, the flag is cleared so that comparison runs. appo_cod_att
		// restores the flag after every branch.
		Codice_Attivitue0.setCod_att_649100(false);
		}
	/* controlla se il codice attività è già presente nella lista soprattutto quello 649100*/
	for (i=0;i<ElementiLista.getLista_attiva_secondarie().size();i++){
		/* controlla se il codice attività è già presente nella lista*/
			if (ElementiLista.getLista_attiva_secondarie().elementAt(i).toString().substring(0, LENTxtCodAtt).toUpperCase().equals(getTxtCodAtt().getText().toUpperCase())) {
				duplicato=true;
				break;
			}
	}
	/* controlla che il codice non coincida con quello dell'attivita' principale*/
	if ( (!Codice_Attivitue0.isCod_att_649100() ) && ( FrmPrincipale.codAttivita.toUpperCase().equals(getTxtCodAtt().getText().toUpperCase()) ) ) {
		duplicato=true;
		}
	/* controlla che nel campo Cod. Attivita' ci siano esattamente 6 caratteri*/
	if (getTxtCodAtt().getText().trim().length() != LENTxtCodAtt) {
		JOptionPane.showConfirmDialog(this, "Inserire "+LENTxtCodAtt+" caratteri nel campo  Codice Attività", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		getTxtCodAtt().requestFocus();
		
		
		/* controlla se il cod. Attività è già presente nella lista */
	}else if ((duplicato) && i != indModificato) {
		JOptionPane.showConfirmDialog(this, "Codice Attività già presente nella lista o come attività principale", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		getTxtCodAtt().requestFocus();
		
		/* controlla che non si a stato superato il numero di attività secondarie*/
	} else if (((ElementiLista.getLista_attiva_secondarie().size() == MaxNumList))&&(indModificato==-1)) {
		JOptionPane.showConfirmDialog(this, "Impossibile inserire più di "+MaxNumList+" Codici Attività", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		getTxtCodAtt().requestFocus();
		
		/* controlla che il volume d'affari sia un numero */	
	} else if ((ControlloCampi.isNumeric2(getTxtVolAffPre().getText())) || (getTxtVolAffPre().getText().trim().equals("")) ) {
				if (getChkContSep().isSelected())
					contSep = "Cont. Sep.";
				else
					contSep = "          ";
					/* aggiunge spazi */
				tmpVolAff=getTxtVolAffPre().getText();
				while (tmpVolAff.length() < LENTxtVolAffPre) tmpVolAff = tmpVolAff + " ";
				tmpCodAtt = getTxtCodAtt().getText();
				while (tmpCodAtt.length() < LENTxtCodAtt) tmpCodAtt = tmpCodAtt + " ";
				// Mode 1 for a new row, mode 2 to replace row indModificato; the four-argument
				// riempiDlg expects the same Cont. Sep. marker when refilling.
				if (indModificato==-1){
					it.zallavo.anag.inizioaa9.form.GestioneForm.gestisciLista(indModificato, tmpCodAtt + (new Character((char)160)).toString()+tmpVolAff + (new Character((char)160)).toString() + contSep, it.zallavo.anag.variazioneAA9.form.ElementiLista.getLista_attiva_secondarie(),1);
				}else{
					it.zallavo.anag.inizioaa9.form.GestioneForm.gestisciLista(indModificato,tmpCodAtt + (new Character((char)160)).toString()+tmpVolAff + (new Character((char)160)).toString() + contSep,it.zallavo.anag.variazioneAA9.form.ElementiLista.getLista_attiva_secondarie(),2);
				}
				// The main form is marked modified only after a successful write.
				it.zallavo.anag.inizioaa9frm.FrmPrincipale.setChkModificato(true);
				/* distrugge la dialog della lista delle attività */
				dispose();
		
			} else {
		JOptionPane.showConfirmDialog(this, "Volume d'affari errato", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				getTxtVolAffPre().requestFocus();
			}
	/* riabilita l'eventuale esistenza dell'attività 649100*/
	Codice_Attivitue0.setCod_att_649100(appo_cod_att);
	}
/**
 * Leaves indModificato as it was, so on a fresh dialog Ok adds a new row and Cancella stays
 * disabled. A contSep of "1" ticks the box; anything else, null included, clears it.
 */
public void riempiDlg(String codAtt, String contSep) {
	getTxtCodAtt().setText(codAtt);
	if ("1".equals(contSep))
		getChkContSep().setSelected(true); 
	else
		getChkContSep().setSelected(false); 
	return;
}
/**
 * Also records the row; any index other than -1 enables Cancella and makes Ok replace that row.
 */
public void riempiDlg(String codAtt, String contSep,int indice) {
	getTxtCodAtt().setText(codAtt);
	if ("1".equals(contSep))
		getChkContSep().setSelected(true); 
	else
		getChkContSep().setSelected(false); 
	indModificato=indice;
	if(indModificato!=-1) getbtnCancella().setEnabled(true);
	
	return;
}
/**
 * Also fills the volume. Unlike the other overloads, the box is ticked by the Cont. Sep. marker
 * used in list entries, and contSep must not be null.
 */
public void riempiDlg(String codAtt, String volaff, String contSep,int indice) {
	getTxtCodAtt().setText(codAtt);
	if (contSep.equals("Cont. Sep.")){
		getChkContSep().setSelected(true); 
	}else{
		getChkContSep().setSelected(false);
	}
	
	getTxtVolAffPre().setText(volaff);
	indModificato=indice;
	if(indModificato!=-1) getbtnCancella().setEnabled(true);
	return;
}
/**
 * Set the DlgCodAtt to a new value.
 * @param newValue it.zallavo.anag.inizioaa9frm.FrmCodAttivita
 */
private void setDlgCodAtt(it.zallavo.anag.inizioaa9frm.FrmCodAttivita newValue) {
	// The identity check avoids removing and re-adding the listener for the same instance; moving
	// it off the old lookup means that window's later close no longer reaches this dialog.
	if (ivjDlgCodAtt != newValue) {
		try {
			/* Stop listening for events from the current object */
			if (ivjDlgCodAtt != null) {
				ivjDlgCodAtt.removeWindowListener(this);
			}
			ivjDlgCodAtt = newValue;

			/* Listen for events from the new object */
			if (ivjDlgCodAtt != null) {
				ivjDlgCodAtt.addWindowListener(this);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
/**
 * Set the TxtCodAtt to a new value.
 * @param valore String
 */
public void setTxtCodAtt(String valore) {
	// Writes to the field directly instead of through the lazy getter, so the components must
	// already exist from initialize().
	ivjTxtCodAtt.setText(valore);
	return;
}
private javax.swing.JPanel ivjContentsPane = null;
public void keyPressed(java.awt.event.KeyEvent e) {

}
/**
 * Filtering runs on key release, when the field already holds the new text.
 */
public void keyReleased(java.awt.event.KeyEvent e) {
	if (e.getSource() == getTxtCodAtt()) 
		txtCodAtt_TextValueChanged(e);
	if (e.getSource() == getTxtVolAffPre()) 
			txtVolAffPre_TextValueChanged(e);
}
public void keyTyped(java.awt.event.KeyEvent e) {

}
/**
 * Looks only at the character left of the caret, normally the one just typed: anything but a
 * letter or digit is removed and the caret stepped back. Example: typing - after AB gives AB- with
 * caret 3, which becomes AB with caret 2.
 */
public void txtCodAtt_TextValueChanged(java.awt.event.KeyEvent textEvent) {
	int pos = 0;
	pos=getTxtCodAtt().getCaretPosition();
	// With the caret at the start, for example after Backspace, there is nothing to inspect.
	if (pos == 0) return;
		if (!Character.isLetterOrDigit(getTxtCodAtt().getText().charAt(pos-1))){
			getTxtCodAtt().setText(getTxtCodAtt().getText().substring(0,pos-1)+getTxtCodAtt().getText().substring(pos,getTxtCodAtt().getText().length()));
			getTxtCodAtt().setCaretPosition(pos-1);
			return;
		}
		
		// Reaching six characters moves focus to the volume; a seventh is removed from before the
		// caret and focus moves as well. Any key, arrows included, triggers the move when the
		// field already holds six.
		if (getTxtCodAtt().getText().length() == LENTxtCodAtt) getTxtVolAffPre().requestFocus();
		else{
			if (getTxtCodAtt().getText().length() > LENTxtCodAtt) {
				getTxtCodAtt().setText(getTxtCodAtt().getText().substring(0,pos-1)+getTxtCodAtt().getText().substring(pos,getTxtCodAtt().getText().length()));
				getTxtVolAffPre().requestFocus();
			}
		}
	
	
	return;
}
/**
 * Same scheme for the volume: digits only, at most LENTxtVolAffPre characters, and focus passes to
 * Ok once the field is full.
 */
public void txtVolAffPre_TextValueChanged(java.awt.event.KeyEvent textEvent) {
	int pos = 0;
	pos=getTxtVolAffPre().getCaretPosition();
	if (pos == 0) return;
	if ((!Character.isDigit(getTxtVolAffPre().getText().charAt(pos-1)))){
		getTxtVolAffPre().setText(getTxtVolAffPre().getText().substring(0,pos-1)+getTxtVolAffPre().getText().substring(pos,getTxtVolAffPre().getText().length()));
		getTxtVolAffPre().setCaretPosition(pos-1);
		return;
	}
	if (getTxtVolAffPre().getText().length() == LENTxtVolAffPre) 
			getOk().requestFocus();
	else{
		if (getTxtVolAffPre().getText().length() > LENTxtVolAffPre) {
			getTxtVolAffPre().setText(getTxtVolAffPre().getText().substring(0,pos-1)+getTxtVolAffPre().getText().substring(pos,getTxtVolAffPre().getText().length()));
			getOk().requestFocus();
		}
	}
	return;
}
public void windowActivated(java.awt.event.WindowEvent e) {

}
public void windowClosed(java.awt.event.WindowEvent e) {
	// Fires for both windows; only the close of the current lookup copies a code back.
	if (e.getSource() == getDlgCodAtt()) 
		connEtoM5(e);
}
public void windowClosing(java.awt.event.WindowEvent e) {
	// Runs for this dialog and for the lookup, since this listens to both, and sets the
	// GestioneForm close flag to false each time.
	GestioneForm.setChiudi_form(false);
}
public void windowDeactivated(java.awt.event.WindowEvent e) {

}
public void windowDeiconified(java.awt.event.WindowEvent e) {

}
public void windowIconified(java.awt.event.WindowEvent e) {

}
/**
 * Also runs when the lookup opens, because this listener is registered on it too.
 */
public void windowOpened(java.awt.event.WindowEvent e) {
	/* predispone il focus su Codice Attività*/
	getTxtCodAtt().requestFocus();
	
}

}
