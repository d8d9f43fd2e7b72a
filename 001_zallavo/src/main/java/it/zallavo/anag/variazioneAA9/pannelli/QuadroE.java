/*
 * Builds the rows of the business transfer section: a header row of column labels; a row with a
 * relationship type combo box beside two lists, one of tax codes and one of VAT numbers, each with
 * an add button; and a Casella PL check box. The combo box, lists and check box are registered in
 * ControlloCampi.hashComponentiForm. imposta_liste later refills the two lists from ElementiLista
 * by looking them up there, so crea_pannello_quadro_d has to run first. pos_elemento is shared
 * static state that crea_pannello_quadro_d resets to 0.
 */
package it.zallavo.anag.variazioneAA9.pannelli;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.variazioneAA9.formatocampi.Bottone;
import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.PannelloVuoto;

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

public class QuadroE 
{
    /**
     * Static, so one value is shared by all callers; crea_pannello_quadro_d sets it back to 0
     * whenever it builds its panel.
     */
    public static int pos_elemento = 0;

    /**
     * @return the pos_elemento
     */
    public static int getPos_elemento() {
        return pos_elemento;
    }

    /**
     * @param aPos_elemento the pos_elemento to set
     */
    public static void setPos_elemento(int aPos_elemento) {
        pos_elemento = aPos_elemento;
    }
    
