/*
 * Groups seven ElementoRiga items of one printed section, each held by reference behind a plain
 * getter and setter. No field is initialised here, so each getter returns null until its setter
 * runs.
 */
package it.zallavo.anag.variazioneAA9.stampa;

public class QuadroGs2 {

	private ElementoRiga G2TipoCom;
	private ElementoRiga G2TipoSede;
	private ElementoRiga G2Indirizzo;
	private ElementoRiga G2Cap;
	private ElementoRiga G2Comune;
	private ElementoRiga G2Prov;
	private ElementoRiga G2ScrCont;
	
	public ElementoRiga getG2TipoCom() {
		return G2TipoCom;
	}
	/**
	 * Stores the given object itself, so later changes to it also show through getG2TipoCom.
	 */
	public void setG2TipoCom(ElementoRiga tipoCom) {
		G2TipoCom = tipoCom;
	}
	public ElementoRiga getG2TipoSede() {
		return G2TipoSede;
	}
	public void setG2TipoSede(ElementoRiga tipoSede) {
		G2TipoSede = tipoSede;
	}
	public ElementoRiga getG2Indirizzo() {
		return G2Indirizzo;
	}
	public void setG2Indirizzo(ElementoRiga indirizzo) {
		G2Indirizzo = indirizzo;
	}
	public ElementoRiga getG2Cap() {
		return G2Cap;
	}
	public void setG2Cap(ElementoRiga cap) {
		G2Cap = cap;
	}
	public ElementoRiga getG2Comune() {
		return G2Comune;
	}
	public void setG2Comune(ElementoRiga comune) {
		G2Comune = comune;
	}
	public ElementoRiga getG2Prov() {
		return G2Prov;
	}
	public void setG2Prov(ElementoRiga prov) {
		G2Prov = prov;
	}
	public ElementoRiga getG2ScrCont() {
		return G2ScrCont;
	}
	public void setG2ScrCont(ElementoRiga scrCont) {
		G2ScrCont = scrCont;
	}
	
	
}
