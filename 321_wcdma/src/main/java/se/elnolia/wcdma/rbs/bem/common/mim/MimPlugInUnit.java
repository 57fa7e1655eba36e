/*
 * Holds the schema of the PlugInUnit managed object as static constants: the type name, each
 * attribute's name string, its numeric range or string length limits, and its default value where
 * one exists. It also holds the names of the object's actions and their parameters. Beside each
 * attribute, a TYPE_ field carries only a declared Java type (Integer, String, NalMo or an array
 * of these); it has no initializer, so it reads as null. The mandatory-attribute list feeds
 * isMandatory, which tests an attribute name against that list. Every member is static, so no
 * instance is needed.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This class defines a PlugInUnit MO
 */
public class MimPlugInUnit {
    /**
     * Built with new String, so this is a separate object from the "PlugInUnit" literal; compare
     * it with equals, since == against the literal gives false.
     */
    public static final String MOTYPENAME = new String("PlugInUnit");

    public static final String ATTRNAME_MAINTENANCEINDICATOR = "maintenanceIndicator";

    /** Integer*/
    public static Integer TYPE_MAINTENANCEINDICATOR;

    public static final String ATTRNAME_GREENLED = "greenLed";

    /** Integer*/
    public static Integer TYPE_GREENLED;

    public static final String ATTRNAME_PIUTYPE = "piuType";

    /** NalMo*/
    public static NalMo TYPE_PIUTYPE;

    public static final String ATTRNAME_ALLOWEDSEQRESTARTS = "allowedSeqRestarts";

    /**
     * Only a default of 3 is given for allowedSeqRestarts; no MIN or MAX constant bounds it here.
     */
    public static final Integer DEFAULT_ALLOWEDSEQRESTARTS = new Integer(3);

    /** Integer default: 3*/
    public static Integer TYPE_ALLOWEDSEQRESTARTS;

    public static final String ATTRNAME_FAULTINDICATOR = "faultIndicator";

    /** Integer*/
    public static Integer TYPE_FAULTINDICATOR;

    public static final String ATTRNAME_YELLOWLED = "yellowLed";

    /** Integer*/
    public static Integer TYPE_YELLOWLED;

    public static final String ATTRNAME_OPERATIONALINDICATOR = "operationalIndicator";

    /** Integer*/
    public static Integer TYPE_OPERATIONALINDICATOR;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

    /** Integer*/
    public static Integer TYPE_ADMINISTRATIVESTATE;

    public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";

    /**
     * Empty-string default; with no MINLEN or MAXLEN for hwTestResult, nothing here limits its
     * length.
     */
    public static final String DEFAULT_HWTESTRESULT = new String("");

    /** String default: ""*/
    public static String TYPE_HWTESTRESULT;

    public static final String ATTRNAME_PLUGINUNITID = "PlugInUnitId";

    /** String*/
    public static String TYPE_PLUGINUNITID;

    public static final String ATTRNAME_PMPROCESSORLOAD = "pmProcessorLoad";

    public static final Integer MIN_PMPROCESSORLOAD = new Integer(0);

    public static final Integer MAX_PMPROCESSORLOAD = new Integer(100);

    /** Integer <br>Range: (VALID_NUMBER;0..100)*/
    public static Integer TYPE_PMPROCESSORLOAD;

    public static final String ATTRNAME_PRODUCTTYPE = "productType";

    public static final String DEFAULT_PRODUCTTYPE = new String("HW");

    /** String default: "HW"*/
    public static String TYPE_PRODUCTTYPE;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Length bounds on the label, 0 to 128 characters, so the empty default below is already in
     * range and a 129-character label is not.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    /** String default: ""*/
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_PMPROCESSORCORELOAD = "pmProcessorCoreLoad";

    /**
     * Same 0..100 bounds as pmProcessorLoad, but TYPE_PMPROCESSORCORELOAD is an Integer array, so
     * the range, written for Integer values, describes its elements.
     */
    public static final Integer MIN_PMPROCESSORCORELOAD = new Integer(0);

    public static final Integer MAX_PMPROCESSORCORELOAD = new Integer(100);

    /** Integer <br>Range: (VALID_NUMBER;0..100)*/
    public static Integer[] TYPE_PMPROCESSORCORELOAD;

