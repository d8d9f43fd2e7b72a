/*
 * Keeps the form's data in static fields shared by the whole program: a few strings for the
 * company and its representative, and Vectors of rows for each section. Each Vector getter creates
 * an empty Vector on first use, so code that uses the getters never sees null, while direct reads
 * of the public fields can. rimuovi_elementi_liste empties every list and resets some of the
 * strings between forms. Descrizione_Campi_form reads the list sizes and tipo_rapporto_quadro_d to
 * count pages.
 */
package it.zallavo.anag.variazioneaa7.form;

import java.util.Vector;

public class ElementiLista {

	public static String cf_societa = "";
	public static String p_iva ="";
	public static String cf_rappresentante = "";
	public static String carica_rappresentante = "";
	/**
	 * Starts null and, unlike the lists, has no lazy default; page counting calls trim on it, so
	 * it must be set first.
	 */
	public static String tipo_rapporto_quadro_d = null;
	
	//variabili Vector
	 public static Vector lista_cf_quadro_d = null;
	 public static Vector lista_piva_quadro_d = null;
	 /**
	  * Entries exactly 84 characters long are read by position when depositari are counted for
	  * printing.
	  */
	 public static Vector lista_depositari = null;// Vector di stringhe //codice f depositari
		
	public static Vector lista_luoghi = null;
	public static Vector lista_luoghi_quadroG = null;

	 public static Vector lista_depositari_luoghi = null;
	 public static Vector lista_depositari_luoghi_esteri = null;
	 public static Vector lista_cf_soci_rappresentanti = null;
	 public static Vector lista_attiva_secondarie = null;
	 public static Vector lista_quadro_H = null;
	 
	 /**
	  * The list entry currently selected; cleared along with the lists.
	  */
	 public static String elemento_scelto = "";
	 
	 /**
	  * Empties the existing Vector objects rather than replacing them, so any code holding a
	  * reference sees them empty. Lists that were never created are created here and then emptied.
	  * p_iva and tipo_rapporto_quadro_d keep their values.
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
		 
		 cf_societa = "";
		 cf_rappresentante = "";
		 carica_rappresentante = "";
		 
		 elemento_scelto = "";
	 }
	 public static String getElemento_scelto() {
		return elemento_scelto;
	}
	public static void setElemento_scelto(String elemento_scelto) {
		ElementiLista.elemento_scelto = elemento_scelto;
	}
	 /**
	  * Lazy creation: a null field is replaced by a new empty Vector, which is then kept and
	  * returned on later calls.
	  */
	 public static Vector getLista_cf_quadro_d() {
			if (lista_cf_quadro_d == null)
				lista_cf_quadro_d  = new Vector();
			return lista_cf_quadro_d;
		}
		
		/**
		 * Setting null is allowed; the next getter call replaces it with a new empty Vector.
		 */
		public static void setLista_cf_quadro_d(Vector lista_cf_quadro_d) {
			ElementiLista.lista_cf_quadro_d = lista_cf_quadro_d;
		}
		
		public static Vector getLista_piva_quadro_d() {
			if (lista_piva_quadro_d == null)
				lista_piva_quadro_d  = new Vector();
			return lista_piva_quadro_d;
		}
		
		public static void setLista_piva_quadro_d(Vector lista_piva_quadro_d) {
			ElementiLista.lista_piva_quadro_d = lista_piva_quadro_d;
		}	
		/**
		 * May return null until a value is set.
		 */
		public static String getTipo_rapporto_quadro_d() {
			return tipo_rapporto_quadro_d;
		}
		public static void setTipo_rapporto_quadro_d(String tipo_rapporto_quadro_d) {
			ElementiLista.tipo_rapporto_quadro_d = tipo_rapporto_quadro_d;
		}
		public static String getCf_societa() {
			return cf_societa;
		}
		public static void setCf_societa(String cf_societa) {
			ElementiLista.cf_societa = cf_societa;
		}
		public static String getCarica_rappresentante() {
			return carica_rappresentante;
		}
		public static void setCarica_rappresentante(String carica_rappresentante) {
			ElementiLista.carica_rappresentante = carica_rappresentante;
		}
		
		public static Vector getLista_depositari() {
			if (lista_depositari == null)
				lista_depositari  = new Vector();
			return lista_depositari;
		}
		
		public static void setLista_depositari(Vector lista_depositari) {
			ElementiLista.lista_depositari = lista_depositari;
		}	
		public static Vector getLista_depositari_luoghi() {
			if (lista_depositari_luoghi == null)
				lista_depositari_luoghi  = new Vector();
			return lista_depositari_luoghi;
		}
		
		public static void setLista_depositari_luoghi(Vector lista_depositari_luoghi) {
			ElementiLista.lista_depositari_luoghi = lista_depositari_luoghi;
		}
		public static Vector getLista_depositari_luoghi_esteri() {
			if (lista_depositari_luoghi_esteri == null)
				lista_depositari_luoghi_esteri  = new Vector();
			return lista_depositari_luoghi_esteri;
		}
		
		public static void setLista_depositari_luoghi_esteri(Vector lista_depositari_luoghi_esteri) {
			ElementiLista.lista_depositari_luoghi_esteri = lista_depositari_luoghi_esteri;
		}
		public static Vector getLista_luoghi() {
			if (lista_luoghi == null)
				lista_luoghi  = new Vector();
			return lista_luoghi;
		}
			
		public static void setLista_luoghi(Vector lista_luoghi) {
			ElementiLista.lista_luoghi = lista_luoghi;
		}
		
		public static Vector getLista_cf_soci_rappresentanti()
		{
			if (lista_cf_soci_rappresentanti == null)
				lista_cf_soci_rappresentanti = new Vector();
			return lista_cf_soci_rappresentanti;
		}
		/**
		 * Replaces the whole soci list; the argument's name differs from the field, so no
		 * ElementiLista qualifier is needed.
		 */
		public static void setLista_cf_soci_rappresentanti(Vector lista_s)
		{
			lista_cf_soci_rappresentanti = lista_s;
		}
		public static Vector getLista_attiva_secondarie() {
			if (lista_attiva_secondarie == null)
				lista_attiva_secondarie  = new Vector();
			return lista_attiva_secondarie;
		}
			
		public static void setLista_attiva_secondarie(Vector lista_attiva_secondarie) {
			ElementiLista.lista_attiva_secondarie = lista_attiva_secondarie;
		}
		/**
		 * Quadro G places; the page count fits eight of them on each page.
		 */
		public static Vector getLista_luoghi_quadroG() {
			if (lista_luoghi_quadroG == null)
				lista_luoghi_quadroG  = new Vector();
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
		/**
		 * Quadro H entries; the page count gives each one its own page once there are two or more.
		 */
		public static Vector getLista_quadro_H() {
			if (lista_quadro_H == null)
				lista_quadro_H  = new Vector();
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
