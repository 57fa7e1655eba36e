package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;

/**
 * This label can be attached to a horizontal view of an object such as a full cabinet. It displays
 * the user-supplied text.
 */
public class HorizontalLabel extends JLabel implements Label, PropertyChangeListener {
    /**
     * Constructor. Sets the initial text of the label to the given parameter.
     * 
     * @param labelText
     *            the initial label text, supplied by the user
     */
    public HorizontalLabel(String labelText) {
        super();
        this.setForeground(RbsLookAndFeel.COLOR_NAME_LABEL);
        this.setFont(RbsLookAndFeel.FONT_NAME_LABEL);
        this.setText(labelText);
    } // end HorizontalLabel()

    /* (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent event) {
        // Only events from a VoView are handled. Any other source leaves the colour unchanged.
        if (event.getSource() instanceof VoView) {
            boolean isSelected = false;
            // The property name must match "VoView.isSelected" exactly.
            if (event.getPropertyName().equals("VoView.isSelected")) {
                Object newValue = event.getNewValue();
                // A null or non-Boolean new value counts as not selected, so the normal colour is
                // restored.
                if (newValue instanceof Boolean) {
                    isSelected = ((Boolean) newValue).booleanValue();
                }
                if (isSelected) {
                    this.setForeground(RbsLookAndFeel.COLOR_NAME_LABEL_SELECTED);
                } else {
                    this.setForeground(RbsLookAndFeel.COLOR_NAME_LABEL);
                }
            }
        }
    }
} // end HorizontalLabel
