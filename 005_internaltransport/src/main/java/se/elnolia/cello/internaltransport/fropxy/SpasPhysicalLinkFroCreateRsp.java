package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp;

/**
 * The Response signal indicates the success or failure of creation for a defined Link object
 */

public class SpasPhysicalLinkFroCreateRsp extends FroRsp {

    public SpasPhysicalLinkFroCreateRsp() {
        // The response number is derived from the request: 231680 + 1 = 231681.
        super(SpasPhysicalLinkFroCreateReq.SIGNO + 1, 0);
    }
}
