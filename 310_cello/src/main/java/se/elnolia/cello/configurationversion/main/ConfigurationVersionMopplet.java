/*
 * Wires the configuration version function into the MO framework in two stages. init registers a
 * factory that builds ConfigurationVersionMoImpl under MO_TYPE. start brings up the CV management
 * proxy and then a BackupTimer whose listener calls dailyDbDump. Each daily run finds the newest
 * CV and the first ConfigurationVersion MO, then starts a DailyDump, so the dump's busy mark,
 * action id and progress follow the same path as an operator's action.
 */
package se.elnolia.cello.configurationversion.main;

import se.elnolia.cello.configurationversion.control.CV_Controller;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.configurationversion.main.handler.CV_ResultActionHandler;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryBase;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.su.extsuif.configurationversion.service.ServiceSubType;
import se.elnolia.cello.su.froproxy.cv.OsaCvMgmntProxy;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.thread.ActionEvent;
import se.elnolia.cello.support.thread.ActionListener;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The configuration version function's start: registers the ConfigurationVersion MO factory,
 * starts the proxy of the CV management FRO, and starts the daily backup (at the setting
 * cello.cv.backupTime, "H:M", by default 04:00), which dumps the database of the newest CV.
 */
public class ConfigurationVersionMopplet implements Mopplet {

    public void init() {
        MoFactoryMgr.instance().register(new MoFactoryBase() {
            public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
                    ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
                return new ConfigurationVersionMoImpl(parent, attributes, identity, coordinator);
            }

            public ManagedObject recoverMo(MoData data) throws MoAccessException {
                // Recovery always fails, so this MO comes into being only through createMo and
                // never from persisted data.
                throw new SoftwareErrorException(ConfigurationVersionMoImpl.MO_TYPE, "keeps no stored data");
            }
        }, ConfigurationVersionMoImpl.MO_TYPE);
    }

    public void start() {
        // The proxy starts before the backup time is parsed, so it stays running even when that
        // time is rejected below.
        OsaCvMgmntProxy.start();
        BackupTimer timer;
        try {
            // The "04:00" default applies only when the property is unset. A value that is set but
            // cannot be read ends start here, leaving no timer with CV_Controller and no daily
            // backup.
            timer = new BackupTimer(System.getProperty("cello.cv.backupTime", "04:00"));
        } catch (ValueOutOfRangeException e) {
            MessageLog.traceError(getClass(), "cello.cv.backupTime is not a time H:M: " + e.getMessage());
            return;
        }
        // The listener is attached before timer.start, so the first firing already reaches
        // dailyDbDump.
        timer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dailyDbDump();
            }
        });
        CV_Controller.instance().setBackupTimer(timer);
        timer.start();
    }

    /**
     * The daily backup: the database dump of the newest CV, whose progress and result the
     * ConfigurationVersion MO shows (nothing without a CV or that MO, or while another action
     * runs).
     */
    static void dailyDbDump() {
        String cv = CV_Controller.instance().getNewestCv();
        MoIterator mos = MoRepository.instance().lookupType(ConfigurationVersionMoImpl.MO_TYPE);
        // A missing CV and a missing MO type lead to the same log line and no dump.
        if (cv == null || mos == null) {
            MessageLog.info(ConfigurationVersionMopplet.class, "Daily backup: no CV to dump");
            return;
        }
        try {
            // Only the first MO that the iterator yields is used. A CVErrorException from busyMark
            // while another action runs, or any other ConfigurationVersionException from starting
            // the dump, is logged here instead of being thrown to the timer.
            new DailyDump((ConfigurationVersionMoImpl) mos.nextMo()).start(cv);
        } catch (ConfigurationVersionException e) {
            MessageLog.info(ConfigurationVersionMopplet.class, "Daily backup of " + cv + " not made: " + e.getMessage());
        }
    }

    /** The daily backup's dump, shown by the ConfigurationVersion MO like its own actions. */
    private static final class DailyDump extends CV_ResultActionHandler {

        DailyDump(ConfigurationVersionMoImpl mo) {
            super(mo);
        }

        void start(String cv) throws ConfigurationVersionException {
            // The busy mark comes first, so that nothing else happens when another action holds
            // it. The id comes next, then the listener, and only then the dump, so the handler is
            // registered before any progress of the dump is reported.
            busyMark(ServiceSubType.generateDbDump);
            createActionId();
            addAsListener();
            CV_Controller.instance().startDbDump(cv);
        }
    }
}
