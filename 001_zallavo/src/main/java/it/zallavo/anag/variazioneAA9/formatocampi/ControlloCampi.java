/*
 * Validates a Swing data-entry form field by field before it is saved, showing a warning dialog
 * and moving focus to the first field that fails. controlloSalva walks record_campi_form through
 * controllaRecord, which pairs each form name with the matching rows of Specifiche.recordB and
 * passes the field's value to controlloCampo. controlloCampo applies the required-field and
 * linked-field rules and then controlloFormali, which dispatches on the type code in column 4 of
 * the specification row. All checks read components through the shared static map
 * hashComponentiForm and list data through ElementiLista, and they report failures through
 * impostaErrore before returning false up the chain.
 */
package it.zallavo.anag.variazioneAA9.formatocampi;

import PacCodFisc.U1CheckDigit;
import PacCodFisc.U1DateSogei;

import it.zallavo.anag.variazioneAA9.controlli_form.CF_titolare_Rappresentante;
import it.zallavo.anag.variazioneAA9.controlli_form.Carica_Rappresentante;
import it.zallavo.anag.variazioneAA9.controlli_form.Caselle_Contribuenti_Regimi;
import it.zallavo.anag.variazioneAA9.controlli_form.Codice_Attivitue0_Gsez2;
import it.zallavo.anag.variazioneAA9.controlli_form.Codice_Fiscale;
import it.zallavo.anag.variazioneAA9.controlli_form.Commercio_Elettronico;
import it.zallavo.anag.variazioneAA9.controlli_form.N_IdentificazioneIVA;
import it.zallavo.anag.variazioneAA9.controlli_form.Quadro_E;
import it.zallavo.anag.variazioneAA9.form.AggingiListener;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9frm.FrmPrincipale;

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
 * All members are static, so the component map and the field table are shared by every caller in
 * the program.
 */
public class ControlloCampi{

/**
 * Maps each field name used in record_campi_form and Specifiche.recordB to its Swing component.
 * The checks cast and call methods on lookups directly, so every name they use must be registered
 * before validation runs.
 */
public static Hashtable	hashComponentiForm= new Hashtable();
	/**
	*<b>record_campi_form</b>:	Matrice contenente per ogni casella,
	<br>				INFORMAZIONI RELATIVE ai campi previsti nel modello
	<br>array[_][0]		nome del campi cosi come e' definito nel modello (es. B1)
	<br>array[_][1]		lunghezza max del campo
	<br>array[_][2]		descrizione del campo
	<br>array[_][3]		se vale O allora il campo è obbligatorio, diversamente è libero
	*/
  public static String[][] record_campi_form={
  		{"B1", "2", "Giorno data dichiarazione", "O"}, 
  		{"B2", "2", "Mese data dichiarazione", "O"}, 
  		{"B3", "4", "Anno data dichiarazione", "O"},
  		{"B141", "11", "Partita IVA", "O"},
  		{"B142", "1", "Casella L", " "},
  		{"B12", "150", "Denominazione", "O"},
  		{"B17", "35", "Indirizzo soggetto non residente", " "},
  		{"B18", "35", "Stato soggetto non residente", " "},
  		{"B16", "15", "N. identificazione IVA estero", " "},
  		{"B27", "6", "Codice attività", "O"},
  		{"B28", "11", "Volume d'affari", " "},
  		{"B29", "1", "Acquisti intracomunitari di beni di cui all'art. 60-bis", " "},
  		{"B30", "35", "Indirizzo luogo di esercizio", " "},
  		{"B31", "1", "Scritture contabili luogo di esercizio", " "},
  		{"B32", "5", "Cap luogo di esercizio", " "},
  		{"B33", "45", "Comune luogo di esercizio", " "},
  		{"B34", "2", "Provincia luogo di esercizio", " "},
  		{"B130", "2", "Regime fiscale agevolato", " "},
  		{"B35", "125", "Indirizzo web", " "},
  		{"B36", "1", "Sito web proprio", " "},
  		{"B37", "1", "Sito web ospitante", " "},
  		{"B38", "125", "Internet service provider", " "},
  		{"B159", "1", "Casella cessazione commercio elettronico", " "},
  		{"B98","16","Codice fiscale titolare", "O"},
  		{"B6", "40", "Cognome titolare"	, " "},
  		{"B5", "40", "Nome titolare", " "},
  		{"B7","2","Giorno data di nascita titolare", " "},
  		{"B8","2","Mese data di nascita titolare", " "},
  		{"B9","4","Anno data di nascita titolare", " "},
  		{"B10","45","Comune nascita titolare", " "}, 
  		{"B11","2","Provincia nascita titolare", " "},
  		{"B22","35","Indirizzo domicilio fiscale", "O"},
  		{"B23","1","Scritture contabili domicilio fiscale", " "},
  		{"B24","5","Cap domicilio fiscale", " "},
  		{"B25","45","Comune domicilio fiscale", "O"},
  		{"B26","2","Provincia domicilio fiscale", "O"},
  		{"B39","16", "Codice fiscale rappresentante", " "},
  		{"B40","2","Carica rappresentante", " "},
  		{"B167","2","Giorno data inizio procedimento rappresentante", " "},
  		{"B168","2","Mese data inizio procedimento rappresentante", " "},
  		{"B169","4","Anno data inizio procedimento rappresentante", " "},
  		{"B160","1","Casella cessazione rappresentante", " "},
		{"B41", "40", "Cognome rappresentante", " "},
  		{"B42", "40", "Nome rappresentante", " "},
  		{"B43","2","Giorno data di nascita rappresentante", " "},
  		{"B44","2","Mese data di nascita rappresentante", " "},
  		{"B45","4","Anno data di nascita rappresentante", " "},
  		{"B47","45","Comune nascita rappresentante", " "}, 
  		{"B48","2","Provincia nascita rappresentante", " "},
  		{"B20", "11", "Codice fiscale società rappresentante fiscale", " "},
  		{"B49","2","Tipo rapporto quadro E", " "},
  		{"B79","1","Casella PL", " "},
  		{"B50","0","btn_quadro_e_sez1", " " },
  		{"B51","0","btn_quadro_e_sez2", " " },
  		{"B52","0","btn_quadro_f", " " },
  		{"B53","0","btn_quadro_g_sez1", " " },
  		{"B54","0","btn_quadro_g_sez2", " " },
  		{"B80", "1", "Casella quadri compilati - A", " "},
  		{"B81", "1", "Casella quadri compilati - B", " "},
  		{"B82", "1", "Casella quadri compilati - C", " "},
  		{"B83", "1", "Casella quadri compilati - D", " "},
  		{"B84", "1", "Casella quadri compilati - E", " "},
  		{"B85", "1", "Casella quadri compilati - F", " "},
  		{"B86", "1", "Casella quadri compilati - G", " "},
  		{"B87", "1", "Casella quadri compilati - H", " "},
  		{"B88","2","Giorno data di sottoscrizione", "O"},		
  		{"B89","2","Mese data di sottoscrizione", "O"},	
  		{"B90","4","Anno data di sottoscrizione", "O"},	
  		{"B91", "16", "Codice fiscale dichiarante", "O"},
  		{"B92", "16", "Codice fiscale intermediario", " "},
  		{"B93", "5", "Numero iscrizione CAF", " "},
  		{"B94", "1", "Impegno a trasmettere in via telematica", " "},
  		{"B95","2","Giorno data dell'impegno", " "},
  		{"B96","2","Mese data dell'impegno", " "},
  		{"B97","4","Anno data dell'impegno", " "},
  		{"B100", "4", "Lista CF - quadro E", " "},
  		{"B101", "4", "Lista PI - quadro E", " "},
  		{"B103","16","Identificativo produttore software", " "}};
  
