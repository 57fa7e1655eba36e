/*
 * Serves a fixed table through ListResourceBundle that maps a service name, revision keys, a type
 * code and attribute keys to string values, with every value returned as stored.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

public class phy_etpgmmi extends ListResourceBundle {

	static final Object[][] CONTENTS = { { "serviceName", "PHY_ETPGMMI_SERVICE_NAME" },
		{ "pvFirstWanted", "R1A" }, { "pvSecondWanted", "R1A" }, { "pvThirdWanted", "R1A" },
		{ "froType", "702" }, { "operationalState", "2" }, { "genEtFroId", "20" }, { "productNumber", "21" },
		{ "productRevision", "22" }, { "loadModuleFilePath", "23" }, { "startState", "24" } };

	public Object[][] getContents() {
		return CONTENTS;
	}
}
