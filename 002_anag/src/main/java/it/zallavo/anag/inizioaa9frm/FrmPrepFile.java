/*
 * Collects a responsible tax code and a date, builds a list of .dch declaration files, and on Ok
 * writes them into one .inv file. Aggiungi opens a file chooser, checks the extension and the
 * first line (chkTipoOperazione), and appends to the parallel vectors file (bare names shown in
 * the list) and path (full paths). Ok runs the field validation, which sets chkErr. Only when that
 * passes does it ask for a destination and call scriviFileInv. scriviFileInv builds record A from
 * Specifiche and the shared ControlloCampi.hashComponentiForm, copies the B/C/D blocks of each
 * file, appends record Z, writes the result, runs HashCodeManagerAltri2, and saves the tax code to
 * dat001.dat, which prefills the field next time.
 */
package it.zallavo.anag.inizioaa9frm;

import PacCodFisc.U1CheckDigit;
import PacCodFisc.U1CkPartitaIva;
import PacCodFisc.U1DateSogei;

import PacUtility.CentraFinestra;

import it.zallavo.anag.inizioaa9.form.GestioneForm;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;
import it.zallavo.anag.inizioaa9.formatocampi.Specifiche;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

import sogei.V9TJU000.utility.HashCodeManagerAltri2;

/**
 * Finestra per l'aggiunta di file per la preparazione
 *
 */

public class FrmPrepFile extends javax.swing.JDialog implements ActionListener, KeyListener, WindowListener, MouseListener
{
	private static final long serialVersionUID = 1L;
	private JButton ivjbtnAggiugiFile = null;
	private JButton ivjbtnAnnulla = null;
	private JButton ivjbtnOk = null;
	private JPanel ivjJDialogContentPane = null;
	private JLabel ivjlblCodFiscResp = null;
	private JLabel ivjlblData = null;
	private JLabel ivjlblData1 = null;
	private JLabel ivjlblData11 = null;
	private JTextField txtPercorso = null;
	private JTextField ivjtxtCodFiscResp = null;
	private JTextField ivjtxtDataAA = null;
	private JTextField ivjtxtDatagg = null;
	private JTextField ivjtxtDatamm = null;
	private FileDialog ivjflcAggiungi = null;
	private JButton ivjbtnRimuoviFile = null;
	/**
	 * Static, so shared by every instance. Annulla and window closing set it to false. Each Ok
	 * click sets it to true, whether or not validation passed.
	 */
	protected static boolean scelta = true;
	/**
	 * Bare file names shown in the list. Index i here always matches index i in path, because adds
	 * and removes touch both vectors together.
	 */
	Vector file = new Vector();
	private JList ivjlstFile = null;
	/**
	 * Stored under FrmPrincipale.ROOTdat. gettxtCodFiscResp reads its first line to prefill the
	 * tax code, and scriviFileInv rewrites it after each write.
	 */
	final static String FILENAME_CODFIS = "dat001.dat";
	private JScrollPane ivjJScrollPane1 = null;
	private FileDialog ivjflcSalvaInv = null;
	/**
	 * Zero until scriviFileInv finds a file whose codes match the typed tax code. It then holds
	 * that file's 1-based position. windowOpened resets it to zero.
	 */
	private int chkFlagInternet = 0;
	/**
	 * Result of the last btnOk_ActionPerformed run: true after any failed check, false only when
	 * all checks pass. actionPerformed reads it in the same click to decide whether to open the
	 * save dialog.
	 */
	private boolean chkErr = false;
	
 	/**
 	 * Full paths (directory plus name), index-aligned with file. mousePressed, btnRimuoviFile and
 	 * scriviFileInv all look up entries by list index.
 	 */
 	public Vector path = new Vector();
	/**
	 * Draws every list entry as a label with the declaration icon, using the list's own selection
	 * and normal colours.
	 */
	class ImgDichCellRenderer extends JLabel implements ListCellRenderer 
	{
		private static final long serialVersionUID = 1L;
		/**
		 * Loaded once per renderer, and shared by every cell it paints.
		 */
		ImageIcon icona=  new ImageIcon(FrmPrincipale.ROOTimg+"dich.gif");
		
        /**
         * The same label object is reconfigured and returned for every cell. setOpaque(true) is
         * needed because a JLabel is transparent by default, and the selection background would
         * otherwise not show.
         */
        public Component getListCellRendererComponent(JList list,
                                                      Object value, // value to display
                                                      int index, // cell index
                                                      boolean isSelected, // is the cell selected
                                                      boolean cellHasFocus) // the list and the cell have the focus
        {   	
            /*
             * The non-String value is converted to a String by the JList object's cell renderer, which by default, loads the cell with the string returned by the value's toString method, and it is placed in a label.
             */
        	
    		setText(value.toString());
			setIcon(icona);
			
			if (isSelected) {
	            setBackground(list.getSelectionBackground());
	            setForeground(list.getSelectionForeground());
	        } else {
	            setBackground(list.getBackground());
	            setForeground(list.getForeground());
	        }
	        
	        setEnabled(list.isEnabled());
	        setFont(list.getFont());
	        setOpaque(true);
	        
	        return this;
        }
    }

	/**
	 * All components and listeners are built by initialize before the constructor returns, so the
	 * dialog is ready to show.
	 */
	public FrmPrepFile(JFrame owner)
	{
		super(owner);
		
		initialize();
	}

