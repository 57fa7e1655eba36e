/*
 * Contract for collecting board and auxiliary unit data with Coli commands. The cache and save
 * requests take the ColiHandlerListener that receives their results; other methods expose the
 * current sessions, return single values looked up by identifier, or stop work.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler;

import java.util.List;
import java.util.Map;

public interface ColiHandler {
    
    /**
     * Takes arrays of device board and auxiliary unit identifiers to collect in one request.
     */
    public void cacheAllData(final String[] devBnLight,
        final String[] auLight, final ColiHandlerListener controller);

    public boolean cacheDeviceBoardData(final String boardID,
        final ColiHandlerListener controller);
    
    public boolean cacheAuxiliaryUnitData(final String auId, final String[] cmdArr,
        final ColiHandlerListener controller);
    
    public boolean cacheDeviceBoardLogData(final String boardID, final List logArr,
        final ColiHandlerListener controller);

    public CommandHandlingSession getCurrentAuSession();

    public CommandHandlingSession getCurrentDbSession();

    public boolean cacheAuxiliaryUnitLogData(final String auId, final String[] logArr,
        final ColiHandlerListener controller);
    
    public boolean savePmDumpLogData(final String boardID,
        final ColiHandlerListener controller);
    
    /**
     * Returns one LED's status by name; the overload below returns a map for the whole unit.
     */
    public String getLedStatus(final String btn, final String ledName);
    
    public Map getLedStatus(final String btn);

    public String getSerialNumber(final String pbn);
    
    public Integer getProcessorLoad(final String pbn);
    
    public Float getFanTemp(final String pbn);
    
    public Integer getFanCount(final String pbn);
    
    public String getDeviceBoardRestartLogData(final String pbn);
    
    public String getDeviceBoardTraceAndErrorLogData(final String pbn);
    
    public String getAuxiliaryUnitLogData(final String auId);

    public void stop();

    /**
     * Stops work for the given session only, unlike the no-argument form above.
     */
    public void stop(final CommandHandlingSession currentDbSession);
}
