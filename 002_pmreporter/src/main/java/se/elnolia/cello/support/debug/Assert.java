/*
 * Assertion helpers that, on failure, log an error line through MessageLog and then throw
 * AssertionError with the same message. The numeric and object overloads reduce to the boolean
 * form, treating zero or null as failure.
 */
package se.elnolia.cello.support.debug;

/**
 * The node's assertions: a failed one is traced as an error and stops the caller with an
 * AssertionError.
 */
public final class Assert {

    private Assert() {
    }

    public static void cppAssert(boolean b) {
        cppAssert(b, "assertion failed");
    }

    public static void cppAssert(boolean b, String msg) {
        if (!b) {
            // The failure is logged first, so it is recorded even if a caller catches the error.
            MessageLog.traceError(Assert.class, msg);
            throw new AssertionError(msg);
        }
    }

    /**
     * Fails for 0.
     */
    public static void cppAssert(long l) {
        cppAssert(l != 0, "assertion failed: 0");
    }

    /**
     * Fails for 0.0.
     */
    public static void cppAssert(double d) {
        cppAssert(d != 0.0, "assertion failed: 0.0");
    }

    /**
     * Fails for null.
     */
    public static void cppAssert(Object o) {
        cppAssert(o != null, "assertion failed: null");
    }

    /**
     * Null check that reports the caller's message instead of the generic one.
     */
    public static void cppAssert(Object o, String msg) {
        cppAssert(o != null, msg);
    }
}
