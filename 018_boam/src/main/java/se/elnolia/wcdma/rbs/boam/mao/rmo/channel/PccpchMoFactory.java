package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import enea.ose.system.InSignal;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.PlugAndPlayObserver;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcPccpchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPccpchCreatedIndS;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.common.ErrorMgr;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;

/**
 * Singleton factory for the "Pccpch" MO type, the P-CCPCH of a carrier (with its BCH): the node makes the MO when the board reports the
 * channel (LrsPccpchCreatedIndS, a plug and play indication that ChcPccpchProxy hands to this factory), so every
 * create or recovery request is refused, as AichMoFactory does.
 */
public class PccpchMoFactory implements MoFactory, PlugAndPlayObserver {
    private static PccpchMoFactory instance = null;
    private List counterList = new ArrayList();

    private PccpchMoFactory() {
        MessageLog.traceEnter(this.getClass(), "constructor");
        MoFactoryMgr.instance().register(this, getMoTypeName());
        ChcPccpchProxy.instance().registerForPlugAndPLayInd(null, this, -8L);
    }

    /**
     * A channel the board reports: the MO is made under the carrier of its cell carrier FRO.
     */
    public void plugAndPlayInd(InSignal pnpIndSig) {
        MessageLog.traceEnter(this.getClass(), "plugAndPlayInd()");
        if (!(pnpIndSig instanceof LrsPccpchCreatedIndS)) {
            MessageLog.traceError(this.getClass(), "unexpected signal is received!! recSig:"
                    + (pnpIndSig == null ? null : pnpIndSig.getClass().getName()));
            return;
        }
        LrsPccpchCreatedIndS indicationSig = (LrsPccpchCreatedIndS) pnpIndSig;
        try {
            PccpchMoImpl.create(indicationSig);
        } catch (Throwable e) {
            MessageLog.traceError(this.getClass(), "Mo couldn't be created, cellCarrierFroId: "
                    + indicationSig.cellCarrierFroId + ", " + e);
        }
    }

    public synchronized static PccpchMoFactory instance() {
        if (instance == null) {
            instance = new PccpchMoFactory();
        }
        return instance;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
                                  ManagedObject source, Coordinator context)
        throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "createMo()");
        throw new MoCanNotBeCreatedException(getMoTypeName());
    }

    public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(this.getClass(), "recoverMo()");
        ErrorMgr.shotDownIfNull(null, "SW error!!, this shouldn't be happened. No recovery for "
                                + getMoTypeName());
        return null;
    }

    public String getMoTypeName() {
        return "Pccpch";
    }

    /**
     * @return the PM counters of the MO type (MimPccpch names none)
     */
    public Counter[] getPmsCounterList() {
        return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
    }
}
