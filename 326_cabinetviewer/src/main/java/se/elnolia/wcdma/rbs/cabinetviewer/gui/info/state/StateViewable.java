package se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.InfoViewable;

/**
 * The interface to a Vo that has an state view
 */
public interface StateViewable extends InfoViewable {

    public static final String STATE_VIEW = "stateView";

    /**
     * This is the property key StateViewFactory reads to find an object's state group name.
     */
    public static final String KEY_STATE_VIEW = "KEY_STATE_VIEW";

    /**
     * StateGroup looks up its items under these keys, so state items must be added under exactly
     * these names.
     */
    public static final String ADMIN_STATE = "adminState";

    public static final String AVAILABILITY_STATUS = "availabilityStatus";

    public static final String AVAILABILITY_STATUS_STRING = "availabilityStatusString";

    public static final String OPER_STATE = "operState";

    /**
     * @return The administrative state of the object
     */
    public Object getAdminState();

    /**
     * @return The availability status of the object
     */
    public Object getAvailabilityStatus();

    /**
     * @return The availability status of the StatusReason
     */
    public Object getAvailabilityStatusString();

    /**
     * @return The operational state
     */
    public Object getOperState();

    /**
     * @param stateView
     */
    public void setStateView(StateView stateView);

}
