package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.CabinetRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.ScuRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.SupRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AlarmConfigurationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * <pre>
 * Class responsible for climate unit handling within CommonPowerSystem Configuration Item.
 * </pre>
 * 
 * 
 */
public class ClimateManager {
	private static final boolean USE_SUP_INSTEAD_OF_SCU = false;

	/**
	 * The RBS object.
	 */
	protected Rbs rbs;

	/**
	 * All Resource Instances.
	 */
	protected ArrayList allRIs;

	/**
	 * Flag for indicating presence of climate unit.
	 */
	protected boolean hasClimateUnit;

	/**
	 * Flag for indicating presence of support control unit.
	 */
	protected boolean hasSupportControlUnit;

	protected AlarmConfigurationProvider alarmConfigurationProvider;

	protected EnumeratedRange climateSystemRange;

	private CabinetRI cabinetRI;

	private ScuRI scuRI = null;

	private SupRI supRI = null;

	/**
	 * <pre>
	 * Constructor.
	 * </pre>
	 * 
	 * @param rbs
	 *        rbs
	 * @param hasClimateUnit
	 *        flag representing the presence of climate unit
	 * @param hasSupportControlUnit
	 *        flag representing the presence of support control unit
	 */
	public ClimateManager(Rbs rbs, boolean hasClimateUnit, boolean hasSupportControlUnit,
			EnumeratedRange climateSystemRange) {
		this.rbs = rbs;
		this.hasClimateUnit = hasClimateUnit;
		this.hasSupportControlUnit = hasSupportControlUnit;
		this.climateSystemRange = climateSystemRange;
	}

	/**
	 * <pre>
	 * Creates all RIs.
	 * </pre>
	 */
	public void createAllRIs() throws BemException {
		// SCU and cabinet RIs are created whether or not a support control unit is present.
		allRIs = new ArrayList();
		scuRI = new ScuRI(rbs);
		allRIs.add(scuRI);

		cabinetRI = new CabinetRI(rbs, false);
		allRIs.add(cabinetRI);

		// Must come after scuRI is created, because the alarm parent is taken from its hardware
		// unit MOI.
		setAlarmConfigurationInterface();
	}

	/**
	 * <pre>
	 * Returns true if climate unit is present.
	 * </pre>
	 * 
	 * @return true if climate unit is present
	 */
	public boolean hasClimateUnit() {
		return hasClimateUnit;
	}

	/**
	 * <pre>
	 * Returns true if support control unit is present.
	 * </pre>
	 * 
	 * @return true if support control unit is present
	 */
	public boolean hasSupportControlUnit() {
		return hasSupportControlUnit;
	}

	/**
	 * <pre>
	 * Returns an ArrayList of boards to be installed.
	 * The list is empty if there is no support control unit.
	 * </pre>
	 * 
	 * @return an ArrayList of boards to be installed
	 */
	public ArrayList getRIsToBeInstalled() throws BemException {
		// Nothing is returned without a support control unit. The SCU is added only when the
		// customer parameter is exactly "TRUE" (case-sensitive), while the cabinet is added
		// whenever the unit is present.
		ArrayList result = new ArrayList();
		if (hasSupportControlUnit) {
			if ("TRUE".equals(rbs.getCustomerParameter("supportSystemControl"))) {
				if (scuRI != null) {
					result.add(scuRI);
				} else if (supRI != null) {
					result.add(supRI);
				}
			}
			result.add(cabinetRI);
		}
		return result;
	}

	/**
	 * <pre>
	 * Returns an ArrayList of boards to be uninstalled.
	 * </pre>
	 * 
	 * @return an empty ArrayList
	 */
	public ArrayList getRIsToBeUnInstalled() throws BemException {
		return new ArrayList();
	}

	/**
	 * <pre>
	 * Updates the hub position of the RIs
	 * </pre>
	 */
	public void updateBoards(String hwUnitType) throws BemException {
		// Only the RI matching hwUnitType is updated, and only if it exists. Other types are
		// ignored.
		String hubPos = null;
		if (hwUnitType.equals(ScuRI.name) && scuRI != null) {
			hubPos = lookupHubPos(hwUnitType, scuRI.getHubPosition());
			scuRI.setHubPosition(hubPos);
		} else if (hwUnitType.equals(SupRI.name) && supRI != null) {
			hubPos = lookupHubPos(hwUnitType, supRI.getHubPosition());
			supRI.setHubPosition(hubPos);
		}
	}

	/**
	 * SCU and SUP both map to A1, and any other type keeps its read position. The subclass relies
	 * on this for both of its SUPs.
	 */
	protected String lookupHubPos(String hwUnitType, String hubPosition) {
		String tmpHubPosition = hubPosition;
		if (hwUnitType.equals(ScuRI.name) || hwUnitType.equals(SupRI.name)) {
			tmpHubPosition = "A1";
		}
		return tmpHubPosition;
	}

	/**
	 * Alarms are configured only when AlarmCI exists and a support control unit is present.
	 */
	private void setAlarmConfigurationInterface() throws BemException {
		alarmConfigurationProvider = (AlarmConfigurationProvider) rbs
				.getConfigItem("AlarmCI");
		if (alarmConfigurationProvider != null && hasSupportControlUnit) {
			alarmConfigurationProvider.configureScu(true);
			alarmConfigurationProvider.setAlarmParent(scuRI.getHwUnitMoi(), ScuRI.name);
		}
	}

	/**
	 * @return Returns the climateSystemRange.
	 */
	public EnumeratedRange getClimateSystemRange() {
		return climateSystemRange;
	}

	/**
	 * Requires createAllRIs to have run first.
	 */
	public void updateLoadedValues() throws BemException {
		cabinetRI.updateLoadedValues();
	}

}
