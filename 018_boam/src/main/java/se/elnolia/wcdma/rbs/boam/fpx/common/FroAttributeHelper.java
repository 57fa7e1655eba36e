/*
 * Static lookup over FroAttribute arrays; the private constructor keeps it from being
 * instantiated.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

/**
 * Reads the FRO attributes that the generic FRO operations are given.
 */
public final class FroAttributeHelper {

	/** The name of the attribute that holds the FRO id. */
	public static final String FRO_ID = "froId";

	private FroAttributeHelper() {
	}

	/**
	 * @return the value of the froId attribute, or DefaultFaultDevFroId.UNDEFINED_FRO_ID when
	 *         there is none or it is no number
	 */
	public static int getFroId(FroAttribute[] froAttributes) {
		// Null array, null entries and non-Number values are skipped; the first froId entry
		// holding a Number wins, and intValue truncates, so a Long of 4294967297 yields 1.
		if (froAttributes != null) {
			for (int i = 0; i < froAttributes.length; i++) {
				if (froAttributes[i] != null && FRO_ID.equals(froAttributes[i].getName())
						&& froAttributes[i].getValue() instanceof Number) {
					return ((Number) froAttributes[i].getValue()).intValue();
				}
			}
		}
		return DefaultFaultDevFroId.UNDEFINED_FRO_ID;
	}
}
