package it.zallavo.anag.inizioaa9.stampa;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.Barcode128;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Pdf Report Writer.
 * 
 * <p>
 * This object use iText system for create o compile a pdf file with no form
 * template or with template.
 * </p>
 * 
 */

public class CostruisciPDF
{
    private OutputStream    _os = null;
    private URL             _templateURL = null;
    private PdfReader       _reader = null;
    protected Document      _document = null;
    private PdfWriter       _writer = null;
    private PdfContentByte  _cb = null;
	
    /**
     * Aliases of the iText constants, so callers can pass an alignment without importing
     * PdfContentByte.
     */
    public static final int ALIGN_RIGTH = PdfContentByte.ALIGN_RIGHT;
    public static final int ALIGN_LEFT = PdfContentByte.ALIGN_LEFT;
    public static final int ALIGN_CENTER = PdfContentByte.ALIGN_CENTER;
    
    
    
    /**
     * FONT is shared by all instances. The six-argument writeLabel replaces it, so the overloads
     * taking an int alignment draw with whichever font was loaded last.
     */
    private static BaseFont FONT;
    
    static {
        try {
        	FONT = BaseFont.createFont("Courier-Bold", "Cp1252", false);
        } catch (Exception e) {
        	System.out.println("Exception - FONT");
            e.printStackTrace();
        }
       
    }
    
    /** Metodo costruttore della classe
    *
    * @param os Stream file in uscita
    * @param templateURL  il nome del file
    *
    */

    public CostruisciPDF(OutputStream os, URL templateURL)
    {
        // init already catches IO and document errors. Anything else it throws is dropped here,
        // and the fields stay as init left them.
        try {
            init(os, templateURL);
        }catch (Exception e) {
        	
        }
    }

    /** Metodo costruttore della classe
    *
    * @param os Stream file in uscita
    *
    */        
    public CostruisciPDF(OutputStream os)
    {
        this(os, (URL)null);
    }
    
    /** Metodo costruttore della classe
    *
    * @param os Stream file in uscita
    * @param templateName il nome del file
    *
    */
	public CostruisciPDF(OutputStream os,
            String templateName) {
        URL url = null;
        try {
            try {
                // A malformed name leaves url null, so init builds a plain A4 document with no
                // template.
                url = new URL("file:" + templateName);
            
            } catch (MalformedURLException e) {
           	 e.printStackTrace();
            }
        } catch (NullPointerException e) {
            
        }

        init(os, url);
	}
	
