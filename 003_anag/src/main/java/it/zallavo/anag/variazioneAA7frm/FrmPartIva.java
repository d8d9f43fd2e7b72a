package it.zallavo.anag.variazioneAA7frm;

import PacCodFisc.U1CkPartitaIva;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.form.GestioneForm;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.IntegerField;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class FrmPartIva extends JDialog implements ActionListener, KeyListener, java.awt.event.WindowListener {
	private static final long serialVersionUID = 1L;

	private JPanel ivjContentsPane = null;
	private JLabel ivjLabel2 = null;
	private JButton ivjAnnulla = null;
	private JButton ivjOk = null;

	/**
	 * A static value shared by all instances. -1 means the dialog adds a new entry; any other
	 * value is the list index being edited or deleted.
	 */
	public static int indModificato = -1;
	/**
	 * Length of a partita IVA. Reaching it moves focus to Ok, and longer input is trimmed back.
	 */
	final static int LENTxtCodFis = 11;

	private JButton ivjbtnCancella = null;
	public IntegerField ivjTxtPartIva = null;

	/**
	 * Limit on the number of list entries, checked only when adding.
	 */
	final static int MaxNumList = 7; // Max numero di elementi nelle liste

	static boolean titolo = false;

	public FrmPartIva(JFrame parent) {
		super(parent);
		initialize();
		// Both buttons start disabled. Ok is enabled by typing, Cancella only when an entry is
		// preloaded.
		getbtnCancella().setEnabled(false);
		getOk().setEnabled(false);

		// Preloads the entry chosen in the list. It then clears the choice so the next dialog
		// opens empty, and enables Cancella because there is an entry to delete.
		if (!ControlloCampi.campovuoto(ElementiLista.getElemento_scelto())) {
			getTxtPartIva().setText(ElementiLista.getElemento_scelto().trim());
			ElementiLista.setElemento_scelto("");
			getbtnCancella().setEnabled(true);
		}
	}

	public void actionPerformed(ActionEvent e) {
		// ASSOCIO AI BOTTONI LE RELATIVE AZIONI
		if (e.getSource() == getAnnulla())
			connEtoM1(e);
		if (e.getSource() == getOk())
			connEtoC2(e);
		if (e.getSource() == getbtnCancella()) {
			connEtoC3(e);
		}
	}

	public void btnCancella_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// Deletes via gestisciLista mode 3 at indModificato and marks the main form as modified
		// before closing.
		GestioneForm.gestisciLista(indModificato, getTxtPartIva().getText().trim(), ElementiLista.getLista_piva_quadro_d(), 3);
		getTxtPartIva().setText("");
		FrmPrincipale.setChkModificato(true);
		dispose();
	}

	/**
	 * Any exception from the Ok handling is passed to handleException, which does nothing, so the
	 * dialog simply stays open.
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
			try {
				getTxtPartIva().setText("");
				dispose();
			} catch (ArrayIndexOutOfBoundsException e) {
				System.err.println("Annulato una cancellazione");
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private JButton getOk() {
		if (ivjOk == null) {
			try {
				ivjOk = new javax.swing.JButton();
				ivjOk.setName("btnOk");
				ivjOk.setText("Ok");
				ivjOk.setBounds(180, 83, 76, 23);
				ivjOk.setEnabled(false);
				ivjOk.setHorizontalAlignment(SwingConstants.LEFT);
				ivjOk.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "vok.gif"));
				ivjOk.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg + "vok1.gif"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOk;
	}

	private JButton getAnnulla() {
		if (ivjAnnulla == null) {
			try {
				ivjAnnulla = new javax.swing.JButton();
				ivjAnnulla.setName("btnAnnulla");
				ivjAnnulla.setText("Annulla");
				ivjAnnulla.setBounds(271, 83, 96, 23);
				ivjAnnulla.setHorizontalAlignment(SwingConstants.LEFT);
				ivjAnnulla.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"));
				ivjAnnulla.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAnnulla;
	}

	private JButton getbtnCancella() {
		if (ivjbtnCancella == null) {
			try {
				ivjbtnCancella = new javax.swing.JButton();
				ivjbtnCancella.setName("btnCancella");
				ivjbtnCancella.setBounds(11, 83, 96, 23);
				ivjbtnCancella.setEnabled(false);
				ivjbtnCancella.setText("Cancella");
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
				ivjContentsPane.setLayout(null);
				ivjContentsPane.setBackground(java.awt.Color.white);
				// These nested getContentsPane() calls return the field already assigned above, so
				// they do not recurse.
				getContentsPane().add(getLabel2(), getLabel2().getName());
				getContentsPane().add(getTxtPartIva(), getTxtPartIva().getName());
				getContentsPane().add(getAnnulla(), getAnnulla().getName());
				getContentsPane().add(getOk(), getOk().getName());
				getContentsPane().add(getbtnCancella(), getbtnCancella().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjContentsPane;
	}

	private JLabel getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new javax.swing.JLabel();
				ivjLabel2.setName("Label2");
				ivjLabel2.setText("Partita Iva");
				ivjLabel2.setBounds(17, 38, 89, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}

	public IntegerField getTxtPartIva() {
		if (ivjTxtPartIva == null) {
			try {
				ivjTxtPartIva = new IntegerField(3);
				ivjTxtPartIva.setName("TxtPartIva");
				ivjTxtPartIva.setBackground(java.awt.Color.white);
				ivjTxtPartIva.setBounds(114, 38, 187, 23);
			} catch (java.lang.Throwable ivjExc) {

				handleException(ivjExc);
				System.out.println(ivjExc);
			}
		}
		return ivjTxtPartIva;
	}

	/**
	 * Called whenever the part throws an exception.
	 * 
	 * @param exception
	 *            Throwable
	 */
	private void handleException(Throwable exception) {}

	/**
	 * Initializes connections
	 */
	private void initConnections() {
		addWindowListener(this);
		getAnnulla().addActionListener(this);
		getOk().addActionListener(this);
		getbtnCancella().addActionListener(this);
		getTxtPartIva().addKeyListener(this);
	}

	/**
	 * Initializes the class and centers the dialog on the screen.
	 */
	private void initialize() {
		setName("DlgPartIva");
		setSize(380, 146);
		setTitle("Partite Iva");
		// Being modal, setVisible(true) blocks the caller until dispose().
		setModal(true);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setContentPane(getContentsPane());
		initConnections();

		// Centering uses the size set above, so it must come after setSize.
		CentraFinestra centra = new CentraFinestra(this);
		centra.centraFinestra();
	}

	public void ok_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

		int i;
		boolean duplicato = false;
		U1CkPartitaIva checkPIva = new U1CkPartitaIva(getTxtPartIva().getText().trim().toUpperCase());

		// After this loop i is the index of the first entry equal to the trimmed input, or the
		// list size when nothing matches. The check below relies on that value of i.
		for (i = 0; i < ElementiLista.getLista_piva_quadro_d().size(); i++) {
			if (ElementiLista.getLista_piva_quadro_d().elementAt(i).toString().trim().equals(getTxtPartIva().getText().trim())) {
				duplicato = true;
				break;
			}
		}

		// The length test comes first, so the duplicate, limit and validity checks only ever see
		// 11-character input.
		if (getTxtPartIva().getText().trim().length() != LENTxtCodFis) {
			JOptionPane.showConfirmDialog(this, "Inserire 11 cifre nel campo  Partita Iva", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtPartIva().requestFocus();
		} else if ((duplicato) && (i != indModificato)) {
			JOptionPane.showConfirmDialog(this, "Partita Iva gi\u00e0 presente nella liste", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtPartIva().requestFocus();
		} else if ((ElementiLista.getLista_cf_quadro_d().size() + ElementiLista.getLista_piva_quadro_d().size()) == MaxNumList && indModificato == -1) {
			JOptionPane.showConfirmDialog(this, "Impossibile inserire pi\u00f9 di " + MaxNumList + " elementi nelle liste", "ATTENZIONE", JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			getTxtPartIva().requestFocus();
		} else if ((getTxtPartIva().getText().trim().length() == LENTxtCodFis) &&
				(!(checkPIva.controllaPartitaIva()) ||
				 (checkPIva.trattPartitaIva().charAt(0) != '2'))) {
			JOptionPane.showConfirmDialog(this, "Partita Iva errata", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtPartIva().requestFocus();
		} else if (indModificato == -1 && ElementiLista.getLista_piva_quadro_d().size() == 1 &&
				(ElementiLista.getTipo_rapporto_quadro_d().substring(0, 1).trim()).equals("4")) {
			JOptionPane.showConfirmDialog(this, "Per la variazione d'ufficio si pu\u00f2 inserire solo una Partita Iva", "ATTENZIONE", JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			getTxtPartIva().requestFocus();
		} else {
			// A new entry goes to gestisciLista with mode 1, an edit with mode 2 and the index
			// being edited.
			if (indModificato == -1) {
				GestioneForm.gestisciLista(indModificato, getTxtPartIva().getText().trim(), ElementiLista.getLista_piva_quadro_d(), 1);
			} else {
				GestioneForm.gestisciLista(indModificato, getTxtPartIva().getText(), ElementiLista.getLista_piva_quadro_d(), 2);
			}
			FrmPrincipale.setChkModificato(true);
			getTxtPartIva().setText("");
			dispose();
		}
	}

	/**
	 * Invoked when the Window is set to be the active Window. Only a Frame or a Dialog can be the active Window. The native windowing
	 * system may denote the active Window or its children with special decorations, such as a highlighted title bar. The active Window
	 * is always either the focused Window, or the first Frame or Dialog that is an owner of the focused Window.
	 */

	public void windowActivated(WindowEvent e) {}

	/**
	 * Invoked when a Window has been closed as the result of calling dispose on the window.
	 */
	public void windowClosed(WindowEvent e) {}

	/**
	 * Invoked when the user attempts to close the window from the window's system menu. If the program does not explicitly hide or
	 * dispose the window while processing this event, the window close operation will be cancelled.
	 */
	public void windowClosing(WindowEvent e) {
		// The default close operation still disposes the dialog after this flag is cleared.
		GestioneForm.setChiudi_form(false);
	}

	/**
	 * Invoked when a Window is no longer the active Window. Only a Frame or a Dialog can be the active Window. The native windowing
	 * system may denote the active Window or its children with special decorations, such as a highlighted title bar. The active Window
	 * is always either the focused Window, or the first Frame or Dialog that is an owner of the focused Window.
	 */
	public void windowDeactivated(WindowEvent e) {}

	/**
	 * Invoked when a Window is changed from a minimized to a normal state.
	 */
	public void windowDeiconified(WindowEvent e) {}

	/**
	 * Invoked when a Window is changed from a normal to a minimized state. For many platforms, a minimized Window is displayed as the
	 * icon specified in the Windows iconImage property.
	 */
	public void windowIconified(WindowEvent e) {}

	/**
	 * Invoked the first time a window is made visible.
	 */
	public void windowOpened(WindowEvent e) {
		// Cancella is enabled here as well when the field was preloaded before the dialog opened.
		getTxtPartIva().requestFocus();
		if (getTxtPartIva().getText().trim().length() != 0) {
			getbtnCancella().setEnabled(true);
		}
	}

	/**
	 * Invoked when a key has been pressed. See the class description for KeyEvent for a definition of a key pressed event.
	 */
	public void keyPressed(KeyEvent e) {}

	/**
	 * Invoked when a key has been released. See the class description for KeyEvent for a definition of a key released event.
	 */
	public void keyReleased(KeyEvent e) {
		// Ok is enabled on the first non-empty text and is not disabled again here.
		if (getTxtPartIva().getText().trim().length() != 0) {
			getOk().setEnabled(true);
		}
		int pos = 0;
		pos = getTxtPartIva().getCaretPosition();
		// Remove the character just before the caret if it is not a digit
		if (pos > 0 && !Character.isDigit(getTxtPartIva().getText().charAt(pos - 1))) {
			getTxtPartIva().setText(getTxtPartIva().getText().substring(0, pos - 1) + getTxtPartIva().getText().substring((pos), getTxtPartIva().getText().length()));
			getTxtPartIva().setCaretPosition(pos - 1);
			return;
		}

		// At exactly LENTxtCodFis characters, focus moves to Ok. Past that, the excess characters
		// before the caret are removed, so with 12 characters and the caret at 12 the 12th is dropped.
		// Whatever still exceeds LENTxtCodFis is cut from the end.
		if (getTxtPartIva().getText().length() == LENTxtCodFis) {
			getOk().requestFocus();
		} else if (getTxtPartIva().getText().length() > LENTxtCodFis) {
			String testo = getTxtPartIva().getText();
			int da = Math.max(0, pos - (testo.length() - LENTxtCodFis));
			testo = testo.substring(0, da) + testo.substring(pos, testo.length());
			getTxtPartIva().setText(testo.length() > LENTxtCodFis ? testo.substring(0, LENTxtCodFis) : testo);
			getOk().requestFocus();
		}
	}

	/**
	 * Invoked when a key has been typed. See the class description for KeyEvent for a definition of a key typed event.
	 */
	public void keyTyped(KeyEvent e) {}
}
