package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpAccessHostEtCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAccessHostEt;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpSystem;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.ReferencedMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

/**
 * Create the instance of ipAccessHostet MOC under ipSystem MOC.
 */
public class IpAccessHostEtRI extends AbstractResourceItem {

	public static final String name = "IpAccessHostEtRI";

	private static String[] phases = {LockPhase.name, IpAccessHostEtCreationPhase.name, UnlockPhase.name};

	private MoInstance ipInterFaceMoi = null;

	private MoInstance ipAccesHostEtMoi = null;

	private final List pseudoList = new ArrayList();

	/**
	 * Pseudo for IP address used on the IP access host.
	 */
	private final String ipAddressPseudo = ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS;

	/**
	 * Constructor.
	 * 
	 * @param rbs
	 *            the access to the Rbs.
	 * @param ipInterFaceMoi
	 *            the IP interface MOI, for the IP access host.
	 * @throws BemException
	 */
	public IpAccessHostEtRI(Rbs rbs, MoInstance ipInterFaceMoi) throws BemException {
		super(name, rbs, phases);
		// The list holds one entry, the IP address pseudo. Every loop below therefore acts on that
		// single parameter.
		for (Iterator i = getCustomerParameters().iterator(); i.hasNext();) {
			CustomerParameter p = (CustomerParameter) i.next();
			pseudoList.add(p.getName());
		}
		// With a null interface the MOIs stay null until setIpInterfaceMoi is called, and that
		// must happen before any phase or isInstalled() runs.
		if (ipInterFaceMoi != null) {
			this.ipInterFaceMoi = ipInterFaceMoi;
			this.initializeMois();
			// Needs the MOIs above. It loads the node's current attribute values into the
			// parameters so hasValueChanged() compares against the node.
			this.initiateCPWithNodeValues();
		}
	}

	/**
	 * Sets the ip interface MOI. Initiates the MOIs.
	 * 
	 * @param ipInterFaceMoi
	 */
	public void setIpInterfaceMoi(MoInstance ipInterFaceMoi) {
		// Unlike the constructor, this does not load node values into the parameters.
		this.ipInterFaceMoi = ipInterFaceMoi;
		this.initializeMois();
	}

	/**
	 * Initialize MOIs.
	 * 
	 */
	private void initializeMois() {
		MoInstance rootMoi = rbs.getRootMoi();
		MoInstance ipSystemMoi = new SingleChildMoi(rootMoi, MimIpSystem.MOTYPENAME, "1");
		// The host is located under IpSystem=1 by its ipInterfaceMoRef pointing at the given
		// interface.
		ipAccesHostEtMoi = new ReferencedMoi(ipSystemMoi, MimIpAccessHostEt.MOTYPENAME, "ipInterfaceMoRef", ipInterFaceMoi, "1");
	}

	/**
	 * Gets the customer parameters.
	 * 
	 * @return the customer parameters.
	 */
	private List getCustomerParameters() throws BemException {
		List cpList = new ArrayList();
		CustomerParameter cp = rbs.getCustomerParameterObject(ipAddressPseudo);
		cpList.add(cp);
		return cpList;
	}

	/**
	 * Sets the CPs with values from node.
	 * 
	 * @throws BemException
	 */
	private void initiateCPWithNodeValues() throws BemException {
		BemMo mo = getMo(ipAccesHostEtMoi.getLdn());
		// Nothing is loaded when the host does not yet exist on the node.
		if (isInstalled()) {
			for (Iterator i = pseudoList.iterator(); i.hasNext();) {
				String pseudo = (String) i.next();
				CustomerParameterServer cp = rbs.getCustomerParameterServerObject(pseudo);
				cp.setLoadedValue(getAttribute(mo, cp.getAttributeName()));
			}
		}
	}

	/**
	 * This method is used to check IpAccessEt RI is instalet on node from before.
	 * 
	 * @return true if already node contains the IpAccessEt.
	 */
	public boolean isInstalled() throws BemException {
		BemMo ipaccessHootEtMo = getMo(ipAccesHostEtMoi.getLdn());
		return isExisting(ipaccessHootEtMo);
	}

	/**
	 * Check if install and if the rule is valid for current user value
	 * 
	 * @return true if IP Access Host ET should be installed.
	 */
	public boolean shouldRiBeInstalled() throws BemException {
		boolean install = false;
		// An existing host is reinstalled only if a parameter changed. A missing host is installed
		// only if a parameter holds a valid value.
		if (isInstalled()) {
			for (Iterator i = pseudoList.iterator(); i.hasNext();) {
				String pseudo = (String) i.next();
				install = rbs.getCustomerParameterObject(pseudo).hasValueChanged();
				if (install) {
					break;
				}
			}
		} else {
			for (Iterator i = pseudoList.iterator(); i.hasNext();) {
				String pseudo = (String) i.next();
				install = rbs.getCustomerParameterObject(pseudo).isValidValue();
				if (install) {
					break;
				}
			}
		}
		return install;
	}

