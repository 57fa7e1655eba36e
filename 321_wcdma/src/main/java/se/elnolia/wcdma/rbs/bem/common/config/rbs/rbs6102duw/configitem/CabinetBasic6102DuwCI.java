/*
 * Gives the shared DUW cabinet item the fixed RBS 6102 DUW layout. A static block builds the board
 * position map and the hub subrack LDN once per class load. The constructor copies these constants
 * into a new RbsData for the RBS_6102W product, passes it to the superclass and marks the support
 * system available.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102duw.configitem;

import java.util.HashMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw.CabinetBasicDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsData;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsProduct;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * CabinetBasic ConfigItem class for RBS 6102 DUW.
 */

public class CabinetBasic6102DuwCI extends CabinetBasicDuwCI {

    /**
     * Two slots, one for each board position "1" and "2" in BOARD_POS.
     */
    private static final int noOfSlots = 2;

    private static final String cabinetPos = "";

    private static final String subrackPos = "0Z0";

    /**
     * Final, but assigned in the static block because it is built from constants of other classes.
     */
    private static final String digitalSubrackLdn;

    /**
     * Raw map from MO type name to an array of board position strings; being static, the same map
     * is passed to every instance's RbsData.
     */
    private static final HashMap BOARD_POS = new HashMap();

    static {
        BOARD_POS.put(MimPlugInUnit.MOTYPENAME, new String[] { "1", "2" });
        // The equipment LDN, a comma, and the subrack MO type name with index 1.
        digitalSubrackLdn = BemLdn.LDN_EQUIPMENT + "," + MimSubrack.MOTYPENAME + "=1";
    }

    private RbsData rbsData;

    public CabinetBasic6102DuwCI(Rbs rbsRef) {
        super(rbsRef);

        // Every setter runs on this new object before it reaches the superclass, so the superclass
        // receives it fully filled.
        rbsData = new RbsData(rbsRef, RbsProduct.RBS_6102W);
        rbsData.setNoOfSlots(noOfSlots);
        rbsData.setCabinetPosition(cabinetPos);
        rbsData.setSubrackPosition(subrackPos);
        rbsData.setBoardPositions(BOARD_POS);
        rbsData.setHubSubrackLDN(digitalSubrackLdn);

        super.setRbsData(rbsData);
        super.setSupportSystemAvailable(true);
    }
}
