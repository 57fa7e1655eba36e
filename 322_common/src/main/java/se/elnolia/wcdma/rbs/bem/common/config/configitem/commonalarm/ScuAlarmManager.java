/*
 * Alarm manager for the SCU: its parameter names start with "Scu", as in
 * ScuControlPort1_normallyOpen, and its port counts are the RBS's external alarm and out port
 * maximums.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * The external alarm and control ports of the SCU: as many as the RBS has external alarms and
 * control (out) ports.
 */
public class ScuAlarmManager extends AlarmManager {

    public ScuAlarmManager(Rbs rbs, MoInstance hwUnitMoi) {
        super(rbs, hwUnitMoi, "Scu", rbs.getMaxNumberOfXalms(), rbs.getMaxNumberOfOutPorts());
    }
}
