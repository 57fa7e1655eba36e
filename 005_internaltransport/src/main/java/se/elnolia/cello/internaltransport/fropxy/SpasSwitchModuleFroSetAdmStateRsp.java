/*
 * Reply to the set-administrative-state request, built through FroRsp11.
 */
package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

public class SpasSwitchModuleFroSetAdmStateRsp extends FroRsp11 {
    public SpasSwitchModuleFroSetAdmStateRsp() {
        super(230917, 0);
    }    
}