	/**
	 * This method is used to install IpAccessHostEt RI if it is not installed, else will the attributes will be updated with new value From pseudo
	 * parameter which are not read only.
	 * 
	 * @param phase
	 *            the current phase.
	 */
	public void install(String phase) throws BemException {
		// The phases run in the order Lock, creation, Unlock. The IP address is therefore written
		// while the host is locked, and unlocked afterwards.
		if (phase.equals(LockPhase.name)) {
			lockIpAccessHostEt();
		} else if (phase.equals(IpAccessHostEtCreationPhase.name)) {
			installIpAccessEt();
		} else if (phase.equals(UnlockPhase.name)) {
			unlockIpAccessHostEt();
		}
	}

	/**
	 * This method is used to install IpAccessHostEt if it is not present, else The administrative state will be lock and the Attribute Will be set for
	 * the each value for mom attribute
	 */
	private void installIpAccessEt() throws BemException {
		BemMo ipaccessHootEtMo = getMo(ipAccesHostEtMoi.getLdn());
		if (!isInstalled()) {
			Vector attrs = new Vector();
			String attributeName = "administrativeState";
			// Created with the same administrative state that the unlock phase writes, so no
			// separate unlock is needed after creation.
			Integer administrativeStateValue = new Integer(1);
			attrs.add(Nal.getFactory().getNameValue(attributeName, administrativeStateValue));
			attributeName = "ipInterfaceMoRef";
			BemMo ipInterfacemo = getMo(ipInterFaceMoi.getLdn());
			attrs.add(Nal.getFactory().getNameValue(attributeName, ipInterfacemo));
			// Every parameter is sent on creation, whether or not it changed.
			for (Iterator i = pseudoList.iterator(); i.hasNext();) {
				String pseudo = (String) i.next();
				CustomerParameterServer cp = rbs.getCustomerParameterServerObject(pseudo);
				attributeName = cp.getAttributeName();
				Object value = cp.getValueMom();
				attrs.add(Nal.getFactory().getNameValue(attributeName, value));
			}
			create(ipaccessHootEtMo, attrs);
		} else {
			Vector attrs = new Vector();
			for (Iterator i = pseudoList.iterator(); i.hasNext();) {
				String pseudo = (String) i.next();
				CustomerParameterServer cp = rbs.getCustomerParameterServerObject(pseudo);
				if (cp.hasValueChanged()) {
					String attributeName = cp.getAttributeName();
					Object value = cp.getValueMom();
					attrs.add(Nal.getFactory().getNameValue(attributeName, value));
				}
			}
			// Only changed parameters are written. Nothing is sent, and the host is not locked,
			// when none changed.
			if (attrs.size() > 0) {
				// Locking is repeated here so attributes are never set on an unlocked host, even
				// if the Lock phase did not lock it.
				lockIpAccessHostEt();
				setAttributes(ipaccessHootEtMo, attrs);
			}
		}
	}

	/**
	 * Locks an existing IpAccessHostEt when the IP address parameter has changed.
	 */
	private void lockIpAccessHostEt() throws BemException {
		BemMo mo = getMo(ipAccesHostEtMoi.getLdn());
		// A host that does not exist yet is created in the next phase and needs no lock.
		if (isExisting(mo)) {
			if (rbs.getCustomerParameterObject(ipAddressPseudo).hasValueChanged()) {
				setAttribute(mo, "administrativeState", new Integer(0));
			}
		}
	}

	/**
	 * Unlocks the IpAccessHostEt when the IP address parameter has changed.
	 */
	private void unlockIpAccessHostEt() throws BemException {
		// Runs after creation too. For a newly created host it rewrites the state it was created
		// with.
		if (rbs.getCustomerParameterObject(ipAddressPseudo).hasValueChanged()) {
			setAttribute(getMo(ipAccesHostEtMoi.getLdn()), "administrativeState", new Integer(1));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#getLdn()
	 */
	public String getLdn() {
		return "";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#getDisplayName()
	 */
	public String getDisplayName() {
		return name;
	}

	/**
	 * Returns the ipAccesHostEtMoi.
	 * 
	 * @return Returns the ipAccesHostEtMoi.
	 */
	public MoInstance getMoi() {
		return ipAccesHostEtMoi;
	}
}
