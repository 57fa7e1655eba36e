package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer.AbstractSectorViewerModel;

/**
 * Controller part implementation of the MVC triplet
 * 
 * 
 */
public class SectorViewerController {

    /**
     * Calls are delegated to the model and the view. The view may be null: show requests are then
     * ignored and the viewer reports inactive. The model is used without a null check.
     */
    final AbstractSectorViewerModel model;

    final SectorViewerPhysicalView view;

    /**
     * Creates a controller for the sector viewer.
     * 
     * @param model
     *            model part of the MVC
     * @param view
     *            view part of the MVC
     */
    public SectorViewerController(AbstractSectorViewerModel model, SectorViewerPhysicalView view) {
        this.model = model;
        this.view = view;
    }

    /**
     * @return names of the sectors
     */
    public String[] getSectorNames() {
        return model.getSectorNames();
    }

    /**
     * @param sectorName
     *            sector to retrieve the data for
     * @return names of the branches of the specified sector
     */
    public List<String> getSectorBranchNames(String sectorName) {
        return model.getSectorBranchNames(sectorName);
    }

    /**
     * @return model part of the pattern
     */
    public AbstractSectorViewerModel getSectorViewerModel() {
        return model;
    }

    public SectorViewerPhysicalView getSectorViewerPhysicalView() {
        return view;
    }

    public void setShowSectorView(String sectorName, boolean b) {
        if (view != null) {
            view.setShowSectorView(sectorName, b);
        }
    }

    public void setShowSectorBranch(String sectorName, String branchName) {
        if (view != null) {
            view.setShowSectorBranch(sectorName, branchName);
        }
    }

    public boolean isSectorViewerActive() {
        if (view != null) {
            return view.isSectorViewerActive();
        }
        return false;
    }
}
