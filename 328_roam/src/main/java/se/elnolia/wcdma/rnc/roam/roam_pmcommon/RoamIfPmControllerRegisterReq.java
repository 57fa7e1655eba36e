/*
 * Receives a registration request holding two integers, a connection index and a card number;
 * initReceive reads them in that order and the getters return them.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * A class for receiving RoamIfPmControllerRegisterReq signals
 */
public class RoamIfPmControllerRegisterReq extends AbstractPmInSignal
{

  // Constants
  public final static int sigNo = 18069001;

  private int connIndex;

  private int omCardNum;

  public RoamIfPmControllerRegisterReq()
  {
    super(sigNo);
  }

  public int getConnIndex()
  {
    return connIndex;
  }

  public int getOmCardNum()
  {
    return omCardNum;
  }

  protected boolean initReceive(SignalInputStream in) throws IOException
  {
    connIndex = in.readS32();
    omCardNum = in.readS32();
    return true;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer(20);
    // The text holds only the class and connIndex; omCardNum is not included.
    buf.append(getClass()).append("\n");
    buf.append("connIndex: ").append(connIndex).append("\n");
    return buf.toString();
  }

}
