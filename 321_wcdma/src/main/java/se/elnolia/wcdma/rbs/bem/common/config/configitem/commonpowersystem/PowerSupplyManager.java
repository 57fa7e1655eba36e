/*
 * Tracks the power supply resources of one RBS: a single PowerSupply RI under the
 * EquipmentSupportFunction MO instance and one PsuRI per configured PSU position, kept in a
 * TreeMap keyed by position. createAllRIs, or the package-level setters, must run first; until
 * then the map is empty and powerSupplyRI is null. Callers then ask which RIs to install for a
 * planned configuration and a detected unit count, and which to uninstall when fewer units are
 * detected than are installed. updateBoards pushes hub positions and then MO updates to each
 * PsuRI.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.PowerSupplyRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.PsuRI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipmentSupportFunction;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class PowerSupplyManager
{

    // HW identifier PSU = Power Supply Unit
    private static final String HW_UNIT_TYPE = "PSU";

    private Rbs rbs;

    private MoInstance equipmentMoi;

    private MoInstance equipmentSupportFunctionMoi;

    /**
     * Position keys for the PSU RIs; createPsuRIs uses entry i as the map key and i + 1 as the
     * number given to that PsuRI, so the array order matters.
     */
    private int[] psuPositions = new int[0];

    private IntegerRange psuRange;

    /**
     * Keys ascend, so the lowest positions are picked first for install and the highest positions
     * first for uninstall.
     */
    private TreeMap psuRIs = new TreeMap(); // key=Integer,

    // value=PsuRI

    private PowerSupplyRI powerSupplyRI;

    private boolean powerSupplySupported;

    public PowerSupplyManager(Rbs rbs, int[] psuPositions, IntegerRange psuRange,
            boolean powerSupplySupported)
    {

        this.rbs = rbs;
        this.psuRange = psuRange;
        this.psuPositions = psuPositions;

        this.powerSupplySupported = powerSupplySupported;
        equipmentMoi = rbs.getEquipmentMoi();
        // Built as the single EquipmentSupportFunction child of the root MO with id "1"; the
        // PowerSupply RI is later created against it.
        equipmentSupportFunctionMoi = new SingleChildMoi(rbs.getRootMoi(),
                MimEquipmentSupportFunction.MOTYPENAME, "1");
    }

    public int[] getPsuPositions()
    {
        return psuPositions;
    }

    public IntegerRange getPsuRange()
    {
        return psuRange;
    }

    public void updateBoards(String hwUnitType) throws BemException
    {
        // Board numbers come from the array index plus one, not from the position key: with
        // positions {2, 5}, the RI at key 2 gets board 1 and the RI at key 5 gets board 2.
        // Positions without an RI are skipped.
        for (int i = 0; i < psuPositions.length; i++)
        {
            PsuRI psuRI = (PsuRI) psuRIs.get(new Integer(psuPositions[i]));
            if (psuRI != null)
            {
                psuRI.setHubPosition(lookupHubPos(hwUnitType, psuRI.getHubPosition(), i + 1));
            }
        }
        // Update MoI
        updateMoi();
    }

    /*
     * Maps the board number of a PSU board to its hub position. Other board types, and board
     * numbers without a mapping, keep the given hub position.
     */

    public String lookupHubPos(String hwUnitType, String hubPos, int boardNo)
    {
        String returnValue = hubPos;
        // hwUnitType must not be null, since equals is called on it.
        if (hwUnitType.equals(HW_UNIT_TYPE))
        {
            if (
                    boardNo > 0)
            {
                // PSU boards 1 to 5 get fixed hub strings; for example, board 3 gives "A4". Board
                // 6, board 0 or a non-PSU type returns hubPos unchanged.
                switch (boardNo) {
                    case 1:
                        returnValue = "A3";
                        break;
                    case 2:
                        returnValue = "B3";
                        break;
                    case 3:
                        returnValue = "A4";
                        break;
                    case 4:
                        returnValue = "B4";
                        break;
                    case 5:
                        returnValue = "B6";
                        break;
                }
            }
        }
        return returnValue;
    }

    /**
     * Used to create all needed RIs.
     */
    public void createAllRIs() throws BemException
    {
        // Calling this again replaces the PowerSupply RI and overwrites the PsuRIs stored under
        // the same position keys.
        createPowerSupplyRI(equipmentSupportFunctionMoi);
        createPsuRIs();
    }

    public ArrayList getRIsToBeInstalled(boolean plannedConfig, int numberOfDetectedPsuUnits)
    {
        ArrayList resources = new ArrayList();

        // When power supply is unsupported, the list is empty whatever the other arguments are.
        if (isPowerSupplySupported())
        {

            // PowerSupply RI
            resources.addAll(getNeededPowerSupplyRI(plannedConfig));

            // PsuRI only for a planned configuration with PSUs in the range.
            if ((plannedConfig) && (psuRange.getMaxValue().intValue() > 0))
            {
                // psuRange must be set for this call, since its maximum is read above.
                resources.addAll(getNeededPsuRIs(plannedConfig, numberOfDetectedPsuUnits));
            }
        }
        return resources;
    }

    public ArrayList getRIsToUninstall(int numberOfDetectedPsuUnits) throws BemException
    {
        ArrayList resources = new ArrayList();
        // Example: PsuRIs installed at positions 1, 2 and 3 with one unit detected gives 2 to
        // remove. Zero or a negative difference returns an empty list.
        int numberofUnintsToRemove = countInstalledPsus(psuRIs) - numberOfDetectedPsuUnits;
        if (numberofUnintsToRemove > 0)
        {
            resources = getPsuRIsToBeUnInstalled(numberofUnintsToRemove);
        }
        return resources;
    }

    public boolean isPowerSupplySupported()
    {
        return powerSupplySupported;
    }

    public int getNumberOfPsus()
    {
        return psuPositions.length;
    }

    public int getNumberOfInstalledPsus() throws BemException
    {
        return countInstalledPsus(psuRIs);
    }

    /**
     * Gets the needed PowerSupply RI.
     */
    protected ArrayList getNeededPowerSupplyRI(boolean plannedConfig)
    {
        ArrayList powerSupplyRIs = new ArrayList();

        // plannedConfig is not used; the list always holds exactly one element, the current field,
        // which is still null before createAllRIs.
        powerSupplyRIs.add(powerSupplyRI);

        return powerSupplyRIs;
    }

    /*
     * Get the needed number of PsuRIs starting at the lowest position.
     */
    protected ArrayList getNeededPsuRIs(boolean plannedConfig, int numberOfDetectedPsuUnits)
    {
        ArrayList psuRIsString = new ArrayList();

        TreeMap requiredPsuRIs = null;

        /**
         * Only a planned configuration needs the PSU RIs.
         */
        if (plannedConfig)
        {
            requiredPsuRIs = psuRIs;
        }

        if (requiredPsuRIs != null)
        {
            int count = 0;
            Iterator iter = requiredPsuRIs.keySet().iterator();
            // Takes RIs in ascending key order, up to the detected count. With keys {1, 2, 3} and
            // 2 detected, the RIs at 1 and 2 are returned. With 5 detected, all three are
            // returned, although the loop still runs five times. Zero or a negative count gives an
            // empty list.
            while (count < numberOfDetectedPsuUnits)
            {
                if (iter.hasNext())
                {
                    Integer key = (Integer) iter.next();
                    PsuRI psuRI = (PsuRI) requiredPsuRIs.get(key);
                    psuRIsString.add(psuRI);
                }
                count++;
            }
        }
        return psuRIsString;
    }

    protected boolean isPowerSupplyInstalled() throws BemException
    {
        return powerSupplyRI.isInstalled();
    }

    protected void updateMoi() throws BemException
    {
        // Update PsuRI
        for (int i = 0; i < psuPositions.length; i++)
        {
            PsuRI psuRI = (PsuRI) psuRIs.get(new Integer(psuPositions[i]));
            if (psuRI != null)
            {
                psuRI.updateMoi(equipmentMoi);
            }
        }
    }

    private int countInstalledPsus(TreeMap riIntMap) throws BemException
    {
        int count = 0;
        Set psuSet = riIntMap.keySet();

        for (Iterator iter = psuSet.iterator(); iter.hasNext();)
        {
            Integer key = (Integer) iter.next();
            PsuRI psuRI = (PsuRI) riIntMap.get(key);
            // Every value in the map is asked whether it is installed; the count is of those
            // answering true.
            if (psuRI.isInstalled())
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Used to create one PowerSupply RI.
     */
    private void createPowerSupplyRI(MoInstance equipmentSupportFunctionMoi) throws BemException
    {
        powerSupplyRI = new PowerSupplyRI(rbs, equipmentSupportFunctionMoi);
    }

    /**
     * Used to create all needed PSU RIs packed together.
     */
    private void createPsuRIs() throws BemException
    {
        for (int i = 0; i < psuPositions.length; i++)
        {
            // A duplicate position in psuPositions keeps only the later PsuRI, so the map can hold
            // fewer entries than the array.
            PsuRI psuRI = new PsuRI(rbs, i + 1, equipmentMoi);
            Integer index = new Integer(psuPositions[i]);
            psuRIs.put(index, psuRI);
        }
    }

    private ArrayList getPsuRIsToBeUnInstalled(int numberofUnintsToRemove) throws BemException
    {
        ArrayList psuRIsString = new ArrayList();
        Object[] posObject = psuRIs.keySet().toArray();
        // Walks from the highest key down and collects installed RIs only until the count reaches
        // zero. With installed positions {1, 2, 3} and 2 to remove, the RIs at 3 and 2 are
        // returned.
        for (int i = posObject.length - 1; i >= 0; i--)
        {
            PsuRI psuRiPos = (PsuRI) psuRIs.get(posObject[i]);
            if ((numberofUnintsToRemove > 0) && (psuRiPos.isInstalled()))
            {
                psuRIsString.add(psuRiPos);
                numberofUnintsToRemove--;
            }
        }
        return psuRIsString;
    }

    void setPsuRi(TreeMap psuRIs) throws BemException
    {
        // Merges into the existing map instead of replacing it; entries with equal keys are
        // overwritten.
        this.psuRIs.putAll(psuRIs);
    }

    void setPowerSupplyRi(PowerSupplyRI powerSupplyRI)
    {
        this.powerSupplyRI = powerSupplyRI;
    }

    void setPowerSupplySupported(boolean powerSupplySupported)
    {
        this.powerSupplySupported = powerSupplySupported;
    }

}
