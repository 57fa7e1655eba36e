/*
 * Models a Psch managed object under a Carrier whose only stored data is the transient
 * cellCarrierFroId taken from the create attributes. Operational state, availability status and
 * NBAP data are never cached. Each read fetches them fresh from the cell-carrier proxy, keyed by
 * the id in MoData. The constructor checks the parent type and then builds MoData, so every later
 * read depends on that attribute being registered. Deletion is refused while the object is
 * reserved.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.ServiceNotPublishedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPschGetNbapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPschGetParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.CellNotSetupException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PschMo;

public class PschMoImpl extends BoamManagedObject implements PschMo {

    /**
     * Passed both to super and to initMoData, so each Psch instance gets the same local identity
     * "1" beneath its Carrier.
     */
    private static final String ID = "1";

    /**
     * The same key is used to register the attribute in initMoData and to read it back via
     * bcmGetIntAttribute, so the two must stay identical.
     */
    private static final String CELL_CARRIER_FRO_ID = "cellCarrierFroId";

    private final MoData myData; // MO data

    private final ScCellCarrierProxy lrsProxy = ScCellCarrierProxy.instance();

    // *************************************************************************************
    // Here starts the normal constructors and initiation methods
    // *************************************************************************************
    public PschMoImpl(final ManagedObject parent, final AttrList attributes) throws MoAccessException {

        // Call super
        super(parent, "Psch", ID, null);
        MessageLog.traceEnter(this.getClass(), "Normal constructor");

        // The parent type is checked before initMoData runs, so a wrong parent stops construction
        // before any create attribute is read.
        ValidateAttributes.checkParent(parent, "Carrier");
        // Init MoData
        myData = initMoData(ID, attributes);

        MessageLog.trace(1, this.getClass(), "MO is created");
    }

    // *************************************************************************************
    // Here starts the implementation of the ManagedObject interface
    // *************************************************************************************
    public void delete(final Coordinator context) throws MoAccessException, UndeletableMoException {
        MessageLog.traceEnter(this.getClass(), "delete()");

        // delete the MO from the data store
        if (super.isReserved(context)) {
            MessageLog.trace(1, this.getClass(), " this Mo is reserved and can not be deleted ");
            throw new UndeletableMoException(this);
        }
        super.delete(context);
        MessageLog.trace(1, this.getClass(), "Mo is Deleted");
    }

    public String getType() {
        return "Psch";
    }

    public int getOperationalState(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getOperationalState()");

        // Every call sends a new pschGetParam request through getAttribute; nothing is stored
        // between calls.
        int operationalState = getAttribute(context, "operationalState");

        return operationalState;
    }

    public int getAvailabilityStatus(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getAvailabilityStatus()");

        // The raw status integer from the signal is converted by AvailabilityStatusIntToEnum
        // before it is returned, so callers never see the signal's encoding.
        int availabilityStatus = getAttribute(context, "availabilityStatus");

        return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(availabilityStatus);
    }

    public Struct actionReadNbapData(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionReadNbapData()");

        // Check TX
        this.myData.handleTransaction(context, MoData.READ_ACCESS);

        // The carrier id is read in the caller's context and is the only key the NBAP request
        // needs besides the non-transactional transaction id.
        int cellCarrierFroId = bcmGetIntAttribute(CELL_CARRIER_FRO_ID, context);
        try {
            LrsPschGetNbapParamRspS rspSig = lrsProxy.pschGetNbapParam(0, getTxIdNonTransactional(context), cellCarrierFroId);

            return convertSigToStruct(context, rspSig);
        } catch (FroRequestFailedException e) {
            // Only the "LRS_CELL_CARRIER_CELL_NOT_SETUP" error code is mapped to
            // CellNotSetupException. Any other FroRequestFailedException is rethrown unchanged.
            if (e.getErrorCode().equals("LRS_CELL_CARRIER_CELL_NOT_SETUP")) {
                throw new CellNotSetupException();
            }
            throw e;
        }
    }

    /**
     * Help method to convert signal response to Struct.
     * 
     * @param rspSig
     * @return
     * @throws MoAccessException
     */
    private Struct convertSigToStruct(Coordinator context, LrsPschGetNbapParamRspS rspSig) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "convertSigToStruct() ");

        // Names and values are filled as parallel arrays, so index i of each must describe the
        // same field. For example, "pschPower" at index 1 pairs with rspSig.pschPower at
        // values[1].
        String[] names = new String[3];
        Object[] values = new Object[3];

        // Set values MUST be in the same order as names...
        names[0] = "phChId";
        names[1] = "pschPower";
        names[2] = "tstdIndicator";

        Integer phChId = new Integer(rspSig.pschCommonPhChId);
        Integer pschPower = new Integer(rspSig.pschPower);
        Integer tstdIndicator = new Integer(rspSig.pschTstdIndicator);

        values[0] = phChId;
        values[1] = pschPower;
        values[2] = tstdIndicator;

        return new StructImpl(names, values);
    }

    /**
     * Get one specific attribute from the FRO interface.
     * 
     * @param context
     * @param attributeName
     * @return
     * @throws MoAccessException
     */
    private int getAttribute(Coordinator context, String attributeName) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getAttribute()");
        // getOperationalState and getAvailabilityStatus both come through here. Each issues one
        // pschGetParam request and keeps a single field of the response.
        int cellCarrierFroId = bcmGetIntAttribute(CELL_CARRIER_FRO_ID, context);
        LrsPschGetParamRspS rspSig = lrsProxy.pschGetParam(0, getTxIdNonTransactional(context), cellCarrierFroId);

        if (attributeName.equals("operationalState")) {
            return rspSig.pschOpState;
        }
        if (attributeName.equals("availabilityStatus")) {
            return rspSig.pschAvailStatus;
        }

        // Attribute not Found

        String msg = ("Attribute " + "LrsPschGetParamRspS." + attributeName + " no such attribute");
        MessageLog.trace(2, this.getClass(), msg);
        throw new NoSuchAttributeException(msg, "Psch");

    }

    public MoData getMyMoData() {
        MessageLog.traceEnter(this.getClass(), "getMyMoData()");

        return myData;
    }

    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent()");
        // The MoData holds only the transiently registered carrier id, and this method reports it
        // as not persistent.
        return false;
    }

    // *************************************************************************************
    // Here starts the private help methods
    // *************************************************************************************
    private MoData initMoData(final String identity, final AttrList attributes) throws MoAccessException,
            TransactionRequiredException, AttrMissingAtCreateException, WrongAttributeTypeException,
            NotHandledAttributeTypeException, ValueOutOfRangeException {

        MessageLog.traceEnter(this.getClass(), "initMoData()");

        MoData moData = new MoData(getLocalDistinguishedName(), "Psch", false, null);

        // the MO holds the cellCarrierFroId, as it is a create parameter
        IntegerAttribute cellCarrierAttrib = new IntegerAttribute(CELL_CARRIER_FRO_ID, false);

        // The attribute is registered before its value is known. The validated id from the create
        // attributes is then written into the same object with setValue.
        moData.registerTransientAttr(cellCarrierAttrib);

        // If cellCarrierFroId is missing or invalid in the create attributes, an exception is
        // thrown here and no MoData is returned.
        int cellCarrierFroId = ValidateAttributes.checkAndGetIntAttribute(attributes, CELL_CARRIER_FRO_ID, "Psch");

        cellCarrierAttrib.setValue(cellCarrierFroId);
        return moData;

    }

    public void proxiesUnavailable() {
        // This callback only traces; it changes no state.
        MessageLog.traceEnter(this.getClass(), "proxiesUnavailable()");
    }

    public void proxiesAvailable() throws ServiceNotPublishedException {
        // This callback also only traces; it does not throw the declared
        // ServiceNotPublishedException.
        MessageLog.traceEnter(this.getClass(), "proxiesAvailable()");
    }
}
