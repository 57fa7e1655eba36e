/*
 * Performs the checks an MO create or set makes: transaction presence, parent class, identity
 * text, sibling and node-wide MO counts, and attribute types and ranges. Each checkAndGet method
 * finds an attribute in the create's AttrList, checks it, and only then removes it. A create
 * therefore calls them for every attribute it knows and ends with checkOtherAttributes, which
 * refuses the first name still left. Failures throw MoAccessException subclasses naming the
 * attribute and the MO class.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The checks that MO creates and sets make on their parent, identity and attributes. The
 * checkAndGet methods take the attribute out of the create's AttrList when it is valid, so that
 * checkOtherAttributes can refuse whatever is left.
 */
public final class MoAttributeValidator {

    /** Characters that an identity or a checked string may not hold. */
    private static final String ILLEGAL_CHARACTERS = ",=\"";

    private MoAttributeValidator() {
    }

    public static void checkTransaction(Coordinator coordinator) throws TransactionRequiredException {
        // Creates and sets need a transaction; a null coordinator means there is none.
        if (coordinator == null) {
            throw new TransactionRequiredException();
        }
    }

    /**
     * @return the id of the transaction, or 0 without one
     */
    public static int getTransactionId(Coordinator coordinator) {
        // 0 stands for no transaction, since a null coordinator has no id to give.
        return coordinator == null ? 0 : coordinator.getTransactionID();
    }

    /**
     * Refuses an empty identity, or one that holds a character that would break the
     * distinguished name.
     */
    public static void checkIdentity(String moType, String identity) throws MoAccessException {
        if (identity == null || identity.length() == 0) {
            // The attribute reported is the class name plus "Id", so class Foo reports FooId.
            throw new IllegalAttributeValueException(moType + "Id", moType);
        }
        validateForIllegalCharacters(moType + "Id", identity, moType);
    }

    public static void validateForIllegalCharacters(String name, String value, String moType)
            throws MoAccessException {
        // A null value passes; any comma, equals sign or double quote fails, so "a=b" is refused.
        for (int i = 0; value != null && i < value.length(); i++) {
            if (ILLEGAL_CHARACTERS.indexOf(value.charAt(i)) >= 0) {
                throw new IllegalAttributeValueException(name, moType);
            }
        }
    }

    /**
     * @throws IllegalParentException unless parent is an MO of class parentType
     */
    public static void checkParent(ManagedObject parent, String parentType) throws MoAccessException {
        checkParents(parent, new String[] { parentType });
    }

    public static void checkParents(ManagedObject parent, String[] parentTypes) throws MoAccessException {
        // A null parent always fails; otherwise the parent's type must equal one of the names
        // exactly.
        if (parent != null) {
            for (int i = 0; i < parentTypes.length; i++) {
                if (parentTypes[i].equals(parent.getType())) {
                    return;
                }
            }
        }
        // The detail is the parent's actual class, or "no parent".
        throw new IllegalParentException(parent == null ? "no parent" : parent.getType());
    }

    /**
     * @throws MaxNumberExceededException when parent has max children of class moType already
     */
    public static void checkNoOfSiblings(ManagedObject parent, String moType, int max) throws MoAccessException {
        int n = 0;
        // Counts only direct children whose class is exactly moType.
        for (MoIterator i = parent.getChildren(); i.hasMoreElements();) {
            if (moType.equals(i.nextMo().getType())) {
                n++;
            }
        }
        // Existing siblings are counted, so reaching max already fails: with max 2 and two
        // siblings present, a third create is refused.
        if (n >= max) {
            throw new MaxNumberExceededException(moType, String.valueOf(max));
        }
    }

    /**
     * @throws MaxNumberExceededException when the node has max MOs of the classes together
     */
    public static void checkNumberOfMoTypes(String moType, String[] types, int max) throws MoAccessException {
        int n = 0;
        for (int t = 0; t < types.length; t++) {
            MoIterator mos = MoRepository.instance().lookupType(types[t]);
            // A class with no MOs may yield a null iterator, which counts as 0.
            n += mos == null ? 0 : mos.size();
        }
        // Uses the same bound as checkNoOfSiblings: with max 10, six MOs of one listed class and
        // four of another refuse the next create.
        if (n >= max) {
            throw new MaxNumberExceededException(moType, String.valueOf(max));
        }
    }

