/*
 * Holds one FRO id and LDN pair decoded by IpacSctpAssociationCreateInd; both fields are set only
 * in the constructor.
 */
package se.elnolia.cello.sctp.fropxy;

public class StructSctpAssociationMap {
	private int sctpAssociationFroId;
	private String ldn;

	public StructSctpAssociationMap(int sctpAssociationFroId, String ldn) {
		this.sctpAssociationFroId = sctpAssociationFroId;
		this.ldn = ldn;
	}

	public int getSctpAssociationFroId() {
		return sctpAssociationFroId;
	}

	public String getLdn() {
		return ldn;
	}

}
