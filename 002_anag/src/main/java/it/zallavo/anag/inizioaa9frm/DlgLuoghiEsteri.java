/*
 * Shows a modal form for one foreign place, made of an address, a city and a foreign state. The
 * three values are checked and then written as one fixed-width upper-case row into the shared list
 * returned by ElementiLista.getLista_depositari_luoghi_esteri(). To edit an existing row, a caller
 * first calls riempiLuoghiEsteri, which fills the fields and stores the row index in
 * indModificato; -1 means a new row. Ok passes the row to GestioneForm.gestisciLista with mode 1
 * to add it or mode 2 to replace it, and Cancella passes an empty string with mode 3; both then
 * flag FrmPrincipale as modified and close the dialog. The state field is static, so other code
 * can read it or clear it through getIvjtxtStatoEstero and setTxtStatoest, and a small button
 * beside it opens FrmStati.
 */
package it.zallavo.anag.inizioaa9frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.form.GestioneForm;
import it.zallavo.anag.inizioaa9.formatocampi.Bottone;

import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The dialog itself listens for the state-list button and for window events; the other buttons are
 * routed through IvjEventHandler.
 */
public class DlgLuoghiEsteri extends JDialog implements ActionListener,
		TextListener, WindowListener {

	private static final long serialVersionUID = 1L;
	private javax.swing.JPanel ivjContentsPane = null;
	/**
	 * One handler instance is shared by Annulla, Ok and Cancella; it tells them apart by comparing
	 * the event source with the lazily built getters, which return the same component on every
	 * call.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JLabel ivjLabel3 = null;
	private javax.swing.JLabel ivjlblStatoEstero = null;
	private Bottone ivjButton1 = null;
	private Bottone ivjOk = null;
	public javax.swing.JTextField ivjTxtIndEstero = null;
	private Bottone ivjbtnStatiEsteri = null;
	/**
	 * Static, so every dialog in the JVM shares the one field that gettxtStatoEstero builds first;
	 * this lets setTxtStatoest clear it without an instance, and it stays null until some dialog
	 * has been built.
	 */
	public static javax.swing.JTextField ivjtxtStatoEstero = null;
	/**
	 * Set to true when the state-list button opens FrmStati.
	 */
	static boolean statiEsteri=false;
	private FrmStati varStati = null;
	/**
	 * Index of the list row being edited, or -1 for a new row; only riempiLuoghiEsteri changes it,
	 * and it selects the gestisciLista mode in ok_ActionPerformed and the row that Cancella
	 * clears.
	 */
	private int indModificato=-1;

	class IvjEventHandler implements java.awt.event.ActionListener,
			java.awt.event.TextListener {
		/**
		 * Annulla empties the state field and closes, Ok runs the full validation and Cancella
		 * clears the edited row; each goes through a wrapper that logs any Throwable instead of
		 * letting it reach the event thread.
		 */
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == DlgLuoghiEsteri.this.getButton1())
				connEtoC1(e);
			if (e.getSource() == DlgLuoghiEsteri.this.getOk())
				connEtoC4(e);
			if (e.getSource() == DlgLuoghiEsteri.this.getbtnCancella())	
				collBtnCancella(e);
		}

		/**
		 * Dispatches to the per-field filters that keep each text field within its allowed first
		 * character, character set and length.
		 */
		public void textValueChanged(java.awt.event.TextEvent e) {
			if (e.getSource() == DlgLuoghiEsteri.this.getTxtIndEstero())
				collTxtIndEstero(e);
			if (e.getSource() == DlgLuoghiEsteri.this.gettxtStatoEstero())
				collTxtStatoEstero(e);
			if (e.getSource() == DlgLuoghiEsteri.this.getTxtCittaEstero())
				collTxtCittaEstero(e);
		}
	}

	private javax.swing.JButton ivjbtnCancella = null;
	private javax.swing.JLabel ivjlbl_citta=null;
	private javax.swing.JTextField ivjTxtCittaEstero=null;

	/**
	 * Only this constructor builds the components, listeners and centring through initialize; the
	 * other three just call the JDialog constructor and leave the dialog empty.
	 */
	public DlgLuoghiEsteri(javax.swing.JFrame ft) {
		super(ft);
		initialize();
	}

	public DlgLuoghiEsteri(javax.swing.JFrame ft, java.lang.String s) {
		super(ft, s);
	}

	public DlgLuoghiEsteri(javax.swing.JFrame ft, String s, boolean boolVal) {
		super(ft, s, boolVal);
	}

	public DlgLuoghiEsteri(javax.swing.JFrame ft, boolean modale) {
		super(ft, modale);
	}

	/**
	 * Reached from the state-list button, which is registered with the dialog directly; each press
	 * makes a fresh hidden JFrame the owner of a new FrmStati, replacing the reference held in
	 * varStati.
	 */
	public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
		if (actionEvent.getSource() == getbtnStatiEsteri()) {
			statiEsteri=true;
			setVarStati(new FrmStati(new javax.swing.JFrame()));
			getVarStati().show();
		}
	}

