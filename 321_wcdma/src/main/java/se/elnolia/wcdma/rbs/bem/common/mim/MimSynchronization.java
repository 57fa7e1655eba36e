/*
 * Holds constants describing the Synchronization managed object: the MO type name, each
 * attribute's SPI name and, where they apply, its value bounds, length bounds, default and a TYPE_
 * field whose declared type gives the data type. It also names four actions and their parameters.
 * Nothing here is instantiated or changed, so callers read the constants directly. The
 * mandatory-attribute list is empty, so isMandatory answers false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This is a constant class to hold attribute information for the MO type Synchronization.
 * <br>
 * Each attribute has defined constants for the following properties of an attribute, where they apply:
 * <ol>
 * <li>ATTRNAME_X : The 'name' of the attribute in SPI representation, i.e a string
 * <li>MIN_X : The minimum value of this attribute, only present if there is a minimum value
 * <li>MAX_X : The maximum value of this attribute, only present if there is a maximum value
 * <li>TYPE_X : A field whose declared type is the data type of this attribute
 * </ol>
 */
public class MimSynchronization {
    /**
     * The name of this MO in SPI representation.
     */
    public static final String MOTYPENAME = new String("Synchronization");

    public static final String ATTRNAME_PTPFREQLICENSESTATE = "ptpFreqLicenseState";

    /**
     * Only the declared type of each TYPE_ field carries information; none is assigned in this
     * class, so each holds null.
     */
    public static Integer TYPE_PTPFREQLICENSESTATE;

    public static final String ATTRNAME_SFNINITIALIZATIONTIME = "sfnInitializationTime";

    /**
     * Built with new String, so it is a distinct instance; compare it with equals, not ==.
     */
    public static final String DEFAULT_SFNINITIALIZATIONTIME = new String("1980-01-06T00:00:19");

    public static String TYPE_SFNINITIALIZATIONTIME;

    public static final String ATTRNAME_SYNCREFACTIVITY = "syncRefActivity";

    /**
     * The array type marks an attribute whose value is a sequence of Integer rather than a single
     * Integer.
     */
    public static Integer[] TYPE_SYNCREFACTIVITY;

    public static final String ATTRNAME_SYNCREFSTATUS = "syncRefStatus";

    public static Integer[] TYPE_SYNCREFSTATUS;

    public static final String ATTRNAME_TESTMODE = "testMode";

    public static final Integer DEFAULT_TESTMODE = new Integer(0);

    public static Integer TYPE_TESTMODE;

    public static final String ATTRNAME_SYNCREFERENCE = "syncReference";

    /**
     * Values of this attribute are NalMo references rather than plain values, one per array
     * element.
     */
    public static NalMo[] TYPE_SYNCREFERENCE;

    public static final String ATTRNAME_PMHDELAYVARBEST1PCT = "pmHDelayVarBest1Pct";

    /**
     * This bound and its MAX_ partner span the whole int range, so they reject nothing an Integer
     * can hold; the same holds for the other pm counters below.
     */
    public static final Integer MIN_PMHDELAYVARBEST1PCT = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMHDELAYVARBEST1PCT = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMHDELAYVARBEST1PCT;

    public static final String ATTRNAME_PTPTIMEFEATURESTATE = "ptpTimeFeatureState";

    public static final Integer DEFAULT_PTPTIMEFEATURESTATE = new Integer(0);

    public static Integer TYPE_PTPTIMEFEATURESTATE;

    public static final String ATTRNAME_SYNCHRONIZATIONID = "SynchronizationId";

    public static String TYPE_SYNCHRONIZATIONID;

    public static final String ATTRNAME_PMHDELAYVARBEST10PCT = "pmHDelayVarBest10Pct";

    public static final Integer MIN_PMHDELAYVARBEST10PCT = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMHDELAYVARBEST10PCT = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMHDELAYVARBEST10PCT;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * MINLEN_ and MAXLEN_ bound the string length, not a numeric value: a label of 0 to 128
     * characters fits.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_NODESYSTEMCLOCK = "nodeSystemClock";

    public static Integer TYPE_NODESYSTEMCLOCK;

