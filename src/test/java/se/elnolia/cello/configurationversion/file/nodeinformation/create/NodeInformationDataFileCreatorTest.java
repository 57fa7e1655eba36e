/*
 * Tests the node information file of a configuration version. The file is read through a temporary
 * Mib registered in MibMgr. That Mib and the ManagedElement it returns are both dynamic proxies
 * answering a fixed set of method names. The test writes version "2" to a temporary folder, reads
 * the text back, and checks its start and end. The finally block registers the previous Mib again.
 */
package se.elnolia.cello.configurationversion.file.nodeinformation.create;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.cello.managedelement.suaccess.ManagedElementMoSU_Access;
import se.elnolia.cello.moframework.Mib;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.su.xmlparser.backuprestore.BackupRestoreDataHandler;

/**
 * The node information file of a configuration version, from the node's ManagedElement.
 */
public class NodeInformationDataFileCreatorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The node's ManagedElement, and the MIB it is the root of, as the SU sees them. */
    private static Object node(final Class type, final Object root) {
        // The handler matches on the method name only, so the same handler serves the Mib proxy
        // and the ManagedElement proxy; any method not named below returns null.
        return Proxy.newProxyInstance(NodeInformationDataFileCreatorTest.class.getClassLoader(), new Class[] { type },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
                        String n = m.getName();
                        // For the Mib proxy, root is the ManagedElement proxy; for the
                        // ManagedElement proxy it is null.
                        if (n.equals("getRootMo")) {
                            return root;
                        } else if (n.equals("getFullDistinguishedName")) {
                            return "SubNetwork=1,MeContext=node1,ManagedElement=1";
                        } else if (n.equals("getSite")) {
                            // The "<" in the site name must come out escaped in the file, as "Lab
                            // &lt;7>" below.
                            return "Lab <7>";
                        } else if (n.equals("getApplicationConfiguration")) {
                            return new Struct[] { new StructImpl(new String[] { "name", "value" },
                                    new Object[] { "rbsType", "macro" }) };
                        } else if (n.equals("getApplicationConfigurationName")) {
                            // The name and value getters read the struct passed as the first
                            // argument, so the single entry becomes name "rbsType" and value
                            // "macro".
                            return ((Struct) a[0]).getValue("name");
                        } else if (n.equals("getApplicationConfigurationValue")) {
                            return ((Struct) a[0]).getValue("value");
                        }
                        return null;
                    }
                });
    }

    @Test
    public void fileTellsTheNodeAndItsApplicationData() throws Exception {
        Mib before = MibMgr.instance().getMib();
        // Replaces the registered Mib for the duration of the test; the previous one is kept in
        // before.
        MibMgr.instance().registerMib((Mib) node(Mib.class, node(ManagedElementMoSU_Access.class, null)));
        try {
            BackupRestoreDataHandler.instance().setCurrentFileName("Node.xml");
            new NodeInformationDataFileCreator().createFile("2", tmp.getRoot().getPath() + File.separator, false, "Cv");
            String text = new String(Files.readAllBytes(new File(tmp.getRoot(), "Node.xml").toPath()), "UTF-8");
            // The backup time varies, so only the text up to its opening tag and the text after
            // its closing tag are compared.
            assertTrue(text, text.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<NodeInformation version=\"2\">\n"
                    + "  <FDN>SubNetwork=1,MeContext=node1,ManagedElement=1</FDN>\n  <Site>Lab &lt;7></Site>\n"
                    + "  <IP_Address>127.0.0.1</IP_Address>\n"
                    + "  <ApplicationData name=\"rbsType\">macro</ApplicationData>\n  <BackupTime>"));
            assertTrue(text, text.endsWith("</BackupTime>\n</NodeInformation>\n"));
        } finally {
            // Restores the Mib that was registered before the test, even if writing or checking
            // the file fails.
            MibMgr.instance().registerMib(before);
        }
    }
}
