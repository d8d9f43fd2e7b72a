/*
 * Builds the panels for the subject's identifying data: a header row of labels, a row with a
 * relationship-type combo box plus two lists (tax codes and VAT numbers) each with a button, and a
 * disabled PL checkbox. The combo box, both JLists and the checkbox are registered in
 * ControlloCampi.hashComponentiForm under B49, B100, B101 and B79. imposta_liste later looks the
 * lists up by key to reload them from ElementiLista, so crea_pannello_quadro_d must run before it.
 * The static pos_elem is shared class-wide and reset to 0 whenever the row panel is built.
 */
package it.zallavo.anag.inizioaa9.pannelli;

import it.zallavo.anag.variazioneAA9.form.ElementiLista;
import it.zallavo.anag.inizioaa9.formatocampi.Bottone;
import it.zallavo.anag.variazioneAA9.formatocampi.CheckEtichetta;
import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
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

public class QuadroE {
	/**
	 * Class-wide value shared by every caller; within this class it is written only through
	 * setPos_elem, which crea_pannello_quadro_d calls with 0.
	 */
	public static int pos_elem = 0;
	/**
	 * @return the pos_elem
	 */
	public static int getPos_elem() {
		return pos_elem;
	}

	/**
	 * @param pos_elem the pos_elem to set
	 */
	public static void setPos_elem(int pos_elem) {
		QuadroE.pos_elem = pos_elem;
	}

