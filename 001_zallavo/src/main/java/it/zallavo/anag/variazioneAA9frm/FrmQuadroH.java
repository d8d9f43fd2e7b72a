/*
 * Modal dialog that edits one entry of the quadro H list held by ElementiLista: a numeric code of
 * exactly 11 characters. A caller fills it through riempiDlg, which stores the row being edited in
 * the static indModificato (-1 means a new entry) and enables Cancella. OK runs
 * ok_ActionPerformed, which validates the text and passes it to GestioneForm.gestisciLista with
 * operation 1 for a new entry or 2 for an existing row; Cancella passes operation 3. Both of these
 * paths mark FrmPrincipale as modified and dispose the dialog. Every key released in the field
 * goes through txtPiCfcess_TextValueChanged, which strips non-digits.
 */
package it.zallavo.anag.variazioneAA9frm;

import PacCodFisc.U1CkPartitaIva;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.form.GestioneForm;
import it.zallavo.anag.variazioneAA9.formatocampi.Bottone;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class FrmQuadroH extends JDialog  implements ActionListener,KeyListener,WindowListener {
	private static final long serialVersionUID = 1L;
	private JPanel ivjContentsPane = null;
	private JLabel ivjLabel2 = null;
	private Bottone ivjAnnulla = null;
	private Bottone ivjOk = null;
	/**
	 * Static, so every FrmQuadroH instance shares it: a value stored by one riempiDlg(String,int)
	 * call stays in place for later dialogs until another such call overwrites it.
	 */
	static public int indModificato= -1; // dipende dalla modalità (inserimento o modifica)
											// e dalla lista
	final static int LENTxtCodFisNum=11;
	final static int MaxNumList=20; // massimo numero di elementi inseribili in lista
	private JButton ivjbtnCancella = null;
	
	public IntegerField ivjTxtPiCfcess = null;

/**
 * Only this constructor calls initialize; the other three just pass their arguments to JDialog,
 * leaving the dialog with no contents or listeners.
 */
public FrmQuadroH(JFrame container) {
	super(container);
	initialize();
}
public FrmQuadroH(JFrame container, String title) {
	super (container,title);
}
public FrmQuadroH(JFrame container, String title, boolean modal) {
	super (container,title,modal);
}
public FrmQuadroH(JFrame container, boolean modal) {
	super (container,modal);
}
/**
 * Sources are matched by identity against the getters, which works because each getter returns the
 * same cached object on every call.
 */
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getAnnulla()) 
		connEtoM1(e);
	if (e.getSource() == getOk()) 
		connEtoC2(e);
	if (e.getSource() == getbtnCancella()) 
		connEtoC3(e);
}
/**
 * Sends the trimmed text, the edited row index and operation 3 to gestisciLista without any
 * validation, then clears the field, flags the main form as modified and closes.
 */
public void btnCancella_ActionPerformed(ActionEvent actionEvent) {
	GestioneForm.gestisciLista(indModificato,getTxtPiCfcess().getText().trim(),ElementiLista.getLista_quadro_H(),3);
	getTxtPiCfcess().setText("");
	FrmPrincipale.setChkModificato(true);
	this.dispose();
	return;
	
}
/**
 * Any throwable from validation or the list update is printed by handleException; dispose is the
 * last step of the handler, so the dialog stays open in that case.
 */
