/*
 * Static helpers shared by the channel MOs; the class cannot be instantiated.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;

/**
 * Helpers of the channel MOs.
 */
public final class ChannelHelper {

    private ChannelHelper() {
    }

    /**
     * Finds the device set MO of the type given whose FRO is froId (the board names the device set
     * of a channel by its FRO id), and reserves it for the channel.
     *
     * @return the device set MO
     * @throws MoNotFoundException when no device set of the type has that FRO id
     */
    public static ManagedObject resolveDeviceSetRefAndReserve(int froId, String deviceSetMoType, ManagedObject reserver)
            throws MoAccessException {
        MessageLog.traceEnter(ChannelHelper.class, "resolveDeviceSetRefAndReserve(" + froId + ", " + deviceSetMoType + ")");
        // Searches every MO of the given type, not only those under one parent.
        MoIterator iter = BoamHelper.findMOs(deviceSetMoType);
        while (iter.hasMoreElements()) {
            ManagedObject deviceSet = iter.nextMo();
            // MOs without a FRO are skipped, and the first one whose FRO id matches is taken; both
            // the read and the reservation below pass a null coordinator.
            if (deviceSet instanceof MaoHasFro && ((MaoHasFro) deviceSet).getFroId(null) == froId) {
                ((Reservable) deviceSet).reserve(reserver, null);
                return deviceSet;
            }
        }
        // The miss is traced before the exception goes to the caller, so it shows in the log even
        // when the caller swallows it.
        MessageLog.traceError(ChannelHelper.class, "no " + deviceSetMoType + " with froId " + froId);
        throw new MoNotFoundException(deviceSetMoType + " with froId " + froId);
    }
}
