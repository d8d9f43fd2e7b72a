/*
 * Modal Swing dialog for entering or editing one entry made of an address, a postal code, a
 * municipality and a two-letter province, kept in a list owned by the parent frame. Each key
 * release in a text field runs a filter that deletes a disallowed character before the caret and
 * moves focus on once the field reaches its fixed length. Ok checks the fields in turn, builds one
 * fixed-width upper-case string joined by non-breaking spaces, rejects duplicates and a full list,
 * then adds or replaces the entry through the owner. The province button opens a FrmComuni window
 * and disables this one; when that window closes, this dialog is re-enabled and the municipality
 * and province are copied back. Calling riempiDlg with an index before showing switches Ok from
 * adding to replacing and enables Cancella.
 */
package it.zallavo.anag.inizioaa9frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.inizioaa9.form.GestioneForm;
import it.zallavo.anag.inizioaa9.formatocampi.Bottone;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DlgLuoSC extends JDialog implements ActionListener, KeyListener, WindowListener {
	private static final long serialVersionUID = 1L;
	public void keyPressed(KeyEvent e)  { } // Event listener method
	
	/**
	 * Runs on release rather than on press, so the typed character is already in the field and
	 * sits just before the caret when the matching filter reads it.
	 */
	public void keyReleased(KeyEvent e)  { 
		if (e.getSource()==getTxtCap()) 
			txtCap_TextValueChanged(e);
		if (e.getSource()==getTxtInd()) 
			txtInd_TextValueChanged(e);
		if (e.getSource()==getTxtProv()) 
			txtProv_TextValueChanged(e);
		if (e.getSource()==getTxtComune()) 
			txtComune_TextValueChanged(e);
	} // Event listener method
	
	public void keyTyped(KeyEvent e)  { } // Event listener method
	
	
	/**
	 * Components are built lazily by their getters, and the rest of the class goes through those
	 * getters. setTxtComune and setTxtProv read the fields directly, so they need initialize to
	 * have built the fields first.
	 */
	private Bottone ivjButton1 = null;
	private JPanel ivjContentsPane = null;
	private JLabel ivjLabel1 = null;
	private JLabel ivjLabel11 = null;
	private JLabel ivjLabel2 = null;
	private JLabel ivjLabel3 = null;
	private Bottone ivjOk = null;
	private JTextField ivjTxtCap = null;
	private JTextField ivjTxtComune = null;
	private JTextField ivjTxtInd = null;
	private JTextField ivjTxtProv = null;
	//INDICE LISTA CORRENTE
	private int indModificato = -1; //Nessun elemento della listLuoSC selezionato
	/**
	 * Maximum field widths used both to cap input and to right-pad each part of the stored string,
	 * so a stored entry is 35+5+30+2 characters plus 3 separators, 75 in all.
	 */
	final static int LENTxtCap=5;
	final static int LENTxtComune=30;
	final static int LENTxtProv=2;
	final static int LENTxtInd=35;
	/**
	 * An add is refused when the owner's list already holds this many items; replacing an existing
	 * item is still allowed.
	 */
	final static int MaxNumList=10;
	private JButton ivjbtnCancella = null;
	private Bottone ivjBtnProv = null;
	private FrmComuni ivjDlgComuni = null;
	
	/**
	 * Only this constructor calls initialize, so only it builds the content pane, registers the
	 * listeners, sets the size and centres the dialog.
	 */
	public DlgLuoSC(Frame parent) {
		super(parent);
		initialize();
	}

	/**
	 * Passes the title to the superclass and does not call initialize.
	 */
	public DlgLuoSC(Frame parent, String title) {
		super(parent, title);
	}

	public DlgLuoSC(Frame parent, String title, boolean modal) {
		super(parent, title, modal);
	}

	public DlgLuoSC(Frame parent, boolean modal) {
		super(parent, modal);
	}
 
  /**
   * BtnProv is tested three times, so one click runs connEtoM2, connEtoM3 and connEtoM4 in that
   * order: create FrmComuni, show it, then disable this dialog.
   */
  public void actionPerformed(ActionEvent e) { // Event listener method
    if (e.getSource() == getButton1())
      connEtoM1(e); // From button class    
    if (e.getSource() == getOk())
      connEtoC2(e); // To connection class
    if (e.getSource() == getbtnCancella())
      connEtoC3(e); // To connection class
    if (e.getSource() == getBtnProv())
    connEtoM2(e); // From button class    
  	if (e.getSource() == getBtnProv())
    connEtoM3(e); // From button class    
  	if (e.getSource() == getBtnProv())
    connEtoM4(e); // From button class    
  } // Event listener method

  /**
   * Removes the entry at indModificato through the owner's list, flags the data as modified and
   * not saved, then closes. The button is enabled only when riempiDlg set an index other than -1.
   * The owner must be a FrmPrincipale, or the cast throws and connEtoC3 prints the error.
   */
  public void btnCancella_ActionPerformed(ActionEvent actionEvent) {
		((FrmPrincipale) getParent()).ritornaDlgDepos().cancellaList_luoghi(indModificato);
		FrmPrincipale.setChkModificato(true);
		FrmPrincipale.setChkSalva(false);
		dispose();
		return;
	}
  private void connEtoC1(WindowEvent event) {
		try {
			this.dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
  private void connEtoC2(ActionEvent event) {
    try {
      ok_ActionPerformed(event);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  private void connEtoC3(ActionEvent event) {
		try {
			btnCancella_ActionPerformed(event);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
  
  private void connEtoM1(ActionEvent event) {
    try {
      this.dispose();
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

/**
 * Sets the owner's domicilio flag before building a new FrmComuni on the parent frame.
 * setDlgComuni then moves this dialog's window listener onto the new window, which lets its close
 * event be seen in windowClosed.
 */
private FrmComuni connEtoM2(ActionEvent event) {
	FrmComuni connEtoM2Result=null;
  try {
	  FrmPrincipale.setDomicilio(true);
	  connEtoM2Result=new FrmComuni((JFrame)  getParent());
	  setDlgComuni(connEtoM2Result);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }return connEtoM2Result;
}

/**
 * Shows the FrmComuni stored by connEtoM2. If construction failed there, the getter returns null
 * and the error is caught and printed here.
 */
private void connEtoM3(ActionEvent event) {
  try {
    this.getDlgComuni().show();
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

private void connEtoM4(ActionEvent event) {
  try {
	  this.setEnabled(false);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

/**
 * Called only when the FrmComuni window closes. It re-enables this dialog, disabled by connEtoM4,
 * and fills municipality and province from static values held by FrmPrincipale.
 */
private void connEtoM5(WindowEvent event) {
	try {
		this.setEnabled(true);
		this.getTxtComune().setText(FrmPrincipale.getAppoComune());
		this.getTxtProv().setText(FrmPrincipale.PR);

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
	private JButton getbtnCancella() {	//   Return the btnCancella property value
		if (ivjbtnCancella == null) {
			try {
				ivjbtnCancella = new JButton();
				ivjbtnCancella.setName("btnCancella");
				ivjbtnCancella.setBounds(12, 192, 96, 23);
				// Starts disabled; riempiDlg enables it only when editing an existing entry.
				ivjbtnCancella.setEnabled(false);
				ivjbtnCancella.setText("Cancella");

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnCancella;
	}  
  private Bottone getBtnProv()  {   //   Return the BtnProv property value
    if (ivjBtnProv == null) {
      try {
        ivjBtnProv = new Bottone("",true,null,null);
        ivjBtnProv.setName("BtnProv");
        ivjBtnProv.setBounds(455, 112, 30, 23);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    } 
    return ivjBtnProv;
  }
  private Bottone getButton1() {    //   Return the Button1 property value
    if (ivjButton1 == null) {
      try {
        ivjButton1 = new Bottone("Annulla",false,new ImageIcon(FrmPrincipale.ROOTimg+"xros1.gif"),new ImageIcon(FrmPrincipale.ROOTimg+"xros.gif"));
        ivjButton1.setName("Button1");
        ivjButton1.setBounds(379, 192, 96, 23);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    } 
    return ivjButton1;
  }
  /**
   * Uses a null layout, so every component is placed by its own setBounds. The getContentsPane
   * calls inside run after the field is assigned and return at once, so they do not recurse.
   */
  private JPanel getContentsPane() {   //   Return the ContentsPane property value
    
    if (ivjContentsPane == null) {
      try {
        ivjContentsPane = new JPanel();
        ivjContentsPane.setName("ContentsPane");
        ivjContentsPane.setLayout(null);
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
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    } 
    return ivjContentsPane;
  }
  private FrmComuni getDlgComuni() {
		return ivjDlgComuni;
	}

  private JLabel getLabel1() {    //   Return the Label1 property value
    if (ivjLabel1 == null) {
      try {
        ivjLabel1 = new JLabel();
        ivjLabel1.setName("Label1");
        ivjLabel1.setText("CAP");
        ivjLabel1.setBounds(17, 112, 27, 23);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    } 
    return ivjLabel1;
  }
  private JLabel getLabel11() {    //   Return the Label11 property value
    if (ivjLabel11 == null) {
      try {
        ivjLabel11 = new JLabel();
        ivjLabel11.setName("Label11");
        ivjLabel11.setText("Prov");
        ivjLabel11.setBounds(382, 112, 35, 23);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    }
    return ivjLabel11;
  }
 
  private JLabel getLabel2() {    //   Return the Label2 property value
   if (ivjLabel2 == null) {
      try {
        ivjLabel2 = new JLabel();
        ivjLabel2.setName("Label2");
        ivjLabel2.setText("Comune");
        ivjLabel2.setBounds(113, 112, 52, 23);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    }
 
   return ivjLabel2;
  }
  private JLabel getLabel3() {    //   Return the Label3 property value
    if (ivjLabel3 == null) {
      try {
        ivjLabel3 = new JLabel();
        ivjLabel3.setName("Label3");
        ivjLabel3.setText("Indirizzo");
        ivjLabel3.setBounds(14, 40, 115, 23);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    } 
    return ivjLabel3;
  }
  private Bottone getOk() {		//   Return the Ok property value
    if (ivjOk == null) {
      try {
        ivjOk = new Bottone("Ok",false,new ImageIcon(FrmPrincipale.ROOTimg+"vok.gif"),new ImageIcon(FrmPrincipale.ROOTimg+"vok1.gif"));
        ivjOk.setName("Ok");
        ivjOk.setBounds(290, 192, 76, 23);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    } 
    return ivjOk;
  }
  private JTextField getTxtCap() {		//   Return the TxtCap property value
    if (ivjTxtCap == null) {
      try {
        ivjTxtCap = new JTextField();
        ivjTxtCap.setName("TxtCap");
        ivjTxtCap.setBackground(Color.white);
        ivjTxtCap.setBounds(47, 112, 56, 23);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    } 
    return ivjTxtCap;
  }
  private JTextField getTxtComune() {   //   Return the TxtComune property value   
    if (ivjTxtComune == null) {
      try {
        ivjTxtComune = new JTextField();
        ivjTxtComune.setName("TxtComune");
        ivjTxtComune.setBackground(Color.white);
        ivjTxtComune.setBounds(166, 112, 203, 23);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    } 
    return ivjTxtComune;
  }
  private JTextField getTxtInd() {		//   Return the TxtInd property value
    if (ivjTxtInd == null) {
      try {
        ivjTxtInd = new JTextField();
        ivjTxtInd.setName("TxtInd");
        ivjTxtInd.setBackground(Color.white);
        ivjTxtInd.setBounds(11, 67, 433, 23);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    } 
    return ivjTxtInd;
  }
  private JTextField getTxtProv() {	//   Return the TxtProv property value
    if (ivjTxtProv == null) {
      try {
        ivjTxtProv = new JTextField();
        ivjTxtProv.setName("TxtProv");
        ivjTxtProv.setBackground(Color.white);
        ivjTxtProv.setBounds(416, 112, 33, 23);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      } 
    } 
    return ivjTxtProv;
  }
  /**
   * Prints the error to standard output and lets execution go on. A lazy getter whose construction
   * failed therefore returns null.
   */
  private void handleException(Throwable exception) {
     System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
     exception.printStackTrace(System.out);
  }
  /**
   * This dialog listens to its own window events as well as to FrmComuni's; windowClosed filters
   * by source, while windowClosing reacts to either.
   */
  private void initConnections() throws Exception {
    this.addWindowListener(this);
    getButton1().addActionListener(this);
    getOk().addActionListener(this);
    getbtnCancella().addActionListener(this);
    getTxtInd().addKeyListener(this);
    getTxtCap().addKeyListener(this);
    getTxtComune().addKeyListener(this);
    getTxtProv().addKeyListener(this);
    getBtnProv().addActionListener(this);
  }
  /**
   * Sets the dialog modal with DISPOSE_ON_CLOSE, so closing frees it. Centring runs after the try,
   * so it happens even if the setup failed.
   */
  private void initialize() {
    try {
      setName("DlgLuoSC");
      setSize(500, 251);
      setTitle("Luoghi di conservazione scritture contabili");
      setModal(true);
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
      setContentPane(getContentsPane());
      initConnections();
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    } 
    CentraFinestra centra = new CentraFinestra(this);
    centra.centraFinestra();
  }

  /**
   * Test entry point that shows the dialog over a bare JFrame. Ok and Cancella cast the parent to
   * FrmPrincipale, so those actions only print an error here.
   */
  public static void main(String[] args) {
		try {
			DlgLuoSC aDlgLuoSC;
			aDlgLuoSC = new DlgLuoSC(new JFrame());
			aDlgLuoSC.setModal(true);
			// Tries to load a helper class by name and construct it with the dialog. Any failure
			// is ignored, so the dialog is still shown.
			try {
				Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class parmTypes[] = { Window.class };
				Object parms[] = { aDlgLuoSC };
				Constructor aCtor;
				aCtor = aCloserClass.getConstructor(parmTypes);
				aCtor.newInstance(parms);
			} catch (Throwable exc) {
			}
			aDlgLuoSC.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione occorsa in main() di java.awt.Dialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Validation stops at the first failing check, shows an error box and puts focus on the
	 * offending field. Only when every check passes does it write to the owner's list and dispose
	 * the dialog.
	 */
	public void ok_ActionPerformed(ActionEvent actionEvent) {
		// verifico i dati inseriti
		String tmpInd = "";
		String tmpCap = "";
		String tmpComune = "";
		String tmpProv = "";
		boolean valido = true;
		int i;

		String corpo = "";
		if (getTxtInd().getText().trim().equals(""))
			valido = false;
		if (getTxtComune().getText().trim().equals(""))
			valido = false;
		if (getTxtProv().getText().trim().equals(""))
			valido = false;
		// An empty CAP is tolerated in this first pass only when the province is EE.
		if (getTxtCap().getText().trim().equals("") && !getTxtProv().getText().trim().equalsIgnoreCase("EE"))
			valido = false;
		// The empty-field checks run from the last field to the first, so the earliest empty
		// field's text is the one kept. Example: with Comune and Prov both empty, the message asks
		// for Comune.
		if (!valido) {
			if (getTxtProv().getText().trim().equals(""))
				corpo = "Impostare il campo Provincia";
			if (getTxtComune().getText().trim().equals(""))
				corpo = "Impostare il campo Comune";
			if (getTxtCap().getText().trim().equals("")
					&& !getTxtProv().getText().trim().equalsIgnoreCase("EE"))
				corpo = "Impostare il campo Cap";
			if (getTxtInd().getText().trim().equals(""))
				corpo = "Impostare il campo Indirizzo";

			JOptionPane.showConfirmDialog(this, corpo, "ATTENZIONE",
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);

			// Uses the same reverse order, so the last focus request goes to the earliest empty
			// field.
			if (getTxtProv().getText().trim().equals(""))
				getTxtProv().requestFocus();
			if (getTxtComune().getText().trim().equals(""))
				getTxtComune().requestFocus();
			if (getTxtCap().getText().trim().equals("")
					&& !getTxtProv().getText().trim().equalsIgnoreCase("EE"))
				getTxtCap().requestFocus();
			if (getTxtInd().getText().trim().equals(""))
				getTxtInd().requestFocus();
			return;
		}

		if (getTxtInd().getText().trim().length() > LENTxtInd) {
			JOptionPane.showConfirmDialog(this, "Inserire al massimo "
					+ LENTxtInd + " caratteri nel campo Indirizzo",
					"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			getTxtInd().requestFocus();
			return;
		}

		
		
		// Tests the untrimmed text, so an address starting with a space fails here too. charAt(0)
		// is safe because the empty check above has passed.
		if (!Character.isLetter(getTxtInd().getText().charAt(0))) {
			JOptionPane
					.showConfirmDialog(
							this,
							"Il primo carattere dell'indirizzo deve essere una lettera",
							"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
			getTxtInd().requestFocus();
			return;
		}

		if (!ControlloCampi.isNumeric2(getTxtCap().getText()) && getTxtCap().getText().trim().length()!=0) {
			JOptionPane.showConfirmDialog(this,
					"Inserire solo caratteri numerici nel campo Cap.",
					"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			getTxtCap().requestFocus();
			return;
		}
		
		
		// Only a non-empty CAP is checked for length. Exactly 5 characters pass: "2010" is
		// rejected, "20100" is accepted.
		if (getTxtCap().getText().trim().length() > 0
				&& getTxtCap().getText().trim().length() != LENTxtCap) {
			JOptionPane.showConfirmDialog(this, "Il campo Cap non e' corretto.",
					"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			getTxtCap().requestFocus();
			return;
		}

		if (getTxtComune().getText().trim().length() > LENTxtComune) {
			JOptionPane.showConfirmDialog(this, "Inserire al massimo "
					+ LENTxtComune + " caratteri nel campo Comune",
					"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			getTxtComune().requestFocus();
			return;
		}

		
		
		if (getTxtProv().getText().trim().length() != LENTxtProv) {
			JOptionPane.showConfirmDialog(this,
					"Inserire 2 caratteri nel campo Provincia.", "ATTENZIONE",
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtProv().requestFocus();
			return;
		}

		if (getTxtProv().getText().trim().equalsIgnoreCase("EE")) {
			JOptionPane.showConfirmDialog(this,
					"Provincia errata, indicare un comune in Italia",
					"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			getTxtProv().requestFocus();
			return;
		}

		if (!ControlloCampi.isNumeric(getTxtProv().getText().trim())) {
			JOptionPane.showConfirmDialog(this,
					"Inserire solo caratteri alfabetici nel campo Provincia",
					"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			getTxtProv().requestFocus();
			return;
		}

		// Only an add, with indModificato equal to -1, is blocked on a full list. An edit replaces
		// an entry in place and never grows the list.
		if (((FrmPrincipale) getParent()).ritornaDlgDepos()
				.getListLuoSC().getModel().getSize() == MaxNumList
				&& indModificato == -1) {
			JOptionPane.showConfirmDialog(this,
					"Impossibile inserire più di 10 elementi", "ATTENZIONE",
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getButton1().requestFocus();
			return;
		}

		// Pads each field with trailing spaces to its fixed width. Example: Prov "mi" stays "mi"
		// and becomes "MI" after the upper-casing below, and CAP "" becomes five spaces.
		tmpProv = getTxtProv().getText();
		tmpComune = getTxtComune().getText();
		tmpInd = getTxtInd().getText();
		tmpCap = getTxtCap().getText();
		while (tmpCap.length() < LENTxtCap)
			tmpCap = tmpCap + " ";
		while (tmpProv.length() < LENTxtProv)
			tmpProv = tmpProv + " ";
		while (tmpInd.length() < LENTxtInd)
			tmpInd = tmpInd + " ";
		while (tmpComune.length() < LENTxtComune)
			tmpComune = tmpComune + " ";

		// The parts are joined with U+00A0, a non-breaking space. Address, municipality and
		// province are upper-cased, while the CAP is kept as typed.
		String elemento = tmpInd.toUpperCase() + '\u00A0' + tmpCap
				+ '\u00A0' + tmpComune.toUpperCase() + '\u00A0'
				+ tmpProv.toUpperCase();

		// valido is reused here to mean a case-insensitive match was found. i keeps the index of
		// the first matching entry, or the list size when none matches.
		valido = false;
		for (i = 0; (i < ((FrmPrincipale) getParent()).ritornaDlgDepos()
				.getListLuoSC().getModel().getSize()); i++)
			if (((FrmPrincipale) getParent()).ritornaDlgDepos()
					.getListLuoSC().getModel().getElementAt(i).toString()
					.toUpperCase().equals(elemento.toUpperCase())) {
				valido = true;
				break;
			}

		// A match is an error unless it is the entry being edited. Example: editing index 2 and
		// the match is at 2 means an unchanged save is accepted, but a match at 0 is rejected.
		if (valido && i != indModificato) {
			JOptionPane.showConfirmDialog(this, "Dati già presenti in lista",
					"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			getButton1().requestFocus();
			return;
		}

		// -1 means a new entry, appended through the owner; any other value replaces the entry at
		// that index.
		if (indModificato == -1) // aggiungo un nuovo elemento
			((FrmPrincipale) getParent())
					.ritornaDlgDepos().aggiungiList_luoghi(
							tmpInd.toUpperCase() + '\u00A0' + tmpCap
									+ '\u00A0' + tmpComune.toUpperCase()
									+ '\u00A0' + tmpProv.toUpperCase());
		else
			((FrmPrincipale) getParent())
					.ritornaDlgDepos().modificaList_luoghi(
							tmpInd.toUpperCase() + '\u00A0' + tmpCap
									+ '\u00A0' + tmpComune.toUpperCase()
									+ '\u00A0' + tmpProv.toUpperCase(),
							indModificato);

		FrmPrincipale.setChkModificato(true);
		FrmPrincipale.setChkSalva(false);
		this.dispose();

	}

	/**
	 * Prepares the dialog for editing: the values are trimmed into the fields and indice is stored
	 * for Ok and Cancella. Passing -1 keeps add mode. None of the strings may be null, since each
	 * is trimmed.
	 */
	public void riempiDlg(String ind, String cap, String comune, String prov,
			int indice) {
		getTxtInd().setText(ind.trim());
		getTxtCap().setText(cap.trim());
		getTxtComune().setText(comune.trim());
		getTxtProv().setText(prov.trim());
		indModificato = indice;
		if (indModificato != -1)
			getbtnCancella().setEnabled(true);

	}
	/**
	 * Does nothing when the same window is passed again, so the listener is not added twice.
	 * Otherwise it detaches this listener from the previous window before attaching it to the new
	 * one.
	 */
	private void setDlgComuni(FrmComuni newValue) {
		if (this.ivjDlgComuni != newValue) {
			try {
				if (ivjDlgComuni != null)
					ivjDlgComuni.removeWindowListener(this);
				this.ivjDlgComuni = newValue;
				if (ivjDlgComuni != null)
					ivjDlgComuni.addWindowListener(this);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
  /**
   * Reads the field directly, so it needs initialize to have built the text field.
   */
  public void setTxtComune(String valore)  {  //   Set the TxtComune property value
    ivjTxtComune.setText(valore);
  }

  public void setTxtProv(String valore) {    //  Set the TxtProv property value
    ivjTxtProv.setText(valore);
  }
 
  /**
   * Checks only the character just before the caret. A non-digit is cut out and the caret moves
   * back one place. A fifth digit moves focus to Comune, and a character beyond five is cut out.
   * Example: "2010" plus "0" gives length 5, so focus moves on; "20a" drops the "a".
   */
  public void txtCap_TextValueChanged(KeyEvent textEvent) {
		int pos = 0;
		pos = getTxtCap().getCaretPosition();
		if (pos == 0)
			return;
		if (!Character.isDigit(getTxtCap().getText().charAt(pos - 1))) {
			getTxtCap().setText(
					getTxtCap().getText().substring(0, pos - 1)
							+ getTxtCap().getText().substring(pos,
									getTxtCap().getText().length()));
			getTxtCap().setCaretPosition(pos - 1);
		} else if (getTxtCap().getText().length() == LENTxtCap)
			getTxtComune().requestFocus();
		else if (getTxtCap().getText().length() > LENTxtCap) {
			getTxtCap().setText(
					getTxtCap().getText().substring(0, pos - 1)
							+ getTxtCap().getText().substring(pos,
									getTxtCap().getText().length()));
			getTxtComune().requestFocus();
		}

	}
 
  /**
   * Removes a digit just before the caret. Reaching 30 characters moves focus to Prov, and a
   * character beyond 30 is cut out.
   */
  public void txtComune_TextValueChanged(KeyEvent textEvent) {    //  Rimuove ogni caratter numerico in Comune
    int pos=0;
    pos=getTxtComune().getCaretPosition();
    if (pos==0)
    	return;
    if (Character.isDigit(getTxtComune().getText().charAt(pos-1))==true){
    	getTxtComune().setText(getTxtComune().getText().substring(0,pos-1)+getTxtComune().getText().substring(pos,getTxtComune().getText().length()));
    	getTxtComune().setCaretPosition(pos-1);
    }
    else if (getTxtComune().getText().length()==LENTxtComune)
    	getTxtProv().requestFocus();
    else if (getTxtComune().getText().length()>LENTxtComune){
    	getTxtComune().setText(getTxtComune().getText().substring(0,pos-1)+getTxtComune().getText().substring(pos,getTxtComune().getText().length()));
    	getTxtProv().requestFocus();
    }
  } 

  /**
   * Allows letters, digits, space and , . ' - ( ) / and removes anything else typed just before
   * the caret. Reaching 35 characters moves focus to CAP, and a character beyond 35 is cut out.
   */
  public void txtInd_TextValueChanged(KeyEvent textEvent) {//  Rimuove ogni caratter non valido
    int pos=0;
    pos=getTxtInd().getCaretPosition();
    if (pos==0)
    	return;
    if ((Character.isLetterOrDigit(getTxtInd().getText().charAt(pos-1))==false) &&
        (getTxtInd().getText().charAt(pos-1)!=' ') &&
        (getTxtInd().getText().charAt(pos-1)!=',') &&
        (getTxtInd().getText().charAt(pos-1)!='.') &&
        (getTxtInd().getText().charAt(pos-1)!='\'') &&
        (getTxtInd().getText().charAt(pos-1)!='-') &&
        (getTxtInd().getText().charAt(pos-1)!='(') &&
        (getTxtInd().getText().charAt(pos-1)!=')') &&
        (getTxtInd().getText().charAt(pos-1)!='/')
        ){  
    	getTxtInd().setText(getTxtInd().getText().substring(0,pos-1)+getTxtInd().getText().substring(pos,getTxtInd().getText().length()));
    	getTxtInd().setCaretPosition(pos-1);
    }
    else if (getTxtInd().getText().length()==LENTxtInd)
    	getTxtCap().requestFocus();
    else if (getTxtInd().getText().length()>LENTxtInd){
    	getTxtInd().setText(getTxtInd().getText().substring(0,pos-1)+getTxtInd().getText().substring(pos,getTxtInd().getText().length()));
    	getTxtCap().requestFocus();
    }
  } 
 
  /**
   * Keeps only letters. The second letter moves focus to Ok, and a third character is cut out.
   */
  public void txtProv_TextValueChanged(KeyEvent textEvent) { //  Rimuove ogni caratter numerico in Prov
    int pos=0;
    pos=getTxtProv().getCaretPosition();
    if (pos==0)
    	return;
    if (Character.isLetter(getTxtProv().getText().charAt(pos-1))== false){
    	getTxtProv().setText(getTxtProv().getText().substring(0,pos-1)+getTxtProv().getText().substring(pos,getTxtProv().getText().length()));
    	getTxtProv().setCaretPosition(pos-1);
    }
    else if (getTxtProv().getText().length()==LENTxtProv)
    	getOk().requestFocus();
    else if (getTxtProv().getText().length()>LENTxtProv){
    	getTxtProv().setText(getTxtProv().getText().substring(0,pos-1)+getTxtProv().getText().substring(pos,getTxtProv().getText().length()));
    	getOk().requestFocus();
    }
  } 

	public void windowActivated(WindowEvent e) {}

	/**
	 * Fires for this dialog too, since it listens to itself; the source test limits the copy-back
	 * to the FrmComuni window.
	 */
	public void windowClosed(WindowEvent e) {
		if (e.getSource() == getDlgComuni())
			connEtoM5(e);
	}

	/**
	 * Runs when either this dialog or the registered FrmComuni is being closed, because one
	 * listener serves both.
	 */
	public void windowClosing(WindowEvent e) {
		GestioneForm.setChiudi_form(false);
	}

	public void windowDeactivated(WindowEvent e) {}

	public void windowDeiconified(WindowEvent e) {}

	public void windowIconified(WindowEvent e) {}

	/**
	 * Puts the cursor in the address field when the dialog first opens.
	 */
	public void windowOpened(WindowEvent e) {getTxtInd().requestFocus();
	}

}
