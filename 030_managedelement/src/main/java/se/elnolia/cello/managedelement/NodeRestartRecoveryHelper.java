/*
 * Performs the same attribute and revision checks as MoDataRecoveryHelper, but statelessly through
 * the RecoveryHelper interface. Its messages name only the MO instance.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.mao.RecoveryHelper;
import se.elnolia.cello.moframework.MoData;

public class NodeRestartRecoveryHelper implements RecoveryHelper {
	public void assertAttribute(MoData data, String attributeName) {
		// Passes the attribute value itself, so the null test is left to
		// RestartNode.restartIfNull.
		RestartNode.restartIfNull( data.getAttribute(attributeName), "Missing attribute '" + attributeName + "' in MO instance : " + data.getLocalDistinguishedName());
	}

	public void assertRevision(MoData data, int expectedRevision) {
		if (data.getRevision() != expectedRevision) {
			RestartNode.restartIfNull(null, "Wrong MO data revision (" + data.getRevision() + " instead of " + expectedRevision + ") in MO instance : " + data.getLocalDistinguishedName());
		}
	}
}
