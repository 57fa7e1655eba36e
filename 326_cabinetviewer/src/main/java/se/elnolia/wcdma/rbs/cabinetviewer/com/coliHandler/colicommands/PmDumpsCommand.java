package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.pmdumps.ParseException;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.pmdumps.Pmdumps;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * Class representing an pmdumps command created to 
 * be able to send an pmdumps command.
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CommandData
 */
public class PmDumpsCommand extends CommandData {  
	
  /** Pmdumps command id*/
  public static final String commandName = "pmdumps";
  
  /** Each command should have a command object*/
  private List pmdumpsList = null;
  
  /**
   * Constructor
   * @param unitLdn DN of the unit that the colicommand is sent to.
   */
  public PmDumpsCommand(String unitLdn) {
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
        // pmdumpsList is assigned by a successful parse; a failure leaves it empty.
        parseCommandResult(retValue);
      } catch (ParseException e) {
      	Trace.error(this, e.toString());
      	pmdumpsList = new ArrayList();
      }
    }
  }
  
  /**
   * Get a string object from the list of pmdumps objects
   * @return a string object
   */
  public Object getParsedCmdRespons(String paramId) {
    // The result is either an entry equal to paramId or null, so this works as a membership test.
    // Each entry is cast to String.
    String retObj = null;
    String tmpString;
    for (int i = 0; i < pmdumpsList.size(); i++) {
      tmpString = (String)pmdumpsList.get(i);
      // Exact, case-sensitive match; the first equal entry wins, and duplicates do not matter.
      if (tmpString.equals(paramId)) {
        retObj = tmpString;
        break;
      }
    }
    return retObj;
  }
  
  /**
   * Returns all pmdumps entries
   * @return an array of the pmdumps entries
   */
  public Object[] getParsedCmdRespons() {
    // The entries come back in the parser's list order.
    return pmdumpsList.toArray();
  }
  
  /**
   * Parse the pmdumps command response
   * @param retValue The colicommand response
   * @exception ParseException Thrown if the colicommand response cannot be parsed
   */
  private void parseCommandResult(String retValue) throws ParseException {
    Pmdumps pmdumpsParser = new Pmdumps(retValue);
    try {
      pmdumpsList = pmdumpsParser.parse();
    } catch (ParseException e) {
      Trace.error(this, e.toString());
      throw e;
    } 
  }
}
