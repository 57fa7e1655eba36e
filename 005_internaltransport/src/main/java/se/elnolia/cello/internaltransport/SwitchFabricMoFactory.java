/*
 * Supplies the framework's factory for the single SwitchFabric managed object. The factory
 * registers itself under the type name when it is built and refuses every create request. On
 * recovery it passes the persisted data to the singleton implementation and returns that
 * singleton.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

public class SwitchFabricMoFactory implements MoFactory {

  /**
   * Built eagerly during class initialization, so the registration in the constructor happens as
   * soon as the class is initialized.
   */
  private static SwitchFabricMoFactory instance = new SwitchFabricMoFactory();

  @Override
  public ManagedObject createMo(ManagedObject parent, AttrList attrList, String distinguishedName, ManagedObject superMo, Coordinator coordinator)
      throws MoAccessException {
    // Creation is refused unconditionally, so the object comes into being only through recoverMo
    // or SwitchFabricMoImpl.instance().
    throw new MoCanNotBeCreatedException("SwitchFabric");
  }

  @Override
  public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
    // The data is loaded into the shared singleton, so each recovery replaces that one object's
    // data and attributes rather than creating a new object.
    SwitchFabricMoImpl.instance().recover(moData);
    return SwitchFabricMoImpl.instance();
  }

  public static synchronized SwitchFabricMoFactory instance() {
    if (instance == null) {
      instance = new SwitchFabricMoFactory();
    }
    return instance;
  }

  private SwitchFabricMoFactory() {
    MoFactoryMgr.instance().register(this, "SwitchFabric");
  }
}
