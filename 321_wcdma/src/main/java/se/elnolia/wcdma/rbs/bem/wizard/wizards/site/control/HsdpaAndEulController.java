/*
 * Builds one wizard page that shows, for each baseband pool, a table of HS code and EUL resource
 * counts per TX slot and a table of HS code resource IDs per carrier and sector, then checks what
 * the user entered. init stores the view, the Rbs and its RadioEquipmentProvider, and afterVisible
 * depends on all three. For each pool, afterVisible fills the slot table, the steered HS
 * allocation flag, the carrier/sector table and the focus listeners; a pool with no TX slots gets
 * a "no slots" message instead. Every parameter name placed in a table is added to one of three
 * name lists, and next() passes those lists to checkConsistency.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.HsdpaAndEulViewer;

/**
 * Wizard controller for <b>HSDPA and EUL Configuration</b>.<br>
 * 
 */
public class HsdpaAndEulController extends BemWizardGuiController {
	/**
	 * Set in init by casting getView(); every table and header update goes through it.
	 */
	private HsdpaAndEulViewer myView;

	private WizardCIModel siteCIModel = SiteCIModel.getInstance();

	/**
	 * Names of the numHsCodeResources parameters shown in the slot table; next() checks them under
	 * "RadioEquipmentCI".
	 */
	private final List cpNamesHsResource = new ArrayList();

	/**
	 * Names of the numEulResources parameters shown in the slot table; next() checks them under
	 * "RadioEquipmentCI".
	 */
	private final List cpNamesEulResource = new ArrayList();

	/**
	 * Names of the hsCodeResourceId parameters actually shown in the carrier/sector table; next()
	 * checks them under "CellAndCarrierCI".
	 */
	private final List cpNamesHsResourceId = new ArrayList();

	private Rbs rbs;

	/**
	 * MessageFormat pattern for a column header; sector 3 gives "Sector=3".
	 */
	private final String SECTOR_COLUMN_HEADER = "Sector={0}";

	/**
	 * MessageFormat pattern for a row header; carrier 2 gives "Carrier 2 HS code resource ID:".
	 */
	private final String HS_CODE_RESOURCE_ID_HEADER = "Carrier {0} HS code resource ID:";

	private RadioEquipmentProvider radioEquipmentProvider;

	protected void init() {
		myView = (HsdpaAndEulViewer) getView();
		wizardHelp = WizardHelp.getTheInstance();

		siteCIModel = SiteCIModel.getInstance();
		rbs = siteCIModel.getRbs();
		// Used for every pool, slot, sector and carrier lookup on this page.
		radioEquipmentProvider = rbs.getProvider(RadioEquipmentProvider.class);
		setWindowTitle();

	}

	protected void afterVisible() {

		try {
			// Only an RBB-capable provider gets the main panel initiated, and this happens before
			// the pool count is passed to the view.
			if (radioEquipmentProvider instanceof RadioEquipmentProviderWithRbb) {
				myView.initiateMainPanel();
			}
			int numberOfBaseBandPools = radioEquipmentProvider.getNumberOfBaseBandPools();
			myView.setNumberOfBaseBandPools(numberOfBaseBandPools);
			for (int pool = 0; pool < numberOfBaseBandPools; pool++) {
				final String[] txBSlots = getTxBSlots(pool);
				// A null or empty slot array means this pool gets no HS/EUL tables.
				if (txBSlots != null && txBSlots.length != 0) {
					setNumHsCodeAndNumEulResourceTableElements(pool);
					// Runs once for every pool that has slots, but always reads the same
					// "steeredHsAllocation" parameter.
					setSteeredHsAllocation();
					setHsCodeResourceIdTableElements(pool);
					myView.setFocusFixListeners(pool);
				} else {
					myView.displayNoSlotsForHsdpa(pool);
				}
			}
		} catch (BemException e) {
			displayError(new WizardException(getClass().getName(), "hsdpa and Eul Controlller afterVisible()", null,
					"Setting up GUI. ", e));
		}
	}

