/*
 * Splits the fixed-width row held in GestisciApriFile.record_riga_D into its repeating sections
 * and turns each filled occurrence into a display string added to an ElementiLista list.
 * imposta_form_record_D is the entry point: for each section it counts the slots that look filled,
 * then calls that section's method with the count. Each section method reads that many slots from
 * the start of its section. A byte cursor is advanced by a local array of column widths, while the
 * substring lengths come from Specifiche_old.recordD[k][2], and fields are joined with
 * non-breaking spaces (NBSP). The row must be at least 3283 characters long or substring throws.
 */
package it.zallavo.anag.variazioneAA9.RecodFile;

import it.zallavo.anag.variazioneAA9.form.Descrizione_Campi_form;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.form.GestisciApriFile;
import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;
import it.zallavo.anag.variazioneAA9.formatocampi.Specifiche_old;

public class RecordD_old {

	
	/**
	 * Section bounds and slot sizes are: F 17–887 as 30 slots of 29, G 887–1407 as 20 of 26, E-1
	 * 1407–2337 as 10 of 93, H 2337–2557 as 20 fields of 11, and E-2 2557–3283 as 6 of 121. The
	 * count includes every filled slot wherever it lies, and the called method then reads that
	 * many slots starting from the first one.
	 */
	public static void imposta_form_record_D(){
		String appo_valore_vettore="";
		int cont_byte=0;
		int elem=0;

		
		//QUADRO F - Soci Rappresentanti
		appo_valore_vettore= GestisciApriFile.record_riga_D.substring(17,887);
		while(cont_byte < 870){
			// occorrenza presente se il primo carattere non e' vuoto
			if (appo_valore_vettore.substring(cont_byte,cont_byte+1).trim().length()!=0)
				elem++;
			cont_byte=cont_byte+29;
		}
		// A section with no filled slot calls nothing, so its list gets no entries.
		if (elem>0)
			imposta_form_quadro_f(elem);
		
		
		//QUADRO G - 1
		elem=0;
		cont_byte=0;
		appo_valore_vettore= GestisciApriFile.record_riga_D.substring(887,1407);
		while(cont_byte < 520){
			// occorrenza presente se il primo carattere non e' vuoto
			if (appo_valore_vettore.substring(cont_byte,cont_byte+1).trim().length()!=0)
				elem++;
			cont_byte=cont_byte+26;
		}
		if (elem>0)
			imposta_form_quadro_g_sez1(elem);
		
		
		//QUADRO E - 1
		cont_byte=0;
		elem=0;
		appo_valore_vettore= GestisciApriFile.record_riga_D.substring(1407,2337);
		while(cont_byte < 930){
			// occorrenza presente se il primo carattere non e' vuoto
			if (appo_valore_vettore.substring(cont_byte,cont_byte+1).trim().length()!=0)
				elem++;
			cont_byte=cont_byte+93;
		}
		if (elem>0)
			imposta_form_quadro_e_sez1(elem);
		
		
		//QUADRO E - 2
		cont_byte=0;
		elem=0;
		appo_valore_vettore= GestisciApriFile.record_riga_D.substring(2557,3283);
		while(cont_byte < 726){
			// occorrenza presente se il primo carattere non e' vuoto
			if (appo_valore_vettore.substring(cont_byte,cont_byte+1).trim().length()!=0)
				elem++;
			cont_byte=cont_byte+121;
		}
		if (elem>0)
			imposta_form_quadro_e_sez2(elem);

		
		// quadro h
		cont_byte=0;
		elem=0;
		// Quadro H lies between the two E sections in the row but is checked last; each section
		// writes its own list, so this order does not change the output.
		appo_valore_vettore= GestisciApriFile.record_riga_D.substring(2337,2557);
		while(cont_byte < 220){
			// occorrenza presente se il campo non e' tutto zeri
			if (! FormatValue.zeri(appo_valore_vettore.substring(cont_byte,cont_byte+11).trim()))
				elem++;
			cont_byte=cont_byte+11;
		}
		if(elem>0)
			imposta_form_quadro_h(elem);
	}
	
	
	
