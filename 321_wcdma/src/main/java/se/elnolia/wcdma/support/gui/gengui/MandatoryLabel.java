/*
 * A label showing the mark "*" for a value that must be given; its text is fixed when it is made.
 */
package se.elnolia.wcdma.support.gui.gengui;

import javax.swing.JLabel;

/**
 * The mark ("*") after the entry field of a value that must be given. ComponentLayout places it
 * after the row's entry component.
 */
public class MandatoryLabel extends JLabel {

    private static final long serialVersionUID = 1L;

    /** The mark shown. */
    public static final String MARK = "*";

    public MandatoryLabel() {
        super(MARK);
    }
}
