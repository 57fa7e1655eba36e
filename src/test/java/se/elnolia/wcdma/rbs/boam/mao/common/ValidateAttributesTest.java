/*
 * Calls ValidateAttributes' static checks directly on lists built by list(), asserting the value
 * each check accepts or, through refused(), the MoAccessException subclass each throws. Checked
 * exceptions cannot leave a Runnable, so of() wraps them in a RuntimeException and refused() looks
 * at the cause.
 */
package se.elnolia.wcdma.rbs.boam.mao.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.SectorRadioBuildingBlock;

/**
 * The checks of the BOAM MOs' creates and sets: mandatory and optional attributes, ranges made of
 * several intervals, sequences, resolutions and enumerations, and what is left in the list.
 */
public class ValidateAttributesTest {

    /**
     * Takes names and values in pairs; an odd number of arguments would read past the end of the
     * array.
     */
    private static AttrListImpl list(Object... nameValue) {
        AttrListImpl l = new AttrListImpl();
        for (int i = 0; i < nameValue.length; i += 2) {
            l.insert((String) nameValue[i], nameValue[i + 1]);
        }
        return l;
    }

    /**
     * fail() throws an AssertionError, not a RuntimeException, so an accepted check is not caught
     * here; a RuntimeException whose cause is of another type is rethrown, so the test fails with
     * it.
     */
    private static void refused(Class<? extends MoAccessException> expected, Runnable check) {
        try {
            check.run();
            fail("accepted");
        } catch (RuntimeException e) {
            if (!expected.isInstance(e.getCause())) {
                throw e;
            }
        }
    }

    /**
     * Like Runnable, but allowed to throw MoAccessException, so the checks can be written as
     * lambdas.
     */
    private interface Check {
        void run() throws MoAccessException;
    }

    private static Runnable of(final Check c) {
        return new Runnable() {
            public void run() {
                try {
                    c.run();
                } catch (MoAccessException e) {
                    // The checked exception becomes the cause, which refused() tests against the
                    // expected type.
                    throw new RuntimeException(e);
                }
            }
        };
    }

    @Test
    public void mandatoryOptionalAndWhatIsLeft() throws Exception {
        // Two intervals, 0..10 and 100..100: 100 is allowed, and 50 falls between them.
        final int[] min = { 0, 100 };
        final int[] max = { 10, 100 };
        AttrListImpl l = list("power", Integer.valueOf(100), "extra", "x");
        assertEquals(100, ValidateAttributes.checkAndGetIntAttribute(l, "power", "mandatory", 0, min, max, "Carrier"));
        // An absent optional attribute gives the default 7.
        assertEquals(7, ValidateAttributes.checkAndGetIntAttribute(l, "absent", "optional", 7, min, max, "Carrier"));
        // An attribute that no check took is refused; an empty list passes.
        refused(NoSuchAttributeException.class, of(() -> ValidateAttributes.checkOtherAttributes(list("extra", "x"), "Carrier")));
        ValidateAttributes.checkOtherAttributes(list(), "Carrier");
        refused(AttrMissingAtCreateException.class,
                of(() -> ValidateAttributes.checkAndGetIntAttribute(list(), "power", "mandatory", 0, min, max, "Carrier")));
        refused(ValueOutOfRangeException.class,
                of(() -> ValidateAttributes.checkAndGetIntAttribute(list("power", 50), "power", "optional", 0, min, max, "Carrier")));
        // A String where an int is expected is a type error, not a range error.
        refused(WrongAttributeTypeException.class,
                of(() -> ValidateAttributes.checkAndGetIntAttribute(list("power", "5"), "power", "optional", 0, min, max, "Carrier")));
        // "WGS" has three characters, outside the bounds 5 and 5 passed; the default "WGS84" has
        // five.
        refused(ValueOutOfRangeException.class,
                of(() -> ValidateAttributes.checkAndGetStringAttribute(list("geoDatum", "WGS"), "geoDatum", "optional", "WGS84", 5, 5, "Sector")));
    }

    @Test
    public void sequencesResolutionsAndEnumerations() throws Exception {
        final int[] min = { 0 };
        final int[] max = { 5 };
        assertArrayEquals(new int[] { 2, 2, 2 },
                ValidateAttributes.checkAndGetIntSeqAttribute(list(), "w", "optional", 2, min, max, 3, "Carrier"));
        refused(ValueOutOfRangeException.class, of(() -> ValidateAttributes.checkAndGetIntSeqAttribute(
                list("w", new int[] { 1, 2 }), "w", "optional", 2, min, max, 3, "Carrier")));
        refused(ValueOutOfRangeException.class, of(() -> ValidateAttributes.checkAndGetIntSeqAttribute(
                list("w", new int[] { 1, 9, 2 }), "w", "optional", 2, min, max, 3, "Carrier")));

        // 96 is 32 plus two steps of 32, so it passes; 100 is 68 above the minimum, which is not a
        // multiple of 32, so it is refused.
        ValidateAttributes.intValueRangeWithResolutionCheck("rate", 96, new int[] { 32 }, new int[] { 480 }, 32, "NodeBFunction");
        refused(ValueOutOfRangeException.class, of(() -> ValidateAttributes.intValueRangeWithResolutionCheck("rate", 100,
                new int[] { 32 }, new int[] { 480 }, 32, "NodeBFunction")));

        // A value of the enumeration class passes; -5 is not among them and is refused.
        ValidateAttributes.intValueInEnumerationCheck("rbb", SectorRadioBuildingBlock.RBB22_1C, SectorRadioBuildingBlock.class, "Sector");
        refused(ValueOutOfRangeException.class,
                of(() -> ValidateAttributes.intValueInEnumerationCheck("rbb", -5, SectorRadioBuildingBlock.class, "Sector")));
        // "G" is not in the allowed set of "A" and "B".
        refused(ValueOutOfRangeException.class, of(() -> ValidateAttributes.stringValueInSetCheck("branchName", "G",
                new String[] { "A", "B" }, "AntennaBranch")));
    }
}
