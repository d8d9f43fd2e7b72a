/*
 * A modal dialog picks an office in two steps, both read from '#'-separated lines of files under
 * FrmPrincipale.ROOTdat. A combo lists office types from tipouff.dat, and a list shows the offices
 * of the chosen type from uffici.dat. The getters build components lazily, and getLstCodUff
 * depends on getChcCodUff having already filled vetCod, which maps each combo index to its type
 * code. A combo change reloads the list and a list selection enables Ok. Ok copies three
 * fixed-position characters of the selected row into FrmPrincipale.setAppoComune and flags the
 * main form as modified, but only when they differ from the current value.
 */
package it.zallavo.anag.inizioaa9frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.inizioaa9.form.GestioneForm;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class FrmCodUff extends javax.swing.JDialog implements ActionListener, ItemListener, ListSelectionListener, WindowListener {
	private static final long serialVersionUID = 1L;
	private javax.swing.JPanel ivjContentsPane = null;
	private javax.swing.JLabel ivjLabel2 = null;
	private javax.swing.JButton ivjAnnulla = null;
	private javax.swing.JButton ivjOk = null;
	/**
	 * This array runs parallel to the combo: vetCod[i] holds the first token of line i of
	 * tipouff.dat and combo item i holds its second token, so a combo index maps straight to a
	 * type code. It has room for 44 entries.
	 */
	private String vetCod[] = new String[44];
	final static String FILE_CODUFF = "uffici.dat";
	final static String FILE_GRUPPI = "tipouff.dat";
	/**
	 * Being static, this value is shared by every instance and is read and written through the
	 * static accessors below.
	 */
	static boolean reg_contratto = false;

	private javax.swing.JComboBox ivjChcCodUff = null;
	private javax.swing.JList ivjLstCodUff = null;

	public FrmCodUff(javax.swing.JFrame owner) {
		super(owner);
		initialize();
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == FrmCodUff.this.getAnnulla())
			connEtoM1(e);
		if (e.getSource() == FrmCodUff.this.getOk())
			connEtoC2(e);
	}

	/**
	 * Carica combo tipologia uffici (tipouff.dat)
	 */
	private boolean caricaChcCodUff() {
		java.io.FileInputStream fileInStream = null;
		java.util.StringTokenizer st = null;
		boolean ritorno = true;
		int i = 0;
		try {
			// When the file cannot be opened, the method returns false and leaves the combo empty.
			fileInStream = new java.io.FileInputStream(FrmPrincipale.ROOTdat + FILE_GRUPPI);
		} catch (IOException e) {
			System.err.println("IO Exception opening File " + FrmPrincipale.ROOTdat + FILE_GRUPPI + ": " + e);
			return false;
		}
		java.io.BufferedReader bufferedReader = new java.io.BufferedReader(new java.io.InputStreamReader(fileInStream));
		String result;
		try {
			// Reading stops at end of file or at the first empty line, and each line needs two
			// '#'-separated tokens: a line "X#Y" stores "X" in vetCod[i] and adds "Y" to the
			// combo.
			while ((result = bufferedReader.readLine()) != null && result.length() != 0) {
				st = new java.util.StringTokenizer(result, "#");
				vetCod[i] = st.nextToken().trim();
				// The field is used directly because this runs inside getChcCodUff after the field
				// is set, and the items go in before initConnections adds the item listener, so
				// loading does not trigger a list reload.
				ivjChcCodUff.addItem(st.nextToken().trim());
				i++;
			}
		} catch (IOException e) {
			System.err.println("IO Exception reading File " + FrmPrincipale.ROOTdat + FILE_GRUPPI);
			return false;
		} finally {
			// Closing the reader also closes the wrapped stream, and this happens before the
			// explicit closes below.
			chiudi(bufferedReader);
		}
		try {
			fileInStream.close();
			bufferedReader.close();
		} catch (IOException e) {
			System.err.println("IO Exception closing File " + FrmPrincipale.ROOTdat + FILE_GRUPPI);
			return false;
		}
		return ritorno;
	}

	/**
	 * Carica lista uffici appartenenti al tipo uff. (uffici.dat)
	 */
	private boolean caricaLstCodUff(String idGruppo) {
		java.io.FileInputStream fileInStream = null;
		java.util.StringTokenizer st = null;
		String precCod = "";
		String cod = "";
		boolean flgTrovato = false;
		java.util.Vector item = new java.util.Vector();
		boolean ritorno = true;
		getLstCodUff().removeAll();
		try {
			fileInStream = new java.io.FileInputStream(FrmPrincipale.ROOTdat + FILE_CODUFF);
		} catch (IOException e) {
			System.err.println("IO Exception opening File " + FrmPrincipale.ROOTdat + FILE_CODUFF + ": " + e);
			return false;
		}
		java.io.BufferedReader bufferedReader = new java.io.BufferedReader(new java.io.InputStreamReader(fileInStream));
		String result;
		try {
			// Each line whose first token equals idGruppo adds its trimmed second token; for
			// idGruppo "X", the lines "X#a", "X#b", "Y#c" give [a, b], and reading breaks at
			// "Y#c".
			while ((result = bufferedReader.readLine()) != null && result.length() != 0) {
				st = new java.util.StringTokenizer(result, "#");
				cod = st.nextToken().trim();
				// le righe dello stesso gruppo sono contigue: finito il gruppo si esce
				if (flgTrovato && !cod.equals(precCod)) {
					break;
				}
				if (cod.equals(idGruppo)) {
					precCod = cod;
					flgTrovato = true;
					item.addElement(st.nextToken().trim());
				}
			}
			// This runs even when no line matched, and it replaces the whole previous content, so
			// the list ends up empty rather than keeping the old type's offices.
			getLstCodUff().setListData(item);
		} catch (IOException e) {
			System.err.println("IO Exception reading File " + FrmPrincipale.ROOTdat + FILE_CODUFF);
			return false;
		} finally {
			chiudi(bufferedReader);
		}
		try {
			fileInStream.close();
			bufferedReader.close();
		} catch (IOException e) {
			System.err.println("IO Exception closing File " + FrmPrincipale.ROOTdat + FILE_GRUPPI);
			return false;
		}
		return ritorno;
	}

	/**
	 * A close failure is logged instead of thrown, so a finally block that uses this cannot
	 * override the caller's return value.
	 */
	private static void chiudi(java.io.Closeable c) {
		try {
			c.close();
		} catch (IOException e) {
			System.err.println("IO Exception closing File: " + e);
		}
	}

	/**
	 * Ricarica la lista uffici per il tipo selezionato nella combo.
	 */
	public void chcCodUff_ItemStateChanged(java.awt.event.ItemEvent itemEvent) {
		// A JComboBox fires this once for the deselected item and once for the new one, and both
		// times getSelectedIndex already returns the new index, so each change reloads the list
		// twice with the same code.
		caricaLstCodUff(vetCod[getChcCodUff().getSelectedIndex()]);
	}

	/**
	 * connEtoC2: (Ok.action.actionPerformed(java.awt.event.ActionEvent) -->
	 * FrmCodUff.ok_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			this.ok_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC3: (chcCodUff.item.itemStateChanged(java.awt.event.ItemEvent) -->
	 * FrmCodUff.chcCodUff_ItemStateChanged(Ljava.awt.event.ItemEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ItemEvent
	 */
	private void connEtoC3(java.awt.event.ItemEvent arg1) {
		try {
			this.chcCodUff_ItemStateChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1: (Annulla.action.actionPerformed(java.awt.event.ActionEvent)
	 * --> FrmCodUff.dispose()V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2: (LstCodUff.item.itemStateChanged(java.awt.event.ItemEvent)
	 * --> Ok.setEnabled(Z)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ItemEvent
	 */
	private void connEtoM2(java.awt.event.ItemEvent arg1) {
		try {
			// This enables Ok unconditionally, while valueChanged ties it to a non-empty
			// selection.
			this.getOk().setEnabled(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the Annulla property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getAnnulla() {
		if (ivjAnnulla == null) {
			try {
				ivjAnnulla = new javax.swing.JButton();
				ivjAnnulla.setText("Annulla");
				ivjAnnulla.setBounds(340, 257, 106, 25);
				ivjAnnulla.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
				ivjAnnulla.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"));
				ivjAnnulla.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAnnulla;
	}

	/**
	 * Return the chcCodUff property value.
	 * 
	 * @return javax.swing.JComboBox
	 */
	private javax.swing.JComboBox getChcCodUff() {
		if (ivjChcCodUff == null) {
			try {
				ivjChcCodUff = new javax.swing.JComboBox();
				ivjChcCodUff.setName("ChcCodUff");
				ivjChcCodUff.setBackground(java.awt.Color.lightGray);
				ivjChcCodUff.setBounds(104, 37, 289, 23);
				// The items are loaded as soon as the field exists, so the combo's selected index
				// is ready when getLstCodUff reads it.
				caricaChcCodUff();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChcCodUff;
	}

	/**
	 * Return the ContentsPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getContentsPane() {
		if (ivjContentsPane == null) {
			try {
				ivjContentsPane = new javax.swing.JPanel();
				ivjContentsPane.setName("ContentsPane");
				ivjContentsPane.setLayout(null);
				// The field is already assigned, so these nested calls return the panel being
				// filled; the combo is added before the list, and the list's getter would build
				// the combo anyway.
				getContentsPane().add(getLabel2(), getLabel2().getName());
				getContentsPane().add(getAnnulla(), getAnnulla().getName());
				getContentsPane().add(getOk(), getOk().getName());
				getContentsPane().add(getChcCodUff(), getChcCodUff().getName());
				getContentsPane().add(getLstCodUff(), getLstCodUff().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjContentsPane;
	}

	/**
	 * Return the Label2 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new javax.swing.JLabel();
				ivjLabel2.setName("Label2");
				ivjLabel2.setText("Cod. Ufficio");
				ivjLabel2.setBounds(9, 37, 88, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}

	/**
	 * Return the LstCodUff property value.
	 * 
	 * @return javax.swing.JList
	 */
	private javax.swing.JList getLstCodUff() {
		if (ivjLstCodUff == null) {
			try {
				ivjLstCodUff = new javax.swing.JList();
				ivjLstCodUff.setName("LstCodUff");
				// With a monospaced font every character takes the same width, so fixed offsets
				// such as those read in ok_ActionPerformed fall in the same column on every row.
				ivjLstCodUff.setFont(new java.awt.Font("monospaced", 0, 12));
				ivjLstCodUff.setBounds(22, 99, 436, 145);
				// If tipouff.dat gave no items, getSelectedIndex returns -1, the vetCod access
				// throws, and the catch leaves the list created but unfilled.
				caricaLstCodUff(vetCod[getChcCodUff().getSelectedIndex()]);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLstCodUff;
	}

	/**
	 * Return the Ok property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getOk() {
		if (ivjOk == null) {
			try {
				ivjOk = new javax.swing.JButton();
				ivjOk.setName("Ok");
				ivjOk.setText("Ok");
				ivjOk.setBounds(240, 257, 85, 25);
				// Ok starts disabled, and valueChanged enables it only when a row is selected, so
				// ok_ActionPerformed finds a selected value.
				ivjOk.setEnabled(false);
				ivjOk.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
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
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Initializes connections
	 */
	private void initConnections() {
		// The listeners are attached after every component is built and filled, so the initial
		// loading raises no events to these handlers.
		this.addWindowListener(this);
		getOk().addActionListener(this);
		getChcCodUff().addItemListener(this);
		getAnnulla().addActionListener(this);
		getLstCodUff().addListSelectionListener(this);
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		// No try wraps these steps, so an exception from initConnections or from the centering
		// reaches the constructor's caller.
		setName("FrmCodUff");
		setModal(true);
		setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setSize(480, 320);
		setTitle("Codice Ufficio");
		setContentPane(getContentsPane());
		initConnections();
		CentraFinestra centra = new CentraFinestra(this);
		centra.centraFinestra();
	}

	/**
	 * Smista gli eventi di selezione della combo e della lista.
	 */
	public void itemStateChanged(java.awt.event.ItemEvent e) {
		if (e.getSource() == FrmCodUff.this.getChcCodUff())
			connEtoC3(e);
		if (e.getSource() == FrmCodUff.this.getLstCodUff())
			connEtoM2(e);
	}

	/**
	 * Imposta il comune con il codice ufficio selezionato, se diverso da quello corrente.
	 */
	public void ok_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// The code is the characters at offsets 55, 56 and 57 of the selected row, which needs at
		// least 58 characters. When that code equals the current value, nothing is stored and the
		// dialog stays open, leaving Annulla or a frame close to end it.
		if (!FrmPrincipale.getAppoComune().equals(getLstCodUff().getSelectedValue().toString().substring(55, 58))) {
			FrmPrincipale.chkModificato = true;
			FrmPrincipale.chkSalva = false;
			FrmPrincipale.setAppoComune(getLstCodUff().getSelectedValue().toString().substring(55, 58));
			dispose();
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent arg0) {
		// Each selection event from the list enables Ok when a row is selected and disables it
		// otherwise.
		if (arg0.getSource() == FrmCodUff.this.getLstCodUff())
			getOk().setEnabled(!getLstCodUff().isSelectionEmpty());
	}

	/**
	 * @return the reg_contratto
	 */
	public static boolean isReg_contratto() {
		return reg_contratto;
	}

	/**
	 * @param reg_contratto
	 *            the reg_contratto to set
	 */
	public static void setReg_contratto(boolean reg_contratto) {
		FrmCodUff.reg_contratto = reg_contratto;
	}

	@Override
	public void windowOpened(WindowEvent arg0) {
	}

	@Override
	public void windowClosing(WindowEvent arg0) {
		// Only a close from the window frame makes this call; Ok and Annulla dispose the dialog
		// directly.
		GestioneForm.setChiudi_form(false);
	}

	@Override
	public void windowClosed(WindowEvent arg0) {
	}

	@Override
	public void windowIconified(WindowEvent arg0) {
	}

	@Override
	public void windowDeiconified(WindowEvent arg0) {
	}

	@Override
	public void windowActivated(WindowEvent arg0) {
	}

	@Override
	public void windowDeactivated(WindowEvent arg0) {
	}
}
