/*
 * Describes one RBS type to the shared base class. The constructor forwards the MO handler and
 * step string, and createAllConfigurationItems registers four configuration items that receive
 * this RBS. The getters give constant limits of two carriers and three sectors, with no CBU slots
 * listed.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3954.rbs;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AntennaSystemTmaCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.CellAndCarrierCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm.XalmCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
/**
 * The RBS 3954 on a node without a DUW: the mandatory configuration items of every RBS and those its family has in
 * common. The configuration items of its own cabinet, power system and radio equipment are not part
 * of the program, so they are not registered; the limits are those of the family's types in the
 * code.
 */
public class Rbs3954 extends AbstractRbs {
    /**
     * Passes both arguments as given to AbstractRbs; nothing is stored here.
     */
    public Rbs3954(MoHandler moHandler, String rbsStep) {
        super(moHandler, rbsStep);
    }

    /**
     * Registers the ATM and PT, cell and carrier, XALM and TMA antenna items in this order, each
     * with this RBS as owner. XalmCI takes two false flags and AntennaSystemTmaCI one false flag.
     */
    protected void createAllConfigurationItems() {
        registerConfigItem(new AtmAndPtCI(this));
        registerConfigItem(new CellAndCarrierCI(this));
        registerConfigItem(new XalmCI(this, false, false));
        registerConfigItem(new AntennaSystemTmaCI(this, false));
    }

    public String getRbsType() {
        return RbsInfo.RBS_3954.NAME;
    }

    public int getMaxNumberOfCarriers() {
        return 2;
    }

    public int getMaxNumberOfSectors() {
        return 3;
    }

    /**
     * The value is an empty string, never null.
     */
    public String getSlotsForCbu() {
        return "";
    }
}
