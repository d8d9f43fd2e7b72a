/*
 * Static builders that fill a panel supplied by the caller with the form header and the Quadro A
 * identification row, then return that same panel. Each input field is also registered in
 * ControlloCampi.hashComponentiForm under a string key, and that is how other code reaches it. The
 * component arguments are replaced with new instances inside the method, so the caller sees the
 * new components only through the returned panel and that map.
 */
package it.zallavo.anag.variazioneaa7.pannelli;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.IntegerField;
import it.zallavo.anag.variazioneaa7.formatocampi.LabelEtichetta;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class QuadroA {

	/**
	 * Intestazione
	 */
	public static JPanel crea_pannello_intestazione(JPanel panel_intestazione, JLabel lbl_logo_agenzia,
			JLabel lbl_ti_intestazione) {

		// One row with two equal cells: the logo takes the left half and the heading the right, in
		// the order they are added.
		panel_intestazione.setLayout(new GridLayout(1, 2));
		lbl_logo_agenzia = new JLabel(new ImageIcon(FrmPrincipale.ROOTimg + "logoAgenzia.jpg"));
		lbl_ti_intestazione = new LabelEtichetta("Dichiarazioni modello AA7/10 - Variazione dati", 2);

		panel_intestazione.setBackground(Color.white);
		panel_intestazione.add(lbl_logo_agenzia);
		panel_intestazione.add(lbl_ti_intestazione);

		return panel_intestazione;

	}

	/**
	 * Pannello del Quadro A dati identificativi
	 */
	public static JPanel crea_pannello_quadroA_dati_identificativi(JPanel panel, JLabel lbl_data,
			IntegerField txt_data_gg, JLabel lbldata1, IntegerField txt_data_mm, JLabel label2,
			IntegerField txt_data_aa, JLabel lbl_cod_fisc, IntegerField txt_cf, LabelEtichetta lbl_p,
			IntegerField txt_p) {

		panel.setBackground(new Color(230, 244, 246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_data = new LabelEtichetta("Data variazione", 0);
		txt_data_gg = new IntegerField(0);
		// Day, month and year are registered under B1, B2 and B3; the year field uses width code 1
		// and the other two use 0.
		ControlloCampi.hashComponentiForm.put("B1", txt_data_gg);

		lbldata1 = new JLabel(" - ");

		txt_data_mm = new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B2", txt_data_mm);

		label2 = new JLabel(" - ");

		txt_data_aa = new IntegerField(1);
		ControlloCampi.hashComponentiForm.put("B3", txt_data_aa);

		lbl_cod_fisc = new LabelEtichetta("Codice fiscale", 0);
		txt_cf = new IntegerField(3);
		// Codice fiscale is keyed B98 and Partita IVA B4, so each field is identified by its key
		// and not by its place in the row.
		ControlloCampi.hashComponentiForm.put("B98", txt_cf);

		lbl_p = new LabelEtichetta("Partita IVA", 0);
		txt_p = new IntegerField(3);
		ControlloCampi.hashComponentiForm.put("B4", txt_p);

		// FlowLayout.LEFT lays components out left to right in this add order and wraps to a new
		// line when the panel is too narrow.
		panel.add(lbl_data);
		panel.add(txt_data_gg);
		panel.add(lbldata1);
		panel.add(txt_data_mm);
		panel.add(label2);
		panel.add(txt_data_aa);

		panel.add(lbl_cod_fisc);
		panel.add(txt_cf);

		panel.add(lbl_p);
		panel.add(txt_p);

		return panel;
	}

}
