package se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.check.ConfigurationCheckReport;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.AtmPortProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.PhysicalTerminationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.IpSyncRefListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.IpSyncRefProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ControlSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * This CI takes care of the synchronization installation. It also implements the
 * IpSyncRefListener to be informed when the IP sync reference changes.
 */

public class NetworkSyncCI extends AbstractConfigurationItem implements IpSyncRefListener {
  public static final String name = "NetworkSyncCI";

  /**
   * Indicates whether this item is open (true) or closed (false)
   */
  private boolean isOpen = false;

  /**
   * Providers passed to the SynchronizationRI
   */
  PhysicalTerminationProvider physicalTerminationProvider = null;

  ControlSystemProvider controlSystemProvider = null;

  AtmPortProvider atmPortProvider = null;

  IpSyncRefProvider ipSyncRefProvider = null;

  SynchronizationRI synchronizationRI = null;

  public NetworkSyncCI(Rbs rbs) {
    super(rbs);
  }

  /**
   * May be opened only once. If it fails, isOpen stays false, and any providers already found are
   * kept and reused on the next attempt.
   */
  public boolean open() throws BemException {
    boolean result = true;

    try {
      if (isOpen)
        throw new BemException(name + ".open(): Already open");

      // Set RI's providers
      setupProviders();

      synchronizationRI = new SynchronizationRI(getRbs(), this, physicalTerminationProvider, controlSystemProvider,
          atmPortProvider, ipSyncRefProvider);
      isOpen = true;
    } catch (BemException e) {
      // Tags the exception with this CI's name before rethrowing it.
      e.setProperty("ConfigItem (CI)", name);
      throw e;
    }
    return result;
  }

  private void setupProviders() throws BemException {
    // Physical Termination Provider
    if (physicalTerminationProvider == null) {
      // The same AtmAndPtCI item serves as both the physical termination provider and the ATM port
      // provider.
      physicalTerminationProvider = (PhysicalTerminationProvider) getRbs().getConfigItem("AtmAndPtCI");
      if (physicalTerminationProvider == null) {
        throw new BemException(name + ".open(): can not obtain PhysicalTerminationProvider");
      }
    }

    // Atm Port Provider
    if (atmPortProvider == null) {
      atmPortProvider = (AtmPortProvider) getRbs().getConfigItem("AtmAndPtCI");
      if (atmPortProvider == null) {
        throw new BemException(name + ".open(): can not obtain AtmPortProvider");
      }
    }

    // ControlSystem Provider
    if (controlSystemProvider == null) {
      controlSystemProvider = (ControlSystemProvider) getRbs().getConfigItem("CabinetBasicCI");
      if (controlSystemProvider == null) {
        throw new BemException(name + ".open(): can not obtain ControlSystemProvider");
      }
    }

    // Ip Sync Ref Provider
    if (ipSyncRefProvider == null) {
      // The IP sync reference is optional. It is taken only when IpOverGigabitEthernetCI is open;
      // otherwise it stays null and no listener is registered.
      final AbstractConfigurationItem iogeCi = (AbstractConfigurationItem) getRbs().getConfigItem("IpOverGigabitEthernetCI");
      if (iogeCi.isOpen()) {
        ipSyncRefProvider = (IpSyncRefProvider) getRbs().getConfigItem("IpOverGigabitEthernetCI");
        if (ipSyncRefProvider == null) {
          throw new BemException(name + ".open(): can not obtain IpSyncRefProvider");
        }
        // Register (this class) as listener
        ipSyncRefProvider.addIpSyncRefListener(this);
      }
    }
  }

  /**
   * Opens first, then sets the parameters, then checks consistency. Any non-BemException is
   * wrapped in a BemException.
   */
  public boolean open(ServiceValue sv) throws BemException {
    boolean result = true;

    try {
      // Open CI
      this.open();

      // Set customer parameters
      this.setCustomerParameters(sv);

      // check consistency of parameters ( for trivial check )
      checkConsistency();
    } catch (BemException e) {
      throw e;
    } catch (Exception e) {
      throw new BemException(name + ".open(sv) got exception=" + e.toString());
    }

    return result;

  }

