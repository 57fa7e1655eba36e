package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam;

import java.util.StringTokenizer;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpInterface;

/**
 * Convert IP interfaces network prefix length value to MOM and back.
 */
public class IpInterfaceNetworkPrefixLengthConversion implements MomConverter {
	String moTypeName = MimIpInterface.MOTYPENAME;

	String attributeName = "networkPrefixLength";

	/**
	 * Converts a subnet mask (dotted form) to a prefix length. Each octet adds its number of set bits; the following octet is only read while
	 * the current one is "255".
	 * 
	 * @param parameterValue
	 *            the subnet mask.
	 * @return the prefix length.
	 */
	public Object convertToMomValue(String parameterValue) {
		// Parsing assumes at least as many dot-separated octets as are read; a shorter string
		// makes nextToken() throw NoSuchElementException.
		StringTokenizer st;
		int counter = 0;
		// Delimiters are returned as tokens, so every octet read is followed by one nextToken()
		// call that skips the ".".
		st = new StringTokenizer(parameterValue, ".", true);

		String part = st.nextToken();
		int i1 = getPrefixValue(part);
		counter += i1;
		st.nextToken();

		if (part.equals("255")) {
			part = st.nextToken();
			i1 = getPrefixValue(part);
			counter += i1;
			st.nextToken();
			if (part.equals("255")) {
				part = st.nextToken();
				i1 = getPrefixValue(part);
				counter += i1;
				st.nextToken();
				if (part.equals("255")) {
					part = st.nextToken();
					i1 = getPrefixValue(part);
					counter += i1;
				}
			}
		}

		return new Integer(counter);
	}

	/**
	 * Gives the number of leading set bits in one mask octet. Any string not listed, including
	 * non-contiguous values such as "253", counts as 0.
	 */
	private int getPrefixValue(String part) {
		if (part.equals("255")) {
			return 8;
		} else if (part.equals("254")) {
			return 7;
		} else if (part.equals("252")) {
			return 6;
		} else if (part.equals("248")) {
			return 5;
		} else if (part.equals("240")) {
			return 4;
		} else if (part.equals("224")) {
			return 3;
		} else if (part.equals("192")) {
			return 2;
		} else if (part.equals("128")) {
			return 1;
		} else if (part.equals("0")) {
			return 0;
		}
		return 0;
	}

	/**
	 * Convert from MOM value for IpInterface.networkPrefixLength to parameter value.
	 * 
	 * @param value
	 *            the MOM value.
	 * @return the converted value.
	 */
	public String convertToParameterValue(Object value) {

		int val = ((Integer) value).intValue();
		String rv = new String();

		// Puts the partial octet at position val / 8 and pads with "255" before it and "0" after
		// it. For example, 20 becomes "255.255." + "240" + ".0".
		if (val <= 8) {
			rv = getSubNetMaskValue(val) + ".0.0.0";
		} else if (val <= 16) {
			rv = "255." + getSubNetMaskValue(val - 8) + ".0.0";
		} else {
			if (val <= 24) {
				rv = "255.255." + getSubNetMaskValue(val - 16) + ".0";
			} else {
				rv = "255.255.255." + getSubNetMaskValue(val - 24);
			}
		}
		return rv;
	}

	/**
	 * Inverse of getPrefixValue for 1..8. Any other count, including 0 and negatives, yields "0".
	 */
	private String getSubNetMaskValue(int value) {

		if (value == 8) {
			return "255";
		} else if (value == 7) {
			return "254";
		} else if (value == 6) {
			return "252";
		} else if (value == 5) {
			return "248";
		} else if (value == 4) {
			return "240";
		} else if (value == 3) {
			return "224";
		} else if (value == 2) {
			return "192";
		} else if (value == 1) {
			return "128";
		} else
			return "0";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter#getMoTypeName()
	 */
	public String getMoTypeName() {
		return moTypeName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter#getAttributeName()
	 */
	public String getAttributeName() {
		return attributeName;
	}
}
