/*
 * Manages the IpHostLink MO under IpOam=1/Ip=1 through the install phases: it creates the MO with
 * a fixed address and a reference to the IP interface, assigns the real addresses with the
 * assignIpAddress action, and deletes the MO when flagged. The constructor builds the MO path,
 * records the names of its customer parameters, loads node values into them when the MO exists,
 * and makes the gigabit ethernet parameters read-only if the interface has more than one reserver.
 * shouldRiBeInstalled reports whether any phase work is needed. setIpInterface must be called
 * before the creation phase, because createIpHostLink reads ipInterfaceMoi.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.IpOverGigabitEthernetProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpHostCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpHostDeletePhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpResetPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpHostLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpOam;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

/**
 * This class implements Resource Item for management of the IpHostLink MO
 * and its IP address settings.
 */
public class IpHostLinkRI extends AbstractResourceItem {

	/**
	 * ResourceItem name
	 */
	public static final String name = "IpHostLinkRI";

	private static final String[] phases = { IpHostCreationPhase.name, IpSettingPhase.name, IpResetPhase.name,
			IpHostDeletePhase.name };

	/**
	 * Stays null until setIpInterface is called, and createIpHostLink calls getLdn on it.
	 */
	private MoInstance ipInterfaceMoi = null;
	private MoInstance ipMoi;

	private MoInstance ipHostLinkMoi = null;

	/**
	 * Filled once in the constructor from getCustomerParameterList, so it holds a single name, the
	 * IpHostLink IP address parameter. It is read by initiateCPWithNodeValues and
	 * shouldRiBeInstalled.
	 */
	private List pseudoList = new ArrayList(); // This list contains param keys

	private final String READ_ONLY_REASON = "Not possible to change attributes on IpHosts when IpInterface is shared";
	/**
	 * Decides the delete phase and also which of the setting or reset phases runs assignIpAddress.
	 */
	private boolean shouldBeDeleted = false;
	private IpOverGigabitEthernetProvider ipOverGigabitEthernetProvider;

	/**
	 * Constructor for IpHostLinkRI.
	 * 
	 * @param rbs
	 *          the Rbs used if provider needs to look at other parameters values.
	 * @param ipOverGigabitEthernetProvider
	 *          provider of the related gigabit ethernet customer parameters
	 */
	public IpHostLinkRI(final Rbs rbs, final IpOverGigabitEthernetProvider ipOverGigabitEthernetProvider) throws BemException {
		super(name, rbs, phases);

		this.ipOverGigabitEthernetProvider = ipOverGigabitEthernetProvider;

		// Must come before the rest of the constructor, since isInstalled and
		// initiateCPWithNodeValues both use ipHostLinkMoi.
		initializeMois();

		for (final Iterator iter = getCustomerParameterList().iterator(); iter.hasNext();) {
			final CustomerParameter element = (CustomerParameter) iter.next();
			pseudoList.add(element.getName());
		}

		// pseudoList has to be filled first, because this loads node values only for the names it
		// holds.
		initiateCPWithNodeValues();
		setRestrictionsOnCustomerParameters();
	}

	public void setShouldBeDeleted(final boolean toBeDeleted) {
		shouldBeDeleted = toBeDeleted;
	}

	private void initializeMois() {
		MoInstance moi = rbs.getRootMoi();
		moi = new SingleChildMoi(moi, MimIpOam.MOTYPENAME, "1");
		ipMoi = new SingleChildMoi(moi, MimIp.MOTYPENAME, "1");
		ipHostLinkMoi = new SingleChildMoi(ipMoi, MimIpHostLink.MOTYPENAME, "1");
	}

	private void setRestrictionsOnCustomerParameters() throws BemException {
		if (isIpInterfaceShared()) {
			// A single restriction object is added to every supported parameter below.
			final ParameterRestriction restriction = new ParameterRestriction(READ_ONLY_REASON, 0);
			final String[] paramNames = new String[] { ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS,
					ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK, ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER,
					ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID, ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS,
					ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH,
					ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0, ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID };
			for (int i = 0; i < paramNames.length; i++) {
				// Parameters this RBS does not support are skipped, so no server object is fetched
				// for them.
				if (rbs.isParameterSupported(paramNames[i])) {
					final CustomerParameterServer cps = rbs.getCustomerParameterServerObject(paramNames[i]);
					cps.addRestriction(restriction);
				}
			}
		}
	}

