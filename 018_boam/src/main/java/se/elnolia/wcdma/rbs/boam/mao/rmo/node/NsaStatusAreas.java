/*
 * Answers the area checks of the status actions by probing MOs for attributes. An MO belongs to
 * any valid area if it has operationalState, and it counts as a reserved transport MO if it has
 * reservedByTraffic.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;

/**
 * The status areas (0 to 3) of the NodeBFunction actions getFaultyMO and getLockedMO, and the MOs
 * that NsaStatusActions checks in them. No file of the program gives the MO classes of each area,
 * so each area holds every MO that has an operational state (the state that the checks read), and
 * the areas differ only in name.
 */
public final class NsaStatusAreas {

    private NsaStatusAreas() {
    }

    /**
     * @return the name of the area, for the traces
     */
    public static String areaName4Enum(int area) {
        // For example, 2 gives area2, while 4 or -1 give unknown.
        return (area >= 0 && area <= 3) ? "area" + area : "unknown";
    }

    /**
     * @return true for a transport MO that traffic reserves (it has the attribute reservedByTraffic)
     */
    public static boolean moSpecialForTransport(ManagedObject mo) {
        return hasAttribute(mo, "reservedByTraffic");
    }

    /**
     * @return true when the MO is in the area: it has an operational state
     */
    public static boolean moInArea(ManagedObject mo, int area) {
        // The range is checked first, so an area outside 0 to 3 returns false without touching the
        // MO.
        return area >= 0 && area <= 3 && hasAttribute(mo, "operationalState");
    }

    private static boolean hasAttribute(ManagedObject mo, String name) {
        try {
            // Reads with a null context. NoSuchAttributeException means the attribute is absent,
            // while any other MoAccessException is still taken as present.
            mo.getAttribute(name, null);
            return true;
        } catch (NoSuchAttributeException e) {
            return false;
        } catch (MoAccessException e) {
            return true;
        }
    }
}
