package it.zallavo.anag.variazioneaa7.form;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;
import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.PannelloVuoto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public class GestioneForm
{

	static public boolean chiudi_form = true;


	/**
	 * metodo che mette a null il nome del contenitore passato e dei componenti
	 * interni (fino al secondo livello), svuotando i campi di testo
	 * 
	 * @param panello
	 */
	static public void ComponentNull(JPanel panello)
	{
		int i = 0;
		int p = 0;

		// mette a null il nome del panello in input
		panello.setName(null);

		// Only two levels are visited, and every child is cast to JComponent. Text fields nested
		// deeper keep their text and colour.
		for (i = 0; i < panello.getComponentCount(); i++)
		{
			// mette a null il nome del componente i-esimo
			((JComponent) panello.getComponent(i)).setName(null);

			if (panello.getComponent(i) instanceof JPanel)
			{
				for (p = 0; p < ((JPanel) panello.getComponent(i)).getComponentCount(); p++)
				{
					// mette a null il nome del componente p-esimo del
					// componente i-esimo
					((JComponent) ((JPanel) panello.getComponent(i)).getComponent(p)).setName(null);

					if ((JComponent) ((JPanel) panello.getComponent(i)).getComponent(p) instanceof JTextField)
					{
						((JTextField) ((JPanel) panello.getComponent(i)).getComponent(p)).setText("");
						((JTextField) ((JPanel) panello.getComponent(i)).getComponent(p)).setBackground(Color.white);
					}
				}
			}
			p = 0;
		}
	}


	/**
	 * gestisce gli elementi di tipo JMenuItem contenuti nel vettore, in
	 * funzione del parametro funzione se 0 li setta come abilitati, se 1 li
	 * setta come disabilitati
	 * 
	 * @param funzione
	 * @param menuItems
	 */
	static public void abilita_disabilita_menù(int funzione, Vector menuItems)
	{
		for (int i = 0; i < menuItems.size(); i++)
		{
			// Values other than 0 and 1 leave every item unchanged.
			switch (funzione)
			{
				case 0:
					((JMenuItem) menuItems.get(i)).setEnabled(true);
					break;
				case 1:
					((JMenuItem) menuItems.get(i)).setEnabled(false);
					break;
				default:
					break;
			}
		}
	}


	/**
	 * Chiude l'applicazione o torna al pannello iniziale, richiedendo conferma
	 * salvataggio file
	 * 
	 * @param frame
	 * @param esci
	 * @param datiAllegati
	 */
	static public void chiudiFrame(FrmPrincipale frame, boolean esci, String[][] datiAllegati)
	{

		// The close operation is DISPOSE by default and is switched to DO_NOTHING only when
		// confirmaSalvaFile returns false, so the window stays open.
		frame.setDefaultCloseOperation(frame.DISPOSE_ON_CLOSE);

		if (GestisciSalvaFile.fileModificato(frame))
		{
			if (GestisciSalvaFile.confermaSalvaFile(frame, datiAllegati))
			{
				if (esci)
				{
					frame.dispose();
					System.exit(0);
				} else
				{
					pannelloIniziale(frame);
				}
			} else
			{
				frame.setDefaultCloseOperation(frame.DO_NOTHING_ON_CLOSE);
				return;
			}

		} else
		{
			if (esci)
			{
				frame.dispose();
				System.exit(0);
			} else
			{
				pannelloIniziale(frame);
			}
		}
		// These flags are reset only when the form really closes; a refused close returns above.
		FrmPrincipale.setChkSalva(true);
		FrmPrincipale.setChkModificato(false);
	}


	static public void pannelloIniziale(FrmPrincipale frame)
	{
		ElementiLista.rimuovi_elementi_liste();
		Vector menuItems = null;
		menuItems = new Vector();

		// riempio il vettore con i menuItem che mi servono
		menuItems.add(frame.getMniChiudi());
		menuItems.add(frame.getMniSalva());
		menuItems.add(frame.getMniSalvaConNome());
		menuItems.add(frame.getMniCancella());
		menuItems.add(frame.getMniStampa());

		// disabilito i menuItem legati al documento aperto
		abilita_disabilita_menù(1, menuItems);
		menuItems.removeAllElements();

		frame.DocumentoAperto = "";
		FrmPrincipale.nomeDocumento = "";
		frame.allegati = "";
		// reimposto il titolo iniziale
		frame.setTitle("Dichiarazione modello AA7/10");
		frame.panelPrincipale.setBackground(new Color(230, 244, 246));
		frame.panelPrincipale.setLayout(new BorderLayout());
		frame.scrollPane_content.setName("scpGenerale");
		frame.inizializza_panel_iniziale();

		frame.scrollPane_content.setAutoscrolls(true);

		// Clears the previous document panels before the initial layout is rebuilt below.
		frame.panelPrincipale.removeAll();

		frame.scrollPane_content.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		frame.scrollPane_content.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		frame.panelPrincipale.add(new PannelloVuoto(), BorderLayout.NORTH);
		frame.panelPrincipale.add(frame.panel_iniziale, BorderLayout.CENTER);
		frame.panelPrincipale.add(new PannelloVuoto(), BorderLayout.EAST);
		frame.panelPrincipale.add(new PannelloVuoto(), BorderLayout.WEST);
		frame.panelPrincipale.add(new PannelloVuoto(), BorderLayout.SOUTH);

		
		frame.scrollPane_content.setViewportView(frame.panelPrincipale);

		
		// Revalidating and repainting are needed after the viewport content is swapped, otherwise
		// the old view can remain on screen.
		frame.getContentPane().validate();
		frame.getContentPane().doLayout();
		frame.getContentPane().repaint();
	}


	/**
	 * aggiunge o toglie elementi dal vettore elementi e aggiorna la jlist
	 * funzione == 1: aggiunge l'elemento in coda funzione == 2: inserisce
	 * l'elemento in posizione i-esima funzione == 3: cancella l'elemento
	 * i+1-esimo
	 * 
	 * @param lst
	 * @param i
	 * @param elemento
	 * @param elementi
	 * @param funzione
	 */
	static public void gestisciLista(final JList lst, final int i, final String elemento, Vector elementi, final int funzione)
	{
		switch (funzione)
		{
			case 1: // aggiunge un elemento alla lista
				elementi.addElement(elemento);
				lst.setListData(elementi);
				break;

			case 2: // aggiunge un elemento in posizione i-esima
				// i may range from 0 to size. When i equals size, the element is appended.
				elementi.add(i, elemento);
				lst.setListData(elementi);
				break;

			case 3: // cancello l'elemento i+1-esimo
				elementi.remove(i);
				lst.setListData(elementi);
				break;
		}
	}


	/***
	 * aggiunge o toglie elementi dal vettore elementi funzione == 1: aggiunge
	 * l'elemento in coda funzione == 2: modifica l'elemento i-esimo funzione
	 * == 3: cancella l'elemento i-esimo
	 * 
	 * @param i
	 * @param elemento
	 * @param elementi
	 * @param funzione
	 */
	static public void gestisciLista(final int i, final String elemento, Vector elementi, final int funzione)
	{
		switch (funzione)
		{
			case 1: // aggiunge un elemento alla lista
				elementi.addElement(elemento);
				break;

			case 2: // modifica l'elemento i-esimo
				elementi.setElementAt(elemento, i);
				break;

			case 3:
				elementi.remove(i);
				break;
		}
		FrmPrincipale.setChkModificato(true);
		FrmPrincipale.setChkSalva(false);
	}


	/**
	 * rimuove l'elemento i-esimo dalla jlist
	 * 
	 * @param lst
	 * @param i
	 */
	static public void cancellaLista(final JList lst, final int i)
	{
		ListModel modello = lst.getModel();
		Vector dati = new Vector();
		for (int k = 0; k < modello.getSize(); k++)
		{
			if (k != i)
			{
				dati.addElement(modello.getElementAt(k));
			}
		}
		lst.setListData(dati);
	}


	/**
	 * Se il campo ha raggiunto il numero di caratteri previsti passa il focus
	 * al campo successivo; se li supera avvisa l'utente e tronca il testo
	 * 
	 * @param campo
	 */
	static public void gestisciKeyReleased(JComponent campo)
	{
		Object componente = null;
		String[][] record_campi_form = ControlloCampi.record_campi_form;

		for (int i = 0; i < record_campi_form.length; i++)
		{
			// Column 0 of each row is the key under which the component is stored in
			// hashComponentiForm.
			componente = ControlloCampi.hashComponentiForm.get(record_campi_form[i][0]);
			if (campo == componente)
			{
				if (!(componente instanceof JTextField))
				{
					AggingiListener.focusOff((JComponent) componente);

					// seleziona il campo successivo
					componente = ControlloCampi.hashComponentiForm.get(record_campi_form[i + 1][0]);
					AggingiListener.focusOn((JComponent) componente);
					// setto il focus
					((JComponent) componente).requestFocus();
					break;
				}

				// Column 1 holds the maximum length as a decimal string. Trailing and leading
				// spaces are not counted, so "AB " in a field of length 2 moves focus on.
				if (((JTextField) componente).getText().trim().length() == Integer.parseInt(record_campi_form[i][1]))
				{
					AggingiListener.focusOff((JComponent) componente);

					// On the last field of the record focus stays put, because there is no next
					// row to jump to.
					if (i != record_campi_form.length - 1)
					{
						// seleziona il campo successivo
						componente = ControlloCampi.hashComponentiForm.get(record_campi_form[i + 1][0]);
						AggingiListener.focusOn((JComponent) componente);
						// setto il focus
						((JComponent) componente).requestFocus();
					}
					break;
				} else if (((JTextField) componente).getText().trim().length() > Integer.parseInt(record_campi_form[i][1]))
				{
					JOptionPane.showConfirmDialog(null, "Inserire al massimo " + Integer.parseInt(record_campi_form[i][1]) + " caratteri nel campo " + record_campi_form[i][2], "Attenzione", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null);
					((JTextField) componente).setText(((JTextField) componente).getText().substring(0, Integer.parseInt(record_campi_form[i][1])));
				}
				// Pushes i to the last index so the loop ends after this match, even when the text
				// was just cut back to the allowed length.
				i = record_campi_form.length - 1;
			}
		}

		// Any key release marks the document as modified and unsaved, even if the component
		// matches no row.
		FrmPrincipale.setChkModificato(true);
		FrmPrincipale.setChkSalva(false);
	}



	static public String titolo(String titolo)
	{
		// For example, titolo("Mario") returns "Dichiarazione AA7/10 - Variazione dati - Mario". A
		// null argument makes concat throw.
		titolo = "Dichiarazione AA7/10 - Variazione dati - ".concat(titolo);
		return titolo;
	}


	static public boolean isChiudi_form()
	{
		return chiudi_form;
	}


	static public void setChiudi_form(boolean chiudi_form)
	{
		GestioneForm.chiudi_form = chiudi_form;
	}


}
