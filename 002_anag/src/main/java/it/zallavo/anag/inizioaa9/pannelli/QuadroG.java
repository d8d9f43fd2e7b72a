/*
 * Builds the panels for secondary activities and for the places of other activities, each a scroll
 * pane around a JList on the left and a small button on the right in a grid of padding cells.
 * Lists and buttons are registered in ControlloCampi.hashComponentiForm under B108/B53 and
 * B109/B54. imposta_liste later reloads both lists by those keys from ElementiLista and needs both
 * creators to have run.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;

public class QuadroG {

	/**
	 * Pannello LISTA ATTIVITA' SECONDARIE
	 * @param panel
	 * @param list
	 * @param btn
	 * @return
	 */
	public static JPanel crea_pannello(JPanel panel,JList list,  Bottone btn){
		// Set on the PannelloVuoto class before any padding panel in this method is created.
		PannelloVuoto.setColore(1);
		
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new GridLayout(1,2)); //1 riga 2 colonne
		PannelloVuoto panel_lista = new PannelloVuoto();
		PannelloVuoto panel_btn = new PannelloVuoto();
		// With a single child and 1 row, GridLayout computes 1 column, so the scroll pane fills
		// the whole left half.
		panel_lista.setLayout(new GridLayout(1,2)); //1 riga 2 colonne
		// Twelve children fill this 2x6 grid, leaving the button one cell out of twelve in the
		// top-left corner.
		panel_btn.setLayout(new GridLayout(2,6));//2 righe
		panel.setBorder(new LineBorder(Color.black));

		list = new JList<>();
		list.setBorder(new LineBorder(Color.black));
		

		// The activity list is filled at creation, while the places list in crea_pannello_luoghi
		// starts empty until imposta_liste.
		list.setListData(ElementiLista.getLista_attiva_secondarie());
		
		btn = new Bottone("", true, null, null);
		btn.setName("btn_altre_attivita");
		btn.setToolTipText("Inserisci altre attività");
		String nome_ctrl = "B53";
		ControlloCampi.hashComponentiForm.put(nome_ctrl, btn);

		JScrollPane scrollPane = new JScrollPane(list);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		panel_lista.add(scrollPane);
		// The JList, not the scroll pane, is stored under B108 so imposta_liste can reset its
		// data.
		ControlloCampi.hashComponentiForm.put("B108", list);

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
	 * Pannello LISTA LUOGHI ALTRE ATTIVITA'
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

		list = new JList<>();
		list.setBorder(new LineBorder(Color.black));

		// Wrapping the list before setting autoscroll is fine, since the scroll pane holds this
		// same list object.
		JScrollPane scrollPane = new JScrollPane(list);
		list.setAutoscrolls(true);

		panel_lista.add(scrollPane);
		btn = new Bottone("", true, null, null);
		btn.setName("btn_altri_luoghi");
		btn.setToolTipText("Inserisci altri luoghi");
		String nome_ctrl = "B54";
		ControlloCampi.hashComponentiForm.put(nome_ctrl, btn);

		ControlloCampi.hashComponentiForm.put("B109", list);
		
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
	 * Reloads B109 and then B108 from ElementiLista; both keys must already hold JLists created by
	 * this class's two panel methods.
	 */
	public static void imposta_liste(){
		((JList) ControlloCampi.hashComponentiForm.get("B109")).setListData(ElementiLista.getLista_luoghi_quadroG());
		
		((JList) ControlloCampi.hashComponentiForm.get("B108")).setListData(ElementiLista.getLista_attiva_secondarie());

	}
}
