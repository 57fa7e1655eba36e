/*
 * Builds and recovers Slot managed objects and registers itself in MoFactoryMgr under the type
 * name "Slot". The generic createMo entry point always refuses creation, so new slots come only
 * from the package-level overload that takes a numeric slot id and delegates to SlotMoImpl.create.
 * Both creation and recovery pass the factory's MAO context and the FRO proxy given to the
 * constructor. The constructor also builds an indication handler from the osa_slot_mi class, which
 * is loaded by name once and then cached in a static field.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.equipment.suaccess.SlotMoFactorySU_Access;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryBase;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.util.library.Lib;

public class SlotMoFactory extends MoFactoryBase
  implements SlotMoFactorySU_Access
{
  private FroProxy proxy = null;
  private MaoFroIndicationHandler indicationHandler = null;

  protected SlotMoFactory(FroProxy proxy)
  {
    super();
    this.proxy = proxy;
    // The ternary loads the class only while the static cache is null and stores it in the same
    // expression, so later factories reuse it; if the class cannot be found, loadClass throws
    // NoClassDefFoundError and construction fails.
    indicationHandler = MaoFroIndicationHandlerFactoryImpl.instance().create(
        osaSlotMiClass != null ? osaSlotMiClass :
        (osaSlotMiClass = loadClass("se.elnolia.cello.equipment.osa_slot_mi")));
  }

  public ManagedObject createMo(ManagedObject aParent,
                                AttrList anAttributes,
                                String anIdentity,
                                ManagedObject aSource,
                                Coordinator aCoordinator)
    throws MoAccessException
  {
    // Slots cannot be created through the generic attribute-list path; every call here fails and
    // callers must use the slot-id overload below.
    throw new MoCanNotBeCreatedException("Slot");
  }

  /**
   * Package-level creation path: the slot is built from its numeric id under the given parent,
   * using the proxy held since construction.
   */
  ManagedObject createMo(ManagedObject aParent,
                         int aSlotId,
                         Coordinator aCoordinator)
    throws MoAccessException
  {
    UpgradeTrace.debug(getClass(), 70,
                       "createMo(ManagedObject parent, int slotId, Coordinator context)" ,
                       "parent: " + aParent +
                       "\n\tslotId: " + aSlotId +
                       "\n\tcontext: " + Lib.toString (aCoordinator));

    return SlotMoImpl.create(aSlotId,
                             aParent,
                             aCoordinator,
                             getMaoContext(),
                             proxy);
  }

  public ManagedObject recoverMo(MoData recoveredData)
    throws MoNameAlreadyTakenException
  {
    try
      {
        // A TransactionRequiredException during recovery is logged and turns into a null result,
        // while MoNameAlreadyTakenException passes to the caller.
        return new SlotMoImpl(recoveredData, getMaoContext(), proxy);
      }
    catch (TransactionRequiredException e)
      {
        UpgradeTrace.error(getClass(), "recoverMo(MoData recoveredData)",
                           "Exception caught at recovery.", e);

        return null;
      }
  }

  public String getMoTypeName()
  {
    return "Slot";
  }

  public String[] getSupportedVersions()
  {
    return SlotMoImpl.SUPPORTED_VERSIONS;
  }

  /**
   *  Registers the MoFactory in MoFactoryMgr.
   */
  public void registerFactory()
  {
    MoFactoryMgr.instance().register(this, getMoTypeName());
  }

  static Class osaSlotMiClass = null;

  static Class loadClass(String className)
  {
    try
      {
        return Class.forName(className);
      }
    catch(ClassNotFoundException ex)
      {
        // Turns the checked ClassNotFoundException into an unchecked Error that keeps the original
        // exception as its cause.
        throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(ex));
      }
  }
}
