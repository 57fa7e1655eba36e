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
 * Factory for E1TtpMo.
 */
public class E1TtpMoFactory implements MoFactory {

    private static E1TtpMoFactory instance = null;

    /**
     * Synchronized so that concurrent first calls cannot build two factories; every caller gets
     * the same instance.
     */
    public synchronized static E1TtpMoFactory instance() {
        if (instance == null) {
            instance = new E1TtpMoFactory();
        }
        return instance;
    }

    private E1TtpMoFactory() {
        // To prevent instantiation of this class
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        // Every create request fails, so this factory yields E1Ttp objects only through recoverMo
        // from stored data.
        throw new MoCanNotBeCreatedException("E1Ttp"); 
    }

    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new E1TtpMoImpl(moData);
    }

    /**
     * Returns the type of the MO's that will be created from this factory.
     *
     * @return the type of MO's that this factory creates
     */
    public String getMoTypeName() {
        // registerFactory registers under this name, so changing it changes which MO type this
        // factory serves.
        return "E1Ttp";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
