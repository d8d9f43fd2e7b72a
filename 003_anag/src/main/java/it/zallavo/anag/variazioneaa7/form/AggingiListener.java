/*
 * Registers one FrmPrincipale instance as focus, action, key and item listener on Swing controls
 * found by walking a panel's child panels to a fixed depth, and adds a separate MouseListener to
 * lists held in scroll panes. aggiungiListener runs four of the walkers in turn; addMouse_Listener
 * is called on its own with its own listener. Each walker keeps its loop counters outside the
 * inner loops and sets them back to zero after each pass. Three static helpers set a control's
 * background colour for focus, unfocus and error states.
 */
package it.zallavo.anag.variazioneaa7.form;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;

import java.awt.Color;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;

public class AggingiListener {

	/**
	 * Registers focus, action, key and item listeners but not the mouse listener. Swing keeps
	 * duplicate registrations, so calling this twice on the same panel would deliver each event
	 * twice.
	 */
	public static void aggiungiListener( FrmPrincipale frmPrincipale, JPanel panello){
    	addFocusListener(frmPrincipale, panello);
    	addActionListener(frmPrincipale, panello);
    	addKeyListener(frmPrincipale, panello);
    	addItemListener(frmPrincipale, panello);
    }
    
    /**
     * Only text fields get the highlight; any other component is left unchanged, while focusOff
     * and focusErr recolour any component.
     */
    public static void focusOn(JComponent campo){
    	if(campo instanceof JTextField){
    		
    		((JTextField)campo).setBackground(new Color(255,255,153));
    	}
    }
    
    public static void focusOff(JComponent campo){
    	campo.setBackground(Color.white);
    }
    
    public static void focusErr(JComponent campo){
    	campo.setBackground(new Color(247,214,173));
    }
    
    /**
     * Looks only one level down: text fields and combo boxes placed directly on panello get no
     * focus listener. Each child of a nested panel is cast to JComponent, so a plain AWT child
     * there throws ClassCastException.
     */
    public static void addFocusListener(FrmPrincipale frmPrincipale, JPanel panello){
    	JComponent comp = null;
    	int p=0;
    	
    	for (int i = 0; i < panello.getComponentCount(); i++) {
			if( panello.getComponent(i) instanceof JPanel){
				for(; p< ((JPanel)panello.getComponent(i)).getComponentCount(); p++){
					comp = (JComponent) ((JPanel)panello.getComponent(i)).getComponent(p);
					if(comp instanceof JTextField)
						((JTextField) ((JPanel)panello.getComponent(i)).getComponent(p)).addFocusListener(frmPrincipale);
					if(comp instanceof JComboBox)	
						((JComboBox) ((JPanel)panello.getComponent(i)).getComponent(p)).addFocusListener(frmPrincipale);
				}
			}
			// The inner loop has an empty initialiser, so without this reset the next child panel
			// would be scanned from the index where the previous one stopped.
			p=0;
		}
    }
    
