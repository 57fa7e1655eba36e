/*
 * Stacks its children in a single column, in the order they are added, inside a border that
 * carries the title.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * A titled frame around components added top down.
 */
public class BemGroupBox extends JPanel {

    private static final long serialVersionUID = 1L;

    public BemGroupBox(String title) {
        // A BoxLayout is tied to the panel it lays out, so it is made with this panel and cannot
        // be shared with others.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createTitledBorder(title));
    }

    /**
     * @return the preferred size: a layout short of room does not fold the group up
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }
}
