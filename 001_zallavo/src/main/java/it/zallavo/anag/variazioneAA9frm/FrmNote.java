/*
 * Lets the user edit the notes text shared through FrmPrincipale.allegati in a dialog with a text
 * area and Ok, Cancella and Annulla buttons. The no-argument and owner constructors call
 * initialize, which builds the components through getters that create each one on first use, sets
 * the title from FrmPrincipale.DocumentoAperto, routes every event to this same instance and
 * centres the window. The text area is filled from allegati when it is first created, and each key
 * release strips a fixed set of characters from it. Ok writes the text back and flags the main
 * form as modified only when the trimmed text differs, while Annulla discards the edits.
 */
package it.zallavo.anag.variazioneAA9frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneAA9.form.GestioneForm;

import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.TextListener;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The dialog listens to its own buttons, keys and window; each handler compares the event source
 * with the component returned by its getter to choose the action.
 */
public class FrmNote extends JDialog
		implements ActionListener, TextListener, WindowListener, KeyListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Each component field stays null until its getter first runs, so code should go through the
	 * getter, which creates and configures the component on that first call.
	 */
	private JButton ivjbtnAnnula = null;
	private JButton ivjbtnCancella = null;
	private JButton ivjbtnOk = null;
	private JTextArea ivjtxaAllegati = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JPanel ivjcpAllegati = null;

	public FrmNote() {
		initialize();
	}

	/**
	 * @param owner
	 *            javax.swing.JFrame
	 */
	public FrmNote(JFrame owner) {
		// Only this constructor and the no-argument one build the content and wire the listeners
		// through initialize.
		super(owner);
		initialize();
	}

	/**
	 * Does not build the dialog contents.
	 * 
	 * @param owner
	 *            javax.swing.JFrame
	 * @param title
	 *            java.lang.String
	 */
	public FrmNote(JFrame owner, String title) {
		super(owner, title);
	}

	/**
	 * Does not build the dialog contents.
	 * 
	 * @param owner
	 *            javax.swing.JFrame
	 * @param title
	 *            java.lang.String
	 * @param modal
	 *            boolean
	 */
	public FrmNote(JFrame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	/**
	 * Does not build the dialog contents.
	 * 
	 * @param owner
	 *            javax.swing.JFrame
	 * @param modal
	 *            boolean
	 */
	public FrmNote(JFrame owner, boolean modal) {
		super(owner, modal);
	}

	/**
	 * actionPerformed.
	 * 
	 * @param e
	 *            java.awt.event.ActionEvent
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {

		// These are separate ifs, not else-if, but a source can match only one button, so at most
		// one branch runs.
		if (e.getSource() == getbtnCancella()) {
			btnCancella_ActionEvents();
		}

		if (e.getSource() == getbtnOk()) {
			btnOk_ActionEvents();
		}

		if (e.getSource() == getbtnAnnula()) {
			// Annulla closes without writing to FrmPrincipale.allegati, so any edits are lost.
			dispose();
		}
	}

	/**
	 * btnCancella_ActionEvents.
	 */
	public void btnCancella_ActionEvents() {
		// Reads the field directly, so the text area must already exist, which initialize
		// guarantees.
		ivjtxaAllegati.setText("");
		gettxaAllegati().requestFocus();
	}

	/**
	 * btnOk_ActionEvents.
	 */
	public void btnOk_ActionEvents() {
		int pos = 0;

		// The character check runs only for non-blank text; blank text goes straight to the
		// comparison below.
		if (gettxaAllegati().getText().trim().length() != 0) {
			pos = gettxaAllegati().getCaretPosition();

			// a forbidden character just before the caret is removed instead of saving
			if (pos > 0 && (gettxaAllegati().getText().charAt(pos - 1) == 'à'
					|| (gettxaAllegati().getText().charAt(pos - 1) == 'è')
					|| (gettxaAllegati().getText().charAt(pos - 1) == 'é')
					|| (gettxaAllegati().getText().charAt(pos - 1) == 'ì')
					|| (gettxaAllegati().getText().charAt(pos - 1) == 'ò')
					|| (gettxaAllegati().getText().charAt(pos - 1) == 'ù')
					|| (gettxaAllegati().getText().charAt(pos - 1) == ')')
					|| (gettxaAllegati().getText().charAt(pos - 1) == '(')
					|| (gettxaAllegati().getText().charAt(pos - 1) == '"'))) {
				// Example: text "ciao(" with the caret at 5 has '(' at index 4, giving "ciao" with
				// the caret at 4; the dialog stays open and Ok must be pressed again.
				gettxaAllegati()
						.setText(
								gettxaAllegati().getText().substring(0, pos - 1)
										+ gettxaAllegati().getText().substring(pos,
												gettxaAllegati().getText().length()));
				gettxaAllegati().setCaretPosition(pos - 1);

				return;
			}
		}

		// The comparison ignores surrounding blanks: stored "nota" and typed "nota  " count as
		// equal, so nothing is stored and the flags stay as they were; otherwise the untrimmed
		// text is stored.
		if (!FrmPrincipale.allegati.trim().equals(gettxaAllegati().getText().trim())) {
			FrmPrincipale.allegati = gettxaAllegati().getText();
			// chkModificato true and chkSalva false mark the main form's data as changed and not
			// yet saved.
			FrmPrincipale.chkModificato = true;
			FrmPrincipale.chkSalva = false;
		}

		dispose();
	}

	/**
	 * Return the btnAnnula property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getbtnAnnula() {
		// Any Throwable while building goes to handleException, which does nothing, so the getter
		// can then return a null or partly configured button.
		if (ivjbtnAnnula == null) {
			try {
				ivjbtnAnnula = new javax.swing.JButton();
				ivjbtnAnnula.setName("btnAnnula");
				ivjbtnAnnula.setText("Annulla");
				ivjbtnAnnula.setBounds(330, 220, 106, 25);
				ivjbtnAnnula.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
				// Icon paths are the FrmPrincipale.ROOTimg prefix plus a file name; an ImageIcon
				// built from a missing file throws nothing and just has no image.
				ivjbtnAnnula.setIcon(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"));
				ivjbtnAnnula.setRolloverIcon(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnAnnula;
	}

	/**
	 * Return the btnCancella property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getbtnCancella() {
		if (ivjbtnCancella == null) {
			try {
				ivjbtnCancella = new javax.swing.JButton();
				ivjbtnCancella.setName("btnCancella");
				ivjbtnCancella.setText("Cancella");
				ivjbtnCancella.setBounds(43, 167, 116, 25);
				ivjbtnCancella.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				ivjbtnCancella.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				ivjbtnCancella.setIcon(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg + "cancella.gif"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnCancella;
	}

	/**
	 * Return the btnOk property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getbtnOk() {
		if (ivjbtnOk == null) {
			try {
				ivjbtnOk = new javax.swing.JButton();
				ivjbtnOk.setName("btnOk");
				ivjbtnOk.setText("Ok");
				ivjbtnOk.setBounds(235, 220, 85, 25);
				ivjbtnOk.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
				ivjbtnOk.setIcon(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg + "vok.gif"));
				ivjbtnOk.setRolloverIcon(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg + "vok1.gif"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnOk;
	}

	/**
	 * Return the cpAllegati property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getcpAllegati() {
		if (ivjcpAllegati == null) {
			try {
				ivjcpAllegati = new javax.swing.JPanel();
				ivjcpAllegati.setName("cpAllegati");
				// With a null layout each child is placed only by its own setBounds; the
				// getcpAllegati() calls below return the field already assigned above instead of
				// building a second panel.
				ivjcpAllegati.setLayout(null);
				getcpAllegati().add(getbtnCancella(), getbtnCancella().getName());
				getcpAllegati().add(getbtnOk(), getbtnOk().getName());
				getcpAllegati().add(getbtnAnnula(), getbtnAnnula().getName());
				getcpAllegati().add(getJScrollPane1(), getJScrollPane1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcpAllegati;
	}

	/**
	 * Return the JScrollPane1 property value.
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				ivjJScrollPane1.setBounds(43, 20, 397, 138);
				// Asking for the text area here is what first creates it and loads allegati into
				// it.
				getJScrollPane1().setViewportView(gettxaAllegati());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}

	/**
	 * Return the txaAllegati property value.
	 * 
	 * @return javax.swing.JTextArea
	 */
	private javax.swing.JTextArea gettxaAllegati() {
		// Unlike the other getters the try wraps the null check, which changes nothing in
		// behaviour.
		try {
			if (ivjtxaAllegati == null) {
				ivjtxaAllegati = new javax.swing.JTextArea();
				ivjtxaAllegati.setName("txaAllegati");
				ivjtxaAllegati.setBorder(new javax.swing.border.EtchedBorder());
				ivjtxaAllegati.setSelectionEnd(0);
				ivjtxaAllegati.setBounds(0, 0, 374, 120);
				ivjtxaAllegati.setColumns(0);

				// The text is read only at creation, so later changes to allegati are not shown; a
				// blank value such as "   " leaves the area empty instead of holding the spaces.
				if (FrmPrincipale.allegati.trim().length() != 0) {
					ivjtxaAllegati.setText(FrmPrincipale.allegati);
				} else {
					ivjtxaAllegati.setText("");
				}
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjtxaAllegati;
	}

	/**
	 * handleException.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * initConnections.
	 * 
	 * @exception java.lang.Exception
	 */
	private void initConnections() throws java.lang.Exception {
		// Window events, the three buttons and key events from the text area all go to this
		// instance.
		addWindowListener(this);
		getbtnCancella().addActionListener(this);
		getbtnOk().addActionListener(this);
		getbtnAnnula().addActionListener(this);
		gettxaAllegati().addKeyListener(this);
	}

	/**
	 * initialize.
	 */
	private void initialize() {
		try {
			setName("frmAllegati");
			// With DISPOSE_ON_CLOSE the title-bar close still delivers windowClosing before the
			// dialog is disposed.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(484, 301);

			if (FrmPrincipale.DocumentoAperto.trim().length() == 0) {
				setTitle("Note - Senza nome.dch");
			} else {
				// The title shows the file name of DocumentoAperto, wherever the file is stored.
				setTitle("Note - " + new java.io.File(FrmPrincipale.DocumentoAperto).getName());
			}

			setContentPane(getcpAllegati());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Centring runs after the try block and after setSize, so it uses the 484 by 301 size even
		// if building failed.
		CentraFinestra centra = new CentraFinestra(this);
		centra.centraFinestra();
	}

	/**
	 * keyPressed.
	 * 
	 * @param e
	 *            java.awt.event.KeyEvent
	 */
	public void keyPressed(java.awt.event.KeyEvent e) {
		if (e.getSource() == gettxaAllegati()) {
			txaAllegati_KeyPressed(e);
		}
	}

	/**
	 * keyReleased.
	 * 
	 * @param e
	 *            java.awt.event.KeyEvent
	 */
	public void keyReleased(java.awt.event.KeyEvent e) {
		if (e.getSource() == gettxaAllegati()) {
			txaAllegati_KeyReleased(e);
		}
	}

	/**
	 * keyTyped.
	 * 
	 * @param keyEvent
	 *            java.awt.event.KeyEvent
	 */
	public void keyTyped(java.awt.event.KeyEvent keyEvent) {
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			// A throwaway frame is the owner; with modal set, setVisible blocks until the dialog
			// is disposed, and the FrmPrincipale static fields read during construction must
			// already hold strings.
			FrmNote afrmAllegati = new FrmNote(new javax.swing.JFrame());
			afrmAllegati.setModal(true);

			try {
				// If a window-closer helper class can be loaded by name, it is constructed with
				// the dialog; any failure there is ignored and the dialog is still shown.
				Class<?> aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class<?>[] parmTypes = { java.awt.Window.class };
				java.lang.Object[] parms = { afrmAllegati };
				java.lang.reflect.Constructor<?> aCtor = aCloserClass.getConstructor(parmTypes);
				aCtor.newInstance(parms);
			} catch (java.lang.Throwable exception) {
			}

			afrmAllegati.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Eccezione occorsa in main() di java.awt.Dialog");
			// The message goes to standard error and the stack trace to standard output.
			exception.printStackTrace(System.out);
		}
	}

	public void newMethod() {
	}

	/**
	 * textValueChanged.
	 * 
	 * @param e
	 *            java.awt.event.TextEvent
	 */
	public void textValueChanged(java.awt.event.TextEvent e) {
		int pos = 0;
		pos = gettxaAllegati().getCaretPosition();

		if (gettxaAllegati().getText().charAt(pos - 1) == 'à'
				|| (gettxaAllegati().getText().charAt(pos - 1) == 'è')
				|| (gettxaAllegati().getText().charAt(pos - 1) == 'é')
				|| (gettxaAllegati().getText().charAt(pos - 1) == 'ì')
				|| (gettxaAllegati().getText().charAt(pos - 1) == 'ò')
				|| (gettxaAllegati().getText().charAt(pos - 1) == 'ù')
				|| (gettxaAllegati().getText().charAt(pos - 1) == ')')
				|| (gettxaAllegati().getText().charAt(pos - 1) == '(')
				|| (gettxaAllegati().getText().charAt(pos - 1) == '"')) {
			gettxaAllegati()
					.setText(gettxaAllegati().getText().substring(0, pos - 1)
							+ gettxaAllegati().getText().substring(pos, gettxaAllegati().getText().length()));
			gettxaAllegati().setCaretPosition(pos - 1);
		}
	}

	/**
	 * txaAllegati_KeyPressed.
	 * 
	 * @param keyEvent
	 *            java.awt.event.KeyEvent
	 */
	public void txaAllegati_KeyPressed(java.awt.event.KeyEvent keyEvent) {
	}

	/**
	 * txaAllegati_KeyReleased.
	 * 
	 * @param keyEvent
	 *            java.awt.event.KeyEvent
	 */
	public void txaAllegati_KeyReleased(java.awt.event.KeyEvent keyEvent) {
		// This runs after every key release on the text area and strips every listed character
		// from the whole text, keeping the caret after the same remaining characters.
		int pos = 0;
		// The caret is read before setText, because replacing the text moves the caret.
		pos = gettxaAllegati().getCaretPosition();

		String testo = gettxaAllegati().getText();
		String pulito = testo.replaceAll("[àèéìòù)(\"]", "");
		// Skipping setText when nothing was stripped leaves the caret and selection untouched on
		// ordinary keys.
		if (!pulito.equals(testo)) {
			gettxaAllegati().setText(pulito);
			// Example: "ab(cd" with the caret at 3 gives the prefix "ab(", cleaned to "ab" of
			// length 2, so the text becomes "abcd" with the caret at 2, still before 'c'.
			gettxaAllegati().setCaretPosition(testo.substring(0, pos).replaceAll("[àèéìòù)(\"]", "").length());
		}
	}

	/**
	 * windowActivated.
	 * 
	 * @param e
	 *            java.awt.event.WindowEvent
	 */
	public void windowActivated(java.awt.event.WindowEvent e) {
		// Each time the dialog becomes active the text area takes focus, so typing goes straight
		// into the notes.
		gettxaAllegati().requestFocus();
	}

	/**
	 * windowClosed.
	 * 
	 * @param e
	 *            java.awt.event.WindowEvent
	 */
	public void windowClosed(java.awt.event.WindowEvent e) {
	}

	/**
	 * windowClosing.
	 * 
	 * @param e
	 *            java.awt.event.WindowEvent
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		// Only a title-bar close reaches this; Ok and Annulla call dispose, which fires
		// windowClosed but not windowClosing, so they leave the GestioneForm flag as it was.
		GestioneForm.setChiudi_form(false);
	}

	/**
	 * windowDeactivated.
	 * 
	 * @param e
	 *            java.awt.event.WindowEvent
	 */
	public void windowDeactivated(java.awt.event.WindowEvent e) {
	}

	/**
	 * windowDeiconified.
	 * 
	 * @param e
	 *            java.awt.event.WindowEvent
	 */
	public void windowDeiconified(java.awt.event.WindowEvent e) {
	}

	/**
	 * windowIconified.
	 * 
	 * @param e
	 *            java.awt.event.WindowEvent
	 */
	public void windowIconified(java.awt.event.WindowEvent e) {
	}

	/**
	 * windowOpened.
	 * 
	 * @param e
	 *            java.awt.event.WindowEvent
	 */
	public void windowOpened(java.awt.event.WindowEvent e) {
	}
}
