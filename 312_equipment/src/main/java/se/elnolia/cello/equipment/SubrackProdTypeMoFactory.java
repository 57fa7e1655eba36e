/*
 * Factory for SubrackProdType managed objects, reached through a lazily created singleton and
 * registered in MoFactoryMgr under "SubrackProdType". Its three creation paths each log their
 * inputs and then delegate to SubrackProdTypeMoImpl: normal creation, upgrade creation from an
 * attribute list, and upgrade creation from explicit field values. Recovery builds the object from
 * stored data; name conflicts propagate, and any other access failure yields null.
 * verifyThatProductNumberAndRevisionIsAllowed scans the existing SubrackProdType objects in
 * MoRepository before a new one is made. Product numbers are compared ignoring spaces and case.
 * For one product number, it allows either a single wildcard revision or distinct specific
 * revisions.
 */
package se.elnolia.cello.equipment;

import java.util.StringTokenizer;

import se.elnolia.cello.equipment.suaccess.SubrackProdTypeMoFactorySU_Access;
import se.elnolia.cello.equipment.suaccess.SubrackProdTypeMoSU_Access;
import se.elnolia.cello.mao.AttrValueNotUniqueException;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.util.library.Lib;

public class SubrackProdTypeMoFactory implements MoFactory, SubrackProdTypeMoFactorySU_Access
{
  /**
   * Created on the first call to instance() and held for the life of the class.
   */
  private static SubrackProdTypeMoFactory instance = null;
  /**
   * A product revision equal to this string stands for any revision in the uniqueness rules of
   * verifyThatProductNumberAndRevisionIsAllowed.
   */
  public static final String WILDCARD = "*";
    
  /**
   * Synchronized so that concurrent first calls cannot create two instances.
   */
  public static synchronized SubrackProdTypeMoFactory instance()
  {
    if (instance == null)
      {
        instance = new SubrackProdTypeMoFactory();
      }
    return instance;
  }
  
  public ManagedObject createMoAtUpgrade(ManagedObject aParent,
                                         AttrList anAttributes,
                                         String anIdentity, Coordinator aCoordinator)
    throws MoAccessException
  {
    UpgradeTrace.debug(getClass(), 70,
                       "createMoAtUpgrade(ManagedObject aParent, AttrList anAttributes, String anIdentity, Coordinator aCoordinator)",
                       "aParent: " + aParent +
                       "\n\tanAttributes: " + Lib.toString (anAttributes) +
                       "\n\tanIdentity: " + anIdentity +
                       "\n\taCoordinator: " + Lib.toString (aCoordinator));
    return SubrackProdTypeMoImpl.createAtUpgrade(aParent, anAttributes, anIdentity, aCoordinator);
  }

  /**
   * Upgrade creation from individual field values instead of an attribute list; it returns the SU
   * access view of the new object.
   */
  public SubrackProdTypeMoSU_Access createMoAtUpgrade2(ManagedObject aParent,
													   String anIdentity,
													   String aProductNumber,
													   String aProductRevision,
													   String anUserLabel,
													   int aTransmissionType,
													   int aFanConfiguration,
													   Coordinator aCoordinator)
    throws MoAccessException
  {
	UpgradeTrace.debug(getClass(), 70,
			           "createMoAtUpgrade2(ManagedObject aParent, String anIdentity, String aProductNumber, String aProductRevision, String anUserLabel, int aTransmissionType, int aFanConfiguration, Coordinator aCoordinator)",
			           "aParent: " + aParent + 
			           "\n\tanIdentity: " + anIdentity +
			           "\n\taProductNumber: " + aProductNumber +
			           "\n\taProductRevision: " + aProductRevision +
			           "\n\tanUserLabel: " + anUserLabel +
			           "\n\taTransmissionType: " + aTransmissionType +
			           "\n\taFanConfiguration: " + aFanConfiguration +
			           "\n\taCoordinator: " + Lib.toString (aCoordinator));
	return SubrackProdTypeMoImpl.createAtUpgrade(aParent, anIdentity,
												 aProductNumber,
												 aProductRevision,
												 anUserLabel,
												 aTransmissionType,
												 aFanConfiguration,
												 aCoordinator);
  }

