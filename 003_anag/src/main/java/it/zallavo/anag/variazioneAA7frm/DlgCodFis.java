/*
 * Lets the user add, replace or delete an 11-digit fiscal code in the quadro D code list held by
 * ElementiLista. The constructor preloads the field from ElementiLista's chosen element, clears
 * that element, and enables Cancella when one was present. The static indModificato, which callers
 * set, selects the Ok path: -1 inserts through GestioneForm.gestisciLista with code 1, and any
 * other value replaces with code 2, while Cancella uses code 3. actionPerformed sends each button
 * to a connEto wrapper whose catch calls handleException, which is empty here. Every successful
 * write marks FrmPrincipale modified, clears the field and disposes the dialog.
 */
package it.zallavo.anag.variazioneAA7frm;

import PacCodFisc.U1CkPartitaIva;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.form.GestioneForm;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.IntegerField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Il dialog prevede l'inserimento di un codice fiscale nella lista del quadro D.
 */
public class DlgCodFis extends javax.swing.JDialog implements ActionListener, KeyListener, WindowListener {
	private static final long serialVersionUID = 1L;
	private JPanel ivjContentsPane = null;
	private JLabel ivjLabel2 = null;
	private JButton ivjAnnulla = null;
	private JButton ivjOk = null;
	/**
	 * Static, so one value is shared by every instance. -1 means a new entry; any other value is
	 * the list index being edited. ok_ActionPerformed also compares it with the index of a
	 * duplicate. Nothing in this class resets it.
	 */
	public static int indModificato = -1;
	/**
	 * Ok accepts only this exact length, and keyReleased stops typing beyond it.
	 */
	static final int LENTxtCodFis = 11;
	private JButton ivjbtnCancella = null;
	public IntegerField ivjTxtPartIva = null;
	/**
	 * Limits the combined size of the CF and PIVA lists for new entries. For example, 4 codes plus
	 * 3 partite IVA make 7, which refuses an insert but still allows an edit.
	 */
	static final int MaxNumList = 7;
	
	public DlgCodFis(JFrame parent)
	{
		super(parent);
		initialize();
		
		// Both buttons start disabled. Ok becomes enabled in keyReleased once the text is
		// non-blank, and Cancella only when a preselected element exists.
		getbtnCancella().setEnabled(false);
		getOk().setEnabled(false);
		
		// The chosen element is consumed here: it is trimmed into the field and then set to "".
		// The next dialog therefore starts empty unless a caller sets it again.
		if (!(ControlloCampi.campovuoto(ElementiLista.getElemento_scelto()))) {
			getTxtPartIva().setText(ElementiLista.getElemento_scelto().trim());
			ElementiLista.setElemento_scelto("");
			
			getbtnCancella().setEnabled(true);
		}
	}
	
