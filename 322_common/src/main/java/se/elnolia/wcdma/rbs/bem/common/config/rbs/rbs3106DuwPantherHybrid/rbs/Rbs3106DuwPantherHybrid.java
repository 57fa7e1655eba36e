package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3106DuwPantherHybrid.rbs;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.duwrbb.AntennaSystemDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.duwrbb.CellAndCarrierDuwRbbCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm.CommonAlarmCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoardDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
/**
 * The RBS 3106 (DuwPantherHybrid) on a Panther hybrid node, a DUW with a second radio equipment: the mandatory configuration items of every RBS and those its family has in
 * common. The configuration items of its own cabinet, power system and radio equipment are not part
 * of the program, so they are not registered; the limits are those of the family's types in the
 * code. Without the power system CI there is no support system control (SAU) for the alarm CI to read.
 */
public class Rbs3106DuwPantherHybrid extends AbstractRbs {
    public Rbs3106DuwPantherHybrid(MoHandler moHandler, String rbsStep) {
        super(moHandler, rbsStep);
    }

    protected void createAllConfigurationItems() {
        registerConfigItem(new CommonAlarmCI(this, true, false));
        registerConfigItem(new AtmAndPtCI(this));
        registerConfigItem(new CellAndCarrierDuwRbbCI(this));
        registerConfigItem(new AntennaSystemDuwRbbCI(this, false));
        registerConfigItem(new EtmBoardDuwCI(this));
    }

    public String getRbsType() {
        return RbsInfo.RBS_3106.NAME;
    }

    public int getMaxNumberOfCarriers() {
        return 4;
    }

    public int getMaxNumberOfSectors() {
        return 6;
    }

    public String getSlotsForCbu() {
        return "";
    }

    public String getSlotsForDuw() {
        return "1,2";
    }

    public boolean isPantherHybridRbs() {
        return true;
    }
}
