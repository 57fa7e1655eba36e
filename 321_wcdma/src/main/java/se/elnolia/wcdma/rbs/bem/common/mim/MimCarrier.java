/*
 * Holds the name strings, value bounds and defaults for the attributes and actions of the
 * "Carrier" managed-object type, as public static constants that callers read directly. Each
 * attribute has a group of fields that share one suffix: ATTRNAME_ gives the attribute's name
 * string, MIN_/MAX_ or MINLEN_/MAXLEN_ give its limits when it has any, DEFAULT_ gives its default
 * when it has one, and TYPE_ declares the Java type of its value. Action names and their parameter
 * names follow the same pattern. The one method, isMandatory, checks a name against the mandatory
 * list, which is empty, so nothing is mandatory yet.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Has no instance state or instance methods; every member is static, so callers use the class name
 * to reach the constants and the check.
 */
public class MimCarrier {

	/**
	 * Built with new String, so this is a separate object from the interned "Carrier" literal;
	 * compare it with equals, because == against that literal gives false.
	 */
	public static final String MOTYPENAME = new String("Carrier");

	/**
	 * Attribute names are the keys callers use, and lookups such as isMandatory compare them
	 * exactly, case included.
	 */
	public static final String ATTRNAME_DPCLDEVICESREF = "dpclDevicesRef";
	/**
	 * The TYPE_ fields are never assigned in this class, so each holds null unless other code sets
	 * it. Only its declared type carries meaning; here that type says the value is an array of
	 * NalMo references.
	 */
	public static NalMo[] TYPE_DPCLDEVICESREF;

	/**
	 * An attribute group with a scalar range: 0 to 15 inclusive, and a default of 15, which sits
	 * at the upper bound.
	 */
	public static final String ATTRNAME_SCHPRIOFORABSRESSHARING = "schPrioForAbsResSharing";
	public static final Integer MIN_SCHPRIOFORABSRESSHARING = new Integer(0);
	public static final Integer MAX_SCHPRIOFORABSRESSHARING = new Integer(15);
	public static final Integer DEFAULT_SCHPRIOFORABSRESSHARING = new Integer(15);
	public static Integer TYPE_SCHPRIOFORABSRESSHARING;

	public static final String ATTRNAME_MINBITRATE = "minBitRate";
	/**
	 * When the bounds are two-element arrays, read them index by index. Index 0 pairs -1 with -1,
	 * and index 1 spans 1 to 2048. The value type is Integer[] to match.
	 */
	public static final Integer[] MIN_MINBITRATE = { new Integer(-1), new Integer(1) };
	public static final Integer[] MAX_MINBITRATE = { new Integer(-1), new Integer(2048) };
	public static Integer[] TYPE_MINBITRATE;

	public static final String ATTRNAME_SCHMAXDELAY = "schMaxDelay";
	/**
	 * Uses the same two-index layout as minBitRate: index 0 is -1 to -1 and index 1 is 1 to 300.
	 */
	public static final Integer[] MIN_SCHMAXDELAY = { new Integer(-1), new Integer(1) };
	public static final Integer[] MAX_SCHMAXDELAY = { new Integer(-1), new Integer(300) };
	public static Integer[] TYPE_SCHMAXDELAY;

	public static final String ATTRNAME_PMTRANSMITTEDCARRIERPOWER = "pmTransmittedCarrierPower";
	/**
	 * Has no bounds or default; the only facts given are its name and its array value type.
	 */
	public static Integer[] TYPE_PMTRANSMITTEDCARRIERPOWER;

	public static final String ATTRNAME_CPICHISACTIVE = "cpichIsActive";
	/**
	 * A 0..1 range on an Integer marks a two-state attribute that is stored as a number, not as a
	 * Boolean.
	 */
	public static final Integer MIN_CPICHISACTIVE = new Integer(0);
	public static final Integer MAX_CPICHISACTIVE = new Integer(1);
	public static Integer TYPE_CPICHISACTIVE;

