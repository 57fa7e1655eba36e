/*
 * Implements the single TransportNetwork object, a child of the ManagedElement singleton with
 * identity "1", holding one persistent userLabel. Its MoData comes either from registerData, which
 * builds fresh data in its own transaction, or from recover, which adopts persisted data. The
 * getter and setter go through data.handleTransaction with the caller's coordinator, so one of
 * those two must have run first. Deletion always fails.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;

public class TransportNetworkMoImpl extends ManagedObjectBase implements TransportNetworkMo
{
   private static final String TRANSPORT_NETWORK_ID_VALUE = "1";

   private static TransportNetworkMoImpl instance = null;

   private StringAttribute userLabel;

   private MoData data;

   /**
    * Revision stamped on freshly registered data and demanded of recovered data; recovery asserts
    * against this latest value.
    */
   private static final int MO_DATA_REVISION_3_1 = 3000;

   private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_3_1;

   private TransportNetworkMoImpl() throws MoNameAlreadyTakenException {
      // Attaches to the ManagedElement singleton as parent, with type "TransportNetwork" and
      // identity "1".
      super(ManagedElementMoImpl.instance(), "TransportNetwork", TRANSPORT_NETWORK_ID_VALUE, null);

   }

   /**
    * If construction reports the name as taken, the error is logged and null is returned, and the
    * next call tries construction again.
    */
   public synchronized static TransportNetworkMoImpl instance() {
      try {
         if (instance == null) {
            instance = new TransportNetworkMoImpl();
         }
      } catch (MoNameAlreadyTakenException e) {
         // The class used as the log source is resolved by name once and cached in the static
         // field.
         MessageLog.traceError(transportNetworkMoImplClass == null ? (transportNetworkMoImplClass = loadClass("se.elnolia.cello.managedelement.TransportNetworkMoImpl")) :
            transportNetworkMoImplClass, "Create instance of TransportNetwork MO failed", e);
      }

      return instance;
   }

   /**
    * Does nothing once data is set, so repeated calls are harmless. Otherwise it creates the
    * MoData, registers userLabel with default "", stamps the revision and commits. The four
    * checked failures are only logged.
    */
   synchronized void registerData() {
      if (data == null) {
         try {
            // The trace below reports this 3600 as the timeout in seconds.
            Control transactionControl = TransactionServiceImpl.instance().getTransactionFactory().create(3600);
            Coordinator coordinator = transactionControl.getCoordinator();
            MessageLog.trace(5, this.getClass(), "Cello_CMA txId = " + coordinator.getTransactionID() + ", timeout = 3600 sec");

            data = new MoData(getLocalDistinguishedName(), "TransportNetwork", true, coordinator);

            userLabel = new StringAttribute("userLabel", true, "");
            data.registerPersistentAttr(userLabel);

            data.setRevision(MO_DATA_REVISION_LATEST);

            // Write access is taken under the same coordinator before commit, so the new data and
            // its attribute are part of the committed transaction.
            data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
            transactionControl.getTerminator().commit();
         } catch (TransactionRequiredException e) {
            MessageLog.traceError(this.getClass(), "start of TransportNetwork failed", e);
         } catch (TransactionRolledBackException e) {
            MessageLog.traceError(this.getClass(), "start of TransportNetwork failed", e);
         } catch (InactiveTransactionException e) {
            MessageLog.traceError(this.getClass(), "start of TransportNetwork failed", e);
         } catch (MoAccessException e) {
            MessageLog.traceError(this.getClass(), "start of TransportNetwork failed", e);
         }
      }
   }

   /**
    * Adopts persisted data in place of registerData. The userLabel field is rebound to the
    * recovered attribute object so the getter and setter act on the persisted value.
    */
   void recover(MoData moData) {
      this.data = moData;

      MoDataRecoveryHelper moDataRecoveryHelper = new MoDataRecoveryHelper(data, this);

      // Recovery checks the stored revision and the presence of userLabel before the attribute is
      // read and cast below.
      moDataRecoveryHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);

      moDataRecoveryHelper.assertAttribute("userLabel");
      userLabel = (StringAttribute) moData.getAttribute("userLabel");

   }

   @Override
   public void delete(Coordinator coordinator) throws MoAccessException {
      throw new UndeletableMoException(this);
   }

   @Override
   public String getType() {
      return "TransportNetwork";
   }

   public String getUserLabel(Coordinator coordinator) throws MoAccessException {
      // Read access joins the caller's transaction before the value is read for that coordinator.
      data.handleTransaction(coordinator, MoData.READ_ACCESS);
      return userLabel.getValue(coordinator);
   }

   public void setUserLabel(String userLabelStr, Coordinator coordinator) throws MoAccessException {
      // Validates the string against the limits 128 and 0 before joining the transaction, so an
      // invalid label is rejected without taking write access.
      MoAttributeValidator.checkStringWithLength(userLabelStr, "userLabel", "TransportNetwork", 128, 0);
          data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
      userLabel.setValue(userLabelStr);
   }
   /**
    * Log-source class cache filled lazily by instance().
    */
   static Class transportNetworkMoImplClass = null;

   // Resolves a class by name; a missing class is rethrown as NoClassDefFoundError
   static Class loadClass(String className) {
      try {
         try {
            return Class.forName(className);
         } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError().initCause(ex);
         }
      } catch (Throwable thrown) {
         throw rethrow0(thrown);
      }
   }

   /**
    * Same erased-cast rethrow as in the other factories: any Throwable leaves without a checked
    * declaration.
    */
   private static <T extends Throwable> RuntimeException rethrow0(Throwable t) throws T {
      throw (T) t;
   }
}
