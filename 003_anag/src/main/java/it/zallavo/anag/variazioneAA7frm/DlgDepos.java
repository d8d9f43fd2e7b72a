/*
 * This modal dialog edits one depositary: a fiscal code, a closure flag and its places for keeping
 * the accounting records. It writes them as fixed-width rows into ElementiLista's depositari list
 * through the parent FrmPrincipale. The places under edit live in
 * ElementiLista.getLista_depositari_luoghi(). The DlgLuoSC child fills that list through
 * riempiDlg2, aggiungiList_luoghi and modificaList_luoghi, and ListLuoSC is rebound to it after
 * each change. riempiDlg1 sets indModificato: -1 means a new depositary, and any other value is
 * the header row that Ok or Cancella removes together with its following place rows. The static
 * FrmPrincipale.totluoghi and contaluoghi are shared with the main form, while appocont is this
 * dialog's own place count.
 */
package it.zallavo.anag.variazioneAA7frm;

import PacCodFisc.U1CheckDigit;
import PacCodFisc.U1CkPartitaIva;

import PacUtility.CentraFinestra;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.form.GestioneForm;
import it.zallavo.anag.variazioneaa7.formatocampi.Bottone;
import it.zallavo.anag.variazioneaa7.formatocampi.CheckEtichetta;

