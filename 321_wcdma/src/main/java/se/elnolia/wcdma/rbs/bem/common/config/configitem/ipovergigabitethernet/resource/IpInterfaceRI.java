/*
 * Manages the IP interface object under an Ethernet interface on the node, in one of two modes
 * fixed at construction: access-host mode or IP-host-link mode, each with its own three customer
 * parameters. The constructor records the parameter names. When an Ethernet interface instance is
 * given, it also works out where the IP interface lives and loads the node's current values into
 * the parameter servers; setEthernetPortMoi works out the location but loads no values.
 * shouldRiBeInstalled decides from those parameters whether work is needed. In the IP interface
 * creation phase, install either creates the object with every configured value or writes only the
 * changed ones, and setUsedByBothIpHosts must be called before install for it to affect creation.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpInterfaceCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAccessHostEt;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpHostLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpInterface;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpOam;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpSystem;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.ReferringMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

public class IpInterfaceRI extends AbstractResourceItem
{
    public static final String name = "IpInterfaceRI";

    /**
     * The only phase this item takes part in; install ignores any other phase name.
     */
    private static String[] phases = new String[] { IpInterfaceCreationPhase.name };

    /**
     * Names of the current mode's customer parameters, filled once in the constructor and later
     * used by shouldRiBeInstalled.
     */
    private final List pseudoList = new ArrayList();

    private MoInstance ethernetInterfaceMoi;

    /**
     * The IP interface instance chosen by initializeMois; isInstalled, install and getMoi all need
     * it to be set first.
     */
    private MoInstance ipInterfaceMoi;

    /**
     * Attached to the network prefix length parameter once the interface already exists on the
     * node, marking that value as read only.
     */
    private final ParameterRestriction restrictionReadOnly = new ParameterRestriction("Read only", 0);

    /**
     * Selects the mode: true uses the IP-host-link parameters and location, false the access-host
     * ones.
     */
    private boolean usedOnlyByIpHostLink = false;

    /**
     * When true, creation sends fixed default router and prefix length values for the access-host
     * parameters in place of the customer's values; it is changed only through
     * setUsedByBothIpHosts and is not consulted on update.
     */
    private boolean usedByBothIpHosts = false;

    private final int dummyVid = 719; // This vid is used internally towards node in case when vid values == 0

    public IpInterfaceRI(Rbs rbs, MoInstance ethernetInterfaceMoi, boolean usedOnlyByIpHostLink) throws BemException
    {
        super(name, rbs, phases);
        // Must be set before getCustomerParameters is called below, because the mode decides which
        // parameters are listed.
        this.usedOnlyByIpHostLink = usedOnlyByIpHostLink;

        for (Iterator iter = getCustomerParameters().iterator(); iter.hasNext();)
        {
            CustomerParameter cp = (CustomerParameter)iter.next();
            pseudoList.add(cp.getName());
        }
        // Without an Ethernet interface, the location and the node values stay unresolved until
        // setEthernetPortMoi is called.
        if (ethernetInterfaceMoi != null)
        {
            this.ethernetInterfaceMoi = ethernetInterfaceMoi;
            initializeMois();
            // Reads through ipInterfaceMoi, so initializeMois must run before it.
            initiateCPWithNodeValues();
        }

    }

    /**
     * Finds the IP interface location again under a new Ethernet interface; unlike the
     * constructor, it does not reload the node's values into the parameters.
     */
    public void setEthernetPortMoi(MoInstance ethernetInterfaceMoi) throws BemException
    {
        this.ethernetInterfaceMoi = ethernetInterfaceMoi;
        initializeMois();

    }

    /**
     * Chooses the IP interface instance under the Ethernet interface. If the single access-host
     * object exists on the node (or, in host-link mode, the host-link object under the OAM IP
     * branch), the instance is reached through that object's ipInterfaceMoRef reference. Otherwise
     * a fixed RDN is used: "1" in access-host mode and "2" in host-link mode.
     */
    private void initializeMois() throws BemException
    {
        if (!usedOnlyByIpHostLink)
        {
            MoInstance rootMoi = rbs.getRootMoi();
            MoInstance ipSystemMoi = new SingleChildMoi(rootMoi, MimIpSystem.MOTYPENAME, "1");
            MoInstance uuOrUplaneAccessIpInterfaceMoi = new SingleChildMoi(ipSystemMoi, MimIpAccessHostEt.MOTYPENAME, "1");

            // Only the existence of this object is checked here; none of its attributes are read.
            BemMo uuOrUplaneAccessIpInterface = getMo(uuOrUplaneAccessIpInterfaceMoi.getLdn());

            if (isExisting(uuOrUplaneAccessIpInterface))
            {
                ipInterfaceMoi = new ReferringMoi(ethernetInterfaceMoi, MimIpInterface.MOTYPENAME, uuOrUplaneAccessIpInterfaceMoi,
                        "ipInterfaceMoRef", "1");
            }

            else
            {
                ipInterfaceMoi = new FixedRdnMoi(ethernetInterfaceMoi, MimIpInterface.MOTYPENAME, "1");
            }
        }
        else if (usedOnlyByIpHostLink)
        {
            MoInstance rootMoi = rbs.getRootMoi();
            MoInstance ipOamMoi = new SingleChildMoi(rootMoi, MimIpOam.MOTYPENAME, "1");
            MoInstance ipMoi = new SingleChildMoi(ipOamMoi, MimIp.MOTYPENAME, "1");
            MoInstance ip1HostLinkMoi = new SingleChildMoi(ipMoi, MimIpHostLink.MOTYPENAME, "1");
            BemMo ipHostLinkMO = getMo(ip1HostLinkMoi.getLdn());
            if (isExisting(ipHostLinkMO))
            {
                ipInterfaceMoi = new ReferringMoi(ethernetInterfaceMoi, MimIpInterface.MOTYPENAME, ip1HostLinkMoi, "ipInterfaceMoRef", "1");
            }
            else
            {
                ipInterfaceMoi = new FixedRdnMoi(ethernetInterfaceMoi, MimIpInterface.MOTYPENAME, "2");
            }
        }
    }

    /**
     * Copies the node's current attribute values into each parameter server, but only when the IP
     * interface already exists. Creation stores a zero host-link VID as 719, so that value is
     * mapped back to 0 here: a node value of 719 loads as 0, while 100 loads as 100.
     */
    private void initiateCPWithNodeValues() throws BemException
    {
        BemMo ipInterfaceMO = getMo(ipInterfaceMoi.getLdn());
        CustomerParameterServer cps;
        CustomerParameter cp;
        Object valueRead = "";
        if (isInstalled())
        {
            for (Iterator iter = getCustomerParameters().iterator(); iter.hasNext();)
            {
                cp = (CustomerParameter)iter.next();
                String cpName = cp.getName();
                cps = rbs.getCustomerParameterServerObject(cpName);
                valueRead = getAttribute(ipInterfaceMO, cps.getAttributeName());

                if (cpName.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID))
                {
                    if (((Integer)valueRead).intValue() == dummyVid)
                    {
                        valueRead = new Integer(0);
                    }

                }
                cps.setLoadedValue(valueRead);

                // Once the interface exists, the prefix length is given the read-only restriction.
                if (cpName.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH))
                {
                    cps.addRestriction(restrictionReadOnly);
                }
            }
        }
    }

    /**
     * Builds a new list of the current mode's three parameter objects in a fixed order: subnet
     * mask, default router and VID for host link; prefix length, default router and VID for access
     * host.
     */
    private List getCustomerParameters() throws BemException
    {
        List list = new ArrayList();
        if (usedOnlyByIpHostLink)
        {
            list.add(rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK));
            list.add(rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER));
            list.add(rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID));
        }
        else
        {
            list.add(rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH));
            list.add(rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0));
            list.add(rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID));
        }

        return list;
    }

    public boolean isInstalled() throws BemException
    {
        return isExisting(ipInterfaceMoi.getLdn());
    }

    /**
     * For an existing interface, returns true if any listed parameter has changed; for a missing
     * one, true if any holds a valid value. Stops at the first match and returns false for an
     * empty list.
     */
    public boolean shouldRiBeInstalled() throws BemException
    {
        boolean shouldRiBeInstalled = false;

        if (isInstalled())
        {
            for (Iterator iter = pseudoList.iterator(); iter.hasNext();)
            {
                String str = (String)iter.next();
                CustomerParameter cp = rbs.getCustomerParameterObject(str);
                if (cp.hasValueChanged())
                {
                    shouldRiBeInstalled = true;
                    break;
                }
            }
        }
        else
        {
            for (Iterator iter = pseudoList.iterator(); iter.hasNext();)
            {
                String str = (String)iter.next();
                CustomerParameter cp = rbs.getCustomerParameterObject(str);
                if (cp.isValidValue())
                {
                    shouldRiBeInstalled = true;
                    break;
                }
            }
        }
        return shouldRiBeInstalled;
    }

    public void install(String phase) throws BemException
    {
        if (phase.equals(IpInterfaceCreationPhase.name))
        {
            installIpInterFace();
        }

    }

    /**
     * Creates the interface when it is missing, otherwise updates the existing one.
     */
    private void installIpInterFace() throws BemException
    {
        BemMo IpInterfaceMO = getMo(ipInterfaceMoi.getLdn());
        CustomerParameterServer cps;
        CustomerParameter cp;
        if (!isInstalled())
        {
            // Creation always sends rps as false first, then one or two attributes for each
            // configured parameter.
            Vector nameValueVector = new Vector();
            String attrName = "rps";
            Object attrValue = new Boolean(false);
            nameValueVector.add(Nal.getFactory().getNameValue(attrName, attrValue));

            for (Iterator iter = getCustomerParameters().iterator(); iter.hasNext();)
            {
                cp = (CustomerParameter)iter.next();
                cps = rbs.getCustomerParameterServerObject(cp.getName());

                Object valuePlat = cp.getValue();

                String cpName = cp.getName();
                // Don't send parameters which has value as ##UNDEFINED since they are not configured.
                if (valuePlat.toString().equals("##UNDEFINED") || valuePlat.equals(""))
                {
                    continue;
                }

                // A VID produces both the VID attribute and vLan, which is true for any nonzero
                // value. A zero VID sends vLan false, and in host-link mode the VID itself is
                // replaced by 719: 0 goes out as 719 with vLan false, while 100 goes out as 100
                // with vLan true.
                if ((cpName.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID))
                        || (cpName.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID)))
                {
                    String attrNameVid = null;
                    Object attrValueVid = null;
                    attrNameVid = cps.getAttributeName();
                    attrValueVid = cps.getValueMom();
                    int vid = ((Integer)attrValueVid).intValue();

                    Boolean vLan;
                    if (vid != 0)
                    {
                        vLan = new Boolean(true);
                    }
                    else
                    {
                        vLan = new Boolean(false);
                        if (usedOnlyByIpHostLink)
                        {
                            vid = dummyVid;
                            attrValueVid = new Integer(vid);
                        }
                    }
                    nameValueVector.add(Nal.getFactory().getNameValue(attrNameVid, attrValueVid));
                    nameValueVector.add(Nal.getFactory().getNameValue("vLan", vLan));
                }
                else
                {
                    // Always send defaultRouter as 169.254.255.251
                    if (((cpName.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER) && usedOnlyByIpHostLink) || (cpName
                            .equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0) && usedByBothIpHosts)))
                    {

                        // This fixed address replaces the customer's default router in host-link
                        // mode, and in access-host mode only when usedByBothIpHosts is set; the
                        // attribute name is defaultRouter0 in both cases.
                        String attrNameDefaultRouter = "defaultRouter0";
                        String defaultRouterFixedRu = new String("169.254.255.251");
                        nameValueVector.add(Nal.getFactory().getNameValue(attrNameDefaultRouter, defaultRouterFixedRu));
                    }
                    else
                    {
                        if (((cpName.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK) && usedOnlyByIpHostLink) || (cpName
                                .equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH) && usedByBothIpHosts)))
                        {

                            // In the same way, the prefix length is fixed at 16 for the host-link
                            // subnet mask, or for the access-host prefix length when
                            // usedByBothIpHosts is set.
                            String attrNameSubnetmask = "networkPrefixLength";
                            Integer subnetmaskFixedRu = new Integer(16);
                            nameValueVector.add(Nal.getFactory().getNameValue(attrNameSubnetmask, subnetmaskFixedRu));
                        }
                        else
                        {
                            // All other parameters are sent under the server's attribute name,
                            // with the value as converted by the parameter server.
                            String attrName2 = cps.getAttributeName();
                            Object attrValue2 = cps.getValueMom();
                            nameValueVector.add(Nal.getFactory().getNameValue(attrName2, attrValue2));
                        }
                    }
                }
            }
            // A single create call carries every attribute gathered above.
            create(IpInterfaceMO, nameValueVector);
        }
        else
        {
            String attrName;
            Object attrValue;

            Vector nameValueVector = new Vector();
            for (Iterator iter = getCustomerParameters().iterator(); iter.hasNext();)
            {
                cp = (CustomerParameter)iter.next();
                String cpName = cp.getName();
                cps = rbs.getCustomerParameterServerObject(cpName);
                // On update, only parameters whose server reports a change are considered.
                if (cps.hasValueChanged())
                {
                    attrName = cps.getAttributeName();

                    attrValue = cps.getValueMom();

                    // The host-link subnet mask and default router are left out of updates; only
                    // the other changed parameters are written.
                    if ((!cpName.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK))
                            && (!cpName.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER)))
                    {

                        if ((cpName.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID))
                                || (cpName.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID)))
                        {
                            // On update a VID is written as given, with vLan following its value;
                            // a zero VID is sent as 0 here, without the 719 replacement used on
                            // creation.
                            nameValueVector.add(Nal.getFactory().getNameValue(attrName, attrValue));
                            if (((Integer)attrValue).intValue() != 0)
                            {
                                nameValueVector.add(Nal.getFactory().getNameValue("vLan", Boolean.TRUE));
                            }
                            else
                            {
                                nameValueVector.add(Nal.getFactory().getNameValue("vLan", Boolean.FALSE));
                            }

                        }
                        else
                        {
                            nameValueVector.add(Nal.getFactory().getNameValue(attrName, attrValue));
                        }
                    }
                }
            }
            // Nothing is written when no parameter has changed.
            if (nameValueVector.size() > 0)
            {
                setAttributes(IpInterfaceMO, nameValueVector);
            }
        }
    }

    public String getLdn()
    {
        return "";
    }

    public String getDisplayName()
    {
        return name;
    }

    public MoInstance getMoi()
    {
        return ipInterfaceMoi;
    }

    /**
     * Returns the host-link subnet mask parameter, or null when the node does not support it.
     */
    public CustomerParameter getIpHostLinkSubnetMask() throws BemException
    {
        CustomerParameter cp = null;
        if (rbs.isParameterSupported(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK))
        {
            cp = rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK);
        }
        return cp;
    }

    /**
     * Returns the host-link default router parameter, or null when the node does not support it.
     */
    public CustomerParameter getIpHostLinkDefaultRouter() throws BemException
    {
        CustomerParameter cp = null;
        if (rbs.isParameterSupported(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER))
        {
            cp = rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER);
        }

        return cp;
    }

    /**
     * Only affects the next creation in installIpInterFace, so it must be called before install.
     */
    public void setUsedByBothIpHosts(boolean usedByBothIpHosts)
    {
        this.usedByBothIpHosts = usedByBothIpHosts;
    }

}
