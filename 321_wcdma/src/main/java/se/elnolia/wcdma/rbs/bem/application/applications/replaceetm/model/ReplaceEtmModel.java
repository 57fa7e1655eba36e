package se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.model;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.MoHandlerCache;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.MoHandlerCacheImpl;
import se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.control.ReplaceEtmController;
import se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.util.CreateEtm;
import se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.util.DeleteEtm;
import se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.util.DeleteEtmUtil;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ConfigurationVersionCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.RollbackCVDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.util.ConfigurationVersionRI;
import se.elnolia.wcdma.rbs.bem.common.config.resource.util.RollbackConfigurationVersionRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExchangeTerminal;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExchangeTerminalIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Singleton: holds logic for managing Delete Expansion Transmission Link. Responsible for
 * interacting with GUI and managing MO's. Updates UI and reacts on UI events.
 */
public class ReplaceEtmModel extends Observable {

   private static final String VALUE_STRING_PREP_DEL_ET_EXC =
      new String("Prepare Delete ET exception");

   private static final String VALUE_STRING_COMMIT_AND_ROLLBACK_FAIL =
      new String(
         "Delete: Commit and Rollback failed. The node will be restarted on the Cancel CV created by this application.");

   private static final String VALUE_STRING_ROLLBACK_TO_PREV_CONFIG_EXC =
      new String(
         "Delete failed! A rollback has been performed. \nThe configuration has been reverted to the same level as before running this application.");

   private static final String VALUE_STRING_ET_BOARD_STILL_IN_USE_INFO =
      new String(
         "\n\nThe ET board is still in use. \nIf \"Migration of RBS between ATM and IP\" is initiated, \nthen please check that correct OPI is used. ");

   private static final String VALUE_STRING_ROLLBACK_CREATE_FAIL_EXC =
      new String("Rollback CV creation failed");

   private static final String VALUE_STRING_USE_ROLLBACK_CV_FAILED_EXC =
      new String("Trying to use Rollback CV failed");

   private static final String VALUE_STRING_CREATE_ET_EXC =
      new String("Create Etm exception                                           ");

   private static final String RESTART_INFORMATION =
      new String("ReplaceEtm configuration failed rollback to previous configuration");

   private static final String VALUE_STRING_PRINT_STACK = new String("Stack: ");

   /** Name of the None combo-box entry. */
   public static final String VALUE_STRING_COMBO_BOX_NONE = "NONE";

   private final DeleteEtm deleteEtm;

   private Rbs rbs;

   private final ReplaceEtmController replaceEtmController;

   private static ReplaceEtmModel theInstance;

   private RollbackConfigurationVersionRI rollbackCV;

   /**
    * Create an instance of the ReplaceEtmModel
    * 
    * @param progressReporter
    *           the ProgressReporter
    * @param controller
    *           the ReplaceEtmController
    * @throws BemException
    *            when something failed
    */
   private ReplaceEtmModel(final ProgressReporter progressReporter,
         final ReplaceEtmController controller)
            throws BemException {
      replaceEtmController = controller;
      // Pending ordered operations are cleared before DeleteEtm gets the Rbs. The cache is filled
      // last, and its failure is rethrown as BemException.
      MoHandlerCache moHandler = new MoHandlerCacheImpl();
      rbs = RbsFactory.getRbs(moHandler, RbsSteps.STEP_OAM);
      moHandler.clearOrderMoOperations();
      deleteEtm = new DeleteEtm(rbs);
      try {
         moHandler.initiateCache();
      } catch (MoHandlerException e) {
         throw new BemException(e);
      }
   }

   /**
    * Return the instance of the ReplaceEtmModel
    * 
    * @param progressReporter
    *           the ProgressReporter
    * @param controller
    *           the ReplaceEtmController
    * @return the model instance
    * @throws BemException
    *            when something failed
    */
   public static ReplaceEtmModel instance(final ProgressReporter progressReporter,
         final ReplaceEtmController controller) throws BemException {
      // A second call without reset() fails instead of returning the existing model, so only one
      // Manage Transmission Link window can use it at a time.
      if (theInstance == null) {
         theInstance = new ReplaceEtmModel(progressReporter, controller);
      } else {
         throw new BemException("Manage Transmission Link Already Open");
      }
      return theInstance;
   }