import java.awt.Color;
import java.awt.Cursor;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public class DlgDepos extends JDialog implements java.awt.event.ActionListener, java.awt.event.MouseListener, java.awt.event.WindowListener {

	private static final long serialVersionUID = 1L;

	// Il doppio click sulla lista annulla la selezione
	public void mouseClicked(java.awt.event.MouseEvent event) {
		// Clearing the selection matters because Cancella and the max-places check in
		// btnLuoSC_ActionPerformed behave differently when getSelectedIndex() is -1. Likewise,
		// connEtoM3 fills DlgLuoSC only when the index is not -1.
		if (event.getClickCount() == 2) {
			getListLuoSC().clearSelection();

		}

	}

	public void mouseEntered(java.awt.event.MouseEvent mouseEvent) {
	}

	public void mouseExited(java.awt.event.MouseEvent mouseEvent) {
	}

	public void mousePressed(java.awt.event.MouseEvent mouseEvent) {
	}

	public void mouseReleased(java.awt.event.MouseEvent mouseEvent) {
	}

	private javax.swing.JPanel ivjContentsPane = null;

	private Bottone ivjAnnulla = null;

	private Bottone ivjOk = null;

	/**
	 * This field is private and is set only through riempiDlg1. -1 selects the insert path in Ok
	 * and the duplicate test in btnLuoSC_ActionPerformed.
	 */
	private int indModificato = -1;

	/**
	 * txtCfDepos_TextValueChanged uses this as its length cap, while Ok accepts codes of 11 or 16
	 * characters.
	 */
	static final int LENTxtCodFis = 16;

	private JButton ivjbtnCancella = null;

	/**
	 * This is the cap on places, checked against both appocont and FrmPrincipale.totluoghi. The Ok
	 * loops also hard-code 10.
	 */
	static final int MaxNumList = 10;

	private JLabel ivjLabel41 = null;

	private JLabel ivjLabel411 = null;

	private Bottone ivjBtnLuoSC = null;

	private JList ivjListLuoSC = null;

	private JTextField ivjTxtCfDepos = null;

	private CheckEtichetta chk_chiusura_dep = null;

	private DlgLuoSC ivjDlgLuoSC = null;
    /**
     * Static. It holds the index of the place being edited and is set by riempiDlg2 and
     * modificaList_luoghi.
     */
    public static int indModificatoLuo=-1;
    /**
     * Any failed check in btnLuoSC_ActionPerformed, and a duplicate found in Ok, set this flag.
     * actionPerformed reads it to decide whether DlgLuoSC is created and shown.
     */
    private boolean flagcf=false;
    /**
     * This is a copy of FrmPrincipale.totluoghi taken at construction. aggiungiList_luoghi raises
     * it by one, cancellaList_luoghi lowers it by one, and btnLuoSC_ActionPerformed compares it
     * with MaxNumList.
     */
    private int appocont = FrmPrincipale.totluoghi;

	public DlgDepos(javax.swing.JFrame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getAnnulla())
			connEtoM1(e);
		if (e.getSource() == getOk())
			connEtoC2(e);
		if (e.getSource() == getListLuoSC())
			connEtoM2(e);
		// The order matters. connEtoC7 validates first and sets flagcf, and only then do connEtoM3
		// (build and fill DlgLuoSC) and connEtoM4 (show it) test the flag. For example, a code
		// equal to the company's sets flagcf, so the place dialog never opens.
		if (e.getSource() == getBtnLuoSC())
			connEtoC7(e);
		if (e.getSource() == getBtnLuoSC() && !flagcf)
			connEtoM3(e);
		if (e.getSource() == getBtnLuoSC() && !flagcf)
			connEtoM4(e);
		if (e.getSource() == getbtnCancella())
			connEtoC5(e);
		if (e.getSource() == getChk_chiusura())
			connEtoC6(e);
	}

	public void btnCancella_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// With a place selected, only that place leaves the places list and the dialog stays open.
		// Otherwise the whole depositary is removed.
		if (getListLuoSC().getSelectedIndex() != -1) {
			cancellaList_luoghi(getListLuoSC().getSelectedIndex());
		} else {
			int elem = FrmPrincipale.contaluoghi;
			// Removes the header row at indModificato with code 3.
			GestioneForm.gestisciLista(indModificato, "", ElementiLista.getLista_depositari(), 3);
			int i = indModificato;
			// i never advances, so each pass reads the row now sitting at indModificato. Place
			// rows are 88 characters and headers 84, as built in ok_ActionPerformed, so the loop
			// stops at the next header or once contaluoghi rows have gone. Each removal also
			// lowers totluoghi.
			while (elem > 0 && ElementiLista.getLista_depositari().elementAt(i).toString().length() > 84) {
				GestioneForm.gestisciLista(i, "", ElementiLista.getLista_depositari(), 3);

				FrmPrincipale.totluoghi--;
				elem--;

			}
			// Sentinel 100 clears the whole places list. appocont drops by one regardless.
			cancellaList_luoghi(100);
			FrmPrincipale.contaluoghi = 0;

			FrmPrincipale.setChkModificato(true);

			dispose();

		}

	}

	public void btnLuoSC_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// Cleared on each press, so only a failure in this call can block the place dialog.
		flagcf = false;
		int i = 0;
		String appo;
		String appo3;
		String appo2 = getTxtCfDepos().getText().toUpperCase();
		appo3 = ElementiLista.getCf_societa();

		// When no company code is set, the comparison is skipped.
		if (appo3.length() > 0) {
			if (appo2.equals(appo3)) {
				JOptionPane.showConfirmDialog(this, "Il Codice Fiscale del depositario deve essere diverso dal Codice Fiscale della società.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				flagcf = true;
				return;
			}
		}
		for (i = 0; i < ElementiLista.getLista_depositari().size(); i++) {
			// Every row is at least 84 characters, so substring(0, 16) is safe. A header padded
			// from "12345678901" trims to "12345678901" for the comparison. The duplicate test
			// runs only for a new depositary.
			appo = ElementiLista.getLista_depositari().elementAt(i).toString().substring(0, 16).trim();
			if (appo.equals(appo2) && indModificato == -1) {

				JOptionPane.showConfirmDialog(this, "Codice fiscale già presente nella lista", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);

				flagcf = true;
				return;
			}
		}
		// When nothing is selected the press adds a place, which is refused at 10. With a
		// selection the press edits an existing place, which is allowed.
		if (appocont == MaxNumList && getListLuoSC().getSelectedIndex() == -1) {
			JOptionPane.showConfirmDialog(this, "Raggiunto il numero massimo di luoghi nella lista (compresi quelli relativi agli altri depositari)", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			flagcf = true;
			return;
		}

	}

	/**
	 * connEtoC2: (Ok.action.actionPerformed --> ok_ActionPerformed)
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
	 * connEtoC4: (TxtCfDepos.text.textValueChanged --> txtCfDepos_TextValueChanged)
	 * 
	 * @param arg1
	 *            java.awt.event.TextEvent
	 */
	private void connEtoC4(java.awt.event.TextEvent arg1) {
		try {
			this.txtCfDepos_TextValueChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC5: (btnCancella.action.actionPerformed --> btnCancella_ActionPerformed)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoC5(java.awt.event.ActionEvent arg1) {
		try {
			this.btnCancella_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			ivjExc.printStackTrace();
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC6: (Chk_chiusura.action.actionPerformed --> abilita lista e
	 * bottone luoghi solo se non e' selezionata la chiusura)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoC6(java.awt.event.ActionEvent arg1) {
		try {
			// Checking closure disables both the list and the place button, because Ok refuses a
			// closed depositary that still has places.
			this.getListLuoSC().setEnabled(getChk_chiusura().isSelected() == false);
			this.getBtnLuoSC().setEnabled(getChk_chiusura().isSelected() == false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC7: (BtnLuoSC.action.actionPerformed --> btnLuoSC_ActionPerformed)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoC7(java.awt.event.ActionEvent arg1) {
		try {
			this.btnLuoSC_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1: (Annulla.action.actionPerformed --> dispose)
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
	 * connEtoM2: (ListLuoSC.action) nessuna azione.
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
	}

	/**
	 * connEtoM3: (BtnLuoSC.action --> FrmPrincipale.creaLuoSC) e riempimento
	 * con il luogo selezionato nella lista.
	 * 
	 * @return DlgLuoSC
	 */
	private DlgLuoSC connEtoM3(java.awt.event.ActionEvent arg1) {
		DlgLuoSC connEtoM3Result = null;
		try {
			// A fresh DlgLuoSC comes from the parent on each press. The cast requires the
			// constructor's owner to be a FrmPrincipale.
			connEtoM3Result = ((FrmPrincipale) getParent()).creaLuoSC();

			setDlgLuoSC(connEtoM3Result);
			StringTokenizer st;
			String tmpInd = "", tmpCap = "", tmpComune = "", tmpProv = "", tmpTipoRic = "";
			if (getListLuoSC().getSelectedIndex() != -1) {
				// The selected place string is split on the '\240' separator into up to five
				// fields, and missing fields stay "". The selected index is passed on so DlgLuoSC
				// edits that place instead of adding one.
				st = new StringTokenizer(getListLuoSC().getModel().getElementAt(getListLuoSC().getSelectedIndex()).toString(), "\240");
				if (st.hasMoreTokens())
					tmpInd = st.nextToken();
				if (st.hasMoreTokens())
					tmpCap = st.nextToken();
				if (st.hasMoreTokens())
					tmpComune = st.nextToken();
				if (st.hasMoreTokens())
					tmpProv = st.nextToken();
				if (st.hasMoreTokens())
					tmpTipoRic = st.nextToken();

				connEtoM3Result.riempiDlg(tmpInd, tmpCap, tmpComune, tmpProv, tmpTipoRic, getListLuoSC().getSelectedIndex());

			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return connEtoM3Result;
	}

	/**
	 * connEtoM4: (BtnLuoSC.action.actionPerformed --> getDlgLuoSC().show())
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			this.getDlgLuoSC().show();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the Annulla property value.
	 * 
	 * @return Bottone
	 */
	private Bottone getAnnulla() {
		if (ivjAnnulla == null) {
			try {
				ivjAnnulla = new Bottone ("Annulla",false,new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"),new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
									ivjAnnulla.setName("Annulla");
											ivjAnnulla.setBounds(420, 302, 96, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAnnulla;
	}

	/**
	 * Return the chk_chiusura_dep property value.
	 * 
	 * @return CheckEtichetta
	 */
	private CheckEtichetta getChk_chiusura() {
		if (chk_chiusura_dep == null) {
			try {
				chk_chiusura_dep = new CheckEtichetta("Chiusura depositario", 0);
				chk_chiusura_dep.setBounds(17, 27, 146, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return chk_chiusura_dep;
	}

	/**
	 * Return the btnCancella property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getbtnCancella() {
		if (ivjbtnCancella == null) {
			try {
				ivjbtnCancella = new javax.swing.JButton();
				ivjbtnCancella.setName("btnCancella");
				ivjbtnCancella.setBounds(17, 302, 96, 23);
				ivjbtnCancella.setEnabled(false);
				ivjbtnCancella.setText("Cancella");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnCancella;
	}

	/**
	 * Return the BtnLuoSC property value.
	 * 
	 * @return Bottone
	 */
	private Bottone getBtnLuoSC() {
		if (ivjBtnLuoSC == null) {
			try {
				ivjBtnLuoSC = new Bottone("", true, null, null);
				ivjBtnLuoSC.setName("BtnLuoSC");
				ivjBtnLuoSC.setBounds(640, 123, 25, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBtnLuoSC;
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
				getContentsPane().add(getAnnulla(), getAnnulla().getName());
				getContentsPane().add(getOk(), getOk().getName());
				getContentsPane().add(getbtnCancella(), getbtnCancella().getName());
				getContentsPane().add(getLabel41(), getLabel41().getName());
				getContentsPane().add(getLabel411(), getLabel411().getName());
				getContentsPane().add(getTxtCfDepos(), getTxtCfDepos().getName());
				getContentsPane().add(getListLuoSC(), getListLuoSC().getName());
				getContentsPane().add(getBtnLuoSC(), getBtnLuoSC().getName());
				getContentsPane().add(getChk_chiusura(), getChk_chiusura().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjContentsPane;
	}

	/**
	 * Return the DlgLuoSC property value.
	 * 
	 * @return DlgLuoSC
	 */
	private DlgLuoSC getDlgLuoSC() {
		// Nothing is created lazily here: the method returns whatever connEtoM3 stored through
		// setDlgLuoSC, which is null until the first press.
		return ivjDlgLuoSC;
	}

	/**
	 * Return the Label41 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabel41() {
		if (ivjLabel41 == null) {
			try {
				ivjLabel41 = new javax.swing.JLabel();
				ivjLabel41.setName("Label41");
				ivjLabel41.setText("Luoghi di conservazione scritture contabili");
				ivjLabel41.setBounds(17, 90, 314, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel41;
	}

	/**
	 * Return the Label411 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabel411() {
		if (ivjLabel411 == null) {
			try {
				ivjLabel411 = new javax.swing.JLabel();
				ivjLabel411.setName("Label411");
				ivjLabel411.setText("Codice fiscale depositario");
				ivjLabel411.setBounds(17, 57, 156, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel411;
	}

	/**
	 * Return the ListLuoSC property value.
	 * 
	 * @return javax.swing.JList
	 */
	public JList getListLuoSC() {
		if (ivjListLuoSC == null) {
			try {
				ivjListLuoSC = new javax.swing.JList();
				ivjListLuoSC.setName("ListLuoSC");
				ivjListLuoSC.setBackground(java.awt.Color.white);
				ivjListLuoSC.setBorder(new LineBorder(Color.black));
				ivjListLuoSC.setBounds(17, 121, 615, 168);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjListLuoSC;
	}

	/**
	 * Return the Ok property value.
	 * 
	 * @return Bottone
	 */
	private Bottone getOk() {
		if (ivjOk == null) {
			try {
				ivjOk = new Bottone("Ok",false,new ImageIcon(FrmPrincipale.ROOTimg + "vok.gif"),new ImageIcon(FrmPrincipale.ROOTimg + "vok1.gif"));
							ivjOk.setName("Ok");
							ivjOk.setBounds(340, 302, 76, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOk;
	}

	/**
	 * Return the TxtCfDepos property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTxtCfDepos() {
		if (ivjTxtCfDepos == null) {
			try {
				ivjTxtCfDepos = new javax.swing.JTextField();
				ivjTxtCfDepos.setName("TxtCfDepos");
				ivjTxtCfDepos.setBackground(java.awt.Color.white);
				ivjTxtCfDepos.setBounds(179, 57, 250, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTxtCfDepos;
	}

	/**
	 * Gestione delle eccezioni non attese: ora e' solo una eleganza, in quanto
	 * stampa l' "eccezione non trattata" su un output stream. Questo metodo
	 * viene invocato quando si verifica una eccezione NON trattata nel codice.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		// Unlike DlgCodFis, this handler prints the trace to System.out, so failures inside the
		// connEto wrappers are visible.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception {
		this.addWindowListener(this);
		getAnnulla().addActionListener(this);
		getOk().addActionListener(this);
		getTxtCfDepos().addActionListener(this);
		getBtnLuoSC().addActionListener(this);
		getbtnCancella().addActionListener(this);
		getChk_chiusura().addActionListener(this);
		// The list gets only a mouse listener, used for the double-click that clears the
		// selection.
		getListLuoSC().addMouseListener(this);
	}

	/**
	 * Initializes the class.
	 */
	private void initialize() {
		try {
			setName("DlgDepos");
			// Being modal, this dialog blocks its caller until dispose.
			setModal(true);
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			setSize(679, 386);
			setTitle("Depositari e luoghi di conservazione delle scritture contabili");
			setContentPane(getContentsPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// This runs outside the try, so the dialog is centred even if setup threw.
		CentraFinestra centra = new CentraFinestra(this);
		centra.centraFinestra();
	}

	public void ok_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		String tmpTxtCfDepos = "";
		String elemento = "";
		String closedepos = "";
		// A local copy of the shared counter bounds the row-deletion loop on the edit path.
		int contaluoghi = FrmPrincipale.contaluoghi;
		int x = 0;
		String appo2 = getTxtCfDepos().getText().toUpperCase();
		String appo3 = ElementiLista.getCf_societa();
		U1CkPartitaIva checkPIvaDepos = new U1CkPartitaIva((getTxtCfDepos().getText()).trim().toUpperCase());
		// Both checkers are built up front. The check-digit one serves 16-character codes and the
		// partita IVA one serves 11-character codes.
		U1CheckDigit checkDigitDepos = new U1CheckDigit((getTxtCfDepos().getText()).trim().toUpperCase());
		// A code equal to the trimmed first 16 characters of another row is refused before any
		// other check. The row being edited (indModificato) is not compared with itself.
		for (int j = 0; j < ElementiLista.getLista_depositari().size(); j++) {
			String appo = ElementiLista.getLista_depositari().elementAt(j).toString().substring(0, 16).trim();
			if (appo.equals(appo2) && j != indModificato) {
				JOptionPane.showConfirmDialog(this, "Codice fiscale già presente nella lista", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				x = 1;
				getTxtCfDepos().requestFocus();
				flagcf = true;
				break;
			}
		}
		// A duplicate returns before every other check and leaves the dialog open.
		if (x == 1)
			return;

		// The remaining checks run in this order and stop at the first failure: empty, length not
		// 11 or 16, check digit, company code, then the places-versus-closure rules.
		if (getTxtCfDepos().getText().trim().length() == 0) {
			JOptionPane.showConfirmDialog(this, "Indicare il Codice Fiscale del depositario ", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCfDepos().requestFocus();
		} else if (getTxtCfDepos().getText().trim().length() != 0 && getTxtCfDepos().getText().trim().length() != 11 && getTxtCfDepos().getText().trim().length() != 16) {
			JOptionPane.showConfirmDialog(this, "Inserire 11 o 16 caratteri nel campo Codice Fiscale del Depositario", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCfDepos().requestFocus();
		} else if (getTxtCfDepos().getText().trim().length() == 16 && !checkDigitDepos.controllaCorrettezza()) {
			JOptionPane.showConfirmDialog(this, "Codice Fiscale Depositario errato.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCfDepos().requestFocus();
		} else if (getTxtCfDepos().getText().trim().length() == 11 && !checkPIvaDepos.controllaPartitaIva()) {
			JOptionPane.showConfirmDialog(this, "Codice Fiscale Depositario errato.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);

			getTxtCfDepos().requestFocus();

		} else if (appo2.equals(appo3)) {
			JOptionPane.showConfirmDialog(this, "Il Codice Fiscale Depositario deve essere diverso dal Codice Fiscale della società.", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCfDepos().requestFocus();
		} else if (((FrmPrincipale) getParent()).ritornaDlgDepos().getListLuoSC().getModel().getSize() == 0 && !getChk_chiusura().isSelected()) {
			JOptionPane.showConfirmDialog(this, "Inserire almeno un luogo nella lista", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCfDepos().requestFocus();

		} else if (((FrmPrincipale) getParent()).ritornaDlgDepos().getListLuoSC().getModel().getSize() > 0 && getChk_chiusura().isSelected()) {
			JOptionPane.showConfirmDialog(this, "Per chiusura depositario non inserire luoghi nella lista", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			getTxtCfDepos().requestFocus();
		} else {
			tmpTxtCfDepos = getTxtCfDepos().getText();
			// Pads the code to 75 characters so the separator and the closure field sit at fixed
			// positions.
			while (tmpTxtCfDepos.length() < 75 )
				tmpTxtCfDepos += " ";

			if (getChk_chiusura().isSelected())
				closedepos = "CHIUSURA";
			else
				closedepos = "        ";
			// The header is 75 characters, plus '\240', plus 8 characters, which makes 84. A
			// 16-character code, for example, gets 59 spaces, then the separator, then "CHIUSURA"
			// or eight spaces.
			elemento = tmpTxtCfDepos.toUpperCase()+'\240' + closedepos.toUpperCase();
			if (indModificato == -1) {
				// The header is appended only while totluoghi is below 10, but the place loop
				// still runs.
				if (FrmPrincipale.totluoghi < MaxNumList) {
					((FrmPrincipale) getParent()).aggiungiLista_depositari(elemento);

				}

				for (int i = 0; i < ((FrmPrincipale) getParent()).ritornaDlgDepos().getListLuoSC().getModel().getSize(); i++) {
					elemento = "";
					elemento = ((FrmPrincipale) getParent()).ritornaDlgDepos().getListLuoSC().getModel().getElementAt(i).toString();
					FrmPrincipale.totluoghi++;
					// Each place raises totluoghi. The 11th is clamped back to 10 with a message,
					// and the remaining places are dropped.
					if (FrmPrincipale.totluoghi > 10) {
						FrmPrincipale.totluoghi = 10;
						JOptionPane.showConfirmDialog(this, "Si possono inserire MAX 10 luoghi ", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
						break;
					}

					// Needs each place string to be at least 77 characters. A 'C' at position 76
					// becomes "CHIUSURA    " and anything else "ACQUISIZIONE". Both are 12
					// characters, so each place row is 88.
					if ((elemento.substring(76, 77)).equals("C")) {

						elemento = elemento.substring(0, 76) + "CHIUSURA    ";
					} else {
						elemento = elemento.substring(0, 76) + "ACQUISIZIONE";
					}

					((FrmPrincipale) getParent()).aggiungiLista_depositari(elemento);
				}
			} else {
				// Serve per cancellare (e non sostituire) l'elemento
				// modificato della lista
				((FrmPrincipale) getParent()).cancellaLista_depositari(indModificato);
				// Chars 73–74 of a header are padding spaces because codes are at most 16 long.
				// Rows that are not blank there are removed from indModificato onward, and the
				// loop stops at the next header or when contaluoghi reaches 0.
				int i = indModificato;
				while (contaluoghi > 0 && !(ElementiLista.getLista_depositari().elementAt(i).toString().substring(73, 75)).equals("  ")) {
					((FrmPrincipale) getParent()).cancellaLista_depositari(i);

					FrmPrincipale.totluoghi--;
					contaluoghi--;

				}
				// Resets the shared count of places for the opened depositary.
				FrmPrincipale.contaluoghi = 0;

				elemento = "";
				tmpTxtCfDepos = getTxtCfDepos().getText();
				while (tmpTxtCfDepos.length() < 75 )
					tmpTxtCfDepos += " ";

				if (getChk_chiusura().isSelected())
					closedepos = "CHIUSURA";
				else
					closedepos = "        ";
				elemento = tmpTxtCfDepos.toUpperCase()+'\240' + closedepos.toUpperCase();
				// When closure is checked, the header is re-added even at the cap, because a
				// closed depositary adds no places.
				if (FrmPrincipale.totluoghi < MaxNumList || getChk_chiusura().isSelected()) {
					((FrmPrincipale) getParent()).aggiungiLista_depositari(elemento);

				}

				// The loop bound is the places Vector, but elements come from the parent dialog's
				// list. They are appended without the position-76 suffix rewrite used on the
				// insert path.
				for (i = 0; i < ElementiLista.getLista_depositari_luoghi().size(); i++) {

					elemento = "";
					elemento = ((FrmPrincipale) getParent()).ritornaDlgDepos().getListLuoSC().getModel().getElementAt(i).toString();
					FrmPrincipale.totluoghi++;
					if (FrmPrincipale.totluoghi > 10) {
						FrmPrincipale.totluoghi = 10;
						JOptionPane.showConfirmDialog(this, "Si possono inserire MAX 10 luoghi ", "ATTENZIONE", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
						break;
					}
					((FrmPrincipale) getParent()).aggiungiLista_depositari(elemento);

				}

			}
			// Se un depositario è stato aggiunto la lista luoghi è
			// resettata
			ElementiLista.getLista_depositari_luoghi().removeAllElements();
			// The places list was emptied just before this line. The form is flagged modified only
			// on this success path.
			FrmPrincipale.setChkModificato(true);
			dispose();
		}

	}

	/**
	 * Riempie il dialogo con i dati del depositario; indice -1 indica un
	 * nuovo inserimento.
	 */
	public void riempiDlg1(String CfDepos, boolean check_chiusura, int indice) {

		getTxtCfDepos().setText(CfDepos.trim());
		getChk_chiusura().setSelected(check_chiusura);
		// The list and the place button follow the closure flag, as in connEtoC6.
		getListLuoSC().setEnabled(getChk_chiusura().isSelected() == false);
		getBtnLuoSC().setEnabled(getChk_chiusura().isSelected() == false);
		indModificato = indice;
		// Cancella is enabled only when an existing row is loaded.
		if (indModificato != -1)
			getbtnCancella().setEnabled(true);

	}

	/**
	 * Aggiunge il luogo alla lista dei luoghi del depositario.
	 */
	public void riempiDlg2(String luogo, int indice) {
		// Adds the place with code 1 and then rebinds the list to the same Vector, so the view
		// shows the change.
		GestioneForm.gestisciLista(indice, luogo, ElementiLista.getLista_depositari_luoghi(), 1);
		
		getListLuoSC().setListData(ElementiLista.getLista_depositari_luoghi());
        indModificatoLuo=indice;
        // A place index other than -1 also enables Cancella, which then removes the selected
        // place.
        if(indModificatoLuo!=-1)
        	getbtnCancella().setEnabled(true);

	}

	/**
	 * Set the DlgLuoSC property value.
	 * 
	 * @param newValue
	 *            DlgLuoSC
	 */
	private void setDlgLuoSC(DlgLuoSC newValue) {
		if (ivjDlgLuoSC != newValue) {
			try {
				ivjDlgLuoSC = newValue;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

	public void textValueChanged(java.awt.event.TextEvent e) {
		// Only text events from the code field are forwarded.
		if (e.getSource() == getTxtCfDepos())
			connEtoC4(e);
	}

	// Scarta i caratteri non alfanumerici e quelli oltre la lunghezza del
	// codice fiscale
	public void txtCfDepos_TextValueChanged(java.awt.event.TextEvent textEvent) {
		int pos = 0;

		 pos = getTxtCfDepos().getCaretPosition();
		// The character just typed sits at caret - 1. If it is not a letter or digit, it is
		// removed and the caret steps back; for example, "AB-" with the caret at 3 becomes "AB"
		// with the caret at 2.
		if (!Character.isLetterOrDigit(getTxtCfDepos().getText().charAt(pos -1))) {
			getTxtCfDepos().setText(getTxtCfDepos().getText().substring(0,pos -1) + getTxtCfDepos().getText().substring(pos,getTxtCfDepos().getText().length()));
			getTxtCfDepos().setCaretPosition(pos -1);
		
				return;
			}
		
		else if(getTxtCfDepos().getText().length()==LENTxtCodFis){
			// At 16 characters, focus moves to the place button.
			getBtnLuoSC().requestFocus();
			
			return;
		}
		else if(getTxtCfDepos().getText().length()>LENTxtCodFis){
		
			getTxtCfDepos().setText(getTxtCfDepos().getText().substring(0,pos -1) + getTxtCfDepos().getText().substring(pos,getTxtCfDepos().getText().length()));
			
			
			getBtnLuoSC().requestFocus();
		}

	}

	/**
	 * Cancella il luogo all'indice dato; indice 100 svuota l'intera lista.
	 */
	public void cancellaList_luoghi(int indice) {
		// 100 acts as a sentinel meaning clear everything; any other value removes a single place
		// with code 3.
		if (indice == 100)
			ElementiLista.getLista_depositari_luoghi().removeAllElements();
		else
			GestioneForm.gestisciLista(indice, "", ElementiLista.getLista_depositari_luoghi(), 3);

		getListLuoSC().setListData(ElementiLista.getLista_depositari_luoghi());

		// The count drops by one even when the sentinel clears several places.
		--appocont;

	}

	public void aggiungiList_luoghi(String luogo) {
		// Uses the depositary's indModificato, not indModificatoLuo, as the index for code 1.
		GestioneForm.gestisciLista(indModificato, luogo, ElementiLista.getLista_depositari_luoghi(), 1);
		
		getListLuoSC().setListData(ElementiLista.getLista_depositari_luoghi());
		appocont++;

	}

	public void modificaList_luoghi(String luogo,int indice) {
        indModificatoLuo=indice;
		// Replaces the place at indice with code 2 and records that index as the one being edited.
		GestioneForm.gestisciLista(indModificatoLuo, luogo, ElementiLista.getLista_depositari_luoghi(), 2);
		
		getListLuoSC().setListData(ElementiLista.getLista_depositari_luoghi());

	}
	
	/**
	 * Invoked when a window has been opened.
	 */
	public void windowOpened(java.awt.event.WindowEvent e) {
	}

	/**
	 * Invoked when a window is in the process of being closed. The close
	 * operation can be overridden at this point.
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		// Title-bar closing only sets chiudi_form to false, and DISPOSE_ON_CLOSE then disposes the
		// dialog without writing any rows.
		GestioneForm.setChiudi_form(false);
	}

	/**
	 * Invoked when a window has been closed.
	 */
	public void windowClosed(java.awt.event.WindowEvent e) {
	}

	/**
	 * Invoked when a window is iconified.
	 */
	public void windowIconified(java.awt.event.WindowEvent e) {
	}

	/**
	 * Invoked when a window is de-iconified.
	 */
	public void windowDeiconified(java.awt.event.WindowEvent e) {
	}

	/**
	 * Invoked when a window is activated.
	 */
	public void windowActivated(java.awt.event.WindowEvent e) {
	}

	/**
	 * Invoked when a window is de-activated.
	 */
	public void windowDeactivated(java.awt.event.WindowEvent e) {
	}

}
