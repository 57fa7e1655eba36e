/*
 * Called by the push manager for each report while the manager's lock is held.
 */
package se.elnolia.cello.pms.generic;

/**
 * Takes the XML reports that the PM service pushes.
 */
public interface PmReporterPushXmlHandler {

    void pushXml(int id, String xml);
}
