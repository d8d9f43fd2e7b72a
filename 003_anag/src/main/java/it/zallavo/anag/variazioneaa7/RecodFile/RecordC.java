/*
 * Converts between the in-memory place list ElementiLista.getLista_luoghi_quadroG(), which holds
 * one string per place, and the fixed-width place slots of C records. Writing slices each list
 * string at the start and length columns given by rows 2 to 10 of Specifiche.recordC, formats the
 * pieces and packs up to 20 places into one block, filling unused slots with blanks. Reading walks
 * each line of GestisciApriFile.record_riga_C_vec from offset 17 in 88-byte steps and appends one
 * display string per place to the same list. Both directions depend on the same 88-byte slot
 * widths, so a layout change has to be made on both sides.
 */
package it.zallavo.anag.variazioneaa7.RecodFile;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.form.GestisciApriFile;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.Specifiche;

/**
 * All members are static, so the class keeps no per-instance state.
 */
public class RecordC {

	// STATIC
	public static int rec_c = 0;

	// //////////////////////////////////////////////////////////////////////////
	public static String scrivi_record_lista_luoghi_quadro_G_sez2(int c_elem_luoghi) {

		// VARIE
		String valore = "";
		// Counts the places written to this block; it goes up only at the last field, so it counts
		// complete places only.
		int c_elem = 0;

		// Builds block number c_elem_luoghi (zero-based) from list entries c_elem_luoghi*20 to
		// c_elem_luoghi*20+19. For example, with 25 places and c_elem_luoghi 1, entries 20 to 24
		// are written, c_elem ends at 5, and 15 blank slots follow.
		try {

			// AL MASSIMO 20 LUOGHI PER OGNI RECORD C
			for (int i = c_elem_luoghi * 20; i < ElementiLista.getLista_luoghi_quadroG().size(); i++) {

				// The loop runs to the end of the list, but only indices inside this block get
				// past this test; later entries are skipped.
				if (i < (20 * (c_elem_luoghi + 1))) {

					// The nine cases emit the fields in record order; each reads from the entry at
					// Specifiche.recordC[row][1] (start) for [row][2] characters (length), using
					// rows 2 to 10.
					for (int j = 0; j < 9; j++)
						switch (j) {
						case 0:
							valore += ControlloCampi.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(
									Integer.parseInt(Specifiche.recordC[2][1]),
									Integer.parseInt(Specifiche.recordC[2][1].toString())
											+ Integer.parseInt(Specifiche.recordC[2][2].toString())).trim(),
									Integer.parseInt(Specifiche.recordC[2][2].toString()), 0, ' ');
							break;
						case 1:
							valore += ControlloCampi.barra_data(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(
									Integer.parseInt(Specifiche.recordC[3][1]),
									Integer.parseInt(Specifiche.recordC[3][1].toString()) + Integer.parseInt(Specifiche.recordC[3][2].toString())),
									true);
							break;
						case 2:
							// Only one character is taken from the entry here, whatever the spec
							// length is, and it is then padded to the spec width.
							valore += ControlloCampi.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(
									Integer.parseInt(Specifiche.recordC[4][1]),
									Integer.parseInt(Specifiche.recordC[4][1].toString()) + 1), Integer.parseInt(Specifiche.recordC[4][2]
									.toString()), 0, ' ');
							break;
						case 3:
							valore += ControlloCampi.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(
									Integer.parseInt(Specifiche.recordC[5][1]),
									Integer.parseInt(Specifiche.recordC[5][1].toString()) + Integer.parseInt(Specifiche.recordC[5][2].toString())),
									Integer.parseInt(Specifiche.recordC[5][2].toString()), 0, ' ');
							break;
						case 4:
							// This field is formatted with mode 1 and '0' as the fill character,
							// unlike the blank-filled text fields.
							valore += ControlloCampi.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(
									Integer.parseInt(Specifiche.recordC[6][1]),
									Integer.parseInt(Specifiche.recordC[6][1].toString())
											+ Integer.parseInt(Specifiche.recordC[6][2].toString())).trim(),
									Integer.parseInt(Specifiche.recordC[6][2].toString()), 1, '0');
							break;
						case 5:
							// This field has no source column: it is a blank filler as wide as row
							// 7's length.
							valore += ControlloCampi.format("", Integer.parseInt(Specifiche.recordC[7][2].toString()), 0, ' ');
							break;
						case 6:
							valore += ControlloCampi.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(
									Integer.parseInt(Specifiche.recordC[8][1]),
									Integer.parseInt(Specifiche.recordC[8][1].toString()) + Integer.parseInt(Specifiche.recordC[8][2].toString())),
									Integer.parseInt(Specifiche.recordC[8][2].toString()), 0, ' ');
							break;
						case 7:
							valore += ControlloCampi.format(ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().substring(
									Integer.parseInt(Specifiche.recordC[9][1]),
									Integer.parseInt(Specifiche.recordC[9][1].toString()) + Integer.parseInt(Specifiche.recordC[9][2].toString())),
									Integer.parseInt(Specifiche.recordC[9][2].toString()), 0, ' ');
							break;
						case 8:
							// Emits 1 only when the trimmed entry is longer than 79 characters and
							// the flag column holds S; a shorter entry gives 0 without ever
							// reaching that substring.
							if (ElementiLista.getLista_luoghi_quadroG().elementAt(i).toString().trim().length() > 79
									&& ElementiLista.getLista_luoghi_quadroG()
											.elementAt(i)
											.toString()
											.substring(Integer.parseInt(Specifiche.recordC[10][1]),
													Integer.parseInt(Specifiche.recordC[10][1].toString())
															+ Integer.parseInt(Specifiche.recordC[10][2].toString())).equals("S")) {

								valore += "1";
							} else
								valore += "0";
							c_elem++;
							break;
						}
				}
			}

			// Tops the block up to 20 slots; the blank widths 1+8+2+2+5+4+30+35+1 add up to 88,
			// the same step the reader uses.
			for (int i = c_elem; i < 20; i++) {

				valore += ControlloCampi.format("", 1, 0, ' ') + ControlloCampi.format("", 8, 1, '0') + ControlloCampi.format("", 2, 0, ' ')
						+ ControlloCampi.format("", 2, 0, ' ') + ControlloCampi.format("", 5, 1, '0') + ControlloCampi.format("", 4, 0, ' ')
						+ ControlloCampi.format("", 30, 0, ' ') + ControlloCampi.format("", 35, 0, ' ') + ControlloCampi.format("", 1, 1, '0');
			}

			return valore;
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("EXC: RecordC.restituisci_record_lista_luoghi_quadro_G_sez2() " + e);
			return "";
		}
	}

	// //////////////////////////////////////////////////////////////////////////
	public static void imposta_form_record_c() {

		// STRINGHE
		String appo_valore_vettore = "";
		// Works in the reverse direction: parses C record lines and appends display strings to the
		// place list without clearing it first. A line shorter than 1760 characters makes
		// substring throw, and the exception is not caught here.
		String tipo_comunic, tipo_sede, data, cap, indirizzo, comune, prov, scritt_contabili;
		tipo_comunic = tipo_sede = data = cap = indirizzo = comune = prov = scritt_contabili = "";

		// INTERI
		int cont_byte = 0;
		int elem = 0;

		// AGGIORNO I CAMPI DOPO I C
		for (int c = 0; c < GestisciApriFile.record_riga_C_vec.size(); c++)
		{
			// Takes the line from offset 17 to 1760, so position 0 of this substring is byte 17 of
			// the line.
			appo_valore_vettore = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(17, 1760);

			// CONTA I LUOGHI PRESENTI (UNO OGNI 88 BYTE)
			while (cont_byte < 1760) {
				// Tests the first byte of each 88-byte slot; starting from 0 that is positions 0,
				// 88, ..., 1672, which is twenty slots.
				if (appo_valore_vettore.substring(cont_byte, cont_byte + 1).trim().length() != 0)
					elem++;
				cont_byte += 88;
			}

			// Parsing goes back to offsets on the whole line, so slot data starts at 17, matching
			// the substring start above.
			cont_byte = 17;

			// Each counted place is parsed and, if its communication type is not blank, appended
			// as tipo_comunic, tipo_sede, indirizzo, cap, comune, prov, the flag label and data,
			// separated by non-breaking spaces, which is not the order they have in the file.
			for (int i = 0; i < elem; i++) {
				// Each case moves cont_byte by a fixed width (1, 8, 2, 2, 5, 4, 30, 35 and 1,
				// which add up to 88), whatever spec length it reads, so one place advances
				// exactly one slot.
				for (int j = 0; j < 9; j++)
					switch (j) {
					case 0:
						tipo_comunic = GestisciApriFile.record_riga_C_vec.elementAt(c).toString()
								.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche.recordC[2][2].toString())).trim();
						cont_byte += 1;
						break;
					case 1:
						data = GestisciApriFile.record_riga_C_vec.elementAt(c).toString().substring(cont_byte, cont_byte + 8).trim();
						// The date is converted with false here, whereas the writer calls
						// barra_data with true.
						data = ControlloCampi.barra_data(data.trim(), false);
						cont_byte += 8;
						break;
					case 2:
						tipo_sede = GestisciApriFile.record_riga_C_vec.elementAt(c).toString()
								.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche.recordC[4][2].toString())).trim()
								+ '\u00a0';
						cont_byte += 2;
						break;
					case 3:
						prov =

						GestisciApriFile.record_riga_C_vec.elementAt(c).toString()
								.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche.recordC[5][2].toString())) + '\u00a0';
						cont_byte += 2;
						break;
					case 4:
						cap = GestisciApriFile.record_riga_C_vec.elementAt(c).toString()
								.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche.recordC[6][2].toString())).trim();
						// When ControlloCampi.zeri accepts the postcode it is shown as five
						// blanks; in both cases a non-breaking space closes the field.
						if (ControlloCampi.zeri(cap))

							cap =

							ControlloCampi.format("", 5, 0, ' ') + '\u00a0';
						else
							cap =

							cap + '\u00a0';

						cont_byte += 5;
						break;
					case 5:
						// Skips 4 bytes that are never read or shown.
						cont_byte += 4;
						break;
					case 6:
						comune =

						GestisciApriFile.record_riga_C_vec.elementAt(c).toString()
								.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche.recordC[8][2].toString())) + '\u00a0';
						cont_byte += 30;
						break;
					case 7:
						indirizzo =

						ControlloCampi.format(
								GestisciApriFile.record_riga_C_vec.elementAt(c).toString()
										.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche.recordC[9][2].toString())).trim(), 35, 0,
								' ') + '\u00a0';
						cont_byte += 35;
						break;
					case 8:
						// A flag of 1 maps to the 11-character label and anything else to 11
						// spaces, so the text that follows stays in the same column.
						if (GestisciApriFile.record_riga_C_vec.elementAt(c).toString()
								.substring(cont_byte, cont_byte + Integer.parseInt(Specifiche.recordC[10][2].toString())).equals("1"))
							scritt_contabili = "Scrit.Cont.";
						else
							scritt_contabili = "           ";
						cont_byte += 1;
						break;
					}

				// SE LA PRIMA STRINGA IL TIPO COMUNICAZIONE E' DIVERSA DA SPAZI ALLORA VUOL DIRE CHE SIAMO QUA IN PRESENZA DI UN RECORD C
				// CHE CONTIENE I VARI SOGGETTI DA AGGIUNGERE NELLA LISTA <lista_luoghi_quadroG>
				if (tipo_comunic.trim().length() != 0)

					ElementiLista.getLista_luoghi_quadroG().addElement(

					tipo_comunic + '\u00a0' + tipo_sede + indirizzo + cap + comune + prov + scritt_contabili + '\u00a0' + data);
			}
		}
	}

} // fine classe RecordC
