package it.zallavo.anag.inizioaa9frm;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Startup dialog with two layouts chosen by FrmPrincipale.isVersione(): an information panel, or a
 * splash image with a wait cursor. The dialog listens to its own window events so it can record
 * when the user closes it.
 */
public class IntroSplash extends javax.swing.JDialog  implements java.awt.event.WindowListener 
{
	private javax.swing.JPanel JDialogContentPane = null;
	private javax.swing.JLabel lblImgIntro;
	private javax.swing.JLabel lblLogoSogei = null;
	private javax.swing.JLabel lblLogoEntrate = null;
	private javax.swing.JPanel pnlVersione = null;
	private javax.swing.JLabel lblDirIstall = null;
	private javax.swing.JLabel lblROOT = null;
	private javax.swing.JLabel lblTitAgEntrate = null;
	private javax.swing.JLabel lblTitAgEntrate1 = null;
	private javax.swing.JLabel lblTitAgEntrate2 = null;
	private static final long serialVersionUID = 1L;
	/**
	 * This flag is static, so all instances share it. windowClosing sets it to true, and only
	 * setChiuso sets it back.
	 */
	protected static boolean chiuso = false;

public IntroSplash(javax.swing.JFrame owner) {
	super(owner);
	inizializzaForm();
}


public IntroSplash() 
{
	inizializzaForm();
}


/**
 * Prints an uncaught exception to standard output.
 *
 * @param exception the exception to report
 */
private void handleException(Throwable exception) {

	// Reports to standard output and returns. The caller keeps whatever part of the component was
	// built before the failure.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}

	/**
	 * Metodo incaricato dell'inizializzazione del form e dei suoi componenti grafici
	 */
	private void inizializzaForm() 
	{
		try 
		{
			addWindowListener(this);
			this.setName("IntroModelloAA5");
			
			// The true branch shows the information panel with a default cursor. The false branch
			// shows the splash image with a wait cursor until the dialog is closed.
			if(FrmPrincipale.isVersione())
			{
				this.setSize(495, 350);
				this.setTitle("Dichiarazione modello inizio attivit\u00e0 IVA AA9/12 - Informazioni");

				lblImgIntro = new javax.swing.JLabel("Percorso");
				this.lblImgIntro.setLocation(0, 0);
				this.lblImgIntro.setSize(75, 35);
				this.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
				this.setContentPane(getPnlVersione());
			}
			else
			{
				// Only an exact "Mac OS" gets the shorter 315 height. Any other value, including
				// "Mac OS X", takes 349.
				if(!System.getProperty("os.name").equals("Mac OS"))
					this.setSize(542, 349);
				else
					this.setSize(542, 315);
				this.setBackground(Color.white);
				this.setTitle("Dichiarazione modello inizio attivit\u00e0 IVA AA9/12 - Attendere....");
				lblImgIntro = new javax.swing.JLabel(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg +"logo_intro.gif"));
				// The content pane has a null layout, so this label needs its location and size
				// set by hand or it will not show.
				this.lblImgIntro.setLocation(0, 0);
				this.lblImgIntro.setSize(542, 322);
				this.getJDialogContentPane().add(lblImgIntro);
				this.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
				this.setContentPane(getJDialogContentPane());
			}						
			// windowClosing still fires before disposal, so chiuso is set on every user close.
			this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		}
		catch (java.lang.Exception e) 
		{		
		}
	}
	
