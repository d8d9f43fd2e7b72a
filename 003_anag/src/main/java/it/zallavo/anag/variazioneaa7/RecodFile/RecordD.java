/*
 * Builds and parses the fixed-width D record from five in-memory lists of ElementiLista, and fills
 * those lists back from a record that was read. impostaRecord_D walks the field specification
 * Specifiche.recordD. It takes each list portion from scrivi_record_lista_record_D, pads the line
 * to 3500 characters plus a closing "F", and writes it after the records already composed,
 * together with the .nta and .gen files. imposta_form_record_D works the other way on
 * GestisciApriFile.record_riga_D: it counts the used slots of each section and calls one parser
 * per section, and each parser appends entries to the matching list. The entries the parsers
 * build, with fields joined by non-breaking spaces, are the strings the writer later cuts by
 * specification offsets or tokenizes, so both sides must change together.
 */
package it.zallavo.anag.variazioneaa7.RecodFile;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;
import it.zallavo.anag.variazioneaa7.form.Descrizione_Campi_form;
import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.form.GestisciApriFile;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.GestioneFile;
import it.zallavo.anag.variazioneaa7.formatocampi.Specifiche;
import it.zallavo.anag.variazioneaa7.formatocampi.Specifiche_old;
import it.zallavo.anag.variazioneaa7.formatocampi.TextInput;

import java.util.StringTokenizer;

/**
 * Declares no fields; every method is static and works on the shared lists of ElementiLista, the
 * record string GestisciApriFile.record_riga_D and fields of FrmPrincipale.
 */
public class RecordD
{
	/**
	 * Compone il record D, lo accoda ai record gia' composti e scrive il file
	 * insieme agli allegati (.nta) e ai dati del rappresentante (.gen).
	 * 
	 * @param fileName nome file 
	 * @param record_ record gia' composti
	 * @return true se tutte le scritture sono riuscite
	 */
	public static boolean impostaRecord_D(String fileName, String [][]lista_siglaprovincia, String record_){
		// Counts the 'L' rows met so far, so the n-th list row of the specification gets list n: 1
		// partner codes, 2 secondary activities, 3 depositaries, 4 quadro H, 5 foreign depositary
		// places; reordering 'L' rows in Specifiche.recordD changes which list lands in which
		// section.
		int i = 0;
		int ident_lista = 0;
		String record = "";
		
		// Any exception thrown here, for example by the substring on a file name shorter than four
		// characters, is printed and turned into false.
		try {
			//controllo se le liste con i riferimenti sono stati riempiti
			if((ElementiLista.getLista_depositari().size()>0)|| (ElementiLista.getLista_cf_soci_rappresentanti().size()>0)|| 
			  (ElementiLista.getLista_attiva_secondarie().size()>0)||(ElementiLista.getLista_depositari_luoghi_esteri().size()>0)|| 
			  (ElementiLista.getLista_quadro_H().size()>0) )
			{ 
				// When no list holds an entry this loop is skipped, so the D record is only
				// padding plus the closing F.
				for(i = 0; i<Specifiche.recordD.length; i++)
			    {//controllo se il dato va preso dal form oppure e' fisso o e' vuoto
					   // Column 6 of a specification row selects how the field is produced; a row
					   // with a blank column 6 adds nothing and so takes no room in the record.
					   if (!ControlloCampi.campovuoto(Specifiche.recordD[i][6])){	
							switch (Specifiche.recordD[i][6].charAt(0))
							{
								case 'V':
									// e'  un campo con un suo valore fisso piazzato nelle specifiche
									record = record + Specifiche.recordD[i][14];
									break;
								case 'B':
									// When the stored company code is blank or all zeros, the text
									// of the form component registered as B39 is used instead,
									// upper-cased, trimmed and formatted to 16 characters with
									// spaces.
									if ((ElementiLista.getCf_societa().trim().length() == 0) || (ControlloCampi.zeri(ElementiLista.getCf_societa().trim())))
									{	
										 // Campo che deve essere comunque riempito con il codice Fiscale della Societa'
										   record = record + ControlloCampi.format(((TextInput)ControlloCampi.hashComponentiForm.get("B39")).getText().toUpperCase().trim(), 16,0,' ');
									}
									else
									{   //codice fiscale della societa' gia' presente
										record = record+ ControlloCampi.format(ElementiLista.getCf_societa().trim().toUpperCase().trim(), 16,0,' ');
									}
									break;
								case 'L':
								   //  Deve essere riempito recuperando i dati della lista corrispondente
									ident_lista++;
									// The returned portion covers the whole list section,
									// including the blank slots for unused entries.
									record = record + scrivi_record_lista_record_D(ident_lista);
									break;
								case 'F':
									//e' un campo vuoto
									record = record + ControlloCampi.format("",Integer.parseInt(Specifiche.recordD[i][2]), 1, ' ');
									break;	
							}
					  }
			    }
		    }
			  
		    // riempie di spazi lo spazio restante della riga
		    record = ControlloCampi.format(record, 3500, 0, ' ');
		    // After formatting to width 3500, a second call tops up any shortfall from the current
		    // length to 3500 with spaces, so the closing F comes right after the 3500 characters.
		    record = record + ControlloCampi.format(" ", 3500-record.length(), 0, ' ');
		    //chiudo la riga con F
		    record=record+"F";
			
		    // The D record is appended to the text already composed by the caller, and the whole
		    // text is written in one call.
		    record_ = record_ + record;
		    // Companion names replace the last four characters of fileName, e.g. "decl.txt" gives
		    // "decl.nta" and "decl.gen"; the || chain stops at the first write that returns false,
		    // and later files are then not written.
		    if(!GestioneFile.scriviFile(fileName, record_) || !GestioneFile.scriviFile((fileName.substring(0, fileName.length()-4)) + ".nta", FrmPrincipale.allegati) ||
					   !GestioneFile.scriviFile((fileName.substring(0, fileName.length()-4)) + ".gen", FrmPrincipale.getDati_rappresentante_gen()))
				return false;
		    else
				return true; 
									
		}
		catch (Exception e)
		{
		    System.err.println ("Exception imposta record File " + fileName + e);
		    return false;
		}
					
	}
	
