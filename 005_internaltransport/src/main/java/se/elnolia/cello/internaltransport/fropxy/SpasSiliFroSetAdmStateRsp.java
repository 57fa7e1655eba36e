package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

/** Represents a SPAS Silidile FRO setAdmState response signal.
 * 
 */
public class SpasSiliFroSetAdmStateRsp extends FroRsp11 {

    /**
     * Reply expected by sendSpasSiliFroSetAdmStateReq. sendAndReceive is given this class, and its
     * result is cast to it.
     */
    public SpasSiliFroSetAdmStateRsp() {
        super(232197, 0);
    }
}