	/**
	 * The blocks are independent ifs, not else-ifs. One Ok click therefore runs three of them in
	 * order: validation, the empty btnOk_ActionEvents with scelta set true, and then the save
	 * dialog only if that validation left chkErr false. Each branch clears the path display.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == this.getbtnAnnulla()) // btnAnnulla_actionPerformed
		{
			scelta = false;
			this.gettxtPercorso().setText("");
			dispose();
		}
		
		if(e.getSource() == this.getbtnAggiugiFile()) // collFlcAggiungi 
		{
			this.gettxtPercorso().setText("");
			this.collFlcAggiungi(e);
		}
		
		if(e.getSource() == this.getbtnOk()) // btnOk_actionPerformed
		{
			this.btnOk_ActionPerformed(e);
			this.gettxtPercorso().setText("");
		}
		
		if(e.getSource() == this.getbtnOk()) // btnOk_ActionEvents 
		{
			this.btnOk_ActionEvents();
			scelta = true;
			this.gettxtPercorso().setText("");
		}
		
		// chkErr was just set by btnOk_ActionPerformed in the first Ok block of this same event,
		// so this reflects the current field values.
		if(e.getSource() == this.getbtnOk() && !chkErr) // collflcSalvaInv 
		{
			this.gettxtPercorso().setText("");
			this.collflcSalvaInv(e);
		}
		
		if(e.getSource() == this.getbtnRimuoviFile()) // btnRimuoviFile_ActionEvents 
		{
			this.btnRimuoviFile_ActionEvents();
			this.gettxtPercorso().setText("");
		}
	}
	
	/**
	 * Has no body, so the Ok branch that calls it only sets scelta and clears the path display.
	 */
	public void btnOk_ActionEvents()
	{
	}

	/**
	 * Checks, in order: tax code present, its length, its check digit, then day, month and year
	 * present and sized, then a valid calendar date, then not after today. The first failure shows
	 * an error, focuses the offending field, sets chkErr and returns. Only when every check passes
	 * does chkErr become false.
	 */
	public void btnOk_ActionPerformed(ActionEvent actionEvent)
	{
		java.util.Calendar calendario=java.util.Calendar.getInstance();
		Integer giornoSys=new Integer(calendario.get(java.util.Calendar.DATE));
		Integer meseSys=new Integer(calendario.get(java.util.Calendar.MONTH)+1);
		Integer annoSys=new Integer(calendario.get(java.util.Calendar.YEAR));
		// Both checkers are built on the trimmed, upper-cased code before any check runs. Only the
		// one matching the length (16 or 11) is consulted below.
		U1CheckDigit checkDigit= new U1CheckDigit(this.gettxtCodFiscResp().getText().trim().toUpperCase());
		U1CkPartitaIva checkPIva= new U1CkPartitaIva(this.gettxtCodFiscResp().getText().trim().toUpperCase());
		String tmpTxtDatagg= "00"+this.gettxtDatagg().getText();
		tmpTxtDatagg=tmpTxtDatagg.substring(tmpTxtDatagg.length() - 2, tmpTxtDatagg.length());
		String tmpTxtDatamm= "00"+this.gettxtDatamm().getText();
		tmpTxtDatamm=tmpTxtDatamm.substring(tmpTxtDatamm.length() - 2, tmpTxtDatamm.length());
		String tmpTxtDataaa= "0000"+this.gettxtDataAA().getText();
		tmpTxtDataaa=tmpTxtDataaa.substring(tmpTxtDataaa.length() - 4, tmpTxtDataaa.length());
		
		if(this.gettxtCodFiscResp().getText().trim().equals(""))
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Impostare il campo Codice Fiscale", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtCodFiscResp().requestFocus();
			chkErr=true;
			return;
		}
		
