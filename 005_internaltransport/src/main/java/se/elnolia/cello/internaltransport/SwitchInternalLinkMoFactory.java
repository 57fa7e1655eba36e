/*
 * Provides the framework's factory for SwitchInternalLink managed objects. It delegates creation
 * to SwitchInternalLinkMoImpl.create and builds a new implementation from each recovered MoData.
 * The lazily built singleton does not register itself in its constructor; registerFactory must be
 * called to hand it to MoFactoryMgr.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Factory for the SwitchInternalLinkMoImpl class
 */
public class SwitchInternalLinkMoFactory implements MoFactory {

  private static SwitchInternalLinkMoFactory instance = null;

  /**
   * Synchronized, so concurrent first calls build only one factory.
   */
  public static synchronized SwitchInternalLinkMoFactory instance() {
    if (instance == null) {
      instance = new SwitchInternalLinkMoFactory();
    }

    return instance;
  }

  /**
   * {@inheritDoc} 
   */
  public ManagedObject createMo(ManagedObject parent, 
                                AttrList initialAttrs, 
                                String name, 
                                ManagedObject superMo, 
                                Coordinator coordinator) 
                                throws MoAccessException 
  {
    // All arguments pass through unchanged, leaving any checks on them to
    // SwitchInternalLinkMoImpl.create.
    return SwitchInternalLinkMoImpl.create(parent, initialAttrs, name, superMo, coordinator);
  }

  /**
   * {@inheritDoc} 
   */
  public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
    // Each call yields a separate object for its stored record, unlike the shared SwitchFabric
    // instance.
    return new SwitchInternalLinkMoImpl(moData);
  }

  /**
   * {@inheritDoc} 
   */
  public String getMoTypeName() {
    return "SwitchInternalLink";
  }

  public void registerFactory() {
    // Registers under the same name that getMoTypeName reports, so the two stay consistent.
    MoFactoryMgr.instance().register(this, getMoTypeName());
  }

  private SwitchInternalLinkMoFactory() {
  }
}
