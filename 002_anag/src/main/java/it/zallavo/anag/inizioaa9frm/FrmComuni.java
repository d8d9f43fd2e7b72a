/*
 * Shows a modal dialog for choosing a province and a municipality, read from province.dat and
 * comuni.dat under FrmPrincipale.ROOTdat, and writes the choice back into FrmPrincipale's static
 * fields. Each component is built lazily by its getter. Building the content pane creates the
 * combo first, which loads the provinces and preselects FrmPrincipale.PR, and then the list, which
 * loads the municipalities of the selected province. The static vetCod array maps each combo index
 * to the province code used to filter comuni.dat. Changing the combo reloads the list, and Ok
 * stores the selection, marking the main form as modified only when something changed.
 */
package it.zallavo.anag.inizioaa9frm;

import PacUtility.CentraFinestra;

import it.zallavo.anag.inizioaa9.form.GestioneForm;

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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own listener for every interface it implements; initConnections registers it
 * on its components and window, and each handler dispatches on the event source.
 */
public class FrmComuni extends JDialog implements ActionListener, ItemListener, ListSelectionListener, WindowListener {

	private static final long serialVersionUID = 1L;
	private JComboBox ivjcmbProvince = null;
	private JPanel ivjJFrameContentPane = null;
	private JLabel ivjlblComuni = null;
	private JLabel ivjlblProvincie = null;
	private JList ivjlstComuni = null;
	/**
	 * Province codes are indexed like the combo items, so vetCod[getSelectedIndex()] gives the
	 * code of the selected province. The array is static and has 111 slots, so every instance
	 * refills it from index 0, and province.dat must not yield more than 111 codes.
	 */
	public static String[] vetCod = new String[111];
	private JScrollPane ivjscpList = null;
	private JButton ivjbtnAnnulla = null;
	private JButton ivjbtnOk = null;

	/**
	 * initialize builds and wires the whole dialog before the constructor returns.
	 */
	public FrmComuni(JFrame parent) {
		super(parent);
		initialize();
	}

