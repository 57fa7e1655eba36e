/*
 * Alarm manager for the SAU: its parameter names start with "Sau", as in
 * SauExternalAlarm1_severity, and its port counts are the RBS's external alarm and out port
 * maximums.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * The external alarm and control ports of the SAU: as many as the RBS has external alarms and
 * control (out) ports.
 */
public class SauAlarmManager extends AlarmManager {

    public SauAlarmManager(Rbs rbs, MoInstance hwUnitMoi) {
        super(rbs, hwUnitMoi, "Sau", rbs.getMaxNumberOfXalms(), rbs.getMaxNumberOfOutPorts());
    }
}
