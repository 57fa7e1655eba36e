/*
 * Supplies the single factory for timing device sets, which creates and recovers them as plain
 * DeviceSetMoImpl objects under this factory's registered type name.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.timing;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroObjectTypeDefs;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceSetMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceTypeMoFactory;

/**
 * The factory of the timing device sets (TimDeviceSet): the generic DeviceSetMoImpl.
 */
public class TimDeviceSetMoFactory extends DeviceTypeMoFactory {

    /**
     * Null until the first call to instance(). Because the constructor also registers the factory,
     * it must be built only once.
     */
    private static TimDeviceSetMoFactory instance = null;

    private TimDeviceSetMoFactory() {
        // The FRO type and the registered name both come from TIM_DEVICE_SET.
        super(FroObjectTypeDefs.TIM_DEVICE_SET, nameOf(FroObjectTypeDefs.TIM_DEVICE_SET));
    }

    /**
     * @return the factory, made and registered the first time
     */
    public static synchronized TimDeviceSetMoFactory instance() {
        // synchronized, so two first callers cannot each build, and so register, a factory.
        if (instance == null) {
            instance = new TimDeviceSetMoFactory();
        }
        return instance;
    }

    public ManagedObject createMo(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        // The registered name goes along, so the generic set is created with this factory's type
        // name.
        return DeviceSetMoImpl.create(parent, getMoTypeName(), attributes, identity, context);
    }

    public ManagedObject recoverMo(final MoData recoveredData) throws MoNameAlreadyTakenException {
        return DeviceSetMoImpl.recover(recoveredData);
    }
}
