/*
 * Starts the board services, creates a cell carrier through the proxy singleton, takes the FRO id
 * from the create's response, and reads the carrier's parameters with it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCarrierGetParamRspS;
import standin.boards.BoardServices;

/**
 * The scmi interface: a cell carrier created through the cell carrier proxy and its parameters
 * read from the board service for the FRO id the create gave.
 */
public class ScCellCarrierProxyTest {

    @Test
    public void createdCarrierIsReadByItsFroId() throws Exception {
        BoardServices.start();
        ScCellCarrierProxy proxy = ScCellCarrierProxy.instance();
        // The FRO id is not chosen here: it comes from the create's response, and the read below
        // must use it.
        int froId = proxy.createCellCarrier(1, 4, 2, 0, 3, 0, 0, 2, "svc", "Sector=1,Carrier=1").cellCarrierFroId;
        // clientId 4 goes into both the create and this read, and the response must carry it, with
        // error code 0.
        LrsCarrierGetParamRspS rsp = proxy.carrierGetParam(4, 3, froId);
        assertEquals(froId, rsp.cellCarrierFroId);
        assertEquals(4, rsp.clientId);
        assertEquals(0, rsp.errorCode);
    }
}
