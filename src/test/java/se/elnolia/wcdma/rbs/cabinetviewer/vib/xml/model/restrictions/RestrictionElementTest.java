/*
 * Loads the example node model, connects a NealManager to it and caches two plug-in units in one
 * shared CacheManager. It then parses restriction XML into ARestriction objects and checks isValid
 * against those cached MOs. The child restriction depends on which cached MOs have children, and
 * the key restriction depends on the product-data table passed beside the MO.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Hashtable;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.security.launcher.Launcher;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.Observer;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ARestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;

/** Restrictions read from the model XML, checked on MOs cached from the example node. */
public class RestrictionElementTest {

    private static final String PIU1 = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1";

    /**
     * PIU1 is cached with no RaxDeviceGroup below it, while PIU2 is reached by caching its
     * RaxDeviceGroup=1 child; the child restriction is checked on that difference.
     */
    private static final String PIU2 = "ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1";

    private static CacheManager cache;

    @BeforeClass
    public static void cacheExampleNode() throws Exception {
        Node.load("127.0.0.1", new File("examples/node/node.mo"));
        // The NealManager gets launcher data for the local address with empty properties, and it
        // must connect before the CacheManager is built on it.
        NealManager neal = new NealManager(new LauncherData("127.0.0.1", new Launcher(), new Properties(), null), null);
        neal.connectToNode();
        cache = new CacheManager(neal);
        // The Observer does nothing on done; the tests only read the cache afterwards.
        Observer none = new Observer() {
            public void done() {
            }
        };
        cache.cacheMo(PIU1, none);
        cache.cacheMo(PIU2 + ",RaxDeviceGroup=1", none);
    }

    private static ARestriction restriction(String xml) throws Exception {
        org.w3c.dom.Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
        // The restriction is built from the document element; a restriction with no recognised
        // part gives null.
        return new RestrictionElement(node).getRestriction();
    }

    private static CachedMo mo(String ldn) {
        return cache.getCachedMo(ldn);
    }

    @Test
    public void childRestrictionHoldsOnlyForAnMoWithAChildOfThatType() throws Exception {
        // The lower-case moType still matches the cached RaxDeviceGroup child, so the type
        // comparison ignores case.
        ARestriction r = restriction("<restriction><child><moType>raxdevicegroup</moType></child></restriction>");
        assertTrue(r.isValid(mo(PIU2), null));
        assertFalse(r.isValid(mo(PIU1), null));
    }

    @Test
    public void keyRestrictionLooksOnlyAtTheProductDataTable() throws Exception {
        ARestriction r = restriction("<restriction><key>RUIF</key></restriction>");
        Hashtable productData = new Hashtable();
        assertFalse(r.isValid(mo(PIU2), productData));
        productData.put("RUIF", "KDU 137 533/4");
        // With RUIF in the table, the restriction holds even for PIU1, which fails the child
        // restriction, because only the table is consulted. An empty or null table makes it false.
        assertTrue(r.isValid(mo(PIU1), productData));
        assertFalse(r.isValid(mo(PIU1), null));
    }

    @Test
    public void restrictionWithoutAKnownPartIsNone() throws Exception {
        assertTrue(restriction("<restriction><other/></restriction>") == null);
        // A child element without a moType still builds a restriction, but it holds for no MO
        // tested here, not even PIU2 with its child.
        assertFalse(restriction("<restriction><child/></restriction>").isValid(mo(PIU2), null));
    }
}
