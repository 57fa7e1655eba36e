/*
 * Declares the trace and log calls that every logger implements. Each call takes the reporting
 * class, so one logger can serve several classes. Enter and return calls take a method name; the
 * others take a message or a throwable.
 */
package se.elnolia.crbs.logging;

/**
 * The trace and log calls of the node's applications.
 */
public abstract class AbstractLogger {

    public abstract void traceEnter(Class source, String method);

    public abstract void traceReturn(Class source, String method);

    public abstract void traceGeneral(Class source, String message);

    public abstract void traceDebug(Class source, String message);

    public abstract void traceDebugStackTrace(Class source, Throwable t);

    /**
     * Something went wrong that the application handles.
     */
    public abstract void traceAbnormal(Class source, String message);

    public abstract void traceError(Class source, String message);

    public abstract void info(Class source, String message);
}
