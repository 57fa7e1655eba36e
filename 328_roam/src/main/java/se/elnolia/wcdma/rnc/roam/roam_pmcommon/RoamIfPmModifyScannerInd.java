/*
 * Builds an outgoing scanner modification indication with a scanner id, a type and two optional
 * int arrays. Lengths are derived at construction, with null counted as zero, and initSend writes
 * the four integers before the non-null arrays. A protected copy constructor lets subclasses reuse
 * another instance's values.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * A class for sending RoamIfPmModifyScannerInd signals
 */
public class RoamIfPmModifyScannerInd extends AbstractPmOutSignal
{
  // Constants
  /**
   * Signal number for RoamIfPmModifyScannerInd signal
   */
  public final static int sigNo = 18068995;

  // Attributes
  protected int scannerId;
  protected int scannerType;

  protected int ueIndLength;
  protected int filterLength;

  protected int[] ueIndividuals;
  protected int[] filter;

  public RoamIfPmModifyScannerInd(int scannerId, int scannerType,
      int[] ueIndividuals, int[] filter)
  {
    super(sigNo);
    this.scannerId = scannerId;
    this.scannerType = scannerType;
    // Null arrays give a length of zero; for example, a null filter and three UE ids give
    // ueIndLength 3 and filterLength 0.
    this.ueIndLength = ueIndividuals == null ? 0 : ueIndividuals.length;
    this.filterLength = filter == null ? 0 : filter.length;
    this.ueIndividuals = ueIndividuals;
    this.filter = filter;
  }

  /**
   * The copy shares the other instance's arrays rather than duplicating them.
   */
  protected RoamIfPmModifyScannerInd(RoamIfPmModifyScannerInd other)
  {
    super(sigNo);
    this.scannerId = other.scannerId;
    this.scannerType = other.scannerType;
    this.ueIndLength = other.ueIndLength;
    this.filterLength = other.filterLength;
    this.ueIndividuals = other.ueIndividuals;
    this.filter = other.filter;
  }

  public void initSend(SignalOutputStream out) throws IOException
  {
    out.writeS32(scannerId);
    out.writeS32(scannerType);
    out.writeS32(ueIndLength);
    out.writeS32(filterLength);

    // Arrays are written only when non-null, UE ids before filter, the same order as their lengths
    // above.
    if (ueIndividuals != null)
    {
      out.writeS32Array(ueIndividuals);
    }

    if (filter != null)
    {
      out.writeS32Array(filter);
    }
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer(100);
    buf.append(getClass()).append("\n");
    buf.append(" scannerId :").append(scannerId).append("\n");
    buf.append(" scannerType :").append(scannerType).append("\n");
    buf.append(" ueIndLength :").append(ueIndLength).append("\n");
    buf.append(" filterLength :").append(filterLength).append("\n");

    // These loops use the stored lengths, which match the arrays only while the arrays are not
    // replaced after construction.
    for (int i = 0; i < ueIndLength; i++)
    {
      buf.append(" ueIndividuals[").append(i).append("] :").append(
          ueIndividuals[i]).append("\n");
    }
    for (int i = 0; i < filterLength; i++)
    {
      buf.append(" filter[").append(i).append("] :").append(filter[i]).append(
          "\n");
    }
    return buf.toString();
  }
}
