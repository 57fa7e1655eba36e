/*
 * Parses table cell text into a Date so that time columns sort by time, trying a fixed list of
 * formats in order and accepting the first that uses up the whole trimmed text. Unparsable text
 * gives null, and the caller must sort that case itself.
 */
package se.elnolia.cello.swe.view.gui;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the times that the software explorer tables show, so that columns of times sort by
 * time. The forms read are "2014-10-22 11:45:30", "2014-10-22 11:45", "2014-10-22" and the
 * form of Date.toString, "Wed Oct 22 11:45:30 CEST 2014".
 */
public class TimeConverter {

	/**
	 * The first pattern fails on text without seconds, because parsing stops at the missing ":ss",
	 * and the next pattern is then tried; the full-length check keeps a shorter pattern from
	 * accepting a prefix of a longer text.
	 */
	private static final String[] PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
			"EEE MMM dd HH:mm:ss zzz yyyy" };

	/**
	 * @return the time the whole text gives, or null when the text is in none of the forms
	 */
	public Date formatTime(String text) {
		// A null text throws NullPointerException here, and surrounding blanks are ignored.
		String trimmed = text.trim();
		for (int i = 0; i < PATTERNS.length; i++) {
			// A new format for each pattern and call, so no SimpleDateFormat instance is shared
			// between threads; English names for the day and month parse regardless of the default
			// locale.
			SimpleDateFormat format = new SimpleDateFormat(PATTERNS[i], Locale.ENGLISH);
			// Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
			// them over.
			format.setLenient(false);
			ParsePosition position = new ParsePosition(0);
			Date date = format.parse(trimmed, position);
			// A parse that stops before the end, for example because of trailing words, counts as
			// a miss.
			if (date != null && position.getIndex() == trimmed.length()) {
				return date;
			}
		}
		return null;
	}
}
