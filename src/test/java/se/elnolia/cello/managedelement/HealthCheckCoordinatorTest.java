/*
 * Builds a HealthCheckCoordinator with a StartTime of 5000, a fake FRO proxy, a checksum verifier
 * with no ongoing work whose verification always succeeds, and an observer that records each
 * result code it is told. The FRO reports NOT_OK for request 4000 and then OK for request 5000.
 * Only after that is run called. The reports come before run, so they reach the coordinator only
 * if it already registered itself as an observer when it was built. The observer must hear just
 * OK, once.
 */
package se.elnolia.cello.managedelement;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import se.elnolia.cello.managedelement.fropxy.FroHealthCheckResultObserver;
import se.elnolia.cello.managedelement.fropxy.FroHealthCheckResultProvider;
import se.elnolia.cello.managedelement.meaccess.UpgradePackageChecksumVerifier;

/**
 * A health check: the FRO's result of the request, found among the results that the FRO reports
 * to its observers, merged with the load modules' checksum result, told once.
 */
public class HealthCheckCoordinatorTest {

    /** The ME FRO proxy: reports a result to the observers registered at that moment. */
    private static final class Fro implements FroHealthCheckResultProvider {
        /**
         * Observers in the order they registered; report calls them in that order.
         */
        final List observers = new ArrayList();

        public void addFroHealthCheckResultObserver(FroHealthCheckResultObserver o) {
            observers.add(o);
        }

        public void removeFroHealthCheckResultObserver(FroHealthCheckResultObserver o) {
            observers.remove(o);
        }

        /**
         * Returns 0 and never reports by itself; results come only through report.
         */
        public int sendOsaMeFsHealthCheckReq(long requestId) {
            return 0;
        }

        void report(long requestId, int result) {
            // The copy lets an observer remove itself during its callback without disturbing the
            // loop over the list.
            List copy = new ArrayList(observers);
            for (int i = 0; i < copy.size(); i++) {
                ((FroHealthCheckResultObserver) copy.get(i)).froHealthCheckResultUpdated(requestId, result, "");
            }
        }
    }

    /**
     * Reports no upgrade and no health check ongoing, and every checksum verified. The merged
     * result therefore depends only on the FRO's result.
     */
    private static final class Checksums implements UpgradePackageChecksumVerifier {
        public boolean isUpgradeOngoing(String systemNodeId) {
            return false;
        }

        public boolean isHealthCheckOngoing() {
            return false;
        }

        public void setHealthCheckStatus(boolean status) {
        }

        public boolean verifyAllLoadModuleChecksums(String upgradePackageDocumentId) {
            return true;
        }
    }

    @Test
    public void theResultOfTheRequestIsToldOnceAfterAResultOfAnEarlierRequest() {
        final List told = new ArrayList();
        Fro fro = new Fro();
        HealthCheckCoordinator check = new HealthCheckCoordinator(new StartTime(5000), fro, new Checksums(),
                new HealthCheckResultObserver() {
                    public void healthCheckResultUpdated(HealthCheckResult result) {
                        told.add(Integer.valueOf(result.getResultCode()));
                    }
                });
        fro.report(4000, HealthCheckResultCode.NOT_OK);
        fro.report(5000, HealthCheckResultCode.OK);
        check.run();
        // The earlier NOT_OK for request 4000 is ignored, and OK is told exactly once.
        assertEquals("[" + HealthCheckResultCode.OK + "]", told.toString());
    }
}
