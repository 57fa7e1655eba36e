package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import se.elnolia.cello.pms.generic.DestinationAddress;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.ProcessingErrorException;
import se.elnolia.cello.pri.LongSystemParameter;
import se.elnolia.cello.pri.PriJavaProxy;
import se.elnolia.cello.pri.PriJavaProxyFactory;
import se.elnolia.cello.pri.PriProcessNotFoundException;
import se.elnolia.cello.pri.SystemParameterNotFoundException;
import se.elnolia.cello.pri.WrongSystemParameterTypeException;

/**
 * Utility class.
 */
public final class PmUtil {

    /**
     * System property used to limit the trace output from
     * dumping arrays (i.e. individual list).
     */
    public static int MAX_ARRAY_TRACE = getIntProperty("PM_MAX_ARRAY_TRACE", 10);

    /**
     * System property used to force PM to work in a Sparc
     * environment
     */
    public static boolean SPARC = (System.getProperty("SPARC") != null);

    /**
     * System property used to set path for shared objects (*.so)
     */
    public static String SPARC_PATH = System.getProperty("SPARC_PATH", File.pathSeparator + "host");

    /**
     * System property used in generating trace information on
     * the version of the event and counter MIBs
     * used by the current PM deliveries. The trace is only
     * done when this property is set.
     */
    public static boolean TRACE_EVENT_AND_COUNTER_VERSION = System.getProperty("TRACE_EVENT_AND_COUNTER_VERSION") != null;

    /**
     * This text replaces a null value in the string helpers below.
     */
    private static final String TEXTUAL_NULL = "<Null>";

    /**
     * These are candidate values of the string returned by getNodeType(), one for each node type
     * named in the constant.
     */
    public static final String NODE_TYPE_NUMBER_8300 = "COA109500";
    public static final String NODE_TYPE_NUMBER_8200 = "COA109400";
    public static final String NODE_TYPE_NUMBER_3820 = "COA109426";

    /**
     * getNodeType() caches the value here after the first successful read. It stays null until
     * then.
     */
    private static String nodeType = null;

    /**
         * Proxy object to PRI.
         */
    private static PriJavaProxy priProxy = null;

    /**
     * PRI system parameter will be used to decide if node supports High capacity PM or not. Default
     * is not.
     */
    public static final long HIGH_CAPACITY_PM_ENABLED_SYSPAR_ID = 65L;

    /**
     * High capacity PM supported by node or not. Set by initHighCapacityPmEnabled().
     */
    private static boolean highCapacityPmEnabled = false;

    /**
     * Cached class object of this class, used for tracing.
     */
    static Class pmUtilClass;

    /**
     * The constructor is private because the class is used only through its static members.
     */
    private PmUtil() {
    }

    /**
     * The public static fields are read once at class load. Call this after changing system
     * properties to make the new values take effect.
     */
    public static void rereadProperties() {
        SPARC = (System.getProperty("SPARC") != null);
        SPARC_PATH = System.getProperty("SPARC_PATH", File.pathSeparator + "host");
        TRACE_EVENT_AND_COUNTER_VERSION = System.getProperty("TRACE_EVENT_AND_COUNTER_VERSION") != null;
        MAX_ARRAY_TRACE = getIntProperty("PM_MAX_ARRAY_TRACE", 10);
    }

