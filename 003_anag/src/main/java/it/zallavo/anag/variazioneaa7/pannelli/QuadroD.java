/*
 * Builds the rows of the transfer-relationship section: a header of column labels, a row with a
 * relationship-type combo plus two lists of tax codes and VAT numbers with their buttons, and a
 * single checkbox row. The combo, the lists and the checkbox are registered in
 * ControlloCampi.hashComponentiForm, so imposta_liste can later look the lists up by key and
 * reload them from ElementiLista. The static pos_elem is shared by all callers and is reset to 0
 * each time the main row is built. imposta_liste depends on crea_pannello_quadro_d having run
 * first to register keys B100 and B101.
 */
package it.zallavo.anag.variazioneaa7.pannelli;

import it.zallavo.anag.variazioneaa7.form.ElementiLista;
import it.zallavo.anag.variazioneaa7.formatocampi.Bottone;
import it.zallavo.anag.variazioneaa7.formatocampi.CheckEtichetta;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneaa7.formatocampi.PannelloVuoto;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;

public class QuadroD {
    /**
     * Static, so one value is shared by every caller in the program; crea_pannello_quadro_d sets
     * it back to 0 each time it builds the row.
     */
    public static int pos_elem=0;

    public static int getPos_elem() {
        return pos_elem;
    }

    public static void setPos_elem(int pos_elem) {
        QuadroD.pos_elem = pos_elem;
    }

