/*
 * Searches the Rbs MO tree for TX device group MOs and reports the slots they sit in, taking the
 * id of each MO's grandparent as the slot id. It takes part only in the generic settings phase,
 * where install does nothing and isInstalled always reports false, so it acts as a read-only
 * helper. getAllInstalledTxbs runs the search from the MO root, and both slot methods build on it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import java.util.ArrayList;
import java.util.Arrays;

import se.elnolia.wcdma.rbs.bem.common.config.phase.GenericSettingsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTxDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class TxDeviceInfoRI extends AbstractResourceItem {

    public static String name = "HSDPA configuration";

    private MoHandler moHandler;

    private final static String[] phases = { GenericSettingsPhase.name };

    /**
     * 
     * @param rbs
     * @param rbsCollection
     */
    public TxDeviceInfoRI(Rbs rbs, AbstractRadioEquipmentCI rbsCollection) throws BemException {
        super(name, rbs, phases);
        this.moHandler = rbs.getMoHandler();
    }

    /**
     * Slot ids are sorted as strings, so ids "3", "10" and "2" come back as {"10", "2", "3"}.
     * Duplicates are kept, and finding no TX device groups gives an empty array.
     */
    public String[] getSlotsForExistingTxDevices() throws BemException {
        String[] slotArray;
        try {
            ArrayList<String> slots = new ArrayList<String>();
            BemMo[] txbs = getAllInstalledTxbs();
            if (txbs != null && txbs.length > 0) {
                for (int i = 0; i < txbs.length; i++) {
                    BemMo txbMo = txbs[i];
                    slots.add(txbMo.getParent().getParent().getId());
                }
            }

            slotArray = slots.toArray(new String[] {});
            Arrays.sort(slotArray);
        } catch (MoHandlerException e) {
            // Handler failures become a BemException carrying the action, LDN and additional info
            // from the handler exception, with an empty second argument.
            String action = e.getAction();
            String ldn = e.getLdn();
            String additionalInfo = e.getAdditionalInfo();
            throw new BemException(action, "", ldn, additionalInfo, e);
        }

        return slotArray;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigItem#isInstalled()
     */
    @Override
    public boolean isInstalled() throws BemException {
        // Always false, and install has an empty body, so no phase changes anything for this item.
        return false;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigItem#install(java.lang.String)
     */
    @Override
    public void install(String phaseName) throws BemException {

    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigItem#getDisplayName()
     */
    public String getDisplayName() {
        return name;
    }

    @Override
    public String getLoadedValue(String attributeName) throws BemException {
        return "";
    }

    public String getLdn() {
        return "";
    }

    public BemMo[] getAllInstalledTxbs() throws MoHandlerException {
        BemMo rbsRoot = moHandler.getRoot();
        return moHandler.getChildren(rbsRoot, 10, MimTxDeviceGroup.MOTYPENAME, "");
    }

    /**
     * Returns the first TX device group whose grandparent id exactly equals slot, or null when
     * none matches.
     */
    public BemMo getTxbForSLot(String slot) throws MoHandlerException {
        BemMo retVal = null;
        BemMo[] temp = getAllInstalledTxbs();
        if (temp != null && temp.length > 0) {
            for (int i = 0; i < temp.length; i++) {
                BemMo txbMo = temp[i];
                if (txbMo.getParent().getParent().getId().equals(slot)) {
                    retVal = txbMo;
                    break;
                }
            }
        }
        return retVal;
    }

}
