/*
 * Represents an ExternalTma managed object under a SectorAntenna. It keeps only userLabel, alarm
 * status and extTmaFroId in its own MoData; every radio parameter lives on the remote side,
 * reached through EqcExtTmaProxy. The static create validates the attributes and builds the
 * object, whose constructor calls createExtTma and stores the returned id, then applies the
 * optional current limits and tmaDegradedSupported through their setters. Each getter fetches the
 * whole parameter set with getExtTmaParam, and each setter reads that set, swaps in one value,
 * writes it all back with setExtTmaParam and then sends an AVC. Deletion checks reservation and
 * Sector state, then removes the remote object, the alarm observers, the MoData and finally the
 * base MO.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.antenna;

import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoHasChildrenException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcExtTmaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcRrhIndProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateExtTmaRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetExtTmaParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ExternalTmaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;

/**
 * The parent must be a SectorAntennaMo reserved by a Sector. When that SectorAntenna reports
 * hasAtmauDevice, internalPower is held at 1 and tmaDegradedSupported at 0, both in create and in
 * the matching setters.
 */
public class ExternalTmaMoImpl extends BoamManagedObjectWithAlarms implements ExternalTmaMo {

    /**
     * Name of the integer attribute in myData that holds the id returned by createExtTma; every
     * remote get, set and delete after creation looks the id up under this name.
     */
    private static final String EXT_TMA_FRO_ID = "extTmaFroId";

    /**
     * Passed to the superclass constructor as the child limit, so this MO takes at most one child.
     */
    private static final int EXT_TMA_MAX_NO_OF_CHILDREN = 1;

    /**
     * Together with NO_CHANGE_OF_OPTIONAL_PARAMETER this forms the last two arguments of
     * setExtTmaParam when a setter changes only a mandatory parameter, so the pair carries no
     * optional value.
     */
    private static final int DUMMY_VALUE = -1;

    private static final int NO_CHANGE_OF_OPTIONAL_PARAMETER = 0;

    /**
     * Selector codes 1 to 5, one for each optional parameter, are sent as the second-to-last
     * argument of setExtTmaParam, with the new value as the last argument. Each optional setter
     * uses its own code, so one write carries at most one optional change.
     */
    private static final int OPTIONAL_PARAMETER_CURRENT_LOW_LIM_A = 1;

    private static final int OPTIONAL_PARAMETER_CURRENT_LOW_LIM_B = 2;

    private static final int OPTIONAL_PARAMETER_CURRENT_HIGH_LIM_A = 3;

    private static final int OPTIONAL_PARAMETER_CURRENT_HIGH_LIM_B = 4;

    private static final int OPTIONAL_PARAMETER_TMA_DEGRADED_SUPPORTED = 5;

    /**
     * Stamped on myData by initMoData during normal creation; the recovery constructor does not
     * set it.
     */
    public static final int MO_DATA_REVISION = 2031001;

    /**
     * Used only to build the MoAlarms observer in addObservers.
     */
    private final EqcRrhIndProxy eqcRrhIndProxy = EqcRrhIndProxy.instance();

    /**
     * Carries every create, get, set and delete request for the remote object.
     */
    private final EqcExtTmaProxy extTmaProxy = EqcExtTmaProxy.instance();

    /**
     * Builds a new MO for create. It resolves the Sector and the two parent ids first, because
     * createExtTma needs them, then runs initMoData and then registers the observers. If the
     * remote create fails, createRo has already deleted the base MO and the exception leaves this
     * constructor.
     */
    public ExternalTmaMoImpl(final ManagedObject parent, final String motypeName, final String identity, final Coordinator context,
            final String userLabel, final int internalPower, final int dlAttenuation, final int ulGain, final int dlTrafficDelayA,
            final int dlTrafficDelayB, final int ulTrafficDelayA, final int ulTrafficDelayB, final int alarmStatus,
            final ManagedObject source) throws MoAccessException {

        super(parent, motypeName, identity, context, EXT_TMA_MAX_NO_OF_CHILDREN);
        MessageLog.traceEnter(this.getClass(), " Normal constructor ");
        // getSectorMoRef casts the parent's first reserver, so the parent must already be reserved
        // by a Sector when this runs.
        final SectorMo sectorMo = getSectorMoRef(context);
        final int sectorFroId = sectorMo.getSectorFroId(context);
        // Id of the parent SectorAntenna, passed together with the Sector id to createExtTma.
        final int sectorAntennaFroId = ((MaoHasFro) parent).getFroId(context);

        initMoData(userLabel, internalPower, dlAttenuation, ulGain, dlTrafficDelayA, dlTrafficDelayB, ulTrafficDelayA, ulTrafficDelayB,
                alarmStatus, sectorFroId, sectorAntennaFroId, context);
        // Must follow initMoData. addObservers reads the id through getFroId, and that id exists
        // in myData only after initMoData has stored it.
        addObservers(47, context);

        MessageLog.trace(1, this.getClass(), " MAO is Created ");
    }

