/*
 * Shows a start-up dialog in one of two layouts, chosen once in the constructor by
 * FrmPrincipale.isVersione(): an information panel of labels and logos that also shows the install
 * directory, or a splash picture with a wait cursor. Both layouts use panels with a null layout,
 * so every child is placed by its own absolute bounds. The panel and each label are built by their
 * getters on first call and then cached in fields, and the information panel gets its labels
 * through those getters. The dialog is its own window listener and reacts only to closing, which
 * raises a class-wide static flag read through isChiuso.
 */
package it.zallavo.anag.variazioneAA7frm;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * As well as being the dialog, the class is its own WindowListener, so the empty callbacks below
 * are required by the interface and only windowClosing does any work.
 */
public class IntroSplash extends javax.swing.JDialog implements WindowListener {

	private static final long serialVersionUID = 1L;

	// CONTENT PANE
	private JPanel JDialogContentPane = null;

	// LABEL
	private javax.swing.JLabel lblImgIntro;

	// IMMAGINI
	private java.awt.Image imgIntro;

	// ALTRI
	private JLabel lblLogoSogei = null;
	private JLabel lblLogoEntrate = null;
	private JPanel pnlVersione = null;
	private JLabel lblDirIstall = null;
	private JLabel lblROOT = null;
	private JLabel lblTitAgEntrate = null;
	private JLabel lblTitAgEntrate1 = null;
	private JLabel lblTitAgEntrate2 = null;
	/**
	 * Static, so there is one flag for the whole class and not one per dialog; it is written only
	 * through setChiuso.
	 */
	protected static boolean chiuso = false;

	// - CLASSI ******************************************************************************************************************
	public IntroSplash(JFrame md) {
		// Passing the frame makes it the dialog's owner; the no-argument constructor below builds
		// the same content without an owner.
		super(md);
		inizializzaForm();
	}

	// - CLASSI ******************************************************************************************************************
	public IntroSplash() {
		inizializzaForm();
	}

