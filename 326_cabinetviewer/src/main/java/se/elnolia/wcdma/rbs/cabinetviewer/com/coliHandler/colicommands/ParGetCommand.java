package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.parget.ParGet;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.parget.ParseException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * Class representing a par get command created to 
 * be able to send an "par get" command.
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CommandData
 */
public class ParGetCommand extends CommandData {  
  
  /** ParGet command id*/
  public static final String commandName = "par get";
  
  /** Each command should have a command object*/
  private Map pargetMap = null;  
  
  /**
   * Constructor
   * @param unitLdn DN of the unit that the colicommand is sent to.
   */
  public ParGetCommand(String unitLdn) {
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
    super.setCommandRespons(retValue);
    if (retValue != null) {  
      try {
        // A successful parse replaces pargetMap; after a ParseException, an empty map is used.
        parseCommandResult(retValue);
      } catch (ParseException e) {
    	Trace.error(this, e.toString());
    	pargetMap = new HashMap();
      }
    }
  }
  
  /**
   * Get the parsed value for the given parameter
   * @return the parsed value, or null if the parameter is missing
   */
  public Object getParsedCmdRespons(String paramId) {
    Object obj = null;
    // pargetMap is assigned when a response is set, so call this after a response is set. Null is
    // returned both for a missing key and for a key mapped to null.
    if (pargetMap.containsKey(paramId)) {
      obj = pargetMap.get(paramId);
    }
    return obj;
  }
  
  /**
   * Returns all parsed parameter values
   * @return an array of the parsed parameter values
   */
  public Object[] getParsedCmdRespons() {
    int counter = 0;
    Set pargetsKeys = pargetMap.keySet();
    // The array is sized to the key count and filled in the map's iteration order, so the order
    // follows the Map implementation returned by ParGet.
    Object[] retObjects = new Object[pargetsKeys.size()];
    for (Iterator ele = pargetsKeys.iterator(); ele.hasNext();) {
      String paramStr = (String)ele.next();
      retObjects[counter] = pargetMap.get(paramStr);
      counter++;
    }
    
    return retObjects;
  }
  
  /**
   * Parse the par get command response
   * @param retValue The colicommand response
   * @exception ParseException Thrown if the colicommand response cannot be parsed
   */
  private void parseCommandResult(String retValue) throws ParseException {
    ParGet parGetParser = new ParGet(retValue);
    try {
      // On an exception this line does not complete; the caller then replaces the map.
      pargetMap = parGetParser.parse();
    } catch (ParseException e) {
      Trace.error(this, e.toString());
      // Rethrown after logging so setCommandRespons sees it; the failure is traced twice.
      throw e;
    } 
  }
}
