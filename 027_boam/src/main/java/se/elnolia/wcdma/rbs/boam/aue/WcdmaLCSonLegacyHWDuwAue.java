/*
 * Defines one upgrade step as a singleton built during class initialization, with a fixed low
 * version, a high version tied to the running data revision, and a reference string. On finish it
 * queues one command pointing back at itself, and its execute step only traces and reports
 * success.
 */
package se.elnolia.wcdma.rbs.boam.aue;

import java.util.List;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.main.BoamMain;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.BoamSubAueBase;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.common.TransactionWrapper;

public class WcdmaLCSonLegacyHWDuwAue extends BoamSubAueBase {
    private static final Class SELF = WcdmaLCSonLegacyHWDuwAue.class;
    private static final String DCI_REFERENCE = "16/109 26-CRH 109 042/1-1";
    private static final int LOW_VERSION = 11030000;
	/**
	 * Computed once at class load as one more than the current data revision, so a revision of 200
	 * gives 201.
	 */
	private static final int HIGH_VERSION = BoamMain.getBoamDataRev()+1;
    private final static boolean isFeatureWcdmaLCSEnabled = false;
	/**
	 * Declared after the version fields because static initialization runs in textual order, so
	 * they are set before the constructor runs.
	 */
	private static final WcdmaLCSonLegacyHWDuwAue INSTANCE = new WcdmaLCSonLegacyHWDuwAue();

    private WcdmaLCSonLegacyHWDuwAue() { super(SELF); }

    public static WcdmaLCSonLegacyHWDuwAue instance() { return INSTANCE; }
    public int getLowVersion() { return LOW_VERSION; }
    public int getHighVersion() { return HIGH_VERSION; }
    public String getDciReference() { return DCI_REFERENCE; }


    protected void triggerFinish(List commands) throws Exception {
    	MessageLog.traceEnter(SELF,"WcdmaLCSonLegacyHWDuw license check, triggerFinish() in "+SELF.getName());
        commands.add(CommandHandler.createAueCommand(this, 1));
    }

    protected boolean execute(TransactionWrapper transWrapper) throws Exception {
    	traceEnter("execute()");
        return true;
    }
}
