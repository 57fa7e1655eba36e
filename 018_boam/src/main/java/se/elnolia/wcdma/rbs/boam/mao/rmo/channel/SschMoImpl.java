/*
 * Models the single Ssch child of a Carrier, storing only the transient cellCarrierFroId given at
 * creation and fetching everything else live through the cell-carrier proxy. Both state getters go
 * through getAttribute, which reads the id straight from myData, issues one sschGetParam request
 * and returns the requested field; availability is then mapped to the schema value.
 * actionReadNbapData first declares read access on myData for the transaction, then requests NBAP
 * parameters and packs three of them into a Struct, letting proxy failures propagate unmapped.
 * Deletion is refused while reserved, and the proxy availability callbacks only trace.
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
import se.elnolia.wcdma.rbs.boam.common.ServiceNotPublishedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSschGetNbapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSschGetParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SschMo;

/*
 * SSCH configuration of the CARRIER object.
 */
public class SschMoImpl extends BoamManagedObject implements SschMo {

    /**
     * Client id sent with every proxy request from this class.
     */
    private static final int CLIENT_ID = 0;

    /**
     * Fixed identity passed to the superclass and to initMoData, so every instance carries the
     * same id.
     */
    private static final String ID = "1";

    private static final String CELL_CARRIER_FRO_ID = "cellCarrierFroId";

    private final MoData myData;

    /**
     * Proxy captured at construction; used by both getAttribute and actionReadNbapData.
     */
    private final ScCellCarrierProxy lrsProxy = ScCellCarrierProxy.instance();

    /**
     * The parent is checked against Carrier only after the superclass is built, and the transient
     * data is created last from the creation attributes.
     */
    public SschMoImpl(final ManagedObject parent, final AttrList attributes) throws MoAccessException {
        super(parent, "Ssch", ID, null);
        MessageLog.traceEnter(getClass(), "Normal constructor");
        ValidateAttributes.checkParent(parent, "Carrier");
        myData = initMoData(ID, attributes);
        MessageLog.trace(1, getClass(), "MO is created");
    }

    public void delete(final Coordinator context) throws MoAccessException,
            UndeletableMoException {
        MessageLog.traceEnter(getClass(), "delete()");
        // A reserved object is rejected before super.delete runs, so nothing is removed in that
        // case.
        if (super.isReserved(context)) {
            MessageLog.trace(1, getClass(), " this Mo is reserved and can not be deleted ");
            throw new UndeletableMoException(this);
        }
        super.delete(context);
        MessageLog.trace(1, getClass(), "Mo is Deleted");
    }

    public String getType() {
        return "Ssch";
    }

    public String getSschId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getSschId()");
        // Identity comes from the local distinguished name through the superclass, not from ID.
        return bcmGetIdentity(this.getLocalDistinguishedName(), context);
    }

    public int getOperationalState(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOperationalState()");
        // Returned raw; only the availability status is converted.
        return getAttribute(context, "operationalState");
    }

    public int getAvailabilityStatus(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getAvailabilityStatus()");
        int availabilityStatus = getAttribute(context, "availabilityStatus");
        // Convert the result from LRS availability status to SCHEMA availability status.
        return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(availabilityStatus);
    }

    public Struct actionReadNbapData(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "actionReadNbapData()");
        // Declares read access on myData for this transaction before the id is read; the state
        // getters do not take this step.
        myData.handleTransaction(context, MoData.READ_ACCESS);

        // Read through the superclass by name, whereas getAttribute reads the same value directly
        // from myData.
        int cellCarrierFroId = bcmGetIntAttribute(CELL_CARRIER_FRO_ID, context);
        LrsSschGetNbapParamRspS rspSig = lrsProxy.sschGetNbapParam(CLIENT_ID, getTxIdNonTransactional(context),
                cellCarrierFroId);
        return convertSigToStruct(context, rspSig);
    }

    /**
     * Pairs names and values by index, e.g. index 2 pairs tstdIndicator with the response's
     * sschTstdIndicator; both arrays must be changed together.
     */
    private Struct convertSigToStruct(final Coordinator context, final LrsSschGetNbapParamRspS rspSig)
            throws MoAccessException {
        String attributeNames[] = new String[3];
        Object attributeValues[] = new Object[3];

        attributeNames[0] = "phChId";
        attributeNames[1] = "sschPower";
        attributeNames[2] = "tstdIndicator";

        Integer phChId = new Integer(rspSig.sschCommonPhChId);
        Integer sschPower = new Integer(rspSig.sschPower);
        Integer tstdIndicator = new Integer(rspSig.sschTstdIndicator);

        attributeValues[0] = phChId;
        attributeValues[1] = sschPower;
        attributeValues[2] = tstdIndicator;

        return new StructImpl(attributeNames, attributeValues);
    }

    /**
     * Unlike the Scpich lookup, the proxy is queried before the name is checked, so an unknown
     * name still costs one sschGetParam request before NoSuchAttributeException is thrown.
     */
    private int getAttribute(final Coordinator context, final String attributeName)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getAttribute()");

        // Read through the transaction context; the cast holds because initMoData registers this
        // name as an IntegerAttribute.
        int cellCarrierFroId =
                ((IntegerAttribute) myData.getAttribute(CELL_CARRIER_FRO_ID)).getValue(context);
        LrsSschGetParamRspS rspSig = lrsProxy.sschGetParam(CLIENT_ID,
                getTxIdNonTransactional(context), cellCarrierFroId);

        // this get is only to return availability and operational status
        if (attributeName.equals("operationalState")) {
            return rspSig.sschOpState;
        } else if (attributeName.equals("availabilityStatus")) {
            return rspSig.sschAvailStatus;
        }

        String msg = new StringBuffer("Attribute LrsSschGetParamRspS.").append(attributeName).append(" no such attribute").toString();
        MessageLog.trace(2, getClass(), msg);
        // Thrown for any name other than the two handled ones, with the type Ssch given literally
        // rather than through getType().
        throw new NoSuchAttributeException(msg, "Ssch");
    }

    public MoData getMyMoData() {
        MessageLog.traceEnter(getClass(), "getMyMoData()");
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(getClass(), "isMyMoDataPersistent()");
        // Not persistent; the sole attribute is registered as transient in initMoData.
        return false;
    }

    /**
     * This method initialize the Mo data
     */
    private MoData initMoData(final String identity, final AttrList attributes)
            throws MoAccessException, TransactionRequiredException, AttrMissingAtCreateException,
            WrongAttributeTypeException, NotHandledAttributeTypeException, ValueOutOfRangeException {
        MessageLog.traceEnter(getClass(), "initMoData()");

        MoData moData = new MoData(this.getLocalDistinguishedName(), "Ssch", false, null);

        IntegerAttribute cellCarrierFroId = new IntegerAttribute(CELL_CARRIER_FRO_ID, false);
        // Registered before setValue, so the attribute already belongs to moData when its value is
        // stored.
        moData.registerTransientAttr(cellCarrierFroId);
        cellCarrierFroId.setValue(ValidateAttributes.checkAndGetIntAttribute(attributes,
                CELL_CARRIER_FRO_ID, "Ssch"));

        return moData;
    }

    /**
     * Only traces; no state is cleared when the proxies go away.
     */
    public void proxiesUnavailable() {
        MessageLog.traceEnter(getClass(), "proxiesUnavailable()");
    }

    /**
     * Only traces; nothing is refreshed, so this body never throws ServiceNotPublishedException.
     */
    public void proxiesAvailable() throws ServiceNotPublishedException {
        MessageLog.traceEnter(getClass(), "proxiesAvailable()");
    }
}
