/*
 * Loads the node's DHCP, DNS, default-domain, logon-server and document-server settings into
 * customer parameters, registers them with the ServerConfigCI, and writes back only those whose
 * value changed. The constructor resolves the DHCP, IP and managed-element-data MOs first, because
 * every setup method reads its loaded value from one of them. install acts only in the server IP
 * setting phase. It replaces the DHCP list through remove and add actions, then batches the other
 * changed attributes into one setAttributes call per MO. The instance also listens to the yes/no
 * default-domain parameter and swaps the restriction on the domain-name parameter to match it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.serverconfig;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ServerIpSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

public class ServerIpAdressRI extends AbstractResourceItem implements CustomerParameterListener {

  public static final String name = "ServerIpAdress";

  /**
   * This is the only phase listed, so install ignores every other phase it is called with.
   */
  private static final String[] phases = { ServerIpSettingPhase.name };

  /**
   * Marks an unset address. It is loaded when the node returns no address, and checkConsistency
   * and addNewDhcpAddressesToRbs compare against it.
   */
  private static final String DEFAULT_IP_ADDRESS = "";

  private final String ldn;

  /**
   * One instance is shared by every optional parameter created here. Its text is the unset marker.
   */
  private final ParameterRestriction optionalRestiction = new ParameterRestriction(DEFAULT_IP_ADDRESS, 2);

  /**
   * Exactly one of the two domain-name restrictions is attached to defaultDomainNameCP at a time.
   * Setup chooses it from the loaded flag, and ParameterPropertiesChanged swaps it later.
   */
  private final ParameterRestriction defaultDomainNameMandatory = new ParameterRestriction(ServiceCommon.PSEUDO_IS_DEFAULT_DOMAIN_NAME + " is TRUE",
      3);

  private final ParameterRestriction defaultDomainNameIgnored = new ParameterRestriction(ServiceCommon.PSEUDO_IS_DEFAULT_DOMAIN_NAME + " is FALSE",
      1);

  private final ServerConfigCI serverConfigCI;

  // customer parameters
  private YesNoCustomerParameter isDefaultDomainNameCP;

  private StringParameter defaultDomainNameCP;

  private IpAddressParameter dhcpServerPrimaryIpAddressCP;

  private IpAddressParameter dhcpServerSecondaryIpAddressCP;

  private IpAddressParameter dnsServerIpAddressCP;

  private StringParameter alexServerCP;

  private StringParameter slsServerCP;

  /**
   * Holds all seven parameters in setup order: DHCP primary, DHCP secondary, DNS, the
   * default-domain flag, the domain name, logon, then document server. Only shouldRiBeInstalled
   * reads it.
   */
  private final Vector allCustomerParameters = new Vector();

  /**
   * Resolved once in the constructor. The managed-element-data MO is instead looked up by ldn each
   * time it is used.
   */
  private final BemMo dhcpMO;

  private final BemMo ipMo;

  public ServerIpAdressRI(Rbs rbs, ServerConfigCI serverConfigCI) throws BemException {
    super(name, rbs, phases);
    this.serverConfigCI = serverConfigCI;

    MoInstance dhcpMoi = this.rbs.getMoiRefs().getDhcpMoi();
    MoInstance ipMoi = this.rbs.getMoiRefs().getIpMoi();
    MoInstance managedElementDataMoi = this.rbs.getMoiRefs().getManagedElementDataMoi();
    dhcpMO = super.getMo(dhcpMoi.getLdn());
    ipMo = super.getMo(ipMoi.getLdn());
    // ldn must be assigned before setupCustomerParameters, because the logon and document-server
    // setup methods read their attributes from the MO at ldn.
    this.ldn = managedElementDataMoi.getLdn();

    setupCustomerParameters();
  }

  /**
   * We assume these a immutable parameter values and therefore always installed.
   * 
   * @return
   */
  public boolean isInstalled() {
    // Returns true whatever the parameter values are. Whether any work happens is decided by
    // shouldRiBeInstalled.
    return true;
  }

  /**
   * Returns true if any of the customer parameters has a changed value.
   */

  protected boolean shouldRiBeInstalled() {
    // Stops at the first changed parameter. For example, if only DNS changed, it returns true
    // after three checks, since DNS sits at index 2.
    boolean reinstallIp = false;

    for (int i = 0; i < allCustomerParameters.size(); i++) {
      if (((CustomerParameter) allCustomerParameters.get(i)).hasValueChanged()) {
        reinstallIp = true;
        break;
      }
    }

    return reinstallIp;
  }

  /**
   * Here we install the Ips. We check to se which IP address we are requested to try to install.
   * 
   */
  public void install(final String phase) throws BemException {
    // A call for any other phase does nothing.
    if (super.containsPhase(getInstallationPhases(), phase)) {
      // DHCP goes first because it is written through actions. Then come the managed-element
      // attributes, then the IP MO attributes.
      updateRbsWithDhcp();

      // SLS and document server
      Vector nameValues = new Vector();
      addChangedSlsValuesToVector(nameValues);
      addChangedAlexValuesToVector(nameValues);
      // Skips the write when neither the logon nor the document-server value changed.
      if (nameValues.size() > 0) {
        super.setAttributes(super.getMo(this.ldn), nameValues);
      }

      // IP
      Vector ipNameValues = new Vector();
      addChangedDnsValuesToVector(ipNameValues);
      addChangedDefaultDomainValuesToVector(ipNameValues);
      if (ipNameValues.size() > 0) {
        super.setAttributes(this.ipMo, ipNameValues);
      }
    }
  }

  /**
   * Check that secondary is not set if primary not set
   */
  protected void checkConsistency() throws BemException {
    // Rejects an unset primary paired with a set secondary. A set primary with an unset secondary
    // passes.
    if ((this.dhcpServerPrimaryIpAddressCP.getValue().equals(DEFAULT_IP_ADDRESS))
        && !this.dhcpServerSecondaryIpAddressCP.getValue().equals(DEFAULT_IP_ADDRESS)) {
      throw new BemException(this.dhcpServerSecondaryIpAddressCP.getName() + " is set to " + this.dhcpServerSecondaryIpAddressCP.getValue() + " and"
          + this.dhcpServerPrimaryIpAddressCP.getName() + " is not set");
    }
  }

  /**
   * Get the ldn of the managed element MO
   * 
   * @return
   */
  public String getLdn() {
    return this.ldn;
  }

  public String getDisplayName() {
    return name;
  }

  /**
   * This call order fixes the order of allCustomerParameters and the order in which parameters are
   * added to serverConfigCI.
   */
  private void setupCustomerParameters() throws BemException {
    setupDhcpCustomerParameters();
    setupDnsCustomerParameter();
    setupDomainNameCustomerParameters();
    setupSlsServerCustomerParameter();
    setupAlexServerCustomerParameter();
  }

  /**
   * Method that listens for changes on the isDefaultDomain and changes the restrictions on the defaultDomain customer parameter.
   */
  public void ParameterPropertiesChanged(final CustomerParameter cp, ParameterEvent event) {

    // Acts only on value changes of the default-domain flag and ignores every other event. Any
    // value other than YES (ignoring case) counts as no.
    if (event.isValueChanged()) {
    if (cp.getName().equalsIgnoreCase(this.isDefaultDomainNameCP.getName())) {
      // Change restrictions on default domain name
      if (this.isDefaultDomainNameCP.getValue().equalsIgnoreCase("YES")) {
        // The old restriction is removed before the new one is added, so the parameter never
        // carries both.
        this.defaultDomainNameCP.removeRestriction(this.defaultDomainNameIgnored);
        this.defaultDomainNameCP.addRestriction(this.defaultDomainNameMandatory);
      } else {
        this.defaultDomainNameCP.removeRestriction(this.defaultDomainNameMandatory);
        this.defaultDomainNameCP.addRestriction(this.defaultDomainNameIgnored);
      }
    }
    }
  }

  private void setupDomainNameCustomerParameters() throws BemException {
    
  	// Read as a Boolean from the IP MO. Its string form becomes the loaded value of the yes/no
  	// parameter.
  	Boolean isDefaultDomainName = (Boolean) super.getAttribute(ipMo, "isDefDomainName");
  	boolean isDefaultDomainNameValue = isDefaultDomainName.booleanValue();
  
    this.isDefaultDomainNameCP = new YesNoCustomerParameter(ServiceCommon.PSEUDO_IS_DEFAULT_DOMAIN_NAME);
    this.isDefaultDomainNameCP.addRestriction(this.optionalRestiction);
    this.isDefaultDomainNameCP.setLoadedValue(isDefaultDomainName.toString());
    this.serverConfigCI.addParameter(this.isDefaultDomainNameCP);
    this.allCustomerParameters.add(this.isDefaultDomainNameCP);

    // The domain name may be 0 to 255 characters long.
    StringRange range = new StringRange(new Integer(0), new Integer(255));
    this.defaultDomainNameCP = new StringParameter(ServiceCommon.PSEUDO_DEFAULT_DOMAIN_NAME, range);
    this.defaultDomainNameCP.setDefaultValue(MimIp.DEFAULT_DEFDOMAINNAME);
    String defdomainname = (String) super.getAttribute(ipMo, "defDomainName");
    this.defaultDomainNameCP.setLoadedValue(defdomainname);
    // Picks the initial restriction from the loaded flag, the same way the listener does on later
    // changes.
    if (isDefaultDomainNameValue) {
      this.defaultDomainNameCP.addRestriction(this.defaultDomainNameMandatory);
    } else {
      this.defaultDomainNameCP.addRestriction(this.defaultDomainNameIgnored);
    }

    this.serverConfigCI.addParameter(this.defaultDomainNameCP);
    this.allCustomerParameters.add(this.defaultDomainNameCP);

    // The listener is registered last, once defaultDomainNameCP exists and has its initial
    // restriction, because the listener dereferences it.
    this.isDefaultDomainNameCP.addCustomerParameterListener(this);
  }

  /**
   * Create the customer parameters that will be needed to install new DHCP addresses
   * 
   * @throws BemException
   */
  @SuppressWarnings({ "null" })
  private void setupDhcpCustomerParameters() throws BemException {
    // primary
    this.dhcpServerPrimaryIpAddressCP = new IpAddressParameter(ServiceCommon.PSEUDO_PRIMARY_DHCP_SERVER, new IpAddressRange());
    this.dhcpServerPrimaryIpAddressCP.addRestriction(this.optionalRestiction);
    // secondary
    this.dhcpServerSecondaryIpAddressCP = new IpAddressParameter(ServiceCommon.PSEUDO_SECONDARY_DHCP_SERVER, new IpAddressRange());
    this.dhcpServerSecondaryIpAddressCP.addRestriction(this.optionalRestiction);

    // get values from rbs
    String[] dhcpServerAddresses = null;
    // Only the first two entries are used. With a null or short array, the missing entries stay
    // unset. For example, a one-element array sets the primary and leaves the secondary unset.
    dhcpServerAddresses = (String[]) super.getAttribute(this.dhcpMO, "dhcpServerAddresses");

    // primary
    String primaryAddress = DEFAULT_IP_ADDRESS;
    if ((dhcpServerAddresses != null) && (dhcpServerAddresses.length > 0)) {
      primaryAddress = dhcpServerAddresses[0];
    }
    this.dhcpServerPrimaryIpAddressCP.setLoadedValue(primaryAddress);

    // secondary
    String secondaryAddress = DEFAULT_IP_ADDRESS;
    if ((dhcpServerAddresses != null) && (dhcpServerAddresses.length > 1)) {
      secondaryAddress = dhcpServerAddresses[1];
    }
    this.dhcpServerSecondaryIpAddressCP.setLoadedValue(secondaryAddress);

    // Add to vectors and sc

    this.serverConfigCI.addParameter(this.dhcpServerPrimaryIpAddressCP);
    this.allCustomerParameters.add(this.dhcpServerPrimaryIpAddressCP);
    this.serverConfigCI.addParameter(this.dhcpServerSecondaryIpAddressCP);
    this.allCustomerParameters.add(this.dhcpServerSecondaryIpAddressCP);
  }

  /**
   * Create the customer parameter that will specify the dns server.
   * 
   * @throws BemException
   */
  @SuppressWarnings({ "null" })
  private void setupDnsCustomerParameter() throws BemException {

    this.dnsServerIpAddressCP = new IpAddressParameter(ServiceCommon.PSEUDO_DNS_SERVER, new IpAddressRange());
    this.dnsServerIpAddressCP.addRestriction(this.optionalRestiction);
    String dnsValue = DEFAULT_IP_ADDRESS;

    String[] serverAddresses = null;
    // Only the first DNS address is loaded. On install, a one-element array holding this value is
    // written back.
    serverAddresses = (String[]) super.getAttribute(this.ipMo, "dnsServerAddresses");
    if ((serverAddresses != null) && (serverAddresses.length != 0)) {
      dnsValue = serverAddresses[0];
    }
    this.dnsServerIpAddressCP.setLoadedValue(dnsValue);
    this.serverConfigCI.addParameter(this.dnsServerIpAddressCP);
    this.allCustomerParameters.add(this.dnsServerIpAddressCP);
  }

  private void setupAlexServerCustomerParameter() throws BemException {
    Integer minimum = new Integer(0);
    // TODO a better number here??
    Integer maximum = new Integer(200);

    // The document-server address may be 0 to 200 characters long.
    this.alexServerCP = new StringParameter("documentServerWebAddress", new StringRange(minimum, maximum));
    this.alexServerCP.addRestriction(this.optionalRestiction);

    String attribute = (String) super.getAttribute(super.getMo(this.ldn), "documentServerAddress");
    this.alexServerCP.setLoadedValue(attribute);

    this.serverConfigCI.addParameter(this.alexServerCP);
    this.allCustomerParameters.add(this.alexServerCP);
  }

  private void setupSlsServerCustomerParameter() throws BemException {
    Integer minimum = new Integer(0);
    // TODO a better number here??
    Integer maximum = new Integer(200);

    this.slsServerCP = new StringParameter(ServiceCommon.PSEUDO_LOGON_SERVER, new StringRange(minimum, maximum));
    this.slsServerCP.addRestriction(this.optionalRestiction);

    // The managed-element-data MO is fetched by ldn here, not through a stored field.
    String attribute = (String) super.getAttribute(super.getMo(this.ldn), "logonServerAddress");
    this.slsServerCP.setLoadedValue(attribute);

    this.serverConfigCI.addParameter(this.slsServerCP);
    this.allCustomerParameters.add(this.slsServerCP);
  }

  /**
   * Get the dhcp elements already existing in the rbs and try to remove them
   * 
   * @throws bemException
   */
  private void removeOldDhcpAddressesFromRbs() throws BemException {

    // any changes on the dhcp customer parameters?
    if (this.dhcpServerPrimaryIpAddressCP.hasValueChanged() || this.dhcpServerSecondaryIpAddressCP.hasValueChanged()) {

      // get current dhcp addresses from rbs
      String[] dhcpServerAddresses = null;
      // Fetches the node's current list, not the loaded values, and passes the whole array to
      // removeDhcpServerAddress. Every current address goes, not only the changed one.
      dhcpServerAddresses = (String[]) super.getAttribute(this.dhcpMO, "dhcpServerAddresses");

      // remove old addresses from rbs if anything was found
      if ((dhcpServerAddresses != null) && (dhcpServerAddresses.length != 0)) {
        // remove old addresses from rbs
        NalNameValue[] actionParameters = new NalNameValue[1];
        actionParameters[0] = Nal.getFactory().getNameValue("ipAddressArray", dhcpServerAddresses);
        super.action(this.dhcpMO, "removeDhcpServerAddress", actionParameters);
      }
    }
  }

  /**
   * Add new dhcp server addresses to the rbs. A secondary is only added if a primary is set.
   * 
   * @throws bemException
   */
  private void addNewDhcpAddressesToRbs() throws BemException {

    // put all new addresses into this variable
    Vector newDhcpAddresses = new Vector(0);

    // cant add any customer address if primary not specified
    if (!this.dhcpServerPrimaryIpAddressCP.getValue().equals(DEFAULT_IP_ADDRESS)) {
      // add primary
      newDhcpAddresses.add(this.dhcpServerPrimaryIpAddressCP.getValue());

      // add secondary if specified
      if (!this.dhcpServerSecondaryIpAddressCP.getValue().equals(DEFAULT_IP_ADDRESS)) {
        newDhcpAddresses.add(this.dhcpServerSecondaryIpAddressCP.getValue());
      }

      // convert the new addresses to an array
      String[] dhcpServerAddresses = null;
      // The list is never empty here, since the primary was just added. The result is either
      // [primary] or [primary, secondary].
      if (newDhcpAddresses.size() != 0) {
        dhcpServerAddresses = new String[newDhcpAddresses.size()];
        for (int i = 0; i < newDhcpAddresses.size(); i++) {
          dhcpServerAddresses[i] = (String) newDhcpAddresses.get(i);
        }
      }

      if (dhcpServerAddresses != null) {
        // add to rbs
        NalNameValue[] actionParameters = new NalNameValue[1];
        actionParameters[0] = Nal.getFactory().getNameValue("ipAddressArray", dhcpServerAddresses);
        // The new list is passed as a single ipAddressArray argument to the addDhcpServerAddress
        // action.
        super.action(this.dhcpMO, "addDhcpServerAddress", actionParameters);
      }
    }
  }

  /**
   * Updates the dhcp server addresses in the rbs
   * 
   * @throws bemException
   */
  private void updateRbsWithDhcp() throws BemException {
    // Removing first and then adding leaves the node holding exactly the new list. Adding first
    // would let the removal delete any new address that matched an old one.
    if (this.dhcpServerPrimaryIpAddressCP.hasValueChanged() || this.dhcpServerSecondaryIpAddressCP.hasValueChanged()) {
      removeOldDhcpAddressesFromRbs();
      addNewDhcpAddressesToRbs();
    }
  }

  /**
   * Update the sls server address
   * 
   * @param nameValues
   */
  private void addChangedSlsValuesToVector(final Vector nameValues) {
    if (this.slsServerCP.hasValueChanged()) {
      // The value goes to logonServerAddress on the managed-element-data MO in the batch that
      // install writes.
      nameValues.add(Nal.getFactory().getNameValue("logonServerAddress", this.slsServerCP.getValue()));
    }

  }

  /**
   * Update the address for the alex server
   * 
   * @param nameValues
   */
  private void addChangedAlexValuesToVector(final Vector nameValues) {
    if (this.alexServerCP.hasValueChanged()) {
      // Written to documentServerAddress, the same attribute that setupAlexServerCustomerParameter
      // loads from.
      nameValues.add(Nal.getFactory().getNameValue("documentServerAddress", this.alexServerCP.getValue()));
    }
  }

  /**
   * Update the dns server address
   * 
   * @param newIpNameValues
   */
  private void addChangedDnsValuesToVector(final Vector newIpNameValues) {
    if (this.dnsServerIpAddressCP.hasValueChanged()) {
      // The single DNS value is wrapped in a one-element array, matching the array type read at
      // setup.
      newIpNameValues.add(Nal.getFactory().getNameValue("dnsServerAddresses", new String[] { this.dnsServerIpAddressCP.getValue() }));
    }
  }

  /**
   * Update the default domain name settings
   * 
   * @param newIpNameValues
   */
  private void addChangedDefaultDomainValuesToVector(final Vector newIpNameValues) {
    if (this.defaultDomainNameCP.hasValueChanged()) {
      // The domain name and its flag are checked independently, so either one can be written
      // without the other.
      newIpNameValues.add(Nal.getFactory().getNameValue("defDomainName", this.defaultDomainNameCP.getValue()));
    }
    if (this.isDefaultDomainNameCP.hasValueChanged()) {
      // The flag goes back as a Boolean object, matching the Boolean type read from
      // isDefDomainName at setup.
      newIpNameValues.add(Nal.getFactory().getNameValue("isDefDomainName", this.isDefaultDomainNameCP.getBooleanObject()));
    }
  }

}
