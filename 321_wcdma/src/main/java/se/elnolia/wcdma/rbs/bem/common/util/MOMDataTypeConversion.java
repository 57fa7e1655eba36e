/*
 * Maps a value's Java class to a MOM type name; arrays are named by their elements.
 */
package se.elnolia.wcdma.rbs.bem.common.util;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Names the MOM data type of an attribute value as the NAL gives it.
 */
public class MOMDataTypeConversion {

    private MOMDataTypeConversion() {
    }

    /**
     * @return "string", "long" (Integer), "longlong" (Long), "short", "boolean", "float", "double",
     *         "moRef", "struct", or for an array the type of its elements; for anything else the
     *         simple name of its class
     */
    public static String convert(Object value) {
        // A primitive array is named by its component class, e.g. int[] gives long. An object
        // array with a non-null first element is named by that element, so Object[]{"a"} gives
        // string and nested arrays recurse; only element 0 is looked at. An empty array or a null
        // first element falls back to the component class, e.g. an empty String[] gives string.
        if (value != null && value.getClass().isArray()) {
            Class element = value.getClass().getComponentType();
            Object[] values = element.isPrimitive() ? null : (Object[]) value;
            if (values != null && values.length > 0 && values[0] != null) {
                return convert(values[0]);
            }
            return convertClass(element);
        }
        // A null value gives the text null.
        return value == null ? "null" : convertClass(value.getClass());
    }

    private static String convertClass(Class c) {
        if (String.class.isAssignableFrom(c)) {
            return "string";
        } else if (Integer.class.equals(c) || int.class.equals(c)) {
            return "long";
        } else if (Long.class.equals(c) || long.class.equals(c)) {
            return "longlong";
        } else if (Short.class.equals(c) || short.class.equals(c)) {
            return "short";
        } else if (Boolean.class.equals(c) || boolean.class.equals(c)) {
            return "boolean";
        } else if (Float.class.equals(c) || float.class.equals(c)) {
            return "float";
        } else if (Double.class.equals(c) || double.class.equals(c)) {
            return "double";
        } else if (NalMo.class.isAssignableFrom(c) || BemMo.class.isAssignableFrom(c)) {
            return "moRef";
        } else if (NalStruct.class.isAssignableFrom(c)) {
            return "struct";
        }
        // Unmatched classes keep their name after the last dot, e.g. java.util.Date gives Date and
        // byte gives byte; a nested class keeps its Outer$Inner form.
        return c.getName().substring(c.getName().lastIndexOf('.') + 1);
    }
}
