/*
 * Holds the string names of a set of attributes, full-int bounds for the scalar ones, and public
 * type holders, along with the names of several actions and their parameters. Callers use the
 * ATTRNAME_ and ACTIONNAME_ strings as keys, can check values against the MIN_ and MAX_ pairs, and
 * may read or assign the TYPE_ fields, which are static and not final, so every user shares one
 * value. isMandatory scans ATTRLIST_MANDATORY, which is empty, so it returns false for every name.
 * No call order is needed beyond class loading, which runs the field initializers top to bottom.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * All members are static, so nothing needs an instance. The implicit public no-argument
 * constructor still exists, but an instance gives no access that the class name does not.
 */
public class MimHsDschResources {

    /**
     * Declared without an initializer, so it is null until some code assigns it. Being public and
     * not final, any class can overwrite it, and every reader sees that one shared value. Unlike
     * the groups below, it stands alone at the top of the class with no name string or bounds pair
     * next to it.
     */
    public static Integer       TYPE_PMSUMNOOFUSERSSPI00;

    /**
     * This is a compile-time constant, so javac copies the literal into each class that uses it. A
     * change to the text takes effect in those classes only after they are recompiled. The text is
     * the field suffix in mixed case, for example pmAqmBasedDiscardSpi00 for
     * ATTRNAME_PMAQMBASEDDISCARDSPI00.
     */
    public static final String ATTRNAME_PMAQMBASEDDISCARDSPI00 = "pmAqmBasedDiscardSpi00";

    /**
     * new Integer makes a fresh object, so the MIN_ and MAX_ fields are not compile-time constants
     * and are not inlined. Compare them with equals or intValue, because == against another
     * Integer that holds the same number, such as Integer.valueOf(Integer.MIN_VALUE), is false.
     */
    public static final Integer MIN_PMAQMBASEDDISCARDSPI00     = new Integer(
                                                                              Integer.MIN_VALUE);

    /**
     * MIN is Integer.MIN_VALUE and MAX is Integer.MAX_VALUE, so the pair spans every int and a
     * check min <= v <= max accepts any int. For example, v = 0 lies between -2147483648 and
     * 2147483647, and so does v = -5.
     */
    public static final Integer MAX_PMAQMBASEDDISCARDSPI00     = new Integer(
                                                                              Integer.MAX_VALUE);

    /**
     * Each scalar group follows the same order of ATTRNAME, MIN, MAX, TYPE. The TYPE field holds
     * no value until something assigns it.
     */
    public static Integer       TYPE_PMAQMBASEDDISCARDSPI00;

    /**
     * Groups are not sorted by name or index. Spi01 sits here, but Spi02 and Spi03 of the same
     * family appear further down, so find a group by its constant name rather than by its
     * position.
     */
    public static final String ATTRNAME_PMSUMNOOFUSERSSPI01 = "pmSumNoOfUsersSpi01";