    /**
     * Rebuilds the MO from stored data: no remote create happens and the stored extTmaFroId is
     * reused as it is.
     */
    public ExternalTmaMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
        MessageLog.traceEnter(this.getClass(), " ExternalTmaMoImpl()");

        // Assigned before addObservers, since getFroId reads the stored id from this data.
        myData = recoveredData;
        try {
            // No transaction context exists here, so null is passed on to getFroId and MoAlarms.
            addObservers(47, null);
        } catch (MoAccessException moe) {
            // A failure is only logged and the MO is still recovered; at delete, removeObservers
            // skips the observer removal when myMoAlarms is null.
            MessageLog.traceError(this.getClass(), "Couldn't init the Observers!!");
        }

        MessageLog.trace(2, this.getClass(), "Mo recovered");

    }

    /**
     * Returns the reference of the sector MO.
     * 
     * @param context
     *            cp transaction context
     * @throws MoAccessException
     */
    private SectorMo getSectorMoRef(final Coordinator context) throws MoAccessException {
        // Precondition: the parent is a SectorAntennaMo whose getReservedBy result holds the
        // Sector as its first element; any further reservers are ignored.
        final SectorAntennaMo sectorAntennaMo = (SectorAntennaMo) getParent();
        return (SectorMo) sectorAntennaMo.getReservedBy(context)[0];
    }

    /**
     * Throws UndeletableMoException if the Sector is initialized, else does nothing.
     * 
     * @param context
     *            cp transaction context
     * @throws MoAccessException
     */
    private void checkDeletionPrecondition(final Coordinator context) throws MoAccessException {
        final SectorMo sectorMo = getSectorMoRef(context);

        // Deletion is refused while the Sector is initialized; otherwise the method returns
        // normally and delete goes on.
        if (sectorMo.isSectorInitialized(context)) {
            MessageLog.trace(1, this.getClass(), "WARNING : Sector is initiated, cannot delete ExternalTma");
            throw new UndeletableMoException(this);
        }
    }

    /**
     * Static and synchronized, so concurrent creates are serialized on the class lock. It checks
     * the transaction and the parent, validates each named attribute against its range or default
     * and applies the two dual TMA rules. It then rejects unknown attributes, constructs the MO
     * with the mandatory values and makes one setter call for each optional current limit and for
     * tmaDegradedSupported.
     */
    public static synchronized ManagedObject create(final ManagedObject parent, final AttrList attributes, final String nameHint,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(ExternalTmaMoImpl.class, " create() ");

        // Both checks run before any attribute is read, and the SectorAntennaMo casts below depend
        // on checkParent having passed.
        checkTransaction(context);
        checkParent(parent);

        // Optional, with an empty-string default and a length of 0 to 128; this is the same 128
        // limit that setUserLabel enforces.
        final String userLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional", "", 0, 128,
                "ExternalTma");

        // Mandatory, range 0 to 1.
        final int internalPower = ValidateAttributes.checkAndGetIntAttribute(attributes, "internalPower", "mandatory", 0, 0, 1,
                "ExternalTma");

        // Dual TMA rule: with hasAtmauDevice true, internalPower 0 is rejected and 1 passes;
        // without the device, both values pass.
        if (((SectorAntennaMo) parent).hasAtmauDevice() && internalPower != 1) {
            final String errorDetails = "Dual TMA configuration requires value 1";
            throw new IllegalAttributeValueException(errorDetails, "internalPower", "ExternalTma");
        }

        // The range constants here and below are not declared in this class and are shared with
        // the matching setters, so create and the setters accept the same values.
        final int dlAttenuation = ValidateAttributes.checkAndGetIntAttribute(attributes, "dlAttenuation", "mandatory", 0,
                DL_ATTENUATION_MIN_VALUES, DL_ATTENUATION_MAX_VALUES, "ExternalTma");

        final int ulGain = ValidateAttributes.checkAndGetIntAttribute(attributes, "ulGain", "mandatory", 0, UL_GAIN_MIN_VALUES,
                UL_GAIN_MAX_VALUES, "ExternalTma");

        final int dlTrafficDelayA = ValidateAttributes.checkAndGetIntAttribute(attributes, "dlTrafficDelayA", "mandatory", 0,
                DL_TRAFFIC_DELAY_A_MIN_VALUES, DL_TRAFFIC_DELAY_A_MAX_VALUES, "ExternalTma");

        final int dlTrafficDelayB = ValidateAttributes.checkAndGetIntAttribute(attributes, "dlTrafficDelayB", "mandatory", 0,
                DL_TRAFFIC_DELAY_B_MIN_VALUES, DL_TRAFFIC_DELAY_B_MAX_VALUES, "ExternalTma");

        final int ulTrafficDelayA = ValidateAttributes.checkAndGetIntAttribute(attributes, "ulTrafficDelayA", "mandatory", 0,
                UL_TRAFFIC_DELAY_A_MIN_VALUES, UL_TRAFFIC_DELAY_A_MAX_VALUES, "ExternalTma");

        final int ulTrafficDelayB = ValidateAttributes.checkAndGetIntAttribute(attributes, "ulTrafficDelayB", "mandatory", 0,
                UL_TRAFFIC_DELAY_B_MIN_VALUES, UL_TRAFFIC_DELAY_B_MAX_VALUES, "ExternalTma");

        // Optional with default 0. It goes to initAlarmStatus rather than to the remote create.
        final int alarmStatus = ValidateAttributes.checkAndGetIntAttribute(attributes, "alarmStatus", "optional", 0,
                ALARM_STATUS_MIN_VALUES, ALARM_STATUS_MAX_VALUES, "ExternalTma");

        // When absent, the current limits default to 50 for the low pair and 180 for the high
        // pair. They are not part of createExtTma and are applied after construction.
        final int currentLowLimA = ValidateAttributes.checkAndGetIntAttribute(attributes, "currentLowLimA", "optional", 50,
                CURRENT_LOW_LIM_A_MIN_VALUES, CURRENT_LOW_LIM_A_MAX_VALUES, "ExternalTma");

        final int currentLowLimB = ValidateAttributes.checkAndGetIntAttribute(attributes, "currentLowLimB", "optional", 50,
                CURRENT_LOW_LIM_B_MIN_VALUES, CURRENT_LOW_LIM_B_MAX_VALUES, "ExternalTma");

        final int currentHighLimA = ValidateAttributes.checkAndGetIntAttribute(attributes, "currentHighLimA", "optional", 180,
                CURRENT_HIGH_LIM_A_MIN_VALUES, CURRENT_HIGH_LIM_A_MAX_VALUES, "ExternalTma");

        final int currentHighLimB = ValidateAttributes.checkAndGetIntAttribute(attributes, "currentHighLimB", "optional", 180,
                CURRENT_HIGH_LIM_B_MIN_VALUES, CURRENT_HIGH_LIM_B_MAX_VALUES, "ExternalTma");

        // Optional, default 0, range 0 to 1.
        final int tmaDegradedSupported = ValidateAttributes.checkAndGetIntAttribute(attributes, "tmaDegradedSupported", "optional", 0,
                0, 1, "ExternalTma");

        // Second dual TMA rule, the same as in setTmaDegradedSupported: with hasAtmauDevice true,
        // only 0 is allowed.
        if (((SectorAntennaMo) parent).hasAtmauDevice() && tmaDegradedSupported != 0) {
            final String errorDetails = "Dual TMA configuration requires value 0";
            throw new IllegalAttributeValueException(errorDetails, "tmaDegradedSupported", "ExternalTma");
        }

        // Validate all other attributes. (All the above attributes validated)
        // so let others be checked in here.
        ValidateAttributes.checkOtherAttributes(attributes, "ExternalTma");

        // The constructor performs the remote create with the mandatory values only. After it
        // returns, each of the five optional values is pushed by its own setter, each a separate
        // read-then-write round trip. A setter that throws leaves the MO created, with the earlier
        // setters' values already applied.
        final ManagedObject extTmaMo = new ExternalTmaMoImpl(parent, "ExternalTma", nameHint, context, userLabel,
                internalPower, dlAttenuation, ulGain, dlTrafficDelayA, dlTrafficDelayB, ulTrafficDelayA, ulTrafficDelayB, alarmStatus,
                source);
        ((ExternalTmaMo) extTmaMo).setCurrentLowLimA(currentLowLimA, context);
        ((ExternalTmaMo) extTmaMo).setCurrentLowLimB(currentLowLimB, context);
        ((ExternalTmaMo) extTmaMo).setCurrentHighLimA(currentHighLimA, context);
        ((ExternalTmaMo) extTmaMo).setCurrentHighLimB(currentHighLimB, context);
        ((ExternalTmaMo) extTmaMo).setTmaDegradedSupported(tmaDegradedSupported, context);

        MessageLog.trace(2, ExternalTmaMoImpl.class, " MO is Created ");
        return extTmaMo;
    }

    /**
     * Accepts only a non-null SectorAntennaMo; null and any other type fall through to
     * IllegalParentException.
     */
    private static void checkParent(final ManagedObject parent) throws IllegalParentException {
        MessageLog.traceEnter(ExternalTmaMoImpl.class, " checkParent() ");

        if (parent != null) {
            if (parent instanceof SectorAntennaMo) {
                return;
            }
        }
        throw new IllegalParentException(" Illegal parent, Expecting SectorAntenna, received!!");
    }

    /**
     * Order matters. MoData is created first so the attribute helpers have a target; then
     * userLabel and alarm status are stored, the remote object is created and its id stored.
     * Finally the revision is set and the data is joined to the transaction with write access.
     */
    private void initMoData(final String userLabel, final int internalPower, final int dlAttenuation, final int ulGain,
            final int dlTrafficDelayA, final int dlTrafficDelayB, final int ulTrafficDelayA, final int ulTrafficDelayB,
            final int alarmStatus, final int sectorFroId, final int sectorAntennaFroId, final Coordinator context)
            throws MoAccessException, FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), " initMoData() ");

        // Replaces myData with a fresh MoData named by the local distinguished name and typed
        // ExternalTma.
        myData = new MoData(super.getLocalDistinguishedName(), this.getType(), true, context);

        bcmStoreAndRegisterStringAttribute("userLabel", userLabel);
        if (myData == null) {
            MessageLog.trace(2, this.getClass(),
                    "myData == null  myData == null  myData == null  myData == null  myData == null  myData == null");
        }
        initAlarmStatus(alarmStatus, context);

        // If createRo throws, the base MO has already been deleted there and nothing after this
        // line runs, so no id or revision is stored.
        final int extTmaFroId = createRo(context, sectorFroId, sectorAntennaFroId, internalPower, dlAttenuation, ulGain, dlTrafficDelayA,
                dlTrafficDelayB, ulTrafficDelayA, ulTrafficDelayB);
        // Stored under EXT_TMA_FRO_ID so that the getters, setters, deleteRo and getFroId can all
        // reach the remote object.
        bcmStoreAndRegisterIntAttribute(EXT_TMA_FRO_ID, extTmaFroId);

        myData.setRevision(MO_DATA_REVISION);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
    }

    /**
     * Sends createExtTma with a transactional tx id, 0 as the second argument, the Sector and
     * SectorAntenna ids and the seven mandatory values, and returns the extTmaFroId from the
     * response. Each of the three caught failures calls super.delete before rethrowing the same
     * exception, so the base object is removed before the failure reaches the constructor.
     */
    private int createRo(final Coordinator context, final int sectorFroId, final int sectorAntennaFroId, final int internalPower,
            final int dlAttenuation, final int ulGain, final int dlTrafficDelayA, final int dlTrafficDelayB, final int ulTrafficDelayA,
            final int ulTrafficDelayB) throws MoAccessException, FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), " createRo() ");

        EqcCreateExtTmaRspS cfmSig;
        try {
            cfmSig = extTmaProxy.createExtTma(getTxIdTransactional(context), 0, sectorFroId, sectorAntennaFroId, internalPower,
                    dlAttenuation, ulGain, dlTrafficDelayA, dlTrafficDelayB, ulTrafficDelayA, ulTrafficDelayB);
        } catch (final FroNotAccessibleException frone) {
            super.delete(context);
            throw frone;
        } catch (final FroRequestFailedException frorfe) {
            super.delete(context);
            throw frorfe;
        } catch (final TransactionRequiredException cpe) {
            super.delete(context);
            throw cpe;
        }

        // Only reached when createExtTma returned a response.
        return cfmSig.extTmaFroId;
    }

    /**
     * The write-access join comes first, so the checks and removals happen inside the transaction.
     * A reserved MO or an initialized Sector ends the call with UndeletableMoException before
     * anything is removed. deleteRo must run before myData.delete because it reads extTmaFroId
     * from myData; the observers go next, then the data and finally the base MO.
     */
    public void delete(final Coordinator c) throws MoAccessException, MoHasChildrenException {
        MessageLog.traceEnter(this.getClass(), " delete() ");

        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        if (super.isReserved(c)) {
            throw new UndeletableMoException(this);
        }

        checkDeletionPrecondition(c);

        deleteRo(c);

        removeObservers(c);

        myData.delete(c);
        super.delete(c);

        MessageLog.trace(1, this.getClass(), " MAO is Deleted ");
    }

    /**
     * Sends deleteExtTma with a transactional tx id, 0 as the second argument and the stored
     * extTmaFroId.
     */
    private void deleteRo(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " deleteRo() ");

        extTmaProxy.deleteExtTma(getTxIdTransactional(context), 0, getExtTmaFroId(context));
    }

    /**
     * Gets the type of MO.
     */
    public String getType() {
        // The same type string names the MoData in initMoData and the MO type in validation
        // errors.
        return "ExternalTma";
    }

    public String getUserLabel(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getUserLabel() ");
        return getStringAttribute(context, "userLabel");
    }

    /**
     * Delegates to setStringAttribute with a 128-character limit, matching the limit create
     * applies.
     */
    public void setUserLabel(final String value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setUserLabel() ");
        setStringAttribute(value, context, "userLabel", 128, getType());

    }

    /**
     * Not cached: every read goes to the remote side through getRoValue.
     */
    public int getInternalPower(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getInternalPower() ");
        return getRoValue(context, "internalPower");
    }

    /**
     * Read-modify-write: the current parameter set is fetched and written back whole with only
     * internalPower replaced, so the other six mandatory values keep what the remote side
     * reported. Example: if getExtTmaParam reports internalPower 0, setInternalPower(1, c) sends
     * 1, the six reported values, selector 0 and -1.
     */
    public void setInternalPower(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setInternalPower() ");

        // The tx id is non-transactional here, unlike in create and delete, and one id serves both
        // the read and the write below.
        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("internalPower", value, 0, 1, this.getType());

        // Same dual TMA rule as in create: with hasAtmauDevice true, 0 is rejected before any
        // remote call.
        if (((SectorAntennaMo) getParent()).hasAtmauDevice() && value != 1) {
            final String errorDetails = "Dual TMA configuration requires value 1";
            throw new IllegalAttributeValueException(errorDetails, "internalPower", "ExternalTma");
        }

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, value, rspSig.dlAttenuation, rspSig.ulGain, rspSig.dlTrafficDelayA,
                rspSig.dlTrafficDelayB, rspSig.ulTrafficDelayA, rspSig.ulTrafficDelayB, NO_CHANGE_OF_OPTIONAL_PARAMETER, DUMMY_VALUE);

        // Sent last, so a value rejected by the range or dual TMA check produces no notification.
        sendAVC("internalPower", value, context);
    }

    public int getDlAttenuation(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getDlAttenuation() ");
        return getRoValue(context, "dlAttenuation");
    }

    /**
     * Same read-modify-write pattern as setInternalPower, with dlAttenuation in the second
     * parameter slot and the other six values passed back as reported.
     */
    public void setDlAttenuation(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setDlAttenuation() ");

        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("dlAttenuation", value, DL_ATTENUATION_MIN_VALUES, DL_ATTENUATION_MAX_VALUES,
                this.getType());

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, rspSig.internalPower, value, rspSig.ulGain, rspSig.dlTrafficDelayA,
                rspSig.dlTrafficDelayB, rspSig.ulTrafficDelayA, rspSig.ulTrafficDelayB, NO_CHANGE_OF_OPTIONAL_PARAMETER, DUMMY_VALUE);

        sendAVC("dlAttenuation", value, context);
    }

    public int getUlGain(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getUlGain() ");
        return getRoValue(context, "ulGain");
    }

    /**
     * Same pattern, with ulGain in the third parameter slot.
     */
    public void setUlGain(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setUlGain() ");

        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("ulGain", value, UL_GAIN_MIN_VALUES, UL_GAIN_MAX_VALUES, this.getType());

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, rspSig.internalPower, rspSig.dlAttenuation, value,
                rspSig.dlTrafficDelayA, rspSig.dlTrafficDelayB, rspSig.ulTrafficDelayA, rspSig.ulTrafficDelayB,
                NO_CHANGE_OF_OPTIONAL_PARAMETER, DUMMY_VALUE);

        sendAVC("ulGain", value, context);
    }

    public int getDlTrafficDelayA(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getDlTrafficDelayA() ");
        return getRoValue(context, "dlTrafficDelayA");
    }

    /**
     * Same pattern, with dlTrafficDelayA in the fourth parameter slot.
     */
    public void setDlTrafficDelayA(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setDlTrafficDelayA() ");

        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("dlTrafficDelayA", value, DL_TRAFFIC_DELAY_A_MIN_VALUES,
                DL_TRAFFIC_DELAY_A_MAX_VALUES, this.getType());

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, rspSig.internalPower, rspSig.dlAttenuation, rspSig.ulGain, value,
                rspSig.dlTrafficDelayB, rspSig.ulTrafficDelayA, rspSig.ulTrafficDelayB, NO_CHANGE_OF_OPTIONAL_PARAMETER, DUMMY_VALUE);

        sendAVC("dlTrafficDelayA", value, context);
    }

    public int getDlTrafficDelayB(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getDlTrafficDelayB() ");
        return getRoValue(context, "dlTrafficDelayB");
    }

    /**
     * Same pattern, with dlTrafficDelayB in the fifth parameter slot.
     */
    public void setDlTrafficDelayB(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setDlTrafficDelayB() ");

        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("dlTrafficDelayB", value, DL_TRAFFIC_DELAY_B_MIN_VALUES,
                DL_TRAFFIC_DELAY_B_MAX_VALUES, this.getType());

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, rspSig.internalPower, rspSig.dlAttenuation, rspSig.ulGain,
                rspSig.dlTrafficDelayA, value, rspSig.ulTrafficDelayA, rspSig.ulTrafficDelayB, NO_CHANGE_OF_OPTIONAL_PARAMETER,
                DUMMY_VALUE);

        sendAVC("dlTrafficDelayB", value, context);
    }

    public int getUlTrafficDelayA(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getUlTrafficDelayA() ");
        return getRoValue(context, "ulTrafficDelayA");
    }

    /**
     * Same pattern, with ulTrafficDelayA in the sixth parameter slot.
     */
    public void setUlTrafficDelayA(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setUlTrafficDelayA() ");

        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("ulTrafficDelayA", value, UL_TRAFFIC_DELAY_A_MIN_VALUES,
                UL_TRAFFIC_DELAY_A_MAX_VALUES, this.getType());

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, rspSig.internalPower, rspSig.dlAttenuation, rspSig.ulGain,
                rspSig.dlTrafficDelayA, rspSig.dlTrafficDelayB, value, rspSig.ulTrafficDelayB, NO_CHANGE_OF_OPTIONAL_PARAMETER, DUMMY_VALUE);

        sendAVC("ulTrafficDelayA", value, context);
    }

    public int getUlTrafficDelayB(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getUlTrafficDelayB() ");
        return getRoValue(context, "ulTrafficDelayB");
    }

    /**
     * Same pattern, with ulTrafficDelayB in the seventh and last mandatory slot.
     */
    public void setUlTrafficDelayB(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setUlTrafficDelayB() ");

        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("ulTrafficDelayB", value, UL_TRAFFIC_DELAY_B_MIN_VALUES,
                UL_TRAFFIC_DELAY_B_MAX_VALUES, this.getType());

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, rspSig.internalPower, rspSig.dlAttenuation, rspSig.ulGain,
                rspSig.dlTrafficDelayA, rspSig.dlTrafficDelayB, rspSig.ulTrafficDelayA, value, NO_CHANGE_OF_OPTIONAL_PARAMETER,
                DUMMY_VALUE);

        sendAVC("ulTrafficDelayB", value, context);
    }

    /**
     * Catches MoAccessException and returns 0 instead, so callers such as addObservers get 0 when
     * the id cannot be read.
     */
    public int getFroId(final Coordinator context) {
        MessageLog.traceEnter(this.getClass(), "getFroId()");
        int froId = 0;
        try {
            froId = getExtTmaFroId(context);
        } catch (final MoAccessException cpe) {
            MessageLog.trace(2, this.getClass(), "ExtTmaFroId could not be fetched ");
        }
        return froId;
    }

    public MoData getMyMoData() {
        MessageLog.traceEnter(this.getClass(), " getMyMoData() ");
        return myData;
    }

    /**
     * Answers true for every instance, whatever the state of myData.
     */
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(this.getClass(), " isMyMoDataPersistent() ");
        return true;
    }

    /**
     * Makes one getExtTmaParam round trip and picks the field named by valueType through a chain
     * of equals tests. The names cover the seven mandatory and five optional parameters; any other
     * name logs an error and returns 0. Example: getRoValue(c, "ulGain") returns cfmSig.ulGain
     * from a fresh response.
     */
    private int getRoValue(final Coordinator context, final String valueType) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), new StringBuffer().append(" getRoValue() ").append(valueType).toString());

        final EqcGetExtTmaParamRspS cfmSig = extTmaProxy.getExtTmaParam(getTxIdNonTransactional(context), 0, getExtTmaFroId(context));

        int receivedValue = 0;
        if (valueType.equals("internalPower")) {
            receivedValue = cfmSig.internalPower;
        } else if (valueType.equals("dlAttenuation")) {
            receivedValue = cfmSig.dlAttenuation;
        } else if (valueType.equals("ulGain")) {
            receivedValue = cfmSig.ulGain;
        } else if (valueType.equals("dlTrafficDelayA")) {
            receivedValue = cfmSig.dlTrafficDelayA;
        } else if (valueType.equals("dlTrafficDelayB")) {
            receivedValue = cfmSig.dlTrafficDelayB;
        } else if (valueType.equals("ulTrafficDelayA")) {
            receivedValue = cfmSig.ulTrafficDelayA;
        } else if (valueType.equals("ulTrafficDelayB")) {
            receivedValue = cfmSig.ulTrafficDelayB;
        } else if (valueType.equals("currentLowLimA")) {
            receivedValue = cfmSig.currentLowLimA;
        } else if (valueType.equals("currentLowLimB")) {
            receivedValue = cfmSig.currentLowLimB;
        } else if (valueType.equals("currentHighLimA")) {
            receivedValue = cfmSig.currentHighLimA;
        } else if (valueType.equals("currentHighLimB")) {
            receivedValue = cfmSig.currentHighLimB;
        } else if (valueType.equals("tmaDegradedSupported")) {
            receivedValue = cfmSig.tmaDegradedSupported;
        } else {
            MessageLog.traceError(this.getClass(), " coding fault, should never happen ");
        }

        return receivedValue;
    }

    /**
     * Joins the transaction with read access before reading the stored attribute; userLabel is
     * read this way.
     */
    private String getStringAttribute(final Coordinator context, final String attributeName) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), new StringBuffer().append(" getStringAttribute() ").append(attributeName).toString());

        myData.handleTransaction(context, MoData.READ_ACCESS);

        StringAttribute attribute = null;
        attribute = (StringAttribute) myData.getAttribute(attributeName);
        return attribute.getValue(context);
    }

    /**
     * The length check runs before the transaction join, so a value longer than maxLengthRange is
     * rejected before write access is taken. Example: a 129-character userLabel against a limit of
     * 128 throws ValueOutOfRangeException, while 128 characters pass.
     */
    private void setStringAttribute(final String value, final Coordinator context, final String attributeName, final int maxLengthRange,
            final String thisTypeName) throws MoAccessException {

        MessageLog.traceEnter(this.getClass(), new StringBuffer().append(" setStringAttribute() ").append(attributeName).toString());

        if (value.length() > maxLengthRange) {
            final String msg = attributeName + "attribute has value out of range it should be less than = "
                    + Integer.toString(maxLengthRange);
            throw new ValueOutOfRangeException(msg, thisTypeName);
        }

        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        StringAttribute attribute = null;
        attribute = (StringAttribute) myData.getAttribute(attributeName);

        attribute.setValue(value);
        // Notifies with the new string only after the local value has been set.
        sendAVC(attributeName, value, context);
    }

    /**
     * Public, so other objects can fetch the id. It reads the IntegerAttribute stored by
     * initMoData or carried in the recovered data.
     */
    public int getExtTmaFroId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getExtTmaFroId() ");

        IntegerAttribute attribute = null;
        attribute = (IntegerAttribute) myData.getAttribute(EXT_TMA_FRO_ID);
        return attribute.getValue(context);
    }

    /**
     * Builds the MoAlarms observer from eqcRrhIndProxy, the given froType and this MO's id from
     * getFroId; the result replaces myMoAlarms.
     */
    private void addObservers(final int froType, final Coordinator context) throws MoAccessException {
        myMoAlarms = new MoAlarms(this, eqcRrhIndProxy, froType, getFroId(context), context);
    }

    /**
     * The null check covers a recovery in which addObservers failed.
     */
    private void removeObservers(final Coordinator context) throws MoAccessException {
        if (myMoAlarms != null) {
            myMoAlarms.delete(context);
        }
    }

    public int getCurrentLowLimA(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getCurrentLowLimA() ");
        return getRoValue(context, "currentLowLimA");
    }

    /**
     * The optional parameters follow the same read-modify-write pattern, but all seven mandatory
     * values are passed back unchanged and the change travels in the last two arguments:
     * OPTIONAL_PARAMETER_CURRENT_LOW_LIM_A and the new value. create calls this right after
     * construction with the given value or the default 50.
     */
    public void setCurrentLowLimA(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setCurrentLowLimA() ");

        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("currentLowLimA", value, CURRENT_LOW_LIM_A_MIN_VALUES,
                CURRENT_LOW_LIM_A_MAX_VALUES, this.getType());

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, rspSig.internalPower, rspSig.dlAttenuation, rspSig.ulGain,
                rspSig.dlTrafficDelayA, rspSig.dlTrafficDelayB, rspSig.ulTrafficDelayA, rspSig.ulTrafficDelayB,
                OPTIONAL_PARAMETER_CURRENT_LOW_LIM_A, value);

        sendAVC("currentLowLimA", value, context);
    }

    public int getCurrentLowLimB(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getCurrentLowLimB() ");
        return getRoValue(context, "currentLowLimB");
    }

    /**
     * Uses selector OPTIONAL_PARAMETER_CURRENT_LOW_LIM_B; otherwise the same as setCurrentLowLimA,
     * including the default 50 from create.
     */
    public void setCurrentLowLimB(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setCurrentLowLimB() ");

        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("currentLowLimB", value, CURRENT_LOW_LIM_B_MIN_VALUES,
                CURRENT_LOW_LIM_B_MAX_VALUES, this.getType());

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, rspSig.internalPower, rspSig.dlAttenuation, rspSig.ulGain,
                rspSig.dlTrafficDelayA, rspSig.dlTrafficDelayB, rspSig.ulTrafficDelayA, rspSig.ulTrafficDelayB,
                OPTIONAL_PARAMETER_CURRENT_LOW_LIM_B, value);

        sendAVC("currentLowLimB", value, context);
    }

    public int getCurrentHighLimA(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getCurrentHighLimA() ");
        return getRoValue(context, "currentHighLimA");
    }

    /**
     * Uses selector OPTIONAL_PARAMETER_CURRENT_HIGH_LIM_A; create passes the given value or the
     * default 180.
     */
    public void setCurrentHighLimA(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setCurrentHighLimA() ");

        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("currentHighLimA", value, CURRENT_HIGH_LIM_A_MIN_VALUES,
                CURRENT_HIGH_LIM_A_MAX_VALUES, this.getType());

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, rspSig.internalPower, rspSig.dlAttenuation, rspSig.ulGain,
                rspSig.dlTrafficDelayA, rspSig.dlTrafficDelayB, rspSig.ulTrafficDelayA, rspSig.ulTrafficDelayB,
                OPTIONAL_PARAMETER_CURRENT_HIGH_LIM_A, value);

        sendAVC("currentHighLimA", value, context);
    }

    public int getCurrentHighLimB(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getCurrentHighLimB() ");
        return getRoValue(context, "currentHighLimB");
    }

    /**
     * Uses selector OPTIONAL_PARAMETER_CURRENT_HIGH_LIM_B; create passes the given value or the
     * default 180.
     */
    public void setCurrentHighLimB(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setCurrentHighLimB() ");

        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("currentHighLimB", value, CURRENT_HIGH_LIM_B_MIN_VALUES,
                CURRENT_HIGH_LIM_B_MAX_VALUES, this.getType());

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, rspSig.internalPower, rspSig.dlAttenuation, rspSig.ulGain,
                rspSig.dlTrafficDelayA, rspSig.dlTrafficDelayB, rspSig.ulTrafficDelayA, rspSig.ulTrafficDelayB,
                OPTIONAL_PARAMETER_CURRENT_HIGH_LIM_B, value);

        sendAVC("currentHighLimB", value, context);
    }

    public int getTmaDegradedSupported(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getTmaDegradedSupported() ");
        return getRoValue(context, "tmaDegradedSupported");
    }

    /**
     * Range 0 to 1, and with hasAtmauDevice true only 0 passes, the same rule create applies; the
     * change is sent with OPTIONAL_PARAMETER_TMA_DEGRADED_SUPPORTED.
     */
    public void setTmaDegradedSupported(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " setTmaDegradedSupported() ");

        final int transactionId = getTxIdNonTransactional(context);
        final int extTmaFroId = getExtTmaFroId(context);

        ValidateAttributes.intValueRangeCheck("tmaDegradedSupported", value, 0, 1, this.getType());

        if (((SectorAntennaMo) getParent()).hasAtmauDevice() && value != 0) {
            final String errorDetails = "Dual TMA configuration requires value 0";
            throw new IllegalAttributeValueException(errorDetails, "tmaDegradedSupported", "ExternalTma");
        }

        final EqcGetExtTmaParamRspS rspSig = extTmaProxy.getExtTmaParam(transactionId, 0, extTmaFroId);
        extTmaProxy.setExtTmaParam(transactionId, 0, extTmaFroId, rspSig.internalPower, rspSig.dlAttenuation, rspSig.ulGain,
                rspSig.dlTrafficDelayA, rspSig.dlTrafficDelayB, rspSig.ulTrafficDelayA, rspSig.ulTrafficDelayB,
                OPTIONAL_PARAMETER_TMA_DEGRADED_SUPPORTED, value);

        sendAVC("tmaDegradedSupported", value, context);
    }

    /**
     * True only when internalPower reads 1 and tmaDegradedSupported reads 0, the pair the dual TMA
     * rules require. Each read is a remote round trip, and the second read is skipped when
     * internalPower is not 1. Example: internalPower 1 with tmaDegradedSupported 1 gives false.
     */
    public boolean isSuitedForDualTma(final Coordinator context) throws MoAccessException {

        final boolean isInternal = getInternalPower(context) == 1;
        if (!isInternal) {
            return false;
        }
        return getTmaDegradedSupported(context) == 0;
    }
}
