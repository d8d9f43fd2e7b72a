/*
 * Modal dialog for entering, editing or removing one secondary-activity entry: a type chosen in a
 * combo box, an activity code, an estimated business volume, a separate-accounts flag and a
 * day/month/year acquisition date. Ok runs a chain of checks against the shared list from
 * ElementiLista.getLista_attiva_secondarie(), the parent's FrmPrincipale.codAttivita and the
 * variation date on the parent's panel_quadro_dati_ident. If all pass, it builds a fixed-width
 * string joined by char 160 and hands it to GestioneForm.gestisciLista. The riempiDlg overloads
 * preload the fields and set indModificato, which decides between adding and replacing. A lookup
 * button opens FrmCodAttivita, and closing that window copies a code back into the code field.
 */
package it.zallavo.anag.variazioneAA7frm;

import PacCodFisc.U1DateSogei;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneaa7.controlli_form.Codice_Attivitue0;
import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.form.GestioneForm;
import it.zallavo.anag.variazioneaa7.formatocampi.Bottone;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.IntegerField;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Calendar;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The dialog is its own action, key and window listener. Each handler finds the component by
 * comparing the event source with the cached components, so every getter must keep returning the
 * same instance.
 */
public class DlgAttivita extends JDialog implements ActionListener, KeyListener, WindowListener {
	private static final long serialVersionUID = 1L;
	private JLabel ivjLabel2 = null;
	private Bottone ivjAnnulla = null;
	private Bottone ivjOk = null;
	private JTextField ivjTxtCodAtt = null;
	private JCheckBox ivjChkContSep = null;
	/**
	 * -1 means Ok adds a new entry. Any other value is the list index of the entry being edited,
	 * set only by the riempiDlg overloads that take an index.
	 */
	private int indModificato = -1;
	/**
	 * Used both as the code length the validation requires and as the width the code is padded to
	 * in the list entry.
	 */
	final static int LENTxtCodAtt = 6;
	/**
	 * Maximum volume length accepted by the key filter, and the width the volume is padded to in
	 * the entry.
	 */
	final static int LENTxtVolAffPre = 11;
	/**
	 * Ok refuses to add a new entry once the list holds this many; editing an existing entry is
	 * still allowed at the limit.
	 */
	final static int MaxNumList = 20;
	private JButton ivjbtnCancella = null;
	private Bottone ivjBtnCarica1 = null;
	/**
	 * Null until the lookup button is first clicked; each later click replaces it with a new
	 * window.
	 */
	private FrmCodAttivita ivjDlgCodAtt = null;
	private JLabel ivjLabel21 = null;
	private JTextField ivjTxtVolAffPre = null;
	private JLabel lbl_tipo_comunicazione = null;
	private javax.swing.JComboBox cmb_tipo_comunicazione = null;
	private JLabel data_acquis = null;
	private IntegerField ivjTxtDataAcqgg = null;
	private JLabel data_acquis_gg = null;
	private IntegerField ivjTxtDataAcqmm = null;
	private JLabel data_acquis_mm = null;
	private IntegerField ivjTxtDataAcqaa = null;

/**
 * Ok and the lookup close handler cast getParent() to FrmPrincipale, so those paths need that kind
 * of parent.
 */
public DlgAttivita(JFrame parent) {
	super(parent);
	initialize();
}
/**
 * For the lookup button the two calls must stay in this order: connEtoM2 creates and registers the
 * lookup window, and connEtoM3 shows it. Reversing them would show a null or stale window.
 */
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getAnnulla()) 
		connEtoM1(e);
	if (e.getSource() == getOk()) 
		connEtoC2(e);
	if (e.getSource() == getbtnCancella()) 
		connEtoC3(e);
	if (e.getSource() == getBtnCarica1()) 
		connEtoM2(e);
	if (e.getSource() == getBtnCarica1()) 
		connEtoM3(e);
}
/**
 * Passes mode 3 with an empty element for the edited index. The button is enabled only when
 * riempiDlg received an index other than -1, so it is not reached for a new entry.
 */
public void btnCancella_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	GestioneForm.gestisciLista(indModificato,"",ElementiLista.getLista_attiva_secondarie(),3);
	FrmPrincipale.setChkModificato(true);
	dispose();
	return;
}
/**
 * These wrappers route any exception from a handler to handleException, so a failure is printed
 * and the dialog stays open.
 */
