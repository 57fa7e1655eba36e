/*
 * Holds two plain int constants, OFF as 0 and ON as 1, rather than a Java enum.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer;

/**
 * A flow control switch of one scheduling priority (the elements of IubDataStreams'
 * hsAqmCongCtrlSpiOnOff): off or on, as the 0 and 1 of schHsFlowControlOnOff.
 */
public class SchFlowControlState {

    public static final int OFF = 0;

    public static final int ON = 1;

}