  public ManagedObject createMo(ManagedObject aParent,
								AttrList anAttributes,
								String anIdentity,
								ManagedObject aSource,
								Coordinator aCoordinator)
    throws MoAccessException
  {
    UpgradeTrace.debug(getClass(), 70,
					   "createMo( ManagedObject parent, AttrList attributes, String identity, ManagedObject source, Coordinator context )",
					   "parent: " + aParent +
					   "\n\tattributes: " + Lib.toString (anAttributes) +
					   "\n\tidentity: " + anIdentity +
					   "\n\tsource: " + aSource +
					   "\n\tcontext: " + Lib.toString (aCoordinator));

	// The source object is passed on unchanged; only this path takes one, and the two upgrade
	// paths do not.
	return SubrackProdTypeMoImpl.create(aParent, anAttributes, anIdentity, aSource, aCoordinator);
  }
  
  public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException
  {
    try
      {
        // MoNameAlreadyTakenException is rethrown unchanged so the caller sees the conflict; any
        // other MoAccessException is logged and yields null.
        return new SubrackProdTypeMoImpl(recoveredData);
      }
    catch (MoNameAlreadyTakenException e)
      {
        throw e;
      }
    catch (MoAccessException e)
      {
        MessageLog.traceError(getClass(), "Recover failed", e);
        return null;
      }
  }
  
  public String getMoTypeName()
  {
    // Also serves as the key under which registerFactory registers this factory.
    return "SubrackProdType";
  }
  
  public String[] getSupportedVersions()
  {
    return SubrackProdTypeMoImpl.SUPPORTED_VERSIONS;
  }
    
  /**
   *  Registers the MoFactory in MoFactoryMgr.
   */ 
  public void registerFactory()
  {
    MoFactoryMgr.instance().register(this, getMoTypeName());
  }
    
