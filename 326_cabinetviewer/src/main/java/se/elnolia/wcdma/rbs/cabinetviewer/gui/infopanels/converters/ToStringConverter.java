package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Struct;

/**
 * Renders MO attribute values as text. Arrays and structs are converted recursively, a Mo becomes
 * its LDN, and a NameValue becomes name=value unless it is excluded.
 */
public class ToStringConverter implements ValueConverter {

    private Map<String, String> excludes;

    /**
     * <p>
     * Default constructor creates an empty exlude map.
     * 
     */
    public ToStringConverter() {
        excludes = new HashMap<String, String>();
    }

    /**
     * @see ToStringConverter#isExcluded(NameValue)
     * @param value the exclude key
     * @param name the excluded value mapped by the key
     */
    public void addExclude(final String value, final String name) {
        // With both arguments, value maps to name. With only one argument, that one maps to
        // itself. With neither, nothing is stored. Reusing a key replaces its earlier mapping.
        if (value != null && name != null) {
            excludes.put(value, name);
        } else if (value != null) {
            excludes.put(value, value);
        } else if (name != null) {
            excludes.put(name, name);
        }
    }

    /**
     * <p>
     * Converts a MO attribute target value to a String.
     * 
     * @return the converted value.
     * 
     * @param value The MO attribute target value.
     * 
     */
    public Object convert(final Object value) {
        if (value == null) {
            return null;
        }

        StringBuilder buffer = new StringBuilder();

        // Elements are joined with ", ", and an element that converts to "" adds no separator. For
        // example, "a", "" and "b" give "a, b".
        if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            for (int i = 0; i < array.length; i++) {
                String converted = (String) convert(array[i]);
                if ((buffer.length() > 0) && !("".equals(converted))) {
                    buffer.append(", ");
                }
                buffer.append(converted);
            }
        } else if (value instanceof Struct) {
            buffer.append(convert((Struct) value));
        } else if (value instanceof Mo) {
            buffer.append(convert((Mo) value));
        } else if (value instanceof NameValue) {
            buffer.append(convert((NameValue) value));
        } else if (value instanceof Object) {
            buffer.append(value.toString());
        }

        return buffer.toString();
    }

    /**
     * Gives "[m1, m2]". If any member converts to "", the whole struct becomes "", so one excluded
     * member hides the struct.
     */
    private Object convert(final Struct value) {
        StringBuilder buffer = new StringBuilder();
        String[] names = value.getMemberNames();

        buffer.append("[");

        for (int i = 0; i < names.length; i++) {
            String memberConverted = (String) convert(value.getMember(names[i]));
            if ("".equals(memberConverted)) {
                return "";
            }
            // A length greater than 1 means something follows the opening bracket.
            if (buffer.length() > 1 && !("".equals(memberConverted))) {
                buffer.append(", ");
            }
            buffer.append(memberConverted);

        }

        buffer.append("]");

        // A struct with no members would give "[]", which is reported as "".
        if (buffer.length() == 2) {
            return "";
        }

        return buffer.toString();
    }

    /**
     * An LDN that cannot be read gives "". That also drops separators in arrays and hides any
     * enclosing struct.
     */
    private String convert(final Mo value) {
        String fdn = "";
        try {
            fdn = value.getLdn();
        } catch (Exception e) {
            /**
             * Returning an empty string when the ldn
             * cannot be read
             */
        }

        return fdn;
    }

    private Object convert(final NameValue value) {
        if (isExcluded(value)) {
            return "";
        }
        return value.getName() + "=" + value.getValue();
    }

    /**
     * 
     * <p>
     * Return true if the NameValue is excluded, meaning it should not be
     * shown on the GUI. It is excluded if its name maps to its name or to
     * its value, or, when its name is not mapped, if its value maps to
     * its value.
     * 
     * @param value the NameValue to check if it is excluded by the mapping.
     * @return if the NameValue is excluded by the mappings.
     * 
     */
    protected boolean isExcluded(final NameValue value) {
        // The name takes precedence. When the name is a key, the value is never looked up as a
        // key. addExclude("state", null) hides every pair named state, while addExclude("state",
        // "DISABLED") hides only state=DISABLED.
        if (excludes.containsKey(value.getName())) {
            String exclude = excludes.get(value.getName());
            if (exclude.equals(value.getName())) {
                return true;
            } else if (exclude.equals(value.getValue().toString())) {
                return true;
            }
        } else if (excludes.containsKey(value.getValue().toString())) {
            if (excludes.get(value.getValue().toString()).equals(value.getValue().toString())) {
                return true;
            }
        }

        return false;
    }

}
