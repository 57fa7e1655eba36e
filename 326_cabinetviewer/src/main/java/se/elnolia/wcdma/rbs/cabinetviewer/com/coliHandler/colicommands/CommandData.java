package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

/**
 * Abstract class representing a colicommand data object
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command
 */
abstract class CommandData implements Command {
  private String commandStr; // The command string
  private String aUnitLdn;    // The unit ldn
  private String commandRespons; // The command response to the command
  /**
   * Package-visible. setCommandArgument stores the argument here, but getCommand returns
   * commandStr without it.
   */
  String commandArg; // The argument to the command, if any.
  
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#setCommand(String, String)
   */
  public void setCommand(String commandStr, String aUnitLdn) {
    // Subclasses call this from their constructors, so the command text and target unit are fixed
    // when the object is created.
    this.commandStr = commandStr;
    this.aUnitLdn = aUnitLdn;
  }
  
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#getCommand()
   */
  public String getCommand() {
    return commandStr;
  }
  
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#setCommandArgument(String)
   */
  public void setCommandArgument(String commandArg) {
    this.commandArg = commandArg;
  }
  
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#getCommandType()
   */
  public abstract String getCommandType();
  
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#setCommandRespons(String)
   */
  public void setCommandRespons(String retValue) {
      // Stores the raw response as given; null is accepted and kept.
      this.commandRespons = retValue;
  } 
  
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#getCommandRespons()
   */
  public String getCommandRespons() {
    return commandRespons;
  } 
 
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#getParsedCmdRespons(String)
   */
  public abstract Object getParsedCmdRespons(String paramId) ;
  
  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#getParsedCmdRespons()
   */
  public Object[] getParsedCmdRespons() {
    // This default is for commands without parsed values. It is an empty array, never null.
    return new Object[0];
  }

  /**
   * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command#getUnitLdn()
   */
  public String getUnitLdn() {
    return aUnitLdn;
  }
}
