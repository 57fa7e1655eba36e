/*
 * An immutable event that holds a single flag: true when a link termination is registered, false
 * when it is unregistered.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm;

/**
 * The registration (or unregistration) of the termination of an IP over ATM link.
 */
public class RegistrationEvent {

    private final boolean registered;

    public RegistrationEvent(boolean registered) {
        this.registered = registered;
    }

    public boolean isRegistered() {
        return registered;
    }
}
