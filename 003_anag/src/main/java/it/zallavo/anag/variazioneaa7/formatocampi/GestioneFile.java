package it.zallavo.anag.variazioneaa7.formatocampi;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;
import it.zallavo.anag.variazioneaa7.RecodFile.RecordC;
import it.zallavo.anag.variazioneaa7.RecodFile.RecordD;
import it.zallavo.anag.variazioneaa7.form.Descrizione_Campi_form;
import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.form.GestisciApriFile;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

/**
 * Classe che gestisce la creazione dei record che verranno inseriti nel file
 * 
 */
public class GestioneFile {

	/**
	 * Holds "C" plus the count of quadro D fiscal codes and "P" plus the count of VAT numbers,
	 * followed by Specifiche.sigla_sogei. It is reset at the start of each record B build and
	 * written at offset 2900. E.g. 3 codes and 2 VAT numbers give "C3P2" plus the sigla.
	 */
	public static String prod_software = "";

	/**
	 * Costruisce i record C contenenti i luoghi del quadro G della dichiarazione
	 * attiva
	 * 
	 * @param fileName -
	 *            Nome del file che si vuole salvare
	 * @param array -
	 *            contenente i campi della dichiarazione e i loro valori
	 * @param record_ -
	 *            record B costruito precedentemente
	 * 
	 * @return - true Se il record è stato costruito correttamente
	 */
	public static boolean impostaRecord_C(String fileName, String array[][], String record_) {
		// Each record C is 3501 characters. All of them are appended after record_ (record B), and
		// the whole string goes to RecordD.impostaRecord_D, whose result is returned.
		String record = "";

		try {

			// RecordC.rec_c must be set before this call; impostaRecordFile computes it from the
			// number of places.
			for (int c = 0; c < RecordC.rec_c; c++) {
				record = "";

				for (int k = 0; k < Specifiche.recordC.length; k++) {

					if (!ControlloCampi.campovuoto(Specifiche.recordC[k][6])) {

						// Column 6 of the spec gives the source of the value: 'V' the fixed value
						// in column 14, 'F' filler of the length in column 2, 'B' the 16-character
						// fiscal code, 'L' the places for record c.
						switch (Specifiche.recordC[k][6].charAt(0)) {
						case 'V':
							// valore preso dalle specifiche
							record = record + Specifiche.recordC[k][14];
							break;
						case 'F':
							// campi a sfasatura
							record = record
									+ ControlloCampi.format("", Integer.parseInt(Specifiche.recordC[k][2]), 1, ' ');
							break;
						// The company fiscal code wins when it is non-blank and not all zeros;
						// otherwise form field B39 is used. This is the same rule as for record B.
						case 'B':

							// imposto il codice fiscale del soggetto

							if (ElementiLista.getCf_societa().trim().length() != 0
									&& !ControlloCampi.zeri(ElementiLista.getCf_societa().trim())) {
								// se è stato inizializzato il codice fiscale della società lo imposto anche qui
								record = record + ControlloCampi.format(
										ElementiLista.getCf_societa().trim().toUpperCase().trim(),
										16, 0, ' ');

							} else {

								record = record + ControlloCampi.format(
										((TextInput) ControlloCampi.hashComponentiForm.get("B39")).getText()
												.toUpperCase().trim(),
										16, 0, ' ');
							}
							break;
						case 'L':

							record = record + RecordC.scrivi_record_lista_luoghi_quadro_G_sez2(c);

							break;
						}
					}
				}// FINE FOR

				// The record is brought to 3500 characters, then the 'F' terminator makes 3501,
				// the stride leggiFile reads by.
				record = ControlloCampi.format(record, 3500, 0, ' ');

				record = record + ControlloCampi.format(" ", 3500 - record.length(), 0, ' ');
				record = record + 'F';

				record_ = record_ + record;
			}

			// Scrivo i record C e i record D

			if (RecordD.impostaRecord_D(fileName, array, record_)) {
				return true;
			} else {

				return false;

			}
		} catch (Exception e) {
			System.err.println("Exception imposta record File " + fileName + e);
			return false;
		}
	}