    /**
     * Header row in a single-row GridLayout. When rows is non-zero, GridLayout ignores the
     * requested column count and uses (components + rows - 1) / rows columns. The eight components
     * added here give (8 + 1 - 1) / 1 = 8 equal columns, with PannelloVuoto spacers in the cells
     * between the three labels.
     */
    public static JPanel crea_pannello_quadrod_d_lbl(JPanel panel, JLabel lbl_tr, LabelEtichetta lbl_cf, LabelEtichetta lblpiva) {
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new GridLayout(1,7));
        panel.setBorder(new LineBorder(Color.black));
        lbl_tr = new LabelEtichetta("Tipo rapporto", JLabel.CENTER);
        lbl_cf = new LabelEtichetta("Codice fiscale", JLabel.CENTER);
        lblpiva = new LabelEtichetta("Partita IVA", JLabel.CENTER);
        panel.add(lbl_tr);
        //va messo il pannello vuoto
        panel.add(new PannelloVuoto());
        panel.add(new PannelloVuoto());
        panel.add(new PannelloVuoto());
        panel.add(lbl_cf);
        panel.add(new PannelloVuoto());
        panel.add(lblpiva);
        panel.add(new PannelloVuoto());
        return panel;
    }

    /**
     * Builds the main row as a two-column grid. The left cell holds the combo panel. The right
     * cell is a four-cell grid holding, in this order, the tax code list, its button panel, the
     * VAT list and its button panel.
     */
    public static JPanel crea_pannello_quadro_d(JPanel panel, JComboBox cmtp, JList list_cf, JButton btn_cf,
            JList list_piva, JButton btn_piva) {
        panel.setBackground(new Color(230, 244, 246));
        // Static call on the PannelloVuoto class, made before any PannelloVuoto is created in this
        // method. Whatever it changes is not tied to one panel and stays in effect for later
        // callers.
        PannelloVuoto.setColore(1);
        PannelloVuoto panel_btn = new PannelloVuoto();
        PannelloVuoto panel_btn_piva = new PannelloVuoto();
        panel.setLayout(new GridLayout(1, 2));
        PannelloVuoto panel_l = new PannelloVuoto();
        panel_l.setLayout(new GridLayout(1, 4));
        
        panel.setBorder(new LineBorder(Color.black));
        PannelloVuoto pnl_cmb = new PannelloVuoto();
        // With 2 rows and 0 columns, GridLayout computes (2 + 2 - 1) / 2 = 1 column, so the combo
        // sits in the top cell and an empty panel fills the bottom one.
        pnl_cmb.setLayout(new GridLayout(2, 0));
        cmtp = new JComboBox();

        // The first entry is a blank so that no relationship type is chosen by default. Each other
        // entry starts with its code, followed by " - " and a description.
        cmtp.addItem(" ");
        cmtp.addItem("1b - Fusione per incorporazione");
        cmtp.addItem("1c - Conferimento,cessione e donazione d'azienda");
        cmtp.addItem("1d - Scissione totale");
        cmtp.addItem("1e - Successione ereditaria");
        cmtp.addItem("2a - Conferimento,cessione e donazione di ramo d'azienda");
        cmtp.addItem("2b - Scissione parziale");
        cmtp.addItem("3 - Conferimento o cessione d'azienda con mantenimento del codice fiscale");
        cmtp.addItem("4  - Acquisizione di azienda in affitto con trasferimento del plafond");
        cmtp.setName("cmb_tipo_rapporto_quadrod");
        ControlloCampi.hashComponentiForm.put("B49", cmtp);
        // Resetting here, alongside the combo's creation, means every rebuild of the row starts
        // pos_elem over from 0.
        setPos_elem(0);
       
        pnl_cmb.add(cmtp);
        pnl_cmb.add(new PannelloVuoto());

        list_cf = new JList();
        list_cf.setBorder(new LineBorder(Color.black));
        
        list_cf.setName("listcf_quadrod");
        list_cf.setAutoscrolls(true);
        // The scroll pane, not the list, goes into the layout. The registry keeps the list itself
        // under B100, so imposta_liste can call setListData on it directly.
        JScrollPane scrollPane = new JScrollPane(list_cf);
        ControlloCampi.hashComponentiForm.put("B100", list_cf);
        
        btn_cf = new Bottone("", true, null, null);
        btn_cf.setName("lista_quadrod_cf");
        // Both list buttons start disabled and unselected. Neither is put in the registry, so
        // their names are the only identifiers they carry.
        btn_cf.setEnabled(false);
        btn_cf.setSelected(false);
        btn_cf.setToolTipText("Inserisci codice fiscale");

        
        list_piva = new JList();
        list_piva.setName("listcf_piva");
        list_piva.setAutoscrolls(true);
        list_piva.setBorder(new LineBorder(Color.black));
        JScrollPane scrollPane2 = new JScrollPane(list_piva);
        ControlloCampi.hashComponentiForm.put("B101", list_piva);
        
    
        btn_piva = new Bottone("", true, null, null);
        btn_piva.setName("lista_quadrod_piva");
        btn_piva.setToolTipText("Inserisci partita IVA");
        btn_piva.setEnabled(false);
        btn_piva.setSelected(false);

        panel.add(pnl_cmb);

            panel_l.add(scrollPane);
            
        panel_btn = new PannelloVuoto();
        // GridLayout(2, 1) with seven components computes (7 + 2 - 1) / 2 = 4 columns. The result
        // is a 2 by 4 grid in which the button takes the top-left cell and six empty panels fill
        // the rest, so the button gets one eighth of the area.
        panel_btn.setLayout(new GridLayout(2, 1));
        panel_btn.add(btn_cf);
        panel_btn.add(new PannelloVuoto());
        panel_btn.add(new PannelloVuoto());
        panel_btn.add(new PannelloVuoto());
        panel_btn.add(new PannelloVuoto());
        panel_btn.add(new PannelloVuoto());
        panel_btn.add(new PannelloVuoto());
        panel_l.add(panel_btn);
            panel_l.add(scrollPane2);
        panel_btn_piva = new PannelloVuoto();
        panel_btn_piva.setLayout(new GridLayout(2, 1));
        panel_btn_piva.add(btn_piva);
        panel_btn_piva.add(new PannelloVuoto());
        panel_btn_piva.add(new PannelloVuoto());
        panel_btn_piva.add(new PannelloVuoto());
        panel_btn_piva.add(new PannelloVuoto());
        panel_btn_piva.add(new PannelloVuoto());
        panel_btn_piva.add(new PannelloVuoto());
        panel_l.add(panel_btn_piva);

        panel.add(panel_l);

        return panel;
    }




    /**
     * Checkbox row for "Casella PL". The box is created disabled and unchecked and is registered
     * under B8.
     */
    public static JPanel crea_pannello_casella_pl(JPanel panel, CheckEtichetta ck) {
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        panel.setBorder(new LineBorder(Color.black));

        ck = new CheckEtichetta("Casella PL");
        ck.setEnabled(false);
        ck.setSelected(false);
        ControlloCampi.hashComponentiForm.put("B8", ck);
        panel.add(ck);

        return panel;
    }




    /**
     * Reloads both lists from ElementiLista. The casts to JList require that B100 and B101 hold
     * the lists stored by crea_pannello_quadro_d; any other kind of object under those keys raises
     * ClassCastException.
     */
    public static void imposta_liste() {
        ((JList) ControlloCampi.hashComponentiForm.get("B101")).setListData(ElementiLista.getLista_piva_quadro_d());
        ((JList) ControlloCampi.hashComponentiForm.get("B100")).setListData(ElementiLista.getLista_cf_quadro_d());
    }
}
