package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Signal to PM Stater Group to reset a registred level of the PM Tree hierarchy
 */

public class RoamIfPmResetLevelInd extends AbstractPmOutSignal {
    public static final int sigNo = 18069004;

    protected int instances[];
    
    /**
     * Every list element must be an Integer. The list order is kept in the array.
     */
    public RoamIfPmResetLevelInd( List instanceList ) {
        super( sigNo );
        instances = new int[ instanceList.size() ];
        int i = 0;
        for ( Iterator it = instanceList.iterator(); it.hasNext(); ) {
            instances[i++] = ((Integer) it.next()).intValue();
        }
    }
    
    /**
     * A zero-filled file group and file header, 4 bytes each, always precede the instance count.
     * The receiver expects that layout even though the fields are unused here.
     */
    public void initSend(SignalOutputStream pOut) throws IOException {
        // Send dummy file group
        pOut.writeS16( (short) 0 /* size */);
        pOut.writeS8((byte) 0 /* fileCategory */);
        pOut.writeS8((byte) 0 /* eventType */);
        // Send dummy file header
        pOut.writeS16( (short) 0 /* size */);
        pOut.writeS8((byte) 0 /* major */);
        pOut.writeS8((byte) 0 /* minor */);
        // Send instances to reset
        pOut.writeS32( instances.length );
        pOut.writeS32Array( instances );
    }

    public String toString() {
    	StringBuffer s = new StringBuffer(100);
    	s.append("No of instances to be reset: ").append ( instances.length ).append ( '\n' );
    	// Prints at most the first 25 instances.
    	for ( int i=0; i<25 && i < instances.length; i++ ) {
    		s.append( instances[i] ).append(' ');
    	}
        return s.toString();
    }
    
}
