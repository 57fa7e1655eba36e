package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rnc.roam.roam_pmconstants.RoamIfPmEvents;

/**
 * Used for finding out which protocols roam_pm is able to handle. Also knows
 * about the types values of events for these protocols.
 *
 */

public class ProtocolsEnum extends AbstractEnum {

    /** For Serializable. */
    private static final long serialVersionUID = 1L;

    /**
     * All instances are added to this list.
     */
    private static List enums = new ArrayList(8);

    /**
     * Number of enums.
     */
    private static int nEnums = 0;

    /** Number of known protocols */
    private static int nKnownProtocols = 0;

    /**
     * Enum for roam processing a RRC event.
     */
    public static final ProtocolsEnum ROAM_EVENT_RRC =
        new ProtocolsEnum("RRC", 0, "3GPP TS 25.331 V9.2.0", RoamIfPmEvents.RRC);

    /**
     * Enum for roam processing a NBAP event.
     */
    public static final ProtocolsEnum ROAM_EVENT_NBAP =
        new ProtocolsEnum("NBAP", 1, "0.4.0.0.20.3.2.1", RoamIfPmEvents.NBAP);
    /**
     * Enum for roam processing a RANAP event.
     */
    public static final ProtocolsEnum ROAM_EVENT_RANAP =
        new ProtocolsEnum("RANAP", 2, "0.4.0.0.20.3.0.1", RoamIfPmEvents.RANAP);

    /**
     * Enum for roam processing an internal GPEH event.
     */
    public static final ProtocolsEnum ROAM_EVENT_GPEH_INTERNAL =
        new ProtocolsEnum("GPEH_INTERNAL", 3, "", RoamIfPmEvents.INTERNAL);

    /**
     * Enum for roam processing a RNSAP event.
     */
    public static final ProtocolsEnum ROAM_EVENT_RNSAP =
        new ProtocolsEnum("RNSAP", 4, "0.4.0.0.20.3.1.1", RoamIfPmEvents.RNSAP);

    /**
     * Enum for roam processing an internal measurement event.
     */
    public static final ProtocolsEnum ROAM_EVENT_INTERNAL_EVENT =
        new ProtocolsEnum("INTERNAL_EVENT", 5, "", RoamIfPmEvents.INTERNAL_MEAS);

    /**
     * Enum for roam processing a PCAP event.
     */
    public static final ProtocolsEnum ROAM_EVENT_PCAP =
        new ProtocolsEnum("PCAP", 6, "3GPP TS 25.453 V7.6.0", RoamIfPmEvents.PCAP);

    /**
     * Enum for roam processing a SABP event.
     */
    public static final ProtocolsEnum ROAM_EVENT_SABP =
        new ProtocolsEnum("SABP", 7, "3GPP TS 25.419 V6.2.0", RoamIfPmEvents.SABP);

    /**
     * So its easy for outsiders to know if an ordinal value is considered a
     * known protocol type or not, without exposing knowledge of the size of the
     * enum.
     */
    public static final BooleanCheck boolCheck = new ProtocolBooleanCheck();

    static {
        // Make nKnownProtocols correct without the need for recompile, just make
        // sure the ROAM_EVENT_xxx-constants above are known protocol types via
        // boolCheck above.
        int acc = 0;
        // Static initializers run in textual order, so this block must stay after the constants
        // and boolCheck. It counts the instances already in enums that boolCheck accepts. NBAP is
        // used only to reach the iterator, and any instance would do. With the current constants
        // the count is 7, because INTERNAL_EVENT is not a known protocol type.
        EnumIterator it = ROAM_EVENT_NBAP.getProtocolsEnumIterator();
        while (it.hasNext()) {
            acc++;
            it.next();
        }
        nKnownProtocols = acc;
    }

    /**
     * Tells how many instances of ProtocolsEnum that exist.
     * @return The tot number of enums
     */
    public int getNumberOfEnums() {
        // This counts every instance, known or not. With the current constants it is 8, one more
        // than countKnownProtocols().
        return nEnums;
    }

    /**
     * Provides an iterator over all enum values, both known and unknown ones.
     * @return  An iterator.
     */
    public EnumIterator getEnumIterator() {
        return getIterator(enums);
    }

