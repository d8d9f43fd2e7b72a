/*
 * Builds the Swing panels for the representative's data: tax code and role, surname and name,
 * birth date and place, and a company tax code. Each static method styles the panel it receives
 * with a light blue background, a left-aligned FlowLayout and a black border. It then creates its
 * own labels, fields and buttons, adds them in display order and returns that same panel. Input
 * fields are also stored in ControlloCampi.hashComponentiForm under codes such as B39 or B43,
 * which is how other code reaches them by key. Component arguments are reassigned inside each
 * method, so the caller's own variables keep whatever they referred to before the call.
 */
package it.zallavo.anag.inizioaa9.pannelli;

import it.zallavo.anag.inizioaa9.formatocampi.Bottone;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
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

public class QuadroD {

	/**
	 * Pannello RAPPRESENTANTE
	 * @param panel
	 * @param lbl_cf
	 * @param txt_cf
	 * @param lblcar
	 * @param txtcar
	 * @param btn
	 * @return
	 */
	public static JPanel crea_pannello_cf_rappresentante(JPanel panel, JLabel lbl_cf, TextInput txt_cf, LabelEtichetta lblcar, TextInput txtcar, Bottone btn){
		
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_cf = new LabelEtichetta("Codice fiscale",0);
		String nome_ctrl = "B39";
		txt_cf = new TextInput(3);
		ControlloCampi.hashComponentiForm.put(nome_ctrl, txt_cf);
		

		lblcar = new LabelEtichetta("Carica",0);
		nome_ctrl = "B40";
		txtcar = new TextInput(0);
		ControlloCampi.hashComponentiForm.put(nome_ctrl, txtcar);
		
		// The search button is not put in the map; its name carica_rappresentante is set so it can
		// be told apart from the panel's other components.
		btn = new Bottone("", true, null, null);
		btn.setToolTipText("Ricerca carica rappresentante");
		btn.setName("carica_rappresentante");
		
		
		// FlowLayout places components left to right in add order, so each label sits just before
		// the field it describes, wrapping to a new line when the panel is too narrow.
		panel.add(lbl_cf);
		panel.add(txt_cf);
		
		panel.add(lblcar);
		panel.add(txtcar);
		panel.add(btn);

		return panel;
	}
	
	/**
	 * Pannello NOME E COGNOME DEL RAPPRESENTANTE
	 * @param panel
	 * @param lbl_nome
	 * @param txt_nome
	 * @param lblcogn
	 * @param txtcogn
	 * @param lbl_sesso
	 * @param cmb_sesso
	 * @return
	 */
	public static JPanel crea_pannello_nome_cogn_rappresentante(JPanel panel, LabelEtichetta lbl_nome, LetterField txt_nome, LabelEtichetta lblcogn, LetterField txtcogn,  LabelEtichetta lbl_sesso,JComboBox	cmb_sesso){
		
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_nome = new LabelEtichetta("Nome",0);
		String nome_ctrl = "B42";
		txt_nome = new LetterField(0);
		ControlloCampi.hashComponentiForm.put(nome_ctrl, txt_nome);

		lblcogn = new LabelEtichetta("Cognome o denominazione",0);
		nome_ctrl = "B41";
		txtcogn = new LetterField(0);
		ControlloCampi.hashComponentiForm.put(nome_ctrl, txtcogn);


		// Surname is added before name even though name was created first; the add order, not the
		// creation order, puts surname (B41) on the left and name (B42) after it.
		panel.add(lblcogn);
		panel.add(txtcogn);

		panel.add(lbl_nome);
		panel.add(txt_nome);


		return panel;
	}
	
	/**
	 * Pannello DATI NASCITA RAPPRESENTANTE
	 * @param panel
	 * @param lbl_data
	 * @param txt_gg
	 * @param lblgg
	 * @param txtmm
	 * @param lblmm
	 * @param txtaa
	 * @param lblcom
	 * @param txtcomune
	 * @param lblprov
	 * @param txtprov
	 * @param btnprov
	 * @return
	 */
	public static JPanel crea_pannello_dati_nascita_rappresentante(JPanel panel, LabelEtichetta lbl_data, IntegerField txt_gg, LabelEtichetta lblgg, IntegerField txtmm, LabelEtichetta lblmm, IntegerField txtaa, 
			LabelEtichetta lblcom, LetterField txtcomune, LabelEtichetta lblprov, LetterField txtprov, JButton btnprov){
		
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		// The birth date is split into three numeric fields, day B43, month B44 and year B45, with
		// " - " labels added between them as separators.
		lbl_data = new LabelEtichetta("Data di nascita",0);
		String nome_ctrl = "B43";
		txt_gg = new IntegerField(0);
		ControlloCampi.hashComponentiForm.put(nome_ctrl, txt_gg);

		lblgg = new LabelEtichetta(" - ", 0);
		nome_ctrl = "B44";
		txtmm = new IntegerField(0);
		ControlloCampi.hashComponentiForm.put(nome_ctrl, txtmm);

		lblmm = new LabelEtichetta(" - ", 0);
		nome_ctrl = "B45";
		txtaa = new IntegerField(1);
		ControlloCampi.hashComponentiForm.put(nome_ctrl, txtaa);



		lblcom = new LabelEtichetta("Comune di nascita", 0);
		nome_ctrl = "B47";
		txtcomune = new LetterField(0);
		ControlloCampi.hashComponentiForm.put(nome_ctrl, txtcomune);

		lblprov = new LabelEtichetta("Provincia di nascita", 0);
		nome_ctrl = "B48";
		txtprov = new LetterField(4);
		ControlloCampi.hashComponentiForm.put(nome_ctrl, txtprov);

		// Like the role search button, this one is identified only by its name, btn_nasc_rapp, and
		// is not registered in the map.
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
	
	
	public static JPanel crea_pannello_cf_società_rappresentante(JPanel panel, JLabel lbl_cf, IntegerField txt_cf){
		
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		// The company tax code is entered in an IntegerField registered under B20, unlike the
		// representative's tax code, which uses a TextInput under B39.
		lbl_cf = new LabelEtichetta("Codice fiscale società rappresentante fiscale",0);
		String nome_ctrl = "B20";
		txt_cf = new IntegerField(3);
		ControlloCampi.hashComponentiForm.put(nome_ctrl, txt_cf);
		

		panel.add(lbl_cf);
		panel.add(txt_cf);
		
		return panel;
	}
}
