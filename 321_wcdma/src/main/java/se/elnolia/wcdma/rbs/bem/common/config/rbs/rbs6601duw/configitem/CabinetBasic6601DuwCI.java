/*
 * Describes a cabinet layout with two board slots, a fixed subrack position, the allowed board
 * positions and the subrack LDN, and hands it to the parent cabinet config item. The static block
 * fills the shared tables once per class load. The constructor then copies these values into a new
 * RbsData for this product, gives it to the parent and marks a support system as available.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6601duw.configitem;

import java.util.HashMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw.CabinetBasicDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsData;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsProduct;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * This class handles the RBS 6601.
 */
public class CabinetBasic6601DuwCI extends CabinetBasicDuwCI {

    // The capability of the product
    private static final int noOfSlots = 2;
    
    private static final String cabinetPos = "";
    private static final String subrackPos = "0Z0";
    /**
     * Maps an MO type name to the slot numbers allowed for it, and is shared by every instance.
     */
    private static final HashMap BOARD_POS = new HashMap();
    private static final String digitalSubrackLdn;
    private RbsData rbsData;

    // Set table for initialization of available slots for boards.
    static
    {
        // Plug-in units may sit in slots "1" and "2", one entry for each of the two slots.
        BOARD_POS.put(MimPlugInUnit.MOTYPENAME, new String[] { "1", "2"});
        // Builds the LDN as the equipment LDN followed by ",<subrack type name>=1".
        digitalSubrackLdn = BemLdn.LDN_EQUIPMENT + "," + MimSubrack.MOTYPENAME + "=1";
    }
    
    /**
     * <code>CabinetBasic6601DuwCI</code> initialize the RBS data and super class configuration items.
     * @param aRbs Rbs
     */
    public CabinetBasic6601DuwCI(final Rbs aRbs) {
        super(aRbs);
        rbsData = new RbsData(aRbs,RbsProduct.RBS_6601W);
        rbsData.setNoOfSlots(noOfSlots);
        rbsData.setCabinetPosition(cabinetPos);
        rbsData.setSubrackPosition(subrackPos);
        rbsData.setBoardPositions(BOARD_POS);
        rbsData.setHubSubrackLDN(digitalSubrackLdn);
        
        // Passes the populated RbsData to the parent once all its fields have been set.
        super.setRbsData(rbsData);
        super.setSupportSystemAvailable(true);
    }
}
