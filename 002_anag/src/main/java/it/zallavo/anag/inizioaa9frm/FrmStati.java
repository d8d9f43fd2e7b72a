/*
 * Modal dialog that offers a list of states in a combo box and hands the chosen one back through
 * static setters of other windows. The static flag DlgLuoghiEsteri.statiEsteri decides both where
 * the list comes from and who receives the choice. When the flag is set, the first 27 entries of
 * FrmPrincipale.StatiCEE are listed and the pick goes to DlgLuoghiEsteri; otherwise the names come
 * from comuni.dat and the pick goes to FrmPrincipale. The list is built once, while the
 * constructor assembles the panel, so the flag must already hold its value when the dialog is
 * created. Ok passes the selection on, disposes the dialog and clears the flag; Annulla only
 * disposes.
 */
package it.zallavo.anag.inizioaa9frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.inizioaa9.form.GestioneForm;
import it.zallavo.anag.inizioaa9.formatocampi.Bottone;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FrmStati extends JDialog  implements ActionListener,WindowListener {
	private static final long serialVersionUID = 1L;
	private JPanel ivjContentsPane = null;
	private JLabel ivjLabel2 = null;
	private Bottone ivjAnnulla = null;
	private Bottone ivjOk = null;
	private JComboBox ivjChcStati = null;
	final static int LENTxtComuniEst=30;
	final static String FILE_GRUPPI = "province.dat";
	final static String FILE_Comuni = "comuni.dat";

public FrmStati(JFrame container) {
	super(container);
	initialize();
}
/**
 * Both buttons share this listener, so the event source decides the route: Annulla goes to
 * connEtoM1 and Ok goes to connEtoC2.
 */
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getAnnulla()) 
		connEtoM1(e);
	if (e.getSource() == getOk()) 
		connEtoC2(e);
}

/*Inserisce in ivjChcStati gli stati CEE se è stato premuto il pulsante stati esteri,
 * altrimenti gli stati esteri letti all'interno del file (comuni.dat).
 */
private boolean caricaChcStatiest(){	
	boolean ritorno=true;
	int ind;
	// ok_ActionPerformed1 reads this same flag later, so the source of the list and the receiver
	// of the choice follow the same setting.
	if (DlgLuoghiEsteri.statiEsteri){
		for (ind = 0; ind < 27; ind++) 
			ivjChcStati.addItem(FrmPrincipale.StatiCEE[ind]);
	}
	else {
		FileInputStream fileInStream = null;
		StringTokenizer st=null;
		try {
			// If the file cannot be opened, the method returns false and the combo stays empty;
			// getChcStati ignores this result.
			fileInStream = new FileInputStream(FrmPrincipale.ROOTdat+FILE_Comuni);
		} catch (IOException e) {
			System.err.println("IO Exception opening File " + FrmPrincipale.ROOTdat+FILE_Comuni + ": " + e);
			return false;
		}
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));
		String result;
		String cod;
		try {
			ind = 0;
			while ((result = bufferedReader.readLine())!=null) {
				// Reading stops at the first empty line, so entries after it are never loaded.
				if (result.length() == 0)	break;
				// Each line is split on '#'. Only lines whose first field trims to "EE" add their
				// second field, e.g. "EE#Francia" adds "Francia".
				st = new StringTokenizer(result,"#");
				cod = st.nextToken().trim();
				if (cod.equals("EE")){
					ivjChcStati.addItem(st.nextToken().trim());						
					ind++;
				}	
			}
		} catch (IOException e) {
			System.err.println("IO Exception reading File " + FrmPrincipale.ROOTdat+FILE_Comuni);
			try {
				bufferedReader.close();
			} catch (IOException ex) {
			}
			return false;
		}
		try {
			fileInStream.close();
			bufferedReader.close();
		} catch (IOException e) {
			System.err.println("IO Exception closing File " + FrmPrincipale.ROOTdat+FILE_Comuni);
			return false;
		}
	}
	return ritorno;
}	



private void connEtoC2(ActionEvent arg1) {

	try {
		ok_ActionPerformed1(arg1);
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
			ivjAnnulla.setBounds(320, 95, 96, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnnulla;
}
/**
* Si inseriscono le informazioni contenute all'interno del file per poter riempire la combobox.
*/
private JComboBox getChcStati() {
	if (ivjChcStati == null) {
		try {
			ivjChcStati = new JComboBox();
			ivjChcStati.setName("ChcStati");
			ivjChcStati.setBackground(java.awt.Color.lightGray);
			ivjChcStati.setBounds(68, 41, 521, 23);
			caricaChcStatiest();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChcStati;
}
private JPanel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new JPanel();
			ivjContentsPane.setName("ContentsPane");
			ivjContentsPane.setLayout(null);
			// These nested getContentsPane calls return the panel assigned just above rather than
			// recursing, because the field is no longer null.
			getContentsPane().add(getLabel2(), getLabel2().getName());
			// Creating the combo here also fills it, so the list is read during construction.
			getContentsPane().add(getChcStati(), getChcStati().getName());
			getContentsPane().add(getOk(), getOk().getName());
			getContentsPane().add(getAnnulla(), getAnnulla().getName());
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
			ivjLabel2.setText("Stati");
			ivjLabel2.setBounds(26, 41, 37, 23);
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
			ivjOk.setBounds(235, 95, 76, 23);
			ivjOk.setEnabled(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOk;
}
/**
 * Prints exceptions routed here to the error stream.
 */
private void handleException(Throwable exception) {
	System.err.println("Exception in " + getClass().getName() + ": " + exception);
	exception.printStackTrace(System.err);
}
private void initConnections() throws Exception {
	this.addWindowListener(this);
	getAnnulla().addActionListener(this);
	getOk().addActionListener(this);
}
/**
 * initialize does not show the dialog. Because the dialog is modal, the caller's setVisible(true)
 * blocks until Ok or Annulla disposes it.
 */
private void initialize() {
	try {
		setName("DlgStati");
		setModal(true);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(654, 151);
		setTitle("Stati");
		setContentPane(getContentsPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	CentraFinestra centra=new CentraFinestra(this);
	centra.centraFinestra();
}

public void ok_ActionPerformed1(ActionEvent actionEvent) {
	// With an empty combo, getSelectedItem returns null and the toString call throws. connEtoC2
	// catches the exception and only prints it, so the dialog stays open.
	String tmpStato=getChcStati().getSelectedItem().toString();	
	if (DlgLuoghiEsteri.statiEsteri){
		DlgLuoghiEsteri.setTxtStatoest(tmpStato);
			
	}
	else {
			FrmPrincipale.setAppoComune(tmpStato);	
	}
	this.dispose();
	// The flag is cleared only after the value has been handed over, so the next dialog built
	// lists the comuni.dat entries unless the flag is set again.
	DlgLuoghiEsteri.statiEsteri=false;
		
	return;													
}

public void windowOpened(WindowEvent e) 
{	return;}

public void windowClosing(WindowEvent e) 
{
		// Closing from the window frame calls GestioneForm.setChiudi_form(false). With
		// DISPOSE_ON_CLOSE, the dialog is then disposed without passing a value or clearing the
		// flag.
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
