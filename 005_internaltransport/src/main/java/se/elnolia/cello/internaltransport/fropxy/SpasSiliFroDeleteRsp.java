package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

/** Represents a SPAS Silidile FRO delete response signal.
 * 
 */
public class SpasSiliFroDeleteRsp extends FroRsp11 {

    /**
     * Reply expected by sendSpasSiliFroDeleteReq. sendAndReceive is given this class, and its
     * result is cast to it.
     */
    public SpasSiliFroDeleteRsp() {
        super(232195, 0);
    }
}
