/*
 * Represents an EFuse managed object whose creation is allowed only when the first
 * EquipmentSupportFunction object has supportSystemControl set to true. Its four actions follow
 * the same path. Each registers a transaction write when a coordinator is given, puts a single
 * named argument in a map and sends the action with sendActionWithCfm. If the request fails, the
 * result code it carries is turned into a specific exception, or the original exception is
 * rethrown when the code is not recognised. Deleting an EFuse deletes its children first, then the
 * EFuse itself.
 */
package se.elnolia.crbs.supsys.efuse;

import java.util.Map;
import java.util.TreeMap;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

public class EFuseMaoImpl extends GenericMao {

  /**
   * Used both to name the shared logger and as the class argument of every trace call in this
   * class.
   */
  private static final Class THIS_CLASS = EFuseMaoImpl.class;

  /**
   * Passed to the superclass as the object type, and used as the first argument of every exception
   * this class builds.
   */
  private static final String MO_TYPE = "EFuse";
  private static final String EQUIPMENT_SUPPORT_FUNCTION = "EquipmentSupportFunction";
  /**
   * Action names are sent as the action identifier to sendActionWithCfm, and the argument names
   * below become the keys of the single-entry variable map.
   */
  private static final String ACTION_SETLOADTYPE = "setLoadType";
  private static final String ACTION_SETCOLDSTARTUP = "setColdStartup";
  private static final String ACTION_SETREMOTECONTROLLABLE = "setRemoteControllable";
  private static final String ACTION_SETOUTPUT = "setOutput";
  private static final String ARGUMENT_LOADTYPE = "loadType";
  private static final String ARGUMENT_ONATCOLDSTARTUP = "onAtColdStartup";
  private static final String ARGUMENT_REMOTECONTROLLABLE = "remoteControllable";
  private static final String ARGUMENT_OUTPUT = "powerOutputState";

  /**
   * LOADTYPE_MIN and LOADTYPE_MAX form an inclusive range checked by actionSetLoadType. For
   * example, a loadType of 2 is rejected before anything is sent.
   */
  protected static final int LOADTYPE_MIN = 0;
  protected static final int LOADTYPE_MAX = 1;
  
  // Error codes returned in the action result:
  protected static final String RESULT_HW_NOT_PRESENT        =Integer.toString(17039373); // 0x104000d
  protected static final String RESULT_PARAM_NOT_SUPPORTED   =Integer.toString(17039374); // 0x104000e
  protected static final String RESULT_NOT_REMOTE_CONTROLLABLE=Integer.toString(17039375);//0x104000f
  
  
  
  /**
   * Each code is held as a decimal string made by Integer.toString, so a result from
   * getResultFromString matches only when it is that same decimal text.
   */
  protected static final String RESULT_ACTION_NOT_SUPPORTED=Integer.toString(17039361); // 0x1040001

  /**
   * Attribute read from the EquipmentSupportFunction object in the creating constructor.
   */
  public static final String SUPPORT_SYSTEM_CONTROL = "supportSystemControl";

