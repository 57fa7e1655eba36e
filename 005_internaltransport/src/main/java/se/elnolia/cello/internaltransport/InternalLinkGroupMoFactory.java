/*
 * Builds InternalLinkGroup managed objects through a lazily created single instance that
 * implements MoFactory. createMo hands new objects to InternalLinkGroupMoImpl.create, and
 * recoverMo rebuilds one from stored MoData. registerFactory enters the instance in MoFactoryMgr
 * under the name that getMoTypeName returns.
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
 * Factory for creating InternalLinkGroupMo instances.
 */
public class InternalLinkGroupMoFactory implements MoFactory  {

    private static InternalLinkGroupMoFactory instance = null;

    /**
     * Synchronized, so threads making the first calls at the same moment still end up sharing one
     * instance.
     */
    public static synchronized InternalLinkGroupMoFactory instance(){
        if ( instance == null){
                instance = new InternalLinkGroupMoFactory();
        }
        return instance;
    }

    /** {@inheritDoc}
     */
    @Override public ManagedObject createMo(ManagedObject p,
        AttrList initialAttributes,
        String name,
        ManagedObject owner,
        Coordinator c) throws MoAccessException {

        return InternalLinkGroupMoImpl.create(p, initialAttributes, name, owner, c);
    }

    /** {@inheritDoc}
     */
    @Override public ManagedObject recoverMo(MoData md) throws MoNameAlreadyTakenException{
        return new InternalLinkGroupMoImpl(md);
    }

    /** {@inheritDoc}
     */
    public String getMoTypeName(){
        return "InternalLinkGroup";
    }

    /**
     * registers the factory in the registry
     */
    public void registerFactory(){
        // The registry key is InternalLinkGroup, the same class name string that FroAlarmMappings
        // passes for link group alarms.
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    /**
     * Private, so instance() is the only way to get a factory.
     */
    private InternalLinkGroupMoFactory() {
    }

}
