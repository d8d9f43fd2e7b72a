/*
 * Starts the program through main and checks the first window: a showing FrmPrincipale with the
 * expected title, panel_iniziale centred, printing disabled and new declaration enabled.
 */
package it.zallavo.anag.inizioaa9frm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Frame;

import org.junit.Test;

/**
 * Avvio del programma come da main(): la finestra principale si apre sul pannello iniziale.
 */
public class AvvioTest {

	@Test(timeout = 60000)
	public void mainApreLaFinestraSulPannelloIniziale() throws Exception {
		FrmPrincipale.main(new String[0]);

		FrmPrincipale frm = null;
		// If more than one FrmPrincipale is showing, the last one in getFrames order is the one
		// checked.
		for (Frame f : Frame.getFrames())
			if (f instanceof FrmPrincipale && f.isShowing())
				frm = (FrmPrincipale) f;
		assertNotNull("finestra principale non aperta", frm);
		assertEquals("Dichiarazione modello AA9/12", frm.getTitle());
		// This cast throws ClassCastException unless panelPrincipale uses a BorderLayout.
		BorderLayout layout = (BorderLayout) frm.panelPrincipale.getLayout();
		assertSame(frm.panel_iniziale, layout.getLayoutComponent(BorderLayout.CENTER));
		assertTrue(frm.panel_iniziale.isShowing());
		assertTrue("Stampa attiva senza documento", !frm.getMniStampa().isEnabled());
		assertTrue("Nuova dichiarazione non disponibile", frm.getMnuNuovo().isEnabled());
	}
}
