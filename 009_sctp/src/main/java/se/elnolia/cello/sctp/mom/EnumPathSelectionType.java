package se.elnolia.cello.sctp.mom;

/**
 * The values of the Sctp attribute pathSelection (the default is 0).
 */
public interface EnumPathSelectionType {
}
