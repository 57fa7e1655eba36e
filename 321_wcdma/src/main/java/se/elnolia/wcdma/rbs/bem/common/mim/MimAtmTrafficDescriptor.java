/*
 * Gives the type name, attribute names, defaults and value bounds of the AtmTrafficDescriptor
 * managed object type as constants. Each TYPE_ field is static, non-final and unassigned here, so
 * it holds null and only its declared type (Integer, Boolean, String or NalMo[]) carries meaning.
 * Three attributes are listed as mandatory, and isMandatory checks a name against that list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimAtmTrafficDescriptor {
	
	public static final String MOTYPENAME = new String("AtmTrafficDescriptor");

	// Attribute: AtmTrafficDescriptorId
	public static final String ATTRNAME_ATMTRAFFICDESCRIPTORID = "AtmTrafficDescriptorId";
	public static String TYPE_ATMTRAFFICDESCRIPTORID;

	// Attribute: packetDiscard
	public static final String ATTRNAME_PACKETDISCARD = "packetDiscard";
	/**
	 * Evaluates to false because the string is not "true". As a distinct Boolean instance, it
	 * should be tested with booleanValue or equals, not ==.
	 */
	public static final Boolean DEFAULT_PACKETDISCARD = new Boolean("false");
	public static Boolean TYPE_PACKETDISCARD;

	// Attribute: userLabel
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	// Attribute: egressAtmPcr
	public static final String ATTRNAME_EGRESSATMPCR = "egressAtmPcr";
	/**
	 * The four rate attributes (egress and ingress Pcr and Mcr) share this pattern: the full int
	 * range as bounds, with a default of 0 inside it.
	 */
	public static final Integer MIN_EGRESSATMPCR = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_EGRESSATMPCR = new Integer(Integer.MAX_VALUE);
	public static final Integer DEFAULT_EGRESSATMPCR = new Integer(0);
	public static Integer TYPE_EGRESSATMPCR;

	// Attribute: reservedBy
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	/**
	 * An array type, unlike the single-valued attributes, so reservedBy can carry several NalMo
	 * references.
	 */
	public static NalMo[] TYPE_RESERVEDBY;

	// Attribute: serviceCategory
	public static final String ATTRNAME_SERVICECATEGORY = "serviceCategory";
	public static Integer TYPE_SERVICECATEGORY;

	// Attribute: ingressAtmPcr
	public static final String ATTRNAME_INGRESSATMPCR = "ingressAtmPcr";
	public static final Integer MIN_INGRESSATMPCR = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_INGRESSATMPCR = new Integer(Integer.MAX_VALUE);
	public static final Integer DEFAULT_INGRESSATMPCR = new Integer(0);
	public static Integer TYPE_INGRESSATMPCR;

	// Attribute: ingressAtmQos
	public static final String ATTRNAME_INGRESSATMQOS = "ingressAtmQos";
	public static Integer TYPE_INGRESSATMQOS;

	// Attribute: egressAtmMcr
	public static final String ATTRNAME_EGRESSATMMCR = "egressAtmMcr";
	public static final Integer MIN_EGRESSATMMCR = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_EGRESSATMMCR = new Integer(Integer.MAX_VALUE);
	public static final Integer DEFAULT_EGRESSATMMCR = new Integer(0);
	public static Integer TYPE_EGRESSATMMCR;

	// Attribute: ingressAtmMcr
	public static final String ATTRNAME_INGRESSATMMCR = "ingressAtmMcr";
	public static final Integer MIN_INGRESSATMMCR = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_INGRESSATMMCR = new Integer(Integer.MAX_VALUE);
	public static final Integer DEFAULT_INGRESSATMMCR = new Integer(0);
	public static Integer TYPE_INGRESSATMMCR;

	// Attribute: egressAtmQos
	public static final String ATTRNAME_EGRESSATMQOS = "egressAtmQos";
	public static Integer TYPE_EGRESSATMQOS;
	
	/**
	 * This list fixes which names isMandatory accepts. None of serviceCategory, ingressAtmQos or
	 * egressAtmQos has a DEFAULT_ constant here. final guards only the reference, so writing an
	 * element would change isMandatory's answers.
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[]{ ATTRNAME_SERVICECATEGORY, ATTRNAME_INGRESSATMQOS, ATTRNAME_EGRESSATMQOS, };


	

	/**
	 * Does a linear scan with case-sensitive equals. "ingressAtmQos" returns true, while
	 * "ingressAtmPcr" and null return false.
	 */
	public static boolean isMandatory(String attrName) {
		for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				return true;
			}
		}
		return false;
	}

	
}
