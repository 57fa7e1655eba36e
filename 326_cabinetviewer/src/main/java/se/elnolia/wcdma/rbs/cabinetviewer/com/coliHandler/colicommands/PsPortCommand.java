package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.ps.ProcessStatus;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Utils;

/**
 * Class representing a "ps p*" command created to get the process status
 * information per AU server.
 */
public class PsPortCommand extends CommandData {
  /** PsPortCommand command id*/
  public static final String commandName = "ps p*";
    
  /** Process status command objects*/
  private Map psMap = null;
  
  /**
   * Constructor
   * @param unitLdn DN of the unit that the colicommand is sent to.
   */
  public PsPortCommand(String unitLdn) {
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
        // No catch is needed because parseCommandResult declares no checked exception; anything
        // thrown by ProcessStatus reaches the caller.
        parseCommandResult(retValue);
    }
  }
  
  /**
   * Returns the parsed process status entry for the given key.
   * @return the entry, or null if the key is missing
   */
  public Object getParsedCmdRespons(String psInfo) {
    Object psObject = null;
    // psMap is assigned only by parsing a non-null response. Null is returned for a missing key.
    if (psMap.containsKey(psInfo)) {
      psObject = psMap.get(psInfo);
    }
    return psObject;
  }
  
  /**
   * Returns an array with the process status entries of the AU servers.
   * @return Object[]
   */
  public Object[] getParsedCmdRespons(){
    Iterator it = psMap.keySet().iterator();
    // Sized to all keys, but only keys found in Utils.AU_SERVERS are filled. For example, 5 keys
    // of which 3 are AU servers give length 5, with the last 2 slots null.
    ArrayList [] objAr = new ArrayList[psMap.size()];
    int counter = 0;
    String envMacAdress;
    List sessionObjList;
    while(it.hasNext()) {
      envMacAdress = (String)it.next();
      if (Utils.AU_SERVERS.contains(envMacAdress)) {         
        sessionObjList = (List)psMap.get(envMacAdress);
        objAr[counter] = new ArrayList();
        // Each slot holds a one-item ArrayList wrapping the session list, not the session list
        // itself.
        objAr[counter].add(sessionObjList);
        counter++; 
      }       
    }
    return objAr;
  }
  
  /**
   *  Parse the commando respons and save the information
   * @param retValue The colicommand response
   */
  private void parseCommandResult(String retValue) {
    ProcessStatus psParser = new ProcessStatus(retValue);
    // Each parse replaces the whole map, so nothing from an earlier response carries over.
    psMap = psParser.parse();
  }
  
}
