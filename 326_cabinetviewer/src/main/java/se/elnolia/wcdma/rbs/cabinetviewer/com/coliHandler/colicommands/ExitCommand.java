package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

/**
 * Class representing a exit command created to 
 * be able to send an "exit" command.
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CommandData
 */
public class ExitCommand extends CommandData {  
	
  /** Exit command id*/
  public static final String commandName = "exit";
  
  /**
   * Constructor
   * @param unitLdn DN of the unit that the colicommand is sent to.
   */
  public ExitCommand(String unitLdn) {
    // Sent as the bare word, with no argument.
    super.setCommand(commandName, unitLdn);
  }  
  
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#getCommandType()
   */
  public String getCommandType() {
    return commandName;
  }
  
  /**
   * Returns null
   * @return null
   */
  public Object getParsedCmdRespons(String capitotInt) {
    // There is nothing to parse, so the argument is ignored and the result is always null. The
    // no-argument variant returns the empty array from CommandData.
    return null;
  }  
}
