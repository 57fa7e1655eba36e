package se.elnolia.cello.equipment;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.mao.RestartRankEnum;
import se.elnolia.cello.mao.RestartReasonEnum;
import se.elnolia.cello.maofro.framework.FroData;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Managed object for a PiuDevice. Most state lives in the FRO behind the proxy; only froId,
 * userLabel and reservedBy are persisted in the local MoData.
 */
public class PiuDeviceMoImpl extends CelloMao
                              implements PiuDeviceMo, FroInfo, CppBoardMarker {
    
    private MoData data;
    
    private static final int MO_DATA_REVISION_7 = 7000;
    
    private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_7;
    
    private static final String PIU_RESTART_CAUSE_VALUE = "PiuRestartCausevalue";
    private static final String PIU_RESTART_RANK_VALUE = "PiuRestartRankvalue";
    private static final String PIU_RESTART_REASON_VALUE = "PiuRestartReasonvalue";
    private static final String PIU_RESTART_INFO = "PiuRestartInfo";

    
    private static final int PIU_DEVICE_RESTART = 1;

    private SequenceAttribute reservedBy;

    private static MaoFroIndicationHandler indicationHandler = null;

    protected static final String PIU_ID = "PiuFroId";

    protected static final String RESTART_RANK = "restartRank";

    protected static final String RESTART_REASON = "restartReason";

    protected static final String RESTART_INFO = "restartInfo";

    private static FroProxy piuDeviceProxy = null;
    
    /**
     * Checks the transaction, the identity and that the parent is a PlugInUnit before any
     * attribute is read. This makes the PlugInUnitMo cast below hold.
     */
    public static synchronized PiuDeviceMoImpl create(ManagedObject parent,
            AttrList attributes, String distName,
            ManagedObject referenceMo, FroProxy proxy,
            MaoFroIndicationHandler notificationHandler, Coordinator coordinator)
            throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("PiuDevice", distName);
        MoAttributeValidator.checkParent(parent, "PlugInUnit");

        ArrayList froAttributeCollection = new ArrayList();
        // administrativeState is optional: it defaults to 1 and must lie in 0..2.
        int administrativeState = MoAttributeValidator.checkAndGetIntegerAttribute(
                "administrativeState", attributes, false, 1,
                0, 2,
                "PiuDevice");
        // userLabel is optional: it defaults to "" and is limited to 0..128 characters.
        String userLabel = MoAttributeValidator.checkAndGetStringAttributeWithLength("userLabel",
                       attributes, false, "", "PiuDevice",
                       128, 0);
        
        // The FRO is told which board it belongs to through the parent's resource id.
        froAttributeCollection.add(new SignedIntParameter(PIU_ID, ((PlugInUnitMo) parent).getResourceId(coordinator)));
        froAttributeCollection.add(new SignedIntParameter("administrativeState", administrativeState));
        // Unknown attributes are rejected only after the known ones have been read and validated.
        MoAttributeValidator.checkOtherAttributes(attributes, "PiuDevice");
        
        return new PiuDeviceMoImpl(parent, distName, froAttributeCollection, userLabel, proxy, notificationHandler, coordinator);
    }
    
    private PiuDeviceMoImpl(ManagedObject parent, String distName,
                            ArrayList froAttributeCollection, String userLabel,
                            FroProxy proxy, MaoFroIndicationHandler notificationHandler,
                            Coordinator coordinator) throws MoAccessException {
        super(parent, "PiuDevice", distName, coordinator);
        this.piuDeviceProxy = proxy;
        this.indicationHandler = notificationHandler;

        this.data = new MoData(getLocalDistinguishedName(), getType(), true, coordinator);
        // The FRO is created first because the froId it returns is what gets persisted and what
        // notifications are keyed on.
        FroData froInfo = piuDeviceProxy.create(coordinator, froAttributeCollection);       
        this.data.registerPersistentAttr(new IntegerAttribute("froId", true,
                                         froInfo.getFroId()));
        this.data.registerPersistentAttr(new StringAttribute("userLabel", true,
                                         userLabel));
        reservedBy = new SequenceAttribute("reservedBy", false);
        this.data.registerPersistentAttr(reservedBy);
        indicationHandler.registerForNotifications(coordinator, this, froInfo.getFroId());
        // Stamps the latest revision so the recovery constructor's revision assertion accepts this
        // data.
        this.data.setRevision(MO_DATA_REVISION_LATEST);
        // Enlists the new data with write access in the creating transaction.
        this.data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    }

    /**
     * Recovery constructor. It rebuilds the MO from persisted data without a transaction.
     */
    public PiuDeviceMoImpl(MoData data, FroProxy piuDeviceProxy, 
                            MaoFroIndicationHandler notificationHandler) 
                            throws MoNameAlreadyTakenException  {
        super(data.getLocalDistinguishedName());
        this.data = data;
        this.piuDeviceProxy = piuDeviceProxy;
        this.indicationHandler = notificationHandler;

        MoDataRecoveryHelper moDataRecoveryHelper = new MoDataRecoveryHelper(this.data, this);
        // The revision and the three persisted attributes are asserted before any of them is read
        // below.
        moDataRecoveryHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
        moDataRecoveryHelper.assertAttribute("userLabel");
        moDataRecoveryHelper.assertAttribute("reservedBy");
        moDataRecoveryHelper.assertAttribute("froId");

        reservedBy = (SequenceAttribute)data.getAttribute("reservedBy");
        // Registration here has no coordinator because recovery runs outside any transaction.
        indicationHandler.registerForNotifications(null, this, ((IntegerAttribute) this.data
                .getAttribute("froId")).getValue(null));
    }
    
    /**
     * The reservation check comes first, so a reserved device is left fully intact. Then the FRO
     * is deleted and its notifications are deregistered, and only then are the MO and its data
     * removed.
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        if (getReservedBy(coordinator).length != 0) {
            throw new MoReservedNotDeletableException(this);
        }
        piuDeviceProxy.delete(coordinator, getFroId(coordinator), null);
        indicationHandler.deregisterForNotifications(coordinator, getFroId(coordinator));
        super.delete(coordinator);
        data.delete(coordinator);
    }

    public int getAdministrativeState(Coordinator coordinator) throws MoAccessException {
        return ( ( Integer ) getAttribute("administrativeState", coordinator)).intValue();
    }

    public void setAdministrativeState(int pDevice, Coordinator coordinator) throws MoAccessException {
         setAttribute("administrativeState", new Integer(pDevice),  coordinator);
    }

    public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException {
      return ( ( Integer ) getAttribute("availabilityStatus", coordinator)).intValue();
    }

    public int getDeviceId(Coordinator coordinator) throws MoAccessException {
          return ( ( Integer ) getAttribute("deviceId", coordinator)).intValue();
    }

    public int getOperationalState(Coordinator coordinator) throws MoAccessException {
        return ( ( Integer ) getAttribute("operationalState", coordinator)).intValue();
    }

    public String getUserLabel(Coordinator coordinator) throws MoAccessException {
        return (String)getAttribute("userLabel", coordinator);
    }

    public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException {
         setAttribute("userLabel", userLabel,  coordinator);
    }

    public String getPiuDeviceId(Coordinator coordinator) throws MoAccessException {
        return (String)getAttribute("PiuDeviceId", coordinator);
    }

    public ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException {
        return (ManagedObject[])getAttribute("reservedBy", coordinator);
    }
    
    /**
     * Any single-attribute read goes through getAttributes, so the name matching and the FRO fetch
     * behave the same.
     */
    public Object getAttribute(String attrName, Coordinator coordinator) 
                                throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return getAttributes(new String[] {attrName}, coordinator)[0];
    }

    /**
     * Names are matched case-insensitively. One unknown name throws and discards every value
     * already collected.
     */
    public Object[] getAttributes(String[] attrNames, Coordinator coordinator)
                                  throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        Object[] attr = new Object[attrNames.length];
        // The FRO attributes are fetched at most once per call. For example, asking for
        // operationalState and deviceId together makes a single proxy read.
        Map froAttrs = null;
        for (int l = 0; l < attrNames.length; l++) {
            if (attrNames[l].equalsIgnoreCase("userLabel")) {
                attr[l] = ((StringAttribute)data
                            .getAttribute("userLabel"))
                            .getValue(coordinator);
            } else if (attrNames[l].equalsIgnoreCase("reservedBy")) {
                // reservedBy merges the persisted reservers with the Aal5 reservers of this FRO on
                // the SP processor. For example, 2 persisted and 3 Aal5 give 5 entries, with the
                // persisted ones first.
                ManagedObject[] refSpaxPiuConvertedIntoRefAal5CepMo = 
                    ReservableImpl.retrieveRefArrayFromSequence(reservedBy, coordinator);
                data.handleTransaction(coordinator, MoData.READ_ACCESS);
                ManagedObject[] refAal5CepMo = null;
                int processorValue=ProcessorType.SP.getValue();
                Iterator iter = getMaoContext().getServiceRepository().getServices(aal5ReservingPiuClass == null ? (aal5ReservingPiuClass = classForName("se.elnolia.cello.equipment.Aal5ReservingPiu")) : aal5ReservingPiuClass);
                Aal5ReservingPiu aal5ReservingPiu = null;
                // Only the first registered Aal5ReservingPiu service is asked. With no service or
                // a null answer, only the persisted reservers are returned.
                if (iter != null && iter.hasNext()) {
                    aal5ReservingPiu = (Aal5ReservingPiu)iter.next();
                    refAal5CepMo = aal5ReservingPiu.getReservingAal5CepFroIds(coordinator, getFroId(coordinator), processorValue);
                }
                if ( refAal5CepMo != null) {
                    ManagedObject[] mergedRefArrayOfAal5AndSpas = new ManagedObject[refSpaxPiuConvertedIntoRefAal5CepMo.length
                            + refAal5CepMo.length];
                    
                    System.arraycopy(refSpaxPiuConvertedIntoRefAal5CepMo, 0,
                            mergedRefArrayOfAal5AndSpas, 0,
                            refSpaxPiuConvertedIntoRefAal5CepMo.length);
                    System.arraycopy(refAal5CepMo, 0,
                            mergedRefArrayOfAal5AndSpas,
                            refSpaxPiuConvertedIntoRefAal5CepMo.length,
                            refAal5CepMo.length);
                    attr[l] = mergedRefArrayOfAal5AndSpas;
                } else {
                attr[l] = refSpaxPiuConvertedIntoRefAal5CepMo;                   
                }
            } else if (attrNames[l].equalsIgnoreCase(getType() + "Id")) {
                    attr[l] = super.getNamingAttributeValue();
            } else if (attrNames[l].equalsIgnoreCase("availabilityStatus")) {
                    froAttrs = getAttrFromRes(froAttrs, coordinator);
                    SignedIntParameter availabilityStatus = (SignedIntParameter) froAttrs
                            .get("availabilityStatus");
                    attr[l] = new Integer(availabilityStatus.getValue());
            } else if (attrNames[l].equalsIgnoreCase("operationalState")) {
                    froAttrs = getAttrFromRes(froAttrs, coordinator);
                    SignedIntParameter opState = (SignedIntParameter) froAttrs
                            .get("operationalState");
                    attr[l] = new Integer(opState.getValue());
            } else if (attrNames[l].equalsIgnoreCase("administrativeState")) {
                    froAttrs = getAttrFromRes(froAttrs, coordinator);
                    SignedIntParameter adminState = (SignedIntParameter) froAttrs
                            .get("administrativeState");
                    attr[l] = new Integer(adminState.getValue());
            } else if (attrNames[l].equalsIgnoreCase("deviceId")) {
                    froAttrs = getAttrFromRes(froAttrs, coordinator);
                    SignedIntParameter deviceId = (SignedIntParameter) froAttrs
                            .get("deviceId");
                    attr[l] = new Integer(deviceId.getValue());
            } else if (attrNames[l].equalsIgnoreCase("froId")) {
            	attr[l] = new Integer(((IntegerAttribute)data
            				 .getAttribute("froId"))
            				 .getValue(coordinator));
            } else {
                throw new NoSuchAttributeException(attrNames[l], "PiuDevice");
            }
        }
        return attr;
    }
    
    /**
     * A single-attribute write goes through setAttributes, so type checks and FRO batching apply
     * the same way.
     */
    public void setAttribute(String attrName, Object attrValue, 
                             Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        setAttributes(new String[] {attrName}, new Object[] {attrValue}, coordinator);
    }

    /**
     * userLabel is written locally as soon as it is met. FRO attributes are collected and sent in
     * one proxy call after the loop. If a later name is unknown, earlier local writes stay and the
     * FRO call is never made.
     */
    public void setAttributes(String[] attrNames, Object[] attrValues, 
                              Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        Hashtable froAttr = new Hashtable();
        for (int l = 0; l < attrNames.length; l++) {
            if (attrNames[l].equalsIgnoreCase("userLabel")) {
                // The value must be exactly a String. A subclass or a null value does not pass.
                if (attrValues[l].getClass().equals(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)) {
                    MoAttributeValidator.checkStringWithLength((String) attrValues[l],
                                                    "userLabel", "PiuDevice",
                                                    128, 0);
                    ((StringAttribute) data.getAttribute("userLabel")).setValue((String) attrValues[l]);
                } else {
                    throw new WrongAttributeTypeException("userLabel",
                                                          "PiuDevice");
                }
            } else if (attrNames[l].equalsIgnoreCase("administrativeState")) {
                    // The value must be exactly an Integer. It is range-checked to 0..2 before the
                    // mapping below.
                    if (attrValues[l].getClass().equals(integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                        int adminState = (Integer) attrValues[l];
                        MoAttributeValidator.checkIntegerAttribute("administrativeState", adminState,
                                0, 2, "PiuDevice");
                        // A requested state of 2 is sent to the FRO as 0
                        if (adminState == 2) {
                            adminState = 0;
                        }
                        // The table is keyed by name, so if administrativeState appears twice, the
                        // last value is the one sent.
                        froAttr.put("administrativeState", new SignedIntParameter("administrativeState", adminState));
                        sendNotification("administrativeState", new Integer(adminState) ,coordinator);
                    } else {
                        throw new WrongAttributeTypeException("administrativeState", "PiuDevice");
                    }
            } else {
                throw new NoSuchAttributeException(attrNames[l], "PiuDevice");
            }
        }
        // The proxy is called only when at least one FRO attribute was set.
        if (froAttr.size() != 0) {
            ArrayList commitAttribute = new ArrayList();
            commitAttribute.addAll(froAttr.values());
            piuDeviceProxy.setAttributes(coordinator, getFroId(coordinator), commitAttribute);
        }
    }
    
    /**
     * Reads from the FRO only when the caller has no map yet. Otherwise it returns the map it was
     * given.
     */
    private Map getAttrFromRes(Map froAttributes, Coordinator coordinator)
                               throws MoAccessException { 
        
        if(froAttributes == null ) {
          froAttributes = piuDeviceProxy.getAttributes(coordinator, getFroId(coordinator));
        }
        return froAttributes;
    }
    
    public int getFroId(Coordinator coordinator) throws MoAccessException {
        return ((Integer)getAttribute("froId", coordinator)).intValue();
    }

    /**
     * The reason must be in the manual range or be exactly 30. The rank must be in range, and the
     * info may hold at most 80 characters.
     */
    public void actionManualRestart(int restartRank, int restartReason,
                             String restartInfo,  Coordinator coordinator)
                             throws MoAccessException {
        if (!RestartReasonEnum.inManualRange(restartReason) && restartReason != 30) {
            throw new ValueOutOfRangeException(PIU_RESTART_REASON_VALUE, "PiuDevice");
        }
        if (!RestartRankEnum.inRange(restartRank)) {
            throw new ValueOutOfRangeException(PIU_RESTART_RANK_VALUE, "PiuDevice");
        }
        if (restartInfo.length() > 80) {
            throw new ValueOutOfRangeException(PIU_RESTART_INFO, "PiuDevice");
        }
        ArrayList action = new ArrayList();
        action.add(new SignedIntParameter(RESTART_RANK, restartRank));
        action.add(new SignedIntParameter(RESTART_REASON, restartReason));
        action.add(new StringParameter(RESTART_INFO, restartInfo));
        // Sends the rank, reason and info parameters with action code PIU_DEVICE_RESTART.
        piuDeviceProxy.actionWithCfm(coordinator, getFroId(coordinator), PIU_DEVICE_RESTART, action);
    }

    public void reserve(ManagedObject reservingParent, Coordinator coordinator)
                        throws MoAccessException {
        // ReservableImpl returns the sequence to keep, so the field is reassigned on every reserve
        // and release.
        reservedBy = ReservableImpl.reserve(reservingParent, coordinator,
                  "PiuDevice", data, reservedBy);
    }

    public void release(ManagedObject reservingParent, Coordinator coordinator)
                        throws MoAccessException {
        reservedBy = ReservableImpl.release(reservingParent, coordinator,
                  "PiuDevice", data, reservedBy);
    }
    
    private void sendNotification(String attrName, Object avValue, Coordinator coordinator) {
        NotificationSender.instance().pushAVC(this,new String[]{attrName},
                                   new Object[]{avValue}, coordinator);
    }
    


    static Class aal5ReservingPiuClass;
    static Class stringClass;
    static Class integerClass;

    /**
     * Used to fill the lazily cached Class fields above. A missing class surfaces as a
     * NoClassDefFoundError with the original exception as its cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFound) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classNotFound);
        }
    }
}
