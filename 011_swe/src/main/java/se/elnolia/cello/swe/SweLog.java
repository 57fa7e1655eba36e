/*
 * Holds the one java.util.logging logger that the software explorer views write to, and turns a
 * throwable's stack trace into a string for log messages.
 */
package se.elnolia.cello.swe;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Logger;

/**
 * The log of the software explorer views: one java.util.logging logger,
 * "se.elnolia.cello.swe".
 */
public final class SweLog {

	/**
	 * Fetched once when the class loads; every caller shares this instance.
	 */
	private static final Logger LOGGER = Logger.getLogger("se.elnolia.cello.swe");

	/**
	 * Only static members; no instances.
	 */
	private SweLog() {
	}

	public static Logger logger() {
		return LOGGER;
	}

	/**
	 * The stack trace of t as printStackTrace writes it.
	 */
	public static String stackToString(Throwable t) {
		StringWriter out = new StringWriter();
		// Includes chained causes; a null t throws NullPointerException.
		t.printStackTrace(new PrintWriter(out));
		return out.toString();
	}
}
