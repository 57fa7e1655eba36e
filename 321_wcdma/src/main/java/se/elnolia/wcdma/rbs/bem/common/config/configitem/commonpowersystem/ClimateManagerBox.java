package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.CabinetRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.SupRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AlarmConfigurationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ControlSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * <pre>
 * Class responsible for climate unit handling within CommonPowerSystem Configuration Item 
 * using support units (SUP).
 * </pre>
 * 
 * 
 */
public class ClimateManagerBox extends ClimateManager {
	private static final boolean USE_SUP_INSTEAD_OF_SCU = true;

	private SupRI sup1RI;

	private SupRI sup2RI;

	/**
	 * This field is separate from the superclass's private cabinetRI, and the overrides here use
	 * only this one.
	 */
	private CabinetRI cabinetRI;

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
	public ClimateManagerBox(Rbs rbs, boolean hasClimateUnit, boolean hasSupportControlUnit,
			EnumeratedRange climateSystemRange) {
		super(rbs, hasClimateUnit, hasSupportControlUnit, climateSystemRange);
	}

	/**
	 * <pre>
	 * Creates all RIs for support control units.
	 * </pre>
	 */
	@Override
	public void createAllRIs() throws BemException {
		// Both SUP RIs are always created. Alarm configuration comes last because it reads sup1RI.
		sup1RI = new SupRI(rbs, "1");
		sup2RI = new SupRI(rbs, "2");

		cabinetRI = new CabinetRI(rbs, true);

		allRIs = new ArrayList();
		allRIs.add(sup1RI);
		allRIs.add(sup2RI);
		allRIs.add(cabinetRI);

		setAlarmConfigurationInterface();
	}

	/**
	 * <pre>
	 * Returns an ArrayList of boards to be installed.
	 * </pre>
	 * 
	 * @return an ArrayList of boards to be installed
	 */
	@Override
	public ArrayList getRIsToBeInstalled() throws BemException {
		ArrayList result = new ArrayList();

		// SUP1 is added whenever the parameter is "TRUE", and SUP2 also needs dual DUWs. Unlike
		// the superclass, the cabinet is always returned, whatever hasSupportControlUnit says.
		if ("TRUE".equals(rbs.getCustomerParameter("supportSystemControl"))) {
			result.add(sup1RI);
			if (DuwUtil.hasDualDuws()) { // second sup only with dual duws
				result.add(sup2RI);
			}
		}

		result.add(cabinetRI);

		return result;
	}

	/**
	 * <pre>
	 * Returns an ArrayList of boards to be uninstalled.
	 * </pre>
	 * 
	 * @return an ArrayList of boards to be uninstalled
	 */
	@Override
	public ArrayList getRIsToBeUnInstalled() throws BemException {
		ArrayList result = new ArrayList();
		// The cabinet is uninstalled only in the expansion step and only when the DUW board slot
		// parameter has changed. Otherwise the list is empty.
		if (rbs.getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
			if (rbs.getProvider(ControlSystemProvider.class)
					.getAddDuwBoardSlotCustomerParameter()
					.hasValueChanged()) {
				result.add(cabinetRI);
			}
		}
		return result;
	}

	/**
	 * <pre>
	 * Updates the hub position of the RIs
	 * </pre>
	 */
	@Override
	public void updateBoards(String hwUnitType) throws BemException {
		// Both SUPs get the same hub position from lookupHubPos, which is A1.
		String hubPos = null;
		if (hwUnitType.equals(SupRI.name) && sup1RI != null) {
			hubPos = lookupHubPos(hwUnitType, sup1RI.getHubPosition());
			sup1RI.setHubPosition(hubPos);
		}
		if (hwUnitType.equals(SupRI.name) && sup2RI != null) {
			hubPos = lookupHubPos(hwUnitType, sup2RI.getHubPosition());
			sup2RI.setHubPosition(hubPos);
		}
	}

	/**
	 * SUP1 becomes alarm parent whenever AlarmCI exists. configureSup additionally needs a support
	 * control unit.
	 */
	private void setAlarmConfigurationInterface() throws BemException {
		alarmConfigurationProvider = (AlarmConfigurationProvider) rbs
				.getConfigItem("AlarmCI");
		if (alarmConfigurationProvider != null) {
			if (hasSupportControlUnit) {
				alarmConfigurationProvider.configureSup(true);
			}
			// Configure alarms for sup and external alarms 
			alarmConfigurationProvider.setAlarmParent(sup1RI.getHwUnitMoi(), SupRI.name);

		}
	}

	/**
	 * Overridden so that this class's cabinetRI is used.
	 */
	@Override
	public void updateLoadedValues() throws BemException {
		cabinetRI.updateLoadedValues();
	}

}
