/*
 * Validates the parent, transaction and attributes of an MO create, and pulls each accepted
 * attribute out of the create's AttrList. A create method calls checkTransaction and checkParent,
 * then one checkAndGet method per attribute. Each of these finds the attribute through find,
 * checks its Java type and range, removes it from the list and returns its value; an absent
 * optional attribute returns a default instead. checkOtherAttributes then refuses anything still
 * in the list, so it must come after every checkAndGet call. The range and set checks are public
 * as well, for checks made outside a create.
 */
package se.elnolia.wcdma.rbs.boam.mao.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * The checks that the BOAM MOs make on their parent, transaction and attributes. The checkAndGet
 * methods take a valid attribute out of the create's AttrList, so that checkOtherAttributes
 * refuses whatever is left. An attribute is "mandatory" or "optional"; an optional attribute
 * that is absent gets its default value. A value lies in range when it lies in one of the ranges
 * [minValues[i], maxValues[i]].
 */
public final class ValidateAttributes {

    /**
     * Compared with equalsIgnoreCase in find, so "Mandatory" or "MANDATORY" is accepted as well.
     */
    private static final String MANDATORY = "mandatory";

    private static final String OPTIONAL = "optional";

    /**
     * The class holds only static helpers, and the private constructor keeps it from being
     * instantiated.
     */
    private ValidateAttributes() {
    }

    /**
     * @throws TransactionRequiredException without a transaction
     */
    public static void checkTransaction(Coordinator c) throws TransactionRequiredException {
        if (c == null) {
            throw new TransactionRequiredException();
        }
    }

    /**
     * @return the id of the transaction, which a change must have
     * @throws TransactionRequiredException without a transaction
     */
    public static int getTxIdTransactional(Coordinator c) throws TransactionRequiredException {
        checkTransaction(c);
        return c.getTransactionID();
    }

    /**
     * @return the id of the transaction, or 0 for a read without one
     */
    public static int getTxIdNonTransactional(Coordinator c) {
        // A null coordinator gives 0 rather than an exception, so callers see 0 for a read made
        // outside a transaction.
        return c == null ? 0 : c.getTransactionID();
    }

    /**
     * @throws IllegalParentException unless parent is an MO of class parentType
     */
    public static void checkParent(ManagedObject parent, String parentType) throws MoAccessException {
        // A null parent is refused before getType is called. parentType itself must not be null,
        // since equals is called on it.
        if (parent == null || !parentType.equals(parent.getType())) {
            throw new IllegalParentException(parent == null ? "no parent" : parent.getType(), parentType);
        }
    }

    /**
     * @throws NoSuchAttributeException naming the first attribute left in the list
     */
    public static void checkOtherAttributes(AttrList attributes, String moType) throws MoAccessException {
        // A null or empty list passes. Otherwise only the first leftover name is logged and
        // reported: with two unknown attributes, only the one at position 0 is named.
        if (attributes != null && attributes.size() > 0) {
            MessageLog.traceError(ValidateAttributes.class, "Unknown attribute " + attributes.getName(0) + " of "
                    + moType);
            throw new NoSuchAttributeException(attributes.getName(0), moType);
        }
    }

    /**
     * @return the position of the attribute in the list, -1 when it is absent and optional
     * @throws AttrMissingAtCreateException when it is absent and mandatory
     * @throws WrongAttributeTypeException when attrType is neither mandatory nor optional
     */
    private static int find(AttrList attributes, String name, String attrType, String moType)
            throws MoAccessException {
        // The attrType string is checked before the lookup, so a wrong attrType throws even when
        // the attribute is present.
        if (!MANDATORY.equalsIgnoreCase(attrType) && !OPTIONAL.equalsIgnoreCase(attrType)) {
            throw new WrongAttributeTypeException("Type other than mandatory or optional :" + name, moType);
        }
        // A null list counts as every attribute being absent. Mandatory ones then fail below and
        // optional ones get their defaults, and callers never dereference the list when -1 comes
        // back.
        int i = attributes == null ? -1 : attributes.indexOf(name);
        if (i < 0 && MANDATORY.equalsIgnoreCase(attrType)) {
            throw new AttrMissingAtCreateException(name, moType);
        }
        return i;
    }

