package se.elnolia.cello.equipment;

/**
 * Marks the exchange terminal MO of a plug-in unit.
 */
public interface ExchangeTerminalMarker {
}
