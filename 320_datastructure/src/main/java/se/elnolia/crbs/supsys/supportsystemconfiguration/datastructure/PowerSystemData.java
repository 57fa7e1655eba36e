/*
 * Holds one power system's settings read from a configuration, turning the text values for battery
 * type, test mode and test months into integer codes as it is built. Both constructors run the
 * same converters, so any unrecognised text throws an IOException and no object is created. One
 * constructor takes unit counts and leaves both references null; the other takes the references
 * and fixes each count at 1. toString prints the stored values, showing the codes rather than the
 * original text.
 */
package se.elnolia.crbs.supsys.supportsystemconfiguration.datastructure;

import java.io.IOException;

public class PowerSystemData {

	/**
	 * Every field is transient and final, so default Java serialization skips them all and each is
	 * set only by a constructor.
	 */
	public transient final String batteryInstallationDate;
	/**
	 * 1 for TYPE01, 2 for TYPE02, 0 for UNKNOWN or UNDEFINED.
	 */
	public transient final int batteryType;
	public transient final boolean sharedBattery;
	public transient final int minimumBackupTime;
	public transient final int minimumStateOfHealth;
	/**
	 * 0 for AUTOMATIC, 1 for CONFIGURED, 2 for DISABLED.
	 */
	public transient final int testMode;
	public transient final int testStartDay;
	public transient final String testStartTime;
	/**
	 * Month numbers 1 to 12, in input order, with duplicates kept.
	 */
	public transient final int[] testStartMonths;
	public transient final int noOfPsu;
	public transient final int noOfPdu;
	public transient final int noOfBfu;
	public transient final String controlDomainRef;
	public transient final String powerSystemId;

	/**
	 * Takes explicit PSU, PDU and BFU counts and leaves controlDomainRef and powerSystemId null.
	 */
	public PowerSystemData(final String batteryInstallationDate, final String batteryType, final boolean sharedBattery, final int minimumBackupTime,
			final int minimumStateOfHealth, final String testMode, final int testStartDay, final String testStartTime, final String[] testStartMonths,
			final int noOfPsu, final int noOfPdu, final int noOfBfu) throws IOException {
		this.batteryInstallationDate = batteryInstallationDate;
		this.batteryType = convertBatteryType(batteryType);
		this.sharedBattery = sharedBattery;
		this.minimumBackupTime = minimumBackupTime;
		this.minimumStateOfHealth = minimumStateOfHealth;
		this.testMode = convertTestMode(testMode);
		this.testStartDay = testStartDay;
		this.testStartTime = testStartTime;
		this.testStartMonths = getStartMonths(testStartMonths);
		this.noOfPsu = noOfPsu;
		this.noOfPdu = noOfPdu;
		this.noOfBfu = noOfBfu;
		this.controlDomainRef = null;
		this.powerSystemId = null;
	}

	/**
	 * Takes the two references and sets each of the three unit counts to 1.
	 */
	public PowerSystemData(final String batteryInstallationDate, final String batteryType, final boolean sharedBattery, final int minimumBackupTime,
			final int minimumStateOfHealth, final String testMode, final int testStartDay, final String testStartTime, final String[] testStartMonths,
			final String controlDomainRef, final String powerSystemId) throws IOException {
		this.batteryInstallationDate = batteryInstallationDate;
		this.batteryType = convertBatteryType(batteryType);
		this.sharedBattery = sharedBattery;
		this.minimumBackupTime = minimumBackupTime;
		this.minimumStateOfHealth = minimumStateOfHealth;
		this.testMode = convertTestMode(testMode);
		this.testStartDay = testStartDay;
		this.testStartTime = testStartTime;
		this.testStartMonths = getStartMonths(testStartMonths);
		this.noOfPsu = 1;
		this.noOfPdu = 1;
		this.noOfBfu = 1;
		this.controlDomainRef = controlDomainRef;
		this.powerSystemId = powerSystemId;
	}

	/**
	 * Converts each name in turn, so the first unrecognised one aborts the whole call; for example
	 * {"march", "December"} gives {3, 12}, an empty array gives an empty array, and a null array
	 * fails on its length.
	 */
	public final int[] getStartMonths(final String[] testStartMonths) throws IOException {
		final int[] outputList = new int[testStartMonths.length];
		for (int i = 0; i < testStartMonths.length; i++) {
			outputList[i] = convertMonth(testStartMonths[i]);
		}
		return outputList;
	}

