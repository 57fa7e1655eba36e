/*
 * Builds the ATM signalling stack for Iub during the transport network control protocol creation
 * phase. install first reads customer parameters into the a2ea, atmId and path-list fields, then
 * creates the traffic descriptor, which the VclTp tree references. That tree runs VclTp,
 * Aal5TpVccTp, UniSaalProfile, UniSaalTp, Aal2Sp, Aal2Ap and Aal2PathDistributionUnit, each step
 * passing the MO it made to the next. Each MO is created only when absent, so a rerun leaves
 * existing MOs and their attributes unchanged. A second, redundant signalling branch is added only
 * when Iub redundancy is allowed, and RPUs are looked up by label, with the label chosen by
 * DuwUtil.hasDuw().
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.iub.resource.atm;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.TransportNetworkControlProtocolCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal2Ap;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal2PathDistributionUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal2PathVccTp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal2Sp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimReliableProgramUniter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVclTp;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class TncpProtocolStackRI extends AbstractResourceItem {
    public static final String name = "TncpProtocolStack";

    /**
     * Handed to the superclass as this item's installation phases; install does nothing for any
     * phase outside this list.
     */
    private static final String[] myPhases = new String[] {
        TransportNetworkControlProtocolCreationPhase.name };

    // Configurations parameters
    private String a2ea;
    /**
     * Set by initialiseMois to "1-<etbSlot>-1" (slot 5 gives "1-5-1") and used to build the VpcTp
     * LDN, so initialiseMois must run before configureVclTpTree.
     */
    private String atmId;
    /**
     * Fixed at construction; both the primary and the redundant VclTp reference the descriptor
     * with this id.
     */
    private final String atmTrafficDescriptorId;
    /**
     * These traffic values are written only when the descriptor is first created; an existing
     * descriptor keeps whatever it already has.
     */
    private static final Integer ingressAtmPcr = new Integer(1000);
    private static final Integer egressAtmPcr = new Integer(1000);
    private static final Integer ingressAtmQos = new Integer(3);
    private static final Integer egressAtmQos = new Integer(3);
    private static final Integer ingressAtmMcr = new Integer(80);
    private static final Integer egressAtmMcr = new Integer(80);
    private static final Integer serviceCategory = new Integer(3);
    private static final String vpcTpId = "1";
    private static final String vplTpId = "vp1";
    /**
     * VCIs for the primary (38) and redundant (45) VclTp; the ids vc38 and vc45 below carry the
     * same numbers.
     */
    private static final Integer externalVci1 = new Integer(38);
    private static final Integer externalVci2 = new Integer(45);
    private static final String externalVclTp1Id = new String("vc38");
    private static final String externalVclTp2Id = new String("vc45");
    /**
     * Suffix a marks the primary signalling branch and b the redundant one, shared by the
     * Aal5TpVccTp and UniSaalTp ids.
     */
    private static final String aal5TpVccTp1Id = "bqa";
    private static final String aal5TpVccTp2Id = "bqb";
    /**
     * Default Aal2PathVccTp id, used only when the customer gives no aal2PathId values.
     */
    private static final String aal2PathVccTpId = "ba1";
    private static final String uniSaalTp1Id = "bqa";
    private static final String uniSaalTp2Id = "bqb";
    private static final Integer maxSduSize = new Integer(128);
    private static final String uniSaalProfileId = "win30";
    private static final Integer initalCredit = new Integer(30);
    private static final Integer timerErq = new Integer(5000);
    private static final Integer timerRel = new Integer(2000);
    /**
     * RPU labels; the _15 pair is used when DuwUtil.hasDuw() is true and the _11 pair otherwise.
     */
    private static final String ANS_AAL2AP_11 = "ans_aal2ap_11";
    private static final String ANS_AAL2CPSRC_11 = "ans_aal2cpsrc_11";
    public static final String ANS_AAL2AP_15 = "ans_aal2ap_15";
    public static final String ANS_AAL2CPSRC_15 = "ans_aal2cpsrc_15";

    /**
     * Filled by initialiseMois with one MO instance per aal2PathId value and read when the path
     * distribution unit is created; an empty list selects the default path ba1.
     */
    private List aal2PathsVccTpMois; /*
                                      * Aal2PathVccTp MOs for the paths given by the customer
                                      */

    /**
     * @param rbs Rbs
     * @param atmTrafficDescriptorId atmTrafficDescriptorId
     */
    public TncpProtocolStackRI (final Rbs rbs, final String atmTrafficDescriptorId) {
        super(name, rbs, myPhases);
        this.atmTrafficDescriptorId = atmTrafficDescriptorId;
    }

    /**
     * @throws BemException BemException
     */
    private void initialiseMois() throws BemException {
        // Parent MO for every Aal2PathVccTp instance built below.
        MoInstance transportNetworkMoi = rbs.getMoiRefs().getTransportNetworkMoi();
        // Stored for createAal2SpIfNotExisting, which writes it as the Aal2Sp a2ea attribute.
        a2ea = rbs.getCustomerParameter("IubNpcTestConfiguration_a2ea");
        String customerParameter = rbs.getCustomerParameter("IubNpcTestConfiguration_etbSlot");
        atmId = "1-" + customerParameter + "-1";

        CustomerParameter[] customerParameterObjectsWithPseudo = rbs
                .getCustomerParameterObjectsWithPseudo("aal2PathId");

        // A new list on each call, so a repeated install does not add the paths twice.
        aal2PathsVccTpMois = new ArrayList();

        for (int i = 0; i < customerParameterObjectsWithPseudo.length; i++) {
            // Parsing to Integer turns a value such as "07" into RDN ba7; a non-numeric value
            // throws NumberFormatException before any MO is created.
            Integer aal2PathId = Integer.valueOf(customerParameterObjectsWithPseudo[i].getValue());
            MoInstance moi = new FixedRdnMoi(transportNetworkMoi,
                    MimAal2PathVccTp.MOTYPENAME, "ba" + aal2PathId.toString());
            aal2PathsVccTpMois.add(moi);
        }

    }

    /**
     * @param phase phase
     * @throws BemException BemException
     */
    public void install(final String phase) throws BemException {
        if (super.containsPhase(getInstallationPhases(), phase)) {
            initialiseMois();
            // The descriptor must exist first because the VclTp attributes built in
            // configureVclTpTree reference its MO.
            BemMo atmTrafficDescriptorMo = configureAtmTrafficDescriptor();
            configureVclTpTree(atmTrafficDescriptorMo);
        }
    }

    /**
     * @return BemMo
     * @throws BemException BemException
     */
    private BemMo configureAtmTrafficDescriptor() throws BemException {
        BemMo mo = null;
        mo = getMo(IubOverAtmManager.getAtmTrafficDescriptorLdn(atmTrafficDescriptorId));
        if (!mo.isExisting()) {
            Vector attributes = new Vector();
            attributes.add(Nal.getFactory().getNameValue("ingressAtmPcr", ingressAtmPcr));
            attributes.add(Nal.getFactory().getNameValue("egressAtmPcr", egressAtmPcr));
            attributes.add(Nal.getFactory().getNameValue("ingressAtmMcr", ingressAtmMcr));
            attributes.add(Nal.getFactory().getNameValue("egressAtmMcr", egressAtmMcr));
            attributes.add(Nal.getFactory().getNameValue("ingressAtmQos", ingressAtmQos));
            attributes.add(Nal.getFactory().getNameValue("egressAtmQos", egressAtmQos));
            attributes.add(Nal.getFactory().getNameValue("serviceCategory", serviceCategory));
            create(mo, attributes);
        }
        return mo;
    }

    /**
     * @param atmTrafficDescriptorMo atmTrafficDescriptorMo
     * @throws BemException BemException
     */
    private void configureVclTpTree(final BemMo atmTrafficDescriptorMo) throws BemException {
        // VclTp
        String vpcTpLdn = IubOverAtmManager.getVpcTpLdn(vplTpId, vpcTpId, atmId);
        // VclTp LDN is the VpcTp LDN plus the VclTp RDN, for example "...,VclTp=vc38".
        String vclTp1Ldn = vpcTpLdn + "," + MimVclTp.MOTYPENAME + "=" + externalVclTp1Id;
        Vector vclTpAttributes1 = IubOverAtmManager.getVclTpAttributes(externalVci1,
                atmTrafficDescriptorMo);
        // The handle is taken by LDN before the create call and is then passed as the VclTp
        // reference in the Aal5TpVccTp attributes.
        BemMo externalVclTp1Mo = getMo(vclTp1Ldn);
        createMoIfNotExisting(vclTp1Ldn, vclTpAttributes1);

        // Aal5TpVccTp
        String vclTp2Ldn = vpcTpLdn + "," + MimVclTp.MOTYPENAME + "=" + externalVclTp2Id;
        String aal5TpVccTp1Ldn = IubOverAtmManager.getAal5TpVccTpLdn(aal5TpVccTp1Id);
        createMoIfNotExisting(aal5TpVccTp1Ldn, IubOverAtmManager.getAal5TpVccTpAttributes(
                rbs, externalVclTp1Mo));
        BemMo aal5TpVccTp1Mo = getMo(aal5TpVccTp1Ldn);

        // UniSaalProfile
        String aal5TpVccTp2Ldn = IubOverAtmManager.getAal5TpVccTpLdn(aal5TpVccTp2Id);
        // The profile, created with initial credit 30, has to exist before either UniSaalTp refers
        // to it.
        String uniSaalProfileLdn = IubOverAtmManager.getUniSaalProfileLdn(uniSaalProfileId);
        createMoIfNotExisting(uniSaalProfileLdn, IubOverAtmManager
                .getUniSaalProfileAttributes(initalCredit));
        BemMo uniSaalProfileMo = getMo(uniSaalProfileLdn);
        // UniSaalTp 1
        String uniSaalTp1Ldn = IubOverAtmManager.getUniSaalTpLdn(uniSaalTp1Id);
        // UniSaalTp 1 joins the profile and Aal5TpVccTp bqa with a maximum SDU size of 128.
        createMoIfNotExisting(uniSaalTp1Ldn, IubOverAtmManager.getUniSaalTpAttributes(
                uniSaalProfileMo, aal5TpVccTp1Mo, maxSduSize));
        BemMo uniSaalTp1Mo = getMo(uniSaalTp1Ldn);

        // Stays null when redundancy is not allowed; createAal2ApIfNotExisting then leaves out
        // secondarySigLinkId.
        BemMo uniSaalTp2Mo = null;
        // The redundant branch repeats the VclTp, Aal5TpVccTp and UniSaalTp chain on VCI 45 and
        // reuses the same descriptor and profile.
        if (IubOverAtmManager.isIubRedunancyAllowed()) {
            // Redundant VclTp, Aal5TpVccTp and UniSaalTp 2
            String uniSaalTp2Ldn = IubOverAtmManager.getUniSaalTpLdn(uniSaalTp2Id);
            Vector vclTpAttributes2 = IubOverAtmManager.getVclTpAttributes(externalVci2,
                    atmTrafficDescriptorMo);
            BemMo externalVclTp2Mo = getMo(vclTp2Ldn);
            createMoIfNotExisting(vclTp2Ldn, vclTpAttributes2);
            createMoIfNotExisting(aal5TpVccTp2Ldn, IubOverAtmManager
                    .getAal5TpVccTpAttributes(rbs, externalVclTp2Mo));
            createMoIfNotExisting(uniSaalTp2Ldn, IubOverAtmManager.getUniSaalTpAttributes(
                    uniSaalProfileMo, getMo(aal5TpVccTp2Ldn), maxSduSize));
            uniSaalTp2Mo = getMo(uniSaalTp2Ldn);
        }

        // AAL2CP
        MoInstance transportNetworkMoi = rbs.getMoiRefs().getTransportNetworkMoi();

        // Aal2Sp instance 1 directly under the transport network MO; the Aal2Ap and the
        // distribution unit are nested under this LDN.
        String aal2SpLdn = transportNetworkMoi.getLdn() + ","
                + MimAal2Sp.MOTYPENAME + "=1";
        createAal2SpIfNotExisting(aal2SpLdn);

        // getRpuMo throws when no RPU has the label, which stops installation before the Aal2Ap is
        // created.
        BemMo sigLinkRpuMo = DuwUtil.hasDuw() ? getRpuMo(ANS_AAL2AP_15) : getRpuMo(ANS_AAL2AP_11);
        String aal2ApLdn = aal2SpLdn + "," + MimAal2Ap.MOTYPENAME + "=1";
        // UniSaalTp 1 becomes sigLinkId and UniSaalTp 2 (possibly null) becomes
        // secondarySigLinkId.
        createAal2ApIfNotExisting(aal2ApLdn, uniSaalTp1Mo, uniSaalTp2Mo, sigLinkRpuMo);

        BemMo cpsrcRpuMo = DuwUtil.hasDuw() ? getRpuMo(ANS_AAL2CPSRC_15) : getRpuMo(ANS_AAL2CPSRC_11);
        String aal2PathDistributionUnitLdn = aal2ApLdn + "," + MimAal2PathDistributionUnit.MOTYPENAME + "=1";
        // Created last because its LDN sits under the Aal2Ap; creating it also adds the AAL2
        // paths.
        createAal2PathDistributionUnitIfNotExisting(aal2PathDistributionUnitLdn, cpsrcRpuMo);

    }

    /**
     * @param ldn
     * @return BemMo
     * @throws BemException
     */
    private BemMo createAal2SpIfNotExisting(final String ldn)
            throws BemException {
        BemMo mo = getMo(ldn);
        // Creates the Aal2Sp with the a2ea customer value, which initialiseMois must already have
        // read.
        if (!isExisting(mo)) {
            Vector attributes = new Vector();
            attributes.add(Nal.getFactory().getNameValue("a2ea", a2ea));
            create(mo, attributes);
        }
        return mo;
    }

    /**
     * @param ldn
     * @param sigLinkMo
     * @param uniSaalTpMo
     * @param rpuMo
     * @return BemMo
     * @throws BemException
     */
    private BemMo createAal2ApIfNotExisting(final String ldn, final BemMo sigLinkMo,
            final BemMo uniSaalTpMo, final BemMo rpuMo) throws BemException {
        BemMo mo = getMo(ldn);
        if (!isExisting(mo)) {
            Vector attributes = new Vector();
            attributes.add(Nal.getFactory().getNameValue("sigLinkId", sigLinkMo));
            // The second UniSaalTp, null when Iub redundancy is not allowed.
            if (uniSaalTpMo != null) {
                attributes.add(Nal.getFactory().getNameValue("secondarySigLinkId", uniSaalTpMo));
            }
            attributes.add(Nal.getFactory().getNameValue("rpuId", rpuMo));
            // Fixed timer values, 5000 for timerErq and 2000 for timerRel.
            attributes.add(Nal.getFactory().getNameValue("timerErq", timerErq));
            attributes.add(Nal.getFactory().getNameValue("timerRel", timerRel));
            create(mo, attributes);
        }
        return mo;
    }

    /**
     * @param ldn
     * @param rpuMo
     * @return BemMo
     * @throws BemException
     */
    private BemMo createAal2PathDistributionUnitIfNotExisting(final String ldn, final BemMo rpuMo)
            throws BemException {
        BemMo mo = getMo(ldn);
        if (!isExisting(mo)) {
            Vector attributes = new Vector();
            attributes.add(Nal.getFactory().getNameValue("rpuId", rpuMo));
            // Paths are added only in the same call that creates the unit; if the unit already
            // exists, no addPath is sent.
            create(mo, attributes);

            BemMo[] vclTpMos = null;
            // With no aal2PathId parameters, the single default path ba1 is attached.
            if (aal2PathsVccTpMois.size() == 0) {
                /*
                 * nothing from customer, using the default path
                 */
                BemMo aal2PathVccTp = getMo(IubOverAtmManager
                        .getAal2PathVccTpLdn(aal2PathVccTpId));
                vclTpMos = new BemMo[] { aal2PathVccTp };
            } else {
                vclTpMos = new BemMo[aal2PathsVccTpMois.size()];
                for (int i = 0; i < aal2PathsVccTpMois.size(); i++) {
                    // Converts each stored MO instance to a BemMo handle through its LDN, keeping
                    // the customer's parameter order.
                    vclTpMos[i] = getMo(((MoInstance) aal2PathsVccTpMois.get(i)).getLdn());
                }
            }
            // One addPath action carries every path MO as a single array value.
            action(mo, "addPath", new NalNameValue[] { Nal.getFactory().getNameValue("aal2PathVccTpId",
                    vclTpMos) });
        }
        return mo;
    }

    /**
     * The item has no single MO of its own and reports a null LDN.
     */
    public String getLdn() {
        return null;
    }

    public String getDisplayName() {
        return name;
    }

    private BemMo getRpuMo(final String label) throws BemException {
        BemMo mo = null;
        BemMo[] rpuMos;
        BemMo moSoftwareManagement = getMo(rbs.getMoiRefs().getSwManagementMoi().getLdn());
        // RPU MOs found under the software management MO; their reliableProgramLabel is matched
        // against the requested label.
        rpuMos = getChildren(moSoftwareManagement, 1, MimReliableProgramUniter.MOTYPENAME, "");
        if (rpuMos != null) {
            for (int i = 0; i < rpuMos.length; i++) {
                BemMo m = rpuMos[i];
                String reliableProgramLabel = (String) m.getAttribute("reliableProgramLabel");
                // The first RPU whose label matches is used and the search stops there.
                if (reliableProgramLabel.equals(label)) {
                    mo = m;
                    break;
                }
            }
        }
        // Both an empty search and a null child array end here with a BemException naming the
        // missing label.
        if (mo == null) {
            throw new BemException(
                    name
                            + " It does not exist a RPU with reliableProgramLabel set to "
                            + label
                            + " Should have been installed in BASIC CV");
        }
        return mo;

    }
}
