/*
 * Converts between four shared lists in ElementiLista and the fixed-width record D of a data file.
 * On write, impostaRecord_D walks the Specifiche_old.recordD spec and, for each L row, calls
 * scrivi_record_lista_record_D with a running ordinal, which pads each block to a fixed number of
 * rows; the record is then written together with two companion files. On read,
 * imposta_form_record_D counts occupied rows in each block of GestisciApriFile.record_riga_D and
 * passes the count to one method per block, which appends parsed rows to the matching list. List
 * entries separate their fields with the non-breaking space (char 160), and both directions depend
 * on it.
 */
package it.zallavo.anag.inizioaa9.RecodFile;

import it.zallavo.anag.inizioaa9.form.Descrizione_Campi_form;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.form.GestisciApriFile;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.inizioaa9.formatocampi.GestioneFile;
import it.zallavo.anag.inizioaa9.formatocampi.Specifiche_old;
import it.zallavo.anag.inizioaa9frm.FrmPrincipale;

import java.util.StringTokenizer;

public class RecordD_old {

	//Record D
	public static boolean impostaRecord_D ( String nomefile, String[][] specRecordH, String record) {
	       String record_file = "";
	       int ident_lista = 0;
	       try {
	    	// The non-short-circuit | reads all four sizes; if every list is empty the loop is
	    	// skipped and record_file stays empty, yet it is still padded and written below.
	    	if(ElementiLista.getLista_depositari().size()>0 | ElementiLista.getLista_cf_soci_rappresentanti().size()>0 | ElementiLista.getLista_attiva_secondarie().size()>0 | ElementiLista.getLista_depositari_luoghi_esteri().size()>0){   
	    	  for (int i = 0; i<Specifiche_old.recordD.length; i++){
	    		if(!ControlloCampi.campovuoto(Specifiche_old.recordD[i][6])) { 
	        	  // Column 6 of a spec row picks the source: B puts the holder's fiscal code in 16
	        	  // characters, F a filler whose width is column 2, L the next list block, V the
	        	  // literal in column 14; rows with an empty column 6 add nothing.
	        	  switch(Specifiche_old.recordD[i][6].charAt(0)){
	        	   case 'B':
	        	    record_file += ControlloCampi.format(ElementiLista.getCf_titolare(),16,1,' ');
	        	    break;
	        	   case 'F':
	        	    record_file += ControlloCampi.format("",Integer.parseInt(Specifiche_old.recordD[i][2]),1,' ');
	        	    break;
	        	   case 'L':
	        	    // The ordinal counts L rows in spec order, so inserting or reordering L rows
	        	    // in Specifiche_old.recordD changes which block is emitted at each position.
	        	    ident_lista ++;
	        	    record_file += scrivi_record_lista_record_D(ident_lista);
	        	    break;	
	        	   case 'V':
	        	    record_file += Specifiche_old.recordD[i][14];
	        	    break;
	        	  }
	        	}
	           }
	    	   }
	    	   record_file = ControlloCampi.format(record_file,3500,0,' ');
	           // The body is formatted to width 3500, then padded by the remaining difference and
	           // closed with the marker 'F'.
	           record_file = record_file + ControlloCampi.format(" ",3500-record_file.length(),0,' ') + 'F';
	           // The caller's record prefix goes first, the body after it.
	           record = record + record_file;
	           // Companion names replace the last four characters of nomefile, so it is expected
	           // to end in a four-character extension; a name shorter than that throws and lands
	           // in the catch. The || chain stops at the first failed write, leaving later files
	           // unwritten.
	           if (!GestioneFile.scriviFile(nomefile, record) ||
	               !GestioneFile.scriviFile( nomefile.substring(0,nomefile.length()-4) + ".nta", FrmPrincipale.allegati)||
	               !GestioneFile.scriviFile( nomefile.substring(0,nomefile.length()-4) + ".gen", FrmPrincipale.getDati_rappresentante_gen())
	               ) 
	               { return false; }
	           return true;
	       }
	       catch (Exception e) 
	       { 
	        // Any exception, such as a non-numeric spec width in an F row, is logged and reported
	        // as false.
	        System.err.println ("Exception imposta record File " +nomefile+e);
	        return false;
	       }

	 }

