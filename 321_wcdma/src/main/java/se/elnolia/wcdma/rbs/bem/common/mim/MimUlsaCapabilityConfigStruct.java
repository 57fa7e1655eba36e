/*
 * Holds the member names of the UlsaCapabilityConfigStruct as constants, each paired with a TYPE_
 * field and, for the Integer members, MIN_ and MAX_ bounds. Every member comes as a pair ending in
 * 1 and 2, and the two members of a bounded pair share the same bounds. For example,
 * carrierRfPort1 and carrierRfPort2 both run from 0 to 7. Some members are declared as Long arrays
 * and others as single Long, Integer or Boolean values. isMandatory scans ATTRLIST_MANDATORY,
 * which is empty, so it treats every member as optional.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/* Struct UlsaCapabilityConfigStruct  */
public class MimUlsaCapabilityConfigStruct {

    /**
     * Built with new String, so this is a distinct object from the literal; use equals when
     * matching a struct name against it.
     */
    public static final String STRUCTNAME = new String ("UlsaCapabilityConfigStruct");

    /* Struct Member carrierRfPort2  */
    public static final String MEMBERNAME_CARRIERRFPORT2 = "carrierRfPort2";

    /**
     * Null until assigned, like every TYPE_ field here, since it is neither final nor initialized.
     */
    public static java.lang.Integer TYPE_CARRIERRFPORT2;

    /**
     * carrierRfPort2 shares the range 0 to 7 with carrierRfPort1, eight values in all; a value of
     * 8 or of -1 falls outside.
     */
    public static final java.lang.Integer MIN_CARRIERRFPORT2 = new java.lang.Integer ("0");

    public static final java.lang.Integer MAX_CARRIERRFPORT2 = new java.lang.Integer ("7");

    /* Struct Member carrierRfPort1  */
    public static final String MEMBERNAME_CARRIERRFPORT1 = "carrierRfPort1";

    public static java.lang.Integer TYPE_CARRIERRFPORT1;

    public static final java.lang.Integer MIN_CARRIERRFPORT1 = new java.lang.Integer ("0");

    public static final java.lang.Integer MAX_CARRIERRFPORT1 = new java.lang.Integer ("7");

    /* Struct Member maxNumSamplings2  */
    public static final String MEMBERNAME_MAXNUMSAMPLINGS2 = "maxNumSamplings2";

    /**
     * Declared as a Long array rather than a single Long, and no MIN_ or MAX_ constants are
     * declared for it; the same holds for the minFrequency, maxFrequency, flatGainBW and
     * samplingRate members.
     */
    public static Long[] TYPE_MAXNUMSAMPLINGS2;

    /* Struct Member minFrequency1  */
    public static final String MEMBERNAME_MINFREQUENCY1 = "minFrequency1";

    public static Long[] TYPE_MINFREQUENCY1;

    /* Struct Member numSpectrumTypes2  */
    public static final String MEMBERNAME_NUMSPECTRUMTYPES2 = "numSpectrumTypes2";

    public static java.lang.Integer TYPE_NUMSPECTRUMTYPES2;

    /**
     * numSpectrumTypes2 is bounded 0 to 9, ten values, the same as numSpectrumTypes1.
     */
    public static final java.lang.Integer MIN_NUMSPECTRUMTYPES2 = new java.lang.Integer ("0");

    public static final java.lang.Integer MAX_NUMSPECTRUMTYPES2 = new java.lang.Integer ("9");

    /* Struct Member numTriggerTypes2  */
    public static final String MEMBERNAME_NUMTRIGGERTYPES2 = "numTriggerTypes2";

    public static java.lang.Integer TYPE_NUMTRIGGERTYPES2;

    /**
     * numTriggerTypes2 allows only 0 or 1, the same bounds as numTriggerTypes1.
     */
    public static final java.lang.Integer MIN_NUMTRIGGERTYPES2 = new java.lang.Integer ("0");

    public static final java.lang.Integer MAX_NUMTRIGGERTYPES2 = new java.lang.Integer ("1");

    /* Struct Member numTriggerTypes1  */
    public static final String MEMBERNAME_NUMTRIGGERTYPES1 = "numTriggerTypes1";

    public static java.lang.Integer TYPE_NUMTRIGGERTYPES1;

    public static final java.lang.Integer MIN_NUMTRIGGERTYPES1 = new java.lang.Integer ("0");

    public static final java.lang.Integer MAX_NUMTRIGGERTYPES1 = new java.lang.Integer ("1");

