/*
 * Builds the row listing other representatives or partners: a scrollable list of their tax codes
 * beside an insert button, laid out like the other list sections. The list is filled from
 * ElementiLista when built and is registered as B107, so imposta_liste can later reload it from
 * the same source.
 */
package it.zallavo.anag.variazioneaa7.pannelli;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.formatocampi.Bottone;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.PannelloVuoto;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;

public class QuadroF {


    /**
     * Creates a new list and button in place of the parameters, registers the button as B52 and
     * the list as B107, and returns the restyled panel the caller supplied.
     */
    public static JPanel crea_pannello(JPanel panel, JList list, Bottone btn) {

        PannelloVuoto.setColore(1);
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new GridLayout(1, 2));
        PannelloVuoto panel_lista = new PannelloVuoto();
        PannelloVuoto panel_btn = new PannelloVuoto();
        panel_lista.setLayout(new GridLayout(1, 2));
        panel_btn.setLayout(new GridLayout(2, 6));
        panel.setBorder(new LineBorder(Color.black));

        list = new JList();
        list.setAutoscrolls(true);
        list.setBorder(new LineBorder(Color.black));
        JScrollPane scrollPane = new JScrollPane(list);
        
        btn = new Bottone("", true, null, null);
        btn.setName("btn_soci_rappresentante");
        btn.setToolTipText("Inserisci altri rappresentanti o soci");
        ControlloCampi.hashComponentiForm.put("B52", btn);

        panel_lista.add(scrollPane);
        // The data is set after the list is already inside the scroll pane. Because the scroll
        // pane shows the list object itself, this order does not change what is displayed.
        list.setListData(ElementiLista.getLista_cf_soci_rappresentanti());
        ControlloCampi.hashComponentiForm.put("B107", list);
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
     * Replaces the list contents with a fresh call to
     * ElementiLista.getLista_cf_soci_rappresentanti. It relies on crea_pannello having stored a
     * JList under B107.
     */
    public static void imposta_liste() {
        ((JList) ControlloCampi.hashComponentiForm.get("B107")).setListData(ElementiLista.getLista_cf_soci_rappresentanti());
    }
}