       /**
        * Builds a copy of valore with one space between each pair of adjacent characters, so "ABC"
        * becomes "A B C". valore must be non-empty, because the first character is taken with
        * substring(0, 1).
        */
       public static void spaziatura (String valore){
			String valoreNew= new String("");
			valoreNew = valore.substring(0, 1);
			for (int i = 1; i< valore.length(); i= i+1){
				valoreNew = valoreNew+" ";
				valoreNew = valoreNew + (valore.substring(i, i+1));
			}
			valore = valoreNew;
	}
  
  	/**
  	*<b>controllaDataOdierna </b>
  	@param array	matrice dei campi
  	@param iarray	indice del primo campo della data (giorno)
  	@return boolean	se maggiore della data odierna: falso <br>
  					altrimenti vero
	*/
	public static boolean controllaDataOdierna(String[][] array, int iarray){
			// Current day, month and year. Calendar.MONTH is zero-based, hence the +1, so January
			// compares as 1.
			Integer giornoSys = new Integer(Calendar.getInstance().get(Calendar.DATE));
			Integer meseSys = new Integer(Calendar.getInstance().get(Calendar.MONTH)+1);
			Integer annoSys = new Integer(Calendar.getInstance().get(Calendar.YEAR));
			// The rows at iarray, iarray+1 and iarray+2 must be day, month and year in that order,
			// as they are in record_campi_form. Their names are the keys into hashComponentiForm.
			Object objectgg = hashComponentiForm.get(array[iarray][0]);
			Object objectmm = hashComponentiForm.get(array[iarray+1][0]);
			Object objectaa = null;
			objectaa = hashComponentiForm.get(array[iarray+2][0]);			
			
			// aa
			if (Integer.parseInt(FormatValue.aggiungiZeri(((IntegerField)objectaa).getText(),2)) > annoSys.intValue()){
				// The message is built from the year row's description minus its first six
				// characters: "Anno data dichiarazione" gives "D" + "ata dichiarazione", so the
				// dialog reads "Data dichiarazione successiva a quella odierna".
				impostaErrore(array, objectaa, "D"+array[iarray+2][2].substring(6)+" successiva a quella odierna",2);
				return false;
			}
			else if (Integer.parseInt(FormatValue.aggiungiZeri(((IntegerField)objectaa).getText(),2)) == annoSys.intValue()){				
				// mm
				if (Integer.parseInt(((JTextField)objectmm).getText()) > meseSys.intValue()){
					impostaErrore(array, objectmm, "D"+array[iarray+2][2].substring(6)+" successiva a quella odierna",2);
					return false;
				}
				else if(Integer.parseInt(FormatValue.aggiungiZeri(((IntegerField)objectaa).getText(),2)) == annoSys.intValue()
					&& Integer.parseInt(((JTextField)objectmm).getText()) == meseSys.intValue()){	
					// gg
					if(Integer.parseInt(((JTextField)objectgg).getText()) > giornoSys.intValue()){
						impostaErrore(array, objectgg, "D"+array[iarray+2][2].substring(6)+" successiva a quella odierna",2);
						return false;
					}
				}
			}
			// Reached when the date is today or earlier, which includes a past year with any month
			// and day.
			return true;
	}

	
	/**
	 * Returns "" at once when FormatValue.zeri accepts campo. Otherwise it cuts campo into thirty
	 * 11-character slices at offsets 0, 11, …, 319 and joins the slices for which FormatValue.zeri
	 * returns false. campo must be at least 330 characters long or substring throws.
	 */
	public static String prendiPivaImpostate(String campo){
		String piva = "";
		if (FormatValue.zeri(campo))
			return "";
		
		for(int p=0,l=11; l<=330; l=l+11,p=p+11){
			if (FormatValue.zeri(campo.substring(p,l)) == false)
				piva = piva + campo.substring(p,l);			
		}
		return piva;
	}
	