	public static final String ATTRNAME_MINBITRATEMINCQI = "minBitRateMinCqi";
	public static final Integer MIN_MINBITRATEMINCQI = new Integer(0);
	public static final Integer MAX_MINBITRATEMINCQI = new Integer(30);
	public static final Integer DEFAULT_MINBITRATEMINCQI = new Integer(8);
	public static Integer TYPE_MINBITRATEMINCQI;

	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	public static NalMo[] TYPE_RESERVEDBY;

	public static final String ATTRNAME_TXGAINCALTYPE = "txGainCalType";
	/**
	 * Declares a default of 1 but no MIN/MAX constants, so no limits come from this class for this
	 * attribute.
	 */
	public static final Integer DEFAULT_TXGAINCALTYPE = new Integer(1);
	public static Integer TYPE_TXGAINCALTYPE;

	public static final String ATTRNAME_SCHISACTIVE = "schIsActive";
	public static final Integer MIN_SCHISACTIVE = new Integer(0);
	public static final Integer MAX_SCHISACTIVE = new Integer(1);
	public static Integer TYPE_SCHISACTIVE;

	public static final String ATTRNAME_TXGAINADJUSTHIDDEN = "txGainAdjustHidden";
	/**
	 * The bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so every int passes a range check
	 * against them; they constrain nothing beyond the type.
	 */
	public static final Integer MIN_TXGAINADJUSTHIDDEN = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_TXGAINADJUSTHIDDEN = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_TXGAINADJUSTHIDDEN;

	public static final String ATTRNAME_SCHPOWERDELTACONGGBR = "schPowerDeltaCongGbr";
	public static final Integer MIN_SCHPOWERDELTACONGGBR = new Integer(0);
	public static final Integer MAX_SCHPOWERDELTACONGGBR = new Integer(100);
	public static final Integer DEFAULT_SCHPOWERDELTACONGGBR = new Integer(15);
	public static Integer TYPE_SCHPOWERDELTACONGGBR;

	public static final String ATTRNAME_HSPOWERMARGIN = "hsPowerMargin";
	public static final Integer MIN_HSPOWERMARGIN = new Integer(0);
	public static final Integer MAX_HSPOWERMARGIN = new Integer(200);
	public static final Integer DEFAULT_HSPOWERMARGIN = new Integer(2);
	public static Integer TYPE_HSPOWERMARGIN;

	public static final String ATTRNAME_EXTRAHSSCCHPOWERFORSRBONHSDPA = "extraHsScchPowerForSrbOnHsdpa";
	public static final Integer MIN_EXTRAHSSCCHPOWERFORSRBONHSDPA = new Integer(0);
	public static final Integer MAX_EXTRAHSSCCHPOWERFORSRBONHSDPA = new Integer(100);
	public static final Integer DEFAULT_EXTRAHSSCCHPOWERFORSRBONHSDPA = new Integer(0);
	public static Integer TYPE_EXTRAHSSCCHPOWERFORSRBONHSDPA;

	public static final String ATTRNAME_DLBANDWIDTH = "dlBandwidth";
	/**
	 * The allowed span is 38 to 50, and the default of 50 is the upper bound. ulBandwidth below
	 * uses the same numbers.
	 */
	public static final Integer MIN_DLBANDWIDTH = new Integer(38);
	public static final Integer MAX_DLBANDWIDTH = new Integer(50);
	public static final Integer DEFAULT_DLBANDWIDTH = new Integer(50);
	public static Integer TYPE_DLBANDWIDTH;

	public static final String ATTRNAME_EXTRAHSSCCHCOMPFORSIGHSFACH = "extraHsScchCompForSigHsFach";
	public static final Integer MIN_EXTRAHSSCCHCOMPFORSIGHSFACH = new Integer(0);
	public static final Integer MAX_EXTRAHSSCCHCOMPFORSIGHSFACH = new Integer(100);
	public static final Integer DEFAULT_EXTRAHSSCCHCOMPFORSIGHSFACH = new Integer(10);
	public static Integer TYPE_EXTRAHSSCCHCOMPFORSIGHSFACH;

