package it.zallavo.anag.variazioneAA9.controlli_form;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;

import javax.swing.JComboBox;

public  class Quadro_E { // controllo campi
	
			public static String errrore = "";	
	
			/**
			 * The rules run in order, and only the first failing one sets errrore.
			 */
			public static boolean ctrl_tipo_rapporto_cf_piva() {
				// A blank tipo rapporto, or one starting with 5 or 6, skips this rule.
				if(ElementiLista.getTipo_rapporto_quadro_d().trim().length()!=0 && 
						!ElementiLista.getTipo_rapporto_quadro_d().trim().substring(0, 1).equals("5") &&
						!ElementiLista.getTipo_rapporto_quadro_d().trim().substring(0,	1).equals("6") &&
						ElementiLista.getLista_cf_quadro_d().size()==0
						&& ElementiLista.getLista_piva_quadro_d().size()==0){
					// se inserita una riga di tipo rapporto verificare se inserito almeno un CF/p.iva
					setErrrore("Inserire codici fiscali e/o partite Iva nelle liste - Quadro E");
					return false;
				}else if( (((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex()==2 
						|| ((JComboBox)ControlloCampi.hashComponentiForm.get("B49")).getSelectedIndex()==5)
						&& ElementiLista.getLista_cf_quadro_d().size() 
						+ ElementiLista.getLista_piva_quadro_d().size()>1){
					// per i tipi rapporto in posizione 2 e 5 non può essere inserito più di un elemento tra P.iva e CF
					setErrrore("Inserire un solo elemento nelle liste per il tipo rapporto indicato - Quadro E");
					return false;
				}
				return true;
			}

			public static String getErrrore() {
				return errrore;
			}

			public static void setErrrore(String errrore) {
				Quadro_E.errrore = errrore;
			}	
	
} // fine controllo campi
