package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * This class is an abstract representation of the IpSec MO.
 * 
 * It contains names and type constants of all attributes, parameters and data
 * structures as well a list of all mandatory attributes.
 */
public class MimIpSec {

	// MO name

	/**
	 * The MO type name.
	 *
	 */
	public static final String MOTYPENAME = new String("IpSec");

	/** **********************************************************************
	 *                          ATTRIBUTES
	 * ********************************************************************** */

	// Attribute name
	public static final String ATTRNAME_AUTOUPDATECERTENROLLMENTSERVER = "autoUpdateCertEnrollmentServer";
	// Not mandatory attribute
	// Attribute length (used with attribute type string)
	public static final Integer MINLEN_AUTOUPDATECERTENROLLMENTSERVER = new Integer(0);
	/**
	 * This bound of 255 is wider than the 128 allowed for userLabel below, so each string
	 * attribute keeps its own limits.
	 */
	public static final Integer MAXLEN_AUTOUPDATECERTENROLLMENTSERVER = new Integer(255);
	// Attribute type
	public static final String DEFAULT_AUTOUPDATECERTENROLLMENTSERVER = new String("");
	/**
	 * This field is not final and is not assigned here, so it holds null unless other code assigns
	 * it.
	 */
	public static String TYPE_AUTOUPDATECERTENROLLMENTSERVER;

	// Attribute name
	public static final String ATTRNAME_CERTIFICATE = "certificate";
	// Not mandatory attribute
	// Attribute type
	public static NalStruct TYPE_CERTIFICATE = null;

	// Attribute name
	public static final String ATTRNAME_INSTALLEDTRUSTEDCERTIFICATES = "installedTrustedCertificates";
	// Not mandatory attribute
	// Attribute type
	public static NalStruct[] TYPE_INSTALLEDTRUSTEDCERTIFICATES = null;

	// Attribute name
	public static final String ATTRNAME_CERTENROLLERRORMSG = "certEnrollErrorMsg";
	// Attribute type
	public static String TYPE_CERTENROLLERRORMSG;

	// Attribute name
	public static final String ATTRNAME_IPSECID = "IpSecId";
	// Attribute type
	public static String TYPE_IPSECID;

	// Attribute name
	public static final String ATTRNAME_LICENSESTATE = "licenseState";
	// Attribute type
	public static Integer TYPE_LICENSESTATE = null;

	// Attribute name
	public static final String ATTRNAME_CERTEXPIRWARNTIME = "certExpirWarnTime";
	// Attribute min/max
	public static final Integer MIN_CERTEXPIRWARNTIME = new Integer(2);
	/**
	 * The default of 90 lies inside the range 2 to 365. This class only declares the bounds and
	 * never checks a value against them.
	 */
	public static final Integer MAX_CERTEXPIRWARNTIME = new Integer(365);
	// Attribute default
	public static final Integer DEFAULT_CERTEXPIRWARNTIME = new Integer(90);
	// Attribute type
	public static Integer TYPE_CERTEXPIRWARNTIME = null;

	// Attribute name
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	// Attribute type
	public static Integer TYPE_OPERATIONALSTATE = null;

	// Attribute name
	public static final String ATTRNAME_TRUSTEDCERTINSTALLERRORMSG = "trustedCertInstallErrorMsg";
	// Attribute type
	public static String TYPE_TRUSTEDCERTINSTALLERRORMSG;

	// Attribute name
	public static final String ATTRNAME_TRUSTEDCERTINSTALLSTATE = "trustedCertInstallState";
	// Attribute type
	public static Integer TYPE_TRUSTEDCERTINSTALLSTATE = null;

	// Attribute name
	public static final String ATTRNAME_CERTENROLLSTATE = "certEnrollState";
	// Attribute type
	public static Integer TYPE_CERTENROLLSTATE = null;

	// Attribute name
	public static final String ATTRNAME_USERLABEL = "userLabel";
	// Not mandatory attribute
	// Attribute length (used with attribute type string)
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/**
	 * The default empty string below has length 0, which meets the lower bound of 0.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	// Attribute type
	public static final String DEFAULT_USERLABEL = new String("");
	/**
	 * Like the other unassigned String TYPE_ fields, this holds null unless other code assigns it.
	 */
	public static String TYPE_USERLABEL;

	// Attribute name
	public static final String ATTRNAME_FEATURESTATE = "featureState";
	// Attribute default
	public static final Integer DEFAULT_FEATURESTATE = new Integer(0);
	// Attribute type
	public static Integer TYPE_FEATURESTATE = null;

	/** **********************************************************************
	 *                           FUNCTIONS
	 * ********************************************************************** */

	// Action name
	public static final String ACTIONNAME_CANCELINSTALLTRUSTEDCERTIFICATES = "cancelInstallTrustedCertificates";

	// Action name
	public static final String ACTIONNAME_CANCELCERTENROLLMENT = "cancelCertEnrollment";

	// Action name
	public static final String ACTIONNAME_INSTALLTRUSTEDCERTIFICATES = "installTrustedCertificates";
	// Parameter name
	public static final String ACTIONPARAMNAME_INSTALLTRUSTEDCERTIFICATES_CERTSPECLIST = "certSpecList";
	// Parameter name
	public static final String ACTIONPARAMNAME_INSTALLTRUSTEDCERTIFICATES_ACCOUNTINFOLIST = "accountInfoList";

	// Action name
	public static final String ACTIONNAME_REMOVETRUSTEDCERT = "removeTrustedCert";
	// Parameter name
	public static final String ACTIONPARAMNAME_REMOVETRUSTEDCERT_SERIALNUMBER = "serialNumber";
	// Parameter name
	public static final String ACTIONPARAMNAME_REMOVETRUSTEDCERT_ISSUER = "issuer";

	// Action name
	public static final String ACTIONNAME_INITCERTENROLLMENT = "initCertEnrollment";
	// Parameter name
	public static final String ACTIONPARAMNAME_INITCERTENROLLMENT_ENROLLMENTDATA = "enrollmentData";

	/** **********************************************************************
	 *                     ATTRIBUTE MANDATORY LIST
	 * ********************************************************************** */
	public static final String[] ATTRLIST_MANDATORY = { };

	/**
	 * Check if attribute is mandatory.
	 * 
	 * @param attrName the attribute name
	 * @return true if mandatory, false if not
	 */
	public static boolean isMandatory(final String attrName) {
		// The mandatory list is empty, so this method returns false for every name, including
		// attributes with a default such as certExpirWarnTime or featureState.
		boolean result = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// Names must match exactly, including case, and a null attrName yields false rather
			// than an exception.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				result = true;
				break;
			}
		}
		// The result is false unless a listed name matched, and nothing is listed here.
		return result;
	}
}
