/*
 * Tests the IP network data file of a configuration version, built from the link MOs that exist
 * when it is written. Each test adds Link MOs one at a time with mo(). After each change it writes
 * a new file with file() and reads the text back. The @After method removes every Link made, so
 * the next test starts without them.
 */
package se.elnolia.cello.configurationversion.file.ipnetworkdata.create;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.su.xmlparser.backuprestore.BackupRestoreDataHandler;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The IP network data file of a configuration version: the loopback interface of this machine as
 * the node's interface, and whether the OaM cable carries the node's IP traffic, as the link MOs
 * tell.
 */
public class IP_NetworkDataFileCreatorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** An Ip, EthernetLink or IpHostLink MO with its interface name. */
    public static final class Link extends ManagedObjectBase {
        private final String name;

        Link(String type, String name) throws MoNameAlreadyTakenException {
            super(null, type, "IpFile", null);
            this.name = name;
        }

        public String getInterfaceName(Coordinator c) {
            return name;
        }

        public String getNodeInterfaceName(Coordinator c) {
            return name;
        }
    }

    /**
     * Holds every Link made in the current test, for removeMos.
     */
    private final java.util.List made = new java.util.ArrayList();

    /**
     * Removes in creation order with no coordinator, taking the MOs out of MoRepository so later
     * tests do not see their interfaces.
     */
    @After
    public void removeMos() {
        for (int i = 0; i < made.size(); i++) {
            MoRepository.instance().remove((ManagedObject) made.get(i), null);
        }
    }

    private void mo(String type, String name) throws Exception {
        made.add(new Link(type, name));
    }

    private String file(String version) throws Exception {
        // The file name includes the version and the count of MOs made so far, so every call
        // writes a new file. For example, version "3" with two links gives ip32.xml, and the read
        // below opens that same name.
        BackupRestoreDataHandler.instance().setCurrentFileName("ip" + version + made.size() + ".xml");
        new IP_NetworkDataFileCreator().createFile(version, tmp.getRoot().getPath() + File.separator, false, "Cv");
        return new String(Files.readAllBytes(new File(tmp.getRoot(), "ip" + version + made.size() + ".xml").toPath()), "UTF-8");
    }

    @Test
    public void fileTellsTheLoopbackInterface() throws Exception {
        String v3 = file("3");
        assertTrue(v3, v3.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<IP_NetworkData version=\"3\">\n"
                + "  <IP_Address>127.0.0.1</IP_Address>\n  <SubnetMask>255.0.0.0</SubnetMask>\n"));
        assertTrue(v3, v3.contains("  <OaM_Cable>false</OaM_Cable>\n  <NodeIpv6Address>"));
        // Version 2 gets a file of its own, ip20.xml, which must have no IPv6 element at all.
        String v2 = file("2");
        assertFalse("no IPv6 data in version 2", v2.contains("Ipv6"));
    }

    @Test
    public void oamCableIsTheEthernetLinkThatCarriesTheNodesInterface() throws Exception {
        mo("EthernetLink", "le0");
        assertTrue("only an Ethernet link", file("3").contains("<OaM_Cable>true</OaM_Cable>"));
        // With both an Ethernet link and a host link and no Ip MO, the file reports no OaM cable.
        mo("IpHostLink", "lh0");
        assertTrue("both links, no Ip MO", file("3").contains("<OaM_Cable>false</OaM_Cable>"));
        // An Ip MO whose interface is le0, the Ethernet link's name, makes the Ethernet link the
        // cable again.
        mo("Ip", "le0");
        assertTrue("the Ip MO's interface is the Ethernet link's", file("3").contains("<OaM_Cable>true</OaM_Cable>"));
    }
}
