package it.zallavo.anag.variazioneAA9.form;

import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.PannelloVuoto;
import it.zallavo.anag.variazioneAA9frm.FrmPrincipale;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**Classe per la gestione dei Form Generali.
 * Cancellare i campi del form
 * Abilita/Disabilita menù
 * Chiudi Frame
 * Gestisci liste
 * titolo dei form
 *
 */
public class GestioneForm {
	public static boolean chiudi_form = true;
    
    
    /**Cancella i campi e i nomi dei componenti del form generico.
     * @param panello pannello da ripulire
     */
    public static void ComponentNull(JPanel panello){
    	int p=0, n=0;
    	
    	panello.setName(null);
        // Goes only one level deep, and text is cleared only in fields inside nested JPanels.
        // Every direct child must be a JComponent, or the cast throws.
        for(n=0;n<panello.getComponentCount(); n++){
        	((JComponent)panello.getComponent(n)).setName(null);
        	// se è un JPanel
	        if(panello.getComponent(n) instanceof JPanel) { 
	        	for(p=0;p<((JPanel)panello.getComponent(n)).getComponentCount(); p++){
	        		((JComponent)((JPanel)panello.getComponent(n)).getComponent(p)).setName(null);
	        		if(((JComponent)((JPanel)panello.getComponent(n)).getComponent(p)) instanceof JTextField){
	        			((JTextField)((JPanel)panello.getComponent(n)).getComponent(p)).setText("");
	        			((JTextField)((JPanel)panello.getComponent(n)).getComponent(p)).setBackground(Color.WHITE);
	        		}
	        	}
	        }
	        p=0;
        }
    }
    
    
	/**Abilita / Disabilita le voci di menù
	funzione=0 -> abilita
	funzione=1 -> disabilita
	 */
	public static void abilita_disabilita_menù(int funzione, Vector menuitem)
	{
		int i=0;

		for (i=0; i<menuitem.size(); i++)
		{
			// Values of funzione other than 0 and 1 leave the items untouched. Every element must
			// be a JMenuItem.
			switch(funzione)
			{
			case 0:
				// abilita
				((JMenuItem)menuitem.get(i)).setEnabled(true);
				break;
			case 1:
				// disabilita
				((JMenuItem)menuitem.get(i)).setEnabled(false);
				break;				
			}
		}
	}
    
    
	/**Gestione chiusura Frame	
	 * */
	public static void chiudiFrame(FrmPrincipale frmPrincipale, boolean esci, String [][] tabellaDati) {
		
		// la X chiude il frame
		frmPrincipale.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);	
		
		// DISPOSE_ON_CLOSE was set above as the default, so only a cancelled save leaves the X
		// inert.
		if(GestisciSalvaFile.fileModificato()) {
			if(GestisciSalvaFile.confermaSalvaFile(tabellaDati)) {
				if(esci) {
					frmPrincipale.dispose();
					System.exit(0);
				}
				else {
					pannelloIniziale(frmPrincipale);
				}
			}
			else {
				// salvataggio annullato: blocca la chiusura con la X
				frmPrincipale.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
				return;
			}
		}
		else if(esci) {
			frmPrincipale.dispose();
			System.exit(0);
		}
		else {
			pannelloIniziale(frmPrincipale);
		}
		
