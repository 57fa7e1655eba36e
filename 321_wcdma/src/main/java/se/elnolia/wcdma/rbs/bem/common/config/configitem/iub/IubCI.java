/*
 * Holds the Iub customer parameters of the node protocol check and turns them into resource items:
 * a given ETB slot selects the ATM RIs (virtual path, signalling stack, user data stack), and a
 * given exchange terminal IP address selects the IP RI, which also gets the board and Ethernet
 * interface MOs when an ETX slot is given. AAL2 path parameters are created on demand from the
 * names in the service value before values are set. open only marks the CI open, and getNeededRIs
 * must come after it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.iub;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.iub.resource.atm.TncpProtocolStackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.iub.resource.atm.UserDataProtocolStackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.iub.resource.atm.VirtualPathRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.iub.resource.ip.IubOverIpRI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.SubnetMaskParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * The test configuration of the Iub that the node protocol check (npc) uses: over ATM on an
 * exchange terminal board (the virtual path, the signalling links and the AAL2 paths of the user
 * data), or over IP on an IP capable board (the IP interface, IP host and SCTP). The parameters of
 * a variant that the input gives select its RIs.
 */
public class IubCI extends AbstractConfigurationItem {

    public static final String name = "IubCI";

    /** The ATM traffic descriptors: service category 1 (CBR) at 4500 cells/s for the virtual path, 3 at 1000 for the signalling. */
    private static final String VIRTUAL_PATH_TRAFFIC_DESCRIPTOR = "C1P4500";

    /**
     * Traffic descriptor handed to TncpProtocolStackRI; the one above goes to VirtualPathRI.
     */
    private static final String SIGNALLING_TRAFFIC_DESCRIPTOR = "C3P1000";

    private boolean isOpen = false;

    /**
     * Rebuilt on every getNeededRIs call from the current parameter values.
     */
    private final ArrayList allRis = new ArrayList();

    /**
     * Kept as a field because getNeededRIs tests it to select the ATM RIs; the slot number is
     * limited to 1 to 28.
     */
    private final CustomerParameter etbSlot = new IntegerParameter(ServiceCommon.PSEUDO_IUB_ETB_SLOT, new IntegerRange(1, 28));

    private final CustomerParameter etIpAddress = new IpAddressParameter(ServiceCommon.PSEUDO_IUB_ET_IP_ADDRESS,
            new IpAddressRange());

    /**
     * Used only when an exchange terminal IP address is also given, to place the IP Iub on that
     * slot's board.
     */
    private final CustomerParameter etxSlot = new IntegerParameter(ServiceCommon.PSEUDO_IUB_ETX_SLOT, new IntegerRange(1, 28));

    public IubCI(Rbs rbs) {
        super(rbs);
        addParameter(etbSlot);
        // These parameters are not kept in fields; the RIs are not passed them here.
        addParameter(new StringParameter(ServiceCommon.PSEUDO_IUB_A2EA, new StringRange(1, 40)));
        addParameter(new StringParameter(ServiceCommon.PSEUDO_IUB_TERMINATION_TYPE, new StringRange(0, 40)));
        addParameter(new IntegerParameter(ServiceCommon.PSEUDO_IUB_VPI, new IntegerRange(0, 255)));
        addParameter(etxSlot);
        addParameter(etIpAddress);
        addParameter(new IpAddressParameter(ServiceCommon.PSEUDO_IUB_GPB_IP_ADDRESS, new IpAddressRange()));
        addParameter(new SubnetMaskParameter(ServiceCommon.PSEUDO_IUB_SUBNET_MASK));
        addParameter(new IpAddressParameter(ServiceCommon.PSEUDO_IUB_DEFAULT_ROUTER, new IpAddressRange()));
    }

    /**
     * Nothing is read from the node, so opening always succeeds.
     */
    public boolean open() throws BemException {
        isOpen = true;
        return true;
    }

