/*
 * Builds and parses the fixed-width record D of a data file, whose list sections live in the
 * shared ElementiLista vectors. impostaRecord_D walks the Specifiche.recordD layout rows and fills
 * each list section through scrivi_record_lista_record_D. It pads the body to 3500 characters plus
 * a closing "F", then writes it after the caller's record text together with the .nta and .gen
 * companion files. imposta_form_record_D goes the other way: it slices a loaded
 * GestisciApriFile.record_riga_D into sections, counts occupied slots by their first character,
 * and lets the imposta_form_quadro_* methods turn each slot back into a list entry separated by
 * 0xa0 characters. The byte offsets used by the readers must match the slot widths the writer
 * produces, and the entries the readers build are the ones the writer later slices or tokenizes.
 */
package it.zallavo.anag.inizioaa9.RecodFile;

import it.zallavo.anag.inizioaa9.form.Descrizione_Campi_form;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.form.GestisciApriFile;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.inizioaa9.formatocampi.GestioneFile;
import it.zallavo.anag.inizioaa9.formatocampi.Specifiche;
import it.zallavo.anag.inizioaa9.formatocampi.Specifiche_old;
import it.zallavo.anag.inizioaa9frm.FrmPrincipale;

import java.util.StringTokenizer;

/**
 * Has only static methods and no fields; all state sits in ElementiLista,
 * GestisciApriFile.record_riga_D and FrmPrincipale, so every call reads or changes those shared
 * values.
 */
public class RecordD {
	
	/**
	 * Returns true only when all three writes succeed; any exception, such as a non-numeric width
	 * in the layout table, is printed and gives false. record_ is a local copy of the reference,
	 * so the caller's string is not extended.
	 */
	public static boolean impostaRecord_D(final String fileName, final String[][] record,  String record_){
		
		
		
			// Counts the "L" rows met so far; the n-th list row of the layout is served by case n
			// of scrivi_record_lista_record_D, so the order of those rows fixes which list goes
			// where.
			int ident_lista = 0;
			String record2="";
		try{
				
			//Se lista ha elementi costruisco record D
			if(ElementiLista.getLista_depositari().size() > 0 ||
					ElementiLista.getLista_cf_soci_rappresentanti().size()> 0 ||
					ElementiLista.getLista_attiva_secondarie().size()> 0 ||
					ElementiLista.getLista_depositari_luoghi_esteri().size()> 0){
					
					// Column 6 of a layout row is the field kind and column 2 its width; rows with
					// an empty kind add nothing. When all four lists are empty this loop never
					// runs and the body is filler only.
					for(int k = 0; k < Specifiche.recordD.length;k++){
						if(!ControlloCampi.campovuoto(Specifiche.recordD[k][6])){
							switch(Specifiche.recordD[k][6].charAt(0)) {
							
							case 'F': // costruizione campo Filler ( a zeri o a spazzi)
								// Empty value formatted to the row's width with a space pad.
								record2 = record2 +  ControlloCampi.format("",Integer.parseInt(Specifiche.recordD[k][2]),1, ' ');
							break;
							case 'L' : // scrivi campo lista
								ident_lista++;
								record2 = record2 + scrivi_record_lista_record_D(ident_lista);
							break;
							case 'B': // costuizione del campo cod. contribuente
								// Taxpayer fiscal code from ElementiLista, fitted to 16
								// characters.
								record2 = record2 + ControlloCampi.format(ElementiLista.getCf_titolare(),16, 1, ' ');
								break;										
							case 'V':
								// Column 14 holds literal text copied as is.
								record2 = record2 + Specifiche.recordD[k][14]; // campo costante
	                        break;
								
							}
						
						
					}
					
				  }	
				
			}
			
			//costruisco i filler del recorod D
			record2 =  ControlloCampi.format(record2,3500,0, ' ');
			// Pads by the gap between 3500 and the current length, so a body of 3200 characters
			// gains 300 blanks before the closing "F".
			record2=record2+ ControlloCampi.format(" ",3500-record2.length(),0, ' ');
			record2=record2+"F";
			
			
			// Ridefinizione stringa record di riferimento
			
			record_ = record_ + record2;
			
			// Companion names drop the last four characters of fileName, so "x.txt" gives "x.nta"
			// and "x.gen"; a name shorter than four characters throws and yields false. The ||
			// chain stops at the first failed write, so later files are not written.
			if(!GestioneFile.scriviFile(fileName , record_) ||
					!GestioneFile.scriviFile(fileName.substring(0,fileName.length()-4)+".nta",FrmPrincipale.allegati) ||
					!GestioneFile.scriviFile(fileName.substring(0,fileName.length()-4)+".gen",FrmPrincipale.getDati_rappresentante_gen())){
								return false;
			}
			
			return true;
				
		}catch(Exception e){
			System.err.println("Exception imposta record File " + fileName+e);
			return false;
		}
	}
	
	
	
	
	
