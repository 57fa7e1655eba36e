/*
 * Set-attribute response; FroRsp14 does the decoding, and this class only fixes its constructor
 * arguments.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp14;

public class PhyMspgMiSetAttributeRsp extends FroRsp14 {
    public PhyMspgMiSetAttributeRsp() {
        super(655625, 0);
    }
}
