/*
 * Builds MOs that have no parent and no coordinator, whose PM handler answers only the name
 * pmGood. Each read goes through a fresh PmRequestContextImpl with an empty map. The tests check
 * how the value is converted to INTEGER_PM_TYPE and to INTEGER_ARRAY_PM_TYPE, and which cases
 * throw AttrNotReadableException.
 */
package se.elnolia.cello.mao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import se.elnolia.cello.moframework.AttrNotReadableException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A PM request reads the counter through the MO's PM handler and hands it back as the kind of
 * value asked for; without a handler, or with a value of another kind, the counter is not readable.
 */
public class PmRequestContextImplTest {

    static class Mo extends CelloMao {

        Mo(String id, final Object value) throws MoAccessException {
            super(null, "PmTestMo", id, null);
            // With a null value no handler is set at all, which gives the no-handler case.
            if (value != null) {
                setPmHandler(new PmHandler() {
                    public Object getPmAttribute(String name, Map pmProxyFroIdMap, Coordinator coordinator) {
                        // Any other name yields null, so reading pmOther tests a counter with no
                        // value.
                        return name.equals("pmGood") ? value : null;
                    }

                    public String[] getCurrentPmRegister(Map pmProxyFroIdMap, Coordinator coordinator) {
                        return new String[0];
                    }
                });
            }
        }

        Object read(String name, Object type) throws MoAccessException {
            // A new context, with an empty map and a null coordinator, is made for every read.
            return new PmRequestContextImpl(this, new HashMap(), null).getPmAttribute(name, type);
        }
    }

    @Test
    public void countersComeBackAsTheKindAskedFor() throws Exception {
        // A Long of 7 comes back as an Integer of 7, and an int[] comes back as an Integer[]
        // filled element by element.
        assertEquals(new Integer(7), new Mo("long", new Long(7)).read("pmGood", CelloMao.INTEGER_PM_TYPE));
        assertArrayEquals(new Integer[] {1, 2}, (Object[]) new Mo("ints", new int[] {1, 2}).read("pmGood",
                CelloMao.INTEGER_ARRAY_PM_TYPE));
        Integer[] boxed = {3};
        // assertEquals on two arrays compares identity, so an Integer[] must come back as the very
        // same array, not a copy.
        assertEquals(boxed, new Mo("boxed", boxed).read("pmGood", CelloMao.INTEGER_ARRAY_PM_TYPE));
    }

    @Test
    public void noHandlerAValueOfAnotherKindOrNoValueIsNotReadable() throws Exception {
        // The three cases are: no handler at all, an array asked for as a single integer, and a
        // name the handler does not answer.
        Object[][] cases = {
            {new Mo("none", null), "pmGood", CelloMao.INTEGER_PM_TYPE},
            {new Mo("array", new int[] {1}), "pmGood", CelloMao.INTEGER_PM_TYPE},
            {new Mo("missing", new Integer(1)), "pmOther", CelloMao.INTEGER_PM_TYPE},
        };
        for (Object[] c : cases) {
            try {
                ((Mo) c[0]).read((String) c[1], c[2]);
                fail("read " + ((Mo) c[0]).getNamingAttributeValue());
            } catch (AttrNotReadableException expected) {
                // the counter is not readable
            }
        }
    }
}
