/*
 * Holds constants that describe the attributes of the "DnsResolver" managed object type: each
 * attribute's name, plus its numeric range, length limit or default where it has one. The TYPE_
 * fields carry the Java type of each attribute's value, and the single-valued versus multi-valued
 * shape shows in whether the field is an array. isMandatory checks a name against the one-element
 * mandatory list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimDnsResolver {

	public static final String MOTYPENAME = new String("DnsResolver");

	public static final String ATTRNAME_PMDNSRESOPTCOUNTERNORESPONSES = "pmDnsResOptCounterNoResponses";
	/**
	 * The counter bounds span the full int range, so any Integer value falls inside them.
	 */
	public static final Integer MIN_PMDNSRESOPTCOUNTERNORESPONSES = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMDNSRESOPTCOUNTERNORESPONSES = new Integer(Integer.MAX_VALUE);
	/**
	 * TYPE_ fields have no initializer and are not final, so they hold null unless assigned
	 * elsewhere; only their declared type carries information.
	 */
	public static Integer TYPE_PMDNSRESOPTCOUNTERNORESPONSES;

	public static final String ATTRNAME_USEDDNSSERVERADDRESS = "usedDnsServerAddress";
	public static String[] TYPE_USEDDNSSERVERADDRESS;

	public static final String ATTRNAME_PMDNSRESCOUNTERNOTEXISTRESPONSES = "pmDnsResCounterNotExistResponses";
	public static final Integer MIN_PMDNSRESCOUNTERNOTEXISTRESPONSES = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMDNSRESCOUNTERNOTEXISTRESPONSES = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMDNSRESCOUNTERNOTEXISTRESPONSES;

	public static final String ATTRNAME_IPACCESSHOSTETREF = "ipAccessHostEtRef";
	public static NalMo TYPE_IPACCESSHOSTETREF;

	public static final String ATTRNAME_ISSUBDOMAINNAME = "isSubDomainName";
	public static final Boolean DEFAULT_ISSUBDOMAINNAME = new Boolean("true");
	public static Boolean TYPE_ISSUBDOMAINNAME;

	public static final String ATTRNAME_DNSRESOLVERID = "DnsResolverId";
	public static String TYPE_DNSRESOLVERID;

	public static final String ATTRNAME_DNSSERVERADDRESS = "dnsServerAddress";
	public static String[] TYPE_DNSSERVERADDRESS;

	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	public static NalMo[] TYPE_RESERVEDBY;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	 * The length limits are inclusive character counts for userLabel, so its empty-string default
	 * satisfies the minimum of 0.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_DNSSERVERAUTOCONFIG = "dnsServerAutoConfig";
	public static final Boolean DEFAULT_DNSSERVERAUTOCONFIG = new Boolean("false");
	public static Boolean TYPE_DNSSERVERAUTOCONFIG;

	public static final String ATTRNAME_PMDNSRESCOUNTERSTANDARDQUERIES = "pmDnsResCounterStandardQueries";
	public static final Integer MIN_PMDNSRESCOUNTERSTANDARDQUERIES = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMDNSRESCOUNTERSTANDARDQUERIES = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMDNSRESCOUNTERSTANDARDQUERIES;

	public static final String ATTRNAME_DSCP = "dscp";
	public static final Integer MIN_DSCP = new Integer(0);
	public static final Integer MAX_DSCP = new Integer(63);
	/**
	 * The default of 48 lies inside the inclusive 0..63 range set by MIN_DSCP and MAX_DSCP.
	 */
	public static final Integer DEFAULT_DSCP = new Integer(48);
	public static Integer TYPE_DSCP;

	public static final String ATTRNAME_DEFDOMAINNAME = "defDomainName";
	public static final Integer MINLEN_DEFDOMAINNAME = new Integer(0);
	public static final Integer MAXLEN_DEFDOMAINNAME = new Integer(255);
	public static final String DEFAULT_DEFDOMAINNAME = new String("");
	public static String TYPE_DEFDOMAINNAME;

	/**
	 * ipAccessHostEtRef is the only mandatory attribute, and isMandatory reads this array, so
	 * adding a name here makes it mandatory there.
	 */
	public static final String[] ATTRLIST_MANDATORY = {ATTRNAME_IPACCESSHOSTETREF};

	/**
	 * Linear scan with exact, case-sensitive matching. For example, "ipAccessHostEtRef" returns
	 * true, while "dscp" or a null argument returns false, because String.equals(null) is false.
	 */
	public static boolean isMandatory(String attrName) {
		boolean res = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				res = true;
				break;
			}
		}
		return res;
	}
}
