package it.zallavo.anag.variazioneaa7.stampa;

import it.zallavo.anag.variazioneAA9.stampa.ElementoRiga;

import java.util.Vector;

/**
 * Fields start null, except cf_piva, which starts empty: StampaDichiarazione reads its size even
 * when quadro D holds no code. cf_piva holds any number of entries, one ElementoRiga per code.
 */
public class QuadroD {
	
	private ElementoRiga tipoCom;
	private ElementoRiga casella_PL;
	private Vector <ElementoRiga> cf_piva = new Vector <ElementoRiga>();
	
	public Vector <ElementoRiga> getCf_piva() {
		return cf_piva;
	}
	public void setCf_piva(Vector <ElementoRiga> cf_piva) {
		this.cf_piva = cf_piva;
	}
	public ElementoRiga getCasella_PL() {
		return casella_PL;
	}
	public void setCasella_PL(ElementoRiga casella_PL) {
		this.casella_PL = casella_PL;
	}
	public ElementoRiga getTipoCom() {
		return tipoCom;
	}
	public void setTipoCom(ElementoRiga tipoCom) {
		this.tipoCom = tipoCom;
	}

}
