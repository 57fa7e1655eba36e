/*
 * Checks NealManager.isCausedByNodeRestarting, which decides whether an error means the node is
 * restarting. The cases below count as not restarting: a refused connection wrapped in a
 * LauncherException, a permission error, null, and a plain runtime exception. A COMM_FAILURE given
 * as a cause, an IOException and a CmException count as restarting.
 */
package se.elnolia.wcdma.rbs.cabinetviewer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ConnectException;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.security.launcher.LauncherException;

/** Which errors count as a node that is restarting (and so get the connection error path). */
public class NealManagerTest {

    @Test
    public void nodeThatRefusesTheConnectionIsNotRestarting() {
        assertFalse(NealManager.isCausedByNodeRestarting(
                new LauncherException("Unable to start", new ConnectException("refused"))));
        assertFalse(NealManager.isCausedByNodeRestarting(new NO_PERMISSION()));
        assertFalse(NealManager.isCausedByNodeRestarting(null));
        assertFalse(NealManager.isCausedByNodeRestarting(new RuntimeException("other")));
    }

    @Test
    public void brokenCommunicationOrNodeErrorCountsAsRestarting() {
        // The COMM_FAILURE is only the cause of a plain Exception, so the method looks past the
        // thrown type to its cause.
        assertTrue(NealManager.isCausedByNodeRestarting(new Exception(new COMM_FAILURE())));
        assertTrue(NealManager.isCausedByNodeRestarting(new IOException("reset")));
        assertTrue(NealManager.isCausedByNodeRestarting(new CmException("MO does not exist", "MoDoesNotExist")));
    }
}
