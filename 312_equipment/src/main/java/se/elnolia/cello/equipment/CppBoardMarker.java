package se.elnolia.cello.equipment;

/**
 * Marks the MOs of the node's own (CPP) boards and board devices.
 */
public interface CppBoardMarker {
}
