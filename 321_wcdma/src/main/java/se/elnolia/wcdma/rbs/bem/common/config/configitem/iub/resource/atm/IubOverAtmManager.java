/*
 * Builds the LDNs and attribute lists that the Iub-over-ATM configuration uses to create its
 * transport MOs. Every LDN is a child of TransportNetwork=1 under the root MO, written as type=id
 * pairs joined by commas. The port termination points nest one level further, under their AtmPort.
 * The attribute methods return a new Vector of NAL name-value pairs each call, in a fixed order,
 * built through Nal.getFactory(), and MO references are passed as the BemMo itself. The class
 * keeps no state; only getAal5TpVccTpAttributes and isIubRedunancyAllowed consult the node,
 * through DuwUtil.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.iub.resource.atm;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal2PathVccTp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal2QosProfile;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal5TpVccTp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAtmPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAtmTrafficDescriptor;
import se.elnolia.wcdma.rbs.bem.common.mim.MimUniSaalProfile;
import se.elnolia.wcdma.rbs.bem.common.mim.MimUniSaalProfileData;
import se.elnolia.wcdma.rbs.bem.common.mim.MimUniSaalTp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVclTp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVpcTp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVplTp;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The LDNs and attributes of the ATM MOs of the Iub (under ManagedElement=1,TransportNetwork=1):
 * the VPL, VPC and VCL termination points on an ATM port, the ATM traffic descriptors, the AAL5
 * and UNI-SAAL termination points of the signalling links and the AAL2 paths.
 */
public class IubOverAtmManager {

    /**
     * Built once from RootMoi.ROOT_LDN; every LDN returned here starts with it.
     */
    private static final String TRANSPORT_NETWORK_LDN = RootMoi.ROOT_LDN + ",TransportNetwork=1";

    /**
     * Private so the class, made only of static helpers, is never instantiated.
     */
    private IubOverAtmManager() {
    }

    /**
     * Appends one type=id pair with no escaping: for type X and id 7 the result is ROOT_LDN
     * followed by ,TransportNetwork=1,X=7.
     */
    private static String getTransportNetworkChildLdn(String moType, String id) {
        return TRANSPORT_NETWORK_LDN + "," + moType + "=" + id;
    }

    public static String getAtmTrafficDescriptorLdn(String atmTrafficDescriptorId) {
        return getTransportNetworkChildLdn(MimAtmTrafficDescriptor.MOTYPENAME, atmTrafficDescriptorId);
    }

    /**
     * @return the VplTp of the ATM port, e.g. ...,AtmPort=1-5-1,VplTp=vp1
     */
    public static String getVplTpLdn(String atmPortId, String vplTpId) {
        return getTransportNetworkChildLdn(MimAtmPort.MOTYPENAME, atmPortId) + "," + MimVplTp.MOTYPENAME + "=" + vplTpId;
    }

    /**
     * Takes the VplTp id first and the port last, the reverse of getVplTpLdn. The result is
     * AtmPort=port,VplTp=vpl,VpcTp=vpc under TransportNetwork=1.
     */
    public static String getVpcTpLdn(String vplTpId, String vpcTpId, String atmPortId) {
        return getVplTpLdn(atmPortId, vplTpId) + "," + MimVpcTp.MOTYPENAME + "=" + vpcTpId;
    }

    /**
     * @return the attributes of a VclTp: its external VCI and ATM traffic descriptor
     */
    public static Vector getVclTpAttributes(Integer externalVci, BemMo atmTrafficDescriptorMo) {
        // The order is external VCI, then traffic descriptor; the descriptor goes in as the BemMo
        // reference, not as its LDN.
        Vector attributes = new Vector();
        attributes.add(Nal.getFactory().getNameValue(MimVclTp.ATTRNAME_EXTERNALVCI, externalVci));
        attributes.add(Nal.getFactory().getNameValue(MimVclTp.ATTRNAME_ATMTRAFFICDESCRIPTORID, atmTrafficDescriptorMo));
        return attributes;
    }

