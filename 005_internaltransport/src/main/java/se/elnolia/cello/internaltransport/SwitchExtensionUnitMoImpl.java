/*
 * Models a switch extension unit that sits under a PlugInUnit and is backed by two remote FROs,
 * SpasSili and NssSxu, reached through static proxies. Creation validates the attributes and reads
 * the ASCI port number from the Slot and the switch module number from the Subrack. It then
 * creates both FROs with these values, stores the returned resource ids as persistent attributes
 * and registers for notifications. State, availability and port queries are not stored locally;
 * each call asks the relevant FRO again. Deletion is refused while the object is reserved;
 * otherwise it removes both FROs, deregisters and deletes its SwitchInternalLinkPort children.
 * SpasSili replies succeed with result 1 and NssSxu replies with 0.
 */
package se.elnolia.cello.internaltransport;

import enea.ose.system.Signal;

import se.elnolia.cello.equipment.CppBoardMarker;
import se.elnolia.cello.equipment.SlotMoInternal;
import se.elnolia.cello.equipment.SubrackMoInternal;
import se.elnolia.cello.internaltransport.fropxy.NssSxuFroCreateRsp;
import se.elnolia.cello.internaltransport.fropxy.NssSxuFroDeleteRsp;
import se.elnolia.cello.internaltransport.fropxy.NssSxuFroProxy;
import se.elnolia.cello.internaltransport.fropxy.NssSxuFroSetAdmStateRsp;
import se.elnolia.cello.internaltransport.fropxy.NssSxuGetAttrRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliFroCreateRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliFroDeleteRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliFroProxy;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliFroSetAdmStateRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliGetAttrRsp;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

public class SwitchExtensionUnitMoImpl extends CelloMao implements SwitchExtensionUnitMo, SwitchUnitInterface, EquipmentInternal, CppBoardMarker, Reservable {

    /**
     * Persistent store for the four registered attributes; each accessor first calls
     * handleTransaction on it to gain read or write access within the coordinator's transaction.
     */
    private MoData data;

    private StringAttribute userLabel;
    private SequenceAttribute reservedBy;
    private IntegerAttribute silifroId;
    private IntegerAttribute nssfroId;
    /**
     * Looked up by name while the instance fields initialize, in both constructors, so the
     * SwitchInternalLinkPort factory must already be registered when any unit is created or
     * recovered.
     */
    private SwitchInternalLinkPortMoFactoryExtended switchInternalLinkPortMoFactory = (SwitchInternalLinkPortMoFactoryExtended) MoFactoryMgr.instance().lookup(
            "SwitchInternalLinkPort");

    /**
     * Names of the attributes that hold the FRO resource ids; the recovery constructor uses the
     * same names to find them in MoData.
     */
    public static final String NSS_RESOURCE_ID = "nss_resourceId";
    public static final String SPAS_RESOURCE_ID = "spas_resourceId";

    /**
     * Shared by all instances; each FRO request passes the resource id of this unit to select its
     * FRO.
     */
    private static NssSxuFroProxy nssSxuFroProxy = NssSxuFroProxy.instance();
    private static SpasSiliFroProxy spasSiliFroProxy = SpasSiliFroProxy.instance();

    /**
     * New data is stamped with this revision, and the recovery constructor asserts that stored
     * data carries it.
     */
    private static final int MO_DATA_REVISION_31 = 3000;
    private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_31;

    /**
     * The class lock serializes whole creations, so the sibling check with limit 1 and the
     * construction it guards cannot interleave with another create.
     */
    public static synchronized ManagedObject create(final ManagedObject parentMo, AttrList attrList, String localDistinguishedName, ManagedObject dependsOn, Coordinator c)
            throws MoAccessException {

        MoAttributeValidator.checkTransaction(c);
        MoAttributeValidator.checkParent(parentMo, "PlugInUnit");
        MoAttributeValidator.checkIdentity("SwitchExtensionUnit", localDistinguishedName);
        MoAttributeValidator.checkNoOfSiblings(parentMo, "SwitchExtensionUnit", 1);

        // Optional; it defaults to "" and is checked with the length limits 128 and 0, the same
        // limits setUserLabel applies.
        String userLabel = MoAttributeValidator.checkAndGetStringAttributeWithLength(
                "userLabel", attrList, false, "", "SwitchExtensionUnit",
                128, 0);

        // Optional; it defaults to 1, must lie between 0 and 1, and is handed unchanged to both
        // FRO create requests.
        int administrativeStateSil = MoAttributeValidator.checkAndGetIntegerAttribute(
                "administrativeStateSil", attrList, false, 1,
                0, 1, "SwitchExtensionUnit");

        MoAttributeValidator.checkOtherAttributes(attrList, "SwitchExtensionUnit");

        return new SwitchExtensionUnitMoImpl(parentMo, localDistinguishedName, userLabel, administrativeStateSil, c);
    }

