package se.elnolia.cello.configurationversion.main.event.actionresult;

/**
 * This action result shall be used to inform that action failed
 * 
 */
public class CV_GenerateDbDumpFailed extends ActionInformationResultErrorInformation {

    /**
     * Code 33 and the text are fixed; every instance reports the same failure.
     */
    public CV_GenerateDbDumpFailed() {
        super(33, "An error was encountered during generation of db dump.");
    }

}
