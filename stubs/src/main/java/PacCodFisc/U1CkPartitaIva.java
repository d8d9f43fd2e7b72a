/*
 * Stand-in for the outside library PacCodFisc (not served by any registry): U1CkPartitaIva checks
 * an 11-digit number (partita IVA or numeric codice fiscale) and tells what kind it is.
 *
 * controllaPartitaIva(): 11 digits whose last one is the check digit: the digits in odd places
 * are added as they are, those in even places doubled (less 9 when over 9), and the check digit
 * brings the sum to a multiple of 10.
 *
 * trattPartitaIva(), the rule of this stand-in, read from the number once it is valid:
 *   "5" - first digit 8 or 9: the numeric codice fiscale of an entity that is not a partita IVA;
 *   "2" - otherwise, office code (digits 8-10) 001-100, 120, 121, 888 or 999: a partita IVA;
 *   "1" - any other valid number: the numeric (provisional) code of a natural person;
 *   "0" - the number is not valid.
 */
package PacCodFisc;

public class U1CkPartitaIva
{
  private final String numero;

  public U1CkPartitaIva(String numero)
  {
    this.numero = numero == null ? "" : numero.trim();
  }

  public boolean controllaPartitaIva()
  {
    if (!numero.matches("[0-9]{11}"))
    {
      return false;
    }
    int somma = 0;
    for (int i = 0; i < 10; i++)
    {
      int cifra = numero.charAt(i) - '0';
      if (i % 2 == 1)
      {
        cifra *= 2;
        if (cifra > 9)
        {
          cifra -= 9;
        }
      }
      somma += cifra;
    }
    return (10 - somma % 10) % 10 == numero.charAt(10) - '0';
  }

  public String trattPartitaIva()
  {
    if (!controllaPartitaIva())
    {
      return "0";
    }
    if (numero.charAt(0) == '8' || numero.charAt(0) == '9')
    {
      return "5";
    }
    int ufficio = Integer.parseInt(numero.substring(7, 10));
    if ((ufficio >= 1 && ufficio <= 100) || ufficio == 120 || ufficio == 121 || ufficio == 888 || ufficio == 999)
    {
      return "2";
    }
    return "1";
  }
}
