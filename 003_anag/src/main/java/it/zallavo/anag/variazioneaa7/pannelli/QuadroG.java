/*
 * Builds two rows of the other-activities section, one for additional activities and one for
 * additional places, each a scrollable list beside an insert button. Both methods create the
 * components, register the list and button under fixed keys, and return the restyled panel;
 * neither one loads list data. imposta_liste fills B108 with secondary activities and B109 with
 * places, so it must run after both rows exist for the lists to show anything.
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

public class QuadroG {

    /**
     * Activities row, with the list under B108 and the button, named btn_altre_attivita, under
     * B53.
     */
    public static JPanel crea_pannello(JPanel panel, JList list, Bottone btn) {

        PannelloVuoto.setColore(1);
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new GridLayout(1, 2));
        PannelloVuoto panel_lista = new PannelloVuoto();
        PannelloVuoto panel_btn = new PannelloVuoto();
        panel_lista.setLayout(new GridLayout(1, 2));
        // Twelve cells for twelve components: (12 + 2 - 1) / 2 = 6 columns, so one button and
        // eleven spacers fill the 2 by 6 grid exactly.
        panel_btn.setLayout(new GridLayout(2, 6));
        panel.setBorder(new LineBorder(Color.black));

        list = new JList();
        list.setAutoscrolls(true);
        list.setBorder(new LineBorder(Color.black));
        JScrollPane scrollPane = new JScrollPane(list);
        btn = new Bottone("", true, null, null);
        btn.setName("btn_altre_attivita");
        btn.setToolTipText("Inserisci altre attività");
        ControlloCampi.hashComponentiForm.put("B53", btn);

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
     * Places row, built the same way as crea_pannello but with keys B109 and B54. Because the
     * static PannelloVuoto call is repeated here, the setting holds for this row whatever ran
     * before it.
     */
    public static JPanel crea_pannello_luoghi(JPanel panel, JList list, Bottone btn) {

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
        btn.setName("btn_altri_luoghi");
        btn.setToolTipText("Inserisci altri luoghi");
        ControlloCampi.hashComponentiForm.put("B54", btn);

        panel_lista.add(scrollPane);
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
     * Loads B109 from getLista_luoghi_quadroG and B108 from getLista_attiva_secondarie. Each list
     * has its own key, so the order of the two calls does not matter.
     */
    public static void imposta_liste() {
        ((JList) ControlloCampi.hashComponentiForm.get("B109")).setListData(ElementiLista.getLista_luoghi_quadroG());
        ((JList) ControlloCampi.hashComponentiForm.get("B108")).setListData(ElementiLista.getLista_attiva_secondarie());
    }
}
