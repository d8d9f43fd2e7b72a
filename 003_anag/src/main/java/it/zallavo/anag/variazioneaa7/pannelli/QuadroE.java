/*
 * Builds two rows of the depositary section, each with a scrollable list on the left and an insert
 * button on the right. Both methods follow the same steps: make the static PannelloVuoto call,
 * split the panel into two grid cells, wrap a new JList in a scroll pane, create a named Bottone,
 * and register the list and button in ControlloCampi.hashComponentiForm. The depositary list is
 * filled when it is built, while the foreign-places list stays empty until imposta_liste runs.
 * imposta_liste must therefore run after both methods have registered keys B105 and B106.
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

public class QuadroE {

    /**
     * Builds the depositaries row and returns the panel passed in. The list and button parameters
     * are replaced by new objects, so the caller's own references are left unchanged.
     */
    public static JPanel crea_pannello_depositari(JPanel panel, JList list, Bottone btn) {
        PannelloVuoto.setColore(1);
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new GridLayout(1, 2));
        PannelloVuoto panel_lista = new PannelloVuoto();
        PannelloVuoto panel_btn = new PannelloVuoto();
        panel_lista.setLayout(new GridLayout(1, 2));
        // A 2 by 6 grid holds exactly the twelve components added below: the button in the first
        // cell and eleven empty panels. The button therefore takes one twelfth of the right half.
        panel_btn.setLayout(new GridLayout(2, 6));
        panel.setBorder(new LineBorder(Color.black));

        list = new JList();
        list.setAutoscrolls(true);
        list.setBorder(new LineBorder(Color.black));
        // Unlike crea_pannello_luoghi, this list is loaded immediately, so it shows the
        // depositaries without waiting for imposta_liste.
        list.setListData(ElementiLista.getLista_depositari());

        
        btn = new Bottone("", true, null, null);
        btn.setName("btn_depositari");
        btn.setToolTipText("Inserisci soggetti depositari");
        ControlloCampi.hashComponentiForm.put("B50", btn);
        JScrollPane scrollPane = new JScrollPane(list);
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
     * Same layout as crea_pannello_depositari, with key B106 for the list and B51 for the button.
     * The list is left empty here.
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
        ControlloCampi.hashComponentiForm.put("B106", list);

        btn = new Bottone("", true, null, null);
        btn.setName("btn_luoghi_depositari");
        btn.setToolTipText("Inserisci luoghi di conservazione all'estero");
        ControlloCampi.hashComponentiForm.put("B51", btn);
        //SEMPLIFICHIAMO LA CASELLA QUANDO C'È PIU DI UN ELEMETO
        JScrollPane scrollPane = new JScrollPane(list);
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
     * Refreshes both lists: B105 with the depositaries and B106 with the foreign places of
     * conservation. It reads the lists back from the registry by key, so it must run after both
     * rows have been built.
     */
    public static void imposta_liste() {
        ((JList) ControlloCampi.hashComponentiForm.get("B105")).setListData(ElementiLista.getLista_depositari());
        ((JList) ControlloCampi.hashComponentiForm.get("B106")).setListData(ElementiLista.getLista_depositari_luoghi_esteri());
    }

}
