/*
 * Holds in class-wide static fields the codes and lists the form collects for one record, read and
 * filled through static getters and setters. Descrizione_Campi_form.calcola_num_pagine, for
 * example, sizes the record's pages from these list lengths. Every Vector getter creates its list
 * on first use, so callers never receive a null list. rimuovi_elementi_liste empties the lists
 * between records.
 */
package it.zallavo.anag.variazioneAA9.form;

import java.util.Vector;

public class ElementiLista {
	// Contiene le liste relative ai rapporti del quadro d e quelle relative
	// ai quadri d2, g e h.

	public static String cf_titolare="";
	public static String p_iva="";
	public static String cf_rappresentante="";
	public static String carica_rappresentante="";
	public static String cf_societa_rappresentante="";
	/**
	 * Starts null, unlike the other strings, and its getter returns it as is; calcola_num_pagine
	 * calls trim() on it, so it must be set first. Its first character picks the layout: '5' or
	 * '6' gives one page, '3' two entries per page, anything else six per page.
	 */
	public static String tipo_rapporto_quadro_d=null;
	/**
	 * Its size is added to lista_piva_quadro_d's: for example, 4 + 3 = 7 entries give 2 pages at
	 * six per page, or 4 pages when the type starts with '3'.
	 */
	public static Vector lista_cf_quadro_d=null;
	public static Vector lista_piva_quadro_d=null;
	/**
	 * calcola_num_pagine counts an 84-character entry only when its character at index 76, after
	 * format and trim, is "C"; entries of any other length always count. The count is then packed
	 * three per page, so 7 counted entries need 3 pages.
	 */
	public static Vector lista_depositari=null;
	public static Vector lista_luoghi=null;
	public static Vector lista_luoghi_quadroG=null;
	public static Vector lista_depositari_luoghi=null;
	/**
	 * Paged two per page: 5 entries need 3 pages.
	 */
	public static Vector lista_depositari_luoghi_esteri=null;
	public static Vector lista_cf_soci_rappresentanti=null;
	public static Vector lista_attiva_secondarie=null;
	public static Vector lista_quadro_H=null;
	public static String elemento_scelto="";

	/**
	 * Clears in place, so a Vector handed in through a setter is emptied for its caller too. The
	 * getters create a list that was never built instead of throwing. p_iva and
	 * tipo_rapporto_quadro_d are left with their previous values.
	 */
	public static void rimuovi_elementi_liste(){
		getLista_cf_quadro_d().removeAllElements();
		getLista_piva_quadro_d().removeAllElements();
		getLista_depositari().removeAllElements();
		getLista_luoghi().removeAllElements();
		getLista_depositari_luoghi().removeAllElements();
		getLista_luoghi_quadroG().removeAllElements();
		getLista_depositari_luoghi_esteri().removeAllElements();
		getLista_cf_soci_rappresentanti().removeAllElements();
		getLista_attiva_secondarie().removeAllElements();
		getLista_quadro_H().removeAllElements();
		cf_titolare="";
		cf_rappresentante="";
		cf_societa_rappresentante="";
		elemento_scelto="";
		carica_rappresentante="";
	}

	public static String getElemento_scelto() {
		return elemento_scelto;
	}

	public static void setElemento_scelto(String elemento_scelto) {
		ElementiLista.elemento_scelto = elemento_scelto;
	}

	/**
	 * A null field, whether never set or set to null, is replaced by a new empty Vector, which
	 * later calls keep returning until a setter replaces it.
	 */
	public static Vector getLista_cf_quadro_d() {
		if (lista_cf_quadro_d==null)
			lista_cf_quadro_d = new Vector();
		return lista_cf_quadro_d;
	}

	/**
	 * Stores the caller's reference, so changes made by either side are seen by both.
	 */
	public static void setLista_cf_quadro_d(Vector lista_cf_quadro_d) {
		ElementiLista.lista_cf_quadro_d = lista_cf_quadro_d;
	}

	public static Vector getLista_piva_quadro_d() {
		if (lista_piva_quadro_d==null)
			lista_piva_quadro_d = new Vector();
		return lista_piva_quadro_d;
	}

	public static void setLista_piva_quadro_d(Vector lista_piva_quadro_d) {
		ElementiLista.lista_piva_quadro_d = lista_piva_quadro_d;
	}

