package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

/**
 * Class representing an te log read command created to 
 * be able to send an te log read command.
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CommandData
 */
public class TeLogReadCommand extends CommandData {  
	
  /** TeLogRead command id*/
  public static final String commandName = "te log read";
  
  /**
   * Constructor
   * @param unitLdn DN of the unit that the colicommand is sent to.
   */
  
  public TeLogReadCommand(String unitLdn) {
    // Sent as the fixed three-word command, with no argument.
    super.setCommand(commandName, unitLdn);
  }  
  
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#getCommandType()
   */
  
  public String getCommandType() {
    return commandName;
  }
  
  /**
   * Returns the unparsed command response
   * @return the command response string
   */
  
  public Object getParsedCmdRespons(String capitotInt) {
    // The log is not parsed. The argument is ignored and the raw response, or null, is returned.
    return super.getCommandRespons();
  }
  
  public Object[] getParsedCmdRespons() {
    // One element holding the raw response string.
    Object[] retObjects = new Object[1];
    retObjects[0] = super.getCommandRespons();
    return retObjects;
  }  
}
