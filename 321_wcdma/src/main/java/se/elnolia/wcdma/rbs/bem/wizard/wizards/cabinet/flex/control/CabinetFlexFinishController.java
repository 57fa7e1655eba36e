/*
 * Builds the last page of the cabinet wizard: a read-only summary of customer parameters taken
 * from the RBS held by the cabinet flex model, plus the finish action that starts configuration.
 * beforeVisible reloads the RBS, works out whether a support system is present, then runs a fixed
 * chain of update methods. Each update reads parameters from the RBS and pushes them into the
 * FinishFlexView, and updateGui comes last. The order matters because fields set early are read
 * later: supportSystemControl gates the climate and product-data boxes, and updateCabinetBasic
 * sets duwRbsWithRbb and rep before updateRadioEquipment uses them. finish logs the start of the
 * procedure and opens a progress dialog driven by CabinetProgressDlgFlexController.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4.AbstractPowerSupplyCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EquippedSectorRadioInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.PowerSupplyProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.custparam.CarrierAllocationModeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.log.BemLogAndScriptUtil;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.control.AbstractFlexFinishController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.view.ProgressDialogView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.model.CabinetFlexModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.view.FinishFlexView;

public class CabinetFlexFinishController extends AbstractFlexFinishController {

    /**
     * Set once in init from the page's view; every update method writes to it, so init must run
     * before beforeVisible.
     */
    private FinishFlexView view;
    /**
     * Reloaded from the model singleton each time the page is about to be shown, so the summary
     * reflects the model's current RBS.
     */
    private Rbs rbs;
    /**
     * Assigned as a side effect of duwRbsWithRbb(); updateDuwRadioEquipment casts it to
     * RadioEquipmentProviderWithRbb.
     */
    private RadioEquipmentProvider rep;
    /**
     * Set in updateCabinetBasic and read in updateRadioEquipment to choose between the DUW sector
     * list and the per-sector RBB and create-sector lists.
     */
    private boolean duwRbsWithRbb;
    /**
     * Only ever set to true (in beforeVisible); the shown code never resets it, so it stays true
     * for the rest of this controller's life.
     */
    private boolean supportSystemAvailable = false;
    /**
     * Non-null only when the power system item reports a support system and the RBS supports the
     * supportSystemControl parameter; the shown code never clears it again.
     */
    private TrueFalseCustomerParameter supportSystemControl;

    /**
     * Creates the cabinet finish controller.
     */
    public CabinetFlexFinishController() {
        // Hands the shared model and page-help singletons to the base class; setWindowTitle later
        // uses that help object for page numbers.
        super(CabinetFlexModel.getInstance(), WizardHelp.getTheInstance());
    }

    /**
     * init() method initialises controller data.
     * 
     */
    @Override
    protected void init() {
        // The cast fails with ClassCastException if the page was built with a different view type.
        view = (FinishFlexView) getView();
    }

    /**
     * beforeVisible() method initializes values in controls from the flex model before the page is
     * shown.
     */
    @Override
    protected void beforeVisible() {
        rbs = CabinetFlexModel.getInstance().getRbs();
        // Re-registers the model with the base class on every showing, not only once in init.
        setFlexModel(CabinetFlexModel.getInstance());
        try {
        	
            // Check if the loaded RBS supports Support System and if it is supported
            // check whether  Support System handling is controlled by the customer parameter
            ConfigurationItem ci = rbs.getConfigItem("PowerSystemCI");
            // A null item casts to null and is caught by the null check; a non-null item that is
            // not a PowerSupplyProvider throws ClassCastException, which lands in the generic
            // catch below.
            PowerSupplyProvider psp = (PowerSupplyProvider) ci;
            if (psp != null && psp.isSupportSystemAvailable()) {
            	supportSystemAvailable  = true;
            	if (rbs.isParameterSupported("supportSystemControl")) {
            		// Kept as a field so updateClimateSystem and updateCabinetProductData can read
            		// its current value without another lookup.
            		supportSystemControl = (TrueFalseCustomerParameter) rbs.getCustomerParameterObject("supportSystemControl");
            	}
            }
        	
            // Update the Cabinet Basic group box
            updateCabinetBasic();
            // Update the Support System Control group box
            updateSupportSystemControl();
            // Update the Climate System group box
            updateClimateSystem();
            // Update the Cabinet Product Data group box
            updateCabinetProductData();
            // Update the Power Supply group box
            updatePowerSupply();
            if (!DuwUtil.hasDuw()) {  // No ETM boards for DUW
                // Only reached when there is no DUW, so the ETM box is never filled in that case.
                updateEtbBoards();
            }
            // Relies on duwRbsWithRbb and rep having been set by updateCabinetBasic earlier in
            // this block.
            updateRadioEquipment();
            updateEcPort();
            // Called last so the view redraws once, after all setters have supplied their values.
            view.updateGui();
        } catch (BemException be) {
            // Logs the failure, then shows it with the BemException text as the detail string; the
            // remaining updates in the block are skipped.
            BemLog.exceptionRaised("An error has occured", be);
            displayError(new WizardException(getClass().getName(),
                    "afterVisible()", be.toString(),
                    "Setting up window for input", be));
        } catch (Exception lme) {
            // Any other exception is wrapped with no detail string, printed to standard output and
            // then shown to the user.
            WizardException we = new WizardException(getClass().getName(),
                    "afterVisible()", null, "Setting up window for input", lme);
            System.out.println(we.getMessage());
            displayError(we);
        }
    }

    /**
     * Update the Radio Building Blocks Box with the correct RBBs
     * 
     * @throws BemException
     */
    private void updateRadioBuildingBlock() throws BemException {
        // Sectors are numbered from 1 up to the RBS maximum, inclusive.
        int noSectors = rbs.getMaxNumberOfSectors();
        List rbbList = new ArrayList();
        List radioIfTypeList = new ArrayList();

        Enumeration paramRbb = null;
        Enumeration parameRadioIfType = null;
        for (int i = 1; i <= noSectors; ++i) {
            String rbbId = getRbbName(i);
            String radioIf = getRadioIfTypeName(i);
            // Chek if this parameter exist in this type of RBS
            if (!rbs.isParameterSupported(rbbId) || !rbs.isParameterSupported(radioIf))
                continue;
            paramRbb = (Enumeration) rbs.getCustomerParameterObject(rbbId);
            // The radio interface entry comes from the server-side parameter object, unlike the
            // RBB entry. Several sectors share one of only two radio interface names, so the same
            // object can appear many times.
            parameRadioIfType = (Enumeration) rbs.getCustomerParameterServerObject(radioIf);
            rbbList.add(paramRbb);
            radioIfTypeList.add(parameRadioIfType);

        }
        view.setRadioEquipment(rbbList, radioIfTypeList);
    }

    private void updateRadioEquipment() throws BemException {
        // Chooses the DUW-with-RBB summary or the classic per-sector lists.
        if (duwRbsWithRbb) {
            updateDuwRadioEquipment();
        } else {
            updateRadioBuildingBlock();
            updateSector();
        }
    }

    /**
     * Update the EcPort Info
     * 
     * @throws BemException
     */
    private void updateEcPort() throws BemException {
        // Only hub-attached EC ports whose hub position was changed are listed; ports left at
        // their original position are omitted.
        EcPortCustomerParameterProvider ecPortProvider = rbs.getProvider(EcPortCustomerParameterProvider.class);
        EcPortInfo[] ecPortInfo = ecPortProvider.getEcPortCustomerParameters();
        List hubEcPorts = new ArrayList();
        for (int i = 0; i < ecPortInfo.length; ++i) {
            EcPortInfo o = ecPortInfo[i];
            if (o.getHubPositionParameter().hasValueChanged()) hubEcPorts.add(o);
        }
        view.setEcPortInfo(hubEcPorts);
    }

    private String getRadioIfTypeName(int sectorNo) {
        // Sectors 1 to 6 share "1radioIfType", and sector 7 and above share "2radioIfType"; for
        // example sector 6 gives "1radioIfType" and sector 7 gives "2radioIfType".
        if (sectorNo < 7) return "1" + "radioIfType";
        return "2" + "radioIfType";
    }

    private String getRbbName(int sectorNo) {
        // Builds the per-sector parameter name; for example sector 3 gives "S3_" and then
        // "S3_radioBuildingBlock".
        Object[] data = new Object[1];
        data[0] = new Integer(sectorNo);
        MessageFormat mf = new MessageFormat("S{0}_");
        String parName = mf.format(data);
        parName += "radioBuildingBlock";
        return parName;
    }

    /**
     * Update the ETM Box with the correct ETMs
     * 
     * @throws BemException
     */
    private void updateEtbBoards() throws BemException {
        Map etbs = new HashMap();
        EtmBoardProvider etmBoardProvider = rbs.getProvider(EtmBoardProvider.class);
        // Each possible ETM board name is also a parameter name; boards the RBS does not support
        // are skipped.
        String[] possibleEtmBoards = etmBoardProvider.getAllPossibleEtmBoards();
        for (int i = 0; i < possibleEtmBoards.length; i++) {
            String ltmName = possibleEtmBoards[i];
            if (!rbs.isParameterSupported(ltmName)) {
                continue;
            }
            CustomerParameter param = rbs.getCustomerParameterObject(ltmName);
            String value = param.getValue();
            // Boards with an empty value are left out. The rest are keyed by display name, so two
            // pseudo names that map to the same display name keep only the later value. A HashMap
            // also gives no fixed order.
            if (!value.equals("")) {
                String name = EtmBoardProvider.ETM_TYPE_MAPING.pseudo2display(ltmName);
                etbs.put(name, value);
            }
        }
        view.setEtmBoards(etbs);
    }

    /**
     * Update the PowerSupply Box with the correct PowerSupply
     * 
     * @throws BemException
     */
    private void updatePowerSupply() throws BemException {
        // Every field starts as an empty string, so anything not read below reaches the view as
        // "".
        String configurePS = "";
        String psuNo = "";
        String pduNo = "";
        String batteryConfig = "";
        String batteryType = "";
        String batteryCap = "";

        CustomerParameter cp = null;
        // Check if PowerSystemCI supported by the RBS
        if (rbs.isConfigurationItemSupported("PowerSystemCI")) {
            ConfigurationItem ci = rbs.getConfigItem("PowerSystemCI");
            // If PowerSystemCI is AbstractPowerSupplyCI the retrieve data directly from rbs
            if (ci instanceof AbstractPowerSupplyCI) {
                // For this power supply type, the PDU count and battery type stay empty. Values
                // are shown without the access-level filter used in the other branch.
                cp = rbs.getCustomerParameterObject("configurePowerSupply");
                configurePS = cp.getValue();
                cp = rbs.getCustomerParameterObject("noOfPsu");
                psuNo = cp.getValue();
                cp = rbs.getCustomerParameterObject("configureBatteryBackup");
                batteryConfig = cp.getValue();
                cp = rbs.getCustomerParameterObject("batteryCapacity");
                batteryCap = cp.getValue();
            } else if (ci instanceof AbstractPowerSystemCI) {
                // PowerSystemCI is AbstractPowerSystemCI so if the support system is controlled by BEM fill 
                // in the information.
                String supportSystemControl = rbs.getCustomerParameter("supportSystemControl");
                // Read straight from the RBS, independently of the supportSystemAvailable flag.
                // Any value other than "TRUE" (case-insensitive) leaves all fields empty.
                if (supportSystemControl.equalsIgnoreCase("TRUE")) {
                    CustomerParameter custPar = rbs.getCustomerParameterObject("configurePowerSupply");
                    // A parameter at access level 1 is hidden by leaving its field empty; battery
                    // capacity is never filled in this branch.
                    if (custPar.getAccessLevel() != 1) {
                        configurePS = custPar.getValue();
                    }
                    custPar = rbs.getCustomerParameterObject("noOfPsu");
                    if (custPar.getAccessLevel() != 1) {
                        psuNo = custPar.getValue();
                    }
                    custPar = rbs.getCustomerParameterObject("configureBatteryBackup");
                    if (custPar.getAccessLevel() != 1) {
                        batteryConfig = custPar.getValue();
                    }
                    custPar = rbs.getCustomerParameterObject("batteryType");
                    if (custPar.getAccessLevel() != 1) {
                        batteryType = custPar.getValue();
                    }
                    custPar = rbs.getCustomerParameterObject("noOfPdu");
                    if (custPar.getAccessLevel() != 1) {
                        pduNo = custPar.getValue();
                    }
                    
                }
            }
        }
        // The argument order differs from the order of the local declarations above, so check the
        // view signature when changing it.
        view.setPowerSupply(configurePS, psuNo, pduNo, batteryConfig, batteryCap, batteryType);
    }

    /**
     * Update the CabinetBasic Box with the correct values
     * 
     * @throws BemException
     */
    private void updateCabinetBasic() throws BemException {

        // Set the RBS type in the CabinetBasic box
        String rbsType = rbs.getRbsType();

        // Set the IP Address in the CabinetBasic box
        String ipAddress;
        // The cast assumes the RBS stores ipAddress as an IpAddressParameter; the same holds for
        // subnetMask and defaultRouter below.
        IpAddressParameter ipParameter = (IpAddressParameter) rbs
                .getCustomerParameterObject("ipAddress");
        ipAddress = ipParameter.getValue();
        // Set the Net mask in the CabinetBasic box
        String netMask;
        IpAddressParameter subnetMask = (IpAddressParameter) rbs
                .getCustomerParameterObject("subnetMask");
        netMask = subnetMask.getValue();
        // Set the Default router in the CabinetBasic box
        String defaultRouter;

        IpAddressParameter defaultRouterParam = (IpAddressParameter) rbs.getCustomerParameterObject("defaultRouter");
        defaultRouter = defaultRouterParam.getValue();
        // Show "" instead of '##UNDEFINED' in the CabinetBasic box
        if (defaultRouter.equals("##UNDEFINED")) {
            defaultRouter = "";
        }
        // Besides returning the flag, this call also stores the radio equipment provider in rep
        // for updateDuwRadioEquipment.
        duwRbsWithRbb = duwRbsWithRbb();
        view.setCabinetBasic(rbsType, ipAddress, netMask, defaultRouter, duwRbsWithRbb);
    }

    /**
     * Update the Support System Control with the correct values
     * 
     * @throws BemException
     */
    private void updateSupportSystemControl() throws BemException {
    	// Null is passed when there is no support system or the parameter is missing.
    	if (supportSystemAvailable && rbs.isParameterSupported("supportSystemControl")) {
    		String supportSystemControl = rbs.getCustomerParameter("supportSystemControl");
    		view.setSupportSystemControl(supportSystemControl);
    	} else {
    		view.setSupportSystemControl(null);
    	}
    }

    /**
     * Update the Climate System with the correct values
     * 
     * @throws BemException
     */
    private void updateClimateSystem() throws BemException {
    	// If the parameter object exists but its value is not "TRUE", neither branch calls the
    	// view, so the climate field keeps whatever it already held.
    	if (supportSystemControl != null && rbs.isParameterSupported("climateSystem")) {
    		if (supportSystemControl.getValue().equalsIgnoreCase("TRUE")) {
    			String climateSystem = rbs.getCustomerParameter("climateSystem");
    			view.setClimateSystem(climateSystem);
    		}
    	} else {
    		view.setClimateSystem(null);
    	}
    }

    /**
     * Update the Cabinet Product Data with the correct values
     * 
     * @throws BemException
     */
    private void updateCabinetProductData() throws BemException {
    	// Same gating as the climate box: null values are sent only when the parameter is absent,
    	// and nothing is sent when its value is not "TRUE".
    	if (supportSystemControl != null && rbs.isParameterSupported("supportSystemControl")) {
    		if (supportSystemControl.getValue().equalsIgnoreCase("TRUE")) {
    			String productionDate = rbs.getCustomerParameter(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE);
    			String productName = rbs.getCustomerParameter(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME);
    			String productNumber = rbs.getCustomerParameter(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER);
    			String productRevision = rbs.getCustomerParameter(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION);
    			String serialNumber = rbs.getCustomerParameter(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER);
    			view.setCabinetProductData(productionDate, productName, productNumber, productRevision, serialNumber);
    		}
    	} else {
    		view.setCabinetProductData(null, null, null, null, null);
    	}
    }
    /**
     * setWindowTitle() method sets window title in header of the gui page.
     */
    @Override
    protected void setWindowTitle() {
        // Page numbers become strings by concatenation; for example page 5 of 6 yields "Cabinet
        // Equipment Configuration page 5(6)".
        String curPage = wizardHelp.getPageNumber(getClass().getName()) + "";
        String total = wizardHelp.getTotalPageNumbers() + "";
        view.setHeaderText(MessageFormat.format("Cabinet Equipment Configuration page {0}({1})", new String[] {curPage, total}));
    }

    /**
     * finish() method is called when finish button is pressed in wizards gui.
     * 
     * @return boolean
     */
    @Override
    protected boolean finish() {

        // The base-class result is discarded. Node restart confirmation is requested next, before
        // the start of the procedure is logged.
        super.finish();
        super.confirmNodeRestart();

        BemLogAndScriptUtil.getInstance().logStartConfigurationProcedure("Cabinet");
        
        // The progress dialog, run by CabinetProgressDlgFlexController, takes over the
        // configuration work.
        startDialog(false, "NCONF_WIZARD_WINDOW_TITLE", null, ProgressDialogView.class,
                CabinetProgressDlgFlexController.class);
        
        // Cancel is disabled once the dialog is started, and false is returned whatever happened
        // above.
        setCancelEnabled(false);
        return false;
    }

    @Override
    public String getWizardName() {
        // Fixed name used to identify this wizard.
        return "Cabinet";
    }

    /**
     * updateSector Method for updating the screen
     * 
     * @throws BemException
     */
    private void updateSector() throws BemException {
        // Unlike updateRadioBuildingBlock, the two lists are filled independently, so their
        // lengths can differ. With 9 supported sectors, radioIfTypes gets 9 entries drawn from
        // only two parameter objects.
        int noSectors = rbs.getMaxNumberOfSectors();
        List createSectors = new ArrayList();
        List radioIfTypes = new ArrayList();

        YesNoCustomerParameter ynParameter;
        CarrierAllocationModeParameter carrierMode = null;

        Enumeration paramRadioIfType = null;
        for (int i = 1; i <= noSectors; ++i) {
            String current = getCreateSectorName(i);
            if (rbs.isParameterSupported(current)) {
                ynParameter = (YesNoCustomerParameter) rbs.getCustomerParameterObject(current);
                createSectors.add(ynParameter);
            }
            current = getRadioIfTypeName(i);

            if (rbs.isParameterSupported(current)) {
                paramRadioIfType = (Enumeration) rbs.getCustomerParameterServerObject(current);
                radioIfTypes.add(paramRadioIfType);
            }
        }
        // The carrier allocation mode is sent only when the RBS supports it; otherwise the view is
        // not told.
        if (rbs.isParameterSupported("carrierAllocationMode")) {
            carrierMode = (CarrierAllocationModeParameter) rbs.getCustomerParameterObject("carrierAllocationMode");
            view.setCarrierAllocationMode(carrierMode.getValue());
        }
        view.setRadioIfTypes(radioIfTypes);
        // Uses the single-list overload, unlike the RBB path, which passes two lists.
        view.setRadioEquipment(createSectors);
    }

    /**
     * For example sector 2 gives "S2_createSector".
     */
    private String getCreateSectorName(int sectorNo) {
        Object[] data = new Object[1];
        data[0] = new Integer(sectorNo);
        MessageFormat mf = new MessageFormat("S{0}_");
        String parName = mf.format(data);
        parName += "createSector";
        return parName;
    }

    private void updateDuwRadioEquipment() {
        // The cast is valid only because this method is called when duwRbsWithRbb is true, which
        // guarantees rep implements RadioEquipmentProviderWithRbb.
        EquippedSectorRadioInfo[] radioInfo = ((RadioEquipmentProviderWithRbb) rep).getEquippedSectorsRadioInfo();
        String[] labels = new String[radioInfo.length];
        String[] descriptions = new String[radioInfo.length];
        for (int i = 0; i < labels.length; i++) {
            String sectorIndex = radioInfo[i].getSectorNumber();
            String rbb = radioInfo[i].getRadioBuildingBlockName();
            String lineRate = radioInfo[i].getLineRate();
            // Every row gets the same label. The description joins sector number, building block
            // name and line rate, separated by four spaces, in that order.
            labels[i] = "Create Sector: ";
            descriptions[i] = "Sector number: " + sectorIndex + "    Radio building block: " + rbb +
                    "    Line rate: " + lineRate;
        }
        view.setEquippedSectorRadioInfo(labels, descriptions);
    }

    private boolean duwRbsWithRbb() throws BemException {
        rep = rbs.getRadioEquipmentProvider();
        // Returns true only when the provider exists and implements RadioEquipmentProviderWithRbb;
        // the provider is stored in rep either way.
        if (rep != null && rep instanceof RadioEquipmentProviderWithRbb) {
            return true;
        } else {
            return false;
        }
    }
}
