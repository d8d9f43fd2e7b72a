/*
 * Walks a form panel's component tree to a fixed depth and registers the main frame as focus,
 * action, key and item listener on the text fields, combo boxes, buttons and check boxes it finds.
 * aggiungiListener runs the four scans one after the other, and each scan has its own depth limit
 * and its own set of component types. addMouse_Listener is separate: it attaches a given mouse
 * listener to lists held in scroll panes. focusOn and focusOff set the background a field shows
 * while focused and after. Running a scan twice on the same panel registers the frame twice,
 * because Swing keeps duplicate listeners.
 */
package it.zallavo.anag.inizioaa9.form;

import it.zallavo.anag.inizioaa9frm.FrmPrincipale;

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

/**
 * classe per aggiungere tutti i listener ad un panello della form
 * <br>- aggiungeListener: metodo che mi permette di aggiungere
 * i focusListener, gli actionListener, i keyListener e gli itemListener
 * ai componenti del pannello.
 */
public class AggingiListener{

  /**
   * aggiungeListener: metodo che mi permette di aggiungere
   * i focusListener, gli actionListener, i keyListener e gli itemListener
   * ai componenti del pannello.
   * @param frmPrincipale la costante del form
   * @param panello il panello da scandire
   */
  public static void aggiungiListener(FrmPrincipale frmPrincipale, JPanel panello) {
    // The scans reach different depths, so one component can get some listener types and not
    // others. For example, a JComboBox inside a JPanel inside a JPanel of panello gets an item
    // listener from addItemListener but no focus listener, since addFocusListener looks only one
    // panel deep.
    addFocusListener(frmPrincipale, panello);
    addActionListener(frmPrincipale, panello);
    addKeyListener(frmPrincipale, panello);
    addItemListener(frmPrincipale, panello);
  }

  public static void focusOn(JComponent campo) {

    // Only text fields get the light yellow highlight (255, 255, 153). focusOff sets any component
    // to white, so it also changes a combo box that focusOn left alone.
    if ( (campo instanceof JTextField)) {
      campo.setBackground(new Color(255, 255, 153));
    }
  }

  public static void focusOff(JComponent campo) {
    campo.setBackground(Color.white);
  }

  public static void addFocusListener(FrmPrincipale frmPrincipale, JPanel panello) {
    // Only children of a JPanel that sits directly in panello are handled; text fields or combo
    // boxes placed directly in panello get no focus listener. p is declared outside the inner
    // loop, so the outer update resets it to 0 for each panel.
    for (int i = 0, p = 0; i < panello.getComponentCount(); i++, p = 0) {
      if (panello.getComponent(i) instanceof JPanel) {
        for (; p < ((JPanel) panello.getComponent(i)).getComponentCount(); p++) {
          if ( (JComponent) ( (JPanel) panello.getComponent(i)).getComponent(p)instanceof JTextField) {
            ( (JTextField) ( (JPanel) panello.getComponent(i)).getComponent(p)).
                addFocusListener(frmPrincipale);
          }
          if ( (JComponent) ( (JPanel) panello.getComponent(i)).getComponent(p)instanceof JComboBox) {
            ( (JComboBox) ( (JPanel) panello.getComponent(i)).getComponent(p)).
                addFocusListener(frmPrincipale);
          }
        }
      }
    }
  }

