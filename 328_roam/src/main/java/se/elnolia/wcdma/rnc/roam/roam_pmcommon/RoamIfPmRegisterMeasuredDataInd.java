/*
 * Builds an outgoing signal that registers a set of measured-data instance ids of one MO type for
 * a scanner. The constructor flattens the set into an int array once, and initSend writes scanner
 * id, MO type, instance count and the ids in that order.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

/**
 * This signal is used to indicate to 
 * PM Stater Group that a specific measured data 
 * instance within the PM Context has been activated. 
 */

public class RoamIfPmRegisterMeasuredDataInd extends AbstractPmOutSignal {

    public static final int sigNo = 18069064;
    
    private int scannerId;
    private int moType;
    private int noOfInstances;
    private int[] instances;

    /**
     * Constructor for class RoamIfPmRegisterMeasuredDataInd
     */
    public RoamIfPmRegisterMeasuredDataInd( int scannerId_p, int moType_p, Set instance_p ) {
        super( sigNo );
        scannerId = scannerId_p;
        moType = moType_p;
        noOfInstances = instance_p.size();
        instances = new int[noOfInstances];
        int i = 0;
        // Ids are taken in the set's iteration order; every element must be an Integer, or the
        // cast throws ClassCastException.
        for ( Iterator it  = instance_p.iterator(); it.hasNext(); ) {
            instances[i++] = ((Integer)it.next()).intValue();
        }
    }

    /**
     * @see se.elnolia.wcdma.rnc.roam.roam_pmcommon.AbstractPmOutSignal#initSend(enea.ose.io.SignalOutputStream)
     */
    public void initSend(SignalOutputStream pOut) throws IOException {
        pOut.writeS32( scannerId );
        pOut.writeS32( moType );
        pOut.writeS32( noOfInstances );
        pOut.writeS32Array( instances );
    }

    public String toString() {
    	StringBuffer s = new StringBuffer(100);
        s.append( this.getClass().getName() ).append( '\n' );
        s.append( "scannerId: " ).append ( scannerId ).append ( '\n' );
        s.append( "moType: " ).append( moType ).append ( '\n' );
        // Only the instance count is printed, not the ids themselves.
        s.append( "noOfInstances: " ).append( noOfInstances ).append ( '\n' );
        return s.toString();
    }
}
