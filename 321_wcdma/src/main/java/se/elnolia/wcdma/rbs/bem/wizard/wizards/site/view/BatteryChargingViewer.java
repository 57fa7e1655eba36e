/*
 * Declares what the battery charging controller sets: a header and, in one call, the thirteen
 * battery back-up customer parameters. They cover the charging voltage, temperature compensation,
 * and increased, boost, equalize and intermittent charging.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;

/**
 * The battery charging page: the battery back-up parameters of the power system.
 */
public interface BatteryChargingViewer {

    public void setHeaderText(String text);

    /**
     * Each parameter is a separate argument of the same type, so swapped arguments still compile
     * and the order must be kept.
     */
    public void setBatteryBackUpParameters(CustomerParameter chargingVoltage, CustomerParameter tempCompVoltageSlope,
            CustomerParameter nominalTemp, CustomerParameter tempCompMinVoltage, CustomerParameter tempCompMaxVoltage,
            CustomerParameter increasedChargeVoltage, CustomerParameter boostChargeTime,
            CustomerParameter boostChargeTriggerVoltage, CustomerParameter equalizeChargeTime,
            CustomerParameter equalizeChargeCyclicInterval, CustomerParameter intermittentChargeConnectVoltage,
            CustomerParameter intermittentChargeConnectTime, CustomerParameter intermittentChargeDisconnectTime);
}
