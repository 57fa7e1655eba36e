/*
 * Generates the node specific MO script with SiteComplete from the MO tree in
 * examples/wizard/rbs6201.mo and the MOM examples/apps/files/mim.xml. The procedure text must call
 * node_specific.mo, and the script must hold SET blocks for the template attributes and no CREATE.
 * Two userLabels are then changed on the node, the script is written to a file and run with
 * MoScript, and both labels must be back to their generated values.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import org.junit.Test;

import se.elnolia.cello.mimparser.MimParser;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.moscript.MoScript;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The node specific MO script: SiteComplete writes the MOs of its templates from the node
 * stand-in (examples/wizard/rbs6201.mo, its MOM examples/apps/files/mim.xml), and the configure
 * part's MoScript sets them again on the node.
 */
public class SiteCompleteTest {

    @Test
    public void theNodeSpecificScriptSetsTheTemplatesAttributesAgain() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        MoHandler moHandler = new MoHandlerImpl();
        Rbs rbs = RbsFactory.getRbs(moHandler, RbsSteps.STEP_MIGRATE_RBS);

        StringWriter procedure = new StringWriter();
        StringWriter step = new StringWriter();
        // Two writers: the procedure receives the CALL to node_specific.mo and the step receives
        // the script itself.
        new SiteComplete(rbs, MimParser.parse("examples/apps/files/mim.xml"), new PrintWriter(procedure), new PrintWriter(step))
                .generateMoScript();
        String script = step.toString();
        assertTrue(procedure.toString(), procedure.toString().contains("CALL\n(\n\t\tnode_specific.mo\n)"));
        assertTrue(script, script.contains("\tmo\t\"ManagedElement=1\"\n\texception\tnone\n\tuserLabel\tString\t\"RBS 6201\""));
        assertTrue(script, script.contains("\tmo\t\"ManagedElement=1,Equipment=1,Subrack=1\"\n\texception\tnone\n\tuserLabel\tString\t\"Main subrack\""));
        // The templates' MOs already exist on the node, so only SET commands are expected.
        assertFalse(script, script.contains("CREATE"));

        // Both labels are changed first; otherwise running the script could not show that it sets
        // them again.
        moHandler.setAttribute(moHandler.getMo("ManagedElement=1"), "userLabel", "changed");
        moHandler.setAttribute(moHandler.getMo("ManagedElement=1,Equipment=1,Subrack=1"), "userLabel", "changed");
        File file = File.createTempFile("node_specific", ".mo");
        file.deleteOnExit();
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        out.write(script);
        out.close();
        // MoScript reads the file written above and applies it to the same node that moHandler
        // reads.
        new MoScript(file.getPath()).execute();
        assertEquals("RBS 6201", moHandler.getAttribute(moHandler.getMo("ManagedElement=1"), "userLabel"));
        assertEquals("Main subrack", moHandler.getAttribute(moHandler.getMo("ManagedElement=1,Equipment=1,Subrack=1"), "userLabel"));
    }
}
