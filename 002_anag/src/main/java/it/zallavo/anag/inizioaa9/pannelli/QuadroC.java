/*
 * Builds the rows of the owner (titolare) section: codice fiscale, name and surname, birth data
 * and fiscal domicile. Each static method styles the given JPanel like the QuadroB rows and
 * creates fresh components in place of the passed ones. It registers each input under a "B" key in
 * the shared ControlloCampi.hashComponentiForm and returns the same panel.
 * crea_pannello_1riga_dom_fiscale reads that map before writing, so the key of its check box
 * depends on what has already been registered.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * This class contails the pitched fields declaration of "titolare" form
 *
 */
public class QuadroC {
	
	
	/**
	 * The codice fiscale input is registered as B98; the label passed in is replaced by a new one.
	 */
	public static JPanel crea_pannello_cf_titolare(JPanel panel,JLabel lb_cf,TextInput txt_cf)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_cf=new LabelEtichetta("Codice fiscale",0);
		txt_cf=new TextInput(3);
		ControlloCampi.hashComponentiForm.put("B98",txt_cf);
		panel.add(lb_cf);
		panel.add(txt_cf);
		return panel;
	}
	
	/**
	 * Nome is registered as B5 and cognome as B6, but the panel shows cognome first even though
	 * nome is created first.
	 */
	public static JPanel crea_pannello_nome_cogn_titolare(JPanel panel,LabelEtichetta lb_nome,LetterField txt_nome,LabelEtichetta lb_cogn,LetterField txt_cogn)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_nome=new LabelEtichetta("Nome",0);
		txt_nome=new  LetterField(0);
		ControlloCampi.hashComponentiForm.put("B5",txt_nome);
		lb_cogn= new LabelEtichetta("Cognome",0);
		txt_cogn=new  LetterField(0);
		ControlloCampi.hashComponentiForm.put("B6",txt_cogn);
		panel.add(lb_cogn);
		panel.add(txt_cogn);
		panel.add(lb_nome);
		panel.add(txt_nome);
		return panel;
	}
	
	
	/**
	 * btn_prov is typed JButton yet receives a Bottone, so Bottone is a JButton subclass. The
	 * birth date is split into B7 for the day, B8 for the month and B9 for the year. It is
	 * displayed before the comune (B10) and provincia (B11), although those two are created first.
	 */
	public static JPanel crea_pannello_dati_nascita_titolare(JPanel panel,LabelEtichetta lb_comune,LetterField txt_comune,LabelEtichetta lb_provincia,
			                                                       LetterField txt_provincia,JButton btn_prov,LabelEtichetta lb_data,IntegerField txt_gg,LabelEtichetta lb_gg,
			                                                       IntegerField txt_mm,LabelEtichetta lb_mm,IntegerField txt_aa)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_comune=new LabelEtichetta("Comune di nascita",0);
		txt_comune=new LetterField(0);
		ControlloCampi.hashComponentiForm.put("B10",txt_comune);
		lb_provincia= new LabelEtichetta("Provincia di nascita",0);
		txt_provincia=new  LetterField(4);
		ControlloCampi.hashComponentiForm.put("B11",txt_provincia);
		btn_prov=new Bottone("",true,null,null);
		btn_prov.setName("btn_tit_nascita");
		btn_prov.setToolTipText("Ricerca provincia");
		lb_data=new LabelEtichetta("Data di nascita",0);
		txt_gg=new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B7",txt_gg);
		lb_gg=new LabelEtichetta(" - ",0);
		txt_mm=new IntegerField(0);
		ControlloCampi.hashComponentiForm.put("B8",txt_mm);
		lb_mm=new LabelEtichetta(" - ",0);
		txt_aa=new IntegerField(1);
		ControlloCampi.hashComponentiForm.put("B9",txt_aa);
		
		panel.add(lb_data);
		panel.add(txt_gg);
		panel.add(lb_gg);
		panel.add(txt_mm);
		panel.add(lb_mm);
		panel.add(txt_aa);
		panel.add(lb_comune);
		panel.add(txt_comune);
		panel.add(lb_provincia);
		panel.add(txt_provincia);
		panel.add(btn_prov);
	    return panel;
	}
	
	/**
	 * The chk argument is never used: a new "Scritture contabili" box is always created and always
	 * added. The address goes to B22 on every call.
	 */
	public static JPanel crea_pannello_1riga_dom_fiscale(JPanel panel, JLabel lb_ind, IndirizzoField txt_ind, CheckEtichetta chk)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_ind=new LabelEtichetta("Indirizzo",0);
		txt_ind=new IndirizzoField();
		ControlloCampi.hashComponentiForm.put("B22",txt_ind);
		chk=new CheckEtichetta("Scritture contabili");
		// The check box goes to B23 when that key is free, otherwise to B31.
		// QuadroB.crea_pannello_1riga_sede_legale also writes its own check box to B31 when ck is
		// 1, so both methods can target the same key.
		if( ControlloCampi.hashComponentiForm.get("B23")==null)
			ControlloCampi.hashComponentiForm.put("B23",chk);
			else
		    	ControlloCampi.hashComponentiForm.put("B31",chk);
		panel.add(lb_ind);
		panel.add(txt_ind);
		panel.add(chk);
	    return panel;
	}
	
	/**
	 * Registers cap, comune and provincia as B24, B25 and B26. The search button, named
	 * btn_domicilio, gets only a name and tooltip here and is placed last.
	 */
	public static JPanel crea_pannello_2riga_domicilio_fiscale(JPanel panel,JLabel lb_cap,IntegerField txt_cap,LabelEtichetta lb_comune,LetterField txt_comune,
			                                                                LabelEtichetta lb_provincia,LetterField txt_provincia,Bottone btn_st)
	{
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));
		lb_cap=new LabelEtichetta("Cap",0);
		txt_cap=new IntegerField(2);
		ControlloCampi.hashComponentiForm.put("B24",txt_cap);
	    lb_comune=new LabelEtichetta("Comune",0);
	    txt_comune=new LetterField(0);
	    ControlloCampi.hashComponentiForm.put("B25",txt_comune);
	    lb_provincia=new LabelEtichetta("Provincia",0);
	    txt_provincia=new LetterField(4);
	    ControlloCampi.hashComponentiForm.put("B26",txt_provincia);
	    btn_st=new Bottone("",true,null,null);
		btn_st.setName("btn_domicilio");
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
	
}
