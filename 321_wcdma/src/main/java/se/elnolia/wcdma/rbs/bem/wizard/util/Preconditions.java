package se.elnolia.wcdma.rbs.bem.wizard.util;

import java.util.HashMap;

/**
 * Contains information about what hardware preconditions a PRESENTATION LAYER client wants to check. The Preconditions are the combinations of
 * CheckTypes and LDN of objects to perform the specified checks on.
 */
@SuppressWarnings("serial")
public class Preconditions extends HashMap {

    /**
     * Not computed here. It stays false until setPreconditionsFullfilled() is called.
     */
    private boolean areFullfilled = false;

    private final String originAppName;

    private String resultMsg;

    private String baseLDN;

    /**
     * Class constructor
     *
     * @param originatingAppName
     *            The name of the client initiating the precondition checks
     * @param thisBaseLDN
     *            The base LDN
     */
    public Preconditions(final String originatingAppName, final String thisBaseLDN) {
        this.originAppName = originatingAppName;
        this.baseLDN = thisBaseLDN;
        // Starts empty, so getResultMessage() returns non-null until another value is set.
        resultMsg = new String("");
    }

    /**
     * This method returns the same Object that is returned as if used super.put(baseLDN, typeofCheck); The difference is that this method forces the user
     * to use a Integer instead of an Object
     * 
     */
    public Object put(final String baseLDN, final Integer typeofCheck) {
        // The key is the parameter, not the baseLDN field. Each LDN holds one check type: a second
        // put for the same LDN replaces the first and returns it.
        return super.put(baseLDN, typeofCheck);
    }

    /**
     * This method returns the same Object that is returned as if used super.get(key). The difference is that this method forces the user to use a
     * Integer instead of an Object
     * 
     */
    public Integer get(final String baseLDN) {
        // The inherited raw put accepts any value, and a non-Integer stored that way makes this
        // cast throw ClassCastException. An unknown LDN gives null.
        return (Integer) super.get(baseLDN);
    }

    /**
     * Returns True if preconditions are fullfilled, false otherwise.
     *
     * @return boolean True if preconditions are fullfilled, false otherwise.
     */
    public boolean getPreconditionsFullfilled() {
        return areFullfilled;
    }

    /**
     * Sets whether the preconditions are fullfilled.
     *
     * @param aValue
     *            True if preconditions are fullfilled, false otherwise.
     */
    public void setPreconditionsFullfilled(final boolean aValue) {
        areFullfilled = aValue;
    }

    /**
     * Get result message.
     *
     * @return String the result message
     */
    public String getResultMessage() {
        return resultMsg;
    }

    /**
     * Set result message.
     *
     * @param aMessage
     *            the result message
     */
    public void setResultMessage(final String aMessage) {
        resultMsg = aMessage;
    }

    /**
     * Get originating application. String describing the originator, i.e. present application doing the precondition checks.
     *
     * @return String the originating application code.
     */
    public String getOriginatingApplication() {
        return originAppName;
    }

    public void setBaseLDN(final String baseLDN) {
        this.baseLDN = baseLDN;
    }

    public String getBaseLDN() {
        return baseLDN;
    }

}
