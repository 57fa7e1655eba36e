package se.elnolia.cello.pmreporter;

import se.elnolia.cello.pms.generic.PmReporterRecoveryHandler;

/**
 * Operations for registering LDNs, counter names, PDF counters and recovery handlers; PmReporter
 * implements them.
 */
public interface PmReporterAdmin {
    /**
     * Add LDNs Registers LDNs which shall be referred to only using index within a group.
     * 
     * @param groupId
     *            PM group Identity
     * @param filterId
     *            filter Identity
     * @param froIds
     *            array of free format object Identities
     * @param ldns
     *            array of LDNs (same number of entries as the froIds array)
     */
    void registerLdns(int groupId, int filterId, int[] froIds, String[] ldns);
    
    /**
     * Remove LDNs Deregister previously registered LDNs
     * 
     * @param groupId
     *            PM group Identity
     * @param filterId
     *            filter Identity
     * @param froIds
     *            array of free format object Identities
     * @param ldns
     *            array of LDNs (same number of entries as the froIds array)
     */
    void deregisterLdns(int groupId, int filterId, int[] froIds, String[] ldns);

    /**
     * @param groupId
     *            PM group Identity
     * @param filterId
     *            filter Identity
     * @param tags
     *            array of PM tags
     * @param counterNames
     *            array of counter names (same number of entries as the tags array)
     */
    void registerCounterNames(int groupId, int filterId, int[] tags, String[] counterNames);
    
    /**
     * Remove CounterNames Deregister previously registered counterNames
     * 
     * @param groupId
     *            PM group Identity
     * @param filterId
     *            filter Identity
     * @param tags
     *            array of PM tags
     * @param counterNames
     *            array of counter names (same number of entries as the tags array)
     */
    void deregisterCounterNames(int groupId, int filterId, int[] tags, String[] counterNames);
    /**
     * The fields are package-private, so only code in this package can alter them after
     * construction. No check ensures startPosition is not greater than endPosition.
     */
    class PdfIndexInfo {
        int tag;
        int startPosition;
        int endPosition;
        public PdfIndexInfo(int tag, int startPosition, int endPosition) {
            super();
            this.tag = tag;
            this.startPosition = startPosition;
            this.endPosition = endPosition;
        }
        public int getTag() {
            return tag;
        }
        public int getStartPosition() {
            return startPosition;
        }
        public int getEndPosition() {
            return endPosition;
        }
        
    }
    
    /**
     * @param groupId
     *            PM group Identity
     * @param filterId
     *            filter Identity
     * @param pdfCounters
     *            array of the counters for the defined PDF(s), each given by its tag together with the positions
     *            of the first and the last counter part.
     */
    void registerPdfCounters(int groupId, int filterId, PdfIndexInfo[] pdfCounters);

    
    /**
     * In PmReporter, registering the same handler again has no effect. Registered handlers are
     * called when a recovery is performed.
     */
    void registerPmReporterRecoveryHandler(PmReporterRecoveryHandler recoveryHandler);

}
