/*
 * Extends the generic DeviceSetMoImpl for device sets of auxiliary units, adding a handle on the
 * shared EqcDeviceSetProxy and an accessor for the set's FRO id. A normal create goes through the
 * first constructor, and a restart goes through the recovery constructor. Both leave the proxy
 * field set, since field initializers run in every constructor after super returns.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceSetProxy;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceSetMoImpl;

/**
 * A device set of an auxiliary unit (TPA, TMA, ...): the device set of its FRO type and FRO id
 * under its auxiliary device group.
 */
public class AuxDeviceSetMoImpl extends DeviceSetMoImpl {

    /** The proxy of the board's device sets, which reads and sets the set's parameters. */
    protected EqcDeviceSetProxy eqcDeviceSetProxy = EqcDeviceSetProxy.instance();

    /**
     * Normal constructor: the MO data with the user label and the set's FRO id; the caller writes
     * it (handleTransaction). froType, the set's FRO type, is the one the subclass observes the
     * set's alarms under (addObservers); it is not stored.
     */
    public AuxDeviceSetMoImpl(final ManagedObject parent, final String thisMoName, final int froType,
            final int devSetFroId, final String identity, final Coordinator context, final String userLabel)
            throws MoAccessException {
        // Only devSetFroId, the identity and the user label reach DeviceSetMoImpl; the parent's
        // name travels as thisMoName.
        super(parent, thisMoName, devSetFroId, identity, context, userLabel);
    }

    /**
     * Recovery constructor.
     */
    public AuxDeviceSetMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
    }

    /**
     * @return the FRO id of the auxiliary device set
     */
    protected int getAuxDevSetFroId(final Coordinator context) {
        // Delegates to the inherited getFroId with the same context, so subclasses read the id
        // under this name.
        return getFroId(context);
    }
}
