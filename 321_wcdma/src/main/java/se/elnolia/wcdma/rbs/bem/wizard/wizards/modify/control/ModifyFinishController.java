/*
 * Drives the wizard's finish page for modifying the equipment configuration. init caches the view
 * and the model's Rbs, and afterVisible needs both. afterVisible turns the changed customer
 * parameters into a summary on the view: sector deletions, per-sector cell counts, site, network
 * and equipment rows, EC port parameters, DUW presence and transport option, then refreshes it
 * once. finish starts the reconnecting install with its progress dialog. Error and cancel reports
 * re-enable the buttons, restart the node when a rollback state applies, and then stop the
 * application.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.CellAndCarrierCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.InformativeText;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.TransactionHelper;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.control.AbstractFlexFinishController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.model.ModifyModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view.FinishFlexView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view.ModifyProgressDialogView;

/**
 * Controller for finish page of wizard. Handles start of Installation.
 * 
 * 
 */
public class ModifyFinishController extends AbstractFlexFinishController {

    private FinishFlexView myView = null;
    private Rbs rbs = null;
    /**
     * Suffix that marks a displayed value as still at its default; afterVisible uses it to decide
     * whether network rows are shown at all.
     */
    private final String CUSTPARAM_DEFAULT_VALUE_ENDING = " (Default)";

    /**
     * ModifyFinishController constructor
     * 
     */
    public ModifyFinishController() {
        super(ModifyModel.getInstance(), WizardHelp.getTheInstance());
    }

    /**
     * After construction initializations.
     * 
     */
    protected void init() {
        myView = (FinishFlexView) getView();
        // The modify model is set on the parent before super.init() runs; rbs is read from the
        // same singleton model afterwards.
        super.setFlexModel(ModifyModel.getInstance());
        super.init();

        rbs = ModifyModel.getInstance().getRbs();
    }