    /**
     * Declared as a NalMo array, so this attribute holds a sequence of references, unlike the
     * single NalMo of piuType.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /** NalMo*/
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_PIUGROUPNUMBER = "piuGroupNumber";

    public static final Integer MIN_PIUGROUPNUMBER = new Integer(0);

    /**
     * The default 0 sits on the lower bound, and valid values run 0..65536, 65537 numbers in all.
     */
    public static final Integer MAX_PIUGROUPNUMBER = new Integer(65536);

    public static final Integer DEFAULT_PIUGROUPNUMBER = new Integer(0);

    /** Integer <br>Range: (VALID_NUMBER;0..65536) default: 0*/
    public static Integer TYPE_PIUGROUPNUMBER;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /** Integer*/
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_REDLED = "redLed";

    /** Integer*/
    public static Integer TYPE_REDLED;

    public static final String ATTRNAME_STATUSINDICATOR = "statusIndicator";

    /** Integer*/
    public static Integer TYPE_STATUSINDICATOR;

    public static final String ATTRNAME_HWTESTSTATUS = "hwTestStatus";

    public static final Integer DEFAULT_HWTESTSTATUS = new Integer(0);

    /** Integer default: 0*/
    public static Integer TYPE_HWTESTSTATUS;

    public static final String ATTRNAME_UNITTYPE = "unitType";

    /**
     * Unlike userLabel, unitType has a minimum length of 1, so an empty string falls outside
     * 1..12; no default is given.
     */
    public static final Integer MINLEN_UNITTYPE = new Integer(1);

    public static final Integer MAXLEN_UNITTYPE = new Integer(12);

    /** String*/
    public static String TYPE_UNITTYPE;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /** Integer*/
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * Each ACTIONPARAMNAME constant carries its action's name as a prefix; for example,
     * ..._WRITEREPAIRDELIVNOTE_PREPAREDBY is the preparedBy parameter of writeRepairDelivNote.
     * removeDisabledPrograms, readRepairDelivNote and reconfigureProgramPrepare have no parameter
     * constants.
     */
    public static final String ACTIONNAME_REMOVEDISABLEDPROGRAMS = "removeDisabledPrograms";

    public static final String ACTIONNAME_WRITEREPAIRDELIVNOTE = "writeRepairDelivNote";

    public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_PREPAREDBY = "preparedBy";

    public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_COUNTRYCODE = "countryCode";

    public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_STATECODE = "stateCode";

    public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_DESCRIPTIONOFFAULT = "descriptionOfFault";

    public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_TRNUMBER = "trNumber";

    public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_REFERENCE = "reference";

    public static final String ACTIONNAME_MANUALRESTART = "manualRestart";

    public static final String ACTIONPARAMNAME_MANUALRESTART_RESTARTRANK = "restartRank";

    public static final String ACTIONPARAMNAME_MANUALRESTART_RESTARTREASON = "restartReason";

    public static final String ACTIONPARAMNAME_MANUALRESTART_RESTARTINFO = "restartInfo";

    public static final String ACTIONNAME_READREPAIRDELIVNOTE = "readRepairDelivNote";

    public static final String ACTIONNAME_RECONFIGUREPROGRAMPREPARE = "reconfigureProgramPrepare";

    /**
     * piuType is the single mandatory attribute. The array reference is final but its slots are
     * not, and isMandatory reads whatever the array holds at call time.
     */
    public static final String[] ATTRLIST_MANDATORY = { "piuType", };

    /**
     * Checks if the attribute at 'attrName' is mandatory or not.
     * 
     * @param attrName
     *            The attribute to check.
     * 
     * @return 'true' if the attribute is mandatory else 'false'
     */
    public static boolean isMandatory(String attrName) {
        // Starts false so that a name not in the list, including null, gives false.
        boolean found = false;

        for (int i = 0; (i < ATTRLIST_MANDATORY.length); i++) {
            // equals is called on the list entry rather than on attrName, so a null attrName
            // yields false instead of throwing. The match is case-sensitive:
            // isMandatory("piuType") is true, but isMandatory("PiuType") is false.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                // Stops at the first match; a duplicate entry would not change the result.
                break;
            }
        }

        return found;
    }
}