	/**
	 * Costruisce il record B contenente i dati della dichiarazione attiva
	 * 
	 * @param fileName -
	 *            Nome del file che si vuole salvare
	 * @param array -
	 *            contenente i campi della dichiarazione e i loro valori
	 * 
	 * @return - true Se il record è stato costruito correttamente
	 */
	public static boolean impostaRecordFile(String fileName, String array[][]) {
		Object componente = null;
		String recordB = "";
		String valore = "";
		String rapp = ""; // dati del rappresentante generale

		prod_software = "";

		// Vettore contenente i codici fiscali o le partite IVA del quadro D
		Vector lista = new Vector();

		// Record B starts with 'B', the 16-character fiscal code and "23" (19 characters). It is
		// then padded with spaces to 3501 so every spec position falls inside the string.
		recordB = "B";

		boolean record_C = false;

		// Imposto il codice fiscale nel record B

		if (ElementiLista.getCf_societa().trim().length() != 0
				&& !ControlloCampi.zeri(ElementiLista.getCf_societa().trim())) {
			// se è stato inizializzato il codice fiscale della società lo imposto anche qui
			recordB = recordB + ControlloCampi.format(ElementiLista.getCf_societa().trim().toUpperCase().trim(),
					16, 0, ' ');
		} else {
			recordB = recordB + ControlloCampi.format(
					((TextInput) ControlloCampi.hashComponentiForm.get("B39")).getText().toUpperCase().trim(),
					16, 0, ' ');
		}

		recordB = recordB + "23";

		recordB = recordB + ControlloCampi.format(" ", 3501 - recordB.length(), 0, ' ');

		try {

			for (int i = 0; i < array.length; i++) {

				// Spec rows are found by scanning Specifiche.recordB for the field id. Column 1 is
				// the 1-based start, column 2 the length, column 3 the type.
				componente = ControlloCampi.hashComponentiForm.get(array[i][0]);

				for (int k = 0; k < Specifiche.recordB.length; k++) {

					// cerco la specifica del campo corrente

					if (Specifiche.recordB[k][0].equals(array[i][0])) {

						if (componente instanceof JTextField) {
							valore = ((JTextField) componente).getText().trim().toUpperCase();
						}
						if (componente instanceof JComboBox) {

							// Index 0 means nothing was chosen and writes an empty value. B49, B61
							// and B62 store the chosen text; the others store the index as digits.
							if (((JComboBox) componente).getSelectedIndex() != 0) {

								if (Specifiche.recordB[k][0].equalsIgnoreCase("B49")
										|| Specifiche.recordB[k][0].equalsIgnoreCase("B61")
										|| Specifiche.recordB[k][0].equalsIgnoreCase("B62")) {
									valore = ControlloCampi.format(((JComboBox) componente).getSelectedItem().toString()
											.trim(), Integer.parseInt(Specifiche.recordB[k][2]), 0, ' ');
								} else {
									valore = String.valueOf(((JComboBox) componente).getSelectedIndex());
								}
							} else {
								valore = DescrizioneCommonBox.cmb_vouta(Specifiche.recordB[k][3].charAt(0),
										Integer.parseInt(Specifiche.recordB[k][2]));
							}

						}

						if (componente instanceof JCheckBox) {

							// Checkboxes B80 to B87 write the character at index 19 of spec column
							// 5 when selected, and a space otherwise. B37 writes "2" when
							// selected; the rest write "1" or "0".
							if ((Integer.parseInt(Specifiche.recordB[k][0].substring(1)) > 79)
									&& (Integer.parseInt(Specifiche.recordB[k][0].substring(1)) < 88)) {
								if (((JCheckBox) componente).isSelected()) {
									valore = Specifiche.recordB[k][5].substring(19, 20);
								} else {
									valore = " ";
								}
							} else {

								if (((JCheckBox) componente).isSelected()) {
									if (Specifiche.recordB[k][0].equals("B37"))
										valore = "2";
									else
										valore = "1";
								} else {
									if (!Specifiche.recordB[k][0].equals("B37")) {
										valore = "0";
									}
								}
							}
						}

						if (componente instanceof JList) {

							// Liste dei codici fiscali (B100) e delle partite IVA (B101) del quadro D

							if (Specifiche.recordB[k][0].equals("B100")) {
								lista = (Vector) ElementiLista.getLista_cf_quadro_d().clone();
								prod_software = prod_software + "C"
										+ String.valueOf(ElementiLista.getLista_cf_quadro_d().size());
								valore = "";
							} else {
								prod_software = prod_software + "P"
										+ String.valueOf(ElementiLista.getLista_piva_quadro_d().size());
								lista = (Vector) ElementiLista.getLista_piva_quadro_d().clone();
							}
							for (int c = 0; c < lista.size(); c++) {
								// Each code is formatted to 11 characters with '0' fill.
								valore = valore + ControlloCampi.format(lista.get(c).toString(), 11, 0, '0');
							}

							try {
								// assegno al campo 101 tutta la stringa
								if (Specifiche.recordB[k][0].equals("B101")) {
									// B101 gets the whole list fitted to 77 characters, room for 7
									// entries of 11.
									valore = ControlloCampi.format(valore, 77, 0, '0');
									recordB = scriviValore(recordB, Integer.parseInt(Specifiche.recordB[k][1]) - 1, 77,
											valore);

									valore = "";
								}

							} catch (NumberFormatException e) {
								System.out.println(Specifiche.recordB[k][0] + "  -->  " + Specifiche.recordB[k][5]);
							}

						} else {

							// formatto il valore secondo lunghezza e tipo del campo

							valore = ControlloCampi.formatta_AN_NU(valore, Integer.parseInt(Specifiche.recordB[k][2]),
									Specifiche.recordB[k][3].charAt(0));

							try {

								// I campi da B41 a B48 vengono accodati ai dati del rappresentante generale
								if ((Integer.parseInt(Specifiche.recordB[k][0].substring(1)) > 40)
										&& (Integer.parseInt(Specifiche.recordB[k][0].substring(1)) < 49)) {
									// Fields B41 to B48 are not written into record B. They are
									// joined into rapp and passed to
									// FrmPrincipale.setDati_rappresentante_gen.
									rapp = rapp + ControlloCampi.format(valore, Integer.parseInt(Specifiche.recordB[k][2]),
											0, ' ');

								} else {
									recordB = scriviValore(recordB, Integer.parseInt(Specifiche.recordB[k][1]) - 1,
											Integer.parseInt(Specifiche.recordB[k][2]), valore);
								}
							} catch (NumberFormatException e) {
								System.out.println(Specifiche.recordB[k][0] + "  -->  " + Specifiche.recordB[k][5]);
							}
						}
					}
				}
			}// fine tabella B caricata!

			// impostare i record rimanenti a vuoto
			recordB = scriviCampiNonImpostati(array, recordB);

			recordB = ControlloCampi.format(recordB.toUpperCase(), 3500, 0, ' ');

			FrmPrincipale.setDati_rappresentante_gen(rapp);

			// scrivo il numero di pagine compilate
			Descrizione_Campi_form.calcola_num_pagine();
			// The page count goes to offset 955, three characters long (positions 956-958 counted
			// from 1).
			recordB = scriviValore(recordB, 955, 3, Descrizione_Campi_form.Stotpag);

			prod_software = prod_software + Specifiche.sigla_sogei;
			// This overwrites exactly as many characters as prod_software has, so the record
			// length is kept.
			recordB = scriviValore(recordB, 2900, prod_software.length(), prod_software);
			recordB = ControlloCampi.format(recordB.toUpperCase(), 3500, 0, ' ');
			recordB = recordB + ControlloCampi.format(" ", 3500 - recordB.length(), 0, ' ');
			recordB = recordB + 'F';

			// calcolo il numero di record C (20 luoghi per record)
			int f = (ElementiLista.lista_luoghi_quadroG.size()) / 20;
			if (ElementiLista.lista_luoghi_quadroG.size() % 20 > 0)
				RecordC.rec_c = f + 1;
			else
				RecordC.rec_c = f;

			// costruisco i record C

			if (impostaRecord_C(fileName, array, recordB)) {
				record_C = true;
			} else {
				record_C = false;
			}

			if (record_C) {

				return true;

			} else {

				return false;

			}
		} catch (Exception e) {
			System.err.println("Exception imposta record File " + fileName + e);
			return false;
		}

	}

