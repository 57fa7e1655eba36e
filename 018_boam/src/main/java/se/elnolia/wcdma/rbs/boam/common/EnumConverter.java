/*
 * Converts values both ways without keeping any state. The int-to-name lookup scans the
 * enumeration class through reflection on every call, and the two boolean converters are overloads
 * chosen by argument type.
 */
package se.elnolia.wcdma.rbs.boam.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Converts the values of the MO model's enumerations (classes of public static int constants,
 * mao.iface.gen.enumer) and the boards' boolean type (RbsBooleanT: 0 false, 1 true).
 */
public final class EnumConverter {

    private EnumConverter() {
    }

    /**
     * @return the name of the enumeration's constant of the value, or the value as a number when
     *         the enumeration has none
     */
    public static String intEnum2StringEnum(Class enumeration, int value) {
        Field[] fields = enumeration.getFields();
        for (int i = 0; i < fields.length; i++) {
            // Only public static int fields count, and getFields also returns inherited public
            // ones. The first field returned that holds the value wins, so two constants with the
            // same value give a single name.
            if (Modifier.isStatic(fields[i].getModifiers()) && fields[i].getType() == Integer.TYPE) {
                try {
                    if (fields[i].getInt(null) == value) {
                        return fields[i].getName();
                    }
                } catch (IllegalAccessException e) {
                    MessageLog.traceError(EnumConverter.class, "intEnum2StringEnum()", e);
                }
            }
        }
        // When no constant matches, the number becomes the text; for example, 7 gives "7".
        return String.valueOf(value);
    }

    /**
     * @return the boards' boolean of the value: 1 for true, 0 for false
     */
    public static int rbsBooleanTConverter(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * @return the value of the boards' boolean: false for 0, true otherwise
     */
    public static boolean rbsBooleanTConverter(int value) {
        // Any value other than 0, including negative values, reads as true.
        return value != 0;
    }
}
