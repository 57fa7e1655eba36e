package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

/**
 * Resource bundle with settings related to phyHGTtp_Mi Service
 *
 */
public class phy_HGTtp_mi extends ListResourceBundle {
	
	/* Contents are static so they can be referenced from other classes
	 * without instantiating an object of this class */	
	
	
	
	static final Object[][] CONTENTS = {
		{"serviceName",					"PHY_HG_MI_SERVICE"},
		{"pvFirstWanted",				"R1A"},
		{"pvSecondWanted",				"R1A"},
		{"pvThirdWanted",				"R1A"},
		{"froType",						"705"},	/* ErixProductId 705 for PhyHG */
		{"operationalState",			"2"},
		{"availabilityStatus",			"3"},
		{"hgAisReporting",				"26"},
		{"hgBaisReporting",				"27"},
	};
	


	/**
	 * Returns the static table itself. Its operationalState and availabilityStatus ids, 2 and 3,
	 * equal the ones Vt15TtpMoImpl sends for the same attributes.
	 */
	@Override
	public Object[][] getContents() {
		
		return CONTENTS;
	}
	
}
