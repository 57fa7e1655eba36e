/*
 * Checks how BemException and ExceptionProperties build messages and pop-up texts. The detailed
 * constructor joins the action, function, object and info into the message and fills in the pop-up
 * properties. The text of any other exception becomes its pop-up message, property values can be
 * appended and prepended with a separator, and the shared revision properties appear in every
 * pop-up.
 */
package se.elnolia.wcdma.rbs.bem.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BemExceptionTest {

    @Test
    public void detailedConstructorSetsThePopUpProperties() {
        Exception cause = new IllegalStateException("no slot");
        BemException e = new BemException("AbstractHwUnit.create()", "createHwUnitIfNotExisting()",
                "ManagedElement=1,Equipment=1", "slot busy", cause);
        // The four texts are joined with a comma and a space.
        assertEquals("AbstractHwUnit.create(), createHwUnitIfNotExisting(), ManagedElement=1,Equipment=1, slot busy",
                e.getMessage());
        ExceptionProperties p = ExceptionProperties.getProperties(e);
        // For a BemException, getProperties returns the exception's own properties object.
        assertSame(e.getProperties(), p);
        assertEquals("slot busy", p.getPopUpMessge());
        // startsWith is used because the revision properties can follow these lines.
        assertTrue(p.getPopUpDetails().startsWith("Action: AbstractHwUnit.create()\n"
                + "Function: createHwUnitIfNotExisting()\nObject: ManagedElement=1,Equipment=1\n"
                + "Additional info: slot busy\nProblem: slot busy\n"));
        assertSame(cause, e.getCause());
    }

    @Test
    public void propertiesOfOtherExceptionsHoldItsTextAsProblem() {
        ExceptionProperties p = ExceptionProperties.getProperties(new IllegalArgumentException("bad"));
        // The pop-up message is the exception's string form: class name, colon, message.
        assertEquals("java.lang.IllegalArgumentException: bad", p.getPopUpMessge());
    }

    @Test
    public void appendPrependAndUnlessEmpty() {
        ExceptionProperties p = new ExceptionProperties();
        p.appendProperty("Problem", "first", " - ");
        p.appendProperty("Problem", "second", " - ");
        p.prependProperty("Problem", "zero", " - ");
        // Prepend puts its text first, and append adds to the end, with the separator between
        // texts.
        assertEquals("zero - first - second", p.getProperty("Problem"));
        // An empty or null text leaves the property as it was, and creates nothing if it was
        // missing.
        p.setUnlessEmpty("Problem", "");
        p.setUnlessEmpty("Wiz page title", null);
        assertEquals("zero - first - second", p.getProperty("Problem"));
        assertNull(p.getProperty("Wiz page title"));
        // Setting null removes the property.
        p.setProperty("Problem", null);
        assertNull(p.getProperty("Problem"));
    }

    @Test
    public void revisionPropertiesShowInEveryPopUp() {
        // The revision properties are shared by every exception, so the finally block clears this
        // entry again for later tests.
        ExceptionProperties.getRevisionProperties().setProperty("Rbs Reconnect IP Address", "127.0.0.1");
        try {
            assertTrue(new BemException("x").getProperties().getPopUpDetails()
                    .contains("Rbs Reconnect IP Address: 127.0.0.1\n"));
        } finally {
            ExceptionProperties.getRevisionProperties().setProperty("Rbs Reconnect IP Address", null);
        }
    }
}
