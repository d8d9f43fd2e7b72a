/*
 * Shows a modal-capable dialog that lets the user pick an entry in two steps: a combo of groups
 * read from the '#'-separated file FILE_GRUPPI, then a list of that group's entries read from
 * FILE_COD. Group codes are kept in vetCod at the same index as their combo item, because the list
 * is loaded from the code at the combo's selected index. Changing the combo reloads the list and
 * disables Ok, and selecting a list entry enables it again. Ok passes the first two characters of
 * the chosen entry to FrmPrincipale.setAppoComune and closes; Annulla only closes.
 */
package it.zallavo.anag.variazioneAA7frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneaa7.form.GestioneForm;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class FrmNatGiur extends JDialog  implements ActionListener,ItemListener,ListSelectionListener, WindowListener {
	
	private static final long serialVersionUID = 1L;
	private JPanel ivjContentsPane = null;
	private JButton ivjAnnulla = null;
	private JButton ivjOk = null;
	/**
	 * Group codes parallel to the combo items: vetCod[i] is the code for combo index i, so
	 * FILE_GRUPPI may hold at most 104 lines before an empty line.
	 */
	private String[] vetCod = new String[104]; 
    static final int LENTxtCodAtt=5;
    static final String FILE_GRUPPI="mnatgr.dat";
    static final String FILE_COD="natgiur.dat";
	private JComboBox ivjChcNatGiur = null;
	private JScrollPane ivjscpList = null;
	private JList ivjLstNatGiur = null;
	private JLabel ivjTxtNatGiur = null;
/**
 * @param parent javax.swing.JFrame
 */
public FrmNatGiur(JFrame parent) {
	// Builds all components, loads both data files and registers the listeners.
	super(parent);
	initialize();
}
public FrmNatGiur() {
	initialize();;
}
/**
 * @param parent javax.swing.JFrame
 * @param title java.lang.String
 */
public FrmNatGiur(JFrame parent, String title) {
	super(parent, title);
}
/**
 * @param parent javax.swing.JFrame
 * @param title java.lang.String
 * @param modal boolean
 */
public FrmNatGiur(JFrame parent, String title, boolean modal) {
	super(parent, title, modal);
}
/**
 * @param parent javax.swing.JFrame
 * @param modal boolean
 */
public FrmNatGiur(JFrame parent, boolean modal) {
	super(parent, modal);
}
/**
 * Riconosce l'evento
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e) {
	// Annulla only disposes; Ok copies the selected code before disposing.
	if (e.getSource() == getAnnulla()) 
		connEtoM1(e);
	if (e.getSource() == getOk()) 
		connEtoC2(e);
}
/**
 * Chiude la finestra.
 * @param actionEvent java.awt.event.ActionEvent
 */
public void btnCancella_ActionPerformed(ActionEvent actionEvent) {
	FrmPrincipale.chkModificato=false;
	dispose();
}
/**
 * Reads FILE_GRUPPI line by line as "code#description", storing the code in vetCod and adding the
 * description to the combo, and returns false if opening, reading or closing fails. A line with no
 * '#' makes the second nextToken throw NoSuchElementException, which is not an IOException and so
 * goes up to the catch in getChcNatGiur.
 */
private boolean caricaChcNatGiur() {
	FileInputStream fileInStream= null;         // fd input stream
	StringTokenizer st= null;
	boolean ritorno=true;
	try {
		fileInStream=new FileInputStream(FrmPrincipale.ROOTdat+FILE_GRUPPI);
	} catch (IOException e) {
		System.err.println("IO Exception opening File " + FrmPrincipale.ROOTdat+FILE_GRUPPI + ": " + e);
		return false;
	}
	BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));
	try {
		int i=0;
		String result;
		while ((result = bufferedReader.readLine())!=null) {
			// An empty line ends the load, so lines after a blank one are ignored.
			if (result.length()==0) break;
			st= new StringTokenizer(result,"#");
			vetCod[i]=st.nextToken().trim();					// leggo il codice dei record
			// ivjChcNatGiur is used directly rather than through its getter, because this runs
			// from inside getChcNatGiur while the field is already set. No listener is attached
			// yet, so the selection made by the first addItem does not reload the list.
			ivjChcNatGiur.addItem(st.nextToken().trim());	// aggiungo la stringa nella combo
			i++;
		}
	}
	catch (java.io.IOException e) {
		System.err.println("IO Exception reading File " + FrmPrincipale.ROOTdat+FILE_GRUPPI);
		return false;
	}
	finally {
	try {
		fileInStream.close();
		bufferedReader.close();
	} catch (IOException e) {
		System.err.println("IO Exception closing File " + FrmPrincipale.ROOTdat+FILE_GRUPPI);
		ritorno=false;
	}
	}
	return ritorno;
}
/**
 * Return the scpList property value.
 * @return JScrollPane
 */