	public static final String ATTRNAME_PMAVERAGERSSI = "pmAverageRssi";
	public static Integer[] TYPE_PMAVERAGERSSI;

	public static final String ATTRNAME_HSSCCHMAXCODEPOWER = "hsScchMaxCodePower";
	/**
	 * Negative bounds are allowed: the range is -350 to 150, and the default -20 falls inside it.
	 */
	public static final Integer MIN_HSSCCHMAXCODEPOWER = new Integer(-350);
	public static final Integer MAX_HSSCCHMAXCODEPOWER = new Integer(150);
	public static final Integer DEFAULT_HSSCCHMAXCODEPOWER = new Integer(-20);
	public static Integer TYPE_HSSCCHMAXCODEPOWER;

	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/**
	 * The range is 0 to 31, and the default of 0 is the lower bound.
	 */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	public static Integer TYPE_ALARMSTATUS;

	public static final String ATTRNAME_THROUGHPUTPQXHSFACH = "throughputPqxHsFach";
	/**
	 * Scalar bounds of 0 to 100 go with an Integer[] value type, so each element of the array is
	 * expected to fall in that range.
	 */
	public static final Integer MIN_THROUGHPUTPQXHSFACH = new Integer(0);
	public static final Integer MAX_THROUGHPUTPQXHSFACH = new Integer(100);
	public static Integer[] TYPE_THROUGHPUTPQXHSFACH;

	public static final String ATTRNAME_CQIERRORSABSENT = "cqiErrorsAbsent";
	public static final Integer MIN_CQIERRORSABSENT = new Integer(0);
	public static final Integer MAX_CQIERRORSABSENT = new Integer(100);
	public static final Integer DEFAULT_CQIERRORSABSENT = new Integer(10);
	public static Integer TYPE_CQIERRORSABSENT;

	public static final String ATTRNAME_BCHISACTIVE = "bchIsActive";
	public static final Integer MIN_BCHISACTIVE = new Integer(0);
	public static final Integer MAX_BCHISACTIVE = new Integer(1);
	public static Integer TYPE_BCHISACTIVE;

	public static final String ATTRNAME_NONMODCARRIERISACTIVE = "nonModCarrierIsActive";
	public static final Integer MIN_NONMODCARRIERISACTIVE = new Integer(0);
	public static final Integer MAX_NONMODCARRIERISACTIVE = new Integer(1);
	public static Integer TYPE_NONMODCARRIERISACTIVE;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	/**
	 * Has no bounds or default; only the name and an Integer value type are declared.
	 */
	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_TXGAINCALVALUE = "txGainCalValue";
	public static final Integer MIN_TXGAINCALVALUE = new Integer(-30);
	public static final Integer MAX_TXGAINCALVALUE = new Integer(30);
	public static final Integer DEFAULT_TXGAINCALVALUE = new Integer(0);
	public static Integer TYPE_TXGAINCALVALUE;

	public static final String ATTRNAME_ULBANDWIDTH = "ulBandwidth";
	public static final Integer MIN_ULBANDWIDTH = new Integer(38);
	public static final Integer MAX_ULBANDWIDTH = new Integer(50);
	public static final Integer DEFAULT_ULBANDWIDTH = new Integer(50);
	public static Integer TYPE_ULBANDWIDTH;

	public static final String ATTRNAME_ULFILTERPROFILE = "ulFilterProfile";
	public static final Integer DEFAULT_ULFILTERPROFILE = new Integer(0);
	public static Integer TYPE_ULFILTERPROFILE;

	public static final String ATTRNAME_CQIADJUSTMENTON = "cqiAdjustmentOn";
	/**
	 * Boolean(String) gives true only for the text "true", in any case, so this default is false.
	 */
	public static final Boolean DEFAULT_CQIADJUSTMENTON = new Boolean("false");
	public static Boolean TYPE_CQIADJUSTMENTON;

