package it.zallavo.anag.prova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;

/**
 * Base dei test dei lavori dei tre programmi: le domande JOptionPane sono risposte da un thread che
 * ne registra il messaggio; le finestre di scelta file sono sostituite da FileDialog che rispondono
 * da sole. Separata da {@link Finestre}: nei test dei dialoghi i messaggi li risponde il test stesso.
 */
public abstract class Lavori extends Finestre {

	public static final ConcurrentLinkedQueue<String> risposte = new ConcurrentLinkedQueue<String>();
	public static final List<String> messaggi = Collections.synchronizedList(new ArrayList<String>());

	/** Risponde a ogni JOptionPane che compare: la prossima risposta in coda, altrimenti OK. */
	@BeforeClass
	public static void avviaRisponditore() {
		Thread t = new Thread(() -> {
			Set<JOptionPane> fatti = Collections.newSetFromMap(new IdentityHashMap<JOptionPane, Boolean>());
			while (true) {
				for (Window w : Window.getWindows()) {
					JOptionPane p = w instanceof JDialog && w.isShowing() ? trova(w, null, JOptionPane.class) : null;
					if (p != null && fatti.add(p)) {
						String r = risposte.poll();
						messaggi.add(String.valueOf(p.getMessage()));
						SwingUtilities.invokeLater(() -> p.setValue(r == null ? (Object) Integer.valueOf(0) : r));
					}
				}
				try { Thread.sleep(30); } catch (InterruptedException e) { return; }
			}
		});
		t.setDaemon(true);
		t.start();
	}

	/** FileDialog che non si mostra: sceglie dir/nome, o annulla con nome null. */
	public static class Scelta extends FileDialog {
		final String dir, nome;
		public Scelta(File dir, String nome) { super(new Frame()); this.dir = dir.getPath() + File.separator; this.nome = nome; }
		@Override @SuppressWarnings("deprecation") public void show() { setDirectory(dir); setFile(nome); }
	}

	/** Dopo una domanda di salvataggio annullata, File › Chiudi chiede di nuovo e No chiude il modulo. */
	public static void chiudiChiedeDiNuovoENoChiude(JMenuItem chiudi) throws Exception {
		risposte.add("No");
		edt(() -> chiudi.doClick(0));
		String domanda = "Salvare le modifiche al documento corrente?";
		assertEquals(Arrays.asList(domanda, domanda), messaggi);
		assertFalse(chiudi.isEnabled());
	}

	/** Copia un documento salvato, con .gen e .nta, come ROVINATO, con il conteggio del quadro E (2901) non numerico. */
	public static File copiaRovinata(File doc) throws Exception {
		File dir = doc.getParentFile();
		String nome = doc.getName(), base = nome.substring(0, nome.length() - 4);
		for (String est : new String[] {".gen", ".nta"})
			Files.copy(new File(dir, base + est).toPath(), new File(dir, "ROVINATO" + est).toPath());
		String d = new String(Files.readAllBytes(doc.toPath()), StandardCharsets.ISO_8859_1);
		File rovinato = new File(dir, "ROVINATO" + nome.substring(base.length()));
		Files.write(rovinato.toPath(), (d.substring(0, 2901) + "X" + d.substring(2902)).getBytes(StandardCharsets.ISO_8859_1));
		return rovinato;
	}

	public static Object privato(Object o, String metodo) throws Exception {
		Method m = o.getClass().getDeclaredMethod(metodo);
		m.setAccessible(true);
		return m.invoke(o);
	}

	public static void assegna(Object o, String campo, Object v) throws Exception {
		Field f = o.getClass().getDeclaredField(campo);
		f.setAccessible(true);
		f.set(o, v);
	}
}
