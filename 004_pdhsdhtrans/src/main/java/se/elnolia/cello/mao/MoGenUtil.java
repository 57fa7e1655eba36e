/*
 * Static checks that generated MO classes call. Most of them forward their arguments unchanged to
 * MoAttributeValidator, and one of them reorders the arguments first. The enum and type checks are
 * done here and throw ValueOutOfRangeException or WrongAttributeTypeException, naming the
 * attribute and the MO type.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The checks that generated MO classes make; the same rules as MoAttributeValidator, in the
 * argument order of the generated code.
 */
public final class MoGenUtil {

    private MoGenUtil() {
    }

    public static void checkTransaction(Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
    }

    public static void checkIdentity(String moType, String identity) throws MoAccessException {
        MoAttributeValidator.checkIdentity(moType, identity);
    }

    public static void checkParent(ManagedObject parent, String parentType) throws MoAccessException {
        MoAttributeValidator.checkParent(parent, parentType);
    }

    public static void checkParents(ManagedObject parent, String[] parentTypes) throws MoAccessException {
        MoAttributeValidator.checkParents(parent, parentTypes);
    }

    public static void checkNoOfSiblings(ManagedObject parent, String moType, int max) throws MoAccessException {
        MoAttributeValidator.checkNoOfSiblings(parent, moType, max);
    }

    public static void checkIntegerAttribute(String name, int value, int min, int max, String moType)
            throws MoAccessException {
        MoAttributeValidator.checkIntegerAttribute(name, value, min, max, moType);
    }

    public static void checkStringWithLength(String value, String name, int maxLength, int minLength, String moType)
            throws MoAccessException {
        // The generated code passes the lengths before moType, while the validator takes moType
        // before the lengths, so the arguments are reordered here. maxLength still comes before
        // minLength in both.
        MoAttributeValidator.checkStringWithLength(value, name, moType, maxLength, minLength);
    }

    /**
     * @throws ValueOutOfRangeException unless value is one of values
     */
    public static void checkEnumAttribute(String name, int value, int[] values, String moType) throws MoAccessException {
        // MoAttributeValidator.isWithinEnum decides whether the value is in the list. When it is
        // not, the exception names the attribute and the MO type.
        if (!MoAttributeValidator.isWithinEnum(value, values)) {
            throw new ValueOutOfRangeException(name, moType);
        }
    }

    /**
     * Checks an enum value given as an Integer or as its number in a String.
     */
    public static void checkEnumAttribute(String name, Object value, int[] values, String moType)
            throws MoAccessException {
        int v;
        try {
            // A Number is truncated by intValue, so 2.7 becomes 2. Anything else, including null,
            // is turned into text and trimmed, so " 3 " parses to 3, while "null" or "abc" fails
            // to parse.
            v = value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            // A value that is not a number counts as a type error, not a range error.
            throw new WrongAttributeTypeException(name, moType);
        }
        // The parsed number then goes through the same range check as the int overload.
        checkEnumAttribute(name, v, values, moType);
    }

    /**
     * @return value, checked to be of the class
     * @throws WrongAttributeTypeException when it is not
     */
    public static Object checkAndGetAttributeType(String name, Object value, Class<?> type, String moType)
            throws MoAccessException {
        // isInstance is false for null, so a null value is rejected as the wrong type.
        if (!type.isInstance(value)) {
            throw new WrongAttributeTypeException(name, moType);
        }
        return value;
    }

    /**
     * @return the attribute's value in the list (null when absent), checked to be of the class
     */
    public static Object checkAndGetAttributeType(String name, AttrList attributes, Class<?> type, String moType)
            throws MoAccessException {
        int i = attributes.indexOf(name);
        // An absent attribute returns null with no type check, while a present attribute whose
        // value is null throws.
        return i < 0 ? null : checkAndGetAttributeType(name, attributes.getValue(i), type, moType);
    }
}
