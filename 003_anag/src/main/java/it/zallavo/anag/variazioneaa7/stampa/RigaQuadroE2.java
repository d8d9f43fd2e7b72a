/*
 * Holds four ElementoRiga values for one printed row: type, address, city and foreign state. Each
 * stays null until its setter runs, and setters keep the given object itself, so later changes to
 * that object show through this row.
 */
package it.zallavo.anag.variazioneaa7.stampa;

import it.zallavo.anag.variazioneAA9.stampa.ElementoRiga;

public class RigaQuadroE2 {
	
	private ElementoRiga tipoCom;
	private ElementoRiga indirizzo;
	private ElementoRiga  citta;
	private ElementoRiga stato_estero;

	public ElementoRiga getTipoCom() {
		return tipoCom;
	}
	public void setTipoCom(ElementoRiga tipoCom) {
		this.tipoCom = tipoCom;
	}
	public ElementoRiga getIndirizzo() {
		return indirizzo;
	}
	public void setIndirizzo(ElementoRiga indirizzo) {
		this.indirizzo = indirizzo;
	}
	public ElementoRiga getCitta() {
		return citta;
	}
	public void setCitta(ElementoRiga citta) {
		this.citta = citta;
	}
	public ElementoRiga getStato_estero() {
		return stato_estero;
	}
	public void setStato_estero(ElementoRiga stato_estero) {
		this.stato_estero = stato_estero;
	}

}
