/*
 * Defines the UBCH device set as a DeviceSetMoImpl that adds nothing but the UbchDeviceSetMo
 * interface, so all its state and handling live in the superclass.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.device;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.UbchDeviceSetMo;

/**
 * The UBCH device set (the uplink common channels' devices of a board), which the channels on it
 * reserve.
 */
public class UbchDeviceSetMoImpl extends DeviceSetMoImpl implements UbchDeviceSetMo {

    /**
     * Package-private, so only code in this package can create such a set. TYPE_NAME is inherited
     * through the supertypes.
     */
    UbchDeviceSetMoImpl(final ManagedObject parent, final int devSetFroId, final String identity,
            final Coordinator context, final String userLabel) throws MoAccessException {
        super(parent, TYPE_NAME, devSetFroId, identity, context, userLabel);
    }

    /**
     * Recovery constructor.
     */
    public UbchDeviceSetMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
    }
}
