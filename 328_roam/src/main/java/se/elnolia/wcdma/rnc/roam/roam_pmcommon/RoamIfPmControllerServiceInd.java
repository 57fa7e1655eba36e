/*
 * Builds an outgoing indication that carries a single service id, fixed at construction; initSend
 * writes that value to the stream as its whole payload.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
* A class for sending RoamIfPmControllerServiceInd signal.
*
*/
public class RoamIfPmControllerServiceInd extends AbstractPmOutSignal
{
    /**
     * Signal number for RoamIfPmControllerServiceInd signal
     */
    public final static int sigNo = 18069000;

    private int serviceId;

    public RoamIfPmControllerServiceInd(int serviceId)
    {
        super(sigNo);
        this.serviceId = serviceId;
    }

    public void initSend(SignalOutputStream out) throws IOException
    {
        // Nothing else is written, so the payload is one S32 value whatever the service id.
        out.writeS32(serviceId);
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer(50);
        buf.append(getClass()).append("\n");
        buf.append(" serviceId :").append(serviceId).append("\n");
        return buf.toString();
    }


}
