/*
 * Keeps what has been ordered so far in three static lists shared by every caller. Each order
 * method consults its list first, so the same MO is locked, deleted or released once. Lock and
 * delete checks compare DNs ignoring case, while the action list compares exact key strings. The
 * helpers classify MOs: whether they can be locked or deleted, which parent of a type holds them,
 * and which MOs an attribute refers to. The lists last until their clear methods run, so orders
 * from an earlier run still count as done.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.util;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipment;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpRoutingTable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimManagedElement;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwAllocation;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSynchronization;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTransportNetwork;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.MimClassInfo;

/**
 * The MO operations that Manage Transmission Link orders (lock, unlock, delete, and the actions
 * that release an MO from the MO reserving it), and the lists of what has been ordered, shared by
 * DeleteEtm and ReplaceEtmModel. The operations go to the MO handler's ordered operations, which
 * are committed together.
 */
public final class DeleteEtmUtil {

    private static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    /**
     * MO types that the node creates itself or that hold others: they are not deleted, the walk
     * goes on to their parent instead. Types ending with these names match too.
     */
    private static final String[] TYPES_THAT_CAN_NOT_BE_DELETED = {"Device", "DeviceSet", MimSlot.MOTYPENAME,
        MimSubrack.MOTYPENAME, MimEquipment.MOTYPENAME, MimTransportNetwork.MOTYPENAME,
        MimIpRoutingTable.MOTYPENAME, MimSynchronization.MOTYPENAME, MimSwAllocation.MOTYPENAME};

    /**
     * The MO types that release an MO they reserve by an action: type, action, parameter naming
     * the reserved MO, and the action (without parameters) that releases all it reserves.
     */
    private static final String[][] RELEASING_ACTIONS = {
        {MimSwAllocation.MOTYPENAME, MimSwAllocation.ACTIONNAME_DELETESLOT,
            MimSwAllocation.ACTIONPARAMNAME_DELETESLOT_ASLOT, MimSwAllocation.ACTIONNAME_DELETEALLSLOTS},
        {MimSynchronization.MOTYPENAME, MimSynchronization.ACTIONNAME_REMOVESYNCREFRESOURCE,
            MimSynchronization.ACTIONPARAMNAME_REMOVESYNCREFRESOURCE_SYNCREFERENCE, null}};

    /**
     * BemMo entries whose delete has been ordered. They are looked up by DN ignoring case and
     * emptied only by clearlistOfDeletedMO.
     */
    private static final List listOfDeletedMO = new ArrayList();

    /**
     * BemMo entries with a lock ordered and no later unlock; an unlock removes the entry.
     */
    private static final List listOfLockedMO = new ArrayList();

    /**
     * String keys, not MOs: a DN for a release-all action, or the reserving and reserved DNs
     * joined by a space for a single release. Keys are compared exactly, case included.
     */
    private static final List listOfPerformedActionsOnMOs = new ArrayList();

    /**
     * Static methods only; no instances.
     */
    private DeleteEtmUtil() {
    }

    /**
     * Empties the list of MOs ordered to be deleted.
     */
    public static void clearlistOfDeletedMO() {
        listOfDeletedMO.clear();
    }

    /**
     * Empties the list of MOs ordered to be locked.
     */
    public static void clearlistOfLockedMO() {
        listOfLockedMO.clear();
    }

    /**
     * Empties the list of actions ordered.
     */
    public static void clearListOfPerformedActionsOnMOs() {
        listOfPerformedActionsOnMOs.clear();
    }

    /**
     * @return true when no MO has been ordered to be locked (all were locked already)
     */
    public static boolean isListOfLockedMOEmpty() {
        return listOfLockedMO.isEmpty();
    }

    /**
     * @param mo
     *            an MO
     * @return true when the MO has been ordered to be deleted
     */
    public static boolean isMoInListOfDeleteMOs(BemMo mo) {
        // Compared by DN ignoring case, so a BemMo object other than the stored one still matches.
        return indexOf(listOfDeletedMO, mo.getDN()) >= 0;
    }

