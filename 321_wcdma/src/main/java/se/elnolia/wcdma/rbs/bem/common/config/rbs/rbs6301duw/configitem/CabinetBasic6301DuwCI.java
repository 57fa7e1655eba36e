package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6301duw.configitem;

import java.util.HashMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw.CabinetBasicDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsData;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsProduct;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

public class CabinetBasic6301DuwCI extends CabinetBasicDuwCI {

    /**
     * <p style="border:1px dashed red">
     * Defines total number of slots in the Digital Subrack (2 slots).
     * </p>
     */

    private static final int noOfSlots = 2;

    /**
     * <p style="border:1px dashed red">
     * Initialized to an empty string, no cabinet position is used.
     * </p>
     */
    private static final String cabinetPos = "";

    /**
     * <p style="border:1px dashed red">
     * Digital subrack position is initialized
     * </p>
     */
    private static final String subrackPos = "0Z0";

    /**
     * <p style="border:1px dashed red">
     * Digital unit slot positions, keyed by board MO type.
     * </p>
     */

    private static final HashMap BOARD_POS = new HashMap();
    static {
        // Two positions, "1" and "2", so the array length equals noOfSlots (2). It also matches
        // the "1,2" returned by Rbs6301Duw.getSlotsForDuw.
        BOARD_POS.put(MimPlugInUnit.MOTYPENAME, new String[] {"1", "2"});
    }

    /**
     * <p style="border:1px dashed red">
     * LDN string of the digital subrack (Subrack=1).
     * </p>
     */
    private static final String digitalSubrackLdn;
    static {
        // The equipment LDN with the subrack MO type and instance 1 appended. It is used below as
        // the hub subrack LDN.
        digitalSubrackLdn = BemLdn.LDN_EQUIPMENT + "," + MimSubrack.MOTYPENAME + "=1";
    }

    private RbsData rbsData;

    public CabinetBasic6301DuwCI(final Rbs rbs) {
        super(rbs);
        // rbsData is filled in completely before setRbsData hands it to the superclass.
        rbsData = new RbsData(rbs, RbsProduct.RBS_6301W);
        rbsData.setNoOfSlots(noOfSlots);
        rbsData.setCabinetPosition(cabinetPos);
        rbsData.setSubrackPosition(subrackPos);
        rbsData.setBoardPositions(BOARD_POS);
        rbsData.setHubSubrackLDN(digitalSubrackLdn);
        // The support system is switched on in every case, because this product always has the
        // digital part.
        super.setRbsData(rbsData);
        // This is the digital part which is present in support system, so turn on the support system if the digital is there
        super.setSupportSystemAvailable(true);
        // RBS6301 has ETM board.
    }
}
