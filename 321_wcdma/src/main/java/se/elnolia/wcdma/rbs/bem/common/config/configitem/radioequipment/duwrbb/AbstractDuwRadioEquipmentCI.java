/*
 * Abstract configuration item for DUW/RBB radio equipment. open() builds the sector RIs, the
 * subrack resources and the managers, loads the current values from the RBS, registers the
 * providers with the Rbs and runs a non-full consistency check. After that, setCustomerParameters
 * applies service values and getNeededRIs builds the resource item list. Subclasses supply the
 * subrack, RBB manager and sector parameter hooks. Most methods use managers that only open()
 * creates, so open() must run first, but only getNeededRIs checks this.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.check.ConfigurationCheckReport;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AntennaSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CpriProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.SectorRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.hspamgmt.HspaResourcesManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt.ModifyManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * Configuration item for a radio equipment configuration of RBS with DUWs and RBBs.
 */
public abstract class AbstractDuwRadioEquipmentCI extends AbstractConfigurationItem {

	/**
	 * Set only at the end of a successful open(); if open() throws partway, it stays false and a
	 * later call rebuilds everything from the start.
	 */
	private boolean isOpen;

	/**
	 * Index 0 holds sector 1; the length equals maxNoOfSectors.
	 */
	private SectorRI[] sectorRis;

	private Rbs rbs;

	/**
	 * Upper bound for the sector loops here, and the size given to the ATF name manager and
	 * ModifyManager.
	 */
	private int maxNoOfSectors;

	// Manager clases responsible for its own part in the CI.
	private SectorCustomerParameterManager scpm;

	private RbbManager rbbManager;

	private HspaResourcesManager hspaResourcesManager;

	private ModifyManager modifyManager;

	private CpriProvider cpriProvider;

	public static final String name = "RadioEquipmentCI";

	private static final int DEFAULT_MAX_SUPPORTED_TX_BRANCHES_PER_CARRIER = 1;

	public AbstractDuwRadioEquipmentCI(Rbs rbs, int maxNoOfSectors) {
		super(rbs);
		this.rbs = rbs;
		this.maxNoOfSectors = maxNoOfSectors;
		isOpen = false;
	}

	/**
	 * Returns at once when already open, so providers are not registered twice. The order matters:
	 * rbbManager must exist before scpm, the ATF provider and the CPRI provider, which all take
	 * it, and values are loaded before the line rate setup and before ModifyManager is built.
	 */
	public boolean open() throws BemException {
		if (isOpen) {
			return isOpen;
		}

		createSectorRis();
		// Subclass hook; it runs after the sector RIs exist and before the RBB manager is created.
		createRadioSubrackResources();

		// One name manager is shared by the RBB manager, the ATF provider and the CPRI provider.
		RadioEquipmentAtfNameManager radioEquipmentAtfNameManager = new RadioEquipmentAtfNameManager(maxNoOfSectors);

		rbbManager = createRbbManager(radioEquipmentAtfNameManager);

		scpm = setupSectorCustomerParameters(rbbManager);

		RadioEquipmentAtfProvider radioEquipmentAtfProvider = new RadioEquipmentAtfProvider(rbbManager, radioEquipmentAtfNameManager);

		hspaResourcesManager = new HspaResourcesManager(this);

		cpriProvider = new CpriProviderImpl(rbbManager, radioEquipmentAtfNameManager);

		// Needs rbbManager, scpm and hspaResourcesManager to exist already, since RbsLoader fills
		// them.
		updateLoadedValues();

		setupCpriLineRateModeAfterLoad();

		modifyManager = new ModifyManager(this, maxNoOfSectors, sectorRis, rbbManager, scpm);

		rbs.registerProvider(hspaResourcesManager);
		rbs.registerAtfProvider(radioEquipmentAtfProvider);
		rbs.registerProvider(cpriProvider);
		rbs.registerProvider(rbbManager);
		// Passes false for a non-full check; this runs before isOpen is set, so if it throws,
		// open() can be retried.
		checkConsistency(false);
		isOpen = true;
		return isOpen;

	}

