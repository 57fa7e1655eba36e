package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.CabinetIpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.IpHostLinkIpAddressConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.TransportOptionParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource.EthernetLinkRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource.IpHostLinkRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource.IpRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource.ReconnectRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.IpOverGigabitEthernetProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.SubnetMaskParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

///
/// Configuration Item for configuring the IP based OAM.
///
public class IpOamCI extends AbstractConfigurationItem implements CustomerParameterListener {
  public static final String name = "IpOamCI";
  private boolean isOpen = false;

  private IpRI ipRI;
  private IpHostLinkRI ipHostLinkRI;
  private EthernetLinkRI ethernetLinkRI;
  private IpRoutingRI ipRoutingRI;
  private ReconnectRI reconnectRI;

  // CustomerParameters
  private CabinetIpAddressParameter ethernetLinkIpAddressCustParam;
  private IpAddressParameter ipHostLinkIpAddressCustParam;
  private SubnetMaskParameter subnetMaskCustParam;
  private DefaultRouterParameter defaultRouterCustParam;
  private TransportOptionParameter transportOptionParameter;

  /**
   * Node address read at open. getNeededRIs compares the current address with it to decide whether
   * a reconnect is needed.
   */
  private String loadedNodeIpAddress;

  private final ParameterRestriction restrictionOptional = new ParameterRestriction("Optional", 2);

  private IpOverGigabitEthernetProvider ipOverGigabitEthernetProvider;

  ///
  /// Constructor of IpOamCI. Takes a Rbs as parameter.
  ///
  public IpOamCI(final Rbs rbs) {
    super(rbs);
  }

  ///
  /// Check the consistency of the IpOamCI and its' RI:s.
  ///
  /// @throws BemException
  ///
  @Override
  public void checkConsistency() throws BemException {
    super.checkConsistency();
  }

  ///
  /// Open the Configuration Item by creating CPs ant RIs.
  ///
  /// @return true if Configuration Item successfully was opened
  /// @throws BemException
  ///
  @Override
  public boolean open() throws BemException {
    // A second open is rejected instead of rebuilding the parameters and resource items.
    if (isOpen) {
      throw new BemException("IpOamCIopen() Already open");
    }

    // The order matters. The provider must exist before the transport option range is set, and the
    // resource items must exist before the parameters read loaded values from them. The node
    // address needs both the transport option and the ethernet link parameter, so it is read last.
    setupProviders();
    createCustomerParameters();
    createAllResourceItems();
    initialiseCustomerParameters();
    initTransportOptionCp();

    // Read after all parameters are initialised, so the baseline holds the loaded values before
    // anything is changed.
    loadedNodeIpAddress = determineNodeIpAddress(); // need to execute from here

    isOpen = true;

    return isOpen;
  }

  ///
  /// Setup the CPs used by the Configuration Item.
  ///
  /// @throws BemException
  ///
  private void createCustomerParameters() throws BemException {

    ipHostLinkIpAddressCustParam = new IpAddressParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS,
            new IpAddressRange());
    IpHostLinkIpAddressConversion ipHostLinkIpAddressConvert = new IpHostLinkIpAddressConversion();
    ipHostLinkIpAddressCustParam.setMomConverter(ipHostLinkIpAddressConvert);
    super.addParameter(ipHostLinkIpAddressCustParam);