	private void setSteeredHsAllocation() throws BemException {
		TrueFalseCustomerParameter customerParameterObject = (TrueFalseCustomerParameter) rbs
				.getCustomerParameterObject("steeredHsAllocation");
		myView.setSteeredHSAllocation(customerParameterObject);
	}

	/**
	 * Builds a grid with one row per carrier and one column per equipped sector. For example,
	 * sectors {1,3} with 2 carriers give a 2x2 grid and sector headers ["", "Sector=1",
	 * "Sector=3"], and the cell for sector 3, carrier 2 is named "S3_C2_hsCodeResourceId".
	 */
	private void setHsCodeResourceIdTableElements(int pool) throws BemException {
		rbs = siteCIModel.getRbs();

		final int[] equippedSectors = radioEquipmentProvider.getEquippedSectors(pool);
		final int sectorCount = equippedSectors.length;
		final int maxNumberOfCarriers = rbs.getMaxNumberOfCarriers();
		final Object[][] values = new Object[maxNumberOfCarriers][sectorCount];
		final String[] carrierHeaders = new String[maxNumberOfCarriers];

		for (int carrier = 1; carrier <= maxNumberOfCarriers; carrier++) {
			carrierHeaders[carrier - 1] = MessageFormat.format(HS_CODE_RESOURCE_ID_HEADER, new String[] { String.valueOf(carrier) });
		}

		// One extra leading entry, left empty, sits above the row-header column.
		final String[] sectorHeaders = new String[sectorCount + 1];
		sectorHeaders[0] = "";

		for (int sectorIndex = 0; sectorIndex < sectorCount; sectorIndex++) {
			final String sector = String.valueOf(equippedSectors[sectorIndex]);
			sectorHeaders[sectorIndex + 1] = MessageFormat.format(SECTOR_COLUMN_HEADER, new String[] { sector });

			for (int carrierIndex = 0; carrierIndex < maxNumberOfCarriers; carrierIndex++) {
				final String sectorPrefix = MessageFormat.format("S{0}_", new String[] { sector });
				final String carrierPrefix = MessageFormat.format("C{0}_", new String[] { String.valueOf(carrierIndex + 1) });
				final String prefix = sectorPrefix + carrierPrefix;

				final String paramName = prefix + "hsCodeResourceId";
				// A cell shows a parameter only if the parameter is supported and the carrier is
				// configured in that sector of this pool. A null carrier list counts as not found.
				boolean parameterSupported = rbs.isParameterSupported(paramName);
				if (parameterSupported) {
					final int[] carriersInSector = radioEquipmentProvider.getCarriersInSector(pool, equippedSectors[sectorIndex]);
					boolean found = false;

					if (carriersInSector != null) {
						for (int sectorCarrierIndex = 0; sectorCarrierIndex < carriersInSector.length; sectorCarrierIndex++) {
							if (carriersInSector[sectorCarrierIndex] == carrierIndex + 1) {
								found = true;
								break;
							}
						}
					}
					parameterSupported = found;
				}
				if (parameterSupported) {
					final CustomerParameter parameter = rbs.getCustomerParameterObject(paramName);
					values[carrierIndex][sectorIndex] = parameter;
					cpNamesHsResourceId.add(paramName);

				} else {
					// Cells without a parameter show "-" and are left out of the consistency
					// check.
					values[carrierIndex][sectorIndex] = "-";
				}
			}
		}
		myView.setHsCodeResourceIdTableParameters(pool, values, carrierHeaders, sectorHeaders);
	}

	private String[] getTxBSlots(int pool) {
		return radioEquipmentProvider.getSlotArrayForTxDevices(pool);

	}

