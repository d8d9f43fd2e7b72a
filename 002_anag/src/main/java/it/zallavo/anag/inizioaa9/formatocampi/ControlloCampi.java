/*
 * Validates the fields of a declaration form held as Swing components before it is saved.
 * hashComponentiForm maps each field id such as "B24" to its component, and record_campi_form
 * lists the fields in checking order. controlloSalva runs controllaRecord over that list.
 * controllaRecord pairs each field with its rows in Specifiche.recordB and calls controlloCampo,
 * which checks mandatory and correlated fields and then controlloFormali for the format-specific
 * rules. Every failure goes through impostaErrore, which focuses the component and shows a warning
 * dialog, and the scan stops at the first error. The remaining static methods are string padding
 * and formatting helpers.
 */
package it.zallavo.anag.inizioaa9.formatocampi;

import PacCodFisc.U1CheckDigit;
import PacCodFisc.U1DateSogei;

import it.zallavo.anag.inizioaa9.controlli_form.CF_titolare_Rappresentante;
import it.zallavo.anag.inizioaa9.controlli_form.Carica_Rappresentante;
import it.zallavo.anag.inizioaa9.controlli_form.Caselle_Contribuenti_Regimi;
import it.zallavo.anag.inizioaa9.controlli_form.Codice_Attivitue0;
import it.zallavo.anag.inizioaa9.controlli_form.Codice_Attivitue0_Gsez2;
import it.zallavo.anag.inizioaa9.controlli_form.Codice_Fiscale;
import it.zallavo.anag.inizioaa9.controlli_form.Commercio_Elettronico;
import it.zallavo.anag.inizioaa9.controlli_form.N_IdentificazioneIVA;
import it.zallavo.anag.inizioaa9.controlli_form.Quadro_E;
import it.zallavo.anag.inizioaa9.controlli_form.Titolarita_Immobile;
import it.zallavo.anag.inizioaa9.form.AggingiListener;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;
import it.zallavo.anag.variazioneAA9.formatocampi.TextInput;
import it.zallavo.anag.inizioaa9frm.FrmPrincipale;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

@SuppressWarnings("rawtypes")
public class ControlloCampi {
	/**
	 * Field id to form component. Every check reads field values through this table, so it must be
	 * filled before controlloSalva runs; a missing id yields null and fails the cast or instanceof
	 * tests that follow.
	 */
	public static Hashtable hashComponentiForm = new Hashtable();

