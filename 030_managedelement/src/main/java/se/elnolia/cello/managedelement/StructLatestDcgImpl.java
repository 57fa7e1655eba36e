/*
 * Converts a struct of three string fields, path, name and date, between the parameter framework's
 * StructParameter and ArrayParameter, the generic Struct, and the StructAttribute used on managed
 * objects. Reading parameters back through toStruct and toStructArray strips the parent-name
 * prefix and trims each value. Writing out through toStructParameter, toArrayParameter and
 * toStructAttribute validates field names, substitutes the shared default Struct for null, and
 * emits fields in ELEMENT_NAMES order. No field has a range or length check, only a check that it
 * is a String. Every member is static.
 */
package se.elnolia.cello.managedelement;

import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.managedelement.mom.StructLatestDcg;
import se.elnolia.cello.mao.ConfigurationMismatchException;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.WrongAttributeTypeException;

public class StructLatestDcgImpl extends StructLatestDcg {
    /**
     * Lazily built Struct of the inherited names and default values, shared by all conversions
     * that receive a null Struct.
     */
    private static Struct defaultStruct = null;

    /**
     * Synchronized so that concurrent first calls create a single default Struct.
     */
    private static synchronized Struct getDefaultStruct() {
        if (defaultStruct == null) {
            defaultStruct = new StructImpl(ELEMENT_NAMES, ELEMENT_DEFAULTVALUES);
        }
        return defaultStruct;
    }

    /**
     * Child parameter names carry the parent name and a dot as prefix, e.g. "dcg.path" under "dcg"
     * becomes field "path". All three known fields must be StringParameters and are trimmed. A
     * child with any other stripped name keeps a null value.
     */
    public static Struct toStruct(StructParameter sp) {
        int i;

        int size = sp.size();
        String basePrefix = sp.getName() + ".";
        int prefixLength = basePrefix.length();

        String[] names = new String[size];
        Object[] values = new Object[size];

        for (i = 0; i < size; i++) {
            Parameter p = sp.get(i);

            names[i] = p.getName().substring(prefixLength);
            if (names[i].equals("path")) {
                values[i] = ((StringParameter) p).getValue().trim();
            } else if (names[i].equals("name")) {
                values[i] = ((StringParameter) p).getValue().trim();
            } else if (names[i].equals("date")) {
                values[i] = ((StringParameter) p).getValue().trim();
            }
        }

        return new StructImpl(names, values);
    }

    /**
     * Converts each element in order, and every element must be a StructParameter.
     */
    public static Struct[] toStructArray(ArrayParameter ap) {
        int i;
        int size = ap.size();
        Struct[] sa = new Struct[size];
        for (i = 0; i < size; i++)
            sa[i] = toStruct((StructParameter) (ap.get(i)));
        return sa;
    }

    /**
     * Fails when the Struct has more fields than ELEMENT_NAMES, or when it has a field name
     * outside ELEMENT_NAMES. Missing fields pass here and surface during conversion.
     */
    public static void validateStruct(Struct struct, String moId, String struct_dot_attr)
            throws IllegalAttributeValueException, se.elnolia.cello.moframework.NoSuchFieldException {

        List nameList = Arrays.asList(ELEMENT_NAMES);

        if (struct.size() > nameList.size())
            throw new IllegalAttributeValueException("No of elements more than the expected", struct_dot_attr, moId);

        String[] names = struct.getNames();

        for (int i = 0; i < names.length; i++)
            if (!nameList.contains(names[i]))
                throw new se.elnolia.cello.moframework.NoSuchFieldException(names[i]);
    }

