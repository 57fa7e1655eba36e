/*
 * Holds the constant metadata for the NodeBFunction managed object type: attribute name strings,
 * numeric or length bounds, default values, action and action-parameter names, and a check for
 * mandatory attributes. Each attribute follows one pattern: a name constant, then optional
 * MIN_/MAX_ (or MINLEN_/MAXLEN_) bounds, an optional DEFAULT_, and a TYPE_ field whose declared
 * Java type (Integer, Long, Boolean, String, or an array for sequence attributes) records the kind
 * of value. Every member is static, so no instance or per-call state is involved. No TYPE_ field
 * is assigned in this class, so each reads as null unless other code sets it. isMandatory scans
 * ATTRLIST_MANDATORY, which is empty, so it answers false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Declares no constructor, so Java gives it a public no-argument one; since every member is
 * static, an instance adds nothing and all access goes through the class name.
 */
public class MimNodeBFunction  {

    /**
     * Built with new String, so this is a distinct object from the literal "NodeBFunction": a
     * comparison with == against that literal is false, and only equals gives a correct match.
     */
    public static final String MOTYPENAME =  new String("NodeBFunction");

    /**
     * Type: INTEGER
     * Min : 0
     * Max : 6016
     * Default Value : 3968
     */
    public static final String ATTRNAME_EULMAXALLOWEDSCHRATE = "eulMaxAllowedSchRate";
    /**
     * Built with new Integer, so each bound is its own object and not the cached instance from
     * Integer.valueOf; compare with equals or intValue(), because == between two Integer objects
     * holding 0 can be false.
     */
    public static final Integer MIN_EULMAXALLOWEDSCHRATE = new Integer(0);
    /**
     * The upper bound 6016 is shared by MAX_EULMAXSHORATE, MAX_EULLOWRATE and MAX_EULTARGETRATE,
     * but each is a separate constant, so changing one leaves the others as they are.
     */
    public static final Integer MAX_EULMAXALLOWEDSCHRATE = new Integer(6016);
    /**
     * The default 3968 lies inside 0..6016, so a check of the form MIN <= value <= MAX accepts it
     * without special handling.
     */
    public static final Integer DEFAULT_EULMAXALLOWEDSCHRATE = new Integer(3968);
    /**
     * Holds no value here: nothing in this class assigns any TYPE_ field, so it reads as null, and
     * only its declared type Integer tells what kind of value the attribute carries.
     */
    public static Integer TYPE_EULMAXALLOWEDSCHRATE;


    /**
     * Type: INTEGER
     * Min : 1 , 65534
     * Max : 10000 , 65534
     * Sequence Of:  true
     */
    public static final String ATTRNAME_EULSCHEDULINGWEIGHT = "eulSchedulingWeight";
    /**
     * Bounds for a sequence attribute are kept as parallel arrays. Read position by position with
     * MAX_EULSCHEDULINGWEIGHT, they give the pairs (1, 10000) and (65534, 65534); the second pair
     * admits only 65534.
     */
    public static final Integer[] MIN_EULSCHEDULINGWEIGHT = { new Integer(1) , new Integer(65534) };
    /**
     * Must keep the same length and order as MIN_EULSCHEDULINGWEIGHT, since each position pairs
     * with the same position there; both hold two elements. The final modifier fixes only the
     * array reference, so its elements stay writable by any code that reads it.
     */
    public static final Integer[] MAX_EULSCHEDULINGWEIGHT = { new Integer(10000) , new Integer(65534) };
    /**
     * Declared as an array because the attribute is a sequence; like the scalar TYPE_ fields, it
     * is null until something outside this class sets it.
     */
    public static Integer[] TYPE_EULSCHEDULINGWEIGHT;


    /**
     * Type: INTEGER
     * 
     */
    public static final String ATTRNAME_LICENSESTATEEUL2MSTTI = "licenseStateEul2msTti";
    /**
     * Like every licenseState* attribute in this class, this one has only a name and a type
     * holder, with no range or default constant, so code that needs a fallback value cannot find
     * one here.
     */
    public static Integer TYPE_LICENSESTATEEUL2MSTTI;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_COLLECTTRACESTATUS = "collectTraceStatus";
    /**
     * There are no bounds or default for this attribute either, so any int is accepted as far as
     * these constants go.
     */
    public static Integer TYPE_COLLECTTRACESTATUS;


    /**
     * Type: INTEGER
     * Min : -1
     * Max : 1439
     */
    public static final String ATTRNAME_BRANCHDIFFABSTIME = "branchDiffAbsTime";
    /**
     * The lower bound is -1, not 0, so a check that assumes values are non-negative would reject a
     * value these bounds allow.
     */
    public static final Integer MIN_BRANCHDIFFABSTIME = new Integer(-1);
    /**
     * With MIN -1, the inclusive range -1..1439 holds 1441 distinct values.
     */
    public static final Integer MAX_BRANCHDIFFABSTIME = new Integer(1439);
    public static Integer[] TYPE_BRANCHDIFFABSTIME;


    /**
     * Type: INTEGER
     * Min : 20 , 160
     * Max : 20 , 160
     * Default Value : 160
     * Sequence Of:  true
     */
    public static final String ATTRNAME_EUL2MSFIRSTSCHEDSTEP = "eul2msFirstSchedStep";
    /**
     * Read position by position with MAX_EUL2MSFIRSTSCHEDSTEP, the pairs are (20, 20) and (160,
     * 160); each pair admits a single value, so the only values allowed are 20 and 160.
     */
    public static final Integer[] MIN_EUL2MSFIRSTSCHEDSTEP = { new Integer(20) , new Integer(160) };
    public static final Integer[] MAX_EUL2MSFIRSTSCHEDSTEP = { new Integer(20) , new Integer(160) };
    /**
     * The default 160 is the second of those two allowed values, so it passes a check against the
     * second pair.
     */
    public static final Integer   DEFAULT_EUL2MSFIRSTSCHEDSTEP = new Integer(160);
    public static Integer   TYPE_EUL2MSFIRSTSCHEDSTEP;


    /**
     * Type: STRING
     * Min Length : 0
     * Max Length : 128
     * Default Value : ''
     */
    public static final String ATTRNAME_SHAREDEQUIPMENTCONTROLLER = "sharedEquipmentController";
    /**
     * A minimum length of 0 means the empty string is a legal value.
     */
    public static final Integer MINLEN_SHAREDEQUIPMENTCONTROLLER = new Integer(0);
    /**
     * The upper length bound 128 matches MAXLEN_USERLABEL; they are separate constants and can be
     * changed on their own.
     */
    public static final Integer MAXLEN_SHAREDEQUIPMENTCONTROLLER = new Integer(128);
    /**
     * new String("") gives an empty string that is a distinct object from the "" literal, so test
     * it with equals or isEmpty, not ==. Its length of 0 equals MINLEN_SHAREDEQUIPMENTCONTROLLER,
     * so the default passes the length bounds.
     */
    public static final String DEFAULT_SHAREDEQUIPMENTCONTROLLER = new String("");
    /**
     * A String holder with no value set in this class; it reads as null, which is not the same as
     * the empty-string default above.
     */
    public static String TYPE_SHAREDEQUIPMENTCONTROLLER;


