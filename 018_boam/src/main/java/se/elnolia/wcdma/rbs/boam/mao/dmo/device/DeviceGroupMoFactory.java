/*
 * Maps a group FRO type to a cached factory that creates and recovers generic DeviceGroupMoImpl
 * MOs, and builds the device sets under a new group. instance keeps one factory per FRO type in a
 * static map, built on first request under the class lock. createMo always names the group by its
 * group type, not by the identity it is given. createDeviceGroupMoTree walks the set entries of a
 * create-group response and finds each set type's factory. It numbers the sets of each type from 1
 * and hands each set to its factory's createDeviceSetMoTree.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.device;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateGroupRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsGroupFroInfoT;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DeviceGroupMo;

/**
 * The factories of the device groups of the boards (TU, AIU, RAX, TRX, TX, RFIF, STRX, OBIF,
 * RUIF), one a FRO type, registered under the MO type name of the type (TxDeviceGroup, ...). A
 * group is the generic DeviceGroupMoImpl whose identity is its group type (DeviceGroup=TX); its
 * device sets are made from the group FRO's info by the device set factories.
 */
public class DeviceGroupMoFactory extends DeviceTypeMoFactory {

    /**
     * This is the factory cache keyed by Integer FRO type; it is only read and written inside the
     * synchronized instance, because HashMap has no locking of its own.
     */
    private static final Map INSTANCES = new HashMap();

    /**
     * This holds the DeviceGroupMo DB_ name chosen in instance, and it becomes the identity of
     * every group this factory creates.
     */
    private final String groupType;

    private DeviceGroupMoFactory(final int froType, final String groupType) {
        // The MO type name comes from nameOf on the FRO type, while groupType is a separate name
        // used only as the identity.
        super(froType, nameOf(froType));
        this.groupType = groupType;
    }

    /**
     * @return the factory of the device groups of FRO type groupType, made and registered the first
     *         time; null for a type that is no board device group
     */
    public static synchronized DeviceGroupMoFactory instance(final int groupFroType) {
        Integer key = new Integer(groupFroType);
        DeviceGroupMoFactory f = (DeviceGroupMoFactory) INSTANCES.get(key);
        // An unknown type is never cached, so each call for it passes through the switch again and
        // returns null from the default branch.
        if (f == null) {
            String type;
            // Each case ties one FRO type value to one DB_ name; for example, 49573 yields DB_TX,
            // so that factory creates DeviceGroup=TX.
            switch (groupFroType) {
            case 49569:
                type = DeviceGroupMo.DB_TU;
                break;
            case 49570:
                type = DeviceGroupMo.DB_AIU;
                break;
            case 49571:
                type = DeviceGroupMo.DB_RAX;
                break;
            case 49572:
                type = DeviceGroupMo.DB_TRX;
                break;
            case 49573:
                type = DeviceGroupMo.DB_TX;
                break;
            case 49574:
                type = DeviceGroupMo.DB_RFIF;
                break;
            case 49575:
                type = DeviceGroupMo.DB_STRX;
                break;
            case 49576:
                type = DeviceGroupMo.DB_OBIF;
                break;
            case 49577:
                type = DeviceGroupMo.DB_RUIF;
                break;
            default:
                return null;
            }
            f = new DeviceGroupMoFactory(groupFroType, type);
            INSTANCES.put(key, f);
        }
        return f;
    }

    /**
     * Creates the device group (DeviceGroup=&lt;group type&gt;; the identity given is not used).
     */
    public ManagedObject createMo(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "createMo() " + groupType);
        // Creation goes through the static create, so the transaction and attribute checks apply
        // here too.
        return DeviceGroupMoImpl.create(parent, attributes, groupType, context);
    }

    public ManagedObject recoverMo(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // Recovery does not need groupType, because the recovered data's name already carries it.
        return new DeviceGroupMoImpl(recoveredData);
    }

    /**
     * Creates the device sets of the group created (the response to its create), with their
     * devices, under parent: the sets of a type numbered from 1; a set type without a factory is
     * skipped.
     */
    public void createDeviceGroupMoTree(final ManagedObject parent, final EqcCreateGroupRspS createGroupRsp,
            final String userLabel, final Coordinator context) throws MoAccessException {
        RbsGroupFroInfoT info = createGroupRsp.groupFroInfo;
        Map counts = new HashMap();
        // Only the first numberOfSets entries of devSetFroInfo are visited, in array order, and
        // that order decides the numbering below.
        for (int i = 0; i < info.numberOfSets; i++) {
            int setType = info.devSetFroInfo[i].devSetType;
            DeviceSetMoFactory f = DeviceSetMoFactory.instance(setType);
            MoFactory any = f;
            if (f == null) {
                // another device set factory (an auxiliary one) registered for the type, else the
                // set is traced and skipped, as AuxDeviceGroupMoFactory does
                any = MoFactoryMgr.instance().lookup(nameOf(setType));
                // Any lookup result that is not a DeviceTypeMoFactory, including no factory at
                // all, is treated as no factory.
                if (!(any instanceof DeviceTypeMoFactory)) {
                    MessageLog.traceError(getClass(), "Device Set Factory could not be determined for " + setType);
                    continue;
                }
            }
            // A skipped set leaves the loop before this point, so it uses up no number of its
            // type.
            Integer key = new Integer(setType);
            // Each type keeps its own count: for set types A, B, A the identities become 1, 1 and
            // 2, so sets of different types can share a number.
            int n = counts.containsKey(key) ? ((Integer) counts.get(key)).intValue() + 1 : 1;
            counts.put(key, new Integer(n));
            ((DeviceTypeMoFactory) any).createDeviceSetMoTree(parent, info.devSetFroInfo[i], Integer.toString(n),
                    userLabel, context);
        }
    }
}