	/**
	 *  scrivi_record_lista_record_D
	 *  @param ident_lista identificativo della lista
	 *  @return la porzione di record con i dati della lista, completata fino al numero massimo di elementi
	 * */
   public static String scrivi_record_lista_record_D(int ident_lista)
   {
		// Accumulates the section text; each case appends one fixed-size block per entry, then
		// blank blocks up to the section's slot count.
		String valore = ""; 
		String appo_cf = "";
		String tmpIndDep ="";
		String tmpCapDep="";
		String tmpComuneDep="";
		String tmpProvDep="";  
		String tipo_com="";
		String tmp_TIPO_COM="";
		// Counts the depositary blocks written, which can exceed the number of entries because
		// closures add their own block; padding starts from this count.
		int appoi = 0;
		StringTokenizer st=null;
		int i = 0;
		int f = 0;
		
		try
		{
			// An ident_lista outside 1 to 5 matches no case and yields an empty string.
			switch (ident_lista)
			{		 	 								
			case 1://lista con i cf soci rappresentanti
				for(f = 0; f<ElementiLista.getLista_cf_soci_rappresentanti().size(); f++)
				{
				// Each partner entry is cut with the start offset in column 1 and width in column
				// 2 of specification rows 2 to 5, so the entry string must have the layout
				// imposta_form_quadro_f builds.
				for(i = 0; i<5; i++)
			    {//controllo quello che va scritto
					 switch (i)
					 {
						case 0:
							valore = valore + ControlloCampi.format(ElementiLista.getLista_cf_soci_rappresentanti().elementAt(f).toString().substring(
							Integer.parseInt(Specifiche.recordD[2][1]), Integer.parseInt(Specifiche.recordD[2][1].toString())+ Integer.parseInt(Specifiche.recordD[2][2].toString())), 
							Integer.parseInt(Specifiche.recordD[2][2].toString()), 0, ' ');	
							break;
						// The date goes through barra_data with true here; imposta_form_quadro_f
						// reads it back with false.
						case 1:
							// data
							valore = valore + ControlloCampi.barra_data(ElementiLista.getLista_cf_soci_rappresentanti().elementAt(f).toString().substring(
							Integer.parseInt(Specifiche.recordD[3][1]), Integer.parseInt(Specifiche.recordD[3][1].toString())+ Integer.parseInt(Specifiche.recordD[3][2].toString())),true);
							break;
						case 2:
							valore = valore + ControlloCampi.format(ElementiLista.getLista_cf_soci_rappresentanti().elementAt(f).toString().substring(
							Integer.parseInt(Specifiche.recordD[4][1]), Integer.parseInt(Specifiche.recordD[4][1].toString())+ Integer.parseInt(Specifiche.recordD[4][2].toString())), 
							Integer.parseInt(Specifiche.recordD[4][2].toString()), 0, ' ');	
							break;
						// The cut field is formatted with fill '0' before the comparison, so 1 is
						// written only when the result equals "R".
						case 3:
							// flag rappresentante: R -> 1, altrimenti 0
							if(ControlloCampi.format(ElementiLista.getLista_cf_soci_rappresentanti().elementAt(f).toString().substring(
							Integer.parseInt(Specifiche.recordD[5][1]), Integer.parseInt(Specifiche.recordD[5][1].toString())+ Integer.parseInt(Specifiche.recordD[5][2].toString())), 
							Integer.parseInt(Specifiche.recordD[5][2].toString()), 1, '0').equals("R"))
							{
								valore = valore + "1";
						    }
							else
							{
								valore = valore + "0";
						    }			
							break;                      
						// The cessation cause is never taken from the entry: zeros are written
						// with the width of row 6.
						case 4:
							// Tipo causale di cessazione
							valore = valore + ControlloCampi.format("", Integer.parseInt(Specifiche.recordD[6][2].toString()), 1, '0');//riempio di zeri
							break;

						}
			     } //fine for
				}
			// Pads up to 30 slots of 1+8+16+1+3 = 29 characters, the 870 characters
			// imposta_form_record_D reads from offset 17; with 30 or more entries no padding is
			// added.
			for (i=ElementiLista.getLista_cf_soci_rappresentanti().size(); i<30 ;i++)
			{
				//riempio i campi degli elementi mancanti
				valore = valore + ControlloCampi.format("", 1, 0, ' ');
				valore = valore + ControlloCampi.format("", 8, 1, '0');
				valore = valore + ControlloCampi.format("", 16, 0, ' ');
				valore = valore + ControlloCampi.format("", 1, 1, '0');
				valore = valore + ControlloCampi.format("", 3, 1, '0');
				
			} 
			break;

		case 2:// attiva_secondarie
			for(f = 0; f<ElementiLista.getLista_attiva_secondarie().size(); f++)
			{
		      // Rows 7 to 11 give offset and width of the five fields cut from a
		      // secondary-activity entry.
		      for(i = 0; i<5; i++)
			  {//controlla il valore
				 switch (i)
				 {
					case 0:
						valore = valore + ControlloCampi.format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(
						Integer.parseInt(Specifiche.recordD[7][1]), Integer.parseInt(Specifiche.recordD[7][1].toString())+ Integer.parseInt(Specifiche.recordD[7][2].toString())), 
						Integer.parseInt(Specifiche.recordD[7][2].toString()), 0, ' ');	
						break;
					case 1: //data
						valore = valore + ControlloCampi.barra_data(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(
						Integer.parseInt(Specifiche.recordD[8][1]), Integer.parseInt(Specifiche.recordD[8][1].toString())+ Integer.parseInt(Specifiche.recordD[8][2].toString())),true);
						break;
					case 2:
						valore = valore + ControlloCampi.format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(
						Integer.parseInt(Specifiche.recordD[9][1]), Integer.parseInt(Specifiche.recordD[9][1].toString())+ Integer.parseInt(Specifiche.recordD[9][2].toString())), 
						Integer.parseInt(Specifiche.recordD[9][2].toString()), 0, ' ');	
						break;
					// The numeric field is trimmed, then formatted with fill '0' to the width of
					// row 10.
					case 3:
						// campo numerico riempito di zeri
						valore = valore + ControlloCampi.format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(
						Integer.parseInt(Specifiche.recordD[10][1]), Integer.parseInt(Specifiche.recordD[10][1].toString())+ Integer.parseInt(Specifiche.recordD[10][2].toString())).trim(), 
						Integer.parseInt(Specifiche.recordD[10][2].toString()), 1, '0');
					    break;                      
					case 4:
						// contabilita' separata: C -> 1, altrimenti 0
						if(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(
						Integer.parseInt(Specifiche.recordD[11][1]), Integer.parseInt(Specifiche.recordD[11][1])+ Integer.parseInt(Specifiche.recordD[11][2])).equals("C"))
						{
							valore = valore + ControlloCampi.format("1", Integer.parseInt(Specifiche.recordD[11][2].toString()), 1, '0');
					    }
						else
						{
							valore = valore + ControlloCampi.format("0", Integer.parseInt(Specifiche.recordD[11][2].toString()), 1, '0');
					    }			
						break;                      
				 }//swich
		       }//fine for giro singolo elemento della lista
		    }	
			// Pads up to 20 slots of 1+8+6+11+1 = 27 characters, the 540 characters read back from
			// offset 887.
			for (i=ElementiLista.getLista_attiva_secondarie().size(); i<20; i++)
			{
			//	riempio i campi degli elementi mancanti
			valore = valore + ControlloCampi.format("", 1, 0, ' ');
			valore = valore + ControlloCampi.format("", 8, 1, '0');
			valore = valore + ControlloCampi.format("", 6, 0, ' ');
			valore = valore + ControlloCampi.format("", 11, 1, '0');
			valore = valore + ControlloCampi.format("", 1, 1, '0');

			}
				
				
			break;
		    	
