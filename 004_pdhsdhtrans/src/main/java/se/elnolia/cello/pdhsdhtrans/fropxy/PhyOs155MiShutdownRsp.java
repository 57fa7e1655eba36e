/*
 * This shutdown reply type passes signal number 655569 and 0 to the FroRsp9 base class.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp9;

public class PhyOs155MiShutdownRsp extends FroRsp9 {

    public PhyOs155MiShutdownRsp() {
        super(655569, 0);
    }
}
