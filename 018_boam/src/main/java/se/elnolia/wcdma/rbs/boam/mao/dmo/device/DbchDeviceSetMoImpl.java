/*
 * Gives the DBCH device set its own class: a DeviceSetMoImpl whose MO type is fixed to TYPE_NAME.
 * DeviceSetMoImpl.create and DeviceSetMoImpl.recover choose this class when the MO type name
 * matches.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.device;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DbchDeviceSetMo;

/**
 * The DBCH device set (the downlink common channels' devices of a board), which the channels on it
 * reserve.
 */
public class DbchDeviceSetMoImpl extends DeviceSetMoImpl implements DbchDeviceSetMo {

    /**
     * The constructor is package-private, so only code in this package, such as
     * DeviceSetMoImpl.create, can build a new set.
     */
    DbchDeviceSetMoImpl(final ManagedObject parent, final int devSetFroId, final String identity,
            final Coordinator context, final String userLabel) throws MoAccessException {
        super(parent, TYPE_NAME, devSetFroId, identity, context, userLabel);
    }

    /**
     * Recovery constructor.
     */
    public DbchDeviceSetMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
    }
}