	//Controllo se il campo è vuoto
	public static boolean campovuoto(String campo){		
		// A null campo throws. A string of only whitespace counts as empty because trim removes
		// it.
		if (campo.trim().length()==0)
			return true;
		return false;
	}
	
	
	

	/**
	*<b>controlloFormali</b>
	<br>			Controlli formali del campo
	@param iarray	indice matrice record_campi_form
	@param kspecifiche indice array Specifiche.recordB
	@param array	matrice contenente nell'ordine il nome del campo, lunghezza max, descrizione del campo e l'obbligatorieta
	@param componente	componente dell'interfaccia grafica analizzato
	@return boolean	<ul>
					<li>se non supera il controllo formale 			falso:  viene generata gia' l'eccezione</li>
					<li>se diversa da lunghezza						falso: viene generata l'eccezione</li>
					<li>se il controllo formale e' andato a buon fine	vero</li>
</ul>
	*/
	public static boolean controlloFormali(int iarray,int kspecifiche, String[][] array, Object componente){
		char c = 'z';
		Object objectmm= null;
		Object objectaa=null;
		// The first character of column 4 of the specification row is the check type. Its second
		// character selects a variant for D and C, and column 5 supplies the label used in error
		// messages.
		c = Specifiche.recordB[kspecifiche][4].toString().charAt(0);		
		switch(c){
			case 'D':
				// Only the day row (code DG) runs the date check. It reads month and year from the
				// two rows that follow it in array, so the month and year rows get no check of
				// their own here.
				if (Specifiche.recordB[kspecifiche][4].toString().charAt(1) == 'G'){
					objectmm= hashComponentiForm.get(array[iarray+1][0]);
					objectaa= hashComponentiForm.get(array[iarray+2][0]);				
				// Day and month are zero-padded to two digits and joined with the year into one
				// string for U1DateSogei.controlloData. An invalid calendar date is reported
				// before the not-after-today test in controllaDataOdierna runs.
				if (U1DateSogei.controlloData(FormatValue.aggiungiZeri(((JTextField)componente).getText().trim(),2)+
						FormatValue.aggiungiZeri(((JTextField)objectmm).getText().trim(),2)+
						FormatValue.aggiungiZeri(((JTextField)objectaa ).getText().trim(),2),false)== false){
							impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5].concat(" formalmente errata"),2);
							return false;
						}
						if (controllaDataOdierna(array, iarray) == false){
							return false;
						}
					}
			break;
			
