package se.elnolia.cello.configurationversion.main.event.actionresult;

/**
 * This action result shall be used to inform that action has completed
 * 
 */
public class InvokedActionGenerateDbDumpInformation extends CV_ActionResultDataTypeOfInvokedActionValue {

    /**
     * Registers action value 8 under the action name "generateDbDump" with its description.
     */
    public InvokedActionGenerateDbDumpInformation() {
        super(8, "generateDbDump", "Dump data from database into text files.");
    }
}
