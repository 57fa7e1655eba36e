/*
 * A single factory, made on first use, for Sts3CspeTtp MOs. New MOs come from
 * Sts3CspeTtpMoImpl.create with the caller's parent, attributes, name and coordinator, and
 * recovered ones are rebuilt from their MoData. The framework only uses it after registerFactory
 * has registered the instance.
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
 * Factory for Sts3CspeTtp.
 */
public class Sts3CspeTtpMoFactory implements MoFactory {

    private static Sts3CspeTtpMoFactory instance = null;

    /**
     * Synchronized, so concurrent first callers all receive the same instance.
     */
    public synchronized static Sts3CspeTtpMoFactory instance() {
        if (instance == null) {
            instance = new Sts3CspeTtpMoFactory();
        }
        return instance;
    }

    private Sts3CspeTtpMoFactory() {
        // To prevent instantiation of this class
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        return Sts3CspeTtpMoImpl.create(parent, attrList, rdn, sourceMo, coordinator);
    }

    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new Sts3CspeTtpMoImpl(moData);
    }

    public String getMoTypeName() {
        return "Sts3CspeTtp";
    }

    /**
     * Registers under the name returned by getMoTypeName. Creating the instance does not do this,
     * so it has to be called separately.
     */
    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
