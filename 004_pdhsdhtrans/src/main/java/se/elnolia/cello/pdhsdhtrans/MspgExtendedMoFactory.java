/*
 * Creates and recovers MspgExtended managed objects, handing every one the same FroProxy and
 * indication handler. The proxy comes from the constructor's caller. The handler is built at
 * construction from the indication handler factory for a class loaded by name, so a missing class
 * makes construction fail with NoClassDefFoundError. createMo passes new-object requests to
 * MspgExtendedMoImpl.create, recoverMo rebuilds an object from stored MoData, and registerFactory
 * enters the factory in MoFactoryMgr under "MspgExtended". Unlike the other two factories here, it
 * has a public constructor and no shared instance.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

public class MspgExtendedMoFactory implements MoFactory {

    public MspgExtendedMoFactory( FroProxy proxy ) {
        this.proxy = proxy;

        // The Class object is cached in the static field after the first load, so later factories
        // skip the lookup.
        indHandler = MaoFroIndicationHandlerFactoryImpl.instance().create( (mspgExtendedMiClass!=null ? mspgExtendedMiClass : (mspgExtendedMiClass=classForName("se.elnolia.cello.pdhsdhtrans.phy_MspgExtended_mi")))); 
    }

    // ------------------------------------------------------------------
    // implements se.elnolia.cello.moframework.MoFactory
    // ------------------------------------------------------------------

    public ManagedObject createMo( ManagedObject parent, AttrList attrs, String namingAttrValue, ManagedObject moChangeListener, Coordinator transaction )
            throws MoAccessException {

        return MspgExtendedMoImpl.create( parent, attrs, namingAttrValue, moChangeListener, transaction, proxy, indHandler );
    }

    public ManagedObject recoverMo( MoData data ) throws MoNameAlreadyTakenException {
        // A recovered object receives the same proxy and handler as a newly created one.
        return new MspgExtendedMoImpl( data, proxy, indHandler );
    }

    public String getMoTypeName() {
        return "MspgExtended";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register( this, getMoTypeName() );
    }

    // ------------------------------------------------------------------
    // private methods/variable/constants
    // ------------------------------------------------------------------

    private FroProxy proxy;

    private MaoFroIndicationHandler indHandler;

    static Class mspgExtendedMiClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, keeping the original exception as
     * its cause.
     */
    static Class classForName( String className ) {
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
    }

}
