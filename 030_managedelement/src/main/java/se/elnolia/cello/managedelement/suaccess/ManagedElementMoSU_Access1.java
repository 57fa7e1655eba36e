package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The access interface for functions exposed by this MO from the SU.
 */
public interface ManagedElementMoSU_Access1 {

  /** Type Member Variable */
  public static final String SU_TYPE_NAME = "ManagedElement";

  /**
   * This method returns the application configuration from MO, Which will be
   * having key/value pair.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   * @return Struct The Set of application configuration.
   */
  Struct[] getApplicationConfiguration(Coordinator coordinator) throws MoAccessException;

  /**
   * This method returns the complete application Configuration Name that is in
   * struct type.And Value is "applicationConfiguration".
   * 
   * @param configuration
   *          This is the Struture that to be got application Configuration
   *          key/value pair.
   * @return String application Config name.
   */
  String getApplicationConfigurationName(Struct configuration) throws MoAccessException;

  /**
   * This method returns the application Configuration Value that is in
   * struct type.
   * 
   * @param configuration
   *          This is the Structure that to be got application Configuration
   *          key/value pair.
   * @return String application Config value.
   */
  String getApplicationConfigurationValue(Struct configuration) throws MoAccessException;

  /**
   * This method returns the Fault Tolerant Core states.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   * @return String[] the State of Fault Tolerant Core.
   */
  String[] getFaultTolerantCoreStates(Coordinator coordinator) throws MoAccessException;

  /**
   * AxeCpManager primitive for getting the attribute 'ftcStates'. This gets
   * the state of the ftcs.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   * @return int[] The State of Fault Tolerant Core.
   */
  int[] getFtcStates(Coordinator coordinator) throws MoAccessException;

  /**
   * AxeCpManager primitive for getting the attribute 'ftcsMos'.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   * @return ManagedObject[] Fault Tolerant Core MOs are returned
   */
  ManagedObject[] getFtcsMos(Coordinator coordinator) throws MoAccessException;

  /**
   * This method returns the site set in ManagedElementData where ME is located.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   * @return String value of the Managed Element Data's site.
   */
  String getSite(Coordinator coordinator) throws MoAccessException;

  /**
   * This method returns the state attribute values of ManagedElement MO in the
   * String format.
   * 
   * @param aState
   *          This is the input parameter for state attribute of
   *          ManagedElementMO(must be integer value which is defined in the
   *          ManagedElement MO class or AUTO) .
   * @return String Value of State passed through to this method.)
   */
  String getState(int aState);

  /**
   * It is used for assigning the starten's view of productName to the MIM's
   * ManagedElement's productName attribute.
   * 
   * @param productName
   *          This is the input parameter for product Name.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   */
  void setProductNameFromSU(String productName, Coordinator coordinator) throws MoAccessException;

  /**
   * It is used for assigning the starten's view of productNumber to the MIM's
   * ManagedElement's productNumber attribute.
   * 
   * @param productNumber
   *          This is the input parameter for product Number.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   */
  void setProductNumberFromSU(String productNumber, Coordinator coordinator)
      throws MoAccessException;

  /**
   * It is used for assigning the starten's view of productRevision to the MIM's
   * ManagedElement's productRevision attribute.
   * 
   * @param productRevision
   *          This is the input parameter for product Revision.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   */

  void setProductRevisionFromSU(String productRevision, Coordinator coordinator)
      throws MoAccessException;

  /**
   * This is the method called by Staten SU for initiating the system restart.
   * The restartType, restartCause are stored in restartInfo attribute. In
   * addition to this, restartReason may also be given to be stored in
   * restartInfo attribute.
   * 
   * @param restartType
   *          This is the input parameter which is used for the restart type.
   * 
   * @param restartCause
   *          This is the input parameter which is used for the restart cause.
   * 
   * @param restartReason
   *          This is the input parameter for the restart reason to be stored in
   *          restartInfo attribute.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   */
  void systemInitiatedRestartFromSU(final int restartType, final int restartCause,
      final String restartReason, final Coordinator coordinator) throws MoAccessException;

}
