/*
 * Holds one MIM class: its name, its deprecation text, and its attributes in a LinkedHashMap in
 * parser order, keyed by attribute name. The name and the deprecation text are fixed at
 * construction, and attributes are added only from this package.
 */
package se.elnolia.cello.mimparser;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An MO class of a MIM: its name, attributes in MIM order, and its deprecation text.
 */
public class MomClass {

    private final String name;

    /**
     * null means the class is not deprecated; MimParser passes the trimmed text of the deprecated
     * element.
     */
    private final String deprecated;

    private final Map<String, MomAttribute> attributes = new LinkedHashMap<String, MomAttribute>();

    public MomClass(String name, String deprecated) {
        this.name = name;
        this.deprecated = deprecated;
    }

    void addAttribute(MomAttribute attribute) {
        // An attribute whose name is already present replaces the earlier one and keeps its
        // position.
        attributes.put(attribute.getName(), attribute);
    }

    public String getName() {
        return name;
    }

    /** Iterator over the MomAttributes. */
    public Iterator getAttributes() {
        return attributes.values().iterator();
    }

    /** The attribute of that name, or null. */
    public MomAttribute getAttribute(String attributeName) {
        return attributes.get(attributeName);
    }

    /** The deprecation text, or null if the class is not deprecated. */
    public String getDeprecated() {
        return deprecated;
    }

    public String toString() {
        return name;
    }
}
