/*
 * Drives the upgrade trace singleton through its property file. Each test writes trace.properties
 * into su_trace under the folder named by the cello.fs.root property, has UpgradeTraceHandler
 * reload it, traces through Trace, then reads the log file back. Setup puts every test in file
 * mode with level 20, step.log and a method filter on CV_Controller. Teardown switches the shared
 * handler to outputMode=10, the mode in which the second test shows nothing is written.
 */
package se.elnolia.cello.upgradepackage.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.cello.configurationversion.control.CV_Controller;
import se.elnolia.cello.configurationversion.generatedbdump.control.GenerateDbDumper;
import se.elnolia.cello.upgradepackage.trace.exception.LogFileNameInUseException;
import se.elnolia.cello.upgradepackage.trace.exception.LogFileNotFoundException;

/**
 * The upgrade trace as its property file sets it: written to the log file for the levels and
 * methods of its filters, and the log files it keeps.
 */
public class UpgradeTraceHandlerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File traceDir;

    /**
     * The reload has to come after the write. Because the handler is a singleton, the settings
     * stay in force for later tests until the next call.
     */
    private void settings(String text) throws Exception {
        Files.write(new File(traceDir, "trace.properties").toPath(), text.getBytes("UTF-8"));
        UpgradeTraceHandler.instance().reloadTraceInfoFromPropFile();
    }

    @Before
    public void toFile() throws Exception {
        System.setProperty("cello.fs.root", tmp.getRoot().getPath());
        traceDir = new File(tmp.getRoot(), "su_trace");
        traceDir.mkdirs();
        // The methods entry names a class and one of its methods. Only that class is filtered by
        // method; other classes are written for every method at a listed level.
        settings("outputMode=0\nlevels=20\nlogFileName=step.log\nmethods="
                + CV_Controller.class.getName() + "=createCv\n");
    }

    @After
    public void off() throws Exception {
        // Puts the shared handler back in the mode that writes no file, since the temporary folder
        // holding step.log is removed after each test.
        settings("outputMode=10\n");
    }

    private String log() throws Exception {
        return new String(Files.readAllBytes(new File(traceDir, "step.log").toPath()), "UTF-8");
    }

    @Test
    public void traceOfAStepWrittenForItsLevelsAndMethods() throws Exception {
        // One call per filter rule at level 20: the listed createCv passes, and getCvDirectory of
        // the same class is dropped by its method filter. GenerateDbDumper has no method filter,
        // so run() passes, while level 22 is not in levels=20 and is dropped.
        Trace.debug(CV_Controller.class, 20, "createCv(String aName)", "listed method");
        Trace.debug(CV_Controller.class, 20, "getCvDirectory()", "method not listed");
        Trace.debug(GenerateDbDumper.class, 20, "run()", "class without a method filter");
        Trace.debug(GenerateDbDumper.class, 22, "run()", "level not listed");
        // LOG1 is written although 1 is not in levels, so log1 is not held back by the level
        // filter.
        Trace.log1(GenerateDbDumper.class, "run()", "main step");
        String log = log();
        // A written line holds the level tag, the class name, the method text as given, a colon,
        // the message and a newline. Any text before the tag is not checked.
        assertTrue(log, log.contains(" DEBUG20 " + CV_Controller.class.getName() + ".createCv(String aName): listed method\n"));
        assertTrue(log, log.contains(" DEBUG20 " + GenerateDbDumper.class.getName() + ".run(): class without a method filter\n"));
        assertTrue(log, log.contains(" LOG1 " + GenerateDbDumper.class.getName() + ".run(): main step\n"));
        assertFalse(log, log.contains("method not listed"));
        assertFalse(log, log.contains("level not listed"));
        // valid answers the level filter alone for a class: 20 is listed and 22 is not.
        assertTrue(Trace.valid(GenerateDbDumper.class, 20));
        assertFalse(Trace.valid(GenerateDbDumper.class, 22));
    }

    @Test
    public void nothingIsWrittenInAttributeChangeOnlyMode() throws Exception {
        settings("outputMode=10\nlogFileName=quiet.log\n");
        Trace.log1(GenerateDbDumper.class, "run()", "main step");
        assertFalse(Trace.valid(GenerateDbDumper.class, 20));
        assertFalse(new File(traceDir, "quiet.log").exists());
    }

    @Test
    public void logFilesNotInUseAreListedAndDeleted() throws Exception {
        // Tracing first makes step.log exist as the active file, so only old.log is reported as
        // not active.
        Trace.log1(GenerateDbDumper.class, "run()", "in use");
        Files.write(new File(traceDir, "old.log").toPath(), "x\n".getBytes("UTF-8"));
        UpgradeTraceHandler h = UpgradeTraceHandler.instance();
        assertEquals(Arrays.asList("old.log"), h.getNotActiveLogFiles());
        try {
            // The active log file is refused and stays on disk.
            h.deleteLogFile("step.log");
            fail("log file in use deleted");
        } catch (LogFileNameInUseException e) {
            assertTrue(new File(traceDir, "step.log").exists());
        }
        h.deleteLogFile("old.log");
        assertFalse(new File(traceDir, "old.log").exists());
        try {
            // Deleting the same name again, after it is gone, fails with LogFileNotFoundException
            // instead of passing quietly.
            h.deleteLogFile("old.log");
            fail("missing log file deleted");
        } catch (LogFileNotFoundException e) {
            // none of the name
        }
    }
}
