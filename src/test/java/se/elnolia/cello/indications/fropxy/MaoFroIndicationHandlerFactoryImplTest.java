/*
 * Checks that the factory's singleton builds a handler from the bundle class cello_timesetting_mi
 * carrying that bundle's service name and FRO type. The handler is registered under that pair, and
 * asking again for the class returns the same instance.
 */
package se.elnolia.cello.indications.fropxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import se.elnolia.cello.managedelement.cello_timesetting_mi;

/**
 * The indication handler of an FRO interface, made from its bundle as the MO factories make it.
 */
public class MaoFroIndicationHandlerFactoryImplTest {

    @Test
    public void theBundlesFroTypeIsTheHexadecimalProductIdAndGivesTheHandlerOfThatServiceAndType() {
        MaoFroIndicationHandlerImpl h = MaoFroIndicationHandlerFactoryImpl.instance().create(cello_timesetting_mi.class);
        assertEquals("CELLO_TIMESETTING_SERVICE_NAME", h.getServiceName());
        assertEquals(0x62D, h.getFroType());
        assertSame(h, MaoFroIndicationHandlerFactoryImpl.instance().lookup("CELLO_TIMESETTING_SERVICE_NAME", 0x62D));
        // A second create for the same class returns the registered handler, not a new one.
        assertSame(h, MaoFroIndicationHandlerFactoryImpl.instance().create(cello_timesetting_mi.class));
    }
}
