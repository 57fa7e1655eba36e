package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.capitot.CapiTot;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.capitot.ParseException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * Class representing a capi tot command created to 
 * be able to get the number of capi devices connected to a 
 * specific AU PIU.
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command
 * @see se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CommandData
 */
public class CapiTotCommand extends CommandData {
    /** CapiTot command id*/
    public static final String commandName = "capi tot";
    
    /** Each command should have a command object*/
    private Integer capitotInt = null;
    
    /**
     * Constructor
     * @param unitLdn DN of the unit that the colicommand is sent to.
     */
    public CapiTotCommand(String unitLdn) {
      // The command string is the fixed name alone; no argument is appended here.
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
      // The raw response is stored before parsing, so getCommandRespons returns it even when
      // parsing fails.
      super.setCommandRespons(retValue);
      if (retValue != null) { 
        try {
          // A parse failure is logged only as an observation, not an error; capitotInt keeps its
          // earlier value, which is null if nothing has parsed yet.
          parseCommandResult(retValue);
        } catch (ParseException e) {
          Trace.observation(this, e.toString());
        }
      }
    }
    
    /**
     * Returns a capitot value integer object
     * @return a capitot value integer object
     */
    public Object getParsedCmdRespons(String capitotInt) {
      // The argument is ignored; there is only one parsed value, the count.
      return this.capitotInt;
    }
    
    /**
     * Returns a list of capitot value integer object
     * @return a list of capitot value integer object
     */
    public Object[] getParsedCmdRespons() {
      // Always exactly one element, which is null until a response has parsed.
      Object[] retObjects = new Object[1];
      retObjects[0] = capitotInt;
      return retObjects;
    }
    
    /**
     * Parse the capitot command response
     * @param retValue The colicommand response
     * @exception ParseException Thrown if the colicommand response cannot be parsed
     */
    private void parseCommandResult(String retValue) throws ParseException {      
      CapiTot capitotParser = new CapiTot(retValue);
      try {
        capitotInt = new Integer(capitotParser.parse());       
      } catch (ParseException e) {
        Trace.observation(this, e.toString());
        // Rethrown after logging so setCommandRespons can catch it, which means one failure is
        // traced twice.
        throw e;
      }    
    }
}
