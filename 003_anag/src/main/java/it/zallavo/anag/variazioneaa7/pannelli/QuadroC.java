/*
 * Builds three rows of the representative section of a Swing form: tax code, role and procedure
 * start date; name, surname and sex; birth date, town and province. Each static method restyles
 * the panel it is given, creates fresh components, registers every text, number and combo field
 * under a fixed key in ControlloCampi.hashComponentiForm, and adds components to the panel in
 * display order. Java passes references by value, so assigning the component parameters only
 * changes local copies. Callers reach the created fields through the registry or the returned
 * panel, never through the arguments they passed in.
 */
package it.zallavo.anag.variazioneaa7.pannelli;

import it.zallavo.anag.variazioneaa7.formatocampi.Bottone;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.IntegerField;
import it.zallavo.anag.variazioneaa7.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneaa7.formatocampi.LetterField;
import it.zallavo.anag.variazioneaa7.formatocampi.TextInput;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class QuadroC {

    /**
     * Fills the row with the tax code, role and procedure start date. The incoming panel gets a
     * background, a left-aligned FlowLayout and a black border, and is then returned, so the
     * object the caller passed is the one that gets laid out.
     */
    public static JPanel crea_pannello_cf_rappresentante(JPanel panel, JLabel lbl_cf, TextInput txt_cf, LabelEtichetta lblcar,
            TextInput txtcar, Bottone btn, LabelEtichetta lbl_data, IntegerField txt_gg,
            LabelEtichetta lblgg, IntegerField txtmm, LabelEtichetta lblmm, IntegerField txtaa) {
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        panel.setBorder(new LineBorder(Color.black));
        lbl_cf = new LabelEtichetta("Codice fiscale", FlowLayout.LEFT);
        txt_cf = new TextInput(3);
        ControlloCampi.hashComponentiForm.put("B39", txt_cf);
        lblcar = new LabelEtichetta("Carica", FlowLayout.LEFT);
        txtcar = new TextInput(0);
        ControlloCampi.hashComponentiForm.put("B40", txtcar);
        // The search button has no text and is identified only by its name and tooltip. Unlike the
        // fields it is not stored in the registry, so it can be found only through the panel.
        btn = new Bottone("", true, null, null);
        btn.setToolTipText("Ricerca carica rappresentante");
        btn.setName("carica_rappresentante");
        
        // The date is split into three IntegerFields: day under B5, month under B6 and year under
        // B7, separated by " - " labels. Only the year field is built with argument 1.
        lbl_data = new LabelEtichetta("Data inizio procedimento", FlowLayout.LEFT);
        txt_gg = new IntegerField(0);
        ControlloCampi.hashComponentiForm.put("B5", txt_gg);
        lblgg = new LabelEtichetta(" - ", FlowLayout.LEFT);
        txtmm = new IntegerField(0);
        ControlloCampi.hashComponentiForm.put("B6", txtmm);
        lblmm = new LabelEtichetta(" - ", FlowLayout.LEFT);
        txtaa = new IntegerField(1);
        ControlloCampi.hashComponentiForm.put("B7", txtaa);

        // FlowLayout places components left to right in the order they are added and wraps when
        // the row runs out of width, so this sequence is the on-screen order.
        panel.add(lbl_cf);
        panel.add(txt_cf);
        panel.add(lblcar);
        panel.add(txtcar);
        panel.add(btn);
        panel.add(lbl_data);
        panel.add(txt_gg);
        panel.add(lblgg);
        panel.add(txtmm);
        panel.add(lblmm);
        panel.add(txtaa);
        return panel;
    }



    /**
     * Builds the name row. Every component parameter is overwritten at once, so whatever the
     * caller passes for them, including null, is ignored; only panel must be a real object.
     */
    public static JPanel crea_pannello_nome_cogn_rappresentante(JPanel panel, LabelEtichetta lbl_nome, LetterField txt_nome,
            LabelEtichetta lblcogn, LetterField txtcogn, LabelEtichetta lbl_sesso, JComboBox cmb_sesso) {
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        panel.setBorder(new LineBorder(Color.black));

        lbl_nome = new LabelEtichetta("Nome", FlowLayout.LEFT);
        txt_nome = new LetterField(0);
        ControlloCampi.hashComponentiForm.put("B42", txt_nome);

        lblcogn = new LabelEtichetta("Cognome o denominazione", FlowLayout.LEFT);
        txtcogn = new LetterField(0);
        ControlloCampi.hashComponentiForm.put("B41", txtcogn);

        lbl_sesso = new LabelEtichetta("Sesso", FlowLayout.LEFT);
        // The sex combo offers a blank, F and M, with the blank selected so that no sex is preset.
        // It is reachable through key B46.
        cmb_sesso = new JComboBox();
        cmb_sesso.addItem(" ");
        cmb_sesso.addItem("F");
        cmb_sesso.addItem("M");
        cmb_sesso.setSelectedItem(" ");
        ControlloCampi.hashComponentiForm.put("B46", cmb_sesso);
        
        // Surname is added before name, so "Cognome o denominazione" appears to the left of "Nome"
        // even though the name field is created first.
        panel.add(lblcogn);
        panel.add(txtcogn);
        panel.add(lbl_nome);
        panel.add(txt_nome);
        return panel;
    }


    /**
     * Builds the birth data row. It uses the same day - month - year layout as the procedure date,
     * under keys B43, B44 and B45, followed by the town field (B47) and the province field (B48).
     */
    public static JPanel crea_pannello_dati_nascita_rappresentante(JPanel panel, LabelEtichetta lbl_data,IntegerField txt_gg,
            LabelEtichetta lblgg, IntegerField txtmm, LabelEtichetta lblmm, IntegerField txtaa , LabelEtichetta lblcom,
            LetterField txtcomune, LabelEtichetta lblprov, LetterField txtprov, JButton btnprov) {
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        panel.setBorder(new LineBorder(Color.black));


        lbl_data = new LabelEtichetta("Data di nascita", FlowLayout.LEFT);
        txt_gg = new IntegerField(0);
        ControlloCampi.hashComponentiForm.put("B43", txt_gg);
        lblgg = new LabelEtichetta(" - ", FlowLayout.LEFT);
        txtmm = new IntegerField(0);
        ControlloCampi.hashComponentiForm.put("B44", txtmm);
        lblmm = new LabelEtichetta(" - ", FlowLayout.LEFT);
        txtaa = new IntegerField(1);
        ControlloCampi.hashComponentiForm.put("B45", txtaa);

        lblcom = new LabelEtichetta("Comune di nascita", FlowLayout.LEFT);
        txtcomune = new LetterField(0);
        ControlloCampi.hashComponentiForm.put("B47", txtcomune);
        
        lblprov = new LabelEtichetta("Provincia di nascita", FlowLayout.LEFT);
        txtprov = new LetterField(4);
        ControlloCampi.hashComponentiForm.put("B48", txtprov);

        // The parameter is typed JButton but is assigned a Bottone, which compiles because Bottone
        // can be used where a JButton is expected. Like the other buttons in this class, it is
        // named and added to the panel but not registered.
        btnprov = new Bottone("", true, null, null);
        btnprov.setName("btn_nasc_rapp");
        btnprov.setToolTipText("Ricerca provincia");


        panel.add(lbl_data);
        panel.add(txt_gg);
        panel.add(lblgg);
        panel.add(txtmm);
        panel.add(lblmm);
        panel.add(txtaa);

        panel.add(lblcom);
        panel.add(txtcomune);

        panel.add(lblprov);
        panel.add(txtprov);
        panel.add(btnprov);

        return panel;
    }

}
