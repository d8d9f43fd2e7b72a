/*
 * Static table that describes each field of one fixed-width record and where it is printed;
 * Campi_file_gen reads it row by row.
 */
package it.zallavo.anag.variazioneAA9.stampa;

public class DescrizioneFileGen {
	
	/**
	 * Columns as Campi_file_gen uses them: 1 start offset, 2 length, 4 spacing flag ('1' as first
	 * character), 5 x, 6 y, 8 font size. Its loops split the table at index 5, so adding a row
	 * changes what the first loop covers. Example: B9 covers characters 216 to 223.
	 */
	public static String[][] record_gen = {	
			{"B0",			"0",	"40",	"AN",	"0",	"117",	"735",	"Arial",	"10",	        "Cognome rappresentante"},
			{"B1",			"40",   "40",	"AN",	"0",	"305",	"735",	"Arial",	"10",	        "Nome rappresentante"},
			{"B3",			"80",   "8",	"NU",	"1",	"304",	"711",	"Arial",	"9",	        "Data di nascita rappresentante"},
			{"B5",			"88",   "45",	"AN",	"0",	"117",	"711",	"Arial",	"10",	        "Comune nascita rappresentante"},
			{"B6",			"133",   "2",	"AN",	"1",	"282",	"711",	"Arial",	"10",	        "Provincia nascita rappresentante"},
			{"B7",			"136",  "40",	"AN",	"0",	"347",	"210",	"Arial",	"10",	        "Cognome titolare"},
			{"B8",			"176",  "40",	"AN",	"0",	"457",	"210",	"Arial",	"10",	        "Nome titolare"},			
			{"B9",			"216",   "8",	"NU",	"1",	"117",	"185",	"Arial",	"12",	        "Data di nascita titolare"},
			{"B12",			"224",  "45",	"AN",	"0",	"232",	"185",	"Arial",	"10",	        "Comune nascita titolare"},
			{"B11",			"269",   "2",	"AN",	"1",	"534",	"185",	"Arial",	"12",	        "Provincia nascita titolare"},
					
	};
	
}
