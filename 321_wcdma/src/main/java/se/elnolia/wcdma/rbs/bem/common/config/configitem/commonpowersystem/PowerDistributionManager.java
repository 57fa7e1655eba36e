/*
 * Builds and tracks the power distribution resource instances (RIs). There is one power
 * distribution RI under the equipment support function MO and one PDU RI per configured position,
 * kept in a sorted map keyed by position. createAllRIs fills these in whatever the support flag
 * says; updateBoards, the install and uninstall selectors and the counters read them afterwards.
 * Installation picks PDU RIs from the lowest position upward. Uninstallation takes installed ones
 * from the highest position downward until the installed count drops to the wanted count.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.PduRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.PowerDistributionRI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipmentSupportFunction;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

/**
 * <pre>
 * PowerDistributionManager
 * </pre>
 * 
 * 
 */
public class PowerDistributionManager {

	/**
	 * Only a hub unit type equal to this string gets a hub position rewritten in lookupHubPos.
	 */
	private static final String HW_UNIT_TYPE = "PDU";

	private Rbs rbs;

	private MoInstance equipmentMoi;

	private MoInstance equipmentSupportFunctionMoi;

	//multiple
	private int[] pduPositions = new int[0];

	private IntegerRange pduRange;

	/**
	 * PDU RIs keyed by Integer position, which the TreeMap keeps in ascending order. Both install
	 * selection and uninstall selection depend on that order.
	 */
	private TreeMap pduRIs = new TreeMap();

	//single
	private PowerDistributionRI powerDistributionRI;

	/**
	 * Nothing in this class changes this flag. getNeededPowerDistributionRIs offers the power
	 * distribution RI only while it is set.
	 */
	private boolean createPowerDistribution = true;

	private boolean powerDistributionSupported;

	/**
	 * <pre>
	 * constructor
	 * </pre>
	 */
	public PowerDistributionManager(Rbs rbs, int[] pduPositions, IntegerRange pduRange,
			boolean powerDistributionSupported) {
		this.rbs = rbs;
		this.pduRange = pduRange;
		this.pduPositions = pduPositions;
		this.powerDistributionSupported = powerDistributionSupported;

		equipmentMoi = rbs.getEquipmentMoi();
		equipmentSupportFunctionMoi = new SingleChildMoi(rbs.getRootMoi(), MimEquipmentSupportFunction.MOTYPENAME, "1");
	}

	public int[] getPduPositions() {
		return pduPositions;
	}

	public IntegerRange getPduRange() {
		return pduRange;
	}

	public void updateBoards(String hwUnitType) throws BemException {
		PduRI ri;
		for (int i = 0; i < pduPositions.length; i++) {
			// The PDU number is the array index plus one, so array order, not the position value,
			// decides which hub position each RI gets.
			ri = (PduRI) pduRIs.get(new Integer(pduPositions[i]));
			if (ri != null) {
				ri.setHubPosition(lookupHubPos(hwUnitType, ri.getHubPosition(), i + 1));
			}
		}
		updateMoi();
	}

	protected void updateMoi() throws BemException {
		PduRI ri;
		for (int i = 0; i < pduPositions.length; i++) {
			ri = (PduRI) pduRIs.get(new Integer(pduPositions[i]));
			if (ri != null) {
				ri.updateMoi(equipmentMoi);
			}
		}
	}

	/**
	 * Hub position lookup by PDU number (numbering starts with 1):
	 * PDU1 A2, PDU2 B2, PDU3 B7; others keep their hub position.
	 */
	public String lookupHubPos(String hwUnitType, String hubPosition, int pduNo) {
		// Example: hwUnitType "PDU" with pduNo 2 gives "B2", while pduNo 4, 0 or another unit type
		// keeps the read hub position.
		String tmpHubPos = hubPosition;
		if (hwUnitType.equals(HW_UNIT_TYPE)) {
			if (pduNo > 0) {
				switch (pduNo) {
					case 1:
						tmpHubPos = "A2";
						break;
					case 2:
						tmpHubPos = "B2";
						break;
					case 3:
						tmpHubPos = "B7";
						break;

				}
			}
		}
		return tmpHubPos;
	}

	/**
	 * Unlike the battery manager, this creates the RIs even when power distribution is not
	 * supported.
	 */
	public void createAllRIs() throws BemException {
		createPowerDistributionRI(equipmentSupportFunctionMoi);
		createPduRIs();
	}

	/**
	 * <pre>
	 * Returns an arrayList of boards to be installed
	 * </pre>
	 * 
	 * @param doInstallation
	 *        current step is installation or not
	 */
	public ArrayList getRIsToBeInstalled(boolean doInstallation, int pduCount) {
		ArrayList result = new ArrayList();
		// doInstallation is passed down, and when it is false both helpers return empty lists.
		if (isPowerDistributionSupported()) {
			result.addAll(getNeededPowerDistributionRIs(doInstallation));
			result.addAll(getNeededPduRIs(doInstallation, pduCount));
		}
		return result;
	}

