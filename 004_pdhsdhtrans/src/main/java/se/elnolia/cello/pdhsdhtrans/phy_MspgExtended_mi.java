package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

/**
 * Resource bundle with settings related to phyMspgExtended_Mi Service
 *
 */
public class phy_MspgExtended_mi extends ListResourceBundle {
	
	/* Contents are static so they can be referenced from other classes
	 * without instantiating an object of this class */	
	
	
	
	static final Object[][] CONTENTS = {
		{"serviceName",						"PHY_MSPGEXTENDED_MI_SERVICE"},
		{"pvFirstWanted",					"R3A"},
		{"pvSecondWanted",					"R2A"},
		{"pvThirdWanted",					"R1A"},
		{"froType",							"706"},
		{"operationalState",				"2"},
		{"availabilityStatus",				"3"},
		{"os155SpiWorkingRef",				"20"},
		{"os155SpiProtectionRef",			"21"},
		{"bidirectional",					"22"},
		{"revertive",						"23"},
		{"waitToRestoreTime",				"24"},
		{"selectedPort",					"25"},
		{"selectedBoard",					"26"},
		{"protectionStatus",				"27"},
		{"signalNumber",					"28"},
		{"actionResult",					"29"},
		{"opBidirectionalMode",				"30"},
	};


	/**
	 * Returns the static table uncopied. operationalState and availabilityStatus use ids 2 and 3,
	 * as in the HG bundle.
	 */
	@Override
	public Object[][] getContents() {
		
		return CONTENTS;
	}
	
}