	public boolean open(ServiceValue serviceValue) throws BemException {
		// The local variable shadows the field; open() returns true whenever it completes, so
		// customer parameters are set after every successful open.
		boolean isOpen = open();
		if (isOpen) {
			setCustomerParameters(serviceValue);
		}

		return isOpen;
	}

	public boolean isOpen() {
		return isOpen;
	}

	/**
	 * The RBB manager sets up the line rate mode first, then scpm derives its parameter
	 * restrictions from it.
	 */
	private void setupCpriLineRateModeAfterLoad() throws BemException {
		rbbManager.setupCpriLineRateModeAfterLoad();
		scpm.setCustomerParameterRestrictions();
	}

	public void setCustomerParameters(ServiceValue serviceValue) throws OutOfRangeException, CustomerParameterException, BemException {
		String[] pseudoNames = null;
		ArrayList pseudoNamesList = scpm.getAllCpPseudoNames();
		pseudoNamesList.addAll(hspaResourcesManager.getAllCpPseudoNames());
		pseudoNamesList.addAll(modifyManager.getAllCpPseudoNames());
		pseudoNames = (String[]) pseudoNamesList.toArray(new String[0]);

		// scpm listeners stay off during the bulk update; finally turns them back on even when
		// setting the values or the base check throws.
		scpm.disableListeners();
		try {
			super.setCustomerParametersFromSV(pseudoNames, serviceValue);
			modifyManager.updateScpmIfAppropriate(serviceValue, scpm);
			super.checkConsistency();
		} finally {
			scpm.enableListeners();
		}

		// Only after the listeners are back is the RBB manager told of possible changes, followed
		// by the full check.
		rbbManager.notifyThatRbbsMightBeChanged(scpm);
		checkConsistency();
	}

	/**
	 * Result order: subrack RIs, then for each sector that has an RBB its RBB RIs and its
	 * SectorRI, then HSPA RIs, DUW-to-DUW CPRI cable RIs, and the ModifyManager install and
	 * cleanup RIs.
	 */
	public ArrayList getNeededRIs() throws BemException {
		if (!isOpen()) {
			throw new BemException("RadioEquipmentCI is not open.");
		}

		checkConsistency();

		ArrayList neededRIs = new ArrayList();

		RuwSubrackRI[] ruwSubrackRi = getNeededRuwSubrackRi();

		if (ruwSubrackRi != null) {
			for (int j = 0; j < ruwSubrackRi.length; j++) {
				if (ruwSubrackRi[j] != null) {
					neededRIs.add(ruwSubrackRi[j]);
				}
			}
		}

		AntennaSystemProvider antennaSystemProvider = getAntennaSystemProvider();
		AbstractRbb[] rbbs = rbbManager.getRadioBuildingBlocks();

		// Sectors without an RBB are skipped, including their SectorRI; the antenna band is asked
		// for sector i + 1, so index 0 gives sector 1.
		for (int i = 0; i < maxNoOfSectors; i++) {
			if (rbbs[i] == null) {
				continue;
			}

			String antennaBand = antennaSystemProvider.getBand(i + 1);
			neededRIs.addAll(rbbs[i].getResourceItems(rbbManager, antennaBand));

			// update RIs with new state
			Integer rbbValue = rbbs[i].getRadioBuildingBlockMomValue();
			// Each SectorRI gets the current RBB and line rate MOM values before it is added; rbbs
			// needs at least maxNoOfSectors entries.
			sectorRis[i].setRadioBuildingBlock(rbbValue);
			Integer lineRate = scpm.getLineRateMomValue(i);
			sectorRis[i].setLineRate(lineRate);

			neededRIs.add(sectorRis[i]);
		}

		neededRIs.addAll(hspaResourcesManager.getAllHspaResourceItems());

		// CPRI cables
		neededRIs.addAll(DuwToDuwCpriCableManager.getNeededRis(rbs));

		// ModifyManager
		neededRIs.addAll(modifyManager.getRIsToInstall());
		neededRIs.addAll(modifyManager.getRIsToUninstallAsCleanUp());

		return neededRIs;
	}

