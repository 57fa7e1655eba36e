package se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * The class to handle viewable objects with state info
 */
public interface StateView {

    /**
     * @param vo
     * @return The administrative state object
     */
    public Object getAdminState(VoData vo);

    /**
     * @param vo
     * @return The availability status object
     */
    public Object getAvailabilityStatus(VoData vo);

    /**
     * @param vo
     * @return The availability status object
     */
    public Object getAvailabilityStatusString(VoData vo);

    /**
     * @param vo
     * @return The operational state object
     */
    public Object getOperState(VoData vo);

}
