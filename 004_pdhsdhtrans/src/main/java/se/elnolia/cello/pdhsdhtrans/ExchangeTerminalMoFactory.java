/*
 * Builds ExchangeTerminal MOs, giving each one the proxy passed in, the InitialMaoContext set
 * later, and one indication handler that all of them share. The constructor makes that handler
 * once, from the phy_genet_bh class. The constructor does not set the context, so setMaoContext
 * has to run before createMo or recoverMo, or the MOs get null.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ContextAwareMoFactory;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Factory for ExchangeTerminal. The MOs reach their FRO through the proxy given here, and get
 * its indications through one handler made from the same interface bundle.
 */
public class ExchangeTerminalMoFactory implements ContextAwareMoFactory {

    private final FroProxy proxy;
    private final MaoFroIndicationHandler indHandler;
    /**
     * Null until setMaoContext is called.
     */
    private InitialMaoContext maoContext;

    public ExchangeTerminalMoFactory(FroProxy proxy) {
        this.proxy = proxy;
        this.indHandler = MaoFroIndicationHandlerFactoryImpl.instance().create(phy_genet_bh.class);
    }

    public void setMaoContext(InitialMaoContext context) {
        this.maoContext = context;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        // Creation and recovery pass the same proxy and handler, so every MO of this factory
        // shares them.
        return ExchangeTerminalMoImpl.create(parent, attrList, rdn, sourceMo, coordinator, maoContext, proxy, indHandler);
    }

    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new ExchangeTerminalMoImpl(moData, maoContext, proxy, indHandler);
    }

    public String getMoTypeName() {
        return "ExchangeTerminal";
    }

    public void registerFactory() {
        // Registers under the same name that getMoTypeName returns.
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
