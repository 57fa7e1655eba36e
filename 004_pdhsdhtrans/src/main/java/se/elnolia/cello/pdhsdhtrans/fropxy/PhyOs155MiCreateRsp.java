/*
 * OS155 create response, decoded entirely by the inherited FroRsp9.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp9;

public class PhyOs155MiCreateRsp extends FroRsp9 {
    // PHY_OS155MI_CREATE_RSP
    public PhyOs155MiCreateRsp() {
        super(655553, 0);

    }
}