  /**
   *  Verifies that a MO can be created with a specified product number and product revision.
   *
   * - product revision can be a specific value - newly created MO - only definite validation
   * - product revision can be a wild card - newly creating MO - wildcard of existing MO - exception
   * - product revision can be a wild card - newly creating MO - definite value of existing - exception
   *
   *  @param aProductNumber
   *  @param aProductRevision
   *  
   *  @throws MoAccessException  If aProductNumber and aProductRevision are not unique among the MO's that already exists.
   */
  public void verifyThatProductNumberAndRevisionIsAllowed(String aProductNumber, String aProductRevision)
    throws MoAccessException
  {
    UpgradeTrace.debug(getClass(), 70, "verifyThatProductNumberAndRevisionIsAllowed(String aProductNumber, String aProductRevision)",
                       "aProductNumber: " + aProductNumber +
                       "\n\taProductRevision: " + aProductRevision);
    try
      {
        // A null iterator means no lookup result, so no check is made and the method returns
        // normally.
        MoIterator iter = MoRepository.instance().lookupType("SubrackProdType");
        if (iter != null)
          {
            // Only spaces are removed from the requested values; a null argument stays null.
            String requestedNumber = removeWhiteSpaces(aProductNumber);
            String requestedRevision = removeWhiteSpaces(aProductRevision);
            String productNumber = null;
            String productRevision = null;
            SubrackProdTypeMoSU_Access mo;

            while (iter.hasMoreElements())
              {
                mo = (SubrackProdTypeMoSU_Access)iter.nextMo();
                productNumber = mo.getProductNumber(null);
                productRevision = mo.getProductRevision(null);
                // Both sides are stripped of spaces and compared ignoring case. Example: stored
                // "ROJ 605 107/1" matches requested "roj605107/1". The stored revision is compared
                // as stored, without stripping.
                if (removeWhiteSpaces(productNumber).equalsIgnoreCase(requestedNumber))
                  {
                    // The same revision, compared ignoring case, is always rejected, including a
                    // wildcard requested over an existing wildcard.
                    if (productRevision.equalsIgnoreCase(requestedRevision))
                      {
                        UpgradeTrace.debug(getClass(), 72, "verifyThatProductNumberAndRevisionIsAllowed(String aProductNumber, String aProductRevision)",
                                           "SubrackProdType MO containing the requested product number and revision already exists,"
                                           + "\n\texisting product number: " + productNumber
                                           + "\n\texisting product revision: " + productRevision);
                        throw new ProductNumberAndRevisionNotAllowedException("SubrackProdType", 
                                  "verifyThatProductNumberAndRevisionIsAllowed(String aProductNumber, String aProductRevision)"
                                  + "\n\tSubrackProdType MO containing the requested product number and revision already exists,"
                                  + "\n\trequested product number: " + aProductNumber
                                  + "\n\trequested product revision: " + aProductRevision
                                  + "\n\texisting product number: " + productNumber
                                  + "\n\texisting product revision: " + productRevision);
                      }
                    // Rejects a wildcard request when this product number already has a different
                    // revision. Example: existing "R1A" with requested "*" is rejected.
                    if (aProductRevision.equals(WILDCARD))
                      {
                        UpgradeTrace.debug(getClass(), 72, "verifyThatProductNumberAndRevisionIsAllowed(String aProductNumber, String aProductRevision)",
                                           "SubrackProdType MO containing the requested product number and a specific revision already exists,"
                                           + "\n\tcreation of SubrackProdType MO containing wildcard revision is not allowed in this case."
                                           + "\n\texisting product number: " + productNumber
                                           + "\n\texisting product revision: " + productRevision);
                        throw new ProductNumberAndRevisionNotAllowedException("SubrackProdType", 
                                  "verifyThatProductNumberAndRevisionIsAllowed(String aProductNumber, String aProductRevision)"
                                  + "\n\tSubrackProdType MO containing the requested product number and a specific revision already exists."
                                  + "\n\tcreation of SubrackProdType MO containing WILDCARD revision is not allowed in this case."
                                  + "\n\trequested product number: " + aProductNumber
                                  + "\n\trequested product revision: " + aProductRevision
                                  + "\n\texisting product number: " + productNumber
                                  + "\n\texisting product revision: " + productRevision);
                      }
                    // Rejects a specific revision when this product number already has the
                    // wildcard. Example: existing "*" with requested "R2B" is rejected.
                    if (productRevision.equals(WILDCARD))
                      {
                        UpgradeTrace.debug(getClass(), 72, "verifyThatProductNumberAndRevisionIsAllowed(String aProductNumber, String aProductRevision)",
                                           "SubrackProdType MO containing the requested product number and wildcard revision already exists,"
                                           + "\n\tcreation of SubrackProdType MO containing specific revision is not allowed in this case."
                                           + "\n\texisting product number: " + productNumber
                                           + "\n\texisting product revision: " + productRevision);
                        throw new ProductNumberAndRevisionNotAllowedException("SubrackProdType", 
                                  "verifyThatProductNumberAndRevisionIsAllowed(String aProductNumber, String aProductRevision)"
                                  + "\n\tSubrackProdType MO containing the requested product number and WILDCARD revision already exists."
                                  + "\n\tcreation of SubrackProdType MO containing specific revision is not allowed in this case."
                                  + "\n\trequested product number: " + aProductNumber
                                  + "\n\trequested product revision: " + aProductRevision
                                  + "\n\texisting product number: " + productNumber
                                  + "\n\texisting product revision: " + productRevision);
                      }
                  }
              }
          }
      }
    catch (ProductNumberAndRevisionNotAllowedException e)
      {
        // Caught first so that a rule violation passes to the caller unchanged and is not wrapped
        // by the generic handler below.
        throw e;
      }
    catch (Exception e)
      {
        // Any other failure in the scan, such as a null number or revision stored on an existing
        // object, is logged and reported as AttrValueNotUniqueException for SubrackProdType.
        UpgradeTrace.error(getClass(), "verifyThatProductNumberAndRevisionIsAllowed(String aProductNumber, String aProductRevision)",
                           "Exception caught.\n\taProductNumber: " + aProductNumber + "\n\taProductRevision: " + aProductRevision + "Exception: " + e.toString(), e);
        throw new AttrValueNotUniqueException("verifyThatProductNumberAndRevisionIsAllowed(String aProductNumber, String aProductRevision)"
                                              + "Exception caught.\n\taProductNumber: " + aProductNumber + "\n\taProductRevision: " + aProductRevision + "Exception: " + e.toString(), "SubrackProdType");
      }
  }
  
  
  /**
   *  Removes all white spaces from the given string.
   *
   *  @param aString Given string to be handled.
   *
   *  @return String without any white spaces.
   */
  private String removeWhiteSpaces(String aString)
  {
    UpgradeTrace.debug(getClass(), 70, "removeWhiteSpaces(String aString)", "aString: " + aString);
    // Only the space character is a delimiter here, so tabs and other whitespace survive. Example:
    // "R 1\tA" becomes "R1\tA".
    String noSpacesString = "";
    // A null or empty input is returned as it is, so null stays null rather than becoming "".
    if (aString == null || aString.length() == 0)
      {
        return aString;
      }
    else
      {
        StringTokenizer st = new StringTokenizer(aString, " ");
        
        while (st.hasMoreTokens())
          {
            // StringTokenizer skips empty tokens, so runs of spaces disappear. Example: "ROJ  605
            // 107" gives tokens "ROJ", "605", "107" and returns "ROJ605107".
            noSpacesString = noSpacesString + st.nextToken();
          }
      }
    return noSpacesString;
  }
}