	/*****************************************************************************
	 * Scrive il campo lista del record D associato all'identificativo lista		*
	 * @param ident_lista ( identificativo della lista, di tipo <code>int</code>)	*
	 * @return valore del campo ( Classe di tipo <code>String</code>)			*
	 ****************************************************************************/
	public static String scrivi_record_lista_record_D(final int ident_lista){
		// Stays empty for an ident outside 1 to 5, so such a list row adds nothing to the record.
		String valore = "";
		String appo_valore_vettore;
		String appo_cf ="";
		String tmpIndDep ="";
		String tmpCapDep ="";
		String tmpComuneDep ="";
		String tmpProvDep ="";
		
		
		
		StringTokenizer st = null;
		try{
			switch(ident_lista){
				case 1: // Elenco soggetti che possono rappresentare con delega oppure con potere gen.
				appo_valore_vettore = "";
					// Always 30 blank slots of 1+8+16+1+3 = 29 characters, 870 in all, whatever
					// lista_cf_soci_rappresentanti holds; imposta_form_record_D reads this section
					// back from bytes 17 to 887.
					for(int i = 0; i < 30; i++)
						 appo_valore_vettore =
									appo_valore_vettore + ControlloCampi.format("", 1, 0,' ') + // tipo record
									ControlloCampi.format("", 8, 1, '0') + // cod. rappresentante
									ControlloCampi.format("",16, 0,' ') + // Codice Fiscale rappresentante
									ControlloCampi.format("",1,1,'0') + // nota soggetto
									ControlloCampi.format("",3,1,'0');

					valore = appo_valore_vettore;
				
				break;
				
				case 2: // Indicazione se SGR/SIM o persona esiste
					// One 27-character slot per entry, then blank slots up to 20, giving 540
					// characters that are read back from bytes 887 to 1427. Column 1 of layout
					// rows 9 to 11 is used as a start offset inside the stored entry and column 2
					// as the width, so both must match the entry built by
					// imposta_form_quadro_g_sez1.
					for(int f = 0; f < ElementiLista.getLista_attiva_secondarie().size();f++){
						appo_valore_vettore="";
						for(int i = 0; i < 5; i++){
							  
							  switch (i) {

							  case 0: // campo tipo soggetto ( nel caso di indicazione del tipo sgr/sim/br 
								  appo_valore_vettore = appo_valore_vettore +  "A";
							  	break;
							  case 1:
								  // The progressive number is written as an empty zero-filled
								  // field of row 8's width.
								  appo_valore_vettore = appo_valore_vettore + (ControlloCampi.format("", Integer.parseInt(Specifiche.recordD[8][2].toString()), 1,'0'));
							  	break;
							  case 2:
								  appo_valore_vettore = appo_valore_vettore + (ControlloCampi.format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer.parseInt(Specifiche.recordD[9][1]), (Integer.parseInt(Specifiche.recordD[9][1].toString()) + Integer.parseInt(Specifiche.recordD[9][2].toString()))), Integer.parseInt(Specifiche.recordD[9][2].toString()), 0,' '));
							  	break;
							  case 3:
								  appo_valore_vettore = appo_valore_vettore + (ControlloCampi.format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer.parseInt(Specifiche.recordD[10][1]), (Integer.parseInt(Specifiche.recordD[10][1].toString()) + Integer.parseInt(Specifiche.recordD[10][2].toString()))).trim(), Integer.parseInt(Specifiche.recordD[10][2].toString()), 1,'0'));
							  	break;
							  case 4:
								  // A slice equal to "C" marks a separate contributor. The reader
								  // stores either "Cont. Sep." or ten blanks, so a slice over that
								  // text's first character gives "1" or "0".
								  if(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer.parseInt(Specifiche.recordD[11][1]), (Integer.parseInt(Specifiche.recordD[11][1]) + Integer.parseInt(Specifiche.recordD[11][2]))).trim().equals("C"))
									  appo_valore_vettore = appo_valore_vettore + (ControlloCampi.format("1", Integer.parseInt(Specifiche.recordD[11][2].toString()), 1,'0'));
								  	else
									  appo_valore_vettore = appo_valore_vettore + (ControlloCampi.format("0", Integer.parseInt(Specifiche.recordD[11][2].toString()), 1,'0'));
							  break;
							  }
						  } 
						valore = valore +appo_valore_vettore;
					} 		
					
					
					// Starts at the list size, so a list with 20 or more entries adds no blank
					// slot.
					for(int i = ElementiLista.getLista_attiva_secondarie().size(); i < 20; i++)
						 valore = valore +
									ControlloCampi.format("", 1, 0,' ') + // tipo record
									ControlloCampi.format("", 8, 1, '0') + // progressivo
									ControlloCampi.format("",6, 0,' ') +
									ControlloCampi.format("",11,1,'0') + 
									ControlloCampi.format("",1,1,'0');
				
				break;
				
				case 3: // Elenco depositari e CF ( se riportato il CF si considera il Record A ed il salvataggio/lettura non va nella lista_depositari)
					
					// Counts only address entries, since only those produce a 93-character slot;
					// plain code entries just set appo_cf.
					int appoi = 0;
					
					valore = "";
					
					for(int i = 0; i < ElementiLista.getLista_depositari().size();i++){
					
						// The reader stores a code entry as 16 characters plus 0xa0 (17) and an
						// address entry as 35+5+30+2 characters with four 0xa0 separators (76), so
						// the 70 limit splits the two kinds. String.trim does not remove 0xa0.
						if(ElementiLista.getLista_depositari().elementAt(i).toString().trim().length()< 70){  // si considera il codice finale del depositario
							// Record di tipo A
							
							appo_cf = ControlloCampi.format(ElementiLista.getLista_depositari().elementAt(i).toString().trim(), 16, 0,' ');
							while(appo_cf.length() < 16){
								  appo_cf = appo_cf + " ";
							  }
						}else{ // Si tokenerizza il depositario
								// Tokens arrive in the order imposta_form_quadro_e_sez1 joins
								// them: address, CAP, town, province. appo_cf keeps the latest
								// code, so several address entries after one code all get that
								// code.
								st = new StringTokenizer(ElementiLista.getLista_depositari().elementAt(i).toString(), ((char)(0xa0))+"");
								if (st.hasMoreTokens()) {
									tmpIndDep = ControlloCampi.format(st.nextToken(), 35, 0, ' ');  
								}
								if (st.hasMoreTokens()) {
									tmpCapDep = ControlloCampi.format(st.nextToken().trim(), 5, 1, '0');
								}
								if (st.hasMoreTokens()) {
									tmpComuneDep = ControlloCampi.format(st.nextToken(), 30, 0, ' ');  
								}
								if (st.hasMoreTokens()) {
									tmpProvDep =  ControlloCampi.format(st.nextToken(), 2, 0, ' ');  
								}
							// Costruzione record A " detentori " Lunghezza campo 93 byte
							
							valore = valore+"A"+appo_cf + tmpProvDep+ tmpCapDep + ControlloCampi.format("",4, 0, ' ') + tmpComuneDep + tmpIndDep;
							
							appoi++;
													
						} 

				  } 	
					
					// Ten slots give 930 characters, read back from bytes 1427 to 2357.
					for(int i = appoi; i < 10; i++)  // 10 sono i depositari, lunghezza campo 93
							 valore = valore + ControlloCampi.format("", 1, 0,' ') + // tipo record
									ControlloCampi.format("", 16, 0, ' ') + // codice fiscale depositario
									ControlloCampi.format("", 2, 0, ' ') + // provincia residenza
									ControlloCampi.format("", 5, 1, '0') + // cap residenza
									ControlloCampi.format("",4, 0,' ') + // filler
									ControlloCampi.format("",30, 0, ' ')+ //comune di residenza
									ControlloCampi.format("",35, 0, ' '); // indirizzo
				
						break;
				
				
				case 4: // Indicazione depositario estero
					appo_valore_vettore = "";
					// A fixed 220-character zero-filled field; the reader skips bytes 2357 to
					// 2577, where this section lies.
					appo_valore_vettore = ControlloCampi.format("0",220,1,'0');
					valore = appo_valore_vettore;
				
				break;
				
				case 5: // Indicazione luoghi di esercizio dell'attività degli intermedi Esteri
					// Each entry gives a 121-character slot: "A" followed by the slices for layout
					// rows 22, 23 and 21, taken from the stored entry at their column 1 offsets.
					// Blank slots follow up to 6, giving 726 characters that are read back from
					// bytes 2577 to 3303.
					for(int f = 0; f < ElementiLista.getLista_depositari_luoghi_esteri().size();f++){
						appo_valore_vettore="";
						for(int i = 0; i < 4; i++){
							  switch (i) {
							  case 0: appo_valore_vettore = appo_valore_vettore +  "A";
							  break;
							  case 1:
								  appo_valore_vettore = appo_valore_vettore + (ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(Integer.parseInt(Specifiche.recordD[22][1]), (Integer.parseInt(Specifiche.recordD[22][1].toString()) + Integer.parseInt(Specifiche.recordD[22][2].toString()))), Integer.parseInt(Specifiche.recordD[22][2].toString()), 0, ' '));
							  break;
							  case 2:
								  appo_valore_vettore = appo_valore_vettore + (ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(Integer.parseInt(Specifiche.recordD[23][1]), (Integer.parseInt(Specifiche.recordD[23][1].toString()) + Integer.parseInt(Specifiche.recordD[23][2].toString()))), Integer.parseInt(Specifiche.recordD[23][2].toString()), 0, ' '));
							  break;
							  case 3:
								  appo_valore_vettore = appo_valore_vettore + (ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(Integer.parseInt(Specifiche.recordD[21][1]), (Integer.parseInt(Specifiche.recordD[21][1].toString()) + Integer.parseInt(Specifiche.recordD[21][2].toString()))), Integer.parseInt(Specifiche.recordD[21][2].toString()), 0, ' ')); 
							  break;
							  }
						  } 
						valore = valore + appo_valore_vettore;
					} 
					
					// completamento fino a 6 luoghi esteri
					for(int i = ElementiLista.getLista_depositari_luoghi_esteri().size(); i < 6; i++)
							valore = valore +	ControlloCampi.format("", 1, 0,' ') + // tipo record
									ControlloCampi.format("", 30, 0, ' ') +  // Stato di residenza
									ControlloCampi.format("", 30, 0, ' ') +  // Citta'
									ControlloCampi.format("", 60, 0, ' '); // Indirizzo
				
				break;
				
			}
			
			
			return valore;
			
			
		}catch(Exception e){
			// Any failure, such as an entry shorter than a layout offset, returns an empty string,
			// so the caller gets a shorter body that the final filler lengthens.
			e.printStackTrace();
			System.out.println("EXC: RecordD.scrivi_record_lista_record_D() "+e);
			
			return "";
		}
	
		
		

	}  // end scrivi_record_lista_record_D



