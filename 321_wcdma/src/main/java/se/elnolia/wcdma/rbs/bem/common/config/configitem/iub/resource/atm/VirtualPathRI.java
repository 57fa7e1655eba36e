/*
 * Builds an ATM virtual path for the node during the VirtualPathCreationPhase. install first
 * derives the ATM id from the etbSlot customer parameter. It then reuses or creates a traffic
 * descriptor under the transport network with fixed rate and QoS values. Finally it creates a VPL
 * TP that refers to that descriptor, and a VPC TP beneath it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.iub.resource.atm;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.phase.VirtualPathCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAtmTrafficDescriptor;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVpcTp;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class VirtualPathRI extends AbstractResourceItem {

  public static final String name = "NbapDedicatedProtocolStack";

  private static final String[] myPhases = { VirtualPathCreationPhase.name };

	/**
	 * Stays null until initialiseMois runs inside install, and configureVplTpTree needs it to
	 * build the VPL TP LDN.
	 */
	private String atmId; 
	private final String atmTrafficDescriptorId;

  private static final Integer INGRESS_ATM_PCR1, EGRESS_ATM_PCR1, INGRESS_ATM_QOS1, EGRESS_ATM_QOS1, SERVICE_CATEGORY_1;
	static {
		INGRESS_ATM_PCR1 = new Integer(4500);
		EGRESS_ATM_PCR1 = new Integer(4500);
		INGRESS_ATM_QOS1 = new Integer(1);
		EGRESS_ATM_QOS1 = new Integer(1);
		SERVICE_CATEGORY_1 = new Integer(1);
	};
	/**
	 * Defaults to 1 unless setExternalVpi replaces it before install.
	 */
	private Integer externalVpi = new Integer(1);
  private static final String VPL_TP_ID = "vp1", VPC_TP_ID = "1";

  public VirtualPathRI(Rbs rbs, String atmTrafficDescriptorId) {
    super(name, rbs, myPhases);
		this.atmTrafficDescriptorId = atmTrafficDescriptorId;
  }

	private void initialiseMois() throws BemException {
  	String etbSlot = rbs.getCustomerParameter("IubNpcTestConfiguration_etbSlot");
		// For example, an etbSlot value of "5" gives the ATM id "1-5-1".
		atmId = "1-" + etbSlot + "-1";
	}

	public void install(String phase) throws BemException {

		// Calls for any other phase do nothing.
		if (super.containsPhase(getInstallationPhases(), phase)) {
			initialiseMois();
			final BemMo atmTrafficDescriptorMo = configureAtmTrafficDescriptor();			
			configureVplTpTree(atmTrafficDescriptorMo);
		}

	}

	private BemMo configureAtmTrafficDescriptor() throws BemException {
		BemMo res = null;

		final MoInstance transportNetworkMoi = rbs.getMoiRefs().getTransportNetworkMoi();
		
		res = getMo(transportNetworkMoi.getLdn() + "," + MimAtmTrafficDescriptor.MOTYPENAME + "=" + this.atmTrafficDescriptorId);
		// An existing descriptor keeps its current attributes, but it is still returned so the VPL
		// TP can refer to it.
		final boolean atmTrafficDescriptorExisting = res.isExisting();
		Vector rawAttributes = new Vector();
		if(!atmTrafficDescriptorExisting) {
		  rawAttributes.add(Nal.getFactory().getNameValue("ingressAtmPcr", INGRESS_ATM_PCR1));
		  rawAttributes.add(Nal.getFactory().getNameValue("egressAtmPcr", EGRESS_ATM_PCR1));
			rawAttributes.add(Nal.getFactory().getNameValue("ingressAtmQos", INGRESS_ATM_QOS1));
			rawAttributes.add(Nal.getFactory().getNameValue("egressAtmQos", EGRESS_ATM_QOS1));
			rawAttributes.add(Nal.getFactory().getNameValue("serviceCategory", SERVICE_CATEGORY_1));
			create(res, rawAttributes);
		}
		return res;
	}

	private void configureVplTpTree(BemMo atmTrafficDescriptorMo) throws BemException {
		final String vplTpId = VPL_TP_ID;
		final String vplTpLdn = IubOverAtmManager.getVplTpLdn(atmId, vplTpId);
		final String vpcTpId = VPC_TP_ID;
		final String vpcTpLdn = vplTpLdn + "," + MimVpcTp.MOTYPENAME + "=" + vpcTpId;

		final Vector vplTpRawAttributes = new Vector();
		vplTpRawAttributes.add(Nal.getFactory().getNameValue("externalVpi", externalVpi));
		vplTpRawAttributes.add(Nal.getFactory().getNameValue("atmTrafficDescriptor", atmTrafficDescriptorMo));
		// The VPL TP comes first because the VPC TP LDN is built as its child.
		createMoIfNotExisting(vplTpLdn, vplTpRawAttributes);
		createMoIfNotExisting(vpcTpLdn);
	}

	public String getLdn() {
		return null;
	}

	public String getDisplayName() {
		return name;
	}

	/**
	 * Integer.valueOf throws NumberFormatException when the text is not a decimal integer.
	 */
	public void setExternalVpi(String vpi) {
		externalVpi = Integer.valueOf(vpi);		
	}


}
