package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Java Mo Class representing the MIM MO Type "RbsLocalCell".
 * 
 */
public class MimRbsLocalCell {

    /**
     * Constant for the MO Type name this class is representing.
     * 
     */
    public static final String MOTYPENAME = new String("RbsLocalCell");

    /**
     * Constant for the name of the MIM MO Attribute "ocnsCorrelationTime".
     * 
     */
    public static final String ATTRNAME_OCNSCORRELATIONTIME = "ocnsCorrelationTime";

    /**
     * ocnsCorrelationTime<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSCORRELATIONTIME = new Integer(1);

    public static final Integer MAX_OCNSCORRELATIONTIME = new Integer(200);

    /**
     * new Integer(1) creates a fresh object rather than the cached boxed 1, so
     * DEFAULT_OCNSCORRELATIONTIME == Integer.valueOf(1) is false. Compare these constants with
     * equals() or intValue(), never ==. The default sits on MIN, so raising
     * MIN_OCNSCORRELATIONTIME alone would leave the default outside its own range.
     */
    public static final Integer DEFAULT_OCNSCORRELATIONTIME = new Integer(1);

    /**
     * Not final and not initialised in this class, so it holds null until something assigns it.
     * Its declared Java type mirrors the Type line in the doc comment above, with INTEGER held as
     * Integer; every TYPE_ field here follows that pattern.
     */
    public static Integer TYPE_OCNSCORRELATIONTIME;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsSpeechRandomizationOn".
     * 
     */
    public static final String ATTRNAME_OCNSSPEECHRANDOMIZATIONON = "ocnsSpeechRandomizationOn";

    /**
     * ocnsSpeechRandomizationOn<br>Type is BOOLEAN<br>
     * 
     */
    public static final Boolean DEFAULT_OCNSSPEECHRANDOMIZATIONON = new Boolean("false");

    /**
     * DEFAULT_OCNSSPEECHRANDOMIZATIONON is built with new Boolean("false"), which is a different
     * object from Boolean.FALSE, so test it with booleanValue() or equals(), not ==.
     * Boolean(String) yields true only for "true" in any letter case; every other string, null
     * included, gives false.
     */
    public static Boolean TYPE_OCNSSPEECHRANDOMIZATIONON;

    /**
     * Constant for the name of the MIM MO Attribute "extraHsScchCompHsFach".
     * 
     */
    public static final String ATTRNAME_EXTRAHSSCCHCOMPHSFACH = "extraHsScchCompHsFach";

    /**
     * extraHsScchCompHsFach<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_EXTRAHSSCCHCOMPHSFACH =
            { new Integer(0), new Integer(1000), };

    /**
     * Bound arrays pair up by index, MIN[i] with MAX[i], and each pair gives one allowed range.
     * Here that reads as 0 to 200, and the single value 1000. Both arrays must keep the same
     * length and order, because inserting or removing one element shifts every later pair.
     */
    public static final Integer[] MAX_EXTRAHSSCCHCOMPHSFACH =
            { new Integer(200), new Integer(1000), };

    /**
     * 40 lies in the first pair, 0 to 200.
     */
    public static final Integer DEFAULT_EXTRAHSSCCHCOMPHSFACH = new Integer(40);

    /**
     * A scalar Integer. The two-element bound arrays above list alternative ranges for one value;
     * they are not bounds for an array of values.
     */
    public static Integer TYPE_EXTRAHSSCCHCOMPHSFACH;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsInteractiveAvgPow".
     * 
     */
    public static final String ATTRNAME_OCNSINTERACTIVEAVGPOW = "ocnsInteractiveAvgPow";

    /**
     * ocnsInteractiveAvgPow<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSINTERACTIVEAVGPOW = new Integer(100);

    /**
     * Same 100 to 430 range as ocnsVideoAvgPow and ocnsSpeechAvgPow. There is no DEFAULT_
     * constant.
     */
    public static final Integer MAX_OCNSINTERACTIVEAVGPOW = new Integer(430);

    /**
     * Declared as an Integer array, although the doc comment says INTEGER and MIN and MAX above
     * are single Integers. There is no DEFAULT_ constant.
     */
    public static Integer[] TYPE_OCNSINTERACTIVEAVGPOW;

    /**
     * Constant for the name of the MIM MO Attribute "maxNumEulUsers".
     * 
     */
    public static final String ATTRNAME_MAXNUMEULUSERS = "maxNumEulUsers";

    /**
     * maxNumEulUsers<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_MAXNUMEULUSERS = new Integer(1);

    public static final Integer MAX_MAXNUMEULUSERS = new Integer(128);

    /**
     * 4 lies in 1 to 128. maxNumHsdpaUsers shares the upper bound 128 but defaults to 16.
     */
    public static final Integer DEFAULT_MAXNUMEULUSERS = new Integer(4);

    public static Integer TYPE_MAXNUMEULUSERS;

    /**
     * Constant for the name of the MIM MO Attribute "cqiErrors".
     * 
     */
    public static final String ATTRNAME_CQIERRORS = "cqiErrors";

    /**
     * cqiErrors<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_CQIERRORS = new Integer(0);

    public static final Integer MAX_CQIERRORS = new Integer(100);

    /**
     * The default sits on MIN, 0.
     */
    public static final Integer DEFAULT_CQIERRORS = new Integer(0);

    public static Integer TYPE_CQIERRORS;

    /**
     * Constant for the name of the MIM MO Attribute "hsScchMinCodePower".
     * 
     */
    public static final String ATTRNAME_HSSCCHMINCODEPOWER = "hsScchMinCodePower";

    /**
     * hsScchMinCodePower<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_HSSCCHMINCODEPOWER = new Integer(-350);

    public static final Integer MAX_HSSCCHMINCODEPOWER = new Integer(150);

    /**
     * -150 lies inside -350 to 150 and below the hsScchMaxCodePower default of -20. The two
     * attributes share one range, and nothing in this class keeps the minimum at or below the
     * maximum.
     */
    public static final Integer DEFAULT_HSSCCHMINCODEPOWER = new Integer(-150);

    public static Integer TYPE_HSSCCHMINCODEPOWER;

    /**
     * Constant for the name of the MIM MO Attribute "extraCompHsFach".
     * 
     */
    public static final String ATTRNAME_EXTRACOMPHSFACH = "extraCompHsFach";

    /**
     * extraCompHsFach<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_EXTRACOMPHSFACH =
            { new Integer(0), new Integer(1000), };

    /**
     * Same pairs as extraHsScchCompHsFach: 0 to 200, and the single value 1000.
     */
    public static final Integer[] MAX_EXTRACOMPHSFACH =
            { new Integer(200), new Integer(1000), };

    /**
     * 100 lies in the first pair, 0 to 200.
     */
    public static final Integer DEFAULT_EXTRACOMPHSFACH = new Integer(100);

    public static Integer TYPE_EXTRACOMPHSFACH;

    /**
     * Constant for the name of the MIM MO Attribute "featureState4wayRxDiversity".
     * 
     */
    public static final String ATTRNAME_FEATURESTATE4WAYRXDIVERSITY = "featureState4wayRxDiversity";

    /**
     * featureState4wayRxDiversity<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATE4WAYRXDIVERSITY = new Integer(0);

    /**
     * The ENUM is held as an Integer. The default above is the Integer code 0 and, like the other
     * Integer defaults, is a fresh object.
     */
    public static Integer TYPE_FEATURESTATE4WAYRXDIVERSITY;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsInteractiveRandomizationOn".
     * 
     */
    public static final String ATTRNAME_OCNSINTERACTIVERANDOMIZATIONON = "ocnsInteractiveRandomizationOn";

    /**
     * ocnsInteractiveRandomizationOn<br>Type is BOOLEAN<br>
     * 
     */
    public static final Boolean DEFAULT_OCNSINTERACTIVERANDOMIZATIONON = new Boolean(
            "false");

    public static Boolean TYPE_OCNSINTERACTIVERANDOMIZATIONON;

    /**
     * Constant for the name of the MIM MO Attribute "userLabel".
     * 
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * userLabel<br>Type is STRING<br>
     * 
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * String length bounds of 0 to 128 characters. DEFAULT_USERLABEL below is a new String object.
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * new String creates a distinct object, so compare it with equals(), never ==.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateDchEulBalancing".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEDCHEULBALANCING = "featureStateDchEulBalancing";

    /**
     * featureStateDchEulBalancing<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEDCHEULBALANCING = new Integer(0);

    public static Integer TYPE_FEATURESTATEDCHEULBALANCING;

    /**
     * Constant for the name of the MIM MO Attribute "maxEAgchPowerDl".
     * 
     */
    public static final String ATTRNAME_MAXEAGCHPOWERDL = "maxEAgchPowerDl";

    /**
     * maxEAgchPowerDl<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_MAXEAGCHPOWERDL = new Integer(-350);

    public static final Integer MAX_MAXEAGCHPOWERDL = new Integer(150);

    /**
     * -140 lies in -350 to 150 and matches the maxUserEHichERgchPowerDl default.
     */
    public static final Integer DEFAULT_MAXEAGCHPOWERDL = new Integer(-140);

    public static Integer TYPE_MAXEAGCHPOWERDL;

    /**
     * Constant for the name of the MIM MO Attribute "cellRange".
     * 
     */
    public static final String ATTRNAME_CELLRANGE = "cellRange";

    /**
     * cellRange<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_CELLRANGE =
            { new Integer(-1), new Integer(250), };

    /**
     * Read by index, this allows the single value -1, or 250 to 200000. Collapsing the arrays to
     * MIN[0]..MAX[1] would admit 100, which lies in neither pair.
     */
    public static final Integer[] MAX_CELLRANGE =
            { new Integer(-1), new Integer(200000), };

    /**
     * 35000 lies in the second pair, 250 to 200000.
     */
    public static final Integer DEFAULT_CELLRANGE = new Integer(35000);

    public static Integer TYPE_CELLRANGE;

    /**
     * Constant for the name of the MIM MO Attribute "hsdpaMcInactivityTimer".
     * 
     */
    public static final String ATTRNAME_HSDPAMCINACTIVITYTIMER = "hsdpaMcInactivityTimer";

    /**
     * hsdpaMcInactivityTimer<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_HSDPAMCINACTIVITYTIMER = new Integer(1);

    /**
     * The upper bound 2550 is far above the default of 2, which sits one step above MIN.
     */
    public static final Integer MAX_HSDPAMCINACTIVITYTIMER = new Integer(2550);

    public static final Integer DEFAULT_HSDPAMCINACTIVITYTIMER = new Integer(2);

    public static Integer TYPE_HSDPAMCINACTIVITYTIMER;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsdpaDbMc".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSDPADBMC = "featureStateHsdpaDbMc";

    /**
     * featureStateHsdpaDbMc<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSDPADBMC = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSDPADBMC;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsdpaPowerSharing".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSDPAPOWERSHARING = "featureStateHsdpaPowerSharing";

    /**
     * featureStateHsdpaPowerSharing<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSDPAPOWERSHARING = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSDPAPOWERSHARING;

    /**
     * Constant for the name of the MIM MO Attribute "hsdpaDb3McCapability".
     * 
     */
    public static final String ATTRNAME_HSDPADB3MCCAPABILITY = "hsdpaDb3McCapability";

