package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * A class for sending RoamIfPmNetworkElementsInd signals
 */
public class RoamIfPmNetworkElementsInd extends AbstractPmOutSignal
{
  // Constants
  /**
   * Signal number for RoamIfPmNetworkElementsInd signal
   */
  public final static int sigNo = 18069053;

  /**
   * Fixed field widths for writeString: 32*4+1 = 129 for the user label, 64*4 = 256 for the
   * logical name.
   */
  public static final int neUserLabelFixedLength = 32*4+1;
  public static final int neLogicalNameFixedLength = 64*4;
  /**
   * The bits of updateMap, one per parameter that may have changed.
   */
  private static final int userLabelChangeBit = 0x00000001;
  private static final int logicalNameChangeBit = 0x00000002;
  private static final int gpehDataLevelChangeBit = 0x00000004;

  
  // Attributes

  /**
   * Scanner type
   */
  protected int scannerType;
  /**
   * Bit map of changed parameters:
   * 0 - No parameter has change
   * 1 - NeUserLabel has changed
   * 2 - NeLogicalName has changed
   * 4 - GpehDataLevel has changed
   */
  protected int updateMap;
  /**
   * GPEH data level, -1 if not changed
   */  
  protected int gpehDataLevel;

  /**
   * NE user label, null if not changed
   */
  protected String neUserLabel;
  /**
   * NE logical name, null if not changed
   */
  protected String neLogicalName;

  public RoamIfPmNetworkElementsInd(int scannerType, 
                                    String neUserLabel,
                                    String neLogicalName,
                                    int gpehDataLevel)
  {
    super(sigNo);
    this.scannerType = scannerType;
    this.neUserLabel = neUserLabel;
    this.neLogicalName = neLogicalName;
    this.gpehDataLevel = gpehDataLevel;
    // With a label given, name null and level 3, updateMap is 1|4 = 5.
    updateMap = 0;

    if (neUserLabel != null)
    {
      updateMap |= userLabelChangeBit;
    }
    if (neLogicalName != null)
    {
      updateMap |= logicalNameChangeBit;
    }
    // -1 means the level is unchanged. It is still sent as -1 in its field.
    if (gpehDataLevel != -1)
    {
      updateMap |= gpehDataLevelChangeBit;
    }
  }

  public void initSend(SignalOutputStream out) throws IOException
  {
    out.writeS32(scannerType);
    out.writeS32(updateMap);
    out.writeS32(gpehDataLevel);
    if (neUserLabel == null)
    {
      // Null becomes "" so the fixed-width field is still written. The field itself changes, so
      // toString afterwards shows empty text, not "null". updateMap keeps the bits set at
      // construction.
      neUserLabel = "";
    }
    out.writeString(neUserLabel,neUserLabelFixedLength);

    if (neLogicalName == null)
    {
      neLogicalName = "";
    }
    out.writeString(neLogicalName,neLogicalNameFixedLength);
  }
  
  /**
   * For scanner type 0 the signal is only sent when something has changed.
   */
  public boolean shouldBeSent()
  {
    // Other scanner types always send, even with updateMap 0.
    if (scannerType == 0)
    {
      return updateMap != 0;
    }
    return true;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer(435);
    buf.append("Scanner type: ").append(scannerType).append("\n");
    buf.append("UpdateMap: ").append(updateMap).append("\n");
    buf.append("GpehDataLevel: ").append(gpehDataLevel).append("\n");
    buf.append("Network Elements: ").append("\n");
    buf.append(" neUserLabel ").append(neUserLabel==null?"null":neUserLabel).append("\n");
    buf.append(" neLogicalName ").append(neLogicalName==null?"null":neLogicalName).append("\n");
    return buf.toString();
  }
}
