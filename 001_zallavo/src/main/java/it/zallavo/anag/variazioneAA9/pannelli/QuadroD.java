/*
 * Builds the bordered, left-aligned input rows of the representative section: tax code with role
 * search and proceeding start date, surname and first name, birth date and place, and the
 * representative company's tax code. Each static method styles the panel it is given, creates
 * fresh components, registers the input fields under fixed keys in the shared
 * ControlloCampi.hashComponentiForm and lays labels and fields out on the panel in display order.
 * The component parameters are only overwritten locally, so callers reach the new fields through
 * that registry or the returned panel, not through the variables they passed in.
 */
package it.zallavo.anag.variazioneAA9.pannelli;

import it.zallavo.anag.variazioneAA9.formatocampi.Bottone;
import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;
import it.zallavo.anag.variazioneAA9.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.LetterField;
import it.zallavo.anag.variazioneAA9.formatocampi.TextInput;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class QuadroD
{
    /**
     * Fills the row for the representative's tax code, role and proceeding start date.
     * FlowLayout.LEFT has the value 0, so components sit left-aligned in the order they are added:
     * tax code, role, search button, date as day - month - year, then the cessation check box.
     * Registry keys are B39 for the tax code, B40 for the role, B167 to B169 for day, month and
     * year, and B160 for the check box.
     */
    public static JPanel crea_pannello_cf_rappresentante(JPanel           panel,
                                                  CheckEtichetta   ck,
                                                  LabelEtichetta   lbl_data,
                                                  IntegerField     txt_gg,
                                                  LabelEtichetta   lblgg,
                                                  IntegerField     txtmm,
                                                  LabelEtichetta   lblmm,
                                                  IntegerField     txtaa,
                                                  JLabel           lbl_cf,
                                                  TextInput        txt_cf,
                                                  LabelEtichetta   lblcar,
                                                  TextInput        txtcar,
                                                  Bottone               btn)
    {
        // The same light background colour and black line border are applied to every panel built
        // in these files.
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new FlowLayout(0));
        panel.setBorder(new LineBorder(Color.black));
        lbl_cf = new LabelEtichetta("Codice fiscale", 0);
        txt_cf = new TextInput(3);
        ControlloCampi.hashComponentiForm.put("B39", txt_cf);
        lblcar = new LabelEtichetta("Carica", 0);
        txtcar = new TextInput(0);
        ControlloCampi.hashComponentiForm.put("B40", txtcar);
        // The button has empty text and is not put in the registry; it is told apart by its
        // component name and explained only by its tooltip.
        btn = new Bottone("", true, null, null);
        btn.setToolTipText("Ricerca carica rappresentante");
        btn.setName("carica_rappresentante");
        lbl_data = new LabelEtichetta("Data inzio procedimento", 0);
        txt_gg = new IntegerField(0);
        ControlloCampi.hashComponentiForm.put("B167", txt_gg);
        lblgg = new LabelEtichetta(" - ", 0);
        txtmm = new IntegerField(0);
        ControlloCampi.hashComponentiForm.put("B168", txtmm);
        lblmm = new LabelEtichetta(" - ", 0);
        txtaa = new IntegerField(1);
        ControlloCampi.hashComponentiForm.put("B169", txtaa);
        ck = new CheckEtichetta("Cessazione");
        ControlloCampi.hashComponentiForm.put("B160", ck);
        // Under FlowLayout the add order is the on-screen order, so moving one of these lines
        // moves that component within the row.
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
        panel.add(ck);
        return panel;
    }

    /**
     * Fills the surname and first-name row. Surname (key B41) is added before first name (key
     * B42), although first name is created first. The sex label and a combo box registered under
     * B46 are also created here.
     */
    public static JPanel crea_pannello_nome_cogn_rappresentante(JPanel         panel, 
                                                         LabelEtichetta lbl_nome, 
                                                         LetterField    txt_nome, 
                                                         LabelEtichetta lblcogn, 
                                                         LetterField    txtcogn,
                                                         LabelEtichetta lbl_sesso,
                                                         JComboBox cmb_sesso)
    {
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new FlowLayout(0));
        panel.setBorder(new LineBorder(Color.black));
        lbl_nome = new LabelEtichetta("Nome", 0);
        txt_nome = new LetterField(0);
        ControlloCampi.hashComponentiForm.put("B42", txt_nome);
        lblcogn = new LabelEtichetta("Cognome o denominazione", 0);
        txtcogn = new LetterField(0);
        ControlloCampi.hashComponentiForm.put("B41", txtcogn);
        lbl_sesso = new LabelEtichetta("Sesso", 0);
        cmb_sesso = new JComboBox();
        // The blank entry goes in first, and adding the first item to an empty JComboBox selects
        // it, so the combo box starts on the blank choice.
        cmb_sesso.addItem(" ");
        cmb_sesso.addItem("F");
        cmb_sesso.addItem("M");
        ControlloCampi.hashComponentiForm.put("B46", cmb_sesso);
        panel.add(lblcogn);
        panel.add(txtcogn);
        panel.add(lbl_nome);
        panel.add(txt_nome);
        return panel;
    }

    /**
     * Fills the birth row with the date as day - month - year (keys B43, B44, B45), the birth
     * municipality (B47) and the province (B48). A province search button named btn_nasc_rapp
     * follows and is not registered. The province field is built with a different constructor
     * argument from the municipality field.
     */
    public static JPanel crea_pannello_dati_nascita_rappresentante(JPanel         panel, 
                                                        LabelEtichetta lbl_data, 
                                                        IntegerField   txt_gg,
                                                        LabelEtichetta lblgg, 
                                                        IntegerField   txtmm,
                                                        LabelEtichetta lblmm, 
                                                        IntegerField   txtaa,
                                                        LabelEtichetta lblcom,
                                                        LetterField    txtcomune,
                                                        LabelEtichetta lblprov,
                                                        LetterField     txtprov,
                                                        JButton         btnprov)
    {
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new FlowLayout(0));
        panel.setBorder(new LineBorder(Color.black));
        lbl_data = new LabelEtichetta("Data di nascita", 0);
        txt_gg = new IntegerField(0);
        ControlloCampi.hashComponentiForm.put("B43", txt_gg);
        lblgg = new LabelEtichetta(" - ", 0);
        txtmm = new IntegerField(0);
        ControlloCampi.hashComponentiForm.put("B44", txtmm);
        lblmm = new LabelEtichetta(" - ", 0);
        txtaa = new IntegerField(1);
        ControlloCampi.hashComponentiForm.put("B45", txtaa);
        lblcom = new LabelEtichetta("Comune di nascita", 0);
        txtcomune = new LetterField(0);
        ControlloCampi.hashComponentiForm.put("B47", txtcomune);
        
        lblprov = new LabelEtichetta("Provincia di nascita", 0);
        txtprov = new LetterField(4);
        ControlloCampi.hashComponentiForm.put("B48", txtprov);
        
        // A Bottone is assigned to the JButton parameter, so Bottone is a JButton subtype; as in
        // the tax code row, it carries no text and is identified by name and tooltip.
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
    
    /**
     * Builds a single-field row for the representative company's tax code, registered under B20;
     * unlike the person's tax code in crea_pannello_cf_rappresentante, this field is an
     * IntegerField.
     */
    public static JPanel crea_pannello_cf_società_rappresentante(JPanel panel, JLabel lbl_cf, IntegerField txt_cf)
    {
        panel.setBackground(new Color(230, 244, 246));
        panel.setLayout(new FlowLayout(0));
        panel.setBorder(new LineBorder(Color.black));
        lbl_cf = new LabelEtichetta("Codice fiscale società rappresentante fiscale", 0);
        txt_cf = new IntegerField(3);
        ControlloCampi.hashComponentiForm.put("B20", txt_cf);
        panel.add(lbl_cf);
        panel.add(txt_cf);
        return panel;
    }
}
