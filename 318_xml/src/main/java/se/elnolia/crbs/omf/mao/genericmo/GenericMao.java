/*
 * Keeps an OMF MO's attributes in transactional MoData, typed by the class's MOM metadata, and
 * sends every write through store, which checks the value's Java type against the MOM type.
 * Creation joins the transaction, registers every attribute at its default, applies the given
 * values and then checks the mandatory ones; recovery wraps existing data without touching it.
 * setAttribute runs preSet, store, postSet and an AVC notification in that order, while
 * setReadOnlyAttribute skips preSet and may open and commit its own transaction. A thread-local
 * flag set around postSet lets delete take an MO's children only when it is called from a
 * subclass's rules.
 */
package se.elnolia.crbs.omf.mao.genericmo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import enea.ose.system.OseProcess;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.AttrNotSettableException;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.MoClassMetaData.AttributeMetaData;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

/**
 * The generic MAO of an MO class of the OMF: keeps the attributes that the class's MOM data
 * names in the MO's data (transactional, rolled back with the transaction), with their defaults,
 * checks their types, and refuses to set a read-only one. A subclass adds the class's rules in
 * preSet (may refuse or change a value), postSet, postCreate and addFroParametersAtCreate (the
 * read-only values known at create), and reaches the node's FRO with sendActionWithCfm.
 */
public class GenericMao extends ManagedObjectBase {

    /** The boards' service of the OMF MOs' FROs. */
    public static final String FRO_SERVICE = "CRBS_FRO_SERVICE";

    /**
     * Supplies the MOM metadata that every attribute lookup needs and the transaction factory used
     * by setReadOnlyAttribute.
     */
    protected final GenericMaoContext genericMaoContext;

    /**
     * The MO's transactional attribute store: every read and write goes to it, and it is deleted
     * together with the MO.
     */
    private final MoData data;

    /** Set while a generic MO's rules (postSet) run on this thread: what they delete takes its children. */
    private static final ThreadLocal<Boolean> inRules = new ThreadLocal<Boolean>();

