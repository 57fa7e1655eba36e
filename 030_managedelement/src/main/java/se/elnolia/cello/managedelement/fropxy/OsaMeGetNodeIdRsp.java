/*
 * Decodes the get-node-id reply: a U16 result followed by five fixed-width byte arrays, each
 * turned into a String by MaoFroFormatConvert and held for the getters. The signal is only
 * received, so initSend writes nothing.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.MaoFroFormatConvert;

/**
 * Signal structure:
 * 
 * union SIGNAL { SIGSELECT sigNo; OSA_ME_getNodeIdRsp_s
 * OSA_MEGetNodeIdRsp; ... };
 * 
 * struct OSA_ME_getNodeIdRsp_s { U16 result; U8 logicalName[256]; U8
 * productName[13]; U8 productNumber[25]; U8 productRevision[8]; U8 site[256];
 * OSA_ME_getNodeIdRsp; } ;
 * 
 *
 */
public class OsaMeGetNodeIdRsp extends UnlinkedSignal {

	private int result;
	/**
	 * Strings start empty so that any field initReceive does not reach is returned as "" rather
	 * than null.
	 */
	private String logicalName = "";
	private String productName = "";
	private String productNumber = "";
	private String productRevision = "";
	private String site = "";

	public final static int SIGNO = ManagedElementSigNo.OSA_ME_GET_NODE_ID_RSP;
	/**
	 * These widths must equal the array sizes in the C struct: after the 2-byte result the reads
	 * consume 256+13+25+8+256 = 558 bytes, and one wrong width shifts every later field.
	 */
	public final static int CELLO_MAX_SITE_LEN = 256;
	public final static int CELLO_MAX_LOGICAL_NAME_LEN = 256;
	public final static int CELLO_MAX_PRODUCT_NAME_LEN = 13;
	public final static int CELLO_MAX_PRODUCT_NUMBER_LEN = 25;
	public final static int CELLO_MAX_PRODUCT_REVISION_LEN = 8;

	public int getSignalNumber() {
		return SIGNO;
	}

	public OsaMeGetNodeIdRsp() {
		super(SIGNO);
	}

	public int getResult() {
		return this.result;
	}

	public String getLogicalName() {
		return this.logicalName;
	}

	public String getProductName() {
		return this.productName;
	}

	public String getProductNumber() {
		return this.productNumber;
	}

	public String getProductRevision() {
		return this.productRevision;
	}

	public String getSite() {
		return this.site;
	}

	/* (non-Javadoc)
	 * @see enea.ose.system.Signal#initReceive()
	 */
	public void initReceive() {
		SignalInputStream sigin = getSignalInputStream();
		// If a read throws, fields read before it keep their values, the remaining strings stay
		// empty, and nothing is logged.
		try {
			this.result = sigin.readU16();
			// The reads follow the struct order (logical name, product name, number, revision,
			// site), not the order the constants are declared in, since the stream is read
			// sequentially.
			this.logicalName = MaoFroFormatConvert.intArray2String(sigin
					.readU8Array(CELLO_MAX_LOGICAL_NAME_LEN));
			this.productName = MaoFroFormatConvert.intArray2String(sigin
					.readU8Array(CELLO_MAX_PRODUCT_NAME_LEN));
			this.productNumber = MaoFroFormatConvert.intArray2String(sigin
					.readU8Array(CELLO_MAX_PRODUCT_NUMBER_LEN));
			this.productRevision = MaoFroFormatConvert.intArray2String(sigin
					.readU8Array(CELLO_MAX_PRODUCT_REVISION_LEN));
			this.site = MaoFroFormatConvert.intArray2String(sigin
					.readU8Array(CELLO_MAX_SITE_LEN));
		} catch (IOException ioe) {
		}
	}

	/* (non-Javadoc)
	 * @see enea.ose.system.Signal#initSend()
	 */
	public void initSend() {
	}
}
