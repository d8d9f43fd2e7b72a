/*
 * Turns one fixed-width declaration string into a filled four-page PDF form, then asks the
 * operating system to open the result. imposta drives the whole run: it cuts dich into
 * 3501-character records by their leading type letter and loads the layout tables that map each
 * field code to its offset, length, format, spacing flag, page coordinates and font. It then reads
 * the activity-description file and fills pages 1 to 4, adding copies of pages 2 and 3 when quadri
 * E, F, G or H hold more rows than one page can show. Every write goes through the shared fields
 * valore, valX, valY, memoFont and memoFontSize: helpers such as spaziatura, casTipoDich, impCasQe
 * and the three-argument impCampo rewrite them, and the no-argument impCampo prints whatever they
 * hold, so the order of these calls decides what lands where. Callers set dich, gen, nta and
 * nomefilepdf through the setters before calling imposta, which ends by closing the document.
 */
package it.zallavo.anag.variazioneAA9.stampa;

import it.zallavo.anag.variazioneAA9.form.Descrizione_Campi_form;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Vector;

import sogei.V9TJU000.utility.CurrentDirectory;

/**
 * writeLabel, newPage and close are not defined here and come from the superclass chain; this
 * class only decides which text goes to which coordinates and in what order the pages are started.
 */
public class StampaDichiarazione extends CostruisciPDF {

    /**
     * Both arguments go straight to CostruisciPDF; this class writes nothing until imposta runs,
     * so the setters may be called in any order before it.
     */
    public StampaDichiarazione(OutputStream fileout, String templatePdf) {
        super(fileout, templatePdf);
    }

    /**
     * Descrizione proprieta' dei tracciati
     */
    private Hashtable<String, DescrElem> tabRecAll = new Hashtable<String, DescrElem>();
    /**
     * Activity descriptions read from dat003.dat, keyed by the six-character code in spaced form,
     * e.g. 123456 is stored under "1 2 3 4 5 6". B23 and the quadro G activity codes take the same
     * form after spaziatura, which is what lets their lookups match.
     */
    private Hashtable<String, String> tabAttivita = new Hashtable<String, String>();
    private String percorso = "";
    private String nomefile = new String("");
    private String nomefile1 = new String("");
    private String nomefile2 = new String("");
    private String nomefile3 = new String("");
    private File fdel;
    /**
     * Separator used to build the path of the file that executeCommand opens at the end of
     * imposta.
     */
    public static String barra = System.getProperty("file.separator");
    /**
     * Name of the PDF under ROOT + "Stampe" that is opened once printing ends; imposta turns each
     * space in it into an underscore first, so "a b.pdf" is opened as "a_b.pdf".
     */
    String nomefilepdf = "";
    /**
     * Read from ROOTDATI, which is built from user.dir, while ROOT comes from
     * CurrentDirectory.getRoot(); the two need not be the same folder.
     */
    static final String FILE_CODATT = "dat003.dat";
    static final String ROOTDATI = System.getProperty("user.dir") + System.getProperty("file.separator") + "VarPF" + System.getProperty("file.separator");

    /**
     * Base folder for the opened file, ROOT + "Stampe" + separator + nomefilepdf. The PDF itself
     * goes only to the stream handed to the constructor, so the caller has to create that stream
     * on the same path for the viewer to show this document.
     */
    public static final String ROOT = CurrentDirectory.getRoot() + "VarPF" +   
    System.getProperty("file.separator") + "Pf" +
    System.getProperty("file.separator");
     
    public static String ROOTMODELLI =
		System.getProperty("user.dir") + System.getProperty("file.separator") + 
		"VarPF" + System.getProperty("file.separator") + 
		"modelli" +  System.getProperty("file.separator");

    /**
     *  Variabili di status riservate ai tre tipi di record (B,C,D)
     *  e contatori delle righe trovate per ciascun tipo
     */
    private String stsRecB = "";
    /**
     * All C records joined end to end in the order they appear in dich; impostaPag3 reads the
     * first at offset 0 and each following one after cutting another 3501 characters off the
     * front.
     */
    private String stsRecC = "";
    /**
     * Like stsRecB, keeps only the last record of its type found in dich, because each new one
     * overwrites the field.
     */
    private String stsRecD = "";
    /**
     * Record counts by type from the first pass over dich; cntRecC is the one read later, as the
     * number of C records expanded into quadro G rows.
     */
    private int cntRecB = 0;
    private int cntRecC = 0;
    private int cntRecD = 0;
    /**
     * Whole declaration: consecutive 3501-character records whose first character is the type
     * letter. Every record starting with B, C or D has to be complete, because imposta cuts full
     * records with substring and a short tail throws StringIndexOutOfBoundsException.
     */
    String dich = new String("");
    /**
     * Free-text notes printed by allegati in up to four lines; it must not be null, since allegati
     * calls toUpperCase on it, and an empty string prints nothing.
     */
    String nta = new String("");
    /**
     * General-file record whose fields are placed through DescrizioneFileGen.record_gen, on page 1
     * and, when quadro C is flagged, on page 2.
     */
    String gen = new String("");
    /**
     * Current print position for impCampo(). Both must hold whole numbers, because impCampo turns
     * them into ints by deleting ".0" from their text: 117.0 becomes 117, while 117.5 would make
     * Integer.parseInt throw.
     */
    private double valX = 0;
    private double valY = 0;
    /**
     * Current text to print; spaziatura, barraData and the field helpers rewrite it in place, so
     * each step works on the result of the one before.
     */
    private String valore = new String("");
    /**
     * Fiscal code from the B record, spaced once in imposta and written in the header of every
     * page and copy.
     */
    private String codFisc = new String("");
    /**
     * nPag2 and nPag3 are read from dich by imposta, replacing any setter value; 99 in either
     * selects the header-only version of that page and is then reset to 1.
     */
    private int nPag1 = 0;
    private int nPag2 = 0;
    private int nPag3 = 0;
    private int nPag4 = 0;
    /**
     * Count of pages started so far; continuation copies and page 4 print it as their page number.
     */
    private int totPagStampa = 0;
    /**
     * Font name and size that impCampo() uses. They persist between writes, so every printing path
     * sets them before writing, and a size changed for one field stays until the next field resets
     * it.
     */
    String memoFont = "Courier-Bold";
    int memoFontSize = 12;
    boolean esteri = false;

    /**
     * Stampa le note allegate su righe da 90 caratteri
     */
    private String allegati() {
        // Cuts the upper-cased, trimmed notes into 90-character slices and prints slice k at x 116
        // and y 233, 209, 185 or 160, in Courier-Bold size 8. Example: 200 characters give slices
        // 0 to 90, 90 to 180 and 180 to 200 on three lines. The fourth slice takes everything from
        // offset 270 on, however long it is. Empty notes print nothing. nta itself is upper-cased
        // in place, and the method always returns an empty string.
        nta = nta.toUpperCase();
        valore = nta.substring(0).trim();
        if (valore.length() != 0) {
            if (valore.length() < 90) {
                valore = valore.substring(0).trim();
                valX = 116;
                valY = 233;
                memoFont = "Courier-Bold";
                memoFontSize = 8;
                impCampo();
            } else if (valore.length() == 90) {
                valore = valore.substring(0, 90).trim();
                valX = 116;
                valY = 233;
                memoFont = "Courier-Bold";
                memoFontSize = 8;
                impCampo();
            } else if (valore.length() > 90 && valore.length() <= 180) {
                // From here each further slice is cut again from the trimmed nta, not from the
                // trimmed first slice, so offsets 90, 180 and 270 count from the start of the
                // notes.
                valore = valore.substring(0, 90).trim();
                valX = 116;
                valY = 233;
                memoFont = "Courier-Bold";
                memoFontSize = 8;
                impCampo();
                valore = nta.substring(0).trim();
                valore = valore.substring(90).trim();
                valX = 116;
                valY = 209;
                memoFont = "Courier-Bold";
                memoFontSize = 8;
                impCampo();
            } else if (valore.length() > 90 && valore.length() <= 270) {
                // Reached only for 181 to 270 characters, since lengths 91 to 180 are taken by the
                // branch above.
                valore = valore.substring(0, 90).trim();
                valX = 116;
                valY = 233;
                memoFont = "Courier-Bold";
                memoFontSize = 8;
                impCampo();
                valore = nta.substring(0).trim();
                valore = valore.substring(90, 180).trim();
                valX = 116;
                valY = 209;
                memoFont = "Courier-Bold";
                memoFontSize = 8;
                impCampo();
                valore = nta.substring(0).trim();
                valore = valore.substring(180).trim();
                valX = 116;
                valY = 185;
                memoFont = "Courier-Bold";
                memoFontSize = 8;
                impCampo();
            } else if (valore.length() > 90 && valore.length() > 270) {
                // More than 270 characters: four lines, the last holding all the remaining text.
                valore = valore.substring(0, 90).trim();
                valX = 116;
                valY = 233;
                memoFont = "Courier-Bold";
                memoFontSize = 8;
                impCampo();
                valore = nta.substring(0).trim();
                valore = valore.substring(90, 180).trim();
                valX = 116;
                valY = 209;
                memoFont = "Courier-Bold";
                memoFontSize = 8;
                impCampo();
                valore = nta.substring(0).trim();
                valore = valore.substring(180, 270).trim();
                valX = 116;
                valY = 185;
                memoFont = "Courier-Bold";
                memoFontSize = 8;
                impCampo();
                valore = nta.substring(0).trim();
                valore = valore.substring(270).trim();
                valX = 116;
                valY = 160;
                memoFont = "Courier-Bold";
                memoFontSize = 8;
                impCampo();
            }
        }
        return "";
    }

    /**
     * Formatta la data ggmmaaaa come gg/mm/aaaa
     */
    private void barraData() {
        String valoreNew = new String("");
        // Needs at least eight characters. The loop appends "/" plus two characters at offset 2,
        // then "/" plus four at offset 4, so "12345678" becomes "12/34/5678"; anything after the
        // eighth character is dropped.
        valoreNew = valore.substring(0, 2);
        int i = 0;
        for (i = 2; i <= 4; i += 2) {
            if (i == 4) {
                valoreNew = valoreNew + "/";
                valoreNew = valoreNew + valore.substring(i, i + 4);
            } else if (i < 4) {
                valoreNew = valoreNew + "/";
                valoreNew = valoreNew + valore.substring(i, i + 2);
            }
        }
        valore = valoreNew;
    }

    /**
     * Header-only page 2 used when nPag2 is 99: just the fiscal code and the fixed "0 2" label,
     * with no representative fields and no quadro C, E or F.
     */
    private void blankPage2() {
        writeLabel(codFisc, 227.0F, 790.0F);
        writeLabel("0 2", 535.0F, 790.0F);
    }

    /**
     * Header-only page 3 used when nPag3 is 99, plus the notes. The label is built from nPag2 + 2;
     * imposta has already turned a 99 in nPag2 into 1, which gives 3.
     */
    private void blankPage3() {
        writeLabel(codFisc, 227.0F, 790.0F);
        valore = FormatValue.aggiungiZeri(String.valueOf(nPag2 + 2), 2);
        spaziatura();
        writeLabel(valore, 535.0F, 790.0F);
        valore = nta.toUpperCase().substring(0).trim();
        allegati();
    }

    /**
     * Fills tabAttivita from the activity file, reading until end of file or the first empty line.
     * Each line needs at least ten characters: characters 3 to 8 are the code, spaced through
     * valore and spaziatura, and everything from 10 on, trimmed and with '#' turned into spaces,
     * is the description. A missing file only prints an error and leaves the table empty, so no
     * activity descriptions appear. valore keeps the last code read.
     */
    public void caricaAttivita() {
        FileInputStream f_read = null;
        BufferedReader entrata = null;
        String cod = "";
        String descr = "";
        try {
            f_read = new FileInputStream(ROOTDATI + FILE_CODATT);
        } catch (IOException e) {
            // When the file cannot be opened the error is printed and no activity is loaded.
            System.err.println("IO Exception opening File " + ROOTDATI + FILE_CODATT + e);
            return;
        }
        entrata = new BufferedReader(new InputStreamReader(f_read));
        String result;
        try {
            while ((result = entrata.readLine()) != null) {
                if (result.length() == 0) {
                    break;
                }
                // A line shorter than ten characters throws StringIndexOutOfBoundsException, which
                // is not an IOException, so it leaves the method instead of being printed.
                valore = result.substring(3, 9);
                spaziatura();
                cod = valore;
                descr = result.substring(10).trim().replace('#', ' ');
                tabAttivita.put(cod, descr);
            }
        } catch (IOException e) {
            System.err.println("IO Exception reading File " + ROOTDATI + FILE_CODATT);
        }
        try {
            f_read.close();
            entrata.close();
        } catch (IOException e) {
            System.err.println("IO Exception closing File " + ROOTDATI + FILE_CODATT);
        }
    }

