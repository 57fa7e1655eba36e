/*
 * Holds three growing lists of trace texts (infos, warnings and errors) that
 * AdditionalInformationCreator.collect fills. The getters hand out the live Vectors, so whatever a
 * caller adds or removes changes the container itself.
 */
package se.elnolia.cello.configurationversion.util.additionalinfo;

import java.util.Vector;

/**
 * The information, warnings and errors that the upgrade trace wrote while an action ran.
 */
public class AdditionalInformationContainer {

    private final Vector infos = new Vector();
    private final Vector warnings = new Vector();
    private final Vector errors = new Vector();

    public Vector getTraceInfos() {
        return infos;
    }

    public Vector getTraceWarnings() {
        return warnings;
    }

    public Vector getTraceErrors() {
        return errors;
    }

    public String toString() {
        return "infos=" + infos + ", warnings=" + warnings + ", errors=" + errors;
    }
}