		case 3:// lista_depositari
			for(f = 0; f<ElementiLista.getLista_depositari().size(); f++)
			{
				
		      // An entry of exactly 84 characters is a depositary header.
		      // imposta_form_quadro_e_sez1 builds it as the code padded to 75, a non-breaking
		      // space and eight characters "CHIUSURA" or spaces, so position 76 holds 'C' for a
		      // closure and a space otherwise.
		      if(ElementiLista.getLista_depositari().elementAt(f).toString().length() == 84)
			      	{
					// elemento con il codice fiscale del depositario e il tipo comunicazione
					appo_cf = ControlloCampi.format(ElementiLista.getLista_depositari().elementAt(f).toString().trim(), 16, 0, ' ');
					// appo_cf and tipo_com set here are kept for the following entries, so each
					// place entry is written with the code of the last header before it.
					tipo_com = ControlloCampi.format(ElementiLista.getLista_depositari().elementAt(f).toString().substring(76, 77), 16, 0, ' ');
					while(appo_cf.length()<16)
					{
						appo_cf = appo_cf + " ";
					}

			      	}
			      else
			      {
			    	 //estraggo dalla lista dei depositari indirizzo, cap, comune, provincia e tipo comunicazione
			    	 st = new StringTokenizer(ElementiLista.getLista_depositari().elementAt(f).toString(), "\u00a0");
				  		  // Other entries are place entries split on non-breaking spaces into
				  		  // address, postcode, municipality, province and type; a missing token
				  		  // leaves the value from the previous place entry. The last token,
				  		  // ACQUISIZIONE or CHIUSURA in entries built by
				  		  // imposta_form_quadro_e_sez1, is formatted to width 1.
				  		  if(st.hasMoreTokens())//indirizzo
				  		  {
				  			 tmpIndDep = ControlloCampi.format(st.nextToken(), 35,0,' ');
				  		  }
				  		  if(st.hasMoreTokens())//cap
				  		  {
				  			 tmpCapDep = ControlloCampi.format(st.nextToken().trim(), 5,1,'0');
				  		  }
				  		 if(st.hasMoreTokens())//comune
				  		  {
				  			 tmpComuneDep = ControlloCampi.format(st.nextToken(), 30,0,' ');
				  		  }
			  			   if(st.hasMoreTokens()) //provincia
			  		      {
			  			    	 tmpProvDep = ControlloCampi.format(st.nextToken(), 2, 0, ' ');
			  			  }
		  				   if(st.hasMoreTokens()) //tipo comunicazione
			  		      {
			  			    	tmp_TIPO_COM = ControlloCampi.format(st.nextToken(), 1, 0, ' ');
		  				  }
		  				   
								// The block is type 1, code 16, province 2, postcode 5, post-box
								// flag 4, municipality 30, address 35: 93 characters, in the order
								// imposta_form_quadro_e_sez1 reads them.
								valore = valore + tmp_TIPO_COM  +//stringa  tipo comunicazione: A o C	
								appo_cf + //codice fiscale del depositario
								tmpProvDep + //provincia
								tmpCapDep + //CAP gia' eventualmente riempito di zeri
								ControlloCampi.format("", 4, 0, ' ') + //flag casella postale
								tmpComuneDep + //comune deposito
								tmpIndDep;//indirizzo deposito
								appoi = appoi +1 ;
				  		  }
							//  se chiusura
						if(tipo_com.trim().equals("C"))
			      		{
								// The test uses tipo_com as left by the latest 84-character entry,
								// so it holds for that header and each entry after it until
								// another header. The block carries the code with empty place
								// fields, which the reader turns back into a CHIUSURA header
								// because the province is blank.
								valore = valore + 
								"C" +                  // spunta sulla chiusura  		
								appo_cf + //codice fiscale del depositario
								ControlloCampi.format("", 2, 0, ' ') +  //provincia vuota
								ControlloCampi.format("", 5, 1, '0') +  //CAP a zeri
								ControlloCampi.format("", 4, 0, ' ') + //flag casella postale
								ControlloCampi.format("", 30, 0, ' ')   + //comune deposito
								ControlloCampi.format("", 35, 0, ' ');   //indirizzo deposito 
								appoi = appoi +1 ;
														
			      		}
					} //fine for
			 // Pads from the number of blocks written up to 10 slots of 93 characters, the 930
			 // read back from offset 1427.
			 for (i=appoi ; i<10 ;i++)
			  {
				//	riempio i campi degli elementi mancanti
						valore = valore + ControlloCampi.format("", 1, 0, ' ');
						valore = valore + ControlloCampi.format("", 16, 0, ' ');
						valore = valore + ControlloCampi.format("", 2, 0, ' ');
						valore = valore + ControlloCampi.format("", 5, 1, '0');
						valore = valore + ControlloCampi.format("", 4, 0, ' ');
						valore = valore + ControlloCampi.format("", 30, 0, ' ');
						valore = valore + ControlloCampi.format("", 35, 0, ' ');
					}
				break;
					
