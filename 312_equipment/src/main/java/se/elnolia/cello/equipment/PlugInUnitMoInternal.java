package se.elnolia.cello.equipment;

/**
 * The PlugInUnit MO as the equipment's own MOs see it.
 */
public interface PlugInUnitMoInternal extends PlugInUnitMo {
}
