/*
 * Supplies SwitchModule managed objects to the MO framework through a lazily created singleton.
 * The singleton registers itself with MoFactoryMgr under "SwitchModule" in its constructor, so
 * registration happens on the first call to instance(). createMo hands a new object to
 * SwitchModuleMoImpl.create, which validates the input and creates the backing FRO. recoverMo
 * rebuilds an object from stored MoData.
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
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Factory creating and recovering SwitchModule managed objects.
 */
public class SwitchModuleMoFactory implements MoFactory{
    
    private static SwitchModuleMoFactory instance = null;
    private static String TYPE_NAME           = "SwitchModuleMoFactory";

    /**
     * Synchronized so that two first callers cannot each construct, and so register, a separate
     * factory.
     */
    public static synchronized SwitchModuleMoFactory instance() {
        if (instance == null) {
            instance = new SwitchModuleMoFactory();
        }
        return instance;
    }
    
    public ManagedObject createMo(ManagedObject parent, AttrList attrList,String name, ManagedObject createOrigin, Coordinator coordinator) 
        throws MoAccessException, ValueOutOfRangeException, MoCanNotBeCreatedException
    {
        return SwitchModuleMoImpl.create(parent, attrList, name, createOrigin, coordinator);
    }
 
    public ManagedObject recoverMo(MoData moData)throws MoNameAlreadyTakenException{
        return new SwitchModuleMoImpl(moData);
    }
    
    /**
     * Private, so that only instance() constructs the factory; registration is therefore tied to
     * the one singleton.
     */
    private SwitchModuleMoFactory() {
       // Register at MoFactoryMgr
       MoFactoryMgr.instance().register(this, "SwitchModule");
    }
}