    /**
     * Creates the MO with its attributes: those given (a null value: not given), the others at
     * their defaults.
     *
     * @throws AttrMissingAtCreateException when a mandatory attribute is not given
     * @throws NoSuchAttributeException, AttrNotSettableException, WrongAttributeTypeException for
     *             an attribute the class lacks, a read-only one, a value of another type
     */
    public GenericMao(ManagedObject parent, AttrList attrList, String moName, String moType,
            GenericMaoContext maoContext, Integer moId, Coordinator coordinator, InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, moType, moName, coordinator);
        this.genericMaoContext = maoContext;
        data = initialMaoContext.createMoData(getLocalDistinguishedName(), moType, true, coordinator);
        // The data is joined for writing before any attribute is registered or set, so every value
        // below belongs to the creating transaction and rolls back with it.
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        // Every MOM attribute is registered first at its default, so store finds an Attribute of
        // the right subclass for each given name.
        for (Iterator i = metaData().getAttributes().iterator(); i.hasNext();) {
            AttributeMetaData attribute = (AttributeMetaData) i.next();
            data.registerPersistentAttr(newAttribute(attribute));
        }
        // An unknown name fails even with a null value. A null value then counts as not given and
        // leaves the registered default in place; the factory passes null for references that were
        // not given.
        for (int i = 0; i < attrList.size(); i++) {
            AttributeMetaData attribute = metaData().getAttribute(attrList.getName(i));
            if (attribute == null) {
                throw new NoSuchAttributeException(attrList.getName(i), moType);
            }
            if (attrList.getValue(i) == null) {
                continue;
            }
            // Read-only is checked only for non-null values, so a read-only name given as null
            // passes this loop.
            if (attribute.isReadOnly()) {
                throw new AttrNotSettableException(attrList.getName(i), moType);
            }
            store(attribute, attrList.getValue(i));
        }
        // This runs after all values are stored. A mandatory name that is present with a null
        // value has index >= 0 but still throws, just as a name that was left out.
        for (Iterator i = metaData().getAttributes().iterator(); i.hasNext();) {
            AttributeMetaData attribute = (AttributeMetaData) i.next();
            int index = attrList.indexOf(attribute.getName());
            if (attribute.isMandatory() && (index < 0 || attrList.getValue(index) == null)) {
                throw new AttrMissingAtCreateException(attribute.getName(), moType);
            }
        }
    }

    /** Makes the MO again from its stored data. */
    public GenericMao(MoDataWrapper moData, String moName, GenericMaoContext maoContext,
            InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {
        // Takes the stored data as it is: no attribute is registered, defaulted or checked, and no
        // transaction is joined.
        super(moData.getMoData().getLocalDistinguishedName());
        this.genericMaoContext = maoContext;
        this.data = moData.getMoData();
    }

    /**
     * Every metadata lookup goes through here, so a context without MOM data makes construction
     * and every set fail with NoSuchAttributeException.
     */
    private MoClassMetaData metaData() throws MoAccessException {
        if (genericMaoContext.getMetaData() == null) {
            throw new NoSuchAttributeException("no MOM data", getType());
        }
        return genericMaoContext.getMetaData();
    }

    /**
     * Maps the MOM type to an Attribute subclass and parses the default. A boolean is true only
     * for the text "true" in any case, and null gives false. An int takes 0 for null and throws
     * NumberFormatException for non-numeric text. A ref starts empty. Any other type, which
     * MoClassMetaData limits to ref[], becomes a sequence.
     */
    private static Attribute newAttribute(AttributeMetaData attribute) {
        String type = attribute.getType();
        String value = attribute.getDefaultValue();
        if (type.equals("boolean")) {
            return new BooleanAttribute(attribute.getName(), true, Boolean.valueOf(value).booleanValue());
        } else if (type.equals("int")) {
            return new IntegerAttribute(attribute.getName(), true, value == null ? 0 : Integer.parseInt(value));
        } else if (type.equals("string")) {
            return new StringAttribute(attribute.getName(), true, value);
        } else if (type.equals("ref")) {
            return new ReferenceAttribute(attribute.getName(), true);
        }
        return new SequenceAttribute(attribute.getName(), true);
    }

    /** Puts the value in the MO's data (whose transaction the caller has joined). */
    private void store(AttributeMetaData attribute, Object value) throws MoAccessException {
        Attribute stored = data.getAttribute(attribute.getName());
        String type = attribute.getType();
        // Each branch needs both the MOM type and the Java type. For "int", an Integer 5 is
        // stored, while a Long 5 or the String "5" falls through to WrongAttributeTypeException.
        // Only ref accepts null.
        if (type.equals("boolean") && value instanceof Boolean) {
            ((BooleanAttribute) stored).setValue(((Boolean) value).booleanValue());
        } else if (type.equals("int") && value instanceof Integer) {
            ((IntegerAttribute) stored).setValue(((Integer) value).intValue());
        } else if (type.equals("string") && value instanceof String) {
            ((StringAttribute) stored).setValue((String) value);
        } else if (type.equals("ref") && (value == null || value instanceof ManagedObject)) {
            ((ReferenceAttribute) stored).setValue((ManagedObject) value);
        } else if (type.equals("ref[]") && value instanceof ManagedObject[]) {
            // Each MO is wrapped in its own ReferenceAttribute under the attribute's name, in
            // array order; an empty array stores an empty sequence.
            ManagedObject[] mos = (ManagedObject[]) value;
            Attribute[] references = new Attribute[mos.length];
            for (int i = 0; i < mos.length; i++) {
                references[i] = new ReferenceAttribute(attribute.getName(), true, mos[i]);
            }
            ((SequenceAttribute) stored).setValue(references);
        } else {
            throw new WrongAttributeTypeException(attribute.getName(), getType());
        }
    }

    public GenericMaoContext getMaoContext() {
        return genericMaoContext;
    }

    /** The RDN's value, as "1" in "EquipmentSupportFunction=1". */
    public String getRdnId(Coordinator coordinator) {
        return getNamingAttributeValue();
    }

    public Object getAttribute(String name, Coordinator coordinator) throws MoAccessException {
        // Names that the data lacks are left to ManagedObjectBase's own getAttribute.
        Attribute attribute = data.getAttribute(name);
        if (attribute == null) {
            return super.getAttribute(name, coordinator);
        }
        // References and sequences are unwrapped into MOs read with the coordinator; every other
        // type returns its plain value object.
        if (attribute instanceof ReferenceAttribute) {
            return ((ReferenceAttribute) attribute).getValue(coordinator);
        }
        if (attribute instanceof SequenceAttribute) {
            Attribute[] references = ((SequenceAttribute) attribute).getValue(coordinator);
            // A null sequence reads as an empty array, never null. Each element is cast to
            // ReferenceAttribute, which is the only kind store puts in a sequence.
            ManagedObject[] mos = new ManagedObject[references == null ? 0 : references.length];
            for (int i = 0; i < mos.length; i++) {
                mos[i] = ((ReferenceAttribute) references[i]).getValue(coordinator);
            }
            return mos;
        }
        return attribute.getValueAsObject();
    }

    /**
     * Sets an attribute that is not read only: preSet may refuse or change the value, postSet
     * follows, and the change is notified when the transaction commits.
     */
    public void setAttribute(String name, Object value, Coordinator coordinator) throws MoAccessException {
        AttributeMetaData attribute = metaData().getAttribute(name);
        if (attribute == null) {
            throw new NoSuchAttributeException(name, getType());
        }
        if (attribute.isReadOnly()) {
            throw new AttrNotSettableException(name, getType());
        }
        // The data is joined only after the name and read-only checks pass, so a refused set does
        // not enlist it.
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        // preSet gets a one-entry map from name to MOM type, such as userLabel to "string", so a
        // subclass can check the type without the metadata.
        Map type = new HashMap();
        type.put(name, attribute.getType());
        Object set = preSet(name, type, value, coordinator);
        // The value returned by preSet is the one that is type-checked, stored, passed to postSet
        // and notified, not the caller's original value.
        store(attribute, set);
        // The previous flag is saved and restored in finally. A setAttribute called from inside
        // postSet therefore leaves the outer TRUE in place, and a postSet that throws still clears
        // the flag at top level.
        Boolean outer = inRules.get();
        inRules.set(Boolean.TRUE);
        try {
            postSet(name, set, coordinator);
        } finally {
            inRules.set(outer);
        }
        // This is reached only when postSet did not throw, and the AVC carries the stored value.
        NotificationSender.instance().pushAVC(this, new String[] { name }, new Object[] { set }, coordinator);
    }

    /** Sets a read-only attribute (no preSet); without transaction in one of its own. */
    public void setReadOnlyAttribute(String name, Object value, Coordinator coordinator) throws MoAccessException {
        // There is no read-only check, so any MOM attribute can be written here; an unknown name
        // still fails.
        AttributeMetaData attribute = metaData().getAttribute(name);
        if (attribute == null) {
            throw new NoSuchAttributeException(name, getType());
        }
        Control own = null;
        // Without a coordinator this method owns a transaction: it creates it, commits it on
        // success and rolls it back on MoAccessException. A caller's coordinator is never
        // committed or rolled back here.
        if (coordinator == null) {
            own = genericMaoContext.getTransactionServicesFactory().getCppTransactionFactory().create(60);
            coordinator = own.getCoordinator();
        }
        try {
            data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
            store(attribute, value);
            NotificationSender.instance().pushAVC(this, new String[] { name }, new Object[] { value }, coordinator);
            if (own != null) {
                // A commit failure is turned into FroRequestFailedException; a rolled-back commit
                // carries the message "set <name> rolled back".
                own.getTerminator().commit();
            }
        } catch (MoAccessException e) {
            // Only the method's own transaction is rolled back; with a caller's coordinator the
            // exception goes up and the caller ends the transaction.
            rollback(own);
            throw e;
        } catch (se.elnolia.cello.transaction.TransactionRolledBackException e) {
            throw new FroRequestFailedException(getType(), "set " + name + " rolled back");
        } catch (se.elnolia.cello.transaction.InactiveTransactionException e) {
            throw new FroRequestFailedException(getType(), "set " + name + ": " + e.getMessage());
        }
    }

    /**
     * A transaction that has already ended is ignored, so this rollback on the failure path cannot
     * replace the original exception.
     */
    private static void rollback(Control own) {
        if (own != null) {
            try {
                own.getTerminator().rollback();
            } catch (se.elnolia.cello.transaction.InactiveTransactionException e) {
                // ended already
            }
        }
    }

    /** Sets an attribute that only the MAO sets (no preSet). */
    public void setRestrictedAttribute(String name, String value, Coordinator coordinator) throws MoAccessException {
        // The String is passed on unchanged, so only a "string" attribute accepts it; any other
        // type fails in store with WrongAttributeTypeException.
        setReadOnlyAttribute(name, value, coordinator);
    }

    /** Joins the transaction as the writer of the MO's data. */
    public void handleTransactionWrite(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    }

    /**
     * Checks (and may change) a value before it is set.
     *
     * @param attributeTypes the attribute's type (by name) in the MOM
     * @return the value to set
     */
    public Object preSet(String attributeName, Map attributeTypes, Object value, Coordinator coordinator)
            throws MoAccessException {
        // By default the value is kept. Whatever a subclass returns must match the MOM type, or
        // store throws.
        return value;
    }

    /** After a value was set. */
    public void postSet(String attributeName, Object value, Coordinator coordinator) throws MoAccessException {
    }

    /** After the MO was created with the attributes (and those addFroParametersAtCreate added). */
    public void postCreate(AttrList attributes, Coordinator coordinator) throws MoAccessException {
    }

    /**
     * The read-only values that the MO takes at create, added to attributes; froParameters are the
     * FRO's.
     */
    public AttrList addFroParametersAtCreate(AttrList attributes, AttrList froParameters, Coordinator coordinator)
            throws MoAccessException {
        // By default nothing is added. The factory writes each name and value of the returned list
        // with setReadOnlyAttribute after construction.
        return attributes;
    }

    /**
     * Deletes the MO and its data: an MO with children is refused, but where a generic MO's rules
     * (postSet) delete it, which take its children with it.
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        // The condition is tested before each step, so children are deleted first only while
        // inRules is set on this thread, that is, when the delete comes from postSet. Otherwise
        // the loop takes no step and the base class deals with the children.
        for (MoIterator i = getChildren(); inRules.get() != null && i.hasMoreElements();) {
            i.nextMo().delete(coordinator);
        }
        // The MO leaves the tree before its data is deleted, so a failing base delete leaves the
        // data in place.
        super.delete(coordinator);
        data.delete(coordinator);
    }

    /**
     * Sends the action with its arguments to the MO's FRO (the boards' FRO service of the OMF MOs,
     * FRO_SERVICE) and waits for the confirm.
     *
     * @throws FroRequestFailedException when the FRO does not confirm, or confirms with a result
     *             other than 0 (result=code in its variables)
     */
    protected void sendActionWithCfm(String action, Coordinator coordinator, Map arguments)
            throws FroRequestFailedException {
        // A service that is not found gives a null process, which is handled like a missing
        // confirm below.
        OseProcess fro = OseNameServer.lookup(FRO_SERVICE);
        // The transaction id is 0 without a coordinator. The confirm is matched by its class, and
        // its txId is not compared with the request's.
        FroActionCfm cfm = fro == null ? null : (FroActionCfm) SignalHelper.sendAndReceive(fro, new FroActionReq(
                coordinator == null ? 0 : coordinator.getTransactionID(), getLocalDistinguishedName(), action, arguments),
                FroActionCfm.class);
        if (cfm == null) {
            throw new FroRequestFailedException(getType(), action + ": no answer from " + FRO_SERVICE + " for "
                    + getLocalDistinguishedName());
        }
        // Any non-zero result becomes an exception carrying the code, including the -1 that
        // FroActionCfm keeps when its body could not be read.
        if (cfm.getResult() != 0) {
            throw new FroRequestFailedException(getType(), FRO_SERVICE, action, cfm.getResult());
        }
    }

    /** The value of "result=..." in an exception's variables, or "". */
    protected String getResultFromString(String variables) {
        // Takes the first "result=" and reads up to the next comma or the end, trimmed: "cause=x,
        // result= 17 , y=2" gives "17". A null string or no match gives "".
        int start = variables == null ? -1 : variables.indexOf("result=");
        if (start < 0) {
            return "";
        }
        int end = variables.indexOf(',', start);
        return variables.substring(start + "result=".length(), end < 0 ? variables.length() : end).trim();
    }
}