	/*
	 * Campi del form: identificativo, lunghezza, descrizione, "O" se obbligatorio.
	 */
	static public String[][]record_campi_form = {
		{"B1", "2", "Giorno data dichiarazione","O"},
		{"B2", "2","Mese data dichiarazione","O"},
		{"B3", "4", "Anno data dichiarazione","O"},
		{"B12","150", "Denominazione", "O"},
		{"B17","35", "Indirizzo soggetto non residente", " "},
		{"B18","35", "Stato soggetto non residente", " "},
		{"B16","15", "N. identificazione IVA estero", " "},
		{"B27","6", "Codice attività", "O"}, 
		{"B28","11", "Volume d'affari", " "},
		{"B29","1", "Acquisti intracomunitari di beni di cui all'art. 60-bis", " "},
		{"B30","35", "Indirizzo luogo di esercizio", " "}, 
		{"B31","1", "Scritture contabili luogo di esercizio", " "},
		{"B32","5", "Cap luogo di esercizio", " "},
		{"B33","45", "Comune luogo di esercizio", " "},
		{"B34","2", "Provincia luogo di esercizio", " "},
		{"B130","2", "Regime fiscale agevolato", " "},
		{"B35","125", "Indirizzo web", " "},
		{"B36","1", "Sito web proprio", " "},
		{"B37","1", "Sito web ospitante", " "},
		{"B38","125", "Internet service provider", " "},				
		{"B98","16", "Codice fiscale titolare", "O"},
		{"B6","40", "Cognome titolare", " "},
		{"B5","40", "Nome titolare", " "},
		{"B7","2", "Giorno data di nascita titolare", " "},
		{"B8","2", "Mese data di nascita titolare", " "},
		{"B9","4", "Anno data di nascita titolare", " "},
		{"B10","45", "Comune nascita titolare", " "},
		{"B11","2", "Provincia nascita titolare", " "},
		{"B22","35", "Indirizzo domicilio fiscale", "O"},
		{"B23","1", "Scritture contabili domicilio fiscale", " "},
		{"B24","5", "Cap domicilio fiscale", " "},
		{"B25","45", "Comune domicilio fiscale", "O"},
		{"B26","2", "Provincia domicilio fiscale", "O"},
		{"B39","16", "Codice fiscale rappresentante", " "},
		{"B40","2", "Carica rappresentante", " "},
		{"B41","40", "Cognome rappresentante", " "},
		{"B42","40", "Nome rappresentante", " "},
		{"B43","2", "Giorno data di nascita rappresentante", " "},
		{"B44","2", "Mese data di nascita rappresentante", " "},
		{"B45","4", "Anno data di nascita rappresentante", " "},
		{"B47","45", "Comune nascita rappresentante", " "},
		{"B48","2", "Provincia nascita rappresentante", " "},
		{"B20","11", "Codice fiscale società rappresentante fiscale", " "},
		{"B49","2", "Tipo rapporto quadro E", " "},
		{"B79","1", "Casella PL", " "},
		{"B50","0", "btn_quadro_e_sez1", " "},
		{"B51","0", "btn_quadro_e_sez2", " "},
		{"B52","0", "btn_quadro_f", " "},
		{"B53","0", "btn_quadro_g_sez1", " "},
		{"B54","0", "btn_quadro_g_sez2", " "},
		{"B55","125", "Indirizzo di posta elettronica", " "},
		{"B56","15", "Prefisso telefonico", " "},
		{"B57","15", "Numero telefonico", " "},
		{"B58","15", "Prefisso FAX", " "},
		{"B59","15", "Numero FAX", " "},
		{"B60","125","Sito WEB"," "},
		{"B61","1","Titolarità dell'immobile"," "},
		{"B62","1","Tipo di catasto immobile"," "},
		{"B63","3","Sezione  immobile"," "},
		{"B64","4","Foglio immobile"," "},
		{"B65","5","Particella immobile"," "},
		{"B66","4","Subalterno"," "},
		{"B67","2","Giorno data di registrazione contratto"," "},
		{"B68","2","Mese data di registrazione contratto"," "},
		{"B69","4","Anno data di registrazione contratto"," "},
		{"B70","3","Ufficio registrazione contratto"," "},
		{"B71","6","Numero registrazione contratto"," "},
		{"B72","3","Sottonumero registrazione contratto"," "},
		{"B73","2","Serie registrazione contratto"," "},
		{"B74","11","Volume acquisti presunto operazioni intracomunitarie"," "},
		{"B75","11","Volume cessioni presunto operazioni intracomunitarie"," "},
		{"B76","1","Tipologia clientela"," "},
		{"B77","1","Casella luogo di esercizio aperto al pubblico"," "},
		{"B78","1","Investimenti iniziali"," "},
		{"B80","11","Casella quadri compilati - A"," "},
		{"B81","11","Casella quadri compilati - B"," "},
		{"B82","11","Casella quadri compilati - C"," "},
		{"B83","11","Casella quadri compilati - D"," "},
		{"B84","11","Casella quadri compilati - E"," "},
		{"B85","11","Casella quadri compilati - F"," "},
		{"B86","11","Casella quadri compilati - G"," "},
		{"B87","11","Casella quadri compilati - I"," "},	
		{"B88","2", "Giorno data di sottoscrizione", "O"},
		{"B89","2", "Mese data di sottoscrizione", "O"},
		{"B90","4", "Anno data di sottoscrizione", "O"},
		{"B91","16", "Codice fiscale dichiarante", "O"},
		{"B92","16", "Codice fiscale intermediario", " "},
		{"B93","5", "Numero iscrizione CAF", " "},
		{"B94","1", "Impegno a trasmettere in via telematica", " "},
		{"B95","2", "Giorno data dell'impegno", " "},
		{"B96","2", "Mese data dell'impegno", " "},
		{"B97","4", "Anno data dell'impegno", " "},
		{"B100","4","Lista CF - quadro E"," "},
		{"B101","4","Lista PI - quadro E"," "},				
		{"B103","16","Identificativo produttore software"," "}
		};
	
	/**
	 * Builds a copy of valore with a space between each pair of characters, e.g. "ABC" gives "A B
	 * C"; the first character is taken directly, so an empty valore makes substring(0, 1) throw.
	 */
	public static void spaziatura(String valore) {
		String valoreNew= new String(""); 
		valoreNew = valore.substring(0, 1);
		for(int i = 1; i < valore.length(); i++)
			{
			valoreNew = valoreNew + " ";
			valoreNew = valoreNew + valore.substring(i,i+1);
			}	
		valore = valoreNew;
		}
	