  /**
   * Static, so one logger is shared by every EFuse instance.
   */
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  /**
   * Constructor
   * 
   * @param parent
   * @param attrList
   * @param newName
   * @param genericMaoContext
   * @param terminalId
   * @param coordinator
   * @param initialMaoContext
   * @throws MoAccessException
   */
  public EFuseMaoImpl(ManagedObject parent, AttrList attrList, String newName, GenericMaoContext genericMaoContext,
      Integer terminalId, Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException {

    // The superclass is built first, so the support check below can use getMaoContext(); a failed
    // check then throws after that construction has already run.
    super(parent, attrList, newName, MO_TYPE, genericMaoContext, terminalId, coordinator, initialMaoContext);

    logger.traceEnter(THIS_CLASS, "EFuseMaoImpl() - constructor");

    // check EquipmentSupportFunction.supportSystemControl is set to "true"
    MoIterator equipmentSupportIterator = getMaoContext().getMoAccessor().lookupType(EQUIPMENT_SUPPORT_FUNCTION);
    if (equipmentSupportIterator == null) {
      logger.traceError(THIS_CLASS, "Couldn't find " + EQUIPMENT_SUPPORT_FUNCTION);
    }
    // Only the first EquipmentSupportFunction returned by the lookup is examined; any others are
    // ignored.
    ManagedObject equipmentSupport = equipmentSupportIterator.nextMo();
    Boolean supportSystemControl = (Boolean) equipmentSupport.getAttribute(SUPPORT_SYSTEM_CONTROL, coordinator);

    if (!supportSystemControl) {
      // Thrown out of the constructor, so the caller receives no EFuse instance when the flag is
      // false.
      throw new ProcessingFailureException("MO cannot be created unless " + EQUIPMENT_SUPPORT_FUNCTION + "." + SUPPORT_SYSTEM_CONTROL
          + " is set to true");
    }
    logger.traceReturn(THIS_CLASS, "EFuseMaoImpl() - constructor");
  }

  /**
   * Restore constructor
   * 
   * @param wrapper
   * @param dn
   * @param mfw
   * @param initialMaoContext
   * @throws MoNameAlreadyTakenException
   * @throws MoAccessException
   */
  public EFuseMaoImpl(MoDataWrapper wrapper, String dn, GenericMaoContext mfw, InitialMaoContext initialMaoContext)
      throws MoNameAlreadyTakenException, MoAccessException {
    // Rebuilds the object from stored data and, unlike the creating constructor, does not check
    // supportSystemControl.
    super(wrapper, dn, mfw, initialMaoContext);
    logger.traceEnter(THIS_CLASS, "EFuseMaoImpl() - Constructor used at restore");
    logger.traceReturn(THIS_CLASS, "EFuseMaoImpl() - Constructor used at restore");
  }

  /**
   * Overriding delete to delete the EFuse children before the EFuse itself
   * 
   * @param coordinator
   * @throws ResourceUnavailableException
   * @throws MoAccessException
   */

  public void delete(Coordinator coordinator) throws ResourceUnavailableException, MoAccessException {

    logger.traceEnter(THIS_CLASS, "delete()");

    // Children are deleted one by one before super.delete. If any child delete throws, the loop
    // stops and the EFuse itself is not deleted.
    MoIterator moIterator = getChildren();
    while (moIterator.hasMoreElements()) {
      moIterator.nextMo().delete(coordinator);
    }

    super.delete(coordinator);
    logger.traceReturn(THIS_CLASS, "delete()");
  }

  /**
   * Action setLoadType to be called from the instances of EFuse
   * 
   * @param loadType
   * @param coordinator
   * @throws MoAccessException
   */

  public void actionSetLoadType(int loadType, Coordinator coordinator) throws MoAccessException {
    logger.traceEnter(THIS_CLASS, "actionSetLoadType()");
    // The range check runs before handleTransactionWrite, so an invalid value throws without
    // registering anything with the transaction.
    if (loadType < LOADTYPE_MIN || loadType > LOADTYPE_MAX) {
      throw new ParamNotSupportedException(MO_TYPE, "Value out of range. Arguments name: " + ARGUMENT_LOADTYPE + " & value: " + loadType);
    } else {
      if (null != coordinator) {
        // With a null coordinator no transaction write is registered, but the action is still
        // sent, with that null coordinator.
        handleTransactionWrite(coordinator);
      }
      // The TreeMap holds one entry, keyed by the argument name the action expects.
      Map<String, Object> vars = new TreeMap<String, Object>();
      vars.put(ARGUMENT_LOADTYPE, new Integer(loadType));
      try {
        // Failures come back as FroRequestFailedException; on success the method simply falls
        // through to the return trace.
        sendActionWithCfm(ACTION_SETLOADTYPE, coordinator, vars);
      } catch (FroRequestFailedException e) {
        // The failed request carries the result code in its variables
        String result = getResultFromString(e.getVariablesAsString());
        // Each known code maps to its own exception. For example, a result of "17039373" equals
        // RESULT_HW_NOT_PRESENT and raises HwNotPresentException.
        if (result.equals(RESULT_HW_NOT_PRESENT)) {
          String message = "Hardware is not present " + e;
          logger.traceGeneral(THIS_CLASS, message);
          throw new HwNotPresentException(MO_TYPE, message);
        } else if (result.equals(RESULT_PARAM_NOT_SUPPORTED)) {
          String message = "Does not support setting of this parameter " + e;
          logger.traceGeneral(THIS_CLASS, message);
          throw new ParamNotSupportedException(MO_TYPE, message);
        } else if (result.equals(RESULT_NOT_REMOTE_CONTROLLABLE)) {
          String message = "Not configured for remote control " + e;
          logger.traceGeneral(THIS_CLASS, message);
          throw new NotRemoteControllableException(MO_TYPE, message);
        } else {
          // Any other result is rethrown
          logger.traceAbnormal(THIS_CLASS, "Exception = " + e);
          // The original FroRequestFailedException is rethrown unchanged, so callers still see
          // unmapped codes.
          throw e;
        }
      }
      // Reached only when the action was confirmed, because every failure branch throws.
      logger.traceReturn(THIS_CLASS, "actionSetLoadType()");
    }
  }

  /**
   * Action setColdStartup to be called from the instances of EFuse
   * 
   * @param onAtColdStartup
   * @param coordinator
   * @throws MoAccessException
   */

  public void actionSetColdStartup(boolean onAtColdStartup, Coordinator coordinator) throws MoAccessException {
    logger.traceEnter(THIS_CLASS, "actionSetColdStartup()");
    if (null != coordinator) {
      handleTransactionWrite(coordinator);
    }
    Map<String, Object> vars = new TreeMap<String, Object>();
    // The boolean is autoboxed to Boolean to be stored in the map.
    vars.put(ARGUMENT_ONATCOLDSTARTUP, onAtColdStartup);
    try {
      // Same send-and-map pattern as actionSetLoadType, but with no range check on the argument.
      sendActionWithCfm(ACTION_SETCOLDSTARTUP, coordinator, vars);
    } catch (FroRequestFailedException e) {
      // The failed request carries the result code in its variables
      String result = getResultFromString(e.getVariablesAsString());
      if (result.equals(RESULT_HW_NOT_PRESENT)) {
        String message = "Hardware is not present " + e;
        logger.traceGeneral(THIS_CLASS, message);
        throw new HwNotPresentException(MO_TYPE, message);
      } else if (result.equals(RESULT_PARAM_NOT_SUPPORTED)) {
        String message = "Does not support setting of this parameter " + e;
        logger.traceGeneral(THIS_CLASS, message);
        throw new ParamNotSupportedException(MO_TYPE, message);
      } else if (result.equals(RESULT_NOT_REMOTE_CONTROLLABLE)) {
        String message = "Not configured for remote control " + e;
        logger.traceGeneral(THIS_CLASS, message);
        throw new NotRemoteControllableException(MO_TYPE, message);
      } else {
        // Any other result is rethrown
        logger.traceAbnormal(THIS_CLASS, "Exception = " + e);
        throw e;
      }
    }
    logger.traceReturn(THIS_CLASS, "actionSetColdStartup()");
  }

  /**
   * Action setRemoteControllable to be called from the instances of EFuse
   * 
   * @param remoteControllable
   * @param coordinator
   * @throws MoAccessException
   */
  public void actionSetRemoteControllable(boolean remoteControllable, Coordinator coordinator) throws MoAccessException {
    logger.traceEnter(THIS_CLASS, "actionSetRemoteControllable()");
    if (null != coordinator) {
      handleTransactionWrite(coordinator);
    }
    Map<String, Object> vars = new TreeMap<String, Object>();
    vars.put(ARGUMENT_REMOTECONTROLLABLE, remoteControllable);
    try {
      sendActionWithCfm(ACTION_SETREMOTECONTROLLABLE, coordinator, vars);
    } catch (FroRequestFailedException e) {
      // The failed request carries the result code in its variables
      String result = getResultFromString(e.getVariablesAsString());
      // This action has no branch for RESULT_NOT_REMOTE_CONTROLLABLE, so that code falls through
      // to the rethrow below.
      if (result.equals(RESULT_HW_NOT_PRESENT)) {
        String message = "Hardware is not present " + e;
        logger.traceGeneral(THIS_CLASS, message);
        throw new HwNotPresentException(MO_TYPE, message);
      } else if (result.equals(RESULT_PARAM_NOT_SUPPORTED)) {
        String message = "Does not support setting of this parameter " + e;
        logger.traceGeneral(THIS_CLASS, message);
        throw new ParamNotSupportedException(MO_TYPE, message);
      } else {
        // Any other result is rethrown
        logger.traceAbnormal(THIS_CLASS, "Exception = " + e);
        throw e;
      }
    }
    logger.traceReturn(THIS_CLASS, "actionSetRemoteControllable()");
  }

  /**
   * Action setOutput to be called from the instances of EFuse
   * 
   * @param powerOutputState
   * @param coordinator
   * @throws MoAccessException
   */
  public void actionSetOutput(int powerOutputState, Coordinator coordinator) throws MoAccessException {
    logger.traceEnter(THIS_CLASS, "actionSetOutput()");
    // Unlike loadType, powerOutputState is not range-checked, so any int is sent as given.
    if (null != coordinator) {
      handleTransactionWrite(coordinator);
    }
    Map<String, Object> vars = new TreeMap<String, Object>();
    // Boxed to Integer so the map value has the same type as the loadType argument.
    vars.put(ARGUMENT_OUTPUT, new Integer(powerOutputState));
    try {
      sendActionWithCfm(ACTION_SETOUTPUT, coordinator, vars);
    } catch (FroRequestFailedException e) {
      // The failed request carries the result code in its variables
      String result = getResultFromString(e.getVariablesAsString());
      if (result.equals(RESULT_HW_NOT_PRESENT)) {
        String message = "Hardware is not present " + e;
        logger.traceGeneral(THIS_CLASS, message);
        throw new HwNotPresentException(MO_TYPE, message);
      } else if (result.equals(RESULT_PARAM_NOT_SUPPORTED)) {
        String message = "Does not support setting of this parameter " + e;
        logger.traceGeneral(THIS_CLASS, message);
        throw new ParamNotSupportedException(MO_TYPE, message);
      } else if (result.equals(RESULT_NOT_REMOTE_CONTROLLABLE)) {
        String message = "Not configured for remote control " + e;
        logger.traceGeneral(THIS_CLASS, message);
        throw new NotRemoteControllableException(MO_TYPE, message);
      } else if (result.equals(RESULT_ACTION_NOT_SUPPORTED)) {
        String message = "Does not support action " + e;
        logger.traceGeneral(THIS_CLASS, message);
        throw new ActionNotSupportedException(MO_TYPE, message);
      } else {
        // Any other result is rethrown
        logger.traceAbnormal(THIS_CLASS, "Exception = " + e);
        throw e;
      }
    }
    // As in the other actions, this return trace runs only on success.
    logger.traceReturn(THIS_CLASS, "actionSetOutput()");
  }
}
