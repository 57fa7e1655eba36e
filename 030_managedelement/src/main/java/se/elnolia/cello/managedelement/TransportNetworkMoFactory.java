/*
 * Registers the TransportNetwork type with the factory manager and hands out the one
 * TransportNetworkMoImpl instance. Creation requests always fail, and recovery loads persisted
 * data into that same instance instead of building a new object.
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

public class TransportNetworkMoFactory implements SingletonMoFactory {

   private TransportNetworkMoFactory() {
   }

   private static TransportNetworkMoFactory instance;

   /**
    * Lazy singleton; the synchronized method keeps two threads from each building a factory.
    */
   public synchronized static TransportNetworkMoFactory instance() {
      if (instance == null) {
         instance = new TransportNetworkMoFactory();
      }
      return instance;
   }

   public ManagedObject createMo(ManagedObject parent, AttrList attributes,
            String name, ManagedObject otherMo, Coordinator coordinator) throws MoAccessException
   {
      // Always throws; the object exists only as the singleton from TransportNetworkMoImpl.
      throw new MoCanNotBeCreatedException("TransportNetwork");
   }

   public ManagedObject getMo() {
      return TransportNetworkMoImpl.instance();
   }

   /**
    * MoNameAlreadyTakenException is not raised here, because TransportNetworkMoImpl.instance()
    * catches it and may return null.
    */
   public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
      TransportNetworkMoImpl.instance().recover(moData);
      return TransportNetworkMoImpl.instance();
   }

   public String getMoTypeName() {
      return "TransportNetwork";
   }

   public void registerFactory() {
      MoFactoryMgr moFactoryMgr = MoFactoryMgr.instance();
      moFactoryMgr.register(this, getMoTypeName());
   }

}
