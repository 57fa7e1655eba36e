/*
 * Manages one Os155SpiTtp managed object whose configuration and live state are held by a
 * lower-layer PhyOs155Mi fro, reached through the shared static PhyOs155MiProxy, while MoData
 * persists only the fro id, the reservations and the user label. The static create method
 * validates the AttrList, and the private constructor asks the proxy to create the fro, stores the
 * returned id, registers for notifications and then builds child termination MOs chosen by
 * standardMode and muxMode. The public constructor rebuilds the object from recovered MoData. Most
 * getters and setters forward to getOs155FroAttribute or setOs155FroAttribute with an attribute
 * id, and each fro-backed setter pushes an attribute value change after the fro accepts the value.
 * Deletion needs both reservation fields empty, then removes the children, the fro, the
 * notification registration, the MO and finally its persistent data.
 */
package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.common.fropxy.FroLockInd;
import se.elnolia.cello.common.fropxy.MoEventable;
import se.elnolia.cello.common.fropxy.MoNotifiable;
import se.elnolia.cello.faultmanagement.AlarmManager;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroNotLockedException;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MaxNumberExceededException;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiAutoLockInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiCreateRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiDeleteRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiDisabledByLicenseInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiGetAttributeRsp2;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiLockRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiSetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiShutdownRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiUnlockRsp;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.sync.PDHSyncReference;
import se.elnolia.cello.sync.SyncReservable;
import se.elnolia.cello.transaction.Coordinator;

