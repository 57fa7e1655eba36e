/*
 * Starts NodeStart in a JVM of its own and collects what it prints. node builds the command
 * through command, passing the simulation properties as JVM options, and hands the process to
 * output. output feeds the process no input, drains its standard output to the end and only then
 * waits for it. opsFile writes a temporary operations file for such a run.
 */
package se.elnolia.cello.moframework;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a node start of a node test (NodeStart in a JVM of its own) and gives what it printed.
 */
public final class NodeRun {

    private NodeRun() {
    }

    /**
     * Runs the node start on the operations file ops with the Mopplets named, in the simulated
     * node of the folder simDir (made if missing), its errors to this JVM's, and returns what it
     * prints.
     */
    public static String node(String simDir, String ops, String... mopplets) throws Exception {
        File sim = new File(simDir);
        sim.mkdirs();
        ProcessBuilder pb = new ProcessBuilder(command(Arrays.asList("-DSIM=true", "-Doms.javasim.root.dir="
                + sim.getPath()), ops, mopplets));
        // Only standard output is captured; with the error stream inherited, the child's errors
        // show in this JVM's and cannot fill an unread pipe.
        pb.redirectError(ProcessBuilder.Redirect.INHERIT);
        return output(pb);
    }

    /**
     * The node start's command: this JVM's java and class path with the JVM options given, on the
     * operations file ops with the Mopplets named.
     */
    public static List<String> command(List<String> options, String ops, String... mopplets) {
        List<String> cmd = new ArrayList<String>();
        // The child runs the same java installation as this JVM, found from java.home, and gets
        // this JVM's class path, so it sees the same classes.
        cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        cmd.addAll(options);
        cmd.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), "se.elnolia.cello.moframework.NodeStart",
                "-f", ops));
        // The Mopplet class names follow the operations file, in the order given; with none, the
        // command ends at the file name.
        cmd.addAll(Arrays.asList(mopplets));
        return cmd;
    }

    /** A temporary operations file (deleted at exit) that holds ops. */
    public static File opsFile(String prefix, String ops) throws Exception {
        File f = File.createTempFile(prefix, ".ops");
        f.deleteOnExit();
        OutputStream out = new FileOutputStream(f);
        out.write(ops.getBytes("UTF-8"));
        out.close();
        return f;
    }

    /**
     * Starts the process, closes its input, waits (two minutes at most) for its end and returns
     * its standard output, with \n line ends.
     */
    public static String output(ProcessBuilder pb) throws Exception {
        return output(pb, 120);
    }

    /** The same, waiting seconds at most. */
    public static String output(ProcessBuilder pb, int seconds) throws Exception {
        Process p = pb.start();
        // Closing the child's standard input means any read on it sees end of input at once,
        // rather than waiting on this JVM.
        p.getOutputStream().close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] b = new byte[4096];
        // The output is read to its end before waitFor, since a child that fills the pipe would
        // block and never end; read gives -1 only once the child closes its output.
        for (int n; (n = in.read(b)) > 0;) {
            out.write(b, 0, n);
        }
        // The wait bounds only the time after the output has ended; if the process is still alive
        // after seconds, the assertion fails the test.
        assertTrue("the node start ended", p.waitFor(seconds, TimeUnit.SECONDS));
        // The bytes are decoded only once all are in, so a UTF-8 character split across two reads
        // stays whole; Windows line ends become \n.
        return out.toString("UTF-8").replace("\r\n", "\n");
    }
}