	/**
	 * Mi scrive il valore campo dato in una stringa substring(0, pos) + valore +
	 * substring(pos+ lunghezza)
	 * 
	 * @param record
	 * @param pos
	 * @param lunghezza
	 * @param valore
	 * 
	 * @return - String ottenuta dall'assegnazione del valore nella stringa record
	 */
	public static String scriviValore(String record, int pos, int lunghezza, String valore) {
		// Replaces lunghezza characters from pos. If valore is longer or shorter than lunghezza,
		// the record grows or shrinks and later positions shift. If pos + lunghezza is past the
		// end, substring throws StringIndexOutOfBoundsException.
		record = record.substring(0, pos) + valore + record.substring(pos + lunghezza);
		return record;
	}

	/**
	 * Scrive a vuoto (zeri per i campi numerici, spazi per gli altri) i campi
	 * indicati nel record B
	 * 
	 * @param campi
	 *            vettore con tutti i campi da impostare a vuoto
	 * 
	 * @return - stringa modificata
	 */
	public static String scriviCampi(Vector campi, String recordb) {

		// Numeric (NU) fields are filled with zeros, all others with spaces.
		for (int i = 0; i < campi.size(); i++) {

			for (int k = 0; k < Specifiche.recordB.length; k++) {
				if ((Specifiche.recordB[k][0].equals(campi.elementAt(i)))) {

					if (Specifiche.recordB[k][3].equals("NU")) {
						recordb = scriviValore(recordb, Integer.parseInt(Specifiche.recordB[k][1]) - 1,
								Integer.parseInt(Specifiche.recordB[k][2]), ControlloCampi.format("",
										Integer.parseInt(Specifiche.recordB[k][2]), 1, '0'));
					} else {
						recordb = scriviValore(recordb, Integer.parseInt(Specifiche.recordB[k][1]) - 1,
								Integer.parseInt(Specifiche.recordB[k][2]), ControlloCampi.format(" ",
										Integer.parseInt(Specifiche.recordB[k][2]), 0, ' '));
					}
				}

			}
		}
		// The caller's vector is emptied.
		campi.removeAllElements();
		return recordb;
	}

