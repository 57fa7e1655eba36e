/*
 * An event value object that carries a type, source, sequence number, timestamp, message and user
 * data, and exposes them through EmEventInterface getters. The constructor assigns every field, so
 * the field defaults are always replaced, including by null arguments. No setters exist, so the
 * values stay fixed after construction.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.guitestsupport;

import se.elnolia.security.launcher.emnotification.EmEventInterface;

/**
 * This class handles the events created during certain CabV actions.
 *
 */
public class CabvEvent implements EmEventInterface {

	private Object source;

	private String myType = "";

	private long mySequenceNumber = 0;

	/**
	 * This default is computed at field initialization and is then overwritten by the
	 * constructor's timestamp argument.
	 */
	private long myTimestamp = System.currentTimeMillis();

	private String myMessage = "Cabv Notification";

	private Object myUserData = "";

	public CabvEvent(String type, Object source, long sequenceNo, long timestamp, String message, Object userData) {
		this.source = source;
		myType = type;
		mySequenceNumber = sequenceNo;
		myTimestamp = timestamp;
		myMessage = message;
		myUserData = userData;
	}

	public String getMessage() {
		return myMessage;
	}

	public long getSequenceNumber() {
		return mySequenceNumber;
	}

	public Object getSource() {
		return source;
	}

	public long getTimestamp() {
		return myTimestamp;
	}

	@Override
	public String getType() {
		return myType;
	}

	@Override
	public Object getUserData() {
		return myUserData;
	}

}
