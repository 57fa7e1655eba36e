/*
 * Receives an indication carrying three integers and exposes them through getters; initReceive
 * fills the fields from the signal stream, so each getter returns zero until it has run.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * A class for receiving RoamIfPmAddUeIndividualInd signals
 */
public class RoamIfPmAddUeIndividualInd extends AbstractPmInSignal
{
  // Constants
  public final static int sigNo = 18068998;

  // Attributes
  private int scannerId;
  private int rncModuleId;
  private int ueContextId;

  public RoamIfPmAddUeIndividualInd()
  {
    super(sigNo);
  }

  public int getScannerId()
  {
    return scannerId;
  }

  public int getRncModuleId()
  {
    return rncModuleId;
  }

  public int getUeContextId()
  {
    return ueContextId;
  }

  protected boolean initReceive(SignalInputStream in) throws IOException
  {
    // Fields are read in a fixed order (scanner id, module id, then context id), which must match
    // the sender's layout; reordering these reads would swap the values.
    scannerId = in.readS32();
    rncModuleId = in.readS32();
    ueContextId = in.readS32();
    return true;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer(100);
    buf.append(getClass()).append('\n');
    buf.append(" scannerId: ").append(scannerId).append('\n');
    buf.append(" RncModuleId: ").append(rncModuleId).append('\n');
    buf.append(" UeContextId: ").append(ueContextId).append('\n');
    return buf.toString();
  }
}
