/*
 * Joins the managed-object contract with the Sctp model, its two enumeration interfaces and
 * SctpMaoi into one type. It also names the attribute keys used for reservation, performance
 * counters and association references.
 */
package se.elnolia.cello.sctp;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.sctp.mom.EnumPathSelectionType;
import se.elnolia.cello.sctp.mom.EnumSwitchbackModeType;
import se.elnolia.cello.sctp.mom.Sctp;

public interface SctpMo extends ManagedObject, Sctp,EnumPathSelectionType,EnumSwitchbackModeType,SctpMaoi {
    public final static String RESERVED_BY = "reservedBy"; 
	/**
	 * Names of the performance counters kept on the Sctp object.
	 */
	public final static String PM_SCTP_ACTIVEESTAB = "pmSctpActiveEstab";
	public final static String PM_SCTP_CURRESTAB = "pmSctpCurrEstab";
	public final static String PM_SCTP_PASSIVEESTAB = "pmSctpPassiveEstab";
	public final static String PM_SCTP_STATASSOC_OUT_OF_BLUE = "pmSctpStatAssocOutOfBlue";
	public final static String PM_SCTP_STAT_CHECKSUMERROR_COUNTER = "pmSctpStatChecksumErrorCounter";
	public final static String PM_SCTP_STAT_FRAGMENTED_USERMSG = "pmSctpStatFragmentedUserMsg";
	public final static String PM_SCTP_STAT_REASSEMBLED_USERMSG = "pmSctpStatReassembledUserMsg";
	public final static String PM_SCTP_STAT_IN_NO_PORTS = "pmSctpInNoPorts";	
	/**
	 * Keys that tie an Sctp object to an association: its LDN and its association id.
	 */
	public final static String SCTP_ASSOC_LDN="SctpAssociationLdn";
	public final static String SCTP_ASSOC_FROID ="sctpAssociationId";

}
