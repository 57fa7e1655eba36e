/*
 * Starts the board services, sets one overload protection parameter to 70 through the proxy
 * singleton, and reads it back.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import standin.boards.BoardServices;

/**
 * The ncmi interface: an overload protection parameter set through the proxy and read back from
 * the board service.
 */
public class NcOverloadProtProxyTest {

    @Test
    public void parameterSetIsReadBack() throws Exception {
        BoardServices.start();
        NcOverloadProtProxy proxy = NcOverloadProtProxy.instance();
        // The read below passes 12 where this call passes 11, and it still gets 70.
        proxy.setParam(11, 0, 2, 70);
        assertEquals(70, proxy.getParam(12, 0, 2).value);
    }
}
