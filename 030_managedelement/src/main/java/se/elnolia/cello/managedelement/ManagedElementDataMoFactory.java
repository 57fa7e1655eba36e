/*
 * A lazily created singleton factory for the single ManagedElementData MO. createMo always throws,
 * so this factory never creates a new instance. recoverMo feeds stored data into the existing
 * ManagedElementDataMoImpl singleton and returns it. registerFactory registers the factory with
 * MoFactoryMgr under "ManagedElementData".
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.mao.SingletonMoFactory;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

public class ManagedElementDataMoFactory implements SingletonMoFactory {

  private static ManagedElementDataMoFactory instance = null;
  
  /**
   * Synchronized, so concurrent first calls cannot create two factories.
   */
  public static synchronized ManagedElementDataMoFactory instance() {
  
    if (instance == null) {
      
      instance = new ManagedElementDataMoFactory();
    
    }
    
    return instance;
    
  }
  
  
  public ManagedObject createMo(ManagedObject parent, AttrList attrList,String name, ManagedObject mo, Coordinator coordinator) throws MoAccessException {
    
    // Always refuses, so the MO exists only as the singleton from
    // ManagedElementDataMoImpl.instance().
    throw new MoCanNotBeCreatedException("ManagedElementData");
    
  }
  
  /**
   * Recovers into the singleton rather than a new object, so repeated recoveries go to the same
   * instance.
   */
  public ManagedObject recoverMo(MoData dataIF) throws MoNameAlreadyTakenException {
  
    ((ManagedElementDataMoImpl) getMo()).recover(dataIF);
  
    return getMo();
  
  }
  
  public ManagedObject getMo()  {
  
    return ManagedElementDataMoImpl.instance();
    
  }
  
  public String getMoTypeName() {
  
    return "ManagedElementData";
    
  }
  
  public void registerFactory() {
     
     MoFactoryMgr.instance().register(this, getMoTypeName());
     
  }
  
  /**
   * Private, so instance() is the only way to obtain the factory.
   */
  private ManagedElementDataMoFactory() {
  
  
  }
  
  
}
