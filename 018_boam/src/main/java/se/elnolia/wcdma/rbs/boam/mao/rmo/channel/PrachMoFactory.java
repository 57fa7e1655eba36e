/*
 * Makes and holds the one factory of the Prach MO type. Building it registers the type with
 * MoFactoryMgr through the base constructor, subscribes the factory to ChcPrachProxy's plug and
 * play indications, and registers the PRACH PM counters with a MoScannerAgent. When the proxy
 * later delivers an LrsPrachCreatedIndS, plugAndPlayInd passes it to PrachMoImpl.create, which
 * builds the MO; any failure there is only traced. instance() must therefore be called once before
 * the board's indications can lead to MOs.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import enea.ose.system.InSignal;
import se.elnolia.wcdma.rbs.boam.common.PlugAndPlayObserver;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcPrachProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachCreatedIndS;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.CounterGroup;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;

/**
 * Singleton factory for the "Prach" MO type, the PRACH of a carrier (with its RACH and AICH): the node makes the MO when the board reports the
 * channel (LrsPrachCreatedIndS, a plug and play indication that ChcPrachProxy hands to this factory), so every
 * create or recovery request is refused, as AichMoFactory does.
 */
public class PrachMoFactory extends ReportedChannelMoFactory implements PlugAndPlayObserver {
    private static PrachMoFactory instance = null;

    private PrachMoFactory() {
        // This runs after the base constructor has already registered the type, so MoFactoryMgr
        // knows the factory before it can receive any indication; the null and -12L arguments are
        // passed as they stand.
        ChcPrachProxy.instance().registerForPlugAndPLayInd(null, this, -12L);
        setupPmsCounters();
    }

    /**
     * A channel the board reports: the MO is made under the carrier of its cell carrier FRO.
     */
    public void plugAndPlayInd(InSignal pnpIndSig) {
        MessageLog.traceEnter(this.getClass(), "plugAndPlayInd()");
        if (!(pnpIndSig instanceof LrsPrachCreatedIndS)) {
            MessageLog.traceError(this.getClass(), "unexpected signal is received!! recSig:"
                    + (pnpIndSig == null ? null : pnpIndSig.getClass().getName()));
            return;
        }
        LrsPrachCreatedIndS indicationSig = (LrsPrachCreatedIndS) pnpIndSig;
        try {
            PrachMoImpl.create(indicationSig);
        } catch (Throwable e) {
            MessageLog.traceError(this.getClass(), "Mo couldn't be created, cellCarrierFroId: "
                    + indicationSig.cellCarrierFroId + ", " + e);
        }
    }

    /**
     * Lazy and synchronized, so two first callers cannot build two factories and register the type
     * and the observer twice.
     */
    public synchronized static PrachMoFactory instance() {
        if (instance == null) {
            instance = new PrachMoFactory();
        }
        return instance;
    }

    /**
     * The base constructor calls this before this class's own fields are set; that works only
     * because it returns a literal.
     */
    public String getMoTypeName() {
        return "Prach";
    }

    /**
     * The PM counters of the PRACH, in the counter groups that ChcPrachProxy measures (the RACH
     * preamble, received blocks and propagation delay measurements), registered with the BOAM's
     * PM counters (MoScannerAgent); a failure is traced, the factory is still made.
     */
    private void setupPmsCounters() {
        try {
            CounterGroup grpRachPower = new CounterGroup("PrachPmMeasRachPower");
            counterList.add(new Counter("pmNoPreambleFalseDetection", 1, grpRachPower));
            counterList.add(new Counter("pmReceivedPreambleSir", 27, grpRachPower));
            CounterGroup grpReceivedBlocks = new CounterGroup("PrachPmMeasReceivedBlocks");
            counterList.add(new Counter("pmSuccReceivedBlocks", 1, grpReceivedBlocks));
            counterList.add(new Counter("pmUnsuccReceivedBlocks", 1, grpReceivedBlocks));
            CounterGroup grpPropagationDelay = new CounterGroup("PrachPmMeasPropagationDelay");
            counterList.add(new Counter("pmPropagationDelay", 41, grpPropagationDelay));
            // The agent is not kept. If any step above throws, counterList keeps the counters
            // added before that step, and getPmsCounterList returns just those.
            new MoScannerAgent("Prach", counterList);
        } catch (Exception pmse) {
            MessageLog.traceError(this.getClass(), " Could not setup boam.pms.MoScannerAgent." + pmse);
        }
    }
}
