package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoData;

/**
 * The helper class exposed to SU's to restart if the data is corrupted in their
 * respective MOs readData() methods.
 */
public class MoDataRecoveryHelperProxy {

  /**
   * The wrapped recovery helper.
   */
  private MoDataRecoveryHelper myMoDataRecoveryHelper = null;

  /**
   * Creates the proxy around a recovery helper for the given MOData and MO.
   * 
   * @param data
   *          MOData object fetched from the MO as a part of call to readData
   *          api.
   * @param mo
   *          MO corresponding to the MOData fetched.
   */

  public MoDataRecoveryHelperProxy(MoData data, ManagedObject mo) {
    // One helper is created per proxy, so each proxy is tied to the MoData and MO it was built
    // with.
    myMoDataRecoveryHelper = new MoDataRecoveryHelper(data, mo);
  }

  /**
   * This method asserts MO type and revision.
   * 
   * @param externalRevision
   *          Revision obtained from MIM.
   */

  public void assertMoDataRevision(int externalRevision) {

    // Every method here only delegates; all checks and their effects happen in
    // MoDataRecoveryHelper.
    myMoDataRecoveryHelper.assertMoDataRevision(externalRevision);
  }

  /**
   * This method asserts the attribute fetched from the ROM is Valid or not.
   * 
   * @param attributeName
   *          Name of the attribute.
   */
  public void assertAttribute(String attributeName) {

    myMoDataRecoveryHelper.assertAttribute(attributeName);
  }

  /**
   * This method reports that data restoration failed.
   */
  public void fail(String aText) {

    // The proxy does nothing of its own after fail; any further handling is left to the wrapped
    // helper.
    myMoDataRecoveryHelper.fail(aText);
  }

}
