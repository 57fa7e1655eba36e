package se.elnolia.cello.configurationversion.main.event.detailedactivity;

/**
 * This detailed activity event shall be used to inform that the db dump generation has been initiated.
 * 
 */
public class GenerateDbDumpInitiatedEvent extends DetailedActivityEvent {

    /**
     * @param source
     */
    public GenerateDbDumpInitiatedEvent(java.lang.Object source) {
        // Activity code 38 marks the start; completion is reported with 39.
        super(source, 38, "Db dump generation has been initiated");
    }

}
