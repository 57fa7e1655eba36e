/*
 * Decodes an incoming fault indication by reading three signed 32-bit values, in order, into
 * fields inherited from its parent class; nothing is encoded on the send side.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

public class BcCellFaultIndS extends FaultIndImpl
{
  public static final int SIG_NO = 16801816;
  public BcCellFaultIndS()
  {
    super(SIG_NO);
  }

  public void initSend()
  {
  }

  public void initReceive()
  {
    SignalInputStream in = getSignalInputStream();
    try
    {
      clientId = in.readS32();
      froId = in.readS32();
      specificProblem = in.readS32();
    }
    catch (IOException ex)
    {
      // A read failure is only traced and not rethrown, so values read before the failure stay set
      // and later fields keep their earlier contents.
      MessageLog.traceError(this.getClass(),"initReceive failed in BcCellFaultIndS: "+ex);
    }
  }

}