    /**
     * Get System Property int value.
     * @param name Property name
     * @param defaultValue Default value
     * @return The int property or the default value
     */
    public static int getIntProperty(final String name, final int defaultValue) {
        // If the property is absent, the default is returned silently. A value that is not an int,
        // for example "abc", also gives the default, but with an error trace.
        int result = defaultValue;
        String s = System.getProperty(name);
        if (s != null) {
            try {
                result = Integer.parseInt(s);
            } catch (NumberFormatException ex) {
                // pmUtilClass is filled on first use and then reused. It has no initializer, so a
                // value cached while MAX_ARRAY_TRACE is being initialized is not reset afterwards.
                PmTrace.error(
                        (PmUtil.pmUtilClass == null) ? (PmUtil.pmUtilClass = PmUtil
                                .classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil")) : PmUtil.pmUtilClass,
                        new StringBuffer("Failed to read property ").append(name).append(" using default ").append(defaultValue).append(
                                " instead.").toString(), ex);
            }
        }
        return result;
    }

    /**
     * Dump the event and counter version (currently hard-coded).
     * Dump filter criteria is the system property TRACE_EVENT_AND_COUNTER_VERSION.
     */
    public static void dumpCounterAndEventVersion() {
        // Only the two fixed strings below are traced. Nothing is read from the MIBs.
        if (TRACE_EVENT_AND_COUNTER_VERSION) {
            PmTrace.info(
                    (PmUtil.pmUtilClass == null) ? (PmUtil.pmUtilClass = PmUtil
                            .classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil")) : PmUtil.pmUtilClass,
                    "MOM doc version used: HK-0");
            PmTrace.info((PmUtil.pmUtilClass == null) ? (PmUtil.pmUtilClass = PmUtil
                    .classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil")) : PmUtil.pmUtilClass,
                    "10/ version used: N10");
        }
    }

    /**
     *
     * Suspends the current thread for "sleepTime" milliseconds. If the thread is interrupted
     * in a Sparc environment, the interrupt flag is restored and false is returned.
     *
     * @param sleepTime
     *            Time the thread will be suspended.
     * @return true if the sleep went ok, false if interrupted in a Sparc environment
     */
    public static boolean sleep(final long sleepTime) {
        try {
            Thread.sleep(sleepTime);
            return true;
        } catch (InterruptedException e) {
            // Outside a Sparc environment the interrupt is absorbed. Catching InterruptedException
            // clears the flag, and the method still returns true.
            if (SPARC) {
                PmTrace.info(
                        (PmUtil.pmUtilClass == null) ? (PmUtil.pmUtilClass = PmUtil
                                .classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil")) : PmUtil.pmUtilClass,
                        "Thread [" + Thread.currentThread().getName() + "] has been interrupted.");
                // Setting the flag again lets callers further up the stack see the interrupt.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /**
     * Get the node type from PRI.
     * The returned node type class can be used to differentiate between 3820, 8200 and 8300.
     * @return The node type (RncProductNumber).
     */
    public static synchronized String getNodeType() throws ProcessingErrorException {
        // if nodetypenumber is null or running in a Sparc environment, retrieve it
        if (nodeType == null || PmUtil.SPARC) {
            // The value is read once and cached. In a Sparc environment it is read again on every
            // call.
            try {
                // Obtain the pri proxy instance.
                if (priProxy == null) {
                    // This proxy is shared with initHighCapacityPmEnabled. Both methods are static
                    // synchronized, so they lock on PmUtil.class and never create it at the same
                    // time. If creation fails, priProxy stays null and the next call tries again.
                    priProxy = PriJavaProxyFactory.createPriJavaProxy();
                }
                // use pri proxy to get node type i.e. RncProductNumber (id 2001).
                nodeType = String.valueOf(priProxy.getStringSystemParameter(2001L).getValue());
            } catch (Exception e1) {
                // On any failure the cached node type keeps its previous value, which is null on
                // the first call, and the caller gets a ProcessingErrorException.
                printErrorAndLogEvent("Exception while getting system parameter RncProductNumber (id 2001).", e1);
                throw new ProcessingErrorException();
            }
        }
        return nodeType;
    }

    /**
     * Returns whether High Capacity PM is enabled or not
     * @return the highCapacityPmEnabled
     */
    public static boolean isHighCapacityPmEnabled() {
        return highCapacityPmEnabled;
    }

    /**
     *
     * Reads the PRI system parameter HIGH_CAPACITY_PM_ENABLED_SYSPAR_ID and sets the private
     * variable highCapacityPmEnabled to true if its value is 1.
     */
    public static synchronized void initHighCapacityPmEnabled() {
        try {
            // Obtain the pri proxy instance.
            if (priProxy == null) {
                priProxy = PriJavaProxyFactory.createPriJavaProxy();
            }

            LongSystemParameter highCapacityPmEnabledSysParRes = priProxy
                    .getLongSystemParameter(HIGH_CAPACITY_PM_ENABLED_SYSPAR_ID);
            if (highCapacityPmEnabledSysParRes != null) {
                // Only the value 1 enables the feature. Any other value, for example 0 or 2, sets
                // the flag to false. A null result leaves the flag as it was.
                highCapacityPmEnabled = (highCapacityPmEnabledSysParRes.getValue() == 1);
            }

            PmTrace.info((PmUtil.pmUtilClass == null) ? (PmUtil.pmUtilClass = PmUtil
                    .classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil")) : PmUtil.pmUtilClass,
                    "initHighCapacityPmEnabled() invoked: HighCapacityPMEnabled is set to " + highCapacityPmEnabled);
        } catch (WrongSystemParameterTypeException e) {
            // On these exceptions the flag keeps its current value. That value is false unless an
            // earlier call set it.
            printErrorAndLogEvent("Parameter " + HIGH_CAPACITY_PM_ENABLED_SYSPAR_ID + " has wrong type, using default value", e);
        } catch (SystemParameterNotFoundException e) {
            printErrorAndLogEvent("Parameter " + HIGH_CAPACITY_PM_ENABLED_SYSPAR_ID + " not found, using default value", e);
        } catch (PriProcessNotFoundException e) {
            printErrorAndLogEvent("Parameter " + HIGH_CAPACITY_PM_ENABLED_SYSPAR_ID + " not found, using default value", e);
        }
    }

    private static void printErrorAndLogEvent(final String msg, final Exception e1) {
        PmTrace.error((PmUtil.pmUtilClass == null) ? (PmUtil.pmUtilClass = PmUtil
                .classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil")) : PmUtil.pmUtilClass, msg, e1);
        // Each failure goes both to the trace and to the PM event log.
        PmLog.getInstance().addEvent(msg + " Exception: " + e1.toString());
    }

    /**
     * Converts a List to a int[] of the same contents.
     * @param values
     * @return int[] containing values from List
     */
    public static int[] convertToIntArray(final List values) {

        // Every element must be an Integer. Any other type throws ClassCastException, and a null
        // element throws NullPointerException.
        int s = values.size();
        int[] tmp = new int[s];

        for (int i = 0; i < s; i++) {
            tmp[i] = ((Integer) values.get(i)).intValue();
        }

        return tmp;
    }

    /**
     * Converts an int [] to an Integer array.
     * @param input
     * @return int [] as Integer[]
     */
    public static Integer[] convertToIntegerArray(final int[] input) {
        Integer[] returnVal = new Integer[input.length];
        for (int i = 0; i < input.length; i++) {
            returnVal[i] = new Integer(input[i]);
        }
        return returnVal;
    }

    /**
     * Converts an List of integers from a int [], the input integer array
     * contains the values to the list.
     * @param input List of integers containing values from integer array.
     * @return List of integers
     */
    public static List convertToIntegerList(final int[] input) {
        List returnVal = new ArrayList();
        for (int i = 0; i < input.length; i++) {
            returnVal.add(new Integer(input[i]));
        }
        return returnVal;
    }

    /**
     * Converts a Granularity period to string.
     * @param gp The granularity period
     * @return String of the gp
     */
    public static String gpToString(final GranularityPeriod gp) {
        // A null period gives "<Null>". Otherwise the length is shown in seconds, so a 15-minute
        // period gives "900".
        return (gp != null) ? Integer.toString(gp.inSeconds()) : TEXTUAL_NULL;
    }

    /**
     * Converts a PMS state period to string.
     * @param state
     * @return string state String of the pms state
     */
    public static String stateToString(final PerformanceMonitoringState state) {
        if (state == null) {
            return TEXTUAL_NULL;
        }
        // Any non-null state other than ACTIVE is shown as "SUSPENDED".
        return (state.equals(PerformanceMonitoringState.ACTIVE)) ? "ACTIVE" : "SUSPENDED";
    }

    /**
     * Converts an array of PMS ObservationClass to string.
     * @param obsClas
     * @return String obsClas String representation of an array of ObservationClass
     */
    public static String ocArrToString(final ObservationClass[] obsClas) {
        if (obsClas == null) {
            return TEXTUAL_NULL;
        }
        StringBuffer s = new StringBuffer(100);
        s.append("#:").append(obsClas.length);
        // The count covers the whole array, but only the first 15 entries are listed. For example,
        // 20 classes give "#:20" followed by entries [0] to [14].
        int limit = Math.min(15, obsClas.length);
        for (int i = 0; i < limit; i++) {
            s.append("[").append(i).append("]=");
            if (obsClas[i] != null) {
                s.append('{').append(ocToString(obsClas[i])).append('}');
            } else {
                s.append('{').append(PmUtil.TEXTUAL_NULL).append('}');
            }
        }
        return s.toString();
    }

    /**
     * Converts a PMS ObservationClass to string.
     * @param obsClas
     * @return String obsClas String representation of an ObservationClass
     */
    public static String ocToString(final ObservationClass obsClas) {
        if (obsClas == null) {
            return TEXTUAL_NULL;
        }
        return new StringBuffer().append(obsClas.object_class_name).append(" #attrs:").append(
                (obsClas.class_attribute_list != null) ? Integer.toString(obsClas.class_attribute_list.length) : TEXTUAL_NULL).toString();
    }

    /**
     * Converts an array of PMS ObservationObject to string.
     * @param obsObj
     * @return String obsObj String representation of an array of ObservationObject
     */
    public static String ooArrToString(final ObservationObject[] obsObj) {
        if (obsObj == null) {
            return TEXTUAL_NULL;
        }
        StringBuffer s = new StringBuffer(100);
        s.append("#:").append(obsObj.length);
        // ObservationObjects are capped at 5 listed entries, and each entry shows only its
        // instance and attribute counts.
        int limit = Math.min(5, obsObj.length);
        for (int i = 0; i < limit; i++) {
            s.append("[").append(i).append("]=");
            if (obsObj[i] != null) {
                s.append('{').append(ooToString(obsObj[i])).append('}');
            } else {
                s.append('{').append(PmUtil.TEXTUAL_NULL).append('}');
            }
        }
        return s.toString();
    }

    /**
     * Converts a PMS ObservationObject to string.
     * @param obsObj
     * @return string obsObj String representation of an ObservationObject
     */
    public static String ooToString(final ObservationObject obsObj) {
        if (obsObj == null) {
            return TEXTUAL_NULL;
        }
        return new StringBuffer().append("#instances:").append(
                (obsObj.instance_list != null) ? Integer.toString(obsObj.instance_list.length) : TEXTUAL_NULL).append(" #attrs:").append(
                (obsObj.instance_attribute_list != null) ? Integer.toString(obsObj.instance_attribute_list.length) : TEXTUAL_NULL).toString();
    }

    /**
     * Check Ip address for corretness in syntax.
     *
     * @param destAddress
     *            the destination address
     * @return true if okay else false
     */
    public static boolean isValidDestinationAddress(final DestinationAddress destAddress) {
        if (destAddress == null) {
            return false;
        }
        if (destAddress.ip_address == null) {
            return false;
        }

        // The port must be in 1..65535. Zero and negative values are rejected.
        if (destAddress.port <= 0 || destAddress.port > 0xFFFF) {
            return false;
        }

        // ip address should at least be like 1.2.3.4 but the max range
        // is 000.000.000.000
        if (destAddress.ip_address.length() < 7) {
            return false;
        }

        // split the IPaddress into four fields
        StringTokenizer str = new StringTokenizer(destAddress.ip_address, ".");
        if (str.countTokens() != 4) {
            return false;
        }
        // lim is taken once because countTokens() returns the number of tokens still left, and
        // that number shrinks as nextToken() consumes them.
        for (int lim = str.countTokens(), idx = 0; idx < lim; idx++) {
            String next = str.nextToken();
            int val = -1;
            try {
                val = Integer.parseInt(next);
            } catch (NumberFormatException e) {
                return false;
            }

            if (val < 0 || val > 255) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a String in the format "ipStr:port". If the input parameter is null
     * the return value will be "null".
     * @param destAddress A DestinationAddress.
     * @returns A string in the format "ipStr:port", e.g. "127.0.0.1:48181"
     */
    public static String toStringDestinationAddress(final DestinationAddress destAddress) {
        if (destAddress == null) {
            return "null";
        }
        // A null ip_address prints as "null", for example "null:48181".
        return new StringBuffer().append(destAddress.ip_address).append(":").append(destAddress.port).toString();
    }

    /**
     * Retrieve the MO type from a complete FDN
     * @param fdn FDN to retrieve the type for
     * @return MO Type
     */
    public static String getMoTypeFromLdn(final String fdn) {
        // This takes the text between the last ',' and the last '='. For example,
        // "ManagedElement=1,RncFunction=1,UtranCell=C1" gives "UtranCell". Without a comma the
        // text starts at index 0. A string with no '=' throws StringIndexOutOfBoundsException.
        return fdn.substring(fdn.lastIndexOf(',') + 1, fdn.lastIndexOf('='));
    }

    /**
     * Loads a class by name.
     * @param className
     * @return calss for name
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an Error so that this method can be called inside the
            // conditional expressions that cache pmUtilClass.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