    /**
     * hsdpaDb3McCapability<br>Type is ENUM HsdpaMode<br>
     * 
     */
    public static Integer TYPE_HSDPADB3MCCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "eulFachNumOfDecoders".
     * 
     */
    public static final String ATTRNAME_EULFACHNUMOFDECODERS = "eulFachNumOfDecoders";

    /**
     * eulFachNumOfDecoders<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EULFACHNUMOFDECODERS = new Integer(1);

    public static final Integer MAX_EULFACHNUMOFDECODERS = new Integer(32);

    public static final Integer DEFAULT_EULFACHNUMOFDECODERS = new Integer(1);

    public static Integer TYPE_EULFACHNUMOFDECODERS;

    /**
     * Constant for the name of the MIM MO Attribute "eulMaxOwnUuLoad".
     * 
     */
    public static final String ATTRNAME_EULMAXOWNUULOAD = "eulMaxOwnUuLoad";

    /**
     * eulMaxOwnUuLoad<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_EULMAXOWNUULOAD =
            { new Integer(-1), new Integer(0), };

    /**
     * Read by index, this allows the single value -1, or 0 to 550. eulMaxRotCoverage uses
     * identical arrays.
     */
    public static final Integer[] MAX_EULMAXOWNUULOAD =
            { new Integer(-1), new Integer(550), };

    /**
     * 30 lies in the 0 to 550 pair.
     */
    public static final Integer DEFAULT_EULMAXOWNUULOAD = new Integer(30);

    public static Integer TYPE_EULMAXOWNUULOAD;

    /**
     * Constant for the name of the MIM MO Attribute "qualityCheckPower".
     * 
     */
    public static final String ATTRNAME_QUALITYCHECKPOWER = "qualityCheckPower";

    /**
     * qualityCheckPower<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_QUALITYCHECKPOWER = new Integer(-2);

    /**
     * The range is -2 to 6 with a default of 0, so negative values are valid.
     */
    public static final Integer MAX_QUALITYCHECKPOWER = new Integer(6);

    public static final Integer DEFAULT_QUALITYCHECKPOWER = new Integer(0);

    public static Integer TYPE_QUALITYCHECKPOWER;

    /**
     * Constant for the name of the MIM MO Attribute "carrierRef".
     * 
     */
    public static final String ATTRNAME_CARRIERREF = "carrierRef";

    /**
     * carrierRef<br>Type is REF RbsCarrier<br>
     * 
     */
    public static NalMo TYPE_CARRIERREF;

    /**
     * Constant for the name of the MIM MO Attribute "bsctTestModel".
     * 
     */
    public static final String ATTRNAME_BSCTTESTMODEL = "bsctTestModel";

    /**
     * bsctTestModel<br>Type is ENUM RxTestModelType<br>
     * 
     */
    public static Integer TYPE_BSCTTESTMODEL;

    /**
     * Constant for the name of the MIM MO Attribute "eulSlidingWindowTime".
     * 
     */
    public static final String ATTRNAME_EULSLIDINGWINDOWTIME = "eulSlidingWindowTime";

    /**
     * eulSlidingWindowTime<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_EULSLIDINGWINDOWTIME =
            { new Integer(-1), new Integer(10), };

    /**
     * Read by index, this allows -1 alone, or 10 to 864000. Values 0 to 9 fall in neither pair.
     */
    public static final Integer[] MAX_EULSLIDINGWINDOWTIME =
            { new Integer(-1), new Integer(864000), };

    /**
     * 1800 lies in the 10 to 864000 pair.
     */
    public static final Integer DEFAULT_EULSLIDINGWINDOWTIME = new Integer(1800);

    public static Integer TYPE_EULSLIDINGWINDOWTIME;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsIsConfigured".
     * 
     */
    public static final String ATTRNAME_OCNSISCONFIGURED = "ocnsIsConfigured";

    /**
     * ocnsIsConfigured<br>Type is BOOLEAN<br>
     * 
     */
    public static final Boolean DEFAULT_OCNSISCONFIGURED = new Boolean("false");

    /**
     * DEFAULT_OCNSISCONFIGURED is a new Boolean object holding false, so == against Boolean.FALSE
     * is false.
     */
    public static Boolean TYPE_OCNSISCONFIGURED;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsVideoAvgPow".
     * 
     */
    public static final String ATTRNAME_OCNSVIDEOAVGPOW = "ocnsVideoAvgPow";

    /**
     * ocnsVideoAvgPow<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSVIDEOAVGPOW = new Integer(100);

    public static final Integer MAX_OCNSVIDEOAVGPOW = new Integer(430);

    /**
     * An Integer array with scalar bounds of 100 to 430 and no default, as for
     * ocnsInteractiveAvgPow.
     */
    public static Integer[] TYPE_OCNSVIDEOAVGPOW;

    /**
     * Constant for the name of the MIM MO Attribute "eulMcCapability".
     * 
     */
    public static final String ATTRNAME_EULMCCAPABILITY = "eulMcCapability";

    /**
     * eulMcCapability<br>Type is ENUM EulMcMode<br>
     * 
     */
    public static Integer TYPE_EULMCCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "schCongThreshGbr".
     * 
     */
    public static final String ATTRNAME_SCHCONGTHRESHGBR = "schCongThreshGbr";

    /**
     * schCongThreshGbr<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_SCHCONGTHRESHGBR = new Integer(0);

    public static final Integer MAX_SCHCONGTHRESHGBR = new Integer(250);

    public static final Integer DEFAULT_SCHCONGTHRESHGBR = new Integer(5);

    public static Integer TYPE_SCHCONGTHRESHGBR;

    /**
     * Constant for the name of the MIM MO Attribute "eulThermalLevelPrior".
     * 
     */
    public static final String ATTRNAME_EULTHERMALLEVELPRIOR = "eulThermalLevelPrior";

    /**
     * eulThermalLevelPrior<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_EULTHERMALLEVELPRIOR =
            { new Integer(-9999), new Integer(-1150), };

    /**
     * Read by index, this allows -9999 alone, or -1150 to -600. Both bounds of the second pair are
     * negative, so -1150 is the lower bound and -600 the upper.
     */
    public static final Integer[] MAX_EULTHERMALLEVELPRIOR =
            { new Integer(-9999), new Integer(-600), };

    /**
     * -1040 lies in the -1150 to -600 pair.
     */
    public static final Integer DEFAULT_EULTHERMALLEVELPRIOR = new Integer(-1040);

    public static Integer TYPE_EULTHERMALLEVELPRIOR;

    /**
     * Constant for the name of the MIM MO Attribute "schCongPeriodGbr".
     * 
     */
    public static final String ATTRNAME_SCHCONGPERIODGBR = "schCongPeriodGbr";

    /**
     * schCongPeriodGbr<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_SCHCONGPERIODGBR = new Integer(1);

    public static final Integer MAX_SCHCONGPERIODGBR = new Integer(50);

    /**
     * The default equals MAX, 50, so lowering MAX_SCHCONGPERIODGBR alone would put it out of
     * range. schNoCongPeriodGbr shares the 1 to 50 range but defaults to 25.
     */
    public static final Integer DEFAULT_SCHCONGPERIODGBR = new Integer(50);

    public static Integer TYPE_SCHCONGPERIODGBR;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsdpaMcInactCtrl".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSDPAMCINACTCTRL = "featureStateHsdpaMcInactCtrl";

    /**
     * featureStateHsdpaMcInactCtrl<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSDPAMCINACTCTRL = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSDPAMCINACTCTRL;

    /**
     * Constant for the name of the MIM MO Attribute "chQualOffset".
     * 
     */
    public static final String ATTRNAME_CHQUALOFFSET = "chQualOffset";

    /**
     * chQualOffset<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_CHQUALOFFSET = new Integer(0);

    /**
     * The default 18 lies in 0 to 30. defaultCqiHsFach and minBitRateMinCqi share the upper bound
     * 30.
     */
    public static final Integer MAX_CHQUALOFFSET = new Integer(30);

    public static final Integer DEFAULT_CHQUALOFFSET = new Integer(18);

    public static Integer TYPE_CHQUALOFFSET;

    /**
     * Constant for the name of the MIM MO Attribute "dlTestModelTransmissionHsOn".
     * 
     */
    public static final String ATTRNAME_DLTESTMODELTRANSMISSIONHSON = "dlTestModelTransmissionHsOn";

    /**
     * dlTestModelTransmissionHsOn<br>Type is BOOLEAN<br>
     * 
     */
    public static Boolean TYPE_DLTESTMODELTRANSMISSIONHSON;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsdpa3Mc".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSDPA3MC = "featureStateHsdpa3Mc";

    /**
     * featureStateHsdpa3Mc<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSDPA3MC = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSDPA3MC;

    /**
     * Constant for the name of the MIM MO Attribute "eHichMinCodePower".
     * 
     */
    public static final String ATTRNAME_EHICHMINCODEPOWER = "eHichMinCodePower";

    /**
     * eHichMinCodePower<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EHICHMINCODEPOWER = new Integer(-350);

    public static final Integer MAX_EHICHMINCODEPOWER = new Integer(150);

    /**
     * -220 lies in -350 to 150.
     */
    public static final Integer DEFAULT_EHICHMINCODEPOWER = new Integer(-220);

    public static Integer TYPE_EHICHMINCODEPOWER;

    /**
     * Constant for the name of the MIM MO Attribute "fccRotMarginLow".
     * 
     */
    public static final String ATTRNAME_FCCROTMARGINLOW = "fccRotMarginLow";

    /**
     * fccRotMarginLow<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_FCCROTMARGINLOW =
            { new Integer(-999), new Integer(-550), };

    /**
     * Read by index, this allows -999 alone, or -550 to 550. fccRotMarginHigh uses identical
     * arrays.
     */
    public static final Integer[] MAX_FCCROTMARGINLOW =
            { new Integer(-999), new Integer(550), };

    /**
     * 25 lies in the -550 to 550 pair and below the fccRotMarginHigh default of 40. Nothing in
     * this class keeps the low margin at or below the high one.
     */
    public static final Integer DEFAULT_FCCROTMARGINLOW = new Integer(25);

    public static Integer TYPE_FCCROTMARGINLOW;

    /**
     * Constant for the name of the MIM MO Attribute "schMinPowerNonGbrHsUsers".
     * 
     */
    public static final String ATTRNAME_SCHMINPOWERNONGBRHSUSERS = "schMinPowerNonGbrHsUsers";

    /**
     * schMinPowerNonGbrHsUsers<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_SCHMINPOWERNONGBRHSUSERS = new Integer(0);

    public static final Integer MAX_SCHMINPOWERNONGBRHSUSERS = new Integer(100);

    public static final Integer DEFAULT_SCHMINPOWERNONGBRHSUSERS = new Integer(0);

    public static Integer TYPE_SCHMINPOWERNONGBRHSUSERS;

    /**
     * Constant for the name of the MIM MO Attribute "eulDynRotRange".
     * 
     */
    public static final String ATTRNAME_EULDYNROTRANGE = "eulDynRotRange";

    /**
     * eulDynRotRange<br> <br>
     * 
     */
    public static NalStruct TYPE_EULDYNROTRANGE;