	/**
	 * Pannello DATI IDENTIFICATIVI SOGGETTO (labels)
	 * @param panel
	 * @param lbl_tr
	 * @param lbl_cf
	 * @param lblpiva
	 * @return
	 */
	public static JPanel crea_pannello_quadrod_d_lbl(JPanel panel, JLabel lbl_tr, LabelEtichetta lbl_cf, LabelEtichetta lblpiva){
		
		panel.setBackground(new Color(230,244,246));
		// GridLayout with a nonzero row count ignores the column count: the 8 components added
		// below in 1 row give (8+1-1)/1 = 8 equal cells, with the labels in cells 1, 5 and 7 and
		// padding in the rest.
		panel.setLayout(new GridLayout(1,7)); //1 riga 7 colonne
		panel.setBorder(new LineBorder(Color.black));
		
	
		lbl_tr = new LabelEtichetta("Tipo rapporto",0);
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
	 * Pannello DATI IDENTIFICATIVI SOGGETTO
	 * @param panel
	 * @param cmtp
	 * @param list_cf
	 * @param btn_cf
	 * @param list_piva
	 * @param btn_piva
	 * @return
	 */
	public static JPanel crea_pannello_quadro_d(JPanel panel, JComboBox cmtp, JList list_cf, 
			JButton btn_cf, JList list_piva, JButton btn_piva){
		
		panel.setBackground(new Color(230,244,246));
		// Set on the PannelloVuoto class rather than on an instance, before any of the padding
		// panels below are created.
		PannelloVuoto.setColore(1);
		PannelloVuoto panel_btn = new PannelloVuoto();
		PannelloVuoto panel_btn_piva = new PannelloVuoto();
		panel.setLayout(new GridLayout(1,2)); //1 riga 2 colonne
		PannelloVuoto panel_l = new PannelloVuoto();	//per gestione liste e bottoni
		panel_l.setLayout(new GridLayout(1,4)); //1 riga 4 colonne
		panel.setBorder(new LineBorder(Color.black));

		PannelloVuoto pnl_cmb = new PannelloVuoto();
		// With 2 rows and 0 columns the two children stack vertically, so the combo box fills the
		// top half and a padding panel the bottom half.
		pnl_cmb.setLayout(new GridLayout(2,0));
		cmtp = new JComboBox<>();
		
			
		// The blank first item keeps index 0 free of any real choice; each real entry begins with
		// its code.
		cmtp.addItem(" ");
		cmtp.addItem("1a - Cessazione e donazione d'azienda");
		cmtp.addItem("1b - Modificazione di società in ditta individuale");
		cmtp.addItem("1c - Successione ereditaria");
		cmtp.addItem("2a - Cessazione e donazione di ramo d'azienda");
		cmtp.addItem("4  - Acquisizione di azienda in affitto");

		
		cmtp.setName("cmb_tipo_rapporto_quadrod");
		String nome_ctrl = "B49";
		ControlloCampi.hashComponentiForm.put(nome_ctrl, cmtp);
		// Resets the shared position to 0 every time this row is rebuilt.
		setPos_elem(0);

	
		
		pnl_cmb.add(cmtp);
		pnl_cmb.add(new PannelloVuoto());
		
		list_cf = new JList<>();
		list_cf.setBorder(new LineBorder(Color.black));
		list_cf.setName("listcf_quadrod");
		list_cf.setAutoscrolls(true);
	    JScrollPane scrollPane = new JScrollPane(list_cf);
	    scrollPane.setAutoscrolls(true);
	    
		// The JList itself, not its scroll pane, is registered so imposta_liste can call
		// setListData on it directly.
		nome_ctrl = "B100";
		ControlloCampi.hashComponentiForm.put(nome_ctrl, list_cf);
		btn_cf = new Bottone("", true, null, null);
		btn_cf.setName("lista_quadrod_cf");
		// Both list buttons start disabled and unselected; nothing in this class enables them.
		btn_cf.setEnabled(false);
		btn_cf.setSelected(false);
		btn_cf.setToolTipText("Inserisci codice fiscale");	
		
		
	    list_piva = new JList<>();
		list_piva.setName("listcf_piva");
		list_piva.setBorder(new LineBorder(Color.black));
		list_piva.setAutoscrolls(true);
	    JScrollPane scrollPane2 = new JScrollPane(list_piva);
	    scrollPane2.setAutoscrolls(true);
	    
		nome_ctrl = "B101";
		ControlloCampi.hashComponentiForm.put(nome_ctrl, list_piva);
		btn_piva = new Bottone("", true, null, null);
		btn_piva.setName("lista_quadrod_piva");
		btn_piva.setToolTipText("Inserisci partita IVA");
		btn_piva.setEnabled(false);
		btn_piva.setSelected(false);
		
		panel.add(pnl_cmb);
		// panel_l's four columns hold, in add order, the tax code list, its button column, the VAT
		// list and its button column.
		panel_l.add(scrollPane);
		panel_btn = new PannelloVuoto();
		// GridLayout(2,1) with seven children gives 2 rows and (7+2-1)/2 = 4 columns, so the
		// button takes the top-left of 8 cells and stays small.
		panel_btn.setLayout(new GridLayout(2,1));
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
		panel_btn_piva.setLayout(new GridLayout(2,1));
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
	
	public static JPanel crea_pannello_casella_pl(JPanel panel, CheckEtichetta ck){
		
		panel.setBackground(new Color(230,244,246));
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.setBorder(new LineBorder(Color.black));

		// The checkbox is registered under B79 and starts disabled and unchecked.
		ck = new CheckEtichetta("Casella PL");
		String nome_ctrl = "B79";
		ControlloCampi.hashComponentiForm.put(nome_ctrl, ck);
		ck.setEnabled(false);
		ck.setSelected(false);
		
		panel.add(ck);
		
		
		
		return panel;
	}

	/**
	 * Fetches the lists under B101 and B100, casts them to JList and loads the current
	 * ElementiLista contents; it needs crea_pannello_quadro_d to have registered both keys first,
	 * and can be called again to refresh them.
	 */
	public static void imposta_liste(){
		((JList) ControlloCampi.hashComponentiForm.get("B101")).setListData(ElementiLista.getLista_piva_quadro_d());
		((JList) ControlloCampi.hashComponentiForm.get("B100")).setListData(ElementiLista.getLista_cf_quadro_d());

	}
}
