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
 * RbsSynchronization implementation of the MoFactory interface.
 *
 * @moclass RbsSynchronization
 */

public class RbsSynchronizationMoFactory implements MoFactory {
    /** The singleton pattern */
    private static RbsSynchronizationMoFactory theOneAndOnly = null;

    /** The LRS client client id. For BOAM is equal to 0. */
    public static final int CLIENT_ID = 0;

    /**
     * The int representing the LRS lrsSubscribe action identifier.
     */
    public static final int LRS_SUBSCRIBE = 0;

    /**
     * Private constructor.
     */
    private RbsSynchronizationMoFactory() {
        MessageLog.traceEnter(this.getClass(), " constructor");
        // Registers under the value of getMoTypeName(), so MoFactoryMgr finds this factory under
        // "RbsSynchronization" only after instance() has run once.
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    /**
     * Gets the singleton instance of this Mo factory.
     *
     * @return RbsSynchronizationMoFactory instance
     */
    public static synchronized RbsSynchronizationMoFactory instance() {
        // Created at most once under the class lock, so the registration above is not repeated.
        if (theOneAndOnly == null) {
            /* Create the only instance */
            theOneAndOnly = new RbsSynchronizationMoFactory();
        }

        return theOneAndOnly;
    }

    /**
     * Creates a new RbsSynchronizationMoImpl object with the provided attributes.
     * <p>
     * This method will create a ManagedObject of type RbsSynchronization. The method is used within a transaction
     * triggered by the creation of the RbsSynchronizationMo.
     *
     * @param parent
     *                The parent MO
     * @param attributes
     *                The Attribute that should be added to the MO
     * @param identity
     *                "Name" of the MO
     * @param source
     *                The source
     * @param context
     *                The transaction context
     * @return Newly created MO
     */

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
            ManagedObject source, Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(this.getClass(), "createMo()");
        // The type name doubles as the naming attribute passed to RbsSynchronizationMoImpl.create.
        String namingAttribute = getMoTypeName();
        ManagedObject mo = RbsSynchronizationMoImpl.create(parent, namingAttribute, attributes, identity,
                source, context);

        return mo;
    }

    /**
     * Recover the ManagedObject from a previously started transaction.
     *
     * @param recoveredData
     *                The MoData from the journal.
     * @return Newly recovered MO.
     */
    public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(this.getClass(), "recoverMo()");

        RbsSynchronizationMoImpl mo;
        // If the constructor throws MoNameAlreadyTakenException, the exception propagates and the
        // "Mo Recovered" trace is not written.
        mo = new RbsSynchronizationMoImpl(recoveredData);
        MessageLog.trace(2, this.getClass(), "Mo Recovered");
        return mo;
    }

    /** Get the MO type name */
    public String getMoTypeName() {
        // Changing this value changes the key used at registration, and with it the key under
        // which the factory is found.
        return "RbsSynchronization";
    }

}