	public static String getTipo_rapporto_quadro_d() {
		return tipo_rapporto_quadro_d;
	}

	public static void setTipo_rapporto_quadro_d(String tipo_rapporto_quadro_d) {
		ElementiLista.tipo_rapporto_quadro_d = tipo_rapporto_quadro_d;
	}

	public static Vector getLista_depositari() {
		if (lista_depositari==null)
			lista_depositari = new Vector();
		return lista_depositari;
	}

	public static void setLista_depositari(Vector lista_depositari) {
		ElementiLista.lista_depositari = lista_depositari;
	}

	public static Vector getLista_depositari_luoghi() {
		if (lista_depositari_luoghi==null)
			lista_depositari_luoghi = new Vector();
		return lista_depositari_luoghi;
	}

	public static void setLista_depositari_luoghi(Vector lista_depositari_luoghi) {
		ElementiLista.lista_depositari_luoghi = lista_depositari_luoghi;
	}

	public static Vector getLista_depositari_luoghi_esteri() {
		if (lista_depositari_luoghi_esteri==null)
			lista_depositari_luoghi_esteri = new Vector();
		return lista_depositari_luoghi_esteri;
	}

	public static void setLista_depositari_luoghi_esteri(Vector lista_depositari_luoghi_esteri) {
		ElementiLista.lista_depositari_luoghi_esteri = lista_depositari_luoghi_esteri;
	}

	public static Vector getLista_luoghi() {
		if (lista_luoghi==null)
			lista_luoghi = new Vector();
		return lista_luoghi;
	}

	public static void setLista_luoghi(Vector lista_luoghi) {
		ElementiLista.lista_luoghi = lista_luoghi;
	}

	public static Vector getLista_cf_soci_rappresentanti() {
		if (lista_cf_soci_rappresentanti==null)
			lista_cf_soci_rappresentanti = new Vector();
		return lista_cf_soci_rappresentanti;
	}

	public static void setLista_cf_soci_rappresentanti(Vector lista_s) {
		lista_cf_soci_rappresentanti = lista_s;
	}

	public static Vector getLista_attiva_secondarie() {
		if (lista_attiva_secondarie==null)
			lista_attiva_secondarie = new Vector();
		return lista_attiva_secondarie;
	}

	public static void setLista_attiva_secondarie(Vector lista_attiva_secondarie) {
		ElementiLista.lista_attiva_secondarie = lista_attiva_secondarie;
	}

	public static Vector getLista_luoghi_quadroG() {
		if (lista_luoghi_quadroG==null)
			lista_luoghi_quadroG = new Vector();
		return lista_luoghi_quadroG;
	}

	public static void setLista_luoghi_quadroG(Vector lista_luoghi_quadroG) {
		ElementiLista.lista_luoghi_quadroG = lista_luoghi_quadroG;
	}

	public static String getCf_rappresentante() {
		return cf_rappresentante;
	}

	public static void setCf_rappresentante(String cf_rappresentante) {
		ElementiLista.cf_rappresentante = cf_rappresentante;
	}

	public static String getCf_titolare() {
		return cf_titolare;
	}

	public static void setCf_titolare(String cf_tiotolare) {
		cf_titolare = cf_tiotolare;
	}

	public static String getCf_societa_rappresentante() {
		return cf_societa_rappresentante;
	}

	public static void setCf_societa_rappresentante(String cf_societa_rappresentante) {
		ElementiLista.cf_societa_rappresentante = cf_societa_rappresentante;
	}

	public static String getCarica_rappresentante() {
		return carica_rappresentante;
	}

	public static void setCarica_rappresentante(String carica_rappresentante) {
		ElementiLista.carica_rappresentante = carica_rappresentante;
	}

	public static Vector getLista_quadro_H() {
		if (lista_quadro_H==null)
			lista_quadro_H = new Vector();
		return lista_quadro_H;
	}

	public static void setLista_quadro_H(Vector lista_quadro_H) {
		ElementiLista.lista_quadro_H = lista_quadro_H;
	}

	public static String getP_iva() {
		return p_iva;
	}

	public static void setP_iva(String p_iva) {
		ElementiLista.p_iva = p_iva;
	}
}
