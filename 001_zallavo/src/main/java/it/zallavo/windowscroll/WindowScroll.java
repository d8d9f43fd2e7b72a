/*
 * Shows a small centred 300x100 "Stampa in corso" dialog with a percentage label: the constructor
 * builds it hidden and disabled, run() makes it visible, stop_scrolla() hides it again, and
 * imposta_cont_perc() refreshes the text from the shared static counter.
 */
package it.zallavo.windowscroll;

import it.zallavo.anag.variazioneAA9.formatocampi.LabelEtichetta;

import java.awt.BorderLayout;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WindowScroll implements Runnable 
{
	private JDialog jFrame_scroll = null;
	private JPanel jContentPane_scroll = null;
	private JLabel jLabel_scroll = null;
	/**
	 * Static, so every imposta_cont_perc call updates the label of whichever instance built its
	 * pane last.
	 */
	public static LabelEtichetta jLabel_cont;
	/**
	 * Read as hundredths of a percent: with integer division, 4550 shows "45 %" and 99 shows "0
	 * %".
	 */
	public static int appo_cont = 0;

	public WindowScroll() 
	{
		getJContentPane_scroll();
		getjFrame_scroll();
		jFrame_scroll.setVisible(false);
		jFrame_scroll.setEnabled(false);

	}

	/**
	 * This method initializes jFrame_scroll
	 * 
	 * @return javax.swing.JDialog
	 */
	private JDialog getjFrame_scroll() 
	{
		if (jFrame_scroll == null) 
		{
			jFrame_scroll = new JDialog();
			jFrame_scroll.setSize(new java.awt.Dimension(300, 100));
			jFrame_scroll.setContentPane(getJContentPane_scroll());
			//centro la scritta in base alle dimensioni dello schermo
			java.awt.Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		    // Centres on the screen, e.g. on 1920x1080 the dialog lands at (810, 490).
		    jFrame_scroll.setLocation((screenSize.width - jFrame_scroll.getWidth()) / 2,
			(screenSize.height - jFrame_scroll.getHeight()) / 2);
			jFrame_scroll.setResizable(false);
		}
		return jFrame_scroll;
	}

	/**
	 * This method initializes jContentPane_scroll
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getJContentPane_scroll() 
	{
		if (jContentPane_scroll == null) 
		{
			jContentPane_scroll = new JPanel();
			jContentPane_scroll.setLayout(new BorderLayout());
			jContentPane_scroll.setBackground(new java.awt.Color(230, 244, 246));
			jLabel_scroll = new JLabel();
			// Must be assigned before imposta_cont_perc, which writes to this static label.
			jLabel_cont = new LabelEtichetta(" Stampa in corso . . .      ",1);
			imposta_cont_perc();
			jContentPane_scroll.add(jLabel_cont, java.awt.BorderLayout.CENTER);
			jContentPane_scroll.add(jLabel_scroll, java.awt.BorderLayout.NORTH);
		}
		return jContentPane_scroll;
	}


	public void stop_scrolla() 
	{
		jFrame_scroll.setVisible(false);
		jFrame_scroll.setEnabled(false);
	}
	

	public void run() 
	{
		jFrame_scroll.setVisible(true);
		// Stays disabled while visible, so the dialog takes no user input.
		jFrame_scroll.setEnabled(false);	
		jFrame_scroll.validate();
		jFrame_scroll.repaint();
		jFrame_scroll.setTitle("Attendere ...");
		
	}
	
	public void imposta_cont_perc()
	{
		jLabel_cont.setText(" Stampa in corso . . .      "+appo_cont/100+" % ");
	}
		
}
