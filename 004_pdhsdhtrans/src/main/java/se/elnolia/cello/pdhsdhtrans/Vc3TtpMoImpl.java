/*
 * Implements the Vc3Ttp managed object. It keeps froId and userLabel in its own persistent MoData
 * and forwards every other configurable attribute to a FRO unit through a FroProxy, pushing an
 * attribute value change notification for each accepted write. The static create() checks the
 * coordinator, identity and parent, then the private constructor builds the object and its 28
 * Vc11Ttp children; a second public constructor rebuilds it from recovered MoData. All typed
 * getters and setters go through getAttributes and setAttributes, which dispatch by
 * case-insensitive name. Removal goes only through deleteMo.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ArrayList;
import java.util.Map;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.pmapp.GenericPmInterface;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Represents the Vc3Ttp managed object and its implementation.
 * 
 * Defined abstract methods are : getType(), setAttribute(),
 * getAttribute(),setAttributes(),getAttributes(),delete()
 * 
 */
public class Vc3TtpMoImpl extends CelloMao implements Vc3TtpMo, FroInfo,
        GenericPmInterface {

    /**
     * Proxy to the FRO unit that holds operational state, availability, path traces, degradation
     * and reporting settings; read through getParams and written in setAttributes, always keyed by
     * this object's froId.
     */
    private FroProxy genVc3TtpProxy;
    /**
     * Routes FRO indications to this object; both constructors register with it and deleteMo
     * deregisters.
     */
    private MaoFroIndicationHandler indHandler;
    /**
     * Used only by the creating constructor to make the Vc11Ttp children; deletion goes through
     * the children's own deleteMo.
     */
    private Vc11TtpMoFactory vc11TtpFactory;
    /**
     * Holds the two persistent attributes, froId and userLabel, plus the revision that recovery
     * checks.
     */
    private MoData data;

    /**
     * Number of Vc11Ttp children made per Vc3Ttp; their activity ids run from "1" to "28".
     */
    private static final int NO_VC11TTP_CHILDREN = 28;
    /**
     * The only two pathTraceFormat values setAttributes accepts; any other value throws
     * ValueOutOfRangeException.
     */
    private static final int ITU_T_G707 = 16;
    private static final int GR_253_CORE = 64;
    /**
     * Longest non-empty path trace accepted under each format; a longer trace is rejected.
     */
    private static final int NO_OF_CHARS_ITU_T_G707 = 15;
    private static final int NO_OF_CHARS_GR_253_CORE = 62;
    /**
     * Bounds handed to MoAttributeValidator for vcDegM and vcDegThreshold.
     */
    private static final int VC_DEG_M_MAX = 10;
    private static final int VC_DEG_THREASHOLD_MAX = 100;
    private static final int VC_DEG_M_MIN = 2;
    private static final int VC_DEG_THREASHOLD_MIN = 0;

    // ======== MO Data revisions ===========================================
    // The initial (and current) number of revision
    private static final int MO_DATA_REVISION_5 = 5100;
    /**
     * Stamped on newly created data and required of recovered data; currently equal to
     * MO_DATA_REVISION_5.
     */
    private static final int MO_DATA_REVISION_LATEST = 5100;

    /**
     * Creates the Vc3Ttp managed object together with its Vc11Ttp children.
     * When the Vc3TtpMo is deleted through deleteMo(), all the Vc11TtpMo
     * children are also deleted.
     * 
     * @param parent
     *                parent managed object
     * @param froId
     *                froId of the Vc3Ttp fro unit
     * @param activityId
     *                activity id of the managed object
     * @param coord
     *                Configuration transaction coordinator for this request.
     * @param genVc3TtpProxy
     *                general fro proxy reference
     * @param indHandler
     *                MAO fro indication handler
     * @param vc11TtpFactory
     *                Vc11Ttp factory
     * @exception MoAccessException
     *                    Mo creation might fail.
     */
    public static synchronized void create(ManagedObject parent, int froId,
            String activityId, Coordinator coord, FroProxy genVc3TtpProxy,
            MaoFroIndicationHandler indHandler, Vc11TtpMoFactory vc11TtpFactory)
            throws MoAccessException {

        // check requires coordinator
        MoAttributeValidator.checkTransaction(coord);

        // check correct identity
        MoAttributeValidator.checkIdentity("Vc3Ttp", activityId);

        // check whether correct parent or not
        MoAttributeValidator.checkParent(parent, "Os155SpiTtp");

        // The new object is neither kept nor returned here; create() returns nothing once the
        // constructor completes.
        new Vc3TtpMoImpl(parent, froId, activityId, coord, genVc3TtpProxy,
                indHandler, vc11TtpFactory);

    } // end of creating method

    /**
     * Create the Vc3Ttp and also its default containment children.
     * Private, only to be called through the create() method.
     * 
     * @param parent
     *                parent managed object
     * @param myFroId
     *                froId of the Vc3Ttp fro unit
     * @param identity
     *                activity id of the managed object
     * @param transaction
     *                Configuration transaction coordinator for this request.
     * @param genVc3TtpProxy
     *                general fro proxy reference
     * @param indHandler
     *                MAO fro indication handler
     * @param vc11TtpFactory
     *                Vc11Ttp factory
     * @exception MoAccessException
     *                    Mo creation might fail
     */

    private Vc3TtpMoImpl(ManagedObject parent, int myFroId, String identity,
            Coordinator transaction, FroProxy genVc3TtpProxy,
            MaoFroIndicationHandler indHandler, Vc11TtpMoFactory vc11TtpFactory)
            throws MoAccessException {
        // Sets up the object under the parent with its type and identity in the transaction; this
        // must come first, as the MoData below needs the local distinguished name.
        super(parent, "Vc3Ttp", identity, transaction);

        data = new MoData(getLocalDistinguishedName(), "Vc3Ttp", true,
                transaction);

        // Kept for later calls; the factory is used in the loop below and the handler at the end
        // of construction.
        this.genVc3TtpProxy = genVc3TtpProxy;
        this.indHandler = indHandler;
        this.vc11TtpFactory = vc11TtpFactory;

        // The fro id - cannot be changed
        data.registerPersistentAttr(new IntegerAttribute("froId",
                false, myFroId));

        // The user label - can be changed at anytime
        data.registerPersistentAttr(new StringAttribute("userLabel",
                true, ""));

        // Each child gets froId myFroId * 100 + count; for froId 12 the children get froIds 1200
        // to 1227.
        int count = 0;
        String activityId;
        // Create Vc11Ttp
        for (count = 0; count < NO_VC11TTP_CHILDREN; count++) {
            // Activity ids are 1-based strings, while count stays 0-based for the froId formula.
            activityId = "" + (count + 1);

            // VC11TTP froId formation:
            // derived froId of VC11TTP = Vc3Ttp froId * 100 + count
            this.vc11TtpFactory.autoCreateMo(this, (myFroId * 100 + count),
                    activityId, transaction);
        } // end of creating VC11TTP for loop

        // Registration happens only after all children exist.
        this.indHandler.registerForNotifications(transaction, this, myFroId);
        // Stamps the current revision so recovery's revision check passes, then puts the data
        // under write access in the transaction.
        data.setRevision(MO_DATA_REVISION_LATEST);
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);

    }

    /**
     * Reconstruct managed object from data previously recovered from
     * persistence.
     */
    public Vc3TtpMoImpl(MoData data, FroProxy genVc3TtpProxy,
            MaoFroIndicationHandler indHandler, Vc11TtpMoFactory vc11TtpFactory)
            throws MoNameAlreadyTakenException {

        // Recovery path: no parent or coordinator is given, so the object is rebuilt from the
        // recovered distinguished name alone.
        super(data.getLocalDistinguishedName());

        this.genVc3TtpProxy = genVc3TtpProxy;
        this.indHandler = indHandler;
        this.vc11TtpFactory = vc11TtpFactory;

        // The recovered MoData is adopted as is, so froId and userLabel keep their saved values.
        this.data = data;

        MoDataRecoveryHelper rHelper = new MoDataRecoveryHelper(this.data, this);

        // Checks the revision and that both persistent attributes exist before froId is read
        // below.
        rHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
        rHelper.assertAttribute("userLabel");
        rHelper.assertAttribute("froId");

        // No coordinator exists during recovery, so both the registration and the froId read pass
        // null.
        this.indHandler.registerForNotifications(null, this,
                ((IntegerAttribute) this.data.getAttribute("froId")).getValue(null));

    }

    /**
     * DELETEABLE=FALSE so delete() cannot be invoked directly. Use method
     * deleteMo() instead.
     */
    public void delete(Coordinator transaction) throws MoAccessException {
        // Always refused, whatever the coordinator; only deleteMo removes this object.
        throw new UndeletableMoException(this);
    }

    /**
     * deletes MO under transaction control
     */
    public void deleteMo(Coordinator transaction) throws MoAccessException {
        // Order matters: children go first while this object still exists, and the froId is read
        // for deregistration before data.delete removes it. The object itself is deleted before
        // its data.
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);
        deleteVc11TtpMos(transaction);
        this.indHandler.deregisterForNotifications(transaction,
                getFroId(transaction));
        super.delete(transaction);
        data.delete(transaction);
    }

    /**
     * Walks all children of this object and calls deleteMo on each whose type is "Vc11Ttp";
     * children of other types are left in place.
     */
    private void deleteVc11TtpMos(Coordinator transaction)
            throws MoAccessException {
        ManagedObject neighbour;
        MoIterator neighbours = getChildren();
        while (neighbours.hasMoreElements()) {
            neighbour = (ManagedObject) neighbours.nextElement();
            // Type is compared by exact string; each match is cast to Vc11TtpMoImpl so that it
            // deletes through its own deleteMo.
            if (neighbour.getType().equals("Vc11Ttp")) {
                ((Vc11TtpMoImpl) neighbour).deleteMo(transaction);
            }
        }
    } // end of deleteVc11TtpMos

    /**
     * Reads froId under read access; every FRO proxy call in this class uses this value as the
     * unit key.
     */
    public int getFroId(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        return ((IntegerAttribute) data.getAttribute("froId")).getValue(transaction);
    }

    // Getters and setters
    // ======================================================================

    public String getUserLabel(Coordinator transaction)
            throws MoAccessException {
        // userLabel is served from the local MoData, so this getter needs no FRO query.
        return (String) getAttribute("userLabel", transaction);
    }

    public void setUserLabel(String userLabel, Coordinator transaction)
            throws MoAccessException {
        setAttribute("userLabel", userLabel, transaction);
    }

    public int getAvailabilityStatus(Coordinator transaction)
            throws MoAccessException {
        // Served from the FRO, not stored locally; each such getter costs one proxy query through
        // getAttributes.
        return ((Integer) getAttribute(
                "availabilityStatus", transaction)).intValue();
    }

    public int getOperationalState(Coordinator transaction)
            throws MoAccessException {
        return ((Integer) getAttribute(
                "operationalState", transaction)).intValue();
    }

    public boolean getAuAisReporting(Coordinator transaction)
            throws MoAccessException {
        return ((Boolean) getAttribute("auAisReporting", transaction)).booleanValue();
    }

    public void setAuAisReporting(boolean auAisReporting,
            Coordinator transaction) throws MoAccessException {
        // The boolean is autoboxed to Boolean, which is the only type setAttributes accepts for
        // this name.
        setAttribute("auAisReporting", auAisReporting, transaction);
    }

    public String[] getCurrentPmRegister(Coordinator transaction)
            throws MoAccessException {
        // Supplied by the superclass as a String array rather than by the FRO.
        return (String[]) getAttribute("currentPmRegister",
                transaction);
    }

    public String getExpectedPathTrace(Coordinator transaction)
            throws MoAccessException {
        return (String) getAttribute("expectedPathTrace", transaction);
    }

    public void setExpectedPathTrace(String expectedPathTrace,
            Coordinator transaction) throws MoAccessException {
        setAttribute("expectedPathTrace", expectedPathTrace, transaction);
    }

    public int getPathTraceFormat(Coordinator transaction)
            throws MoAccessException {
        return ((Integer) getAttribute("pathTraceFormat", transaction)).intValue();
    }

    public void setPathTraceFormat(int pathTraceFormat,
            Coordinator transaction) throws MoAccessException {
        // Boxed as Integer because setAttributes rejects any other type here; only ITU_T_G707 or
        // GR_253_CORE get through.
        setAttribute("pathTraceFormat", new Integer(pathTraceFormat),
                transaction);
    }

    /**
     * PM counters come from the superclass's getPmAttribute, not from the FRO proxy, and have no
     * setters.
     */
    public int getPmVcEs(Coordinator transaction) throws MoAccessException {
        return ((Integer) getAttribute("pmVcEs", transaction)).intValue();
    }

    public int getPmVcSes(Coordinator transaction) throws MoAccessException {
        return ((Integer) getAttribute("pmVcSes", transaction)).intValue();
    }

    public int getPmVcUas(Coordinator transaction) throws MoAccessException {
        return ((Integer) getAttribute("pmVcUas", transaction)).intValue();
    }

    public int getPmVcBbe(Coordinator transaction) throws MoAccessException {
        return ((Integer) getAttribute("pmVcBbe", transaction)).intValue();
    }

    public String getTransmittedPathTrace(Coordinator transaction)
            throws MoAccessException {
        return (String) getAttribute("transmittedPathTrace", transaction);
    }

    public void setTransmittedPathTrace(String transmittedPathTrace,
            Coordinator transaction) throws MoAccessException {
        setAttribute("transmittedPathTrace", transmittedPathTrace, transaction);
    }

    public boolean getTimConsequentAction(Coordinator transaction)
            throws MoAccessException {
        return ((Boolean) getAttribute("timConsequentAction", transaction)).booleanValue();
    }

    public void setTimConsequentAction(boolean timConsequentAction,
            Coordinator transaction) throws MoAccessException {
        setAttribute("timConsequentAction", timConsequentAction, transaction);
    }

    public String getVc3TtpId(Coordinator transaction) throws MoAccessException {
        // The naming attribute name is built from the type, giving "Vc3TtpId".
        return (String) getAttribute(getType() + "Id", transaction);
    }

    public int getVcDegThreshold(Coordinator transaction)
            throws MoAccessException {
        return ((Integer) getAttribute("vcDegThreshold", transaction)).intValue();
    }

    public void setVcDegThreshold(int vcDegThreshold,
            Coordinator transaction) throws MoAccessException {
        setAttribute("vcDegThreshold", new Integer(vcDegThreshold), transaction);
    }

    public int getVcDegM(Coordinator transaction) throws MoAccessException {
        return ((Integer) getAttribute("vcDegM", transaction)).intValue();
    }

    public void setVcDegM(int vcDegM, Coordinator transaction)
            throws MoAccessException {
        setAttribute("vcDegM", new Integer(vcDegM), transaction);
    }

    public boolean getVcRdiReporting(Coordinator transaction)
            throws MoAccessException {
        return ((Boolean) getAttribute("vcRdiReporting", transaction)).booleanValue();
    }

    public void setVcRdiReporting(boolean vcRdiReporting,
            Coordinator transaction) throws MoAccessException {
        setAttribute("vcRdiReporting", vcRdiReporting, transaction);
    }

    // FRO attributes
    // ======================================================================

    /**
     * Get the value in transaction of a named attribute.
     * 
     * @param name
     *                the named attribute.
     * @param transaction
     *                Configuration transaction coordinator for requesting
     *                transaction.
     * @return Attribute value corresponding to given attribute name.
     */
    public Object getAttribute(String name, Coordinator transaction)
            throws MoAccessException {
        // Takes read access, then runs a one-name list through getAttributes and returns its only
        // entry.
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        return getAttributes(new String[] { name }, transaction)[0];
    }

    /**
     * Get the value in transaction of a list of named attributes.
     * 
     * @param names
     *                list of named attribute keys.
     * @param transaction
     *                Configuration transaction coordinator for requesting
     *                transaction.
     * @return Attribute values corresponding to given attribute key names.
     */
    public Object[] getAttributes(String[] names, Coordinator transaction)
            throws MoAccessException {
        // Names match case-insensitively. An unknown name throws NoSuchAttributeException and no
        // values are returned at all. An empty names array yields an empty array with no FRO call.
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        Object[] attributes = new Object[names.length];
        // Starts null so that getParams fetches FRO parameters at most once per call, on the first
        // FRO-backed name. For ["userLabel", "vcDegM", "vcDegThreshold"], the proxy is queried
        // once, at the second name, and the third reuses the map.
        Map map = null;

        for (int i = 0; i < names.length; i++) {
            // userLabel and froId come from the local MoData and the naming attribute from the
            // superclass, so none of them touches the FRO.
            if (names[i].equalsIgnoreCase("userLabel"))
                attributes[i] = ((StringAttribute) data.getAttribute("userLabel")).getValue(transaction);
            else if (names[i].equalsIgnoreCase("froId"))
                attributes[i] = new Integer(((IntegerAttribute) data.getAttribute("froId")).getValue(transaction));
            else if (names[i].equalsIgnoreCase(getType() + "Id"))
                attributes[i] = super.getNamingAttributeValue();
            else if (names[i].equalsIgnoreCase("operationalState")) {
                SignedIntParameter opStateParam;
                map = getParams(map, transaction);
                opStateParam = (SignedIntParameter) map.get("operationalState");
                // Numeric FRO parameters are boxed into Integer for the caller.
                attributes[i] = new Integer(opStateParam.getValue());
            } else if (names[i].equalsIgnoreCase("availabilityStatus")) {
                SignedIntParameter availStatusParam;
                map = getParams(map, transaction);
                availStatusParam = (SignedIntParameter) map.get("availabilityStatus");
                attributes[i] = new Integer(availStatusParam.getValue());
            } else if (names[i].equalsIgnoreCase("pathTraceFormat")) {
                SignedIntParameter param;
                map = getParams(map, transaction);
                param = (SignedIntParameter) map.get("pathTraceFormat");
                attributes[i] = new Integer(param.getValue());
            } else if (names[i].equalsIgnoreCase("transmittedPathTrace")) {
                StringParameter param;
                map = getParams(map, transaction);
                param = (StringParameter) map.get("transmittedPathTrace");
                attributes[i] = param.getValue();
            } else if (names[i].equalsIgnoreCase("expectedPathTrace")) {
                StringParameter param;
                map = getParams(map, transaction);
                param = (StringParameter) map.get("expectedPathTrace");
                attributes[i] = param.getValue();
            } else if (names[i].equalsIgnoreCase("timConsequentAction")) {
                SignedIntParameter param;
                map = getParams(map, transaction);
                param = (SignedIntParameter) map.get("timConsequentAction");
                // The FRO carries this flag as a SignedIntParameter and getBoolean turns it into a
                // Boolean; auAisReporting and vcRdiReporting follow the same pattern.
                attributes[i] = param.getBoolean();
            } else if (names[i].equalsIgnoreCase("vcDegThreshold")) {
                SignedIntParameter param;
                map = getParams(map, transaction);
                param = (SignedIntParameter) map.get("vcDegThreshold");
                attributes[i] = new Integer(param.getValue());
            } else if (names[i].equalsIgnoreCase("vcDegM")) {
                SignedIntParameter param;
                map = getParams(map, transaction);
                param = (SignedIntParameter) map.get("vcDegM");
                attributes[i] = new Integer(param.getValue());
            } else if (names[i].equalsIgnoreCase("auAisReporting")) {
                SignedIntParameter param;
                map = getParams(map, transaction);
                param = (SignedIntParameter) map.get("auAisReporting");
                attributes[i] = param.getBoolean();
            } else if (names[i].equalsIgnoreCase("vcRdiReporting")) {
                SignedIntParameter param;
                map = getParams(map, transaction);
                param = (SignedIntParameter) map.get("vcRdiReporting");
                attributes[i] = param.getBoolean();
            }  
           // PM attributes
            else if (names[i].equalsIgnoreCase("pmVcEs"))
                attributes[i] = new Integer(super.getPmAttribute("pmVcEs",
                        transaction));
            else if (names[i].equalsIgnoreCase("pmVcSes"))
                attributes[i] = new Integer(super.getPmAttribute("pmVcSes",
                        transaction));
            else if (names[i].equalsIgnoreCase("pmVcUas"))
                attributes[i] = new Integer(super.getPmAttribute("pmVcUas",
                        transaction));
            else if (names[i].equalsIgnoreCase("pmVcBbe"))
                attributes[i] = new Integer(super.getPmAttribute("pmVcBbe",
                        transaction));
            else if (names[i].equalsIgnoreCase("currentPmRegister"))
                attributes[i] = super.getCurrentPmRegister(transaction);
            // any other attribute name is unknown
            else
                throw new NoSuchAttributeException(names[i], "Vc3Ttp");
        } // end of for loop

        return attributes;
    }

    /**
     * Set the value in transaction of a named attribute.
     * 
     * @param name
     *                the named attribute.
     * @param attrValue
     *                attribute value corresponding to the name.
     * @param transaction
     *                Configuration transaction coordinator for requesting
     *                transaction.
     */
    public void setAttribute(String name, Object attrValue,
            Coordinator transaction) throws MoAccessException {

        // Takes write access, then delegates as a one-element list so that all checks and
        // notifications stay in setAttributes.
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);
        this.setAttributes(new String[] { name }, new Object[] { attrValue },
                transaction);

    }

    /**
     * Set the value in transaction of a list of named attributes.
     * 
     * @param names
     *                list of named attribute keys.
     * @param values
     *                attribute values corresponding to the keys.
     * @param transaction
     *                Configuration transaction coordinator for requesting
     *                transaction.
     */
    public void setAttributes(String[] names, Object[] values,
            Coordinator transaction) throws MoAccessException {

        // Write access is taken before any validation.
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);

        // Collects the FRO-bound parameters; userLabel is written straight into MoData and never
        // goes into this list.
        ArrayList listVc3TtpAttrs = new ArrayList();
        SignedIntParameter boolParam = null;
        // Set when this request assigns timConsequentAction itself; an empty expectedPathTrace
        // then adds no automatic false value.
        boolean timConsAct = false;
        // path trace format given in this request, 0 if none
        int newPathTraceFormat = 0;
        
        // checking timConsequentAction and the value range of pathTraceFormat
        for (int i = 0; i < names.length; i++) {
            // First pass: checks timConsequentAction's type and pathTraceFormat's type and value
            // before anything is written. As a result, a path trace in the same request is checked
            // against the new format, whatever order the names come in.
            if (names[i].equalsIgnoreCase("timConsequentAction")) {
                if (!(values[i] instanceof Boolean)) {
                    throw new WrongAttributeTypeException("timConsequentAction", "Vc3Ttp");
                } else {
                    timConsAct = true;
                }
            } else if (names[i].equalsIgnoreCase("pathTraceFormat")) {
                if (!(values[i] instanceof Integer)) {
                    throw new WrongAttributeTypeException("pathTraceFormat", "Vc3Ttp");
                } else {
                    newPathTraceFormat = ((Integer) values[i]).intValue();
                    // Only 16 or 64 pass; for example, 32 throws ValueOutOfRangeException.
                    if ((newPathTraceFormat != ITU_T_G707)

                    && (newPathTraceFormat != GR_253_CORE))
                      throw new ValueOutOfRangeException("pathTraceFormat",
                            "Vc3Ttp");
                }
                continue;
            }
        }// for loop

        // Second pass: validates and applies each name in order; an unrecognised name throws
        // NoSuchAttributeException.
        for (int i = 0; i < names.length; i++) {
        	
        	if (names[i].equalsIgnoreCase("userLabel")) {
                if (!(values[i] instanceof String)) {
                    throw new WrongAttributeTypeException("userLabel",
                            "Vc3Ttp");
                }
                // The length is checked with the bounds 128 and 0 before the value goes into the
                // persistent userLabel.
                MoAttributeValidator.checkStringWithLength(
                        (String) values[i], "userLabel", "Vc3Ttp", 128, 0);
                ((StringAttribute) data.getAttribute("userLabel")).setValue((String) values[i]);
            }
            else if (names[i].equalsIgnoreCase("auAisReporting")) {
                if (!(values[i] instanceof Boolean)) {
                    throw new WrongAttributeTypeException("auAisReporting",
                            "Vc3Ttp");
                } else {
                    // Each accepted FRO value is queued, and its change notification is pushed at
                    // once, before the proxy write.
                    boolParam = new SignedIntParameter("auAisReporting",
                            (Boolean) values[i]);
                    listVc3TtpAttrs.add(boolParam);
                    this.sendNotification("auAisReporting", values[i],
                            transaction);
                }
            } else if (names[i].equalsIgnoreCase("expectedPathTrace")) {
                if (!(values[i] instanceof String)) {
                    throw new WrongAttributeTypeException("expectedPathTrace",
                            "Vc3Ttp");
                } else {
                    String tempString = (String) values[i];
                    int pathTraceFormat = 0;
                    
                    // A format given in this request wins; otherwise the current format is read
                    // from the FRO.
                    if (newPathTraceFormat != 0) {
                    	pathTraceFormat = newPathTraceFormat;
                    } else {
                    	   pathTraceFormat = ((Integer) getAttribute("pathTraceFormat", transaction)).intValue();
                    }

                    // An empty trace always passes. A non-empty trace passes only under ITU_T_G707
                    // with at most 15 chars, or under GR_253_CORE with at most 62. For example,
                    // format 16 with 20 chars throws, format 64 with 20 chars passes, and any
                    // non-empty trace under another format throws.
                    if (  (!tempString.equals("")) &&
                    		(pathTraceFormat != ITU_T_G707
                             || tempString.length() > NO_OF_CHARS_ITU_T_G707) &&
                             (pathTraceFormat != GR_253_CORE 
                             || tempString.length() > NO_OF_CHARS_GR_253_CORE) ){
                        throw new ValueOutOfRangeException(
                                "expectedPathTrace", "Vc3Ttp");
                    }
                    // note, that this will give priority to
                    // setting any new timConsActionValue
                    // above false if the pathTrace is an empty
                    // string.
                    if (tempString.length() == 0 && !timConsAct)
                        listVc3TtpAttrs.add(new SignedIntParameter(
                                "timConsequentAction", false));

                    this.sendNotification("expectedPathTrace", tempString,
                            transaction);
                    // The FRO receives the trace padded to the fixed buffer from
                    // convertStringToCharArray, while the notification above carries the unpadded
                    // string.
                    char[] expPathTrChars = convertStringToCharArray(
                            pathTraceFormat, tempString);
                    StringParameter strParam = new StringParameter(
                            "expectedPathTrace", new String(expPathTrChars));
                    listVc3TtpAttrs.add(strParam);
                }
            } else if (names[i].equalsIgnoreCase("pathTraceFormat")) {
                // The type and value were already checked in the first pass, so this cast cannot
                // fail.
                Integer pathTrForm = (Integer) values[i];
                listVc3TtpAttrs.add(new SignedIntParameter("pathTraceFormat",
                        pathTrForm));
                this.sendNotification("pathTraceFormat", (Integer) values[i],
                        transaction);
            } else if (names[i].equalsIgnoreCase("timConsequentAction")) {
                // The Boolean type was checked in the first pass.
                Boolean timConsequenctAction = (Boolean) values[i];
                listVc3TtpAttrs.add(new SignedIntParameter(
                        "timConsequentAction", timConsequenctAction));
                this.sendNotification("timConsequentAction",
                        (Boolean) values[i], transaction);
            } else if (names[i].equalsIgnoreCase("transmittedPathTrace")) {
                if (!(values[i] instanceof String)) {
                    throw new WrongAttributeTypeException(
                            "transmittedPathTrace", "Vc3Ttp");
                } else {
                    String tempString = (String) values[i];
                
                    int pathTraceFormat = 0;
                    if (newPathTraceFormat != 0) {
                    	pathTraceFormat = newPathTraceFormat;
                    } else {
                    	   pathTraceFormat = ((Integer) getAttribute("pathTraceFormat", transaction)).intValue();
                    }
                    // Same format and length rule as for expectedPathTrace, but an empty
                    // transmitted trace queues no timConsequentAction change.
                    if (  (!tempString.equals("")) &&
                    		(pathTraceFormat != ITU_T_G707
                             || tempString.length() > NO_OF_CHARS_ITU_T_G707) &&
                             (pathTraceFormat != GR_253_CORE 
                             || tempString.length() > NO_OF_CHARS_GR_253_CORE) ){
                        throw new ValueOutOfRangeException(
                                "transmittedPathTrace", "Vc3Ttp");
                    }
                    this.sendNotification("transmittedPathTrace", tempString,
                            transaction);
                    char[] transmPathTrChars = convertStringToCharArray(
                            pathTraceFormat, tempString);
                    StringParameter strParam = new StringParameter(
                            "transmittedPathTrace", new String(
                                    transmPathTrChars));
                    listVc3TtpAttrs.add(strParam);
                }
            } else if (names[i].equalsIgnoreCase("vcDegM")) {
                if (!(values[i] instanceof Integer)) {
                    throw new WrongAttributeTypeException("vcDegM", "Vc3Ttp");
                } else {
                    Integer vcDegM = (Integer) values[i];
                    // Checked against VC_DEG_M_MIN and VC_DEG_M_MAX before it is queued.
                    MoAttributeValidator.checkIntegerAttribute("vcDegM",
                            vcDegM.intValue(), VC_DEG_M_MIN, VC_DEG_M_MAX,
                            "Vc3Ttp");
                    listVc3TtpAttrs.add(new SignedIntParameter("vcDegM", vcDegM));
                    this.sendNotification("vcDegM", vcDegM, transaction);
                }
            } else if (names[i].equalsIgnoreCase("vcDegThreshold")) {
                if (!(values[i] instanceof Integer)) {
                    throw new WrongAttributeTypeException("vcDegThreshold",
                            "Vc3Ttp");
                } else {
                    Integer vcDegThreShld = (Integer) values[i];
                    // Checked against VC_DEG_THREASHOLD_MIN and VC_DEG_THREASHOLD_MAX before it is
                    // queued.
                    MoAttributeValidator.checkIntegerAttribute("vcDegThreshold",
                            vcDegThreShld.intValue(), VC_DEG_THREASHOLD_MIN,
                            VC_DEG_THREASHOLD_MAX, "Vc3Ttp");
                    listVc3TtpAttrs.add(new SignedIntParameter(
                            "vcDegThreshold", vcDegThreShld));
                    this.sendNotification("vcDegThreshold", vcDegThreShld,
                            transaction);
                }
            } else if (names[i].equalsIgnoreCase("vcRdiReporting")) {
                if (!(values[i] instanceof Boolean)) {
                    throw new WrongAttributeTypeException("vcRdiReporting",
                            "Vc3Ttp");
                } else {
                    listVc3TtpAttrs.add(new SignedIntParameter("vcRdiReporting",
                            (Boolean) values[i]));
                    this.sendNotification("vcRdiReporting", (Boolean) values[i],
                            transaction);
                }
            } else {
                throw new NoSuchAttributeException(names[i], "Vc3Ttp");
            }

            // Whenever the list is non-empty, sends the parameters collected so far to the FRO
            // keyed by froId; a request that sets only userLabel never reaches the proxy.
            if (listVc3TtpAttrs.size() > 0) {
                genVc3TtpProxy.setAttributes(transaction,
                        getFroId(transaction), listVc3TtpAttrs);
            }
        }

    }

    /*
     * Copies the path trace into a fixed 65 char buffer; for GR_253_CORE the
     * trace is terminated with CR LF at positions 62 and 63.
     */
    private char[] convertStringToCharArray(int pathTraceFormat, String tempString) 
    	throws MoAccessException { 
        // Unset slots stay the zero char. For example, "ABC" under ITU_T_G707 gives A, B, C
        // followed by 62 zero chars. Under GR_253_CORE, slots 62 and 63 hold CR and LF and slot 64
        // stays zero. An empty string returns the all-zero buffer without CR LF.
        char[] tempCharArr = new char[65];
    	if (tempString.equals(""))
    		{
    		return tempCharArr;
                }    	
    	if( tempString != null ){
    		for (int i = 0; i < tempString.length(); i++){
    			tempCharArr[i] = tempString.charAt(i);
    		}
    		if (pathTraceFormat == GR_253_CORE){
    			tempCharArr[NO_OF_CHARS_GR_253_CORE] = '\r';
    			tempCharArr[NO_OF_CHARS_GR_253_CORE + 1] = '\n';
    		}
        } 
        return tempCharArr;
    } 

    /**
     * Returns the given map unchanged when it is non-null; otherwise takes read access and fetches
     * every FRO parameter for this froId. Callers reassign their map from the result so that later
     * names reuse it.
     */
    private Map getParams(Map params, Coordinator transaction)
            throws MoAccessException {

        // Fetch the FRO parameters only once per request; they are
        // returned as a Map of named parameter objects.

        if (params == null) {
            data.handleTransaction(transaction, MoData.READ_ACCESS);

            params = genVc3TtpProxy.getAttributes(transaction,
                    getFroId(transaction));
        }
        return params;
    }

    /*
     * Description: Method to push an attribute value change notification
     */
    private void sendNotification(String name, Object value,
            Coordinator transaction) {

        // Pushes one attribute value change, for one name, through the shared NotificationSender
        // and ties it to the given transaction.
        NotificationSender sender = NotificationSender.instance();
        sender.pushAVC(this, new String[] { name }, new Object[] { value },
                transaction);

    }

    /**
     * Method to get type of MO
     * 
     * @return String type of MO
     */

    public String getType() {
        // This name also builds the naming attribute "Vc3TtpId" that getAttributes matches.
        return "Vc3Ttp";
    }

}
