/*
 * Keeps one factory per board device set FRO type, built on first request in instance and cached
 * in a static map with an MO type name per type. createMo passes creation to
 * DeviceSetMoImpl.create with that name. recoverMo passes to DeviceSetMoImpl.recover, which picks
 * the set's class from the stored type name. DeviceGroupMoFactory asks instance for each set of a
 * new group and looks up another registered factory when it gets null.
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

/**
 * The factories of the device sets of the boards (DBCH, DBCC, TR, DPCL, UBCH, AI and the HS, E-DCH
 * and E-SC sets), one a FRO type: the generic DeviceSetMoImpl of the set's MO type.
 */
public class DeviceSetMoFactory extends DeviceTypeMoFactory {

    /**
     * This cache is read and written only inside the synchronized instance.
     */
    private static final Map INSTANCES = new HashMap();

    protected DeviceSetMoFactory(final int froType, final String moTypeName) {
        super(froType, moTypeName);
    }

    /**
     * @return the factory of the device sets of FRO type setType, made and registered the first
     *         time; null for a type that is no board device set
     */
    public static synchronized DeviceSetMoFactory instance(final int setType) {
        Integer key = new Integer(setType);
        DeviceSetMoFactory f = (DeviceSetMoFactory) INSTANCES.get(key);
        if (f == null) {
            String name;
            // The first six types take their MO type name from nameOf, while the last three get a
            // fixed name; for example, 49775 gives HsDbchDeviceSet.
            switch (setType) {
            case 49754: // DBCH
            case 49755: // DBCC
            case 49756: // TR
            case 49757: // DPCL
            case 49758: // UBCH
            case 49759: // AI
                name = nameOf(setType);
                break;
            case 49777: // E_SC
                name = "EScDeviceSet";
                break;
            case 49775:
                name = "HsDbchDeviceSet";
                break;
            case 49776:
                name = "EDbchDeviceSet";
                break;
            // An unknown type is not cached and returns null on every call.
            default:
                return null;
            }
            f = new DeviceSetMoFactory(setType, name);
            INSTANCES.put(key, f);
        }
        return f;
    }

    public ManagedObject createMo(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        return DeviceSetMoImpl.create(parent, getMoTypeName(), attributes, identity, context);
    }

    public ManagedObject recoverMo(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // The class of the recovered set is chosen by the stored MO type name, not by this
        // factory.
        return DeviceSetMoImpl.recover(recoveredData);
    }
}