    /**
     * Type: INTEGER
     * Min : 10
     * Max : 5000
     * Default Value : 500
     */
    public static final String ATTRNAME_MPOVERLOADPROTSUPTIME = "mpOverloadProtSupTime";
    /**
     * The range is 10..5000 and the default is 500, so 0 is outside the bounds and cannot be used
     * to mean "unset".
     */
    public static final Integer MIN_MPOVERLOADPROTSUPTIME = new Integer(10);
    public static final Integer MAX_MPOVERLOADPROTSUPTIME = new Integer(5000);
    /**
     * 500 sits well inside 10..5000: 490 above the minimum and 4500 below the maximum.
     */
    public static final Integer DEFAULT_MPOVERLOADPROTSUPTIME = new Integer(500);
    public static Integer TYPE_MPOVERLOADPROTSUPTIME;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     * Default Value : 1000
     */
    public static final String ATTRNAME_NROFSAMPLESTHRESH = "nrOfSamplesThresh";
    /**
     * A minimum of 0 allows zero as a threshold value.
     */
    public static final Integer MIN_NROFSAMPLESTHRESH = new Integer(0);
    /**
     * 2147483647 equals Integer.MAX_VALUE, so for any int the upper check always passes; only
     * negative values fail the range.
     */
    public static final Integer MAX_NROFSAMPLESTHRESH = new Integer(2147483647);
    /**
     * The default 1000 is far inside the range; only the lower bound of 0 can ever reject an int
     * value.
     */
    public static final Integer DEFAULT_NROFSAMPLESTHRESH = new Integer(1000);
    public static Integer TYPE_NROFSAMPLESTHRESH;


    /**
     * Type: LONG
     */
    public static final String ATTRNAME_GPEHRLSSUPSYNCEV = "gpehRlsSupSyncEv";
    /**
     * Declared as Long, not Integer, so its values may exceed the int range; reading it into an
     * int would need an explicit narrowing step.
     */
    public static Long TYPE_GPEHRLSSUPSYNCEV;


    /**
     * Type: BOOLEAN
     * Default Value : true
     */
    public static final String ATTRNAME_MPOVERLOADPROTECTIONISACTIVE = "mpOverloadProtectionIsActive";
    /**
     * new Boolean("true") parses the string, giving true. It is a distinct object from
     * Boolean.TRUE, so test it with booleanValue() or equals, not ==.
     */
    public static final Boolean DEFAULT_MPOVERLOADPROTECTIONISACTIVE = new Boolean("true");
    /**
     * A Boolean holder; it reads as null, so unboxing it directly into a boolean would throw a
     * NullPointerException.
     */
    public static Boolean TYPE_MPOVERLOADPROTECTIONISACTIVE;


    /**
     * Type: INTEGER
     * Min : -1
     * Max : 180
     */
    public static final String ATTRNAME_ULGRACETIMELEFT = "ulGraceTimeLeft";
    /**
     * Like the other grace-time attribute, the range is -1..180 and there is no default, so a
     * caller cannot fall back to a DEFAULT_ constant.
     */
    public static final Integer MIN_ULGRACETIMELEFT = new Integer(-1);
    public static final Integer MAX_ULGRACETIMELEFT = new Integer(180);
    public static Integer TYPE_ULGRACETIMELEFT;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATENUM60WPOWERAMPLIFIERS = "licenseStateNum60WPowerAmplifiers";
    public static Integer TYPE_LICENSESTATENUM60WPOWERAMPLIFIERS;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEPERHARQPROCESSGRANT = "licenseStatePerHarqProcessGrant";
    public static Integer TYPE_LICENSESTATEPERHARQPROCESSGRANT;


    /**
     * Type: LONG
     */
    public static final String ATTRNAME_GPEHRLSSUPFAILSYNCEV = "gpehRlsSupFailSyncEv";
    public static Long TYPE_GPEHRLSSUPFAILSYNCEV;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEGRAKE = "licenseStateGrake";
    public static Integer TYPE_LICENSESTATEGRAKE;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_PMCAPACITYNODEBULCE = "pmCapacityNodeBUlCe";
    /**
     * Declared as an array, so values for this attribute are held as Integer[] rather than a
     * single Integer, and no bounds are given for its elements.
     */
    public static Integer[] TYPE_PMCAPACITYNODEBULCE;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     */
    public static final String ATTRNAME_GRACEPERIODLENGTH = "gracePeriodLength";
    /**
     * MIN 0 and MAX Integer.MAX_VALUE together let through every non-negative int, and only
     * negative values fall outside.
     */
    public static final Integer MIN_GRACEPERIODLENGTH = new Integer(0);
    public static final Integer MAX_GRACEPERIODLENGTH = new Integer(2147483647);
    public static Integer TYPE_GRACEPERIODLENGTH;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     */
    public static final String ATTRNAME_LICENSECAPACITYNUM60WPOWERAMPLIFIERS = "licenseCapacityNum60WPowerAmplifiers";
    /**
     * Same 0..Integer.MAX_VALUE pattern as the other licenseCapacity* attributes, so only a
     * negative value is out of range.
     */
    public static final Integer MIN_LICENSECAPACITYNUM60WPOWERAMPLIFIERS = new Integer(0);
    public static final Integer MAX_LICENSECAPACITYNUM60WPOWERAMPLIFIERS = new Integer(2147483647);
    public static Integer TYPE_LICENSECAPACITYNUM60WPOWERAMPLIFIERS;


