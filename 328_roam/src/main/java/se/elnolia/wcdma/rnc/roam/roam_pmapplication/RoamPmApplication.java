/*
 * Sets up and starts the ROAM PM services. init() gets the PmStatAgent instance, initialises the
 * recording and GPEH agents, and dumps the counter and event versions. start() starts those two
 * agents and then the PM service through PmAgentProxy. Each method traces at level 1 when it is
 * invoked and when it finishes.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmapplication;

import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHAgent;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmrec.PmRecAgent;
import se.elnolia.wcdma.rnc.roam.roam_pmstat.PmStatAgent;

public class RoamPmApplication implements Mopplet {

    /**
     * initialize ROAM PM application services.
     * Modules are initialized in a fixed order: PmStatAgent first,
     * then PmRecAgent and GPEHAgent.
     */
    public void init() {
        MessageLog.trace(1, this.getClass(), "init() invoked.");
        PmStatAgent.instance();
        PmRecAgent.instance().init();
        GPEHAgent.instance().init();
        PmUtil.dumpCounterAndEventVersion();
        MessageLog.trace(1, this.getClass(), "init() finished.");
    }

    public void start() {
        MessageLog.trace(1, this.getClass(), "start() invoked.");
        PmRecAgent.instance().start();
        GPEHAgent.instance().start();
        // The PM service starts only after both agents have been started, so keep this call last
        // in start().
        PmAgentProxy.instance().startPmService();
        MessageLog.trace(1, this.getClass(), "start() finished.");
    }

}