  public static void addActionListener(FrmPrincipale frmPrincipale, JPanel panello) {
    // Buttons are reached up to three JPanel levels below panello, plus buttons placed directly in
    // panello. Every inner counter is declared here, outside its loop, so each one must be set
    // back to 0 before the next panel at its level is scanned.
    for (int i = 0, p = 0, pn = 0, pn1 = 0; i < panello.getComponentCount(); i++, p = 0, pn = 0, pn1 = 0) {
      if (panello.getComponent(i) instanceof JPanel) {
        for (; p < ( (JPanel) panello.getComponent(i)).getComponentCount(); p++) {
          if ( (JComponent) ( (JPanel) panello.getComponent(i)).getComponent(p)instanceof JButton) {
            ( (JButton) ( (JPanel) panello.getComponent(i)).getComponent(p)).
                addActionListener(frmPrincipale);
          }
          if ( (JComponent) ( (JPanel) panello.getComponent(i)).getComponent(p)instanceof JPanel) {
  
            for (; pn < ( (JPanel) ( (JPanel) panello.getComponent(i)).getComponent(p)).getComponentCount(); pn++) {
              if ( (JComponent) ( (JPanel) ( (JPanel) panello.getComponent(i)).
                                 getComponent(p)).getComponent(pn)instanceof JButton) {
                ( (JButton) ( (JPanel) ( (JPanel) panello.getComponent(i)).
                             getComponent(p)).getComponent(pn)).addActionListener(frmPrincipale);
              }
              if ( (JComponent) ( (JPanel) ( (JPanel) panello.getComponent(i)).
                                 getComponent(p)).getComponent(pn)instanceof JPanel) {
                for (; pn1 < ( (JPanel) ( (JPanel) ( (JPanel) panello.getComponent(i)).
                                            getComponent(p)).getComponent(pn)).getComponentCount(); pn1++) {
                  if ( (JComponent) ( (JPanel) ( (JPanel) ( (JPanel) panello.getComponent(i)).
                                                getComponent(p)).getComponent(pn)).getComponent(pn1)instanceof JButton) {
                    ( (JButton) ( (JPanel) ( (JPanel) ( (JPanel) panello.getComponent(i)).
                                             getComponent(p)).getComponent(pn)).getComponent(pn1)).
                        addActionListener(frmPrincipale);
                  }
                }
              }
              // Without this reset, the next nested panel would start from the previous panel's
              // child count and skip its first buttons.
              pn1 = 0;
            }
          }
          // This reset does the same for pn, so the next sub-panel of the current panel is scanned
          // from its first child.
          pn = 0;
        }
      }
      else if (panello.getComponent(i) instanceof JButton) {
        ( (JButton) panello.getComponent(i)).addActionListener(frmPrincipale);
      }
    }
  }

  public static void addKeyListener(FrmPrincipale frmPrincipale, JPanel panello) {
    // Key listeners go to text fields one JPanel deep and to text fields placed directly in
    // panello. A text field two panels deep gets none.
    for (int i = 0, p = 0; i < panello.getComponentCount(); i++, p = 0) {
      if (panello.getComponent(i) instanceof JPanel) {
        for (; p < ( (JPanel) panello.getComponent(i)).getComponentCount(); p++) {
          if ( (JComponent) ( (JPanel) panello.getComponent(i)).getComponent(p)instanceof JTextField) {
            ( (JTextField) ( (JPanel) panello.getComponent(i)).getComponent(p)).
                addKeyListener(frmPrincipale);
          }
        }
      }
      else if (panello.getComponent(i) instanceof JTextField) {
        ( (JTextField) panello.getComponent(i)).addKeyListener(frmPrincipale);
      }
    }
  }

