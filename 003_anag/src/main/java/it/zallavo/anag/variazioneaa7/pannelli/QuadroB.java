/*
 * Static builders for the rows of Quadro B. Each one gives a panel supplied by the caller the
 * light-blue background, left-aligned flow layout and black border, fills it with captions,
 * fields, check boxes and lookup buttons, and returns it. Each input component is registered in
 * ControlloCampi.hashComponentiForm under a key from B12 to B38, plus B104, and that is how other
 * code reaches the fields. The component arguments are replaced inside each method, so callers see
 * the new objects only through the panel and the map. The address-line builder picks its keys from
 * what the map already holds, so its calls must come in row order.
 */
package it.zallavo.anag.variazioneaa7.pannelli;

import it.zallavo.anag.variazioneaa7.formatocampi.Bottone;
import it.zallavo.anag.variazioneaa7.formatocampi.CheckEtichetta;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.IntegerField;
import it.zallavo.anag.variazioneaa7.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneaa7.formatocampi.LetterField;
import it.zallavo.anag.variazioneaa7.formatocampi.TextInput;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class QuadroB {

	/**
	 * Pannello QUadro B 1riga_dati_ident
	 */
	public static JPanel crea_pannello_1riga_dati_ident(JPanel panel, JLabel lbl_denom, TextInput txt_denom) {

		// Every row builder here, and the Quadro A identification row, uses the same background,
		// layout and border, so the rows read as one form.
		panel.setBackground(new Color(230, 244, 246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_denom = new LabelEtichetta("Denominazione", 0);
		// Width code 4 gives TextInput 30 columns. It inherits LetterField's filter, which drops
		// inserted text from the first °, [ or ] onward: pasting "ab[cd" inserts only "ab".
		txt_denom = new TextInput(4);
		ControlloCampi.hashComponentiForm.put("B12", txt_denom);

		panel.add(lbl_denom);
		panel.add(txt_denom);

		return panel;

	}
	
	/**
	 * PAnnello quadro B 2RIGA_DATI_IDENT
	 */
	public static JPanel crea_pannello_2riga_dati_ident(JPanel panel, JLabel lbl_nat, IntegerField txt_nat, Bottone btn_nat, LabelEtichetta lbl_sigla, TextInput txt_sigla, LabelEtichetta lbl_n, TextInput txt_n) {

		panel.setBackground(new Color(230, 244, 246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));


		lbl_nat = new LabelEtichetta("Natura giuridica", 0);
		txt_nat = new IntegerField(0);
		// Natura giuridica is keyed B14; B13 is taken later by the Cessazione check box in the
		// second e-commerce row.
		ControlloCampi.hashComponentiForm.put("B14", txt_nat);

		// Every lookup button in this class is built with the same arguments, and the name set
		// next is what tells them apart, so code that reacts by name must use these exact strings.
		btn_nat = new Bottone("", true, null, null);
		btn_nat.setName("natura_giuridica");
		btn_nat.setToolTipText("Ricerca codice natura giudirica");

		lbl_sigla = new LabelEtichetta("Sigla", 0);
		// Width code 3 gives 14 columns, both for Sigla and for the foreign VAT number.
		txt_sigla = new TextInput(3);
		ControlloCampi.hashComponentiForm.put("B15", txt_sigla);

		lbl_n = new LabelEtichetta("N.Identificazione IVA estero", 0);
		txt_n = new TextInput(3);
		ControlloCampi.hashComponentiForm.put("B16", txt_n);

		panel.add(lbl_nat);
		panel.add(txt_nat);
		panel.add(btn_nat);
		panel.add(lbl_sigla);
		panel.add(txt_sigla);
		panel.add(lbl_n);
		panel.add(txt_n);

		return panel;

	}
	
	/**
	 * Pannello quadro B 1riga_sede_legale
	 */
	public static JPanel crea_pannello_1riga_sede_legale(JPanel panel, JLabel lbl_ind, TextInput txt_ind, CheckEtichetta chk) {

		panel.setBackground(new Color(230, 244, 246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_ind = new LabelEtichetta("Indirizzo", 0);
		txt_ind = new TextInput(4);
		// One builder serves every address line, and the key depends only on call order. The first
		// call takes B17, the second B22, and the third and any later call put under B30. That
		// places the first address next to the sede legale keys B19 to B21, the second next to the
		// domicilio keys B24 to B26, and the third next to the luogo d'esercizio keys B32 to B34.
		if (ControlloCampi.hashComponentiForm.get("B17") == null) {
			ControlloCampi.hashComponentiForm.put("B17", txt_ind);
		} else {
			if (ControlloCampi.hashComponentiForm.get("B22") == null) {
				ControlloCampi.hashComponentiForm.put("B22", txt_ind);
			} else {
				ControlloCampi.hashComponentiForm.put("B30", txt_ind);
			}
		}

		chk = new CheckEtichetta("Scritture contabili");
		// The check box goes through the same chain of B18, then B23, then B31, which matches the
		// field's slot from the same call when both chains start empty.
		if (ControlloCampi.hashComponentiForm.get("B18") == null) {
			ControlloCampi.hashComponentiForm.put("B18", chk);
		} else {
			if (ControlloCampi.hashComponentiForm.get("B23") == null) {
				ControlloCampi.hashComponentiForm.put("B23", chk);
			} else {
				ControlloCampi.hashComponentiForm.put("B31", chk);
			}
		}

		panel.add(lbl_ind);
		panel.add(txt_ind);
		panel.add(chk);

		return panel;

	}
	
	/**
	 * Pannello Quadro B 2RIGA_SEDE_LEGALE
	 */
	public static JPanel crea_pannello_2riga_sede_legale(JPanel panel, JLabel lbl_cap, IntegerField txt_cap, LabelEtichetta lbl_comune, LetterField txt_comune, LabelEtichetta lbl_prov, LetterField txt_prov, Bottone btn_prov) {

		panel.setBackground(new Color(230, 244, 246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_cap = new LabelEtichetta("Cap", 0);
		// The postcode uses IntegerField width code 2. Comune uses LetterField code 0 (20 columns)
		// and Provincia code 4 (3 columns), and both drop °, [ and ].
		txt_cap = new IntegerField(2);
		ControlloCampi.hashComponentiForm.put("B19", txt_cap);

		lbl_comune = new LabelEtichetta("Comune", 0);
		txt_comune = new LetterField(0);
		ControlloCampi.hashComponentiForm.put("B20", txt_comune);

		lbl_prov = new LabelEtichetta("Provincia", 0);
		txt_prov = new LetterField(4);
		ControlloCampi.hashComponentiForm.put("B21", txt_prov);

		// Named btn_sede_legale; the domicilio and luogo d'esercizio rows build the same kind of
		// button under other names.
		btn_prov = new Bottone("", true, null, null);
		btn_prov.setName("btn_sede_legale");
		btn_prov.setToolTipText("Ricerca provincia");

		panel.add(lbl_cap);
		panel.add(txt_cap);

		panel.add(lbl_comune);
		panel.add(txt_comune);

		panel.add(lbl_prov);
		panel.add(txt_prov);
		panel.add(btn_prov);

		return panel;

	}
	
	/**
	 * PAnnello quadro B 2RIGA_DOMICILIO_FISCALE
	 */
	public static JPanel crea_pannello_2riga_domicilio_fiscale(JPanel panel, JLabel lbl_cap, IntegerField txt_cap, LabelEtichetta lbl_comune, LetterField txt_comune, LabelEtichetta lbl_prov, LetterField txt_prov, Bottone btn_prov) {

		panel.setBackground(new Color(230, 244, 246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_cap = new LabelEtichetta("Cap", 0);
		txt_cap = new IntegerField(2);
		// This row matches the sede legale second row but uses the fixed keys B24 to B26, so every
		// call registers under these same keys.
		ControlloCampi.hashComponentiForm.put("B24", txt_cap);

		lbl_comune = new LabelEtichetta("Comune", 0);
		txt_comune = new LetterField(0);
		ControlloCampi.hashComponentiForm.put("B25", txt_comune);

		lbl_prov = new LabelEtichetta("Provincia", 0);
		txt_prov = new LetterField(4);
		ControlloCampi.hashComponentiForm.put("B26", txt_prov);

		btn_prov = new Bottone("", true, null, null);
		// The name btn_domicilio sets this provincia lookup apart from the buttons of the other
		// two address rows.
		btn_prov.setName("btn_domicilio");
		btn_prov.setToolTipText("Ricerca provincia");

		panel.add(lbl_cap);
		panel.add(txt_cap);

		panel.add(lbl_comune);
		panel.add(txt_comune);

		panel.add(lbl_prov);
		panel.add(txt_prov);
		panel.add(btn_prov);

		return panel;

	}
	
	/**
	 * PAnnello quadro B CODICE_ATTIVITA
	 */
	public static JPanel crea_pannello_codice_attivita(JPanel panel, JLabel lbl_cod_att, TextInput txt_cod_att, JLabel lbl_desc_att, TextInput txt_desc_att, Bottone btn_codatt ) {

		panel.setBackground(new Color(230, 244, 246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_cod_att = new LabelEtichetta("Codice attività", 0);
		txt_cod_att = new TextInput(2);
		// The code is keyed B27 and the description B104. Width code 2 gives the code field 5
		// columns, and code 6 gives the description 50, the widest TextInput.
		ControlloCampi.hashComponentiForm.put("B27", txt_cod_att);

		lbl_desc_att = new LabelEtichetta("Descrizione attività", 0);
		txt_desc_att = new TextInput(6);
		ControlloCampi.hashComponentiForm.put("B104", txt_desc_att);

		btn_codatt = new Bottone("", true, null, null);
		btn_codatt.setName("codice_attivita");
		btn_codatt.setToolTipText("Ricerca codice attivita");

		panel.add(lbl_cod_att);
		panel.add(txt_cod_att);
		// Because of this add order, the lookup button sits right after the code field and before
		// the description.
		panel.add(btn_codatt);

		panel.add(lbl_desc_att);
		panel.add(txt_desc_att);

		return panel;

	}
	
	/**
	 * PAnnello quadro B VOL_AFFARI
	 */
	public static JPanel crea_pannello_vol_affari(JPanel panel, JLabel lbl_vol, IntegerField txt_vol, CheckEtichetta ck_acquis) {

		panel.setBackground(new Color(230, 244, 246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_vol = new LabelEtichetta("Volume d'affari", 0);
		txt_vol = new IntegerField(3);
		// Volume d'affari is keyed B28 and the art. 60-BIS check box B29.
		ControlloCampi.hashComponentiForm.put("B28", txt_vol);
		
		ck_acquis = new CheckEtichetta("Acquisti intracomunitari di beni di cui all'art. 60-BIS");
		ControlloCampi.hashComponentiForm.put("B29", ck_acquis);

		panel.add(lbl_vol);
		panel.add(txt_vol);
		panel.add(ck_acquis);

		return panel;

	}
	
	/**
	 * PAnnello quadro B 2RIGA_LUOGO_ESERCIZIO
	 */
	public static JPanel crea_pannello_2riga_luogo_esercizio(JPanel panel, JLabel lbl_cap, IntegerField txt_cap, LabelEtichetta lbl_comune, LetterField txt_comune, LabelEtichetta lbl_prov, LetterField txt_prov, Bottone btn_prov) {

		panel.setBackground(new Color(230, 244, 246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_cap = new LabelEtichetta("Cap", 0);
		txt_cap = new IntegerField(2);
		// Keys B32 to B34 follow the third address line's B30 and B31.
		ControlloCampi.hashComponentiForm.put("B32", txt_cap);

		lbl_comune = new LabelEtichetta("Comune", 0);
		txt_comune = new LetterField(0);
		ControlloCampi.hashComponentiForm.put("B33", txt_comune);

		lbl_prov = new LabelEtichetta("Provincia", 0);
		txt_prov = new LetterField(4);
		ControlloCampi.hashComponentiForm.put("B34", txt_prov);

		btn_prov = new Bottone("", true, null, null);
		btn_prov.setName("btn_prov_luogo_esercizio");
		btn_prov.setToolTipText("Ricerca provincia");

		panel.add(lbl_cap);
		panel.add(txt_cap);

		panel.add(lbl_comune);
		panel.add(txt_comune);

		panel.add(lbl_prov);
		panel.add(txt_prov);
		panel.add(btn_prov);

		return panel;

	}
	
	/**
	 * PAnnello quadro B 1RIGA_COMM_ELETTRONICO
	 */
	public static JPanel crea_pannello_1riga_comm_elettronico(JPanel panel, JLabel lbl_ind_web, TextInput txt_ind_web, CheckEtichetta pro, CheckEtichetta osp ) {

		panel.setBackground(new Color(230, 244, 246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_ind_web = new LabelEtichetta("Indirizzo web", 0);
		txt_ind_web = new TextInput(4);
		// Web address is keyed B35, then the two separate check boxes Proprio B36 and Ospitante
		// B37.
		ControlloCampi.hashComponentiForm.put("B35", txt_ind_web);

		pro = new CheckEtichetta("Proprio");
		ControlloCampi.hashComponentiForm.put("B36", pro);
		
		osp = new CheckEtichetta("Ospitante");
		ControlloCampi.hashComponentiForm.put("B37", osp);
		
		panel.add(lbl_ind_web);
		panel.add(txt_ind_web);
		panel.add(pro);
		panel.add(osp);

		return panel;

	}
	
	/**
	 * PAnnello quadro B 2RIGA_COMM_ELETTRONICO
	 */
	public static JPanel crea_pannello_2riga_comm_elettronico(JPanel panel, JLabel lbl_prov_web, TextInput txt_prov_web, CheckEtichetta chk ) {

		panel.setBackground(new Color(230, 244, 246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		lbl_prov_web = new LabelEtichetta("Internet service provider", 0);
		txt_prov_web = new TextInput(4);
		ControlloCampi.hashComponentiForm.put("B38", txt_prov_web);

		chk = new CheckEtichetta("Cessazione");
		// Cessazione is keyed B13, outside this row's B38 sequence, so look it up by key and not
		// by position.
		ControlloCampi.hashComponentiForm.put("B13", chk);
		
		panel.add(lbl_prov_web);
		panel.add(txt_prov_web);
		panel.add(chk);
		
		return panel;

	}

}
