/*
 * Collects the managed objects in one status area that are locked or faulty by walking the whole
 * MIB tree from its root. Each check reads attributes through the transaction context given to the
 * constructor. A plug-in unit is checked when it lies in the area itself, or when some MO below it
 * matched the area. A locked query first runs a full faulty pass and gives an empty answer if that
 * pass finds anything.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import java.util.ArrayList;

import se.elnolia.cello.equipment.PiuDeviceMo;
import se.elnolia.cello.equipment.PlugInUnitMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxPlugInUnitMo;

public class NsaStatusActions {

    /**
     * Check type passed to the constructor and to the traversal; any value other than these two
     * matches no MO.
     */
    public static final int CHK_LOCKED = 0;

    public static final int CHK_FAULTY = 1;

    /**
     * Area code passed to NsaStatusAreas to decide whether an MO belongs to the area.
     */
    private int statusArea;

    private int areaCheckType;

    private Coordinator context;

    /**
     * Cleared when the traversal enters a PlugInUnit or AuxPlugInUnit, and set by any
     * area-matching MO visited after that, so when the unit itself is handled after its children
     * the flag shows whether something under it matched.
     */
    boolean areaMatchedUnderPiu = false;

    public NsaStatusActions(int statusArea, int checkType, Coordinator context) {
        this.statusArea = statusArea;
        this.areaCheckType = checkType;
        this.context = context;
    }

    /**
     * For a locked check, the faulty pass runs first. If it finds no faulty MO, the list is still
     * empty and the locked pass fills it. For example, one faulty board and two locked units give
     * an empty array.
     */
    public ManagedObject[] getMos() throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getMos() with area=" + NsaStatusAreas.areaName4Enum(this.statusArea)
                + " (" + this.statusArea + ")" + " checking " + checkName4Enum(this.areaCheckType) + "("
                + this.areaCheckType + ")" + ".");

        ArrayList resultList = new ArrayList();
        // If locked checking, then first look for faulty MOs. One is enough to get an answer
        if (this.areaCheckType == CHK_LOCKED) {
            traverseAndCollect(CHK_FAULTY, resultList);
            if (resultList.size() > 0) {
                // If something faulty was found, an empty result is returned
                return new ManagedObject[0];
            }
        }

        // In any case, traverse again for what we are actually asked for
        traverseAndCollect(this.areaCheckType, resultList);
        return (ManagedObject[]) resultList.toArray(new ManagedObject[resultList.size()]);
    }

    /**
     * An administrative state of 0 counts as locked; types not listed here need the transport test
     * to qualify.
     */
    private boolean checkLocked(ManagedObject mo) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "checkLocked()");

        if (mo.getType().equals("PlugInUnit")) {
            if (((PlugInUnitMo) mo).getAdministrativeState(this.context) == 0) {
                return true;
            }
        } else if (mo.getType().equals("PiuDevice")) {
            if (((PiuDeviceMo) mo).getAdministrativeState(this.context) == 0) {
                return true;
            }
        } else if (mo.getType().equals("AuxPlugInUnit")) {
            if (((AuxPlugInUnitMo) mo).getAdministrativeState(this.context) == 0) {
                return true;
            }
        } else {
            // For these MOs a state of 0 only counts when reservedByTraffic is also set.
            if (NsaStatusAreas.moSpecialForTransport(mo)) {
                Integer admState = (Integer) mo.getAttribute("administrativeState", this.context);
                Object reservedBy = mo.getAttribute("reservedByTraffic", this.context);

                if ((reservedBy != null) && (admState.intValue() == 0)) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean checkFaulty(ManagedObject mo) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "checkFaulty()");
        // Defaults to 1 for switch core units and internal links, which have no operationalState
        // read here, so they never test faulty.
        Integer operState = new Integer(1);
        if (!mo.getType().equals("SwitchCoreUnit")
                && !mo.getType().equals("SwitchInternalLink")) {
            operState = (Integer) mo.getAttribute("operationalState", this.context);
        }
        // Defaults to 0 when availabilityStatus is not read, so the masked test is false and a
        // GeneralProcessorUnit never counts as faulty.
        Integer availStatus = new Integer(0);
        if (!(mo.getType().equals("GeneralProcessorUnit")
                || mo.getType().equals("SwitchCoreUnit") || mo.getType().equals(
                "SwitchInternalLink"))) {
            availStatus = (Integer) mo.getAttribute("availabilityStatus", this.context);
        }

        // Disabled and at least one of the availability status bits in the mask set
        return ((operState.intValue() == 0) && ((availStatus.intValue() & 0x446) != 0));
    }

    /**
     * Each call starts again at the MIB root, so getMos may walk the full tree twice.
     */
    private void traverseAndCollect(int checkType, ArrayList resultList) throws MoAccessException {
        ManagedObject rootMo = MibMgr.instance().getMib().getRootMo();
        traverseAndCollect(checkType, rootMo, resultList);
    }

    /**
     * Post-order walk: children are visited before the MO itself is tested, which the PIU flag
     * depends on.
     */
    private void traverseAndCollect(int checkType, ManagedObject mo, ArrayList resultList) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "traverseAndCollect() visiting " + mo.getLocalDistinguishedName() + ".");

        // Must happen before the children are visited, or a match left over from an earlier
        // subtree would wrongly select this unit.
        if (mo instanceof PlugInUnitMo || mo instanceof AuxPlugInUnitMo) {
            this.areaMatchedUnderPiu = false;
        }

        MoIterator childIter = mo.getChildren();
        while (childIter.hasMoreElements()) {
            traverseAndCollect(checkType, childIter.nextMo(), resultList);
        }

        if (NsaStatusAreas.moInArea(mo, this.statusArea)) {
            MessageLog.trace(7, this.getClass(),
                    "traverseAndCollect() checking an area-matching MO: " + mo.getLocalDistinguishedName() + ".");

            // Area has been screened out (non-PIU specific MO)
            this.areaMatchedUnderPiu = true;

            // If checked by type, act as boolean logic requires
            if (((checkType == CHK_LOCKED) && checkLocked(mo))
                    || ((checkType == CHK_FAULTY) && checkFaulty(mo))) {
                resultList.add(mo);
                MessageLog.trace(7, this.getClass(),
                        "traverseAndCollect() non-PIU with condition found: " + mo.getLocalDistinguishedName()
                                + " was added" + ".");
            }
        } else if (mo instanceof PlugInUnitMo || mo instanceof AuxPlugInUnitMo) {
            // PIU especially, if matching .. check it
            MessageLog.trace(7, this.getClass(), "traverseAndCollect() checking a PIU: "
                    + mo.getLocalDistinguishedName() + ".");
            // Reached only for a unit outside the area, which is checked because a descendant
            // matched it.
            if (this.areaMatchedUnderPiu) {
                MessageLog.trace(7, this.getClass(),
                        "traverseAndCollect() area found to be matched under PIU.");

                // If checked by type, act as boolean logic requires
                if (((checkType == CHK_LOCKED) && checkLocked(mo))
                        || ((checkType == CHK_FAULTY) && checkFaulty(mo))) {
                    resultList.add(mo);
                    MessageLog.trace(7, this.getClass(),
                            "traverseAndCollect() PIU with condition found: " + mo.getLocalDistinguishedName() + " ("
                                    + mo.toString() + ")" + " was added" + ".");
                }
            }
        }
    }

    /**
     * Used only to build trace text.
     */
    public String checkName4Enum(int checkType) {
        return checkType == CHK_LOCKED ? "LOCKED" : checkType == CHK_FAULTY ? "FAULTY" : "unknown";
    }
}
