/*
 * Hands out one shared instance per cable set type, held in static fields. Each getter creates its
 * instance on the first call and returns the same object on every later call.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.AbstractCableSet;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.CableSet14;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.CableSet16;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.CableSet17;

public class CableSetPool {

	/**
	 * Each field stays null until its getter first runs.
	 */
	private static AbstractCableSet cableSet14;
	private static AbstractCableSet cableSet16;
	private static AbstractCableSet cableSet17;

	public static AbstractCableSet getCableSet14() {
		if (cableSet14 == null) {
			cableSet14 = new CableSet14();
		}
		return cableSet14;
	}

	public static AbstractCableSet getCableSet16() {
		if (cableSet16 == null) {
			cableSet16 = new CableSet16();
		}
		return cableSet16;
	}

	public static AbstractCableSet getCableSet17() {
		if (cableSet17 == null) {
			cableSet17 = new CableSet17();
		}
		return cableSet17;
	}

}