    /**
     * Buttons are reached directly on panello and up to three panel levels below it; a button
     * nested deeper is not registered.
     */
    public static void addActionListener(FrmPrincipale frmPrincipale, JPanel panello){
    	JComponent comp = null;
    	int p=0;
    	int pn=0;
    	int pn1=0;
    	
    	for (int i = 0; i < panello.getComponentCount(); i++) {
			if( panello.getComponent(i) instanceof JPanel){
				for(; p< ((JPanel)panello.getComponent(i)).getComponentCount(); p++){
					comp = (JComponent) ((JPanel)panello.getComponent(i)).getComponent(p);
					if(comp instanceof JButton)
						((JButton) ((JPanel)panello.getComponent(i)).getComponent(p)).addActionListener(frmPrincipale);
					if(comp instanceof JPanel){
						for(; pn< ((JPanel) ((JPanel)panello.getComponent(i)).getComponent(p)).getComponentCount();pn++){
							comp = (JComponent) ((JPanel) ((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn);
							if(comp instanceof JButton)
								((JButton) ((JPanel) ((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn)).addActionListener(frmPrincipale);
							if(comp instanceof JPanel){
								for(; pn1< ((JPanel) ((JPanel) ((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn)).getComponentCount();pn1++){
									comp = (JComponent) ((JPanel) ((JPanel) ((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn)).getComponent(pn1);
									if(comp instanceof JButton)
										((JButton) ((JPanel) ((JPanel) ((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn)).getComponent(pn1)).addActionListener(frmPrincipale);
								}
							}
							// Resets the innermost index before the next second-level component,
							// for the same reason p is reset below.
							pn1 = 0;
						}
					}
					pn=0;
				}	
			}
			else{
				if( panello.getComponent(i) instanceof JButton)
					((JButton) panello.getComponent(i)).addActionListener(frmPrincipale);
			}
			p=0;
		}
    }
    
    /**
     * Text fields get key listeners both directly on panello and one panel level below it, unlike
     * the focus walker, which skips the direct ones.
     */
    public static void addKeyListener(FrmPrincipale frmPrincipale, JPanel panello){
    	JComponent comp = null;
    	int p=0;
    	
    	for (int i = 0; i < panello.getComponentCount(); i++) {
			if( panello.getComponent(i) instanceof JPanel ){
				for(; p< ((JPanel)panello.getComponent(i)).getComponentCount(); p++){
					comp = (JComponent) ((JPanel)panello.getComponent(i)).getComponent(p);
					if(comp instanceof JTextField)
						((JTextField) ((JPanel)panello.getComponent(i)).getComponent(p)).addKeyListener(frmPrincipale);
					
				}
			}
			else{
				if( panello.getComponent(i) instanceof JTextField )
					((JTextField) panello.getComponent(i)).addKeyListener(frmPrincipale);
			}
			p=0;
		}
    }
    
    /**
     * Combo boxes and check boxes are found one and two panel levels down; directly on panello
     * only combo boxes are registered, not check boxes.
     */
    public static void addItemListener(FrmPrincipale frmPrincipale, JPanel panello){
    	JComponent comp = null;
    	int p=0;
    	int pn=0;
    	
    	for (int i = 0; i < panello.getComponentCount(); i++) {
			if( panello.getComponent(i) instanceof JPanel){
				for(; p< ((JPanel)panello.getComponent(i)).getComponentCount(); p++){
					comp = (JComponent) ((JPanel)panello.getComponent(i)).getComponent(p);
					if(comp instanceof JComboBox)
						((JComboBox) ((JPanel)panello.getComponent(i)).getComponent(p)).addItemListener(frmPrincipale);
					else if(comp instanceof JCheckBox)
						((JCheckBox) ((JPanel)panello.getComponent(i)).getComponent(p)).addItemListener(frmPrincipale);
					if(comp instanceof JPanel){
						for(; pn< ((JPanel)((JPanel)panello.getComponent(i)).getComponent(p)).getComponentCount(); pn++){
							comp = (JComponent) ((JPanel)((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn);
							if(comp instanceof JComboBox)
								((JComboBox) ((JPanel)((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn)).addItemListener(frmPrincipale);
							else if(comp instanceof JCheckBox)
								((JCheckBox) ((JPanel)((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn)).addItemListener(frmPrincipale);
						}
					}
					// The JPanel and JComboBox/JCheckBox checks are exclusive, so pn is always
					// zero when the nested loop starts; this reset keeps it so for the next
					// component.
					pn=0;
				}
			}
			else{
				if( panello.getComponent(i) instanceof JComboBox )
					((JComboBox) panello.getComponent(i)).addItemListener(frmPrincipale);
			}
			p=0;
		}
    }
    
    /**
     * Only frmPrincipale's panel layout is walked here; the listener added is the mouseListener
     * argument. Each scroll pane's view must be a JList, or the cast throws ClassCastException.
     */
    public static void addMouse_Listener(FrmPrincipale frmPrincipale, JPanel panello, MouseListener mouseListener){
    	JComponent comp = null;
    	int p=0;
    	int pn=0;
    	
    	for (int i = 0; i < panello.getComponentCount(); i++) {
			if( panello.getComponent(i) instanceof JPanel ){
				for(; p< ((JPanel)panello.getComponent(i)).getComponentCount(); p++){
					comp = (JComponent) ((JPanel)panello.getComponent(i)).getComponent(p);
					
					// A scroll pane two levels down is reached through its first child, so this
					// relies on the viewport being the scroll pane's component 0 and the list
					// being the viewport's component 0.
					if(comp instanceof JPanel){
						for(;pn< ((JPanel)((JPanel)panello.getComponent(i)).getComponent(p)).getComponentCount(); pn++){
							comp = (JComponent) ((JPanel)((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn);
							// la lista sta nel viewport dello scroll pane
							if(comp instanceof JScrollPane)
								((JList) ((JViewport) ((JComponent) ((JPanel)((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn)).getComponent(0)).getComponent(0)).addMouseListener(mouseListener);
						}
					}
					// A scroll pane one level down is scanned child by child, and only JViewport
					// children are used, so the scroll bars are skipped.
					if(((JPanel)panello.getComponent(i)).getComponent(p) instanceof JScrollPane){
						for(;pn< ((JScrollPane)((JPanel)panello.getComponent(i)).getComponent(p)).getComponentCount(); pn++){
							comp = (JComponent) ((JScrollPane)((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn);
							if(comp instanceof JViewport)
								((JList) ((JViewport) ((JScrollPane)((JPanel)panello.getComponent(i)).getComponent(p)).getComponent(pn)).getComponent(0)).addMouseListener(mouseListener);
						}
					}
					// Both branches above share pn, and a component is never both a JPanel and a
					// JScrollPane, so one reset covers them.
					pn=0;
				}
			}
			p=0;
    	}
    }
}