			case 'P':
				// A partita IVA must be exactly 11 characters after trimming before
				// Codice_Fiscale.p_iva checks its content. Both failures give the same "errato"
				// message.
				if (((JTextField)componente).getText().trim().length()!=11){
					impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5],1);
					return false;				
				}
				if (Codice_Fiscale.p_iva(((JTextField)componente).getText().trim())== false){
					impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5],1);	
					return false;
				}
			break;
			
			case 'I':
				// The column 5 description is passed along with the text. The message shown comes
				// from N_IdentificazioneIVA.getSms_errore after the call.
				if (N_IdentificazioneIVA.controlla_stato(((JTextField)componente ).getText().trim(),Specifiche.recordB[kspecifiche][5].toString()) == false){
					impostaErrore(array, componente, N_IdentificazioneIVA.getSms_errore(),2);
					return false;
				} 
			
			break;

			case 'C':
				// Variant A only requires 6 characters. Variants P and S check a personal or
				// non-personal tax code, and any other variant accepts either form depending on
				// length.
				switch(Specifiche.recordB[kspecifiche][4].toString().charAt(1)){
					case 'A':
						if (((JTextField)componente).getText().trim().length() != 6){
							impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5],1);
							return false;
						}
					break;
					case 'P':
						// Under variant P, an 11-character value is checked as numeric after
						// padding to 11, and any other length is checked as alphanumeric.
						if (((JTextField)componente).getText().trim().toUpperCase().length() == 11){
							if (Codice_Fiscale.numerico_PF(FormatValue.aggiungiZeri(((JTextField)componente).getText().trim(),11))== false){
								impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5],1);
								return false;
							}
						}else if (Codice_Fiscale.alfanumerico_PF(((JTextField)componente).getText().trim().toUpperCase()) == false){
							impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5],1);
							return false;
						}
						// Because && binds before ||, the check-digit test runs for field B39
						// whenever the carica has two characters, and for any field whenever the
						// carica is exactly "02".
						if ( (Specifiche.recordB[kspecifiche][0].equals("B39") && 
							ElementiLista.getCarica_rappresentante().trim().length()==2)
							|| ElementiLista.getCarica_rappresentante().trim().equals("02") ){
							if (new U1CheckDigit(((JTextField)componente).getText().trim().toUpperCase()).controllaCorrettezza() == false){
								impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5],1);
								return false;
							}
						}					
					break;
					case 'S':
						// For B39 with carica 2, 3, 5 or 7, with or without a leading zero, the
						// value gets only the U1CheckDigit test. Every other case is checked as a
						// numeric non-personal code padded to 11.
						if (Specifiche.recordB[kspecifiche][0].equals("B39")
							&& (ElementiLista.getCarica_rappresentante().trim().equals("2")
							|| ElementiLista.getCarica_rappresentante().trim().equals("02")
							|| ElementiLista.getCarica_rappresentante().trim().equals("3")
							|| ElementiLista.getCarica_rappresentante().trim().equals("03")
							|| ElementiLista.getCarica_rappresentante().trim().equals("5")
							|| ElementiLista.getCarica_rappresentante().trim().equals("05")
							|| ElementiLista.getCarica_rappresentante().trim().equals("7")
							|| ElementiLista.getCarica_rappresentante().trim().equals("07"))){
							if (new U1CheckDigit(((JTextField)componente).getText().trim().toUpperCase()).controllaCorrettezza() == false){
								impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5],1);
								return false;
							}
						}else if (Codice_Fiscale.numerico_PNF(FormatValue.aggiungiZeri(((JTextField)componente).getText().trim(), 11))== false){
								impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5],1);
								return false;
							}
					break;
					default:
						// In the default variant, an 11-character value passes if either the
						// personal or the non-personal numeric check accepts it. Any other length
						// must pass the alphanumeric personal check.
						switch(((JTextField)componente).getText().trim().length()){
							case 11:
							if (Codice_Fiscale.numerico_PF(((JTextField)componente).getText().trim())== false &&
								Codice_Fiscale.numerico_PNF(((JTextField)componente).getText().trim()) == false){
								impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5],1);
								return false;
							}
							break;
							default:
							if (Codice_Fiscale.alfanumerico_PF(((JTextField)componente).getText().trim().toUpperCase()) == false){
								impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5],1);
								return false;
							}
							break;
						}
					break;
				}	
				// After the format checks, B98 is compared with the representative's tax code, and
				// B91 with both codes, using values held in ElementiLista. The messages come from
				// CF_titolare_Rappresentante.getSms_errore.
				if (Specifiche.recordB[kspecifiche][0].equals("B98") && 
					CF_titolare_Rappresentante.controlla(
					ElementiLista.getCf_titolare().trim().toUpperCase(),
					ElementiLista.getCf_rappresentante().trim().toUpperCase()) == false){
					impostaErrore(array, componente, CF_titolare_Rappresentante.getSms_errore(),2);
					return false;
				}
				if (Specifiche.recordB[kspecifiche][0].equals("B91") && 
					CF_titolare_Rappresentante.cf_dichiarante(
					ElementiLista.getCf_titolare().trim().toUpperCase(),
					ElementiLista.getCf_rappresentante().trim().toUpperCase(),
					((TextInput)hashComponentiForm.get("B91")).getText().trim().toUpperCase()) == false){
					impostaErrore(array, componente, CF_titolare_Rappresentante.getSms_errore(),2);
					return false;
				}
		
			break;
			
			case 'Q':
				// The first character of column 15 names the quadro. Its box must be ticked when
				// quadro_compilato reports data, and must be unticked when it does not.
				if (quadro_compilato(Specifiche.recordB[kspecifiche][15].toString().charAt(0)) == true){
					if (((JCheckBox)componente).isSelected()==false){
						impostaErrore(array, componente, "Selezionare "+Specifiche.recordB[kspecifiche][5],2);
						return false;
					}
				}else if ( ((JCheckBox)componente).isSelected()==true){
							impostaErrore(array, componente, Specifiche.recordB[kspecifiche][5]+" non compilato",2);
							return false;
						}
			break;
			case 'W':
				// The website rule reads the selection state of B36 and B37 and the trimmed
				// address in B35, whichever component triggered the check.
				if (Commercio_Elettronico.controlla_ind_web(
					Caselle_Contribuenti_Regimi.casella_selezionata(((CheckEtichetta)hashComponentiForm.get("B36"))),
					Caselle_Contribuenti_Regimi.casella_selezionata(((CheckEtichetta)hashComponentiForm.get("B37"))),
					((TextInput)hashComponentiForm.get("B35")).getText().trim())== false){
					impostaErrore(array, componente, Commercio_Elettronico.getSms_errore(),2);
					return false;
				}
			break;
			case 'E':
				if (Quadro_E.ctrl_tipo_rapporto_cf_piva()== false){
					impostaErrore(array, componente, Quadro_E.getErrrore(),2);
					return false;
				}								
			break;
			case 'M':
				// The second character of the type code tells Caselle_Contribuenti_Regimi which
				// box group to check.
				if (Caselle_Contribuenti_Regimi.controlla_caselle(Specifiche.recordB[kspecifiche][4].toString().charAt(1))== false){
					impostaErrore(array, componente, Caselle_Contribuenti_Regimi.getSms_errore(),2);
					return false;
				}
			break;
			case 'R':
				String valore="";
				// A checkbox is passed as "1" when ticked and " " otherwise, so the representative
				// rule sees the same shape as a one-character text field.
				if (componente instanceof JCheckBox){
					if (((JCheckBox)componente).isSelected())
						valore="1";
					else
						valore=" ";
				}else
					valore=((JTextField)componente).getText().trim();
				
				// The first characters of columns 6, 7 and 8 of the row are passed together with
				// the current carica and the label.
				if (Carica_Rappresentante.controlla_valore(valore, ElementiLista.getCarica_rappresentante(),Specifiche.recordB[kspecifiche][6].toString().charAt(0),
					Specifiche.recordB[kspecifiche][7].toString().charAt(0),
					Specifiche.recordB[kspecifiche][8].toString().charAt(0),
					Specifiche.recordB[kspecifiche][5].toString())==false){
					impostaErrore(array, componente, Carica_Rappresentante.getSms_errore(),2);
					return false;
				}
			break;		
		}	
		// Type codes with no case here pass unchecked, as do D codes whose second character is not
		// G.
		return true;
	}

	/**
	<b>controllaRecord</b> Analizza ogni campo del record: se e' un campo obbligatorio controlla se imputato; se non imputato genera eccezione
	@param array	matrice contenente nell'ordine il nome del campo, lunghezza max, descrizione del campo e l'obbligatorieta
	@param component	variabile di appoggio per il componente dell'interfaccia analizzato		
	@return booleano	vero se tutti i controlli sono superati, <br>falso altrimenti
	*/
	public static boolean controllaRecord(String[][ ] array,Object component){
		String valore="";
		// Fields are checked in the order of array, and the first failure ends the scan, so the
		// user sees one dialog per save attempt.
		for(int i=0; i < array.length; i++){
			component =  hashComponentiForm.get(array[i][0]);
			// Every specification row whose column 0 equals the field name is applied, so a name
			// listed several times in Specifiche.recordB gets the checks of each of its rows.
			for(int k=0; k<Specifiche.recordB.length;k++){
				if (Specifiche.recordB[k][0].equals(array[i][0])){
					if ( component instanceof JTextField){
						valore = ((JTextField)component).getText().toString().trim().toUpperCase();
					}else if( component instanceof JComboBox){
						// The combo's selected item must be non-null, because toString is called
						// on it.
						valore=((JComboBox)component).getSelectedItem().toString().trim().toUpperCase();
					}else if( component instanceof JList){
						int length = ((JList)component).getSelectedValues().length;
					}else if(component instanceof JCheckBox){
						// Checkboxes become "1" or "0" here, unlike the "1"/" " form used in the R
						// case of controlloFormali.
						if (((JCheckBox)component).isSelected())
							valore="1";
						else
							valore="0";
					}
					if (controlloCampo(component, array, i, k, valore) == false){
						return false;	
					}else{
						// When a field passes and the secondary activity list is non-empty, the
						// list is checked again with Codice_Attivitue0_Gsez2. This repeats after
						// every passing field, and a failure is reported against that field's
						// component.
						if (ElementiLista.getLista_attiva_secondarie().size()>0){							
							if (Codice_Attivitue0_Gsez2.ctr_cod_att_secondario(ElementiLista.getLista_attiva_secondarie())==false){
									impostaErrore(array, component, Codice_Attivitue0_Gsez2.getSms_errore(),2);
									((JComponent)component).requestFocus();
									return false;
							}
						}
					}
				}
			}
		}
		return true;
	}

	/**
	<b> impostaErrore</b> genera la finestra di dialogo con il messaggio ad hoc
	@param	String	desccampo	descrizione campo
	@param	Object	objecterrato	derivante dalla generalita' dell'input
	@param	String[][]	array	matrice contenente nell'ordine il nome del campo, lunghezza max, descrizione del campo e l'obbligatorieta							
	@param	int vuoto	vuoto= 0  Il campo e' omesso<br>
					vuoto= 1  Il campo e' errato<br>
					vuoto= 2  campo rifiutato da altro specifico controllo (P. es. caselle)
	@return	void 		nessun ritorno
	*/
	public static void impostaErrore(String[][] array ,Object objecterrato, String desccampo, int vuoto){
		// The component is first passed to AggingiListener.focusOff and then given focus, so the
		// user lands on the failing field. objecterrato must be a JComponent or the cast throws.
		AggingiListener.focusOff((JComponent)objecterrato);
		((JComponent)objecterrato).requestFocus();
		// vuoto picks the wording: 0 asks the user to fill in the field, 1 calls the field wrong,
		// and 2 shows desccampo as it is. Any other value moves the focus but shows no dialog.
		switch (vuoto){
			case 0:		
				// showConfirmDialog with DEFAULT_OPTION is modal, and its return value is ignored,
				// so the dialog acts only as a warning.
				JOptionPane.showConfirmDialog(null,"Impostare il campo "+desccampo,"Attenzione",JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
				break;
			case 1:
				JOptionPane.showConfirmDialog(null,"Campo "+desccampo+" errato","Attenzione",JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
				break;
			case 2:
				JOptionPane.showConfirmDialog(null,desccampo,"Attenzione",JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
				break;
		}
  }
  
  
   /**
  *<b>controlloSalva </b> invoca il metodo controllaRecord che verifica se indispensabili campi sono stati
  <br>omessi ed eventualmente invoca impostaErrore; accetta il salvataggio solo se controllaRecord
  <br>ha restituito true.
  @return boolean se controllaRecord fallisce allora false (informo l'utente del problema)
  <br> altrimenti true
  */
	public static boolean controlloSalva(){
		// controllaRecord replaces this null with each looked-up component before reading it, so
		// the value passed in is never read.
		Object component = null;
		
		if (controllaRecord(record_campi_form,component)== true){
				return true;
		}
		return false; 
	}

	
	
	/**
	* <b>controlloCampo</b>
	* @param	componente	componente dell'interfaccia grafica analizzato
	* @param	array	matrice contenente nell'ordine il nome del campo, lunghezza max, descrizione del campo e l'obbligatorieta
	* @param	iarray	indice matrice record_campi_form
	* @param	kspecifiche	indice array Specifiche.recordB
	* @param	valoreCampo	valore imputato nel campo
	* @return  boolean	 vero se passa il controllo <br> falso altrimenti
	* <br>I campi non obbligatori diventano obbligatori se i campi collegati in Specifiche.recordB
	* <br>sono valorizzati; se imputati subiscono i controlli formali e quelli specifici del campo.
	*/
	public static boolean controlloCampo(Object componente,  String[][] array, int iarray, int kspecifiche,String valoreCampo  ){
		Object objectconfronto=null; 
		Vector<String> valoriconfronto= new Vector<String>();
		
		// A blank column 3 marks an optional field in record_campi_form. Such a field becomes
		// required when linked fields named in specification columns 6 to 13 hold values; each is
		// compared with the value eight columns further on, in columns 14 to 21.
		if (FormatValue.campovuoto(array[iarray][3])){
		  for (int index=6; index < 14; index++){
		  	//controllori obj
		  	objectconfronto= hashComponentiForm.get(Specifiche.recordB[kspecifiche][index]);
		  	
	  		// With column 21 blank, a linked text or combo counts as filled when its trimmed value
	  		// differs from the expected one, and a linked checkbox counts when ticked. For
	  		// example, if column 6 names B40 and column 14 holds "01", a carica of "05" makes this
	  		// field required, while "01" does not.
	  		if (Specifiche.recordB[kspecifiche][21].trim().length()==0){
	  			if (objectconfronto instanceof JTextField){
	  				if (((JTextField)objectconfronto).getText().trim().equals(Specifiche.recordB[kspecifiche][index +8]) == false){
	  					valoriconfronto.add(((JTextField)objectconfronto).getText());
	  				}
	  			}else if (objectconfronto instanceof JComboBox){
	  				if (((JComboBox)objectconfronto).getSelectedItem().toString().trim().equals(Specifiche.recordB[kspecifiche][index +8]) == false){
	  					valoriconfronto.add(((JComboBox)objectconfronto).getSelectedItem().toString().trim());
	  				}
	  			}else if (objectconfronto instanceof JCheckBox ){
	  				if (((JCheckBox)objectconfronto).isSelected()){
	  					valoriconfronto.add("");
	  				}	
	  			}
	  		}else{
	  			// With column 21 set, only B16 and B20 collect linked values. They do so only when
	  			// this field is itself non-empty, and they collect the linked fields whose value
	  			// equals the expected one.
	  			if(Specifiche.recordB[kspecifiche][0].equals("B16") || Specifiche.recordB[kspecifiche][0].equals("B20")){
	  				if (FormatValue.campovuoto(valoreCampo) == false){
		  				if (objectconfronto instanceof JTextField){
			  				if (((JTextField)objectconfronto).getText().trim().equals(Specifiche.recordB[kspecifiche][index +8])){
			  					valoriconfronto.add(((JTextField)objectconfronto).getText());
			  				}
			  			}else if (objectconfronto instanceof JComboBox){
			  				if (((JComboBox)objectconfronto).getSelectedItem().toString().trim().equals(Specifiche.recordB[kspecifiche][index +8])){
			  					valoriconfronto.add(((JComboBox)objectconfronto).getSelectedItem().toString().trim());
			  				}
			  			}	 
	  				}						
	  			}
	  		}
		  }	  
	  		// An empty value with at least one collected linked field is reported as omitted.
	  		if (FormatValue.campovuoto(valoreCampo) && valoriconfronto.size()>0){
	  			impostaErrore(array, componente,Specifiche.recordB[kspecifiche][5],0);				
				return false;
	  		}
	  		valoriconfronto.removeAllElements();
	  		
	  		
	  		//rappresentante con controllo cf societa'
			if (Specifiche.recordB[kspecifiche][0].equals("B20") && 
				Carica_Rappresentante.controlla_CF_SOCIETà(((JTextField)componente).getText().trim(),((JTextField)hashComponentiForm.get("B40")).getText().trim(),
				Specifiche.recordB[kspecifiche][5]) == false){
				// B20 failed the company tax code rule, which also depends on the carica typed in
				// B40.
				impostaErrore(array, componente, Carica_Rappresentante.getSms_errore(),2);	
				return false;
			}
			//rappresentante con controllo data inizio procedimento
			if (Specifiche.recordB[kspecifiche][0].equals("B167") && 
				Carica_Rappresentante.data_inizio_procedimento(
					FormatValue.aggiungiZeri(((JTextField)componente).getText().trim(),2)+
					FormatValue.aggiungiZeri(((JTextField)hashComponentiForm.get("B168")).getText().trim(),2)+
					FormatValue.aggiungiZeri(((JTextField)hashComponentiForm.get("B169")).getText().trim(),2),
					((JTextField)hashComponentiForm.get("B40")).getText().trim()) == false){
				// B167, B168 and B169 are padded and joined as day, month and year, then checked
				// together with the carica in B40.
				impostaErrore(array, componente, Carica_Rappresentante.getSms_errore(),2);	
				return false;
			}
			// i campi facoltativi vuoti (salvo RC, IN, WI) non subiscono i controlli formali
			if (!(FormatValue.campovuoto(valoreCampo.trim()) && Specifiche.recordB[kspecifiche][4].equals("RC")==false 
				&& Specifiche.recordB[kspecifiche][4].equals("IN")==false
				&& Specifiche.recordB[kspecifiche][4].equals("WI")==false)
				&& controlloFormali(iarray, kspecifiche, array, componente)== false)
				return false;
		}else{
			// For required fields, an empty value is reported as omitted, and otherwise the formal
			// checks decide. This branch returns at once, so the field-specific rules below apply
			// only to optional fields.
			if (FormatValue.campovuoto(valoreCampo)){
				impostaErrore(array, componente,Specifiche.recordB[kspecifiche][5],0);
				((JComponent)componente).requestFocus();
				return false;															
			}else{
				if(controlloFormali(iarray, kspecifiche, array, componente)== false)
					return false;
			}		
			return true;
		}
		
		// The fiscal domicile CAP may be empty only when the province in B26 is "EE". A non-empty
		// value must be all digits.
		if (array[iarray][0].equals("B24")){
			if (campovuoto(valoreCampo)== true && !((JTextField)hashComponentiForm.get("B26")).getText().trim().equalsIgnoreCase("EE")){
				impostaErrore(array, componente,Specifiche.recordB[kspecifiche][5],0);
				return false;
			}else if (isNumeric2(valoreCampo) == false && valoreCampo.trim().equals("") == false){
				impostaErrore(array, componente,"Inserire solo caratteri numerici nel campo Cap del domicilio fiscale.",2);
				return false;
			}
				
		}
		
		// An empty CAP for the place of business is reported unless B34 is "EE" or the carica in
		// B40 is 6, 06, 10 or empty. Any value must be digits, and isNumeric2 accepts an empty
		// string.
		if (array[iarray][0].equals("B32")){
			if (campovuoto(valoreCampo)== true 
				&& !((JTextField)hashComponentiForm.get("B34")).getText().trim().equalsIgnoreCase("EE")
				&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("6")
				&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("06")
				&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("10") 
				&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("")){
					impostaErrore(array, componente,Specifiche.recordB[kspecifiche][5],0);
					return false;
			}else if (isNumeric2(valoreCampo) == false){
					impostaErrore(array, componente,"Inserire solo caratteri numerici nel campo Cap del luogo di esercizio.",2);
					return false;						
			}else if (!valoreCampo.trim().equals("") || 
					  !((JTextField)hashComponentiForm.get("B30")).getText().trim().equals("") ||
					  !((JTextField)hashComponentiForm.get("B33")).getText().trim().equals("") || 
					  !((JTextField)hashComponentiForm.get("B34")).getText().trim().equals("")){
				// Once any of the address, CAP, comune or province is filled, an empty CAP is
				// reported unless B34 is "EE" or the carica is 6, 06 or 10. Here an empty carica
				// no longer exempts it.
				if(campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B34")).getText().trim().equalsIgnoreCase("EE")
					&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("6")
					&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("06")
					&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("10") ){
					impostaErrore(array, componente,Specifiche.recordB[kspecifiche][5],0);	
					return false;
				}
			}
		}
		
		
		// The address B30, comune B33 and province B34 share one rule. When this field is empty
		// but another of the four address fields is filled, it is reported as omitted, unless the
		// carica in B40 is 6, 06 or 10.
		if (array[iarray][0].equals("B30")&& ( !valoreCampo.trim().equals("") || 
											 !((JTextField)hashComponentiForm.get("B32")).getText().trim().equals("") ||
											 !((JTextField)hashComponentiForm.get("B33")).getText().trim().equals("") || 
											 !((JTextField)hashComponentiForm.get("B34")).getText().trim().equals("")) && campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("6")
												&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("06")
												&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("10")){
				impostaErrore(array, componente,Specifiche.recordB[kspecifiche][5],0);
				return false;	
		}
		if (array[iarray][0].equals("B33")&& ( !valoreCampo.trim().equals("") || 
											 !((JTextField)hashComponentiForm.get("B30")).getText().trim().equals("") ||
											 !((JTextField)hashComponentiForm.get("B32")).getText().trim().equals("") || 
											 !((JTextField)hashComponentiForm.get("B34")).getText().trim().equals("")) && campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("6")
												&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("06")
												&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("10")){
				impostaErrore(array, componente,Specifiche.recordB[kspecifiche][5],0);
				return false;	
		}
		if (array[iarray][0].equals("B34") && ( !valoreCampo.trim().equals("") || 
				 	!((JTextField)hashComponentiForm.get("B30")).getText().trim().equals("") ||
				 	!((JTextField)hashComponentiForm.get("B33")).getText().trim().equals("") || 
				 	!((JTextField)hashComponentiForm.get("B32")).getText().trim().equals("")) && campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("6")
												&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("06")
												&& !((JTextField)hashComponentiForm.get("B40")).getText().trim().equals("10")) {
			impostaErrore(array, componente,Specifiche.recordB[kspecifiche][5],0);
			return false;	
		}
		
		// A representative tax code in B39 makes the carica in B40 required.
		if(array[iarray][0].equals("B40") && campovuoto(valoreCampo) && !((JTextField)hashComponentiForm.get("B39")).getText().trim().equals("")){
			impostaErrore(array, componente,Specifiche.recordB[kspecifiche][5],0);
			return false;
		}
		
		//controlli numerici formali
		if (array[iarray][0].equals("B28") && isNumeric2(((JTextField)hashComponentiForm.get("B28")).getText().trim()) == false && !((JTextField)hashComponentiForm.get("B28")).getText().trim().equals("")){
			// The volume d'affari in B28, when filled, must contain only digits.
			impostaErrore(array, componente,Specifiche.recordB[kspecifiche][5],1);
			return false;
		}
		
		
		//quadro f: omessi dati depositario
		if (array[iarray][0].equals("B85") && ElementiLista.getLista_depositari().size() > 0){
			// Each depositario entry is a fixed-width string, and only entries exactly 88
			// characters long are parsed. The CAP is at 36–40, the province at 73–74 and the
			// communication type at 76.
			String luogoQuadroG;
			String cap;
			String provincia;
			String tipo_comunicazione="";
			for(int i=0; i<ElementiLista.getLista_depositari().size();i++){
				luogoQuadroG = (ElementiLista.getLista_depositari().get(i)).toString();
				if (luogoQuadroG.length() == 88){
					cap = luogoQuadroG.substring(36, 41);
					provincia = luogoQuadroG.substring(73, 75);
					tipo_comunicazione = luogoQuadroG.substring(76, 77);
					// A blank CAP is an error only for type "A" entries whose province is not
					// "EE".
					if (cap.trim().equals("") && !provincia.trim().equalsIgnoreCase("EE") && tipo_comunicazione.trim().equalsIgnoreCase("A")){
						impostaErrore(array, componente,"Impostare il campo CAP nella sezione depositari e luoghi s.c.",2);
						return false;
					}
				}
			}
		}
		
		// Quadro G luoghi entries are read at fixed positions with no length check: CAP at 40–44,
		// province at 77–78 and type at 0. Each entry must therefore be at least 79 characters
		// long, or substring throws.
		if (array[iarray][0].equals("B86") && ElementiLista.getLista_luoghi_quadroG().size() > 0){
			String luogoQuadroG;	
			String cap;
			String provincia;
			String tipo_comunicazione="";
		
			for(int i = 0; i < ElementiLista.getLista_luoghi_quadroG().size(); i++) {
				luogoQuadroG = (ElementiLista.getLista_luoghi_quadroG().get(i)).toString();
				cap = luogoQuadroG.substring(40, 45);
				provincia = luogoQuadroG.substring(77, 79);
				tipo_comunicazione = luogoQuadroG.substring(0, 1);
				// Prints each CAP read to standard output.
				System.out.println("cap : " + cap);
				if (cap.trim().equals("") && !provincia.trim().equalsIgnoreCase("EE") && tipo_comunicazione.trim().equalsIgnoreCase("A")){
					impostaErrore(array, componente,"Impostare il campo CAP nella sezione altri luoghi di esercizio attività",2);
					return false;				
				}			
			}
		}
		
		// While the first item of the Tipo rapporto combo is selected, the quadro D lists of tax
		// codes and VAT numbers must both be empty.
		if (array[iarray][0].equals("B49")&& ((JComboBox)hashComponentiForm.get("B49")).getSelectedIndex() == 0 && (ElementiLista.getLista_cf_quadro_d().size()>0 || ElementiLista.getLista_piva_quadro_d().size()>0)){
			impostaErrore(array, componente,"Rimuovere gli elementi dalle liste se non si vuole selezionare il Tipo  Rapporto",2);
			return false;		
		}
	

		
		// Fields that no rule above rejects pass.
		return true;
	}

	public static boolean isNumeric(String valore_campo) {
		for(int c = 0; c < valore_campo.trim().length(); c++) {
			if(Character.isDigit(valore_campo.charAt(c))) 
				return false;
		}
		return true;
	}

	/**
	 * Returns false at the first non-digit character. An empty or all-blank string returns true,
	 * which is why callers test for an empty value separately.
	 */
	public static boolean isNumeric2(String valore_campo){
		for(int c = 0; c < valore_campo.trim().length(); c++) {
			if(Character.isDigit(valore_campo.charAt(c)) == false) 
				return false;
		}
		return true;
	
	}
	
	
	/**
	 * Matches stato case-insensitively against the trimmed entries of FrmPrincipale.StatiCEE.
	 * stato itself is not trimmed, so a trailing blank on it prevents a match.
	 */
	public static boolean stato_UE(String stato){
		for (int i=0; i < FrmPrincipale.StatiCEE.length; i++){
			if (FrmPrincipale.StatiCEE[i].trim().equalsIgnoreCase(stato))
				return true;
		}
		return false;	
	}
	
	/**
	 * A, B and C always count as filled. D to H depend on representative data, the tipo rapporto
	 * or lists in ElementiLista, and any other character returns false.
	 */
	public static boolean quadro_compilato(char id_quadro){
		switch(id_quadro){
			case 'A':
				return true;
			case 'B':
				return true;
			case 'C':
				return true;	
			case 'D':
				if (ElementiLista.getCf_rappresentante().length()>0 ||
				 	ElementiLista.getCarica_rappresentante().length()>0 ||
				 	ElementiLista.getCf_societa_rappresentante().length()>0)
					return true;
			break;
			case 'E':
				if (ElementiLista.getTipo_rapporto_quadro_d().trim().length() > 0)
					return true;
			break;
			case 'F':			
				if (ElementiLista.getLista_depositari().size()>0 || ElementiLista.getLista_depositari_luoghi_esteri().size()>0)
					return true;		
			break;
			case 'G':
				if (ElementiLista.getLista_attiva_secondarie().size()>0 || ElementiLista.getLista_luoghi_quadroG().size()>0)
					return true;
			break;
			case 'H':
				if (ElementiLista.getLista_quadro_H().size()>0)
					return true;		
			break;
		}
	return false;
	}

	
	
	
	/**
	 * True only for a non-empty string made solely of '0' characters: "000" gives true, while ""
	 * and "010" give false.
	 */
	public static boolean zeri(String campo){
		if (campo.length() == 0)
			return false;
	 	char[]	sChar = new char[campo.length()];			
			sChar = campo.toCharArray();
			
			for (int j=0; j< campo.length(); j++){
				if ( sChar[j] != '0')
					return false;
			}
			return true;
	}
	
}
