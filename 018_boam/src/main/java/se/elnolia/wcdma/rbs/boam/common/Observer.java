package se.elnolia.wcdma.rbs.boam.common;

/**
 * Something that a FRO proxy tells about its FRO. The kinds of observer extend it with their
 * callbacks.
 */
public interface Observer {
}
