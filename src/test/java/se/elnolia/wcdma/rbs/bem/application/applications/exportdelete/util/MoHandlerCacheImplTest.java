/*
 * Checks that once the MO cache is started, getChildren returns the same distinguished names as it
 * did when reading the node directly. This holds for several depths and for a type filter. Answers
 * are collected from the node first, then initiateCache is called and the same queries are
 * repeated and compared. clearCache runs in finally so that the cache never outlives the test.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The export and delete read the MO tree from the cache as they would from the node: the cached
 * answers must be those of the node.
 */
public class MoHandlerCacheImplTest {

    @BeforeClass
    public static void loadNode() throws Exception {
        // Loaded once per class by @BeforeClass, so every test in this class shares one node tree
        // and must not change it.
        NalTestNode.load("examples/apps/rbs6201.mo");
    }

    private static List<String> dns(BemMo[] mos) {
        List<String> dns = new ArrayList<String>();
        for (int i = 0; i < mos.length; i++) {
            dns.add(mos[i].getDN());
        }
        return dns;
    }

    @Test
    public void cachedChildrenAreTheNodesForEachDepthAndType() throws Exception {
        MoHandlerCacheImpl handler = new MoHandlerCacheImpl();
        BemMo equipment = handler.getMo("ManagedElement=1,Equipment=1");
        // Each pair is a depth and a type filter; depth 100 goes past the tree's bottom, and
        // "EcPort" at depth 3 must reach ManagedElement=1,Equipment=1,HwUnit=SCU,EcPort=1.
        String[][] queries = { { "1", "" }, { "2", "" }, { "100", "" }, { "3", "EcPort" } };
        List<List<String>> fromNode = new ArrayList<List<String>>();
        for (int i = 0; i < queries.length; i++) {
            fromNode.add(dns(handler.getChildren(equipment, Integer.parseInt(queries[i][0]), queries[i][1], "")));
        }
        // Everything before this line read the node; from here on the same handler answers from
        // its cache, which is what makes the comparison meaningful.
        handler.initiateCache();
        try {
            for (int i = 0; i < queries.length; i++) {
                assertEquals(queries[i][0] + " " + queries[i][1], fromNode.get(i),
                        dns(handler.getChildren(handler.getMo("ManagedElement=1,Equipment=1"),
                                Integer.parseInt(queries[i][0]), queries[i][1], "")));
            }
            // the unfiltered answer starts with the MO itself, as callers that skip index 0 expect
            assertEquals("ManagedElement=1,Equipment=1", fromNode.get(0).get(0));
            assertTrue(fromNode.get(3).contains("ManagedElement=1,Equipment=1,HwUnit=SCU,EcPort=1"));
        } finally {
            handler.clearCache();
        }
    }
}
