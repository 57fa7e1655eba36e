/*
 * Reply paired with OsaMeSetDiskLimitReq, numbered one above that request's signal number.
 */
package se.elnolia.cello.managedelement.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

public class OsaMeSetDiskLimitRsp extends FroRsp11 {

    public OsaMeSetDiskLimitRsp() {
        super(OsaMeSetDiskLimitReq.SIGNO + 1, 0);
    }
}
