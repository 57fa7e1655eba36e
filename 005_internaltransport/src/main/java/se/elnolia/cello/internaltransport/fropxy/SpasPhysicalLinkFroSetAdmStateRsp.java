package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

/**
 * The Response signal indicates the success or failure to set administrate state.
 */
public class SpasPhysicalLinkFroSetAdmStateRsp extends FroRsp11 {

    public SpasPhysicalLinkFroSetAdmStateRsp() {
        // Answers request 231684, which SpasPhysicalLinkFroProxy sends.
        super(231685, 0);
    }
}
