package se.elnolia.wcdma.rbs.bem.common.exception;

/**
 * Marks the classes that raise the element manager's exceptions. It holds no members: the
 * implementing classes use none.
 */
public interface ExceptionConstants {
}
