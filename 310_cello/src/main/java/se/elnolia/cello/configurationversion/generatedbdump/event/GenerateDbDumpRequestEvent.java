package se.elnolia.cello.configurationversion.generatedbdump.event;

import java.util.EventObject;

/**
 * Event requesting the generation of a db dump for a CV.
 */
public class GenerateDbDumpRequestEvent extends EventObject {
    /**
     * Public and writable, so any holder of the event can change the CV name after construction.
     */
    public String cvName = null;

    /**
     * Standard constructor
     * 
     * @param sourceNode
     * @param cvName
     *            Name of CV to begin generate DB dump
     */
    public GenerateDbDumpRequestEvent(Object sourceNode, String cvName) {
        // EventObject rejects a null source with IllegalArgumentException; a null cvName is
        // accepted.
        super(sourceNode);
        this.cvName = cvName;
    }

    /**
     * Shows only the CV name, not the source.
     */
    public String toString() {
        return "\n\tcvName: " + cvName;
    }

}
