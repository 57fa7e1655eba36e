/*
 * Starts one NodeStart for the whole class with the view file creator, configuration version and
 * PnP mopplets. Each test sends a request as a pnp command naming a file of MO XML and reads what
 * the node printed. A confirmed request prints CFM with its session and a pnpConfirm action with
 * result OK that lists the created LDNs; a rejected one prints REJ. The MO repository is a
 * singleton shared by all tests, so every test uses LoadModule ids of its own.
 */
package se.elnolia.crbs.omf.mao.pnp.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.cello.configurationversion.main.ConfigurationVersionMopplet;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;
import se.elnolia.cello.moframework.NodeStart;
import se.elnolia.cello.viewfilecreator.mao.ViewFileCreatorMopplet;
import se.elnolia.crbs.omf.mao.pnp.mopplet.PnpMopplet;

/**
 * Plug and play requests from a board, run by the node start: the request's MOs are created in
 * one transaction and confirmed (then its configuration version is made), or all rolled back and
 * rejected.
 */
public class MaoPnpProxyImplTest {

    private static NodeStart node;
    private static final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @ClassRule
    public static TemporaryFolder fs = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        // the configuration version of a request is made after 100 ms instead of 2 minutes
        System.setProperty("UNIT_TEST", "yes");
        node = new NodeStart(new PrintStream(buffer, true, "UTF-8"));
        node.loadMopplets(Arrays.asList(ViewFileCreatorMopplet.class.getName(),
                ConfigurationVersionMopplet.class.getName(), PnpMopplet.class.getName()));
        node.run(new BufferedReader(new StringReader("create ConfigurationVersion=Pnp\n")));
    }

    @AfterClass
    public static void leaveTheUpgrades() {
        // the node's trigger central outlives this test; the PnP service takes part in no later
        // test's upgrade
        TriggerCentral.subscribeAdmin().removeUpgradeParticipator(
                (UpgradeParticipator) MaoPnpProxyFactory.getMaoPnpProxy(null));
    }

    /**
     * Builds one LoadModule class element with productNumber CXC plus the id and
     * loadModuleFilePath /lm/ plus the id. Passing false for withRevision leaves out
     * productRevision, which is how a request missing a parameter is made.
     */
    private static String lm(String id, boolean withRevision) {
        return "<class ldn=\"LoadModule=" + id + "\">"
                + "<attr name=\"productNumber\" type=\"STRING\" value=\"CXC" + id + "\"/>"
                + (withRevision ? "<attr name=\"productRevision\" type=\"STRING\" value=\"R1A\"/>" : "")
                + "<attr name=\"loadModuleFilePath\" type=\"STRING\" value=\"/lm/" + id + "\"/></class>";
    }

    /**
     * Wraps the classes in an R1A mim document in a fresh file, clears the shared buffer, and
     * returns only what the node printed for this one command. createCv is passed through as the
     * command's first argument.
     */
    private String request(int createCv, String classes) throws Exception {
        File f = tmp.newFile();
        Files.write(f.toPath(), ("<mim version=\"R1A\">" + classes + "</mim>").getBytes("UTF-8"));
        buffer.reset();
        node.run(new BufferedReader(new StringReader("pnp " + createCv + " " + f.getPath() + "\n")));
        return buffer.toString("UTF-8");
    }

    @Test
    public void requestCreatesItsMosAndIsConfirmed() throws Exception {
        String out = request(0, lm("PnpA", true) + lm("PnpB", true));
        assertTrue(out, out.contains("\nCFM session="));
        assertTrue(out, out.contains("<action name=\"pnpConfirm\"><attr name=\"result\" type=\"STRING\" value=\"OK\"/>"));
        // The pnpConfirm action lists each created MO's LDN as a value.
        assertTrue(out, out.contains("value=\"LoadModule=PnpA\"") && out.contains("value=\"LoadModule=PnpB\""));
        assertNotNull(MoRepository.instance().lookup("LoadModule=PnpA"));
        assertNotNull(MoRepository.instance().lookup("LoadModule=PnpB"));
    }

    @Test
    public void confirmedRequestHasItsConfigurationVersionMade() throws Exception {
        System.setProperty("cello.fs.root", fs.getRoot().getPath());
        // This is the only test that passes 2 and the only one that waits for a configuration
        // version. cello.fs.root sends the version's files to the class-wide folder fs.
        assertTrue(request(2, lm("PnpF", true)).contains("\nCFM "));
        File cvs = new File(fs.getRoot(), "cv");
        // Polls up to 200 times with 50 ms pauses, about 10 seconds, until the cv folder exists,
        // has an entry, and that entry holds database.txt. list() returns null while the folder is
        // still missing.
        for (int i = 0; i < 200 && (cvs.list() == null || cvs.list().length == 0
                || !new File(cvs.listFiles()[0], "database.txt").exists()); i++) {
            Thread.sleep(50);
        }
        assertEquals(1, cvs.list().length);
        // The version's name starts with PnP_, and its database.txt holds the request's LDN on a
        // line of its own.
        assertTrue(cvs.list()[0], cvs.list()[0].startsWith("PnP_"));
        String db = new String(Files.readAllBytes(new File(cvs.listFiles()[0], "database.txt").toPath()), "UTF-8");
        assertTrue(db, db.contains("LoadModule=PnpF\n"));
    }

    @Test
    public void requestMissingAParameterIsRejectedAndLeavesNothing() throws Exception {
        // PnpD lacks productRevision, so its create fails and the whole request is rejected.
        String out = request(0, lm("PnpC", true) + lm("PnpD", false));
        assertTrue(out, out.contains("\nREJ session="));
        // the reject is sent before the roll-back
        for (int i = 0; i < 400 && MoRepository.instance().lookup("LoadModule=PnpC") != null; i++) {
            Thread.sleep(25);
        }
        // PnpC was created in the same transaction before PnpD failed, so it can only be gone
        // through the roll-back.
        assertNull("rolled back with the failing create", MoRepository.instance().lookup("LoadModule=PnpC"));
        assertNull(MoRepository.instance().lookup("LoadModule=PnpD"));
    }

    @Test
    public void requestOfAnMoThatExistsIsRejected() throws Exception {
        assertTrue(request(0, lm("PnpE", true)).contains("\nCFM "));
        // The first request creates PnpE, so the same request sent again is rejected because the
        // MO exists.
        assertTrue(request(0, lm("PnpE", true)).contains("\nREJ "));
    }

    @Test
    public void loadModuleOfARequestReachesTheClientConfiguration() throws Exception {
        File lm = tmp.newFolder("lm");
        // The template goes beside the load module's file. Its line "CXC 172 4447" matches the
        // request's CXC1724447 once spaces are removed.
        Files.write(new File(lm, "CPPClientConfig.xml").toPath(),
                "<C>\n  <P FILE_PROD_NO=\"CXC 172 4447\" FILE_REV=\"R1A\"/>\n</C>\n".getBytes("UTF-8"));
        File web = tmp.newFolder("web");
        System.setProperty("http.root", web.getPath());
        assertTrue(request(0, "<class ldn=\"LoadModule=PnpClient\"><attr name=\"productNumber\" type=\"STRING\""
                + " value=\"CXC1724447\"/><attr name=\"productRevision\" type=\"STRING\" value=\"R7A\"/>"
                + "<attr name=\"loadModuleFilePath\" type=\"STRING\" value=\"" + new File(lm, "client.jar")
                + "\"/></class>").contains("\nCFM "));
        File config = new File(web, "cello/emas/CPPClientConfig.xml");
        assertTrue(config.exists());
        // The request's revision R7A replaces R1A in the copy written under http.root, so a PnP
        // create reaches the client configuration just as a node start create does.
        assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("FILE_REV=\"R7A\""));
    }
}
