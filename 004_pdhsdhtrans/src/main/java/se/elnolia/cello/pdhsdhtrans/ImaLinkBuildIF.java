package se.elnolia.cello.pdhsdhtrans;

/**
 * Marker interface.
 */
public interface ImaLinkBuildIF {
}
