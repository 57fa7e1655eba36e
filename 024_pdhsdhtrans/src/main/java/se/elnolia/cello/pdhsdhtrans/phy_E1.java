/*
 * Supplies a fixed table of key/value strings through the ListResourceBundle contract, and
 * resolves a possibly shortened MO type name to one of the two names listed under moType.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

/**
 * This phy ffopxy resource bundle class is used to implement proxy for E1 Pm MO.
 */
public class phy_E1 extends ListResourceBundle{
	
	
	static final Object CONTENTS[][] = { {"serviceName", "PHY_E1_PM_SERVICE"},
										 {"pvFirstWanted", "R1A"},
										 {"pvSecondWanted", "R1A"},
										 {"pvThirdWanted", "R1A"},
										 {"froType", "10705"},
										 {"moType", "E1Ttp,E1PhysPathTerm"},
	 									 {"pmEs", "0"},
	 									 {"pmSes", "1"},
	 									 {"pmUas", "2"},
	 									 {"userLabel", "10000"}
	};
			
	public static String getExtendedMoType(final String moType) {
			
			// Matches when moType is a prefix of the full name, and this branch is tested first,
			// so "E1" resolves to E1Ttp while "E1P" falls through to E1PhysPathTerm.
			if ("E1Ttp".startsWith(moType)) {
			 return "E1Ttp";
			 
			} else if("E1PhysPathTerm".startsWith(moType)) {
			 return "E1PhysPathTerm";
			
			} else {
			 // Any other input, such as "E1Ttpx", throws an unchecked exception.
			 throw new RuntimeException(
					"Proxy phy_E1 does not support mo type=" + moType);
			}
		}	
		
	public Object[][] getContents() {
			return CONTENTS;
			
		}
}