    /**
     * After visible initializations.
     * 
     */
    protected void afterVisible() {

        super.afterVisible();

        // Any exception while building the summary is reported as one WizardException, and
        // updateGui is then skipped because it is the last step in the block.
        try {
            InformativeText informativeText = new InformativeText(rbs);

            Vector[] sectorParams = informativeText.getSectorParams();
            Vector[][] cellParams = informativeText.getCellParams();
            Vector siteParams = informativeText.getSiteParams();
            Vector networkParams = informativeText.getNetworkParams();
            Vector deleteRaxParams = informativeText.getDeleteRaxParams();
            Vector cabinetProductDataParams = informativeText.getCabinetProductDataParams();
            Vector addDuwDataParams = informativeText.getAddDuwDataParams();
            Vector atmNamesParams = informativeText.getAtmNamesParams();
            Vector climateSystemParams = informativeText.getClimateSystemParams();
            Vector ecPortParams = informativeText.getEcPortParams();
            Vector commonSupportSystemParams = informativeText.getCommonSupportSystemParams();
            
            // Update table with information on what sectors to delete/add
            for (int i = 1; i <= rbs.getMaxNumberOfSectors(); i++) {
                String prefix = MessageFormat.format("S{0}_", new Integer(i));
                String createSectorParamName = prefix + "createSector";
                if (rbs.isParameterSupported(createSectorParamName)) {
                    CustomerParameter param = rbs.getCustomerParameterObject(createSectorParamName);
                    if (param.hasValueChanged() && param.getValue().equals("NO")) {
                        sectorParams[i - 1].add(Nal.getFactory().getNameValue("Sector", "Delete"));
                    }
                }
            }

            myView.setSectorValues(sectorParams, rbs.getMaxNumberOfSectors());

            // Get all the swisw information on configured cells
            CellAndCarrierCI cellAndCarrierProvider = (CellAndCarrierCI) rbs.getCellAndCarrierProvider();
            // One-column matrix; column 0 holds the cell count for each sector. Here the sector
            // index starts at 0, unlike the loop above.
            int[][] numCellsAndCAList = new int[rbs.getMaxNumberOfSectors()][1];
            for (int i = 0; i < rbs.getMaxNumberOfSectors(); i++) {
                int numberOfCells = cellAndCarrierProvider.getNumberOfCellsInSector(i);
                numCellsAndCAList[i][0] = numberOfCells;
            }

            myView.setConfCellValues(cellParams, numCellsAndCAList);

            NalNameValue temp = null;

            // Site rows are always shown, one setValue call per entry.
            for (int i = 0; i < siteParams.size(); i++) {
                temp = (NalNameValue) siteParams.get(i);
                myView.setValue(temp);
            }

            // network parameters are only shown if at least one of them is not a default value
            boolean packScetionWarning = true;
            for (int i = 0; i < networkParams.size(); i++) {
                temp = (NalNameValue) networkParams.get(i);
                if (temp != null) {
                    String value = temp.getValue().toString();
                    if (!(value.endsWith(CUSTPARAM_DEFAULT_VALUE_ENDING))) {
                        packScetionWarning = false;
                        break;
                    }
                }
            }

            if (!packScetionWarning) {
                // Once any value is non-default, every network entry is shown, including the ones
                // still at their defaults.
                for (int i = 0; i < networkParams.size(); i++) {
                    temp = (NalNameValue) networkParams.get(i);
                    myView.setValue(temp);
                }
            }

            for (int i = 0; i < deleteRaxParams.size(); i++) {
                temp = (NalNameValue) deleteRaxParams.get(i);
                myView.setValue(temp);
            }

            for (int i = 0; i < cabinetProductDataParams.size(); i++) {
                temp = (NalNameValue) cabinetProductDataParams.get(i);
                myView.setValue(temp);
            }

            for (int i = 0; i < addDuwDataParams.size(); i++) {
                temp = (NalNameValue) addDuwDataParams.get(i);
                myView.setValue(temp);
            }

            for (int i = 0; i < atmNamesParams.size(); i++) {
                temp = (NalNameValue) atmNamesParams.get(i);
                myView.setValue(temp);
            }

            for (int i = 0; i < climateSystemParams.size(); i++) {
                temp = (NalNameValue) climateSystemParams.get(i);
                myView.setValue(temp);
            }

            for (int i = 0; i < commonSupportSystemParams.size(); i++) {
                temp = (NalNameValue) commonSupportSystemParams.get(i);
                myView.setValue(temp);
            }

            // Only "EcPort…hubPosition" entries are used, and each one adds a single customer
            // parameter. The index is the name before "hubPosition", so "EcPort2hubPosition" gives
            // "EcPort2". That index is looked up through the CabinetBasicCI config item, cast to
            // EcPortCustomerParameterProvider. When the list is empty, setEcPortValues is not
            // called.
            if (ecPortParams.size() > 0) {

                List customerParameters = new ArrayList();
                for (int i = 0; i < ecPortParams.size(); i++) {
                    temp = (NalNameValue) ecPortParams.get(i);
                    if (temp.getName().startsWith("EcPort")
                            && temp.getName().endsWith("hubPosition")) {
                        String ecPortIndex = temp.getName().substring(0,
                                temp.getName().indexOf("hubPosition"));
                        customerParameters.add(((EcPortCustomerParameterProvider) rbs
                                .getConfigItem("CabinetBasicCI")).getEcPortCustomerParameter(ecPortIndex));
                    }

                }

                myView.setEcPortValues(customerParameters);

            }

            if (DuwUtil.hasDuw()) {

                myView.setHasDuw(true);

            }
            
            // The transport option row is added only when the node supports that pseudo parameter,
            // and it is shown under the pseudo parameter's own name.
            if(rbs.isParameterSupported(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION)) {
            	
            	String transportOption = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);            	
            	NalNameValue option = Nal.getFactory().getNameValue(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION, transportOption);
            	myView.setValue(option);
            }
            
            myView.updateGui();

        } catch (Exception e) {
            displayError(new WizardException("FinishController", "afterVisible()", null,
                    "Getting changed customer parameters", e));
        }

    }

    /**
     * Set window title
     * 
     */
    protected void setWindowTitle() {
        // The page number is looked up by this controller's class name, so with page 5 of 7 the
        // header ends in "page 5(7)".
        String className = getClass().getName();
        String pageNo = String.valueOf(wizardHelp.getPageNumber(className));
        String maxPageNo = String.valueOf(wizardHelp.getTotalPageNumbers());
        myView.setHeaderText(MessageFormat.format("Modify RBS Equipment Configuration page {0}({1})",
                pageNo, maxPageNo));
    }

    /**
     * @return true if successful
     */
    protected boolean finish() {
        // The result of super.finish() is ignored; success is decided by finishReconnecting. It
        // receives the wizard action name, the title key, and the dialog view and controller
        // classes used after progress.
        super.finish();

        return finishReconnecting("ModifyRbsEquipment", "MODIFY_RBS_CONFIGURATION_TITLE",
                ModifyProgressDialogView.class, ModifyPostProgressDlgController.class);
    }

    /**
     * Report that an error has occurred
     * 
     * @param exception
     */
    public void reportInstallerError(WizardException exception) {
        setFinishEnabled(true);
        setCancelEnabled(true);

        // A node restart is requested only when the failing action is ROLLBACK_TRANSACTION. In
        // every case the application is then stopped without its usual check.
        if ("ROLLBACK_TRANSACTION".equals(exception.getAction())) {
            restartNode(true);
        }
        getApplication().stopApplicationNoCheck();
    }

    /**
     * Report that the Cancel button has been pressed
     * 
     */
    public void reportInstallerCancelled() {
        super.setFinishEnabled(true);
        super.setCancelEnabled(true);
        
       
		// The state starts as rollback. Only a successful rollback of all operations under large
		// transactions switches it to "Cancel" and so avoids the restart. Without large
		// transactions, or when the rollback throws, the node is restarted.
		String nodeState = "ROLLBACK_TRANSACTION"; // used to
													// indicate
													// the
													// installation
													// state

		MoHandler moHandler = rbs.getMoHandler();
		if (moHandler.getUseLargeTransactions()) {
			try {
				// This exception is handed to the rollback to record the user cancel as the
				// reason.
				MoHandlerException ex = new MoHandlerException(
						"User cancelled installation", null);
				TransactionHelper transactionHelper = TransactionHelper
						.getInstance(moHandler);
				transactionHelper.rollbackAlloperations(ex);
				nodeState = "Cancel";
			} catch (Exception e) {
				nodeState = "ROLLBACK_TRANSACTION";
			}
		}

		if ("ROLLBACK_TRANSACTION".equals(nodeState)) {
			restartNode(true);
		}
        
        
        
        super.getApplication().stopApplicationNoCheck();
    }

    @Override
    protected String getWizardName() {

        return "Modify";
    }

}
