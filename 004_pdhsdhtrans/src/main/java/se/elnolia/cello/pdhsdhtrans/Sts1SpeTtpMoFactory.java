/*
 * A single factory, made on first use, that builds Sts1SpeTtp MOs through Sts1SpeTtpMoImpl.create
 * and rebuilds them from stored MoData on recovery. Getting the instance does not register it. The
 * MoFactoryMgr only routes Sts1SpeTtp requests here after registerFactory has been called.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Factory for Sts1SpeTtp.
 */
public class Sts1SpeTtpMoFactory implements MoFactory {

    private static Sts1SpeTtpMoFactory instance = null;

    /**
     * Synchronized so that two threads calling at the same time on first use cannot make two
     * instances.
     */
    public synchronized static Sts1SpeTtpMoFactory instance() {
        if (instance == null) {
            instance = new Sts1SpeTtpMoFactory();
        }
        return instance;
    }

    private Sts1SpeTtpMoFactory() {
        // To prevent instantiation of this class
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        return Sts1SpeTtpMoImpl.create(parent, attrList, rdn, sourceMo, coordinator);
    }

    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new Sts1SpeTtpMoImpl(moData);
    }

    public String getMoTypeName() {
        return "Sts1SpeTtp";
    }

    /**
     * The factory is registered under the value of getMoTypeName, so that string must match the MO
     * class name the framework looks up.
     */
    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
