package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.PhysicalView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoView;

/**
 * This action is used to refresh the viewer assume all resources is incorrect.
 */
public class NodeRefresh extends Refresh {

    public static final String REFRESH_ALL = "Refresh All";

    final PhysicalView view;

    /**
     * This class is responsible for refreshing all resources below the selected resource but not this resource.
     * 
     * @param view
     *            the view to have its sub resources refreshed
     */
    public NodeRefresh(final PhysicalView view) {
        super(REFRESH_ALL);
        this.view = view;
    }

    /** {@inheritDoc} */
    public void actionPerformed(final ActionEvent ev) {
        final List list = new ArrayList();
        findTopVos(view, list);

        for (final Iterator its = list.iterator(); its.hasNext();) {
            final VoView listObj = (VoView) its.next();
            // Each collected view refreshes its own data. The view given to the constructor is
            // never collected, because the search starts at its children.
            listObj.getVoData().refresh();
        }
    }

    /**
     * Collects the topmost views that carry data, searching below views without data.
     */
    protected void findTopVos(final Container view, final List list) {
        // A null or childless container ends the recursion along that branch.
        if (view == null || view.getComponentCount() == 0) {
            return;
        }
        final Component[] components = view.getComponents();
        for (int i = 0; i < components.length; i++) {

            // A VoView with data is collected and not searched further, so views nested under it
            // are not refreshed separately. A VoView without data is searched below.
            if (components[i] instanceof VoView) {
                final VoView voView = (VoView) components[i];
                if (voView.getVoData() == null) {
                    findTopVos(voView, list);
                } else {
                    list.add(components[i]);
                }

            } else if (components[i] instanceof Container) {
                findTopVos((Container) components[i], list);
            }

        }
    }
}
