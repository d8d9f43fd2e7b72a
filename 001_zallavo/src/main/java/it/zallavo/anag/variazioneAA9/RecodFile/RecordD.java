/*
 * Converts the D record of a fixed-width file to and from the static lists in ElementiLista.
 * impostaRecord_D builds the 3500-character record from those lists and writes it together with
 * two companion files; imposta_form_record_D slices GestisciApriFile.record_riga_D and refills the
 * lists through the imposta_form_quadro_* methods. The record holds five sections of fixed-width
 * slots: 17–887 (30 × 29), 887–1427 (20 × 27), 1427–2357 (10 × 93), 2357–2577 (20 × 11) and
 * 2577–3303 (6 × 121), and scrivi_record_lista_record_D pads each section it writes to that slot
 * count. List entries join their parts with the no-break space U+00A0, so the writer either
 * tokenizes on it or cuts substrings at the column-1 offset and column-2 length of a
 * Specifiche.recordD row. The readers only append to the lists and advance by hardcoded widths,
 * which must stay in step with the lengths in Specifiche.
 */
package it.zallavo.anag.variazioneAA9.RecodFile;

import it.zallavo.anag.variazioneAA9.form.Descrizione_Campi_form;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.form.GestisciApriFile;
import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;
import it.zallavo.anag.variazioneAA9.formatocampi.GestioneFile;
import it.zallavo.anag.variazioneAA9.formatocampi.Specifiche;
import it.zallavo.anag.variazioneAA9.formatocampi.Specifiche_old;
import it.zallavo.anag.variazioneAA9frm.FrmPrincipale;

import java.util.StringTokenizer;

public class RecordD {

    /**
     * Builds the D record from the layout table Specifiche.recordD, appends it to record_ and
     * writes the result, then writes the .nta and .gen companions. Returns true only if all three
     * writes succeed; any exception, including one from a fileName shorter than four characters,
     * gives false.
     */
    public static boolean impostaRecord_D(String fileName, String[][] campi, String record_) {
        // Number of layout rows; each row describes one field, with its type letter in column 6.
        int i = Specifiche.recordD.length;
        int k = 0;
        int ident_lista = 0;
        String record = "";

        try {
            // The layout rows are expanded only when at least one of the five lists has entries;
            // otherwise record stays empty and becomes pure blank filler below.
            if (ElementiLista.getLista_depositari().size() > 0
                    || ElementiLista.getLista_cf_soci_rappresentanti().size() > 0
                    || ElementiLista.getLista_attiva_secondarie().size() > 0
                    || ElementiLista.getLista_depositari_luoghi_esteri().size() > 0
                    || ElementiLista.getLista_quadro_H().size() > 0) {

                // Rows are visited in table order, so the order of rows in Specifiche.recordD is
                // the order of fields in the record.
                for (k = 0; k < i; k++) {
                    // Rows with an empty type column add nothing to the record.
                    if (!FormatValue.campovuoto(Specifiche.recordD[k][6])) {
                        switch (Specifiche.recordD[k][6].charAt(0)) {
                            case 'V':
                                // 'V' copies the constant text held in column 14 of the row.
                                record += Specifiche.recordD[k][14];
                                break;
                            case 'L':
                                // The counter is bumped before the call, so the first 'L' row
                                // writes section 1, the second writes section 2, and so on up to
                                // 5; reordering the 'L' rows in the table changes which list lands
                                // in which position.
                                ident_lista += 1;
                                record += scrivi_record_lista_record_D(ident_lista);
                                break;
                            case 'B':
                                // 'B' writes the holder's tax code in a 16-character field.
                                record += FormatValue.format(ElementiLista.getCf_titolare(), 16, 0,
                                        ' ');
                                break;
                            case 'F':
                                // 'F' writes a blank field whose width is the row's length in
                                // column 2.
                                record += FormatValue.format("", Integer.parseInt(Specifiche.recordD[k][2]), 0,
                                        ' ');
                                break;
                        }
                    }
                }

            }
            // riempimento a spazio
            record = FormatValue.format(record, 3500, 0, ' ');
            // After the record is brought to 3500 characters, the trailing 'F' closes it as the
            // final character.
            record += FormatValue.format(" ", 3500 - record.length(), 0, ' ') + 'F';

            // Only the local copy of record_ grows; the caller's string is left as it was.
            record_ += record;

            // The else-if chain stops at the first failed write, so the .nta and .gen files are
            // attempted only after the main file has been written; the companion names replace the
            // last four characters of fileName, e.g. "x.txt" gives "x.nta".
            if (!GestioneFile.scriviFile(fileName, record_)) {
            } else if (!GestioneFile.scriviFile(fileName.substring(0, fileName.length() - 4) + ".nta", FrmPrincipale.allegati)) {
            } else if (!GestioneFile.scriviFile(fileName.substring(0, fileName.length() - 4) + ".gen",
                    FrmPrincipale.getDati_rappresentante_gen())) {
            } else {
                return true;
            }
        } catch (Exception e) {
            // Any exception, including a malformed layout number or a too-short file name, ends
            // here with false.
            System.err.println("Exception imposta record File " + fileName + e);
            return false;
        }

        // Reached only when one of the three writes reported failure.
        return false;
    }

