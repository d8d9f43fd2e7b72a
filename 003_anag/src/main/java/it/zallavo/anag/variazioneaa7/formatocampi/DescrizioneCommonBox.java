/*
 * Turns single-character or two-character codes into combo-box indexes, with 0 for any code not
 * listed. It also builds the blank value GestioneFile writes when a combo box is left at index 0.
 */
package it.zallavo.anag.variazioneaa7.formatocampi;

public class DescrizioneCommonBox {

	public static int sesso(char valore) {

		switch (valore) {
		case 'M':
			return 2;
		case 'F':
			return 1;
		default:
			return 0;
		}
	}// fine sesso

	public static int tipo_rapporto_quadro_D(String valore) {

		// For '1' and '2' the second character picks the index, so "2B" gives 6, and a
		// one-character string throws; '3' and '4' ignore it.
		switch (valore.charAt(0)) {
		case '1':
			switch (valore.charAt(1)) {
			case 'B':
				return 1;
			case 'C':
				return 2;
			case 'D':
				return 3;
			case 'E':
				return 4;
			default:
				return 0;
			}
		case '2':
			switch (valore.charAt(1)) {
			case 'A':
				return 5;
			case 'B':
				return 6;
			default:
				return 0;
			}
		case '3':
			return 7;
		case '4':
			return 8;
		}
		return 0;
	}// fine tipo_rapporto_quadro_D

	public static int titolo_immobile(char valore) {

		switch (valore) {
		case 'P':
			return 1;
		case 'D':
			return 2;
		default:
			return 0;
		}
	}// fine titolo_immobile

	public static int tipo_catasto(char valore) {

		switch (valore) {
		case 'T':
			return 2;
		case 'F':
			return 1;
		default:
			return 0;
		}
	}// fine tipo_catasto

	public static String cmb_vouta(char formato, int lunghezza) {

		// 'N' pads an empty string with '0' in mode 1; 'A' and any other code pad with spaces in
		// mode 0.
		switch (formato) {
		case 'N':
			return ControlloCampi.format("", lunghezza, 1, '0');
		case 'A':
			return ControlloCampi.format("", lunghezza, 0, ' ');
		default:
			return ControlloCampi.format("", lunghezza, 0, ' ');
		}
	}// fine cmb_vouta

}
