package it.zallavo.anag.prova;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Shared by the Swing tests of the three programs: the means to drive their windows and modal
 * dialogs from the test thread. Clicks that may open a modal dialog are queued on the event thread;
 * the test thread then waits for the window and answers it.
 */
public abstract class Finestre {

	public static final long ATTESA = 15000;
	public static final char NBSP = '\u00a0';

	public static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	public static <T> T edt(Callable<T> c) throws Exception {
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
	public static void premi(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Waits for a showing window of that class. */
	@SuppressWarnings("unchecked")
	public static <T extends Window> T finestra(Class<T> tipo) throws Exception {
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
	public static String messaggio() throws Exception {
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
	public static void chiuso(Window w) throws Exception {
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
	public static <T> T trova(Container c, String nome, Class<T> tipo) {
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

	public static <T> T in(Window w, String nome, Class<T> tipo) throws Exception {
		T t = edt(() -> trova(w, nome, tipo));
		assertNotNull(nome + " assente in " + w.getName(), t);
		return t;
	}

	/** Sets the text and sends the key release the dialogs listen to. */
	public static void digita(JTextComponent f, String testo) throws Exception {
		edt(() -> {
			f.setText(testo);
			f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'A'));
		});
	}

	public static void scegli(JComboBox c, Object voce) throws Exception {
		edt(() -> c.setSelectedItem(voce));
	}

	public static void scrivi(Window w, String nome, String valore) throws Exception {
		JTextComponent t = in(w, nome, JTextComponent.class);
		edt(() -> t.setText(valore));
	}

	public static String leggi(Window w, String nome) throws Exception {
		JTextComponent t = in(w, nome, JTextComponent.class);
		return edt(() -> t.getText());
	}

	public static void indice(Window w, String nome, int i) throws Exception {
		JComboBox c = in(w, nome, JComboBox.class);
		edt(() -> c.setSelectedIndex(i));
	}

	public static String pad(String s, int n) {
		StringBuilder b = new StringBuilder(s);
		while (b.length() < n)
			b.append(' ');
		return b.toString();
	}
}
