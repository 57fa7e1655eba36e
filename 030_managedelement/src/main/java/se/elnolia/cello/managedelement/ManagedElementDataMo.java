/*
 * Combines the ManagedObject contract with the ManagedElementData model, and names the attributes
 * that are reached by string.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.managedelement.mom.ManagedElementData;
import se.elnolia.cello.moframework.ManagedObject;

public interface ManagedElementDataMo extends ManagedObject, ManagedElementData {

    public static final String SW_SERVER_URLLIST = "swServerUrlList";
    public static final String DISK_FREE_SPACE = "minimumHdVolumeCFreespace";
    public static final String NODE_UNIQUE_I_D = "nodeUniqueID";
    public static final String NODE_U_T_C_TIME = "nodeUTCTime";

}
