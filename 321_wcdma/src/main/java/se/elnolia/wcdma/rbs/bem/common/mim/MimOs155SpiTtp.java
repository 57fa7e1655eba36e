package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Names for the Os155SpiTtp MO. standardMode, muxMode and lineNo are mandatory, and none of the
 * three declares a DEFAULT_ constant here.
 */
public class MimOs155SpiTtp {

	//- MOC - Os155SpiTtp
	// Defines parameters associated with the line interface. An attribute may influence the operation
	// on the line interface in both directions.
	public static final String MOTYPENAME =  new String("Os155SpiTtp");

	// standardMode
	// Selects the physical standard to be used on the line.
	public static final String ATTRNAME_STANDARDMODE = "standardMode";
	public static Integer TYPE_STANDARDMODE;


	// Os155SpiTtpId
	// RDN attribute of MO Os155SpiTtp.
	public static final String ATTRNAME_OS155SPITTPID = "Os155SpiTtpId";
	public static String TYPE_OS155SPITTPID;


	// muxMode
	// Selects the standard for the multiplexing used on the line.
	public static final String ATTRNAME_MUXMODE = "muxMode";
	public static Integer TYPE_MUXMODE;


	// msRdiReporting
	// This attribute enables or disables reporting of MSRDI error.
	public static final String ATTRNAME_MSRDIREPORTING = "msRdiReporting";
	/**
	 * new Boolean("false") is a distinct object from Boolean.FALSE, so == against Boolean.FALSE is
	 * false. Use equals or booleanValue. The String constructor yields true only for "true",
	 * ignoring case.
	 */
	public static final Boolean DEFAULT_MSRDIREPORTING = new Boolean("false");
	public static Boolean TYPE_MSRDIREPORTING;


	// shutDownTimeout
	// The number of seconds that must elapse after initialization or power failure before the optical
	// output shall be shut down. When set 0(zero) no shut down happen.
	public static final String ATTRNAME_SHUTDOWNTIMEOUT = "shutDownTimeout";
	/**
	 * Timeout is in seconds, from 0 to 100000 (about 27.8 hours). The default of 1800 s is 30
	 * minutes. 0 is the lower bound and also the value that turns shutdown off.
	 */
	public static final Integer MIN_SHUTDOWNTIMEOUT = new Integer(0);
	public static final Integer MAX_SHUTDOWNTIMEOUT = new Integer(100000);
	public static final Integer DEFAULT_SHUTDOWNTIMEOUT = new Integer(1800);
	public static Integer TYPE_SHUTDOWNTIMEOUT;


	// msDegM
	// The signal degrade (m), used in conjunction with the parameter msDegThreshold to trigger an MSDEG state.
	public static final String ATTRNAME_MSDEGM = "msDegM";
	/**
	 * msDegM (2 to 10, default 7) works as a pair with msDegThreshold (0 to 100, default 30).
	 * Check a change to either against the other.
	 */
	public static final Integer MIN_MSDEGM = new Integer(2);
	public static final Integer MAX_MSDEGM = new Integer(10);
	public static final Integer DEFAULT_MSDEGM = new Integer(7);
	public static Integer TYPE_MSDEGM;


	// supervisionMode
	// This attribute selects how LOS detection is done.
	public static final String ATTRNAME_SUPERVISIONMODE = "supervisionMode";
	/**
	 * The default is the integer code 1. No name for that code is declared in this class.
	 */
	public static final Integer DEFAULT_SUPERVISIONMODE = new Integer(1);
	public static Integer TYPE_SUPERVISIONMODE;


	// sfpPort
	// Defines whether or not the SFP port has to be used.
	public static final String ATTRNAME_SFPPORT = "sfpPort";
	public static Boolean TYPE_SFPPORT;


	// poissonDegThreshold
	// This attribute 'poissonDegThreshold' specifies the threshold for the APoissonDeg alarm.
	public static final String ATTRNAME_POISSONDEGTHRESHOLD = "poissonDegThreshold";
	/**
	 * Allowed range is 5 to 9; the default of 6 is the second-lowest allowed value.
	 */
	public static final Integer MIN_POISSONDEGTHRESHOLD = new Integer(5);
	public static final Integer MAX_POISSONDEGTHRESHOLD = new Integer(9);
	public static final Integer DEFAULT_POISSONDEGTHRESHOLD = new Integer(6);
	public static Integer TYPE_POISSONDEGTHRESHOLD;


	// pmMsBbe
	// PM counter for Multiplex Section.
	public static final String ATTRNAME_PMMSBBE = "pmMsBbe";
	/**
	 * 0x80000000 as an int literal is Integer.MIN_VALUE (-2147483648), and 0x7FFFFFFF is
	 * Integer.MAX_VALUE (2147483647). These bounds therefore admit every int. pmMsSes, pmMsUas and
	 * pmMsEs use the same pair.
	 */
	public static final Integer MIN_PMMSBBE = new Integer(0x80000000);
	public static final Integer MAX_PMMSBBE = new Integer(0x7FFFFFFF);
	public static Integer TYPE_PMMSBBE;


