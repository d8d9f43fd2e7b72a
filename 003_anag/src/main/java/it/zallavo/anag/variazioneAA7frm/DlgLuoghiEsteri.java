/*
 * Modal Swing dialog that collects one foreign location: an address, a city, a foreign state and
 * an Acquisizione/Chiusura type. It writes that location into the shared list from
 * ElementiLista.getLista_depositari_luoghi_esteri() through GestioneForm.gestisciLista. A caller
 * fills the fields with riempiLuoghiEsteri, passing -1 for a new entry or a list index to edit. It
 * must do this before showing the dialog, because setModal(true) blocks the showing thread until
 * dispose. Ok runs ok_ActionPerformed, which validates the fields, pads them into one fixed-width
 * record, rejects duplicates and hands the record over with code 1 or 2; Cancella hands over the
 * edited index with code 3. The state text field is static, so every instance shares one component
 * and its text, and the Ok, Cancella and Annulla paths all clear it before closing.
 */
package it.zallavo.anag.variazioneAA7frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.form.GestioneForm;
import it.zallavo.anag.variazioneaa7.formatocampi.Bottone;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Its own actionPerformed handles only the state-picker button; Ok, Annulla and Cancella go
 * through IvjEventHandler, and of the WindowListener methods only windowClosing has a body.
 */
public class DlgLuoghiEsteri extends javax.swing.JDialog implements java.awt.event.ActionListener, java.awt.event.TextListener, java.awt.event.WindowListener {
	private static final long serialVersionUID = 1L;
	private javax.swing.JPanel ivjContentsPane = null;
	/**
	 * Single dispatcher shared by the three buttons that initConnections registers with it.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JLabel ivjLabel3 = null;
	private javax.swing.JLabel ivjlblStatoEstero = null;
	private Bottone ivjButton1 = null;
	private Bottone ivjOk = null;
	public javax.swing.JTextField ivjTxtIndEstero = null;
	private JLabel lbl_tipo_comunicazione = null;
	private JComboBox cmb_tipo_comunicazione = null;
	private Bottone ivjbtnStatiEsteri = null;
	/**
	 * Static, so gettxtStatoEstero creates it once and every later dialog instance reuses the same
	 * component; any text left in it survives dispose and shows up in the next dialog.
	 */
	public static javax.swing.JTextField ivjtxtStatoEstero = null;
	/**
	 * Set to true each time the state picker opens; nothing in this class sets it back to false.
	 */
	static boolean statiEsteri = false;
	private FrmStati varStati = null;
	/**
	 * -1 means a new entry; any other value is the index of the list element being edited. Only
	 * riempiLuoghiEsteri sets it, and it drives the 6-element limit, the gestisciLista code and
	 * which element the Netherlands duplicate check skips.
	 */
	private int indModificato = -1;

