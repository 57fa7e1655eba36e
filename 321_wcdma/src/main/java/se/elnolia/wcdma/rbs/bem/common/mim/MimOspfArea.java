package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Names for the OspfArea MO and its addAreaRange and deleteAreaRange actions. Only areaId is
 * mandatory.
 */
public class MimOspfArea {

	//- MOC - OspfArea
	// Defines route summarisations for OSPF areas.
	public static final String MOTYPENAME =  new String("OspfArea");

	// areaLsaChecksum
	// The sum of the LS checksums of the LSAs contained in the OSPF link-state database for this area.
	public static final String ATTRNAME_AREALSACHECKSUM = "areaLsaChecksum";
	/**
	 * The bounds are the full signed 32-bit range, -2147483648 to 2147483647, and the default
	 * checksum is 0.
	 */
	public static final Integer MIN_AREALSACHECKSUM = new Integer(0x80000000);
	public static final Integer MAX_AREALSACHECKSUM = new Integer(0x7FFFFFFF);
	public static final Integer DEFAULT_AREALSACHECKSUM = new Integer(0);
	public static Integer TYPE_AREALSACHECKSUM;


	// OspfAreaId
	// RDN attribute of MO OspfArea.
	public static final String ATTRNAME_OSPFAREAID = "OspfAreaId";
	public static String TYPE_OSPFAREAID;


	// stubArea
	// Defines if area is stub or not.
	public static final String ATTRNAME_STUBAREA = "stubArea";
	/**
	 * stubArea defaults to false while importExternalLsa defaults to true, so the default area is
	 * not a stub and imports external LSAs.
	 */
	public static final Boolean DEFAULT_STUBAREA = new Boolean("false");
	public static Boolean TYPE_STUBAREA;


	// range2
	// IP address range for route summarisation.
	public static final String ATTRNAME_RANGE2 = "range2";
	public static NalStruct TYPE_RANGE2;


	// userLabel
	// Free text for operator.
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	// areaId
	// Identity of the OSPF area.
	public static final String ATTRNAME_AREAID = "areaId";
	/**
	 * areaId is separate from the RDN attribute OspfAreaId. Only areaId is in the mandatory list,
	 * so isMandatory("OspfAreaId") returns false.
	 */
	public static String TYPE_AREAID;


	// range1
	// IP address range for route summarisation.
	public static final String ATTRNAME_RANGE1 = "range1";
	/**
	 * range0, range1 and range2 are three separate NalStruct attributes, each one holding one
	 * range.
	 */
	public static NalStruct TYPE_RANGE1;


	// pmNoOfOspfSpfRuns
	// The number of times that this area's intra-area route table has been calculated.
	public static final String ATTRNAME_PMNOOFOSPFSPFRUNS = "pmNoOfOspfSpfRuns";
	public static final Integer MIN_PMNOOFOSPFSPFRUNS = new Integer(0x80000000);
	public static final Integer MAX_PMNOOFOSPFSPFRUNS = new Integer(0x7FFFFFFF);
	public static Integer TYPE_PMNOOFOSPFSPFRUNS;


	// reservedBy
	// Indicates who has reserved this MO. An MO can be reserved by several other MOs. An MO is considered reserved if there is at least one MO reserving it.
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	public static NalMo[] TYPE_RESERVEDBY;


	// sendAreaSummary
	// The sending an area summary option to the stub area is enabled by setting this parameter to TRUE. If it is FALSE, the sending of the area summary is disabled.
	public static final String ATTRNAME_SENDAREASUMMARY = "sendAreaSummary";
	public static final Boolean DEFAULT_SENDAREASUMMARY = new Boolean("false");
	public static Boolean TYPE_SENDAREASUMMARY;


	// range0
	// IP address range for route summarisation.
	public static final String ATTRNAME_RANGE0 = "range0";
	public static NalStruct TYPE_RANGE0;


	// stubAreaMetricType
	// Sets the external route type metric of the summary stub route advertised into a stub area.
	public static final String ATTRNAME_STUBAREAMETRICTYPE = "stubAreaMetricType";
	public static final Integer DEFAULT_STUBAREAMETRICTYPE = new Integer(0);
	public static Integer TYPE_STUBAREAMETRICTYPE;


	// stubAreaMetric
	// Sets the metric of the summary stub route advertised into a stub area. This metric matters if a stub area is chosen.
	public static final String ATTRNAME_STUBAREAMETRIC = "stubAreaMetric";
	/**
	 * The bounds admit every int value. The default metric is 1.
	 */
	public static final Integer MIN_STUBAREAMETRIC = new Integer(0x80000000);
	public static final Integer MAX_STUBAREAMETRIC = new Integer(0x7FFFFFFF);
	public static final Integer DEFAULT_STUBAREAMETRIC = new Integer(1);
	public static Integer TYPE_STUBAREAMETRIC;


	// importExternalLsa
	// External LSAs are imported providing that this parameter is TRUE. The default value is TRUE.
	public static final String ATTRNAME_IMPORTEXTERNALLSA = "importExternalLsa";
	public static final Boolean DEFAULT_IMPORTEXTERNALLSA = new Boolean("true");
	public static Boolean TYPE_IMPORTEXTERNALLSA;


	// deleteAreaRange
	// Deletes an IP address range for this Ospf Area.
	public static final String ACTIONNAME_DELETEAREARANGE = "deleteAreaRange";

	// rangeIndex
	// Index of the range.
	public static final String ACTIONPARAMNAME_DELETEAREARANGE_RANGEINDEX = "rangeIndex";


	// addAreaRange
	// Adds an IP address range for this Ospf Area.
	public static final String ACTIONNAME_ADDAREARANGE = "addAreaRange";

	// range
	// IP address range.
	public static final String ACTIONPARAMNAME_ADDAREARANGE_RANGE = "range";

	// rangeIndex
	// Index of the range.
	public static final String ACTIONPARAMNAME_ADDAREARANGE_RANGEINDEX = "rangeIndex";


	// Attribute list containing all mandatory attributes
	public static final String ATTRLIST_MANDATORY[] =  {
		"areaId"
	};
	/**
	 * True only for "areaId", with an exact, case-sensitive match. Null and differently cased
	 * names give false.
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