    /**
     * Constant for the name of the MIM MO Attribute "defaultCqiHsFach".
     * 
     */
    public static final String ATTRNAME_DEFAULTCQIHSFACH = "defaultCqiHsFach";

    /**
     * defaultCqiHsFach<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_DEFAULTCQIHSFACH = new Integer(1);

    /**
     * The default equals MIN, 1, within 1 to 30.
     */
    public static final Integer MAX_DEFAULTCQIHSFACH = new Integer(30);

    public static final Integer DEFAULT_DEFAULTCQIHSFACH = new Integer(1);

    public static Integer TYPE_DEFAULTCQIHSFACH;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsdpaIncrementalRedundancy".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSDPAINCREMENTALREDUNDANCY = "featureStateHsdpaIncrementalRedundancy";

    /**
     * featureStateHsdpaIncrementalRedundancy<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSDPAINCREMENTALREDUNDANCY = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSDPAINCREMENTALREDUNDANCY;

    /**
     * Constant for the name of the MIM MO Attribute "maxNumHsdpaUsers".
     * 
     */
    public static final String ATTRNAME_MAXNUMHSDPAUSERS = "maxNumHsdpaUsers";

    /**
     * maxNumHsdpaUsers<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_MAXNUMHSDPAUSERS = new Integer(1);

    public static final Integer MAX_MAXNUMHSDPAUSERS = new Integer(128);

    public static final Integer DEFAULT_MAXNUMHSDPAUSERS = new Integer(16);

    public static Integer TYPE_MAXNUMHSDPAUSERS;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateImprovedLayer2".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEIMPROVEDLAYER2 = "featureStateImprovedLayer2";

    /**
     * featureStateImprovedLayer2<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEIMPROVEDLAYER2 = new Integer(0);

    public static Integer TYPE_FEATURESTATEIMPROVEDLAYER2;

    /**
     * Constant for the name of the MIM MO Attribute "eulLockedOptimalNoiseFloorEstimate".
     * 
     */
    public static final String ATTRNAME_EULLOCKEDOPTIMALNOISEFLOORESTIMATE = "eulLockedOptimalNoiseFloorEstimate";

    /**
     * eulLockedOptimalNoiseFloorEstimate<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_EULLOCKEDOPTIMALNOISEFLOORESTIMATE =
            { new Integer(-1150), new Integer(-1), };

    /**
     * The pair order here is the reverse of the other bound arrays. Index 0 is the range -1150 to
     * -600 and index 1 is the single value -1. Code must not assume the lone value comes first.
     * Taking MIN[0] and MAX[1] as one range would give -1150 to -1 and admit -500, which is in
     * neither pair.
     */
    public static final Integer[] MAX_EULLOCKEDOPTIMALNOISEFLOORESTIMATE =
            { new Integer(-600), new Integer(-1), };

    /**
     * There is no DEFAULT_ constant for this attribute.
     */
    public static Integer TYPE_EULLOCKEDOPTIMALNOISEFLOORESTIMATE;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsInteractiveAvgRequestInterArrivalTime".
     * 
     */
    public static final String ATTRNAME_OCNSINTERACTIVEAVGREQUESTINTERARRIVALTIME = "ocnsInteractiveAvgRequestInterArrivalTime";

    /**
     * ocnsInteractiveAvgRequestInterArrivalTime<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSINTERACTIVEAVGREQUESTINTERARRIVALTIME = new Integer(1);

    public static final Integer MAX_OCNSINTERACTIVEAVGREQUESTINTERARRIVALTIME = new Integer(600);

    /**
     * The default equals MAX, 600, at the opposite end from MIN, 1.
     */
    public static final Integer DEFAULT_OCNSINTERACTIVEAVGREQUESTINTERARRIVALTIME = new Integer(
            600);

    public static Integer TYPE_OCNSINTERACTIVEAVGREQUESTINTERARRIVALTIME;

    /**
     * Constant for the name of the MIM MO Attribute "RbsLocalCellId".
     * 
     */
    public static final String ATTRNAME_RBSLOCALCELLID = "RbsLocalCellId";

    /**
     * RbsLocalCellId<br>Type is STRING<br>
     * 
     */
    public static String TYPE_RBSLOCALCELLID;

    /**
     * Constant for the name of the MIM MO Attribute "fccRotMarginHigh".
     * 
     */
    public static final String ATTRNAME_FCCROTMARGINHIGH = "fccRotMarginHigh";

    /**
     * fccRotMarginHigh<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_FCCROTMARGINHIGH =
            { new Integer(-999), new Integer(-550), };

    /**
     * Same pairs as fccRotMarginLow: -999 alone, or -550 to 550.
     */
    public static final Integer[] MAX_FCCROTMARGINHIGH =
            { new Integer(-999), new Integer(550), };

    /**
     * 40 lies in the -550 to 550 pair and above the fccRotMarginLow default of 25.
     */
    public static final Integer DEFAULT_FCCROTMARGINHIGH = new Integer(40);

    public static Integer TYPE_FCCROTMARGINHIGH;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateMimo".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEMIMO = "featureStateMimo";

    /**
     * featureStateMimo<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEMIMO = new Integer(0);

    public static Integer TYPE_FEATURESTATEMIMO;

    /**
     * Constant for the name of the MIM MO Attribute "cqiErrorsAbsent".
     * 
     */
    public static final String ATTRNAME_CQIERRORSABSENT = "cqiErrorsAbsent";

    /**
     * cqiErrorsAbsent<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_CQIERRORSABSENT = new Integer(0);

    public static final Integer MAX_CQIERRORSABSENT = new Integer(100);

    public static final Integer DEFAULT_CQIERRORSABSENT = new Integer(0);

    public static Integer TYPE_CQIERRORSABSENT;

    /**
     * Constant for the name of the MIM MO Attribute "operatingBand".
     * 
     */
    public static final String ATTRNAME_OPERATINGBAND = "operatingBand";

    /**
     * operatingBand<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OPERATINGBAND = new Integer(0);

    public static final Integer MAX_OPERATINGBAND = new Integer(100);

    /**
     * There is no DEFAULT_ constant. operatingBand is listed in ATTRLIST_MANDATORY, so a create
     * has to supply a value, bounded 0 to 100.
     */
    public static Integer TYPE_OPERATINGBAND;

    /**
     * Constant for the name of the MIM MO Attribute "hsScchMaxCodePower".
     * 
     */
    public static final String ATTRNAME_HSSCCHMAXCODEPOWER = "hsScchMaxCodePower";

    /**
     * hsScchMaxCodePower<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_HSSCCHMAXCODEPOWER = new Integer(-350);

    public static final Integer MAX_HSSCCHMAXCODEPOWER = new Integer(150);

    /**
     * -20 lies in -350 to 150 and above the hsScchMinCodePower default of -150.
     */
    public static final Integer DEFAULT_HSSCCHMAXCODEPOWER = new Integer(-20);

    public static Integer TYPE_HSSCCHMAXCODEPOWER;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsdpaDb3Mc".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSDPADB3MC = "featureStateHsdpaDb3Mc";

    /**
     * featureStateHsdpaDb3Mc<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSDPADB3MC = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSDPADB3MC;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsStandardDeviation".
     * 
     */
    public static final String ATTRNAME_OCNSSTANDARDDEVIATION = "ocnsStandardDeviation";

    /**
     * ocnsStandardDeviation<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSSTANDARDDEVIATION = new Integer(0);

    public static final Integer MAX_OCNSSTANDARDDEVIATION = new Integer(100);

    public static final Integer DEFAULT_OCNSSTANDARDDEVIATION = new Integer(0);

    public static Integer TYPE_OCNSSTANDARDDEVIATION;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateCpc".
     * 
     */
    public static final String ATTRNAME_FEATURESTATECPC = "featureStateCpc";

    /**
     * featureStateCpc<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATECPC = new Integer(0);

    public static Integer TYPE_FEATURESTATECPC;

    /**
     * Constant for the name of the MIM MO Attribute "bsctPnTransStatus".
     * 
     */
    public static final String ATTRNAME_BSCTPNTRANSSTATUS = "bsctPnTransStatus";

    /**
     * bsctPnTransStatus<br>Type is ENUM BsctPnTransStatusType<br>
     * 
     */
    public static Integer TYPE_BSCTPNTRANSSTATUS;

    /**
     * Constant for the name of the MIM MO Attribute "extraHsScchCompForSigHsFach".
     * 
     */
    public static final String ATTRNAME_EXTRAHSSCCHCOMPFORSIGHSFACH = "extraHsScchCompForSigHsFach";

    /**
     * extraHsScchCompForSigHsFach<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EXTRAHSSCCHCOMPFORSIGHSFACH = new Integer(0);

    public static final Integer MAX_EXTRAHSSCCHCOMPFORSIGHSFACH = new Integer(100);

    public static final Integer DEFAULT_EXTRAHSSCCHCOMPFORSIGHSFACH = new Integer(10);

    public static Integer TYPE_EXTRAHSSCCHCOMPFORSIGHSFACH;

    /**
     * Constant for the name of the MIM MO Attribute "maxNumHsPdschCodes".
     * 
     */
    public static final String ATTRNAME_MAXNUMHSPDSCHCODES = "maxNumHsPdschCodes";

    /**
     * maxNumHsPdschCodes<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_MAXNUMHSPDSCHCODES = new Integer(5);

    public static final Integer MAX_MAXNUMHSPDSCHCODES = new Integer(15);

    /**
     * The default equals MIN, 5, so values below 5 are out of range rather than merely unusual.
     */
    public static final Integer DEFAULT_MAXNUMHSPDSCHCODES = new Integer(5);

    public static Integer TYPE_MAXNUMHSPDSCHCODES;

    /**
     * Constant for the name of the MIM MO Attribute "extraHsScchPowerForSrbOnHsdpa".
     * 
     */
    public static final String ATTRNAME_EXTRAHSSCCHPOWERFORSRBONHSDPA = "extraHsScchPowerForSrbOnHsdpa";

    /**
     * extraHsScchPowerForSrbOnHsdpa<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EXTRAHSSCCHPOWERFORSRBONHSDPA = new Integer(0);

    public static final Integer MAX_EXTRAHSSCCHPOWERFORSRBONHSDPA = new Integer(100);

    public static final Integer DEFAULT_EXTRAHSSCCHPOWERFORSRBONHSDPA = new Integer(20);

    public static Integer TYPE_EXTRAHSSCCHPOWERFORSRBONHSDPA;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateEnhUeDrx".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEENHUEDRX = "featureStateEnhUeDrx";

    /**
     * featureStateEnhUeDrx<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEENHUEDRX = new Integer(0);

    public static Integer TYPE_FEATURESTATEENHUEDRX;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateFDpchSrbOnHsdpa".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEFDPCHSRBONHSDPA = "featureStateFDpchSrbOnHsdpa";

    /**
     * featureStateFDpchSrbOnHsdpa<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEFDPCHSRBONHSDPA = new Integer(0);

    public static Integer TYPE_FEATURESTATEFDPCHSRBONHSDPA;

    /**
     * Constant for the name of the MIM MO Attribute "hsCodeResourceId".
     * 
     */
    public static final String ATTRNAME_HSCODERESOURCEID = "hsCodeResourceId";

