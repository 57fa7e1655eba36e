/*
 * Supplies the single DataCollectionGeneration managed object, which sits under a SystemFunctions
 * parent. The constructor stores the proxy and builds an indication handler, and both are handed
 * to every object it creates. setMaoContext must run before getMo, recoverMo or either creation
 * path, since they all use initialMaoContext. getMo returns the cached object if there is one,
 * otherwise the first object found by type lookup, otherwise a new one built under the first
 * SystemFunctions inside its own transaction. The generic createMo always refuses, so objects come
 * only from autoCreateMo, recovery or getMo.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.mao.MoGenUtil;
import se.elnolia.cello.mao.SingletonMoFactory;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ContextAwareMoFactory;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * DataCollectionGeneration object factory
 * Single instance factory 
 */
public class DataCollectionGenerationMoFactory implements ContextAwareMoFactory, SingletonMoFactory {
    /**
     * Identity given to the object that getMo builds itself when the type lookup finds none.
     */
    protected String identity = "1";
    /**
     * Cached singleton, set by recoverMo, getMo and createMo(String). It stays null until one of
     * them succeeds.
     */
    protected ManagedObject dataCollectionGenerationMo;

    protected InitialMaoContext initialMaoContext;
    protected FroProxy proxy;
    protected MaoFroIndicationHandler indicationHandler;

    protected DataCollectionGenerationMoFactory(FroProxy proxy) {
        this.dataCollectionGenerationMo = null;
        this.proxy = null;
        this.indicationHandler = null;

        this.proxy = proxy;
        // If the named class cannot be found, loadClass throws NoClassDefFoundError, so
        // construction of the factory fails.
        indicationHandler = MaoFroIndicationHandlerFactoryImpl.instance().create(CELLO_DCGPROXY_MI_cachedClass != null ? CELLO_DCGPROXY_MI_cachedClass : (CELLO_DCGPROXY_MI_cachedClass = loadClass("se.elnolia.cello.managedelement.cello_dcgproxy_mi")));
    }

    /**
     *
     * This DataCollectionGeneration does not implement create method of factory,
     * MO shall be created by MO Access layer
     */
    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String identity, ManagedObject auxiliaryParent, Coordinator coordinator) throws MoAccessException {
        // Always throws, so any attempt to create this type through the generic create path is
        // rejected.
        throw new MoCanNotBeCreatedException("DataCollectionGeneration");
    }

    public void autoCreateMo(ManagedObject parent, String identity, Coordinator coordinator) throws MoAccessException {
        // All checks run before any object is built, so the constructor at the end is reached only
        // after every check has returned.
        MoGenUtil.checkTransaction(coordinator);
        MoGenUtil.checkParent(parent, "SystemFunctions");

        // The limit of one sibling is applied only when the parent is a SystemFunctionsMo.
        if (parent instanceof SystemFunctionsMo) {
            // Only one instance of DataCollectionGeneration is allowed per SystemFunctions.
            MoGenUtil.checkNoOfSiblings(parent, "DataCollectionGeneration", 1);
        }

        MoGenUtil.checkIdentity("DataCollectionGeneration", identity);

        AttrList attrList = new AttrListImpl();

        // Built with an empty attribute list. The new object is neither stored in
        // dataCollectionGenerationMo nor returned.
        new DataCollectionGenerationMoImpl(parent, attrList, identity, coordinator, initialMaoContext, proxy, indicationHandler);
    }

    /**
     * Recover MO from persistency.
     */
    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        // Replaces any instance cached earlier with the one rebuilt from persisted data.
        dataCollectionGenerationMo = new DataCollectionGenerationMoImpl(moData, initialMaoContext, proxy, indicationHandler);
        return dataCollectionGenerationMo;
    }

    public String getMoTypeName() {
        return "DataCollectionGeneration";
    }

    public void registerFactory() {
        // The registration key is the fixed name "DataCollectionGeneration".
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    public void setMaoContext(InitialMaoContext maoContext) {
        this.initialMaoContext = maoContext;
    }

    public ManagedObject getMo() {
        // MO should be created by MO access layer, if not lets create mo from here
        if (dataCollectionGenerationMo == null) {
            // Throws NullPointerException if setMaoContext has not run yet. When the lookup finds
            // several objects, only the first is taken.
            MoIterator moIterator = initialMaoContext.getMoAccessor().lookupType("DataCollectionGeneration");
            if (moIterator != null && moIterator.hasMoreElements()) {
                dataCollectionGenerationMo = moIterator.nextMo();
            } else {
                // createMo catches its own failures, so getMo can still return null after this
                // call.
                createMo(identity);
            }
        }
        return dataCollectionGenerationMo;
    }

    protected void createMo(String identity) {
        try {
            // The first SystemFunctions found becomes the parent of the new object.
            MoIterator systemFunctionIter = initialMaoContext.getMoAccessor().lookupType("SystemFunctions");
            if (systemFunctionIter != null && systemFunctionIter.hasMoreElements()) {
                ManagedObject mo = systemFunctionIter.nextMo();
                // Opens a transaction of its own rather than using a caller's coordinator.
                Control control = TransactionServiceImpl.instance().getTransactionFactory().create(120);
                Coordinator coordinator = control.getCoordinator();
                AttrList attrList = new AttrListImpl();
                dataCollectionGenerationMo = new DataCollectionGenerationMoImpl(mo, attrList, identity, coordinator, initialMaoContext, proxy, indicationHandler);
                // The commit runs only after construction has succeeded. If the constructor
                // throws, the catch logs the error, the commit is skipped and the field keeps its
                // previous value.
                control.getTerminator().commit();
            } else {
                MessageLog.traceError(getClass(), "Unable to create DataCollectionGeneration");
            }
        } catch (Exception e) {
            MessageLog.traceError(getClass(), "Unable to create DataCollectionGeneration", e);
        }
    }

    /**
     * Cache for the class resolved in the constructor, so the name is looked up only once.
     */
    static java.lang.Class CELLO_DCGPROXY_MI_cachedClass;

    /**
     * Wraps a ClassNotFoundException in NoClassDefFoundError and rethrows any throwable unchecked.
     */
    static java.lang.Class loadClass(String className) { try { try { return(Class.forName(className)); } catch(ClassNotFoundException e) { throw(new NoClassDefFoundError().initCause(e)); } } catch(Throwable t) { throw(rethrow(t)); } } private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable t) throws T { throw((T)t); }
}
