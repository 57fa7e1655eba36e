package se.elnolia.crbs.supsys.energymeasurement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Adapter for the EnergyMeasurement managed object. Creation requires
 * EquipmentSupportFunction.supportSystemControl to be true and validates any referenced meters and
 * the start and stop times. Set and postCreate add no checks beyond tracing.
 */
public class EnergyMeasurementMaoImpl extends GenericMao {

  private static final Class THIS_CLASS = EnergyMeasurementMaoImpl.class;

  public static final String MO_TYPE = "EnergyMeasurement";
  private static final String UNIT_TYPE = "unitType";
  public static final String SUPPORT_SYSTEM_CONTROL = "supportSystemControl";
  private static final String EQUIPMENT_SUPPORT_FUNCTION = "EquipmentSupportFunction";
  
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
  public EnergyMeasurementMaoImpl(ManagedObject parent, AttrList attrList, String newName, GenericMaoContext genericMaoContext,
      Integer terminalId, Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException {

    super(parent, attrList, newName, MO_TYPE, genericMaoContext, terminalId, coordinator, initialMaoContext);

    MoRepositoryWrapper moRepositoryWrapper = genericMaoContext.getMoRepositoryWrapper();
    logger.traceEnter(THIS_CLASS, "EnergyMeasurementMaoImpl() - constructor");
    // check EquipmentSupportFunction.supportSystemControl is set to "true"
    MoIterator equipmentSupportIterator = getMaoContext().getMoAccessor().lookupType(EQUIPMENT_SUPPORT_FUNCTION);
    if (equipmentSupportIterator == null) {
      logger.traceError(THIS_CLASS, "Couldn't find " + EQUIPMENT_SUPPORT_FUNCTION);
    }
    ManagedObject equipmentSupport = equipmentSupportIterator.nextMo();
    Boolean supportSystemControl = (Boolean) equipmentSupport.getAttribute(SUPPORT_SYSTEM_CONTROL, coordinator);

    if (!supportSystemControl) {
      throw new ProcessingFailureException("MO cannot be created unless " + EQUIPMENT_SUPPORT_FUNCTION + "." + SUPPORT_SYSTEM_CONTROL
          + " is set to true");
    }
    // validate the HwUnits referenced by energyMeterListRef, if given
    Boolean emuOrPsu = false;
    Boolean pdu = false;
    // energyMeterListRef is optional. When it is absent, no HwUnit validation is done.
    int index = attrList.indexOf("energyMeterListRef");
    if ((index >= 0)) {
      ManagedObject[] meterListRef = (ManagedObject[]) attrList.getValue(index);

      // Check each HwUnit in argument and check that its unitType is EMU, PSU or PDU
      // also check that PDU is not mixed with EMU/PSU
      for (int iHwUnit = 0; iHwUnit < meterListRef.length; iHwUnit++) {
        // look up the referenced HwUnit among all HwUnits
        MoIterator allHwUnits = moRepositoryWrapper.lookupType("HwUnit");
        ManagedObject currentHwUnit = null;
        while (allHwUnits != null && allHwUnits.hasMoreElements()) {
          currentHwUnit = allHwUnits.nextMo();
          // A match is found by comparing the HwUnit local distinguished name with the reference's
          // string form.
          if (!currentHwUnit.getLocalDistinguishedName().equals(meterListRef[iHwUnit].toString())) {
            continue;
          } else { // found the HwUnit
            if (currentHwUnit.getAttribute(UNIT_TYPE, coordinator).equals("EMU")
                || currentHwUnit.getAttribute(UNIT_TYPE, coordinator).equals("PSU")) {
              emuOrPsu = true;
            } else if (currentHwUnit.getAttribute(UNIT_TYPE, coordinator).equals("PDU")) {
              pdu = true;
            } else { // The HwUnit was found but it is not one of the types EMU, PSU or PDU
              String message = "HwUnit MO (" + meterListRef[iHwUnit].toString()
                  + ") cannot be used for creating EnergyMeasurement. Valid HwUnits for EnergyMeasurement are EMU, PSU or PDU.";
              logger.traceGeneral(THIS_CLASS, message);
              throw new ProcessingFailureException(message);
            }
            // throw exception if a mix took place, i.e. one HwUnit unitType == EMU/PSU and another unitType == PDU
            if (emuOrPsu == true && pdu == true) {
              String message = "Provided HwUnit MOs cannot be used for creating EnergyMeasurement. PDU cannot be added together with PSU nor EMU.";
              logger.traceGeneral(THIS_CLASS, message);
              throw new ProcessingFailureException(message);
            }
            // a PDU must have an EnergyMeter child, i.e. be of ECM type
            if (pdu == true) {
              if ( moRepositoryWrapper.lookup(meterListRef[iHwUnit].toString() + ",EnergyMeter=1") == null ) {
                String message = "Provided PDU cannot be used, as it is not an ECM type.";
                logger.traceGeneral(THIS_CLASS, message);
                throw new ProcessingFailureException(message);
              }
            }
            logger.info(THIS_CLASS, "Adding " + meterListRef[iHwUnit].toString() + " to energyMeasurement.");
          }
        }
      }
    }

    // check startTime/stopTime are valid, i.e. can be parsed into a date, are not in the past,
    // and startTime is not after stopTime. If not, throw exception
    String startTimeString = (String) attrList.getValue(attrList.indexOf("startTime"));
    String stopTimeString = (String) attrList.getValue(attrList.indexOf("stopTime"));
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    // if strict string is needed, then use setLenient, example string "2011-02-50 00:00" would be rejected with false
    dateFormat.setLenient(false);
    // One snapshot of now serves as the default start and as the reference for both past-time
    // checks.
    Date currentTime = new Date();
    Date startTime = currentTime;
    Date stopTime = new Date();

    // Parse startTime if given, otherwise use current time as startTime
    if (startTimeString.length() > 0) {
      try {
        startTime = dateFormat.parse(startTimeString);
      } catch (java.text.ParseException e) {
        throw new ProcessingFailureException("StartTime incorrectly formated or invalid date, correct format is: yyyy-MM-dd HH:mm");
      }
    } else {
      // When startTime is empty, the stored attribute becomes the current time in yyyy-MM-dd
      // HH:mm. The local startTime stays currentTime, but the later past and order checks are
      // skipped.
      setRestrictedAttribute("startTime", dateFormat.format(currentTime), coordinator);
    }
    // a given startTime must not be in the past
    if ((startTimeString.length() > 0) && (startTime.compareTo(currentTime) < 0)) {
      throw new ProcessingFailureException("StartTime must be in the future or left default");
    }

    // Parse stopTime if given
    if (stopTimeString.length() > 0) {
      try {
        stopTime = dateFormat.parse(stopTimeString);
      } catch (java.text.ParseException e) {
        throw new ProcessingFailureException("StopTime incorrectly formated or invalid date, correct format is: yyyy-MM-dd HH:mm");
      }
    }
    // an empty stopTime is allowed; a given one must not be in the past
    if ((stopTimeString.length() > 0) && (stopTime.compareTo(currentTime) < 0)) {
      throw new ProcessingFailureException("StopTime must be in the future or left blank");
    }
    // Check that startTime is not after stopTime
    if ((startTimeString.length() > 0) && (stopTimeString.length() > 0) && (startTime.compareTo(stopTime) > 0)) {
      throw new ProcessingFailureException("StartTime must be before stopStime");
    }

    logger.traceReturn(THIS_CLASS, "EnergyMeasurementMaoImpl() - constructor");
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
  public EnergyMeasurementMaoImpl(MoDataWrapper wrapper, String dn, GenericMaoContext mfw, InitialMaoContext initialMaoContext)
      throws MoNameAlreadyTakenException, MoAccessException {
    super(wrapper, dn, mfw, initialMaoContext);
    logger.traceEnter(THIS_CLASS, "Constructor used at restore");
    logger.traceReturn(THIS_CLASS, "Constructor used at restore");
  }

  /**
   * preSet which returns the value unchanged
   * 
   * @param attributeName
   * @param attributeType
   * @param value
   * @param coordinator
   * @return attribute value
   * @throws MoAccessException
   * @throws ValueOutOfRangeException
   */
  @Override
  public Object preSet(String attributeName, Map attributeType, Object value, Coordinator coordinator) throws MoAccessException,
      ValueOutOfRangeException {
    logger.traceEnter(THIS_CLASS, "preSet()");

    // Set values are passed through unchanged, so the creation-time checks on references and times
    // are not applied to later sets.
    return value;
  }
  
  /**
   * Adds only tracing around the inherited postCreate.
   */
  @Override
  public void postCreate(AttrList attrList, Coordinator coordinator) throws MoAccessException {
    logger.traceEnter(getClass(), "postCreate");
    super.postCreate(attrList,coordinator);
    logger.traceReturn(getClass(), "postCreate");

  }
  
  /**
   * postSet which only traces
   * 
   * @param attributeName
   * @param value
   * @throws MoAccessException
   */
  @Override
  public void postSet(String attributeName, Object value, Coordinator coordinator) throws MoAccessException {
    // Takes no action beyond tracing.
    logger.traceEnter(THIS_CLASS, "postSet()");

    logger.traceReturn(THIS_CLASS, "postSet()");
  }
}
