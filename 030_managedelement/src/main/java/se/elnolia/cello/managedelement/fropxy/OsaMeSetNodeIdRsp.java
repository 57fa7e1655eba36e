/*
 * Reply paired with OsaMeSetNodeIdReq, numbered one above that request's signal number.
 */
package se.elnolia.cello.managedelement.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

public class OsaMeSetNodeIdRsp extends FroRsp11 {

    public OsaMeSetNodeIdRsp() {
        super(OsaMeSetNodeIdReq.SIGNO + 1, 0);
    }
}
