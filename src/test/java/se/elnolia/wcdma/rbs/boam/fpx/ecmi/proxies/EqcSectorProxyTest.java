/*
 * Starts the board services, writes one sector's parameters through the sector proxy singleton,
 * and reads them back through the same proxy, checking each stored field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSectorGetParamRspS;
import standin.boards.BoardServices;

/**
 * The ecmi interface: sector parameters set through the sector proxy and read back from the
 * board service.
 */
public class EqcSectorProxyTest {

    @Test
    public void sectorParametersSetAreReadBack() throws Exception {
        BoardServices.start();
        EqcSectorProxy proxy = EqcSectorProxy.instance();
        // The first three arguments (1, 2, 5) are repeated in the read below; the last four are
        // the values the response must carry.
        proxy.setSectorParam(1, 2, 5, 3, 4, 1, 6);
        EcSectorGetParamRspS rsp = proxy.sectorGetParam(1, 2, 5);
        assertEquals(3, rsp.sectorId);
        assertEquals(4, rsp.radioBuildingBlock);
        assertEquals(1, rsp.lineRate);
        assertEquals(6, rsp.sectorGroup);
    }
}
