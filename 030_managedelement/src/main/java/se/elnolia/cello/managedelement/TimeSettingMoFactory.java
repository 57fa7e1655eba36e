/*
 * Provides the single TimeSetting managed object under SystemFunctions. External create requests
 * always fail; the object appears only through framework auto-creation, recovery from persisted
 * MoData, or the fallback in getMo. The constructor builds one indication handler that every
 * TimeSettingMoImpl from this factory shares, together with the FroProxy and the context from
 * setMaoContext. getMo reads that context, so setMaoContext must run before the first getMo.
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
 * TimeSetting factory implementation.
 *
 * Supports Both Context Aware and Singleton Factory
 */
public class TimeSettingMoFactory implements ContextAwareMoFactory, SingletonMoFactory {

    /**
     * Name given to the object when getMo has to create it itself.
     */
    protected String identity = "1";
    /**
     * Cached instance returned by getMo; filled by recoverMo, by the type lookup in getMo, or by
     * createMo(String).
     */
    protected ManagedObject timeSettingMo = null;
    protected InitialMaoContext initialMaoContext;
    protected FroProxy proxy = null;
    protected MaoFroIndicationHandler indicationHandler = null;

    /**
     * Resolved on first construction and then shared by every factory instance, so the class name
     * is looked up only once.
     */
    static Class timeSettingMiClass;

    /**
     * Always throws, so a TimeSetting can never be created through an ordinary create request.
     */
    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String name, ManagedObject otherMo, Coordinator coordinator) throws MoAccessException {
        throw new MoCanNotBeCreatedException("TimeSetting");
    }

    /**
     * Runs the transaction check, then the parent type check, then the sibling limit, then the
     * identity check, and only then constructs the object inside the caller's transaction.
     */
    public void autoCreateMo(ManagedObject parent, String name, Coordinator coordinator) throws MoAccessException {
        MoGenUtil.checkTransaction(coordinator);
        MoGenUtil.checkParent(parent, "SystemFunctions");
        // The limit of one TimeSetting sibling is enforced only when the parent really is a
        // SystemFunctionsMo; other parents that pass checkParent skip it.
        if (parent instanceof SystemFunctionsMo) {
            MoGenUtil.checkNoOfSiblings(parent, "TimeSetting", 1);
        }
        MoGenUtil.checkIdentity("TimeSetting", name);
        new TimeSettingMoImpl(parent, new AttrListImpl(), name, coordinator,initialMaoContext,proxy,indicationHandler);
    }

    /**
     * Stores the recovered object so that a later getMo returns it without a lookup.
     */
    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        timeSettingMo = new TimeSettingMoImpl(moData, initialMaoContext,proxy,indicationHandler);
        return timeSettingMo;
    }

    public String getMoTypeName() {
        return "TimeSetting";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    protected TimeSettingMoFactory(FroProxy proxy) {
        this.proxy = proxy;
        // The ternary assigns the static field on first use, so later constructions reuse the
        // resolved class; a missing class surfaces as NoClassDefFoundError from loadClass.
        indicationHandler = MaoFroIndicationHandlerFactoryImpl.instance().create((timeSettingMiClass == null ? (timeSettingMiClass = loadClass(
                  "se.elnolia.cello.managedelement.cello_timesetting_mi")) : timeSettingMiClass));
    }

    public void setMaoContext(InitialMaoContext maoContext) {
        this.initialMaoContext = maoContext;
    }

    @Override
    public ManagedObject getMo() {
        // An existing TimeSetting found by type lookup is reused before any creation is tried.
        if (timeSettingMo == null) {
            MoIterator iterator = initialMaoContext.getMoAccessor().lookupType("TimeSetting");

            // Only the first element of the lookup is taken; if the lookup is null or empty,
            // createMo(identity) is called, and if that fails the method returns null and tries
            // again on the next call.
            if (iterator != null && iterator.hasMoreElements()) {
                timeSettingMo = iterator.nextMo();
            }
            else
            {
                //Create TimeSetting if not present
                createMo(identity);
            }
        }
        return timeSettingMo;
    }

    /**
     * Builds the object under the first SystemFunctions found, inside its own transaction created
     * with timeout argument 120. Failures are only logged, so callers learn of them only through a
     * null timeSettingMo.
     */
    protected void createMo(String identity) {
        try {
            MoIterator iterator = initialMaoContext.getMoAccessor().lookupType("SystemFunctions");

            if (iterator != null && iterator.hasMoreElements()) {
                ManagedObject systemFunctionsMo = iterator.nextMo();
                Control transactionControl = TransactionServiceImpl.instance()
                       .getTransactionFactory().create(120);
                Coordinator coordinator = transactionControl.getCoordinator();

                timeSettingMo = new TimeSettingMoImpl(systemFunctionsMo,
                      new AttrListImpl(), identity, coordinator, initialMaoContext, proxy,indicationHandler);
                // Commit comes after construction so that the work done under this coordinator is
                // completed; without it the transaction would be left open until its timeout.
                transactionControl.getTerminator().commit();
            }
            else {
                MessageLog.traceError(this.getClass(), "Unable to create TimeSetting");
            }
        }
        catch (Exception e) {
                 // Every exception, checked or not, is caught and logged, so getMo never throws
                 // because of creation problems.
                 MessageLog.traceError(this.getClass(), "Unable to create TimeSetting", e);
        }
    }
    
    
  //Resolves a class by name; a missing class is rethrown as NoClassDefFoundError
    static Class loadClass(String className) {
        try {
          try {
            return Class.forName(className);
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError().initCause(ex);
          }
        } catch (Throwable thrown) {
          throw rethrow0(thrown);
        }
    }

    /**
     * The cast to the type variable T is erased at run time, so any Throwable, checked or not, is
     * rethrown without being declared; the RuntimeException return type only lets callers write
     * "throw rethrow0(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow0(Throwable t) throws T {
        throw (T) t;
    }


}
