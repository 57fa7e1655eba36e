/*
 * Fits the RBS 3018 into the shared DUW/XCU base, which receives the MO handler and step string.
 * The subclass supplies only its RbsInfo product entry, its radio building block names and its own
 * power supply item.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3018duwxcu.rbs;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioEquipmentDuwXcuCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbsDuwXcu;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsProduct;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3018duwxcu.configitem.PowerSupply3018DuwXcuCI;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
/**
 * The RBS 3018 (DuwXcu) on a DUW node, with its power system CI (see AbstractRbsDuwXcu).
 */
public class Rbs3018DuwXcu extends AbstractRbsDuwXcu {
    public Rbs3018DuwXcu(MoHandler moHandler, String rbsStep) {
        super(moHandler, rbsStep);
    }

    protected RbsProduct getRbsProduct() {
        return RbsInfo.RBS_3018;
    }

    /**
     * RB1 then RB4, in a new array on each call.
     */
    protected String[] getRadioBuildingBlockNames() {
        return new String[] { RadioEquipmentDuwXcuCI.RB1, RadioEquipmentDuwXcuCI.RB4 };
    }

    /**
     * Replaces the base class's power system registration with the 3018 power supply item, built
     * around this instance.
     */
    protected void registerPowerSystemCI() {
        registerConfigItem(new PowerSupply3018DuwXcuCI(this));
    }
}
