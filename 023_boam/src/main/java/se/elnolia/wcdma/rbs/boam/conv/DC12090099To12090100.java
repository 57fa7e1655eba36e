/*
 * Brings the reservation data of the MOs that each RbsSynchronization points to through
 * plugInUnitRef1 and plugInUnitRef2 into line with that RbsSynchronization, as one step in a chain
 * of BOAM revision conversions. initDC stores the transaction Coordinator in an instance field,
 * and doDC relies on that having happened first, because every write and reservation uses it. doDC
 * walks the working RbsSynchronization MOs; checkReservation resolves each reference to an MO in
 * the original data through getMoDataByLdn and uses ReserveMoHelper to read and add reservers.
 */
package se.elnolia.wcdma.rbs.boam.conv;

import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.upfwk.common.MoDataHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.common.ReserveMoHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.conv.DataConverterBase;

/**
 * DC12090099To12090100  
 * 
 * Data conversion from BOAM revision 12090099 to BOAM revision 12090100.
 * 
 * The MOs referenced by plugInUnitRef1 and plugInUnitRef2 of each RbsSynchronization
 * are checked for a reservation by that RbsSynchronization. The reserver attribute is
 * looked up as reservedBy, reservedByList, ReservedBy and persistentReservers, in that
 * order. If the RbsSynchronization is not found among the reservers, a reservation is made.
 *
 */
public class DC12090099To12090100 extends DataConverterBase {
	/**
	 * Used as the class argument for the enter traces.
	 */
	private final static Class SELF = DC12090099To12090100.class;

	public static final int FROM_BOAM_REV = 12090099;
	public static final int TO_BOAM_REV = 12090100;

	/**
	 * Created eagerly at class load; with the private constructor, instance() is the only way to
	 * obtain a converter.
	 */
	private static final DC12090099To12090100 INSTANCE = new DC12090099To12090100();

	/**
	 * Of the four reserver attribute names, this is the only one that is created when none of them
	 * exists on the MO.
	 */
	public static final String BOAM_RESERVED_BY = "persistentReservers";
	public static final String CELLO_RESERVED_BY = "reservedBy";
	public static final String CELLO_RESERVED_BY_UC = "ReservedBy";
	public static final String CELLO_RESERVED_BY_PIU = "reservedByList";

	/**
	 * Set by initDC and passed to every handleTransaction, isReservedBy and reserve call; it stays
	 * null until initDC runs.
	 */
	private Coordinator context = null;

	/**
	 * Create a new instance of the DataConverter.
	 */
	private DC12090099To12090100() {
		super(FROM_BOAM_REV, TO_BOAM_REV);
	}

	/**
	 * Get the Singleton instance.
	 * 
	 * @return The Singleton instance
	 */
	public static DC12090099To12090100 instance() {
		return INSTANCE;
	}

	/**
	 * Indicates that the DC is to be activated.
	 * 
	 * @param context
	 *            Reference to Coordinator
	 */
	protected void initDC(final Coordinator context) throws Exception {

		final Class thisMethod = SELF;
		MessageLog.traceEnter(thisMethod, "initDC()");
		this.context = context;
		
	}

