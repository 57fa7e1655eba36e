/*
 * Runs a node in a separate JVM through NodeRun, on an operations file written for the test, with
 * the managed element, equipment, internal transport and SCTP mopplets, and checks what it prints.
 * The file builds a subrack with an SCB plug-in unit and a switch core unit under it, then an Sctp
 * with two associations. The indicate operations have the board report the child MOs, the
 * associations 1 and 2 and the switch core unit's link ports. After a one second sleep, attributes
 * of the new MOs are read back.
 */
package se.elnolia.cello.internaltransport;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;

/**
 * The MOs that the node makes when a board indicates them, from the node start (a JVM of its
 * own): the node start's indicate has the board give the associations of an Sctp and the switch
 * internal link ports of a switch core unit.
 */
public class BoardIndicationNodeTest {

    private static final String SCU = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,SwitchCoreUnit=1";

    @Test
    public void theIndicatedAssociationsAndLinkPortsBecomeMosWhoseFrosAreRead() throws Exception {
        // The subrack gets switchModuleNumber=0 and the plug-in unit the SCB type before the
        // switch core unit is created under it.
        String out = NodeRun.node("target/node-sim-test", NodeRun.opsFile("indicate",
                "create ManagedElement=1,PiuType=SCB productNumber=P1 productRevision=R1A\n"
                + "create ManagedElement=1,Equipment=1,SubrackProdType=1 productNumber=S1 productRevision=R1A transmissionType=1\n"
                + "create ManagedElement=1,Equipment=1,Subrack=1 subrackProdTypeRef=ManagedElement=1,Equipment=1,SubrackProdType=1"
                + " numberOfSlots=1 switchModuleNumber=0\n"
                + "create ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1 piuType=ManagedElement=1,PiuType=SCB\n"
                + "create " + SCU + "\n"
                + "create Sctp=1 numberOfAssociations=2\n"
                + "indicate Sctp=1 1 2\n"
                + "indicate " + SCU + " 0 1\n"
                + "sleep 1000\n"
                + "get Sctp=1,SctpAssociation=2 operationalState\n"
                + "get " + SCU + ",SwitchInternalLinkPort=1 portNumber remotePortRef\n").getPath(),
                "se.elnolia.cello.managedelement.ManagedElementMgr", "se.elnolia.cello.equipment.EquipMgr",
                InternalTrspMgr.class.getName(), "se.elnolia.cello.sctp.SctpMopplet");
        // Each indicated association is printed with its FRO id, here the same as its number:
        // association 1 has FRO 1 and association 2 has FRO 2.
        assertTrue(out, out.contains("> indicate Sctp=1 1 2\nSctp=1,SctpAssociation=1 (FRO 1)\nSctp=1,SctpAssociation=2 (FRO 2)\n"));
        assertTrue(out, out.contains("Sctp=1,SctpAssociation=2 (SctpAssociation)\n  operationalState=1\n"));
        // The link port's get is the last operation, so its dump ends the output. remotePortRef
        // prints null because no remote port is referenced.
        assertTrue(out, out.endsWith(SCU + ",SwitchInternalLinkPort=1 (SwitchInternalLinkPort)\n  portNumber=1\n"
                + "  remotePortRef=null\n"));
    }
}