    private SwitchExtensionUnitMoImpl(final ManagedObject parentMo, String localDistinguishedName, String userLabel, int administrativeState, Coordinator c)
            throws MoAccessException {

        super(parentMo, "SwitchExtensionUnit", localDistinguishedName, c);

        // Built after super() so that getLocalDistinguishedName() and getType() already return
        // this object's values.
        data = new MoData(getLocalDistinguishedName(), getType(), true, c);

        // Create attributes
        this.userLabel = new StringAttribute("userLabel", true, userLabel);
        data.registerPersistentAttr(this.userLabel);

        reservedBy = new SequenceAttribute("reservedBy", true);
        data.registerPersistentAttr(reservedBy);

        // Get the Slot for the ASCI port number and the Subrack for the
        // switch module number
        SlotMoInternal slotMo = (SlotMoInternal) getParent().getParent();
        // create guarantees that the parent is a PlugInUnit, so two levels up is cast to the Slot
        // and its parent to the Subrack; a different hierarchy ends in ClassCastException.
        SubrackMoInternal subrackMo = (SubrackMoInternal) slotMo.getParent();

        int asciPortNumber = slotMo.getAsciPortNumber(c);
        int switchModuleNumber = subrackMo.getSwitchModuleNumber(c);

        // Create the SpasSili FRO
        SpasSiliFroCreateRsp fifss = spasSiliFroProxy.sendSpasSiliFroCreateReq(c.getTransactionID(), switchModuleNumber, asciPortNumber, administrativeState);
        // A null reply means the proxy got no answer; this throws FroNotAccessibleException before
        // getResult() is called on null.
        checkSignal(fifss);
        // Analyze the result
        if (fifss.getResult() != 1)
            throw new FroRequestFailedException("SwitchExtensionUnit", "SpasSili",
                    "CreateFroReq: " + spasSiliFroProxy.getResultMsg(fifss.getResult()), fifss.getResult());

        // Get the resource ID
        silifroId = new IntegerAttribute(SPAS_RESOURCE_ID, false, fifss.getFroId());
        // The resource id is stored only after SpasSili reports success (1); later requests need
        // it to address this FRO.
        data.registerPersistentAttr(silifroId);

        // Create the NssSxu FRO
        NssSxuFroCreateRsp fics = nssSxuFroProxy.sendNssSxuFroCreateReq(c.getTransactionID(), administrativeState, switchModuleNumber, asciPortNumber);
        // The NssSxu FRO is created only after SpasSili succeeded, and its success code is 0
        // rather than 1.
        checkSignal(fics);
        // Analyze the result
        if (fics.getResult() != 0)
            throw new FroRequestFailedException("SwitchExtensionUnit", "NssSxu",
                    "CreateFroReq: " + nssSxuFroProxy.getResultMsg(fics.getResult()), fics.getResult());

        // Get the resource ID
        nssfroId = new IntegerAttribute(NSS_RESOURCE_ID, false, fics.getFroId());
        data.registerPersistentAttr(nssfroId);

        // The revision is set before write access is taken, so the data written in this
        // transaction carries the latest revision.
        data.setRevision(MO_DATA_REVISION_LATEST);
        data.handleTransaction(c, MoData.WRITE_ACCESS);

        // Register for notifications from both FROs
        spasSiliFroProxy.registerForNotifications(c, this, silifroId.getValue(c));
        // Both registrations read the stored ids, so they have to run after both FROs exist; this
        // object is the receiver for both.
        nssSxuFroProxy.registerForNotifications(c, this, nssfroId.getValue(c));
    }

