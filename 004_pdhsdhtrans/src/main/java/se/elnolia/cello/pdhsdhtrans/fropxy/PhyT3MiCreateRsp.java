/*
 * Create-reply signal 656449, built on FroRsp6 and marked as a FroSignalInterface.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;
import se.elnolia.cello.common.fropxy.FroSignalInterface;

public class PhyT3MiCreateRsp extends FroRsp6 implements FroSignalInterface {

    public PhyT3MiCreateRsp() {
        super(656449, 0);
    }
}
