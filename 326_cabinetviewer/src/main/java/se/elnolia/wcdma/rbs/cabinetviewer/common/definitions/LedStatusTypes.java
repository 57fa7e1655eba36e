package se.elnolia.wcdma.rbs.cabinetviewer.common.definitions;

import java.util.HashMap;
import java.util.Map;

/**
 * Define the possible status values of a LED.
 * 
 */
public class LedStatusTypes {
	/** The LED is on */
	public static final String ON = "ON";
	/** The LED is off */
	public static final String OFF = "OFF";
	/** The LED is flickering */
	public static final String FLICKERING = "FLICKERING";
	/** The LED is blinking fast */
	public static final String FAST_BLINK = "FAST_BLINK";
	/** The LED is blinking slow */
	public static final String SLOW_BLINK = "SLOW_BLINK";

	/**
	 * Undefined status If the value of these attributes is equal to -1, it
	 * indicates that this attribute is not meaningful for this managed object
	 * and is replied just due to technical reasons.
	 */
	public static final int UNDEFINED = -1;

	/**
	 * <b>These values are by specification of MIM. And these are correspond to
	 * string values defined in this class.</b>
	 */
	public static final int MIM_NOT_APPLICABLE = 0;
	public static final int MIM_NOT_AVAILABLE = 1;
	public static final int MIM_OUT = 2;
	public static final int MIM_STEADY_LIGHT = 3;
	public static final int MIM_SLOW_BLINK = 4;
	/**
	 * Fast blink is 5 here, not 6 as in IndicatorStatusTypes.
	 */
	public static final int MIM_FAST_BLINK = 5;
	public static final int MIM_FLICKERING = 6;
	public static final int MIM_DOUBLE_FLASH_ON = 7;
	public static final int MIM_DOUBLE_FLASH_OFF = 8;

	/**
	 * Keys are the string constants and values are Integer MIM codes. OFF maps to MIM_OUT and ON
	 * to MIM_STEADY_LIGHT. Codes 0, 1, 7 and 8 have no string key, and an unknown string gets
	 * null.
	 */
	public static final Map coliMimMapping = new HashMap();
	static {
		coliMimMapping.put(OFF, new Integer(MIM_OUT));
		coliMimMapping.put(SLOW_BLINK, new Integer(MIM_SLOW_BLINK));
		coliMimMapping.put(FLICKERING, new Integer(MIM_FLICKERING));
		coliMimMapping.put(FAST_BLINK, new Integer(MIM_FAST_BLINK));
		coliMimMapping.put(ON, new Integer(MIM_STEADY_LIGHT));
	}
}
