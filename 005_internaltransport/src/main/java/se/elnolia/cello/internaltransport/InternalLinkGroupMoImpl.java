/*
 * Manages an InternalLinkGroup object under a SwitchFabric parent, whose live state is held by a
 * remote FRO reached through the shared SpasLinkGroupFroProxy. The static create validates the
 * attribute list, taking out both switch module entries, and then runs the private constructor.
 * That constructor persists the attributes in MoData, reserves both switch modules, asks the FRO
 * to create the group, stores the returned FRO id as resourceId and registers for notifications.
 * The MoData constructor rebuilds the object from persisted attributes without asking the FRO to
 * create anything. The state getters and actions fetch attributes from the FRO on every call, and
 * delete undoes the work of create.
 */
package se.elnolia.cello.internaltransport;

import enea.ose.system.Signal;

import se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupFroCreateRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupFroDeleteRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupFroProxy;
import se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupFroSetAdmStateRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupGetAttrRsp;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;

public class InternalLinkGroupMoImpl extends CelloMao implements InternalLinkGroupMo {

    /**
     * Persistent store of this object's attributes; every accessor calls handleTransaction on it
     * before touching an attribute.
     */
    private MoData data;

    private IntegerAttribute resourceId;
    private StringAttribute userLabel;

    /**
     * References to the two SwitchModule objects the group joins; create rejects the same object
     * being given for both.
     */
    private ReferenceAttribute switchModuleNumber1;
    private ReferenceAttribute switchModuleNumber2;

    /**
     * Static, so every instance sends its requests and registers its notifications through the one
     * proxy taken when the class loads.
     */
    private static SpasLinkGroupFroProxy roProxy = SpasLinkGroupFroProxy.instance();

    private static final String PARENT_TYPE_NAME = "SwitchFabric";

    private static final String RESOURCE_ID = "resourceId";

    /**
     * Revision stamped on new MoData and checked again on recovery; the latest revision is an
     * alias of this one.
     */
    private static final int MO_DATA_REVISION_3_1 = 3000;
    private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_3_1;

    /**
     * Validation runs in a fixed order (transaction, parent type, name, userLabel, switch modules,
     * administrativeState, leftovers) and throws on the first failure, before any object or FRO is
     * created.
     */
    public synchronized static ManagedObject create(ManagedObject parent,
            AttrList attrList, String name, ManagedObject prxy,
            Coordinator coord) throws MoAccessException {

        MoAttributeValidator.checkTransaction(coord);

        MoAttributeValidator.checkParent(parent, PARENT_TYPE_NAME);

        MoAttributeValidator.checkIdentity("InternalLinkGroup", name);

        // userLabel may be left out, with "" passed as its default, and it must meet the same
        // length bounds (128, 0) that setUserLabel checks.
        String userLabelValue = MoAttributeValidator
                .checkAndGetStringAttributeWithLength("userLabel", attrList,
                        false, "", "InternalLinkGroup",
                        128, 0);

        // The first module is resolved first because the second check compares against it; both
        // helpers remove their entry from attrList.
        ManagedObject switchModule1 = checkAndGetSwitchModuleNumber1(attrList);
        ManagedObject switchModule2 = checkAndGetSwitchModuleNumber2(attrList,
                switchModule1);

        int adminState = MoAttributeValidator.checkAndGetIntegerAttribute(
                "administrativeState", attrList, false,
                1, 0,
                2, "InternalLinkGroup");

        // Runs after the switch module entries have been removed, so they are no longer in the
        // list it inspects.
        MoAttributeValidator.checkOtherAttributes(attrList, "InternalLinkGroup");

        InternalLinkGroupMoImpl instance = new InternalLinkGroupMoImpl(parent,
                name, userLabelValue, switchModule1, switchModule2, adminState,
                coord);

        return instance;
    }

