/*
 * Alarm manager for the SUP: its parameter names start with "Sup", as in
 * SupExternalAlarm1_alarmSlogan, and its port counts are the RBS's external alarm and out port
 * maximums.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * The external alarm and control ports of the SUP: as many as the RBS has external alarms and
 * control (out) ports.
 */
public class SupAlarmManager extends AlarmManager {

    public SupAlarmManager(Rbs rbs, MoInstance hwUnitMoi) {
        super(rbs, hwUnitMoi, "Sup", rbs.getMaxNumberOfXalms(), rbs.getMaxNumberOfOutPorts());
    }
}
