package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

/**
 * Interface representing a colicommand 
 */
public interface Command {
  /**
   * Sets a command string
   * @param commandStr The command string.
   * @param aUnitLdn The ldn of the unit this command should be sent to.
   */
  public void setCommand(String commandStr, String aUnitLdn);
  
  /**
   * Returns the colicommand
   * @return The colicommand string.
   */
  public String getCommand();
  
  /**
   * Sets a command argument
   * @param commandArg An argument to add to the command string.
   */
  public void setCommandArgument(String commandArg);
  
  /**
   * Returns the command type
   * @return The command type string.
   */
  public String getCommandType();
  
  /**
   * Sets the command respons
   * @param retValue The colicommand response.
   */
  public void setCommandRespons(String retValue);
  
  /**
   * Returns the colicommand respons
   * @return The colicommand response.
   */
  public String getCommandRespons();
  
  /**
   * Returns the parsed colicommand respons
   * @param paramId The command parameter.
   * @return Object.
   */
  public Object getParsedCmdRespons(String paramId);
  
  /**
   * Returns a list of parsed colicommand respons
   * @return The list of colicommand response parameter objects.
   */
  public Object[] getParsedCmdRespons();
  
  /**
   * Returns the unit ldn.
   * @return The unit ldn.
   */
  public String getUnitLdn();
}
