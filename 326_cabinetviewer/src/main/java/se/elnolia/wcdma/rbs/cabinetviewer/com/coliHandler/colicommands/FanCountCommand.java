package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.fancount.FanCount;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.fancount.ParseException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * Class representing a fancount command created to 
 * be able to get the number of connected fans for a certain AU.
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CommandData
 */
public class FanCountCommand extends CommandData {
  /** FanCount command id*/
  public static final String commandName = "fancount";
    
  /** FanCount command object*/
  private Integer fancountObj = null;
  
  /**
   * Constructor
   * @param arg The specific AU address
   * @param unitLdn DN of the unit that the colicommand is sent to.
   */
  public FanCountCommand(String arg, String unitLdn) {
    // The AU address follows a single space; for example, arg "3" gives "fancount 3".
    super.setCommand(commandName + " " + arg, unitLdn);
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
    // The raw response is kept first, so it stays readable even if parsing fails.
    super.setCommandRespons(retValue);
    if (retValue != null) {  
      try {
        parseCommandResult(retValue);
      } catch (ParseException e) {
      	// Unlike capi tot, a failure here is logged as an error. fancountObj keeps its previous
      	// value, which is null before the first successful parse.
      	Trace.error(this, e.toString());
      }
    }
  }
  
  /**
   * Returns the fan count integer object
   * @return the fan count integer object
   */
  public Object getParsedCmdRespons(String fanCount) {
    // The argument is ignored; the single fan count is returned.
    return fancountObj;
  }
  
  /**
   * Returns a list with the fan count integer object
   * @return a list with the fan count integer object
   */
  public Object[] getParsedCmdRespons() {
    // Always one element, which is null until a response has parsed.
    Object[] retObjects = new Object[1];
    retObjects[0] = fancountObj;
    return retObjects;
  }
  
  /**
   * Parse the fancount command response
   * @param retValue The colicommand response
   * @exception ParseException Thrown if the colicommand response cannot be parsed
   */
  private void parseCommandResult(String retValue) throws ParseException {
    FanCount fanCountParser = new FanCount(retValue);
    try {
      // Assigned only when parse returns, so a failed parse never overwrites an earlier count.
      fancountObj = new Integer(fanCountParser.parse());       
    } catch (ParseException e) {
      Trace.error(this, e.toString());
      // Rethrown so setCommandRespons can handle it, which means the failure is traced twice.
      throw e;
    } 
  }
}