	/**
	 * Checks if this IpHostLink shares ipInterface with any other IpHostLinks.
	 * 
	 * @throws BemException
	 * @return true if the ipInterface is reserved by more than one MO
	 */
	private boolean isIpInterfaceShared() throws BemException {
		boolean isShared = false;

		// When the MO is absent the interface counts as unshared and no restrictions are added.
		if (isInstalled()) {
			// get ipInterfaceMoRef for attribute reservedby
			BemMo ipHostLinkMo = getMo(ipHostLinkMoi.getLdn());
			BemMo ipInterfaceMo = (BemMo) getAttribute(ipHostLinkMo, "ipInterfaceMoRef");
			final BemMo[] reservedByArray = (BemMo[]) getAttribute(ipInterfaceMo, "reservedBy");
			// One reserver counts as unshared; two or more count as shared.
			if (reservedByArray.length > 1) {
				isShared = true;
			}
		}
		return isShared;
	}

	public void setIpInterface(final MoInstance ii) {
		ipInterfaceMoi = ii;
	}

	private void initiateCPWithNodeValues() throws BemException {
		// The MO proxy is fetched even when the MO is missing, but it is only read when
		// isInstalled is true.
		BemMo mo = getMo(ipHostLinkMoi.getLdn());

		if (isInstalled()) {
			for (Iterator it = pseudoList.iterator(); it.hasNext();) {
				String paramName = (String) it.next();
				CustomerParameterServer cps = rbs.getCustomerParameterServerObject(paramName);
				// Uses the attribute named by each parameter server, so hasValueChanged later
				// compares against what the node held at construction.
				cps.setLoadedValue(getAttribute(mo, cps.getAttributeName()));
			}
		}
	}

	/**
	 * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#isInstalled()
	 */
	@Override
	public boolean isInstalled() throws BemException {
		// Not cached, so every call runs isExisting again, including the several calls made during
		// construction.
		return isExisting(ipHostLinkMoi.getLdn());
	}

	/**
	 * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem#shouldRiBeInstalled()
	 */
	public boolean shouldRiBeInstalled() throws BemException {
		boolean shouldInstall = false;
		// If MO does not exist
		if (!isInstalled()) {
			shouldInstall = true;
		} else {
			final Iterator it = pseudoList.iterator();
			// Stops at the first parameter whose value has changed.
			while (it.hasNext() && !shouldInstall) {
				final String paramName = (String) it.next();
				CustomerParameter cp = rbs.getCustomerParameterObject(paramName);
				shouldInstall = cp.hasValueChanged();
			}
		}
		// A pending deletion forces installation whatever the parameters show.
		if (shouldBeDeleted) {
			shouldInstall = true;
		}

		// The provider's parameters are checked only when nothing else has triggered installation.
		// A null parameter counts as unchanged, through isParamChanged.
		if (!shouldInstall) {
			if (isIpHostLinkCustparamsInGigabitEthernetCiChanged()) {
				shouldInstall = true;
			}
		}

		return shouldInstall;
	}

	private boolean isIpHostLinkCustparamsInGigabitEthernetCiChanged() throws BemException {
		boolean changed = false;

		changed = isParamChanged(ipOverGigabitEthernetProvider.getOamSubnetMask());
		// The default router is checked only when the subnet mask has not changed.
		if (!changed) {
			changed = isParamChanged(ipOverGigabitEthernetProvider.getIpHostLinkDefaultRouter());
		}

		return changed;
	}

	private boolean isParamChanged(final CustomerParameter cp) {
		boolean changed = false;
		if (cp != null) {
			changed = cp.hasValueChanged();
		}
		return changed;
	}

	/**
	 * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem#install(String)
	 */
	@Override
	public void install(final String phaseName) throws BemException {
		if (phaseName.equals(IpHostCreationPhase.name)) {
			createIpHostLink();
		} else if (phaseName.equals(IpSettingPhase.name)) {
			// Runs only when no deletion is pending (see setIpHostLink).
			setIpHostLink(false);
		} else if (phaseName.equals(IpResetPhase.name)) {
			// Runs only when a deletion is pending, so for a given flag exactly one of the two
			// phases assigns addresses.
			setIpHostLink(true);
		} else if (phaseName.equals(IpHostDeletePhase.name) && shouldBeDeleted) {
			// If shouldBeDeleted is false, this phase does nothing.
			deleteMoIfExisting(ipHostLinkMoi.getLdn());
		}
	}