/**
 * Needs record_riga_D to hold at least 3303 characters; shorter text throws, since nothing here
 * catches it. Rebuilt entries are appended to the ElementiLista vectors, which are not cleared
 * first.
 */
public static void imposta_form_record_D() {
	  
	 String appo_valore_vettore ="";
	 int cont_byte = 0;
	 int elem = 0;
	 
	 //***** ELENCO SOGGETTI CHE POSSONO RAPPRESENTARE CON DELEGA OPPURE CON POTERE GEN
	 appo_valore_vettore = GestisciApriFile.record_riga_D.substring(17, 887);
	 while(cont_byte < 870) {
		   // A slot counts when its first, record-type character is not blank; slots at 0 and 29
		   // holding "A" give elem 2. The readers below take the first elem slots in order, so
		   // occupied slots must come first, as the writer places them.
		   if(appo_valore_vettore.substring(0 + cont_byte, 1 +  cont_byte).trim().length()!= 0) {
			   elem++;
		   }
		   cont_byte = cont_byte + 29;
	 }
	 
	 if(elem > 0) 
		imposta_form_quadro_f(elem);  
	  
	 elem = 0 ;
	 cont_byte = 0;
	 //*****  SGR, SIM E BANCA DEPOSITARIA
	 appo_valore_vettore = GestisciApriFile.record_riga_D.substring(887, 1427);
	 while(cont_byte < 540) {
		  if(appo_valore_vettore.substring(0 + cont_byte, 1 +  cont_byte).trim().length()!= 0) 
			  elem++;
		   
		  cont_byte = cont_byte + 27;
	 }
	 
	 if(elem > 0) {
		 // Old-format files use the Specifiche_old widths for this section.
		 if(Specifiche.isFile_old())   
	       imposta_form_quadro_g_sez1(elem,Specifiche_old.recordD);
		 else
			 imposta_form_quadro_g_sez1(elem,Specifiche.recordD);
	 }
	 
	 cont_byte = 0;
	 elem = 0;
	//*****  INDICAZIONE DEPOSITARIO
	 appo_valore_vettore = GestisciApriFile.record_riga_D.substring(1427, 2357);
	 while(cont_byte < 930) {
		   if(appo_valore_vettore.substring(0 + cont_byte, 1 + cont_byte).trim().length()!= 0) 
			  elem++;
		   
		   cont_byte = cont_byte + 93; 
	 }
	 
	 if(elem > 0) 
	   imposta_form_quadro_e_sez1(elem);
	 
	 cont_byte = 0;
	 elem = 0;
	 
	 //***** LUOGHI DI ESERCIZIO DELL'ATTIVITA' DEGLI INTERMEDIARI ESTERI
	 appo_valore_vettore = GestisciApriFile.record_riga_D.substring(2577, 3303);
	 while(cont_byte < 726) {
		   if(appo_valore_vettore.substring(0 + cont_byte, 1 + cont_byte).trim().length()!= 0) 
			   elem++;
		   
		   cont_byte = cont_byte + 121; 
	 }
	 
	 if(elem > 0) 
	   imposta_form_quadro_e_sez2(elem); 
		 
}
	 

