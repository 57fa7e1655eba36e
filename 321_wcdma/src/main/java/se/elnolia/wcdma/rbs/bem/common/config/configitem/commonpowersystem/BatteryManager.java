/*
 * Builds and tracks the battery resource instances (RIs) of a base station. There is one battery
 * backup RI, one climate control RI, and one BFU RI per configured position, with the BFU RIs held
 * in a sorted map keyed by position. createAllRIs, or the package setters, fill these in;
 * updateBoards, getRIsToBeInstalled and the battery queries only read what was filled. When
 * battery support is off, createAllRIs creates nothing. updateBoards first rewrites BFU hub
 * positions and then pushes them to the MO instances. The getters read installed state, or read
 * attributes through the RBS MO handler.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.BatteryBackupRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.BfuRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.ClimateControlRI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipmentSupportFunction;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The BatteryManager class.
 * 
 * 
 */
public class BatteryManager {

	/**
	 * Only a hub unit type equal to this string gets a hub position rewritten in lookupHubPos.
	 */
	private static final String HW_UNIT_TYPE = "BFU";

	private Rbs rbs;

	private MoInstance equipmentMoi;

	private MoInstance equipmentSupportFunctionMoi;

	//multiple
	private int[] bfuPositions = new int[0];

	private IntegerRange bfuRange;

	/**
	 * BFU RIs keyed by Integer position. Because it is a TreeMap, keys iterate in ascending
	 * position order, and getNeededBfuRIs relies on that to pick the lowest positions first.
	 */
	private TreeMap bfuRIs = new TreeMap();

	//single
	private BatteryBackupRI batteryBackupRI;

	//single
	private ClimateControlRI climateControlRI;

	private boolean batterySupported;

	/**
	 * <pre>
	 * Constructor for BatteryManager.
	 * </pre>
	 */
	public BatteryManager(Rbs rbs, int[] bfuPositions, IntegerRange bfuRange, boolean batterySupported) {
		this.rbs = rbs;
		this.bfuRange = bfuRange;
		this.bfuPositions = bfuPositions;
		this.batterySupported = batterySupported;

		equipmentMoi = rbs.getEquipmentMoi();
		// The equipment support function MO instance is child "1" of the root MO and becomes the
		// parent of the battery backup RI.
		equipmentSupportFunctionMoi = new SingleChildMoi(rbs.getRootMoi(), MimEquipmentSupportFunction.MOTYPENAME, "1");
	}

	public int[] getBfuPositions() {
		return bfuPositions;
	}

	public IntegerRange getBfuRange() {
		return bfuRange;
	}

	public void updateBoards(String hwUnitType) throws BemException {
		// update hubPos 
		for (int i = 0; i < bfuPositions.length; i++) {
			// The BFU number given to lookupHubPos is the array index plus one, so the first entry
			// of bfuPositions is BFU1 whatever its position value. Positions that have no RI yet
			// are skipped.
			BfuRI ri = (BfuRI) bfuRIs.get(new Integer(bfuPositions[i]));
			if (ri != null) {
				ri.setHubPosition(lookupHubPos(hwUnitType, ri.getHubPosition(), i + 1));
			}
		}
		// update MOI with hubPos
		updateMoi();
	}

	private void updateMoi() throws BemException {
		// With battery support off, nothing is written to the MO instances, even though
		// updateBoards may already have changed hub positions in the RIs.
		if (batterySupported) {
			for (int i = 0; i < bfuPositions.length; i++) {
				BfuRI ri = (BfuRI) bfuRIs.get(new Integer(bfuPositions[i]));
				if (ri != null) {
					ri.updateMoi(equipmentMoi);
				}
			}
		}
	}

	/**
	 * Hub position lookup. First parameter is the hw unit type, second parameter is the read
	 * hub position and third parameter is the BFU number (numbering starts with 1).
	 * 
	 * BFU1 B5; other BFUs keep their hub position.
	 */

	private String lookupHubPos(String hwUnitType, String hubPosition, int bfuNo) {
		String tmpHubPosition = hubPosition;
		// Example: hwUnitType "BFU" with bfuNo 1 gives "B5", while bfuNo 2 or any other unit type
		// returns the read hub position unchanged. hwUnitType must not be null here.
		if (hwUnitType.equals(HW_UNIT_TYPE)) {
			if (bfuNo > 0) {
				switch (bfuNo) {
					case 1:
						tmpHubPosition = "B5";
						break;
				}
			}
		}
		return tmpHubPosition;
	}

	/**
	 * <pre>
	 * create all resource instances
	 * </pre>
	 */
	public void createAllRIs() throws BemException {
		// This guard is why the three RI fields stay unset when battery support is off.
		if (batterySupported) {
			createBatteryBackupRI(equipmentSupportFunctionMoi);
			createClimateControlRI();
			createBfuRIs();
		}
	}

	private void createBatteryBackupRI(MoInstance esuMoi) throws BemException {
		batteryBackupRI = new BatteryBackupRI(rbs, esuMoi);
	}

