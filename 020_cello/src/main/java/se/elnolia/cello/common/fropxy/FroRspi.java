/*
 * What callers need to match a FRO response to its request and read its outcome.
 */
package se.elnolia.cello.common.fropxy;

/**
 * What every FRO response signal tells: its number, the result and the FRO and transaction it
 * answers for.
 */
public interface FroRspi {

	int getSignalNumber();

	int getResult();

	int getFroId();

	int getTxId();
}
