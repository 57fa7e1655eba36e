package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.fantemp.FanTemp;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.fantemp.ParseException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * Class representing a fantemp command created to 
 * be able to get the actual fan temp for a certain AU.
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CommandData
 */
public class FanTempCommand extends CommandData {
  /** FanTemp command id*/
  public static final String commandName = "fantemp";
    
  /** FanTemp command object*/
  private Float fantempObj = null;
  
  /**
   * Constructor
   * @param unitLdn DN of the unit that the colicommand is sent to.
   */
  public FanTempCommand(String unitLdn) {
    super.setCommand(commandName, unitLdn);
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
    // The raw response is stored before parsing, so it is kept even when parsing fails.
    super.setCommandRespons(retValue);
    if (retValue != null) {  
      try {
        parseCommandResult(retValue);
      } catch (ParseException e) {
      	// A failure is logged as an error, and fantempObj keeps its previous value, null if none
      	// has parsed.
      	Trace.error(this, e.toString());
      }
    }
  }
  
  /**
   * Returns a fan temperature object
   * @return Float a fan temperature object
   */
  public Object getParsedCmdRespons(String fanTemp) {
    // The argument is ignored; the one temperature is returned as a Float.
    return fantempObj;
  }
  
  /**
   * Returns a list with one fan temperature object
   * @return a list with one fan temperature object
   */
  public Object[] getParsedCmdRespons() {
    // Always one element, which is null until a response has parsed.
    Object[] retObjects = new Object[1];
    retObjects[0] = fantempObj;
    return retObjects;
  }
  
  /**
   * Parse the fantemp command response
   * @param retValue The colicommand response
   * @exception ParseException Thrown if the colicommand response cannot be parsed
   */
  private void parseCommandResult(String retValue) throws ParseException {
    FanTemp fanTempParser = new FanTemp(retValue);
    try {
      // Set only when parse returns normally; on a ParseException the old value remains.
      fantempObj = new Float(fanTempParser.parse());       
    } catch (ParseException e) {
      Trace.error(this, e.toString());
      throw e;
    } 
  }
}
