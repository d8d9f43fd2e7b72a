/*
 * Lets the user pick an activity code in two steps: a combo of groups read from FILE_GRUPPI, then
 * a list of the FILE_CODATT lines of the chosen group. The vet array links the two, holding each
 * group's id at the same index as its combo item. The combo must be built before the list, because
 * loading the list reads the combo's selected index; the content pane adds the combo before the
 * scroll pane for that reason. On Ok the selected line goes to the parent FrmPrincipale through
 * setAppoDescAtt, and the dialog closes.
 */
package it.zallavo.anag.inizioaa9frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.inizioaa9.form.GestioneForm;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.FileInputStream;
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
import javax.swing.event.ListSelectionListener;

/**
 * Dialogo per la scelta del codice attivita'
 */

public class FrmCodAttivita extends JDialog implements ActionListener, ItemListener, ListSelectionListener, WindowListener {
	
	private static final long serialVersionUID = 1L;
	private JButton ivjbtnAnnulla = null;
	private JButton ivjbtnOk = null;
	private JComboBox ivjcmbCodAtt = null;
	private JPanel ivjJDialogContentPane = null;
	private JLabel ivjlblCodAttivita = null;
	private JList ivjlstDescr = null;
	
	static final String FILE_GRUPPI = "dat002.dat";
	static final String FILE_CODATT = "dat003.dat";
	
	/**
	 * Holds the first field of each group line, at the index of the matching combo item; it has
	 * room for 40 ids.
	 */
	private String[] vet = new String[40];
	private JScrollPane ivjscpLstDesc = null;
		
