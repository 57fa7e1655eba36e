/*
 * Stand-in for the boards' IPAC SCTP FRO service (see BoardServices), SCC_SCTPMI_SERVICE_NAME:
 * it creates the Sctp FROs with the settings that the create request carries (each stored as
 * attribute of its tag, SctpMoEnum ATTRTAG_...), sets and reads one attribute by tag, and deletes
 * them. Attribute 27 is an FRO's operational state (1, enabled), 29 its availability status. The
 * associations of an Sctp FRO are FROs that the board makes itself, on the generic service
 * SCC_SCTPASSOCMI_SERVICE_NAME (operational state 1, enabled, and the Sctp FRO's id), and
 * indicates to the node (IpacSctpAssociationCreateInd) when they come up.
 */
package standin.boards;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class SctpServices {

    private static final int ASSOCIATION_CREATE_IND = 529687;

    /** The length of an association's LDN field in the indication. */
    private static final int LDN_LENGTH = 92;

    private static final String ASSOCIATIONS = "SCC_SCTPASSOCMI_SERVICE_NAME";

    private static final GenericMaoFroServices.Service associations = new GenericMaoFroServices.Service(ASSOCIATIONS, "112=1");

    private SctpServices() {
    }

    /**
     * The board makes the associations of the Sctp FRO, named by the ids under the Sctp's LDN, and
     * indicates them to the node.
     */
    static List<String> indicateAssociations(int sctpFroId, String sctpLdn, List<String> ids) throws IOException {
        SignalOutputStream out = new SignalOutputStream();
        out.writeU32(sctpFroId);
        out.writeU32(ids.size());
        List<String> made = new ArrayList<String>();
        for (String id : ids) {
            int froId = associations.make("110=" + sctpFroId);
            out.writeU32(froId);
            out.writeString(sctpLdn + ",SctpAssociation=" + id, LDN_LENGTH);
            made.add(sctpLdn + ",SctpAssociation=" + id + " (FRO " + froId + ")");
        }
        BoardServices.toNode("SCC_SCTPMI_SERVICE_NAME", ASSOCIATION_CREATE_IND, out.toByteArray());
        return made;
    }

    static void register() {
        BoardServices.add(ASSOCIATIONS, associations);
        BoardServices.add("SCC_SCTPMI_SERVICE_NAME", new BoardService("SCC_SCTPMI_SERVICE_NAME", false, "27=1 29=0")
                .on(529697, "create", "tx - 33 34 0 1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18 19 20 21 23 24 25 26 30 31 32 35 36 37 38 39 40 41 42 43", 529669, "tx result fro")
                .on(529670, "delete", "tx fro", 529671, "tx result")
                .on(529674, "set", "tx fro - type value", 529675, "tx result")
                .on(529676, "get", "tx fro type", 529677, "tx result value"));
    }
}