    /**
     * Registers the B-record layout in tabRecAll. Columns: field code, spacing flag (1 means the
     * value goes through spaziatura), 1-based position, length, AN or NU format, x and y on the
     * page, font and size. Several codes share one position to print the same data in more places,
     * e.g. B55 and B55b to B55g all read position 902. B56a, B56b and B57a are looked up only for
     * their coordinates, in quadro E.
     */
    private void caricaStrutturaB() {
        String deRecBaa9[][] = {
            //             Costruttore classe DescrElem
            //     Cod Spaz Pos Lun For XStam  YStam   Font    FontSize
            {"", "1", "2", "16", "AN", "227", "700", "Courier-Bold", "12"},
            {"", "0", "3", "18", "NU", "000", "000", "", "00"},
            {"B4", "0", "19", "1", "NU", "117", "657", "Courier-Bold", "12"},
            {"B5", "1", "20", "8", "NU", "447", "653", "Courier-Bold", "12"},
            {"B6", "1", "28", "16", "AN", "117", "210", "Courier-Bold", "12"},
            {"B8", "1", "45", "11", "NU", "275", "617", "Courier-Bold", "12"},
            {"B9", "0", "56", "1", "NU", "236", "623", "Courier-Bold", "12"},
            {"B15", "0", "80", "150", "AN", "117", "509", "Courier-Bold", "8"},
            {"B20", "0", "324", "30", "AN", "117", "449", "Courier-Bold", "12"},
            {"B21", "0", "354", "35", "AN", "117", "473", "Courier-Bold", "12"},
            {"B22", "0", "389", "12", "AN", "391", "449", "Courier-Bold", "12"},
            {"B23", "1", "401", "6", "AN", "117", "414", "Courier-Bold", "12"},
            {"B24", "1", "407", "11", "NU", "117", "388", "Courier-Bold", "12"},
            {"B25", "0", "418", "1", "NU", "341", "389", "Courier-Bold", "12"},
            {"B26", "1", "419", "2", "AN", "535", "341", "Courier-Bold", "12"},
            {"B27", "1", "421", "5", "NU", "117", "341", "Courier-Bold", "12"},
            {"B29", "0", "430", "30", "AN", "190", "341", "Courier-Bold", "12"},
            {"B30", "0", "460", "35", "AN", "117", "365", "Courier-Bold", "12"},
            {"B31", "0", "495", "1", "NU", "543", "365", "Courier-Bold", "12"},
            {"B32", "0", "496", "1", "NU", "319", "293", "Courier-Bold", "12"},
            {"B33", "0", "497", "1", "AN", "289", "244", "Courier-Bold", "12"},
            {"B34", "0", "498", "1", "AN", "518", "290", "Courier-Bold", "12"},
            {"B35", "0", "499", "1", "AN", "518", "244", "Courier-Bold", "12"},
            {"B36", "0", "500", "125", "AN", "117", "270", "Courier-Bold", "12"},
            {"B37", "0", "625", "1", "NU", "511", "270", "Courier-Bold", "12"},
            {"B38", "0", "626", "125", "AN", "117", "246", "Courier-Bold", "12"},
            {"B39", "0", "751", "1", "NU", "539", "246", "Courier-Bold", "12"},
            {"B40", "1", "752", "2", "AN", "534", "138", "Courier-Bold", "12"},
            {"B41", "1", "754", "5", "NU", "117", "138", "Courier-Bold", "12"},
            {"B43", "0", "763", "30", "AN", "187", "138", "Courier-Bold", "12"},
            {"B44", "0", "793", "35", "AN", "117", "162", "Courier-Bold", "12"},
            {"B45", "0", "828", "1", "NU", "539", "161", "Courier-Bold", "12"},
            {"B46", "0", "829", "1", "NU", "541", "735", "Courier-Bold", "12"},
            {"B47", "1", "830", "16", "AN", "390", "711", "Courier-Bold", "9"},
            {"B48", "0", "846", "2", "AN", "420", "735", "Courier-Bold", "12"},
            {"B49", "1", "848", "8", "NU", "442", "735", "Arial", "9"},
            {"B50", "1", "856", "11", "NU", "119", "687", "Courier-Bold", "12"},
            {"B51", "0", "867", "2", "AN", "117", "651", "Courier-Bold", "12"},
            {"B52", "0", "869", "11", "NU", "117", "567", "Courier-Bold", "12"},
            {"B53", "0", "880", "11", "NU", "405", "567", "Courier-Bold", "12"},
            {"B54", "0", "891", "11", "NU", "117", "543", "Courier-Bold", "12"},
            {"B55", "0", "902", "11", "NU", "405", "543", "Courier-Bold", "12"},
            {"B55b", "1", "902", "11", "NU", "297", "651", "Courier-Bold", "12"},
            {"B55c", "1", "902", "11", "NU", "480", "651", "Courier-Bold", "12"},
            {"B55d", "1", "902", "11", "NU", "117", "627", "Courier-Bold", "12"},
            {"B55e", "1", "902", "11", "NU", "297", "627", "Courier-Bold", "12"},
            {"B55f", "1", "902", "11", "NU", "117", "603", "Courier-Bold", "12"},
            {"B55g", "1", "902", "11", "NU", "297", "603", "Courier-Bold", "12"},
            {"B56", "0", "913", "11", "NU", "117", "521", "Courier-Bold", "12"},
            {"B56a", "1", "869", "11", "AN", "405", "495", "Courier-Bold", "12"},
            {"B56b", "1", "880", "11", "AN", "405", "462", "Courier-Bold", "12"},
            {"B57", "0", "924", "11", "NU", "404", "521", "Courier-Bold", "12"},
            {"B57a", "1", "869", "11", "AN", "202", "411", "Courier-Bold", "12"},
            {"B58", "0", "935", "11", "NU", "117", "567", "Courier-Bold", "12"},
            {"B59", "0", "946", "1", "AN", "117", "603", "Courier-Bold", "12"},
            {"B59(4)", "1", "913", "11", "AN", "202", "411", "Courier-Bold", "12"},
            {"B60", "0", "947", "1", "AN", "282", "749", "Courier-Bold", "12"},
            {"B61", "0", "948", "1", "AN", "304", "749", "Courier-Bold", "12"},
            {"B62", "0", "949", "1", "AN", "325", "749", "Courier-Bold", "12"},
            {"B63", "0", "950", "1", "AN", "346", "749", "Courier-Bold", "12"},
            {"B64", "0", "951", "1", "AN", "368", "749", "Courier-Bold", "12"},
            {"B65", "0", "952", "1", "AN", "390", "749", "Courier-Bold", "12"},
            {"B66", "0", "953", "1", "AN", "411", "749", "Courier-Bold", "12"},
            {"B67", "0", "954", "1", "AN", "433", "749", "Courier-Bold", "12"},
            {"B68", "0", "955", "1", "AN", "454", "749", "Courier-Bold", "12"},
            {"B69", "0", "956", "3", "NU", "532", "749", "Courier-Bold", "12"},
            {"B70", "0", "959", "8", "NU", "137", "715", "Courier-Bold", "12"},
            {"B71", "1", "967", "16", "AN", "331", "715", "Courier-Bold", "12"},
            {"B72", "1", "983", "16", "AN", "118", "497", "Courier-Bold", "12"},
            {"B73", "1", "999", "5", "NU", "510", "497", "Arial", "9"},
            {"B74", "0", "1004", "1", "NU", "470", "473", "Courier-Bold", "12"},
            {"B75", "1", "1005", "8", "NU", "167", "411", "Courier-Bold", "12"},
            {"B77", "0", "1029", "125", "AN", "118", "378", "Courier-Bold", "12"},
            {"B78", "0", "1154", "15", "AN", "362", "378", "Arial", "8"},
            {"B79", "0", "1169", "20", "AN", "400", "378", "Arial", "8"},
            {"B80", "0", "1189", "15", "AN", "462", "378", "Arial", "8"},
            {"B81", "0", "1204", "20", "AN", "498", "378", "Arial", "8"},
            {"B82", "0", "1224", "125", "AN", "118", "354", "Courier-Bold", "12"},
            {"B83", "0", "1349", "1", "AN", "140", "330", "Courier-Bold", "12"},
            {"B84", "0", "1350", "1", "AN", "200", "330", "Courier-Bold", "12"},
            {"B85", "0", "1351", "3", "AN", "253", "330", "Courier-Bold", "12"},
            {"B86", "0", "1354", "4", "AN", "312", "330", "Courier-Bold", "12"},
            {"B87", "0", "1358", "5", "AN", "370", "330", "Courier-Bold", "12"},
            {"B88", "0", "1363", "4", "AN", "490", "330", "Courier-Bold", "12"},
            {"B89", "1", "1367", "8", "NU", "247", "306", "Courier-Bold", "12"},
            {"B90", "1", "1375", "3", "AN", "362", "306", "Courier-Bold", "12"},
            {"B91", "1", "1378", "6", "NU", "405", "306", "Courier-Bold", "12"},
            {"B92", "1", "1384", "3", "NU", "492", "306", "Courier-Bold", "12"},
            {"B93", "1", "1387", "2", "AN", "534", "306", "Courier-Bold", "12"},
            {"B94", "1", "1389", "11", "NU", "117", "280", "Courier-Bold", "12"},
            {"B95", "1", "1400", "11", "NU", "277", "280", "Courier-Bold", "12"},
            {"B96", "0", "1411", "1", "AN", "146", "256", "Courier-Bold", "12"},
            {"B97", "0", "1412", "1", "NU", "243", "256", "Courier-Bold", "12"},
            {"B98", "0", "1413", "1", "AN", "390", "256", "Courier-Bold", "12"},};
        int max = deRecBaa9.length;
        int r;
        // Each row is stored under its code, so a later row with the same code replaces an earlier
        // one; the two rows with an empty code end up as one entry holding the second row.
        for (r = 0; r < max; r++) {
            DescrElem strCampo = new DescrElem();
            strCampo.setDeCodiceCampo(deRecBaa9[r][0]);
            strCampo.setDeFlagSpazio(Integer.parseInt(deRecBaa9[r][1]));
            strCampo.setDePosizione(Integer.parseInt(deRecBaa9[r][2]));
            strCampo.setDeLunghezza(Integer.parseInt(deRecBaa9[r][3]));
            strCampo.setDeFormato(deRecBaa9[r][4]);
            strCampo.setDeXStampa(Integer.parseInt(deRecBaa9[r][5]));
            strCampo.setDeYStampa(Integer.parseInt(deRecBaa9[r][6]));
            strCampo.setDeFontStampa(deRecBaa9[r][7]);
            strCampo.setDeFontsizeStampa(Integer.parseInt(deRecBaa9[r][8]));
            tabRecAll.put(deRecBaa9[r][0], strCampo);  // Key : Codice Campo (e.g. B4)
        }
    }

    /**
     * Registers the layout for section 2 of quadro G, which is read from C records; each row has a
     * tenth value that this loader skips. Rows come in groups of seven fields 88 characters apart
     * (C3 at 18, C12 at 106, C21 at 194). Their coordinates repeat every three rows, matching the
     * three C rows impostaPag3 prints per page.
     */
    private void caricaStrutturaC() {
        String deRecC[][] = {
            //             Costruttore classe DescrElem
            //     Cod Spaz Pos Lun For XStam  YStam   Font    FontSize
            {"C3", "0", "18", "1", "AN", "124", "569", "Courier-Bold", "12", "2"},
            {"C5", "0", "27", "2", "NU", "175", "569", "Courier-Bold", "12", "2"},
            {"C6", "1", "29", "2", "AN", "535", "569", "Courier-Bold", "12", "2"},
            {"C7", "1", "31", "5", "NU", "196", "569", "Courier-Bold", "12", "2"},
            {"C9", "0", "40", "30", "AN", "269", "569", "Courier-Bold", "12", "2"},
            {"C10", "0", "70", "35", "AN", "197", "593", "Courier-Bold", "12", "2"},
            {"C11", "0", "105", "1", "NU", "542", "593", "Courier-Bold", "12", "2"},
            {"C12", "0", "106", "1", "AN", "124", "521", "Courier-Bold", "12", "2"},
            {"C14", "0", "115", "2", "AN", "175", "521", "Courier-Bold", "12", "2"},
            {"C15", "1", "117", "2", "AN", "535", "521", "Courier-Bold", "12", "2"},
            {"C16", "1", "119", "5", "NU", "196", "521", "Courier-Bold", "12", "2"},
            {"C18", "0", "128", "30", "AN", "269", "521", "Courier-Bold", "12", "2"},
            {"C19", "0", "158", "35", "AN", "197", "546", "Courier-Bold", "12", "2"},
            {"C20", "0", "193", "1", "NU", "542", "546", "Courier-Bold", "12", "2"},
            {"C21", "0", "194", "1", "AN", "124", "473", "Courier-Bold", "12", "2"},
            {"C23", "0", "203", "2", "NU", "175", "473", "Courier-Bold", "12", "2"},
            {"C24", "1", "205", "2", "AN", "535", "473", "Courier-Bold", "12", "2"},
            {"C25", "1", "207", "5", "NU", "196", "473", "Courier-Bold", "12", "2"},
            {"C27", "0", "216", "30", "AN", "269", "473", "Courier-Bold", "12", "2"},
            {"C28", "0", "246", "35", "AN", "197", "499", "Courier-Bold", "12", "2"},
            {"C29", "0", "281", "1", "NU", "542", "499", "Courier-Bold", "12", "2"},
            {"C30", "0", "282", "1", "AN", "124", "569", "Courier-Bold", "12", "2"},
            {"C32", "0", "291", "2", "NU", "175", "569", "Courier-Bold", "12", "2"},
            {"C33", "1", "293", "2", "AN", "535", "569", "Courier-Bold", "12", "2"},
            {"C34", "1", "295", "5", "NU", "196", "569", "Courier-Bold", "12", "2"},
            {"C36", "0", "304", "30", "AN", "269", "569", "Courier-Bold", "12", "2"},
            {"C37", "0", "334", "35", "AN", "197", "593", "Courier-Bold", "12", "2"},
            {"C38", "0", "369", "1", "NU", "542", "593", "Courier-Bold", "12", "2"},
            {"C39", "0", "370", "1", "AN", "124", "521", "Courier-Bold", "12", "2"},
            {"C41", "0", "379", "2", "AN", "175", "521", "Courier-Bold", "12", "2"},
            {"C42", "1", "381", "2", "AN", "535", "521", "Courier-Bold", "12", "2"},
            {"C43", "1", "383", "5", "NU", "196", "521", "Courier-Bold", "12", "2"},
            {"C45", "0", "392", "30", "AN", "269", "521", "Courier-Bold", "12", "2"},
            {"C46", "0", "422", "35", "AN", "197", "546", "Courier-Bold", "12", "2"},
            {"C47", "0", "457", "1", "NU", "542", "546", "Courier-Bold", "12", "2"},
            {"C48", "0", "458", "1", "AN", "124", "473", "Courier-Bold", "12", "2"},
            {"C50", "0", "467", "2", "NU", "175", "473", "Courier-Bold", "12", "2"},
            {"C51", "1", "469", "2", "AN", "535", "473", "Courier-Bold", "12", "2"},
            {"C52", "1", "471", "5", "NU", "196", "473", "Courier-Bold", "12", "2"},
            {"C54", "0", "480", "30", "AN", "269", "473", "Courier-Bold", "12", "2"},
            {"C55", "0", "510", "35", "AN", "197", "499", "Courier-Bold", "12", "2"},
            {"C56", "0", "545", "1", "NU", "542", "499", "Courier-Bold", "12", "2"},
            {"C57", "0", "546", "1", "AN", "124", "569", "Courier-Bold", "12", "2"},
            {"C59", "0", "555", "2", "NU", "175", "569", "Courier-Bold", "12", "2"},
            {"C60", "1", "557", "2", "AN", "535", "569", "Courier-Bold", "12", "2"},
            {"C61", "1", "559", "5", "NU", "196", "569", "Courier-Bold", "12", "2"},
            {"C63", "0", "568", "30", "AN", "269", "569", "Courier-Bold", "12", "2"},
            {"C64", "0", "598", "35", "AN", "197", "593", "Courier-Bold", "12", "2"},
            {"C65", "0", "633", "1", "NU", "542", "593", "Courier-Bold", "12", "2"},
            {"C66", "0", "634", "1", "AN", "124", "521", "Courier-Bold", "12", "2"},
            {"C68", "0", "643", "2", "AN", "175", "521", "Courier-Bold", "12", "2"},
            {"C69", "1", "645", "2", "AN", "535", "521", "Courier-Bold", "12", "2"},
            {"C70", "1", "647", "5", "NU", "196", "521", "Courier-Bold", "12", "2"},
            {"C72", "0", "656", "30", "AN", "269", "521", "Courier-Bold", "12", "2"},
            {"C73", "0", "686", "35", "AN", "197", "546", "Courier-Bold", "12", "2"},
            {"C74", "0", "721", "1", "NU", "542", "546", "Courier-Bold", "12", "2"},
            {"C75", "0", "722", "1", "AN", "124", "473", "Courier-Bold", "12", "2"},
            {"C77", "0", "731", "2", "NU", "175", "473", "Courier-Bold", "12", "2"},
            {"C78", "1", "733", "2", "AN", "535", "473", "Courier-Bold", "12", "2"},
            {"C79", "1", "735", "5", "NU", "196", "473", "Courier-Bold", "12", "2"},
            {"C81", "0", "744", "30", "AN", "269", "473", "Courier-Bold", "12", "2"},
            {"C82", "0", "774", "35", "AN", "197", "499", "Courier-Bold", "12", "2"},
            {"C83", "0", "809", "1", "NU", "542", "499", "Courier-Bold", "12", "2"},
            {"C84", "0", "810", "1", "AN", "124", "569", "Courier-Bold", "12", "2"},
            {"C86", "0", "819", "2", "NU", "175", "569", "Courier-Bold", "12", "2"},
            {"C87", "1", "821", "2", "AN", "535", "569", "Courier-Bold", "12", "2"},
            {"C88", "1", "823", "5", "NU", "196", "569", "Courier-Bold", "12", "2"},
            {"C90", "0", "832", "30", "AN", "269", "569", "Courier-Bold", "12", "2"},
            {"C91", "0", "862", "35", "AN", "197", "593", "Courier-Bold", "12", "2"},
            {"C92", "0", "897", "1", "NU", "542", "593", "Courier-Bold", "12", "2"},
            {"C93", "0", "898", "1", "AN", "124", "521", "Courier-Bold", "12", "2"},
            {"C95", "0", "907", "2", "AN", "175", "521", "Courier-Bold", "12", "2"},
            {"C96", "1", "909", "2", "AN", "535", "521", "Courier-Bold", "12", "2"},
            {"C97", "1", "911", "5", "NU", "196", "521", "Courier-Bold", "12", "2"},
            {"C99", "0", "920", "30", "AN", "269", "521", "Courier-Bold", "12", "2"},
            {"C100", "0", "950", "35", "AN", "197", "546", "Courier-Bold", "12", "2"},
            {"C101", "0", "985", "1", "NU", "542", "546", "Courier-Bold", "12", "2"},
            {"C102", "0", "986", "1", "AN", "124", "473", "Courier-Bold", "12", "2"},
            {"C104", "0", "995", "2", "NU", "175", "473", "Courier-Bold", "12", "2"},
            {"C105", "1", "997", "2", "AN", "535", "473", "Courier-Bold", "12", "2"},
            {"C106", "1", "999", "5", "NU", "196", "473", "Courier-Bold", "12", "2"},
            {"C108", "0", "1008", "30", "AN", "269", "473", "Courier-Bold", "12", "2"},
            {"C109", "0", "1038", "35", "AN", "197", "499", "Courier-Bold", "12", "2"},
            {"C110", "0", "1073", "1", "NU", "542", "499", "Courier-Bold", "12", "2"},
            {"C111", "0", "1074", "1", "AN", "124", "569", "Courier-Bold", "12", "2"},
            {"C113", "0", "1083", "2", "NU", "175", "569", "Courier-Bold", "12", "2"},
            {"C114", "1", "1085", "2", "AN", "535", "569", "Courier-Bold", "12", "2"},
            {"C115", "1", "1087", "5", "NU", "196", "569", "Courier-Bold", "12", "2"},
            {"C117", "0", "1096", "30", "AN", "269", "569", "Courier-Bold", "12", "2"},
            {"C118", "0", "1126", "35", "AN", "197", "593", "Courier-Bold", "12", "2"},
            {"C119", "0", "1161", "1", "NU", "542", "593", "Courier-Bold", "12", "2"},
            {"C120", "0", "1162", "1", "AN", "124", "521", "Courier-Bold", "12", "2"},
            {"C122", "0", "1171", "2", "AN", "175", "521", "Courier-Bold", "12", "2"},
            {"C123", "1", "1173", "2", "AN", "535", "521", "Courier-Bold", "12", "2"},
            {"C124", "1", "1175", "5", "NU", "196", "521", "Courier-Bold", "12", "2"},
            {"C126", "0", "1184", "30", "AN", "269", "521", "Courier-Bold", "12", "2"},
            {"C127", "0", "1214", "35", "AN", "197", "546", "Courier-Bold", "12", "2"},
            {"C128", "0", "1249", "1", "NU", "542", "546", "Courier-Bold", "12", "2"},
            {"C129", "0", "1250", "1", "AN", "124", "473", "Courier-Bold", "12", "2"},
            {"C131", "0", "1259", "2", "NU", "175", "473", "Courier-Bold", "12", "2"},
            {"C132", "1", "1261", "2", "AN", "535", "473", "Courier-Bold", "12", "2"},
            {"C133", "1", "1263", "5", "NU", "196", "473", "Courier-Bold", "12", "2"},
            {"C135", "0", "1272", "30", "AN", "269", "473", "Courier-Bold", "12", "2"},
            {"C136", "0", "1302", "35", "AN", "197", "499", "Courier-Bold", "12", "2"},
            {"C137", "0", "1337", "1", "NU", "542", "499", "Courier-Bold", "12", "2"},
            {"C138", "0", "1338", "1", "AN", "124", "569", "Courier-Bold", "12", "2"},
            {"C140", "0", "1347", "2", "NU", "175", "569", "Courier-Bold", "12", "2"},
            {"C141", "1", "1349", "2", "AN", "535", "569", "Courier-Bold", "12", "2"},
            {"C142", "1", "1351", "5", "NU", "196", "569", "Courier-Bold", "12", "2"},
            {"C144", "0", "1360", "30", "AN", "269", "569", "Courier-Bold", "12", "2"},
            {"C145", "0", "1390", "35", "AN", "197", "593", "Courier-Bold", "12", "2"},
            {"C146", "0", "1425", "1", "NU", "542", "593", "Courier-Bold", "12", "2"},
            {"C147", "0", "1426", "1", "AN", "124", "521", "Courier-Bold", "12", "2"},
            {"C149", "0", "1435", "2", "NU", "175", "521", "Courier-Bold", "12", "2"},
            {"C150", "1", "1437", "2", "AN", "536", "521", "Courier-Bold", "12", "2"},
            {"C151", "1", "1439", "5", "NU", "196", "521", "Courier-Bold", "12", "2"},
            {"C153", "0", "1448", "30", "AN", "269", "521", "Courier-Bold", "12", "2"},
            {"C154", "0", "1478", "35", "AN", "197", "546", "Courier-Bold", "12", "2"},
            {"C155", "0", "1513", "1", "NU", "542", "546", "Courier-Bold", "12", "2"},
            {"C156", "0", "1514", "1", "AN", "124", "473", "Courier-Bold", "12", "2"},
            {"C158", "0", "1523", "2", "NU", "175", "473", "Courier-Bold", "12", "2"},
            {"C159", "1", "1525", "2", "AN", "536", "473", "Courier-Bold", "12", "2"},
            {"C160", "1", "1527", "5", "NU", "196", "473", "Courier-Bold", "12", "2"},
            {"C162", "0", "1536", "30", "AN", "269", "473", "Courier-Bold", "12", "2"},
            {"C163", "0", "1566", "35", "AN", "197", "499", "Courier-Bold", "12", "2"},
            {"C164", "0", "1601", "1", "NU", "542", "499", "Courier-Bold", "12", "2"},
            {"C165", "0", "1602", "1", "AN", "124", "569", "Courier-Bold", "12", "2"},
            {"C167", "0", "1611", "2", "NU", "175", "569", "Courier-Bold", "12", "2"},
            {"C168", "1", "1613", "2", "AN", "536", "569", "Courier-Bold", "12", "2"},
            {"C169", "1", "1615", "5", "NU", "196", "569", "Courier-Bold", "12", "2"},
            {"C171", "0", "1624", "30", "AN", "269", "569", "Courier-Bold", "12", "2"},
            {"C172", "0", "1654", "35", "AN", "197", "593", "Courier-Bold", "12", "2"},
            {"C173", "0", "1689", "1", "NU", "542", "593", "Courier-Bold", "12", "2"},
            {"C174", "0", "1690", "1", "AN", "124", "521", "Courier-Bold", "12", "2"},
            {"C176", "0", "1699", "2", "NU", "175", "521", "Courier-Bold", "12", "2"},
            {"C177", "1", "1701", "2", "AN", "536", "521", "Courier-Bold", "12", "2"},
            {"C178", "1", "1703", "5", "NU", "196", "521", "Courier-Bold", "12", "2"},
            {"C180", "0", "1712", "30", "AN", "269", "521", "Courier-Bold", "12", "2"},
            {"C181", "0", "1742", "35", "AN", "197", "546", "Courier-Bold", "12", "3"},
            {"C182", "0", "1777", "1", "NU", "542", "546", "Courier-Bold", "12", "3"},};
        int r;
        for (r = 0; r < deRecC.length; r++) {
            DescrElem strCampo = new DescrElem();
            strCampo.setDeCodiceCampo(deRecC[r][0]);
            strCampo.setDeFlagSpazio(Integer.parseInt(deRecC[r][1]));
            strCampo.setDePosizione(Integer.parseInt(deRecC[r][2]));
            strCampo.setDeLunghezza(Integer.parseInt(deRecC[r][3]));
            strCampo.setDeFormato(deRecC[r][4]);
            strCampo.setDeXStampa(Integer.parseInt(deRecC[r][5]));
            strCampo.setDeYStampa(Integer.parseInt(deRecC[r][6]));
            strCampo.setDeFontStampa(deRecC[r][7]);
            strCampo.setDeFontsizeStampa(Integer.parseInt(deRecC[r][8]));
            tabRecAll.put(deRecC[r][0], strCampo);
        }
    }

