/*
 * Abstract base for the node's MOs. Over ManagedObjectBase it adds a framework context and reads
 * of performance counters. The constructors fall back to the shared InitialMaoContext when none is
 * passed. Counter reads go through a PmHandler: the one a subclass sets, or else a
 * MaoPmStrategyForReqContext over the PM application portal made on first use. Each read passes
 * along the MO's map of PM FRO ids by PM proxy.
 */
package se.elnolia.cello.mao;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.moframework.AttrNotReadableException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.pmapp.PmAppPortalImpl;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Base class of the node's MOs: an MO of the MO tree with the framework's context and the
 * performance counters (pm attributes) that a PM handler reads for it.
 */
public abstract class CelloMao extends ManagedObjectBase {

    /** The kinds of performance counter value that a PM request asks for: one integer, an array. */
    protected static final Object INTEGER_PM_TYPE = new Integer(0);
    protected static final Object INTEGER_ARRAY_PM_TYPE = new Integer[0];

    private InitialMaoContext maoContext;

    /**
     * Null until a subclass sets one or pmHandler() first needs one.
     */
    private PmHandler pmHandler = null;

    /** The MO's PM FRO ids by PM proxy, for the reads through getPmAttribute. */
    private final Map pmProxyFroIdMap = new HashMap();

    /**
     * Reads the current values of an MO's performance counters, at the MO's PM FROs whose ids the
     * map keeps by PM proxy.
     */
    public interface PmHandler {

        Object getPmAttribute(String name, Map pmProxyFroIdMap, Coordinator coordinator) throws MoAccessException;

        String[] getCurrentPmRegister(Map pmProxyFroIdMap, Coordinator coordinator) throws MoAccessException;
    }

    protected CelloMao(ManagedObject parent, String type, String id, Coordinator coordinator)
            throws MoNameAlreadyTakenException {
        this(parent, type, id, coordinator, InitialMaoContext.instance());
    }

    protected CelloMao(ManagedObject parent, String type, String id, Coordinator coordinator,
            InitialMaoContext maoContext) throws MoNameAlreadyTakenException {
        super(parent, type, id, coordinator);
        // A null context is replaced by the shared instance, so subclasses can pass null to get
        // the default.
        this.maoContext = maoContext == null ? InitialMaoContext.instance() : maoContext;
    }

    protected CelloMao(String ldn) throws MoNameAlreadyTakenException {
        this(ldn, InitialMaoContext.instance());
    }

    protected CelloMao(String ldn, InitialMaoContext maoContext) throws MoNameAlreadyTakenException {
        super(ldn);
        this.maoContext = maoContext == null ? InitialMaoContext.instance() : maoContext;
    }

    public InitialMaoContext getMaoContext() {
        return maoContext;
    }

    protected void setPmHandler(PmHandler pmHandler) {
        this.pmHandler = pmHandler;
    }

    /** The PM handler set, else the PM application's proxies of the MO's type. */
    PmHandler pmHandler() {
        // Created on the first counter read, so an MO that never reads counters never calls
        // PmAppPortalImpl.create.
        if (pmHandler == null) {
            pmHandler = new MaoPmStrategyForReqContext(this, PmAppPortalImpl.create());
        }
        return pmHandler;
    }

    /**
     * @return the current value of the performance counter
     * @throws AttrNotReadableException when the MO's PM proxies have no such counter
     */
    public int getPmAttribute(String name, Coordinator coordinator) throws MoAccessException {
        Object v = pmHandler().getPmAttribute(name, pmProxyFroIdMap, coordinator);
        // Any result that is not a Number, including null, reads as 0. A Long is narrowed by
        // intValue and loses its high bits.
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public int[] getPmIntArrayAttribute(String name, Coordinator coordinator) throws MoAccessException {
        // For this name the handler must return an int[] or null; any other type fails with
        // ClassCastException.
        return (int[]) pmHandler().getPmAttribute(name, pmProxyFroIdMap, coordinator);
    }

    public String[] getCurrentPmRegister(Coordinator coordinator) throws MoAccessException {
        // Passes the same FRO id map, so the register and the single-counter reads cover the same
        // PM FROs.
        return pmHandler().getCurrentPmRegister(pmProxyFroIdMap, coordinator);
    }
}
