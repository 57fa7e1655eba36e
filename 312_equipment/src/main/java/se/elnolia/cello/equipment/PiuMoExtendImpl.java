/*
 * Decisions rest on the unit's PiuType role and on a scan of its children by type name.
 * createSubordinates and updatePiuType both end in updateMoConfiguration, which adds
 * GeneralProcessorUnit=1 only for role 1 and only when none exists, so a second call adds nothing;
 * deleteSubordinates removes GeneralProcessorUnit and Program children, and checkPiuTypeCompliance
 * rejects a GeneralProcessorUnit whose unit type is not role 1.
 */
package se.elnolia.cello.equipment;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.equipment.intma.PiuTypeAccess;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Configures the subordinate MOs of a plug-in unit from its type: a unit whose type has role 1
 * (a main processor board) gets its GeneralProcessorUnit=1, made and deleted with it and when its
 * type changes.
 */
public class PiuMoExtendImpl implements PiuMoExtend {

    private static final String GPU = "GeneralProcessorUnit";

    /** Makes the unit's GeneralProcessorUnit when its type has role 1 and it has none. */
    public void createSubordinates(Coordinator coordinator, PlugInUnitMoImpl plugInUnit, PlugNPlayListener listener)
            throws MoAccessException {
        // The unit's PiuType must be a PiuTypeAccess or null for the cast to pass; the listener is
        // not used.
        updateMoConfiguration(coordinator, (PiuTypeAccess) plugInUnit.getPiuType(coordinator), plugInUnit);
    }

    /** Deletes the unit's GeneralProcessorUnit and Program MOs. */
    public void deleteSubordinates(Coordinator coordinator, PlugInUnitMoImpl plugInUnit) throws MoAccessException {
        // children takes a copy first, so the deletes do not run while the MoIterator is walked.
        for (ManagedObject child : children(plugInUnit)) {
            if (child.getType().equals(GPU) || child.getType().equals("Program")) {
                child.delete(coordinator);
            }
        }
    }

    /** The unit's subordinates are made again for its new type. */
    public void updatePiuType(Coordinator coordinator, ManagedObject newType, ManagedObject oldType,
            PlugInUnitMoImpl plugInUnit) throws MoAccessException {
        // Deleting first means a unit that stays at role 1 gets a fresh GeneralProcessorUnit=1 and
        // one that leaves role 1 keeps none; its Program MOs go in either case, and oldType is not
        // used.
        deleteSubordinates(coordinator, plugInUnit);
        updateMoConfiguration(coordinator, (PiuTypeAccess) newType, plugInUnit);
    }

    public void updateMoConfiguration(Coordinator coordinator, PiuTypeAccess piuType, PlugInUnitMoImpl plugInUnit)
            throws MoAccessException {
        // E.g. role 1 with no GeneralProcessorUnit child creates one; another role, an existing
        // child or a null type changes nothing.
        if (piuType != null && piuType.getRole(coordinator) == 1 && find(plugInUnit, GPU) == null) {
            GeneralProcessorUnitMoFactory.instance().createMo(plugInUnit, new AttrListImpl(), "1", null, coordinator);
        }
    }

    /**
     * @throws OperationNotAllowedException when the unit has a GeneralProcessorUnit but its type
     *             has not role 1
     */
    public void checkPiuTypeCompliance(Coordinator coordinator, PlugInUnitMoImpl plugInUnit)
            throws MoAccessException {
        PiuTypeAccess piuType = (PiuTypeAccess) plugInUnit.getPiuType(coordinator);
        // A unit with no type counts as not role 1, so it fails when it has a
        // GeneralProcessorUnit; a unit without one always passes.
        if (find(plugInUnit, GPU) != null && (piuType == null || piuType.getRole(coordinator) != 1)) {
            throw new OperationNotAllowedException("A GeneralProcessorUnit needs a PiuType of role 1", "PlugInUnit");
        }
    }

    /** Deletes the Program MO when it is one of the unit's. */
    public void deleteOldProgram(Coordinator coordinator, ManagedObject program, PlugInUnitMoImpl plugInUnit)
            throws MoAccessException {
        // The parent is compared by identity, so a null program or another unit's program is left
        // alone.
        if (program != null && program.getParent() == plugInUnit) {
            program.delete(coordinator);
        }
    }

    private static List<ManagedObject> children(ManagedObject mo) {
        List<ManagedObject> children = new ArrayList<ManagedObject>();
        MoIterator i = mo.getChildren();
        while (i != null && i.hasMoreElements()) {
            children.add(i.nextMo());
        }
        return children;
    }

    private static ManagedObject find(ManagedObject mo, String type) {
        for (ManagedObject child : children(mo)) {
            if (child.getType().equals(type)) {
                return child;
            }
        }
        return null;
    }
}
