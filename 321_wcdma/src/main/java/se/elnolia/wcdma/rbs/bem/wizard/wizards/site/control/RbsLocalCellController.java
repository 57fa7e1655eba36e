/*
 * Builds and checks a wizard page that shows, for each equipped sector, a table of per-cell
 * parameters in four rows: cell created, local cell id, number of TX branches and cell range. init
 * binds the view, the page-numbering helper and the shared site model. afterVisible reads the RBS
 * and its radio equipment provider, then calls arrangeSectors once per equipped sector.
 * arrangeSectors looks up the customer parameters by name, hands them to the view and records
 * their names. next stops table editing and runs the CellAndCarrierCI consistency check over
 * exactly those recorded names.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.RbsLocalCellViewer;

/**
 * <p>
 * Class RbsLocalCellController.
 * </p>
 * 
 * 
 */
public class RbsLocalCellController extends BemWizardGuiController {

    private RbsLocalCellViewer myView = null;

    /**
     * Names of the parameters placed in the tables, collected by arrangeSectors and passed to the
     * consistency check in next.
     */
    private final List customerParameterNames = new ArrayList();

    private WizardCIModel wizardCiModel;

    private String[] rowNames;

    private Rbs rbs = null;

    private RadioEquipmentProvider radioEquipmentProvider;

    /**
     * Cleared at the end of the first afterVisible, even when that run failed, so the default cell
     * creation in arrangeSectors is applied only on the first display.
     */
    private boolean firstTimeGuiIsShown = true;

    /**
     * Initializes the view, the model and the page title.
     */
    @Override
    protected void init() {
        this.myView = (RbsLocalCellViewer) this.getView();
        this.wizardHelp = WizardHelp.getTheInstance();
        this.wizardCiModel = SiteCIModel.getInstance();
        // Runs last because setWindowTitle uses both myView and wizardHelp.
        this.setWindowTitle();
    }

    @Override
    protected void afterVisible() {
        try {
            this.rbs = this.wizardCiModel.getRbs();
            this.radioEquipmentProvider = this.rbs.getProvider(RadioEquipmentProvider.class);
            // Only providers of this subtype get the view's main panel set up. The same check
            // turns off the default cell creation in arrangeSectors.
            if (radioEquipmentProvider instanceof RadioEquipmentProviderWithRbb) {
                myView.initiateMainPanel();
            }
            // Row labels, in the same order as the four rows that arrangeSectors fills.
            this.rowNames = new String[4];
            this.rowNames[0] = "Create cell:";
            this.rowNames[1] = "Local cell ID:";
            this.rowNames[2] = "Number of TX branches:";
            this.rowNames[3] = "Cell range (m):";
            final int[] equippedSectors = this.radioEquipmentProvider.getEquippedSectors();
            final int maxNumberOfCarriers = this.rbs.getMaxNumberOfCarriers();

            for (int sector : equippedSectors) {
                arrangeSectors(sector, maxNumberOfCarriers);
            }

        } catch (Exception e) {
            this.displayError(e);
        }

        this.firstTimeGuiIsShown = false;
    }

