/*
 * Lays out a left column, where BoxLayout stacks components top down, and a right area that takes
 * the remaining space of the BorderLayout panel.
 */
package se.elnolia.wcdma.support.gui.gengui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * A panel of two parts: components added left are stacked top down in the left column, those
 * added right fill the rest.
 */
public class GenLeftRightPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JPanel left = new JPanel();

    private final JPanel right = new JPanel(new BorderLayout());

    public GenLeftRightPanel() {
        super(new BorderLayout());
        left.setLayout(new BoxLayout(left, BoxLayout.Y_AXIS));
        add(left, BorderLayout.WEST);
        add(right, BorderLayout.CENTER);
    }

    public void addLeft(Component component) {
        left.add(component);
    }

    public void addRight(Component component) {
        // The right part has a BorderLayout, so each component added here goes to the center; only
        // the last one added is laid out.
        right.add(component);
    }
}
