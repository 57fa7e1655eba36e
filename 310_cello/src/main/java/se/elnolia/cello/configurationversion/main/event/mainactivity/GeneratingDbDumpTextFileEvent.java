package se.elnolia.cello.configurationversion.main.event.mainactivity;

/**
 * This main activity event shall be used to inform that the db dump is being generated to a text file.
 * 
 */
public class GeneratingDbDumpTextFileEvent extends MainActivityEvent {

    /**
     * @param source
     */
    public GeneratingDbDumpTextFileEvent(java.lang.Object source) {
        // Main activity code 15 with a fixed text; only the source varies.
        super(source, 15, "Generating the db dump to a text file.");
    }

}
