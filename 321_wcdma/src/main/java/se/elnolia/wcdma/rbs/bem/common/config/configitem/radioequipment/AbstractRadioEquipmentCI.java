/*
 * Abstract base that adds nothing to the configuration item except a protected constructor passing
 * the RBS up; the RBS 3000 radio equipment items derive from it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * The radio equipment CI of an RBS without a DUW, which the TX device info of its HS settings
 * belongs to. Its RBS 3000 subclasses are not part of the program.
 */
public abstract class AbstractRadioEquipmentCI extends AbstractConfigurationItem {

    protected AbstractRadioEquipmentCI(Rbs rbs) {
        super(rbs);
    }
}