    /**
     * <p>
     * Builds the cell table of one sector.
     * </p>
     */
    private void arrangeSectors(final int sectorNumber, final int maxCells) throws BemException {
        // Each column is one cell, numbered 1 to maxCells, and its parameters are named
        // S<sector>_C<cell>_<field>. For sector 2, cell 3, the created flag is S2_C3_cellCreated.
        // cellNames has one extra slot because index 0 is the blank header above the row labels.
        final String sectorString = (new Integer(sectorNumber)).toString();
        final Object[][] rows = new Object[4][maxCells];
        final String[] cellNames = new String[maxCells + 1];
        String cellPrefix;
        cellNames[0] = " ";

        boolean cellFound = false;
        for (int cellIndex = 0; cellIndex < maxCells; cellIndex++) {
            final int cellNumber = cellIndex + 1;

            final String cellNumberString = (new Integer(cellNumber)).toString();
            cellNames[cellIndex + 1] = MessageFormat.format("Cell={0}", cellNumberString);
            cellPrefix = MessageFormat.format("S{0}_C{1}_", sectorString, String.valueOf(cellNumber));

            // Read cellCreated
            final String cellCreatedName = cellPrefix + "cellCreated";
            if (this.rbs.isParameterSupported(cellCreatedName)) {
                cellFound = this.rbs.isParameterSupported(cellCreatedName);
            }

            if (cellFound) {
                final CustomerParameter cellCreatedParameter = this.rbs.getCustomerParameterObject(cellCreatedName);
                rows[0][cellIndex] = cellCreatedParameter;

                int maxNumberOfCarriers = radioEquipmentProvider.getMaxNumberOfCarriers(sectorNumber);
                boolean isRbbProvider = radioEquipmentProvider instanceof RadioEquipmentProviderWithRbb;
                // Sets the cell-created value to YES only when all of these hold: it is the first
                // display, the cell number is within the sector's carrier count, input does not
                // come from a file, the parameter's access level is not 1, and the provider is not
                // the RBB subtype. With 2 carriers and 3 cells, cells 1 and 2 become YES and cell
                // 3 keeps its value.
                if (this.firstTimeGuiIsShown && cellNumber <= maxNumberOfCarriers && !wizardCiModel.getUseFileInput() && cellCreatedParameter.getAccessLevel() != 1
                        && !isRbbProvider) {
                    cellCreatedParameter.setValue("YES");
                }
                this.customerParameterNames.add(cellCreatedName);

                // Read cellIdentity
                final String cellIdentityName = cellPrefix + "cellIdentity";

                final CustomerParameter cellIdentityParameter = this.rbs.getCustomerParameterObject(cellIdentityName);
                rows[1][cellIndex] = cellIdentityParameter;

                this.customerParameterNames.add(cellIdentityName);

                // Read numberOfTxBranches
                final String txBranchesName = cellPrefix + "numberOfTxBranches";

                final CustomerParameter txBranchesParameter = this.rbs.getCustomerParameterObject(txBranchesName);
                rows[2][cellIndex] = txBranchesParameter;

                this.customerParameterNames.add(txBranchesName);

                // Read cellRange
                final String cellRangeName = cellPrefix + "cellRange";

                final CustomerParameter cellRangeParameter = this.rbs.getCustomerParameterObject(cellRangeName);
                rows[3][cellIndex] = cellRangeParameter;

                this.customerParameterNames.add(cellRangeName);

            }
        }

        // A sector where no cell-created parameter is supported gets no table.
        if (cellFound) {
            myView.setSectorTableParameters(sectorNumber, rows, this.rowNames, cellNames);
        }
        return;
    }

    private void setWindowTitle() {
        final String name = this.getClass().getName();
        // The page position comes from the helper, looked up by this class's name, and both
        // numbers fill the header pattern, for example page 4(9).
        final String pageNumber = String.valueOf(this.wizardHelp.getPageNumber(name));
        final String totalPages = String.valueOf(this.wizardHelp.getTotalPageNumbers());
        this.myView.setHeaderText(MessageFormat.format("Site Equipment Configuration page {0}({1})", pageNumber, totalPages));
    }

    @Override
    protected boolean next() {
        boolean result = true;

        try {
            // Called before the consistency check so the view's table editing is stopped first.
            this.myView.editingStopped();
            // Any exception here, including a failed check, is shown by displayNextError and keeps
            // the wizard on this page.
            this.rbs.getConfigItem("CellAndCarrierCI").checkConsistency(this.customerParameterNames);
        } catch (Exception e) {
            displayNextError(myView, e);

            result = false;
        }

        return result;
    }

    @Override
    protected boolean previous() {
        return true;
    }

}
