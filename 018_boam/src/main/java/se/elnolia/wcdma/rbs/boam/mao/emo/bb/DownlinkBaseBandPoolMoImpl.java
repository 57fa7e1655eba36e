/*
 * Represents a downlink baseband pool managed object that only the system can create or delete.
 * Its MoData holds a user label, a froId returned by the board and a sequence of reserving MOs.
 * createSystemMo validates the attributes and runs the normal constructor, which builds the
 * MoData, asks the board proxy to create the pool, stores the froId, then sets up the PM scanner
 * and the alarm and event observers. The recovery constructor rebuilds the same state from stored
 * MoData without calling createDlbbp. reservePool and releasePool keep the radioInterfaceBoardRef
 * sequence in step with the caller's own reserve and release, and sysDelete tears everything down
 * only once that sequence is empty.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.bb;

import enea.ose.system.InSignal;

import java.util.Enumeration;

import se.elnolia.cello.equipment.SubrackMo;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcBbpProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcCreateDlbbpRspS;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.InvalidReferenceException;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.event.MoEvents;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OperationNotAllowedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DownlinkBaseBandPoolMo;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoImpl;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

/**
 * 
 * DownlinkBaseBandPoolMoImpl for creation of DownlinkBaseBandPoolMo for
 * BOAM
 * 
 */
public class DownlinkBaseBandPoolMoImpl extends BoamManagedObjectWithAlarms implements DownlinkBaseBandPoolMo {

    /** The Constant MO_DATA_REVISION. */
    public static final int MO_DATA_REVISION = 5020000;

    /**
     * Proxy obtained from ChcBbpProxy.instance() in both constructors; every board call, the
     * scanner and both observers go through it, always addressed by thisFroId.
     */
    protected ChcBbpProxy chcBbpProxy;
    /**
     * Final but may be null: the recovery path stores null when counter setup fails, and
     * getScannerValue then throws PmsException for every counter getter.
     */
    private final MoScanner myScanner;
    /**
     * Cached copy of the persistent "froId" attribute, taken from the board's create response or,
     * after recovery, read back from MoData; it identifies this pool in every board call.
     */
    private int thisFroId;

    /**
     * Event observer created in addObservers and deleted in removeObservers; the alarm counterpart
     * myMoAlarms is inherited, not declared here.
     */
    private MoEvents myMoEvents;

    /**
     * Creates a new DownlinkBaseBandPool MO, its persistent data, the pool in
     * the board and the PM scanner.
     * 
     * @throws MoAccessException
     */
    public DownlinkBaseBandPoolMoImpl(final ManagedObject parent, final AttrList attributes, final String identity, final String checkedUserLabel, final int alarmStatus, Coordinator context) throws MoAccessException {
        super(parent, "DownlinkBaseBandPool", identity, context);
        this.chcBbpProxy = ChcBbpProxy.instance();
        this.thisFroId = 0;
        MessageLog.traceEnter(getClass(), "Normal constructor");
        // Must run first: it creates myData and opens write access, and the froId registration and
        // addObservers below both depend on myData existing.
        initMoData(checkedUserLabel, attributes, context);

        initAlarmStatus(alarmStatus, context);

        // The identity string is parsed as the pool number for the board request, so a non-numeric
        // identity throws NumberFormatException here and no pool is created.
        EqcCreateDlbbpRspS rsp = chcBbpProxy.createDlbbp(getTxIdTransactional(context),
                0L, Integer.parseInt(identity));

        thisFroId = rsp.dlbbpFroId;

        // Persisting the froId lets the recovery constructor read it back through getFroId instead
        // of creating the pool on the board again.
        IntegerAttribute tmpIntAttr = new IntegerAttribute("froId", false);
        tmpIntAttr.setValue(thisFroId);
        myData.registerPersistentAttr(tmpIntAttr);

        // Built only after thisFroId holds the board's value, because the scanner is bound to that
        // froId.
        myScanner = createMoScanner(false, context);
        // Comes after the froId attribute is registered, since addObservers reads it back through
        // getFroId(context) for both observers; the recovery constructor passes the same 43.
        addObservers(43, context); // register observers for alarms and
        // events
    }

