package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

/**
 * The Response signal indicates the success of deletion of a defined Physical Object
 * object.
 */
public class SpasPhysicalLinkFroDeleteRsp extends FroRsp11 {
    /**
     * Answers the delete request that the proxy sends as signal 231682.
     */
    public SpasPhysicalLinkFroDeleteRsp() {
        super(231683, 0);
    }
}
