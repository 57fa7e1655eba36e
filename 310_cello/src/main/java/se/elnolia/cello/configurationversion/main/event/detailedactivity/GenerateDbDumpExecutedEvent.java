package se.elnolia.cello.configurationversion.main.event.detailedactivity;

/**
 * This detailed activity event shall be used to inform that a action is successfully executed.
 * 
 */
public class GenerateDbDumpExecutedEvent extends DetailedActivityEvent {
    /**
     * Keeps the serialized form stable across rebuilds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @param source
     */
    public GenerateDbDumpExecutedEvent(java.lang.Object source) {
        // Activity code 39 marks successful completion; the initiated event uses 38.
        super(source, 39, "Db dump generation has been executed successfully.");
    }

}
