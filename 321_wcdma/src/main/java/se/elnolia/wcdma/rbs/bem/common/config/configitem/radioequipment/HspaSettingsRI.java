package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.GenericSettingsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTxDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Applies the HS code resource and EUL resource settings of a slot to its TxDeviceGroup.
 * 
 * HspaSettingsRI is controlled by means of Customer parameters.
 * 
 */
public class HspaSettingsRI extends AbstractResourceItem {

    private static String name = "HspaSettingsRI";

    private BemMo txDeviceGroupMoProxy;

    private String slot;

    /**
     * Starts at the MIM default and is replaced only when the matching customer parameter has
     * changed.
     */
    private Integer numHsCodeResources = MimTxDeviceGroup.DEFAULT_NUMHSCODERESOURCES;

    private Integer numEulResources = MimTxDeviceGroup.DEFAULT_NUMEULRESOURCES;

    private static final String[] myInstallationPhases = new String[] { GenericSettingsPhase.name };

    /**
     * @param rbs
     *            the containing element for this resource.
     * @param slot
     *            the slot number this unit is installed to.
     * @param txDeviceInfoRI
     *            the TxDeviceInfoRI resource.
     * @throws BemException
     *             on problems creating a MO based on name, in this case rbsSlot number.
     * @throws MoHandlerException
     *             on problems creating a MO based on name, in this case rbsSlot number.
     */
    public HspaSettingsRI(Rbs rbs, String slot, TxDeviceInfoRI txDeviceInfoRI) throws BemException, MoHandlerException {
        super(name, rbs, myInstallationPhases);

        this.slot = slot;

        // The TxDeviceGroup proxy is resolved once here. All later reads and writes use it.
        txDeviceGroupMoProxy = txDeviceInfoRI.getTxbForSLot(slot);
    }

    public void install(String installPhase) throws BemException {

        // Does nothing outside GenericSettingsPhase.
        if (super.containsPhase(this.getInstallationPhases(), installPhase)) {

            // Verify that one ore more of the nameValue objects below has been
            // configured with a customerParameter.
            List customerParametersList = new ArrayList();

            // slot must parse as an integer, or new Integer throws NumberFormatException. For
            // example, slot "3" gives "hsSlot3_numHsCodeResources". The parameter value must parse
            // as an integer too.
            String cpName = MessageFormat.format("hsSlot{0}_numHsCodeResources", new Object[] { new Integer(slot) });
            CustomerParameter customerParameterObj = getRbs().getCustomerParameterObject(cpName);
            if (customerParameterObj.hasValueChanged()) {
                numHsCodeResources = new Integer(customerParameterObj.getValue());
                customerParametersList.add(Nal.getFactory().getNameValue("numHsCodeResources", numHsCodeResources));
            }
            // Same pattern for EUL: slot "3" gives "eulSlot3_numEulResources".
            cpName = MessageFormat.format("eulSlot{0}_numEulResources", new Object[] { new Integer(slot) });
            customerParameterObj = getRbs().getCustomerParameterObject(cpName);
            if (customerParameterObj.hasValueChanged()) {
                numEulResources = new Integer(customerParameterObj.getValue());
                customerParametersList.add(Nal.getFactory().getNameValue("numEulResources", numEulResources));
            }

            // Only do MO operations if there are any parameters to set
            if (customerParametersList.size() > 0) {
                NalNameValue[] nameValueArray = (NalNameValue[]) customerParametersList.toArray(new NalNameValue[] {});

                // Perform Mo operations
                MoHandler moHandler = getRbs().getMoHandler();
                try {
                    // A missing TxDeviceGroup is skipped without error. The new values stay only
                    // in the fields.
                    if (moHandler.isExisting(this.txDeviceGroupMoProxy)) {
                        moHandler.setAttributes(this.txDeviceGroupMoProxy, nameValueArray);
                    }
                } catch (MoHandlerException e) {
                    String action = e.getAction();
                    String ldn = e.getLdn();
                    String otherInfo = e.getAdditionalInfo();
                    throw new BemException(action, "HspaSettingsRI install()", ldn, otherInfo, e);
                }
            }
        }
    }

    /**
     * Returns the configured number of Hs code resources.
     * 
     * @return The number of HS Code resources.
     * 
     * @throws BemException
     *             on problems.
     */
    public int getNumHsCodeResources() throws BemException {
        // Returns the MO value when the MO exists and the attribute is non-null. Otherwise it
        // returns the field, which is the MIM default or the last changed customer parameter.
        String retVal = numHsCodeResources.toString();
        try {
            MoHandler moHandler = getRbs().getMoHandler();
            if (this.txDeviceGroupMoProxy.isExisting()) {
                Integer value = (Integer) moHandler.getAttribute(this.txDeviceGroupMoProxy, "numHsCodeResources");

                if (value != null) {
                    retVal = value.toString();
                }
            }
        } catch (MoHandlerException e) {
            String action = e.getAction();
            String ldn = e.getLdn();
            String otherInfo = e.getAdditionalInfo();
            throw new BemException(action, "HspaSettingsRI getNumHsCodeResources()", ldn, otherInfo, e);
        } catch (NalCmException nce) {
            throw new BemException(nce.toString());
        }

        return Integer.parseInt(retVal);
    }

    /**
     * Returns the configured number of EUL resources.
     * 
     * @return The number of EUL resources.
     * 
     * @throws BemException
     *             on problems.
     */
    public int getNumEulResources() throws BemException {
        // Returns the MO value when the MO exists and the attribute is non-null. Otherwise it
        // returns the MIM default.
        String retVal = numEulResources.toString();
        int numEuls = MimTxDeviceGroup.DEFAULT_NUMEULRESOURCES;

        try {
            MoHandler moHandler = getRbs().getMoHandler();
            if (this.txDeviceGroupMoProxy.isExisting()) {
                Integer value = (Integer) moHandler.getAttribute(this.txDeviceGroupMoProxy, "numEulResources");
                if (value != null) {
                    retVal = value.toString();
                    numEuls = Integer.parseInt(retVal);
                }
            }
        } catch (MoHandlerException e) {
            String action = e.getAction();
            String ldn = e.getLdn();
            String otherInfo = e.getAdditionalInfo();
            throw new BemException(action, "HspaSettingsRI getNumEulResources()", ldn, otherInfo, e);
        } catch (NalCmException nce) {
            throw new BemException(nce.toString());
        }

        return numEuls;
    }

    public String getLdn() {
        return txDeviceGroupMoProxy.getDN();
    }

    public String getDisplayName() {
        return name + ": " + getLdn();
    }

    public boolean isInstalled() throws BemException {
        return false;
    }
}
