/*
 * Validates recovered MoData for one MO. Each check that fails builds a message naming the MO
 * type, instance, MA product number, revision and AUE revision. The message goes to the upgrade
 * trace, which is flushed, and then to RestartNode.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.mao.MaRevisionHelper;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoData;

/**
 * A helper class to carry out MoData revision and attribute asserts.
 * 
 */
public class MoDataRecoveryHelper {
	private MoData data;
	private ManagedObject mo;

	public MoDataRecoveryHelper(MoData data, ManagedObject mo) {
		this.data = data;
		this.mo = mo;
	}

	private String buildMoMsg() {
		return "MO type:" + mo.getType() + "MO instance:" + data.getLocalDistinguishedName() + " , " + "MA:" + MaRevisionHelper.getMaProductNumber(mo) + " , " + "revision:" + MaRevisionHelper.getMaRevision(mo) + " , " + "AueRevision:" + MaRevisionHelper.getAueRevision(mo);
	}

	/**
	 * For example, data revision 2 against an expected 3 gives "Wrong MO data revision (2 instead
	 * of 3) in ...".
	 */
	public void assertMoDataRevision(int expectedRevision) {
		if (data.getRevision() != expectedRevision) {
			restart("Wrong MO data revision (" + data.getRevision() + " instead of " + expectedRevision + ") in " + buildMoMsg());
		}
	}

	public void assertAttribute(String attributeName) {
		// A null attribute value counts as missing.
		if (data.getAttribute(attributeName) == null) {
			restart("Missing attribute '" + attributeName + "' in " + buildMoMsg() + " , MoDataRevision : " + data.getRevision());
		}
	}

	/**
	 * Triggers the restart path unconditionally with the caller's reason.
	 */
	public void fail(String reason) {
		restart(reason + " " + buildMoMsg());
	}

	private void restart(String message) {
		UpgradeTrace.log1(MoDataRecoveryHelper.class, "restart(String message)", message);
		// Flushes before handing over to RestartNode so the message reaches the trace file first.
		UpgradeTrace.flushToTraceFile();
		RestartNode.restartIfNull(null, message);
	}
}