	public static final String ATTRNAME_PMUSEDDLCODESUTILISATION = "pmUsedDlCodesUtilisation";
	public static Integer[] TYPE_PMUSEDDLCODESUTILISATION;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	public static final String ATTRNAME_FREQUENCYPLANE = "frequencyPlane";
	/**
	 * The range is 0 to 4, and the default 0 is the lower bound.
	 */
	public static final Integer MIN_FREQUENCYPLANE = new Integer(0);
	public static final Integer MAX_FREQUENCYPLANE = new Integer(4);
	public static final Integer DEFAULT_FREQUENCYPLANE = new Integer(0);
	public static Integer TYPE_FREQUENCYPLANE;

	public static final String ATTRNAME_AIRRATETYPESELECTOR = "airRateTypeSelector";
	public static final Integer DEFAULT_AIRRATETYPESELECTOR = new Integer(1);
	public static Integer TYPE_AIRRATETYPESELECTOR;

	public static final String ATTRNAME_DEFAULTCQIHSFACH = "defaultCqiHsFach";
	/**
	 * The lower bound is 1, not 0, and the default of 1 equals that bound.
	 */
	public static final Integer MIN_DEFAULTCQIHSFACH = new Integer(1);
	public static final Integer MAX_DEFAULTCQIHSFACH = new Integer(30);
	public static final Integer DEFAULT_DEFAULTCQIHSFACH = new Integer(1);
	public static Integer TYPE_DEFAULTCQIHSFACH;

	public static final String ATTRNAME_SCHNOCONGPERIODGBR = "schNoCongPeriodGbr";
	/**
	 * The span is 1 to 50 with a default of 25. schCongPeriodGbr uses the same span but defaults
	 * to 50.
	 */
	public static final Integer MIN_SCHNOCONGPERIODGBR = new Integer(1);
	public static final Integer MAX_SCHNOCONGPERIODGBR = new Integer(50);
	public static final Integer DEFAULT_SCHNOCONGPERIODGBR = new Integer(25);
	public static Integer TYPE_SCHNOCONGPERIODGBR;

	public static final String ATTRNAME_PMSAMPLEDUSEDDLCODES = "pmSampledUsedDlCodes";
	/**
	 * Like txGainAdjustHidden, it is bounded by the full int range, so any int value passes.
	 */
	public static final Integer MIN_PMSAMPLEDUSEDDLCODES = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMSAMPLEDUSEDDLCODES = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMSAMPLEDUSEDDLCODES;

	public static final String ATTRNAME_SCHMINPOWERNONGBRHSUSERS = "schMinPowerNonGbrHsUsers";
	public static final Integer MIN_SCHMINPOWERNONGBRHSUSERS = new Integer(0);
	public static final Integer MAX_SCHMINPOWERNONGBRHSUSERS = new Integer(100);
	public static final Integer DEFAULT_SCHMINPOWERNONGBRHSUSERS = new Integer(0);
	public static Integer TYPE_SCHMINPOWERNONGBRHSUSERS;

	public static final String ATTRNAME_EXTRAHSSCCHCOMPENHUEDRX = "extraHsScchCompEnhUeDrx";
	/**
	 * The bounds are arrays while the value type is a single Integer. Index 0 spans 0 to 200 and
	 * index 1 is fixed at 1000 to 1000. The default of 10 falls within index 0's span.
	 */
	public static final Integer[] MIN_EXTRAHSSCCHCOMPENHUEDRX = { new Integer(0), new Integer(1000) };
	public static final Integer[] MAX_EXTRAHSSCCHCOMPENHUEDRX = { new Integer(200), new Integer(1000) };
	public static final Integer DEFAULT_EXTRAHSSCCHCOMPENHUEDRX = new Integer(10);
	public static Integer TYPE_EXTRAHSSCCHCOMPENHUEDRX;