	private void createClimateControlRI() throws BemException {
		climateControlRI = new ClimateControlRI(rbs);
	}

	private void createBfuRIs() throws BemException {
		BfuRI ri;
		Integer key;
		for (int i = 0; i < bfuPositions.length; i++) {
			// Each RI gets its number i+1 from array order but is stored under its position value.
			// A duplicate position replaces the earlier RI in the map.
			ri = new BfuRI(rbs, i + 1, equipmentMoi);
			key = new Integer(bfuPositions[i]);
			bfuRIs.put(key, ri);
		}
	}

	/**
	 * <pre>
	 * Returns an arrayList of boards to be installed
	 * </pre>
	 * 
	 * @param doInstallation
	 *        current step is installation or not
	 */
	public ArrayList getRIsToBeInstalled(boolean doInstallation, int bfuCount) {
		ArrayList result = new ArrayList();
		// Returns an empty list unless this is an installation step with battery support on.
		// Otherwise the order is battery backup, then BFUs, then climate control.
		if (doInstallation && isBatterySupported()) {
			result.addAll(getNeededBatteryBackupRI());
			result.addAll(getNeededBfuRIs(doInstallation, bfuCount));
			result.addAll(getNeededClimateControlRI());
		}
		return result;
	}

	private ArrayList getNeededBatteryBackupRI() {
		ArrayList result = new ArrayList();
		result.add(batteryBackupRI);
		return result;
	}

	private ArrayList getNeededBfuRIs(boolean doInstallation, int bfuCount) {
		ArrayList result = new ArrayList();
		TreeMap riMap = null;
		if (doInstallation) {
			riMap = bfuRIs; // sorted map
		}
		if (riMap != null) {
			BfuRI ri;
			Iterator it = riMap.keySet().iterator();
			// Takes the first bfuCount RIs in ascending position order. A larger count returns
			// only the RIs that exist, and zero or a negative count returns none. Example:
			// positions {3,1,5} with bfuCount 2 gives the RIs at positions 1 and 3.
			for (int i = 0; i < bfuCount; i++) {
				if (it.hasNext()) {
					ri = (BfuRI) riMap.get(it.next());
					result.add(ri);
				}
			}
		}
		return result;
	}

	private ArrayList getNeededClimateControlRI() {
		ArrayList result = new ArrayList();
		result.add(climateControlRI);
		return result;
	}

	public boolean isBatterySupported() {
		return batterySupported;
	}

	public int getNumberOfBfus() {
		return bfuPositions.length;
	}

	public int getNumberOfInstalledBfus() throws BemException {
		int nTx = 0;
		for (Iterator iter = bfuRIs.keySet().iterator(); iter.hasNext();) {
			Integer key = (Integer) iter.next();
			BfuRI ri = (BfuRI) bfuRIs.get(key);
			// isInstalled is asked of every RI in the map, including ones merged in by setBfuRi,
			// so the count follows their current state rather than the length of bfuPositions.
			if (ri.isInstalled()) {
				nTx++;
			}
		}
		return nTx;
	}

	public boolean isBatteryBackupInstalled() throws BemException {
		boolean result = false;
		// Without battery support this returns false without touching batteryBackupRI.
		if (batterySupported) {
			result = batteryBackupRI.isInstalled();
		}
		return result;
	}

	void setBatteryBackupRi(BatteryBackupRI batteryBackupRi) {
		this.batteryBackupRI = batteryBackupRi;
	}

	void setBatterySupported(boolean batterySupported) {
		this.batterySupported = batterySupported;
	}

	void setBfuRi(TreeMap bfuRis) throws BemException {
		// Merges into the existing map, replacing RIs that share a position key and keeping the
		// rest.
		this.bfuRIs.putAll(bfuRis);
	}

	public String getBatteryType() throws BemException {
		// Looks up the MO at the battery backup RI's LDN and reads its batteryType attribute as
		// text. A MoHandlerException from the read is wrapped in a BemException.
		String batteryBackupLdn = batteryBackupRI.getLdn();

		MoHandler mh = rbs.getMoHandler();
		BemMo mo = mh.getMo(batteryBackupLdn);

		String batteryType = null;
		try {
			batteryType = mh.getAttribute(mo, "batteryType").toString();
		} catch (MoHandlerException e) {
			throw new BemException("Failed in getBatteryType", e);
		}
		return batteryType;
	}

	public String getChargingMode() throws BemException {
		// Same lookup as getBatteryType, but for the chargingMode attribute.
		String batteryBackupLdn = batteryBackupRI.getLdn();

		MoHandler mh = rbs.getMoHandler();
		BemMo mo = mh.getMo(batteryBackupLdn);

		String chargingMode = null;
		try {
			chargingMode = mh.getAttribute(mo, "chargingMode").toString();
		} catch (MoHandlerException e) {
			throw new BemException("Failed in getChargingMode", e);
		}
		return chargingMode;
	}
}
