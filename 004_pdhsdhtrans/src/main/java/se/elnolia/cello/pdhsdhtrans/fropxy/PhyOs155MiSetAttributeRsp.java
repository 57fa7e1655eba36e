/*
 * This set-attribute reply type passes signal number 655563 and 0 to the FroRsp12 base class.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp12;

public class PhyOs155MiSetAttributeRsp extends FroRsp12 {

    public PhyOs155MiSetAttributeRsp() {
        super(655563, 0);
    }
}
