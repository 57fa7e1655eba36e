/*
 * One named trace sink whose type tells where it writes; Nal compares that type with "external" to
 * tell whether the NAL runs on the node. With trace level 3, messages of level 2 or 3 are written
 * and level 4 is not. The overloads that take a Throwable attach the failure to the message.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

/**
 * The trace log of the NAL and its users. Trace levels run from 1 (most important) upwards; a
 * message is written when its level is at most the log's trace level.
 */
public interface NalLog {

    /**
     * @return the log's name, e.g. the package whose messages it takes
     */
    String getName();

    /**
     * @return where the log writes, e.g. "external"
     */
    String getNalType();

    int getTraceLevel();

    void setTraceLevel(int traceLevel);

    /**
     * @return true if a message of this level is written
     */
    boolean isTraced(int traceLevel);

    void nalTrace(int traceLevel, Class c, String msg);

    void nalTrace(int traceLevel, Class c, String msg, Throwable exc);

    void nalTraceEnter(Class c, String msg);

    void nalTraceReturn(Class c, String msg);

    void nalTraceError(Class c, String msg);

    void nalTraceError(Class c, String msg, Throwable exc);
}
