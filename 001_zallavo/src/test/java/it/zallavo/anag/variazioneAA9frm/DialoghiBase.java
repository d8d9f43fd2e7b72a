package it.zallavo.anag.variazioneAA9frm;

import it.zallavo.anag.prova.Finestre;
import it.zallavo.anag.variazioneAA9.formatocampi.ControlloCampi;

import java.awt.Dialog;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;

/**
 * Shared by the dialog tests: a FrmPrincipale with a new declaration (File › Nuova dichiarazione),
 * its fields and lists; its modal dialogs are driven from the test thread by {@link Finestre}.
 */
abstract class DialoghiBase extends Finestre {

	FrmPrincipale frm;

	@Before
	public void nuovaDichiarazione() throws Exception {
		DlgLuoghiEsteri.statiEsteri = false;
		edt(() -> {
			frm = new FrmPrincipale();
			frm.setSize(1000, 700);
			frm.setVisible(true);
			frm.getMnuNuovo().doClick();
		});
	}

	@After
	public void chiudi() throws Exception {
		edt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					w.dispose();
			// the frame listens to itself: without this its windowClosed would build every dialog
			frm.removeWindowListener(frm);
			frm.dispose();
		});
		FrmPrincipale.setDocumentoAperto("");
	}

	/** Presses the frame's button with that name (lists may share the name, so buttons only). */
	void premi(String nome) throws Exception {
		premi(edt(() -> trova(frm, nome, AbstractButton.class)));
	}

	static JTextComponent campo(String chiave) {
		return (JTextComponent) ControlloCampi.hashComponentiForm.get(chiave);
	}

	static String testo(String chiave) throws Exception {
		return edt(() -> campo(chiave).getText());
	}

	static JList lista(String chiave) {
		return (JList) ControlloCampi.hashComponentiForm.get(chiave);
	}

	static Object[] righe(String chiave) throws Exception {
		return edt(() -> {
			JList l = lista(chiave);
			Object[] r = new Object[l.getModel().getSize()];
			for (int i = 0; i < r.length; i++)
				r[i] = l.getModel().getElementAt(i);
			return r;
		});
	}

	/** Selects a row and clicks it once, as the user does before editing it. */
	static void clicRiga(String chiave, int riga) throws Exception {
		edt(() -> {
			JList l = lista(chiave);
			l.setSelectedIndex(riga);
			Point p = l.indexToLocation(riga);
			l.dispatchEvent(new MouseEvent(l, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, p.x + 1, p.y + 1, 1, false));
		});
	}

	static void imposta(String chiave, String valore) throws Exception {
		edt(() -> campo(chiave).setText(valore));
	}
}
