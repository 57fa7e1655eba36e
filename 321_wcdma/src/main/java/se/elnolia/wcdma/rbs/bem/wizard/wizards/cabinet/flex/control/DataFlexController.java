/*
 * Drives the first page of a cabinet configuration wizard: it reads customer parameters from the
 * shared Rbs model held by CabinetFlexModel, hands them to DataFlexView, and validates them when
 * the user moves on. init and updateCustomerParameters fill the view. beforeVisible wires the RBS
 * type and radio IF type combo-box listeners, and afterVisible attaches per-sector radio building
 * block listeners. The isListenerEnabled flag keeps the action listeners quiet while the view is
 * being filled. Picking another RBS type replaces the Rbs object, so parameters, listeners and the
 * model reference are rebuilt in a fixed order; next decides which later slides to exclude, runs
 * consistency checks and detaches listeners on success.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateSystem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4.AbstractPowerSupplyCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.PowerSupplyProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioIfTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.custparam.CarrierAllocationModeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.model.CabinetFlexModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.view.DataFlexView;

/**
 * Start page to the BemCabinetFlexWizard.
 * 
 */
public class DataFlexController extends BemWizardGuiController {

	/**
	 * Upper bound for the numbered radioIfType parameters probed by getRadioIfTypeParameters and
	 * setRadioIfTypeListeners; with 2 the names tried are "2radioIfType" and then "1radioIfType".
	 */
	private final int MAX_NUMBER_OF_BASE_BANDS_POOLS = 2;
	private DataFlexView view; // Reference to the DataFlexView class
	/**
	 * Read by both ActionListener classes; kept false while beforeVisible fills the view, so
	 * selections set by code are not handled as user input.
	 */
	private boolean isListenerEnabled;

	/**
	 * Current Rbs model. It is replaced, not changed in place, when another RBS type is chosen,
	 * and the new object is stored back into CabinetFlexModel.
	 */
	private Rbs rbs;

	/** The names of the customer parameters checked for consistency on this page */
	private final List customerParameterNames = new ArrayList();

	/**
	 * Indexed by pool number minus one and sized by the highest supported pool; null when no
	 * radioIfType parameter is supported.
	 */
	private RadioIfTypeParameter[] radioIfTypeParameters = null;
	private RadioIfTypeListener[] radioIfTypeListeners = null;
	
	/**
	 * Assigned only when the power system CI reports a support system and the parameter is
	 * supported; next reads it to decide whether the power supply slide is shown.
	 */
	private TrueFalseCustomerParameter supportSystemControl = null;

	/**
	 * Per-sector array with index = sector number minus one and length =
	 * rbs.getMaxNumberOfSectors(); entries stay null for parameters the Rbs does not support.
	 */
	private Enumeration[] radioBuildingBlockParameters;

	/**
	 * Same sector indexing as radioBuildingBlockParameters; these three arrays are kept as fields
	 * so setupRbbListeners can hand each sector's entries to its listener.
	 */
	private Enumeration[] lineRateParameters = null;
  private Enumeration[] sectorSequenceParameters = null;
  private Enumeration[] primaryPortIdParameters = null;

  /**
   * Rebuilt by each setupRbbListeners call; an entry is null for a sector lacking either the radio
   * building block or the line rate parameter.
   */
  private RadioBuildingBlockListener[] rbbListeners;

	/**************************************************************************
	 * 
	 * Wizard Methods
	 *  
	 *************************************************************************/

	protected void init() {

		// init must run before beforeVisible and next, because view, wizardHelp and rbs are first
		// assigned here.
		view = (DataFlexView) getView();
		wizardHelp = WizardHelp.getTheInstance();

		rbs = CabinetFlexModel.getInstance().getRbs();
		// Listeners stay off until beforeVisible has finished wiring them.
		isListenerEnabled = false;
		updateCustomerParameters();
	}