   /**
    * Method for clearing this singleton object. Must be called before a new object will be
    * returned.
    */
   public static void reset() {
      // This must be called when the window closes. Otherwise every later instance() call throws.
      theInstance = null;
   }

   /**
    * Commit the MoOperations and rollback if problem occurs.
    * 
    * @param clearCache
    *           Whether the cache should be cleared.
    * @return always true.
    * @throws BemException
    *            when something fails
    */
   private boolean commitOrderredMoOperations(final boolean clearCache) throws BemException {
      try {
         MoHandlerCache moHandler = (MoHandlerCache) rbs.getMoHandler();
         moHandler.commitOrderredMoOperations(false);
         if (clearCache) {
            moHandler.clearCache();
         }
         moHandler.clearOrderMoOperations();
      } catch (MoHandlerException meh) {
         // Any action other than ROLLBACK_TRANSACTION is reported as a failed delete whose
         // rollback already restored the previous configuration. Only ROLLBACK_TRANSACTION means
         // both commit and rollback failed. In that case the controller decides whether the node
         // is restarted on the cancel CV, and the failure is then thrown.
         if (!meh.getAction().equals("ROLLBACK_TRANSACTION")) {
            throw new BemException(VALUE_STRING_ROLLBACK_TO_PREV_CONFIG_EXC, meh);
         } else {
            BemLog.log(4, VALUE_STRING_COMMIT_AND_ROLLBACK_FAIL);
            BemLog.log(4, VALUE_STRING_PRINT_STACK + meh.toString());
            if (replaceEtmController.notifyShouldRollback()) {
               rollbackToCancelCv();
            }
            throw new BemException(meh);
         }
      }
      // The result is always true. Failures surface only as a thrown BemException or through the
      // cancel-CV rollback path above.
      return true;
   }

