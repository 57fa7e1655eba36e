package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

/**
 * Draws a text string through a VTextIcon and sizes itself to that icon plus its insets. It also
 * switches its foreground between the normal and selected name colours when a VoView reports a
 * change to its "VoView.isSelected" property.
 */
public class VerticalLabel extends JComponent implements Label, PropertyChangeListener {

    VTextIcon vIcon;

    public VerticalLabel(final String labelStr) {
        setFont(RbsLookAndFeel.FONT_NAME_LABEL);
        setForeground(RbsLookAndFeel.COLOR_NAME_LABEL);
        // 2 selects the icon's rotation
        vIcon = new VTextIcon(this, labelStr, 2);
    }

    @Override
    public Dimension getPreferredSize() {
        // The preferred size equals the minimum size, which is the icon size plus the insets.
        return getMinimumSize();
    }

    @Override
    public void setText(final String labelStr) {
        vIcon.setLabel(labelStr);
    }

    @Override
    public Dimension getMinimumSize() {
        final int w = vIcon.getIconWidth();
        final int h = vIcon.getIconHeight();
        final Insets insets = getInsets();
        // penalty is 0, so it adds nothing. For example, a 12x60 icon with 1-pixel insets gives a
        // size of 14x62.
        final int penalty = 0;

        return new Dimension(w + insets.left + insets.right, h + insets.top + insets.bottom + penalty);
    }

    @Override
    public void paint(final Graphics g) {
        final int h = vIcon.getIconHeight();
        final int w = vIcon.getIconWidth();
        // Centres the icon. In a 40x100 component, a 12x60 icon gets x=14 and y=20, and it is then
        // drawn one pixel further left at x=13.
        final int x = (getSize().width - w) / 2;
        final int y = (getSize().height - h) / 2;
        final Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        vIcon.paintIcon(this, g2d, x - 1, y);
    }

    @Override
    public void propertyChange(final PropertyChangeEvent event) {
        if (event.getSource() instanceof VoView) {
            if (event.getPropertyName().equals("VoView.isSelected")) {
                // A new value that is not a Boolean counts as unselected and restores the normal
                // colour.
                boolean isSelected = false;
                final Object value = event.getNewValue();
                if (value instanceof Boolean) {
                    isSelected = ((Boolean) value).booleanValue();
                }
                if (isSelected) {
                    setForeground(RbsLookAndFeel.COLOR_NAME_LABEL_SELECTED);
                } else {
                    setForeground(RbsLookAndFeel.COLOR_NAME_LABEL);
                }
            }
        }
    }
}