    /**
     * Used by the factory's recoverMo. It asserts the revision and all four attributes before
     * reading them, so the casts below find stored values.
     */
    public SwitchExtensionUnitMoImpl(MoData data) throws MoNameAlreadyTakenException {

        // Only the name is given; unlike the creating constructor, no parent or coordinator is
        // passed.
        super(data.getLocalDistinguishedName());
        this.data = data;

        MoDataRecoveryHelper recovery = new MoDataRecoveryHelper(this.data, this);
        recovery.assertMoDataRevision(MO_DATA_REVISION_LATEST);
        recovery.assertAttribute("userLabel");
        recovery.assertAttribute("reservedBy");
        recovery.assertAttribute(SPAS_RESOURCE_ID);
        recovery.assertAttribute(NSS_RESOURCE_ID);

        userLabel = (StringAttribute) data.getAttribute("userLabel");
        reservedBy = (SequenceAttribute) data.getAttribute("reservedBy");
        silifroId = (IntegerAttribute) data.getAttribute(SPAS_RESOURCE_ID);
        nssfroId = (IntegerAttribute) data.getAttribute(NSS_RESOURCE_ID);

        // Register for notifications from both FROs
        spasSiliFroProxy.registerForNotifications(null, this, silifroId.getValue(null));
        // No coordinator is available here, so null is passed both for the value read and for the
        // registration.
        nssSxuFroProxy.registerForNotifications(null, this, nssfroId.getValue(null));
    }

    public void delete(Coordinator c) throws MoAccessException {

        // Write access is taken first, so the reservation check below reads this transaction's
        // view of reservedBy.
        data.handleTransaction(c, MoData.WRITE_ACCESS);

        // Any reservation blocks deletion before either FRO is touched, so a refused delete leaves
        // both FROs in place.
        if (!this.reservedBy.isEmpty()) {
            throw new MoReservedNotDeletableException("SwitchExtensionUnit");
        }

        // Delete the SpasSili FRO
        SpasSiliFroDeleteRsp fids = spasSiliFroProxy.sendSpasSiliFroDeleteReq(c.getTransactionID(), silifroId.getValue(c));
        checkSignal(fids);

        // SpasSili is deleted first; if it fails, the NssSxu FRO is not contacted.
        if (fids.getResult() != 1)
            throw new FroRequestFailedException("SwitchExtensionUnit", "SpasSili",
                    "DeleteFroReq: " + spasSiliFroProxy.getResultMsg(fids.getResult()), fids.getResult());

        // Delete the NssSxu FRO
        NssSxuFroDeleteRsp df = nssSxuFroProxy.sendNssSxuFroDeleteReq(c.getTransactionID(), nssfroId.getValue(c));
        checkSignal(df);

        // An NssSxu failure at this point comes after the SpasSili FRO has already been deleted.
        if (df.getResult() != 0)
            throw new FroRequestFailedException("SwitchExtensionUnit", "NssSxu",
                    "DeleteFroReq: " + nssSxuFroProxy.getResultMsg(df.getResult()), df.getResult());

        // Cancel notifications
        spasSiliFroProxy.deregisterForNotifications(c, silifroId.getValue(c));
        // Deregistration happens only after both FRO deletes have reported success.
        nssSxuFroProxy.deregisterForNotifications(c, nssfroId.getValue(c));

        // Children go first, then the framework object, then its persistent data.
        deleteChildren(c);
        super.delete(c);
        data.delete(c);
    }

