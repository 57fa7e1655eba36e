package se.elnolia.cello.equipment.fropxy;

/**
 * An MO that the equipment's board proxies tell about its board (the plug-in unit).
 */
public interface CoreNotifiable {
}