	/**
	 * Matching ignores case, so "may" and "MAY" both give 5.
	 */
	protected final int convertMonth(final String month) throws IOException {
		int i = 0;
		if ("JANUARY".equalsIgnoreCase(month)) {
			i = 1;
		} else if ("FEBRUARY".equalsIgnoreCase(month)) {
			i = 2;
		} else if ("MARCH".equalsIgnoreCase(month)) {
			i = 3;
		} else if ("APRIL".equalsIgnoreCase(month)) {
			i = 4;
		} else if ("MAY".equalsIgnoreCase(month)) {
			i = 5;
		} else if ("JUNE".equalsIgnoreCase(month)) {
			i = 6;
		} else if ("JULY".equalsIgnoreCase(month)) {
			i = 7;
		} else if ("AUGUST".equalsIgnoreCase(month)) {
			i = 8;
		} else if ("SEPTEMBER".equalsIgnoreCase(month)) {
			i = 9;
		} else if ("OCTOBER".equalsIgnoreCase(month)) {
			i = 10;
		} else if ("NOVEMBER".equalsIgnoreCase(month)) {
			i = 11;
		} else if ("DECEMBER".equalsIgnoreCase(month)) {
			i = 12;
		} else {
			final StringBuffer sb = new StringBuffer();
			sb.append("Invalid NPC Configuration file: The PowerSystem attribute testStartMonths was not recognized. (Input was ");
			sb.append(month);
			sb.append(")");
			throw new IOException(sb.toString());
		}
		return i;
	}

	protected final int convertBatteryType(final String batteryType) throws IOException {
		int i = 0;
		if ("TYPE01".equalsIgnoreCase(batteryType)) {
			i = 1;
		} else if ("TYPE02".equalsIgnoreCase(batteryType)) {
			i = 2;
		} else if ("UNKNOWN".equalsIgnoreCase(batteryType) || "UNDEFINED".equalsIgnoreCase(batteryType)) {
			i = 0;
		} else {
			final StringBuffer sb = new StringBuffer();
			sb.append("Invalid NPC Configuration file: The PowerSystem attribute batteryType was not recognized. (Input was ");
			sb.append(batteryType);
			sb.append(")");
			throw new IOException(sb.toString());
		}
		return i;
	}

	protected final int convertTestMode(final String testMode) throws IOException {
		int i = 0;
		if ("AUTOMATIC".equalsIgnoreCase(testMode)) {
			// AUTOMATIC is code 0, which is also the initial value of i, so only the else branch
			// can reject input.
			i = 0;
		} else if ("CONFIGURED".equalsIgnoreCase(testMode)) {
			i = 1;
		} else if ("DISABLED".equalsIgnoreCase(testMode)) {
			i = 2;
		} else {
			final StringBuffer sb = new StringBuffer();
			sb.append("Invalid NPC Configuration file: The PowerSystem attribute testMode was not recognized. (Input was ");
			sb.append(testMode);
			sb.append(")");
			throw new IOException(sb.toString());
		}
		return i;
	}

	@Override
	public String toString() {
		String output = "";
		// Uses the platform line separator, so the output differs between Windows and Unix.
		final String NEW_LINE = System.getProperty("line.separator");
		output = "PowerSystemData: " + NEW_LINE;
		output += "batteryInstallationDate = " + batteryInstallationDate + NEW_LINE;
		output += "batteryType = " + batteryType + NEW_LINE;
		output += "sharedBattery = " + sharedBattery + NEW_LINE;
		output += "minimumBackupTime = " + minimumBackupTime + NEW_LINE;
		output += "minimumStateOfHealth = " + minimumStateOfHealth + NEW_LINE;
		output += "testMode = " + testMode + NEW_LINE;
		output += "testStartDay = " + testStartDay + NEW_LINE;
		output += "testStartTime = " + testStartTime + NEW_LINE;
		output += "testStartMonths[]: " + NEW_LINE;
		// Prints the month numbers separated by spaces, leaving one trailing space before the line
		// break.
		for (int i = 0; i < testStartMonths.length; i++) {
			output += testStartMonths[i] + " ";
		}
		output += NEW_LINE;
		output += "noOfPsu = " + noOfPsu + NEW_LINE;
		output += "noOfPdu = " + noOfPdu + NEW_LINE;
		output += "noOfBfu = " + noOfBfu + NEW_LINE;
		output += "controlDomainRef = " + controlDomainRef + NEW_LINE;
		output += "~PowerSystemData" + NEW_LINE;
		return output;
	}

}
