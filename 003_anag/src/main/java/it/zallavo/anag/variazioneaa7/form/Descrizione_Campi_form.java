/*
 * Works out how many pages each printed section of the form needs from the sizes of the shared
 * lists in ElementiLista, and appends the total and the per-section counts to
 * GestioneFile.prod_software. All counts live in static fields that each call overwrites, so the
 * lists and tipo_rapporto_quadro_d must be filled before calcola_num_pagine runs. Every call
 * appends another block to prod_software. Small string helpers for page strings and character
 * replacement sit alongside.
 */
package it.zallavo.anag.variazioneaa7.form;

import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.GestioneFile;

public class Descrizione_Campi_form {

	
	static int NRapp = 0;
	static int NSoci = 0;
	static int NLuoghi = 0;
	static int NAttivita = 0;
	/**
	 * Holds the number of depositari to print while they are counted, and then the number of pages
	 * they need.
	 */
	public static int NDepositariStampa = 0;
	static int Nluoghi_esteri = 0;
	
	/**
	 * Running maximum used to find the largest page count within a section.
	 */
	static int tmptotpag =0;
	static int Ntotpag=0;
	
	public static String Stotpag = "";
	
	/**
	 * Page counts for sections 1 to 4 as text, later zero-padded to two digits.
	 */
	static String Npag1="";
	static String Npag2="";
	static String Npag3="";
	static String Npag4="";

	public static void calcola_num_pagine()
	{
		//calcola il numero di pagine da stampare
		// 1---- 1 vuoto
		// 2---- Soci+luoghi estensivi+Dep.+Papp
		// 3---- Quadro G+Quadro Attivita' prevalente
		// 4---- Quadro H
		String appo_cf="";
		String tipo_com = "";
		
		NDepositariStampa = 0;
		for(int i=0;i < ElementiLista.getLista_depositari().size();i++)
		{//ciclo che calcola le pagine per Depositari
			// An entry exactly 84 characters long counts only when its character at index 76,
			// formatted and trimmed, is "C"; entries of any other length always count, and
			// tipo_com is cleared so they are not counted twice.
			if (ElementiLista.getLista_depositari().elementAt(i).toString().length() == 84)
			{
				appo_cf = ControlloCampi.format(ElementiLista.getLista_depositari().elementAt(i).toString().trim(), 16, 0, ' ');
				tipo_com = ControlloCampi.format(ElementiLista.getLista_depositari().elementAt(i).toString().substring(76,77), 16, 0, ' ');
				while(appo_cf.length() < 16)
					appo_cf += " ";
			}
			else{
				tipo_com = "";
				NDepositariStampa++;
			}
			if (tipo_com.trim().equals("C"))
				NDepositariStampa++;
		}
		
		Npag1="";
		Npag2="";
		Npag3="";
		Npag4="";
		// Appending the int 1 to the empty string gives "1", so section 1 is always one page.
		Npag1 +=1;
		tmptotpag++;
		// Rows are ceiling-divided by 2 when the relationship type starts with "3", otherwise by
		// 6: for 7 entries that is 4 pages or 2 pages. tipo_rapporto_quadro_d must not be null
		// here, or trim throws NullPointerException.
		NRapp = ElementiLista.getLista_cf_quadro_d().size() + ElementiLista.getLista_piva_quadro_d().size();
		if ((ElementiLista.getTipo_rapporto_quadro_d().trim().length() != 0) && (ElementiLista.getTipo_rapporto_quadro_d().substring(0,1).equals("3")))
		{
			if (NRapp % 2 != 0)
				NRapp = (NRapp /2) +1;
			else
				NRapp = (NRapp /2);
		}
		else
		{
			if (NRapp % 6 != 0)
				NRapp = (NRapp /6) +1;
			else
				NRapp = (NRapp /6);
		}
		
		
		tmptotpag = NRapp;  // numero pagine Rappresentanti delegati
		
		// Two depositari per page, rounded up: 5 gives 3 pages.
		if (getNDepositariStampa() % 2 != 0)
			setNDepositariStampa(getNDepositariStampa()/2 +1); // numero pagine depositari
		else
			setNDepositariStampa(getNDepositariStampa()/2); // numero pagine depositari
		if (NDepositariStampa > tmptotpag)
			tmptotpag = NDepositariStampa;
		
		if (ElementiLista.getLista_depositari_luoghi_esteri().size() % 2 != 0)
			Nluoghi_esteri = ElementiLista.getLista_depositari_luoghi_esteri().size()/2 +1; // luoghi di tenuta estensivo max 2 per quadro
		else
			Nluoghi_esteri = ElementiLista.getLista_depositari_luoghi_esteri().size()/2; // luoghi di tenuta estensivo max 2 per quadro
		if (Nluoghi_esteri > tmptotpag)
			tmptotpag = Nluoghi_esteri;
		
		if (ElementiLista.getLista_cf_soci_rappresentanti().size() % 8 != 0)
			NSoci = ElementiLista.getLista_cf_soci_rappresentanti().size()/8 +1; // 8 persone per quadro
		else
			NSoci = ElementiLista.getLista_cf_soci_rappresentanti().size()/8; // 8 persone per quadro
		if (NSoci > tmptotpag)
			tmptotpag = NSoci;
		// Section 2 needs as many pages as its largest part: with 1 representative page, 5
		// depositari (3 pages), no foreign places and 9 soci (2 pages), Npag2 is "3".
		Npag2 = String.valueOf(tmptotpag);
		
		if (ElementiLista.getLista_attiva_secondarie().size() % 9 != 0)
			NAttivita = ElementiLista.getLista_attiva_secondarie().size()/9 +1;
		else
			NAttivita = ElementiLista.getLista_attiva_secondarie().size()/9;
		
		if (ElementiLista.getLista_luoghi_quadroG().size() % 8 != 0)
			NLuoghi = ElementiLista.getLista_luoghi_quadroG().size()/8 +1;
		else
			NLuoghi = ElementiLista.getLista_luoghi_quadroG().size()/8;
		tmptotpag = NAttivita;
		if (NLuoghi > tmptotpag)
			tmptotpag = NLuoghi;
		Npag3= String.valueOf(tmptotpag);
		
		// Zero or one quadro H entries both give one page; more give one page per entry.
		if (ElementiLista.getLista_quadro_H().size() > 1)
			Npag4 += String.valueOf(ElementiLista.getLista_quadro_H().size());
		else
			Npag4 +=1;
			
		// An empty section still counts as one page in the total: Npag2 "0", Npag3 "2", Npag4 "1"
		// give 1 + 1 + 2 + 1 = 5, so the total is at least 4.
		Ntotpag = (Integer.parseInt(metti1_pag0(Npag1)) + Integer.parseInt(metti1_pag0(Npag2)) + Integer.parseInt(metti1_pag0(Npag3)) + Integer.parseInt(metti1_pag0(Npag4)));
		Stotpag = String.valueOf(Ntotpag);

		
		//mette gli 0 al numero di pagine 
		while(Npag1.length() < 2)
			Npag1 = "0"+ Npag1;
		while(Npag2.length() < 2)
			Npag2 = "0"+ Npag2;
		// A section with no pages is written as "99" rather than "00".
		if (Npag2.equals("00")) {Npag2 = "99";tmptotpag++;}
		while(Npag3.length() < 2)
			Npag3 = "0"+ Npag3;
		if (Npag3.equals("00")) Npag3 = "99";
		
		if ((Integer.parseInt(Stotpag) < 5))
			Stotpag = "4";
		// Pads the total to three digits, so 12 becomes "012".
		while(Stotpag.length() < 3)
			Stotpag = "0"+ Stotpag;
		// Appends five fields in a fixed order: the total, then the pages for sections 1 to 4,
		// each passed through ControlloCampi.format with width 5.
		GestioneFile.prod_software += ControlloCampi.format(Stotpag,5,0,' ');
		GestioneFile.prod_software += ControlloCampi.format(Npag1,5,0,' ');
		GestioneFile.prod_software += ControlloCampi.format(Npag2,5,0,' ');
		GestioneFile.prod_software += ControlloCampi.format(Npag3,5,0,' ');
		GestioneFile.prod_software += ControlloCampi.format(Npag4,5,0,' ');
		
		
	}
	
