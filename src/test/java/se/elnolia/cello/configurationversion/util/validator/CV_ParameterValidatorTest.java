/*
 * Calls CV_ParameterValidator.validateString on texts of each CV_InputParameterType. ok lets a
 * ValueOutOfRangeException fail the test, and refused fails it when none is thrown. The cello.os
 * property makes workingdb a forbidden name on ose, so it is cleared after each test.
 */
package se.elnolia.cello.configurationversion.util.validator;

import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;

import se.elnolia.cello.configurationversion.util.enumer.CV_InputParameterType;
import se.elnolia.cello.moframework.ValueOutOfRangeException;

/**
 * The characters and lengths that each kind of configuration version text allows.
 */
public class CV_ParameterValidatorTest {

    private final CV_ParameterValidator v = new CV_ParameterValidator();

    @After
    public void clearOs() {
        // Cleared so that the os set by one test does not change the results of others.
        System.clearProperty("cello.os");
    }

    private void ok(String value, CV_InputParameterType type) throws ValueOutOfRangeException {
        v.validateString(value, type);
    }

    private void refused(String value, CV_InputParameterType type) {
        try {
            v.validateString(value, type);
            fail(type + " accepted: " + value);
        } catch (ValueOutOfRangeException e) {
            // refused
        }
    }

    @Test
    public void atMostFortyCharacters() throws Exception {
        // Exactly forty characters are accepted and forty-one refused, for names and comments
        // alike; an empty comment is allowed.
        String forty = "abcdefghijabcdefghijabcdefghijabcdefghij";
        ok(forty, CV_InputParameterType.CV_Name);
        ok("", CV_InputParameterType.Comment);
        refused(forty + "k", CV_InputParameterType.CV_Name);
        refused(forty + "k", CV_InputParameterType.Comment);
    }

    @Test
    public void eachKindHasItsCharacters() throws Exception {
        // Names allow letters, digits and - _ : % . but no blank, ! or &. Identities add ! and &,
        // comments take blanks and punctuation, operator names take blanks but not /, and a
        // non-ASCII letter is refused.
        ok("Cv-1_a:b%c.d", CV_InputParameterType.CV_Name);
        refused("Cv 1", CV_InputParameterType.CV_Name);
        refused("Cv!1", CV_InputParameterType.CV_Name);
        refused("Cv&1", CV_InputParameterType.CV_Name);
        ok("Id!&-_:%.", CV_InputParameterType.Identity);
        refused("Id 1", CV_InputParameterType.Identity);
        ok("Jane Doe & co: 100% ok!", CV_InputParameterType.Comment);
        ok("Jane Doe", CV_InputParameterType.OperatorName);
        refused("Jane/Doe", CV_InputParameterType.OperatorName);
        refused("d\u00e9j\u00e0", CV_InputParameterType.Comment);
    }

    @Test
    public void workingdbIsNoNameOnAnOseNode() throws Exception {
        System.setProperty("cello.os", "ose");
        // The check is case-sensitive and applies to names only: Workingdb and an identity of
        // workingdb pass, and on linux workingdb is an accepted name.
        refused("workingdb", CV_InputParameterType.CV_Name);
        ok("Workingdb", CV_InputParameterType.CV_Name);
        ok("workingdb", CV_InputParameterType.Identity);
        System.setProperty("cello.os", "linux");
        ok("workingdb", CV_InputParameterType.CV_Name);
    }
}
