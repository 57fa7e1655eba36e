package se.elnolia.wcdma.rbs.boam.mao.emo.cable;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRemovedException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.ResourceLockedException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcCableProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcRrhIndProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateCableRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAntFeedCableParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ErrorMgr;
import se.elnolia.wcdma.rbs.boam.mao.common.MoDataHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ConfigurationNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AntFeederCableMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AntennaBranchMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxPlugInUnitMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ConnectionFieldMo;

/**
 * 
 *         This class implements the AntFeederCable Mo.
 */

public class AntFeederCableMoImpl extends BoamManagedObjectWithAlarms implements
        AntFeederCableMo {

    /**
     * A cable whose naming attribute ends with this suffix is limited by verifyObjectAConnector.
     */
    private static final String LDN_RX_EXT = "_EXT";
    private static final int DEFAULT_VALUE = 0;
    /**
     * Fills the connector slot in setAntFeedCableParameters calls that do not change the
     * connector.
     */
    private static final int NOT_SET = 0;
    /**
     * Fifteen zeros, the same length as each delay and attenuation sequence. They are passed for
     * the sequences a call does not change.
     */
    private static final int[] NOT_SET_ARRAY = new int[15];
    public static final String ANTFEEDER_CABLE_FRO_ID = "AntFeederCableFroId";
    public static final int MO_DATA_REVISION = 3040401;

    private EqcCableProxy eqcCableProxy = EqcCableProxy.instance();
    private EqcRrhIndProxy eqcRrhIndProxy = EqcRrhIndProxy.instance();

    /**
     * Constructor of the class.
     * 
     * @param parent
     *            - The parent MO
     * @param motypeName
     *            - The type name of the Mo
     * @param identity
     *            - the MO local DN
     * @param context
     *            - transaction context object
     * @param checkedAlarmStatus
     *            - AlarmStatus initial value. Default value is 0/Cleared.
     * @param attributes
     *            - List of write attributes with new values for the members of the Mo
     * @param source
     *            - reference to MO from which this create operation is invoked. If the context is
     *            external or there is no such MO the null value is used.
     * 
     * @exception MoAccessException
     *                If the attributes are invalid or the creation fails
     * 
     * **/
    public AntFeederCableMoImpl(final ManagedObject parent, final String motypeName,
            final String identity, final Coordinator context, final int checkedAlarmStatus,
            final AttrList attributes, final ManagedObject source) throws MoAccessException {
        // Nothing is stored, reserved or sent to the FRO until every attribute has passed
        // validation and no unknown attribute is left.
        super(parent, motypeName, identity, context);
        MessageLog.traceEnter(this.getClass(), " Normal AntFeederCableMoImpl() <---");

        // Get the attribute for initializing (if not present, set to a default value)
        final String checkedUserLabel = ValidateAttributes.checkAndGetStringAttribute(attributes,
                "userLabel", "optional", "", 0, 128, "AntFeederCable");

        // connectedToObjectARef may point to any of these four MO classes; antennaBranchRef may
        // point only to an AntennaBranch.
        final String[] classNamesAllowedA = new String[4];
        classNamesAllowedA[0] = "RruDeviceGroup";
        classNamesAllowedA[1] = "ConnectionField";
        classNamesAllowedA[2] = "AuxPlugInUnit";
        classNamesAllowedA[3] = "DeviceGroup";
        final ManagedObject checkedConnectedToObjectARef = ValidateAttributes
                .checkAndGetReferenceAttribute("connectedToObjectARef", attributes, "mandatory",
                        classNamesAllowedA, "AntFeederCable");

        final String[] classNamesAllowedB = new String[1];
        classNamesAllowedB[0] = "AntennaBranch";
        final ManagedObject checkedConnectedAntennaBranchRef = ValidateAttributes
                .checkAndGetReferenceAttribute("antennaBranchRef", attributes, "mandatory",
                        classNamesAllowedB, "AntFeederCable");

        // objectAConnector is a MIB value from 0 to 24. It is mapped to an FRO connector id only
        // later, in createAndGetRo.
        final int checkedObjectAConnector = ValidateAttributes
                .checkAndGetIntAttribute(attributes, "objectAConnector", "mandatory", 0, DEFAULT_VALUE, 24,
                        "AntFeederCable");

        // All four sequences are passed as mandatory, so the -1 and -500 defaults are never used
        // from here. Each must be an int[] of exactly 15 elements, each element within the given
        // min and max values.
        final int[] checkedElectricalUlDelay = checkAndGetIntSeqAttribute(attributes,
                "electricalUlDelay", "mandatory", -1, ELECTRICAL_UL_DELAY_MIN_VALUES,
                ELECTRICAL_UL_DELAY_MAX_VALUES, 15, "AntFeederCable", context);

        final int[] checkedElectricalDlDelay = checkAndGetIntSeqAttribute(attributes,
                "electricalDlDelay", "mandatory", -1, ELECTRICAL_DL_DELAY_MIN_VALUES,
                ELECTRICAL_DL_DELAY_MAX_VALUES, 15, "AntFeederCable", context);

        final int[] checkedDlAttenuation = checkAndGetIntSeqAttribute(attributes,
                "dlAttenuation", "mandatory", -500, DL_ATTENUATION_MIN_VALUES,
                DL_ATTENUATION_MAX_VALUES, 15, "AntFeederCable", context);

        final int[] checkedUlAttenuation = checkAndGetIntSeqAttribute(attributes,
                "ulAttenuation", "mandatory", -500, UL_ATTENUATION_MIN_VALUES,
                UL_ATTENUATION_MAX_VALUES, 15, "AntFeederCable", context);

        // checking if other attributes are also present - then they are illegal - creation fails
        ValidateAttributes.checkOtherAttributes(attributes, "AntFeederCable");

        // On any MoAccessException, the reservations made in initMoData are released and the MO is
        // deleted before the exception is rethrown. A failed create therefore leaves no referenced
        // MO reserved by this cable.
        try {
            // create the structure of the MO Data
            initMoData(checkedUserLabel, checkedConnectedToObjectARef,
                    checkedConnectedAntennaBranchRef, checkedObjectAConnector, checkedAlarmStatus,
                    context);

            // These setters need the FRO id created in initMoData, so they cannot move above it.
            // Each one sends its own parameter update to the FRO, and a failure in any of them
            // lands in the catch below.
            setDlAttenuation(checkedDlAttenuation, context);
            setElectricalDlDelay(checkedElectricalDlDelay, context);
            setUlAttenuation(checkedUlAttenuation, context);
            setElectricalUlDelay(checkedElectricalUlDelay, context);

            // initialize alarm observers for the ant feeder cable
            addObservers(50155, context);
        } catch (MoAccessException e) {
            // Each reference is released only when it is registered in myData and non-null.
            if (myData != null && myData.getAttribute("antennaBranchRef") != null
                    && getAntennaBranchRef(context) != null) {
                ((Reservable) getAntennaBranchRef(context)).release(this, context);
            }
            if (myData != null && myData.getAttribute("connectedToObjectARef") != null
                    && getConnectedToObjectARef(context) != null) {
                ((Reservable) getConnectedToObjectARef(context)).release(this, context);
            }
            super.delete(context);
            MessageLog.trace(1, this.getClass(),
                    "AntFeederCableMoImpl() : problem occured during creation, deletion done !");
            throw e;
        }

        MessageLog.trace(1, this.getClass(), "MO is created");

    }

    /**
     * Constructor of the class used for Mo restart.
     * 
     * @param recoveredData
     *            - restored MoData
     * 
     * @exception MoNameAlreadyTakenException
     *                If the local dn and the local attribute references are inconsistent then the
     *                throw out the access exception
     * **/
    public AntFeederCableMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // On restart, myData is taken as restored, and no FRO call or reservation is made. The
        // four attributes checked below must be present for shotDownIfNull to pass.
        super(recoveredData);
        this.myData = recoveredData;
        ErrorMgr.shotDownIfNull(recoveredData.getAttribute("userLabel"), "userLabel");
        ErrorMgr.shotDownIfNull(recoveredData.getAttribute(ANTFEEDER_CABLE_FRO_ID),
                ANTFEEDER_CABLE_FRO_ID);
        ErrorMgr.shotDownIfNull(recoveredData.getAttribute("connectedToObjectARef"),
                "connectedToObjectARef");
        ErrorMgr.shotDownIfNull(recoveredData.getAttribute("antennaBranchRef"), "antennaBranchRef");

        // Restart has no transaction context, so null is passed. A failure is only logged, and the
        // MO is restored without alarm observers.
        try {
            // initialize the Alarm Observers
            addObservers(50155, null);
        } catch (MoAccessException e) {
            MessageLog.traceError(this.getClass(),
                    "Couldn't init the Observers!!");
        }
        MessageLog.trace(1, this.getClass(), "AntFeederCable"
                + "is restored !!");
    }

    /**
     * This method is the factory method for creating an instance of the ManagedObject interface.
     * 
     * @param parent
     *            - The parent MO
     * @param attributes
     *            - List of write attributes with new values for the members of the Mo
     * @param source
     *            - reference to MO from which this create operation is invoked.
     * @param context
     *            - The context of the transaction.
     * @param identity
     *            - The MO local DN
     * @throws MoAccessException
     *             - Standard exception thrown due to access violation.
     * @return The new ManagedObject instance.
     */
    public static synchronized ManagedObject create(final ManagedObject parent,
            final AttrList attributes, final String identity, final ManagedObject source,
            final Coordinator context) throws MoAccessException {

        // Calls to create are serialized on the class.
        MessageLog.traceEnter(AntFeederCableMoImpl.class, "create()<---");
        checkTransaction(context);

        // alarmStatus is validated here and handed to the constructor; when it is absent,
        // DEFAULT_VALUE 0 is used.
        int checkedAlarmStatus = ValidateAttributes.checkAndGetIntAttribute(attributes,
                "alarmStatus", "optional", DEFAULT_VALUE, ALARM_STATUS_MIN_VALUES,
                ALARM_STATUS_MAX_VALUES, "AntFeederCable");

        // the parent has to be the Equipment MO
        ValidateAttributes.checkParent(parent, "Equipment");
        MessageLog.trace(1, AntFeederCableMoImpl.class, "Parent into create() ="
                + parent.getType());
        return new AntFeederCableMoImpl(parent, "AntFeederCable", identity, context,
                checkedAlarmStatus, attributes, source);
    }

    /**
     * This method indicates to an MO that it shall delete itself.
     * 
     * @param context
     *            - Transaction context
     * @exception MoAccessException
     *                If the cable could not be accessed
     * @exception MoRemovedException
     *                If the cable was already removed
     * @exception UndeletableMoException
     *                If the cable is not deletable
     */
    public void delete(final Coordinator context) throws MoAccessException, MoRemovedException,
            UndeletableMoException {
        MessageLog.traceEnter(this.getClass(), "delete() <---");

        // Write access is taken before any FRO call or reference change.
        getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);

        // get FroId
        IntegerAttribute antFeederCableFroIdAttr = (IntegerAttribute) getMyMoData().getAttribute(
                ANTFEEDER_CABLE_FRO_ID);

        // The FRO cable is deleted first, while the FRO id attribute can still be read. The same
        // 50155 is used for createCable and addObservers, so the three must stay equal.
        eqcCableProxy.deleteCable(getTxIdTransactional(context), 0, antFeederCableFroIdAttr
                .getValue(context), 50155);

        ManagedObject antBranchRef = getAntennaBranchRef(context);
        if (antBranchRef != null) {
            MessageLog.trace(1, this.getClass(), "antBranchRef "
                    + antBranchRef.getFullDistinguishedName());
            ((Reservable) antBranchRef).release(this, context);
        }

        ManagedObject connectedToARef = getConnectedToObjectARef(context);
        if (connectedToARef != null) {
            MessageLog.trace(1, this.getClass(), "connectedToARef "
                    + connectedToARef.getFullDistinguishedName());
            ((Reservable) connectedToARef).release(this, context);
        }

        removeObservers(context);

        super.delete(context);
        MessageLog.trace(1, this.getClass(), "Mo is Deleted");
    }

    /**
     * Method for providing the type_name of the MO.
     * 
     * @return The MO type name.
     * 
     */
    public String getType() {
        return "AntFeederCable";
    }

    /**
     * Gets the MoData.
     * 
     * @return The MoData.
     * 
     */
    public MoData getMyMoData() {
        MessageLog.traceEnter(this.getClass(), "getMyMoData() <---");
        // A null myData is only logged and then returned, and callers dereference the result
        // directly.
        if (myData == null) {
            MessageLog.trace(1, this.getClass(),
                    "getMyMoData() : myData is NULL !");
        }
        return myData;
    }

    /**
     * Method to give information whether this MO data is persistent or not.
     * 
     * @return A boolean value.
     * 
     */
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent() <---");
        return true;
    }

    /**
     * getUserLabel returns the value of the attribute.
     * 
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Standard exception thrown due to access violation.
     * @return user label.
     *         
     */

    public String getUserLabel(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUserLabel() <---");

        getMyMoData().handleTransaction(context, MoData.READ_ACCESS);

        final StringAttribute userLabAttr = (StringAttribute) myData.getAttribute("userLabel");

        return userLabAttr.getValue(context);
    }

    /**
     * setUserLabel Sets the value for the attribute userLabel.
     * 
     * @param value
     *            - The set value.
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Throws MoAccessException due to error when operating Mo.
     */
    public void setUserLabel(final String value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setUserLabel()<--- ");
        // The 128-character limit matches the userLabel check at creation.
        ValidateAttributes.stringValueRangeCheck("userLabel", value, 128,
                getType());
        ValidateAttributes.checkTransaction(context);

        getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);

        final StringAttribute userLabelAttr = (StringAttribute) myData.getAttribute("userLabel");
        userLabelAttr.setValue(value);

        sendAVC("userLabel", value, context);
    }

    /**
     * getAntFeederCableFroId returns cable FRO value of the attribute.
     * 
     * @param context
     *            - The transaction context.
     * @return AntFeeder cable FRO Id
     */
    public int getAntFeederCableFroId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getAntFeederCableFroId() <---");
        getMyMoData().handleTransaction(context, MoData.READ_ACCESS);

        IntegerAttribute antFeederCableFroIdAttr = (IntegerAttribute) myData
                .getAttribute(ANTFEEDER_CABLE_FRO_ID);

        return antFeederCableFroIdAttr.getValue(context);
    }

    /**
     * getConnectedToObjectARef returns the value of the connectedToObjectARef attribute.
     * 
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Standard exception thrown due to access violation.
     * @return reference to the MO that object A of the cable is connected to
     * 
     */
    public ManagedObject getConnectedToObjectARef(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getConnectedToObjectARef() <---");

        getMyMoData().handleTransaction(context, MoData.READ_ACCESS);

        ReferenceAttribute connectedToObjectARefAttr = (ReferenceAttribute) myData
                .getAttribute("connectedToObjectARef");

        return connectedToObjectARefAttr.getValue(context);
    }

    /**
     * setConnectedToObjectARef Sets the value for the attribute connectedToObjectARef.
     * 
     * @param value
     *            - The set value. <br>
     *            It has to be a reference to a ConnectionField or AuxPlugInUnit MO.
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Throws MoAccessException due to error when operating Mo.
     */
    public void setConnectedToObjectARef(final ManagedObject value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setConnectedToObjectARef() <---");
        ValidateAttributes.checkTransaction(context);
        getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);

        // The FRO is updated before any local state changes. If the FRO or getObjectARefFroId
        // rejects the value, the old reference and its reservation stay as they were. A null value
        // fails in getObjectARefFroId, because it is neither a ConnectionField nor an
        // AuxPlugInUnit.
        eqcCableProxy.setAntFeedCableParameters(getTxIdTransactional(context), 0L,
                getAntFeederCableFroId(context),
                1, getObjectARefFroId(value, context),
                NOT_SET, NOT_SET_ARRAY, NOT_SET_ARRAY, NOT_SET_ARRAY, NOT_SET_ARRAY);

        ReferenceAttribute connectedToObjectARefAttr = (ReferenceAttribute) myData
                .getAttribute("connectedToObjectARef");
        ManagedObject moOldRef = connectedToObjectARefAttr.getValue(context);
        // The old target is released before the new one is reserved. Setting the same MO again
        // releases it and then reserves it again.
        if (moOldRef != null) {
            ((Reservable) moOldRef).release(this, context);
        }
        connectedToObjectARefAttr.setValue(value);
        ((Reservable) value).reserve(this, context);

        sendAVC("connectedToObjectARef", value, context);
    }

    /**
     * getAntennaBranchRef returns the value of the antennaBranchRef attribute.
     * 
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Standard exception thrown due to access violation.
     * @return reference to AntennaBranch Mo
     * 
     */
    public ManagedObject getAntennaBranchRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getAntennaBranchRef() <---");

        getMyMoData().handleTransaction(context, MoData.READ_ACCESS);

        ReferenceAttribute connectedAntennaBranchRefAttr = (ReferenceAttribute) myData
                .getAttribute("antennaBranchRef");

        return connectedAntennaBranchRefAttr.getValue(context);
    }

    /**
     * getObjectAConnector returns the value of the attribute.
     * 
     * @param context
     *            - The transaction context.
     * @return connectionField Connector value
     */
    public int getObjectAConnector(final Coordinator context) throws MoAccessException,
            FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "getObjectAConnector() <---");

        // Any FRO id without a case leaves 0. FRO id 68 also maps to 0, so callers cannot tell the
        // two apart.
        int objectAConnector = DEFAULT_VALUE;
        EqcGetAntFeedCableParamRspS rspSig = eqcCableProxy.getAntFeedCableParameters(
                getTxIdNonTransactional(context), 0, getAntFeederCableFroId(context));

        // map the FRO connector id to the MIB objectAConnector value
        switch (rspSig.objectAConnectorId) {
            // Maps the FRO connector id back to the MIB objectAConnector value. It is the inverse
            // of the tables in setObjectAConnector and createAndGetRo, so all three must change
            // together. Example: FRO 8 gives MIB 5, and setObjectAConnector turns MIB 5 back into
            // FRO 8.
            case 4:
                objectAConnector = 4;
                break;
            case 5:
                objectAConnector = 6;
                break;
            case 6:
                objectAConnector = 8;
                break;
            case 7:
                objectAConnector = 3;
                break;
            case 8:
                objectAConnector = 5;
                break;
            case 9:
                objectAConnector = 7;
                break;
            case 18:
                objectAConnector = 1;
                break;
            case 19:
                objectAConnector = 2;
                break;
            case 25:
                objectAConnector = 9;
                break;
            case 26:
                objectAConnector = 10;
                break;
            case 27:
                objectAConnector = 11;
                break;
            case 28:
                objectAConnector = 12;
                break;
            case 29:
                objectAConnector = 13;
                break;
            case 30:
                objectAConnector = 14;
                break;
            case 68:
                objectAConnector = 0;
                break;
            case 69:
                objectAConnector = 15;
                break;
            case 70:
                objectAConnector = 16;
                break;
            case 71:
                objectAConnector = 18;
                break;
            case 72:
                objectAConnector = 17;
                break;
            case 73:
                objectAConnector = 19;
                break;
            case 90:
                objectAConnector = 20;
                break;
            case 92:
                objectAConnector = 21;
                break;
            case 93:
                objectAConnector = 22;
                break;
            case 96:
                objectAConnector = 23;
                break;
            case 97:
                objectAConnector = 24;
                break;
            default:
                // An unknown FRO id is only traced, and the method still returns 0.
                MessageLog.trace(2, this.getClass(),
                        "Mub value out of range: objectAConnector = "
                                + rspSig.objectAConnectorId);
                break;
        }

        return objectAConnector;
    }

    /**
     * setObjectAConnector Sets the value for the attribute objectAConnector.
     * 
     * @param value
     *            - The set value. <br>
     *            objectAConnector can take values 0 to 24.
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Throws MoAccessException due to error when operating Mo.
     */
    public void setObjectAConnector(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setObjectAConnector() <---");
        ValidateAttributes.checkTransaction(context);

        int objectAConnector = 0;
        switch (value) {
            // Maps the MIB value 0 to 24 to the FRO connector id, and must stay the inverse of
            // getObjectAConnector. Example: MIB 17 becomes 72 and MIB 18 becomes 71, the reverse
            // of their neighbours' order. getObjectAConnector maps 72 back to 17 and 71 back to
            // 18.
            case 0:
                objectAConnector = 68;
                break;
            case 1:
                objectAConnector = 18;
                break;
            case 2:
                objectAConnector = 19;
                break;
            case 3:
                objectAConnector = 7;
                break;
            case 4:
                objectAConnector = 4;
                break;
            case 5:
                objectAConnector = 8;
                break;
            case 6:
                objectAConnector = 5;
                break;
            case 7:
                objectAConnector = 9;
                break;
            case 8:
                objectAConnector = 6;
                break;
            case 9:
                objectAConnector = 25;
                break;
            case 10:
                objectAConnector = 26;
                break;
            case 11:
                objectAConnector = 27;
                break;
            case 12:
                objectAConnector = 28;
                break;
            case 13:
                objectAConnector = 29;
                break;
            case 14:
                objectAConnector = 30;
                break;
            case 15:
                objectAConnector = 69;
                break;
            case 16:
                objectAConnector = 70;
                break;
            case 17:
                objectAConnector = 72;
                break;
            case 18:
                objectAConnector = 71;
                break;
            case 19:
                objectAConnector = 73;
                break;
            case 20:
                objectAConnector = 90;
                break;
            case 21:
                objectAConnector = 92;
                break;
            case 22:
                objectAConnector = 93;
                break;
            case 23:
                objectAConnector = 96;
                break;
            case 24:
                objectAConnector = 97;
                break;
            // Values outside 0 to 24 fail before the FRO is contacted.
            default: {

                MessageLog.trace(2, this.getClass(),
                        "Mub value out of range: objectAConnector = " + value);
                throw new ValueOutOfRangeException("objectAConnector", "AntFeederCable");
            }
        }

        // Check configuration validity.
        verifyObjectAConnector(objectAConnector);

        // Only the connector is sent, with code 2. The value is not kept in MoData, and
        // getObjectAConnector reads it back from the FRO.
        eqcCableProxy.setAntFeedCableParameters(getTxIdTransactional(context), 0L,
                getAntFeederCableFroId(context), 2,
                0L, objectAConnector, NOT_SET_ARRAY, NOT_SET_ARRAY, NOT_SET_ARRAY, NOT_SET_ARRAY);

        // The notification carries the MIB value, not the FRO connector id.
        sendAVC("objectAConnector", value, context);
    }

    /**
     * 
     * This method verifies that a CABLE whose naming attribute ends with _EXT is only
     * connected to an RX IO connector or to no connector.
     * 
     * @param objectAConnector
     * 
     * @throws MoAccessException
     */
    private void verifyObjectAConnector(int objectAConnector) throws MoAccessException {
        // Check configuration validity.
        String ldn = getNamingAttributeValue();
        // The check runs on FRO connector ids, not MIB values. 90, 92 and 68 are what MIB 20, 21
        // and 0 map to. A cable whose naming attribute does not end in _EXT accepts any connector.
        if (ldn.endsWith(LDN_RX_EXT) && objectAConnector != 90
                && objectAConnector != 92
                && objectAConnector != 68) {

            throw new ConfigurationNotSupportedException(
                    "Configuration invalid, the objectAConnector shall point to RX IO.");
        }
    }

    /**
     * getDlAttenuation returns the value of the attribute.
     * 
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Standard exception thrown due to access violation.
     * @return Dl attenuation parameters
     */
    public int[] getDlAttenuation(final Coordinator context) throws MoAccessException,
            FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "getDlAttenuation() <---");

        // No local copy exists, so every read asks the FRO, using a non-transactional id.
        EqcGetAntFeedCableParamRspS rspSig = eqcCableProxy.getAntFeedCableParameters(
                getTxIdNonTransactional(context), 0, getAntFeederCableFroId(context));

        return rspSig.dlAttenuation;
    }

    /**
     * setDlAttenuation Sets the value for the attribute dlAttenuation.
     * 
     * @param dlAttenuationArgArr
     *            - The set value. <br>
     *            Sequence length of dlAttenuation must be 15.
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Throws MoAccessException due to error when operating Mo.
     */
    public void setDlAttenuation(final int[] dlAttenuationArgArr, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setDlAttenuation()");
        ValidateAttributes.checkTransaction(context);

        getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);

        // The length is checked before the values. A wrong length fails with
        // WrongAttributeTypeException, and nothing reaches the FRO.
        if (15 != dlAttenuationArgArr.length) {
            MessageLog.trace(2, this.getClass(),
                    "dlAttenuation must have 15elements");
            throw new WrongAttributeTypeException("dlAttenuation", "AntFeederCable");
        }
        // Check values

        for (int i = 0; i < dlAttenuationArgArr.length; i++) {
            ValidateAttributes.intValueRangeCheck("dlAttenuation",
                    dlAttenuationArgArr[i], DL_ATTENUATION_MIN_VALUES,
                    DL_ATTENUATION_MAX_VALUES, "AntFeederCable");
        }

        // Code 3 goes with the array in the first sequence slot. The other setters use codes 1 to
        // 6 the same way, each filling only its own slot: 1 objectARef, 2 connector, 3
        // dlAttenuation, 4 electricalDlDelay, 5 ulAttenuation, 6 electricalUlDelay.
        eqcCableProxy.setAntFeedCableParameters(getTxIdTransactional(context), 0L,
                getAntFeederCableFroId(context), 3, 0L,
                DEFAULT_VALUE, dlAttenuationArgArr, NOT_SET_ARRAY, NOT_SET_ARRAY, NOT_SET_ARRAY);

        // The notification is sent only after the FRO call returned without exception. The value
        // is not stored in MoData; getDlAttenuation reads it back from the FRO.
        sendAVC("dlAttenuation", dlAttenuationArgArr, context);
    }

    /**
     * getElectricalDlDelay returns the value of the attribute.
     * 
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Standard exception thrown due to access violation.
     * @return electrical DL delay parameters made of 15 elements
     */
    public int[] getElectricalDlDelay(final Coordinator context) throws MoAccessException,
            FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "getElectricalDlDelay() <---");
        EqcGetAntFeedCableParamRspS rspSig = eqcCableProxy.getAntFeedCableParameters(
                getTxIdNonTransactional(context), 0, getAntFeederCableFroId(context));

        return rspSig.electricalDlDelay;
    }

    /**
     * setElectricalDlDelay Sets the value for the attribute electricalDlDelay.
     * 
     * @param electricalDlDelayArgArr
     *            - The set value. <br>
     *            Sequence length of electricalDlDelay must be 15.
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Throws MoAccessException due to error when operating Mo.
     */
    public void setElectricalDlDelay(final int[] electricalDlDelayArgArr, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setElectricalDlDelay()");
        ValidateAttributes.checkTransaction(context);

        getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);

        if (15 != electricalDlDelayArgArr.length) {
            MessageLog.trace(2, this.getClass(),
                    "electricalDlDelay must have 15elements");
            throw new WrongAttributeTypeException("electricalDlDelay", "AntFeederCable");
        }
        // Check values

        for (int i = 0; i < electricalDlDelayArgArr.length; i++) {
            ValidateAttributes.intValueRangeCheck("electricalDlDelay",
                    electricalDlDelayArgArr[i], ELECTRICAL_DL_DELAY_MIN_VALUES,
                    ELECTRICAL_DL_DELAY_MAX_VALUES, "AntFeederCable");
        }

        eqcCableProxy.setAntFeedCableParameters(getTxIdTransactional(context), 0L,
                getAntFeederCableFroId(context), 4,
                0L, DEFAULT_VALUE, NOT_SET_ARRAY, electricalDlDelayArgArr, NOT_SET_ARRAY,
                NOT_SET_ARRAY);

        sendAVC("electricalDlDelay", electricalDlDelayArgArr, context);
    }

    /**
     * getUlAttenuation returns the value of the attribute.
     * 
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Standard exception thrown due to access violation.
     * @return Ul attenuation parameters made of 15 elements
     */
    public int[] getUlAttenuation(final Coordinator context) throws MoAccessException,
            FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "getUlAttenuation() <---");
        EqcGetAntFeedCableParamRspS rspSig = eqcCableProxy.getAntFeedCableParameters(
                getTxIdNonTransactional(context), 0, getAntFeederCableFroId(context));

        return rspSig.ulAttenuation;
    }

    /**
     * setUlAttenuation Sets the value for the attribute ulAttenuation.
     * 
     * @param ulAttenuationArgArr
     *            - The set value. <br>
     *            Sequence length of ulAttenuation must be 15.
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Throws MoAccessException due to error when operating Mo.
     */
    public void setUlAttenuation(final int[] ulAttenuationArgArr, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setUlAttenuation()");
        ValidateAttributes.checkTransaction(context);

        getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);

        if (15 != ulAttenuationArgArr.length) {
            MessageLog.trace(2, this.getClass(),
                    "ulAttenuation must have 15elements");
            throw new WrongAttributeTypeException("ulAttenuation", "AntFeederCable");
        }
        // Check values

        for (int i = 0; i < ulAttenuationArgArr.length; i++) {
            ValidateAttributes.intValueRangeCheck("ulAttenuation",
                    ulAttenuationArgArr[i], UL_ATTENUATION_MIN_VALUES,
                    UL_ATTENUATION_MAX_VALUES, "AntFeederCable");
        }

        eqcCableProxy.setAntFeedCableParameters(getTxIdTransactional(context), 0L,
                getAntFeederCableFroId(context), 5, 0L,
                DEFAULT_VALUE, NOT_SET_ARRAY, NOT_SET_ARRAY, ulAttenuationArgArr, NOT_SET_ARRAY);

        sendAVC("ulAttenuation", ulAttenuationArgArr, context);
    }

    /**
     * getElectricalUlDelay returns the value of the attribute.
     * 
     * @param context
     *            - The transaction context.
     * @throws MoAccessException
     *             - Standard exception thrown due to access violation.
     * @return electrical UL delay parameters made of 15 elements
     */
    public int[] getElectricalUlDelay(final Coordinator context) throws MoAccessException,
            FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "getElectricalUlDelay() <---");
        EqcGetAntFeedCableParamRspS rspSig = eqcCableProxy.getAntFeedCableParameters(
                getTxIdNonTransactional(context), 0, getAntFeederCableFroId(context));

        return rspSig.electricalUlDelay;

    }

    /**
     * setElectricalUlDelay Sets the value for the attribute electricalUlDelay.
     * 
     * @param electricalUlDelayArgArr
     *            - The set value. <br>
     *            Sequence length of electricalUlDelay must be 15.
     * @param context
     *            - The context of the transaction.
     * @throws MoAccessException
     *             - Throws MoAccessException due to error when operating Mo.
     */
    public void setElectricalUlDelay(final int[] electricalUlDelayArgArr, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setElectricalUlDelay() <---");

        ValidateAttributes.checkTransaction(context);
        getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);

        if (15 != electricalUlDelayArgArr.length) {
            MessageLog.trace(2, this.getClass(),
                    "electricalUlDelay must have 15elements");
            throw new WrongAttributeTypeException("electricalUlDelay", "AntFeederCable");
        }
        // Check values
        for (int i = 0; i < electricalUlDelayArgArr.length; i++) {
            ValidateAttributes.intValueRangeCheck("electricalUlDelay",
                    electricalUlDelayArgArr[i], ELECTRICAL_UL_DELAY_MIN_VALUES,
                    ELECTRICAL_UL_DELAY_MAX_VALUES, "AntFeederCable");
        }

        eqcCableProxy.setAntFeedCableParameters(getTxIdTransactional(context), 0L,
                getAntFeederCableFroId(context), 6,
                0L, DEFAULT_VALUE, NOT_SET_ARRAY, NOT_SET_ARRAY, NOT_SET_ARRAY,
                electricalUlDelayArgArr);

        sendAVC("electricalUlDelay", electricalUlDelayArgArr, context);
    }

    /**
     * getConnFieldConnector returns cable connection Field connector value of the attribute.
     * 
     * @param context
     *            - The transaction context.
     * @return connectionField Connector value
     */
    public String getConnFieldConnector(final Coordinator context) throws MoAccessException,
            FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "getConnFieldConnector() <---");
        EqcGetAntFeedCableParamRspS rspSig = eqcCableProxy.getAntFeedCableParameters(
                getTxIdNonTransactional(context), 0, getAntFeederCableFroId(context));

        String str;
        // Gives the label for each FRO connector id. Ids without a label, such as 68, 93, 96 and
        // 97, give "--".
        switch (rspSig.objectAConnectorId) {
            case 4:
                str = "H1";
                break;

            case 5:
                str = "H2";
                break;

            case 6:
                str = "H3";
                break;

            case 7:
                str = "J1";
                break;

            case 8:
                str = "J2";
                break;

            case 9:
                str = "J3";
                break;

            case 18:
                str = "ANT_A";
                break;

            case 19:
                str = "ANT_B";
                break;

            case 25:
                str = "A1";
                break;

            case 26:
                str = "A2";
                break;

            case 27:
                str = "A3";
                break;

            case 28:
                str = "A4";
                break;

            case 29:
                str = "A5";
                break;

            case 30:
                str = "A6";
                break;

            case 69:
                str = "J1_AND_K1";
                break;

            case 70:
                str = "J3_AND_K2";
                break;

            case 71:
                str = "J5_AND_K3";
                break;

            case 72:
                str = "J4";
                break;

            case 73:
                str = "J6";
                break;

            case 90:
                str = "RXA_IO";
                break;

            case 92:
                str = "RXB_IO";
                break;

            default: {
                str = "--";
                MessageLog.trace(2, this.getClass(),
                        "ObjectAConnectorId bad type : " + rspSig.objectAConnectorId);
            }
        }

        return str;
    }

    /** Internal methods * */

    private void initMoData(final String checkedUserLabel,
            final ManagedObject checkedConnectedToObjectARef,
            final ManagedObject checkedConnectedAntennaBranchRef, final int checkedObjectAConnector,
            final int checkedAlarmStatus, final Coordinator context) throws MoAccessException,
            TransactionRequiredException {
        MessageLog.traceEnter(this.getClass(), "initMoData() <---");
        MessageLog.trace(1, this.getClass(), "ObjAConn="
                + checkedObjectAConnector);

        // The MoData is created persistent, matching isMyMoDataPersistent.
        myData = new MoData(super.getLocalDistinguishedName(), getType(), true, context);
        MessageLog.trace(1, this.getClass(), "initMoData() : myData is built");

        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        MoDataHelper.createAndRegisterPersistentStringAttribute(myData, "userLabel",
                checkedUserLabel, true);

        // Each reference is reserved right after it is registered. The constructor's catch and
        // delete release them again.
        MoDataHelper.createAndRegisterPersistentReferenceAttribute(myData,
                "connectedToObjectARef", checkedConnectedToObjectARef, true);

        ((Reservable) checkedConnectedToObjectARef).reserve(this, context);

        MoDataHelper.createAndRegisterPersistentReferenceAttribute(myData, "antennaBranchRef",
                checkedConnectedAntennaBranchRef, true);

        MessageLog.trace(1, this.getClass(), "set reservedBy of "
                + checkedConnectedAntennaBranchRef.getLocalDistinguishedName());
        ((Reservable) checkedConnectedAntennaBranchRef).reserve(this, context);

        // createAndGetRo reads connectedToObjectARef and antennaBranchRef back from myData, so
        // both reference attributes must be registered before this line. The FRO id it returns is
        // stored here, and every later FRO call and addObservers depend on it.
        MoDataHelper.createAndRegisterPersistentIntAttribute(myData, ANTFEEDER_CABLE_FRO_ID,
                createAndGetRo(checkedObjectAConnector, 1, context), false);

        initAlarmStatus(checkedAlarmStatus, context);

        myData.setRevision(MO_DATA_REVISION);
    }

    /**
     * This method add an observer into the Observable instance of the AntFeederCable MO.
     * 
     * @param froType
     *            - The FRO type of the cable.
     * @param context
     *            - The transaction context.
     * @throws MoAccessException
     *             - if the cable FRO id couldn't be read
     * */
    protected void addObservers(final int froType, final Coordinator context)
            throws MoAccessException {
        // Init the Alarm Observer
        myMoAlarms = new MoAlarms(this, eqcRrhIndProxy, froType, getAntFeederCableFroId(context),
                context);
    }

    /**
     * This method removes the observers into the Observable instance of the AntFeederCable MO.
     * 
     * @param context
     *            - The transaction context.
     * @throws MoAccessException
     *             - if the alarm observers couldn't be deleted
     * */
    protected void removeObservers(final Coordinator context) throws MoAccessException {
        if (myMoAlarms != null) {
            myMoAlarms.delete(context);
        }
    }

    /**
     * This method returns the FRO id of the object A reference, 0 for a connection field.
     * 
     * @param connectedToObjectARef
     */

    private int getObjectARefFroId(final ManagedObject connectedToObjectARef,
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getObjectARefFroId() <---");

        // Only ConnectionField and AuxPlugInUnit are accepted. Any other type, or null, ends in
        // the ValueOutOfRangeException below.
        if (connectedToObjectARef instanceof ConnectionFieldMo) {
            return 0;
        } else if (connectedToObjectARef instanceof AuxPlugInUnitMo) {

            return ((AuxPlugInUnitMo) connectedToObjectARef).getAuxPlugInUnitFroId(context);
        }

        MessageLog.trace(2, this.getClass(), "Wrong object reference");
        throw new ValueOutOfRangeException("Wrong object reference", "AntFeederCable");

    }

    /**
     * This method checks if type of mandatory attributes is/are correct, and if the associated
     * value(s) is//are correct. The value(s) shall be in the range of the MIB attribute or shall
     * have the default value
     * 
     * @param attributes
     * @param attrName
     * @param attrType
     * @param defaultValue
     * @param minValues
     * @param maxValues
     * @param intSeqSize
     * @param thisTypeName
     * @param context
     * @throws ValueOutOfRangeException
     *             If the value is outside the allowed range
     * @throws MoNotFoundException
     * @throws NotHandledAttributeTypeException
     * @throws AttrMissingAtCreateException
     *             If the mandatory parameter is not found
     * @throws WrongAttributeTypeException
     */
    private int[] checkAndGetIntSeqAttribute(final AttrList attributes, final String attrName,
            final String attrType, final int defaultValue, final int[] minValues,
            final int[] maxValues, final int intSeqSize, final String thisTypeName,
            final Coordinator context) throws ValueOutOfRangeException, MoNotFoundException,
            NotHandledAttributeTypeException, AttrMissingAtCreateException,
            WrongAttributeTypeException {
        final String notMandOptType = "Type other than mandatory or optional :";
        final String wrongAttrType = "Wrong attribute type :";
        final String wrongIntSeqSize = "Wrong Sequence size";
        final String mandatoryAttr = "mandatory";
        final String optionalAttr = "optional";
        final int missingAttr = -1;

        int index = attributes.indexOf(attrName);
        int[] intSeq = new int[intSeqSize];

        // indexOf returns -1 when the attribute is absent. A missing mandatory attribute fails
        // creation. A missing optional one fills every element with defaultValue, after
        // defaultValue itself passes the range check.
        if (index == missingAttr) // if true, the attribute is NOT present in the AttrList structure
        {
            if (attrType.equalsIgnoreCase(mandatoryAttr)) // mandatory attribute but missing
            {
                throw new AttrMissingAtCreateException(attrName, thisTypeName);
            } // attribute missing
            else if (attrType.equalsIgnoreCase(optionalAttr)) {
                ValidateAttributes.intValueRangeCheck(attrName, defaultValue, minValues,
                        maxValues, thisTypeName);
                for (int i = 0; i < intSeqSize; i++) {
                    intSeq[i] = defaultValue;
                }
            } else {
                throw new WrongAttributeTypeException(notMandOptType + attrName, thisTypeName);
            }
        } else {
            // attribute is present, but type is not integer
            if (!(attributes.getValue(index) instanceof int[])) {
                throw new WrongAttributeTypeException(wrongAttrType + attrName,
                        thisTypeName);
            }

            // attribute is present, integer, but size is wrong
            if (((int[]) attributes.getValue(index)).length != intSeqSize) {
                // Here a length mismatch is reported as ValueOutOfRangeException, while the
                // setters report it as WrongAttributeTypeException.
                throw new ValueOutOfRangeException(wrongIntSeqSize, thisTypeName);
            }

            // everything is OK, now check the value
            intSeq = (int[]) attributes.getValue(index);
            for (int i = 0; i < intSeq.length; i++) {
                ValidateAttributes.intValueRangeCheck(attrName, intSeq[i], minValues,
                        maxValues, thisTypeName);
            }
        }

        // Removing the consumed attribute lets checkOtherAttributes in the constructor treat
        // whatever remains as illegal.
        attributes.removeElementAt(index);

        return intSeq;
    }

    // create new Cable
    private int createAndGetRo(final int objAConn1, final int objBConn2, final Coordinator context)
            throws MoAccessException, TransactionRequiredException, ResourceLockedException,
            FroRequestFailedException, FroNotAccessibleException {
        // Creates the cable FRO and returns its id. It is called from initMoData after both
        // references are registered and reserved, and it converts the MIB connector to the FRO id
        // itself.
        MessageLog.traceEnter(this.getClass(), "createAndGetRo() <---");

        int objectAConnector = -1;
        int objectBConnector;
        MessageLog.trace(1, this.getClass(), "createRo() : objAConn ="
                + objAConn1 + " ; ObjBConn=" + objBConn2);

        // Branches B and D, compared ignoring case, use object B connector 65; every other branch
        // name uses 64.
        String branchName = ((AntennaBranchMo) getAntennaBranchRef(context)).getBranchName(context);
        if (branchName.equalsIgnoreCase("B") || branchName.equalsIgnoreCase("D")) {
            objectBConnector = 65;
        } else {
            objectBConnector = 64;
        }

        // This is the same MIB to FRO table as in setObjectAConnector. Any value outside 0 to 24
        // leaves -1, and for an _EXT cable verifyObjectAConnector then rejects it.
        switch (objAConn1) {

            case 0:
                objectAConnector = 68;
                break;
            case 1:
                objectAConnector = 18;
                break;
            case 2:
                objectAConnector = 19;
                break;
            case 3:
                objectAConnector = 7;
                break;
            case 4:
                objectAConnector = 4;
                break;
            case 5:
                objectAConnector = 8;
                break;
            case 6:
                objectAConnector = 5;
                break;
            case 7:
                objectAConnector = 9;
                break;
            case 8:
                objectAConnector = 6;
                break;
            case 9:
                objectAConnector = 25;
                break;
            case 10:
                objectAConnector = 26;
                break;
            case 11:
                objectAConnector = 27;
                break;
            case 12:
                objectAConnector = 28;
                break;
            case 13:
                objectAConnector = 29;
                break;
            case 14:
                objectAConnector = 30;
                break;
            case 15:
                objectAConnector = 69;
                break;
            case 16:
                objectAConnector = 70;
                break;
            case 17:
                objectAConnector = 72;
                break;
            case 18:
                objectAConnector = 71;
                break;
            case 19:
                objectAConnector = 73;
                break;
            case 20:
                objectAConnector = 90;
                break;
            case 21:
                objectAConnector = 92;
                break;
            case 22:
                objectAConnector = 93;
                break;
            case 23:
                objectAConnector = 96;
                break;
            case 24:
                objectAConnector = 97;
                break;
            default:
                objectAConnector = -1;
                break;

        }

        // Check configuration validity.
        verifyObjectAConnector(objectAConnector);

        // A ConnectionField is sent as FRO id 0, an AuxPlugInUnitMo gives its own id, and any
        // other type fails.
        int objectAFroId = getObjectARefFroId(getConnectedToObjectARef(context), context);
        int objectBFroId = 0;
        objectBFroId = (((AntennaBranchMo) getAntennaBranchRef(context)).getAbFroId(context));

        // Either FRO failure is passed on; the constructor's catch undoes the reservations made in
        // initMoData and deletes the MO.
        EqcCreateCableRspS rspSig = eqcCableProxy.createCable(getTxIdTransactional(context), 0L,
                50155, 0L, objectAFroId, objectAConnector,
                objectBFroId, objectBConnector);

        MessageLog.trace(1, this.getClass(), " createAndGetRO() : RO is created ");

        return rspSig.cableFroId;
    }

}
