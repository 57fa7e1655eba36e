/*
 * Keeps a managed object for a link between two switch plug-in units. The link is backed by two
 * remote resources: a Spas physical link for traffic and an Nss physical link for sync. create
 * validates the parent, the number of sibling links and each attribute, and then calls the private
 * constructor. That constructor creates both remote resources, persists their ids, reserves both
 * units and subscribes to notifications. The MoData constructor rebuilds the object from persisted
 * attributes, and delete undoes the setup in a fixed order. Configured values are read from MoData
 * under a transaction lock, while every state getter queries a remote resource on each call.
 */
package se.elnolia.cello.internaltransport;

import enea.ose.system.Signal;

import se.elnolia.cello.internaltransport.fropxy.NssPhysicalLinkFroCreateRsp;
import se.elnolia.cello.internaltransport.fropxy.NssPhysicalLinkFroDeleteRsp;
import se.elnolia.cello.internaltransport.fropxy.NssPhysicalLinkFroProxy;
import se.elnolia.cello.internaltransport.fropxy.NssPhysicalLinkFroSetAdmStateRsp;
import se.elnolia.cello.internaltransport.fropxy.NssPhysicalLinkGetAttrRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasPhysicalLinkFroCreateRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasPhysicalLinkFroDeleteRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasPhysicalLinkFroProxy;
import se.elnolia.cello.internaltransport.fropxy.SpasPhysicalLinkFroSetAdmStateRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasPhysicalLinkGetAttrRsp;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MaxNumberExceededException;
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
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Spas replies count as successful only when the result is 1, and Nss replies only when it is 0.
 * Every remote reply passes through checkSignal before its result is read.
 */
public class SwitchInternalLinkMoImpl extends CelloMao implements SwitchInternalLinkMo {
  private static final String NSS_RESOURCE_ID = "nssResourceId";
  private static final String SPAS_RESOURCE_ID = "spasResourceId";
  /**
   * siliport1 and siliport2 must lie in 0..3 inclusive. This is checked only at create, since no
   * setter exists for either port.
   */
  private static final int SILIPORT_NO_MIN = 0;
  private static final int SILIPORT_NO_MAX = 3;
  /**
   * Compared with the number of SwitchInternalLinkMo children already under the parent, so the
   * ninth create under one parent fails.
   */
  private static final int MAX_NUMBER_OF_SWITCHINTERNALLINKS = 8;

  /**
   * Persistent store for the attributes. Its handleTransaction call takes read or write access for
   * the coordinator's transaction before attributes are used.
   */
  private MoData data;

  private StringAttribute userLabel;
  private ReferenceAttribute plugInUnit1;
  private ReferenceAttribute plugInUnit2;
  private IntegerAttribute siliport1;
  private IntegerAttribute siliport2;

  /**
   * Ids taken from the Spas and Nss create replies. Every later get, set, delete and notification
   * registration addresses the resources by these values.
   */
  private IntegerAttribute spasResourceId;
  private IntegerAttribute nssResourceId;

  /**
   * Static, so all instances share one proxy pair, obtained when the class is loaded.
   */
  private static SpasPhysicalLinkFroProxy spasProxy = SpasPhysicalLinkFroProxy.instance();
  private static NssPhysicalLinkFroProxy nssProxy = NssPhysicalLinkFroProxy.instance();

  private static final String PARENT_TYPE_NAME = "InternalLinkGroup";
  /**
   * Written into new data by the creating constructor and passed to assertMoDataRevision by the
   * recovery constructor.
   */
  private static final int MO_DATA_REVISION_3_5 = 3500;
  private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_3_5;

