/*
 * Builds two list rows, one for depositary subjects and one for places of storage abroad, each a
 * scrolling list beside an add button, with both lists and buttons registered in
 * ControlloCampi.hashComponentiForm. The depositary list is filled when it is built, but the
 * places list stays empty until imposta_liste runs. imposta_liste refills both lists from
 * ElementiLista by looking them up in the registry, so it depends on both builders having run.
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

public class QuadroF 
{
        
    /**
     * Splits the panel into two equal halves. The left half holds the scrolling list (key B105);
     * the right half is a 2 by 6 grid whose twelve cells are the button (key B50) in the top-left
     * and eleven spacers.
     */
    public static JPanel crea_pannello_depositari(JPanel panel, JList list, Bottone btn)
    {
        PannelloVuoto panel_lista;
        PannelloVuoto panel_btn;
        PannelloVuoto.setColore(1);
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new GridLayout(1,2));
        panel_lista = new PannelloVuoto();
        panel_btn = new PannelloVuoto();
        // Only one component is added to this grid, so with one row GridLayout makes a single
        // column and the scroll pane fills the whole half.
        panel_lista.setLayout(new GridLayout(1, 2));
        panel_btn.setLayout(new GridLayout(2, 6));
        panel.setBorder(new LineBorder(Color.black));
        list = new JList();
        list.setBorder(new LineBorder(Color.black));
        list.setListData(ElementiLista.getLista_depositari());
        JScrollPane scrollPane = new JScrollPane(list);
        btn = new Bottone("", true, null, null);
        btn.setName("btn_depositari");
        btn.setToolTipText("Inserisci soggetti depositari");
        ControlloCampi.hashComponentiForm.put("B50", btn);
        panel_lista.add(scrollPane);
        ControlloCampi.hashComponentiForm.put("B105", list);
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
     * Same layout as crea_pannello_depositari, with the list under B106 and the button under B51;
     * the list is left empty here and is filled by imposta_liste.
     */
    public static JPanel crea_pannello_luoghi(JPanel panel, JList list, Bottone btn)
    {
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
        ControlloCampi.hashComponentiForm.put("B106", list);
        btn = new Bottone("", true, null, null);
        btn.setName("btn_luoghi_depositari");
        btn.setToolTipText("Inserisci luoghi di conservazione all'estero");
        ControlloCampi.hashComponentiForm.put("B51", btn);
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
     * Each lookup is cast to JList, so B105 and B106 must already hold the lists registered by the
     * two builders.
     */
    public static void imposta_liste()
    {
        ((JList)ControlloCampi.hashComponentiForm.get("B105")).setListData(ElementiLista.getLista_depositari());
        ((JList)ControlloCampi.hashComponentiForm.get("B106")).setListData(ElementiLista.getLista_depositari_luoghi_esteri());
    }
}