	public static final String ATTRNAME_CHQUALOFFSET = "chQualOffset";
	public static final Integer MIN_CHQUALOFFSET = new Integer(0);
	public static final Integer MAX_CHQUALOFFSET = new Integer(30);
	public static final Integer DEFAULT_CHQUALOFFSET = new Integer(14);
	public static Integer TYPE_CHQUALOFFSET;

	public static final String ATTRNAME_DLTESTMODELTRANSMISSIONHSON = "dlTestModelTransmissionHsOn";
	/**
	 * A Boolean value with no default declared.
	 */
	public static Boolean TYPE_DLTESTMODELTRANSMISSIONHSON;

	public static final String ATTRNAME_SCHCONGPERIODGBR = "schCongPeriodGbr";
	public static final Integer MIN_SCHCONGPERIODGBR = new Integer(1);
	public static final Integer MAX_SCHCONGPERIODGBR = new Integer(50);
	public static final Integer DEFAULT_SCHCONGPERIODGBR = new Integer(50);
	public static Integer TYPE_SCHCONGPERIODGBR;

	public static final String ATTRNAME_TRDEVICEREF = "trDeviceRef";
	/**
	 * A reference attribute: its value is an array of NalMo objects, and no bounds apply.
	 */
	public static NalMo[] TYPE_TRDEVICEREF;

	public static final String ATTRNAME_AVERAGEPOWLIMSWITCHON = "averagePowLimSwitchOn";
	public static Boolean TYPE_AVERAGEPOWLIMSWITCHON;

	public static final String ATTRNAME_SCHCONGTHRESHGBR = "schCongThreshGbr";
	public static final Integer MIN_SCHCONGTHRESHGBR = new Integer(0);
	/**
	 * The range is 0 to 250 with a default of 5. The matching schNoCongThreshGbr uses the same
	 * range with a default of 15.
	 */
	public static final Integer MAX_SCHCONGTHRESHGBR = new Integer(250);
	public static final Integer DEFAULT_SCHCONGTHRESHGBR = new Integer(5);
	public static Integer TYPE_SCHCONGTHRESHGBR;

	public static final String ATTRNAME_EXTRACOMPENHUEDRX = "extraCompEnhUeDrx";
	/**
	 * Uses the same two-index layout and numbers as extraHsScchCompEnhUeDrx: 0..200 at index 0 and
	 * 1000..1000 at index 1, with a default of 10.
	 */
	public static final Integer[] MIN_EXTRACOMPENHUEDRX = { new Integer(0), new Integer(1000) };
	public static final Integer[] MAX_EXTRACOMPENHUEDRX = { new Integer(200), new Integer(1000) };
	public static final Integer DEFAULT_EXTRACOMPENHUEDRX = new Integer(10);
	public static Integer TYPE_EXTRACOMPENHUEDRX;

	public static final String ATTRNAME_DLFILTERPROFILE = "dlFilterProfile";
	public static final Integer DEFAULT_DLFILTERPROFILE = new Integer(0);
	public static Integer TYPE_DLFILTERPROFILE;

	public static final String ATTRNAME_SCHCONGTHRESHNONGBR = "schCongThreshNonGbr";
	public static final Integer MIN_SCHCONGTHRESHNONGBR = new Integer(0);
	public static final Integer MAX_SCHCONGTHRESHNONGBR = new Integer(20);
	public static final Integer DEFAULT_SCHCONGTHRESHNONGBR = new Integer(2);
	public static Integer TYPE_SCHCONGTHRESHNONGBR;

	public static final String ATTRNAME_SCHWEIGHT = "schWeight";
	/**
	 * The range is 1 to 10000, applied to the elements of an Integer[] value, and there is no
	 * default.
	 */
	public static final Integer MIN_SCHWEIGHT = new Integer(1);
	public static final Integer MAX_SCHWEIGHT = new Integer(10000);
	public static Integer[] TYPE_SCHWEIGHT;

