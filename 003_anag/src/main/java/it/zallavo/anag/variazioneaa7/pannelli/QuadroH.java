/*
 * Builds the quadro H panel as three equal columns: a caption, a scrollable list and a column
 * holding the button, and returns the same panel it was given. The list, label and button
 * parameters are reassigned locally, so the caller's references are left unchanged. Afterwards the
 * list is reachable only through ControlloCampi.hashComponentiForm under "B110". imposta_liste
 * relies on that key, so crea_pannello_quadrod_H must run before it.
 */
package it.zallavo.anag.variazioneaa7.pannelli;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.formatocampi.Bottone;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneaa7.formatocampi.PannelloVuoto;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;

public class QuadroH {
	
	public static JPanel crea_pannello_quadrod_H(JPanel panel, LabelEtichetta lbl_tit_piva_cf, JList list_quadro_h, Bottone btn_quadro_h) {

		
		panel.setBackground
		(new Color(230, 244, 246));
		PannelloVuoto.setColore(1);
		
		PannelloVuoto panel_btn = new PannelloVuoto();
		panel.setLayout(new GridLayout(1,3));
		panel.setBorder(new LineBorder(Color.black));
		
		lbl_tit_piva_cf = new LabelEtichetta(" Partita IVA o codice fiscale del rappresentante", 0);
		panel.add(lbl_tit_piva_cf);

		list_quadro_h = new JList();
		list_quadro_h.setBorder(new LineBorder(Color.black));
		list_quadro_h.setName("list_piva_cf_quadroh");
		JScrollPane scrollPane = new JScrollPane(list_quadro_h);
		// Registered here so that imposta_liste can find the list later and load ElementiLista's
		// data into it.
		ControlloCampi.hashComponentiForm.put("B110", list_quadro_h);
		panel.add(scrollPane);
		
		btn_quadro_h = new Bottone("",true,null,null); 
		btn_quadro_h.setName("list_piva_cf_quadroh");
		btn_quadro_h.setToolTipText("Inserisci partita IVA o Codice Fiscale");

		panel_btn = new PannelloVuoto();
		// Seven components in a GridLayout of 2 rows give 2 rows of 4 cells. The button therefore
		// takes the top-left cell and the empty panels fill the other cells.
		panel_btn.setLayout(new GridLayout(2,1));
		panel_btn.add(btn_quadro_h);
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		
		panel.add(panel_btn);
		
		return  panel;
		}

	public static void imposta_liste() {
		JList list;
		list = (JList) ControlloCampi.hashComponentiForm.get("B110");
		list.setListData(ElementiLista.getLista_quadro_H());
	}

}
