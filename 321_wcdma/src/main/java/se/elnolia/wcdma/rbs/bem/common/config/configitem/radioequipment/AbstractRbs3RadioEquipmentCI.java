/*
 * Marker subclass whose only member is a protected constructor that passes the RBS up; the type
 * alone distinguishes these items.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * The radio equipment CI of an RBS 3000 (RBS3) type, such as RadioEquipment3104CI. The export
 * tells such radio equipment apart from the others by this type.
 */
public abstract class AbstractRbs3RadioEquipmentCI extends AbstractRadioEquipmentCI {

    protected AbstractRbs3RadioEquipmentCI(Rbs rbs) {
        super(rbs);
    }
}
