/*
 * Boolean tests on a tax code built on the PacCodFisc checkers. Two of them accept a code that
 * U1CkPartitaIva validates and differ only in the first character returned by trattPartitaIva. The
 * third delegates to U1CheckDigit.controllaCorrettezza.
 */
package it.zallavo.anag.inizioaa9.controlli_form;

import PacCodFisc.U1CheckDigit;
import PacCodFisc.U1CkPartitaIva;

public class Codice_Fiscale {
    
   
    /**
     * Rejects a valid code starting with '2' or '5', the reverse of numerico_PNF, and checks no
     * length first.
     */
    public static boolean numerico_PF(String cf)
    {
        U1CkPartitaIva  pif = new U1CkPartitaIva(cf);
        
         if(pif.controllaPartitaIva() && (pif.trattPartitaIva().charAt(0)!='2' && pif.trattPartitaIva().charAt(0)!='5'))
         { 
             return true;
         }    
         
        return false; 
    }
    
    
    public static boolean numerico_PNF(String cf)
    {
         U1CkPartitaIva  pif;
      // Only an 11-character trimmed code reaches the checker; any other length returns false
      // without validation.
      if(cf.trim().length()==11)
      {
         pif = new U1CkPartitaIva(cf);
         if(pif.controllaPartitaIva() && (pif.trattPartitaIva().charAt(0)=='2' || pif.trattPartitaIva().charAt(0)=='5'))
         {
             return true;
         }
      }
      return false;  
    }
    
    
    /**
     * Returns the checker's result unchanged.
     */
    public static boolean alfanumerico_PF(String cf)
    {
        U1CheckDigit    cdf = new U1CheckDigit(cf);
         
        if(!cdf.controllaCorrettezza())
        {
            return false;
        }
        return true;  
    }
    
}
