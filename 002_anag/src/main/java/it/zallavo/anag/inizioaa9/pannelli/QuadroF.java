/*
 * Builds two list-and-button panels, one for depositaries and one for places of keeping abroad,
 * and refreshes their lists. Each creator splits its panel into two halves: a scroll pane around a
 * JList on the left and a button on the right, padded with PannelloVuoto cells. The list and the
 * button are registered in ControlloCampi.hashComponentiForm under B105/B50 and B106/B51.
 * imposta_liste uses those keys to reload both lists from ElementiLista, so both creators must run
 * first.
 */
package it.zallavo.anag.inizioaa9.pannelli;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.formatocampi.Bottone;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.PannelloVuoto;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;

public class QuadroF {

	/**
	 * Pannello LISTA DEPOSITARI
	 * @param panel
	 * @param list
	 * @param btn
	 * @return
	 */
	public static JPanel crea_pannello_depositari(JPanel panel,JList list,  Bottone btn){
		// Set on the PannelloVuoto class before this method creates any padding panels.
		PannelloVuoto.setColore(1);
		
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new GridLayout(1,2)); //1 riga 2 colonne
		PannelloVuoto panel_lista = new PannelloVuoto();	//per gestione liste e bottoni
		PannelloVuoto panel_btn = new PannelloVuoto();	//per gestione liste e bottoni
		// panel_lista gets one child, so with 1 row GridLayout computes (1+1-1)/1 = 1 column and
		// the scroll pane fills the whole left half despite the two columns asked for.
		panel_lista.setLayout(new GridLayout(1,2)); //1 riga 2 colonne
		// The twelve children added below fill the 2x6 grid exactly, so the button takes only the
		// top-left cell, 1/12 of the right half.
		panel_btn.setLayout(new GridLayout(2,6));//2 righe		
		panel.setBorder(new LineBorder(Color.black));

		

		list = new JList<>();
		list.setBorder(new LineBorder(Color.black));
		// Unlike the places list, this list gets its items at creation; imposta_liste loads them
		// again from the same source.
		list.setListData(ElementiLista.getLista_depositari());
		list.setAutoscrolls(true);
		JScrollPane scrollPane = new JScrollPane(list);
		
		btn = new Bottone("", true, null, null);
		btn.setName("btn_depositari");
		btn.setToolTipText("Inserisci soggetti depositari");
		String nome_ctrl = "B50";
		ControlloCampi.hashComponentiForm.put(nome_ctrl, btn);

		
		panel_lista.add(scrollPane);
		nome_ctrl = "B105";
		ControlloCampi.hashComponentiForm.put(nome_ctrl, list);

		panel_btn.add(btn);
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());

		panel.add(panel_lista);
		panel.add(panel_btn);
		
		return panel;
	}
	
	/**
	 * Pannello LISTA LUOGHI DI CONSERVAZIONE ALL'ESTERO
	 * @param panel
	 * @param list
	 * @param btn
	 * @return
	 */
	public static JPanel crea_pannello_luoghi(JPanel panel,JList list,  Bottone btn){
		PannelloVuoto.setColore(1);
		
		
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new GridLayout(1,2)); //1 riga 2 colonne
		PannelloVuoto panel_lista = new PannelloVuoto();
		PannelloVuoto panel_btn = new PannelloVuoto();
		panel_lista.setLayout(new GridLayout(1,2)); //1 riga 2 colonne
		panel_btn.setLayout(new GridLayout(2,6));//2 righe
		panel.setBorder(new LineBorder(Color.black));

		// Created empty; its items arrive only when imposta_liste runs.
		list = new JList<>();
		list.setBorder(new LineBorder(Color.black));
	    list.setAutoscrolls(true);
	    
	    JScrollPane scrollPane = new JScrollPane(list);
		ControlloCampi.hashComponentiForm.put("B106", list);
		btn = new Bottone("", true, null, null);
		btn.setName("btn_luoghi_depositari");
		btn.setToolTipText("Inserisci luoghi di conservazione all'estero");
		String nome_ctrl = "B51";
		ControlloCampi.hashComponentiForm.put(nome_ctrl, btn);

		panel_lista.add(scrollPane);

		panel_btn.add(btn);
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		panel_btn.add(new PannelloVuoto());
		
		panel.add(panel_lista);
		panel.add(panel_btn);
		
		return panel;
	}
	/**
	 * Both lists are fetched by key and cast to JList, so crea_pannello_depositari and
	 * crea_pannello_luoghi must both have registered B105 and B106 before this runs.
	 */
	public static void imposta_liste(){
		((JList) ControlloCampi.hashComponentiForm.get("B105")).setListData(ElementiLista.getLista_depositari());
		((JList) ControlloCampi.hashComponentiForm.get("B106")).setListData(ElementiLista.getLista_depositari_luoghi_esteri());

	}
}
