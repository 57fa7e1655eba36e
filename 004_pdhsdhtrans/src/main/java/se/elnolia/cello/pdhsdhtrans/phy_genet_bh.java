/*
 * Serves a fixed key-to-string table through ListResourceBundle and contains no other logic.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ListResourceBundle;

public class phy_genet_bh extends ListResourceBundle {

	/**
	 * The attribute keys take the indices 100 to 106, apart from the two state keys, and callers
	 * must parse these strings themselves.
	 */
	static final Object[][] CONTENTS = { { "serviceName", "PHY_ETMI_SERVICE_NAME" }, { "pvFirstWanted", "R2A" },
		{ "pvSecondWanted", "R2A" }, { "pvThirdWanted", "R2A" }, { "froType", "701" }, { "operationalState", "2" }, { "availabilityStatus", "3" }, { "piuFroId", "100" },
		{ "aal2LayerDescription", "101" }, { "atmLayerDescription", "102" }, { "etType", "103" },
		{ "physicalLayerDescription", "104" }, { "tdmSupport", "105" }, { "shuttingDownTimer", "106" } };

	public Object[][] getContents() {
		return CONTENTS;
	}
}