    /**
     * Reached only from create with values that have already been validated; the FRO create
     * request needs both module numbers and the admin state, and its reply supplies the
     * resourceId.
     */
    private InternalLinkGroupMoImpl(ManagedObject parent, String name,
            String userLabelValue, ManagedObject switchModule1,
            ManagedObject switchModule2, int adminState, Coordinator coord)
            throws MoAccessException {

        super(parent, "InternalLinkGroup", name, coord);

        // The attribute names registered on this MoData are the ones the recovery constructor
        // later reads back by name, so the two constructors must use the same names.
        data = new MoData(getLocalDistinguishedName(), getType(), true, coord);

        // create and add permanent attribute
        userLabel = new StringAttribute("userLabel", true, userLabelValue);
        data.registerPersistentAttr(userLabel);

        switchModuleNumber1 = new ReferenceAttribute("switchModuleNumber1",
                false, switchModule1);
        data.registerPersistentAttr(switchModuleNumber1);

        switchModuleNumber2 = new ReferenceAttribute("switchModuleNumber2",
                false, switchModule2);
        data.registerPersistentAttr(switchModuleNumber2);

        // approximately, protection of system critical mo's
        ((Reservable) switchModuleNumber1.getValue(coord)).reserve(this, coord);
        ((Reservable) switchModuleNumber2.getValue(coord)).reserve(this, coord);

        // Send to FroProvider sri spasLinkGroupFro
        SpasLinkGroupFroCreateRsp rsp;
        {
            // Both switch modules have been reserved for this group by now; the FRO then receives
            // the module numbers read from those SwitchModule objects together with the requested
            // admin state.
            rsp = roProxy.sendSpasLinkGroupFroCreateReq(coord
                    .getTransactionID(), ((SwitchModuleMo) switchModule1)
                    .getSwitchModuleNumber(coord),
                    ((SwitchModuleMo) switchModule2).getSwitchModuleNumber(coord), adminState);
        }
        // Run before getResult, because a null reply would otherwise cause a NullPointerException
        // rather than a FroNotAccessibleException.
        checkSignal(rsp);

        // Only result 1 counts as success; any other code is turned into an exception carrying the
        // proxy's message for it.
        if (rsp.getResult() != 1) {
            throw new FroRequestFailedException("InternalLinkGroup", "create FRO", roProxy.getResultMsg(rsp.getResult()) , rsp.getResult());
        }

        // The FRO id from the reply becomes the persisted resourceId, and every later FRO request
        // identifies this group by it.
        this.resourceId = new IntegerAttribute(RESOURCE_ID, false, rsp
                .getFroId());

        data.registerPersistentAttr(resourceId);

        // Register in FroProxy notification of admin state change
        roProxy.registerForNotifications(coord, this, this.resourceId.getValue(coord));

        // The revision and write access are set only after all four attributes are registered, so
        // the stored data matches what recovery asserts.
        data.setRevision(MO_DATA_REVISION_LATEST);
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
    }

    /**
     * Rebuilds the object from persisted data: it checks the revision and the four attribute
     * names, then reads them back. It reserves no switch modules and sends no create request, and
     * it registers for notifications with a null coordinator because no transaction is running.
     */
    public InternalLinkGroupMoImpl(MoData data) throws MoNameAlreadyTakenException {

        super(data.getLocalDistinguishedName());
        this.data = data;

        MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);
        helper.assertMoDataRevision( MO_DATA_REVISION_3_1);

        helper.assertAttribute("userLabel");
        helper.assertAttribute("switchModuleNumber1");
        helper.assertAttribute("switchModuleNumber2");
        helper.assertAttribute(RESOURCE_ID);

        this.userLabel = (StringAttribute) data.getAttribute("userLabel");
        this.switchModuleNumber1 = (ReferenceAttribute) data
                .getAttribute("switchModuleNumber1");
        this.switchModuleNumber2 = (ReferenceAttribute) data
                .getAttribute("switchModuleNumber2");

        this.resourceId = (IntegerAttribute) data.getAttribute(RESOURCE_ID);

