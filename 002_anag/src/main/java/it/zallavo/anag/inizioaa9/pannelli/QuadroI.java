/*
 * Builds the rows of one data-entry form section with static factory methods. Each method styles
 * the JPanel it receives with the same RGB background, a left-aligned FlowLayout and a black line
 * border. It then creates labels and inputs, registers each input in
 * ControlloCampi.hashComponentiForm under a code from B55 to B79, and adds everything in display
 * order. Codes rise in on-screen order across the rows, and labels and the office button get no
 * code. The component parameters are reassigned inside the methods, so a caller's own variables
 * are left unchanged; the new components are reachable only through the returned panel or the map.
 */
package it.zallavo.anag.inizioaa9.pannelli;

import it.zallavo.anag.inizioaa9.formatocampi.Bottone;
import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;
import it.zallavo.anag.variazioneAA9.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.TextInput;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Holds no state of its own; the only shared state any method touches is the static map in
 * ControlloCampi.
 */
public class QuadroI {
	
	/**
	 * Returns the same panel it was given, now holding a caption and one text input for the e-mail
	 * address under key B55.
	 */
	public static JPanel crea_pannello_prima_riga (JPanel xPanel1, LabelEtichetta xLabel1, TextInput xText1)
	{
		xPanel1.setBackground(new Color(230,244,246));
		xPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		xPanel1.setBorder(new LineBorder(Color.black));
		xLabel1 = new LabelEtichetta("Indirizzo di posta elettronica",0);
		xText1 = new TextInput(4);
		ControlloCampi.hashComponentiForm.put("B55",xText1);
		xPanel1.add(xLabel1);
    	xPanel1.add(xText1);
		return xPanel1; 
	}
	
	/**
	 * Assigning LabelEtichetta objects to the JLabel parameters compiles because LabelEtichetta is
	 * a JLabel subtype. Each number is split into two text inputs around a "-" label: B56 and B57
	 * for the telephone, B58 and B59 for the fax.
	 */
	public static JPanel crea_pannello_tel_fax(JPanel xPanel2, JLabel xLabel2_1, TextInput xText2_1, JLabel xLabel2_2, TextInput xText2_2, LabelEtichetta xLabel2_3, TextInput xText2_3, LabelEtichetta xLabel2_4, TextInput xText2_4)
	{
		xPanel2.setBackground(new Color(230,244,246));
		xPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
		xPanel2.setBorder(new LineBorder(Color.black));
		xLabel2_1 = new LabelEtichetta("Telefono",0);
		xText2_1 = new TextInput(2);
		ControlloCampi.hashComponentiForm.put("B56",xText2_1);
		xLabel2_2 = new LabelEtichetta("-",0);
		xText2_2 = new TextInput(3);
		ControlloCampi.hashComponentiForm.put("B57",xText2_2);
		xLabel2_3 = new LabelEtichetta("Fax",0);
		xText2_3 = new TextInput(2);
		ControlloCampi.hashComponentiForm.put("B58",xText2_3);
		xLabel2_4 = new LabelEtichetta("-",0);
		xText2_4 = new TextInput(3);
		ControlloCampi.hashComponentiForm.put("B59",xText2_4);
		// Add order fixes the left-to-right order in the FlowLayout, and components wrap onto a
		// new line when the panel is narrower than their total width.
		xPanel2.add(xLabel2_1);
    	xPanel2.add(xText2_1);
    	xPanel2.add(xLabel2_2);
    	xPanel2.add(xText2_2);
    	xPanel2.add(xLabel2_3);
    	xPanel2.add(xText2_3);
    	xPanel2.add(xLabel2_4);
    	xPanel2.add(xText2_4);
		return xPanel2; 
	}
	
	/**
	 * Same shape as the e-mail row, with the website input registered as B60.
	 */
	public static JPanel crea_pannello_seconda_riga (JPanel xPanel3, LabelEtichetta xLabel3, TextInput xText3)
	{
		xPanel3.setBackground(new Color(230,244,246));
		xPanel3.setLayout(new FlowLayout(FlowLayout.LEFT));
		xPanel3.setBorder(new LineBorder(Color.black));
		xLabel3 = new LabelEtichetta("Sito web",0);
		xText3 = new TextInput(4);
		ControlloCampi.hashComponentiForm.put("B60",xText3);
		xPanel3.add(xLabel3);
    	xPanel3.add(xText3);
		return xPanel3; 
	}
	
