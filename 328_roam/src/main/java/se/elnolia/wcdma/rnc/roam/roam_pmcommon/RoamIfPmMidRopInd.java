/*
 * Builds an outgoing indication listing deleted and created instance ids for a scanner and MO
 * type; the constructor turns a null array into a count of zero, and initSend writes four
 * integers, then whichever arrays are non-empty.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * A class for sending RoamIfPmMidRopInd signals
 *
 */
public class RoamIfPmMidRopInd extends AbstractPmOutSignal
{
  // Constants
  public final static int sigNo = 18069065;

  // Attributes
  private int scannerId;
  private int moType;

  private int noOfDeletedInstances;
  private int[] deletedInstances;

  private int noOfCreatedInstances;
  private int[] createdInstances;

  public RoamIfPmMidRopInd(int scannerId, int moType, int[] deletedInstances, int[] createdInstances)
  {
    super(sigNo);
    this.scannerId = scannerId;
    this.moType = moType;
    if (deletedInstances == null)
    {
      this.noOfDeletedInstances = 0;
    }
    else
    {
      this.noOfDeletedInstances = deletedInstances.length;
      // The caller's array is stored by reference, not copied, so changes made to it before
      // sending reach the signal.
      this.deletedInstances = deletedInstances;
    }

    if (createdInstances == null)
    {
      this.noOfCreatedInstances = 0;
    }
    else
    {
      this.noOfCreatedInstances = createdInstances.length;
      this.createdInstances = createdInstances;
    }
  }

  public void initSend(SignalOutputStream out) throws IOException
  {
    out.writeS32(scannerId);
    out.writeS32(moType);
    // Both counts precede both arrays, so the trailing values can be split: with 2 deleted and 3
    // created, five values follow, the deleted ones first.
    out.writeS32(noOfDeletedInstances);
    out.writeS32(noOfCreatedInstances);
    if (noOfDeletedInstances > 0)
    {
      out.writeS32Array(deletedInstances);
    }
    if (noOfCreatedInstances > 0)
    {
      out.writeS32Array(createdInstances);
    }
  }

  /**
   * The text gives the counts only, not the ids themselves.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer(100);
    buf.append(getClass().getName()).append('\n');
    buf.append("scannerId: ").append(scannerId).append('\n');
    buf.append("moType: ").append(moType).append('\n');
    buf.append("noOfDeletedInstances: ").append(noOfDeletedInstances).append('\n');
    buf.append("noOfCreatedInstances: ").append(noOfCreatedInstances).append('\n');
    return buf.toString();
  }
}