	/**
	 * <pre>
	 * Returns an arrayList of boards to be uninstalled
	 * </pre>
	 * 
	 * @param pduCount
	 *        wanted number of installed PDUs
	 * @throws BemException
	 */

	public ArrayList getRIsToUninstall(int pduCount) throws BemException {
		ArrayList result = new ArrayList();
		int nOfInstalledCurrent = countInstalledPdus(pduRIs);
		// Example: with 3 installed and pduCount 1, diff is 2, so the installed RIs at the two
		// highest positions are returned. A diff of zero or less returns an empty list.
		int diff = nOfInstalledCurrent - pduCount;

		// remove redundant pdu boards
		if (diff > 0) {
			result = getPduRIsToBeUnInstalled(diff);
		}
		return result;
	}

	public boolean isPowerDistributionSupported() {
		return powerDistributionSupported;
	}

	public int getNumberOfPdus() {
		return pduPositions.length;
	}

	public int getNumberOfInstalledPdus() throws BemException {
		return countInstalledPdus(pduRIs);
	}

	protected ArrayList getNeededPduRIs(boolean doInstallation, int pduCount) {
		ArrayList result = new ArrayList();
		TreeMap riMap = null;
		if (doInstallation) {
			riMap = pduRIs; // sorted map
		}
		if (riMap != null) {
			PduRI ri;
			Iterator it = riMap.keySet().iterator();
			// Takes the first pduCount RIs in ascending position order. If pduCount exceeds the
			// map size, only the existing RIs are returned.
			for (int i = 0; i < pduCount; i++) {
				if (it.hasNext()) {
					ri = (PduRI) riMap.get(it.next());
					result.add(ri);
				}
			}
		}
		return result;
	}

	protected ArrayList getNeededPowerDistributionRIs(boolean doInstallation) {
		ArrayList result = new ArrayList();
		if (doInstallation && createPowerDistribution) {
			result.add(powerDistributionRI);
		}
		return result;
	}

	protected boolean isPowerDistributionInstalled() throws BemException {
		return powerDistributionRI.isInstalled();
	}

	// return the number of installed pdu boards 
	private int countInstalledPdus(TreeMap allRIs) throws BemException {
		int nIns = 0;
		for (Iterator iter = allRIs.keySet().iterator(); iter.hasNext();) {
			Integer key = (Integer) iter.next();
			PduRI ri = (PduRI) allRIs.get(key);
			// Counts by asking each RI in the given map, so the result follows installed state,
			// not the length of pduPositions.
			if (ri.isInstalled()) {
				nIns++;
			}
		}
		return nIns;
	}

	private void createPowerDistributionRI(MoInstance esuMoi) throws BemException {
		powerDistributionRI = new PowerDistributionRI(rbs, esuMoi);
	}

	private void createPduRIs() throws BemException {
		PduRI ri;
		Integer key;
		for (int i = 0; i < pduPositions.length; i++) {
			ri = new PduRI(rbs, i + 1, equipmentMoi);
			key = new Integer(pduPositions[i]);
			pduRIs.put(key, ri);
		}
	}

	/**
	 * Returns up to uninstallCount installed PduRIs, starting from the highest key.
	 * The PduRI with the lowest key is checked last.
	 * 
	 * @param uninstallCount
	 * @return
	 * @throws BemException
	 */
	private ArrayList getPduRIsToBeUnInstalled(int uninstallCount) throws BemException {
		ArrayList result = new ArrayList();
		// The keys array is in ascending order, so walking it backward visits the highest
		// positions first.
		Object[] riKeys = pduRIs.keySet().toArray();
		int nRemaining = uninstallCount;
		PduRI ri;
		// start on bottom and work upwards!
		for (int i = riKeys.length - 1; i >= 0; i--) {
			ri = (PduRI) pduRIs.get(riKeys[i]);
			// RIs that are not installed are skipped without using up the count. Once nRemaining
			// reaches zero, the rest of the loop adds nothing.
			if (nRemaining > 0) {
				if (ri.isInstalled()) {
					result.add(ri);
					nRemaining--;
				}
			}
		}
		return result;
	}

	void setPduRi(TreeMap pduRis) throws BemException {
		// Merges into the existing map, replacing RIs that share a position key.
		this.pduRIs.putAll(pduRis);
	}

	void setPowerDistributionRi(PowerDistributionRI powerDistributionRi) {
		this.powerDistributionRI = powerDistributionRi;
	}

	void setPowerDistributionSupported(boolean powerDistributionSupported) {
		this.powerDistributionSupported = powerDistributionSupported;
	}
}