    /**
     * hsCodeResourceId<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_HSCODERESOURCEID = new Integer(0);

    /**
     * Seven allowed values, 0 to 6; the default is 0.
     */
    public static final Integer MAX_HSCODERESOURCEID = new Integer(6);

    public static final Integer DEFAULT_HSCODERESOURCEID = new Integer(0);

    public static Integer TYPE_HSCODERESOURCEID;

    /**
     * Constant for the name of the MIM MO Attribute "eulTdSchedulingFactor".
     * 
     */
    public static final String ATTRNAME_EULTDSCHEDULINGFACTOR = "eulTdSchedulingFactor";

    /**
     * eulTdSchedulingFactor<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EULTDSCHEDULINGFACTOR = new Integer(0);

    public static final Integer MAX_EULTDSCHEDULINGFACTOR = new Integer(15);

    /**
     * The default equals MIN, 0, within 0 to 15.
     */
    public static final Integer DEFAULT_EULTDSCHEDULINGFACTOR = new Integer(0);

    public static Integer TYPE_EULTDSCHEDULINGFACTOR;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateEulFach".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEEULFACH = "featureStateEulFach";

    /**
     * featureStateEulFach<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEEULFACH = new Integer(0);

    public static Integer TYPE_FEATURESTATEEULFACH;

    /**
     * Constant for the name of the MIM MO Attribute "maxDlPowerCapability".
     * 
     */
    public static final String ATTRNAME_MAXDLPOWERCAPABILITY = "maxDlPowerCapability";

    /**
     * maxDlPowerCapability<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_MAXDLPOWERCAPABILITY = new Integer(-1);

    /**
     * The range -1 to 500 is contiguous, so -1 here is simply the lowest value. That differs from
     * the attributes whose -1 sits in a bound pair of its own. There is no DEFAULT_ constant.
     */
    public static final Integer MAX_MAXDLPOWERCAPABILITY = new Integer(500);

    public static Integer TYPE_MAXDLPOWERCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "hsdpaDbMcCapability".
     * 
     */
    public static final String ATTRNAME_HSDPADBMCCAPABILITY = "hsdpaDbMcCapability";

    /**
     * hsdpaDbMcCapability<br>Type is ENUM HsdpaMode<br>
     * 
     */
    public static Integer TYPE_HSDPADBMCCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "minBitRateMinCqi".
     * 
     */
    public static final String ATTRNAME_MINBITRATEMINCQI = "minBitRateMinCqi";

    /**
     * minBitRateMinCqi<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_MINBITRATEMINCQI = new Integer(0);

    public static final Integer MAX_MINBITRATEMINCQI = new Integer(30);

    /**
     * 8 lies in 0 to 30.
     */
    public static final Integer DEFAULT_MINBITRATEMINCQI = new Integer(8);

    public static Integer TYPE_MINBITRATEMINCQI;

    /**
     * Constant for the name of the MIM MO Attribute "cpcCapability".
     * 
     */
    public static final String ATTRNAME_CPCCAPABILITY = "cpcCapability";

    /**
     * cpcCapability<br>Type is ENUM CpcMode<br>
     * 
     */
    public static Integer TYPE_CPCCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "eulFachMaxDcchDtchTime".
     * 
     */
    public static final String ATTRNAME_EULFACHMAXDCCHDTCHTIME = "eulFachMaxDcchDtchTime";

    /**
     * eulFachMaxDcchDtchTime<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EULFACHMAXDCCHDTCHTIME = new Integer(5);

    /**
     * 40 lies in 5 to 500. MIN is 5, so values 0 to 4 are out of range.
     */
    public static final Integer MAX_EULFACHMAXDCCHDTCHTIME = new Integer(500);

    public static final Integer DEFAULT_EULFACHMAXDCCHDTCHTIME = new Integer(40);

    public static Integer TYPE_EULFACHMAXDCCHDTCHTIME;

    /**
     * Constant for the name of the MIM MO Attribute "schMaxDelay".
     * 
     */
    public static final String ATTRNAME_SCHMAXDELAY = "schMaxDelay";

    /**
     * schMaxDelay<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_SCHMAXDELAY =
            { new Integer(-1), new Integer(1), };

    /**
     * Read by index, this allows -1 alone, or 1 to 300. 0 lies in neither pair.
     */
    public static final Integer[] MAX_SCHMAXDELAY =
            { new Integer(-1), new Integer(300), };

    /**
     * Declared as an Integer array, although the bounds above use the same two-pair form as the
     * scalar attributes.
     */
    public static Integer[] TYPE_SCHMAXDELAY;

    /**
     * Constant for the name of the MIM MO Attribute "maxEAgchPowerDlTti2".
     * 
     */
    public static final String ATTRNAME_MAXEAGCHPOWERDLTTI2 = "maxEAgchPowerDlTti2";

    /**
     * maxEAgchPowerDlTti2<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_MAXEAGCHPOWERDLTTI2 = new Integer(-350);

    public static final Integer MAX_MAXEAGCHPOWERDLTTI2 = new Integer(150);

    /**
     * -80 lies in -350 to 150 and matches the maxUserEHichPowerDlTti2 default.
     */
    public static final Integer DEFAULT_MAXEAGCHPOWERDLTTI2 = new Integer(-80);

    public static Integer TYPE_MAXEAGCHPOWERDLTTI2;

    /**
     * Constant for the name of the MIM MO Attribute "maxUserEHichPowerDlTti2".
     * 
     */
    public static final String ATTRNAME_MAXUSEREHICHPOWERDLTTI2 = "maxUserEHichPowerDlTti2";

    /**
     * maxUserEHichPowerDlTti2<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_MAXUSEREHICHPOWERDLTTI2 = new Integer(-350);

    public static final Integer MAX_MAXUSEREHICHPOWERDLTTI2 = new Integer(150);

    public static final Integer DEFAULT_MAXUSEREHICHPOWERDLTTI2 = new Integer(-80);

    public static Integer TYPE_MAXUSEREHICHPOWERDLTTI2;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsdpaDynamicCodeAllocation".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSDPADYNAMICCODEALLOCATION = "featureStateHsdpaDynamicCodeAllocation";

    /**
     * featureStateHsdpaDynamicCodeAllocation<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSDPADYNAMICCODEALLOCATION = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSDPADYNAMICCODEALLOCATION;

    /**
     * Constant for the name of the MIM MO Attribute "powerSharingMaxTransmissionPower".
     * 
     */
    public static final String ATTRNAME_POWERSHARINGMAXTRANSMISSIONPOWER = "powerSharingMaxTransmissionPower";

    /**
     * powerSharingMaxTransmissionPower<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_POWERSHARINGMAXTRANSMISSIONPOWER = new Integer(0);

    public static final Integer MAX_POWERSHARINGMAXTRANSMISSIONPOWER = new Integer(530);

    /**
     * The default equals MAX, 530, so lowering MAX alone would put it out of range.
     */
    public static final Integer DEFAULT_POWERSHARINGMAXTRANSMISSIONPOWER = new Integer(530);

    public static Integer TYPE_POWERSHARINGMAXTRANSMISSIONPOWER;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsdpaMcMimo".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSDPAMCMIMO = "featureStateHsdpaMcMimo";

    /**
     * featureStateHsdpaMcMimo<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSDPAMCMIMO = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSDPAMCMIMO;

    /**
     * Constant for the name of the MIM MO Attribute "extraCompForSigHsFach".
     * 
     */
    public static final String ATTRNAME_EXTRACOMPFORSIGHSFACH = "extraCompForSigHsFach";

    /**
     * extraCompForSigHsFach<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EXTRACOMPFORSIGHSFACH = new Integer(0);

    public static final Integer MAX_EXTRACOMPFORSIGHSFACH = new Integer(100);

    public static final Integer DEFAULT_EXTRACOMPFORSIGHSFACH = new Integer(10);

    public static Integer TYPE_EXTRACOMPFORSIGHSFACH;

    /**
     * Constant for the name of the MIM MO Attribute "carriersRef".
     * 
     */
    public static final String ATTRNAME_CARRIERSREF = "carriersRef";

    /**
     * carriersRef<br>Type is REF (0 to *) RbsCarrier<br>
     * 
     */
    public static NalMo[] TYPE_CARRIERSREF;

    /**
     * Constant for the name of the MIM MO Attribute "bsctSirMeasStatus".
     * 
     */
    public static final String ATTRNAME_BSCTSIRMEASSTATUS = "bsctSirMeasStatus";

    /**
     * bsctSirMeasStatus<br>Type is ENUM BsctSirMeasurementStatusType<br>
     * 
     */
    public static Integer TYPE_BSCTSIRMEASSTATUS;

    /**
     * Constant for the name of the MIM MO Attribute "pmSumUsedDlCodes".
     * 
     */
    public static final String ATTRNAME_PMSUMUSEDDLCODES = "pmSumUsedDlCodes";

    /**
     * pmSumUsedDlCodes<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_PMSUMUSEDDLCODES = new Integer(Integer.MIN_VALUE);

    /**
     * MIN and MAX are Integer.MIN_VALUE and Integer.MAX_VALUE, so every int passes a range check
     * against them. MAX - MIN in int arithmetic overflows: 2147483647 - (-2147483648) wraps to -1.
     * Widen to long before subtracting.
     */
    public static final Integer MAX_PMSUMUSEDDLCODES = new Integer(Integer.MAX_VALUE);

    /**
     * There is no DEFAULT_ constant, and the bounds above reject nothing.
     */
    public static Integer TYPE_PMSUMUSEDDLCODES;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsInteractiveNumOfUsers".
     * 
     */
    public static final String ATTRNAME_OCNSINTERACTIVENUMOFUSERS = "ocnsInteractiveNumOfUsers";

    /**
     * ocnsInteractiveNumOfUsers<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSINTERACTIVENUMOFUSERS = new Integer(0);

    /**
     * The range is 0 to 25, the same as ocnsVideoNumOfUsers. ocnsSpeechNumOfUsers allows up to
     * 100.
     */
    public static final Integer MAX_OCNSINTERACTIVENUMOFUSERS = new Integer(25);

    public static final Integer DEFAULT_OCNSINTERACTIVENUMOFUSERS = new Integer(0);

    public static Integer TYPE_OCNSINTERACTIVENUMOFUSERS;

    /**
     * Constant for the name of the MIM MO Attribute "rSiteRef".
     * 
     */
    public static final String ATTRNAME_RSITEREF = "rSiteRef";

    /**
     * rSiteRef<br>Type is STRING<br>
     * 
     */
    public static final Integer MINLEN_RSITEREF = new Integer(0);

    /**
     * String length bounds of 0 to 35 characters, narrower than the 128 allowed for userLabel.
     */
    public static final Integer MAXLEN_RSITEREF = new Integer(35);

    public static final String DEFAULT_RSITEREF = new String("");

    public static String TYPE_RSITEREF;

    /**
     * Constant for the name of the MIM MO Attribute "hsdpaMcCapability".
     * 
     */
    public static final String ATTRNAME_HSDPAMCCAPABILITY = "hsdpaMcCapability";

