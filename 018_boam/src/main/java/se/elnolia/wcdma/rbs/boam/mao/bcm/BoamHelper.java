package se.elnolia.wcdma.rbs.boam.mao.bcm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.equipment.PiuDeviceMo;
import se.elnolia.cello.equipment.PlugInUnitMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.MoTypeFilter;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.MoTypeCheckMoTypeAndIdFilter;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;

/**
 * Contains various BCM related helper functionality.
 * 
 */
public final class BoamHelper {

    /** Indication for that iteration should be done at any depth. */
    public static final int ANY_DEPTH = -1;

    /**
     * Prevent anyone from creating one of these...
     */
    private BoamHelper() {
    }

    /**
     * Return first MO matching the type specified. The order of Mo's is not defined, nor is the
     * order of attributes therein. Hence a deterministic behavior can not be expected.
     * 
     * @param moTypeName
     *            - Name of type of ManagedObject to find.
     * @return First managed object that matches the given type name.
     */
    public static ManagedObject getFirstMatchingMo(final String moTypeName) {
        MoIterator moIter = findMOs(moTypeName);
        // Returns null when nothing matches. With several matches, which one comes back is not
        // defined.
        return (!moIter.hasMoreElements()) ? null : moIter.nextMo();
    }

    /**
     * Return first MO matching the specified type and identity. If no MO matches, null will be
     * returned.<br>
     * The order of Mo's is not defined, nor is the order of attributes therein. Hence a
     * deterministic behavior can not be expected.
     * 
     * @param moTypeName
     *            - Name of type of ManagedObject to find. May be null which implies that this test
     *            is skipped.
     * @param moId
     *            - Id, i.e. RDN, of the ManagedObject to find. May be null which implies that this
     *            test is skipped.
     * @return First managed object that matches the given type name and id.
     */
    public static ManagedObject getFirstMatchingMo(final String moTypeName, final String moId) {
        // find the MO
        return getMatchingMo(getRootMo(), moTypeName, moId);
    }

    /**
     * Return first MO matching the specified type under the specified base MO. If no MO matches,
     * null will be returned.<br>
     * The order of Mo's is not defined, nor is the order of attributes therein. Hence a
     * deterministic behavior can not be expected.
     * 
     * @param base
     *            - Base ManagedObject which shall be recursively searched.
     * @param moTypeName
     *            - Name of type of ManagedObject to find.
     * @return First managed object that matches the given type name in dn.
     */
    public static ManagedObject getFirstMatchingMo(final ManagedObject base,
            final String moTypeName) {
        MoIterator moIter = findMOs(moTypeName, base);
        return (!moIter.hasMoreElements()) ? null : moIter.nextMo();
    }

    /**
     * Return first MO matching the specified type and identity under the specified base MO. If no
     * MO matches, null will be returned.<br>
     * The order of Mo's is not defined, nor is the order of attributes therein. Hence a
     * deterministic behavior can not be expected.
     * 
     * @param base
     *            - Base ManagedObject which shall be recursively searched.
     * @param moTypeName
     *            - Name of type of ManagedObject to find. May be null which implies that this test
     *            is skipped.
     * @param moId
     *            - Id, i.e. RDN, of the ManagedObject to find. May be null which implies that this
     *            test is skipped.
     * @return First managed object that matches the given type name and id.
     */
    public static ManagedObject getMatchingMo(final ManagedObject base,
            final String moTypeName, final String moId) {
        // ANY_DEPTH (-1) is passed to MoRepository.select to search the whole subtree under base.
        MoIterator moIter = findMOs(moTypeName, moId, base, ANY_DEPTH);
        return (!moIter.hasMoreElements()) ? null : moIter.nextMo();
    }

    /**
     * Get an iterator over MO's matching a specified type name, within the entire MIB.
     * 
     * @param moTypeName
     *            - Name of type of ManagedObjects to find.
     * @return Iterator over managed objects that match the given type name.
     */
    public static MoIterator findMOs(final String moTypeName) {
        return findMOs(moTypeName, ANY_DEPTH);
    }