//	 Pulisci e chiudi la form
	public void btnCancella_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		GestioneForm.gestisciLista(indModificato,"",ElementiLista.getLista_depositari_luoghi_esteri(),3);
		FrmPrincipale.setChkModificato(true);
		dispose();
	}
		
		
//	 Pulisci e chiudi la form
	public void btnCancella_ActionPerformed1(
			java.awt.event.ActionEvent actionEvent) {
		// Same steps as btnCancella_ActionPerformed: mode 3 for the edited row, main form flagged,
		// dialog disposed.
		GestioneForm.gestisciLista(indModificato,"",ElementiLista.getLista_depositari_luoghi_esteri(),3);
		
		FrmPrincipale.setChkModificato(true);
		dispose();
	}
	
	
	// Pulisci e chiudi la form
	public void btnCancella_ActionPerformed2(
			java.awt.event.ActionEvent actionEvent) {
		// Mode 3 with an empty string on the row at indModificato; the Cancella button is enabled
		// only after riempiLuoghiEsteri receives an index other than -1, so from the button this
		// always targets an existing row.
		GestioneForm.gestisciLista(indModificato,"",ElementiLista.getLista_depositari_luoghi_esteri(),3);

		FrmPrincipale.setChkModificato(true);
		// The state field is static and outlives this dialog, so it is emptied here; otherwise the
		// next dialog built would start with this value.
		gettxtStatoEstero().setText("");
		dispose();
	}
	
	
	/**
	 * Any Throwable from the Cancella handler is logged by handleException rather than propagated.
	 */
	private void collBtnCancella(java.awt.event.ActionEvent arg1) {
		try {
			btnCancella_ActionPerformed2(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void collTxtCittaEstero(java.awt.event.TextEvent arg1) {
		try {
			txtCittaEstero_TextValueChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void collTxtIndEstero(java.awt.event.TextEvent arg1) {
		try {
			txtIndEstero_TextValueChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void collTxtStatoEstero(java.awt.event.TextEvent arg1) {
		try {
			txtStatoEstero_TextValueChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Annulla leaves the list untouched and only empties the shared state field before closing.
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			gettxtStatoEstero().setText("");
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC4(java.awt.event.ActionEvent arg1) {
		try {
			ok_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Built disabled; riempiLuoghiEsteri enables it only when an existing row index is supplied,
	 * so a new-row dialog offers no deletion.
	 */
	private javax.swing.JButton getbtnCancella() {
		if (ivjbtnCancella == null) {
			try {
				ivjbtnCancella = new javax.swing.JButton();
				ivjbtnCancella.setName("btnCancella");
				ivjbtnCancella.setBounds(36, 215, 96, 23);
				ivjbtnCancella.setEnabled(false);
				ivjbtnCancella.setText("Cancella");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnCancella;
	}

	private Bottone getbtnStatiEsteri() {
		if (ivjbtnStatiEsteri == null) {
			try {
				// Empty text and no icons; it sits right of the state field at x 353, just past
				// that field's right edge at 139 + 208 = 347.
				ivjbtnStatiEsteri = new Bottone("", true, null, null);
				ivjbtnStatiEsteri.setName("btnStatiEsteri");
				ivjbtnStatiEsteri.setBounds(353, 142, 25, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnStatiEsteri;
	}

	private Bottone getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new Bottone("Annulla", false, new ImageIcon(
						FrmPrincipale.ROOTimg + "xros1.gif"), new ImageIcon(
						FrmPrincipale.ROOTimg + "xros.gif"));
				ivjButton1.setName("Button1");
				ivjButton1.setBounds(318, 215, 96, 23);
				ivjButton1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton1;
	}

	/**
	 * Null layout, so every child relies on the absolute bounds set in its own getter; each getter
	 * creates its component on the first call, so this single pass builds the whole form.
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
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjContentsPane;
	}

	/**
	 * Returns the shared static state field, which is null until some dialog has called
	 * gettxtStatoEstero.
	 */
	public javax.swing.JTextField getIvjtxtStatoEstero() {
		return ivjtxtStatoEstero;
	}

	private javax.swing.JLabel getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new javax.swing.JLabel();
				ivjLabel3.setName("Label3");
				ivjLabel3.setText("Indirizzo");
				ivjLabel3.setBounds(39, 47, 90, 23);
			} catch (java.lang.Throwable ivjExc) {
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
				ivjlbl_citta.setBounds(40, 94, 90, 23);
			} catch (java.lang.Throwable ivjExc) {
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
				ivjlblStatoEstero.setBounds(39, 140, 93, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlblStatoEstero;
	}

	private Bottone getOk() {
		if (ivjOk == null) {
			try {
				ivjOk = new Bottone("Ok", false, new ImageIcon(
						FrmPrincipale.ROOTimg + "vok.gif"), new ImageIcon(
						FrmPrincipale.ROOTimg + "vok1.gif"));
				ivjOk.setName("Ok");
				ivjOk.setBounds(230, 215, 76, 23);
			} catch (java.lang.Throwable ivjExc) {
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
				ivjTxtCittaEstero.setBounds(140, 91, 250, 24);
			} catch (java.lang.Throwable ivjExc) {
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
				ivjTxtIndEstero.setBounds(139, 44, 250, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTxtIndEstero;
	}

	private javax.swing.JTextField gettxtStatoEstero() {
		if (ivjtxtStatoEstero == null) {
			try {
				ivjtxtStatoEstero = new javax.swing.JTextField();
				ivjtxtStatoEstero.setName("txtStatoEstero");
				ivjtxtStatoEstero.setBackground(java.awt.Color.white);
				ivjtxtStatoEstero.setBounds(139, 140, 208, 26);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjtxtStatoEstero;
	}

	public FrmStati getVarStati() {
		return varStati;
	}

	/**
	 * Wrapped handlers and getters end here: the failure is printed to standard output and
	 * execution continues, so a getter whose constructor call fails returns null.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out
				.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Only the buttons and the window are wired; the state-list button goes to this dialog's
	 * actionPerformed, while the other three share ivjEventHandler.
	 */
	private void initConnections() throws java.lang.Exception {
		this.addWindowListener(this);
		getbtnStatiEsteri().addActionListener(this);
		getButton1().addActionListener(ivjEventHandler);
		getOk().addActionListener(ivjEventHandler);
		getbtnCancella().addActionListener(ivjEventHandler);
		
	}

	/**
	 * Modal with DISPOSE_ON_CLOSE; the content pane is built before initConnections, and the
	 * centring below sits outside the try, so it runs even if building failed.
	 */
	private void initialize() {
		try {
			setName("DlgLuoghiEsteri");
			setModal(true);
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(433, 280);
			setTitle("Luoghi di conservazione delle fatture all'estero");
			setContentPane(getContentsPane());
			initConnections();

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// START CUSTOM CODE HERE
		CentraFinestra centra = new CentraFinestra(this);
		centra.centraFinestra();
		
		this.repaint();
		// END CUSTOM CODE HERE
	}

	/**
	 * Standalone launch: an invisible JFrame owns the dialog, and closing the window ends the JVM.
	 */
	public static void main(java.lang.String[] args) {
		try {
			DlgLuoghiEsteri aDlgLuoghiEsteri = new DlgLuoghiEsteri(new JFrame());

			aDlgLuoghiEsteri.setModal(true);
			aDlgLuoghiEsteri
					.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(
								java.awt.event.WindowEvent e) {
							System.exit(0);
						}
					});
			aDlgLuoghiEsteri.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di java.awt.Dialog");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Checks run in a fixed order and stop at the first failure, which shows an error and moves
	 * focus: empty fields, no letter in the address, address over 60, state equal to ITALIA, state
	 * over 30, city over 30, a new entry while the list already holds 6 rows, then duplicates.
	 * Only when all of them pass is the row written through gestisciLista and the dialog closed.
	 */
	public void ok_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		String tmpInd = "";
		String tmpCitta="";
		String tmpComune = "";
		String corpo = "";
		boolean lettera = false;

		// Sets lettera if a letter appears among the first trimmed-length characters of the raw
		// address text; an address of only digits and symbols leaves it false.
		for (int c = 0; c < getTxtIndEstero().getText().trim().length(); c++) {
			if (Character.isLetter(getTxtIndEstero().getText().charAt(c))) {
				lettera = true;
				break;
			}
		}

		// When several fields are empty the later assignments win, so the message names the city
		// first, then the address, then the state; for example, all three empty gives the city
		// message. Focus follows another order: the address wins over the state, and the city is
		// not focused here.
		if (getTxtIndEstero().getText().trim().equals("")
				|| gettxtStatoEstero().getText().trim().equals("") || (getTxtCittaEstero().getText().trim().equals("")))
			{
			if (gettxtStatoEstero().getText().trim().equals("")) {
				corpo = "Impostare il campo Stato estero";
			}
			if (getTxtIndEstero().getText().trim().equals(""))	
				corpo="Impostare il campo Indirizzo";
			if (getTxtCittaEstero().getText().trim().equals(""))	
				corpo="Impostare il campo Citta'";
				
				JOptionPane.showConfirmDialog(this, corpo, "ATTENZIONE",
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			if (gettxtStatoEstero().getText().trim().equals(""))	
				gettxtStatoEstero().requestFocus();
			if (getTxtIndEstero().getText().trim().equals(""))	
				getTxtIndEstero().requestFocus();
			}else {
				// An address such as 12 34 has no letter and is refused here.
				if (!lettera) {
				corpo = "Impostare almeno una lettera nel campo Indirizzo estero";
				JOptionPane.showConfirmDialog(this, corpo, "ATTENZIONE",
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				getTxtIndEstero().requestFocus();
			} else {
				// Limits are measured on trimmed text and match the pad widths used below, so a
				// value that passes never needs cutting.
				if (getTxtIndEstero().getText().trim().length() > 60) {
					JOptionPane
							.showConfirmDialog(
									this,
									"Inserire al massimo 60 caratteri nel campo Indirizzo",
									"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
									JOptionPane.ERROR_MESSAGE);
					getTxtIndEstero().requestFocus();
				} else {
					// ITALIA in any letter case is refused, since the field must hold a foreign
					// state.
					if (gettxtStatoEstero().getText().trim().equalsIgnoreCase(
							"ITALIA")) {
						JOptionPane.showConfirmDialog(this,
								"Indicare lo Stato Estero", "ATTENZIONE",
								JOptionPane.DEFAULT_OPTION,
								JOptionPane.ERROR_MESSAGE);
						gettxtStatoEstero().requestFocus();
					} else {
						if (gettxtStatoEstero().getText().trim().length() > 30) {
							JOptionPane
									.showConfirmDialog(
											this,
											"Inserire al massimo 30 caratteri nel campo Stato Estero",
											"ATTENZIONE",
											JOptionPane.DEFAULT_OPTION,
											JOptionPane.ERROR_MESSAGE);
							gettxtStatoEstero().requestFocus();
					}else{ 
						
						if (getTxtCittaEstero().getText().trim().length() > 30) {
							JOptionPane
									.showConfirmDialog(
											this,
											"Inserire al massimo 30 caratteri nel campo Città",
											"ATTENZIONE",
											JOptionPane.DEFAULT_OPTION,
											JOptionPane.ERROR_MESSAGE);
							getTxtCittaEstero().requestFocus();
					}else{
							// A new row is accepted only while the list holds other than 6 rows;
							// an edit (indModificato not -1) is allowed at any size. With 6 rows
							// and indModificato at -1, the else branch refuses the entry.
							if (ElementiLista.getLista_depositari_luoghi_esteri()
							.size() != 6 || indModificato!=-1) {
						tmpComune = gettxtStatoEstero().getText().trim();
						tmpInd = getTxtIndEstero().getText().trim();
						tmpCitta=getTxtCittaEstero().getText().trim();
						// Right-padding with spaces gives fixed widths of 60, 30 and 30; joined by
						// two char 160 separators, the row is 60 + 1 + 30 + 1 + 30 = 122
						// characters long, so the address fills 0 to 60 and the state always
						// starts at 92.
						while (tmpInd.length() < 60)
							tmpInd += " ";
						while (tmpComune.length() < 30)
							tmpComune += " ";
						while (tmpCitta.length() < 30)
							tmpCitta += " ";

					
						String elemento = tmpInd.toUpperCase() + (char) 160
								+ tmpCitta.toUpperCase() + (char) 160
								+ tmpComune.toUpperCase();
						boolean duplicato = false;

						// Three spellings of the Netherlands count as one state: another row (i
						// not equal to indModificato) whose state slice 92 to 122 is any of them
						// and whose first 60 characters equal the new address is a duplicate even
						// if the city differs. This relies on every stored row having the
						// 122-character layout built above.
						if (gettxtStatoEstero().getText().trim()
								.equalsIgnoreCase("PAESI BASSI")
								|| gettxtStatoEstero().getText().trim()
										.equalsIgnoreCase("PAESIBASSI")
								|| gettxtStatoEstero().getText().trim()
										.equalsIgnoreCase("OLANDA")) {
							for (int i = 0; i < ElementiLista
									.getLista_depositari_luoghi_esteri()
									.size(); i++) {
								if (i != indModificato && ((ElementiLista
										.getLista_depositari_luoghi_esteri()
										.elementAt(i).toString().substring(92, 122).trim()
										.equalsIgnoreCase("PAESIBASSI"))
										|| (ElementiLista
												.getLista_depositari_luoghi_esteri()
												.elementAt(i).toString().substring(92, 122).trim()
												.equalsIgnoreCase("PAESI BASSI"))
										|| (ElementiLista
												.getLista_depositari_luoghi_esteri()
												.elementAt(i).toString().substring(92, 122).trim()
												.equalsIgnoreCase("OLANDA")))
										&& (ElementiLista
												.getLista_depositari_luoghi_esteri()
												.elementAt(i).toString()
												.toUpperCase().substring(0, 60)
												.equalsIgnoreCase(elemento
														.toUpperCase()
														.substring(0, 60)))) {
									duplicato = true;
									break;
								} // if
							} // for
						}

						// Compares the whole upper-cased row exactly with every list entry, the
						// edited index included, so saving an edited row with no change is
						// reported as already present.
						for (int i = 0; i < ElementiLista
								.getLista_depositari_luoghi_esteri()
								.size(); i++) {
							if (ElementiLista
									.getLista_depositari_luoghi_esteri()
									.elementAt(i).toString().toUpperCase()
									.equals(elemento.toUpperCase())) {
								duplicato = true;
								break;
							} // if
						} // for

						if (duplicato) {
							JOptionPane.showConfirmDialog(this,
									"Dati già presenti in lista",
									"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
									JOptionPane.ERROR_MESSAGE);
							getbtnStatiEsteri().requestFocus();
						}else{
							// Mode 1 adds the row and mode 2 replaces the one at indModificato;
							// the string passed is built the same way as elemento.
							if (indModificato==-1){
								GestioneForm.gestisciLista(indModificato,tmpInd.toUpperCase()
										+ (char) 160 + tmpCitta.toUpperCase() + (char) 160
										+tmpComune.toUpperCase(),ElementiLista.getLista_depositari_luoghi_esteri(),1);
							} else {
								GestioneForm.gestisciLista(indModificato,tmpInd.toUpperCase()
										+ (char) 160 + tmpCitta.toUpperCase() + (char) 160
									+ tmpComune.toUpperCase(),ElementiLista.getLista_depositari_luoghi_esteri(),2);
							}
							// Clears the static state field through the static setter before
							// disposing.
							DlgLuoghiEsteri.setTxtStatoest("");
							FrmPrincipale.setChkModificato(true);
							
							dispose();
						}
					} else {
						JOptionPane.showConfirmDialog(this,
								"Impossibile inserire più di 6 elementi",
								"ATTENZIONE", JOptionPane.DEFAULT_OPTION,
								JOptionPane.ERROR_MESSAGE);
						getButton1().requestFocus();
					}
					}
					}
			}
		}
				}
			}
		// Reached on every path, including a failed check, so the state field is empty after each
		// Ok press.
		gettxtStatoEstero().setText("");
	}

	/**
	 * Preloads the fields for editing and stores indice; values are trimmed, and an index other
	 * than -1 enables Cancella. Call it before making the modal dialog visible, because that call
	 * blocks until the dialog closes.
	 */
	public void riempiLuoghiEsteri(String ind, String statoEstero,String citta, int indice) {
		getTxtIndEstero().setText(ind.trim());
		gettxtStatoEstero().setText(statoEstero.trim());
		getTxtCittaEstero().setText(citta.trim());
		indModificato=indice;
		if (indModificato!=-1){
			getbtnCancella().setEnabled(true);
		}
	}

	/**
	 * Needs the static field to exist, which happens once any dialog has called gettxtStatoEstero;
	 * until then ivjtxtStatoEstero is null.
	 */
	public static void setTxtStatoest(String valore) {
		ivjtxtStatoEstero.setText(valore);
	}

	/**
	 * Assigns only when the reference differs, so passing the same FrmStati again does nothing.
	 */
	public void setVarStati(FrmStati newVarStati) {
		if (varStati != newVarStati) {
			try {
				varStati = newVarStati;

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	public void textValueChanged(java.awt.event.TextEvent e) {
	}
	/**
	 * Runs after each text change. If the caret is at 1 and the first character is neither a
	 * letter nor a digit, that character is removed, so the city cannot start with a space or
	 * symbol. At exactly 60 characters focus jumps to the state field, and past 60 the character
	 * before the caret is cut. For example, typing - into an empty field leaves it empty with the
	 * caret at 0.
	 */
	public void txtCittaEstero_TextValueChanged(
			java.awt.event.TextEvent textEvent) {
		int pos = 0;
		pos = getTxtCittaEstero().getCaretPosition();
		if (pos == 1 && !Character.isLetterOrDigit((getTxtCittaEstero().getText().charAt(pos - 1)))) {
			getTxtCittaEstero().setText(getTxtCittaEstero().getText().substring(0,
					pos - 1)
					+ getTxtCittaEstero().getText().substring(pos,
							getTxtCittaEstero().getText().length()));
			getTxtCittaEstero().setCaretPosition(pos - 1);
		} else {

			if (getTxtCittaEstero().getText().length() == 60)
				gettxtStatoEstero().requestFocus();
			else {
				if (getTxtCittaEstero().getText().length() > 60) {
				
					getTxtCittaEstero().setText(getTxtCittaEstero().getText().substring(0,
							pos - 1)
							+ getTxtCittaEstero().getText().substring(pos,
									getTxtCittaEstero().getText().length()));
					gettxtStatoEstero().requestFocus();
				}
			}
		}
	}
	
	
	public void txtInd_TextValueChanged(java.awt.event.TextEvent textEvent) {
	
	}
	
	/**
	 * Applies the city rules to the address: no leading non-alphanumeric character, focus to the
	 * state field at 60 characters, and the character before the caret removed past 60, matching
	 * the 60-character slot in the stored row.
	 */
	public void txtIndEstero_TextValueChanged(
			java.awt.event.TextEvent textEvent) {
		int pos = 0;
		pos = getTxtIndEstero().getCaretPosition();
		if (pos == 1 && !Character.isLetterOrDigit((getTxtIndEstero().getText().charAt(pos - 1)))) {
			getTxtIndEstero().setText(getTxtIndEstero().getText().substring(0,
					pos - 1)
					+ getTxtIndEstero().getText().substring(pos,
							getTxtIndEstero().getText().length()));
			getTxtIndEstero().setCaretPosition(pos - 1);
		} else {

			if (getTxtIndEstero().getText().length() == 60)
				gettxtStatoEstero().requestFocus();
			else {
				if (getTxtIndEstero().getText().length() > 60) {
				
					getTxtIndEstero().setText(getTxtIndEstero().getText().substring(0,
							pos - 1)
							+ getTxtIndEstero().getText().substring(pos,
									getTxtIndEstero().getText().length()));
					gettxtStatoEstero().requestFocus();
				}
			}
		}
	}
	
	/**
	 * Removes the character just typed, the one before the caret, unless it is in the allowed set.
	 * At 30 characters the state keeps focus, and longer input loses the character before the
	 * caret, so the value fits its 30-character slot. For example, typing ! after FRANCIA with the
	 * caret at 8 restores FRANCIA with the caret at 7.
	 */
	public void txtStatoEstero_TextValueChanged(
			java.awt.event.TextEvent textEvent) {
		int pos = 0;
		pos = gettxtStatoEstero().getCaretPosition();
		// Ammessi: lettere, cifre, spazio , . ' - ( ) /
		if (!Character.isLetterOrDigit((gettxtStatoEstero().getText().charAt(pos - 1)))&&
				(	gettxtStatoEstero().getText().charAt(pos - 1)!=' ')&&
				(	gettxtStatoEstero().getText().charAt(pos - 1)!=',')&&
				(	gettxtStatoEstero().getText().charAt(pos - 1)!='.')&&
				(	gettxtStatoEstero().getText().charAt(pos - 1)!='\'')&&
				(	gettxtStatoEstero().getText().charAt(pos - 1)!='-')&&
				(	gettxtStatoEstero().getText().charAt(pos - 1)!='(')&&
				(	gettxtStatoEstero().getText().charAt(pos - 1)!=')')&&
				(	gettxtStatoEstero().getText().charAt(pos - 1)!='/'))
				{
			gettxtStatoEstero().setText(gettxtStatoEstero().getText().substring(0,
					pos - 1)
					+ gettxtStatoEstero().getText().substring(pos,
							gettxtStatoEstero().getText().length()));
			gettxtStatoEstero().setCaretPosition(pos - 1);
		} else {

			if (gettxtStatoEstero().getText().length() == 30)
				gettxtStatoEstero().requestFocus();
			else {
				if (gettxtStatoEstero().getText().length() > 30) {
				
					gettxtStatoEstero().setText(gettxtStatoEstero().getText().substring(0,
							pos - 1)
							+ gettxtStatoEstero().getText().substring(pos,
									gettxtStatoEstero().getText().length()));
					gettxtStatoEstero().requestFocus();
				}
			}
		}
	}
	public void windowOpened(WindowEvent arg0) {
	}

	/**
	 * Closing from the title bar calls GestioneForm.setChiudi_form(false) and leaves the list
	 * unchanged; DISPOSE_ON_CLOSE then closes the dialog.
	 */
	public void windowClosing(WindowEvent arg0) {
		GestioneForm.setChiudi_form(false);	
	}

	public void windowClosed(WindowEvent arg0) {
	}

	public void windowIconified(WindowEvent arg0) {
	}

	public void windowDeiconified(WindowEvent arg0) {
	}

	public void windowActivated(WindowEvent arg0) {
	}

	public void windowDeactivated(WindowEvent arg0) {
	}
}