    /**
     * Finds an integer attribute, checks its type and range, and removes it from the list. An
     * absent optional one returns defaultValue with no range check, so the default need not lie in
     * the ranges.
     */
    public static int checkAndGetIntAttribute(AttrList attributes, String name, String attrType, int defaultValue,
            int[] minValues, int[] maxValues, String moType) throws MoAccessException {
        int i = find(attributes, name, attrType, moType);
        if (i < 0) {
            return defaultValue;
        }
        // Only an Integer object is accepted; a Long or a String holding the same number is
        // refused as the wrong type.
        if (!(attributes.getValue(i) instanceof Integer)) {
            throw new WrongAttributeTypeException(name, moType);
        }
        int value = ((Integer) attributes.getValue(i)).intValue();
        intValueRangeCheck(name, value, minValues, maxValues, moType);
        // Removal comes only after every check has passed, so a refused attribute stays in the
        // list. Removal shifts later positions down by one, which is why every call looks its
        // attribute up afresh.
        attributes.removeElementAt(i);
        return value;
    }

    /**
     * An integer in one interval [minValue, maxValue].
     */
    public static int checkAndGetIntAttribute(AttrList attributes, String name, String attrType, int defaultValue,
            int minValue, int maxValue, String moType) throws MoAccessException {
        // Example: minValue 0 and maxValue 128 become the arrays {0} and {128}, which is the
        // single interval [0, 128].
        return checkAndGetIntAttribute(attributes, name, attrType, defaultValue, new int[] { minValue },
                new int[] { maxValue }, moType);
    }

    /**
     * A mandatory integer of any value (one that the BOAM itself gives, such as a FRO id). It stays
     * in the list: the carrier gives its physical channels one list with its cell carrier's FRO id.
     *
     * @throws AttrMissingAtCreateException when the list has no integer of the name
     */
    public static int checkAndGetIntAttribute(AttrList attributes, String name, String moType)
            throws AttrMissingAtCreateException {
        // This method uses neither find nor attrType, so the attribute is always treated as
        // mandatory. A present value that is not an Integer is reported as missing, not as the
        // wrong type.
        int i = attributes == null ? -1 : attributes.indexOf(name);
        if (i < 0 || !(attributes.getValue(i) instanceof Integer)) {
            throw new AttrMissingAtCreateException(name, moType);
        }
        return ((Integer) attributes.getValue(i)).intValue();
    }

    /**
     * An absent optional sequence has every one of its size elements set to defaultValue.
     */
    public static int[] checkAndGetIntSeqAttribute(AttrList attributes, String name, String attrType,
            int defaultValue, int[] minValues, int[] maxValues, int size, String moType) throws MoAccessException {
        int i = find(attributes, name, attrType, moType);
        // The absent case fills this new array of length size; the present case replaces it with
        // the array taken from the list.
        int[] seq = new int[size];
        if (i < 0) {
            for (int k = 0; k < size; k++) {
                seq[k] = defaultValue;
            }
            return seq;
        }
        if (!(attributes.getValue(i) instanceof int[])) {
            throw new WrongAttributeTypeException(name, moType);
        }
        seq = (int[]) attributes.getValue(i);
        // The length must equal size exactly, and a shorter or longer array is refused before any
        // element is checked.
        if (seq.length != size) {
            throw new ValueOutOfRangeException(name, moType);
        }
        // Each element is checked against all the ranges on its own. With ranges [0, 5] and [10,
        // 20], {3, 12} passes and {3, 7} fails on 7.
        for (int k = 0; k < seq.length; k++) {
            intValueRangeCheck(name, seq[k], minValues, maxValues, moType);
        }
        attributes.removeElementAt(i);
        return seq;
    }

