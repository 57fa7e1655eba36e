/*
 * Implements the generic DeviceGroup MO for board and auxiliary unit groups that have no class of
 * their own, and serves as the base of groups such as the FCU group. Creation checks the optional
 * userLabel and groupFroId and stores them in new persistent MoData. It then sets the alarm status
 * and revision and writes the data in the caller's transaction; recovery adopts stored data. The
 * stored group FRO id is the key for every later proxy request: the state reads, HS code
 * resources, hardware tests and start-up. The group type is never stored as an attribute; it is
 * read back from the MO's name.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.device;

import enea.ose.system.InSignal;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceGroupProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetGroupParametersRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FunctionNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MoNotLockedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OperationFailedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.TestBoardDependencyException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxPlugInUnitMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DeviceGroupMo;

/**
 * The generic DeviceGroup MO: a device group of a board or an auxiliary unit that has no class of
 * its own. Its identity is its device group type (one of the DB_ and AUX_ names of DeviceGroupMo,
 * for example DeviceGroup=TX or DeviceGroup=ATMAU), and it holds the FRO id of its group.
 */
public class DeviceGroupMoImpl extends BoamManagedObjectWithAlarms implements DeviceGroupMo {

    /**
     * This client id is sent with every EqcDeviceGroupProxy request made by this class.
     */
    private static final int SUP_CLIENT_ID = 0;
    private static final String GROUP_FRO_ID = "groupFroId";
    /**
     * This revision is stamped only by the creation constructor; recovered data keeps whatever
     * revision it was stored with.
     */
    public static final int MO_DATA_REVISION = 8013001;

    private final EqcDeviceGroupProxy eqcDeviceGroupProxy = EqcDeviceGroupProxy.instance();

    /**
     * Creation constructor: the group of type deviceGroupType (its identity), with the FRO id of
     * its group (0 where the group has no FRO of its own).
     */
    public DeviceGroupMoImpl(ManagedObject parent, AttrList attributes, String userLabel, int groupFroId,
            String deviceGroupType, Coordinator context) throws MoAccessException {
        // deviceGroupType is passed as the identity, so the group's name ends in its type, and
        // getDeviceGroupType later reads the type from there.
        super(parent, TYPE_NAME, deviceGroupType, context);
        MessageLog.traceEnter(getClass(), "Normal constructor, type " + deviceGroupType);
        myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
        bcmStoreAndRegisterStringAttribute("userLabel", userLabel);
        bcmStoreAndRegisterIntAttribute(GROUP_FRO_ID, groupFroId);
        // handleTransaction comes last, so the attributes, alarm status and revision set above are
        // all in place when the data is written with WRITE_ACCESS.
        initAlarmStatus(0, context);
        myData.setRevision(MO_DATA_REVISION);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
    }

    /**
     * Recovery constructor.
     */
    public DeviceGroupMoImpl(MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
        MessageLog.traceEnter(getClass(), "Recovery constructor");
        // No revision stamp or attribute registration happens here; the stored attributes are used
        // as they are.
        myData = recoveredData;
    }

