/*
 * Holds two int constants rather than a Java enum, so a state is passed as a bare int.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer;

/**
 * Whether a supervision is on (the AntennaBranch attribute lowCurrentSupervision, 0 or 1).
 */
public class SupervisionState {

    public static final int OFF = 0;

    public static final int ON = 1;

}