	/**
	 * Property row: holding type combo B61, cadastre type combo B62, then sezione, foglio,
	 * particella and subalterno inputs B63 to B66, in that order on screen.
	 */
	public static JPanel crea_pannello_terza_riga(JPanel xPanel4, JComboBox xCombo4_1, JComboBox xCombo4_2, JLabel xLabel4_3, TextInput xText4_3, JLabel xLabel4_4, TextInput xText4_4, LabelEtichetta xLabel4_5, TextInput xText4_5, LabelEtichetta xLabel4_6, TextInput xText4_6)
	{
		xPanel4.setBackground(new Color(230,244,246));
		xPanel4.setLayout(new FlowLayout(FlowLayout.LEFT));
		xPanel4.setBorder(new LineBorder(Color.black));
		// These two captions are locals, so no parameter corresponds to the labels shown before
		// the two combos.
		LabelEtichetta xLabel7_1 = new LabelEtichetta("Titolarità dell'immobile",0);
		LabelEtichetta xLabel7_2 = new LabelEtichetta("Tipo di catasto",0);
		xCombo4_1 = new JComboBox();
		// A blank first item leaves the combo showing no real choice, since a default combo model
		// selects the first item added.
		xCombo4_1.addItem(" ");
                xCombo4_1.addItem("P - possesso");
                xCombo4_1.addItem("D - detenzione");
                ControlloCampi.hashComponentiForm.put("B61",xCombo4_1);
    
		xCombo4_2 = new JComboBox();
		xCombo4_2.addItem(" ");
		xCombo4_2.addItem("F - fabbricato");
		xCombo4_2.addItem("T - terreno");
		ControlloCampi.hashComponentiForm.put("B62",xCombo4_2);
    
		xLabel4_3 = new LabelEtichetta("Sezione",0);
		xText4_3 = new TextInput(2);
		ControlloCampi.hashComponentiForm.put("B63",xText4_3);
    
		xLabel4_4 = new LabelEtichetta("Foglio",0);
		xText4_4 = new TextInput(2);
		ControlloCampi.hashComponentiForm.put("B64",xText4_4);
    
		xLabel4_5 = new LabelEtichetta("Particella",0);
		xText4_5 = new TextInput(2);
		ControlloCampi.hashComponentiForm.put("B65",xText4_5);
    
		xLabel4_6 = new LabelEtichetta("Subalterno",0);
		xText4_6 = new TextInput(2);
		ControlloCampi.hashComponentiForm.put("B66",xText4_6);
    
		xPanel4.add(xLabel7_1);
    	xPanel4.add(xCombo4_1);
    	xPanel4.add(xLabel7_2);
    	xPanel4.add(xCombo4_2);
    	xPanel4.add(xLabel4_3);
    	xPanel4.add(xText4_3);
    	xPanel4.add(xLabel4_4);
    	xPanel4.add(xText4_4);
    	xPanel4.add(xLabel4_5);
    	xPanel4.add(xText4_5);
    	xPanel4.add(xLabel4_6);
    	xPanel4.add(xText4_6);
		return xPanel4; 
	}
	
	/**
	 * The registration date is three IntegerFields separated by " - " labels (B67, B68, B69). They
	 * are followed by the office text input B70 with its button, then number B71, sub-number B72
	 * and series B73.
	 */
	public static JPanel crea_pannello_quarta_riga (JPanel xPanel5, LabelEtichetta xLabel5_1, IntegerField xText5_1, 
			LabelEtichetta xLabel5_11, IntegerField xText5_11, LabelEtichetta xLabel5_12, IntegerField xText5_12,
			LabelEtichetta xLabel5_2, TextInput xText5_2, LabelEtichetta xLabel5_3, IntegerField xText5_3,
			LabelEtichetta xLabel5_4, IntegerField xText5_4, LabelEtichetta xLabel5_5, TextInput xText5_5,
			Bottone xBtnUff)
	{
		xPanel5.setBackground(new Color(230,244,246));
		xPanel5.setLayout(new FlowLayout(FlowLayout.LEFT));
		xPanel5.setBorder(new LineBorder(Color.black));
		xLabel5_1 = new LabelEtichetta("Data di registrazione",0);
		xText5_1 = new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B67",xText5_1);
		xLabel5_11 = new LabelEtichetta(" - ",0);
		xText5_11 = new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B68",xText5_11);
		xLabel5_12 = new LabelEtichetta(" - ",0);
		xText5_12 = new IntegerField(1);
		ControlloCampi.hashComponentiForm.put("B69",xText5_12);
		xLabel5_2 = new LabelEtichetta("Ufficio", 0);
		xText5_2 = new TextInput(1);
		// The button gets a component name but no map key; it is placed on screen right after the
		// office input.
		xBtnUff = new Bottone("",true,null,null);
		xBtnUff.setName("btn_ufficio_i");
		xText5_2 = new TextInput(1);
		ControlloCampi.hashComponentiForm.put("B70",xText5_2);
		xLabel5_3 = new LabelEtichetta("Numero", 0);
		xText5_3 = new IntegerField(3);
		ControlloCampi.hashComponentiForm.put("B71",xText5_3);
		xLabel5_4 = new LabelEtichetta("S.Numero", 0);
		xText5_4 = new IntegerField(1);
		ControlloCampi.hashComponentiForm.put("B72",xText5_4);
		xLabel5_5 = new LabelEtichetta("Serie", 0);
		xText5_5 = new TextInput(0);
		ControlloCampi.hashComponentiForm.put("B73",xText5_5);
		xPanel5.add(xLabel5_1);
    	xPanel5.add(xText5_1);
    	xPanel5.add(xLabel5_11);
    	xPanel5.add(xText5_11);
    	xPanel5.add(xLabel5_12);
    	xPanel5.add(xText5_12);
    	xPanel5.add(xLabel5_2);
    	xPanel5.add(xText5_2);
    	xPanel5.add(xBtnUff);
    	xPanel5.add(xLabel5_3);
    	xPanel5.add(xText5_3);
    	xPanel5.add(xLabel5_4);
    	xPanel5.add(xText5_4);
    	xPanel5.add(xLabel5_5);
    	xPanel5.add(xText5_5);
    	return xPanel5; 
	}
	