    /**
     * Registers the D-record layout: quadro G section 1 (D153 to D252, five-field rows 27
     * characters apart, coordinates repeating every four rows), domestic quadro F (D253 to D322,
     * six fields per row 93 apart, repeating every three), foreign quadro F (D343 to D366, four
     * per row 121 apart, repeating every two) and quadro H (D323 to D342, eleven characters each).
     * Rows ending in d, at position 1 with length 1, only place the activity description.
     */
    private void caricaStrutturaD() {
        String deRecD[][] = 
        {
            //             Costruttore classe DescrElem
            //     Cod Spaz Pos Lun For XStam  YStam   Font        FontSize
            {"D1", "0", "1", "1", "AN", "000", "000", "", "00", "2"},
            {"D2", "1", "2", "16", "AN", "227", "778", "Courier-Bold", "12", "2"},
            {"D153", "0", "888", "1", "AN", "124", "712", "Courier-Bold", "12", "3"},
            {"D154", "1", "889", "8", "NU", "000", "000", "", "00", "3"},
            {"D155", "1", "897", "6", "NU", "165", "712", "Arial", "9", "3"},
            {"D156", "1", "903", "11", "NU", "467", "712", "Arial", "10", "3"},
            {"D157", "0", "914", "1", "NU", "542", "712", "Courier-Bold", "12", "3"},
            {"D155d", "0", "1", "1", "AN", "208", "712", "Arial", "9", "3"},
            {"D158", "0", "915", "1", "AN", "124", "688", "Courier-Bold", "12", "3"},
            {"D159", "1", "916", "8", "NU", "000", "000", "", "00", "3"},
            {"D160", "1", "924", "6", "NU", "165", "688", "Arial", "9", "3"},
            {"D161", "1", "930", "11", "NU", "467", "688", "Arial", "9", "3"},
            {"D162", "0", "941", "1", "NU", "542", "688", "Courier-Bold", "12", "3"},
            {"D160d", "0", "1", "1", "AN", "208", "688", "Arial", "9", "3"},
            {"D163", "0", "942", "1", "AN", "124", "664", "Courier-Bold", "12", "3"},
            {"D164", "1", "943", "8", "NU", "000", "000", "", "00", "3"},
            {"D165", "1", "951", "6", "NU", "165", "664", "Arial", "9", "3"},
            {"D166", "1", "957", "11", "NU", "467", "664", "Arial", "9", "3"},
            {"D167", "0", "968", "1", "NU", "542", "664", "Courier-Bold", "12", "3"},
            {"D165d", "0", "1", "1", "AN", "208", "664", "Arial", "9", "3"},
            {"D168", "0", "969", "1", "AN", "124", "640", "Courier-Bold", "12", "3"},
            {"D169", "1", "970", "8", "NU", "000", "000", "", "00", "3"},
            {"D170", "1", "978", "6", "NU", "165", "640", "Arial", "9", "3"},
            {"D171", "1", "984", "11", "NU", "467", "640", "Arial", "9", "3"},
            {"D172", "1", "995", "1", "NU", "542", "640", "Courier-Bold", "12", "3"},
            {"D170d", "0", "1", "1", "AN", "208", "640", "Arial", "9", "3"},
            {"D173", "0", "996", "1", "AN", "124", "712", "Courier-Bold", "12", "3"},
            {"D174", "1", "997", "8", "NU", "000", "000", "", "00", "3"},
            {"D175", "1", "1005", "6", "NU", "165", "712", "Arial", "9", "3"},
            {"D176", "1", "1011", "11", "NU", "467", "712", "Arial", "9", "3"},
            {"D177", "0", "1022", "1", "NU", "542", "712", "Courier-Bold", "12", "3"},
            {"D175d", "0", "1", "1", "AN", "208", "712", "Arial", "9", "3"},
            {"D178", "0", "1023", "1", "AN", "124", "688", "Courier-Bold", "12", "3"},
            {"D179", "1", "1024", "8", "NU", "000", "000", "", "00", "3"},
            {"D180", "1", "1032", "6", "NU", "165", "688", "Arial", "9", "3"},
            {"D181", "1", "1038", "11", "NU", "467", "688", "Arial", "9", "3"},
            {"D182", "1", "1049", "1", "NU", "542", "688", "Courier-Bold", "12", "3"},
            {"D180d", "0", "1", "1", "AN", "208", "688", "Arial", "9", "3"},
            {"D183", "0", "1050", "1", "AN", "124", "664", "Courier-Bold", "12", "3"},
            {"D184", "1", "1051", "8", "NU", "000", "000", "", "00", "3"},
            {"D185", "1", "1059", "6", "NU", "165", "664", "Arial", "9", "3"},
            {"D186", "1", "1065", "11", "NU", "467", "664", "Arial", "9", "3"},
            {"D187", "0", "1076", "1", "NU", "542", "664", "Courier-Bold", "12", "3"},
            {"D185d", "0", "1", "1", "AN", "208", "664", "Arial", "9", "3"},
            {"D188", "0", "1077", "1", "AN", "124", "640", "Courier-Bold", "12", "3"},
            {"D189", "1", "1078", "8", "NU", "000", "000", "", "00", "3"},
            {"D190", "1", "1086", "6", "NU", "165", "640", "Arial", "9", "3"},
            {"D191", "1", "1092", "11", "NU", "467", "640", "Arial", "9", "3"},
            {"D192", "0", "1103", "1", "NU", "542", "640", "Courier-Bold", "12", "3"},
            {"D190d", "0", "1", "1", "AN", "208", "640", "Arial", "9", "3"},
            {"D193", "0", "1104", "1", "AN", "124", "712", "Courier-Bold", "12", "3"},
            {"D194", "1", "1105", "8", "NU", "000", "000", "", "00", "3"},
            {"D195", "1", "1113", "6", "NU", "165", "712", "Arial", "9", "3"},
            {"D196", "1", "1119", "11", "NU", "467", "712", "Arial", "9", "3"},
            {"D197", "0", "1130", "1", "NU", "542", "712", "Courier-Bold", "12", "3"},
            {"D195d", "0", "1", "1", "AN", "208", "712", "Arial", "9", "3"},
            {"D198", "0", "1131", "1", "AN", "124", "688", "Courier-Bold", "12", "3"},
            {"D199", "1", "1132", "8", "NU", "000", "688", "", "00", "3"},
            {"D200", "1", "1140", "6", "NU", "165", "688", "Arial", "9", "3"},
            {"D201", "1", "1146", "11", "NU", "467", "688", "Arial", "9", "3"},
            {"D202", "0", "1157", "1", "NU", "542", "688", "Courier-Bold", "12", "3"},
            {"D200d", "0", "1", "1", "AN", "208", "688", "Arial", "9", "3"},
            {"D203", "0", "1158", "1", "AN", "124", "664", "Courier-Bold", "12", "3"},
            {"D204", "1", "1159", "8", "NU", "000", "000", "", "00", "3"},
            {"D205", "1", "1167", "6", "NU", "165", "664", "Arial", "10", "3"},
            {"D206", "1", "1173", "11", "NU", "467", "664", "Arial", "9", "3"},
            {"D207", "0", "1184", "1", "NU", "542", "664", "Courier-Bold", "12", "3"},
            {"D205d", "0", "1", "1", "AN", "208", "664", "Arial", "9", "3"},
            {"D208", "0", "1185", "1", "AN", "124", "640", "Courier-Bold", "12", "3"},
            {"D209", "1", "1186", "8", "NU", "000", "000", "", "00", "3"},
            {"D210", "1", "1194", "6", "NU", "165", "640", "Arial", "10", "3"},
            {"D211", "1", "1200", "11", "NU", "467", "640", "Arial", "9", "3"},
            {"D212", "0", "1211", "1", "NU", "542", "640", "Courier-Bold", "12", "3"},
            {"D210d", "0", "1", "1", "AN", "208", "640", "Arial", "9", "3"},
            {"D213", "0", "1212", "1", "AN", "124", "712", "Courier-Bold", "12", "3"},
            {"D214", "1", "1213", "8", "NU", "000", "000", "", "00", "3"},
            {"D215", "1", "1221", "6", "NU", "165", "712", "Arial", "10", "3"},
            {"D216", "1", "1227", "11", "NU", "467", "712", "Arial", "9", "3"},
            {"D217", "0", "1238", "1", "NU", "542", "712", "Courier-Bold", "12", "3"},
            {"D215d", "0", "1", "1", "AN", "208", "712", "Arial", "9", "3"},
            {"D218", "0", "1239", "1", "AN", "124", "688", "Courier-Bold", "12", "3"},
            {"D219", "1", "1240", "8", "NU", "000", "000", "", "00", "3"},
            {"D220", "1", "1248", "6", "NU", "165", "688", "Arial", "10", "3"},
            {"D221", "1", "1254", "11", "NU", "467", "688", "Arial", "9", "3"},
            {"D222", "0", "1265", "1", "NU", "542", "688", "Courier-Bold", "12", "3"},
            {"D220d", "0", "1", "1", "AN", "208", "688", "Arial", "9", "3"},
            {"D223", "0", "1266", "1", "AN", "124", "664", "Courier-Bold", "12", "3"},
            {"D224", "1", "1267", "8", "NU", "000", "000", "", "00", "3"},
            {"D225", "1", "1275", "6", "NU", "165", "664", "Arial", "10", "3"},
            {"D226", "1", "1281", "11", "NU", "467", "664", "Arial", "9", "3"},
            {"D227", "0", "1292", "1", "NU", "542", "664", "Courier-Bold", "12", "3"},
            {"D225d", "0", "1", "1", "AN", "208", "664", "Arial", "9", "3"},
            {"D228", "0", "1293", "1", "AN", "124", "640", "Courier-Bold", "12", "3"},
            {"D229", "1", "1294", "8", "NU", "000", "000", "", "00", "3"},
            {"D230", "1", "1302", "6", "NU", "165", "640", "Arial", "10", "3"},
            {"D231", "1", "1308", "11", "NU", "467", "640", "Arial", "9", "3"},
            {"D232", "0", "1319", "1", "NU", "542", "640", "Courier-Bold", "12", "3"},
            {"D230d", "0", "1", "1", "AN", "208", "640", "Arial", "9", "3"},
            {"D233", "0", "1320", "1", "AN", "124", "712", "Courier-Bold", "12", "3"},
            {"D234", "1", "1321", "8", "NU", "000", "000", "", "00", "3"},
            {"D235", "1", "1329", "6", "NU", "165", "712", "Arial", "10", "3"},
            {"D236", "1", "1335", "11", "NU", "467", "712", "Arial", "9", "3"},
            {"D237", "0", "1346", "1", "NU", "542", "712", "Courier-Bold", "12", "3"},
            {"D235d", "0", "1", "1", "AN", "208", "712", "Arial", "9", "3"},
            {"D238", "0", "1347", "1", "AN", "124", "688", "Courier-Bold", "12", "3"},
            {"D239", "1", "1348", "8", "NU", "000", "000", "", "00", "3"},
            {"D240", "1", "1356", "6", "NU", "165", "688", "Arial", "10", "3"},
            {"D241", "1", "1362", "11", "NU", "467", "688", "Arial", "9", "3"},
            {"D242", "0", "1373", "1", "NU", "542", "688", "Courier-Bold", "12", "3"},
            {"D240d", "0", "1", "1", "AN", "208", "688", "Arial", "9", "3"},
            {"D243", "0", "1374", "1", "AN", "124", "664", "Courier-Bold", "12", "3"},
            {"D244", "1", "1375", "8", "NU", "000", "000", "", "00", "3"},
            {"D245", "1", "1383", "6", "NU", "165", "664", "Arial", "10", "3"},
            {"D246", "1", "1389", "11", "NU", "467", "664", "Arial", "9", "3"},
            {"D247", "0", "1400", "1", "NU", "165", "664", "Courier-Bold", "12", "3"},
            {"D245d", "0", "1", "1", "AN", "208", "664", "Arial", "9", "3"},
            {"D248", "0", "1401", "1", "AN", "124", "640", "Courier-Bold", "12", "3"},
            {"D249", "1", "1402", "8", "NU", "000", "000", "", "00", "3"},
            {"D250", "1", "1410", "6", "NU", "165", "640", "Arial", "10", "3"},
            {"D251", "1", "1416", "11", "NU", "467", "640", "Arial", "9", "3"},
            {"D252", "0", "1427", "1", "NU", "542", "640", "Courier-Bold", "12", "3"},
            {"D250d", "0", "1", "1", "AN", "208", "640", "Arial", "9", "3"},
            {"D253", "0", "1428", "1", "AN", "124", "389", "Courier-Bold", "12", "X"},
            {"D254", "1", "1429", "16", "AN", "169", "389", "Courier-Bold", "12", ""},
            {"D255", "1", "1445", "2", "AN", "535", "342", "Courier-Bold", "12", ""},
            {"D256", "1", "1447", "5", "AN", "169", "342", "Courier-Bold", "12", ""},
            {"D258", "0", "1456", "30", "AN", "240", "342", "Courier-Bold", "12", ""},
            {"D259", "0", "1486", "35", "AN", "169", "366", "Courier-Bold", "12", ""},
            {"D260", "0", "1521", "1", "AN", "124", "317", "Courier-Bold", "12", "X"},
            {"D261", "1", "1522", "16", "AN", "169", "317", "Courier-Bold", "12", ""},
            {"D262", "1", "1538", "2", "AN", "535", "269", "Courier-Bold", "12", ""},
            {"D263", "1", "1540", "5", "AN", "169", "269", "Courier-Bold", "12", ""},
            {"D265", "0", "1549", "30", "AN", "240", "269", "Courier-Bold", "12", ""},
            {"D266", "0", "1579", "35", "AN", "169", "294", "Courier-Bold", "12", ""},
            {"D267", "0", "1614", "1", "AN", "124", "245", "Courier-Bold", "12", "X"},
            {"D268", "1", "1615", "16", "AN", "169", "245", "Courier-Bold", "12", ""},
            {"D269", "1", "1631", "2", "AN", "535", "197", "Courier-Bold", "12", ""},
            {"D270", "1", "1633", "5", "AN", "169", "197", "Courier-Bold", "12", ""},
            {"D272", "0", "1642", "30", "AN", "240", "197", "Courier-Bold", "12", ""},
            {"D273", "0", "1672", "35", "AN", "169", "221", "Courier-Bold", "12", ""},
            {"D274", "0", "1707", "1", "AN", "124", "389", "Courier-Bold", "12", "X"},
            {"D275", "1", "1708", "16", "AN", "169", "389", "Courier-Bold", "12", ""},
            {"D276", "1", "1724", "2", "AN", "535", "342", "Courier-Bold", "12", ""},
            {"D277", "1", "1726", "5", "AN", "169", "342", "Courier-Bold", "11", ""},
            {"D279", "0", "1735", "30", "AN", "240", "342", "Courier-Bold", "12", ""},
            {"D280", "0", "1765", "35", "AN", "169", "366", "Courier-Bold", "12", ""},
            {"D281", "0", "1800", "1", "AN", "124", "317", "Courier-Bold", "12", "X"},
            {"D282", "1", "1801", "16", "AN", "169", "317", "Courier-Bold", "12", ""},
            {"D283", "1", "1817", "2", "AN", "535", "269", "Courier-Bold", "12", ""},
            {"D284", "1", "1819", "5", "AN", "169", "269", "Courier-Bold", "12", ""},
            {"D286", "0", "1828", "30", "AN", "240", "269", "Courier-Bold", "12", ""},
            {"D287", "0", "1858", "35", "AN", "169", "294", "Courier-Bold", "12", ""},
            {"D288", "0", "1893", "1", "AN", "124", "245", "Courier-Bold", "12", "X"},
            {"D289", "1", "1894", "16", "AN", "169", "245", "Courier-Bold", "12", ""},
            {"D290", "1", "1910", "2", "AN", "535", "197", "Courier-Bold", "12", ""},
            {"D291", "1", "1912", "5", "AN", "169", "197", "Courier-Bold", "11", ""},
            {"D293", "0", "1921", "30", "AN", "240", "197", "Courier-Bold", "12", ""},
            {"D294", "0", "1951", "35", "AN", "169", "221", "Courier-Bold", "12", ""},
            {"D295", "0", "1986", "1", "AN", "124", "389", "Courier-Bold", "12", "X"},
            {"D296", "1", "1987", "16", "AN", "169", "389", "Courier-Bold", "12", "3"},
            {"D297", "1", "2003", "2", "AN", "535", "342", "Courier-Bold", "12", "3"},
            {"D298", "1", "2005", "5", "AN", "169", "342", "Courier-Bold", "12", "3"},
            {"D300", "0", "2014", "30", "AN", "240", "342", "Courier-Bold", "12", "3"},
            {"D301", "0", "2044", "35", "AN", "169", "366", "Courier-Bold", "12", "3"},
            {"D302", "0", "2079", "1", "AN", "124", "317", "Courier-Bold", "12", "X"},
            {"D303", "1", "2080", "16", "AN", "169", "317", "Courier-Bold", "12", "3"},
            {"D304", "1", "2096", "2", "AN", "535", "269", "Courier-Bold", "12", "3"},
            {"D305", "1", "2098", "5", "AN", "169", "269", "Courier-Bold", "11", "3"},
            {"D307", "0", "2107", "30", "AN", "240", "269", "Courier-Bold", "12", "3"},
            {"D308", "0", "2137", "35", "AN", "169", "294", "Courier-Bold", "12", "3"},
            {"D309", "0", "2172", "1", "AN", "124", "245", "Courier-Bold", "12", "X"},
            {"D310", "1", "2173", "16", "AN", "169", "245", "Courier-Bold", "12", "3"},
            {"D311", "1", "2189", "2", "AN", "535", "197", "Courier-Bold", "12", "3"},
            {"D312", "1", "2191", "5", "AN", "169", "197", "Courier-Bold", "12", "3"},
            {"D314", "0", "2200", "30", "AN", "240", "197", "Courier-Bold", "12", "3"},
            {"D315", "0", "2230", "35", "AN", "169", "221", "Courier-Bold", "12", "3"},
            {"D316", "0", "2265", "1", "AN", "124", "389", "Courier-Bold", "12", "X"},
            {"D317", "1", "2266", "16", "AN", "169", "389", "Courier-Bold", "12", "3"},
            {"D318", "1", "2282", "2", "AN", "535", "342", "Courier-Bold", "12", "3"},
            {"D319", "1", "2284", "5", "AN", "169", "342", "Courier-Bold", "12", "3"},
            {"D321", "0", "2293", "30", "AN", "240", "342", "Courier-Bold", "11", "3"},
            {"D322", "0", "2323", "35", "AN", "169", "366", "Courier-Bold", "12", "3"},

            {"D343", "0", "2578", "1", "AN", "124", "173", "Courier-Bold", "12", "2"},
            {"D344", "0", "2579", "30", "AN", "169", "149", "Courier-Bold", "12", "2"},
            {"D345", "0", "2609", "30", "AN", "404", "149", "Courier-Bold", "12", "2"},
            {"D346", "0", "2639", "60", "AN", "169", "173", "Courier-Bold", "12", "2"},
            {"D347", "0", "2699", "1", "AN", "124", "125", "Courier-Bold", "12", "2"},
            {"D348", "0", "2700", "30", "AN", "169", "101", "Courier-Bold", "12", "2"},
            {"D349", "0", "2730", "30", "AN", "404", "101", "Courier-Bold", "12", "2"},
            {"D350", "0", "2760", "60", "AN", "169", "125", "Courier-Bold", "12", "2"},
            {"D351", "0", "2820", "1", "AN", "124", "173", "Courier-Bold", "12", "2"},
            {"D352", "0", "2821", "30", "AN", "169", "149", "Courier-Bold", "12", "2"},
            {"D353", "0", "2851", "30", "AN", "404", "149", "Courier-Bold", "12", "2"},
            {"D354", "0", "2881", "60", "AN", "169", "173", "Courier-Bold", "12", "2"},
            {"D355", "0", "2941", "1", "AN", "124", "125", "Courier-Bold", "12", "2"},
            {"D356", "0", "2942", "30", "AN", "169", "101", "Courier-Bold", "12", "2"},
            {"D357", "0", "2972", "30", "AN", "404", "101", "Courier-Bold", "12", "2"},
            {"D358", "0", "3002", "60", "AN", "169", "125", "Courier-Bold", "12", "2"},
            {"D359", "0", "3062", "1", "AN", "124", "173", "Courier-Bold", "12", "2"},
            {"D360", "0", "3063", "30", "AN", "169", "149", "Courier-Bold", "12", "2"},
            {"D361", "0", "3093", "30", "AN", "404", "149", "Courier-Bold", "12", "2"},
            {"D362", "0", "3123", "60", "AN", "169", "173", "Courier-Bold", "12", "2"},
            {"D363", "0", "3183", "1", "AN", "124", "125", "Courier-Bold", "12", "2"},
            {"D364", "0", "3184", "30", "AN", "169", "101", "Courier-Bold", "12", "2"},
            {"D365", "0", "3214", "30", "AN", "404", "101", "Courier-Bold", "12", "2"},
            {"D366", "0", "3244", "60", "AN", "169", "125", "Courier-Bold", "12", "2"},

            {"D323", "1", "2358", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D324", "1", "2369", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D325", "1", "2380", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D326", "1", "2391", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D327", "1", "2402", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D328", "1", "2413", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D329", "1", "2424", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D330", "1", "2435", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D331", "1", "2446", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D332", "1", "2457", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D333", "1", "2468", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D334", "1", "2479", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D335", "1", "2490", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D336", "1", "2501", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D337", "1", "2512", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D338", "1", "2523", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D339", "1", "2534", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D340", "1", "2545", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D341", "1", "2556", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},
            {"D342", "1", "2567", "11", "NU", "264", "748", "Courier-Bold", "12", "3"},

        };
        int max = deRecD.length;
        for (int r = 0; r < max; r++) {
            DescrElem strCampo = new DescrElem();
            strCampo.setDeCodiceCampo(deRecD[r][0]);
            strCampo.setDeFlagSpazio(Integer.parseInt(deRecD[r][1]));
            strCampo.setDePosizione(Integer.parseInt(deRecD[r][2]));
            strCampo.setDeLunghezza(Integer.parseInt(deRecD[r][3]));
            strCampo.setDeFormato(deRecD[r][4]);
            strCampo.setDeXStampa(Integer.parseInt(deRecD[r][5]));
            strCampo.setDeYStampa(Integer.parseInt(deRecD[r][6]));
            strCampo.setDeFontStampa(deRecD[r][7]);
            strCampo.setDeFontsizeStampa(Integer.parseInt(deRecD[r][8]));
            // Unlike the B and C loaders, this one also keeps the tenth column, through setDeValX.
            strCampo.setDeValX(deRecD[r][9]);
            tabRecAll.put(deRecD[r][0], strCampo);
        }
    }

