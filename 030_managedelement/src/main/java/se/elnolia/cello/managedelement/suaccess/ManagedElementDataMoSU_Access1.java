package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The access interface for functions exposed by this MO from the SU.
 */
public interface ManagedElementDataMoSU_Access1 {

  /**
   * This method returns the information whether Automatic Configuration is
   * allowed for the node. Possible values: true, false. Combination of
   * autoConfigurationAllowed (ManagedElementData MO) and
   * existOfAnyCVInROM(AUTO_ConfigInfo MO) gives us the result if the node is
   * going for AUTO_Configuration or not.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   * @return boolean The boolean value for this getter: true, false.
   */
  boolean getAutoConfigurationAllowedForSU(Coordinator coordinator) throws MoAccessException;

  /**
   * This method sets the AutoConfCreateConfVersion attribute with given
   * boolean.
   * 
   * @param aAutoConfCreateConfVersion
   *          informs about whether we allow automatic Configuration if there is
   *          no 'CV' in ROM. Possible values: true, false. (true- for real
   *          Active RNC).
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   */
  void setAutoConfigurationAllowedWithoutCreatingCV(boolean aAutoConfCreateConfVersion,
      Coordinator coordinator) throws MoAccessException;

  /**
   * A method to get the free size available with HD:C. The value is in
   * gigabytes and returned in int.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   * @return int Volume free space at HD:C (in gigabytes).
   */

  int getHdVolumeCFreespace(Coordinator coordinator) throws MoAccessException;

  /**
   * A method to get the free size available with HD:C. The value is in bytes
   * and returned in long.
   * 
   * @param coordinator
   *          This is the {@link Coordinator} interface.
   * 
   * @return long Volume free space at HD:C (in bytes).
   */

  long getHdVolumeCFreespaceExt(Coordinator coordinator) throws MoAccessException;

}
