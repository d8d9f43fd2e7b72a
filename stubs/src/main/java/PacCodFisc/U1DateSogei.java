/*
 * Stand-in for the outside library PacCodFisc (not served by any registry): U1DateSogei checks
 * that a date given as ddmmyyyy (8 digits) is a real calendar date.
 */
package PacCodFisc;

public class U1DateSogei
{
  public static boolean controlloData(String data, boolean flag)
  {
    if (data == null || !data.matches("[0-9]{8}"))
    {
      return false;
    }
    int giorno = Integer.parseInt(data.substring(0, 2));
    int mese = Integer.parseInt(data.substring(2, 4));
    int anno = Integer.parseInt(data.substring(4));
    if (anno < 1 || mese < 1 || mese > 12 || giorno < 1)
    {
      return false;
    }
    return giorno <= java.time.YearMonth.of(anno, mese).lengthOfMonth();
  }
}
