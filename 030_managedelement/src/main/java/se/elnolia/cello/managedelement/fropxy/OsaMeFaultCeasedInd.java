/*
 * Fault-ceased indication for signal 67108; FroFaultCeasedInd does the decoding.
 */
package se.elnolia.cello.managedelement.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

public class OsaMeFaultCeasedInd extends FroFaultCeasedInd {
    public OsaMeFaultCeasedInd() {
        super(ManagedElementSigNo.OSA_ME_FAULT_CEASED_IND);
    }
}
