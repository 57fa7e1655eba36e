/*
 * Reply type that sendNssSxuFroSetAdmStateReq casts its result to, built on FroRsp10.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp10;

public class NssSxuFroSetAdmStateRsp extends FroRsp10 {

    public NssSxuFroSetAdmStateRsp() {
        super(644869, 0);
    }

}
