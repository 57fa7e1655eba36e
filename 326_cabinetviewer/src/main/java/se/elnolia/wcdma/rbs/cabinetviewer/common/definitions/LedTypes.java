/*
 * LED colours in three forms: plain strings, MIM attribute names, and the nested enum, whose two
 * EnumMaps give each colour a property key and its MIM name. The enum's reverse index turns a
 * colour string back into a constant, so "RED" leads to RED and then to "redLed" through
 * mimLedTypes.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.common.definitions;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Define what type of lamp the PIU has.
 * 
 */
public class LedTypes {
	public static final String GREEN = "GREEN";
	public static final String YELLOW = "YELLOW";
	public static final String RED = "RED";

	public static final String MIM_GREEN = "greenLed";
	public static final String MIM_YELLOW = "yellowLed";
	public static final String MIM_RED = "redLed";

	public static final EnumMap<LedTypes3000, String> ledTypesMoProperty = new EnumMap<LedTypes3000, String>(
			LedTypes3000.class);
	static {
		ledTypesMoProperty.put(LedTypes3000.RED, "KEY_RED_LED");
		ledTypesMoProperty.put(LedTypes3000.GREEN, "KEY_GREEN_LED");
		ledTypesMoProperty.put(LedTypes3000.YELLOW, "KEY_YELLOW_LED");
	}
	public static final EnumMap<LedTypes3000, String> mimLedTypes = new EnumMap<LedTypes3000, String>(
			LedTypes3000.class);
	static {
		mimLedTypes.put(LedTypes3000.RED, MIM_RED);
		mimLedTypes.put(LedTypes3000.GREEN, MIM_GREEN);
		mimLedTypes.put(LedTypes3000.YELLOW, MIM_YELLOW);
	}

	public static enum LedTypes3000 {
		GREEN(LedTypes.GREEN), YELLOW(LedTypes.YELLOW), RED(LedTypes.RED);

		/**
		 * Filled in the enum's static block once all three constants exist; getElement returns
		 * null for any string that is not exactly one of the colour names, case included.
		 */
		private static final Map<String, LedTypes3000> lookupMap = new HashMap<String, LedTypes3000>();
		static {
			for (LedTypes3000 s : EnumSet.allOf(LedTypes3000.class)) {
				lookupMap.put(s.getColor(), s);
			}
		}
		private String color;

		private LedTypes3000(String color) {
			this.color = color;
		}

		public String getColor() {
			return color;
		}

		public static LedTypes3000 getElement(String color) {
			return lookupMap.get(color);
		}
	}
}
