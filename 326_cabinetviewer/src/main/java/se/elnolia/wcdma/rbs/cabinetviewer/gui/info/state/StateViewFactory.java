/*
 * Links each viewable object to its state view: the object's state-view property names a group,
 * that name is looked up in the shared manager, and only views implementing the state interface
 * are set on the object.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.AbstractInfoViewFactory;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.InfoView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.InfoViewManager;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;

/**
 * Sub class of class @link AbstractInfoViewFactory
 * 
 */
public class StateViewFactory extends AbstractInfoViewFactory {

    /**
     * Constructor
     * 
     * @param infoViewManager
     */
    public StateViewFactory(InfoViewManager infoViewManager) {
        super(infoViewManager);
    }

    /**
     * @param viewableObjects
     */
    public void matchView(List<ViewableObject> viewableObjects) {
        InfoViewManager infoViewManager = getInfoViewManager();
        if (infoViewManager == null) {
            return;
        }
        for (ViewableObject vo : viewableObjects) {
            // Objects without this property are skipped and keep whatever state view they already
            // had.
            Object groupName = vo.getProperty(StateViewable.KEY_STATE_VIEW);
            if (groupName == null) {
                continue;
            }
            // A list-valued property uses only its first element, so a property of ["A", "B"]
            // selects the group "A".
            if (groupName instanceof List<?>) {
                groupName = (((List<?>) groupName).get(0));
            }
            if (groupName == null) {
                continue;
            }
            // An unknown name returns null, which fails the instanceof test below, so the object
            // is skipped.
            InfoView infoView = infoViewManager.getInfoView(groupName.toString());
            if (!(infoView instanceof StateView)) {
                continue;
            }
            vo.setStateView((StateView) infoView);
        }
    }

}
