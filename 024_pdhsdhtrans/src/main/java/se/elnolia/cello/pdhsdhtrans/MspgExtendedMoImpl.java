/*
 * Manages a protection group that pairs one working and one protection Os155SpiTtp port, with a
 * FRO behind it reached through a FroProxy. The static create validates the attributes and the
 * port pair, then the private constructor reserves both ports, creates the FRO, stores its id and
 * the port references as persistent attributes in MoData, and registers for indications; the
 * public constructor instead rebuilds those fields from stored MoData. Reads and writes go through
 * getAttributes and setAttributes: userLabel, the naming id and the two references are answered
 * locally, while the other attributes are fetched from or pushed to the FRO by its id. Actions
 * forward a code to the proxy and return its actionResult, and indications from the FRO become an
 * alarm event or an attribute-change notification.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;

import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.faultmanagement.AlarmManager;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.managedelement.RestartNode;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.ConfigurationMismatchException;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.maofro.proxy.MaoFroGenericEventInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd;
import se.elnolia.cello.maofro.proxy.TagNameDictionaries;
import se.elnolia.cello.maofro.proxy.TagNameDictionary;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

public class MspgExtendedMoImpl extends CelloMao implements MspgExtendedMo,
        FroInfo {

    /**
     * Holds the persistent attributes and the per-transaction access state; most public methods
     * call handleTransaction on it before touching attributes or the proxy.
     */
    private MoData data;

    /**
     * Creates, reads, writes, runs actions on and deletes the FRO, always addressed by the id
     * returned from getFroId.
     */
    private FroProxy mspgExtendedProxy;

    /**
     * Registered with the FRO id in both constructors so indications reach eventRaised and
     * parameterChanged; delete deregisters it.
     */
    private MaoFroIndicationHandler indHandler;

    /**
     * Persistent reference to the working port, stored under OS155_SPI_WORKING_ID; the port is
     * reserved in the private constructor and released in delete.
     */
    private ReferenceAttribute os155SpiWorkingRef;

    /**
     * Persistent reference to the protection port; it follows the same reserve and release cycle
     * as the working reference.
     */
    private ReferenceAttribute os155SpiProtectionRef;

    private StringAttribute userLabel;

    /**
     * Persistent FRO id returned by the proxy at creation; it is the key for every later proxy
     * call.
     */
    private IntegerAttribute mspgExtendedFroId;

    /**
     * Only class accepted by the validator for both port references in create, which is what makes
     * the casts to Os155SpiTtpMo there hold.
     */
    private static Class[] os155SpiClassName = { Os155SpiTtpMo.class };

    /**
     * Storage keys differ from the external names os155SpiWorkingRef and os155SpiProtectionRef
     * that attrList and getAttributes use.
     */
    final static String OS155_SPI_WORKING_ID = "os155SpiWorkingId";

    final static String OS155_SPI_PROTECTION_ID = "os155SpiProtectionId";

    private final static String MSPGEXTENDED_FRO_ID = "mspgExtendedFroId";

    /**
     * Default used by create when the attribute is absent from attrList.
     */
    private final static boolean BIDIRECTIONAL_DEFAULT = true;

    private final static boolean REVERTIVE_DEFAULT = false;

    /**
     * The default equals the lower bound, so a create that omits waitToRestoreTime gets 5.
     */
    private final static int WAIT_TO_RESTORE_TIME_DEFAULT = 5;

    /**
     * Bounds passed to the validator both in create and in setAttributes, so both paths apply the
     * same range.
     */
    private final static int WAIT_TO_RESTORE_TIME_MINVALUE = 5;

    private final static int WAIT_TO_RESTORE_TIME_MAXVALUE = 12;

    /**
     * Action codes sent as the second argument of actionWithCfm; each action method sends exactly
     * one of them.
     */
    private final static int ACTION_CLEAR = 0;

    private final static int ACTION_FORCED_SWITCH = 1;

    private final static int ACTION_MANUAL_SWITCH = 2;

    private final static int ACTION_EXERCISE = 3;

    private final static int ACTION_LOCKOUT_OF_PROTECTION = 4;

    /**
     * Tag of the single parameter sent with the forced and manual switch actions.
     */
    final static String SIGNAL_NUMBER = "signalNumber";

    /**
     * Key read from the map returned by actionWithCfm; every action returns this parameter's
     * integer value.
     */
    final static String ACTION_RESULT = "actionResult";

    /**
     * Only specific event value that eventRaised turns into an alarm event; any other value is
     * traced as unknown.
     */
    private final static int PROTECTION_SWITCH = 1;

    /**
     * Dictionary built from the resource bundle named after phy_MspgExtended_mi; parameterChanged
     * decodes tags with it, while eventRaised uses the default dictionary.
     */
    private static TagNameDictionary tnd = TagNameDictionaries.get(ResourceBundle.getBundle(phy_MspgExtended_mi.class.getName()));

    /**
     * Revision stamped on newly created data; the recovering constructor accepts only this value.
     */
    private final static int MO_DATA_REVISION_5100 = 5100;

    private final static int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_5100;

    /**
     * Checks run before anything is created: transaction, identity, parent type, each attribute,
     * the port pair, then leftover attributes. Only after all pass does the constructor reserve
     * ports and create the FRO, so a rejected request never reaches the proxy. The method is
     * static synchronized, so concurrent creates run one at a time on the class lock.
     */
    static public synchronized ManagedObject create(ManagedObject parent,
            AttrList attrList, String instanceId, ManagedObject extra,
            Coordinator coordinator, FroProxy proxy,
            MaoFroIndicationHandler handler) throws MoAccessException {
        MspgExtendedMoImpl mspgExtended;
        MoAttributeValidator.checkTransaction(coordinator);
        // The parent must be a TransportNetwork.
        MoAttributeValidator.checkIdentity("MspgExtended", instanceId);
        MoAttributeValidator.checkParent(parent, "TransportNetwork");
        // Flags passed as the mandatory argument of the validators: false lets an attribute be
        // omitted and take the given default, true requires it in attrList.
        Boolean optional = false;
        Boolean mandatory = true;
        // Optional, defaulting to the empty string, with the same 128 and 0 length arguments that
        // setAttributes uses.
        String userLabel = MoAttributeValidator.checkAndGetStringAttributeWithLength("userLabel", attrList,
                optional, "", "MspgExtended", 128, 0);
        // Both references are mandatory and must be Os155SpiTtpMo instances.
        Os155SpiTtpMo os155SpiWorkingRef = (Os155SpiTtpMo) MoAttributeValidator.checkAndGetReferenceAttribute("os155SpiWorkingRef", attrList,
                mandatory, os155SpiClassName, "MspgExtended");
        Os155SpiTtpMo os155SpiProtectionRef = (Os155SpiTtpMo) MoAttributeValidator.checkAndGetReferenceAttribute("os155SpiProtectionRef", attrList,
                mandatory, os155SpiClassName, "MspgExtended");
        boolean bidirectional = MoAttributeValidator.checkAndGetBooleanAttribute("bidirectional", attrList,
                optional, BIDIRECTIONAL_DEFAULT, "MspgExtended");
        boolean revertive = MoAttributeValidator.checkAndGetBooleanAttribute("revertive", attrList,
                optional, REVERTIVE_DEFAULT, "MspgExtended");
        // Example: an omitted waitToRestoreTime yields 5, while a supplied value is checked
        // against the bounds 5 and 12.
        int waitToRestoreTime = MoAttributeValidator.checkAndGetIntegerAttribute("waitToRestoreTime", attrList,
                optional, WAIT_TO_RESTORE_TIME_DEFAULT, WAIT_TO_RESTORE_TIME_MINVALUE, WAIT_TO_RESTORE_TIME_MAXVALUE,
                "MspgExtended");
        // Port-pair rules are checked here, before reserve or FRO creation, so a bad pairing
        // leaves both ports untouched.
        checkPhyPorts(coordinator, os155SpiWorkingRef, os155SpiProtectionRef);
        // Runs after every known attribute has been read from attrList.
        MoAttributeValidator.checkOtherAttributes(attrList, "MspgExtended");
        mspgExtended = new MspgExtendedMoImpl(parent, instanceId, userLabel,
                os155SpiWorkingRef, os155SpiProtectionRef, bidirectional,
                revertive, waitToRestoreTime, coordinator, proxy, handler);
        return mspgExtended;
    }

    /**
     * Order matters here: the ports are reserved before the FRO is created, the FRO id must exist
     * before it is stored and registered, and the revision is set before the data joins the
     * transaction.
     */
    private MspgExtendedMoImpl(ManagedObject parent, String instanceId,
            String userLabel, Os155SpiTtpMo workingIf, Os155SpiTtpMo protectionIf,
            boolean bidirectional, boolean revertive, int waitToRestoreTime,
            Coordinator coordinator, FroProxy mspgExtendedProxy,
            MaoFroIndicationHandler indHandler) throws MoAccessException {
        super(parent, "MspgExtended", instanceId, coordinator);
        data = new MoData(getLocalDistinguishedName(),
                getType(), true, coordinator);
        this.mspgExtendedProxy = mspgExtendedProxy;
        this.indHandler = indHandler;
        ((Reservable) workingIf).reserve(this, coordinator);
        ((Reservable) protectionIf).reserve(this, coordinator);
        // The FRO receives the ports' own FRO ids rather than object references.
        int froId = createMspgExtendedFro(coordinator, workingIf,
                protectionIf, bidirectional, revertive, waitToRestoreTime);
        mspgExtendedFroId = new IntegerAttribute(MSPGEXTENDED_FRO_ID,
                false, froId);
        data.registerPersistentAttr(mspgExtendedFroId);
        // userLabel is the only persistent attribute built with true as its second argument, and
        // the only one that setAttributes writes.
        this.userLabel = new StringAttribute("userLabel", true, userLabel);
        data.registerPersistentAttr(this.userLabel);
        this.os155SpiWorkingRef = new ReferenceAttribute(
                OS155_SPI_WORKING_ID, false, workingIf);
        data.registerPersistentAttr(this.os155SpiWorkingRef);
        this.os155SpiProtectionRef = new ReferenceAttribute(
                OS155_SPI_PROTECTION_ID, false, protectionIf);
        data.registerPersistentAttr(this.os155SpiProtectionRef);
        // Without this stamp the recovering constructor would reject the stored data.
        data.setRevision(MO_DATA_REVISION_LATEST);
        // Registration uses the freshly stored FRO id, so indications for this FRO are routed to
        // this object.
        indHandler.registerForNotifications(coordinator, this,
                mspgExtendedFroId.getValue(coordinator));
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    }

    /**
     * Rebuilds the object from stored MoData without revalidating, re-reserving ports or
     * recreating the FRO. Only revision 5100 is read; for any other revision, restartIfNull is
     * called with null and the revision in the message. Each recovered attribute is also checked
     * for null.
     */
    public MspgExtendedMoImpl(MoData moData, FroProxy mspgExtendedProxy,
            MaoFroIndicationHandler indHandler)
            throws MoNameAlreadyTakenException {
        super(moData.getLocalDistinguishedName());
        this.data = moData;
        this.mspgExtendedProxy = mspgExtendedProxy;
        this.indHandler = indHandler;
        if (data.getRevision() == MO_DATA_REVISION_5100) {
            userLabel = (StringAttribute) data.getAttribute("userLabel");
            mspgExtendedFroId = (IntegerAttribute) data.getAttribute(MSPGEXTENDED_FRO_ID);
            os155SpiWorkingRef = (ReferenceAttribute) data.getAttribute(OS155_SPI_WORKING_ID);
            os155SpiProtectionRef = (ReferenceAttribute) data.getAttribute(OS155_SPI_PROTECTION_ID);
            RestartNode.restartIfNull(userLabel, "Recovered attribute is null: userLabel");
            RestartNode.restartIfNull(mspgExtendedFroId, "Recovered attribute is null: mspgExtendedFroId");
            RestartNode.restartIfNull(os155SpiWorkingRef, "Recovered attribute is null: os155SpiWorkingRef");
            RestartNode.restartIfNull(os155SpiProtectionRef, "Recovered attribute is null: os155SpiProtectionRef");
        } else {
            RestartNode.restartIfNull(null, "Wrong Mo data revision for MspgExtended  Revision = " + data.getRevision());
        }
        // The FRO id is read from data directly with a null coordinator, because no transaction
        // exists during recovery.
        indHandler.registerForNotifications(null, this,
                ((IntegerAttribute) data.getAttribute(MSPGEXTENDED_FRO_ID)).getValue(null));
    }

    /**
     * Sends all five settings as SignedIntParameter values, with the booleans passed through the
     * boolean constructor, and returns the id of the FRO the proxy created.
     */
    private int createMspgExtendedFro(Coordinator coordinator,
            Os155SpiTtpMo workingIf, Os155SpiTtpMo protectionIf,
            boolean bidirectional, boolean revertive, int waitToRestoreTime)
            throws MoAccessException {
        ArrayList parameterList = new ArrayList();
        parameterList.add(new SignedIntParameter("os155SpiWorkingRef", workingIf.getFroId(coordinator)));
        parameterList.add(new SignedIntParameter("os155SpiProtectionRef", protectionIf.getFroId(coordinator)));
        parameterList.add(new SignedIntParameter("bidirectional", bidirectional));
        parameterList.add(new SignedIntParameter("revertive", revertive));
        parameterList.add(new SignedIntParameter("waitToRestoreTime", waitToRestoreTime));
        return mspgExtendedProxy.create(coordinator, parameterList).getFroId();
    }

    /**
     * Teardown follows a fixed order: join the transaction for write, release both ports,
     * deregister indications, delete the FRO, delete the object, and delete its data. getFroId
     * reads from data, so data.delete has to stay last.
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        ((Reservable) os155SpiWorkingRef.getValue(coordinator)).release(this,
                coordinator);
        ((Reservable) os155SpiProtectionRef.getValue(coordinator)).release(this,
                coordinator);
        indHandler.deregisterForNotifications(coordinator, getFroId(coordinator));
        mspgExtendedProxy.delete(coordinator, getFroId(coordinator), null);
        super.delete(coordinator);
        data.delete(coordinator);
    }

    /**
     * Reads the id through data rather than the mspgExtendedFroId field, after joining the
     * transaction for read.
     */
    public int getFroId(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return ((IntegerAttribute) data.getAttribute(MSPGEXTENDED_FRO_ID)).getValue(coordinator);
    }

    /**
     * Wraps getAttributes with a one-element array and returns its only value.
     */
    public Object getAttribute(String name, Coordinator coordinator)
            throws MoAccessException, NoSuchAttributeException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        String names[] = new String[1];
        names[0] = name;
        Object[] values = getAttributes(names, coordinator);
        return values[0];
    }

    /**
     * Names are matched ignoring case. FRO-backed names share one map: getAttrFromRes fetches it
     * on the first such name and reuses it, so asking for several FRO attributes costs a single
     * proxy read. An unknown name throws NoSuchAttributeException and discards the values already
     * gathered.
     */
    public Object[] getAttributes(String[] names, Coordinator coordinator)
            throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        Object[] values = new Object[names.length];
        Map attrMap = null;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase("userLabel")) {
                values[i] = ((StringAttribute) data.getAttribute("userLabel")).getValue(coordinator);
            } else if (names[i].equalsIgnoreCase(getType() + "Id")) {
                values[i] = super.getNamingAttributeValue();
            } else if (names[i].equalsIgnoreCase("availabilityStatus")) {
                attrMap = getAttrFromRes(attrMap, coordinator);
                SignedIntParameter tmpVal = (SignedIntParameter) attrMap.get("availabilityStatus");
                values[i] = new Integer(tmpVal.getValue());
            } else if (names[i].equalsIgnoreCase("operationalState")) {
                attrMap = getAttrFromRes(attrMap, coordinator);
                SignedIntParameter tmpVal = (SignedIntParameter) attrMap.get("operationalState");
                values[i] = new Integer(tmpVal.getValue());
            } else if (names[i].equalsIgnoreCase("bidirectional")) {
                attrMap = getAttrFromRes(attrMap, coordinator);
                // bidirectional is converted with MaoFroTypeConverter.int2boolean, while revertive
                // below uses getBoolean on the parameter.
                values[i] = MaoFroTypeConverter.int2boolean(
                        ((SignedIntParameter) attrMap.get("bidirectional")).getValue());
            } else if (names[i].equalsIgnoreCase("revertive")) {
                attrMap = getAttrFromRes(attrMap, coordinator);
                values[i] = ((SignedIntParameter) attrMap.get("revertive")).getBoolean();
            } else if (names[i].equalsIgnoreCase("waitToRestoreTime")) {
                attrMap = getAttrFromRes(attrMap, coordinator);
                SignedIntParameter tmpVal = (SignedIntParameter) attrMap.get("waitToRestoreTime");
                values[i] = new Integer(tmpVal.getValue());
            } else if (names[i].equalsIgnoreCase("os155SpiWorkingRef")) {
                values[i] = os155SpiWorkingRef.getValue(coordinator);
            } else if (names[i].equalsIgnoreCase("os155SpiProtectionRef")) {
                values[i] = os155SpiProtectionRef.getValue(coordinator);
            } else if (names[i].equalsIgnoreCase("selectedPort")) {
                attrMap = getAttrFromRes(attrMap, coordinator);
                // Maps the FRO id reported for the selected port back to the working or protection
                // port object.
                values[i] = getMoForSelectedPortFroId(((SignedIntParameter) attrMap.get("selectedPort")).getValue(),
                        coordinator);
                if (values[i] == null) {
                    throw new ConfigurationMismatchException("Failed to fetch reference ",
                            getType(), "selectedPort");
                }
            } else if (names[i].equalsIgnoreCase("selectedBoard")) {
                attrMap = getAttrFromRes(attrMap, coordinator);
                // Maps the reported board FRO id to the parent of one of the ports; a null result,
                // meaning neither board matched, becomes a ConfigurationMismatchException.
                values[i] = getMoForSelectedBoardFroId(((SignedIntParameter) attrMap.get("selectedBoard")).getValue(),
                        coordinator);
                if (values[i] == null) {
                    throw new ConfigurationMismatchException("Failed to fetch reference ",
                            getType(), "selectedBoard");
                }
            } else if (names[i].equalsIgnoreCase("protectionStatus")) {
                attrMap = getAttrFromRes(attrMap, coordinator);
                SignedIntParameter tmpVal = (SignedIntParameter) attrMap.get("protectionStatus");
                values[i] = new Integer(tmpVal.getValue());
            } else if (names[i].equalsIgnoreCase("opBidirectionalMode")) {
                // Starts from the FRO's bidirectional value and replaces it with the FRO's
                // opBidirectionalMode only when bidirectional is true and the working port's
                // standardMode is 0. Example: bidirectional false gives false; bidirectional true
                // with standardMode 1 gives true; bidirectional true with standardMode 0 gives
                // whatever opBidirectionalMode reports.
                attrMap = getAttrFromRes(attrMap, coordinator);
                boolean bidirectionalOperationMode =
                        MaoFroTypeConverter.int2boolean(((SignedIntParameter) attrMap.get("bidirectional")).getValue());
                values[i] = bidirectionalOperationMode;
                Os155SpiTtpMoImpl porRef = (Os155SpiTtpMoImpl) getOs155SpiWorkingRef(coordinator);
                if (bidirectionalOperationMode && porRef.getStandardMode(coordinator) == 0) {
                    values[i] =
                            MaoFroTypeConverter.int2boolean(((SignedIntParameter) attrMap.get("opBidirectionalMode")).getValue());
                }
            } else {
                throw new NoSuchAttributeException(names[i], getType());
            }
        }
        return values;
    }

    /**
     * Compares the id against each port's current FRO id, the working port first, and throws
     * ValueOutOfRangeException when neither matches.
     */
    public ManagedObject getMoForSelectedPortFroId(int selectedPortFroId,
            Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        ManagedObject selectedPortRef = null;
        // Port references are read through getAttribute, which joins the transaction again before
        // reading.
        Os155SpiTtpMo workingPort = (Os155SpiTtpMo) getAttribute("os155SpiWorkingRef", coordinator);
        Os155SpiTtpMo protectionPort = (Os155SpiTtpMo) getAttribute("os155SpiProtectionRef", coordinator);
        if (selectedPortFroId == workingPort.getFroId(coordinator)) {
            selectedPortRef = workingPort;
        } else if (selectedPortFroId == protectionPort.getFroId(coordinator)) {
            selectedPortRef = protectionPort;
        } else {
            throw new ValueOutOfRangeException("SelectedPort is not os155SpiWorkingRef or os155SpiStandbyId",
                    getType());
        }
        return selectedPortRef;
    }

    /**
     * Boards are the parents of the two port objects, cast to ExchangeTerminalMoImpl for their FRO
     * ids. The method returns null when neither id matches, and the working board wins if both ids
     * are equal.
     */
    private ManagedObject getMoForSelectedBoardFroId(int selectedBoardFroId,
            Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        Os155SpiTtpMoImpl workingIfMo =
                (Os155SpiTtpMoImpl) getAttribute("os155SpiWorkingRef", coordinator);
        Os155SpiTtpMoImpl protectionMo =
                (Os155SpiTtpMoImpl) getAttribute("os155SpiProtectionRef", coordinator);

        ManagedObject workingBoard = workingIfMo.getParent();
        ManagedObject protectionBoard = protectionMo.getParent();

        int workingBoardFroId = ((ExchangeTerminalMoImpl) workingBoard).getFroId(coordinator);
        int protectionBoardFroId = ((ExchangeTerminalMoImpl) protectionBoard).getFroId(coordinator);
        ManagedObject selectedBoard = null;
        if (selectedBoardFroId == workingBoardFroId) {
            selectedBoard = workingBoard;
        } else if (selectedBoardFroId == protectionBoardFroId) {
            selectedBoard = protectionBoard;
        }
        return selectedBoard;
    }

    /**
     * Fetches the FRO attributes only when attrMap is null, otherwise hands back the map it was
     * given.
     */
    private Map getAttrFromRes(Map attrMap, Coordinator coordinator)
            throws MoAccessException {
        if (attrMap == null) {
            attrMap = getFroAttributes(coordinator);
        }
        return attrMap;
    }

    /**
     * Wraps setAttributes with one-element arrays.
     */
    public void setAttribute(String name, Object value,
            Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        String names[] = new String[1];
        names[0] = name;
        Object values[] = new Object[1];
        values[0] = value;
        setAttributes(names, values, coordinator);
    }

    /**
     * userLabel is validated and written locally at once. waitToRestoreTime, bidirectional and
     * revertive are validated, announced through sendNotification and collected, then sent to the
     * FRO in one proxy call after every entry has passed its checks.
     */
    public void setAttributes(String[] names, Object[] values,
            Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        String stringValue = null;
        Integer integerValue = null;
        ArrayList froAttrList = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase("userLabel")) {
                // Requires the exact class; a null value fails at getClass with a
                // NullPointerException.
                if (!values[i].getClass().equals(String.class)) {
                    throw new WrongAttributeTypeException("userLabel", getType());
                }
                stringValue = (String) values[i];
                // Uses the same length arguments, 128 and 0, as create.
                MoAttributeValidator.checkStringWithLength(stringValue, "userLabel", getType(), 128, 0);
                ((StringAttribute) data.getAttribute("userLabel")).setValue(stringValue);
            } else if (names[i].equalsIgnoreCase("waitToRestoreTime")) {
                if (!values[i].getClass().equals(Integer.class)) {
                    throw new WrongAttributeTypeException("waitToRestoreTime", getType());
                }
                integerValue = (Integer) values[i];
                // Uses the same 5 and 12 bounds as create, so a value of 13 is checked here
                // against the maximum before anything reaches the FRO.
                MoAttributeValidator.checkIntegerAttribute("waitToRestoreTime", integerValue.intValue(), WAIT_TO_RESTORE_TIME_MINVALUE,
                        WAIT_TO_RESTORE_TIME_MAXVALUE, getType());
                froAttrList.add(new SignedIntParameter("waitToRestoreTime", integerValue));
                // Each FRO-backed change pushes a notification; a userLabel change pushes none.
                sendNotification("waitToRestoreTime", integerValue, coordinator);
            } else if (names[i].equalsIgnoreCase("bidirectional")) {
                if (!values[i].getClass().equals(Boolean.class)) {
                    throw new WrongAttributeTypeException("bidirectional", getType());
                }
                Boolean booleanValue = (Boolean) values[i];
                froAttrList.add(new SignedIntParameter("bidirectional", booleanValue));
                sendNotification("bidirectional", booleanValue, coordinator);
            } else if (names[i].equalsIgnoreCase("revertive")) {
                if (!values[i].getClass().equals(Boolean.class)) {
                    throw new WrongAttributeTypeException("revertive", getType());
                }
                Boolean booleanValue = (Boolean) values[i];
                froAttrList.add(new SignedIntParameter("revertive", booleanValue));
                sendNotification("revertive", booleanValue, coordinator);
            } else {
                throw new NoSuchAttributeException(names[i], getType());
            }
        }
        // The proxy is called only when a FRO-backed attribute was set; a userLabel-only change
        // never reaches the FRO.
        if (froAttrList.size() > 0)
            mspgExtendedProxy.setAttributes(coordinator, getFroId(coordinator),
                    froAttrList);
    }

    /**
     * Sends the clear code with no parameters and returns the integer under ACTION_RESULT in the
     * confirmation map; exercise and lockout follow the same pattern.
     */
    public int actionClear(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        SignedIntParameter result =
                (SignedIntParameter) mspgExtendedProxy.actionWithCfm(coordinator,
                        getFroId(coordinator), ACTION_CLEAR, null).get(ACTION_RESULT);
        return result.getValue();
    }

    public int actionExercise(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        SignedIntParameter result =
                (SignedIntParameter) mspgExtendedProxy.actionWithCfm(coordinator,
                        getFroId(coordinator), ACTION_EXERCISE, null).get(ACTION_RESULT);
        return result.getValue();
    }

    /**
     * Kept as a second spelling that delegates to actionLockOutOfProtection.
     */
    public int actionLockoutOfProtection(Coordinator coordinator)
            throws MoAccessException {
        return actionLockOutOfProtection(coordinator);
    }

    public int actionLockOutOfProtection(Coordinator coordinator)
            throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        SignedIntParameter result =
                (SignedIntParameter) mspgExtendedProxy.actionWithCfm(coordinator,
                        getFroId(coordinator), ACTION_LOCKOUT_OF_PROTECTION,
                        null).get(ACTION_RESULT);
        return result.getValue();
    }

    /**
     * Boxes the int and delegates to the Integer overload.
     */
    public int actionForcedSwitch(int signalNumber, Coordinator coordinator)
            throws MoAccessException {
        return actionForcedSwitch(new Integer(signalNumber), coordinator);
    }

    public int actionForcedSwitch(Integer signalNumber, Coordinator coordinator)
            throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        ArrayList parameterList = new ArrayList();
        // signalNumber must be 0 or 1; for example, 2 throws ValueOutOfRangeException before the
        // proxy is called. A null Integer fails on unboxing here.
        if (signalNumber != 0 && signalNumber != 1) {
            throw new ValueOutOfRangeException(SIGNAL_NUMBER, getType());
        }
        parameterList.add(new SignedIntParameter(SIGNAL_NUMBER, signalNumber));
        SignedIntParameter result =
                (SignedIntParameter) mspgExtendedProxy.actionWithCfm(coordinator,
                        getFroId(coordinator), ACTION_FORCED_SWITCH, parameterList).get(ACTION_RESULT);
        return result.getValue();
    }

    /**
     * Boxes the int and delegates to the Integer overload, which applies the same 0 or 1 rule as
     * the forced switch.
     */
    public int actionManualSwitch(int signalNumber, Coordinator coordinator)
            throws MoAccessException {
        return actionManualSwitch(new Integer(signalNumber), coordinator);
    }

    public int actionManualSwitch(Integer signalNumber, Coordinator coordinator)
            throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        if (signalNumber != 0 && signalNumber != 1) {
            throw new ValueOutOfRangeException(SIGNAL_NUMBER, getType());
        }
        ArrayList parameterList = new ArrayList();
        parameterList.add(new SignedIntParameter(SIGNAL_NUMBER, signalNumber));
        SignedIntParameter result =
                (SignedIntParameter) mspgExtendedProxy.actionWithCfm(coordinator,
                        getFroId(coordinator), ACTION_MANUAL_SWITCH, parameterList).get(ACTION_RESULT);
        return result.getValue();
    }

    /**
     * Makes one proxy read per call; getAttrFromRes keeps getAttributes from repeating it.
     */
    private Map getFroAttributes(Coordinator coordinator)
            throws MoAccessException {

        return (mspgExtendedProxy.getAttributes(coordinator,
                getFroId(coordinator)));
    }

    public String getType() {
        return "MspgExtended";
    }

    /**
     * These accessors all route through getAttribute or setAttribute, so they share the same
     * transaction handling, validation and notifications, and cast to the types getAttributes
     * produces.
     */
    public String getUserLabel(Coordinator coordinator) throws MoAccessException {
        return (String) getAttribute("userLabel", coordinator);
    }

    public void setUserLabel(String newValue, Coordinator coordinator)
            throws MoAccessException {
        setAttribute("userLabel", newValue, coordinator);
    }

    public String getMspgExtendedId(Coordinator coordinator)
            throws MoAccessException {
        return (String) getAttribute(getType() + "Id", coordinator);
    }

    public int getWaitToRestoreTime(Coordinator coordinator)
            throws MoAccessException {
        return ((Integer) getAttribute("waitToRestoreTime", coordinator)).intValue();
    }

    public void setWaitToRestoreTime(int newValue, Coordinator coordinator)
            throws MoAccessException {
        setAttribute("waitToRestoreTime", new Integer(newValue), coordinator);
    }

    public boolean getBidirectional(Coordinator coordinator)
            throws MoAccessException {
        return ((Boolean) getAttribute("bidirectional", coordinator)).booleanValue();
    }

    public void setBidirectional(boolean newValue, Coordinator coordinator)
            throws MoAccessException {
        setAttribute("bidirectional", new Boolean(newValue), coordinator);
    }

    public boolean getRevertive(Coordinator coordinator)
            throws MoAccessException {
        return ((Boolean) getAttribute("revertive", coordinator)).booleanValue();
    }

    public void setRevertive(boolean newValue, Coordinator coordinator)
            throws MoAccessException {
        setAttribute("revertive", new Boolean(newValue), coordinator);
    }

    public ManagedObject getOs155SpiProtectionRef(Coordinator coordinator)
            throws MoAccessException {
        return (ManagedObject) getAttribute("os155SpiProtectionRef", coordinator);
    }

    public ManagedObject getOs155SpiWorkingRef(Coordinator coordinator)
            throws MoAccessException {
        return (ManagedObject) getAttribute("os155SpiWorkingRef", coordinator);
    }

    public ManagedObject getSelectedPort(Coordinator coordinator)
            throws MoAccessException {
        return (ManagedObject) getAttribute("selectedPort", coordinator);
    }

    public ManagedObject getSelectedBoard(Coordinator coordinator)
            throws MoAccessException {
        return (ManagedObject) getAttribute("selectedBoard", coordinator);
    }

    public int getProtectionStatus(Coordinator coordinator)
            throws MoAccessException {
        return ((Integer) getAttribute("protectionStatus", coordinator)).intValue();
    }

    public int getAvailabilityStatus(Coordinator coordinator)
            throws MoAccessException {
        return ((Integer) getAttribute("availabilityStatus", coordinator)).intValue();
    }

    public int getOperationalState(Coordinator coordinator)
            throws MoAccessException {
        return ((Integer) getAttribute("operationalState", coordinator)).intValue();
    }

    public boolean getOpBidirectionalMode(Coordinator coordinator)
            throws MoAccessException {
        return ((Boolean) getAttribute("opBidirectionalMode", coordinator)).booleanValue();
    }

    /**
     * Uses the pushAVC overload without a coordinator when coordinator is null, and the
     * transactional overload otherwise.
     */
    private void sendNotification(String attrName, Object attrValue,
            Coordinator coordinator) {
        String names[] = new String[1];
        names[0] = attrName;
        Object values[] = new Object[1];
        values[0] = attrValue;
        if (coordinator == null) {
            NotificationSender.instance().pushAVC(this, names, values);
        } else {
            NotificationSender.instance().pushAVC(this, names, values, coordinator);
        }
    }

    /**
     * Four rules for a port pair: the ports must be two distinct instances (compared by identity),
     * their standardMode values must match, the protection port's muxMode must be 0, and the
     * working port's muxMode must not be 0. Example: a working port with muxMode 0 is rejected
     * even when every other rule holds.
     */
    static void checkPhyPorts(Coordinator coordinator, Os155SpiTtpMo workingIf,
            Os155SpiTtpMo protectionIf) throws MoAccessException {
        if (workingIf == protectionIf) {
            throw new ValueOutOfRangeException("Same physical path termination instance is being used",
                    "MspgExtended");
        }
        if (workingIf.getStandardMode(coordinator) != protectionIf.getStandardMode(coordinator)) {
            throw new ValueOutOfRangeException(
                    "StandardMode for Os155SpiWorking and os155SpiProtection  not configured equal",
                    "MspgExtended");
        }
        // muxMode 0 is the standby mode
        if (protectionIf.getMuxMode(coordinator) != 0) {
            throw new ValueOutOfRangeException("Os155SpiStandby, muxMode not set to standBy ",
                    "MspgExtended");
        }
        if (workingIf.getMuxMode(coordinator) == 0) {
            throw new ValueOutOfRangeException("Os155SpiWorking, muxMode set to standBy ",
                    "MspgExtended");
        }
    }

    /**
     * Only PROTECTION_SWITCH events are reported, as alarm event 24 with additional info built
     * from the indication; other events are traced. A MoAccessException while decoding parameters
     * is traced, and no event is reported in that case.
     */
    public void eventRaised(MaoFroGenericEventInd ind) {
        if (ind instanceof MaoFroGenericEventInd) {
            MaoFroGenericEventInd parInd = ind;
            int specificEvent = 0;
            if (parInd.getSpecificEvent() == PROTECTION_SWITCH) {
                try {
                    AdditionalInfo[] additionalInfoArray = null;
                    // Decodes with the default dictionary rather than tnd.
                    Map parameters = parInd.getParameters(TagNameDictionaries.getDefault());
                    if (parameters.containsKey("additionalInfoArray")) {
                        ArrayParameter arrayParam =
                                (ArrayParameter) parameters.get("additionalInfoArray");
                        // Each array element is a struct whose additionalInfoName and
                        // additionalInfoValue strings become one AdditionalInfo entry.
                        additionalInfoArray = new AdditionalInfo[arrayParam.size()];
                        for (int i = 0; i < arrayParam.size(); i++) {
                            StructParameter structParam = (StructParameter) arrayParam.get(i);
                            String nameTag = ((StringParameter) structParam.get("additionalInfoName")).getValue();
                            String valueTag = ((StringParameter) structParam.get("additionalInfoValue")).getValue();
                            additionalInfoArray[i + specificEvent] =
                                    new AdditionalInfo(nameTag, valueTag);
                        }
                    } else {
                        // Without the array parameter, a one-element array holding null is passed
                        // to reportEvent.
                        additionalInfoArray = new AdditionalInfo[1];
                        additionalInfoArray[0] = null;
                    }
                    AlarmManager.getReporter().reportEvent(24, this,
                            "", "", additionalInfoArray);
                    return;
                } catch (MoAccessException e) {
                    MessageLog.traceError(getClass(),
                            "Attribute tag  not in property file");
                }
            } else {
                MessageLog.traceError(getClass(),
                        "Unknown event type sent to MspgExtended");
            }
        } else {
            MessageLog.traceError(getClass(),
                    "Unknown event signal sent to MspgExtended");
        }
    }

    /**
     * Handles only a change of opBidirectionalMode: the value is converted to a boolean and pushed
     * as a notification without a coordinator. Any other changed parameter is traced, and a tag
     * missing from tnd is traced through the MoAccessException handler.
     */
    public void parameterChanged(MaoFroGenericParameterChdInd ind) {
        try {
            Map changedParameters = ind.getParameters(tnd);
            SignedIntParameter opBidirectionalMode = (SignedIntParameter) changedParameters.get("opBidirectionalMode");
            if (opBidirectionalMode != null) {
                String attrName[] = new String[1];
                attrName[0] = "opBidirectionalMode";
                Object values[] = new Object[1];
                values[0] = MaoFroTypeConverter.int2boolean(opBidirectionalMode.getValue());
                NotificationSender.instance().pushAVC(this, attrName, values);
            } else {
                MessageLog.traceError(this.getClass(),
                        "Unknown attribute in parameterChanged()");
            }
        } catch (MoAccessException e) {
            MessageLog.traceError(this.getClass(),
                    "parameterChanged(), attribute not in property file");
        }
    }

}