public class Os155SpiTtpMoImpl extends CelloMao implements Os155SpiTtpMo,
        MoNotifiable, SyncReservable, PDHSyncReference, PhysPathTermInfo,
        Reservable, MoEventable {

    // Magnification factor used for the SPE//TTP MOs and their FRO equivalents
    private static final int FRO_MULTIPLY_FACTOR = 100;
    /**
     * Step between the ids of consecutive Sts1SpeTtp children: with fro id 5, the base is 5 * 100
     * = 500, so the three children get 500, 501 and 502.
     */
    private static final int FRO_INCREMENT = 1;

    // Handle with care when changing these values, too many/few SPEs will be
    // created
    private static final int NO_STS1SPE_CHILDREN = 3;
    // Handle with care when changing this value, too many VC3ttp will be
    // created
    private static final int NO_VC3TTP_CHILDREN = 3;

    /**
     * Used by checkAndGetShutDownTimeout only when shutDownTimeout is missing from the create
     * list; it lies inside the SHUT_DOWN_TIMEOUT_MIN..MAX range that is checked on set.
     */
    private static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;
    /**
     * Default at create, and also the value getMsDegThreshold returns without asking the fro
     * whenever supervision mode is not bursty.
     */
    private static final int MS_DEGTHRESHOLD_DEFAULT = 30;
    /**
     * Default at create, and also the value getMsDegM returns without asking the fro whenever
     * supervision mode is not bursty.
     */
    private static final int MS_DEGM_DEFAULT = 7;
    /**
     * reserve checks size() >= this value before delegating, so once one reserver is recorded any
     * further reserve call throws.
     */
    private static final int MAX_NUMBER_OF_RESERVERS = 1;

    /**
     * Default at create, and also the value getPoissonDegThreshold returns whenever supervision
     * mode is not Poisson.
     */
    private static final int POISSON_DEGTHRESHOLD_DEFAULT = 6;

    // Result code of a successful PhyOs155Fro request
    private static final int PHY_OS155RESULT_OK = 0;
    private static final int LINE_NO_MAX = 2;
    /**
     * Lower bound for lineNo at create, and the offset getLineNo adds to the fro's line value: a
     * fro value of 0 is reported as 1.
     */
    private static final int LINE_NO_MIN = 1;

    /**
     * create's range check for standardMode runs from ANSI to TTC, so these three values must stay
     * the lowest, middle and highest of 0..2.
     */
    protected static final int STANDARDMODE_ANSI = 0;
    private static final int STANDARDMODE_ETSI = 1;
    private static final int STANDARDMODE_TTC = 2;
    private static final int SUPERVISIONMODE_BURSTY = 1;
    private static final int SUPERVISIONMODE_POISSON = 2;

    /**
     * checkAndGetMuxMode accepts exactly these three values; the child-creation branches in the
     * constructor also test against them.
     */
    protected static final int MUXMODE_STANDBY       = 0;
    protected static final int MUXMODE_E1_T1_HG      = 1;
    protected static final int MUXMODE_VC4_STS3CSPE  = 2;

    /**
     * setLoopBack accepts only these two values, and any value other than NONE needs
     * administrative state 0 first.
     */
    private static final int LOOPBACK_NONE = 0;
    private static final int LOOPBACK_LINE = 1;

    /**
     * All MIN/MAX pairs below are inclusive: a value equal to either bound passes, and one past it
     * throws ValueOutOfRangeException.
     */
    private static final int MSDEG_THRESHOLD_MAX = 100;
    private static final int MSDEG_THRESHOLD_MIN = 0;
    private static final int POISSON_DEG_THRESHOLD_MAX = 9;
    private static final int POISSON_DEG_THRESHOLD_MIN = 5;
    private static final int MSDEG_M_MAX = 10;
    private static final int MSDEG_M_MIN = 2;
    private static final int SHUT_DOWN_TIMEOUT_MIN = 0;
    private static final int SHUT_DOWN_TIMEOUT_MAX = 100000;

    // Attribute ids of the PhyOs155Fro
    private static final int PHY_OS155_DEGTHR = 0;
    /**
     * These ids are passed unchanged as the attribute argument of the proxy's get and set
     * requests, so each must match the fro's own numbering.
     */
    private static final int PHY_OS155_DEGM = 1;
    private static final int PHY_OS155_LOOPBACK = 2;
    private static final int PHY_OS155_AIS_REPORTING = 3;
    private static final int PHY_OS155_RDI_REPORTING = 4;
    private static final int PHY_OS155_OPSTATE = 5;
    private static final int PHY_OS155_AVSTATE = 6;
    private static final int PHY_OS155_ADMSTATE = 7;

    private static final int PHY_OS155_EQMTID = 9;
    private static final int PHY_OS155_LINENO = 10;
    private static final int PHY_OS155_STDMODE = 11;
    private static final int PHY_OS155_MUXMODE = 12;
    private static final int PHY_OS155_SYNCHSTATE = 13;
    private static final int PHY_OS155_SHUTDOWNTMO = 14;

    /**
     * The degradation getters and setters read this attribute first to decide whether the bursty
     * or the Poisson threshold applies.
     */
    private static final int PHY_OS155_SIGNAL_QUALITY_SUPERVISION_MODE = 15;

    private static final int PHY_OS155_DEGTHRESHOLD_POISSON = 16;

    /**
     * Read by its own proxy request that returns PhyOs155MiGetAttributeRsp2, not through
     * getOs155FroAttribute.
     */
    private static final int PHY_OS155_SFPINFO = 17;

    private static final int PHY_OS155_PORT = 18;

    // CELLO MO content
    private MoData data;
    /**
     * Set once in the new-MO constructor from the fro create response; every later proxy request
     * addresses the fro by this id, and child ids are derived from it.
     */
    private IntegerAttribute os155FroId;
    /**
     * Sequence of ReferenceAttribute entries; delete refuses while it is non-empty, and reserve
     * and release replace the field with the sequence ReservableImpl returns.
     */
    private SequenceAttribute reservedBy;
    /**
     * Starts as null; delete proceeds only while it is still null.
     */
    private ReferenceAttribute reservedBySync;
    private StringAttribute userLabel;

    // Others
    // Shall take value of actual PDH/SDH ET
    private int eqmntFroId = 0;
    /**
     * Incremented once per new MO, so the single child created by Vc4TtpMoImpl or
     * Sts3CspeTtpMoImpl is always named "1".
     */
    private int childNameCounter = 1;

    // Local attributes
    private static final String OS155_FRO_ID = "Os155FroId";
    /**
     * Element names of the struct returned by getSfpInformation, paired in order with the product
     * number, state and type from the fro reply.
     */
    private static final String SFP_PRODUCT_NUMBER = "sfpProductNumber";
    private static final String SFP_STATE = "sfpState";
    private static final String SFP_TYPE = "sfpType";

    private static final int PROTECTIONSWITCH = 0;
    private static final int PROTECTIONSWITCH_FAILED = 1;
    private static final int K2MISMATCH = 2;

    /**
     * Shared by every instance; used to push attribute value changes after successful sets and
     * from parameterChanged.
     */
    private static NotificationSender notificationSender = NotificationSender
            .instance();
    /**
     * Shared by every instance; all fro requests and notification registrations go through it.
     */
    private static PhyOs155MiProxy phyOs155MiProxy = PhyOs155MiProxy
            .instance();

    private static final int MO_DATA_REVISION_35 = 3500;

    /**
     * Stamped on new MoData by the constructor and passed to assertMoDataRevision by the recovery
     * constructor.
     */
    private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_35;

    // CREATING OS155
    public static synchronized ManagedObject create(ManagedObject parent,
            AttrList attrList, String moName,
            ManagedObject vcgCascadedReference, Coordinator transaction,
            Vc3TtpMoFactory factory) throws MoAccessException {

        // All validation happens here before the constructor runs, so a rejected attribute throws
        // before any fro create request is sent.
        MoAttributeValidator
                .checkTransaction(transaction);
        MoAttributeValidator.checkIdentity(
                "Os155SpiTtp", moName);
        // Parent must be EQMNT
        MoAttributeValidator.checkParent(parent,
                "ExchangeTerminal");


        // muxMode is mandatory and shutDownTimeout optional; both local helpers remove the entries
        // they accept from attrList, so the later checkOtherAttributes call does not see them.
        int muxMode = checkAndGetMuxMode(attrList, parent);

        int shutDownTimeout = checkAndGetShutDownTimeout(attrList);

        // lineNo is mandatory and at least 1. PhysValidator then checks the physical path for that
        // line under the parent.
        int lineNo = MoAttributeValidator.checkAndGetIntegerAttribute(
                "lineNo", attrList, true, 0, LINE_NO_MIN,
                Integer.MAX_VALUE, "Os155SpiTtp");
        PhysValidator.checkPhysPath(parent, "Os155SpiTtp", lineNo, transaction);

        // Passed as required like lineNo, with range STANDARDMODE_ANSI..STANDARDMODE_TTC, that is
        // 0..2.
        int standardMode = MoAttributeValidator.checkAndGetIntegerAttribute(
                "standardMode", attrList, true, STANDARDMODE_ANSI,
                STANDARDMODE_ANSI, STANDARDMODE_TTC,
                "Os155SpiTtp");

        // Both bursty and Poisson thresholds are validated and sent to the fro at create
        // regardless of supervisionMode; the getters later return defaults for whichever is not in
        // use.
        int msDegThreshold = MoAttributeValidator.checkAndGetIntegerAttribute(
                "msDegThreshold", attrList, false,
                MS_DEGTHRESHOLD_DEFAULT, MSDEG_THRESHOLD_MIN,
                MSDEG_THRESHOLD_MAX, "Os155SpiTtp");

        int msDegM = MoAttributeValidator.checkAndGetIntegerAttribute(
                "msDegM", attrList, false, MS_DEGM_DEFAULT,
                MSDEG_M_MIN, MSDEG_M_MAX, "Os155SpiTtp");

        boolean msRdiReporting = MoAttributeValidator
                .checkAndGetBooleanAttribute("msRdiReporting",
                        attrList, false, false, "Os155SpiTtp");

        boolean msAisReporting = MoAttributeValidator
                .checkAndGetBooleanAttribute("msAisReporting",
                        attrList, false, false, "Os155SpiTtp");

        int loopBack = MoAttributeValidator.checkAndGetIntegerAttribute(
                "loopBack", attrList, false, LOOPBACK_NONE,
                LOOPBACK_NONE, LOOPBACK_LINE, "Os155SpiTtp");

        // Range 0..2 matches setAdministrativeState, where 0 locks, 1 unlocks and 2 shuts down;
        // the default 0 lets a loopback create pass the constructor check.
        int administrativeState = MoAttributeValidator
                .checkAndGetIntegerAttribute("administrativeState",
                        attrList, false, 0,
                        0, 2,
                        "Os155SpiTtp");

        // The same length limits are passed to checkStringWithLength in setUserLabel, so create
        // and set apply one rule.
        String userLabel = MoAttributeValidator
                .checkAndGetStringAttributeWithLength("userLabel",
                        attrList, false, "", "Os155SpiTtp",
                        128,
                        0);

        int poissonDegThreshold = MoAttributeValidator
                .checkAndGetIntegerAttribute(
                        "poissonDegThreshold", attrList, false,
                        POISSON_DEGTHRESHOLD_DEFAULT, POISSON_DEG_THRESHOLD_MIN,
                        POISSON_DEG_THRESHOLD_MAX, "Os155SpiTtp");

        int supervisionMode = MoAttributeValidator
                .checkAndGetIntegerAttribute(
                        "supervisionMode", attrList, false,
                        SUPERVISIONMODE_BURSTY, SUPERVISIONMODE_BURSTY,
                        SUPERVISIONMODE_POISSON, "Os155SpiTtp");

        // Called after every known attribute has been read, so only entries that none of the
        // checks above consumed are left to examine.
        MoAttributeValidator.checkOtherAttributes(attrList,
                "Os155SpiTtp");

        // The constructor can still throw after validation, for example on the loopback lock rule
        // or when the fro create request fails.
        ManagedObject mo = new Os155SpiTtpMoImpl(parent, moName, lineNo,
                standardMode, shutDownTimeout, muxMode, msDegThreshold, msDegM,
                msRdiReporting, msAisReporting, loopBack, administrativeState,
                userLabel, poissonDegThreshold, supervisionMode, transaction,
                factory);

        return mo;
    }

    // Constructor for new MO
    private Os155SpiTtpMoImpl(ManagedObject parent, String moName, int lineNo,
            int standardMode, int shutDownTimeout, int muxMode,
            int msDegThreshold, int msDegM, boolean msRdiReporting,
            boolean msAisReporting, int loopBack, int administrativeState,
            String userLabel, int poissonDegThreshold, int supervisionMode,

            Coordinator transaction, Vc3TtpMoFactory factory)
            throws MoAccessException {
        super(parent, "Os155SpiTtp", moName, transaction);

        // Rejects loopback unless the requested state is 0, before MoData or the fro exist:
        // administrativeState 1 with loopBack 1 throws, while 0 with loopBack 1 passes.
        if (administrativeState != 0 && loopBack != LOOPBACK_NONE) {
            throw new FroNotLockedException("Os155SpiTtp",
                    "AdministrativeState need to be locked when creating with loopback enabled");
        }
        
        // The attributes registered on this MoData are the ones the recovery constructor later
        // asserts by name.
        data = new MoData(getLocalDistinguishedName(),
                getType(), true, transaction);

        this.userLabel = new StringAttribute("userLabel",
                true, userLabel);
        data.registerPersistentAttr(this.userLabel);
        reservedBy = new SequenceAttribute("reservedBy", false);
        data.registerPersistentAttr(reservedBy);
        reservedBySync = new ReferenceAttribute("reservedBySync",
                false);
        // An explicit null is what delete tests for, so a new MO starts with no sync reserver.
        reservedBySync.setValue(null);
        data.registerPersistentAttr(reservedBySync);

        // The fro is created before os155FroId exists because its id only comes back in the create
        // response; the two booleans are converted to ints for the fro.
        int froId = createOs155MiFro(transaction, lineNo, standardMode,
                muxMode, msDegThreshold, msDegM,
                MaoFroTypeConverter.boolean2int(msAisReporting),
                MaoFroTypeConverter.boolean2int(msRdiReporting), loopBack,
                administrativeState, shutDownTimeout, supervisionMode,
                poissonDegThreshold);
        // Not user-settable; holds the id returned by createOs155MiFro.
        os155FroId = new IntegerAttribute(OS155_FRO_ID, false, froId);
        data.registerPersistentAttr(os155FroId);

        data.setRevision(MO_DATA_REVISION_LATEST);

        // Registering for notifications
        phyOs155MiProxy.registerForNotifications(transaction, this, os155FroId
                .getValue(transaction));

        // Write access is taken only after all four persistent attributes are registered and the
        // revision is set.
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);

        // Create child Mos

        // Need unique name for the child mo
        String name = "" + (childNameCounter++);
        // Child table: ETSI gives one Vc4Ttp unless standby; ANSI gives one Sts3CspeTtp for
        // VC4_STS3CSPE or three Sts1SpeTtp for E1_T1_HG; TTC gives three factory MOs for E1_T1_HG
        // or one Vc4Ttp for VC4_STS3CSPE. Standby creates no children in any mode.
        if (standardMode == STANDARDMODE_ETSI) {
            if (muxMode != MUXMODE_STANDBY) {
                // The child id is the parent fro id times 100, so fro id 7 gives 700.
                Vc4TtpMoImpl.create(this, os155FroId.getValue(transaction)
                        * FRO_MULTIPLY_FACTOR, name, transaction);
            }
        } else if (standardMode == STANDARDMODE_ANSI) {
            if (muxMode == MUXMODE_VC4_STS3CSPE) {
                Sts3CspeTtpMoImpl.create(this, os155FroId.getValue(transaction)
                        * FRO_MULTIPLY_FACTOR, name, transaction);
            } else if (muxMode == MUXMODE_E1_T1_HG) {
                int id = os155FroId.getValue(transaction)
                        * FRO_MULTIPLY_FACTOR;
                // Names run "1".."3" while ids step by FRO_INCREMENT from the base, e.g. 700, 701,
                // 702 for fro id 7.
                for (int i = 0; i < NO_STS1SPE_CHILDREN; i++) {
                    // Creating SPE children
                    Sts1SpeTtpMoImpl.create(this, id, "" + (i + 1),
                            transaction);
                    id += FRO_INCREMENT;
                }
            }
        } else if (standardMode == STANDARDMODE_TTC) {
            if (muxMode == MUXMODE_E1_T1_HG) {
                // Creating auto create mos
                int id = os155FroId.getValue(transaction);
                // Ids are computed inline as id * 100 + i, so fro id 4 gives 400, 401 and 402,
                // matching the spacing of the ANSI loop.
                for (int i = 0; i < NO_VC3TTP_CHILDREN; i++) {
                    factory.autoCreateMo(this, (id
                            * FRO_MULTIPLY_FACTOR + i), "" + (i + 1), 
                            transaction);
                }
            }
            if (muxMode == MUXMODE_VC4_STS3CSPE) {
                Vc4TtpMoImpl.create(this, os155FroId.getValue(transaction)
                        * FRO_MULTIPLY_FACTOR, name, transaction);
            }
        }
    }

    public Os155SpiTtpMoImpl(MoData data, Vc3TtpMoFactory factory)
            throws MoNameAlreadyTakenException {
        // Rebuilds the object from persisted MoData only; no fro create request is sent and no
        // child MOs are created here.
        super(data.getLocalDistinguishedName());
        this.data = data;

        MoDataRecoveryHelper recoveryHelper = new MoDataRecoveryHelper(
                this.data, this);
        
        // Assert revision
        recoveryHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
        // Assert attributes      
        recoveryHelper.assertAttribute(OS155_FRO_ID);
        recoveryHelper.assertAttribute("reservedBy");
        recoveryHelper.assertAttribute("reservedBySync");
        recoveryHelper.assertAttribute("userLabel");

        // Field references point at the recovered attribute objects, so later reads and writes go
        // to the same MoData.
        os155FroId = (IntegerAttribute) data.getAttribute(OS155_FRO_ID);
        reservedBy = (SequenceAttribute) data.getAttribute("reservedBy");
        reservedBySync = (ReferenceAttribute) data
                .getAttribute("reservedBySync");
        userLabel = (StringAttribute) data.getAttribute("userLabel");

        // Register for parameter changed
        phyOs155MiProxy.registerForNotifications(null, this, os155FroId
                .getValue(null));

    }

    // DELETING OS155
    public void delete(Coordinator tr) throws MoAccessException {
        // Write access is taken before the reservation check, so even a refused delete joins the
        // transaction.
        data.handleTransaction(tr, MoData.WRITE_ACCESS);

        // Both kinds of reservation block deletion; either one set throws
        // MoReservedNotDeletableException and nothing is removed.
        if (reservedBy.isEmpty() && reservedBySync.getValue(tr) == null) {
            // Children go before the parent fro, and deleteOs155Fro and the deregistration both
            // read os155FroId from data, so data.delete must come after them.
            deleteChildMos(tr);
            deleteOs155Fro(tr);

            // Deregister for notifications
            phyOs155MiProxy.deregisterForNotifications(tr, os155FroId
                    .getValue(tr));

            super.delete(tr);
            // Remove persistent data last
            data.delete(tr);
        } else {
            throw new MoReservedNotDeletableException("Os155SpiTtp");
        }
    }

    private void deleteChildMos(Coordinator tr) throws MoAccessException {

        // Each child is matched by interface and then cast to its Impl class to call deleteMo;
        // children of any other type are left in place.
        MoIterator itr = getChildren();
        Object obj;

        while (itr.hasMoreElements()) {
            obj = itr.nextElement();
            if (obj instanceof Vc3TtpMo) {
                ((Vc3TtpMoImpl) obj).deleteMo(tr);
            } else if (obj instanceof Vc4TtpMo) {
                ((Vc4TtpMoImpl) obj).deleteMo(tr);
            } else if (obj instanceof Sts1SpeTtpMo) {
                ((Sts1SpeTtpMoImpl) obj).deleteMo(tr);
            } else if (obj instanceof Sts3CspeTtpMo) {
                ((Sts3CspeTtpMoImpl) obj).deleteMo(tr);
            }
        }

    }

    /**
     * No separate access call is needed here; getOs155FroAttribute takes read access itself.
     * Example: fro line value 1 returns 2.
     */
    public int getLineNo(Coordinator tr) throws MoAccessException {
        // Adjustment for the 155MI where line numbering starts at 0
        return getOs155FroAttribute(tr, PHY_OS155_LINENO).getValue()
                + LINE_NO_MIN;
    }

    public int getStandardMode(Coordinator tr) throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        // Values come live from the fro on every call; nothing but the fro id is cached in MoData.
        return getOs155FroAttribute(tr, PHY_OS155_STDMODE).getValue();
    }

    public int getShutDownTimeout(Coordinator tr) throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return getOs155FroAttribute(tr, PHY_OS155_SHUTDOWNTMO).getValue();
    }

    public void setShutDownTimeout(int shutDownTimeout, Coordinator tr)
            throws MoAccessException {
        data.handleTransaction(tr, MoData.WRITE_ACCESS);
        // The range is checked after write access and before the fro is touched, so 100001 or -1
        // throws and never reaches the fro.
        if (shutDownTimeout < SHUT_DOWN_TIMEOUT_MIN || shutDownTimeout > SHUT_DOWN_TIMEOUT_MAX) {
            throw new ValueOutOfRangeException("shutDownTimeout",
                    "Os155SpiTtp");
        }
        // setOs155FroAttribute throws on a null or failed reply, so the notification below goes
        // out only for a value the fro accepted.
        setOs155FroAttribute(tr, PHY_OS155_SHUTDOWNTMO, shutDownTimeout);

        String[] params = { "shutDownTimeout" };
        Object[] values = { new Integer(shutDownTimeout) };

        // Sends attribute value change to clients
        notificationSender.pushAVC(this, params, values, tr);
    }

    public int getMuxMode(Coordinator tr) throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return getOs155FroAttribute(tr, PHY_OS155_MUXMODE).getValue();
    }

    public int getMsDegThreshold(Coordinator tr) throws MoAccessException {
        // In Poisson mode the fro threshold is not read and 30 is returned; each call costs one
        // extra fro get to learn the supervision mode.
        if (getSupervisionMode(tr) != SUPERVISIONMODE_BURSTY) {
            return MS_DEGTHRESHOLD_DEFAULT;
        }
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return getOs155FroAttribute(tr, PHY_OS155_DEGTHR).getValue();
    }

    public void setMsDegThreshold(int msDegThreshold, Coordinator tr)
            throws MoAccessException {
        // Outside bursty mode the call returns silently with no validation, fro update or
        // notification: setting 50 while mode is 2 changes nothing.
        if (getSupervisionMode(tr) == SUPERVISIONMODE_BURSTY) {
            data.handleTransaction(tr, MoData.WRITE_ACCESS);
            if (msDegThreshold < MSDEG_THRESHOLD_MIN || msDegThreshold > MSDEG_THRESHOLD_MAX) {
                throw new ValueOutOfRangeException("msDegThreshold",
                        "Os155SpiTtp");
            }
            setOs155FroAttribute(tr, PHY_OS155_DEGTHR, msDegThreshold);

            String[] params = { "msDegThreshold" };
            Object[] values = { new Integer(msDegThreshold) };

            // Sends attribute value change to clients
            notificationSender.pushAVC(this, params, values, tr);
        }
    }

    public int getMsDegM(Coordinator tr) throws MoAccessException {
        // In Poisson mode returns 7 without reading the fro's DEGM value.
        if (getSupervisionMode(tr) != SUPERVISIONMODE_BURSTY) {
            return MS_DEGM_DEFAULT;
        }
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return getOs155FroAttribute(tr, PHY_OS155_DEGM).getValue();
    }

    public void setMsDegM(int msDegM, Coordinator tr)
            throws MoAccessException {
        // Outside bursty mode the call does nothing, so even an out-of-range value such as 20 does
        // not throw.
        if (getSupervisionMode(tr) == SUPERVISIONMODE_BURSTY) {
            data.handleTransaction(tr, MoData.WRITE_ACCESS);
            if (msDegM < MSDEG_M_MIN || msDegM > MSDEG_M_MAX) {
                throw new ValueOutOfRangeException("msDegM",
                        "Os155SpiTtp");
            }
            setOs155FroAttribute(tr, PHY_OS155_DEGM, msDegM);

            String[] params = { "msDegM" };
            Object[] values = { new Integer(msDegM) };

            // Sends attribute value change to clients
            notificationSender.pushAVC(this, params, values, tr);
        }
    }

    public boolean getMsRdiReporting(Coordinator tr) throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        // The fro stores the flag as an int; MaoFroTypeConverter turns it back into a boolean.
        return MaoFroTypeConverter.int2boolean(getOs155FroAttribute(tr,
                PHY_OS155_RDI_REPORTING).getValue());
    }

    public void setMsRdiReporting(boolean msRdiReporting, Coordinator tr)
            throws MoAccessException {
        data.handleTransaction(tr, MoData.WRITE_ACCESS);
        // Convert to int before setting in FRO
        setOs155FroAttribute(tr, PHY_OS155_RDI_REPORTING, MaoFroTypeConverter
                .boolean2int(msRdiReporting));

        String[] params = { "msRdiReporting" };
        // The boolean is autoboxed into the notification values, while the int setters wrap their
        // values in Integer.
        Object[] values = { msRdiReporting };

        // Sends attribute value change to clients
        notificationSender.pushAVC(this, params, values, tr);
    }

    public boolean getMsAisReporting(Coordinator tr) throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return MaoFroTypeConverter.int2boolean(getOs155FroAttribute(tr,
                PHY_OS155_AIS_REPORTING).getValue());
    }

    public void setMsAisReporting(boolean msAisReporting, Coordinator tr)
            throws MoAccessException {
        data.handleTransaction(tr, MoData.WRITE_ACCESS);
        // Convert to int before setting in FRO
        setOs155FroAttribute(tr, PHY_OS155_AIS_REPORTING, MaoFroTypeConverter
                .boolean2int(msAisReporting));

        String[] params = { "msAisReporting" };
        Object[] values = { msAisReporting };

        // Sends attribute value change to clients
        notificationSender.pushAVC(this, params, values, tr);
    }

    public int getLoopBack(Coordinator tr) throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return getOs155FroAttribute(tr, PHY_OS155_LOOPBACK).getValue();
    }

    public void setLoopBack(int loopBack, Coordinator tr)
            throws MoAccessException {
        data.handleTransaction(tr, MoData.WRITE_ACCESS);
        // Only NONE and LINE are accepted; e.g. 2 throws before the administrative state is read.
        if (loopBack != LOOPBACK_NONE && loopBack != LOOPBACK_LINE) {
            throw new ValueOutOfRangeException("loopBack",
                    "Os155SpiTtp");
        }
        // Reads the current administrative state from the fro; enabling loopback needs state 0,
        // while switching back to NONE is allowed in any state.
        if (getAdministrativeState(tr) != 0 && loopBack != LOOPBACK_NONE) {
            throw new FroNotLockedException(
                    "Os155SpiTtp",
                    "AdministrativeState need to be locked when setting with loopback enabled");
        }
        setOs155FroAttribute(tr, PHY_OS155_LOOPBACK, loopBack);

        String[] params = { "loopBack" };
        Object[] values = { new Integer(loopBack) };

        // Sends attribute value change to clients
        notificationSender.pushAVC(this, params, values, tr);
    }

    public int getAdministrativeState(Coordinator tr) throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return getOs155FroAttribute(tr, PHY_OS155_ADMSTATE).getValue();
    }

    public void setAdministrativeState(int administrativeState, Coordinator tr)
            throws MoAccessException {
        data.handleTransaction(tr, MoData.WRITE_ACCESS);
        // The three states are applied as lock, unlock and shutdown actions on the fro rather than
        // as an attribute set; getAdministrativeState reads the result back through
        // PHY_OS155_ADMSTATE.
        if (administrativeState == 0) {
            lockOs155MiFro(tr);
        } else if (administrativeState == 1) {
            unLockOs155MiFro(tr);
        } else if (administrativeState == 2) {
            shutdownOs155MiFro(tr);
        } else {
            throw new ValueOutOfRangeException("administrativeState",
                    "Os155SpiTtp");
        }

        // The notification carries the requested state, sent only after the matching action
        // succeeded.
        String[] params = { "administrativeState" };
        Object[] values = { new Integer(administrativeState) };

        // Sends attribute value change to clients
        notificationSender.pushAVC(this, params, values, tr);
    }

    public int getPoissonDegThreshold(Coordinator tr) throws MoAccessException {
        if (getSupervisionMode(tr) != SUPERVISIONMODE_POISSON) {
            // Outside Poisson mode returns 6 without reading the fro's Poisson threshold.
            return POISSON_DEGTHRESHOLD_DEFAULT;
        }
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return getOs155FroAttribute(tr, PHY_OS155_DEGTHRESHOLD_POISSON)
                .getValue();
    }

    public void setPoissonDegThreshold(int poissonDegThreshold, Coordinator tr)
            throws MoAccessException {
        // Outside Poisson mode the call returns without validating, setting or notifying,
        // mirroring the bursty-only setters.
        if (getSupervisionMode(tr) == SUPERVISIONMODE_POISSON) {
            data.handleTransaction(tr, MoData.WRITE_ACCESS);
            if (poissonDegThreshold < POISSON_DEG_THRESHOLD_MIN || poissonDegThreshold > POISSON_DEG_THRESHOLD_MAX) {
                throw new ValueOutOfRangeException("poissonDegThreshold",
                        "Os155SpiTtp");
            }
            setOs155FroAttribute(tr, PHY_OS155_DEGTHRESHOLD_POISSON,
                    poissonDegThreshold);

            String[] params = { "poissonDegThreshold" };
            Object[] values = { new Integer(poissonDegThreshold) };

            // Sends attribute value change to clients
            notificationSender.pushAVC(this, params, values, tr);
        }

    }

    public int getSupervisionMode(Coordinator tr) throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return getOs155FroAttribute(tr, PHY_OS155_SIGNAL_QUALITY_SUPERVISION_MODE)
                .getValue();
    }

    public void setSupervisionMode(int supervisionMode, Coordinator tr)
            throws MoAccessException {
        data.handleTransaction(tr, MoData.WRITE_ACCESS);
        // Only 1 (bursty) and 2 (Poisson) are accepted; the change decides which threshold the
        // other getters and setters use from then on.
        if (supervisionMode != SUPERVISIONMODE_BURSTY
                && supervisionMode != SUPERVISIONMODE_POISSON) {
            throw new ValueOutOfRangeException("supervisionMode",
                    "Os155SpiTtp");
        }
        setOs155FroAttribute(tr, PHY_OS155_SIGNAL_QUALITY_SUPERVISION_MODE,
                supervisionMode);

        String[] params = { "supervisionMode" };
        Object[] values = { new Integer(supervisionMode) };

        // Sends attribute value change to clients
        notificationSender.pushAVC(this, params, values, tr);
    }

    public int getOperationalState(Coordinator tr) throws MoAccessException {
        // Read access is taken inside getOs155FroAttribute, which is why no handleTransaction call
        // appears here.
        return getOs155FroAttribute(tr, PHY_OS155_OPSTATE).getValue();
    }

    public int getAvailabilityStatus(Coordinator tr) throws MoAccessException {
        // The raw fro availability value is mapped through AvailConverter before it is returned.
        return AvailConverter.convert(getOs155FroAttribute(tr,
                PHY_OS155_AVSTATE).getValue());
    }

    public int getSyncState(Coordinator tr) throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return getOs155FroAttribute(tr, PHY_OS155_SYNCHSTATE).getValue();
    }

    public int getPmMsEs(Coordinator tr) throws MoAccessException {
        // Performance counters are looked up by name in the base class, not fetched from the fro.
        return super.getPmAttribute("pmMsEs", tr);
    }

    public int getPmMsSes(Coordinator tr) throws MoAccessException {
        return super.getPmAttribute("pmMsSes", tr);
    }

    public int getPmMsUas(Coordinator tr) throws MoAccessException {
        return super.getPmAttribute("pmMsUas", tr);
    }

    public int getPmMsBbe(Coordinator tr) throws MoAccessException {
        return super.getPmAttribute("pmMsBbe", tr);
    }

    public ManagedObject[] getReservedBy(Coordinator tr)
            throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        // The array is sized by reservedBy.size() and each element is a ReferenceAttribute
        // unwrapped to its MO; with no reservers it is zero-length.
        Attribute[] attr = reservedBy.getValue(tr);
        ManagedObject[] returnMos = new ManagedObject[reservedBy.size()];
        for (int i = 0; i < reservedBy.size(); i++) {
            returnMos[i] = ((ReferenceAttribute) attr[i]).getValue(tr);
        }
        return returnMos;
    }

    public ManagedObject getReservedBySync(Coordinator tr)
            throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return reservedBySync.getValue(tr);
    }

    public String getUserLabel(Coordinator tr) throws MoAccessException {
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return userLabel.getValue(tr);
    }

    public void setUserLabel(String userLabel, Coordinator tr)
            throws MoAccessException {
        // Validated before write access is taken; only MoData changes here, with no fro request
        // and no notification pushed.
        MoAttributeValidator
                .checkStringWithLength(userLabel, "userLabel",
                        "Os155SpiTtp", 128,
                        0);
        data.handleTransaction(tr, MoData.WRITE_ACCESS);
        this.userLabel.setValue(userLabel);
    }

    public Struct getSfpInformation(Coordinator tr) throws MoAccessException {
        // A null transaction is allowed and sends transaction id 0, as in getOs155FroAttribute.
        int trId = 0;
        if (tr != null) {
            trId = tr.getTransactionID();
        }
        data.handleTransaction(tr, MoData.READ_ACCESS);
        PhyOs155MiGetAttributeRsp2 rsp = phyOs155MiProxy
                .sendPhyOs155MiGetSfpInformation(trId, os155FroId
                        .getValue(tr), PHY_OS155_SFPINFO);
        // A null reply means no response arrived from the fro; a non-zero result is turned into
        // FroRequestFailedException with the proxy's message.
        if (rsp == null) {
            throw new FroNotAccessibleException("TYPE_NAME",
                    "PhyOs155Fro");
        }
        if (rsp.getResult() != PHY_OS155RESULT_OK) {
            throw new FroRequestFailedException("Os155SpiTtp", "Fro",
                    "GetAttrReq: "
                            + phyOs155MiProxy.getResultMsg(rsp.getResult()),
                    rsp.getResult());
        }
        String[] elementNames = { SFP_PRODUCT_NUMBER, SFP_STATE,
                SFP_TYPE };
        // The product number and type from the reply are wrapped in Strings and trimmed of
        // surrounding whitespace; the state is boxed as an Integer.
        Object[] elementValues = { new String(rsp.getSfpProdNumber()).trim(),
                new Integer(rsp.getSfpState()),
                new String(rsp.getSfpType()).trim() };
        return new StructImpl(elementNames, elementValues);
    }

    public boolean getSfpPort(Coordinator tr) throws MoAccessException {
        // The fro reports the port as an int that int2boolean converts.
        return Boolean.valueOf(MaoFroTypeConverter
                .int2boolean(getOs155FroAttribute(tr, PHY_OS155_PORT)
                        .getValue()));
    }

    // Other methods
    public String getType() {
        return "Os155SpiTtp";
    }

    public int getFroId(Coordinator tr) throws MoAccessException {
        // Reads the stored id from MoData without any fro request.
        data.handleTransaction(tr, MoData.READ_ACCESS);
        return os155FroId.getValue(tr);
    }

    // Reservable MO
    public void reserve(ManagedObject objectRef, Coordinator tr)
            throws MoAccessException {
        // Checked before delegating, so with a limit of 1 a second reserve throws
        // MaxNumberExceededException whichever object asks.
        if (reservedBy.size() >= MAX_NUMBER_OF_RESERVERS)
            throw new MaxNumberExceededException("Max number of reservers ="
                    + MAX_NUMBER_OF_RESERVERS, "Os155SpiTtp");
        // ReservableImpl returns the updated sequence, which replaces the field.
        this.reservedBy = ReservableImpl.reserve(objectRef, tr,
                "Os155SpiTtp", data, reservedBy);
    }

    public void release(ManagedObject objectRef, Coordinator tr)
            throws MoAccessException {
        this.reservedBy = ReservableImpl.release(objectRef, tr,
                "Os155SpiTtp", data, reservedBy);
    }

    public void syncReserve(Coordinator tr, ManagedObject objectRef)
            throws MoAccessException {
        // No limit check here; ReservableImpl decides and returns the reference that replaces
        // reservedBySync.
        reservedBySync = ReservableImpl.syncReserve(objectRef, tr,
                "Os155SpiTtp", data, reservedBySync);
    }

    public void syncRelease(Coordinator tr, ManagedObject objectRef)
            throws MoAccessException {
        reservedBySync = ReservableImpl.syncRelease(objectRef, tr,
                "Os155SpiTtp", data, reservedBySync);
    }

    // Requests on Lower stack
    private void lockOs155MiFro(Coordinator tr) throws MoAccessException {

        // tr is dereferenced directly, so a non-null transaction is required here, unlike in
        // getOs155FroAttribute.
        PhyOs155MiLockRsp rspLock = phyOs155MiProxy.sendPhyOs155MiLockReq(tr
                .getTransactionID(), os155FroId.getValue(tr));
        // A null reply means the fro did not answer; any result other than PHY_OS155RESULT_OK
        // throws with the proxy's result message and code.
        if (rspLock == null) {
            throw new FroNotAccessibleException("Os155SpiTtp",
                    "lockOs155MiFro");
        }
        if (rspLock.getResult() != PHY_OS155RESULT_OK) {
            throw new FroRequestFailedException("Os155SpiTtp",
                    "Os155TtpFro", "ActionReq: "
                            + phyOs155MiProxy.getResultMsg(rspLock.getResult()),
                    rspLock.getResult());
        }
    }

    private void unLockOs155MiFro(Coordinator tr) throws MoAccessException {

        // Same request and reply handling as lockOs155MiFro, with a non-null transaction required.
        PhyOs155MiUnlockRsp rspUnlock = phyOs155MiProxy
                .sendPhyOs155MiUnlockReq(tr.getTransactionID(), os155FroId
                        .getValue(tr));
        if (rspUnlock == null) {
            throw new FroNotAccessibleException("Os155SpiTtp",
                    "UnlockOs155MiFro");
        }
        if (rspUnlock.getResult() != PHY_OS155RESULT_OK) {
            throw new FroRequestFailedException("Os155SpiTtp",
                    "Os155TtpFro", "ActionReq: "
                            + phyOs155MiProxy.getResultMsg(rspUnlock
                                    .getResult()), rspUnlock.getResult());
        }

    }

    private void shutdownOs155MiFro(Coordinator tr) throws MoAccessException {

        // Same request and reply handling as lockOs155MiFro, with a non-null transaction required.
        PhyOs155MiShutdownRsp rspShutdown = phyOs155MiProxy
                .sendPhyOs155MiShutdownReq(tr.getTransactionID(), os155FroId
                        .getValue(tr));
        if (rspShutdown == null) {
            throw new FroNotAccessibleException("Os155SpiTtp",
                    "ShutdownOs155MiFro");
        }
        if (rspShutdown.getResult() != PHY_OS155RESULT_OK) {
            throw new FroRequestFailedException("Os155SpiTtp",
                    "Os155TtpFro", "ActionReq: "
                            + phyOs155MiProxy.getResultMsg(rspShutdown
                                    .getResult()), rspShutdown.getResult());
        }

    }

    private PhyOs155MiGetAttributeRsp getOs155FroAttribute(Coordinator tr,
            int attrToGet) throws MoAccessException {

        int trId = 0;
        // During parameter changed transaction is null
        if (tr != null) {
            trId = tr.getTransactionID();
        }
        // Read access is taken here so that callers such as getLineNo and getOperationalState need
        // not take it themselves.
        data.handleTransaction(tr, MoData.READ_ACCESS);
        PhyOs155MiGetAttributeRsp rsp = phyOs155MiProxy
                .sendPhyOs155MiGetAttributeReq(trId, os155FroId.getValue(tr),
                        attrToGet);
        // Null and failed replies throw, so a returned response always has result
        // PHY_OS155RESULT_OK and callers just read getValue.
        if (rsp == null) {
            throw new FroNotAccessibleException("Os155SpiTtp",
                    "GetAttrReq");
        }
        if (rsp.getResult() != PHY_OS155RESULT_OK) {
            throw new FroRequestFailedException("Os155SpiTtp",
                    "Os155TtpFro",
                    "GetAttrReq: "
                            + phyOs155MiProxy.getResultMsg(rsp.getResult()),
                    rsp.getResult());
        }
        return rsp;
    }

    // Create
    private int createOs155MiFro(Coordinator tr, int lineNo, int standardMode,
            int muxMode, int msDegThreshold, int msDegM, int msAisReporting,
            int msRdiReporting, int loopBack, int administrativeState,
            int shutDownTimeout, int supervisionMode, int poissonDegThreshold)
            throws MoAccessException {
        // The parent's fro id is needed in the create request; the cast holds because create
        // checked that the parent is an ExchangeTerminal.
        data.handleTransaction(tr, MoData.READ_ACCESS);
        // Get value of parent belonging to EQMNT
        eqmntFroId = ((ExchangeTerminalMoImpl) getParent()).getFroId(tr);

        PhyOs155MiCreateRsp rsp = phyOs155MiProxy.sendPhyOs155MiCreateReq(tr
                .getTransactionID(), lineNo, eqmntFroId, standardMode, muxMode,
                msDegThreshold, msDegM, msAisReporting, msRdiReporting,
                loopBack, administrativeState, shutDownTimeout, supervisionMode,
                poissonDegThreshold);
        if (rsp == null) {
            throw new FroNotAccessibleException("Os155SpiTtp",
                    "createReq");
        }
        if (rsp.getResult() != PHY_OS155RESULT_OK) {
            throw new FroRequestFailedException("Os155SpiTtp",
                    "Os155TtpFro",
                    "CreateFroReq: "
                            + phyOs155MiProxy.getResultMsg(rsp.getResult()),
                    rsp.getResult());
        }
        // The returned id becomes os155FroId and the base for the child ids.
        return rsp.getFroId();
    }

    private void setOs155FroAttribute(Coordinator tr, int attributeToSet,
            int value) throws MoAccessException {
        // tr is dereferenced, so a non-null transaction is required; callers validate ranges
        // before this request.
        data.handleTransaction(tr, MoData.WRITE_ACCESS);
        PhyOs155MiSetAttributeRsp rsp = phyOs155MiProxy
                .sendPhyOs155MiSetAttributeReq(tr.getTransactionID(),
                        os155FroId.getValue(tr), attributeToSet, value);
        if (rsp == null) {
            throw new FroNotAccessibleException("Os155SpiTtp",
                    "SetAttrReq");
        }
        if (rsp.getResult() != PHY_OS155RESULT_OK) {
            throw new FroRequestFailedException("Os155SpiTtp",
                    "Os155TtpFro",
                    "SetAttrReq: "
                            + phyOs155MiProxy.getResultMsg(rsp.getResult()),
                    rsp.getResult());
        }
    }

    // Delete
    private void deleteOs155Fro(Coordinator tr) throws MoAccessException {
        data.handleTransaction(tr, MoData.WRITE_ACCESS);

        // Uses os155FroId, which is still readable because delete removes data only after this
        // call.
        PhyOs155MiDeleteRsp rsp = phyOs155MiProxy.sendPhyOs155MiDeleteReq(tr
                .getTransactionID(), os155FroId.getValue(tr));
        if (rsp == null) {
            throw new FroNotAccessibleException("Os155SpiTtp",
                    "DeleteReq");
        }
        if (rsp.getResult() != PHY_OS155RESULT_OK) {
            throw new FroRequestFailedException("Os155SpiTtp",
                    "Os155TtpFro", "DeleteFroReq: "
                            + phyOs155MiProxy.getResultMsg(rsp.getResult()),
                    rsp.getResult());
        }
    }

    /**
     * Synchronized and transaction-free: the notification is pushed without a Coordinator, and
     * indications of any other type are ignored.
     */
    public synchronized void parameterChanged(FroLockInd ind, String paramName) {
        // Only handle PhyOs155MiAutoLockInd
        if (ind instanceof PhyOs155MiAutoLockInd) {
            // Set administrative state to Locked
            String[] params = { "administrativeState" };
            // Reports the locked state 0 straight away without reading it back from the fro.
            Object[] values = { new Integer(0) };

            // Sends attribute value change to clients
            notificationSender.pushAVC(this, params, values);
            // An event is reported through AlarmManager in addition to the attribute change.
            AlarmManager.getReporter().reportEvent(
                    40, this,
                    "", "", null);
        }
    }

    private static int checkAndGetMuxMode(AttrList attrList,
            ManagedObject parent) throws MoAccessException {

        // muxMode is mandatory: indexOf returns -1 when absent and AttrMissingAtCreateException is
        // thrown.
        int attrIndex = attrList.indexOf("muxMode");
        if (attrIndex == -1)
            throw new AttrMissingAtCreateException("muxMode",
                    "Os155SpiTtp");
        // A non-Integer value throws before any range check; e.g. 3 passes the type check but
        // fails the range check.
        if (!(attrList.getValue(attrIndex) instanceof Integer)) {
            throw new WrongAttributeTypeException("muxMode",
                    "Os155SpiTtp");
        }

        int muxMode = ((Integer) attrList.getValue(attrIndex)).intValue();

        if (muxMode != MUXMODE_STANDBY && muxMode != MUXMODE_E1_T1_HG && muxMode != MUXMODE_VC4_STS3CSPE) {
            throw new ValueOutOfRangeException("muxMode",
                    "Os155SpiTtp");
        }

        // Removed only after it passed every check, so checkOtherAttributes never sees it.
        attrList.removeElementAt(attrIndex);

        return muxMode;
    }

    private static int checkAndGetShutDownTimeout(AttrList attrList)
            throws MoAccessException {
        int attrIndex = attrList.indexOf("shutDownTimeout");
        // When absent, 1800 is returned and attrList is left unchanged.
        if (attrIndex == -1) {
            return SHUT_DOWN_TIMEOUT_DEFAULT;
        }
        if (!(attrList.getValue(attrIndex) instanceof Integer)) {
            throw new WrongAttributeTypeException("shutDownTimeout",
                    "Os155SpiTtp");
        }
        int timeout = ((Integer) attrList.getValue(attrIndex)).intValue();
        // Inclusive range 0..100000, the same check setShutDownTimeout applies; e.g. 200000
        // throws.
        if (timeout < SHUT_DOWN_TIMEOUT_MIN || timeout > SHUT_DOWN_TIMEOUT_MAX) {
            throw new ValueOutOfRangeException("shutDownTimeout",
                    "Os155SpiTtp");
        }
        attrList.removeElementAt(attrIndex);
        return timeout;
    }

    public void eventRaised(UnlinkedSignal event, String messageSource) {
        // A license indication is reported as an event; any other signal is only logged as an
        // error trace.
        if (event instanceof PhyOs155MiDisabledByLicenseInd) {
            AlarmManager.getReporter().reportEvent(
                    112, this,
                    "", "", null);
        } else {
            MessageLog.traceError(this.getClass(),
                    "Unknown event signal sent to Os155SpiTtp");
        }
    }
}