	/**
	 * Only the exact string "0" becomes "1"; a padded "00" is returned unchanged.
	 */
	public static String metti1_pag0(String pag)
	{
		if (pag.equals("0"))
			return "1";
		else
			return pag;
	}
	
	/**
	 * Replaces every occurrence of cs with nc, which may be longer or empty: ("12.5", '.', ",")
	 * gives "12,5".
	 */
	public static String sostituisci_carattere(String valore, char cs, String nc)
	{
		String appo="";
		for ( int i = 0; i < valore.length(); i++)
		{
			if (valore.charAt(i)==cs)
				appo +=nc;
			else
				appo +=valore.charAt(i);
		}
		return appo;
	}
	/**
	 * Drops leading '0' characters and keeps later zeros: "00120" gives "120", and an all-zero
	 * string gives "".
	 */
	public static String sostituisci_0_intesta(String valore)
	{
		String appo="";
		boolean num = false;
		for ( int i = 0; i < valore.length(); i++)
		{
			if (valore.charAt(i)==('0'))
			{
				if (num)
					appo += valore.charAt(i);
			}
			
			else
			{
				appo += valore.charAt(i);
				num = true;
			}
		}
		return appo;
	}
	public static int getNDepositariStampa() {
		return NDepositariStampa;
	}

	public static void setNDepositariStampa(int depositariStampa) {
		NDepositariStampa = depositariStampa;
	}

}
