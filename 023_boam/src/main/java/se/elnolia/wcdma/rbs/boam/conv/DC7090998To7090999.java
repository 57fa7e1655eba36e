/*
 * Converts BOAM data from revision 7090998 to 7090999 in two passes run by doDC. First, a
 * CreateDeviceOp that initDC queued on a static macro is executed for OutDevice under
 * OutDeviceSet. Then each working RfCable's connectedToObjectARef and connectedToObjectBRef are
 * resolved against the original data, and the target MO is reserved for the cable unless its
 * persistentReservers already names it. initDC also stores the Coordinator used by every write and
 * reservation, so it has to run before doDC.
 */
package se.elnolia.wcdma.rbs.boam.conv;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.conv.operations.CreateDeviceOp;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.command.Macro;
import se.elnolia.wcdma.rbs.boam.upfwk.common.ReserveMoHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.conv.DataConverterBase;

/**
 * DC7090998To7090999 
 * 
 * Data conversion module that makes conversion from BOAM revision 7090998 to
 * BOAM revision 7090999. Creates OutDevice MOs under OutDeviceSet and makes sure
 * that the MOs referenced by each RfCable are reserved by that RfCable.
 * 
 */
public class DC7090998To7090999 extends DataConverterBase {
    private final static Class SELF = DC7090998To7090999.class;

    public static final int FROM_BOAM_REV = 7090998;
    public static final int TO_BOAM_REV = 7090999;

    /**
     * Passed to CreateDeviceOp as the target cardinality for OutDevice.
     */
    private static final int TARGET_CARDINALITY = 8;
    /**
     * Static, so this macro is shared at class level; initDC adds the CreateDeviceOp to it and
     * doDC executes it.
     */
    private static final Macro MACRO = new Macro();
    private static final DC7090998To7090999 instance = new DC7090998To7090999();

    /**
     * Set by initDC and used by every handleTransaction and reserve call in checkReservation; it
     * stays null until initDC runs.
     */
    private Coordinator context = null;

    /**
     * Create a new instance of the DataConverter.
     */
    private DC7090998To7090999() {
        super(FROM_BOAM_REV, TO_BOAM_REV);
    }

    /**
     * Get the Singleton instance.
     * 
     * @return The Singleton instance
     */
    public static DC7090998To7090999 instance() {
        return instance;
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
        // The OutDevice creation is only queued here, with the target revision and cardinality; it
        // runs when doDC executes the macro.
        MACRO.add(new CreateDeviceOp(workingMoData, context, "OutDevice", "OutDeviceSet", "DeviceGroup", "SAU", TO_BOAM_REV, TARGET_CARDINALITY));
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
        // OutDevice creation completes before the reservation pass over the RfCable MOs starts.
        CommandHandler.execute(MACRO, 1);
        
        
        // Each RfCable is handled on its own; both of its end references are checked against the
        // cable's own LDN.
        Iterator rfCableIter = workingMoData.getMoData("RfCable").iterator();
		while (rfCableIter.hasNext()) {
			MoData rfCable = (MoData) rfCableIter.next();
			String origRfLDN = rfCable.getLocalDistinguishedName();
			MessageLog.trace(3, getClass(), "Check rfCable "
					+ rfCable.getLocalDistinguishedName());
			ReferenceAttribute ObjectARefAttr = (ReferenceAttribute) rfCable.getAttribute("connectedToObjectARef");
			ReferenceAttribute ObjectBRefAttr = (ReferenceAttribute) rfCable.getAttribute("connectedToObjectBRef");
			checkReservation(ObjectARefAttr,origRfLDN);
			checkReservation(ObjectBRefAttr,origRfLDN);
		}
    }
    
    /**
     * Only the persistentReservers attribute is read. When it is absent, the MO is reserved for
     * LDN directly, without first registering the attribute. A sequence is searched with this
     * class's own isReservedBy, and a single reference is compared with LDN.
     */
    public void checkReservation(ReferenceAttribute ObjectRefAttr,String LDN) throws Exception{
		if(ObjectRefAttr != null && ObjectRefAttr.getReferenceAsLDN()!=null){
			String refLdn = ObjectRefAttr.getReferenceAsLDN();
			MessageLog.trace(3, getClass(), " refLdn is "+refLdn);
			MoData toBeReservedMo = getMoDataByLdn(refLdn);
			if(toBeReservedMo!=null)
			{
				Attribute reserverRfCable = toBeReservedMo.getAttribute("persistentReservers");
				if(reserverRfCable!=null){					
					if(reserverRfCable instanceof SequenceAttribute){//reservedBy is a sequenceAttribute
					if (isReservedBy((SequenceAttribute) reserverRfCable, LDN, context)) {
								MessageLog.trace(3, ReserveMoHelper.class,
										"reservee is " + refLdn + ", the reserver:" + LDN
												+ " is already in the reservedBy list. ");
							} else {
								toBeReservedMo.handleTransaction(context, MoData.WRITE_ACCESS);
								MessageLog.trace(3, getClass(), "reservee is " + refLdn
										+ ", did not find LDN " + LDN
										+ " in the reserver list, reserver list size is : "
										+ ((SequenceAttribute) reserverRfCable).size());
								ReserveMoHelper.reserve(toBeReservedMo, LDN, context);	
                                MessageLog.trace(3, getClass(), " new reserver list size is : "
                                        + ((SequenceAttribute) reserverRfCable) .size());							}  
					}else if(reserverRfCable instanceof ReferenceAttribute){	//reservedBy is a ReferenceAttribute					
						String reserverLDN = ((ReferenceAttribute) reserverRfCable).getReferenceAsLDN();
						// A null reserverLDN counts as a mismatch, so the MO is then reserved for
						// LDN.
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
				MessageLog.traceError(getClass(), "did not find the corresponding MO according to LDN");
			}
		}else{
			// Logged as an error without throwing, so the cable's other reference is still
			// checked.
			MessageLog.traceError(getClass(), " ref attribute is null, do nothing ");
		}
	}
	
	/**
	 * Searches the original data rather than the working RfCable set, returning the first MO whose
	 * LDN equals moLdn, or null when none does.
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
	
	 /**
	  * Scans the sequence for a reference whose LDN equals reserverLdn exactly. Null arguments
	  * give false, and null elements or null LDNs are skipped; for example, elements {null, A, B}
	  * with reserverLdn B return true on the third element. Each element is cast to
	  * ReferenceAttribute, so any other element type throws ClassCastException; the context
	  * argument is not used.
	  */
	 public boolean isReservedBy(SequenceAttribute reservedByAttr, String reserverLdn, Coordinator context) throws Exception{
	      if (reservedByAttr == null || reserverLdn == null)
	          return false;
	      Enumeration e = reservedByAttr.elements();
	      while (e.hasMoreElements()) {
	          ReferenceAttribute element = (ReferenceAttribute) e.nextElement();
	          if (element == null || element.getReferenceAsLDN() == null)
	              continue;
	          else if (element.getReferenceAsLDN().equals(reserverLdn))
	              return true;
	      }
	      return false;
	 }

}