  /**
   * Reached only from create after all attributes have been validated. The Spas resource is
   * created first, then the Nss resource, and the units are reserved only after both replies
   * succeed. A failed reply therefore throws before any reservation is made.
   */
  private SwitchInternalLinkMoImpl(ManagedObject parent, String localDistinguishedName,
      String userLabelValue, ManagedObject plugInUnit1Value, ManagedObject plugInUnit2Value,
      int siliport1Value, int siliport2Value, int administrativeStateValue, Coordinator coordinator)
      throws MoAccessException {

    super(parent, "SwitchInternalLink", localDistinguishedName, coordinator);
    data = new MoData(getLocalDistinguishedName(), getType(), true, coordinator);

    userLabel = new StringAttribute("userLabel", true, userLabelValue);
    data.registerPersistentAttr(userLabel);
    siliport1 = new IntegerAttribute("siliport1", false, siliport1Value);
    data.registerPersistentAttr(siliport1);
    siliport2 = new IntegerAttribute("siliport2", false, siliport2Value);
    data.registerPersistentAttr(siliport2);

    plugInUnit1 = new ReferenceAttribute("plugInUnit1", false, plugInUnit1Value);
    data.registerPersistentAttr(plugInUnit1);
    plugInUnit2 = new ReferenceAttribute("plugInUnit2", false, plugInUnit2Value);
    data.registerPersistentAttr(plugInUnit2);

    // The switch module and ASCI port numbers of each end are read only when both units implement
    // EquipmentInternal.
    if ((plugInUnit1Value instanceof EquipmentInternal)
        && (plugInUnit2Value instanceof EquipmentInternal)) {
      int asciPortA = ((EquipmentInternal) plugInUnit1Value).getAsciPortNumber(coordinator);
      int swModNrA = ((EquipmentInternal) plugInUnit1Value).getSwitchModuleNumber(coordinator);
      int asciPortB = ((EquipmentInternal) plugInUnit2Value).getAsciPortNumber(coordinator);
      int swModNrB = ((EquipmentInternal) plugInUnit2Value).getSwitchModuleNumber(coordinator);

      // Both create requests carry the endpoint tuple (switch module, ASCI port, siliport) for end
      // A and then end B. The Spas request puts the administrative state last, while the Nss
      // request puts it first.
      SpasPhysicalLinkFroCreateRsp transportFro =
          spasProxy.sendSpasPhysicalLinkFroCreateReq(coordinator.getTransactionID(), swModNrA,
              asciPortA, siliport1Value, swModNrB, asciPortB, siliport2Value,
              administrativeStateValue);
      checkSignal(transportFro);

      if (transportFro.getResult() != 1) {
        throw new FroRequestFailedException("SwitchInternalLink", "SpasPhysicalLink",
            "CreateFroReq: " + spasProxy.getResultMsg(transportFro.getResult()),
            transportFro.getResult());
      }
      // Registered only after the reply passed its result check, so a persisted id always comes
      // from a successful create.
      spasResourceId =
          new IntegerAttribute(SPAS_RESOURCE_ID, false, transportFro.getFroId());
      data.registerPersistentAttr(spasResourceId);

      NssPhysicalLinkFroCreateRsp syncFro =
          nssProxy.sendNssPhysicalLinkFroCreateReq(coordinator.getTransactionID(),
              administrativeStateValue, swModNrA, asciPortA, siliport1Value, swModNrB, asciPortB,
              siliport2Value);
      // A null Nss reply throws FroNotAccessibleException, and a result other than 0 throws
      // FroRequestFailedException, after the Spas resource has already been created.
      checkSignal(syncFro);

      if (syncFro.getResult() != 0) {
        throw new FroRequestFailedException("SwitchInternalLink", "NssPhysicalLink",
            "CreateFroReq: " + nssProxy.getResultMsg(syncFro.getResult()), syncFro.getResult());
      }
      nssResourceId = new IntegerAttribute(NSS_RESOURCE_ID, false, syncFro.getFroId());
      data.registerPersistentAttr(nssResourceId);
    }

    ((Reservable) plugInUnit1Value).reserve(this, coordinator);
    ((Reservable) plugInUnit2Value).reserve(this, coordinator);


    // This revision is what the recovery constructor asserts when the object is rebuilt from this
    // data.
    data.setRevision(MO_DATA_REVISION_LATEST);
    // Subscribes this MO to notifications from each resource, keyed by its id. delete deregisters
    // both, but only after both delete replies succeed.
    spasProxy.registerForNotifications(coordinator, this, spasResourceId.getValue(coordinator));
    nssProxy.registerForNotifications(coordinator, this, nssResourceId.getValue(coordinator));
    // Write access is taken last, after all remote requests and reservations have completed.
    data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
  }