    public static final String ATTRNAME_PTPFREQFEATURESTATE = "ptpFreqFeatureState";

    public static final Integer DEFAULT_PTPFREQFEATURESTATE = new Integer(0);

    public static Integer TYPE_PTPFREQFEATURESTATE;

    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

    public static String[] TYPE_CURRENTPMREGISTER;

    public static final String ATTRNAME_PMHDELAYVARBEST50PCT = "pmHDelayVarBest50Pct";

    public static final Integer MIN_PMHDELAYVARBEST50PCT = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMHDELAYVARBEST50PCT = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMHDELAYVARBEST50PCT;

    public static final String ATTRNAME_SYNCREFPRIORITY = "syncRefPriority";

    /**
     * syncRefPriority values lie between 0 and 8; for example 9 falls outside the range.
     */
    public static final Integer MIN_SYNCREFPRIORITY = new Integer(0);

    public static final Integer MAX_SYNCREFPRIORITY = new Integer(8);

    public static Integer[] TYPE_SYNCREFPRIORITY;

    public static final String ATTRNAME_DEGRADATIONISFAULT = "degradationIsFault";

    public static final Integer DEFAULT_DEGRADATIONISFAULT = new Integer(0);

    public static Integer TYPE_DEGRADATIONISFAULT;

    public static final String ATTRNAME_PMMAXDELAYVARIATION = "pmMaxDelayVariation";

    public static final Integer MIN_PMMAXDELAYVARIATION = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMMAXDELAYVARIATION = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMMAXDELAYVARIATION;

    public static final String ATTRNAME_PTPTIMELICENSESTATE = "ptpTimeLicenseState";

    public static Integer TYPE_PTPTIMELICENSESTATE;

    public static final String ATTRNAME_FIXEDPOSITION = "fixedPosition";

    /**
     * Boolean(String) yields true only for "true" ignoring case, so this default has the value
     * true.
     */
    public static final Boolean DEFAULT_FIXEDPOSITION = new Boolean("true");

    public static Boolean TYPE_FIXEDPOSITION;

    public static final String ACTIONNAME_REMOVESYNCREFRESOURCE = "removeSyncRefResource";

    /**
     * Each of the four actions declares its own syncReference parameter constant with the same
     * text as ATTRNAME_SYNCREFERENCE; changing one leaves the others as they are.
     */
    public static final String ACTIONPARAMNAME_REMOVESYNCREFRESOURCE_SYNCREFERENCE = "syncReference";

    public static final String ACTIONNAME_ADDSYNCREFRESOURCE = "addSyncRefResource";

    public static final String ACTIONPARAMNAME_ADDSYNCREFRESOURCE_SYNCREFERENCE = "syncReference";

    /**
     * addSyncRefResource and changeSyncRefPriority both take a syncPriority parameter alongside
     * the reference.
     */
    public static final String ACTIONPARAMNAME_ADDSYNCREFRESOURCE_SYNCPRIORITY = "syncPriority";

    public static final String ACTIONNAME_RESETLOSSOFTRACKING = "resetLossOfTracking";

    public static final String ACTIONPARAMNAME_RESETLOSSOFTRACKING_SYNCREFERENCE = "syncReference";

    public static final String ACTIONNAME_CHANGESYNCREFPRIORITY = "changeSyncRefPriority";

    public static final String ACTIONPARAMNAME_CHANGESYNCREFPRIORITY_SYNCREFERENCE = "syncReference";

    public static final String ACTIONPARAMNAME_CHANGESYNCREFPRIORITY_SYNCPRIORITY = "syncPriority";

    /**
     * Empty here, so no attribute of Synchronization is listed as mandatory.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[0];

    /**
     * Scans ATTRLIST_MANDATORY with case-sensitive equals and stops at the first match. With the
     * empty list the loop body never runs, so the result is false for any name, null included.
     */
    public static boolean isMandatory(String attributeName) {
        boolean found = false;
        for (int iIter = 0; iIter < ATTRLIST_MANDATORY.length; iIter++) {
            if (ATTRLIST_MANDATORY[iIter].equals(attributeName)) {
                found = true;
                break;
            }
        }
        return found;
    }

}
