/*
 * Pair of a FRO id and a link status, set once in the constructor and only read afterwards.
 */
package se.elnolia.cello.internaltransport.fropxy;

public class ReliableGroupLink {
	private long froId;
	private int linkStatus;
	
	public ReliableGroupLink(long froId, int linkStatus) {
		this.froId = froId;
		this.linkStatus = linkStatus;
	}

	public int getLinkStatus() {
		return linkStatus;
	}

	public long getFroId() {
		return froId;
	}

}
