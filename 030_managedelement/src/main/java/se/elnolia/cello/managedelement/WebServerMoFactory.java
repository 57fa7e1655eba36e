/*
 * Registers the WebServer type with the factory manager and delegates to the WebServerMoImpl
 * singleton. Creation requests always fail; recovery pushes persisted data into that singleton and
 * returns it.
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

public class WebServerMoFactory implements SingletonMoFactory {

   private WebServerMoFactory() {
   }

   /**
    * Built eagerly when the class loads, so instance() only returns the field and never
    * constructs.
    */
   private static WebServerMoFactory instance = new WebServerMoFactory();

   public synchronized static WebServerMoFactory instance() {
      return instance;
   }

   public ManagedObject createMo(ManagedObject parent, AttrList attributes,
            String name, ManagedObject otherMo, Coordinator coordinator)
            throws MoAccessException {
      // Always throws; the message uses the type name from getMoTypeName, "WebServer".
      throw new MoCanNotBeCreatedException(getMoTypeName());
   }

   /**
    * MoNameAlreadyTakenException is declared to match the interface signature; recovery reuses the
    * existing singleton rather than constructing a new one here.
    */
   public ManagedObject recoverMo(MoData moData)
      throws MoNameAlreadyTakenException {
     WebServerMoImpl.instance().recover(moData);
      return WebServerMoImpl.instance();
   }

   public ManagedObject getMo() {
      return WebServerMoImpl.instance();
   }

   public String getMoTypeName() {
      return "WebServer";
   }

   /**
    * Registers under "WebServer", so the factory manager sends that type's requests to this
    * singleton.
    */
   public void registerFactory() {
      MoFactoryMgr moFactoryMgr = MoFactoryMgr.instance();
      moFactoryMgr.register(this, getMoTypeName());
   }

}