	public FrmCodAttivita(JFrame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getbtnOk())
			btnOk_ActionPerformed(e);
		if (e.getSource() == getbtnAnnulla())
			dispose();
	} 

	public void btnOk_ActionPerformed(ActionEvent actionEvent) {
		// A combo change enables Ok even when no list line is selected, so this check makes such a
		// click do nothing.
		if (getlstDescr().getSelectedValue() == null)
			return;
		((FrmPrincipale) getParent()).setAppoDescAtt(getlstDescr().getSelectedValue().toString().trim());

		// Only the first six characters of the selected line are compared with the current code.
		// For example, a line starting "011100" with codAttivita "011100" leaves the flags
		// unchanged, and any other code marks the data as modified and not saved.
		if (!FrmPrincipale.codAttivita.equals(getlstDescr().getSelectedValue().toString().substring(0, 6))) {
			FrmPrincipale.chkModificato = true;
		    FrmPrincipale.chkSalva = false;
		}

		dispose();
	}

	/**
	 *  Carica la combo relativa ai codici attivita'
	 */

	private boolean caricaCmbCodAtt() {

		FileInputStream fileInStream = null;
		StringTokenizer st = null;
		boolean ritorno = true;

		try {
			fileInStream = new FileInputStream(FrmPrincipale.ROOTdat + FILE_GRUPPI);
		} catch (java.io.IOException e) {
			ritorno = false;
			System.err.println("IO Exception opening File : " + FrmPrincipale.ROOTdat + FILE_GRUPPI + e);
			return false;
		}

		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));
		
		int i = 0;
		
		try {
			String result;
			// Each line is read as "id#description"; the first empty line ends reading even if
			// more lines follow. A line with no second field throws NoSuchElementException, which
			// the IOException handler here does not catch.
			while ((result = bufferedReader.readLine()) != null) {
				if (result.length() == 0)
					break;
				st = new StringTokenizer(result, "#");
				vet[i] = st.nextToken().trim();					
				// Uses the field directly because this method runs from getcmbCodAtt after the
				// field is assigned; calling the getter would not recurse, but the field is
				// already set.
				ivjcmbCodAtt.addItem(st.nextToken().trim());
				i++;
			}
		} catch (java.io.IOException e) {
			ritorno = false;
			System.err.println("IO Exception reading File " + FrmPrincipale.ROOTdat + FILE_GRUPPI);
			try {
				bufferedReader.close();
			} catch (java.io.IOException ex) {
			}
			return false;
		}

		try {
			fileInStream.close();
			bufferedReader.close();
		} catch (java.io.IOException e) {
			ritorno = false;
			System.err.println("IO Exception closing File " + FrmPrincipale.ROOTdat + FILE_GRUPPI);
			return false;
		}
		// Returns true only when opening, reading and closing all succeeded; each failure path
		// returns false straight away.
		return ritorno;
	}

	/**
	 *  Carica la lista relativa ai codici/descrizioni attivita'
	 */

	public final boolean caricaLstCodAtt(String idGruppo) {

		FileInputStream fileInStream = null;
		StringTokenizer st = null;
		
		String precCod = "";
		String cod = "";
		
		Vector item = new Vector();
		
		boolean flgTrovato = false;
		boolean ritorno = true;

		// The list is emptied first, so an unknown group id or a file that fails to open leaves it
		// empty rather than showing the previous group.
		getlstDescr().setListData(new Vector());
		
		try {
			fileInStream = new FileInputStream(FrmPrincipale.ROOTdat + FILE_CODATT);
		} catch (java.io.IOException e) {
			ritorno = false;
			System.err.println("IO Exception opening File " + FrmPrincipale.ROOTdat + FILE_CODATT + e);
			return false;
		}

		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));

		try {
			String result;
			// Lines before the wanted group are skipped. Every match is added to the same Vector
			// and set again as the list data, so the list ends up showing all matches in file
			// order.
			while ((result = bufferedReader.readLine()) != null) {
				
				if (result.length() == 0)
					break;
				st = new StringTokenizer(result, "#");				
				
				cod = st.nextToken().trim();
				
				// le righe di un gruppo sono contigue: finito il gruppo si esce
				if (flgTrovato && !cod.equals(precCod))
					break;
				
				if (cod.equals(idGruppo)) {
					precCod = cod;
					flgTrovato = true;
					item.addElement(st.nextToken().trim());
					getlstDescr().setListData(item);
				}
			}
		} catch (java.io.IOException e) {
			ritorno = false;
			System.err.println("IO Exception reading File " + FrmPrincipale.ROOTdat + FILE_CODATT);
			try {
				bufferedReader.close();
			} catch (java.io.IOException ex) {
			}
			return false;
		}

		try {
			fileInStream.close();
			bufferedReader.close();
		} catch (java.io.IOException e) {
			ritorno = false;
			System.err.println("IO Exception closing File " + FrmPrincipale.ROOTdat + FILE_GRUPPI);
			return false;
		}
		
		return ritorno;
	}


	public void cmbCodAtt_ItemStateChanged(ItemEvent itemEvent) {
		// The group id comes from vet at the combo's selected index, the same order in which
		// caricaCmbCodAtt filled both.
		caricaLstCodAtt(vet[getcmbCodAtt().getSelectedIndex()]);

	    repaint();
		doLayout();
		validate();

	}

	/**
	 * Return the btnAnnulla property value.
	 * @return javax.swing.JButton
	 */
	private JButton getbtnAnnulla() {
		if (ivjbtnAnnulla == null) {
			try {
				ivjbtnAnnulla = new JButton();
				ivjbtnAnnulla.setName("btnAnnulla");
				ivjbtnAnnulla.setText("Annulla");
				ivjbtnAnnulla.setBounds(405, 311, 106, 24);
				ivjbtnAnnulla.setHorizontalAlignment(SwingConstants.LEFT);
				ivjbtnAnnulla.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"));
				ivjbtnAnnulla.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnAnnulla;
	}

	/**
	 * Return the btnOk property value.
	 * @return javax.swing.JButton
	 */
	private JButton getbtnOk() {
		if (ivjbtnOk == null) {
			try {
				ivjbtnOk = new JButton();
				ivjbtnOk.setName("btnOk");
				ivjbtnOk.setText("Ok");
				ivjbtnOk.setBounds(305, 311, 85, 24);
				// Starts disabled; itemStateChanged and valueChanged enable it after the first
				// combo change or list selection.
				ivjbtnOk.setEnabled(false);
				ivjbtnOk.setHorizontalAlignment(SwingConstants.LEFT);
				ivjbtnOk.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "vok.gif"));
				ivjbtnOk.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg + "vok1.gif"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnOk;
	}

	/**
	 * Return the cmbCodAtt property value.
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getcmbCodAtt() {
		if (ivjcmbCodAtt == null) {
			try {
				ivjcmbCodAtt = new JComboBox<Object>();
				ivjcmbCodAtt.setName("cmbCodAtt");
				ivjcmbCodAtt.setBounds(128, 39, 380, 24);

				// The combo is filled here, before initConnections registers this dialog as its
				// item listener, so the addItem calls do not reload the list or enable Ok.
				caricaCmbCodAtt();

				doLayout();
				repaint();
				validate();

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcmbCodAtt;
	}

	/**
	 * Return the JDialogContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(null);
				getJDialogContentPane().add(getlblCodAttivita(), getlblCodAttivita().getName());
				getJDialogContentPane().add(getcmbCodAtt(), getcmbCodAtt().getName());
				getJDialogContentPane().add(getbtnOk(), getbtnOk().getName());
				getJDialogContentPane().add(getbtnAnnulla(), getbtnAnnulla().getName());
				// Added last: building the scroll pane builds the list, which reads the combo
				// selection made when the combo was filled. After loading, the first group is
				// selected, so the list opens on it.
				getJDialogContentPane().add(getscpLstDesc(), getscpLstDesc().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}

	/**
	 * Return the lblCodAttivita property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getlblCodAttivita() {
		if (ivjlblCodAttivita == null) {
			try {
				ivjlblCodAttivita = new JLabel();
				ivjlblCodAttivita.setName("lblCodAttivita");
				ivjlblCodAttivita.setText("Codice attivita'");
				ivjlblCodAttivita.setBounds(21, 47, 94, 15);
				ivjlblCodAttivita.setForeground(Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlblCodAttivita;
	}

	/**
	 * Return the lstDescr property value.
	 * @return javax.swing.JList
	 */
	private JList getlstDescr() {
		if (ivjlstDescr == null) {
			try {
				ivjlstDescr = new JList<Object>();
				ivjlstDescr.setName("lstDescr");
				ivjlstDescr.setBounds(0, 0, 199, 144);

				// Loads the group of the combo's current selection, which is the first file line
				// when the dialog is first built.
				caricaLstCodAtt(vet[getcmbCodAtt().getSelectedIndex()]);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlstDescr;
	}

	/**
	 * Return the scpLstDesc property value.
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getscpLstDesc() {
		if (ivjscpLstDesc == null) {
			try {
				ivjscpLstDesc = new javax.swing.JScrollPane();
				ivjscpLstDesc.setName("scpLstDesc");
				ivjscpLstDesc.setBounds(128, 86, 381, 194);
				// The list is shown through the scroll pane's viewport, so only the scroll pane is
				// added to the content pane.
				getscpLstDesc().setViewportView(getlstDescr());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjscpLstDesc;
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
		this.addWindowListener(this);

		getcmbCodAtt().addItemListener(this);
		getbtnOk().addActionListener(this);
		getbtnAnnulla().addActionListener(this);
		getlstDescr().addListSelectionListener(this);

	}

	/**
	 * Initializes the class.
	 */
	private void initialize() {
		// Any exception during setup goes to handleException, which does nothing here, so the
		// dialog can still be centred and shown with whatever parts were built.
		try {
			setName("frmCodAttivita");
			setModal(true);
			setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(575, 371);
			setTitle("Codice attivita'");
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Centring runs after setSize, so it uses the final 575 by 371 size.
		CentraFinestra centra = new CentraFinestra(this);
		centra.centraFinestra();

	}

	/**
	 * Any item event from the combo, selection or deselection, reloads the list and enables Ok.
	 */
	public void itemStateChanged(java.awt.event.ItemEvent e) {
		if (e.getSource() == getcmbCodAtt())
			cmbCodAtt_ItemStateChanged(e);
		if (e.getSource() == getcmbCodAtt())
			getbtnOk().setEnabled(true);
	}

	public void valueChanged(javax.swing.event.ListSelectionEvent e) {
		if (e.getSource() == getlstDescr())
			getbtnOk().setEnabled(true);
	}
	
	public void windowOpened (WindowEvent event) {}

	/**
	 * Only closing through the window frame resets the GestioneForm flag; Annulla and Ok call
	 * dispose directly and do not.
	 */
	public void windowClosing (WindowEvent event) {	
		GestioneForm.setChiudi_form (false);	
	}

	public void windowClosed (WindowEvent event) {}

	public void windowIconified (WindowEvent event) {}

	public void windowDeiconified (WindowEvent event) {}

	public void windowActivated (WindowEvent event) {}

	public void windowDeactivated (WindowEvent event) {}
}
