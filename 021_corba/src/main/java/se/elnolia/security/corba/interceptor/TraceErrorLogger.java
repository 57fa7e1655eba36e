/*
 * Maps a numeric trace level onto a java.util.logging level and logs the message under the logger
 * named by the source class.
 */
package se.elnolia.security.corba.interceptor;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes trace lines of the CORBA security classes to the java.util.logging logger named after
 * the calling class. Trace level 1 is logged as FINE, 2 as FINER and higher levels as FINEST, so
 * the lines show only when that logger is set to trace.
 */
public class TraceErrorLogger
{
	public void trace(int level, Class source, String message)
	{
		// Levels of 0 or below also become FINE, because the test is level <= 1. For example,
		// level 5 falls through both tests and becomes FINEST.
		Level julLevel = level <= 1 ? Level.FINE : (level == 2 ? Level.FINER : Level.FINEST);
		Logger.getLogger(source.getName()).log(julLevel, message);
	}
}
