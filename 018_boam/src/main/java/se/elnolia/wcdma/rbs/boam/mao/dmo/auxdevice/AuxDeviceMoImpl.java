/*
 * Extends the generic DeviceMoImpl for devices of auxiliary units, adding a handle on the shared
 * EqcDeviceProxy and an accessor for the device's FRO id. A normal create goes through the first
 * constructor, and a restart goes through the recovery constructor. Both leave the proxy field
 * set, since field initializers run in every constructor after super returns.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceProxy;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceMoImpl;

/**
 * A device of an auxiliary unit (a TPA, ...): the device of its FRO type and FRO id under its
 * auxiliary device set.
 */
public class AuxDeviceMoImpl extends DeviceMoImpl {

    /** The proxy of the board's devices, which reads and sets the device's parameters. */
    protected EqcDeviceProxy eqcDeviceProxy = EqcDeviceProxy.instance();

    /**
     * Normal constructor: the MO data with the user label and the device's FRO id; the caller
     * writes it (handleTransaction). froType, the device's FRO type, is the one the subclass
     * observes the device's alarms under (addObservers); it is not stored.
     */
    public AuxDeviceMoImpl(final ManagedObject parent, final String thisMoName, final int froType,
            final int deviceFroId, final String identity, final Coordinator context, final String userLabel)
            throws MoAccessException {
        // Only deviceFroId, the identity and the user label reach DeviceMoImpl; the parent's name
        // travels as thisMoName.
        super(parent, thisMoName, deviceFroId, identity, context, userLabel);
    }

    /**
     * Recovery constructor.
     */
    public AuxDeviceMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
    }

    /**
     * @return the FRO id of the auxiliary device
     */
    protected int getAuxDeviceFroId(final Coordinator context) {
        // Delegates to the inherited getFroId with the same context, so subclasses read the id
        // under this name.
        return getFroId(context);
    }
}