    /** Metodo per la gestione dei fogli da stampare
    *
    * @param os Stream file in uscita
    * @param templateURL  il nome del file
    *
    */	
    private void init(OutputStream os,
            URL templateURL) {
        _os = os;
        _templateURL = templateURL;

        try {
            Rectangle rectangle = null;
            if (hasTemplate()) {
                // The page size comes from template page 1, including its rotation. Without a
                // template, A4 is used.
                _reader = new PdfReader(_templateURL);
                rectangle = _reader.getPageSizeWithRotation(1);
            }
            else
                rectangle = PageSize.A4;
            
            _document = new Document(rectangle);
            // The writer must be attached before open(). The direct content is taken only after
            // opening.
            _writer = PdfWriter.getInstance(_document, os);
            _document.open();

            
            _cb = _writer.getDirectContent();

        }
        catch (IOException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /** Metodo per la gestione della pagina successiva se esiste
    *
    * @return il flag o di vero se l'oper è andata a buon fine o di falso
     * altrimenti
    *
    */    
    public boolean newPage()
    {
        return _document.newPage();
    }
    
    /**
     * Stampa una pagina con i contenuti del templates
     *
     * @return true if the operation was successful
     */
    public boolean newPage(int templatePage)
    {
        boolean retvalue = false;
        // templatePage is 1-based. Zero, a negative number, a page past the last one, or no
        // template at all gives a blank page.
        if (hasTemplate() && templatePage > 0 && templatePage <= _reader.getNumberOfPages() )
        {
            PdfImportedPage template = _writer.getImportedPage(_reader, templatePage);
                        
            retvalue = _document.newPage();
            
            if(_document.getPageSize().getRotation() == 0 )
            {
                _cb.addTemplate(template,0,0);
            }
            else
            {
                // For rotated pages, the matrix (0,-1,1,0,0,w) maps a point (x,y) to (y, w-x).
                // This turns the template a quarter turn and lifts it by its width, so (0,0) lands
                // at (0,w).
                _cb.addTemplate(template, 0,-1, 1,0, 0,template.getWidth());                                
            }
        }
        else
        {
            retvalue = _document.newPage();
        }
        
        return retvalue;
    }
    
    /**
     * This method write a text label in a specified position.
     * @param label
     * @param x x-coordinate of position
     * @param y y-position of position
     * @param fontSize size of the text
     */
    public void writeLabel(String label, float x, float y, int fontSize)
    {
        writeLabel(label, x, y, fontSize, ALIGN_LEFT);
    }
       
    /**
     * This method write a text label in a specified position.
     * @param label
     * @param x x-coordinate of position
     * @param y y-position of position
     */    
    public void writeLabel(String label,  float x, float y)
    {
    	// This routes through the overload that loads a font by name, so it also replaces the
    	// shared FONT, with 12 pt Courier-Bold.
    	writeLabel(label, x, y, 12,"Courier-Bold", ALIGN_LEFT);
    }
    
        /**
     * This method write a text label in a specified position.
     * @param label
     * @param x x-coordinate of position
     * @param y y-position of position
     * @param fontSize size of the text
     */
    public void writeLabel(String label, float x, float y, int fontSize, String font)
    {
        writeLabel(label, x, y, fontSize, font, ALIGN_LEFT);
    }
    
    /**
     * This method write a text label in a specified position.
     * @param label
     * @param x x-coordinate of position
     * @param y y-position of position
     * @param fontSize size of the text
     * @param alignment 0 Left, 1 Center, 2 Right
     */
    public void writeLabel(String label, float x, float y, int fontSize, int alignment)
    {
        try {
            _cb.beginText();
            _cb.setFontAndSize(FONT,fontSize);
            _cb.showTextAligned(alignment, label, x, y, 0);
            _cb.endText();
             
        }
        catch (Exception e) {
        	System.out.println("writeLabel -- ");
            e.printStackTrace();
        }
    }
    
    
    /**
     * This method write a text label in a specified position.
     * @param label
     * @param x x-coordinate of position
     * @param y y-position of position
     * @param fontSize size of the text
     * @param alignment 0 Left, 1 Center, 2 Right
     */
    public void writeLabel(String label, float x, float y, int fontSize, String font, int alignment)
    {
        try {
        	
            // "Arial" in any case, with surrounding spaces trimmed, loads ARIALUNI.TTF from
            // StampaDichiarazione.ROOTMODELLI without embedding. Any other name goes to BaseFont
            // with embedding requested.
            if (font.trim().toUpperCase().equals("ARIAL"))
            {	
            	FONT = BaseFont.createFont ((StampaDichiarazione.ROOTMODELLI).concat("ARIALUNI.TTF"), "Cp1252", false);
            	
            }
            else
            {
            	FONT = BaseFont.createFont(font, "Cp1252", true);
            }
            _cb.beginText();
            _cb.setFontAndSize(FONT,fontSize);
            _cb.showTextAligned(alignment, label, x, y, 0);
            _cb.endText();
             
        }
        catch (Exception e) {
        	System.out.println("writeLabel -- ");
            e.printStackTrace();
        }
    }
    
    public void writeImage (Barcode128 volume_barcode)
    {
    	try 
    	{
    		Image image = volume_barcode.createImageWithBarcode(_cb, null, null);
    		// The position is absolute, in points from the lower-left corner. On A4 (595 x 842)
    		// this places the barcode in the upper right area.
    		image.setAbsolutePosition(350,670);
    		_cb.addImage(image);
		} 
    	catch (DocumentException e) 
		{
			e.printStackTrace();
		}    	
    }
    
    /**
     * Verify the if the PDF has a template to use in compiling.
     *
     * @return true if has template, otherwise false
     */
    public boolean hasTemplate()
    {
        // Only checks that a URL was given; the template itself is not read here.
        if (_templateURL != null)
            return true;
        return false;
    }
    
    
    /** Metodo per la chiusura del file PDF
   *
   */
    public void close()
    {
        // Call once, after the last page. Closing the document is what writes out the PDF.
        _document.close();
    }
    
    
    public String encodin_string (String enc_val)
    {
		char char_enc[] = enc_val.toCharArray();
		int i=0;
		int pos_char[] = new int [enc_val.length()];
		for (;i < char_enc.length; i++)
		{
			if (char_enc[i] == 268 || char_enc[i] == 269)
			{
				pos_char[i] = 1;
			}
			else
			{
				pos_char[i] = 0;
			}
		}
		i = 0;
		String appo = "";
		for (; i < pos_char.length; i++)
		{
			if (pos_char[i] == 0)
			{
				appo = appo + String.valueOf ( enc_val.charAt (i));
			}
		}
		return (appo);
    }
}
