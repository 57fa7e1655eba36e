package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.hspamgmt;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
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
 * Resource Item which sets the resources for EUL and HS-DSCH.
 */
public class HspaSettingsRI extends AbstractResourceItem {

    /**
     * Shared by the super constructor call and getDisplayName, so the display name always starts
     * with this text.
     */
    private static String name = "HspaSettingsRI";

    // TxDeviceGroupBemMo proxy
    private BemMo txDeviceGroupMoProxy;

    // Customer Parameters
    private CustomerParameter numEulResourcesCP;

    private CustomerParameter numHsCodeResourcesCP;

    /**
     * Fallback for numHsCodeResources when the MO or the attribute is absent on the node.
     */
    private Integer defaultNumHsCodeResources = MimTxDeviceGroup.DEFAULT_NUMHSCODERESOURCES;

    /**
     * This ResourceItem shall be installed for the following InstallationPhases.
     */
    private static final String[] myInstallationPhases = { GenericSettingsPhase.name };

    /**
     * Constructor.
     * 
     * @param rbs
     *            The reference to the rbs instance
     * 
     * @param rbsAbsParentPath
     *            The Absolute Parent Path
     * 
     * @param numEulResourcesCP
     *            CustomerParameter for number of EUL resources
     * 
     * @param numHsCodeResourcesCP
     *            CustomerParameter for HS codes resources
     * 
     * @throws BemException
     */
    public HspaSettingsRI(Rbs rbs, String rbsAbsParentPath, CustomerParameter numEulResourcesCP, CustomerParameter numHsCodeResourcesCP)
            throws BemException {
        super(name, rbs, myInstallationPhases);
        // getTxDeviceGroupBemMo reads getRbs(), so it must run after super(...) has stored the
        // rbs. The proxy is resolved once here and reused by every later read and write.
        this.txDeviceGroupMoProxy = getTxDeviceGroupBemMo(rbsAbsParentPath);
        this.numEulResourcesCP = numEulResourcesCP;
        this.numHsCodeResourcesCP = numHsCodeResourcesCP;
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#install
     */
    public void install(String installationPhase) throws BemException {
        // Only GenericSettingsPhase does any work; other phases return without touching the node.
        if (containsPhase(this.getInstallationPhases(), installationPhase)) {

            List nameValueList = new ArrayList();

            // HsCodeResources, skipped when the access level is 1
            if ((this.numHsCodeResourcesCP.getAccessLevel() != 1)
                    && (this.numHsCodeResourcesCP.hasValueChanged())) {
                Integer numHsCodeResources = new Integer(this.numHsCodeResourcesCP.getValue());
                NalNameValue nalNameValue = Nal.getFactory().getNameValue("numHsCodeResources", numHsCodeResources);
                nameValueList.add(nalNameValue);
            }

            // EulResources, skipped when the access level is 1
            if ((this.numEulResourcesCP.getAccessLevel() != 1)
                    && (this.numEulResourcesCP.hasValueChanged())) {
                Integer numEulResources = new Integer(this.numEulResourcesCP.getValue());
                NalNameValue nalNameValue = Nal.getFactory().getNameValue("numEulResources", numEulResources);
                nameValueList.add(nalNameValue);
            }

            // Both attributes go out in one setAttributes call, and nothing is sent when neither
            // parameter qualifies.
            if (nameValueList.size() > 0) {

                NalNameValue[] nameValues = (NalNameValue[]) nameValueList.toArray(new NalNameValue[0]);

                MoHandler moHandler = getRbs().getMoHandler();

                try {

                    // If the TxDeviceGroup MO does not exist, the values are dropped without an
                    // error.
                    if (moHandler.isExisting(txDeviceGroupMoProxy)) {
                        moHandler.setAttributes(txDeviceGroupMoProxy, nameValues);
                    }
                } catch (MoHandlerException e) {
                    // The action, LDN and additional info are carried over so the BemException
                    // names the failing MO.
                    String action = e.getAction();
                    String mo = e.getLdn();
                    String addInfo = e.getAdditionalInfo();
                    throw new BemException(action, "HspaSettingsRI install()", mo, addInfo, e);
                }
            }
        }
    }

    /**
     * Retrieves the number of EUL resources from target system.
     * If the attribute does not exist, its' default value is returned.
     * 
     * @return int The EUL resources
     * 
     */
    private int getNumEulResourcesFromRbs() throws BemException {
        // The default is returned when the MO does not exist or the attribute reads as null.
        int resultValue = MimTxDeviceGroup.DEFAULT_NUMEULRESOURCES;
        try {
            MoHandler moHandler = getRbs().getMoHandler();
            if (txDeviceGroupMoProxy.isExisting()) {
                Integer numEulResources = (Integer) moHandler.getAttribute(txDeviceGroupMoProxy, "numEulResources");
                if (numEulResources != null) {
                    resultValue = Integer.parseInt(numEulResources.toString());
                }
            }
            return resultValue;
        } catch (MoHandlerException e) {
            String action = e.getAction();
            String mo = e.getLdn();
            String addInfo = e.getAdditionalInfo();
            throw new BemException(action, "HspaSettingsRI getNumEulResourcesFromRbs()", mo, addInfo, e);
        } catch (NalCmException e) {
            // Only the exception text is kept; the NalCmException is not passed on as the cause.
            throw new BemException(e.toString());
        }
    }

    /**
     * Retrieves the number of HS code resources from target system.
     * If the attribute does not exist, its' default value is returned.
     * 
     * @return int The HS code resources
     * 
     */
    private int getNumHsCodeResourcesFromRbs() throws BemException {
        // Kept as a String so the same parse covers both the default and the read value. For
        // example, an attribute of 3 gives "3" and then 3.
        String resultValue = defaultNumHsCodeResources.toString();
        try {
            MoHandler moHandler = getRbs().getMoHandler();
            if (txDeviceGroupMoProxy.isExisting()) {
                Integer numHsCodeResources = (Integer) moHandler.getAttribute(txDeviceGroupMoProxy, "numHsCodeResources");
                if (numHsCodeResources != null) {
                    resultValue = numHsCodeResources.toString();
                }
            }
        } catch (MoHandlerException e) {
            String action = e.getAction();
            String mo = e.getLdn();
            String addInfo = e.getAdditionalInfo();
            throw new BemException(action, "HspaSettingsRI getNumHsCodeResourcesFromRbs()", mo, addInfo, e);
        } catch (NalCmException e) {
            throw new BemException(e.toString());
        }
        return Integer.parseInt(resultValue);
    }

    /**
     * Updates the loaded value for the customer parameter
     * 
     */
    void updateLoadedValue() throws BemException {

        // Both values are read before either loaded value is set. If the second read throws,
        // neither parameter is updated.
        int numEulResouces = getNumEulResourcesFromRbs();
        int numHsCodeResources = getNumHsCodeResourcesFromRbs();

        // Both parameters must be CustomerParameterImpl instances, or these casts throw
        // ClassCastException.
        String loadedValue = "" + numEulResouces;
        ((CustomerParameterImpl) this.numEulResourcesCP).setLoadedValue(loadedValue);

        loadedValue = "" + numHsCodeResources;
        ((CustomerParameterImpl) this.numHsCodeResourcesCP).setLoadedValue(loadedValue);
    }

    /**
     * {@inheritDoc}
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#getLdn()
     */
    public String getLdn() {
        return this.txDeviceGroupMoProxy.getDN();
    }

    /**
     * {@inheritDoc}
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#getDisplayName()
     */
    public String getDisplayName() {
        return name + ": " + getLdn();
    }

    /**
     * {@inheritDoc}
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#isInstalled()
     */
    public boolean isInstalled() throws BemException {
        // Always false, so the framework never treats this item as already installed.
        return false;
    }

    /**
     * Returns the TxDeviceGroup BemMo proxy.
     * 
     * @param rbsAbsParentPath
     *            The Absolute Parent Path
     * 
     * @return BemMo TxDeviceGroup BemMo proxy.
     */
    private BemMo getTxDeviceGroupBemMo(String rbsAbsParentPath) {

        BemMo bemMo = null;
        // The child path is fixed and appended to the caller's path. For example, "P" becomes
        // "P,PiuDevice=2,TxDeviceGroup=1".
        String moLdn = rbsAbsParentPath + ",PiuDevice=2,TxDeviceGroup=1";
        MoHandler moHandler = getRbs().getMoHandler();
        bemMo = moHandler.getMo(moLdn);

        return bemMo;
    }

}