    /**
     * Creates the device group whose type is identity, with the user label and the group FRO id of
     * the attributes.
     */
    public static synchronized ManagedObject create(ManagedObject parent, AttrList attributes, String identity,
            Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(DeviceGroupMoImpl.class, "create() " + identity);
        // The transaction is checked before any attribute is read, so a create outside a valid
        // transaction fails before an MO is built.
        ValidateAttributes.checkTransaction(context);
        String checkedUserLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional",
                "", 0, 128, TYPE_NAME);
        // An absent groupFroId becomes 0, and a given one must lie between 0 and
        // Integer.MAX_VALUE; the creation constructor's note treats 0 as a group with no FRO of
        // its own.
        int checkedGroupFroId = ValidateAttributes.checkAndGetIntAttribute(attributes, GROUP_FRO_ID, "optional", 0,
                new int[] { 0 }, new int[] { Integer.MAX_VALUE }, TYPE_NAME);
        return new DeviceGroupMoImpl(parent, attributes, checkedUserLabel, checkedGroupFroId, identity, context);
    }

    /**
     * Creates the device group whose type is identity (the form of the MO factories that create
     * through a class's static create, BoamGenericMoFactory).
     */
    public static ManagedObject create(ManagedObject parent, AttrList attributes, String identity,
            ManagedObject source, Coordinator context) throws MoAccessException {
        // The source MO is ignored; this overload takes the class lock through the synchronized
        // create it calls.
        return create(parent, attributes, identity, context);
    }

    /**
     * @return true if mo is a generic DeviceGroup of the device group type given
     */
    public static boolean checkIfMoIsGenericDeviceGroupOfType(ManagedObject mo, String deviceGroupType) {
        // deviceGroupType must not be null, since equals is called on it; the MO's group type is
        // taken from its name, so a name ending in DeviceGroup=TX matches only "TX".
        return mo instanceof DeviceGroupMoImpl && TYPE_NAME.equals(mo.getType())
                && deviceGroupType.equals(((DeviceGroupMoImpl) mo).getDeviceGroupType());
    }

    /**
     * @return the device group type: the identity of the MO
     */
    public String getDeviceGroupType() {
        String ldn = getLocalDistinguishedName();
        // This takes the text after the last '=', so "...,DeviceGroup=TX" gives "TX"; with no '='
        // in the name, lastIndexOf returns -1 and the whole name comes back.
        return ldn.substring(ldn.lastIndexOf('=') + 1);
    }

    public MoData getMyMoData() {
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        return true;
    }

    public String getType() {
        return TYPE_NAME;
    }

    public String getUserLabel(Coordinator context) throws MoAccessException {
        return bcmGetStringAttribute("userLabel", context);
    }

    public void setUserLabel(String value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setUserLabel()");
        bcmSetStringAttribute("userLabel", value, 0, 128, TYPE_NAME, context);
    }

    /**
     * Each of the three state getters sends its own group-parameters request, so reading all three
     * makes three proxy calls, and the values may come from different moments.
     */
    public int getUsageState(Coordinator context) throws MoAccessException {
        return getGroupParameters(context).usageState;
    }

    public int getOperationalState(Coordinator context) throws MoAccessException {
        return getGroupParameters(context).opState;
    }

    public int getAvailabilityStatus(Coordinator context) throws MoAccessException {
        // The FRO's integer availability status is converted to the MO's enum value before it is
        // returned.
        return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(getGroupParameters(context).availStatus);
    }

    private EqcGetGroupParametersRspS getGroupParameters(Coordinator context) throws MoAccessException {
        // The request carries the id from getTxIdNonTransactional together with the group FRO id
        // stored at creation.
        return eqcDeviceGroupProxy.getGroupParameters(getTxIdNonTransactional(context), SUP_CLIENT_ID,
                getFroId(context));
    }

    /**
     * @return the number of HS code resources of a TX device group, as its group FRO gives it
     */
    public int getNumHsCodeResources(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getNumHsCodeResources()");
        // The request asks for the TX group parameters under this group's FRO id and returns only
        // the HS code resource count.
        return eqcDeviceGroupProxy.getTxGroupParam(getTxIdNonTransactional(context), SUP_CLIENT_ID,
                getFroId(context)).numHsCodeResources;
    }

    public void actionStartHwTest(String testId, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "actionStartHwTest()");
        // testId is range-checked with the bound 31 before the proxy call, so an invalid id fails
        // without reaching the FRO.
        ValidateAttributes.stringValueRangeCheck("actionStartHwTest::testId", testId, 31, getType());
        try {
            // Unlike the state reads, this request carries no transaction id.
            eqcDeviceGroupProxy.startDeviceGroupHwTest(SUP_CLIENT_ID, getFroId(context), testId);
        } catch (FroRequestFailedException e) {
            // Known FRO error codes map to their own MO exceptions; any other code, including
            // null, becomes OperationFailedException.
            if ("RBS_ERR_RESOURCE_NOT_LOCKED".equals(e.getErrorCode())) {
                throw new MoNotLockedException();
            } else if ("RBS_ERR_RESOURCE_IN_TEST".equals(e.getErrorCode())) {
                throw new AlreadyInitiatedException();
            } else if ("RBS_ERR_TEST_BOARD_DEPENDENCY".equals(e.getErrorCode())) {
                throw new TestBoardDependencyException();
            } else if ("RBS_ERR_FUNCTION_NOT_SUPPORTED".equals(e.getErrorCode())) {
                throw new FunctionNotSupportedException();
            } else {
                throw new OperationFailedException();
            }
        }
    }

    public int getAuxPiuFroId(Coordinator context) throws MoAccessException {
        // The parent is cast to AuxPlugInUnitMo, so this works only for a group under an auxiliary
        // plug-in unit; under any other parent the cast throws ClassCastException.
        return ((AuxPlugInUnitMo) getParent()).getAuxPlugInUnitFroId(context);
    }

    public int getAuxGroupFroId(Coordinator context) throws MoAccessException {
        // This returns the same stored group FRO id that getFroId reads.
        return getFroId(context);
    }

    public int getFroId(Coordinator context) {
        // This reads the integer attribute the creation constructor registered under groupFroId.
        return ((IntegerAttribute) myData.getAttribute(GROUP_FRO_ID)).getValue(context);
    }

    public void startupAuxDevGr(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "startupAuxDevGr()");
        // Like the hardware test, the start-up request is sent without a transaction id.
        eqcDeviceGroupProxy.startupGroup(SUP_CLIENT_ID, getFroId(context));
    }

    /**
     * The generic group subscribes to no events of its FRO: an event that reaches it is traced.
     */
    public void eventRaised(InSignal receiveSig) {
        MessageLog.trace(2, getClass(), "eventRaised(), not handled: " + receiveSig);
    }
}
