/*
 * Checks the contract registration fields B67 and B70 against the selection in combo box B61, all
 * looked up in ControlloCampi.hashComponentiForm. These fields may be filled only when index 2 is
 * selected; otherwise both must be blank.
 */
package it.zallavo.anag.variazioneaa7.controlli_form;

import it.zallavo.anag.variazioneaa7.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneaa7.formatocampi.IntegerField;
import it.zallavo.anag.variazioneaa7.formatocampi.TextInput;

import javax.swing.JComboBox;

public class Titolarita_Immobile
{
    
    static public String sms_errore="";
    

    static public boolean controlla()
    {
       // && binds before ||, so the test is (B67 blank and B70 blank) or B61 at index 2. For
       // example, B67 "5" with index 1 fails.
       if(((IntegerField)ControlloCampi.hashComponentiForm.get("B67")).getText().trim().length()==0&&
          ((TextInput)ControlloCampi.hashComponentiForm.get("B70")).getText().trim().length()==0||
          ((JComboBox)ControlloCampi.hashComponentiForm.get("B61")).getSelectedIndex()==2)
          return true;
        
        setSms_errore("Indicare i dati per la registrazione del contratto solo per detenzione");
        return false; 
    }

    static public String getSms_errore()
    {
        return sms_errore;
    }

    static public void setSms_errore(String sms_errore)
    {
        Titolarita_Immobile.sms_errore = sms_errore;
    }
    
}
