/*
 * Stand-in for the outside library PacUtility (not served by any registry): CentraFinestra
 * centres a window on the screen at its current size.
 */
package PacUtility;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

public class CentraFinestra
{
  private final Window finestra;

  public CentraFinestra(Window finestra)
  {
    this.finestra = finestra;
  }

  public void centraFinestra()
  {
    Dimension schermo = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension dimensione = finestra.getSize();
    finestra.setLocation(Math.max(0, (schermo.width - dimensione.width) / 2), Math.max(0, (schermo.height - dimensione.height) / 2));
  }
}
