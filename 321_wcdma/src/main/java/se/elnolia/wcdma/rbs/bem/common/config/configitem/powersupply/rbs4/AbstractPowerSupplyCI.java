/*
 * Base configuration item for RBS power supply settings, registered under the fixed name held in
 * name. Beyond the base item, it adds only a test for whether configurePowerSupply is among its
 * parameters.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * The power supply configuration item of an RBS whose power supply is configured through the
 * RBS itself (the customer parameters configurePowerSupply, noOfPsu, configureBatteryBackup and
 * batteryCapacity), registered as "PowerSystemCI".
 */
public abstract class AbstractPowerSupplyCI extends AbstractConfigurationItem {

    public static final String name = "PowerSystemCI";

    public AbstractPowerSupplyCI(Rbs rbs) {
        super(rbs);
    }

    /**
     * @return true when this item gives the parameter configurePowerSupply
     */
    public boolean isConfPowerSupplySupported() {
        return isParameterSupported("configurePowerSupply");
    }
}