    /**
     * Output children are named struct_dot_attr, an underscore and the field, e.g. "dcg_date", and
     * follow ELEMENT_NAMES order.
     */
    public static StructParameter toStructParameter(Struct struct, String moId, String struct_dot_attr)
            throws MoAccessException {

        StructParameter structParam = new StructParameter(struct_dot_attr);

        if (struct == null) {
            struct = getDefaultStruct();
        }

        validateStruct(struct, moId, struct_dot_attr);

        Object value = null;

        Object[] posDefaults = null;

        String[] structElemNames = ELEMENT_NAMES;
        // With this list empty, a field absent from the Struct always rethrows
        // NoSuchFieldException. A present but null field becomes the empty string below, since
        // posDefaults is null.
        String[] defaultFields = new String[] { };

        for (int i = 0; i < structElemNames.length; i++) {

            String fieldName = structElemNames[i];

            try {
                value = struct.getValue(fieldName);
            } catch (se.elnolia.cello.moframework.NoSuchFieldException ex) {

                if (Arrays.asList(defaultFields).contains(fieldName)) {
                    value = null;
                } else {
                    throw ex;
                }
            }

            if (fieldName.equals("path")) {
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                String strValue;

                if (value == null) {
                    strValue = rawValue != null ? (String) rawValue : "";
                } else {
                    // A value that is not a String, such as an Integer, raises
                    // WrongAttributeTypeException naming the field.
                    if (value instanceof String)
                        strValue = (String) value;
                    else
                        throw new WrongAttributeTypeException("path", moId);
                }
                structParam.add(new StringParameter(struct_dot_attr + "_" + "path", strValue));
            } else if (fieldName.equals("name")) {
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                String strValue;

                if (value == null) {
                    strValue = rawValue != null ? (String) rawValue : "";
                } else {
                    if (value instanceof String)
                        strValue = (String) value;
                    else
                        throw new WrongAttributeTypeException("name", moId);
                }
                structParam.add(new StringParameter(struct_dot_attr + "_" + "name", strValue));
            } else if (fieldName.equals("date")) {
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                String strValue;

                if (value == null) {
                    strValue = rawValue != null ? (String) rawValue : "";
                } else {
                    if (value instanceof String)
                        strValue = (String) value;
                    else
                        throw new WrongAttributeTypeException("date", moId);
                }
                structParam.add(new StringParameter(struct_dot_attr + "_" + "date", strValue));
            }
        }
        return structParam;
    }

    /**
     * When size is not -1, the array may hold at most size Structs, e.g. size 1 with 2 Structs
     * throws ConfigurationMismatchException. Elements are named struct_dot_attr plus "Element",
     * and null entries convert to the default struct.
     */
    public static ArrayParameter toArrayParameter(Struct[] str_array, String moId, String struct_dot_attr, int size)
            throws MoAccessException {

        if (size != -1) {
            if (str_array.length > size)
                throw new ConfigurationMismatchException(struct_dot_attr, moId);
        }

        ArrayParameter arrayParam = new ArrayParameter(struct_dot_attr);

        for (int i = 0; i < str_array.length; i++) {
            StructParameter structArrayElement = toStructParameter(str_array[i], moId, struct_dot_attr + "Element");
            arrayParam.add(structArrayElement);
        }

        return arrayParam;
    }

    /**
     * Uses the same validation and null-to-empty-string handling as toStructParameter. It builds a
     * StructAttribute named "LatestDcg" whose three string elements use the plain field names and
     * the given writable flag.
     */
    public static StructAttribute toStructAttribute(Struct sStruct, boolean writable, String moId)
            throws MoAccessException {

        StructAttribute struct = new StructAttribute("LatestDcg", writable);

        if (sStruct == null) {
            sStruct = getDefaultStruct();
        }

        validateStruct(sStruct, moId, "LatestDcg");

        Object value = null;

        Object[] posDefaults = null;

        String[] structElemNames = ELEMENT_NAMES;
        String[] defaultFields = new String[] { };

        for (int i = 0; i < structElemNames.length; i++) {

            String fieldName = structElemNames[i];

            try {
                value = sStruct.getValue(fieldName);
            } catch (se.elnolia.cello.moframework.NoSuchFieldException ex) {

                if (Arrays.asList(defaultFields).contains(fieldName)) {
                    value = null;
                } else {
                    throw ex;
                }
            }

            if (fieldName.equals("path")) {
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                String strValue;

                if (value == null) {
                    strValue = rawValue != null ? (String) rawValue : "";
                } else {
                    if (value instanceof String)
                        strValue = (String) value;
                    else
                        throw new WrongAttributeTypeException("path", moId);
                }
                struct.addElement(new StringAttribute("path", writable, strValue));
            } else if (fieldName.equals("name")) {
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                String strValue;

                if (value == null) {
                    strValue = rawValue != null ? (String) rawValue : "";
                } else {
                    if (value instanceof String)
                        strValue = (String) value;
                    else
                        throw new WrongAttributeTypeException("name", moId);
                }
                struct.addElement(new StringAttribute("name", writable, strValue));
            } else if (fieldName.equals("date")) {
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                String strValue;

                if (value == null) {
                    strValue = rawValue != null ? (String) rawValue : "";
                } else {
                    if (value instanceof String)
                        strValue = (String) value;
                    else
                        throw new WrongAttributeTypeException("date", moId);
                }
                struct.addElement(new StringAttribute("date", writable, strValue));
            }
        }
        return struct;
    }
}