    /**
     * Recovers the MO from its persistent data.
     * 
     * @param recoveredData
     * @exception MoNameAlreadyTakenException
     */
    public DownlinkBaseBandPoolMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
        this.chcBbpProxy = ChcBbpProxy.instance();
        MessageLog.traceEnter(getClass(), "Recovery constructor");
        // Assigned before getFroId is called, because getFroId reads the "froId" attribute from
        // myData.
        myData = recoveredData;

        // Takes the froId persisted by the normal constructor, so thisFroId matches the pool that
        // already exists on the board.
        thisFroId = getFroId(null);
        // A failure here is only logged, so recovery continues; myMoAlarms and myMoEvents may then
        // be unset, which removeObservers tolerates through its null checks.
        try {
            addObservers(43, null);
        } catch (MoAccessException e) {
            MessageLog.traceError(getClass(), "Couldn't init the Observers!!");
        }

        // May yield null if the counters cannot be set up; the MO is still recovered but counter
        // reads throw PmsException.
        myScanner = createMoScanner();
        MessageLog.trace(1, getClass(), "Recovered PM as well");

        MessageLog.trace(1, getClass(), new StringBuffer().append("Version Attribute in MoData = ").append(
                recoveredData.getRevision()).toString());
    }

    /**
     * Check if objects parent is not acceptable.
     * 
     * @param parent
     *            ManagedObject parent object.
     * @throws IllegalParentException
     *             if the parent object is not acceptable.
     */
    protected static void checkParent(ManagedObject parent, final String moTypeName) throws IllegalParentException {

        // Only a SubrackMo parent is accepted; any other type, and null (instanceof is false for
        // null), falls through to the IllegalParentException.
        if (parent instanceof SubrackMo) {
            return;
        }
        IllegalParentException e = new IllegalParentException(moTypeName);
        throw e;
    }

    /**
     * Rejects the creation of a DownlinkBaseBandPool MO, it is created by the
     * system only.
     * 
     * @throws MoAccessException
     */
    public synchronized static ManagedObject create(final ManagedObject parent, final AttrList attributes,
            final String identity, final ManagedObject source, final Coordinator context) throws MoAccessException {
        // Always throws OperationNotAllowedException; the working creation path is createSystemMo.
        MessageLog.traceEnter(DownlinkBaseBandPoolMoImpl.class, "create()");
        MessageLog.trace(1, DownlinkBaseBandPoolMoImpl.class, "Invalid Create attempt, this is a System Created MO");
        throw new OperationNotAllowedException();
    }

    /**
     * This method create a DownlinkBaseBandPool MO.
     * 
     * @throws MoAccessException
     */

    public synchronized static ManagedObject createSystemMo(final ManagedObject parent, final AttrList attributes,
            final String identity, final ManagedObject source, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(DownlinkBaseBandPoolMoImpl.class, "createSystemMo()");
        DownlinkBaseBandPoolMoImpl thisMo = null;
        // Every check below throws before the constructor runs, so no MoData or board pool exists
        // if any validation fails.
        checkTransaction(context);
        checkParent(parent, "DownlinkBaseBandPool");
        // userLabel is optional, defaulting to an empty string and limited to lengths 0 to 128,
        // the same bounds setUserLabel uses.
        String checkedUserLabel = ValidateAttributes.checkAndGetStringAttribute(attributes,
                "userLabel", "optional", "", 0, 128, "DownlinkBaseBandPool");
        int checkedAlarmStatus = checkAndGetAlarmStatus(attributes, 0,
                "DownlinkBaseBandPool", context);

        // Only validated here; the returned value is not kept, and getDlLimitedByLicenseLevel
        // reads the flag from NodeBFunctionMoImpl instead.
        ValidateAttributes.checkAndGetBooleanAttribute(attributes, "dlLimitedByLicenseLevel",
                "optional", true, false, true, "DownlinkBaseBandPool");

        // Runs after the named attributes have been read.
        ValidateAttributes.checkOtherAttributes(attributes, "DownlinkBaseBandPool");

        // The constructor performs the createDlbbp board call, so the board pool is created only
        // after every attribute check has passed.
        thisMo = new DownlinkBaseBandPoolMoImpl(parent, attributes, identity, checkedUserLabel, checkedAlarmStatus,
                context);
        return thisMo;
    }

    /**
     * Only traces; no cleanup beyond what sysDelete already did.
     */
    public void cleanAfterCommitDelete() {
        MessageLog.traceEnter(getClass(), "cleanAfterCommitDelete()");
    }

    /**
     * This method creates a PMS MoScanner to scan the MO-CHMs and report the
     * values when needed.
     * 
     * @throws MoAccessException
     */

    private MoScanner createMoScanner(boolean recovery, Coordinator context) throws MoAccessException {
        // Binds the scanner to this MO, the board proxy, thisFroId and the counter list from the
        // factory; recovery is true only on the path from the recovery constructor.
        MessageLog.traceEnter(getClass(), "createMoScanner()");
        int[] additionalInfo = { 1 };
        return new MoScanner(this, chcBbpProxy, thisFroId, 0, DownlinkBaseBandPoolMoFactory.instance().getContersList(),
                additionalInfo, recovery, context);
    }

    /**
     * This method creates a PMS MoScanner when recovering; returns null if
     * the counters could not be set up.
     */

    private MoScanner createMoScanner() {
        // Recovery variant with a null coordinator; a MoAccessException is logged and turned into
        // a null scanner rather than failing recovery.
        try {
            return createMoScanner(true, null);
        } catch (MoAccessException e) {
            MessageLog.traceError(this.getClass(), "Couldn't setup Counters!!", e);
            return null;
        }
    }

    /**
     * Reads a counter value from the PM scanner.
     * 
     * @param name
     *            counter name
     * @return the counter values
     * @throws MoAccessException
     *             if no scanner is available
     */
    private int[] getScannerValue(String name) throws MoAccessException {
        // Central guard for every counter getter, turning a missing scanner into a PmsException
        // instead of a NullPointerException.
        if (myScanner != null) {
            return myScanner.getValue(name);
        } else {
            throw new PmsException("MoScanner not available");
        }
    }

    /**
     * Returns the scanner as held, which can be null after a failed recovery.
     */
    public MoScanner getMoScannerForTest() {
        return myScanner;
    }

    /**
     * This method throws an exception at delete attempt.
     * 
     * @throws MoAccessException
     */

    public void delete(Coordinator context) throws MoAccessException {
        // Always throws UndeletableMoException; removal happens only through sysDelete.
        MessageLog.traceEnter(this.getClass(), "delete() ");
        MessageLog.trace(1, DownlinkBaseBandPoolMoImpl.class,
                "Invalid Delete attempt, this is operation can only be performed by the System");
        throw new UndeletableMoException(this);

    }

    /**
     * This method deletes Mo DownlinkBaseBandPool. Invoked from
     * BoamManagedObjectOwnerMo
     * 
     * @throws MoAccessException
     */
    public void sysDelete(ManagedObject caller, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "sysDelete() ");

        // Call to data store the request to write data
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        // Releasing the caller first means that, if it was the only reserver, the sequence becomes
        // empty and the pool is torn down in this same call; a null caller throws
        // InvalidReferenceException here.
        releasePool(caller, context);

        // Re-read after the release so the emptiness check reflects the caller's removal; if other
        // reservers remain the method returns with only the release done.
        SequenceAttribute reservedBySeq = (SequenceAttribute) myData.getAttribute("radioInterfaceBoardRef");
        // DownlinkBaseBandPool MO is not deleted while it is reserved by some
        // other MO.
        if (reservedBySeq.isEmpty()) {
            // The null check covers a recovered MO whose scanner could not be set up.
            if (myScanner != null) {
                myScanner.delete(context);
            }

            // DELETE from chmlink
            chcBbpProxy.deleteDlbbp(getTxIdTransactional(context), 0L,
                    thisFroId);

            // UNREGISTER from ALARMs and EVENTs
            removeObservers(context);

            // DELETE from Store
            myData.delete(context);

            // Runs last, after the scanner, board pool, observers and stored data are gone.
            super.delete(context);

            MessageLog.trace(1, this.getClass(), "DownlinkBaseBandPool Mo is Deleted ");
        }
    }

    /**
     * The identity is derived from this MO's local distinguished name, not from a stored
     * attribute.
     */
    public String getDownlinkBaseBandPoolId(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDownlinkBaseBandPoolId() ");
        return super.bcmGetIdentity(this.getLocalDistinguishedName(), context);

    }

    /**
     * Reads the persisted attribute rather than thisFroId, so it works only after initMoData has
     * run and the "froId" attribute has been registered.
     */
    public int getFroId(Coordinator context) {
        MessageLog.traceEnter(this.getClass(), "getFroId()");
        IntegerAttribute attribute = (IntegerAttribute) myData.getAttribute("froId");
        return attribute.getValue(context);
    }

    /**
     * Returns the live myData reference held by this MO.
     */
    public MoData getMyMoData() {

        MessageLog.traceEnter(this.getClass(), "getMyMoData()");
        return myData;
    }

    /**
     * Array-valued counters return the scanner's whole array; the coordinator is not passed to the
     * scanner.
     */
    public int[] getPmNoOfRadioLinksSf128(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf128()");
        return getScannerValue("pmNoOfRadioLinksSf128");
    }

    public int[] getPmNoOfRadioLinksSf16(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf16()");
        return getScannerValue("pmNoOfRadioLinksSf16");
    }

    public int[] getPmNoOfRadioLinksSf256(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf256()");
        return getScannerValue("pmNoOfRadioLinksSf256");
    }

    public int[] getPmNoOfRadioLinksSf32(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf32()");
        return getScannerValue("pmNoOfRadioLinksSf32");
    }

    public int[] getPmNoOfRadioLinksSf4(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf4()");
        return getScannerValue("pmNoOfRadioLinksSf4");
    }

    public int[] getPmNoOfRadioLinksSf64(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf64()");
        return getScannerValue("pmNoOfRadioLinksSf64");
    }

    public int[] getPmNoOfRadioLinksSf8(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf8()");
        return getScannerValue("pmNoOfRadioLinksSf8");
    }

    /**
     * Scalar counters take element 0 of the scanner's array; an empty array would throw
     * ArrayIndexOutOfBoundsException.
     */
    public int getPmNoOfRlAdditionFailuresSf128(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRlAdditionFailuresSf128()");
        return getScannerValue("pmNoOfRlAdditionFailuresSf128")[0];
    }

    public int getPmNoOfRlAdditionFailuresSf16(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRlAdditionFailuresSf16()");
        return getScannerValue("pmNoOfRlAdditionFailuresSf16")[0];
    }

    public int getPmNoOfRlAdditionFailuresSf256(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRlAdditionFailuresSf256()");
        return getScannerValue("pmNoOfRlAdditionFailuresSf256")[0];
    }

    public int getPmNoOfRlAdditionFailuresSf32(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRlAdditionFailuresSf32()");
        return getScannerValue("pmNoOfRlAdditionFailuresSf32")[0];
    }

    public int getPmNoOfRlAdditionFailuresSf4(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRlAdditionFailuresSf4()");
        return getScannerValue("pmNoOfRlAdditionFailuresSf4")[0];

    }

    public int getPmNoOfRlAdditionFailuresSf64(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRlAdditionFailuresSf64()");
        return getScannerValue("pmNoOfRlAdditionFailuresSf64")[0];

    }

    public int getPmNoOfRlAdditionFailuresSf8(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoOfRlAdditionFailuresSf8()");
        return getScannerValue("pmNoOfRlAdditionFailuresSf8")[0];
    }

    /**
     * Same pattern as the failure counters: the first element of the named scanner value, or
     * PmsException if there is no scanner.
     */
    public int getPmSetupAttemptsSf128(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf128()");
        return getScannerValue("pmSetupAttemptsSf128")[0];
    }

    public int getPmSetupAttemptsSf16(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf16()");
        return getScannerValue("pmSetupAttemptsSf16")[0];

    }

    public int getPmSetupAttemptsSf256(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf256()");
        return getScannerValue("pmSetupAttemptsSf256")[0];

    }

    public int getPmSetupAttemptsSf32(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf32()");
        return getScannerValue("pmSetupAttemptsSf32")[0];

    }

    public int getPmSetupAttemptsSf4(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf4()");
        return getScannerValue("pmSetupAttemptsSf4")[0];

    }

    public int getPmSetupAttemptsSf64(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf64()");
        return getScannerValue("pmSetupAttemptsSf64")[0];

    }

    public int getPmSetupAttemptsSf8(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf8()");
        return getScannerValue("pmSetupAttemptsSf8")[0];

    }

    /**
     * Scalar reads of the named setup-failure counters, taking element 0 of each array.
     */
    public int getPmSetupFailuresSf128(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf128()");
        return getScannerValue("pmSetupFailuresSf128")[0];
    }

    public int getPmSetupFailuresSf16(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf16()");
        return getScannerValue("pmSetupFailuresSf16")[0];
    }

    public int getPmSetupFailuresSf256(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf256()");
        return getScannerValue("pmSetupFailuresSf256")[0];
    }

    public int getPmSetupFailuresSf32(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf32()");
        return getScannerValue("pmSetupFailuresSf32")[0];
    }

    public int getPmSetupFailuresSf4(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf4()");
        return getScannerValue("pmSetupFailuresSf4")[0];
    }

    public int getPmSetupFailuresSf64(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf64()");
        return getScannerValue("pmSetupFailuresSf64")[0];
    }

    public int getPmSetupFailuresSf8(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf8()");
        return getScannerValue("pmSetupFailuresSf8")[0];
    }

    /**
     * Matches the type name passed to the superclass, MoData and every validation call in this
     * class.
     */
    public String getType() {
        return "DownlinkBaseBandPool";
    }

    /**
     * Read access is joined before the attribute is read under the same coordinator.
     */
    public String getUserLabel(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUserLabel() ");
        myData.handleTransaction(context, MoData.READ_ACCESS);

        return bcmGetStringAttribute("userLabel", context);

    }

    /**
     * Creates the MoData keyed by this MO's local distinguished name, then opens write access
     * before any attribute is registered.
     */
    private void initMoData(final String checkedUserLabel, final AttrList attributes, Coordinator context)
                                                                                                         throws MoAccessException {
        MessageLog.traceEnter(getClass(), "initMoData()");
        myData = new MoData(super.getLocalDistinguishedName(), "DownlinkBaseBandPool", true,
                context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        bcmStoreAndRegisterStringAttribute("userLabel", checkedUserLabel);

        // Registered empty so that reservePool, releasePool, sysDelete and
        // getRadioInterfaceBoardRef can always cast and use it.
        SequenceAttribute radioInterfaceBoardRefAttrList = new SequenceAttribute("radioInterfaceBoardRef", false);
        myData.registerPersistentAttr(radioInterfaceBoardRefAttrList);

        // The revision stored here is what the recovery constructor later logs from the recovered
        // MoData.
        myData.setRevision(MO_DATA_REVISION);
    }

    /**
     * Always true; this MO's data is always kept in the persistent store.
     */
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent()");
        return true;
    }

    public void setUserLabel(String value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setUserLabel() ");
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        // Uses the same 0 to 128 length bounds as createSystemMo. If the set throws, the AVC below
        // is never sent, so notifications go out only for values that were stored.
        bcmSetStringAttribute("userLabel", value, 0,
                128, "DownlinkBaseBandPool", context);
        sendAVC("userLabel", value, context);

    }

    /**
     * Registers the alarm and event observers for this MO.
     * 
     * @param froType
     * @param context
     * @throws MoAccessException
     */
    private void addObservers(int froType, Coordinator context) throws MoAccessException {
        // Both observers are keyed on the froId read from MoData; the same froType is used on
        // creation and on recovery.
        myMoAlarms = new MoAlarms(this, chcBbpProxy, froType, getFroId(context), context);
        myMoEvents = new MoEvents(this, chcBbpProxy, getFroId(context), context);
    }

    /**
     * Each observer is checked on its own, because a failed addObservers during recovery can leave
     * either one unset.
     */
    private void removeObservers(Coordinator context) throws MoAccessException {
        if (myMoAlarms != null) {
            myMoAlarms.delete(context);
        }
        if (myMoEvents != null) {
            myMoEvents.delete(context);
        }
    }

    /**
     * Delegates to the single NodeBFunctionMoImpl and returns 0 when that instance does not exist.
     */
    public int getDlGraceTimeLeft(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlGraceTimeLeft()");
        return NodeBFunctionMoImpl.getTheOneAndOnly() != null ? NodeBFunctionMoImpl.getTheOneAndOnly()
                .getDlGraceTimeLeft(c) : 0;
    }

    /**
     * Also delegates to NodeBFunctionMoImpl; returns false when it does not exist.
     */
    public boolean getDlLimitedByLicenseLevel(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlLimitedByLicenseLevel()");
        return NodeBFunctionMoImpl.getTheOneAndOnly() != null ? NodeBFunctionMoImpl.getTheOneAndOnly()
                .getDlLimitedByLicenseLevel(c) : false;
    }

    /**
     * @param MoRefAttrList
     * @param context
     * @return ManagedObject[]
     * @throws MoAccessException
     */
    private ManagedObject[] getMoRefArray(SequenceAttribute MoRefAttrList, Coordinator context)
                                                                                               throws MoAccessException {
        // Resolves each ReferenceAttribute in the sequence to its target MO, keeping the sequence
        // order; a null value gives an empty array rather than null.
        myData.handleTransaction(context, MoData.READ_ACCESS);
        Attribute[] attrList = MoRefAttrList.getValue(context);
        if (attrList == null) {
            MessageLog.trace(8, this.getClass(), "SequenceAttribute == null !?");
            return new ManagedObject[0];
        } else {
            int length = attrList.length;
            ManagedObject[] moRefArr = new ManagedObject[length];
            for (int i = 0; i < length; i++) {
                moRefArr[i] = ((ReferenceAttribute) attrList[i]).getValue(context);
            }// End for
            return moRefArr;
        }

    }

    /**
     * Returns the MOs currently holding a reservation on this pool, in the order they were added.
     */
    public ManagedObject[] getRadioInterfaceBoardRef(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getRadioInterfaceBoardRef() ");
        myData.handleTransaction(context, MoData.READ_ACCESS);

        SequenceAttribute radioInterfaceBoardRefAttrList = (SequenceAttribute) myData
                .getAttribute("radioInterfaceBoardRef");
        return getMoRefArray(radioInterfaceBoardRefAttrList, context);
    }

    /**
     * Linear search that returns the first element whose referenced MO equals userId, or null if
     * none does; userId must not be null, which both callers check before calling.
     */
    private static ReferenceAttribute reserverSearch(ManagedObject userId, Coordinator context, MoData data,
            SequenceAttribute reservedBy) throws MoAccessException {
        data.handleTransaction(context, MoData.READ_ACCESS);
        for (Enumeration<?> enumList = reservedBy.elements(); enumList.hasMoreElements();) {
            ReferenceAttribute element = (ReferenceAttribute) enumList.nextElement();
            if (userId.equals(element.getValue(context))) {
                return element;
            }// End if
        }// End For
        return null;
    }

    /**
     * Adds the caller to the reserver sequence and then calls its reserve. A caller that is
     * already present is only logged, so no duplicate entry is added and reserve is not called
     * twice. The caller must implement Reservable, otherwise the cast throws ClassCastException.
     */
    public void reservePool(final ManagedObject caller, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(DownlinkBaseBandPoolMoImpl.class, "reservePool()");
        if (caller == null) {

            throw new InvalidReferenceException(myData.getMoTypeName(), null);
        }

        SequenceAttribute seq = (SequenceAttribute) myData.getAttribute("radioInterfaceBoardRef");
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        if (reserverSearch(caller, context, myData, seq) == null) {
            ReferenceAttribute newRefElement = new ReferenceAttribute("", false);
            newRefElement.setValue(caller);
            seq.addElement(newRefElement);
            ((Reservable) caller).reserve(this, context);
        } else {
            MessageLog.traceError(
                    this.getClass(),
                    new StringBuffer().append("reservePool(): userId (").append(caller).append(
                            ") already reserved by ").append(myData.getMoTypeName()).append("/another MO.").toString());
        }
    }

    /**
     * Mirror of reservePool. An unknown caller is only traced, so releasing twice has no effect. A
     * found caller is removed from the sequence, told to release, and then its reference element
     * is cleared.
     */
    public void releasePool(final ManagedObject caller, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(DownlinkBaseBandPoolMoImpl.class, "releasePool()");
        if (caller == null) {
            throw new InvalidReferenceException(myData.getMoTypeName(), null);
        }
        ReferenceAttribute foundMo = null;
        SequenceAttribute reservedBySeq = (SequenceAttribute) myData.getAttribute("radioInterfaceBoardRef");
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        if ((foundMo = reserverSearch(caller, context, myData, reservedBySeq)) == null) {
            MessageLog.traceState(this.getClass(), new StringBuffer().append("release(): userId (").append(caller)
                    .append(") is not reserver/has already released ").toString());
        } else {
            reservedBySeq.removeElement(foundMo);
            ((Reservable) caller).release(this, context);
            foundMo.setValue(null);
        }

    }

    /**
     * Only traces; the received signal is not examined.
     */
    public void eventRaised(InSignal receiveSig) {
        MessageLog.traceEnter(this.getClass(), "eventRaised()");
    }

    /**
     * Channel-element capacity counters follow the same scanner pattern: scalar ones take element
     * 0, and getPmCapacityDlCe returns the whole array.
     */
    public int getPmCapacityAllocAttDlCe(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmCapacityAllocAttDlCe()");
        return getScannerValue("pmCapacityAllocAttDlCe")[0];
    }

    public int getPmCapacityAllocRejDlCe(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmCapacityAllocRejDlCe()");
        return getScannerValue("pmCapacityAllocRejDlCe")[0];
    }

    public int[] getPmCapacityDlCe(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmCapacityDlCe()");
        return getScannerValue("pmCapacityDlCe");
    }

    public int getPmSamplesCapacityDlCe(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSamplesCapacityDlCe()");
        return getScannerValue("pmSamplesCapacityDlCe")[0];
    }

    public int getPmSumCapacityDlCe(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSumCapacityDlCe()");
        return getScannerValue("pmSumCapacityDlCe")[0];
    }

    public int getPmSumSqrCapacityDlCe(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSumSqrCapacityDlCe()");
        return getScannerValue("pmSumSqrCapacityDlCe")[0];
    }

    /**
     * No MoData attribute backs this value; both the getter and the setter go to the board using
     * thisFroId.
     */
    public int getMaxNumADchReservation(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getMaxNumADchReservation()<---");
        // Read straight from the board with a non-transactional id, so it does not see an
        // uncommitted value from an open transaction.
        return chcBbpProxy.getMaxNumADchReservation(
                ValidateAttributes.getTxIdNonTransactional(c), 0L,
                thisFroId).maxNumADchReservation;
    }

    /**
     * Order matters: the transaction check, write access and range check all run before the board
     * is written, so an out-of-range value never reaches the board, and the AVC is sent only after
     * the board call returns.
     */
    public void setMaxNumADchReservation(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setMaxNumADchReservation()<---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("maxNumADchReservation", value,
                MAX_NUM_A_DCH_RESERVATION_MIN_VALUES, MAX_NUM_A_DCH_RESERVATION_MAX_VALUES,
                "DownlinkBaseBandPool");
        chcBbpProxy.setMaxNumADchReservation(ValidateAttributes.getTxIdTransactional(c),
                0L, thisFroId, value);
        sendAVC("maxNumADchReservation", value, c);
    }

    /**
     * Scalar A-DCH counter read from element 0 of the scanner value.
     */
    public int getPmAllocRejADch(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmAllocRejADch()");
        return getScannerValue("pmAllocRejADch")[0];
    }

    /**
     * Returns the whole pmUsedADch array from the scanner.
     */
    public int[] getPmUsedADch(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmUsedADch()");
        return getScannerValue("pmUsedADch");
    }

}
