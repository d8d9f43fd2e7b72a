/*
 * Builds the rows of the business-data section of the start-of-activity form. Each static method
 * takes an existing JPanel and gives it the shared light-blue background, left-aligned FlowLayout
 * and black line border. It then creates its own labels, fields, check boxes or lookup buttons,
 * registers each input under a fixed "B" key in the shared ControlloCampi.hashComponentiForm, adds
 * everything in display order and returns the same panel. Component parameters are reassigned
 * inside, so the caller's variables stay unchanged. The created inputs are reachable only through
 * the panel and the map, and labels are never put in the map.
 */
package it.zallavo.anag.inizioaa9.pannelli;

import it.zallavo.anag.inizioaa9.formatocampi.Bottone;
import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.IndirizzoField;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;
import it.zallavo.anag.variazioneAA9.formatocampi.LabelEtichetta;
import it.zallavo.anag.variazioneAA9.formatocampi.LetterField;
import it.zallavo.anag.variazioneAA9.formatocampi.TextInput;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * This class contains the form, pitched with fields, of the AA9 declaration
 *
 */
public class QuadroB {
	
	
	/**
	 * Only the text input is registered, under B12; the denomination label is added to the panel
	 * but kept out of the map.
	 */
	public static JPanel crea_pannello_1riga_dati_ident(JPanel panel, JLabel lb_denom, TextInput txt_denom)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_denom=new LabelEtichetta("Denominazione",0);
		txt_denom=new TextInput(4);
		ControlloCampi.hashComponentiForm.put("B12",txt_denom);
		panel.add(lb_denom);
		panel.add(txt_denom);
		return panel;
	}
	
	
	/**
	 * ck chooses the extra check box. With 1, a new "Scritture contabili" box is created and
	 * registered as B31. With any other value, the chk argument passed in is kept as it is, and it
	 * is added to the panel only if it is not null.
	 */
	public static JPanel crea_pannello_1riga_sede_legale(JPanel panel, JLabel lb_ind, IndirizzoField txt_ind, CheckEtichetta chk, int ck)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_ind=new LabelEtichetta("Indirizzo",0);
		txt_ind=new IndirizzoField();
		// The first call registers the address under B17. Any later call, finding B17 already
		// taken, registers it under B30. So the order in which the two address rows are built
		// decides which key each one gets.
		if( ControlloCampi.hashComponentiForm.get("B17")==null)
		ControlloCampi.hashComponentiForm.put("B17",txt_ind);
		else
	    	ControlloCampi.hashComponentiForm.put("B30",txt_ind);
		
		switch(ck)
		{
		case 1: chk=new CheckEtichetta("Scritture contabili");ControlloCampi.hashComponentiForm.put("B31",chk);break;
		default: break;
		}
		panel.add(lb_ind);
		panel.add(txt_ind);
		// This guard is needed because, when ck is not 1, chk is whatever the caller supplied and
		// may be null.
		if(chk!=null)
			panel.add(chk);
	    return panel;
	}
	
	public static JPanel crea_pannello_2riga_sogg_non_residente(JPanel panel,JLabel lb_st,LetterField txt_st,LabelEtichetta lb_n,TextInput txt_n,Bottone btn_st)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_st=new LabelEtichetta("Stato estero",0);
		txt_st=new LetterField(0);
		ControlloCampi.hashComponentiForm.put("B18",txt_st);
		// The lookup button gets only a name and a tooltip here; nothing in this method attaches
		// an action to it.
		btn_st=new Bottone("",true,null,null);
		btn_st.setName("btn_sogg_non_residente");
		btn_st.setToolTipText("Ricerca stato estero");
		lb_n=new LabelEtichetta("N.Identificazione IVA estero",0);
		txt_n=new TextInput(3);
		ControlloCampi.hashComponentiForm.put("B16",txt_n);
		panel.add(lb_st);
		panel.add(txt_st);
		panel.add(btn_st);
		panel.add(lb_n);
		panel.add(txt_n);
		return panel;
	}
	
	
	
	/**
	 * Registers the activity code as B27 and its description as B104; the search button sits
	 * between the two fields on the panel.
	 */
	public static JPanel crea_pannello_codice_attivita(JPanel panel,JLabel lb_codice,TextInput txt_codice,JLabel lb_descrizione,TextInput txt_descrizione,
			                                           Bottone btn_codice)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_codice=new LabelEtichetta("Codice attività",0);
		txt_codice=new TextInput(2);
		ControlloCampi.hashComponentiForm.put("B27",txt_codice);
		lb_descrizione= new LabelEtichetta("Descrizione attività",0);
		txt_descrizione=new TextInput(6);
		ControlloCampi.hashComponentiForm.put("B104",txt_descrizione);
		btn_codice=new Bottone("",true,null,null);
		btn_codice.setName("codice_attivita");
		btn_codice.setToolTipText("Ricerca codice attivita");
		panel.add(lb_codice);
		panel.add(txt_codice);
		panel.add(btn_codice);
		panel.add(lb_descrizione);
		panel.add(txt_descrizione);
		return panel;
	}
	
	/**
	 * The amount field is B28 and the intra-community purchases check box is B29; both share one
	 * row.
	 */
	public static JPanel crea_pannello_vol_affari(JPanel panel,JLabel lb_volAffari,IntegerField txt_volAffari,CheckEtichetta ck_acquis)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_volAffari=new LabelEtichetta("Volume d'affari",0);
		txt_volAffari=new IntegerField(3);
		ControlloCampi.hashComponentiForm.put("B28",txt_volAffari);
		ck_acquis=new CheckEtichetta("Acquisti intracomunitari di beni di cui all'art. 60-BIS");
		ControlloCampi.hashComponentiForm.put("B29",ck_acquis);
		panel.add(lb_volAffari);
		panel.add(txt_volAffari);
		panel.add(ck_acquis);
		return panel;
	}
	
	
	/**
	 * Same row shape as the fiscal domicile row in QuadroC, but under keys B32 to B34 and with its
	 * own button name. The search button is placed after the provincia field.
	 */
	public static JPanel crea_pannello_2riga_luogo_esercizio(JPanel panel,JLabel lb_cap,IntegerField txt_cap,LabelEtichetta lb_comune,LetterField txt_comune,LabelEtichetta lb_provincia,
			                                                              LetterField txt_provincia,Bottone btn_st)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_cap=new LabelEtichetta("Cap",0);
		txt_cap=new IntegerField(2);
		ControlloCampi.hashComponentiForm.put("B32",txt_cap);
	    lb_comune=new LabelEtichetta("Comune",0);
	    txt_comune=new LetterField(0);
	    ControlloCampi.hashComponentiForm.put("B33",txt_comune);
	    lb_provincia=new LabelEtichetta("Provincia",0);
	    txt_provincia=new LetterField(4);
	    ControlloCampi.hashComponentiForm.put("B34",txt_provincia);
	    btn_st=new Bottone("",true,null,null);
		btn_st.setName("btn_prov_luogo_esercizio");
		btn_st.setToolTipText("Ricerca provincia");
		panel.add(lb_cap);
		panel.add(txt_cap);
		panel.add(lb_comune);
		panel.add(txt_comune);
		panel.add(lb_provincia);
		panel.add(txt_provincia);
		panel.add(btn_st);
		return panel;
	}
	
	
	/**
	 * The web address is B35, and the "Proprio" and "Ospitante" boxes are B36 and B37. Nothing
	 * here makes the two boxes exclusive, so both can be ticked.
	 */
	public static JPanel crea_pannello_1riga_comm_elettronico(JPanel panel,JLabel lb_ind_web,TextInput txt_ind_web,CheckEtichetta pro,
			                                                               CheckEtichetta osp)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_ind_web=new LabelEtichetta("Indirizzo web",0);
		txt_ind_web=new TextInput(4);
		ControlloCampi.hashComponentiForm.put("B35",txt_ind_web);
		pro=new CheckEtichetta("Proprio");
		ControlloCampi.hashComponentiForm.put("B36",pro);
		osp=new CheckEtichetta("Ospitante");
		ControlloCampi.hashComponentiForm.put("B37",osp);
		panel.add(lb_ind_web);
		panel.add(txt_ind_web);
		panel.add(pro);
		panel.add(osp);
		return panel;
	}
	
	public static JPanel crea_pannello_2riga_comm_elettronico(JPanel panel,JLabel lb_prov_web,TextInput txt_prov_web)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_prov_web=new LabelEtichetta("Internet service provider",0);
		txt_prov_web=new TextInput(4);
		ControlloCampi.hashComponentiForm.put("B38",txt_prov_web);
		panel.add(lb_prov_web);
		panel.add(txt_prov_web);
		return panel;
	}
	
	/**
	 * The cmb1 argument is replaced by a new raw JComboBox. A JComboBox selects the first item
	 * added, so the leading blank item leaves the default choice empty. The two real choices start
	 * with their code followed by " - ", and the whole combo is registered as B130.
	 */
	public static JPanel crea_pannello_1riga_regime_agevolato(JPanel panel,JComboBox cmb1)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		LabelEtichetta lb_reg_agevolato=new LabelEtichetta("Regime fiscale agevolato",0);
		cmb1=new JComboBox();
		cmb1.addItem(" ");
		cmb1.addItem("1 - Regime fiscale di vantaggio per l’imprenditoria giovanile e lavoratori in mobilità (ai sensi dell’art. 27, DL 98/2011)");
		cmb1.addItem("2 - Regime fiscale forfetario (ai sensi dell’art. 1, L 190/2014)");
		ControlloCampi.hashComponentiForm.put("B130",cmb1);
		panel.add(lb_reg_agevolato);
		panel.add(cmb1);
		return panel;
	}
	
	
}
