/*
 * Typesafe enum of scanner internal states. Each constant has an ordinal and a short bracketed
 * prefix that PmRecScanner.toString places after the scanner name.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rnc.roam.roam_pmcommon.AbstractEnum;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.EnumIterator;

public class ScannerInternalStateEnum extends AbstractEnum {
	private static final long serialVersionUID = 1L;
	
	/**
	 * These lists must be declared before the constants, because static initializers run in
	 * textual order and the constructors fill them.
	 */
	private static List enums = new ArrayList();
	private static int nEnums = 0;
	private static List stateStrings = new ArrayList();
	
	public static final ScannerInternalStateEnum DEACTIVE = new ScannerInternalStateEnum("DEACTIVE", 0, "[D|");
	public static final ScannerInternalStateEnum ACTIVE_NOT_REPORTING = new ScannerInternalStateEnum("ACTIVE_NOT_REPORTING", 1, "[NR|");
	public static final ScannerInternalStateEnum ACTIVE_REPORTING = new ScannerInternalStateEnum("ACTIVE_REPORTING", 2, "[A|");

	private ScannerInternalStateEnum(String enumName, int ordinal, String stateString) {
		super(enumName, ordinal, enums);
		// Inserting at the ordinal index needs ordinals declared in order 0, 1, 2; any other order
		// throws IndexOutOfBoundsException.
		stateStrings.add(ordinal, stateString);
		nEnums++;
	}

	public int getNumberOfEnums() {
		return nEnums;
	}

	public EnumIterator getEnumIterator() {
		return getIterator(enums);
	}

	protected List getEnums() {
		return enums;
	}

	/**
	 * Indexes the list that the superclass constructor fills.
	 */
	public static ScannerInternalStateEnum getByOrdinal(int ordinal){
		return (ScannerInternalStateEnum)enums.get(ordinal);
	}
	public String getStateString() {
		return (String)stateStrings.get(getOrdinal());
	}
}
