/*
 * A mutable froId and froType pair that indications fill while decoding.
 */
package se.elnolia.cello.maofro.proxy;

/**
 * The FRO that sent a generic signal: its id and type.
 */
public class SignalOriginator {

    public int froId;

    public int froType;
}