  /**
   * Recreates the MO from its persisted data.
   */
  public SwitchInternalLinkMoImpl(MoData data) throws MoNameAlreadyTakenException {
    // Recovery path with no coordinator, so null is passed to getValue and
    // registerForNotifications. No remote create or unit reservation happens here. The stored ids
    // are only used to subscribe again.
    super(data.getLocalDistinguishedName());
    this.data = data;

    MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);
    // The assertions cover the revision and every attribute the casts below read by name.
    helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
    helper.assertAttribute("userLabel");
    helper.assertAttribute(SPAS_RESOURCE_ID);
    helper.assertAttribute(NSS_RESOURCE_ID);
    helper.assertAttribute("plugInUnit1");
    helper.assertAttribute("plugInUnit2");
    helper.assertAttribute("siliport1");
    helper.assertAttribute("siliport2");

    userLabel = (StringAttribute) data.getAttribute("userLabel");
    spasResourceId = (IntegerAttribute) data.getAttribute(SPAS_RESOURCE_ID);
    nssResourceId = (IntegerAttribute) data.getAttribute(NSS_RESOURCE_ID);
    plugInUnit1 = (ReferenceAttribute) data.getAttribute("plugInUnit1");
    plugInUnit2 = (ReferenceAttribute) data.getAttribute("plugInUnit2");
    siliport1 = (IntegerAttribute) data.getAttribute("siliport1");
    siliport2 = (IntegerAttribute) data.getAttribute("siliport2");

