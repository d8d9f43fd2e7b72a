/*
 * Wraps the PacCodFisc checkers to classify a fiscal code. Numeric codes are sorted by the first
 * character of U1CkPartitaIva.trattPartitaIva(), and alphanumeric codes go to U1CheckDigit on the
 * upper-cased text. Each method builds fresh checker objects, keeps no state, and returns false
 * whenever the underlying check fails.
 */
package it.zallavo.anag.variazioneaa7.controlli_form;

import PacCodFisc.U1CheckDigit;
import PacCodFisc.U1CkPartitaIva;

public class Codice_Fiscale
{

    static public boolean numerico_PF(String cf)
     {
      U1CkPartitaIva checkPIvaPF = new U1CkPartitaIva(cf);
        if(checkPIvaPF.controllaPartitaIva())
         if(checkPIvaPF.trattPartitaIva().charAt(0)!='2'&&
            checkPIvaPF.trattPartitaIva().charAt(0)!='5')
           return true;
          else
           return false;
         else
            return false;
     }

   static public boolean numerico_PNF(String cf)
     {
        // The length is tested on the trimmed text, so 11 digits with surrounding spaces pass this
        // step and reach the checker untrimmed.
        if(cf.trim().length()==11)
          if(new U1CkPartitaIva(cf).controllaPartitaIva())
           if(new U1CkPartitaIva(cf).trattPartitaIva().charAt(0)=='2'||
              new U1CkPartitaIva(cf).trattPartitaIva().charAt(0)=='5')
             return true;
            else
             return false;
           else
             return false;     
         else
            return false;
     }  
   

   static public boolean alfanumerico_PF(String cf)
     {
       if(!new U1CheckDigit(cf.toUpperCase()).controllaCorrettezza())
         return false;
        return true;
     }

    /**
     * Accepts only a valid number whose processed form starts with '2', a narrower set than
     * numerico_PNF, which also allows '5'.
     */
    static public boolean p_iva(String piva)
     {
      U1CkPartitaIva checkPIva = new U1CkPartitaIva(piva);
         if(checkPIva.controllaPartitaIva()&&
            checkPIva.trattPartitaIva().charAt(0)=='2')
           return true;
          else
            return false;
     }  

}
