/*
 * Converts a DST rule struct with dayRule, month and time fields between the parameter framework's
 * StructParameter and ArrayParameter, the generic Struct, and the StructAttribute used on managed
 * objects. toStruct and toStructArray read parameters back into Structs by stripping the
 * parent-name prefix. toStructParameter, toArrayParameter and toStructAttribute go the other way:
 * each runs validateStruct first, then walks ELEMENT_NAMES to type-check, default and range-check
 * each field. A null Struct is replaced by the shared default from getDefaultStruct. Every member
 * is static, so no per-instance state exists.
 */
package se.elnolia.cello.managedelement;

import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.managedelement.mom.EnumDstMonth;
import se.elnolia.cello.managedelement.mom.StructDstRule;
import se.elnolia.cello.mao.ConfigurationMismatchException;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;

public class StructDstRuleImpl extends StructDstRule {
    /**
     * Shared Struct built from the inherited element names and default values; it stays null until
     * getDefaultStruct first runs and is then reused by every caller.
     */
    private static Struct defaultStruct = null;

    /**
     * Synchronized so that threads racing on the first call build only one default Struct; later
     * calls return that same object.
     */
    private static synchronized Struct getDefaultStruct() {
        if (defaultStruct == null) {
            defaultStruct = new StructImpl(ELEMENT_NAMES, ELEMENT_DEFAULTVALUES);
        }
        return defaultStruct;
    }

