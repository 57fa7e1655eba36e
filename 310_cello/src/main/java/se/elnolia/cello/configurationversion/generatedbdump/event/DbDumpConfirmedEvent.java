package se.elnolia.cello.configurationversion.generatedbdump.event;

import java.util.Vector;

import se.elnolia.cello.configurationversion.base.ResponseConfirmedEvent;

/**
 * An instance of this class indicates that the db dump of a CV has been successfully executed
 */
public class DbDumpConfirmedEvent extends ResponseConfirmedEvent {

    /**
     * Create an instance of DbDumpConfirmedEvent for a confirmed event
     * 
     * @param source
     * @param infos
     *            info data in a Vector
     * @param warnings
     *            warning data in a Vector
     * @param name
     *            the name of the CV
     */
    public DbDumpConfirmedEvent(Object source, Vector infos, Vector warnings, String name) {
        // Only the CV name and the info and warning data vary; the success text is fixed, so every
        // confirmed dump reports the same message.
        super(source, infos, warnings, "The Db Dumping of the CV has been successfully executed.", name);
    }
}
