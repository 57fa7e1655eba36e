package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.BatteryBackupRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.BfuRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.help.RDNHelper;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipmentSupportFunction;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Keeps the BFU resource instances of one cabinet in a map sorted by board position, and the
 * battery backup resource under the equipment support function. BFU entries exist only after
 * createBfuRIs or setBfuRi has run.
 */
public class BatteryManager {
    private Rbs rbs;

    private MoInstance equipmentMoi;

    private MoInstance equipmentSupportFunctionMoi;

    private static final String HW_UNIT_TYPE = "BFU";

    /**
     * Order matters: the index in this array plus one is the position passed to the HUB port
     * lookup, not the value stored at that index.
     */
    private int[] bfuPositions = new int[0];

    private IntegerRange bfuRange;

    /**
     * Keys are Integer positions taken from bfuPositions. Being a TreeMap, it iterates from the
     * lowest position to the highest, and the install and uninstall selection rely on that order.
     */
    private TreeMap bfuRIs = new TreeMap();

    private BatteryBackupRI batteryBackupRI;

    private boolean batterySupported;

    private int cabinetNumber;

    private String cabinetType;

    public BatteryManager(Rbs rbs, int[] bfuPositions, IntegerRange bfuRange, boolean batterySupported) {
        // A null cabinet type makes every HUB port lookup fall back to the default table.
        this(rbs, bfuPositions, bfuRange, batterySupported, 1, null);
    }

    public BatteryManager(Rbs rbs, int[] bfuPositions, IntegerRange bfuRange, boolean batterySupported,
            int cabinetNumber, String cabinetType) {
        this.rbs = rbs;
        this.bfuRange = bfuRange;
        this.bfuPositions = bfuPositions;
        this.batterySupported = batterySupported;
        this.cabinetNumber = cabinetNumber;
        this.cabinetType = cabinetType;

        equipmentMoi = rbs.getEquipmentMoi();
        // The support function MO is addressed under the root MO with instance id 1. The battery
        // backup instance is created under it.
        equipmentSupportFunctionMoi = new SingleChildMoi(rbs.getRootMoi(), MimEquipmentSupportFunction.MOTYPENAME, "1");
    }

    /**
     * @return the Bfu positions
     */
    public int[] getBfuPositions() {
        return this.bfuPositions;
    }

    /**
     * Returns the RbsRange object containing the range of number of Bfu
     * 
     * @return RbsRange
     * @throws BemException
     */
    public IntegerRange getBfuRange() throws BemException {
        // Only at this step is the lower bound raised to the count already installed, so the range
        // cannot go below existing hardware. For example a range of 1..4 with 2 installed becomes
        // 2..4. The result replaces the field, so later calls start from it.
        if (rbs.getRbsStep().equals("STEP_SITE")) {
            IntegerRange numberOfBfuParam = this.bfuRange;

            int max = numberOfBfuParam.getMaxValue();
            int previouslyInstalledNumberOfBfu = getNumberOfInstalledBfus();
            numberOfBfuParam = new IntegerRange(previouslyInstalledNumberOfBfu, max);
            this.bfuRange = numberOfBfuParam;
        }

        return this.bfuRange;
    }

    /**
     * Method which updates the HUB positions of the BFU resources when the given unit type is BFU, using the cabinet
     * type of this manager, and then updates the equipment Moi.
     * 
     * @param hwUnitType 
     * @throws BemException 
     * 
     */
    public void updateBoards(String hwUnitType) throws BemException {
        // Only positions that already have an entry in the map are updated. The lookup position is
        // i + 1, so with positions {3, 5} the board at position 5 is looked up as BFU 2.
        for (int i = 0; i < bfuPositions.length; i++) {
            BfuRI bfuRI = (BfuRI) bfuRIs.get(new Integer(bfuPositions[i]));

            if (bfuRI != null) {
                bfuRI.setHubPosition(lookupHubPos(hwUnitType, bfuRI.getHubPosition(), i + 1));
            }
        }

        // note, this method itself may have to update the equipment Moi
        updateMoi();
    }

