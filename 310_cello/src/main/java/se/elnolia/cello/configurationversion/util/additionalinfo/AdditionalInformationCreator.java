/*
 * Gathers trace texts per thread: activate makes this creator the current one for the calling
 * thread, collect files each text into that creator's container by kind, and deactivate ends the
 * collecting. Texts written on other threads, or while no creator is active, are dropped.
 */
package se.elnolia.cello.configurationversion.util.additionalinfo;

/**
 * Collects, while it is active, the information, warnings and errors that the upgrade trace
 * writes on the thread that activated it (the thread that carries out an action).
 */
public class AdditionalInformationCreator {

    private static final ThreadLocal active = new ThreadLocal();

    private final AdditionalInformationContainer container = new AdditionalInformationContainer();

    public void activate() {
        active.set(this);
    }

    /**
     * Clears only if this creator is still the active one, so ending an earlier creator never
     * stops a later one that replaced it on the thread.
     */
    public void deactivate() {
        if (active.get() == this) {
            active.set(null);
        }
    }

    public AdditionalInformationContainer getAdditionalInformations() {
        return container;
    }

    /**
     * Adds a trace entry to the creator active on the calling thread, if there is one.
     *
     * @param kind "INFO", "WARNING" or "ERROR" (others are not collected)
     */
    public static void collect(String kind, String text) {
        AdditionalInformationCreator c = (AdditionalInformationCreator) active.get();
        if (c == null) {
            return;
        }
        if ("INFO".equals(kind)) {
            c.container.getTraceInfos().add(text);
        } else if ("WARNING".equals(kind)) {
            c.container.getTraceWarnings().add(text);
        } else if ("ERROR".equals(kind)) {
            c.container.getTraceErrors().add(text);
        }
    }
}
