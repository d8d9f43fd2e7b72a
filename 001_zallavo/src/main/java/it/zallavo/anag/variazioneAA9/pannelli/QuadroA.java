/*
 * Builds the two top panels of the AA9 form: a header with logo and title, and the
 * identifying-data row with change date, VAT number and a checkbox. Each static method fills the
 * panel it is given, records its inputs in the shared ControlloCampi.hashComponentiForm under "B"
 * keys, and returns the same panel.
 */
package it.zallavo.anag.variazioneAA9.pannelli;

import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;
import it.zallavo.anag.variazioneAA9.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneAA9frm.FrmPrincipale;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Classe di costruzione del pannello A
 *
 */
public class QuadroA {
	
	
	/**
	 * The label parameters are reassigned only locally, so the caller's variables keep their old
	 * values; the new labels can be reached only through the returned panel.
	 */
	public static JPanel crea_pannello_intestazione(JPanel panel,JLabel etichetta_1,JLabel etichetta2)
	{
		// One row with two equal cells: the logo goes in the left cell and the title in the right
		// one.
		panel.setLayout(new GridLayout(1,2));
		// The path is built by plain string concatenation, so ROOTimg must end with a separator;
		// if the file is missing, the label simply shows no image and no exception is thrown here.
		etichetta_1= new JLabel(new ImageIcon(FrmPrincipale.ROOTimg+"logoAgenzia.jpg"));
		etichetta2=new LabelEtichetta("Dichiarazioni modello AA9/12 - Inizio attività",2);
			
		panel.setBackground(Color.white);
		panel.add(etichetta_1);
		panel.add(etichetta2);
		return panel;
	}

	/**
	 * Reassigning the parameters does not reach the caller, so after this call the fields can be
	 * reached only through hashComponentiForm or the panel. Keys B1, B2 and B3 follow the
	 * on-screen order of day, month and year.
	 */
	public static JPanel crea_pannello_quadroA_dati_identificativi(JPanel panel,JLabel lb_a,IntegerField txt_gg,JLabel lb_b,
			IntegerField txt_mm,JLabel lb_d,IntegerField txt_aa,LabelEtichetta lbl_piva,IntegerField txt_piva,CheckEtichetta chk_vol_aff)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_a=new LabelEtichetta("Data variazione",0);
		txt_gg=new IntegerField(0);
		// Unlike every other entry made here, B0 holds the string "2" rather than a component, so
		// code reading the map must not assume that each value is a field.
		ControlloCampi.hashComponentiForm.put("B0","2");
		ControlloCampi.hashComponentiForm.put("B1",txt_gg);
		lb_b= new JLabel(" - ");
		txt_mm=new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B2",txt_mm);
		lb_d= new JLabel(" - ");
		txt_aa=new IntegerField(1);
		ControlloCampi.hashComponentiForm.put("B3",txt_aa);
		lbl_piva=new LabelEtichetta("Partita IVA",0);
		txt_piva=new IntegerField(3);
		ControlloCampi.hashComponentiForm.put("B141",txt_piva);
		
		chk_vol_aff=new CheckEtichetta("Casella L");
		ControlloCampi.hashComponentiForm.put("B142",chk_vol_aff);
		// A left-aligned FlowLayout places components in the order they are added and wraps them
		// when space runs out, so this sequence is the visual order of the row.
		panel.add(lb_a);
		panel.add(txt_gg);
		panel.add(lb_b);
		panel.add(txt_mm);
		panel.add(lb_d);
		panel.add(txt_aa);
		panel.add(lbl_piva);
		panel.add(txt_piva);
		panel.add(chk_vol_aff);
		return panel;
	}
	
}
