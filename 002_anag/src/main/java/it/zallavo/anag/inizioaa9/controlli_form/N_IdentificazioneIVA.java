/*
 * Requires a field value when the state typed into the B18 text field is one that
 * ControlloCampi.stato_UE accepts. The component is read from ControlloCampi.hashComponentiForm,
 * and failure is reported through the static sms_errore.
 */
package it.zallavo.anag.inizioaa9.controlli_form;

import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;

import javax.swing.JTextField;

public class N_IdentificazioneIVA {
    
   public static String sms_errore="";
    
    public N_IdentificazioneIVA()
    {}
   public static boolean controlla_stato(String valoreCampo,String desc_campo)
   {
       // B18 is trimmed and upper-cased before the lookup, so " fr" and "FR" are treated alike;
       // any other state passes without checking valoreCampo.
       if(ControlloCampi.stato_UE(((JTextField)ControlloCampi.hashComponentiForm.get("B18")).getText().trim().toUpperCase()))
        {
          if(ControlloCampi.campovuoto(valoreCampo))
          {
              setSms_errore("Impostare il campo "+desc_campo+" per lo stato estero indicato");
              return false;
          }
        }
       
     return true;    
   }  

    public static String getSms_errore() {
        return sms_errore;
    }

    public static void setSms_errore(String sms_errore) {
        N_IdentificazioneIVA.sms_errore = sms_errore;
    }
    
    
    
    
    
   
}
