package se.elnolia.cello.equipment;

/**
 * A Program MO whose heap and pool sizes the equipment sets up for its load module.
 */
public interface ProgramHeapAndPoolSizeInterfaceBase {
}
