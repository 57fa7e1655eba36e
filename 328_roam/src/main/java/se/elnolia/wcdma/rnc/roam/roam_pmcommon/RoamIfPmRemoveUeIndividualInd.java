/*
 * Decodes an incoming signal naming the scanner, RNC module and UE context whose individual UE
 * metering is to be removed; initReceive reads the three values as 32-bit integers in that fixed
 * order and the getters return them unchanged.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * Signal that removes the active individual UE metering
 * for the specified CELL_TRACE scanner.
 */

public class RoamIfPmRemoveUeIndividualInd extends AbstractPmInSignal {
    public static final int sigNo = 18068999;
    private int scannerId;
    private int rncModuleId;
    private int ueContextId;
    
    public RoamIfPmRemoveUeIndividualInd() {
        super( sigNo );
    }

    public int getScannerId() {
        return scannerId;
    }
    
    public int getRncModuleId() {
        return rncModuleId;
    }
    
    public int getUeContextId() {
        return ueContextId;
    }
    
    /**
     * The read order must match the sender's field order; since all three values share one type,
     * swapping two reads would silently mix up the ids rather than fail.
     */
    @SuppressWarnings("unused")
    protected boolean initReceive(SignalInputStream pIn) throws IOException {
        scannerId = pIn.readS32();
        rncModuleId = pIn.readS32();
        ueContextId = pIn.readS32();
        return true;
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append( this.getClass() ).append("\n");
        s.append( " scannerId: " ).append( scannerId ).append("\n");
        s.append( " RncModuleId: " ).append( rncModuleId ).append("\n");
        s.append( " UeContextId: " ).append( ueContextId ).append("\n");
        return s.toString();
    }
}