	public static void imposta_form_quadro_f(int elem){
		int i, j ;
		String appo_valore_vettore="" ;
		String tipo_com="";

		// The five columns cover 27 bytes of each 29-byte slot, so the reset at the end of each
		// occurrence skips the 2 remaining bytes.
		int cont_byte=17;
		//vettore indicante le lunghezze delle colonne del quadro f
		int [] colonne=new int [5];
		colonne[0]=1; //tipo comunicazione
		colonne[1]=8; //non utilizzato
		colonne[2]=16;//codice fiscale
		colonne[3]=1; //flag (1 = R)
		colonne[4]=1; //ultimo campo
		
		
		for (i=0; i< elem; i++){ //controllo per numero di occorrenze
			for (j=0;j<colonne.length;j++){ //controllo per colonne di una singola occorrenza
				switch(j){
				//primo elemento
				case 0:{ 
					tipo_com=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[3][2].toString())) + '\u00a0';
					if (tipo_com.equals("A"))
						tipo_com="ACQUISIZIONE";
					else
						tipo_com="CHIUSURA";
					cont_byte=cont_byte+colonne[j];
					break;
				}

				case 1:{ 
					cont_byte=cont_byte+colonne[j];
					break;
				}
				
				case 2:{ 
					// Each occurrence yields the codice fiscale + NBSP + flag + NBSP + the trimmed
					// last field + NBSP.
					appo_valore_vettore=appo_valore_vettore + GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[4][2].toString())) + '\u00a0';
					cont_byte=cont_byte+colonne[j];
					break;
				}
				