private JScrollPane getscpList() {
	if (ivjscpList == null) {
		try {
			ivjscpList = new JScrollPane();
			ivjscpList.setName("scpList");
			ivjscpList.setBounds(105, 98, 521, 171);
			// The nested getter call returns the field assigned above, so it does not recurse
			// again; getLstNatGiur creates the list and loads it here.
			getscpList()
			.setViewportView(getLstNatGiur());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjscpList;
}
/**
 * Fills the list with the second field of every FILE_COD line whose first field equals idGruppo,
 * and returns false on an I/O failure. Reading stops at the first different code after a match, so
 * each group's lines must be contiguous. For example, with lines "A#x", "A#y", "B#z" and idGruppo
 * "A", the list gets x and y, and reading stops at the B line.
 */
private boolean caricaLstNatGiur(String idGruppo) {
	FileInputStream fileInStream= null;         // fd input stream
	StringTokenizer st= null;
	String precCod="";
	String cod="",item="";
	boolean flgTrovato=false;
	Vector itemv= new Vector();
	boolean ritorno=true;
	getLstNatGiur().removeAll();
	try {
		fileInStream=new FileInputStream(FrmPrincipale.ROOTdat+FILE_COD);
	} catch (IOException e) {
		System.err.println("IO Exception opening File " + FrmPrincipale.ROOTdat+FILE_COD + ": " + e);
		return false;
	}
	BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));
	try {
		String result;
		while ((result = bufferedReader.readLine())!=null) {
			if (result.length()==0) break; // fine file
			st= new StringTokenizer(result,"#");
			cod=st.nextToken().trim();
			if (flgTrovato && !cod.equals(precCod)) 
				break;
			else if (cod.equals(idGruppo)) {
				item="";
				precCod=cod;
				flgTrovato=true;
				item=st.nextToken().trim();
				itemv.addElement(item);
			}
		}
		// setListData replaces the whole list model, so entries from the previous group do not
		// remain; if no line matched, the list is left empty.
		getLstNatGiur().setListData(itemv);
		doLayout();
		repaint();
		validate();
	}
	catch (java.io.IOException e) {
		System.err.println("IO Exception reading File " + FrmPrincipale.ROOTdat+FILE_COD);
		return false;
	}
	finally {
	try {
		fileInStream.close();
		bufferedReader.close();
	} catch (IOException e) {
		System.err.println("IO Exception closing File " + FrmPrincipale.ROOTdat+FILE_COD);
		ritorno=false;
	}
	}
	return ritorno;
}
/**
 * Ricarica la lista per il gruppo selezionato nella combo.
 */
