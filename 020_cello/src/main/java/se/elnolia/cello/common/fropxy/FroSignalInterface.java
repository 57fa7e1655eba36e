/*
 * Common getters for the froId and result of a FRO signal.
 */
package se.elnolia.cello.common.fropxy;

/**
 * A FRO signal that tells the FRO it concerns and the result.
 */
public interface FroSignalInterface {

	int getFroId();

	int getResult();
}
