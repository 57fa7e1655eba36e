package se.elnolia.cello.configurationversion.main;

import se.elnolia.cello.configurationversion.control.CV_Controller;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryBase;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.su.froproxy.cv.OsaCvMgmntProxy;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The configuration version function's start: registers the ConfigurationVersion MO factory,
 * starts the proxy of the CV management FRO, and gives the CV function the daily backup time
 * (the setting cello.cv.backupTime, "H:M", by default 04:00).
 */
public class ConfigurationVersionMopplet implements Mopplet {

    public void init() {
        MoFactoryMgr.instance().register(new MoFactoryBase() {
            public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
                    ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
                return new ConfigurationVersionMoImpl(parent, attributes, identity, coordinator);
            }

            public ManagedObject recoverMo(MoData data) throws MoAccessException {
                throw new SoftwareErrorException(ConfigurationVersionMoImpl.MO_TYPE, "keeps no stored data");
            }
        }, ConfigurationVersionMoImpl.MO_TYPE);
    }

    public void start() {
        OsaCvMgmntProxy.start();
        try {
            CV_Controller.instance().setBackupTimer(new BackupTimer(System.getProperty("cello.cv.backupTime", "04:00")));
        } catch (ValueOutOfRangeException e) {
            MessageLog.traceError(getClass(), "cello.cv.backupTime is not a time H:M: " + e.getMessage());
        }
    }
}
