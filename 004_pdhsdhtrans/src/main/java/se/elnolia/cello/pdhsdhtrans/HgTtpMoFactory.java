/*
 * Builds HgTtp MOs with the proxy passed in and one indication handler made from phy_HGTtp_mi,
 * which every MO it makes or recovers shares. The framework's createMo always refuses. HgTtp MOs
 * come only through autoCreateMo, given an existing FRO id and an MO name, or through recoverMo
 * from stored data.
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

/**
 * Factory for HgTtp. Operators cannot create HgTtp MOs; each Vc11Ttp makes its own through
 * autoCreateMo.
 */
public class HgTtpMoFactory implements MoFactory {

    private final FroProxy proxy;
    private final MaoFroIndicationHandler indHandler;

    public HgTtpMoFactory(FroProxy proxy) {
        this.proxy = proxy;
        this.indHandler = MaoFroIndicationHandlerFactoryImpl.instance().create(phy_HGTtp_mi.class);
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        // Always throws, whatever the arguments, so an operator's create of an HgTtp fails with
        // MoCanNotBeCreatedException.
        throw new MoCanNotBeCreatedException("HgTtp");
    }

    public void autoCreateMo(ManagedObject parent, int froId, String moName, Coordinator coordinator) throws MoAccessException {
        // Returns nothing, unlike createMo, so the new MO is not handed back to the caller.
        HgTtpMoImpl.create(parent, froId, moName, coordinator, proxy, indHandler);
    }

    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new HgTtpMoImpl(moData, proxy, indHandler);
    }

    public String getMoTypeName() {
        return "HgTtp";
    }

    public void registerFactory() {
        // Registers under the same name that getMoTypeName returns.
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
