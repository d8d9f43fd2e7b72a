package it.zallavo.anag.variazioneaa7.RecodFile;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;
import it.zallavo.anag.variazioneaa7.form.Descrizione_Campi_form;
import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.form.GestisciApriFile;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.GestioneFile;
import it.zallavo.anag.variazioneaa7.formatocampi.Specifiche_old;
import it.zallavo.anag.variazioneaa7.formatocampi.TextInput;

import java.util.StringTokenizer;

/**
 * All members are static. State lives in the ElementiLista lists, GestisciApriFile.record_riga_D
 * and the Specifiche_old.recordD table.
 */
public class RecordD_old {

    
	/**
	 * Returns true only when all three file writes succeed. Any exception is caught and reported
	 * as false, including a non-numeric length in the spec or a file name too short to strip. The
	 * array parameter is not read.
	 */
	public static boolean impostaRecord_D(FrmPrincipale frmPrincipale, String fileName, String[][] array, String record_) {
		int 		ident_lista = 0;	
	 	String		record       = "";
		
		try { 
		  // controllo se l'utente ha inserito soggetti per determinare il contenuto del record D 
		  if (ElementiLista.getLista_depositari().size() > 0 || ElementiLista.getLista_cf_soci_rappresentanti().size() > 0 || ElementiLista.getLista_attiva_secondarie().size() > 0 || ElementiLista.getLista_depositari_luoghi_esteri().size() > 0 || ElementiLista.getLista_quadro_H().size() > 0) {
		    // Each spec row is one field: column 6 holds its type letter, column 2 its length and
		    // column 14 a fixed value. Fields are joined in row order. This loop runs only when at
		    // least one of the five lists has entries.
		    for (int k = 0; k < Specifiche_old.recordD.length; k++) {
			// Rows with an empty type letter add nothing to the record.
			if (! ControlloCampi.campovuoto(Specifiche_old.recordD[k][6])) {  
			  switch (Specifiche_old.recordD[k][6].charAt(0)) {
				case 'B': // codice fiscale
				    // The company tax code is used when it is neither blank nor all zeros.
				    // Otherwise the upper-cased text of the form component registered as "B39" is
				    // used. Either way it goes into a 16-character field.
				    if (ElementiLista.getCf_societa().trim().length() != 0 && !ControlloCampi.zeri(ElementiLista.getCf_societa().trim()))
					record += ControlloCampi.format(ElementiLista.getCf_societa().trim().toUpperCase().trim(), 16, 0, ' ');
				    else    
					record += ControlloCampi.format(((TextInput) ControlloCampi.hashComponentiForm.get("B39")).getText().toUpperCase().trim(), 16, 0, ' '); 
				    break;										 
				case 'F': // filler
				    record += ControlloCampi.format("", Integer.parseInt(Specifiche_old.recordD[k][2]), 1, ' ');	
				    break;	
				case 'L': // lista  			
				    // The first 'L' row gets block 1 (quadro F), the second block 2 (G), then E1,
				    // H and E2. The order of 'L' rows in the spec therefore decides where each
				    // block lands. imposta_form_record_D expects the blocks at offsets 17, 887,
				    // 1407, 2337 and 2557.
				    ident_lista++;
				    record += scrivi_record_lista_record_D(ident_lista);	
				    break;
			        case 'V': // Valore predefinito
				    record += Specifiche_old.recordD[k][14];
				    break;	
				}
			}    
		    }
		  }
                    
		    // This step runs even when no list has entries; record is then still empty and becomes
		    // pure filler.
		    record = ControlloCampi.format(record, 3500, 0, ' ');
		    // The filler width is 3500 minus the current length, and a closing 'F' follows it.
		    record += ControlloCampi.format(" ", 3500 - record.length(), 0, ' ') + 'F';
		    // record_ holds whatever the caller built before this record, so the main file gets
		    // that text followed by record D in a single write.
		    record_ += record;
		    // scrivo il record D nella stringa
		    if (! GestioneFile.scriviFile(fileName, record_))
			 return false;
		    // Drops the last four characters. For example, "dati.txt" gives "dati", so the side
		    // files become "dati.nta" and "dati.gen".
		    String nomeBase 	= fileName.substring(0, fileName.length() - 4); // tolgo l'estensione dal nome
		    
		    // Each write returns on failure. A failed main write leaves both side files unwritten,
		    // and a failed .nta write leaves .gen unwritten.
		    if (! GestioneFile.scriviFile(nomeBase + ".nta", FrmPrincipale.allegati)) // scrivo i dati del file di allegati
		        return false;
		    
		    if (! GestioneFile.scriviFile(nomeBase + ".gen", FrmPrincipale.getDati_rappresentante_gen())) // scrivo i dati del rappresentante nel file .gen
		        return false;
		    
		    
		} catch (Exception e) {
		    System.err.println("Exception imposta record File " + fileName + e);
		    return false;
		}	      
		return true;
	}

