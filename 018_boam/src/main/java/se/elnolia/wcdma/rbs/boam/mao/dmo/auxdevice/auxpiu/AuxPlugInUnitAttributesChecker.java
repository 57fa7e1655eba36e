package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu;

import java.util.ArrayList;

import se.elnolia.cello.equipment.PiuDeviceMo;
import se.elnolia.cello.equipment.PlugInUnitMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.swmanagement.PiuTypeMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ConfigurationNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxPlugInUnitMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.BfuDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CluDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ExternalAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.FcuDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.FuDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PauDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PsuDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsSlotMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RetuDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SaiuDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;

/**
 * This component is responsible for checking different attributes which are set in create method.
 * Also it is setting some attributes based on what is set in create method.
 */
public abstract class AuxPlugInUnitAttributesChecker {
    private static final Class THIS_CLASS = AuxPlugInUnitAttributesChecker.class;

    /**
     * The method check if MO has children managed objects
     * 
     * @param mo
     *            - ManagedObject which will be checked
     * @return true if mo has children that are managed objects
     */
    public static boolean moHasChildren(ManagedObject mo) {
        MessageLog.traceEnter(THIS_CLASS, "moHasChildren()<---");
        boolean status = false;
        // A null mo, or a null or empty child iterator, gives false.
        if (mo != null) {
            MoIterator moIterator = mo.getChildren();

            if ((moIterator != null) && (moIterator.size() > 0)) {

                MessageLog.trace(
                        2,
                        THIS_CLASS,
                        new StringBuffer().append("Ldn: ").append(mo.getLocalDistinguishedName())
                                .append("has children").toString());
                status = true;
            }
        }

        return status;
    }

    /**
     * The method which checks reference to piu type and return reference to piu type.
     * 
     * @param attributes
     *            - AttrList with set attribute
     * 
     * @return ManagedObject - piu type reference or PiuTypeMo
     * @throws MoAccessException
     *             - unexpected exception occurred
     */
    public static ManagedObject checkAndGetPiuType(AttrList attributes, int auType,
            Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "checkAndGetPiuType()<---");
        int index = attributes.indexOf("piuType");

        // if -1 MandatorAttribute is missing
        if (index == -1) {
            throw new AttrMissingAtCreateException("piuType", "AuxPlugInUnit");
        }

        ManagedObject piuType = (ManagedObject) attributes.getValue(index);

        // instanceof returns true if attribute is instance of PiuTypeMo
        // interface
        if (!(piuType instanceof PiuTypeMo)) {
            throw new WrongAttributeTypeException("piuType", "AuxPlugInUnit");
        }

        // If attribute exist and of right type, remove it. No further
        // processing.
        attributes.removeElementAt(index);

