/*
 * Starts proxies for one MO type that has two PM interfaces and for another type that has one. It
 * then checks ExtendedMoTypeHandler's type map, the proxies that the proxy factory returns by type
 * and by distinguished name, and how convertToExtendedClasses splits observed classes. PmIfB names
 * both types in its moType, so its one proxy serves both of them. NoFroMo finally shows the
 * translator failing for an MO that has no FRO.
 */
package se.elnolia.cello.pmapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.ListResourceBundle;

import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxyException;
import se.elnolia.cello.pmapp.fropxy.Mo2FroIdTranslator;
import se.elnolia.cello.pms.generic.ObservationClass;

/**
 * The PM proxies an MO type gets from startProxy: one interface makes the type its own extended
 * type; several make one extended type each, and a class observed of such a type is split by the
 * interfaces' counters. An MO without FRO has no FRO id.
 */
public class ExtendedMoTypeHandlerTest {

    /**
     * pmA1 and pmA2 are counters of this interface only.
     */
    public static class PmIfA extends ListResourceBundle {
        protected Object[][] getContents() {
            return new Object[][] { { "serviceName", "EXT_TEST_A_SERVICE" }, { "pvFirstWanted", "R1A" },
                { "pvSecondWanted", "R1A" }, { "pvThirdWanted", "R1A" }, { "froType", "2A" },
                { "moType", "ExtTestMo" }, { "pmA1", "0" }, { "pmA2", "1" } };
        }
    }

    /**
     * moType lists two types separated by a space, which lets OneIfTestMo share the proxy of
     * ExtTestMo's second interface.
     */
    public static class PmIfB extends ListResourceBundle {
        protected Object[][] getContents() {
            return new Object[][] { { "serviceName", "EXT_TEST_B_SERVICE" }, { "pvFirstWanted", "R1A" },
                { "pvSecondWanted", "R1A" }, { "pvThirdWanted", "R1A" }, { "froType", "2B" },
                { "moType", "ExtTestMo OneIfTestMo" }, { "pmB1", "0" } };
        }
    }

    /** An MO of no FRO. */
    public static class NoFroMo extends ManagedObjectBase {
        /**
         * Unlike the MOs of the other tests, this one does not override getFroId, so the
         * translator gets no FRO id from it.
         */
        NoFroMo() throws Exception {
            super("ExtTestMo=99");
        }
    }

    @Test
    public void aTypeOfSeveralInterfacesHasAnExtendedTypeAndCountersOfEach() throws Exception {
        String a = PmIfA.class.getName();
        String b = PmIfB.class.getName();
        PmAppPortal portal = PmAppPortalImpl.create();
        portal.startProxy("ExtTestMo", new String[] { a, b });
        portal.startProxy("OneIfTestMo", new String[] { b });

        // With two interfaces, each extended type is the MO type, a colon and the interface's
        // class name, in the order given to startProxy; with one interface, the type keeps its own
        // name.
        assertEquals(Arrays.asList("ExtTestMo:" + a, "ExtTestMo:" + b), ExtendedMoTypeHandler.getMoTypeMap().get("ExtTestMo"));
        assertEquals(Arrays.asList("OneIfTestMo"), ExtendedMoTypeHandler.getMoTypeMap().get("OneIfTestMo"));
        // Because PmIfB serves both types, ExtTestMo's extended type for PmIfB and OneIfTestMo
        // must resolve to one and the same proxy instance.
        assertSame("one proxy an interface", portal.getGenericPmFroProxyFactory().lookupByMoType("ExtTestMo:" + b),
                portal.getGenericPmFroProxyFactory().lookupByMoType("OneIfTestMo"));
        // A distinguished name ending in an ExtTestMo RDN resolves to the proxy of the first
        // interface, PmIfA.
        assertSame(portal.getGenericPmFroProxyFactory().lookupByMoType("ExtTestMo:" + a),
                portal.getGenericPmFroProxyFactory().lookupByDistinguishedName("ManagedElement=1,ExtTestMo=3"));

        // pmB1 belongs only to PmIfB and pmA2 only to PmIfA, so ExtTestMo splits into one class
        // per interface, each with its own counter. The classes come out in interface order, not
        // in the order the counters were listed, and OneIfTestMo passes through under its own
        // name.
        ObservationClass[] classes = ExtendedMoTypeHandler.convertToExtendedClasses(new ObservationClass[] {
            new ObservationClass("ExtTestMo", new String[] { "pmB1", "pmA2" }),
            new ObservationClass("OneIfTestMo", new String[] { "pmB1" }) });
        assertEquals(3, classes.length);
        assertEquals("ExtTestMo:" + a, classes[0].object_class_name);
        assertArrayEquals(new String[] { "pmA2" }, classes[0].class_attribute_list);
        assertEquals("ExtTestMo:" + b, classes[1].object_class_name);
        assertArrayEquals(new String[] { "pmB1" }, classes[1].class_attribute_list);
        assertEquals("OneIfTestMo", classes[2].object_class_name);

        try {
            Mo2FroIdTranslator.getFroId(new NoFroMo(), "ExtTestMo");
            fail("an FRO id of an MO without FRO");
        } catch (GenericPmFroProxyException e) {
            // The exception carries a numeric result code as well as a message, and the test fixes
            // that number.
            assertEquals(26, e.getResultCode());
        }
    }
}