    //
    // SXU attributes
    // ---------------------------------------------
    //
    public String getUserLabel(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);
        return userLabel.getValue(c);
    }

    public void setUserLabel(String userLabel, Coordinator c) throws MoAccessException {

        // Validated before write access is taken, so an invalid label throws without touching the
        // data.
        MoAttributeValidator.checkStringWithLength(userLabel, "userLabel", "SwitchExtensionUnit", 128, 0);

        data.handleTransaction(c, MoData.WRITE_ACCESS);
        // Only the stored attribute changes; no FRO request or change notification is sent, unlike
        // setAdministrativeStateSil.
        this.userLabel.setValue(userLabel);

    }

    public int getAsciPortNumber(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);
        // Not stored on this object; the value is read from the Slot, two levels up, on every
        // call.
        return ((SlotMoInternal) getParent().getParent()).getAsciPortNumber(c);
    }

    public int getSwitchModuleNumber(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);
        // Three levels up: PlugInUnit, then Slot, then Subrack, the same Subrack the creating
        // constructor used.
        return ((SubrackMoInternal) getParent().getParent().getParent()).getSwitchModuleNumber(c);
    }

    public int getAdministrativeStateSil(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);
        // This is a live query to the SpasSili FRO. The transaction id comes from getTranId rather
        // than from c.getTransactionID().
        SpasSiliGetAttrRsp rsp = spasSiliFroProxy.sendSpasSiliGetAttrReq(getTranId(c), silifroId.getValue(c));
        checkSignal(rsp);

        if (rsp.getResult() == 1)
            return rsp.getAdmStateSili();
        else
            throw new FroRequestFailedException("SwitchExtensionUnit", "SpasSili",
                    "GetAttrReq: " + spasSiliFroProxy.getResultMsg(rsp.getResult()), rsp.getResult());
    }

    public void setAdministrativeStateSil(int administrativeState, Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.WRITE_ACCESS);

        // Same range as create: 0 and 1 are the only accepted values, and anything else is
        // rejected before either FRO is contacted.
        if (administrativeState != 0 && administrativeState != 1)
            throw new ValueOutOfRangeException("administrativeStateSil", "SwitchExtensionUnit");

        // Send the new state to the SpasSili FRO
        SpasSiliFroSetAdmStateRsp fiss = spasSiliFroProxy.sendSpasSiliFroSetAdmStateReq(c.getTransactionID(), silifroId.getValue(c), administrativeState);
        checkSignal(fiss);

        // Analyze the result
        if (fiss.getResult() != 1)
            throw new FroRequestFailedException("SwitchExtensionUnit", "SpasSili", "SetAttrReq: " + spasSiliFroProxy.getResultMsg(fiss.getResult()),
                    fiss.getResult());

        // Send the new state to the NssSxu FRO
        NssSxuFroSetAdmStateRsp sss = nssSxuFroProxy.sendNssSxuFroSetAdmStateReq(c.getTransactionID(), nssfroId.getValue(c), administrativeState);
        // NssSxu is updated only after SpasSili accepted the state. If NssSxu then fails, SpasSili
        // already holds the new value when the exception propagates.
        checkSignal(sss);

        // Analyze the result
        if (sss.getResult() != 0)
            throw new FroRequestFailedException("SwitchExtensionUnit", "NssSxu", "SetAttrReq: " + nssSxuFroProxy.getResultMsg(sss.getResult()), sss.getResult());

        // The change notification is pushed only after both FROs accepted the new state, with the
        // value boxed as an Integer.
        sendChangeNotification(this, new String[] { "administrativeStateSil" }, new Object[] { new Integer(administrativeState) }, c);
    }

    public int getOperationalStateSil(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);
        SpasSiliGetAttrRsp rsp = spasSiliFroProxy.sendSpasSiliGetAttrReq(getTranId(c), silifroId.getValue(c));
        checkSignal(rsp);

        if (rsp.getResult() == 1)
            return rsp.getOpStateSili();
        else
            throw new FroRequestFailedException("SwitchExtensionUnit", "SpasSili",
                    "GetAttrReq: " + spasSiliFroProxy.getResultMsg(rsp.getResult()), rsp.getResult());
    }

    public int getOperationalStateSync(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);
        NssSxuGetAttrRsp rsp = nssSxuFroProxy.sendNssSxuGetAttrReq(getTranId(c), nssfroId.getValue(c));
        checkSignal(rsp);

        // The NssSxu result is cast to int before the comparison; success is 0.
        if ((int) rsp.getResult() == 0)
            return rsp.getOpStateSxu();
        else
            throw new FroRequestFailedException("SwitchExtensionUnit", "NssSxu",
                    "GetAttrReq: " + nssSxuFroProxy.getResultMsg((int) rsp.getResult()), (int) rsp.getResult());

    }

    public int getAvailabilityStatusSil(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);
        SpasSiliGetAttrRsp rsp = spasSiliFroProxy.sendSpasSiliGetAttrReq(getTranId(c), silifroId.getValue(c));
        checkSignal(rsp);

        if (rsp.getResult() == 1) {
            // SpasSili availability is mapped through AvailConverter before it is returned.
            return AvailConverter.convert(rsp.getAvailStateSili());
        } else
            throw new FroRequestFailedException("SwitchExtensionUnit", "SpasSili",
                    "GetAttrReq: " + spasSiliFroProxy.getResultMsg(rsp.getResult()), rsp.getResult());
    }

    public int getAvailabilityStatusSync(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);
        NssSxuGetAttrRsp rsp = nssSxuFroProxy.sendNssSxuGetAttrReq(getTranId(c), nssfroId.getValue(c));
        checkSignal(rsp);

        // Unlike getAvailabilityStatusSil, this NssSxu value is returned without AvailConverter.
        if ((int) rsp.getResult() == 0)
            return rsp.getAvailStateSxu();
        else
            throw new FroRequestFailedException("SwitchExtensionUnit", "NssFro",
                    "GetAttrReq: " + nssSxuFroProxy.getResultMsg((int) rsp.getResult()), (int) rsp.getResult());
    }

    /**
     * Each element of the reservedBy sequence is a ReferenceAttribute and is unwrapped to its
     * referenced object; an empty sequence gives an empty array.
     */
    public ManagedObject[] getReservedBy(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);

        Attribute[] rby = reservedBy.getValue(c);
        ManagedObject[] ret = new ManagedObject[rby.length];

        for (int i = 0; i < rby.length; i++)
            ret[i] = ((ReferenceAttribute) rby[i]).getValue(c);

        return ret;
    }

    public int[] getSilPorts(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);
        SpasSiliGetAttrRsp rsp = spasSiliFroProxy.sendSpasSiliGetAttrReq(getTranId(c), silifroId.getValue(c));
        checkSignal(rsp);

        // Returns the port array exactly as it is taken from the SpasSili reply.
        if (rsp.getResult() == 1)
            return rsp.getActivePorts();
        else
            throw new FroRequestFailedException("SwitchExtensionUnit", "SpasSili", "GetAttrReq: " + spasSiliFroProxy.getResultMsg(rsp.getResult()), rsp
                    .getResult());
    }

    /**
     * Actions check the coordinator explicitly. Each one fetches the full SpasSili attribute reply
     * and then picks the entry for portNumber from it.
     */
    public int actionGetSilPortState(final int portNumber, Coordinator c) throws MoAccessException {

        MoAttributeValidator.checkTransaction(c);

        data.handleTransaction(c, MoData.READ_ACCESS);

        SpasSiliGetAttrRsp rsp = spasSiliFroProxy.sendSpasSiliGetAttrReq(getTranId(c), silifroId.getValue(c));
        checkSignal(rsp);

        if (rsp.getResult() == 1)
            return rsp.getSilPortState(portNumber);
        else
            throw new FroRequestFailedException("SwitchExtensionUnit", "SpasSili", "GetAllAttrReq: " + spasSiliFroProxy.getResultMsg(rsp.getResult()),
                    rsp.getResult());
    }

    public int actionGetSilOperState(final int portNumber, Coordinator c) throws MoAccessException {
        MoAttributeValidator.checkTransaction(c);

        data.handleTransaction(c, MoData.READ_ACCESS);

        SpasSiliGetAttrRsp rsp = spasSiliFroProxy.sendSpasSiliGetAttrReq(getTranId(c), silifroId.getValue(c));
        checkSignal(rsp);

        if (rsp.getResult() == 1)
            return rsp.getSilOperState(portNumber);
        else
            throw new FroRequestFailedException("SwitchExtensionUnit", "SpasSili", "GetAttrReq: " + spasSiliFroProxy.getResultMsg(rsp.getResult()),
                    rsp.getResult());
    }

    public int actionGetSilAvailState(final int portNumber, Coordinator c) throws MoAccessException {

        MoAttributeValidator.checkTransaction(c);

        data.handleTransaction(c, MoData.READ_ACCESS);

        SpasSiliGetAttrRsp rsp = spasSiliFroProxy.sendSpasSiliGetAttrReq(getTranId(c), silifroId.getValue(c));
        checkSignal(rsp);

        if (rsp.getResult() == 1)
            return AvailConverter.convert(rsp.getSilAvailState(portNumber));
        else
            throw new FroRequestFailedException("SwitchExtensionUnit", "SpasSili", "GetAttrReq: " + spasSiliFroProxy.getResultMsg(rsp.getResult()),
                    rsp.getResult());
    }

    //
    // ******** Reservable interface methods **********
    //
    public void reserve(ManagedObject referer, Coordinator c) throws MoAccessException {

        // ReservableImpl returns the sequence to keep, and the field is replaced with it; delete
        // then refuses while this sequence is not empty.
        reservedBy = ReservableImpl.reserve(referer, c, "SwitchExtensionUnit", data, reservedBy);
    }

    public void release(ManagedObject referer, Coordinator c) throws MoAccessException {

        // Mirrors reserve: the returned sequence replaces the field.
        reservedBy = ReservableImpl.release(referer, c, "SwitchExtensionUnit", data, reservedBy);
    }

    public int getSpasResourceId(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);
        // This is the id stored at creation or recovery, not a fresh query to the FRO.
        return silifroId.getValue(c);
    }

    public int getNssResourceId(Coordinator c) throws MoAccessException {

        data.handleTransaction(c, MoData.READ_ACCESS);
        return nssfroId.getValue(c);
    }

    // **************************************************************
    //
    // Helper methods
    // ---------------------------------------------------------------
    //
    // **************************************************************

    private void checkSignal(final Signal signal) throws FroNotAccessibleException {

        // Every FRO reply goes through this check before its result is read.
        if (signal == null)
            throw new FroNotAccessibleException("SwitchExtensionUnit", "SXU Fro");
    }

    public String getType() {

        return "SwitchExtensionUnit";
    }

    private int getTranId(Coordinator c) {

        // Delegates to MoAttributeValidator.getTransactionId; it is used by the read-only queries,
        // while write requests call c.getTransactionID() directly.
        return MoAttributeValidator.getTransactionId(c);
    }

    private static void sendChangeNotification(ManagedObject mo, String[] attrs, Object[] values, Coordinator c) {

        // Sends an attribute value change carrying the parallel arrays of names and values.
        NotificationSender.instance().pushAVC(mo, attrs, values, c);
    }

    public void createSILP(int switchInternalLinkPortNumber, Coordinator c) throws MoAccessException {

        AttrList attrList = new AttrListImpl();
        // The child is named by the decimal port number (port 3 becomes "3"), with an empty
        // attribute list and no dependsOn object.
        switchInternalLinkPortMoFactory.autoCreateMo(this, attrList, Integer.toString(switchInternalLinkPortNumber), (ManagedObject) null, c);
    }

    public void deleteSILP(int switchInternalLinkPortNumber, Coordinator c) throws MoAccessException {

        // Uses the same decimal naming as createSILP, so a port created with a given number is
        // found again by it.
        deleteChildMo(Integer.toString(switchInternalLinkPortNumber), c);
    }

    /**
     * Scans the children in order and deletes only the first SwitchInternalLinkPort whose naming
     * value matches; when there is no match it only logs, and no exception is thrown.
     */
    private void deleteChildMo(String switchInternalLinkPortNumber, Coordinator c) throws MoAccessException {

        ManagedObject child = null;
        boolean found = false;
        for (MoIterator iter = getChildren(); iter.hasMoreElements();) {
            child = iter.nextMo();
            if (child.getType().equals("SwitchInternalLinkPort")) {
                // The type check comes before this cast, so only SwitchInternalLinkPort children
                // are cast.
                if (((SwitchInternalLinkPortMo) child).getNamingAttributeValue().equals(switchInternalLinkPortNumber)) {
                    child.delete(c);
                    found = true;
                    break;
                }
            }
        }
        if (!found) {
            MessageLog.info(getClass(), " SwitchInternalLinkPortMo to be deleted not found");
        }
    }

    /**
     * Deletes every child of type SwitchInternalLinkPort and leaves children of other types
     * untouched.
     */
    private void deleteChildren(Coordinator c) throws MoAccessException {

        ManagedObject child = null;
        for (MoIterator iter = getChildren(); iter.hasMoreElements();) {
            child = iter.nextMo();
            if (child.getType().equals("SwitchInternalLinkPort")) {
                child.delete(c);
            }
        }
    }
}