	/**
	 * Returns the text of one block, selected by ident_lista from 1 to 5; any other value returns
	 * an empty string. List entries fill the first slots and blank slots fill the rest, so filled
	 * slots come first. The reader depends on that order.
	 */
	public static String scrivi_record_lista_record_D(int ident_lista) {
			String 		valore        = "";
			String        appo_cf       = "";
			String        tmpIndDep     = "";
			String        tmpCapDep     = "";
			String        tmpComuneDep  = "";
			String        tmpProvDep    = "";
			String        tipo_com      = "";
			String        tmp_TIPO_COM  = "";
			StringTokenizer st          = null;    
    
		try  {
			// selezione campo interessato nella lista
			switch (ident_lista) {
				case 1: // Quadro F -  soci rappresentanti 
					// Fields of each entry are cut out using the start (column 1) and length
					// (column 2) of spec rows 2 to 6. An entry shorter than those offsets throws,
					// and the whole block then comes back empty.
					for (int f = 0; f < ElementiLista.getLista_cf_soci_rappresentanti().size(); f++) { // ciclo all'interno dell'elemento della lista
					   for (int i = 0; i < 5; i++) { // ciclo i campi all'interno del singolo elemento
				  		switch (i) {
				  		    case 0: // cod fiscale rappresentante
				  			valore += ControlloCampi.format(ElementiLista.getLista_cf_soci_rappresentanti().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[2][1]), Integer.parseInt(Specifiche_old.recordD[2][1].toString()) + Integer.parseInt(Specifiche_old.recordD[2][2].toString())), Integer.parseInt(Specifiche_old.recordD[2][2].toString()), 0, ' ');
				  			break;
				  		     
					  	    case 1: // data
					  			valore += ControlloCampi.barra_data(ElementiLista.getLista_cf_soci_rappresentanti().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[3][1]), Integer.parseInt(Specifiche_old.recordD[3][1].toString()) + Integer.parseInt(Specifiche_old.recordD[3][2].toString())), true);
					  			break;
				  		     
				  		    case 2: // cf società
				  			valore += ControlloCampi.format(ElementiLista.getLista_cf_soci_rappresentanti().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[4][1]), Integer.parseInt(Specifiche_old.recordD[4][1].toString()) + Integer.parseInt(Specifiche_old.recordD[4][2].toString())), Integer.parseInt(Specifiche_old.recordD[4][2].toString()), 0, ' ');
				  			break;
				    
