/*
 * Binds the shared dialog test base to FrmPrincipale. Each test gets a new frame with a new
 * declaration started and reaches fields through the ControlloCampi key map. azzera clears the
 * open document name.
 */
package it.zallavo.anag.variazioneAA7frm;

import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;

import java.util.Map;

/** This program's frame and fields for the shared dialog tests' base, {@link it.zallavo.anag.prova.DialoghiBase}. */
abstract class DialoghiBase extends it.zallavo.anag.prova.DialoghiBase<FrmPrincipale> {

	@Override
	protected FrmPrincipale nuovaDichiarazione() {
		DlgLuoghiEsteri.statiEsteri = false;
		FrmPrincipale f = new FrmPrincipale();
		f.setSize(1000, 700);
		f.setVisible(true);
		f.getMnuNuovo().doClick();
		return f;
	}

	@Override
	protected Map<?, ?> componenti() {
		return ControlloCampi.hashComponentiForm;
	}

	@Override
	protected void azzera() {
		FrmPrincipale.setDocumentoAperto("");
	}
}
