/*
 * Builds two list rows, one for other secondary activities and one for other places, each a
 * scrolling list beside an add button, with the same split-panel layout as the depositary rows.
 * Lists and buttons are registered in ControlloCampi.hashComponentiForm. imposta_liste later
 * reloads both lists from ElementiLista by looking them up there, so both builders must have run
 * first.
 */
package it.zallavo.anag.variazioneAA9.pannelli;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.formatocampi.Bottone;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.PannelloVuoto;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;

public class QuadroG 
{
    
    /**
     * The left half holds the activities list (key B108), which is filled from ElementiLista as
     * soon as it is created. The right half is a 2 by 6 grid holding the button (key B53) followed
     * by eleven spacers, so the button occupies the top-left cell.
     */
    public static JPanel crea_pannello(JPanel panel, JList list, Bottone btn)
    {
         //pannello e lista per altre attività secondarie
        PannelloVuoto panel_lista;
        PannelloVuoto panel_btn;
        PannelloVuoto.setColore(1);
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new GridLayout(1,2));
        panel_lista = new PannelloVuoto();
        panel_btn = new PannelloVuoto();
        // This grid receives only the scroll pane, so with one row GridLayout gives it a single
        // full-width cell.
        panel_lista.setLayout(new GridLayout(1, 2));
        panel_btn.setLayout(new GridLayout(2, 6));
        
        panel.setBorder(new LineBorder(Color.black));
        list = new JList();
        list.setAutoscrolls(true);
        list.setBorder(new LineBorder(Color.black));
        list.setListData(ElementiLista.getLista_attiva_secondarie());
        btn = new Bottone("", true, null, null);
        btn.setName("btn_altre_attivita");
        btn.setToolTipText("Inserisci altre attività");
        ControlloCampi.hashComponentiForm.put("B53", btn);
        JScrollPane scrollPane = new JScrollPane(list);
        panel_lista.add(scrollPane);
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
     * Same layout as crea_pannello, with the list under B109 and the button under B54; unlike the
     * activities list, this one starts empty until imposta_liste fills it.
     */
    public static JPanel crea_pannello_luoghi(JPanel panel, JList list, Bottone btn)
    {
        //pannello e lista per altri luoghi
        PannelloVuoto panel_lista;
        PannelloVuoto panel_btn;
        PannelloVuoto.setColore(1);
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new GridLayout(1,2));
        panel_lista = new PannelloVuoto();
        panel_btn = new PannelloVuoto();
        panel_lista.setLayout(new GridLayout(1, 2));
        panel_btn.setLayout(new GridLayout(2, 6));
        panel.setBorder(new LineBorder(Color.black));
        list = new JList();
        list.setBorder(new LineBorder(Color.black));
        JScrollPane scrollPane = new JScrollPane(list);
        panel_lista.add(scrollPane);
        btn = new Bottone("", true, null, null);
        btn.setName("btn_altri_luoghi");
        btn.setToolTipText("Inserisci altri luoghi");
        ControlloCampi.hashComponentiForm.put("B54", btn);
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
     * Refills the places list first and the activities list second. Both lookups are cast to
     * JList, so B108 and B109 must hold the lists these builders registered.
     */
    public static void imposta_liste()
    {
        ((JList)ControlloCampi.hashComponentiForm.get("B109")).setListData(ElementiLista.getLista_luoghi_quadroG());
        ((JList)ControlloCampi.hashComponentiForm.get("B108")).setListData(ElementiLista.getLista_attiva_secondarie());
    }
}
