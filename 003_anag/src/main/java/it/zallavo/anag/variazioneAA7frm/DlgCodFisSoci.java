/*
 * Modal dialog that adds, edits or deletes one row of the list returned by
 * ElementiLista.getLista_cf_soci_rappresentanti(), where each row holds a tax code, a
 * communication type, a Casella R flag and an optional acquisition date. A caller fills it through
 * one of the riempiDlg overloads, passing -1 as the index for a new row or the index of an
 * existing row, and then shows it. Key handlers move focus between the code and date fields once
 * each is full, and mark the main form as modified. Ok runs an ordered chain of checks, builds a
 * fixed-width row string and passes it to GestioneForm.gestisciLista, while Cancella removes the
 * edited row; both then set FrmPrincipale's modified flag and dispose the dialog. Every component
 * is built lazily by its getter and placed at fixed pixel bounds.
 */
package it.zallavo.anag.variazioneAA7frm;

import PacCodFisc.U1CheckDigit;
import PacCodFisc.U1CkPartitaIva;
import PacCodFisc.U1DateSogei;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.form.GestioneForm;
import it.zallavo.anag.variazioneaa7.formatocampi.Bottone;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.IntegerField;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;
import java.util.Calendar;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DlgCodFisSoci extends JDialog implements ActionListener, KeyListener, WindowListener
{

    private static final long serialVersionUID = 1L;

    public void keyPressed(KeyEvent e)
    {

    }

    /**
     * Handles key releases on the code field and the three date fields; initConnections registers
     * this dialog as key listener on exactly those four fields. The date handlers are called from
     * here, after the key has changed the text, so their length checks see the new value.
     */
    public void keyReleased(KeyEvent e)
    {
		if (e.getSource()==getTxtCodFis()){
			// Ok is only ever enabled here, never disabled, so clearing the field afterwards
			// leaves it clickable; ok_ActionPerformed rejects an empty code anyway.
			if((getTxtCodFis()).getText().trim().length()!=0)
			getOk().setEnabled(true); 
	
			// A full 16-character code moves focus to the Casella R checkbox; the early return
			// skips the date dispatch, which could not match this source anyway.
			if ((getTxtCodFis()).getText().length()==16)
			{
				getChkCasellaR().requestFocus();
				return;
			}
		}	
				
		if (e.getSource()==getTxtDataAcqgg())
			txtDataAcqgg_KeyPressed(e);		
		if (e.getSource()==getTxtDataAcqmm())
			txtDataAcqmm_KeyPressed(e);		
		if (e.getSource()==getTxtDataAcqaa())
			txtDataAcqaa_KeyPressed(e);		
    }

    public void keyTyped(KeyEvent e)
    {

    }

    private JPanel	ivjContentsPane			= null;
    private JLabel	ivjLabel2				= null;
    private Bottone	ivjAnnulla				= null;
    private Bottone	ivjOk					= null;
    /**
     * Index of the list row being edited, or -1 when the dialog adds a new row. It drives the
     * gestisciLista mode, the duplicate check, the size limit and whether Cancella is enabled.
     */
    private int		indModificato			= -1;
    /**
     * Width the tax code is padded to with trailing spaces in a row string, so an 11-character
     * code takes the same 16 columns as a 16-character one.
     */
    static final int	LENTxtCodFis			= 16;
    private JButton ivjbtnCancella			= null;
    private JTextField ivjTxtCodFis			= null;
    /**
     * Highest number of rows the list may hold; it is checked only when adding, so editing a row
     * in a full list is still allowed.
     */
    static final int	MaxNumList				= 30;
	private JComboBox cmb_tipo_comunicazione = null;
	private JLabel lbl_tipo_comunicazione = null;
	private JLabel data_acquis = null;
	private IntegerField ivjTxtDataAcqgg = null;
	private JLabel data_acquis_gg = null;
	private IntegerField ivjTxtDataAcqmm = null;
	private JLabel data_acquis_mm = null;
	private IntegerField ivjTxtDataAcqaa = null;
	private JCheckBox ivjChkCasellaR = null;

    /**
     * Only this constructor calls initialize(), which builds the content pane, makes the dialog
     * modal and wires the listeners.
     */
    public DlgCodFisSoci(JFrame parent)
    {
	super(parent);
	initialize();
    }

    public DlgCodFisSoci(JFrame parent, String title)
    {
	super(parent, title);
    }

    public DlgCodFisSoci(JFrame parent, String title, boolean modal)
    {
	super(parent, title, modal);
    }

    public DlgCodFisSoci(JFrame parent, boolean modal)
    {
	super(parent, modal);
    }
    /**
     * Invocato ogni volta che viene premuto un bottone.
     */
    public void actionPerformed(ActionEvent e)
    {
	if (e.getSource() == getAnnulla())
	    connEtoM1(e);
	if (e.getSource() == getOk())
	    connEtoC2(e);
	if (e.getSource() == getbtnCancella())
	    connEtoC3(e);
    }
    /**
     * Metodo che cancella dalla lista il codice fiscale della riga che è stata
     * selezionata
     * 
     * @param e
     *            java.awt.event.ActionEvent
     */
    public void btnCancella_ActionPerformed(ActionEvent e)
    {
	//  rimuovo dalla lista di elementi il record cancellato
	GestioneForm.gestisciLista(indModificato, "", ElementiLista.getLista_cf_soci_rappresentanti(), 3);
	// Sets the main form's modified flag, so the deletion counts as an unsaved change there.
	FrmPrincipale.setChkModificato(true);
	dispose();
	return;
    }

    /**
     * connEtoC2: ( Ok.action.actionPerformed(java.awt.event.ActionEvent) -->
     * DlgCodFis.ok_ActionPerformed(Ljava.awt.event.ActionEvent;)V) @param arg1
     * java.awt.event.ActionEvent
     */
    private void connEtoC2(ActionEvent arg1)
    {
	try
	{
	    ok_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    /**
     * connEtoC3: ( btnCancella.action.actionPerformed(java.awt.event.ActionEvent) -->
     * DlgCodFis.btnCancella_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC3(ActionEvent arg1)
    {
	try
	{
	    btnCancella_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    /**
     * connEtoC4: ( TxtCodFis.caret.textValueChanged(java.awt.event.TextEvent)
     * --> DlgCodFis.txtCodFis_TextValueChanged(Ljava.awt.event.TextEvent;)V)
     * @param arg1 java.awt.event.TextEvent
     */
    private void connEtoC4(TextEvent arg1)
    {
	try
	{
	    txtCodFis_TextValueChanged(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    /**
     * connEtoM1: ( Annulla.action.actionPerformed(java.awt.event.ActionEvent) -->
     * DlgCodFis.dispose()V) @param
     * arg1 java.awt.event.ActionEvent
     */
    private void connEtoM1(ActionEvent arg1)
    {
	try
	{
	    dispose();
	} catch (java.lang.Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }
    /**
     * Gets the annulla property (Bottone) value.
     * @return the annulla property value.
     */
    private Bottone getAnnulla()
    {
	if (ivjAnnulla == null)
	{
	    try
	    {
		ivjAnnulla = new Bottone("Annulla", false, new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"), new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
		ivjAnnulla.setName("Annulla");
		ivjAnnulla.setBounds(280, 155, 96, 23);
	    } catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjAnnulla;
    }

	/**
	 * Cancella starts disabled; riempiDlg enables it once it receives a real row index.
	 */
	private JButton getbtnCancella(){
		if (ivjbtnCancella == null)
		{
			try{
			ivjbtnCancella = new JButton();
			ivjbtnCancella.setName("btnCancella");
			ivjbtnCancella.setBounds(14, 155, 96, 23);
			ivjbtnCancella.setEnabled(false);
			ivjbtnCancella.setText("Cancella");
			}catch(java.lang.Throwable ivjExc)
    	{
    	handleException(ivjExc);
    	}
    	}
    	return ivjbtnCancella;
		}

    /**
     * Gets the ChkCasellaR property (javax.swing.JCheckBox) value.
     * @return the ChkCasellaR property value.
     */
    private JCheckBox getChkCasellaR()
    {
	if (ivjChkCasellaR == null)
	{
	    try
	    {
		ivjChkCasellaR = new JCheckBox();
		ivjChkCasellaR.setName("ChkCasellaR");
		ivjChkCasellaR.setText("Casella R");
		ivjChkCasellaR.setBounds(20, 111, 90, 23);
	    } catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjChkCasellaR;
    }

    /**
     * Gets the ContentsPane property (javax.swing.JPanel) value.
     * @return the ContentsPane property value.
     */
    private JPanel getContentsPane()
    {
	// With a null layout, each component appears where its getter's setBounds put it. The nested
	// getContentsPane() calls return the field assigned just above and do not build a second
	// panel.
	if (ivjContentsPane == null)
	{
	    try
	    {
		ivjContentsPane = new JPanel();
		ivjContentsPane.setName("ContentsPane");
		ivjContentsPane.setLayout(null);
		getContentsPane().add(getLabel2(), getLabel2().getName());
		getContentsPane().add(getTxtCodFis(), getTxtCodFis().getName());
		getContentsPane().add(getAnnulla(), getAnnulla().getName());
		getContentsPane().add(getOk(), getOk().getName());
		getContentsPane().add(getbtnCancella(), getbtnCancella().getName());
		getContentsPane().add(getLblData_Acquis(), getLblData_Acquis().getName());
		getContentsPane().add(getTxtDataAcqgg(), getTxtDataAcqgg().getName());
		getContentsPane().add(getLbldatagg(), getLbldatagg().getName());
		getContentsPane().add(getTxtDataAcqmm(), getTxtDataAcqmm().getName());
		getContentsPane().add(getlbldataMM(), getlbldataMM().getName());
		getContentsPane().add(getTxtDataAcqaa(), getTxtDataAcqaa().getName());
		getContentsPane().add(getLbl_Tipo_Comunicazione(), getLbl_Tipo_Comunicazione().getName());
		getContentsPane().add(getcmb_tipo_comunicazione(), getcmb_tipo_comunicazione().getName());
		getContentsPane().add(getChkCasellaR(), getChkCasellaR().getName());
	    } catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjContentsPane;
    }

    /**
     * Gets the Label2 property (javax.swing.JLabel) value.
     * @return the Label2 property value.
     */
    private JLabel getLabel2()
    {
	if (ivjLabel2 == null)
	{
	    try
	    {
		ivjLabel2 = new JLabel();
		ivjLabel2.setName("Label2");
		ivjLabel2.setText("Codice fiscale");
		ivjLabel2.setBounds(20, 80, 79, 23);
	    } catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjLabel2;
    }

    /**
     * Gets the Ok property (Bottone) value.
     * @return the Ok property value.
     */
    private Bottone getOk()
    {
	if (ivjOk == null)
	{
	    try
	    {
		ivjOk = new Bottone("Ok", false, new ImageIcon(FrmPrincipale.ROOTimg + "vok.gif"), new ImageIcon(FrmPrincipale.ROOTimg + "vok1.gif"));
		ivjOk.setName("Ok");
		ivjOk.setBounds(190, 155, 76, 23);
	    } catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjOk;
    }

    /**
     * Gets the TxtCodFis property (javax.swing.JTextField) value.
     * @return the TxtCodFis property value.
     */
    private JTextField getTxtCodFis()
    {
	if (ivjTxtCodFis == null)
	{
	    try
	    {
		ivjTxtCodFis = new JTextField();
		ivjTxtCodFis.setName("TxtCodFis");
		ivjTxtCodFis.setBackground(Color.white);
		ivjTxtCodFis.setBounds(103, 80, 224, 23);
	    } catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjTxtCodFis;
    }

    /**
     * Called whenever the part throws an exception. @param exception
     * java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception)
    {

    }

    /**
     * Initializes connections @exception java.lang.Exception
     */
    private void initConnections() throws java.lang.Exception
    {
	// The dialog listens to its own window events and to the buttons and fields it created; this
	// must run after getContentsPane() so the getters return the same instances that were added to
	// the panel.
	this.addWindowListener(this);
	getAnnulla().addActionListener(this);
	getOk().addActionListener(this);
	getbtnCancella().addActionListener(this);
	getTxtCodFis().addKeyListener(this);
	getTxtDataAcqgg().addKeyListener(this);
	getTxtDataAcqmm().addKeyListener(this);
	getTxtDataAcqaa().addKeyListener(this);
	
    }

    /**
     * Initializes the class.
     */
    private void initialize()
    {
	// Any failure while building the dialog goes to handleException, and the centring below still
	// runs.
	try
	{
		setName("DlgCodFis");
		setModal(true);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setSize(421, 225);
		setTitle("Codici fiscali");
		setContentPane(getContentsPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
	// The helper runs after setSize, so it works with the dialog's final 421 by 225 size.
	CentraFinestra centra=new CentraFinestra(this);
	centra.centraFinestra();
    }
    /**
     * Starts the application. @param args an array of command-line arguments
     */
    public static void main(java.lang.String[] args)
    {
	// Standalone launcher: shows the dialog over a new empty frame. It tries to load a
	// window-closer class by name through reflection and attach it to the dialog; if the class
	// cannot be found or built, that step is silently skipped.
	try
	{
	    DlgCodFisSoci aDlgCodFis = new DlgCodFisSoci(new JFrame());
	    aDlgCodFis.setModal(true);
	    try {
				Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class[] parmTypes = { Window.class};
				Object[] parms = { aDlgCodFis};
				Constructor aCtor = aCloserClass.getConstructor(parmTypes);
				aCtor.newInstance(parms);
	    } catch (Throwable exc) {}
	    aDlgCodFis.setVisible(true);
	} catch (Throwable exception)
	{
	    System.err.println("Eccezione occorsa in main() di java.awt.Dialog");
	    exception.printStackTrace(System.out);
	}
    }

    /*Controllo la correttezza del codice fiscale del socio/rappresentante e lo inserisco nella lista*/

    public void ok_ActionPerformed(ActionEvent arg1)
    {
    	
    // Both checkers are built from the same trimmed, upper-cased text. Only the one matching the
    // length is consulted: U1CheckDigit for 16 characters, U1CkPartitaIva for 11.
    U1CkPartitaIva 	checkPIvaSocio = new U1CkPartitaIva(getTxtCodFis().getText().trim().toUpperCase()); 
        U1CheckDigit	checkDigitSocio	= new U1CheckDigit(getTxtCodFis().getText().trim().toUpperCase());
        
	// Controllo se il cf è già stato inserito nella struttura dati
	boolean duplicato = false;
	// Declared outside the loop so the duplicate branch can compare the index where the loop
	// stopped with indModificato.
	int i;
	String tmpDATA= "";
	String tmpTxtdatamm="";
	String tmpTxtdataaa="";
	String tmpTxtCodFis = "";
	String tmpTxtDataAcq = "";
	String tmpTipoRic ="";
	
	// Raw concatenation of the three date fields, used only to test whether any part of the date
	// was typed at all.
	tmpDATA = ((getTxtDataAcqgg()).getText())+((getTxtDataAcqmm()).getText())+((getTxtDataAcqaa()).getText());
	
	Calendar calendario = Calendar.getInstance();
	Integer giornoSys   = new Integer (calendario.get(Calendar.DAY_OF_MONTH)); 
	// Calendar.MONTH counts from 0, so 1 is added to make it comparable with the month the user
	// types.
	Integer meseSys    = new Integer(calendario.get(Calendar.MONTH)+1);
	Integer annoSys   = new Integer(calendario.get(Calendar.YEAR));
	
	/*tmpTxtdatagg*/
	String tmpTxtdatagg = "00" + (getTxtDataAcqgg()).getText();
	tmpTxtdatagg = tmpTxtdatagg.substring( tmpTxtdatagg.length() -2,tmpTxtdatagg.length());
	/*tmpTxtdatamm*/
	tmpTxtdatamm = "00" + (getTxtDataAcqmm()).getText();
	tmpTxtdatamm = tmpTxtdatamm.substring( tmpTxtdatamm.length() -2,tmpTxtdatamm.length());
	/*tmpTxtdataaa*/	
	tmpTxtdataaa = "0000" + (getTxtDataAcqaa()).getText();
	tmpTxtdataaa = tmpTxtdataaa.substring( tmpTxtdataaa.length() -4,tmpTxtdataaa.length());

	try
	{
	    // Scans every row even when indModificato is set; an edited row that keeps its own code
	    // will match itself here.
	    for (i = 0; i < ElementiLista.getLista_cf_soci_rappresentanti().size(); i++)
	    {
		// This compares the code of each stored row (characters 2-17, after the type and its
		// separator) with the typed text, ignoring case. On a match the loop breaks, so i keeps the
		// matching index; otherwise i ends equal to the list size.
		if ((ElementiLista.getLista_cf_soci_rappresentanti().elementAt(i).toString()).substring(2, 18).trim().toUpperCase().equals((getTxtCodFis().getText().trim()).toUpperCase()))
		{
		    duplicato = true;
		    break;
		}
	    }
	    if ((getTxtCodFis().getText().trim()).length() == 0)
		{
		    JOptionPane.showConfirmDialog(this, "Inserire 11 o 16 caratteri nel campo Codice Fiscale Rappresentante/Socio ", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		    getTxtCodFis().requestFocus();
			return;
		}
		else if ((getTxtCodFis().getText().trim()).length() != 0 && (getTxtCodFis().getText().trim()).length() != 16 && (getTxtCodFis().getText().trim()).length() != 11)
	    {
			JOptionPane.showConfirmDialog(this, "Inserire 11 o 16 caratteri nel campo Codice Fiscale Rappresentante/Socio ", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCodFis().requestFocus();
			return;  
	    }
	    else if ((getTxtCodFis().getText().trim()).length() == 16 && checkDigitSocio.controllaCorrettezza() == false)
	    {
			JOptionPane.showConfirmDialog(this, "Codice Fiscale Rappresentante/Socio errato.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCodFis().requestFocus();
			return;  
	    } 
	    else if ((getTxtCodFis().getText().trim()).length() == 11 && checkPIvaSocio.controllaPartitaIva() == false)
	    {
			JOptionPane.showConfirmDialog(this, "Codice Fiscale Rappresentante/Socio errato.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCodFis().requestFocus();
			return;
	    }
	    else if (duplicato == true && i != indModificato)
	    {
			JOptionPane.showConfirmDialog(this, "Codice fiscale già presente nella lista", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCodFis().requestFocus();
			return;
		    }
	    else if ((getTxtCodFis().getText().trim()).toUpperCase().equals((ElementiLista.getCf_societa()).trim().toUpperCase()))
	    {
			JOptionPane.showConfirmDialog(this, "Codice Fiscale già presente come Codice Fiscale della società.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCodFis().requestFocus();
			return;  
	    }
	    else if (ElementiLista.cf_rappresentante.toUpperCase().equals((getTxtCodFis().getText().trim()).toUpperCase()) && ElementiLista.cf_rappresentante.length()> 0 )
	    {
			JOptionPane.showConfirmDialog(this, "Codice fiscale già presente come Rappresentante principale", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCodFis().requestFocus();
			return;
	    }
	    else if (ElementiLista.getLista_cf_soci_rappresentanti().size() == this.MaxNumList && indModificato == -1)
	    {
			JOptionPane.showConfirmDialog(this, "Impossibile inserire più di " + this.MaxNumList + "elementi nella lista", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		  	getTxtCodFis().requestFocus();
			return;
	    }
	    else if (tmpDATA.trim().length() != 0 &&  getcmb_tipo_comunicazione().getSelectedIndex() == 0 )
		{		
			JOptionPane.showConfirmDialog(this, "Impostare il campo Data acquisizione solo per chiusura", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCodFis().requestFocus();					
			return;
		}
		else if (((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(1)).getText().trim().length() == 0 ||
					((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(3)).getText().trim().length() == 0 ||
					((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(5)).getText().trim().length() == 0)
		{
			JOptionPane.showConfirmDialog(this,"Impostare prima la data di variazione", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(1)).requestFocus();
			return;
		}						
	    else if( getTxtDataAcqaa().getText().trim().length()>0 &&  
	    		 getTxtDataAcqmm().getText().trim().length() > 0 &&
	    		 getTxtDataAcqgg().getText().trim().length() > 0 &&  
	    		 getcmb_tipo_comunicazione().getSelectedIndex() == 1 &&
	    		 Integer.parseInt( getTxtDataAcqaa().getText().trim() ) * 10000 + Integer.parseInt( getTxtDataAcqmm().getText().trim() ) * 100 +
	    		 Integer.parseInt( getTxtDataAcqgg().getText().trim() ) > annoSys.intValue() * 10000 + meseSys.intValue() * 100 + giornoSys.intValue() )				
			{
	    	JOptionPane.showConfirmDialog(this, "Data acquisizione successiva a quella odierna", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtDataAcqaa().requestFocus();
			return;
			}
	    	else if ( tmpDATA.trim().length() != 0 &&  
	    			  U1DateSogei.controlloData( ControlloCampi.aggiungiZeri( ( getTxtDataAcqgg().getText().trim()) , 2 )
		  	               +  ControlloCampi.aggiungiZeri( ( getTxtDataAcqmm().getText().trim()) , 2 )
		  	               +  ControlloCampi.aggiungiZeri( ( getTxtDataAcqaa().getText().trim()) , 2 ), false) == false)
			{
	    		JOptionPane.showConfirmDialog(this, "Data formalmente errata", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
	    		return;
			}
	    	else if( getTxtDataAcqmm().getText().trim().length() > 0 && 
	    		getTxtDataAcqaa().getText().trim().length() > 0 &&  
	    		getcmb_tipo_comunicazione().getSelectedIndex() == 1 &&
	    		Integer.parseInt(getTxtDataAcqaa().getText().trim()) * 10000 + Integer.parseInt(getTxtDataAcqmm().getText().trim()) * 100 + Integer.parseInt(tmpTxtdatagg) >
	    		Integer.parseInt(((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(5)).getText().trim()) * 10000 +
	    		Integer.parseInt(((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(3)).getText().trim()) * 100 +
	    		Integer.parseInt(((IntegerField)((FrmPrincipale)this.getParent()).panel_quadro_dati_ident.getComponent(1)).getText().trim()))
	    	{
	    		JOptionPane.showConfirmDialog(this, "Data acquisizione successiva a quella di variazione", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
	    		getTxtDataAcqaa().requestFocus();
	    		return;
	    	}				
			else
			{
				tmpTxtCodFis = getTxtCodFis().getText().trim();
				// Uses only the first letter of the combo item, "A" or "C", as the row's type
				// column; riempiDlg(String, String, String, String, int) maps "A" back to index 0.
				tmpTipoRic = (getcmb_tipo_comunicazione().getSelectedItem().toString().substring(0,1));
				while (tmpTipoRic.length() <1)
					    tmpTipoRic = " " + tmpTipoRic;
				tmpTxtDataAcq = tmpTxtdatagg + "/" + tmpTxtdatamm + "/" + tmpTxtdataaa;			
				// When no date part was typed, every padded part is all zeros, so the date becomes
				// ten spaces and the row keeps its fixed width.
				if (tmpTxtDataAcq.equals("00/00/0000"))
					tmpTxtDataAcq = "          ";
			
			    while (tmpTxtCodFis.length() < this.LENTxtCodFis)
					tmpTxtCodFis = tmpTxtCodFis + " ";
			    String tmpCasellaR = "";
				if((getChkCasellaR()).isSelected())
					tmpCasellaR="R";
				else
					tmpCasellaR=" ";
			    // campi della riga separati da spazi non divisibili
			    String elemento = tmpTipoRic.toUpperCase() + '\u00A0' + tmpTxtCodFis.toUpperCase() + '\u00A0' + tmpCasellaR +  '\u00A0' + "   " + '\u00A0' + tmpTxtDataAcq;
			    // Mode 1 is passed for a new row and mode 2 for the row at indModificato.
			    if (indModificato == -1)
					GestioneForm.gestisciLista(indModificato, elemento, ElementiLista.getLista_cf_soci_rappresentanti(), 1);
			    else
					GestioneForm.gestisciLista(indModificato, elemento, ElementiLista.getLista_cf_soci_rappresentanti(), 2);
			    FrmPrincipale.setChkModificato(true);
			    dispose();
	    }
	} catch (Exception e)
	{
	    // Any exception from the checks, for example a NumberFormatException from
	    // Integer.parseInt, is only printed; the dialog stays open with nothing written.
	    e.printStackTrace();
	}
    }

    /**
     * Sets only the code field; indModificato keeps its current value, -1 for a freshly built
     * dialog.
     */
    public void riempiDlg(String codFis)
    {
	getTxtCodFis().setText(codFis);
    }

    /**
     * Loads an existing row into the fields. tipoRic "A" selects Acquisizione and any other value
     * selects Chiusura. A non-blank date is split by position as dd/mm/yyyy, the same layout
     * ok_ActionPerformed writes. Passing an index other than -1 switches Ok to edit mode and
     * enables Cancella.
     */
    public void riempiDlg(String tipoRic, String codFis, String casellar, String data, int indice)
    {
	getTxtCodFis().setText(codFis.trim());
		if(tipoRic.equals("A"))
		getcmb_tipo_comunicazione().setSelectedIndex(0);
	else 
	    getcmb_tipo_comunicazione().setSelectedIndex(1);
		if( data.trim().length()!= 0 && !data.equals(null))
		{
			getTxtDataAcqgg().setText(data.substring(0,2));
			getTxtDataAcqmm().setText(data.substring(3,5));
			getTxtDataAcqaa().setText(data.substring(6,10));
		}
		if (casellar.equals("R"))
			getChkCasellaR().setSelected(true);
	 	else
		getChkCasellaR().setSelected(false);
		indModificato = indice;
	if(indModificato != -1)
	    getbtnCancella().setEnabled(true);
    }

    /**
     * Variant that also accepts "1" as a set Casella R flag alongside "R"; the combo and date
     * fields keep their current values.
     */
    public void riempiDlg(String codFis, String casellar, String quota, int indice)
    {
	getTxtCodFis().setText(codFis.trim());
	if (casellar.equals("R") || casellar.equals("1"))
			getChkCasellaR().setSelected(true);
	 	else
		getChkCasellaR().setSelected(false);
	indModificato = indice;
	if(indModificato != -1)
	    getbtnCancella().setEnabled(true);
    }

    /**
     * Forwards text changes of the code field through connEtoC4, which routes any error to
     * handleException.
     */
    public void textValueChanged(TextEvent e)
    {

	if (e.getSource() == getTxtCodFis())
	    connEtoC4(e);
    }
    /**
     * Metodo che elimina dal campo codice fiscale i caratteri non
     * alfanumerici e ne limita la lunghezza a 16 caratteri.
     * 
     * @param textEvent
     *            java.awt.event.TextEvent
     */

    public void txtCodFis_TextValueChanged(TextEvent textEvent)
    {
	int pos = 0;
	// Posizione del cursore
	pos = (getTxtCodFis()).getCaretPosition();
	if (!(Character.isLetterOrDigit((getTxtCodFis()).getText().charAt(pos - 1))))
	{
	    (getTxtCodFis()).setText((getTxtCodFis()).getText().substring(0, pos - 1) + (getTxtCodFis()).getText().substring(pos, ((getTxtCodFis()).getText()).length()));
	    (getTxtCodFis()).setCaretPosition(pos - 1);
	    return;
	}
	// Exactly 16 characters moves focus to Ok.
	if ((getTxtCodFis()).getText().length() == 16)
	{
	    getOk().requestFocus();
	    return;
	}
	// Past 16 characters, the character before the caret is removed again: typing a 17th character
	// at the end (caret 17) removes index 16, bringing the text back to 16.
	if ((getTxtCodFis()).getText().length() > 16)
	{
	    (getTxtCodFis()).setText((getTxtCodFis()).getText().substring(0, pos - 1)
								    + (getTxtCodFis()).getText().substring(pos, ((getTxtCodFis()).getText()).length()));
	    getOk().requestFocus();
	}
	return;
    }

    public void windowActivated(WindowEvent e)
    {

    }

    public void windowClosed(WindowEvent e)
    {

    }

    /**
     * Clears GestioneForm's close flag when the user closes the dialog from its window frame,
     * which Annulla's dispose() does not do.
     */
    public void windowClosing(WindowEvent e)
    {
	GestioneForm.setChiudi_form(false);
    }

    public void windowDeactivated(WindowEvent e)
    {

    }

    public void windowDeiconified(WindowEvent e)
    {

    }

    public void windowIconified(WindowEvent e)
    {

    }

    /**
     * Focus goes to the code field as soon as the dialog is shown.
     */
    public void windowOpened(WindowEvent e)
    {
	getTxtCodFis().requestFocus();
    }

	private JLabel getLbl_Tipo_Comunicazione(){
    	if (lbl_tipo_comunicazione == null){
    		try{
    			lbl_tipo_comunicazione = new javax.swing.JLabel();
    			lbl_tipo_comunicazione.setName("lbl_tipo_comunicazione");
    			lbl_tipo_comunicazione.setText("Tipo comunicazione");
    			lbl_tipo_comunicazione.setBounds(39, 14, 115, 23);	    	    		
	    		}catch (java.lang.Throwable ivjExc){
	    			handleException(ivjExc);
	    		}
	    	}
	    	return lbl_tipo_comunicazione;
    }
    	
	/**
	 * The two items keep a fixed order, because ok_ActionPerformed and riempiDlg use index 0 for
	 * Acquisizione and index 1 for Chiusura.
	 */
	private JComboBox getcmb_tipo_comunicazione()
	{
		if (cmb_tipo_comunicazione == null)
		{
			try
			{
				cmb_tipo_comunicazione = new JComboBox();
				cmb_tipo_comunicazione.setName("ChcTipoRic");
				cmb_tipo_comunicazione.setBounds(160, 14, 131, 23);
				cmb_tipo_comunicazione.addItem("Acquisizione");
				cmb_tipo_comunicazione.addItem("Chiusura");				
			}catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return cmb_tipo_comunicazione;
	}
	
	private IntegerField getTxtDataAcqaa() {
		if (ivjTxtDataAcqaa == null) {
			try {
				ivjTxtDataAcqaa = new IntegerField(1);
				ivjTxtDataAcqaa.setName("TxtDataAcqaa");
				ivjTxtDataAcqaa.setBackground(java.awt.Color.white);
				ivjTxtDataAcqaa.setBounds(333, 44, 59, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTxtDataAcqaa;
	}
	private IntegerField getTxtDataAcqgg() {
		if (ivjTxtDataAcqgg == null) {
			try {
				ivjTxtDataAcqgg = new IntegerField(1);
				ivjTxtDataAcqgg.setName("TxtDataAcqgg");
				ivjTxtDataAcqgg.setBackground(java.awt.Color.white);
				ivjTxtDataAcqgg.setBounds(237, 44, 35, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTxtDataAcqgg;
	}
	private IntegerField getTxtDataAcqmm() {
		if (ivjTxtDataAcqmm == null) {
			try {
				ivjTxtDataAcqmm = new IntegerField(1);
				ivjTxtDataAcqmm.setName("TxtDataAcqmm");
				ivjTxtDataAcqmm.setBackground(java.awt.Color.white);
				ivjTxtDataAcqmm.setBounds(285, 44, 35, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTxtDataAcqmm;
	}
	private JLabel getlbldataMM() {
		if (data_acquis_mm == null) {
			try {
				data_acquis_mm = new javax.swing.JLabel();
				data_acquis_mm.setName("data_acquis_mm");
				data_acquis_mm.setText("-");
				data_acquis_mm.setBounds(323, 44, 7, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return data_acquis_mm;
	}
	private JLabel getLbldatagg() {
		if (data_acquis_gg == null) {
			try {
				data_acquis_gg = new javax.swing.JLabel();
				data_acquis_gg.setName("data_acquis_gg");
				data_acquis_gg.setText("-");
				data_acquis_gg.setBounds(278, 44, 7, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return data_acquis_gg;
	}	
	private javax.swing.JLabel getLblData_Acquis() {
		if (data_acquis == null) {
			try {
				data_acquis = new javax.swing.JLabel();
				data_acquis.setName("data_acquis");
				data_acquis.setText("Data acquisizione (solo per chiusura)");
				data_acquis.setBounds(20, 43, 221, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return data_acquis;
	}

	/**
	 * Called from keyReleased, despite its name. Any key other than Tab marks the main form as
	 * modified. Once the year reaches 4 characters, focus wraps back to the code field.
	 */
	public void txtDataAcqaa_KeyPressed(KeyEvent keyEvent) 
	{
		if(keyEvent.getKeyCode() != KeyEvent.VK_TAB)
			FrmPrincipale.chkModificato=true;

		if( getTxtDataAcqaa().getText().length() == 4)
		{
			getTxtCodFis().requestFocus();
			return;
		}
	}
	/**
	 * The day moves focus to the month after 2 characters; like the other date handlers, it
	 * ignores only Tab when setting the modified flag.
	 */
	public void txtDataAcqgg_KeyPressed(KeyEvent keyEvent) 
	{
		if(keyEvent.getKeyCode() != KeyEvent.VK_TAB)
			FrmPrincipale.chkModificato=true;

		if( getTxtDataAcqgg().getText().length() == 2)
		{
			getTxtDataAcqmm().requestFocus();
			return;
		}
	}
	/**
	 * The month moves focus to the year after 2 characters, completing the day to month to year to
	 * code-field cycle.
	 */
	public void txtDataAcqmm_KeyPressed(KeyEvent keyEvent) 
	{
		if(keyEvent.getKeyCode() != KeyEvent.VK_TAB)
			FrmPrincipale.chkModificato=true;

		if( getTxtDataAcqmm().getText().length() == 2)
		{
			getTxtDataAcqaa().requestFocus();
			return;
		}
	}

}