	/**
	 * The three ifs are independent, but each source is one distinct button, so at most one
	 * handler runs.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getAnnulla()) connEtoM1(e);
		if (e.getSource() == getOk()) connEtoC2(e);
		if (e.getSource() == getbtnCancella()) connEtoC3(e);
	}
	
	public void btnCancella_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// Deletes with code 3 at indModificato, passing the current trimmed text.
		GestioneForm.gestisciLista(indModificato, getTxtPartIva().getText().trim(), ElementiLista.getLista_cf_quadro_d(), 3);
		getTxtPartIva().setText("");
		
		FrmPrincipale.setChkModificato(true);
		
		this.dispose();
	}
	
	private void connEtoC2(java.awt.event.ActionEvent event){
		// The catch sends any Throwable to the empty handleException, so a failing handler leaves
		// the dialog open and shows nothing.
		try{
			this.ok_ActionPerformed(event);
		}catch(Throwable ivjExc){
			handleException(ivjExc);
		}
	}
	
	private void connEtoC3(java.awt.event.ActionEvent event){
		try{
			this.btnCancella_ActionPerformed(event);
		}catch(Throwable ivjExc){
			handleException(ivjExc);
		}
	}
	
	/**
	 * Annulla only clears the field and disposes the dialog; the lists stay untouched.
	 */
	private void connEtoM1(java.awt.event.ActionEvent event){
		try{
			try{
				getTxtPartIva().setText("");
				this.dispose();
			}catch(ArrayIndexOutOfBoundsException e){
				System.err.println("Annulato una cancellazione");
			}
		}catch(Throwable ivjExc){
			handleException(ivjExc);
		}
	}
	/**
	 * Restituisce la proprietà Annulla.
	 * @return javax.swing.JButton
	 */
	private JButton getAnnulla(){
		if (ivjAnnulla ==  null){
			try{
				ivjAnnulla = new javax.swing.JButton();
				ivjAnnulla.setName("btnAnnulla");
				ivjAnnulla.setText("Annulla");
				ivjAnnulla.setBounds(271, 83, 96, 23);
				ivjAnnulla.setHorizontalAlignment(SwingConstants.LEFT);
				ivjAnnulla.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"));
				ivjAnnulla.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
			}catch(Throwable ivjExc){
				handleException(ivjExc);
			}
		}
		return ivjAnnulla;
	}
	/**
	 * Restituisce la proprietà btnCancella.
	 * @return javax.swing.JButton
	 */
	private JButton getbtnCancella(){
		if (ivjbtnCancella == null){
			try{
				ivjbtnCancella = new javax.swing.JButton();
				ivjbtnCancella.setName("btnCancella");
				ivjbtnCancella.setBounds(11, 83, 96, 23);
				ivjbtnCancella.setEnabled(false);
				ivjbtnCancella.setText("Cancella");
			}catch(Throwable ivjExc){
				handleException(ivjExc);
			}
		}
		return ivjbtnCancella;
	}
	/**
	 * Restituisce la proprietà ContentsPane.
	 * @return javax.swing.JPanel
	 */
	private JPanel getContentsPane(){
		if (ivjContentsPane ==  null){
			try{
				ivjContentsPane = new javax.swing.JPanel();
				ivjContentsPane.setName("ContentsPane");
				// The null layout means every child is placed by its own setBounds call.
				ivjContentsPane.setLayout(null);
				ivjContentsPane.setBackground(java.awt.Color.white);
				// ivjContentsPane is already assigned at this point, so these nested
				// getContentsPane() calls return the field instead of building a new panel.
				getContentsPane().add(getLabel2(), getLabel2().getName());
				getContentsPane().add(getTxtPartIva(), getTxtPartIva().getName());
				getContentsPane().add(getAnnulla(), getAnnulla().getName());
				getContentsPane().add(getOk(), getOk().getName());
				getContentsPane().add(getbtnCancella(), getbtnCancella().getName());
			}catch(Throwable ivjExc){
				handleException(ivjExc);
			}
		}
		return ivjContentsPane;
	}
	
