/*
 * Implements the ExternalAntenna managed object, whose antenna lives in a sector-antenna proxy,
 * while userLabel, sectorRef and froId are kept in MoData. The static create validates the parent
 * and attributes, then the constructor creates the antenna through the proxy, sets its type,
 * reserves the referenced Sector and only then builds MoData. froId read back from MoData is the
 * handle for later proxy reads, type changes and deletion. delete reverses creation, removing the
 * proxy antenna and releasing the Sector before the base class deletes the object. The recovery
 * constructor just adopts stored MoData.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import se.elnolia.cello.equipment.EquipmentMo;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSectorAntennaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateSaRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ConfigurationNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ExternalAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;

/**
 * The implementation of the ExternalAntenna feature Does transaction locking for setMethods of mutable attributes and for the delete method. Does not
 * guarantee to avoid colliding getMethods calls without using a TX in the getMethod calls
 */
public class ExternalAntennaMoImpl extends BoamManagedObject implements ExternalAntennaMo {

    /**
     * Class handle passed to every trace call in this class.
     */
    public static final Class SELF = ExternalAntennaMoImpl.class;

    public static final int MO_DATA_REVISION = 8013001;

    private static final int CREATE_DELETE = 1;

    private EqcSectorAntennaProxy eqcSectorAntennaProxy = EqcSectorAntennaProxy.instance();

    private MoData myData;

    /**
     * Order matters: the proxy antenna must exist to yield froId before initMoData can store it,
     * and myData stays null until the last step, so getFroId and the getters cannot be used before
     * then.
     */
    protected ExternalAntennaMoImpl(final ManagedObject parent, final String moTypeName, final String identity, final Coordinator context,
            final String userLabel, final int antennaType, final ManagedObject sectorRef) throws MoNameAlreadyTakenException, MoAccessException {

        super(parent, moTypeName, identity, context);
        MessageLog.traceEnter(SELF, "ExternalAntennaMoImpl()");

        // Create new antenna in FRO
        EcCreateSaRspS ecSig = eqcSectorAntennaProxy.createAntenna(getTxIdTransactional(context), 0, ((SectorMo) sectorRef).getSectorFroId(context),
                true);
        // The response's saFroId becomes the identifier used for every later proxy call on this
        // antenna.
        int froId = ((int) ecSig.saFroId);

        // Setting Antenna attributes
        eqcSectorAntennaProxy.setAntennaType(getTxIdTransactional(context), 0, froId, antennaType);

        // reserve the Sector
        ((SectorMo) sectorRef).reserve(this, context);

        initMoData(userLabel, sectorRef, froId, context);

        MessageLog.trace(1, SELF, "ExternalAntenna MO created.");
    }