public void chcNatGiur_ItemStateChanged(ItemEvent itemEvent) {
	// A selection change fires both a deselect and a select ItemEvent, so this reload can run
	// twice for one change.
	caricaLstNatGiur(vetCod[getChcNatGiur().getSelectedIndex()]);
}
private void connEtoC2(ActionEvent e) {
	try {
		ok_ActionPerformed(e);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC3(ItemEvent e) {
	try {
		chcNatGiur_ItemStateChanged(e);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM1(ActionEvent e) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM2(ItemEvent e) {
	try {
		// Reached only when an item event comes from the list.
		getOk().setEnabled(true);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM3(ItemEvent e) {
	try {
		// Runs after the reload in itemStateChanged, so a new group always starts with Ok disabled
		// until a list entry is chosen.
		getOk().setEnabled(false);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the Annulla property value.
 * @return JButton
 */
private JButton getAnnulla() {
	if (ivjAnnulla == null) {
		try {
			ivjAnnulla = new JButton();
			ivjAnnulla.setName("btnAnnulla");
			ivjAnnulla.setText("Annulla");
			ivjAnnulla.setBounds(511, 275, 106, 25);
			ivjAnnulla.setHorizontalAlignment(SwingConstants.LEFT);
			ivjAnnulla.setIcon(new ImageIcon(FrmPrincipale.ROOTimg+"xros1.gif"));
			ivjAnnulla.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg+"xros.gif"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnnulla;
}
/**
 * Return the ChcNatGiur property value.
 * @return JComboBox
 */
private JComboBox getChcNatGiur() {
	if (ivjChcNatGiur == null) {
		try {
			ivjChcNatGiur = new JComboBox();
			ivjChcNatGiur.setName("ChcNatGiur");
			ivjChcNatGiur.setBackground(Color.white);
			ivjChcNatGiur.setBounds(122, 41, 278, 23);
			// Filling the combo during creation means vetCod and the first selection exist before
			// getLstNatGiur reads them.
			caricaChcNatGiur();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChcNatGiur;
}
/**
 * Return the ContentsPane property value.
 * @return JPanel
 */
private JPanel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new JPanel();
			ivjContentsPane.setName("ContentsPane");
			ivjContentsPane.setLayout(null);
			ivjContentsPane.setBackground(Color.white);
			// Each getter builds its component on first call. The combo must come before the
			// scroll pane, because the list created inside it reads the combo's selected index.
			getContentsPane().add(getTxtNatGiur(), getTxtNatGiur().getName());
			getContentsPane().add(getChcNatGiur(), getChcNatGiur().getName());
			getContentsPane().add(getscpList(), getscpList().getName());
			getContentsPane().add(getOk(), getOk().getName());
			getContentsPane().add(getAnnulla(), getAnnulla().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
/**
 * Return the LstNatGiur property value.
 * @return JList
 */
private JList getLstNatGiur() {
	if (ivjLstNatGiur == null) {
		try {
			ivjLstNatGiur = new JList();
			ivjLstNatGiur.setName("LstNatGiur");
			ivjLstNatGiur.setBounds(105, 98, 521, 171);
			ivjLstNatGiur.setBorder(new LineBorder(Color.black));
			ivjLstNatGiur.setForeground(Color.black);
			// With an empty combo the selected index is -1, so vetCod[-1] throws; handleException
			// catches it and the list, already assigned, stays empty.
			caricaLstNatGiur(vetCod[getChcNatGiur().getSelectedIndex()]);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLstNatGiur;
}
/**
 * Return the Ok property value.
 * @return JButton
 */
private JButton getOk() {
	if (ivjOk == null) {
		try {
			ivjOk = new JButton();
			ivjOk.setName("btnOk");
			ivjOk.setText("Ok");
			ivjOk.setBounds(420, 275, 85, 25);
			// Ok starts disabled and is enabled only by valueChanged when a list entry is
			// selected.
			ivjOk.setEnabled(false);
			ivjOk.setHorizontalAlignment(SwingConstants.LEFT);
			ivjOk.setIcon(new ImageIcon(FrmPrincipale.ROOTimg+"vok.gif"));
			ivjOk.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg+"vok1.gif"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOk;
}
/**
 * Return the TxtNatGiur property value.
 * @return JLabel
 */
private JLabel getTxtNatGiur() {
	if (ivjTxtNatGiur == null) {
		try {
			ivjTxtNatGiur = new JLabel();
			ivjTxtNatGiur.setName("TxtNatGiur");
			ivjTxtNatGiur.setForeground(Color.black);
			ivjTxtNatGiur.setText("Natura giuridica");
			ivjTxtNatGiur.setBounds(10,41,110,23);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTxtNatGiur;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	System.err.println("Eccezione non gestita in FrmNatGiur");
	exception.printStackTrace(System.out);
}
/**
 * Listeners are attached only after every component has been built and loaded, so the initial
 * loads fire no handlers.
 */
private void initConnections() {
	addWindowListener(this);
	getAnnulla().addActionListener(this);
	getOk().addActionListener(this);
	getChcNatGiur().addItemListener(this);
	getLstNatGiur().addListSelectionListener(this);
	}
/**
 * Initialize the class.
 */
private void initialize() {
	setName("DlgAttivita");
	setSize(654, 348);
	setTitle("Natura giuridica");
	setContentPane(getContentsPane());
	initConnections();
	CentraFinestra centra=new CentraFinestra(this);
	centra.centraFinestra();
}
/**
 * Riconosce lo stato.
 * @param e java.awt.event.ItemEvent
 */
public void itemStateChanged(ItemEvent e) {
	// Combo events first reload the list, then disable Ok; the two checks must keep this order.
	if (e.getSource() == getChcNatGiur()) 
		connEtoC3(e);
	if (e.getSource() == getLstNatGiur()) 
		connEtoM2(e);
	if (e.getSource() == getChcNatGiur()) 
		connEtoM3(e);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		// Uses the parameterless constructor, so the dialog has no owner frame.
		FrmNatGiur frmNatGiur = new FrmNatGiur();
		frmNatGiur.setModal(true);
		frmNatGiur.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() diJDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Salva il codice della natura selezionata nella lista e chiude la finestra.
 */
public void ok_ActionPerformed(ActionEvent actionEvent) {
	// Takes the first two characters of the chosen entry as its code, so an entry "ABcd" passes
	// "AB". A shorter entry throws StringIndexOutOfBoundsException, which connEtoC2 sends to
	// handleException, and the dialog then stays open.
	FrmPrincipale.setAppoComune(getLstNatGiur().getSelectedValue().toString().substring(0,2));
	dispose();
}
/**
 * Sveglia il bottone.
 * @param e javax.swing.event.ListSelectionEvent
 */
public void valueChanged(ListSelectionEvent e) {
	if (e.getSource() == getLstNatGiur()) 
		getOk().setEnabled(getLstNatGiur().getSelectedValue()!=null);
}
public void      windowOpened(WindowEvent event) {   }
/**
 * Reached only when the window is closed from its title bar; the Ok and Annulla paths call dispose
 * and skip this.
 */
public void      windowClosing(WindowEvent event) { GestioneForm.setChiudi_form(false); }
public void      windowClosed(WindowEvent event) {   }
public void      windowIconified(WindowEvent event) {       }
public void      windowDeiconified(WindowEvent event) {     }
public void      windowActivated(WindowEvent event) {   }
public void      windowDeactivated(WindowEvent event) {   }

}