    /**
     * hsdpaMcCapability<br>Type is ENUM HsdpaMode<br>
     * 
     */
    public static Integer TYPE_HSDPAMCCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "bsctBerMeasStatus".
     * 
     */
    public static final String ATTRNAME_BSCTBERMEASSTATUS = "bsctBerMeasStatus";

    /**
     * bsctBerMeasStatus<br>Type is ENUM BsctBerMeasurementStatusType<br>
     * 
     */
    public static Integer TYPE_BSCTBERMEASSTATUS;

    /**
     * Constant for the name of the MIM MO Attribute "coherenceMode".
     * 
     */
    public static final String ATTRNAME_COHERENCEMODE = "coherenceMode";

    /**
     * coherenceMode<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_COHERENCEMODE =
            { new Integer(2), new Integer(4), };

    /**
     * MIN and MAX are identical, so each pair is a single value: only 2 and 4 are allowed. 3 lies
     * between them but belongs to neither pair.
     */
    public static final Integer[] MAX_COHERENCEMODE =
            { new Integer(2), new Integer(4), };

    /**
     * 2 is the first of the two allowed values.
     */
    public static final Integer DEFAULT_COHERENCEMODE = new Integer(2);

    public static Integer TYPE_COHERENCEMODE;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsdpaMc".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSDPAMC = "featureStateHsdpaMc";

    /**
     * featureStateHsdpaMc<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSDPAMC = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSDPAMC;

    /**
     * Constant for the name of the MIM MO Attribute "extraPowerForSrbOnHsdpa".
     * 
     */
    public static final String ATTRNAME_EXTRAPOWERFORSRBONHSDPA = "extraPowerForSrbOnHsdpa";

    /**
     * extraPowerForSrbOnHsdpa<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EXTRAPOWERFORSRBONHSDPA = new Integer(0);

    public static final Integer MAX_EXTRAPOWERFORSRBONHSDPA = new Integer(100);

    public static final Integer DEFAULT_EXTRAPOWERFORSRBONHSDPA = new Integer(20);

    public static Integer TYPE_EXTRAPOWERFORSRBONHSDPA;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsVideoNumOfUsers".
     * 
     */
    public static final String ATTRNAME_OCNSVIDEONUMOFUSERS = "ocnsVideoNumOfUsers";

    /**
     * ocnsVideoNumOfUsers<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSVIDEONUMOFUSERS = new Integer(0);

    public static final Integer MAX_OCNSVIDEONUMOFUSERS = new Integer(25);

    public static final Integer DEFAULT_OCNSVIDEONUMOFUSERS = new Integer(0);

    public static Integer TYPE_OCNSVIDEONUMOFUSERS;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsdpaMixedModePowerSharing".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSDPAMIXEDMODEPOWERSHARING = "featureStateHsdpaMixedModePowerSharing";

    /**
     * featureStateHsdpaMixedModePowerSharing<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSDPAMIXEDMODEPOWERSHARING = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSDPAMIXEDMODEPOWERSHARING;

    /**
     * Constant for the name of the MIM MO Attribute "hsdpaMixedModePowerSharingCapability".
     * 
     */
    public static final String ATTRNAME_HSDPAMIXEDMODEPOWERSHARINGCAPABILITY = "hsdpaMixedModePowerSharingCapability";

    /**
     * hsdpaMixedModePowerSharingCapability<br>Type is ENUM HsdpaMode<br>
     * 
     */
    public static Integer TYPE_HSDPAMIXEDMODEPOWERSHARINGCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "schNoCongThreshGbr".
     * 
     */
    public static final String ATTRNAME_SCHNOCONGTHRESHGBR = "schNoCongThreshGbr";

    /**
     * schNoCongThreshGbr<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_SCHNOCONGTHRESHGBR = new Integer(0);

    public static final Integer MAX_SCHNOCONGTHRESHGBR = new Integer(250);

    /**
     * 15 is above the schCongThreshGbr default of 5. Both use 0 to 250, and nothing in this class
     * orders the two thresholds.
     */
    public static final Integer DEFAULT_SCHNOCONGTHRESHGBR = new Integer(15);

    public static Integer TYPE_SCHNOCONGTHRESHGBR;

    /**
     * Constant for the name of the MIM MO Attribute "hsdpaMcActivityBufferThreshold".
     * 
     */
    public static final String ATTRNAME_HSDPAMCACTIVITYBUFFERTHRESHOLD = "hsdpaMcActivityBufferThreshold";

    /**
     * hsdpaMcActivityBufferThreshold<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_HSDPAMCACTIVITYBUFFERTHRESHOLD = new Integer(0);

    public static final Integer MAX_HSDPAMCACTIVITYBUFFERTHRESHOLD = new Integer(200);

    /**
     * 2 lies in 0 to 200.
     */
    public static final Integer DEFAULT_HSDPAMCACTIVITYBUFFERTHRESHOLD = new Integer(2);

    public static Integer TYPE_HSDPAMCACTIVITYBUFFERTHRESHOLD;

    /**
     * Constant for the name of the MIM MO Attribute "qualityCheckPowerEHich".
     * 
     */
    public static final String ATTRNAME_QUALITYCHECKPOWEREHICH = "qualityCheckPowerEHich";

    /**
     * qualityCheckPowerEHich<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_QUALITYCHECKPOWEREHICH = new Integer(-350);

    public static final Integer MAX_QUALITYCHECKPOWEREHICH = new Integer(150);

    /**
     * 0 lies in -350 to 150. Every other attribute with this range has a negative default.
     */
    public static final Integer DEFAULT_QUALITYCHECKPOWEREHICH = new Integer(0);

    public static Integer TYPE_QUALITYCHECKPOWEREHICH;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsSpeechNumOfUsers".
     * 
     */
    public static final String ATTRNAME_OCNSSPEECHNUMOFUSERS = "ocnsSpeechNumOfUsers";

    /**
     * ocnsSpeechNumOfUsers<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSSPEECHNUMOFUSERS = new Integer(0);

    /**
     * The range is 0 to 100, four times the limit of the interactive and video user counts.
     */
    public static final Integer MAX_OCNSSPEECHNUMOFUSERS = new Integer(100);

    public static final Integer DEFAULT_OCNSSPEECHNUMOFUSERS = new Integer(0);

    public static Integer TYPE_OCNSSPEECHNUMOFUSERS;

    /**
     * Constant for the name of the MIM MO Attribute "queueSelectAlgorithm".
     * 
     */
    public static final String ATTRNAME_QUEUESELECTALGORITHM = "queueSelectAlgorithm";

    /**
     * queueSelectAlgorithm<br>Type is INTEGER<br>
     * 
     */
    public static final Integer DEFAULT_QUEUESELECTALGORITHM = new Integer(1);

    /**
     * There is a default of 1 but no MIN_ or MAX_ constant, so this class gives no range to check
     * values against.
     */
    public static Integer TYPE_QUEUESELECTALGORITHM;

    /**
     * Constant for the name of the MIM MO Attribute "schWeight".
     * 
     */
    public static final String ATTRNAME_SCHWEIGHT = "schWeight";

    /**
     * schWeight<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_SCHWEIGHT = new Integer(1);

    /**
     * The range is 1 to 10000 with no default. TYPE_SCHWEIGHT below is an Integer array, although
     * these bounds are single Integers.
     */
    public static final Integer MAX_SCHWEIGHT = new Integer(10000);

    public static Integer[] TYPE_SCHWEIGHT;

    /**
     * Constant for the name of the MIM MO Attribute "schCongThreshNonGbr".
     * 
     */
    public static final String ATTRNAME_SCHCONGTHRESHNONGBR = "schCongThreshNonGbr";

    /**
     * schCongThreshNonGbr<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_SCHCONGTHRESHNONGBR = new Integer(0);

    public static final Integer MAX_SCHCONGTHRESHNONGBR = new Integer(20);

    /**
     * The range is 0 to 20, much narrower than the 0 to 250 of the GBR thresholds.
     */
    public static final Integer DEFAULT_SCHCONGTHRESHNONGBR = new Integer(2);

    public static Integer TYPE_SCHCONGTHRESHNONGBR;

    /**
     * Constant for the name of the MIM MO Attribute "extraCompEnhUeDrx".
     * 
     */
    public static final String ATTRNAME_EXTRACOMPENHUEDRX = "extraCompEnhUeDrx";

    /**
     * extraCompEnhUeDrx<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_EXTRACOMPENHUEDRX =
            { new Integer(0), new Integer(1000), };

    /**
     * Same pairs again: 0 to 200, and the single value 1000.
     */
    public static final Integer[] MAX_EXTRACOMPENHUEDRX =
            { new Integer(200), new Integer(1000), };

    /**
     * 10 lies in the first pair, 0 to 200.
     */
    public static final Integer DEFAULT_EXTRACOMPENHUEDRX = new Integer(10);

    public static Integer TYPE_EXTRACOMPENHUEDRX;

    /**
     * Constant for the name of the MIM MO Attribute "featureState64QamMimo".
     * 
     */
    public static final String ATTRNAME_FEATURESTATE64QAMMIMO = "featureState64QamMimo";

    /**
     * featureState64QamMimo<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATE64QAMMIMO = new Integer(0);

    public static Integer TYPE_FEATURESTATE64QAMMIMO;

    /**
     * Constant for the name of the MIM MO Attribute "eDchCapability".
     * 
     */
    public static final String ATTRNAME_EDCHCAPABILITY = "eDchCapability";

    /**
     * eDchCapability<br>Type is ENUM EdchMode<br>
     * 
     */
    public static Integer TYPE_EDCHCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsIsActive".
     * 
     */
    public static final String ATTRNAME_OCNSISACTIVE = "ocnsIsActive";

    /**
     * ocnsIsActive<br>Type is BOOLEAN<br>
     * 
     */
    public static final Boolean DEFAULT_OCNSISACTIVE = new Boolean("false");

    /**
     * DEFAULT_OCNSISACTIVE is new Boolean("false"), not Boolean.FALSE, so compare it with
     * booleanValue().
     */
    public static Boolean TYPE_OCNSISACTIVE;

    /**
     * Constant for the name of the MIM MO Attribute "extraHsScchCompEnhUeDrx".
     * 
     */
    public static final String ATTRNAME_EXTRAHSSCCHCOMPENHUEDRX = "extraHsScchCompEnhUeDrx";

    /**
     * extraHsScchCompEnhUeDrx<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_EXTRAHSSCCHCOMPENHUEDRX =
            { new Integer(0), new Integer(1000), };

    /**
     * Same pairs again: 0 to 200, and the single value 1000.
     */
    public static final Integer[] MAX_EXTRAHSSCCHCOMPENHUEDRX =
            { new Integer(200), new Integer(1000), };

    /**
     * 10 lies in the first pair, 0 to 200.
     */
    public static final Integer DEFAULT_EXTRAHSSCCHCOMPENHUEDRX = new Integer(10);

    public static Integer TYPE_EXTRAHSSCCHCOMPENHUEDRX;

    /**
     * Constant for the name of the MIM MO Attribute "hsdpa3McCapability".
     * 
     */
    public static final String ATTRNAME_HSDPA3MCCAPABILITY = "hsdpa3McCapability";

