/*
 * Runs whole node simulations in a separate JVM through NodeRun.node and checks only their printed
 * console text. The arguments are a work directory, a script of operator commands, and the class
 * names of the mopplets to start. Each assertion matches exact lines, including the "> " echo of
 * each command and the printed collector MO.
 */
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
        // ManagedElementMgr and SctpMopplet provide the node's MOs, and the collector reads them
        // when START is indicated by the script.
        String out = NodeRun.node("target/node-sim-test", "examples/upgrade/collect.ops",
                "se.elnolia.cello.managedelement.ManagedElementMgr", "se.elnolia.cello.sctp.SctpMopplet",
                FromStateAueMopplet.class.getName());
        assertTrue(out, out.contains("> trigger START\ntrigger START: CMA collector ok\n"));
        assertTrue(out, out.contains("DataCollector=CMA (DataCollector, revision 0)\n"
                + "  revision=\"" + Constants.SPLIT_AUE_REVISION + "\"\n"
                + "  robustSctps=[]\n"
                + "  NTP1=\"127.0.0.1\"\n"
                + "  NTP2=\"localhost\"\n"));
        // endsWith shows that FINISH is the script's last command and that the collector answers
        // it with FAILED.
        assertTrue(out, out.endsWith("> trigger FINISH\ntrigger FINISH: CMA collector FAILED\n"));
    }

    /** Without an Sctp (nor an Ospf) the collector collects on START and converts on CONVERT. */
    @Test
    public void collectsAndConvertsANodeWithoutSctp() throws Exception {
        // The script is generated from the given text: START, then CONVERT, with no Sctp mopplet
        // started.
        String out = NodeRun.node("target/node-sim-test", NodeRun.opsFile("cma", "trigger START\ntrigger CONVERT\n")
                .getPath(), "se.elnolia.cello.managedelement.ManagedElementMgr", FromStateAueMopplet.class.getName());
        assertTrue(out, out.endsWith("trigger START: CMA collector ok\n> trigger CONVERT\n"
                + "trigger CONVERT: CMA collector ok\n"));
    }
}