	/**
	 * Update the content of the customer parameters. 
	 */
	private void updateCustomerParameters() {
		StringParameter productionDate = null;
		StringParameter productName = null;
		StringParameter productNumber = null;
		StringParameter productRevision = null;
		StringParameter serialNumber = null;
		ClimateSystem climateSystem = null;
		// Cleared on every call, so after an RBS type change the list names only parameters of the
		// new Rbs; getRadioIfTypeParameters later appends the radioIfType names to it.
		customerParameterNames.clear();

		try {
			// Optional parameter; when unsupported the view is simply not given one.
			if (rbs.isParameterSupported("carrierAllocationMode")) {
				view.setCarrierAllocationMode((CarrierAllocationModeParameter) rbs.getCustomerParameterObject("carrierAllocationMode"));
			}
			
			// A null result means the CI is absent, which skips both the support system setup and
			// the cabinet product data.
			final PowerSupplyProvider powerSystemCI = (PowerSupplyProvider) rbs.getConfigItem("PowerSystemCI");
			
			// Set up parameters that needs to exist only if CI already exists
			if (powerSystemCI != null) {
			    // The view is told whether a support system exists in both branches, so it can
			    // show or hide the related control.
			    if (powerSystemCI.isSupportSystemAvailable()) {
			    	if (rbs.isParameterSupported("supportSystemControl")) {
			    		supportSystemControl = (TrueFalseCustomerParameter) rbs.getCustomerParameterObject("supportSystemControl");
			    		customerParameterNames.add("supportSystemControl");
			    	}
			    	view.setSupportSystemControl(supportSystemControl);
			    	view.setSupportSystemAvailable(true);
			    } else {
			    	supportSystemControl = null;
			    	view.setSupportSystemAvailable(false);						    	
			    }
			}
			

			// Product data and the climate system are read only when a support control unit
			// exists; otherwise all six stay null and their names are not added to
			// customerParameterNames, so next does not check them.
			if (powerSystemCI == null || !powerSystemCI.hasSupportControlUnit()) {
				productionDate = null;
				productName = null;
				productNumber = null;
				productRevision = null;
				serialNumber = null;
				climateSystem = null;
			} else {
				climateSystem = (ClimateSystem) rbs.getCustomerParameterObject("climateSystem");
				customerParameterNames.add("climateSystem");
				productionDate = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE);
				customerParameterNames.add(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE);
				productName = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME);
				customerParameterNames.add(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME);
				productNumber = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER);
				customerParameterNames.add(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER);
				productRevision = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION);
				customerParameterNames.add(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION);
				serialNumber = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER);
				customerParameterNames.add(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER);
			}

			// Passed to the view whenever the CI exists, even when all six values are null, so the
			// fields can be cleared for a cabinet without a support control unit.
			if (powerSystemCI != null) {
				view.setCabinetProductData(productionDate, productName, productNumber, productRevision, serialNumber);
				view.setConfigureClimateSystem(climateSystem);
			}

			// This call also fills radioIfTypeParameters and appends names to
			// customerParameterNames, so it must follow the clear at the top of the method.
			view.setRadioIfTypes(getRadioIfTypeParameters());

			// The sector count sizes every per-sector array; the loop below is 1-based because the
			// parameter names carry sector numbers.
			final int maxNumberOfSectors = rbs.getMaxNumberOfSectors();

			radioBuildingBlockParameters = new Enumeration[maxNumberOfSectors];
			final Enumeration[] rusParameters = new Enumeration[maxNumberOfSectors];
			final Enumeration[] carriersParameters = new Enumeration[maxNumberOfSectors];
			final Enumeration[] outputPowerParameters = new Enumeration[maxNumberOfSectors];
			final YesNoCustomerParameter[] createSectorParameters = new YesNoCustomerParameter[maxNumberOfSectors];
			lineRateParameters = new Enumeration[maxNumberOfSectors];
      primaryPortIdParameters = new Enumeration[maxNumberOfSectors];
      sectorSequenceParameters = new Enumeration[maxNumberOfSectors];

			// For i = 2 the names are "S2_radioBuildingBlock", "S2_numberOfRu" and so on, and the
			// fetched objects are stored at index 1.
			for (int i = 1; i <= maxNumberOfSectors; i++) {

				final String rbbName = getRadioBuildingBlockName(i);
				if (rbs.isParameterSupported(rbbName)) {
					radioBuildingBlockParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(rbbName);
				}

				final String rusName = getNoOfRusName(i);
				if (rbs.isParameterSupported(rusName)) {
					rusParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(rusName);
				}

				final String carriersName = getNoOfCarriersName(i);
				if (rbs.isParameterSupported(carriersName)) {
					carriersParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(carriersName);
				}

				final String outputPowerName = getOutputPowerName(i);
				if (rbs.isParameterSupported(outputPowerName)) {
					outputPowerParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(outputPowerName);
				}
		
				final String createSectorName = getCreateSectorName(i);
				if (rbs.isParameterSupported(createSectorName)) {
					createSectorParameters[i - 1] = (YesNoCustomerParameter) rbs.getCustomerParameterObject(createSectorName);
				}
				
				final String lineRateName = getLineRateName(i);
        if (rbs.isParameterSupported(lineRateName)) {
          lineRateParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(lineRateName);
        }
        final String sectorSequenceName = getSectorSequenceName(i);
        if (rbs.isParameterSupported(sectorSequenceName)) {
          sectorSequenceParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(sectorSequenceName);
        }
        final String primaryPortIdName = getPrimaryPortIdName(i);
        if (rbs.isParameterSupported(primaryPortIdName)) {
          primaryPortIdParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(primaryPortIdName);
        }

			}

			view.setRadioBuildingBlock(radioBuildingBlockParameters);
			view.setNoOfCarriers(carriersParameters);
			view.setNumberOfSectors(maxNumberOfSectors);
			view.setOutputPowers(outputPowerParameters);
			view.setCreateSector(createSectorParameters);
			view.setRbsTypes(getRbsTypes());
			view.setLineRate(lineRateParameters);
			view.setSectorSequence(sectorSequenceParameters);
			view.setPrimaryPortId(primaryPortIdParameters);

		} catch (Exception e) {
			// Any failure, including a ClassCastException from an unexpected parameter type, is
			// printed and shown through displayError instead of being thrown, so the view can be
			// left only partly filled.
			final WizardException we = new WizardException(getClass().getName(), "updateCustomerParameters()", null,
					"Setting up window for input", e);
			System.out.println(we.getMessage());
			super.displayError(we);
		}
	}

	/**
	 * MessageFormat turns sector 3 into "S3_", giving "S3_numberOfCarriers"; the helpers below
	 * follow the same pattern with other suffixes.
	 */
	private String getNoOfCarriersName(final int sNo) {
		final String sectorName = MessageFormat.format("S{0}_", new Integer(sNo));
		return sectorName + "numberOfCarriers";
	}

	private String getCreateSectorName(final int sNo) {
		final String sectorName = MessageFormat.format("S{0}_", new Integer(sNo));
		return sectorName + "createSector";
	}
	
	private String getRadioBuildingBlockName(final int sNo) {
		final String sectorName = MessageFormat.format("S{0}_", new Integer(sNo));
		return sectorName + "radioBuildingBlock";
	}

  /**
   * Besides naming the line rate parameter, setupRbbListeners uses this name as one of the two
   * parameters that must be supported before a sector gets a listener.
   */
  private String getLineRateName(final int sNo) {
    final String sectorName = MessageFormat.format("S{0}_", new Integer(sNo));
    return sectorName + "cpriLineRate";
  }

  private String getSectorSequenceName(final int sNo) {
    final String sectorName = MessageFormat.format("S{0}_", new Integer(sNo));
    return sectorName + "sectorSequenceNumber";
  }

  private String getPrimaryPortIdName(final int sNo) {
    final String sectorName = MessageFormat.format("S{0}_", new Integer(sNo));
    return sectorName + "primaryPortId";
  }
  
	private String getNoOfRusName(final int sNo) {
		final String sectorName = MessageFormat.format("S{0}_", new Integer(sNo));
		return sectorName + "numberOfRu";
	}

	private String getOutputPowerName(final int sNo) {
		final String sectorName = MessageFormat.format("S{0}_", new Integer(sNo));
		return sectorName + "outputPower";
	}

	/**
	 * The order matters: listeners are disabled first, the view is refreshed and given the current
	 * RBS type, and only after both listener kinds are attached is the flag set true, so the
	 * initial selection does not start a type change.
	 */
	protected void beforeVisible() {

		isListenerEnabled = false;
		// This is the first page, so there is no previous slide to go back to.
		super.setPreviousEnabled(false);
		super.setPreviousVisible(false);
		setWindowTitle();

		// Set before updateGui is called so the refresh uses the current Rbs setting.
		view.setChoiceOfRadioIfTypeSupported(rbs.isChoiceOfRadioIfTypeSupported());

		view.updateGui();

		view.setInitialRbsType(rbs.getRbsType());
		view.setRbsTypeListener(new RbsTypeListener());
		
		setRadioIfTypeListeners();

		isListenerEnabled = true;
	}

	/**
	 * Radio building block listeners are attached only after the page is shown; any failure is
	 * shown in a plain Swing error dialog rather than through displayError.
	 */
	protected void afterVisible() {
		try {
			setupRbbListeners();
		}
		catch (Exception e) {
			javax.swing.JOptionPane.showMessageDialog(null,
			    e.toString(),
			    "Error",
			    JOptionPane.ERROR_MESSAGE);
		}
		
	}

	protected boolean previous() {
		return false;
	}

	/**
	 * Slide exclusions are recomputed on every call, starting from restoreSlideOrder, and the page
	 * is left only when all consistency checks pass.
	 */
	protected boolean next() {
		boolean result = true;
		wizardHelp.restoreSlideOrder();
		
		// Decision table: CI unsupported means skip the power supply slide; an
		// AbstractPowerSupplyCI decides through isConfPowerSupplySupported; an
		// AbstractPowerSystemCI skips only when supportSystemControl exists and holds "FALSE" in
		// any case; any other CI type keeps the slide.
		boolean powerSupplySupported = true;
		if (rbs.isConfigurationItemSupported("PowerSystemCI")) {
			ConfigurationItem ci = rbs.getConfigItem("PowerSystemCI");
			if (ci instanceof AbstractPowerSupplyCI) {
				powerSupplySupported = ((AbstractPowerSupplyCI)ci).isConfPowerSupplySupported();
			}
			else if (ci instanceof AbstractPowerSystemCI) {
				if (supportSystemControl != null && supportSystemControl.getValue().equalsIgnoreCase("FALSE")) {
					powerSupplySupported = false;	
				}
			}
		}
		else {
			powerSupplySupported = false;
		}
		
		
		if (!powerSupplySupported) {
			skipPowerSupplySlide();
		}
				
		/* If we support EC Bus, the slide EcPortController will be shown
		 */
		if (!configureEcBus()) {
			// configureEcBus returns false both for other RBS types and when reading the RBS data
			// fails, and either way the EC port slide is excluded.
			wizardHelp.excludeSlide("EcPortController");	
		}
		
		// Checks run in order: the cabinet basic CI limited to the names gathered on this page,
		// then cabinet product data, then the radio equipment CI; the first exception stops the
		// rest and keeps the user on this page.
		try {
			rbs.checkConsistency("CabinetBasicCI", customerParameterNames);
			checkOfCabinetProductData();
			rbs.checkConsistency("RadioEquipmentCI");
		} catch (Exception e) {
			displayNextError(view, e);
			result = false;
		}

		// Listeners are detached only when leaving succeeds, so after a failed next the page stays
		// interactive.
		if (result) {
			removeListeners();
		}

		return result;
	}
	
	// When the next() is made, the listeners are removed so they are not
	// triggered while another slide is shown
	private void removeListeners() {
		// Only the view's combo-box listeners are removed here; the radio building block listeners
		// stay registered on their parameters.
		isListenerEnabled = false;
		view.removeRbsTypeListener();
		view.removeRadioIfTypeListeners();
	}

	/**************************************************************************
	 * 
	 * Controller Methods
	 * 
	 * ************************************************************************/

	/**
	 * Checks that the cabinet product data parameters have valid values.
	 * 
	 * @throws CustomerParameterException if a product data parameter is missing or empty
	 */
	private void checkOfCabinetProductData() throws BemException, CustomerParameterException {
		// Runs only when a support control unit exists, matching the parameters read in
		// updateCustomerParameters. Each of the five parameters must pass isValidValue and then
		// must be non-empty unless its access level is 1; the first failing one throws and later
		// ones are not checked.
		StringParameter productionDate = null;
		StringParameter productName = null;
		StringParameter productNumber = null;
		StringParameter productRevision = null;
		StringParameter serialNumber = null;

		PowerSupplyProvider powerSystemCI = (PowerSupplyProvider) rbs.getConfigItem("PowerSystemCI");

		if (powerSystemCI != null
		    && powerSystemCI.hasSupportControlUnit()) {
			productionDate = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE);
			if(!productionDate.isValidValue())
			{
				throw new CustomerParameterException(
				    "Production date parameter must have a value.", productionDate);
			}
			// Example: a value of "" with access level 1 passes, while the same value with access
			// level 2 throws.
			if(productionDate.getAccessLevel()!=1 && productionDate.getValue().equals(""))
			{
				throw new CustomerParameterException(
				    "Production date parameter is not allowed to be empty string.", productionDate);
			}
			productName = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME);
			if(!productName.isValidValue())
			{
				throw new CustomerParameterException(
				    "Product name parameter must have a value.", productName);
			}
			if(productName.getAccessLevel()!=1 && productName.getValue().equals(""))
			{
				throw new CustomerParameterException(
				    "Product name parameter is not allowed to be empty string.", productName);
			}
			productNumber = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER);
			if(!productNumber.isValidValue())
			{
				throw new CustomerParameterException(
				    "Product number parameter must have a value.", productNumber);
			}
			if(productNumber.getAccessLevel()!=1 && productNumber.getValue().equals(""))
			{
				throw new CustomerParameterException(
				    "Product number parameter is not allowed to be empty string.", productNumber);
			}
			productRevision = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION);
			if(!productRevision.isValidValue())
			{
				throw new CustomerParameterException(
				    "Product revision parameter must have a value.", productRevision);
			}
			if(productRevision.getAccessLevel()!=1 && productRevision.getValue().equals(""))
			{
				throw new CustomerParameterException(
				    "Product revision parameter is not allowed to be empty string.", productRevision);
			}
			serialNumber = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER);
			if(!serialNumber.isValidValue())
			{
				throw new CustomerParameterException(
				    "Serial number parameter must have a value.", serialNumber);
			}
			if(serialNumber.getAccessLevel()!=1 && serialNumber.getValue().equals(""))
			{
				throw new CustomerParameterException(
				    "Serial number parameter is not allowed to be empty string.",
				    serialNumber);
			}
		}
	}

  /**
   * True only when getRbsData().isRbs6000() reports so; a BemException is shown and treated as
   * false.
   */
  private boolean configureEcBus() {
        boolean hasEcBUs = false;
        try {
        	if(rbs.getRbsData().isRbs6000())
        	{
        		hasEcBUs = true;
        	}        	
        } catch (BemException e) {
        	displayError(e);
        }
        
        return hasEcBUs;
    }

  /**
   * Must run after updateCustomerParameters, because it reads the per-sector arrays that method
   * fills.
   */
  private void setupRbbListeners() {
		
		final int maxNumberOfSectors = rbs.getMaxNumberOfSectors();

		rbbListeners = new RadioBuildingBlockListener[maxNumberOfSectors];
		
		for (int i = 1; i <= maxNumberOfSectors; i++) 
		{
		  int index = i-1;
		  final String rbbName = getRadioBuildingBlockName(i);
		  final String noCPRILinksName = getLineRateName(i);
		  // A sector gets a listener only when both its radio building block and its line rate
		  // parameters are supported; the listener also receives that sector's sector sequence and
		  // primary port id entries.
		  if (rbs.isParameterSupported(rbbName) && rbs.isParameterSupported(noCPRILinksName)) 
		  {
			  RadioBuildingBlockListener listener = 
			    new RadioBuildingBlockListener(sectorSequenceParameters[index],
			                                   primaryPortIdParameters[index], 
			                                   lineRateParameters[index]);
			  rbbListeners[index] = listener;
			  radioBuildingBlockParameters[index].addCustomerParameterListener(listener);
		  }
		  
			
		}

	}

	/**
	 * Sets up the radio IF type listeners.
	 */
	private void setRadioIfTypeListeners() 
	{
		// Walking from the highest pool down, the first supported pool sizes the array handed to
		// the view; for example, if only "1radioIfType" is supported, the array has length 1 and
		// one listener is created for pool 1.
		radioIfTypeListeners = null;
		
		for (int i = MAX_NUMBER_OF_BASE_BANDS_POOLS; i > 0; i--) 
		{
			String param = String.valueOf(i) + "radioIfType";
			if (rbs.isParameterSupported(param)) 
			{
				if (radioIfTypeListeners == null) 
				{
					radioIfTypeListeners = new RadioIfTypeListener[i];
					view.createRadioIfTypeListeners(radioIfTypeListeners);
				}
				
				RadioIfTypeListener l = new RadioIfTypeListener(i);
				
				view.setRadioIfTypeListener(l, i);				
			}
		}

		
	}
	
	/**
	 * Triggered on input in rbsType field.
	 * <p>
	 */
	private class RbsTypeListener implements ActionListener {

		/**
		 * Change the Rbs Product.
		 */
		public void actionPerformed(ActionEvent e) {
			// Ignored while the flag is false. Error is caught as well, so a failure during the
			// rebuild is shown in a dialog instead of leaving the action handler.
			if (isListenerEnabled) {
				try {

					updateRbsType(view.getRbsType());
					setWindowTitle();

				} catch (BemException be) {
					final WizardException we = new WizardException("", be.toString(), be);
					displayError(we);

				} catch (Exception ex) {
					final WizardException we = new WizardException(ex.toString(), (String) null, ex);
					displayError(we);

				} catch (Error err) {
					final WizardException we = new WizardException(err.toString(), (String) null, err);
					displayError(we);
				}
			}

		}
	}

	private class RadioIfTypeListener implements ActionListener 
	{

		/**
		 * 1-based pool number; it picks both the parameter index and the combo box this listener
		 * belongs to.
		 */
		private final int baseBandPool;
		
		public RadioIfTypeListener(final int baseBandPool_)	 
		{
			baseBandPool = baseBandPool_;
		}
		
		/**
		 * Change the Base Band Pool which is refered to.
		 */
		public void actionPerformed(ActionEvent e) 
		{
			if (!isListenerEnabled) {
				return;
			}
			final CustomerParameterComboBox comboBox = (CustomerParameterComboBox) e.getSource();
			try 
			{

				// "-" and null count as no selection. The parameter is written only when the
				// selection differs from its current value, yet the view is refreshed in every
				// case.
				final String value = (String) comboBox.getSelectedItem();
				if ( value != null && !value.equals("-") ) 
				{
					if (radioIfTypeParameters != null) 
					{
						// Pool 2 maps to index 1; the array is null when no radioIfType parameter
						// is supported, which the check above guards.
						final String oldValue = radioIfTypeParameters[baseBandPool - 1].getValue();
						if (!value.equals(oldValue)) 
						{
							radioIfTypeParameters[baseBandPool - 1].setValue(value);
						}
					}
				}
				
				updateRadioIfTypes(view.getRadioIfTypes());
				setWindowTitle();

			} catch (BemException be) {
				final WizardException we = new WizardException("", be.toString(), be);
				displayError(we);

			} catch (Exception ex) {
				final WizardException we = new WizardException(ex.toString(), (String) null, ex);
				displayError(we);
			} catch (Error err) {
				final WizardException we = new WizardException(err.toString(), (String) null, err);
				displayError(we);
			}
		}
	}
	
	/**
	 * Page numbers are looked up by this class name; page 1 of 7 gives "Cabinet Equipment
	 * Configuration page 1(7)".
	 */
	private void setWindowTitle() {
		String className = getClass().getName();
		String currentPage = String.valueOf(wizardHelp.getPageNumber(className));
		String totalPage = String.valueOf(wizardHelp.getTotalPageNumbers());
				
		view.setHeaderText(MessageFormat.format(
				"Cabinet Equipment Configuration page {0}({1})", new Object[] { currentPage,
						totalPage }));
	}

	/**
	 * Updates the Rbs product type and update the window.
	 * 
	 * @param newRbsType
	 *            the rbs type in the CI to be created/modified.
	 */
	public void updateRbsType(String newRbsType) throws BemException {
		// If nothing is selected no action is required
		if (newRbsType == null ) {
			// A null type means nothing is selected and leaves the Rbs unchanged.
			return;
		}

		try {
			// Both combo-box listeners are removed first, so refreshing the view below cannot call
			// back into this method or into updateRadioIfTypes.
			view.removeRbsTypeListener();
			view.removeRadioIfTypeListeners();

			// The new Rbs keeps the MoHandler and RbsStep of the old one; its cabinet CIs are
			// opened and it is stored in the model before updateCustomerParameters reads from the
			// rbs field.
			rbs = RbsFactory.getRbs(newRbsType, rbs.getMoHandler(), rbs.getRbsStep());
			OpenCIs.openCabinetCIs(rbs);
			CabinetFlexModel.getInstance().setRbs(rbs);

			// Listeners are rebuilt here because the new Rbs supplies new parameter objects.
			updateCustomerParameters();
			setupRbbListeners();
			view.setChoiceOfRadioIfTypeSupported(rbs.isChoiceOfRadioIfTypeSupported());
			view.setSelectedRbsType(newRbsType);
			view.updateGui();

			// Listeners are attached again only after the view has been refreshed with the new
			// type.
			view.setRbsTypeListener(new RbsTypeListener());
			setRadioIfTypeListeners();

		} catch (Exception e) {
			// The caller receives only this message; the underlying exception is not attached.
			throw new BemException("Setting RBS product name failed");
		}
	}

	private RadioIfTypeParameter[] getRadioIfTypeParameters() throws Exception {
		try {
			// Reset on each call so an Rbs without radioIfType parameters yields null. If both
			// pools are supported the array has length 2, with index 1 from "2radioIfType" and
			// index 0 from "1radioIfType"; if only pool 2 is supported, index 0 stays null.
			radioIfTypeParameters = null;
			final int maxNumberOfBasebandPools = MAX_NUMBER_OF_BASE_BANDS_POOLS;
	        
			for (int i = maxNumberOfBasebandPools; i > 0; i--) 
			{
				final String name = String.valueOf(i) + "radioIfType";
				if (rbs.isParameterSupported(name)) 
				{
					if (radioIfTypeParameters == null) 
					{
						radioIfTypeParameters = new RadioIfTypeParameter[i];
					}
					radioIfTypeParameters[i - 1] = (RadioIfTypeParameter) rbs.getCustomerParameterObject(name);
					customerParameterNames.add(name);
				}
			}

		} catch (Exception e) {
			// The exception is passed on unchanged to updateCustomerParameters, which reports it.
			throw e;
		}

		return radioIfTypeParameters;
	}
	
	/**
	 * Get list of supported RBS type.
	 * 
	 * @return String[] array holding all supported RBS types, or null if they could not be read.
	 */
	private String[] getRbsTypes() {
		String[] rbsTypes;
		try {
			// When the factory fails, null is passed to view.setRbsTypes.
			rbsTypes = RbsFactory.getRbsTypes();
		} catch (BemException bem) {
			rbsTypes=null;
		}
		return rbsTypes;
	}

	/**
	 * Updates the content of the GUI when the Radio Interface Type is changed. 
	 * 
	 * @param newRadioTypes
	 *            the new radio IF type(s).
	 */
	public void updateRadioIfTypes(String[] newRadioTypes) throws BemException {
		// Same listener-detach, refresh and reattach sequence as updateRbsType, but the Rbs is not
		// replaced; a null array returns without touching the view.
		if (newRadioTypes == null) 
		{
			return;
		}
		try {

			view.removeRbsTypeListener();
			view.removeRadioIfTypeListeners();
	
			view.updateGui();

			view.setRbsTypeListener(new RbsTypeListener());
			setRadioIfTypeListeners();
			
		} catch (Exception e) {
			throw new BemException("Setting Radio Interface Type failed");
		}
	}
	
	private void skipPowerSupplySlide() {
		// Excluded until the next restoreSlideOrder call in next.
		wizardHelp.excludeSlide("PowerSupplyFlexController");
	}
	
	/**
	 * Clears the sector sequence, primary port id and line rate of a sector
	 * when its radio building block value changes.
	 */
	class RadioBuildingBlockListener implements CustomerParameterListener {
		/**
		 * Same sector as the watched radio building block parameter; these three values are
		 * cleared whenever it changes.
		 */
		private final Enumeration sectorSequenceParameter;

		private final Enumeration primaryPortIdParameter;
		
		private final Enumeration lineRateParameter;

		public RadioBuildingBlockListener(Enumeration ssp, Enumeration ppidp,
		                                  Enumeration laur) {
			sectorSequenceParameter = ssp;
			primaryPortIdParameter = ppidp;
			lineRateParameter = laur;
		}

		public void ParameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
			// Property changes other than a value change are ignored.
			if (event.isValueChanged()) {
				// A changed parameter with access level 0 leaves the dependent values as they are.
				if (parameter.getAccessLevel() == 0) {
					return;
				}
				// Each dependent value is set to an empty string, so the user has to choose it
				// again for the new radio building block.
				sectorSequenceParameter.setValue("");
				primaryPortIdParameter.setValue("");
				lineRateParameter.setValue("");
			}
		}
	}


}
