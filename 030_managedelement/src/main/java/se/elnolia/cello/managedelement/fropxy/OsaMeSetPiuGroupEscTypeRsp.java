/*
 * Reply to OsaMeSetPiuGroupEscTypeReq, numbered one above it, but built on FroRsp10 rather than
 * FroRsp11.
 */
package se.elnolia.cello.managedelement.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp10;

public class OsaMeSetPiuGroupEscTypeRsp extends FroRsp10 {

    public OsaMeSetPiuGroupEscTypeRsp() {
        super(OsaMeSetPiuGroupEscTypeReq.SIGNO + 1, 0);
    }
}
