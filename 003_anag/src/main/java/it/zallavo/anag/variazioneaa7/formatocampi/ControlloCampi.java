/*
 * Validates the fields of a Swing data-entry form before saving, and supplies string helpers for
 * padding, zero-filling and date formatting. record_campi_form lists each form field key with its
 * length, description and mandatory flag, and hashComponentiForm maps those keys to the live
 * components. controlloSalva starts the pass: controllaRecord walks the record rows, matches each
 * one to a row of Specifiche.recordB, reads the component value and calls controlloCampo.
 * controlloCampo applies presence and cross-field rules and passes format checks to
 * controlloFormali. A failing check calls impostaErrore, which moves focus to the offending
 * component and shows a warning dialog, and the pass stops at that first failure.
 */
package it.zallavo.anag.variazioneaa7.formatocampi;

import PacCodFisc.U1DateSogei;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;
import it.zallavo.anag.variazioneaa7.controlli_form.Carica_Rappresentante;
import it.zallavo.anag.variazioneaa7.controlli_form.Codice_Attivitue0_Gsez2;
import it.zallavo.anag.variazioneaa7.controlli_form.Codice_Fiscale;
import it.zallavo.anag.variazioneaa7.controlli_form.Commercio_Elettronico;
import it.zallavo.anag.variazioneaa7.controlli_form.Natura_Giuridica;
import it.zallavo.anag.variazioneaa7.controlli_form.Quadro_D;
import it.zallavo.anag.variazioneaa7.controlli_form.Titolarita_Immobile;
import it.zallavo.anag.variazioneaa7.form.AggingiListener;
import it.zallavo.anag.variazioneaa7.form.ElementiLista;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * All members are static, so the component map and the record table are shared by every caller in
 * the JVM.
 */
public class ControlloCampi {


	/**
	 * Keyed by the codes in column 0 of record_campi_form, such as "B21". The checks cast the
	 * looked-up value to JTextField, IntegerField, JComboBox or JCheckBox, so each key used must
	 * map to a component of the matching type. A missing key gives null, and the following method
	 * call on it throws NullPointerException.
	 */
	public static Hashtable hashComponentiForm = new Hashtable();
	
	/**
	 * Each row is {component key, field length, description, flag}. A flag of "O" makes
	 * controlloCampo treat the field as mandatory, while a blank flag takes the optional path.
	 * Date fields take three consecutive rows (day, month, year), and the date checks rely on that
	 * by reading rows indice+1 and indice+2. Row order is also the order in which fields are
	 * checked, so it decides which error the user sees first.
	 */
	public static String record_campi_form[][]={            
            {"B1","2","Data dichiarazione","O"}               //numero_giorni=2
           ,{"B2","2","Data dichiarazione","O"}               //numero_mesi=2
           ,{"B3","4","Data dichiarazione","O"}                 //numero_anni=4

           ,{"B98","11","Codice fiscale societ\u00e0","O"}           //cod_soc
           ,{"B4","11","Partita IVA","O"}                       //piva

           /* dati societa */
           ,{"B12","150","Denominazione","O"}                    //denominazione
           ,{"B14","2","Natura giuridica","O"}                  //natura_giuridica
           ,{"B15","15","Sigla"," "}                         //sigla
           ,{"B16","15","N. identificazione IVA estero"," "} //num_id_iva_estero
           ,{"B17","35","Indirizzo sede legale","O"}             //ind_sede_leg
           ,{"B18","1","Scritture contabili sede legale"," "} //presso_sede_leg
           ,{"B19","5","Cap sede legale"," "}                 //cap_sede_leg
           ,{"B20","45","Comune sede legale","O"}                //com_sede_leg
           ,{"B21","2","Provincia sede legale","O"}              //prov_sede_leg
           ,{"B22","35","Indirizzo domicilio fiscale"," "}    //ind_dom_fiscale
           ,{"B23","1","Scritture contabili domicilio fiscale"," "}         //presso_dom_fiscale
           ,{"B24","5","Cap domicilio fiscale"," "}           //cap_dom_fiscale
           ,{"B25","45","Comune domicilio fiscale"," "}       //com_dom_fiscale
           ,{"B26","2","Provincia sede legale"," "}           //prov_dom_fiscale 
           ,{"B27","6","Codice attivit\u00e0","O"}   //codice_attivita

           /* altri dati attivita'*/
           ,{"B28","11","Volume d'affari"," "}          //volume_affari
           ,{"B29","1","Acquisti intracomunitari di beni di cui all'art. 60-bis"," "}     //acquisti_intracomunitari
           ,{"B30","35","Indirizzo luogo di esercizio"," "}        //ind_luogo_eser
           ,{"B31","1","Scritture contabili luogo di esercizio"," "} //presso_luogo_eser
           ,{"B32","5","Cap luogo di esercizio"," "}      //cap_luogo_eser
           ,{"B33","45","Comune luogo di esercizio"," "}  //com_luogo_eser
           ,{"B34","2","Provincia luogo di esercizio"," "}   //prov_luogo_eser

           /* commercio elettronico */

           ,{"B35","125","Indirizzo web"," "}             //ind_web
           ,{"B36","1","Sito web proprio"," "}               //sito_web_proprio
           ,{"B37","1","Sito web ospitante"," "}              //sito_web_ospitante
           ,{"B38","125","Internet service provider"," "}   //internet_service_provider
           ,{"B13","1","Casella cessazione commercio elettronico"," "}     //cessazione_commercio_elettron

           /* rappresentante */

           ,{"B39","16","Codice fiscale rappresentante"," "}                    //cf_rappresentante 
           ,{"B40","2","Carica rappresentante"," "}                 //carica_rappresentante

           ,{"B5","2","Data inizio procedimento rapprensentante"," "} //data_proc_formal
           ,{"B6","2","Data inizio procedimento rapprensentantee"," "} //data_proc_formal2
           ,{"B7","4","Data inizio procedimento rapprensentante"," "} //data_proc_formal3

           ,{"B41","40","Cognome rappresentante"," "}              //cognome_rappresentante
           ,{"B42","40","Nome rappresentante"," "}                 //nome_rappresentante
           ,{"B43","2","Data di nascita rappresentante"," "}  //data_nasc_rappresentante
           ,{"B44","2","Data di nascita rappresentante"," "}  //data_nasc_rappresentante2
           ,{"B45","4","Data di nascita rappresentante"," "}  //data_nasc_rappresentante3
           ,{"B47","45","Comune nascita rappresentante"," "}           //comune_nasc_rappresentante
           ,{"B48","2","Provincia nascita rappresentante"," "}            //prov_nasc_rappresentante

           /* quadro d */

           ,{"B49","2","Tipo rapporto - Quadro D"," "}          //tipo_rappBIS
           ,{"B8","1","Casella PL"," "}           //PL

           /* quadri compilati */
           ,{"B50","0","btn_quadro_e_sez1"," "}    //quadro_e_sez1
           ,{"B51","0","btn_quadro_e_sez2"," "}     //quadro_e_sez2
           ,{"B52","0","btn_quadro_f"," "}             //quadro_f
           ,{"B53","0","btn_quadro_g_sez1"," "}    //quadro_g_sez1
           ,{"B54","0","btn_quadro_g_sez2"," "}    //quadro_g_sez2

           /* quinta sezione */
           ,{"B80","11","Casella quadri compilati - A"," "}          //quadro_a_comp
           ,{"B81","11","Casella quadri compilati - B"," "}          //quadro_b_comp
           ,{"B82","11","Casella quadri compilati - C"," "}          //quadro_c_comp
           ,{"B83","11","Casella quadri compilati - D"," "}          //quadro_d_comp
           ,{"B84","11","Casella quadri compilati - E"," "}          //quadro_e_comp
           ,{"B85","11","Casella quadri compilati - F"," "}          //quadro_f_comp
           ,{"B86","11","Casella quadri compilati - G"," "}          //quadro_g_comp
           ,{"B87","11","Casella quadri compilati - H"," "}          //quadro_h_comp

           /* fine quinta sezione */

           /* sesta sezione */
           ,{"B88","2","Data di sottoscrizione","O"}        //data_sott
           ,{"B89","2","Data di sottoscrizione","O"}        //data_sott2
           ,{"B90","4","Data di sottoscrizione","O"}        //data_sott3
           ,{"B91","16","Codice fiscale dichiarante","O"}   //cf_sott
           ,{"B92","16","Codice fiscale intermediario"," "}   //cf_caf
           ,{"B93","5","Numero iscrizione CAF"," "}             //num_ri_caf
           ,{"B94","1","Impegno a trasmettere in via telematica"," "} //impegno_a_trasmettere
           ,{"B95","2","Data dell'impegno"," "}                  //data_impegno
           ,{"B96","2","Data dell'impegno"," "}                  //data_impegno2
           ,{"B97","4","Data dell'impegno"," "}                  //data_impegno3
           /* fine sesta sezione */
           
            /*-------------------liste--------------------*/
            
            ,{"B100","4","Lista CF - quadro D"," "}            
            ,{"B101","4","Lista PI - quadro D"," "}
            
           , {"B103", "16", "Identificativo produttore software", " "}

      };             
	
