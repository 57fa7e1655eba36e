/*
 * Converts the batteryType attribute of the battery backup MO between customer parameter strings
 * and MOM integer codes. It uses two hash maps that the constructor fills as mirror images of each
 * other.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.HashMap;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimBatteryBackup;

/**
 * <pre>
 * Converter
 * </pre>
 * 
 * 
 */
public class BatteryTypeConversion implements MomConverter {
	HashMap mappingParamToMom = new HashMap();

	HashMap mappingMomToParam = new HashMap();

	String moTypeName;

	String attributeName;

	/**
	 * <pre>
	 * constructor
	 * </pre>
	 */
	public BatteryTypeConversion() {
		// The reverse map holds the same three pairs, so a value converted one way converts back
		// to where it started.
		mappingParamToMom.put("TYPE01", new Integer(1));
		mappingParamToMom.put("TYPE02", new Integer(2));
		mappingParamToMom.put("UNKNOWN", new Integer(0));

		mappingMomToParam.put(new Integer(1), "TYPE01");
		mappingMomToParam.put(new Integer(2), "TYPE02");
		mappingMomToParam.put(new Integer(0), "UNKNOWN");

		moTypeName = MimBatteryBackup.MOTYPENAME;
		attributeName = "batteryType";
	}

	/**
	 * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter#convertToMomValue(java.lang.String)
	 */
	public Object convertToMomValue(String parameterValue) {
		// An unmapped parameter string yields null.
		return mappingParamToMom.get(parameterValue);
	}

	/**
	 * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter#convertToParameterValue(java.lang.Object)
	 */
	public String convertToParameterValue(Object MomValue) {
		// The MOM value must be a String holding a decimal integer, so "2" gives "TYPE02". A
		// non-String throws ClassCastException, non-numeric text throws NumberFormatException, and
		// an unmapped number yields null.
		Integer key = new Integer(Integer.parseInt((String) MomValue));
		return (String) mappingMomToParam.get(key);
	}

	/**
	 * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter#getAttributeName()
	 */
	public String getAttributeName() {
		return attributeName;
	}

	/**
	 * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter#getMoTypeName()
	 */
	public String getMoTypeName() {
		return moTypeName;
	}

}
