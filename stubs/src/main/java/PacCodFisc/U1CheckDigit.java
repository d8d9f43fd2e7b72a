/*
 * Stand-in for the outside library PacCodFisc (not served by any registry): U1CheckDigit checks
 * the 16-character codice fiscale of a natural person, its form (letters and digits at their
 * places, omocodia letters allowed for digits) and its check character.
 */
package PacCodFisc;

public class U1CheckDigit
{
  /** values of the characters in odd places (1st, 3rd, ...), for 0-9 and A-Z */
  private static final int[] DISPARI = { 1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23 };

  private static final String FORMA = "[A-Z]{6}[0-9LMNPQRSTUV]{2}[ABCDEHLMPRST][0-9LMNPQRSTUV]{2}[A-Z][0-9LMNPQRSTUV]{3}[A-Z]";

  private final String codice;

  public U1CheckDigit(String codice)
  {
    this.codice = codice == null ? "" : codice.trim().toUpperCase();
  }

  public boolean controllaCorrettezza()
  {
    if (!codice.matches(FORMA))
    {
      return false;
    }
    int somma = 0;
    for (int i = 0; i < 15; i++)
    {
      char c = codice.charAt(i);
      int valore = Character.isDigit(c) ? c - '0' : c - 'A';
      somma += (i % 2 == 0) ? DISPARI[valore] : valore;
    }
    return codice.charAt(15) == (char) ('A' + somma % 26);
  }
}