	/**
	 * Scrive tutti i codici non impostati all'interno del record B
	 * 
	 * 
	 * @return - record B con i campi non impostati scritti a vuoto
	 */
	public static String scriviCampiNonImpostati(String[][] campiDichiarazione, String recordb) {
		int i = 0;
		boolean trovato = false;
		Vector campi = new Vector();

		// For each spec field the declaration fields are searched. i is reset after each search,
		// so every search starts at 0.
		for (int k = 0; k < Specifiche.recordB.length; k++) {
			trovato = false;
			for (; i < campiDichiarazione.length; i++) {

				if (Specifiche.recordB[k][0].equals(campiDichiarazione[i][0])) {
					trovato = true;
					break;
				}
			}
			if (!trovato) {
				campi.add(Specifiche.recordB[k][0]);
			}
			i = 0;
		}

		// removeElement drops only the first match, so the two calls remove up to two "B0"
		// entries.
		campi.removeElement("B0");

		campi.removeElement("B0");

		// ora impostiamo a blanck tutti gli altri campi

		return scriviCampi(campi, recordb);
	}

	/**
	 * Scrive il record nel file indicato
	 * 
	 * @param fileName
	 *            nome del file da scrivere
	 * @param record
	 *            contenuto da scrivere
	 * 
	 * @return - true Se la scrittura è avvenuta correttamente
	 */
	public static boolean scriviFile(String fileName, String record) {

		FileOutputStream fileOutStream = null;

		if (fileName != null) {
			try {
				fileOutStream = new FileOutputStream(fileName);
			} catch (IOException e) {
				System.err.println("Errore apertura file scrittura " + fileName);
				return false;
			}
		} else {
			return false;
		}

		// writeBytes writes only the low eight bits of each char and adds no line separators.
		DataOutputStream dataOutStream = new DataOutputStream(fileOutStream);

		try {

			dataOutStream.writeBytes(record);

		} catch (IOException e) {
			System.err.println("IO Exception writing File " + fileName);
			try {
				dataOutStream.close();
			} catch (IOException ec) {
			}
			return false;
		}
		try {
			fileOutStream.close();
			dataOutStream.close();

		} catch (IOException e) {
			System.err.println("IO Exception cosing File " + fileName);
			return false;

		}

		// The flag is cleared only after both the write and the close succeeded.
		Specifiche.setFile_old(false); // il file è stato aggiornato
		return true;
	}

