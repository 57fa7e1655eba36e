/*
 * Base for MOs whose attribute values live in a MoData that the subclass supplies through
 * getMyMoData. The bcm helpers register attributes as persistent or transient according to
 * isMyMoDataPersistent and read them with a coordinator. They change an attribute only after a
 * range check, a transaction check and write access, and then queue its attribute value change for
 * the commit. The same data also holds the reservation list: a sequence of references, created on
 * first use, that reserve, release and the queries share. The subclass must have its MoData in
 * place before any helper runs, since every helper calls getMyMoData.
 */
package se.elnolia.wcdma.rbs.boam.mao.bcm;

import java.util.Enumeration;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;

/**
 * The base of the BOAM MOs: an MO of the MO tree whose attributes stand in its MoData (the bcm
 * methods store, read and change them, a change in a transaction, with its attribute value
 * change), that other MOs reserve (the MOs that reserve it stand in its attribute
 * "persistentReservers"), and that sends the attribute value changes of its FRO's attributes.
 */
public abstract class BoamManagedObject extends ManagedObjectBase implements Reservable {

    /** The attribute holding the MOs that reserve this MO. */
    public static final String RESERVED_BY = "persistentReservers";

    /**
     * Creates the MO under parent in the transaction.
     */
    protected BoamManagedObject(ManagedObject parent, String type, String identity, Coordinator context)
            throws MoNameAlreadyTakenException {
        // The subclass's MoData does not exist yet at this point, so no bcm helper may run until
        // the subclass constructor has created it.
        super(parent, type, identity, context);
    }

    /**
     * Recreates a stored MO under its local distinguished name.
     */
    protected BoamManagedObject(String ldn) throws MoNameAlreadyTakenException {
        // Only the name is given here. The stored data is attached by the subclass, as BoamPlainMo
        // does by assigning myData.
        super(ldn);
    }

    /**
     * @return the data that holds the MO's attributes
     */
    public abstract MoData getMyMoData();

    /**
     * @return true when the MO's data is stored (its attributes are registered persistent)
     */
    public abstract boolean isMyMoDataPersistent();

    /**
     * @return the id of the transaction, which a change must have
     */
    protected int getTxIdTransactional(Coordinator c) throws TransactionRequiredException {
        // All three transaction helpers delegate to ValidateAttributes, so its rules are the ones
        // every BOAM MO follows.
        return ValidateAttributes.getTxIdTransactional(c);
    }

    /**
     * @return the id of the transaction, or 0 for a read without one
     */
    protected int getTxIdNonTransactional(Coordinator c) {
        return ValidateAttributes.getTxIdNonTransactional(c);
    }

    protected static void checkTransaction(Coordinator c) throws TransactionRequiredException {
        ValidateAttributes.checkTransaction(c);
    }

    /**
     * Sends the attribute value change of the attribute at once, as when the FRO reports it.
     */
    public void sendAVC(String attributeName, Object value) {
        // Wraps the single name and value into the parallel arrays that pushAVC takes, at index 0
        // of each.
        NotificationSender.instance().pushAVC(this, new String[] { attributeName }, new Object[] { value });
    }

    /**
     * Sends the attribute value change of the attribute when the transaction commits.
     */
    public void sendAVC(String attributeName, Object value, Coordinator context) {
        // The coordinator is passed on with the change. Every bcmSet helper uses this form, after
        // it has set the value.
        NotificationSender.instance().pushAVC(this, new String[] { attributeName }, new Object[] { value },
                context);
    }

    /**
     * Tells whether the measurement of the PM counter can be started now. Every counter can,
     * unless the MO's class has a start condition for it.
     */
    public boolean isPmCounterStartable(String name, Coordinator context) throws MoAccessException {
        // Never throws here. A class with a start condition for a counter overrides this method.
        return true;
    }

    // -- attributes in the MoData --------------------------------------------------------------

    private void register(Attribute attribute) {
        // The choice follows isMyMoDataPersistent on each call, so a subclass must answer it the
        // same way every time, or some attributes of one MO would be stored and others not.
        if (isMyMoDataPersistent()) {
            getMyMoData().registerPersistentAttr(attribute);
        } else {
            getMyMoData().registerTransientAttr(attribute);
        }
    }

    /**
     * @throws MoAccessException when the MO's data has no attribute of the name and class
     */
    private Attribute attribute(String name, Class type) throws MoAccessException {
        Attribute a = getMyMoData().getAttribute(name);
        // isInstance is false for null as well. An absent attribute and an attribute of another
        // class therefore both end in a trace and NoSuchAttributeException.
        if (!type.isInstance(a)) {
            MessageLog.traceError(getClass(), getLocalDistinguishedName() + " has no attribute " + name);
            throw new NoSuchAttributeException(name, getType());
        }
        return a;
    }