    /**
     * Returns the text of one list section, chosen by the ordinal of the 'L' row in
     * impostaRecord_D. Each list-driven section is padded with blank slots up to its fixed count.
     * An exception returns "", so that section then adds nothing to the record.
     */
    public static String scrivi_record_lista_record_D(int ident_lista) {
        int i = 0;
        int f = 0;
        String valore = "";
        String tipo_com = "";
        String tmp_TIPO_COM = "";
        String appo_cf = "";
        String tmpIndDep = "";
        String tmpCapDep = "";
        String tmpComuneDep = "";
        String tmpProvDep = "";
        StringTokenizer st = null;
        try {

            // Case 1 ignores list contents; cases 2 to 5 read the lists in ElementiLista; any
            // other ordinal gives "".
            switch (ident_lista) {
                // Section 1: 30 blank slots of 1+8+16+1+3 = 29 characters, 870 in all, matching
                // the 17–887 span that imposta_form_record_D scans with a stride of 29.
                case 1:
                    // Numeric parts use mode 1 with '0' padding and text parts mode 0 with spaces,
                    // the same convention used in the other cases.
                    for (i = 0; i < 30; i++) // ciclo fisso a 30
                    {
                        valore += FormatValue.format("", 1, 0, ' ') + FormatValue.format("", 8, 1,
                                '0') + FormatValue.format("", 16, 0, ' ')
                                + FormatValue.format("", 1, 1, '0')
                                + FormatValue.format("", 3, 1, '0');
                    }
                    break;
                // Section 2: one 27-character slot per entry of the secondary-activity list, built
                // from substrings of the entry at the offsets in rows 7–11 of Specifiche.recordD.
                case 2:
                    // Entries have the layout built by imposta_form_quadro_g_sez1: type, U+00A0,
                    // code, U+00A0, 11-character amount, U+00A0, 10-character flag, U+00A0, date.
                    for (f = 0; f < ElementiLista.getLista_attiva_secondarie().size(); f++) {
                        for (i = 0; i < 5; i++) {
                            switch (i) {
                                case 0:
                                    // The substring end is offset plus length, so a row with
                                    // offset 0 and length 1 takes exactly the first character.
                                    valore += FormatValue
                                            .format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(
                                                    Integer.parseInt(Specifiche.recordD[7][1]),
                                                    Integer.parseInt(Specifiche.recordD[7][1].toString())
                                                            + Integer.parseInt(Specifiche.recordD[7][2].toString())),
                                                    Integer.parseInt(Specifiche.recordD[7][2].toString()), 0,
                                                    ' ');
                                    break;
                                case 1: // data
                                    // The date is read back with barra_data(..., false) and
                                    // written here with barra_data(..., true).
                                    valore += FormatValue.barra_data(ElementiLista.getLista_attiva_secondarie()
                                            .elementAt(f).toString().substring(
                                                    Integer.parseInt(Specifiche.recordD[8][1]),
                                                    Integer.parseInt(Specifiche.recordD[8][1].toString())
                                                            + Integer.parseInt(Specifiche.recordD[8][2].toString())),
                                            true);
                                    break;
                                case 2:
                                    valore += FormatValue
                                            .format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(
                                                    Integer.parseInt(Specifiche.recordD[9][1]),
                                                    Integer.parseInt(Specifiche.recordD[9][1].toString())
                                                            + Integer.parseInt(Specifiche.recordD[9][2].toString())),
                                                    Integer.parseInt(Specifiche.recordD[9][2].toString().trim()),
                                                    0, ' ');
                                    break;
                                case 3:
                                    // This part is trimmed and then zero-padded to its width, so a
                                    // blank amount becomes all zeros.
                                    valore += FormatValue
                                            .format(ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(
                                                    Integer.parseInt(Specifiche.recordD[10][1]),
                                                    Integer.parseInt(Specifiche.recordD[10][1].toString())
                                                            + Integer.parseInt(Specifiche.recordD[10][2].toString())).trim(),
                                                    Integer.parseInt(Specifiche.recordD[10][2].toString().trim()),
                                                    1, '0');
                                    break;
                                case 4: // "C" diventa 1, altrimenti 0
                                    // A flag stored as "Cont. Sep." starts with C, so when row 11
                                    // points at the flag's first character it writes 1; a blank
                                    // flag writes 0.
                                    if (ElementiLista.getLista_attiva_secondarie().elementAt(f).toString().substring(Integer
                                            .parseInt(Specifiche.recordD[11][1]), (Integer.parseInt((String) Specifiche.recordD[11][1])
                                                    + Integer.parseInt((String) Specifiche.recordD[11][2])))
                                            .equals("C")) {
                                        valore += FormatValue.format("1", Integer.parseInt(Specifiche.recordD[11][2].toString()),
                                                1, '0');
                                    } else {
                                        valore += FormatValue.format("0", Integer.parseInt(Specifiche.recordD[11][2].toString()),
                                                1, '0');
                                    }
                                    break;
                            }
                        }
                    }
                    // Pads up to 20 slots of 1+8+6+11+1 = 27 characters (540 in all, the 887–1427
                    // span); with 20 or more entries no padding is added.
                    for (i = ElementiLista.getLista_attiva_secondarie().size(); i < 20; i++)
                    {
                        valore += FormatValue.format("", 1, 0, ' ') + FormatValue.format("", 8, 1,
                                '0') + FormatValue.format("", 6, 0, ' ')
                                + FormatValue.format("", 11, 1, '0')
                                + FormatValue.format("", 1, 1, '0');
                    }
                    break;
                // Section 3: up to 10 slots of 93 characters, built from a list that mixes
                // tax-code entries and place entries written by imposta_form_quadro_e_sez1.
                case 3:
                    // depositari
                    int appoi = 0;
                    // appoi counts the slots actually written, which is what the padding loop
                    // below relies on.
                    valore = "";
                    for (i = 0; i < ElementiLista.getLista_depositari().size(); i++) {
                        // A length of 84 marks a tax-code entry: 75 padded characters, U+00A0 and
                        // an 8-character label; a place entry read back there is
                        // 35+1+5+1+30+1+2+1+12 = 88 characters long.
                        if (ElementiLista.getLista_depositari().elementAt(i).toString().length() == 84) { // ricostruzione
                            // The tax code is remembered and prefixed to every place entry that
                            // follows it, so a code entry must precede its places in the list.
                            appo_cf = FormatValue.format(ElementiLista.getLista_depositari().elementAt(i).toString().trim(), 16,
                                    0, ' ');
                            // Index 76 is the first character of the 8-character label after the
                            // separator at 75, so it is 'C' for "CHIUSURA" and a space otherwise;
                            // the value stays set for the place entries after it.
                            tipo_com = FormatValue.format(ElementiLista.getLista_depositari().elementAt(i).toString().substring(76, 77),
                                    16, 0, ' ');

                            while (appo_cf.length() < 16) // 16 lunghezza codice fiscale
                                appo_cf += " ";
                        } else {
                            // Place entries are split on U+00A0 in the order they were joined:
                            // address, postcode, town, province, type label.
                            st = new StringTokenizer(ElementiLista.getLista_depositari().elementAt(i).toString(), "\u00a0");

                            // separa i campi del depositario (al massimo 5)
                            if (st.hasMoreTokens()) {
                                // These variables live outside the loop, so a missing token leaves
                                // the value from the previous place entry in place.
                                tmpIndDep = FormatValue.format(st.nextToken(), 35, 0, ' ');
                            }
                            if (st.hasMoreTokens()) {
                                // The postcode is trimmed and zero-padded, so a blank postcode is
                                // written as zeros.
                                tmpCapDep = FormatValue.format(st.nextToken().trim(), 5, 1, '0');
                            }
                            if (st.hasMoreTokens()) {
                                tmpComuneDep = FormatValue.format(st.nextToken(), 30, 0, ' ');
                            }
                            if (st.hasMoreTokens()) {
                                tmpProvDep = FormatValue.format(st.nextToken(), 2, 0, ' ');
                            }
                            if (st.hasMoreTokens()) {
                                tmp_TIPO_COM = FormatValue.format(st.nextToken(), 1, 0, ' ');
                            }
                            // Slot layout 1+16+2+5+4+30+35 = 93 characters: type, tax code,
                            // province, postcode, a 4-character blank field, town, address.
                            valore += tmp_TIPO_COM + appo_cf + tmpProvDep + tmpCapDep + FormatValue.format("", 4, 0,
                                    ' ') +
                                    tmpComuneDep + tmpIndDep;
                            // Only place entries produce a slot here; a tax-code entry produces
                            // one only through the closing branch below.
                            appoi++;
                        }

                        // tipo_com = C: si aggiunge un elemento di chiusura
                        // per il codice fiscale
                        if (tipo_com.trim().equals("C")) {
                            // A closing tax code is written as its own slot with the code and
                            // every place part blank, and counts toward the 10 slots.
                            valore += "C" + appo_cf + FormatValue.format("", 2, 0, ' ')
                                    + // provincia
                                    FormatValue.format("", 5, 1, '0')
                                    + // cap
                                    FormatValue.format("", 4, 0, ' ')
                                    +
                                    FormatValue.format("", 30, 0, ' ')
                                    + // Citta
                                    FormatValue.format("", 35, 0, ' '); // indirizzo
                            appoi++;
                        }
                    }
                    // Fills the rest of the 10 slots (930 characters, the 1427–2357 span) with
                    // blanks; nothing is added once appoi has reached 10.
                    for (i = appoi; i < 10; i++)
                    {
                        valore += FormatValue.format("", 1, 0, ' ') + FormatValue.format("", 16, 0,
                                ' ') // cf
                                + FormatValue.format("", 2, 0, ' ') + // provincia
                                FormatValue.format("", 5, 1, '0') + // cap
                                FormatValue.format("", 4, 0, ' ') +
                                FormatValue.format("", 30, 0, ' ') + // Citta
                                FormatValue.format("", 35, 0, ' '); // indirizzo
                    }
                    break;
                // Section 4: each amount trimmed and zero-padded to 11 characters, then padded
                // with zero amounts up to 20 slots, i.e. 220 characters for the 2357–2577 span.
                case 4:
                    // quadro H
                    for (i = 0; i < ElementiLista.getLista_quadro_H().size(); i++) {
                        valore += FormatValue.format(ElementiLista.getLista_quadro_H().elementAt(i).toString().trim(), 11, 1,
                                '0');
                    }
                    for (i = ElementiLista.getLista_quadro_H().size(); i < 20; i++)
                    {
                        valore += FormatValue.format("", 11, 1, '0');
                    }
                    break;
                // Section 5: one slot per foreign place, with four parts cut from the stored entry
                // at the offsets in rows 20, 22, 23 and 21 of Specifiche.recordD, in that order.
                case 5:
                    // depositari esteri
                    for (f = 0; f < ElementiLista.getLista_depositari_luoghi_esteri().size(); f++) {
                        for (i = 0; i < 4; i++) {
                            switch (i) {
                                case 0:
                                    valore += FormatValue.format(
                                            ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(
                                                    Integer.parseInt(Specifiche.recordD[20][1]),
                                                    Integer.parseInt(Specifiche.recordD[20][1].toString())
                                                            + Integer.parseInt(Specifiche.recordD[20][2].toString())),
                                            Integer.parseInt(Specifiche.recordD[20][2].toString()), 0,
                                            ' ');
                                    break;
                                case 1:
                                    valore += FormatValue.format(
                                            ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(
                                                    Integer.parseInt(Specifiche.recordD[22][1]),
                                                    Integer.parseInt(Specifiche.recordD[22][1].toString())
                                                            + Integer.parseInt(Specifiche.recordD[22][2].toString())),
                                            Integer.parseInt(Specifiche.recordD[22][2].toString()), 0,
                                            ' ');
                                    break;
                                case 2:
                                    valore += FormatValue.format(
                                            ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(
                                                    Integer.parseInt(Specifiche.recordD[23][1]),
                                                    Integer.parseInt(Specifiche.recordD[23][1].toString())
                                                            + Integer.parseInt(Specifiche.recordD[23][2].toString())),
                                            Integer.parseInt(Specifiche.recordD[23][2].toString()), 0,
                                            ' ');
                                    break;
                                case 3: // indirizzo
                                    valore += FormatValue.format(
                                            ElementiLista.getLista_depositari_luoghi_esteri().elementAt(f).toString().substring(
                                                    Integer.parseInt(Specifiche.recordD[21][1]),
                                                    Integer.parseInt(Specifiche.recordD[21][1].toString())
                                                            + Integer.parseInt(Specifiche.recordD[21][2].toString())),
                                            Integer.parseInt(Specifiche.recordD[21][2].toString()), 0,
                                            ' ');
                                    break;
                            }
                        }
                    }
                    // Pads up to 6 slots of 1+30+30+60 = 121 characters, 726 in all, the 2577–3303
                    // span.
                    for (i = ElementiLista.getLista_depositari_luoghi_esteri().size(); i < 6; i++) {
                        valore += FormatValue.format("", 1, 0, ' ') + // carica tipo_com
                                                                       // vuoto
                                FormatValue.format("", 30, 0, ' ') + // citta
                                FormatValue.format("", 30, 0, ' ') + // stato
                                FormatValue.format("", 60, 0, ' '); // indirizzo
                    }
                    break;
                // An ordinal above 5 leaves valore empty.
                default:
            }

