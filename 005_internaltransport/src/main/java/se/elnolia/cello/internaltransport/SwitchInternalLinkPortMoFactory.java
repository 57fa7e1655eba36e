/*
 * Builds SwitchInternalLinkPort managed objects for the MO framework, either fresh inside a
 * transaction through createMo or from stored MoData through recoverMo. Both paths hand each new
 * object the same FroProxy, MaoFroIndicationHandler and InitialMaoContext held by this factory.
 * setMaoContext therefore has to run before either call, or the objects receive a null context.
 * registerFactory files the factory with MoFactoryMgr under the name that getMoTypeName returns.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.mao.MoGenUtil;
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

public class SwitchInternalLinkPortMoFactory implements ContextAwareMoFactory {
    protected InitialMaoContext initialMaoContext;
    protected FroProxy proxy = null;
    protected MaoFroIndicationHandler indicationHandler = null;

    protected SwitchInternalLinkPortMoFactory(FroProxy proxy) {
        this.proxy = proxy;
        // One indication handler is made per factory and passed to every MO it creates or
        // recovers, so all of them share it.
        this.indicationHandler = MaoFroIndicationHandlerFactoryImpl.instance()
                .create(spas_switchinternallinkport_mi.class);
    }

    public void setMaoContext(InitialMaoContext initialMaoContext) {
        this.initialMaoContext = initialMaoContext;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String name, ManagedObject refMo,
                                  Coordinator coordinator) throws MoAccessException {
        MoGenUtil.checkTransaction(coordinator);
        MoGenUtil.checkParents(parent, new String[] { "SwitchCoreUnit", "SwitchExtensionUnit" });
        // Both branches pass the same limit of 4 to checkNoOfSiblings, and a parent of any other
        // type skips the sibling check in this method.
        if (parent instanceof SwitchCoreUnitMo) {
            MoGenUtil.checkNoOfSiblings(parent, "SwitchInternalLinkPort", 4);
        } else
        if (parent instanceof SwitchExtensionUnitMo) {
            MoGenUtil.checkNoOfSiblings(parent, "SwitchInternalLinkPort", 4);
        }
        MoGenUtil.checkIdentity("SwitchInternalLinkPort", name);
        return new SwitchInternalLinkPortMoImpl(parent, attrList, name, coordinator, initialMaoContext, proxy,
                indicationHandler);
    }

    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new SwitchInternalLinkPortMoImpl(moData, initialMaoContext, proxy, indicationHandler);
    }

    public String getMoTypeName() {
        return "SwitchInternalLinkPort";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