        return piuType;
    }

    /**
     * This method check if reference points at object of right type
     * 
     * @param moRef
     *            - reference
     * @param moTypeName
     *            - string with type name
     * @param attrName
     *            - string with attribute name
     * @param ownerName
     *            - string with owner name
     * @throws MoAccessException
     *             - unexpected exception
     */
    public static void checkMoRefType(ManagedObject moRef, String moTypeName, String attrName,
            String ownerName) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "checkMoRefType()<---");
        // The comparison ignores case, so "auxpluginunit" matches "AuxPlugInUnit". moRef must be
        // non-null.
        if (!moRef.getType().equalsIgnoreCase(moTypeName)) {
            throw new WrongAttributeTypeException(attrName, ownerName);
        }
    }

    /**
     * This method check if reference points at right object. Object should be PlugInUnit,
     * PiuDeviceMo or AuxPlugInUnit.
     * 
     * @param attributes
     *            - AttrList with set attribute
     * @param attrName
     *            - attribute name
     * @param attrMandatory
     *            - string which tells if attribute is mandatory
     * @return ManagedObject - the referenced object, or null if the optional attribute is absent
     * @throws MoAccessException
     *             - unexpected exception occurred
     */
    public static ManagedObject checkAndGetPlugInUnitRef(AttrList attributes, String attrName,
            String attrMandatory, int auType, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "checkAndGetPlugInUnitRef()<---");
        int index = attributes.indexOf(attrName);
        ManagedObject moRef = null;
        final String mandatory = "mandatory";

        // if -1 MandatorAttribute is missing
        if (index == -1) {
            // Any value of attrMandatory other than "mandatory" makes the attribute optional, and
            // an absent optional attribute returns null. attrMandatory must be non-null when the
            // attribute is missing.
            if (attrMandatory.equals(mandatory)) {
                throw new AttrMissingAtCreateException(attrName, "AuxPlugInUnit");
            } // in this case, we don't need to care
        } else {
            moRef = (ManagedObject) attributes.getValue(index);

            // A present but null value fails every instanceof test and is reported as a wrong
            // type, not as missing.
            if (!(moRef instanceof PiuDeviceMo) && !(moRef instanceof PlugInUnitMo)
                    && !(moRef instanceof AuxPlugInUnitMo)) {
                throw new WrongAttributeTypeException(attrName, "AuxPlugInUnit");
            }

            // check if this is a FU used as a prio RU!
            if (auType == 12 && moRef.getType().equals("AuxPlugInUnit")
                    && ((AuxPlugInUnitMo) moRef).getAuType(context) != 11) {
                throw new WrongAttributeTypeException(attrName, "AuxPlugInUnit");
            }

            // If attribute exist and of right type, remove it. No further
            // processing.
            attributes.removeElementAt(index);
        }

        return moRef;
    }

    /**
     * This method checks if auType is compatible with that of a pre-existing AuxPlugInUnit on the
     * same sectorAntenna.
     * 
     * @param parent
     *            - ManagedObject with a reference to a SectorAntenna object
     * @param auType
     *            - incoming auType
     * @param c
     * @throws MoAccessException
     * @throws ConfigurationNotSupportedException
     */
    public static void checkAuTypeUnicityWithinSectorAntenna(ManagedObject parent, int auType,
            Coordinator c) throws ConfigurationNotSupportedException, MoAccessException {

        // The uniqueness rule applies only under a SectorAntenna; other parents return at once.
        if (!parent.getType().equals("SectorAntenna")) {
            return;
        }

        ArrayList incompatibleAuTypes = new ArrayList();

        switch (auType) {
            // The rule is symmetric: 17 and 18 refuse an existing 7, and 7 refuses an existing 17
            // or 18. A change on one side has to be mirrored in the other case, or creation order
            // would decide whether the pair is allowed.
            case 18: // ARETU
            case 17: // ATMAU
                // if (there are any existing AIU devices) => (configuration not supported)
                MoIterator aiuDeviceGroupIter = BoamHelper.findMOs("AiuDeviceGroup");
                if (aiuDeviceGroupIter != null && aiuDeviceGroupIter.size() > 0) {
                    throw new ConfigurationNotSupportedException(new StringBuffer().append(
                            "RBS 3 Configuration with ").append(
                            (auType == 18) ? "ARETU" : "ATMAU").append(
                            "and AIU not supported").toString());
                }
                // Filling list with invalid coexisting AuType
                incompatibleAuTypes.add(new Integer(7));
                break;
            case 7:
                // Filling list with invalid coexisting AuType
                incompatibleAuTypes.add(new Integer(17));
                incompatibleAuTypes.add(new Integer(18));
                break;
            // Types other than 7, 17 and 18 have no co-existence rule.
            default:
                // no validation needed => return
                return;
        }

        checkIncompatibleCoExistingTypes(parent, auType, incompatibleAuTypes, c);

    }

    private static void checkIncompatibleCoExistingTypes(ManagedObject parent, int auType,
            ArrayList incompatibleAuTypes, Coordinator c)
            throws ConfigurationNotSupportedException, MoAccessException {
        // The message reads entry 0 and, when there are exactly two entries, entry 1. The list
        // must not be empty; with three or more entries only the first is logged.
        MessageLog.trace(1, THIS_CLASS, new StringBuffer().append(
                "Checking for auType <").append(auType).append(
                "> that parent ").append(parent.getFullDistinguishedName()).append(
                "does not have auType(s) such as ").append(
                incompatibleAuTypes.size() == 2 ? new StringBuffer().append(
                        ((Integer) incompatibleAuTypes.get(0)).toString()).append(", ").append(
                        ((Integer) incompatibleAuTypes.get(1)).toString()).toString()
                        : ((Integer) incompatibleAuTypes.get(0)).toString()).toString());

        MoIterator auxPiuIter = BoamHelper.findMOs("AuxPlugInUnit", parent, 1);
        if (auxPiuIter != null && auxPiuIter.size() != 0) {
            // Iterating over all AuxPlugInUnits
            while (auxPiuIter.hasMoreElements()) {
                AuxPlugInUnitMo anAuxPiu = (AuxPlugInUnitMo) auxPiuIter.nextMo();
                // auType is compared as an Integer object, so the list must hold Integer values.
                // Any one match aborts the create; nothing is changed before the throw.
                if (incompatibleAuTypes.contains(new Integer(anAuxPiu.getAuType(c)))) {
                    throw new ConfigurationNotSupportedException(new StringBuffer().append(
                            "auType <").append(auType).append("> cannot co-exist with auType <")
                            .append(anAuxPiu.getAuType(c)).append("> on the same SectorAntenna ")
                            .append(parent.getFullDistinguishedName()).toString());
                }
            }
        }
    }

    /**
     * The method checks that the correct parent and parent parent has been selected.
     * 
     * @param parent
     *            the parent of the AuxPlugInUnit
     * @param auType
     *            auxiliary unit type
     * @throws IllegalParentException
     *             exception thrown if parent or parent of parent not correct
     * @throws MoAccessException
     */
    public static void checkParentCompatibilityWithAuType(ManagedObject parent, final int auType)
            throws IllegalParentException, MoAccessException {
        ManagedObject rbsSubrack, mcpaSubrack;

        MessageLog.traceEnter(THIS_CLASS, new StringBuffer().append(
                "checkParentCompatibilityWithAuType(").append(auType).append(")<---").toString());
        // A null parent skips every check and returns without an exception.
        if (parent != null) {
            switch (auType) // validate parent and parent parent depending on
            // AuType
            {
                case 1:
                    if (parent.getType().equals("RbsSlot")) {
                        // parent.getParent() is assumed non-null for an RbsSlot; the grandparent
                        // must be an McpaSubrack.
                        mcpaSubrack = parent.getParent();
                        if (mcpaSubrack.getType().equals("McpaSubrack")) // correct
                        // parent
                        // and
                        // parent
                        // parent
                        // selected
                        {
                            MessageLog
                                    .trace(1, THIS_CLASS,
                                            "correct parent (RbsSlot) and grandparent (McpaSubrack) was selected");
                        } else {
                            MessageLog.trace(1, THIS_CLASS, "Illegal parentparent");
                            throw new IllegalParentException(new StringBuffer().append(
                                    "Expecting RbsSubrack Mo, received:").append(
                                    mcpaSubrack.getClass().getName()).toString());
                        }
                    } else {
                        MessageLog.trace(1, THIS_CLASS, "Illegal parent");
                        throw new IllegalParentException(new StringBuffer().append(
                                "Expecting RbsSlotMo, received:").append(
                                parent.getClass().getName()).toString());
                    }
                    break;
                case 2:
                    if (parent.getType().equals("CuSubrack")) // correct parent
                    // selected
                    {
                        MessageLog.trace(1, THIS_CLASS, " correct parent was selected: "
                                + " CuSubrack ");
                    } else {
                        MessageLog.trace(1, THIS_CLASS, "Illegal parent");
                        throw new IllegalParentException(new StringBuffer().append(
                                "Expecting CuSubrackMo, received:").append(
                                parent.getClass().getName()).toString());
                    }
                    break;
                case 3:
                    if (parent.getType().equals("Subrack")) // correct
                    // parent
                    // selected
                    {
                        MessageLog.trace(1, THIS_CLASS, " correct parent was selected: "
                                + " BB/RF Subrack");
                    } else if (parent.getType().equals("McpaSubrack")) // correct
                    // parent
                    // selected
                    {
                        MessageLog.trace(1, THIS_CLASS, "  correct parent was selected: "
                                + "MCPA Subrack");

                    } else if (parent.getType().equals("PowerSupplySubrack")) // correct
                    // parent
                    // selected
                    {
                        MessageLog.trace(1, THIS_CLASS, " correct parent was selected: "
                                + " PWR Subrack");

                    } else {
                        MessageLog.trace(1, THIS_CLASS, "Illegal parent");
                        throw new IllegalParentException(new StringBuffer().append(
                                "Expecting BB/RF, MCPA or PWR subrack, received:").append(
                                parent.getClass().getName()).toString());
                    }
                    break;
                case 4:
                    if (parent.getType().equals("RbsSlot")) {
                        // For type 4 the slot's grandparent must be a PowerSupplySubrack.
                        rbsSubrack = parent.getParent();
                        if (rbsSubrack.getType().equals("PowerSupplySubrack")) // correct
                        // parent
                        // and
                        // parent
                        // parent
                        // selected
                        {
                            MessageLog
                                    .trace(
                                            1,
                                            THIS_CLASS,
                                            "correct parent (RbsSlot) and grandparent (PowerSupplySubrack) was selected");
                        } else {
                            MessageLog.trace(1, THIS_CLASS, "Illegal parentparent");
                            throw new IllegalParentException(new StringBuffer().append(
                                    "Expecting RbsSubrack Mo, received:").append(
                                    rbsSubrack.getClass().getName()).toString());
                        }
                    } else {
                        MessageLog.trace(1, THIS_CLASS, "Illegal parent");
                        throw new IllegalParentException(new StringBuffer().append(
                                "Expecting RbsSlotMo, received:").append(
                                parent.getClass().getName()).toString());
                    }
                    break;

                // These types, like 11, 12 and 17 to 24 below, accept any parent; only the listed
                // cases constrain the parent.
                case 5: // fall through
                case 6:
                case 7:
                case 10:
                case 13:
                case 15: {
                    MessageLog
                            .trace(
                                    1,
                                    THIS_CLASS,
                                    "Parent/parent-parent check removed for BFU, XALM, FCU, ASC, RETU, RRU. Wanja P5 shipment 4, reduced O & M dependencies.");
                }
                    break; // from internal case statement

                case 8:
                case 9:
                case 16:
                    if (parent.getType().equals("Equipment")) {
                        MessageLog.trace(1, THIS_CLASS, " correct parent was selected: "
                                + "Equipment");
                    } else {
                        MessageLog.trace(1, THIS_CLASS, "Illegal parent");
                        throw new IllegalParentException(new StringBuffer().append(
                                "Expecting EquipmentMoImpl, received:").append(
                                parent.getClass().getName()).toString());
                    }
                    break;

                case 11:
                case 12:
                    MessageLog
                            .trace(
                                    1,
                                    THIS_CLASS,
                                    "No parent/parent-parent check done for types RU and FU : see 2_1594-FCP1036557, section 3.7.3");
                    break;
                // auType 14 accepts two layouts: an RbsSlot under an RbsSubrack, or an RbsSubrack
                // directly under Equipment. Each is checked one level up.
                case 14:
                    if (parent.getType().equals("RbsSlot")) { // correct parent
                        // and parent
                        // parent
                        // selected
                        rbsSubrack = parent.getParent();
                        if (rbsSubrack.getType().equals("RbsSubrack")) {
                            MessageLog.trace(1, THIS_CLASS, "  correct parent was selected: "
                                    + "RbsSubrack");
                        } else {
                            MessageLog.trace(1, THIS_CLASS, "Illegal parentparent");
                            throw new IllegalParentException(new StringBuffer().append(
                                    "Expecting RbsSubrack Mo, received:").append(
                                    rbsSubrack.getClass().getName()).toString());
                        }
                    } else if (parent.getType().equals("RbsSubrack")) { // correct
                        // parent
                        // and
                        // parent
                        // parent
                        // selected
                        if (parent.getParent().getType().equals("Equipment")) {
                            MessageLog.trace(1, THIS_CLASS,
                                    "  correct parent parent was selected: " + "Equipment");
                        } else {
                            MessageLog.trace(1, THIS_CLASS, "Illegal parent parent");
                            throw new IllegalParentException(new StringBuffer().append(
                                    "Expecting Equipment Mo, received:").append(
                                    parent.getParent().getClass().getName()).toString());
                        }
                    } else { // illegal parent
                        MessageLog.trace(1, THIS_CLASS, "Illegal parent");
                        throw new IllegalParentException(new StringBuffer().append(
                                "Expecting RbsSlotMo, received:").append(
                                parent.getClass().getName()).toString());
                    }

                    break;
                case 17:
                case 18:
                case 19:
                case 20:
                case 24:
                    MessageLog
                            .trace(
                                    1,
                                    THIS_CLASS,
                                    "Parent/parent-parent check not performed for ARETU, ATMAU, RUW, SCU, SAU, RRUW, XCU.");
                    break;
                // Any auType without a case, e.g. 21 to 23, is rejected here even when the parent
                // itself is valid.
                default: {
                    MessageLog.trace(1, THIS_CLASS, new StringBuffer().append("Illegal parent:")
                            .append(parent.getClass().getName()).toString());
                    throw new IllegalParentException(new StringBuffer().append(
                            "Unknown parent received:").append(parent.getClass().getName())
                            .toString());
                }

            }
        }
    }

    /**
     * This method returns the additionalInformation pertinent to a given auType value and the
     * required type of parent object. Typically this is a "slotPosition" for generic topology parent
     * or a "subrackType" for specific parent object or "froId" for sectorAntenna object, e.g.
     * 
     * @param parent
     *            ManagedObject, the parent object of which we require certain, specific
     *            information
     * @param id
     *            String, the id of the information which we require but whose use might be obscure,
     *            e.g. froId vs as froReferenceId...
     * @param auType
     *            int, the input auType to define the region of interest
     * @param c
     *            Coordinator, context reference
     * @return int value of the additional information relating the AUX PIU of the given type to its
     *         parent
     */
    public static int getAdditionalInfo(ManagedObject parent, String id, int auType, Coordinator c)
            throws IllegalParentException, MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, new StringBuffer().append("getAdditionalInfo  ").append(
                auType).toString());

        int froId = 0;
        int slotPosition = 0;
        int subrackType = 0;
        int notValid = -1;
        int result = 0;

        // validate parent and parent parent depending on AuType
        switch (auType) {
            case 1:
            case 14:
                if (parent.getType().equals("RbsSlot")) {
                    MessageLog.trace(1, THIS_CLASS, "  rbsSlot position requested");
                    slotPosition = ((RbsSlotMo) parent).getSlotPosition(c);

                    MessageLog.trace(1, THIS_CLASS, new StringBuffer().append("slotPosition: ")
                            .append(slotPosition).toString());
                }
                // For 1 and 14 the result is the slot position only when the parent is an RbsSlot;
                // with any other parent it stays 0. A 0 therefore means "no slot found", as
                // distinct from -1, which means "no information for this type".
                result = slotPosition;
                break;
            case 2:
                if (parent.getType().equals("CuSubrack")) { // correct parent
                    // selected
                    MessageLog.trace(1, THIS_CLASS, "  no additionalInformation for AU type CU"
                            + ", returned notValid: " + notValid);
                }
                result = notValid;
                break;
            case 3:
                if (parent.getType().equals("Subrack")) { // correct parent
                    // selected
                    MessageLog.trace(1, THIS_CLASS, "subrack Type  requested");
                    subrackType = getSubrackType(parent, auType, c);
                    MessageLog.trace(1, THIS_CLASS, new StringBuffer().append(
                            "  subrack Type  returned subrackType ").append(subrackType).toString());

                } else if (parent.getType().equals("McpaSubrack")) { // correct
                    // parent
                    // selected
                    MessageLog.trace(1, THIS_CLASS, "subrack Type  requested");
                    subrackType = getSubrackType(parent, auType, c);
                    MessageLog.trace(1, THIS_CLASS, new StringBuffer().append(
                            "  subrack Type  returned subrackType ").append(subrackType).toString());

                } else if (parent.getType().equals("PowerSupplySubrack")) { // correct
                    // parent
                    // selected
                    MessageLog.trace(1, THIS_CLASS, "subrack Type  requested");
                    subrackType = getSubrackType(parent, auType, c);
                    MessageLog.trace(1, THIS_CLASS, new StringBuffer().append(
                            "  subrack Type  returned subrackType ").append(subrackType).toString());

                }
                // getSubrackType is reached only for the three subrack types, so the result here
                // is 5 (Subrack), 1 (McpaSubrack) or 3 (PowerSupplySubrack); any other parent
                // gives 0.
                result = subrackType;

                break;
            case 4:
            case 11:
            case 12:
            case 15:

                if (parent.getType().equals("RbsSlot")) { // correct parent
                    // selected

                    MessageLog.trace(1, THIS_CLASS, "  no additionalInformation for AU type "
                            + auType + ", returned notValid: " + notValid);
                }
                result = notValid;
                break;

            case 5:
            case 7:
            case 17:
            case 18:

                if (parent.getType().equals("SectorAntenna")) {
                    MessageLog.trace(1, THIS_CLASS, "Sector's froId  requested");
                    SectorAntennaMo sectorAntenna = (SectorAntennaMo) parent;
                    // Expects the antenna to be reserved by at least one object, and the first is
                    // cast to SectorMo; only that first entry supplies the froId.
                    ManagedObject[] mos = sectorAntenna.getReservedBy(c);
                    SectorMo sectorMoRef = (SectorMo) mos[0];
                    froId = ((MaoHasFro) sectorMoRef).getFroId(c);
                    MessageLog.trace(1, THIS_CLASS, new StringBuffer().append(
                            "Sector's froId  returned :").append(froId).toString());
                } else if (parent.getType().equals("ExternalAntenna")) {
                    MessageLog.trace(1, THIS_CLASS, "Sector's froId  requested");

                    ExternalAntennaMo externalAntennaMo = (ExternalAntennaMo) parent;
                    froId = ((SectorMo) externalAntennaMo.getSectorRef(c)).getFroId(c);
                    MessageLog.trace(1, THIS_CLASS, new StringBuffer().append(
                            "Sector's froId  returned :").append(froId).toString());
                }
                // For any parent other than SectorAntenna or ExternalAntenna the froId stays 0.
                result = froId;
                break;

            case 6:
            case 8:
            case 9:
            case 10:
            case 13:
            case 16:
                if (parent.getType().equals("Equipment")) {
                    MessageLog.trace(1, THIS_CLASS, "  no additionalInformation for AU type "
                            + auType + ", returned notValid: " + notValid);
                }
                result = notValid;
                break;
            // Types without a case here, e.g. 19, 20 and 24, return 0 rather than -1.
            default: {
                break;
            }
        }

        return result;
    }

    /**
     * Check parent if instanceof ExternalAntenna.
     * 
     * @param parent
     *            a ManagedObject instance as parent
     * @param c
     *            Coordinator, context reference
     * @return 1 if parent is an ExternalAntenna, otherwise 0
     * @throws IllegalParentException
     * @throws MoAccessException
     */

    public static int checkExternalAntenna(ManagedObject parent, Coordinator c)
            throws IllegalParentException, MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, new StringBuffer().append(
                "checkExternalAntenna() parent: ").append(parent.getFullDistinguishedName())
                .toString());

        final int perantTypeExternalAntenna = 1;
        final int perantTypeNotExternalAntenna = 0;
        // Returns an int, 1 or 0, not a boolean; callers compare against these values.
        int result = perantTypeNotExternalAntenna;

        if (parent.getType().equals("ExternalAntenna")) {
            result = perantTypeExternalAntenna;
        }

        return result;
    }

    /**
     * This method returns the FRO object type pertaining to the BOAM auType.
     * 
     * @param auType
     *            int, the input auType to define the region of interest
     * @return int value of the FRO object type relating to the given BOAM auType
     * @throws ValueOutOfRangeException
     */
    public static int auType2FroObjectType(int auType) throws ValueOutOfRangeException {
        MessageLog.traceEnter(THIS_CLASS, "auType2FroObjectType()<---");
        int i;

        switch (auType) {
            case 1:
                i = 49153;
                break;

            case 2:
                i = 49154;
                break;

            case 3:
                i = 49155;
                break;

            case 4:
                i = 49156;
                break;

            case 5:
                i = 49157;
                break;

            case 6:
                i = 49158;
                break;

            case 7:
                i = 49159;
                break;

            case 8:
                i = 49160;
                break;
            case 9:
                i = 49161;
                break;
            case 10:
                i = 49162;
                break;
            case 11:
                i = 49163;
                break;
            case 12:
                i = 49164;
                break;
            case 13:
                i = 49165;
                break;

            case 14:
                i = 49166;
                break;

            case 15:
                i = 49167;
                break;
            case 16:
                i = 49168;
                break;

            case 17:
                i = 49169;
                break;
            case 18:
                i = 49170;
                break;

            case 19:
                i = 49171;
                break;

            case 20:
                i = 49174;
                break;

            case 24:
                i = 49175;
                break;
            // auType 1 to 19 map to 49152 plus auType, e.g. 7 gives 49159 and 19 gives 49171. 20
            // and 24 break that offset (49174 and 49175), so the table cannot be replaced by an
            // addition. Any other value, including 0 and 21 to 23, is rejected.
            default:
                throw new ValueOutOfRangeException("auType", "AuxPlugInUnit",
                        new StringBuffer().append("FRO object type for auType=").append(auType)
                                .append(" not defined in ").append(THIS_CLASS.getName()).append(
                                        ".auType2FroObjectType()").toString());
        }
        return i;
    }

    /**
     * The method returns true if the AUX PIU is upgradeble
     * 
     * @param auxPiu
     *            - ManagedObject which will be checked
     * @return boolean - true if the AUX PIU is upgradeble
     */
    public static boolean isUpgradeablePlugInUnit(ManagedObject auxPiu, Coordinator context) {
        MessageLog.traceEnter(THIS_CLASS, "isUpgradeablePlugInUnit()<---");

        boolean upgradeable = true;
        MoIterator moIter = auxPiu.getChildren();
        ManagedObject mo = null;
        // The loop does not stop at the first match, so every child without loadable software is
        // logged. A unit with no children counts as upgradeable. Unlike moHasChildren, auxPiu and
        // its child iterator must be non-null.
        while (moIter.hasMoreElements()) {
            mo = moIter.nextMo();

            // if any the aux units are founded to be without loadable
            // software, they shall not be upgradeable
            if ((mo instanceof RetuDeviceGroupMo)
                    || (mo instanceof PauDeviceGroupMo)
                    || (mo instanceof SaiuDeviceGroupMo)
                    || (mo instanceof FuDeviceGroupMo)
                    || (mo instanceof FcuDeviceGroupMo)
                    || (mo instanceof PsuDeviceGroupMo)
                    || (mo instanceof CluDeviceGroupMo)
                    || (mo instanceof BfuDeviceGroupMo)
                    // the following aux units are generic
                    || DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo, "ATMAU")
                    || DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo, "RETU")
                    || DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo, "PAU")
                    || DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo, "SAIU")
                    || DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo, "FU")
                    || DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo, "FCU")
                    || DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo, "PSU")
                    || DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo, "CLU")
                    || DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo, "BFU")) {
                MessageLog.trace(1, THIS_CLASS, new StringBuffer().append("aux units: ").append(
                        mo.getType()).append(" without loadable software shall not be upgradable")
                        .toString());
                upgradeable = false;
            }
        }

        return upgradeable;
    }

    /**
     * private method use for calculate for which subrack this positional data belongs to
     * 
     * @param parent
     *            ManagedObject which is the actual parent
     * @param auType
     *            for this unit type
     * @param c
     *            Coordinator context
     * @return int value of SubrackType
     * @throws IllegalParentException
     * @throws MoAccessException
     */
    private static int getSubrackType(ManagedObject parent, final int auType, Coordinator c)
            throws IllegalParentException, MoAccessException {
        final int MCPA_SUBRACK = 1;
        final int CT_SUBRACK = 2;
        final int PWR_SUBRACK = 3;
        final int BB_RF_SUBRACK = 5;
        final int SC_SRP_SUBRACK = 8;

        MessageLog.traceEnter(THIS_CLASS, new StringBuffer().append("getSubrackType  ").append(
                auType).toString());
        int subrackType = 0;

        switch (auType) // validate parent and parent parent depending on
        // AuType
        {
            case 1:
                if (parent.getType().equals("RbsSlot")) { // correct parent
                    // and parent
                    // parent
                    // selected
                    MessageLog.trace(1, THIS_CLASS, " McpaSubrack ");
                    subrackType = MCPA_SUBRACK;
                }
                break;
            case 2:
                if (parent.getType().equals("CuSubrack")) { // correct parent
                    // selected
                    MessageLog.trace(1, THIS_CLASS, "  CuSubrack ");
                    subrackType = CT_SUBRACK;
                }
                break;
            case 3:
                if (parent.getType().equals("Subrack")) { // correct parent
                    // selected
                    MessageLog.trace(1, THIS_CLASS, "  BB/RF Subrack");
                    subrackType = BB_RF_SUBRACK;
                }
                if (parent.getType().equals("McpaSubrack")) { // correct parent
                    // selected
                    MessageLog.trace(1, THIS_CLASS, "  MCPA Subrack");
                    subrackType = MCPA_SUBRACK;
                }
                if (parent.getType().equals("PowerSupplySubrack")) { // correct
                    // parent
                    // selected
                    MessageLog.trace(1, THIS_CLASS, "  PWR Subrack");
                    subrackType = PWR_SUBRACK;
                }
                break;
            case 4:
                if (parent.getType().equals("RbsSlot")) {
                    MessageLog.trace(1, THIS_CLASS, "  PowersupplySubrack");
                    subrackType = PWR_SUBRACK;
                }

                break;

            case 5: // fall through
            case 7:
            case 10:
            case 17:
            case 18:
                if (parent.getType().equals("SectorAntenna")) // correct parent
                // selected
                {
                    MessageLog.trace(1, THIS_CLASS, "  Sector Subrack");
                    subrackType = BB_RF_SUBRACK;
                }
                break;

            // These types never set a subrack type, so they always return 0; the parent test only
            // affects the trace.
            case 6:
            case 8: // fall through
            case 9:
            case 13:
            case 16:
                if (parent.getType().equals("Equipment")) // correct parent
                // selected
                {
                    MessageLog.trace(1, THIS_CLASS, " This AU type has no subrack");
                }
                break;
            // For 11, 12, 14 and 15 the result is 8 whatever the parent is, unlike the other
            // cases, which test the parent type first.
            case 11:
            case 12: // fall through
            case 14: // fall through
            case 15:
                MessageLog.trace(1, THIS_CLASS, " Rbs subrack ");
                subrackType = SC_SRP_SUBRACK;
                break;
            // Unlisted types, and listed types whose parent does not match, return 0.
            default: {
                break;
            }
        }

        return subrackType;
    }

}
