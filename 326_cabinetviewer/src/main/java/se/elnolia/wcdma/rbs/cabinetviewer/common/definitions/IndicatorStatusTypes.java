/*
 * Indicator status names as strings, their MIM integer codes, and a static table built at class
 * load that maps each of the six status strings to its code. Codes 0 and 1 have no string key in
 * the table, and looking up any string other than the six keys returns null.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.common.definitions;

import java.util.HashMap;
import java.util.Map;

public class IndicatorStatusTypes {
	/**
	 * <b>STEADY_ON, OFF, FAST_BLINK, SLOW_BLINK, DOUBLE_FLASH_AND_STEADY_ON or
	 * DOUBLE_FLASH_AND_OFF</b>
	 */
	public static final String STEADY_ON = "STEADY_ON";
	public static final String OFF = "OFF";
	public static final String FAST_BLINK = "FAST_BLINK";
	public static final String SLOW_BLINK = "SLOW_BLINK";
	public static final String DOUBLE_FLASH_AND_STEADY_ON = "DOUBLE_FLASH_AND_STEADY_ON";
	public static final String DOUBLE_FLASH_AND_OFF = "MIM_DOUBLE_FLASH_AND_OFF";

	/**
	 * <b>These values are by specification of MIM. And these are correspond to
	 * string values defined in this class.</b>
	 */
	public static final int MIM_NOT_APPLICABLE = 0;
	public static final int MIM_NOT_AVAILABLE = 1;
	public static final int MIM_OFF = 2;
	public static final int MIM_STEADY_ON = 3;
	public static final int MIM_SLOW_BLINK = 4;
	public static final int MIM_FAST_BLINK = 6;
	public static final int MIM_DOUBLE_FLASH_AND_STEADY_ON = 7;
	public static final int MIM_DOUBLE_FLASH_AND_OFF = 8;

	/**
	 * Raw map, so callers cast each value to Integer; for example, get(SLOW_BLINK) gives 4 and
	 * get(FAST_BLINK) gives 6.
	 */
	public static final Map coliMimMapping = new HashMap();
	static {
		coliMimMapping.put(OFF, new Integer(MIM_OFF));
		coliMimMapping.put(SLOW_BLINK, new Integer(MIM_SLOW_BLINK));
		coliMimMapping.put(FAST_BLINK, new Integer(MIM_FAST_BLINK));
		coliMimMapping.put(STEADY_ON, new Integer(MIM_STEADY_ON));
		coliMimMapping.put(DOUBLE_FLASH_AND_STEADY_ON, new Integer(
				MIM_DOUBLE_FLASH_AND_STEADY_ON));
		coliMimMapping.put(DOUBLE_FLASH_AND_OFF, new Integer(
				MIM_DOUBLE_FLASH_AND_OFF));
	}
}