	/**
	 * Returns the manager's subrack RIs, or null when line rate mode 3 is supported and no sector
	 * is equipped; the caller skips null entries inside the array.
	 */
	private RuwSubrackRI[] getNeededRuwSubrackRi() {
		RuwSubrackRI[] ruwSubrackRi = rbbManager.getRuwSubrackRI();

		if ((ruwSubrackRi != null) && (rbbManager.getCpriLineRateModeSupportedByRbs() == 3)
				&& !rbbManager.anySectorsquipped()) {
			// with line rate mode 3 and no sector equipped the subracks are not needed
			ruwSubrackRi = null;
		}
		return ruwSubrackRi;
	}

	/**
	 * Only ModifyManager contributes, and its items are copied into a new list.
	 */
	public List getRIsToUninstall() throws BemException {
		List riToUninstall = new ArrayList();

		riToUninstall.addAll(modifyManager.getRIsToUninstall());

		return riToUninstall;
	}

	public void checkConsistency() throws BemException {
		checkConsistency(true);
	}

	/**
	 * Runs the base check, then the check across all managers, and then notifies the radio
	 * equipment listeners; the no-argument form passes true.
	 */
	public void checkConsistency(boolean fullCheck) throws BemException {
		super.checkConsistency();

		ConsistencyChecker.checkConsistency(rbs, scpm, rbbManager, cpriProvider, hspaResourcesManager, modifyManager, maxNoOfSectors, fullCheck);

		rbbManager.notifyRadioEquipmentListeners();
	}

	/**
	 * Any exception from the Rbs lookup is wrapped in a BemException that names AntennaSystemCI.
	 */
	public AntennaSystemProvider getAntennaSystemProvider() throws BemException {
		AntennaSystemProvider antennaSystemProvider = null;

		try {
			antennaSystemProvider = rbs.getAntennaSystemProvider();
		} catch (Exception e) {
			throw new BemException("getAntennaSystemProvider()", "AntennaSystemCI", e);
		}

		return antennaSystemProvider;
	}

	public ConfigurationCheckReport checkConfiguration() throws BemException {
		return new ConfigurationCheckReport();
	}

	protected int getMaxNoOfSectors() {
		return maxNoOfSectors;
	}

	/**
	 * Creates SectorRis from Rbs MO. One for each maximum number of sectors.
	 * Internally sequential, externally starting in 1. I.e. sectorRis[0] is sectorRis for sector 1.
	 *
	 * @throws BemException
	 */
	private void createSectorRis() throws BemException {
		sectorRis = new SectorRI[maxNoOfSectors];

		for (int sec = 0; sec < maxNoOfSectors; sec++) {
			String mimPath = SectorUtil.getSectorLdn(sec + 1);
			sectorRis[sec] = new SectorRI(rbs, mimPath);
		}
	}

	/**
	 * Loads values from Rbs and creates Rbbs, load other parameters needed to construct configuration.
	 *
	 * @throws BemException
	 */
	protected void updateLoadedValues() throws BemException {
		RbsLoader.updateLoadedValues(this, rbbManager, scpm, hspaResourcesManager);

		// Runs after loading, because it checks the RBBs that RbsLoader created.
		rbbManager.verifyThatAllRisAreInstalled();
	}

	public String getName() {
		return name;
	}

	public SectorRI[] getSectorRis() {
		return sectorRis;
	}

	protected abstract void createRadioSubrackResources() throws BemException;

	protected abstract RbbManager createRbbManager(RadioEquipmentAtfNameManager radioEquipmentAtfNameManager) throws BemException;

	protected abstract SectorCustomerParameterManager setupSectorCustomerParameters(RbbManager rbbManager) throws BemException;

	/**
	 * @return General case: Return max TX branches per Carrier or Carrier (if compound Carriers are not supported)
	 */
	public int getMaxNumberOfSupportedCarrierTxBranches(int sectorNumber) {
		// Returns 1 for any sector number; subclasses may override this.
		return DEFAULT_MAX_SUPPORTED_TX_BRANCHES_PER_CARRIER; // Default.
	}

}