	/**
	 * Annulla closes without touching FrmPrincipale; Ok goes through ok_ActionPerformed, which may
	 * also close the dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getbtnAnnulla()) {
			dispose();
		}

		if (e.getSource() == getbtnOk()) {
			ok_ActionPerformed(e);
		}
	}

	/**
	 * Fills the province combo from province.dat, whose lines hold a code and a name separated by
	 * '#'. The code goes to vetCod and the name becomes the combo item. This method writes to
	 * ivjcmbProvince directly, so it must run after getcmbProvince has created the combo. It
	 * returns false when the file cannot be opened, read or closed, and true otherwise.
	 */
	private boolean caricaCmbProvincie() {
		FileInputStream fileInStream = null;
		StringTokenizer st = null;
		String result;
		boolean ritorno = true;

		try {
			fileInStream = new FileInputStream(FrmPrincipale.ROOTdat + "province.dat");
		} catch (IOException e) {
			System.err.println("IO Exception opening File : " + FrmPrincipale.ROOTdat + "province.dat " + e);
			return false;
		}

		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));
		try {
			int i = 0;
			// Reading stops at end of file or at the first empty line, so any lines after a blank
			// line are ignored.
			while (((result = bufferedReader.readLine()) != null) && (result.length() != 0)) {
				st = new StringTokenizer(result, "#");
				vetCod[i] = st.nextToken().trim();

				// skipped entries keep the index, so vetCod stays aligned with the combo items
				if (FrmPrincipale.isDomicilio() && (vetCod[i].equals("EE"))) {
					continue;
				}
				// The second token is the displayed name, so each line needs both a code and a
				// name.
				ivjcmbProvince.addItem(st.nextToken().trim());
				i++;
			}
		}

		catch (IOException e) {
			System.err.println("IO Exception reading File :" + FrmPrincipale.ROOTdat + "province.dat");
			// On a read error only the reader is closed; closing the BufferedReader also closes
			// the wrapped stream.
			try {
				bufferedReader.close();
			} catch (IOException ex) {
			}
			return false;
		}

		try {
			fileInStream.close();
			bufferedReader.close();
			return ritorno;
		} catch (IOException e) {
			System.err.println("IO Exception closing File :" + FrmPrincipale.ROOTdat + "province.dat");
			return false;

		}
	}

	/**
	 * Loads into the list the names from comuni.dat whose code (the first '#' token) equals
	 * idGruppo. The lines of one province must be contiguous, because once a match has been found,
	 * the first line with another code ends the scan. Example: codes A, A, B, A with idGruppo A
	 * collect the first two names and stop at B, so the last A line is never read.
	 */
	private boolean caricaLstComuni(String idGruppo) {

		FileInputStream fileInStream = null;
		StringTokenizer st = null;
		String result;
		String precCod = "";
		String cod = "";
		Vector item = new Vector();
		boolean flgTrovato = false;
		boolean ritorno = true;
		// This nested getlstComuni call returns the existing list, because getlstComuni assigns
		// its field before it calls this method.
		getlstComuni().removeAll();

		try {
			fileInStream = new FileInputStream(FrmPrincipale.ROOTdat + "comuni.dat");
		} catch (IOException e) {
			System.err.println("IO Exception opening File " + FrmPrincipale.ROOTdat + "comuni.dat" + ": " + e);
			return false;
		}

		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));
		try {
			while (((result = bufferedReader.readLine()) != null) && (result.length() != 0)) {

				st = new StringTokenizer(result, "#");
				cod = st.nextToken().trim();
				if (flgTrovato && !(cod.equals(precCod))) {
					break;
				}
				if (cod.equals(idGruppo)) {

					precCod = cod;
					flgTrovato = true;
					item.addElement(st.nextToken().trim());
				}

			}

			// setListData replaces the previous contents, so only the new province's names remain;
			// a code with no matching lines gives an empty list.
			getlstComuni().setListData(item);
			doLayout();			
			repaint();
			validate();

		}

		catch (IOException e) {
			System.err.println("IO Exception reading File :" + FrmPrincipale.ROOTdat + "comuni.dat");
			try {
				bufferedReader.close();
			} catch (IOException ex) {
			}
			return false;
		}

		try {
			fileInStream.close();
			bufferedReader.close();
			return ritorno;
		} catch (IOException e) {

			System.err.println("IO Exception closing File " + FrmPrincipale.ROOTdat + "comuni.dat");
			return false;
		}
	}

	/**
	 * Maps the selected combo index to its code through vetCod and reloads the list for that code.
	 */
	public void cmbProvince_ItemStateChanged(ItemEvent itemEvent) {
		caricaLstComuni(vetCod[getcmbProvince().getSelectedIndex()]);
	}

	/**
	 * Enables Ok on any combo change, although ok_ActionPerformed still returns early when no
	 * municipality is selected.
	 */
	public void cmbProvince_ItemStateChanged1(ItemEvent itemEvent) {
		getbtnOk().setEnabled(true);
	}

	private JButton getbtnAnnulla() {
		if (ivjbtnAnnulla == null) {
			try {
				ivjbtnAnnulla = new JButton();
				ivjbtnAnnulla.setName("btnAnnulla");
				ivjbtnAnnulla.setText("Annulla");
				ivjbtnAnnulla.setBounds(340, 257, 106, 25);
				ivjbtnAnnulla.setHorizontalAlignment(SwingConstants.LEFT);
				ivjbtnAnnulla.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"));
				ivjbtnAnnulla.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnAnnulla;
	}

	private JButton getbtnOk() {
		if (ivjbtnOk == null) {
			try {
				ivjbtnOk = new JButton();
				ivjbtnOk.setName("btnOk");
				ivjbtnOk.setText("Ok");
				ivjbtnOk.setBounds(240, 257, 85, 25);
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

	private JComboBox getcmbProvince() {

		if (ivjcmbProvince == null) {
			try {
				ivjcmbProvince = new JComboBox();
				ivjcmbProvince.setName("cmbProvince");
				ivjcmbProvince.setBounds(161, 33, 184, 26);
				caricaCmbProvincie();
				// Preselection works only when a combo item equals the trimmed PR text; otherwise
				// the first province stays selected. The item listener is attached later, so this
				// selection does not trigger a list reload.
				if (FrmPrincipale.PR.trim().length() != 0)
					ivjcmbProvince.setSelectedItem(FrmPrincipale.PR.trim());

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcmbProvince;
	}

	private JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(null);

				// The order of adding matters: the combo is built and filled before getscpList
				// builds the list, which reads the combo's selected index.
				getJFrameContentPane().add(getlblComuni(), getlblComuni().getName());
				getJFrameContentPane().add(getlblProvincie(), getlblProvincie().getName());
				getJFrameContentPane().add(getcmbProvince(), getcmbProvince().getName());
				getJFrameContentPane().add(getscpList(), getscpList().getName());
				getJFrameContentPane().add(getbtnAnnulla(), getbtnAnnulla().getName());
				getJFrameContentPane().add(getbtnOk(), getbtnOk().getName());

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}

	private JLabel getlblComuni() {
		if (ivjlblComuni == null) {
			try {
				ivjlblComuni = new JLabel();
				ivjlblComuni.setName("lblComuni");
				ivjlblComuni.setText("Comune");
				ivjlblComuni.setBounds(72, 83, 74, 17);
				ivjlblComuni.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlblComuni;
	}

	private JLabel getlblProvincie() {
		if (ivjlblProvincie == null) {
			try {
				ivjlblProvincie = new JLabel();
				ivjlblProvincie.setName("lblProvincie");
				ivjlblProvincie.setText("Province");
				ivjlblProvincie.setBounds(72, 31, 56, 22);
				ivjlblProvincie.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlblProvincie;
	}

	private JList getlstComuni() {
		if (ivjlstComuni == null) {
			try {
				ivjlstComuni = new JList();
				ivjlstComuni.setName("lstComuni");
				ivjlstComuni.setBounds(0, 0, 199, 144);
				// The list is filled when it is created, with the municipalities of whichever
				// province the combo currently selects.
				caricaLstComuni(vetCod[getcmbProvince().getSelectedIndex()]);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlstComuni;
	}

	private JScrollPane getscpList() {
		if (ivjscpList == null) {
			try {
				ivjscpList = new JScrollPane();
				ivjscpList.setName("scpList");
				ivjscpList.setBounds(160, 89, 191, 145);
				getscpList().setViewportView(getlstComuni());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjscpList;
	}

	/**
	 * Does nothing, so exceptions caught by the getters and by initialize are discarded without
	 * any message.
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * Listeners are attached only after all components exist, so the loading done while building
	 * them raises no events here.
	 */
	private void initConnections() throws Exception {
		addWindowListener(this);
		getbtnAnnulla().addActionListener(this);
		getcmbProvince().addItemListener(this);
		getbtnOk().addActionListener(this);
		getlstComuni().addListSelectionListener(this);
	}

	private void initialize() {
		try {
			setName("frmComuni");
			// Because the dialog is modal, showing it blocks the caller until the dialog is
			// disposed; the caller can then read the choice from FrmPrincipale.
			setModal(true);
			setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			setSize(473, 316);
			setTitle("Comuni");
			setContentPane(getJFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		CentraFinestra centra = new CentraFinestra(this);
		centra.centraFinestra();
	}

	/**
	 * A JComboBox reports both the deselected and the selected item, so one change arrives here
	 * twice and the list is reloaded each time for the current selection.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == getcmbProvince())
			cmbProvince_ItemStateChanged(e);
		if (e.getSource() == getcmbProvince())
			cmbProvince_ItemStateChanged1(e);
	}

	/**
	 * Returns without closing when no municipality is selected. Otherwise it updates FrmPrincipale
	 * only if the municipality or the province code differs, and then closes the dialog.
	 */
	public void ok_ActionPerformed(ActionEvent actionEvent) {
		if (getlstComuni().getSelectedValue() == null) {
			return;
		}

		if ((!FrmPrincipale.getAppoComune().equals(getlstComuni().getSelectedValue().toString()))
				|| !FrmPrincipale.PR.equals(getcmbProvince().getSelectedItem().toString().substring(0, 2))) {
			// The flags change only when the selection differs from the stored one, so confirming
			// the same choice leaves them as they were.
			FrmPrincipale.chkModificato = true;
			FrmPrincipale.chkSalva = false;
			FrmPrincipale.setAppoComune(getlstComuni().getSelectedValue().toString());
			FrmPrincipale.PR = getcmbProvince().getSelectedItem().toString().substring(0, 2);

		}
		dispose();
	}

	/**
	 * Selecting a municipality enables Ok.
	 */
	public void valueChanged(ListSelectionEvent e) {
		if (e.getSource() == getlstComuni())
			getbtnOk().setEnabled(true);
	}

	public void windowOpened(WindowEvent event) {
	}

	/**
	 * Runs only when the dialog is closed from its window frame; Annulla and Ok call dispose
	 * directly and skip this step. With DISPOSE_ON_CLOSE, the dialog is then disposed.
	 */
	public void windowClosing(WindowEvent event) {
		GestioneForm.setChiudi_form(false);
	}

	public void windowClosed(WindowEvent event) {
	}

	public void windowIconified(WindowEvent event) {
	}

	public void windowDeiconified(WindowEvent event) {
	}

	public void windowActivated(WindowEvent event) {
	}

	public void windowDeactivated(WindowEvent event) {
	}
}
