package it.zallavo.anag.inizioaa9.form;

import it.zallavo.anag.inizioaa9frm.FrmPrincipale;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

//Compila il campo descrizione attività dal codice attività
public class ImpostaLetturaCampi
{
    /**
     * Activity table loaded from dat003.dat. It is static and never cleared, so every caller
     * shares it for the life of the program.
     */
    public static Hashtable tabAttivita = new Hashtable();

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
			caricaFile();//carica il file tabelle in tabAttivita Hashtable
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

    public static void caricaFile()
    //carica dat003.dat in tabAttivita
    {
		FileInputStream fileInStream = null;
		String cod="";
		String descr="";
		String riga="";
		String valore="";

		try
		{
			fileInStream = new FileInputStream(FrmPrincipale.ROOTdat + "dat003.dat");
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
		    		// column 10. A shorter row throws StringIndexOutOfBoundsException.
		    		valore=riga.substring(3,9);//il codice
		    		cod=valore;
		    		valore=(riga.substring(10)).trim();
		    		// '#' in the file stands for a space in the description.
		    		descr=valore.replace('#',' ');
		    		tabAttivita.put(cod,descr);//costruisco tabella attività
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
