/*
 * Drives the wizard page for antenna branch settings per equipped sector. init binds the view, the
 * shared WizardHelp and the SiteCIModel singleton and sets the page header. afterVisible then
 * reads the sector list from the RBS radio equipment provider and fills two tables, one for branch
 * A and one for branch B, with the AntennaSystemCI customer parameters, remembering each name.
 * next later passes those names to a consistency check and blocks navigation while any value
 * fails.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AbstractAntennaSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.AntennaBranchViewer;

public class AntennaBranchController extends BemWizardGuiController {

	private AntennaBranchViewer myView;

	private WizardCIModel wizardCiModel;
	
	/**
	 * Row positions shared by both tables; they must stay in step with the order of rowName in
	 * afterVisible.
	 */
	private final int FQ_BAND_LOW_INDEX = 0;
	private final int FQ_BAND_HIGH_INDEX = 1;
	private final int ANTENNA_SUPERVISION_INDEX = 2;
	
	private final String FQ_BAND_LOW = "FQ band low edge (0.1 MHz):";
	private final String FQ_BAND_HIGH = "FQ band high edge (0.1 MHz):";
	private final String THRESHOLD = "Antenna supervision threshold (%)";
	
	/** Localizable String {0} will be replaced with sector number */
	private final String SECTOR_COLUMN_HEADER = "Sector={0}";

	/** Customer parameter names for this wizard page. */
	private final List customerParameterNames = new ArrayList(); 

	/**
	 * Initializes the controller.
	 */
	@Override
	protected void init() {
		// wizardHelp must be set before setWindowTitle, which reads page numbers from it.
		myView = (AntennaBranchViewer) getView();
		wizardHelp = WizardHelp.getTheInstance();
		wizardCiModel = SiteCIModel.getInstance();
		setWindowTitle();
	}

	/**
     * Invoked after the GUI is visible to the user.
     */
    @Override
    protected void afterVisible() {

        try {
	        	//fetch data through model
	            Rbs rbs = wizardCiModel.getRbs();
	
	            RadioEquipmentProvider provider = rbs
	                    .getProvider(RadioEquipmentProvider.class);
	
	            // Only providers of the Rbb subtype get the main panel set up before the tables
	            // are filled.
	            if (provider instanceof RadioEquipmentProviderWithRbb) {
	            		myView.initiateMainPanel();
	            }
            
            final int[] sectors = provider.getEquippedSectors();            

            final int number_of_sectors = sectors.length;
            
            // decide row header names for antenna table
            String[] rowName = {FQ_BAND_LOW , FQ_BAND_HIGH , THRESHOLD};   
            // fetch for each sector
            String[] colName = new String[number_of_sectors+1]; 
            // Both tables are indexed [row][sector position]; the sector number itself appears
            // only in the column header.
            Object[][] tableModelA = new Object[3][number_of_sectors];
            Object[][] tableModelB = new Object[3][number_of_sectors];
            
            final AbstractAntennaSystemCI antennaSystemCI = (AbstractAntennaSystemCI) rbs.getConfigItem("AntennaSystemCI");
    		
    		//first slot is always empty to display the row names
    		colName[0] = "" ;
            
            for (int i = 0; i < number_of_sectors; i++) {
                // For sectors {1, 3}, colName becomes {"", "Sector=1", "Sector=3"} and
                // tableModelA[FQ_BAND_LOW_INDEX][1] holds S3_fqBandLowEdgeBranchA.
                final String sector = String.valueOf(sectors[i]); // mapping between sector number and column position
                colName[i + 1] = MessageFormat.format(SECTOR_COLUMN_HEADER, sector);   // +1; first slot is to display row header only
                // The sector is already a String, so MessageFormat inserts it unchanged; sector 6
                // gives "S6_".
                String prefix = MessageFormat.format("S{0}_", sector);
                CustomerParameter param = null;
                String name;
                // parameter names are prefixed per sector, e.g. S6_fqBandLowEdgeBranchA for sector 6
                String antennaInfoTag = "fqBandLowEdgeBranchA";
                // Each sector contributes six parameters, one per row for each branch, and every
                // name is also kept for the consistency check in next.
                name = prefix+antennaInfoTag;
				param = antennaSystemCI.getParameter(name);
				tableModelA[FQ_BAND_LOW_INDEX][i] = param;                             
                customerParameterNames.add(name);
					
		        antennaInfoTag = "fqBandLowEdgeBranchB"; 
                name = prefix+antennaInfoTag;
				param = antennaSystemCI.getParameter(name);
				tableModelB[FQ_BAND_LOW_INDEX][i] = param;
				customerParameterNames.add(name);

                antennaInfoTag = "fqBandHighEdgeBranchA";  
                name = prefix+antennaInfoTag;
				param = antennaSystemCI.getParameter(name);
				tableModelA[FQ_BAND_HIGH_INDEX][i] = param;
				customerParameterNames.add(name);

		        antennaInfoTag = "fqBandHighEdgeBranchB";
                name = prefix+antennaInfoTag;
				param = antennaSystemCI.getParameter(name);
				tableModelB[FQ_BAND_HIGH_INDEX][i] = param;
				customerParameterNames.add(name);

                antennaInfoTag = "antennaSupervisionBranchA";
                name = prefix+antennaInfoTag;
				param = antennaSystemCI.getParameter(name);
				tableModelA[ANTENNA_SUPERVISION_INDEX][i] = param;
				customerParameterNames.add(name);

		        antennaInfoTag = "antennaSupervisionBranchB";
                name = prefix+antennaInfoTag;
				param = antennaSystemCI.getParameter(name);
				tableModelB[ANTENNA_SUPERVISION_INDEX][i] = param;
				customerParameterNames.add(name);
            }
            myView.setBranchTablesParameters(tableModelA, tableModelB, rowName, colName);
        } catch (Exception e) {
        		// Any failure while building the tables is logged and then shown to the user; the
        		// view is not given table data in that case.
        		BemLog.exceptionRaised("Error has occured", e);
	        //log the error and display it to the user
	        displayErrorMessage(e.toString());
        }        
    }

	/**
	 * Sets the window title and header.
	 */
	private void setWindowTitle() {
		final String controllerClassName = getClass().getName();
		// For example, page 3 of 7 gives the header "Site Equipment Configuration page 3(7)".
		final String wizardPageNumber = String
				.valueOf(wizardHelp.getPageNumber(controllerClassName));
		final String noOfWindows = String.valueOf(wizardHelp
				.getTotalPageNumbers());
		myView.setHeaderText(MessageFormat
				.format(
						"Site Equipment Configuration page {0}({1})",
						wizardPageNumber, noOfWindows));
	}	
	
	/**
	 * Next
	 * 
	 * @return  true if could move to the next window.
	 */
	@Override
	protected boolean next() {
		boolean navigate = true;

		try {
			// The view's editing is stopped before the check runs.
			myView.editingStopped();
			
			final Rbs rbs = wizardCiModel.getRbs();
			// Checks only the parameters gathered by afterVisible; a failing one is reported as a
			// CustomerParameterException naming it.
			rbs.checkConsistency("AntennaSystemCI", customerParameterNames);
		} catch (final CustomerParameterException e) {
			navigate = false;
			final CustomerParameter param = e.getParameter();
			// Translates the parameter name into the label the user sees, then moves focus to its
			// input field so it can be corrected.
			final String guiName = myView.getGuiNameForCustomerParameter(param.getName());
			displayErrorMessage(guiName + "\n" + e.getReason());
			myView.setFocusOnCustomerParameterComponent(param.getName());
		} catch (final Exception e) {
			navigate = false;
			// Any other failure also keeps the user on this page and is reported wrapped in a
			// WizardException.
			displayError(new WizardException(currentClassName, "next()", null,
					"verifying user input for scrolling", e));
		}
		
		return navigate;
	}

	/**
	 * User wants to go back to the previous window. Always allowed.
	 */
	@Override
	protected boolean previous() {
		return true;
	}

}