	/**
	 * Performs data conversion.
	 * 
	 * @see se.elnolia.wcdma.rbs.boam.upfwk.conv.DataConverterBase#doDC()
	 */
	protected void doDC() throws Exception {
		final Class thisMethod = SELF;
		MessageLog.traceEnter(thisMethod, "doDC()");
		
		// Each RbsSynchronization is handled on its own, and its LDN is what the referenced MOs
		// must list as a reserver.
		Iterator rbsSynchronizationIter = workingMoData.getMoData("RbsSynchronization").iterator();
		while (rbsSynchronizationIter.hasNext()) {
			MoData rbsSynchronization = (MoData) rbsSynchronizationIter.next();
			String origrbsSynchronizationLDN = rbsSynchronization.getLocalDistinguishedName();
			MessageLog.trace(3, getClass(), "Check rbsSynchronization "
					+ rbsSynchronization.getLocalDistinguishedName());
			
			//Check the attribute plugInUnitRef1, plugInUnitRef2, see if the target mo instance has the reservedBy attribute.
			//If not, do reservation.
			ReferenceAttribute PlugInUnitRef1 = (ReferenceAttribute) rbsSynchronization.getAttribute("plugInUnitRef1");
			ReferenceAttribute PlugInUnitRef2 = (ReferenceAttribute) rbsSynchronization.getAttribute("plugInUnitRef2");
					
			// A null reference attribute is only logged by checkReservation, so a missing
			// plugInUnitRef1 does not stop the check of plugInUnitRef2.
			checkReservation(PlugInUnitRef1,origrbsSynchronizationLDN);
			
			checkReservation(PlugInUnitRef2,origrbsSynchronizationLDN);
		}
	}

	
	/**
	 * Reserves the MO behind ObjectRefAttr for LDN unless it already lists LDN as a reserver; null
	 * references and LDNs that match no MO are only logged. It takes the first reserver attribute
	 * found and branches on its kind: a sequence is searched for LDN and a single reference is
	 * compared with it, and on a mismatch write access is opened and ReserveMoHelper.reserve is
	 * called.
	 */
	public void checkReservation(ReferenceAttribute ObjectRefAttr,String LDN) throws Exception{
		if(ObjectRefAttr != null && ObjectRefAttr.getReferenceAsLDN()!=null){
			String refLdn = ObjectRefAttr.getReferenceAsLDN();
			MessageLog.trace(3, getClass(), " refLdn is "+refLdn);
			MoData toBeReservedMo = getMoDataByLdn(refLdn);
			if(toBeReservedMo!=null)
			{
				Attribute reserverRbsSynchronization = toBeReservedMo.getAttribute(CELLO_RESERVED_BY);
				if(reserverRbsSynchronization == null){
					reserverRbsSynchronization = toBeReservedMo.getAttribute(CELLO_RESERVED_BY_PIU);
				}
				if(reserverRbsSynchronization == null){
					reserverRbsSynchronization = toBeReservedMo.getAttribute(CELLO_RESERVED_BY_UC);
				}
				
				if (reserverRbsSynchronization == null) {
					reserverRbsSynchronization = toBeReservedMo.getAttribute(BOAM_RESERVED_BY);
				}
				
				// When no reserver attribute is present, a new persistentReservers sequence
				// holding a reference to LDN is registered on the MO. The local variable stays
				// null, so control then also reaches the final else branch, which opens write
				// access and calls reserve for LDN.
				if (reserverRbsSynchronization == null) {
					MoDataHelper.registerSeqAttr(toBeReservedMo,
							null,
							BOAM_RESERVED_BY,
							false,
							new ReferenceAttribute("", LDN, false));
				}
				
				if(reserverRbsSynchronization!=null){
					if(reserverRbsSynchronization instanceof SequenceAttribute){//reservedBy is a sequenceAttribute
					// Example: if the sequence references A and B and LDN is C, the check fails,
					// write access is opened and reserve is called for C; if LDN is B, only a
					// trace is written.
					if (ReserveMoHelper.isReservedBy((SequenceAttribute) reserverRbsSynchronization, LDN, context)) {
								MessageLog.trace(3, ReserveMoHelper.class,
										"reservee is " + refLdn + ", the reserver:" + LDN
												+ " is already in the reservedBy list. ");
							} else {
								// Write access is opened on the MO within the stored transaction
								// before reserve modifies it.
								toBeReservedMo.handleTransaction(context, MoData.WRITE_ACCESS);
								MessageLog.trace(3, getClass(), "reservee is " + refLdn
										+ ", did not find LDN " + LDN
										+ " in the reserver list, reserver list size is : "
										+ ((SequenceAttribute) reserverRbsSynchronization).size());
								ReserveMoHelper.reserve(toBeReservedMo, LDN, context);	
                                MessageLog.trace(3, getClass(), " new reserver list size is : "
                                        + ((SequenceAttribute) reserverRbsSynchronization) .size());							}  
					}else if(reserverRbsSynchronization instanceof ReferenceAttribute){	//reservedBy is a ReferenceAttribute					
						String reserverLDN = ((ReferenceAttribute) reserverRbsSynchronization).getReferenceAsLDN();
						// A single reference is compared by exact string equality; a null
						// reserverLDN counts as a mismatch and leads to a reservation.
						if(!LDN.equals(reserverLDN)){
							toBeReservedMo.handleTransaction(context, MoData.WRITE_ACCESS);
							MessageLog.trace(3, getClass(), " did not find the reserver, make explicit reservation... ");
							ReserveMoHelper.reserve(toBeReservedMo, LDN, context);
						}					
					}	
				}else{
					toBeReservedMo.handleTransaction(context, MoData.WRITE_ACCESS);					
					MessageLog.trace(3, getClass(), " did not find the reserver in the list, make reservation... ");
					ReserveMoHelper.reserve(toBeReservedMo, LDN, context);
				}
			}else{
				// Logged as an error without throwing, so the conversion carries on with the next
				// reference.
				MessageLog.traceError(getClass(), "did not find the corresponding MO according to LDN");
			}
		}else{
			MessageLog.info(getClass(), " ref attribute is null, do nothing ");
		}
	}
	
	/**
	 * Searches the original data rather than the working set iterated in doDC, returning the first
	 * MO whose LDN equals moLdn, or null when none does.
	 */
	private MoData getMoDataByLdn(String moLdn) {
		MessageLog.traceEnter(getClass(), "getMoDataByLdn()");
		Vector originalData = workingMoData.getOriginalData();
		MoData tmp = null;
		Iterator i = originalData.iterator();
		while (i.hasNext()) {
			tmp = (MoData) i.next();
			if (tmp.getLocalDistinguishedName().equals(moLdn))
				return tmp;
		}
		return null;
	}
}