	/**
	 * Checks that the day/month/year triple starting at row iarray of array_campi is not after
	 * today. The three rows must be consecutive in day, month, year order, as B1-B3 and B88-B90
	 * are in record_campi_form.
	 */
	public static boolean controllaDataOdierna(String[][] array_campi, int iarray){
		// Calendar.MONTH counts from 0, so 1 is added to compare with the 1-12 month typed in the
		// form.
		Integer giornoSys = new Integer(Calendar.getInstance().get(Calendar.DATE));
		Integer meseSys = new Integer(Calendar.getInstance().get(Calendar.MONTH) + 1);
		Integer annoSys = new Integer(Calendar.getInstance().get(Calendar.YEAR));
		// Only the day row's index is passed in; the month and year components are found at the
		// next two rows, so reordering record_campi_form would compare the wrong fields.
		Object objectgg = hashComponentiForm.get(array_campi[iarray][0]);
		Object objectmm = hashComponentiForm.get(array_campi[iarray+1][0]);
		Object objectaa = hashComponentiForm.get(array_campi[iarray+2][0]);
		
		// Compares year first, then month within the same year, then day within the same month,
		// and reports on the first field that is later than today. For example, with today's month
		// 5 and a typed date of 10/6 in the current year, the month test fires and focus goes to
		// the month field.
		if(Integer.parseInt(aggiungiZeri(((IntegerField) objectaa).getText(), 2))>annoSys.intValue())
		{
			impostaErrore(array_campi, objectaa, "Data dichiarazione successiva a quella odierna", 2);
			return false;
		}
		else
			if(Integer.parseInt(aggiungiZeri(((IntegerField) objectaa).getText(), 2))==annoSys.intValue()
			   && Integer.parseInt(((JTextField) objectmm).getText())>meseSys.intValue())
			{
				impostaErrore(array_campi, objectmm, "Data dichiarazione successiva a quella odierna", 2);
				return false;
			}
		else
			if(Integer.parseInt(aggiungiZeri(((IntegerField) objectaa).getText(), 2))==annoSys.intValue()
			   && Integer.parseInt(((JTextField) objectmm).getText())==meseSys.intValue()
			   && Integer.parseInt(((JTextField) objectgg).getText())>giornoSys.intValue())
			{
					impostaErrore(array_campi, objectgg, "Data dichiarazione successiva a quella odierna", 2);
					return false;
			}
		else
			return true;
	}
	
	/*
	* se le casella è formata da tutti 0 
	*/
	static public boolean zeri(String campo)
	{
		char [] sChar= new char [campo.length()];
		
		
		// An empty string returns false, so only a non-empty run made entirely of '0' characters
		// counts as zero.
		if(campo.length()==0)
			return false;
		
		sChar = campo.toCharArray();
		for(int j=0; j<campo.length(); j++) { 
			if( sChar[j] != '0')
				return false;
		}		
		return true;
	}

	/**
	 * Treats campo as 30 consecutive 11-character blocks and concatenates every block that is not
	 * all zeros. For example, a first block "12345678901" followed by 29 zero blocks returns
	 * "12345678901". campo must be at least 330 characters long unless it is entirely zeros, in
	 * which case "" is returned at once.
	 */
	static public String prendiPivaImpostate(String campo)
	{
		String piva="";
		int k=11;
		int p= 0;
		
		if(zeri(campo))
			return piva;
				
		for(int l=0; l<30 ; l++)
		{
			// A block made of spaces is not all zeros according to zeri, so it is appended like a
			// real value.
			if(!zeri(campo.substring(p, k))) 
			{
				piva+=campo.substring(p, k);
			}
			k+=11;
			p+=11;
		}
		return piva;
	}
	
	/**
	 * True when campo is empty or only whitespace after trim.
	 */
	static public boolean campovuoto(String campo)
	{
		if(campo.trim().length()==0)
			return true;
		else
			return false;
	}
	
	
	/**
	 * Left-pads with '0' up to lenght and never truncates: ("7", 2) gives "07", and ("2024", 2)
	 * stays "2024".
	 */
	public static String aggiungiZeri(String campo, int lenght) {
		for(int i=campo.length();i<lenght;i++)
			campo = "0".concat(campo);
		return campo;
	}
	
	/**
	 * Porta valore alla lunghezza indicata: con allineamento 0 aggiunge il filler a destra,
	 * altrimenti a sinistra; se più lungo viene troncato.
	 */
	public static String format(String valore, int lunghezza, int allineamento, char filler)
	{
	    String out = null;
	    int len = valore.length();
	    // Example: ("AB", 4, 0, '*') gives "AB**", with any other allineamento it gives "**AB",
	    // and ("ABCDE", 3, ...) gives "ABC".
	    if(len < lunghezza) {
	        out = new String(valore);
	        if(allineamento == 0)
	        {
	            for(int i = len; i < lunghezza; i++)
	                out = out + filler;
	 
	        } else
	        {
	            for(int i = len; i < lunghezza; i++)
	                out = filler + out;
	        }
	    } else
	    {
	        out = valore.substring(0, lunghezza);
	    }
	    return out;
	}
	
