package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EcPortCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ExternalNodeCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExternalNode;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Represents external node resource. This class is only relevant for RBS6000 RBSs supporting system control. The
 * EcPorts beneath this resource represent the ports on a hub.
 */
public class ExternalNodeRI extends AbstractResourceItem {

    /**
     * Constant with the name of the configuration item.
     */
    public static String name = "EXTERNAL_NODE";

    /**
     * Only these two phases are handled. install returns at once for any other phase.
     */
    private static final String[] myInstallationPhases = { ExternalNodeCreationPhase.name,
            EcPortCreationPhase.name };

    /*
     * Local distinguished name
     */
    private String ldn = null;

    private String unitNumber = null;

    /**
     * Creates external node resource.
     */
    public ExternalNodeRI(final Rbs rbs, final String unitNumber) throws BemException {

        super(name, rbs, myInstallationPhases);
        // The LDN is fixed at construction from the equipment MOI and the unit number.
        final FixedRdnMoi externalNodeMoi = new FixedRdnMoi(rbs.getEquipmentMoi(), MimExternalNode.MOTYPENAME,
                unitNumber);
        this.ldn = externalNodeMoi.getLdn();
        this.unitNumber = unitNumber;
    }

    @Override
    public void install(final String installationPhase) throws BemException {

        if (!super.containsPhase(getInstallationPhases(), installationPhase)) {
            return;
        }
        // create/update external node only if suportSystemControl feature is enabled.
        if (rbs.isParameterSupported("supportSystemControl") && rbs.getRbsData().isRbs6000()) {
            final String sysContr = rbs.getCustomerParameterObject("supportSystemControl").getValue();
            if (!sysContr.equalsIgnoreCase("TRUE")) {
                return;
            }

        } else {
            return;
        }
        if (installationPhase.equals(ExternalNodeCreationPhase.name)) {
            // The node MO is created only when some hub position has changed, so a rerun with
            // unchanged parameters leaves it untouched.
            if (hasEcPortsChanged()) {
                super.createMoIfNotExisting(ldn);
            }
        } else if (installationPhase.equals(EcPortCreationPhase.name)) {
            installEcPort();
        }
    }

    /**
     * Method for install ecports for the external node object.
     * 
     * @throws BemException
     */
    private void installEcPort() throws BemException {
        final EcPortCustomerParameterProvider ecPortParamProvider =
                rbs.getProvider(EcPortCustomerParameterProvider.class);
        // Ports are looked up under "EXTNODE" for this unit number. The same query is used by
        // hasEcPortsChanged.
        final EcPortInfo[] infos = ecPortParamProvider.getEcPortCustomerParameters(
                "EXTNODE", unitNumber);

        for (int i = 0; i < infos.length; i++) {
            final EcPortInfo info = infos[i];
            final CustomerParameter hubPositionParameter = info.getHubPositionParameter();
            final CustomerParameter portNumberParameter = info.getPortNumberParameter();
            // Only ports whose hub position changed are written. Existing ports are updated, and
            // missing ones are created with hubPosition set.
            if (hubPositionParameter.hasValueChanged()) {
                final FixedRdnMoi externalNodeMOI = new FixedRdnMoi(rbs.getEquipmentMoi(), MimExternalNode.MOTYPENAME, unitNumber);
                // The port id is the port number parameter's value. The parent LDN equals the one
                // built in the constructor.
                final FixedRdnMoi ecPortMOI = new FixedRdnMoi(externalNodeMOI, MimEcPort.MOTYPENAME, String.valueOf(portNumberParameter.getValue()));
                String ecPortMOILdn = ecPortMOI.getLdn();
                BemMo ecPortMO = super.getMo(ecPortMOILdn);

                if (super.isExisting(ecPortMO)) {
                    super.setAttribute(ecPortMO, "hubPosition", hubPositionParameter.getValue());
                } else {
                    Vector attributes = new Vector();
                    attributes.add(Nal.getFactory().getNameValue("hubPosition", hubPositionParameter.getValue()));
                    super.createMoIfNotExisting(ecPortMOILdn, attributes);
                }
            }
        }

    }

    /**
     * check the ec ports for external node object has been changed.
     * 
     * @return true if changed.
     * @throws BemException
     */
    private boolean hasEcPortsChanged() throws BemException {
        boolean result = false;
        final EcPortCustomerParameterProvider ecPortParamProvider =
                rbs.getProvider(EcPortCustomerParameterProvider.class);
        final EcPortInfo[] infos = ecPortParamProvider.getEcPortCustomerParameters(
                "EXTNODE", unitNumber);
        for (int i = 0; i < infos.length; i++) {
            final EcPortInfo info = infos[i];
            final CustomerParameter hubPositionParameter = info.getHubPositionParameter();
            if (hubPositionParameter.hasValueChanged()) {
                result = true;
                // Stops at the first changed hub position, since one is enough to create the node.
                break;
            }
        }
        return result;
    }

    /**
     * Returns an easily readable string identifying this resource.
     * 
     * @return A String.
     */
    public String getDisplayName() {
        return name + ": " + this.getLdn();
    }

    /**
     * Returns the ldn of the external node component.
     * 
     * @return the ldn of the external node component
     */

    public String getLdn() {
        return ldn;
    }
}
