package it.zallavo.anag.variazioneAA9.formatocampi;

/**
 * Formatta un campo in base ad una lunghezza a seconda del tipo di variabile
 * (alfanumerica o numerica)
 */

public class FormatValue {


    static public String format(String stringa, int lunghezza, int t,
								char bit) {
        /** torna stringa, riempita di bit alla lunghezza alla t
	 *	stringa=stringa da riempire, lunghezza da formattare
	 *	t=tipo di riempimento(0 a destra (alfanumerico), altrimenti a sinistra(numerico))
	 *	bit carattere di riempimento
		*/
        String out = null;

        int len = stringa.length();
        // Longer input is cut to its first lunghezza characters, even for numeric fields. For
        // example format("12",5,1,'0') gives "00012", and format("abcdef",3,0,' ') gives "abc".
        if (len < lunghezza) {
            out = new String(stringa);
            if (t == 0) {
                for (int i = len; i < lunghezza; i++)
                    out += bit;
            } else {
                for (int i = len; i < lunghezza; i++)
                    out =  bit + out;
            }

        } else out = stringa.substring(0 , lunghezza);

        return out;
    }

    static public boolean zeri(String st) {
        // An empty string does not count as all zeros.
        if (st.length() == 0) return false;
        char[] stChar = new char[st.length()];
        stChar = st.toCharArray();
        for (int j = 0; j < st.length(); j++) {
            if (stChar[j] != '0')
                return false;
        }
        return true;

    }

     static public boolean campovuoto(String s) {
        if (s.trim().length()==0)
            return true;
        else
        return false;
    }

	/**
	 * Pads with zeros only and never truncates, unlike format.
	 */
	static public String aggiungiZeri(String s, int lenght) {
		int iZeri=s.length();
		while (iZeri<lenght) {
		    s="0".concat(s);
			iZeri++;
		}
		return s;
	}
	static public String formatta_AN_NU(String stringa, int lunghezza, char t) {
        /**
			torna la stringa portata alla lunghezza richiesta in base al
			suo tipo: A riempie di spazi a destra, N di zeri a sinistra
		*/
        String out = null;

        int len = stringa.length();
        if (len >= lunghezza)
		    out = stringa.substring(0 , lunghezza);
		else {
            out = new String(stringa);
            // A type other than 'A' or 'N' returns the short string unpadded.
            switch (t) {
				case 'A':
					for (int i = len; i < lunghezza; i++)
						out += ' ';
					break;
				case 'N':
					for (int i = len; i < lunghezza; i++)
						out = '0' + out;
					break;
            }
		}
        return out;
    }

	public static String barra_data(String st , boolean barra) {
			/* se barra=true, dalla data gg/mm/aaaa tolgo le barre
			(se vuota ritorna "00000000");
			se barra=false, alla data ggmmaaaa aggiungo le barre
			(se vuota o a zeri ritorna spazi)
		 	*/
			String date_replace = "";

			if (barra) {
				// Expects gg/mm/aaaa, so "01/02/2003" gives "01022003". A blank or one-character
				// input gives "00000000".
				if (st.trim().length() > 1)
					date_replace = st.substring(0, 2) + st.substring(3, 5) +  st.substring(6);
				else
					date_replace= "00000000";

				return date_replace;
			} else {
				//significa che il campo data era vuoto.
				if (st.trim().length() == 0) {

		    		// Ten spaces keep the width of a formatted date.
		    		date_replace = "          ";
					return date_replace;
				}

				// Expects at least 8 characters, so "01022003" gives "01/02/2003".
				if (!zeri(st.trim())) {
					//data non a zeri: inserisco le barre
					date_replace = st.substring(0, 2) + "/" +  st.substring(2, 4) + "/" +  st.substring(4, 8).trim();
				} else
		    		date_replace = "          ";
				return date_replace;
			}
	}

}