    /**
     * hsdpa3McCapability<br>Type is ENUM HsdpaMode<br>
     * 
     */
    public static Integer TYPE_HSDPA3MCCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "pmSampledUsedDlCodes".
     * 
     */
    public static final String ATTRNAME_PMSAMPLEDUSEDDLCODES = "pmSampledUsedDlCodes";

    /**
     * pmSampledUsedDlCodes<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_PMSAMPLEDUSEDDLCODES = new Integer(Integer.MIN_VALUE);

    /**
     * Same full int range as pmSumUsedDlCodes. No value can fall outside these bounds, and MAX -
     * MIN overflows int in the same way.
     */
    public static final Integer MAX_PMSAMPLEDUSEDDLCODES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMSAMPLEDUSEDDLCODES;

    /**
     * Constant for the name of the MIM MO Attribute "schNoCongPeriodGbr".
     * 
     */
    public static final String ATTRNAME_SCHNOCONGPERIODGBR = "schNoCongPeriodGbr";

    /**
     * schNoCongPeriodGbr<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_SCHNOCONGPERIODGBR = new Integer(1);

    public static final Integer MAX_SCHNOCONGPERIODGBR = new Integer(50);

    public static final Integer DEFAULT_SCHNOCONGPERIODGBR = new Integer(25);

    public static Integer TYPE_SCHNOCONGPERIODGBR;

    /**
     * Constant for the name of the MIM MO Attribute "hsdpaCapability".
     * 
     */
    public static final String ATTRNAME_HSDPACAPABILITY = "hsdpaCapability";

    /**
     * hsdpaCapability<br>Type is INTEGER<br>
     * 
     */
    public static Integer TYPE_HSDPACAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "minDlPowerCapability".
     * 
     */
    public static final String ATTRNAME_MINDLPOWERCAPABILITY = "minDlPowerCapability";

    /**
     * minDlPowerCapability<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_MINDLPOWERCAPABILITY = new Integer(-301);

    /**
     * The lower bound is -301, not the -1 used by maxDlPowerCapability. Both attributes share the
     * upper bound 500, and neither has a default.
     */
    public static final Integer MAX_MINDLPOWERCAPABILITY = new Integer(500);

    public static Integer TYPE_MINDLPOWERCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "airRateTypeSelector".
     * 
     */
    public static final String ATTRNAME_AIRRATETYPESELECTOR = "airRateTypeSelector";

    /**
     * airRateTypeSelector<br>Type is ENUM AirRateType<br>
     * 
     */
    public static final Integer DEFAULT_AIRRATETYPESELECTOR = new Integer(1);

    public static Integer TYPE_AIRRATETYPESELECTOR;

    /**
     * Constant for the name of the MIM MO Attribute "maxUserEHichERgchPowerDl".
     * 
     */
    public static final String ATTRNAME_MAXUSEREHICHERGCHPOWERDL = "maxUserEHichERgchPowerDl";

    /**
     * maxUserEHichERgchPowerDl<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_MAXUSEREHICHERGCHPOWERDL = new Integer(-350);

    public static final Integer MAX_MAXUSEREHICHERGCHPOWERDL = new Integer(150);

    public static final Integer DEFAULT_MAXUSEREHICHERGCHPOWERDL = new Integer(-140);

    public static Integer TYPE_MAXUSEREHICHERGCHPOWERDL;

    /**
     * Constant for the name of the MIM MO Attribute "availabilityStatus".
     * 
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * availabilityStatus<br>Type is ENUM AvailabilityStatus<br>
     * 
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * Constant for the name of the MIM MO Attribute "pmUsedDlCodesUtilisation".
     * 
     */
    public static final String ATTRNAME_PMUSEDDLCODESUTILISATION = "pmUsedDlCodesUtilisation";

    /**
     * pmUsedDlCodesUtilisation<br>Type is INTEGER<br>
     * 
     */
    public static Integer[] TYPE_PMUSEDDLCODESUTILISATION;

    /**
     * Constant for the name of the MIM MO Attribute "minSpreadingFactor".
     * 
     */
    public static final String ATTRNAME_MINSPREADINGFACTOR = "minSpreadingFactor";

    /**
     * minSpreadingFactor<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_MINSPREADINGFACTOR =
            { new Integer(4), new Integer(8), new Integer(16), new Integer(32), new Integer(64),
                new Integer(128), new Integer(256), new Integer(512), };

    /**
     * Eight pairs whose MIN and MAX are equal, so exactly the values 4, 8, 16, 32, 64, 128, 256
     * and 512 are allowed, each double the one before. Treating MIN[0] to MAX[7] as one range
     * would also admit 5 or 100. There is no DEFAULT_ constant for this attribute.
     */
    public static final Integer[] MAX_MINSPREADINGFACTOR =
            { new Integer(4), new Integer(8), new Integer(16), new Integer(32), new Integer(64),
                new Integer(128), new Integer(256), new Integer(512), };

    /**
     * A scalar Integer. The eight one-value pairs above are alternatives for this single value.
     */
    public static Integer TYPE_MINSPREADINGFACTOR;

    /**
     * Constant for the name of the MIM MO Attribute "cqiAdjustmentOn".
     * 
     */
    public static final String ATTRNAME_CQIADJUSTMENTON = "cqiAdjustmentOn";

    /**
     * cqiAdjustmentOn<br>Type is BOOLEAN<br>
     * 
     */
    public static final Boolean DEFAULT_CQIADJUSTMENTON = new Boolean("true");

    /**
     * Built with new Boolean("true"), this is the only Boolean default in this class that is true.
     * Like the false defaults, it is a fresh object and not Boolean.TRUE, so == against
     * Boolean.TRUE is false.
     */
    public static Boolean TYPE_CQIADJUSTMENTON;

    /**
     * Constant for the name of the MIM MO Attribute "operationalState".
     * 
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * operationalState<br>Type is ENUM OperationalState<br>
     * 
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Constant for the name of the MIM MO Attribute "trafficAwarePwrSaveRadioRebiasing".
     * 
     */
    public static final String ATTRNAME_TRAFFICAWAREPWRSAVERADIOREBIASING = "trafficAwarePwrSaveRadioRebiasing";

    /**
     * trafficAwarePwrSaveRadioRebiasing<br>Type is BOOLEAN<br>
     * 
     */
    public static final Boolean DEFAULT_TRAFFICAWAREPWRSAVERADIOREBIASING = new Boolean("false");

    public static Boolean TYPE_TRAFFICAWAREPWRSAVERADIOREBIASING;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateNbir".
     * 
     */
    public static final String ATTRNAME_FEATURESTATENBIR = "featureStateNbir";

    /**
     * featureStateNbir<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATENBIR = new Integer(0);

    /**
     * The ENUM is held as an Integer code. DEFAULT_FEATURESTATENBIR is code 0, as is the default
     * of every ConfigurableFeatureState attribute in this class.
     */
    public static Integer TYPE_FEATURESTATENBIR;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsPowerVariation".
     * 
     */
    public static final String ATTRNAME_OCNSPOWERVARIATION = "ocnsPowerVariation";

    /**
     * ocnsPowerVariation<br>Type is ENUM PowerVariation<br>
     * 
     */
    public static final Integer DEFAULT_OCNSPOWERVARIATION = new Integer(0);

    public static Integer TYPE_OCNSPOWERVARIATION;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsSpeechAvgPow".
     * 
     */
    public static final String ATTRNAME_OCNSSPEECHAVGPOW = "ocnsSpeechAvgPow";

    /**
     * ocnsSpeechAvgPow<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSSPEECHAVGPOW = new Integer(100);

    public static final Integer MAX_OCNSSPEECHAVGPOW = new Integer(430);

    /**
     * An Integer array with scalar bounds of 100 to 430 and no default, as for the other OCNS
     * average-power attributes.
     */
    public static Integer[] TYPE_OCNSSPEECHAVGPOW;

    /**
     * Constant for the name of the MIM MO Attribute "throughputPqxHsFach".
     * 
     */
    public static final String ATTRNAME_THROUGHPUTPQXHSFACH = "throughputPqxHsFach";

    /**
     * throughputPqxHsFach<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_THROUGHPUTPQXHSFACH = new Integer(0);

    public static final Integer MAX_THROUGHPUTPQXHSFACH = new Integer(100);

    /**
     * An Integer array with scalar bounds of 0 to 100 and no default.
     */
    public static Integer[] TYPE_THROUGHPUTPQXHSFACH;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateEulDynRot".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEEULDYNROT = "featureStateEulDynRot";

    /**
     * featureStateEulDynRot<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEEULDYNROT = new Integer(0);

    public static Integer TYPE_FEATURESTATEEULDYNROT;

    /**
     * Constant for the name of the MIM MO Attribute "alarmStatus".
     * 
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * alarmStatus<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    /**
     * The range runs from 0 up to 31, which is 2^5 - 1. The default is 0.
     */
    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateEulMc".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEEULMC = "featureStateEulMc";

    /**
     * featureStateEulMc<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEEULMC = new Integer(0);

    public static Integer TYPE_FEATURESTATEEULMC;

    /**
     * Constant for the name of the MIM MO Attribute "eulNoERgchGroups".
     * 
     */
    public static final String ATTRNAME_EULNOERGCHGROUPS = "eulNoERgchGroups";

    /**
     * eulNoERgchGroups<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EULNOERGCHGROUPS = new Integer(1);

    public static final Integer MAX_EULNOERGCHGROUPS = new Integer(20);

    /**
     * 8 lies in 1 to 20.
     */
    public static final Integer DEFAULT_EULNOERGCHGROUPS = new Integer(8);

    public static Integer TYPE_EULNOERGCHGROUPS;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateEulTdScheduling".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEEULTDSCHEDULING = "featureStateEulTdScheduling";

    /**
     * featureStateEulTdScheduling<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEEULTDSCHEDULING = new Integer(0);

    public static Integer TYPE_FEATURESTATEEULTDSCHEDULING;

    /**
     * Constant for the name of the MIM MO Attribute "fDpchCapability".
     * 
     */
    public static final String ATTRNAME_FDPCHCAPABILITY = "fDpchCapability";

    /**
     * fDpchCapability<br>Type is ENUM FdpchMode<br>
     * 
     */
    public static Integer TYPE_FDPCHCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsOlpc".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSOLPC = "featureStateHsOlpc";

    /**
     * featureStateHsOlpc<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSOLPC = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSOLPC;

    /**
     * Constant for the name of the MIM MO Attribute "hsPowerMargin".
     * 
     */
    public static final String ATTRNAME_HSPOWERMARGIN = "hsPowerMargin";

    /**
     * hsPowerMargin<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_HSPOWERMARGIN = new Integer(0);

    public static final Integer MAX_HSPOWERMARGIN = new Integer(200);

    public static final Integer DEFAULT_HSPOWERMARGIN = new Integer(0);

    public static Integer TYPE_HSPOWERMARGIN;

    /**
     * Constant for the name of the MIM MO Attribute "eulMcActivationDelayTime".
     * 
     */
    public static final String ATTRNAME_EULMCACTIVATIONDELAYTIME = "eulMcActivationDelayTime";

    /**
     * eulMcActivationDelayTime<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EULMCACTIVATIONDELAYTIME = new Integer(-1);

    /**
     * -1 is part of the contiguous range -1 to 2000, not a separate pair. The default 0 sits one
     * step above it.
     */
    public static final Integer MAX_EULMCACTIVATIONDELAYTIME = new Integer(2000);