    /**
     * A boolean has no range: minValue and maxValue are the two values it may take.
     */
    public static boolean checkAndGetBooleanAttribute(AttrList attributes, String name, String attrType,
            boolean defaultValue, boolean minValue, boolean maxValue, String moType) throws MoAccessException {
        int i = find(attributes, name, attrType, moType);
        if (i < 0) {
            return defaultValue;
        }
        // Only a Boolean object is accepted; a value of any other class throws
        // WrongAttributeTypeException.
        if (!(attributes.getValue(i) instanceof Boolean)) {
            throw new WrongAttributeTypeException(name, moType);
        }
        boolean value = ((Boolean) attributes.getValue(i)).booleanValue();
        attributes.removeElementAt(i);
        return value;
    }

    /**
     * Reads a string attribute whose length lies in [minLength, maxLength]; an absent optional one
     * returns defaultValue unchecked. Example: with bounds 0 and 128, a 129-character label is out
     * of range and stays in the list.
     */
    public static String checkAndGetStringAttribute(AttrList attributes, String name, String attrType,
            String defaultValue, int minLength, int maxLength, String moType) throws MoAccessException {
        int i = find(attributes, name, attrType, moType);
        if (i < 0) {
            return defaultValue;
        }
        if (!(attributes.getValue(i) instanceof String)) {
            throw new WrongAttributeTypeException(name, moType);
        }
        String value = (String) attributes.getValue(i);
        if (value.length() < minLength || value.length() > maxLength) {
            throw new ValueOutOfRangeException(name, moType);
        }
        attributes.removeElementAt(i);
        return value;
    }

    /**
     * @return the struct, or null when it is absent and optional
     */
    public static Struct checkAndGetStructAttribute(AttrList attributes, String name, String attrType, String moType)
            throws MoAccessException {
        int i = find(attributes, name, attrType, moType);
        // An absent optional struct gives null, so callers must handle null where other types get
        // a default.
        if (i < 0) {
            return null;
        }
        if (!(attributes.getValue(i) instanceof Struct)) {
            throw new WrongAttributeTypeException(name, moType);
        }
        Struct value = (Struct) attributes.getValue(i);
        attributes.removeElementAt(i);
        return value;
    }

    /**
     * @param refMoTypeNames the MO classes one of which the referenced MO must have
     * @return the referenced MO (an MO or its distinguished name in the list), or null when it is
     *         absent and optional
     * @throws InvalidReferenceException when the value is no MO of those classes
     */
    public static ManagedObject checkAndGetReferenceAttribute(String name, AttrList attributes, String attrType,
            String[] refMoTypeNames, String moType) throws MoAccessException {
        int i = find(attributes, name, attrType, moType);
        if (i < 0) {
            return null;
        }
        Object value = attributes.getValue(i);
        // A String is taken as a distinguished name and resolved through the MoRepository. A
        // ManagedObject given directly is used as it stands.
        if (value instanceof String) {
            value = MoRepository.instance().lookup((String) value);
        }
        // A lookup result that is not a ManagedObject, or a value of any other class, throws with
        // no MO named.
        if (!(value instanceof ManagedObject)) {
            throw new InvalidReferenceException(moType, null);
        }
        ManagedObject mo = (ManagedObject) value;
        // A null or empty refMoTypeNames accepts an MO of any class. When ok starts true, the loop
        // condition stops before refMoTypeNames.length is read, so a null array is never touched.
        boolean ok = refMoTypeNames == null || refMoTypeNames.length == 0;
        for (int k = 0; !ok && k < refMoTypeNames.length; k++) {
            // The first matching class name ends the loop. The comparison is exact and
            // case-sensitive.
            ok = mo.getType().equals(refMoTypeNames[k]);
        }
        if (!ok) {
            throw new InvalidReferenceException(moType, mo);
        }
        attributes.removeElementAt(i);
        return mo;
    }

    /**
     * @throws ValueOutOfRangeException unless minValue <= value <= maxValue
     */
    public static void intValueRangeCheck(String name, int value, int minValue, int maxValue, String moType)
            throws ValueOutOfRangeException {
        // Wraps the bounds in one-element arrays so that the multi-range check does the work.
        intValueRangeCheck(name, value, new int[] { minValue }, new int[] { maxValue }, moType);
    }

