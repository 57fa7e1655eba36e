/*
 * Decodes a trace control signal whose first integer selects a mode: 0 reads counter ids and
 * optionally instance ids, 1 reads counter ids only, 2 clears both arrays, and any other value is
 * logged and leaves the arrays as they were. The getters expose the mode and the arrays, and
 * toString prints them by the same mode.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * A class for receiving RoamIfPmJavaTraceInd signals
 */
public class RoamIfPmJavaTraceInd extends AbstractPmInSignal
{

  // Constants
  public final static int sigNo = 18069003;

  // Attributes
  private int mode;

  private int counterIdLength;

  private int instanceIdLength;

  private int[] counterIds = null;

  private int[] instanceIds = null;

  public RoamIfPmJavaTraceInd()
  {
    super(sigNo);
  }

  protected boolean initReceive(SignalInputStream in) throws IOException
  {
    mode = in.readS32();
    counterIdLength = in.readS32();
    instanceIdLength = in.readS32();

    switch (mode)
    {
      case 0: // Enable
        checkLength(counterIdLength);
        if (instanceIdLength > 0)
        {
          // Rejects a pair whose sum would exceed Integer.MAX_VALUE; because counterIdLength is
          // already known to be non-negative and instanceIdLength positive, this keeps the
          // addition below from overflowing.
          if (counterIdLength > Integer.MAX_VALUE - instanceIdLength)
          {
            throw new IOException("Invalid array lengths: " + counterIdLength
                + ", " + instanceIdLength);
          }
          // Both arrays arrive as one contiguous run: with 3 counters and 2 instances, five values
          // are read, elements 0 to 2 become counterIds and 3 to 4 become instanceIds.
          int[] temps = in.readS32Array(counterIdLength + instanceIdLength);
          counterIds = new int[counterIdLength];
          instanceIds = new int[instanceIdLength];
          System.arraycopy(temps, 0, counterIds, 0, counterIdLength);
          System.arraycopy(temps, counterIdLength, instanceIds, 0,
              instanceIdLength);
        }
        else
        {
          // With no instance ids, or a negative instanceIdLength, only the counter array is read
          // and instanceIds is cleared.
          counterIds = in.readS32Array(counterIdLength);
          instanceIds = null;
        }
        break;
      case 1: // Disable
        checkLength(counterIdLength);
        counterIds = in.readS32Array(counterIdLength);
        instanceIds = null;
        break;
      case 2: // Disable all
        counterIds = null;
        instanceIds = null;
        break;
      default:
        PmTrace.error(getClass(), "Unknown mode received in RoamIfPmJavaTrace signal. Mode: " + mode);
        break;
    }
    return true;
  }

  private static void checkLength(int length) throws IOException
  {
    if (length < 0)
    {
      throw new IOException("Invalid array length: " + length);
    }
  }

  public int getMode()
  {
    return mode;
  }

  public int[] getCounterIds()
  {
    return counterIds;
  }

  public int[] getInstanceIds()
  {
    return instanceIds;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer(200);
    buf.append(getClass()).append('\n');
    buf.append("Mode: ");
    switch (mode)
    {
      case 0: // Enable
        buf.append("Enable\n");
        // Loop bounds come from the lengths read, not from the array sizes, so this relies on
        // initReceive having filled the arrays for the same mode.
        for (int i = 0; i < counterIdLength; i++)
        {
          buf.append("Counter Id = ").append(counterIds[i]).append('\n');
        }
        if (instanceIdLength > 0)
        {
          for (int i = 0; i < instanceIdLength; i++)
          {
            buf.append("Instance Id = ").append(instanceIds[i]).append('\n');
          }
        }
        break;
      case 1: // Disable
        buf.append("Disable\n");
        for (int i = 0; i < counterIdLength; i++)
        {
          buf.append("Counter Id = ").append(counterIds[i]).append('\n');
        }
        break;
      case 2: // Disable all
        buf.append("Disable all\n");
        break;
      default:
        buf.append("Unknown mode\n");
        break;
    }

    return buf.toString();
  }

}