private void connEtoC2(ActionEvent arg1) {

	try {
		ok_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC3(ActionEvent arg1) {
	try {
		btnCancella_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM1(ActionEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private Bottone getAnnulla() {
	if (ivjAnnulla == null) {
		try {
			ivjAnnulla = new Bottone("Annulla",false,new ImageIcon(FrmPrincipale.ROOTimg+"xros1.gif"), new ImageIcon(FrmPrincipale.ROOTimg+"xros.gif"));
			ivjAnnulla.setName("Annulla");
			ivjAnnulla.setBounds(291, 83, 96, 23);
			ivjAnnulla.setLabel("Annulla");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnnulla;
}

private JButton getbtnCancella() {
	if (ivjbtnCancella == null) {
		try {
			ivjbtnCancella = new JButton();
			ivjbtnCancella.setName("btnCancella");
			ivjbtnCancella.setBounds(17, 83, 96, 23);
			// Starts disabled; only riempiDlg enables it, so a blank dialog opened for a new entry
			// offers no delete.
			ivjbtnCancella.setEnabled(false);
			ivjbtnCancella.setLabel("Cancella");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbtnCancella;
}
private JPanel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new JPanel();
			ivjContentsPane.setName("ContentsPane");
			// With a null layout, the setBounds call in each getter alone fixes where a control
			// sits and how big it is.
			ivjContentsPane.setLayout(null);
			ivjContentsPane.setBackground(java.awt.Color.white);
			// The nested getContentsPane() calls return the field assigned just above, so no
			// second panel is created.
			getContentsPane().add(getLabel2());
			getContentsPane().add(getTxtPiCfcess());
			getContentsPane().add(getAnnulla());
			getContentsPane().add(getOk());
			getContentsPane().add(getbtnCancella());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
private JLabel getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new JLabel();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("Partita Iva o codice fiscale ");
			ivjLabel2.setBounds(17, 38, 175, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
private Bottone getOk() {
	if (ivjOk == null) {
		try {
			ivjOk = new Bottone("Ok",false,new ImageIcon(FrmPrincipale.ROOTimg+"vok.gif"), new ImageIcon(FrmPrincipale.ROOTimg+"vok1.gif"));
			ivjOk.setName("Ok");
			ivjOk.setBounds(190, 83, 76, 23);
			ivjOk.setLabel("OK");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOk;
}

public IntegerField getTxtPiCfcess() {
	if (ivjTxtPiCfcess == null) {
		try {
			ivjTxtPiCfcess = new IntegerField(3);
			ivjTxtPiCfcess.setName("TxtPiCfcess");
			ivjTxtPiCfcess.setBackground(java.awt.Color.white);
			ivjTxtPiCfcess.setBounds(194, 39, 177, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtPiCfcess;
}
/**
 * Prints to standard output and swallows the throwable, so the caller carries on.
 */
private void handleException(Throwable exception) {

	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
private void initConnections() throws Exception {
	this.addWindowListener(this);
	getAnnulla().addActionListener(this);
	getOk().addActionListener(this);
	getbtnCancella().addActionListener(this);
	getTxtPiCfcess().addKeyListener(this);
	
}
/**
 * The content pane is built before initConnections because listeners are attached to those same
 * cached components; centering runs outside the try, so it happens even if building failed.
 */
private void initialize() {
	try {
		setName("FrmQuadroH");
		setModal(true);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(417, 146);
		setTitle("Presunzione di cessione");
		setContentPane(getContentsPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	CentraFinestra centra=new CentraFinestra(this);
	centra.centraFinestra();
}
/**
 * Standalone launcher: it loads an optional helper class by name and constructs it with the
 * dialog, ignoring any failure so the dialog still opens.
 */
public static void main(java.lang.String[] args) {
	try {
		FrmQuadroH aDlgCess;
		aDlgCess = new FrmQuadroH(new JFrame());
		aDlgCess.setModal(true);
		try {
				Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class parmTypes[] = { java.awt.Window.class };
				Object parms[] = { aDlgCess };
				java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
				aCtor.newInstance(parms);
		} catch (java.lang.Throwable exc) {}
		aDlgCess.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione occorsa in main() di java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Checks run in a fixed order: length, duplicate, list full, number check, then equality with the
 * declarant's p_iva. The first check that fails shows an error and puts focus back on the field,
 * and only when every check passes is the list updated.
 */
public void ok_ActionPerformed(ActionEvent actionEvent) {

	// Built up front from the trimmed, upper-cased text, but its methods are called only in the
	// fourth check, once the length is known to be 11.
	U1CkPartitaIva checkPIva=new U1CkPartitaIva(getTxtPiCfcess().getText().trim().toUpperCase());
	boolean duplicato=false;
	int i;
	// cerco se l'elemento che voglio inserire c'è già nella lista
	for (i=0;i<ElementiLista.getLista_quadro_H().size();i++){
		if (ElementiLista.getLista_quadro_H().elementAt(i).toString().trim().toUpperCase().equals(getTxtPiCfcess().getText().trim().toUpperCase())) {
			duplicato=true;
			break;
		}
	}
	// ripeto il confronto con il testo inserito senza trim
	if (!duplicato) {
		for (i=0;i<ElementiLista.getLista_quadro_H().size();i++){
			if (ElementiLista.getLista_quadro_H().elementAt(i).toString().trim().toUpperCase().equals(getTxtPiCfcess().getText().toUpperCase())) {
				duplicato=true;
				break;
			}
		}
	}		
	if (getTxtPiCfcess().getText().trim().length()!=LENTxtCodFisNum){
		JOptionPane.showConfirmDialog( this,"Inserire 11 caratteri nel campo  Partita Iva o Codice Fiscale","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
		getTxtPiCfcess().requestFocus();
	}
	else if (duplicato && i!=indModificato){
		JOptionPane.showConfirmDialog( this,"Partita Iva o Codice Fiscale già presente nella lista","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
		getTxtPiCfcess().requestFocus();
	}
	else if (ElementiLista.getLista_quadro_H().size()==MaxNumList && indModificato==-1) {
		JOptionPane.showConfirmDialog( this,"Impossibile inserire più di 20 elementi","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
		getTxtPiCfcess().requestFocus();
	}
	
	else if ((getTxtPiCfcess().getText().trim().length()==LENTxtCodFisNum) && (!checkPIva.controllaPartitaIva() || !(checkPIva.trattPartitaIva().charAt(0)=='2' || checkPIva.trattPartitaIva().charAt(0)==	'5')))	{																													
		JOptionPane.showConfirmDialog( this,"Partita Iva errata.","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
		getTxtPiCfcess().requestFocus();
	}
	else if (ElementiLista.getP_iva().trim().toUpperCase().equals(getTxtPiCfcess().getText().trim().toUpperCase()))
	{
		JOptionPane.showConfirmDialog( this,"Partita iva già presente come partita iva del dichiarante","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
		getTxtPiCfcess().requestFocus();
	}	
	else {
		// An index of -1 selects operation 1; any other index selects operation 2 on that row.
		if (indModificato==-1) {
			GestioneForm.gestisciLista(indModificato,getTxtPiCfcess().getText().trim(),ElementiLista.getLista_quadro_H(),1);
		}
		else {
			GestioneForm.gestisciLista(indModificato,getTxtPiCfcess().getText().trim(),ElementiLista.getLista_quadro_H(),2);
		}
		FrmPrincipale.setChkModificato(true);
		this.dispose();
	}
		
}


/**
 * Fills the field and enables Cancella but leaves indModificato unchanged, so the static keeps
 * whatever an earlier call stored.
 */
public void riempiDlg (String codFis) {
	getTxtPiCfcess().setText(codFis);  
	getbtnCancella().setEnabled(true);
	
	return;
}

/**
 * With -1 Cancella keeps its current state; any other index enables it.
 */
public void riempiDlg (String codFis,int indice) {
	getTxtPiCfcess().setText(codFis); 
	indModificato=indice;
	if (indModificato!=-1){
		getbtnCancella().setEnabled(true);
	}	
	
	return;
}


/**
 * Looks only at the character just left of the caret. Example: "123a" with the caret at 4 becomes
 * "123" with the caret at 3. Exactly 11 characters moves focus to OK, and caret 0 returns at once
 * because there is no character before it.
 */
public void txtPiCfcess_TextValueChanged(KeyEvent textEvent) {
	int pos=0;
	pos=getTxtPiCfcess().getCaretPosition();
	if (pos==0) return;
	if (!Character.isDigit(getTxtPiCfcess().getText().charAt(pos-1))) {
		getTxtPiCfcess().setText(	getTxtPiCfcess().getText().substring(0,pos-1)+
													  	getTxtPiCfcess().getText().substring(
																						pos,
																						getTxtPiCfcess().getText().length()));
	
	  getTxtPiCfcess().setCaretPosition(pos-1);
	  return;
	}
	else if (getTxtPiCfcess().getText().length()==LENTxtCodFisNum) {
		getOk().requestFocus();
		return;
	}
	else if (getTxtPiCfcess().getText().length()>LENTxtCodFisNum) {
		getTxtPiCfcess().setText(	getTxtPiCfcess().getText().substring(0,pos-1)+
																getTxtPiCfcess().getText().substring(
																					pos,
																					getTxtPiCfcess().getText().length()));
		getOk().requestFocus();
		return;
	}	
		
	return;
															
}
	// Gestore della pressione di un tasto
	public void keyPressed(KeyEvent event) {
	}
	// Gestore del rilascio del tasto
	public void keyReleased(KeyEvent e) {
		if (e.getSource() == getTxtPiCfcess()) 
			txtPiCfcess_TextValueChanged(e);

		return;
	}
	// Gestore digitazione del tasto
	public void keyTyped(KeyEvent event) {
	}
	public void windowOpened(WindowEvent e) 
	{	return;}

	/**
	 * Runs only when the window is closed from its frame; the buttons call dispose directly, so
	 * they never reach this and do not change GestioneForm's flag.
	 */
	public void windowClosing(WindowEvent e) 
	{
			GestioneForm.setChiudi_form(false);
			return;}

	public void windowClosed(WindowEvent e) 
	{	return;	}
	
	public void windowIconified(WindowEvent e) 
	{	return;	}

	public void windowDeiconified(WindowEvent e) 
	{	return;	}

	public void windowActivated(WindowEvent e) 
	{	return;}

	public void windowDeactivated(WindowEvent e) 
	{ return;	}
}
