/*
 * Writes a PDF to an output stream with iText, optionally using pages of a template PDF as page
 * backgrounds and placing text at absolute coordinates. The constructor turns the template path
 * into a file URL. init then opens the reader, a document sized like template page 1 (or A4), the
 * writer and the direct content that all drawing goes through. Callers call newPage before each
 * page's labels and close at the end. The font is a static field shared by all instances, and the
 * overloads that take a font name replace it.
 */
package it.zallavo.anag.variazioneaa7.stampa;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class CostruisciPDF {
    
    private OutputStream _os = null;
    
	private URL _templateURL = null;
	
	private PdfReader _reader = null;
	
	protected Document _document = null;
	
	private PdfWriter _writer = null;
	
	private PdfContentByte _cb = null;

	/** Field ALIGN_LEFT            */
	public static final int ALIGN_LEFT = 0;


    /**
     * Starts as Courier Bold with WinAnsi encoding, not embedded. Any call to an overload that
     * takes a font name replaces it, so later calls without a font name reuse the last font
     * loaded.
     */
    private static BaseFont FONT = null;

    static {
        try {
            // Usa sempre ANSI
            FONT = BaseFont.createFont(BaseFont.COURIER_BOLD, BaseFont.WINANSI, false);
        } catch (Exception exc) {
        	System.out.println("Exception - FONT");
            exc.printStackTrace();
        } // fine try-catch
    } // fine blocco statico
    
        

    /**
     * <code>newPage</code>
     * 
     * @param templatePage
     *            <code>int</code>
     * @return <code>boolean</code>
     */
    public boolean newPage(final int templatePage) {
        boolean retvalue = false;
        PdfImportedPage template;
        // Template pages are numbered from 1. A page number of 0, one past the template's last
        // page, or the lack of a template all give a blank page.
        if (hasTemplate() && templatePage > 0 && templatePage <= _reader.getNumberOfPages()) {
            // Carica il template
            template = _writer.getImportedPage(_reader, templatePage);
            retvalue = _document.newPage();
            if (_document.getPageSize().getRotation() == 0) {
                _cb.addTemplate(template, 0, 0);
            } else {
                // For rotated pages the matrix maps a template point (x, y) to (y, width − x), a
                // quarter turn that keeps the page on the sheet. With a width of 595, the template
                // point (595, 0) lands at (0, 0) and (0, 0) lands at (0, 595).
                _cb.addTemplate(template, 0, -1, 1, 0, 0, template.getWidth());
            } // fine if-else
        } else {
            retvalue = _document.newPage();
        } // fine if-else
        
        return retvalue;
    } // fine del metodo newPage

    /**
     * <code>writeLabel</code>
     * 
     * @param label
     *            <code>String</code>
     * @param x
     *            <code>float</code>
     * @param y
     *            <code>float</code>
     * @param fontSize
     *            <code>int</code>
     */
    public void writeLabel(final String label, final float x, final float y, final int fontSize) {
        writeLabel(label, x, y, fontSize, ALIGN_LEFT);
    } // fine del metodo writeLabel

    
    
    public void writeLabel(final String label, final float x, final float y) {
    	// Goes through the font-name overload, so it loads Courier Bold again with Cp1252 at size
    	// 12 and replaces the shared font.
    	writeLabel(label, x, y, 12, BaseFont.COURIER_BOLD, ALIGN_LEFT);
    } // fine del metodo writeLabel

    public void writeLabel(final String label, final float x, final float y, int fontSize, String font) {
    	writeLabel(label, x, y, fontSize, font, ALIGN_LEFT);
    } // fine del metodo writeLabel

    /**
     * <code>writeLabel</code>
     * 
     * @param label
     *            <code>String</code>
     * @param x
     *            <code>float</code>
     * @param y
     *            <code>float</code>
     * @param fontSize
     *            <code>int</code>
     * @param alignment
     *            <code>int</code>
     */
    public void writeLabel(final String label, final float x, final float y, final int fontSize, final int alignment) {
        try {
            // Uses the shared FONT, which may be whatever a font-name overload set last. x and y
            // are in PDF points measured from the bottom-left corner, and alignment decides
            // whether x marks the start, centre or end of the text.
            _cb.beginText();
            _cb.setFontAndSize(FONT, fontSize);
            _cb.showTextAligned(alignment, label, x, y, 0);
            _cb.endText();
        } catch (Exception exc) {
        	System.out.println("writeLabel -- "); 
            exc.printStackTrace();
        } // fine try-catch
    } // fine del metodo writeLabel

    public void writeLabel(final String label, final float x, final float y, int fontSize, String font, final int alignment) {
        try {
            
            // "ARIAL", in any case and with any surrounding spaces, loads ARIALUNI.TTF from
            // StampaDichiarazione.ROOTMODELLI without embedding it. Any other name goes to
            // BaseFont.createFont and is embedded. If loading fails, or the name is null, the
            // exception skips the text entirely and the shared font keeps its old value.
            if (font.trim().toUpperCase().equals("ARIAL")){
            	FONT = BaseFont.createFont(StampaDichiarazione.ROOTMODELLI.concat("ARIALUNI.TTF"), "Cp1252", false);
            } else {
                FONT = BaseFont.createFont(font, "Cp1252", true);
            }
            _cb.beginText();
            _cb.setFontAndSize(FONT, fontSize);
            
            _cb.showTextAligned(alignment, label, x, y, 0);
            _cb.endText();
        } catch (Exception exc) {
        	System.out.println("writeLabel -- "); 
            exc.printStackTrace();
        } // fine try-catch
    } // fine del metodo writeLabel
    
    
    /**
     * <code>hasTemplate</code>
     * 
     * @return <code>boolean</code>
     */
    public boolean hasTemplate() {
        if (_templateURL != null) {
            return true;
        }
        return false;
    }

    public void close() {
        // Closing the document finishes the PDF on the stream, so nothing may be drawn after this
        // call.
        _document.close();
    }
    
    

    /**
     * Costruttore di <code>CostruisciPDF</code>.
     * 
     * @param os
     *            <code>OutputStream</code>
     * @param templateName
     *            <code>String</code>
     */
public CostruisciPDF(OutputStream os, String templateName) {
        
        _os = null;
        _templateURL = null;
        _reader = null;
        _document = null;
        _writer = null;
        _cb = null;

        URL url = null;
        try {
            try {
                // The template name is read as a file path. If no URL can be formed, url stays
                // null, so there is no template and the document uses A4.
                url = new URL("file:" + templateName);
            } catch (MalformedURLException malurlexc) {
                malurlexc.printStackTrace();
            } // fine try-catch
        } catch (NullPointerException nullexc) {
        } // fine try-catch
        // Inizializza l'oggetto
        init(os, url);
    } // fine del metodo costruttore

	/**
     * <code>init</code>
     * 
     * @param os
     *            <code>OutputStream</code>
     * @param templateURL
     *            <code>URL</code>
     */
    private void init(final OutputStream os, final URL templateURL) {
        _os = os;
        _templateURL = templateURL;
        try {
            Rectangle rectangle = null;

            // Imposta il formato di carta
            if (hasTemplate()) {
                _reader = new PdfReader(_templateURL);
                // The size and rotation come from template page 1 only, and the document starts
                // with that size.
                rectangle = _reader.getPageSizeWithRotation(1);
            } else {
            	
                rectangle = PageSize.A4;
            } // fine if-else
            
            _document = new Document(rectangle);
            _writer = PdfWriter.getInstance(_document, os);
            // Opened here so that newPage and writeLabel can draw at once. _cb is the layer that
            // every label and template is drawn on.
            _document.open();
            _cb = _writer.getDirectContent();
        } catch (IOException ioexc) {
            ioexc.printStackTrace();
        } catch (DocumentException docexc) {
            docexc.printStackTrace();
        } // fine try-catch
    } // fine del metodo init

}