    /**
     * Type: INTEGER
     * Default Value : 3
     */
    public static final String ATTRNAME_RBSACTIVATIONCLOCKSTATUS = "rbsActivationClockStatus";
    /**
     * The default 3 has no MIN_/MAX_ pair to check it against, so nothing in this class bounds the
     * values of this attribute.
     */
    public static final Integer DEFAULT_RBSACTIVATIONCLOCKSTATUS = new Integer(3);
    public static Integer TYPE_RBSACTIVATIONCLOCKSTATUS;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 31
     * Default Value : 0
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * 0..31 covers exactly the values that fit in five unsigned bits, 2^5 - 1 being 31.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);
    public static final Integer MAX_ALARMSTATUS = new Integer(31);
    /**
     * The default 0 equals MIN_ALARMSTATUS, so the lower bound must be treated as inclusive for
     * the default to pass.
     */
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEPERHARQPROCESSGRANT = "featureStatePerHarqProcessGrant";
    /**
     * Like every featureState* attribute in this class, it has a default of 0 and no MIN_/MAX_
     * pair, whereas the matching licenseState* attribute has neither bounds nor a default.
     */
    public static final Integer DEFAULT_FEATURESTATEPERHARQPROCESSGRANT = new Integer(0);
    public static Integer TYPE_FEATURESTATEPERHARQPROCESSGRANT;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEINCRNUMHSCODES = "featureStateIncrNumHsCodes";
    public static final Integer DEFAULT_FEATURESTATEINCRNUMHSCODES = new Integer(0);
    public static Integer TYPE_FEATURESTATEINCRNUMHSCODES;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 6016
     * Default Value : 5760
     */
    public static final String ATTRNAME_EULMAXSHORATE = "eulMaxShoRate";
    /**
     * Shares the 0..6016 range with the other rate attributes of that maximum.
     */
    public static final Integer MIN_EULMAXSHORATE = new Integer(0);
    public static final Integer MAX_EULMAXSHORATE = new Integer(6016);
    /**
     * 5760 is 256 below the maximum of 6016 and, like every default here, is a separate Integer
     * object.
     */
    public static final Integer DEFAULT_EULMAXSHORATE = new Integer(5760);
    public static Integer TYPE_EULMAXSHORATE;


    /**
     * Type: STRING
     * Min Length : 0
     * Max Length : 32
     * Default Value : ''
     */
    public static final String ATTRNAME_BACKPLANEPID = "backplanePid";
    /**
     * The minimum length of 0 allows an empty value.
     */
    public static final Integer MINLEN_BACKPLANEPID = new Integer(0);
    /**
     * 32 is a tighter length limit than the 128 used for the other String attributes in this
     * class.
     */
    public static final Integer MAXLEN_BACKPLANEPID = new Integer(32);
    /**
     * This empty default has length 0, which satisfies MINLEN_BACKPLANEPID.
     */
    public static final String DEFAULT_BACKPLANEPID = new String("");
    public static String TYPE_BACKPLANEPID;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSDPAMC = "licenseStateHsdpaMc";
    public static Integer TYPE_LICENSESTATEHSDPAMC;


    /**
     * Type: LONG
     */
    public static final String ATTRNAME_GPEHRLSSUPFOUNDSYNCEV = "gpehRlsSupFoundSyncEv";
    /**
     * Another Long holder; like every Long attribute in this class, it has no bounds or default
     * constants.
     */
    public static Long TYPE_GPEHRLSSUPFOUNDSYNCEV;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEENHUEDRX = "licenseStateEnhUeDrx";
    public static Integer TYPE_LICENSESTATEENHUEDRX;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSDPADBMC = "licenseStateHsdpaDbMc";
    public static Integer TYPE_LICENSESTATEHSDPADBMC;


    /**
     * Type: INTEGER
     * Min : -1
     * Max : 180
     */
    public static final String ATTRNAME_DLGRACETIMELEFT = "dlGraceTimeLeft";
    /**
     * Mirrors the bounds of the other grace-time attribute, -1..180; the two are separate
     * constants, so editing one does not change the other.
     */
    public static final Integer MIN_DLGRACETIMELEFT = new Integer(-1);
    public static final Integer MAX_DLGRACETIMELEFT = new Integer(180);
    public static Integer TYPE_DLGRACETIMELEFT;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATERETCASCADING = "licenseStateRetCascading";
    public static Integer TYPE_LICENSESTATERETCASCADING;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     */
    public static final String ATTRNAME_AVAILABLERBSCHANNELELEMENTSDOWNLINK = "availableRbsChannelElementsDownlink";
    /**
     * Starts at 0, so a negative count is out of range.
     */
    public static final Integer MIN_AVAILABLERBSCHANNELELEMENTSDOWNLINK = new Integer(0);
    /**
     * Integer.MAX_VALUE as the maximum means the upper check never fails for an int.
     */
    public static final Integer MAX_AVAILABLERBSCHANNELELEMENTSDOWNLINK = new Integer(2147483647);
    public static Integer TYPE_AVAILABLERBSCHANNELELEMENTSDOWNLINK;


    /**
     * Type: INTEGER
     * Min : -2147483648
     * Max : 2147483647
     * Default Value : 0
     */
    public static final String ATTRNAME_ANALOGULALIGNISACTIVE = "analogUlAlignIsActive";
    /**
     * -2147483648 equals Integer.MIN_VALUE and the maximum equals Integer.MAX_VALUE, so every int
     * passes the range check and these bounds constrain nothing.
     */
    public static final Integer MIN_ANALOGULALIGNISACTIVE = new Integer(-2147483648);
    public static final Integer MAX_ANALOGULALIGNISACTIVE = new Integer(2147483647);
    /**
     * The default 0 is the only value this attribute's constants single out within the full int
     * range.
     */
    public static final Integer DEFAULT_ANALOGULALIGNISACTIVE = new Integer(0);
    public static Integer TYPE_ANALOGULALIGNISACTIVE;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATESTANDARDIZEDTMA = "featureStateStandardizedTma";
    public static final Integer DEFAULT_FEATURESTATESTANDARDIZEDTMA = new Integer(0);
    public static Integer TYPE_FEATURESTATESTANDARDIZEDTMA;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATESTANDARDIZEDRET = "licenseStateStandardizedRet";
    public static Integer TYPE_LICENSESTATESTANDARDIZEDRET;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEEULFORLARGERBSCONFIG = "featureStateEulForLargeRbsConfig";
    public static final Integer DEFAULT_FEATURESTATEEULFORLARGERBSCONFIG = new Integer(0);
    public static Integer TYPE_FEATURESTATEEULFORLARGERBSCONFIG;


    /**
     * Type: INTEGER
     * Sequence Of:  true
     */
    public static final String ATTRNAME_SPARE = "spare";
    /**
     * A sequence holder with no element bounds and no default, so these constants place no limit
     * on its contents.
     */
    public static Integer[] TYPE_SPARE;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEINCRNUMHSCODES = "licenseStateIncrNumHsCodes";
    public static Integer TYPE_LICENSESTATEINCRNUMHSCODES;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEHSAQMCONGCTRL = "featureStateHsAqmCongCtrl";
    public static final Integer DEFAULT_FEATURESTATEHSAQMCONGCTRL = new Integer(0);
    /**
     * Holds nothing until assigned elsewhere; only the default 0 above applies to this attribute
     * here.
     */
    public static Integer TYPE_FEATURESTATEHSAQMCONGCTRL;


    /**
     * Type: LONG
     */
    public static final String ATTRNAME_GPEHRLSSUPLOSTSYNCEV = "gpehRlsSupLostSyncEv";
    public static Long TYPE_GPEHRLSSUPLOSTSYNCEV;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 255
     * Default Value : 150
     */
    public static final String ATTRNAME_WIDESEARCHTIMER = "wideSearchTimer";
    /**
     * 0..255 covers exactly the values of one unsigned byte.
     */
    public static final Integer MIN_WIDESEARCHTIMER = new Integer(0);
    public static final Integer MAX_WIDESEARCHTIMER = new Integer(255);
    /**
     * The default 150 is inside 0..255.
     */
    public static final Integer DEFAULT_WIDESEARCHTIMER = new Integer(150);
    public static Integer TYPE_WIDESEARCHTIMER;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 63
     * Default Value : 0
     */
    public static final String ATTRNAME_NBAPDSCP = "nbapDscp";
    /**
     * 0..63 covers exactly the values that fit in six unsigned bits.
     */
    public static final Integer MIN_NBAPDSCP = new Integer(0);
    public static final Integer MAX_NBAPDSCP = new Integer(63);
    /**
     * The default 0 equals the minimum, so the lower bound must be inclusive.
     */
    public static final Integer DEFAULT_NBAPDSCP = new Integer(0);
    public static Integer TYPE_NBAPDSCP;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 20
     * Default Value : 0
     */
    public static final String ATTRNAME_NOOFSTEPS2NDSTAGE = "noOfSteps2ndStage";
    /**
     * The range 0..20 includes 0, so zero steps is a legal setting.
     */
    public static final Integer MIN_NOOFSTEPS2NDSTAGE = new Integer(0);
    public static final Integer MAX_NOOFSTEPS2NDSTAGE = new Integer(20);
    /**
     * The default 0 equals MIN_NOOFSTEPS2NDSTAGE.
     */
    public static final Integer DEFAULT_NOOFSTEPS2NDSTAGE = new Integer(0);
    public static Integer TYPE_NOOFSTEPS2NDSTAGE;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEDUALSTACKIUB = "licenseStateDualStackIub";
    public static Integer TYPE_LICENSESTATEDUALSTACKIUB;


    /**
     * Type: LONG
     */
    public static final String ATTRNAME_GPEHULSYNCREACHEDEV = "gpehUlSyncReachedEv";
    /**
     * A Long holder with no bounds, like the other Long attributes.
     */
    public static Long TYPE_GPEHULSYNCREACHEDEV;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEHSDPAFLEXIBLESCHEDULER = "featureStateHsdpaFlexibleScheduler";
    public static final Integer DEFAULT_FEATURESTATEHSDPAFLEXIBLESCHEDULER = new Integer(0);
    public static Integer TYPE_FEATURESTATEHSDPAFLEXIBLESCHEDULER;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEDUALSTACKIUB = "featureStateDualStackIub";
    public static final Integer DEFAULT_FEATURESTATEDUALSTACKIUB = new Integer(0);
    public static Integer TYPE_FEATURESTATEDUALSTACKIUB;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSDPAFLEXIBLESCHEDULER = "licenseStateHsdpaFlexibleScheduler";
    public static Integer TYPE_LICENSESTATEHSDPAFLEXIBLESCHEDULER;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 5760
     * Default Value : 160
     */
    public static final String ATTRNAME_EULNONSERVHWRATE = "eulNonServHwRate";
    /**
     * The same lower bound as the other rate attributes.
     */
    public static final Integer MIN_EULNONSERVHWRATE = new Integer(0);
    /**
     * The maximum is 5760, not the 6016 used by eulMaxAllowedSchRate, eulMaxShoRate, eulLowRate
     * and eulTargetRate, so a shared rate check would be too loose for this attribute.
     */
    public static final Integer MAX_EULNONSERVHWRATE = new Integer(5760);
    /**
     * The default 160 is inside 0..5760 and equals DEFAULT_EULTARGETRATE, though the two are
     * separate objects.
     */
    public static final Integer DEFAULT_EULNONSERVHWRATE = new Integer(160);
    public static Integer TYPE_EULNONSERVHWRATE;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATECPC = "licenseStateCpc";
    public static Integer TYPE_LICENSESTATECPC;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     */
    public static final String ATTRNAME_LICENSECAPACITYRBSCHANNELELEMENTSDOWNLINK = "licenseCapacityRbsChannelElementsDownlink";
    /**
     * The licenseCapacity* pattern again: 0 up to Integer.MAX_VALUE, with no default.
     */
    public static final Integer MIN_LICENSECAPACITYRBSCHANNELELEMENTSDOWNLINK = new Integer(0);
    public static final Integer MAX_LICENSECAPACITYRBSCHANNELELEMENTSDOWNLINK = new Integer(2147483647);
    public static Integer TYPE_LICENSECAPACITYRBSCHANNELELEMENTSDOWNLINK;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEMIMO = "licenseStateMimo";
    public static Integer TYPE_LICENSESTATEMIMO;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSDPAINCREMENTALREDUNDANCY = "licenseStateHsdpaIncrementalRedundancy";
    public static Integer TYPE_LICENSESTATEHSDPAINCREMENTALREDUNDANCY;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEENHANCEDUPLINKINTRODUCTION = "licenseStateEnhancedUplinkIntroduction";
    public static Integer TYPE_LICENSESTATEENHANCEDUPLINKINTRODUCTION;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSDPAMINBITRATE = "licenseStateHsdpaMinBitRate";
    public static Integer TYPE_LICENSESTATEHSDPAMINBITRATE;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATESTANDARDIZEDTMA = "licenseStateStandardizedTma";
    public static Integer TYPE_LICENSESTATESTANDARDIZEDTMA;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATENUMHSPDSCHCODES = "licenseStateNumHsPdschCodes";
    public static Integer TYPE_LICENSESTATENUMHSPDSCHCODES;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATE64QAMMIMO = "licenseState64QamMimo";
    public static Integer TYPE_LICENSESTATE64QAMMIMO;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     */
    public static final String ATTRNAME_LICENSECAPACITYNUMHSPDSCHCODES = "licenseCapacityNumHsPdschCodes";
    public static final Integer MIN_LICENSECAPACITYNUMHSPDSCHCODES = new Integer(0);
    public static final Integer MAX_LICENSECAPACITYNUMHSPDSCHCODES = new Integer(2147483647);
    /**
     * Null until set; the type holder says only that the value is an Integer.
     */
    public static Integer TYPE_LICENSECAPACITYNUMHSPDSCHCODES;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEFDPCHSRBONHSDPA = "licenseStateFDpchSrbOnHsdpa";
    public static Integer TYPE_LICENSESTATEFDPCHSRBONHSDPA;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 100
     * Default Value : 0
     */
    public static final String ATTRNAME_ULLICFRACTBBPOOL2 = "ulLicFractBbPool2";
    /**
     * 0..100 is an inclusive range of 101 values; the dlLicFractBbPool2 constants repeat the same
     * numbers as separate objects.
     */
    public static final Integer MIN_ULLICFRACTBBPOOL2 = new Integer(0);
    public static final Integer MAX_ULLICFRACTBBPOOL2 = new Integer(100);
    /**
     * The default 0 equals the minimum.
     */
    public static final Integer DEFAULT_ULLICFRACTBBPOOL2 = new Integer(0);
    public static Integer TYPE_ULLICFRACTBBPOOL2;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEHSDPAMINBITRATE = "featureStateHsdpaMinBitRate";
    public static final Integer DEFAULT_FEATURESTATEHSDPAMINBITRATE = new Integer(0);
    public static Integer TYPE_FEATURESTATEHSDPAMINBITRATE;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATERETCASCADING = "featureStateRetCascading";
    public static final Integer DEFAULT_FEATURESTATERETCASCADING = new Integer(0);
    public static Integer TYPE_FEATURESTATERETCASCADING;


    /**
     * Type: BOOLEAN
     */
    public static final String ATTRNAME_ULLIMITEDBYLICENSELEVEL = "ulLimitedByLicenseLevel";
    /**
     * A Boolean holder with no DEFAULT_ constant, unlike mpOverloadProtectionIsActive,
     * supportSystemAvailable and steeredHsAllocation, so no fallback value exists here.
     */
    public static Boolean TYPE_ULLIMITEDBYLICENSELEVEL;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 255
     * Default Value : 150
     */
    public static final String ATTRNAME_WIDESEARCHTIMERINIT = "wideSearchTimerInit";
    /**
     * The same bounds as wideSearchTimer, but declared separately, so changing one does not affect
     * the other.
     */
    public static final Integer MIN_WIDESEARCHTIMERINIT = new Integer(0);
    public static final Integer MAX_WIDESEARCHTIMERINIT = new Integer(255);
    /**
     * The default 150 matches DEFAULT_WIDESEARCHTIMER but not DEFAULT_WIDESEARCHTIMERIFHO, which
     * is 50.
     */
    public static final Integer DEFAULT_WIDESEARCHTIMERINIT = new Integer(150);
    public static Integer TYPE_WIDESEARCHTIMERINIT;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 200
     * Default Value : 195
     */
    public static final String ATTRNAME_TOAECCH = "toaeCch";
    /**
     * The lower bound 0 and upper bound 200 are the same as for toaeDch.
     */
    public static final Integer MIN_TOAECCH = new Integer(0);
    public static final Integer MAX_TOAECCH = new Integer(200);
    /**
     * The default 195 is 5 below the maximum, whereas toaeDch defaults to 170.
     */
    public static final Integer DEFAULT_TOAECCH = new Integer(195);
    public static Integer TYPE_TOAECCH;


    /**
     * Type: INTEGER
     * Min : 4
     * Max : 80
     * Default Value : 4
     */
    public static final String ATTRNAME_STEPSIZE2NDSTAGE = "stepSize2ndStage";
    /**
     * The minimum step size is 4, so 0 to 3 are out of range.
     */
    public static final Integer MIN_STEPSIZE2NDSTAGE = new Integer(4);
    public static final Integer MAX_STEPSIZE2NDSTAGE = new Integer(80);
    /**
     * The default 4 equals MIN_STEPSIZE2NDSTAGE, so a range check must accept the lower bound
     * itself or it would reject the default.
     */
    public static final Integer DEFAULT_STEPSIZE2NDSTAGE = new Integer(4);
    public static Integer TYPE_STEPSIZE2NDSTAGE;


    /**
     * Type: INTEGER
     * Min : 1
     * Max : 720
     * Default Value : 10
     */
    public static final String ATTRNAME_STEPDURATION2NDSTAGE = "stepDuration2ndStage";
    /**
     * The minimum is 1, so a duration of 0 is out of range even though noOfSteps2ndStage may be 0.
     */
    public static final Integer MIN_STEPDURATION2NDSTAGE = new Integer(1);
    /**
     * The upper bound 720 is larger than the 160 allowed for stepDuration1stStage.
     */
    public static final Integer MAX_STEPDURATION2NDSTAGE = new Integer(720);
    /**
     * The default 10 lies inside 1..720.
     */
    public static final Integer DEFAULT_STEPDURATION2NDSTAGE = new Integer(10);
    public static Integer TYPE_STEPDURATION2NDSTAGE;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_PMCAPACITYNODEBDLCE = "pmCapacityNodeBDlCe";
    /**
     * An array holder like TYPE_PMCAPACITYNODEBULCE, with no element bounds in this class.
     */
    public static Integer[] TYPE_PMCAPACITYNODEBDLCE;


    /**
     * Type: INTEGER
     * Min : 50
     * Max : 20000
     * Default Value : 1000
     */
    public static final String ATTRNAME_MPOVERLOADPROTSUPINTERVAL = "mpOverloadProtSupInterval";
    /**
     * The range 50..20000 starts above zero, so small values below 50 are rejected.
     */
    public static final Integer MIN_MPOVERLOADPROTSUPINTERVAL = new Integer(50);
    public static final Integer MAX_MPOVERLOADPROTSUPINTERVAL = new Integer(20000);
    /**
     * The default 1000 is twice DEFAULT_MPOVERLOADPROTSUPTIME (500), but the code ties the two
     * together in no way.
     */
    public static final Integer DEFAULT_MPOVERLOADPROTSUPINTERVAL = new Integer(1000);
    public static Integer TYPE_MPOVERLOADPROTSUPINTERVAL;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 6016
     * Default Value : 32
     */
    public static final String ATTRNAME_EULLOWRATE = "eulLowRate";
    /**
     * The same 0..6016 range as the other rate attributes with that maximum.
     */
    public static final Integer MIN_EULLOWRATE = new Integer(0);
    public static final Integer MAX_EULLOWRATE = new Integer(6016);
    /**
     * The default 32 is the smallest non-zero default among the rate attributes here.
     */
    public static final Integer DEFAULT_EULLOWRATE = new Integer(32);
    public static Integer TYPE_EULLOWRATE;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEEULFORLARGERBSCONFIG = "licenseStateEulForLargeRbsConfig";
    public static Integer TYPE_LICENSESTATEEULFORLARGERBSCONFIG;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 255
     * Default Value : 50
     */
    public static final String ATTRNAME_WIDESEARCHTIMERIFHO = "wideSearchTimerIfho";
    /**
     * The same 0..255 bounds as the other wideSearchTimer attributes.
     */
    public static final Integer MIN_WIDESEARCHTIMERIFHO = new Integer(0);
    public static final Integer MAX_WIDESEARCHTIMERIFHO = new Integer(255);
    /**
     * The default 50 differs from the 150 of wideSearchTimer and wideSearchTimerInit.
     */
    public static final Integer DEFAULT_WIDESEARCHTIMERIFHO = new Integer(50);
    public static Integer TYPE_WIDESEARCHTIMERIFHO;


    /**
     * Type: LONG
     */
    public static final String ATTRNAME_GPEHRLSSUPSTARTEDEV = "gpehRlsSupStartedEv";
    public static Long TYPE_GPEHRLSSUPSTARTEDEV;


    /**
     * Type: BOOLEAN
     * Default Value : false
     */
    public static final String ATTRNAME_SUPPORTSYSTEMAVAILABLE = "supportSystemAvailable";
    /**
     * new Boolean("false") gives false; this constructor returns true only for "true" in any
     * letter case, so any other string also yields false.
     */
    public static final Boolean DEFAULT_SUPPORTSYSTEMAVAILABLE = new Boolean("false");
    /**
     * Null until set, so unboxing it without a null check throws.
     */
    public static Boolean TYPE_SUPPORTSYSTEMAVAILABLE;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     */
    public static final String ATTRNAME_LICENSECAPACITYNUMCARRIERS = "licenseCapacityNumCarriers";
    public static final Integer MIN_LICENSECAPACITYNUMCARRIERS = new Integer(0);
    public static final Integer MAX_LICENSECAPACITYNUMCARRIERS = new Integer(2147483647);
    public static Integer TYPE_LICENSECAPACITYNUMCARRIERS;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 100
     * Default Value : 35
     */
    public static final String ATTRNAME_BERALLOWED = "berAllowed";
    /**
     * 0..100 inclusive, the same bounds as the two licFractBbPool2 attributes.
     */
    public static final Integer MIN_BERALLOWED = new Integer(0);
    public static final Integer MAX_BERALLOWED = new Integer(100);
    /**
     * The default 35 is inside 0..100.
     */
    public static final Integer DEFAULT_BERALLOWED = new Integer(35);
    public static Integer TYPE_BERALLOWED;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEHSDPAIMPROVEDLINKADAPTATION = "featureStateHsdpaImprovedLinkAdaptation";
    public static final Integer DEFAULT_FEATURESTATEHSDPAIMPROVEDLINKADAPTATION = new Integer(0);
    public static Integer TYPE_FEATURESTATEHSDPAIMPROVEDLINKADAPTATION;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSDPARBRQOSPROFILING = "licenseStateHsdpaRbrQosProfiling";
    public static Integer TYPE_LICENSESTATEHSDPARBRQOSPROFILING;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEDUALTMASUPPORT = "licenseStateDualTmaSupport";
    public static Integer TYPE_LICENSESTATEDUALTMASUPPORT;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEDLPOWERCONTROLEUL = "featureStateDlPowerControlEul";
    public static final Integer DEFAULT_FEATURESTATEDLPOWERCONTROLEUL = new Integer(0);
    public static Integer TYPE_FEATURESTATEDLPOWERCONTROLEUL;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 20
     * Default Value : 0
     */
    public static final String ATTRNAME_NOOFSTEPS1STSTAGE = "noOfSteps1stStage";
    /**
     * 0..20, the same as noOfSteps2ndStage.
     */
    public static final Integer MIN_NOOFSTEPS1STSTAGE = new Integer(0);
    public static final Integer MAX_NOOFSTEPS1STSTAGE = new Integer(20);
    /**
     * The default 0 equals the minimum.
     */
    public static final Integer DEFAULT_NOOFSTEPS1STSTAGE = new Integer(0);
    public static Integer TYPE_NOOFSTEPS1STSTAGE;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 65535
     * Default Value : 10
     */
    public static final String ATTRNAME_NROFCALLSTHRESH = "nrOfCallsThresh";
    /**
     * 0..65535 covers exactly the values of an unsigned 16-bit number.
     */
    public static final Integer MIN_NROFCALLSTHRESH = new Integer(0);
    public static final Integer MAX_NROFCALLSTHRESH = new Integer(65535);
    /**
     * The default 10 lies inside 0..65535.
     */
    public static final Integer DEFAULT_NROFCALLSTHRESH = new Integer(10);
    public static Integer TYPE_NROFCALLSTHRESH;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     */
    public static final String ATTRNAME_LICENSECAPACITYNUM40WPOWERAMPLIFIERS = "licenseCapacityNum40WPowerAmplifiers";
    public static final Integer MIN_LICENSECAPACITYNUM40WPOWERAMPLIFIERS = new Integer(0);
    public static final Integer MAX_LICENSECAPACITYNUM40WPOWERAMPLIFIERS = new Integer(2147483647);
    public static Integer TYPE_LICENSECAPACITYNUM40WPOWERAMPLIFIERS;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATE64QAM = "featureState64Qam";
    public static final Integer DEFAULT_FEATURESTATE64QAM = new Integer(0);
    public static Integer TYPE_FEATURESTATE64QAM;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATENUM40WPOWERAMPLIFIERS = "licenseStateNum40WPowerAmplifiers";
    public static Integer TYPE_LICENSESTATENUM40WPOWERAMPLIFIERS;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSAQMCONGCTRL = "licenseStateHsAqmCongCtrl";
    public static Integer TYPE_LICENSESTATEHSAQMCONGCTRL;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEMBMSIUBEFFICIENCY = "featureStateMbmsIubEfficiency";
    public static final Integer DEFAULT_FEATURESTATEMBMSIUBEFFICIENCY = new Integer(0);
    public static Integer TYPE_FEATURESTATEMBMSIUBEFFICIENCY;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEDUALTMASUPPORT = "featureStateDualTmaSupport";
    public static final Integer DEFAULT_FEATURESTATEDUALTMASUPPORT = new Integer(0);
    public static Integer TYPE_FEATURESTATEDUALTMASUPPORT;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATE16QAM = "featureState16Qam";
    public static final Integer DEFAULT_FEATURESTATE16QAM = new Integer(0);
    public static Integer TYPE_FEATURESTATE16QAM;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATE16QAM = "licenseState16Qam";
    public static Integer TYPE_LICENSESTATE16QAM;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     */
    public static final String ATTRNAME_LICENSECAPACITYNUMHSDPAUSERS = "licenseCapacityNumHsdpaUsers";
    /**
     * A capacity value from 0 up to Integer.MAX_VALUE, with no default.
     */
    public static final Integer MIN_LICENSECAPACITYNUMHSDPAUSERS = new Integer(0);
    public static final Integer MAX_LICENSECAPACITYNUMHSDPAUSERS = new Integer(2147483647);
    public static Integer TYPE_LICENSECAPACITYNUMHSDPAUSERS;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATESTANDARDIZEDRET = "featureStateStandardizedRet";
    public static final Integer DEFAULT_FEATURESTATESTANDARDIZEDRET = new Integer(0);
    public static Integer TYPE_FEATURESTATESTANDARDIZEDRET;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 32
     * Default Value : 5
     */
    public static final String ATTRNAME_EULNORESCHUSERS = "eulNoReschUsers";
    /**
     * Allows 0 through 32 inclusive, 33 values in all.
     */
    public static final Integer MIN_EULNORESCHUSERS = new Integer(0);
    public static final Integer MAX_EULNORESCHUSERS = new Integer(32);
    /**
     * The default 5 lies inside 0..32.
     */
    public static final Integer DEFAULT_EULNORESCHUSERS = new Integer(5);
    public static Integer TYPE_EULNORESCHUSERS;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEDLPOWERCONTROLEUL = "licenseStateDlPowerControlEul";
    public static Integer TYPE_LICENSESTATEDLPOWERCONTROLEUL;


    /**
     * Type: INTEGER
     * Min : 4
     * Max : 80
     * Default Value : 4
     */
    public static final String ATTRNAME_STEPSIZE1STSTAGE = "stepSize1stStage";
    /**
     * The same 4..80 bounds as stepSize2ndStage, declared separately.
     */
    public static final Integer MIN_STEPSIZE1STSTAGE = new Integer(4);
    public static final Integer MAX_STEPSIZE1STSTAGE = new Integer(80);
    /**
     * The default 4 equals the minimum, so the lower bound must be inclusive.
     */
    public static final Integer DEFAULT_STEPSIZE1STSTAGE = new Integer(4);
    public static Integer TYPE_STEPSIZE1STSTAGE;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSDPADYNAMICCODEALLOCATION = "licenseStateHsdpaDynamicCodeAllocation";
    public static Integer TYPE_LICENSESTATEHSDPADYNAMICCODEALLOCATION;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSDPAMCMIMO = "licenseStateHsdpaMcMimo";
    public static Integer TYPE_LICENSESTATEHSDPAMCMIMO;


    /**
     * Type: STRING
     */
    public static final String ATTRNAME_NODEBFUNCTIONID = "NodeBFunctionId";
    /**
     * Unlike the other attribute names, "NodeBFunctionId" begins with a capital letter; equals is
     * case-sensitive, so a lookup spelled "nodeBFunctionId" would not match it. No length bounds
     * are defined for it here.
     */
    public static String TYPE_NODEBFUNCTIONID;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 100
     * Default Value : 0
     */
    public static final String ATTRNAME_DLLICFRACTBBPOOL2 = "dlLicFractBbPool2";
    /**
     * The same 0..100 range as ulLicFractBbPool2.
     */
    public static final Integer MIN_DLLICFRACTBBPOOL2 = new Integer(0);
    public static final Integer MAX_DLLICFRACTBBPOOL2 = new Integer(100);
    /**
     * The default 0 equals the minimum.
     */
    public static final Integer DEFAULT_DLLICFRACTBBPOOL2 = new Integer(0);
    public static Integer TYPE_DLLICFRACTBBPOOL2;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 6016
     * Default Value : 160
     */
    public static final String ATTRNAME_EULTARGETRATE = "eulTargetRate";
    /**
     * Shares the 0..6016 range of the rate attributes with that maximum.
     */
    public static final Integer MIN_EULTARGETRATE = new Integer(0);
    public static final Integer MAX_EULTARGETRATE = new Integer(6016);
    /**
     * The default 160 equals DEFAULT_EULNONSERVHWRATE, though eulNonServHwRate has a lower maximum
     * of 5760.
     */
    public static final Integer DEFAULT_EULTARGETRATE = new Integer(160);
    public static Integer TYPE_EULTARGETRATE;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEDCHEULBALANCING = "licenseStateDchEulBalancing";
    public static Integer TYPE_LICENSESTATEDCHEULBALANCING;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSDPAIMPROVEDLINKADAPTATION = "licenseStateHsdpaImprovedLinkAdaptation";
    public static Integer TYPE_LICENSESTATEHSDPAIMPROVEDLINKADAPTATION;


    /**
     * Type: INTEGER
     * Sequence Of:  true
     * Min : 0
     * Max : 60
     */
    public static final String ATTRNAME_BRANCHDIFFMEASTIME = "branchDiffMeasTime";
    /**
     * Although the holder below is an array, the bounds are a single MIN/MAX pair, unlike
     * eulSchedulingWeight, whose bounds are per-position arrays.
     */
    public static final Integer MIN_BRANCHDIFFMEASTIME = new Integer(0);
    /**
     * The maximum of 60 is the same scalar for every element.
     */
    public static final Integer MAX_BRANCHDIFFMEASTIME = new Integer(60);
    public static Integer[] TYPE_BRANCHDIFFMEASTIME;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEGRAKE = "featureStateGrake";
    public static final Integer DEFAULT_FEATURESTATEGRAKE = new Integer(0);
    public static Integer TYPE_FEATURESTATEGRAKE;


    /**
     * Type: INTEGER
     * Min : 1
     * Max : 160
     * Default Value : 2
     */
    public static final String ATTRNAME_STEPDURATION1STSTAGE = "stepDuration1stStage";
    /**
     * The minimum is 1, so a duration of 0 is rejected.
     */
    public static final Integer MIN_STEPDURATION1STSTAGE = new Integer(1);
    /**
     * The upper bound 160 is below the 720 allowed for stepDuration2ndStage.
     */
    public static final Integer MAX_STEPDURATION1STSTAGE = new Integer(160);
    /**
     * The default 2 lies inside 1..160.
     */
    public static final Integer DEFAULT_STEPDURATION1STSTAGE = new Integer(2);
    public static Integer TYPE_STEPDURATION1STSTAGE;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     */
    public static final String ATTRNAME_LICENSECAPACITYNUMEULUSERS = "licenseCapacityNumEulUsers";
    public static final Integer MIN_LICENSECAPACITYNUMEULUSERS = new Integer(0);
    public static final Integer MAX_LICENSECAPACITYNUMEULUSERS = new Integer(2147483647);
    public static Integer TYPE_LICENSECAPACITYNUMEULUSERS;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEEULDYNROT = "licenseStateEulDynRot";
    public static Integer TYPE_LICENSESTATEEULDYNROT;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEHSDPARBRQOSPROFILING = "featureStateHsdpaRbrQosProfiling";
    public static final Integer DEFAULT_FEATURESTATEHSDPARBRQOSPROFILING = new Integer(0);
    public static Integer TYPE_FEATURESTATEHSDPARBRQOSPROFILING;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATESPECIALHWSUPPORT = "licenseStateSpecialHwSupport";
    public static Integer TYPE_LICENSESTATESPECIALHWSUPPORT;


    /**
     * Type: BOOLEAN
     * Default Value : false
     */
    public static final String ATTRNAME_STEEREDHSALLOCATION = "steeredHsAllocation";
    /**
     * Parsed from "false", so the default is false; it is a separate object from Boolean.FALSE.
     */
    public static final Boolean DEFAULT_STEEREDHSALLOCATION = new Boolean("false");
    public static Boolean TYPE_STEEREDHSALLOCATION;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATE4WAYRXDIVERSITY = "licenseState4wayRxDiversity";
    public static Integer TYPE_LICENSESTATE4WAYRXDIVERSITY;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSFACH = "licenseStateHsFach";
    public static Integer TYPE_LICENSESTATEHSFACH;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATERTTPOSITIONING = "licenseStateRttPositioning";
    public static Integer TYPE_LICENSESTATERTTPOSITIONING;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATE64QAM = "licenseState64Qam";
    public static Integer TYPE_LICENSESTATE64QAM;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEHSDPAMCINACTCTRL = "licenseStateHsdpaMcInactCtrl";
    public static Integer TYPE_LICENSESTATEHSDPAMCINACTCTRL;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATERBSCHANNELELEMENTSUPLINK = "licenseStateRbsChannelElementsUplink";
    public static Integer TYPE_LICENSESTATERBSCHANNELELEMENTSUPLINK;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATENUMHSDPAUSERS = "licenseStateNumHsdpaUsers";
    public static Integer TYPE_LICENSESTATENUMHSDPAUSERS;


    /**
     * Type: INTEGER
     * Default Value : 0
     */
    public static final String ATTRNAME_FEATURESTATEEUL2MSTTI = "featureStateEul2msTti";
    public static final Integer DEFAULT_FEATURESTATEEUL2MSTTI = new Integer(0);
    public static Integer TYPE_FEATURESTATEEUL2MSTTI;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATECONFIGURABLECARRIERBANDWIDTH = "licenseStateConfigurableCarrierBandwidth";
    public static Integer TYPE_LICENSESTATECONFIGURABLECARRIERBANDWIDTH;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATERBSCHANNELELEMENTSDOWNLINK = "licenseStateRbsChannelElementsDownlink";
    public static Integer TYPE_LICENSESTATERBSCHANNELELEMENTSDOWNLINK;


    /**
     * Type: STRING
     * Min Length : 0
     * Max Length : 128
     * Default Value : ''
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * A minimum length of 0 lets the label be empty.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    /**
     * 128 is the largest length these constants allow for the label.
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    /**
     * The empty default has length 0, so it meets MINLEN_USERLABEL; compare it with equals or
     * isEmpty, since it is a distinct String object.
     */
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;


    /**
     * Type: LONG
     */
    public static final String ATTRNAME_GPEHOVERLOADPROTEV = "gpehOverloadProtEv";
    /**
     * A Long holder; no bounds or default exist for it here.
     */
    public static Long TYPE_GPEHOVERLOADPROTEV;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATENUMCARRIERS = "licenseStateNumCarriers";
    public static Integer TYPE_LICENSESTATENUMCARRIERS;


    /**
     * Type: BOOLEAN
     */
    public static final String ATTRNAME_DLLIMITEDBYLICENSELEVEL = "dlLimitedByLicenseLevel";
    /**
     * A Boolean holder with no default, like ulLimitedByLicenseLevel.
     */
    public static Boolean TYPE_DLLIMITEDBYLICENSELEVEL;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 30
     * Default Value : 4
     */
    public static final String ATTRNAME_ORTHLOSSCOMP = "orthLossComp";
    /**
     * 0..30 inclusive.
     */
    public static final Integer MIN_ORTHLOSSCOMP = new Integer(0);
    public static final Integer MAX_ORTHLOSSCOMP = new Integer(30);
    /**
     * The default 4 lies inside 0..30.
     */
    public static final Integer DEFAULT_ORTHLOSSCOMP = new Integer(4);
    public static Integer TYPE_ORTHLOSSCOMP;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEENHANCEDLAYER2 = "licenseStateEnhancedLayer2";
    public static Integer TYPE_LICENSESTATEENHANCEDLAYER2;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     */
    public static final String ATTRNAME_LICENSECAPACITYRBSCHANNELELEMENTSUPLINK = "licenseCapacityRbsChannelElementsUplink";
    /**
     * A capacity value from 0 up to Integer.MAX_VALUE, so only negatives are out of range.
     */
    public static final Integer MIN_LICENSECAPACITYRBSCHANNELELEMENTSUPLINK = new Integer(0);
    public static final Integer MAX_LICENSECAPACITYRBSCHANNELELEMENTSUPLINK = new Integer(2147483647);
    public static Integer TYPE_LICENSECAPACITYRBSCHANNELELEMENTSUPLINK;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATENUMEULUSERS = "licenseStateNumEulUsers";
    public static Integer TYPE_LICENSESTATENUMEULUSERS;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 2147483647
     */
    public static final String ATTRNAME_AVAILABLERBSCHANNELELEMENTSUPLINK = "availableRbsChannelElementsUplink";
    /**
     * The same 0..Integer.MAX_VALUE bounds as the downlink counterpart.
     */
    public static final Integer MIN_AVAILABLERBSCHANNELELEMENTSUPLINK = new Integer(0);
    public static final Integer MAX_AVAILABLERBSCHANNELELEMENTSUPLINK = new Integer(2147483647);
    public static Integer TYPE_AVAILABLERBSCHANNELELEMENTSUPLINK;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 3200
     * Default Value : 1600
     */
    public static final String ATTRNAME_EULDCHMAXALLOWEDSCHRATE = "eulDchMaxAllowedSchRate";
    /**
     * The range 0..3200 is lower than the 6016 limit of eulMaxAllowedSchRate.
     */
    public static final Integer MIN_EULDCHMAXALLOWEDSCHRATE = new Integer(0);
    public static final Integer MAX_EULDCHMAXALLOWEDSCHRATE = new Integer(3200);
    /**
     * The default 1600 is exactly half of the maximum 3200.
     */
    public static final Integer DEFAULT_EULDCHMAXALLOWEDSCHRATE = new Integer(1600);
    public static Integer TYPE_EULDCHMAXALLOWEDSCHRATE;


    /**
     * Type: INTEGER
     * Min : 0
     * Max : 200
     * Default Value : 170
     */
    public static final String ATTRNAME_TOAEDCH = "toaeDch";
    /**
     * 0..200, the same as toaeCch.
     */
    public static final Integer MIN_TOAEDCH = new Integer(0);
    public static final Integer MAX_TOAEDCH = new Integer(200);
    /**
     * The default 170 is 30 below the maximum.
     */
    public static final Integer DEFAULT_TOAEDCH = new Integer(170);
    public static Integer TYPE_TOAEDCH;


    /**
     * Type: INTEGER
     */
    public static final String ATTRNAME_LICENSESTATEMBMSIUBEFFICIENCY = "licenseStateMbmsIubEfficiency";
    public static Integer TYPE_LICENSESTATEMBMSIUBEFFICIENCY;


    /**
     * Action names are kept apart from attribute names; this action has no ACTIONPARAMNAME_
     * constants, so none of its parameters is named here.
     */
    public static final String ACTIONNAME_COLLECTTRACES =  "collectTraces";

    /**
     * Paired with the parameter-name constant on the next line.
     */
    public static final String ACTIONNAME_GETFAULTYMO =  "getFaultyMO";
    /**
     * Holds the same string "statusArea" as ACTIONPARAMNAME_GETLOCKEDMO_STATUSAREA, but as a
     * separate constant per action.
     */
    public static final String  ACTIONPARAMNAME_GETFAULTYMO_STATUSAREA =  "statusArea";

    public static final String ACTIONNAME_GETLOCKEDMO =  "getLockedMO";
    /**
     * The same parameter string as getFaultyMO; equals treats the two as equal.
     */
    public static final String  ACTIONPARAMNAME_GETLOCKEDMO_STATUSAREA =  "statusArea";

    /**
     * This action takes the two parameter names that follow.
     */
    public static final String ACTIONNAME_STARTANALOGULDELAYALIGN =  "startAnalogUlDelayAlign";
    /**
     * The string equals ATTRNAME_BRANCHDIFFABSTIME, so the -1..1439 bounds in
     * MIN_/MAX_BRANCHDIFFABSTIME carry the same name.
     */
    public static final String  ACTIONPARAMNAME_STARTANALOGULDELAYALIGN_BRANCHDIFFABSTIME =  "branchDiffAbsTime";
    /**
     * The string equals ATTRNAME_BRANCHDIFFMEASTIME, whose constants give the 0..60 bounds.
     */
    public static final String  ACTIONPARAMNAME_STARTANALOGULDELAYALIGN_BRANCHDIFFMEASTIME =  "branchDiffMeasTime";

    /**
     * There are no parameter-name constants for this action.
     */
    public static final String ACTIONNAME_STOPANALOGULDELAYALIGN =  "stopAnalogUlDelayAlign";

    /**
     * Like collectTraces and stopAnalogUlDelayAlign, this action has no ACTIONPARAMNAME_
     * constants.
     */
    public static final String ACTIONNAME_ERASEHWLOG =  "eraseHwLog";


    /** Attributes that are mandatory in the MO **/
    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Method to check if an attribute is marked as mandatory in MO
     * @param attributeName - name of attribute that we want to check
     * @return true if the attribute is mandatory in the MO
     */
    public static boolean isMandatory(String attributeName) {
        // Starts as false and becomes true only on a match. With ATTRLIST_MANDATORY empty, the
        // loop body never runs, so isMandatory("userLabel") and isMandatory(null) both return
        // false.
        boolean isMandatory = false;
        // Bounded by the array length, so an empty list (length 0) skips the loop entirely.
        for(int i = 0; i < ATTRLIST_MANDATORY.length; i++){
            // equals is called on the list entry, not on the argument, so a null attributeName
            // yields false rather than a NullPointerException; the match is exact and
            // case-sensitive, so "userlabel" would not match "userLabel".
            if(ATTRLIST_MANDATORY[i].equals(attributeName)){
                isMandatory = true;
                // Stops at the first match, so a name listed twice gives the same result as a name
                // listed once.
                break;
            }
        }
        // A single return point hands back the flag, which stays false when there is no match.
        return isMandatory;
    }
}
