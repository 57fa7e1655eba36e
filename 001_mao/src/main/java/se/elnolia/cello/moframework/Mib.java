package se.elnolia.cello.moframework;

/**
 * The node's MIB: its root MO and the prefix (the node's place in the network) put in front of
 * local distinguished names.
 */
public class Mib {

    private ManagedObject rootMo;
    private String mibPrefix = "";

    Mib() {
    }

    /**
     * @return the root MO (ManagedElement), or null until one is registered
     */
    public ManagedObject getRootMo() {
        return rootMo;
    }

    void setRootMo(ManagedObject rootMo) {
        this.rootMo = rootMo;
    }

    private String modelType = "";
    private String modelVersion = "";

    /**
     * @return the type of the MO model (MOM) that the node runs
     */
    public String getModelType() {
        return modelType;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelType(String modelType, se.elnolia.cello.transaction.Coordinator coordinator) {
        this.modelType = modelType;
    }

    public void setModelVersion(String modelVersion, se.elnolia.cello.transaction.Coordinator coordinator) {
        this.modelVersion = modelVersion;
    }

    public String getMibPrefix() {
        return mibPrefix;
    }

    public void setMibPrefix(String mibPrefix) {
        this.mibPrefix = mibPrefix == null ? "" : mibPrefix;
    }
}