    /**
     * Takes the MO's data for the change, checks the transaction first.
     */
    private void writeAccess(Coordinator c) throws MoAccessException {
        // The transaction check comes first, so the data is never asked for write access outside a
        // transaction.
        checkTransaction(c);
        getMyMoData().handleTransaction(c, MoData.WRITE_ACCESS);
    }

    protected void bcmStoreAndRegisterIntAttribute(String name, int value) {
        // true is the notify flag, as MoDataHelper names it. These store helpers take no
        // coordinator and run no checks; BoamPlainMo's constructor calls them while it builds its
        // data.
        register(new IntegerAttribute(name, true, value));
    }

    protected void bcmStoreAndRegisterStringAttribute(String name, String value) {
        register(new StringAttribute(name, true, value));
    }

    protected void bcmStoreAndRegisterReferenceAttribute(String name, ManagedObject value) {
        register(new ReferenceAttribute(name, true, value));
    }

    protected void bcmStoreAndRegisterSequenceAttribute(String name, Attribute[] value) {
        // The value is set before registering, so the sequence already holds its elements when it
        // is registered.
        SequenceAttribute a = new SequenceAttribute(name, true);
        a.setValue(value);
        register(a);
    }

    protected int bcmGetIntAttribute(String name, Coordinator c) throws MoAccessException {
        return ((IntegerAttribute) attribute(name, IntegerAttribute.class)).getValue(c);
    }

    protected String bcmGetStringAttribute(String name, Coordinator c) throws MoAccessException {
        return ((StringAttribute) attribute(name, StringAttribute.class)).getValue(c);
    }

    protected ManagedObject bcmGetReferenceAttribute(String name, Coordinator c) throws MoAccessException {
        return ((ReferenceAttribute) attribute(name, ReferenceAttribute.class)).getValue(c);
    }

    /**
     * @return the MOs of a sequence of references
     */
    protected ManagedObject[] bcmGetMoRefSequenceAttribute(String name, Coordinator c) throws MoAccessException {
        // Each element is cast to ReferenceAttribute and resolved in c. An empty sequence gives an
        // empty array.
        Attribute[] refs = ((SequenceAttribute) attribute(name, SequenceAttribute.class)).getValue(c);
        ManagedObject[] mos = new ManagedObject[refs.length];
        for (int i = 0; i < refs.length; i++) {
            mos[i] = ((ReferenceAttribute) refs[i]).getValue(c);
        }
        return mos;
    }

    /**
     * Changes the attribute in the transaction, when value lies in [min, max].
     */
    protected void bcmSetIntAttribute(String name, int value, int min, int max, String moType, Coordinator c)
            throws MoAccessException {
        // Wraps the single range in one-element arrays so both forms share one check: value 5 with
        // min 1 and max 10 passes.
        bcmSetIntAttribute(name, value, new int[] { min }, new int[] { max }, moType, c);
    }

    /**
     * Changes the attribute in the transaction, when value lies in one of [min[i], max[i]].
     */
    protected void bcmSetIntAttribute(String name, int value, int[] min, int[] max, String moType, Coordinator c)
            throws MoAccessException {
        // The order is range check, attribute lookup, then write access, so a refused value or an
        // unknown name never takes the data for writing. The change notification is queued only
        // after the value is set.
        ValidateAttributes.intValueRangeCheck(name, value, min, max, moType);
        IntegerAttribute a = (IntegerAttribute) attribute(name, IntegerAttribute.class);
        writeAccess(c);
        a.setValue(value);
        sendAVC(name, Integer.valueOf(value), c);
    }

    /**
     * Changes the attribute in the transaction, when the value's length lies in [minLength,
     * maxLength].
     */
    protected void bcmSetStringAttribute(String name, String value, int minLength, int maxLength, String moType,
            Coordinator c) throws MoAccessException {
        // The shared check covers only the upper length bound; the lower one is checked here. With
        // minLength 1, an empty string is refused with ValueOutOfRangeException.
        ValidateAttributes.stringValueRangeCheck(name, value, maxLength, moType);
        if (value.length() < minLength) {
            throw new ValueOutOfRangeException(name, moType);
        }
        StringAttribute a = (StringAttribute) attribute(name, StringAttribute.class);
        writeAccess(c);
        a.setValue(value);
        sendAVC(name, value, c);
    }

    /**
     * Changes the reference in the transaction.
     *
     * @param holderFdn the full distinguished name of the MO that holds the reference
     */
    protected void bcmSetReferenceAttribute(String name, ManagedObject value, String holderFdn, Coordinator c)
            throws MoAccessException {
        ReferenceAttribute a = (ReferenceAttribute) attribute(name, ReferenceAttribute.class);
        writeAccess(c);
        // The trace names the holder by the holderFdn the caller supplies, not by this MO's own
        // name.
        MessageLog.trace(3, getClass(), holderFdn + ": " + name + " = " + value);
        a.setValue(value);
        sendAVC(name, value, c);
    }

