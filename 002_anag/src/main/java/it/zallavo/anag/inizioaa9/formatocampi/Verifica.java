package it.zallavo.anag.inizioaa9.formatocampi;

/**
 * Formattazione dei valori di stampa: le stesse regole di ControlloCampi.
 */
public class Verifica {

    static public String format(String stringa, int lunghezza, int t, char bit) {
        return ControlloCampi.format(stringa, lunghezza, t, bit);
    }

    static public boolean zeri(String st) {
        return ControlloCampi.zeri(st);
    }
}