    /**
     * Builds the header row. GridLayout ignores the column count when the row count is non-zero,
     * so the eight components added here (three labels and five spacers) form one row of eight
     * equal cells: Tipo rapporto, three spacers, Codice fiscale, a spacer, Partita IVA, a spacer.
     */
    public static JPanel crea_pannello_quadrod_d_lbl(JPanel panel, JLabel lbl_tr, LabelEtichetta lbl_cf, LabelEtichetta lblpiva)
    {
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new GridLayout(1,7));
        panel.setBorder(new LineBorder(Color.black));
        lbl_tr = new LabelEtichetta("Tipo rapporto", 0);
        lbl_cf = new LabelEtichetta("Codice fiscale", 0);
        lblpiva = new LabelEtichetta("Partita IVA", 0);
        panel.add(lbl_tr);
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
     * Builds the data row by splitting the panel into two equal halves. The left half holds the
     * combo box above a spacer; the right half is a four-cell row holding the tax code list, its
     * button column, the VAT list and its button column. Registry keys are B49 for the combo box,
     * B100 for the tax code list and B101 for the VAT list. The buttons are not registered and
     * start disabled, and nothing in these files enables them.
     */
    public static JPanel crea_pannello_quadro_d(JPanel panel, JComboBox cmtp, JList list_cf, JButton btn_cf, JList list_piva, JButton btn_piva)
    {
        PannelloVuoto panel_lista;
        PannelloVuoto panel_btn;
        PannelloVuoto panel_btn_piva;
        panel.setBackground(new Color(230, 244, 246));
        PannelloVuoto.setColore(1);
        panel_btn = new PannelloVuoto();
        panel_btn_piva = new PannelloVuoto();
        panel.setLayout(new GridLayout(1, 2));
        panel.setBorder(new LineBorder(Color.black));
        panel_lista = new PannelloVuoto();
        panel_lista.setLayout(new GridLayout(1, 4));
        PannelloVuoto pnl_cmb = new PannelloVuoto();
        pnl_cmb.setLayout(new GridLayout(2,0));
        cmtp = new JComboBox();
        cmtp.addItem(" ");
        cmtp.addItem("1a - Cessione e donazione d'azienda");
        cmtp.addItem("1c - Successione ereditaria");
        cmtp.addItem("2a - Cessione e donazione di ramo d'azienda");
        cmtp.addItem("3 - Conferimento,cessione e donazione d'azienda con mantenimento P.IVA");
        cmtp.addItem("4 - Acquisizione di azienda in affitto");
        cmtp.addItem("5 - Affitto dell'unica azienda");
        cmtp.addItem("6 - Revoca affitto d'azienda");
        cmtp.setName("cmb_tipo_rapporto_quadrod");
        ControlloCampi.hashComponentiForm.put("B49", cmtp);
                
        setPos_elemento(0);
        pnl_cmb.add(cmtp);
        pnl_cmb.add(new PannelloVuoto());
        list_cf = new JList();
        list_cf.setBorder(new LineBorder(Color.black));
        list_cf.setName("listcf_quadrod");
        // The list is wrapped in a scroll pane and the scroll pane is what goes into the layout,
        // while the registry holds the list itself.
        JScrollPane scrollPane = new JScrollPane(list_cf);
        ControlloCampi.hashComponentiForm.put("B100", list_cf);
        btn_cf = new Bottone("", true, null, null);
        btn_cf.setName("lista_quadrod_cf");
        btn_cf.setEnabled(false);
        btn_cf.setSelected(false);
        btn_cf.setToolTipText("Inserisci codice fiscale");

        list_piva = new JList();
        list_piva.setName("listcf_piva");
        list_piva.setBorder(new LineBorder(Color.black));        
        JScrollPane scrollPane2 = new JScrollPane(list_piva);
        ControlloCampi.hashComponentiForm.put("B101", list_piva);
        btn_piva = new Bottone("", true, null, null);
        btn_piva.setName("lista_quadrod_piva");
        btn_piva.setToolTipText("Inserisci partita IVA");
        btn_piva.setEnabled(false);
        btn_piva.setSelected(false);
        panel.add(pnl_cmb);
        panel_lista.add(scrollPane);
        panel_btn = new PannelloVuoto();
        // With two rows and seven components, GridLayout computes four columns (7 divided by 2,
        // rounded up), so the button sits in the top-left cell of a 2 by 4 grid filled with
        // spacers.
        panel_btn.setLayout(new GridLayout(2,1));
        panel_btn.add(btn_cf);
        panel_btn.add(new PannelloVuoto());
        panel_btn.add(new PannelloVuoto());
        panel_btn.add(new PannelloVuoto());
        panel_btn.add(new PannelloVuoto());
        panel_btn.add(new PannelloVuoto());
        panel_btn.add(new PannelloVuoto());
        panel_lista.add(panel_btn);
        panel_lista.add(scrollPane2);
        panel_btn_piva = new PannelloVuoto();
        panel_btn_piva.setLayout(new GridLayout(2,1));
        panel_btn_piva.add(btn_piva);
        panel_btn_piva.add(new PannelloVuoto());
        panel_btn_piva.add(new PannelloVuoto());
        panel_btn_piva.add(new PannelloVuoto());
        panel_btn_piva.add(new PannelloVuoto());
        panel_btn_piva.add(new PannelloVuoto());
        panel_btn_piva.add(new PannelloVuoto());
        panel_lista.add(panel_btn_piva);
        panel.add(panel_lista);
        return panel;
    }
    
    /**
     * Builds the Casella PL row; the check box is registered under B79 and starts disabled and
     * unticked.
     */
    public static JPanel crea_pannello_casella_pl(JPanel panel, CheckEtichetta ck)
    {
        //pannello e componenti per casella PL
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        panel.setBorder(new LineBorder(Color.black));
        ck = new CheckEtichetta("Casella PL");
        ControlloCampi.hashComponentiForm.put("B79", ck);
        ck.setEnabled(false);
        ck.setSelected(false);
        panel.add(ck);
        return panel;
    }
    
    /**
     * Reloads both lists of crea_pannello_quadro_d from ElementiLista. Each lookup is cast to
     * JList, so keys B100 and B101 must hold the lists that method registered.
     */
    public static void imposta_liste()
    {
        ((JList)ControlloCampi.hashComponentiForm.get("B101")).setListData(ElementiLista.getLista_piva_quadro_d());
        ((JList)ControlloCampi.hashComponentiForm.get("B100")).setListData(ElementiLista.getLista_cf_quadro_d());        
    }
}
