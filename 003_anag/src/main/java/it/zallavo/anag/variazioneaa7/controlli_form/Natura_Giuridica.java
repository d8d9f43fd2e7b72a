/*
 * Looks up a legal nature code in the file natgiur.dat under FrmPrincipale.ROOTdat and checks its
 * residency class against the state. Each line holds a class letter at position 0 and the
 * two-character code at positions 2 and 3. A state of EE needs class B, and any other state needs
 * class A. The file is opened again on every call; I/O errors are printed to standard error and
 * give false, and a code missing from the file passes.
 */
package it.zallavo.anag.variazioneaa7.controlli_form;

import it.zallavo.anag.variazioneAA7frm.FrmPrincipale;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Natura_Giuridica
{
    
    static public String sms_errore="";

    static public String getSms_errore()
    {
        return sms_errore;
    }

    static public void setSms_errore(String sms_errore)
    {
        Natura_Giuridica.sms_errore = sms_errore;
    }
    
      static public boolean ctrl_residente(String natura_giuridica,
                                          String stato_ee,
                                          String descr_campo_err)
     {
        FileInputStream fileInStream = null;
        BufferedReader bufferedReader ;
        String result;
        boolean flgTrovato=false;
        boolean ritorno=true; 
            
            try
            {
                fileInStream = new FileInputStream (FrmPrincipale.ROOTdat+"natgiur"+".dat");
            } catch (IOException e)
            {
                System.err.println("IO Exception" + " opening File " +FrmPrincipale.ROOTdat +"natgiur"+".dat" + ": "+e);
                return false ;
            } 
           bufferedReader = new BufferedReader (new InputStreamReader(fileInStream));
           try{ 
              // Reading stops at end of file, at the first empty line, or once the code is found,
              // so entries after a blank line are never checked. A line shorter than 4 characters
              // throws StringIndexOutOfBoundsException, which is not caught here.
              while (((result = bufferedReader.readLine())!= null) && (result.length() != 0)&&!flgTrovato)
                {   
                   // Only the argument is trimmed. For example, natura_giuridica " 12" matches the
                   // line "A 12x" because its characters 2 and 3 are "12".
                   if(natura_giuridica.trim().equals(result.substring(2,4)))   
                     {
                        flgTrovato=true;
                         // The comparison ignores case, so "ee" also selects the non-resident
                         // rule.
                         if(!stato_ee.equalsIgnoreCase("EE"))
                           {
                              if(!result.substring(0,1).equals("A"))
                                {
                                   setSms_errore("Indicare il codice natura giuridica di soggetto residente");      
                                    ritorno=false;
                                }
                           }
                         else
                           {
                              if(!result.substring(0,1).equals("B"))
                                {
                                    setSms_errore("Indicare il codice natura giuridica di soggetto non residente");                          
                                    ritorno=false;
                                }  
                           }                  
                     }
                }
                }
              catch (IOException e)
                 {
                    System.err.println("IO Exception" + " reading File " +FrmPrincipale.ROOTdat +"natgiur"+".dat");
                    ritorno=false ;
                }
           // The streams are closed after a read failure as well, and a close failure turns the
           // result into false even if the check passed.
           try
              {
                fileInStream.close();
                bufferedReader.close();
              } catch (IOException e)
               {
                     System.err.println("IO Exception" + " closing File " + FrmPrincipale.ROOTdat+"natgiur"+".dat");
                     return false ;
                 }
        return ritorno ;
      }   
    
}
