/*
 * Prefixes each message with the logger's name and a colon, then passes it to MessageLog at info
 * level or at the given trace level.
 */
package se.elnolia.cello.aueframework.common;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The log of a collector or converter: each line names it.
 */
public class AueLogger {

    private final String name;

    public AueLogger(String name) {
        this.name = name;
    }

    public void info(Class source, String message) {
        MessageLog.info(source, name + ": " + message);
    }

    public void trace(int level, Class source, String message) {
        MessageLog.trace(level, source, name + ": " + message);
    }
}
