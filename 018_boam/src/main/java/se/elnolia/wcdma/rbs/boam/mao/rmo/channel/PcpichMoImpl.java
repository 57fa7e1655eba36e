/*
 * Models the Pcpich channel as a managed object that must sit under a Carrier and stores the
 * carrier's FRO id, taken from the creation attributes, as a transient attribute. Its operational
 * state, availability status and NBAP data are not stored: each call reads the FRO id and asks
 * ScCellCarrierProxy, using a non-transactional transaction id. Deletion is refused while the
 * object is reserved.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPcpichGetNbapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPcpichGetParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.CellNotSetupException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PcpichMo;

/**
 * <p>
 * Customized implementation of the Pcpich AR mo.
 * </p>
 */
public class PcpichMoImpl extends BoamManagedObject implements PcpichMo
{
    /**
     * Identity of the MO instance
     */
    private static final String ID = "1";
    /**
     * Key of the only attribute this MO stores; every proxy request here is keyed by its value.
     */
    private static final String CELL_CARRIER_FRO_ID = "cellCarrierFroId";

    private final MoData myData;
    private final ScCellCarrierProxy lrsProxy = ScCellCarrierProxy.instance();

    /**
     * Constructor used to instantiate an mo.
     * @param parent
     * @param attributes
     * 
     * @throws MoAccessException
     */
    public PcpichMoImpl(final ManagedObject parent, final AttrList attributes) throws MoAccessException {
        super(parent, "Pcpich", ID, null);
        MessageLog.traceEnter(this.getClass(), "Normal constructor");
        // Creation fails unless the parent is a Carrier MO; this runs after the superclass
        // constructor.
        ValidateAttributes.checkParent(parent, "Carrier");
        myData = initMoData(ID, attributes);
        MessageLog.trace(1, this.getClass(), "MO is created");
    }

  
    
    public void delete(final Coordinator context) throws MoAccessException, UndeletableMoException {
        MessageLog.traceEnter(this.getClass(), "delete()");
         // A reserved Pcpich cannot be deleted; in that case nothing is removed.
         if (super.isReserved(context)) {
            MessageLog.trace(1, this.getClass(), " this Mo is reserved and can not be deleted ");
            throw new UndeletableMoException(this);
        }
        super.delete(context);
        MessageLog.trace(1, this.getClass(), "Mo is Deleted");
    }

    public String getType() {
        return "Pcpich";
    }

    public int getOperationalState(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getOperationalState()");
        // Both state getters go through getAttribute(), and each call sends its own proxy request.
        return getAttribute(context, "operationalState");
    }

    public int getAvailabilityStatus(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getAvailabilityStatus()");
        final int availabilityStatus = getAttribute(context, "availabilityStatus");
        return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(availabilityStatus);
    }

    public Struct actionReadNbapData(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionReadNbapData()");
        myData.handleTransaction(context, MoData.READ_ACCESS);
        // The FRO id is read under the same transaction just registered for read access.
        final int cellCarrierFroId = ((IntegerAttribute) myData.getAttribute(CELL_CARRIER_FRO_ID)).getValue(context);
        try {
            final LrsPcpichGetNbapParamRspS rspSig = lrsProxy.pcpichGetNbapParam(
                    0,
                    getTxIdNonTransactional(context),
                    cellCarrierFroId);
            return convertSigToStruct(rspSig);
        } catch (final FroRequestFailedException e) {
            // Only the cell-not-setup code gets its own exception; any other error is rethrown
            // unchanged.
            if (e.getErrorCode().equals("LRS_CELL_CARRIER_CELL_NOT_SETUP")) {
                throw new CellNotSetupException();
            } else {
                throw e;
            }
        }
    }

    private Struct convertSigToStruct(final LrsPcpichGetNbapParamRspS rspSig) throws MoAccessException {
        // Names and values are matched by position, so the three entries in each array must stay
        // in the same order.
        final String[] names =
        {
                "phChId",
                "pcpichReferencePower",
                "txDiversityIndicator"
        };
        final Object[] values =
        {
                new Integer(rspSig.pcpichCommonPhChId),
                new Integer(rspSig.pcpichReferencePower),
                new Integer(rspSig.pcpichTxDiversityIndicator)
        };

        return new StructImpl(names, values);
    }

    /**
     * Sends one pcpichGetParam request and returns the field chosen by name: "operationalState"
     * gives pcpichOpState and "availabilityStatus" gives pcpichAvailStatus. Any other name throws
     * NoSuchAttributeException after the request has been sent.
     */
    private int getAttribute(final Coordinator context, final String attributeName) throws MoAccessException,
            NoSuchAttributeException {
        MessageLog.traceEnter(this.getClass(), "getAttribute()");
        final IntegerAttribute intAttribute = (IntegerAttribute) myData.getAttribute(CELL_CARRIER_FRO_ID);
        final int cellCarrierFroId = intAttribute.getValue(context);
        final LrsPcpichGetParamRspS rspSig = lrsProxy.pcpichGetParam(0,
                getTxIdNonTransactional(context),
                cellCarrierFroId);

        if (attributeName.equals("operationalState")) {
            return rspSig.pcpichOpState;
        }
        if (attributeName.equals("availabilityStatus")) {
            return rspSig.pcpichAvailStatus;
        }

        final String msg = "Attribute LrsPcpichGetParamRspS." + attributeName + " no such attribute";
        MessageLog.trace(2, this.getClass(), msg);
        throw new NoSuchAttributeException(msg, getType());
    }

    public MoData getMyMoData() {
        MessageLog.traceEnter(this.getClass(), "getMyMoData()");
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent()");
        return false;
    }

    private MoData initMoData(final String identity, final AttrList attributes)
            throws MoAccessException, TransactionRequiredException,
            MoNotFoundException, NotHandledAttributeTypeException, AttrMissingAtCreateException {
        MessageLog.traceEnter(this.getClass(), "initMoData()");
        // Non-persistent data with a null context, which matches isMyMoDataPersistent() returning
        // false.
        final MoData moData = new MoData(getLocalDistinguishedName(), "Pcpich", false, null);

        final IntegerAttribute cellCarrierFroId = new IntegerAttribute(CELL_CARRIER_FRO_ID, false);
        moData.registerTransientAttr(cellCarrierFroId);
        // The value is checked and taken from the creation attribute list, so this MO cannot be
        // created without cellCarrierFroId.
        cellCarrierFroId.setValue(ValidateAttributes.checkAndGetIntAttribute(attributes, CELL_CARRIER_FRO_ID, "Pcpich"));

        return moData;
    }
}