    /**
     * Rebuilds a Struct from a StructParameter whose children are named with the parent name and a
     * dot, e.g. parent "rule" with child "rule.month" gives field "month". String fields are
     * trimmed and month is boxed as an Integer. A child whose stripped name matches none of the
     * three fields keeps a null value. Each child must be the parameter subtype its field expects,
     * or the cast throws ClassCastException.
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

            // A child name shorter than the prefix makes substring throw
            // StringIndexOutOfBoundsException.
            names[i] = p.getName().substring(prefixLength);
            if (names[i].equals("dayRule")) {
                values[i] = ((StringParameter) p).getValue().trim();
            } else if (names[i].equals("month")) {
                values[i] = new Integer(((SignedIntParameter) p).getValue());
            } else if (names[i].equals("time")) {
                values[i] = ((StringParameter) p).getValue().trim();
            }
        }

        return new StructImpl(names, values);
    }

    /**
     * Converts the elements in order, and each one must be a StructParameter; an empty
     * ArrayParameter yields an empty array.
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
     * Rejects a Struct that has more fields than ELEMENT_NAMES, then rejects any field whose name
     * is not in ELEMENT_NAMES. It does not require every expected field to be present; an absent
     * field is caught later, when the conversion methods read it.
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
     * Child parameters are named struct_dot_attr, an underscore and the field, e.g. "rule_month".
     * They are emitted in ELEMENT_NAMES order, whatever order the Struct holds its fields in.
     */
    public static StructParameter toStructParameter(Struct struct, String moId, String struct_dot_attr)
            throws MoAccessException {

        StructParameter structParam = new StructParameter(struct_dot_attr);

        if (struct == null) {
            struct = getDefaultStruct();
        }

        // Runs before any field is read, so unknown or surplus fields fail at once with
        // IllegalAttributeValueException or NoSuchFieldException.
        validateStruct(struct, moId, struct_dot_attr);

        Object value = null;

        Object[] posDefaults = null;

        String[] structElemNames = ELEMENT_NAMES;
        // Because defaultFields is empty, a field absent from the Struct always rethrows
        // NoSuchFieldException. Only a field that is present but null reaches the fallbacks below.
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

            if (fieldName.equals("dayRule")) {
                // posDefaults is null, so rawValue is null and a null dayRule becomes the empty
                // string.
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                String strValue;

                if (value == null) {
                    strValue = rawValue != null ? (String) rawValue : "";
                } else {
                    if (value instanceof String)
                        strValue = (String) value;
                    else
                        throw new WrongAttributeTypeException("dayRule", moId);
                }
                structParam.add(new StringParameter(struct_dot_attr + "_" + "dayRule", strValue));
            } else if (fieldName.equals("month")) {
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                int intValue;

                if (value == null) {
                    // With no positional default, a null month falls back to 1.
                    intValue = rawValue != null ? ((Integer) rawValue).intValue() : 1;
                } else {
                    if (value instanceof Integer)
                        intValue = ((Integer) value).intValue();
                    else
                        throw new WrongAttributeTypeException("month", moId);
                }

                // The month, whether given or defaulted, must be in EnumDstMonth.VALUES_ARRAY, or
                // ValueOutOfRangeException is thrown.
                if (MoAttributeValidator.isWithinEnum(intValue, EnumDstMonth.VALUES_ARRAY) == false)
                    throw new ValueOutOfRangeException("month", moId);
                structParam.add(new SignedIntParameter(struct_dot_attr + "_" + "month", intValue));
            } else if (fieldName.equals("time")) {
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                String strValue;

                if (value == null) {
                    strValue = rawValue != null ? (String) rawValue : "";
                } else {
                    if (value instanceof String)
                        strValue = (String) value;
                    else
                        throw new WrongAttributeTypeException("time", moId);
                }
                // An empty time skips the check. Any other time is checked with 5 passed as both
                // length limits, so only a 5-character string can meet them.
                if (!strValue.equals(""))
                    MoAttributeValidator.checkStringWithLength(strValue, "time", moId, 5, 5);
                structParam.add(new StringParameter(struct_dot_attr + "_" + "time", strValue, 5));
            }
        }
        return structParam;
    }

    /**
     * A size of -1 means no upper bound. Otherwise, more Structs than size (e.g. 3 with size 2)
     * throws ConfigurationMismatchException before anything is converted. Each element is named
     * struct_dot_attr plus "Element", and a null entry becomes a default-valued element through
     * toStructParameter.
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
     * Follows the same steps as toStructParameter, with the same validation, defaults and month
     * range check. The result is a StructAttribute named "DstRule" whose element attributes carry
     * the plain field names and share the given writable flag.
     */
    public static StructAttribute toStructAttribute(Struct sStruct, boolean writable, String moId)
            throws MoAccessException {

        StructAttribute struct = new StructAttribute("DstRule", writable);

        if (sStruct == null) {
            sStruct = getDefaultStruct();
        }

        validateStruct(sStruct, moId, "DstRule");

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

            if (fieldName.equals("dayRule")) {
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                String strValue;

                if (value == null) {
                    strValue = rawValue != null ? (String) rawValue : "";
                } else {
                    if (value instanceof String)
                        strValue = (String) value;
                    else
                        throw new WrongAttributeTypeException("dayRule", moId);
                }
                struct.addElement(new StringAttribute("dayRule", writable, strValue));
            } else if (fieldName.equals("month")) {
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                int intValue;

                if (value == null) {
                    intValue = rawValue != null ? ((Integer) rawValue).intValue() : 1;
                } else {
                    if (value instanceof Integer)
                        intValue = ((Integer) value).intValue();
                    else
                        throw new WrongAttributeTypeException("month", moId);
                }

                if (MoAttributeValidator.isWithinEnum(intValue, EnumDstMonth.VALUES_ARRAY) == false)
                    throw new ValueOutOfRangeException("month", moId);
                struct.addElement(new IntegerAttribute("month", writable, intValue));
            } else if (fieldName.equals("time")) {
                Object rawValue = posDefaults != null ? posDefaults[i] : null;
                String strValue;

                if (value == null) {
                    strValue = rawValue != null ? (String) rawValue : "";
                } else {
                    if (value instanceof String)
                        strValue = (String) value;
                    else
                        throw new WrongAttributeTypeException("time", moId);
                }
                if (!strValue.equals(""))
                    MoAttributeValidator.checkStringWithLength(strValue, "time", moId, 5, 5);
                struct.addElement(new StringAttribute("time", writable, strValue));
            }
        }
        return struct;
    }
}
