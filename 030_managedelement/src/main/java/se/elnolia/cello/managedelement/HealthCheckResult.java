/*
 * A changeable holder for a health check's code, message and start time, which start at
 * INITIAL_VALUE, "" and StartTime.INITIAL_VALUE. toStruct turns it into a Struct for the MO layer.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;

public class HealthCheckResult {

	private int resultCode = HealthCheckResultCode.INITIAL_VALUE;

	private String message = "";

	private StartTime startTime = StartTime.INITIAL_VALUE;

	/**
	 * The order of these names must match the order of the values built in toStruct.
	 */
	private static final String[] FIELD_NAMES = { "healthCheckResultCode",
			"message", "startTime" };

	public void setResultCode(int resultCode) {

		this.resultCode = resultCode;

	}

	public int getResultCode() {

		return resultCode;

	}

	public void setMessage(String message) {

		this.message = message;

	}

	public String getMessage() {

		return message;

	}

	public void setStartTime(StartTime startTime) {

		this.startTime = startTime;

	}

	public StartTime getStartTime() {

		return startTime;

	}

	public Struct toStruct() {

		// The code is boxed as an Integer and the start time is sent as its string form.
		return new StructImpl(FIELD_NAMES, new Object[] {
				new Integer(getResultCode()), getMessage(),
				getStartTime().toString() });
	}

}