					          case 3: // legale rappresentante
					  			// The flag becomes "1" when the formatted slice equals "R", and
					  			// "0" for anything else. imposta_form_quadro_f maps "1" back to
					  			// "R".
					  			if (ControlloCampi.format(ElementiLista.getLista_cf_soci_rappresentanti().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[5][1]), Integer.parseInt(Specifiche_old.recordD[5][1].toString()) + Integer.parseInt(Specifiche_old.recordD[5][2].toString())), Integer.parseInt(Specifiche_old.recordD[5][2].toString()), 1, '0').equals("R"))
					  				valore += "1";
					  			else
					  				valore += "0"; 
					  			break;
				  		    // Writes zeros as wide as spec row 6, whatever the entry holds.
				  		    case 4: // numerico
					  			valore += ControlloCampi.format("", Integer.parseInt(Specifiche_old.recordD[6][2].toString()), 1, '0');
					  			break;
				  		}
				  	    }
					} 
					// Pads to 30 slots of 1+8+16+1+3 = 29 characters, 870 in all, which is the
					// span 17–887 the reader scans. A list of 30 or more entries gets no padding.
					for (int i = ElementiLista.getLista_cf_soci_rappresentanti().size(); i < 30; i++) {
					     valore +=  ControlloCampi.format("", 1, 0, ' ') +
										ControlloCampi.format("", 8, 1, '0') +
										ControlloCampi.format("", 16, 0, ' ') +
										ControlloCampi.format("", 1, 1, '0') +
										ControlloCampi.format("", 3, 1, '0');  
					}
					break;
					
				case 2: // Quadro g sezione 1 - Attivita' secondarie 
					for (int f = 0; f < ElementiLista.getLista_attiva_secondarie().size(); f++) { // ciclo all'interno dell'elemento della lista
					   for (int i = 0; i < 5; i++) { // ciclo i campi all'interno del singolo elemento
						switch (i) {
						    case 0:  
							valore += ControlloCampi.format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[7][1]), Integer.parseInt(Specifiche_old.recordD[7][1].toString()) + Integer.parseInt(Specifiche_old.recordD[7][2].toString())), Integer.parseInt(Specifiche_old.recordD[7][2].toString()), 0, ' ');
							break;
					     
						    case 1: 
							valore += ControlloCampi.barra_data(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[8][1]), Integer.parseInt(Specifiche_old.recordD[8][1].toString()) + Integer.parseInt(Specifiche_old.recordD[8][2].toString())), true);
							break;
					     
						    case 2: 
							valore += ControlloCampi.format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[9][1]), Integer.parseInt(Specifiche_old.recordD[9][1].toString()) + Integer.parseInt(Specifiche_old.recordD[9][2].toString())), Integer.parseInt(Specifiche_old.recordD[9][2].toString()), 0, ' ');
							break;
						    case 3: 
							// This numeric slice is trimmed before being formatted with a '0' pad.
							valore += ControlloCampi.format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[10][1]), Integer.parseInt(Specifiche_old.recordD[10][1].toString()) + Integer.parseInt(Specifiche_old.recordD[10][2].toString())).trim(), Integer.parseInt(Specifiche_old.recordD[10][2].toString()), 1, '0');
							break;
						    case 4: 
							// A slice equal to "C" is written as "1", anything else as "0".
							if (ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[11][1]), Integer.parseInt(Specifiche_old.recordD[11][1]) + Integer.parseInt(Specifiche_old.recordD[11][2])).equals("C")) 
							   valore += ControlloCampi.format("1", Integer.parseInt(Specifiche_old.recordD[11][2].toString()), 1, '0');
							else
							   valore += ControlloCampi.format("0", Integer.parseInt(Specifiche_old.recordD[11][2].toString()), 1, '0');
							break;
						}
					   }  
					}
					// Pads to 20 slots of 1+8+5+11+1 = 26 characters, which is the 520-character
					// span 887–1407.
					for (int i = ElementiLista.getLista_attiva_secondarie().size(); i < 20; i++) {
					    valore +=  ControlloCampi.format("", 1, 0, ' ') +
								  ControlloCampi.format("", 8, 1, '0') +
								  ControlloCampi.format("", 5, 0, ' ') +
								  ControlloCampi.format("", 11, 1, '0') + 
								  ControlloCampi.format("", 1, 1, '0');  
					}
					break;                                                         
					
				case 3: // Quadro e sezione 1 - Luogo Deposito  
				    // appoi counts the 93-character slots written, so the padding loop below can
				    // fill the block to 10 slots.
				    int appoi = 0;
				      
					valore = "";
					for (int i = 0; i < ElementiLista.getLista_depositari().size(); i++) { 
						if (ElementiLista.getLista_depositari().elementAt(i).toString().length() == 84) {
							appo_cf    = ControlloCampi.format(ElementiLista.getLista_depositari().elementAt(i).toString().trim(), 16, 0, ' ');
							tipo_com	 = ControlloCampi.format(ElementiLista.getLista_depositari().elementAt(i).toString().substring(76, 77), 16, 0, ' ');
							while (appo_cf.length() < 16) // inserisco spazi per i codici fiscali con lunghezza < 16  
							   appo_cf += " ";      
						}
						else {
							// Any other entry is an address. It is split on non-breaking spaces
							// into street, postcode, town, province and tag, the order in which
							// imposta_form_quadro_e_sez1 joins them. A missing token keeps the
							// value it had for the previous address entry.
							st = new StringTokenizer(ElementiLista.getLista_depositari().elementAt(i).toString(), "\u00A0");
							if (st.hasMoreTokens()) 
								tmpIndDep		= ControlloCampi.format(st.nextToken(), 35, 0, ' ');
							if (st.hasMoreTokens()) 
								tmpCapDep 	= ControlloCampi.format(st.nextToken().trim(), 5, 1, '0');
							if (st.hasMoreTokens()) 
								tmpComuneDep 	= ControlloCampi.format(st.nextToken(), 30, 0, ' ');
							if (st.hasMoreTokens()) 
								tmpProvDep 	= ControlloCampi.format(st.nextToken(), 2, 0, ' ');
							if (st.hasMoreTokens()) 
								tmp_TIPO_COM    = ControlloCampi.format(st.nextToken(), 1, 0, ' ');
							
							// The slot holds tag 1, tax code 16, province 2, postcode 5, reserved
							// 4, town 30 and street 35, for 93 characters. The tax code comes from
							// the latest 84-character entry.
							valore += tmp_TIPO_COM +
							          appo_cf + 
											tmpProvDep +
											tmpCapDep +
											ControlloCampi.format("", 4, 0, ' ') + 
											tmpComuneDep +
											tmpIndDep;
							appoi++;      
							
						}
					    // tipo_com is only set by 84-character entries and keeps its value through
					    // later iterations. When the latest tax-code entry was tagged CHIUSURA, a
					    // closing slot with that code and a blank address is added after it and
					    // after each following address entry.
					    if (tipo_com.trim().equals("C")) {  
						valore += "C" +
							  appo_cf +
							  ControlloCampi.format("", 2, 0, ' ') +
							  ControlloCampi.format("", 5, 1, '0') +
							  ControlloCampi.format("", 4, 0, ' ') +
							  ControlloCampi.format("", 30, 0, ' ') +
							  ControlloCampi.format("", 35, 0, ' '); 
						  appoi++;  
					    }  
					}
					// Fills the block to 10 slots, 930 characters, which is the span 1407–2337.
					// With appoi at 10 or more nothing is added.
					for (int i = appoi; i < 10; i++) {
					 	valore += 
									ControlloCampi.format("", 1, 0, ' ') +
									ControlloCampi.format("", 16, 0, ' ') +
									ControlloCampi.format("", 2, 0, ' ') +
									ControlloCampi.format("", 5, 1, '0') +
									ControlloCampi.format("", 4, 0, ' ') +
									ControlloCampi.format("", 30, 0, ' ') +
									ControlloCampi.format("", 35, 0, ' ');
					}
					break;

				case 4: // Quadro h  
                    for (int i = 0; i < ElementiLista.getLista_quadro_H().size(); i++) { 
			    	// Each entry is trimmed and placed in an 11-character zero-padded field.
			    	valore +=  ControlloCampi.format(ElementiLista.getLista_quadro_H().elementAt(i).toString().trim(), 11, 1, '0');
					}
					// Fills to 20 fields of 11 characters, 220 in all, which is the span
					// 2337–2557.
					for (int i = ElementiLista.getLista_quadro_H().size(); i < 20; i++) 
					    valore +=  ControlloCampi.format("", 11, 1, '0'); 
					break;
                                                        
				case 5: // Quadro e sezione 2 -  luoghi esteri
					for (int f = 0; f < ElementiLista.getLista_depositari_luoghi_esteri().size(); f++) { // ciclo all'interno dell'elemento della lista
					   // Fields are written in the order of spec rows 20, 22, 23, 21, not in row
					   // order.
					   for (int i = 0; i < 4; i++) { // ciclo i campi all'interno del singolo elemento
						switch (i) {
						    case 0: 
							valore += ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[20][1]), Integer.parseInt(Specifiche_old.recordD[20][1].toString()) + Integer.parseInt(Specifiche_old.recordD[20][2].toString())), Integer.parseInt(Specifiche_old.recordD[20][2].toString()), 0, ' ');
							break;
					     
						    case 1: 
							valore += ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[22][1]), Integer.parseInt(Specifiche_old.recordD[22][1].toString()) + Integer.parseInt(Specifiche_old.recordD[22][2].toString())), Integer.parseInt(Specifiche_old.recordD[22][2].toString()), 0, ' ');
							break;
					     
						    case 2: 
							valore += ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[23][1]), Integer.parseInt(Specifiche_old.recordD[23][1].toString()) + Integer.parseInt(Specifiche_old.recordD[23][2].toString())), Integer.parseInt(Specifiche_old.recordD[23][2].toString()), 0, ' ');
							break;
						    case 3: 
							valore += ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[21][1]), Integer.parseInt(Specifiche_old.recordD[21][1].toString()) + Integer.parseInt(Specifiche_old.recordD[21][2].toString())), Integer.parseInt(Specifiche_old.recordD[21][2].toString()), 0, ' ');
							break;
						}
					   } 
					}
					// Pads to 6 slots of 1+30+30+60 = 121 characters, 726 in all, which is the
					// span 2557–3283.
					for (int i = ElementiLista.getLista_depositari_luoghi_esteri().size(); i < 6; i++) {
					     valore +=  ControlloCampi.format("", 1, 0, ' ') +
								  ControlloCampi.format("", 30, 0, ' ') +
								  ControlloCampi.format("", 30, 0, ' ') +
								  ControlloCampi.format("", 60, 0, ' ');
					}
					break;
			}
			return valore;
		}
		catch (Exception e) {
		    // On any exception this block is returned empty, so the record built by
		    // impostaRecord_D is shorter by the block's size before the final padding.
		    e.printStackTrace();
		  	System.out.println("EXC: RecordD.scrivi_record_lista_record_D() " + e);
			return "";
		}
    }
    
	/* gestisce l'impostazione del record d del tracciati sulla maschera della grafica */
	public static void imposta_form_record_D() {
		// Works on the record D line already loaded into GestisciApriFile.record_riga_D. The line
		// must reach offset 3283, or substring throws.
		String         appo_valore_vettore = "";
        int            cont_byte           = 0;
        int            elem                = 0;
   
        // imposto quadro F (17-887)
        appo_valore_vettore = GestisciApriFile.record_riga_D.substring(17, 887);
		// Counts 29-character slots whose first character is not blank; 870 / 29 gives 30 slots.
		// The parser then reads the first elem slots in sequence, which matches the writer putting
		// filled slots before blank ones.
		for (cont_byte = 0; cont_byte < 870; cont_byte += 29) {
			if (appo_valore_vettore.substring(cont_byte, cont_byte + 1).trim().length() != 0)
				 elem++;
		}
		if (elem > 0)
			imposta_form_quadro_f(elem);
        
		// imposto quadro G (887-1407)
		elem = 0;
		cont_byte = 0;
		appo_valore_vettore = GestisciApriFile.record_riga_D.substring(887, 1407);
		// 520 / 26 gives the 20 slots of quadro G.
		for (; cont_byte < 520; cont_byte += 26) {
			if (appo_valore_vettore.substring(cont_byte, cont_byte + 1).trim().length() != 0)
				 elem++;
		}
		if (elem > 0)
			imposta_form_quadro_g_sez1(elem);
       
		// imposto quadro E1 (1407-2337)
        cont_byte = 0;
        elem = 0;
        appo_valore_vettore = GestisciApriFile.record_riga_D.substring(1407, 2337);
		// 930 / 93 gives the 10 slots of quadro E section 1.
		for (; cont_byte < 930; cont_byte += 93) {
			if (appo_valore_vettore.substring(cont_byte, cont_byte + 1).trim().length() != 0)
				 elem++;
		}
		if (elem > 0)
			imposta_form_quadro_e_sez1(elem);
		
		// imposto quadro E2 (2557-3283)
		cont_byte = 0;
		elem = 0;
		appo_valore_vettore = GestisciApriFile.record_riga_D.substring(2557, 3283);
		// 726 / 121 gives the 6 slots of quadro E section 2.
		for (; cont_byte < 726; cont_byte += 121) {
			if (appo_valore_vettore.substring(cont_byte, cont_byte + 1).trim().length() != 0)
				 elem++;
		}
		if (elem > 0)
			imposta_form_quadro_e_sez2(elem);
		
		//imposto quadro H (2337-2557)
		cont_byte = 0;
		elem = 0;
		appo_valore_vettore = GestisciApriFile.record_riga_D.substring(2337, 2557);
		for (; cont_byte < 220; cont_byte += 11) {
			// Quadro H slots have no tag character, so a slot counts when its 11-character value
			// is not all zeros; 220 / 11 gives 20 slots.
			if (! ControlloCampi.zeri(appo_valore_vettore.substring(cont_byte, cont_byte +11).trim()))
				 elem++;
		}
		if (elem > 0)
			imposta_form_quadro_h(elem);
    }

	/** imposta_form_quadro_f - inizializza il quadro f per la stampa */	
	public static void imposta_form_quadro_f(int elem) {
		String        appo_valore_vettore = "";
		String        tipo_com            = "";
	    String        data                = "";    
        int           cont_byte           = 17;
       		 
		for (int i = 0; i < elem; i++) {
			for (int j = 0; j < 5; j++) {
				switch (j) {
				   case 0: // parte per il tipo comunicazione
					   // The tag is read with spec row 2's length, but the cursor moves by 1, so
					   // the two must agree.
					   tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[2][2].toString())) + '\u00A0';
					   cont_byte ++;
					   break;
				     
				    case 1: // parte per la data
				       data = ControlloCampi.barra_data(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + 8), false);
				       cont_byte += 8;
				       break;
				    case 2: // cod fiscale
					   appo_valore_vettore += GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[4][2].toString())) + '\u00A0';
					    cont_byte += 16;
					    break;
					     
				    case 3: // legale rappresentante
					    // "1" becomes "R" and anything else a blank, reversing the writer's R-to-1
					    // mapping.
					    if (GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[5][2].toString())).trim().equals("1"))
					   	 appo_valore_vettore += "R" + '\u00A0';
					    else
						 appo_valore_vettore += " " + '\u00A0';
					    cont_byte ++;
                                            break;
				    case 4: // numerico
					    // The 3-character numeric field is skipped and shown as three spaces.
					    appo_valore_vettore += "   " + '\u00A0';
					    cont_byte += 3;
					    break;
				}
			}
			ElementiLista.getLista_cf_soci_rappresentanti().addElement(tipo_com + appo_valore_vettore + data);
			// Both accumulators are reset so the next slot starts empty; tipo_com is overwritten
			// by case 0.
			appo_valore_vettore = "";
			data = "";
		}
	}                                                
       
    /** imposta_form_quadro_g_sez1 - inizializza il quadro g sezione 1 per la stampa */       
    public static void imposta_form_quadro_g_sez1(int elem) {
	    	
		String        appo_valore_vettore = "";
		String        data		    = "";
		String        tipo_com            = "";
        int           cont_byte           = 887;  
        
        for (int i = 0; i < elem; i++) {
	    	for (int j = 0; j < 5; j++) {
	    		switch (j) {
			    	case 0: // tipo comunicazione 
						tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[7][2].toString()));
				   		cont_byte ++;
				   	break;
			    
			    	case 1: // data
	        		    data = ControlloCampi.barra_data(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + 8), false);
	        		    cont_byte += 8;
	        		break;
			    
	    			case 2: // primo campo dell'elemento: riparte il valore
	    			    // Assigning here, rather than appending, is what drops the previous slot's
	    			    // text, since nothing clears it at the end of the loop.
	    			    appo_valore_vettore = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[9][2].toString())) + " \u00A0";
	    			    cont_byte += 5;
						break;
			    
	    			case 3: // codice numerico, vuoto se tutto a zero
					    // An all-zero code becomes 11 blanks. Otherwise the code passes through
					    // sostituisci_0_intesta and is formatted to 11 characters, keeping the
					    // entry layout fixed.
					    if (! ControlloCampi.zeri(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[10][2].toString()))))
						   appo_valore_vettore += ControlloCampi.format(Descrizione_Campi_form.sostituisci_0_intesta(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[10][2].toString()))), 11, 0, ' ') + '\u00A0';
	            	    else
					  	   appo_valore_vettore += ControlloCampi.format("", 11, 0, ' ') + '\u00A0';
		            	cont_byte += 11;
					break;
			    	case 4: // contabilita' separata 
	                // "1" becomes "Cont. Sep." and anything else ten spaces; both are ten
	                // characters long.
	                if (GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[11][2].toString())).equals("1"))
					       appo_valore_vettore += "Cont. Sep.";
	            	else
					appo_valore_vettore += "          ";
	                    cont_byte ++;
                    break;
            	}
	    	}
	    	ElementiLista.getLista_attiva_secondarie().addElement(tipo_com + '\u00A0' + appo_valore_vettore + '\u00A0' + data );
		}   
   }
    	
    
   /** imposta_form_quadro_e_sez1- inizializza il quadro e sezione 1 per la stampa */    
   public static void imposta_form_quadro_e_sez1(int elem) {
	 String        appo_valore_vettore = "";
	 String        tmp_tipo_com        = "";
	 String        tipo_com            = "";
	 String        appo_cf             = "";
	 String        prov                = "";
	 String	       comune              = "";
	 String        cap                 = "";
         String        indirizzo           = "";
         // Parses elem 93-character slots from offset 1407. Each slot can add a tax-code entry,
         // only when its code differs from the previous slot's, and an address entry. Consecutive
         // slots with the same code therefore share one tax-code entry.
         int           cont_byte           = 1407;

        for (int i = 0 ; i < elem; i++) {
			for (int j = 0; j < 7; j++) { 
			    switch (j) {
		        	case 0: // tipo comunicazione 
				        tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[12][2].toString()));
						cont_byte ++;
	                    // A 'C' slot is tagged CHIUSURA when its province field is blank; that
	                    // field sits 16 characters past the cursor, just after the tax code. The
	                    // count in imposta_form_record_D only includes slots with a non-blank
	                    // first character, so for contiguous slots the trimmed tag is not empty
	                    // here.
	                    if (tipo_com.trim().charAt(0) == 'C' && GestisciApriFile.record_riga_D.substring(cont_byte + 16, cont_byte + 16 + Integer.parseInt(Specifiche_old.recordD[14][2].toString())).trim().length() == 0) 
                                       tmp_tipo_com = "CHIUSURA";
                            else
                                      tmp_tipo_com = "        ";
	                break;
			     
					 case 1: // cf 
					        appo_valore_vettore = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[13][2].toString()));
					        if (! appo_cf.trim().equals(appo_valore_vettore.trim())) {
					        	while (appo_valore_vettore.length() < 75) // se < 75 inserisco spazi 
							        appo_valore_vettore += " "; 
							ElementiLista.getLista_depositari().addElement(appo_valore_vettore + '\u00A0' + tmp_tipo_com);
						}
						appo_cf = appo_valore_vettore.trim();
						cont_byte += 16;  
						break;
			     
					 case 2: // Provincia
						prov = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[14][2].toString())) + '\u00A0';
						cont_byte += 2;
						break;
			     
					 case 3: // cap
						cap = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[15][2].toString()));
						// An all-zero postcode is shown as five blanks.
						if (ControlloCampi.zeri(cap))
								cap = ControlloCampi.format("", 5, 0, ' ') + '\u00A0';
	        		    else
								cap += '\u00A0';
					    cont_byte += 5;
						break;
			     
					case 4: // riservato
						cont_byte += 4;
						break;
			     
					case 5: // comune
						comune = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[17][2].toString())) + '\u00A0';
						cont_byte += 30;
						break;
					case 6: // indirizzo 
						indirizzo = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[18][2].toString())) + '\u00A0';
						cont_byte += 35;
						break;	
                    }	     
				}
				// inserisco il luogo di deposito solo se l'utente ha compilato i campi dell'indirizzo 
				if ( (indirizzo.trim().length() + comune.trim().length() + prov.trim().length()) > 3 ) 
				     if (tipo_com.trim().trim().equals("A")) 	
					 	   ElementiLista.getLista_depositari().addElement(indirizzo + cap + comune + prov + "ACQUISIZIONE");
				     else
					 	   ElementiLista.getLista_depositari().addElement(indirizzo + cap + comune + prov + "CHIUSURA    ");	
		 
      }  
    }
      
   /** Imposta_form_quadro_e_sez2 - inizializza il quadro e sezione 2 per la stampa */
   public static void imposta_form_quadro_e_sez2(int elem) {
	 String       citta = "";
	 String        stato = "";
	 String        indirizzo = "";
	 String        tipo_com  = "";
	 int           cont_byte  = 2557;
         
	 for (int i = 0; i < elem; i++) {
				for (int j = 0; j < 4; j++) {     
					 switch (j) {
						case 0: // tipo comunicazione
						       tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[20][2].toString()));
						       // "A" gives ACQUISIZIONE. Any other tag, including a blank, gives
						       // CHIUSURA padded to the same 12 characters.
						       if (tipo_com.trim().equals("A"))
					        	      tipo_com = "ACQUISIZIONE";
						       else
						      	      tipo_com = "CHIUSURA    ";
						       cont_byte ++;
						       break;
					      
						 case 1: // citta 
		        		               citta = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[23][2].toString())) + '\u00A0';
		    			               cont_byte += 30;  
					               	break;
					      
						 case 2: // stato estero
		    			               stato = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[22][2].toString())) + '\u00A0';
					    	       cont_byte += 30;  
				               	       break;
						case 3: // indirizzo
		    			               indirizzo = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche_old.recordD[21][2].toString())) + '\u00A0';
					    	       cont_byte += 60;  
	        		                       break;
		        			}
				}
				ElementiLista.getLista_depositari_luoghi_esteri().addElement(indirizzo + citta + stato + tipo_com);
		}
    }
      
   /** imposta_form_quadro_h - inizializza il quadro h per la stampa */
   public static void imposta_form_quadro_h(int elem) {
	 // Copies elem raw 11-character values from offset 2337, zeros included, into the quadro H
	 // list, reading the first elem slots in order.
	 int           cont_byte           = 2337;
         
	 for (int i = 0; i < elem; i++) {
	     ElementiLista.getLista_quadro_H().addElement(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + 11));
	     cont_byte += 11;
	 }  
   }        
}
