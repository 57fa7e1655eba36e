/*
 * Supplies managed objects of type "Vc11Ttp" to the MO framework, handing one FroProxy, one
 * HgTtpMoFactory and one indication handler to every object it builds. In this factory, explicit
 * creation through createMo is refused. Objects come into being only through autoCreateMo under a
 * Vc3TtpMo parent, or through recoverMo from stored MoData. registerFactory must be called before
 * the framework's manager can route the type name to this factory.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

public class Vc11TtpMoFactory implements MoFactory
{
    private FroProxy                proxy;
    private HgTtpMoFactory          hgTtpFactory;
    private MaoFroIndicationHandler indHandler;
    
    public Vc11TtpMoFactory(FroProxy proxy, HgTtpMoFactory hgTtpFactory)
    {
        this.proxy = proxy;
        this.hgTtpFactory = hgTtpFactory;
        // The handler is built once per factory for the phy_Vc11Ttp_mi class. That class is looked
        // up on first use and kept in the static field.
        this.indHandler = MaoFroIndicationHandlerFactoryImpl.instance().create(phyVc11TtpMiClass == null ? (phyVc11TtpMiClass = classForName("se.elnolia.cello.pdhsdhtrans.phy_Vc11Ttp_mi")) : phyVc11TtpMiClass);
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String nameKey, ManagedObject maManager, Coordinator transactionBranch) throws MoAccessException
    {
        // Always throws, so a Vc11Ttp cannot be made through the generic create path.
        throw new MoCanNotBeCreatedException("Vc11Ttp");
    }

    public void autoCreateMo(Vc3TtpMo parent, int auto_id, String MoName, Coordinator coordinator) throws MoAccessException
    {
        Vc11TtpMoImpl.create(parent, auto_id, MoName, coordinator, proxy, indHandler, hgTtpFactory);
    }

    public ManagedObject recoverMo(MoData data) throws MoNameAlreadyTakenException
    {
        // Rebuilds an object from persisted data, passing the same shared collaborators as
        // autoCreateMo.
        return new Vc11TtpMoImpl(data, proxy, indHandler, hgTtpFactory);
    }

    public String getMoTypeName()
    {
        return "Vc11Ttp";
    }

    public void registerFactory()
    {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    /**
     * Null until the first constructor fills it; later constructors reuse the cached Class.
     */
    static Class phyVc11TtpMiClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            // Turns the checked lookup failure into an unchecked error that keeps the original
            // exception as its cause, so the constructor needs no throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }

}
