/*
 * Starts a file-system health check through a FroHealthCheckResultProvider and publishes the
 * outcome as a "FileSystemHealthCheckProperty" change through PropertyChangeHandler. The
 * constructor fixes a request id, and execute registers this object as observer and then sends the
 * request with that id. If the send returns a nonzero code or throws, execute unregisters and
 * publishes a failure result at once. Otherwise the result comes later through
 * froHealthCheckResultUpdated, which publishes only results that carry its own request id.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.managedelement.fropxy.FroHealthCheckResultObserver;
import se.elnolia.cello.managedelement.fropxy.FroHealthCheckResultProvider;
import se.elnolia.cello.managedelement.suaccess.DiskHealthCheckResultFileSystemInformation;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.property.PropertyChangeHandler;

public class SU_ME_HealthCheckCoordinator
        implements
          FroHealthCheckResultObserver {
    private long myRequestId;
    /**
     * -1 means no code has been received yet; execute overwrites it with the send's return code
     * and the callback with the reported code.
     */
    private int myMeFroResultCode = -1; // Init value
    private String myMessage = null;

    public SU_ME_HealthCheckCoordinator() {
        UpgradeTrace.debug(this.getClass(), 70,
                "SU_ME_HealthCheckCoordinator()");

        // Request id is limited to the lower 32 bits of the start time
        myRequestId = StartTime.now().toLong() & 0xffffffffL;
    }

    public long getRequestId() {
        return myRequestId;
    }

    public void execute(FroHealthCheckResultProvider anOsaMeMgmntProxy) {
        UpgradeTrace.debug(this.getClass(), 70,
                "execute(FroHealthCheckResultProvider anOsaMeMgmntProxy)",
                "anOsaMeMgmntProxy: " + anOsaMeMgmntProxy);

        try {
            // The observer is registered before the request is sent, so a result that arrives
            // during or just after the send is still delivered here.
            anOsaMeMgmntProxy.addFroHealthCheckResultObserver(this);
            myMeFroResultCode = anOsaMeMgmntProxy.sendOsaMeFsHealthCheckReq(myRequestId);
            // A nonzero return means the check did not start and no callback is expected, so the
            // observer is removed and the failure is published with that same code.
            if (myMeFroResultCode != 0) {
                anOsaMeMgmntProxy.removeFroHealthCheckResultObserver(this);
                DiskHealthCheckResultFileSystemInformation aDiskResult = new DiskHealthCheckResultFileSystemInformation(
                        myMeFroResultCode,
                        "File System Disk Healt Check not possible to start due to given result code");
                PropertyChangeHandler.instance().firePropertyChange(
                        "FileSystemHealthCheckProperty", "NoOldValue", aDiskResult);
            }
        } catch (Throwable e) {
            // Any Throwable ends up here, including one thrown by addFroHealthCheckResultObserver,
            // so the observer is removed even if it was never added.
            UpgradeTrace.error(this.getClass(), "execute(OsaMeMgmntProxy anOsaMeMgmntProxy)",
                    "anOsaMeMgmntProxy: " + anOsaMeMgmntProxy, e);

            anOsaMeMgmntProxy.removeFroHealthCheckResultObserver(this);
            // A fixed code 4 is published here, with "NoOldValue2" as old value, where the
            // nonzero-send path uses "NoOldValue".
            DiskHealthCheckResultFileSystemInformation aDiskResult = new DiskHealthCheckResultFileSystemInformation(
                    4,
                    "File System Disk Healt Check not performed due to ," + "\n\tThrowable: " + e);
            PropertyChangeHandler.instance().firePropertyChange("FileSystemHealthCheckProperty",
                    "NoOldValue2", aDiskResult);
        }
    }

    /**
     * Handle the event of a received front end adaption health check report.
     */
    public void froHealthCheckResultUpdated(long aRequestId, int aResultCode, String aMessage) {

        UpgradeTrace.debug(
                this.getClass(),
                70,
                "froHealthCheckResultUpdated(long aRequestId, int aResultCode, String aMessage)",
                "aRequestId: " + aRequestId + "\n\taResultCode: " + aResultCode
                        + "\n\taMessage: " + aMessage);

        // aRequestId is compared with myRequestId, so only the result of this object's own
        // request is published.
        if (aRequestId != myRequestId) {
            // A result for another request id is dropped and leaves the fields unchanged; this
            // method does not remove the observer in either case.
            return;
        }
        myMeFroResultCode = aResultCode;
        myMessage = aMessage;
        // A null message becomes "", so the published result always carries a non-null message.
        if (myMessage == null) {
            myMessage = "";
        }

        // Notify observers about the result.
        PropertyChangeHandler.instance().firePropertyChange("FileSystemHealthCheckProperty",
                "NoOldValue2",
                new DiskHealthCheckResultFileSystemInformation(myMeFroResultCode, myMessage));
        UpgradeTrace
                .debug(this.getClass(), 70,
                        "froHealthCheckResultUpdated(long aRequestId, int aResultCode, String aMessage)",
                        "After firePropertyChange(....)");
    }

}