        // Register in FroProxy notification of admin state change
        roProxy.registerForNotifications(null, this, this.resourceId.getValue(null));

    }

    /**
     * Tears down in an order that roughly mirrors create: lock the data, delete the FRO, release
     * both switch modules, deregister notifications, then delete the base object and finally the
     * MoData.
     */
    public void delete(Coordinator coord) throws MoAccessException {

        this.data.handleTransaction(coord, MoData.WRITE_ACCESS);

        // Send to FroProvider sri spasLinkGroupFro
        SpasLinkGroupFroDeleteRsp rsp = roProxy.sendSpasLinkGroupFroDeleteReq(coord
                .getTransactionID(), this.resourceId.getValue(coord));

        checkSignal(rsp);

        if (rsp.getResult() != 1) {
            throw new FroRequestFailedException("InternalLinkGroup", "", roProxy.getResultMsg(rsp.getResult()), rsp.getResult());

        }
        // approximately, protection of system critical mo's
        ((Reservable) this.switchModuleNumber1.getValue(coord)).release(this,
                coord);

        ((Reservable) this.switchModuleNumber2.getValue(coord)).release(this,
                coord);

        // Deregister in FroProxy notifications of admin state change
        roProxy.deregisterForNotifications(coord, this.resourceId.getValue(coord));

        // The FRO delete has succeeded and the modules have been released, so the framework object
        // and its persisted data are removed last.
        super.delete(coord);

        this.data.delete(coord);
    }

    public String getType() {
        return "InternalLinkGroup";
    }

    public String getUserLabel(Coordinator coord) throws MoAccessException {

        this.data.handleTransaction(coord, MoData.READ_ACCESS);

        return this.userLabel.getValue(coord);

    }

    /**
     * The value is checked before write access is taken, so a label that fails the length check
     * leaves the transaction untouched.
     */
    public void setUserLabel(String value, Coordinator coord)
            throws MoAccessException {

        MoAttributeValidator.checkStringWithLength(value, "userLabel",
                "InternalLinkGroup", 128, 0);

        this.data.handleTransaction(coord, MoData.WRITE_ACCESS);

        this.userLabel.setValue(value);

    }

    public ManagedObject getSwitchModuleNumber1(Coordinator coord)
            throws MoAccessException {

        this.data.handleTransaction(coord, MoData.READ_ACCESS);

        return this.switchModuleNumber1.getValue(coord);

    }

    public ManagedObject getSwitchModuleNumber2(Coordinator coord)
            throws MoAccessException {

        this.data.handleTransaction(coord, MoData.READ_ACCESS);

        return this.switchModuleNumber2.getValue(coord);

    }

    /**
     * Administrative state is not stored locally, so each read asks the FRO for the group's
     * attributes and returns the admin state field from the reply.
     */
    public int getAdministrativeState(Coordinator coord) throws MoAccessException {

        this.data.handleTransaction(coord, MoData.READ_ACCESS);
        SpasLinkGroupGetAttrRsp spasLinkGroupParamRsp = roProxy.sendSpasLinkGroupGetAttrReq(
                MoAttributeValidator.getTransactionId(coord), this.resourceId.getValue(coord));

        checkSignal(spasLinkGroupParamRsp);

        if (spasLinkGroupParamRsp.getResult() != 1) {
            throw new FroRequestFailedException("InternalLinkGroup", "get attributes", roProxy
                    .getResultMsg(spasLinkGroupParamRsp.getResult()), spasLinkGroupParamRsp.getResult());
        }
        else {
            return spasLinkGroupParamRsp.getAdmStateLinkGroup();

        }

    }

    /**
     * Delegates to the base class's PM lookup under the key "pmPeakBwLevel".
     */
    public int[] getPmPeakBwLevel(Coordinator coord) throws MoAccessException {

        return super.getPmIntArrayAttribute("pmPeakBwLevel", coord);

    }

    public String[] getCurrentPmRegister(Coordinator coord) throws MoAccessException {

        return super.getCurrentPmRegister(coord);

    }
    /**
     * Accepts 0, 1 or 2, turning 2 into 0 before the range check; for example 2 goes to the FRO as
     * 0 and the change notification also reports 0.
     */
    public void setAdministrativeState(int value, Coordinator coord)
            throws MoAccessException {

        this.data.handleTransaction(coord, MoData.WRITE_ACCESS);

        // shutting down is handled as locked
        if (value == 2) {
            value = 0;
        }

        // After the remapping only 0 and 1 remain valid; any other input, such as 3 or -1, throws
        // before a request reaches the FRO.
        if (!((value == 0) || (value == 1))) { throw new ValueOutOfRangeException(
                "administrativeState", "InternalLinkGroup"); }

        // Send to FroProvider sri spasLinkGroupFroSetAdmState
        SpasLinkGroupFroSetAdmStateRsp rsp = roProxy.sendSpasLinkGroupFroSetAdmStateReq(
                coord.getTransactionID(), this.resourceId.getValue(coord), value);
        checkSignal(rsp);
        if (rsp.getResult() != 1) {
            throw new FroRequestFailedException("InternalLinkGroup", "set adminstate", roProxy
                    .getResultMsg(rsp.getResult()), rsp.getResult());

        }

        // Sent only after the FRO has accepted the change, so listeners never hear of a state that
        // was rejected.
        sendChangeNotification(this,
                new String[] { "administrativeState" },
                new Object[] { new Integer(value) }, coord);

    }

    /**
     * Another full attribute fetch from the FRO, like getAdministrativeState; only the operational
     * state field of the reply is used.
     */
    public int getOperationalState(Coordinator coord) throws MoAccessException {

        // get parameters
        this.data.handleTransaction(coord, MoData.READ_ACCESS);
        SpasLinkGroupGetAttrRsp spasLinkGroupParamRsp = roProxy.sendSpasLinkGroupGetAttrReq(
                MoAttributeValidator.getTransactionId(coord), this.resourceId.getValue(coord));

        checkSignal(spasLinkGroupParamRsp);

        if (spasLinkGroupParamRsp.getResult() != 1) {
            throw new FroRequestFailedException("InternalLinkGroup", "get attributes", roProxy
                    .getResultMsg(spasLinkGroupParamRsp.getResult()), spasLinkGroupParamRsp
                    .getResult());
        }

        return spasLinkGroupParamRsp.getOpStateLinkGroup();
    }

    public int getAvailabilityStatus(Coordinator coord) throws MoAccessException {

        // get parameters
        this.data.handleTransaction(coord, MoData.READ_ACCESS);
        SpasLinkGroupGetAttrRsp spasLinkGroupParamRsp = roProxy.sendSpasLinkGroupGetAttrReq(
                MoAttributeValidator.getTransactionId(coord), this.resourceId.getValue(coord));

        checkSignal(spasLinkGroupParamRsp);

        if (spasLinkGroupParamRsp.getResult() != 1) {
            throw new FroRequestFailedException("InternalLinkGroup", "get attributes", roProxy
                    .getResultMsg(spasLinkGroupParamRsp.getResult()), spasLinkGroupParamRsp
                    .getResult());
        }

        // The FRO's availability value goes through AvailConverter before it is returned.
        return AvailConverter.convert(spasLinkGroupParamRsp.getAvailStateLinkGroup());
    }

    /**
     * Unlike the attribute getters, the action methods first require a transaction through
     * checkTransaction and take its id directly from the coordinator.
     */
    public long[] actionGetRlgLinks(int index, Coordinator coordinator) throws MoAccessException {

        MoAttributeValidator.checkTransaction(coordinator);

        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        SpasLinkGroupGetAttrRsp rsp = roProxy.sendSpasLinkGroupGetAttrReq(coordinator
                .getTransactionID(), this.resourceId.getValue(coordinator));
        checkSignal(rsp);

        if (rsp.getResult() != 1)
            throw new FroRequestFailedException("InternalLinkGroup", "spasFro", "actionGetRlgLinks ", rsp
                    .getResult());

        // The index is passed straight to the reply object without being checked here.
        return rsp.getRlgLinks(index);

    }

    /**
     * Uses the same single attribute fetch as the other actions and picks out one link status by
     * the two indexes.
     */
    public int actionGetLinkStatus(int index1, int index2, Coordinator coordinator) throws MoAccessException {

        MoAttributeValidator.checkTransaction(coordinator);

        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        SpasLinkGroupGetAttrRsp rsp = roProxy.sendSpasLinkGroupGetAttrReq(coordinator
                .getTransactionID(), this.resourceId.getValue(coordinator));
        checkSignal(rsp);

        if (rsp.getResult() != 1) {
            throw new FroRequestFailedException("InternalLinkGroup", "spasFro", "actionGetRlgLinks ", rsp
                    .getResult());
        }

        return rsp.getLinkStatus(index1, index2);
    }

    /**
     * Returns the reliable link group list from a fresh FRO attribute fetch.
     */
    public int[] actionGetReliableLinkGroups(Coordinator coordinator) throws MoAccessException {

        MoAttributeValidator.checkTransaction(coordinator);

        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        SpasLinkGroupGetAttrRsp rsp = roProxy.sendSpasLinkGroupGetAttrReq(coordinator
                .getTransactionID(), this.resourceId.getValue(coordinator));
        checkSignal(rsp);

        if (rsp.getResult() != 1) {
            throw new FroRequestFailedException("InternalLinkGroup", "spasFro", "actionGetRlgLinks ", rsp
                    .getResult());
        }

        return rsp.getRlgroups();
    }

    

    /**
     * Returns the same stored resourceId as getResourceId under a second name.
     */
    public int getFroId(Coordinator coord) throws MoAccessException {
        this.data.handleTransaction(coord, MoData.READ_ACCESS);
        return  this.resourceId.getValue(coord);
    }
    
    public int getResourceId(Coordinator coord) throws MoAccessException {

        this.data.handleTransaction(coord, MoData.READ_ACCESS);

        // return unique internal resource id
        return this.resourceId.getValue(coord);
    }

    /**
     * A null reply means the proxy got no answer from the FRO service, and this is reported as
     * FroNotAccessibleException.
     */
    private void checkSignal(Signal sig) throws FroNotAccessibleException {
        if (sig == null) { throw new FroNotAccessibleException("InternalLinkGroup",
                "SPAS_SRI_SERVICE_NAME"); }
    }

    /**
     * Requires the entry to be present and to be a SwitchModuleMo, then removes it from attrList
     * so later checks do not see it.
     */
    private static ManagedObject checkAndGetSwitchModuleNumber1(
            AttrList attrList) throws MoAccessException {

        // Check if contained in attrList
        int paramValuePosition = attrList.indexOf("switchModuleNumber1");

        if (paramValuePosition == -1) { throw new AttrMissingAtCreateException(
                "switchModuleNumber1", "InternalLinkGroup"); }

        // Check if it is correct type.
        if (!(attrList.getValue(paramValuePosition) instanceof SwitchModuleMo)) { throw new WrongAttributeTypeException(
                "switchModuleNumber1", "InternalLinkGroup"); }

        // The cast to ManagedObject works because the instanceof check above requires a
        // SwitchModuleMo, which the constructor later relies on as a ManagedObject.
        ManagedObject switchModule = (ManagedObject) attrList
                .getValue(paramValuePosition);

        attrList.removeElementAt(paramValuePosition);

        return switchModule;
    }

    /**
     * Does the same checks as the first helper and also rejects a second module that is the very
     * same object as the first.
     */
    private static ManagedObject checkAndGetSwitchModuleNumber2(
            AttrList attrList, ManagedObject switchModuleNumber1)
            throws MoAccessException {

        // Check if contained in attrList
        int paramValuePosition = attrList.indexOf("switchModuleNumber2");

        if (paramValuePosition == -1) { throw new AttrMissingAtCreateException(
                "switchModuleNumber2", "InternalLinkGroup"); }

        // Check if it is correct type.
        if (!(attrList.getValue(paramValuePosition) instanceof SwitchModuleMo)) { throw new WrongAttributeTypeException(
                "switchModuleNumber2", "InternalLinkGroup"); }

        ManagedObject switchModule = (ManagedObject) attrList
                .getValue(paramValuePosition);

        // Compares object identity, not module numbers, so passing one SwitchModule object for
        // both references throws ValueOutOfRangeException.
        if (switchModuleNumber1 == attrList.getValue(paramValuePosition)) { throw new ValueOutOfRangeException(
                "switchModuleNumber2", "InternalLinkGroup"); }

        attrList.removeElementAt(paramValuePosition);

        return switchModule;

    }

    /**
     * Pushes an attribute value change, where names and values are parallel arrays matched by
     * index.
     */
    private static void sendChangeNotification(ManagedObject mo,
            String[] names, Object[] values, Coordinator coord) {
       NotificationSender.instance().pushAVC(mo, names, values, coord);
    }

}
