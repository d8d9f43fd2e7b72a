package it.zallavo.anag.variazioneAA9.form;

import it.zallavo.anag.variazioneAA9frm.FrmPrincipale;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

//Compila i campi attività e provincia. tabcomuni associa a ogni comune la sigla della provincia
public class ImpostaLetturaCampi
{
	//tabelle caricate dai file .dat, condivise fra i metodi

    public static Hashtable tabAttivita = new Hashtable();
    /**
     * Both tables are static and never cleared, so every caller shares them for the life of the
     * program.
     */
    public static Hashtable tabcomuni = new Hashtable();

    /* ritorna la descrizione dell'attività letta da dat003.dat: le parentesi tonde
    * diventano quadre e il testo viene troncato dopo la prima parentesi chiusa.
    */
    public static String impostaDescrizioneAttività(String codAttività)
    //compilo direttamente il campo descrizione e poi ritorno tale campo
    {
		String descAtt="";//var.appoggio che ritorno a chiamante
		String appoDescAtt="";

		if (codAttività.trim().length()==6)
		{
			for(int ic=0; ic<6; ic++)
			{
				if (ic==5)
		    		descAtt=descAtt+codAttività.charAt(ic);
				else
		    		descAtt=descAtt+codAttività.charAt(ic)+" ";
			}
			// The activity file is reread on every call. Keys already present are simply
			// overwritten with the same values.
			caricaFile(true);//carica il file tabelle in tabAttivita Hashtable
			appoDescAtt=(String) (tabAttivita.get(codAttività));
			if (appoDescAtt!=null)
			{
				descAtt="";
	            // Copies up to and including the first ')', turned into ']'. For example "abc (x)
	            // def" gives "abc [x]". With no ')', the whole description is returned with any
	            // '(' made '['.
	            for(int clungh=0; clungh<=appoDescAtt.length()-1; clungh++)
	            {//converto le parentesi tonde in quadre, mi fermo alla chiusa
					if (appoDescAtt.charAt(clungh)=='(')
			    		descAtt=descAtt+'[';
					else

			    		if (appoDescAtt.charAt(clungh)==')')
			    		{
			    			descAtt=descAtt+']';
			    			return descAtt;
			    		}
			    		else
			    			descAtt=descAtt+appoDescAtt.charAt(clungh);
				}
			}
			else
			    return "";
		}//fine if
		else
	        return "";
		return descAtt;
    }

    public static String impostaProvincia(String comune)
    //ritorna sigla provincia partendo dal comune e caricando tab.comuni
    {
	String PR="";//var.appoggio che ritorno a chiamante

		// The comuni table is loaded only while it is empty. If the file yields no rows, it is
		// reread on every call.
		if( tabcomuni.size()==0 )
			caricaFile(false);//carica il file tabelle in tabcomuni Hashtable
						//provincia
        PR=(String)(tabcomuni).get(comune);

        if (PR!=null  )
			return PR;
		else
			return "";
    }

    public static void caricaFile(boolean attività)
    //carica dat003.dat in tabAttivita oppure comuni.dat in tabcomuni
    {
		FileInputStream fileInStream = null;
		String cod="";
		String descr="";
		String riga="";
		String valore="";

		try
		{
		    if (attività)
				fileInStream = new FileInputStream(FrmPrincipale.ROOTdat + "dat003.dat");
			else
				fileInStream = new FileInputStream(FrmPrincipale.ROOTdat + "comuni.dat");
		}
		catch(IOException e)
		{
		    System.err.println("IO Exception opening File - caricaFile()" + e);
		    return;
		}

		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInStream));
		/*costruisco un InputStreamReader per leggere il file e ne creo un
		*bufferedReader per migliorare prestazioni
		*/

		try
		{
		    //la lettura termina alla fine del file o alla prima riga vuota
		    while((riga = bufferedReader.readLine())!= null && riga.length()!=0)
		    {
		    		// Activity rows hold the code in columns 3 to 8 and the description from
		    		// column 10. Comuni rows hold the province in columns 0 to 1 and the comune
		    		// from column 3 to the end, untrimmed. A shorter row throws
		    		// StringIndexOutOfBoundsException.
		    		if (attività)
		    			valore=riga.substring(3,9);//il codice
		    		else
		    			valore=riga.substring(3);
		    		cod=valore;
		    		if (attività)
		    		{
			    		valore=(riga.substring(10)).trim();
			    		// '#' in the file stands for a space in the description.
			    		descr=valore.replace('#',' ');
		    			tabAttivita.put(cod,descr);//costruisco tabella attività
		    		}
					else
					{
			    		valore=(riga.substring(0,2)).trim();
			    		descr=valore;
		    			tabcomuni.put(cod,descr);//costruisco tabella comuni
					}
			}//fine while
	    }
		catch(IOException e)
		{
		    System.err.println("IO Exception reading File - caricaFile()");
		}
		finally
		{
			try
			{
				fileInStream.close();
				bufferedReader.close();

			}
			catch(IOException e)
			{
				System.err.println("IO Exception closing File - caricaFile()");
			}
		}
	}
}
