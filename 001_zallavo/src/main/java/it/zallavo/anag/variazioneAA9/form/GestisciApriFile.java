/*
 * Loads a saved .dcv document into the main form. apriFileDialog lets the user choose the file,
 * clears the form lists, then reads the .dcv file and two companion files with the same base name
 * (.nta and .gen). scriviForm then maps the record strings held in this class's static fields onto
 * the form. It picks the current or old field layout for record B and fills it through
 * imposta_form_recod_b. It then hands the C and D records to their own mappers and rebuilds the
 * panel lists. The static record fields must hold the document's lines before scriviForm runs, and
 * elab_apri stays raised while a load is in progress.
 */
package it.zallavo.anag.variazioneAA9.form;

import it.zallavo.anag.variazioneAA9.RecodFile.RecordC;
import it.zallavo.anag.variazioneAA9.RecodFile.RecordD;
import it.zallavo.anag.variazioneAA9.RecodFile.RecordD_old;
import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.DescrizioneCommonBox;
import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;
import it.zallavo.anag.variazioneAA9.formatocampi.GestioneFile;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;
import it.zallavo.anag.variazioneAA9.formatocampi.LetterField;
import it.zallavo.anag.variazioneAA9.formatocampi.Specifiche;
import it.zallavo.anag.variazioneAA9.formatocampi.Specifiche_old;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroE;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroF;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroG;
import it.zallavo.anag.variazioneAA9.pannelli.QuadroH;
import it.zallavo.anag.variazioneAA9frm.FrmPrincipale;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * GESTISCE ELEMENTI LEGATI ALLA LETTURA DEI DATI
 * NEL FILE SPECIFICATO DALL'UTENTE NELLA FILECHOOSER
 *
 */

public class GestisciApriFile {

    /**
     * @uml.property  name="record_riga_B"
     */
    public static String record_riga_B="";
    /**
     * @uml.property  name="record_riga_C"
     */
    public static String record_riga_C="";
    /**
     * @uml.property  name="record_riga_D"
     */
    public static String record_riga_D="";
    /**
     * @uml.property  name="record_riga_C_vec"
     */
	public static Vector record_riga_C_vec=null;

    /**
     * @uml.property  name="elab_apri"
     */
    public static boolean elab_apri=false;
    
	/**
	 * ALGORITMO DI ELABORAZIONE PER L ' APERTURA DI UN FILE  = SALVA + ESTENSIONE .DCV <br>
     * IMPOSTAZIONE RECORD DI ESPORTAZIONE <br>
     * INTESTAZIONE = B ; C = RAPPRESENTANTI; D= INTERMEDIARO <br>
     * APERTURA DELLA FILECHOOSER
	 */
	
