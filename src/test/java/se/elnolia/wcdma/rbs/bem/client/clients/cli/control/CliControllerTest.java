/*
 * Runs CliController with argument arrays laid out as on the command line: host, command, then
 * options. It checks the XmlEntity's OK flag and the text that run returns. The log level and the
 * properties file path are held in static CliLog and RbsEmPropertiesFileHandler state, so an
 * @After resets both after every test.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.RbsEmPropertiesFileHandler;

/**
 * The command line client's jobs, run as BemCli runs them, and the rules they rest on.
 */
public class CliControllerTest {

    @After
    public void resetLogLevelAndProperties() {
        // The path is pointed at a temp folder file that no test creates, so a -rbs_prop given in
        // one test cannot carry over into the next.
        CliLog.setLogLevel("MIN_LOG_LEVEL");
        RbsEmPropertiesFileHandler.getInstance().setFilePath(
                new File(System.getProperty("java.io.tmpdir"), "absent-RBS_EM.properties").getPath());
    }

    /** A controller after its run, with the result it gave. */
    private static class Run {
        final CliController controller;

        final String lastResult;

        /**
         * Constructing runs the controller exactly once. lastResult keeps the returned text, and
         * the controller stays reachable for its XmlEntity.
         */
        Run(String[] args) {
            controller = new CliController(args);
            lastResult = controller.run();
        }

        XmlEntity getXmlEntity() {
            return controller.getXmlEntity();
        }
    }

    private static Run run(String[] args) {
        return new Run(args);
    }

    @Test
    public void helpEndsOk() {
        Run c = run(new String[] {"localhost", "help"});
        assertTrue(c.getXmlEntity().isOk());
        assertTrue(c.lastResult.startsWith("\nBEMCLI result=OK for command=help\n"));
        assertTrue(c.lastResult.contains("result=\"OK\""));
    }

    @Test
    public void getDtdRevisionsReportsEachDtdsRevision() {
        Run c = run(new String[] {"localhost", "getDtdRevisions", "1"});
        // The revisions come back on the error channel, as the usage text says.
        assertFalse(c.getXmlEntity().isOk());
        // All four DTD revisions must appear in this order in the result text, since the OK flag
        // says nothing here.
        assertTrue(c.lastResult, c.lastResult.contains("Command getDtdRevisions: \nCabinet DTD: R1A\nSite DTD: R1A\n"
                + "Oam DTD: R1A\nIub DTD: R1A\n"));
    }

    @Test
    public void unknownCommandEndsWithErrorAndUsage() {
        Run c = run(new String[] {"localhost", "fly"});
        assertFalse(c.getXmlEntity().isOk());
        assertTrue(c.lastResult.contains("Command not supported. Cmd=fly\n"));
        // The usage text comes back with < and > escaped as &lt; and &gt;, because the result
        // embeds it in XML.
        assertTrue(c.lastResult.contains("&lt;host name/ip address&gt; getDtdRevisions 1\n"));
    }

    @Test
    public void missingCommandEndsWithErrorAndUsage() {
        // A host with no command and an empty array both end with the same error and the usage
        // line for help.
        for (String[] args : new String[][] {{"localhost"}, {}}) {
            Run c = run(args);
            assertFalse(c.getXmlEntity().isOk());
            assertTrue(c.lastResult.contains("Command not correctly entered.\n"));
            assertTrue(c.lastResult.contains("&lt;host name/ip address&gt; help\n"));
        }
    }

    @Test
    public void commandIsMatchedCaseInsensitively() {
        assertTrue(run(new String[] {"localhost", "HeLp"}).getXmlEntity().isOk());
    }

    @Test
    public void rbsPropertiesFileSetsTheLogLevel() throws IOException {
        File props = writeProperties("BEM_CLI_LOG_LEVEL=TRACE\n");
        assertTrue(run(new String[] {"localhost", "help", "-rbs_prop", props.getPath()}).getXmlEntity().isOk());
        // TRACE in the file sets CliLog to level 3; the @After puts it back to MIN_LOG_LEVEL.
        assertEquals(3, CliLog.getLogLevel());
    }

    @Test
    public void unknownLogLevelOrMissingPropertiesFileFails() throws IOException {
        // An unknown level value and an unreadable file are each checked only through their
        // message in the result text.
        File props = writeProperties("BEM_CLI_LOG_LEVEL=LOUD\n");
        Run c = run(new String[] {"localhost", "help", "-rbs_prop", props.getPath()});
        assertTrue(c.lastResult.contains("Unknown BEM_CLI_LOG_LEVEL=LOUD"));
        c = run(new String[] {"localhost", "help", "-rbs_prop", props.getPath() + ".absent"});
        assertTrue(c.lastResult.contains("Cannot read RBS EM properties file"));
    }

    /**
     * Writes the text into a new temp file that is deleted when the JVM exits, and returns that
     * file.
     */
    private static File writeProperties(String text) throws IOException {
        File f = File.createTempFile("RBS_EM", ".properties");
        f.deleteOnExit();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f;
    }
}
