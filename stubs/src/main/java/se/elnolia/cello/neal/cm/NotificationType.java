/*
 * Stand-in for the NEAL notification types that a subscription asks for.
 */
package se.elnolia.cello.neal.cm;

public final class NotificationType {

    /** Attribute value changes. */
    public static final NotificationType AVC = new NotificationType("AVC");
    /** MO creations. */
    public static final NotificationType CREATE = new NotificationType("CREATE");
    /** MO deletions. */
    public static final NotificationType DELETE = new NotificationType("DELETE");
    /** All of the above. */
    public static final NotificationType ALL = new NotificationType("ALL");

    private final String name;

    private NotificationType(String name) {
        this.name = name;
    }

    /** Whether a subscription of this type receives notifications of type t. */
    boolean includes(NotificationType t) {
        return this == ALL || this == t;
    }

    public String toString() {
        return name;
    }
}
