/*
 * Keeps one factory per board device FRO type, built on first request in instance, with its MO
 * type name taken from nameOf. createMo passes creation to DeviceMoImpl.create with that type
 * name. recoverMo picks TrDeviceMoImpl for TR device data and the generic DeviceMoImpl for
 * everything else.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.device;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.dmo.tr.TrDeviceMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TrDeviceMo;

/**
 * The factories of the devices of the boards (TIM, DBCC, TR, DPCL, AI), one a FRO type: the
 * generic DeviceMoImpl of the device's MO type.
 */
public class DeviceMoFactory extends DeviceTypeMoFactory {

    /**
     * This cache is read and written only by the synchronized instance, under the class lock.
     */
    private static final Map INSTANCES = new HashMap();

    protected DeviceMoFactory(final int froType) {
        super(froType, nameOf(froType));
    }

    /**
     * @return the factory of the devices of FRO type deviceType, made and registered the first
     *         time; null for a type that is no board device
     */
    public static synchronized DeviceMoFactory instance(final int deviceType) {
        Integer key = new Integer(deviceType);
        DeviceMoFactory f = (DeviceMoFactory) INSTANCES.get(key);
        if (f == null) {
            // Only the listed types get a factory; any other type returns null on every call and
            // is never cached.
            switch (deviceType) {
            case 1: // TIM
            case 3: // DBCC
            case 4: // TR
            case 5: // DPCL
            case 7: // AI
                f = new DeviceMoFactory(deviceType);
                INSTANCES.put(key, f);
                break;
            default:
                return null;
            }
        }
        return f;
    }

    public ManagedObject createMo(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        // Creation is routed by this factory's MO type name, and DeviceMoImpl.create sends a TR
        // type to TrDeviceMoImpl.
        return DeviceMoImpl.create(parent, getMoTypeName(), attributes, identity, context);
    }

    public ManagedObject recoverMo(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // Recovery chooses the class from the stored MO type name, not from this factory's FRO
        // type, mirroring the TR branch of DeviceMoImpl.create.
        if (TrDeviceMo.TYPE_NAME.equals(recoveredData.getMoTypeName())) {
            return new TrDeviceMoImpl(recoveredData);
        }
        return new DeviceMoImpl(recoveredData);
    }
}
