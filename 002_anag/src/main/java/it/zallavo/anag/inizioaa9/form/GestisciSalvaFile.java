package it.zallavo.anag.inizioaa9.form;

import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.inizioaa9.formatocampi.GestioneFile;
import it.zallavo.anag.inizioaa9frm.FrmPrincipale;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;

import java.awt.FileDialog;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Classe che gestisce il salvataggio della form
 * 
 *
 */
public class GestisciSalvaFile {	
	/**
	 * Questa funzione apre la finestra di dialogo per la scrittura
	 * su file
	 * 
	 * @param frmPrincipale
	 * @param salvaFileDialog
	 * @return vero se è stato scelto un file .dch
	 */
	public static boolean apriSalvaDialog(FrmPrincipale frmPrincipale,FileDialog salvaFileDialog) {
		// The proposed name is the first eight characters of the titolare code plus ".dch", e.g.
		// "ABCDEFGH.dch". A code shorter than eight characters throws
		// StringIndexOutOfBoundsException.
		salvaFileDialog.setFile(ElementiLista.getCf_titolare().substring(0, 8) + ".dch");
		salvaFileDialog.show();
		if (salvaFileDialog.getFile() != null) {
			if (salvaFileDialog.getFile().trim().length() < 4 || !salvaFileDialog.getFile().substring(salvaFileDialog.getFile().trim().length() - 4).equalsIgnoreCase(".dch")) {
				JOptionPane.showConfirmDialog(frmPrincipale, "Impossibile salvare un file diverso da .dch", "Attenzione!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				return false;
			} else {
				GestioneFile.impostaRecordFile(salvaFileDialog.getDirectory() + salvaFileDialog.getFile(), ControlloCampi.record_campi_form);
			}
			// true means a .dch name was chosen; a name rejected for its extension changes nothing.
			FrmPrincipale.nomeDocumento = salvaFileDialog.getFile();
			FrmPrincipale.DocumentoAperto = salvaFileDialog.getDirectory() + salvaFileDialog.getFile();
			return true;
		}
		return false;
	}
	
	/**
	 * Questa funzione ritorna vero se è stata modificata la form
	 * e non è stata salvata
	 * 
	 * @return vero se è stata modificata la form e non è stata salvata
	 */
	public static boolean fileModificato() {
		if (FrmPrincipale.isChkModificato() && !FrmPrincipale.isChkSalva()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Questa funzione apre una finestra di dialogo chiedendo se si intende 
	 * salvare o meno la form
	 * 
	 * @param record_campi_form
	 * @return vero o falso in base alla volontà
	 */
	public static boolean confermaSalvaFile(String record_campi_form[][]) {
		// A return of true lets the caller go on, and false stops it. Closing the dialog returns
		// -1, which counts as Annulla.
		switch (JOptionPane.showOptionDialog(new JFrame(), "Salvare le modifiche al documento corrente?", "ATTENZIONE", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, new String[] { "Si", "No", "Annulla" }, "OpDefault")) {
			case 0 :
				// A failed controlloSalva returns false, which stops the caller.
				if (ControlloCampi.controlloSalva()) {
					// No path is recorded yet, so a name is asked for, with the same default as
					// apriSalvaDialog.
					if (FrmPrincipale.getDocumentoAperto().trim().length() == 0) {
						FrmPrincipale.getFlcSalva().setFile(ElementiLista.getCf_titolare().substring(0, 8) + ".dch");
						FrmPrincipale.getFlcSalva().setVisible(true);
						if (FrmPrincipale.getFlcSalva().getFile() != null) {
							if (FrmPrincipale.getFlcSalva().getFile().trim().length() < 4 || !FrmPrincipale.getFlcSalva().getFile().substring(FrmPrincipale.getFlcSalva().getFile().trim().length() - 4).equalsIgnoreCase(".dch")) {
								JOptionPane.showConfirmDialog(new JFrame(), "Impossibile salvare un file diverso da .dch", "Attenzione!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
								return false;
							} else {
								GestioneFile.impostaRecordFile(FrmPrincipale.getFlcSalva().getDirectory() + FrmPrincipale.getFlcSalva().getFile(), record_campi_form);
								FrmPrincipale.nomeDocumento = FrmPrincipale.getFlcSalva().getFile();
								FrmPrincipale.setDocumentoAperto(FrmPrincipale.getFlcSalva().getDirectory() + FrmPrincipale.getFlcSalva().getFile());
							}
						} else {
							return false;
						}
					} else {
						GestioneFile.impostaRecordFile(FrmPrincipale.getDocumentoAperto(), record_campi_form);
					}
					FrmPrincipale.setChkSalva(true);
					FrmPrincipale.setChkModificato(false);
				} else {
					return false;
				}
				break;
			case 1 :
				// "No" discards the changes by marking the form saved and unmodified.
				FrmPrincipale.setChkSalva(true);
				FrmPrincipale.setChkModificato(false);
				return true;
			case JOptionPane.CLOSED_OPTION :
			case 2 :
				return false;
		}
		return true;
	}
}