    public boolean open(ServiceValue serviceValue) throws BemException {
        return open();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    /**
     * Sets the parameters that the service value gives; each AAL2 path it gives (Aal2Path&lt;n&gt;_vci,
     * Aal2Path&lt;n&gt;_aal2PathId and ATM_TD&lt;n&gt;_userDataATMPcr) gets its parameters first.
     */
    public void setCustomerParameters(ServiceValue serviceValue) throws BemException {
        for (Iterator it = serviceValue.getAttributesStartingWith(ServiceCommon.AAL2_PATH_STRING).iterator(); it.hasNext();) {
            String pseudoName = ((ServiceNameValue) it.next()).getName();
            // Only the vci name of a path triggers its creation; with the names in the class
            // comment, "Aal2Path3_vci" cuts to path "3" between the prefix and "_vci".
            if (pseudoName.endsWith("_" + ServiceCommon.AAL2_PATH_VCI_STRING)) {
                String path = pseudoName.substring(ServiceCommon.AAL2_PATH_STRING.length(), pseudoName.length()
                        - ServiceCommon.AAL2_PATH_VCI_STRING.length() - 1);
                addPathParameters(path);
            }
        }
        setCustomerParametersFromSV(getAllCustomerParameterNames(), serviceValue);
    }

    private void addPathParameters(String path) {
        String vci = MessageFormat.format(ServiceCommon.PSEUDO_AAL2_PATH_VCI, path);
        // The vci parameter stands for the whole group, so a path already known is not added
        // twice.
        if (isParameterSupported(vci)) {
            return;
        }
        // The VCI is limited to 32 to 65535, the path id to 1 to 65535, and the peak cell rate to
        // 1 to 353207.
        addParameter(new IntegerParameter(vci, new IntegerRange(32, 65535)));
        addParameter(new IntegerParameter(MessageFormat.format(ServiceCommon.PSEUDO_AAL2_PATH_AAL2_PATH_ID, path),
                new IntegerRange(1, 65535)));
        addParameter(new IntegerParameter(MessageFormat.format(ServiceCommon.PSEUDO_TRAFFIC_DESCRIPTOR_USERDATA_ATM_PCR,
                path), new IntegerRange(1, 353207)));
    }

    /**
     * @return the ATM Iub RIs when an ETB slot is given, the IP Iub RI when an IP address of the
     *         exchange terminal is given
     */
    public ArrayList getNeededRIs() throws BemException {
        if (!isOpen) {
            throw new BemException("IubCI is not open.");
        }
        // Clearing first keeps repeated calls from piling up RIs; when both an ETB slot and an IP
        // address are given, the list holds both the ATM and the IP RIs.
        allRis.clear();
        if (isGiven(etbSlot)) {
            allRis.add(new VirtualPathRI(rbs, VIRTUAL_PATH_TRAFFIC_DESCRIPTOR));
            allRis.add(new TncpProtocolStackRI(rbs, SIGNALLING_TRAFFIC_DESCRIPTOR));
            allRis.add(new UserDataProtocolStackRI(rbs));
        }
        if (isGiven(etIpAddress)) {
            IubOverIpRI iubOverIpRI = new IubOverIpRI(rbs);
            // Without an ETX slot, the IP RI is added without a board or Ethernet interface set.
            if (isGiven(etxSlot)) {
                // Builds Slot=<etxSlot>, PlugInUnit=1, ExchangeTerminalIp=1 and GigaBitEthernet=1
                // under the hub subrack of the equipment MO.
                FixedRdnMoi slot = new FixedRdnMoi(new HubSubrackMoi(rbs.getEquipmentMoi()), MimSlot.MOTYPENAME,
                        etxSlot.getValue());
                FixedRdnMoi piu = new FixedRdnMoi(slot, MimPlugInUnit.MOTYPENAME, "1");
                SingleChildMoi exchangeTerminalIp = new SingleChildMoi(piu, "ExchangeTerminalIp", "1");
                iubOverIpRI.setEtmBoard(exchangeTerminalIp);
                iubOverIpRI.setEthernetInterfaceMoi(new SingleChildMoi(exchangeTerminalIp, "GigaBitEthernet", "1"));
            }
            allRis.add(iubOverIpRI);
        }
        return allRis;
    }

    /**
     * A value counts as given only when it is not null, not empty and not the UNDEFINED_VALUE
     * marker.
     */
    private static boolean isGiven(CustomerParameter parameter) {
        String value = parameter.getValue();
        return value != null && value.length() != 0 && !CustomerParameter.UNDEFINED_VALUE.equals(value);
    }
}