    public static final Integer DEFAULT_EULMCACTIVATIONDELAYTIME = new Integer(0);

    public static Integer TYPE_EULMCACTIVATIONDELAYTIME;

    /**
     * Constant for the name of the MIM MO Attribute "schPowerDeltaCongGbr".
     * 
     */
    public static final String ATTRNAME_SCHPOWERDELTACONGGBR = "schPowerDeltaCongGbr";

    /**
     * schPowerDeltaCongGbr<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_SCHPOWERDELTACONGGBR = new Integer(0);

    public static final Integer MAX_SCHPOWERDELTACONGGBR = new Integer(100);

    public static final Integer DEFAULT_SCHPOWERDELTACONGGBR = new Integer(15);

    public static Integer TYPE_SCHPOWERDELTACONGGBR;

    /**
     * Constant for the name of the MIM MO Attribute "eulMaxNoSchEDch".
     * 
     */
    public static final String ATTRNAME_EULMAXNOSCHEDCH = "eulMaxNoSchEDch";

    /**
     * eulMaxNoSchEDch<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EULMAXNOSCHEDCH = new Integer(0);

    public static final Integer MAX_EULMAXNOSCHEDCH = new Integer(100);

    /**
     * The default equals MAX, 100.
     */
    public static final Integer DEFAULT_EULMAXNOSCHEDCH = new Integer(100);

    public static Integer TYPE_EULMAXNOSCHEDCH;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsHsdpaTransmissionProbability".
     * 
     */
    public static final String ATTRNAME_OCNSHSDPATRANSMISSIONPROBABILITY = "ocnsHsdpaTransmissionProbability";

    /**
     * ocnsHsdpaTransmissionProbability<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSHSDPATRANSMISSIONPROBABILITY = new Integer(0);

    public static final Integer MAX_OCNSHSDPATRANSMISSIONPROBABILITY = new Integer(100);

    public static final Integer DEFAULT_OCNSHSDPATRANSMISSIONPROBABILITY = new Integer(0);

    public static Integer TYPE_OCNSHSDPATRANSMISSIONPROBABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateEnhancedLayer2".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEENHANCEDLAYER2 = "featureStateEnhancedLayer2";

    /**
     * featureStateEnhancedLayer2<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEENHANCEDLAYER2 = new Integer(0);

    public static Integer TYPE_FEATURESTATEENHANCEDLAYER2;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsInteractiveAvgRequestSize".
     * 
     */
    public static final String ATTRNAME_OCNSINTERACTIVEAVGREQUESTSIZE = "ocnsInteractiveAvgRequestSize";

    /**
     * ocnsInteractiveAvgRequestSize<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSINTERACTIVEAVGREQUESTSIZE = new Integer(1);

    public static final Integer MAX_OCNSINTERACTIVEAVGREQUESTSIZE = new Integer(1000);

    /**
     * The default equals MIN, 1, while MAX is 1000.
     */
    public static final Integer DEFAULT_OCNSINTERACTIVEAVGREQUESTSIZE = new Integer(1);

    public static Integer TYPE_OCNSINTERACTIVEAVGREQUESTSIZE;

    /**
     * Constant for the name of the MIM MO Attribute "eulMinMarginCoverage".
     * 
     */
    public static final String ATTRNAME_EULMINMARGINCOVERAGE = "eulMinMarginCoverage";

    /**
     * eulMinMarginCoverage<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EULMINMARGINCOVERAGE = new Integer(0);

    public static final Integer MAX_EULMINMARGINCOVERAGE = new Integer(100);

    public static final Integer DEFAULT_EULMINMARGINCOVERAGE = new Integer(0);

    public static Integer TYPE_EULMINMARGINCOVERAGE;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsFach".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSFACH = "featureStateHsFach";

    /**
     * featureStateHsFach<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSFACH = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSFACH;

    /**
     * Constant for the name of the MIM MO Attribute "eulMaxTdUsers".
     * 
     */
    public static final String ATTRNAME_EULMAXTDUSERS = "eulMaxTdUsers";

    /**
     * eulMaxTdUsers<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_EULMAXTDUSERS = new Integer(2);

    public static final Integer MAX_EULMAXTDUSERS = new Integer(8);

    /**
     * The default equals MAX, 8. MIN is 2, so 0 and 1 are out of range.
     */
    public static final Integer DEFAULT_EULMAXTDUSERS = new Integer(8);

    public static Integer TYPE_EULMAXTDUSERS;

    /**
     * Constant for the name of the MIM MO Attribute "rbsSynchronizationRef".
     * 
     */
    public static final String ATTRNAME_RBSSYNCHRONIZATIONREF = "rbsSynchronizationRef";

    /**
     * rbsSynchronizationRef<br>Type is REF RbsSynchronization<br>
     * 
     */
    public static NalMo TYPE_RBSSYNCHRONIZATIONREF;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsHsdpaNumOfUsers".
     * 
     */
    public static final String ATTRNAME_OCNSHSDPANUMOFUSERS = "ocnsHsdpaNumOfUsers";

    /**
     * ocnsHsdpaNumOfUsers<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSHSDPANUMOFUSERS = new Integer(0);

    /**
     * Only 0 and 1 are valid; the default is 0.
     */
    public static final Integer MAX_OCNSHSDPANUMOFUSERS = new Integer(1);

    public static final Integer DEFAULT_OCNSHSDPANUMOFUSERS = new Integer(0);

    public static Integer TYPE_OCNSHSDPANUMOFUSERS;

    /**
     * Constant for the name of the MIM MO Attribute "eulMaxRotCoverage".
     * 
     */
    public static final String ATTRNAME_EULMAXROTCOVERAGE = "eulMaxRotCoverage";

    /**
     * eulMaxRotCoverage<br>Type is INTEGER<br>
     * 
     */
    public static final Integer[] MIN_EULMAXROTCOVERAGE =
            { new Integer(-1), new Integer(0), };

    /**
     * Read by index, this allows -1 alone, or 0 to 550, the same as eulMaxOwnUuLoad.
     */
    public static final Integer[] MAX_EULMAXROTCOVERAGE =
            { new Integer(-1), new Integer(550), };

    /**
     * 100 lies in the 0 to 550 pair.
     */
    public static final Integer DEFAULT_EULMAXROTCOVERAGE = new Integer(100);

    public static Integer TYPE_EULMAXROTCOVERAGE;

    /**
     * Constant for the name of the MIM MO Attribute "hsdpaMcMimoCapability".
     * 
     */
    public static final String ATTRNAME_HSDPAMCMIMOCAPABILITY = "hsdpaMcMimoCapability";

    /**
     * hsdpaMcMimoCapability<br>Type is ENUM HsdpaMcMimoType<br>
     * 
     */
    public static Integer TYPE_HSDPAMCMIMOCAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "minBitRate".
     * 
     */
    public static final String ATTRNAME_MINBITRATE = "minBitRate";

    /**
     * minBitRate<br><br>
     * 
     */
    public static final Integer[] MIN_MINBITRATE =
            { new Integer(-1), new Integer(1), };

    /**
     * Read by index, this allows -1 alone, or 1 to 2048. There is no DEFAULT_ constant.
     */
    public static final Integer[] MAX_MINBITRATE =
            { new Integer(-1), new Integer(2048), };

    /**
     * An Integer array with no default; the bounds are the two pairs just above.
     */
    public static Integer[] TYPE_MINBITRATE;

    /**
     * Constant for the name of the MIM MO Attribute "eDch2msTtiCapability".
     * 
     */
    public static final String ATTRNAME_EDCH2MSTTICAPABILITY = "eDch2msTtiCapability";

    /**
     * eDch2msTtiCapability<br>Type is INTEGER<br>
     * 
     */
    public static Integer TYPE_EDCH2MSTTICAPABILITY;

    /**
     * Constant for the name of the MIM MO Attribute "localCellId".
     * 
     */
    public static final String ATTRNAME_LOCALCELLID = "localCellId";

    /**
     * localCellId<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_LOCALCELLID = new Integer(0);

    /**
     * 268435455 is 2^28 - 1 (0x0FFFFFFF), so a valid localCellId needs at most 28 bits and always
     * fits in an int.
     */
    public static final Integer MAX_LOCALCELLID = new Integer(268435455);

    /**
     * There is no DEFAULT_ constant. localCellId is listed in ATTRLIST_MANDATORY, so it must be
     * given at create within 0 to 268435455.
     */
    public static Integer TYPE_LOCALCELLID;

    /**
     * Constant for the name of the MIM MO Attribute "featureStateHsAdaptiveBler".
     * 
     */
    public static final String ATTRNAME_FEATURESTATEHSADAPTIVEBLER = "featureStateHsAdaptiveBler";

    /**
     * featureStateHsAdaptiveBler<br>Type is ENUM ConfigurableFeatureState<br>
     * 
     */
    public static final Integer DEFAULT_FEATURESTATEHSADAPTIVEBLER = new Integer(0);

    public static Integer TYPE_FEATURESTATEHSADAPTIVEBLER;

    /**
     * Constant for the name of the MIM MO Attribute "eulOptimalNoiseFloorLock".
     * 
     */
    public static final String ATTRNAME_EULOPTIMALNOISEFLOORLOCK = "eulOptimalNoiseFloorLock";

    /**
     * eulOptimalNoiseFloorLock<br> <br>
     * 
     */
    public static NalStruct TYPE_EULOPTIMALNOISEFLOORLOCK;

    /**
     * Constant for the name of the MIM MO Attribute "schPrioForAbsResSharing".
     * 
     */
    public static final String ATTRNAME_SCHPRIOFORABSRESSHARING = "schPrioForAbsResSharing";

    /**
     * schPrioForAbsResSharing<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_SCHPRIOFORABSRESSHARING = new Integer(0);

    public static final Integer MAX_SCHPRIOFORABSRESSHARING = new Integer(15);

    /**
     * The default equals MAX, 15.
     */
    public static final Integer DEFAULT_SCHPRIOFORABSRESSHARING = new Integer(15);

    public static Integer TYPE_SCHPRIOFORABSRESSHARING;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsSpeechActivityFactor".
     * 
     */
    public static final String ATTRNAME_OCNSSPEECHACTIVITYFACTOR = "ocnsSpeechActivityFactor";

    /**
     * ocnsSpeechActivityFactor<br>Type is INTEGER<br>
     * 
     */
    public static final Integer MIN_OCNSSPEECHACTIVITYFACTOR = new Integer(0);

    public static final Integer MAX_OCNSSPEECHACTIVITYFACTOR = new Integer(100);

    public static final Integer DEFAULT_OCNSSPEECHACTIVITYFACTOR = new Integer(0);

    public static Integer TYPE_OCNSSPEECHACTIVITYFACTOR;

    /**
     * Constant for the name of the MIM MO Attribute "ocnsContinuousTransmissionOn".
     * 
     */
    public static final String ATTRNAME_OCNSCONTINUOUSTRANSMISSIONON = "ocnsContinuousTransmissionOn";

