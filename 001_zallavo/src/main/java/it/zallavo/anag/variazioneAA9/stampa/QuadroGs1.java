/*
 * Groups five ElementoRiga items of one printed section, each read and replaced through a getter
 * and setter pair without checks.
 */
package it.zallavo.anag.variazioneAA9.stampa;

public class QuadroGs1 {
	
	private ElementoRiga G1TipoCom;
	private ElementoRiga G1CodAtt;
	private ElementoRiga G1Volume;
	private ElementoRiga G1CasCont;
	private ElementoRiga G1DesAtt;
	
	
	public ElementoRiga getG1TipoCom() {
		return G1TipoCom;
	}
	/**
	 * Setter parameter names drop the G1 prefix, but each setter assigns the matching G1 field;
	 * null is stored as given.
	 */
	public void setG1TipoCom(ElementoRiga tipoCom) {
		G1TipoCom = tipoCom;
	}
	public ElementoRiga getG1CodAtt() {
		return G1CodAtt;
	}
	public void setG1CodAtt(ElementoRiga codAtt) {
		G1CodAtt = codAtt;
	}
	public ElementoRiga getG1Volume() {
		return G1Volume;
	}
	public void setG1Volume(ElementoRiga volume) {
		G1Volume = volume;
	}
	public ElementoRiga getG1CasCont() {
		return G1CasCont;
	}
	public void setG1CasCont(ElementoRiga casCont) {
		G1CasCont = casCont;
	}
	public ElementoRiga getG1DesAtt() {
		return G1DesAtt;
	}
	public void setG1DesAtt(ElementoRiga desAtt) {
		G1DesAtt = desAtt;
	}
	
}
