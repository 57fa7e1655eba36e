/*
 * Starts the board services, sets the CPC feature state of cell carrier 12 through the EUL proxy
 * singleton, and checks that a parameter read returns it with result 0.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetCellParamRspS;
import standin.boards.BoardServices;

/**
 * The chmi interface: a cell carrier's CPC feature state set through the EUL proxy and read back
 * from the board service.
 */
public class ChcEulProxyTest {

    @Test
    public void featureStateSetIsReadBack() throws Exception {
        BoardServices.start();
        ChcEulProxy proxy = ChcEulProxy.instance();
        // The first argument is 7 here and 8 in the read below, yet the state still comes back.
        proxy.setFeatureStateCpc(7, 3, 12, 1);
        LrsEulGetCellParamRspS rsp = proxy.getEulCellParameter(8, 3, 12);
        assertEquals(12, rsp.cellCarrierFroId);
        assertEquals(1, rsp.featureStateCpc);
        assertEquals(0, rsp.result);
    }
}
