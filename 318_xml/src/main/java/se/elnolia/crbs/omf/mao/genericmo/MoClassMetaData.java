/*
 * Parses one class's entries from MOM properties at construction and then keeps them unchanged:
 * the parent list, the optional MAO class name and an insertion-ordered map of attribute
 * descriptions. GenericMao uses the attributes for registration and type checks, and
 * GenericMaoFactory uses the parents, the defaults and the MAO class name.
 */
package se.elnolia.crbs.omf.mao.genericmo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * What the MOM says of one MO class that a generic MAO serves: its parent classes, its MAO
 * class (the generic MAO when none is named) and its attributes, read from the lines
 * <code>&lt;Class&gt;.parents</code>, <code>&lt;Class&gt;.mao</code> and
 * <code>&lt;Class&gt;.attributes</code> of a MOM file; an attribute is written
 * <code>name:type[:flags][=default]</code>, type boolean, int, string, ref or ref[], flags m
 * (mandatory at create) and r (read only).
 */
public class MoClassMetaData {

    /** One attribute of the class. */
    public static final class AttributeMetaData {
        private final String name;
        private final String type;
        private final boolean mandatory;
        private final boolean readOnly;
        /**
         * The raw text after the first '=', not parsed here; GenericMao and GenericMaoFactory
         * parse it according to the type.
         */
        private final String defaultValue;

        AttributeMetaData(String name, String type, boolean mandatory, boolean readOnly, String defaultValue) {
            this.name = name;
            this.type = type;
            this.mandatory = mandatory;
            this.readOnly = readOnly;
            this.defaultValue = defaultValue;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isMandatory() {
            return mandatory;
        }

        public boolean isReadOnly() {
            return readOnly;
        }

        /** The default as the MOM writes it, or null. */
        public String getDefaultValue() {
            return defaultValue;
        }
    }

    private final String moType;

    private final List parents;

    private final String maoClassName;

    /**
     * Keyed by name in the MOM's order. A repeated name replaces the earlier entry but keeps that
     * entry's first position.
     */
    private final Map attributes = new LinkedHashMap();

    /**
     * @throws IllegalArgumentException when an attribute's description or type is not one of the
     *             MOM's
     */
    public MoClassMetaData(String moType, Properties mom) {
        this.moType = moType;
        String parentList = mom.getProperty(moType + ".parents", "").trim();
        // Split on runs of spaces or commas, so "Equipment, Subrack Slot" gives three parents. The
        // list is fixed-size or immutable and is handed out as it is.
        parents = parentList.length() == 0 ? Collections.EMPTY_LIST : Arrays.asList(parentList.split("[\\s,]+"));
        maoClassName = mom.getProperty(moType + ".mao");
        String list = mom.getProperty(moType + ".attributes", "").trim();
        // Commas with the spaces around them separate the descriptions, so a default cannot
        // contain a comma.
        String[] descriptions = list.length() == 0 ? new String[0] : list.split("\\s*,\\s*");
        for (int i = 0; i < descriptions.length; i++) {
            String description = descriptions[i];
            String defaultValue = null;
            int equals = description.indexOf('=');
            // Cut at the first '=', so "label:string=a=b" has the default "a=b", and any colons in
            // a default do not reach the split below.
            if (equals >= 0) {
                defaultValue = description.substring(equals + 1);
                description = description.substring(0, equals);
            }
            String[] parts = description.split(":");
            // A description needs a name and one of the five types; otherwise java.lang's
            // unchecked IllegalArgumentException is thrown with the whole description.
            if (parts.length < 2 || !Arrays.asList(new String[] { "boolean", "int", "string", "ref", "ref[]" })
                    .contains(parts[1])) {
                throw new IllegalArgumentException(moType + ": attribute " + descriptions[i]);
            }
            // m and r are looked for anywhere in the flags and other letters are ignored:
            // "adm:int:rm" is read-only and mandatory, and "x:int" is neither.
            String flags = parts.length > 2 ? parts[2] : "";
            attributes.put(parts[0], new AttributeMetaData(parts[0], parts[1], flags.indexOf('m') >= 0,
                    flags.indexOf('r') >= 0, defaultValue));
        }
    }

    public String getMoType() {
        return moType;
    }

    /** The parent classes; none: any parent. */
    public List getParents() {
        return parents;
    }

    /** The MAO class's name, or null for the generic MAO. */
    public String getMaoClassName() {
        return maoClassName;
    }

    /** The attribute, or null when the class has none of that name. */
    public AttributeMetaData getAttribute(String name) {
        return (AttributeMetaData) attributes.get(name);
    }

    /** The attributes, in the MOM's order. */
    public List getAttributes() {
        // A new list on each call, so changes to it do not reach the class's map.
        return new ArrayList(attributes.values());
    }
}
