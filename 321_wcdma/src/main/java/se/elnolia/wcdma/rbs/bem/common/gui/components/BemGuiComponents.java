/*
 * Keeps a page's labelled components by component name. Code can then, by name alone, read one as
 * an MO attribute name-value pair built by the NAL factory or show a value in it. Names come back
 * in the order the components were added.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * The components of a page by name, and their values as MO attribute values.
 */
public class BemGuiComponents {

    /**
     * Insertion order is kept; adding a second component under the same name replaces the first
     * but keeps the first one's place, and a null name is a valid key.
     */
    private final Map components = new LinkedHashMap();

    /**
     * Adds the component under its component name.
     */
    public void addComponent(BemLabeledComponent component) {
        components.put(component.getComponentName(), component);
    }

    /**
     * @return the names of the components, in the order they were added
     */
    public String[] getComponentNames() {
        return (String[]) components.keySet().toArray(new String[components.size()]);
    }

    /**
     * @return the component of that name, null if none
     */
    public Component getComponent(String name) {
        // Unlike getNameValue and setValue, an unknown name gives null here instead of an
        // exception.
        return (Component) components.get(name);
    }

    /**
     * @return the component's MO attribute with the component's value
     * @throws IllegalArgumentException
     *             if there is no component of that name
     */
    public NalNameValue getNameValue(String name) {
        BemLabeledComponent c = get(name);
        // The value is whatever the component reports, such as null from an integer field that is
        // empty or out of bounds.
        return Nal.getFactory().getNameValue(c.getAttributeName(), c.getAttributeValue());
    }

    /**
     * Shows the value in the component of that name.
     * 
     * @param source
     *            where the value comes from ("GUI", "XML")
     */
    public void setValue(String source, String name, Object value) {
        get(name).setAttributeValue(value);
    }

    /**
     * Shared lookup that turns an unknown name into an IllegalArgumentException for getNameValue
     * and setValue.
     */
    private BemLabeledComponent get(String name) {
        BemLabeledComponent c = (BemLabeledComponent) components.get(name);
        if (c == null) {
            throw new IllegalArgumentException("No component " + name);
        }
        return c;
    }
}
