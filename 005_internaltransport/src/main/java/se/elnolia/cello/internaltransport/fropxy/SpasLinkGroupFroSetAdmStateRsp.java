/*
 * Response signal whose only behaviour is passing fixed arguments to the FroRsp11 constructor.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

public class SpasLinkGroupFroSetAdmStateRsp extends FroRsp11 {
    
    public SpasLinkGroupFroSetAdmStateRsp() {
        super(231429, 0);
    }
}