	public static final String ATTRNAME_QUALITYCHECKPOWER = "qualityCheckPower";
	/**
	 * The range is -2 to 6 and the default of 0 lies inside it.
	 */
	public static final Integer MIN_QUALITYCHECKPOWER = new Integer(-2);
	public static final Integer MAX_QUALITYCHECKPOWER = new Integer(6);
	public static final Integer DEFAULT_QUALITYCHECKPOWER = new Integer(0);
	public static Integer TYPE_QUALITYCHECKPOWER;

	public static final String ATTRNAME_QUEUESELECTALGORITHM = "queueSelectAlgorithm";
	public static final Integer DEFAULT_QUEUESELECTALGORITHM = new Integer(0);
	public static Integer TYPE_QUEUESELECTALGORITHM;

	public static final String ATTRNAME_PMTRANSMITTEDCARRIERPOWERW = "pmTransmittedCarrierPowerW";
	public static Integer[] TYPE_PMTRANSMITTEDCARRIERPOWERW;

	public static final String ATTRNAME_HSDPAMCACTIVITYBUFFERTHRESHOLD = "hsdpaMcActivityBufferThreshold";
	public static final Integer MIN_HSDPAMCACTIVITYBUFFERTHRESHOLD = new Integer(0);
	/**
	 * The range is 0 to 200 with a default of 2, the same numbers as hsPowerMargin.
	 */
	public static final Integer MAX_HSDPAMCACTIVITYBUFFERTHRESHOLD = new Integer(200);
	public static final Integer DEFAULT_HSDPAMCACTIVITYBUFFERTHRESHOLD = new Integer(2);
	public static Integer TYPE_HSDPAMCACTIVITYBUFFERTHRESHOLD;

	public static final String ATTRNAME_SCHNOCONGTHRESHGBR = "schNoCongThreshGbr";
	public static final Integer MIN_SCHNOCONGTHRESHGBR = new Integer(0);
	public static final Integer MAX_SCHNOCONGTHRESHGBR = new Integer(250);
	public static final Integer DEFAULT_SCHNOCONGTHRESHGBR = new Integer(15);
	public static Integer TYPE_SCHNOCONGTHRESHGBR;

	public static final String ATTRNAME_NUMBEROFRXBRANCHES = "numberOfRxBranches";
	/**
	 * Read index by index, each bound pair is equal: 2..2 at index 0 and 4..4 at index 1. The
	 * scalar default of 2 matches index 0.
	 */
	public static final Integer[] MIN_NUMBEROFRXBRANCHES = { new Integer(2), new Integer(4) };
	public static final Integer[] MAX_NUMBEROFRXBRANCHES = { new Integer(2), new Integer(4) };
	public static final Integer DEFAULT_NUMBEROFRXBRANCHES = new Integer(2);
	public static Integer TYPE_NUMBEROFRXBRANCHES;

	/**
	 * Unlike the other attribute names, this one starts with an upper-case letter, and the exact
	 * comparison in isMandatory treats "carrierId" as a different name.
	 */
	public static final String ATTRNAME_CARRIERID = "CarrierId";
	public static String TYPE_CARRIERID;

	public static final String ATTRNAME_HSDPAMCINACTIVITYTIMER = "hsdpaMcInactivityTimer";
	public static final Integer MIN_HSDPAMCINACTIVITYTIMER = new Integer(1);
	/**
	 * The range is 1 to 2550 and the default of 2 sits near the bottom of it.
	 */
	public static final Integer MAX_HSDPAMCINACTIVITYTIMER = new Integer(2550);
	public static final Integer DEFAULT_HSDPAMCINACTIVITYTIMER = new Integer(2);
	public static Integer TYPE_HSDPAMCINACTIVITYTIMER;

	public static final String ATTRNAME_EXTRAPOWERFORSRBONHSDPA = "extraPowerForSrbOnHsdpa";
	public static final Integer MIN_EXTRAPOWERFORSRBONHSDPA = new Integer(0);
	public static final Integer MAX_EXTRAPOWERFORSRBONHSDPA = new Integer(100);
	public static final Integer DEFAULT_EXTRAPOWERFORSRBONHSDPA = new Integer(0);
	public static Integer TYPE_EXTRAPOWERFORSRBONHSDPA;