/*********************************************************************
*INDICAZIONE DEI SOGGETTI CHE POSSONO RAPPRESENTARE           
********************************************************************/ 
 
 public static void imposta_form_quadro_f(int elem) {
	 String appo_valore_vettore ="";
	 // Starts at the section offset and advances 1+8+16+1+3 = 29 per slot. Read widths come from
	 // layout rows 4 to 6 while the steps are fixed, so the two must agree.
	 int cont_byte = 17;

	 for(int i = 0 ; i < elem ; i ++ ) {  
		  for(int j = 0; j <5 ; j ++) {
			  switch(j) {
			   case 0: // tipo_record
				 cont_byte ++; 
			     break;
			   case 1: // cod_rappresentante
				 cont_byte = cont_byte + 8; 
				 break;
				 
			   case 2: // Codice Fiscale Rappresentante
				 appo_valore_vettore = appo_valore_vettore + GestisciApriFile.record_riga_D.substring(cont_byte, (cont_byte + Integer.parseInt(Specifiche.recordD[4][2].toString()))) + (char)(0xa0);
				 cont_byte = cont_byte + 16 ; 
				 break;
				 
			   case 3: // CF Rappresentato Presente o Assente
				 // A "1" in the flag field becomes "R"; anything else becomes a blank.
				 if(GestisciApriFile.record_riga_D.substring(cont_byte, (cont_byte + Integer.parseInt(Specifiche.recordD[5][2].toString()))).trim().equals("1"))
					 appo_valore_vettore = appo_valore_vettore + "R" + (char)(0xa0);
				 else
					 appo_valore_vettore = appo_valore_vettore + " " + (char)(0xa0) ; 
				 cont_byte = cont_byte + 1 ; 
			     break;
			   case 4: // Filler
				 appo_valore_vettore = appo_valore_vettore + GestisciApriFile.record_riga_D.substring(cont_byte, (cont_byte + Integer.parseInt(Specifiche.recordD[6][2].toString()))) + (char)(0xa0);
				 cont_byte = cont_byte + 3; 
				 break;
			    
			  }
		  }
		  ElementiLista.getLista_cf_soci_rappresentanti().addElement(appo_valore_vettore);
		  
		  appo_valore_vettore = "";
	 }
}