	/**
	 * Returns the text of one list block, chosen by the ordinal of the L row. Every block has a
	 * fixed row count, padded with empty rows, so imposta_form_record_D can find it at a fixed
	 * offset; for example block 2 holds 20 rows of 26 characters, 520 in all, matching the 887 to
	 * 1407 range read back. Ordinals above 5 give an empty string.
	 */
	public static String scrivi_record_lista_record_D(int ident_lista){
	      String valore = "";
	      String appo_cf = "";
	      String tmpIndDep = "";
	      String tmpCapDep = "";
	      String tmpComuneDep = "";
	      String tmpProvDep = "";
	      StringTokenizer st = null;
	      try {	   
	    	switch (ident_lista){
	         case 1:
	          // Emits 30 empty rows of 1+8+16+1+3 = 29 characters (870) without reading
	          // lista_cf_soci_rappresentanti, so this block always comes out blank.
	          for (int i = 0; i < 30; i++){
	              valore += ControlloCampi.format("",1,0,' ');//sez FOR
	              valore += ControlloCampi.format("",8,1,'0');
	              valore += ControlloCampi.format("",16,0,' ');//c.f.
	              valore += ControlloCampi.format("",1,1,'0');//flag
	              valore += ControlloCampi.format("",3,1,'0');
	          }
	          return valore;
	         case 2:
	          // Each element is an entry built by imposta_form_quadro_g_sez1; for spec rows 9 to
	          // 11, column 1 is the offset of a field inside the element and column 2 its width.
	          for(int f = 0; f<ElementiLista.getLista_attiva_secondarie().size(); f++){
	        	 for (int i = 0; i < 5; i++){
	        	  switch (i){
	        	   case 0:
	        	    // A non-blank first character is what imposta_form_record_D counts as an
	        	    // occupied row.
	        	    valore += "A";
	        	    break;
	        	   case 1:
	        	    // The matricola is not taken from the element; it is formatted from an empty
	        	    // string with pad '0' to the width in spec row 8.
	        	    valore += ControlloCampi.format("",Integer.parseInt(Specifiche_old.recordD[8][2].toString()),1,'0');
		        	break;
	        	   case 2:
		        	valore += ControlloCampi.format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[9][1]),Integer.parseInt(Specifiche_old.recordD[9][1].toString()) + Integer.parseInt(Specifiche_old.recordD[9][2].toString())), Integer.parseInt(Specifiche_old.recordD[9][2].toString()),0,' ');
		        	break;
		           case 3:
	        	    valore += ControlloCampi.format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[10][1]),Integer.parseInt(Specifiche_old.recordD[10][1].toString()) + Integer.parseInt(Specifiche_old.recordD[10][2].toString())).trim(), Integer.parseInt(Specifiche_old.recordD[10][2].toString()),1,'0');
	        	    break;
	        	   case 4:
	        	    // The flag becomes 1 only when the slice trims to C, which the Cont. Sep. text
	        	    // placed by imposta_form_quadro_g_sez1 gives if the slice covers just its
	        	    // first character; anything else writes 0.
	        	    if(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[11][1]),Integer.parseInt(Specifiche_old.recordD[11][1]) + Integer.parseInt(Specifiche_old.recordD[11][2])).trim().equals("C")){	
	        	     valore += ControlloCampi.format("1", Integer.parseInt(Specifiche_old.recordD[11][2].toString()),1,'0');	
	        	    }
	        	    else{
	        	     valore += ControlloCampi.format("0", Integer.parseInt(Specifiche_old.recordD[11][2].toString()),1,'0');
	        	    }
	        	    break;
	        	   }	 
	        	 }	
	          }
	          // Pads to 20 rows of 1+8+5+11+1 = 26 characters; with 20 or more elements this loop
	          // adds nothing.
	          for(int i = ElementiLista.getLista_attiva_secondarie().size(); i < 20; i++){
	           valore += ControlloCampi.format("",1,0,' ');//sez FOR
	           valore += ControlloCampi.format("",8,1,'0');//matricola
	           valore += ControlloCampi.format("",5,0,' ');//postazione
	           valore += ControlloCampi.format("",11,1,'0');//riserva
	           valore += ControlloCampi.format("",1,1,'0');//flag	
	          }   	          
	          return valore;	          
		     case 3:
		      int appoi = 0;
		      valore = "";
		      // appoi counts only address entries, since only they produce a row.
		      for (int i = 0; i<ElementiLista.getLista_depositari().size(); i++){
		    	// Elements under 70 characters after trimming are fiscal-code entries, longer ones
		    	// address entries; imposta_form_quadro_e_sez1 builds them as 17 and
		    	// 35+1+5+1+30+1+2+1 = 76 characters.
		    	if(ElementiLista.getLista_depositari().elementAt(i).toString().trim().length()< 70){
		         // Codice Fiscale
		         appo_cf = ControlloCampi.format(ElementiLista.getLista_depositari().elementAt(i).toString().trim(), 16, 0, ' ');
		         // The code is held at exactly 16 characters and repeated in front of each
		         // following address until the next code entry, so one depositary with two
		         // addresses yields two rows with the same code.
		         while(appo_cf.length()<16){
		        	appo_cf +=" ";
		         }
		        }
		        else{
		         // Address fields are split on char 160 in the order indirizzo, cap, comune,
		         // provincia; a missing token leaves the value from the previous address in place.
		         st = new StringTokenizer(ElementiLista.getLista_depositari().elementAt(i).toString(),"\u00a0");
		         if (st.hasMoreTokens())
		        	tmpIndDep = ControlloCampi.format(st.nextToken(), 35, 0, ' ');
		         if (st.hasMoreTokens())
		        	tmpCapDep = ControlloCampi.format(st.nextToken().trim(), 5, 1, '0');
		         if (st.hasMoreTokens())
		        	tmpComuneDep = ControlloCampi.format(st.nextToken(), 30, 0, ' ');
		         if (st.hasMoreTokens())
		        	tmpProvDep = ControlloCampi.format(st.nextToken(), 2, 0, ' ');
		         // Row layout is 1+16+2+5+4+30+35 = 93 characters, with provincia ahead of cap,
		         // unlike the list entry.
		         valore += "A";// Sez
		            valore += appo_cf;//Codice Fiscale
		            valore += tmpProvDep; //Provincia
		            valore += tmpCapDep; //Cap
		            valore += ControlloCampi.format("",4,0,' ');//Filler
		            valore += tmpComuneDep;//Comune
		            valore += tmpIndDep; //Indirizzo 
		           appoi++; 
		        }   
		       }
		      // Pads to 10 rows of 93, 930 characters, the 1407 to 2337 range read back.
		      for(int i = appoi; i < 10; i++){
		              valore += ControlloCampi.format("",1,0,' ');//sez FOR
		              valore += ControlloCampi.format("",16,0,' ');//c.f.
		              valore += ControlloCampi.format("",2,0,' ');//provincia
		              valore += ControlloCampi.format("",5,1,'0');//cap
		              valore += ControlloCampi.format("",4,0,' ');//filler
		              valore += ControlloCampi.format("",30,0,' ');//comune
		              valore += ControlloCampi.format("",35,0,' ');//indirizzo
		             }	        
		      return valore;
	          case 4:
	           // Fills the 220 characters between offsets 2337 and 2557, which
	           // imposta_form_record_D skips when reading.
	           return ControlloCampi.format("0", 220, 1, '0');   
	           case 5:
	            // Each element comes from imposta_form_quadro_e_sez2; spec rows 22, 23 and 21 give
	            // the offset and width of the three fields written after the section mark, in that
	            // order.
	            for(int f = 0; f<ElementiLista.getLista_depositari_luoghi_esteri().size(); f++){
	          	 for (int i = 0; i < 4; i++){
	          	  switch (i){
	          	   case 0:
	          	    valore += "A";
	          	    break;
	          	   case 1:
	          	    valore += ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[22][1]),Integer.parseInt(Specifiche_old.recordD[22][1].toString()) + Integer.parseInt(Specifiche_old.recordD[22][2].toString())), Integer.parseInt(Specifiche_old.recordD[22][2].toString()),0,' ');
	          	    break;
	          	   case 2:
	          	    valore += ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[23][1]),Integer.parseInt(Specifiche_old.recordD[23][1].toString()) + Integer.parseInt(Specifiche_old.recordD[23][2].toString())), Integer.parseInt(Specifiche_old.recordD[23][2].toString()),0,' ');
	          		break;
	          	   case 3:
	          	    valore += ControlloCampi.format(ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(Integer.parseInt(Specifiche_old.recordD[21][1]),Integer.parseInt(Specifiche_old.recordD[21][1].toString()) + Integer.parseInt(Specifiche_old.recordD[21][2].toString())), Integer.parseInt(Specifiche_old.recordD[21][2].toString()),0,' ');
	          		break;
	          	   }	 
	          	 }	
	    	   }
	    	   // Pads to 6 rows of 1+30+30+60 = 121 characters, 726 in all, matching the 2557 to
	    	   // 3283 range.
	    	   for(int i = ElementiLista.getLista_depositari_luoghi_esteri().size(); i < 6; i++){
	    	    valore += ControlloCampi.format("",1,0,' ');//sez
	    	    valore += ControlloCampi.format("",30,0,' ');//stato
	    	    valore += ControlloCampi.format("",30,0,' ');//citta
	    	    valore += ControlloCampi.format("",60,0,' ');//indirizzo
	    	   }   	          
	    	   return valore;
	         default:      
            return valore; 
	    	}
	      }
	    catch (Exception e) {
	        // Any failure, such as an element shorter than a spec slice, drops the whole block: an
	        // empty string is returned and the block adds nothing to the record.
	        e.printStackTrace();
	        System.out.println("EXC: RecordD.scrivi_record_lista_record_D() " +e);
	        return "";
	      }
	 }

	 /**
	  * An occupied row is one whose first (section) character is non-blank. The per-block methods
	  * then read that many rows from the start of the block, so occupied rows must come before
	  * empty ones, which the writer's trailing padding provides. For example, in quadro F the test
	  * looks at offsets 0, 29, 58 and so on up to 841, 30 rows in all.
	  */
	 public static void imposta_form_record_D(){
	       String appo_valore_vettore = "";
	       int cont_byte = 0;
	       int elem = 0;
	       //Quadro F Righe
	       appo_valore_vettore = GestisciApriFile.record_riga_D.substring(17, 887);
	       while(cont_byte < 870){
	          if(appo_valore_vettore.substring(cont_byte, cont_byte + 1).trim().length() != 0){
	            elem += 1;
	          }
	          cont_byte += 29;
	        }
	       if(elem > 0){
	          imposta_form_quadro_f(elem);
	        }
	       //Quadro G Sez1 Righe
	       elem = 0;
	       cont_byte = 0;
	       // 20 rows of 26 characters.
	       appo_valore_vettore = GestisciApriFile.record_riga_D.substring(887, 1407);
	       while(cont_byte < 520){
	          if(appo_valore_vettore.substring(cont_byte, cont_byte + 1).trim().length() != 0){
	            elem += 1;
	          }
	          cont_byte += 26;
	        }
	       if(elem > 0){
	          imposta_form_quadro_g_sez1(elem);
	        }
	       //Quadro E Sez1 Righe
	       cont_byte = 0;
	       elem = 0;
	       // 10 rows of 93 characters.
	       appo_valore_vettore = GestisciApriFile.record_riga_D.substring(1407, 2337);
	       while(cont_byte < 930){
	          if(appo_valore_vettore.substring(cont_byte, cont_byte + 1).trim().length() != 0){
	            elem += 1;
	          }
	          cont_byte += 93;
	        }
	       if(elem > 0){
	          imposta_form_quadro_e_sez1(elem);
	        }
	       //Quadro E Sez2 Righe
	       cont_byte = 0;
	       elem = 0;
	       // Offsets 2337 to 2557 are skipped; 6 rows of 121 characters follow.
	       appo_valore_vettore = GestisciApriFile.record_riga_D.substring(2557, 3283);
	       while(cont_byte < 726){
	          if(appo_valore_vettore.substring(cont_byte, cont_byte + 1).trim().length() != 0){
	            elem += 1;
	          }
	          cont_byte += 121;
	        }
	       if(elem > 0){
	          imposta_form_quadro_e_sez2(elem);
	        } 
	   }
	 /**
	  * Each row becomes one lista_cf_soci_rappresentanti entry: the fiscal code, then R (char 82)
	  * if the flag slice trims to 1 or a space otherwise, then the 3-character carica, each
	  * followed by char 160. Slices use spec widths while cont_byte moves by fixed amounts, so
	  * spec rows 4 to 6 must hold 16, 1 and 3 for each slice to cover exactly its field.
	  */
	 public static void imposta_form_quadro_f(int elem){
	        String appo_valore_vettore = "";
	        // cont_byte is never reset between rows, so before row i it sits at 17 + 29·i.
	        int cont_byte = 17;
	        for(int i = 0; i<elem;i++){
	           for(int j = 0; j<5; j++){
	             switch(j){
	                case 0:  //FOR
	                  cont_byte +=1;
	                  break;
	                case 1:  //matricola
	                  cont_byte +=8;
	                  break;
	                case 2:  //C.F.
	                  appo_valore_vettore = new StringBuilder(String.valueOf(appo_valore_vettore)).append(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[4][2].toString()))).append((char)160).toString();
	                  cont_byte +=16;
	                  break;
	                case 3:  //Flag
	                  if(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[5][2].toString())).trim().equals("1")){
	                    appo_valore_vettore = new StringBuilder(String.valueOf(appo_valore_vettore)).append((char)82).append((char)160).toString();
	                  }
	                  else{
	                    appo_valore_vettore = new StringBuilder(String.valueOf(appo_valore_vettore)).append((char)32).append((char)160).toString();
	                  }
	                  cont_byte +=1;
	                  break;
	                case 4:  //Carica Sociale chi non Rappres
	                  appo_valore_vettore = new StringBuilder(String.valueOf(appo_valore_vettore)).append(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[6][2].toString()))).append((char)160).toString();
	                  cont_byte +=3;
	                  break;
	             }
	            }
	           ElementiLista.getLista_cf_soci_rappresentanti().addElement(appo_valore_vettore);
	           appo_valore_vettore = "";
	         }
	      }
	 /**
	  * Rebuilds lista_attiva_secondarie entries as postazione, a space and char 160, the
	  * 11-character riserva and char 160, then a 10-character flag text: 29 characters per entry.
	  * scrivi_record_lista_record_D reads them back through spec offsets.
	  */
	 public static void imposta_form_quadro_g_sez1(int elem){
	       String appo_valore_vettore = "";
	       int cont_byte = 887;
	       for(int i = 0; i<elem;i++){
	         for(int j = 0; j<5; j++){
	           switch(j){
	             case 0:  //FOR
	               cont_byte +=1;
	               break;
	             case 1:  //matricola
	               cont_byte +=8;
	               break;
	             case 2:  //POSTAZIONE FILLER 
	               // Assigning here rather than appending starts each entry afresh.
	               appo_valore_vettore= new StringBuilder(String.valueOf(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[9][2].toString())))).append(' ').append((char)160).toString();
	               cont_byte +=5;
	               break;
	             case 3:  //Riserva 
	               // A riserva slice that ControlloCampi.zeri accepts shows as 11 blanks;
	               // otherwise it goes through Descrizione_Campi_form.sostituisci_0_intesta and is
	               // formatted to 11 characters.
	               if(!ControlloCampi.zeri(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[10][2].toString())))){
	                 appo_valore_vettore = new StringBuilder(String.valueOf(appo_valore_vettore)).append(ControlloCampi.format(Descrizione_Campi_form.sostituisci_0_intesta(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[10][2].toString()))), 11, 0, ' ')).append((char)160).toString();
	                }
	               else{
	                 appo_valore_vettore = new StringBuilder(String.valueOf(appo_valore_vettore)).append(ControlloCampi.format("", 11, 0, ' ')).append((char)160).toString();
	               }
	               cont_byte +=11;
	               break;
	             case 4:  //flag Controllante senza Filler
	               // Unlike quadro F, the flag slice is compared with 1 untrimmed; both outcomes
	               // are 10 characters, so entries keep a fixed width.
	               if(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[11][2].toString())).equals("1")){
	                 appo_valore_vettore= new StringBuilder(String.valueOf(appo_valore_vettore)).append("Cont. Sep.").toString();
	               }
	               else{
	                 appo_valore_vettore= new StringBuilder(String.valueOf(appo_valore_vettore)).append("          ").toString();
	               }
	               cont_byte +=1;
	               break;
	             }
	         }
	         ElementiLista.getLista_attiva_secondarie().addElement(appo_valore_vettore);
	       }     
	     }
	 /**
	  * Each row adds up to two lista_depositari entries. The first is its fiscal code plus char
	  * 160, skipped when it matches the previous row's code. The second is an address entry of
	  * indirizzo, cap, comune and provincia, each with char 160. Consecutive rows of one
	  * depositary thus give one code followed by several addresses, the shape case 3 of
	  * scrivi_record_lista_record_D reads.
	  */
	 public static void imposta_form_quadro_e_sez1(int elem){
	      String appo_valore_vettore = "";
	      String appo_cf = "";
	      String prov  = "";
	      String comune = "";
	      String cap = "";
	      String indirizzo = "";
	      int cont_byte = 1407;
	      for(int i = 0; i<elem;i++){
	        for(int j = 0; j<7; j++){
	          switch(j){
	            case 0: //FOR
	              cont_byte +=1;
	              break;
	            case 1:  //C.F./P.IVA
	              appo_valore_vettore= new StringBuilder(String.valueOf(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[13][2].toString())))).append((char)160).toString();
	              // String.trim keeps char 160, but both sides carry it, so equal codes still
	              // compare equal; appo_cf starts empty, so the first row's code is always added.
	              if(!appo_cf.trim().equals(appo_valore_vettore.trim()))
	                ElementiLista.getLista_depositari().addElement(appo_valore_vettore);
	              appo_cf = appo_valore_vettore;
	              cont_byte +=16;
	              break;
	            case 2:  //provincia
	              prov = new StringBuilder(String.valueOf(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[14][2].toString())))).append((char)160).toString();
	              cont_byte +=2;
	              break;
	            case 3:  //cap
	              cap = GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[15][2].toString()));
	              // A cap that ControlloCampi.zeri accepts shows as 5 blanks.
	              if(ControlloCampi.zeri(cap)){
	                cap = new StringBuilder(String.valueOf(ControlloCampi.format("", 5, 0, ' '))).append((char)160).toString();
	              }
	              else{
	                cap = new StringBuilder(String.valueOf(cap)).append((char)160).toString();
	              }
	              cont_byte +=5;
	              break;
	            case 4:  //Filler
	              cont_byte +=4;
	              break;
	            case 5:  //Comune
	              comune = new StringBuilder(String.valueOf(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[17][2].toString())))).append((char)160).toString();
	              cont_byte +=30;
	              break;
	            case 6:  // indirizzo
	              indirizzo = new StringBuilder(String.valueOf(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[18][2].toString())))).append((char)160).toString();
	              cont_byte +=35;
	              break;      
	          }
	        }
	        // The entry's field order differs from the row's, because the writer's tokenizer
	        // expects indirizzo first.
	        ElementiLista.getLista_depositari().addElement(new StringBuilder().append(indirizzo).append(cap).append(comune).append(prov).toString());
	      }
	    }
	 /**
	  * Each row becomes one lista_depositari_luoghi_esteri entry of indirizzo, citta and stato,
	  * each followed by char 160. Rows are read one after another from offset 2557 in steps of
	  * 121, and slice widths come from spec rows 23, 22 and 21 while the strides stay fixed at 30,
	  * 30 and 60.
	  */
	 public static void imposta_form_quadro_e_sez2(int elem){
		String citta = "";
	    String stato = "";
	    String indirizzo = "";
	    int cont_byte = 2557;
	    for(int i = 0; i<elem;i++){
	      for(int j = 0; j<4; j++){
	        switch(j){
	          case 0: //FOR
	            cont_byte +=1;
	            break;
	          case 1:  //Citta
	            citta = new StringBuilder(String.valueOf(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[23][2].toString())))).append((char)160).toString();
	            cont_byte +=30;
	            break;
	          case 2:  //Stato
	            stato = new StringBuilder(String.valueOf(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[22][2].toString())))).append((char)160).toString();
	            cont_byte +=30;
	            break;
	          case 3:  // indirizzo
	            indirizzo = new StringBuilder(String.valueOf(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte + Integer.parseInt(Specifiche_old.recordD[21][2].toString())))).append((char)160).toString();
	            cont_byte +=60;
	            break;      
	        }
	      }
	      ElementiLista.getLista_depositari_luoghi_esteri().addElement(new StringBuilder().append(indirizzo).append(citta).append(stato).toString());
	    }
	  }
}
