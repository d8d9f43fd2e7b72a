package it.zallavo.anag.inizioaa9.formatocampi;

import it.zallavo.anag.inizioaa9.RecodFile.RecordC;
import it.zallavo.anag.inizioaa9.form.Descrizione_Campi_form;
import it.zallavo.anag.inizioaa9.form.GestisciApriFile;
import it.zallavo.anag.inizioaa9frm.FrmPrincipale;
import it.zallavo.anag.variazioneAA9.form.ElementiLista;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

/**
 * Builds the fixed-length records of the file (B, then C, then D) and reads them back. Each record
 * is 3500 characters plus a closing 'F', 3501 in all, and leggiFile splits the file by that same
 * length.
 */
public class GestioneFile {
	
/**
 * Reset at the start of impostaRecordFile. It collects "C" or "P" plus a list size for each list
 * field, then the page counts and Specifiche.sigla_sogei, and is written at offset 2900 of the B
 * record.
 */
public static String prod_software= "";

/**
  * richiamato per scrivere file di quadro B e Record tipo C
  * imposta gli elementi di un Frame nel formato opportuno
  */
 public static boolean impostaRecordFile(String nomefile,String campi_da_impostare[][]){
   Object Obj_componente=null;
   String recordab="";
   String valore="";
   String rapp="";
   prod_software="";
   int f=0;
   Vector lista=new Vector();
   // Buffer of 271 blanks for fields B5–B11 and B41–B48. These go to the .gen file, not into the
   // B record.
   rapp=ControlloCampi.format(" ",271,0,' ');
   // Header: 'B', the titolare code padded to 16, "1", then the B0 value, all padded to 3501
   // characters. The positions in column 1 of Specifiche are 1-based.
   recordab="B";
   recordab+=ControlloCampi.format(ElementiLista.getCf_titolare().trim(),16,0,' ');
   recordab+="1";
   recordab+=ControlloCampi.hashComponentiForm.get("B0");
   recordab+=ControlloCampi.format(" ",3501-recordab.length(),0,' ');
  try{
   for(int i=0;i<campi_da_impostare.length;i++)
   {
	 Obj_componente=ControlloCampi.hashComponentiForm.get(campi_da_impostare[i][0]);
	 for(int k=0;k<Specifiche.recordB.length;k++){
	   if(Specifiche.recordB[k][0].equals(campi_da_impostare[i][0])){
		if(Obj_componente instanceof JTextField) { valore=((JTextField)Obj_componente).getText().trim().toUpperCase();}
		if(Obj_componente instanceof JComboBox) { 
			// Index 0 means nothing is selected, so the default from cmb_vouta is used. B49, B61
			// and B62 write the item text padded to the field length. The others write the
			// selected index.
			if (((JComboBox)Obj_componente).getSelectedIndex()!=0) {
				if(Specifiche.recordB[k][0].equalsIgnoreCase("B49")||
				   Specifiche.recordB[k][0].equalsIgnoreCase("B61")||
				   Specifiche.recordB[k][0].equalsIgnoreCase("B62"))
					valore=ControlloCampi.format(((JComboBox)Obj_componente).getSelectedItem().toString().trim(),Integer.parseInt(Specifiche.recordB[k][2]),0,' ');
				
				else valore=String.valueOf(((JComboBox)Obj_componente).getSelectedIndex());
			  }
			else valore= DescrizioneCommonBox.cmb_vouta(Specifiche.recordB[k][3].charAt(0),Integer.parseInt(Specifiche.recordB[k][2]));
		  }
		if(Obj_componente instanceof JCheckBox) {
			                                     // B80–B87 write character 19 of the description in
			                                     // column 5 when checked, and a blank otherwise.
			                                     // Other boxes write "1" when checked ("2" for B37)
			                                     // and "0" when unchecked; an unchecked B37 keeps
			                                     // the value of B36, which shares its position.
			                                     if(Integer.parseInt(Specifiche.recordB[k][0].substring(1))>79&&
	                                                    Integer.parseInt(Specifiche.recordB[k][0].substring(1))<88)
			                               {
				                              if(((JCheckBox)Obj_componente).isSelected()) valore= Specifiche.recordB[k][5].substring(19,20);
				                              else valore=" ";
			                               }
		                                 else 
		                                 { if(((JCheckBox)Obj_componente).isSelected()){ if(Specifiche.recordB[k][0].equals("B37")) valore="2";
		                                                                                 else valore="1";
		                                                                               }
		                                                                    else if(!Specifiche.recordB[k][0].equals("B37"))valore="0";
		                                 }
		                              }
		if(Obj_componente instanceof JList)
               { 
				 // B100 reads the codice fiscale list and the other lists read partite IVA. Every
				 // entry is padded to 11 with '0'. Only B101 is written, as 77 characters (7 ×
				 // 11).
				 if(Specifiche.recordB[k][0].equals("B100"))
				 {lista=(Vector)ElementiLista.getLista_cf_quadro_d().clone();
				  prod_software+="C"+String.valueOf(ElementiLista.getLista_cf_quadro_d().size()) ;
				  valore="";
				 }
				 else
				 {prod_software+="P"+String.valueOf(ElementiLista.getLista_piva_quadro_d().size());
				  lista=(Vector)ElementiLista.getLista_piva_quadro_d().clone();
				 }
				   for(int  c1=0;c1<lista.size();c1++)
					 valore=valore+ControlloCampi.format(lista.get(c1).toString(),11,0,'0');
                   try{ if(Specifiche.recordB[k][0].equals("B101")){valore=ControlloCampi.format(valore,77,0,'0');
                                                                    recordab=scriviValore(recordab,Integer.parseInt(Specifiche.recordB[k][1])-1,77,valore);
			                                                        valore="";
                                                                   }
			          }
			          catch(NumberFormatException nfe)
			          { System.out.println(Specifiche.recordB[k][0]+"  -->  "+Specifiche.recordB[k][5]);}
               }
		else 
		 {valore= ControlloCampi.formatta_AN_NU(valore,Integer.parseInt(Specifiche.recordB[k][2]),Specifiche.recordB[k][3].charAt(0));
		  // Codes 5–11 and 41–48 go into rapp at the column-1 position as it stands. All others go
		  // into the B record at position - 1.
		  try{ if((Integer.parseInt(Specifiche.recordB[k][0].substring(1))>40&&Integer.parseInt(Specifiche.recordB[k][0].substring(1))<49)||
				  (Integer.parseInt(Specifiche.recordB[k][0].substring(1))>4&&Integer.parseInt(Specifiche.recordB[k][0].substring(1))<12))
				  rapp=scriviValore(rapp,Integer.parseInt(Specifiche.recordB[k][1]),Integer.parseInt(Specifiche.recordB[k][2]),valore);
		      	else recordab=scriviValore(recordab,Integer.parseInt(Specifiche.recordB[k][1])-1,Integer.parseInt(Specifiche.recordB[k][2]),valore);
			
		      }
		     catch(NumberFormatException nfe)
		      { System.out.println(Specifiche.recordB[k][0]+"  -->  "+Specifiche.recordB[k][5]); }
          }
        }
      }
     }
    // Spec fields not listed in campi_da_impostare are cleared: zeros for "NU" and blanks
    // otherwise.
    recordab=scriviCampiNonImpostati(campi_da_impostare,recordab);
    recordab=ControlloCampi.format(recordab.toUpperCase(),3500,0,' ');
    FrmPrincipale.setDati_rappresentante_gen(rapp);
    Descrizione_Campi_form.calcola_num_pagine();
    // Total page count, 3 characters at position 956 (offset 955). calcola_num_pagine must run
    // first so Stotpag is current.
    recordab=scriviValore(recordab,955,3,Descrizione_Campi_form.Stotpag);
    prod_software+=Specifiche.sigla_sogei;
    recordab=scriviValore(recordab,2900,prod_software.length(),prod_software);
    if(recordab.length()>3500) recordab=recordab.substring(0,3500)+"F";
    else recordab=recordab+(ControlloCampi.format(" ",3500-recordab.length(),0,' '))+'F';
    //numero di record C: uno ogni 20 luoghi del quadro G
   f=(ElementiLista.getLista_luoghi_quadroG().size())/20;
   if((ElementiLista.getLista_luoghi_quadroG().size())%20>0) RecordC.rec_c=f+1;
    else RecordC.rec_c=f;

    // RecordC appends the C records and hands over to RecordD, which writes .dch, .nta and .gen.
    return RecordC.impostaRecord_C(nomefile,campi_da_impostare,recordab);
  }
  catch(Exception e){
	  System.err.println("Exception imposta record File "+nomefile+e);
	  return(false);
   }
 }

/**
 * richiamato per scrivere record tipo B
 * sostituisce lun_campo caratteri di recordb a partire da pos_inizio con valore
 */
public static String scriviValore(String recordb,int pos_inizio, int lun_campo,String valore)
{ 
   // pos_inizio is zero-based. Example: ("ABCDE", 1, 2, "xy") gives "AxyDE". If valore is not
   // lun_campo long, the record length changes. If pos_inizio + lun_campo exceeds the length,
   // substring throws.
   return(recordb.substring(0,pos_inizio)+valore+recordb.substring(pos_inizio+lun_campo));
}
/**
 * richiamato per scrivere record tipo B
 */
 public static String scriviCampi(Vector Campi,String recordb)
 { 
    for(int i=0;i<Campi.size();i++){
	for(int k=0;k<Specifiche.recordB.length;k++){
	
	    if(Specifiche.recordB[k][0].equals(Campi.elementAt(i)))
	    { 
	      if(Specifiche.recordB[k][3].equals("NU")) recordb=scriviValore(recordb,Integer.parseInt(Specifiche.recordB[k][1])-1,Integer.parseInt(Specifiche.recordB[k][2]),ControlloCampi.format("",Integer.parseInt(Specifiche.recordB[k][2]),0,'0'));
	  	  else recordb=scriviValore(recordb,Integer.parseInt(Specifiche.recordB[k][1])-1,Integer.parseInt(Specifiche.recordB[k][2]),ControlloCampi.format(" ",Integer.parseInt(Specifiche.recordB[k][2]),0,' '));
	    }
	  }
	 
	}
    Campi.removeAllElements();
    return(recordb);
  }
 /**
  * Collects the spec codes that are absent from campi_dich and clears them. B0 is kept out because
  * the header already holds its value.
  */
 public static String scriviCampiNonImpostati(String campi_dich[][],String recordb)
 { int i=0;
   boolean trovato=false;
   Vector Campi=new Vector();
   for(int k=0;k<Specifiche.recordB.length;k++)
    { trovato=false;
      for(;i<campi_dich.length;i++)
       { if(Specifiche.recordB[k][0].equals(campi_dich[i][0])){trovato=true; break;}
       }
      if(!trovato)Campi.add(Specifiche.recordB[k][0]);
     // Reset so that every spec row scans campi_dich from the start.
     i=0;}
      Campi.removeElement("B0");
      recordb=scriviCampi(Campi,recordb);
    return(recordb);
  }
/**
 * richiamato per scrivere file
 * @param nomefile
 * @param record
 */
public static boolean scriviFile(String nomefile,String record){
	FileOutputStream fileoutstream=null;
	DataOutputStream dataoutstream=null;
	
	if(nomefile!=null){
		try{
			fileoutstream=new FileOutputStream(nomefile);
		}catch(IOException efnf){ System.err.println("Errore apertura file scrittura "+nomefile);return(false); }
		dataoutstream=new DataOutputStream(fileoutstream);
		try{
			dataoutstream.writeBytes(record);
			}catch(IOException ie){ System.err.println("IO Exception writing File "+nomefile);
				try{ dataoutstream.close(); }catch(IOException ice){}
				return(false);}
		try{
			fileoutstream.close();
			dataoutstream.close();
			}catch(IOException ioe){ 
				System.err.println("IO Exception cosing File "+nomefile);
			    return(false);
			    }
			    Specifiche.setFile_old(false);
	}
	else return(false);
  return(true);
}
/**
 * Legge file selezionato
 */
public static void leggiFile(String nomefile){
  String riga=null,record="";
  // The C and D state is reset so records from a previously read file do not remain.
  GestisciApriFile.setRecord_riga_C("");
  GestisciApriFile.record_riga_C_vec=new Vector();
  GestisciApriFile.setRecord_riga_D("");
  BufferedReader bfLeggi=null;
  try{
    bfLeggi= new BufferedReader(new FileReader(new File(nomefile)));
    // Line breaks are dropped. The records are then cut every 3501 characters, and the first
    // character gives the type. Several C records are kept both in the vector and concatenated.
    // Any other type is ignored.
    while((riga= bfLeggi.readLine())!=null){ record+=riga;}
    for(int i=0;i<record.length();i+=3501)
    {   switch(record.charAt(i))
    	 { case 'B' : GestisciApriFile.setRecord_riga_B(record.substring(i,i+3501));
                      break;
    	   case 'C' : GestisciApriFile.record_riga_C_vec.add(record.substring(i,i+3501));
                      GestisciApriFile.record_riga_C+=record.substring(i,i+3501);
                      break;
    	   case 'D' : GestisciApriFile.setRecord_riga_D(record.substring(i,i+3501));
                      break;
    	 }
    }
	bfLeggi.close();
  }catch(IOException eio){ System.err.println("Errore Apertura file :"+eio);}
  finally{ if(bfLeggi!=null) try{ bfLeggi.close(); }catch(IOException ecl){} }
}
/**
 *     Funzione per Leggere i Nomi 
 *     dei Vari file allegati
 * @param nomefile
 * @return stringa contenente allegati
 */
public static String leggiFile_allegati(String nomefile){
  String riga=null;
  try{
	    BufferedReader bfLeggi= new BufferedReader(new FileReader(new File(nomefile)));
		riga= bfLeggi.readLine();
		// the notes (.nta) may hold more lines: all of them are read back
		for (String altra = bfLeggi.readLine(); altra != null; altra = bfLeggi.readLine()) riga += "\n" + altra;
		bfLeggi.close();
		if(riga==null) riga="";
    }catch(IOException eio){ System.err.println("Errore Apertura file :"+eio);  }
  return(riga);
}

}
