/*
 * Decides which support-system RIs an RBS installs or uninstalls and reads the loaded
 * supportSystemControl value. createAllRIs must run first: it builds the available RI, the control
 * RI and a fixed number of ExternalNodeRIs, and the install and uninstall lists are drawn from
 * these objects. External node RIs are added for installation or deletion only under conditions on
 * the RBS step and on the control setting.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.ExternalNodeRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.SupportSystemAvailableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.SupportSystemControlRI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipmentSupportFunction;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class SupportSystemManager
{
    private final Rbs rbs;

    private final MoInstance equipmentSupportFunctionMoi;

    private SupportSystemAvailableRI supportSystemAvailableRI;

    private SupportSystemControlRI supportSystemControlRI;

    private final boolean supportSystemAvailable;

    private final boolean configureSupportSystemMandatory;

	/**
	 * Number of ExternalNodeRIs built, numbered from 1. Zero or less means none are built and
	 * neither list includes them.
	 */
	private final int defaultNumberOfExternalNodesIfSecondary;

    private List externalNodeRis = new ArrayList();

    public SupportSystemManager(Rbs rbs, boolean supportSystemAvailable,
            boolean configureSupportSystemMandatory,
            int defaultNumberOfExternalNodesIfSecondary)
    {
        this.rbs = rbs;
        this.supportSystemAvailable = supportSystemAvailable;
        this.configureSupportSystemMandatory = configureSupportSystemMandatory;

        // Same single EquipmentSupportFunction child with id "1" that the control RI is built
        // against and that getLoadedValue reads.
        equipmentSupportFunctionMoi = new SingleChildMoi(rbs.getRootMoi(),
                MimEquipmentSupportFunction.MOTYPENAME, "1");

        this.defaultNumberOfExternalNodesIfSecondary = defaultNumberOfExternalNodesIfSecondary;
    }

    public void createAllRIs() throws BemException
    {
        supportSystemAvailableRI = new SupportSystemAvailableRI(rbs, supportSystemAvailable);
        supportSystemControlRI = new SupportSystemControlRI(rbs, equipmentSupportFunctionMoi);
        for (int i = 0; i < defaultNumberOfExternalNodesIfSecondary; i++)
        {
            ExternalNodeRI externalNodeRiToAdd = new ExternalNodeRI(rbs, i + 1);
            externalNodeRis.add(externalNodeRiToAdd);
        }

    }

    public ArrayList getRIsToBeInstalled() throws BemException
    {
        ArrayList resources = new ArrayList();

        // The available and control RIs are always listed, even before createAllRIs has set them.
        resources.add(supportSystemAvailableRI);
        resources.add(supportSystemControlRI);
        addExternalNodeRisIfNeeded(resources);

        return resources;
    }

    public ArrayList getRIsToUninstall() throws BemException
    {
        ArrayList resources = new ArrayList();
        addExternalNodeRisToDelete(resources);

        return resources;
    }

    public String getLoadedValue() throws BemException
    {
        // The default "TRUE" is returned when the MO does not exist or its supportSystemControl
        // attribute is null.
        String loadedValue = "TRUE";

        String equipmentSupportFunctionLdn = equipmentSupportFunctionMoi.getLdn();
        MoHandler moHandler = rbs.getMoHandler();
        BemMo equipmentSupportFunctionMo = moHandler.getMo(equipmentSupportFunctionLdn);

        try
        {
            if (equipmentSupportFunctionMo.isExisting())
            {
                // The attribute is read as a Boolean and mapped to the strings "TRUE" or "FALSE".
                Boolean supportSystemControl = (Boolean) moHandler.getAttribute(
                        equipmentSupportFunctionMo,
                        "supportSystemControl");
                if (supportSystemControl != null)
                {
                    if (supportSystemControl.booleanValue())
                    {
                        loadedValue = "TRUE";
                    } else
                    {
                        loadedValue = "FALSE";
                    }
                }
            }
        } catch (MoHandlerException mohe)
        {
            // Both handler exception types are rethrown as BemException, carrying only the
            // toString text of the cause.
            throw new BemException(mohe.toString());
        } catch (NalCmException nalcme)
        {
            throw new BemException(nalcme.toString());
        }

        return loadedValue;
    }

    public boolean isConfigureSupportSystemMandatory()
    {
        return configureSupportSystemMandatory;
    }

    protected boolean isSupportSystemControlInstalled() throws BemException
    {
        return supportSystemControlRI.isInstalled();
    }

    public boolean isSupportSystemAvailable()
    {
        return supportSystemAvailable;
    }

    private void addExternalNodeRisIfNeeded(List resources) throws BemException
    {
        // External nodes are installed only if any are configured, the configured control value is
        // "FALSE", and the step is cabinet or expansion. All three must hold.
        if (defaultNumberOfExternalNodesIfSecondary > 0 &&
        		supportSystemControlRI.getConfiguredSupportSystemControlValue().equals("FALSE") &&
                (rbs.getRbsStep().equals(RbsSteps.STEP_CABINET) || rbs.getRbsStep().equals(
                        RbsSteps.STEP_EXPANSION)))
        {
            resources.addAll(externalNodeRis);
        }
    }

    private void addExternalNodeRisToDelete(List resources) throws BemException
    {
        // External nodes are deleted only in the expansion step, and only when the
        // supportSystemControl customer parameter has changed and is now "TRUE".
        if (defaultNumberOfExternalNodesIfSecondary > 0 &&
                rbs.getRbsStep().equals(RbsSteps.STEP_EXPANSION))
        {
            CustomerParameter supportSystemControlCustParam = rbs
                    .getCustomerParameterObject("supportSystemControl");
            if (supportSystemControlCustParam.hasValueChanged() &&
                    supportSystemControlCustParam.getValue().equals("TRUE"))
            {
                resources.addAll(externalNodeRis);
            }
        }
    }

}
