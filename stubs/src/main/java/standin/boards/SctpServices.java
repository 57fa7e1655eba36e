/*
 * Stand-in for the boards' IPAC SCTP FRO service (see BoardServices), SCC_SCTPMI_SERVICE_NAME:
 * it creates the Sctp FROs with the settings that the create request carries (each stored as
 * attribute of its tag, SctpMoEnum ATTRTAG_...), sets and reads one attribute by tag, and deletes
 * them. Attribute 27 is an FRO's operational state (1, enabled), 29 its availability status.
 */
package standin.boards;

final class SctpServices {

    private SctpServices() {
    }

    static void register() {
        BoardServices.add("SCC_SCTPMI_SERVICE_NAME", new BoardService("SCC_SCTPMI_SERVICE_NAME", false, "27=1 29=0")
                .on(529697, "create", "tx - 33 34 0 1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18 19 20 21 23 24 25 26 30 31 32 35 36 37 38 39 40 41 42 43", 529669, "tx result fro")
                .on(529670, "delete", "tx fro", 529671, "tx result")
                .on(529674, "set", "tx fro - type value", 529675, "tx result")
                .on(529676, "get", "tx fro type", 529677, "tx result value"));
    }
}