	/**
	 * Legge il file indicato e ne estrae i record B, C e D
	 * 
	 * @param fileName
	 *            nome del file da leggere
	 */
	public static void leggiFile(String fileName) {

		String riga = null;
		String record = "";

		// Inizializzo le stringhe dei record del quadro C e D
		GestisciApriFile.setRecord_riga_C("");
		GestisciApriFile.setRecord_riga_D("");

		// Istanzio il vettore dei record C
		GestisciApriFile.record_riga_C_vec = new Vector();
		int cont_rec_c = 0;

		// apro un flusso di dati associato al file specificato dal nome. leggo una per
		// volta le linee del file e le concateno in un'unica stringa.
		BufferedReader bfLeggi = null;
		try {

			bfLeggi = new BufferedReader(new FileReader(new File(fileName)));
			// readLine drops line terminators, so records read back the same whether or not line
			// breaks separate them.
			while ((riga = bfLeggi.readLine()) != null)
				record = record + riga;

			// analizzo la stringa record e da questa trovo dove si
			// trovano i record B - C - D

			for (int i = 0; i < record.length(); i = i + 3501) {
				// The data is cut into 3501-character records and sorted by their first letter. A
				// trailing piece shorter than 3501 makes substring throw
				// StringIndexOutOfBoundsException, which is not caught here. If several B or D
				// records appear, the last one is kept. C records are collected in order, both in
				// the vector and in one string.
				switch (record.charAt(i)) {
				case 'B':
					GestisciApriFile.setRecord_riga_B(record.substring(i, i + 3501));

					break;
				case 'C':
					cont_rec_c++;
					GestisciApriFile.record_riga_C_vec.add((record.substring(i, i + 3501)));
					GestisciApriFile.record_riga_C = GestisciApriFile.record_riga_C
							+ record.substring(i, i + 3501);

					break;
				case 'D':
					GestisciApriFile.setRecord_riga_D(record.substring(i, i + 3501));

					break;

				default:
					break;
				}
			}

			// terminare la lettura del file
			bfLeggi.close(); // mi chiudo il file!!!
			if (riga == null)
				riga = "";
			record = ""; // azzero la stringa letta
		} catch (IOException eio) {
			System.err.println("Errore Apertura file :" + eio);
		} finally {
			if (bfLeggi != null) {
				try {
					bfLeggi.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Legge il file indicato, righe unite da "\n"
	 * 
	 * @param fileName
	 *            nome del file da leggere
	 * 
	 * @return - il contenuto del file, stringa vuota se il file è vuoto, null in
	 *         caso di errore
	 */
	public static String leggiFile_allegati(String fileName) {

		// Returns null when the file cannot be opened or read, and "" when it is empty.
		String riga = null;

		// apro un flusso di dati associato al file specificato dal nome e ne leggo le
		// righe.
		try {

			BufferedReader bfLeggi = new BufferedReader(new FileReader(new File(fileName)));
			riga = bfLeggi.readLine();
			// the notes (.nta) may hold more lines: all of them are read back
			for (String altra = bfLeggi.readLine(); altra != null; altra = bfLeggi.readLine()) riga += "\n" + altra;
			// terminare la lettura del file
			bfLeggi.close(); // mi chiudo il file!!!
			if (riga == null)
				riga = "";

		} catch (IOException eio) {
			System.err.println("Errore Apertura file :" + eio);
		}
		return riga;
	}

}
