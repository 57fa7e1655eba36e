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

    public String getMibPrefix() {
        return mibPrefix;
    }

    public void setMibPrefix(String mibPrefix) {
        this.mibPrefix = mibPrefix == null ? "" : mibPrefix;
    }
}
