/*
 * Request signal carrying a client id, a data rate, four fixed-width text fields and one trailing
 * variable-length string. initSend writes the fields to the signal stream and initReceive reads
 * them back in exactly the same order and widths, so changing one side needs the same change on
 * the other. Either method traces an IOException and returns normally, leaving any field not yet
 * reached at its earlier value.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.Strings;

public class EcAntennaDeviceScanReqS extends UnlinkedSignal {

  public static final int SIG_NO = 16816504;

	public long clientId;

	public int dataRate;

	public String server = "";

	public String path = "";

	public String username = "";

	public String password = "";

	/**
	 * Unlike the four strings above, it has no default and stays null until set. It is the last
	 * field and the only one read with readString instead of a fixed-size array.
	 */
	public String additionalInfo;

	public EcAntennaDeviceScanReqS() {
		super(SIG_NO);
	}
	
	public EcAntennaDeviceScanReqS(long clientId, int dataRate, String server, String path, String username, String password, String additionalInfo) {
		super(SIG_NO);
		this.clientId = clientId;
		this.dataRate = dataRate;
		this.server = server;
		this.path = path;
		this.username = username;
		this.password = password;
		this.additionalInfo = additionalInfo;
	}

  public void initReceive() {
    SignalInputStream sigInputStream = getSignalInputStream();
    try {
    	clientId = sigInputStream.readU32();
    	dataRate = sigInputStream.readS32();
    	// Each of the four text fields takes a 256-element S8 array on the wire; a width here that
    	// differs from initSend shifts every later field.
    	server = Strings.toString(sigInputStream.readS8Array(256));
    	path = Strings.toString(sigInputStream.readS8Array(256));
    	username = Strings.toString(sigInputStream.readS8Array(256));
    	password = Strings.toString(sigInputStream.readS8Array(256));
    	additionalInfo = sigInputStream.readString();
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initReceive failed in EcAntennaDeviceScanReqS: " + e);
    }
  }

  public void initSend() {
    SignalOutputStream sigOutputStream = getSignalOutputStream();
    try {
    	sigOutputStream.writeU32(clientId);
    	sigOutputStream.writeS32(dataRate);
    	sigOutputStream.writeS8Array(Strings.getBytes(server, 256));
    	sigOutputStream.writeS8Array(Strings.getBytes(path, 256));
    	sigOutputStream.writeS8Array(Strings.getBytes(username, 256));
    	sigOutputStream.writeS8Array(Strings.getBytes(password, 256));
    	sigOutputStream.writeString(additionalInfo);
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initSend failed in EcAntennaDeviceScanReqS: " + e);
    }
  }

}
