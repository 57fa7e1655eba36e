package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Implementations configure alarm handling for the SCU and SUP and attach managed object instances
 * to alarm parents.
 */
public interface AlarmConfigurationProvider {
    void configureScu();

    void configureScu(boolean clearAlarm);

    void configureSup();

    void configureSup(boolean ignoreAlarms);

    /**
     * There are two ways to set alarm parents. This one selects the parent by an int type and
     * declares no checked exception. The String overloads take the parent LDN and can throw
     * BemException.
     */
    void setAlarmParents(MoInstance[] moInstances, int alarmParentType);

    void setAlarmParent(MoInstance moInstance, String alarmParentLdn) throws BemException;

    void setAlarmParents(MoInstance[] moInstances, String alarmParentLdn) throws BemException;

    /**
     * Sends a message to the supManager to request uninit of SUP alarms.
     * 
     * @param sectorNumber
     *            Uninstalled sector number for which SUP Alarms should be uninited.
     * @param sectorLdns
     *            Sector LDNs that should be uninited.
     * @param supManager
     *            Sup Manager that receives the request.
     * @throws BemException
     */
    void requestUnInitAlarms(int sectorNumber, List sectorLdns, Object supManager) throws BemException;

    void updateSupManager();

    /**
     * Sets if alarm configuration should be done for RruW and set it to active(configure) for rrus and rui
     * 
     * @param id
     *            The rruw id
     * @param configure
     *            Active or inactive
     * @throws BemException
     */
    void setConfigureAlarmForRruw(int id, boolean configure) throws BemException;

}
