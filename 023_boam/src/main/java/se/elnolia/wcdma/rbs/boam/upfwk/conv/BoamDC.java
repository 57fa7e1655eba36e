/*
 * Runs every registered data converter as a single participator. initDCList stores the converters
 * sorted and registers BoamDC with AueRepository. Their revision span becomes getLowVersion and
 * getHighVersion. On CONVERT a command is queued, and its execute picks the converters between the
 * revision upgraded from and the target. It runs them in sorted order on one WorkingMoData inside
 * one transaction. Any failure rolls the whole conversion back.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.conv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.AueRepository;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.BoamAue;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.CurrentUpgrade;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.FroDataConverter;
import se.elnolia.wcdma.rbs.boam.upfwk.command.Command;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.common.TransactionWrapper;
import se.elnolia.wcdma.rbs.boam.upfwk.common.WorkingMoData;
import se.elnolia.wcdma.rbs.boam.upfwk.frodata.PersistentDictionary;

/**
 * The BOAM data conversion: the data converters registered with initDCList, run on CONVERT in
 * the order of their revisions, each one whose revisions lie between the revision upgraded from
 * and the target revision, in one transaction. BoamAue selects it when the revision upgraded
 * from lies between the lowest from-revision and the highest to-revision of its converters.
 */
public final class BoamDC extends FroDataConverter implements Command {

    private static final BoamDC instance = new BoamDC();

    /**
     * Empty until initDCList runs, so both version getters return 0 before then.
     */
    private Converter[] converters = new Converter[0];

    private BoamDC() {
        super("BoamDC");
    }

    public static BoamDC instance() {
        return instance;
    }

    /**
     * Registers the converters (and with them the BOAM data conversion, with the upgrade).
     */
    public synchronized void initDCList(final Converter[] list) {
        // Sorted on a clone, so the caller's array keeps its order.
        final Converter[] sorted = list.clone();
        Arrays.sort(sorted, new Comparator() {
            public int compare(final Object a, final Object b) {
                final int x = ((Converter) a).getFromBoamDataRev();
                final int y = ((Converter) b).getFromBoamDataRev();
                // An explicit comparison rather than x - y, which could overflow for revisions far
                // apart.
                return x < y ? -1 : (x == y ? 0 : 1);
            }
        });
        converters = sorted;
        // Calling this again replaces the converters. AueRepository ignores the repeated
        // registration, so BoamDC stays listed once.
        AueRepository.instance().registerFroDataConverter(this);
    }

    public synchronized int getLowVersion() {
        // The array is sorted, so the first entry has the smallest from-revision. With (1→2),
        // (3→4) and (5→6) this is 1.
        return converters.length == 0 ? 0 : converters[0].getFromBoamDataRev();
    }

    public synchronized int getHighVersion() {
        int high = 0;
        for (int i = 0; i < converters.length; i++) {
            // The largest to-revision of any converter, not the last one's: with (1→2), (3→4) and
            // (5→6) this is 6.
            high = Math.max(high, converters[i].getToBoamDataRev());
        }
        return high;
    }

    protected void triggerConvert(final List commands) throws Exception {
        // Only queues the work; the conversion itself happens when the command handler calls
        // execute.
        commands.add(CommandHandler.createAueCommand(this, 1));
    }

    /**
     * Runs the converters from the revision upgraded from to the target revision.
     */
    public void execute() throws Exception {
        // PersistentDictionary throws DbAccessException when the from-revision was never stored,
        // so execute fails before any transaction begins.
        final int from = PersistentDictionary.instance().getInt(BoamAue.UPGRADE_FROM_VERSION, 0);
        final int to = CurrentUpgrade.getTargetBoamDataRev();
        final List run = new ArrayList();
        synchronized (this) {
            for (int i = 0; i < converters.length; i++) {
                // For example, with from 3 and to 6, (3→4) and (5→6) run and (1→2) is skipped. The
                // list stays in sorted order.
                if (converters[i].getFromBoamDataRev() >= from && converters[i].getToBoamDataRev() <= to) {
                    run.add(converters[i]);
                }
            }
        }
        // The selection is made under the lock, so the converter array cannot change mid-scan.
        // Converting happens outside the lock.
        final TransactionWrapper tw = new TransactionWrapper();
        try {
            // One shared WorkingMoData lets each converter see what earlier ones added or removed.
            // It is made inside try, so a failure while building it is handled like a converter
            // failure.
            final WorkingMoData workingMoData = new WorkingMoData();
            for (int i = 0; i < run.size(); i++) {
                ((Converter) run.get(i)).convert(workingMoData, tw.getCoordinator());
            }
            tw.commit();
        } catch (Exception e) {
            // The check avoids rolling back a transaction that has already ended, for example one
            // whose commit failed and was rolled back.
            if (tw.isActive()) {
                tw.rollback();
            }
            throw e;
        }
        // Logged only after a successful commit. An empty selection still commits and logs 0
        // converters.
        MessageLog.info(getClass(), "BOAM data converted from " + from + " to " + to + ", " + run.size()
                + " data converters run");
    }
}
