package it.zallavo.anag.variazioneAA9.form;

import it.zallavo.anag.variazioneAA9.formatocampi.FormatValue;
import it.zallavo.anag.variazioneAA9.formatocampi.GestioneFile;

/**
 * All counters are static and rewritten by each call to calcola_num_pagine, so the class holds the
 * page counts of one record at a time.
 */
public class Descrizione_Campi_form {
  static int NRapp = 0;
  static int NSoci = 0;
  static int NLuoghi = 0;
  static int NAttivita = 0;
  static int NDepositariStampa = 0;
  static int Nluoghi_esteri = 0;
  static int tmptotpag = 0;
  static int Ntotpag = 0;
  public static String Stotpag = "";
  static String Npag1 = "";
  static String Npag2 = "";
  static String Npag3 = "";
  static String Npag4 = "";

  public Descrizione_Campi_form() {
  }

  /**
   * <b>calcola_num_pagine</b>
   * effettua il conteggio del numero delle pagine del record in base
   * alle liste che ha a disposizione.
   */
  public static void calcola_num_pagine() {
    // tipo_rapporto_quadro_d starts as null in ElementiLista, so it must be set before this method
    // runs or the trim call below throws.
    String appo_cf = "";
    String tipo_com = "";
    NDepositariStampa = 0;
for (int i = 0; i < ElementiLista.getLista_depositari().size(); i++) {
  // An entry of exactly 84 characters is counted only when the character at index 76 is C; entries
  // of any other length are counted unconditionally.
  if (ElementiLista.getLista_depositari().elementAt(i).toString().length() == 84) {
    appo_cf = FormatValue.format(ElementiLista.getLista_depositari().elementAt(i).
                                 toString().trim(), 16, 0, ' ');
    tipo_com = FormatValue.format(ElementiLista.getLista_depositari().elementAt(i).
                                  toString().substring(76, 77), 16, 0, ' ');
    for (; appo_cf.length() < 16; appo_cf += " ") {
    }
  }
  else {
      NDepositariStampa++;
    }
  if (tipo_com.trim().equals("C"))
    NDepositariStampa++;
  tipo_com = "";
}
    Npag1 = "";
    Npag2 = "";
    Npag3 = "";
    Npag4 = "";
/*
 * La variabile Npag1 è relativa alla pagina 1 del record ed il valore è sempre 1.
 */
    Npag1 = "1";
/*
 * Se il tipo di rapporto del quadro D è 5 o 6, allora la sezione è uno solo.
 * altrimenti viene effettuato un conteggio del numero tra codici fiscali
 * e partite iva presenti.
 */
    if (ElementiLista.getTipo_rapporto_quadro_d().trim().length() > 0 &&
        (ElementiLista.getTipo_rapporto_quadro_d().substring(0, 1).
         equals("5") || ElementiLista.getTipo_rapporto_quadro_d().substring(0, 1).
         equals("6"))) {
      NRapp = 1;
    }
    else {
      NRapp = ElementiLista.getLista_cf_quadro_d().size() +
          ElementiLista.getLista_piva_quadro_d().size();
    }

/*
 * Se il tipo di rapporto del quadro D è 3, allora il numero di rapporti della sezione è 2, altrimenti è 6.
 */
    if (ElementiLista.getTipo_rapporto_quadro_d().trim().length() != 0 &&
        ElementiLista.getTipo_rapporto_quadro_d().trim().substring(0, 1).
        equals("3")) {
      // Division rounded up, two rapporti per page for type 3 and six otherwise. Example: 7
      // entries of another type give 7/6+1 = 2 pages; 12 give exactly 2.
      if (NRapp % 2 != 0) {
        NRapp = NRapp / 2 + 1;
      }
      else {
        NRapp = NRapp / 2;
      }
    }
    else {
      if (NRapp % 6 != 0) {
        NRapp = NRapp / 6 + 1;
      }
      else {
        NRapp = NRapp / 6;
      }
    }
    tmptotpag = NRapp;
/*
 * Viene calcolata la sezione 2 della pagina in base al numero di depositari,
 * con un calcolo simile a quello sopra effettuato riguardante la sezione 1.
 */
    if (NDepositariStampa % 3 != 0) {
      // Three depositari per page, rounded up: 7 give 3 pages.
      NDepositariStampa = NDepositariStampa / 3 + 1;
    }
    else {
      NDepositariStampa = NDepositariStampa / 3;
    }
    // Section 2 needs as many pages as its largest list, so the counts are combined by taking the
    // maximum.
    if (NDepositariStampa > tmptotpag) {
      tmptotpag = NDepositariStampa;
    }
/*
 * Viene ora conteggiati i luoghi esteri
 */
    if (ElementiLista.getLista_depositari_luoghi_esteri().size() % 2 != 0) {
      Nluoghi_esteri = ElementiLista.getLista_depositari_luoghi_esteri().size() /
          2 + 1;
    }
    else {
      Nluoghi_esteri = ElementiLista.getLista_depositari_luoghi_esteri().size() /
          2;
    }
     if (NDepositariStampa > tmptotpag) {
      tmptotpag = NDepositariStampa;
    }
    if (Nluoghi_esteri > tmptotpag) {
      tmptotpag = Nluoghi_esteri;
    }
/*
 * Ora viene preso in considerazione se esiste o meno un rappresentante
 */
  if ( (!ElementiLista.getCf_rappresentante().equals("") ||
        !ElementiLista.getCf_societa_rappresentante().equals("") ||
        !ElementiLista.getCarica_rappresentante().equals("")) && tmptotpag == 0) {
    // With a representative set but no list entries, section 2 still takes one page.
    tmptotpag = 1;
  }
/*
 * Viene calcolato quindi il valore della pagina2 quindi viene evidenziato
 * il numero di pagine necessari.
 */
    Npag2 = String.valueOf(tmptotpag);
/*
 * Viene calcolata il valore della pagina 3
 */
    if (ElementiLista.getLista_attiva_secondarie().size() % 4 != 0) {
      // Four secondary activities per page here, three quadro G places per page below, one quadro
      // H entry per page; the largest count wins.
      NAttivita = ElementiLista.getLista_attiva_secondarie().size() / 4 + 1;
    }
    else {
      NAttivita = ElementiLista.getLista_attiva_secondarie().size() / 4;
    }
/*
 * Calcolo dei luoghi del quadro g
 */
    if (ElementiLista.getLista_luoghi_quadroG().size() % 3 != 0) {
      NLuoghi = ElementiLista.getLista_luoghi_quadroG().size() / 3 + 1;
    }
    else {
      NLuoghi = ElementiLista.getLista_luoghi_quadroG().size() / 3;
    }
/*
 * Confronto il numero di attività secondarie con i luoghi del quadro g
 * e con la lista del quadro h cosi da calcolare il valore della variabile
 * tmptotpag che indicherà il numero di pagine della sezione 3
 */
    tmptotpag = NAttivita;
    if (NLuoghi > tmptotpag) {
      tmptotpag = NLuoghi;
    }
    if (ElementiLista.getLista_quadro_H().size() > tmptotpag) {
      tmptotpag = ElementiLista.getLista_quadro_H().size();
    }
    Npag3 = String.valueOf(tmptotpag);
/*
 * Calcolo ora il valore della pagina 4
 */
    Npag4 = "1";
/*
 * Vado ora a calcolare il numero totale delle pagine
 */
    Ntotpag = Integer.parseInt(metti1_pag0(Npag1)) +
        Integer.parseInt(metti1_pag0(Npag2)) +
        Integer.parseInt(metti1_pag0(Npag3)) +
        Integer.parseInt(metti1_pag0(Npag4));

    Stotpag = String.valueOf(Ntotpag);

    while (Npag1.length() < 2) {
      Npag1 = "0" + Npag1;
    }

    while (Npag2.length() < 2) {
      Npag2 = "0" + Npag2;
    }
    // An empty section is written as 99 rather than 00.
    if (Npag2.equals("00")) {
      Npag2 = "99";
      tmptotpag++;
}
    while (Npag3.length() < 2) {
      Npag3 = "0" + Npag3;
    }
 if (Npag3.equals("00"))
  Npag3 = "99";

  Npag4 = "01";


    if (Integer.parseInt(Stotpag)<5){
    Stotpag="4";
    }

    // The total is padded to three digits (5 becomes 005) and page counts to two; wider values are
    // kept as they are.
    while (Stotpag.length() < 3) {
      Stotpag = "0" + Stotpag;
    }


    // Each call appends all five fields to prod_software in this fixed order, so the method must
    // run once per record.
    GestioneFile.prod_software += FormatValue.format(Stotpag, 5, 0, ' '); //Stotpag
    GestioneFile.prod_software += FormatValue.format(Npag1, 5, 0, ' '); //Npag1
    GestioneFile.prod_software += FormatValue.format(Npag2, 5, 0, ' '); //Npag2
    GestioneFile.prod_software += FormatValue.format(Npag3, 5, 0, ' '); //Npag3
    GestioneFile.prod_software += FormatValue.format(Npag4, 5, 0, ' '); //Npag4
  }

