/*
 * Lets a counter scanner measure counters without knowing whether it talks to a whole MO or to one
 * group; GroupScanner implements it by passing the group name to its MoScanner.
 */
package se.elnolia.wcdma.rbs.boam.pms.iface;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;

/**
 * A resource whose PM counters the counter scanners measure: an MO (through its proxy) or a
 * counter group of an MO.
 */
public interface Scannable {

    /**
     * @return the local distinguished name of the MO measured
     */
    public String getLDN();

    /**
     * @return the MO class of the MO measured
     */
    public String getTypeName();

    /**
     * Starts the measurement of the counter.
     *
     * @param granularityPeriod in minutes
     */
    public void start(String counterName, int granularityPeriod) throws MoAccessException;

    /**
     * Ends the measurement that start began for the same counter.
     */
    public void stop(String counterName) throws MoAccessException;

    /**
     * @return the values read for the counter
     */
    public ScannedValue[] scan(String counterName) throws MoAccessException;
}