    /**
     * Update the equipment Moi after any internal HUB port update
     * 
     * @throws BemException
     */
    private void updateMoi() throws BemException {
        // Nothing is written to the equipment Moi when battery is not supported, even if hub
        // positions were changed before.
        if (batterySupported) {
            for (int i = 0; i < bfuPositions.length; i++) {
                BfuRI bfuRI = (BfuRI) bfuRIs.get(new Integer(bfuPositions[i]));
                if (bfuRI != null) {
                    bfuRI.updateMoi(equipmentMoi);
                }
            }
        }

    }

    /**
     * @param hwUnitType
     * @param hubPosition
     * @param pos
     * @return the HUB position for the cabinet type, or the given one if none is mapped
     */
    private String lookupHubPos(String hwUnitType, String hubPosition, int pos) {
        String hubPos = hubPosition;

        // only update BFU resource (PSU resource will be used for PDU)
        if (hwUnitType.equals(HW_UNIT_TYPE) && pos > 0) {
            ApcHubPort apc = ApcHubPortManager.getInstance().getApcPortValue(cabinetType, HW_UNIT_TYPE, pos);
            if (apc != null) {
                hubPos = apc.getHubPosition();
            }
        }

        return hubPos;
    }

    /**
     * Creates the battery backup resource instance if battery is supported.
     * 
     * @throws BemException
     */
    public void createAllRIs() throws BemException {
        if (batterySupported) {
            createBatteryBackupRI(equipmentSupportFunctionMoi);
        }

    }

    /**
     * @param supportFunctionMoi
     * @throws BemException 
     * 
     */
    private void createBatteryBackupRI(MoInstance supportFunctionMoi) throws BemException {
        batteryBackupRI = new BatteryBackupRI(rbs, supportFunctionMoi, cabinetNumber);
    }

    /**
     * Create the Bfu resource instances for initially available Bfus
     * 
     * @throws BemException
     */
    private void createBfuRIs(int minBfuNumber, List bfuPostFixList) throws BemException {
        // bfuPositions needs at least as many entries as the larger of minBfuNumber and the
        // postfix list size, or indexing it throws ArrayIndexOutOfBoundsException. Each postfix
        // must parse as an integer. A put at a position already in the map replaces that entry.
        int i;
        RDNHelper rdnHelper = RDNHelper.getInstance();

        for (i = 0; i < bfuPostFixList.size(); i++) {
            BfuRI bfuRI = new BfuRI(rbs, Integer.valueOf(bfuPostFixList.get(i).toString()), equipmentMoi);// new
                                                                                                          // bfu
                                                                                                          // resource
                                                                                                          // instance
            Integer position = new Integer(bfuPositions[i]);
            bfuRI.setHubPosition(lookupHubPos(HW_UNIT_TYPE, bfuRI.getHubPosition(), i + 1));
            bfuRIs.put(position, bfuRI);
        }

        // Tops up with new postfixes from RDNHelper. For example one existing postfix and
        // minBfuNumber 3 add two instances at bfuPositions[1] and [2], looked up as BFU 2 and BFU
        // 3.
        if (minBfuNumber > bfuPostFixList.size()) {
            for (i = 0; i < minBfuNumber - bfuPostFixList.size(); i++) {
                BfuRI bfuRI = new BfuRI(rbs, rdnHelper.getPostfix(rdnHelper.getBfuRdnList()), equipmentMoi);// new
                                                                                                             // bfu
                                                                                                             // resource
                                                                                                             // instance
                Integer position = new Integer(bfuPositions[bfuPostFixList.size() + i]);
                bfuRI.setHubPosition(lookupHubPos(HW_UNIT_TYPE, bfuRI.getHubPosition(), i + bfuPostFixList.size() + 1));
                bfuRIs.put(position, bfuRI);
            }
        }
    }

    /**
     * Return the list of BFU/Battery backup resource instances to be installed
     * 
     * @return resourceList ArrayList
     * @throws BemException
     */

    public ArrayList getRIsToBeInstalled(boolean actionInstall, int minBfuNumber, List bfupostfixlist)
            throws BemException {

        ArrayList resourceList = new ArrayList();
        // Sorts the caller's list in place; its elements must be mutually comparable.
        Collections.sort(bfupostfixlist);

        if (actionInstall && isBatterySupported())/* Install */{

            // The battery backup instance goes before the BFUs. It is null unless createAllRIs or
            // setBatteryBackupRi ran first.
            resourceList.addAll(getNeededBatteryBackupRI());

            resourceList.addAll(getNeededBfuRIs(actionInstall, minBfuNumber, bfupostfixlist));
        }
        return resourceList;
    }