    // These are the initial choices. initTransportOptionCp narrows them to "atm" alone when the
    // provider is not IP capable.
    String[] transportOptions = {"atm","ipV4",};
    transportOptionParameter = new TransportOptionParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION,
            transportOptions);
    super.addParameter(transportOptionParameter);

    // The rest of the parameters necessary for the configuration item are obtained from other installation resources

  }

  ///
  /// Setup the providers used by the Configuration Item.
  ///
  /// @throws BemException
  ///
  private void setupProviders() throws BemException {

    if (ipOverGigabitEthernetProvider == null) {

      // The Class object is looked up once and cached in the static field for all later instances.
      ipOverGigabitEthernetProvider =
              (IpOverGigabitEthernetProvider) this.getRbs().getProvider(
                      ipOverGigabitEthernetProviderClass == null ? (ipOverGigabitEthernetProviderClass = classForName("se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.IpOverGigabitEthernetProvider"))
                              : ipOverGigabitEthernetProviderClass);

      if (ipOverGigabitEthernetProvider == null) {
        throw new BemException("IpOamCI.setupProviders() cannot setup ipOverGigabitEthernetProvider");
      }

      CustomerParameter etxSlotCp = ipOverGigabitEthernetProvider.getEtxSlotParameter();

      // The listener is added only when the provider is first obtained, so repeated calls do not
      // register twice. Without an ETX slot parameter, the transport option range is set only at
      // open.
      if (etxSlotCp != null) {
        etxSlotCp.addCustomerParameterListener(this);
      }
    }
  }

  ///
  /// Instantiate the Resource Items installed by the Configuration Item.
  ///
  /// @throws BemException
  ///
  private void createAllResourceItems() throws BemException {

    // In the cabinet step no host link item is created, and ipHostLinkRI stays null.
    if (!this.getRbs().getRbsStep().equals(RbsSteps.STEP_CABINET)) {
      ipHostLinkRI = new IpHostLinkRI(this.getRbs(), ipOverGigabitEthernetProvider);
    }

    reconnectRI = new ReconnectRI(this.getRbs());
    ipRI = new IpRI(this.getRbs());
    ethernetLinkRI = new EthernetLinkRI(this.getRbs());
    ipRoutingRI = new IpRoutingRI(this.getRbs());
  }

  ///
  /// Get the name of the Configuration Item.
  ///
  /// @return the name of the Configuration Item
  ///
  @Override
  public String getName() {
    return IpOamCI.name;
  }

  ///
  /// Get a list of all the Resources Items installed by the Configuration Item.
  ///
  /// @return
  /// @throws BemException
  ///
  @Override
  public ArrayList getNeededRIs() throws BemException {
    ArrayList retval = new ArrayList();

    // Adjust the ip addresses to a changed transport option before the node ip address is determined
    changeIpAddressifNeeded();

    String nodeIpAddress = determineNodeIpAddress();

    // Check if a reconnect to the node ip address is required.
    reconnectRI.setNewNodeIpAddress(nodeIpAddress);
    // The reconnect item always receives the new address, but it is returned only when the address
    // or the transport option has changed.
    if (isReconnectNeeded(nodeIpAddress)) {
      retval.add(reconnectRI);
    }

    // Ethernet Link Config
    if (ethernetLinkRI.shouldRiBeInstalled()) {
      retval.add(ethernetLinkRI);
    }

    // IP Host Link Config
    if (!ipHostLinkIpAddressCustParam.getValue().equals("##UNDEFINED") && ipHostLinkRI != null && ipHostLinkRI.shouldRiBeInstalled()) {
      // The OAM IP interface is fetched from the provider each time the host link item is
      // returned.
      MoInstance ipItf = ipOverGigabitEthernetProvider.getOamIpInterface();
      ipHostLinkRI.setIpInterface(ipItf);
      retval.add(ipHostLinkRI);
    }

    // Install the IP related RIs
    if (ipRI.shouldRiBeInstalled()) {
      retval.add(ipRI);
    }

    // The routing item is always returned. It writes nothing unless the default router value
    // differs from the loaded one.
    retval.add(ipRoutingRI);

    return retval;
  }

  ///
  /// Check if the given Configuration Item is open.
  ///
  /// @return true if Configuration Item is open
  ///
  @Override
  public boolean isOpen() {
    return isOpen;
  }

  ///
  /// Set the value of the CP of the Configuration Item.
  ///
  /// @param serviceValue
  /// @throws OutOfRangeException
  /// @throws CustomerParameterException
  /// @throws BemException
  ///
  @Override
  public void setCustomerParameters(final ServiceValue serviceValue) throws OutOfRangeException, CustomerParameterException, BemException {
    String[] parameterNames = {"ipAddress", "subnetMask","defaultRouter",
      ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS };

    // Make sure the Transport Option parameter is set if the proper parameter is given
    if (serviceValue.getValue(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS) != null) {
      transportOptionParameter.setValue("ipV4");
    }

    // If both the host link address and the ATM OAM address are given, "atm" is set last and wins.
    if (serviceValue.getValue(ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_" + ServiceCommon.PSEUDO_IPOVERATM_ADDRESS) != null) {
      transportOptionParameter.setValue("atm");
    }

    super.setCustomerParametersFromSV(parameterNames, serviceValue);

  }

  ///
  /// Initialize the customers parameters.
  ///
  /// @throws BemException
  ///
  private void initialiseCustomerParameters() throws BemException {
    String ipAddress = null;
    String subnetMask = null;

    // Create protocol specific parameters
    ethernetLinkIpAddressCustParam = new CabinetIpAddressParameter();
    subnetMaskCustParam = new SubnetMaskParameter();

    // Set loaded or default values of the parameters
    if (ethernetLinkRI.isInstalled()) {
      // If ethernet link exists we set the loaded values to the parameters ipAddress  and subnetMask.
      ipAddress = ethernetLinkRI.getLoadedValue("ipAddress");
      subnetMask = ethernetLinkRI.getLoadedValue("subnetMask");

      // Set the loaded values
      ethernetLinkIpAddressCustParam.setLoadedValue(ipAddress);
      subnetMaskCustParam.setLoadedValue(subnetMask);

    } else {
      // If not installed we use the defaults.
      ethernetLinkIpAddressCustParam.setDefaultValue("169.254.1.1");
      subnetMaskCustParam.setDefaultValue("255.255.0.0");
    }

    // defaultRouter
    String defaultRouter = null;
    defaultRouterCustParam = new DefaultRouterParameter();

    // getDefaultRouterEntry runs node actions to scan the routing table, and the table is scanned
    // twice here. With no default route, no loaded value is set.
    if (ipRoutingRI.isInstalled() && ipRoutingRI.getDefaultRouterEntry() != null) {
      try {
        defaultRouter = (String) ipRoutingRI.getDefaultRouterEntry().getMemberValue("nextHopIpAddr");
        // Set the loaded values
        defaultRouterCustParam.setLoadedValue(defaultRouter);
      } catch (NoSuchFieldException e) {
        throw new BemException(this.getClass().getName(), "initialiseCustomerParameters()", null, "\tCould not find field in"
                + "nextHopIpAddr", e);
      }

    }

    // Add the created CPs so they can be found by the super class which is doing validation and sets/gets values and
    // informs RIs
    super.addParameter(ethernetLinkIpAddressCustParam);
    super.addParameter(subnetMaskCustParam);
    super.addParameter(defaultRouterCustParam);

    // Set restriction for some parameters.
    ethernetLinkIpAddressCustParam.addRestriction(restrictionOptional);

    subnetMaskCustParam.addRestriction(restrictionOptional);

    defaultRouterCustParam.addRestriction(restrictionOptional);

    // Register the parameters with the Resources that need it. RIs uses them to get values when values are set.
    ethernetLinkRI.registerCustomerParameter(ethernetLinkIpAddressCustParam);
    ethernetLinkRI.registerCustomerParameter(subnetMaskCustParam);

    ipRoutingRI.registerCustomerParameter(defaultRouterCustParam);
  }

  ///
  /// Determine the ip address of the node given the value of transportOptionParameter.
  ///
  /// @return
  ///
  private String determineNodeIpAddress() {
    String nodeIpAddressToUse;

    // Any value other than "ipV4", such as "atm", selects the ethernet link address.
    if (transportOptionParameter.getValue().equals("ipV4")) {
      nodeIpAddressToUse = ipHostLinkIpAddressCustParam.getValue();
    } else {
      nodeIpAddressToUse = ethernetLinkIpAddressCustParam.getValue();
    }

    return nodeIpAddressToUse;
  }

  ///
  /// When the transport option has changed the ip addresses are changed accordingly, and either the ethernet link
  /// is reset or the ip host link is marked for deletion.
  ///
  /// @throws BemException
  ///
  private void changeIpAddressifNeeded() throws BemException {
    String transOptValue = transportOptionParameter.getValue();
    String cabEthIp = ethernetLinkIpAddressCustParam.getValue();
    String serviceIp = ipHostLinkIpAddressCustParam.getValue();

    // Addresses are rewritten only when the transport option changed in this session. An unchanged
    // option leaves them as they are.
    if (transOptValue.equals("ipV4") && transportOptionParameter.hasValueChanged()) {
      ethernetLinkRI.setShouldBeReset(true);

      // The ethernet link must not keep the same ip as the host link, so fall back to the default address
      if (cabEthIp.equals(serviceIp)) {
        ethernetLinkIpAddressCustParam.setValue("169.254.1.1");
        subnetMaskCustParam.setValue("255.255.0.0");
      }

    } else if (transOptValue.equals("atm") && transportOptionParameter.hasValueChanged()) {

      // Take over the subnet mask of the OAM link
      CustomerParameter oamAtmMask = ipOverGigabitEthernetProvider.getOamSubnetMask();
      subnetMaskCustParam.setValue(oamAtmMask.getValue());

      // Take over the ip address of the host link
      ethernetLinkIpAddressCustParam.setValue(serviceIp);

      // The host link is marked for deletion only after its address has been copied to the
      // ethernet link.
      if (ipHostLinkRI != null) {
        ipHostLinkRI.setShouldBeDeleted(true);
      }
    }
  }

  ///
  /// Check if a reconnect of the provided nodeIpAddress is needed.
  ///
  /// @param nodeIpAddress
  /// @return true if reconnect is needed; false otherwise
  ///
  private boolean isReconnectNeeded(final String nodeIpAddress) {
    boolean retval = false;

    // Not reconnect if BasicSurvey Cv is running.
    if (!loadedNodeIpAddress.equals(nodeIpAddress) && !isConfigurationFromBasicCV()) {
      retval = true;
    }

    // The transport option parameter could have changed and
    // if ethernet link was installed during basic survey we still need to reconnect from atm to ethernet or vise versa
    if (transportOptionParameter.hasValueChanged()) {
      retval = true;
    }

    return retval;
  }

  ///
  /// Check if the Configuration Item is configured by CV from the basic survey.
  ///
  /// @return true if the cabinet step is running and the ethernet link is not installed
  ///
  private boolean isConfigurationFromBasicCV() {
    // 1 means installed. A null ethernetLinkRI counts as installed, while a BemException from
    // isInstalled counts as not installed.
    int isEthermetLinkInstalled = 1;

    boolean ret = this.rbs.getRbsStep().equals(RbsSteps.STEP_CABINET);

    try {
      // Is the ethernet link installed?
      if ((ethernetLinkRI != null) && !ethernetLinkRI.isInstalled()) {
        isEthermetLinkInstalled = 0;
      }
    } catch (BemException e) {
      isEthermetLinkInstalled = 0;
    }

    // True only in the cabinet step with no ethernet link installed.
    ret = ret && (isEthermetLinkInstalled == 0);

    return ret;
  }

  ///
  /// Called when the properties of a listened customer parameter have changed.
  ///
  /// @param customerParameter the changed parameter
  /// @param parameterEvent the change event
  ///
  @Override
  public void ParameterPropertiesChanged(final CustomerParameter customerParameter, final ParameterEvent parameterEvent) {

    // Events from any other parameter are ignored. Every property change of the ETX slot parameter
    // rebuilds the allowed transport options.
    if (customerParameter.getName().equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_ETXSLOT)) {
      // etxSlotCp has been changed and we have to update the list and range of transportOption
      initTransportOptionCp();
    }
  }

  ///
  /// Helper method to initialize the transport option parameter.
  ///
  private void initTransportOptionCp() {
    boolean isIpCapable = ipOverGigabitEthernetProvider.isIpCapable();

    // Without IP capability only "atm" is allowed; with it, both options are allowed.
    if (!isIpCapable) {
      EnumeratedRange range = Enumeration.newEnumeratedValueRange(new String[] {"atm"});
      transportOptionParameter.getRestriction().setRange(range, true);
    } else if (isIpCapable) {
      EnumeratedRange range =
              Enumeration.newEnumeratedValueRange(new String[] {"atm", "ipV4" });
      transportOptionParameter.getRestriction().setRange(range, true);
    }
  }


  /* synthetic */
  static Class ipOverGigabitEthernetProviderClass;

  /* synthetic */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException classnotfoundexception) {
      // The checked ClassNotFoundException is rethrown as an unchecked error, keeping the original
      // cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
    }
  }


}