		// System.exit never returns and a cancelled save returns above, so these flags are reset
		// only when the form really closes.
		FrmPrincipale.setChkSalva(true);
		FrmPrincipale.setChkModificato(false);			
	}



	
	/**Pannello Iniziale
	 * solo quando è chiuso il pannelloPrincipale
	 * */
	public static void pannelloIniziale(FrmPrincipale frmPrincipale) {
		ElementiLista.rimuovi_elementi_liste();
		// disabilita item
		Vector menuitem = null;
		menuitem = new Vector();
		menuitem.add(frmPrincipale.getMniChiudi());
		menuitem.add(frmPrincipale.getMniSalva());
		menuitem.add(frmPrincipale.getMniSalvaConNome());
		menuitem.add(frmPrincipale.getMniCancella());
		menuitem.add(frmPrincipale.getMniStampa());
		abilita_disabilita_menù(1, menuitem); // disabilita i menuitem in menuitem
		menuitem.removeAllElements();
		
		FrmPrincipale.DocumentoAperto = "";
		FrmPrincipale.nomeDocumento = "";
		FrmPrincipale.allegati = "";
	
		frmPrincipale.setTitle("Dichiarazione modello AA9/12");
		frmPrincipale.panelPrincipale.setBackground(new Color(230,244,246));
		frmPrincipale.panelPrincipale.setLayout(new BorderLayout());
		frmPrincipale.scrollPane_content.setName("scpGenerale");
		
		frmPrincipale.inizializza_panel_iniziale();
		
		frmPrincipale.scrollPane_content.setAutoscrolls(true);
		// Clears the old contents after inizializza_panel_iniziale and before the new children are
		// added.
		frmPrincipale.panelPrincipale.removeAll();
		// 22 and 32 are ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS and
		// HORIZONTAL_SCROLLBAR_ALWAYS.
		frmPrincipale.scrollPane_content.setVerticalScrollBarPolicy(22);
		frmPrincipale.scrollPane_content.setHorizontalScrollBarPolicy(32);
		
		// Empty panels on the four sides act as margins around panel_iniziale in the BorderLayout.
		frmPrincipale.panelPrincipale.add(new PannelloVuoto(), BorderLayout.NORTH);
		frmPrincipale.panelPrincipale.add(frmPrincipale.panel_iniziale, BorderLayout.CENTER); 
		frmPrincipale.panelPrincipale.add(new PannelloVuoto(), BorderLayout.EAST);
		frmPrincipale.panelPrincipale.add(new PannelloVuoto(), BorderLayout.WEST);
		frmPrincipale.panelPrincipale.add(new PannelloVuoto(), BorderLayout.SOUTH);
		frmPrincipale.scrollPane_content.setViewportView(frmPrincipale.panelPrincipale);
		
		// aggiorna la visuale iniziale
		frmPrincipale.getContentPane().validate();
		frmPrincipale.getContentPane().doLayout();
		frmPrincipale.getContentPane().repaint();
	}




	/**Funzione per creare, inserire o cancellare nella lista allegati/campi form 
	 @param lst lista da aggiornare
	 @param indice
	 @param valore elemento
	 @param vector degli elementi
	 @param funzione 1 -> crea, 2 -> inserisce, 3 -> cancella
	 */
	public static void gestisciLista(JList lst, int indice, String valore, Vector vector, int funzione) {
		switch(funzione) {
		case 1:
			// crea
			vector.addElement(valore);
			// The list is refreshed after each change so it shows the vector's current contents.
			lst.setListData(vector);
			break;
		case 2:
			// inserisce alla posizione indice
			vector.add(indice, valore);
			lst.setListData(vector);
			break;
		case 3:
			// cancella
			vector.remove(indice);
			lst.setListData(vector);
			break;		
		}
	}
	
	
	
	
	/**Funzione per aggiornare, cancellare o fare niente con il vector degli elementi 
	 @param indice
	 @param valore elemento
	 @param vector degli elementi
	 @param funzione 1 -> crea, 2 -> modifica, 3 -> cancella
	 */
	public static void gestisciLista(int indice, String valore, Vector vector, int funzione) {
		switch(funzione) {
		case 1:
			// crea
			vector.addElement(valore);
			break;
		case 2:
			// aggiorna
			vector.setElementAt(valore, indice);
			break;
		case 3:
			// cancella
			vector.remove(indice);
			break;		
		}
		// Marks the document as modified on every call, even when funzione matches no case.
		FrmPrincipale.setChkModificato(true)	;
		FrmPrincipale.setChkSalva(false);
	}
	
	
	
	
	/**Rimuove dalla lista l'elemento alla posizione indicata
	@param lst lista
	@param index posizione dell'elemento da rimuovere
	*/ 	
	public static void cancellaLista(JList lst, int index) {
		ListModel modello = lst.getModel();
		Vector elementi = new Vector();
		for(int k=0;k<modello.getSize();k++){
			if(k!=index) elementi.addElement(modello.getElementAt(k));
		}
		lst.setListData(elementi);
	}
	

	
	
	/**
	 * Gestisce il passaggio al campo successivo quando il campo corrente è completo
	 * @param component componente che ha il focus
	 */
	public static void gestisciKeyReleased(JComponent component) {
		Object componente = null;
		int i=0;

		// Records are walked in array order, and that order is the focus order: a full field hands
		// focus to the record at i+1.
		for(i=0;i<ControlloCampi.record_campi_form.length;i++){
			// ricerco il record relativo al campo che ha il focus
			componente=ControlloCampi.hashComponentiForm.get(ControlloCampi.record_campi_form[i][0]);
			if(component==componente){
				if(component instanceof JTextField){
					// Column 1 of each record holds the field's maximum length as a decimal
					// string; a non-numeric entry makes parseInt throw NumberFormatException.
					if( ((JTextField)componente).getText().trim().length() ==  Integer.parseInt(ControlloCampi.record_campi_form[i][1])){
						// ha digitato tutti i caratteri possibili
						AggingiListener.focusOff((JComponent)componente);
						if(i==ControlloCampi.record_campi_form.length-1){
				             // sono arrivato all'ultimo campo
					    }
					    else{
					        // passo al prossimo componente
					        componente=ControlloCampi.hashComponentiForm.get(ControlloCampi.record_campi_form[i+1][0]);
					        i++;
					        
					        AggingiListener.focusOn((JComponent)componente);
					        
							((JComponent)componente).requestFocus();
					    }
						// Forcing i to the last index makes the loop's i++ end the search, so only
						// the first matching record is handled.
						i=ControlloCampi.record_campi_form.length-1;
					}
					else if(( ((JTextField)componente).getText().trim().length() ) > Integer.parseInt(ControlloCampi.record_campi_form[i][1])){
						// superati numero caratteri
						JOptionPane.showConfirmDialog(null, "Inserire al massimo "+Integer.parseInt(ControlloCampi.record_campi_form[i][1])+" caratteri nel campo "+ControlloCampi.record_campi_form[i][2], "Attenzione", JOptionPane.DEFAULT_OPTION,JOptionPane.WARNING_MESSAGE, null);
						((JTextField)componente).setText(((JTextField)componente).getText().substring(0, Integer.parseInt(ControlloCampi.record_campi_form[i][1])));
					}
					else{
						// aspetta ancora caratteri
					}
				}
				else{
					// Any component that is not a text field moves focus on at its first key
					// release, with no length check.
					AggingiListener.focusOff((JComponent)componente);
					// passo al prossimo componente
			        componente=ControlloCampi.hashComponentiForm.get(ControlloCampi.record_campi_form[i+1][0]);
		            i++;				            
		            
			        AggingiListener.focusOn((JComponent)componente);
			        
				    ((JComponent)componente).requestFocus();
					break;
				}
				i=ControlloCampi.record_campi_form.length-1;
			}
		}
		// Runs after every key release, even when no record matched, so any typing marks the
		// document as modified and unsaved.
		FrmPrincipale.setChkModificato(true)	;
		FrmPrincipale.setChkSalva(false);
	}
	
	
	
	/**
	 * @param titolo parte finale del titolo
	 * @return titolo finale del form
	 */
	public static String titolo(String titolo) {
		// For example, titolo("Allegati") gives "Dichiarazione AA9/12 - Variazione dati -
		// Allegati".
		titolo = "Dichiarazione AA9/12 - Variazione dati - ".concat(titolo);
		
		return titolo;
	}



	
	/**
	 * @return the chiudi_form
	 */
	public static boolean isChiudi_form() {
		return chiudi_form;
	}



	
	/**
	 * @param chiudiForm the chiudi_form to set
	 */
	public static void setChiudi_form(boolean chiudiForm) {
		chiudi_form = chiudiForm;
	}

}
