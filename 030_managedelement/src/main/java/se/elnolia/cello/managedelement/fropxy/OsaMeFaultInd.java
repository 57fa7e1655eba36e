/*
 * Fault indication for signal 67107, decoded through FroFaultInd2.
 */
package se.elnolia.cello.managedelement.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

public class OsaMeFaultInd extends FroFaultInd2 {
    public OsaMeFaultInd() {
        super(ManagedElementSigNo.OSA_ME_FAULT_IND);
    }
}
