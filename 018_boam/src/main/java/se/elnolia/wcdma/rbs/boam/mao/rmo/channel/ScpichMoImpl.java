/*
 * Models a single channel object under a Carrier parent whose only stored value is the transient
 * integer cellCarrierFroId supplied at creation. Operational state and availability status are
 * never cached: each getter goes through getAttribute, which asks the cell-carrier proxy for a
 * fresh parameter response keyed by that id and returns one field of it, mapping availability to
 * the schema value afterwards. actionReadNbapData fetches NBAP parameters through the same proxy,
 * packs three of them into a Struct, and turns the cell-not-set-up failure into
 * CellNotSetupException. Deletion is refused while the object is reserved in the given transaction
 * context.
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
import se.elnolia.wcdma.rbs.boam.common.Strings;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccScpichGetNbapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccScpichGetParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.CellNotSetupException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ScpichMo;

/**
 * This MO represents the Scpich object. Each Carrier has one Scpich.
 * There is no methods that manipulate any of the attributes in this MO.
 */
public class ScpichMoImpl extends BoamManagedObject implements ScpichMo {
    /**
     * Trace source for the MessageLog calls in this class; initMoData passes getClass() instead.
     */
    private static final Class SELF = ScpichMoImpl.class;

    private static final String CELL_CARRIER_FRO_ID = "cellCarrierFroId";
    /**
     * Passed as the identity both to the superclass constructor and to initMoData; being constant,
     * every instance carries the same id.
     */
    private static final String IDENTITY = "1";         // Single instance

    private final MoData myData;
    /**
     * Proxy captured once per instance; both state reads and the NBAP read go through it, each
     * sending client id 0.
     */
    private final ScCellCarrierProxy sccProxy = ScCellCarrierProxy.instance();


    /**
     * The superclass is built first, then the parent type is checked against Carrier, then the
     * transient data is created from the creation attributes; any exception from these steps
     * aborts construction.
     */
    public ScpichMoImpl(final ManagedObject parent, final AttrList attributes) throws MoAccessException {
        super(parent, "Scpich", IDENTITY, null);
        MessageLog.traceEnter(SELF, "Normal constructor");
        ValidateAttributes.checkParent(parent, "Carrier");
        myData = initMoData(IDENTITY, attributes);
        MessageLog.trace(1, SELF, "MO is created");
    }

    public void delete(final Coordinator context) throws MoAccessException, UndeletableMoException {
        MessageLog.traceEnter(SELF, "delete()");
        // A reserved object is rejected before super.delete runs, so nothing is removed in that
        // case.
        if (super.isReserved(context)) {
            MessageLog.trace(1, SELF, " this Mo is reserved and can not be deleted ");
            throw new UndeletableMoException(this);
        }
        super.delete(context);
        MessageLog.trace(1, SELF, "Mo is deleted");
    }

    public Struct actionReadNbapData(final Coordinator context) throws MoAccessException, CellNotSetupException {
        MessageLog.traceEnter(SELF, "actionReadNbapData()");
        // Read outside the try, so a failure while reading the id propagates without the
        // error-code mapping below.
        int cellCarrierFroId = bcmGetIntAttribute(CELL_CARRIER_FRO_ID, context);
        try {
            SccScpichGetNbapParamRspS rspSig = sccProxy.scpichGetNbapParam(0, getTxIdNonTransactional(context),
                    cellCarrierFroId);
            return convertSigToStruct(context, rspSig);
        } catch (FroRequestFailedException e) {
            // Only this error code is translated for callers; any other request failure is
            // rethrown unchanged.
            if (e.getErrorCode().equals("LRS_CELL_CARRIER_CELL_NOT_SETUP")) {
                throw new CellNotSetupException();
            } else {
                throw e;
            }
        }

    }

