/*
 * A lazily made singleton that, when built, asks ChcPccpchProxy for plug and play indications.
 * Each indication of type LrsPccpchCreatedIndS is handed to PccpchMoImpl.create; any other signal,
 * null included, is traced and dropped. No failure of creation leaves plugAndPlayInd, so the
 * proxy's delivery is never interrupted.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import enea.ose.system.InSignal;
import se.elnolia.wcdma.rbs.boam.common.PlugAndPlayObserver;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcPccpchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPccpchCreatedIndS;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Singleton factory for the "Pccpch" MO type, the P-CCPCH of a carrier (with its BCH): the node makes the MO when the board reports the
 * channel (LrsPccpchCreatedIndS, a plug and play indication that ChcPccpchProxy hands to this factory), so every
 * create or recovery request is refused, as AichMoFactory does.
 */
public class PccpchMoFactory extends ReportedChannelMoFactory implements PlugAndPlayObserver {
    private static PccpchMoFactory instance = null;

    private PccpchMoFactory() {
        // Registration happens once, since the constructor runs only from instance().
        ChcPccpchProxy.instance().registerForPlugAndPLayInd(null, this, -8L);
    }

    /**
     * A channel the board reports: the MO is made under the carrier of its cell carrier FRO.
     */
    public void plugAndPlayInd(InSignal pnpIndSig) {
        MessageLog.traceEnter(this.getClass(), "plugAndPlayInd()");
        // A null signal also fails instanceof; the trace then shows null instead of a class name.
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

    /**
     * Synchronized, so the factory, and its registration for indications, is made only once.
     */
    public synchronized static PccpchMoFactory instance() {
        if (instance == null) {
            instance = new PccpchMoFactory();
        }
        return instance;
    }

    public String getMoTypeName() {
        return "Pccpch";
    }
}