            return valore;

        } catch (Exception e) {
            // Any parsing or index error discards the whole section, which then adds nothing to
            // the record.
            e.printStackTrace();
            System.out.println("EXC: RecordD.scrivi_record_lista_record_D() " + e);
            return "";
        }
    }

    /**
     * Rebuilds the lists from the D record held in GestisciApriFile.record_riga_D. For each
     * section it counts occupied slots, then hands that count to the matching reader, which parses
     * that many slots from the section start. This assumes occupied slots are contiguous from the
     * first one. The readers append without clearing the lists.
     */
    public static void imposta_form_record_D() {
        String appo_valore_vettore = "";
        int elem = 0;
        int i = 0;

        // imposta quadro F
        appo_valore_vettore = GestisciApriFile.record_riga_D.substring(17, 887); // F
        // Section F spans 870 characters in slots of 29, so at most 30 slots are checked.
        i = 0;
        while (i < 870) {
            // A slot counts as occupied when its first character, the type, is not blank.
            if (appo_valore_vettore.substring(i, i + 1).trim().length() != 0) {
                elem++;
            }
            i += 29;
        }
        // An empty section calls no reader, so its list is left untouched.
        if (elem > 0) {
            imposta_form_quadro_f(elem);
        }

        // imposta quadro G sez 1
        elem = 0;
        i = 0;
        // Section G is scanned in 20 slots of 27 characters.
        appo_valore_vettore = GestisciApriFile.record_riga_D.substring(887, 1427); // G sez 1
        while (i < 540) {
            if (appo_valore_vettore.substring(i, i + 1).trim().length() != 0) {
                elem++;
            }
            i += 27;
        }
        if (elem > 0) {
            // Old-format files are read with the old layout table; the slot scan above uses the
            // same 27-character stride for both.
            if (Specifiche.isFile_old()) {
                imposta_form_quadro_g_sez1(elem, Specifiche_old.recordD);
            } else {
                imposta_form_quadro_g_sez1(elem, Specifiche.recordD);
            }
        }

        // imposta quadro E sez 1
        i = 0;
        elem = 0;
        // Section E part 1 is scanned in 10 slots of 93 characters.
        appo_valore_vettore = GestisciApriFile.record_riga_D.substring(1427, 2357); // E sez 1
        while (i < 930) {
            if (appo_valore_vettore.substring(i, i + 1).trim().length() != 0) {
                elem++;
            }
            i += 93;
        }
        if (elem > 0) {
            imposta_form_quadro_e_sez1(elem);
        }

        // imposta quadro E sez 2
        i = 0;
        elem = 0;
        // Section E part 2 starts at 2577, after section H, and holds 6 slots of 121 characters.
        appo_valore_vettore = GestisciApriFile.record_riga_D.substring(2577, 3303); // E sez 2
        while (i < 726) {
            if (appo_valore_vettore.substring(i, i + 1).trim().length() != 0) {
                elem++;
            }
            i += 121;
        }
        if (elem > 0) {
            imposta_form_quadro_e_sez2(elem);
        }

        // imposta quadro H
        i = 0;
        elem = 0;
        // Section H holds 20 amounts of 11 characters; an all-zero amount is not counted, unlike
        // the type check used for the other sections.
        appo_valore_vettore = GestisciApriFile.record_riga_D.substring(2357, 2577); // H
        while (i < 220) {
            if (!FormatValue.zeri(appo_valore_vettore.substring(i, i + 11).trim())) {
                elem++;
            }
            i += 11;
        }
        if (elem > 0) {
            imposta_form_quadro_h(elem);
        }

    }

    /**
     * Reads elem 29-character slots from offset 17 and adds one entry per slot to the partner
     * list. Each entry joins, with U+00A0, the 16-character tax code, "R" or a blank, and the
     * trimmed 3-character field.
     */
    public static void imposta_form_quadro_f(int elem) {
        String appo_valore_vettore = "";
        String tipo_com = "";
        // cont_byte walks the record; each case advances it by the fixed width of its field,
        // 1+8+16+1+3 = 29 per slot, which must match the lengths in rows 3–6.
        int cont_byte = 17;
        int i = 0;
        int j = 0;
        for (i = 0; i < elem; i++) {
            for (j = 0; j < 5; j++) {
                switch (j) {
                    case 0:
                        appo_valore_vettore = "";
                        // The separator is appended before the comparison, so the check below
                        // compares the field followed by U+00A0 with "A".
                        tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[3][2].toString())) + '\u00a0'; // spazio
                                                                                                               // per
                                                                                                               // spacchettare
                                                                                                               // le
                                                                                                               // parti.
                        if (tipo_com.equals("A")) {
                            tipo_com = "ACQUISIZIONE";
                        } else {
                            tipo_com = "CHIUSURA";
                        }
                        cont_byte += 1;
                        break;
                    case 1:
                        // The 8-character field at this position is skipped and not stored in the
                        // entry.
                        cont_byte += 8;
                        break;
                    case 2:
                        // The tax code is kept untrimmed, so the entry always starts with 16
                        // characters.
                        appo_valore_vettore += GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[4][2].toString())) + '\u00a0'; // spazio
                                                                                                               // per
                                                                                                               // spacchettare
                                                                                                               // le
                                                                                                               // parti.
                        cont_byte += 16;

                        break;
                    case 3:
                        // A trimmed value of "1" becomes "R"; anything else becomes a single
                        // space, so this part keeps a width of one character.
                        if (GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[5][2].toString())).trim().equals("1")) {
                            appo_valore_vettore += "R\u00a0";
                        } else {
                            appo_valore_vettore += " \u00a0";
                        }
                        cont_byte += 1;
                        break;
                    case 4:
                        // The last part is trimmed, so its width in the entry can vary.
                        appo_valore_vettore += GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[6][2].toString())).trim() + '\u00a0';
                        cont_byte += 3;
                        break;
                }
            }
            // The entry is only added after all five fields of the slot are read;
            // appo_valore_vettore is reset at case 0 of the next slot.
            ElementiLista.getLista_cf_soci_rappresentanti().addElement(appo_valore_vettore);
        }
    }

    /**
     * Reads elem slots from offset 887 using the given layout table and adds one entry per slot to
     * the secondary-activity list. The entry is type, U+00A0, code, U+00A0, amount, U+00A0, flag,
     * U+00A0, date, which is the shape scrivi_record_lista_record_D case 2 cuts back apart.
     */
    public static void imposta_form_quadro_g_sez1(int elem, String[][] record_specifiche) {
        String appo_valore_vettore = "";
        String tipo_com = "";
        String data = "";
        // New-format slots advance 1+8+6+11+1 = 27 characters; old-format slots advance one less
        // in case 2.
        int cont_byte = 887;
        int i = 0;
        int j = 0;

        for (i = 0; i < elem; i++) {
            for (j = 0; j < 5; j++) {
                switch (j) {
                    case 0:
                        // The type is kept raw, without a separator; one is added when the entry
                        // is joined.
                        tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(record_specifiche[7][2].toString()));
                        cont_byte += 1;
                        break;
                    case 1:
                        // The 8-character date is converted with barra_data(..., false) and placed
                        // last in the entry.
                        data = FormatValue.barra_data(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + 8), false);
                        cont_byte += 8;
                        break;
                    case 2:
                        // The code's length comes from row 9 of the selected table, while the
                        // advance below depends only on the file format.
                        appo_valore_vettore = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(record_specifiche[9][2].toString())) + '\u00a0'; // spazio
                                                                                                              // per
                                                                                                              // spacchettare
                                                                                                              // le
                                                                                                              // parti.
                        if (Specifiche.isFile_old()) {
                            // 5 cifre nelle vecchie specifiche
                            cont_byte += 5;
                            // In old files a space is appended after the separator.
                            appo_valore_vettore += ' ';
                        } else {
                            cont_byte += 6;
                        }
                        break;
                    case 3:
                        // An all-zero amount is shown as 11 blanks; otherwise the text from
                        // sostituisci_0_intesta is formatted to 11 characters, so this part is 11
                        // characters wide in both branches.
                        if (!FormatValue.zeri(GestisciApriFile.record_riga_D.substring(cont_byte,
                                (cont_byte + Integer.parseInt(record_specifiche[10][2].toString()))).trim())) {
                            appo_valore_vettore += FormatValue.format(Descrizione_Campi_form
                                    .sostituisci_0_intesta(GestisciApriFile.record_riga_D.substring(cont_byte,
                                            (cont_byte + Integer.parseInt(record_specifiche[10][2].toString())))), 11, 0,
                                    ' ') + '\u00a0';
                        } else {
                            appo_valore_vettore += FormatValue.format("", 11, 0, ' ') + '\u00a0';
                        }

                        cont_byte += 11;
                        break;
                    case 4:
                        // "Cont. Sep." and the blank alternative are both 10 characters, so the
                        // entry width does not depend on the flag.
                        if (GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(record_specifiche[11][2].toString())).equals("1")) {
                            appo_valore_vettore += "Cont. Sep.";
                        } else {
                            appo_valore_vettore += "          ";
                        }
                        cont_byte += 1;
                        break;
                }
            }
            // The date goes last so that the fixed offsets of the earlier parts do not move.
            ElementiLista.getLista_attiva_secondarie().addElement(tipo_com + '\u00a0' + appo_valore_vettore + '\u00a0' + data);
        }
    }

    /**
     * Reads elem 93-character slots from offset 1427 into the depositary list. Each slot can add a
     * tax-code entry, when its code differs from the previous slot's, and a place entry when it
     * has place data. This interleaving is what scrivi_record_lista_record_D case 3 expects.
     */
    public static void imposta_form_quadro_e_sez1(int elem) {
        String appo_valore_vettore = "";
        String tipo_com = "";
        String tmp_tipo_com = "";
        String appo_cf = "";
        String prov = "";
        String comune = "";
        String cap = "";
        String indirizzo = "";
        // Per slot the cases advance 1+16+2+5+4+30+35 = 93 characters.
        int cont_byte = 1427;
        int i = 0;
        int j = 0;

        for (i = 0; i < elem; i++) {
            for (j = 0; j < 7; j++) {
                switch (j) {
                    case 0:
                        // The slot was counted only when this character is non-blank, so charAt(0)
                        // on the trimmed type has a character to read.
                        tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[12][2].toString()));
                        cont_byte += 1;
                        // After the advance, cont_byte points at the tax code, so cont_byte + 16
                        // is the province; a 'C' slot with a blank province is labelled
                        // "CHIUSURA", otherwise the label is 8 spaces.
                        if (tipo_com.trim().charAt(0) == 'C' && GestisciApriFile.record_riga_D
                                .substring(cont_byte + 16, cont_byte + 16 + Integer.parseInt(Specifiche.recordD[14][2].toString()))
                                .trim().length() == 0) {
                            tmp_tipo_com = "CHIUSURA";
                        } else {
                            tmp_tipo_com = "        ";
                        }
                        break;
                    case 1:
                        // The code read here becomes the tax-code entry: padded to 75, then U+00A0
                        // and the 8-character label, 84 characters in all.
                        appo_valore_vettore = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[13][2].toString()));
                        // Consecutive slots with the same tax code add it only once; appo_cf
                        // starts as "", so the first slot's code is always added unless it is
                        // blank.
                        if (!appo_cf.trim().equals(appo_valore_vettore.trim())) { // non
                                                                                  // doppione
                            while (appo_valore_vettore.length() < 75) {
                                appo_valore_vettore += ' ';
                            }
                            ElementiLista.getLista_depositari().addElement(appo_valore_vettore + '\u00a0' + tmp_tipo_com);
                        }
                        // Updated on every slot, so only consecutive repeats are merged; a code
                        // that reappears after a different one is added again.
                        appo_cf = appo_valore_vettore.trim();
                        cont_byte += 16;
                        break;
                    case 2:
                        // Each place part carries a trailing U+00A0 so that the writer can split
                        // the entry with StringTokenizer.
                        prov = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[14][2].toString())) + '\u00a0'; // spazio
                                                                                                                // per
                                                                                                                // spacchettare
                                                                                                                // le
                                                                                                                // parti.
                        cont_byte += 2;
                        break;
                    case 3:
                        cap = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[15][2].toString()));
                        // An all-zero postcode is turned into 5 blanks, so the part stays 5
                        // characters plus the separator.
                        if (FormatValue.zeri(cap)) {
                            cap = FormatValue.format("", 5, 0, ' ') + '\u00a0';
                        } else {
                            cap += '\u00a0';
                        }
                        cont_byte += 5;
                        break;
                    case 4:
                        // The 4-character field is skipped here; the writer refills it with
                        // blanks.
                        cont_byte += 4;
                        break;
                    case 5:
                        comune = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[17][2].toString())) + '\u00a0'; // spazio
                                                                                                                // per
                                                                                                                // spacchettare
                                                                                                                // le
                                                                                                                // parti.
                        cont_byte += 30;
                        break;
                    case 6:
                        indirizzo = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[18][2].toString())) + '\u00a0'; // spazio
                                                                                                                // per
                                                                                                                // spacchettare
                                                                                                                // le
                                                                                                                // parti.
                        cont_byte += 35;
                        break;
                }
            }
            // String.trim does not remove U+00A0, so each of the three parts trims to at least one
            // character and the sum is at least 3; only a sum above 3, meaning some real text in
            // address, town or province, adds a place entry.
            if (indirizzo.trim().length() + comune.trim().length() + prov.trim().length() > 3) { // cap sempre
                                                                                                 // pieno
                FrmPrincipale.totluoghi++; // luoghi dei depositari riletti: valgono per il limite di 10
                // "ACQUISIZIONE" and "CHIUSURA    " are both 12 characters, so every place entry
                // has the same width and cannot reach the 84 that marks a tax-code entry.
                if (tipo_com.trim().toUpperCase().charAt(0) == 'A') {
                    ElementiLista.getLista_depositari()
                            .addElement(indirizzo + cap + comune + prov + "ACQUISIZIONE");
                } else {
                    ElementiLista.getLista_depositari().addElement(indirizzo + cap + comune + prov + "CHIUSURA    ");
                }

            }

        }
    }

    /**
     * Reads elem 121-character slots from offset 2577 and adds one entry per slot to the
     * foreign-place list, joined as address, city, state, type label. The writer's section 5 cuts
     * these parts back out at the offsets in rows 20–23.
     */
    public static void imposta_form_quadro_e_sez2(int elem) {
        String tipo_com = "";
        String citta = "";
        String indirizzo = "";
        String stato = "";
        // Per slot the cases advance 1+30+30+60 = 121 characters.
        int cont_byte = 2577;
        int i = 0;
        int j = 0;

        for (i = 0; i < elem; i++) {
            for (j = 0; j < 4; j++) {
                switch (j) {
                    case 0:
                        // A trimmed "A" becomes "ACQUISIZIONE"; anything else, including a blank,
                        // becomes "CHIUSURA".
                        tipo_com = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[20][2].toString()));
                        if (tipo_com.trim().equals("A")) {
                            tipo_com = "ACQUISIZIONE";
                        } else {
                            tipo_com = "CHIUSURA";
                        }
                        cont_byte += 1;
                        break;
                    case 1:
                        // The width read comes from row 23, while the cursor moves by a fixed 30.
                        citta = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[23][2].toString())) + '\u00a0'; // spazio
                                                                                                                // per
                                                                                                                // spacchettare
                                                                                                                // le
                                                                                                                // parti.
                        cont_byte += 30;
                        break;
                    case 2:
                        // The width read comes from row 22, while the cursor moves by a fixed 30.
                        stato = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[22][2].toString())) + '\u00a0'; // spazio
                                                                                                                // per
                                                                                                                // spacchettare
                                                                                                                // le
                                                                                                                // parti.
                        cont_byte += 30;
                        break;
                    case 3:
                        // The width read comes from row 21, while the cursor moves by a fixed 60.
                        indirizzo = GestisciApriFile.record_riga_D.substring(cont_byte,
                                cont_byte + Integer.parseInt(Specifiche.recordD[21][2].toString())) + '\u00a0'; // spazio
                                                                                                                // per
                                                                                                                // spacchettare
                                                                                                                // le
                                                                                                                // parti.
                        cont_byte += 60;
                        break;
                }
            }
            // The order of the joined parts differs from the order in the record, so the writer's
            // offsets refer to this joined string.
            ElementiLista.getLista_depositari_luoghi_esteri().addElement(indirizzo + citta + stato + tipo_com);

        }
    }

    /**
     * Copies the first elem 11-character amounts from offset 2357 into the H list unchanged.
     * Because imposta_form_record_D counts non-zero amounts, a zero amount before a later non-zero
     * one would be copied while the last counted amount is not.
     */
    public static void imposta_form_quadro_h(int elem) {
        int cont_byte = 2357;
        int i = 0;

        // Amounts are taken as raw 11-character slices; the writer trims and zero-pads them again.
        for (i = 0; i < elem; i++) {
            ElementiLista.getLista_quadro_H()
                    .addElement(GestisciApriFile.record_riga_D.substring(cont_byte, cont_byte + 11));
            cont_byte += 11;
        }
    }
}
