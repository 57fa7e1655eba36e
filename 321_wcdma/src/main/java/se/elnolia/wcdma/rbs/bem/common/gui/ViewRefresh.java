/*
 * Holds one process-wide flag that all views share through static methods; both methods
 * synchronize on the class, so a change made on one thread is seen on the others.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

/**
 * Whether views refresh themselves from their CustomerParameters when these change; turned off
 * while an installation changes many parameters at once.
 */
public class ViewRefresh {

    /**
     * Starts true, so views refresh until someone turns the flag off.
     */
    private static boolean viewRefreshEnabled = true;

    private ViewRefresh() {
    }

    public static synchronized void setViewRefreshEnabled(boolean enabled) {
        viewRefreshEnabled = enabled;
    }

    public static synchronized boolean isViewRefreshEnabled() {
        return viewRefreshEnabled;
    }
}
