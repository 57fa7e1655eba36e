/*
 * Calls MoAttributeValidator's static checks directly, with small attribute lists and plain
 * numbers. For the parent and count checks it first builds two anonymous CelloMao objects, a
 * parent and one child, and commits them in one transaction. Each test gives values that must pass
 * and then values that must throw, and asserts the exception type. For the list-based integer
 * check it also asserts whether the attribute was taken out of the list.
 */
package se.elnolia.cello.mao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * The create checks that the node's MO factories make: ranges at their bounds, types,
 * identities, parents and the number of MOs of a class.
 */
public class MoAttributeValidatorTest {

    @Test
    public void rangeBoundsAreInsideAndOneBeyondIsRefused() throws Exception {
        // The range passed below is 2 to 10, so both bounds must be accepted. A value that is
        // accepted is removed from the list, which is why its size drops from 1 to 0.
        for (int v : new int[] { 2, 10 }) {
            AttrListImpl l = new AttrListImpl();
            l.insert("degDegM", Integer.valueOf(v));
            assertEquals(v, MoAttributeValidator.checkAndGetIntegerAttribute("degDegM", l, false, 7, 2, 10, "E1"));
            assertEquals("taken out of the list", 0, l.size());
        }
        // The values 1 and 11 each lie one step beyond a bound. A value that is refused stays in
        // the list, so a caller can still see it after the exception.
        for (int v : new int[] { 1, 11 }) {
            AttrListImpl l = new AttrListImpl();
            l.insert("degDegM", Integer.valueOf(v));
            try {
                MoAttributeValidator.checkAndGetIntegerAttribute("degDegM", l, false, 7, 2, 10, "E1");
                fail(v + " accepted");
            } catch (ValueOutOfRangeException e) {
                assertEquals("left in the list", 1, l.size());
            }
        }
        // When the list lacks the attribute and the flag is false, the value 7 comes back, so the
        // argument after the flag acts as the default.
        assertEquals(7, MoAttributeValidator.checkAndGetIntegerAttribute("degDegM", new AttrListImpl(), false, 7, 2, 10, "E1"));
    }

    @Test
    public void valueMustLieInOneOfSeveralRanges() throws Exception {
        // The mins and maxs arrays pair up by index into the ranges [0,0] and [10,900], and a
        // value passes if it lies in any one of them. The values 0, 10 and 900 are each a bound of
        // one of these ranges.
        int[] mins = { 0, 10 };
        int[] maxs = { 0, 900 };
        for (int v : new int[] { 0, 10, 900 }) {
            MoAttributeValidator.checkIntegerAttribute("shuttingDownTimer", v, mins, maxs, "ExchangeTerminal");
        }
        // The values 1 and 9 fall in the gap between the two ranges, and 901 and -1 lie outside
        // both.
        for (int v : new int[] { 1, 9, 901, -1 }) {
            try {
                MoAttributeValidator.checkIntegerAttribute("shuttingDownTimer", v, mins, maxs, "ExchangeTerminal");
                fail(v + " accepted");
            } catch (ValueOutOfRangeException e) {
                // expected
            }
        }
    }

    @Test
    public void wrongTypeAndStringLengthAreRefused() throws Exception {
        AttrListImpl l = new AttrListImpl();
        // The value is the String "1", not an Integer, so the type check throws
        // WrongAttributeTypeException before any range is looked at.
        l.insert("lineNo", "1");
        try {
            MoAttributeValidator.checkAndGetIntegerAttribute("lineNo", l, true, 0, 0, 8, "E1");
            fail("string taken as integer");
        } catch (WrongAttributeTypeException e) {
            // expected
        }
        // The numbers are the maximum and then the minimum length. The empty string fits 0..128,
        // while "abc" has length 3, which is over the maximum of 2.
        MoAttributeValidator.checkStringWithLength("", "userLabel", "E1", 128, 0);
        try {
            MoAttributeValidator.checkStringWithLength("abc", "productName", "E1", 2, 1);
            fail("too long accepted");
        } catch (ValueOutOfRangeException e) {
            // expected
        }
    }

    @Test
    public void identityParentAndCountChecks() throws Exception {
        // An empty identity is refused, and so is one holding a comma or an equals sign.
        for (String bad : new String[] { "", "a,b", "a=b" }) {
            try {
                MoAttributeValidator.checkIdentity("E1", bad);
                fail("identity '" + bad + "' accepted");
            } catch (IllegalAttributeValueException e) {
                // expected
            }
        }
        // The transaction is committed before the checks, so that the parent and child already
        // exist when they are counted and compared.
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        CelloMao parent = new CelloMao(null, "CheckParent", "1", c.getCoordinator()) {
        };
        new CelloMao(parent, "CheckChild", "1", c.getCoordinator()) {
        };
        c.getTerminator().commit();
        // checkParents passes when any of the class names given matches, here the second one.
        MoAttributeValidator.checkParents(parent, new String[] { "Other", "CheckParent" });
        try {
            MoAttributeValidator.checkParent(parent, "ExchangeTerminal");
            fail("wrong parent accepted");
        } catch (IllegalParentException e) {
            // expected
        }
        // The parent has one CheckChild child. A limit of 2 passes but a limit of 1 throws, so the
        // check refuses as soon as the existing count reaches the limit.
        MoAttributeValidator.checkNoOfSiblings(parent, "CheckChild", 2);
        try {
            MoAttributeValidator.checkNoOfSiblings(parent, "CheckChild", 1);
            fail("one too many accepted");
        } catch (MaxNumberExceededException e) {
            // expected
        }
        try {
            // The count covers both classes together: one CheckChild plus one CheckParent reaches
            // the limit of 2. The message names the first argument and the limit.
            MoAttributeValidator.checkNumberOfMoTypes("CheckChild", new String[] { "CheckChild", "CheckParent" }, 2);
            fail("count over both classes not reached");
        } catch (MoAccessException e) {
            assertEquals("MaxNumberExceededException: CheckChild, 2", e.getMessage());
        }
    }
}
