/*
 * Builds the ATM user-plane transport for Iub during the user data protocol stack creation phase.
 * initialiseMois reads the aal2PathId, vci and userDataATMPcr customer lists and the etbSlot value
 * into fields, and configureMos walks the three lists together by index. For each path it creates
 * a traffic descriptor, a VclTp and an Aal2PathVccTp that share one Aal2QosProfile. When no path
 * is given, one default path is built instead, with descriptor C1P3800, VCI 39, id ba1 and path id
 * 25. Every MO is created only when absent.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.iub.resource.atm;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UserDataProtocolStackCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVclTp;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * User data protocol stack resource item
 */
public class UserDataProtocolStackRI extends AbstractResourceItem {

    public static final String name = "UserDataProtocolStack";

    private static final String[] myPhases = new String[] { UserDataProtocolStackCreationPhase.name };

    /**
     * @param rbs Rbs
     */
    public UserDataProtocolStackRI(final Rbs rbs) {
        super(name, rbs, myPhases);
    }

    private static final String ATM_TRAFFIC_DESCRIPTOR_ID = "C1P3800";
    /**
     * Not final because configureMos sets both to the current path's PCR before each
     * configureAtmTrafficDescriptor call, which reads them; 3800 applies only to the default path.
     */
    private Integer ingressAtmPcr = new Integer(3800);
    private Integer egressAtmPcr = new Integer(3800);
    private static final Integer INGRESS_ATM_QOS = new Integer(1);
    private static final Integer EGRESS_ATM_QOS = new Integer(1);
    private static final Integer SERVICE_CATEGORY = new Integer(1);
    /**
     * Read by the same index as aal2Paths, so atmPcrs and vcis each need at least as many entries
     * as aal2Paths, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private Integer[] atmPcrs;
    private String atmId;
    private static final String VPC_TP_ID = "1";
    private static final String VPL_TP_ID = "vp1";
    private static final Integer EXTERNAL_VCI = new Integer(39);
    private static final String EXTERNAL_VCL_TP_ID = new String("vc39");
    private Integer[] vcis;
    private Integer[] aal2Paths;
    private static final String AAL2_PATH_VCC_TP_ID = "ba1";
    private static final String AAL2_QOS_PROFILE_ID = "ad8";
    private static final Integer TIMER_CU = new Integer(10);
    /**
     * Path id for the default path only; customer paths use their own aal2PathId values.
     */
    private static final Integer AAL2_PATH_ID = new Integer(25);
    /**
     * Every Aal2PathVccTp created here gets aal2PathOwner set to false.
     */
    private static final Boolean AAL2_PATH_OWNER = Boolean.FALSE;

    /**
     * @throws BemException BemException.
     */
    private void initialiseMois() throws BemException {
        CustomerParameter[] customerParameterObjectsWithPseudo = rbs
                .getCustomerParameterObjectsWithPseudo("aal2PathId");
        aal2Paths = new Integer[customerParameterObjectsWithPseudo.length];
        for (int i = 0; i < customerParameterObjectsWithPseudo.length; i++) {
            aal2Paths[i] = Integer.valueOf(customerParameterObjectsWithPseudo[i].getValue());
        }

        customerParameterObjectsWithPseudo = rbs.getCustomerParameterObjectsWithPseudo("vci");
        vcis = new Integer[customerParameterObjectsWithPseudo.length];
        for (int i = 0; i < customerParameterObjectsWithPseudo.length; i++) {
            vcis[i] = Integer.valueOf(customerParameterObjectsWithPseudo[i].getValue());
        }

        customerParameterObjectsWithPseudo = rbs.getCustomerParameterObjectsWithPseudo("userDataATMPcr");
        atmPcrs = new Integer[customerParameterObjectsWithPseudo.length];
        for (int i = 0; i < customerParameterObjectsWithPseudo.length; i++) {
            atmPcrs[i] = Integer.valueOf(customerParameterObjectsWithPseudo[i].getValue());
        }

        String customerParameter = rbs.getCustomerParameter("IubNpcTestConfiguration_etbSlot");
        // Same form as in the signalling stack, "1-<etbSlot>-1", so both stacks resolve the same
        // VpcTp.
        atmId = "1-" + customerParameter + "-1";
    }

    /**
     * @param phase Phase.
     * @throws BemException BemException.
     */
    public void install(final String phase) throws BemException {
        if (super.containsPhase(getInstallationPhases(), phase)) {
            initialiseMois();
            configureMos(ATM_TRAFFIC_DESCRIPTOR_ID);
        }
    }

