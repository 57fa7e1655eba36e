package se.elnolia.cello.cmaaue.from;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;

/**
 * The collect job from the node start (examples/upgrade/collect.ops): the CMA from-state
 * collector collects the MO data of the node that ManagedElementMgr and the example make. A node
 * (JVM) of its own, as the Mopplets' MOs and factories are the node's singletons.
 */
public class FromStateAueNodeTest {

    @Test
    public void collectsTheExampleNodeOnStart() throws Exception {
        String out = NodeRun.node("target/node-sim-test", "examples/upgrade/collect.ops",
                "se.elnolia.cello.managedelement.ManagedElementMgr", "se.elnolia.cello.sctp.SctpMopplet",
                FromStateAueMopplet.class.getName());
        assertTrue(out, out.contains("> trigger START\ntrigger START: CMA collector ok\n"));
        assertTrue(out, out.contains("DataCollector=CMA (DataCollector, revision 0)\n"
                + "  revision=\"" + Constants.SPLIT_AUE_REVISION + "\"\n"
                + "  robustSctps=[]\n"
                + "  ipAccessSctpReferences=[]\n"
                + "  NTP1=\"127.0.0.1\"\n"
                + "  NTP2=\"localhost\"\n"));
        assertTrue(out, out.endsWith("> trigger FINISH\ntrigger FINISH: CMA collector FAILED\n"));
    }
}
