/*
 * A modal dialog lets the user pick a charge code from a fixed combo list and stores it through
 * FrmPrincipale.setAppoComune. Getters build each component once, place it at absolute bounds in a
 * null-layout panel, and initConnections wires this object as action and window listener. Ok
 * stores the first two characters of the selected entry and disposes the dialog, Annulla only
 * disposes it, and a close from the window frame calls GestioneForm.setChiudi_form(false). Because
 * the dialog is modal, a caller that shows it waits until one of these paths ends it.
 */
package it.zallavo.anag.inizioaa9frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.inizioaa9.form.GestioneForm;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Form per inserimento codice della carica del rappresentante
 */
public class FrmCodCarica extends JDialog implements ActionListener, WindowListener {
	
	private static final long serialVersionUID = 1L;
	private JPanel ivjContentsPane = null;
	private JLabel ivjLabel2 = null;
	private JButton ivjAnnulla = null;
	private JButton ivjOk = null;
	static final int LENTxtCodAtt = 5;

	private JComboBox ivjChcCarica = null;

	public FrmCodCarica(JFrame owner) {
		super(owner);
		initialize();
	}

	/**
	 * Both buttons report to this single listener, and the event source picks the path: Annulla
	 * goes to connEtoM1 and Ok goes to connEtoC2.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getAnnulla())
			connEtoM1(e);
		if (e.getSource() == getOk())
			connEtoC2(e);
	}

	/**
	 * Any Throwable from the Ok handler goes to handleException, whose body is empty, so the
	 * dialog stays open and nothing is reported.
	 */
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			ok_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the Annulla property value.
	 * @return javax.swing.JButton
	 */
	private JButton getAnnulla() {
		// The button is created on the first call only, and later calls return the same instance,
		// so the panel and initConnections share one button.
		if (ivjAnnulla == null) {
			try {
				ivjAnnulla = new JButton();
				ivjAnnulla.setName("btnAnnulla");
				ivjAnnulla.setText("Annulla");
				ivjAnnulla.setBounds(370, 80, 106, 23);
				ivjAnnulla.setHorizontalAlignment(SwingConstants.LEFT);
				ivjAnnulla.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"));
				ivjAnnulla.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAnnulla;
	}

	/**
	 * Return the ChcCarica property value.
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getChcCarica() {

		if (ivjChcCarica == null) {
			try { 
				// The first item added becomes the default selection, so Ok always has an entry to
				// read.
				ivjChcCarica = new JComboBox<Object>();
				ivjChcCarica.setName("ChcCarica");
				ivjChcCarica.setBackground(Color.white);
				
				ivjChcCarica.setBounds(106, 37, 524, 23);
				ivjChcCarica.addItem("1  -  Rappresentante Legale");
				ivjChcCarica.addItem("2  -  Rappresentante di minore, inabilitato o interdetto o curatore dell'eredit\u00e0 giacente");
				ivjChcCarica.addItem("3  -  Curatore fallimentare");
				ivjChcCarica.addItem("5  -  Commissario giudiziale o custode giudiziario o amministratore giudiziario");
				ivjChcCarica.addItem("6  -  Rappresentante fiscale di soggetto non residente");
				ivjChcCarica.addItem("7  -  Erede del contribuente");
				ivjChcCarica.addItem("10 -  Rappresentante fiscale di soggetto non residente con limitaz.(art. 44, comma 3, del D.L.331/1993)");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChcCarica;
	}

	/**
	 * Return the ContentsPane property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getContentsPane() {
		// The field is assigned before the nested getContentsPane() calls below, so they return
		// this same panel instead of recursing.
		if (ivjContentsPane == null) {
			try {
				ivjContentsPane = new JPanel();
				ivjContentsPane.setName("ContentsPane");
				// With a null layout, each child shows only at the bounds set in its own getter.
				ivjContentsPane.setLayout(null);
				ivjContentsPane.setBackground(Color.white);
				getContentsPane().add(getLabel2(), getLabel2().getName());
				getContentsPane().add(getAnnulla(), getAnnulla().getName());
				getContentsPane().add(getOk(), getOk().getName());
				getContentsPane().add(getChcCarica(), getChcCarica().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjContentsPane;
	}

	/**
	 * Return the Label2 property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new JLabel();
				ivjLabel2.setName("Label2");
				ivjLabel2.setAlignmentX(javax.swing.JLabel.LEFT_ALIGNMENT);
				ivjLabel2.setText("Codice carica");
				ivjLabel2.setForeground(Color.black);
				ivjLabel2.setBounds(15, 37, 89, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}

	/**
	 * Return the Ok property value.
	 * @return javax.swing.JButton
	 */
	private JButton getOk() {
		if (ivjOk == null) {
			try {
				ivjOk = new JButton();
				ivjOk.setName("btnOk");
				ivjOk.setText("Ok");
				ivjOk.setHorizontalAlignment(SwingConstants.LEFT);
				ivjOk.setBounds(228, 80, 95, 23);
				ivjOk.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "vok.gif"));
				ivjOk.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg + "vok1.gif"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOk;
	}

	/**
	 * Called whenever the part throws an exception.
	 */
	private void handleException(java.lang.Throwable exception) {

	}

	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception {
		
		// Registering as window listener routes a close from the window frame to windowClosing.
		this.addWindowListener(this);
		
		getAnnulla().addActionListener(this);
		getOk().addActionListener(this);
	}

	/**
	 * Initializes the class.
	 */
	private void initialize() {
		try {
			setName("DlgAttivita");
			// While the dialog is modal, the caller's setVisible(true) blocks until dispose is
			// called.
			setModal(true);
			setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(700, 149);
			setTitle("Codice Carica");
			setContentPane(getContentsPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// This runs outside the try, after the size and content are set, so it still executes when
		// building the content fails.
		CentraFinestra centra = new CentraFinestra(this);
		centra.centraFinestra();

	}

	/**
	 * The code comes from the selection at the moment Ok is pressed: the first entry gives "1 "
	 * with a trailing space, while the last gives "10".
	 */
	public void ok_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// il codice carica occupa i primi due caratteri della voce
		FrmPrincipale.setAppoComune (getChcCarica().getSelectedItem().toString().substring (0,2));
		
		dispose();
	}
	
	public void windowOpened (WindowEvent event) {}

	public void windowClosing (WindowEvent event) {	
		// Only a close from the window frame reaches this call; Ok and Annulla dispose the dialog
		// directly and skip it.
		GestioneForm.setChiudi_form (false);	
	}

	public void windowClosed (WindowEvent event) {}

	public void windowIconified (WindowEvent event) {}

	public void windowDeiconified (WindowEvent event) {}

	public void windowActivated (WindowEvent event) {}

	public void windowDeactivated (WindowEvent event) {}
}