    spasProxy.registerForNotifications(null, this, spasResourceId.getValue(null));
    nssProxy.registerForNotifications(null, this, nssResourceId.getValue(null));
  }

  /**
   * Validation order: transaction, parent of type InternalLinkGroup, identity, sibling count, then
   * attributes. Each checkAndGet helper removes its entry from the list, so checkOtherAttributes
   * sees only unconsumed names. The method is static synchronized, so counting and construction
   * run under the class lock.
   */
  public static synchronized ManagedObject create(ManagedObject parent,
      se.elnolia.cello.moframework.AttrList attributes, String localDistinguishedName,
      ManagedObject moSystem, Coordinator coordinator) throws MoAccessException {
    MoAttributeValidator.checkTransaction(coordinator);
    MoAttributeValidator.checkParent(parent, PARENT_TYPE_NAME);
    MoAttributeValidator.checkIdentity("SwitchInternalLink", localDistinguishedName);

    // Counts existing SwitchInternalLinkMo children. For example, with 8 present the count equals
    // the maximum and the create is refused.
    MoIterator childs = parent.getChildren();
    int nbrOfSwitchInternalLinks = 0;
    while (childs.hasMoreElements()) {
      ManagedObject childMo = childs.nextMo();
      if (childMo instanceof SwitchInternalLinkMo) {
        nbrOfSwitchInternalLinks++;
      }
    }
    if (nbrOfSwitchInternalLinks >= MAX_NUMBER_OF_SWITCHINTERNALLINKS) {
      throw new MaxNumberExceededException("To many SwitchInternalLink MOs", "SwitchInternalLink");
    }

    // Validated with a 128-character limit; false is passed as the mandatory flag.
    String userLabelValue =
        MoAttributeValidator.checkAndGetStringAttributeWithLength("userLabel", attributes, false,
            "", "SwitchInternalLink", 128, 0);
    ManagedObject plugInUnit1Value = checkAndGetPlugInUnit1(attributes);
    // plugInUnit1Value is passed in so the same object cannot be used for both ends.
    ManagedObject plugInUnit2Value = checkAndGetPlugInUnit2(attributes, plugInUnit1Value);

    int siliport1Value = checkAndGetSiliport1(attributes);

    int siliport2Value = checkAndGetSiliport2(attributes);

    // Defaults to 1 when absent. Only 0 or 1 is accepted here, while setAdministrativeState also
    // accepts 2.
    int administrativeStateValue = checkAndGetAdministrativeState(attributes);

    // Throws if any attribute is left in the list that none of the helpers above consumed.
    MoAttributeValidator.checkOtherAttributes(attributes, "SwitchInternalLink");

    return new SwitchInternalLinkMoImpl(parent, localDistinguishedName, userLabelValue,
            plugInUnit1Value, plugInUnit2Value, siliport1Value, siliport2Value,
            administrativeStateValue, coordinator);
  }

  /**
   * Steps: write access, release both units, delete the Spas resource and then the Nss resource,
   * deregister both, then remove the MO and its data. An exception from either delete reply stops
   * the sequence at that point, so deregistration and removal happen only when both deletes
   * succeed.
   */
  @Override
  public void delete(Coordinator coordinator) throws MoAccessException {
    data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    ((Reservable) plugInUnit1.getValue(coordinator)).release(this, coordinator);
    ((Reservable) plugInUnit2.getValue(coordinator)).release(this, coordinator);

    SpasPhysicalLinkFroDeleteRsp transportFro =
        spasProxy.sendSpasPhysicalLinkFroDeleteReq(coordinator.getTransactionID(),
            spasResourceId.getValue(coordinator));
    checkSignal(transportFro);

    if (transportFro.getResult() != 1) {
      throw new FroRequestFailedException("SwitchInternalLink", "SpasPhysicalLink",
          "DeleteFroReq: " + spasProxy.getResultMsg(transportFro.getResult()),
          transportFro.getResult());
    }

    NssPhysicalLinkFroDeleteRsp syncFro =
        nssProxy.sendNssPhysicalLinkFroDeleteReq(coordinator.getTransactionID(),
            nssResourceId.getValue(coordinator));
    checkSignal(syncFro);

    if (syncFro.getResult() != 0) {
      throw new FroRequestFailedException("SwitchInternalLink", "NssPhysicalLink",
          "DeleteFroReq: " + nssProxy.getResultMsg(syncFro.getResult()), syncFro.getResult());
    }

    // Uses the ids while they are still readable, before data.delete runs.
    spasProxy.deregisterForNotifications(coordinator, spasResourceId.getValue(coordinator));
    nssProxy.deregisterForNotifications(coordinator, nssResourceId.getValue(coordinator));

    // The MO is removed through the superclass before its persistent data is deleted.
    super.delete(coordinator);
    data.delete(coordinator);
  }

  @Override
  public String getUserLabel(Coordinator coordinator) throws MoAccessException {
    data.handleTransaction(coordinator, MoData.READ_ACCESS);
    return userLabel.getValue(coordinator);
  }

  @Override
  public void setUserLabel(String newValue, Coordinator coordinator) throws MoAccessException {
    // Validated before access is taken, so an invalid label throws without involving the
    // transaction.
    MoAttributeValidator.checkStringWithLength(newValue, "userLabel", "SwitchInternalLink", 128, 0);
    data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    userLabel.setValue(newValue);
  }

  @Override
  public ManagedObject getPlugInUnit1(Coordinator coordinator) throws MoAccessException {
    data.handleTransaction(coordinator, MoData.READ_ACCESS);
    return plugInUnit1.getValue(coordinator);
  }

  @Override
  public ManagedObject getPlugInUnit2(Coordinator coordinator) throws MoAccessException {
    data.handleTransaction(coordinator, MoData.READ_ACCESS);
    return plugInUnit2.getValue(coordinator);
  }

  @Override
  public int getSiliport1(Coordinator coordinator) throws MoAccessException {
    data.handleTransaction(coordinator, MoData.READ_ACCESS);
    return siliport1.getValue(coordinator);
  }

  @Override
  public int getSiliport2(Coordinator coordinator) throws MoAccessException {
    data.handleTransaction(coordinator, MoData.READ_ACCESS);
    return siliport2.getValue(coordinator);
  }

  /**
   * Not stored in MoData. Each call sends a GetAttr request to the Spas resource and returns the
   * state from the reply.
   */
  @Override
  public int getAdministrativeState(Coordinator coordinator) throws MoAccessException {
    return retrieveSpasFroAttributes(coordinator).getAdmStatePhysicalLink();
  }

  /**
   * Accepts 0, 1 or 2. It pushes an attribute value change notification with the new value first,
   * then sets the state on the Spas resource and then on the Nss resource. The value is not kept
   * in MoData.
   */
  @Override
  public void setAdministrativeState(int newValue, Coordinator coordinator)
      throws MoAccessException {

    // A transaction is required because its id is sent with both set requests.
    MoAttributeValidator.checkTransaction(coordinator);
    data.handleTransaction(coordinator, MoData.READ_ACCESS);

    if (!((newValue == 0) || (newValue == 1) || (newValue == 2))) {
      throw new ValueOutOfRangeException("administrativeState", "SwitchInternalLink");
    }

    // The notification is pushed before either remote request is sent.
    sendChangeNotification(this, new String[] {"administrativeState"}, new Object[] {new Integer(
        newValue)}, coordinator);

    SpasPhysicalLinkFroSetAdmStateRsp spasFro =
        spasProxy.sendSpasPhysicalLinkFroSetAdmStateReq(coordinator.getTransactionID(),
            spasResourceId.getValue(coordinator), newValue);
    checkSignal(spasFro);

    if (spasFro.getResult() != 1) {
      throw new FroRequestFailedException("SwitchInternalLink", "SpasPhysicalLink",
          "SetAttrReq: " + spasProxy.getResultMsg(spasFro.getResult()), spasFro.getResult());
    }

    NssPhysicalLinkFroSetAdmStateRsp syncFro =
        nssProxy.sendNssPhysicalLinkFroSetAdmStateReq(coordinator.getTransactionID(),
            nssResourceId.getValue(coordinator), newValue);
    checkSignal(syncFro);

    if (syncFro.getResult() != 0) {
      throw new FroRequestFailedException("SwitchInternalLink", "NssPhysicalLink",
          "SetAttrReq: " + nssProxy.getResultMsg(syncFro.getResult()), syncFro.getResult());
    }
  }

  @Override
  public int getOperationalStateTraffic(Coordinator coordinator) throws MoAccessException {
    return retrieveSpasFroAttributes(coordinator).getOpStatePhysicalLink();
  }

  @Override
  public int getAvailabilityStatusTraffic(Coordinator coordinator) throws MoAccessException {
    SpasPhysicalLinkGetAttrRsp spasFro = retrieveSpasFroAttributes(coordinator);
    // The Spas availability value is translated by AvailConverter. The sync availability getter
    // below returns the Nss value without conversion.
    return AvailConverter.convert(spasFro.getAvailStatePhysicalLink());
  }

  /**
   * Traffic states come from the Spas resource and sync states from the Nss resource. The local
   * variable name does not change which resource is queried.
   */
  @Override
  public int getOperationalStateSync(Coordinator coordinator) throws MoAccessException {
    NssPhysicalLinkGetAttrRsp spasFro = retrieveNssFroAttributes(coordinator);
    return spasFro.getOpStatePhysicalLink();
  }

  @Override
  public int getAvailabilityStatusSync(Coordinator coordinator) throws MoAccessException {
    NssPhysicalLinkGetAttrRsp spasFro = retrieveNssFroAttributes(coordinator);
    return spasFro.getAvailStatePhysicalLink();
  }

  @Override
  public String getType() {
    return "SwitchInternalLink";
  }

  /**
   * Shared by the three traffic getters. It takes read access, queries by spasResourceId, turns a
   * null reply into FroNotAccessibleException and a result other than 1 into
   * FroRequestFailedException, and otherwise returns the whole reply.
   */
  private SpasPhysicalLinkGetAttrRsp retrieveSpasFroAttributes(Coordinator coordinator)
      throws MoAccessException {
    data.handleTransaction(coordinator, MoData.READ_ACCESS);
    SpasPhysicalLinkGetAttrRsp transportFro =
        spasProxy.sendSpasPhysicalLinkGetAttrReq(MoAttributeValidator
            .getTransactionId(coordinator), spasResourceId.getValue(coordinator));
    checkSignal(transportFro);

    if (transportFro.getResult() != 1) {
      throw new FroRequestFailedException("SwitchInternalLink", "SpasPhysicalLink",
          "GetAttrReq: " + spasProxy.getResultMsg(transportFro.getResult()),
          transportFro.getResult());
    }

    return transportFro;
  }

  /**
   * Returns the naming attribute value from the superclass; the coordinator is not used.
   */
  public String getSwitchInternalLinkId(Coordinator coordinator) {
    return getNamingAttributeValue();
  }

  /**
   * Nss counterpart of retrieveSpasFroAttributes, used by both sync getters. Success is result 0,
   * and the result is cast to int for the comparison and the error report.
   */
  private NssPhysicalLinkGetAttrRsp retrieveNssFroAttributes(Coordinator coordinator)
      throws MoAccessException {
    data.handleTransaction(coordinator, MoData.READ_ACCESS);
    NssPhysicalLinkGetAttrRsp syncFro =
        nssProxy.sendNssPhysicalLinkGetAttrReq(MoAttributeValidator.getTransactionId(coordinator),
            nssResourceId.getValue(coordinator));
    checkSignal(syncFro);

    if ((int) syncFro.getResult() != 0) {
      throw new FroRequestFailedException("SwitchInternalLink", "NssPhysicalLink",
          "GetAttrReq: " + nssProxy.getResultMsg((int) syncFro.getResult()),
          (int) syncFro.getResult());
    }

    return syncFro;
  }

  /**
   * Pushes one attribute value change through the shared NotificationSender. Names and values are
   * matched by array position.
   */
  private static void sendChangeNotification(ManagedObject moid, String[] attributeName,
      Object[] newValue, Coordinator coordinator) {
    NotificationSender.instance().pushAVC(moid, attributeName, newValue, coordinator);
  }

  /**
   * A null reply means the proxy returned no response signal. Every remote call checks here before
   * reading the result.
   */
  private void checkSignal(Signal signal) throws FroNotAccessibleException {
    if (signal == null) {
      throw new FroNotAccessibleException("SwitchInternalLink", "SwitchInternalLink Fro");
    }
  }

  /**
   * Requires the entry to exist, to be a ManagedObject and to have type SwitchCoreUnit or
   * SwitchExtensionUnit. On success the entry is removed from the list and returned. For example,
   * a unit of any other type throws WrongAttributeTypeException and stays in the list.
   */
  private static ManagedObject checkAndGetPlugInUnit1(
      se.elnolia.cello.moframework.AttrList attributes) throws MoAccessException {
    int index = attributes.indexOf("plugInUnit1");
    if (index == -1) {
      throw new AttrMissingAtCreateException("plugInUnit1", "SwitchInternalLink");
    } else if (!(attributes.getValue(index) instanceof ManagedObject)) {
      throw new WrongAttributeTypeException("plugInUnit1", "SwitchInternalLink");
    } else if (!((ManagedObject) attributes.getValue(index)).getType().equals(
        "SwitchCoreUnit")
        && !((ManagedObject) attributes.getValue(index)).getType().equals(
            "SwitchExtensionUnit")) {
      throw new WrongAttributeTypeException("plugInUnit1", "SwitchInternalLink");
    } else {
      ManagedObject val = (ManagedObject) attributes.getValue(index);
      attributes.removeElementAt(index);
      return val;
    }
  }

  /**
   * Applies the same checks as for unit 1, plus a reference comparison. Passing the very object
   * given as plugInUnit1 throws ValueOutOfRangeException.
   */
  private static ManagedObject checkAndGetPlugInUnit2(
      se.elnolia.cello.moframework.AttrList attributes, ManagedObject plugInUnit1Value)
      throws MoAccessException {
    int index = attributes.indexOf("plugInUnit2");
    if (index == -1) {
      throw new AttrMissingAtCreateException("plugInUnit2", "SwitchInternalLink");
    } else if (!(attributes.getValue(index) instanceof ManagedObject)) {
      throw new WrongAttributeTypeException("plugInUnit2", "SwitchInternalLink");
    } else if (!((ManagedObject) attributes.getValue(index)).getType().equals(
        "SwitchCoreUnit")
        && !((ManagedObject) attributes.getValue(index)).getType().equals(
            "SwitchExtensionUnit")) {
      throw new WrongAttributeTypeException("plugInUnit2", "SwitchInternalLink");
    } else if (plugInUnit1Value == attributes.getValue(index)) {
      throw new ValueOutOfRangeException("plugInUnit2", "SwitchInternalLink");
    } else {
      ManagedObject val = (ManagedObject) attributes.getValue(index);
      attributes.removeElementAt(index);
      return val;
    }
  }

  /**
   * Mandatory Integer within 0..3. For example, 4 or -1 throws ValueOutOfRangeException and leaves
   * the entry in the list.
   */
  private static int checkAndGetSiliport1(se.elnolia.cello.moframework.AttrList attributes)
      throws MoAccessException {
    int index = attributes.indexOf("siliport1");
    if (index == -1) {
      throw new AttrMissingAtCreateException("siliport1", "SwitchInternalLink");
    } else if (!(attributes.getValue(index) instanceof Integer)) {
      throw new WrongAttributeTypeException("siliport1", "SwitchInternalLink");
    } else {
      Integer val = (Integer) attributes.getValue(index);
      if ((val.intValue() < SILIPORT_NO_MIN) || (val.intValue() > SILIPORT_NO_MAX)) {
        throw new ValueOutOfRangeException("siliport1", "SwitchInternalLink");
      }
      attributes.removeElementAt(index);
      return val.intValue();
    }
  }

  /**
   * Same rules as siliport1. The two ports may be equal, since no cross-check is made.
   */
  private static int checkAndGetSiliport2(se.elnolia.cello.moframework.AttrList attributes)
      throws MoAccessException {
    int index = attributes.indexOf("siliport2");
    if (index == -1) {
      throw new AttrMissingAtCreateException("siliport2", "SwitchInternalLink");
    } else if (!(attributes.getValue(index) instanceof Integer)) {
      throw new WrongAttributeTypeException("siliport2", "SwitchInternalLink");
    } else {
      Integer val = (Integer) attributes.getValue(index);
      if ((val.intValue() < SILIPORT_NO_MIN) || (val.intValue() > SILIPORT_NO_MAX)) {
        throw new ValueOutOfRangeException("siliport2", "SwitchInternalLink");
      }
      attributes.removeElementAt(index);
      return val.intValue();
    }
  }

  /**
   * When the entry is absent, 1 is returned and nothing is removed. A present value must be an
   * Integer equal to 0 or 1.
   */
  private static int checkAndGetAdministrativeState(se.elnolia.cello.moframework.AttrList attributes)
      throws MoAccessException {
    int index = attributes.indexOf("administrativeState");
    if (index == -1) {
      return 1;
    } else if (!(attributes.getValue(index) instanceof Integer)) {
      throw new WrongAttributeTypeException("administrativeState", "SwitchInternalLink");
    } else {
      Integer val = (Integer) attributes.getValue(index);
      if (!((val.intValue() == 0) || (val.intValue() == 1))) {
        throw new ValueOutOfRangeException("administrativeState", "SwitchInternalLink");
      }
      attributes.removeElementAt(index);
      return val.intValue();
    }
  }

  /**
   * Sends only the Spas set-state request and applies the same result rule as
   * setAdministrativeState.
   */
  private void setSpasAdmState(Coordinator coordinator, int state) throws FroRequestFailedException,
      FroNotAccessibleException {
    SpasPhysicalLinkFroSetAdmStateRsp spasFro =
        spasProxy.sendSpasPhysicalLinkFroSetAdmStateReq(coordinator.getTransactionID(),
            spasResourceId.getValue(coordinator), state);
    checkSignal(spasFro);
    if (spasFro.getResult() != 1) {
      throw new FroRequestFailedException("SwitchInternalLink", "SpasPhysicalLink",
          "SetAttrReq: " + spasProxy.getResultMsg(spasFro.getResult()), spasFro.getResult());
    }
  }
}