	/**
	 *Funzione per fare il padding della stringa.
	 *Input: stringa da padizzare
	 */
	public static void spaziatura(String valore) {
		String valoreNew = new String("");		
		// Builds a copy with a space between every pair of characters, so "ABC" becomes "A B C";
		// substring(0,1) throws on an empty string.
		valoreNew = valore.substring(0,1);
		for(int i = 1; i <valore.length();i++) {
			valoreNew = valoreNew + " ";
			valoreNew += valore.substring(i,i+1);
		}	
		valore=valoreNew;
	}
	
	/**
	 * Controllo che la data indicata non sia successiva alla data odierna.
	 * @param matriceRecord
	 * @param indiceRecord
	 * @return
	 */

	public static boolean controllaDataOdierna(String matriceRecord[][],int indiceRecord){
		// Today's day, month and year come from three separate Calendar instances; Calendar.MONTH
		// is zero-based, hence the +1.
		Integer giornoSys = new Integer(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		Integer meseSys = new Integer(Calendar.getInstance().get(Calendar.MONTH)+1);
		Integer annoSys = new Integer(Calendar.getInstance().get(Calendar.YEAR));
		// The day, month and year components are read from three consecutive rows starting at
		// indiceRecord, so the caller must pass the index of the day row.
		Object campoGiorno = (Object)hashComponentiForm.get(matriceRecord[indiceRecord][0]);
		Object campoMese = (Object)hashComponentiForm.get(matriceRecord[indiceRecord+1][0]);
		Object campoAnno = null;
		campoAnno = (Object)hashComponentiForm.get(matriceRecord[indiceRecord+2][0]);

		// The comparison goes year, then month, then day, and each later step runs only when the
		// earlier parts are equal, so the error lands on the component where the date first passes
		// today. aggiungiZeri only pads short input, so a year typed as "5" becomes "05" and
		// parses to 5. Non-numeric text makes parseInt throw NumberFormatException.
		if(Integer.parseInt(aggiungiZeri(((IntegerField)campoAnno).getText(),2)) > annoSys.intValue()) {
			impostaErrore(matriceRecord,campoAnno,matriceRecord[indiceRecord][2] + " successiva a quella odierna",2);
			return false;
		}else if((Integer.parseInt(aggiungiZeri(((IntegerField)campoAnno).getText(),2)) == annoSys.intValue()) && (Integer.parseInt(((JTextField)campoMese).getText()) > meseSys.intValue())){
			impostaErrore(matriceRecord,campoMese,matriceRecord[indiceRecord][2] + " successiva a quella odierna",2);
			return false;
		}else if((Integer.parseInt(aggiungiZeri(((IntegerField)campoAnno).getText(),2)) == annoSys.intValue()) && (Integer.parseInt(((JTextField)campoMese).getText()) == meseSys.intValue()) && (Integer.parseInt(((JTextField)campoGiorno).getText()) > giornoSys.intValue())){
			impostaErrore(matriceRecord,campoGiorno,matriceRecord[indiceRecord][2] + " successiva a quella odierna",2);
			return false;
		}
		return true;
	}
	
	/**
	 * Controllo che la stringa sia composta solo da zeri
	 * @param stringa
	 * @return true se la stringa contiene solo zeri - false se vuota o altrimenti
	 */
	public static boolean zeri(String stringa) {
		// Empty input returns false, so callers can tell "nothing typed" apart from "zero-filled".
		if(stringa.length()==0)
			return false;

		char[] sChar= new char[stringa.length()];
		sChar= stringa.toCharArray();

		// Stops at the first character that is not '0'; spaces count as non-zero, so " 000"
		// returns false unless the caller trims first.
		for (int j=0; j < stringa.length(); j++){
			if (sChar[j] != '0')
				return false;
		}
		return true;
	}
	
	/**
	 * Concatena le partite iva (blocchi da 11 caratteri) non composte da soli zeri.
	 * @param partite iva
	 * @return stringa con le sole piva impostate
	 */
	public static String prendiPivaImpostate(String pi){
		String piva = "";
		// An input made only of zeros yields the empty string at once.
		if(zeri(pi))
			return piva;
		int p=0;
		// Walks 30 consecutive 11-character blocks (p is the block start, l its end, up to 330)
		// and appends each block that is not all zeros. The input must be at least 330 characters
		// long, or substring throws. For example, if blocks 1 and 3 are non-zero and the rest are
		// zero-filled, the result is those two blocks joined, 22 characters long.
		for(int l=11;l<=(11*30) ;l+=11){
			if(zeri(pi.substring(p,l)))	
				p+=11;
			else{
				piva = piva + pi.substring(p,l);
				p+=11;
			}
		}
		return piva;
	}
	
	/**
	 * Controllo campo vuoto
	 * @param stringa
	 * @return true se campo vuoto - false se non vuoto
	 */
	public static boolean campovuoto(String txt_fld) {

		// Whitespace-only text counts as empty because of trim; a null argument throws
		// NullPointerException.
		if(txt_fld.trim().length()==0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Aggiunge zeri a sinistra fino a raggiungere la lunghezza indicata.
	 * @param String fld
	 * @return String 
	 */
	public static String aggiungiZeri(String campo,int lenght) {
		// Prepends one '0' per missing character, so aggiungiZeri("7",2) gives "07". Input already
		// at or beyond the length is returned unchanged and is not truncated.
		for(int i = campo.length();i<lenght;i++) {
			campo ="0".concat(campo);
		}
		return campo;
	}
	
	/**
	 * Funzione per fare il padding della stringa.
	 * Input: stringa da padizzare - length - valore di padding - carattere da aggiungere
	 * @param String da padizzare
	 * @param length
	 * @param  valore di padding (0=sinistra - 1=destra)
	 * @return stringa padizzata
	 */
    public static String format(String valore, int lunghezza, int allineamento, char filler) {
			String out = null;
			int len = valore.length();
			
			// Values at least lunghezza long are cut to their first lunghezza characters, and
			// shorter ones are padded with filler to exactly lunghezza.
			if(len < lunghezza) {
				out = new String(valore);
				
				// An allineamento of 0 appends the fillers after the value, so
				// format("AB",5,0,'*') gives "AB***". Any other value prepends them, giving
				// "***AB".
				if (allineamento == 0) {
					for (int i = len; i < lunghezza; i++)
						out = out + filler;
					return out;
				}

				for (int i = len; i < lunghezza; i++)
					out = filler + out;

				return out;				
			}else{
				out = valore.substring(0,lunghezza);
				return out;
			}			
	}

	/**
	 * Controlli formali sui componenti del form in base al relativo tracciato record.
	 * @param indice
	 * @param indiceSpecifiche
	 * @param matriceRecord
	 * @param oggetto
	 * @return boolean
	 */
	public static boolean controlloFormali(int indice,int indiceSpecifiche,String matriceRecord[][],Object oggetto){
		char c = 'z'; 
		Object campoMese = null,campoAnno = null;
		// The format code in column 4 of the matching Specifiche.recordB row selects the check.
		// Its first character picks the case below, and for dates and codes the second character
		// refines it. Column 5 supplies the description used in messages. A character that matches
		// no case passes.
		c = Specifiche.recordB[indiceSpecifiche][4].toString().charAt(0);
		switch(c){
		//campi data
		case 'D':
			// Only the day field (second character 'G') validates the whole date; the month and
			// year rows fall through because they are checked with their day row. Day and month
			// are zero-padded to two digits and joined with the year, so day "7" and month "3"
			// become "0703" followed by the year text, which is passed to
			// U1DateSogei.controlloData.
			if(Specifiche.recordB[indiceSpecifiche][4].toString().charAt(1)=='G'){
				campoMese = (Object)hashComponentiForm.get(matriceRecord[indice+1][0]);
				campoAnno = (Object)hashComponentiForm.get(matriceRecord[indice+2][0]);
				if(!U1DateSogei.controlloData(aggiungiZeri(((IntegerField)oggetto).getText().trim(),2)+aggiungiZeri(((IntegerField)campoMese).getText().trim(),2)+aggiungiZeri(((IntegerField)campoAnno).getText().trim(),2),false)){						
					impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5] + " formalmente errata",2);
					return false;
				}
				// A date that is formally valid must also not lie after today;
				// controllaDataOdierna reports its own error.
				if(!controllaDataOdierna(matriceRecord,indice))
					return false;
			}
			break;
		case 'C':	
			// For code fields, the second character chooses among activity code, personal tax
			// code, representative tax code and company code; any other character falls to the
			// default length-based check.
			switch(Specifiche.recordB[indiceSpecifiche][4].toString().charAt(1)){
			/*codice attivita'*/
			case 'A':
				// Activity codes must be exactly 6 characters after trimming and must contain no
				// backslash.
				if(((JTextField)oggetto).getText().trim().length()!=6){
					impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);
					return false;
				}
				if(!ControlloCampi.checkNonAmmessi(((JTextField)oggetto).getText().trim())){
					impostaErrore(matriceRecord,oggetto,"Presente carattere non ammesso nel campo "+ Specifiche.recordB[indiceSpecifiche][5],2);
					return false;
				}
				break;
			/*codice fiscale Persona Fisica*/
			case 'P':
				// An 11-character value is checked as a numeric personal code, and any other
				// length as an uppercased alphanumeric one.
				if(((JTextField)oggetto).getText().trim().toUpperCase().length()==11){
					if(!Codice_Fiscale.numerico_PF(aggiungiZeri(((JTextField)oggetto).getText().trim(),11))){
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);						
						return false;
					}
				}else{		
					if(!Codice_Fiscale.alfanumerico_PF(((JTextField)oggetto).getText().trim().toUpperCase())){
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);						
						return false;
					}
				}
				break;
				/*codice_fiscale Persona Fisica - Persona Non Fisica*/
			case 'R':
				// An 11-character representative code may be of either kind. If it passes the
				// non-personal numeric check, the role in B40 must also pass
				// controlla_carica_1610; otherwise it must pass the personal numeric check. Other
				// lengths must pass the alphanumeric personal check, and each path that gets
				// through ends with the backslash check.
				if(((JTextField)oggetto).getText().trim().toUpperCase().length()==11){
					if(Codice_Fiscale.numerico_PNF(aggiungiZeri(((JTextField)oggetto).getText().trim(),11))){
						if(!Carica_Rappresentante.controlla_carica_1610(((JTextField)hashComponentiForm.get("B40")).getText().trim())){
							impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);
							return false;
						}						
					}else{
						if(!Codice_Fiscale.numerico_PF(aggiungiZeri(((JTextField)oggetto).getText().trim(),11))){
							impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);
							return false;							
						}						
					}					
				}else{
					
					if(!Codice_Fiscale.alfanumerico_PF(((JTextField)oggetto).getText().trim().toUpperCase())){
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);						
						return false;
					}
				}
				if(!ControlloCampi.checkNonAmmessi(((JTextField)oggetto).getText().trim())){
					impostaErrore(matriceRecord,oggetto,"Presente carattere non ammesso nel campo "+ Specifiche.recordB[indiceSpecifiche][5],2);						
					return false;
				}
				
				break;

			case 'S':

				// A shorter input is first left-padded with zeros to 11 characters. Its characters
				// 8 to 10 (substring 7..10) equal to "888" are rejected before the numerico_PNF
				// check runs.
				String cod_comune=(aggiungiZeri(((JTextField)oggetto).getText().trim(),11)).substring(7,10);
				if(cod_comune.equals("888")){
					impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);
					return false;
				}

				if(!Codice_Fiscale.numerico_PNF(aggiungiZeri(((JTextField)oggetto).getText().trim(),11))){
					impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);						
					return false;
				}
				break;

			default:	
				//codice fiscale Quadro D
				switch(((JTextField)oggetto).getText().trim().length()){
				case 11:
					if(!(Codice_Fiscale.numerico_PF(((JTextField)oggetto).getText().trim())) && !(Codice_Fiscale.numerico_PNF(((JTextField)oggetto).getText().trim()))){
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);						
						return false;							
					}
					break;
				default:
					if(!(Codice_Fiscale.alfanumerico_PF(((JTextField)oggetto).getText().trim()))){
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);						
						return false;
					}
					break;
				}
			}
			break;

			/* partita iva */
		case 'P':
			
			// A VAT number must be exactly 11 characters after trimming, and any other length is
			// an error at once. Characters 8 to 10 equal to "888" are rejected, and then
			// Codice_Fiscale.p_iva decides.
			if(((JTextField)oggetto).getText().trim().length()==11){
				String cod_comune=(aggiungiZeri(((JTextField)oggetto).getText().trim(),11)).substring(7,10);
				if(cod_comune.equals("888")){
					impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);
					return false;
				}
				if(!Codice_Fiscale.p_iva(((JTextField)oggetto).getText().trim())){
					impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);						
					return false;
				}
			}else{
				impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);						
				return false;
			}
			break;

		case 'R':
			String valore = "";
			// A checkbox becomes "1" when ticked or a single space when not, so controlla_valore
			// sees the same kind of one-character text as from a field; other components give
			// their trimmed text.
			if(oggetto instanceof JCheckBox){
				if(((JCheckBox)oggetto).isSelected())
					valore="1";
				else valore = " ";
			}else{
				valore = ((JTextField)oggetto).getText().trim();
			}
			// The first characters of columns 6, 7 and 8 of the spec row are passed as extra
			// parameters, together with the current role from ElementiLista. The message shown is
			// the one Carica_Rappresentante leaves in getSms_errore.
			if(!Carica_Rappresentante.controlla_valore(valore,ElementiLista.getCarica_rappresentante(),Specifiche.recordB[indiceSpecifiche][6].toString().charAt(0),Specifiche.recordB[indiceSpecifiche][7].toString().charAt(0),Specifiche.recordB[indiceSpecifiche][8].toString().charAt(0),Specifiche.recordB[indiceSpecifiche][5].toString())){
				impostaErrore(matriceRecord,oggetto,Carica_Rappresentante.getSms_errore(),2);
				return false;
			}
			break;

		case 'W'://indirizzo web

			// The web-address check reads B36, B37 and B35 straight from the map, whichever
			// component oggetto is, and any error is shown on oggetto.
			if(!(Commercio_Elettronico.controlla_ind_web(((CheckEtichetta)hashComponentiForm.get("B36")).isSelected(),((CheckEtichetta)hashComponentiForm.get("B37")).isSelected(),((TextInput)hashComponentiForm.get("B35")).getText().trim()))){
				impostaErrore(matriceRecord,oggetto,Commercio_Elettronico.getSms_errore(),2);
				return false;
			}
			if(!ControlloCampi.checkNonAmmessi(((JTextField)oggetto).getText().trim())){
				impostaErrore(matriceRecord,oggetto,"Presente carattere non ammesso nel campo "+ Specifiche.recordB[indiceSpecifiche][5],2);						
				return false;
			}
			break;

			/* titolarita' immobile */			
		case 'T':
			// controlla takes no arguments here; the text then scanned for backslashes comes from
			// oggetto, which must be a JTextField.
			if(!(Titolarita_Immobile.controlla())){
				impostaErrore(matriceRecord,oggetto,Titolarita_Immobile.getSms_errore(),2);
				return false;
			}
			if(!ControlloCampi.checkNonAmmessi(((JTextField)oggetto).getText().trim())){
				impostaErrore(matriceRecord,oggetto,"Presente carattere non ammesso nel campo "+ Specifiche.recordB[indiceSpecifiche][5],2);						
				return false;
			}
			break;
			/* Natura Giuridica */
		case 'G':
			// Legal nature in B14 is checked against the province of the registered office in B21,
			// both read from the map.
			if(!(Natura_Giuridica.ctrl_residente(((JTextField)hashComponentiForm.get("B14")).getText().trim(),((JTextField)hashComponentiForm.get("B21")).getText().trim(),Specifiche.recordB[indiceSpecifiche][5]))){
				impostaErrore(matriceRecord,oggetto,Natura_Giuridica.getSms_errore(),2);
				return false;
			}
			if(!ControlloCampi.checkNonAmmessi(((JTextField)oggetto).getText().trim())){
				impostaErrore(matriceRecord,oggetto,"Presente carattere non ammesso nel campo "+ Specifiche.recordB[indiceSpecifiche][5],2);						
				return false;
			}
			break;
			/* Quadro D*/			
		case 'L':
			// Quadro_D.ctrl_liste checks the lists as a whole, and no backslash check follows in
			// this case.
			if(!(Quadro_D.ctrl_liste())){
				impostaErrore(matriceRecord,oggetto,Quadro_D.getSms_errore(),2);
				return false;
			}
			break; 
			/* Quadri compilati */
		case 'Q':
			// Column 15's first character names the section, and the checkbox must be ticked
			// exactly when quadro_compilato reports that section as filled. For 'A', which is
			// always reported filled, an unticked box gives "Selezionare ..."; for 'H' with an
			// empty list, a ticked box gives "... non compilato".
			if(quadro_compilato(Specifiche.recordB[indiceSpecifiche][15].toString().charAt(0))){
				if(!((JCheckBox)oggetto).isSelected()){
					impostaErrore(matriceRecord,oggetto,"Selezionare " + Specifiche.recordB[indiceSpecifiche][5],2);						
					return false;
				}
			}else{
				if(((JCheckBox)oggetto).isSelected()){
					impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5] + " non compilato",2);						
					return false;
				}
			}
			break;
			
		case 'S'://controlli formali
		
			// Plain fields get only the backslash check.
			if(!ControlloCampi.checkNonAmmessi(((JTextField)oggetto).getText().trim())){
				impostaErrore(matriceRecord,oggetto,"Presente carattere non ammesso nel campo "+ Specifiche.recordB[indiceSpecifiche][5],2);						
				return false;
			}
		
			break;
		}
		return true;
	}

	/**
	 * Controllo dei campi del form
	 * @param Record del form
	 * @param Oggetto generico da controllare
	 * @return boolean,la procedura e l'impostazione degli errori e stata demandata ad altri metodi.
	 */	
	public static boolean controllaRecord(String matriceRecord[][],Object oggetto){	
		String valoreTmp = "";
		// For each form row, every Specifiche.recordB row with the same key is processed, and
		// valoreTmp holds the trimmed, uppercased value of the component.
		for(int i=0;i< matriceRecord.length; i++){
			oggetto = (Object)hashComponentiForm.get(matriceRecord[i][0]);
			for(int k = 0;k<Specifiche.recordB.length;k++){
				if(Specifiche.recordB[k][0].equals(matriceRecord[i][0])){

					// Checkboxes map to "1" or "0", so they are never empty for controlloCampo's
					// presence checks. A JComboBox with no selection would throw on toString.
					if(oggetto instanceof JTextField)
						valoreTmp = ((JTextField)oggetto).getText().toString().trim().toUpperCase();
					else if(oggetto instanceof JComboBox)
						valoreTmp = ((JComboBox)oggetto).getSelectedItem().toString().trim().toUpperCase();
					else if(oggetto instanceof JCheckBox){
						//per i quadri da compilare con la tecnica della check
						//imposta nel valore temporaneo 1 per indicare il quadro selezionato altrimenti 0
						if(((JCheckBox)oggetto).isSelected())
							valoreTmp="1";
						else valoreTmp = "0";
					}
					// The first failing field ends the pass and leaves focus and the dialog on
					// that field.
					if(!controlloCampo(oggetto,matriceRecord,i,k,valoreTmp))
						return false;
					// While the secondary-activity list is non-empty, it is rechecked after each
					// matched field, so a list error surfaces on whichever field is being
					// processed at that moment.
					if(ElementiLista.getLista_attiva_secondarie().size()>0){
						if(!Codice_Attivitue0_Gsez2.ctr_cod_att_secondario(ElementiLista.getLista_attiva_secondarie())) {
							impostaErrore(matriceRecord,oggetto,Codice_Attivitue0_Gsez2.getSms_errore(),2);	
							((JComponent)oggetto).requestFocus();
							return false;
						}							
					}
				}				
			}
		}		
		return true;
	}
	
	/**
	 * Metodo di popolamento degli errori sul form.
	 * @param campoErrato
	 * @param descrizione dell'errore
	 */
	public static void impostaErrore(String record[][],Object campoErrato,String desccampo,int tipoErrore){
		// Focus moves to the faulty component before the dialog opens, which makes it the focused
		// field when the user dismisses the warning. A tipoErrore of 0 wraps desccampo as
		// "Impostare il campo ...", 1 as "Campo ... errato", and 2 shows it unchanged; any other
		// value only moves focus. campoErrato must be a JComponent.
		AggingiListener.focusOff((JComponent)campoErrato);
		((JComponent)campoErrato).requestFocus();			
		switch(tipoErrore){
		case 0: JOptionPane.showConfirmDialog(null,"Impostare il campo "+ desccampo,"Attenzione",JOptionPane.DEFAULT_OPTION,JOptionPane.WARNING_MESSAGE,null);break;			
		case 1: JOptionPane.showConfirmDialog(null,"Campo ".concat(desccampo).concat(" errato"),"Attenzione",JOptionPane.DEFAULT_OPTION,JOptionPane.WARNING_MESSAGE,null);break;			
		case 2: JOptionPane.showConfirmDialog(null,desccampo,"Attenzione",JOptionPane.DEFAULT_OPTION,JOptionPane.WARNING_MESSAGE,null);break;			
		default:break;
		}                  
	}	

	/**
	 * Esegue il controllo dei campi del form <b>record_campi_form</b> 
	 * @boolean boolean
	 * 
	 */
	public static boolean controlloSalva(FrmPrincipale frmPrincipale){
		Object campo = null;
		// Runs the whole validation over record_campi_form and returns the result of
		// controllaRecord.
		if(controllaRecord(record_campi_form,campo))
			return true;
		
		return false;
	}
	
	
	
	/**
	 * Controllo del generico campo del form in base alla descrizione del tracciato record.
	 * @oggetto componente grafica del form da verificare
	 * @matriceRecord campi del form
	 * @indice record di @matriceRecord contente il componente del form preso in esame
	 * @indiceSpecifiche indice del tracciato record
	 * @valoreCampo contenuto del componente epreso in esame
	 * @return boolean
	 */
	public static boolean controlloCampo(Object oggetto,String[][] matriceRecord,int indice,int indiceSpecifiche,String valoreCampo){
		Object oggetto2 = null;		
		Vector valoriconfronto = new Vector();
		// A blank flag in column 3 of the form row sends the field down the optional path. Any
		// other flag makes it mandatory: empty is an error, and a filled value goes straight to
		// controlloFormali.
		if(campovuoto(matriceRecord[indice][3])){
			//controlla la desinenza opzionale se non specificata
			for(int index = 6;index<14;index++){
				oggetto2 = (Object)hashComponentiForm.get(Specifiche.recordB[indiceSpecifiche][index]);
				if(oggetto2 instanceof JTextField){
					if(!((((JTextField)oggetto2).getText().trim()).equals(Specifiche.recordB[indiceSpecifiche][index+8])))
						valoriconfronto.add( ((JTextField)oggetto2).getText());
				}else if(oggetto2 instanceof JComboBox){
					if(!((((JComboBox)oggetto2).getSelectedItem().toString()).trim().equals(Specifiche.recordB[indiceSpecifiche][index+8])))
						valoriconfronto.add( ((JComboBox)oggetto2).getSelectedItem().toString().trim());
				}else if(oggetto2 instanceof JCheckBox){
					if(((JCheckBox)oggetto2).isSelected())
						valoriconfronto.add("");
				}else if(oggetto2 instanceof JList){
					if(((JList)oggetto2).getModel().getSize()!=0){
						valoriconfronto.add("");
					};
				}
			}
			//controllo data procedimento rapprensentante 	
			if(Specifiche.recordB[indiceSpecifiche][0].equals("B5")){
				if(!Carica_Rappresentante.data_inizio_procedimento(aggiungiZeri(((JTextField)oggetto).getText().trim(),2)+aggiungiZeri(((JTextField)hashComponentiForm.get("B6")).getText().trim(),2)+aggiungiZeri(((JTextField)hashComponentiForm.get("B7")).getText().trim(),2),((JTextField)hashComponentiForm.get("B40")).getText().trim())){
					impostaErrore(matriceRecord,oggetto,Carica_Rappresentante.getSms_errore(),2);
					return false;	
				}
			}
			
			// When province B21 is "EE" and the comune in B20 is found by stato_UE, B16 must be
			// filled. With any other province, B16 must be blank or all zeros.
			if(matriceRecord[indice][0].equals("B16")){
				//se la sede legale e' stata indicata per uno stato UE il campo non puo' essere vuoto
				if(((JTextField)hashComponentiForm.get("B21")).getText().trim().equalsIgnoreCase("EE")){
					if(stato_UE(((JTextField)hashComponentiForm.get("B20")).getText().trim().toUpperCase()) && campovuoto(valoreCampo)){
						impostaErrore(matriceRecord,oggetto,"Impostare il campo " + Specifiche.recordB[indiceSpecifiche][5] +" per lo stato della sede legale estera indicata",2);	
						return false;
					}
				}else if(!(campovuoto(valoreCampo) || ControlloCampi.zeri(valoreCampo.trim()))){
					impostaErrore(matriceRecord,oggetto,"Non impostare il campo " + Specifiche.recordB[indiceSpecifiche][5] + " per la sede legale indicata",2);	
					return false;
				}
			}

			// An empty optional field becomes required as soon as any related component is set.
			if(campovuoto(valoreCampo) && valoriconfronto.size()>0){
				impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],0);						
				return false;
			}
			valoriconfronto.removeAllElements();			
		}else{
			//	controlla obbligatorieta'
			if(campovuoto(valoreCampo)){
				impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],0);
				((JComponent)oggetto).requestFocus();
				return false;
			}
			// Mandatory non-empty fields return after controlloFormali and so skip every
			// cross-field rule further down, such as the cap and domicile checks.
			if(!(controlloFormali(indice,indiceSpecifiche,matriceRecord,oggetto))){
				return false;
			}
			return true;
		}
		//controlli formali sui campi (saltati per i campi vuoti, tranne WI e RC)
		if((campovuoto(valoreCampo.trim()) && !Specifiche.recordB[indiceSpecifiche][4].equals("WI") && !Specifiche.recordB[indiceSpecifiche][4].equals("RC")) || controlloFormali(indice,indiceSpecifiche,matriceRecord,oggetto)){
				//cap per societa' estere
				if(matriceRecord[indice][0].equals("B19")){
					// isNumeric2 accepts an empty string, so an empty cap passes here and is
					// judged by the next two checks. Empty is an error unless B21 is "EE", and a
					// filled cap is an error when B21 is "EE".
					if(!isNumeric2(valoreCampo)){
						impostaErrore(matriceRecord,oggetto,"Inserire solo caratteri numerici nel campo Cap della sede legale.", 2);
						return false;
					}
					if(campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B21")).getText().trim().equalsIgnoreCase("EE")){
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],0);
						return false;
					}
					if(!valoreCampo.trim().equals("") && ((JTextField)hashComponentiForm.get("B21")).getText().trim().equalsIgnoreCase("EE")){
						impostaErrore(matriceRecord,oggetto,"Non inserire il Cap della sede legale",2);						
						return false;
					}
				}
				if(matriceRecord[indice][0].equals("B32")){
					if(!isNumeric2(valoreCampo)){
						impostaErrore(matriceRecord,oggetto,"Inserire solo caratteri numerici nel campo Cap del luogo di esercizio.", 2);
						return false;
					}
					// An empty cap for the place of business is an error unless province B34 is
					// "EE" or the role in B40 is "6", "06", "10" or blank.
					if(campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B34")).getText().trim().equalsIgnoreCase("EE") && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("6") && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("06")&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("10") && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("")){						
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],0);
						return false;
					}
					// If any of cap, address B30, comune B33 or province B34 is filled while the
					// cap is empty, the cap is required unless B34 is "EE" or B40 is "6", "06" or
					// "10". In this rule a blank B40 gives no exemption.
					if((!valoreCampo.trim().equals("") || !((JTextField)hashComponentiForm.get("B30")).getText().trim().equals("") || !((JTextField)hashComponentiForm.get("B33")).getText().trim().equals("")  || !((JTextField)hashComponentiForm.get("B34")).getText().trim().equals("")) && (campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B34")).getText().trim().equalsIgnoreCase("EE") && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("6") && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("06")&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("10"))){
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],0);
						return false;
					}
				}
				// Address, comune and province of the place of business (B30, B33, B34) share one
				// rule. An empty field is required once any other member of the group B30, B32,
				// B33, B34 is filled, unless B40 is "6", "06" or "10". Unlike the cap rule, B34
				// being "EE" gives no exemption.
				if(matriceRecord[indice][0].equals("B30")){
					if((!(valoreCampo.trim().equals("") && ((JTextField)hashComponentiForm.get("B32")).getText().trim().equals("") && ((JTextField)hashComponentiForm.get("B33")).getText().trim().equals("")  && ((JTextField)hashComponentiForm.get("B34")).getText().trim().equals(""))) && (campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("6") && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("06")&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("10"))){
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],0);
						return false;
					}
				}
				if(matriceRecord[indice][0].equals("B33")){
					if((!(valoreCampo.trim().equals("") && ((JTextField)hashComponentiForm.get("B30")).getText().trim().equals("") && ((JTextField)hashComponentiForm.get("B32")).getText().trim().equals("")  && ((JTextField)hashComponentiForm.get("B34")).getText().trim().equals(""))) && (campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("6") && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("06")&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("10"))){
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],0);
						return false;
					}
				}
				if(matriceRecord[indice][0].equals("B34")){
					if((!(valoreCampo.trim().equals("") && ((JTextField)hashComponentiForm.get("B30")).getText().trim().equals("") && ((JTextField)hashComponentiForm.get("B33")).getText().trim().equals("")  && ((JTextField)hashComponentiForm.get("B32")).getText().trim().equals(""))) && (campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("6") && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("06")&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("10"))){
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],0);
						return false;
					}
				}
				//formalismi se presente carica rappresentante
				if(matriceRecord[indice][0].equals("B40") && campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B39")).getText().trim().equals("")){
					impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],0);
					return false;
				}
				// Unless B21 is "EE", address B22, cap B24, comune B25 and province B26 must all
				// be empty; when it is "EE", they must all be filled. Errors on B24 to B26 are
				// shown on those components rather than on oggetto.
				if(matriceRecord[indice][0].equals("B22")){
					//obbligo domicilio fiscale
					if(!((JTextField)hashComponentiForm.get("B21")).getText().trim().equalsIgnoreCase("EE")){
						if(!valoreCampo.trim().equals("")){
							impostaErrore(matriceRecord,oggetto,"Non indicare l'indirizzo del domicilio fiscale per sede legale in Italia ",2);
							return false;
						}
						if(!((JTextField)hashComponentiForm.get("B24")).getText().trim().equals("")){//cap 
							impostaErrore(matriceRecord,hashComponentiForm.get("B24") ,"Non indicare il cap del domicilio fiscale per sede legale in Italia ",2);
							return false;
						}
						if(!((JTextField)hashComponentiForm.get("B25")).getText().trim().equals("")){//comune
							impostaErrore(matriceRecord,hashComponentiForm.get("B25") ,"Non indicare il comune del domicilio fiscale per sede legale in Italia ",2);
							return false;
						}
						if(!((JTextField)hashComponentiForm.get("B26")).getText().trim().equals("")){//provincia
							impostaErrore(matriceRecord,hashComponentiForm.get("B26") ,"Non indicare la provincia del domicilio fiscale per sede legale in Italia ",2);
							return false;
						}
					}

					if(((JTextField)hashComponentiForm.get("B21")).getText().trim().equalsIgnoreCase("EE")){
						if(valoreCampo.trim().equals("")){
							impostaErrore(matriceRecord,oggetto,"Inserire l'indirizzo del domicilio fiscale per sede legale all'estero",2);
							return false;
						}
						if(((JTextField)hashComponentiForm.get("B24")).getText().trim().equals("")){//cap 
							impostaErrore(matriceRecord,hashComponentiForm.get("B24") ,"Inserire il cap del domicilio fiscale per sede legale all'estero",2);
							return false;
						}
						if(((JTextField)hashComponentiForm.get("B25")).getText().trim().equals("")){//comune
							impostaErrore(matriceRecord,hashComponentiForm.get("B25") ,"Inserire il comune del domicilio fiscale per sede legale all'estero",2);
							return false;
						}
						if(((JTextField)hashComponentiForm.get("B26")).getText().trim().equals("")){//provincia
							impostaErrore(matriceRecord,hashComponentiForm.get("B26") ,"Inserire la provincia del domicilio fiscale per sede legale all'estero",2);
							return false;
						}
					}
				}


				//condizioni sul cap del domicilio fiscale
				if(matriceRecord[indice][0].equals("B24")){
					// Non-numeric text is rejected only when the field is not blank.
					if(!isNumeric2(valoreCampo) && !(valoreCampo.trim().equals("")) ){
						impostaErrore(matriceRecord,oggetto,"Inserire solo caratteri numerici nel campo Cap del domicilio fiscale.", 2);
						return false;
					}
				}
				//condizioni sui volumi d'affari
				if(matriceRecord[indice][0].equals("B28")){
					// Reads B28 straight from the map; blank text passes, and anything else must
					// be all digits.
					if(!isNumeric2( ((JTextField)hashComponentiForm.get("B28")).getText() ) && !(((JTextField)hashComponentiForm.get("B28")).getText().trim().equals("")) ){
						impostaErrore(matriceRecord,oggetto,Specifiche.recordB[indiceSpecifiche][5],1);		
						return false;
					}
				}	
				
				//controllo del cap nei luoghi dei depositari
				if(matriceRecord[indice][0].equals("B85")){
					// Each depositary entry is a fixed-layout string, and only entries exactly 88
					// characters long are examined: cap at 36..41, province at 73..75, type at
					// 76..77. An entry of type "A" with a blank cap and a province other than "EE"
					// is an error.
					String cap ="";
					String provincia ="";
					String tipo_comunicazione = "";
					String luogoQuadroG ="";
					//controllo cap per depositari	
				if(ElementiLista.getLista_depositari().size()>0){	

					for(int i = 0; i<ElementiLista.getLista_depositari().size();i++){
						luogoQuadroG = ElementiLista.getLista_depositari().get(i).toString(); 
						if(luogoQuadroG.length()==88){
							cap = luogoQuadroG.substring(36,41);
							provincia = luogoQuadroG.substring(73,75);
							tipo_comunicazione = luogoQuadroG.substring(76,77);
							if(cap.trim().equals("") && !provincia.trim().equalsIgnoreCase("EE") && tipo_comunicazione.trim().equalsIgnoreCase("A")){//cap 
								impostaErrore(matriceRecord,oggetto,"Impostare il campo CAP nella sezione depositari e luoghi s.c.",2);
								return false;
							}
					}
				}
				
				}
				}
				
				
				
				if(matriceRecord[indice][0].equals("B86")){
					//controllo cap
					String cap ="";
					String provincia ="";
					String tipo_comunicazione = "";
					String luogoQuadroG ="";
					 if(ElementiLista.getLista_luoghi_quadroG().size()>0){
					for(int i = 0; i<ElementiLista.getLista_luoghi_quadroG().size();i++){
						 luogoQuadroG = ElementiLista.getLista_luoghi_quadroG().get(i).toString(); 
						 cap = luogoQuadroG.substring(40,45);
						 provincia = luogoQuadroG.substring(77,79);
						 tipo_comunicazione = luogoQuadroG.substring(0,1);

						 if(cap.trim().equals("") && !provincia.trim().equalsIgnoreCase("EE") && tipo_comunicazione.trim().equalsIgnoreCase("A")){//cap 
						   impostaErrore(matriceRecord,oggetto,"Impostare il campo CAP nella sezione altri luoghi di esercizio attivit\u00e0",2);
							return false;
					}
						 }
					}
				}
				   
		}else{
			// Reached only when controlloFormali returned false, and it has already shown the
			// error.
			return false;
		}			
		return true;
	}	
	
	/**
	 * Ritorna <b>false</b> se la stringa ricevuta contiene anche solo una cifra.
	 * @boolean boolean
	 * 
	 */
    public static boolean isNumeric(String valore_campo){

 	   // Returns false at the first digit and true otherwise, so "ABC" gives true and "A1" gives
 	   // false.
 	   for(int c=0; c<valore_campo.trim().length(); c++){
 	   if (Character.isDigit(valore_campo.charAt(c))) 
 		   return false;

 	   }
 	  return true;

    }
    
	/**
	 * Controllo che la stringa ricevuta sia interamente numerica.
	 * @boolean boolean
	 * 
	 */
    public static boolean isNumeric2(String valore_campo){

  	   // Trims, then requires every character to be a digit; an empty or blank string returns
  	   // true, so callers add separate emptiness checks.
  	   for(int c=0; c<valore_campo.trim().length(); c++){
  	   if (!Character.isDigit(valore_campo.trim().charAt(c))) 
  		   return false;

  	   }
  	  return true;

     }
    
	/**
	 * Controlla se la stringa indica un paese appartenente alla comunita' europea.
	 * @boolean boolean
	 * 
	 */
	public static boolean stato_UE(String stato){
        // Compares case-insensitively against each trimmed entry of FrmPrincipale.StatiCEE; a name
        // with no match returns false.
        for(int i=0;i<FrmPrincipale.StatiCEE.length;i++)  if(FrmPrincipale.StatiCEE[i].trim().equalsIgnoreCase(stato))return true;
        return false;
    }
	
	/**
	 * Verifica se il quadro indicato risulta compilato
	 * @boolean boolean
	 * 
	 */	
    public static boolean  quadro_compilato(char id_quadro){

        boolean quadro_comp=false;

        // Sections A and B always count as filled, and C needs a representative tax code or role.
        // D to H each need at least one entry in their ElementiLista lists. Any other character
        // returns false.
        switch(id_quadro){

 	   case 'A':quadro_comp=true;break;
 	   case 'B':quadro_comp=true;break;
 	   case 'C':if(ElementiLista.getCf_rappresentante().trim().length()!=0 || ElementiLista.getCarica_rappresentante().trim().length()!=0) quadro_comp=true;break;
		case 'D':if(ElementiLista.getLista_cf_quadro_d().size()>0 || ElementiLista.getLista_piva_quadro_d().size()>0) quadro_comp=true;break;
 	   case 'E':if(ElementiLista.getLista_depositari().size()>0 || ElementiLista.getLista_depositari_luoghi_esteri().size()>0) quadro_comp=true;break;
 	   case 'F':if(ElementiLista.getLista_cf_soci_rappresentanti().size()>0)quadro_comp=true;break;
 	   case 'G':if(ElementiLista.getLista_attiva_secondarie().size()>0 || ElementiLista.getLista_luoghi_quadroG().size()>0) quadro_comp=true;break;
 	   case 'H':if(ElementiLista.getLista_quadro_H().size()>0)quadro_comp=true;break;

       default: break;
        }

       return quadro_comp;
    }
    
	/**
	 * Funzione per fare il padding della stringa.
	 * Input: stringa da padizzare - length - formato del padding
	 * @param String da padizzare
	 * @param length
	 * @param  valore di padding ('N'=sinistra - 'A'=destra)
	 * @return stringa padizzata
	 */	
    public static String formatta_AN_NU(String valore,int lunghezza,char formato) {        
        String out = null;
        int len = valore.length();
        
        // Input as long as lunghezza or longer is cut to lunghezza, whatever the format.
        if(len >= lunghezza){
        	out = valore.substring(0,lunghezza);
        	return out;
        }

        out = new String(valore);
        	// 'A' pads with spaces on the right, so "12" to length 5 gives "12   ", and 'N' pads
        	// with zeros on the left, giving "00012". Any other format returns the value unpadded
        	// and still shorter than lunghezza.
        	switch (formato){
        	case 'A'://spazio
        		for (int i = len; i < lunghezza; i++)
        			out = out+' ';	
        		break;
        	case 'N'://zero
        		for (int i = len; i < lunghezza; i++)
        			out = '0' + out;
        		break;
        	default:
        		break;
        	}
        	return out;
    }
    
    /**
	 * Toglie o aggiunge il slash della data
	 * @param data
	 * @param togli
	 * @return stringa
	 */
    public static String barra_data(String data,boolean togli){
        if(togli){
       	 // With togli, text laid out as dd/mm/yyyy loses its slashes by keeping characters 0-1,
       	 // 3-4 and 6 onward, giving ddmmyyyy; blank input gives eight zeros.
       	 if(data.trim().length()!=0) return data.substring(0,2)+data.substring(3,5)+data.substring(6);
       	 else return "00000000";      	 
        }else{

       	 // Without togli, blank input or an all-zero value gives ten spaces, the width of
       	 // dd/mm/yyyy. Otherwise an eight-character ddmmyyyy value gets slashes after the day and
       	 // the month.
       	 if(data.trim().length()==0) return "          ";
       	 else{
       		 if(!zeri(data.trim())) return data.substring(0,2)+"/"+data.substring(2,4)+"/"+data.substring(4,8).trim();
       		 else return "          ";
       	 }
        }
    }  
    
	/**
	 * Controlla che la stringa passata non contenga il carattere backslash
	 * @param valore
	 * @return boolean
	 */
	public static boolean checkNonAmmessi(String valore){
		// Only the backslash is rejected, and an empty string passes.
		for(int i = 0; i<valore.length() ;i++){
			if(valore.charAt(i)=='\\')return false;
				}
		return true;
	}

}