    /**
     * Return all bfuRi to be uninstalled in the correct order. All supported boards are in the bfuRIs.
     * 
     * @return resourceList ArrayList
     * @throws BemException
     */

    public ArrayList getRIsToUninstall(int stepDownTo, List bfupostfixlist) throws BemException {
        ArrayList resourceList = new ArrayList();

        Collections.sort(bfupostfixlist);
        // For example 4 postfixes and stepDownTo 1 give diff 3. A diff of zero or less returns an
        // empty list.
        int diff = bfupostfixlist.size() - stepDownTo;

        if (diff > 0) {

            resourceList = getBfuRIsToBeUnInstalled(diff, bfupostfixlist);
        }

        return resourceList;
    }

    /**
     * Returns the list of BfuRIs to be Uninstalled.
     * 
     * @param stepDownNumber
     * @return installed BfuRIs to uninstall, highest position first
     * @throws BemException 
     */
    private ArrayList getBfuRIsToBeUnInstalled(int stepDownNumber, List bfupostfixlist) throws BemException {
        ArrayList bfuRIsToBeUninstalled = new ArrayList();
        // Builds the map entries first, with stepDownNumber as the minimum count, so the walk
        // below has instances to inspect.
        createBfuRIs(stepDownNumber, bfupostfixlist);
        Object bfuRISet[] = bfuRIs.keySet().toArray();
        // Walks from higher positions toward lower ones and takes only installed boards, stopping
        // once stepDownNumber of them are collected.
        for (int i = bfuRISet.length - 1; i >= 0; i--) {
            BfuRI bfuRI = (BfuRI) bfuRIs.get(bfuRISet[i]);
            if (stepDownNumber > 0 && bfuRI.isInstalled()) {
                bfuRIsToBeUninstalled.add(bfuRI);
                stepDownNumber--;
            }
        }
        return bfuRIsToBeUninstalled;
    }

    /**
     * @return list holding the battery backup resource instance
     */
    private ArrayList getNeededBatteryBackupRI() {
        ArrayList batteryBackupRIToBeInstalled = new ArrayList();

        batteryBackupRIToBeInstalled.add(batteryBackupRI);

        return batteryBackupRIToBeInstalled;
    }

    /**
     * Return a set of Bfu resource instances. The size may vary depending on cardarea I state and action.
     * 
     * @param actionInstall
     * @return the Bfu resource instances to install
     * @throws BemException 
     */
    private ArrayList getNeededBfuRIs(boolean actionInstall, int stepDownTo, List bfupostfixlist) throws BemException { // action=true
                                                                                                                            // install

        ArrayList bfuRIsToBeInstalled = new ArrayList();

        if (actionInstall) {
            TreeMap TmpBfuResInstList = null;
            // This is the same map object as bfuRIs, so the iterator sees the entries that
            // createBfuRIs adds on the next line.
            TmpBfuResInstList = bfuRIs;

            createBfuRIs(stepDownTo, bfupostfixlist);

            Iterator bfuRiIterator = TmpBfuResInstList.entrySet().iterator();

            BfuRI bfuRi = null;
            // Takes the first stepDownTo entries in ascending position order. If the map holds
            // fewer, the list is shorter. Here stepDownTo is the minimum BFU count passed from
            // getRIsToBeInstalled.
            for (int i = 0; i < stepDownTo; i++) {
                if (bfuRiIterator.hasNext()) {
                    bfuRi = (BfuRI) ((Map.Entry) bfuRiIterator.next()).getValue();
                    bfuRIsToBeInstalled.add(bfuRi);
                }
            }
        }

        return bfuRIsToBeInstalled;

    }

    /**
     * Return whether battery is supported.
     * 
     * @return batterySupported
     */
    public boolean isBatterySupported() {
        return batterySupported;
    }

    /**
     * 
     * @return number of Bfu positions
     */
    public int getNumberOfBfus() {

        return bfuPositions.length;
    }

    /**
     * Return number of installed Bfus
     * 
     * @return number of installed Bfus
     * @throws BemException 
     * 
     */
    public int getNumberOfInstalledBfus() throws BemException {
        int n = 0;
        // Counts only entries present in the map, so the result is 0 before any BFU instance is
        // created or set.
        for (Integer pos : (Set<Integer>) bfuRIs.keySet()) {
            BfuRI bfuRI = (BfuRI) bfuRIs.get(pos);
            if (bfuRI.isInstalled()) {
                n++;
            }
        }
        return n;
    }

