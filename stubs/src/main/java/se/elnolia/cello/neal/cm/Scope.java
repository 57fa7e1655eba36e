/*
 * Stand-in for the NEAL search scope: how many levels below an MO a children search goes.
 */
package se.elnolia.cello.neal.cm;

public final class Scope {

    public static final Scope BASE_ONLY = new Scope(0);
    public static final Scope ONE_LEVEL = new Scope(1);
    public static final Scope TWO_LEVELS = new Scope(2);
    public static final Scope THREE_LEVELS = new Scope(3);
    public static final Scope FIVE_LEVELS = new Scope(5);
    public static final Scope ALL_LEVELS = new Scope(Integer.MAX_VALUE);

    private final int levels;

    private Scope(int levels) {
        this.levels = levels;
    }

    /** The scope that reaches the given number of levels below the base MO. */
    public static Scope of(int levels) {
        return new Scope(levels);
    }

    /** The number of levels below the base MO that this scope reaches. */
    public int getLevels() {
        return levels;
    }
}
