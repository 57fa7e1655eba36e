/*
 * Models an Sts3CspeTtp managed object that sits under an Os155SpiTtp parent and is tied to one
 * FRO instance by its FRO ID. Instances are built only internally, through the static create that
 * takes a FRO ID, or restored from stored MoData. userLabel, reservedBy and the FRO ID are kept as
 * persistent attributes. Path traces, reporting flags and states are read from and written to the
 * FRO through a shared proxy, and each access first joins the caller's transaction on the MoData.
 * Each object registers with the proxy for notifications and in a repository keyed by FRO ID, and
 * deleteMo undoes both only when the object is not reserved.
 */
package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.Signal;

import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyStsTtpMiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyStsTtpMiGetPmCountersRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyStsTtpMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyStsTtpMiSetAttributeRsp;
import se.elnolia.cello.transaction.Coordinator;


/**
 * Besides the generated MO interface it offers traffic reservation and FRO lookup, and the
 * persisted FRO ID is the key for notification registration and repository lookup.
 */
public class Sts3CspeTtpMoImpl
extends CelloMao
implements Sts3CspeTtpMo, TrafficReservable, FroInfo {

    
    /**
     * Name under which the FRO ID is persisted in MoData; the recovery constructor fetches the
     * attribute by this same name, so renaming it breaks restoring stored objects.
     */
    private static final String STS3_FRO_ID                     = "Sts3CspeTtpFroId";
    /**
     * FRO attribute IDs; the getters and setters below pick which FRO attribute a request touches
     * only by passing one of these values.
     */
    private static final int PHY_HP_TRANSMITTED_TTI             = 22;
    private static final int PHY_HP_EXPECTED_TTI                = 23;
    private static final int PHY_HP_TIM_CONSEQUENT_ACTION       = 24;
    private static final int PHY_HP_AIS_REPORTING               = 27;
    private static final int PHY_HP_RDI_REPORTING               = 28;
    private static final int PHY_HP_OPSTATE                     = 2;
    private static final int PHY_HP_AVSTATE                     = 3;
    private static final int NO_VT15TTP_CHILDREN                = 21;
    /**
     * Trace length for FRO requests; convertStringToCharArray allocates one slot more, so every
     * request carries a 65-char array.
     */
    private static final int GR_253_CORE                        = 64;
    private static final int NO_OF_USER_CHARS_ETSI              = 15;
    /**
     * With 64 this leaves 62 user characters: the trace setters reject longer strings, and slots
     * 62 and 63 of the array receive CR and LF.
     */
    private static final int NO_OF_USER_CHARS_GR_253_CORE       = GR_253_CORE-2; // -2 ==  "\r\n"
    private static final int FRO_MULTIPLY_FACTOR                = 100;
    private static final int FRO_INCREMENT                      = 1;
    private static final int PADDING_INT_VALUE                  = 99;
    /**
     * Only this result counts as success; any other result makes the request helpers throw
     * FroRequestFailedException, except result 100 in the PM counter request.
     */
    private static final int PHY_HPRESULT_OK                    = 0;
    /**
     * Holds the persistent attributes; accessors call handleTransaction on it with read or write
     * access before touching an attribute or the FRO.
     */
    private MoData data;

    /* Direct references to the attributes held in data. */
    private StringAttribute userLabel;
    private ReferenceAttribute reservedBy;

    private IntegerAttribute stsTtpFroId;  // caches the FRO ID corresponding to this MO 
    /**
     * Static singletons fetched once at class load and shared by every instance.
     */
    private static PhyStsTtpMiProxy froProxy = PhyStsTtpMiProxy.instance();
    private static NotificationSender notificationSender = NotificationSender.instance();
    private static PhysPathTermRepositoryImpl repository = PhysPathTermRepositoryImpl.instance();

    /**
     * Stored data must carry this revision: new objects stamp it in their constructor and the
     * recovery constructor asserts it.
     */
    private static final int MO_DATA_REVISION_42 = 4200;
    private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_42;

    
    /**
     * Checks run in the order transaction, identity, parent type, so a bad DN or a parent of
     * another type throws before any object is built or registered.
     */
    public static synchronized void create(ManagedObject parent, int froId, String localDN, Coordinator coord)
    throws MoAccessException {
        MoAttributeValidator.checkTransaction(coord);
        MoAttributeValidator.checkIdentity("Sts3CspeTtp", localDN);
        MoAttributeValidator.checkParent(parent, "Os155SpiTtp");
        new Sts3CspeTtpMoImpl(parent, froId, localDN, coord);
    }

    /**
     * Registers the three persistent attributes, then registers the object with the FRO proxy and
     * the repository under the given FRO ID.
     */
    private Sts3CspeTtpMoImpl(ManagedObject parent, int froId, String localDN, Coordinator coord) throws MoAccessException {
        super(parent, "Sts3CspeTtp", localDN, coord);
        this.data = new MoData(this.getLocalDistinguishedName(), this.getType(), true, coord);
        data.setRevision(MO_DATA_REVISION_LATEST);
        
        /* Create userLabel attribute to store data */
        this.userLabel = new StringAttribute("userLabel", true, new String(""));
        this.data.registerPersistentAttr( userLabel );

        /* Create reservedBy attribute, initially not reserved */
        this.reservedBy = new ReferenceAttribute("reservedBy", false);
        reservedBy.setValue(null);
        this.data.registerPersistentAttr( reservedBy );        

        this.stsTtpFroId = new IntegerAttribute(STS3_FRO_ID, false, froId);
        this.data.registerPersistentAttr(stsTtpFroId);
        
        // create has already checked the parent type by name, which the cast relies on.
        Os155SpiTtpMo os155SpiTtp = (Os155SpiTtpMo)parent;
        /* Result is not used */
        os155SpiTtp.getMuxMode(coord);
        
        /* Register for Notification */
        froProxy.registerForNotifications(coord, this, stsTtpFroId.getValue(coord));

        // Joins the new data to coord's transaction with write access; the repository entry is
        // then registered under the same coordinator.
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        repository.register(stsTtpFroId.getValue(coord), this, coord );
        return;
    }

    /**
     * An external create with an attribute list always throws MoCanNotBeCreatedException; only the
     * FRO ID variant builds instances.
     */
    public static synchronized ManagedObject create(ManagedObject parent, AttrList args, String localDN,
            ManagedObject primary, Coordinator coord) throws MoAccessException {
        /* Creation of Sts3CspeTtp MO through this method is blocked;
         * it is always created internally.
         */
        throw new MoCanNotBeCreatedException("Sts3CspeTtp");

    }

    /**
     * Creates the Sts3CspeTtp object from stored data.
     */
    public Sts3CspeTtpMoImpl(MoData data) throws MoNameAlreadyTakenException {
        // Restores without a coordinator. The revision and all three attributes are asserted
        // before they are fetched and cast by name. Registration with the proxy and the repository
        // then runs with a null coordinator, outside any transaction.
        super(data.getLocalDistinguishedName());
        this.data = data;
        MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);
        helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
        helper.assertAttribute("userLabel");
        helper.assertAttribute(STS3_FRO_ID);
        helper.assertAttribute("reservedBy");

        this.userLabel = (StringAttribute) data.getAttribute("userLabel");
        this.stsTtpFroId = (IntegerAttribute) data.getAttribute(STS3_FRO_ID);
        this.reservedBy  = (ReferenceAttribute) data.getAttribute("reservedBy");
        /* Register for Notification */
        froProxy.registerForNotifications(null, this, stsTtpFroId.getValue(null));
        repository.register(stsTtpFroId.getValue(null), this );
        return;
    }

    /**
     * Deletion through this method is not supported.
     */
    public void delete(Coordinator coord) throws MoAccessException {
        // Manager-driven deletion always throws UndeletableMoException; internal removal goes
        // through deleteMo.
        throw new UndeletableMoException(this);
    }
    /**
     * Deletes the MO internally. Fails if the MO is reserved.
     */
    public void deleteMo(Coordinator coord) throws MoAccessException {

        MoData data = this.data;
        // Write access is taken before the reservation check; a reserved MO throws
        // MoReservedNotDeletableException before anything is deregistered, so it stays fully
        // registered.
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        ManagedObject reservedByObj = reservedBy.getValue(coord);
        if(reservedByObj != null){
            throw new MoReservedNotDeletableException("Sts3CspeTtp");
        }
        
        /* Deregister for Notification */
        froProxy.deregisterForNotifications(coord, this.getFroId(coord));

        // Runs after notification deregistration: the superclass delete, then the data delete,
        // then the repository entry removed under the FRO ID read again through getFroId.
        super.delete(coord);
        data.delete(coord);
        repository.remove(this.getFroId(coord), coord);
        return;
    }
    
    /**
     * Methods for attribute: userLabel
     *
     * This attribute permits a manager to label a managed object with any desired 
     * string used for correlation purposes in the manager's context.
     */
    public String getUserLabel(Coordinator coord) throws MoAccessException {
        // userLabel lives only in MoData; reading it sends no FRO request, unlike most other
        // attributes here.
        data.handleTransaction(coord, MoData.READ_ACCESS);
        return this.userLabel.getValue(coord);
    }
    
    public void setUserLabel(String label, Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        // Only the local persistent value changes: no FRO request and no attribute-change
        // notification, unlike the FRO-backed setters.
        userLabel.setValue(label);
        return;
    }

    /**
     * Methods for retrieving attribute: availabilityStatus
     */
    public int getAvailabilityStatus(Coordinator coord) throws MoAccessException {
        // The raw FRO availability value is mapped through AvailConverter; the transaction join
        // happens inside getStsTtpFroAttr.
        int returnVal = getStsTtpFroAttr(coord, PHY_HP_AVSTATE).getU32Value();
        
        return AvailConverter.convert(returnVal);
    }

    /**
     * Methods for retrieving attribute: operationalState
     */
    public int getOperationalState(Coordinator coord) throws MoAccessException {
        // Unlike availabilityStatus, the FRO value is returned unconverted.
        return getStsTtpFroAttr(coord, PHY_HP_OPSTATE).getU32Value();
    }

    /**
     * Methods for retrieving attribute: pmEsp
     */
    public int getPmEsp(Coordinator coord) throws MoAccessException {
        // PM values are resolved by attribute name in the superclass; the pm getters send no FRO
        // request from this class.
        int returnval = super.getPmAttribute("pmEsp", coord);
        
        return returnval;
    }

    /**
     * Methods for retrieving attribute: pmSesp
     */
    public int getPmSesp(Coordinator coord) throws MoAccessException {
        int returnval = super.getPmAttribute("pmSesp", coord);
        
        return returnval;
    }

    /**
     * Methods for retrieving attribute: pmUasp
     */
    public int getPmUasp(Coordinator coord) throws MoAccessException {
        int returnval = super.getPmAttribute("pmUasp", coord);
        
        return returnval;
    }

    /**
     * Methods for attribute: aisPReporting
     */
    public boolean getAisPReporting(Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.READ_ACCESS);
        int returnval = getStsTtpFroAttr(coord, PHY_HP_AIS_REPORTING).getU32Value();
        // The 32-bit FRO value is turned into a boolean by MaoFroTypeConverter.
        return MaoFroTypeConverter.int2boolean(returnval);
    }

    public void setAisPReporting(boolean val, Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        
        // The FRO write runs first and throws on any failure, so the notification below goes out
        // only after a successful write.
        setStsTtpFroIntAttr(coord, PHY_HP_AIS_REPORTING, MaoFroTypeConverter.boolean2int(val));
        notifyAttrChanged( coord, "aisPReporting", new Boolean(val));
        return;
    }

    /**
     * Methods for attribute: rdiPReporting
     */
    public boolean getRdiPReporting(Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.READ_ACCESS);
        int returnval = getStsTtpFroAttr(coord, PHY_HP_RDI_REPORTING).getU32Value();
        return MaoFroTypeConverter.int2boolean(returnval);
    }

    public void setRdiPReporting(boolean val, Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        setStsTtpFroIntAttr(coord, PHY_HP_RDI_REPORTING, MaoFroTypeConverter.boolean2int(val));
        notifyAttrChanged( coord, "rdiPReporting", new Boolean(val));
        return;
    }

    /**
     * Methods for attribute: timConsequentAction
     */
    public boolean getTimConsequentAction(Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.READ_ACCESS);
        int returnval = getStsTtpFroAttr(coord, PHY_HP_TIM_CONSEQUENT_ACTION).getU32Value();
        boolean result = MaoFroTypeConverter.int2boolean(returnval);
        
        return result;
    }

    public void setTimConsequentAction(boolean val, Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        setStsTtpFroIntAttr(coord, PHY_HP_TIM_CONSEQUENT_ACTION, MaoFroTypeConverter.boolean2int(val));
        notifyAttrChanged( coord, "timConsequentAction", new Boolean(val));
        return;
    }

    /**
     * Methods for attribute: expectedPathTrace
     *
     * An empty value also disables timConsequentAction.
     */
    public String getExpectedPathTrace(Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.READ_ACCESS);

        // The FRO returns the trace as a padded char array; a NUL in the first slot means no trace
        // is set.
        char[] trace = getStsTtpFroAttr(coord, PHY_HP_EXPECTED_TTI).getStringValue();

        /* Add condition to check if data exists */
        String returnStr = new String("invalid EPT");

        // Example: a stored "ABC" arrives as A, B, C, NULs up to slot 61, CR, LF, NUL; trim strips
        // the NULs, CR and LF because all are at or below space, giving "ABC". The "invalid EPT"
        // start value is overwritten on both branches.
        if(trace[0] == '\0'){
            returnStr = new String(""); 
        } else {
            returnStr =  new String (trace).trim();
        }

        return returnStr;
    }

    public void setExpectedPathTrace(String val, Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        
        // An empty value first sends timConsequentAction false to the FRO, with its own
        // notification, and then writes the empty trace. A value over 62 chars throws before any
        // FRO request: 63 chars is rejected, 62 is accepted.
        if (val.equals("")) {
            setTimConsequentAction(false, coord);
        } else if(!val.equals("") && val.length() > NO_OF_USER_CHARS_GR_253_CORE) {
            throw new ValueOutOfRangeException("ExpectedPathTrace", "Sts3CspeTtp");
        }

        // The trace is encoded by convertStringToCharArray inside the helper, and the notification
        // carries the string as given.
        setStsTtpFroStringAttr(coord, PHY_HP_EXPECTED_TTI, val);
        notifyAttrChanged( coord, "expectedPathTrace", val);
        return;
    }

    /**
     * Methods for attribute: transmittedPathTrace
     */
    public String getTransmittedPathTrace(Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.READ_ACCESS);
        
        // Decoded the same way as the expected trace: a NUL first slot gives "", otherwise the
        // padding is trimmed off.
        char[] trace = getStsTtpFroAttr(coord, PHY_HP_TRANSMITTED_TTI).getStringValue();
        
        /* Add condition to check if data exists */
        String returnStr = new String( "invalid TPT");
        
        if(trace[0] == '\0'){
            returnStr =  new String("");
        } else {
            returnStr =  new String (trace).trim();
        }

        return returnStr;
    }

    public void setTransmittedPathTrace(String val, Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        
        // Same 62-char limit as the expected trace, but an empty value leaves timConsequentAction
        // untouched.
        if(!val.equals("") && val.length() > NO_OF_USER_CHARS_GR_253_CORE) {
            throw new ValueOutOfRangeException("transmittedPathTrace", "Sts3CspeTtp");
        }

        setStsTtpFroStringAttr(coord, PHY_HP_TRANSMITTED_TTI, val);
        notifyAttrChanged( coord, "transmittedPathTrace", val);
        return; 
    }


    /**
     * Get method for reservedBy attribute.
     */
    public ManagedObject getReservedBy(Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.READ_ACCESS);
        return reservedBy.getValue(coord);
    }

    public ManagedObject getReservedByTraffic(Coordinator coord) throws MoAccessException {
        // The only reservation kept here is the traffic one, so both getters return the same
        // reservedBy value.
        return this.getReservedBy(coord);
    }

    public String getType() {
        return "Sts3CspeTtp";
    }
    
    /**
     * Return the FRO Instance of the MO
     */
    public int getFroId(Coordinator coord) throws MoAccessException{
        this.data.handleTransaction(coord, MoData.READ_ACCESS);
        // Read from the persistent attribute, with no FRO request.
        return stsTtpFroId.getValue(coord); 
    }

    /*
     * Reservation handling  
     */
    public void trafficReserve(Coordinator coord, ManagedObject reservedBy)
    throws MoAccessException {

        /**
         *  Call the utility to do the reservation
         */
        this.reservedBy = ReservableImpl.trafficReserve(reservedBy, coord, "Sts3CspeTtp", data, this.reservedBy);
        return;       
    }

    /**
     * Mirrors trafficReserve: ReservableImpl receives the releasing object and the current
     * attribute, and its return value replaces the field that getReservedBy and deleteMo read.
     */
    public void trafficRelease(Coordinator coord, ManagedObject trafficBy)
    throws MoAccessException {
        /**
         *  Call the utility to release the reservation 
         */
        this.reservedBy = ReservableImpl.trafficRelease(trafficBy, coord, "Sts3CspeTtp", data, this.reservedBy);
        return;
    }
    /**
     * Method to convert string to char array
     */
    public char[] convertStringToCharArray( String newTrace ){
        // Java zero-fills the 65 slots, so an empty string is sent as all NULs.
        char[] tci = new char[GR_253_CORE + 1];
        /* An empty string is sent as an all-zero array. */
        if(newTrace.equals("")){
            return tci;
        }
        /* Convert string char to the format expected by the FRO */
        if (newTrace != null){
            // Example "ABC": slots 0 to 2 hold A, B, C, slots 3 to 61 stay NUL, 62 gets CR, 63
            // gets LF and 64 stays NUL. The setters cap strings at 62 chars, so user characters
            // stop before the CR slot.
            for(int elem=0;(elem < newTrace.length()) ;elem++){
                tci[elem] = newTrace.charAt(elem);
            }
            /* \r\n is set at fixed positions after the user characters */
            tci[NO_OF_USER_CHARS_GR_253_CORE] = '\r';
            tci[NO_OF_USER_CHARS_GR_253_CORE + 1] = '\n';
        }
        return tci;
    }
    
    /**
     * This method is internal, get pm attribute
     */
    private PhyStsTtpMiGetPmCountersRsp getStsTtpPmCounter(Coordinator coord)
    throws MoAccessException {

        // A null response throws FroNotAccessibleException. Result 100 marks the counters
        // unavailable and still returns the response. Any other non-zero result throws
        // FroRequestFailedException with the proxy's text for that result.
        data.handleTransaction(coord, MoData.READ_ACCESS);
        int id = stsTtpFroId.getValue(coord);
        PhyStsTtpMiGetPmCountersRsp retVal = froProxy.sendPhyStsTtpMiGetPmCountersReq(id);
        if (retVal == null) {
            throw new FroNotAccessibleException("Sts3CspeTtp", "GetPmCountersReq");
        } else if(retVal.getResult() == 100){
            retVal.setPmCountersUnavailable();
        }else if(retVal.getResult() != PHY_HPRESULT_OK) {
            throw new FroRequestFailedException("Sts3CspeTtp", "Sts3TtpFro", "GetPmCountersReq: " + froProxy.getResultMsg(retVal.getResult()), retVal.getResult());
        }
        return retVal;
    }

    /**
     * This method is internal, generic get attribute request which will be called
     * by the other get attribute methods.
     */
    private PhyStsTtpMiGetAttributeRsp getStsTtpFroAttr(Coordinator coord, int attr)
    throws MoAccessException {
        
        /* Transaction ID 0 is used when there is no coordinator */
        int tid = 0;        
        if (null != coord) {
            tid = coord.getTransactionID();
        }
        // Read access is joined before the request so that the FRO ID read below happens inside
        // the caller's transaction.
        data.handleTransaction(coord, MoData.READ_ACCESS) ;
        PhyStsTtpMiGetAttributeRsp retVal = froProxy.sendPhyStsTtpMiGetAttributeReq(tid, stsTtpFroId.getValue(coord), attr);
        // A null response means the FRO was not reached; checking it first keeps getResult from
        // being called on null.
        checkSignal( retVal );
        if(retVal.getResult() != PHY_HPRESULT_OK){
            throw new FroRequestFailedException("Sts3CspeTtp", "Sts3TtpFro", "GetAttrReq: " + froProxy.getResultMsg(retVal.getResult()), retVal.getResult());
        }
        return retVal;
    }

    /**
     * This method is internal, generic set attribute request which will be called
     * by the other int type of set attribute methods.
     */
    private void setStsTtpFroIntAttr(Coordinator coord, int attr, int val)
    throws MoAccessException {
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        // Each FRO set request carries both an int and a trace, so integer sets send an all-NUL
        // 65-char trace alongside the value.
        String str = new String("");
        char[] tci = convertStringToCharArray(str);
        // Unlike getStsTtpFroAttr, the transaction ID is taken from coord directly, so callers
        // pass a non-null coordinator here.
        PhyStsTtpMiSetAttributeRsp ret = froProxy.sendPhyStsTtpMiSetAttributeReq(coord.getTransactionID(),stsTtpFroId.getValue(coord), attr, val, tci);
        checkSignal(ret);
        if(ret.getResult() != PHY_HPRESULT_OK){
            throw new FroRequestFailedException("Sts3CspeTtp", "Sts3TtpFro", "SetAttrReq: " + froProxy.getResultMsg(ret.getResult()),ret.getResult() );
        }
    }

    /**
     * This method is internal, generic set attribute request which will be called
     * by the other string type of set attribute methods.
     */
    private void setStsTtpFroStringAttr(Coordinator coord, int attr, String str)
    throws MoAccessException {
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        String str1 = str; 
        // String sets send PADDING_INT_VALUE in the int slot and the encoded trace in the char
        // slot.
        int Val =PADDING_INT_VALUE;
        char[] tci = convertStringToCharArray(str1);
        PhyStsTtpMiSetAttributeRsp ret = froProxy.sendPhyStsTtpMiSetAttributeReq(coord.getTransactionID(),stsTtpFroId.getValue(coord), attr, Val, tci);
        checkSignal(ret);
        if(ret.getResult() != PHY_HPRESULT_OK){
            throw new FroRequestFailedException("Sts3CspeTtp","Sts3TtpFro","SetAttrReq: " + froProxy.getResultMsg(ret.getResult()),ret.getResult() );
        }
    }

    /**
     * This method is internal, use in the set method and notify attribute changes
     */
    private void notifyAttrChanged( Coordinator coord,String attrName,Object val) {
        /* Notify MO change */
        String[] names = new String[1];
        // Builds a one-entry attribute-value change holding just this attribute's name and new
        // value, pushed under the caller's coordinator.
        names[0] = new String(attrName);
        Object[] values = new Object[1];
        values[0] = val;
        notificationSender.pushAVC(this, names, values, coord);
    }

    /**
     *  This internal utility method checks that the Signal is not null.
     */
    private void checkSignal( Signal sig ) throws MoAccessException {
        
        // The FRO proxy yields null when it gets no response; this becomes
        // FroNotAccessibleException before any result is read.
        if ( null == sig) {
            throw new FroNotAccessibleException("Sts3CspeTtp","Sts3CspeTtpFro");
        }
    }
}