    /**
     * @param mo
     *            an MO
     * @param type
     *            an MO type
     * @return the MO itself or its nearest parent of the type, null when there is none up to the
     *         ManagedElement
     */
    public static BemMo getParentMoOfType(BemMo mo, String type) {
        BemMo parent = mo;
        // Types are compared exactly, and the MO itself is returned when it already has the type.
        // For example, an MO two levels below a Subrack returns that Subrack after two steps up. A
        // type absent from the path ends at ManagedElement with null.
        while (!parent.getType().equals(type)) {
            // Checked after the type, so asking for ManagedElement itself still returns it.
            if (parent.getType().equals(MimManagedElement.MOTYPENAME)) {
                return null;
            }
            parent = parent.getParent();
        }
        return parent;
    }

    /**
     * An MO can be locked when its class has an administrative state that is not locked (0).
     * 
     * @param mo
     *            an MO
     * @return true when the MO can be locked
     * @throws BemException
     *             when the state cannot be read
     */
    public static boolean isMOLockable(BemMo mo) throws BemException {
        // The class's attribute names come from the MIM class info for the DN. A class without
        // administrativeState is never lockable.
        String[] names = new MimClassInfo(mo.getDN()).getAttributeNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(ATTRNAME_ADMINISTRATIVESTATE)) {
                Object state = getAttribute(mo, ATTRNAME_ADMINISTRATIVESTATE);
                // Only an Integer 0 counts as locked; null or any other value makes the MO
                // lockable.
                return !(state instanceof Integer && ((Integer) state).intValue() == 0);
            }
        }
        return false;
    }

    /**
     * @param mo
     *            an MO
     * @return false for the MOs that the node creates itself or that hold others
     */
    public static boolean isMODeletable(BemMo mo) {
        String type = mo.getType();
        for (int i = 0; i < TYPES_THAT_CAN_NOT_BE_DELETED.length; i++) {
            // A suffix match, so any type ending in, say, Device is kept, whatever comes before
            // it.
            if (type.endsWith(TYPES_THAT_CAN_NOT_BE_DELETED[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Orders the lock of an MO that can be locked and is not ordered yet.
     * 
     * @param mo
     *            the MO
     * @throws BemException
     *             when its state cannot be read
     */
    public static void orderLockOfMO(BemMo mo) throws BemException {
        // The list is checked first, so an MO already ordered is not read again. A read failure
        // throws before anything is ordered.
        if (indexOf(listOfLockedMO, mo.getDN()) < 0 && isMOLockable(mo)) {
            getMoHandler().orderMoOperation("lock", mo, new NalNameValue[0]);
            // Recorded only after the order call returned.
            listOfLockedMO.add(mo);
            BemLog.log(7, "DeleteEtmUtil: lock ordered: " + mo.getDN());
        }
    }

    /**
     * Orders the unlock of an MO.
     * 
     * @param mo
     *            the MO
     */
    public static void orderUnLockOfMO(BemMo mo) {
        // Ordered even when no lock was ordered here. A matching list entry is removed, so
        // isListOfLockedMOEmpty reflects the net result.
        getMoHandler().orderMoOperation("unlock", mo, new NalNameValue[0]);
        int index = indexOf(listOfLockedMO, mo.getDN());
        if (index >= 0) {
            listOfLockedMO.remove(index);
        }
        BemLog.log(7, "DeleteEtmUtil: unlock ordered: " + mo.getDN());
    }

    /**
     * Orders the delete of an MO not ordered yet.
     * 
     * @param mo
     *            the MO
     * @return true when the delete was ordered now
     */
    public static boolean orderDeleteOfMO(BemMo mo) {
        // A second order for the same DN, in any case, orders nothing and returns false, so a walk
        // that reaches an MO twice deletes it once.
        if (indexOf(listOfDeletedMO, mo.getDN()) >= 0) {
            return false;
        }
        getMoHandler().orderMoOperation("delete", mo, new NalNameValue[0]);
        listOfDeletedMO.add(mo);
        BemLog.log(7, "DeleteEtmUtil: delete ordered: " + mo.getDN());
        return true;
    }

    /**
     * @param mo
     *            an MO
     * @return true when the MO releases what it reserves by an action
     */
    public static boolean actionExistForMO(BemMo mo) {
        return releasingAction(mo) != null;
    }

    /**
     * Orders the action that releases all the MO reserves, where its class has one.
     * 
     * @param mo
     *            the MO
     */
    public static void orderActionForMO(BemMo mo) {
        String[] action = releasingAction(mo);
        String key = mo.getDN();
        // Ordered only for types whose table row has a release-all action. The synchronization row
        // has null there, so that type gets nothing from this method.
        if (action != null && action[3] != null && !listOfPerformedActionsOnMOs.contains(key)) {
            getMoHandler().orderMoOperation(action[3], mo, new NalNameValue[0]);
            // Keyed by the DN alone, separate from the keys of single releases.
            listOfPerformedActionsOnMOs.add(key);
        }
    }

    /**
     * Orders the action of the reserving MO that releases a reserved MO.
     * 
     * @param reservedMo
     *            the MO reserved
     * @param reservingMo
     *            the MO reserving it
     */
    public static void orderActionForMO(BemMo reservedMo, BemMo reservingMo) {
        String[] action = releasingAction(reservingMo);
        // For example, releasing two different MOs from one reserving MO orders two actions, while
        // the same pair a second time orders none.
        String key = reservingMo.getDN() + " " + reservedMo.getDN();
        if (action != null && !listOfPerformedActionsOnMOs.contains(key)) {
            // The single parameter is named by the table's third column and carries the reserved
            // MO itself.
            NalNameValue[] arguments = {Nal.getFactory().getNameValue(action[2], reservedMo)};
            getMoHandler().orderMoOperation(action[1], reservingMo, arguments);
            listOfPerformedActionsOnMOs.add(key);
        }
    }

    /**
     * @param mo
     *            an MO
     * @param name
     *            a part of attribute names, such as reservedBy
     * @return the names of the MO's attributes that contain the name
     */
    public static String[] getAttributeNames(BemMo mo, String name) {
        String[] names = new MimClassInfo(mo.getDN()).getAttributeNames();
        List found = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            // A substring match ignoring case, so "reservedBy" finds both reservedBy and, say,
            // reservedByList.
            if (names[i].toLowerCase().indexOf(name.toLowerCase()) >= 0) {
                found.add(names[i]);
            }
        }
        // An empty array, not null, when no name matches.
        return (String[]) found.toArray(new String[found.size()]);
    }

    /**
     * @param mo
     *            an MO
     * @param attributeName
     *            one of its reference attributes
     * @return the MOs that the attribute refers to, null when it refers to none
     * @throws BemException
     *             when the attribute cannot be read
     */
    public static BemMo[] getReservedByMO(BemMo mo, String attributeName) throws BemException {
        Object value = getAttribute(mo, attributeName);
        // A single reference gives a one-element array.
        if (value instanceof BemMo) {
            return new BemMo[] {(BemMo) value};
        }
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            List mos = new ArrayList();
            for (int i = 0; i < values.length; i++) {
                // Non-MO entries are dropped, so an array with no MOs gives an empty array, not
                // null. Any other value, null included, gives null.
                if (values[i] instanceof BemMo) {
                    mos.add(values[i]);
                }
            }
            return (BemMo[]) mos.toArray(new BemMo[mos.size()]);
        }
        return null;
    }

    private static Object getAttribute(BemMo mo, String attributeName) throws BemException {
        try {
            return mo.getAttribute(attributeName);
        } catch (NalCmException e) {
            // The failure becomes a BemException carrying this class, the DN and the attribute
            // name, with the cause kept.
            throw new BemException("DeleteEtmUtil", mo.getDN(), attributeName, "Reading the attribute fails", e);
        }
    }

    private static String[] releasingAction(BemMo mo) {
        for (int i = 0; i < RELEASING_ACTIONS.length; i++) {
            // Exact type match, unlike the suffix match of isMODeletable.
            if (RELEASING_ACTIONS[i][0].equals(mo.getType())) {
                return RELEASING_ACTIONS[i];
            }
        }
        return null;
    }

    private static int indexOf(List mos, String dn) {
        for (int i = 0; i < mos.size(); i++) {
            // DN comparison ignoring case, shared by the lock and delete lists.
            if (((BemMo) mos.get(i)).getDN().equalsIgnoreCase(dn)) {
                return i;
            }
        }
        return -1;
    }

    private static MoHandler getMoHandler() {
        // Each call builds a new MoHandlerImpl; this class keeps no handler of its own.
        return new MoHandlerImpl();
    }
}
