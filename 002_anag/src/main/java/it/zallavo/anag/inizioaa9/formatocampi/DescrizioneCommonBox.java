package it.zallavo.anag.inizioaa9.formatocampi;

public class DescrizioneCommonBox{

    /**
     * These methods map a code read from the file to a combo index, where 0 means unknown or not
     * chosen. tipo_rapporto_quadro_D follows the items of the B49 combo (pannelli.QuadroE): "1A"
     * gives 1, "1B" 2, "1C" 3, "2A" 4 and "4" 5. valore must not be empty.
     */
    static public int tipo_rapporto_quadro_D(String valore) {
        switch (valore.charAt(0)) {
        case '1':
            switch (valore.charAt(1)) {
            case 'A':
                return 1;
            case 'B':
                return 2;
            case 'C':
                return 3;
            default:
                return 0;
            }
        case '2':

            switch (valore.charAt(1)) {
            case 'A':
                return 4;
            default:
                return 0;
            }
        case '4':
            return 5;
        default:
            return 0;
        }
    }
    static public int titolo_immobile(char c) {
        switch (c) {
        case 'P':
            return 1;
        case 'D':
            return 2;
        default:
            return 0;
        }
    }
    static public int tipo_catasto(char c) {
        switch (c) {
        case 'F':
            return 1;
        case 'T':
            return 2;

        default:
            return 0;
        }
    }

	/**
	 * Builds an empty field of the given length. 'N' gives zeros, as in ('N', 3) giving "000", and
	 * anything else gives spaces.
	 */
	public static String cmb_vouta(char alfanum, int lunghezza) {
        switch (alfanum) {
            case 'N':
                return ControlloCampi.format("", lunghezza, 1, '0');
            case 'A':
                return ControlloCampi.format("", lunghezza, 0, ' ');
            default:
                return ControlloCampi.format("", lunghezza, 0, ' ');
		}

    }
}