	/**
	 * Builds a two-row table: row 0 holds numHsCodeResources and row 1 holds numEulResources, with
	 * one column per slot. Slot "5" gives "hsSlot5_numHsCodeResources", "eulSlot5_numEulResources"
	 * and the header "TXB on slot 5". Exceptions are shown here rather than thrown, so
	 * afterVisible goes on to the next pool.
	 */
	private void setNumHsCodeAndNumEulResourceTableElements(int pool) {
		try {
			final String[] rowHeaders = new String[2];
			rowHeaders[0] = "Num HS code resources:";
			rowHeaders[1] = "Num EUL resources:";

			final String[] txBSlots = getTxBSlots(pool);
			final int slotCount = txBSlots.length;
			if (slotCount > 0) {

				final String[] columnHeaders;
				final Object[][] values;
				values = new Object[2][slotCount];
				// Column headers start with a blank entry above the row-header column.
				columnHeaders = new String[slotCount + 1];
				columnHeaders[0] = " ";
				String slotTextFormat = "TXB on slot {0}";

				// When a DUW is present, the header reads "DUW on slot n" instead.
				if (DuwUtil.hasDuw()) {
					slotTextFormat = "DUW on slot {0}";
				}

				for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {

					final String slotName = txBSlots[slotIndex];

					columnHeaders[slotIndex + 1] = MessageFormat.format(slotTextFormat, new String[] {  slotName
					});

					CustomerParameter numHsParam;
					CustomerParameter numEulParam;

					final String hsSlotPrefix = MessageFormat.format("hsSlot{0}_", new String[] { slotName });
					final String numHsParamName = hsSlotPrefix + "numHsCodeResources";
					numHsParam = rbs.getCustomerParameterObject(numHsParamName);
					values[0][slotIndex] = numHsParam;
					cpNamesHsResource.add(numHsParamName);

					final String eulSlotPrefix = MessageFormat.format("eulSlot{0}_", new String[] { slotName });
					final String numEulParamName = eulSlotPrefix + "numEulResources";
					numEulParam = rbs.getCustomerParameterObject(numEulParamName);
					values[1][slotIndex] = numEulParam;
					cpNamesEulResource.add(numEulParamName);
				}
				myView.setNumHsCodeAndNumEulResourceTableParameters(pool, values, rowHeaders, columnHeaders);
			}

		} catch (Exception e) {
			displayError(e);
		}

	}

	/**
	 * Title reads "page n(total)", with n looked up in WizardHelp by this class name.
	 */
	private void setWindowTitle() {
		final String name = getClass().getName();
		final String pageNumber = String.valueOf(wizardHelp.getPageNumber(name));
		final String totalPages = String.valueOf(wizardHelp.getTotalPageNumbers());
		myView.setHeaderText(MessageFormat.format("Site Equipment Configuration page {0}({1})", new String[] { pageNumber,
				totalPages }));
	}

	/**
	 * Returns true without any checks when no pool has TX slots, since no parameters were shown.
	 */
	protected boolean next() {
		boolean result = true;
		try {
			final int numberOfBaseBandPools = radioEquipmentProvider.getNumberOfBaseBandPools();
			boolean hasSlots = false;
			for (int pool = 0; pool < numberOfBaseBandPools; pool++) {
				final String[] txBSlots = getTxBSlots(pool);
				if (txBSlots != null && txBSlots.length != 0) {
					hasSlots = true;
					break;
				}
			}
			if (!hasSlots) {
				return result;
			}
			// Editing in the view is stopped before the checks read the parameter values.
			myView.editingStopped();
			rbs = siteCIModel.getRbs();
			// The first check that fails throws, so the groups after it are not checked on that
			// attempt.
			rbs.checkConsistency("RadioEquipmentCI", cpNamesHsResource);
			rbs.checkConsistency("RadioEquipmentCI", cpNamesEulResource);
			rbs.checkConsistency("CellAndCarrierCI", cpNamesHsResourceId);
		} catch (CustomerParameterException e) {
			final String name = e.getParameter().getName();
			final String guiNameForCustomerParameter = myView.getGuiNameForCustomerParameter(name);
			displayErrorMessage(guiNameForCustomerParameter + "\n" + e.getReason());
			result = false;
			myView.setFocusOnCustomerParameterComponent(name);
		} catch (Exception e) {
			displayError(new WizardException(currentClassName, "next()", null, "verifying user input for scrolling", e));
			result = false;
		}
		return result;
	}

	protected boolean previous() {
		return true;
	}

}
