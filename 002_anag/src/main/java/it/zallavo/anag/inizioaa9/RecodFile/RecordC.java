/*
 * Builds the C records of the output file from the list of accounting places, and parses C records
 * read from a file back into that list. impostaRecord_C builds rec_c records from the field table
 * in Specifiche.recordC. Each record is padded to 3500 characters, ended by 'F' and appended to
 * the text built so far, which then goes to RecordD.impostaRecord_D, so C records come before D
 * records. Each record carries a block of 20 place slots of 88 characters built by
 * scrivi_record_lista_luoghi_quadro_G_sez2. imposta_form_record_c walks the same slot layout to
 * rebuild list entries. The static rec_c and the shared place list in ElementiLista are the state
 * these methods depend on.
 */
package it.zallavo.anag.inizioaa9.RecodFile;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.form.GestisciApriFile;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.inizioaa9.formatocampi.Specifiche;

import javax.swing.JTextField;

public class RecordC {

	/**
	 * Number of C records impostaRecord_C writes; it is set outside this class. Record c1 holds
	 * list entries from index c1*20 on, so for example 45 entries need 3 records to be written in
	 * full.
	 */
	public static int rec_c=0;
	
	/**
	 * Returns the result of impostaRecord_D, or false if any step throws, such as a non-numeric
	 * width in the spec table or a missing form component. record is the text of the earlier
	 * record types, and one block per C record is appended to it.
	 */
	public static boolean impostaRecord_C(String Nome_File_in_uscita, String []Quadro[], String record){
		String record_temp="";
		try{
			for(int c1 = 0;c1  < rec_c ;c1 ++)	{
				record_temp = "";
				
				// Column 6 of each spec row selects how the field is filled; rows with an empty
				// column 6 add nothing.
				for(int k=0;k<Specifiche.recordC.length;k++){	
					if(ControlloCampi.campovuoto(Specifiche.recordC[k][6]))
						continue;
					
					switch(Specifiche.recordC[k][6].charAt(0)){
					
					case 'F':
						// A filler of the width given in column 2 of the spec row.
						record_temp+=ControlloCampi.format("",Integer.parseInt(Specifiche.recordC[k][2]),1,' ');
						break;
					case 'B':
						// When form value "B0" is "1" the code is taken from a text field on the
						// form; otherwise the holder's fiscal code from ElementiLista is used.
						// Both are formatted to 16 characters.
						if(ControlloCampi.hashComponentiForm.get("B0").toString().trim().equals("1"))
							record_temp+=ControlloCampi.format(((JTextField)ControlloCampi.hashComponentiForm.get(Specifiche.recordD[k][6])).getText(),16,1,' ');
						else record_temp+=ControlloCampi.format(ElementiLista.getCf_titolare(),16,1,' ');						
						break;
					case 'L':
						// c1 selects which group of 20 list entries goes into this record.
						record_temp += scrivi_record_lista_luoghi_quadro_G_sez2(c1);
					break;		
					case 'V':
						record_temp += Specifiche.recordC[k][14];
					break;		
					default:
						break;					
					}					
				}
				// The record body is brought to 3500 characters before the terminating 'F' is
				// added.
				record_temp = ControlloCampi.format(record_temp,3500,0,' ');
				record_temp += ControlloCampi.format(" ",(3500-record_temp.length()),0,' ');
				record_temp += 'F';					
				record += record_temp;					
			}
			
			return RecordD.impostaRecord_D(Nome_File_in_uscita, Quadro, record);
		} catch (Exception e) {			
			System.err.println("Exception imposta record File "+Nome_File_in_uscita+e); 
			return false;
		}
		
	}
	
