/*
 * Keeps, per access object, the version names it registered, and answers whether a given version
 * is among them.
 */
package se.elnolia.cello.su.util.versionhandler;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The protocol versions (SU_1, SU_2, ...) that each access of the software management (a proxy
 * of a board function) supports, as the access tells them.
 */
public final class SU_AccessVersionHandler {

    private static final SU_AccessVersionHandler INSTANCE = new SU_AccessVersionHandler();

    /**
     * Keys by object identity, not equals, so each proxy instance has its own entry.
     */
    private final Map versions = new IdentityHashMap();

    private SU_AccessVersionHandler() {
    }

    public static SU_AccessVersionHandler getInstance() {
        return INSTANCE;
    }

    public synchronized void setSupportedVersions(Object anAccess, String[] aVersions) {
        // Stores a copy, so later changes to the caller's array have no effect. Registering again
        // replaces the earlier list.
        versions.put(anAccess, aVersions.clone());
    }

    /**
     * @return true when the access supports the version (false for an access that told none)
     */
    public synchronized boolean isCurrentlySupported(String aVersion, Object anAccess) {
        String[] v = (String[]) versions.get(anAccess);
        return v != null && Arrays.asList(v).contains(aVersion);
    }
}