private void connEtoC2(ActionEvent arg1) {
	try {
		this.ok_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC3(ActionEvent arg1) {
	try {
		this.btnCancella_ActionPerformed(arg1);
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
/**
 * The new lookup window gets the same JFrame parent as this dialog. setDlgCodAtt moves this
 * dialog's window listener onto it, so its close can be detected.
 */
private FrmCodAttivita connEtoM2(ActionEvent arg1) {
	FrmCodAttivita connEtoM2Result = null;
	try {
		connEtoM2Result = new FrmCodAttivita((JFrame) getParent());
		this.setDlgCodAtt(connEtoM2Result);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return connEtoM2Result;
}
private void connEtoM3(ActionEvent arg1) {
	try {
		// If connEtoM2 failed, getDlgCodAtt() is null here, and the resulting exception is only
		// logged.
		this.getDlgCodAtt().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM5(WindowEvent arg1) {
	try {
		// Runs when the lookup window closes. It takes the first 6 characters of the parent's
		// value, so a shorter value throws, and that exception is only logged. The parent must be
		// a FrmPrincipale. The value is cleared after use, so a close without a choice copies
		// nothing, here or in the main activity code.
		this.getTxtCodAtt().setText(((FrmPrincipale)getParent()).getAppoDescAtt().substring(0,6));
		((FrmPrincipale)getParent()).setAppoDescAtt("");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Like the other getters, this builds its component on the first call and caches it. If
 * construction throws, the field stays null, so the getter returns null and the next call tries
 * again.
 */
private Bottone getAnnulla() {
	if (ivjAnnulla == null) {
		try {
			ivjAnnulla = new Bottone("Annulla",false,new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"),new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
			ivjAnnulla.setName("Annulla");
			ivjAnnulla.setBounds(230, 180, 96, 23);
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
			ivjbtnCancella.setBounds(16, 180, 96, 23);
			// Stays disabled for a new entry; riempiDlg enables it when an index other than -1 is
			// given.
			ivjbtnCancella.setEnabled(false);
			ivjbtnCancella.setText("Cancella");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbtnCancella;
}

private Bottone getBtnCarica1() {
	if (ivjBtnCarica1 == null) {
		try {
			ivjBtnCarica1 =  new Bottone("",true,null,null);
			ivjBtnCarica1.setName("BtnCarica1");
			ivjBtnCarica1.setBounds(250, 106, 25, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBtnCarica1;
}
private JCheckBox getChkContSep() {
	if (ivjChkContSep == null) {
		try {
			ivjChkContSep = new JCheckBox();
			ivjChkContSep.setName("ChkContSep");
			ivjChkContSep.setBounds(20, 48, 150, 23);
			ivjChkContSep.setText("Contabilità separata");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChkContSep;
}
/**
 * The recursive getContentsPane() calls are safe because the field is assigned before them. With a
 * null layout, each component is placed only by its own setBounds.
 */
private javax.swing.JPanel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new javax.swing.JPanel();
			ivjContentsPane.setName("ContentsPane");
			ivjContentsPane.setLayout(null);
			getContentsPane().add(getLabel2(), getLabel2().getName());
			getContentsPane().add(getTxtCodAtt(), getTxtCodAtt().getName());
			getContentsPane().add(getAnnulla(), getAnnulla().getName());
			getContentsPane().add(getChkContSep(), getChkContSep().getName());
			getContentsPane().add(getOk(), getOk().getName());
			getContentsPane().add(getbtnCancella(),getbtnCancella().getName());
			getContentsPane().add(getBtnCarica1(), getBtnCarica1().getName());
			getContentsPane().add(getLabel21(), getLabel21().getName());
			getContentsPane().add(getTxtVolAffPre(), getTxtVolAffPre().getName());
			getContentsPane().add(getLblData_Acquis(), getLblData_Acquis().getName());
			getContentsPane().add(getTxtDataAcqgg(), getTxtDataAcqgg().getName());
			getContentsPane().add(getLbldatagg(), getLbldatagg().getName());
			getContentsPane().add(getTxtDataAcqmm(), getTxtDataAcqmm().getName());
			getContentsPane().add(getlbldataMM(), getlbldataMM().getName());
			getContentsPane().add(getTxtDataAcqaa(), getTxtDataAcqaa().getName());
			getContentsPane().add(getLbl_Tipo_Comunicazione(), getLbl_Tipo_Comunicazione().getName());
			getContentsPane().add(getcmb_tipo_comunicazione(), getcmb_tipo_comunicazione().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
/**
 * Unlike the other getters, this one creates nothing and returns null until connEtoM2 has run.
 */
private FrmCodAttivita getDlgCodAtt() {
		return ivjDlgCodAtt;
}
private JLabel getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new JLabel();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("Codice Attività");
			ivjLabel2.setBounds(20, 106, 105, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
private JLabel getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new JLabel();
			ivjLabel21.setName("Label21");
			ivjLabel21.setText("Volume d\'affari presunto");
			ivjLabel21.setBounds(20, 145, 129, 13);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
private Bottone getOk() {
	if (ivjOk == null) {
		try {
			ivjOk = new Bottone("Ok",false,new ImageIcon(FrmPrincipale.ROOTimg + "vok.gif"),new ImageIcon(FrmPrincipale.ROOTimg + "vok1.gif"));
			ivjOk.setName("Ok");
			ivjOk.setBounds(150, 180, 76, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOk;
}

private IntegerField getTxtDataAcqaa() {
	if (ivjTxtDataAcqaa == null) {
		try {
			ivjTxtDataAcqaa = new IntegerField(1);
			ivjTxtDataAcqaa.setName("TxtDataAcqaa");
			ivjTxtDataAcqaa.setBackground(Color.white);
			ivjTxtDataAcqaa.setBounds(333, 69, 59, 23);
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
			ivjTxtDataAcqgg.setBackground(Color.white);
			ivjTxtDataAcqgg.setBounds(237, 69, 35, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtDataAcqgg;
}

/**
 * @return IntegerField
 */
private IntegerField getTxtDataAcqmm() {
	if (ivjTxtDataAcqmm == null) {
		try {
			ivjTxtDataAcqmm = new IntegerField(1);
			ivjTxtDataAcqmm.setName("TxtDataAcqmm");
			ivjTxtDataAcqmm.setBackground(Color.white);
			ivjTxtDataAcqmm.setBounds(285, 69, 35, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtDataAcqmm;
}

private JLabel getlbldataMM() {
	if (data_acquis_mm == null) {
		try {
			data_acquis_mm = new JLabel();
			data_acquis_mm.setName("data_acquis_mm");
			data_acquis_mm.setText("-");
			data_acquis_mm.setBounds(323, 69, 7, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return data_acquis_mm;
}

private JLabel getLbldatagg() {
	if (data_acquis_gg == null) {
		try {
			data_acquis_gg = new JLabel();
			data_acquis_gg.setName("data_acquis_gg");
			data_acquis_gg.setText("-");
			data_acquis_gg.setBounds(278, 69, 7, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return data_acquis_gg;
}

private JLabel getLblData_Acquis() {
	if (data_acquis == null) {
		try {
			data_acquis = new JLabel();
			data_acquis.setName("data_acquis");
			data_acquis.setText("Data acquisizione (solo per chiusura)");
			data_acquis.setBounds(22,74, 221, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return data_acquis;
}

/**
 * @return javax.swing.JTextField
 */
private JTextField getTxtCodAtt() {
	if (ivjTxtCodAtt == null) {
		try {
			ivjTxtCodAtt = new javax.swing.JTextField();
			ivjTxtCodAtt.setName("TxtCodAtt");
			ivjTxtCodAtt.setBackground(Color.white);
			ivjTxtCodAtt.setBounds(150, 106, 98, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtCodAtt;
}

/**
 * @return javax.swing.JTextField
 */
private JTextField getTxtVolAffPre() {
	if (ivjTxtVolAffPre == null) {
		try {
			ivjTxtVolAffPre = new javax.swing.JTextField();
			ivjTxtVolAffPre.setName("TxtVolAffPre");
			ivjTxtVolAffPre.setBackground(Color.white);
			ivjTxtVolAffPre.setBounds(150, 139, 151, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtVolAffPre;
}
/**
 * Prints the stack trace to standard output and returns. Every caller carries on after it, so
 * errors never reach the user as dialogs.
 */
private void handleException(Throwable exception) {
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Registers this dialog as a listener on its own window and on the buttons and text fields. The
 * getters build any component still missing, so this works in any order relative to the content
 * pane.
 */
private void initConnections() throws Exception {
	this.addWindowListener(this);
	getAnnulla().addActionListener(this);
	getOk().addActionListener(this);
	getbtnCancella().addActionListener(this);
	getTxtCodAtt().addKeyListener(this);
	getBtnCarica1().addActionListener(this);
	getTxtVolAffPre().addKeyListener(this);
	getTxtDataAcqgg().addKeyListener(this);
	getTxtDataAcqmm().addKeyListener(this);
	getTxtDataAcqaa().addKeyListener(this);
}
/**
 * Being modal, the dialog blocks its caller while shown, so riempiDlg has to be called before
 * showing. Centering runs even if setup failed, because it sits outside the try.
 */
private void initialize() {
	try {
		this.setName("DlgAttivita");
		this.setModal(true);
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setSize(420, 250);
		this.setTitle("Altre attività esercitate");
		setContentPane(getContentsPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	CentraFinestra centra = new CentraFinestra(this);
	centra.centraFinestra();
}
public void ok_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	boolean appo_cod_att;
	String elemento;
	String tmpTipoRic="";
	String tmpTxtDataAcq="";
	// Raw concatenation, used only to tell whether any date text was entered. Whitespace-only
	// input counts as empty after trim.
	String tmpDATA= getTxtDataAcqgg().getText()
			       +getTxtDataAcqmm().getText()
			       +getTxtDataAcqaa().getText();	
	Calendar calendario = Calendar.getInstance();
    Integer giornoSys = new Integer(calendario.get(Calendar.DAY_OF_MONTH)); 
    // Calendar.MONTH is zero-based, so 1 is added to compare with the month typed by the user.
    Integer meseSys = new Integer(calendario.get(Calendar.MONTH) + 1); 
    Integer annoSys = new Integer(calendario.get(Calendar.YEAR)); 	
	// Each part is left-padded with zeros by prepending and keeping the rightmost characters: day
	// "7" becomes "007" and then "07"; year "123" becomes "0000123" and then "0123". An empty day
	// becomes "00".
	String tmpTxtDatagg="00"+getTxtDataAcqgg().getText().trim();
	       tmpTxtDatagg=tmpTxtDatagg.substring(tmpTxtDatagg.length()-2,tmpTxtDatagg.length());
	String tmpTxtDatamm="00"+getTxtDataAcqmm().getText().trim();
	       tmpTxtDatamm=tmpTxtDatamm.substring(tmpTxtDatamm.length()-2,tmpTxtDatamm.length());
	String tmpTxtDataaa="0000"+getTxtDataAcqaa().getText().trim();
	       tmpTxtDataaa=tmpTxtDataaa.substring(tmpTxtDataaa.length()-4,tmpTxtDataaa.length());
	// il flag viene ripristinato a fine metodo
	appo_cod_att = Codice_Attivitue0.isCod_att_649100() ? true : false;
	// When the flag is set but separate accounts is not ticked, the flag is cleared here. The
	// main-activity duplicate check below then applies to this entry.
	if (Codice_Attivitue0.isCod_att_649100() && !getChkContSep().isSelected())
		Codice_Attivitue0.setCod_att_649100(false);		 
		boolean duplicato = false;
		
		int i;
		
		
		// The code sits at 2-7 of an entry (type, separator, code), so each entry must be at least
		// 8 characters long or substring throws. After the loop, i holds the matching index, or the
		// list size when nothing matched.
		for (i =0;i < ElementiLista.getLista_attiva_secondarie().size();i++) {
			if (ElementiLista.getLista_attiva_secondarie().elementAt(i).
				toString().substring(2,8).trim().
				toUpperCase().
				equals(getTxtCodAtt().getText().toUpperCase())) {
				duplicato = true;
				break;
			}
		}

		// A code equal to the main activity also counts as a duplicate. The loop then left i equal
		// to the list size, which never matches indModificato, so the entry is rejected even when
		// editing.
		if (!duplicato &&
			!Codice_Attivitue0.isCod_att_649100() &&
			 FrmPrincipale.codAttivita.toUpperCase().
				equals(getTxtCodAtt().getText().toUpperCase())) {
			duplicato = true;
		}
		// Index 1 of the combo box is "Chiusura". Every other type needs exactly 6 characters;
		// Chiusura also accepts 5, and that code is padded with a space when stored.
		if (getcmb_tipo_comunicazione().getSelectedIndex()!=1 && getTxtCodAtt().getText().trim().length()!=LENTxtCodAtt)
		{
			JOptionPane.showConfirmDialog( this , "Inserire " + LENTxtCodAtt + " caratteri nel campo  Codice Attività" , "ATTENZIONE" , JOptionPane.DEFAULT_OPTION  ,JOptionPane.ERROR_MESSAGE);
			getTxtCodAtt().requestFocus();						
		}
		else if (getcmb_tipo_comunicazione().getSelectedIndex()==1 && getTxtCodAtt().getText().trim().length()!=5 && getTxtCodAtt().getText().trim().length()!=LENTxtCodAtt)
		{
			// Reached for Chiusura when the trimmed code is neither 5 nor 6 characters long.
			JOptionPane.showConfirmDialog( this , "Codice Attività errato" , "ATTENZIONE" , JOptionPane.DEFAULT_OPTION  ,JOptionPane.ERROR_MESSAGE);
			getTxtCodAtt().requestFocus();						
		}
		else if (duplicato && i != indModificato ) {
			// Reached only when the match is a different entry. Re-saving an edited entry with its
			// own unchanged code passes, because then i equals indModificato.
			JOptionPane.showConfirmDialog(this, "Codice Attività già presente nella lista o come attività principale", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCodAtt().requestFocus();
		}
		else if (ElementiLista.getLista_attiva_secondarie().size() == MaxNumList && indModificato == -1)
		{
			// Reached only when adding (indModificato -1) to a full list.
			JOptionPane.showConfirmDialog( this , "Impossibile inserire più di " + MaxNumList + " Codici Attività" , "ATTENZIONE" , JOptionPane.DEFAULT_OPTION  ,JOptionPane.ERROR_MESSAGE);
			getTxtCodAtt().requestFocus();
		}
		else if ((tmpDATA.trim().length()!=0)&&(getcmb_tipo_comunicazione().getSelectedIndex()==0)){
			JOptionPane.showConfirmDialog( this , "Impostare il campo Data acquisizione solo per chiusura" , "ATTENZIONE" , JOptionPane.DEFAULT_OPTION  ,JOptionPane.ERROR_MESSAGE);
			getTxtCodAtt().requestFocus();		 			
		}
		else if ((((IntegerField)((FrmPrincipale)getParent()).panel_quadro_dati_ident.getComponent(1)).getText().trim().length()!=0)
			&&(((IntegerField)((FrmPrincipale)getParent()).panel_quadro_dati_ident.getComponent(3)).getText().trim().length()!=0)
			&&(((IntegerField)((FrmPrincipale)getParent()).panel_quadro_dati_ident.getComponent(5)).getText().trim().length()!=0)){
				 // This rejects a date later than today. Non-numeric text makes
				 // parseInt throw, and handleException then swallows it.
				 if ((getTxtDataAcqaa().getText().trim().length()>0 && getTxtDataAcqmm().getText().trim().length()>0 && getTxtDataAcqgg().getText().trim().length()>0) 
						 && getcmb_tipo_comunicazione().getSelectedIndex()==1 
				&&  ((Integer.parseInt(getTxtDataAcqaa().getText().trim())>annoSys)
				|| (Integer.parseInt(getTxtDataAcqaa().getText().trim())==annoSys
				&& 	(Integer.parseInt(getTxtDataAcqmm().getText().trim())>meseSys
				|| (Integer.parseInt(getTxtDataAcqmm().getText().trim())==meseSys
				&&	Integer.parseInt(getTxtDataAcqgg().getText().trim())> giornoSys)))))
				{						
						JOptionPane.showConfirmDialog( this , "Data acquisizione successiva a quella odierna" , "ATTENZIONE" , JOptionPane.DEFAULT_OPTION  ,JOptionPane.ERROR_MESSAGE);
						getTxtDataAcqaa().requestFocus();
				 }
			else			
			 	if ((tmpDATA.trim().length()!=0)&&
																			(!U1DateSogei.controlloData(ControlloCampi.aggiungiZeri(getTxtDataAcqgg().getText().trim(), 2)+
																															ControlloCampi.aggiungiZeri(getTxtDataAcqmm().getText().trim(), 2) +
																															ControlloCampi.aggiungiZeri(getTxtDataAcqaa().getText().trim(), 4),false)))				
			 		{
			 			// Runs only when some date text exists. The day, month and year are padded
			 			// to 2, 2 and 4 digits with ControlloCampi.aggiungiZeri and joined in that
			 			// order before U1DateSogei.controlloData checks them.
			 			JOptionPane.showConfirmDialog( this , "Data formalmente errata" , "ATTENZIONE" , JOptionPane.DEFAULT_OPTION  ,JOptionPane.ERROR_MESSAGE);						 			
			 		}				
				 else
					 if ((getTxtDataAcqmm().getText().trim().length()>0 && getTxtDataAcqaa().getText().trim().length()>0) 
							 && getcmb_tipo_comunicazione().getSelectedIndex()==1	 
					&& (Integer.parseInt(getTxtDataAcqaa().getText().trim())>Integer.parseInt(((IntegerField)((FrmPrincipale)getParent()).panel_quadro_dati_ident.getComponent(5)).getText().trim())
					|| (Integer.parseInt(getTxtDataAcqaa().getText().trim())==Integer.parseInt(((IntegerField)((FrmPrincipale)getParent()).panel_quadro_dati_ident.getComponent(5)).getText().trim())
					&& (Integer.parseInt(getTxtDataAcqmm().getText().trim())>Integer.parseInt(((IntegerField)((FrmPrincipale)getParent()).panel_quadro_dati_ident.getComponent(3)).getText().trim())
					|| (Integer.parseInt(getTxtDataAcqmm().getText().trim())==Integer.parseInt(((IntegerField)((FrmPrincipale)getParent()).panel_quadro_dati_ident.getComponent(3)).getText().trim())
					&& getTxtDataAcqgg().getText().trim().length()>0
					&& Integer.parseInt(getTxtDataAcqgg().getText().trim())>Integer.parseInt(((IntegerField)((FrmPrincipale)getParent()).panel_quadro_dati_ident.getComponent(1)).getText().trim())))))) 
						{
							// Only for Chiusura: the acquisition date is compared with the
							// variation date, reading parent components 5, 3 and 1 as year, month
							// and day. The day is compared only when year and month are equal and
							// the day field is not empty.
							JOptionPane.showConfirmDialog( this , "Data acquisizione successiva a quella di variazione" , "ATTENZIONE" , JOptionPane.DEFAULT_OPTION  ,JOptionPane.ERROR_MESSAGE);
							getTxtDataAcqaa().requestFocus();
						}
					 else 
					if (ControlloCampi.isNumeric2(getTxtVolAffPre().getText()) ||getTxtVolAffPre().getText().trim().equals(""))
		{
			// Both branches give exactly 10 characters, so the fields after it in the entry keep
			// fixed positions.
			String contSep;
			if (getChkContSep().isSelected())
				contSep = "Cont. Sep.";
			else 
				contSep= "          ";
			String tmpVolAff, tmpCodAtt;
			tmpVolAff= getTxtVolAffPre().getText();
			// The value is padded but not cut. The key filter is what keeps it to 11 characters.
			while (tmpVolAff.length()< LENTxtVolAffPre)
			tmpVolAff += " ";
			tmpCodAtt = getTxtCodAtt().getText();
			while (tmpCodAtt.length()< LENTxtCodAtt)
			tmpCodAtt += " ";
			// The type is stored as the first letter of the chosen item, so "Acquisizione" gives
			// "A" and "Chiusura" gives "C".
			tmpTipoRic=getcmb_tipo_comunicazione().getSelectedItem().toString().substring(0,1);
			while (tmpTipoRic.length()< 1)
				tmpTipoRic=" "+ tmpTipoRic;
			// The padded parts are never empty, so this always assembles a date. With no date
			// typed it yields "00/00/0000", which the next step turns into 10 spaces so the field
			// width stays the same.
			if (tmpTxtDatagg.trim().length()!=0 || tmpTxtDatamm.trim().length()!=0 || tmpTxtDataaa.trim().length()!=0)
				tmpTxtDataAcq=tmpTxtDatagg+"/"+tmpTxtDatamm+"/"+tmpTxtDataaa;				
			if (tmpTxtDataAcq.equals("00/00/0000"))
				tmpTxtDataAcq="          ";									
			// Entry layout: type at 0, char 160 at 1, code at 2-7, then the volume (11), the
			// separate-accounts text (10) and the date (10), each after a char 160. The duplicate
			// loop reads the code from 2-7, and riempiDlg expects the date as dd/mm/yyyy.
			elemento =
					 tmpTipoRic.toUpperCase()
					 +(char) 160
					+ tmpCodAtt.toUpperCase()
					+ (char) 160
					+ tmpVolAff
					+(char) 160
					+ contSep
					+ (char) 160
					+ tmpTxtDataAcq;
			// Mode 1 is passed for a new entry and mode 2 with the index of the entry being
			// edited.
			if (indModificato == -1) {
				GestioneForm.gestisciLista(indModificato, elemento, ElementiLista.getLista_attiva_secondarie(), 1);
			} else {
				GestioneForm.gestisciLista(indModificato, elemento, ElementiLista.getLista_attiva_secondarie(), 2);
			}
			// Only this success path and Cancella mark the form as changed and close. Every
			// rejection above leaves the dialog open with focus on the field at fault.
			FrmPrincipale.setChkModificato(true);
			this.dispose();
		} else {
			JOptionPane.showConfirmDialog( this , "Volume d\'affari errato" , "ATTENZIONE" , JOptionPane.DEFAULT_OPTION  ,JOptionPane.ERROR_MESSAGE);
			getTxtVolAffPre().requestFocus();						
		}
		} else
		{
			// Reached when any of parent components 1, 3 or 5 (the variation day, month or year)
			// is empty. Every date and volume check above is skipped until all three are filled.
			JOptionPane.showConfirmDialog(this,"Impostare prima la data di variazione","ATTENZIONE",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
			((IntegerField)((FrmPrincipale)getParent()).panel_quadro_dati_ident.getComponent(1)).requestFocus();			
		}
		
		Codice_Attivitue0.setCod_att_649100(appo_cod_att);			
}
/**
 * Leaves indModificato as it is, which is -1 unless an indexed overload ran earlier, so Ok then
 * adds a new entry.
 */
public void riempiDlg(String codAtt, String contSep) {
	getTxtCodAtt().setText(codAtt);
	if (contSep == "1")
		getChkContSep().setSelected(true);
	else
		getChkContSep().setSelected(false);
}
/**
 * An index of -1 keeps Cancella disabled and makes Ok add. Any other index makes Ok replace that
 * entry and enables Cancella.
 */
public void riempiDlg(String codAtt, String contSep, int indice) {
	getTxtCodAtt().setText(codAtt);
	if (contSep == "1")
		getChkContSep().setSelected(true);
	else
		getChkContSep().setSelected(false);
	indModificato = indice;
	if (indModificato != -1)
		getbtnCancella().setEnabled(true);
}


/**
 * The date string is cut at 0-2, 3-5 and 6-end, matching the dd/mm/yyyy layout Ok writes. A string
 * shorter than 6 characters throws here, because nothing catches it. Ten blanks give blank fields,
 * which count as empty after trim. contSep must equal the "Cont. Sep." text Ok writes to tick the
 * box, and selec_tipo_com must be 0 or 1.
 */
public void riempiDlg(String codAtt,String volaff, String contSep,String data_acquis,int selec_tipo_com, int indice)
{
	getTxtCodAtt().setText(codAtt);
	getcmb_tipo_comunicazione().setSelectedIndex(selec_tipo_com);
	if (contSep.equals("Cont. Sep."))
		getChkContSep().setSelected(true);
	else
		getChkContSep().setSelected(false);

	getTxtVolAffPre().setText(volaff);	
	getTxtDataAcqgg().setText(data_acquis.substring(0,2));
	getTxtDataAcqmm().setText(data_acquis.substring(3,5));
	getTxtDataAcqaa().setText(data_acquis.substring(6));	
	indModificato = indice;
	if (indModificato != -1)
		getbtnCancella().setEnabled(true);
}

/**
 * The validation in ok_ActionPerformed relies on this order: index 0 is Acquisizione and index 1
 * is Chiusura.
 */
private javax.swing.JComboBox getcmb_tipo_comunicazione() {
	if (cmb_tipo_comunicazione == null) {
		try {
			cmb_tipo_comunicazione = new javax.swing.JComboBox();
			cmb_tipo_comunicazione.setName("ChcTipoRic");
			cmb_tipo_comunicazione.setBounds(160, 14, 131, 23);
			cmb_tipo_comunicazione.addItem("Acquisizione");
			cmb_tipo_comunicazione.addItem("Chiusura");							
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cmb_tipo_comunicazione;
}
      private JPanel ivjContentsPane = null;
      private JLabel getLbl_Tipo_Comunicazione() {
              if (lbl_tipo_comunicazione == null) {
                      try {
                              lbl_tipo_comunicazione = new JLabel();
                              lbl_tipo_comunicazione.setName("lbl_tipo_comunicazione");
                              lbl_tipo_comunicazione.setText("Tipo comunicazione");
                              lbl_tipo_comunicazione.setBounds(39, 14, 115, 23);
                      } catch (java.lang.Throwable ivjExc) {
                              handleException(ivjExc);
                      }
              }
              return lbl_tipo_comunicazione;
      }
      /**
       * Moves this dialog's window listener from the previous lookup window to the new one. Only
       * the current lookup window's close then matches in windowClosed.
       */
      private void setDlgCodAtt(FrmCodAttivita newValue) {
    	  if (ivjDlgCodAtt != newValue) {
    	    try {
    	         if (ivjDlgCodAtt != null) {
    	            ivjDlgCodAtt.removeWindowListener(this);
    	         }
    	         ivjDlgCodAtt = newValue;
    	         if (ivjDlgCodAtt != null) {
    	            ivjDlgCodAtt.addWindowListener(this);
    	         }
    	     } catch (java.lang.Throwable ivjExc) {
    	     handleException(ivjExc);
    	    }
    	  }
      }
      
public void keyPressed(KeyEvent e) {
}
/**
 * Filtering runs on key release, after the key has changed the text. Any released key, even an
 * arrow key, triggers it.
 */
public void keyReleased(KeyEvent e) {
	if (e.getSource() == getTxtCodAtt()) 
		txtCodAtt_TextValueChanged(e);
	if (e.getSource() == getTxtVolAffPre()) 
		txtVolAffPre_TextValueChanged(e);
	if (e.getSource() == getTxtDataAcqgg()) 
		txtDataAcqgg_KeyPressed(e);
	if (e.getSource() == getTxtDataAcqmm()) 
		txtDataAcqmm_KeyPressed(e);
	if (e.getSource() == getTxtDataAcqaa()) 
		txtDataAcqaa_KeyPressed(e);

}
public void keyTyped(KeyEvent e) {
}
/**
 * Checks the character just before the caret. If it is not a letter or digit, it is removed and
 * the caret moves back one place. At exactly 6 characters focus moves to the volume field, so even
 * an arrow key on a full code moves focus. A 7th character is removed: typing "E" after "AB12CD"
 * leaves "AB12CD".
 */
public void txtCodAtt_TextValueChanged(KeyEvent textEvent) {
	int pos = 0;
	pos = getTxtCodAtt().getCaretPosition();
	// cursore all'inizio del campo: nessun carattere da controllare
	if (pos == 0)
		return;
	if (!(Character.isLetterOrDigit(
		getTxtCodAtt().getText().charAt(pos - 1)))) {
		getTxtCodAtt().setText(
			getTxtCodAtt().getText().substring(0, pos - 1)
				+ getTxtCodAtt().getText().substring(
					pos,
					getTxtCodAtt().getText().length()));
		getTxtCodAtt().setCaretPosition(pos - 1);
		return;
	} else {
		if (getTxtCodAtt().getText().length() == LENTxtCodAtt)
		{
			getTxtVolAffPre().requestFocus();
			return;
		}
			
		if (getTxtCodAtt().getText().length() > LENTxtCodAtt) {
			getTxtCodAtt().setText(
				getTxtCodAtt().getText().substring(0, pos - 1)
					+ getTxtCodAtt().getText().substring(
						pos,
						getTxtCodAtt().getText().length()));
			getTxtVolAffPre().requestFocus();
		}
	}
}
/**
 * Same scheme as the code field, but only digits are kept, the limit is 11 characters and focus
 * moves to Ok when it is reached.
 */
public void txtVolAffPre_TextValueChanged(KeyEvent textEvent) {
	int pos = 0;
	pos = getTxtVolAffPre().getCaretPosition();
	// cursore all'inizio del campo: nessun carattere da controllare
	if (pos == 0)
		return;
	if (!(Character.isDigit(
		getTxtVolAffPre().getText().charAt(pos - 1)))) {
		getTxtVolAffPre().setText(
			getTxtVolAffPre().getText().substring(0, pos - 1)
				+ getTxtVolAffPre().getText().substring(
					pos,
					getTxtVolAffPre().getText().length()));
		getTxtVolAffPre().setCaretPosition(pos - 1);
		return;
	} else {
		if (getTxtVolAffPre().getText().length() == LENTxtVolAffPre)
		{
			getOk().requestFocus();
			return;
		}
			
		if (getTxtVolAffPre().getText().length() > LENTxtVolAffPre) {
			getTxtVolAffPre().setText(
				getTxtVolAffPre().getText().substring(0, pos - 1)
					+ getTxtVolAffPre().getText().substring(
						pos,
						getTxtVolAffPre().getText().length()));
			getOk().requestFocus();
		}
	}
}
public void windowActivated(WindowEvent e) {
}
/**
 * Reacts only to the current lookup window, which carries this listener through setDlgCodAtt.
 */
public void windowClosed(WindowEvent e) {
	if (e.getSource() == getDlgCodAtt()) 
		connEtoM5(e);
}
/**
 * The source is not checked, so closing the lookup window from its title bar runs this too.
 */
public void windowClosing(WindowEvent e) {
	GestioneForm.setChiudi_form(false);
}
public void windowDeactivated(WindowEvent e) {
}
public void windowDeiconified(WindowEvent e) {
}
public void windowIconified(WindowEvent e) {
}
public void windowOpened(WindowEvent e) {
	// The source is not checked, so the lookup window opening also sends focus to this dialog's
	// code field.
	getTxtCodAtt().requestFocus();
}
/**
 * Key code 9 is Tab, so moving between fields does not mark the form as changed. A full 4-digit
 * year sends focus back to the code field.
 */
public void txtDataAcqaa_KeyPressed(KeyEvent keyEvent) {
   if (keyEvent.getKeyCode()!=9)
      FrmPrincipale.chkModificato = true;	   
	if (getTxtDataAcqaa().getText().length() == 4)
		getTxtCodAtt().requestFocus();
}
/**
 * A full 2-digit day moves focus to the month field.
 */
public void txtDataAcqgg_KeyPressed(KeyEvent keyEvent) {
 if (keyEvent.getKeyCode()!=9)
   FrmPrincipale.chkModificato = true;	   
	if (getTxtDataAcqgg().getText().length() == 2)
		getTxtDataAcqmm().requestFocus();
	   
}
/**
 * A full 2-digit month moves focus to the year field.
 */
public void txtDataAcqmm_KeyPressed(KeyEvent keyEvent) {
  if (keyEvent.getKeyCode()!=9)
    FrmPrincipale.chkModificato = true;	   
	if (getTxtDataAcqmm().getText().length() == 2)
		getTxtDataAcqaa().requestFocus();
	   
}
}
