package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * The PredefRbsScannerGpehMoFactory class creates and recovers ManagedObjects of type PredefRbsScannerGpeh. It
 * registers itself with the MoFactoryMgr for that MO type.
 */
public class PredefRbsScannerGpehMoFactory implements MoFactory {

    /**
     * Set only by instance(). getInstance returns it without creating it, so it stays null until
     * instance() is first called.
     */
    private static PredefRbsScannerGpehMoFactory instance = null;

    private PredefRbsScannerGpehMoFactory() {
        MessageLog.traceEnter(this.getClass(), "PredefRbsScannerGpehMoFactory()");
        // Registration runs once, because instance() creates at most one factory under the class
        // lock.
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    public static synchronized PredefRbsScannerGpehMoFactory instance() {
        if (instance == null) {
            instance = new PredefRbsScannerGpehMoFactory();
        }
        return instance;
    }

    /**
     * Creates a PredefRbsScannerGpeh MO in the MIB.
     * 
     * @param parent
     * @param attributes
     * @param identity
     * @param source
     * @param context
     * @return ManagedObject created.
     * @throws MoAccessException
     */
    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
            ManagedObject source, Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(this.getClass(), " createMo() ");

        return PredefRbsScannerGpehMoImpl.create(parent, attributes, identity, source,
                context);

    }

    public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(this.getClass(), "recoverMo");
        // A MoNameAlreadyTakenException from the constructor reaches the caller without an error
        // trace.
        return new PredefRbsScannerGpehMoImpl(recoveredData);
    }

    public String getMoTypeName() {
        MessageLog.traceEnter(this.getClass(), "getMoTypeName()");
        return "PredefRbsScannerGpeh";
    }

    /**
     * Not synchronized and never creates the factory. It returns null before the first instance()
     * call.
     */
    public static PredefRbsScannerGpehMoFactory getInstance() {
        return instance;
    }

}
