/*
 * Outgoing request asking the NSS peer to create a physical link between two endpoints, each given
 * by three numbers; the proxy builds it with every field set and sends it, and initSend serialises
 * the fields into the signal body.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class NssPhysicalLinkFroCreateReq extends UnlinkedSignal {

	  public static final int SIGNO = InternalTransportSigNo.NSS_PHYSICALLINKFRO_CREATE_REQ;
	  public long txId;
	  public int admStatePhysicalLink;
	  public int smn1;
	  public int apn1;
	  public int siliport1;
	  public int smn2;
	  public int apn2;
	  public int siliport2;
	
	  public NssPhysicalLinkFroCreateReq() {
		    super(SIGNO);
		  }

	  public NssPhysicalLinkFroCreateReq(long txId,int admStatePhysicalLink,int smn1,int apn1,int siliport1,int smn2,int apn2,int siliport2) {
		    super(SIGNO);
		    this.txId = txId;
		    this.admStatePhysicalLink= admStatePhysicalLink;
		    this.smn1= smn1;
		    this.apn1= apn1;
		    this.siliport1= siliport1;
		    this.smn2= smn2;
		    this.apn2= apn2;
		    this.siliport2= siliport2;
		  }
  
	  public int getSignalNumber() {
		    return SIGNO;
		  }

		  public void initReceive() {
		  }

		  /**
		   * Write order is the wire layout: one 32-bit transaction id then seven 16-bit fields, 4
		   * + 7 × 2 = 18 bytes, and reordering these writes changes what the peer receives.
		   */
		  public void initSend() {
		    SignalOutputStream os = getSignalOutputStream();
		    try {
		      os.writeU32(txId);
		      os.writeU16(admStatePhysicalLink);
		      os.writeU16(smn1);
		      os.writeU16(apn1);
		      os.writeU16(siliport1);
		      os.writeU16(smn2);
		      os.writeU16(apn2);
		      os.writeU16(siliport2);
		    } catch (IOException e) {
		    }
		  }
}
