/*
 * Set-attribute reply signal 656455, built on FroRsp13 with 0.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp13;

public class PhyT3MiSetAttributeRsp extends FroRsp13 {

    public PhyT3MiSetAttributeRsp() {
        super(656455, 0);
    }
}