	public static final String ATTRNAME_NONMODCARRIERPOWER = "nonModCarrierPower";
	public static final Integer MIN_NONMODCARRIERPOWER = new Integer(0);
	/**
	 * The range is 0 to 560 with no default declared.
	 */
	public static final Integer MAX_NONMODCARRIERPOWER = new Integer(560);
	public static Integer TYPE_NONMODCARRIERPOWER;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	 * For String attributes the limits apply to length, not value, which is why these are
	 * MINLEN_/MAXLEN_ (0 to 128) and not MIN_/MAX_. The default therefore has to be no longer than
	 * 128 characters.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_AIDEVICEREF = "aiDeviceRef";
	public static NalMo[] TYPE_AIDEVICEREF;

	public static final String ATTRNAME_PMTRANSMITTEDCARRIERPOWERWLIMIT = "pmTransmittedCarrierPowerWLimit";
	/**
	 * The range is 10 to 1000 with no default; it is one of the few counter-style attributes here
	 * that has bounds.
	 */
	public static final Integer MIN_PMTRANSMITTEDCARRIERPOWERWLIMIT = new Integer(10);
	public static final Integer MAX_PMTRANSMITTEDCARRIERPOWERWLIMIT = new Integer(1000);
	public static Integer TYPE_PMTRANSMITTEDCARRIERPOWERWLIMIT;

	public static final String ATTRNAME_DBCCDEVICEREF = "dbccDeviceRef";
	public static NalMo[] TYPE_DBCCDEVICEREF;

	public static final String ATTRNAME_EXTRACOMPHSFACH = "extraCompHsFach";
	/**
	 * Uses the same two-index bounds as extraCompEnhUeDrx, but with a default of 40.
	 * extraHsScchCompHsFach below repeats these numbers.
	 */
	public static final Integer[] MIN_EXTRACOMPHSFACH = { new Integer(0), new Integer(1000) };
	public static final Integer[] MAX_EXTRACOMPHSFACH = { new Integer(200), new Integer(1000) };
	public static final Integer DEFAULT_EXTRACOMPHSFACH = new Integer(40);
	public static Integer TYPE_EXTRACOMPHSFACH;

	public static final String ATTRNAME_PMSUMUSEDDLCODES = "pmSumUsedDlCodes";
	public static final Integer MIN_PMSUMUSEDDLCODES = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_PMSUMUSEDDLCODES = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_PMSUMUSEDDLCODES;

	public static final String ATTRNAME_HSSCCHMINCODEPOWER = "hsScchMinCodePower";
	/**
	 * Shares its -350..150 range with hsScchMaxCodePower, but defaults to -150, below that
	 * attribute's default of -20.
	 */
	public static final Integer MIN_HSSCCHMINCODEPOWER = new Integer(-350);
	public static final Integer MAX_HSSCCHMINCODEPOWER = new Integer(150);
	public static final Integer DEFAULT_HSSCCHMINCODEPOWER = new Integer(-150);
	public static Integer TYPE_HSSCCHMINCODEPOWER;

	public static final String ATTRNAME_EXTRAHSSCCHCOMPHSFACH = "extraHsScchCompHsFach";
	public static final Integer[] MIN_EXTRAHSSCCHCOMPHSFACH = { new Integer(0), new Integer(1000) };
	public static final Integer[] MAX_EXTRAHSSCCHCOMPHSFACH = { new Integer(200), new Integer(1000) };
	public static final Integer DEFAULT_EXTRAHSSCCHCOMPHSFACH = new Integer(40);
	public static Integer TYPE_EXTRAHSSCCHCOMPHSFACH;

	public static final String ATTRNAME_TPADEVICEREF = "tpaDeviceRef";
	public static NalMo[] TYPE_TPADEVICEREF;

