/*
 * Loads a chosen .dcv document into the main form. apriFileDialog takes the file from the open
 * dialog and has GestioneFile read it along with its .nta attachments and .gen representative
 * data. It records the document name and path in FrmPrincipale, calls scriviForm, and then enables
 * or disables the document menu items. scriviForm picks the current or old field specifications
 * for the B record and hands that record to imposta_form_recod_b, then fills the C and D records
 * and the panel lists. scriviForm reads the B, C and D record strings through their getters, so
 * they must hold the loaded records before it runs.
 */
package it.zallavo.anag.variazioneaa7.form;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;
import it.zallavo.anag.variazioneaa7.RecodFile.RecordC;
import it.zallavo.anag.variazioneaa7.RecodFile.RecordD;
import it.zallavo.anag.variazioneaa7.RecodFile.RecordD_old;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.DescrizioneCommonBox;
import it.zallavo.anag.variazioneaa7.formatocampi.GestioneFile;
import it.zallavo.anag.variazioneaa7.formatocampi.IntegerField;
import it.zallavo.anag.variazioneaa7.formatocampi.LetterField;
import it.zallavo.anag.variazioneaa7.formatocampi.Specifiche;
import it.zallavo.anag.variazioneaa7.formatocampi.Specifiche_old;
import it.zallavo.anag.variazioneaa7.formatocampi.TextInput;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroD;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroE;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroF;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroG;
import it.zallavo.anag.variazioneaa7.pannelli.QuadroH;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GestisciApriFile {
	
	/**
	 * Whole B record line of the document; scriviForm reads fixed positions from it, including
	 * index 2944 and the list counts at indexes 2901 and 2903.
	 */
	public static String record_riga_B="";
	/**
	 * A blank value makes scriviForm skip the D record entirely.
	 */
	public static String record_riga_D="";
	/**
	 * A blank value makes scriviForm skip the C record entirely.
	 */
	public static String record_riga_C="";
	public static Vector record_riga_C_vec=null;
	/**
	 * Set true just before the .dcv check and reset to false at the end of apriFileDialog, whether
	 * or not a file was chosen.
	 */
	public static boolean elab_apri=false;//indica se stiamo eseguendo un apri di un file per capire se va disattivato l'ascoltatore del focus su focusLost per la jlist
	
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
		GestisciApriFile.record_riga_D = record_riga_D;
	}
	

	public static boolean isElab_apri() {
		return elab_apri;
	}
	

	public static void setElab_apri(boolean elab_apri) {
		GestisciApriFile.elab_apri = elab_apri;
	}
	
	

	/**
	 * @apriFileDialog
	 * 
	 * Metodo per creare un FileDialog e scegliere il file 
	 * dcv da aprire
	 * 
	 */
	public static void apriFileDialog(FrmPrincipale parente){
		// After a cancel getFile is null, so the whole load is skipped and the current document
		// and its data stay as they are.
		parente.getFlcApri().show();
			
		//elab_apri è impostato a true prima eseguire il metodo collegato al cambio di focus per la lista che permette 
	    //di visualizzare il messaggio nella statusBar
		if (parente.getFlcApri().getFile()!=null){
			// The lists are emptied as soon as a file is chosen, even when the name then fails the
			// .dcv check.
			ElementiLista.rimuovi_elementi_liste();
			setElab_apri(true);
				// Case-insensitive test on the last four characters: "DATI.DCV" passes. A name
				// shorter than four characters gives a negative offset, so regionMatches returns
				// false and the error dialog is shown.
				if (parente.getFlcApri().getFile().regionMatches(true, parente.getFlcApri().getFile().length()-4, ".dcv", 0, 4)){
					// Cleared only once a .dcv file has been chosen, so a cancelled open keeps the
					// representative data and attachments of the open document.
					FrmPrincipale.setDati_rappresentante_gen("");
					FrmPrincipale.allegati="";
					GestioneFile.leggiFile(parente.getFlcApri().getDirectory()+parente.getFlcApri().getFile());
					// The companion files share the base name: for DATI.dcv the paths end in
					// DATI.nta and DATI.gen.
					FrmPrincipale.allegati=GestioneFile.leggiFile_allegati(parente.getFlcApri().getDirectory()+parente.getFlcApri().getFile().substring(0,parente.getFlcApri().getFile().length()-4)+".nta");
					// The representative data must be set before scriviForm, because
					// imposta_form_recod_b copies fields B41 to B48 from it.
					FrmPrincipale.setDati_rappresentante_gen(GestioneFile.leggiFile_allegati(parente.getFlcApri().getDirectory()+parente.getFlcApri().getFile().substring(0,parente.getFlcApri().getFile().length()-4)+".gen"));
					FrmPrincipale.setDocumentoAperto(parente.getFlcApri().getDirectory()+parente.getFlcApri().getFile());
					FrmPrincipale.nomeDocumento=parente.getFlcApri().getFile();
					scriviForm(parente,FrmPrincipale.nomeDocumento);
					// The document menu items follow whether an open path is recorded after the
					// load.
					if (FrmPrincipale.getDocumentoAperto().trim().length()==0){
						parente.getMniChiudi().setEnabled(false);
						parente.getMniSalva().setEnabled(false);
						parente.getMniSalvaConNome().setEnabled(false);
						parente.getMniCancella().setEnabled(false);
						parente.getMniStampa().setEnabled(false);
					}else{
						parente.getMniChiudi().setEnabled(true);
						parente.getMniSalva().setEnabled(true);
						parente.getMniSalvaConNome().setEnabled(true);
						parente.getMniCancella().setEnabled(true);
						parente.getMniStampa().setEnabled(true);	
					}
										
				}else
					JOptionPane.showConfirmDialog(parente,"Impossibile aprire un file diverso da .dcv","Attenzione!",JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);	
		}
		setElab_apri(false);
		// This also runs after a cancel, so the title is rebuilt from the unchanged previous
		// document name.
		parente.setTitle(GestioneForm.titolo(FrmPrincipale.nomeDocumento));
//		finalizza la lettura del metodo
		parente.flcApri=null;
	}
	/**
	 * @param parente
	 * 
	 * Metodo scriviForm: avendo caricato il file dcv in RecordFile lancia una serie di metodi atti ad impostare i valori 
	 * campi costituite dagli oggetti JTextField, JCheckBox, etc presenti nel form
	 * 
	 */
	public static void scriviForm(FrmPrincipale parente, String nomeFile){
		// All three handlers show the same message. A parse failure, a record shorter than a
		// spec's columns or any other exception stops at the failing field, and fields written
		// before it keep their values.
		try {
			// Lists are emptied before any field is written, so entries from the previous document
			// are not kept.
			ElementiLista.rimuovi_elementi_liste();
			parente.inizializza_panel_centrale();
			// A B record with 'A' at index 2944 (the 2945th character) is read with the current
			// specifications without asking. A shorter record throws
			// StringIndexOutOfBoundsException, which the catch below prints and reports, leaving
			// the form empty.
			if (getRecord_riga_B().charAt(2944)!='A'){
				// Yes (0) uses the current table, No (1) the old one, and the old-file flag later
				// chooses RecordD_old over RecordD. Closing the dialog returns -1 and matches
				// neither case: the B fields stay unfilled and the flag keeps its previous value,
				// while C, D and the lists are still processed.
				switch(JOptionPane.showOptionDialog(parente,"Il file rispetta le specifiche tecniche in vigore dal 01/01/2008?","ATTENZIONE",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,new String[] {"Si", "No"},"OpDefault")){
				case 0:
					Specifiche.setFile_old(false);
					imposta_form_recod_b(getRecord_riga_B(),nomeFile,ControlloCampi.record_campi_form,Specifiche.recordB);
					break;
				case 1:
					Specifiche.setFile_old(true);
					imposta_form_recod_b(getRecord_riga_B(),nomeFile,ControlloCampi.record_campi_form,Specifiche_old.recordB);
					break;
				}
			}else{
				Specifiche.setFile_old(false);
				imposta_form_recod_b(getRecord_riga_B(),nomeFile,ControlloCampi.record_campi_form,Specifiche.recordB);
			}
		if (getRecord_riga_C().trim().length()!=0){
			RecordC.imposta_form_record_c();
		}
		if (getRecord_riga_D().trim().length()!=0){
			if (Specifiche.isFile_old())
				RecordD_old.imposta_form_record_D();
			else
				RecordD.imposta_form_record_D();
		}
		// Runs last, after the B record loop has filled ElementiLista's fiscal-code and VAT lists.
		QuadroD.imposta_liste();
		QuadroE.imposta_liste();
		QuadroF.imposta_liste();
		QuadroG.imposta_liste();
		QuadroH.imposta_liste();
		} catch (NumberFormatException ne) {
			System.out.println("Exception --> " + ne);
			JOptionPane.showConfirmDialog(parente, "Impossibile leggere il file " + nomeFile, "Attenzione!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		} catch (StringIndexOutOfBoundsException se) {
			System.out.println("Exception --> " + se);
			JOptionPane.showConfirmDialog(parente, "Impossibile leggere il file " + nomeFile, "Attenzione!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			System.out.println("Exception --> " + e);
			JOptionPane.showConfirmDialog(parente, "Impossibile leggere il file " + nomeFile, "Attenzione!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		}
	}
	
 /**
  * Matches each form field id to rows of the specification table with the same id and copies that
  * slice of the record into the component registered under the id. A spec row holds the id in
  * column 0, a start column in column 1 and a length in column 2, and column 5 is used for some
  * checkbox values. A row matching several times is applied each time.
  */
 public static void imposta_form_recod_b(String riga,String nomeDocumento, String [][] campiForm, String [][] record_specifiche){
	 Object component=null;
	 // Running offset into riga for the B100 and B101 entries, kept across loop iterations. B101
	 // therefore continues where B100 stopped, and starts at 0 if B101 is visited first.
	 int cont_rec_d=0;
	 for (int i=0;i<campiForm.length;i++){
		 for (int j=0;j<record_specifiche.length;j++){
			 if (record_specifiche[j][0].equals(campiForm[i][0])){
				// An id absent from hashComponentiForm gives null, which fails every instanceof
				// test below, so that field is skipped. A value that is not a JComponent throws
				// ClassCastException, which scriviForm catches.
				component=(JComponent)ControlloCampi.hashComponentiForm.get(campiForm[i][0]);
				if (component instanceof JTextField){
					// Ids B41 to B48 come from the .gen representative data instead of the record,
					// and the start column is used directly as the offset: start 10, length 5
					// reads substring(10,15).
					if ((Integer.parseInt(record_specifiche[j][0].substring(1).trim())>40)&&(Integer.parseInt(record_specifiche[j][0].substring(1).trim())<49)){
						// Nothing is written when the .gen data is blank or the slice is empty or
						// zeros, so the field keeps its current text.
						if ((FrmPrincipale.getDati_rappresentante_gen().trim().length()!=0)&&!(ControlloCampi.campovuoto(FrmPrincipale.getDati_rappresentante_gen().substring(Integer.parseInt(record_specifiche[j][1]),Integer.parseInt(record_specifiche[j][1])+Integer.parseInt(record_specifiche[j][2]))))&&!(ControlloCampi.zeri(FrmPrincipale.getDati_rappresentante_gen().substring(Integer.parseInt(record_specifiche[j][1]),Integer.parseInt(record_specifiche[j][1])+Integer.parseInt(record_specifiche[j][2])).trim())))
							((JTextField)component).setText(FrmPrincipale.getDati_rappresentante_gen().substring(Integer.parseInt(record_specifiche[j][1]),Integer.parseInt(record_specifiche[j][1])+Integer.parseInt(record_specifiche[j][2])).trim());
					}else{
						// Other text fields read the record with a 1-based start: start 10, length
						// 5 gives riga.substring(9,14). Empty and zero slices leave the field
						// untouched.
						if (!(ControlloCampi.campovuoto(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2]))))&&!(ControlloCampi.zeri(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim()))){
							if (component instanceof LetterField)
								((LetterField)component).setText(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim());
							else if (component instanceof IntegerField)
								((IntegerField)component).setText(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim());
							else if (component instanceof TextInput)
								((TextInput)component).setText(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim());
							else ((JTextField)component).setText(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim());
							// The activity code in B27 also fills the description field B104 and
							// sets FrmPrincipale's activity code and description.
							if (campiForm[i][0].equals("B27")){
								FrmPrincipale.descAttività=ImpostaLetturaCampi.impostaDescrizioneAttività(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim());
								((JTextField)ControlloCampi.hashComponentiForm.get("B104")).setText(FrmPrincipale.descAttività.trim());
								FrmPrincipale.codAttivita=riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim();
							}	
						}	
					}
				}else if (component instanceof JComboBox){
					// Empty or zero values leave the combo as it is. Combos other than B49, B61
					// and B62 use the number itself as the index: "03" selects index 3, and a
					// non-numeric value raises NumberFormatException.
					if (!(ControlloCampi.campovuoto(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2]))))&&!(ControlloCampi.zeri(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim()))){
					// B49 maps its code to an index through DescrizioneCommonBox and then records
					// the chosen index in QuadroD.
					if (campiForm[i][0].equals("B49")){
						((JComboBox)component).setSelectedIndex(DescrizioneCommonBox.tipo_rapporto_quadro_D(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim().toUpperCase()));
						QuadroD.setPos_elem(((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex());
					}
					else if (campiForm[i][0].equals("B61"))
						((JComboBox)component).setSelectedIndex(DescrizioneCommonBox.titolo_immobile(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim().toUpperCase().charAt(0)));
					else if (campiForm[i][0].equals("B62"))
						((JComboBox)component).setSelectedIndex(DescrizioneCommonBox.tipo_catasto(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim().toUpperCase().charAt(0)));
					else
						((JComboBox)component).setSelectedIndex(Integer.parseInt(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim()));
				  }	
				}else if (component instanceof JCheckBox){
					// Checkboxes are only ever selected here, never cleared. Ids B80 to B87 are
					// checked when the value equals the character at index 19 of the spec's column
					// 5. This range is tested first, and any checkbox not covered by a named case
					// is checked unless ControlloCampi.zeri reports its value.
					if ((Integer.parseInt(record_specifiche[j][0].substring(1))>79)&&(Integer.parseInt(record_specifiche[j][0].substring(1))<88)){
						if (riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim().equals(record_specifiche[j][5].substring(19,20)))
							((JCheckBox)component).setSelected(true);
					}else if (record_specifiche[j][0].equals("B36")){
						// B36 and B37 read the same kind of value: "1" checks B36 and sets
						// proprio_osp to 1, while "2" checks B37 and sets it to 2.
						if (riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim().equals("1")){
							((JCheckBox)component).setSelected(true);
							FrmPrincipale.setProprio_osp(1);
						}
					}else if (record_specifiche[j][0].equals("B37")){
							if (riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim().equals("2")){
								((JCheckBox)component).setSelected(true);
								FrmPrincipale.setProprio_osp(2);
							}
					}else if (!ControlloCampi.zeri(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+Integer.parseInt(record_specifiche[j][2])).trim()))
									((JCheckBox)component).setSelected(true);
				}else if (component instanceof JList){
					// List ids are tested on a fixed 77-character slice from their start column
					// rather than on the spec length.
					if (!(ControlloCampi.zeri(riga.substring(Integer.parseInt(record_specifiche[j][1])-1,Integer.parseInt(record_specifiche[j][1])-1+77)))){
						if (record_specifiche[j][0].equals("B100")){
							//inizio elaborazione cod_fiscale rappresentanti al fine di caricare il relativo vettore
							if (Specifiche.isFile_old()) cont_rec_d=867;
							else cont_rec_d=868;
							// The count is the single digit at index 2901. Codes are 11 characters
							// each, starting at offset 867 for old files or 868 for current ones:
							// a count of 2 from 868 reads substrings 868 to 879 and 879 to 890.
							for(int x=0;x<Integer.parseInt(riga.substring(2901,2902));x++){
								if (!(ControlloCampi.zeri(riga.substring(cont_rec_d,cont_rec_d+11)))){
									ElementiLista.getLista_cf_quadro_d().addElement(riga.substring(cont_rec_d,cont_rec_d+11));
									cont_rec_d+=11;	
								}	
							}
						}else if (record_specifiche[j][0].equals("B101")){
							//inizio elaborazione partite IVA al fine di caricare il relativo vettore
							for(int x=0;x<Integer.parseInt(riga.substring(2903,2904));x++){
								// VAT numbers take their count from the digit at index 2903 and
								// are read from the offset left by the B100 loop.
								if (!(ControlloCampi.zeri(riga.substring(cont_rec_d,cont_rec_d+11)))){
									ElementiLista.getLista_piva_quadro_d().addElement(riga.substring(cont_rec_d,cont_rec_d+11));
									cont_rec_d+=11;	
								}
							}
						}
					  }
					}
				  }
				}
			}
   }
}
