/*
 * Holds the one factory for SystemConstants MOs. Building it registers it with MoFactoryMgr under
 * SystemConstants. After that, createMo passes requests to SystemConstantsMoImpl.create and
 * recoverMo rebuilds the MO from stored data.
 */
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
 * Creates and recovers the SystemConstants MO (one for the node, under NodeBFunction).
 */
public class SystemConstantsMoFactory implements MoFactory {

    private static SystemConstantsMoFactory instance = null;

    private SystemConstantsMoFactory() {
        MessageLog.traceEnter(getClass(), "constructor");
        // The name comes from getMoTypeName, so the registered type and the reported type always
        // agree.
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    /**
     * Synchronized and lazy, so the factory is built and registered only once.
     */
    public static synchronized SystemConstantsMoFactory instance() {
        if (instance == null) {
            instance = new SystemConstantsMoFactory();
        }
        return instance;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "createMo()");
        return SystemConstantsMoImpl.create(parent, attributes, identity, source, context);
    }

    public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(getClass(), "recoverMo()");
        // Unlike createMo, recovery calls the public constructor directly with the stored data.
        return new SystemConstantsMoImpl(recoveredData);
    }

    public String getMoTypeName() {
        return "SystemConstants";
    }
}
