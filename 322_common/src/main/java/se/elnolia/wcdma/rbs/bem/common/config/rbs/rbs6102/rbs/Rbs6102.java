/*
 * Describes the RBS 6102 to the shared base class, with its limits kept in static fields that the
 * static setters can change while the program runs. Every instance, existing or created later,
 * therefore reads the same current values. createAllConfigurationItems registers the model's power
 * supply CI before the four items shared with the other non-DUW types. The semi-subrack flag is
 * only stored and read through its static accessors here.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102.rbs;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AntennaSystemTmaCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.CellAndCarrierCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm.XalmCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.common.AbstractRbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102.configitem.PowerSupply6102CI;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
/**
 * The RBS 6102 on a node without a DUW: the mandatory configuration items of every RBS and those its family has in
 * common, and its power system CI. The configuration items of its own cabinet and radio equipment are
 * not part of the program, so they are not registered; the limits are those of the family's types in the
 * code.
 */
public class Rbs6102 extends AbstractRbs {
    /**
     * Static, so it is shared by all instances; false until setSemiSubrackHardware is called.
     */
    private static boolean semiSubrackHardware = false;

    /**
     * Default of six sectors, returned until setMaxNumberOfSectors replaces it; the setter applies
     * no range check.
     */
    private static int maxNumberOfSectors = 6;

    /**
     * Default of four carriers, shared by all instances and replaceable through
     * setMaxNumberOfCarriers.
     */
    private static int maxNumberOfCarriers = 4;

    /**
     * Default CBU slot list naming slots 1 and 24, written with a space after the comma.
     */
    private static String slotsForCbu = "1, 24";

    public Rbs6102(MoHandler moHandler, String rbsStep) {
        super(moHandler, rbsStep);
    }

    /**
     * The power supply item goes first, then ATM and PT, cell and carrier, XALM with both flags
     * false, and the TMA antenna system with false.
     */
    protected void createAllConfigurationItems() {
        registerConfigItem(new PowerSupply6102CI(this));
        registerConfigItem(new AtmAndPtCI(this));
        registerConfigItem(new CellAndCarrierCI(this));
        registerConfigItem(new XalmCI(this, false, false));
        registerConfigItem(new AntennaSystemTmaCI(this, false));
    }

    public String getRbsType() {
        return RbsInfo.RBS_6102W.NAME;
    }

    /**
     * Reads the static field, so the result follows the latest setMaxNumberOfCarriers call; for
     * example, after setMaxNumberOfCarriers(2), every instance returns 2.
     */
    public int getMaxNumberOfCarriers() {
        return maxNumberOfCarriers;
    }

    public int getMaxNumberOfSectors() {
        return maxNumberOfSectors;
    }

    public String getSlotsForCbu() {
        return slotsForCbu;
    }

    public static boolean isSemiSubrackHardware() {
        return semiSubrackHardware;
    }

    /**
     * Static setter: one call changes the value for all instances at once.
     */
    public static void setSemiSubrackHardware(boolean semiSubrackHardware) {
        Rbs6102.semiSubrackHardware = semiSubrackHardware;
    }

    public static void setMaxNumberOfSectors(int maxNumberOfSectors) {
        Rbs6102.maxNumberOfSectors = maxNumberOfSectors;
    }

    public static void setMaxNumberOfCarriers(int maxNumberOfCarriers) {
        Rbs6102.maxNumberOfCarriers = maxNumberOfCarriers;
    }

    /**
     * Stores the string as given, null included; getSlotsForCbu then returns it unchanged.
     */
    public static void setSlotsForCbu(String slotsForCbu) {
        Rbs6102.slotsForCbu = slotsForCbu;
    }
}
