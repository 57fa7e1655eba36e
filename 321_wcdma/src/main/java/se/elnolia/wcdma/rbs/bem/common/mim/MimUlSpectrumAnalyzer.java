/*
 * Holds the names and limits of the UlSpectrumAnalyzer managed object as constants. These cover
 * its type name, its attribute names with a length range and a Java-typed field for each, and the
 * names of its three actions with each action's parameter names. isMandatory looks a name up in
 * ATTRLIST_MANDATORY, and because that list is empty it reports no attribute as mandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/* Mo UlSpectrumAnalyzer  */
public class MimUlSpectrumAnalyzer {

    /**
     * Built with new String, so this is a separate instance from the literal "UlSpectrumAnalyzer";
     * compare against it with equals, not ==.
     */
    public static final String MOTYPENAME = new String ("UlSpectrumAnalyzer");

    /* Mo Attribute targetAiDevice  */
    public static final String ATTRNAME_TARGETAIDEVICE = "targetAiDevice";

    /**
     * A lower length bound of 0 lets an empty targetAiDevice value lie within range; with the
     * upper bound of 128, a 128-character value fits and a 129-character one does not.
     */
    public static final java.lang.Integer MINLEN_TARGETAIDEVICE = new java.lang.Integer ("0");

    public static final java.lang.Integer MAXLEN_TARGETAIDEVICE = new java.lang.Integer ("128");

    /**
     * Not final and given no initializer, so this is null until assigned; every TYPE_ field in
     * this class works the same way, with its declared Java type differing per attribute.
     */
    public static java.lang.String TYPE_TARGETAIDEVICE;

    /* Mo Attribute samplingType  */
    public static final String ATTRNAME_SAMPLINGTYPE = "samplingType";

    /**
     * Declared as Integer where targetAiDevice and UlSpectrumAnalyzerId are declared as String,
     * and it has no MIN or MAX constants of its own.
     */
    public static java.lang.Integer TYPE_SAMPLINGTYPE;

    /* Mo Attribute ulSpectrumSamplingStatus  */
    public static final String ATTRNAME_ULSPECTRUMSAMPLINGSTATUS = "ulSpectrumSamplingStatus";

    public static java.lang.Integer TYPE_ULSPECTRUMSAMPLINGSTATUS;

    /* Mo Attribute UlSpectrumAnalyzerId  */
    public static final String ATTRNAME_ULSPECTRUMANALYZERID = "UlSpectrumAnalyzerId";

    public static java.lang.String TYPE_ULSPECTRUMANALYZERID;

    /* Mo Attribute info  */
    public static final String ATTRNAME_INFO = "info";

    public static java.lang.Integer TYPE_INFO;

    /* Action startUlsaSampling  */
    public static final String ACTIONNAME_STARTULSASAMPLING = "startUlsaSampling";

    /* ActionParam ipAddress  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_IPADDRESS = "ipAddress";

    /* ActionParam username  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_USERNAME = "username";

    /* ActionParam password  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_PASSWORD = "password";

    /* ActionParam uploadDirectory  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_UPLOADDIRECTORY = "uploadDirectory";

    /* ActionParam targetAiDevice  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_TARGETAIDEVICE = "targetAiDevice";

    /* ActionParam samplingType  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_SAMPLINGTYPE = "samplingType";

    /* ActionParam centerFrequency  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_CENTERFREQUENCY =
        "centerFrequency";

    /* ActionParam displayBandwidth  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_DISPLAYBANDWIDTH =
        "displayBandwidth";

    /* ActionParam resolutionBandwidth  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_RESOLUTIONBANDWIDTH =
        "resolutionBandwidth";

    /* ActionParam samplingInterval  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_SAMPLINGINTERVAL =
        "samplingInterval";

    /* ActionParam samplingTimeout  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_SAMPLINGTIMEOUT =
        "samplingTimeout";

    /* ActionParam triggerTimeOfDay  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_TRIGGERTIMEOFDAY =
        "triggerTimeOfDay";

    /* ActionParam powerLevel  */
    public static final String ACTIONPARAMNAME_STARTULSASAMPLING_POWERLEVEL = "powerLevel";

    /* Action getUlsaSamplingCapability  */
    public static final String ACTIONNAME_GETULSASAMPLINGCAPABILITY = "getUlsaSamplingCapability";

    /* ActionParam targetRadioUnit  */
    public static final String ACTIONPARAMNAME_GETULSASAMPLINGCAPABILITY_TARGETRADIOUNIT =
        "targetRadioUnit";

    /* Action stopUlsaSampling  */
    public static final String ACTIONNAME_STOPULSASAMPLING = "stopUlsaSampling";

    /* ActionParam targetAiDevice  */
    public static final String ACTIONPARAMNAME_STOPULSASAMPLING_TARGETAIDEVICE = "targetAiDevice";

    /* List of UlSpectrumAnalyzer's mandatory attributes */
    public static final String[] ATTRLIST_MANDATORY = {

    };

    /* Checks if the attribute with the passed name is mandatory */
    public static boolean isMandatory(String name) {
        // Starts false so that a name with no matching entry, and any name while the list is
        // empty, yields false.
        boolean result = false;
        // Runs throguh the array to check attribute's existence
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry and not on name, so a null name cannot throw
            // here; it simply matches nothing.
            if (ATTRLIST_MANDATORY[i].equals(name)) {
                result = true;
                // One match settles the answer, so scanning stops at the first equal entry.
                break;
            }
        }
        // ATTRLIST_MANDATORY has no entries, so the loop body never runs and this returns false
        // for every name, null included.
        return result;
    }

}