    /**
     * @throws NoSuchAttributeException naming the first attribute left in the list
     */
    public static void checkOtherAttributes(AttrList attributes, String moType) throws MoAccessException {
        // Meant to run after all checkAndGet calls; a null or empty list passes.
        if (attributes != null && attributes.size() > 0) {
            // Only the first leftover name is reported, so a list left holding "foo" and "bar"
            // reports "foo".
            throw new NoSuchAttributeException(attributes.getName(0), moType);
        }
    }

    public static boolean isWithinEnum(int value, int[] values) {
        // Linear scan; an empty values array accepts nothing.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public static void checkIntegerAttribute(String name, int value, int min, int max, String moType)
            throws ValueOutOfRangeException {
        // Both bounds are inclusive.
        if (value < min || value > max) {
            throw new ValueOutOfRangeException(name, moType);
        }
    }

    /**
     * Checks a value against several ranges: it must lie in one of [mins[i], maxs[i]].
     */
    public static void checkIntegerAttribute(String name, int value, int[] mins, int[] maxs, String moType)
            throws ValueOutOfRangeException {
        // Pairs are taken up to the shorter array, bounds inclusive: with mins {1, 10} and maxs
        // {5, 20}, 7 fails and 12 passes.
        for (int i = 0; i < mins.length && i < maxs.length; i++) {
            if (value >= mins[i] && value <= maxs[i]) {
                return;
            }
        }
        throw new ValueOutOfRangeException(name, moType);
    }

    /**
     * maxLength comes before minLength. Null is a type error; a length outside [minLength,
     * maxLength], both inclusive, is a range error.
     */
    public static void checkStringWithLength(String value, String name, String moType, int maxLength, int minLength)
            throws MoAccessException {
        if (value == null) {
            throw new WrongAttributeTypeException(name, moType);
        }
        if (value.length() > maxLength || value.length() < minLength) {
            throw new ValueOutOfRangeException(name, moType);
        }
    }

    /**
     * @return the position of the attribute in the list, -1 when it is absent and not
     *         mandatory
     * @throws AttrMissingAtCreateException when it is absent and mandatory
     */
    private static int find(String name, AttrList attributes, boolean mandatory, String moType)
            throws MoAccessException {
        // A null list is treated as a list in which the attribute is absent.
        int i = attributes == null ? -1 : attributes.indexOf(name);
        if (i < 0 && mandatory) {
            throw new AttrMissingAtCreateException(name, moType);
        }
        return i;
    }

    public static int checkAndGetIntegerAttribute(String name, AttrList attributes, boolean mandatory, int defaultValue,
            int min, int max, String moType) throws MoAccessException {
        int i = find(name, attributes, mandatory, moType);
        if (i < 0) {
            // When the attribute is absent, the default is returned unchecked and the list is left
            // unchanged.
            return defaultValue;
        }
        // Any value that is not an Integer, including null, is a wrong type.
        if (!(attributes.getValue(i) instanceof Integer)) {
            throw new WrongAttributeTypeException(name, moType);
        }
        int value = ((Integer) attributes.getValue(i)).intValue();
        checkIntegerAttribute(name, value, min, max, moType);
        // Removal comes only after the value has passed, so on any throw the attribute stays in
        // the list.
        attributes.removeElementAt(i);
        return value;
    }

    /**
     * As checkAndGetIntegerAttribute with one range, but the value must lie in one of
     * [mins[i], maxs[i]].
     */
    public static int checkAndGetIntegerAttribute(String name, AttrList attributes, boolean mandatory, int defaultValue,
            int[] mins, int[] maxs, String moType) throws MoAccessException {
        int i = find(name, attributes, mandatory, moType);
        if (i < 0) {
            return defaultValue;
        }
        if (!(attributes.getValue(i) instanceof Integer)) {
            throw new WrongAttributeTypeException(name, moType);
        }
        int value = ((Integer) attributes.getValue(i)).intValue();
        checkIntegerAttribute(name, value, mins, maxs, moType);
        // Removed only after a range matched, as in the single-range form.
        attributes.removeElementAt(i);
        return value;
    }

    public static boolean checkAndGetBooleanAttribute(String name, AttrList attributes, boolean mandatory,
            boolean defaultValue, String moType) throws MoAccessException {
        int i = find(name, attributes, mandatory, moType);
        if (i < 0) {
            return defaultValue;
        }
        // Only a Boolean is accepted; no range applies.
        if (!(attributes.getValue(i) instanceof Boolean)) {
            throw new WrongAttributeTypeException(name, moType);
        }
        boolean value = ((Boolean) attributes.getValue(i)).booleanValue();
        attributes.removeElementAt(i);
        return value;
    }

    public static String checkAndGetStringAttributeWithLength(String name, AttrList attributes, boolean mandatory,
            String defaultValue, String moType, int maxLength, int minLength) throws MoAccessException {
        int i = find(name, attributes, mandatory, moType);
        if (i < 0) {
            return defaultValue;
        }
        if (!(attributes.getValue(i) instanceof String)) {
            throw new WrongAttributeTypeException(name, moType);
        }
        String value = (String) attributes.getValue(i);
        // Length is checked only for a supplied value, so the default need not meet the bounds.
        checkStringWithLength(value, name, moType, maxLength, minLength);
        attributes.removeElementAt(i);
        return value;
    }

    /**
     * @param classes the classes (or interfaces) one of which the referenced MO must have
     * @return the referenced MO, or null when absent and not mandatory
     * @throws InvalidReferenceException when the value is no MO of those classes
     */
    public static ManagedObject checkAndGetReferenceAttribute(String name, AttrList attributes, boolean mandatory,
            Class<?>[] classes, String moType) throws MoAccessException {
        int i = find(name, attributes, mandatory, moType);
        if (i < 0) {
            return null;
        }
        Object value = attributes.getValue(i);
        if (value instanceof String) {
            // A String value is resolved through the repository lookup; if that gives no
            // ManagedObject, the value is refused below.
            value = MoRepository.instance().lookup((String) value);
        }
        if (!(value instanceof ManagedObject)) {
            throw new InvalidReferenceException(name + " of " + moType);
        }
        // A null or empty classes array accepts any MO. Otherwise the value must be an instance of
        // some non-null entry, so interfaces work too.
        boolean ok = classes == null || classes.length == 0;
        for (int c = 0; !ok && c < classes.length; c++) {
            ok = classes[c] != null && classes[c].isInstance(value);
        }
        if (!ok) {
            throw new InvalidReferenceException(name + " of " + moType);
        }
        // Removed only once the reference and class checks have passed.
        attributes.removeElementAt(i);
        return (ManagedObject) value;
    }

    /**
     * @param moClass the MO class (type) that the referenced MO must have
     * @return the referenced MO, or null when absent and not mandatory
     * @throws InvalidReferenceException when the value is no MO of that class
     */
    public static ManagedObject checkAndGetReferenceAttribute(String name, AttrList attributes, boolean mandatory,
            String moClass, String moType) throws MoAccessException {
        int i = find(name, attributes, mandatory, moType);
        if (i < 0) {
            return null;
        }
        Object value = attributes.getValue(i);
        if (value instanceof String) {
            value = MoRepository.instance().lookup((String) value);
        }
        // Here the MO's type must equal moClass exactly, a name match rather than a Java class
        // check.
        if (!(value instanceof ManagedObject) || !((ManagedObject) value).getType().equals(moClass)) {
            throw new InvalidReferenceException(name + " of " + moType);
        }
        attributes.removeElementAt(i);
        return (ManagedObject) value;
    }
}
