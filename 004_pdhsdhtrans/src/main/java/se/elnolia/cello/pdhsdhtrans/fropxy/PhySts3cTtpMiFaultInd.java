package se.elnolia.cello.pdhsdhtrans.fropxy;

/**
 *	This signal can be sent to a subscriber to inform about a detected fault
 *	of the STS-3c
 */
public class PhySts3cTtpMiFaultInd extends PhyStsTtpMiFaultInd {

	/**
	 * Copies the fault data from the given STS TTP fault indication.
	 * 
	 * @param stsTtpMiFaultInd
	 */
	public PhySts3cTtpMiFaultInd(PhyStsTtpMiFaultInd stsTtpMiFaultInd) {
		// The implicit super() gives this signal the same signal number as the STS SPE fault
		// indication, 655942.
		this.froId = stsTtpMiFaultInd.getFroId();
		this.specificProblem = stsTtpMiFaultInd.getSpecificProblem();
		// The primary flag arrives as a boolean and is stored as 1 (true) or 0 (false).
		this.primaryInd = stsTtpMiFaultInd.isPrimary() ? 1 : 0;
		this.noOfEventId = stsTtpMiFaultInd.getNoOfEvent();
		this.eventId = stsTtpMiFaultInd.getEventId();
	}
}