    public static String getAal5TpVccTpLdn(String aal5TpVccTpId) {
        return getTransportNetworkChildLdn(MimAal5TpVccTp.MOTYPENAME, aal5TpVccTpId);
    }

    /**
     * @return the attributes of an Aal5TpVccTp: its VclTp, and on a DUW node the DUW that
     *         terminates it
     */
    public static Vector getAal5TpVccTpAttributes(Rbs rbs, BemMo vclTpMo) throws BemException {
        Vector attributes = new Vector();
        attributes.add(Nal.getFactory().getNameValue(MimAal5TpVccTp.ATTRNAME_VCLTPID, vclTpMo));
        // Without a DUW the list holds only the VclTp reference. With one, the processor attribute
        // is the MO that the RBS's MoHandler returns for the primary DUW's plug-in unit LDN.
        if (DuwUtil.hasDuw()) {
            attributes.add(Nal.getFactory().getNameValue(MimAal5TpVccTp.ATTRNAME_PROCESSORID,
                    rbs.getMoHandler().getMo(DuwUtil.getPrimaryDuwPiuLdn())));
        }
        return attributes;
    }

    public static String getUniSaalProfileLdn(String uniSaalProfileId) {
        return getTransportNetworkChildLdn(MimUniSaalProfile.MOTYPENAME, uniSaalProfileId);
    }

    /**
     * @return the attributes of a UniSaalProfile: its profile data with the initial credit
     */
    public static Vector getUniSaalProfileAttributes(Integer initialCredit) {
        Vector attributes = new Vector();
        // profileData is a struct with a single member, initialCredit, so no other struct member
        // is given a value here.
        attributes.add(Nal.getFactory().getNameValue(MimUniSaalProfile.ATTRNAME_PROFILEDATA,
                Nal.getFactory().getStruct(new NalNameValue[] {Nal.getFactory().getNameValue(
                        MimUniSaalProfileData.MEMBERNAME_INITIALCREDIT, initialCredit)})));
        return attributes;
    }

    public static String getUniSaalTpLdn(String uniSaalTpId) {
        return getTransportNetworkChildLdn(MimUniSaalTp.MOTYPENAME, uniSaalTpId);
    }

    /**
     * @return the attributes of a UniSaalTp: its profile, its Aal5TpVccTp and the maximum SDU size
     */
    public static Vector getUniSaalTpAttributes(BemMo uniSaalProfileMo, BemMo aal5TpVccTpMo, Integer maxSduSize) {
        // Three entries, in the order profile, Aal5TpVccTp, max SDU size; each reference is the
        // BemMo that was passed in.
        Vector attributes = new Vector();
        attributes.add(Nal.getFactory().getNameValue(MimUniSaalTp.ATTRNAME_UNISAALPROFILEID, uniSaalProfileMo));
        attributes.add(Nal.getFactory().getNameValue(MimUniSaalTp.ATTRNAME_AAL5TPVCCTPID, aal5TpVccTpMo));
        attributes.add(Nal.getFactory().getNameValue(MimUniSaalTp.ATTRNAME_MAXSDUSIZE, maxSduSize));
        return attributes;
    }

    public static String getAal2QosProfileLdn(String aal2QosProfileId) {
        return getTransportNetworkChildLdn(MimAal2QosProfile.MOTYPENAME, aal2QosProfileId);
    }

    public static String getAal2PathVccTpLdn(String aal2PathVccTpId) {
        return getTransportNetworkChildLdn(MimAal2PathVccTp.MOTYPENAME, aal2PathVccTpId);
    }

    /**
     * A second (redundant) signalling link is set up only on a node with two DUWs, one link
     * terminated on each.
     */
    public static boolean isIubRedunancyAllowed() throws BemException {
        // hasDualDuws is asked only when hasDuw is true; a BemException from either call reaches
        // the caller.
        return DuwUtil.hasDuw() && DuwUtil.hasDualDuws();
    }
}