    /**
     * @param atmTrafficDescriptorId atmTrafficDescriptorId.
     * @throws BemException BemException.
     */
    private void configureMos(final String atmTrafficDescriptorId)
            throws BemException {
        // AAL2Profile
        BemMo qosProfileMo = createAal2QosProfileIfNotExisting(IubOverAtmManager
                .getAal2QosProfileLdn(AAL2_QOS_PROFILE_ID));

        // One VpcTp LDN serves as the parent for all the VclTps.
        String vpcTpLdn = IubOverAtmManager.getVpcTpLdn(VPL_TP_ID, VPC_TP_ID, atmId);

        if (aal2Paths.length > 0) {
            for (int i = 0; i < aal2Paths.length; i++) {
                // AtmDescriptor related MOs
                String atmTrafficDescriptorLdn = IubOverAtmManager
                        .getAtmTrafficDescriptorLdn("C1P" + atmPcrs[i]);
                // Set before the call below, because configureAtmTrafficDescriptor takes the PCR
                // from these fields, not from a parameter.
                ingressAtmPcr = atmPcrs[i];
                egressAtmPcr = atmPcrs[i];
                BemMo atmTrafficDescriptorMo = configureAtmTrafficDescriptor(atmTrafficDescriptorLdn);

                // VclTp
                String externalVclTpId = new String("vc" + vcis[i]);
                // The VclTp id is "vc" plus the VCI; VCI 40 gives "...,VclTp=vc40".
                String vclTpLdn = vpcTpLdn + "," + MimVclTp.MOTYPENAME + "=" + externalVclTpId;
                Vector vclTpAttributes = IubOverAtmManager.getVclTpAttributes(
                        vcis[i], atmTrafficDescriptorMo);
                // The handle is taken before the create call and is then passed as vclTpId to the
                // Aal2PathVccTp.
                BemMo vclTpMo = getMo(vclTpLdn);
                createMoIfNotExisting(vclTpLdn, vclTpAttributes);

                // The RDN is "ba" plus the path id (7 gives ba7), the same form
                // TncpProtocolStackRI uses for the paths it passes to addPath.
                String aal2PathVccTpLdn = IubOverAtmManager
                        .getAal2PathVccTpLdn(new String("ba" + aal2Paths[i]));
                createAal2PathVccTpIfNotExisting(aal2PathVccTpLdn, vclTpMo, qosProfileMo,
                        aal2Paths[i]);
            }
        } else {
            // AtmDescriptor related MOs
            BemMo atmTrafficDescriptorMo = configureAtmTrafficDescriptor(IubOverAtmManager
                    .getAtmTrafficDescriptorLdn(atmTrafficDescriptorId));

            // VclTp
            String vclTpLdn = vpcTpLdn + "," + MimVclTp.MOTYPENAME + "=" + EXTERNAL_VCL_TP_ID;
            Vector vclTpAttributes = IubOverAtmManager.getVclTpAttributes(
                    EXTERNAL_VCI, atmTrafficDescriptorMo);
            BemMo vclTpMo = getMo(vclTpLdn);
            createMoIfNotExisting(vclTpLdn, vclTpAttributes);

            // The default path ba1 has fixed id 25 on VCI 39 and uses descriptor C1P3800 with the
            // initial PCR of 3800.
            String aal2PathVccTpLdn = IubOverAtmManager.getAal2PathVccTpLdn(AAL2_PATH_VCC_TP_ID);
            createAal2PathVccTpIfNotExisting(aal2PathVccTpLdn, vclTpMo, qosProfileMo, AAL2_PATH_ID);
        }
    }

    /**
     * @param ldn Ldn.
     * @return BemMo.
     * @throws BemException BemException.
     */
    private BemMo configureAtmTrafficDescriptor(final String ldn) throws BemException {
        BemMo mo = null;
        mo = getMo(ldn);
        // An existing descriptor is returned unchanged, so its PCR is not updated even when the
        // current path asks for another value.
        if (!mo.isExisting()) {
            Vector attributes = new Vector();
            attributes.add(Nal.getFactory().getNameValue("ingressAtmPcr", ingressAtmPcr));
            attributes.add(Nal.getFactory().getNameValue("egressAtmPcr", egressAtmPcr));
            attributes.add(Nal.getFactory().getNameValue("ingressAtmQos", INGRESS_ATM_QOS));
            attributes.add(Nal.getFactory().getNameValue("egressAtmQos", EGRESS_ATM_QOS));
            attributes.add(Nal.getFactory().getNameValue("serviceCategory", SERVICE_CATEGORY));
            create(mo, attributes);
        }
        return mo;
    }

    /**
     * @param ldn Ldn.
     * @param vclTpMo VclTpMo.
     * @param qosProfileMo QosProfileMo.
     * @param aal2PathId aal2PathId.
     * @return BemMo.
     * @throws BemException BemException.
     */
    private BemMo createAal2PathVccTpIfNotExisting(final String ldn, final BemMo vclTpMo,
            final BemMo qosProfileMo, final Integer aal2PathId) throws BemException {
        BemMo mo = getMo(ldn);
        if (!isExisting(mo)) {
            Vector attributes = new Vector();
            attributes.add(Nal.getFactory().getNameValue("timerCu", TIMER_CU));
            attributes.add(Nal.getFactory().getNameValue("vclTpId", vclTpMo));
            attributes.add(Nal.getFactory().getNameValue("aal2PathId", aal2PathId));
            attributes.add(Nal.getFactory().getNameValue("aal2PathOwner", AAL2_PATH_OWNER));
            attributes.add(Nal.getFactory().getNameValue("aal2QoSProfileId", qosProfileMo));
            create(mo, attributes);
        }
        return mo;
    }

    /**
     * @param ldn Ldn.
     * @return BemMo.
     * @throws BemException BemException.
     */
    private BemMo createAal2QosProfileIfNotExisting(final String ldn) throws BemException {
        BemMo mo = getMo(ldn);
        if (!isExisting(mo)) {
            // The QoS profile is created with no attributes set.
            create(mo, new Vector());
        }
        return mo;
    }

    public String getLdn() {
        return null;
    }

    public String getDisplayName() {
        return name;
    }

}
