/*
 * Configures an RBS's ethernet transport as customer parameters held in resource items: a
 * gigabit-ethernet item always, and a switch item, a link-aggregation item and seven per-port
 * items when DuwUtil.hasDuw() is false. open() must run once before anything else; it registers
 * with the EtmBoardProvider, builds the items and fills their parameters from the node through
 * update(). setCustomerParameters() passes service-value attributes through createCP(), which
 * updates or creates typed parameters, records new pseudo names in their owning item and counts
 * ADD_MODIFY actions. getNeededRIs() then picks the items to install, and listeners keep
 * restrictions on the gigabit port, port-create and transport-option parameters in step with each
 * other.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.EthernetSwitchVlanmembershipEgressConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.EthernetSwitchVlanmembershipVidConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.LagIdParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.resource.EthernetSwitchPortRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.resource.EthernetSwitchRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.resource.GigabitEthernetRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.resource.LagRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AutoIntegrationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetSwitchProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVidInformation;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.ParentMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Listens to the etm board, supplies switch and ethernet MOs, and listens to the link-aggregation
 * action parameters that createCP() creates so that lagIdRestriction follows their values.
 */
public class EthernetSwitchCI extends AbstractConfigurationItem implements EtmBoardListener, EthernetSwitchProvider, EthernetProvider,
		CustomerParameterListener {
	/**
	 * Returned by getName().
	 */
	public static final String name = "EthernetSwitchCI";

	public static final String ACTION_VALUE_ADD_MODIFY = "ADD_MODIFY";
	public static final String ACTION_VALUE_DELETE = "DELETE";
	/**
	 * Sizes the port item array and the per-port counters; port n is kept at index n - 1.
	 */
	public static final int MAX_NUMBER_OF_PORTS = 7;
	/**
	 * Limit for switch-level memberships, used by vlanMemberShipCounterReachedLimit() and
	 * increaseVlanMemberShipCounter().
	 */
	public static final int MAX_NO_OF_ETHERNET_SWITCH_VLAN_MEMBERSHIP = 8;
	/**
	 * Limit for the memberships of a single port, checked the same way as the switch-level limit.
	 */
	public static final int MAX_NO_OF_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP = 255;
	/**
	 * lagCounterReachedLimit() reports true once lagCounter reaches this value.
	 */
	private static final int MAX_NO_OF_LAG = 4;

	private EtmBoardProvider etmBoardProvider;
	private GigabitEthernetRI gigabitEthernetRI;
	private EthernetSwitchRI ethernetSwitchRI;
	private LagRI lagRI;
	/**
	 * Filled only by createAllResourceItems() when there is no DUW; otherwise every entry stays
	 * null.
	 */
	private final EthernetSwitchPortRI[] ethernetSwitchPortRI = new EthernetSwitchPortRI[MAX_NUMBER_OF_PORTS];

	/**
	 * Number of switch-level membership actions currently set to ADD_MODIFY, moved only by
	 * createCP() through the increase and decrease helpers.
	 */
	private int ethernetSwitchVlanMembershipCounter = 0;
	/**
	 * Raised when a link-aggregation action becomes ADD_MODIFY and lowered when an existing one
	 * changes to DELETE; nothing here bounds it below zero.
	 */
	private int lagCounter = 0;
	/**
	 * One ADD_MODIFY count per port, same indexing as ethernetSwitchPortRI.
	 */
	private final int[] ethernetSwitchPortVlanMembershipCounter = new int[MAX_NUMBER_OF_PORTS];
	/**
	 * Receives add and delete calls with LAG ids from ParameterPropertiesChanged() and is handed
	 * out by getLagIdRestriction().
	 */
	private final LagIdParameterRestriction lagIdRestriction = new LagIdParameterRestriction("Link Aggregation Group is optional",
			2);

	// Set once open() has run; getNeededRIs() requires it
	private boolean isOpen = false;

	public EthernetSwitchCI(Rbs rbs) {
		super(rbs);
	}

	/**
	 * Chooses the counter for a pseudo name: the switch counter for the switch-level prefix, 0 for
	 * an empty name, or else the counter of the port whose number is parsed from the name (port 3
	 * reads index 2).
	 */
	private int getEthernetSwitchVlanMembershipCounter(String pseudoName) {
		int counter = 0;

		if (pseudoName.startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP)) {
			counter = ethernetSwitchVlanMembershipCounter;
		} else {
			// The empty-name check skips parsing, since
			// getPortNumberFromEthernetSwitchPortPseudo() would fail on a name shorter than its
			// prefix.
			if (!pseudoName.equals("")) { // EthernetSwitch Port
				int portNumberFromEthernetSwitchPortPseudo = getPortNumberFromEthernetSwitchPortPseudo(pseudoName);
				counter = ethernetSwitchPortVlanMembershipCounter[portNumberFromEthernetSwitchPortPseudo - 1];
			}
		}
		return counter;
	}

	/**
	 * With the limit of 4, a counter of 3 gives false and 4 or more gives true.
	 */
	public boolean lagCounterReachedLimit() {
		if (lagCounter >= MAX_NO_OF_LAG) {
			return true;
		}

		return false;
	}

	/**
	 * Compares the matching counter with 8 for switch-level names and 255 for any other name; for
	 * example, an eighth switch membership in ADD_MODIFY makes this true.
	 */
	public boolean vlanMemberShipCounterReachedLimit(String pseudoName) {
		int limit = 0;
		if (pseudoName.startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP)) {
			limit = MAX_NO_OF_ETHERNET_SWITCH_VLAN_MEMBERSHIP;
		} else {
			limit = MAX_NO_OF_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP;
		}
		if (getEthernetSwitchVlanMembershipCounter(pseudoName) >= limit) {
			return true;
		}
		return false;
	}

	@Override
	public boolean open() throws BemException {
		// A second open() throws rather than creating the resource items and their parameters
		// again.
		if (isOpen) {
			throw new BemException("EthernetSwitchCI.open(): Already open");
		}
		// Providers come first because createAllResourceItems() ends with update(), which reads
		// etmBoardProvider.
		setupProviders();
		createAllResourceItems();
		// Set only after both steps succeed, so a failed open() leaves getNeededRIs() refusing to
		// run.
		isOpen = true;
		return isOpen;
	}

	@Override
	public void afterOpen() throws BemException {
		// Runs only with a DUW and a gigabit-ethernet item that is not yet installed; in every
		// other case no listener is attached.
		if (!gigabitEthernetRI.isInstalled() && DuwUtil.hasDuw()) {
			// Both parameters are cast to the concrete types the listeners need, so they must
			// already exist on the RBS with those types.
			Enumeration gigabitPortParameter = (Enumeration) getRbs().getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT);
			YesNoCustomerParameter gigabitPortCreateParameter = (YesNoCustomerParameter) getRbs()
					.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT_CREATE);
	
			// Set up listener to restrict gigabitPortParameter when gigabitPortCreateParameter's value is not YES.
			GigabitPortCreateListener gigabitPortCreateListener = new GigabitPortCreateListener(gigabitPortParameter);
			// The listener keeps the port parameter restricted whenever port-create is anything
			// other than YES.
			gigabitPortCreateParameter.addCustomerParameterListener(gigabitPortCreateListener);
	
			// If transport option exists, setup listener so that when ATM is chosen, port create will be switched off.
			if (getRbs().isParameterSupported(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION) ) {
				// Only looked up when the RBS supports the transport option, so nodes without it
				// get only the port-create listener.
				CustomerParameter transportOptionParameter = getRbs().getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);
				TransportOptionListener transportOptionListener = new TransportOptionListener(gigabitPortCreateParameter);
				// Registered before the direct call below so later value changes reach it as well
				// as the current one.
				transportOptionParameter.addCustomerParameterListener(transportOptionListener);
				// To check that default value is correct
				transportOptionListener.ParameterPropertiesChanged(transportOptionParameter, new ParameterEvent(15));
			}
	
			// To check the default state
			gigabitPortCreateListener.ParameterPropertiesChanged(gigabitPortCreateParameter, new ParameterEvent(15));
		}
	}

	/**
	 * True from a successful open() onwards; nothing here sets it back.
	 */
	public boolean isOpen() {
		return isOpen;
	}

	/**
	 * Builds the gigabit item in every case, then, without a DUW, the switch, link-aggregation and
	 * seven port items, collecting each item's parameters into this configuration item.
	 */
	public void createAllResourceItems() throws BemException {
		gigabitEthernetRI = new GigabitEthernetRI(getRbs());
		addCustomerParameters(gigabitEthernetRI.createCustomerParameters());
		if (!DuwUtil.hasDuw()) {
			ethernetSwitchRI = new EthernetSwitchRI(getRbs());
			addCustomerParameters(ethernetSwitchRI.createCustomerParameters());

			lagRI = new LagRI(getRbs());

			for (int i = 0; i < MAX_NUMBER_OF_PORTS; i++) {
				ethernetSwitchPortRI[i] = new EthernetSwitchPortRI(getRbs(), i + 1);
				// In the cabinet step, indexes 2, 5 and 6 (ports 3, 6 and 7) are flagged with
				// setConfOamVlan before their parameters are created.
				if (getRbs().getRbsStep().equals(RbsSteps.STEP_CABINET) && ((i == 2) || (i == 5) || (i == 6))) {
					ethernetSwitchPortRI[i].setConfOamVlan(true);
				}
				// The port number passed to the item is i + 1, so index 0 builds port 1.
				addCustomerParameters(ethernetSwitchPortRI[i].createCustomerParameters());
			}
		}
		// Needs setupProviders() to have run, since update() reads etmBoardProvider.
		update();
	}

	/**
	 * False when the switch item was never built (DUW present) as well as when it is not
	 * installed.
	 */
	public boolean hasEthernetSwitch() throws BemException {
		boolean result = false;
		if (ethernetSwitchRI != null && ethernetSwitchRI.isInstalled()) {
			result = true;
		}
		return result;

	}

	/**
	 * A null list adds nothing; each element must be a CustomerParameter or the cast throws.
	 */
	private void addCustomerParameters(List list) {
		if (list != null) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				CustomerParameter parameter = (CustomerParameter) iterator.next();
				addParameter(parameter);
			}
		}
	}

	@Override
	public void checkConsistency() throws BemException {
		// The base checks run first; the switch and port checks are skipped with a DUW because
		// those items do not exist then.
		super.checkConsistency();
		if (!DuwUtil.hasDuw()) {
			ethernetSwitchRI.checkConsistency();
			for (int i = 0; i < ethernetSwitchPortRI.length; i++) {
				ethernetSwitchPortRI[i].checkConsistency();
			}
		}
	}

	/**
	 * Return, based on customer parameters, which resource items that should be added if not already installed.
	 */
	public ArrayList getNeededRIs() throws BemException {
		// Requires open() so that the resource items exist before they are returned.
		if (!isOpen) {
			throw new BemException("EthernetSwitchCI.getNeededRIs(): EthernetSwitchCI is not open");
		}
		ArrayList list = new ArrayList();
			if (DuwUtil.hasDuw()) {
				// Runs before port-create is read, because in the integrate and migrate steps it
				// may set port-create to YES.
				setupAutoIntegrationProvider(true);
				// With a DUW the list holds only the gigabit item when port-create is YES, and is
				// empty otherwise.
				if (getRbs().getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT_CREATE).equals("YES")) {
					list.add(gigabitEthernetRI);
					return list;
				}
			} else if (ethernetSwitchRI != null && ethernetSwitchRI.getLdn() != null) {
				// Without a DUW the switch item is only listed once it has an LDN; otherwise the
				// list is returned empty.
				setupAutoIntegrationProvider(false);
				list.add(ethernetSwitchRI);
				// The link-aggregation item is added only when at least one parameter with that
				// pseudo prefix exists on the RBS.
				if (rbs.getCustomerParameterObjectsWithPseudo("linkAggregationGroup").length > 0) {
					list.add(lagRI);
				}
				// All seven port items are added whether or not any membership was created for
				// them.
				for (int i = 0; i < ethernetSwitchPortRI.length; i++) {
					list.add(ethernetSwitchPortRI[i]);
				}
			}
		return list;
	}

	/**
	 * Creates the customer parameter, or sets the new value on it if it already exists.
	 */
	public CustomerParameter createCP(String pseudoName, String newValue) throws BemException {
		// Stays null when the pseudo name matches none of the suffixes below; the name is still
		// recorded further down.
		CustomerParameterImpl cparam = null;
		boolean exists = false;

		// Check if cp already is in list
		if (!pseudoName.startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP)) {
			for (int i = 0; i < MAX_NUMBER_OF_PORTS; i++) {
				String pseudo = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP, new Integer(i + 1));
				if (pseudoName.startsWith(pseudo)) {
					exists = ethernetSwitchPortRI[i].pseudoIsExisting(pseudoName);
					break;
				}
			}
		} else {
			// Switch-level names are looked up in the switch item.
			exists = ethernetSwitchRI.pseudoIsExisting(pseudoName);
		}

		// A non-empty value on the RBS also counts as existing
		try {
			// A non-empty value already on the RBS also marks the parameter as existing, even when
			// no item knows the name yet.
			if (rbs.getCustomerParameter(pseudoName) != null && !rbs.getCustomerParameter(pseudoName).equals("")) {
				exists = true;
			}
		} catch (BemException ex) {
			// A failed lookup forces false, overriding a true answer from the item lookup above.
			exists = false;
		}

		// Link-aggregation names are tested before the generic suffixes, so a LAG action does not
		// reach the VLAN membership action branch.
		if ((pseudoName.startsWith("linkAggregationGroup")) && pseudoName.endsWith("lagId")) {
			StringParameter lagIdParam;
			if (exists) {
				lagIdParam = (StringParameter) getRbs().getCustomerParameterObject(pseudoName);
				lagIdParam.setValue(newValue);
			} else {
				// A new lagId parameter is a string parameter built with a StringRange of 0 and 10
				// and the same MOM converter as the vid parameters.
				lagIdParam = new StringParameter(pseudoName, new StringRange(new Integer(0), new Integer(10)));
				lagIdParam.setMomConverter(new EthernetSwitchVlanmembershipVidConversion());
				lagIdParam.setValue(newValue);
				addParameter(lagIdParam);
			}
			cparam = lagIdParam;
		} else if ((pseudoName.startsWith("linkAggregationGroup")) && pseudoName.endsWith("action")) {
			Enumeration action;
			if (exists) {
				action = (Enumeration) getRbs().getCustomerParameterObject(pseudoName);
				String oldValueLag = action.getValue();
				action.setValue(newValue);
				// The counter moves only on a real change: an existing ADD_MODIFY set to DELETE
				// lowers lagCounter by one, and setting DELETE again leaves it alone.
				if (newValue.equals(ACTION_VALUE_ADD_MODIFY) && (!oldValueLag.equals(newValue))) {
					lagCounter++;
				} else if (newValue.equals(ACTION_VALUE_DELETE) && (!oldValueLag.equals(newValue))) {
					lagCounter--;
				}
			} else {
				action = new Enumeration(pseudoName, new String[] { ACTION_VALUE_ADD_MODIFY, ACTION_VALUE_DELETE });
				action.setDefaultValue(ACTION_VALUE_ADD_MODIFY);
				action.setValue(newValue);
				addParameter(action);
				// Registering this configuration item makes later value changes update
				// lagIdRestriction through ParameterPropertiesChanged().
				action.addCustomerParameterListener(
						this);

				// To check that default value is correct
				ParameterPropertiesChanged(action, null);

				// A new action created with DELETE is not counted.
				if (newValue.equals(ACTION_VALUE_ADD_MODIFY)) {
					lagCounter++;
				}
			}
			cparam = action;
		} else if (pseudoName.endsWith("vid")) {
			IntegerParameter vid;
			if (exists) {
				vid = (IntegerParameter) getRbs().getCustomerParameterObject(pseudoName);
				vid.setValue(newValue);
			} else {
				// New vid parameters accept integers from 0 to 4096 and default to
				// MimVidInformation.DEFAULT_VID.
				vid = new IntegerParameter(pseudoName, new IntegerRange(0, 4096));
				vid.setMomConverter(new EthernetSwitchVlanmembershipVidConversion());
				vid.setDefaultValue(MimVidInformation.DEFAULT_VID.toString());
				vid.setValue(newValue);
				addParameter(vid);
			}
			cparam = vid;
		} else if (pseudoName.endsWith("egressUntag")) {
			TrueFalseCustomerParameter egressUntag;
			if (exists) {
				egressUntag = (TrueFalseCustomerParameter) getRbs().getCustomerParameterObject(pseudoName);
				egressUntag.setValue(newValue);
			} else {
				// New egressUntag parameters default to MimVidInformation.DEFAULT_EGRESSUNTAG and
				// use their own MOM converter.
				egressUntag = new TrueFalseCustomerParameter(pseudoName);
				egressUntag.setMomConverter(new EthernetSwitchVlanmembershipEgressConversion());
				egressUntag.setDefaultValue(MimVidInformation.DEFAULT_EGRESSUNTAG.toString());
				egressUntag.setValue(newValue);
				addParameter(egressUntag);
			}
			cparam = egressUntag;
		} else if (pseudoName.endsWith("action")) {
			Enumeration action;
			if (exists) {
				action = (Enumeration) getRbs().getCustomerParameterObject(pseudoName);
				String oldValue = action.getValue();
				// The value is set before the counter is raised, so when the raise throws on
				// passing the limit, the new value stays set.
				action.setValue(newValue);
				// Same transition rule as for link-aggregation actions, but the counter is chosen
				// from the pseudo name: switch-level or the parsed port.
				if (newValue.equals(ACTION_VALUE_ADD_MODIFY) && (!oldValue.equals(newValue))) {
					increaseVlanMemberShipCounter(pseudoName);
				} else if (newValue.equals(ACTION_VALUE_DELETE) && (!oldValue.equals(newValue))) {
					decreaseVlanMemberShipCounter(pseudoName);
				}
			} else {

				action = new Enumeration(pseudoName, new String[] { ACTION_VALUE_ADD_MODIFY, ACTION_VALUE_DELETE });
				action.setDefaultValue(ACTION_VALUE_ADD_MODIFY);
				action.setValue(newValue);
				addParameter(action);
				// A new membership counts only when created with ADD_MODIFY, and the raise may
				// throw after the parameter has already been added.
				if (newValue.equals(ACTION_VALUE_ADD_MODIFY)) {
					increaseVlanMemberShipCounter(pseudoName);
				}
			}
			cparam = action;
		}

		// Add pseudoName to correct list
		if (pseudoName.startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP)) {
			// Only new names are recorded, so the owning item's pseudoIsExisting() will report
			// them on later calls and no name is added twice.
			if (!exists) {
				ethernetSwitchRI.addPseudo(pseudoName);
			}
		} else if (pseudoName.startsWith("linkAggregationGroup")) {
			if (!exists) {
				lagRI.addPseudo(pseudoName);
			}
		} else { // Ethernet switch vlan membership customer parameter
			// A name matching neither the switch-level nor the link-aggregation prefix is recorded
			// in every port item whose formatted prefix it starts with.
			for (int i = 0; i < MAX_NUMBER_OF_PORTS; i++) {
				String pseudo = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP, new Integer(i + 1));
				if (pseudoName.startsWith(pseudo)) {
					if (!exists) {
						ethernetSwitchPortRI[i].addPseudo(pseudoName);
					}
				}
			}
		}

		return cparam;
	}

	private void setupProviders() throws BemException {
		// The null check makes registration happen once; a provider supplied earlier through
		// setEtmBoardProvider() skips both the lookup and the listener registration.
		if (etmBoardProvider == null) {
			etmBoardProvider = getRbs().getProvider(EtmBoardProvider.class);
			if (etmBoardProvider == null) {
				throw new BemException("EthernetSwitchCI.open(): can not obtain EtmBoardProvider");
			}
			// Registering this configuration item makes it an etm board listener.
			etmBoardProvider.addEtmBoardListener(this);
		}
	}

	/**
	 * This method is used to retrieve the required customer parameters from the AutoIntegrationProvider and set them to the
	 * EthernetSwitchCI in the integrate and migrate steps.
	 *
	 * @throws BemException
	 */
	private void setupAutoIntegrationProvider(boolean gigabitPortCreate) throws BemException {
		// Nothing happens outside the integrate and migrate steps.
		if (getRbs().getRbsStep().equals(RbsSteps.STEP_INT_RBS) || getRbs().getRbsStep().equals(RbsSteps.STEP_MIGRATE_RBS)) {

			AutoIntegrationProvider autoIntegrationProvider = getRbs().getProvider(AutoIntegrationProvider.class);
			// A missing provider aborts getNeededRIs(), which calls this method.
			if (autoIntegrationProvider == null) {
				throw new BemException("can not obtain AutoIntegrationProvider");
			}

			if (gigabitPortCreate) {
				// With a DUW, the auto-integration gigabit port is copied unless it is absent or
				// has access level 1.
				CustomerParameter gigabitEthernetPortCP = autoIntegrationProvider.getGigabitEthernetPortCP();
				// check if GigabitEthernetPortCP is set by AIS; 
				if (gigabitEthernetPortCP != null && gigabitEthernetPortCP.getAccessLevel() != 1) {
					// get the propagated parameters from RBS.
					CustomerParameter gigabitEthernetPortCreateCP = rbs
							.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT_CREATE);
					// Port-create is forced to YES before getNeededRIs() reads it, so the gigabit
					// item ends up in the needed list.
					if (gigabitEthernetPortCreateCP != null)
						gigabitEthernetPortCreateCP
								.setValue("YES");
					CustomerParameter gigabitEthernetPort = rbs
							.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT);
					if (gigabitEthernetPort != null)
						gigabitEthernetPort
								.setValue(gigabitEthernetPortCP.getValue());
				}
			} else {
				// Without a DUW, the OAM VID and OAM VLAN from auto-integration are applied in
				// that order, each only when the provider returns one.
				CustomerParameter oamVid = autoIntegrationProvider.getOamVidCP();
				if (oamVid != null) {
					updateOamVid(oamVid);
				}

				CustomerParameter oamVlan = autoIntegrationProvider.getOamVlanCP();
				if (oamVlan != null) {
					updateOamVlan(oamVlan);
				}
			}
		}
	}

	/**
	 * Set the customer parameter values corresponding to ethernetswitch values in the service value.
	 *
	 */
	public void setCustomerParameters(ServiceValue serviceValue) throws OutOfRangeException, CustomerParameterException, BemException {
		// Go trough LinkAggregationGroup attributesToSet one by one and add param if they don't exist already
		Vector linkAggregationAttributes = serviceValue.getAttributesStartingWith("linkAggregationGroup");
		// Link-aggregation attributes come first, then switch memberships, then the memberships of
		// ports 1 to 7, so dynamic parameters exist before the base class assigns values.
		for (int i = 0; i < linkAggregationAttributes.size(); i++) {
			NalNameValue nNameValue = (NalNameValue) linkAggregationAttributes.get(i);
			// Each attribute value is cast to String, so a value of another type makes the cast
			// throw.
			createCP(nNameValue.getName(), (String) nNameValue.getValue());
		}

		// Go trough VlanMembership attributesToSet one by one and add param if they don't exist already.
		Vector vlanMembershipAttributes = serviceValue.getAttributesStartingWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP);
		for (int i = 0; i < vlanMembershipAttributes.size(); i++) {
			NalNameValue nNameValue = (NalNameValue) vlanMembershipAttributes.get(i);
			createCP(nNameValue.getName(), (String) nNameValue.getValue());
		}

		// The upper bound 7 matches MAX_NUMBER_OF_PORTS.
		for (int i = 1; i <= 7; i++) {
			Vector portVlanMembershipAttributes = serviceValue
					.getAttributesStartingWith(MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP, new Integer(i)));
			for (int j = 0; j < portVlanMembershipAttributes.size(); j++) {
				NalNameValue nNameValue = (NalNameValue) portVlanMembershipAttributes.get(j);
				createCP(nNameValue.getName(), (String) nNameValue.getValue());
			}
		}
		if (DuwUtil.hasDuw()) {
			String etxSlot = serviceValue.getValue("IpIubTestConfiguration_etxSlot");
			String rdnProxy = serviceValue.getValue(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS);
			String oamIpOverAtmLdn = serviceValue.getValue(ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_" + ServiceCommon.PSEUDO_IPOVERATM_ADDRESS);
			String gigabitEthernetPort = serviceValue.getValue(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT);
			// Port-create becomes YES when an etx slot or an access-host IP is given, or when both
			// the first OAM IP-over-ATM address and a gigabit port are given; for example, the ATM
			// address alone changes nothing.
			if (((etxSlot != null || rdnProxy != null) ||
					(oamIpOverAtmLdn != null && gigabitEthernetPort != null))) {
				getRbs().getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT_CREATE).setValue(
						"YES");
			}
		}
		// Values for every parameter of this configuration item, including those created above,
		// are taken from the service value by the base class.
		super.setCustomerParametersFromSV(getAllCustomerParameterNames(), serviceValue);

		// Consistency is checked only after all values are set, so the checks see the complete
		// configuration.
		checkConsistency();
	}

	public String getName() {
		return name;
	}

	/**
	 * Failures while reading the node are logged and not thrown, so open() still succeeds when the
	 * board cannot be read.
	 */
	public void update() {
		MoInstance etmMoi = null;
		try {

			etmMoi = etmBoardProvider.getExchangeTerminalIpMoi();

			// With a DUW, the gigabit item is filled only when an ETM IP board MO was found.
			if (DuwUtil.hasDuw()) {
				if (etmMoi != null) {
					gigabitEthernetRI.setEtmBoard(etmMoi);
					gigabitEthernetRI.initiateCPWithNodeValues();
				}
			} else {

				// The board MO is passed on even when null; the switch item returns the switch MO,
				// and the link-aggregation and port items are filled only when that is non-null.
				MoInstance ethernetSwitch = ethernetSwitchRI.setEtmBoard(etmMoi);
				if (ethernetSwitch != null) {
					ethernetSwitchRI.initiateCPWithNodeValues();
					lagRI.setEthernetSwitch(ethernetSwitch);
					lagRI.initiateCPWithNodeValues();
					for (int i = 0; i < MAX_NUMBER_OF_PORTS; i++) {
						ethernetSwitchPortRI[i].setEthernetSwitch(ethernetSwitch);
						// The port number is i + 1, so in the cabinet step ports 2 and 3 (indexes
						// 1 and 2) may keep the values they were created with instead of node
						// values.
						if (!isEtmfxPreConfiguredInBasicCV(etmMoi, i + 1)) {
							ethernetSwitchPortRI[i].initiateCPWithNodeValues();
						}
					}
				}
			}
		} catch (BemException e) {
			// Logged at level 2 with the exception text; the caller does not see the failure.
			BemLog.log(2, getClass() + ".update()" + e.toString());
		}
	}

	/**
	 * Save the current Vlan Membership counter and then increase it by 1.
	 *
	 * @return Current VlanMembership Counter
	 */
	public int increaseVlanMemberShipCounter(String pseudoName) throws BemException {
		// Returns the count before the increase; for example, a switch counter of 7 returns 7 and
		// becomes 8, while 8 becomes 9, passes the limit and throws.
		int counter = 0;

		if (pseudoName.startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP)) {
			counter = ethernetSwitchVlanMembershipCounter;
			ethernetSwitchVlanMembershipCounter++;

			// The counter is already raised when this throws and is not restored.
			if (ethernetSwitchVlanMembershipCounter > MAX_NO_OF_ETHERNET_SWITCH_VLAN_MEMBERSHIP) {
				throw new BemException("Max No Of Vlan MemberShip exceeded");
			}
		} else {
			// An empty name changes nothing and returns 0.
			if (!pseudoName.equals("")) { // EthernetSwitch Port
				int portNumberFromEthernetSwitchPortPseudo = getPortNumberFromEthernetSwitchPortPseudo(pseudoName);
				counter = ethernetSwitchPortVlanMembershipCounter[portNumberFromEthernetSwitchPortPseudo - 1];
				ethernetSwitchPortVlanMembershipCounter[portNumberFromEthernetSwitchPortPseudo - 1]++;

				// A port counter can reach 255 without an error; the 256th raise throws.
				if (ethernetSwitchPortVlanMembershipCounter[portNumberFromEthernetSwitchPortPseudo - 1] > MAX_NO_OF_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP) {
					throw new BemException("Max No Of Vlan MemberShip exceeded");
				}
			}
		}
		return counter;
	}

	private void decreaseVlanMemberShipCounter(String pseudoName) {
		// Lowers the matching counter by one with no lower bound; an empty name changes nothing.
		if (pseudoName.startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP)) {
			ethernetSwitchVlanMembershipCounter--;
		} else {
			if (!pseudoName.equals("")) { // EthernetSwitch Port
				int portNumberFromEthernetSwitchPortPseudo = getPortNumberFromEthernetSwitchPortPseudo(pseudoName);
				ethernetSwitchPortVlanMembershipCounter[portNumberFromEthernetSwitchPortPseudo - 1]--;
			}
		}
	}

	/**
	 * Get the port number from a Pseudoname that describes a Ethernet Switch Port CustomerParameter
	 *
	 */
	public int getPortNumberFromEthernetSwitchPortPseudo(String pseudoName) {
		// Reads the single character just after the prefix and one separator; with a prefix of
		// length 10 the digit is taken from index 11, so only port numbers 0 to 9 can be parsed.
		int len = ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PREFIX.length();
		// A name that is too short or has a non-digit at that position throws from substring or
		// parseInt.
		return Integer.parseInt(pseudoName.substring(len + 1, len + 2));
	}

	public void setEtmBoardProvider(EtmBoardProvider etmProvider) {
		etmBoardProvider = etmProvider;
	}

	public MoInstance getEthernetInterface(String slot) throws BemException {
		MoInstance eth = null;
		if (DuwUtil.hasDuw()) {
			// With a DUW, slots "1" and "2" both return the same gigabit MO, and any other slot
			// throws.
			if (slot.equals("1")) {
				eth = gigabitEthernetRI.getGigabitEthernetMoi();
			} else if (slot.equals("2")) {
				eth = gigabitEthernetRI.getGigabitEthernetMoi();
			} else {
				throw new BemException("Not valid Etx slot. slot=" + slot + " should be 1 or 2");
			}
		} else {
			// Without a DUW the slot is ignored and the internal ethernet port MO of the switch is
			// returned.
			eth = ethernetSwitchRI.getInternalEthernetPortMoi();
		}
		return eth;
	}

	/**
	 * Updates switch values with new oamVid.
	 *
	 * Adds a vlan membership for oamVid on the Ethernet Switch and on ports 6 and 7, with egressUntag FALSE and action ADD_MODIFY,
	 * unless oamVid has access level 1.
	 */
	private void updateOamVid(CustomerParameter oamVid) {
		// The VID value is used both in the generated pseudo names and as the vid value.
		String oamVidValue = oamVid.getValue();

		try
		{
			// An OAM VID with access level 1 leaves every parameter untouched.
			if (oamVid.getAccessLevel() != 1) {
				// Ethernet Switch OaM Vlan also needs to be updated
				String ethernetSwitchVlanMembershipVid = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_VID,
						oamVidValue);
				String ethernetSwitchVlanMembershipEgressUntag = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_EGRESS,
						oamVidValue);
				String ethernetSwitchVlanMembershipAction = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_ACTION,
						oamVidValue);
				// The vid and egressUntag are created before the action, so the action's counter
				// increase is the last step for each membership.
				createCP(ethernetSwitchVlanMembershipVid, oamVidValue);
				createCP(ethernetSwitchVlanMembershipEgressUntag, "FALSE");
				createCP(ethernetSwitchVlanMembershipAction, ACTION_VALUE_ADD_MODIFY);

				// Port names are formatted with the port number first and the VID second.
				String ethernetSwitchPortVlanMembershipVidPort6 = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_VID, new Integer(
						6), oamVidValue);
				String ethernetSwitchPortVlanMembershipEgressUntagPort6 = MessageFormat
						.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_EGRESS, new Integer(6), oamVidValue);
				String ethernetSwitchPortVlanMembershipActionPort6 = MessageFormat
						.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_ACTION, new Integer(6), oamVidValue);

				createCP(ethernetSwitchPortVlanMembershipVidPort6, oamVidValue);
				createCP(ethernetSwitchPortVlanMembershipEgressUntagPort6, "FALSE");
				createCP(ethernetSwitchPortVlanMembershipActionPort6, ACTION_VALUE_ADD_MODIFY);

				String ethernetSwitchPortVlanMembershipVidPort7 = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_VID, new Integer(
						7), oamVidValue);
				String ethernetSwitchPortVlanMembershipEgressUntagPort7 = MessageFormat
						.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_EGRESS, new Integer(7), oamVidValue);
				String ethernetSwitchPortVlanMembershipActionPort7 = MessageFormat
						.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_ACTION, new Integer(7), oamVidValue);

				createCP(ethernetSwitchPortVlanMembershipVidPort7, oamVidValue);
				createCP(ethernetSwitchPortVlanMembershipEgressUntagPort7, "FALSE");
				createCP(ethernetSwitchPortVlanMembershipActionPort7, ACTION_VALUE_ADD_MODIFY);
			}
		} catch (BemException exception)
		{
			// When any createCP() call throws, the calls after it are skipped and the failure is
			// only logged.
			BemLog.log(2, "EthernetSwitchCI.updateOamVid(), failed");
		}
	}

	/**
	 * Updates the Ethernet Switch vlan with the new oamVlan value, unless oamVlan has access level 1.
	 */
	private void updateOamVlan(CustomerParameter oamVlan) {
		try
		{
			// With access level 1 the switch VLAN parameter keeps its value.
			if (oamVlan.getAccessLevel() != 1) {
				String oamVlanValue = oamVlan.getValue();
				// The switch VLAN parameter is expected to exist on the RBS; a failed lookup is
				// logged below.
				CustomerParameter ethernetSwitchCpVlans = getRbs().getCustomerParameterObject(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN);
				ethernetSwitchCpVlans.setValue(oamVlanValue);
			}
		} catch (BemException exception)
		{
			BemLog.log(2, "EthernetSwitchCI.updateOamVlan(), failed");
		}
	}

	/**
	 * Returns the MoInstance of the Ethernet Switch MO.
	 *
	 */
	public MoInstance getEthernetSwitchMoi() {
		return ethernetSwitchRI.getMoi();
	}

	public void ParameterPropertiesChanged(CustomerParameter customerParameter, ParameterEvent event) {
		// Only link-aggregation names are handled; the event argument is never read, so createCP()
		// can pass null.
		String pseudoName = customerParameter.getName();
		if (pseudoName.startsWith("linkAggregationGroup")) {
			String lagId = getLagIdFromPseudo(pseudoName);

			// ADD_MODIFY adds the LAG id to the restriction and DELETE removes it; any other value
			// changes nothing.
			if (customerParameter.getValue().equals(ACTION_VALUE_ADD_MODIFY)) {
				lagIdRestriction.addModifyLagId(lagId);
			} else if (customerParameter.getValue().equals(ACTION_VALUE_DELETE)) {
				lagIdRestriction.deleteLagId(lagId);
			}
		}
	}

	private String getLagIdFromPseudo(String pseudoName) {
		String lagId = null;
		// Returns the second "_"-separated token, for example "3" from
		// "linkAggregationGroup_3_action".
		StringTokenizer st = new StringTokenizer(pseudoName, "_");
		st.nextToken();
		// A name with fewer than two tokens makes StringTokenizer throw NoSuchElementException.
		lagId = st.nextToken();
		return lagId;
	}

	public ParameterRestriction getLagIdRestriction() {
		return lagIdRestriction;
	}

	/**
	 * Ties the port-create parameter to the transport option: "atm" lifts its restriction and sets
	 * it to NO, "ipV4" sets it to YES and pins it with the restriction.
	 */
	private class TransportOptionListener implements CustomerParameterListener {
		private ParameterRestriction restriction = null;
		private YesNoCustomerParameter portCreate;

		public TransportOptionListener(YesNoCustomerParameter portCreate) {
			this.portCreate = portCreate;
			// One restriction instance per listener, so the contains checks below recognise it by
			// identity or equality as the restriction class defines.
			restriction = new ParameterRestriction("Value must be YES for transport option IPv4");
			restriction.setAccessLevel(0);
		}

		public void ParameterPropertiesChanged(CustomerParameter customerParameter, ParameterEvent e) {
			// Port-create is only set to NO when this listener's restriction is present, so a
			// repeated "atm" event does nothing.
			if (customerParameter.getValue().equals("atm")) {
				if (portCreate.getRestrictions().contains(restriction)) {
					portCreate.removeRestriction(restriction);
					portCreate.setValue("NO");
				}
			} else {
				// The absence check makes repeated "ipV4" events idempotent; values other than
				// "atm" and "ipV4" leave port-create untouched.
				if (customerParameter.getValue().equals("ipV4") && !portCreate.getRestrictions().contains(restriction)) {
					portCreate.setValue("YES");
					// Setting the loaded value as well makes YES also the parameter's loaded
					// value, not only its current one.
					portCreate.setLoadedValue("YES");
					portCreate.addRestriction(restriction);
				}
			}
		}
	}

	/**
	 * Restricts the gigabit port parameter whenever port-create is not YES and lifts the
	 * restriction when it is.
	 */
	private class GigabitPortCreateListener implements CustomerParameterListener {
		private ParameterRestriction restriction;
		private Enumeration port;

		public GigabitPortCreateListener(Enumeration port) {
			this.port = port;
			// Created once with access level 1 and reused, so adding and removing always refer to
			// the same restriction.
			restriction = new ParameterRestriction("Value is not used when Gigabit ethernet is not wanted for ATM");
			restriction.setAccessLevel(1);
		}

		public void ParameterPropertiesChanged(CustomerParameter customerParameter, ParameterEvent e) {
			// Any value other than exactly "YES", including "NO", leads to the restriction being
			// added.
			if (customerParameter.getValue().equals("YES")) {
				if (port.getRestrictions().contains(restriction)) {
					port.removeRestriction(restriction);
				}
			} else {
				// The contains checks keep the restriction from being added twice when the same
				// value is reported again.
				if (!port.getRestrictions().contains(restriction)) {
					port.addRestriction(restriction);
				}
			}
		}
	}

	/**
	 * In the cabinet step, tells whether the given port of the etm board is pre-configured in a basic CV: the board is in slot 2 or 3,
	 * switch port 2 exists but port 1 does not, and the port is 2 or 3. The CPs of such ports are not initiated from node values.
	 *
	 * @param etmBoardMoi
	 *            etm MoInstance
	 * @return boolean true if etmfx is pre Configured in Basic Cv
	 * @throws BemException
	 */
	private boolean isEtmfxPreConfiguredInBasicCV(MoInstance etmBoardMoi, int portNumber) throws BemException {
		boolean preConfigured = false;

		// Outside the cabinet step the result is always false and no MO is read.
		if (rbs.getRbsStep().equals(RbsSteps.STEP_CABINET)) {
			MoHandler provider = rbs.getMoHandler();
			ParentMoi etmLdn = new ParentMoi(etmBoardMoi);
			// The slot is read from the LDN two levels above the etm board MO, taking the RDN id
			// for the slot MO type.
			String slotNumber = BemUtil.extractRdnId(new ParentMoi(etmLdn).getLdn(), MimSlot.MOTYPENAME);
			// Both port MOs are fetched before the slot check, so a failing lookup throws even for
			// boards in other slots.
			BemMo port0Moi = provider.getMo(ethernetSwitchPortRI[0].getLdn());
			BemMo port1Moi = provider.getMo(ethernetSwitchPortRI[1].getLdn());

			if (slotNumber.equals("2") || slotNumber.equals("3")) {
				try
				{
					// Index 1 is port 2 and index 0 is port 1, so this tests that port 2 exists
					// while port 1 does not.
					if (provider.isExisting(port1Moi) && !provider.isExisting(port0Moi)) {
						// portNumber is i + 1 from update(), so only the items at indexes 1 and 2
						// can be reported as pre-configured.
						if (portNumber == 2 || portNumber == 3) {
							preConfigured = true;

						}
					}
				} catch (MoHandlerException e)
				{
					// MoHandler failures are rethrown as a BemException, which update() catches
					// and logs.
					throw new BemException("Failed in isEtmfxPreConfiguredInBasicCV()", e);

				}
			}
		}
		return preConfigured;
	}
}
