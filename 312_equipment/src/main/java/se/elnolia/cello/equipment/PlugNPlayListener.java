package se.elnolia.cello.equipment;

/**
 * The MO that is told when the subordinate MOs of a plug-in unit are created (the unit's slot).
 */
public interface PlugNPlayListener {
}
