package it.zallavo.anag.variazioneAA9.form;

import it.zallavo.anag.variazioneAA9.controlli_form.Caselle_Contribuenti_Regimi;
import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.GestioneFile;
import it.zallavo.anag.variazioneAA9frm.FrmPrincipale;

import java.awt.FileDialog;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * GESTISCE TUTTE LE OPERAZIONI CHE RISPONDONO ALL'AZIONE
 * DI CHIUSURA OD USCITA
 */
public class GestisciSalvaFile {


    /**
     * IMPOSTA NELLA FILECHOOSER IL NOME DEL FILE (PRIMI 8 CARATTERI DEL CODICE FISCALE DEL TITOLARE) + L ' ESTENSIONE .DCV
     * APRE LA FINESTRA FILECHOOSER PER POI VERIFICARE L ' ESTENSIONE E INVIARE
     * LA ESPORTAZIONE DEI DATI PRESENTI NEL FORM AL METODO CHE GESTISCE LA SCRITTURA NEL FILE
     * DI TIPO > .DCV  (RECORD B ; RECORD C E RECORD D)
     * IL PROCESSO SI BLOCCA UNICAMENTE QUANDO L ' ESTENSIONE DEL FILE
     * DESIGNATO AL SALVATAGGIO è DIVERSA DA > .DCV
     * @return <br>
     * FALSE SE L'UTENTE ESCE DALLA FINESTRA CON > ANNULLA O SCEGLIE UN FILE DIVERSO DA .DCV<br>
     * TRUE SE L'UTENTE SELEZIONA UN FILE .DCV
     */
    public static boolean apriSalvaDialog(FrmPrincipale frmPrincipale, FileDialog flcSalva) {
    	// The suggested name is the first 8 characters of cf_titolare plus ".dcv", e.g.
    	// "ABCDEFGH1234" gives "ABCDEFGH.dcv". A shorter code throws.
    	flcSalva.setFile(ElementiLista.getCf_titolare().substring(0, 8) + ".dcv");
    	flcSalva.show();
        // A name rejected for its extension saves nothing and changes nothing, as after Annulla.
        if (flcSalva.getFile() != null) {
            if (flcSalva.getFile().trim().length() < 4 || !flcSalva.getFile().substring(flcSalva.getFile().trim().length() - 4).equalsIgnoreCase(".dcv")) {
                JOptionPane.showConfirmDialog(frmPrincipale, "Impossibile salvare un file diverso da .dcv", "Attenzione!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                return false;
            } else {
                GestioneFile.impostaRecordFile(flcSalva.getDirectory() + flcSalva.getFile(), ControlloCampi.record_campi_form);
            }            
            FrmPrincipale.nomeDocumento =flcSalva.getFile();            
            FrmPrincipale.DocumentoAperto =flcSalva.getDirectory() + flcSalva.getFile();            
            return true;
        } else {
            return false;
        }
    }

    public static boolean fileModificato() {
        // True only when the document was modified and not yet saved.
        if(FrmPrincipale.isChkModificato() && !FrmPrincipale.isChkSalva()) return true;
    	return false;
    }

    public static boolean confermaSalvaFile(String[][] record_campi_form) {
        // Option 0 saves, 1 discards, 2 cancels. Closing the dialog gives -1 and counts as
        // Annulla.
        switch (JOptionPane.showOptionDialog(new JFrame(), "Salvare le modifiche al documento corrente?", "ATTENZIONE", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, new String[]{"Si", "No", "Annulla"}, "OpDefault")) {
            case 0:
                // Failed validation returns false, so the caller stops.
                if (ControlloCampi.controlloSalva() == true) {
                    // With no path yet, the user picks a name as in apriSalvaDialog. Annulla or a
                    // rejected name returns false without touching the flags.
                    if (FrmPrincipale.getDocumentoAperto().trim().length() == 0) {
                    	FrmPrincipale.getFlcSalva().setFile(ElementiLista.getCf_titolare().substring(0, 8) + ".dcv");
                    	FrmPrincipale.getFlcSalva().show();
                        if (FrmPrincipale.getFlcSalva().getFile() != null) {
                            if (FrmPrincipale.getFlcSalva().getFile().trim().length() < 4 || !FrmPrincipale.getFlcSalva().getFile().substring(FrmPrincipale.getFlcSalva().getFile().trim().length() - 4).equalsIgnoreCase(".dcv")) {
                                JOptionPane.showConfirmDialog(new JFrame(), "Impossibile salvare un file diverso da .dcv", "Attenzione!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                                return false;
                            } else {
                                GestioneFile.impostaRecordFile(FrmPrincipale.getFlcSalva().getDirectory()+ FrmPrincipale.getFlcSalva().getFile(), record_campi_form);
                                FrmPrincipale.nomeDocumento = FrmPrincipale.getFlcSalva().getFile();
                                FrmPrincipale.setDocumentoAperto(FrmPrincipale.getFlcSalva().getDirectory() + FrmPrincipale.getFlcSalva().getFile());
                            }
                        } else {
                            return false;
                        }
                    } else {
                        // A document that already has a path is rewritten in place.
                        GestioneFile.impostaRecordFile(FrmPrincipale.getDocumentoAperto(), record_campi_form);
                    }
                    FrmPrincipale.setChkSalva(true);
                    FrmPrincipale.setChkModificato(false);
                } else {
                    return false;
                }
                break;
            case 1:
            	FrmPrincipale.setChkSalva(true);
            	FrmPrincipale.setChkModificato(false);
                return true;
            case JOptionPane.CLOSED_OPTION:
            case 2:
                return false;
        }
        return true;
    }

    public static boolean p_iva_speciale_A() {
        if (Caselle_Contribuenti_Regimi.casella_selezionata((CheckEtichetta) ControlloCampi.hashComponentiForm.get("B133"))) {
            return true;
        }

        return false;
    }

    public static boolean p_iva_speciale_R() {
        if (Caselle_Contribuenti_Regimi.casella_selezionata((CheckEtichetta) ControlloCampi.hashComponentiForm.get("B134"))) {
            return true;
        }
        return false;
    }
}