    /**
     * Changes the sequence in the transaction, when it has at most maxLength elements.
     */
    protected void bcmSetSequenceAttribute(String name, Attribute[] value, int maxLength, String moType,
            Coordinator c) throws MoAccessException {
        // A sequence of exactly maxLength elements is accepted. A longer one is refused before any
        // write access.
        if (value.length > maxLength) {
            throw new ValueOutOfRangeException(name, moType);
        }
        SequenceAttribute a = (SequenceAttribute) attribute(name, SequenceAttribute.class);
        writeAccess(c);
        a.setValue(value);
        sendAVC(name, value, c);
    }

    /**
     * @return the value of the naming attribute of the MO of the name, e.g. "2" for "...,Carrier=2"
     */
    protected String bcmGetIdentity(String ldn, Coordinator c) {
        // Takes the text after the last comma, then the text after the first '='.
        // "ManagedElement=1,Sector=1,Carrier=2" gives "Carrier=2", then "2". A name with no comma
        // or no '=' keeps the whole part, since the index is then -1 and the +1 makes it 0.
        String last = ldn.substring(ldn.lastIndexOf(',') + 1);
        return last.substring(last.indexOf('=') + 1);
    }

    /**
     * @return the user label of the node's ManagedElement, "" when there is none
     */
    protected String bcmGetMEUserLabel() {
        // Looked up by the fixed name ManagedElement=1. A missing MO, a null label or a failed
        // read all give "", and only the failed read is traced.
        ManagedObject me = MoRepository.instance().lookup("ManagedElement=1");
        try {
            Object label = me == null ? null : me.getAttribute("userLabel", null);
            return label == null ? "" : label.toString();
        } catch (MoAccessException e) {
            MessageLog.traceError(getClass(), "ManagedElement userLabel not read", e);
            return "";
        }
    }

    // -- reservations ---------------------------------------------------------------------------

    private SequenceAttribute reservers() {
        // Created on first use, or when the name holds another kind of attribute. It goes through
        // register, so it is stored when the MO's data is. Its flag is false, where the store
        // helpers pass true.
        Attribute a = getMyMoData().getAttribute(RESERVED_BY);
        if (!(a instanceof SequenceAttribute)) {
            a = new SequenceAttribute(RESERVED_BY, false);
            register(a);
        }
        return (SequenceAttribute) a;
    }

    /**
     * The reserver reserves this MO, in the transaction (once, however often it asks). Without a
     * transaction (null: an MO that the node makes itself when a board reports it, as the
     * channels of a cell) the reservation holds at once.
     */
    public void reserve(ManagedObject reserver, Coordinator c) throws MoAccessException {
        SequenceAttribute reservers = reservers();
        if (c != null) {
            // Write access is taken before the duplicate scan, so even a repeated reserve takes
            // the data in c.
            writeAccess(c);
        }
        for (Enumeration e = reservers.elements(); e.hasMoreElements();) {
            // Reservers are matched by local distinguished name, not by object identity, so
            // another object with the same name counts as the same reserver.
            if (reserver.getLocalDistinguishedName().equals(((ReferenceAttribute) e.nextElement()).getReferenceAsLDN())) {
                return;
            }
        }
        // Only reached when no entry matched, which keeps each reserver at most once in the list.
        reservers.addElement(new ReferenceAttribute(RESERVED_BY, false, reserver));
    }

    /**
     * The reserver no longer reserves this MO, in the transaction (without one, at once, as
     * reserve).
     */
    public void release(ManagedObject reserver, Coordinator c) throws MoAccessException {
        SequenceAttribute reservers = reservers();
        if (c != null) {
            writeAccess(c);
        }
        // Only the first match is removed, and reserve never adds a duplicate. A reserver that is
        // not in the list leaves it as it is.
        for (int i = 0; i < reservers.size(); i++) {
            if (reserver.getLocalDistinguishedName().equals(
                    ((ReferenceAttribute) reservers.elementAt(i)).getReferenceAsLDN())) {
                reservers.removeElementAt(i);
                return;
            }
        }
    }

    /**
     * @return the MOs that reserve this MO
     */
    public ManagedObject[] getReservedBy(Coordinator c) throws MoAccessException {
        // Reads the list in c and resolves each reference to its MO. No reservers give an empty
        // array.
        Attribute[] refs = reservers().getValue(c);
        ManagedObject[] mos = new ManagedObject[refs.length];
        for (int i = 0; i < refs.length; i++) {
            mos[i] = ((ReferenceAttribute) refs[i]).getValue(c);
        }
        return mos;
    }

    /**
     * @return true while an MO reserves this MO
     */
    public boolean isReserved(Coordinator c) throws MoAccessException {
        // True while the sequence holds at least one reference.
        return !reservers().isEmpty();
    }
}