  /**
   * Needs open() first, because synchronizationRI is only created there.
   */
  public void refreshCI() throws BemException {
    synchronizationRI.refreshRI();
  }

  public void checkConsistency() throws BemException {
    super.checkConsistency();
    synchronizationRI.checkConsistency();
  }

  /**
   * @return Returns the name.
   */
  public String getName() {
    return name;
  }

  public ArrayList getNeededRIs() throws BemException {
    return getRIsToBeInstalled();
  }

  /**
   * 
   * @return Returns a list with RIs to be installed.
   * @throws BemException
   */
  public ArrayList getRIsToBeInstalled() throws BemException {
    // Create return array list
    final ArrayList res = new ArrayList();

    // Check that CI is open
    if (!isOpen)
      throw new BemException("getRIsToBeInstalled : CI not open");

    // Checks consistency of all RIs and CIs.
    checkConsistency();

    // The list is empty when the synchronization RI need not be installed.
    if (synchronizationRI.shouldRiBeInstalled()) {
      res.add(synchronizationRI);
    }

    return res;
  }

  /**
   * This CI never uninstalls anything, so after the open check the list is always empty.
   */
  public List getRIsToUninstall() throws BemException {
    // Create return array list
    final ArrayList res = new ArrayList();

    // Check that CI is open
    if (!isOpen)
      throw new BemException("getRIsToBeUnInstalled : CI not open");

    return res;
  }

  /**
   * Method inherited from AbstractConfigurationItem. It sets all customer
   * parameters this CI is responsible for.
   */
  public void setCustomerParameters(ServiceValue sv) throws OutOfRangeException, CustomerParameterException,
      BemException {

    // Uses synchronizationRI, so the CI must already be open.
    synchronizationRI.refreshRI();

    Object settableSynchSlotRaw = null;
    Object settableSynchPortRaw = null;
    // Handles one parameter pair per sync reference, with prefixes "Y_1_" to "Y_8_". For example,
    // the third slot is "Y_3_synchSlot".
    for (int i = 0; i < getNumberOfSyncs(); i++) {
      final Integer numberOfSync = new Integer(i + 1);
      String customerParameterPrifix = MessageFormat.format("Y_{0}_", new Object[] { numberOfSync });
      // Set synchSlot customer parameter
      String customerParameter = customerParameterPrifix + "synchSlot";
      settableSynchSlotRaw = sv.getValue(customerParameter);
      if (settableSynchSlotRaw == null) {
        // A missing slot is reset to NO_GIVEN_VALUE, except in the expansion step, where the
        // earlier value is kept.
        if (!getRbs().getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
          this.getRbs().setCustomerParameter(customerParameter, SynchronizationRI.NO_GIVEN_VALUE);
        }
      } else {
        // The port is read only when a slot is given. A missing port value is stored as null.
        this.getRbs().setCustomerParameter(customerParameter, (String) settableSynchSlotRaw);
        // Set synchPort customer parameter too
        customerParameter = customerParameterPrifix + "synchPort";
        settableSynchPortRaw = sv.getValue(customerParameter);
        this.getRbs().setCustomerParameter(customerParameter, (String) settableSynchPortRaw);
      }
    }

  }

  /**
   * Inherited from interface ConfigItem (AbstractConfigurationItem)
   */
  public boolean isOpen() {
    return isOpen;
  }

  /**
   * Only the trivial checks done in open apply, so the report is always empty.
   */
  public ConfigurationCheckReport checkConfiguration() throws BemException {
    // Only trivial checks are done (done in open), return empty report
    return new ConfigurationCheckReport();
  }

  /**
   * Fixed number of sync references that are configured.
   */
  public static int getNumberOfSyncs() {
    return 8;
  }

  /**
   * Called by the IpSyncRefProvider this CI is registered with.
   * Refreshes this CI.
   */
  public void updateIpSyncRef() {
    // A listener callback cannot throw BemException, so failures are printed to stdout and
    // dropped.
    try {
      refreshCI();
    } catch (BemException e) {
      System.out.println(name + ".updateIpSyncRef() " + e.toString());
    }
  }

}