	/**
	 * Two IntegerFields for expected purchase and sales volumes, registered as B74 and B75.
	 */
	public static JPanel crea_pannello_quinta_riga (JPanel xPanel6, LabelEtichetta xLabel6_1, IntegerField xText6_1, 
			LabelEtichetta xLabel6_2, IntegerField xText6_2)
	{
		xPanel6.setBackground(new Color(230,244,246));
		xPanel6.setLayout(new FlowLayout(FlowLayout.LEFT));
		xPanel6.setBorder(new LineBorder(Color.black));
		xLabel6_1 = new LabelEtichetta("Volume acquisti presunto",0);
		xText6_1 = new IntegerField(3);
		ControlloCampi.hashComponentiForm.put("B74",xText6_1);
		xLabel6_2 = new LabelEtichetta("Volume cessioni presunto",0);
		xText6_2 = new IntegerField(3);
		ControlloCampi.hashComponentiForm.put("B75",xText6_2);
		xPanel6.add(xLabel6_1);
    	xPanel6.add(xText6_1);
    	xPanel6.add(xLabel6_2);
    	xPanel6.add(xText6_2);
		return xPanel6; 
	}
	
	/**
	 * Clientele type combo B76 with four coded choices, a check component B77, and an investment
	 * combo B78 with four euro bands, each combo led by a blank item.
	 */
	public static JPanel crea_pannello_sesta_riga (JPanel xPanel7, LabelEtichetta xLabel7_1, JComboBox xCombo7_1, 
			CheckEtichetta xCheck7_2, LabelEtichetta xLabel7_3, JComboBox xCombo7_2)
	{
		xPanel7.setBackground(new Color(230,244,246));
		xPanel7.setLayout(new FlowLayout(FlowLayout.LEFT));
		xPanel7.setBorder(new LineBorder(Color.black));
		xLabel7_1 = new LabelEtichetta("Tipologia clientela",0);
		xCombo7_1 = new JComboBox();
		xCombo7_1.addItem(" ");
		xCombo7_1.addItem("1 - Imprese");
		xCombo7_1.addItem("2 - Enti pubblici");
		xCombo7_1.addItem("3 - Consumatori finali");
		xCombo7_1.addItem("4 - Altra tipologia");
		ControlloCampi.hashComponentiForm.put("B76",xCombo7_1);
		// The check component carries its own caption, so it has no separate label, and the check
		// component itself is what goes into the map.
		xCheck7_2 = new CheckEtichetta("Luogo di esercizio aperto al pubblico");
		ControlloCampi.hashComponentiForm.put("B77",xCheck7_2);
		xLabel7_3 = new LabelEtichetta("Investimenti iniziali",0);
		xCombo7_2 = new JComboBox();
		xCombo7_2.addItem(" ");
                xCombo7_2.addItem("da 0 a 5.000 euro");
                xCombo7_2.addItem("da 5.001 a 50.000 euro");
                xCombo7_2.addItem("da 50.001 a 200.000 euro");
                xCombo7_2.addItem("oltre 200.000 euro");
                ControlloCampi.hashComponentiForm.put("B78",xCombo7_2);
		xPanel7.add(xLabel7_1);
    	xPanel7.add(xCombo7_1);
    	xPanel7.add(xCheck7_2);
    	xPanel7.add(xLabel7_3);
    	xPanel7.add(xCombo7_2);
		return xPanel7; 
	}
	
	/**
	 * One IntegerField under key B79, the last code used by this section.
	 */
	public static JPanel crea_pannello_settima_riga (JPanel xPanel8, LabelEtichetta xLabel8_1, IntegerField xText8_1)
	{
		xPanel8.setBackground(new Color(230,244,246));
		xPanel8.setLayout(new FlowLayout(FlowLayout.LEFT));
		xPanel8.setBorder(new LineBorder(Color.black));
    
		xLabel8_1 = new LabelEtichetta("Investimenti effettuati dal costruttore",0);
		xText8_1 = new IntegerField(3);
		ControlloCampi.hashComponentiForm.put("B79",xText8_1);
		xPanel8.add(xLabel8_1);
    	xPanel8.add(xText8_1);
		return xPanel8; 
	}	
}