	/**
	 * Runs the format-specific check chosen by the format code in column 4 of Specifiche.recordB
	 * row kspecifiche. Column 5 supplies the field description used in messages. The method
	 * returns false after reporting through impostaErrore, and true when no check fails or the
	 * code has no rule here.
	 */
	public static boolean controlloFormali(int iarray,int kspecifiche,String[][] array_campi, Object componente)
	{
		char c='z';
		Object objectmm = null;
		Object objectaa = null;

		c  = Specifiche.recordB[kspecifiche][4].toString().charAt(0);// riferimento al tipo formato
		
		switch(c)
		{
		case 'C':
			switch(Specifiche.recordB[kspecifiche][4].toString().charAt(1))
			{
			case 'S':
				// For CS the value is left-padded with zeros to 11 digits before the numeric
				// check, so "123" is checked as "00000000123".
				if(!Codice_Fiscale.numerico_PNF(aggiungiZeri(((JTextField) componente).getText().trim(), 11))){
					impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 1);
					return false;
				}
				break;
			case 'P':
				// For CP an 11-character value gets the numeric check, and any other length gets
				// the alphanumeric check on the upper-cased text.
				if(((JTextField) componente).getText().trim().toUpperCase().length()==11){
					if(!Codice_Fiscale.numerico_PF(aggiungiZeri(((JTextField) componente).getText().trim(), 11))){
						impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 1);
						return false;
					}
				}
				else{
					if(!Codice_Fiscale.alfanumerico_PF(((JTextField) componente).getText().trim().toUpperCase())){
						impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 1);
						return false;
					}
				}
				// By operator precedence this runs when the field is B39 with a two-character
				// carica, or for any CP field whenever the carica is "02". In either case the
				// check digit is also verified through U1CheckDigit.
				if(((Specifiche.recordB[kspecifiche][0].equals("B39") && ElementiLista.getCarica_rappresentante().trim().length()==2) || ElementiLista.getCarica_rappresentante().trim().equals("02")) && !new U1CheckDigit(((JTextField) componente).getText().trim().toUpperCase()).controllaCorrettezza()){
					impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 1);
					return false;
				}
				break;
			case 'A':
				// For CA the activity code must be exactly 6 characters after trim. Only then is
				// it checked by Codice_Attivitue0, whose own message is shown on failure.
				if( ((JTextField) componente).getText().trim().length() != 6)
				{
					impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 1);
						return false;
				}
				else
					if(!Codice_Attivitue0.ctrl_cod_principale_secondario(((JTextField) componente).getText().trim()))
					{
						impostaErrore(array_campi, componente, Codice_Attivitue0.getSms_errore(), 2);
						return false;
					}
				
				break;
			default:
				// Any other C code accepts an 11-character value valid under either numeric rule.
				// Every other length must pass the alphanumeric rule.
				switch(((JTextField)componente).getText().trim().length()){
				case 11:
					if(!Codice_Fiscale.numerico_PF(((JTextField)componente).getText().trim())){
						if(!Codice_Fiscale.numerico_PNF(((JTextField) componente).getText().trim())){
							impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 1);
							return false;
						}
					}
					break;
				default:
					if(!Codice_Fiscale.alfanumerico_PF(((JTextField)componente).getText().trim().toUpperCase())){
						impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 1);
						return false;
					}
					break;
				}
				break;
			}
			//controllo generico codice fiscale ditte
			if(Specifiche.recordB[kspecifiche][0].equals("B98") && !CF_titolare_Rappresentante.controlla(ElementiLista.getCf_titolare().trim().toUpperCase(), ElementiLista.getCf_rappresentante().trim().toUpperCase())){
				impostaErrore(array_campi, componente, CF_titolare_Rappresentante.getSms_errore(), 2);
				return false;
			}
			if(Specifiche.recordB[kspecifiche][0].equals("B91") && !CF_titolare_Rappresentante.cf_dichiarante(ElementiLista.getCf_titolare().trim().toUpperCase(), ElementiLista.getCf_rappresentante().trim().toUpperCase(), ((TextInput) hashComponentiForm.get("B91")).getText().trim().toUpperCase())){
				impostaErrore(array_campi, componente, CF_titolare_Rappresentante.getSms_errore(), 2);
				return false;
			}
				
		break;
		case 'M':
			if(!Caselle_Contribuenti_Regimi.controlla_caselle(Specifiche.recordB[kspecifiche][4].toString().charAt(1)))
			{
				impostaErrore(array_campi, componente, Caselle_Contribuenti_Regimi.getSms_errore(), 2);
				return false;
			}
			
		break;
		case 'Q':
				// Column 15 holds the quadro letter. The box must be ticked exactly when
				// quadro_compilato reports that quadro as filled, so a filled quadro with an
				// unticked box fails, and so does a ticked box for an empty quadro.
				if(quadro_compilato(Specifiche.recordB[kspecifiche][15].toString().charAt(0)))
				{
					if(!((JCheckBox) componente).isSelected())
					{
						impostaErrore(array_campi, componente, "Selezionare "+Specifiche.recordB[kspecifiche][5], 2);
						return false;
					}
				}
				else
					if(((JCheckBox) componente).isSelected())
					{
						impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5]+" non compilato", 2);
						return false;
					}
		break;
		case 'D':
			// Only the DG code, on the day field, triggers date checks, which then read the month
			// and year from the next two rows. Month and year rows pass through here without a
			// date check.
			if(Specifiche.recordB[kspecifiche][4].toString().charAt(1)=='G' )
			{
				objectmm = hashComponentiForm.get(array_campi[iarray+1][0]);
				objectaa = hashComponentiForm.get(array_campi[iarray+2][0]);
				// Builds day, month and year zero-padded to at least two digits. A 4-digit year
				// stays 4 digits, so 5/3/2024 becomes "05032024".
				if(!U1DateSogei.controlloData(
															aggiungiZeri(((IntegerField) componente).getText().trim(),2)+
															aggiungiZeri(((IntegerField) objectmm).getText().trim(),2)+
															aggiungiZeri(((IntegerField) objectaa).getText().trim(),2) , false))
				{
					impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5]+" formalmente errata", 2);
					return false;
				}
				else 
				{	
					// A valid date must also not be after today. For B67, the contract
					// registration day, the property-title rules are checked as well.
					if(!controllaDataOdierna(array_campi, iarray))
					{
						return false;
					}else
						if(Specifiche.recordB[kspecifiche][0].equals("B67"))
						{
							if(!Titolarita_Immobile.controlla())
							{
								impostaErrore(array_campi, componente,Titolarita_Immobile.getSms_errore(), 2);
								return false;
							}
						}
					
				}
			}
		break;	
		case 'R':
			// For RC the value passed on is "1" or a space for a checkbox, and the trimmed text
			// otherwise. It is compared against the carica using the first characters of columns
			// 6-8.
			String valore="";
			if(componente instanceof JCheckBox)
			{
				if(((JCheckBox) componente).isSelected())
					valore="1";
				else
					valore=" ";
			}
			else
				valore=((JTextField)componente).getText().trim();
			
		
			if(!Carica_Rappresentante.controlla_valore(valore, ElementiLista.getCarica_rappresentante(), Specifiche.recordB[kspecifiche][6].toString().charAt(0), Specifiche.recordB[kspecifiche][7].toString().charAt(0), Specifiche.recordB[kspecifiche][8].toString().charAt(0), Specifiche.recordB[kspecifiche][5].toString()))
			{
				impostaErrore(array_campi, componente, Carica_Rappresentante.getSms_errore(), 2);
				return false;
			}
			
		break;
		
		case 'I':
			if(!N_IdentificazioneIVA.controlla_stato(((JTextField) componente).getText().trim(), Specifiche.recordB[kspecifiche][5].toString()))
			{
				impostaErrore(array_campi, componente, N_IdentificazioneIVA.getSms_errore(), 2);
				return false;
			}
		break;
		case 'T':
			if(!Titolarita_Immobile.controlla())
			{
				impostaErrore(array_campi, componente,Titolarita_Immobile.getSms_errore(), 2);
				return false;
			}
		break;
		case 'W':
			// The web address check reads B36 and B37, the own-site and host-site boxes, and B35,
			// the address text, directly from the table, whichever field triggered it.
			if(!Commercio_Elettronico.controlla_ind_web(Caselle_Contribuenti_Regimi.casella_selezionata((CheckEtichetta)hashComponentiForm.get("B36")),
														Caselle_Contribuenti_Regimi.casella_selezionata((CheckEtichetta)hashComponentiForm.get("B37")),
														((TextInput) hashComponentiForm.get("B35")).getText().trim()))
			{
				impostaErrore(array_campi, componente, Commercio_Elettronico.getSms_errore(), 2);
				return false;
			}
		break;
		
		case 'E':
			if(!Quadro_E.ctrl_tipo_rapporto_cf_piva())
			{
				impostaErrore(array_campi, componente,Quadro_E.getErrrore(), 2);
				return false;
			}
		break;
		// Format codes without a rule here are accepted.
		default:
		break;
		
		}
		return true;
	}

	/**
	 * Controlla tutti i campi dell'elenco che hanno una specifica in Specifiche.recordB.
	 * @param array_campi
	 * @param componente
	 * @return false al primo campo errato
	 */
		
	@SuppressWarnings("unchecked")
	static public boolean controllaRecord(String[][] array_campi, Object componente)
	{
		// Scans array_campi in order and validates each field that has at least one row in
		// Specifiche.recordB, stopping at the first failure. The componente argument is
		// overwritten for each field, so its incoming value is not used.
		String valore = "";
		for (int i = 0; i < array_campi.length ; i++) {
			componente = hashComponentiForm.get(array_campi[i][0]);
			for (int k = 0; k < Specifiche.recordB.length; k++) {
				if (Specifiche.recordB[k][0].equals(array_campi[i][0])) {

					// Text is trimmed and upper-cased and a combo's selected item is used. A
					// checkbox gives "1" or "0", while a JList sets no value.
					if (componente instanceof JTextField) {
						valore = ((JTextField)componente).getText().toString().trim().toUpperCase();
					} else 
						if (componente instanceof JComboBox) {
							valore = ((JComboBox)componente).getSelectedItem().toString().trim().toUpperCase();
						}
						else 
							if (componente instanceof JList) {
								int length = ((JList)componente).getSelectedValues().length;
							}
							else
								if (componente instanceof JCheckBox) {
									if (((JCheckBox)componente).isSelected())
										valore = "1";
									else
										valore = "0";
								}

					// controlloCampo shows its own message on failure. After each field that
					// passes, the secondary activity codes list is rechecked whenever it is
					// non-empty.
					if(!controlloCampo(componente, array_campi, i, k, valore))
					{
						return false;
					}else{
						if (ElementiLista.getLista_attiva_secondarie().size() > 0)
							if (!Codice_Attivitue0_Gsez2.ctr_cod_att_secondario(ElementiLista.getLista_attiva_secondarie()))
							{
								impostaErrore(array_campi, componente, Codice_Attivitue0_Gsez2.getSms_errore(), 2);
								((JComponent) componente).requestFocus();
								return false;
							}
					}
				}
			}
		}

		return true;
	}

	
	/**
	 * Porta il fuoco sul campo errato e mostra il messaggio:
	 * 0 = campo da impostare, 1 = campo errato, 2 = messaggio libero.
	 * @param array_campi
	 * @param objecterrato
	 * @param desccampo
	 * @param vuoto
	 */
	public static void impostaErrore(String[][] array_campi, Object objecterrato, String desccampo, int vuoto) {
		// Removes the listener with AggingiListener.focusOff and moves focus to the field before
		// the modal dialog blocks. A vuoto outside 0-2 moves focus without any message.
		AggingiListener.focusOff((JComponent) objecterrato);
		((JComponent) objecterrato).requestFocus();
		switch(vuoto) {
		case 0:
			JOptionPane.showConfirmDialog(null, "Impostare il campo " + desccampo, "Attenzione",
			JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null);
			break;
		case 1:
			JOptionPane.showConfirmDialog(null, "Campo ".concat(desccampo).concat(" errato"), "Attenzione",
			JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null);
			break;
		case 2:
			JOptionPane.showConfirmDialog(null, desccampo, "Attenzione",
			JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null);
			break;
		
		
		}
	}

	/**
	 * Entry point for saving: validates every field of record_campi_form in its listed order and
	 * returns false at the first error.
	 */
	public static boolean controlloSalva() {
		Object componente = null;

		return controllaRecord(record_campi_form, componente);
	}


	/**
	 * Controlla un singolo campo: obbligatorietà, campi correlati e controlli formali.
	 * @param componente
	 * @return false se il campo è errato
	 */
	static public boolean controlloCampo(Object componente, String[][] array_campi, int iarray, int kspecifiche, String valoreCampo) {
		// Mandatory fields, marked "O" in column 3 of array_campi, must be non-blank and pass
		// controlloFormali. Optional fields go through the correlated-field, formal and
		// cross-field checks below. Returns false after showing a message.
		Object objectconfronto = null;
		Vector valoriconfronto=new Vector();
		
		if(campovuoto(array_campi[iarray][3]))//campo non obbligatorio
		{	
			//raccoglie i valori dei componenti correlati con il campo in esame
			for (int index = 6; index < 14; index++) 
			{
				// Columns 6-13 of the spec row name correlated field ids, and columns 14-21 hold
				// the value each one is compared against. Ids absent from the table give null and
				// are skipped.
				objectconfronto = hashComponentiForm.get(Specifiche.recordB[kspecifiche][index]);
				// If column 21 is blank, a correlated field counts when its value differs from its
				// reference value. Otherwise only B16 and B20 with a non-blank value collect
				// correlated fields that equal their reference.
				if(Specifiche.recordB[kspecifiche][21].trim().length() == 0)//se forza controllo=""
				{
					if(objectconfronto instanceof JTextField)
					{
						if(!((JTextField) objectconfronto).getText().trim().equals(Specifiche.recordB[kspecifiche][index+8]))
						{
							valoriconfronto.add(((JTextField) objectconfronto).getText());
						}
					}
					else
						if(objectconfronto instanceof JComboBox)
						{
							if(!((JComboBox) objectconfronto).getSelectedItem().toString().trim().equals(Specifiche.recordB[kspecifiche][index+8]))
							{
								valoriconfronto.add(((JComboBox) objectconfronto).getSelectedItem().toString().trim());
							}
						}
				}
				else//B16 e B20 impostati: correlati uguali al valore atteso
				if((Specifiche.recordB[kspecifiche][0].equals("B16") || Specifiche.recordB[kspecifiche][0].equals("B20")) && !campovuoto(valoreCampo))
				{	
					if(objectconfronto instanceof JTextField)
					{
						if(((JTextField) objectconfronto).getText().trim().equals(Specifiche.recordB[kspecifiche][index+8]))
						{
							valoriconfronto.add(((JTextField) objectconfronto).getText());
						}
					}
					else
						if(objectconfronto instanceof JComboBox)
						{
							if(((JComboBox) objectconfronto).getSelectedItem().toString().trim().equals(Specifiche.recordB[kspecifiche][index+8]))
							{
								valoriconfronto.add(((JComboBox) objectconfronto).getSelectedItem().toString().trim());
							}
						}
				}
			}
			// A blank optional field becomes required as soon as any correlated field was
			// collected, and the "Impostare il campo" message is shown.
			if(campovuoto(valoreCampo) && valoriconfronto.size()>0)
			{
				impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 0);
				return false;
			}
			else
			{	
				valoriconfronto.removeAllElements();
	
				// B20, the representative company's tax code, is checked against the carica typed
				// in B40.
				if(Specifiche.recordB[kspecifiche][0].equals("B20"))//controllo tra campi secondari Quadro D
				{
					if(!Carica_Rappresentante.controlla_CF_SOCIETà(((JTextField)componente).getText().trim(),((JTextField)hashComponentiForm.get("B40")).getText().trim(), Specifiche.recordB[kspecifiche][5]))
					{
						impostaErrore(array_campi, componente, Carica_Rappresentante.getSms_errore(), 2);
						return false;
					}
				}
			}
				
			/*
			 * un campo vuoto (salvo formati RC, IN, WI) salta i controlli formali;
			 * seguono i controlli tra campi correlati
			 */
			if((campovuoto(valoreCampo.trim()) && !Specifiche.recordB[kspecifiche][4].equals("RC") && !Specifiche.recordB[kspecifiche][4].equals("IN") && !Specifiche.recordB[kspecifiche][4].equals("WI")) || controlloFormali(iarray,kspecifiche,array_campi,componente))
				{
					// Reached when the field is blank and its format is not RC, IN or WI, or when
					// controlloFormali passed. A blank B24 CAP is an error unless the B26 province
					// is "EE".
					if(array_campi[iarray][0].equals("B24") && campovuoto(valoreCampo) && !((JTextField) hashComponentiForm.get("B26")).getText().trim().equalsIgnoreCase("EE"))
					{
						impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 0);
						return false;
					}
					// A blank B32 CAP is accepted only when the B34 province is "EE" or the B40
					// carica is "6", "06" or "10".
					if(array_campi[iarray][0].equals("B32") && campovuoto(valoreCampo) && !((JTextField) hashComponentiForm.get("B34")).getText().trim().equalsIgnoreCase("EE") && 
							!((JTextField) hashComponentiForm.get("B40")).getText().trim().equals("6")&& !((JTextField) hashComponentiForm.get("B40")).getText().trim().equals("06") && !((JTextField) hashComponentiForm.get("B40")).getText().trim().equals("10"))
					{
						impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 0);
						return false;
					}
					// B28 must contain only digits when not empty; an empty value passes.
					if(array_campi[iarray][0].equals("B28") && !isNumeric2(((JTextField)hashComponentiForm.get("B28")).getText().trim())  && !((JTextField)hashComponentiForm.get("B28")).getText().trim().equals("") ) 
					{
						impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 1);
						return false;
					}
					// Each depositari entry of exactly 76 characters holds a CAP at positions
					// 36-40 and a province at 73-74. A blank CAP with a province other than "EE"
					// fails. Entries of any other length are skipped.
					if(array_campi[iarray][0].equals("B85") && ElementiLista.getLista_depositari().size() > 0) 
					{
						String provincia = "";
						for(int i = 0; i < ElementiLista.getLista_depositari().size(); i++){
							String luogoQuadroG = ElementiLista.getLista_depositari().get(i).toString();
							if(luogoQuadroG.length()==76)
							{
								String cap = luogoQuadroG.substring(36, 41);
								provincia = luogoQuadroG.substring(73, 75);
								if(cap.trim().equals("") && !provincia.trim().equalsIgnoreCase("EE"))
								{	
									impostaErrore(array_campi, componente, "Impostare il campo CAP nella sezione depositari e luoghi s.c.", 2);
									return false;
								}
							}
						}
					}
					// Each quadro G place entry is read with a CAP at 38-42 and a province at
					// 75-76, with the same rule as above; no length check is made here.
					if(array_campi[iarray][0].equals("B86") && ElementiLista.getLista_luoghi_quadroG().size() > 0) 
					{
						String provincia ="";
						for(int i = 0; i < ElementiLista.getLista_luoghi_quadroG().size(); i++){
							String luogoQuadroG = ElementiLista.getLista_luoghi_quadroG().get(i).toString();
							String cap = luogoQuadroG.substring(38, 43);
							provincia = luogoQuadroG.substring(75, 77);
							if(cap.trim().equals("") && !provincia.trim().equalsIgnoreCase("EE"))
							{	
								impostaErrore(array_campi, componente, "Impostare il campo CAP nella sezione altri luoghi di esercizio attività", 2);
								return false;
							}
						}
					}
					// Selecting index 0 in B49 while the quadro D code or VAT lists still hold
					// entries is rejected.
					if(array_campi[iarray][0].equals("B49") && ((JComboBox) hashComponentiForm.get("B49")).getSelectedIndex() == 0 && (ElementiLista.getLista_cf_quadro_d().size() > 0 || ElementiLista.getLista_piva_quadro_d().size() > 0)){
						impostaErrore(array_campi, componente, "Rimuovere gli elementi dalle liste se non si vuole selezionare il Tipo  Rapporto", 2);
						return false;
					}
						return true;
				}
				else return false;  
		}
		
		else if(campovuoto(valoreCampo))
		{
			// A mandatory field left blank gets the "Impostare il campo" message.
			impostaErrore(array_campi, componente, Specifiche.recordB[kspecifiche][5], 0);
			((JComponent) componente).requestFocus();
			return false;
		}
			else 
				if(!controlloFormali(iarray,kspecifiche,array_campi,componente))
					return false;
		// A non-blank mandatory field that passed controlloFormali is accepted.
		return true;
	}

	/*
	* restituisce true se non contiene cifre
	*/
	static public boolean isNumeric(String valore_campo) 
	{
	        // Returns true only when the string has no digit characters, e.g. "ABC" gives true and
	        // "A1" gives false.
	        for (int c = 0; c < valore_campo.trim().length(); c++) 
	        {
	            if (Character.isDigit(valore_campo.charAt(c))) return false;
	        }
	return true;
	}

	public static boolean isNumeric2(String valore_campo) 
	{
	        // Returns true when every character is a digit, so "123" gives true and "12a" gives
	        // false. An empty string also gives true.
	        for (int c = 0; c < valore_campo.trim().length(); c++) 
	        {
	            if(!Character.isDigit(valore_campo.charAt(c)))
					return false;
	        }
	return true;
	}
	
		static public boolean stato_UE(String stato){

			// Case-insensitive match of stato against the trimmed entries of
			// FrmPrincipale.StatiCEE.
			for(int i=0; i < FrmPrincipale.StatiCEE.length; i++){
				if(FrmPrincipale.StatiCEE[i].trim().equalsIgnoreCase(stato)) return true; 
			}
				
			return false;
		}
		
		static public boolean quadro_compilato(char id_quadro){
			Object componente=null;
			
			// Quadri A, B and C are always filled. D, E, F and G count as filled when a related
			// value or list in ElementiLista is non-empty. Any case that finds nothing falls
			// through to false, as does an unknown letter.
			switch(id_quadro){
			case'A':
				return true;
			case'B':
				return true;
			case'C':	
				return true;	
			case'D':
				if(ElementiLista.getCf_rappresentante().length()>0 || ElementiLista.getCarica_rappresentante().length()>0 || ElementiLista.getCf_societa_rappresentante().length()>0)
					return true;
			break;			
			case'E':
				if(ElementiLista.getLista_cf_quadro_d().size()>0 || ElementiLista.getLista_piva_quadro_d().size()>0 )
					return true;	
			break;				
			case'F':
				if(ElementiLista.getLista_depositari().size()>0 || ElementiLista.getLista_depositari_luoghi_esteri().size()>0)
					return true;
			break;	
			case'G':
				if(ElementiLista.getLista_attiva_secondarie().size()>0 || ElementiLista.getLista_luoghi_quadroG().size()>0)
					return true;
			break;
            case'I':
		for(int i=0; i<Specifiche.recordB.length; i++) 
		{	
			if(Integer.parseInt(Specifiche.recordB[i][0].toString().substring(1))>54 && Integer.parseInt(Specifiche.recordB[i][0].toString().substring(1))<79)
			{
		     	componente = (JComponent) hashComponentiForm.get(Specifiche.recordB[i][0]);
		     	if(componente instanceof JTextField)
			 	{
	            	if((!campovuoto(((JTextField) componente).getText())))
	            	return true;
			 	}
			 	else
			     	if(componente instanceof JCheckBox)
			     	{
			     		if(((JCheckBox) componente).isSelected())
			     		return true;
			     	}
			     	else
			    		if(componente instanceof JComboBox)
			    		{
		     				if(!campovuoto(((JComboBox) componente).getSelectedItem().toString()))
		     				return true;	
	    				}
			 }
		}
		
			}
			return false;
		}
		

		static public String formatta_AN_NU(String valore, int lunghezza, char formato)
		{
		    String out = null;
		    int len = valore.length();
		    
		    // Values at least lunghezza long are cut. Shorter 'A' values are right-padded with
		    // spaces and 'N' values left-padded with zeros, e.g. ("42", 5, 'N') gives "00042".
		    if(len >= lunghezza)
		    {
		        out = valore.substring(0, lunghezza);
		    } else
		    {
		        out = new String(valore);
		        // Any other formato leaves a shorter valore unchanged.
		        switch(formato) {
		        case 'A' :
		        	for(int i = len; i < lunghezza; i++){				        	
					        out = out + ' ';
		        	}
					break;
				case 'N' :
					for(int i = len; i < lunghezza; i++){				        
			    		out = '0' + out;
					}
					break;
		        }
		    }
		    return out;
		}
}
