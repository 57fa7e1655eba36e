/*
 * Keeps the battery backup resource and one BFU resource per configured position for an RBS, and
 * decides which of them to install or uninstall. The constructor stores the positions, the range
 * and the support flag, and resolves the equipment MO and an EquipmentSupportFunction child with
 * id "1". createAllRIs must run before the install, uninstall, update and count methods, because
 * it fills bfuRIs and batteryBackupRI. When the battery is not supported, both stay empty or null.
 * The attribute getters all delegate to getAttribute, which reads from the MO at the battery
 * backup RI's LDN.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.BatteryBackupRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.BfuRI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipmentSupportFunction;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class BatteryManager {

    private Rbs rbs;

    private MoInstance equipmentMoi;

    private MoInstance equipmentSupportFunctionMoi;

    /**
     * Configured BFU positions in the order given. The index i gives sequence number i + 1 to each
     * BfuRI, and each position value is that RI's key in bfuRIs.
     */
    private int[] bfuPositions = new int[] {};

    private IntegerRange bfuRange;

    private boolean batterySupported;

    private BatteryBackupRI batteryBackupRI;

    /**
     * Maps Integer position to BfuRI. Because it is a TreeMap it iterates in ascending position
     * order. getNeededBfuRIs relies on this to take the lowest positions first, and
     * getBfuRIsToBeUnInstalled relies on it to drop the highest first.
     */
    private TreeMap bfuRIs = new TreeMap();

    private static final String HW_UNIT_TYPE = "BFU";

    public BatteryManager(Rbs rbs, int[] bfuPositions, IntegerRange bfuRange, boolean batterySupported) {
        this.rbs = rbs;
        this.bfuRange = bfuRange;
        this.bfuPositions = bfuPositions;
        this.batterySupported = batterySupported;
        this.equipmentMoi = rbs.getEquipmentMoi();
        // Child MO of the root with type EquipmentSupportFunction and id "1". It is later passed
        // as the allocator parent of the battery backup RI.
        this.equipmentSupportFunctionMoi = new SingleChildMoi(rbs.getRootMoi(), MimEquipmentSupportFunction.MOTYPENAME, "1");
    }

    public int[] getBfuPositions() {
        return this.bfuPositions;
    }

    /**
     * At step "STEP_SITE" the lower bound is replaced by the number of currently installed BFUs
     * and the configured maximum is kept. The field itself is overwritten, so later calls start
     * from the new range. Example: range 0..4 with 2 installed BFUs becomes 2..4.
     */
    public IntegerRange getBfuRange() throws BemException {
        if (rbs.getRbsStep().equals("STEP_SITE")) {
            int maxValue = bfuRange.getMaxValue();
            int minValue = getNumberOfInstalledBfus();
            bfuRange = new IntegerRange(minValue, maxValue);
        }
        return this.bfuRange;
    }

    /**
     * Gives each BFU a hub position from its 1-based sequence number in bfuPositions, then writes
     * the RIs into the equipment MO when batteries are supported. Positions with no RI, for
     * example before createAllRIs, are skipped.
     */
    public void updateBoards(String unitType) throws BemException {
        for (int i = 0; i < bfuPositions.length; i++) {
            BfuRI bfuRI = (BfuRI) bfuRIs.get(new Integer(bfuPositions[i]));
            if (bfuRI != null)
                bfuRI.setHubPosition(lookupHubPos(unitType, bfuRI.getHubPosition(), i + 1));
        }

        updateMoi();
    }

    private void updateMoi() throws BemException {
        if (batterySupported) {
            for (int i = 0; i < bfuPositions.length; i++) {
                BfuRI bfuRI = (BfuRI) bfuRIs.get(new Integer(bfuPositions[i]));
                if (bfuRI != null)
                    bfuRI.updateMoi(this.equipmentMoi);
            }
        }
    }

    /**
     * Only unit type "BFU" changes anything: sequence 1 gives "B5" and sequence 2 gives "A5". Any
     * other sequence number or unit type returns the hubPos passed in unchanged.
     */
    private String lookupHubPos(String unitType, String hubPos, int bfuSeqNum) throws BemException {
        String ret = hubPos;
        if (unitType.equals(HW_UNIT_TYPE)) {
            if (bfuSeqNum > 0) {
                switch (bfuSeqNum) {
                case 1:
                    ret = "B5";
                    break;
                case 2:
                    ret = "A5";
                    break;
                default:
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Does nothing when the battery is not supported, which leaves batteryBackupRI null.
     * isBatteryBackupInstalled checks the flag before using it, while getAttribute needs it set.
     */
    public void createAllRIs() throws BemException {
        if (batterySupported) {
            createBatteryBackupRI(this.equipmentSupportFunctionMoi);
            createBfuRIs();
        }
    }

    private void createBatteryBackupRI(MoInstance batteryBackupAllocatorMoi) throws BemException {
        batteryBackupRI = new BatteryBackupRI(rbs, batteryBackupAllocatorMoi);
    }

    /**
     * Sequence numbers follow the order of bfuPositions, not the sorted key order. A repeated
     * position replaces the earlier RI in the map.
     */
    private void createBfuRIs() throws BemException {
        for (int i = 0; i < bfuPositions.length; i++) {
            BfuRI bfuRI = new BfuRI(rbs, i + 1, equipmentMoi);
            Integer pos1Key = new Integer(bfuPositions[i]);
            bfuRIs.put(pos1Key, bfuRI);
        }
    }

    /**
     * Needs both psu and battery support, otherwise the list is empty. The battery backup RI comes
     * first, then up to numBfus BFU RIs in ascending position order.
     */
    public ArrayList getRIsToBeInstalled(boolean psu, int numBfus) {
        ArrayList list = new ArrayList();
        if (psu && isBatterySupported()) {
            list.addAll(getNeededBatteryBackupRI());
            list.addAll(getNeededBfuRIs(psu, numBfus));
        }

        return list;
    }

    /**
     * The uninstall count is installed minus requested. Example: 3 installed and 1 requested gives
     * the 2 installed BFUs with the highest positions. A zero or negative difference returns an
     * empty list.
     */
    public ArrayList getRIsToUninstall(int numberOfBfus) throws BemException {
        ArrayList bfuToUninstall = new ArrayList();
        int numberToUninstall = 0;

        int numberInstalledBfu = countInstalledBfus(bfuRIs);
        numberToUninstall = numberInstalledBfu - numberOfBfus;

        if (numberToUninstall > 0) {
            bfuToUninstall = getBfuRIsToBeUnInstalled(numberToUninstall);
        }
        return bfuToUninstall;
    }

    private ArrayList getBfuRIsToBeUnInstalled(int bfuToRemove) throws BemException {
        ArrayList bfuToUninstall = new ArrayList();
        int bfuLeftToRemove = bfuToRemove;
        Object[] keysInReverse = bfuRIs.keySet().toArray();

        // Go backward as highest numbered bfus will be
        // removed first
        for (int i = keysInReverse.length - 1; i >= 0; i--) {
            BfuRI bfuRI = (BfuRI) bfuRIs.get(keysInReverse[i]);
            // BFUs that are not installed do not use up the count. The loop goes on until enough
            // installed ones are found or all keys have been visited, so fewer may be returned
            // than asked.
            if ((bfuLeftToRemove > 0) && bfuRI.isInstalled()) {
                bfuToUninstall.add(bfuRI);
                bfuLeftToRemove--;
            }
        }

        return bfuToUninstall;
    }

    /**
     * Counts the installed entries of the given map. Passed bfuRIs, it gives the same result as
     * getNumberOfInstalledBfus.
     */
    private int countInstalledBfus(TreeMap bfuRIs) throws BemException {
        int ret = 0;

        Set keys = bfuRIs.entrySet();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();

            BfuRI bfuRI = (BfuRI) e.getValue();
            if (bfuRI.isInstalled()) {
                ret++;
            }
        }

        return ret;
    }

    private ArrayList getNeededBatteryBackupRI() {
        ArrayList list = new ArrayList();
        list.add(batteryBackupRI);
        return list;
    }

    /**
     * Takes the first numberOfBfus entries in ascending position order, whether or not they are
     * installed. If fewer exist, it returns all of them, and psu false returns an empty list.
     */
    private ArrayList getNeededBfuRIs(boolean psu, int numberOfBfus) {

        ArrayList list = new ArrayList();
        TreeMap tree = null;

        if (psu) {
            tree = this.bfuRIs;
        }

        if (tree != null) {
            Iterator it = tree.entrySet().iterator();
            for (int i = 0; i < numberOfBfus; i++) {
                if (it.hasNext()) {
                    Map.Entry e1 = (Map.Entry) it.next();
                    list.add((BfuRI) e1.getValue());
                }
            }
        }

        return list;
    }

    /**
     * @return Returns the batterySupported.
     */
    public boolean isBatterySupported() {
        return this.batterySupported;
    }

    /**
     * Counts the configured positions, not the created RIs, so it can differ from bfuRIs.size()
     * when positions repeat.
     */
    public int getNumberOfBfus() {
        return this.bfuPositions.length;
    }

    public int getNumberOfInstalledBfus() throws BemException {
        int ret = 0;

        Set keys = this.bfuRIs.keySet();
        for (Iterator it = keys.iterator(); it.hasNext();) {
            Integer key = (Integer) it.next();

            BfuRI bfuRI = (BfuRI) this.bfuRIs.get(key);
            if (bfuRI.isInstalled()) {
                ret++;
            }
        }
        return ret;
    }

    /**
     * Returns false when the battery is not supported, without touching batteryBackupRI, which may
     * be null then.
     */
    public boolean isBatteryBackupInstalled() throws BemException {
        boolean ret = false;

        if (batterySupported) {
            ret = batteryBackupRI.isInstalled();
        }

        return ret;
    }

    /**
     * @param batteryBackupRI
     *            The batteryBackupRI to set.
     */
    void setBatteryBackupRi(BatteryBackupRI batteryBackupRI) {
        this.batteryBackupRI = batteryBackupRI;
    }

    /**
     * @param batterySupported
     *            The batterySupported to set.
     */
    void setBatterySupported(boolean batterySupported) {
        this.batterySupported = batterySupported;
    }

    /**
     * @param bfuRi
     *            The bfuRi to set.
     */
    void setBfuRi(TreeMap bfuRi) throws BemException {
        // Merges into the existing map: entries with the same position key are replaced and all
        // other entries are kept.
        bfuRIs.putAll(bfuRi);
    }

    // Get attributes from local MO model
    /**
     * @return Returns the batteryType.
     */
    public Integer getBatteryType() throws BemException {
        return (Integer) getAttribute("batteryType");
    }

    /**
     * @return Returns the chargingMode.
     */
    public Integer getChargingMode() throws BemException {
        return (Integer) getAttribute("chargingMode");
    }

    /**
     * @return Returns the testMode.
     */
    public Integer getTestMode() throws BemException {
        return (Integer) getAttribute("testMode");
    }

    /**
     * @return Returns the minimumStateOfHealth.
     */
    public Integer getMinimumStateOfHealth() throws BemException {
        return (Integer) getAttribute("minimumStateOfHealth");
    }

    /**
     * @return Returns the minimumBackupTime.
     */
    public Integer getMinimumBackupTime() throws BemException {
        return (Integer) getAttribute("minimumBackupTime");
    }

    /**
     * @return Returns the testStartDay.
     */
    public Integer getTestStartDay() throws BemException {
        return (Integer) getAttribute("testStartDay");
    }

    public String getTestStartTime() throws BemException {
        return (String) getAttribute("testStartTime");
    }

    public String getbatteryInstallationDate() throws BemException {
        return (String) getAttribute("batteryInstallationDate");
    }

    /**
     * @return Returns the testStartMonths.
     */
    public int[] getTestStartMonths() throws BemException {
        return (int[]) getAttribute("testStartMonths");
    }

    public Boolean getSharedBattery() throws BemException {
        return (Boolean) getAttribute("sharedBattery");
    }

    public Integer getChargingVoltage() throws BemException {
        return (Integer) getAttribute("chargingVoltage");
    }

    public Integer getTempCompVoltageSlop() throws BemException {
        return (Integer) getAttribute("tempCompVoltageSlope");
    }

    public Integer getNominalTemp() throws BemException {
        return (Integer) getAttribute("nominalTemp");
    }

    public Integer getTempCompMinVoltage() throws BemException {
        return (Integer) getAttribute("tempCompMinVoltage");
    }

    public Integer getTempCompMaxVoltage() throws BemException {
        return (Integer) getAttribute("tempCompMaxVoltage");
    }

    public Integer getIncreasedChargeVoltage() throws BemException {
        return (Integer) getAttribute("increasedChargeVoltage");
    }

    public Integer getBoostChargeTime() throws BemException {
        return (Integer) getAttribute("boostChargeTime");
    }

    public Integer getBoostChargeTriggerVoltage() throws BemException {
        return (Integer) getAttribute("boostChargeTriggerVoltage");
    }

    public Integer getEqualizeChargeTime() throws BemException {
        return (Integer) getAttribute("equalizeChargeTime");
    }

    public Integer getEqualizeChargeCyclicInterval() throws BemException {
        return (Integer) getAttribute("equalizeChargeCyclicInterval");
    }

    public Integer getIntermittentChargeConnectVoltage() throws BemException {
        return (Integer) getAttribute("intermittentChargeConnectVoltage");
    }

    public Integer getIntermittentChargeConnectTime() throws BemException {
        return (Integer) getAttribute("intermittentChargeConnectTime");
    }

    public Integer getIntermittentChargeDisconnectTime() throws BemException {
        return (Integer) getAttribute("intermittentChargeDisconnectTime");
    }

    /**
     * Looks up the MO at the battery backup RI's LDN through the Rbs's MO handler and reads one
     * attribute. Only exceptions from the attribute read are wrapped in a BemException carrying
     * the LDN. The getMo lookup runs outside the try, so its BemException passes up unchanged.
     */
    public Object getAttribute(String attrName) throws BemException {
        String fdn = batteryBackupRI.getLdn();
        MoHandler moh = rbs.getMoHandler();
        Object ret = null;
        BemMo mo = moh.getMo(fdn);
        try {
            ret = moh.getAttribute(mo, attrName);
        } catch (Exception e) {
            throw new BemException("BatteryManager.getAttribute()", "getAttribute()", fdn, null, e);
        }
        return ret;
    }
}
