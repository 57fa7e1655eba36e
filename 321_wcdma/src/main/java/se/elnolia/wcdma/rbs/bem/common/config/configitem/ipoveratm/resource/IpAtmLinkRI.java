/*
 * Builds the LDN of one IpAtmLink MO (link 0 or 1) under IpOam=1,Ip=1 and, in the creation phase,
 * either creates the MO with IP address, subnet mask and Aal5TpVccTp reference or writes only the
 * attributes that differ. The constructor reads an existing MO once and stores its values in the
 * two customer parameters as loaded values, so that hasValueChanged later tells whether they were
 * edited. A new MO is created with whatever LDN was last passed to setAal5TpVccTpId, so that call
 * belongs before install. uninstall deletes the MO in the deletion phase only.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.AtmIpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.AtmSubnetMaskParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpAtmLinkCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.IpAtmLinkDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAtmLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpOam;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Resource item of an IP over ATM link (IpAtmLink MO under IpOam=1,Ip=1): its IP address and
 * subnet mask come from the customer parameters, its AAL5 termination from the Aal5TpVccTp RI of
 * the link. Link 0 (default) has RDN "1", link 1 (redundant) "2".
 */
public class IpAtmLinkRI extends AbstractResourceItem {

    public static final String NAME = "IpAtmLink";

    /**
     * The RI takes part in these two phases only: install acts in the creation phase and uninstall
     * in the deletion phase, and any other phase passes through without effect.
     */
    private static final String[] myInstallationPhases = {IpAtmLinkCreationPhase.name,
            IpAtmLinkDeletionPhase.name};

    /**
     * Indexed by linkId, so link 0 maps to RDN "1" and link 1 to RDN "2"; the constructor rejects
     * any other id before this array is read.
     */
    private static final String[] rdnId = {"1", "2"};

    private final AtmIpAddressParameter ipAddressParameter;

    private final AtmSubnetMaskParameter subnetMaskParameter;

    private final MoInstance ipAtmLinkMoi;

    private final String ldn;

    /** True if the MO existed when the RI was made; the parameters then hold its values as loaded values. */
    private final boolean existing;

    /**
     * LDN of the Aal5TpVccTp MO to reference: taken from the node for an existing link, otherwise
     * null until setAal5TpVccTpId is called.
     */
    private String aal5TpVccTpId;

    public IpAtmLinkRI(final Rbs rbs, final AtmIpAddressParameter ipAddressParameter,
            final AtmSubnetMaskParameter subnetMaskParameter, final int linkId) throws BemException {
        super(NAME, rbs, myInstallationPhases);
        if (linkId != 0 && linkId != 1) {
            throw new BemException("Faulty link id: " + linkId);
        }
        this.ipAddressParameter = ipAddressParameter;
        this.subnetMaskParameter = subnetMaskParameter;
        MoInstance ipOamMoi = new SingleChildMoi(rbs.getRootMoi(), MimIpOam.MOTYPENAME, "1");
        MoInstance ipMoi = new SingleChildMoi(ipOamMoi, MimIp.MOTYPENAME, "1");
        ipAtmLinkMoi = new FixedRdnMoi(ipMoi, MimIpAtmLink.MOTYPENAME, rdnId[linkId]);
        ldn = ipAtmLinkMoi.getLdn();

        // The existence check decides only whether loaded values are read here; install checks
        // existence again on the MO itself rather than relying on this field.
        existing = isExisting(ldn);
        if (existing) {
            BemMo mo = getMo(ldn);
            ipAddressParameter.setLoadedValue(getAttribute(mo, MimIpAtmLink.ATTRNAME_IPADDRESS));
            subnetMaskParameter.setLoadedValue(getAttribute(mo, MimIpAtmLink.ATTRNAME_SUBNETMASK));
            // The reference attribute holds an MO proxy, kept here as its DN so that install can
            // compare it with the node's value as a string.
            BemMo aal5 = (BemMo) getAttribute(mo, MimIpAtmLink.ATTRNAME_AAL5TPVCCTPID);
            aal5TpVccTpId = (aal5 == null) ? null : aal5.getDN();
        }
    }

    public MoInstance getIpAtmLinkMoi() {
        return ipAtmLinkMoi;
    }

    /**
     * Sets the LDN of the Aal5TpVccTp MO that the link is to use.
     */
    public void setAal5TpVccTpId(final String aal5TpVccTpLdn) {
        aal5TpVccTpId = aal5TpVccTpLdn;
    }

    /**
     * True if the link exists on the node and its IP address or subnet mask is to be changed.
     */
    public boolean isIpAddressOrSubnetMaskChanged() {
        // A link that is new on the node never counts as changed, even when its parameters have
        // values.
        return existing && (ipAddressParameter.hasValueChanged() || subnetMaskParameter.hasValueChanged());
    }

    /**
     * Creates the IpAtmLink MO, or sets the attributes that differ on an existing one.
     */
    public void install(final String phase) throws BemException {
        // Only the creation phase writes; in any other phase install leaves the node as it is.
        if (!IpAtmLinkCreationPhase.name.equals(phase)) {
            return;
        }
        BemMo mo = getMo(ldn);
        Vector attributes = new Vector();
        // A new MO gets all three attributes in one create call, with the AAL5 reference looked up
        // from the LDN last set.
        if (!isExisting(mo)) {
            attributes.add(Nal.getFactory().getNameValue(MimIpAtmLink.ATTRNAME_IPADDRESS, ipAddressParameter.getValue()));
            attributes.add(Nal.getFactory().getNameValue(MimIpAtmLink.ATTRNAME_SUBNETMASK, subnetMaskParameter.getValue()));
            attributes.add(Nal.getFactory().getNameValue(MimIpAtmLink.ATTRNAME_AAL5TPVCCTPID, getMo(aal5TpVccTpId)));
            create(mo, attributes);
            return;
        }
        // For an existing MO only the edited attributes are collected, so an unchanged link leads
        // to no write at all.
        if (ipAddressParameter.hasValueChanged()) {
            attributes.add(Nal.getFactory().getNameValue(MimIpAtmLink.ATTRNAME_IPADDRESS, ipAddressParameter.getValue()));
        }
        if (subnetMaskParameter.hasValueChanged()) {
            attributes.add(Nal.getFactory().getNameValue(MimIpAtmLink.ATTRNAME_SUBNETMASK, subnetMaskParameter.getValue()));
        }
        BemMo loadedAal5 = (BemMo) getAttribute(mo, MimIpAtmLink.ATTRNAME_AAL5TPVCCTPID);
        // The reference is rewritten only when an LDN is set and differs from the node's, e.g.
        // node value ending Aal5TpVccTp=1 and set value ending Aal5TpVccTp=2 gives a write; with
        // no LDN set the node's reference is kept.
        if (aal5TpVccTpId != null && (loadedAal5 == null || !aal5TpVccTpId.equals(loadedAal5.getDN()))) {
            attributes.add(Nal.getFactory().getNameValue(MimIpAtmLink.ATTRNAME_AAL5TPVCCTPID, getMo(aal5TpVccTpId)));
        }
        if (!attributes.isEmpty()) {
            setAttributes(mo, attributes);
        }
    }

    public void uninstall(final String phase) throws BemException {
        if (IpAtmLinkDeletionPhase.name.equals(phase)) {
            // Deletion is skipped when the MO is already gone.
            deleteMoIfExisting(ldn);
        }
    }

    public String getDisplayName() {
        return getName();
    }

    public String getLdn() {
        return ldn;
    }
}