    /**
     * Turns the declaration-type digit in valore into a cross: '1' marks 117,657 and '2' marks
     * 117,622. Any other first character leaves valore, valX and valY as they were. valore must
     * not be empty, which impostaPag1 guarantees by calling this only for non-empty values.
     */
    public void casTipoDich() {
        switch (valore.charAt(0)) {
            case '1':
                valX = 117;
                valY = 657;
                valore = "X";
                break;
            case '2':
                valX = 117;
                valY = 622;
                valore = "X";
                break;
            default:
                break;
        }
    }

    /**
     * Repositions the B5 field from the character at offset 18 of dich, which in a leading B
     * record is the B4 type digit. '2' moves the field to 448,617, and '4' replaces it with "_" at
     * 0,0. Other characters keep the layout position impostaPag1 set just before the call.
     */
    public void dataDichAA9() {
        switch (dich.substring(18, 19).charAt(0)) {
            case '2':
                valX = 448;
                valY = 617;
                break;
            case '4':
                valX = 0;
                valY = 0;
                valore = "_";
                break;
            default:
                break;
        }
    }

    /**
     * Apre il file indicato con il programma associato dal sistema operativo
     */
    public static int executeCommand(String path) {
        // Picks the launcher by os.name: plain start on Windows 95, 98 and Me, cmd.exe /C start on
        // other Windows, open on Mac OS X and xdg-open elsewhere, then runs it with the path
        // appended. Returns -1111 when the process cannot be started, the launcher's exit code
        // once it ends, or 0 if the wait is interrupted.
        Process p = null;
        boolean ex = false;
        String cmd = new String("");
        String os = System.getProperty("os.name");
        if (os.equalsIgnoreCase("Windows 95") || os.equalsIgnoreCase("Windows 98") || os.equalsIgnoreCase("Windows Me")) {
            cmd = "start \"";
        } else if (os.startsWith("Windows")) {
            cmd = "cmd.exe /C start \"\" \"";
        } else if (System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8)) {
            cmd = "open ";
        } else {
            cmd = "xdg-open ";
        }
        try {
            Runtime r = Runtime.getRuntime();
            System.out.println("Prima : " + cmd + path);
            // Runtime.exec(String) splits the command line at whitespace, so a path with spaces
            // reaches the launcher as several arguments; imposta replaces the spaces in the
            // file-name part beforehand.
            p = r.exec(cmd + path);
            System.out.println("Dopo : " + cmd + path);
            ex = true;
        } catch (Exception e) {
            ex = false;
            e.printStackTrace();
            return -1111;
        }
        // waitFor() ritorna il valore restituito dal processo in esecuzione
        if (ex && (!os.equalsIgnoreCase("Mac OS") || !os.equalsIgnoreCase("Mac OS X"))) {
            try {
                // Blocks the caller until the launched process ends, then destroys it and returns
                // its exit code.
                int exitCode = p.waitFor();
                p.destroy();
                return exitCode;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public String getDich() {
        return dich;
    }

    public String getGen() {
        return gen;
    }

    public int getNPag1() {
        return nPag1;
    }

    /**
     * Read after imposta, nPag2 and nPag3 hold the counts taken from dich, or 1 where dich held
     * 99.
     */
    public int getNPag2() {
        return nPag2;
    }

    public int getNPag3() {
        return nPag3;
    }

    public int getNPag4() {
        return nPag4;
    }

    public String getNta() {
        return nta;
    }

    /**
     * Building pdf with file text
     */
    private void impCampo() {
        // Writes valore at valX,valY with memoFont and memoFontSize. The doubles go through their
        // text with ".0" removed, so 146.0 is written at 146; a value with a real fraction makes
        // parseInt throw NumberFormatException.
        writeLabel(valore, Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, memoFont);
    }

    /**
     * impCampo(String,String,boolean) gestione del record B della dichiarazione
     *
     * @param chiave codice del campo
     * @param record della dichiarazione
     * @param stampa se true il campo viene scritto nel pdf
     * @return stringa vuota
     */
    private String impCampo(String chiave, String record, boolean stampa) {
        // Reads field chiave from record through its layout, cleans it and, when stampa is true,
        // prints it. With stampa false the caller picks up the result from valore, valX and valY,
        // as quadro E does. The key must exist in tabRecAll, otherwise the lookup yields null and
        // the next line throws. Always returns an empty string.
        int p = 0;
        int l = 0;
        DescrElem elemento = new DescrElem();
        String appoggio = new String();
        appoggio = "";
        elemento = (DescrElem) tabRecAll.get(chiave);
        // Layout positions are 1-based, so a field at position 946 with length 1 is read as
        // record.substring(945, 946).
        p = elemento.getDePosizione() - 1;
        l = elemento.getDeLunghezza();
        l += p;
        valore = record.substring(p, l);
        valore = valore.trim();
        // A numeric field that FormatValue.zeri accepts becomes empty and skips everything below,
        // leaving valX and valY unchanged and printing nothing.
        if (elemento.getDeFormato().equals("NU") && FormatValue.zeri(valore)) {
            valore = "";
        }
        if (valore.length() > 0) {
            // B94 and B95 go through sostituisci_0_intesta before any spacing.
            if (elemento.getDeCodiceCampo() == "B94" || elemento.getDeCodiceCampo() == "B95") {
                valore = Descrizione_Campi_form.sostituisci_0_intesta(valore);
            }
            // A lone C prints as a cross moved to x 146; a lone A prints as a cross at the layout
            // x. The x is chosen before valore is replaced, because afterwards both read "X".
            if (valore.trim().equalsIgnoreCase("C")) {
                valX = 146;
            } else {
                valX = elemento.getDeXStampa();
            }
            if (valore.equals("A") || valore.equals("C")) {
                valore = "X";
            }
            if (valore.length() != 0) {
                // Spacing comes after the cross replacement, so a cross stays a single "X" while
                // other values get a space between characters.
                if (elemento.getDeFlagSpazio() == 1) {
                    spaziatura();
                }
                valY = elemento.getDeYStampa();
                // B46 is a yes/no box: "1" becomes a cross at the layout position, and anything
                // else is sent as "_" to 0,0.
                if (elemento.getDeCodiceCampo() == "B46") {
                    if (valore.equals("1")) {
                        valore = "X";
                    } else {
                        valore = "_";
                        valX = 0;
                        valY = 0;
                    }
                }
                // A five-digit zero that spacing turned into "0 0 0 0 0" is cleared and sent to
                // 0,0.
                if (valore.equals("0 0 0 0 0")) {
                    valore = "";
                    valX = 0;
                    valY = 0;
                }
                if (stampa) {
                    writeLabel(valore, Integer.parseInt(String.valueOf(valX).replace(".0", "")), Integer.parseInt(String.valueOf(valY).replace(".0", "")), memoFontSize, memoFont);
                }
            }
        }
        return appoggio;
    }

    private String impCasQe(String casella) {
        //  gestione delle codifiche relative al quadro e
        String appoggio = new String();
        appoggio = "";
        // Maps the quadro E casella code to a cross position. 3 or 03 goes to 117,485, 4 or 04 to
        // 117,424, 5 or 05 to 374,424, and 6 or 06 to 476,424. 1A, 1B, 1C and 2A, in either case,
        // go to the boxes at y 651 and 627. An unknown code leaves valore, valX and valY
        // unchanged. Always returns an empty string.
        if (casella.equals("03") | casella.equals("3")) {
            valore = "X";
            valX = 117;
            valY = 485;
        } else if (casella.equals("04") | casella.equals("4")) {
            valore = "X";
            valX = 117;
            valY = 424;
        } else if (casella.equals("05") | casella.equals("5")) {
            valore = "X";
            valX = 374;
            valY = 424;
        } else if (valore.equals("06") | valore.equals("6")) {
            // This branch tests valore rather than casella. At the only call, in impostaPag2,
            // valore holds the same trimmed text as casella, so 06 and 6 are matched there like
            // the other codes.
            valore = "X";
            valX = 476;
            valY = 424;
        } else if (casella.equals("1A") | casella.equals("1a")) {
            valore = "X";
            valX = 117;
            valY = 651;
        } else if (casella.equals("1B") | casella.equals("1b")) {
            valore = "X";
            valX = 297;
            valY = 651;
        } else if (casella.equals("1C") | casella.equals("1c")) {
            valore = "X";
            valX = 482;
            valY = 651;
        } else if (casella.equals("2A") | casella.equals("2a")) {
            valore = "X";
            valX = 117;
            valY = 627;
        }
        return appoggio;
    }

    /**
     * Entry point. dich must contain a B record and at least 2929 characters, with three
     * five-character numbers at offsets 2914 to 2928. The order matters: the first pass counts
     * records and the page counts are read, then all three layouts load before any field is looked
     * up. The second pass picks the records, and codFisc is built before the first page header.
     */
    public void imposta() throws IOException {
        percorso = ROOT;
        // Replaces every space in the file name with '_', so the last part of the path handed to
        // executeCommand has no spaces; e.g. "a b.pdf" becomes "a_b.pdf".
        for (int c = 0; c < nomefilepdf.length(); c++) {
            if (nomefilepdf.charAt(c) == ' ') {
                nomefilepdf = nomefilepdf.substring(0, c) + '_' + nomefilepdf.substring(c + 1);
            }
        }
        caricaAttivita();
        // Records are inspected only at multiples of 3501, so three records are checked at offsets
        // 0, 3501 and 7002; characters other than B, C and D at those offsets are ignored.
        for (int i = 0; i < dich.length(); i += 3501) {
            switch (dich.charAt(i)) {
                case 'B':
                    cntRecB++;
                    break;
                case 'C':
                    cntRecC++;
                    break;
                case 'D':
                    cntRecD++;
                    break;
            }
        }
        // Three five-character counts at offsets 2914, 2919 and 2924 of the first record become
        // nPag2, nPag3 and nPag4, replacing values given through the setters. A blank or
        // non-numeric count throws NumberFormatException.
        nPag2 = Integer.parseInt(dich.substring(2914, 2919).trim());
        nPag3 = Integer.parseInt(dich.substring(2919, 2924).trim());
        nPag4 = Integer.parseInt(dich.substring(2924, 2929).trim());
        caricaStrutturaB();
        caricaStrutturaC();
        caricaStrutturaD();
        // Second pass: the last B and D records win, while every C record is appended to stsRecC.
        for (int i = 0; i < dich.length(); i += 3501) {
            switch (dich.charAt(i)) {
                case 'B':
                    stsRecB = dich.substring(i, i + 3501);
                    break;
                case 'C':
                    stsRecC += dich.substring(i, i + 3501);
                    break;
                case 'D':
                    stsRecD = dich.substring(i, i + 3501);
                    break;
            }
        }
        // Characters 1 to 16 of the B record, the B-layout field at position 2 with length 16,
        // spaced into 31 characters for the page headers.
        valore = stsRecB.substring(1, 17);
        spaziatura();
        codFisc = valore;
        // Counts pages as they are started: 1 here, then one more after each newPage, including
        // the copies added inside impostaPag2 and impostaPag3, so page 4 prints the running total.
        totPagStampa = 1;
        this.newPage(1);
        this.impostaPag1(stsRecB);
        this.newPage(2);
        totPagStampa++;
        // 99 in the page-2 count prints a header-only page, and nPag2 then becomes 1, which
        // numbers the following page 3 as 3.
        if (nPag2 == 99) {
            this.blankPage2();
            nPag2 = 1;
        } else {
            this.impostaPag2(stsRecB, stsRecD, stsRecC);
        }
        this.newPage(3);
        totPagStampa++;
        // 99 in the page-3 count replaces impostaPag3 with blankPage3, so quadri G and H and the
        // B77 to B97 fields are not printed; nPag3 becomes 1.
        if (nPag3 == 99) {
            this.blankPage3();
            nPag3 = 1;
        } else {
            this.impostaPag3(stsRecB, stsRecD, stsRecC);
        }
        this.newPage(4);
        totPagStampa++;
        this.impostaPag4(stsRecB);
        this.close();
        // The document is closed before the launcher runs, so the viewer is pointed at a finished
        // file.
        executeCommand(ROOT + "Stampe" + barra + nomefilepdf);
    }

    /**
     * Prima pagina dichiarazione AA9
     */
    private void impostaPag1(String stsRecB) {
        // Page 1: fixed label and fiscal code, the general-file fields from index 5 of
        // DescrizioneFileGen.record_gen, the B fields in Pagina1 order, and last the activity
        // description for the code found in B23.
        String Pagina1[] = {"B4", "B5", "B6", "B8", "B9", "B15", "B20",
            "B21", "B22", "B23", "B24", "B25", "B26", "B27",
            "B29", "B30", "B31", "B32", "B35", "B36", "B37", "B38", "B39",
            "B40", "B41", "B43", "B44", "B45"};
        // Scrittura f.s. e numero modulo sulla prima pagina
        writeLabel("0 1", 534.0F, 700.0F, 12);
        writeLabel(codFisc, 227.0F, 700.0F, 12);
        int p = 0;
        int l = 0;
        DescrElem strCampo = null;
        String codAtt = "";
        StringBuffer buffer = new StringBuffer();
        buffer.setLength(0);
        String Descr = new String();
        Descr = "";
        //Stampa dal file generale
        for (int i = 5; i < DescrizioneFileGen.record_gen.length; i++) {
            // Columns of record_gen as used here: [1] 0-based offset into gen, [2] length, [3]
            // format, [4] spacing flag, [5] x, [6] y, [8] font size. Page 2 prints entries 0 to
            // length - 6 when quadro C is flagged.
            valore = gen.substring(Integer.parseInt(DescrizioneFileGen.record_gen[i][1]), Integer.parseInt(DescrizioneFileGen.record_gen[i][1]) + Integer.parseInt(DescrizioneFileGen.record_gen[i][2]));
            // Unlike the B fields, a zero numeric value becomes a single space rather than empty,
            // which keeps spaziatura, which needs at least one character, from throwing.
            if (DescrizioneFileGen.record_gen[i][3].equals("NU") && ControlloCampi.zeri(valore.trim())) {
                valore = " ";
            }
            if (DescrizioneFileGen.record_gen[i][4].equals("1")) {
                spaziatura();
            }
            writeLabel(valore, Integer.parseInt(DescrizioneFileGen.record_gen[i][5]), Integer.parseInt(DescrizioneFileGen.record_gen[i][6]), Integer.parseInt(DescrizioneFileGen.record_gen[i][8]));
        }
        // Each Pagina1 field is read from the B record, transformed by its code and printed by
        // impCampo at the end of the loop body. The print happens even when the value ended up
        // empty; valX and valY then still hold the previous field's position.
        for (int i = 0; i < Pagina1.length; i++) {
            strCampo = (DescrElem) tabRecAll.get(Pagina1[i]);
            p = strCampo.getDePosizione() - 1;
            l = strCampo.getDeLunghezza();
            l += p;
            valore = stsRecB.substring(p, l).trim();
            // Zero numeric fields are cleared here, so none of the code-specific handling below
            // runs for them.
            if (strCampo.getDeFormato().equals("NU") && FormatValue.zeri(valore.trim())) {
                valore = "";
            }
            // All handling below needs a non-empty value, since spaziatura and casTipoDich read
            // its first character.
            if (valore.length() != 0) {
                if (strCampo.getDeCodiceCampo() == "B24")
                {
                    valore = Descrizione_Campi_form.sostituisci_0_intesta(valore);
                }
                if (strCampo.getDeFlagSpazio() == 1) {
                    spaziatura();
                }
                // The font is taken from each field's layout before any override, so a size forced
                // for one field, such as 11 for B24, lasts only until the next field resets it.
                if (!strCampo.getDeFontStampa().equals(memoFont)) {
                    memoFont = strCampo.getDeFontStampa();
                }
                if (strCampo.getDeFontsizeStampa() != memoFontSize) {
                    memoFontSize = strCampo.getDeFontsizeStampa();
                }
                // In AN fields the double-quote character (code 34) is passed to
                // sostituisci_carattere together with two apostrophes.
                if (strCampo.getDeFormato() == "AN") {
                    valore = Descrizione_Campi_form.sostituisci_carattere(valore.trim(), new Character((char) 34).charValue(), "''");
                }
                // The caps on B15, B21 and B30 (92, 80 and 67 characters) apply to the text as it
                // will be printed.
                if (strCampo.getDeCodiceCampo() == "B15")
                {
                    if (valore.length() > 92) {
                        valore = valore.substring(0, 92);
                    }
                }
                if (strCampo.getDeCodiceCampo() == "B21")
                {
                    if (valore.length() > 80) {
                        valore = valore.substring(0, 80);
                    }
                }
                if (strCampo.getDeCodiceCampo() == "B30")
                {
                    if (valore.length() > 67) {
                        valore = valore.substring(0, 67);
                    }
                }
                // B4 takes its coordinates from casTipoDich; every other field starts from its
                // layout position, which the calls below for B5 and B8 may move.
                if (strCampo.getDeCodiceCampo() == "B4") {
                    casTipoDich();
                } else {
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                // dataDichAA9 and pIvaDich run after the layout coordinates are set, so their
                // default branches keep those coordinates and their other branches override them.
                if (strCampo.getDeCodiceCampo() == "B5") {
                    dataDichAA9();
                }
                if (strCampo.getDeCodiceCampo() == "B8") {
                    pIvaDich();
                }
                // B23 has spacing flag 1 and is already spaced here, so codAtt has the same form
                // as the keys built by caricaAttivita.
                if (strCampo.getDeCodiceCampo() == "B23") {
                    codAtt = valore;
                }
                // Yes/no boxes: "1" prints as a cross, and any other value as an empty label.
                if (strCampo.getDeCodiceCampo() == "B9" || strCampo.getDeCodiceCampo() == "B39" || strCampo.getDeCodiceCampo() == "B25" || strCampo.getDeCodiceCampo() == "B31" || strCampo.getDeCodiceCampo() == "B45") {
                    if (valore.trim().equals("1")) {
                        valore = "X";
                    } else {
                        valore = "";
                    }
                }
                if (strCampo.getDeCodiceCampo() == "B34") {
                    if (valore.equals("R")) {
                        valX = 548;
                    }
                    if (!valore.equals("R") && !valore.equals("A")) {
                        valore = "";
                    } else {
                        valore = "X";
                    }
                }
                // B37 has two boxes: "1" is marked at the layout position 511,270 and "2" at
                // 542,257; other values are printed as they are.
                if (strCampo.getDeCodiceCampo() == "B37") {
                    if (valore.equals("1")) {
                        valore = "X";
                        valX = strCampo.getDeXStampa();
                        valY = strCampo.getDeYStampa();
                    } else if (valore.equals("2")) {
                        valore = "X";
                        valX = 542;
                        valY = 257;
                    }
                }
                // Eleven digits spaced give 21 characters, printed at font 11. impCampo needs whole
                // coordinates.
                if (strCampo.getDeCodiceCampo() == "B24" && valore.length()==21) {
                            valX = 117;
                            memoFontSize=11;
                   }
                if (strCampo.getDeCodiceCampo() == "B45" && valore.length()==2) {
                            memoFontSize=9;
                   }
            }
            impCampo();
        }
        // The description is printed at 203,414 only when tabAttivita knows the code; an unknown
        // code or an empty B23 prints nothing.
        if (codAtt.length() != 0) {
            valX = 203;
            valY = 414;
            valore = (String) tabAttivita.get(codAtt);
            if (valore != null) {
                memoFont = "Courier-Bold";
                memoFontSize = 12;
                impCampo();
            }
        }
    }

    /**
     * Seconda pagina dichiarazione AA9
     *
     * @param stsRecB
     * @param stsRecD
     * @param stsRecC
     *
     */
    private void impostaPag2(String stsRecB, String stsRecD, String stsRecC) {
        // Page 2 and its copies: header, the representative fields B46 to B50, the general fields
        // when quadro C is flagged, then quadro E from the B record and domestic and foreign
        // quadro F from the D record. Quadro E and F entries are first collected as positioned
        // rows and then written page by page by scrivi_Quadro_E and scrivi_Quadro_F, which remove
        // what they print.
        String casQe = "";
        String CodFiscQe1[]
                = {"B52", "B53", "B54", "B55", "B56", "B57", "B58"};

        int fr = 0;
        int p = 0;
        int l = 0;
        DescrElem strCampo = null;
        Vector<RigaQuadroF1> QuadroDepositari = new Vector<RigaQuadroF1>();
        Vector<RigaQuadroF2> QuadroDepositari_esteri = new Vector<RigaQuadroF2>();
        
        Vector<ElementoRiga> vec_cf_quadro_e = new Vector<ElementoRiga>();
        Vector<QuadroE> quadro_E = new Vector<QuadroE>();
        QuadroE quadroE = new QuadroE();
        
        // Domestic quadro F codes, six per row in this order: type, fiscal code, province, CAP,
        // municipality, address; ten rows in all.
        String CFQf1[]
                = {"D253", "D254", "D255", "D256", "D258", "D259", "D260",
            "D261", "D262", "D263", "D265", "D266", "D267",
            "D268", "D269", "D270", "D272", "D273", "D274",
            "D275", "D276", "D277", "D279", "D280", "D281",
            "D282", "D283", "D284", "D286", "D287", "D288",
            "D289", "D290", "D291", "D293", "D294", "D295",
            "D296", "D297", "D298", "D300", "D301", "D302",
            "D303", "D304", "D305", "D307", "D308", "D309",
            "D310", "D311", "D312", "D314", "D315", "D316",
            "D317", "D318", "D319", "D321", "D322",};
        
        // Foreign quadro F codes, four per row: type, city, country, address; six rows in all.
        String QFEsteri[] = {"D343", "D344", "D345", "D346", "D347", "D348", "D349", "D350", "D351", "D352", "D353", "D354", "D355", "D356", "D357", "D358", "D359", "D360", "D361", "D362", "D363", "D364", "D365", "D366",};
        String rappresentate[] = {"B46", "B47", "B48", "B49",
            "B50"};
        memoFont = "Courier-Bold";
        memoFontSize = 12;
        valX = 227;
        valY = 790;
        valore = codFisc;
        this.impCampo();
        valX = 535;
        valY = 792;
        // This local hides the nPag2 field, so the first page-2 label is always built from 2,
        // whatever dich holds.
        int nPag2 = 2;
        valore = FormatValue.aggiungiZeri(String.valueOf(nPag2), 2);
        spaziatura();
        this.impCampo();
        String[] cf_piva = null;
        memoFontSize = 9;
        ///////////////////////////////rappresentate
        for (int i = 0; i < rappresentate.length; i++) {
            // B46 to B49 print at size 9 and B50 at 12. impCampo(chiave, record, true) prints with
            // memoFont and memoFontSize as they stand, so the Arial font in the layout of B49 is
            // not applied.
            if (i == 4) {
                memoFontSize = 12;
            }
            this.impCampo(rappresentate[i], stsRecB, true);
        }
        memoFontSize = 9;
        ///////////////////////////////stampa quadro C
        if (stsRecB.substring(948, 949).equals("C")) {
            // Offsets 948, 950, 951, 952 and 953 of the B record are fields B62, B64, B65, B66 and
            // B67, the boxes page 4 marks for letters C, E, F, G and H; each letter here selects
            // whether its quadro is printed. Quadro C prints general-file entries 0 to length - 6.
            for (int i = 0; i < DescrizioneFileGen.record_gen.length - 5; i++)
            {
                valore = gen.substring(Integer.parseInt(DescrizioneFileGen.record_gen[i][1]), Integer.parseInt(DescrizioneFileGen.record_gen[i][1]) + Integer.parseInt(DescrizioneFileGen.record_gen[i][2]));
                if (DescrizioneFileGen.record_gen[i][3].equals("NU") && ControlloCampi.zeri(valore.trim())) {
                    valore = " ";
                }
                if (Integer.parseInt(DescrizioneFileGen.record_gen[i][4]) == 1) {
                    spaziatura();
                }
                writeLabel(valore, Integer.parseInt(DescrizioneFileGen.record_gen[i][5]), Integer.parseInt(DescrizioneFileGen.record_gen[i][6]), Integer.parseInt(DescrizioneFileGen.record_gen[i][8]));
            }
        }
        ///////////////////////////////stampa quadro E
        if (stsRecB.substring(950, 951).equals("E")) {
            memoFontSize = 12;
            quadro_E.removeAllElements();
            quadroE = new QuadroE();

            // B51 holds the casella code; an empty code leaves the quadro E entry without type,
            // box or codes.
            strCampo = (DescrElem) tabRecAll.get("B51");
            p = strCampo.getDePosizione() - 1;
            l = strCampo.getDeLunghezza();
            l += p;
            valore = stsRecB.substring(p, l).trim();
            casQe = valore.trim();
            ElementoRiga elementoRiga = null;
            if (casQe.length() != 0) {
                // impCasQe puts the cross and its position in the shared fields, and they are
                // copied into an ElementoRiga so they can be written later by scrivi_Quadro_E.
                this.impCasQe(casQe);
                elementoRiga = new ElementoRiga();
                elementoRiga.setValore(valore);
                elementoRiga.setX(String.valueOf(valX));
                elementoRiga.setY(String.valueOf(valY));
                quadroE.setTipoCom(elementoRiga);

                // B59 is a yes/no box at 117,603, moved to 117,462 when the casella is 3 or 03;
                // any other value is stored as an empty label.
                strCampo = (DescrElem) tabRecAll.get("B59");
                p = strCampo.getDePosizione() - 1;
                l = strCampo.getDeLunghezza();
                l += p;
                valore = stsRecB.substring(p, l).trim();
                valX = strCampo.getDeXStampa();
                valY = strCampo.getDeYStampa();
                if (valore.equals("1")) {
                    valore = "X";
                    if (casQe.equals("03") || casQe.trim().equals("3")) {
                        valX = 117;
                        valY = 462;
                    }
                } else {
                    valore = "";
                }

                elementoRiga = new ElementoRiga();
                elementoRiga.setValore(valore);
                elementoRiga.setX(String.valueOf(valX));
                elementoRiga.setY(String.valueOf(valY));
                quadroE.setCasella_PL(elementoRiga);
                int cont = 0;
                for (int i = 0; i < CodFiscQe1.length; i++) {
                    cont++;
                    elementoRiga = new ElementoRiga();
                    // stampa is false: impCampo only leaves the cleaned value and its layout
                    // position in valore, valX and valY, and the loop keeps the non-empty ones as
                    // codes to print.
                    this.impCampo(CodFiscQe1[i], stsRecB, false);
                    // B52 to B58 have spacing flag 0, so this is the only spacing they get; an
                    // 11-digit code becomes 21 characters.
                    if (valore.trim().length() != 0) {
                        elementoRiga = new ElementoRiga();
                        this.spaziatura();
                        elementoRiga.setValore(valore);
                        // Casella 3 stacks codes at x 405, at y 495 for even field indexes and 462
                        // for odd ones; the parity is that of the field index, so if B52 is empty
                        // B53 still goes to 462. Casella 4 puts every code at 202,411, and other
                        // casellas keep each field's layout position. Only the exact texts 3 and 4
                        // are tested here, while impCasQe also accepts 03 and 04.
                        if (casQe.equals("3")) {
                            valX = tabRecAll.get("B56a").getDeXStampa();
                            if (i % 2 == 0) {
                                valY = tabRecAll.get("B56a").getDeYStampa();
                            } else {
                                valY = tabRecAll.get("B56b").getDeYStampa();
                            }
                        } else if (casQe.equals("4")) {
                            valX = tabRecAll.get("B57a").getDeXStampa();
                            valY = tabRecAll.get("B57a").getDeYStampa();
                        }
                        elementoRiga.setX(String.valueOf(valX));
                        elementoRiga.setY(String.valueOf(valY));
                        vec_cf_quadro_e.add(elementoRiga);
                    }
                }
            }
            // The code list and the entry are attached once quadro E is flagged, even when the
            // casella was empty.
            quadroE.setCf_piva(vec_cf_quadro_e);
            quadro_E.add(quadroE);

        }

        ///////////////////////////////stampa quadro F
        if (stsRecB.substring(951, 952).equals("F")) {
            QuadroDepositari.removeAllElements();
            int elem = 0;
            RigaQuadroF1 rigaQuadroF1 = new RigaQuadroF1();
            // Every sixth code closes a row. A row is kept only if its type field was non-empty,
            // because imp_desc_elem_f1 stores nothing for an empty field; e.g. if only rows 1 and
            // 4 have a type, QuadroDepositari gets two rows.
            for (int indiceF1 = 0; indiceF1 < CFQf1.length; indiceF1++) {
                elem++;
                this.imp_desc_elem_f1(CFQf1[indiceF1], stsRecD, elem, rigaQuadroF1);
                if (elem == 6) {
                    if (rigaQuadroF1.getTipoCom() != null) {
                        QuadroDepositari.addElement(rigaQuadroF1);
                    }
                    rigaQuadroF1 = new RigaQuadroF1();
                    elem = 0;
                }
            }
            ///////////////////////////////stampa quadro F estero
            QuadroDepositari_esteri.removeAllElements();
            elem = 0;
            RigaQuadroF2 rigaQuadroF2 = new RigaQuadroF2();
            // Same grouping for foreign rows, closing one every fourth code and keeping it only
            // when its type is set.
            for (int indiceF2 = 0; indiceF2 < QFEsteri.length; indiceF2++) {
                elem++;
                this.imp_desc_elem_f2(QFEsteri[indiceF2], stsRecD, elem, rigaQuadroF2);
                if (elem == 4) {
                    if (rigaQuadroF2.getTipoCom() != null) {
                        QuadroDepositari_esteri.addElement(rigaQuadroF2);
                    }
                    rigaQuadroF2 = new RigaQuadroF2();
                    elem = 0;
                }
            }
        }
        int numPagMax = 0;
        int cRighe_quadroe = 0;
        int numPagQuadroe = 0;
        // Casella 5 and 6, and an empty list, count as a single page. Casella 3 prints 2 codes per
        // page and the others 6. Example: 7 codes with casella 4 give 7 / 6 = 1 with a remainder,
        // so 2 pages; 3 codes with casella 3 also give 2 pages.
        if (quadroE.getCf_piva() != null && !casQe.trim().equals("5") && !casQe.trim().equals("6")) {
            cRighe_quadroe = quadroE.getCf_piva().size();
            numPagQuadroe = (quadroE.getCf_piva().size() / 6);
            if (quadroE.getCf_piva().size() > 0) {
                if (casQe.trim().length() != 0 && casQe.trim().equals("3")) {
                    numPagQuadroe = (quadroE.getCf_piva().size() / 2);
                    if (cRighe_quadroe % 2 != 0) {
                        numPagQuadroe++;
                    }
                } else {
                    if (cRighe_quadroe % 6 != 0) {
                        numPagQuadroe++;
                    }
                    
                }
            } else {
                numPagQuadroe = 1;
            }
            numPagMax = numPagQuadroe;
        } else {
            numPagQuadroe = 1;
            numPagMax = numPagQuadroe;
        }
        int cRigheDep = 0;
        // Three domestic rows fit per page: 7 rows give 7 / 3 = 2 plus one for the remainder, so 3
        // pages.
        cRigheDep = QuadroDepositari.size();
        int numPagQuadrof1 = (cRigheDep / 3);
        if (cRigheDep % 3 != 0) {
            numPagQuadrof1++;
        }
        if (numPagMax < numPagQuadrof1) {
            numPagMax = numPagQuadrof1;
        }
        cRigheDep = 0;
        cRigheDep = QuadroDepositari_esteri.size();
        // Two foreign rows per page, rounded up the same way; the number of copies is the largest
        // of the E, domestic F and foreign F needs.
        int numPagQuadrof2 = (cRigheDep / 2);
        if (cRigheDep % 2 != 0) {
            numPagQuadrof2++;
        }
        if (numPagMax < numPagQuadrof2) {
            numPagMax = numPagQuadrof2;
        }

        // Pass 0 is the page imposta already started; each later pass starts another copy of page
        // 2 with its own header, numbered from totPagStampa. Example: with 3 pages needed,
        // totPagStampa goes from 2 to 3 and then 4, labelling the copies 3 and 4.
        for (int i = 0; i < numPagMax; i++) {
            if (i != 0) {
                this.newPage(2);
                memoFont = "Courier-Bold";
                memoFontSize = 12;
                totPagStampa++;
                valX = 227;
                valY = 790;
                valore = codFisc;
                this.impCampo();
                valX = 535;
                valY = 790;
                // The page number is formatted by Verifica.format and then spaced by the static
                // spaziatura, matching the spaced form of the other labels.
                valore = spaziatura(Verifica.format(String.valueOf(totPagStampa), 2, 1, '0'));
                this.impCampo();
            }
            // Quadro E stops once its own page count is reached, while F is written on every pass.
            // Both writers remove the rows they print, so each call continues where the previous
            // one stopped. Both print at memoFontSize, which is 12 whenever there is something to
            // print, since quadro E sets 12 and imp_desc_elem_f1 resets it for each field.
            if (i < numPagQuadroe) {
                this.scrivi_Quadro_E(quadro_E, i);
            }
            
            this.scrivi_Quadro_F(QuadroDepositari, QuadroDepositari_esteri, i);
        }
    }

    /**
     * imp_desc_elem_f1(String,String,int,RigaQuadroF1) gestione quadro F della dichiarazione
     *
     * @param chiave record D
     * @param record della dichiarazione
     * @param nelem del quadro F della dichiarazione
     * @return valore del campo letto dal record
     */
    private String imp_desc_elem_f1(String chiave, String record, int nelem, RigaQuadroF1 rigaQuadroF1) {
        // Reads one domestic quadro F field from the D record and, when it is non-empty, stores
        // its text and position in the slot of rigaQuadroF1 chosen by nelem (1 to 6). Font size is
        // reset to 12 for every field.
        int p = 0;
        int l = 0;
        DescrElem elemento = new DescrElem();
        String appoggio = new String();
        ElementoRiga elementoRiga = new ElementoRiga();
        appoggio = "";
        elemento = (DescrElem) tabRecAll.get(chiave);
        p = elemento.getDePosizione() - 1;
        l = elemento.getDeLunghezza();
        l += p;
        valore = record.substring(p, l);
        valore = valore.trim();
        memoFontSize = 12;
        if (elemento.getDeFormato().equals("NU") && ControlloCampi.zeri(valore)) {
            valore = "";
        }
        // The return value is taken here, before spacing and cross replacement, and the callers in
        // this class ignore it.
        appoggio = valore;
        if (valore.length() > 0) {
            if (valore.length() == 0 || Verifica.zeri(valore)) {
            } else {
                if (elemento.getDeFlagSpazio() == 1) {
                    spaziatura();
                }
                valX = elemento.getDeXStampa();
                valY = elemento.getDeYStampa();
                if (elemento.getDeCodiceCampo() == "B98") {
                    switch (valore.charAt(0)) {
                        case '2':
                            valX = 433;
                            break;
                        case '3':
                            valX = 475;
                            break;
                        case '4':
                            valX = 520;
                            break;
                    }
                    valore = "X";
                }
                // A five-digit zero that spacing produced is cleared and sent to 0,0 before the
                // A/C check.
                if (valore.equals("0 0 0 0 0")) {
                    valore = "";
                    valX = 0;
                    valY = 0;
                }
                // A C type moves to x 146 instead of the layout x 124; scrivi_Quadro_F uses that
                // difference to decide whether to write the address.
                if (valore.trim().equalsIgnoreCase("C")) {
                    valX = 146;
                }
                if (valore.trim().equalsIgnoreCase("C") || valore.trim().equalsIgnoreCase("A")) {
                    valore = "X";
                }
            }
            elementoRiga.setValore(valore);
            elementoRiga.setX(String.valueOf(valX));
            elementoRiga.setY(String.valueOf(valY));
            // Empty fields never reach this switch, so their slot in the row stays unset; for slot
            // 1 that makes the caller drop the row.
            switch (nelem) {
                case 1:
                    rigaQuadroF1.setTipoCom(elementoRiga);
                    break;
                case 2:
                    rigaQuadroF1.setCf(elementoRiga);
                    break;
                case 3:
                    rigaQuadroF1.setProvincia(elementoRiga);
                    break;
                case 4:
                    rigaQuadroF1.setCap(elementoRiga);
                    break;
                case 5:
                    rigaQuadroF1.setComune(elementoRiga);
                    break;
                case 6:
                    rigaQuadroF1.setIndirizzo(elementoRiga);
                    break;
            }
        }
        return appoggio;
    }

    /**
     * imp_desc_elem_f2(String,String,int,RigaQuadroF2) gestione quadro F della dichiarazione estero
     *
     * @param chiave record D
     * @param record della dichiarazione
     * @param nelem del quadro F della dichiarazione
     * @return valore del campo letto dal record
     */
    private String imp_desc_elem_f2(String chiave, String record, int nelem, RigaQuadroF2 rigaQuadroF2) {
        // Foreign counterpart of imp_desc_elem_f1 with four slots: type, city, country, address.
        // It differs in that a "0 0 0 0 0" value becomes "_" at 0,0 rather than empty, and that
        // check runs after the cross replacement.
        int p = 0;
        int l = 0;
        DescrElem elemento = new DescrElem();
        String appoggio = new String();
        ElementoRiga elementoRiga = new ElementoRiga();
        appoggio = "";
        elemento = (DescrElem) tabRecAll.get(chiave);
        p = elemento.getDePosizione() - 1;
        l = elemento.getDeLunghezza();
        l += p;
        valore = record.substring(p, l);
        valore = valore.trim();
        memoFontSize = 12;
        if (elemento.getDeFormato().equals("NU") && ControlloCampi.zeri(valore)) {
            valore = "";
        }
        appoggio = valore;
        if (valore.length() > 0) {
            if (valore.length() == 0 || Verifica.zeri(valore)) {
            } else {
                if (elemento.getDeFlagSpazio() == 1) {
                    spaziatura();
                }
                valX = elemento.getDeXStampa();
                valY = elemento.getDeYStampa();
                if (elemento.getDeCodiceCampo() == "B98") {
                    switch (valore.charAt(0)) {
                        case '2':
                            valX = 433;
                            break;
                        case '3':
                            valX = 475;
                            break;
                        case '4':
                            valX = 520;
                            break;
                    }
                    valore = "X";
                }
                if (valore.trim().equalsIgnoreCase("C")) {
                    valX = 146;
                }
                if (valore.trim().equalsIgnoreCase("C") || valore.trim().equalsIgnoreCase("A")) {
                    valore = "X";
                }
                if (valore.equals("0 0 0 0 0")) {
                    valore = "_";
                    valX = 0;
                    valY = 0;
                }
            }
            elementoRiga.setValore(valore);
            elementoRiga.setX(String.valueOf(valX));
            elementoRiga.setY(String.valueOf(valY));
            switch (nelem) {
                case 1:
                    rigaQuadroF2.setTipoCom(elementoRiga);
                    break;
                case 2:
                    rigaQuadroF2.setCitta(elementoRiga);
                    break;
                case 3:
                    rigaQuadroF2.setStato_estero(elementoRiga);
                    break;
                case 4:
                    rigaQuadroF2.setIndirizzo(elementoRiga);
                    break;
            }
        }
        return appoggio;
    }

    /**
     * scrive il quadro E nel pdf
     *
     */
    private void scrivi_Quadro_E(Vector<QuadroE> quadroe, int numPag) {
        // Writes the quadro E entry: type cross and box, then as many codes as fit on one page,
        // removing each code from the list. Two fit when the stored x and y texts are "117" and
        // "485", the casella-3 position; otherwise six fit, as in the page count of impostaPag2. A
        // further call prints the next batch.
        QuadroE quadroE_riga;
        int con_max_pag = 0;
        // An empty vector means quadro E was not flagged, and nothing is written.
        if (quadroe.size() == 0) {
            return;
        }
        quadroE_riga = (QuadroE) quadroe.get(0);
        writeLabel(quadroE_riga.getTipoCom().getValore(), Integer.parseInt(quadroE_riga.getTipoCom().getX()), Integer.parseInt(quadroE_riga.getTipoCom().getY()), memoFontSize);
        writeLabel(quadroE_riga.getCasella_PL().getValore(), Integer.parseInt(quadroE_riga.getCasella_PL().getX()), Integer.parseInt(quadroE_riga.getCasella_PL().getY()), memoFontSize);
        if (quadroE_riga.getCf_piva().size() != 0) {
            if (quadroE_riga.getTipoCom().getX().equals("117") && quadroE_riga.getTipoCom().getY().equals("485")) {
                con_max_pag = 2;
            } else {
                con_max_pag = 6;
            }
            int c_pcfpiva = 0;
            while ((quadroE_riga.getCf_piva().size() > 0) && (c_pcfpiva < con_max_pag)) {
                writeLabel(((ElementoRiga) quadroE_riga.getCf_piva().elementAt(0)).getValore(), Integer.parseInt(((ElementoRiga) quadroE_riga.getCf_piva().elementAt(0)).getX()), Integer.parseInt(((ElementoRiga) quadroE_riga.getCf_piva().elementAt(0)).getY()), memoFontSize);
                quadroE_riga.getCf_piva().remove(0);
                c_pcfpiva++;
            }
        }
    }
    
    /**
     * scrive il quadro F nel pdf
     *
     */
    private void scrivi_Quadro_F(Vector<RigaQuadroF1> QuadroDepositari, Vector<RigaQuadroF2> QuadroDepositariEstero, int numPag) {
        // Writes and removes up to three domestic rows and then up to two foreign rows; j stays 0,
        // so each step takes the current first row. Type and fiscal code are always written.
        // Address, CAP, municipality and province are written only when the type's stored x text
        // is "124", so a C row moved to 146 shows no address.
        int cont_righe = 0;
        int j = 0;
        RigaQuadroF1 riga;
        while ((cont_righe < 3) && (QuadroDepositari.size() != 0)) {
            riga = (RigaQuadroF1) QuadroDepositari.get(j);
            writeLabel(riga.getTipoCom().getValore(), Integer.parseInt(riga.getTipoCom().getX()), Integer.parseInt(riga.getTipoCom().getY()), memoFontSize);
            writeLabel(riga.getCf().getValore(), Integer.parseInt(riga.getCf().getX()), Integer.parseInt(riga.getCf().getY()), memoFontSize);
            if (riga.getTipoCom().getX().equals("124")) {
                writeLabel(riga.getIndirizzo().getValore(), Integer.parseInt(riga.getIndirizzo().getX()), Integer.parseInt(riga.getIndirizzo().getY()), memoFontSize);
                writeLabel(riga.getCap().getValore(), Integer.parseInt(riga.getCap().getX()), Integer.parseInt(riga.getCap().getY()), memoFontSize);
                writeLabel(riga.getComune().getValore(), Integer.parseInt(riga.getComune().getX()), Integer.parseInt(riga.getComune().getY()), memoFontSize);
                writeLabel(riga.getProvincia().getValore(), Integer.parseInt(riga.getProvincia().getX()), Integer.parseInt(riga.getProvincia().getY()), memoFontSize);
            }
            QuadroDepositari.remove(j);
            cont_righe++;
        }
        cont_righe = 0;
        RigaQuadroF2 riga1;
        while ((cont_righe < 2) && (QuadroDepositariEstero.size() != 0)) {
            riga1 = (RigaQuadroF2) QuadroDepositariEstero.get(j);
            writeLabel(riga1.getTipoCom().getValore(), Integer.parseInt(riga1.getTipoCom().getX()), Integer.parseInt(riga1.getTipoCom().getY()), memoFontSize);
            writeLabel(riga1.getIndirizzo().getValore(), Integer.parseInt(riga1.getIndirizzo().getX()), Integer.parseInt(riga1.getIndirizzo().getY()), memoFontSize);
            writeLabel(riga1.getCitta().getValore(), Integer.parseInt(riga1.getCitta().getX()), Integer.parseInt(riga1.getCitta().getY()), memoFontSize);
            writeLabel(riga1.getStato_estero().getValore(), Integer.parseInt(riga1.getStato_estero().getX()), Integer.parseInt(riga1.getStato_estero().getY()), memoFontSize);
            QuadroDepositariEstero.remove(j);
            cont_righe++;
        }
    }
    

    /**
     * Pagina 3 dichiarazione AA9
     *
     * @param stsRecB
     * @param stsRecD
     * @param stsRecC
     */
    private void impostaPag3(String stsRecB, String stsRecD, String stsRecC) {
        
        // Page 3 and its copies: header, quadro H values, the B fields B77 to B97, the notes, then
        // quadro G section 1 from the D record and section 2 from up to four C records. Rows are
        // collected first and then written page by page by scrivi_Quadro_G.
        String recC2 = "";
        String recC3 = "";
        String recC4 = "";
        int pr = 0;
        int ins = 0;
        Vector<QuadroGs1> righeQgs1 = new Vector<QuadroGs1>();
        Vector<QuadroGs2> righeQgs2 = new Vector<QuadroGs2>();
        QuadroGs1 elemQGs1 = new QuadroGs1();
        QuadroGs2 elemQGs2 = new QuadroGs2();

        int p = 0;
        int l = 0;
        
        String codAtt = new String();
        ElementoRiga elementoRiga = null;
        DescrElem strCampo = null;
        // One row per line: type, activity code, volume, box, and the description slot (the codes
        // ending in d).
        String[][] QGs1 = {
            {"D153", "D155", "D156", "D157", "D155d",},
            {"D158", "D160", "D161", "D162", "D160d",},
            {"D163", "D165", "D166", "D167", "D165d",},
            {"D168", "D170", "D171", "D172", "D170d",},
            {"D173", "D175", "D176", "D177", "D175d",},
            {"D178", "D180", "D181", "D182", "D180d",},
            {"D183", "D185", "D186", "D187", "D185d",},
            {"D188", "D190", "D191", "D192", "D190d",},
            {"D193", "D195", "D196", "D197", "D195d",},
            {"D198", "D200", "D201", "D202", "D200d",},
            {"D203", "D205", "D206", "D207", "D205d",},
            {"D208", "D210", "D211", "D212", "D210d",},
            {"D213", "D215", "D216", "D217", "D215d",},
            {"D218", "D220", "D221", "D222", "D220d",},
            {"D223", "D225", "D226", "D227", "D225d",},
            {"D228", "D230", "D231", "D232", "D230d",},
            {"D233", "D235", "D236", "D237", "D235d",},
            {"D238", "D240", "D241", "D242", "D240d",},
            {"D243", "D245", "D246", "D247", "D245d",},
            {"D248", "D250", "D251", "D252", "D250d",},};
        
        // One row per line: type, two-character field, province, CAP, municipality, address, box.
        String[][] QGs2 = {
            {"C3", "C5", "C6", "C7", "C9", "C10", "C11"},
            {"C12", "C14", "C15", "C16", "C18", "C19", "C20"},
            {"C21", "C23", "C24", "C25", "C27", "C28", "C29"},
            {"C30", "C32", "C33", "C34", "C36", "C37", "C38"},
            {"C39", "C41", "C42", "C43", "C45", "C46", "C47"},
            {"C48", "C50", "C51", "C52", "C54", "C55", "C56"},
            {"C57", "C59", "C60", "C61", "C63", "C64", "C65"},
            {"C66", "C68", "C69", "C70", "C72", "C73", "C74"},
            {"C75", "C77", "C78", "C79", "C81", "C82", "C83"},
            {"C84", "C86", "C87", "C88", "C90", "C91", "C92"},
            {"C93", "C95", "C96", "C97", "C99", "C100", "C101"},
            {"C102", "C104", "C105", "C106", "C108", "C109", "C110"},
            {"C111", "C113", "C114", "C115", "C117", "C118", "C119"},
            {"C120", "C122", "C123", "C124", "C126", "C127", "C128"},
            {"C129", "C131", "C132", "C133", "C135", "C136", "C137"},
            {"C138", "C140", "C141", "C142", "C144", "C145", "C146"},
            {"C147", "C149", "C150", "C151", "C153", "C154", "C155"},
            {"C156", "C158", "C159", "C160", "C162", "C163", "C164"},
            {"C165", "C167", "C168", "C169", "C171", "C172", "C173"},
            {"C174", "C176", "C177", "C178", "C180", "C181", "C182"},};
        
        String Pagina3[] = {"B77", "B78", "B79", "B80", "B81", "B82",
            "B83", "B84", "B85", "B86", "B87",
            "B88", "B89", "B90", "B91", "B92", "B93", "B94", "B95", "B96",
            "B97",};
        // Twenty 11-character values; each kept value gets a page of its own at 265,436.
        String[] QH = {"D323", "D324", "D325", "D326", "D327", "D328", "D329", "D330", "D331", "D332", "D333", "D334", "D335", "D336", "D337", "D338", "D339", "D340", "D341", "D342"};
        Vector<String> righeQH = new Vector<String>();

        memoFont = "Courier-Bold";
        memoFontSize = 12;
        valX = 227;
        valY = 792;
        valore = codFisc;
        this.impCampo();
        valX = 535;
        valY = 792;
        int npag = 2;
        // This label uses nPag2 + 2, while copies use totPagStampa; e.g. nPag2 of 1 labels this
        // page from 3.
        valore = FormatValue.aggiungiZeri(String.valueOf(nPag2 + npag), 2);
        spaziatura();
        this.impCampo();

        // Quadro H
        if (stsRecB.substring(953, 954).equals("H")) {

            // Keeps values that are non-empty and not accepted by FormatValue.zeri, in field
            // order, so index i of righeQH belongs on copy i.
            righeQH = new Vector<String>();
            for (int i = 0; i < 20; i++) {
                strCampo = (DescrElem) tabRecAll.get(QH[i]);
                p = strCampo.getDePosizione() - 1;
                l = strCampo.getDeLunghezza();
                l += p;
                valore = stsRecD.substring(p, l).trim();
                if (valore.length() != 0 && !FormatValue.zeri(valore)) {
                    righeQH.addElement(valore);
                }
            }

        }

        // Fonts come from each field's layout because impCampo(chiave, record, true) prints with
        // memoFont and memoFontSize as they stand.
        for (int i = 0; i < Pagina3.length; i++) {
            if (!((DescrElem) tabRecAll.get(Pagina3[i])).getDeFontStampa().equals(memoFont)) {
                memoFont = ((DescrElem) tabRecAll.get(Pagina3[i])).getDeFontStampa();
            }
            if (((DescrElem) tabRecAll.get(Pagina3[i])).getDeFontsizeStampa() != memoFontSize) {
                memoFontSize = ((DescrElem) tabRecAll.get(Pagina3[i])).getDeFontsizeStampa();
            }
            this.impCampo(Pagina3[i], stsRecB, true);
        }

        //Allegati
        valore = nta.toUpperCase().substring(0).trim();
        // The notes print only on this first page 3, at the fixed positions used by allegati.
        allegati();

        ///////////////////////////////stampa quadro G
        if ((stsRecB.substring(952, 953).equals("G")) && (stsRecD.trim().length() != 0)) {

            // Section 1 needs the G flag and a non-blank D record. pr is the slot, 0 to 3, on the
            // current page: values are read from row r but placed at the coordinates of row pr,
            // because a page has only four positions. Example: if only rows 0, 2 and 5 have a
            // valid type, they land in slots 0, 1 and 2.
            pr = 0;
            for (int r = 0; r < QGs1.length; r++) {
                for (int c = 0; c < 5; c++) {
                    elementoRiga = new ElementoRiga();
                    strCampo = (DescrElem) tabRecAll.get(QGs1[r][c]);
                    // Five-character codes are the description slots, whose position is used as a
                    // 0-based offset; whatever they read is replaced at column 4 anyway.
                    if (strCampo.getDeCodiceCampo().length() == 5) {
                        p = strCampo.getDePosizione();
                    } else {
                        p = strCampo.getDePosizione() - 1; //0 iniziale
                    }
                    l = strCampo.getDeLunghezza();
                    l += p;
                    valore = stsRecD.substring(p, l).trim();
                    // The font comes from row r's own layout, while the position and spacing flag
                    // below come from the layout of slot pr.
                    memoFontSize = strCampo.getDeFontsizeStampa();
                    memoFont = strCampo.getDeFontStampa();

                    strCampo = (DescrElem) tabRecAll.get(QGs1[pr][c]);
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                    // A row whose type is neither A nor C is skipped whole: the break leaves ins
                    // at 0, so nothing is added and pr does not move.
                    if (c == 0 && (!valore.equals("A") && !valore.equals("C"))) {
                        break;  // c=0
                    }

                    // Strips up to ten leading zeros from the volume, and eleven zeros become a
                    // single space. Example: 00000012345 fails the longer tests, matches the
                    // six-zero one and becomes 12345, which spacing then prints as "1 2 3 4 5".
                    if (c == 2 && valore.length() != 0) {
                        if (valore.equals("00000000000")) {
                            valore = " ";
                        } else if (valore.startsWith("0000000000")) {
                            valore = valore.substring(10);
                        } else if (valore.startsWith("000000000")) {
                            valore = valore.substring(9);
                        } else if (valore.startsWith("00000000")) {
                            valore = valore.substring(8);
                        } else if (valore.startsWith("0000000")) {
                            valore = valore.substring(7);
                        } else if (valore.startsWith("000000")) {
                            valore = valore.substring(6);
                        } else if (valore.startsWith("00000")) {
                            valore = valore.substring(5);
                        } else if (valore.startsWith("0000")) {
                            valore = valore.substring(4);
                        } else if (valore.startsWith("000")) {
                            valore = valore.substring(3);
                        } else if (valore.startsWith("00")) {
                            valore = valore.substring(2);
                        } else if (valore.startsWith("0")) {
                            valore = valore.substring(1);
                        }
                    }
                    // Column 1 has already put the spaced activity code in codAtt, so the column
                    // order matters. The description is looked up from that code; it is printed as
                    // " " when unknown and left out when codAtt is empty.
                    if (c == 4) {
                        if (codAtt.length() != 0) {
                            valore = (String) tabAttivita.get(codAtt);
                            if (valore == null) {
                                valore = " ";
                            }
                        } else {
                            valore = "";
                        }
                    }
                    if (valore.length() != 0) {
                        if (strCampo.getDeFlagSpazio() == 1) {
                            spaziatura();
                        }
                        elementoRiga.setValore(valore);
                        elementoRiga.setX(String.valueOf(valX));
                        elementoRiga.setY(String.valueOf(valY));
                        elementoRiga.setFont(memoFont);
                        elementoRiga.setFontsize(memoFontSize);
                        switch (c) {
                            case 0:
                                if (valore.equals("C")) {
                                    elementoRiga.setValore("X");
                                    elementoRiga.setX(String.valueOf("146"));
                                } else if (valore.equals("A")) {
                                    elementoRiga.setValore("X");
                                }
                                elemQGs1.setG1TipoCom(elementoRiga);
                                ins = 1;
                                break;
                            case 1:
                                elemQGs1.setG1CodAtt(elementoRiga);
                                codAtt = valore;
                                ins = 1;
                                break;
                            case 2:
                                // An 11-digit volume spaced to 21 characters prints at size 7, and
                                // a 10-digit one of 19 characters at size 8.
                                if (valore.length() == 19) {
                                    elementoRiga.setFontsize(8);
                                }
                                if (valore.length() == 21) {
                                    elementoRiga.setFontsize(7);
                                }
                                elemQGs1.setG1Volume(elementoRiga);
                                ins = 1;
                                break;
                            case 3:
                                if (valore.length() != 0 && valore.equals("1")) {
                                    elementoRiga.setValore("X");
                                } else {
                                    elementoRiga.setValore("");
                                }
                                elemQGs1.setG1CasCont(elementoRiga);
                                ins = 1;
                                break;
                            case 4:
                                // Descriptions are cut to 48 characters, and codAtt is cleared so
                                // the next row cannot reuse it.
                                if (valore.length() > 48) {
                                    elementoRiga.setValore(valore.substring(0, 48));
                                }
                                elemQGs1.setG1DesAtt(elementoRiga);
                                codAtt = "";
                                ins = 1;
                                break;
                        }
                    }
                }
                // A kept row advances pr, which wraps to 0 after slot 3, matching the four
                // section-1 rows scrivi_Quadro_G writes per page.
                if (ins == 1) {
                    righeQgs1.addElement(elemQGs1);
                    elemQGs1 = new QuadroGs1();
                    ins = 0;
                    pr++;
                    if (pr > 3) {
                        pr = 0;
                    }
                }
            }

        }

        // Section 2 has no flag check: it runs once for each C record counted in imposta, and its
        // slot counter cycles through three positions.
        pr = 0;
        for (int f = 0; f < cntRecC; f++) {
            for (int r = 0; r < QGs2.length; r++) {
                for (int c = 0; c < 7; c++) {
                    strCampo = (DescrElem) tabRecAll.get(QGs2[r][c]);
                    p = strCampo.getDePosizione() - 1; //0 iniziale
                    l = strCampo.getDeLunghezza();
                    l += p;
                    memoFontSize = strCampo.getDeFontsizeStampa();
                    memoFont = strCampo.getDeFontStampa();
                    // Only cases 0 to 3 read a record, so at most four C records contribute their
                    // own data.
                    switch (f) {
                        case 0:
                            valore = stsRecC.substring(p, l);
                            break;
                        case 1:
                            valore = recC2.substring(p, l);
                            break;
                        case 2:
                            valore = recC3.substring(p, l);
                            break;
                        case 3:
                            valore = recC4.substring(p, l);
                            break;
                    }
                    valore = valore.trim();
                    // As in section 1, a row needs A or C as its type. Unlike section 1, every
                    // column of a kept row gets an element, even an empty one, so scrivi_Quadro_G
                    // finds all seven set.
                    if (c == 0 && (!valore.equals("A") && !valore.equals("C"))) {
                        break;  // c=0
                    }
                    elementoRiga = new ElementoRiga();
                    strCampo = (DescrElem) tabRecAll.get(QGs2[pr][c]);
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                    // The spacing flag comes from slot pr's layout; the flags are the same for
                    // every row of a column, e.g. C6 and C15 are both 1.
                    if (strCampo.getDeFlagSpazio() == 1) {
                        spaziatura();
                    }
                    elementoRiga.setValore(valore);
                    elementoRiga.setX(String.valueOf(valX));
                    elementoRiga.setY(String.valueOf(valY));
                    elementoRiga.setFont(memoFont);
                    elementoRiga.setFontsize(memoFontSize);
                    switch (c) {
                        case 0:
                            if (valore.length() != 0) {
                                if (valore.equals("C")) {
                                    elementoRiga.setValore("X");
                                    elementoRiga.setX(String.valueOf("146"));
                                } else if (valore.equals("A")) {
                                    elementoRiga.setValore("X");
                                }
                            }
                            elemQGs2.setG2TipoCom(elementoRiga);
                            ins = 1;
                            break;
                        case 1:
                            elemQGs2.setG2TipoSede(elementoRiga);
                            ins = 1;
                            break;
                        case 2:
                            elemQGs2.setG2Prov(elementoRiga);
                            ins = 1;
                            break;
                        case 3:
                            // A CAP that spacing turned into "0 0 0 0 0" is stored as an empty
                            // label.
                            if (valore.length() != 0 && valore.equals("0 0 0 0 0")) {
                                elementoRiga.setValore("");
                            }
                            elemQGs2.setG2Cap(elementoRiga);
                            ins = 1;
                            break;
                        case 4:
                            elemQGs2.setG2Comune(elementoRiga);
                            ins = 1;
                            break;
                        case 5:
                            elemQGs2.setG2Indirizzo(elementoRiga);
                            ins = 1;
                            break;
                        case 6:
                            // The box column prints a cross only for "1".
                            if (valore.equals("1")) {
                                elementoRiga.setValore("X");
                            } else {
                                elementoRiga.setValore("");
                            }
                            elemQGs2.setG2ScrCont(elementoRiga);
                            ins = 1;
                            break;
                    }
                }
                if (ins == 1) {
                    righeQgs2.addElement(elemQGs2);
                    elemQGs2 = new QuadroGs2();
                    ins = 0;
                    pr++;
                    if (pr > 2) {
                        pr = 0;
                    }
                }
            }
            // record C successivo, ogni record e' lungo 3501 caratteri
            if (f == 0) {
                // Each step drops one more 3501-character record from the front, so recC2 begins
                // with the second C record and the same offsets read it.
                recC2 = stsRecC.substring(3501);
            } else if (f == 1) {
                recC3 = recC2.substring(3501);
            } else if (f == 2) {
                recC4 = recC3.substring(3501);
            }
        }
        int cRigheG = 0;
        cRigheG = righeQgs1.size();
        // Four section-1 rows and three section-2 rows fit per page, rounded up, and quadro H
        // needs one page per value. Example: 9 rows, 4 rows and 2 values need 3, 2 and 2 pages, so
        // there are 3 pages in all.
        int numPagQuadrog1 = (cRigheG / 4);
        if (cRigheG % 4 != 0) {
            numPagQuadrog1++;
        }
        cRigheG = 0;
        cRigheG = righeQgs2.size();
        int numPagQuadrog2 = (cRigheG / 3);
        if (cRigheG % 3 != 0) {
            numPagQuadrog2++;
        }
        int numPagMax = numPagQuadrog1;
        if (numPagMax < numPagQuadrog2) {
            numPagMax = numPagQuadrog2;
        }

        int num_pag_quadro_h = righeQH.size();
        if (numPagMax < num_pag_quadro_h) {
            numPagMax = num_pag_quadro_h;
        }
        // The first quadro H value goes on the page already started; later values are printed
        // after each newPage(3).
        if (righeQH.size() > 0) {
            valX = 265;
            valY = 436;
            valore = (String) righeQH.elementAt(0);
            this.spaziatura();
            this.impCampo();
        }

        // Copies get a header and a page number from totPagStampa, incremented first.
        // scrivi_Quadro_G removes the rows it writes, so each pass continues the lists.
        for (int i = 0; i < numPagMax; i++) {
            if (i != 0) {
                this.newPage(3);
                // Value i goes on copy i, so the index into righeQH follows the page index.
                if (righeQH.size() > i) {
                    valX = 265;
                    valY = 436;
                    valore = (String) righeQH.elementAt(i);
                    this.spaziatura();
                    this.impCampo();
                }
                totPagStampa++;
                memoFont = "Courier-Bold";
                memoFontSize = 12;
                valX = 227;
                valY = 790;
                valore = codFisc;
                this.impCampo();
                valX = 535;
                valY = 790;
                valore = spaziatura(Verifica.format(String.valueOf(totPagStampa), 2, 1, '0'));
                this.impCampo();
            }
            this.scrivi_Quadro_G(righeQgs1, righeQgs2, i);
        }
    }

    /**
     * scrive il quadro G nel pdf
     *
     */
    private void scrivi_Quadro_G(Vector<QuadroGs1> QuadroG1, Vector<QuadroGs2> QuadroG2, int numPag) {
        // Writes and removes up to four section-1 rows and then up to three section-2 rows from
        // the front of each list, each element with its own stored font and size. Every getter
        // result is dereferenced, so each row needs all its elements set.
        int cont_righe = 0;
        int j = 0;
        QuadroGs1 riga;
        while ((cont_righe < 4) && (QuadroG1.size() != 0)) {
            riga = (QuadroGs1) QuadroG1.get(j);
            writeLabel(riga.getG1TipoCom().getValore(), Integer.parseInt(riga.getG1TipoCom().getX()), Integer.parseInt(riga.getG1TipoCom().getY()), riga.getG1TipoCom().getFontsize(), riga.getG1TipoCom().getFont());
            writeLabel(riga.getG1CodAtt().getValore(), Integer.parseInt(riga.getG1CodAtt().getX()), Integer.parseInt(riga.getG1CodAtt().getY()), riga.getG1CodAtt().getFontsize(), riga.getG1CodAtt().getFont());
            writeLabel(riga.getG1DesAtt().getValore(), Integer.parseInt(riga.getG1DesAtt().getX()), Integer.parseInt(riga.getG1DesAtt().getY()), riga.getG1DesAtt().getFontsize(), riga.getG1DesAtt().getFont());
            writeLabel(riga.getG1Volume().getValore(), Integer.parseInt(riga.getG1Volume().getX()), Integer.parseInt(riga.getG1Volume().getY()), riga.getG1Volume().getFontsize(), riga.getG1Volume().getFont());
            writeLabel(riga.getG1CasCont().getValore(), Integer.parseInt(riga.getG1CasCont().getX()), Integer.parseInt(riga.getG1CasCont().getY()), riga.getG1CasCont().getFontsize(), riga.getG1CasCont().getFont());
            QuadroG1.remove(j);
            cont_righe++;
        }
        cont_righe = 0;

        QuadroGs2 riga2;
        while ((cont_righe < 3) && (QuadroG2.size() != 0)) {
            riga2 = (QuadroGs2) QuadroG2.get(j);
            writeLabel(riga2.getG2TipoCom().getValore(), Integer.parseInt(riga2.getG2TipoCom().getX()), Integer.parseInt(riga2.getG2TipoCom().getY()), riga2.getG2TipoCom().getFontsize(), riga2.getG2TipoCom().getFont());
            writeLabel(riga2.getG2TipoSede().getValore(), Integer.parseInt(riga2.getG2TipoSede().getX()), Integer.parseInt(riga2.getG2TipoSede().getY()), riga2.getG2TipoSede().getFontsize(), riga2.getG2TipoSede().getFont());
            writeLabel(riga2.getG2Indirizzo().getValore(), Integer.parseInt(riga2.getG2Indirizzo().getX()), Integer.parseInt(riga2.getG2Indirizzo().getY()), riga2.getG2Indirizzo().getFontsize(), riga2.getG2Indirizzo().getFont());
            writeLabel(riga2.getG2Comune().getValore(), Integer.parseInt(riga2.getG2Comune().getX()), Integer.parseInt(riga2.getG2Comune().getY()), riga2.getG2Comune().getFontsize(), riga2.getG2Comune().getFont());
            writeLabel(riga2.getG2Prov().getValore(), Integer.parseInt(riga2.getG2Prov().getX()), Integer.parseInt(riga2.getG2Prov().getY()), riga2.getG2Prov().getFontsize(), riga2.getG2Prov().getFont());
            writeLabel(riga2.getG2Cap().getValore(), Integer.parseInt(riga2.getG2Cap().getX()), Integer.parseInt(riga2.getG2Cap().getY()), riga2.getG2Cap().getFontsize(), riga2.getG2Cap().getFont());
            writeLabel(riga2.getG2ScrCont().getValore(), Integer.parseInt(riga2.getG2ScrCont().getX()), Integer.parseInt(riga2.getG2ScrCont().getY()), riga2.getG2ScrCont().getFontsize(), riga2.getG2ScrCont().getFont());
            QuadroG2.remove(j);
            cont_righe++;
        }

    }

    /**
     * Pagina 4 dichiarazione AA9
     *
     * @param stsRecB
     * @throws IOException
     */
    private void impostaPag4(String stsRecB) throws IOException {
        // Page 4: header and fields B60 to B75 from the B record. Unlike page 1, a field is
        // printed only when its value is non-empty.
        String Pagina4[] = {"B60", "B61", "B62", "B63", "B64", "B65", "B66",
            "B67", "B68", "B69", "B70", "B71", "B72", "B73", "B74", "B75",};
        int p = 0;
        int l = 0;
        int u = 0;
        DescrElem strCampo = null;
        StringBuffer buffer = new StringBuffer();
        buffer.setLength(0);
        String Descr = new String();
        Descr = "";
        memoFont = "Courier-Bold";
        memoFontSize = 12;
        valX = 227;
        valY = 792;
        valore = codFisc;
        this.impCampo();
        valX = 535;
        valY = 792;
        int npag = 2;
        // The label comes from totPagStampa, already incremented in imposta for this page, so it
        // counts every copy: with no copies it is built from 4, and one extra page 2 makes it 5.
        valore = FormatValue.aggiungiZeri(String.valueOf(totPagStampa), 2);
        spaziatura();
        this.impCampo();
        for (int i = 0; i < Pagina4.length; i++) {
            strCampo = (DescrElem) tabRecAll.get(Pagina4[i]);
            p = strCampo.getDePosizione() - 1; //0 iniziale
            l = strCampo.getDeLunghezza();
            l += p;
            valore = stsRecB.substring(p, l).trim();
            // Zero numeric values are cleared and, since printing happens inside the non-empty
            // check, leave no label.
            if (strCampo.getDeFormato().equals("NU") && FormatValue.zeri(valore)) {
                valore = "";
            }
            if (valore.length() != 0) {
                if (strCampo.getDeFlagSpazio() == 1) {
                    spaziatura();
                }
                if (!strCampo.getDeFontStampa().equals(memoFont)) {
                    memoFont = strCampo.getDeFontStampa();
                }
                if (strCampo.getDeFontsizeStampa() != memoFontSize) {
                    memoFontSize = strCampo.getDeFontsizeStampa();
                }
                valX = strCampo.getDeXStampa();
                valY = strCampo.getDeYStampa();

                // B60 to B68 are the boxes for letters A to I; the matching letter becomes a
                // cross, and any other text is printed as it is at the layout position.
                if (strCampo.getDeCodiceCampo() == "B60" && valore.equals("A")) {
                    valore = "X";
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                if (strCampo.getDeCodiceCampo() == "B61" && valore.equals("B")) {
                    valore = "X";
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                if (strCampo.getDeCodiceCampo() == "B62" && valore.equals("C")) {
                    valore = "X";
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                if (strCampo.getDeCodiceCampo() == "B63" && valore.equals("D")) {
                    valore = "X";
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                if (strCampo.getDeCodiceCampo() == "B64" && valore.equals("E")) {
                    valore = "X";
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                if (strCampo.getDeCodiceCampo() == "B65" && valore.equals("F")) {
                    valore = "X";
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                if (strCampo.getDeCodiceCampo() == "B66" && valore.equals("G")) {
                    valore = "X";
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                if (strCampo.getDeCodiceCampo() == "B67" && valore.equals("H")) {
                    valore = "X";
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                if (strCampo.getDeCodiceCampo() == "B68" && valore.equals("I")) {
                    valore = "X";
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                // A three-digit B69 starting with 0 is printed from its last two characters,
                // spaced, so 012 becomes "1 2". Every other field gets its layout coordinates
                // again in the else branch.
                if (strCampo.getDeCodiceCampo() == "B69") {
                    if (valore.length() == 3) {
                        switch (valore.charAt(0)) {
                            case '0':
                                valore = stsRecB.substring(p + 1, l);
                                spaziatura();
                                break;
                        }
                    }
                } else {
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                // B70 is an eight-digit value that barraData splits two, two and four with
                // slashes.
                if (strCampo.getDeCodiceCampo() == "B70") {
                    barraData();
                    valX = strCampo.getDeXStampa();
                    valY = strCampo.getDeYStampa();
                }
                // B74 marks 1 at the layout box 470,473 and 2 at the box 470,448.
                if (strCampo.getDeCodiceCampo() == "B74") {
                    if (valore.equals("1")) {
                        valore = "X";
                        valX = strCampo.getDeXStampa();
                        valY = strCampo.getDeYStampa();
                    } else if (valore.equals("2")) {
                        valore = "X";
                        valX = 470;
                        valY = 448;
                    } else if (valore.equals("0")) {
                        valore = "";
                        valX = 0;
                        valY = 0;
                    }
                }
                this.impCampo();
            }
        }
    }

    /**
     * Repositions the B8 field from the same dich character that dataDichAA9 uses: '1' sends "_"
     * to 0,0, '2' moves the number to 275,617, and other values keep the layout position set by
     * impostaPag1.
     */
    public void pIvaDich() {
        switch (dich.substring(18, 19).charAt(0)) {
            case '1':
                valX = 0;
                valY = 0;
                valore = "_";
                break;
            case '2':
                valX = 275;
                valY = 617;
                break;
            default:
                break;
        }
    }

    /**
     * Must be called before imposta; no check is made here, and a string without a complete B
     * record makes imposta throw.
     */
    public void setDich(String newDich) {
        dich = newDich;
    }

    public void setGen(String newGen) {
        gen = newGen;
    }

    public void setNomefilepdf(String newNomefilepdf) {
        nomefilepdf = newNomefilepdf;
    }

    public void setNPag1(int newNPag1) {
        nPag1 = newNPag1;
    }

    /**
     * imposta overwrites nPag2, nPag3 and nPag4 from dich, so values set here do not reach the
     * output.
     */
    public void setNPag2(int newNPag2) {
        nPag2 = newNPag2;
    }

    public void setNPag3(int newNPag3) {
        nPag3 = newNPag3;
    }

    public void setNPag4(int newNPag4) {
        nPag4 = newNPag4;
    }

    /**
     * A null value makes allegati throw; an empty string prints no notes.
     */
    public void setNta(String newNta) {
        nta = newNta;
    }

    /**
     * Inserisce uno spazio tra i caratteri di valore
     */
    private void spaziatura() {
        // Puts one space between the characters of valore, so n characters become 2n - 1, e.g.
        // "ABC" becomes "A B C". An empty valore makes substring(0, 1) throw, which is why callers
        // check the length first.
        String valoreNew = new String("");
        valoreNew = valore.substring(0, 1);
        for (int i = 1; i < valore.length(); i++) {
            valoreNew += " ";
            valoreNew += valore.substring(i, i + 1);
        }
        valore = valoreNew;
    }

    /**
     * Restituisce valore_ con uno spazio tra i caratteri
     */
    public static String spaziatura(String valore_) {
        // Same spacing for a given string, leaving valore untouched; the copies of pages 2 and 3
        // use it for their page numbers.
        String valoreNew = new String("");
        valoreNew = valore_.substring(0, 1);
        for (int i = 1; i < valore_.length(); i++) {
            valoreNew += " ";
            valoreNew += valore_.substring(i, i + 1);
        }
        return valoreNew;
    }

    public void totale() {
    }
}
