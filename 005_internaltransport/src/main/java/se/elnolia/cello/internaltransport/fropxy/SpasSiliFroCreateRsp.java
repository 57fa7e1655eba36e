package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp;

/**
 * The Response signal to SPAS_SILI_FRO_CREATE_REQ,
 * signalling success/failure and returning
 * the Fro Id.
 */

public class SpasSiliFroCreateRsp extends FroRsp {

    public SpasSiliFroCreateRsp() {
        // The response number is derived from the request: 232192 + 1 = 232193.
        super(SpasSiliFroCreateReq.SIGNO + 1, 0);
    }
}
