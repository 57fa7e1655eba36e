package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

/**
 * Class representing a "lhsh" command created to 
 * be able to send lhsh commands.
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CommandData
 */
public class LhshCommand extends CommandData {
  
  /** LH shell command string*/
  public static final String commandName = "lhsh";
  
  /**
   * Constructor
   * @param arg Argument string appended to the lhsh command
   * @param unitLdn DN of the unit that the colicommand is sent to.
   */
  public LhshCommand(String arg, String unitLdn) {
    // The argument follows a single space. Under Java string concatenation, a null arg becomes the
    // text "lhsh null".
    super.setCommand(commandName + " " + arg, unitLdn);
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
    // The lhsh output is not parsed, so the argument is ignored and the result is always null. The
    // no-argument variant returns an empty array.
    return null;
  }
  
}