	// restituisce la stringa relativa alla lista luoghi contabili quadro G sez2
	public static String scrivi_record_lista_luoghi_quadro_G_sez2(int c_elem_luoghi){
		// Builds 20 slots for entries c_elem_luoghi*20 up to c_elem_luoghi*20+19. For example,
		// with 25 entries and c_elem_luoghi 1 it writes entries 20 to 24 and then 15 blank slots.
		String valore="";
		int i,j;
		int c_elem=0;
		try{
			for( i = c_elem_luoghi * 20 ; i < ElementiLista.getLista_luoghi_quadroG().size(); i++){	
				// Entries past this record's 20 slots are skipped.
				if (i < (20*(c_elem_luoghi+1))){
					for( j = 0; j < 9 ; j++){
						switch(j){
						case 0 : 
							valore += "A";
							break;
						case 1 : 
							valore += ControlloCampi.format("",Integer.parseInt(Specifiche.recordC[3][2].toString()) ,  1 , '0');
							break;
						case 2 : 
							// Spec rows 4 to 10 give, in columns 1 and 2, the start offset and
							// length of each field inside a list entry string. Here only one
							// character is taken from the offset and then formatted to the row's
							// width.
							valore += ControlloCampi.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[4][1]), Integer.parseInt(Specifiche.recordC[4][1].toString() ) +1 ) ,  Integer.parseInt(Specifiche.recordC[4][2].toString() ) ,  0 , ' ');
							break;
						case 3 : 
							valore += ControlloCampi.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[5][1]) , ( Integer.parseInt(Specifiche.recordC[5][1].toString() ) + Integer.parseInt(Specifiche.recordC[5][2].toString())  )  ) ,  Integer.parseInt(Specifiche.recordC[5][2].toString() ) ,  0 , ' ');
							break;
						case 4 : 
							// The CAP is trimmed before being filled with '0' to its width.
							valore += ControlloCampi.format((ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[6][1]),  ( Integer.parseInt(Specifiche.recordC[6][1].toString() ) +Integer.parseInt(Specifiche.recordC[6][2].toString()) ) ) ).trim() , Integer.parseInt(Specifiche.recordC[6][2].toString()) ,  1, '0');
							break;
						case 5 : 
							valore += ControlloCampi.format("",Integer.parseInt(Specifiche.recordC[7][2].toString()) ,  0 , ' ');
							break;
						case 6 : 
							valore += ControlloCampi.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[8][1]),  ( Integer.parseInt(Specifiche.recordC[8][1].toString() ) + Integer.parseInt(Specifiche.recordC[8][2].toString())     )  )  , Integer.parseInt(Specifiche.recordC[8][2].toString()) ,  0 , ' ');
							break;
						case 7 : 
							valore += ControlloCampi.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[9][1]),  ( Integer.parseInt(Specifiche.recordC[9][1].toString() ) + Integer.parseInt(Specifiche.recordC[9][2].toString())     )  )  , Integer.parseInt(Specifiche.recordC[9][2].toString()) ,  0 , ' ');
							break;
						case 8:
							// An entry of 79 characters or fewer after trimming counts as "0";
							// otherwise a flag of "S" becomes "1" and anything else "0".
							if(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().trim().length() > 79){
								if(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[10][1]),  ( Integer.parseInt(Specifiche.recordC[10][1].toString() )+Integer.parseInt(Specifiche.recordC[10][2].toString()))).equals("S") ){ 
									valore += "1"  ;
								}
								else valore += "0";
							}
							else  valore += "0";
							// c_elem counts the slots written, so the loop below fills only the
							// remaining ones.
							c_elem ++;
							break;
						}						
					}
				}	
			}			
			// Each blank slot uses widths 1+8+2+2+5+4+30+35+1 = 88, so the block stays at 20 × 88
			// = 1760 characters.
			for( i = c_elem ; i < 20 ; i++){
				valore += ControlloCampi.format("",1,0,' ')+ControlloCampi.format("",8,1,'0')+ControlloCampi.format("",2,0,' ')+
						  ControlloCampi.format("",2,0,' ')+ControlloCampi.format("",5,1,'0')+ControlloCampi.format("",4,0,' ')+
						  ControlloCampi.format("",30,0,' ')+ControlloCampi.format("",35,0,' ')+ControlloCampi.format("",1,0,'0');
			}
			return valore;
		}catch (Exception e){	
			e.printStackTrace();
			System.out.println("EXC: RecordC.restituisci_record_lista_luoghi_quadro_G_sez2() "+e);
			return "";
			
		}				
	}
	
	/**
	 * Reads the C record lines in GestisciApriFile.record_riga_C_vec and adds a place entry for
	 * each occupied slot. Each part of the entry is followed by a non-breaking space (char 160).
	 */
	public static void imposta_form_record_c(){
		
		String appo_valore_vettore = "";
		int i,cont_byte = 0,elem = 0;
		
		String prov = "";
		String indirizzo = "";
		String cap = "";
		String comune = "";
		String tipo_sede = "";
		String scritt_contabili = "";
					
		for(int c = 0 ; c < GestisciApriFile.record_riga_C_vec.size() ; c++){			
			
			appo_valore_vettore = GestisciApriFile.record_riga_C_vec.toString().substring(17,1760);						 							
			// Counts occupied slots by testing the first character of each 88-character slot.
			while(cont_byte < 1760){					
				if(appo_valore_vettore.substring(cont_byte,cont_byte+1).trim().length()!=0)
					elem++;					    
				cont_byte+=88;
			}				
			// Slots start at offset 17. The steps below advance cont_byte by 1, 8, 2, 2, 5, 4, 30,
			// 35 and 1, which is 88 in total, so each pass of i lands on the next slot.
			cont_byte = 17;
			for(i = 0 ; i < elem ;i++){
				for(int j = 0 ; j < 9 ; j ++){					
					switch (j){
						case 0 : 
							cont_byte++;							
						break;
						case 1 :
							cont_byte+=8;						
						break;
						case 2 :
							// The type is trimmed so that a blank type leaves only char 160, which
							// the check before adding uses to skip the slot.
							tipo_sede = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,cont_byte+1).trim() + (char) 160;
							cont_byte+=2;							
						break;
						case 3 :
							prov = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,(cont_byte + Integer.parseInt(Specifiche.recordC[5][2].toString()) )) + (char) 160;							
							cont_byte+=2;							
						break;
						case 4 :
							cap = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,(cont_byte + Integer.parseInt(Specifiche.recordC[6][2].toString()) ));
							// A CAP made only of zeros is shown as five spaces.
							if(ControlloCampi.zeri(cap.trim())){
								cap = ControlloCampi.format("",5,0,' ')+ (char) 160;
							}
							else cap += (char) 160;
							cont_byte+=5;
						break;
						case 5 :
							cont_byte+=4;							
						break;
						case 6 :
							comune = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,(cont_byte+Integer.parseInt(Specifiche.recordC[8][2].toString()) )) + (char) 160;
							cont_byte+=30;							
						break;
						case 7 :
							indirizzo = ControlloCampi.format(GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,(cont_byte + Integer.parseInt(Specifiche.recordC[9][2].toString()))).trim(),35,0,' ') + (char) 160;
							cont_byte += 35;							
						break;
						case 8 :
							// A flag of "1" is shown as "Scrit.Cont.", and anything else as a
							// single space.
							if(GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,(cont_byte + Integer.parseInt(Specifiche.recordC[10][2].toString()))).equals("1"))
								scritt_contabili = "Scrit.Cont.";
							else scritt_contabili = " ";
							cont_byte++;							
						break;
					}
				}
				// Parts are joined as type, address, CAP, municipality, province, flag, which is
				// not their order in the slot.
				if(tipo_sede.charAt(0)!= (char) 160) ElementiLista.getLista_luoghi_quadroG().add(tipo_sede+indirizzo+cap+comune+prov+scritt_contabili);				
			}
		}		
	}	
}
