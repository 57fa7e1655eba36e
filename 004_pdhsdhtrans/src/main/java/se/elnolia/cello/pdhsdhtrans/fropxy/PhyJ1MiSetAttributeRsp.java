/*
 * Set-attribute response for the J1 MI, passing a number and 0 to FroRsp13.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp13;

public class PhyJ1MiSetAttributeRsp extends FroRsp13 {
    public PhyJ1MiSetAttributeRsp() {
        super(655431, 0);
    }
}