/*********************************************************************
*INDICAZIONE DELLE SGR , SIM E BANCA DEPOSITARIA                  
********************************************************************/ 

public static void imposta_form_quadro_g_sez1(int elem , String[][] record_specifiche) {
	 String appo_valore_vettore ="";
	 // Each slot is 1+8+6+11+1 = 27 characters from offset 887. The entry restarts at the code
	 // field, because case 2 assigns rather than appends.
	 int cont_byte = 887;

	 for(int i = 0 ; i < elem ; i ++ ) {
		  for(int j = 0; j <5 ; j ++) {
			  switch(j) {
			   case 0: // Tipo Record
				 cont_byte ++; 
			     break;
			     
			   case 1: // Progressivo Record
				 cont_byte = cont_byte + 8; 
				 break;
				 
				 
			   case 2: // Codice Fiscale SIM/SGR/BD Interessato
				 appo_valore_vettore = GestisciApriFile.record_riga_D.substring(cont_byte, (cont_byte + Integer.parseInt(record_specifiche[9][2].toString()))) + (char)(0xa0);
				 
				 // Old files have a 5-character code field; the extra space lines the entry up
				 // with the 6 steps of the new layout.
				 if(Specifiche.isFile_old()) {
				   cont_byte = cont_byte + 5;
				   appo_valore_vettore = appo_valore_vettore +  " ";
				 }
				 else 
				   cont_byte = cont_byte + 6; 
				 
				 break;
				 
			   case 3: // Codice Sim/Sgr esistente ancora
				 // An all-zero code becomes 11 blanks; otherwise sostituisci_0_intesta is applied
				 // and the result is fitted to 11 characters.
				 if(!ControlloCampi.zeri(GestisciApriFile.record_riga_D.substring(cont_byte,(cont_byte + Integer.parseInt(record_specifiche[10][2].toString()))))) {
				   appo_valore_vettore = appo_valore_vettore + ControlloCampi.format(Descrizione_Campi_form.sostituisci_0_intesta(GestisciApriFile.record_riga_D.substring(cont_byte,(cont_byte + Integer.parseInt(record_specifiche[10][2].toString())))),11,0,' ') + (char)(0xa0);
                 }
				 else
				   appo_valore_vettore = appo_valore_vettore + ControlloCampi.format("",11,0,' ') + (char)(0xa0);
				   
				 cont_byte = cont_byte + 11; 
				 break;
				 
				 
			   case 4: // Contribuente separato
				 // Compared without trim, so only an exact "1" of the row width counts.
				 if(GestisciApriFile.record_riga_D.substring(cont_byte,(cont_byte + Integer.parseInt(record_specifiche[11][2].toString()))).equals("1"))
					 appo_valore_vettore = appo_valore_vettore + "Cont. Sep.";
				 else
					 appo_valore_vettore = appo_valore_vettore + "          "; 
				 
				  cont_byte = cont_byte + 1; 
				 break;
				 
			  } 
		  } 
		  ElementiLista.getLista_attiva_secondarie().addElement(appo_valore_vettore);
		 } 	
}


