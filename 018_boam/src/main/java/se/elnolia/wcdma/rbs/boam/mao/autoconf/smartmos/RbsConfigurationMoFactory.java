package se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Factory for the auto configuration smart MO.
 * 
 */
public class RbsConfigurationMoFactory implements MoFactory {

    public static final int CLIENT_ID = 0;

    // ------------------------------------------------------------
    // Class (static) methods and attributes
    // ------------------------------------------------------------

    /**
     * The one and only instance.
     */
    private static RbsConfigurationMoFactory instance;

    // prevent instantiation
    private RbsConfigurationMoFactory() {
        // Enter a trace
        MessageLog.traceEnter(this.getClass(), "RbsConfigurationMoFactory()<---");

        // Register in the Mo factory manager
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    /**
     * Always throws, so the user can never create this MO. Instances come only from createMyMo and
     * recoverMo.
     */
    public ManagedObject createMo(ManagedObject aParentMo, AttrList aListOfAttributes, String anRdn, ManagedObject aSourceMO,
            Coordinator coordinator) throws MoAccessException {
        // Enter a trace
        MessageLog.traceEnter(this.getClass(),
                "createMo(), This is a system created MO and can't be createdby the user!!<---");

        throw new MoCanNotBeCreatedException(getMoTypeName()
                + " is a system created MO and can't be createdby the user!!");
    }

    /**
     * Create a RbsConfiguration MO.
     * 
     * @param aParentMo
     *            The parent for the RbsConfiguration MO.
     * @param anRdn
     *            The id for the RbsConfiguration MO.
     * @param coordinator
     *            The transaction coordinator.
     * @return the RbsConfiguration MO.
     * @throws MoAccessException
     *             if the MO can not be created.
     */
    public ManagedObject createMyMo(ManagedObject aParentMo, String anRdn, Coordinator coordinator)
            throws MoAccessException {

        // Enter a trace
        MessageLog.traceEnter(this.getClass(), "createMo(), parent: " + aParentMo + ", "
                + "RbsConfiguration" + "=" + anRdn
                + " <---");

        // Unlike createMo, this takes no attribute list and is never blocked, so system code can
        // create the MO here.
        return new RbsConfigurationMoImpl(aParentMo, anRdn, coordinator);
    }

    @Override
    public ManagedObject recoverMo(MoData data) throws MoNameAlreadyTakenException {
        // Rebuilds the MO from stored MoData rather than from a parent and an RDN. Fails with
        // MoNameAlreadyTakenException if the name is already in use.
        return new RbsConfigurationMoImpl(data);
    }

    /**
     * Synchronized so the constructor, which registers with MoFactoryMgr, runs at most once. The
     * first call to instance() is therefore what makes the factory known to the manager.
     */
    public static synchronized RbsConfigurationMoFactory instance() {
        if (instance == null) {
            instance = new RbsConfigurationMoFactory();
        }

        return instance;
    }

    /**
     * @return the MO type name.
     */
    public String getMoTypeName() {
        // This string is both the registration key in MoFactoryMgr and the text in the creation
        // error. Changing it changes which MO type the manager routes here.
        return "RbsConfiguration";
    }
}
