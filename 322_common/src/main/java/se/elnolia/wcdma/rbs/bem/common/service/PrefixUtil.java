/*
 * Builds underscore-terminated name prefixes from a sector number and cell, radio dot, hardware
 * group or position numbers, each built by its own static method with no shared state; the
 * cell-range method reuses the single-cell one.
 */
package se.elnolia.wcdma.rbs.bem.common.service;

import java.text.MessageFormat;

public class PrefixUtil {

	/**
	 * Sector 2, cell 3 and "X" give "S2_C3_X"; MessageFormat groups large numbers, so 1234 appears
	 * as "1,234".
	 */
	public static String getCellPrefix(int sector, int rbsLocalCell, String afterPrefixString) {
		String cellPrefix = MessageFormat.format("S{0}_", sector);
		String rlcPrefix = MessageFormat.format("C{0}_", rbsLocalCell);

		StringBuffer prefix = new StringBuffer();

		prefix.append(cellPrefix).append(rlcPrefix).append(afterPrefixString);

		return prefix.toString();
	}


	public static String getRadioDotPrefix(int sector, int radioDotId) {
		String cellPrefix = MessageFormat.format("S{0}_", sector);
		String rdPrefix = MessageFormat.format("RD{0}_", radioDotId);

		StringBuffer prefix = new StringBuffer();

		prefix.append(cellPrefix).append(rdPrefix);

		return prefix.toString();
	}


	public static String[] getCellsPrefix(int sector, int firstCell, int lastCell, String afterPrefixString) {
		// Both bounds are inclusive; when lastCell equals firstCell - 1 the array is empty, and
		// any smaller lastCell throws NegativeArraySizeException.
		String cellsPrefix[] = new String[lastCell - firstCell + 1];

		// The loop yields cell numbers firstCell..lastCell: first 3 and last 5 give cells 3, 4 and
		// 5 at indexes 0, 1 and 2.
		for (int i, ii = firstCell - 1; ii < lastCell; ii++) {
			// Array index is relative to the first requested cell
			i = ii - firstCell + 1;
			cellsPrefix[i] = getCellPrefix(sector, ii + 1, afterPrefixString);
		}

		return cellsPrefix;
	}


	public static String getHwGroupPrefix(int hwGroup) {
		// Zero-based input is shown one-based, so 0 gives "HwGroup1_".
		String prefix = MessageFormat.format("HwGroup{0}_", hwGroup + 1);
		return prefix;
	}


	public static String getPosPrefix(int sector, String posType, int position) {
		String cellPrefix = MessageFormat.format("S{0}_", sector);
		String posPrefix = "";
		String pattern = "";

		if ("RadioUnit".equals(posType)) {
			pattern = "RadioUnit{0}_";
		} else if ("Antenna".equals(posType)) {
			pattern = "Antenna{0}_";
		} else {
			// Unknown or null types give an empty string, not the sector prefix.
			return posPrefix;
		}

		StringBuffer prefix = new StringBuffer();
		// String.valueOf keeps MessageFormat from adding grouping separators to the position.
		prefix.append(cellPrefix).append(MessageFormat.format(pattern, String.valueOf(position)));

		return prefix.toString();
	}
}