	private JLabel getLabel2(){
		if(ivjLabel2 == null){
			try{
				ivjLabel2 = new JLabel();
				ivjLabel2.setName("Label2");
				ivjLabel2.setText("Codice fiscale");
				ivjLabel2.setBounds(17, 38, 89, 23);
			}catch(Throwable ivjExc){
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}
	/**
	 * Restituisce la proprietà Ok.
	 * @return javax.swing.JButton
	 */
	private JButton getOk(){
		if (ivjOk == null){
			try{
				ivjOk = new javax.swing.JButton();
				ivjOk.setName("btnOk");
				ivjOk.setText("Ok");
				ivjOk.setBounds(180, 83, 76, 23);
				ivjOk.setEnabled(false);
				ivjOk.setHorizontalAlignment(SwingConstants.LEFT);
				ivjOk.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "vok.gif"));
				ivjOk.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg + "vok1.gif"));
			}catch(Throwable ivjExc){
				handleException(ivjExc);
			}
		}
		return ivjOk;
	}
	/**
	 * Restituisce la proprietà TxtPartIva.
	 * @return IntegerField
	 */
	public IntegerField getTxtPartIva(){
		if (ivjTxtPartIva == null){
			try{
				ivjTxtPartIva = new IntegerField(3);
				ivjTxtPartIva.setName("TxtPartIva");
				ivjTxtPartIva.setBackground(java.awt.Color.white);
				ivjTxtPartIva.setBounds(114, 38, 187, 23);
			}catch(Throwable ivjExc){
				handleException(ivjExc);
				System.out.println(ivjExc);
			}
		}
		return ivjTxtPartIva;
	}
	/**
	 * Metodo da implementare se gestite un'eccezione.
	 */
	private void handleException(Throwable exception){
	}
	
	private void initConnections(){
		// The dialog is its own listener. Only the text field reports key events, which drive the
		// enabling of Ok and the length cap.
		this.addWindowListener(this);
		getAnnulla().addActionListener(this);
		getOk().addActionListener(this);
		getbtnCancella().addActionListener(this);
		getTxtPartIva().addKeyListener(this);
	}
	/**
	 * Metodo di inizializzazione.
	 */
	private void initialize(){
		setName("DlgCodFis");
		setSize(380, 146);
		setTitle("Codice fiscale");
		setContentPane(getContentsPane());
		initConnections();
		
		CentraFinestra centra = new CentraFinestra(this);
		centra.centraFinestra();
	}
	
	public void ok_ActionPerformed(java.awt.event.ActionEvent actionEvent){
		boolean duplicato = false;
		boolean duplicatoPiva = false;
		int i;
		// The checker is built from the trimmed, uppercased text before any validation, but only
		// the last error branch consults it.
		U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(getTxtPartIva().getText().trim().toUpperCase());
		
		//Controllo inserimenti duplicati nella lista dei codici fiscali
		for (i=0; i < ElementiLista.getLista_cf_quadro_d().size(); ++i){  //cf
			// Both entries and input are trimmed before comparison. The break leaves i at the
			// matching index, which the duplicate branch below reads.
			if (ElementiLista.getLista_cf_quadro_d().elementAt(i).toString().trim().equals(getTxtPartIva().getText().trim())){
				duplicato = true;
				break;
			}
		}
		
		if (!duplicato) {
			// The PIVA list is scanned only when no CF entry matched. A match here sets
			// duplicatoPiva, which blocks the code even while editing.
			for (i=0; i < ElementiLista.getLista_piva_quadro_d().size(); ++i){
				if (ElementiLista.getLista_piva_quadro_d().elementAt(i).toString().trim().equals(getTxtPartIva().getText().trim())){
					duplicato = true;
					duplicatoPiva = true;
					break;
				}
			}
		}
		
		// The checks run in this order and stop at the first failure: length, duplicate, scissione
		// limit, company code, list cap, then check digit. Each failure shows a message and keeps
		// the dialog open; only the final else writes.
		if (getTxtPartIva().getText().trim().length() != LENTxtCodFis) JOptionPane.showConfirmDialog(this, "Inserire " +  LENTxtCodFis + " cifre nel campo  " + getLabel2().getText(), "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		else if (duplicato && (duplicatoPiva || i != indModificato)) {
			// When editing index 2, text equal to entry 2 gives i == 2 == indModificato and
			// passes. Text equal to entry 0 gives i = 0, which differs from 2, and is refused.
			JOptionPane.showConfirmDialog(this, "Codice fiscale già presente nella liste", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtPartIva().requestFocus();
		}
		else if (indModificato == -1 && ElementiLista.getLista_cf_quadro_d().size() == 1 && (ElementiLista.getTipo_rapporto_quadro_d().equals("1d") || ElementiLista.getTipo_rapporto_quadro_d().equals("2b")) ) {
			// This refusal applies to a new entry when the CF list already holds one code and the
			// relationship type is "1d" or "2b".
			JOptionPane.showConfirmDialog(this, "Per scissione indicare un solo Codice Fiscale", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtPartIva().requestFocus();
		}
		else if (ElementiLista.getCf_societa().equals(getTxtPartIva().getText().trim().toUpperCase())) {
			JOptionPane.showConfirmDialog(this, "Codice fiscale gia' inserito come codice fiscale della società", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtPartIva().requestFocus();
		}
		else if ((ElementiLista.getLista_cf_quadro_d().size() + ElementiLista.getLista_piva_quadro_d().size() ) == MaxNumList && indModificato == -1) {
			// The test uses ==, so it fires exactly at 7 combined entries and only for inserts.
			JOptionPane.showConfirmDialog(this, "Impossibile inserire più di " + MaxNumList + " elementi nelle liste", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtPartIva().requestFocus();
		}
		else if (getTxtPartIva().getText().trim().length() == LENTxtCodFis && (!(checkPIvaNum.controllaPartitaIva()) || (checkPIvaNum.trattPartitaIva().charAt(0) != '2' && checkPIvaNum.trattPartitaIva().charAt(0) != '5'))) 
		{
			// This branch is reached only with 11 characters. It refuses the code when
			// controllaPartitaIva fails, or when trattPartitaIva starts with neither '2' nor '5'.
			JOptionPane.showConfirmDialog(this, "Codice Fiscale errato", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtPartIva().requestFocus();
		}
		else {
			if (indModificato == -1) {
				// The insert passes the trimmed text, while the replace below passes the field
				// text as typed.
				GestioneForm.gestisciLista(indModificato, getTxtPartIva().getText().trim(), ElementiLista.getLista_cf_quadro_d(), 1);
			}
			else {
				GestioneForm.gestisciLista(indModificato, getTxtPartIva().getText(), ElementiLista.getLista_cf_quadro_d(), 2);
			}
			
			FrmPrincipale.setChkModificato(true);
			
			getTxtPartIva().setText("");
			this.dispose();
		}
	}
	
	public void windowActivated(java.awt.event.WindowEvent e){}
	
	public void windowClosed(java.awt.event.WindowEvent e){}
	/**
	 * Invocato prima di chiudere la finestra.
	 * Imposta il valore della variabile chiudi_form a false.
	 */
	public void windowClosing(java.awt.event.WindowEvent e){
		// Closing from the title bar only sets chiudi_form to false and leaves the lists
		// unchanged.
		GestioneForm.setChiudi_form(false);
	}
	
	public void windowDeactivated(java.awt.event.WindowEvent e){}
	
	public void windowDeiconified(java.awt.event.WindowEvent event){}
	
	public void windowIconified(java.awt.event.WindowEvent event){}
	
	public void windowOpened(java.awt.event.WindowEvent e){
		// Cancella is enabled again if text was preloaded, matching the constructor.
		getTxtPartIva().requestFocus();
		if ((getTxtPartIva().getText().trim().length() != 0)) {
			getbtnCancella().setEnabled(true);
		}
	}
	
	public void keyPressed(java.awt.event.KeyEvent event){	}
	
	public void keyReleased(java.awt.event.KeyEvent event){
		// Ok is enabled once the text is non-blank and is never disabled again here.
		if(getTxtPartIva().getText().trim().length() != 0){
			getOk().setEnabled(true);
		}
		
		int pos = 0;
		pos = getTxtPartIva().getCaretPosition();
		// At exactly 11 characters, focus moves to Ok. Above 11, the character before the caret is
		// removed. For example, typing a 12th digit with the caret at 12 gives substring(0,11) +
		// "", which restores the first 11 characters.
		if(getTxtPartIva().getText().length() == LENTxtCodFis){
			getOk().requestFocus();
		}else if(getTxtPartIva().getText().length() > LENTxtCodFis){
			// rimuove il carattere appena digitato oltre la lunghezza massima
			getTxtPartIva().setText(getTxtPartIva().getText().substring(0, pos - 1) + getTxtPartIva().getText().substring(pos, getTxtPartIva().getText().length()));
			getOk().requestFocus();
		}
	}
	
	public void keyTyped(java.awt.event.KeyEvent event){}
}
