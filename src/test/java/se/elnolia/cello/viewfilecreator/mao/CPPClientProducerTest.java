/*
 * Runs the view file creator in a NodeStart and checks how CPPClientProducer rewrites a
 * CPPClientConfig.xml template from LoadModule MOs. Each test puts the template in a fresh folder
 * and points a load module's loadModuleFilePath into that same folder, so the template is found
 * beside the load module's file. The result goes under the folder named by the http.root property,
 * or, with loaderType=3, back into the template itself. The last two tests call the producer's
 * line helpers directly.
 */
package se.elnolia.cello.viewfilecreator.mao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.cello.moframework.NodeStart;

/**
 * The CPP client configuration written from the LoadModule MOs that the node start creates, and
 * the rules of its lines.
 */
public class CPPClientProducerTest {

    private static final String TEMPLATE = "<CPPClientConfig>\n"
            + "  <Product FILE_PROD_NO=\"CXC 172 4447\" FILE_REV=\"R1A\"/>\n"
            + "  <Product FILE_PROD_NO=\"CXC 132 0123\" FILE_REV=\"R1A\"/>\n"
            + "  <Product FILE_PROD_NO=\"CXC 999 9999\" FILE_REV=\"R1A\"/>\n"
            + "</CPPClientConfig>\n";

    /**
     * The node and its output buffer are static and shared by every test, which is why each test
     * resets the buffer and uses LoadModule names of its own.
     */
    private static NodeStart node;
    private static final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        node = new NodeStart(new PrintStream(buffer, true, "UTF-8"));
        node.loadMopplets(Arrays.asList(ViewFileCreatorMopplet.class.getName()));
    }

    private File template(String dir) throws Exception {
        File lm = tmp.newFolder(dir);
        File t = new File(lm, "CPPClientConfig.xml");
        Files.write(t.toPath(), TEMPLATE.getBytes("UTF-8"));
        return t;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    @Test
    public void configurationWrittenForTheLoadModulesThatTheNodeStartCreates() throws Exception {
        File t = template("lm");
        File web = tmp.newFolder("web");
        System.setProperty("http.root", web.getPath());
        buffer.reset();
        // One product number is quoted with spaces and the other has none, yet both match template
        // lines, because numbers are compared with spaces removed ("CXC 172 4447" becomes
        // CXC1724447). The deletes at the end take the MOs out of the shared node again.
        node.run(new BufferedReader(new StringReader(
                "create LoadModule=JobNode productNumber=\"CXC 132 0123\" productRevision=R3B loadModuleFilePath="
                        + new File(t.getParentFile(), "node.jar") + "\n"
                        + "create LoadModule=JobClient productNumber=CXC1724447 productRevision=R2A loaderType=1"
                        + " loadModuleFilePath=" + new File(t.getParentFile(), "client.jar") + "\n"
                        + "delete LoadModule=JobNode\n" + "delete LoadModule=JobClient\n")));
        String out = read(new File(web, "cello/emas/CPPClientConfig.xml"));
        // R1A in each matching line is replaced by its load module's revision: R2A for CXC1724447
        // and R3B for the quoted product.
        assertTrue(out, out.contains("FILE_PROD_NO=\"CXC 172 4447\" FILE_REV=\"R2A\""));
        assertTrue(out, out.contains("FILE_PROD_NO=\"CXC 132 0123\" FILE_REV=\"R3B\""));
        assertTrue("no load module of that product: unchanged", out.contains("FILE_PROD_NO=\"CXC 999 9999\" FILE_REV=\"R1A\""));
        // With loaderType=1 the template is only read, and the changed copy goes to cello/emas
        // under http.root.
        assertEquals("template left as it is", TEMPLATE, read(t));
    }

    @Test
    public void loaderType3RewritesTheTemplateInPlace() throws Exception {
        File t = template("inplace");
        File web = tmp.newFolder("web3");
        System.setProperty("http.root", web.getPath());
        buffer.reset();
        node.run(new BufferedReader(new StringReader(
                "create LoadModule=InPlaceClient productNumber=CXC1724447 productRevision=R9Z loaderType=3"
                        + " loadModuleFilePath=" + new File(t.getParentFile(), "client.jar") + "\n"
                        + "delete LoadModule=InPlaceClient\n")));
        assertTrue(read(t), read(t).contains("FILE_PROD_NO=\"CXC 172 4447\" FILE_REV=\"R9Z\""));
        // With loaderType=3 the only output is the rewritten template; no cello folder appears
        // under http.root.
        assertFalse("nothing written to the web server", new File(web, "cello").exists());
    }

    @Test
    public void productNumberIsTakenWithoutSpacesAndNotAtTheStartOfALine() {
        CPPClientProducer p = new CPPClientProducer();
        // Spaces inside the quoted value are dropped. A line that begins with FILE_PROD_NO gives
        // null, and so does a line without it.
        assertEquals("CXC1724447", p.getProductNumber("  <P FILE_PROD_NO=\"CXC 172 4447\" FILE_REV=\"R1A\"/>"));
        assertNull(p.getProductNumber("FILE_PROD_NO=\"CXC 172 4447\""));
        assertNull(p.getProductNumber("<P name=\"x\"/>"));
    }

    @Test
    public void onlyTheFirstOccurrenceOfTheOldRevisionIsReplaced() {
        CPPClientProducer p = new CPPClientProducer();
        // Both attributes hold R1A, but only the first one, counted from the start of the line,
        // becomes R2B.
        assertEquals("a=\"R2B\" b=\"R1A\"", p.replaceFirst("a=\"R1A\" b=\"R1A\"", "R1A", "R2B"));
        // A new producer knows no load module of product CXC1, so null comes back; the message
        // reads this as the line being kept unchanged.
        assertEquals("line of an unknown product stays", null,
                p.getNewProductversion(" FILE_PROD_NO=\"CXC 1\" FILE_REV=\"R1A\"", "CXC1"));
    }
}
