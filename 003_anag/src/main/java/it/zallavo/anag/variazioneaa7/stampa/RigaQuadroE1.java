/*
 * Holds one row of quadro E1 as six ElementoRiga values: tipoCom, cf, indirizzo, cap, comune and
 * provincia, each with a plain getter and setter. All fields start null and nothing is checked, so
 * any reader must cope with a field left unset.
 */
package it.zallavo.anag.variazioneaa7.stampa;

import it.zallavo.anag.variazioneAA9.stampa.ElementoRiga;

public class RigaQuadroE1 {
	
	private ElementoRiga tipoCom;
	private ElementoRiga cf;
	private ElementoRiga indirizzo;
	private ElementoRiga  cap;
	private ElementoRiga comune;
	private ElementoRiga provincia;
	
	public ElementoRiga getCf() {
		return cf;
	}
	public void setCf(ElementoRiga cf) {
		this.cf = cf;
	}
	public ElementoRiga getIndirizzo() {
		return indirizzo;
	}
	public void setIndirizzo(ElementoRiga indirizzo) {
		this.indirizzo = indirizzo;
	}
	public ElementoRiga getCap() {
		return cap;
	}
	public void setCap(ElementoRiga cap) {
		this.cap = cap;
	}
	public ElementoRiga getComune() {
		return comune;
	}
	public void setComune(ElementoRiga comune) {
		this.comune = comune;
	}
	public ElementoRiga getProvincia() {
		return provincia;
	}
	public void setProvincia(ElementoRiga provincia) {
		this.provincia = provincia;
	}
	public ElementoRiga getTipoCom() {
		return tipoCom;
	}
	public void setTipoCom(ElementoRiga tipoCom) {
		this.tipoCom = tipoCom;
	}

}