    /**
     * Provides an iterator over known protocol type enum values. Useful for
     * getting numbers of counters, dimensioning etc for example.
     * @return  An iterator.
     */
    public EnumIterator getProtocolsEnumIterator() {
        return getIterator(enums, boolCheck);
    }

    /**
     * How many instances of enum constants that are known protocol types
     * to roam_pm. These have valid definitions of MIB objects, action levels,
     * filter capabilities, etc. so there is probably (at least!) one instance
     * of a ProtocolActionLevel associated to each one of these. A good number
     * to use in order to dimension arrays etc.
     * @return Number of known protocols
     */
    public static int nIfKnownProtocols() {
        // This fixed value matches the seven types accepted by isKnownProtocolType. It must be
        // edited by hand if that list changes, whereas countKnownProtocols() follows the list
        // automatically.
        return 7;
    }

    /**
     * Returns how many instances of enum constants that are known protocol types
     * to roam_pm, as counted when the class was initialized. These have valid
     * definitions of MIB objects, action levels, filter capabilities, etc.
     * A good number to use in order to dimension arrays etc.
     * @return Number of known protocols
     */
    public static int countKnownProtocols() {
        return nKnownProtocols;
    }

    /**
     * Constructor.  Called by the static instances above.
     *
     * @param name The name of the enum
     * @param ord Ordinal of the enum
     * @param objectId MIB id of the protocol
     * @param events The events for this ProtocolsEnum
     */
    protected ProtocolsEnum(final String name, final int ord, final String objectId, final EventProperties[] events) {
        // The superclass call registers this instance in enums. Because of that, enums and nEnums
        // must be declared above the constants; otherwise their initializers would run after the
        // constants and reset them.
        super(name, ord, enums);

        this.objectId = objectId;
        // Each protocol gets its own ProtocolEvents. GPEH_INTERNAL and INTERNAL_EVENT pass an
        // empty objectId.
        this.events = new ProtocolEvents(events);
        nEnums++;
    }

    /**
     * Get object id.
     * @return objectId
     */
    public String getObjectId() {
        return objectId;
    }

    /**
     * Get protocolEvents.
     * @return protocol events
     */
    public ProtocolEvents getEvents() {
        return events;
    }

    /**
     * The MIB object id for the protocol. The objectId might be an empty string.
     */
    private final String objectId;

    /**
     * The events to handle with regards to action levels, available
     * counters, etc.
     */
    private transient ProtocolEvents events;

    /**
     * @param name
     *            String value that must match one in the enums list
     * @return The actual ProtocolsEnum instance
     */
    public static ProtocolsEnum getFromName(final String name) {
        return (ProtocolsEnum) findByName(name, enums);
    }

    /**
     * Implements the protocol specific boolean check for ProtocolsEnum.
     *
     */
    static class ProtocolBooleanCheck implements BooleanCheck {
        public Boolean isOk(final Object arg) {
            if (arg instanceof ProtocolsEnum) {
                // Any argument that is not a ProtocolsEnum, including null, gives FALSE.
                return new Boolean(isKnownProtocolType((ProtocolsEnum) arg));
            }
            return Boolean.FALSE;
        }
    }

    /**
     * Tells if an incoming protocol type is one that roam_pm has implemented
     * support for.
     *
     * @param pt
     *            The protocol type to check if is an interesting one.
     * @return Whether ProtocolsEnum is known or not.
     */
    public static boolean isKnownProtocolType(final ProtocolsEnum pt) {
        if (pt == null) {
            return false;
        }
        // INTERNAL_EVENT is left out, so getProtocolsEnumIterator() skips it and it is not counted
        // as a known protocol.
        return pt.equals(ROAM_EVENT_RRC) || pt.equals(ROAM_EVENT_NBAP) || pt.equals(ROAM_EVENT_RANAP)
                || pt.equals(ROAM_EVENT_RNSAP) || pt.equals(ROAM_EVENT_GPEH_INTERNAL) || pt.equals(ROAM_EVENT_PCAP)
                || pt.equals(ROAM_EVENT_SABP);
    }

    /**
     * Returns a readable representation of the instance.
     *
     * @return A readable representation of the instance.
     */
    public String toString() {
        return new StringBuffer().append("ProtocolsEnum:").append(getName()).append(", id=").append(getOrdinal()).append(", objectId=").append(
                objectId).append(", ").append(events.toString()).toString();
    }
}
