package it.zallavo.anag.variazioneAA7frm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;

/**
 * Shared by the dialog tests: a FrmPrincipale with a new declaration (File › Nuova dichiarazione),
 * and the means to drive its modal dialogs from the test thread. Clicks that may open a modal
 * dialog are queued on the event thread; the test thread then waits for the window and answers it.
 */
abstract class DialoghiBase {

	static final long ATTESA = 15000;
	static final char NBSP = '\u00a0';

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

	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static <T> T edt(Callable<T> c) throws Exception {
		AtomicReference<T> esito = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				esito.set(c.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return esito.get();
	}

	/** Queues the click: a modal dialog opened by it keeps the event thread in its own loop. */
	static void premi(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Presses the frame's button with that name (lists may share the name, so buttons only). */
	void premi(String nome) throws Exception {
		premi(edt(() -> trova(frm, nome, AbstractButton.class)));
	}

	/** Waits for a showing window of that class. */
	@SuppressWarnings("unchecked")
	static <T extends Window> T finestra(Class<T> tipo) throws Exception {
		long fine = System.currentTimeMillis() + ATTESA;
		while (System.currentTimeMillis() < fine) {
			for (Window w : Window.getWindows())
				if (tipo.isInstance(w) && w.isShowing())
					return (T) w;
			String m = avviso();
			if (m != null)
				fail(tipo.getSimpleName() + " non aperta, messaggio: " + m);
			Thread.sleep(20);
		}
		throw new AssertionError(tipo.getSimpleName() + " non aperta");
	}

	private static JOptionPane pannelloAvviso() {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing()) {
				JOptionPane p = trova(((JDialog) w).getContentPane(), null, JOptionPane.class);
				if (p != null)
					return p;
			}
		return null;
	}

	private static String avviso() {
		JOptionPane p = pannelloAvviso();
		return p == null ? null : String.valueOf(p.getMessage());
	}

	/** Waits for a JOptionPane, presses its button and returns its message. */
	static String messaggio() throws Exception {
		long fine = System.currentTimeMillis() + ATTESA;
		while (System.currentTimeMillis() < fine) {
			JOptionPane p = pannelloAvviso();
			if (p != null) {
				Window w = SwingUtilities.getWindowAncestor(p);
				premi(trova(p, null, AbstractButton.class));
				chiuso(w);
				return String.valueOf(p.getMessage());
			}
			Thread.sleep(20);
		}
		throw new AssertionError("nessun messaggio");
	}

	/** Waits until the window is gone, then lets the close events reach their listeners. */
	static void chiuso(Window w) throws Exception {
		long fine = System.currentTimeMillis() + ATTESA;
		while (w.isShowing()) {
			if (!(w instanceof JDialog && ((JDialog) w).getContentPane().getComponentCount() > 0
					&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)) {
				String m = avviso();
				if (m != null)
					fail(w.getName() + " non chiusa, messaggio: " + m);
			}
			if (System.currentTimeMillis() > fine)
				fail(w.getName() + " non chiusa");
			Thread.sleep(20);
		}
		edt(() -> {});
		edt(() -> {});
	}

	/** Finds a component by name (any name when null) and class, depth first. */
	static <T> T trova(Container c, String nome, Class<T> tipo) {
		for (Component k : c.getComponents()) {
			if (tipo.isInstance(k) && (nome == null || nome.equals(k.getName())))
				return tipo.cast(k);
			if (k instanceof Container) {
				T t = trova((Container) k, nome, tipo);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	static <T> T in(Window w, String nome, Class<T> tipo) throws Exception {
		T t = edt(() -> trova(w, nome, tipo));
		assertNotNull(nome + " assente in " + w.getName(), t);
		return t;
	}

	/** Sets the text and sends the key release the dialogs listen to. */
	static void digita(JTextComponent f, String testo) throws Exception {
		edt(() -> {
			f.setText(testo);
			f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'A'));
		});
	}

	static void scegli(JComboBox c, Object voce) throws Exception {
		edt(() -> c.setSelectedItem(voce));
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

	/** Selects a row and clicks it (once, as the user does before editing it; twice to start a new one). */
	static void clicRiga(String chiave, int riga, int clic) throws Exception {
		edt(() -> {
			JList l = lista(chiave);
			l.setSelectedIndex(riga);
			Point p = l.indexToLocation(riga);
			l.dispatchEvent(new MouseEvent(l, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, p.x + 1, p.y + 1, clic, false));
		});
	}

	static void imposta(String chiave, String valore) throws Exception {
		edt(() -> campo(chiave).setText(valore));
	}

	static String pad(String s, int n) {
		StringBuilder b = new StringBuilder(s);
		while (b.length() < n)
			b.append(' ');
		return b.toString();
	}
}