	public static void apriFileDialog(FrmPrincipale frmPrincipale){
		// The dialog's chosen name is read back through getFile(); a null name skips the whole
		// load but still runs the reset steps at the end.
		frmPrincipale.getFlcApri().show();
        if(frmPrincipale.getFlcApri().getFile()!=null){
            // The lists, the .gen data and the attachments are emptied before reading, so nothing
            // from the previously open document is carried into the new one.
            ElementiLista.rimuovi_elementi_liste();
            FrmPrincipale.setDati_rappresentante_gen("");
            FrmPrincipale.allegati="";
            // elab_apri is raised for the duration of the load and lowered again after the if
            // block, whether or not a file was chosen.
            setElab_apri(true);
            // Only the last four characters are compared, ignoring case. A name shorter than four
            // characters is refused like any other extension.
            if(frmPrincipale.getFlcApri().getFile().regionMatches(true, frmPrincipale.getFlcApri().getFile().length()-4, ".dcv", 0, 4)){
                // The full path is the dialog directory joined directly with the file name, so the
                // directory string must already end with a separator.
                GestioneFile.leggiFile(frmPrincipale.getFlcApri().getDirectory() + frmPrincipale.getFlcApri().getFile());
                // The companion name swaps the last four characters for a new extension, e.g.
                // "ABCDEFGH.dcv" gives "ABCDEFGH.nta"; its content becomes the attachments text.
                FrmPrincipale.allegati = GestioneFile.leggiFile_allegati(frmPrincipale.getFlcApri().getDirectory() + frmPrincipale.getFlcApri().getFile().substring(0, frmPrincipale.getFlcApri().getFile().length() - 4) + ".nta");
                // The .gen companion, e.g. "ABCDEFGH.gen", supplies the data that
                // imposta_form_recod_b reads for the second-row fields of record B and for B46.
                FrmPrincipale.setDati_rappresentante_gen(GestioneFile.leggiFile_allegati(frmPrincipale.getFlcApri().getDirectory() + frmPrincipale.getFlcApri().getFile().substring(0, frmPrincipale.getFlcApri().getFile().length() - 4) + ".gen"));
                // Path and name are stored before scriviForm runs, which uses nomeDocumento in its
                // error message.
                FrmPrincipale.setDocumentoAperto(frmPrincipale.getFlcApri().getDirectory() + frmPrincipale.getFlcApri().getFile());
                FrmPrincipale.nomeDocumento = frmPrincipale.getFlcApri().getFile();
                scriviForm(frmPrincipale, FrmPrincipale.nomeDocumento);
                // The document actions are enabled only when a non-blank path is recorded.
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
            }else{
                JOptionPane.showConfirmDialog(frmPrincipale, "Impossibile aprire un file diverso da .dcv", "Attenzione!",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
            }
        }
        // After a cancel, the title is rebuilt from the name of the document that was already
        // open.
        setElab_apri(false);
        frmPrincipale.setTitle(GestioneForm.titolo(FrmPrincipale.nomeDocumento)) ;
        // The frame's dialog field is cleared after every call, so the next open goes through
        // getFlcApri() again.
        frmPrincipale.flcApri=null;
	}

    /**
     * **********************************************************************************<br>
     * Inizializza i nomi dei componenti form presenti e
     * li assegna ai rispettivi oggetti <br>
     * Legge ogni singolo campo del file ricodificato
     * sfruttando i nomi dei componenti form per impostare<br>
     * facilmente anche la lunghezza del campo da 'fotografare' nella stringa
     * variabile della riga del file <br>
     * Impostazione record intestazione --> B <br>
     * Impostazione record rappresentanti --> C <br>
     * Impostazione record intermediario --> D 
     * @param nomeDocumento
     */
    public static void scriviForm(FrmPrincipale frmPrincipale, String nomeDocumento) {		
        // Any exception below ends the mapping with the same read-error dialog, and the fields
        // filled before the failure keep their new values.
        try {
            ElementiLista.rimuovi_elementi_liste();
            // Characters 45–55 of record B (0-based 44 to 54, 11 characters) go to
            // CheckEtichetta.piva_888, and its result sets the minimi_franchigia flag.
            FrmPrincipale.setMinimi_franchigia((CheckEtichetta.piva_888(getRecord_riga_B().substring(44, 55))));
            // The central panel is rebuilt before any field is written, so the values below land
            // on fresh components.
            frmPrincipale.inizializza_panel_centrale();
            // ---- METODO DI IMPOSTAZIONE CAMPI FILE OLD OPPURE METODO DI DEFAULT -----
            if(getRecord_riga_B().charAt(2944)=='A'){
                 Specifiche.setFile_old(false);
                 imposta_form_recod_b(getRecord_riga_B(), nomeDocumento, ControlloCampi.record_campi_form, Specifiche.recordB);
            }else{
                // Si returns 0 and No returns 1. Closing the dialog returns -1, which matches
                // neither case, so no record B field is filled and Specifiche.isFile_old() keeps
                // its previous value, while the C, D and list steps still run.
                switch(JOptionPane.showOptionDialog(frmPrincipale, "Il file rispetta le specifiche tecniche in vigore dal 01/01/2008?", "ATTENZIONE", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{"Si", "No"}, "OpDefault")){
                    case 0:
                        Specifiche.setFile_old(false);
                        imposta_form_recod_b(getRecord_riga_B(), nomeDocumento, ControlloCampi.record_campi_form,Specifiche.recordB);
                        break;
                    case 1:
                        Specifiche.setFile_old(true);
                        imposta_form_recod_b(getRecord_riga_B(), nomeDocumento, ControlloCampi.record_campi_form,Specifiche_old.recordB);
                        break;
                }
            }
            // The C records are mapped only when the vector holds at least one line;
            // record_riga_C_vec must be set by then.
            if (record_riga_C_vec.size() > 0) {
                RecordC.imposta_form_record_c();
            }
            // The D record is skipped when blank. Its mapper is chosen by the file_old flag set
            // above, so this step must follow the record B choice.
            if (getRecord_riga_D().trim().length() != 0) {
                if(Specifiche.isFile_old()){
                    RecordD_old.imposta_form_record_D();
                }else{
                    RecordD.imposta_form_record_D();
                }
            }
            // The panel lists are refreshed only after all B, C and D fields are set, since they
            // read what those steps stored.
            QuadroE.imposta_liste();
            QuadroF.imposta_liste();
            QuadroF.imposta_liste();
            QuadroG.imposta_liste();
            QuadroH.imposta_liste();
        } catch (NumberFormatException ne) {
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
     *
     * @param recod_b
     * @param campo_form_recod_b
     */
    public static void imposta_form_recod_b(String recod_b, String modificato, String[][] campo_form_recod_b, String[][] campo_B) {
        // Shared read cursor for the B100 and B101 lists: B101 starts where B100 stopped, and B100
        // must run first for B101 to start past the 868 (or 867) base; otherwise it begins at 0.
        int cont_rec_d=0;
        JComponent componente = null;
        // Each form field name is matched against every spec row. Column [0] is the name, [1] the
        // 1-based start, [2] the length, and for checkboxes [5] holds the expected letter at index
        // 19.
        for (int k = 0; k < campo_form_recod_b.length; k++) {
            for (int k2 = 0; k2 <campo_B.length; k2++) {
                if (campo_B[k2][0].equals(campo_form_recod_b[k][0])) {
                    // The component is found by field name. Its runtime type picks the branch
                    // below, and a type matching none of them is skipped.
                    componente = (JComponent) ControlloCampi.hashComponentiForm.get(campo_form_recod_b[k][0]);
                    if (componente instanceof JTextField) {
                        // Fields numbered 41–48 and 5–11 come from the .gen data, and here column
                        // [1] is used as a 0-based offset. A spec row with start 10 and length 5
                        // reads .gen characters 10–14, while record B fields read 9–13.
                        if (Integer.parseInt(campo_B[k2][0].substring(1).trim()) > 40 && Integer.parseInt(campo_B[k2][0].substring(1).trim()) < 49 ||
                                Integer.parseInt(campo_B[k2][0].substring(1)) > 4 && Integer.parseInt(campo_B[k2][0].substring(1)) < 12) { 	//DATI RIGA SECONDA DEL RECORD B
                            // Blank .gen data leaves these fields with whatever the rebuilt panel
                            // gave them.
                            if (FrmPrincipale.getDati_rappresentante_gen().trim().length() != 0){
                                // The slice is written only when neither FormatValue.campovuoto
                                // nor FormatValue.zeri accepts it; otherwise the field keeps its
                                // current text.
                                if(!FormatValue.campovuoto(FrmPrincipale.getDati_rappresentante_gen().substring(Integer.parseInt(campo_B[k2][1]),Integer.parseInt(campo_B[k2][1])+Integer.parseInt(campo_B[k2][2]))) &&
                                         !FormatValue.zeri(FrmPrincipale.getDati_rappresentante_gen().substring(Integer.parseInt(campo_B[k2][1]),Integer.parseInt(campo_B[k2][1])+Integer.parseInt(campo_B[k2][2])).trim())){
                                ((JTextField) componente).setText(FrmPrincipale.getDati_rappresentante_gen().substring(Integer.parseInt(campo_B[k2][1]),Integer.parseInt(campo_B[k2][1])+Integer.parseInt(campo_B[k2][2])).trim());
                                }
                            }
                        } else { //RECORD B PRIMA RIGA
							// Same gate on record B with the 1-based start. For start 45 and
							// length 11 the slice is substring(44, 55), the same span read at the
							// top of scriviForm.
							if (!FormatValue.campovuoto(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2]))) &&
									!FormatValue.zeri(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim())){
								// All three text types receive the same trimmed slice; the casts
								// only select which setText is called.
								if (componente  instanceof LetterField) {
                                    ((LetterField) componente).setText(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim());
                                } else  if (componente  instanceof IntegerField) {
                                    ((IntegerField) componente).setText(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim());
                                }else {
                                    ((JTextField) componente).setText(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim());
                                }
                                // B27 also fills the description field B104 through
                                // ImpostaLetturaCampi and keeps the raw code in
                                // FrmPrincipale.codAttivita.
                                if (campo_B[k2][0].equals("B27")) {
                                    FrmPrincipale.descAttività = ImpostaLetturaCampi.impostaDescrizioneAttività(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim());
                                    ((JTextField) ControlloCampi.hashComponentiForm.get("B104")).setText(FrmPrincipale.descAttività.trim());
                                    FrmPrincipale.codAttivita = recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim();
                                }
                            }
                        }                      
                    } else if (componente instanceof JComboBox) { //COMBO BOX
                        // In the final else branch the record text itself is parsed as the combo
                        // index, so "03" selects index 3 and non-numeric text ends the load with
                        // the read-error dialog.
                        if (!FormatValue.campovuoto(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2]))) &&
                        		!FormatValue.zeri(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim())) {
                          if(campo_B[k2][0].equals("B46")){ //SCRIVO SESSO
                              // B46 is gated on the record B value but takes its letter from the
                              // .gen data at a 0-based offset. When the .gen data is shorter than 80
                              // characters, B46 is left as it is.
                              if(FrmPrincipale.getDati_rappresentante_gen().length()>=80 && FrmPrincipale.getDati_rappresentante_gen().substring(0,80).trim().length()!=0){
                                 ((JComboBox) componente).setSelectedIndex(DescrizioneCommonBox.sesso(FrmPrincipale.getDati_rappresentante_gen().substring(Integer.parseInt(campo_B[k2][1]), Integer.parseInt(campo_B[k2][1]) + Integer.parseInt(campo_B[k2][2])).trim().toUpperCase().charAt(0)));
                              }
                          }else if(campo_B[k2][0].equals("B49")){//********** TIPO RAPPORTO ***********/                             
                              ((JComboBox) componente).setSelectedIndex(DescrizioneCommonBox.tipo_rapporto_quadro_D(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim().toUpperCase()));
                              // The selected tipo rapporto index is stored in QuadroE after the
                              // combo is set, for its list handling.
                              QuadroE.setPos_elemento(((JComboBox) componente).getSelectedIndex());
                          }else if(campo_B[k2][0].equals("B61")){ //SCRIVO TITOLO
                        	  ((JComboBox) componente).setSelectedIndex(DescrizioneCommonBox.titolo_immobile(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim().toUpperCase().charAt(0)));
                          }else if(campo_B[k2][0].equals("B62")){ //SCRIVO CATASTO
                        	  ((JComboBox) componente).setSelectedIndex(DescrizioneCommonBox.tipo_catasto(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim().toUpperCase().charAt(0)));
                          }else{
                              ((JComboBox) componente).setSelectedIndex(Integer.parseInt(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim()));
                          }
                        }
                    } else if (componente instanceof JCheckBox) { //CHECK BOX
						// Fields 80–88 each hold one forma societaria option. A box is checked
						// when the record value equals the single letter at index 19 of the row's
						// column [5].
						if(Integer.parseInt(campo_B[k2][0].substring(1))>79 && Integer.parseInt(campo_B[k2][0].substring(1))<89){ //CASELLE FORMA SOCIETARIA
                            if(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim().equals(campo_B[k2][5].substring(19,20))){ //CORRISPONDENZA CASELLA FORMA SOCIETARIA
                                ((JCheckBox) componente).setSelected(true);
                            }

                        }else if(Integer.parseInt(campo_B[k2][0].substring(1))>130 && Integer.parseInt(campo_B[k2][0].substring(1))<133){  //CASELLE IVA SPECIALE A / R

                            // Only B131 and B132 fall in this range. The odd one is checked for
                            // "A" and the even one for "R", each reading its own record position.
                            if(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim().equals("A") && Integer.parseInt(campo_B[k2][0].substring(1))%2!=0){
                                ((JCheckBox) componente).setSelected(true);
                            }else if(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim().equals("R") && Integer.parseInt(campo_B[k2][0].substring(1))%2==0){
                                ((JCheckBox) componente).setSelected(true);
                            }

                        }else if(campo_B[k2][0].equals("B36")){
                            // A "1" at B36 checks the box and sets proprio_osp to 1. If B37 also
                            // matches, whichever field is handled later sets the flag.
                            if(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim().equals("1")){
                                ((JCheckBox) componente).setSelected(true);
                                FrmPrincipale.setProprio_osp(1);
                            }

                        }else if(campo_B[k2][0].equals("B37")){
                            // A "2" at B37 checks the box and sets proprio_osp to 2.
                            if(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim().equals("2")){
                                ((JCheckBox) componente).setSelected(true);
                                FrmPrincipale.setProprio_osp(2);
                            }
                        }else{
                            // Checkboxes are only ever set here, never cleared; any value not
                            // accepted by FormatValue.zeri checks the box.
                            if(!FormatValue.zeri(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+Integer.parseInt(campo_B[k2][2])).trim())) ((JCheckBox) componente).setSelected(true);
                        }
                    } else if ((componente instanceof JList)) {//LISTE
						// The list gate reads 77 characters from the field start and ignores
						// column [2].
						if(!FormatValue.zeri(recod_b.substring(Integer.parseInt(campo_B[k2][1])-1,Integer.parseInt(campo_B[k2][1])-1+77))){												
							// The entry count is the single digit at 0-based index 2901, so at
							// most 9 entries. Each entry is 11 characters, read from 867 (old
							// layout) or 868. With count 3 and the current layout, the reads are
							// 868–878, 879–889 and 890–900.
							if(campo_B[k2][0].equals("B100")){ //CF SOGGETTI AVENTI IMPOSTA ESTINTA VIA DIRETTA
                                if(Specifiche.isFile_old()){ //F0 B
                                    cont_rec_d=867;
                                }else{ //F1 B
                                    cont_rec_d=868;
                                }								
								for (int x = 0; x < Integer.parseInt(recod_b.substring(2901, 2902)); x++) {
									// The cursor advances only after an entry is added to the
									// list.
									if(!FormatValue.zeri(recod_b.substring(cont_rec_d,cont_rec_d +11))){
                                        ElementiLista.getLista_cf_quadro_d().addElement(recod_b.substring(cont_rec_d, cont_rec_d + 11));
                                        cont_rec_d += 11;
                                    }
								}
							}else if(campo_B[k2][0].equals("B101")){ //P.IVA SOGGETTI AVENTI IMPOSTA ESTINTA VIA DIRETTA
								// The P.IVA count is the single digit at index 2903, and reading
								// continues from the cursor left by B100.
								for (int x = 0; x < Integer.parseInt(recod_b.substring(2903, 2904)); x++) {
									if(!FormatValue.zeri(recod_b.substring(cont_rec_d,cont_rec_d +11))){
                                        ElementiLista.getLista_piva_quadro_d().addElement(recod_b.substring(cont_rec_d,cont_rec_d + 11));
                                        cont_rec_d +=11;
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
	 * @return the record_riga_B
	 * @uml.property  name="record_riga_B"
	 */
	public static String getRecord_riga_B() {
		return record_riga_B;
	}
	/**
	 * @param record_riga_B  the record_riga_B to set
	 * @uml.property  name="record_riga_B"
	 */
	public static void setRecord_riga_B(String record_riga_B) {
		// scriviForm reads record B only through this field, so it must be set before a load.
		GestisciApriFile.record_riga_B = record_riga_B;
	}
	/**
	 * @return the record_riga_C
	 * @uml.property  name="record_riga_C"
	 */
	public static String getRecord_riga_C() {
		return record_riga_C;
	}
	/**
	 * @param record_riga_C  the record_riga_C to set
	 * @uml.property  name="record_riga_C"
	 */
	public static void setRecord_riga_C(String record_riga_C) {
		GestisciApriFile.record_riga_C = record_riga_C;
	}
	/**
	 * @return the record_riga_D
	 * @uml.property  name="record_riga_D"
	 */
	public static String getRecord_riga_D() {
		return record_riga_D;
	}
	/**
	 * @param record_riga_D  the record_riga_D to set
	 * @uml.property  name="record_riga_D"
	 */
	public static void setRecord_riga_D(String record_riga_D) {
		GestisciApriFile.record_riga_D = record_riga_D;
	}
	/**
	 * @return  the elab_apri
	 * @uml.property  name="elab_apri"
	 */
	public static boolean isElab_apri() {
		return elab_apri;
	}
	/**
	 * @param elab_apri  the elab_apri to set
	 * @uml.property  name="elab_apri"
	 */
	public static void setElab_apri(boolean elab_apri) {
		// Within this class only apriFileDialog changes the flag, raising it before reading and
		// lowering it after.
		GestisciApriFile.elab_apri = elab_apri;
	}	
}
