/*
 * Runs MO scripts through ConfigEngine against a node tree that is loaded fresh from
 * examples/wizard/rbs6201.mo before each test, then checks the tree and what the engine reported.
 * run writes the script to a temporary UTF-8 file and executes it with the shared Recorder. The
 * Recorder turns each reported failure into one string, keeps the echo texts and notes success.
 * Most scripts begin with SET_LABEL, so whether Migrated appears in the tree shows whether
 * commands were carried out despite a fault elsewhere in the file.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.moscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The MO script engine on the node stand-in (examples/wizard/rbs6201.mo): the commands of the
 * script syntax, a faulty script, a failing command.
 */
public class ConfigEngineTest {

    private static final String SET_LABEL = "SET\n(\n\tmo\t\"ManagedElement=1\"\n\texception\tnone\n\t\tuserLabel\tString\t\"Migrated\"\n)\n";

    /**
     * JUnit makes a new instance for each test method, so the recorder starts empty in every test;
     * tests that run a script twice clear failures in between.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void loadNode() throws Exception {
        // Reloading before each test undoes any change an earlier test made to the node.
        NalTestNode.load("examples/wizard/rbs6201.mo");
    }

    @Test
    public void theScriptCommandsChangeTheNode() throws Exception {
        NalNameValue[] arguments = {Nal.getFactory().getNameValue("label", "Subrack seven")};
        // $label is replaced by the value bound to label in arguments; the comment lines, blank
        // lines and ECHO come before the three commands.
        boolean ok = run("//\n// Part Name: node_specific\n//\n\nECHO \"Executing part:  node_specific\" \n\n" + SET_LABEL
                + "CREATE\n(\n\tparent\t\"ManagedElement=1,Equipment=1\"\n\tidentity\t\"7\"\n\tmoType\tSubrack\n\texception\tnone\n"
                + "\tnrOfAttributes\t1\n\t\tuserLabel\tString\t$label\n)\n"
                + "DELETE\n(\n\tmo\t\"ManagedElement=1,Equipment=1,HwUnit=SCU,EcPort=1\"\n\texception\tnone\n)\n", arguments, false);
        assertTrue(recorder.failures.toString(), ok);
        String tree = NalTestNode.moTree();
        assertTrue(tree, tree.contains("ManagedElement=1\n") && tree.contains("userLabel string Migrated"));
        // The Subrack created with identity 7 under Equipment=1 carries the argument text as its
        // userLabel.
        assertTrue(tree, tree.contains("ManagedElement=1,Equipment=1,Subrack=7\n    userLabel string Subrack seven"));
        assertFalse(tree, tree.contains("HwUnit=SCU,EcPort=1\n"));
        // The echo is recorded without its quotes and without the space after them.
        assertEquals("[Executing part:  node_specific]", recorder.echoes.toString());
        assertTrue(recorder.succeeded);
    }

    @Test
    public void aFaultyScriptChangesNothingAndNamesItsLine() throws Exception {
        boolean ok = run(SET_LABEL + "SET\n(\n\tmo\t\"ManagedElement=1\"\n\texception\tnone\n\t\tuserLabel\tText\t\"x\"\n)\n", null, false);
        assertFalse(ok);
        assertFalse(NalTestNode.moTree().contains("Migrated"));
        assertEquals(1, recorder.failures.size());
        assertTrue(recorder.failures.get(0), recorder.failures.get(0).startsWith("line 11:"));
        assertTrue(recorder.failures.get(0), recorder.failures.get(0).contains("Text"));
        assertFalse(recorder.succeeded);
    }

    @Test
    public void aScriptThatEndsInsideACommandChangesNothingAndNamesItsLine() throws Exception {
        boolean ok = run(SET_LABEL + "DELETE\n(\n", null, false);
        assertFalse(ok);
        assertFalse(NalTestNode.moTree().contains("Migrated"));
        assertEquals(1, recorder.failures.size());
        assertTrue(recorder.failures.get(0), recorder.failures.get(0).startsWith("line 9:"));
        assertTrue(recorder.failures.get(0), recorder.failures.get(0).contains("Expected mo"));

        recorder.failures.clear();
        assertFalse(run(SET_LABEL + "SET\n(\n\tmo\t\"ManagedElement=1\"\n\texception\tnone\n\t\tuserLabel\tString\t$", null, false));
        assertFalse(NalTestNode.moTree().contains("Migrated"));
        assertEquals(1, recorder.failures.size());
        assertTrue(recorder.failures.get(0), recorder.failures.get(0).startsWith("line 11: Expected a value"));
    }

    @Test
    public void aWordWhereANumberIsDueChangesNothingAndNamesItsLine() throws Exception {
        String set = "SET\n(\n\tmo\t\"ManagedElement=1\"\n\texception\tnone\n\t\t";
        assertFalse(run(SET_LABEL + set + "userLabel\tArray\tString\tthree\n)\n", null, false));
        assertFalse(NalTestNode.moTree().contains("Migrated"));
        assertEquals("[line 11: Expected a number but found three]", recorder.failures.toString());

        recorder.failures.clear();
        assertFalse(run(SET_LABEL + set + "userLabel\tInteger\tthree\n)\n", null, false));
        assertFalse(NalTestNode.moTree().contains("Migrated"));
        assertEquals("[line 11: Expected a number but found three]", recorder.failures.toString());
    }

    @Test
    public void aFailingCommandStopsTheFileUnlessErrorsAreIgnored() throws Exception {
        // The first SET targets Subrack=9, which fails when executed, while the SET_LABEL after it
        // is valid.
        String script = "SET\n(\n\tmo\t\"ManagedElement=1,Equipment=1,Subrack=9\"\n\texception\tnone\n\t\tuserLabel\tString\t\"x\"\n)\n"
                + SET_LABEL;
        // Without ignoreError, the failure stops the file before SET_LABEL runs.
        assertFalse(run(script, null, false));
        assertFalse(NalTestNode.moTree().contains("Migrated"));
        assertEquals(1, recorder.failures.size());
        assertTrue(recorder.failures.get(0), recorder.failures.get(0).contains("Subrack=9"));

        recorder.failures.clear();
        // With ignoreError the same failure is still reported once, but the engine carries on,
        // applies the label and returns true.
        assertTrue(run(script, null, true));
        assertTrue(NalTestNode.moTree().contains("userLabel string Migrated"));
        assertEquals(1, recorder.failures.size());
    }

    private boolean run(String script, NalNameValue[] arguments, boolean ignoreError) throws Exception {
        // Each call writes a new temp file, which is removed when the JVM exits.
        File file = File.createTempFile("configengine", ".mo");
        file.deleteOnExit();
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        out.write(script);
        out.close();
        // The anonymous Configurator answers true to getProceedConfigFile, and the result of
        // execute is the ok value the tests check.
        return new ConfigEngine(recorder, file.getPath(), arguments, false, 0, ignoreError, new Configurator() {
            public boolean getProceedConfigFile() {
                return true;
            }
        }).execute();
    }

    /**
     * Collects the engine's callbacks: a failure with a line becomes "line N: message", other
     * failures are kept as given, and only operator progress messages are kept.
     */
    private static class Recorder implements ConfiguratorInterface {
        private final List<String> failures = new ArrayList<String>();

        private final List<String> echoes = new ArrayList<String>();

        private boolean succeeded = false;

        public void configurationSucceeded(String fileName) {
            succeeded = true;
        }

        public void configurationFailed(String fileName, int line, String error) {
            failures.add("line " + line + ": " + error);
        }

        public void configurationFailed(String errorMessage) {
            failures.add(errorMessage);
        }

        public void configurationNotFound(String fileName) {
            failures.add("not found " + fileName);
        }

        public void logOperatorProgress(String msg) {
            echoes.add(msg);
        }

        public void logDeveloperProgress(String msg) {
        }

        public void logProgress(int percent) {
        }
    }
}
