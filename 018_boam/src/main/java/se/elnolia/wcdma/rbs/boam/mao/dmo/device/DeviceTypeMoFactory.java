/*
 * Builds the managed objects of one FRO type and, for set types, whole device-set subtrees. A
 * subclass passes its FRO type and MO type name to the constructor, which registers the factory
 * with MoFactoryMgr straight away. createDeviceSetMoTree then makes the set through this factory's
 * createMo. It derives the device type name from the set's name, looks up the factory registered
 * under it, and has that factory create each device under the new set.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.device;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroObjectTypeDefs;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsDevSetFroInfoT;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;

/**
 * The MO factory of one FRO type of device group, device set or device (the factories of
 * DeviceGroupMoFactory, DeviceSetMoFactory, DeviceMoFactory and the auxiliary ones): made once a
 * type, registered under the MO type name of its FRO type.
 */
public abstract class DeviceTypeMoFactory implements MoFactory {

    /** The FRO type of the MOs this factory makes. */
    protected final int froType;

    /**
     * The key this factory is registered and found under. For set factories it must end in "Set"
     * so that createDeviceSetMoTree can derive the device type from it.
     */
    private final String moTypeName;

    protected DeviceTypeMoFactory(final int froType, final String moTypeName) {
        MessageLog.traceEnter(getClass(), "constructor " + froType + " " + moTypeName);
        this.froType = froType;
        this.moTypeName = moTypeName;
        // Registration happens inside this constructor, so MoFactoryMgr can reach a subclass
        // instance before the subclass constructor body runs.
        MoFactoryMgr.instance().register(this, moTypeName);
    }

    /**
     * @return the MO type name of froType, as FroObjectTypeDefs names it
     */
    protected static String nameOf(final int froType) {
        // Static so that subclasses can call it inside their super(...) arguments, where instance
        // methods cannot be called yet.
        return FroObjectTypeDefs.getMoTypeName(froType);
    }

    public String getMoTypeName() {
        return moTypeName;
    }

    /**
     * Creates the device set of the FRO info under parent (identity, user label and the set's FRO
     * id), and under it a device for each device of the info (identities 1, 2, ... with their FRO
     * ids), through the factory registered for the devices of the set's type.
     */
    public ManagedObject createDeviceSetMoTree(final ManagedObject parent, final RbsDevSetFroInfoT devSetFroInfo,
            final String identity, final String userLabel, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "createDeviceSetMoTree() " + moTypeName + "=" + identity);
        AttrListImpl attrs = new AttrListImpl();
        attrs.insert("userLabel", userLabel);
        attrs.insert("devSetFroId", new Integer(devSetFroInfo.devSetFroId));
        ManagedObject set = createMo(parent, attrs, identity, null, context);
        // Drops the last three characters, so "TimDeviceSet" becomes "TimDevice". A name shorter
        // than three characters makes substring throw.
        String deviceType = moTypeName.substring(0, moTypeName.length() - "Set".length());
        MoFactory deviceFactory = MoFactoryMgr.instance().lookup(deviceType);
        if (deviceFactory == null) {
            // The set already exists under parent when this is thrown.
            throw new MoCanNotBeCreatedException(deviceType);
        }
        // deviceFroInfo needs at least numberOfDevices entries. With zero devices, only the set is
        // made.
        for (int i = 0; i < devSetFroInfo.numberOfDevices; i++) {
            AttrListImpl devAttrs = new AttrListImpl();
            devAttrs.insert("userLabel", userLabel);
            devAttrs.insert("deviceFroId", new Integer(devSetFroInfo.deviceFroInfo[i].deviceFroId));
            // Every device gets the set's user label and no source MO.
            deviceFactory.createMo(set, devAttrs, Integer.toString(i + 1), null, context);
        }
        return set;
    }

    public abstract ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
            ManagedObject source, Coordinator context) throws MoAccessException;
}