    public static final Integer MIN_PMSUMNOOFUSERSSPI01     = new Integer(
                                                                          Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNOOFUSERSSPI01     = new Integer(
                                                                          Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNOOFUSERSSPI01;

    /**
     * The McPq family uses indexes 01 to 04, declared in the order 04, 03, 02, 01 further down.
     * Its name text differs from the later Pq family only by the Mc part, so mixing up the two
     * constants picks a different attribute key.
     */
    public static final String ATTRNAME_PMSUMNONEMPTYUSERBUFFERSMCPQSPI04 = "pmSumNonEmptyUserBuffersMcPqSpi04";

    public static final Integer MIN_PMSUMNONEMPTYUSERBUFFERSMCPQSPI04     = new Integer(
                                                                                        Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNONEMPTYUSERBUFFERSMCPQSPI04     = new Integer(
                                                                                        Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNONEMPTYUSERBUFFERSMCPQSPI04;

    /**
     * The AqmBasedDiscard family runs from Spi00 to Spi09 and is spread out of order through the
     * class (00, 05, 06, 03, 04, 09, 07, 08). Spi01 and Spi02 of this family do not appear at all.
     */
    public static final String ATTRNAME_PMAQMBASEDDISCARDSPI05 = "pmAqmBasedDiscardSpi05";

    public static final Integer MIN_PMAQMBASEDDISCARDSPI05     = new Integer(
                                                                              Integer.MIN_VALUE);

    public static final Integer MAX_PMAQMBASEDDISCARDSPI05     = new Integer(
                                                                              Integer.MAX_VALUE);

    public static Integer       TYPE_PMAQMBASEDDISCARDSPI05;

    public static final String ATTRNAME_PMSUMNOOFUSERSSPI02 = "pmSumNoOfUsersSpi02";

    public static final Integer MIN_PMSUMNOOFUSERSSPI02     = new Integer(
                                                                          Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNOOFUSERSSPI02     = new Integer(
                                                                          Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNOOFUSERSSPI02;

    /**
     * This group sits among the Spi-indexed families but carries no index. Its bounds still span
     * the whole int range.
     */
    public static final String ATTRNAME_PMSAMPLESCAPACITYHSPDSCHCODES = "pmSamplesCapacityHsPdschCodes";

    public static final Integer MIN_PMSAMPLESCAPACITYHSPDSCHCODES     = new Integer(
                                                                                    Integer.MIN_VALUE);

    public static final Integer MAX_PMSAMPLESCAPACITYHSPDSCHCODES     = new Integer(
                                                                                    Integer.MAX_VALUE);

    /**
     * Like every scalar TYPE field, this one starts null. Reading it before any assignment yields
     * null, and unboxing that value throws NullPointerException.
     */
    public static Integer       TYPE_PMSAMPLESCAPACITYHSPDSCHCODES;

    public static final String ATTRNAME_PMSUMNONEMPTYUSERBUFFERSMCPQSPI03 = "pmSumNonEmptyUserBuffersMcPqSpi03";

    public static final Integer MIN_PMSUMNONEMPTYUSERBUFFERSMCPQSPI03     = new Integer(
                                                                                        Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNONEMPTYUSERBUFFERSMCPQSPI03     = new Integer(
                                                                                        Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNONEMPTYUSERBUFFERSMCPQSPI03;

    public static final String ATTRNAME_PMAQMBASEDDISCARDSPI06 = "pmAqmBasedDiscardSpi06";

    public static final Integer MIN_PMAQMBASEDDISCARDSPI06     = new Integer(
                                                                              Integer.MIN_VALUE);

    public static final Integer MAX_PMAQMBASEDDISCARDSPI06     = new Integer(
                                                                              Integer.MAX_VALUE);

    public static Integer       TYPE_PMAQMBASEDDISCARDSPI06;

    public static final String ATTRNAME_PMSUMNOOFUSERSSPI03 = "pmSumNoOfUsersSpi03";

    public static final Integer MIN_PMSUMNOOFUSERSSPI03     = new Integer(
                                                                          Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNOOFUSERSSPI03     = new Integer(
                                                                          Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNOOFUSERSSPI03;

    /**
     * The Delay groups repeat the four-declaration pattern, and only the name string and the field
     * suffix differ. Adding a new index means copying all four declarations and changing both the
     * suffix and the literal.
     */
    public static final String ATTRNAME_PMSUMDELAYSPI00 = "pmSumDelaySpi00";

    public static final Integer MIN_PMSUMDELAYSPI00     = new Integer(
                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMDELAYSPI00     = new Integer(
                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMDELAYSPI00;

    public static final String ATTRNAME_PMSUMNONEMPTYUSERBUFFERSMCPQSPI02 = "pmSumNonEmptyUserBuffersMcPqSpi02";

    public static final Integer MIN_PMSUMNONEMPTYUSERBUFFERSMCPQSPI02     = new Integer(
                                                                                        Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNONEMPTYUSERBUFFERSMCPQSPI02     = new Integer(
                                                                                        Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNONEMPTYUSERBUFFERSMCPQSPI02;

    public static final String ATTRNAME_PMAQMBASEDDISCARDSPI03 = "pmAqmBasedDiscardSpi03";

    public static final Integer MIN_PMAQMBASEDDISCARDSPI03     = new Integer(
                                                                              Integer.MIN_VALUE);

    public static final Integer MAX_PMAQMBASEDDISCARDSPI03     = new Integer(
                                                                              Integer.MAX_VALUE);

    public static Integer       TYPE_PMAQMBASEDDISCARDSPI03;

    public static final String ATTRNAME_PMSUMNOOFUSERSSPI04 = "pmSumNoOfUsersSpi04";

    public static final Integer MIN_PMSUMNOOFUSERSSPI04     = new Integer(
                                                                          Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNOOFUSERSSPI04     = new Integer(
                                                                          Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNOOFUSERSSPI04;

    public static final String ATTRNAME_PMSUMNONEMPTYUSERBUFFERSMCPQSPI01 = "pmSumNonEmptyUserBuffersMcPqSpi01";

    public static final Integer MIN_PMSUMNONEMPTYUSERBUFFERSMCPQSPI01     = new Integer(
                                                                                        Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNONEMPTYUSERBUFFERSMCPQSPI01     = new Integer(
                                                                                        Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNONEMPTYUSERBUFFERSMCPQSPI01;

    public static final String ATTRNAME_PMAQMBASEDDISCARDSPI04 = "pmAqmBasedDiscardSpi04";

    public static final Integer MIN_PMAQMBASEDDISCARDSPI04     = new Integer(
                                                                              Integer.MIN_VALUE);

    public static final Integer MAX_PMAQMBASEDDISCARDSPI04     = new Integer(
                                                                              Integer.MAX_VALUE);

    public static Integer       TYPE_PMAQMBASEDDISCARDSPI04;

    public static final String ATTRNAME_PMSUMNOOFUSERSSPI05 = "pmSumNoOfUsersSpi05";

    public static final Integer MIN_PMSUMNOOFUSERSSPI05     = new Integer(
                                                                          Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNOOFUSERSSPI05     = new Integer(
                                                                          Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNOOFUSERSSPI05;

    public static final String ATTRNAME_PMAQMBASEDDISCARDSPI09 = "pmAqmBasedDiscardSpi09";

    public static final Integer MIN_PMAQMBASEDDISCARDSPI09     = new Integer(
                                                                              Integer.MIN_VALUE);

    public static final Integer MAX_PMAQMBASEDDISCARDSPI09     = new Integer(
                                                                              Integer.MAX_VALUE);

    public static Integer       TYPE_PMAQMBASEDDISCARDSPI09;

    public static final String ATTRNAME_PMSUMDELAYSPI03 = "pmSumDelaySpi03";

    public static final Integer MIN_PMSUMDELAYSPI03     = new Integer(
                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMDELAYSPI03     = new Integer(
                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMDELAYSPI03;

    public static final String ATTRNAME_PMSUMDELAYSPI04 = "pmSumDelaySpi04";

    public static final Integer MIN_PMSUMDELAYSPI04     = new Integer(
                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMDELAYSPI04     = new Integer(
                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMDELAYSPI04;

    /**
     * This attribute has only a name and an array-typed TYPE field, with no bounds pair declared
     * for it. Code that looks up MIN_ or MAX_ by attribute cannot treat it like the scalar groups.
     */
    public static final String ATTRNAME_PMUSEDTBSQPSK = "pmUsedTbsQpsk";

    /**
     * Holds an array reference that starts null. Assigning a new array replaces it for all
     * readers, while writing into an element of an assigned array changes it in place for everyone
     * holding the same reference.
     */
    public static Integer[]     TYPE_PMUSEDTBSQPSK;

    public static final String ATTRNAME_PMAQMBASEDDISCARDSPI07 = "pmAqmBasedDiscardSpi07";

    public static final Integer MIN_PMAQMBASEDDISCARDSPI07     = new Integer(
                                                                              Integer.MIN_VALUE);

    public static final Integer MAX_PMAQMBASEDDISCARDSPI07     = new Integer(
                                                                              Integer.MAX_VALUE);

    public static Integer       TYPE_PMAQMBASEDDISCARDSPI07;

    public static final String ATTRNAME_PMSUMDELAYSPI01 = "pmSumDelaySpi01";

    public static final Integer MIN_PMSUMDELAYSPI01     = new Integer(
                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMDELAYSPI01     = new Integer(
                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMDELAYSPI01;

    public static final String ATTRNAME_PMAQMBASEDDISCARDSPI08 = "pmAqmBasedDiscardSpi08";

    public static final Integer MIN_PMAQMBASEDDISCARDSPI08     = new Integer(
                                                                              Integer.MIN_VALUE);

    public static final Integer MAX_PMAQMBASEDDISCARDSPI08     = new Integer(
                                                                              Integer.MAX_VALUE);

    public static Integer       TYPE_PMAQMBASEDDISCARDSPI08;

    public static final String ATTRNAME_PMSUMDELAYSPI02 = "pmSumDelaySpi02";

    public static final Integer MIN_PMSUMDELAYSPI02     = new Integer(
                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMDELAYSPI02     = new Integer(
                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMDELAYSPI02;

    public static final String ATTRNAME_PMSUMDELAYSPI07 = "pmSumDelaySpi07";

    public static final Integer MIN_PMSUMDELAYSPI07     = new Integer(
                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMDELAYSPI07     = new Integer(
                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMDELAYSPI07;

    public static final String ATTRNAME_PMSUMDELAYSPI08 = "pmSumDelaySpi08";

    public static final Integer MIN_PMSUMDELAYSPI08     = new Integer(
                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMDELAYSPI08     = new Integer(
                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMDELAYSPI08;

    public static final String ATTRNAME_PMSUMDELAYSPI05 = "pmSumDelaySpi05";

    public static final Integer MIN_PMSUMDELAYSPI05     = new Integer(
                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMDELAYSPI05     = new Integer(
                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMDELAYSPI05;

    public static final String ATTRNAME_PMSUMDELAYSPI06 = "pmSumDelaySpi06";

    public static final Integer MIN_PMSUMDELAYSPI06     = new Integer(
                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMDELAYSPI06     = new Integer(
                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMDELAYSPI06;

    /**
     * This is another group with no index. Its limits are again Integer.MIN_VALUE and
     * Integer.MAX_VALUE.
     */
    public static final String ATTRNAME_PMSUMNUMHSPDSCHCODESADDED = "pmSumNumHsPdschCodesAdded";

    public static final Integer MIN_PMSUMNUMHSPDSCHCODESADDED     = new Integer(
                                                                                Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNUMHSPDSCHCODESADDED     = new Integer(
                                                                                Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNUMHSPDSCHCODESADDED;

    public static final String ATTRNAME_PMSUMOFHSUSEDPWR = "pmSumOfHsUsedPwr";

    /**
     * This Integer[] holder starts null, like the other array-typed TYPE fields, and nothing in
     * this class assigns it.
     */
    public static Integer[]     TYPE_PMSUMOFHSUSEDPWR;

    /**
     * The Pq family uses indexes 10 to 15, declared in the order 14, 15, 10, 11, 12, 13. Each
     * group has the same full-int bounds.
     */
    public static final String ATTRNAME_PMSUMNONEMPTYUSERBUFFERSPQSPI14 = "pmSumNonEmptyUserBuffersPqSpi14";

    public static final Integer MIN_PMSUMNONEMPTYUSERBUFFERSPQSPI14     = new Integer(
                                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNONEMPTYUSERBUFFERSPQSPI14     = new Integer(
                                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNONEMPTYUSERBUFFERSPQSPI14;

    public static final String ATTRNAME_PMSUMNOOFUSERSSPI07 = "pmSumNoOfUsersSpi07";

    public static final Integer MIN_PMSUMNOOFUSERSSPI07     = new Integer(
                                                                          Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNOOFUSERSSPI07     = new Integer(
                                                                          Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNOOFUSERSSPI07;

    public static final String ATTRNAME_PMSUMNONEMPTYUSERBUFFERSPQSPI15 = "pmSumNonEmptyUserBuffersPqSpi15";

    public static final Integer MIN_PMSUMNONEMPTYUSERBUFFERSPQSPI15     = new Integer(
                                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNONEMPTYUSERBUFFERSPQSPI15     = new Integer(
                                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNONEMPTYUSERBUFFERSPQSPI15;

    public static final String ATTRNAME_PMSUMNOOFUSERSSPI06 = "pmSumNoOfUsersSpi06";

    public static final Integer MIN_PMSUMNOOFUSERSSPI06     = new Integer(
                                                                          Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNOOFUSERSSPI06     = new Integer(
                                                                          Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNOOFUSERSSPI06;

    /**
     * The NoOfUsers groups run from Spi01 to Spi09, with 06 declared after 07 and 08 after 09.
     * Spi00 has only its TYPE field at the top of the class.
     */
    public static final String ATTRNAME_PMSUMNOOFUSERSSPI09 = "pmSumNoOfUsersSpi09";

    public static final Integer MIN_PMSUMNOOFUSERSSPI09     = new Integer(
                                                                          Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNOOFUSERSSPI09     = new Integer(
                                                                          Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNOOFUSERSSPI09;

    public static final String ATTRNAME_PMSUMNOOFUSERSSPI08 = "pmSumNoOfUsersSpi08";

    public static final Integer MIN_PMSUMNOOFUSERSSPI08     = new Integer(
                                                                          Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNOOFUSERSSPI08     = new Integer(
                                                                          Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNOOFUSERSSPI08;

    public static final String ATTRNAME_PMNOOFMCSECUSERSPERTTI = "pmNoOfMcSecUsersPerTti";

    /**
     * This is an array-typed holder, so no element count or element range is fixed by this class.
     * Any length, including zero, can be assigned.
     */
    public static Integer[]     TYPE_PMNOOFMCSECUSERSPERTTI;

    public static final String ATTRNAME_PMSUMNONEMPTYUSERBUFFERSPQSPI10 = "pmSumNonEmptyUserBuffersPqSpi10";

    public static final Integer MIN_PMSUMNONEMPTYUSERBUFFERSPQSPI10     = new Integer(
                                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNONEMPTYUSERBUFFERSPQSPI10     = new Integer(
                                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNONEMPTYUSERBUFFERSPQSPI10;

    /**
     * Ds2 is declared before Ds1, and each is a separate array-valued attribute. They share no
     * storage, so assigning one TYPE field leaves the other unchanged.
     */
    public static final String ATTRNAME_PMREPORTEDCQIMIMODS2 = "pmReportedCqiMimoDs2";

    public static Integer[]     TYPE_PMREPORTEDCQIMIMODS2;

    public static final String ATTRNAME_PMSUMNONEMPTYUSERBUFFERSPQSPI11 = "pmSumNonEmptyUserBuffersPqSpi11";

    public static final Integer MIN_PMSUMNONEMPTYUSERBUFFERSPQSPI11     = new Integer(
                                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNONEMPTYUSERBUFFERSPQSPI11     = new Integer(
                                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNONEMPTYUSERBUFFERSPQSPI11;

    public static final String ATTRNAME_PMTRANSMITTEDCARRIERPOWERNONHS = "pmTransmittedCarrierPowerNonHs";

    /**
     * This is an array-typed holder with no bounds, like the other Integer[] attributes, and it is
     * null until assigned.
     */
    public static Integer[]     TYPE_PMTRANSMITTEDCARRIERPOWERNONHS;

    /**
     * A scalar group with full-int limits. Any int count passes a range check built from them.
     */
    public static final String ATTRNAME_PMCAPACITYALLOCATTHSDSCHUSERS = "pmCapacityAllocAttHsDschUsers";

    public static final Integer MIN_PMCAPACITYALLOCATTHSDSCHUSERS     = new Integer(
                                                                                    Integer.MIN_VALUE);

    public static final Integer MAX_PMCAPACITYALLOCATTHSDSCHUSERS     = new Integer(
                                                                                    Integer.MAX_VALUE);

    public static Integer       TYPE_PMCAPACITYALLOCATTHSDSCHUSERS;

    public static final String ATTRNAME_PMSUMNONEMPTYUSERBUFFERSPQSPI12 = "pmSumNonEmptyUserBuffersPqSpi12";

    public static final Integer MIN_PMSUMNONEMPTYUSERBUFFERSPQSPI12     = new Integer(
                                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNONEMPTYUSERBUFFERSPQSPI12     = new Integer(
                                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNONEMPTYUSERBUFFERSPQSPI12;

    public static final String ATTRNAME_PMSUMNONEMPTYUSERBUFFERSPQSPI13 = "pmSumNonEmptyUserBuffersPqSpi13";

    public static final Integer MIN_PMSUMNONEMPTYUSERBUFFERSPQSPI13     = new Integer(
                                                                                      Integer.MIN_VALUE);

    public static final Integer MAX_PMSUMNONEMPTYUSERBUFFERSPQSPI13     = new Integer(
                                                                                      Integer.MAX_VALUE);

    public static Integer       TYPE_PMSUMNONEMPTYUSERBUFFERSPQSPI13;

    public static final String ATTRNAME_PMREPORTEDCQIMIMODS1 = "pmReportedCqiMimoDs1";

    public static Integer[]     TYPE_PMREPORTEDCQIMIMODS1;

    /**
     * From here on, the strings name actions rather than attributes. They have no bounds or TYPE
     * fields, and each is a compile-time constant that is inlined into the classes that use it.
     */
    public final static String ACTIONNAME_SETFIXEDBUFFERSCELLHIDDEN = "setFixedBuffersCellHidden";

    public final static String ACTIONNAME_RELEASEFIXEDBUFFERSCELLHIDDEN = "releaseFixedBuffersCellHidden";

    /**
     * An action name with one parameter constant declared right after it.
     */
    public final static String ACTIONNAME_STOPRDBTCELLHIDDEN = "stopRdbtCellHidden";

    /**
     * Parameter constants are prefixed with their action's name, so each one belongs to one
     * action. This text is the same measType used for startRdbtCellHidden below. Because the two
     * are equal string literals, they are also the same interned String object.
     */
    public final static String ACTIONPARAMNAME_STOPRDBTCELLHIDDEN_MEASTYPE = "measType";

    /**
     * No ACTIONPARAMNAME_ constant carries this action's name, so the class names no parameters
     * for it. The same holds for the two fixed-buffer actions and for stopPnOnHsScchHsDsch.
     */
    public final static String ACTIONNAME_READNBAPDATA = "readNbapData";

    public final static String ACTIONNAME_STARTRDBTCELLHIDDEN = "startRdbtCellHidden";

    /**
     * Equal in text to the stop action's measType, so code that keys on the parameter string alone
     * cannot tell which action it came from. Pair it with the action name.
     */
    public final static String ACTIONPARAMNAME_STARTRDBTCELLHIDDEN_MEASTYPE = "measType";

    /**
     * This action has thirteen parameter constants, declared from transmissionMode through
     * hsScchPower. Nothing in this class depends on that declaration order.
     */
    public final static String ACTIONNAME_STARTPNONHSSCCHHSDSCH = "startPnOnHsScchHsDsch";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_TRANSMISSIONMODE = "transmissionMode";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_HSPDSCHDIVMODE = "hsPdschDivMode";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_HSPDSCHMODULATIONSCHEME = "hsPdschModulationScheme";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_HSSCCHMODULATIONSCHEME = "hsScchModulationScheme";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_HSSCCHCODENUMBER = "hsScchCodeNumber";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_HSPDSCHCODEMAP = "hsPdschCodeMap";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_HSDSCHTBSIZE = "hsDschTbSize";

    /**
     * The constant name is the upper-cased parameter text. The actual keys keep their lower-case
     * spelling, such as nir and xrv, so match input against the string value, not the field name.
     */
    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_NIR = "nir";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_XRV = "xrv";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_UEID = "ueId";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_NUMOFHARQ = "numOfHarq";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_HSPDSCHPOWER = "hsPdschPower";

    public final static String ACTIONPARAMNAME_STARTPNONHSSCCHHSDSCH_HSSCCHPOWER = "hsScchPower";

    /**
     * The stop action is named in the same way as the start action above, but no parameter
     * constant carries its name.
     */
    public final static String ACTIONNAME_STOPPNONHSSCCHHSDSCH = "stopPnOnHsScchHsDsch";

    /**
     * The array is empty, so no attribute is listed as mandatory and isMandatory answers false for
     * all input. final only stops the field from being reassigned, and an array's length is fixed
     * when it is created, so adding a mandatory attribute means editing this initializer.
     */
    public final static String[] ATTRLIST_MANDATORY = { };

    /**
     * A linear search using String.equals, which is exact and case-sensitive. If pmSumDelaySpi00
     * were listed, the argument pmsumdelayspi00 would still give false. The cost grows with the
     * array length, which is zero now.
     */
    public static boolean isMandatory(String attributeName) {
        // Starts as false, so an empty list or a scan with no match ends in false.
        boolean isMandatory = false;
        // With length 0 the loop body never runs, so even a null argument returns false without
        // any method being called on it.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The listed entry is the receiver of equals, so a null argument just compares unequal
            // instead of throwing. A null entry in the array would throw NullPointerException
            // here.
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                isMandatory = true;
                // Stops at the first match. Duplicate entries in the list make no difference,
                // since the result is the same true.
                break;
            }
        }
        // Returns true only when some entry equals the argument.
        return isMandatory;
    }
}
