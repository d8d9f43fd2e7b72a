package it.zallavo.anag.variazioneaa7.form;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.GestioneFile;

import java.awt.FileDialog;

import javax.swing.JOptionPane;

/**
 * Save side of the .dcv handling. Both methods write through GestioneFile.impostaRecordFile.
 */
public class GestisciSalvaFile {
	/**
	 * Metodo apriSalvaDialog
	 * 
	 * metodo utilizzato per la creazione di un file
	 * @return true se è stato scelto un file .dcv; false dopo Annulla o un file diverso da .dcv
	 * 
	 */
	public static boolean apriSalvaDialog(FrmPrincipale parente, FileDialog flc) {
		// The proposed name is the first 8 characters of the company code, or of the
		// representative's code when the company code is blank or zeri holds. "12345678901" gives
		// "12345678.dcv".
		if ((ElementiLista.getCf_societa().trim().length()==0)|(ControlloCampi.zeri(ElementiLista.getCf_societa().trim())))
			flc.setFile(ElementiLista.getCf_rappresentante().substring(0,8)+".dcv");
		else
		    flc.setFile(ElementiLista.getCf_societa().substring(0,8)+".dcv");
		flc.show();
		//file!=null solo se abbiamo premuto il button di selezione file senza 
		//annullare dalla finestra di dialogo. file==null se abbiamo annullato
		if (flc.getFile()!=null){
			if (flc.getFile().trim().length()<4 || !flc.getFile().substring(flc.getFile().trim().length()-4).equalsIgnoreCase(".dcv")){
				JOptionPane.showConfirmDialog(parente,"Impossibile salvare un file diverso da .dcv","Attenzione!",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else
				GestioneFile.impostaRecordFile(flc.getDirectory()+flc.getFile(), ControlloCampi.record_campi_form);
			FrmPrincipale.nomeDocumento=flc.getFile();
			FrmPrincipale.DocumentoAperto=flc.getDirectory()+flc.getFile();
			return true;
		}
		else
			return false;
    }
	
	/**
	 * True only when the form was changed after the last save.
	 */
	public static boolean fileModificato(FrmPrincipale parente){
		if (FrmPrincipale.isChkModificato() && !FrmPrincipale.isChkSalva())
			return true;
		else return false;
	}
	
	/**
	 * Returns true when the caller may go on to close or open another document, and false when it
	 * must stay on the current one.
	 */
	public static boolean confermaSalvaFile(FrmPrincipale parente,String [][] campiForm){
		//Metodo confermaSalvaFile : allorquando il form risulta modificato e si esegue una :
//		chiudi form--> conferma -->si controllo formale e salva documento
//		chiudi form--> conferma -->no -->documento non salvato
//		chiudi form--> conferma -->annulla -->documento non salvato
//		apri nuovo documento-->se il documento corrente è stato modificato--> conferma -->si controllo formale e salva documento
//		                   										-->no -->documento non salvato
//						   										-->annulla -->documento non salvato
//		apri nuovo documento-->se il documento corrente NON e' stato modificato-->documento non salvato		
		switch(JOptionPane.showOptionDialog(parente,"Salvare le modifiche al documento corrente?","ATTENZIONE",JOptionPane.YES_NO_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE,null,new String[] {"Si", "No", "Annulla"},"OpDefault")){
		case 0:
			// A failed check returns false, so nothing is written and the flags keep their values.
			if (ControlloCampi.controlloSalva(parente)){
				if (FrmPrincipale.getDocumentoAperto().trim().length()==0){
					// A document never saved gets a name from the company code only, with no
					// fallback to the representative's code.
					parente.getFlcSalva().setFile(ElementiLista.getCf_societa().substring(0,8)+".dcv");
					parente.getFlcSalva().show();
					if (parente.getFlcSalva().getFile()!=null){
						if (parente.getFlcSalva().getFile().trim().length()<4 || !parente.getFlcSalva().getFile().substring(parente.getFlcSalva().getFile().trim().length()-4).equalsIgnoreCase(".dcv")){
							JOptionPane.showConfirmDialog(parente,"Impossibile salvare un file diverso da .dcv","Attenzione!",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
							return false;
						}
						else{
							GestioneFile.impostaRecordFile(parente.getFlcSalva().getDirectory()+parente.getFlcSalva().getFile(), campiForm);
						    FrmPrincipale.nomeDocumento=parente.getFlcSalva().getFile();
						    FrmPrincipale.setDocumentoAperto(parente.getFlcSalva().getDirectory()+parente.getFlcSalva().getFile());
						}
					}
					else
						return false;
				}
				//se il documento è gia stato salvato basta effettuare il seguente record
				else
					GestioneFile.impostaRecordFile(FrmPrincipale.getDocumentoAperto(), campiForm);
				FrmPrincipale.setChkSalva(true);//client setta il valore a false subito dopo aver modificato un campo
				FrmPrincipale.setChkModificato(false);
				return true;
			}
			else
				return false;	
		// "No" discards the changes by marking the form as saved without writing anything.
		case 1:
			//Se si seleziona no nell'option dialog capitano due cose: 1) Il documento non è salvato e quindi non bisogna salvare
			//tutto quello che si è modificato
			//2) il documento verrà chiuso
			FrmPrincipale.setChkSalva(true);
			FrmPrincipale.setChkModificato(false);
			return true;		
		case 2:
			return false;
		}
		// Reached only when the dialog is closed without a choice (-1). The caller then stays on
		// the current document and the flags are left as they were.
		return false;
	}
}