    /* Struct Member minFrequency2  */
    public static final String MEMBERNAME_MINFREQUENCY2 = "minFrequency2";

    public static Long[] TYPE_MINFREQUENCY2;

    /* Struct Member maxNumSamplings1  */
    public static final String MEMBERNAME_MAXNUMSAMPLINGS1 = "maxNumSamplings1";

    public static Long[] TYPE_MAXNUMSAMPLINGS1;

    /* Struct Member minPower2  */
    public static final String MEMBERNAME_MINPOWER2 = "minPower2";

    /**
     * A single Long with no declared bounds, unlike the Long array members; maxPower1 and
     * maxPower2 are declared the same way.
     */
    public static java.lang.Long TYPE_MINPOWER2;

    /* Struct Member minPower1  */
    public static final String MEMBERNAME_MINPOWER1 = "minPower1";

    public static java.lang.Long TYPE_MINPOWER1;

    /* Struct Member flatGainBW1  */
    public static final String MEMBERNAME_FLATGAINBW1 = "flatGainBW1";

    public static Long[] TYPE_FLATGAINBW1;

    /* Struct Member flatGainBW2  */
    public static final String MEMBERNAME_FLATGAINBW2 = "flatGainBW2";

    public static Long[] TYPE_FLATGAINBW2;

    /* Struct Member trigger1DataDefined1  */
    public static final String MEMBERNAME_TRIGGER1DATADEFINED1 = "trigger1DataDefined1";

    /**
     * A Boolean member, so it carries no MIN_ or MAX_ constants; trigger1DataDefined2 matches it.
     */
    public static java.lang.Boolean TYPE_TRIGGER1DATADEFINED1;

    /* Struct Member numSpectrumTypes1  */
    public static final String MEMBERNAME_NUMSPECTRUMTYPES1 = "numSpectrumTypes1";

    public static java.lang.Integer TYPE_NUMSPECTRUMTYPES1;

    /**
     * These bounds of 0 to 9 repeat those of numSpectrumTypes2, so changing one pair without the
     * other makes the two members disagree.
     */
    public static final java.lang.Integer MIN_NUMSPECTRUMTYPES1 = new java.lang.Integer ("0");

    public static final java.lang.Integer MAX_NUMSPECTRUMTYPES1 = new java.lang.Integer ("9");

    /* Struct Member samplingRate1  */
    public static final String MEMBERNAME_SAMPLINGRATE1 = "samplingRate1";

    public static Long[] TYPE_SAMPLINGRATE1;

    /* Struct Member samplingRate2  */
    public static final String MEMBERNAME_SAMPLINGRATE2 = "samplingRate2";

    public static Long[] TYPE_SAMPLINGRATE2;

    /* Struct Member maxFrequency1  */
    public static final String MEMBERNAME_MAXFREQUENCY1 = "maxFrequency1";

    public static Long[] TYPE_MAXFREQUENCY1;

    /* Struct Member maxFrequency2  */
    public static final String MEMBERNAME_MAXFREQUENCY2 = "maxFrequency2";

    public static Long[] TYPE_MAXFREQUENCY2;

    /* Struct Member maxPower1  */
    public static final String MEMBERNAME_MAXPOWER1 = "maxPower1";

    public static java.lang.Long TYPE_MAXPOWER1;

    /* Struct Member maxPower2  */
    public static final String MEMBERNAME_MAXPOWER2 = "maxPower2";

    public static java.lang.Long TYPE_MAXPOWER2;

    /* Struct Member trigger1DataDefined2  */
    public static final String MEMBERNAME_TRIGGER1DATADEFINED2 = "trigger1DataDefined2";

    public static java.lang.Boolean TYPE_TRIGGER1DATADEFINED2;

    /* List of struct members mandatory attributes */
    public static final String[] ATTRLIST_MANDATORY = {

    };

    /* Checks if the attribute with the passed name is mandatory */
    public static boolean isMandatory(String name) {
        // Starts false so that the answer stays false when nothing in the list matches.
        boolean result = false;
        // Runs throguh the array to check attribute's existence
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Calling equals on the entry means a null name just fails to match instead of raising
            // an exception.
            if (ATTRLIST_MANDATORY[i].equals(name)) {
                result = true;
                // A single match decides the answer, so the scan ends at the first one.
                break;
            }
        }
        // With ATTRLIST_MANDATORY empty the loop never runs, so every member name, and null, gets
        // false.
        return result;
    }

}
