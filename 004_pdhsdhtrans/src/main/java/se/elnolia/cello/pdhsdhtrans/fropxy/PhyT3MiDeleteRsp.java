/*
 * Delete-reply signal 656451, built on FroRsp6 with a second argument of 0.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyT3MiDeleteRsp extends FroRsp6 {

    public PhyT3MiDeleteRsp() {
        super(656451, 0);
    }
}
