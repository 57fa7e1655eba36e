package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.AntennaCablesViewer;

/**
 * Wizard page for per-sector DL/UL feeder attenuation and delay, with one table for branch A and
 * one for branch B.
 */
public class AntennaCablesController extends BemWizardGuiController {

	 /**
	  * Branch index 0 is A and 1 is B. The PSEUDO_ arrays are indexed by branch, so each holds
	  * exactly two names.
	  */
	 private final int NO_OF_ANTENNA_BRANCHES = 2;
	 private final int BRANCH_A = 0;
	 
	 private AntennaCablesViewer myView;
	 
	 /** Names of the customer parameters belonging to branch A. */
	 private final HashMap branchANames = new HashMap();
	 
	 /**
	  * The wizard data model.
	  */
	 private WizardCIModel wizardCiModel;
	 /**
	  * This is set in afterVisible() and reused by next(), so next() depends on afterVisible()
	  * having run first.
	  */
	 private Rbs rbs = null;
	 
	 /** Customer parameter names for this wizard page. */
	 private final List customerParameterNames = new ArrayList();
	 
	 /** The table model for the table showing branch A values. */
	 private Object[][] branchAModel;
	 
	 /** The table model for the table showing branch B values. */
	 private Object[][] branchBModel;
	 
	 /** Names of pseudo parameters for Nominal DL Feeder attenuation for branch A and B. */
	 private final String[] PSEUDO_DL_FEEDER_ATTENUATION = { "dlFeederAttenuationBranchA",
	    "dlFeederAttenuationBranchB" };
	 
	 /** Names of pseudo parameters for Nominal UL Feeder attenuation for branch A and B. */
	 private final String[] PSEUDO_UL_FEEDER_ATTENUATION = { "ulFeederAttenuationBranchA",
	    "ulFeederAttenuationBranchB" };
	 
	 /** Names of pseudo parameters for Nominal DL Feeder delay for branch A and B. */
	 private final String[] PSEUDO_DL_FEEDER_DELAY = { "dlFeederDelayBranchA", "dlFeederDelayBranchB" };
	 
	 /** Names of pseudo parameters for Nominal UL Feeder delay for branch A and B. */
	 private final String[] PSEUDO_UL_FEEDER_DELAY = { "ulFeederDelayBranchA", "ulFeederDelayBranchB" };

