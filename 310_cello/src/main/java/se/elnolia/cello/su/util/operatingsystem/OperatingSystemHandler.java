/*
 * Decides the OS by whether cello.os, or else os.name, contains "linux" in any case. Every other
 * value, even an empty or unknown one, gives OSE.
 */
package se.elnolia.cello.su.util.operatingsystem;

/**
 * The operating system of the node's main processor: 0 OSE, 1 Linux. The setting cello.os
 * ("ose" or "linux") gives it; without it, the system the node runs on (Linux, or else OSE).
 */
public final class OperatingSystemHandler {

    public static final int OSE = 0;
    public static final int LINUX = 1;

    private OperatingSystemHandler() {
    }

    public static int getOperatingSystem() {
        String os = System.getProperty("cello.os", System.getProperty("os.name", ""));
        return os.toLowerCase().indexOf("linux") >= 0 ? LINUX : OSE;
    }
}