	// ******************************************************************************************
	private void handleException(java.lang.Throwable exception) {
		// Only logs the Throwable's stack trace to standard output, and the caller carries on, so
		// a getter whose setup failed part way still returns whatever label or panel it had
		// already created.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	// ******************************************************************************************
	private void inizializzaForm() {
		try {
			// Registering itself is what makes windowClosing below run for this dialog and set the
			// static closed flag.
			addWindowListener(this);
			this.setName("IntroModelloAA7");

			// This branch decides the whole layout: true gives the 495x350 information panel with
			// a normal cursor, false gives the 542-wide picture splash with a wait cursor.
			if (FrmPrincipale.isVersione()) {
				this.setSize(495, 350);

				this.setTitle("Dichiarazione modello variazione dati IVA AA7/10 - Informazioni");

				this.lblImgIntro = new JLabel("Percorso");
				this.lblImgIntro.setLocation(0, 0);
				this.lblImgIntro.setSize(75, 35);
				this.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));

				this.setContentPane(this.getPnlVersione());
			} else {
				// Only the height depends on the platform: it is 315 when os.name equals exactly
				// the tested string and 349 for any other value, including other spellings of the
				// same name.
				if (!System.getProperty("os.name").equals("Mac OS"))
					this.setSize(542, 349);
				else
					this.setSize(542, 315);

				this.setBackground(java.awt.Color.white);
				this.setTitle("Dichiarazione modello variazione dati IVA AA7/10 - Attendere....");

				// The file name is appended directly to FrmPrincipale.ROOTimg, so that prefix has
				// to end with its own path separator for the picture to be found.
				this.lblImgIntro = new JLabel(new ImageIcon(FrmPrincipale.ROOTimg + "logo_intro.gif"));
				this.lblImgIntro.setLocation(0, 0);
				this.lblImgIntro.setSize(542, 322);
				// The content pane has a null layout, so the location and size set just above are
				// what place the picture; without them the label would have zero size and would
				// not show.
				this.getJDialogContentPane().add(lblImgIntro);
				this.setCursor(new Cursor(java.awt.Cursor.WAIT_CURSOR));

				// Installing this pane replaces the dialog's default content pane, so only what
				// was added to this panel is shown.
				this.setContentPane(this.getJDialogContentPane());
			}
			// Layout and repaint come after the content pane swap so that the new children are
			// laid out and drawn.
			this.validate();
			this.repaint();
			this.doLayout();
			// On a user close the closing listeners run first, and only then is the dialog
			// disposed, so windowClosing still sets the flag.
			this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		} catch (Exception e) {
		}
	}

	// ******************************************************************************************
	public static void main(String[] args) {
		// Stand-alone launcher: because the dialog is modal, setVisible blocks until it closes,
		// and the added listener calls System.exit on a close request, which ends the process.
		try {
			IntroSplash finestra = new IntroSplash();
			finestra.setModal(true);
			finestra.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			finestra.setVisible(true);
		} catch (Exception e) {
			System.err.println("Eccezzione verificatasi in lain() di IntroSpah-main()");
			e.printStackTrace(System.out);
		}
	}

	// ******************************************************************************************
	public void windowOpened(WindowEvent e) {
	}

	// ******************************************************************************************
	public void windowClosing(WindowEvent e) {
		// Swing fires this on a user close request, such as the title-bar button, and not on a
		// programmatic dispose(), so closing the dialog from code leaves the flag unchanged.
		setChiuso(true);
	}

	// ******************************************************************************************
	public void windowClosed(WindowEvent e) {
	}

	// ******************************************************************************************
	public void windowIconified(WindowEvent e) {
	}

	// ******************************************************************************************
	public void windowDeiconified(WindowEvent e) {
	}

	// ******************************************************************************************
	public void windowActivated(WindowEvent e) {
	}

	// ******************************************************************************************
	public void windowDeactivated(WindowEvent e) {
	}

	// GETTER E SETTER

	// ******************************************************************************************
	public java.awt.Image getImgIntro() {
		// Returns only what setImgIntro stored; nothing in this class loads the image, so it is
		// null until that setter is called.
		return imgIntro;
	}

	// ******************************************************************************************
	public JLabel getLblDirIstall() {
		// Built on the first call and cached, so every later call returns the same label; its
		// bounds are absolute because the information panel has a null layout.
		if (lblDirIstall == null) {
			try {
				lblDirIstall = new JLabel();
				lblDirIstall.setName("lblDirIstall");
				lblDirIstall.setFont(new Font("dialog", Font.PLAIN, 12));
				lblDirIstall.setText("La directory di istallazione dell'applicazione e' la seguente:");
				lblDirIstall.setBounds(63, 156, 408, 22);
				lblDirIstall.setForeground(java.awt.Color.black);
				lblDirIstall.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return lblDirIstall;
	}

	// ******************************************************************************************
	public JLabel getLblImgIntro() {
		// Returns whichever label the constructor created: a plain text label in information mode,
		// or the picture label in splash mode.
		return lblImgIntro;
	}

	// ******************************************************************************************
	public JLabel getLblLogoEntrate() {
		if (lblLogoEntrate == null) {
			try {
				lblLogoEntrate = new JLabel();
				lblLogoEntrate.setName("ivjlblLogoEntrate");
				// As with the splash picture, the icon path is built by appending a file name to
				// FrmPrincipale.ROOTimg.
				lblLogoEntrate.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "logoAgenzia.jpg"));
				lblLogoEntrate.setText("");
				lblLogoEntrate.setBounds(0, 220, 210, 134);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return lblLogoEntrate;
	}

	// ******************************************************************************************
	public JLabel getLblLogoSogei() {
		if (lblLogoSogei == null) {
			try {
				lblLogoSogei = new JLabel();
				lblLogoSogei.setName("lblLogoSogei");
				lblLogoSogei.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "logoSogei.gif"));
				lblLogoSogei.setText("");
				lblLogoSogei.setBounds(330, 260, 147, 54);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return lblLogoSogei;
	}

	// ******************************************************************************************
	public JLabel getLblROOT() {
		if (lblROOT == null) {
			// The label shows the parent of the working directory, which is user.dir cut at its
			// last file separator; for example, a working directory of /opt/app/bin gives
			// /opt/app.
			String test = System.getProperty("user.dir");
			int posLastFS = test.lastIndexOf(System.getProperty("file.separator"));

			try {
				lblROOT = new JLabel();
				lblROOT.setName("lblROOT");
				lblROOT.setFont(new Font("dialog", Font.BOLD, 14));
				lblROOT.setText(System.getProperty("user.dir").substring(0, posLastFS));
				lblROOT.setBounds(130, 206, 400, 20);
				lblROOT.setForeground(java.awt.Color.black);
				lblROOT.setHorizontalAlignment(SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return lblROOT;
	}

	// ******************************************************************************************
	public JLabel getLblTitAgEntrate() {
		if (lblTitAgEntrate == null) {
			try {
				lblTitAgEntrate = new JLabel();
				lblTitAgEntrate.setName("lblTitAgEntrate");
				lblTitAgEntrate.setFont(new Font("dialog", Font.BOLD, 18));
				lblTitAgEntrate.setText("Agenzia delle Entrate");
				lblTitAgEntrate.setBounds(126, 34, 232, 22);
				lblTitAgEntrate.setForeground(java.awt.Color.black);
				lblTitAgEntrate.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return lblTitAgEntrate;
	}

	// ******************************************************************************************
	public JLabel getLblTitAgEntrate1() {
		if (lblTitAgEntrate1 == null) {
			try {
				lblTitAgEntrate1 = new JLabel();
				lblTitAgEntrate1.setName("lblTitAgEntrate1");
				lblTitAgEntrate1.setFont(new Font("dialog", Font.BOLD | Font.ITALIC, 14));
				lblTitAgEntrate1.setText("Compilazione modello AA7/10");
				lblTitAgEntrate1.setBounds(132, 79, 232, 22);
				lblTitAgEntrate1.setForeground(java.awt.Color.black);
				lblTitAgEntrate1.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return lblTitAgEntrate1;
	}

	// ******************************************************************************************
	public JLabel getLblTitAgEntrate2() {
		if (lblTitAgEntrate2 == null) {
			try {
				lblTitAgEntrate2 = new JLabel();
				lblTitAgEntrate2.setName("lblTitAgEntrate11");
				lblTitAgEntrate2.setFont(new Font("dialog", Font.PLAIN, 12));
				lblTitAgEntrate2.setText("Applicazione \"Compilazione modello AA7/10\" (vers. 1.8.4 del 01/07/2013)");
				lblTitAgEntrate2.setBounds(40, 116, 450, 22);
				lblTitAgEntrate2.setForeground(java.awt.Color.black);
				lblTitAgEntrate2.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return lblTitAgEntrate2;
	}

	// ******************************************************************************************
	/**
	 * Return the JPanel property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	// ******************************************************************************************
	public JPanel getPnlVersione() {
		// Builds the information panel once. The field is assigned before any children are added,
		// so the nested getPnlVersione calls below return this same panel and do not recurse.
		if (pnlVersione == null) {
			try {
				pnlVersione = new JPanel();
				pnlVersione.setName("pnlVersione");
				pnlVersione.setLayout(null);
				// These bounds stop mattering once the panel is the content pane, because the root
				// pane sizes its content pane to fill the dialog.
				pnlVersione.setBounds(110, 81, 495, 350);
				pnlVersione.setBackground(Color.white);

				// Each label is created here through its getter on first use. The label's name is
				// passed as the add constraint, but with a null layout no layout manager receives
				// it, so placement comes only from each label's bounds.
				this.getPnlVersione().add(this.getLblROOT(), this.getLblROOT().getName());
				this.getPnlVersione().add(this.getLblLogoSogei(), this.getLblLogoSogei().getName());
				this.getPnlVersione().add(this.getLblLogoEntrate(), this.getLblLogoEntrate().getName());
				this.getPnlVersione().add(this.getLblTitAgEntrate(), this.getLblTitAgEntrate().getName());
				this.getPnlVersione().add(this.getLblTitAgEntrate1(), this.getLblTitAgEntrate1().getName());
				this.getPnlVersione().add(this.getLblTitAgEntrate2(), this.getLblTitAgEntrate2().getName());
				this.getPnlVersione().add(this.getLblDirIstall(), this.getLblDirIstall().getName());

				// This icon label is kept in no field, so no getter or setter can reach it once
				// the panel is built.
				JLabel logoANR = new JLabel(new ImageIcon(FrmPrincipale.ROOTimg + "anagPnf.ico"));
				logoANR.setBounds(65, 25, 40, 40);
				this.getPnlVersione().add(logoANR);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return pnlVersione;
	}

	// ******************************************************************************************
	public void setImgIntro(java.awt.Image newImg) {
		imgIntro = newImg;
	}

	// ******************************************************************************************
	public void setLblDirIstall(JLabel newLbl) {
		// The setters replace only the field: a label already added to pnlVersione stays on
		// screen, and a non-null value set before the first getter call stops that getter from
		// building its default label.
		lblDirIstall = newLbl;
	}

	// ******************************************************************************************
	public void setLblImgIntro(JLabel newLbl) {
		lblImgIntro = newLbl;
	}

	// ******************************************************************************************
	public void setLblLogoEntrate(JLabel lblLogoEntrate) {
		this.lblLogoEntrate = lblLogoEntrate;
	}

	// ******************************************************************************************
	public void setLblLogoSogei(JLabel lblLogoSogei) {
		this.lblLogoSogei = lblLogoSogei;
	}

	// ******************************************************************************************
	public void setLblROOT(JLabel lblROOT) {
		this.lblROOT = lblROOT;
	}

	// ******************************************************************************************
	public void setLblTitAgEntrate(JLabel lblTitAgEntrate) {
		this.lblTitAgEntrate = lblTitAgEntrate;
	}

	// ******************************************************************************************
	public void setLblTitAgEntrate1(JLabel lblTitAgEntrate1) {
		this.lblTitAgEntrate1 = lblTitAgEntrate1;
	}

	// ******************************************************************************************
	public void setLblTitAgEntrate2(JLabel lblTitAgEntrate2) {
		this.lblTitAgEntrate2 = lblTitAgEntrate2;
	}

	// ******************************************************************************************
	public void setPnlVersione(JPanel pnlVersione) {
		// The constructor has already installed a content pane by the time this can be called, so
		// the new panel affects only later getPnlVersione calls and not what the dialog shows.
		this.pnlVersione = pnlVersione;
	}

	// ******************************************************************************************
	public static boolean isChiuso() {
		// Reports true once any instance has received a close request, and keeps doing so until
		// setChiuso(false) is called.
		return chiuso;
	}

	// ******************************************************************************************
	public static void setChiuso(boolean c) {
		chiuso = c;
	}

	// ******************************************************************************************
	/**
	 * Return the JDialogContentPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getJDialogContentPane() {
		// Creates the splash-mode pane once; the picture label added to it shows only because its
		// own bounds were set, since this pane has a null layout.
		if (JDialogContentPane == null) {
			try {
				JDialogContentPane = new JPanel();
				JDialogContentPane.setName("JDialogContentPane");
				JDialogContentPane.setLayout(null);
				// This 542x650 size is replaced when the pane becomes the content pane, because
				// the root pane sizes it to fill the dialog.
				JDialogContentPane.setSize(new java.awt.Dimension(542, 650));
				JDialogContentPane.setBackground(java.awt.Color.white);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JDialogContentPane;
	}

	/**
	 * Set the JDialogContentPane property value.
	 * 
	 * @param JDialogContentPane
	 *            javax.swing.JPanel
	 */
	public void setJDialogContentPane(JPanel JDialogContentPane) {
		// Replacing the pane after construction does not change what the dialog shows, because
		// setContentPane is called only in the constructor.
		this.JDialogContentPane = JDialogContentPane;
	}

} // FINE CLASSE
