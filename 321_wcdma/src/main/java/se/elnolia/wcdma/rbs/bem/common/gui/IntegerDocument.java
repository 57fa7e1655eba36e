/*
 * Filters text typed or pasted into an integer field, letting through digits and one leading minus
 * sign.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The document of an integer field: it takes digits, and a minus sign at the start.
 */
public class IntegerDocument extends PlainDocument {

    private static final long serialVersionUID = 1L;

    /**
     * All or nothing: one bad character rejects the whole insert. Pasting 12a adds nothing, while
     * -5 at offset 0 of a text without a minus is taken; a minus elsewhere, or a second minus, is
     * refused.
     */
    public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
        if (text == null) {
            return;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean minusAtStart = c == '-' && offset + i == 0 && getText(0, getLength()).indexOf('-') < 0;
            if (!Character.isDigit(c) && !minusAtStart) {
                return;
            }
        }
        super.insertString(offset, text, attributes);
    }
}
