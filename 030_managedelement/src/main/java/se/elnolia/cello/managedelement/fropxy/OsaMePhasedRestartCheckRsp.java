/*
 * Response signal 69066 with no payload, since both its send and receive hooks do nothing.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.system.UnlinkedSignal;

public class OsaMePhasedRestartCheckRsp extends UnlinkedSignal {

    public OsaMePhasedRestartCheckRsp() {
        super(69066);
    }

    protected void initSend() {
    }

    protected void initReceive() {
    }

}
