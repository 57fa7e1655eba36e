package se.elnolia.cello.configurationversion.generatedbdump.event;

import java.util.Collection;
import java.util.Vector;

import se.elnolia.cello.configurationversion.base.ResponseRejectedInfosEvent;

/**
 * Reports a rejected generate db dump phase, carrying the CV name and reason along with infos,
 * warnings, errors and rejection infos.
 */
public class DbDumpRejectedEvent extends ResponseRejectedInfosEvent {

    /**
     * Create an instance of DbDumpRejectedEvent with rejection info for the generate db dump phase
     * 
     * @param source
     * @param infos
     *            info data in a Vector
     * @param warnings
     *            warning data in a Vector
     * @param errors
     *            error data in a Vector
     * @param rejectedInfos
     *            rejection info
     * @param name
     *            the name of the CV
     * @param reason
     *            the reason of error in a String
     */
    public DbDumpRejectedEvent(Object source, Vector infos, Vector warnings, Vector errors, Collection rejectedInfos, String name, String reason) {
        // The summary text is fixed; the cause of each rejection is carried only by reason and
        // rejectedInfos.
        super(source, infos, warnings, errors, rejectedInfos, "Execution of the generate db dump phase was rejected due to a problem where detected.", name, reason);
    }

}
