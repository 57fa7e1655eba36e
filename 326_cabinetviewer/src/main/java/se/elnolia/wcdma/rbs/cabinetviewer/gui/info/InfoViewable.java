package se.elnolia.wcdma.rbs.cabinetviewer.gui.info;

/**
 * The interface to a Vo that has an info view
 */
public interface InfoViewable {

    /**
     * @return The info view
     */
    public InfoView getInfoView(String groupName);

}