    /**
     * Builds a three-member Struct whose name and value arrays line up by index, e.g. index 0
     * pairs phChId with the response's scpichCommonPhChId and index 2 pairs scpichPower with
     * scpichPower; changing one array without the other mismatches names and values.
     */
    private Struct convertSigToStruct(final Coordinator context, final SccScpichGetNbapParamRspS rspSig)
            throws MoAccessException {
        String attributeNames[] = new String[3];
        Object attributeValues[] = new Object[3];

        attributeNames[0] = "phChId";
        attributeNames[1] = "scpichDlChannelisationCodeNo";
        attributeNames[2] = "scpichPower";

        Integer phChId = new Integer(rspSig.scpichCommonPhChId);
        Integer scpichDlChannelisationCodeNo = new Integer(rspSig.scpichDlChannelisationCodeNo);
        Integer scpichPower = new Integer(rspSig.scpichPower);

        attributeValues[0] = phChId;
        attributeValues[1] = scpichDlChannelisationCodeNo;
        attributeValues[2] = scpichPower;

        return new StructImpl(attributeNames, attributeValues);
    }

    /**
     * Shared lookup for both state getters: the name is checked first, so an unknown name fails
     * with NoSuchAttributeException without contacting the proxy; otherwise one scpichGetParam
     * request is made per call and the matching field is returned, e.g. operationalState yields
     * scpichOpState.
     */
    private int getAttribute(final Coordinator context, final String attributeName) throws MoAccessException,
            NoSuchAttributeException {
        MessageLog.traceEnter(SELF, "getAttribute()");

        // the underlying software only returns operationalState and availability status
        if (!Strings.contains(attributeName, new String[] { "operationalState", "availabilityStatus" })) {
            String msg = new StringBuffer("Attribute SccPcpichGetParamRspS.").append(attributeName).append(
                    ": no such attribute").toString();
            MessageLog.trace(2, SELF, msg);
            throw new NoSuchAttributeException(msg, getType());
        }

        int froId = bcmGetIntAttribute(CELL_CARRIER_FRO_ID, context);
        SccScpichGetParamRspS rspSig = sccProxy.scpichGetParam(0, getTxIdNonTransactional(context), froId);

        // this get is only to return availability and operational status
        if (attributeName.equals("operationalState")) {
            return rspSig.scpichOpState;
        } else if (attributeName.equals("availabilityStatus")) {
            return rspSig.scpichAvailStatus;
        }

        // Reached only if a name passes the check above but matches neither branch.
        throw new NoSuchAttributeException(attributeName, getType());
    }

    public int getAvailabilityStatus(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getAvailabilityStatus()");

        int availabilityStatus = getAttribute(context, "availabilityStatus");
        // Convert the result from LRS availability status to SCHEMA availability status.
        return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(availabilityStatus);
    }

    /**
     * Returns the raw state field from the response without conversion, unlike
     * getAvailabilityStatus.
     */
    public int getOperationalState(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getOperationalState()");

        return getAttribute(context, "operationalState");
    }

    public String getType() {
        return "Scpich";
    }

    public String getScpichId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getScpichId()");
        // Derives the id from this object's local distinguished name through the superclass, not
        // from IDENTITY directly.
        return super.bcmGetIdentity(this.getLocalDistinguishedName(), context);
    }

    public MoData getMyMoData() {
        MessageLog.traceEnter(SELF, "getMyMoData()");
        return myData;
    }

    /**
     * False, consistent with initMoData registering the only attribute as transient.
     */
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(SELF, "isMyMoDataPersistent()");
        return false;
    }

    /**
     * This method initialize the Mo data
     */
    private MoData initMoData(final String identity, final AttrList attributes) throws MoAccessException,
            TransactionRequiredException, AttrMissingAtCreateException, WrongAttributeTypeException,
            NotHandledAttributeTypeException, ValueOutOfRangeException {
        MessageLog.traceEnter(getClass(), "initMoData()");

        MoData moData = new MoData(this.getLocalDistinguishedName(), "Scpich", false, null);

        IntegerAttribute cellCarrierFroId = new IntegerAttribute(CELL_CARRIER_FRO_ID, false);
        // Registered before setValue, so the attribute already belongs to moData when its value is
        // stored.
        moData.registerTransientAttr(cellCarrierFroId);
        // The value comes from the creation attributes through ValidateAttributes; any exception
        // it throws propagates out of the constructor and no object is created.
        cellCarrierFroId.setValue(ValidateAttributes.checkAndGetIntAttribute(attributes, CELL_CARRIER_FRO_ID, "Scpich"));

        return moData;
    }

}
