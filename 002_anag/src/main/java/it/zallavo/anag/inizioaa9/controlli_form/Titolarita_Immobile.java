/*
 * Allows contract registration data only when the B61 combo shows its third choice. All three
 * components are read from ControlloCampi.hashComponentiForm, and failure is reported through the
 * static sms_errore.
 */
package it.zallavo.anag.inizioaa9.controlli_form;

import it.zallavo.anag.inizioaa9.formatocampi.ControlloCampi;
import it.zallavo.anag.variazioneAA9.formatocampi.IntegerField;
import it.zallavo.anag.variazioneAA9.formatocampi.TextInput;

import javax.swing.JComboBox;

public class Titolarita_Immobile {
    
   public static String sms_errore="";
    
    public Titolarita_Immobile()
    {}
    
   public static boolean controlla()
   {
       // Registration data counts as present if either B67, an IntegerField, or B70, a TextInput,
       // has non-blank text. With both blank, the method returns true whatever B61 shows.
       if((((IntegerField)ControlloCampi.hashComponentiForm.get("B67")).getText().trim().length()!=0 || 
             ((TextInput)ControlloCampi.hashComponentiForm.get("B70")).getText().trim().length()!=0))
       {   
                // Index 2 is the only accepted selection; for example, B70 filled with B61 at
                // index 0 fails. A different component type under these keys throws
                // ClassCastException.
                if(((JComboBox)ControlloCampi.hashComponentiForm.get("B61")).getSelectedIndex()!=2)        
                {
                    setSms_errore("Indicare i dati per la registrazione del contratto solo per detenzione");
                    return false;    
                }
       }
    
    return true;
   }

    public static String getSms_errore() {
        return sms_errore;
    }

    public static void setSms_errore(String sms_errore) {
        Titolarita_Immobile.sms_errore = sms_errore;
    }
   
   
   
    
}
