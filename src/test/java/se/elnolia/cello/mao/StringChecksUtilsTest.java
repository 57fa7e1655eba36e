/*
 * Calls validateFormat and validateFormatWithOptionalChars with date, time and offset strings. A
 * value must match its pattern character for character: the same length, a digit at each 'd', and
 * every other pattern character exactly as written.
 */
package se.elnolia.cello.mao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The attribute formats as the MOs write them: 'd' a digit, [x] an optional x.
 */
public class StringChecksUtilsTest {

    @Test
    public void aFormatAcceptsDigitsWhereItHasDAndItsOtherCharactersAsTheyAre() {
        assertTrue(StringChecksUtils.validateFormat("2014-09-30 08:15", "dddd-dd-dd dd:dd"));
        // A one-digit month makes the value one character short, so it fails. The slashes in the
        // next value differ from the literal dashes.
        assertFalse(StringChecksUtils.validateFormat("2014-9-30 08:15", "dddd-dd-dd dd:dd"));
        assertFalse(StringChecksUtils.validateFormat("2014/09/30 08:15", "dddd-dd-dd dd:dd"));
        assertFalse(StringChecksUtils.validateFormat("01:3x", "dd:dd"));
        assertFalse("a dot is a dot, not any character", StringChecksUtils.validateFormat("01x30", "dd.dd"));
        // An empty value and a null value both return false rather than throwing.
        assertFalse(StringChecksUtils.validateFormat("", "dd:dd"));
        assertFalse(StringChecksUtils.validateFormat(null, "dd:dd"));
    }

    @Test
    public void optionalCharactersMayBeLeftOutAndAnEmptyValueIsTakenOnlyThere() {
        // "[-]" lets the minus be present once or left out. A plus in its place, or a second
        // minus, fails.
        assertTrue(StringChecksUtils.validateFormatWithOptionalChars("-01:30", "[-]dd:dd"));
        assertTrue(StringChecksUtils.validateFormatWithOptionalChars("01:30", "[-]dd:dd"));
        // The empty value passes here but fails with validateFormat, as the earlier test shows.
        assertTrue(StringChecksUtils.validateFormatWithOptionalChars("", "[-]dd:dd"));
        assertFalse(StringChecksUtils.validateFormatWithOptionalChars("+01:30", "[-]dd:dd"));
        assertFalse(StringChecksUtils.validateFormatWithOptionalChars("--01:30", "[-]dd:dd"));
        assertFalse("without optional characters the minus is not taken",
                StringChecksUtils.validateFormat("-01:30", "dd:dd"));
    }
}
