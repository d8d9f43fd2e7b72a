/*
 * Loads a chosen .dch declaration into the main form by cutting its fixed-width records into the
 * Swing fields registered in ControlloCampi.hashComponentiForm. apriFileDialog clears the lists
 * and attachment text, reads the .dch file with its .nta and .gen companions through GestioneFile,
 * and then calls scriviForm. scriviForm works from the B, C and D record strings kept in this
 * class's static fields, so they must hold the loaded lines before it runs. It picks the current
 * or the previous layout table and fills the B fields through imposta_form_recod_b. It then hands
 * the C and D records to RecordC and RecordD or RecordD_old, and finally lets the E, F and G
 * panels rebuild their lists. The elab_apri flag is raised only while apriFileDialog is loading.
 */
package it.zallavo.anag.inizioaa9.form;

import it.zallavo.anag.inizioaa9.RecodFile.RecordC;
import it.zallavo.anag.inizioaa9.RecodFile.RecordD;
import it.zallavo.anag.inizioaa9.RecodFile.RecordD_old;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.inizioaa9.formatocampi.DescrizioneCommonBox;
import it.zallavo.anag.inizioaa9.formatocampi.GestioneFile;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;
import it.zallavo.anag.variazioneAA9.formatocampi.LetterField;
import it.zallavo.anag.inizioaa9.formatocampi.Specifiche;
import it.zallavo.anag.inizioaa9.formatocampi.Specifiche_old;
import it.zallavo.anag.variazioneAA9.formatocampi.TextInput;
import it.zallavo.anag.inizioaa9.pannelli.QuadroE;
import it.zallavo.anag.inizioaa9.pannelli.QuadroF;
import it.zallavo.anag.inizioaa9.pannelli.QuadroG;
import it.zallavo.anag.inizioaa9frm.FrmPrincipale;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Classe che gestisce l'apertura di un file e compila i campi
 * della form in base ai dati letti nel file, riempie le liste
 * relative ai quadri D, E, F, G
 * 
 *
 */
public class GestisciApriFile {
	/**
	 * Whole B record line, read by absolute character positions, so an empty or too short string
	 * makes scriviForm end in its StringIndexOutOfBoundsException handler.
	 */
	public static String record_riga_B = "";
	public static String record_riga_C = "";
	public static Vector record_riga_C_vec = null;
	public static String record_riga_D = "";
	/**
	 * True only between the start of a load in apriFileDialog and its end, and reset at the end of
	 * that method whether or not a file was chosen.
	 */
	public static boolean elab_apri = false;

	public static boolean isElab_apri() {
		return elab_apri;
	}

	public static void setElab_apri(boolean elab_apri) {
		GestisciApriFile.elab_apri = elab_apri;
	}