    /**
     * No proxy calls or Sector reservation happen here; the recovered MoData is assumed to already
     * hold userLabel, sectorRef and froId.
     */
    public ExternalAntennaMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData.getLocalDistinguishedName());

        MessageLog.traceEnter(SELF, " ExternalAntennaMoImpl()");

        myData = recoveredData;

        MessageLog.trace(1, SELF, "ExternalAntenna MO restored.");
    }

    /**
     * Checks run before any side effect: transaction, parent type, then attributes. userLabel
     * defaults to "" with length 0 to 128, antennaType defaults to 0 within the ANTENNA_TYPE
     * range, and sectorRef is mandatory and must be a Sector. A failed check leaves no proxy
     * antenna and no reservation.
     */
    public synchronized static ManagedObject create(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(SELF, "create()");

        checkTransaction(context);

        checkParent(parent);

        // Fetch attributes
        String checkedUserLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional", "", 0, 128, "ExternalAntenna");

        int checkedantennaType = ValidateAttributes.checkAndGetIntAttribute(attributes, "antennaType", "optional", 0, ANTENNA_TYPE_MIN_VALUES,
                ANTENNA_TYPE_MAX_VALUES, "ExternalAntenna");

        ManagedObject checkedSectorRef = checkAndGetSectorRef("sectorRef", attributes, "mandatory", new String[] {"Sector"}, "ExternalAntenna", context);

        ValidateAttributes.checkOtherAttributes(attributes, "ExternalAntenna"); // Sanity check

        ManagedObject createdMo = new ExternalAntennaMoImpl(parent, "ExternalAntenna", identity, context, checkedUserLabel, checkedantennaType,
                checkedSectorRef);
        return createdMo;
    }

    public void delete(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "delete() ");

        // The write lock is taken first, so the delete is held against other writers in this
        // transaction.
        getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);

        // delete antenna from FRO
        int froId = getFroId(context);
        // froId and the Sector reference are read while this object's data still exists, before
        // super.delete runs.
        eqcSectorAntennaProxy.deleteSectorAntenna(getTxIdTransactional(context), 0, froId);

        // release the Sector
        ((Reservable) getSectorRef(context)).release(this, context);

        super.delete(context);
        MessageLog.trace(1, SELF, "MO is deleted");
    }

    private void initMoData(final String userLabel, final ManagedObject sectorRef, final int froId, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "initMoData() ");

        // The base-class bcmStoreAndRegister calls below fill this new MoData, so it must be
        // assigned first.
        myData = new MoData(getLocalDistinguishedName(), getType(), true, context);

        bcmStoreAndRegisterStringAttribute("userLabel", userLabel);
        bcmStoreAndRegisterReferenceAttribute("sectorRef", sectorRef);
        bcmStoreAndRegisterIntAttribute("froId", froId);

        myData.handleTransaction(context, MoData.WRITE_ACCESS);
    }

    private static ManagedObject checkAndGetSectorRef(final String attributeName, final AttrList attributes, final String attrType,
            final String[] refMoTypeNames, final String moTypeName, final Coordinator context) throws MoAccessException {

        ManagedObject sectorRef = ValidateAttributes.checkAndGetReferenceAttribute(attributeName, attributes, attrType, refMoTypeNames, moTypeName);
        // The reference is cast to SectorMo, so a non-Sector object here fails with
        // ClassCastException.
        isSectorInitialized((SectorMo) sectorRef, context);
        return sectorRef;
    }

    /**
     * Throws ConfigurationNotSupportedException when the Sector reports itself initialized, and
     * returns normally otherwise. create uses it, and so does setAntennaType before it changes
     * anything.
     */
    public static void isSectorInitialized(final SectorMo sectorRef, final Coordinator context) throws MoAccessException {
        if (sectorRef.isSectorInitialized(context)) {
            throw new ConfigurationNotSupportedException();
        }
    }

    /**
     * null and non-EquipmentMo parents throw the same message; only the trace shows which case
     * occurred.
     */
    private static void checkParent(final ManagedObject parent) throws IllegalParentException {

        String msg = " Illegal parent, Expecting EquipmentMo[Impl], received: ";

        if (parent == null) {
            MessageLog.trace(1, SELF, msg + "null");
            throw new IllegalParentException(msg);
        } else if (!(parent instanceof EquipmentMo)) {
            MessageLog.trace(1, SELF, msg + parent.getClass().getName());
            throw new IllegalParentException(msg);
        }
    }

    public MoData getMyMoData() {
        MessageLog.traceEnter(SELF, "getMyMoData() ");
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        return true;
    }

    public String getType() {
        return "ExternalAntenna";
    }

    public int getAntennaType(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getAntennaType() ");
        // antennaType is not stored in MoData; it is read live from the proxy with a
        // non-transactional id, using froId from MoData.
        return eqcSectorAntennaProxy.getSaParam(getTxIdNonTransactional(context), 0, getFroId(context)).antennaType;
    }

    public ManagedObject getSectorRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getSectorRef()");
        // Unlike getUserLabel, this takes a read lock before reading the reference.
        myData.handleTransaction(context, MoData.READ_ACCESS);
        return bcmGetReferenceAttribute("sectorRef", context);
    }

    public String getUserLabel(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getUserLabel() ");
        return bcmGetStringAttribute("userLabel", context);
    }

    public void setAntennaType(final int value, final Coordinator c) throws MoAccessException {

        // Steps run from cheapest to costliest: transaction check, Sector state check, write lock,
        // range check, then the proxy write. A rejected value therefore never reaches the proxy,
        // and the AVC is sent only after the proxy call returns.
        ValidateAttributes.checkTransaction(c);

        // check the Sector state
        isSectorInitialized((SectorMo) getSectorRef(c), c);

        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("antennaType", value, ANTENNA_TYPE_MIN_VALUES, ANTENNA_TYPE_MAX_VALUES, "ExternalAntenna");

        // setting antennaType in FRO
        eqcSectorAntennaProxy.setAntennaType(getTxIdTransactional(c), 0, getFroId(c), value);

        sendAVC("antennaType", value, c);
    }

    public void setUserLabel(final String value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "setUserLabel() ");

        // The 0 to 128 length rule matches the one create applies to userLabel.
        bcmSetStringAttribute("userLabel", value, 0, 128, "ExternalAntenna", context);

        sendAVC("userLabel", value, context);
    }

    /**
     * @param c
     * @return The froId
     */
    public int getFroId(final Coordinator c) {

        MessageLog.traceEnter(SELF, "getFroId()");

        // The cast assumes "froId" was registered as an int attribute, as initMoData does; no
        // transaction lock is taken here.
        IntegerAttribute intAttr = (IntegerAttribute) myData.getAttribute("froId");

        return intAttr.getValue(c);
    }

    /**
     * Find the sector antenna instance number 1 for the sector to which this external antenna is connected.
     * 
     * @param context
     *            Coordinator.
     * @return The sector antenna number 1, or null in case of errors.
     * @throws MoAccessException
     *             if we could not access the Mo.
     */
    public SectorAntennaMo getFirstSectorAntenna(final Coordinator context) throws MoAccessException {

        // Returns null rather than throwing when the Sector or its antenna list is missing, or
        // when no antenna has internal number 1.
        SectorMo sector = (SectorMo) getSectorRef(context);
        if (sector == null) {
            MessageLog.traceError(getClass(), "Could not get Sector MO from ExternalAntenna.sectorRef");
            return null;
        }

        // Get all sector antennas
        ManagedObject[] sectorAntennaList = sector.getSectorAntennasRef(context);

        if (sectorAntennaList == null) {
            MessageLog.traceError(getClass(), "Could not get sectorAntennasRef from sectorRef in ExternalAntenna");
            return null;
        }

        // Scans in array order and returns the first match. With antennas numbered 2, 1, 3 the
        // second element is returned; a list with no antenna numbered 1 falls through to null.
        for (int i = 0; i < sectorAntennaList.length; i++) {

            SectorAntennaMo sectorAntenna = (SectorAntennaMo) sectorAntennaList[i];

            // Find first sector antenna
            if (sectorAntenna.getInternalSectorAntennaNo() == 1) {
                return sectorAntenna;
            }
        }

        return null;

    }
}
