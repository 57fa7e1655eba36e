/*
 * Loads a model from a DOM node and its root-tag attributes, optionally in multi-configuration
 * mode.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter;

import java.util.Hashtable;

import org.w3c.dom.Node;

public abstract interface Converter {
    public abstract void load(Hashtable rootTagAttributes, Node node);

    public abstract void load(Hashtable rootTagAttributes, Node node, boolean isMultiConfig);
}