	/**
	 * Questa funzione gestisce l'apertura di un file
	 * @param frmPrincipale
	 */
	public static void apriFileDialog(FrmPrincipale frmPrincipale) {
		frmPrincipale.getFlcApri().show();
		// A null file name means the dialog was left without a choice, so nothing is read and only
		// the flag reset and title update below run.
		if (frmPrincipale.getFlcApri().getFile() != null) {
			// Rimuove tutti gli elementi dalle liste
			ElementiLista.rimuovi_elementi_liste();
			// Attachment text from the previous document is cleared before the new files are read.
			FrmPrincipale.setDati_rappresentante_gen("");
			FrmPrincipale.allegati = "";
			setElab_apri(true);
			// Case-insensitive check of the last four characters, so "ABC.DCH" passes; for names
			// shorter than four characters the offset is negative, regionMatches returns false and
			// the error branch is taken.
			if (frmPrincipale.getFlcApri().getFile().regionMatches(true, frmPrincipale.getFlcApri().getFile().length() - 4, ".dch", 0, 4)) {
				// Legge il file .dch e i relativi allegati .nta e .gen
				GestioneFile.leggiFile(frmPrincipale.getFlcApri().getDirectory() + frmPrincipale.getFlcApri().getFile());
				// Attachment paths swap the last four characters of the name, so "ABC.dch" leads
				// to "ABC.nta" here and "ABC.gen" on the next line.
				FrmPrincipale.allegati = GestioneFile.leggiFile_allegati(frmPrincipale.getFlcApri().getDirectory() + frmPrincipale.getFlcApri().getFile().substring(0, frmPrincipale.getFlcApri().getFile().length() - 4) + ".nta");
				FrmPrincipale.setDati_rappresentante_gen(GestioneFile.leggiFile_allegati(frmPrincipale.getFlcApri().getDirectory() + frmPrincipale.getFlcApri().getFile().substring(0, frmPrincipale.getFlcApri().getFile().length() - 4) + ".gen"));
				FrmPrincipale.setDocumentoAperto(frmPrincipale.getFlcApri().getDirectory() + frmPrincipale.getFlcApri().getFile());
				FrmPrincipale.nomeDocumento = frmPrincipale.getFlcApri().getFile();
				// Runs after the .gen text is stored, because imposta_form_recod_b takes the
				// representative fields from getDati_rappresentante_gen.
				scriviForm(frmPrincipale,FrmPrincipale.nomeDocumento);
				// Controllo se è stato scelto un documento da aprire
				if (FrmPrincipale.getDocumentoAperto().trim().length() == 0) {
					frmPrincipale.getMniChiudi().setEnabled(false);
					frmPrincipale.getMniSalva().setEnabled(false);
					frmPrincipale.getMniSalvaConNome().setEnabled(false);
					frmPrincipale.getMniCancella().setEnabled(false);
					frmPrincipale.getMniStampa().setEnabled(false);
				} else {
					frmPrincipale.getMniChiudi().setEnabled(true);
					frmPrincipale.getMniSalva().setEnabled(true);
					frmPrincipale.getMniSalvaConNome().setEnabled(true);
					frmPrincipale.getMniCancella().setEnabled(true);
					frmPrincipale.getMniStampa().setEnabled(true);
				}
			} else {
				JOptionPane.showConfirmDialog(frmPrincipale, "Impossibile aprire un file diverso da .dch", "Attenzione!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			}
		}
		// Runs on every path; when no file was loaded, nomeDocumento keeps the previous name, so
		// the title stays as it was.
		setElab_apri(false);
		frmPrincipale.setTitle(GestioneForm.titolo(FrmPrincipale.nomeDocumento));
		frmPrincipale.flcApri = null;
	}

	/**
	 * Questa funzione compila i campi della form in base 
	 * alla struttura, in modo da verificare se il file è 
	 * di un formato precedente, in tal caso vengono 
	 * usate le specifiche precedenti, in modo da compilare
	 * i campi della form relativi in maniera differente.
	 * 
	 * @param frmPrincipale
	 * @param nomeDocumento
	 */
	public static void scriviForm(FrmPrincipale frmPrincipale,String nomeDocumento) {
		// Any exception thrown below is reported through one of the handlers at the end, and
		// fields filled before the failure remain on the form.
		try {
			// Rimuove tutti gli elementi dalle liste
			ElementiLista.rimuovi_elementi_liste();
			// Inizializza il pannello dove sono i quadri della form
			frmPrincipale.inizializza_panel_centrale();
			// Verifico se la dichiarazione è compilata secondo le specifiche tecniche in vigore dal 01/01/2008
			// (come è indicato nella riga B)
			if (getRecord_riga_B().charAt(2944) != 'A') {
				// "Si" (0) selects the current table and "No" (1) the previous one; closing the
				// dialog returns -1, which matches no case, so the old-file flag keeps its earlier
				// value and no B field is filled, while C, D and the lists below are still
				// processed.
				switch (JOptionPane.showOptionDialog(frmPrincipale, "Il file rispetta le specifiche tecniche in vigore dal 01/01/2008?", "ATTENZIONE", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[] { "Si", "No" }, "OpDefault")) {
					case 0 :
						// The flag is set before filling because imposta_form_recod_b and the D
						// parser choice below both read Specifiche.isFile_old.
						Specifiche.setFile_old(false);
						imposta_form_recod_b(getRecord_riga_B(), nomeDocumento, ControlloCampi.record_campi_form, Specifiche.recordB);
						break;
					case 1 :
						Specifiche.setFile_old(true);
						imposta_form_recod_b(getRecord_riga_B(), nomeDocumento, ControlloCampi.record_campi_form, Specifiche_old.recordB);
						break;
				}
			} else {
				Specifiche.setFile_old(false);
				imposta_form_recod_b(getRecord_riga_B(), nomeDocumento, ControlloCampi.record_campi_form, Specifiche.recordB);
			}
			// Controllo se ci sono record C
			if (getRecord_riga_C().trim().length() != 0) {
				RecordC.imposta_form_record_c();
			}
			// Controllo se ci sono record D
			if (getRecord_riga_D().trim().length() != 0) {
				// The flag set while filling the B fields also decides which D record parser is
				// used.
				if (Specifiche.isFile_old()) {
					RecordD_old.imposta_form_record_D();
				} else {
					RecordD.imposta_form_record_D();

				}
			}
			// Imposto il valore delle liste relative ai quadri E, F e G
			QuadroE.imposta_liste();
			QuadroF.imposta_liste();
			QuadroF.imposta_liste();
			QuadroG.imposta_liste();
		} catch (NumberFormatException ne) {
			// All three handlers print the exception and show the same error;
			// NumberFormatException comes from parseInt on non-numeric slices,
			// StringIndexOutOfBoundsException from lines shorter than the table positions.
			System.out.println("Exception --> " + ne);
			JOptionPane.showConfirmDialog(frmPrincipale, "Impossibile leggere il file " + nomeDocumento, "Attenzione!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		} catch (StringIndexOutOfBoundsException se) {
			System.out.println("Exception --> " + se);
			JOptionPane.showConfirmDialog(frmPrincipale, "Impossibile leggere il file " + nomeDocumento, "Attenzione!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			System.out.println("Exception --> " + e);
			JOptionPane.showConfirmDialog(frmPrincipale, "Impossibile leggere il file " + nomeDocumento, "Attenzione!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Funzione che compila i campi della form relativi al record_b
	 * in base al tipo di form, se quella in vigore dal 01/01/2008, 
	 * oppure quella precedente
	 * 
	 * @param riga
	 * @param nomeDocumento
	 * @param record_campi_form
	 * @param record_specifiche
	 */
	public static void imposta_form_recod_b(String riga,String nomeDocumento,String record_campi_form[][],String record_specifiche[][]) {
		JComponent comp = null;
		// Running 0-based offset into riga for the list entries, shared by the JList fields of the
		// whole loop and set only in the B100 branch.
		int cont_rec_d = 0;
		// Each form id is matched by linear search against the layout rows, whose columns are read
		// as [0] id, [1] 1-based start, [2] length and [5] description.
		for (int i = 0; i < record_campi_form.length; i++) {
			for (int j = 0; j < record_specifiche.length; j++) {
				if (record_specifiche[j][0].equals(record_campi_form[i][0])) {
					// A null lookup fails every instanceof test below, so an id with no registered
					// component is skipped.
					comp = (JComponent) ControlloCampi.hashComponentiForm.get(record_campi_form[i][0]);
					if (comp instanceof JTextField) {
						// Controllo se sono i campi relativi ai dati del rappresentante che sono
						// nell'allegato .gen
						if ((Integer.parseInt(record_specifiche[j][0].substring(1).trim()) > 40 && Integer.parseInt(record_specifiche[j][0].substring(1).trim()) < 49) || (Integer.parseInt(record_specifiche[j][0].substring(1)) > 4 && Integer.parseInt(record_specifiche[j][0].substring(1)) < 12)) {
							if (FrmPrincipale.getDati_rappresentante_gen().trim().length() != 0) {
								// The .gen text is cut from the start without subtracting one, so
								// start 10 length 5 reads gen.substring(10, 15); the field is set
								// only when campovuoto and zeri both return false.
								if (!ControlloCampi.campovuoto(FrmPrincipale.getDati_rappresentante_gen().substring(Integer.parseInt(record_specifiche[j][1]), Integer.parseInt(record_specifiche[j][1]) + Integer.parseInt(record_specifiche[j][2]))) && !ControlloCampi.zeri(FrmPrincipale.getDati_rappresentante_gen().substring(Integer.parseInt(record_specifiche[j][1]), Integer.parseInt(record_specifiche[j][1]) + Integer.parseInt(record_specifiche[j][2])).trim())) {
									((JTextField) comp).setText(FrmPrincipale.getDati_rappresentante_gen().substring(Integer.parseInt(record_specifiche[j][1]), Integer.parseInt(record_specifiche[j][1]) + Integer.parseInt(record_specifiche[j][2])).trim());
								}
							}
						} else {
							// riga positions are 1-based, so start 12 length 3 reads
							// riga.substring(11, 14); a slice is written only when campovuoto and
							// zeri both return false.
							if (!ControlloCampi.campovuoto(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2]))) && !ControlloCampi.zeri(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim())) {
								// The specific field types are tested first, so the first matching
								// type wins; IntegerField text is padded by aggiungiZeri to the
								// field length.
								if (comp instanceof LetterField) {
									((LetterField) comp).setText(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim());
								} else if (comp instanceof IntegerField) {
									((IntegerField) comp).setText(ControlloCampi.aggiungiZeri(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim(), Integer.parseInt(record_specifiche[j][2])));
								} else if (comp instanceof TextInput) {
									((TextInput) comp).setText(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim());
								} else {
									((JTextField) comp).setText(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim());
								}
								// Per il codice attività imposta anche la descrizione (campo B104)
								// e il codice attività corrente
								if (record_campi_form[i][0].equals("B27")) {
									// For B27 the activity description is looked up and written
									// trimmed into B104, and codAttivita keeps the trimmed code.
									FrmPrincipale.descAttività = ImpostaLetturaCampi.impostaDescrizioneAttività(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim());
									((JTextField) ControlloCampi.hashComponentiForm.get("B104")).setText(FrmPrincipale.descAttività.trim());
									FrmPrincipale.codAttivita = riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim();
								}
							}
						}
					} else if (comp instanceof JComboBox) {
						// B49 is mapped through tipo_rapporto_quadro_D and its index is passed to
						// QuadroE; B61 and B62 map the first character; any other combo uses the
						// slice as the index, so "2" selects the third item and a non-numeric
						// slice throws NumberFormatException.
						if (!ControlloCampi.campovuoto(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2]))) && !ControlloCampi.zeri(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim())) {
							if (record_campi_form[i][0].equals("B49")) {
								((JComboBox) comp).setSelectedIndex(DescrizioneCommonBox.tipo_rapporto_quadro_D(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim().toUpperCase()));
								QuadroE.setPos_elem(((JComboBox) ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex());
							} else if (record_campi_form[i][0].equals("B61")) {
								((JComboBox) comp).setSelectedIndex(DescrizioneCommonBox.titolo_immobile(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim().toUpperCase().charAt(0)));
							} else if (record_campi_form[i][0].equals("B62")) {
								((JComboBox) comp).setSelectedIndex(DescrizioneCommonBox.tipo_catasto(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim().toUpperCase().charAt(0)));
							} else {
								((JComboBox) comp).setSelectedIndex(Integer.parseInt(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim()));
							}
						}
					} else if (comp instanceof JCheckBox) {
						// Completa eventuali checkbox relative a quadro F
						if (Integer.parseInt(record_specifiche[j][0].substring(1)) > 79 && Integer.parseInt(record_specifiche[j][0].substring(1)) < 88) {
							if (riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim().equals(record_specifiche[j][5].substring(19, 20))) {
								((JCheckBox) comp).setSelected(true);
							}
							// Completa eventuali checkbox relative a quadro g
						} else if (Integer.parseInt(record_specifiche[j][0].substring(1)) > 130 && Integer.parseInt(record_specifiche[j][0].substring(1)) < 136) {
							// Ids 131 to 135 are ticked when the slice is "A", except B133 when
							// the previous layout is in use.
							if (!Specifiche.isFile_old() || Integer.parseInt(record_specifiche[j][0].substring(1)) != 133) {
								if (riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim().equals("A")) {
									((JCheckBox) comp).setSelected(true);
								}
							}
						} else if (record_campi_form[i][0].equals("B36")) {
							// B36 is ticked on "1" and B37 on "2", and each also records the
							// matching proprio_osp value.
							if (riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim().equals("1")) {
								((JCheckBox) comp).setSelected(true);
								FrmPrincipale.setProprio_osp(1);
							}
						} else if (record_campi_form[i][0].equals("B37")) {
							if (riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim().equals("2")) {
								((JCheckBox) comp).setSelected(true);
								FrmPrincipale.setProprio_osp(2);
							}
						} else {											
							// Any other checkbox is ticked when zeri returns false for its slice,
							// with B130 ticked only under the current layout.
							if (!ControlloCampi.zeri(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + Integer.parseInt(record_specifiche[j][2])).trim())) {
								// La checkbox B130 viene selezionata solo per i file
								// secondo le specifiche in vigore
								if (record_campi_form[i][0].equals("B130")) {
									if (Specifiche.isFile_old() == false) {
										((JCheckBox) comp).setSelected(true);
									}
								} else {
									((JCheckBox) comp).setSelected(true);
								}
							}
						}
					} else if (comp instanceof JList) {
						// The test reads a fixed 77 characters from the row's start instead of the
						// row length.
						if (!ControlloCampi.zeri(riga.substring(Integer.parseInt(record_specifiche[j][1]) - 1, Integer.parseInt(record_specifiche[j][1]) - 1 + 77))) {
							if (record_campi_form[i][0].equals("B100")) {
								if (Specifiche.isFile_old()) {
									// First list entry starts at 0-based offset 867 under the
									// previous layout and 868 under the current one.
									cont_rec_d = 867; // Inizializza cont_rec_d (è un contatore per andare avanti nel record_d)
								} else {
									cont_rec_d = 868; // Inizializza cont_rec_d (è un contatore per andare avanti nel record_d)
								}
								// The entry count is the single digit at index 2901 (0 to 9) and
								// each entry is 11 characters, so a count of 2 from offset 868
								// reads 868 to 879 and then 879 to 890.
								for (int k = 0; k < Integer.parseInt(riga.substring(2901, 2902)); k++) {
									if (!ControlloCampi.zeri(riga.substring(cont_rec_d, cont_rec_d + 11))) {
										ElementiLista.getLista_cf_quadro_d().addElement(riga.substring(cont_rec_d, cont_rec_d + 11));
										cont_rec_d += 11;
									}
								}
							} else {
								// The count is the digit at index 2903, and reading continues from
								// the offset the B100 branch left, so these entries are read right
								// after the fiscal-code entries.
								for (int k = 0; k < Integer.parseInt(riga.substring(2903, 2904)); k++) {
									if (!ControlloCampi.zeri(riga.substring(cont_rec_d, cont_rec_d + 11))) {
										ElementiLista.getLista_piva_quadro_d().addElement(riga.substring(cont_rec_d, cont_rec_d + 11));
										cont_rec_d += 11;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * @return Returns the record_riga_B.
	 */
	public static String getRecord_riga_B() {
		return record_riga_B;
	}
	/**
	 * @param record_riga_B The record_riga_B to set.
	 */
	public static void setRecord_riga_B(String record_riga_B) {
		GestisciApriFile.record_riga_B = record_riga_B;
	}
	/**
	 * @return Returns the record_riga_C.
	 */
	public static String getRecord_riga_C() {
		return record_riga_C;
	}
	/**
	 * @param record_riga_C The record_riga_C to set.
	 */
	public static void setRecord_riga_C(String record_riga_C) {
		// A blank C record makes scriviForm skip RecordC entirely.
		GestisciApriFile.record_riga_C = record_riga_C;
	}
	/**
	 * @return Returns the record_riga_D.
	 */
	public static String getRecord_riga_D() {
		return record_riga_D;
	}
	/**
	 * @param record_riga_D The record_riga_D to set.
	 */
	public static void setRecord_riga_D(String record_riga_D) {
		// A blank D record makes scriviForm skip both D record parsers.
		GestisciApriFile.record_riga_D = record_riga_D;
	}
}
