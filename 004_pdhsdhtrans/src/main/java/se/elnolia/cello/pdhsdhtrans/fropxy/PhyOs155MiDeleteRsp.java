/*
 * OS155 delete response, likewise decoded entirely by FroRsp9.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp9;

public class PhyOs155MiDeleteRsp extends FroRsp9 {
    // PHY_OS155MI_DELETE_RSP
    public PhyOs155MiDeleteRsp() {
        super(655555, 0);

    }
}