    /**
     * Get an iterator over MO's matching a specified type, within the entire MIB but
     * not recursive more than the defined depth.
     * 
     * @param type
     *            The type we are looking for.
     * @param deep
     *            How recursive we should go, 0 a only this level.
     * @return Iterator over managed objects that match the given type.
     */
    public static MoIterator findMOs(final String type, final int deep) {
        // Searches from the MIB root. A deep of 0 limits the search to the root's own level, per
        // the parameter description.
        return findMOs(type, getRootMo(), deep);
    }

    /**
     * Get an iterator over MO's matching a specified type and id, within the entire MIB.
     * 
     * @param moTypeName
     *            - Name of type of ManagedObjects to find.
     * @param moId
     *            - Id, i.e. rdn of the ManagedObject we search for.
     * @return Iterator over managed objects that match the given type name.
     */
    public static MoIterator findMOs(final String moTypeName,
            final String moId) {
        return findMOs(moTypeName, moId, getRootMo(), ANY_DEPTH);
    }

    /**
     * Get an iterator over MO's matching a specified type name, under a given base.
     * 
     * @param moTypeName
     *            - Name of type of ManagedObjects to find.
     * @param base
     *            - Base ManagedObject which shall be recursively searched.
     * @return Iterator over managed objects that match the given type name.
     */
    public static MoIterator findMOs(final String moTypeName, final ManagedObject base) {
        // Same as the three-argument form with unlimited depth. The filter checks only the type,
        // not the id.
        return findMOs(moTypeName, base, ANY_DEPTH);
    }

    /**
     * Get an iterator over MO's matching a specified type name, under a given base.
     * 
     * @param moTypeName
     *            - Name of type of ManagedObjects to find.
     * @param base
     *            - Base ManagedObject which shall be recursively searched.
     * @param deep
     *            - How recursive we should go, 0 a only this level.
     * @return Iterator over managed objects that match the given type name.
     */
    public static MoIterator findMOs(final String moTypeName, final ManagedObject base, final int deep) {
        // create a moTypeName filter
        MoTypeFilter moFilter = new MoTypeFilter(moTypeName);
        // select objects matching the filter
        MoIterator below = MoRepository.instance().select(base, deep, moFilter);
        // The repository's select leaves base out, but "this level" (deep 0) is base's own: base
        // is found first when it matches.
        if (!moFilter.accept(base)) {
            return below;
        }
        final List found = new ArrayList();
        found.add(base);
        while (below.hasMoreElements()) {
            found.add(below.nextMo());
        }
        return new MoIterator() {
            private int next = 0;

            public boolean hasMoreElements() {
                return next < found.size();
            }

            public Object nextElement() {
                return nextMo();
            }

            public ManagedObject nextMo() {
                if (next >= found.size()) {
                    throw new java.util.NoSuchElementException();
                }
                return (ManagedObject) found.get(next++);
            }

            public void reset() {
                next = 0;
            }

            public int size() {
                return found.size();
            }
        };
    }

    /**
     * Get an iterator over MO's matching a specified type name and id, under a given base.
     * 
     * @param moTypeName
     *            - Name of type of ManagedObjects to find.
     * @param moId
     *            - Id, i.e. rdn of the ManagedObject we search for.
     * @param base
     *            - Base ManagedObject which shall be recursively searched.
     * @param deep
     *            - How recursive we should go, 0 a only this level.
     * @return Iterator over managed objects that match the given type name.
     */
    public static MoIterator findMOs(final String moTypeName,
            final String moId,
            final ManagedObject base,
            final int deep) {
        // create a moTypeName filter
        MoTypeFilter moFilter = new MoTypeCheckMoTypeAndIdFilter(moTypeName, moId);
        // select objects matching the filter
        return MoRepository.instance().select(base, deep, moFilter);
    }

