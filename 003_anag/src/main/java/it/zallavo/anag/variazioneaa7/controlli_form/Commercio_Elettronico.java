/*
 * Checks the web address field against the two site checkboxes: the address and at least one
 * ticked box must be either both present or both absent. A mismatch stores one of two messages in
 * the static sms_errore and returns false.
 */
package it.zallavo.anag.variazioneaa7.controlli_form;

public class Commercio_Elettronico
{
    static public String sms_errore="";

    static public String getSms_errore()
    {
        return sms_errore;
    }

    static public void setSms_errore(String sms_errore)
    {
        Commercio_Elettronico.sms_errore = sms_errore;
    }
    
    static public boolean controlla_ind_web(boolean check_proprio , boolean check_ospita,String valore) 
     {
         // A value made only of spaces counts as empty, so it is rejected when either box is
         // ticked.
         if(valore.trim().length()==0)
           {
              if(check_ospita||check_proprio)
               {
                 setSms_errore("Se si barra la casella proprio/ospitante occorre indicare l'indirizzo del sito WEB");
                   return false;
               }    
           }
         else
           {
             if(!check_ospita&&!check_proprio)
             {
                 setSms_errore("Se indicato il campo indirizzo sito web bisogna indicare se si è titolari di un sito web autonomo o di terzi.");                 
                 return false;
             }  
           }
         
        return true;
     }
    
}
