/*
 * Implements the one SwitchFabric managed object, a singleton child of the ManagedElement
 * singleton with identity "1" and a single persistent string attribute, userLabel. Its data comes
 * either from registerData, which builds and commits fresh persistent MoData, or from recover,
 * which adopts stored MoData. One of the two must run before the getter or setter of userLabel,
 * because both dereference data, and the getter also dereferences userLabel.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.SingletonMoFactory;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;

public class SwitchFabricMoImpl extends CelloMao implements SwitchFabricMo {

  private static SwitchFabricMoImpl instance = null;
  private static final String anIdentity = "1";  

  /**
   * Written to new MoData and required of recovered MoData through the LATEST alias, so raising
   * LATEST changes what recovery accepts.
   */
  private static final int MO_DATA_REVISION_3_1 = 3000;
  private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_3_1;

  private MoData data;
  private StringAttribute userLabel;
  
  public String getType() {
    return "SwitchFabric";
  }
  
  private SwitchFabricMoImpl() throws MoNameAlreadyTakenException {
    // The parent comes from the ManagedElement factory, which must already be registered with
    // MoFactoryMgr as a SingletonMoFactory, or the lookup or cast fails.
    super(((SingletonMoFactory) MoFactoryMgr.instance().lookup("ManagedElement")).getMo(), "SwitchFabric", anIdentity, null);
  }

  synchronized void registerData() {
    // The null check makes repeat calls do nothing once data exists, whether it was set here or by
    // recover.
    if (data == null) {
      try {
        // Create persistent MoData
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(3600);
        Coordinator coordinator = control.getCoordinator();
        data = new MoData(getLocalDistinguishedName(), getType(), true, coordinator);
        // Add data to attributes.
        userLabel = new StringAttribute("userLabel", true, ""); //name, persistent, defaultval
        // Register data to attributes
        data.registerPersistentAttr(userLabel);
        data.setRevision(MO_DATA_REVISION_LATEST);

        // Joins the new data to the transaction with write access before the commit.
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        control.getTerminator().commit();
      } catch (TransactionRequiredException e) {
        MessageLog.traceError(getClass(), "start of SwitchFabric failed", e);
      } catch (TransactionRolledBackException e) {
        MessageLog.traceError(getClass(), "start of SwitchFabric failed", e);
      } catch (InactiveTransactionException e) {
        MessageLog.traceError(getClass(), "start of SwitchFabric failed", e);
      } catch (MoAccessException e) {
        MessageLog.traceError(getClass(), "start of SwitchFabric failed", e);
      }
    }
  }

  @Override
  public String getUserLabel(Coordinator coordinator) throws MoAccessException {
    data.handleTransaction(coordinator, MoData.READ_ACCESS);
    return userLabel.getValue(coordinator);
  }
  
  @Override
  public void setUserLabel(String _userLabel, Coordinator coordinator)
		throws MoAccessException {
	// The value is checked against the limits 128 and 0 before write access is taken, so if the
	// check throws, the value never joins the transaction.
	MoAttributeValidator.checkStringWithLength(_userLabel, "userLabel",
			"SwitchFabric",	 128, 0)
			;
	data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    this.userLabel.setValue(_userLabel);
  }

  void  recover(MoData moData) {
    this.data = moData;
    MoDataRecoveryHelper recovHelp = new MoDataRecoveryHelper(data, this);

    // Recovery accepts only data at exactly the latest revision that holds a userLabel attribute.
    // These checks run after data is assigned because the helper is built from it.
    recovHelp.assertMoDataRevision(MO_DATA_REVISION_LATEST);

    recovHelp.assertAttribute("userLabel");
    // The stored attribute object replaces any earlier one, so later get and set calls work on the
    // recovered value.
    userLabel = (StringAttribute) moData.getAttribute("userLabel");
  }
  
  
  public static SwitchFabricMoImpl instance() {
    try {
      // Creation is lazy and unsynchronized. If the constructor throws
      // MoNameAlreadyTakenException, the error is logged, null is returned, and the next call
      // tries again.
      if (instance == null) {
        instance = new SwitchFabricMoImpl();
      } 
    } catch (MoNameAlreadyTakenException mnate) {
      MessageLog.traceError(SwitchFabricMoImpl.class, "Create instance of SwitchFabric MO failed", mnate);
    }
    return instance;
  }
}
