package it.zallavo.anag.variazioneaa7.stampa;

import it.zallavo.anag.variazioneAA9.stampa.ElementoRiga;

/**
 * One printed row of quadro F: two soci of four fields each (type, codice fiscale, box R, share),
 * the second with the suffix 1. Members start null, and setters store the given ElementoRiga
 * itself, so later changes to it show through this row.
 */
public class RigaQuadroF {
	
	private ElementoRiga tipoCom;
	private ElementoRiga cf;
	private ElementoRiga casella_r;
	private ElementoRiga quota;
	private ElementoRiga tipoCom1;
	private ElementoRiga cf1;
	private ElementoRiga casella_r1;
	private ElementoRiga quota1;
	
	public ElementoRiga getTipoCom() {
		return tipoCom;
	}
	public void setTipoCom(ElementoRiga tipoCom) {
		this.tipoCom = tipoCom;
	}
	public ElementoRiga getCf() {
		return cf;
	}
	public void setCf(ElementoRiga cf) {
		this.cf = cf;
	}
	public ElementoRiga getCasella_r() {
		return casella_r;
	}
	public void setCasella_r(ElementoRiga casella_r) {
		this.casella_r = casella_r;
	}
	public ElementoRiga getQuota() {
		return quota;
	}
	public void setQuota(ElementoRiga quota) {
		this.quota = quota;
	}
	public ElementoRiga getTipoCom1() {
		return tipoCom1;
	}
	public void setTipoCom1(ElementoRiga tipoCom1) {
		this.tipoCom1 = tipoCom1;
	}
	public ElementoRiga getCf1() {
		return cf1;
	}
	public void setCf1(ElementoRiga cf1) {
		this.cf1 = cf1;
	}
	public ElementoRiga getCasella_r1() {
		return casella_r1;
	}
	public void setCasella_r1(ElementoRiga casella_r1) {
		this.casella_r1 = casella_r1;
	}
	public ElementoRiga getQuota1() {
		return quota1;
	}
	public void setQuota1(ElementoRiga quota1) {
		this.quota1 = quota1;
	}

}