    /**
     * Picks the cast from the type-name string. An MO whose type name matches but whose class is
     * not the expected one throws ClassCastException. A null mo throws NullPointerException. Every
     * other type returns -1.
     */
    public static int getPlugInUnitFroId(final ManagedObject mo, final Coordinator c) throws MoAccessException {

        int froId;
        if (mo.getType().equals("PiuDevice")) {
            froId = ((PiuDeviceMo) mo).getFroId(c);
        } else if (mo.getType().equals("PlugInUnit")) {
            froId = ((PlugInUnitMo) mo).getFroId(c);
        } else if (mo.getType().equals("AuxPlugInUnit")) {
            froId = ((MaoHasFro) mo).getFroId(c);
        } else {
            froId = -1;
        }

        return froId;
    }

    /**
     * The loop stops at the first MO that does not implement MaoHasFro and throws, even if a later
     * MO would have matched. Because iteration order is not defined, the same call can either find
     * the MO or fail. getFroId is called with a null coordinator. No match ends in
     * MoNotFoundException.
     */
    public static ManagedObject getMoForFroId(final String moTypeName, final int froId) throws MoAccessException {
        MoIterator moIter = findMOs(moTypeName);
        ManagedObject mo;
        while (moIter.hasMoreElements()) {
            mo = moIter.nextMo();
            if (mo instanceof MaoHasFro) {
                if (((MaoHasFro) mo).getFroId(null) == froId) {
                    return mo;
                }
            } else {
                throw new MoNotFoundException("Search for `" + moTypeName + "' MO with froId=" + froId + " failed, mo does not implements the MaoHasFro interface");
            }
        }
        throw new MoNotFoundException("Search for `" + moTypeName + "' MO with froId=" + froId + " failed");
    }

    public static String getLdnForMo(final String moTypeName, final int froId) {
        try {
            // Any MoAccessException from the lookup, including a failed search, turns into an
            // empty string. Callers cannot tell "not found" apart from an empty name.
            return getMoForFroId(moTypeName, froId).getFullDistinguishedName();
        } catch (MoAccessException e) {
            return "";
        }
    }

    /**
     * Returns the root MO.
     * 
     * @return the root MO.
     */
    private static ManagedObject getRootMo() {
        // Every search that takes no explicit base starts from this root.
        return MibMgr.instance().getMib().getRootMo();
    }

    /**
     * This method checks the reservedBy attribute of each device to see if parameter objWithRefs
     * exists in any of the reservedBy[] - lists of any device. If it exists in any of the devices
     * reservedBy list, true is returned. If an MO exist in the reservedBy list it is an indication
     * that the device is being used.
     * 
     * @param objWithRefs
     *            the ManagedObject one wants to check if it is used.
     * @param devices
     *            the list of devices that will be checked for whether the objWithRefs object is
     *            used or not.
     * @return true if the object is being used. False if it is not being used.
     * @throws MoAccessException
     *             if the reservedBy attribute can not be read.
     */
    public static boolean checkObjResrvd(final ManagedObject objWithRefs, final List devices) throws MoAccessException {

        // get list of carriers devices
        Iterator iter = devices.iterator();
        // An empty list returns false. Each element must be a BoamManagedObject, or the cast
        // throws ClassCastException.
        while (iter.hasNext()) { // for each carrier
            BoamManagedObject aDevice = (BoamManagedObject) iter.next();
            ManagedObject[] reservedBy = aDevice.getReservedBy(null);// get
            // 'reservedBy'
            // list
            for (int i = 0; i < reservedBy.length; i++) {
                // Compares references, not equals(). The exact same MO instance must appear in
                // reservedBy.
                if (objWithRefs == reservedBy[i]) {// if 'objWithRef' exists
                    // in the device
                    // 'reservedBy' list
                    return true;
                }
            }
        }
        // 'objWithRef' not found in any carrier reservedBy list
        return false;
    }

    /**
     * Collects only grandchildren, meaning the children of each direct child of deviceGroup. The
     * direct children themselves are never added. The order follows getChildren, and an MO with no
     * children gives an empty list.
     */
    public static List getDevices(ManagedObject deviceGroup) {
        List result = new ArrayList();

        MoIterator deviceSets = deviceGroup.getChildren();
        while (deviceSets.hasMoreElements()) {
            ManagedObject set = deviceSets.nextMo();
            MoIterator devices = set.getChildren();
            while (devices.hasMoreElements()) {
                result.add(devices.nextMo());
            }
        }
        return result;
    }
}