    /**
     * ocnsContinuousTransmissionOn<br>Type is BOOLEAN<br>
     * 
     */
    public static final Boolean DEFAULT_OCNSCONTINUOUSTRANSMISSIONON = new Boolean("false");

    public static Boolean TYPE_OCNSCONTINUOUSTRANSMISSIONON;

    /**
     * Constant for the name of the MIM MO Attribute "hsdpaPowerSharingCapability".
     * 
     */
    public static final String ATTRNAME_HSDPAPOWERSHARINGCAPABILITY = "hsdpaPowerSharingCapability";

    /**
     * hsdpaPowerSharingCapability<br>Type is ENUM HsdpaMode<br>
     * 
     */
    public static Integer TYPE_HSDPAPOWERSHARINGCAPABILITY;

    /**
     * Constant for the name of the MIM MO Action "bsctStopSirMeasurement".
     * 
     */
    public static final String ACTIONNAME_BSCTSTOPSIRMEASUREMENT = "bsctStopSirMeasurement";

    /**
     * Constant for the name of the MIM MO Action "bsctSetup".
     * 
     */
    public static final String ACTIONNAME_BSCTSETUP = "bsctSetup";

    /**
     * Constant for the name of the parameter "testModel" in MIM MO Action "bsctSetup".
     * 
     */
    public static final String ACTIONPARAMNAME_BSCTSETUP_TESTMODEL = "testModel";

    /**
     * Constant for the name of the parameter "numOfDedicatedChannels" in MIM MO Action "bsctSetup".
     * 
     */
    public static final String ACTIONPARAMNAME_BSCTSETUP_NUMOFDEDICATEDCHANNELS = "numOfDedicatedChannels";

    /**
     * Constant for the name of the parameter "dlUarfcn" in MIM MO Action "bsctSetup".
     * 
     */
    public static final String ACTIONPARAMNAME_BSCTSETUP_DLUARFCN = "dlUarfcn";

    /**
     * Constant for the name of the parameter "pCpichPower" in MIM MO Action "bsctSetup".
     * 
     */
    public static final String ACTIONPARAMNAME_BSCTSETUP_PCPICHPOWER = "pCpichPower";

    /**
     * Constant for the name of the MIM MO Action "stopHsDlTestModelTran".
     * 
     */
    public static final String ACTIONNAME_STOPHSDLTESTMODELTRAN = "stopHsDlTestModelTran";

    /**
     * Constant for the name of the MIM MO Action "deactivateOcns".
     * 
     */
    public static final String ACTIONNAME_DEACTIVATEOCNS = "deactivateOcns";

    /**
     * Constant for the name of the MIM MO Action "bsctStartBerMeasurement".
     * 
     */
    public static final String ACTIONNAME_BSCTSTARTBERMEASUREMENT = "bsctStartBerMeasurement";

    /**
     * Constant for the name of the parameter "measTime" in MIM MO Action "bsctStartBerMeasurement".
     * 
     */
    public static final String ACTIONPARAMNAME_BSCTSTARTBERMEASUREMENT_MEASTIME = "measTime";

    /**
     * Constant for the name of the MIM MO Action "releaseOcns".
     * 
     */
    public static final String ACTIONNAME_RELEASEOCNS = "releaseOcns";

    /**
     * Constant for the name of the MIM MO Action "bsctRelease".
     * 
     */
    public static final String ACTIONNAME_BSCTRELEASE = "bsctRelease";

    /**
     * Constant for the name of the MIM MO Action "bsctStartSirMeasurement".
     * 
     */
    public static final String ACTIONNAME_BSCTSTARTSIRMEASUREMENT = "bsctStartSirMeasurement";

    /**
     * Constant for the name of the MIM MO Action "configureOcns".
     * 
     */
    public static final String ACTIONNAME_CONFIGUREOCNS = "configureOcns";

    /**
     * Constant for the name of the parameter "powerVariation" in MIM MO Action "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_POWERVARIATION = "powerVariation";

    /**
     * Constant for the name of the parameter "continuousTransmissionOn" in MIM MO Action
     * "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_CONTINUOUSTRANSMISSIONON = "continuousTransmissionOn";

    /**
     * Constant for the name of the parameter "standardDeviation" in MIM MO Action "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_STANDARDDEVIATION = "standardDeviation";

    /**
     * Constant for the name of the parameter "correlationTime" in MIM MO Action "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_CORRELATIONTIME = "correlationTime";

    /**
     * Constant for the name of the parameter "speechNumOfUsers" in MIM MO Action "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_SPEECHNUMOFUSERS = "speechNumOfUsers";

    /**
     * Constant for the name of the parameter "speechAvgPow" in MIM MO Action "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_SPEECHAVGPOW = "speechAvgPow";

    /**
     * Constant for the name of the parameter "speechActivityFactor" in MIM MO Action
     * "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_SPEECHACTIVITYFACTOR = "speechActivityFactor";

    /**
     * Constant for the name of the parameter "speechRandomizationOn" in MIM MO Action
     * "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_SPEECHRANDOMIZATIONON = "speechRandomizationOn";

    /**
     * Constant for the name of the parameter "interactiveNumOfUsers" in MIM MO Action
     * "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_INTERACTIVENUMOFUSERS = "interactiveNumOfUsers";

    /**
     * Constant for the name of the parameter "interactiveAvgPow" in MIM MO Action "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_INTERACTIVEAVGPOW = "interactiveAvgPow";

    /**
     * Constant for the name of the parameter "interactiveAvgRequestSize" in MIM MO Action
     * "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_INTERACTIVEAVGREQUESTSIZE = "interactiveAvgRequestSize";

    /**
     * Constant for the name of the parameter "interactiveAvgRequestInterArrivalTime" in MIM MO
     * Action "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_INTERACTIVEAVGREQUESTINTERARRIVALTIME = "interactiveAvgRequestInterArrivalTime";

    /**
     * Constant for the name of the parameter "interactiveRandomizationOn" in MIM MO Action
     * "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_INTERACTIVERANDOMIZATIONON = "interactiveRandomizationOn";

    /**
     * Constant for the name of the parameter "videoNumOfUsers" in MIM MO Action "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_VIDEONUMOFUSERS = "videoNumOfUsers";

    /**
     * Constant for the name of the parameter "videoAvgPow" in MIM MO Action "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_VIDEOAVGPOW = "videoAvgPow";

    /**
     * Constant for the name of the parameter "hsdpaNumOfUsers" in MIM MO Action "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_HSDPANUMOFUSERS = "hsdpaNumOfUsers";

    /**
     * Constant for the name of the parameter "hsdpaTransmissionProbability" in MIM MO Action
     * "configureOcns".
     * 
     */
    public static final String ACTIONPARAMNAME_CONFIGUREOCNS_HSDPATRANSMISSIONPROBABILITY = "hsdpaTransmissionProbability";

    /**
     * Constant for the name of the MIM MO Action "readNbapData".
     * 
     */
    public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

    /**
     * Constant for the name of the MIM MO Action "bsctStopPnTransmission".
     * 
     */
    public static final String ACTIONNAME_BSCTSTOPPNTRANSMISSION = "bsctStopPnTransmission";

    /**
     * Constant for the name of the MIM MO Action "activateOcns".
     * 
     */
    public static final String ACTIONNAME_ACTIVATEOCNS = "activateOcns";

    /**
     * Constant for the name of the MIM MO Action "bsctStartPnTransmission".
     * 
     */
    public static final String ACTIONNAME_BSCTSTARTPNTRANSMISSION = "bsctStartPnTransmission";

    /**
     * Constant for the name of the MIM MO Action "bsctStopBerMeasurement".
     * 
     */
    public static final String ACTIONNAME_BSCTSTOPBERMEASUREMENT = "bsctStopBerMeasurement";

    /**
     * Constant for the name of the MIM MO Action "startHsDlTestModelTran".
     * 
     */
    public static final String ACTIONNAME_STARTHSDLTESTMODELTRAN = "startHsDlTestModelTran";

    /**
     * Constant for the name of the parameter "hsBranch" in MIM MO Action "startHsDlTestModelTran".
     * 
     */
    public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_HSBRANCH = "hsBranch";

    /**
     * Constant for the name of the parameter "numberOfHsPdschCodes" in MIM MO Action
     * "startHsDlTestModelTran".
     * 
     */
    public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_NUMBEROFHSPDSCHCODES = "numberOfHsPdschCodes";

    /**
     * Constant for the name of the parameter "transmissionMode" in MIM MO Action
     * "startHsDlTestModelTran".
     * 
     */
    public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_TRANSMISSIONMODE = "transmissionMode";

    /**
     * Constant for the name of the parameter "hsPdschCodes" in MIM MO Action
     * "startHsDlTestModelTran".
     * 
     */
    public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_HSPDSCHCODES = "hsPdschCodes";

    /**
     * Constant for the name of the parameter "hsPdschPower" in MIM MO Action "startHsDlTestModelTran".
     * 
     */
    public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_HSPDSCHPOWER = "hsPdschPower";

    /**
     * Constant for the name of the parameter "numberOfHsScchCodes" in MIM MO Action
     * "startHsDlTestModelTran".
     * 
     */
    public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_NUMBEROFHSSCCHCODES = "numberOfHsScchCodes";

    /**
     * Constant for the name of the parameter "hsScchCodes" in MIM MO Action
     * "startHsDlTestModelTran".
     * 
     */
    public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_HSSCCHCODES = "hsScchCodes";

    /**
     * Constant for the name of the parameter "hsScchPower" in MIM MO Action "startHsDlTestModelTran".
     * 
     */
    public static final String ACTIONPARAMNAME_STARTHSDLTESTMODELTRAN_HSSCCHPOWER = "hsScchPower";

    /**
     * Attributes that must be given a value when the MO is created; isMandatory reads only this
     * array. Neither entry has a DEFAULT_ constant in this class, so there is no fallback value
     * for them. A name added here must match its ATTRNAME_ spelling exactly, because the lookup
     * compares with equals().
     */
    public static final String[] ATTRLIST_MANDATORY =
            { ATTRNAME_OPERATINGBAND, ATTRNAME_LOCALCELLID, };

    /**
     * Checks if attribute is mandatory at create or not.
     * 
     * @param attrName The attribute name
     * @return <b>true</b> is returned if attribute is mandatory at create. Otherwise <b>false</b>
     *         is returned.
     */
    public static boolean isMandatory(final String attrName) {
        // An attribute that is not in the list makes the loop visit every entry, and found stays
        // false.
        boolean found = false;
        // Linear scan over the list; the order of the entries does not change the result.
        for (int i = 0; i < MimRbsLocalCell.ATTRLIST_MANDATORY.length; i++) {
            // The call runs on the list entry and never on attrName. A null attrName therefore
            // fails to match and the method returns false instead of throwing. Matching uses
            // String.equals, which is exact and case-sensitive, so "LocalCellId" or "localCellId "
            // with a trailing space is not treated as mandatory.
            if (MimRbsLocalCell.ATTRLIST_MANDATORY[i].equals(attrName)) {
                // Stops at the first match, so a duplicate entry in the list would change nothing.
                found = true;
                break;
            }
        }
        // With this list only isMandatory("operatingBand") and isMandatory("localCellId") return
        // true. Every other string, including null, returns false.
        return found;
    }
}