  public static void addItemListener(FrmPrincipale frmPrincipale, JPanel panello) {
    // Combo boxes and check boxes are reached up to two JPanel levels deep. At the top level only
    // a JComboBox is handled, so a check box placed directly in panello gets no item listener.
    for (int i = 0, p = 0, pn = 0; i < panello.getComponentCount(); i++, pn = 0, p = 0) {
      if (panello.getComponent(i) instanceof JPanel) {
        for (; p < ( (JPanel) panello.getComponent(i)).getComponentCount(); p++) {
          if ( (JComponent) ( (JPanel) panello.getComponent(i)).getComponent(p)instanceof JComboBox) {
            ( (JComboBox) ( (JPanel) panello.getComponent(i)).getComponent(p)).
                addItemListener(frmPrincipale);
          }
          else if ( (JComponent) ( (JPanel) panello.getComponent(i)).getComponent(p)instanceof JCheckBox) {
            ( (JCheckBox) ( (JPanel) panello.getComponent(i)).getComponent(p)).
                addItemListener(frmPrincipale);

          }
          // A nested panel is scanned one more level down, where the same combo box and check box
          // test applies.
          if ( (JComponent) ( (JPanel) panello.getComponent(i)).getComponent(p)instanceof JPanel) {
            for (; pn < ( (JPanel) ( (JPanel) panello.getComponent(i)).getComponent(p)).getComponentCount(); pn++) {
              if ( (JComponent) ( (JPanel) ( (JPanel) panello.getComponent(i)).
                                 getComponent(p)).getComponent(pn)instanceof JComboBox) {
                ( (JComboBox) ( (JPanel) ( (JPanel) panello.getComponent(i)).
                               getComponent(p)).getComponent(pn)).addItemListener(frmPrincipale);
              }
              else if ( (JComponent) ( (JPanel) ( (JPanel) panello.getComponent(i)).
                                      getComponent(p)).getComponent(pn)instanceof JCheckBox) {
                ( (JCheckBox) ( (JPanel) ( (JPanel) panello.getComponent(i)).
                               getComponent(p)).getComponent(pn)).addItemListener(frmPrincipale);
  
              }
            }
          }
          // pn is reset so the next nested panel is scanned from its first child.
          pn = 0;
        }
      }
      else if (panello.getComponent(i) instanceof JComboBox) {
        ( (JComboBox) panello.getComponent(i)).addItemListener(frmPrincipale);
      }
    }
  }
  public static void addMouse_Listener(FrmPrincipale frmPrincipale, JPanel panello, MouseListener mouseListener) {
    // The listener passed in is attached to JLists found in two layouts: a scroll pane one JPanel
    // down from panello, or a scroll pane inside a JPanel two levels down. In both cases the first
    // child of the viewport is cast to JList.
    for (int i = 0, p = 0, pn = 0; i < panello.getComponentCount(); i++, p = 0, pn = 0) {
      if (panello.getComponent(i) instanceof JPanel) {
        for (; p < ( (JPanel) panello.getComponent(i)).getComponentCount(); p++) {
          if ( (JComponent) ( (JPanel) panello.getComponent(i)).getComponent(p) instanceof JPanel) {
            for (; pn < ((JPanel) ( (JPanel) panello.getComponent(i)).
                         getComponent(p)).getComponentCount(); pn++) {
              // In the deeper layout, the scroll pane's first child is taken as its viewport
              // without checking its type.
              if ( (JComponent) ( (JPanel) ( (JPanel) panello.getComponent(i)).
                                 getComponent(p)).getComponent(pn)instanceof JScrollPane) {
                ( (JList) ( (JViewport) ( (JComponent) ( (JPanel) ( (JPanel)
                  panello.getComponent(i)).getComponent(p)).getComponent(pn)).
                   getComponent(0)).getComponent(0)).addMouseListener(mouseListener);
              }
            }
          }
          if ( (JComponent) ( (JPanel) panello.getComponent(i)).getComponent(p)
             instanceof JScrollPane) {
            // In the shallower layout, the scroll pane's children are searched for the JViewport
            // instead of taking the first child.
            for (; pn < ((JScrollPane) ( (JPanel) panello.getComponent(i)).
                         getComponent(p)).getComponentCount(); pn++) {
              if ( (JComponent) ( (JScrollPane) ( (JPanel) panello.getComponent(i)).
                                 getComponent(p)).getComponent(pn)instanceof JViewport) {
                ( (JList) ( (JViewport) ( (JScrollPane) ( (JPanel) panello.getComponent(i)).
                                          getComponent(p)).getComponent(pn)).getComponent(0)).addMouseListener(mouseListener);
              }
            }
          }
          // Both branches share pn, so it is reset once per child p.
          pn = 0;
        }
      }
    }
  }
}
