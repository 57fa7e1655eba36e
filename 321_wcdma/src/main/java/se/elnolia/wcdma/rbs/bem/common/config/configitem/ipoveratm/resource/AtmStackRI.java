/*
 * Plans and installs an ATM stack of managed objects under the transport network MO with id "1": a
 * VPL traffic descriptor, a VplTp, a VpcTp, a VCL traffic descriptor and a VclTp. addAtmStack
 * computes the LDNs and attributes and queues them as MoData in parent-before-child order. install
 * then walks that queue in AtmStackCreationPhase, creating each missing MO or, for an existing
 * VplTp, repointing its traffic descriptor. setLoadedVclTpMO reads an existing stack back from the
 * node into the parameters' loaded values, which the PCR comparison during installation relies on.
 * Traffic descriptor RDNs are built from their settings, so equal settings map to the same
 * descriptor.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.resource;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.ServiceCategoryParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VciParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpMcrParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpPcrParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpiParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AtmStackCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAtmTrafficDescriptor;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTransportNetwork;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVclTp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVpcTp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVplTp;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class AtmStackRI extends AbstractResourceItem {

	public static final String NAME = "AtmStack";
	/**
	 * Only one phase is registered, and install acts on that phase alone.
	 */
	private static final String[] myInstallationPhases = { AtmStackCreationPhase.name };

	/**
	 * RDN fragments placed between the MO type name and the id, so a VPI of "5" gives a VplTp RDN
	 * of the type name followed by "=vp5". Every VpcTp gets the fixed id "=1".
	 */
	public static final String VPLTP = "=vp";
	public static final String VPCTP = "=1";
	public static final String VCLTP = "=vc";
	/**
	 * Index values accepted by the constructor; any other index leaves the VCI default as the
	 * parameter already had it.
	 */
	private static final int DEFAULT = 0;
	private static final int REDUNDANT = 1;

	private MoInstance transportNetworkMoi;
	private VpPcrParameter vpPcrParam = null;
	private IntegerParameter vpMcrParam = null;
	private ServiceCategoryParameter vpServiceCategoryParameter = null;
	private ServiceCategoryParameter vcServiceCategoryParameter = null;
	private String vplTpLdn = null;
	private String vplAtmTrafficDescLdn = null;
	private VpiParameter vpiParameter = null;
	private String vclTpLdn = null;
	private String vclAtmTrafficDescrLdn = null;
	private VciParameter vciParameter = null;
	private String vpcTpLdn = null;

	/**
	 * Queue of MoData filled by addAtmStack and consumed by createAtmStack in insertion order, so
	 * parents are created before their children. Entries are never removed, so a second
	 * addAtmStack call appends the whole stack again.
	 */
	private List listOfMOsToBeCreated = new ArrayList();

	public AtmStackRI(Rbs rbs, VciParameter vciParameter, ServiceCategoryParameter vcServiceCategoryParameter, VpiParameter vpiParameter, VpPcrParameter vpPcrParam,
			VpMcrParameter vpMcrParam, ServiceCategoryParameter vpServiceCategoryParameter, int index) {
		super(NAME, rbs, myInstallationPhases);
		this.vciParameter = vciParameter;
		this.vcServiceCategoryParameter = vcServiceCategoryParameter;
		this.vpiParameter = vpiParameter;
		this.vpPcrParam = vpPcrParam;
		this.vpMcrParam = vpMcrParam;
		this.vpServiceCategoryParameter = vpServiceCategoryParameter;
		// The default stack gets VCI 32 and the redundant one VCI 33, unless the user sets another
		// value.
		if (index == DEFAULT) {
			this.vciParameter.setDefaultValue("32");
		} else if (index == REDUNDANT) {
			this.vciParameter.setDefaultValue("33");
		}
		// The transport network MOI must exist before any traffic descriptor LDN is built from it.
		initializeMoi();
	}

	private void initializeMoi() {
		MoInstance trNetMoi = new RootMoi();
		transportNetworkMoi = new SingleChildMoi(trNetMoi, MimTransportNetwork.MOTYPENAME, "1");
	}

	/**
	 * Runs only when the VclTp exists, and needs vplTpLdn to be set already, as setLoadedVclTpMO
	 * does. VclTp and VplTp refer to their descriptors through different attribute names, and the
	 * numeric service category is turned back into its string form before being stored.
	 */
	private void loadAllAttributesFromNode() throws BemException {
		if (isExisting(vclTpLdn)) {
			// vcl
			Object vci = getAttribute(getMo(vclTpLdn), "externalVci");
			vciParameter.setLoadedValue(vci);
			BemMo atmTrafficDesc = (BemMo) getAttribute(getMo(vclTpLdn), "atmTrafficDescriptorId");
			vclAtmTrafficDescrLdn = atmTrafficDesc.getDN();
			Integer serviceCatNbr = (Integer) getAttribute(atmTrafficDesc, "serviceCategory");
			String serviceCat = ServiceCategoryParameter.getValueAsString(serviceCatNbr);
			vcServiceCategoryParameter.setLoadedValue(serviceCat);
			// vpl 
			Object vpi = getAttribute(getMo(vplTpLdn), "externalVpi");
			vpiParameter.setLoadedValue(vpi);
			// atmTrafficDesc is reused and now holds the VPL descriptor, so the PCR and MCR below
			// are the VPL egress values; ingress values are not read.
			atmTrafficDesc = (BemMo) getAttribute(getMo(vplTpLdn), "atmTrafficDescriptor");
			vplAtmTrafficDescLdn = atmTrafficDesc.getDN();
			serviceCatNbr = (Integer) getAttribute(atmTrafficDesc, "serviceCategory");
			serviceCat = ServiceCategoryParameter.getValueAsString(serviceCatNbr);
			vpServiceCategoryParameter.setLoadedValue(serviceCat);
			// vpl traffic descriptor
			vpPcrParam.setLoadedValue(getAttribute(atmTrafficDesc, "egressAtmPcr"));
			vpMcrParam.setLoadedValue(getAttribute(atmTrafficDesc, "egressAtmMcr"));
		}
	}

	public String getVclTpLdn() {
		return vclTpLdn;
	}

	/**
	 * @param vclTpLdn
	 * @throws BemException 
	 * 
	 */

	public void setLoadedVclTpMO(String vclTpLdn) throws BemException {

		BemMo vcClTpNode;

		// A null LDN means there is nothing to load, and every field keeps its earlier value.
		if (vclTpLdn == null) {
			return;
		}

		// An LDN that is not on the node is ignored without an error.
		if (isExisting(vclTpLdn)) {

			this.vclTpLdn = vclTpLdn;
			// The stack is nested VplTp, then VpcTp, then VclTp, so the parent of the VclTp is the
			// VpcTp and its grandparent is the VplTp.
			vcClTpNode = getParent(getMo(vclTpLdn));
			this.vpcTpLdn = vcClTpNode.getDN();
			vcClTpNode = getParent(vcClTpNode);
			this.vplTpLdn = vcClTpNode.getDN();

			// Must come after the LDN fields are set, because the loader reads vclTpLdn and
			// vplTpLdn.
			loadAllAttributesFromNode();
		}

	}

	public void install(String phase) throws BemException {
		if (phase.equals(AtmStackCreationPhase.name)) {
			createAtmStack();
		}
	}

	private void createAtmStack() throws BemException {

		Iterator iterator = listOfMOsToBeCreated.iterator();

		while (iterator.hasNext()) {
			MoData moData = (MoData) iterator.next();
			String moType = moData.getMoType();
			String ldn = moData.getLdn();
			Vector attributes = moData.getAttributes();
			// A new MO is created with its queued attributes, or without any when they are null,
			// as for the VpcTp.
			if (!isExisting(ldn)) {
				if (attributes != null) {
					createMoIfNotExisting(ldn, attributes);
				} else {
					createMoIfNotExisting(ldn);
				}
			} else if (moType.equals(MimVplTp.MOTYPENAME)) {
				changeAttrTrafficDescForVplTp(ldn, attributes);
			}
		}
	}

	/**
	 * 
	 * @param parentLdn
	 * @param maxLevel
	 * @param mimMo
	 * @param value
	 * @return
	 * @throws BemException
	 */

	private String getLdnBasedOnAttribute(String parentLdn, int maxLevel, String mimMo, NalNameValue value) throws BemException {

		// Searches children of the given type, down to maxLevel levels under the parent, and
		// compares the attribute by string form, so Integer 5 matches "5". The first match wins.
		// Null is returned when the parent does not exist or nothing matches.
		BemMo parentBemMo = getMo(parentLdn);

		if (isExisting(parentBemMo)) {
			// Look for a child whose attribute matches the given value
			BemMo[] myChildren = getChildren(parentBemMo, maxLevel, mimMo, "");
			for (int i = 0; i < myChildren.length; i++) {
				Object att = myChildren[i].getAttribute(value.getName());
				if (att != null && value.getValue().toString().equals(att.toString())) {
					return myChildren[i].getDN();
				}
			}
		}
		return null; // new MO
	}

	/**
	 * If a tp exists with "externalVci"/"externalVpi" equal to the given value return the Ldn of that tp, if not return a tp ldn built from the parent ldn, MO type, rdn string and value.
	 * @param parentLdn
	 * @param value
	 * @param tpMimMo
	 * @param tpRdnString
	 * @param ci
	 * @return tp ldn
	 * @throws BemException 
	 */
	private String getXTpLdn(String parentLdn, NalNameValue value, String tpMimMo, String tpRdnString, String ci) throws BemException {

		// Level 1 limits the search to direct children of the parent.
		String xTpLdn = getLdnBasedOnAttribute(parentLdn, 1, tpMimMo, value);

		if (xTpLdn == null) {
			// For example, parent P, VCI "32" and the VCL fragment give P followed by ",", the
			// VclTp type name and "=vc32".
			xTpLdn = parentLdn + "," + tpMimMo + tpRdnString + ci;
		}
		return xTpLdn;
	}

	/**
	 * @param vpLTpLdn
	 * @param attributes
	 * 
	 */

	@SuppressWarnings("unchecked")
	private void changeAttrTrafficDescForVplTp(String vpLTpLdn, Vector attributes) throws BemException {

		Enumeration iterator;
		NalNameValue nalNvp;

		// Only a change in PCR triggers the update; when the loaded and current PCR are equal the
		// VplTp is left alone.
		if (vpPcrParam.getLoadedValue().equals(vpPcrParam.getValue())) {
			return;
		}

		iterator = attributes.elements();

		while (iterator.hasMoreElements()) {
			nalNvp = (NalNameValue) iterator.nextElement();
			String attribute = nalNvp.getName();
			// Only the descriptor reference is rewritten; the VPI of the existing VplTp is kept.
			if (attribute.equals("atmTrafficDescriptor")) {
				setAttribute(getMo(vpLTpLdn), attribute, nalNvp.getValue());
			}
		}

	}

	public void uninstall(String phase) throws BemException {

	}


	/**
	 * Queue the MOs from the ATM traffic descriptors down to the VclTp for creation.
	 * @param tnLndn
	 * @throws BemException
	 */
	
	@SuppressWarnings("unchecked")
	public void addAtmStack(String tnLndn) throws BemException {

		// The VPL descriptor is queued first, so its LDN is known when the VplTp attribute
		// referring to it is built below.
		MoData dataTrDescVplTp = createVplTrafficDescriptor();
		listOfMOsToBeCreated.add(dataTrDescVplTp);
		vplAtmTrafficDescLdn = dataTrDescVplTp.getLdn();

		// check vp value exists if yes, fetch that tpLdn otherwise create a new.
		String vp = vpiParameter.getValue();
		// Integer.valueOf throws NumberFormatException if the VPI value is not numeric.
		NalNameValue value = Nal.getFactory().getNameValue("externalVpi", Integer.valueOf(vp));
		vplTpLdn = getXTpLdn(tnLndn, value, MimVplTp.MOTYPENAME, VPLTP, vp);

		BemMo vplTrDesc = getMo(vplAtmTrafficDescLdn);
		NalNameValue vplAtmTrDescValue = Nal.getFactory().getNameValue("atmTrafficDescriptor", vplTrDesc);
		Vector vctAttributes = new Vector(0, 1);
		vctAttributes.add(value);
		vctAttributes.add(vplAtmTrDescValue);
		MoData dataVplTp = new MoData(MimVplTp.MOTYPENAME, vplTpLdn, vctAttributes);
		listOfMOsToBeCreated.add(dataVplTp);

		// The VpcTp LDN is always derived from the VplTp LDN, whether that VplTp was found on the
		// node or is new.
		vpcTpLdn = vplTpLdn + "," + MimVpcTp.MOTYPENAME + VPCTP;
		MoData dataVpcTp = new MoData(MimVpcTp.MOTYPENAME, vpcTpLdn, null);
		listOfMOsToBeCreated.add(dataVpcTp);

		// check vci value exists if yes, fetch that tpLdn otherwise create a new.
		String vc = vciParameter.getValue();
		value = Nal.getFactory().getNameValue("externalVci", Integer.valueOf(vc));
		vclTpLdn = getXTpLdn(vpcTpLdn, value, MimVclTp.MOTYPENAME, VCLTP, vc);

		// A VCL descriptor LDN that is already known, from setVclAtmTrafficDescr or from loading,
		// is reused and no new descriptor is queued.
		if (vclAtmTrafficDescrLdn == null) {
			MoData dataTrDescVclTp = createVclTrafficDescriptor();
			listOfMOsToBeCreated.add(dataTrDescVclTp);
			vclAtmTrafficDescrLdn = dataTrDescVclTp.getLdn();
		}
		BemMo vclTrDesc = getMo(vclAtmTrafficDescrLdn);
		// The name matches the attribute that loadAllAttributesFromNode reads back from a VclTp.
		NalNameValue vclAtmTrDescValue = Nal.getFactory().getNameValue("atmTrafficDescriptorId", vclTrDesc);
		Vector vctVclAttributes = new Vector(0, 1);
		vctVclAttributes.add(value);
		vctVclAttributes.add(vclAtmTrDescValue);
		MoData dataVclTp = new MoData(MimVclTp.MOTYPENAME, vclTpLdn, vctVclAttributes);
		listOfMOsToBeCreated.add(dataVclTp);
	}

	/**
	 * Collect attributes in a vector to prepare to send as a parameter to NAL.
	 * 
	 * @param serviceCategory
	 * @param ingressQos
	 * @param egressQos
	 * @param packetDiscard
	 * @param egressPcr
	 * @param ingressPcr
	 * @param egressMcr
	 * @param ingressMcr
	 * @return
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Vector getAtmTrafficDescriptorAttributes(int serviceCategory, int ingressQos, int egressQos, Boolean packetDiscard, int egressPcr, int ingressPcr, int egressMcr,
			int ingressMcr) {
		// Builds the descriptor attributes in a fixed order; packetDiscard is left out when null,
		// as for VPL descriptors, while VCL descriptors pass true.
		Vector attributes = new Vector();
		attributes.add(Nal.getFactory().getNameValue("egressAtmPcr", Integer.valueOf(egressPcr)));
		attributes.add(Nal.getFactory().getNameValue("ingressAtmPcr", Integer.valueOf(ingressPcr)));
		attributes.add(Nal.getFactory().getNameValue("egressAtmMcr", Integer.valueOf(egressMcr)));
		attributes.add(Nal.getFactory().getNameValue("ingressAtmMcr", Integer.valueOf(ingressMcr)));
		attributes.add(Nal.getFactory().getNameValue("egressAtmQos", Integer.valueOf(egressQos)));
		attributes.add(Nal.getFactory().getNameValue("ingressAtmQos", Integer.valueOf(ingressQos)));
		attributes.add(Nal.getFactory().getNameValue("serviceCategory", Integer.valueOf(serviceCategory)));
		
		if (packetDiscard != null) {
			attributes.add(Nal.getFactory().getNameValue("packetDiscard", packetDiscard));
		}
		return attributes;
	}

	/**
	 * @param serviceCategory
	 * @return service category letter
	 * @throws BemException 
	 */

	private String getServiceCategoryLetter(int serviceCategory) throws BemException {
		// Category 1 maps to "C" and categories 2 and 3 map to "U"; any other value throws.
		String letter = "";

		if (serviceCategory == 1) {
			letter = "C";
		} else if (serviceCategory == 2 || serviceCategory == 3) {
			letter = "U";
		} else {
			throw new BemException("Invalid service category.");
		}

		return letter;
	}

	/**
	 * Put the egress and ingress values together in a traffic descriptor name.
	 * 
	 * @param serviceCategory
	 * @param ingressQos
	 * @param egressQos
	 * @param packetDiscard
	 * @param egressPcr
	 * @param ingressPcr
	 * @param egressMcr
	 * @param ingressMcr
	 * @return
	 * @throws BemException 
	 */

	private String buildTrafficDescriptorName(int serviceCategory, int ingressQos, int egressQos, boolean packetDiscard, int egressPcr, int ingressPcr, int egressMcr, int ingressMcr)
			throws BemException {

		// The name is the category letter and ingress QoS, then an optional "2" for packet
		// discard, "P"+egress PCR and "M"+egress MCR when non-zero, followed by differing egress
		// QoS, ingress PCR and MCR. For example, category 3, QoS 3, PCR 0 and MCR 20 give "U3M20",
		// and category 1, QoS 1 and PCR 1000 give "C1P1000".
		StringBuffer trafficDescriptorName = new StringBuffer();
		trafficDescriptorName.append(getServiceCategoryLetter(serviceCategory));
		trafficDescriptorName.append(ingressQos);

		if (packetDiscard) {
			trafficDescriptorName.append('2');
		}

		if (egressPcr != 0) {
			trafficDescriptorName.append('P');
			trafficDescriptorName.append(egressPcr);
		}

		if (egressMcr != 0) {
			trafficDescriptorName.append('M');
			trafficDescriptorName.append(egressMcr);
		}

		// Reached only when ingress and egress differ, which never happens for calls from
		// createAtmTrafficDescriptor, since it passes the same value for both.
		if (ingressQos != egressQos) {
			trafficDescriptorName.append("in");
			trafficDescriptorName.append(egressQos);
		}

		if (egressPcr != ingressPcr && ingressPcr != 0) {
			trafficDescriptorName.append('P');
			trafficDescriptorName.append(ingressPcr);
		}

		if (egressMcr != ingressMcr && ingressMcr != 0) {
			trafficDescriptorName.append('M');
			trafficDescriptorName.append(ingressMcr);
		}

		return trafficDescriptorName.toString();
	}

	/**
	 * @param atmTrafficDescr
	 */

	public void setVclAtmTrafficDescr(String atmTrafficDescr) {
		// Setting this before addAtmStack makes the VclTp use this descriptor instead of a newly
		// queued one.
		vclAtmTrafficDescrLdn = atmTrafficDescr;
	}

	public String getVclAtmTrafficDescr() {
		return vclAtmTrafficDescrLdn;
	}

	/**
	 * @return default vcl AtmTrafficDescriptor ldn
	 * @throws BemException
	 */

	public String getDefaultVclAtmTrafficDescr() throws BemException {
		// Only computes the LDN from the current VC service category; nothing is queued or
		// created.
		MoData dataTrDescVclTp = createVclTrafficDescriptor();
		return dataTrDescVclTp.getLdn();
	}

	/**
	 * @param parm
	 * @return
	 */
	private int getCellRateValue(IntegerParameter parm) {
		String value = parm.getValue();
		// An empty parameter counts as rate 0, which keeps the P or M segment out of the
		// descriptor name; a non-numeric value throws NumberFormatException.
		if (value.length() == 0) {
			return 0;
		} else {
			return Integer.parseInt(value);
		}
	}

	/**
	 * @return
	 * @throws BemException 
	 */

	private MoData createVplTrafficDescriptor() throws BemException {
		int serviceCategory = vpServiceCategoryParameter.getValueAsInt();
		int pcr = getCellRateValue(vpPcrParam);
		int mcr = getCellRateValue(vpMcrParam);

		// The VPL descriptor allows category 1 with QoS 1 or category 3 with QoS 3; any other
		// category throws.
		if (serviceCategory == 1) {
			return createAtmTrafficDescriptor(serviceCategory, 1, pcr, mcr, null);
		} else if (serviceCategory == 3) {
			return createAtmTrafficDescriptor(serviceCategory, 3, pcr, mcr, null);
		} else {
			throw new BemException("Unexpected service category: " + ServiceCategoryParameter.getValueAsString(new Integer(serviceCategory)));
		}
	}

	/**
	 * @return
	 * @throws BemException 
	 */
	private MoData createVclTrafficDescriptor() throws BemException {

		int serviceCategory = vcServiceCategoryParameter.getValueAsInt();

		// The VCL descriptor allows category 2 with QoS 4 and no rates, or category 3 with QoS 3
		// and MCR 20; both set packet discard.
		if (serviceCategory == 2) {
			return createAtmTrafficDescriptor(serviceCategory, 4, 0, 0, new Boolean(true));

		} else if (serviceCategory == 3) {
			return createAtmTrafficDescriptor(serviceCategory, 3, 0, 20, new Boolean(true));

		} else {
			throw new BemException("Unexpected service category: " + ServiceCategoryParameter.getValueAsString(new Integer(serviceCategory)));
		}

	}

	/**
	 * @param serviceCategory
	 * @param vcClQos
	 * @param pcr
	 * @param mCR
	 * @param packetDiscard
	 * @return
	 * @throws BemException 
	 */

	private MoData createAtmTrafficDescriptor(int serviceCategory, int vcClQos, int pcr, int mCR, Boolean packetDiscard) throws BemException {

		// The same QoS, PCR and MCR are used for both ingress and egress.
		Vector atmTDAttributes = getAtmTrafficDescriptorAttributes(serviceCategory, vcClQos, vcClQos, packetDiscard, pcr, pcr, mCR, mCR);
		// The name is built with packet discard false, so it never contains the "2" segment, even
		// when the attribute is set.
		String trafficDescrName = buildTrafficDescriptorName(serviceCategory, vcClQos, vcClQos, false, pcr, pcr, mCR, mCR);
		// The RDN is the generated name, so two stacks with equal settings get the same descriptor
		// LDN, and createAtmStack creates it only once.
		MoInstance moi = new FixedRdnMoi(transportNetworkMoi, MimAtmTrafficDescriptor.MOTYPENAME, trafficDescrName);

		return new MoData(MimAtmTrafficDescriptor.MOTYPENAME, moi.getLdn(), atmTDAttributes);

	}

	/**
	 * 
	 * @return vplTp ldn.
	 */

	public String getVplTpLdn() {
		return vplTpLdn;
	}

	/**
	 * 
	 * @return vpl AtmTrafficDescriptor ldn.
	 */

	public String getVplAtmTrafficDescLdn() {
		return vplAtmTrafficDescLdn;
	}

	/**
	 * 
	 * @return vpcTp ldn.
	 */

	public String getVpcTpLdn() {
		return vpcTpLdn;
	}

	public String getDisplayName() {
		return getName();
	}

	/**
	 * 
	 * @return LDN.
	 */

	public String getLdn() {
		// Returns an empty string; the MOs of this item are reached through the specific LDN
		// getters.
		return "";
	}

	/**
	 * Plans one MO to create: its type, LDN and attribute vector, with null meaning it is created
	 * without attributes.
	 */
	private class MoData {
		private String moType = null;
		private String ldn = null;
		private Vector attributes = null;

		public MoData(String type, String l, Vector a) {
			moType = type;
			ldn = l;
			attributes = a;
		}

		public String getMoType() {
			return moType;
		}

		public String getLdn() {
			return ldn;
		}

		public Vector getAttributes() {
			return attributes;
		}
	}

}
