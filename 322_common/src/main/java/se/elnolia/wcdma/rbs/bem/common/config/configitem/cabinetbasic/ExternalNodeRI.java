/*
 * Creates, for one unit number, an ExternalNode MO under the equipment MO and its EcPort children.
 * This happens only when the rbs supports "supportSystemControl", is an RBS 6000, and that
 * parameter is "TRUE". In the node phase the node is created only if at least one port's hub
 * position parameter has changed. In the port phase each changed port is created or updated with
 * its hubPosition and a reference to EcBus 1. Both phases read the same port list from the
 * EcPortCustomerParameterProvider, keyed by "EXTNODE" and the unit number.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcBus;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExternalNode;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * This class handles ExternalNode and its EcPorts. Only a single EcBus is supported.
 */
public class ExternalNodeRI extends AbstractResourceItem {

    public static final String name = "EXTERNAL_NODE";

    /**
     * EcPort MOs are built as children of the ExternalNode LDN, so the node creation phase is
     * listed before the port phase.
     */
    private static final String[] myInstallationPhases = new String[] { "ExternalNodeCreationPhase", "EcPortCreationPhase" };

    private String ldn = null;

    private String unitNumber;

    public ExternalNodeRI(Rbs rbs, String unitNumber) throws BemException {
        super("EXTERNAL_NODE", rbs, myInstallationPhases);
        // The LDN is a fixed-RDN ExternalNode child of the equipment MO, with the unit number as
        // its id; for example, unit "2" gives ExternalNode 2 under Equipment.
        ldn = new FixedRdnMoi(rbs.getEquipmentMoi(), MimExternalNode.MOTYPENAME, unitNumber).getLdn();
        this.unitNumber = unitNumber;
    }

    @Override
    public void install(String installationPhase) throws BemException {

        // Phases that this item does not own return without any MO access.
        if (!super.containsPhase(getInstallationPhases(), installationPhase)) {
            return;
        }

        // With && short-circuiting, the customer parameter object is fetched only after the
        // parameter is known to be supported and the node is an RBS 6000.
        if (rbs.isParameterSupported("supportSystemControl") && rbs.getRbsData().isRbs6000()
                && rbs.getCustomerParameterObject("supportSystemControl").getValue().equalsIgnoreCase("TRUE")) {
            if (installationPhase.equals("ExternalNodeCreationPhase")) {
                // If no hub position has changed, no ExternalNode is created; an existing one is
                // left untouched.
                if (hasEcPortsChanged()) {
                    super.createMoIfNotExisting(ldn);
                }
            } else if (installationPhase.equals("EcPortCreationPhase")) {

                installEcPort();
            }
        }
    }

    private void installEcPort() throws BemException {

        EcPortCustomerParameterProvider provider = (EcPortCustomerParameterProvider) rbs
                .getProvider(EcPortCustomerParameterProvider.class);
        EcPortInfo[] ecportInfoList = provider.getEcPortCustomerParameters("EXTNODE", unitNumber);
        for (int index = 0; index < ecportInfoList.length; index++) {
            EcPortInfo ecportInfo = ecportInfoList[index];
            CustomerParameterServer hubPosition = ecportInfo.getHubPositionParameter();
            CustomerParameter portNumber = ecportInfo.getPortNumberParameter();
            // Ports whose hub position is unchanged are skipped, so they are neither created nor
            // rewritten.
            if (hubPosition.hasValueChanged()) {
                FixedRdnMoi extNodeFixedRdnMoi = new FixedRdnMoi(rbs.getEquipmentMoi(), MimExternalNode.MOTYPENAME, unitNumber);
                // The port id is the port number parameter's value; for example, port number 3
                // gives EcPort 3 under this unit's ExternalNode.
                FixedRdnMoi extFixedRdnMoi = new FixedRdnMoi(extNodeFixedRdnMoi, MimEcPort.MOTYPENAME, String.valueOf(portNumber
                        .getValue()));
                // check if the mo is already under externalNode
                String externalNodeLdn = extFixedRdnMoi.getLdn();
                BemMo mo = super.getMo(externalNodeLdn);
                Vector attributeList = new Vector();
                attributeList.add(Nal.getFactory().getNameValue("hubPosition", hubPosition.getValueMom()));

                // add a link to ecBus from the ecPort
                MoInstance ecbusMOI = rbs.getMoiRefs().getEquipmentMoi();
                // The bus id is fixed at 1 under the equipment MO, so every port refers to the
                // same EcBus.
                FixedRdnMoi ecBusFixedRdnMoi = new FixedRdnMoi(ecbusMOI, MimEcBus.MOTYPENAME, String.valueOf(1));
                StringBuffer ecBusMomLdnBuf = new StringBuffer(ecBusFixedRdnMoi.getLdn());
                BemMo ecBusMo = rbs.getMoHandler().getMo(ecBusMomLdnBuf.toString());
                attributeList.add(Nal.getFactory().getNameValue("ecBusRef", ecBusMo));

                // An existing port has both attributes overwritten; a missing port is created with
                // hubPosition and ecBusRef set.
                if (super.isExisting(mo)) {
                    super.setAttributes(mo, attributeList);
                } else {

                    super.createMoIfNotExisting(externalNodeLdn, attributeList);

                }
            }
        }
    }

    /**
     * Stops at the first changed hub position. An empty port list returns false, so the node phase
     * then creates nothing.
     */
    private boolean hasEcPortsChanged() throws BemException {
        EcPortCustomerParameterProvider provider = (EcPortCustomerParameterProvider) rbs
                .getProvider(EcPortCustomerParameterProvider.class);
        EcPortInfo[] ecportInfoList = provider.getEcPortCustomerParameters("EXTNODE", unitNumber);
        boolean isHubPositionChagned = false;
        for (int index = 0; index < ecportInfoList.length; index++) {
            EcPortInfo ecportInfo = ecportInfoList[index];
            CustomerParameterServer hubPosition = ecportInfo.getHubPositionParameter();
            if (hubPosition.hasValueChanged()) {
                isHubPositionChagned = true;
                break;
            }
        }

        return isHubPositionChagned;
    }

    @Override
    public String getDisplayName() {
        return "EXTERNAL_NODE: " + getLdn();
    }

    @Override
    public String getLdn() {
        return ldn;
    }

}
