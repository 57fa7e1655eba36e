/*
 * Creates and recovers PlugInUnit managed objects through one lazily built factory instance, which
 * registers itself with MoFactoryMgr under its type name. Both creation and recovery hand
 * PlugInUnitMoImpl the factory's MAO context plus whatever OsaPiuMgmntProxy.instance() and
 * SpasSaiMgmntProxy.instance() return.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.equipment.fropxy.OsaPiuMgmntProxy;
import se.elnolia.cello.equipment.fropxy.SpasSaiMgmntProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryBase;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

/**
 * PlugInUnitMoFactory Factory class for creating and recovering PlugInUnitMo
 * objects.
 */
public class PlugInUnitMoFactory extends MoFactoryBase {
    private static PlugInUnitMoFactory instance = null;

    /**
     * Builds the factory on the first call and returns that same object afterwards. The
     * constructor is private, so this is the only way to obtain one.
     */
    public static PlugInUnitMoFactory instance() {
        if (instance == null) {
            instance = new PlugInUnitMoFactory();
        }

        return instance;
    }
    
    public ManagedObject createMo(ManagedObject parent, AttrList attrList,
                                  String localDistName, ManagedObject reference,
                                  Coordinator coordinator) throws MoAccessException {
        // Creation is delegated entirely to PlugInUnitMoImpl.create, which receives the attribute
        // list, distinguished name, reference and coordinator unchanged.
        return PlugInUnitMoImpl.create(parent, attrList, localDistName, reference, coordinator,
                                       getMaoContext(), OsaPiuMgmntProxy.instance(), SpasSaiMgmntProxy.instance());
    }

    /**
     * Rebuilds an object from stored MoData. A name clash is rethrown to the caller, but any other
     * access failure is logged and returns null, so callers must handle a null result.
     */
    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        ManagedObject mo = null;
        try {
            mo = new PlugInUnitMoImpl(moData, getMaoContext(), OsaPiuMgmntProxy.instance(),
                                       SpasSaiMgmntProxy.instance());
        }
        catch (MoNameAlreadyTakenException ex) {
            throw ex;
        }
        catch (MoAccessException ex) {
            // Other recovery failures are logged and no MO is returned
            MessageLog.traceError(this.getClass(), "Recover failed", ex);
        }
        return mo;
    }

    public String getMoTypeName() {
        return "PlugInUnit";
    }

    public void registerFactory() {
        // Registration is keyed on getMoTypeName, so the manager associates this factory with the
        // name "PlugInUnit".
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    private PlugInUnitMoFactory() {
    }
}