   /**
    * Clear all the ordered MO operations.
    */
   private void clearOrderedMoOperations() {
      if (rbs != null) {
         MoHandlerCache moHandler = (MoHandlerCache) rbs.getMoHandler();
         moHandler.clearOrderMoOperations();
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void addObserver(final Observer observer) {
      // The observer is also registered on DeleteEtm and on the MO handler, so one UI observer
      // gets progress from all three. The two removal methods below must mirror this.
      super.addObserver(observer);
      deleteEtm.addObserver(observer);
      rbs.getMoHandler().addObserver(observer);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void deleteObserver(final Observer observer) {
      super.deleteObserver(observer);
      deleteEtm.deleteObserver(observer);
      rbs.getMoHandler().deleteObserver(observer);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void deleteObservers() {
      super.deleteObservers();
      deleteEtm.deleteObservers();
      rbs.getMoHandler().deleteObservers();
   }

   /**
    * @return the rbs
    */
   public Rbs getRbs() {
      return rbs;
   }

   /**
    * Perform the replace of the expansion transmission link in the given atm port.
    * 
    * @param fdn
    *           the full distinguished name
    * @param etmType
    *           the etm type
    * @throws BemException
    *            when something fails
    */
   public void performReplaceEtm(final String fdn, final String etmType) throws BemException {
      // This starts false, so when there is no controller, the failure path below still orders an
      // unlock of the plug-in unit.
      boolean listOfLockedMoEmpty = false;

      BemMo mo = rbs.getMoHandler().getMo(fdn);

      // The enclosing plug-in unit, not the MO itself, is locked and unlocked around the hardware
      // change.
      BemMo parentMoOfType = DeleteEtmUtil.getParentMoOfType(mo, MimPlugInUnit.MOTYPENAME);
      if (replaceEtmController != null) {
         DeleteEtmUtil.orderLockOfMO(parentMoOfType);

         // The progress bar expects one report per ordered operation, which here are only the lock
         // orders.
         int totalNoOfOrerredMoOperations = rbs.getMoHandler().getTotalNoOfOrerredMoOperations();
         replaceEtmController.setTotalExpectedProgressReports(totalNoOfOrerredMoOperations);
         replaceEtmController.setUpProgressMonitor();
         // The lock is committed now, while the cache is kept, so the plug-in unit is locked
         // before the user is asked to change hardware.
         commitOrderredMoOperations(false);
         replaceEtmController.cleanUpProgress();

         listOfLockedMoEmpty = DeleteEtmUtil.isListOfLockedMOEmpty();
         int value = replaceEtmController.notifyToChangeHardware(listOfLockedMoEmpty, etmType);

         // 2: the user cancelled the hardware change
         if (value == 2) {
            // Unlock only what was locked. This commit clears the cache because the configuration
            // changed on the node.
            if (!listOfLockedMoEmpty) {
               DeleteEtmUtil.orderUnLockOfMO(parentMoOfType);
               commitOrderredMoOperations(true);
            }

            return;
         }
      }

      try {
         deleteEtm.prepareDelete(mo, 1);

         deleteEtm.prepareDeleteIpRoutingTable();

         deleteEtm.prepareDeleteAtmTrafficDescriptor();

         // Any non-null type, "NONE" included, orders the slot for deletion. A new board is
         // created further down only for a real type.
         if (etmType != null) {
            BemMo parentMoOfType1 = DeleteEtmUtil.getParentMoOfType(mo, MimSlot.MOTYPENAME);
            deleteEtm.prepareDelete(parentMoOfType1, 0);
         }
      } catch (Exception e) {
         // Drop the partially ordered deletes first, so the unlock commit below does not also
         // commit them.
         clearOrderedMoOperations();

         if (!listOfLockedMoEmpty) {
            DeleteEtmUtil.orderUnLockOfMO(parentMoOfType);
            commitOrderredMoOperations(true);
         }

         throw new BemException(VALUE_STRING_PREP_DEL_ET_EXC, e);
      }

      try {
         if (replaceEtmController != null) {
            int totalNoOfOrerredMoOperations =
               rbs.getMoHandler().getTotalNoOfOrerredMoOperations();
            // Three more progress reports are expected than there are ordered MO operations.
            totalNoOfOrerredMoOperations = totalNoOfOrerredMoOperations + 3;
            replaceEtmController.setTotalExpectedProgressReports(totalNoOfOrerredMoOperations);
            replaceEtmController.setUpProgressMonitor();
         }
         // The cancel CV is created before the deletes are committed, so rollbackToCancelCv has a
         // CV to restore if that commit and its rollback both fail.
         createCancelCV();
         commitOrderredMoOperations(true);
      } catch (BemException e) {
         // A failure while creating the cancel CV or committing the deletes is reported as the
         // board still being in use.
         throw new BemException(VALUE_STRING_ET_BOARD_STILL_IN_USE_INFO, e);
      }
      // With "NONE" the board is removed without replacement. A modify CV is then created and the
      // rollback CV deleted. With a real type, the new board is created in the same slot and the
      // rollback CV is left in place.
      if (etmType != null && !etmType.equals(VALUE_STRING_COMBO_BOX_NONE)) {
         try {
            BemMo parentMoOfType1 = DeleteEtmUtil.getParentMoOfType(mo, MimSlot.MOTYPENAME);
            String progressText = "Creating new Etm Board";
            setChanged();
            notifyObservers(Nal.getFactory().getNameValue(progressText, new Integer(1)));
            CreateEtm.createEtmBoard(BemUtil.getRdn(parentMoOfType1.getDN()), etmType);
         } catch (BemException e) {
            throw new BemException(VALUE_STRING_CREATE_ET_EXC, e);
         }
      } else {
         createModifyCV();
      }
      // Progress cleanup and the success notice are reached only when no step threw.
      if (replaceEtmController != null) {
         replaceEtmController.cleanUpProgress();
      }
      if (replaceEtmController != null) {
         replaceEtmController.notifyConfigurationSuccessful();
      }
   }

   /**
    * Create Rollback CV
    * 
    * @throws BemException
    *            when something fails
    * @exception BemException
    *               Thrown if the operation fails.
    */
   private void createCancelCV() throws BemException {
      String progressText = "Creating Rollback CV";
      setChanged();
      notifyObservers(Nal.getFactory().getNameValue(progressText, new Integer(1)));

      rollbackCV = new RollbackConfigurationVersionRI(rbs);
      try {
         rollbackCV.install(RollbackCVCreationPhase.name);
      } catch (BemException e) {
         throw new BemException(VALUE_STRING_ROLLBACK_CREATE_FAIL_EXC, e);
      }
   }

   /**
    * Create Modify CV
    * 
    * @throws BemException
    *            when something fails
    */
   private void createModifyCV() throws BemException {
      String progressText = "Creating Modified CV";
      setChanged();
      notifyObservers(Nal.getFactory().getNameValue(progressText, new Integer(1)));
      
      ConfigurationVersionRI cvRI = new ConfigurationVersionRI(rbs, "Modify", "" ,"RBS EM", "Generated by Manage Transmission Link.");
      cvRI.install(ConfigurationVersionCreationPhase.name);
      
      rollbackCV = new RollbackConfigurationVersionRI(rbs);
      // After a successful modify CV, the cancel CV from createCancelCV is removed.
      rollbackCV.install(RollbackCVDeletionPhase.name);
   }

   /**
    * Roll back to the cancel cv created in the begining of the operation.
    * 
    * @throws BemException
    *            when something fails
    */
   private void rollbackToCancelCv() throws BemException {
      try {
         MoHandler moHandler = rbs.getMoHandler();
         // Without a cancel CV or its name there is nothing to roll back to, so no restart is
         // ordered.
         if (rollbackCV != null && rollbackCV.getCvName() != null) {
            rollbackCV.install(RollbackCVSettingPhase.name);
            NalNameValue[] nalValue = {
                  Nal.getFactory().getNameValue("restartRank", new Integer(1)),
                  Nal.getFactory().getNameValue("restartReason", new Integer(3)),
                  Nal.getFactory().getNameValue("restartInfo", RESTART_INFORMATION) };
            // Setting the rollback CV alone does not apply it. The manual restart on the root MO
            // makes the node start on that CV.
            moHandler.action(moHandler.getRoot(), "manualRestart", nalValue);
         }
      } catch (MoHandlerException e) {
         throw new BemException(VALUE_STRING_USE_ROLLBACK_CV_FAILED_EXC, e);
      }
   }

   /**
    * Returns Em MoInstance from provider for EtmBoardProvider.
    * 
    * @param slot
    *           the slot number
    * @return the exchange terminal moi for the slot
    * @throws BemException
    *            when something fails
    */
   public MoInstance getExchangeTerminalFromSlot(final String slot) throws BemException {
      // The configuration item is opened before the provider is fetched.
      rbs.openConfigurationItem("EtmBoardCI");
      EtmBoardProvider etmBoardProvider =
         rbs.getProvider(EtmBoardProvider.class);
      return etmBoardProvider.getExchangeTerminalMoi(slot);
   }

   /**
    * Looks up the slot of a second atm link for the given slot.
    * <p>
    * If {@link DuwUtil#hasDuw()} and secondary duw slot is selected, then a
    * {@link BemException} is raised.
    * </p>
    * 
    * @param slot
    *           the slot
    * @throws BemException
    *            if the lookup fails, or if not supported duw
    */
   public void discoverAtmLinks(final String slot) throws BemException {
      // The secondary DUW slot is rejected before any lookup. getExistingEtmNv applies the same
      // rule.
      if (DuwUtil.hasDuw()) {
         String id = BemUtil.extractRdnId(slot, MimSlot.MOTYPENAME);
         if (id.equals(DuwUtil.getSlotNumberForSecondaryDuw())) {
            throw new BemException("Manage transmission Link not supported for this slot");
         }
      }
      // The slot found is discarded. Only a failing lookup, which throws, matters here.
      deleteEtm.getSlotFor2ndAtmLink(slot);
   }

   /**
    * 
    * Returns a vector containing all possible ET boards.
    * 
    * @return a vector containing possible ET boards.
    */
   public Vector getAvailableEtmDisplayTypes() {
      EtmBoardProvider etmBoardProvider =
         rbs.getProvider(EtmBoardProvider.class);
      String[] etmTypes = etmBoardProvider.getAllPossibleEtmBoards();
      Vector returnTypes = new Vector();
      for (int i = 0; i < etmTypes.length; i++) {
         // Pseudo names are mapped to display names, keeping the provider's order.
         String pseudo2Patem = EtmBoardProvider.ETM_TYPE_MAPING.pseudo2display(etmTypes[i]);
         returnTypes.add(pseudo2Patem);
      }

      return returnTypes;
   }

   /**
    * Returns a hashmap containing name value pairs concerning existing ET board.
    * <p>
    * 
    * 
    * The name value pairs contains type id and a replaceable flag. The key paths are.
    * <ul>
    * <li>slot1 - slot where exchange terminal board is found.</li>
    * <li>type1 - The board type of the ET board found in slot1.</li>
    * <li>replacable1 - "yes" or "no", whether the board in slot1 can be replaced.</li>
    * <li>slot2 - secondary slot where atm link exists.</li>
    * <li>type2 - secondary ET board type</li>
    * <li>replacable2 - "yes" or "no", whether the board in slot2 can be replaced.</li>
    * </ul>
    * </p>
    * 
    * @param fdn
    *           the fully destinguished name
    * @return names and values pairs
    * @throws BemException
    *            when something fails
    */
   public HashMap<String, String> getExistingEtmNv(final String fdn) throws BemException {
      String slotNumber = BemUtil.extractRdnId(fdn, MimSlot.MOTYPENAME);

      if (DuwUtil.hasDuw() && slotNumber.equals(DuwUtil.getSlotNumberForSecondaryDuw())) {
         throw new BemException("Manage transmission Link not supported for this slot");
      }
      rbs.openConfigurationItem("EtmBoardCI");
      EtmBoardProvider etmBoardProvider =
         rbs.getProvider(EtmBoardProvider.class);
      String typeForExistingBoard = etmBoardProvider.getTypeForExistingBoard(slotNumber);
      String patemType = EtmBoardProvider.ETM_TYPE_MAPING.pseudo2display(typeForExistingBoard);
      String slotFor2ndAtmLink = deleteEtm.getSlotFor2ndAtmLink(fdn);

      HashMap map = new HashMap();
      // If a second ATM link exists, both slots are listed and neither board can be replaced.
      if (slotFor2ndAtmLink != null) {
         String typeForExistingBoard2nd =
            etmBoardProvider.getTypeForExistingBoard(slotFor2ndAtmLink);
         String patemType2nd =
            EtmBoardProvider.ETM_TYPE_MAPING.pseudo2display(typeForExistingBoard2nd);

         map.put("slot1", slotNumber);
         map.put("type1", patemType);
         map.put("replacable1", "no");

         map.put("slot2", slotFor2ndAtmLink);
         map.put("type2", patemType2nd);
         map.put("replacable2", "no");
      } else if (!DuwUtil.hasDuw() && !patemType.equals("CBU")) {
         map.put("slot1", slotNumber);
         map.put("type1", patemType);
         map.put("replacable1", "yes");
      } else {
         BemMo mo = rbs.getMoHandler().getMo(fdn);
         // The link kind is appended to the type, for example "X" on an ExchangeTerminal becomes
         // "X-atm". For any other MO type, type1 is left out.
         if (mo.getType().equals(MimExchangeTerminal.MOTYPENAME)) {
            map.put("type1", patemType + "-" + "atm"); // Added the "-atm" to the type
         } else if (mo.getType().equals(MimExchangeTerminalIp.MOTYPENAME)) {
            map.put("type1", patemType + "-" + "ipV4"); // Added the "-ipV4" to the type
         }
         map.put("slot1", slotNumber);
         map.put("replacable1", "no");
      }

      return map;
   }
}
