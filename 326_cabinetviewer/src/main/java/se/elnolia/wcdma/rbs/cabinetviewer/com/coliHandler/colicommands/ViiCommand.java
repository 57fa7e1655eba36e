package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

import java.util.Map;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.viiauxpiu.ViiForAuxPiu;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.viipiu.ParseException;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.viipiu.ViiForPiu;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Utils;

/**
 * Class representing a viiPiu command created to 
 * be able to get the auxinfo for a selected PIU
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CommandData
 */

public class ViiCommand extends CommandData implements Command {
  /** Vii for piu command id*/
  public static final String commandName = "vii";
    
  /** Vii command object*/
  private Map viiMap = null;
  
  /** Unit type; Utils.UNIT_TYPE[0] selects the PIU parser, anything else the AUX-PIU parser*/
  final String unitType;	

  /**
   * Constructor
   * @param unitType The type of the unit
   * @param unitLdn DN of the unit that the colicommand is sent to.
   */
  public ViiCommand(String unitType, String unitLdn) {
    super.setCommand(commandName, unitLdn);
    // A null unitType turns parsing off. After that, the single-key getter returns null and the
    // no-argument getter returns null instead of an array.
    this.unitType = unitType;
  }  
  
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#getCommandType()
   */
  public String getCommandType() {
    return commandName;
  }
  
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#setCommandRespons(String)
   */
  public void setCommandRespons(String retValue) {
    super.setCommandRespons(retValue);
    if (retValue != null) {
      try {
        // The unitType check keeps equalsIgnoreCase in parseCommandResult from running on null.
        if (unitType != null) {
          parseCommandResult(retValue);
        }
      } catch (ParseException e) {
        Trace.error(this, e.toString());
      } catch (se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.viiauxpiu.ParseException e) {
        Trace.error(this, e.toString());
	}
    }
  }
  
  /**
   * Get an auxInfo object
   * @return Object an auxInfo object
   */
  public Object getParsedCmdRespons(String viiPiu) {
    Object obj = null;
    if (unitType != null) {
      // viiMap is set only by a successful parse, so read it only after a response for a non-null
      // unitType has parsed.
      obj = viiMap.get(viiPiu);
    }
    return obj;
  }
  
  /**
   * Get a list holding the parsed vii map
   * @return Object[] a list holding the parsed vii map
   */
  public Object[] getParsedCmdRespons() {    
    Object[] retObjects = null;
    if (unitType != null) {
      retObjects = new Object[1];
      // The whole parsed map is returned as one element, not its separate entries.
      retObjects[0] = viiMap;
    }
    return retObjects;
  }
  
  /**
   * Parse the vii command response
   * @param retValue The colicommand response
   * @exception ParseException Thrown if the colicommand response cannot be parsed
   */
  private void parseCommandResult(String retValue) throws ParseException, se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.viiauxpiu.ParseException {
    try {
      // The comparison ignores case. Any other non-null unit type, including unknown ones, goes to
      // the AUX-PIU parser.
      if (unitType.equalsIgnoreCase(Utils.UNIT_TYPE[0])) {
        ViiForPiu viiPars = new ViiForPiu(retValue);
        viiMap = viiPars.parse();
      } else {  // Aux piu unit type
		ViiForAuxPiu auxPiuPars = new ViiForAuxPiu(retValue);
        viiMap = auxPiuPars.parse();
      }
    } catch (ParseException e) {
      Trace.error(this, e.toString());
      // Rethrown after logging so setCommandRespons catches it; each failure is traced twice.
      throw e;
    } catch (se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.viiauxpiu.ParseException e) {
        Trace.error(this, e.toString());
        throw e;
    }
  }
  
}
