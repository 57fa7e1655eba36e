/*
 * Incoming reply to a physical-link attribute read, decoding a result and three link state values
 * that callers read through the public fields or the getters.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class NssPhysicalLinkGetAttrRsp extends UnlinkedSignal {

		public static final int SIGNO = InternalTransportSigNo.NSS_PHYSICALLINKFRO_GET_ATTR_RSP;
		public long result;
		public int admStatePhysicalLink;
		public int opStatePhysicalLink;
		public int availStatePhysicalLink;
	
	  public NssPhysicalLinkGetAttrRsp() {
		    super(SIGNO);
		  }

	  public int getSignalNumber() {
		    return SIGNO;
		  }

		public long getResult() {
			return result;
		}

		public int getAdmStatePhysicalLink() {
			return admStatePhysicalLink;
		}

		public int getOpStatePhysicalLink() {
			return opStatePhysicalLink;
		}

		public int getAvailStatePhysicalLink() {
			return availStatePhysicalLink;
		}

	/**
	 * Read order defines the layout: a 32-bit result, then the administrative, operational and
	 * availability states as 16-bit values, 4 + 3 × 2 = 10 bytes.
	 */
	public void initReceive() {
			SignalInputStream is = getSignalInputStream();
			try {
			    result = is.readU32();
			    admStatePhysicalLink = is.readU16();
			    opStatePhysicalLink = is.readU16();
			    availStatePhysicalLink = is.readU16();
			} catch (IOException e) {
			}
		  }

		  public void initSend() {
		  }

}
