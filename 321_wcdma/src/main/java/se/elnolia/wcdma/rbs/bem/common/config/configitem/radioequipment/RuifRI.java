/*
 * Models a radio interface board in a given slot, built on the shared device-board base class with
 * the RUIF device group MO type. Each constructor passes its arguments to the base class, sets a
 * software-allocation role and a repertoire name, and then calls createPiuAndBoard(true). The
 * MO-instance constructor uses the RUIFB names and the filter-LDN constructor uses the REIFB
 * names. Installation status, plug-in unit LDN and display name all come from the LDN held by the
 * base class.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDeviceBoardRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRuifDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Representing Radio interface Board.
 * 
 */
public class RuifRI extends AbstractDeviceBoardRI implements RadioInterfaceBoard {

    /**
     * Not final, so assigning it anywhere changes the name passed by later constructors and shown
     * by every getDisplayName.
     */
    public static String name = "RUIFB";

    public static final String WIZARD_SWALLOC_ROLE_RUIFB = "RBS_RUIFB"; 

    public static final String WIZARD_REPERTOIRE_RUIFB = "RBS_RUIFB";   
    
    public static final String WIZARD_SWALLOC_ROLE_REIFB = "RBS_REIFB"; 

    public static final String WIZARD_REPERTOIRE_REIFB = "RBS_REIFB";   

    private int slotNumber = 0;
    /**
     * Static and never reassigned in this class, so every instance passes true to the base
     * constructor.
     */
    private static boolean waitForAutoConfiguration = true;

    /**
     * @param rbs
     *            the rbs to be associated to this object
     * @param slotNumber
     *            the slotnumber for this resourceitem
     * @param moi
     *            the moi for this resourceitem
     */
    public RuifRI(Rbs rbs, int slotNumber, MoInstance moi) {
	super(name, rbs, slotNumber, MimRuifDeviceGroup.MOTYPENAME, moi, waitForAutoConfiguration);
	super.setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_RUIFB); 
	super.setNameForRepertoire(WIZARD_REPERTOIRE_RUIFB); 
	super.createPiuAndBoard(true);
	this.slotNumber = slotNumber;
    }

    public RuifRI(Rbs rbs, int slotNumber, String filterInLdn, String filterOutLdn) {
	super(name, rbs, slotNumber, MimRuifDeviceGroup.MOTYPENAME, filterInLdn, waitForAutoConfiguration);
	super.setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_REIFB); 
	super.setNameForRepertoire(WIZARD_REPERTOIRE_REIFB); 
	super.createPiuAndBoard(true);
	this.slotNumber = slotNumber;

    }

    
    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigItem#isInstalled()
     */
    @Override
    public boolean isInstalled() throws BemException {
        return super.isExisting(this.getLdn());
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigItem#getDisplayName()
     */
    @Override
    public String getDisplayName() {
        // Example: slot 3 gives "3:RUIFB".
        return "" + slotNumber + ":" + name;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioInterfaceBoard#getPiuLdn()
     */
    @Override
    public String getPiuLdn() {
        // Derived from this board's own LDN together with the plug-in unit MO type name.
        return BemUtil.extractLdn(getLdn(), MimPlugInUnit.MOTYPENAME);
    }

    /**
     * @return the type of the board
     */
    public String getType() {
        return "RUIF";
    }
}
