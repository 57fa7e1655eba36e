/*
 * Walks StateManager's transitions from its refresh-pending state using numbered events. Ready is
 * reached only after event 5 and event 4 have both arrived, in either order, or after events 0 to
 * 2 follow event 5. Event 3 and unknown numbers leave the state unchanged.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StateManagerTest {

    /**
     * A fresh manager is made for each test instance; the tests use only getNextState and the
     * state getters.
     */
    private final StateManager manager = new StateManager(null);

    @Test
    public void voIsReadyOnlyWhenBothMoAndColiDataAreRead() {
        // Event 5 from pending gives an intermediate state, distinct from ready, whose message
        // names the data still awaited.
        State moRead = manager.getNextState(manager.getRefreshPendingState(), 5);
        assertNotSame(manager.getReadyState(), moRead);
        assertEquals("MO data read, waiting for COLI ...", moRead.getMessage());
        assertSame(manager.getReadyState(), manager.getNextState(moRead, 4));

        State coliRead = manager.getNextState(manager.getRefreshPendingState(), 4);
        assertEquals("COLI data read, waiting for MO data ...", coliRead.getMessage());
        assertSame(manager.getReadyState(), manager.getNextState(coliRead, 5));
    }

    @Test
    public void coliNotNeededIgnoredOrDiscardedCountsAsColiDone() {
        State moRead = manager.getNextState(manager.getRefreshPendingState(), 5);
        // From the MO-read state, events 0, 1 and 2 each lead straight to ready, just as event 4
        // does.
        for (int event = 0; event <= 2; event++) {
            assertSame(manager.getReadyState(), manager.getNextState(moRead, event));
        }
    }

    @Test
    public void coliCachingStartedAndUnknownEventsKeepTheState() {
        State pending = manager.getRefreshPendingState();
        assertSame(pending, manager.getNextState(pending, 3));
        assertSame(pending, manager.getNextState(pending, 9));
        // Ready stays ready on a repeated event 5 rather than falling back to an intermediate
        // state.
        assertSame(manager.getReadyState(), manager.getNextState(manager.getReadyState(), 5));
    }
}
