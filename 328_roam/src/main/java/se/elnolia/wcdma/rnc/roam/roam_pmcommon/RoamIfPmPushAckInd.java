package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * A class for sending RoamIfPmPushAckInd signals
 */
public class RoamIfPmPushAckInd extends AbstractPmOutSignal
{
  // Constants
  /**
   * Signal number for RoamIfPmPushAckInd signal
   */
  private final static int sigNo = 18069002;

  // Constructor
  protected RoamIfPmPushAckInd()
  {
    // Binds this signal to sigNo 18069002. The constructor is protected, so instances come from
    // this package or subclasses.
    super(sigNo);
  }

  /**
   * Writes nothing, since this signal has no payload fields.
   */
  public void initSend(SignalOutputStream out) throws IOException
  {
    
  }
}
