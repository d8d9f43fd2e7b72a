package it.zallavo.anag.variazioneAA9.stampa;

import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;

/**
 * Formattazione dei valori di stampa: le stesse regole di FormatValue.
 */
public class Verifica {

    static public String format(String stringa, int lunghezza, int t, char bit) {
        return FormatValue.format(stringa, lunghezza, t, bit);
    }

    static public boolean zeri(String st) {
        return FormatValue.zeri(st);
    }
}