    /**
     * Returns whether BatteryBackup is installed.
     * 
     * @return installed Boolean true if installed.
     */
    public boolean isBatteryBackupInstalled() throws BemException {
        boolean installed = false;
        // The resource instance is not touched when battery is not supported, so it may be unset
        // then.
        if (batterySupported) {
            installed = batteryBackupRI.isInstalled();
        }
        return installed;
    }

    /**
     * Replaces the battery backup resource instance.
     * 
     * @param batteryBackupRI
     */
    void setBatteryBackupRi(BatteryBackupRI batteryBackupRI) {
        this.batteryBackupRI = batteryBackupRI;
    }

    /**
     * Sets whether battery is supported.
     * 
     * @param batterySupported
     */
    void setBatterySupported(boolean batterySupported) {
        this.batterySupported = batterySupported;
    }

    /**
     * Adds the given Bfu resource instances.
     * 
     * @param bfuRi
     * @throws BemException 
     */
    void setBfuRi(TreeMap bfuRi) throws BemException {

        // Merges into the existing map. An entry at the same position is replaced; others are
        // kept.
        this.bfuRIs.putAll(bfuRi);

    }

    /**
     * Return the batteryType attribute.
     * 
     * @return Integer batteryType.
     * @throws BemException 
     */
    public Integer getBatteryType() throws BemException {
        // Each typed getter casts the raw attribute value, so a value of another type throws
        // ClassCastException.
        return (Integer) getAttribute("batteryType");
    }

    /**
     * Return the chargingMode attribute.
     * 
     * @return Integer chargingMode.
     * @throws BemException 
     */
    public Integer getChargingMode() throws BemException {
        return (Integer) getAttribute("chargingMode");
    }

    /**
     * Return the testMode attribute.
     * 
     * @return Integer testMode.
     * @throws BemException 
     */
    public Integer getTestMode() throws BemException {
        return (Integer) getAttribute("testMode");
    }

    /**
     * Return the minimumStateOfHealth attribute.
     * 
     * @return Integer minimumStateOfHealth.
     * @throws BemException 
     */
    public Integer getMinimumStateOfHealth() throws BemException {
        return (Integer) getAttribute("minimumStateOfHealth");
    }

    /**
     * Return the minimumBackupTime attribute.
     * 
     * @return Integer minimumBackupTime.
     * @throws BemException 
     */
    public Integer getMinimumBackupTime() throws BemException {
        return (Integer) getAttribute("minimumBackupTime");
    }

    /**
     * Return the testStartDay attribute.
     * 
     * @return Integer testStartDay.
     * @throws BemException 
     */
    public Integer getTestStartDay() throws BemException {
        return (Integer) getAttribute("testStartDay");
    }

    /**
     * Return the testStartTime attribute.
     * 
     * @return String testStartTime.
     * @throws BemException 
     */
    public String getTestStartTime() throws BemException {
        return (String) getAttribute("testStartTime");
    }

    /**
     * Return the batteryInstallationDate attribute.
     * 
     * @return String batteryInstallationDate.
     * @throws BemException 
     */
    public String getbatteryInstallationDate() throws BemException {
        return (String) getAttribute("batteryInstallationDate");
    }

    /**
     * Return the testStartMonths attribute.
     * 
     * @return int[] testStartMonths.
     * @throws BemException 
     */
    public int[] getTestStartMonths() throws BemException {
        return (int[]) getAttribute("testStartMonths");
    }

    /**
     * Return the sharedBattery attribute.
     * 
     * @return Boolean sharedBattery.
     * @throws BemException 
     */
    public Boolean getSharedBattery() throws BemException {
        return (Boolean) getAttribute("sharedBattery");
    }

    /**
     * Return the chargingVoltage attribute.
     * 
     * @return Integer chargingVoltage.
     * @throws BemException 
     */
    public Integer getChargingVoltage() throws BemException {
        return (Integer) getAttribute("chargingVoltage");
    }