  public static String metti1_pag0(String pag) {
    if (pag.equals("0")) {
      return "1";
    }
    else {
      return pag;
    }
  }

  /**
   * sostituisce un valore di un carattere con quello passatogli come parametro
   * @param valore String   - valore originale
   * @param cs char         - carattere che viene sostituito
   * @param nc String       - stringa che lo sostituisce
   * @return String         - valore finale della sostituzione dei carattere
   */
  static public String sostituisci_carattere(String valore,
                                             char cs, String nc) {
    // Every occurrence of cs is replaced, and an empty nc deletes it. Example: 1.234 with '.' and
    // an empty string gives 1234.
    String appo = "";
    for (int i = 0; i < valore.length(); i++) {
      if (valore.charAt(i) == cs) {
        appo += nc;
      }
      else {
        appo += valore.charAt(i);
      }
    }
    return appo;

  }

  /**
   * <p>sostituisci_0_intesta:</p>
   * Sostituisce gli 0 se presenti in testa ad una stringa
   * es. 03873246 -->> 3873246
   * @param valore stringa da analizzare
   * @return valore senza gli 0 in apertura
   */
  static public String sostituisci_0_intesta(String valore) {
    // Once a non-zero character is seen, num stays true, so inner zeros are kept: 1020 stays 1020.
    // A string of only zeros becomes empty.
    boolean num = false;
    String appo = "";
    for (int i = 0; i < valore.length(); i++) {
      if (valore.charAt(i) != '0' || num) {
        appo += valore.charAt(i);
        num = true;
      }
    }
    return appo;
  }
}