	/**
	 * Matches the event source by reference against the lazily built components; this works
	 * because each getter returns the same cached instance after its first call.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.TextListener {
		@Override
		public void actionPerformed(final java.awt.event.ActionEvent e) {
			if (e.getSource() == DlgLuoghiEsteri.this.getButton1()) {
				DlgLuoghiEsteri.this.connEtoC1(e);
			}
			if (e.getSource() == getOk()) {
				DlgLuoghiEsteri.this.connEtoC4(e);
			}
			if (e.getSource() == getbtnCancella()) {
				DlgLuoghiEsteri.this.collBtnCancella(e);
			}
		}

		@Override
		public void textValueChanged(final java.awt.event.TextEvent e) {
			if (e.getSource() == DlgLuoghiEsteri.this.getTxtIndEstero()) {
				DlgLuoghiEsteri.this.collTxtIndEstero(e);
			}
			if (e.getSource() == gettxtStatoEstero()) {
				DlgLuoghiEsteri.this.collTxtStatoEstero(e);
			}
			if (e.getSource() == getTxtCittaEstero()) {
				DlgLuoghiEsteri.this.collTxtCittaEstero(e);
			}
		}
	}
	private javax.swing.JButton ivjbtnCancella = null;

	private javax.swing.JLabel ivjlbl_citta = null;
	private javax.swing.JTextField ivjTxtCittaEstero = null;

	public DlgLuoghiEsteri(final JFrame parent) {
		super(parent);
		initialize();
	}

	@Override
	public void actionPerformed(final java.awt.event.ActionEvent e) {
		// Opens a fresh FrmStati with a new, separate JFrame as parent on every click; the
		// previous reference in varStati is simply replaced.
		if (e.getSource() == getbtnStatiEsteri()) {
			statiEsteri = true;
			setVarStati(new FrmStati(new JFrame()));
			getVarStati().show();
		}
	}

	public void btnCancella_ActionPerformed2(final java.awt.event.ActionEvent actionEvent) {
		// Passes code 3 with an empty element and the edited index; the Cancella button is only
		// enabled when riempiLuoghiEsteri received an index other than -1.
		GestioneForm.gestisciLista(indModificato, "", ElementiLista.getLista_depositari_luoghi_esteri(), 3);
		FrmPrincipale.setChkModificato(true);
		this.dispose();
	}

	private void collBtnCancella(final java.awt.event.ActionEvent event) {
		try {
			// Clears the shared static state field first, so the next dialog does not start with
			// this entry's state.
			gettxtStatoEstero().setText("");
			btnCancella_ActionPerformed2(event);
		} catch (final java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void collTxtCittaEstero(final java.awt.event.TextEvent event) {
		try {
			txtCittaEstero_TextValueChanged(event);
		} catch (final java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void collTxtIndEstero(final java.awt.event.TextEvent event) {
		try {
			txtIndEstero_TextValueChanged(event);
		} catch (final java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void collTxtStatoEstero(final java.awt.event.TextEvent event) {
		try {
			txtStatoEstero_TextValueChanged(event);
		} catch (final java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Annulla clears the shared state field for the same reason, then closes without touching the
	 * list or the modified flag.
	 */
	private void connEtoC1(final java.awt.event.ActionEvent event) {
		try {
			gettxtStatoEstero().setText("");
			this.dispose();
		} catch (final java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC4(final java.awt.event.ActionEvent event) {
		try {
			ok_ActionPerformed(event);
		} catch (final java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Starts disabled; riempiLuoghiEsteri enables it only when editing an existing element.
	 */
	private javax.swing.JButton getbtnCancella() {
		if (ivjbtnCancella == null) {
			try {
				ivjbtnCancella = new javax.swing.JButton();
				ivjbtnCancella.setName("btnCancella");
				ivjbtnCancella.setBounds(36, 215, 96, 23);
				ivjbtnCancella.setEnabled(false);
				ivjbtnCancella.setText("Cancella");
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnCancella;
	}

	private Bottone getbtnStatiEsteri() {
		if (ivjbtnStatiEsteri == null) {
			try {
				ivjbtnStatiEsteri = new Bottone("", true, null, null);
				ivjbtnStatiEsteri.setName("btnStatiEsteri");
				ivjbtnStatiEsteri.setBounds(353, 152, 25, 23);
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnStatiEsteri;
	}

	private Bottone getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new Bottone("Annulla", false, new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"), new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
				ivjButton1.setName("Button1");
				ivjButton1.setBounds(318, 215, 96, 23);
				ivjButton1.setHorizontalAlignment(SwingConstants.LEFT);
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton1;
	}

	/**
	 * The null layout means each child is placed only by its own setBounds. The nested
	 * getContentsPane() calls below return the panel that was just assigned, so they do not
	 * recurse.
	 */
	private javax.swing.JPanel getContentsPane() {
		if (ivjContentsPane == null) {
			try {
				ivjContentsPane = new javax.swing.JPanel();
				ivjContentsPane.setName("ContentsPane");
				ivjContentsPane.setLayout(null);
				getContentsPane().add(getLabel3(), getLabel3().getName());
				getContentsPane().add(getTxtIndEstero(), getTxtIndEstero().getName());
				getContentsPane().add(getlblStatoEstero(), getlblStatoEstero().getName());
				getContentsPane().add(getOk(), getOk().getName());
				getContentsPane().add(getButton1(), getButton1().getName());
				getContentsPane().add(gettxtStatoEstero(), gettxtStatoEstero().getName());
				getContentsPane().add(getbtnStatiEsteri(), getbtnStatiEsteri().getName());
				getContentsPane().add(getbtnCancella(), getbtnCancella().getName());

				getContentsPane().add(getlbl_citta(), getlbl_citta().getName());
				getContentsPane().add(getTxtCittaEstero(), getTxtCittaEstero().getName());
				getContentsPane().add(getLbl_Tipo_Comunicazione(), getLbl_Tipo_Comunicazione().getName());
				getContentsPane().add(getcmb_tipo_comunicazione(), getcmb_tipo_comunicazione().getName());

			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjContentsPane;
	}

	private javax.swing.JLabel getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new javax.swing.JLabel();
				ivjLabel3.setName("Label3");
				ivjLabel3.setText("Indirizzo");
				ivjLabel3.setBounds(39, 57, 90, 23);

			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}

	private javax.swing.JLabel getlbl_citta() {
		if (ivjlbl_citta == null) {
			try {
				ivjlbl_citta = new javax.swing.JLabel();
				ivjlbl_citta.setName("lbl_citta");
				ivjlbl_citta.setText("Città");
				ivjlbl_citta.setBounds(40, 104, 90, 23);
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlbl_citta;
	}

	private javax.swing.JLabel getlblStatoEstero() {
		if (ivjlblStatoEstero == null) {
			try {
				ivjlblStatoEstero = new javax.swing.JLabel();
				ivjlblStatoEstero.setName("lblStatoEstero");
				ivjlblStatoEstero.setText("Stato estero");
				ivjlblStatoEstero.setBounds(39, 150, 93, 23);
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlblStatoEstero;
	}

	private Bottone getOk() {
		if (ivjOk == null) {
			try {
				ivjOk = new Bottone("Ok", false, new ImageIcon(FrmPrincipale.ROOTimg + "vok.gif"), new ImageIcon(FrmPrincipale.ROOTimg + "vok1.gif"));
				ivjOk.setName("Ok");
				ivjOk.setBounds(230, 215, 76, 23);
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOk;
	}

	private javax.swing.JTextField getTxtCittaEstero() {
		if (ivjTxtCittaEstero == null) {
			try {
				ivjTxtCittaEstero = new javax.swing.JTextField();
				ivjTxtCittaEstero.setName("TxtCittaEstero");
				ivjTxtCittaEstero.setBackground(java.awt.Color.white);
				ivjTxtCittaEstero.setBounds(140, 101, 250, 24);
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTxtCittaEstero;
	}

	private javax.swing.JTextField getTxtIndEstero() {
		if (ivjTxtIndEstero == null) {
			try {
				ivjTxtIndEstero = new javax.swing.JTextField();
				ivjTxtIndEstero.setName("TxtIndEstero");
				ivjTxtIndEstero.setBackground(java.awt.Color.white);
				ivjTxtIndEstero.setBounds(139, 54, 250, 24);
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTxtIndEstero;
	}

	private JComboBox getcmb_tipo_comunicazione() {
		if (cmb_tipo_comunicazione == null) {
			try {
				// Holds two items: index 0 is Acquisizione and index 1 is Chiusura. Adding the
				// first item makes it the selection, so getSelectedItem in ok_ActionPerformed is
				// not null. The selected text, upper-cased, becomes the last field of the record.
				cmb_tipo_comunicazione = new JComboBox<String>();
				cmb_tipo_comunicazione.setName("ChcTipoRic");
				cmb_tipo_comunicazione.setBounds(160, 14, 131, 23);
				cmb_tipo_comunicazione.addItem("Acquisizione");
				cmb_tipo_comunicazione.addItem("Chiusura");
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return cmb_tipo_comunicazione;
	}

	private JLabel getLbl_Tipo_Comunicazione() {
		if (lbl_tipo_comunicazione == null) {
			try {
				lbl_tipo_comunicazione = new JLabel();
				lbl_tipo_comunicazione.setName("lbl_tipo_comunicazione");
				lbl_tipo_comunicazione.setText("Tipo comunicazione");
				lbl_tipo_comunicazione.setBounds(39, 14, 115, 23);
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return lbl_tipo_comunicazione;
	}

	private javax.swing.JTextField gettxtStatoEstero() {
		if (ivjtxtStatoEstero == null) {
			try {
				ivjtxtStatoEstero = new javax.swing.JTextField();
				ivjtxtStatoEstero.setName("txtStatoEstero");
				ivjtxtStatoEstero.setBackground(java.awt.Color.white);
				ivjtxtStatoEstero.setBounds(139, 150, 208, 26);
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjtxtStatoEstero;
	}

	public FrmStati getVarStati() {
		return varStati;
	}

	/**
	 * Empty, so every Throwable routed here by the wrappers is discarded and the dialog carries on
	 * in whatever state it reached.
	 */
	private void handleException(final java.lang.Throwable exception) {

	}

	/**
	 * The state-picker button goes to this.actionPerformed, while the other three buttons go to
	 * ivjEventHandler.
	 */
	private void initConnections() throws java.lang.Exception {
		addWindowListener(this);
		getbtnStatiEsteri().addActionListener(this);
		getButton1().addActionListener(ivjEventHandler);
		getOk().addActionListener(ivjEventHandler);
		getbtnCancella().addActionListener(ivjEventHandler);
	}

	private void initialize() {
		try {
			setName("DlgLuoghiEsteri");
			// Modal, so showing the dialog blocks the caller until one of the closing paths calls
			// dispose.
			setModal(true);
			setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			setSize(433, 280);
			setTitle("Luoghi di conservazione delle fatture all'estero");
			setContentPane(getContentsPane());
			initConnections();
		} catch (final java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Sits outside the try, so it still runs if the setup above throws.
		final CentraFinestra centra = new CentraFinestra(this);
		centra.centraFinestra();
		this.repaint();
	}

	public void ok_ActionPerformed(final java.awt.event.ActionEvent actionEvent) {
		String tmpInd = "";
		String tmpCitta = "";
		String tmpComune = "";
		String corpo = "";
		String tipo_com = "";
		String elemento;
		boolean duplicato;
		boolean lettera = false;

		// Looks for at least one letter in the address; an address made only of digits or symbols
		// is rejected below.
		for (int c = 0; c < getTxtIndEstero().getText().trim().length(); c++) {
			if (Character.isLetter(getTxtIndEstero().getText().charAt(c))) {
				lettera = true;
				break;
			}
		}

		// All three fields must be non-blank after trimming; otherwise the else branch at the end
		// names a missing field.
		if (!getTxtIndEstero().getText().trim().equals("") && !gettxtStatoEstero().getText().trim().equals("") && !getTxtCittaEstero().getText().trim().equals("")) {
			// Checks run in a fixed order: a letter in the address, address length, state not
			// ITALIA, state length, city length. The first failure shows an error, moves focus and
			// leaves the dialog open with its values.
			if (!lettera) {
				corpo = "Impostare almeno una lettera nel campo Indirizzo estero";
				JOptionPane.showConfirmDialog(this, corpo, "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				this.getTxtIndEstero().requestFocus();
			} else if (getTxtIndEstero().getText().trim().length() > 60) {
				JOptionPane.showConfirmDialog(this,
						"Inserire al massimo 60 caratteri nel campo Indirizzo",
						"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE);
				this.getTxtIndEstero().requestFocus();
			} else if (gettxtStatoEstero().getText().trim().equalsIgnoreCase("ITALIA"))	{
				JOptionPane.showConfirmDialog(this, "Indicare lo Stato Estero","ATTENZIONE",JOptionPane.DEFAULT_OPTION , JOptionPane.ERROR_MESSAGE);
				gettxtStatoEstero().requestFocus();
			} else if (gettxtStatoEstero().getText().trim().length() > 30) {
				JOptionPane.showConfirmDialog(this,
						"Inserire al massimo 30 caratteri nel campo Stato Estero",
						"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE);
				gettxtStatoEstero().requestFocus();
			} else if (getTxtCittaEstero().getText().trim().length() > 30) {
				JOptionPane.showConfirmDialog(this,
						"Inserire al massimo 30 caratteri nel campo Citt\u00e0",
						"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE);
				this.getTxtCittaEstero().requestFocus();
			} else {
				// The 6-element cap applies only to new entries, so an existing element can still
				// be edited while the list is full.
				if (ElementiLista.getLista_depositari_luoghi_esteri().size() == 6 && indModificato == -1) {
					JOptionPane.showConfirmDialog(this, "Impossibile inserire pi\u00f9 di 6 elementi", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
					getButton1().requestFocus();
				} else {
					tmpComune = gettxtStatoEstero().getText().trim();
					tmpInd = getTxtIndEstero().getText().trim();
					tmpCitta = getTxtCittaEstero().getText().trim();

					tipo_com = getcmb_tipo_comunicazione().getSelectedItem().toString().trim().toUpperCase();

					// Pads each field to its fixed width. For example "VIA ROMA 1" (10 chars) gets
					// 50 spaces to reach 60. The length checks above guarantee no field is longer
					// than its width.
					while (tmpInd.length() < 60) {
						tmpInd = tmpInd + " ";
					}
					while (tmpComune.length() < 30) {
						tmpComune = tmpComune + " ";
					}
					while (tmpCitta.length() < 30) {
						tmpCitta = tmpCitta + " ";
					}

					// Record layout: address at 0–59, NBSP at 60, city at 61–90, NBSP at 91, state
					// at 92–121, NBSP at 122, type from 123. substring(92,122) below reads the
					// state and substring(0,60) reads the address, so stored elements must be at
					// least 122 characters long.
					elemento = (tmpInd.toUpperCase() + '\u00A0' + tmpCitta.toUpperCase() + '\u00A0' + tmpComune.toUpperCase() + '\u00A0' + tipo_com);
					duplicato = false;

					// For the three Netherlands spellings, another element whose state is any of
					// these spellings and whose padded address is the same counts as a duplicate,
					// even if its city or type differs. For example, a new OLANDA entry matches a
					// stored PAESI BASSI entry with the same address.
					if (gettxtStatoEstero().getText().trim().equalsIgnoreCase("PAESI BASSI") || gettxtStatoEstero().getText().trim().equalsIgnoreCase("PAESIBASSI") || gettxtStatoEstero().getText().trim().equalsIgnoreCase("OLANDA")) {
						for (int i = 0; i < ElementiLista.getLista_depositari_luoghi_esteri().size(); i++) {
							if (i != indModificato && ((ElementiLista.getLista_depositari_luoghi_esteri().elementAt(i)).toString().substring(92, 122).trim().equalsIgnoreCase("PAESIBASSI")
									|| (ElementiLista.getLista_depositari_luoghi_esteri().elementAt(i)).toString().substring(92, 122).trim().equalsIgnoreCase("PAESI BASSI")
									|| (ElementiLista.getLista_depositari_luoghi_esteri().elementAt(i)).toString().substring(92, 122).trim().equalsIgnoreCase("OLANDA"))
									&&
									(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(i)).toString().toUpperCase().substring(0, 60).equalsIgnoreCase(elemento.toUpperCase().substring(0, 60))
									) {
								duplicato = true;
								break;
							}
						}
					}
					// Compares the whole record, upper-cased on both sides, against each element
					// in the list.
					for (int i = 0; i < ElementiLista.getLista_depositari_luoghi_esteri().size(); i++) {
						if (((ElementiLista.getLista_depositari_luoghi_esteri().elementAt(i)).toString().toUpperCase()).equals(elemento.toUpperCase())) {
							duplicato = true;
							break;
						}
					}
					// On a duplicate the dialog stays open with the entered values, and focus
					// moves to the state-picker button.
					if (duplicato) {
						JOptionPane.showConfirmDialog(this, "Dati già presenti in lista", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
						getbtnStatiEsteri().requestFocus();
						return;
					} else {
						// Code 1 with -1 for a new entry, code 2 with the edited index otherwise.
						if (indModificato == -1) {
							GestioneForm.gestisciLista(indModificato, elemento, ElementiLista.getLista_depositari_luoghi_esteri(), 1);
						} else {
							GestioneForm.gestisciLista(indModificato, elemento, ElementiLista.getLista_depositari_luoghi_esteri(), 2);
						}

						// Clears the shared state field after saving, then marks the main form
						// modified and closes.
						setTxtStatoest("");
						FrmPrincipale.setChkModificato(true);
						this.dispose();
					}
				}
			}
		} else {
			// Each empty field overwrites the message, so the last empty one wins: with everything
			// blank the message asks for the city. Focus goes to the address if it is empty, else
			// to the state if it is empty; no focus request is made for the city.
			if (gettxtStatoEstero().getText().trim().equals("")) {
				corpo = "Impostare il campo Stato estero";
			}
			if (getTxtIndEstero().getText().trim().equals("")) {
				corpo = "Impostare il campo Indirizzo";
			}
			if (getTxtCittaEstero().getText().trim().equals("")) {
				corpo = "Impostare il campo Citta'";
			}
			JOptionPane.showConfirmDialog(this, corpo, "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			if (gettxtStatoEstero().getText().trim().equals("")) {
				gettxtStatoEstero().requestFocus();
			}
			if (getTxtIndEstero().getText().trim().equals("")) {
				this.getTxtIndEstero().requestFocus();
			}
		}
	}

	/**
	 * Each string is trimmed, so a null argument throws NullPointerException. sel_tipo_com should
	 * be 0 or 1 (or -1 to clear the selection); other values make JComboBox throw
	 * IllegalArgumentException. Because the dialog is modal, call this before showing it.
	 */
	public void riempiLuoghiEsteri(final String ind, final String statoEstero, final String citta, final int sel_tipo_com, final int indice) {
		this.getTxtIndEstero().setText(ind.trim());
		this.gettxtStatoEstero().setText(statoEstero.trim());
		this.getTxtCittaEstero().setText(citta.trim());
		this.getcmb_tipo_comunicazione().setSelectedIndex(sel_tipo_com);
		indModificato = indice;
		if (indModificato != -1) {
			getbtnCancella().setEnabled(true);
		}
	}

	/**
	 * Static and writes to the shared field; if no instance has created that field yet it is still
	 * null, and this throws NullPointerException.
	 */
	public static void setTxtStatoest(final String valore) {
		ivjtxtStatoEstero.setText(valore);
	}

	/**
	 * Stores the FrmStati opened by the state-picker button so getVarStati can return it.
	 */
	public void setVarStati(final FrmStati newVarStati) {
		if (varStati != newVarStati) {
			try {
				varStati = newVarStati;
			} catch (final java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	@Override
	public void textValueChanged(final java.awt.event.TextEvent e) {

	}

	/**
	 * If the caret is at 1 and the first character is not a letter or digit, it is removed, so the
	 * city cannot start with a space or punctuation. At exactly 60 characters focus moves to the
	 * state field, and above 60 the character before the caret is dropped. ok_ActionPerformed caps
	 * the city at 30, so lengths from 31 to 60 pass here but are refused on Ok.
	 */
	public void txtCittaEstero_TextValueChanged(final java.awt.event.TextEvent textEvent) {
		int pos = 0;
		pos = getTxtCittaEstero().getCaretPosition();
		if (pos == 1) {
			if (!Character.isLetterOrDigit(getTxtCittaEstero().getText().charAt(pos - 1))) {
				this.getTxtCittaEstero().setText(getTxtCittaEstero().getText().substring(0, pos - 1) + getTxtCittaEstero().getText().substring(pos, getTxtCittaEstero().getText().length()));
				this.getTxtCittaEstero().setCaretPosition(pos - 1);
				return;
			}
		}
		if (getTxtCittaEstero().getText().length() == 60) {
			gettxtStatoEstero().requestFocus();
			return;
		}
		// l'input supera i 60 caratteri consentiti, elimina l'ultimo inputato
		if (getTxtCittaEstero().getText().length() > 60) {
			this
					.getTxtCittaEstero()
					.setText(
							getTxtCittaEstero().getText().substring(0, pos - 1) + getTxtCittaEstero().getText().substring(pos, getTxtCittaEstero().getText().length()));
			gettxtStatoEstero().requestFocus();
		}

	}

	/**
	 * Same filter as the city field: the first character must be a letter or digit, and 60
	 * characters are allowed, which matches the address limit in ok_ActionPerformed.
	 */
	public void txtIndEstero_TextValueChanged(final java.awt.event.TextEvent textEvent) {
		int pos = 0;
		pos = getTxtIndEstero().getCaretPosition();
		if (pos == 1) {
			if (!Character.isLetterOrDigit(getTxtIndEstero().getText().charAt(pos - 1))) {
				this.getTxtIndEstero().setText(getTxtIndEstero().getText().substring(0, pos - 1) + getTxtIndEstero().getText().substring(pos, getTxtIndEstero().getText().length()));
				this.getTxtIndEstero().setCaretPosition(pos - 1);
				return;
			}
		}
		if (getTxtIndEstero().getText().length() == 60) {
			gettxtStatoEstero().requestFocus();
			return;
		}
		// l'input supera i 60 caratteri consentiti, elimina l'ultimo inputato
		if (getTxtIndEstero().getText().length() > 60) {
			this.getTxtIndEstero().setText(getTxtIndEstero().getText().substring(0, pos - 1) + getTxtIndEstero().getText().substring(pos, getTxtIndEstero().getText().length()));
			gettxtStatoEstero().requestFocus();
		}

	}

	/**
	 * The character before the caret is removed unless it is a letter, a digit, a space or one of
	 * , . ' - ( ) /. Unlike the other two fields, this check applies at every position. With the
	 * caret at 0, charAt(-1) throws StringIndexOutOfBoundsException, which collTxtStatoEstero
	 * catches and discards. The length limit here is 30.
	 */
	public void txtStatoEstero_TextValueChanged(final java.awt.event.TextEvent textEvent) {
		int pos = 0;
		pos = gettxtStatoEstero().getCaretPosition();
		if (!Character.isLetterOrDigit(gettxtStatoEstero().getText().charAt(pos - 1)) && gettxtStatoEstero().getText().charAt(pos - 1) != ' ' && gettxtStatoEstero().getText().charAt(pos - 1) != ','
				&& gettxtStatoEstero().getText().charAt(pos - 1) != '.' && gettxtStatoEstero().getText().charAt(pos - 1) != '\'' && gettxtStatoEstero().getText().charAt(pos - 1) != '-'
				&& gettxtStatoEstero().getText().charAt(pos - 1) != '(' && gettxtStatoEstero().getText().charAt(pos - 1) != ')' && gettxtStatoEstero().getText().charAt(pos - 1) != '/') {
			this
					.gettxtStatoEstero()
					.setText(
							gettxtStatoEstero().getText().substring(0, pos - 1) + gettxtStatoEstero().getText().substring(pos, gettxtStatoEstero().getText().length()));
			gettxtStatoEstero().setCaretPosition(pos - 1);
			return;
		}
		if (gettxtStatoEstero().getText().length() == 30) {
			gettxtStatoEstero().requestFocus();
			return;
		}
		// l'input supera i 30 caratteri consentiti, elimina l'ultimo inputato
		if (gettxtStatoEstero().getText().length() > 30) {
			this.gettxtStatoEstero().setText(gettxtStatoEstero().getText().substring(0, pos - 1) + gettxtStatoEstero().getText().substring(pos, gettxtStatoEstero().getText().length()));
			gettxtStatoEstero().requestFocus();
		}

	}

	@Override
	public void windowActivated(final java.awt.event.WindowEvent e) {
	}

	@Override
	public void windowClosed(final java.awt.event.WindowEvent e) {
	}

	/**
	 * Swing fires this only when the user closes the window from its title bar, not on the dispose
	 * calls made by the buttons, so GestioneForm's flag is set to false only on that path.
	 */
	@Override
	public void windowClosing(final java.awt.event.WindowEvent e) {
		GestioneForm.setChiudi_form(false);
	}

	@Override
	public void windowDeactivated(final java.awt.event.WindowEvent e) {
	}

	@Override
	public void windowDeiconified(final java.awt.event.WindowEvent e) {
	}

	@Override
	public void windowIconified(final java.awt.event.WindowEvent e) {
	}

	@Override
	public void windowOpened(final java.awt.event.WindowEvent e) {
	}
}