/*********************************************************************
*INDICAZIONE DEL DEPOSITARIO ITALIANO                     
********************************************************************/
 public static void imposta_form_quadro_e_sez1(int elem) {
	 String appo_valore_vettore ="";
	 String appo_cf = "";
	 String prov = "";
	  String comune = "";
	  String cap = "";
	  String indirizzo = "";
	 // Seven fields of 1+16+2+5+4+30+35 = 93 characters per slot, starting at offset 1427.
	 int cont_byte = 1427;
	 for(int i = 0 ; i < elem ; i ++ ) {
		  for(int j = 0; j < 7 ; j ++) {
			  switch(j) {
			   case 0: // TIPO RECORD
				 cont_byte ++; 
			     break;
			     
			   case 1: // CODICE FISCALE (PRIVATO_BR)
				 appo_valore_vettore = GestisciApriFile.record_riga_D.substring(cont_byte, (cont_byte + Integer.parseInt(Specifiche.recordD[13][2].toString()))) + (char)(0xa0);
				 // A code equal after trim to the previous slot's code is not added again, so
				 // slots that share a depositary give one code entry followed by their address
				 // entries.
				 if(!appo_cf.trim().equals(appo_valore_vettore.trim()))
				   ElementiLista.getLista_depositari().addElement(appo_valore_vettore);
				 appo_cf = appo_valore_vettore;
				 cont_byte = cont_byte + 16; 
			     break;
			     
			   case 2: // PROVINCIA DI RESIDENZA
				 prov = GestisciApriFile.record_riga_D.substring(cont_byte, (cont_byte + Integer.parseInt(Specifiche.recordD[14][2].toString()))) + (char)(0xa0);
				 
				 cont_byte = cont_byte + 2; 
				 break;
				 
			   case 3: // CAP del COMUNE italiano di residenza
				 cap = GestisciApriFile.record_riga_D.substring(cont_byte,(cont_byte + Integer.parseInt(Specifiche.recordD[15][2].toString())));
				 // An all-zero CAP becomes five blanks.
				 if(ControlloCampi.zeri(cap)) 
				   cap = ControlloCampi.format("",5,0,' ') + (char)(0xa0);  
			     else 
				   cap = cap + (char)(0xa0);
				  
				 
				 cont_byte = cont_byte + 5; 
			     break;
			     
			   case 4: // FILLER 1
			     cont_byte = cont_byte + 4; 
			     break;
			     
			   case 5: // DESCRIZIONE DEL COMUNE di residenza
				  comune = GestisciApriFile.record_riga_D.substring(cont_byte, (cont_byte + Integer.parseInt(Specifiche.recordD[17][2].toString()))) + (char)(0xa0);
			       cont_byte = cont_byte + 30; 
				 break;
				 
			   case 6: // INDIRIZZO
				 indirizzo = GestisciApriFile.record_riga_D.substring(cont_byte, (cont_byte + Integer.parseInt(Specifiche.recordD[18][2].toString()))) + (char)(0xa0);
				
				cont_byte = cont_byte + 35; 
			     break;
			  }
		  } 
		  // Joined as address, CAP, town, province, each closed by 0xa0, which is the token order
		  // scrivi_record_lista_record_D expects.
		  ElementiLista.getLista_depositari().addElement(indirizzo + cap + comune + prov);
		  FrmPrincipale.totluoghi++; // luoghi dei depositari riletti: valgono per il limite di 10
		 }
}