	/**
	 * Invoked the first time a window is made visible.
	 */
	public void windowOpened(java.awt.event.WindowEvent e) 
	{				
	}
	/**
	 * Invoked when the user attempts to close the window
	 * from the window's system menu.  If the program does not
	 * explicitly hide or dispose the window while processing
	 * this event, the window close operation will be cancelled.
	 */
	public void windowClosing(java.awt.event.WindowEvent e) 
	{
		setChiuso(true);
	}
	/**
	 * Invoked when a window has been closed as the result
	 * of calling dispose on the window.
	 */
	public void windowClosed(java.awt.event.WindowEvent e) 
	{
	}
	/**
	 * Invoked when a window is changed from a normal to a
	 * minimized state. For many platforms, a minimized window
	 * is displayed as the icon specified in the window's
	 * iconImage property.
	 * 
	 */
	public void windowIconified(java.awt.event.WindowEvent e) 
	{
	}
	/**
	 * Invoked when a window is changed from a minimized
	 * to a normal state.
	 */
	public void windowDeiconified(java.awt.event.WindowEvent e) 
	{
	}
	/**
	 * Invoked when the Window is set to be the active Window. Only a Frame or
	 * a Dialog can be the active Window. The native windowing system may
	 * denote the active Window or its children with special decorations, such
	 * as a highlighted title bar. The active Window is always either the
	 * focused Window, or the first Frame or Dialog that is an owner of the
	 * focused Window.
	 */
	public void windowActivated(java.awt.event.WindowEvent e) 
	{
	}
	/**
	 * Invoked when a Window is no longer the active Window. Only a Frame or a
	 * Dialog can be the active Window. The native windowing system may denote
	 * the active Window or its children with special decorations, such as a
	 * highlighted title bar. The active Window is always either the focused
	 * Window, or the first Frame or Dialog that is an owner of the focused
	 * Window.
	 */
	public void windowDeactivated(java.awt.event.WindowEvent e) 
	{
	}
	/**
	 * The label is created once and cached. Later calls return the same instance until the field
	 * is replaced.
	 */
	public javax.swing.JLabel getLblDirIstall() 
	{
		if (lblDirIstall == null) 
		{
			try 
			{
				lblDirIstall = new javax.swing.JLabel();
				lblDirIstall.setName("lblDirIstall");
				// Font style 0 is plain, 1 is bold, 3 is bold plus italic (1|2).
				lblDirIstall.setFont(new java.awt.Font("dialog", 0, 12));
				lblDirIstall.setText("La directory di istallazione dell'applicazione e' la seguente:");
				lblDirIstall.setBounds(63, 156, 408, 22);
				lblDirIstall.setForeground(Color.black);
				lblDirIstall.setHorizontalAlignment(SwingConstants.CENTER);
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return lblDirIstall;
	}
	public javax.swing.JLabel getLblLogoEntrate() 
	{
		if (lblLogoEntrate == null) 
		{
			try 
			{
				lblLogoEntrate = new javax.swing.JLabel();
				lblLogoEntrate.setName("ivjlblLogoEntrate");
				lblLogoEntrate.setIcon(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg +"logoAgenzia.jpg"));
				lblLogoEntrate.setText("");
				lblLogoEntrate.setBounds(0, 220, 210, 134);
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return lblLogoEntrate;
	}
	public javax.swing.JLabel getLblLogoSogei() 
	{
		if (lblLogoSogei == null) 
		{
			try 
			{
				lblLogoSogei = new javax.swing.JLabel();
				lblLogoSogei.setName("lblLogoSogei");
				lblLogoSogei.setIcon(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg +"logoSogei.gif"));
				lblLogoSogei.setText("");
				lblLogoSogei.setBounds(330, 260, 147, 54);
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return lblLogoSogei;
	}
	public javax.swing.JLabel getLblROOT() 
	{
		if (lblROOT == null) 
		{
			// The label shows the parent of the working directory, for example "/opt/app/bin"
			// gives "/opt/app". With no separator in user.dir this is -1 and substring throws. The
			// label is then left with no text and no bounds.
			int posLastFS = System.getProperty("user.dir").lastIndexOf(System.getProperty("file.separator"));
			try 
			{
				lblROOT = new javax.swing.JLabel();
				lblROOT.setName("lblROOT");
				lblROOT.setFont(new java.awt.Font("dialog", 1, 14));
				lblROOT.setText(System.getProperty("user.dir").substring(0,posLastFS));
				
				lblROOT.setBounds(130, 206, 400, 20);
				lblROOT.setForeground(Color.black);
				lblROOT.setHorizontalAlignment(SwingConstants.LEFT);
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return lblROOT;
	}
	public javax.swing.JLabel getLblTitAgEntrate() 
	{
		if (lblTitAgEntrate == null) 
		{
			try 
			{
				lblTitAgEntrate = new javax.swing.JLabel();
				lblTitAgEntrate.setName("lblTitAgEntrate");
				lblTitAgEntrate.setFont(new java.awt.Font("dialog", 1, 18));
				lblTitAgEntrate.setText("Agenzia delle Entrate");
				lblTitAgEntrate.setBounds(126, 34, 232, 22);
				lblTitAgEntrate.setForeground(Color.black);
				lblTitAgEntrate.setHorizontalAlignment(SwingConstants.CENTER);
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return lblTitAgEntrate;
	}
	public javax.swing.JLabel getLblTitAgEntrate1() 
	{
		if (lblTitAgEntrate1 == null) 
		{
			try 
			{
				lblTitAgEntrate1 = new javax.swing.JLabel();
				lblTitAgEntrate1.setName("lblTitAgEntrate1");
				lblTitAgEntrate1.setFont(new java.awt.Font("dialog", 3, 14));				
				lblTitAgEntrate1.setText("Compilazione modello AA9/12");
				lblTitAgEntrate1.setBounds(132, 79, 232, 22);
				lblTitAgEntrate1.setForeground(Color.black);
				lblTitAgEntrate1.setHorizontalAlignment(SwingConstants.CENTER);
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return lblTitAgEntrate1;
	}
	public javax.swing.JLabel getLblTitAgEntrate2() 
	{
		if (lblTitAgEntrate2 == null) 
		{
			try 
			{
				lblTitAgEntrate2 = new javax.swing.JLabel();
				lblTitAgEntrate2.setName("lblTitAgEntrate11");
				lblTitAgEntrate2.setFont(new java.awt.Font("dialog", 0, 12));
				lblTitAgEntrate2.setText("Applicazione \"Compilazione modello AA9/12\" (vers. 2.0.4 del 04/06/2015)");
				lblTitAgEntrate2.setBounds(40, 116, 450, 22);
				lblTitAgEntrate2.setForeground(Color.black);
				lblTitAgEntrate2.setHorizontalAlignment(SwingConstants.CENTER);
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return lblTitAgEntrate2;
	}
	public javax.swing.JPanel getPnlVersione() 
	{
		if (pnlVersione == null) 
		{
			try 
			{
				pnlVersione = new javax.swing.JPanel();
				pnlVersione.setName("pnlVersione");
				// With a null layout, each child is placed only by its own setBounds. A child
				// added without bounds stays 0x0 and is not seen.
				pnlVersione.setLayout(null);
				// This size matches the 495x350 dialog size set in inizializzaForm.
				pnlVersione.setBounds(110, 81, 495, 350);
				pnlVersione.setBackground(Color.white);
				// The recursive getPnlVersione() calls are safe only because pnlVersione was
				// assigned at 333. The null check then fails and the same panel comes back. Moving
				// that assignment below these lines would recurse without end.
				getPnlVersione().add(getLblROOT(), getLblROOT().getName());
				getPnlVersione().add(getLblLogoSogei(), getLblLogoSogei().getName());
				getPnlVersione().add(getLblLogoEntrate(), getLblLogoEntrate().getName());
				getPnlVersione().add(getLblTitAgEntrate(), getLblTitAgEntrate().getName());
				getPnlVersione().add(getLblTitAgEntrate1(), getLblTitAgEntrate1().getName());
				getPnlVersione().add(getLblTitAgEntrate2(), getLblTitAgEntrate2().getName());
				getPnlVersione().add(getLblDirIstall(), getLblDirIstall().getName());
				JLabel logoANR = new JLabel(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg +"anagPf.gif"));
				logoANR.setBounds(65, 25, 40, 40);
				getPnlVersione().add(logoANR);
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return pnlVersione;
	}
	public static void setChiuso(boolean chiuso) {
		IntroSplash.chiuso = chiuso;
	}
	/**
	 * Return the JDialogContentPane property value.
	 * @return javax.swing.JPanel
	 */
	public javax.swing.JPanel getJDialogContentPane() {
		if (JDialogContentPane == null) {
			try {
				JDialogContentPane = new javax.swing.JPanel();
				JDialogContentPane.setName("JDialogContentPane");
				JDialogContentPane.setLayout(null);
				// This pane is created on first call and reused, so the splash image added in
				// inizializzaForm stays in this same panel.
				JDialogContentPane.setSize(new java.awt.Dimension(542, 650));
				JDialogContentPane.setBackground(Color.white);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JDialogContentPane;
	}
 }
