/*
 * A single factory for T1Ttp MOs that refuses direct creation and only rebuilds existing ones from
 * stored MoData during recovery. The instance is made on first use, and the framework reaches it
 * only after registerFactory registers it under T1Ttp.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Factory for T1Ttp.
 */
public class T1TtpMoFactory implements MoFactory {

    private static T1TtpMoFactory instance = null;

    public synchronized static T1TtpMoFactory instance() {
        if (instance == null) {
            instance = new T1TtpMoFactory();
        }
        return instance;
    }

    private T1TtpMoFactory() {
        // To prevent instantiation of this class
    }

    /**
     * Always throws, whatever the arguments, so a request to create a T1Ttp through the framework
     * fails with MoCanNotBeCreatedException.
     */
    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        // A T1Ttp is only made by its Vt15Ttp parent.
        throw new MoCanNotBeCreatedException("T1Ttp");
    }

    /**
     * Recovery still works, so T1Ttp MOs that were stored come back even though this factory
     * cannot create them.
     */
    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new T1TtpMoImpl(moData);
    }

    public String getMoTypeName() {
        return "T1Ttp";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
