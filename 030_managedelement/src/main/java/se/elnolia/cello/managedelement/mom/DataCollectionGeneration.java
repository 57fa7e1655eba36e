/*
 * Declares the managed-object interface for DataCollectionGeneration: string constants naming its
 * type and attributes, length bounds for userLabel, getters that read attributes within a
 * Coordinator transaction, one setter, and two actions. Every method takes the Coordinator last
 * and may throw MoAccessException.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

public interface DataCollectionGeneration {

    public String DATA_COLLECTION_GENERATION_ID = "DataCollectionGenerationId", USER_LABEL = "userLabel", TYPE_NAME = "DataCollectionGeneration";

    /**
     * userLabel may be 0 to 128 characters, the same bounds ManagedElement declares for its own
     * userLabel.
     */
    public int USER_LABEL_MIN_LENGTH = 0, USER_LABEL_MAX_LENGTH = 128;

    public String USER_LABEL_DEFAULT = "";

    //Attributes
    public String LATEST_DCG = "latestDcg";

    public String DCG_EXT_SERVER = "dcgExtServer";

    public String DCG_STATE = "dcgState";

    public String ERROR_MSG = "errorMsg";

    public String DESTINATION = "destination";

    public String getUserLabel(Coordinator coordinator) throws MoAccessException;

    public void setUserLabel(String val, Coordinator coordinator) throws MoAccessException;

    public Struct getLatestDcg(Coordinator coordinator) throws MoAccessException;

    public Struct getDcgExtServer(Coordinator coordinator) throws MoAccessException;

    public int getDcgState(Coordinator coordinator) throws MoAccessException;

    public String getErrorMsg(Coordinator coordinator) throws MoAccessException;

    public int getDestination(Coordinator coordinator) throws MoAccessException;

    //Actions
    public void actionRunDcg(String userLabel, int destination, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Takes four strings for the external server settings, in the order partition, user name,
     * password, IP address.
     */
    public void actionConfigureExtDcgServer(String filePartition, String userName,
            String password, String ipAddress, Coordinator coordinator) throws MoAccessException;

}