				case 3:{ 
					// A flag of "1" shows as "R"; anything else becomes a single space so the
					// following column keeps its position.
					if (GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[5][2].toString())).trim().equals("1"))
						appo_valore_vettore=appo_valore_vettore +  "R" + '\u00a0';
					else
						appo_valore_vettore=appo_valore_vettore + " " + '\u00a0';
					cont_byte=cont_byte+colonne[j];
					break;
				}
				//ultimo elemento
				case 4:{ 
					appo_valore_vettore=appo_valore_vettore + GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[6][2].toString())).trim() + '\u00a0';
					cont_byte=cont_byte+colonne[j];
					break;
				}

				}
				
			}
			ElementiLista.getLista_cf_soci_rappresentanti().addElement(appo_valore_vettore);
			appo_valore_vettore="";
			// ogni occorrenza occupa 29 byte: riparte dall'inizio della successiva
			cont_byte=17+(i+1)*29;
		}
	}
	
	public static void imposta_form_quadro_g_sez1(int elem){
		int i, j ;
		String appo_valore_vettore="" ;
		String tipo_com="";
		String data="";

		// Here the five widths add up to 26, the slot size, so the cursor reaches the next slot
		// without a reset.
		int cont_byte=887;
		//vettore indicante le lunghezze delle colonne del quadro g
		int [] colonne=new int [5];
		colonne[0]=1; //tipo comunicazione
		colonne[1]=8; //data
		colonne[2]=5; //codice
		colonne[3]=11; //campo numerico
		colonne[4]=1; //flag "Cont. Sep." (1 = si)
		
		for (i=0; i< elem; i++){ //controllo per numero di occorrenze
			for (j=0;j<colonne.length;j++){ //controllo per colonne di una singola occorrenza
				switch(j){
				//primo elemento
				case 0:{ 
					tipo_com=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[7][2].toString()));
					cont_byte=cont_byte+colonne[j];
					break;
				}
				// seconda colonna
				case 1:{
					// The date is kept apart and only appended at the end of the entry, after the
					// flag.
					data = FormatValue.barra_data(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+colonne[j]), false);
					cont_byte=cont_byte+colonne[j];
					break;
				}
				
				case 2:{ 
					appo_valore_vettore=appo_valore_vettore + GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[9][2].toString())) + " \u00a0";
					cont_byte=cont_byte+colonne[j];
					break;
				}
				
				case 3:{ 
					// An all-zero amount is shown as 11 blanks; otherwise sostituisci_0_intesta is
					// applied and the result is formatted to width 11, so every row keeps the same
					// column width.
					if (! FormatValue.zeri(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[10][2].toString())).trim()))
						appo_valore_vettore=appo_valore_vettore +  FormatValue.format(Descrizione_Campi_form.sostituisci_0_intesta(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[10][2].toString()))), 11, 0, ' ') + '\u00a0';
					else
						appo_valore_vettore=appo_valore_vettore + FormatValue.format("", 11, 0, ' ') + '\u00a0';
					cont_byte=cont_byte+colonne[j];
					break;
				}
				//ultimo elemento
				case 4:{ 
					// The 10 spaces match the length of "Cont. Sep." and keep the date column
					// aligned.
					if (GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[11][2].toString())).equals("1"))
						appo_valore_vettore=appo_valore_vettore + "Cont. Sep.";
					else
						appo_valore_vettore=appo_valore_vettore + "          ";
					cont_byte=cont_byte+colonne[j];
					break;
				}

				}
				
			}
			// The entry order differs from the byte order: type, code, amount, flag, then the date
			// read from the second column.
			ElementiLista.getLista_attiva_secondarie().addElement(tipo_com + '\u00a0' + appo_valore_vettore + '\u00a0' + data);
			appo_valore_vettore="";
		}
	}
	
	public static void imposta_form_quadro_e_sez1(int elem){
		int i, j ;
		String appo_valore_vettore="" ;
		String tmp_tipo_com="";
		String tipo_com="";
		String appo_cf="";
		//informazioni per costruire l'indirizzo
		String prov="";
		String comune="";
		String cap="";
		String indirizzo="";
		// Widths 1+16+2+5+4+30+35 total 93, the slot size, so one pass of the column loop moves
		// the cursor to the next slot.
		int cont_byte=1407;
		//vettore indicante le lunghezze delle colonne del quadro e
				int [] colonne=new int [7];
				colonne[0]=1; //tipo comunicazione
				colonne[1]=16; //codice fiscale
				colonne[2]=2; //sigla provincia
				colonne[3]=5; //cap
				colonne[4]=4; //non utilizzato
				colonne[5]=30; //comune 
				colonne[6]=35; //indirizzo
				for (i=0; i< elem; i++){ //controllo per numero di occorrenze
					for (j=0;j<colonne.length;j++){ //controllo per colonne di una singola occorrenza
						switch(j){
						case 0:{ 
							tipo_com=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[12][2].toString())) ;
							cont_byte=cont_byte+colonne[j];
							// chiusura senza provincia
							if (tipo_com.trim().charAt(0)=='C' && GestisciApriFile.record_riga_D.substring(cont_byte+16,cont_byte+16+Integer.parseInt(Specifiche_old.recordD[14][2].toString())).trim().length()==0)
								tmp_tipo_com="CHIUSURA";
							else
								tmp_tipo_com="        ";
							break;
						}
						//codice fiscale
						case 1:{
							appo_valore_vettore=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[13][2].toString())) ;
							// appo_cf holds the previous occurrence's code, so consecutive
							// occurrences with the same code share one header line and only add
							// address lines. Padding to 75 plus the NBSP gives 76 characters, the
							// length of an address line when the fields have the colonne widths
							// (35+5+30+2 plus four NBSPs), so the status text lines up.
							if (! appo_cf.trim().equals(appo_valore_vettore.trim())){
								while(appo_valore_vettore.length()<75)
									appo_valore_vettore=appo_valore_vettore+" ";
								ElementiLista.getLista_depositari().addElement(appo_valore_vettore + '\u00a0' + tmp_tipo_com);
							}
							//ultimo cf
							appo_cf=appo_valore_vettore.trim();
							cont_byte=cont_byte+colonne[j];
							break;
						}
						//provincia
						case 2:{
							prov=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[14][2].toString())) + '\u00a0';
							cont_byte=cont_byte+colonne[j];
							break;
						}
						case 3:{
							cap=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[15][2].toString()));
							if (FormatValue.zeri(cap))
								cap=FormatValue.format("", 5, 0, ' ') + '\u00a0';
							else
								cap=cap + '\u00a0';
							cont_byte=cont_byte+colonne[j];
							break;
						}
						case 4:{
							cont_byte=cont_byte+colonne[j];
							break;
						}
						case 5:{
							comune=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[17][2].toString())) + '\u00a0';
							cont_byte=cont_byte+colonne[j];
							break;
						}
						case 6:{
							indirizzo=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[18][2].toString())) + '\u00a0';
							cont_byte=cont_byte+colonne[j];
							break;
						}

						}
						
						
						}
					// inizio scrittura indirizzo 
					if ((indirizzo.trim().length() + comune.trim().length() + prov.trim().length())>3){
						if (tipo_com.trim().toUpperCase().charAt(0)=='A')
							ElementiLista.getLista_depositari().addElement(indirizzo + cap + comune + prov + "ACQUISIZIONE");
						else
							ElementiLista.getLista_depositari().addElement(indirizzo + cap + comune + prov + "CHIUSURA    ");
					}
					//fine parte indirizzo
				}
	}

	public static void imposta_form_quadro_e_sez2(int elem){
		int i, j ;
		String citta="" ;
		String stato ="";
		String indirizzo="";
		String tipo_com="";
		int cont_byte=2557;
		//vettore indicante le lunghezze delle colonne del quadro e
				int [] colonne=new int [4];
				colonne[0]=1; //tipo comunicazione
				colonne[1]=30; //citta
				colonne[2]=30; //stato
				colonne[3]=60; //indirizzo
				for (i=0; i< elem; i++){ //controllo per numero di occorrenze
					for (j=0;j<colonne.length;j++){ //controllo per colonne di una singola occorrenza
						switch(j){
						//primo elemento
						case 0:{ 
							tipo_com=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[20][2].toString())) ;
							if (tipo_com.trim().equals("A"))
								tipo_com="ACQUISIZIONE";
							else
								tipo_com="CHIUSURA";
							cont_byte=cont_byte+colonne[j];
							break;
						}
						case 1:{
							// Specifiche_old rows 23, 22 and 21 give the lengths of città, stato
							// and indirizzo, while the entry lists indirizzo first, then città,
							// stato and the type.
							citta=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[23][2].toString())) + '\u00a0';
							cont_byte=cont_byte+colonne[j];
							break;
						}
						case 2:{
							stato=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[22][2].toString())) + '\u00a0';
							cont_byte=cont_byte+colonne[j];
							break;
						}
						case 3:{
							indirizzo=GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+Integer.parseInt(Specifiche_old.recordD[21][2].toString())) + '\u00a0';
							cont_byte=cont_byte+colonne[j];
							break;
						}
						}
					}
						//scrivi record in lista
						ElementiLista.getLista_depositari_luoghi_esteri().addElement(indirizzo + citta + stato + tipo_com);
						
					}
	}
	
	
	public static void imposta_form_quadro_h(int elem){
		int i=0;
		int cont_byte=0;
		
		cont_byte=2337;
		for (i=0;i< elem; i++){
			// Each 11-character field is added as read, without the trimming or the zero check
			// used when counting.
			ElementiLista.getLista_quadro_H().addElement(GestisciApriFile.record_riga_D.substring(cont_byte,cont_byte+11));
			cont_byte=cont_byte+11;
		}
	}

	
}