		if(this.gettxtCodFiscResp().getText().trim().length() != 11 && this.gettxtCodFiscResp().getText().trim().length() != 16)
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Il codice fiscale deve essere di 11 o 16 caratteri", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtCodFiscResp().requestFocus();
			chkErr=true;
			return;
		}
		
			
		if(this.gettxtCodFiscResp().getText().trim().length() == 16 && !checkDigit.controllaCorrettezza())
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Codice Fiscale formalmente errato.", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtCodFiscResp().requestFocus();
			chkErr=true;
			return;
		}
		
		if(this.gettxtCodFiscResp().getText().trim().length() == 11 && !checkPIva.controllaPartitaIva())
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Codice Fiscale formalmente errato.", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtCodFiscResp().requestFocus();
			chkErr=true;
			return;
		}
	   
		if(this.gettxtDatagg().getText().trim().equals(""))
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Impostare il campo Data", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtDatagg().requestFocus();
			chkErr=true;
			return;
		}
		
		if(this.gettxtDatagg().getText().trim().length()>2)
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Inserite piu' di 2 cifre nel campo Giorno", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtDatagg().requestFocus();
			chkErr=true;
			return;			
		}

		if(this.gettxtDatamm().getText().trim().equals(""))
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Impostare il campo Data", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtDatamm().requestFocus();
			chkErr=true;
			return;
		}
		
		if(this.gettxtDatamm().getText().trim().length()>2)
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Inserite piu' di 2 cifre nel campo Mese", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtDatamm().requestFocus();
			chkErr=true;
			return;			
		}
		
		if(this.gettxtDataAA().getText().trim().equals(""))
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Impostare il campo Data", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtDataAA().requestFocus();
			chkErr=true;
			return;
		}
		
		if(this.gettxtDataAA().getText().trim().length()!=4)
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Inserire 4 cifre nel campo Anno", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtDataAA().requestFocus();
			chkErr=true;
			return;			
		}
		
		// The padded parts are joined as ggmmaaaa, day first, and passed to the date check
		// together with the false flag.
		if(!U1DateSogei.controlloData(tmpTxtDatagg+tmpTxtDatamm+tmpTxtDataaa, false))
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Data formalmente errata", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtDatagg().requestFocus();
			chkErr=true;
			return;
		}
		
		if(Integer.parseInt(tmpTxtDataaa)>annoSys.intValue())
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Data successiva a quella odierna", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtDataAA().requestFocus();
			chkErr=true;
			return;						
		}	
		
		if(Integer.parseInt(tmpTxtDataaa) == annoSys.intValue() && Integer.parseInt(tmpTxtDatamm) > meseSys.intValue())
		{
			javax.swing.JOptionPane.showConfirmDialog(this, "Data successiva a quella odierna", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtDatamm().requestFocus();
			chkErr=true;
			return;						
		}																
		
	    if(Integer.parseInt(tmpTxtDataaa.trim()) == annoSys.intValue() && Integer.parseInt(tmpTxtDatamm.trim()) == meseSys.intValue() && Integer.parseInt(tmpTxtDatagg.trim()) > giornoSys.intValue())
	    {
	    	javax.swing.JOptionPane.showConfirmDialog(this, "Data successiva a quella odierna", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
			this.gettxtDatagg().requestFocus();
			chkErr=true;
	    	return;	    	
	    }
		chkErr=false;
	}

	public void btnRimuoviFile_ActionEvents()
	{
		if (this.getlstFile().getSelectedIndex() != -1)
		{
			this.file.removeElement(this.getlstFile().getSelectedValue());
			path.remove(this.getlstFile().getSelectedIndex());
			
		}
		
	    this.getlstFile().setListData(file);
	    this.getlstFile().validate();
	    this.getlstFile().repaint();
	    this.getlstFile().doLayout();
	    this.validate();
	    this.doLayout();
	    this.repaint();
	    
	    // Ok is enabled only while at least one file is listed, and removing the last one disables
	    // it again.
	    if(file.size()>0)
	    	this.getbtnOk().setEnabled(true);
	    else
	    	this.getbtnOk().setEnabled(false);		
	}
	
	/**
	 * This returns true only when the first line's character at index 18 is "1" (B0, inizio
	 * attività), or when the first line is empty or missing. It returns false on a null name or an I/O error. A first line
	 * shorter than 19 characters makes substring throw, and that exception is not caught here.
	 */
	private boolean chkTipoOperazione(String nomeFile)
	{
		FileInputStream fileInStream = null;
		BufferedReader bufferedReader = null;
		boolean ritorno=true;
		
		if(nomeFile != null)
		{
			try 
			{
				fileInStream = new FileInputStream(nomeFile);
			} 
			catch (IOException e) 
			{
				System.err.println("IO Exception opening File " + nomeFile + ": " + e);
				return false;
			}
			
			bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));
			
			try 
			{
				String result;
				
				// An empty or missing first line skips the test and leaves ritorno true, as the
				// method comment states.
				if((result=bufferedReader.readLine()) != null && result.length() != 0)
				{
					int indice = 18;
					
					if(!result.substring(indice, indice+1).trim().equals("1"))
						ritorno=false;
				} 	
					
			} 
			catch (IOException e) 
			{
				System.err.println("IO Exception reading File " + nomeFile);
				return false;
			}
			
			try 
			{
				fileInStream.close();
				bufferedReader.close();
				
			} 
			catch (IOException e) 
			{
				System.err.println("IO Exception closing File " + nomeFile);
				return false;
			}
		}
		else
			ritorno=false;

		return ritorno;
	}
	
	/**
	 * Always returns 0, and its caller ignores the value. show() blocks until the user picks a
	 * file or cancels, and getFile() returns null on cancel, so nothing is added then.
	 */
	private int collFlcAggiungi(java.awt.event.ActionEvent event)
	{
		int collFlcAggiungiResult = 0;
		
		try
		{	
			this.getflcAggiungi().show();
			
			if(this.getflcAggiungi().getFile() != null)
			{
				// Compares the last four characters of the name, ignoring case. A name shorter
				// than four characters makes substring throw, which is caught at 439 and printed
				// by handleException.
				if(!this.getflcAggiungi().getFile().substring(this.getflcAggiungi().getFile().length() - 4).trim().equalsIgnoreCase(".dch"))
				{
					javax.swing.JOptionPane.showConfirmDialog(this, "Impossibile aggiungere un file diverso da .dch", "Attenzione!", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.WARNING_MESSAGE);
					this.getflcAggiungi().show();
				}
				else
				{
						if(!this.chkTipoOperazione(this.getflcAggiungi().getDirectory() + this.getflcAggiungi().getFile()))
						{
							javax.swing.JOptionPane.showConfirmDialog(this, "La dichiarazione non è congruente con il modello", "Attenzione!", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.WARNING_MESSAGE);
							return collFlcAggiungiResult;
						}
				}
				// Duplicates are judged by bare file name only. Two files with the same name in
				// different folders therefore count as the same entry, and the second is refused.
				if(file.size() >= 1)
					if(file.contains(this.getflcAggiungi().getFile()))
						javax.swing.JOptionPane.showConfirmDialog(this, "File gia' inserito nella lista", "Attenzione!", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.WARNING_MESSAGE);
				    else
				    {
				    	// path and file are appended together so their indices stay aligned for
				    	// removal, path display and writing.
				    	path.addElement(this.getflcAggiungi().getDirectory() + this.getflcAggiungi().getFile());
				    	file.addElement(this.getflcAggiungi().getFile());
				    	ivjlstFile.setListData(file);
				    }
				else
				{
					path.addElement(this.getflcAggiungi().getDirectory() + this.getflcAggiungi().getFile());
				    file.addElement(this.getflcAggiungi().getFile());
					ivjlstFile.setListData(file);
				}
				
			    this.getlstFile().validate();
			    this.getlstFile().doLayout();
			    this.getlstFile().repaint();
			    this.validate();
			    this.repaint();
			    this.doLayout();
			    
			    if(file.size()>0)
			    	this.getbtnOk().setEnabled(true);
			    else
			    	this.getbtnOk().setEnabled(false);
			}
			// Dropping the dialog makes the next Aggiungi build a fresh one, starting again from
			// the Documenti folder with the *.dch filter.
			ivjflcAggiungi=null;
			
		} 
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return collFlcAggiungiResult;
	}
	
	/**
	 * Always returns 0. Runs only after a successful validation in the same Ok click. Any
	 * Throwable from the save, including string index errors in scriviFileInv, ends up in the
	 * catch below and is only printed.
	 */
	private int collflcSalvaInv(java.awt.event.ActionEvent event)
	{
		int collflcSalvaInvResult = 0;
		
		try 
		{
			this.getflcSalvaInv().show();
			
			if(this.getflcSalvaInv().getFile() != null)
			{
				if(!this.getflcSalvaInv().getFile().substring(this.getflcSalvaInv().getFile().length() - 4).equalsIgnoreCase(".inv"))
				{
					javax.swing.JOptionPane.showConfirmDialog(this, "Impossibile creare un file diverso da .inv", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.ERROR_MESSAGE);
					this.getflcSalvaInv().show();
				}
				
				
				// scriviFileInv runs only if the list check passes. When it returns true, path is
				// emptied and the dialog closes. On false the dialog stays open with its list
				// unchanged.
				if(this.getlstFile().getComponentCount() > 0 && scriviFileInv(this.getflcSalvaInv().getDirectory() + this.getflcSalvaInv().getFile()))
				{
					path.removeAllElements();
					dispose();
				}
			}
		} 
		catch (java.lang.Throwable ivjExc)
		{
			System.err.println(ivjExc);
		}
		return collflcSalvaInvResult;
	}
	
	/**
	 * Every get… method in this class follows one pattern. It builds the component on first call,
	 * caches it in its field and returns the cached one afterwards. Any exception during setup
	 * goes to handleException, and the field may be left null or half-configured.
	 */
	private JButton getbtnAggiugiFile()
	{
		if (ivjbtnAggiugiFile == null)
		{
			try
			{
				ivjbtnAggiugiFile = new JButton();
				ivjbtnAggiugiFile.setName("btnAggiugiFile");
				ivjbtnAggiugiFile.setText("Aggiungi");
				ivjbtnAggiugiFile.setBounds(232, 131, 110, 23);
				ivjbtnAggiugiFile.setIcon(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg + "aggPrepFile.gif"));
			} 
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjbtnAggiugiFile;
	}

	private JButton getbtnAnnulla()
	{
		if (ivjbtnAnnulla == null)
		{
			try
			{
				ivjbtnAnnulla = new JButton();
				ivjbtnAnnulla.setName("btnAnnulla");
				ivjbtnAnnulla.setText("Annulla");
				ivjbtnAnnulla.setBounds(260, 297, 106, 23);
				ivjbtnAnnulla.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
				ivjbtnAnnulla.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros1.gif"));
				ivjbtnAnnulla.setRolloverIcon(new ImageIcon(FrmPrincipale.ROOTimg + "xros.gif"));
			} 
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjbtnAnnulla;
	}

	private JButton getbtnOk()
	{
		if (ivjbtnOk == null)
		{
			try
			{
				ivjbtnOk = new JButton();
				ivjbtnOk.setName("btnOk");
				ivjbtnOk.setText("Ok");
				ivjbtnOk.setBounds(168, 297, 85, 23);
				// Starts disabled. collFlcAggiungi and btnRimuoviFile enable it only while the
				// list is non-empty.
				ivjbtnOk.setEnabled(false);
				ivjbtnOk.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
				ivjbtnOk.setIcon(new ImageIcon(FrmPrincipale.ROOTimg + "vok.gif"));
				ivjbtnOk.setRolloverIcon(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg + "vok1.gif"));
			} 
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjbtnOk;
	}

	private JButton getbtnRimuoviFile()
	{
		if (ivjbtnRimuoviFile == null)
		{
			try
			{
				ivjbtnRimuoviFile = new JButton();
				ivjbtnRimuoviFile.setName("btnRimuoviFile");
				ivjbtnRimuoviFile.setText("Rimuovi");
				ivjbtnRimuoviFile.setBounds(232, 187, 110, 23);
				ivjbtnRimuoviFile.setIcon(new javax.swing.ImageIcon(FrmPrincipale.ROOTimg + "rimuoviPrepFile.gif"));
			} 
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjbtnRimuoviFile;
	}
	
	private FileDialog getflcAggiungi()
	{
		if(ivjflcAggiungi == null)
		{
			try
			{
				// Each chooser gets a new hidden JFrame as owner. It starts in the Documenti
				// folder under FrmPrincipale.ROOT with a *.dch name preset.
				ivjflcAggiungi = new java.awt.FileDialog(new JFrame(), "Aggiungi");
				ivjflcAggiungi.setName("flcAggiungi");
				ivjflcAggiungi.setBounds(534, 148, 500, 300);
				ivjflcAggiungi.setDirectory(FrmPrincipale.ROOT + "Documenti");
				ivjflcAggiungi.setFile("*.dch");
			} 
			catch(Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		
		return ivjflcAggiungi;
	}
	
	private FileDialog getflcSalvaInv()
	{
		if(ivjflcSalvaInv == null)
		{
			try
			{
				ivjflcSalvaInv = new java.awt.FileDialog(new javax.swing.JFrame(), "Salva");
				ivjflcSalvaInv.setName("flcSalvaInv");
				ivjflcSalvaInv.setBounds(221, 490, 500, 300);
				// SAVE mode lets the user type a new file name. The dialog starts in the Preparati
				// folder with *.inv preset.
				ivjflcSalvaInv.setMode(FileDialog.SAVE);
				ivjflcSalvaInv.setFile("*.inv");
				ivjflcSalvaInv.setDirectory(FrmPrincipale.ROOT + "Preparati");
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjflcSalvaInv;
	}
	
	private javax.swing.JPanel getJDialogContentPane()
	{
		if (ivjJDialogContentPane == null)
		{
			try
			{
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				// With a null layout, each component's position comes only from the setBounds call
				// in its own getter.
				ivjJDialogContentPane.setLayout(null);
				getJDialogContentPane().add(getlblData(), getlblData().getName());
				getJDialogContentPane().add(gettxtDatagg(), gettxtDatagg().getName());
				getJDialogContentPane().add(getlblData11(), getlblData11().getName());
				getJDialogContentPane().add(gettxtDatamm(), gettxtDatamm().getName());
				getJDialogContentPane().add(getlblData1(), getlblData1().getName());
				getJDialogContentPane().add(gettxtDataAA(), gettxtDataAA().getName());
				getJDialogContentPane().add(getlblCodFiscResp(), getlblCodFiscResp().getName());
				getJDialogContentPane().add(gettxtCodFiscResp(), gettxtCodFiscResp().getName());
				getJDialogContentPane().add(getbtnAggiugiFile(), getbtnAggiugiFile().getName());		
				getJDialogContentPane().add(getbtnRimuoviFile(), getbtnRimuoviFile().getName());
				getJDialogContentPane().add(getbtnOk(), getbtnOk().getName());
				getJDialogContentPane().add(getbtnAnnulla(), getbtnAnnulla().getName());
				getJDialogContentPane().add(getJScrollPane1(), getJScrollPane1().getName());
				getJDialogContentPane().add(gettxtPercorso(), gettxtPercorso().getName());
			} 
			catch(Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}
	
	private JScrollPane getJScrollPane1()
	{
		if(ivjJScrollPane1 == null)
		{
			try
			{
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				ivjJScrollPane1.setBounds(16, 103, 179, 187);
				// Same self-call pattern: the field is already set, so getJScrollPane1 returns it
				// and the list becomes the viewport content.
				this.getJScrollPane1().setViewportView(this.getlstFile());
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}
	
	private JLabel getlblCodFiscResp()
	{
		if(ivjlblCodFiscResp == null)
		{
			try
			{
				ivjlblCodFiscResp = new javax.swing.JLabel();
				ivjlblCodFiscResp.setName("lblCodFiscResp");
				ivjlblCodFiscResp.setText("Codice fiscale responsabile");
				ivjlblCodFiscResp.setBounds(15, 55, 183, 17);
				ivjlblCodFiscResp.setForeground(java.awt.Color.black);
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjlblCodFiscResp;
	}
	
	private javax.swing.JLabel getlblData()
	{
		if(ivjlblData == null)
		{
			try
			{
				ivjlblData = new javax.swing.JLabel();
				ivjlblData.setName("lblData");
				ivjlblData.setText("Data");
				ivjlblData.setBounds(15, 28, 38, 15);
				ivjlblData.setForeground(java.awt.Color.black);
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjlblData;
	}
	
	private javax.swing.JLabel getlblData1()
	{
		if(ivjlblData1 == null)
		{
			try
			{
				ivjlblData1 = new javax.swing.JLabel();
				ivjlblData1.setName("lblData1");
				ivjlblData1.setText("-");
				ivjlblData1.setForeground(java.awt.Color.black);
				ivjlblData1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjlblData1.setFont(new java.awt.Font("dialog", 1, 14));
				ivjlblData1.setBounds(119, 25, 14, 14);
				ivjlblData1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjlblData1;
	}
	
	private javax.swing.JLabel getlblData11()
	{
		if(ivjlblData11 == null)
		{
			try
			{
				ivjlblData11 = new javax.swing.JLabel();
				ivjlblData11.setName("lblData11");
				ivjlblData11.setText("-");
				ivjlblData11.setForeground(java.awt.Color.black);
				ivjlblData11.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjlblData11.setFont(new java.awt.Font("dialog", 1, 14));
				ivjlblData11.setBounds(78, 25, 14, 14);
				ivjlblData11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjlblData11;
	}
	
	private JList getlstFile()
	{
		if(ivjlstFile == null)
		{
			try
			{
				ivjlstFile = new javax.swing.JList();
				ivjlstFile.setName("lstFile");
				ivjlstFile.setBounds(0, 0, 102, 174);
				// A new int[1] holds a single 0, so this asks the still-empty list to select its
				// first row.
				int arrayInt[] = new int[1];
				ivjlstFile.setSelectedIndices(arrayInt);
				ivjlstFile.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
				
				ivjlstFile.setCellRenderer(new ImgDichCellRenderer());
				ivjlstFile.setFixedCellHeight(18);
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjlstFile;
	}
	
	private javax.swing.JTextField gettxtCodFiscResp()
	{
		if(ivjtxtCodFiscResp == null)
		{
			try
			{
				ivjtxtCodFiscResp = new javax.swing.JTextField();
				ivjtxtCodFiscResp.setName("txtCodFiscResp");
				ivjtxtCodFiscResp.setBounds(208, 50, 144, 20);
				// Registers the field under key "A8" in the shared
				// ControlloCampi.hashComponentiForm map, alongside the date fields' keys.
				ControlloCampi.hashComponentiForm.put("A8", ivjtxtCodFiscResp);
				FileInputStream fileInStream = null;
			
				BufferedReader bufferedReader = null;
		
				try 
				{
					// A missing dat001.dat leaves the field empty and returns early. In that case
					// key listeners are added later by initConnections, which calls this getter
					// again and gets the cached field.
					fileInStream = new FileInputStream(FrmPrincipale.ROOTdat + FILENAME_CODFIS);
		
				} 
				catch (FileNotFoundException e) 
				{
					ivjtxtCodFiscResp.setText("");
					return ivjtxtCodFiscResp;
				}
				
				File f1 = new File( FrmPrincipale.ROOTdat + FILENAME_CODFIS );
			 
				// A zero-length file is skipped, so readLine is never asked to read from empty
				// content. Only the first line is used, trimmed.
				if(f1.length() != 0)
				{					
					bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));
					try 
					{
						String result = bufferedReader.readLine();
										
						ivjtxtCodFiscResp.setText(result.trim());
					} 
					catch (IOException e) 
					{
						System.err.println("IO Exception nella lettura del File " + FrmPrincipale.ROOTdat + FILENAME_CODFIS);
						return ivjtxtCodFiscResp;
					}
					
					try 
					{
						bufferedReader.close();
					} 
					catch (IOException e) 
					{
						System.err.println("IO Exception closing File " + FrmPrincipale.ROOTdat + FILENAME_CODFIS);
						return ivjtxtCodFiscResp;
					}
				}
				try 
				{
					fileInStream.close();
				} 
				catch (IOException e) 
				{
					System.err.println("IO Exception closing File " + FrmPrincipale.ROOTdat + FILENAME_CODFIS);
					return ivjtxtCodFiscResp;
				}
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjtxtCodFiscResp;
	}

	private JTextField gettxtDataAA()
	{
		if(ivjtxtDataAA == null)
		{
			try
			{
				ivjtxtDataAA = new JTextField();
				ivjtxtDataAA.setName("txtDataAA");
				ivjtxtDataAA.setBounds(134, 22, 39, 21);
						
				java.util.Calendar calendario=java.util.Calendar.getInstance();
				// Prefilled with the current year and registered as "A5". Day and month are filled
				// the same way as "A3" and "A4".
				Integer anno=new Integer(calendario.get(java.util.Calendar.YEAR));
				ivjtxtDataAA.setText(anno.toString());
				ControlloCampi.hashComponentiForm.put("A5", ivjtxtDataAA);
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjtxtDataAA;
	}
							
	private javax.swing.JTextField gettxtDatagg()
	{
		if(ivjtxtDatagg == null)
		{
			try
			{
				ivjtxtDatagg = new javax.swing.JTextField();
				ivjtxtDatagg.setName("txtDatagg");
				ivjtxtDatagg.setBounds(56, 21, 26, 22);
				
				java.util.Calendar calendario=java.util.Calendar.getInstance();
				Integer giorno=new Integer(calendario.get(java.util.Calendar.DATE));
				ivjtxtDatagg.setText(giorno.toString());
				ControlloCampi.hashComponentiForm.put("A3", ivjtxtDatagg);
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjtxtDatagg;
	}
	
	private javax.swing.JTextField gettxtDatamm()
	{
		if(ivjtxtDatamm == null)
		{
			try
			{
				ivjtxtDatamm = new javax.swing.JTextField();
				ivjtxtDatamm.setName("txtDatamm");
				ivjtxtDatamm.setBounds(95, 21, 26, 22);
				
				java.util.Calendar calendario=java.util.Calendar.getInstance();
				Integer mese=new Integer(calendario.get(java.util.Calendar.MONTH)+1);
				ivjtxtDatamm.setText(mese.toString());
				ControlloCampi.hashComponentiForm.put("A4", ivjtxtDatamm);
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjtxtDatamm;
	}
	
	/**
	 * A read-only, borderless field that shows the full path of the clicked list entry. Every
	 * button action clears it.
	 */
	private JTextField gettxtPercorso()
	{
		if(txtPercorso == null)
		{
			try
			{
				txtPercorso = new JTextField();
				txtPercorso.setName("txtPercorso");
				txtPercorso.setBounds(10, 78, 350, 20);
				txtPercorso.setEditable(false);
				txtPercorso.setBorder(BorderFactory.createEmptyBorder());
				txtPercorso.setBackground(new java.awt.Color(192,192,192));
				txtPercorso.setFont(new java.awt.Font("dialog", 1, 12));
				txtPercorso.setForeground(java.awt.Color.blue);
			} 
			catch(java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return txtPercorso;
	}
	
	/**
	 * Prints to standard output and continues. The caller's component may then be left null.
	 */
	private void handleException(Throwable exception)
	{
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}
	
	/**
	 * This dialog is the single listener for every source, so each handler tells sources apart
	 * with getSource().
	 */
	private void initConnections() throws Exception
	{
		this.getlstFile().addMouseListener(this);
		this.addWindowListener(this);
		this.getbtnAnnulla().addActionListener(this);
		this.getbtnAggiugiFile().addActionListener(this);
		this.getbtnOk().addActionListener(this);
		this.getbtnRimuoviFile().addActionListener(this);
		this.gettxtCodFiscResp().addKeyListener(this);
		this.gettxtDataAA().addKeyListener(this);
		this.gettxtDatamm().addKeyListener(this);
		this.gettxtDatagg().addKeyListener(this);
	}

	/**
	 * The dialog is modal and disposed on close. Centring runs even if setup threw, because it
	 * sits outside the try.
	 */
	private void initialize()
	{
		try
		{
			this.setName("FrmPrepFile");
			this.setModal(true);
			this.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			this.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			this.setSize(385, 357);
			this.setTitle("Preparazione file");
			this.setContentPane(this.getJDialogContentPane());
			this.initConnections();
		} 
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		
		CentraFinestra centra = new CentraFinestra(this);
		centra.centraFinestra();
	}
	
	public void keyPressed(KeyEvent e)
	{
	}
	
	/**
	 * Moves focus on its own: day at 2 characters to month, month at 2 to year, year at 4 to the
	 * tax code, and a 16-character tax code to Aggiungi. An 11-character code does not advance.
	 */
	public void keyReleased(KeyEvent e)
	{
		if(e.getSource() == this.gettxtCodFiscResp() && this.gettxtCodFiscResp().getText().trim().length() == 16)  
			this.getbtnAggiugiFile().requestFocus();
	    
	    if(e.getSource() == this.gettxtDatagg() && this.gettxtDatagg().getText().trim().length() == 2)  
	    	this.gettxtDatamm().requestFocus();
	    
	    if(e.getSource() == this.gettxtDatamm() && this.gettxtDatamm().getText().trim().length() == 2)  
	    	this.gettxtDataAA().requestFocus();
	    
	    if(e.getSource() == this.gettxtDataAA() && this.gettxtDataAA().getText().trim().length() == 4)  
	    	this.gettxtCodFiscResp().requestFocus();
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	//metodi MouseListener
	public void mouseClicked(MouseEvent e)
	{
	}
	
	public void mouseEntered(MouseEvent e)
	{
	}

	
	
	public void mouseExited(MouseEvent e)
	{
	}
	
	/**
	 * Looks up the full path by the selected list index, which relies on path and file staying
	 * aligned.
	 */
	public void mousePressed(MouseEvent e)
	{
			if(e.getSource() == this.getlstFile() && this.getlstFile().getSelectedValue() != null)
				this.gettxtPercorso().setText(path.elementAt(this.getlstFile().getSelectedIndex()).toString());
	}
	
	public void mouseReleased(MouseEvent e)
	{
	}
	//--------------------------------------------------------
	
	private boolean scriviFileInv(String dirName)
	{
		FileInputStream fileInStream = null;
		FileOutputStream fileOutStream = null;
		String dataEmiss="";
		String tmpTxtDatagg="";
		String tmpTxtDatamm="";
		String tmpTxtDataaa="";
		String recordA = "";
		String recordZ = "";
		String pacchetto = "";
		int flagInter=0;
		String tmpCfTitolare="";
		String tmpCfRappres="";
		String tmpCaricaRappr="";
		
		// Same padding as in btnOk_ActionPerformed. Day "7", month "3" and a four-digit year give
		// "07", "03" and the year, joined as ggmmaaaa.
		tmpTxtDatagg= "00"+this.gettxtDatagg().getText();
		tmpTxtDatagg=tmpTxtDatagg.substring(tmpTxtDatagg.length() - 2, tmpTxtDatagg.length());
		tmpTxtDatamm= "00"+this.gettxtDatamm().getText();
		tmpTxtDatamm=tmpTxtDatamm.substring(tmpTxtDatamm.length() - 2, tmpTxtDatamm.length());
		tmpTxtDataaa= "0000"+this.gettxtDataAA().getText();
		tmpTxtDataaa=tmpTxtDataaa.substring(tmpTxtDataaa.length() - 4, tmpTxtDataaa.length());
        
		String tmpTxtDataprep=tmpTxtDatagg + tmpTxtDatamm + tmpTxtDataaa;
		
		int lun1= this.gettxtCodFiscResp().getText().trim().length();
		// The validation that precedes this call on the Ok path leaves 11 or 16 characters, so
		// this loop body is not entered there.
		while (lun1<5)
		{
			this.gettxtCodFiscResp().setText(this.gettxtCodFiscResp().getText() + " ");
			lun1= this.gettxtCodFiscResp().getText().trim().length();
		}
		
		this.gettxtCodFiscResp().getText().toUpperCase ();
		
		// Replaces the "A3" entry, which held the day field, with the full ggmmaaaa string. "A6"
		// gets the upper-cased tax code. Record A reads only these two keys from the map.
		ControlloCampi.hashComponentiForm.put("A3", tmpTxtDataprep);
		ControlloCampi.hashComponentiForm.put("A6", this.gettxtCodFiscResp().getText().toUpperCase());
		
		dataEmiss="04062015";	
				
		//recordZ paragrafo 3
		for(int i = 0; i < Specifiche.recordZ.length; i++)
			recordZ += FormatValue.format(Specifiche.recordZ[i][4], Integer.parseInt(Specifiche.recordZ[i][2]), 1, Specifiche.recordZ[i][4].charAt(0));
		
		
		// Iterates path by index up to file.size(), relying on the two vectors having equal
		// length.
		for(int elem=0; elem<file.size(); elem++)
		{
			try 
			{
				// An open failure aborts the whole write before the output file is created. The
				// logged name is the selected entry, which may not be the file that failed.
				fileInStream = new FileInputStream(path.elementAt(elem).toString());
			} 
			catch (IOException e) 
			{
				System.err.println("IO Exception nell'apertura del File " + this.getlstFile().getSelectedValue());
				return false;
			}
			
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));
			
			try 
			{
				// Only the first line of each .dch is read. A line shorter than 847 characters
				// makes these substring calls throw an index exception, not an IOException, and
				// that propagates to collflcSalvaInv.
				String result = bufferedReader.readLine();				
				// These are fixed offsets in the first record of the .dch. Characters 27 to 42
				// hold the titolare code, 829 to 844 the rappresentante code, and 845 to 846 the
				// carica.
				tmpCfTitolare=result.substring(27, 43).trim().toUpperCase();
				tmpCfRappres=result.substring(829, 845).trim().toUpperCase();
				tmpCaricaRappr= result.substring(845,847).trim();
					
				//Scrive i record B, C e D
				if(result != null && result.length() != 0)
				{	
					int i = 0;					
					// Walks the line in fixed 3501-character blocks and keeps only those whose
					// first character is B, C or D, each followed by CRLF. A 7002-character line
					// with "A" at 0 and "B" at 3501 contributes only its second block. A short
					// trailing block starting with one of those letters makes substring throw.
					while(i < result.length())
					{
						if(result.substring(i, i+1).equals("B") || result.substring(i, i+1).equals("C") || result.substring(i, i+1).equals("D"))
						{
							pacchetto += result.substring(i, i + 3501);
							pacchetto += "\r\n";
						}
						
						i += 3501;
					}
				}
			} 
			catch (IOException e) 
			{
				return false;
			}
			
			try 
			{
				fileInStream.close();
				bufferedReader.close();
			} 
			catch (IOException e) 
			{
				return false;
			}
			
			// Once an earlier file has matched, the loop stops here with a warning. The current
			// file's blocks are already in pacchetto.
			if(chkFlagInternet > 0)
			{
				javax.swing.JOptionPane.showConfirmDialog(this, "Impossibile aggiungere un altro file perchè è gia presente nella lista \n                       una dichiarazione effettuata in via telematica diretta", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.WARNING_MESSAGE);
				break;
			}
			
			if(chkFlagInternet == 0)
			{
				// A file matches when the typed code equals the titolare and the carica is neither
				// 2 nor 7, or equals the rappresentante and the carica is 2 or 7. A match sets
				// flagInter 0 and records the 1-based position. A non-match sets flagInter 1, so
				// the last file processed decides the value passed on.
				if((this.gettxtCodFiscResp().getText().trim().toUpperCase().equals(tmpCfTitolare) && !tmpCaricaRappr.equals("2") && !tmpCaricaRappr.equals("7")) || (this.gettxtCodFiscResp().getText().trim().toUpperCase().equals(tmpCfRappres) && (tmpCaricaRappr.equals("2") || tmpCaricaRappr.equals("7"))))
				{	
					flagInter=0;
					chkFlagInternet=elem+1;
				}
				else
				{
					flagInter=1;
				}
			}		
			// A match while more than one file is listed stops the loop after the current file.
			// Writing still goes ahead with the blocks collected so far.
			if(chkFlagInternet > 0 && file.size()>1)
			{
				javax.swing.JOptionPane.showConfirmDialog(this, "Impossibile inserire nella lista più file se uno di essi è una dichiarazione \n                               effettuata in via telematica diretta", "ATTENZIONE", javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.WARNING_MESSAGE);
				break;
			}
						
		}
				
		//recordA paragrafo 1
		for(int i=0; i<Specifiche.recordA.length; i++)
		    if(Specifiche.recordA[i][4].compareTo("") == 0)
		    {
		    		if(Specifiche.recordA[i][3].equals("NU"))
		    			recordA += FormatValue.format("", Integer.parseInt(Specifiche.recordA[i][2]), 1, '0');
		    		else
		    			recordA += FormatValue.format("", Integer.parseInt(Specifiche.recordA[i][2]), 0, ' ');
		    }
		    else
		    {    if(Specifiche.recordA[i][0].equals("A3") || Specifiche.recordA[i][0].equals("A6"))		    		 
		    		recordA += FormatValue.format(ControlloCampi.hashComponentiForm.get(Specifiche.recordA[i][0]).toString(), Integer.parseInt(Specifiche.recordA[i][2]), 0 , Specifiche.recordA[i][4].charAt(0));		    	
		    	else	
		    		recordA += FormatValue.format(Specifiche.recordA[i][4], Integer.parseInt(Specifiche.recordA[i][2]), 0 , ' ');
		    }
		
		recordA += "\r\n";
		
			
		//Record init
		pacchetto = recordA.concat(pacchetto).concat(recordZ);
		pacchetto += "\r\n";
				
		//Scrive il file .inv
		if(dirName != null)
		{
			try 
			{
				fileOutStream = new FileOutputStream(dirName);
			} 
			catch (IOException e) 
			{
				System.err.println("IO Exception nell'apertura del File " + dirName);
				return false;
			}
			
			DataOutputStream dataOutStream = new DataOutputStream(fileOutStream);			
			
			try 
			{ 
				// The whole content is upper-cased. DataOutputStream.writeBytes writes only the
				// low byte of each char.
				dataOutStream.writeBytes(pacchetto.toUpperCase());
			} 
			catch (IOException e) 
			{
				System.err.println("IO Exception nella scrittura del File " + dirName);
				return false;
			}
			
			try 
			{
				fileOutStream.close();
				dataOutStream.close();
			} 
			catch (IOException e) 
			{
				System.err.println("IO Exception nella chiusura del File " + dirName);
				return false;
			}
		
			//SI CALCOLA L'HASHCODE----------------------
			new HashCodeManagerAltri2(dirName, flagInter, 0, "020004", dataEmiss);
	    }
		//SI SALVA IL CODICE FISCALE RESPONSABILE
		if(FILENAME_CODFIS != null)
		{
			try 
			{
				fileOutStream = new FileOutputStream(FrmPrincipale.ROOTdat + FILENAME_CODFIS);
			} 
			catch (IOException e) 
			{
				System.err.println("IO Exception nell'apertura del File " + FrmPrincipale.ROOTdat + FILENAME_CODFIS);
				return false;
			}
			
			DataOutputStream dataOutStream = new DataOutputStream(fileOutStream);			
			
			try 
			{ 
				dataOutStream.writeBytes(this.gettxtCodFiscResp().getText().toUpperCase());
			} 
			catch (IOException e) 
			{
				System.err.println("IO Exception nella scrittura del File " + FrmPrincipale.ROOTdat + FILENAME_CODFIS);
				return false;
			}
			
			try 
			{
				fileOutStream.close();
				dataOutStream.close();
			} 
			catch (IOException e) 
			{
				System.err.println("IO Exception nella chiusura del File " + FrmPrincipale.ROOTdat + FILENAME_CODFIS);
				return false;
			}
		}
				
		return true;
	}
	
	/**
	 * No listener registered in initConnections delivers text events, and the body is empty.
	 */
	public void textValueChanged(TextEvent e)
	{
	
	}
	
	public void windowActivated(WindowEvent e)
	{
	}
	
	public void windowClosed(WindowEvent e)
	{
	}
	
	/**
	 * Only marks the dialog as cancelled in the static flag and in GestioneForm. Disposal comes
	 * from DISPOSE_ON_CLOSE set in initialize.
	 */
	public void windowClosing(WindowEvent e)
	{
		scelta = false;
		GestioneForm.setChiudi_form(false);
	}
	
	public void windowDeactivated(WindowEvent e)
	{
	}
	
	public void windowDeiconified(WindowEvent e)
	{		
	}
	
	public void windowIconified(WindowEvent e)
	{		
	}
	
	/**
	 * Resets the match marker so each opening of the dialog starts with no matched file. Focus
	 * goes to the tax code.
	 */
	public void windowOpened(WindowEvent e)
	{
		chkFlagInternet=0;
		this.gettxtCodFiscResp().requestFocus();
	}
}
