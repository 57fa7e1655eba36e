/*
 * Describes a DUW-based RBS type to the shared base class. The constructor forwards the MO handler
 * and step string, and createAllConfigurationItems registers six configuration items, beginning
 * with this model's own power supply CI and ending with the ETM board CI. The getters return fixed
 * limits of four carriers and six sectors, an empty CBU slot string and the DUW slot list "1,2".
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6101duw.rbs;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.duwrbb.AntennaSystemDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.duwrbb.CellAndCarrierDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm.CommonAlarmCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoardDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6101duw.configitem.PowerSupply6101DuwCI;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
/**
 * The RBS 6101 (Duw) on a DUW node: the mandatory configuration items of every RBS and those its family has in
 * common, and its power system CI. The configuration items of its own cabinet and radio equipment are
 * not part of the program, so they are not registered; the limits are those of the family's types in the
 * code.
 */
public class Rbs6101Duw extends AbstractRbs {
    /**
     * Passes both arguments unchanged to AbstractRbs; this class keeps no fields.
     */
    public Rbs6101Duw(MoHandler moHandler, String rbsStep) {
        super(moHandler, rbsStep);
    }

    /**
     * Registers, in this order: the power supply, CommonAlarmCI with both flags true, ATM and PT,
     * the DUW/RBB variants of cell and carrier and of antenna system (the latter with false), and
     * the ETM board item. Every item receives this RBS as its owner.
     */
    protected void createAllConfigurationItems() {
        registerConfigItem(new PowerSupply6101DuwCI(this));
        registerConfigItem(new CommonAlarmCI(this, true, true));
        registerConfigItem(new AtmAndPtCI(this));
        registerConfigItem(new CellAndCarrierDuwRbbCI(this));
        registerConfigItem(new AntennaSystemDuwRbbCI(this, false));
        registerConfigItem(new EtmBoardDuwCI(this));
    }

    public String getRbsType() {
        return RbsInfo.RBS_6101W.NAME;
    }

    public int getMaxNumberOfCarriers() {
        return 4;
    }

    public int getMaxNumberOfSectors() {
        return 6;
    }

    /**
     * Returns an empty string, not null; the slot numbers this type does give come from
     * getSlotsForDuw.
     */
    public String getSlotsForCbu() {
        return "";
    }

    /**
     * Comma-separated with no spaces, naming slots 1 and 2.
     */
    public String getSlotsForDuw() {
        return "1,2";
    }
}
