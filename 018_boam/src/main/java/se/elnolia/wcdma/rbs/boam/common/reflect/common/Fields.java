/*
 * Performs two reflection lookups for constants. getConstFields filters only the fields a class
 * declares itself, by static, final, exact type and an optional name prefix. getConstValue reads
 * one public constant by name and maps every failure to null, so callers test for null instead of
 * catching exceptions.
 */
package se.elnolia.wcdma.rbs.boam.common.reflect.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the constants (static final fields) that a class declares.
 */
public final class Fields {

    private Fields() {
    }

    /**
     * Returns the static final fields that the class itself declares with the given type, in
     * declaration order. Non-public ones are included; reading them gives IllegalAccessException.
     *
     * @param c
     *                the class to look in
     * @param type
     *                the field type, e.g. int.class
     * @param namePrefix
     *                only fields whose name starts with it, or null for all
     */
    public static Field[] getConstFields(final Class c, final Class type, final String namePrefix) {
        Field[] declared = c.getDeclaredFields();
        List found = new ArrayList();
        for (int i = 0; i < declared.length; i++) {
            int mod = declared[i].getModifiers();
            // The type must match exactly, so int.class does not match fields of type Integer.
            // Fields from superclasses are not seen, because getDeclaredFields covers only this
            // class.
            if (Modifier.isStatic(mod) && Modifier.isFinal(mod) && declared[i].getType() == type
                    && (namePrefix == null || declared[i].getName().startsWith(namePrefix))) {
                found.add(declared[i]);
            }
        }
        return (Field[]) found.toArray(new Field[found.size()]);
    }

    /**
     * Returns the value of the public constant of that name, boxed, or null when the class has no
     * such public static final field.
     */
    public static Object getConstValue(final Class c, final String name) {
        try {
            Field f = c.getField(name);
            int mod = f.getModifiers();
            // getField also finds inherited public fields and interface constants. A public field
            // that is not static final gives null rather than its value.
            if (!Modifier.isStatic(mod) || !Modifier.isFinal(mod)) {
                return null;
            }
            // Primitive constants come back boxed, so an int constant arrives as an Integer.
            return f.get(null);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
