package se.elnolia.cello.moframework;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Runs a node start of a node test (NodeStart in a JVM of its own) and gives what it printed.
 */
public final class NodeRun {

    private NodeRun() {
    }

    /**
     * Starts the process, closes its input, waits (two minutes at most) for its end and returns
     * its standard output, with \n line ends.
     */
    public static String output(ProcessBuilder pb) throws Exception {
        Process p = pb.start();
        p.getOutputStream().close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0;) {
            out.write(b, 0, n);
        }
        assertTrue("the node start ended", p.waitFor(120, TimeUnit.SECONDS));
        return out.toString("UTF-8").replace("\r\n", "\n");
    }
}
