/*
 * Creates and recovers Subrack MOs, using the subrack FRO proxy and the slot factory given to its
 * constructor; every new subrack receives both. createMo validates first and then builds the
 * subrack, whose constructor also makes its slots. recoverMo rebuilds a subrack from stored data:
 * a name clash goes back to the caller, while any other access error is logged and swallowed.
 * MoFactoryMgr routes Subrack creation here only after registerFactory has been called.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.mao.MoAttributeValidator;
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
 * Makes the Subrack MOs (under Equipment), each with its FRO through the OSA subrack proxy it is
 * given, and their slots through the slot factory it is given.
 */
public class SubrackMoFactory extends MoFactoryBase {

    private final FroProxy proxy;

    private final SlotMoFactory slotMoFactory;

    public SubrackMoFactory(FroProxy proxy, SlotMoFactory slotMoFactory) {
        this.proxy = proxy;
        this.slotMoFactory = slotMoFactory;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        // The checks run in the order transaction, identity, parent, so the first one that fails
        // decides the exception.
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("Subrack", identity);
        MoAttributeValidator.checkParent(parent, "Equipment");
        return new SubrackMoImpl(parent, identity, attributes, proxy, slotMoFactory, coordinator);
    }

    public ManagedObject recoverMo(MoData data) throws MoNameAlreadyTakenException {
        try {
            return new SubrackMoImpl(data, proxy);
        } catch (MoNameAlreadyTakenException e) {
            // Rethrown so the recovering caller learns of the clash.
            throw e;
        } catch (MoAccessException e) {
            // Any other failure is only logged, and null is returned, so that subrack is left
            // unrecovered.
            MessageLog.traceError(getClass(), "Recover failed", e);
            return null;
        }
    }

    public String getMoTypeName() {
        return "Subrack";
    }

    /**
     * Registers under the name getMoTypeName returns, so both must change together.
     */
    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
