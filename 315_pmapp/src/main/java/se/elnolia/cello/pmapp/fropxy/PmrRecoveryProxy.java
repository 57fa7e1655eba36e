package se.elnolia.cello.pmapp.fropxy;

/**
 * This interfaces describes what functions a generic FRO Proxy must have to be supervised by the PM uses  
 * proxyies.
 */
public interface PmrRecoveryProxy {


    /**
     * Manually trigger a recovery of the PMSSURS data in backend.
     */
	void recoverPmrData(int froCollectionId, int[] froIds, String[] moname, String[] pmSSURS, boolean isForceRecovery);

}
