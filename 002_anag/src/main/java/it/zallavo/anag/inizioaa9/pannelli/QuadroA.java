package it.zallavo.anag.inizioaa9.pannelli;

import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;
import it.zallavo.anag.variazioneAA9.formatocampi.LabelEtichetta;
import it.zallavo.anag.inizioaa9frm.FrmPrincipale;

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
	 * Returns the same panel it was given, set to one row of two equal cells. The label arguments
	 * are reassigned only locally, so the caller's variables keep their old values.
	 */
	public static JPanel crea_pannello_intestazione(JPanel panel,JLabel etichetta_1,JLabel etichetta2)
	{
		panel.setLayout(new GridLayout(1,2));
		etichetta_1= new JLabel(new ImageIcon(FrmPrincipale.ROOTimg+"logoAgenzia.jpg"));
		etichetta2=new LabelEtichetta("Dichiarazioni modello AA9/12 - Inizio attività",2);
			
		panel.setBackground(Color.white);
		panel.add(etichetta_1);
		panel.add(etichetta2);
		return panel;
	}

	/**
	 * Reaches the date fields only through the returned panel and
	 * ControlloCampi.hashComponentiForm. The values passed in for the field parameters are never
	 * read.
	 */
	public static JPanel crea_pannello_quadroA_dati_identificativi(JPanel panel,JLabel lb_a,IntegerField txt_gg,JLabel lb_b,
			IntegerField txt_mm,JLabel lb_d,IntegerField txt_aa)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_a=new LabelEtichetta("Data dichiarazione",0);
		txt_gg=new IntegerField(0);
		// Unlike the other keys, B0 maps to the string "1" (inizio attività) rather than to a
		// component.
		ControlloCampi.hashComponentiForm.put("B0","1");
		ControlloCampi.hashComponentiForm.put("B1",txt_gg);
		lb_b= new JLabel(" - ");
		txt_mm=new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B2",txt_mm);
		lb_d= new JLabel(" - ");
		txt_aa=new IntegerField(1);
		ControlloCampi.hashComponentiForm.put("B3",txt_aa);
		panel.add(lb_a);
		panel.add(txt_gg);
		panel.add(lb_b);
		panel.add(txt_mm);
		panel.add(lb_d);
		panel.add(txt_aa);
		return panel;
	}
	
}
