package se.elnolia.cello.equipment;

/**
 * Marks an IpRouter MO among the MOs that reserve a plug-in unit.
 */
public interface IpRouterBuildIF {
}
