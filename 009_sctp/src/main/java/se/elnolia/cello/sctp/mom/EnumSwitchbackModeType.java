package se.elnolia.cello.sctp.mom;

/**
 * The values of the Sctp attribute switchbackMode (the default is 1).
 */
public interface EnumSwitchbackModeType {
}
