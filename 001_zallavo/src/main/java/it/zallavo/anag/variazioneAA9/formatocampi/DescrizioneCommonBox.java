/*
 * Static helpers turn one- or two-character codes into small integer indexes, returning 0 for any
 * code they do not recognise. cmb_vouta builds an empty field of a given length through
 * FormatValue.format.
 */
package it.zallavo.anag.variazioneAA9.formatocampi;

public class DescrizioneCommonBox{

     static public int sesso(char c) {
        switch (c) {
        case 'M':
            return 2;
        case 'F':
            return 1;
        default:
            return 0;
        }
    }

    /**
     * The first character picks the case and, for '1' or '2', the second refines it; e.g. "1C"
     * gives 2, "2B" gives 0, "4x" gives 5. Empty input, or "1" or "2" alone, throws.
     */
    static public int tipo_rapporto_quadro_D(String valore) {
        switch (valore.charAt(0)) {
        case '1':
            switch (valore.charAt(1)) {
            case 'C':
                return 2;
            case 'A':
                return 1;
            default:
                return 0;
            }
        case '2':

            switch (valore.charAt(1)) {
            case 'A':
                return 3;
            default:
                return 0;
            }
        case '3':
            return 4;
        case '4':
            return 5;
        case '5':
            return 6;
        case '6':
            return 7;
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
	 * 'N' pads from the left with zeros (t=1), any other char pads with spaces; e.g. ('N',3)
	 * returns "000".
	 */
	public static String cmb_vouta(char alfanum, int lunghezza) {
        switch (alfanum) {
            case 'N':
                return FormatValue.format("", lunghezza, 1, '0');
            case 'A':
                return FormatValue.format("", lunghezza, 0, ' ');
            default:
                return FormatValue.format("", lunghezza, 0, ' ');
		}

    }
}
