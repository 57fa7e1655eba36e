/*
 * Builds the cabinet and slot description for the RBS 6202 product and hands it to the DUW cabinet
 * base class. The slot map and subrack LDN are static and shared by every instance. The
 * constructor fills a new RbsData from them and registers it with the parent.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6202duw.configitem;

import java.util.HashMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw.CabinetBasicDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsData;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsProduct;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * Cabinet and Slots.
 */
public class CabinetBasic6202DuwCI extends CabinetBasicDuwCI {

	private static final int noOfSlots = 2;
	private static final String cabinetPos = "";
	private static final String subrackPos = "0Z0";
	private static final HashMap BOARD_POS = new HashMap();
	
	static {
		String[] arr1 = new String[] { "1", "2" };		
		// Filled once at class load, mapping the plug-in unit MO type name to the slot names "1"
		// and "2". That is two entries, matching noOfSlots.
		BOARD_POS.put(MimPlugInUnit.MOTYPENAME, arr1);
	}

	private RbsData rbsData;

	/**
	 * The equipment LDN followed by the subrack MO type name with instance 1.
	 */
	private static final String digitalSubrackLdn = BemLdn.LDN_EQUIPMENT + "," + MimSubrack.MOTYPENAME + "=1";

	/**
	 * Constructor
	 * 
	 */
	public CabinetBasic6202DuwCI(Rbs rbs) {
		super(rbs);

	  rbsData = new RbsData(rbs, RbsProduct.RBS_6202W);
	  rbsData.setNoOfSlots(noOfSlots);
		rbsData.setCabinetPosition(cabinetPos);
		rbsData.setSubrackPosition(subrackPos);
		rbsData.setBoardPositions(BOARD_POS);	
		rbsData.setHubSubrackLDN(digitalSubrackLdn);

		// Handed to the parent only after every setter above has run, so the parent receives the
		// completed object.
		super.setRbsData(rbsData);
		super.setSupportSystemAvailable(true);
	
	}

}