	 /**
		 * Initializes the controller.
		 */
		@Override
		protected void init() {
			myView = (AntennaCablesViewer) getView();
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
	        
		        // row labels, in the same order as the parameters added per branch below
		        final String[] rowName = { "DL attenuation (0.1 dB):", "UL attenuation (0.1 dB):",
		           "DL delay (0.1 ns):", "UL delay (0.1 ns):" };
		        
		        rbs = wizardCiModel.getRbs();
		        
		        RadioEquipmentProvider provider = rbs
		        	.getProvider(RadioEquipmentProvider.class);
		        
		        if (provider instanceof RadioEquipmentProviderWithRbb) {
		        	myView.initiateMainPanel();
		        }
		        
		        final int[] sectors = provider.getEquippedSectors();
		        
		        final int number_of_sectors = sectors.length;
		        
		        // decide column header names for antenna table
		        // fetch for each sector
		        if (number_of_sectors > 0) {
		        	// The value 0 of BRANCH_A is reused as the index of the header slot in
		        	// colName.
		        	final int column_A = BRANCH_A;
		        	
		        	// Four rows, one per rowName entry, and one column per sector. The models are
		        	// built only when at least one sector exists. With none, the view gets no
		        	// tables.
		        	branchAModel = new Object[rowName.length][number_of_sectors];
		        	branchBModel = new Object[rowName.length][number_of_sectors];
		        	final String[] colName = new String[number_of_sectors + 1]; // first slot is "row header"
		        	colName[column_A] = " "; // first slot is always empty
		        	
		        	for (int number = 0; number < number_of_sectors; number++) {
		        		final String sector = String.valueOf(sectors[number]); // mapping between sector number and
		        		// column position
		        		final int column = number + 1;
		        		colName[column] = MessageFormat.format("Sector={0}", sector); // first slot is to display row header
		        		// only
		        		
		        		for (int branch = 0; branch < NO_OF_ANTENNA_BRANCHES; branch++) {
		        			// For example, sector 2 gives "S2_", so the names become
		        			// "S2_dlFeederAttenuationBranchA" and so on.
		        			final String prefix = MessageFormat.format("S{0}_", sector);
		        			// rowNr restarts for each branch, so both tables use rows 0 to 3. The
		        			// four calls below must stay in rowName order.
		        			int rowNr = 0;
		        			// addCustomerParameter() reads getName() from the returned object. A
		        			// null would throw, and afterVisible() catches that and reports it.
		        			addCustomerParameter(number, branch, rowNr++, rbs.getCustomerParameterObject(prefix
		        					+ PSEUDO_DL_FEEDER_ATTENUATION[branch]));
		        			addCustomerParameter(number, branch, rowNr++, rbs.getCustomerParameterObject(prefix
		        					+ PSEUDO_UL_FEEDER_ATTENUATION[branch]));
		        			addCustomerParameter(number, branch, rowNr++, rbs.getCustomerParameterObject(prefix
		        					+ PSEUDO_DL_FEEDER_DELAY[branch]));
		        			addCustomerParameter(number, branch, rowNr++, rbs.getCustomerParameterObject(prefix
		        					+ PSEUDO_UL_FEEDER_DELAY[branch]));
		        		}
		        		
		        	}
		        	myView.setBranchATableParameters(branchAModel, rowName, colName);
		        	myView.setBranchBTableParameters(branchBModel, rowName, colName);
		        }
	        } catch (final Exception e) {
	        	super.displayError(new WizardException("AntennaCablesController", "afterVisible()", null, 
	        		"Setting up window for input", e));
	        }
	    }
	     
	     /**
	 	 * Sets the window title and header.
	 	 */
	 	private void setWindowTitle() {
	 		final String controllerClassName = getClass().getName();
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
	     * Add a customer parameter to the correct column and correct row in the table model.
	     * 
	     * This method also keeps track of which column is branch A and which one is branch B.
	     * 
	     * @param colNr
	     *            The column number
	     * @param branch
	     *            The branch: 0 = A, 1 = B.
	     * @param rowNr
	     *            The row number.
	     * @param customerParameter
	     *            The customer parameter object.
	     */
	    private void addCustomerParameter(final int colNr, final int branch, final int rowNr,
	    		final CustomerParameter customerParameter) {
	        final String parameterName = customerParameter.getName();
	        
	        // Names from both branches go into one list for a single consistency check.
	        customerParameterNames.add(parameterName);
	        if (branch == BRANCH_A) {
	            // The map is used only as a set of branch A names. The values are always null.
	            branchANames.put(parameterName, null);
	            branchAModel[rowNr][colNr] = customerParameter;
	        } else { // branch == BRANCH_B
	            branchBModel[rowNr][colNr] = customerParameter;
	        }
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
	    		// Stop cell editing first so that the pending input is part of the check.
	    		myView.editingStopped();
	    		rbs.checkConsistency("AntennaSystemCI", customerParameterNames);
	    	} catch (final CustomerParameterException e) {
	    		navigate = false;
	    		final CustomerParameter param = e.getParameter();
	    		String guiName = "";
	    		// Membership in branchANames decides the branch. Any name not recorded as A, even
	    		// one this page never added, is treated as B.
	    		final boolean isInBranchA = branchANames.containsKey(param.getName());
	    		if (isInBranchA) {
	    			guiName = "Branch A " + myView.getGuiNameForBranchACustomerParameter(param.getName());
	    		} else {
	    			guiName = "Branch B " + myView.getGuiNameForBranchBCustomerParameter(param.getName());
	    		}
	    		
	    		displayErrorMessage(guiName + "\n" + e.getReason());
	    		
	    		// Focus goes to the same table whose label was used in the message.
	    		if (isInBranchA) {
	    			myView.setFocusOnBranchAParameterComponent(param.getName());
	    		} else {
	    			myView.setFocusOnBranchBParameterComponent(param.getName());
	    		}
	    	} catch (final Exception e) {
	    		navigate = false;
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
