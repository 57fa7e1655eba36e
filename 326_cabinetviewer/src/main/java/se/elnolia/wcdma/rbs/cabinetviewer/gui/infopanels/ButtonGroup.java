package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

/**
 * Holds the list of buttons and the MO details.
 */
public class ButtonGroup {

    /** The object name. */
    final String objectName;

    /** The moType on which buttons use to find the Object(s) to perform Action(s). */
    final String moType;

    /** The attributeName which holds the data on whether the Button is enabled/disabled. */
    final String attributeName;

    /** The converter to use to convert the attribute values from the MO into something understandable. */
    final ValueConverter converter;

    /** The buttons to be created for this panel. */
    final List<Button> buttons;

    /**
     * Parameterized constructor.
     *
     * @param objectName
     *            The Object name
     * @param moType
     *            The MO type
     * @param attributeName
     *            The Attribute name
     * @param converter
     *            The ValueConverter
     */
    public ButtonGroup(final String objectName, final String moType, final String attributeName,
            final ValueConverter converter) {
        // All fields are stored as passed in. The converter translates the attributeName values
        // read from moType instances.
        this.objectName = objectName;
        this.moType = moType;
        this.attributeName = attributeName;
        this.converter = converter;

        // The list starts empty and grows only through addButton. It keeps insertion order and
        // allows the same button twice.
        buttons = new ArrayList<Button>();
    }

    /**
     * Adds a new button to list.
     *
     * @param button
     *            The Button
     */
    public void addButton(final Button button) {
        buttons.add(button);

    }

    /**
     * Gets buttons.
     *
     * @return the buttons
     */
    public List<Button> getButtons() {
        // This returns the live list, so changes made by callers change the group itself.
        return buttons;
    }

    /**
     * Gets object name.
     *
     * @return object name
     */
    public String getObjectName() {
        // The object name is independent of moType and attributeName. This class keeps no link
        // between them.
        return objectName;
    }

    /**
     * Gets moType.
     *
     * @return moType of the MO
     */
    public String getMoType() {
        return moType;
    }

    /**
     * Gets attribute name.
     *
     * @return attributeName
     */
    public String getAttribute() {
        return attributeName;
    }

    /**
     * Gets converter.
     *
     * @return converter value
     */
    public ValueConverter getConverter() {
        return converter;
    }
}
