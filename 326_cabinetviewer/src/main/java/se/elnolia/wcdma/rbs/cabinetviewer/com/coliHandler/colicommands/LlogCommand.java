package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

/**
 * Class representing an llog -l command created to 
 * be able to send an llog -l command.
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CommandData
 */
public class LlogCommand extends CommandData {  
	
  /** Llog command id*/
  public static final String commandName = "llog -l";
  
  /**
   * Constructor
   * @param unitLdn DN of the unit that the colicommand is sent to.
   */
  public LlogCommand(String unitLdn) {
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
    // llog output is not parsed. The argument is ignored, and the raw response string, or null
    // before any response, is returned as is.
    return super.getCommandRespons();
  }
  
  public Object[] getParsedCmdRespons() {
    // One element holding the raw response, which is null until a response has been set.
    Object[] retObjects = new Object[1];
    retObjects[0] = super.getCommandRespons();
    return retObjects;
  }  
}
