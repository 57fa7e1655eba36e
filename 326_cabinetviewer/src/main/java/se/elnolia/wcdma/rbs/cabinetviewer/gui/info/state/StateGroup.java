package se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.AbstractGroup;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.Item;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * The class to handle Vo state info view
 */
public class StateGroup extends AbstractGroup implements StateView {

    /**
     * @param groupName
     *            The name of the group
     */
    public StateGroup(String groupName) {
        super(groupName);
    }

    /**
     * @return The administrative state of the object
     */
    public Object getAdminState(VoData vo) {
        // Looking up through getItem resolves a use item's reference before its value is read.
        adminStateItem = getItem(StateViewable.ADMIN_STATE);
        if (adminStateItem != null) {
            return adminStateItem.getValue(vo);
        }
        return null;
    }

    /**
     * @return The availability status of the object
     */
    public Object getAvailabilityStatus(VoData vo) {
        availabilityStatusItem = getItem(StateViewable.AVAILABILITY_STATUS);
        if (availabilityStatusItem != null) {
            return availabilityStatusItem.getValue(vo);
        }
        return null;
    }

    /**
     * @return The availability status @link StatusReason of the object
     */
    public Object getAvailabilityStatusString(VoData vo) {
        availabilityStatusStringItem = getItem(StateViewable.AVAILABILITY_STATUS_STRING);
        if (availabilityStatusStringItem != null) {
            return availabilityStatusStringItem.getValue(vo);
        }
        return null;
    }

    /**
     * @return The operational state
     */
    public Object getOperState(VoData vo) {
        operStateItem = getItem(StateViewable.OPER_STATE);
        if (operStateItem != null) {
            return operStateItem.getValue(vo);
        }
        return null;
    }

    /**
     * These fields only hold the item from the most recent lookup and are overwritten on every
     * call.
     */
    Item adminStateItem;
    Item availabilityStatusItem;
    Item availabilityStatusStringItem;
    Item operStateItem;
}