	// reservedBy
	// Indicates who has reserved this MO. An MO can be reserved by various MOs. An MO is considered
	// reserved if there is at least just one MO reserving it.
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	public static NalMo[] TYPE_RESERVEDBY;


	// currentPmRegister
	// This attribute lists all the pm registers that are currently in use and that are being continuously
	// updated.
	public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";
	public static String[] TYPE_CURRENTPMREGISTER;


	// lineNo
	// Identifies the line number.
	public static final String ATTRNAME_LINENO = "lineNo";
	/**
	 * Line numbers are one-based, from 1 to 8, so 0 is out of range. There is no default, and
	 * lineNo is mandatory.
	 */
	public static final Integer MIN_LINENO = new Integer(1);
	public static final Integer MAX_LINENO = new Integer(8);
	public static Integer TYPE_LINENO;


	// loopBack
	// Forces the framer to loop back the transmit signal. This is useful for testing the transmit
	// signal path and associated line termination equipment.
	public static final String ATTRNAME_LOOPBACK = "loopBack";
	/**
	 * loopBack and administrativeState both default to the integer code 0. No name for that code
	 * is declared here.
	 */
	public static final Integer DEFAULT_LOOPBACK = new Integer(0);
	public static Integer TYPE_LOOPBACK;


	// msAisReporting
	// This attribute enables or disables reporting of MSAIS error.
	public static final String ATTRNAME_MSAISREPORTING = "msAisReporting";
	public static final Boolean DEFAULT_MSAISREPORTING = new Boolean("false");
	public static Boolean TYPE_MSAISREPORTING;


	// reservedBySync
	// Indicates which MO has reserved this MO for synchronization.
	public static final String ATTRNAME_RESERVEDBYSYNC = "reservedBySync";
	public static NalMo TYPE_RESERVEDBYSYNC;


	// administrativeState
	// Represents the state that a system shall assume as a result of an administrative action.
	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
	public static Integer TYPE_ADMINISTRATIVESTATE;


	// sfpInformation
	// This struct provides vendor information about the attached SFP card. It is NULL when the SFP
	// HW is not available.
	public static final String ATTRNAME_SFPINFORMATION = "sfpInformation";
	public static NalStruct TYPE_SFPINFORMATION;


	// pmMsSes
	// PM counter for Multiplex Section.
	public static final String ATTRNAME_PMMSSES = "pmMsSes";
	public static final Integer MIN_PMMSSES = new Integer(0x80000000);
	public static final Integer MAX_PMMSSES = new Integer(0x7FFFFFFF);
	public static Integer TYPE_PMMSSES;


	// userLabel
	// User text string associated with the MO.
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	// msDegThreshold
	// The signal degrade (th), used in conjunction with the parameter msDegM to trigger an MSDEG state.
	public static final String ATTRNAME_MSDEGTHRESHOLD = "msDegThreshold";
	public static final Integer MIN_MSDEGTHRESHOLD = new Integer(0);
	public static final Integer MAX_MSDEGTHRESHOLD = new Integer(100);
	public static final Integer DEFAULT_MSDEGTHRESHOLD = new Integer(30);
	public static Integer TYPE_MSDEGTHRESHOLD;


	// operationalState
	// Represents the operational state of a managed object. Possible values of the operational state
	// of a managed object are enabled and disabled.
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;


	// pmMsUas
	// PM counter for Multiplex Section.
	public static final String ATTRNAME_PMMSUAS = "pmMsUas";
	public static final Integer MIN_PMMSUAS = new Integer(0x80000000);
	public static final Integer MAX_PMMSUAS = new Integer(0x7FFFFFFF);
	public static Integer TYPE_PMMSUAS;


	// pmMsEs
	// PM counter for Multiplex Section.
	public static final String ATTRNAME_PMMSES = "pmMsEs";
	public static final Integer MIN_PMMSES = new Integer(0x80000000);
	public static final Integer MAX_PMMSES = new Integer(0x7FFFFFFF);
	public static Integer TYPE_PMMSES;


	// availabilityStatus
	// Represents the availability status information of a managed object. Possible availability statuses
	// that can exist simultaneously for a managed object are inTest, failed and powerOff.
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;


	// Attribute list containing all mandatory attributes
	public static final String ATTRLIST_MANDATORY[] =  {
		"standardMode",
		"muxMode",
		"lineNo"
	};
	/**
	 * True only for "standardMode", "muxMode" or "lineNo", matched exactly and case-sensitively.
	 * Null gives false.
	 */
	public static boolean isMandatory(String aAttrName){
		boolean isMandatory = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(aAttrName)){
				isMandatory = true;
				break;
			}
		}
		return isMandatory;
	}
}