	public static final String ATTRNAME_CQIERRORS = "cqiErrors";
	public static final Integer MIN_CQIERRORS = new Integer(0);
	public static final Integer MAX_CQIERRORS = new Integer(100);
	public static final Integer DEFAULT_CQIERRORS = new Integer(10);
	public static Integer TYPE_CQIERRORS;

	public static final String ATTRNAME_NUMBEROFTXBRANCHES = "numberOfTxBranches";
	/**
	 * The range is 1 to 2, and the default of 1 is the lower bound.
	 */
	public static final Integer MIN_NUMBEROFTXBRANCHES = new Integer(1);
	public static final Integer MAX_NUMBEROFTXBRANCHES = new Integer(2);
	public static final Integer DEFAULT_NUMBEROFTXBRANCHES = new Integer(1);
	public static Integer TYPE_NUMBEROFTXBRANCHES;

	public static final String ATTRNAME_EXTRACOMPFORSIGHSFACH = "extraCompForSigHsFach";
	public static final Integer MIN_EXTRACOMPFORSIGHSFACH = new Integer(0);
	public static final Integer MAX_EXTRACOMPFORSIGHSFACH = new Integer(100);
	public static final Integer DEFAULT_EXTRACOMPFORSIGHSFACH = new Integer(10);
	public static Integer TYPE_EXTRACOMPFORSIGHSFACH;

	public static final String ACTIONNAME_STARTHSDLTESTMODELTRAN = "startHsDlTestModelTran";
	public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_HSBRANCH = "hsBranch";
	public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_NUMBEROFHSPDSCHCODES = "numberOfHsPdschCodes";
	public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_TRANSMISSIONMODE = "transmissionMode";
	public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_HSPDSCHCODES = "hsPdschCodes";
	public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_HSPDSCHPOWER = "hsPdschPower";
	public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_NUMBEROFHSSCCHCODES = "numberOfHsScchCodes";
	public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_HSSCCHCODES = "hsScchCodes";
	public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_HSSCCHPOWER = "hsScchPower";

	/**
	 * This action has no parameter constants, which means it is declared to take no named
	 * parameters.
	 */
	public static final String ACTIONNAME_TURNSCHBCHOFF = "turnSchBchOff";

	public static final String ACTIONNAME_STARTNONMODULATED = "startNonModulated";
	/**
	 * The only parameter declared for startNonModulated.
	 */
	public static final String ACTIONPARAMNAME_STARTNONMODULATED_POWER = "power";

	public static final String ACTIONNAME_RESUMESCHBCH = "resumeSchBch";

	public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

	public static final String ACTIONNAME_RESUMECPICH = "resumeCpich";

	public static final String ACTIONNAME_TURNAVERAGEPOWLIMON = "turnAveragePowLimOn";

	public static final String ACTIONNAME_TURNCPICHOFF = "turnCpichOff";

	public static final String ACTIONNAME_PERFORMTRTXBBPOWMEASHIDDEN = "performTrTxBbPowMeasHidden";

	public static final String ACTIONNAME_TURNAVERAGEPOWLIMOFF = "turnAveragePowLimOff";

	public static final String ACTIONNAME_PERFORMRFPOWMEAS = "performRfPowMeas";

	public static final String ACTIONNAME_STOPHSDLTESTMODELTRAN = "stopHsDlTestModelTran";

	public static final String ACTIONNAME_STOPNONMODULATED = "stopNonModulated";

	/**
	 * An empty array, so no attribute name counts as mandatory. A final reference does not freeze
	 * the elements, but with length zero there are no elements to change.
	 */
	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * Finds out whether attrName is in ATTRLIST_MANDATORY by scanning the list in order. With the
	 * list empty, the loop never runs and the result is false for any input, including null.
	 */
	public static boolean isMandatory(final String attrName) {
		boolean found = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// The call is on the list element, not on attrName, so a null argument gives false
			// from equals instead of a NullPointerException. The match is case-sensitive.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				found = true;
				// Stops at the first match, so duplicate entries in the list would not change the
				// result.
				break;
			}
		}
		return found;
	}

}
