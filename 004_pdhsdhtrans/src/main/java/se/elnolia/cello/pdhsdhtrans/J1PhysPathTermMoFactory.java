/*
 * Supplies the framework with J1PhysPathTerm objects through one lazily created factory instance.
 * createMo hands new-object requests, with their attribute list, naming value and change listener,
 * to J1PhysPathTermMoImpl.create. recoverMo rebuilds an object from its stored MoData alone.
 * registerFactory enters the factory into MoFactoryMgr under the type name returned by
 * getMoTypeName.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

public class J1PhysPathTermMoFactory implements MoFactory {
    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized J1PhysPathTermMoFactory instance() {
        if ( instance == null ) {
            instance = new J1PhysPathTermMoFactory();
        }
        return instance;
    }

    // ------------------------------------------------------------------
    // private methods/variable/constants
    // ------------------------------------------------------------------

    private J1PhysPathTermMoFactory() {
    }

    // ------------------------------------------------------------------
    // Private methods/variable/constants
    // ------------------------------------------------------------------

    private static J1PhysPathTermMoFactory instance       = null;

    // ------------------------------------------------------------------
    // implements se.elnolia.cello.moframework.MoFactory
    // ------------------------------------------------------------------

    public ManagedObject createMo( ManagedObject parent, AttrList attrs, String namingAttrValue, ManagedObject moChangeListener, Coordinator transaction ) throws MoAccessException {
        return J1PhysPathTermMoImpl.create( parent, attrs, namingAttrValue, moChangeListener, transaction );
    }

    /**
     * Unlike createMo, recovery takes no parent, listener or transaction; everything comes from
     * the stored data.
     */
    public ManagedObject recoverMo( MoData data ) throws MoNameAlreadyTakenException {
        return new J1PhysPathTermMoImpl( data );
    }

    public String getMoTypeName() {
        // Key under which registerFactory enters this factory into MoFactoryMgr.
        return "J1PhysPathTerm";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register( this, getMoTypeName() );
    }
}
