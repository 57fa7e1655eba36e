/*
 * Gathers the attribute names, numeric bounds, defaults and type slots for the managed object type
 * IubDataStreams, plus the names of two actions and their parameter, all as static members. Each
 * attribute follows one pattern: an ATTRNAME_ string, then for most integer attributes MIN_ and
 * MAX_ bounds, for a few a DEFAULT_, and always a TYPE_ field. The declared Java type of that
 * field (Integer, Integer[] or String) tells a reader whether the value is a single number, a list
 * or text. Nothing here checks a value against its bounds; they are plain data for other code to
 * read. isMandatory is the one method, and it looks names up in ATTRLIST_MANDATORY, which is
 * empty.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Declares no constructor, so Java supplies a public no-argument one, but every member is static,
 * so an instance carries no state of its own.
 */
public class MimIubDataStreams {

    /**
     * new String makes a separate object rather than the interned literal, so comparing it with ==
     * against "IubDataStreams" gives false; compare with equals.
     */
    public static final String MOTYPENAME = new String("IubDataStreams");
    
    /**
     * Attribute names are compared as exact, case-sensitive strings, so "hsrbrweight" would not
     * match this name.
     */
    public static final String ATTRNAME_HSRBRWEIGHT = "hsRbrWeight";
    /**
     * Bounds are boxed with new Integer, so each is its own object; compare them with intValue or
     * equals, since == checks identity and can be false even for equal numbers.
     */
    public static final Integer MIN_HSRBRWEIGHT = new Integer(32);
    /**
     * With MIN 32 and MAX 320, a weight of 31 or 321 lies outside the range and 32 or 320 lies on
     * its ends.
     */
    public static final Integer MAX_HSRBRWEIGHT = new Integer(320);
    /**
     * Array-typed while its bounds are single numbers; nothing in this class says how the bounds
     * apply to the elements.
     */
    public static Integer[] TYPE_HSRBRWEIGHT;
    public static final String ATTRNAME_PMDCHFRAMESTOOEARLY = "pmDchFramesTooEarly";
    /**
     * Counter bounds span the whole int range, from Integer.MIN_VALUE to Integer.MAX_VALUE, so a
     * range check against them accepts any int, including negatives such as -1.
     */
    public static final Integer MIN_PMDCHFRAMESTOOEARLY = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMDCHFRAMESTOOEARLY = new Integer(Integer.MAX_VALUE);
    /**
     * The TYPE_ fields are public, static and not final, with no initializer, so each stays null
     * until some other code assigns it, and any code can replace it.
     */
    public static Integer TYPE_PMDCHFRAMESTOOEARLY;
    public static final String ATTRNAME_SCHHSFLOWCONTROLONOFF = "schHsFlowControlOnOff";
    /**
     * No MIN_ or MAX_ constants exist for this attribute, so a bounds lookup by name finds nothing
     * for it.
     */
    public static Integer[] TYPE_SCHHSFLOWCONTROLONOFF;
    public static final String ATTRNAME_ACTIVERDBTRBSMEASUREMENTS = "activeRdbtRbsMeasurements";
    /**
     * Lower bound 0 allows an empty count; together with MAX 60 a value of 61 lies outside the
     * range.
     */
    public static final Integer MIN_ACTIVERDBTRBSMEASUREMENTS = new Integer(0);
    public static final Integer MAX_ACTIVERDBTRBSMEASUREMENTS = new Integer(60);
    /**
     * Like hsRbrWeight, this list-typed attribute has single-number bounds.
     */
    public static Integer[] TYPE_ACTIVERDBTRBSMEASUREMENTS;
    public static final String ATTRNAME_HSAQMCONGCTRLSPIONOFF = "hsAqmCongCtrlSpiOnOff";
    /**
     * A list-typed attribute with no bounds or default, like schHsFlowControlOnOff.
     */
    public static Integer[] TYPE_HSAQMCONGCTRLSPIONOFF;
    public static final String ATTRNAME_PMRBSHSPDSCHCODEPRIO = "pmRbsHsPdschCodePrio";
    public static final Integer MIN_PMRBSHSPDSCHCODEPRIO = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMRBSHSPDSCHCODEPRIO = new Integer(Integer.MAX_VALUE);
    /**
     * Same full-int-range counter pattern as pmDchFramesTooEarly; the bounds limit nothing beyond
     * the int type.
     */
    public static Integer TYPE_PMRBSHSPDSCHCODEPRIO;
    /**
     * First of sixteen pmCapAllocIubHsLimitingRatioSpi counters, suffixes Spi00 through Spi15,
     * declared out of numeric order, so code that walks them should build names from the suffix
     * rather than rely on declaration order.
     */
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI13 = "pmCapAllocIubHsLimitingRatioSpi13";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI13 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI13 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI13;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI12 = "pmCapAllocIubHsLimitingRatioSpi12";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI12 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI12 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI12;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI11 = "pmCapAllocIubHsLimitingRatioSpi11";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI11 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI11 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI11;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI10 = "pmCapAllocIubHsLimitingRatioSpi10";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI10 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI10 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI10;
    /**
     * First of sixteen pmHsDataFramesReceivedSpi counters, Spi00 through Spi15, scattered through
     * the class like the other Spi families and each with full int-range bounds.
     */
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI09 = "pmHsDataFramesReceivedSpi09";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI09 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI09 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI09;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI08 = "pmHsDataFramesReceivedSpi08";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI08 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI08 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI08;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI07 = "pmHsDataFramesReceivedSpi07";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI07 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI07 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI07;
    /**
     * Spi15 of the capacity-ratio family appears here, between Spi07 of the received family and
     * Spi01 of the delay family, which shows how mixed the ordering is.
     */
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI15 = "pmCapAllocIubHsLimitingRatioSpi15";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI15 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI15 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI15;
    /**
     * First of sixteen pmHsDataFrameDelayIubSpi attributes, Spi00 through Spi15; unlike the scalar
     * Spi families they carry no bounds.
     */
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI01 = "pmHsDataFrameDelayIubSpi01";
    /**
     * List-typed, so a reader expects several integers for this one attribute rather than a single
     * count.
     */
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI01;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI06 = "pmHsDataFramesReceivedSpi06";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI06 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI06 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI06;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI14 = "pmCapAllocIubHsLimitingRatioSpi14";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI14 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI14 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI14;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI00 = "pmHsDataFrameDelayIubSpi00";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI00;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI05 = "pmHsDataFramesReceivedSpi05";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI05 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI05 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI05;
    /**
     * A single int counter with full-range bounds, in the same shape as the other pmDchFrames
     * counters.
     */
    public static final String ATTRNAME_PMDCHFRAMESLATE = "pmDchFramesLate";
    public static final Integer MIN_PMDCHFRAMESLATE = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMDCHFRAMESLATE = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMDCHFRAMESLATE;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI04 = "pmHsDataFramesReceivedSpi04";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI04 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI04 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI04;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI03 = "pmHsDataFramesReceivedSpi03";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI03 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI03 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI03;
    /**
     * List-typed counter with no bounds constants, like the pmHsDataFrameDelayIub family.
     */
    public static final String ATTRNAME_PMIUBMACDPDURBSRECEIVEDBITS = "pmIubMacdPduRbsReceivedBits";
    public static Integer[] TYPE_PMIUBMACDPDURBSRECEIVEDBITS;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI02 = "pmHsDataFramesReceivedSpi02";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI02 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI02 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI02;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI01 = "pmHsDataFramesReceivedSpi01";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI01 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI01 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI01;
    /**
     * The Spi00 member of the received family is declared after Spi01 through Spi06; numeric order
     * and declaration order differ.
     */
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI00 = "pmHsDataFramesReceivedSpi00";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI00 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI00 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI00;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI07 = "pmCapAllocIubHsLimitingRatioSpi07";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI07 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI07 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI07;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI04 = "pmHsDataFrameDelayIubSpi04";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI04;
    /**
     * Capacity-ratio members Spi07, Spi08 and Spi09 sit among delay-family entries; each keeps the
     * same three-constant-plus-TYPE_ shape.
     */
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI08 = "pmCapAllocIubHsLimitingRatioSpi08";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI08 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI08 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI08;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI05 = "pmHsDataFrameDelayIubSpi05";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI05;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI09 = "pmCapAllocIubHsLimitingRatioSpi09";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI09 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI09 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI09;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI02 = "pmHsDataFrameDelayIubSpi02";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI02;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI03 = "pmHsDataFrameDelayIubSpi03";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI03;
    /**
     * A configurable integer with bounds 0 and 999 and no DEFAULT_ constant, so any default must
     * come from elsewhere.
     */
    public static final String ATTRNAME_NOOFCOMMONSTREAMS = "noOfCommonStreams";
    public static final Integer MIN_NOOFCOMMONSTREAMS = new Integer(0);
    /**
     * The upper bound here is 999, while noOfDedicatedStreams below uses 9999; the two are
     * separate limits.
     */
    public static final Integer MAX_NOOFCOMMONSTREAMS = new Integer(999);
    public static Integer TYPE_NOOFCOMMONSTREAMS;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI08 = "pmHsDataFrameDelayIubSpi08";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI08;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI09 = "pmHsDataFrameDelayIubSpi09";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI09;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI06 = "pmHsDataFrameDelayIubSpi06";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI06;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI07 = "pmHsDataFrameDelayIubSpi07";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI07;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI00 = "pmCapAllocIubHsLimitingRatioSpi00";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI00 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI00 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI00;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI02 = "pmCapAllocIubHsLimitingRatioSpi02";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI02 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI02 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI02;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI01 = "pmCapAllocIubHsLimitingRatioSpi01";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI01 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI01 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI01;
    /**
     * One of the few attributes with a DEFAULT_ constant, besides bounds 0 and 100.
     */
    public static final String ATTRNAME_HSRBRDISCARDPROBABILITY = "hsRbrDiscardProbability";
    public static final Integer MIN_HSRBRDISCARDPROBABILITY = new Integer(0);
    public static final Integer MAX_HSRBRDISCARDPROBABILITY = new Integer(100);
    /**
     * The default 0 equals MIN_HSRBRDISCARDPROBABILITY, so it lies exactly on the lower bound and
     * still passes a MIN <= v <= MAX check.
     */
    public static final Integer DEFAULT_HSRBRDISCARDPROBABILITY = new Integer(0);
    /**
     * A single Integer slot, unlike the list-typed hsRbrWeight.
     */
    public static Integer TYPE_HSRBRDISCARDPROBABILITY;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI04 = "pmCapAllocIubHsLimitingRatioSpi04";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI04 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI04 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI04;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI12 = "pmHsDataFrameDelayIubSpi12";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI12;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI03 = "pmCapAllocIubHsLimitingRatioSpi03";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI03 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI03 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI03;
    /**
     * Bounded and defaulted: a value must fall between 10 and 200, and the default is given
     * separately.
     */
    public static final String ATTRNAME_HSDATAFRAMEDELAYTHRESHOLD = "hsDataFrameDelayThreshold";
    public static final Integer MIN_HSDATAFRAMEDELAYTHRESHOLD = new Integer(10);
    public static final Integer MAX_HSDATAFRAMEDELAYTHRESHOLD = new Integer(200);
    /**
     * Worked check: 10 <= 60 <= 200, so the default lies inside its own bounds; a changed default
     * must stay inside them too.
     */
    public static final Integer DEFAULT_HSDATAFRAMEDELAYTHRESHOLD = new Integer(60);
    public static Integer TYPE_HSDATAFRAMEDELAYTHRESHOLD;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI11 = "pmHsDataFrameDelayIubSpi11";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI11;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI06 = "pmCapAllocIubHsLimitingRatioSpi06";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI06 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI06 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI06;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI10 = "pmHsDataFrameDelayIubSpi10";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI10;
    public static final String ATTRNAME_PMCAPALLOCIUBHSLIMITINGRATIOSPI05 = "pmCapAllocIubHsLimitingRatioSpi05";
    public static final Integer MIN_PMCAPALLOCIUBHSLIMITINGRATIOSPI05 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMCAPALLOCIUBHSLIMITINGRATIOSPI05 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMCAPALLOCIUBHSLIMITINGRATIOSPI05;
    /**
     * Another full-range pmDchFrames counter; with pmDchFramesTooEarly, pmDchFramesLate,
     * pmDchFramesTooLate, pmDchFramesReceived, pmDchFramesOutOfSequenceDl and
     * pmDchFramesCrcMismatch it shares the same four-member shape.
     */
    public static final String ATTRNAME_PMDCHFRAMESEARLY = "pmDchFramesEarly";
    public static final Integer MIN_PMDCHFRAMESEARLY = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMDCHFRAMESEARLY = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMDCHFRAMESEARLY;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI13 = "pmHsDataFrameDelayIubSpi13";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI13;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI14 = "pmHsDataFrameDelayIubSpi14";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI14;
    public static final String ATTRNAME_PMHSDATAFRAMEDELAYIUBSPI15 = "pmHsDataFrameDelayIubSpi15";
    public static Integer[] TYPE_PMHSDATAFRAMEDELAYIUBSPI15;
    /**
     * First of sixteen pmHsDataFramesLostSpi counters, Spi00 through Spi15, starting here at Spi04
     * and each with full int-range bounds.
     */
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI04 = "pmHsDataFramesLostSpi04";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI04 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI04 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI04;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI05 = "pmHsDataFramesLostSpi05";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI05 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI05 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI05;
    /**
     * Full-range counter placed between members of the lost-frames family.
     */
    public static final String ATTRNAME_PMDCHFRAMESOUTOFSEQUENCEDL = "pmDchFramesOutOfSequenceDl";
    public static final Integer MIN_PMDCHFRAMESOUTOFSEQUENCEDL = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMDCHFRAMESOUTOFSEQUENCEDL = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMDCHFRAMESOUTOFSEQUENCEDL;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI06 = "pmHsDataFramesLostSpi06";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI06 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI06 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI06;
    /**
     * Full-range counter, so any int passes a check against its bounds.
     */
    public static final String ATTRNAME_PMDCHFRAMESTOOLATE = "pmDchFramesTooLate";
    public static final Integer MIN_PMDCHFRAMESTOOLATE = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMDCHFRAMESTOOLATE = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMDCHFRAMESTOOLATE;
    /**
     * Full-range counter, not part of any Spi family.
     */
    public static final String ATTRNAME_PMNOULIUBLIMITEUL = "pmNoUlIubLimitEul";
    public static final Integer MIN_PMNOULIUBLIMITEUL = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMNOULIUBLIMITEUL = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMNOULIUBLIMITEUL;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI07 = "pmHsDataFramesLostSpi07";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI07 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI07 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI07;
    /**
     * Spi00 of the lost family is declared after Spi04 to Spi07, again out of numeric order.
     */
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI00 = "pmHsDataFramesLostSpi00";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI00 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI00 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI00;
    /**
     * A single full-range int counter.
     */
    public static final String ATTRNAME_PMDCHFRAMESRECEIVED = "pmDchFramesReceived";
    public static final Integer MIN_PMDCHFRAMESRECEIVED = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMDCHFRAMESRECEIVED = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMDCHFRAMESRECEIVED;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI01 = "pmHsDataFramesLostSpi01";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI01 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI01 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI01;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI02 = "pmHsDataFramesLostSpi02";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI02 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI02 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI02;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI03 = "pmHsDataFramesLostSpi03";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI03 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI03 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI03;
    /**
     * List-typed with no bounds, like pmIubMacdPduRbsReceivedBits and the delay family.
     */
    public static final String ATTRNAME_PMIUBFRAMELOSSINTENSITY = "pmIubFrameLossIntensity";
    public static Integer[] TYPE_PMIUBFRAMELOSSINTENSITY;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI08 = "pmHsDataFramesLostSpi08";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI08 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI08 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI08;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI09 = "pmHsDataFramesLostSpi09";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI09 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI09 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI09;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI10 = "pmHsDataFramesLostSpi10";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI10 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI10 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI10;
    /**
     * Full-range counter; the bounds only repeat the limits of int.
     */
    public static final String ATTRNAME_PMDCHFRAMESCRCMISMATCH = "pmDchFramesCrcMismatch";
    public static final Integer MIN_PMDCHFRAMESCRCMISMATCH = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMDCHFRAMESCRCMISMATCH = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMDCHFRAMESCRCMISMATCH;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI15 = "pmHsDataFramesLostSpi15";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI15 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI15 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI15;
    /**
     * Bounded and defaulted like hsDataFrameDelayThreshold, but with a wider range.
     */
    public static final String ATTRNAME_MAXHSRATE = "maxHsRate";
    /**
     * MIN is 1, not 0, so a rate of 0 falls outside the range while 1 lies on its lower end.
     */
    public static final Integer MIN_MAXHSRATE = new Integer(1);
    public static final Integer MAX_MAXHSRATE = new Integer(10000);
    /**
     * Worked check: 1 <= 470 <= 10000, so the default lies inside the bounds.
     */
    public static final Integer DEFAULT_MAXHSRATE = new Integer(470);
    public static Integer TYPE_MAXHSRATE;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI13 = "pmHsDataFramesLostSpi13";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI13 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI13 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI13;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI14 = "pmHsDataFramesLostSpi14";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI14 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI14 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI14;
    /**
     * A single full-range counter, separate from the HS capacity-ratio family.
     */
    public static final String ATTRNAME_PMEDCHIUBLIMITINGRATIO = "pmEdchIubLimitingRatio";
    public static final Integer MIN_PMEDCHIUBLIMITINGRATIO = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMEDCHIUBLIMITINGRATIO = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMEDCHIUBLIMITINGRATIO;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI11 = "pmHsDataFramesLostSpi11";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI11 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI11 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI11;
    public static final String ATTRNAME_PMHSDATAFRAMESLOSTSPI12 = "pmHsDataFramesLostSpi12";
    public static final Integer MIN_PMHSDATAFRAMESLOSTSPI12 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESLOSTSPI12 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESLOSTSPI12;
    /**
     * Received-family members Spi10 through Spi15 come in pairs out of order: 11 before 10, 13
     * before 12, 15 before 14.
     */
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI11 = "pmHsDataFramesReceivedSpi11";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI11 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI11 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI11;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI10 = "pmHsDataFramesReceivedSpi10";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI10 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI10 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI10;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI13 = "pmHsDataFramesReceivedSpi13";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI13 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI13 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI13;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI12 = "pmHsDataFramesReceivedSpi12";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI12 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI12 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI12;
    /**
     * Bounds 0 and 9999 and no DEFAULT_ constant, like noOfCommonStreams but with an upper bound
     * ten times larger plus nine.
     */
    public static final String ATTRNAME_NOOFDEDICATEDSTREAMS = "noOfDedicatedStreams";
    public static final Integer MIN_NOOFDEDICATEDSTREAMS = new Integer(0);
    public static final Integer MAX_NOOFDEDICATEDSTREAMS = new Integer(9999);
    public static Integer TYPE_NOOFDEDICATEDSTREAMS;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI15 = "pmHsDataFramesReceivedSpi15";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI15 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI15 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI15;
    /**
     * Unlike every other attribute name here, this one starts with an upper-case letter; exact
     * string matching makes that case part of the name.
     */
    public static final String ATTRNAME_IUBDATASTREAMSID = "IubDataStreamsId";
    /**
     * The only String-typed slot; it has no bounds or default constants.
     */
    public static String TYPE_IUBDATASTREAMSID;
    public static final String ATTRNAME_PMHSDATAFRAMESRECEIVEDSPI14 = "pmHsDataFramesReceivedSpi14";
    public static final Integer MIN_PMHSDATAFRAMESRECEIVEDSPI14 = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSDATAFRAMESRECEIVEDSPI14 = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSDATAFRAMESRECEIVEDSPI14;

