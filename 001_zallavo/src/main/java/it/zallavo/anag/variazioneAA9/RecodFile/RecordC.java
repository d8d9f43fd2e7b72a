/*
 * Converts quadro G location entries between their fixed-width record C layout and the list held
 * by ElementiLista. imposta_form_record_c reads each record C line from GestisciApriFile as a
 * series of 88-character blocks. It appends one list entry per block that has a non-blank site
 * type, ending each field with char 160. scrivi_record_lista_luoghi_quadro_G_sez2 works the other
 * way for one page of 20 list entries. It cuts fields out of each entry at the offsets and widths
 * in Specifiche.recordC, then pads the unused slots so the page still holds 20 blocks.
 */
package it.zallavo.anag.variazioneAA9.RecodFile;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.form.GestisciApriFile;
import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;
import it.zallavo.anag.variazioneAA9.formatocampi.Specifiche;

public class RecordC {
	public static int rec_c = 0;
	
/**
 * Returns page c_elem_luoghi of the list, 20 entries per page, as one string. With 25 entries,
 * page 1 covers indexes 20 to 24, so it writes 5 filled blocks and 15 padded ones. On any
 * exception it prints the trace and returns an empty string instead of a partial page.
 */
public static String scrivi_record_lista_luoghi_quadro_G_sez2(int c_elem_luoghi) {
    
    String valore = "";
    
    int c_elem = 0;
    try {
        // Starts at the page's first index. The check below skips every index past 20 *
        // (c_elem_luoghi + 1) - 1, so later entries add nothing to this page.
        for(int i=c_elem_luoghi * 20; i < ElementiLista.getLista_luoghi_quadroG().size();i++){
            if(i < 20 * (c_elem_luoghi + 1)){
                // Each of the nine cases writes one field. For field row k, column 1 of
                // Specifiche.recordC gives the start offset in the list entry and column 2 gives
                // the width.
                for(int j=0; j < 9; j++){
                    switch(j) {                        
                        case(0): valore += FormatValue.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[2][1]), Integer.parseInt(Specifiche.recordC[2][1].toString())+Integer.parseInt(Specifiche.recordC[2][2].toString())).trim(), Integer.parseInt(Specifiche.recordC[2][2].toString()),0,' ');
                                break;                                
                        case(1): valore += FormatValue.barra_data(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[3][1]), Integer.parseInt(Specifiche.recordC[3][1].toString())+Integer.parseInt(Specifiche.recordC[3][2].toString())),true);
                                break;                                
                        // Only one character is taken from the entry here, and it is then
                        // formatted out to the width in row 4.
                        case(2): valore += FormatValue.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[4][1]), Integer.parseInt(Specifiche.recordC[4][1].toString())+1),Integer.parseInt(Specifiche.recordC[4][2].toString()),0,' ');
                                break;                          
                        case(3): valore += FormatValue.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[5][1]), Integer.parseInt(Specifiche.recordC[5][1].toString())+Integer.parseInt(Specifiche.recordC[5][2].toString())),Integer.parseInt(Specifiche.recordC[5][2].toString()),0,' ');
                                break;                                
                        case(4): valore += FormatValue.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[6][1]), Integer.parseInt(Specifiche.recordC[6][1].toString())+Integer.parseInt(Specifiche.recordC[6][2].toString())).trim(),Integer.parseInt(Specifiche.recordC[6][2].toString()),1,'0');
                                break;                                                      
                        // Row 7 takes no data from the entry. Formatting an empty value to its
                        // width keeps the later fields at their offsets.
                        case(5): valore += FormatValue.format("",Integer.parseInt(Specifiche.recordC[7][2].toString()),0,' ');
                                break;         
                        case(6): valore += FormatValue.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[8][1]), Integer.parseInt(Specifiche.recordC[8][1].toString())+Integer.parseInt(Specifiche.recordC[8][2].toString())),Integer.parseInt(Specifiche.recordC[8][2].toString()),0,' ');
                                break;                         
                        case(7): valore += FormatValue.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[9][1]), Integer.parseInt(Specifiche.recordC[9][1].toString())+Integer.parseInt(Specifiche.recordC[9][2].toString())),Integer.parseInt(Specifiche.recordC[9][2].toString()),0,' ');
                                break;  
                        // When the trimmed entry is 79 characters or shorter, the flag is written
                        // blank without reading row 10. Otherwise an "S" at row 10's offset is
                        // written as "1".
                        case(8): if(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().trim().length() > 79){
                                	 if(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(Integer.parseInt(Specifiche.recordC[10][1]), Integer.parseInt(Specifiche.recordC[10][1].toString())+Integer.parseInt(Specifiche.recordC[10][2].toString())).equals("S") ){
                                 		valore += "1";
                                 	 } else {
                                 		valore +=" ";
                                 	 }
                                    }else{
                                    	valore +=" ";                                    	
                                    }
                                // Counts the entry once, after its last field, so the padding loop
                                // knows how many of the 20 slots are already filled.
                                c_elem += 1;
                        default:     
                            break;
                    }    

                }
            }
        }
    
        
        // pad the remaining slots up to 20 with empty entries
        for(int i = c_elem; i < 20;i++){
            // The requested widths 1, 8, 2, 2, 5, 4, 30, 35 and 1 add up to 88, the block size
            // that imposta_form_record_c steps through.
            valore += FormatValue.format("",1,0,' ');
            valore += FormatValue.format("",8,1,'0');
            valore += FormatValue.format("",2,0,' ');                                
            valore += FormatValue.format("",2,0,' ');  
            valore += FormatValue.format("",5,0,'0');
        valore += FormatValue.format("",4,0,' ');
        valore += FormatValue.format("",30,0,' ');
        valore += FormatValue.format("",35,0,' ');
             valore += FormatValue.format("",1,0,' '); 

        }
        return valore;

    } catch (Exception e) {
        e.printStackTrace();
        System.out.println("EXC: RecordC.restituisci_record_lista_luoghi_quadro_G_sez2() "+e);
        return "";
    }
}

	/**
	 * Appends the filled blocks of every line in GestisciApriFile.record_riga_C_vec to the quadro
	 * G list, and does not clear the list first. Each line needs at least 1760 characters for the
	 * first substring, and no exception is caught here.
	 */
	public static void imposta_form_record_c(){
		
		String appo_valore_vettore = "";
		int cont_byte = 0;
		int elem = 0;
		String prov = "";
		String indirizzo = "";
		String cap = "";
		String comune = "";
		String tipo_sede = "";
		String scritt_contabili = "";
		String tipo_comunic = "";
		String data = "";
		for(int c=0; c < GestisciApriFile.record_riga_C_vec.size();c++){
			
			// Block k of the line begins at absolute offset 17 + 88k. This cut copy is used only
			// for counting, so only the first character of each block is tested.
			appo_valore_vettore = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(17, 1760);
			
			// count the non-empty 88-byte blocks of this record
			cont_byte = 0;
			elem = 0;
			// Tests relative offsets 0, 88, ..., 1672, which is 20 blocks. A block counts as
			// filled when its first character, the communication type, is not blank.
			for(;cont_byte < 1760; cont_byte+=88){
				if(appo_valore_vettore.substring(cont_byte,cont_byte+1).trim().length() != 0){
					elem += 1;
				}
			}
			// Parsing restarts at absolute offset 17 and reads the first elem blocks one after
			// another. Filled blocks are therefore expected to come first, with blank blocks only
			// after them.
			cont_byte = 17;
			
			for(int i = 0; i < elem;i++){
			
				for(int j=0;j<9;j++){
					
			        switch(j){
			
			        // Each case reads with the Specifiche width but advances cont_byte by a fixed
			        // width, so the two must agree or every later field shifts. The layout within
			        // a block is: type 0, date 1-8, site type 9-10, province 11-12, CAP 13-17,
			        // skipped 18-21, comune 22-51, address 52-86, flag 87.
			        case(0): tipo_comunic = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,cont_byte+Integer.parseInt(Specifiche.recordC[2][2].toString())); 
			                        cont_byte += 1;
			                        break; 
			        case(1): data = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,cont_byte+8).trim();
			                		
			                		data = FormatValue.barra_data(data.trim(),false);
			                        cont_byte += 8;
			                        break;
			        // Char 160, the non-breaking space, ends each stored field. A blank site type
			        // becomes just that character, and the check after the loop uses this to drop
			        // the block.
			        case(2): tipo_sede = (GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,cont_byte+Integer.parseInt(Specifiche.recordC[4][2].toString())).trim())+(char)160;
			                        cont_byte += 2;
			                        break;
			        case(3): prov = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,cont_byte+Integer.parseInt(Specifiche.recordC[5][2].toString()))+(char)160;
			                        cont_byte += 2;
			                        break;
			        case(4): cap = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,cont_byte+Integer.parseInt(Specifiche.recordC[6][2].toString())); 
			        				// When FormatValue.zeri accepts the CAP, it is replaced by
			        				// five blanks so the stored entry keeps its width.
			        				if(FormatValue.zeri(cap))
			        					cap = FormatValue.format("",5,0,' ')+(char)160;
			        				else
			        					cap = cap+(char)160;
			                        cont_byte += 5;
			                        break;        
			        case(5): 
			                        cont_byte += 4;
			                        break;                            
			        case(6): comune = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,cont_byte+Integer.parseInt(Specifiche.recordC[8][2].toString()))+(char)160;
			                        cont_byte += 30;
			                        break;                       
			        case(7): indirizzo = FormatValue.format(GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,cont_byte+Integer.parseInt(Specifiche.recordC[9][2].toString())).trim(),35,0,' ')+(char)160;
			                        cont_byte += 35;
			                        break;     
			        // Both outcomes are 11 characters long, so the date that follows stays at the
			        // same position whatever the flag is.
			        case(8): if(GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte,cont_byte+Integer.parseInt(Specifiche.recordC[10][2].toString())).equals("1"))
			        					scritt_contabili = "Scrit.Cont.";
			        				else 
			        					scritt_contabili = "           ";
			        				cont_byte += 1;
			        				break;
			        default:
			                break;
			        }
			    
			        
				}
				// Skips blocks whose site type is blank. The entry joins the fields as type, site
				// type, address, CAP, comune, province, flag and date, which is not the order in
				// which they are read.
				if(tipo_sede.charAt(0) != (char)160 )
					ElementiLista.getLista_luoghi_quadroG().addElement(tipo_comunic+(char)160+tipo_sede+indirizzo+cap+comune+prov+scritt_contabili+(char)160+data);
			}
    
    
		}
			
	}
}
