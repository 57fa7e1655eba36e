package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.ExchangeTerminal;

/**
 * Mo interface for ExchangeTerminal.
 */
public interface ExchangeTerminalMo extends ManagedObject, ExchangeTerminal, FroInfo {
}