    /**
     * Action names and their parameter names are kept apart from attributes under ACTIONNAME_ and
     * ACTIONPARAMNAME_ prefixes.
     */
    public static final String ACTIONNAME_STARTRDBTRBS = "startRdbtRbs";
    /**
     * Both actions take a parameter with the same name, "measType", held in two separate
     * constants, so each action's parameter can be referred to on its own.
     */
    public static final String ACTIONPARAMNAME_STARTRDBTRBS_MEASTYPE = "measType";
    public static final String ACTIONNAME_STOPRDBTRBS = "stopRdbtRbs";
    public static final String ACTIONPARAMNAME_STOPRDBTRBS_MEASTYPE = "measType";
    
    /**
     * The array reference is final but the array has length zero, so it can never hold a name and
     * no attribute of this type counts as mandatory here.
     */
    public static final String [] ATTRLIST_MANDATORY = {};

    /**
     * Reports whether a name appears in ATTRLIST_MANDATORY by a linear, case-sensitive scan.
     * Because that list is final and empty, the loop body never runs and the method returns false
     * for every argument, including null; for example isMandatory("maxHsRate") skips the loop and
     * returns false.
     */
    public static boolean isMandatory(String s)
    {
        // Starts as false so that a name not found in the list, or an empty list, gives false.
        boolean z = false;
        // Runs ATTRLIST_MANDATORY.length times, which is zero here, so s is never touched and a
        // null argument cannot throw.
        for(int i=0;i<ATTRLIST_MANDATORY.length;i++) {
            // Calls equals on the list element with s as the argument; for a non-null element,
            // equals(null) returns false rather than throwing.
            if(ATTRLIST_MANDATORY[i].equals(s))
            {
                z = true;
                // Stops at the first match, so a name listed twice is found once and the result is
                // the same.
                break;
            }
        }
        // Returns the flag: true only if some entry matched s exactly.
        return z;
    }
}
