/*
 * Draws a string turned a quarter turn as a Swing icon. The font and colour come from the
 * component given at construction, not from the one passed to paintIcon. The icon is one line
 * height of that font wide and as tall as the string is long plus two pixels, so the label runs
 * along its long side. Changing the label makes that component lay out and repaint again, because
 * the icon's size follows the label.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;

/**
 * An icon that draws a text turned on its side, for the vertical labels of the cabinet.
 */
public class VTextIcon implements Icon {

    /** The text reads from bottom to top. */
    public static final int ROTATE_LEFT = 2;

    /** The text reads from top to bottom. */
    public static final int ROTATE_RIGHT = 3;

    private final Component component;

    /**
     * Only ROTATE_RIGHT is tested. Any other value, ROTATE_LEFT included, draws the text reading
     * upwards.
     */
    private final int rotation;

    private String label;

    public VTextIcon(Component component, String label, int rotation) {
        this.component = component;
        this.label = label;
        this.rotation = rotation;
    }

    public void setLabel(String label) {
        this.label = label;
        component.invalidate();
        component.repaint();
    }

    /**
     * The metrics are fetched again on every call, so a font change on the component shows in the
     * size and the drawing without a new icon.
     */
    private FontMetrics metrics() {
        return component.getFontMetrics(component.getFont());
    }

    public int getIconWidth() {
        return metrics().getHeight();
    }

    public int getIconHeight() {
        // A 40-pixel string gives a height of 42, one pixel of margin at each end. A null label
        // gives 0, so the icon takes no height.
        return label == null ? 0 : metrics().stringWidth(label) + 2;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        if (label == null) {
            return;
        }
        // Works on a copy of the graphics, so the translation and rotation do not carry over to
        // whatever paints after the icon. The copy is disposed at the end.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setFont(component.getFont());
        g2.setColor(component.getForeground());
        FontMetrics fm = metrics();
        if (rotation == ROTATE_RIGHT) {
            // A plus quarter turn makes the baseline run downwards with the ascent pointing right.
            // So the baseline sits one descent in from the left edge, and the text starts one
            // pixel below the top.
            g2.translate(x + fm.getDescent(), y + 1);
            g2.rotate(Math.PI / 2);
        } else {
            // A minus quarter turn makes the text run upwards with the ascent pointing left. So
            // the baseline sits one ascent in from the left edge, and the text starts one pixel
            // above the bottom.
            g2.translate(x + fm.getAscent(), y + getIconHeight() - 1);
            g2.rotate(-Math.PI / 2);
        }
        g2.drawString(label, 0, 0);
        g2.dispose();
    }
}
