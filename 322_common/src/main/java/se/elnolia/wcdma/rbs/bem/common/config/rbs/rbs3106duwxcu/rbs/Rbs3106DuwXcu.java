/*
 * Plugs the RBS 3106 into AbstractRbsDuwXcu by naming its RbsInfo product entry and its radio
 * building blocks. registerPowerSystemCI is not overridden, so the base class's version applies.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3106duwxcu.rbs;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioEquipmentDuwXcuCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbsDuwXcu;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsProduct;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
/**
 * The RBS 3106 (DuwXcu) on a DUW node (see AbstractRbsDuwXcu).
 */
public class Rbs3106DuwXcu extends AbstractRbsDuwXcu {
    public Rbs3106DuwXcu(MoHandler moHandler, String rbsStep) {
        super(moHandler, rbsStep);
    }

    protected RbsProduct getRbsProduct() {
        return RbsInfo.RBS_3106;
    }

    /**
     * Three blocks, RB1, RB3 and RB4, in a new array on each call.
     */
    protected String[] getRadioBuildingBlockNames() {
        return new String[] { RadioEquipmentDuwXcuCI.RB1, RadioEquipmentDuwXcuCI.RB3, RadioEquipmentDuwXcuCI.RB4 };
    }
}