    /**
     * Return the tempCompVoltageSlope attribute.
     * 
     * @return Integer tempCompVoltageSlope.
     * @throws BemException 
     */
    public Integer getTempCompVoltageSlop() throws BemException {
        return (Integer) getAttribute("tempCompVoltageSlope");
    }

    /**
     * Return the nominalTemp attribute.
     * 
     * @return Integer nominalTemp.
     * @throws BemException 
     */
    public Integer getNominalTemp() throws BemException {
        return (Integer) getAttribute("nominalTemp");
    }

    /**
     * Return the tempCompMinVoltage attribute.
     * 
     * @return Integer tempCompMinVoltage.
     * @throws BemException 
     */
    public Integer getTempCompMinVoltage() throws BemException {
        return (Integer) getAttribute("tempCompMinVoltage");
    }

    /**
     * Return the tempCompMaxVoltage attribute.
     * 
     * @return Integer tempCompMaxVoltage.
     * @throws BemException 
     */
    public Integer getTempCompMaxVoltage() throws BemException {
        return (Integer) getAttribute("tempCompMaxVoltage");
    }

    /**
     * Return the increasedChargeVoltage attribute.
     * 
     * @return Integer increasedChargeVoltage.
     * @throws BemException 
     */
    public Integer getIncreasedChargeVoltage() throws BemException {
        return (Integer) getAttribute("increasedChargeVoltage");
    }

    /**
     * Return the boostChargeTime attribute.
     * 
     * @return Integer boostChargeTime.
     * @throws BemException 
     */
    public Integer getBoostChargeTime() throws BemException {
        return (Integer) getAttribute("boostChargeTime");
    }

    /**
     * Return the boostChargeTriggerVoltage attribute.
     * 
     * @return Integer boostChargeTriggerVoltage.
     * @throws BemException 
     */
    public Integer getBoostChargeTriggerVoltage() throws BemException {
        return (Integer) getAttribute("boostChargeTriggerVoltage");
    }

    /**
     * Return the equalizeChargeTime attribute.
     * 
     * @return Integer equalizeChargeTime.
     * @throws BemException 
     */
    public Integer getEqualizeChargeTime() throws BemException {
        return (Integer) getAttribute("equalizeChargeTime");
    }

    /**
     * Return the equalizeChargeCyclicInterval attribute.
     * 
     * @return Integer equalizeChargeCyclicInterval.
     * @throws BemException 
     */
    public Integer getEqualizeChargeCyclicInterval() throws BemException {
        return (Integer) getAttribute("equalizeChargeCyclicInterval");
    }

    /**
     * Return the intermittentChargeConnectVoltage attribute.
     * 
     * @return Integer intermittentChargeConnectVoltage.
     * @throws BemException 
     */
    public Integer getIntermittentChargeConnectVoltage() throws BemException {
        return (Integer) getAttribute("intermittentChargeConnectVoltage");
    }

    /**
     * Return the intermittentChargeConnectTime attribute.
     * 
     * @return Integer intermittentChargeConnectTime.
     * @throws BemException 
     */
    public Integer getIntermittentChargeConnectTime() throws BemException {
        return (Integer) getAttribute("intermittentChargeConnectTime");
    }

    /**
     * Return the intermittentChargeDisconnectTime attribute.
     * 
     * @return Integer intermittentChargeDisconnectTime.
     * @throws BemException 
     */
    public Integer getIntermittentChargeDisconnectTime() throws BemException {
        return (Integer) getAttribute("intermittentChargeDisconnectTime");
    }

    /**
     * @param attributeName
     * @return the attribute value of the battery backup MO
     * @throws BemException 
     */
    public Object getAttribute(final String attributeName) throws BemException {
        // getMo runs outside the try, so its exceptions reach the caller unwrapped. Only failures
        // of the attribute read are wrapped with the LDN.
        String ldn = batteryBackupRI.getLdn();
        MoHandler moHandler = rbs.getMoHandler();
        Object returnValue = null;
        BemMo batteryBackupMo = moHandler.getMo(ldn);

        try {
            returnValue = moHandler.getAttribute(batteryBackupMo, attributeName);
        } catch (Exception e) {
            // Wrap all exceptions here in order not to have to catch
            // individual
            // exceptions and generate some exception in the lower level
            // code.
            throw new BemException("BatteryManager.getAttribute()", "getAttribute()", ldn, null, e);
        }
        return returnValue;
    }

}