	private void createIpHostLink() throws BemException {
		// If MO not existing create MO
		if (!isInstalled()) {
			BemMo mo = getMo(ipHostLinkMoi.getLdn());
			// Assemble attributes
			Vector attributes = new Vector();
			String nameString = "ipInterfaceMoRef";
			BemMo objectValue = getMo(ipInterfaceMoi.getLdn());
			NalNameValue nalNameValue = Nal.getFactory().getNameValue(nameString, objectValue);
			attributes.add(nalNameValue);
			nameString = "ipAddress";
			// A fixed address in the IPv4 link-local range, used only at creation; setIpHostLink
			// later assigns the customer address.
			String ipAddress = new String("169.254.1.1");
			nalNameValue = Nal.getFactory().getNameValue(nameString, ipAddress);
			attributes.add(nalNameValue);

			// Create MO
			create(mo, attributes);

			try {
				// Pauses 1000 ms after the create call before the phase returns.
				Nal.getFactory().sleep(1000L); // Wait after creating the MO
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void setIpHostLink(final boolean isReset) throws BemException {
		// Example: with shouldBeDeleted false, setIpHostLink(false) passes the test and
		// setIpHostLink(true) does not; with it true, the reverse holds. Nothing happens if the MO
		// does not exist.
		if (isInstalled() && (isReset == shouldBeDeleted)) {

			BemMo mo = getMo(ipHostLinkMoi.getLdn());
			Vector attributes = new Vector();
			// get ipAddress for method action assignIpAddress
			String nameString = "ipAddress";
			// The IP address is read as the customer parameter's string value, unlike the next two
			// values, which are taken in their MOM form.
			String value = new String(
					rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS));
			NalNameValue nalNameValue = Nal.getFactory().getNameValue(nameString, value);
			attributes.add(nalNameValue);
			// get networkPrefixLength for method action assignIpAddress
			CustomerParameterServer cpNetworkPrefixLength = rbs
					.getCustomerParameterServerObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK);
			nameString = "networkPrefixLength";
			// The subnet-mask parameter's MOM value is sent under the action argument name
			// networkPrefixLength.
			Object valueMom = cpNetworkPrefixLength.getValueMom();
			nalNameValue = Nal.getFactory().getNameValue(nameString, valueMom);
			attributes.add(nalNameValue);
			// get defaultRouter0 for method action assignIpAddress
			CustomerParameterServer cpDefaultRouter0 = rbs
					.getCustomerParameterServerObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER);
			nameString = "defaultRouter0";
			valueMom = cpDefaultRouter0.getValueMom();
			nalNameValue = Nal.getFactory().getNameValue(nameString, valueMom);
			attributes.add(nalNameValue);
			// get defaultRouter1 for method action assignIpAddress
			nameString = "defaultRouter1";
			value = "0.0.0.0";
			nalNameValue = Nal.getFactory().getNameValue(nameString, value);
			attributes.add(nalNameValue);
			// get defaultRouter2 for method action assignIpAddress
			nameString = "defaultRouter2";
			value = "0.0.0.0";
			nalNameValue = Nal.getFactory().getNameValue(nameString, value);
			attributes.add(nalNameValue);
			// get ownIpAddressActive for method action assignIpAddress
			nameString = "ownIpAddressActive";
			value = "0.0.0.0";
			nalNameValue = Nal.getFactory().getNameValue(nameString, value);
			attributes.add(nalNameValue);

			// Gives a NalNameValue array of six entries, in the order the attributes were added.
			NalNameValue[] parameters = (NalNameValue[]) attributes.toArray(new NalNameValue[0]);

			// Perform method action
			action(mo, "assignIpAddress", parameters);

		}
	}

	/**
	 * The empty string is always returned.
	 */
	public String getLdn() {
		// No single LDN identifies this RI.
		return "";
	}

	public String getDisplayName() {
		return name;
	}

	public MoInstance getMoi() {
		return this.ipHostLinkMoi;
	}

	/**
	 * getCustomerParameterList
	 * <p>
	 * This method retrieves all of the customer parameters linked to this resource item.
	 * 
	 * @return List of CustomerParameter
	 * @throws BemException
	 */
	private List getCustomerParameterList() throws BemException {
		List cpList = new ArrayList(0);

		// Only the IP address parameter is listed. Subnet mask and default router changes are
		// detected through the provider in isIpHostLinkCustparamsInGigabitEthernetCiChanged.
		cpList.add(getRbs()
				.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS));

		return cpList;
	}
}
