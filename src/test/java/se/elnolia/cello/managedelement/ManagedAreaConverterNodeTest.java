/*
 * Runs a node in a separate JVM on the example operations file with the managed element and SCTP
 * mopplets, a from-state mopplet and the two converter mopplets, and checks the output in pieces.
 * The pieces are that four MO records were loaded, that the START trigger's collector succeeded,
 * and that the two CONVERT triggers succeeded in order. The last pieces are the data dumps that
 * follow.
 */
package se.elnolia.cello.managedelement;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;

/**
 * The convert job from the node start (examples/upgrade/convert.ops): the from-node's stored MO
 * data loaded, the node collected on START, and the synchronization and SCTP converters on
 * CONVERT. A node (JVM) of its own, as the Mopplets' MOs and the stored data are the node's.
 */
public class ManagedAreaConverterNodeTest {

    @Test
    public void convertsTheExampleNodesData() throws Exception {
        String out = NodeRun.node("target/node-sim-test", "examples/upgrade/convert.ops",
                ManagedElementMgr.class.getName(), "se.elnolia.cello.sctp.SctpMopplet",
                "se.elnolia.cello.cmaaue.from.FromStateAueMopplet", "se.elnolia.cello.sync.SynchronizationAueMopplet",
                "se.elnolia.cello.sctp.SctpAueMopplet");
        assertTrue(out, out.contains("loaded 4 MO data from examples/upgrade/from-node.data\n"));
        assertTrue(out, out.contains("trigger START: CMA collector ok\n"));
        // The two converters must succeed in this order, and the dump of Synchronization must come
        // right after them.
        assertTrue(out, out.contains("trigger CONVERT: SYNCHRONIZATION_AUECONVERTER (CXC1721218) ok\n"
                + "trigger CONVERT: SCTP_AUECONVERTER (CXC1721282) ok\n"
                + "> data Synchronization\n"
                + "ManagedElement=1,TransportNetwork=1,Synchronization=1 (Synchronization, revision 19100)\n"
                + "  userLabel=\"node synchronization\"\n"
                + "  degradationIsFault=1\n"
                + "  assistingReference1=null\n"));
        // PacketTimeSyncRef ends at revision 18200 with transportLayerRef still null. The
        // SctpAssociation and ManagedArea dumps print no record before the next prompt.
        assertTrue(out, out.contains("  assistingReference8=null\n"
                + "> data PacketTimeSyncRef\n"
                + "ManagedElement=1,TransportNetwork=1,PacketTimeSyncRef=1 (PacketTimeSyncRef, revision 18200)\n"
                + "  userLabel=\"PTP grandmaster\"\n"
                + "  ptpDomain=0\n"
                + "  transportLayerRef=null\n"
                + "> data SctpAssociation\n"
                + "> data ManagedArea\n"));
    }
}