			case 4:// lista h
				for(i = 0; i<ElementiLista.getLista_quadro_H().size(); i++)
				{
					// Each quadro H value is trimmed and formatted to 11 characters with fill '0';
					// zero slots up to 20 follow, giving the 220 characters read from offset 2357.
					valore = valore + ControlloCampi.format(ElementiLista.getLista_quadro_H().elementAt(i).toString().trim(), 11, 1, '0');
				} 	
				for (i=ElementiLista.getLista_quadro_H().size(); i<20; i++)
				{
				//	riempio gli elementi mancanti di zeri
				valore = valore + ControlloCampi.format("", 11, 1, '0');

				}
					
					break;
					
				case 5:// Depositari luoghi esteri
					for(f = 0; f<ElementiLista.getLista_depositari_luoghi_esteri().size(); f++)
					{
				      // Fields are written in the order of rows 20, 22, 23 and 21, each cut from
				      // the entry with that row's offset and width.
				      for(i = 0; i<4; i++)
					  {//controlla il valore
						 switch (i)
						 {
							case 0:
								// tipo comunicazione
								valore = valore + ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(
								Integer.parseInt(Specifiche.recordD[20][1]), Integer.parseInt(Specifiche.recordD[20][1].toString())+ Integer.parseInt(Specifiche.recordD[20][2].toString())), 
								Integer.parseInt(Specifiche.recordD[20][2].toString()), 0, ' ');	
								break;
							case 1: 
								// stato estero
								valore = valore + ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(
								Integer.parseInt(Specifiche.recordD[22][1]), Integer.parseInt(Specifiche.recordD[22][1].toString())+ Integer.parseInt(Specifiche.recordD[22][2].toString())), 
								Integer.parseInt(Specifiche.recordD[22][2].toString()), 0, ' ');	
								break;
							case 2:
								// citta'
								valore = valore + ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(
								Integer.parseInt(Specifiche.recordD[23][1]), Integer.parseInt(Specifiche.recordD[23][1].toString())+ Integer.parseInt(Specifiche.recordD[23][2].toString())), 
								Integer.parseInt(Specifiche.recordD[23][2].toString()), 0, ' ');	
								break;
							case 3:
								// indirizzo
								valore = valore + ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(
								Integer.parseInt(Specifiche.recordD[21][1]), Integer.parseInt(Specifiche.recordD[21][1].toString())+ Integer.parseInt(Specifiche.recordD[21][2].toString())), 
								Integer.parseInt(Specifiche.recordD[21][2].toString()), 0, ' ');	
								break;
								
								
						 }//swich
				       }//fine for giro singolo elemento della lista
				    }
					// Pads up to 6 slots of 1+30+30+60 = 121 characters, the 726 read back from
					// offset 2577.
					for (i=ElementiLista.getLista_depositari_luoghi_esteri().size(); i<6 ;i++)
					  {
					//	riempio i campi degli elementi mancanti
						valore = valore + ControlloCampi.format("", 1, 0, ' ');
						valore = valore + ControlloCampi.format("", 30, 0, ' ');
						valore = valore + ControlloCampi.format("", 30, 0, ' ');
						valore = valore + ControlloCampi.format("", 60, 0, ' ');

					}
					
	
					break;
			}//swich
			return valore;
				
	}
	catch (Exception e)
	{
		e.printStackTrace();
		System.out.println("EXC: RecordD.scrivi_record_lista_record_D() " + e);
		// On any exception, such as an entry shorter than a specification offset, an empty string
		// comes back and the caller appends nothing for this list, so the sections after it start
		// earlier.
		return "";
	}
		
  }
   
   
   
   	/**
   	 *  imposta_form_record_D()
   	 *  Legge il record D e riempie le liste del form.
    	*/
    public static void imposta_form_record_D()
	{
		String appo_valore_vettore = "";
		int cont_byte = 0;
		int elem = 0;
		// estraggo il vettore
		appo_valore_vettore = GestisciApriFile.record_riga_D.substring(17,887);
		// ogni elemento e' lungo 29: conto quelli valorizzati
		while (cont_byte < 870)
		{
			// A slot counts as used when its first character, the communication type, is not
			// blank. The parsers then read the first elem slots, which fits the writer's layout of
			// entries before padding. This first section has 30 slots of 29 characters from offset
			// 17.
			if (appo_valore_vettore.substring(cont_byte, cont_byte+1).trim().length() != 0)
				elem++;
			cont_byte = cont_byte + 29;
		}
		// Parsers run only for sections with at least one used slot, and they append to the lists
		// without clearing them.
		if(elem> 0)  imposta_form_quadro_f(elem);

		// estraggo il vettore
		elem = 0;// resetto gli elementi
		cont_byte = 0;	
		// Secondary activities: 20 slots of 27 characters from offset 887.
		appo_valore_vettore = GestisciApriFile.record_riga_D.substring(887,1427);
		// ogni elemento e' lungo 27: conto quelli valorizzati
		while (cont_byte < 540)
		{
			if (appo_valore_vettore.substring(cont_byte, cont_byte+1).trim().length() != 0)
				elem++;
			cont_byte = cont_byte+27;
			
		}
		// Old-format files pass Specifiche_old.recordD, whose row 9 width is used for the field
		// that is 5 characters long in that format.
		if(elem> 0)
			if (Specifiche.isFile_old())
				imposta_form_quadro_g_sez1(elem, Specifiche_old.recordD);
			else
				imposta_form_quadro_g_sez1(elem, Specifiche.recordD);

		// estraggo il vettore
		cont_byte = 0;		
		elem = 0;// resetto gli elementi
		// Depositaries: 10 slots of 93 characters from offset 1427. The quadro H block at 2357
		// lies between this section and the foreign places at 2577 and is read last.
		appo_valore_vettore = GestisciApriFile.record_riga_D.substring(1427,2357);
		// ogni elemento e' lungo 93: conto quelli valorizzati
		while (cont_byte <930)
		{
			if (appo_valore_vettore.substring(cont_byte, cont_byte+1).trim().length() != 0)
				elem++;
			cont_byte = cont_byte+93;
		}
		if(elem> 0)  imposta_form_quadro_e_sez1(elem);
		     
		// estraggo il vettore
		cont_byte = 0;		
		elem = 0;// resetto gli elementi
		// Foreign depositary places: 6 slots of 121 characters from offset 2577.
		appo_valore_vettore = GestisciApriFile.record_riga_D.substring(2577,3303);
		// ogni elemento e' lungo 121: conto quelli valorizzati
		while (cont_byte <726)
		{
			if (appo_valore_vettore.substring(cont_byte, cont_byte+1).trim().length() != 0)
				elem++;
			cont_byte = cont_byte+121;
		}
		if(elem> 0)  imposta_form_quadro_e_sez2(elem);

		cont_byte = 0;		
		elem = 0;
		// estraggo il quadro h
		appo_valore_vettore = GestisciApriFile.record_riga_D.substring(2357,2577);
		// ogni elemento e' lungo 11: conto quelli diversi da zero
		while (cont_byte < 220)
		{
			
			// Quadro H slots are zero-filled when unused, so a slot counts when its 11 characters
			// are not all zeros rather than by a blank first character.
			if (!ControlloCampi.zeri(appo_valore_vettore.substring(cont_byte, cont_byte+11).trim()))
				elem++;
			cont_byte = cont_byte+11;
			
		}
		if(elem> 0)  imposta_form_quadro_h(elem);

		 
		
	}
   
    /**
     * Rebuilds partner entries from the first elem 29-character slots at offset 17. cont_byte
     * advances by fixed widths while substring widths come from Specifiche.recordD, so the two
     * must agree.
     */
    public static void imposta_form_quadro_f(int elem)
    {
     	int i = 0;
    	int j = 0;
    	String appo_valore_vettore = "";
		String tipo_com ="";
		String data ="";
		// inizio della sezione nel record D
		int cont_byte = 17;
		
    	
    	for (i=0; i<elem; i++)
    	{
    		for (j=0; j<5; j++)
    		{
    			switch (j)
    			{
    			case 0: //tipo comunicazione
    				tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[2][2].toString()))+ '\u00a0';
    				cont_byte = cont_byte + 1;
    				break;
    			case 1: //data
    				// The 8-character date goes through barra_data with false, the reading
    				// direction.
    				data = ControlloCampi.barra_data(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+8), false);
    				cont_byte = cont_byte + 8;
    				break;
    			case 2: //codice fiscale
    				appo_valore_vettore = appo_valore_vettore+GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[4][2].toString()))+ '\u00a0';
    				cont_byte = cont_byte +16;
    				break;  
    			case 3: //flag rappresentante
    				// Flag 1 becomes "R" and anything else a space, the inverse of the R-to-1
    				// mapping in scrivi_record_lista_record_D.
    				if(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[5][2].toString())).trim().equals("1"))
    				{
    					appo_valore_vettore = appo_valore_vettore+"R"+ '\u00a0';
    				}
    				else appo_valore_vettore = appo_valore_vettore+" "+ '\u00a0';
    				cont_byte = cont_byte + 1;    					
    				break;  
        			case 4: //tipo di causale per la cessazione 3 caratteri
        				// The three cessation-cause characters are skipped and shown as three
        				// spaces.
        				appo_valore_vettore = appo_valore_vettore+"   " + '\u00a0';
        				cont_byte = cont_byte + 3;    					
        				break;    				
    			}
    		}    		
    		//il tipo comunicazione va in testa all'elemento
    		ElementiLista.getLista_cf_soci_rappresentanti().addElement(tipo_com+appo_valore_vettore+data);
    		appo_valore_vettore = "";
    		data = "";
    	}
      
    }
    
    /**
     * Rebuilds secondary-activity entries from offset 887; record_specifiche, the old or new
     * specification, supplies only the width of the third field.
     */
    public static void imposta_form_quadro_g_sez1(int elem, String [][]record_specifiche)
    {
    	int i = 0;
    	int j = 0;
    	String appo_valore_vettore = "";
    	String data="";
    	String tipo_com = "";
		int cont_byte = 887;
    	
    	for (i=0; i<elem; i++)
    	{
    		for (j=0; j<5; j++)
    		{
    			switch (j)
    			{
    			case 0: //tipo comunicazione
    				tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[7][2].toString()));
    				cont_byte = cont_byte + 1;
    				break;
    			case 1: //data
    				data = ControlloCampi.barra_data(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+8), false);
    				cont_byte = cont_byte + 8;
    				break;
    			
    			case 2: //campo di 5 caratteri nel vecchio formato, 6 nel nuovo
    				// In old files the field takes 5 characters and a space is added after its
    				// separator; in new files it takes 6, so cont_byte advances 26 or 27 per slot.
    				appo_valore_vettore = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(record_specifiche[9][2].toString()))+ '\u00a0';
					if (Specifiche.isFile_old())
					{
						cont_byte = cont_byte +5; 
						appo_valore_vettore = appo_valore_vettore + " ";//il 6 carattere e' vuoto 
					}
					else
					{
						cont_byte = cont_byte +6;
					}
    				break;
    			case 3: //campo numerico di 11 cifre
    				// A numeric field of all zeros is shown as 11 spaces; otherwise it goes
    				// through Descrizione_Campi_form.sostituisci_0_intesta and is formatted to 11
    				// characters.
    				if(!ControlloCampi.zeri(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[10][2].toString()))))
    					appo_valore_vettore = appo_valore_vettore+ ControlloCampi.format(Descrizione_Campi_form.sostituisci_0_intesta(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[10][2].toString()))), 11, 0, ' ')+'\u00a0';
    				else appo_valore_vettore = appo_valore_vettore + ControlloCampi.format("", 11, 0, ' ')+'\u00a0';//lo riempio di spazi
    				cont_byte = cont_byte + 11;
					break;
    			case 4: //cont sep
	        		// Flag 1 becomes the 10-character text "Cont. Sep.", otherwise ten spaces,
	        		// keeping the entry width fixed.
	        		if(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[11][2].toString())).equals("1"))
	        		{
	        			appo_valore_vettore = appo_valore_vettore+"Cont. Sep.";
	        		}
	        		else appo_valore_vettore = appo_valore_vettore+"          ";
	        		cont_byte = cont_byte + 1;    					
					break;  
    			}
    		}
    		//il tipo comunicazione va in testa all'elemento
    		ElementiLista.getLista_attiva_secondarie().addElement(tipo_com+'\u00a0'+appo_valore_vettore+'\u00a0'+data);
    		appo_valore_vettore = "";
    	}
    }
    
    /**
     * Rebuilds depositary entries from offset 1427 in 93-character slots. It adds a header entry
     * whenever the code differs from the previous slot's, then a place entry when the slot holds
     * place data.
     */
    public static void imposta_form_quadro_e_sez1(int elem)
    {
    	int i = 0;
    	int j = 0;
    	String appo_valore_vettore = "";
		String tmp_tipo_com = "";
		String tipo_com = " ";
		String appo_cf="";
		String prov = "";
		String comune = "";
		String cap = "";
		String indirizzo = "";
		int cont_byte = 1427;
    	
    	for (i=0; i<elem; i++)
    	{
    		for (j=0; j<7; j++)
    		{
    			switch (j)
    			{
    			case 0: //tipo comunicazione
    				tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[12][2].toString()));
    				cont_byte = cont_byte + 1;
    				// charAt(0) needs a non-blank type, which holds for counted slots. A closure
    				// whose province, 16 characters ahead past the code, is blank is a closure
    				// without a place and marks its header CHIUSURA; other slots give eight
    				// spaces.
    				if (tipo_com.trim().charAt(0) == 'C') //sono nella chiusura
    				{//chiusura senza provincia
    					if(GestisciApriFile.record_riga_D.substring(cont_byte+16, cont_byte+16+Integer.parseInt(Specifiche.recordD[14][2].toString())).trim().length() == 0)
    					{	
    						tmp_tipo_com = "CHIUSURA";
    					}
    					else 
    						tmp_tipo_com = "        ";
    				}
    				else	tmp_tipo_com = "        ";
					break;
    			
    			case 1: //codice fiscale depositario
    				appo_valore_vettore = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[13][2].toString()));
					// Consecutive slots with the same code share one header. The code is padded to
					// 75 so that, with the separator and eight status characters, the header is 84
					// characters, the length the writer uses to recognise headers.
					if(!appo_cf.trim().equals(appo_valore_vettore.trim())) 
					{//cambia il codice fiscale
						while(appo_valore_vettore.length()<75)
							appo_valore_vettore = appo_valore_vettore+ " ";
						ElementiLista.getLista_depositari().addElement(appo_valore_vettore+'\u00a0'+tmp_tipo_com);
					}
					appo_cf= appo_valore_vettore.trim();
    				cont_byte = cont_byte + 16;
    				break;
    			case 2: //provincia
    				prov = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[14][2].toString()))+ '\u00a0';
    				cont_byte = cont_byte +2; 
    				break;
    			case 3: //cap
					cap = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[15][2].toString()));
					// A postcode of all zeros is shown as five spaces.
					if(ControlloCampi.zeri(cap))	cap = ControlloCampi.format("", 5,0, ' ')+ '\u00a0';
					else cap = cap + '\u00a0';
    				cont_byte = cont_byte + 5;
    				break; 
    			case 4: // flag casella postale, non utilizzato
    				cont_byte = cont_byte + 4;
    				break;    				
    			case 5: //comune
					comune = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[17][2].toString()))+ '\u00a0';
    				cont_byte = cont_byte + 30;
    				break;
    			  case 6: //indirizzo
					indirizzo = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[18][2].toString()))+ '\u00a0';
    				cont_byte = cont_byte + 35;
    				break;
    			}
    		}    	
    		// A place entry is added only when address, municipality and province together have
    		// more than 3 non-space characters; a closure block with empty place fields gives 0
    		// and keeps only its header. Each place entry increments FrmPrincipale.totluoghi.
    		if((indirizzo.trim().length()+comune.trim().length()+prov.trim().length())>3)
    		{
    			FrmPrincipale.totluoghi++; // luoghi dei depositari riletti: valgono per il limite di 10
    			// Type A gives "ACQUISIZIONE"; any other type gives "CHIUSURA" padded to the same
    			// 12 characters.
    			if ((tipo_com.trim().trim().equals("A")))
    			{// acquisizione  		
    				ElementiLista.getLista_depositari().addElement(indirizzo+cap+comune+prov+"ACQUISIZIONE");
    			}
    			else
    			{//chiusura
    				ElementiLista.getLista_depositari().addElement(indirizzo+cap+comune+prov+"CHIUSURA    ");
    			}
    		}
      	}
    }
    /**
     * Rebuilds foreign-place entries from offset 2577 in 121-character slots: a type character,
     * then 30, 30 and 60 characters read as city, state and address.
     */
    public static void imposta_form_quadro_e_sez2(int elem)
    {
    	int i = 0;
    	int j = 0;
    	String citta = "";
    	String stato = "";
    	String indirizzo = "";
    	String tipo_com ="";
    	int cont_byte = 2577;
    	
    	for (i=0; i<elem; i++)
    	{
    		for (j=0; j<4; j++)
    		{
    			switch (j)
    			{
    			case 0: //tipo comunicazione
    				tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[20][2].toString()));
    				// Type A becomes "ACQUISIZIONE", anything else "CHIUSURA    ", both 12
    				// characters.
    				if (tipo_com.trim().equals("A"))	tipo_com = "ACQUISIZIONE";
    				else tipo_com = "CHIUSURA    ";
    				cont_byte = cont_byte + 1;
    				break;
    			case 1: //localita'
    				citta = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[23][2].toString()))+ '\u00a0';
    				cont_byte = cont_byte + 30;
    				break;
    			case 2: //stato
    				stato= GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[22][2].toString()))+ '\u00a0';
    				cont_byte = cont_byte + 30;  
    				break;
    			case 3: //indirizzo
					indirizzo = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+Integer.parseInt(Specifiche.recordD[21][2].toString()))+ '\u00a0';
					cont_byte = cont_byte + 60;
    				break;
    			}
    		}    		
			// The entry is address, city and state, each followed by a non-breaking space, then
			// the 12-character type.
			ElementiLista.getLista_depositari_luoghi_esteri().addElement(indirizzo+citta+stato+tipo_com);
    	}
    }
    
    /**
     * Adds the first elem 11-character slots from offset 2357 unchanged, zeros included; the slots
     * counted as non-zero are taken to be the leading ones, as the writer places list values
     * before the zero padding.
     */
    public static void imposta_form_quadro_h(int elem)
    {
    	int i = 0;
    	String appo_valore_vettore = "";
		// inizio del quadro H nel record D
    	int cont_byte = 2357;
    	
    	for (i=0; i<elem; i++)
    	{
			appo_valore_vettore = GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte+11);
			cont_byte = cont_byte + 11;
			ElementiLista.getLista_quadro_H().addElement(appo_valore_vettore);
			appo_valore_vettore = "";

    	}
    }
     
}
