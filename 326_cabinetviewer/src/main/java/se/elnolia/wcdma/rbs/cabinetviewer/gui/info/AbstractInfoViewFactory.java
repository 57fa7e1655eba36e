package se.elnolia.wcdma.rbs.cabinetviewer.gui.info;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;

/**
 * Subclass to this class shall do InfoView matching over a list of ViewableObjects
 * 
 */
public abstract class AbstractInfoViewFactory {

    /**
     * Constructor
     * 
     * @param infoViewManager
     */
    public AbstractInfoViewFactory(InfoViewManager infoViewManager) {
        this.infoViewManager = infoViewManager;
    }

    /**
     * Subclasses look up views by group name through this manager. It may be null, and
     * StateViewFactory then matches nothing.
     */
    public InfoViewManager getInfoViewManager() {
        return infoViewManager;
    }

    /**
     * @param viewableObjects
     */
    public abstract void matchView(List<ViewableObject> viewableObjects);

    private InfoViewManager infoViewManager;

}