/*****************************************************
*INDICAZIONE DEI LUOGHI DI ESERCIZIO DELL'ATTIVITA'                   
****************************************************/
 public static void imposta_form_quadro_e_sez2(int elem){
	 String citta = "";
	  String stato = "";
	  String indirizzo = "";
	 // Four fields of 1+30+30+60 = 121 characters per slot, starting at offset 2577. Widths come
	 // from layout rows 23, 22 and 21 while the steps are fixed.
	 int cont_byte = 2577;
	 for(int i = 0 ; i < elem ; i ++ ) {
		  for(int j = 0; j < 4 ; j ++) {
			  switch(j) {
			   case 0: // TIPO RECORD
				 cont_byte ++; 
			     break;
			     
			   case 1: // CITTA'
                 citta = GestisciApriFile.record_riga_D.substring(cont_byte, (cont_byte + Integer.parseInt(Specifiche.recordD[23][2].toString()))) + (char)(0xa0);
			     cont_byte = cont_byte + 30; 
			     break;
			     
			   case 2: // STATO ESTERO
				 stato = GestisciApriFile.record_riga_D.substring(cont_byte, (cont_byte + Integer.parseInt(Specifiche.recordD[22][2].toString()))) + (char)(0xa0);
			     cont_byte = cont_byte + 30; 
			     break;
			     
			   case 3: // INDIRIZZO
                 indirizzo = GestisciApriFile.record_riga_D.substring(cont_byte, (cont_byte + Integer.parseInt(Specifiche.recordD[21][2].toString()))) + (char)(0xa0);
			     cont_byte = cont_byte + 60; 
			     break;
			     
			  }
		  } 
		  // The entry holds the address, then the first and the second 30-character fields, each
		  // closed by 0xa0; the writer slices it back using the column 1 offsets of rows 22, 23
		  // and 21.
		  ElementiLista.getLista_depositari_luoghi_esteri().addElement(indirizzo + citta + stato);
	}
}
	  





}
