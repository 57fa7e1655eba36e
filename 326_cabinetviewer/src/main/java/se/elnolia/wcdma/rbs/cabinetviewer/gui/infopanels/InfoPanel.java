package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Info panel interface that specifies methods isVisible, isApplicable, update
 */
public interface InfoPanel {

    /** constant */
    public final String NOT_APPLICABLE = "Not applicable";

    /**
     * 
     * @return true if the panel can be drawn
     */
    boolean isVisible();

    /**
     * 
     * @return true if at least one value is applicable.
     */
    boolean isApplicable();

    /**
     * updates the panel using a new vo object
     * 
     * @param vo
     *            the object containing the new station values
     */
    void update(VoData vo);
}
