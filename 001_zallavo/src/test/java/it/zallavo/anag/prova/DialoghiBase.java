package it.zallavo.anag.prova;

import java.awt.Dialog;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowListener;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;

/**
 * Shared by the dialog tests of the three programs: a FrmPrincipale with a new declaration
 * (File › Nuova dichiarazione), its fields and lists; its modal dialogs are driven from the test
 * thread by {@link Finestre}. Each program's DialoghiBase says how its frame is built, where its
 * ControlloCampi keeps the fields, and what it puts back after a test.
 */
public abstract class DialoghiBase<F extends JFrame & WindowListener> extends Finestre {

	protected F frm;

	/** A shown FrmPrincipale after File › Nuova dichiarazione; called on the event thread. */
	protected abstract F nuovaDichiarazione();

	/** The program's ControlloCampi.hashComponentiForm. */
	protected abstract Map<?, ?> componenti();

	/** Puts back the program's static state that a test changed. */
	protected abstract void azzera();

	@Before
	public void apri() throws Exception {
		edt(() -> {
			frm = nuovaDichiarazione();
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
		azzera();
	}

	/** Presses the frame's button with that name (lists may share the name, so buttons only). */
	protected void premi(String nome) throws Exception {
		premi(edt(() -> trova(frm, nome, AbstractButton.class)));
	}

	protected JTextComponent campo(String chiave) {
		return (JTextComponent) componenti().get(chiave);
	}

	protected String testo(String chiave) throws Exception {
		return edt(() -> campo(chiave).getText());
	}

	protected JList lista(String chiave) {
		return (JList) componenti().get(chiave);
	}

	protected Object[] righe(String chiave) throws Exception {
		return edt(() -> {
			JList l = lista(chiave);
			Object[] r = new Object[l.getModel().getSize()];
			for (int i = 0; i < r.length; i++)
				r[i] = l.getModel().getElementAt(i);
			return r;
		});
	}

	/** Selects a row and clicks it once, as the user does before editing it. */
	protected void clicRiga(String chiave, int riga) throws Exception {
		clicRiga(chiave, riga, 1);
	}

	/** Selects a row and clicks it that many times (twice to start a new one). */
	protected void clicRiga(String chiave, int riga, int clic) throws Exception {
		edt(() -> {
			JList l = lista(chiave);
			l.setSelectedIndex(riga);
			Point p = l.indexToLocation(riga);
			l.dispatchEvent(new MouseEvent(l, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, p.x + 1, p.y + 1, clic, false));
		});
	}

	protected void imposta(String chiave, String valore) throws Exception {
		edt(() -> campo(chiave).setText(valore));
	}
}
