/*
 * Declares the managed-object interface for ManagedElement. It holds constants naming its
 * attributes and type, and length bounds and defaults for the string attributes. It also declares
 * getters that read within a Coordinator transaction, setters for the writable attributes, and two
 * actions. Each method takes the Coordinator last and may throw MoAccessException. Several length
 * bounds line up with the widths OsaMeSetNodeIdReq passes when it sends the same fields.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

public interface ManagedElement {

    /**
     * Attribute name strings, several declared in one statement. Interface fields are implicitly
     * static as well as public and final, so omitting static here, while TYPE_NAME includes it,
     * changes nothing.
     */
    public final String MANAGED_ELEMENT_ID = "ManagedElementId", USER_LABEL = "userLabel",
            SITE = "site", LOGICAL_NAME = "logicalName", PRODUCT_TYPE = "productType",
            PRODUCT_NAME = "productName", PRODUCT_NUMBER = "productNumber",
            PRODUCT_REVISION = "productRevision", MIM_NAME = "mimName";

    public final int USER_LABEL_MIN_LENGTH = 0, USER_LABEL_MAX_LENGTH = 128;

    public final String USER_LABEL_DEFAULT = "";

    /**
     * site and logicalName both allow 0 to 255 characters; OsaMeSetNodeIdReq passes 255 + 1 = 256
     * when converting each one.
     */
    public final int SITE_MIN_LENGTH = 0, SITE_MAX_LENGTH = 255;

    public final String SITE_DEFAULT = "";

    public final int LOGICAL_NAME_MIN_LENGTH = 0, LOGICAL_NAME_MAX_LENGTH = 255;

    public final String LOGICAL_NAME_DEFAULT = "";

    /**
     * productType is the only string attribute here with a non-empty default, and it has a getter
     * but no setter.
     */
    public final String PRODUCT_TYPE_DEFAULT = "Node";

    /**
     * The product name, number and revision maximums of 12, 24 and 7 are each one below the widths
     * 13, 25 and 8 that OsaMeSetNodeIdReq passes for those fields.
     */
    public final int PRODUCT_NAME_MIN_LENGTH = 0, PRODUCT_NAME_MAX_LENGTH = 12;

    public final String PRODUCT_NAME_DEFAULT = "";

    public final int PRODUCT_NUMBER_MIN_LENGTH = 0, PRODUCT_NUMBER_MAX_LENGTH = 24;

    public final String PRODUCT_NUMBER_DEFAULT = "";

    public final int PRODUCT_REVISION_MIN_LENGTH = 0, PRODUCT_REVISION_MAX_LENGTH = 7;

    public final String PRODUCT_REVISION_DEFAULT = "";

    public static final String TYPE_NAME = "ManagedElement";

    //Attributes
    public final String FAULT_TOLERANT_CORE_STATES = "faultTolerantCoreStates";

    public final String APPLICATION_CONFIGURATION = "applicationConfiguration";

    public static final Struct[] APPLICATION_CONFIGURATION_DEFAULT = {};

    public final String MIM_INFO = "mimInfo";

    public final String HEALTH_CHECK_SCHEDULE = "healthCheckSchedule";

    /**
     * healthCheckSchedule is a sequence of 0 to 14 Struct entries; its default, declared below, is
     * a zero-length array.
     */
    public final int HEALTH_CHECK_SCHEDULE_SEQ_MIN_LENGTH = 0,
            HEALTH_CHECK_SCHEDULE_SEQ_MAX_LENGTH = 14;

    public static final Struct[] HEALTH_CHECK_SCHEDULE_DEFAULT = {};

    public final String HEALTH_CHECK_RESULT = "healthCheckResult";

    //Getters and setters
    public String getUserLabel(Coordinator coordinator) throws MoAccessException;

    public void setUserLabel(String val, Coordinator coordinator) throws MoAccessException;

    public String getSite(Coordinator coordinator) throws MoAccessException;

    public void setSite(String val, Coordinator coordinator) throws MoAccessException;

    public String getLogicalName(Coordinator coordinator) throws MoAccessException;

    public void setLogicalName(String val, Coordinator coordinator) throws MoAccessException;

    public String getProductType(Coordinator coordinator) throws MoAccessException;

    public String getProductName(Coordinator coordinator) throws MoAccessException;

    public void setProductName(String val, Coordinator coordinator) throws MoAccessException;

    public String getProductNumber(Coordinator coordinator) throws MoAccessException;

    public void setProductNumber(String val, Coordinator coordinator) throws MoAccessException;

    public String getProductRevision(Coordinator coordinator) throws MoAccessException;

    public void setProductRevision(String val, Coordinator coordinator) throws MoAccessException;

    /**
     * Like productType, the attributes mimName, faultTolerantCoreStates, mimInfo and
     * healthCheckResult are read-only here: only getters are declared for them.
     */
    public String getMimName(Coordinator coordinator) throws MoAccessException;

    public String[] getFaultTolerantCoreStates(Coordinator coordinator) throws MoAccessException;

    public Struct[] getApplicationConfiguration(Coordinator coordinator) throws MoAccessException;

    public void setApplicationConfiguration(Struct[] val, Coordinator coordinator)
            throws MoAccessException;

    public Struct getMimInfo(Coordinator coordinator) throws MoAccessException;

    public Struct[] getHealthCheckSchedule(Coordinator coordinator) throws MoAccessException;

    public void setHealthCheckSchedule(Struct[] val, Coordinator coordinator)
            throws MoAccessException;

    public Struct getHealthCheckResult(Coordinator coordinator) throws MoAccessException;

    //Actions
    public int actionStartHealthCheck(Coordinator coordinator) throws MoAccessException;

    /**
     * Takes two ints, a free-text reason and the Coordinator. It returns void, unlike
     * actionStartHealthCheck, which returns an int.
     */
    public void actionManualRestart(int nodeRestartType, int nodeRestartId, String restartReason,
            Coordinator coordinator) throws MoAccessException;

}
