package se.elnolia.wcdma.rbs.boam.pms.iface;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;

/**
 * A FRO proxy that measures PM counters on its FRO for the MO scanners: it starts and stops the
 * measurement of a counter or counter group on the FRO and reads the counters' values.
 */
public interface ProxyScanner {

    /**
     * Starts the measurement of the given counter or counter group.
     *
     * @param counterOrGroupName the counter or counter group.
     * @param granularityPeriod the granularity period, in seconds.
     * @param froId the FRO measured.
     * @param bbPoolId the base band pool of the FRO.
     * @param additionalInfo what the proxy needs besides, or null.
     */
    public void pmsStart(String counterOrGroupName, int granularityPeriod, int froId, int bbPoolId,
            int[] additionalInfo) throws MoAccessException;

    /**
     * Stops the measurement that pmsStart started for the same name.
     */
    public void pmsStop(String counterOrGroupName, int froId, int bbPoolId, int[] additionalInfo)
            throws MoAccessException;

    /**
     * Reads the values of the given counter (or the counters of the given group).
     *
     * @return the scanned values.
     */
    public ScannedValue[] getPmsAttribute(String name, int froId, int bbPoolId, int[] additionalInfo)
            throws MoAccessException;
}
