/*
 * Converts a set of Integer cell ids into an int array at construction and sends the count
 * followed by the ids; toString shows at most 25 ids.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;
import java.util.Set;

/**
 * A class for sending RoamIfPmLockedCellsInd signals
 *
 */
public class RoamIfPmLockedCellsInd extends AbstractPmOutSignal
{
  // Constants
  /**
   * Signal number for RoamIfPmLockedCellsInd signal
   */
  public final static int sigNo = 18069066;

  // Attributes
  private int noOfLockedCells;
  private int[] lockedCells;

  public RoamIfPmLockedCellsInd(Set lockedCells)
  {
    super(sigNo);
    this.noOfLockedCells = lockedCells.size();
    this.lockedCells = new int[noOfLockedCells];
    
    // The set must hold only Integer elements; toArray into an Integer array fails with an
    // ArrayStoreException otherwise, and a null element fails at intValue.
    Integer[] tmpLockedCells = 
      (Integer[])lockedCells.toArray(new Integer[noOfLockedCells]);
    
    for (int i=0; i<this.noOfLockedCells; i++)
    {
      this.lockedCells[i] = tmpLockedCells[i].intValue();
    }
  }

  public void initSend(SignalOutputStream out) throws IOException
  {
    out.writeS32(noOfLockedCells);
    if (noOfLockedCells > 0)
    {
      out.writeS32Array(lockedCells);
    }
    else
    {
      // An empty set still writes a one-element zero array after the zero count, so the payload is
      // never just the count.
      out.writeS32Array(new int[]
      { 0 });
    }
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer(100);
    buf.append(getClass().getName()).append('\n');
    buf.append("noOfLockedCells: ").append(noOfLockedCells).append('\n');
    buf.append("lockedCells: ");

    int i;
    for (i=0; i<noOfLockedCells &&
              i<25; i++)
    {
      buf.append(lockedCells[i]).append(" ");
    }

    if (i==25)
    {
      buf.append("...");
    }

    buf.append('\n');
    return buf.toString();
  }
}