    /**
     * @throws ValueOutOfRangeException unless value lies in one of [minValues[i], maxValues[i]]
     */
    public static void intValueRangeCheck(String name, int value, int[] minValues, int[] maxValues, String moType)
            throws ValueOutOfRangeException {
        // Only pairs present in both arrays are tried, so extra entries in the longer array are
        // ignored and two empty arrays refuse every value. Example: with minValues {0, 10} and
        // maxValues {5, 20}, 12 fails the first pair and passes the second.
        for (int i = 0; i < minValues.length && i < maxValues.length; i++) {
            if (value >= minValues[i] && value <= maxValues[i]) {
                return;
            }
        }
        // The message carries name=value, so the refused value shows in the exception.
        throw new ValueOutOfRangeException(name + "=" + value, moType);
    }

    /**
     * As intValueRangeCheck, and the value must be its range's minimum plus a whole number of
     * resolution steps.
     */
    public static void intValueRangeWithResolutionCheck(String name, int value, int[] minValues, int[] maxValues,
            int resolution, String moType) throws ValueOutOfRangeException {
        for (int i = 0; i < minValues.length && i < maxValues.length; i++) {
            // A value must meet both the bounds and the step within the same pair. Example: range
            // [0, 100] with resolution 5 takes 15, since (15 - 0) % 5 == 0, and refuses 17. With
            // range [3, 100] it takes 8 but not 10, because steps count from the range's own
            // minimum.
            if (value >= minValues[i] && value <= maxValues[i] && (value - minValues[i]) % resolution == 0) {
                return;
            }
        }
        throw new ValueOutOfRangeException(name + "=" + value, moType);
    }

    /**
     * @throws ValueOutOfRangeException unless value is one of values
     */
    public static void intValueInSetCheck(String name, int value, int[] values, String moType)
            throws ValueOutOfRangeException {
        // A linear search with ==, so an empty values array refuses every value.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return;
            }
        }
        throw new ValueOutOfRangeException(name + "=" + value, moType);
    }

    /**
     * @param enumeration the class whose public static int constants are the values of the
     *            enumeration
     * @throws ValueOutOfRangeException unless value is one of them
     */
    public static void intValueInEnumerationCheck(String name, int value, Class enumeration, String moType)
            throws ValueOutOfRangeException {
        // getFields returns only public fields, inherited ones included. Of these, only static
        // fields of primitive int type take part, so Integer, long and instance fields are
        // skipped.
        Field[] fields = enumeration.getFields();
        for (int i = 0; i < fields.length; i++) {
            if (Modifier.isStatic(fields[i].getModifiers()) && fields[i].getType() == Integer.TYPE) {
                try {
                    // getInt(null) reads the static field. A field that cannot be read is logged,
                    // and the search goes on with the next one.
                    if (fields[i].getInt(null) == value) {
                        return;
                    }
                } catch (IllegalAccessException e) {
                    MessageLog.traceError(ValidateAttributes.class, "intValueInEnumerationCheck()", e);
                }
            }
        }
        throw new ValueOutOfRangeException(name + "=" + value, moType);
    }

    /**
     * @throws ValueOutOfRangeException unless value is one of values
     */
    public static void stringValueInSetCheck(String name, String value, String[] values, String moType)
            throws MoAccessException {
        // A null value is reported as the wrong type, not as out of range.
        if (value == null) {
            throw new WrongAttributeTypeException(name, moType);
        }
        for (int i = 0; i < values.length; i++) {
            // equals is case-sensitive, so "On" does not match "on". values must hold no null
            // entries.
            if (values[i].equals(value)) {
                return;
            }
        }
        throw new ValueOutOfRangeException(name + "=" + value, moType);
    }

    /**
     * @throws ValueOutOfRangeException when value is longer than maxLength
     */
    public static void stringValueRangeCheck(String name, String value, int maxLength, String moType)
            throws MoAccessException {
        if (value == null) {
            throw new WrongAttributeTypeException(name, moType);
        }
        // Only the upper bound is checked, so an empty string passes.
        if (value.length() > maxLength) {
            throw new ValueOutOfRangeException(name, moType);
        }
    }
}
