package se.elnolia.cello.sctp;

/**
 * The Sctp MO as the node's own applications see it, beside its MOM interface.
 */
public interface SctpMaoi {
}
