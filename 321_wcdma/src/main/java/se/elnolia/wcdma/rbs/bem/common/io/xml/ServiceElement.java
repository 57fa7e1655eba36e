/*
 * Collects the name-value attributes read for one named service element, in the order they were
 * added; duplicates are kept.
 */
package se.elnolia.wcdma.rbs.bem.common.io.xml;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;

/**
 * A service (XML element) being read, with the attributes read for it so far.
 */
public class ServiceElement {

    private final String name;

    private final Vector attributes = new Vector();

    public ServiceElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addAttribute(ServiceNameValue attribute) {
        attributes.add(attribute);
    }

    public void addAttributes(Vector moreAttributes) {
        attributes.addAll(moreAttributes);
    }

    /**
     * @return the attributes read (the list itself)
     */
    public Vector getAttributes() {
        // Changes made to the returned Vector change this element's attributes directly.
        return attributes;
    }
}
