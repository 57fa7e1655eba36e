/*
 * Collects the attribute names, defaults, length limits and action names of the "Licensing"
 * managed-object type as static constants, with a lookup that tells whether an attribute is
 * mandatory. The string attributes with length limits carry MINLEN_/MAXLEN_ bounds and an empty
 * DEFAULT_, and two attributes are typed as NalStruct. The TYPE_ fields are non-final and
 * unassigned here, so they are null until set elsewhere.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimLicensing {
	public static final String MOTYPENAME = new String("Licensing");

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

    public static final String ATTRNAME_INTEGRATIONUNLOCKSTATEINFO = "integrationUnlockStateInfo";
    public static NalStruct TYPE_INTEGRATIONUNLOCKSTATEINFO;
	public static final String ATTRNAME_LASTLICENSINGPICHANGE = "lastLicensingPiChange";
    public static String TYPE_LASTLICENSINGPICHANGE;

	/**
	 * The IPv6 URL has the same 0 to 256 length bounds and empty default as licenseFileUrl below;
	 * an empty string lies within them.
	 */
	public static final String ATTRNAME_LICENSEFILEURLIPV6 = "licenseFileUrlIpv6";
	public static final Integer MINLEN_LICENSEFILEURLIPV6 = new Integer(0);
	public static final Integer MAXLEN_LICENSEFILEURLIPV6 = new Integer(256);
	public static final String DEFAULT_LICENSEFILEURLIPV6 = new String("");
	public static String TYPE_LICENSEFILEURLIPV6;

	public static final String ATTRNAME_LICENSINGID = "LicensingId";
	public static String TYPE_LICENSINGID;

    public static final String ATTRNAME_EMERGENCYSTATEINFO = "emergencyStateInfo";
    public static NalStruct TYPE_EMERGENCYSTATEINFO;

	public static final String ATTRNAME_LICENSEFILEURL = "licenseFileUrl";
	public static final Integer MINLEN_LICENSEFILEURL = new Integer(0);
	public static final Integer MAXLEN_LICENSEFILEURL = new Integer(256);
	public static final String DEFAULT_LICENSEFILEURL = new String("");
	public static String TYPE_LICENSEFILEURL;

	public static final String ATTRNAME_FINGERPRINT = "fingerprint";
	public static final Integer MINLEN_FINGERPRINT = new Integer(0);
	public static final Integer MAXLEN_FINGERPRINT = new Integer(256);
	public static final String DEFAULT_FINGERPRINT = new String("");
	public static String TYPE_FINGERPRINT;

    /**
     * The four ACTIONPARAMNAME_UPDATELICENSEKEYFILE_ constants after this name the parameters of
     * this action; setEmergencyState has no parameter-name constants here.
     */
    public static final String ACTIONNAME_UPDATELICENSEKEYFILE = "updateLicenseKeyFile";

    
    public static final String ACTIONPARAMNAME_UPDATELICENSEKEYFILE_USERID = "userId";

    
    public static final String ACTIONPARAMNAME_UPDATELICENSEKEYFILE_PASSWORD = "password";

    
    public static final String ACTIONPARAMNAME_UPDATELICENSEKEYFILE_IPADDRESS = "ipAddress";

    
    public static final String ACTIONPARAMNAME_UPDATELICENSEKEYFILE_SFILE = "sFile";

    
    public static final String ACTIONNAME_SETEMERGENCYSTATE = "setEmergencyState";

    
    /**
     * Empty, so no Licensing attribute counts as mandatory and isMandatory always returns false.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Compares each list entry to the argument with String.equals and breaks on the first match;
     * with this empty list the loop body never runs.
     */
    public static boolean isMandatory(String attrname) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrname)) {
                isMandatory = true;
                break;
            }
        }
        return isMandatory;
    }
}
